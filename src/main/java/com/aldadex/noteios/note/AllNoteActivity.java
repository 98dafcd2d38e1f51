/*
 * A folder's note list, shown as a pinned section above an unpinned section. setUpData reads the
 * folder from the intent and observes either every note or that folder's notes. Each emission is
 * split into pinned and unpinned lists, which become AllNoteModel sections for AllNoteAdapter.
 * Swipes, long-press menus and password dialogs change a note and write it back through
 * viewModel.updateNote, and the observer then redraws the list. Export converts note HTML to a PDF
 * through Html2Pdf. The conversion reports back to onSuccess/onFailed on this activity, which is
 * why the export settings are kept in fields between the two steps.
 */
package com.aldadex.noteios.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.civitasv.ioslike.dialog.DialogHud;
import com.aldadex.noteios.R;
import com.aldadex.noteios.adapter.AllNoteAdapter;
import com.aldadex.noteios.adapter.NoteAdapter;
import com.aldadex.noteios.base.BaseBindingActivity;
import com.aldadex.noteios.databinding.ActivityAllNoteBinding;
import com.aldadex.noteios.interfaces.IOnItemNoteClick;
import com.aldadex.noteios.model.AllNoteModel;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteFolder;
import com.aldadex.noteios.pdf.FileManager;
import com.aldadex.noteios.pdf.PDFConvertedActivity;
import com.aldadex.noteios.search.SearchFileActivity;
import com.aldadex.noteios.utils.FileComparator;
import com.aldadex.noteios.viewmodel.NoteViewModel;
import com.aldadex.noteios.views.DialogCreatePassword;
import com.aldadex.noteios.views.DialogExportNote;
import com.aldadex.noteios.views.DialogNoteMenu;
import com.aldadex.noteios.views.DialogOpenPassword;
import com.aldadex.noteios.views.DialogRenameNote;
import com.aldadex.noteios.views.DialogSort;

