/*
 * Shows the home list of note folders and routes taps from it to other screens. initView creates
 * NoteHomeAdapter and wires its IOnItemNoteHomeClick callbacks. initData observes every note
 * folder and rebuilds a two-entry NoteHomeModel list for the adapter. Because initData's observer
 * uses noteHomeAdapter, initView has to run first. Navigation runs inside the callback given to
 * InterAds.showAdsBreak, so it happens only when that helper invokes it. Deleting a folder first
 * marks each of its notes deleted, then removes the folder.
 */
package com.aldadex.noteios.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldadex.noteios.R;
import com.aldadex.noteios.adapter.NoteHomeAdapter;
import com.aldadex.noteios.ads.Callback;
import com.aldadex.noteios.ads.InterAds;
import com.aldadex.noteios.base.BaseBindingFragment;
import com.aldadex.noteios.database.AppDatabase;
import com.aldadex.noteios.databinding.FragmentNoteBinding;
import com.aldadex.noteios.interfaces.IOnItemNoteHomeClick;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteFolder;
import com.aldadex.noteios.model.NoteHomeModel;
import com.aldadex.noteios.note.AllNoteActivity;
import com.aldadex.noteios.note.DeletedNoteActivity;
import com.aldadex.noteios.pdf.PDFActivity;
import com.aldadex.noteios.setting.SettingActivity;
import com.aldadex.noteios.viewmodel.NoteViewModel;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class FragmentNote extends BaseBindingFragment<FragmentNoteBinding, NoteViewModel> {
    /**
     * The same list instance is handed to the adapter at start and again after each folder change,
     * being cleared and refilled in place.
     */
    List<NoteHomeModel> noteHomeModelList = new ArrayList<>();
    private NoteHomeAdapter noteHomeAdapter;
    /**
     * Set just before the folder's notes are observed and cleared after the delete work, so that
     * work runs for only one emission.
     */
    private boolean isDeleteFromUser = false;

    @Override
    protected Class<NoteViewModel> getViewModel() {
        return NoteViewModel.class;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        noteHomeAdapter = new NoteHomeAdapter(requireContext(), viewModel, this);
        binding.rcvNoteHome.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcvNoteHome.setAdapter(noteHomeAdapter);

        // Gives the adapter the still-empty list so it has data before the first folder emission
        // arrives.
        noteHomeAdapter.setDataNoteFolder(noteHomeModelList);


        OverScrollDecoratorHelper.setUpOverScroll(binding.rcvNoteHome, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        noteHomeAdapter.setOnItemNoteHomeClick(new IOnItemNoteHomeClick() {
            @Override
            public void onItemNoteHomeClick(NoteFolder noteFolder, int pos) {
                InterAds.showAdsBreak(requireActivity(), new Callback() {
                    @Override
                    public void callback() {
                        Intent intent = new Intent(requireContext(), AllNoteActivity.class);
                        Bundle bundle = new Bundle();
                        // The folder travels as a Serializable inside a nested Bundle under
                        // "NOTE_FOLDER_BUNDLE", with its name sent as a separate extra.
                        bundle.putSerializable("NOTE_FOLDER", noteFolder);
                        intent.putExtra("NOTE_FOLDER_BUNDLE", bundle);
                        intent.putExtra("NOTE_FOLDER_NAME", noteFolder.noteFolderName);
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onItemFolderDeletedClick() {

                InterAds.showAdsBreak(requireActivity(), () -> {
                    Intent intent = new Intent(requireContext(), DeletedNoteActivity.class);
                    startActivity(intent);
                });
            }

            @Override
            public void onItemPDFClick() {
                InterAds.showAdsBreak(requireActivity(), () -> {
                    Intent intent = new Intent(requireContext(), PDFActivity.class);
                    startActivity(intent);
                });

            }

            @Override
            public void onItemSettingClick() {
                InterAds.showAdsBreak(requireActivity(), () -> {
                    Intent intent = new Intent(requireContext(), SettingActivity.class);
                    startActivity(intent);
                });

            }

            @Override
            public void onDeleteFolder(NoteFolder noteFolder, int pos) {
                isDeleteFromUser = true;
                // The notes are read asynchronously through LiveData, so the delete work can only
                // happen once the observer receives them.
                LiveData<List<Note>> folderNotes = viewModel.getAllNoteByID(noteFolder.noteFolderId);
                folderNotes.observe(FragmentNote.this, new Observer<List<Note>>() {
                    @Override
                    public void onChanged(List<Note> notes) {
                        // Later emissions, such as those caused by the note updates below, find
                        // the flag false and do nothing.
                        if (isDeleteFromUser) {
                            if (notes != null && notes.size() > 0) {
                                for (Note note : notes) {
                                    // Notes are only flagged as deleted, not removed, and each one
                                    // is written straight through the DAO rather than through the
                                    // view model.
                                    note.noteIsDeleted = true;
                                    AppDatabase.getInstance().allDao().updateNote(note);
                                }
                            }
                            // The folder is deleted even when the note list is null or empty.
                            viewModel.deleteNoteFolder(noteFolder);
                            Toast.makeText(requireContext(), R.string.deleted_folder, Toast.LENGTH_SHORT).show();
                            isDeleteFromUser = false;
                            // Here "this" is the anonymous observer, so only this delete's
                            // observer is detached.
                            folderNotes.removeObserver(this);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.getAllNoteFolder().observe(this, new Observer<List<NoteFolder>>() {
            @Override
            public void onChanged(List<NoteFolder> noteFolders) {
                // The list always ends with two entries, whatever the count. With three folders it
                // becomes [model holding the 3 folders, no-argument model].
                noteHomeModelList.clear();
                noteHomeModelList.add(new NoteHomeModel(noteFolders));
                noteHomeModelList.add(new NoteHomeModel());
                noteHomeAdapter.setDataNoteFolder(noteHomeModelList);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }
}
