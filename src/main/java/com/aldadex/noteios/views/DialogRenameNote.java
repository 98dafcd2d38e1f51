/*
 * Asks for a new note name in one text field and reports it, trimmed, to an IOnSaveNewFolder
 * listener when OK is tapped. It reuses the new-folder layout. Cancel, or a touch on the
 * background, closes the dialog without calling the listener.
 */
package com.aldadex.noteios.views;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BlurDialogFragment;
import com.aldadex.noteios.model.Note;

public class DialogRenameNote extends BlurDialogFragment {
    private LinearLayout root;
    private EditText edtFolderName;
    private LinearLayout lnlDelete;
    private TextView tvCancel, tvOk;
    private IOnSaveNewFolder iOnSaveNewFolder;

    public void setOnSaveNewFolder(IOnSaveNewFolder iOnSaveNewFolder) {
        this.iOnSaveNewFolder = iOnSaveNewFolder;
    }

    public interface IOnSaveNewFolder {
        void onSaveNewFolder(String noteName);
    }

    public static DialogRenameNote newInstance(Note note) {
        DialogRenameNote dialog = new DialogRenameNote();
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
        // Touches not consumed by a child reach the root and dismiss; returning false leaves the
        // event unconsumed.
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
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // Whitespace is trimmed, so "  Draft " is reported as "Draft", and an empty field reports
        // "". No length or duplicate check is made here, and the dialog closes even without a
        // listener.
        tvOk.setOnClickListener(view -> {
            if (iOnSaveNewFolder != null) {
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
        // Supplies the shared new-folder layout as this dialog's view.
        return R.layout.layout_new_folder;
    }
}
