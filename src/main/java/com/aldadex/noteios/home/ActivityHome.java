/*
 * The app's home screen. On first creation it puts a FragmentNote into R.id.content and starts
 * banner ads, then wires three header controls. The new-folder button opens DialogNewFolder and
 * inserts a NoteFolder through the shared NoteViewModel. The new-note and search buttons first go
 * through InterAds.showAdsBreak and open their screens only when that break calls back.
 */
package com.aldadex.noteios.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.aldadex.noteios.R;
import com.aldadex.noteios.ads.BannerAds;
import com.aldadex.noteios.ads.Callback;
import com.aldadex.noteios.ads.InterAds;
import com.aldadex.noteios.base.BaseBindingActivity;
import com.aldadex.noteios.databinding.ActivityHomeBinding;
import com.aldadex.noteios.fragments.FragmentNote;
import com.aldadex.noteios.model.NoteFolder;
import com.aldadex.noteios.note.NoteActivity;
import com.aldadex.noteios.search.SearchFileActivity;
import com.aldadex.noteios.viewmodel.NoteViewModel;
import com.aldadex.noteios.views.DialogNewFolder;

public class ActivityHome extends BaseBindingActivity<ActivityHomeBinding, NoteViewModel> {

    @Override
    public Class<NoteViewModel> getViewModel() {
        return NoteViewModel.class;
    }

    @Override
    public void setUpView(Bundle bundle) {
        // Sets the status bar to a fixed light colour parsed from a hex string.
        setStatusBar(Color.parseColor("#F2F1F7"));
        // Places the note list fragment into R.id.content. A recreated screen gets back the one
        // the fragment manager restores.
        if (bundle == null) {
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            // new fragment instance

            FragmentNote fragment = new FragmentNote();
            trans.add(R.id.content, fragment, null);
            trans.commit();
        }
        // Runs on every creation, including recreations, because it is outside the bundle check.
        BannerAds.initBannerAds(this);

    }

    @Override
    public void setUpData() {

        // The folder dialog returns a raw name. An empty name only shows a toast. Any other name
        // becomes a NoteFolder with a null id, which Room's autoGenerate fills in on insert.
        binding.imgNewFolder.setOnClickListener(view -> {
            DialogNewFolder dialogNewFolder = new DialogNewFolder();
            dialogNewFolder.show(getSupportFragmentManager(), "dialogNewFolder");
            // The listener is attached after show(). show() only schedules a fragment transaction,
            // so the listener is set before the user can press save.
            dialogNewFolder.setOnSaveNewFolder(folderName -> {
                if (TextUtils.isEmpty(folderName)) {
                    Toast.makeText(ActivityHome.this, R.string.required_name, Toast.LENGTH_SHORT).show();
                } else {
                    NoteFolder noteFolder = new NoteFolder(folderName);
                    viewModel.insertNoteFolder(noteFolder);
                }
            });
        });

        binding.imgNewNote.setOnClickListener((View view) -> {
            // Navigation sits inside the callback, so NoteActivity opens only once InterAds
            // invokes callback(). If it never does, the tap opens nothing.
            InterAds.showAdsBreak(ActivityHome.this, new Callback() {
                @Override
                public void callback() {
                    Intent intent = new Intent(ActivityHome.this, NoteActivity.class);
                    startActivity(intent);
                }
            });

        });
        binding.rllSearch.setOnClickListener((View view) -> {
            InterAds.showAdsBreak(ActivityHome.this, new Callback() {
                @Override
                public void callback() {
                    Intent intent = new Intent(ActivityHome.this, SearchFileActivity.class);
                    startActivity(intent);
                }
            });

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

}
