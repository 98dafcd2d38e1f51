/*
 * Hosts a FragmentPDF in the R.id.content container and supplies activity_pdf as its layout, with
 * HomeViewModel as its view model type. The back image leads to the same back navigation as the
 * system key.
 */
package com.aldadex.noteios.pdf;

import android.os.Bundle;
import android.view.View;

import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BaseBindingActivity;
import com.aldadex.noteios.databinding.ActivityPdfBinding;
import com.aldadex.noteios.fragments.FragmentPDF;
import com.aldadex.noteios.home.HomeViewModel;

public class PDFActivity extends BaseBindingActivity<ActivityPdfBinding, HomeViewModel> {

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // A recreated screen gets back the fragment that the fragment manager restores.
        if (savedInstanceState == null) {
            addFragment(new FragmentPDF(), R.id.content);
        }
    }

    @Override
    public void setUpData() {
        // Delegating to onBackPressed keeps the on-screen back image and the hardware back key on
        // one path.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }
}
