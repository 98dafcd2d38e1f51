/*
 * Shows a full-screen action menu for one note, with a preview of its HTML content and rows to
 * pin, lock or unlock, rename, export, delete, print and share. The note comes from the fragment
 * arguments in onCreate, is rendered in initView, and then sets labels, visibility and click
 * handlers in initData, so initView must run before initData. Pinning, and deleting an unlocked
 * note, are saved here. Every other row passes the note to the matching listener interface and
 * then closes the menu.
 */
package com.aldadex.noteios.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BlurDialogFragment;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.viewmodel.NoteMenuModel;

public class DialogNoteMenu extends BlurDialogFragment {
    private LinearLayout root;
    private LinearLayout lnlPinNote;
    private LinearLayout lnlLockNote;
    private LinearLayout lnlRename;
    private LinearLayout lnlExport;
    private LinearLayout lnlPrint;
    private LinearLayout lnlDelete;
    private LinearLayout lnlShare;
    private TextView tvPinNote, tvLockNote;
    private WebView preview;
    private Note note;
    private View viewExport, viewPrint;
    private IOnNoteMenuClick iOnNoteMenuClick;
    private NoteMenuModel noteMenuModel;
    private View viewLocked;
    private ImageView imgLock;
    private IOnPrintLickListener iOnPrintLickListener;
    private View viewShare;

    public void setOnNoteMenuClick(IOnNoteMenuClick iOnNoteMenuClick) {
        this.iOnNoteMenuClick = iOnNoteMenuClick;
    }

    public void setOnPrintLickListener(IOnPrintLickListener iOnPrintLickListener) {
        this.iOnPrintLickListener = iOnPrintLickListener;
    }

    /**
     * The note goes into the arguments bundle so it is restored if the system recreates the
     * fragment, which requires Note to be Serializable.
     */
    public static DialogNoteMenu newInstance(Note note) {
        DialogNoteMenu dialog = new DialogNoteMenu();
        Bundle args = new Bundle();
        args.putSerializable("note", note);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to the activity, so the model is shared with that activity's
        // other screens and outlives this dialog.
        noteMenuModel = new ViewModelProvider(requireActivity()).get(NoteMenuModel.class);

        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
        // Precondition: the dialog must be built through newInstance, or getArguments() returns
        // null here.
        note = (Note) getArguments().getSerializable("note");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the dialog window fill the screen in both directions; getDialog() is null when
            // the fragment is not shown as a dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ViewGroup constraintLayout = view.findViewById(R.id.root);
        // Any touch that reaches the root itself, meaning one no child row consumed, closes the
        // menu; returning false leaves the event unconsumed.
        constraintLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        initView(view);
        initData();
    }

    private void initData() {

        if (note.noteIsPined) {
            tvPinNote.setText(R.string.un_pin);
        }
        if (note.noteLocked) {
            tvLockNote.setText(R.string.un_lock_note);
            viewLocked.setVisibility(View.VISIBLE);
            imgLock.setImageDrawable(getResources().getDrawable(R.drawable.lock2));
        } else {
            imgLock.setImageDrawable(getResources().getDrawable(R.drawable.lock_opened));
        }

        // Toggles the flag and saves through the view model, so the same row pins an unpinned note
        // and unpins a pinned one.
        lnlPinNote.setOnClickListener(view -> {
            note.noteIsPined = !note.noteIsPined;
            noteMenuModel.updateNote(note);
            dismiss();
        });

        // A locked note is never deleted here; it goes to onDeleteNoteLockedClick, and with no
        // listener set the tap does nothing and the menu stays open. An unlocked note is only
        // flagged as deleted and written straight through the DAO, not through the view model.
        lnlDelete.setOnClickListener(view -> {
            if (note.noteLocked) {
                if (iOnNoteMenuClick != null) {
                    iOnNoteMenuClick.onDeleteNoteLockedClick(note);
                    dismiss();
                }
            } else {
                note.noteIsDeleted = true;
                AppDatabase.getInstance().allDao().updateNote(note);
                dismiss();
            }
        });

        // For PDF notes the export row and its companion view are hidden and the print and share
        // rows are shown; other notes keep the layout's visibility.
        if (note.isPDF) {
            lnlExport.setVisibility(View.GONE);
            viewExport.setVisibility(View.GONE);
            viewPrint.setVisibility(View.VISIBLE);
            lnlPrint.setVisibility(View.VISIBLE);
            viewShare.setVisibility(View.VISIBLE);
            lnlShare.setVisibility(View.VISIBLE);
        }

        // One row serves both lock and unlock; the listener decides which to do, and the menu
        // closes even when no listener is set.
        lnlLockNote.setOnClickListener(view -> {
            if (iOnNoteMenuClick != null) {
                iOnNoteMenuClick.onUnLockClick(note);
            }
            dismiss();
        });

        lnlRename.setOnClickListener(view -> {
            if (iOnNoteMenuClick != null) {
                iOnNoteMenuClick.onRenameClick(note);
            }
            dismiss();
        });
        lnlExport.setOnClickListener(view -> {
            if (iOnNoteMenuClick != null) {
                iOnNoteMenuClick.onExportClick(note);
            }
            dismiss();
        });

        lnlPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iOnPrintLickListener != null) {
                    iOnPrintLickListener.onPrintClick(note);
                }
                dismiss();
            }
        });
        lnlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iOnPrintLickListener != null) {
                    iOnPrintLickListener.onShareClick(note);
                }
                dismiss();
            }
        });

    }

    private void initView(View view) {
        root = view.findViewById(R.id.root);
        preview = view.findViewById(R.id.preview);
        WebSettings settings = preview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        preview.loadDataWithBaseURL("file://", note.noteContent, "text/html", "UTF-8", null);
        lnlPinNote = view.findViewById(R.id.lnl_pin_note);
        lnlLockNote = view.findViewById(R.id.lnl_lock_note);
        lnlRename = view.findViewById(R.id.lnl_rename);
        lnlExport = view.findViewById(R.id.lnl_export);
        lnlDelete = view.findViewById(R.id.lnl_delete);
        tvPinNote = view.findViewById(R.id.tv_pin_note);
        tvLockNote = view.findViewById(R.id.tv_unlock_note);
        viewLocked = view.findViewById(R.id.rll_locked);
        viewExport = view.findViewById(R.id.view_export);
        viewPrint = view.findViewById(R.id.view_print);
        lnlPrint = view.findViewById(R.id.lnl_print);
        imgLock = view.findViewById(R.id.img_lock);
        viewShare = view.findViewById(R.id.view_share);
        lnlShare = view.findViewById(R.id.lnl_share);
    }

    @Override
    public int onCreateView() {
        return R.layout.layout_dialog_note_menu;
    }

    /**
     * Each callback receives the menu's own note instance for actions the menu leaves to its
     * caller.
     */
    public interface IOnNoteMenuClick {
        void onRenameClick(Note note);

        void onUnLockClick(Note note);

        void onExportClick(Note note);

        void onDeleteNoteLockedClick(Note note);
    }

    public interface IOnPrintLickListener {
        void onPrintClick(Note note);

        void onShareClick(Note note);
    }
}
