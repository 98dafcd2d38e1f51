package com.aldadex.noteios.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: the view is inflated from the layout id that the subclass returns
 * from onCreateView(); the look of the window comes from the style the subclass sets.
 */
public abstract class BlurDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(onCreateView(), container, false);
    }

    /**
     * The layout resource id of the dialog's content.
     */
    public abstract int onCreateView();

}
