package com.aldadex.noteios.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BaseBindingFragment;
import com.aldadex.noteios.databinding.FragmentSettingBinding;
import com.aldadex.noteios.viewmodel.SettingViewModel;

/**
 * Settings page: shows the app's name (set in the layout) and its version name.
 */
public class FragmentSetting extends BaseBindingFragment<FragmentSettingBinding, SettingViewModel> {

    @Override
    protected Class<SettingViewModel> getViewModel() {
        return SettingViewModel.class;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        try {
            PackageInfo info = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0);
            binding.tvVersion.setText(getString(R.string.version, info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this is not reached.
            binding.tvVersion.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
