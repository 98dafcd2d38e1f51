/*
 * Lists the notes returned by getAllPDF in pinned and unpinned sections and handles tap and
 * long-press actions on them. PDF files are opened, printed or shared through FileProvider URIs
 * built from note.pathPDF under the authority packageName + ".provider". Locked notes go through
 * DialogOpenPassword, which compares the entry with note.passWord before running the requested
 * action. The long-press menu also renames, locks or unlocks, and deletes locked notes. The host
 * must be PDFActivity, whose originalContext supplies the print service.
 */
package com.aldadex.noteios.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.aldadex.noteios.R;
import com.aldadex.noteios.adapter.AllPDFAdapter;
import com.aldadex.noteios.base.BaseBindingFragment;
import com.aldadex.noteios.databinding.FragmentPdfBinding;
import com.aldadex.noteios.interfaces.IOnItemNoteClick;
import com.aldadex.noteios.model.AllNoteModel;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.note.NoteActivity;
import com.aldadex.noteios.pdf.PDFActivity;
import com.aldadex.noteios.pdf.PdfDocumentAdapter;
import com.aldadex.noteios.viewmodel.NoteViewModel;
import com.aldadex.noteios.views.DialogCreatePassword;
import com.aldadex.noteios.views.DialogNoteMenu;
import com.aldadex.noteios.views.DialogOpenPassword;
import com.aldadex.noteios.views.DialogRenameNote;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class FragmentPDF extends BaseBindingFragment<FragmentPdfBinding, NoteViewModel> {
    /**
     * Rebuilt on each emission, it holds zero, one or two sections, with pinned first.
     */
    private List<AllNoteModel> noteHomeModelList = new ArrayList<>();
    private AllPDFAdapter mAllNoteAdapter;
    /**
     * The same pinned and unpinned list instances are cleared and wrapped again on every emission
     * rather than being replaced.
     */
    private List<Note> pinnedNote = new ArrayList<>();
    private List<Note> allNote = new ArrayList<>();
    /**
     * Assigned in initData. printDocument uses it, so printing depends on initData having run.
     */
    private PrintManager mgr;
    PDFActivity pdfActivity;

    @Override
    protected Class<NoteViewModel> getViewModel() {
        return NoteViewModel.class;
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        pdfActivity = (PDFActivity) context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.rcvPdf.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAllNoteAdapter = new AllPDFAdapter(requireContext());


        OverScrollDecoratorHelper.setUpOverScroll(binding.rcvPdf, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        viewModel.getAllPDF().observe(FragmentPDF.this, new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
                pinnedNote.clear();
                allNote.clear();

                // Partition example: notes [A pinned, B, C] give pinned [A] and unpinned [B, C],
                // so the adapter receives two sections.
                for (Note note : notes) {
                    if (note.noteIsPined) {
                        pinnedNote.add(note);
                    } else {
                        allNote.add(note);
                    }
                }

                noteHomeModelList.clear();
                // A section is added only when it has notes, so an empty group produces no header
                // entry.
                if (pinnedNote != null && pinnedNote.size() > 0) {
                    noteHomeModelList.add(new AllNoteModel(pinnedNote, true));
                }

                if (allNote != null && allNote.size() > 0) {
                    noteHomeModelList.add(new AllNoteModel(allNote, false));
                }
                mAllNoteAdapter.setDataNote(noteHomeModelList);
                // The placeholder depends on the total count; zero notes is also the case where no
                // sections were added.
                if(notes.size() == 0){
                    binding.rllEmpty.setVisibility(View.VISIBLE);
                }else {
                    binding.rllEmpty.setVisibility(View.GONE);
                }
            }
        });

        binding.rcvPdf.setAdapter(mAllNoteAdapter);
    }

    private void openPDF(Note note) {
        try {
            // Any failure while building the file or URI lands in the outer catch and shows a
            // toast. FileProvider, for example, rejects paths outside its configured roots.
            File pdfFile = new File(note.pathPDF);
            Uri uri = FileProvider.getUriForFile(requireContext(),
                    requireContext().getPackageName() + ".provider",
                    pdfFile);
            // setData leaves the intent without an explicit type, so resolution uses the type the
            // provider reports for the URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
            // setFlags replaces all flags, so it must come before addFlags; reversed, it would
            // wipe the read grant the viewer needs.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "Open File");
            try {
                // The inner catch handles only a missing viewer and shows a snackbar instead of
                // the outer toast.
                startActivity(chooser);
            } catch (ActivityNotFoundException e) {
                Snackbar.make(binding.rcvPdf, R.string.not_found_activity_pdf, Snackbar.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(requireContext(), getResources().getString(R.string.error_open_pdf), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void initData() {
        // Relies on pdfActivity having been set in onAttach.
        mgr = (PrintManager) pdfActivity.originalContext.getSystemService(Context.PRINT_SERVICE);
        mAllNoteAdapter.setOnItemNoteClick(new IOnItemNoteClick() {
            @Override
            public void onItemNoteClick(Note note, int pos) {
                // A non-PDF note opens in NoteActivity with the fixed folder name "PDF Files". A
                // locked PDF goes to the password dialog with the view flag set.
                if (note.isPDF) {
                    if (note.noteLocked) {
                        openDialogHandlePassWord(note, true, false, false);
                    } else {
                        openPDF(note);
                    }
                } else {
                    Intent intent = new Intent(requireContext(), NoteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NOTE_FOLDER", note);
                    intent.putExtra("NOTE_FOLDER_BUNDLE", bundle);
                    intent.putExtra("NOTE_FOLDER_NAME", "PDF Files");
                    startActivity(intent);
                }

            }

            @Override
            public void onItemNoteLongClick(Note note, int pos) {
                DialogNoteMenu dialogNoteMenu = DialogNoteMenu.newInstance(note);
                dialogNoteMenu.show(getChildFragmentManager(), "dialogNoteMenu");
                dialogNoteMenu.setOnNoteMenuClick(new DialogNoteMenu.IOnNoteMenuClick() {
                    @Override
                    public void onUnLockClick(Note note) {
                        // Toggles the lock. A locked note gets the password dialog with every
                        // action flag false, which clears the lock; an unlocked note gets the
                        // create-password dialog.
                        if (note.noteLocked) {
                            openDialogHandlePassWord(note, false, false, false);
                        } else {
                            openDialogCreatePassWord(note);
                        }
                    }

                    @Override
                    public void onExportClick(Note note) {
                    }

                    @Override
                    public void onRenameClick(Note note) {
                        DialogRenameNote dialogRenameNote = DialogRenameNote.newInstance(note);
                        dialogRenameNote.show(getChildFragmentManager(), "dialogRenameNote");
                        dialogRenameNote.setOnSaveNewFolder(new DialogRenameNote.IOnSaveNewFolder() {
                            @Override
                            public void onSaveNewFolder(String name) {
                                // An empty name is refused. Otherwise the same Note object is
                                // renamed and saved.
                                if (TextUtils.isEmpty(name)) {
                                    Toast.makeText(requireContext(), R.string.enter_some_thing, Toast.LENGTH_SHORT).show();
                                } else {
                                    note.noteName = name;
                                    viewModel.updateNote(note);
                                }
                            }
                        });
                    }

                    @Override
                    public void onDeleteNoteLockedClick(Note note) {
                        openDialogHandlePassWordDelete(note);
                    }
                });
                dialogNoteMenu.setOnPrintLickListener(new DialogNoteMenu.IOnPrintLickListener() {
                    @Override
                    public void onPrintClick(Note note) {
                        // Locked notes need the password before printing (isPrint=true) or sharing
                        // (isShare=true); unlocked ones act at once.
                        if (note.noteLocked) {
                            openDialogHandlePassWord(note, false, true, false);
                        } else {
                            printDocument(note);
                        }
                    }

                    @Override
                    public void onShareClick(Note note) {
                        if (note.noteLocked) {
                            openDialogHandlePassWord(note, false, false, true);
                        } else {
                            File pdfFile = new File(note.pathPDF);
                            Uri uri = FileProvider.getUriForFile(requireContext(),
                                    requireContext().getPackageName() + ".provider",
                                    pdfFile);
                            shareFile(uri);
                        }
                    }
                });
            }

            @Override
            public void onMenuClick(Note note, int pos) {

            }
        });
    }

    /**
     * Shares the URI under a generic binary type and grants the receiving app read access to it.
     */
    private void shareFile(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("application/octet-stream");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share Document"));
    }

    /**
     * The print job is named after the note. PdfDocumentAdapter reads the file through the URI,
     * and null attributes leave the print defaults in place.
     */
    private void printDocument(Note note) {
        File pdfFile = new File(note.pathPDF);
        Uri uri = FileProvider.getUriForFile(requireContext(),
                requireContext().getPackageName() + ".provider",
                pdfFile);
        mgr.print(note.noteName, new PdfDocumentAdapter(pdfActivity.originalContext, uri), null);
    }

    /**
     * The flags are checked in order isViewFile, isPrint, isShare. For example, (false, true,
     * false) prints, and all false unlocks the note.
     */
    private void openDialogHandlePassWord(Note note, boolean isViewFile, boolean isPrint, boolean isShare) {
        DialogOpenPassword openPassword = new DialogOpenPassword();
        openPassword.show(getParentFragmentManager(), "");
        openPassword.setOnSavePassword(new DialogOpenPassword.IOnSavePassword() {
            @Override
            public void onSavePassword(String password) {
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(requireContext(), R.string.empty_password, Toast.LENGTH_SHORT).show();
                } else {
                    // The stored password must match exactly, including case. A wrong entry only
                    // shows a toast, and the callback changes nothing.
                    if (note.passWord.equals(password)) {
                        if (isViewFile) {
                            openPDF(note);
                        } else {
                            if (isPrint) {
                                printDocument(note);
                            } else if (isShare) {
                                shareFile(FileProvider.getUriForFile(requireContext(),
                                        requireContext().getPackageName() + ".provider",
                                        new File(note.pathPDF)));
                            } else {
                                // Unlocking clears both the flag and the stored password before
                                // saving.
                                note.noteLocked = false;
                                note.passWord = "";
                                viewModel.updateNote(note);
                            }
                        }


                    } else {
                        Toast.makeText(requireContext(), getResources().getString(R.string.wrong_pass), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Asks for the password before deleting a locked note.
     */
    private void openDialogHandlePassWordDelete(Note note) {
        DialogOpenPassword openPassword = new DialogOpenPassword();
        openPassword.show(getParentFragmentManager(), "");
        openPassword.setOnSavePassword(new DialogOpenPassword.IOnSavePassword() {
            @Override
            public void onSavePassword(String password) {
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(requireContext(), R.string.empty_password, Toast.LENGTH_SHORT).show();
                } else {
                    if (note.passWord.equals(password)) {
                        // Deletion only marks the note as deleted and saves it; the PDF file
                        // itself is not touched here.
                        note.noteIsDeleted = true;
                        viewModel.updateNote(note);
                    } else {
                        Toast.makeText(requireContext(), getResources().getString(R.string.wrong_pass), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Locks an unlocked note. A non-empty entry becomes note.passWord, noteLocked is set, and both
     * are saved through updateNote.
     */
    private void openDialogCreatePassWord(Note note) {
        DialogCreatePassword createPassword = new DialogCreatePassword();
        createPassword.show(getParentFragmentManager(), "");
        createPassword.setOnSavePassword(new DialogCreatePassword.IOnSavePassword() {
            @Override
            public void onSavePassword(String password) {
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(requireContext(), R.string.empty_password, Toast.LENGTH_SHORT).show();
                } else {
                    note.noteLocked = true;
                    note.passWord = password;
                    viewModel.updateNote(note);
                    Toast.makeText(requireContext(), getResources().getString(R.string.note_locked), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pdf;
    }
}