import io.github.lucasfsc.html2pdf.Html2Pdf;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class AllNoteActivity extends BaseBindingActivity<ActivityAllNoteBinding, NoteViewModel>
    implements Html2Pdf.OnCompleteConversion {

  /**
   * Read from the intent in setUpData. Every click handler that reads it must run after that.
   */
  NoteFolder noteFolder;
  private AllNoteAdapter mAllNoteAdapter;
  /**
   * The section list handed to the adapter. It is cleared and refilled in place on each rebuild.
   */
  private List<AllNoteModel> noteHomeModelList = new ArrayList<>();
  /**
   * pinnedNote and allNote are reused rather than replaced. The AllNoteModel sections hold these
   * same list objects, so clearing them also empties the sections until they are refilled.
   */
  private List<Note> pinnedNote = new ArrayList<>();
  private List<Note> allNote = new ArrayList<>();
  /**
   * The latest list the observer emitted; sortFiles sorts this list.
   */
  private List<Note> notes = new ArrayList<>();
  /**
   * Export state written in onExportClick and read back in onSuccess/saveNotePDF once conversion
   * finishes.
   */
  private DialogHud dialogHudConvertPDF;
  private String pdfName = "";
  private String passWordPDF = "";
  private boolean isLockPDF = false;
  private Note currentNote;
  /**
   * Set by the sort dialog. It stays null until the user picks a sort.
   */
  Comparator<Note> comparator = null;

  @Override
  public Class<NoteViewModel> getViewModel() {
    return NoteViewModel.class;
  }

  @Override
  public void setUpView(Bundle bundle) {
    // A loading dialog that cannot be dismissed by tapping outside. It is shown while a PDF is
    // being made and dismissed in onSuccess or onFailed.
    dialogHudConvertPDF = new DialogHud(this)
        .setMode(DialogHud.Mode.LOADING)
        .setLabel(R.string.please_wait)
        .setLabelDetail(R.string.converting)
        .setCanceledOnTouchOutside(false);
    binding.rcvNoteHome.setLayoutManager(new LinearLayoutManager(this));
    mAllNoteAdapter = new AllNoteAdapter(this);
    mAllNoteAdapter.setOnItemNoteClick(new IOnItemNoteClick() {
      @Override
      public void onItemNoteClick(Note note, int position) {
        Log.e("xxx", "onItemNoteClick: ");
        // Passes the tapped note as a Serializable in a nested bundle, along with the folder's
        // name.
        Intent intent = new Intent(AllNoteActivity.this, NoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOTE_FOLDER", note);
        intent.putExtra("NOTE_FOLDER_BUNDLE", bundle);
        intent.putExtra("NOTE_FOLDER_NAME", noteFolder.noteFolderName);
        startActivity(intent);
      }

      @Override
      public void onItemNoteLongClick(Note note, int position) {
        // The long-press menu handles lock/unlock, rename, export and deleting a locked note.
        // Every path ends in a viewModel write or a PDF conversion.
        DialogNoteMenu dialogNoteMenu = DialogNoteMenu.newInstance(note);
        dialogNoteMenu.show(getSupportFragmentManager(), "dialogNoteMenu");
        dialogNoteMenu.setOnNoteMenuClick(new DialogNoteMenu.IOnNoteMenuClick() {
          @Override
          public void onUnLockClick(Note note) {
            // One menu entry toggles the lock. A locked note must be opened with its password,
            // which also removes it; an unlocked note gets a new password.
            if (note.noteLocked) {
              openDialogHandlePassWord(note);
            } else {
              openDialogCreatePassWord(note);
            }
          }

          @Override
          public void onRenameClick(Note note) {
            DialogRenameNote dialogRenameNote =
                DialogRenameNote.newInstance(note);
            dialogRenameNote.show(getSupportFragmentManager(),
                "dialogRenameNote");
            dialogRenameNote.setOnSaveNewFolder(new DialogRenameNote.IOnSaveNewFolder() {
              @Override
              public void onSaveNewFolder(String noteName) {
                // An empty name only shows a toast. Otherwise the name is changed on the existing
                // object and written back.
                if (TextUtils.isEmpty(noteName)) {
                  Toast.makeText(AllNoteActivity.this, R.string.enter_some_thing,
                      Toast.LENGTH_SHORT).show();
                } else {
                  note.noteName = noteName;
                  viewModel.updateNote(note);
                }
              }
            });
          }

          @Override
          public void onExportClick(Note note) {
            // Kept so saveNotePDF can copy this note's content and folder once conversion
            // completes.
            currentNote = note;

            DialogExportNote dialogExportNote = new DialogExportNote();
            dialogExportNote.show(getSupportFragmentManager(),
                "dialogExportNote");
            dialogExportNote.setOnSaveNewFolder(new DialogExportNote.IOnSaveNewFolder() {
              @Override
              public void onSaveNewFolder(String fileName, String passWord, boolean isLockPDFs) {
                // Stored in fields because the conversion result arrives later through onSuccess,
                // which gets only the File.
                isLockPDF = isLockPDFs;
                passWordPDF = passWord;
                dialogHudConvertPDF.show();
                pdfName = fileName;
                // The PDF target is a temp file named from the user's file name, created through
                // FileManager under the app context.
                File f = FileManager.getInstance().createTempFile(AllNoteActivity.this.getApplicationContext(), "pdf", true,
                    fileName);
                Html2Pdf html2Pdf = new Html2Pdf.Companion.Builder().context(AllNoteActivity.this)
                    .html(note.noteContent)
                    .file(f)
                    .build();
                // Passing this activity makes it the completion listener, so onSuccess or onFailed
                // ends the flow.
                html2Pdf.convertToPdf(AllNoteActivity.this);
              }
            });
          }

          @Override
          public void onDeleteNoteLockedClick(Note note) {
            openDialogHandlePassWordDelete(note);
          }
        });

      }


      @Override
      public void onMenuClick(Note note, int position) {
      }
    });

    // A swipe either deletes or toggles pin. Both write the note back, and the observer then
    // rebuilds the sections.
    mAllNoteAdapter.setOnSwipeItemListener(new NoteAdapter.IOnSwipeItemListener() {
      @Override
      public void onDelete(Note note, int adapterPosition) {
        // A locked note can't be swiped away directly; the password dialog must confirm the
        // delete.
        if (note.noteLocked) {
          openDialogHandlePassWordDelete(note);
        } else {
          // Soft delete: the flag is set and the row updated. The note then drops out of this list
          // only if the observed query leaves out flagged notes.
          note.noteIsDeleted = true;
          viewModel.updateNote(note);
        }
      }

      @Override
      public void onPin(Note note, int adapterPosition) {
        // Flipping the flag moves the note to the other section on the next emission; for example,
        // a pinned note returns as unpinned.
        note.noteIsPined = !note.noteIsPined;
        viewModel.updateNote(note);
      }
    });
    binding.rcvNoteHome.setAdapter(mAllNoteAdapter);
    binding.imgBack.setOnClickListener(view -> onBackPressed());
    OverScrollDecoratorHelper.setUpOverScroll(binding.rcvNoteHome, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    // Each sort choice swaps in that comparator and flips the shared direction, so tapping the
    // same option twice reverses the order back.
    binding.imgFilter.setOnClickListener(view -> {
      DialogSort dialogSort = new DialogSort();
      dialogSort.show(getSupportFragmentManager(), "dialogSort");
      dialogSort.setOnSortClickListener(new DialogSort.IOnSortClickListener() {
        @Override
        public void onSortByDate() {
          comparator =
              FileComparator.getLastModifiedFileComparator();
          // isDescending is static on FileComparator, so its value carries over between sort taps
          // and is shared by every user of that class.
          FileComparator.isDescending = !FileComparator.isDescending;
          sortFiles(comparator);
        }

        @Override
        public void onSortByTitle() {
          comparator = FileComparator.getNameFileComparator();
          FileComparator.isDescending = !FileComparator.isDescending;

          sortFiles(comparator);
        }

      });
    });

  }

  /**
   * Re-sorts the last emitted notes and rebuilds the sections the same way the observers do, then
   * refreshes the whole adapter. Splitting after a full sort keeps the comparator's order inside
   * each section.
   */
  private void sortFiles(Comparator<Note> comparator) {
    // Sorts the observed list in place.
    Collections.sort(notes, comparator);

    pinnedNote.clear();
    allNote.clear();
    for (Note note : notes) {
      if (note.noteIsPined) {
        pinnedNote.add(note);
      } else {
        allNote.add(note);
      }
    }
    noteHomeModelList.clear();

    // A section is added only when it has notes. For example, 2 pinned and 3 unpinned give two
    // sections, while 0 pinned and 3 unpinned give one unpinned section.
    if (pinnedNote != null && pinnedNote.size() > 0) {
      noteHomeModelList.add(new AllNoteModel(pinnedNote, true, noteFolder));
    }

    if (allNote != null && allNote.size() > 0) {
      noteHomeModelList.add(new AllNoteModel(allNote, false, noteFolder));
    }

    mAllNoteAdapter.setDataNote(noteHomeModelList);
    mAllNoteAdapter.notifyDataSetChanged();
  }


  /**
   * Unlocks a note after its password is entered correctly. An empty entry and a wrong one each
   * show a different toast and change nothing.
   */
  private void openDialogHandlePassWord(Note note) {
    DialogOpenPassword dialog = new DialogOpenPassword();
    dialog.show(getSupportFragmentManager(), "");
    dialog.setOnSavePassword(new DialogOpenPassword.IOnSavePassword() {
      @Override
      public void onSavePassword(String passWord) {
        if (TextUtils.isEmpty(passWord)) {
          Toast.makeText(AllNoteActivity.this, R.string.empty_password, Toast.LENGTH_SHORT).show();
        } else {
          // Compares against the stored password exactly, so case and spaces matter.
          if (note.passWord.equals(passWord)) {
            note.noteLocked = false;
            // Unlocking also clears the stored password, so a later lock needs a new one.
            note.passWord = "";
            viewModel.updateNote(note);
          } else {
            Toast.makeText(AllNoteActivity.this, getResources().getString(R.string.wrong_pass),
                Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }

  /**
   * Confirms a locked note's delete with its password, then soft-deletes it by setting
   * noteIsDeleted. The note stays locked and keeps its password.
   */
  private void openDialogHandlePassWordDelete(Note note) {
    DialogOpenPassword dialog = new DialogOpenPassword();
    dialog.show(getSupportFragmentManager(), "");
    dialog.setOnSavePassword(new DialogOpenPassword.IOnSavePassword() {
      @Override
      public void onSavePassword(String passWord) {
        if (TextUtils.isEmpty(passWord)) {
          Toast.makeText(AllNoteActivity.this, R.string.empty_password, Toast.LENGTH_SHORT).show();
        } else {
          if (note.passWord.equals(passWord)) {
            note.noteIsDeleted = true;
            viewModel.updateNote(note);
          } else {
            Toast.makeText(AllNoteActivity.this, getResources().getString(R.string.wrong_pass),
                Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }

  /**
   * Locks a note with a newly entered, non-empty password and saves it, then confirms with a
   * toast. The password is not entered twice.
   */
  private void openDialogCreatePassWord(Note note) {
    DialogCreatePassword dialog = new DialogCreatePassword();
    dialog.show(getSupportFragmentManager(), "");
    dialog.setOnSavePassword(new DialogCreatePassword.IOnSavePassword() {
      @Override
      public void onSavePassword(String passWord) {
        if (TextUtils.isEmpty(passWord)) {
          Toast.makeText(AllNoteActivity.this, R.string.empty_password, Toast.LENGTH_SHORT).show();
        } else {
          note.noteLocked = true;
          note.passWord = passWord;
          viewModel.updateNote(note);
          Toast.makeText(AllNoteActivity.this, getResources().getString(R.string.note_locked),
              Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  @Override
  public void setUpData() {
    // Needs the NOTE_FOLDER_BUNDLE extra holding a NoteFolder under NOTE_FOLDER. Without them this
    // line throws.
    noteFolder = (NoteFolder) getIntent().getBundleExtra("NOTE_FOLDER_BUNDLE")
        .getSerializable("NOTE_FOLDER");

    binding.tvTitle.setText(noteFolder.noteFolderName);

    // Folder id 1 is shown as the all-notes view: its title is replaced with the all_notes string
    // and it observes every note instead of one folder's.
    if (noteFolder.noteFolderId == 1) {
      binding.tvTitle.setText(getResources().getString(R.string.all_notes));
      viewModel.getAllNote().observe(this, new Observer<List<Note>>() {
        @Override
        public void onChanged(List<Note> notes) {
          // Saves the emitted list for sortFiles. The rebuild below then uses the emitted order,
          // not the chosen comparator.
          AllNoteActivity.this.notes = notes;
          pinnedNote.clear();
          allNote.clear();
          for (Note note : notes) {
            if (note.noteIsPined) {
              pinnedNote.add(note);
            } else {
              allNote.add(note);
            }
          }

          noteHomeModelList.clear();

          if (pinnedNote != null && pinnedNote.size() > 0) {
            noteHomeModelList.add(new AllNoteModel(pinnedNote, true, noteFolder));
          }

          if (allNote != null && allNote.size() > 0) {
            noteHomeModelList.add(new AllNoteModel(allNote, false, noteFolder));
          }

          mAllNoteAdapter.setDataNote(noteHomeModelList);
          // The total of both sections, which equals notes.size(). For example, 2 pinned and 3
          // unpinned show a count of 5.
          int noteCount = pinnedNote.size() + allNote.size();
          // Formatting the count is guarded here, so a bad note_count format is logged instead of
          // crashing this branch.
          try {
            binding.tvCountNote.setText(String.format(getString(R.string.note_count), noteCount));
          }catch (Exception e){
            e.printStackTrace();
          }
          // An empty emission leaves no sections and shows the empty-state layout instead.
          if (notes.size() == 0) {
            binding.rllEmpty.setVisibility(View.VISIBLE);
          } else {
            binding.rllEmpty.setVisibility(View.GONE);
          }
        }
      });

    } else {
      // Observes only notes with this folder's id; the split, count and empty-state steps are the
      // same as above.
      viewModel.getAllNoteByID(noteFolder.noteFolderId).observe(this,
          new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
              AllNoteActivity.this.notes = notes;
              pinnedNote.clear();
              allNote.clear();
              for (Note note : notes) {
                if (note.noteIsPined) {
                  pinnedNote.add(note);
                } else {
                  allNote.add(note);
                }
              }

              noteHomeModelList.clear();

              if (pinnedNote != null && pinnedNote.size() > 0) {
                noteHomeModelList.add(new AllNoteModel(pinnedNote, true, noteFolder));
              }

              if (allNote != null && allNote.size() > 0) {
                noteHomeModelList.add(new AllNoteModel(allNote, false, noteFolder));
              }

              mAllNoteAdapter.setDataNote(noteHomeModelList);
              int noteCount = pinnedNote.size() + allNote.size();
              binding.tvCountNote.setText(String.format(getString(R.string.note_count), noteCount));

              if (notes.size() == 0) {
                binding.rllEmpty.setVisibility(View.VISIBLE);
              } else {
                binding.rllEmpty.setVisibility(View.GONE);
              }

            }
          });
    }

    // A new note from this screen is given the current folder's id and name, unlike a tap on an
    // existing note, which passes the note itself.
    binding.imgNewNote.setOnClickListener((View view) -> {
      Intent intent = new Intent(AllNoteActivity.this, NoteActivity.class);
      intent.putExtra("NOTE_FOLDER_ID", noteFolder.noteFolderId);
      intent.putExtra("NOTE_FOLDER_NAME", noteFolder.noteFolderName);
      startActivity(intent);
    });

    binding.imgSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(AllNoteActivity.this, SearchFileActivity.class);
        startActivity(intent);
      }
    });
  }

  /**
   * Runs once conversion finishes. It closes the loading dialog only if the activity isn't
   * finishing, saves a PDF note, then opens the result screen with the file path.
   */
  @Override public void onSuccess(File file) {
    if (!isFinishing()) {
      if (dialogHudConvertPDF != null) {
        dialogHudConvertPDF.dismiss();
      }
    }

    saveNotePDF(file);

    Intent intent = new Intent(this, PDFConvertedActivity.class);
    intent.putExtra("file_path", file.getAbsolutePath());
    startActivity(intent);
  }

  /**
   * Creates a new unpinned note named after the PDF, with the exported note's content and folder
   * and the current time. It carries the lock choice and password from the export dialog.
   */
  private void saveNotePDF(File file) {
    Note noteFile =
        new Note(pdfName, currentNote.noteContent, System.currentTimeMillis(), false, currentNote.noteFolderId);
    noteFile.isPDF = true;
    noteFile.noteLocked = isLockPDF;
    noteFile.passWord = passWordPDF;
    // pathPDF and isPDF are @Ignore fields in Note, so they are set on this object but have no
    // column of their own.
    noteFile.pathPDF = file.getAbsolutePath();
    viewModel.insertNote(noteFile);
  }

  /**
   * On failure only the loading dialog is closed; no note is saved and no screen opens.
   */
  @Override public void onFailed() {
    if (!isFinishing()) {
      if (dialogHudConvertPDF != null) {
        dialogHudConvertPDF.dismiss();
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_all_note;
  }

}
