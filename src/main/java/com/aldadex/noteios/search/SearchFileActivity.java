/*
 * Lets the user search saved notes and PDFs and open a result. The notes from SearchViewModel feed
 * noteAdapter, and its filter is driven in two ways. Typing in edtFolderName filters by text with
 * the type reset to FILTER_TYPE_ALL, while each category row sets a type and filters with an empty
 * query. The results list and the category scroll view swap visibility depending on which is
 * active. Tapping a result opens a plain note in NoteActivity or a PDF in an external viewer,
 * asking first for the password when the PDF is locked.
 */
package com.aldadex.noteios.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.aldadex.noteios.R;
import com.aldadex.noteios.adapter.NoteAdapter;
import com.aldadex.noteios.base.BaseBindingActivity;
import com.aldadex.noteios.databinding.ActivitySearchBinding;
import com.aldadex.noteios.interfaces.IOnItemNoteClick;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.note.NoteActivity;
import com.aldadex.noteios.utils.Constant;
import com.aldadex.noteios.views.DialogOpenPassword;

import java.io.File;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class SearchFileActivity extends BaseBindingActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * Created in setUpView and used by every listener registered in setUpData, so it must exist
     * before those listeners fire.
     */
    private NoteAdapter noteAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public Class<SearchViewModel> getViewModel() {
        return SearchViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        noteAdapter = new NoteAdapter(this);
        binding.rcvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvSearch.setAdapter(noteAdapter);
        // The cancel label acts like the back key and leaves the search screen.
        binding.tvCancel.setOnClickListener(view -> onBackPressed());

        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        noteAdapter.setOnItemNoteClick(new IOnItemNoteClick() {
            @Override
            public void onItemNoteClick(Note note, int position) {
                // PDFs open outside the app, with locked ones going through the password dialog
                // first; every other note opens in NoteActivity.
                if (note.isPDF) {
                    if (note.noteLocked) {
                        openDialogHandlePassWord(note);
                    } else {
                        openPDF(note);
                    }
                } else {
                    Intent intent = new Intent(SearchFileActivity.this, NoteActivity.class);
                    // The note travels serialized under NOTE_FOLDER inside a nested Bundle stored
                    // as NOTE_FOLDER_BUNDLE, so the receiver must unwrap both levels.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(Constant.NOTE_FOLDER, note);
                    intent.putExtra(Constant.NOTE_FOLDER_BUNDLE, bundle);
                    startActivity(intent);
                }
            }

            // Long press and the item menu do nothing on this screen.
            @Override
            public void onItemNoteLongClick(Note note, int position) {

            }

            @Override
            public void onMenuClick(Note note, int position) {

            }
        });
    }

    /**
     * Shows the password dialog and, on submit, opens the PDF only on an exact match; an empty
     * entry or a mismatch just shows a toast.
     */
    private void openDialogHandlePassWord(Note note) {
        DialogOpenPassword dialogOpenPassword = new DialogOpenPassword();
        dialogOpenPassword.show(getSupportFragmentManager(), "");
        dialogOpenPassword.setOnSavePassword(new DialogOpenPassword.IOnSavePassword() {
            @Override
            public void onSavePassword(String pass) {
                if (TextUtils.isEmpty(pass)) {
                    Toast.makeText(SearchFileActivity.this, R.string.empty_password, Toast.LENGTH_SHORT).show();
                } else if (note.passWord.equals(pass)) {
                    openPDF(note);
                } else {
                    Toast.makeText(SearchFileActivity.this, getResources().getString(R.string.wrong_pass), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Hands the PDF to another app through a content URI rather than a file path.
     */
    private void openPDF(Note note) {
        try {
            File pdfFile = new File(note.pathPDF);
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared by the app. If the file lies outside the provider's shared
            // paths, getUriForFile throws and the outer catch shows the error toast.
            Uri path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", pdfFile);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setData(path);
            pdfIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
            // The viewer activity is not kept in the back stack once the user leaves it.
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Without this grant the receiving app could not read the content URI.
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser makes the user pick a viewer each time instead of using a remembered
            // default.
            Intent intent = Intent.createChooser(pdfIntent, "Open File");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Snackbar.make(binding.rllSuggest, R.string.not_found_activity_pdf, Snackbar.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.error_open_pdf), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setUpData() {
        binding.edtFolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                noteAdapter.setTypeSearch(Constant.FILTER_TYPE_ALL);

                if (noteAdapter.getFilter() != null) {
                    noteAdapter.getFilter().filter(editable);
                }
                if (!TextUtils.isEmpty(editable)) {
                    binding.scrollView.setVisibility(View.GONE);
                    binding.rcvSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.scrollView.setVisibility(View.VISIBLE);
                    binding.rcvSearch.setVisibility(View.GONE);
                }

            }
        });
        // Each new emission from the database replaces the adapter data, and the observer stops
        // with this activity's lifecycle.
        viewModel.getAllNote().observe(this, new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
                noteAdapter.setDataNoteFolder(notes);

            }
        });
        // Clearing the text fires afterTextChanged with an empty value, which resets the filter to
        // ALL and shows the categories again; the suggestion chip is hidden as well.
        binding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.edtFolderName.setText("");
                binding.rllSuggest.setVisibility(View.GONE);
            }
        });
        // Each category row applies its filter type and shows a matching icon and label in the
        // suggestion chip.
        binding.lnlOnlyNoteFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFilterSearch(Constant.FILTER_TYPE_ONLY_NOTE);
                binding.imgSuggest.setImageDrawable(getResources().getDrawable(R.drawable.ic_note));
                binding.tvSuggest.setText(getResources().getString(R.string.only_note_file));
                binding.rllSuggest.setVisibility(View.VISIBLE);
            }
        });
        binding.lnlOnlyPdfFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFilterSearch(Constant.FILTER_TYPE_ONLY_PDF);
                binding.imgSuggest.setImageDrawable(getResources().getDrawable(R.drawable.file_pdf));
                binding.tvSuggest.setText(getResources().getString(R.string.only_file_pdf));
                binding.rllSuggest.setVisibility(View.VISIBLE);
            }
        });
        binding.lnlLockFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFilterSearch(Constant.FILTER_TYPE_LOCKED);
                binding.imgSuggest.setImageDrawable(getResources().getDrawable(R.drawable.lock2));
                binding.tvSuggest.setText(getResources().getString(R.string.locked_file));
                binding.rllSuggest.setVisibility(View.VISIBLE);
            }
        });
        binding.lnlCheckListFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFilterSearch(Constant.FILTER_TYPE_CHECK_LIST);
                binding.imgSuggest.setImageDrawable(getResources().getDrawable(R.drawable.check));
                binding.tvSuggest.setText(getResources().getString(R.string.file_with_checklist));
                binding.rllSuggest.setVisibility(View.VISIBLE);
            }
        });
        binding.lnlDrawingFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFilterSearch(Constant.FILTER_TYPE_DRAWING);
                binding.imgSuggest.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                binding.tvSuggest.setText(getResources().getString(R.string.file_with_drawing));
                binding.rllSuggest.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets the type before filtering so the filter runs with the new type. The query is empty, so
     * any text already in the search box is not applied.
     */
    private void setFilterSearch(final int typeSearch) {
        noteAdapter.setTypeSearch(typeSearch);
        if (noteAdapter.getFilter() != null) {
            noteAdapter.getFilter().filter("");
        }
        binding.scrollView.setVisibility(View.GONE);
        binding.rcvSearch.setVisibility(View.VISIBLE);
    }
}
