/*
 * Shows a full-screen preview of a trashed note with Delete and Restore actions. onCreate reads
 * the note from the arguments and gets the activity-scoped NoteMenuModel, so both exist before
 * onViewCreated calls initView, which loads the HTML preview, and initData, which wires the
 * actions. Delete is handed to an IOnDeleteClick listener. Restore waits for a folder lookup,
 * inserts a copy of the note into that folder or into folder 1, removes the trashed entry and
 * closes the dialog.
 */
package com.aldadex.noteios.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BlurDialogFragment;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteFolder;
import com.aldadex.noteios.viewmodel.NoteMenuModel;

import java.util.List;

public class DialogNoteDeletedMenu extends BlurDialogFragment {

    private LinearLayout root;
    private View viewLocked;
    private LinearLayout lnlDelete,lnlRestore;
    private IOnDeleteClick iOnDeleteClick;
    private WebView preview;
    private Note note;
    private NoteMenuModel noteMenuModel;

    public void setOnDeleteClick(IOnDeleteClick iOnDeleteClick) {
        this.iOnDeleteClick = iOnDeleteClick;
    }

    public static DialogNoteDeletedMenu newInstance(Note note){
        Bundle args = new Bundle();
        args.putSerializable("note",note);
        DialogNoteDeletedMenu fragment = new DialogNoteDeletedMenu();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this dialog shares its NoteMenuModel instance with other
        // fragments of the same activity.
        noteMenuModel = new ViewModelProvider(requireActivity()).get(NoteMenuModel.class);
        setStyle(DialogFragment.STYLE_NORMAL,R.style.FullScreenDialogStyle);
        // Requires creation through newInstance. Without arguments, getArguments() is null and
        // this line throws.
        this.note = (Note) getArguments().getSerializable("note");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to full screen. It runs in onStart because the dialog window
            // exists by then.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup root = view.findViewById(R.id.root);

        // Returning false passes the touch on, but any touch reaching the root dismisses the
        // dialog.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                 dismiss();
                return false;
            }
        });
        initView(view);
        initData();
     }

    private void initData() {


        // Only ever makes the lock overlay visible. For unlocked notes it keeps the layout's own
        // visibility.
        if(note.noteLocked){
            viewLocked.setVisibility(View.VISIBLE);
        }

        lnlDelete.setOnClickListener(view -> {
            if(iOnDeleteClick!=null){
                iOnDeleteClick.onDeleteClick();
            }
             dismiss();
         });

        lnlRestore.setOnClickListener(view -> {
            // The LiveData is bound to the view lifecycle, so the observer is removed once the
            // dismissed view is destroyed. The restore runs on the first emission.
            noteMenuModel.getNoteFolderByID(note.noteFolderId).observe(getViewLifecycleOwner(), new Observer<List<NoteFolder>>() {
                @Override
                public void onChanged(List<NoteFolder> noteFolders) {
                    // A fresh Note is filled field by field, so any Note field not copied below
                    // keeps the value given by new Note().
                    Note restore = new Note();
                    // Fall back to the default folder when the original folder no longer exists
                    if (noteFolders!=null && noteFolders.size()>0){
                        restore.noteFolderId = note.noteFolderId;
                    }else {
                        // For example, a note whose noteFolderId is 3 and whose lookup returns an
                        // empty list is restored into folder 1.
                        restore.noteFolderId = 1L;
                    }
                    restore.noteName = note.noteName;
                    restore.noteContent = note.noteContent;
                    restore.noteIsPined = note.noteIsPined;
                    restore.noteLastModifier = note.noteLastModifier;
                    restore.noteLocked = note.noteLocked;
                    restore.passWord = note.passWord;
                    restore.isPDF = note.isPDF;
                    restore.pathPDF = note.pathPDF;
                    // The copy is inserted before the trashed note is deleted, so the note is
                    // never missing from both places.
                    AppDatabase.getInstance().allDao().insertNote(restore);
                    noteMenuModel.deleteNoteDeleted(note);
                    Toast.makeText(requireActivity(), R.string.restored, Toast.LENGTH_SHORT).show();

                    dismiss();
                }
            });
        });
    }

    private void initView(View view) {
        root = view.findViewById(R.id.root);

        preview = view.findViewById(R.id.preview);

        WebSettings webSettings = preview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        preview.loadDataWithBaseURL("file://", note.noteContent, "text/html", "UTF-8", null);


        lnlDelete = view.findViewById(R.id.lnl_delete);
         lnlRestore = view.findViewById(R.id.lnl_restore);
        viewLocked = view.findViewById(R.id.rll_locked);

    }

    @Override
    public int onCreateView() {
        return R.layout.layout_dialog_note_menu_deleted;
    }

    /**
     * The host decides what deleting means. The dialog only reports the tap and then dismisses.
     */
    public  interface IOnDeleteClick{
        void onDeleteClick();
    }

}
