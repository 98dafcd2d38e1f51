/*
 * Edits one note in a rich-text WebView editor and stores it through NoteViewModel, either as a
 * new row or as an update of the Note passed in the intent. setUpView reads the intent to choose
 * between editing an existing note and starting a new one in a folder, and setUpData wires the
 * editor, the formatting toolbar, the sliding panels and the "more" menu actions (lock, pin,
 * delete, share, print, export). The field content mirrors the editor's HTML through the
 * text-change listener and feeds saving, sharing, previews and PDF conversion. PDF conversion runs
 * through Html2Pdf, which calls back onSuccess or onFailed here, and isPrintNote decides whether
 * the result is printed or saved as a PDF note. Leaving by back saves the note unless Done has
 * already saved it.
 */
package com.aldadex.noteios.note;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.appnote.richeditor.RichEditor;
import com.civitasv.ioslike.dialog.DialogHud;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.aldadex.noteios.R;
import com.aldadex.noteios.ads.BannerAds;
import com.aldadex.noteios.ads.Callback;
import com.aldadex.noteios.ads.InterAds;
import com.aldadex.noteios.base.BaseBindingActivity;
import com.aldadex.noteios.databinding.ActivityNoteBinding;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.pdf.FileManager;
import com.aldadex.noteios.pdf.PDFConvertedActivity;
import com.aldadex.noteios.pdf.PdfDocumentAdapter;
import com.aldadex.noteios.utils.FileUtil;
import com.aldadex.noteios.viewmodel.NoteViewModel;
import com.aldadex.noteios.views.DialogCreatePassword;
import com.aldadex.noteios.views.DialogExportNote;
import com.aldadex.noteios.views.DialogOpenPassword;

