/*
 * Lists the notes held in the deleted-notes store and lets the user delete each one for good or
 * restore it. NoteViewModel supplies the live list and does permanent deletes, and NoteMenuModel
 * does the folder lookup and removal during a restore. A long press or menu tap stores the note in
 * noteDeleted and opens a menu sheet, whose delete button opens a confirm dialog. A swipe either
 * opens the same confirm dialog for the swiped note or starts a restore. A restore copies the note
 * back into the notes table and then removes it from the deleted store.
 */
package com.aldadex.noteios.note;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.civitasv.ioslike.dialog.DialogNormal;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.aldadex.noteios.R;
import com.aldadex.noteios.adapter.NoteDeletedAdapter;
import com.aldadex.noteios.base.BaseBindingActivity;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.databinding.ActivityNoteDeletedBinding;
import com.aldadex.noteios.interfaces.IOnItemNoteDeletedClick;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteFolder;
import com.aldadex.noteios.viewmodel.NoteMenuModel;
import com.aldadex.noteios.viewmodel.NoteViewModel;
import com.aldadex.noteios.views.DialogNoteDeletedMenu;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class DeletedNoteActivity extends BaseBindingActivity<ActivityNoteDeletedBinding, NoteViewModel> {

    private NoteDeletedAdapter mAllNoteAdapter;

    private List<Note> allNote = new ArrayList<>();
    /**
     * The note picked by the last long press or menu tap; the menu's confirm dialog reads it only
     * when the user confirms.
     */
    private Note noteDeleted;
    private NoteMenuModel noteMenuModel;

    @Override
    public Class<NoteViewModel> getViewModel() {
        return NoteViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // Scoped to this activity and created before the adapter callbacks are set, so the restore
        // path can use it.
        noteMenuModel = new ViewModelProvider(this).get(NoteMenuModel.class);
        binding.rcvNoteHome.setLayoutManager(new LinearLayoutManager(this));
        mAllNoteAdapter = new NoteDeletedAdapter(this);
        mAllNoteAdapter.setOnItemNoteClick(new IOnItemNoteDeletedClick() {
            // A plain tap on a deleted note does nothing; only a long press, the menu button or a
            // swipe act.
            @Override
            public void onItemNoteClick(Note note, int position) {
            }

            @Override
            public void onItemNoteLongClick(Note note, int position) {
                noteDeleted = note;
                showDeleteConfirm();
            }

            @Override
            public void onMenuClick(Note note, int position) {
                noteDeleted = note;
                showDeleteConfirm();
            }
        });
        mAllNoteAdapter.setOnSwipeItemListener(new NoteDeletedAdapter.IOnSwipeItemListener() {
            @Override
            public void onDelete(final Note note, int position) {
                // Uses the swiped note captured in the lambda rather than noteDeleted, so a swipe
                // delete never changes the menu's selection.
                new DialogNormal(DeletedNoteActivity.this).setTitle(R.string.delete_title)
                        .setTitleClickListener(v -> {
                        })
                        .setContent(R.string.delete_des, v -> {
                        })
                        .setConfirm(R.string.delete, v -> {
                            // Removal from the deleted store makes the observed list in setUpData
                            // emit again, which refreshes the rows, the count and the empty view.
                            viewModel.deleteNoteDeleted(note);
                            Toast.makeText(DeletedNoteActivity.this, R.string.deleted, Toast.LENGTH_SHORT).show();
                        })
                        .setCancel(R.string.cancel,
                                v -> {
                                }, true)
                        .setCancelStyle(new DialogTextStyle.Builder(DeletedNoteActivity.this)
                                .color(R.color.yellow_light)
                                .typeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
                                .build())
                        .setConfirmStyle(new DialogTextStyle.Builder(DeletedNoteActivity.this)
                                .color(R.color.colorPrimary)
                                .typeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
                                .build())
                        .setCanceledOnTouchOutside(true)
                        .show();
            }

            @Override
            public void onRestore(Note note, int position) {
                // The restore waits for the folder lookup to emit, so the folder check sees the
                // database as it is now. It acts on that first answer only.
                LiveData<List<NoteFolder>> folder = noteMenuModel.getNoteFolderByID(note.noteFolderId);
                folder.observe(DeletedNoteActivity.this, new Observer<List<NoteFolder>>() {
                    @Override
                    public void onChanged(List<NoteFolder> noteFolders) {
                        folder.removeObserver(this);
                        // A new Note is built rather than reinserting the deleted one: only the
                        // fields assigned below are carried over, and every other field keeps the
                        // value a new Note starts with.
                        Note restoredNote = new Note();
                        // fall back to the default folder if the original one no longer exists
                        if (noteFolders != null && noteFolders.size() > 0) {
                            restoredNote.noteFolderId = note.noteFolderId;
                        } else {
                            restoredNote.noteFolderId = 1L;
                        }
                        restoredNote.noteName = note.noteName;
                        restoredNote.noteContent = note.noteContent;
                        restoredNote.noteIsPined = note.noteIsPined;
                        restoredNote.noteLastModifier = note.noteLastModifier;
                        restoredNote.noteLocked = note.noteLocked;
                        restoredNote.passWord = note.passWord;
                        restoredNote.isPDF = note.isPDF;
                        restoredNote.pathPDF = note.pathPDF;
                        // Runs before the deleted copy is removed, so if the insert throws, the
                        // note stays in the deleted list and is not lost.
                        AppDatabase.getInstance().allDao().insertNote(restoredNote);
                        // Removal goes through noteMenuModel here, while the permanent delete
                        // paths go through viewModel.
                        noteMenuModel.deleteNoteDeleted(note);
                        Toast.makeText(DeletedNoteActivity.this, R.string.restored, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        binding.rcvNoteHome.setAdapter(mAllNoteAdapter);
        // Back-arrow taps are treated like the system back button.
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        // over-scroll bounce effect
        OverScrollDecoratorHelper.setUpOverScroll(binding.rcvNoteHome, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    }

    private void showDeleteConfirm() {
        // The sheet is built from the current noteDeleted, and its delete listener is attached
        // right after show().
        DialogNoteDeletedMenu dialogNoteDeletedMenu = DialogNoteDeletedMenu.newInstance(noteDeleted);
        dialogNoteDeletedMenu.show(getSupportFragmentManager(), "dialogNoteMenu");
        dialogNoteDeletedMenu.setOnDeleteClick(new DialogNoteDeletedMenu.IOnDeleteClick() {
            @Override
            public void onDeleteClick() {
                new DialogNormal(DeletedNoteActivity.this).setTitle(R.string.delete_title)
                        .setTitleClickListener(v -> {
                        })
                        .setContent(R.string.delete_des, v -> {
                        })
                        .setConfirm(R.string.delete, v -> {
                            // Reads noteDeleted when the user confirms, so it acts on the note
                            // chosen when the menu was opened.
                            viewModel.deleteNoteDeleted(noteDeleted);
                            Toast.makeText(DeletedNoteActivity.this, R.string.deleted, Toast.LENGTH_SHORT).show();
                        })
                        .setCancel(R.string.cancel, v -> {
                        }, true)
                        .setCancelStyle(new DialogTextStyle.Builder(DeletedNoteActivity.this)
                                .color(R.color.yellow_light)
                                .typeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
                                .build())
                        .setConfirmStyle(new DialogTextStyle.Builder(DeletedNoteActivity.this)
                                .color(R.color.colorPrimary)
                                .typeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
                                .build())
                        .setCanceledOnTouchOutside(true)
                        .show();
            }
        });
    }

    @Override
    public void setUpData() {
        // Tied to this activity's lifecycle, so the list, count and empty view follow every change
        // to the deleted store, including those made by deletes and restores here.
        viewModel.getAllNoteDeleted().observe(this, new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
                mAllNoteAdapter.setDataNoteFolder(notes);
                if (notes != null) {
                    int size = notes.size();
                    // The note_count resource's placeholder is filled with the list size, for
                    // example 3 when three deleted notes are shown.
                    binding.tvCountNote.setText(String.format(getString(R.string.note_count), size));
                }
                // An empty list shows the empty-state layout in place of the rows.
                if(notes.size() == 0){
                    binding.rllEmpty.setVisibility(View.VISIBLE);
                }else{
                    binding.rllEmpty.setVisibility(View.GONE);
                }
            }
        });
        binding.imgNewNote.setOnClickListener(v -> {
            Intent intent = new Intent(this,NoteActivity.class);
            // Folder id 1 is passed as an int extra; it is the same id a restore falls back to
            // when the note's folder is gone.
            intent.putExtra("NOTE_FOLDER_ID",1);
            startActivity(intent);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_deleted;
    }

}
