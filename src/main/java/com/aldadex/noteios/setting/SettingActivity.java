/*
 * Hosts the settings fragment inside R.id.content below a bar whose back image closes the screen,
 * and reuses HomeViewModel as its view model.
 */
package com.aldadex.noteios.setting;

import android.os.Bundle;
import android.view.View;

import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BaseBindingActivity;
import com.aldadex.noteios.databinding.ActivitySettingBinding;
import com.aldadex.noteios.fragments.FragmentSetting;
import com.aldadex.noteios.home.HomeViewModel;

public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding, HomeViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // A recreated screen gets back the fragment that the fragment manager restores.
        if (savedInstanceState == null) {
            addFragment(new FragmentSetting(), R.id.content);
        }
    }

    @Override
    public void setUpData() {
        // The back image behaves like the system back key and finishes this screen.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}