import io.github.lucasfsc.html2pdf.Html2Pdf;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class NoteActivity extends BaseBindingActivity<ActivityNoteBinding, NoteViewModel> implements View.OnClickListener, Html2Pdf.OnCompleteConversion {
    /**
     * Request code for ImagePicker; both the gallery and the camera entries use it, so
     * onActivityResult handles their results the same way.
     */
    private static final int PICK_PICTURE = 11;
    /**
     * Request code for DrawingActivity, whose result carries the drawing's file path in the
     * "drawing" extra.
     */
    private static final int DRAWING_VIEW_CODE = 12;

    /**
     * The stored note being edited. It stays null for a new note until pinning or locking inserts
     * a row and assigns it; autoSaveNote() inserts without assigning it.
     */
    private Note note;
    /**
     * Latest editor HTML, replaced on every text change by the listener in initEditor() and seeded
     * from the loaded note. While it is empty, autoSaveNote() stores nothing.
     */
    private String content = "";
    /**
     * Tracks whether the bottom tool bar has been slid off screen by hideBottomNavigationView().
     */
    private boolean isBottomNavigationHidden = false;
    /**
     * True while the image menu (cvMenuImage) is slid up; the close button and hideMoreOption()
     * read it.
     */
    private boolean isOptionViewShown = false;
    private boolean isOptionMoreShown = false;
    private boolean isTextOptionShown = false;
    /**
     * True while no stored row exists for this screen, so autoSaveNote() inserts instead of
     * updating. Locking with a password (autoSaveNote(String)) or pinning clears it.
     */
    private boolean isNewNote = false;
    /**
     * Creation time in milliseconds handed to the Note constructor; taken from noteLastModifier
     * for an existing note, or from the clock in initDate() for a new one.
     */
    private long timeCreate = 0L;
    /**
     * Set by the Done button so the onBackPressed() that follows does not save the note a second
     * time.
     */
    private boolean isUserClickSave = false;
    /**
     * Folder for notes inserted from this screen; 1 when the intent names no folder, and
     * getLongExtra also falls back to 1.
     */
    private long noteFolderId;
    /**
     * Export settings from DialogExportNote, held from the start of conversion until onSuccess()
     * hands them to saveNotePDF().
     */
    private String pdfName = "";
    private String passWordPDF = "";
    private boolean isLockPDF = false;


    @Override
    public Class<NoteViewModel> getViewModel() {
        return NoteViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note;
    }

    /**
     * Print service taken from originalContext; onSuccess() uses it to print the converted PDF.
     */
    private PrintManager mgr;
    /**
     * Loading HUD shown while an export converts; it cannot be dismissed by touching outside.
     */
    private DialogHud dialogHudConvertPDF;
    /**
     * Decides what the shared onSuccess() does: true prints the PDF, false saves and opens it as
     * an exported note. Reset after printing or a failed conversion.
     */
    private boolean isPrintNote;

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // Fetched here so it is ready before any print callback arrives.
        mgr = (PrintManager) originalContext.getSystemService(Context.PRINT_SERVICE);
        dialogHudConvertPDF = new DialogHud(this)
                .setMode(DialogHud.Mode.LOADING)
                .setLabel(R.string.please_wait)
                .setLabelDetail(R.string.converting)
                .setCanceledOnTouchOutside(false);
        binding.imgCamera.setOnClickListener(this);
        binding.imgPencil.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);

        // Three cases: a bundled Note means editing it, a folder id means a new note in that
        // folder, anything else a new note in folder 1.
        Intent intent = getIntent();
        if (intent.hasExtra("NOTE_FOLDER_BUNDLE")) {
            Bundle bundle = getIntent().getBundleExtra("NOTE_FOLDER_BUNDLE");
            // The Note is read back from the bundle's serialized form; setUpData() reads this
            // field, so it must be set before that runs.
            note = (Note) bundle.getSerializable("NOTE_FOLDER");
            isNewNote = false;

        } else if (intent.hasExtra("NOTE_FOLDER_ID")) {
            noteFolderId = intent.getLongExtra("NOTE_FOLDER_ID", 1L);
            isNewNote = true;
        } else {
            noteFolderId = 1L;
            isNewNote = true;
        }

        if (note != null) {
            // An empty name leaves the title field as laid out.
            if (!TextUtils.isEmpty(note.noteName))
                binding.edtTitleNote.setText(note.noteName);
            // Seeding content means leaving without edits still writes back the same HTML, and
            // setUpMoreOption() can preview it.
            content = note.noteContent;
            binding.editor.setHtml(note.noteContent);
            timeCreate = note.noteLastModifier;
            Date date = new Date(note.noteLastModifier);
            // Pattern gives hours and minutes, then day/month/year, in the device's default locale
            // and time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            String time = dateFormat.format(date);
            binding.tvTime.setText(time);
        }

        // A locked note opens the unlock dialog; an unlocked or unsaved note asks for a new
        // password, which also saves it.
        binding.imgLock.setOnClickListener(view -> {
            if (note != null) {
                if (note.noteLocked) {
                    openDialogHandlePassWord(true);
                } else {
                    openDialogCreatePassWord();
                }
            } else {
                openDialogCreatePassWord();
            }
        });
        // Same choice as the header lock button, after closing the "more" panel.
        binding.lnlLockMore.setOnClickListener(view -> {
            hideMoreOption();
            if (note != null) {
                if (note.noteLocked) {
                    openDialogHandlePassWord(true);
                } else {
                    openDialogCreatePassWord();
                }
            } else {
                openDialogCreatePassWord();
            }
        });

        binding.tvFolderName.setText(getResources().getString(R.string.all_notes));
        if (intent.hasExtra("NOTE_FOLDER_NAME")) {
            String folderName = intent.getStringExtra("NOTE_FOLDER_NAME");
            // The literal "All Notes" is swapped for the localized string; any other folder name
            // is shown as given.
            if (folderName.equals("All Notes"))
                folderName = getResources().getString(R.string.all_notes);
            binding.tvFolderName.setText(folderName);
        }
        // Runs after content is seeded above, so the preview shows the loaded note.
        setUpMoreOption();
        BannerAds.initBannerAds(this);
    }

    /**
     * Fills the header of the "more" panel. Title and body are both the note HTML with every img
     * element removed, passed through Jsoup's full-document output and rendered by Html.fromHtml;
     * an empty note shows the "new note" string and no body. The date is the note's last-modified
     * day, or today for an unsaved note. In this file it runs only from setUpView(), so it shows
     * the content as it was when the screen opened.
     */
    private void setUpMoreOption() {
        String title = "";
        if (TextUtils.isEmpty(content)) {
            title = getResources().getString(R.string.new_note);
        } else {
            Document document = Jsoup.parse(content);
            // Images are stripped so the text preview shows no picture placeholders.
            document.select("img").remove();
            title = document.toString();
        }
        // FROM_HTML_MODE_COMPACT only exists from API 24; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvMoreTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvMoreTitle.setText(Html.fromHtml(title));
        }

        if (note != null) {
            Date date = new Date(note.noteLastModifier);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String time = dateFormat.format(date);
            binding.tvMoreDate.setText(time);
        } else {
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String time = dateFormat.format(date);
            binding.tvMoreDate.setText(time);
        }

        if (!TextUtils.isEmpty(content)) {
            Document document = Jsoup.parse(content);
            document.select("img").remove();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvMoreContent.setText(Html.fromHtml(document.toString(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvMoreContent.setText(Html.fromHtml(document.toString()));
            }
        }
    }

    /**
     * Asks for the note's password. With isUnlock true, a match clears the lock and password,
     * stores the note and refreshes the icons; with false, a match only hides the locked overlay
     * for viewing, and the note stays locked in storage. Callers reach it only with a non-null,
     * locked note.
     */
    private void openDialogHandlePassWord(boolean isUnlock) {
        DialogOpenPassword dialog = new DialogOpenPassword();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnSavePassword(new DialogOpenPassword.IOnSavePassword() {
            @Override
            public void onSavePassword(String passWord) {
                // Empty input is rejected before comparing.
                if (TextUtils.isEmpty(passWord))
                    Toast.makeText(NoteActivity.this, R.string.empty_password, Toast.LENGTH_SHORT).show();
                else {
                    // Plain string comparison against the stored password.
                    if (note.passWord.equals(passWord)) {
                        if (isUnlock) {
                            note.noteLocked = false;
                            note.passWord = "";
                            viewModel.updateNote(note);
                            setLockIconState();
                            Toast.makeText(NoteActivity.this, "Note Unlocked!", Toast.LENGTH_SHORT).show();
                        }
                        // Hides the overlay for both the unlock and the view-only case.
                        binding.rllLocked.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(NoteActivity.this, getResources().getString(R.string.wrong_pass), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * A non-empty password goes to autoSaveNote(String), which locks and stores the note,
     * inserting it first if it is new.
     */
    private void openDialogCreatePassWord() {
        DialogCreatePassword dialog = new DialogCreatePassword();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnSavePassword(new DialogCreatePassword.IOnSavePassword() {
            @Override
            public void onSavePassword(String passWord) {
                if (TextUtils.isEmpty(passWord))
                    Toast.makeText(NoteActivity.this, R.string.empty_password, Toast.LENGTH_SHORT).show();
                else {
                    autoSaveNote(passWord);
                    Toast.makeText(NoteActivity.this, getResources().getString(R.string.note_locked), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The icon and label show the action a tap will take: a locked note shows the open padlock and
     * "unlock". With no note nothing changes, so the layout's defaults stay.
     */
    private void setLockIconState() {
        if (note != null) {
            if (note.noteLocked) {
                binding.imgLock.setImageDrawable(getResources().getDrawable(R.drawable.lock_opened));
                binding.imgLockMore.setImageDrawable(getResources().getDrawable(R.drawable.lock_opened));
                binding.tvLockMore.setText(getResources().getString(R.string.unlock));
            } else {
                binding.imgLock.setImageDrawable(getResources().getDrawable(R.drawable.lock2));
                binding.imgLockMore.setImageDrawable(getResources().getDrawable(R.drawable.lock2));
                binding.tvLockMore.setText(getResources().getString(R.string.lock));
            }
        }
    }

    /**
     * Label names the action a tap will take; left as laid out while no note exists.
     */
    private void setLockPinState() {
        if (note != null) {
            if (note.noteIsPined) {
                binding.tvPinMore.setText(getResources().getString(R.string.unpin));
            } else {
                binding.tvPinMore.setText(getResources().getString(R.string.pin));
            }
        }
    }

    /**
     * initEditor() runs first so the text listener is in place before the user types. A locked
     * note starts behind the rllLocked overlay until its password is entered.
     */
    @Override
    public void setUpData() {
        initEditor();
        if (note == null) {
            initDate();
        } else {
            if (note.noteLocked)
                binding.rllLocked.setVisibility(View.VISIBLE);
            else
                binding.rllLocked.setVisibility(View.GONE);
        }
        // View-only path: the password hides the overlay but keeps the note locked.
        binding.tvViewNote.setOnClickListener(v -> {
            if (note != null)
                if (note.noteLocked) {
                    openDialogHandlePassWord(false);
                }
        });

        setLockIconState();
        setLockPinState();

        binding.imgAdd.setOnClickListener(view -> showBottomNavigationView());

        // One close button serves two panels: it closes the image menu when open, otherwise it
        // hides the tool bar.
        binding.imgClose.setOnClickListener(view -> {
            if (isOptionViewShown)
                hideOptionImageView();
            else
                hideBottomNavigationView();
        });

        // Returning true consumes every touch on the dimmed background, so views beneath it get
        // none while the panel closes.
        binding.bgDialog.setOnTouchListener((view, motionEvent) -> {
            hideOptionImageView();
            return true;
        });

        binding.bgDialogTextStyle.setOnTouchListener((view, motionEvent) -> {
            hideTextOption();
            return true;
        });

        binding.imgCloseTextOption.setOnClickListener(v -> hideTextOption());

        binding.bgDialogMore.setOnTouchListener((view, motionEvent) -> {
            hideMoreOption();
            return true;
        });

        binding.imgMoreClose.setOnClickListener(v -> hideMoreOption());

        binding.imgMore.setOnClickListener(view -> toggleMoreOptionVisibility());

        binding.lnlPhoto.setOnClickListener(this);
        binding.lnlCamera.setOnClickListener(this);
        binding.lnlScan.setOnClickListener(this);
        binding.imgText.setOnClickListener(this);

        showKeyBoard();

        binding.tvTitle.setOnClickListener(this);
        binding.tvHeading.setOnClickListener(this);
        binding.tvSmallHeading.setOnClickListener(this);
        binding.tvContent.setOnClickListener(this);

        binding.tvBold.setOnClickListener(this);
        binding.tvItalic.setOnClickListener(this);
        binding.tvUnderline.setOnClickListener(this);

        binding.tvInsertBullet.setOnClickListener(this);
        binding.tvInsertNumber.setOnClickListener(this);

        binding.tvAlignLeft.setOnClickListener(this);
        binding.tvAlignCenter.setOnClickListener(this);
        binding.tvAlignRight.setOnClickListener(this);
        binding.tvInsertIndent.setOnClickListener(this);
        binding.tvInsertOutdent.setOnClickListener(this);

        binding.imgCheckList.setOnClickListener(this);

        // The save runs inside the callback given to InterAds.showAdsBreak. isUserClickSave is set
        // before saving so the onBackPressed() right after skips its own save.
        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterAds.showAdsBreak(NoteActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        isUserClickSave = true;
                        autoSaveNote();
                        onBackPressed();
                    }
                });
            }
        });

        // The loading HUD shown here is dismissed in onSuccess() or onFailed().
        binding.lnlExportMore.setOnClickListener(v -> {
            hideMoreOption();
            DialogExportNote dialog = new DialogExportNote();
            dialog.show(getSupportFragmentManager(), "dialogExportNote");
            dialog.setOnSaveNewFolder(new DialogExportNote.IOnSaveNewFolder() {
                @Override
                public void onSaveNewFolder(String fileName, String passWord, boolean setPassWord) {
                    // Kept in fields because saveNotePDF() reads them later, in onSuccess().
                    pdfName = fileName;
                    isLockPDF = setPassWord;
                    passWordPDF = passWord;
                    dialogHudConvertPDF.show();
                    FileManager fileManager = FileManager.getInstance();
                    // Output file named after the name the user typed.
                    File pdfFile = fileManager.createTempFile(getApplicationContext(), "pdf", true, fileName);
                    Html2Pdf converter = new Html2Pdf.Companion.Builder()
                            .context(NoteActivity.this)
                            .html(content)
                            .file(pdfFile)
                            .build();
                    // Conversion reports back through onSuccess() or onFailed(); isPrintNote is
                    // false here unless a print is still pending, so the result is saved as a PDF
                    // note.
                    converter.convertToPdf(NoteActivity.this);
                }
            });
        });

        // An existing note flips its pin and is stored. A note never stored is inserted with the
        // fourth Note argument true, where every other insert here passes false; the returned id
        // is kept and isNewNote cleared so later saves update that row.
        binding.lnlPinMore.setOnClickListener(v -> {
            hideMoreOption();
            if (note != null) {
                note.noteIsPined = !note.noteIsPined;
                viewModel.updateNote(note);
                if (note.noteIsPined) {
                    Toast.makeText(NoteActivity.this, "Note Pined!", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(NoteActivity.this, "Note UnPined!", Toast.LENGTH_SHORT).show();

            } else {
                String noteTittle = binding.edtTitleNote.getText().toString().trim();
                if (TextUtils.isEmpty(noteTittle)) noteTittle = "";
                Note noe = new Note(noteTittle, content, timeCreate, true, noteFolderId);
                noe.noteId = viewModel.insertNote(noe);
                note = noe;
                isNewNote = false;
            }
            setLockPinState();
        });

        // Deletion only sets noteIsDeleted and stores the note. A locked note needs its password
        // first; an unsaved note just closes. finish() does not pass through onBackPressed(), so
        // nothing is autosaved on this path.
        binding.lnlDelete.setOnClickListener(v -> {
            hideMoreOption();
            if (note != null) {
                if (note.noteLocked) {
                    openDialogHandlePassWordDelete(note);
                } else {
                    note.noteIsDeleted = true;
                    viewModel.updateNote(note);
                    Toast.makeText(NoteActivity.this, "Note deleted!", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                Toast.makeText(NoteActivity.this, "Note deleted!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Shares the title and the note's plain text; Jsoup text() drops all tags, and images are
        // removed first.
        binding.lnlShareNoteMore.setOnClickListener(v -> {
            hideMoreOption();
            String noteTittle = binding.edtTitleNote.getText().toString().trim();
            if (TextUtils.isEmpty(noteTittle)) noteTittle = "";
            Document document = Jsoup.parse(content);
            document.select("img").remove();
            FileUtil.shareNote(NoteActivity.this, noteTittle, document.text());
        });

        binding.lnlPrintMore.setOnClickListener(v -> {
            hideMoreOption();
            // Set before conversion so the shared onSuccess() prints instead of saving; the
            // timestamp gives each print job its own file name.
            isPrintNote = true;
            FileManager fileManager = FileManager.getInstance();
            File pdfFile = fileManager.createTempFile(getApplicationContext(), "pdf", true, "Print Note - " + System.currentTimeMillis());

            Html2Pdf converter = new Html2Pdf.Companion.Builder()
                    .context(NoteActivity.this)
                    .html(content)
                    .file(pdfFile)
                    .build();
            converter.convertToPdf(NoteActivity.this);
        });

        // Only shows a toast.
        binding.lnlScanMore.setOnClickListener(v -> {
            hideMoreOption();
            Toast.makeText(NoteActivity.this, "Coming soon!", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Marks the note deleted and closes the screen only when the typed password matches the
     * note's; a wrong or empty one leaves it untouched.
     */
    private void openDialogHandlePassWordDelete(Note noe) {
        DialogOpenPassword dialog = new DialogOpenPassword();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnSavePassword(new DialogOpenPassword.IOnSavePassword() {
            @Override
            public void onSavePassword(String passWord) {
                if (TextUtils.isEmpty(passWord))
                    Toast.makeText(NoteActivity.this, R.string.empty_password, Toast.LENGTH_SHORT).show();
                else {
                    if (noe.passWord.equals(passWord)) {
                        noe.noteIsDeleted = true;
                        viewModel.updateNote(noe);
                        Toast.makeText(originalContext, "Note deleted!", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(NoteActivity.this, getResources().getString(R.string.wrong_pass), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Saves before calling super, so the note is stored before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (!isUserClickSave)
            autoSaveNote();
        super.onBackPressed();
    }


    /**
     * Stores the current title and HTML. Empty content skips saving entirely, even if a title was
     * typed. For a new note it inserts a row but leaves note null and isNewNote true; otherwise it
     * updates the loaded note in place. Any exception is printed and swallowed, so a failed save
     * does not stop the screen from closing.
     */
    private void autoSaveNote() {
        try {
            if (!TextUtils.isEmpty(content)) {
                String noteTittle = binding.edtTitleNote.getText().toString().trim();
                if (TextUtils.isEmpty(noteTittle)) noteTittle = "";
                if (isNewNote) {
                    Note noe = new Note(noteTittle, content, timeCreate, false, noteFolderId);
                    viewModel.insertNote(noe);
                } else {
                    note.noteName = noteTittle;
                    note.noteContent = content;
                    viewModel.updateNote(note);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Inserts a separate row for an exported PDF: the export name as title, the current HTML, the
     * current time, folder 1, the absolute PDF path, and the lock and password chosen in the
     * export dialog. Exceptions are printed and swallowed.
     */
    private void saveNotePDF(File file) {
        try {
            Note noe = new Note(pdfName, content, System.currentTimeMillis(), false, 1L);
            noe.isPDF = true;
            noe.noteLocked = isLockPDF;
            noe.passWord = passWordPDF;
            noe.pathPDF = file.getAbsolutePath();
            viewModel.insertNote(noe);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Locks and stores the note with the given password, even when content is empty. A new note is
     * inserted, its returned id kept and assigned to note; isNewNote is then cleared so later
     * saves update that row instead of inserting another.
     */
    private void autoSaveNote(String passWord) {
        try {
            String noteTittle = binding.edtTitleNote.getText().toString().trim();
            if (TextUtils.isEmpty(noteTittle)) noteTittle = "";
            if (isNewNote) {
                Note noe = new Note(noteTittle, content, timeCreate, false, noteFolderId);
                noe.noteLocked = true;
                noe.passWord = passWord;
                noe.noteId = viewModel.insertNote(noe);
                note = noe;
            } else {
                note.noteName = noteTittle;
                note.noteContent = content;
                note.noteLocked = true;
                note.passWord = passWord;
                viewModel.updateNote(note);
            }
            isNewNote = false;
            setLockIconState();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * New notes take their creation time from the clock here; the same instant is shown in the
     * time label.
     */
    private void initDate() {
        try {
            Date date = new Date();
            timeCreate = date.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            String time = dateFormat.format(date);
            binding.tvTime.setText(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Always returns true after flipping the tool bar state.
     */
    private boolean toggleBottomNavigationVisibility() {
        if (isBottomNavigationHidden) {
            showBottomNavigationView();
        } else {
            hideBottomNavigationView();
        }
        return true;
    }

    private void toggleOptionImageVisibility() {

        if (!isOptionViewShown) {
            showOptionImageView();
        } else {
            hideOptionImageView();
        }

    }

    /**
     * Slides the menu down by its own height, restores the camera icon's opacity and hides the
     * dimmed background that was catching touches.
     */
    private void hideOptionImageView() {
        binding.imgCamera.setAlpha(1.0f);
        isOptionViewShown = false;
        binding.cvMenuImage.animate().translationY(binding.cvMenuImage.getHeight()).setDuration(100);
        binding.bgDialog.setVisibility(View.INVISIBLE);
    }

    /**
     * Camera icon dims to 0.3 while the menu is open; translation 0 puts the menu at its laid-out
     * place.
     */
    private void showOptionImageView() {
        binding.imgCamera.setAlpha(0.3f);
        isOptionViewShown = true;
        binding.bgDialog.setVisibility(View.VISIBLE);
        binding.cvMenuImage.animate().translationY(0).setDuration(100);
    }

    private void toggleTextOptionVisibility() {

        if (!isTextOptionShown) {
            showTextOption();
        } else {
            hideTextOption();
        }

    }

    private void toggleMoreOptionVisibility() {
        if (!isOptionMoreShown) {
            showMoreOption();
        } else {
            hideMoreOption();
        }
    }

    /**
     * The keyboard comes back only when isOptionViewShown is true; otherwise it stays hidden.
     */
    private void hideMoreOption() {
        isOptionMoreShown = false;
        binding.cvMore.animate().translationY(binding.cvMore.getHeight()).setDuration(100);
        binding.bgDialogMore.setVisibility(View.INVISIBLE);
        if (isOptionViewShown) {
            showKeyBoard();
        }
    }

    /**
     * The keyboard is hidden before the panel slides in so the panel is not covered.
     */
    private void showMoreOption() {
        isOptionMoreShown = true;
        hideKeyBoard();
        binding.bgDialogMore.setVisibility(View.VISIBLE);
        binding.cvMore.animate().translationY(0).setDuration(100);
    }

    /**
     * Unlike hideMoreOption(), this always asks for the keyboard again.
     */
    private void hideTextOption() {
        isTextOptionShown = false;
        binding.cvTextStyle.animate().translationY(binding.cvTextStyle.getHeight()).setDuration(100);
        binding.bgDialogTextStyle.setVisibility(View.INVISIBLE);
        showKeyBoard();
    }

    private void showTextOption() {
        hideKeyBoard();
        isTextOptionShown = true;
        binding.bgDialogTextStyle.setVisibility(View.VISIBLE);
        binding.cvTextStyle.animate().translationY(0).setDuration(100);
    }

    /**
     * SHOW_IMPLICIT is a soft request; the system may decline it.
     */
    private void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editor, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editor.getWindowToken(), 0);
    }

    /**
     * The tool bar and the add button swap over 300 ms: one slides down by its height while the
     * other returns to place.
     */
    private void hideBottomNavigationView() {
        isBottomNavigationHidden = true;
        binding.lnlTool.animate().translationY(binding.lnlTool.getHeight()).setDuration(300);
        binding.imgAdd.animate().translationY(0).setDuration(300);
    }

    private void showBottomNavigationView() {
        isBottomNavigationHidden = false;
        binding.lnlTool.animate().translationY(0).setDuration(300);
        binding.imgAdd.animate().translationY(binding.imgAdd.getHeight()).setDuration(300);
    }

    private void initEditor() {
        WebSettings webSetting = binding.editor.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        binding.editor.setEditorFontSize(18);
        binding.editor.setEditorFontColor(Color.BLACK);
        binding.editor.setPadding(20, 20, 20, 20);
        binding.editor.setPlaceholder("Insert text here...");
        // Keeps content equal to the editor's HTML after every change.
        binding.editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                content = text;
            }
        });
    }

    /**
     * Toolbar toggle states flipped on each tap; they are not read back from the editor.
     */
    boolean boldSelected = false;
    boolean italicSelected = false;
    boolean underLineSelected = false;
    boolean isInsertBullet = false;
    boolean isInsertNumber = false;

    /**
     * Dispatches clicks from the header, the image menu and the text-style panel by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_camera:
                toggleOptionImageVisibility();
                break;
            case R.id.img_pencil:
                // DrawingActivity starts inside the callback given to InterAds.showAdsBreak; its
                // path comes back in onActivityResult().
                InterAds.showAdsBreak(NoteActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        Intent intent = new Intent(NoteActivity.this, DrawingActivity.class);
                        startActivityForResult(intent, NoteActivity.DRAWING_VIEW_CODE);
                    }
                });
                break;
            case R.id.img_check_list:
                binding.editor.insertTodo("This is todo list example");
                break;
            case R.id.img_text:
                toggleTextOptionVisibility();
                break;
            case R.id.tv_bold:
                // The button's highlight and the editor command both toggle on each tap.
                if (!boldSelected) {
                    binding.tvBold.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow_left));
                    boldSelected = true;
                } else {
                    binding.tvBold.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_left));
                    boldSelected = false;
                }
                binding.editor.setBold();
                break;
            case R.id.tv_italic:
                if (!italicSelected) {
                    binding.tvItalic.setBackground(getResources().getDrawable(R.drawable.bg_yellow));
                    italicSelected = true;
                } else {
                    binding.tvItalic.setBackground(getResources().getDrawable(R.drawable.bg_gey));
                    italicSelected = false;
                }
                binding.editor.setItalic();
                break;
            case R.id.tv_underline:
                if (!underLineSelected) {
                    binding.tvUnderline.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow_right));
                    underLineSelected = true;
                } else {
                    binding.tvUnderline.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_right));
                    underLineSelected = false;
                }
                binding.editor.setUnderline();
                break;
            case R.id.tv_title:
                clearHeadingStyle();
                binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow));
                // Title, heading and small heading map to heading levels 1, 2 and 4; each first
                // clears the other three highlights.
                binding.editor.setHeading(1);
                break;
            case R.id.tv_heading:
                clearHeadingStyle();
                binding.tvHeading.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow));
                binding.editor.setHeading(2);
                break;
            case R.id.tv_small_heading:
                clearHeadingStyle();
                binding.tvSmallHeading.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow));
                binding.editor.setHeading(4);
                break;
            case R.id.tv_content:
                clearHeadingStyle();
                binding.tvContent.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow));
                binding.editor.insertTodo2();
                break;
            // Bullets and numbers exclude each other. If numbering is on, setNumbers() is sent
            // again to turn it off before bullets toggle: with numbers on, a bullet tap sends
            // setNumbers() then setBullets().
            case R.id.tv_insert_bullet:
                if (!isInsertBullet) {
                    binding.tvInsertBullet.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow_left));
                    isInsertBullet = true;
                } else {
                    binding.tvInsertBullet.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_left));
                    isInsertBullet = false;
                }
                if (isInsertNumber) {
                    binding.tvInsertNumber.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_right));
                    binding.editor.setNumbers();
                    isInsertNumber = false;
                }
                binding.editor.setBullets();
                break;
            // Mirror of the bullet case: active bullets are turned off with setBullets() before
            // setNumbers() toggles.
            case R.id.tv_insert_number:
                if (!isInsertNumber) {
                    binding.tvInsertNumber.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow_right));
                    isInsertNumber = true;
                } else {
                    binding.tvInsertNumber.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_right));
                    isInsertNumber = false;
                }
                if (isInsertBullet) {
                    binding.tvInsertBullet.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_left));
                    binding.editor.setBullets();
                    isInsertBullet = false;
                }
                binding.editor.setNumbers();
                break;
            case R.id.tv_align_left:
                // Resets every list, alignment and indent highlight before marking the tapped one;
                // the bullet and number flags are not reset.
                clearFormatStyle();
                binding.tvAlignLeft.setBackground(getResources().getDrawable(R.drawable.bg_yellow));
                binding.editor.setAlignLeft();
                break;
            case R.id.tv_align_center:
                clearFormatStyle();
                binding.tvAlignCenter.setBackground(getResources().getDrawable(R.drawable.bg_yellow));
                binding.editor.setAlignCenter();
                break;
            case R.id.tv_align_right:
                clearFormatStyle();
                binding.tvAlignRight.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow_right));
                binding.editor.setAlignRight();
                break;
            case R.id.tv_insert_indent:
                clearFormatStyle();
                binding.tvInsertIndent.setBackground(getResources().getDrawable(R.drawable.bg_round_yellow_left));
                binding.editor.setIndent();
                break;
            case R.id.tv_insert_outdent:
                clearFormatStyle();
                binding.tvInsertOutdent.setBackground(getResources().getDrawable(R.drawable.bg_yellow));
                binding.editor.setOutdent();
                break;
            case R.id.lnl_photo:
                // Picked images are cropped, then returned under PICK_PICTURE.
                ImagePicker.with(this).galleryOnly().crop().start(PICK_PICTURE);
                hideOptionImageView();
                break;
            case R.id.lnl_camera:
                ImagePicker.with(this).cameraOnly().crop().start(PICK_PICTURE);
                hideOptionImageView();
                break;
            case R.id.lnl_scan:
                hideOptionImageView();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_PICTURE && data != null) {
                File file = FileUtil.getFilePathFromExternalAppsURI(this, data.getData());
                binding.editor.insertImage("file://" + file.getAbsolutePath(), "test", 100);
                return;
            } else if (requestCode == DRAWING_VIEW_CODE && data != null) {
                String pathImage = data.getStringExtra("drawing");
                binding.editor.insertImage("file://" + pathImage, "test", 100);
                return;
            }
        }
    }

    /**
     * Heading buttons go back to a plain white colour rather than a drawable.
     */
    private void clearHeadingStyle() {
        binding.tvTitle.setBackgroundColor(getResources().getColor(R.color.color_white));
        binding.tvHeading.setBackgroundColor(getResources().getColor(R.color.color_white));
        binding.tvSmallHeading.setBackgroundColor(getResources().getColor(R.color.color_white));
        binding.tvContent.setBackgroundColor(getResources().getColor(R.color.color_white));
    }

    /**
     * Resets the bold, italic and underline backgrounds without changing their flags.
     */
    private void clearTextStyle() {
        binding.tvBold.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_left));
        binding.tvItalic.setBackground(getResources().getDrawable(R.drawable.bg_gey));
        binding.tvUnderline.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_right));
    }

    private void clearFormatStyle() {
        binding.tvInsertBullet.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_left));
        binding.tvInsertNumber.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_right));
        binding.tvAlignLeft.setBackground(getResources().getDrawable(R.drawable.bg_gey));
        binding.tvAlignCenter.setBackground(getResources().getDrawable(R.drawable.bg_gey));
        binding.tvAlignRight.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_right));

        binding.tvInsertIndent.setBackground(getResources().getDrawable(R.drawable.bg_round_gey_left));
        binding.tvInsertOutdent.setBackground(getResources().getDrawable(R.drawable.bg_gey));
    }

    /**
     * Runs only when the output is a regular file. Inside the InterAds.showAdsBreak callback it
     * dismisses the HUD unless the activity is finishing, then either prints the file through
     * PdfDocumentAdapter and clears isPrintNote, or saves it as a PDF note and opens
     * PDFConvertedActivity with its path in "file_path".
     */
    @Override
    public void onSuccess(File file) {
        if (file.isFile()) {
            InterAds.showAdsBreak(NoteActivity.this, () -> {
                if (!isFinishing())
                    if (dialogHudConvertPDF != null) {
                        dialogHudConvertPDF.dismiss();
                    }
                if (isPrintNote) {
                    if (file.isFile()) {
                        try {
                            Uri uri = Uri.fromFile(file);
                            // The print job is named after the PDF file; a print failure is only
                            // logged.
                            mgr.print(file.getName(), new PdfDocumentAdapter(originalContext, uri), null);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    isPrintNote = false;
                } else {
                    saveNotePDF(file);
                    Intent intent = new Intent(NoteActivity.this, PDFConvertedActivity.class);
                    intent.putExtra("file_path", file.getAbsolutePath());
                    startActivity(intent);
                }

            });


        }
    }

    /**
     * Closes the loading HUD and clears the print flag, so a later export is saved. No message is
     * shown, and nothing is saved or printed.
     */
    @Override
    public void onFailed() {
        isPrintNote = false;
        if (!isFinishing()) {
            if (dialogHudConvertPDF != null) {
                dialogHudConvertPDF.dismiss();
            }
        }
    }
}
