/*
 * Shows a file by name and offers to share it or open it in another app. In setUpView, the path
 * from the "file_path" extra becomes a content URI from the FileProvider whose authority is the
 * package name plus ".provider". Both button handlers capture that one URI, and each outgoing
 * intent grants read access to it.
 */
package com.aldadex.noteios.pdf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BaseBindingActivity;
import com.aldadex.noteios.databinding.ActivityConvertedBinding;
import com.aldadex.noteios.home.HomeViewModel;

import java.io.File;

public class PDFConvertedActivity extends BaseBindingActivity<ActivityConvertedBinding, HomeViewModel> {

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // Without the "file_path" extra this is null, and the File constructor below throws
        // NullPointerException.
        String filePath = getIntent().getStringExtra("file_path");


        File file =new File(filePath);

        // getUriForFile throws IllegalArgumentException when the file lies outside the paths this
        // provider shares.
        final Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", file);

        binding.imgBack.setOnClickListener((v-> onBackPressed()));

        binding.bntShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFile(uri);
            }
        });

        binding.btnOpenWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFileWith(uri);
            }
        });

        binding.tvFileName.setText(file.getName());


    }

    @Override
    public void setUpData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_converted;
    }
    private void shareFile(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setAction(Intent.ACTION_SEND);
        // A generic binary type lets the chooser list any app that accepts a stream, whatever the
        // file's format.
        shareIntent.setType("application/octet-stream");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);


        startActivity(Intent.createChooser(shareIntent, "Share Document"));
    }



    private void openFileWith(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*" , "application/pdf"});
            // setFlags replaces every flag, so it must come before addFlags or the read grant
            // would be lost.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent chooserIntent = Intent.createChooser(intent, "Open File");

            try {
                startActivity(chooserIntent);
            } catch (ActivityNotFoundException e) {
                // Reached when no app can handle the chooser intent; other failures fall to the
                // outer catch and its toast.
                Snackbar.make(binding.bntShare, "Install PDF reader application.", Snackbar.LENGTH_LONG).show();
            }
        }
        catch (Exception e) {
            Toast.makeText(this, "Unknown error occurs when opening a file", Toast.LENGTH_LONG).show();
        }
    }

}
