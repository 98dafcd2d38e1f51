package com.aldadex.noteios.base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that sets a data-binding layout as its content and obtains its own view model.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding, T extends ViewModel> extends AppCompatActivity {

    public B binding;
    public T viewModel;
    /**
     * The activity itself, so that services looked up on it (printing needs an activity) work.
     */
    public Context originalContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        originalContext = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Scoped to this activity; obtained before setUpView and setUpData so both can use it.
        viewModel = new ViewModelProvider(this).get(getViewModel());
        setUpView(savedInstanceState);
        setUpData();
    }

    public void setStatusBar(int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
    }

    /**
     * Adds the fragment to the container with the given id.
     */
    public void addFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .commit();
    }

    public abstract int getLayoutId();

    public abstract Class<T> getViewModel();

    public abstract void setUpView(Bundle savedInstanceState);

    public abstract void setUpData();

}
