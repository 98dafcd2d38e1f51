/*
 * Shows a full-screen dialog with a single name field and reports the trimmed text to an
 * IOnSaveNewFolder listener when OK is tapped. onViewCreated makes a touch on the root dismiss the
 * dialog. It then calls initView to find the widgets and initData to attach the Cancel and OK
 * handlers, and that order is required because the handlers use the found views. Cancel, OK and
 * root touches all close the dialog.
 */
package com.aldadex.noteios.views;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BlurDialogFragment;
import com.aldadex.noteios.model.Note;

public class DialogNewFolder extends BlurDialogFragment {

    private LinearLayout root;
    private EditText edtFolderName;

    private LinearLayout lnlDelete;
    private TextView tvCancel, tvOk;

      /**
       * Optional callback. When it is null, OK just closes the dialog.
       */
      private IOnSaveNewFolder iOnSaveNewFolder;

    public void setOnSaveNewFolder(IOnSaveNewFolder iOnSaveNewFolder) {
        this.iOnSaveNewFolder = iOnSaveNewFolder;
    }

    /**
     * Saves the note in the fragment arguments under "note", so Note must be Serializable.
     */
    public static DialogNewFolder newInstance(Note note) {

        Bundle args = new Bundle();
        args.putSerializable("note",note);
        DialogNewFolder fragment = new DialogNewFolder();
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

        // Returning false leaves the event for child views, though the dialog is dismissed either
        // way.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                 dismiss();
                return false;
            }
        });

        initView(view);
        initData();

     }

    private void initData() {

        tvCancel.setOnClickListener(view -> dismiss());

        tvOk.setOnClickListener(view -> {
            if(iOnSaveNewFolder!=null){
                // No validation is done: whitespace-only input reaches the listener as "", and it
                // is called before dismiss.
                iOnSaveNewFolder.onSaveNewFolder(edtFolderName.getText().toString().trim());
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
        return R.layout.layout_new_folder;
    }


    public  interface IOnSaveNewFolder{
        void onSaveNewFolder(String name);
    }

}
