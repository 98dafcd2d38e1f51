/*
 * Lets the user choose between sorting by date and sorting by title with two radio buttons, and
 * reports the choice to an IOnSortClickListener on OK. Check-change events keep two boolean flags
 * in step with the buttons. Click handlers keep the buttons exclusive of each other. OK reads only
 * the flags, with date taking priority, and reports nothing when neither is set.
 */
package com.aldadex.noteios.views;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aldadex.noteios.R;
import com.aldadex.noteios.base.BlurDialogFragment;
import com.aldadex.noteios.model.Note;

public class DialogSort extends BlurDialogFragment {
    private LinearLayout root;
    private EditText edtFolderName;
    private LinearLayout lnlDelete;
    private TextView tvCancel, tvOk;
    private IOnSortClickListener iOnSortClickListener;
    private RadioButton rdDate, rdTitle;

    public void setOnSortClickListener(IOnSortClickListener iOnSortClickListener) {
        this.iOnSortClickListener = iOnSortClickListener;
    }

    public interface IOnSortClickListener {
        void onSortByDate();
        void onSortByTitle();
    }

    public static DialogSort newInstance(Note note) {
        DialogSort dialog = new DialogSort();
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

    /**
     * Both flags start false and change only through listenerRadio, so a checked state the layout
     * applies before the listener is attached is not copied into them.
     */
    boolean isSortByDate = false;
    boolean isSortByTitle = false;


    private void initData() {
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // Date wins when both flags are set. With neither set, OK reports nothing and only closes
        // the dialog.
        tvOk.setOnClickListener(view -> {
            if (iOnSortClickListener != null) {
                if (isSortByDate) {
                    iOnSortClickListener.onSortByDate();
                } else {
                    if (isSortByTitle) {
                        iOnSortClickListener.onSortByTitle();
                    }
                }
            }
            dismiss();
        });

        // A tap first checks the tapped button and then runs this handler, which sets the other
        // button to the opposite state. For example, tapping an unchecked date button sets
        // isSortByDate to true, then unchecks title, which sets isSortByTitle to false.
        rdDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rdTitle.setChecked(!rdDate.isChecked());
            }
        });
        rdTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rdDate.setChecked(!rdTitle.isChecked());
            }
        });

    }

    private void initView(View view) {
        edtFolderName = view.findViewById(R.id.edt_folder_name);
        lnlDelete = view.findViewById(R.id.lnl_delete);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvOk = view.findViewById(R.id.tv_ok);
        rdDate = view.findViewById(R.id.check_box_date);
        rdTitle = view.findViewById(R.id.check_box_title);
        rdTitle.setOnCheckedChangeListener(listenerRadio);
        rdDate.setOnCheckedChangeListener(listenerRadio);
    }

    /**
     * This is a field initializer, so it already exists when initView attaches it. Any button
     * whose id is not the date id updates the title flag.
     */
    private CompoundButton.OnCheckedChangeListener listenerRadio = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (compoundButton.getId() == R.id.check_box_date) {
                isSortByDate = b;
            } else {
                isSortByTitle = b;
            }
        }
    };


    @Override
    public int onCreateView() {
        return R.layout.layout_sort_file;
    }
}
