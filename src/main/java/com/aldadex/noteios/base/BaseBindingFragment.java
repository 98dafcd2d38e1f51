/*
 * Base for fragments that inflate a data-binding layout and share a ViewModel with their host
 * activity. onCreateView inflates getLayoutId into binding. onViewCreated then fetches viewModel
 * and only after that calls initView and then initData, so both hooks can rely on binding and
 * viewModel being set.
 */
package com.aldadex.noteios.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseBindingFragment<B extends ViewDataBinding, T extends ViewModel> extends Fragment {

    public B binding;
    public T viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every fragment of the same activity asking for the same class
        // gets one shared instance.
        viewModel = new ViewModelProvider(requireActivity()).get(getViewModel());
        initView(view, savedInstanceState);
        initData();
    }

    public abstract int getLayoutId();

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);

    protected abstract Class<T> getViewModel();

    protected abstract void initData();

}
