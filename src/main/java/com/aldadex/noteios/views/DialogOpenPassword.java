/*
 * Collects a password from one text field and passes it, trimmed, to an IOnSavePassword listener
 * when OK is tapped. Cancel, or a touch outside the content, closes the dialog without reporting
 * anything. The listener must be set before OK is tapped, or the input is dropped.
 */
package com.aldadex.noteios.views;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BlurDialogFragment;
import com.aldadex.noteios.model.Note;

public class DialogOpenPassword extends BlurDialogFragment {
    private LinearLayout root;
    private TextInputEditText edtFolderName;
    private LinearLayout lnlDelete;
    private TextView tvCancel, tvOk;
    private IOnSavePassword onSavePassword;

    public void setOnSavePassword(IOnSavePassword onSavePassword) {
        this.onSavePassword = onSavePassword;
    }

    public interface IOnSavePassword {
        void onSavePassword(String password);
    }

    public static DialogOpenPassword newInstance(Note note) {
        DialogOpenPassword dialog = new DialogOpenPassword();
        Bundle args = new Bundle();
        args.putSerializable("note", note);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A touch that no child consumes reaches the root and closes the dialog; returning false
        // leaves the event unconsumed.
        ViewGroup constraintLayout = view.findViewById(R.id.root);
        constraintLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        initView(view);
        initData();
    }

    private void initData() {
        // Cancel only closes the dialog and never calls the listener.
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // Surrounding whitespace is trimmed before reporting, so "  abc " arrives as "abc", and
        // blank input arrives as an empty string. The dialog closes whether or not a listener is
        // set.
        tvOk.setOnClickListener(view -> {
            if (onSavePassword != null) {
                onSavePassword.onSavePassword(edtFolderName.getText().toString().trim());
            }
            dismiss();
        });

    }

    private void initView(View view) {
        edtFolderName = view.findViewById(R.id.edt_folder_name);
        lnlDelete = view.findViewById(R.id.lnl_delete);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvOk = view.findViewById(R.id.tv_ok);
    }

    @Override
    public int onCreateView() {
        return R.layout.layout_dialog_open_password;
    }
}
