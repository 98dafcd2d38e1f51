/*
 * Shows a full-screen dialog that collects a file name and an optional password for an export,
 * then reports them through IOnSaveNewFolder. onViewCreated makes a root touch dismiss the dialog.
 * It then calls initView to bind the widgets and initData to fill a timestamped default name and
 * install the listeners, in that order because initData dereferences the fields that initView
 * sets. The setPassWord field is the shared state: the checkbox listener writes it, and the OK
 * handler reads it to decide whether an empty password blocks saving.
 */
package com.aldadex.noteios.views;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BlurDialogFragment;
import com.aldadex.noteios.model.Note;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DialogExportNote extends BlurDialogFragment {

    private LinearLayout root;
    private CheckBox cbPassWord;
    private TextInputLayout textInputLayoutPass;
    private TextInputEditText textInputEditTextPass;
    private EditText edtFolderName;

    private LinearLayout lnlDelete;
    private TextView tvCancel, tvOk;
    private ImageView imgCancel;
    /**
     * Mirrors the checkbox. It starts false, and only onCheckedChanged changes it, so the password
     * requirement applies only after the user ticks the box.
     */
    private boolean setPassWord = false;
    /**
     * Optional callback. When it is null, a valid OK tap still closes the dialog without
     * reporting.
     */
    private IOnSaveNewFolder iOnSaveNewFolder;

    public void setOnSaveNewFolder(IOnSaveNewFolder iOnSaveNewFolder) {
        this.iOnSaveNewFolder = iOnSaveNewFolder;
    }

    /**
     * Puts the note into the fragment arguments under "note", so Note must be Serializable.
     */
    public static DialogExportNote newInstance(Note note) {

        Bundle args = new Bundle();
        args.putSerializable("note",note);
        DialogExportNote fragment = new DialogExportNote();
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

        // Returning false lets the touch continue to child views, but the dialog is already
        // dismissing.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                 dismiss();
                return false;
            }
        });

        // Order matters: initData uses every widget field that initView assigns.
        initView(view);
        initData();

     }

    private void initData() {

        tvCancel.setOnClickListener(view -> dismiss());

        Date currentDate = new Date(System.currentTimeMillis());
        // The pattern yields an eight-digit year-month-day, a space, then hours, minutes and
        // seconds joined by dots, formatted with the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HH.mm.ss");
        String dateNow = formatter.format(currentDate);


        // This runs before the TextWatcher below is added, so it does not update imgCancel. That
        // button's first visibility comes from the layout.
        edtFolderName.setText("PDF "+dateNow);
        // Places the cursor after the default name, so typing appends to it.
        edtFolderName.setSelection(edtFolderName.getText().length());



        // Checks in order: an empty name shows a toast and keeps the dialog open. If the box is
        // ticked and the password is empty, a second toast keeps it open. Otherwise the callback
        // receives the name, the password text and the flag, and the dialog closes.
        tvOk.setOnClickListener(view -> {
            String pdfName = edtFolderName.getText().toString().trim();
            String password = textInputEditTextPass.getText().toString().trim();
            if(TextUtils.isEmpty(pdfName)){
                Toast.makeText(requireContext(), R.string.enter_file_name, Toast.LENGTH_SHORT).show();
            }else if(setPassWord){
                if(TextUtils.isEmpty(password)){
                    Toast.makeText(requireContext(), R.string.empty_password, Toast.LENGTH_SHORT).show();
                }else{
                    if(iOnSaveNewFolder !=null){
                      iOnSaveNewFolder.onSaveNewFolder(pdfName,password,setPassWord);
                    }
                    dismiss();
                }
            }else {
                if(iOnSaveNewFolder !=null){
                    // When the box is unticked, the password field's current text is still passed
                    // along with hasPassword false. Any text typed before unticking therefore
                    // reaches the listener.
                    iOnSaveNewFolder.onSaveNewFolder(pdfName,password,setPassWord);
                }
                dismiss();
            }

        });


        cbPassWord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setPassWord = b;
                // Only toggles the visibility of the password layout. The text typed in it is kept
                // while hidden.
                if (b){
                    textInputLayoutPass.setVisibility(View.VISIBLE);
                }else {
                    textInputLayoutPass.setVisibility(View.GONE);
                }
            }
        });

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the name triggers afterTextChanged, which then hides this button.
                edtFolderName.setText("");
            }
        });

        edtFolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the name field holds at least one
                // character.
                if(TextUtils.isEmpty(editable)){
                    imgCancel.setVisibility(View.GONE);
                }else{
                    imgCancel.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initView(View view) {
         edtFolderName = view.findViewById(R.id.edt_folder_name);
         lnlDelete = view.findViewById(R.id.lnl_delete);
         tvCancel = view.findViewById(R.id.tv_cancel);
         tvOk = view.findViewById(R.id.tv_ok);
         cbPassWord = view.findViewById(R.id.check_box_pass_word);
         textInputLayoutPass = view.findViewById(R.id.etPasswordLayout);
         textInputEditTextPass = view.findViewById(R.id.edt_pass_word);
         imgCancel = view.findViewById(R.id.img_cancel);

     }


    @Override
    public int onCreateView() {
        return R.layout.layout_export_note;
    }


    /**
     * The password argument is meaningful only when hasPassword is true.
     */
    public  interface IOnSaveNewFolder{
        void onSaveNewFolder(String name, String password, boolean hasPassword);
    }

}
