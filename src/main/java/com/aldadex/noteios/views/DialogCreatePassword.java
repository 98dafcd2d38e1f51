/*
 * Shows a full-screen dialog with one text field and hands its trimmed text to an IOnSavePassword
 * listener when OK is tapped. onViewCreated makes any touch on the root dismiss the dialog. It
 * then calls initView, which binds the widgets, and initData, which attaches the Cancel and OK
 * handlers. The listener lives only in a field, so it has to be set on the instance that is shown.
 */
package com.aldadex.noteios.views;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BlurDialogFragment;
import com.aldadex.noteios.model.Note;

public class DialogCreatePassword extends BlurDialogFragment {

    private LinearLayout root;
    private TextInputEditText edtFolderName;
    private LinearLayout lnlDelete;
    private TextView tvCancel, tvOk;

      /**
       * Optional callback. When it is null, OK still closes the dialog without reporting anything.
       */
      private IOnSavePassword onSavePassword;

    public void setOnSavePassword(IOnSavePassword onSavePassword) {
        this.onSavePassword = onSavePassword;
    }

    /**
     * Stores the note in the fragment arguments under "note", which requires Note to be
     * Serializable and lets it survive fragment re-creation.
     */
    public static DialogCreatePassword newInstance(Note note) {

        Bundle args = new Bundle();
        args.putSerializable("note",note);
        DialogCreatePassword fragment = new DialogCreatePassword();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,R.style.FullScreenDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup root = view.findViewById(R.id.root);

        // Returning false leaves the touch unconsumed, so child views still receive it, but any
        // touch that reaches the root closes the dialog.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                 dismiss();
                return false;
            }
        });

        // initView has to run first, because initData dereferences tvCancel, tvOk and
        // edtFolderName.
        initView(view);
        initData();

     }

    private void initData() {

        tvCancel.setOnClickListener(view -> dismiss());

        tvOk.setOnClickListener(view -> {
            if(onSavePassword !=null){
                // The text is trimmed but not validated. For example, "  abc " is reported as
                // "abc", and an empty field is reported as "".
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
        return R.layout.layout_dialog_create_password;
    }


    /**
     * Implemented by the host to receive the entered text. It is called at most once per OK tap.
     */
    public  interface IOnSavePassword{
        void onSavePassword(String password);
    }

}
