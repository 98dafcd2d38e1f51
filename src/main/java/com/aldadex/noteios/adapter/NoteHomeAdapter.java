/*
 * Builds the home list from NoteHomeModel entries. Position 0 hosts a nested NoteFolderAdapter
 * with the folder rows. Every later position shows a row with live counts of deleted notes and
 * PDFs, plus entries for those screens and for settings. The nested adapter always takes its
 * folders from the first entry's getNoteFolderList, whatever the later entries hold. Clicks from
 * both kinds of row go to one IOnItemNoteHomeClick, which is read at click time, and the counts
 * are NoteViewModel LiveData observed under fragmentNote's lifecycle.
 */
package com.aldadex.noteios.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.R;
import com.aldadex.noteios.fragments.FragmentNote;
import com.aldadex.noteios.interfaces.IOnItemNoteHomeClick;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteFolder;
import com.aldadex.noteios.model.NoteHomeModel;
import com.aldadex.noteios.viewmodel.NoteViewModel;

import java.util.List;

public class NoteHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<NoteHomeModel> noteFolderList;
    private Context mContext;
    private NoteViewModel noteViewModel;
    /**
     * Used as the lifecycle owner for the count observers, and also handed to each nested
     * NoteFolderAdapter.
     */
    FragmentNote fragmentNote;
    private IOnItemNoteHomeClick iOnItemNoteHomeClick;


    /**
     * View type keys returned by getItemViewType. onCreateViewHolder gives every type other than
     * TYPE_ITEM the bin layout.
     */
    private int TYPE_ITEM = 0;
    private int TYPE_BIN = 1;

    public NoteHomeAdapter(Context mContext, NoteViewModel noteViewModel, FragmentNote fragmentNote) {
        this.mContext = mContext;
        this.noteViewModel = noteViewModel;
        this.fragmentNote = fragmentNote;
    }

    public void setOnItemNoteHomeClick(IOnItemNoteHomeClick iOnItemNoteHomeClick) {
        this.iOnItemNoteHomeClick = iOnItemNoteHomeClick;
    }

    /**
     * The entry count sets the row count. With one entry only the folder row shows, and with none
     * the list is empty.
     */
    public void setDataNoteFolder(List<NoteHomeModel> noteFolderList) {
        this.noteFolderList = noteFolderList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Position 0 inflates the layout that holds the nested folder list. Every other position
        // inflates the bin row.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_note_folder, parent, false);
            return new NoteHomeAdapter.NoteFolderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_bin, parent, false);
            return new NoteHomeAdapter.BinViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NoteHomeAdapter.NoteFolderViewHolder) {
            NoteHomeAdapter.NoteFolderViewHolder viewHolder = (NoteHomeAdapter.NoteFolderViewHolder) holder;
            // A fresh nested adapter is made on every bind, so its own swipe states start over
            // each time this row is rebound.
            viewHolder.noteFolderAdapter = new NoteFolderAdapter(mContext, noteViewModel, fragmentNote);
            viewHolder.rcvNoteFolder.setAdapter(viewHolder.noteFolderAdapter);
            // The folders always come from entry 0. This is the only row type bound at position 0.
            viewHolder.noteFolderAdapter.setDataNoteFolder(noteFolderList.get(0).getNoteFolderList());
            // Relays each nested event to the outer listener. The outer listener is read when the
            // event fires, so one set after binding still receives it.
            viewHolder.noteFolderAdapter.setOnItemNoteHomeClick(new IOnItemNoteHomeClick() {
                @Override
                public void onItemNoteHomeClick(NoteFolder noteFolder, int position) {
                    if (iOnItemNoteHomeClick != null) {
                        iOnItemNoteHomeClick.onItemNoteHomeClick(noteFolder, position);
                    }
                }

                @Override
                public void onItemFolderDeletedClick() {
                    // nothing
                }

                @Override
                public void onItemPDFClick() {
                    if (iOnItemNoteHomeClick != null) {
                        iOnItemNoteHomeClick.onItemPDFClick();
                    }
                }

                @Override
                public void onItemSettingClick() {
                    if (iOnItemNoteHomeClick != null) {
                        iOnItemNoteHomeClick.onItemSettingClick();
                    }
                }

                @Override
                public void onDeleteFolder(NoteFolder noteFolder, int position) {
                    if (iOnItemNoteHomeClick != null) {
                        iOnItemNoteHomeClick.onDeleteFolder(noteFolder, position);
                    }
                }
            });
        } else if (holder instanceof BinViewHolder) {

            // Bin rows appear at positions 1 and up, and each one shows the same counts and
            // actions.
            BinViewHolder viewHolder = (BinViewHolder) holder;

            // The bin row keeps two live counts, deleted notes and PDFs, both bound to
            // fragmentNote's lifecycle. Those of an earlier bind are removed first.
            if (viewHolder.countDeleted != null) {
                // countPDF is always assigned in the same bind as countDeleted, so it is non-null
                // here too.
                viewHolder.countDeleted.removeObservers(fragmentNote);
                viewHolder.countPDF.removeObservers(fragmentNote);
            }
            // The deleted-notes count is the size of each list the query emits.
            viewHolder.countDeleted = noteViewModel.getAllNoteDeleted();
            viewHolder.countDeleted.observe(fragmentNote, new Observer<List<Note>>() {
                @Override
                public void onChanged(List<Note> noteDeleted) {

                    viewHolder.tvCount.setText(String.valueOf(noteDeleted.size()));

                }
            });

            // The PDF count comes from its own query and updates independently of the deleted
            // count.
            viewHolder.countPDF = noteViewModel.getAllPDF();
            viewHolder.countPDF.observe(fragmentNote, new Observer<List<Note>>() {
                @Override
                public void onChanged(List<Note> notes) {
                    viewHolder.tvCountPDF.setText(String.valueOf(notes.size()));
                }
            });

            // The three areas of the bin row map to onItemFolderDeletedClick, onItemPDFClick and
            // onItemSettingClick in turn.
            viewHolder.lnlDeleted.setOnClickListener(view -> {
                if (iOnItemNoteHomeClick != null) {
                    iOnItemNoteHomeClick.onItemFolderDeletedClick();
                }
            });

            viewHolder.lnlPdfFile.setOnClickListener(view -> {
                if (iOnItemNoteHomeClick != null) {
                    iOnItemNoteHomeClick.onItemPDFClick();
                }
            });

            viewHolder.lnlSetting.setOnClickListener(view -> {
                if (iOnItemNoteHomeClick != null) {
                    iOnItemNoteHomeClick.onItemSettingClick();
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 2 entries, position 0 maps to TYPE_ITEM and position 1 maps to
        // TYPE_BIN.
        if (position == 0) return TYPE_ITEM;
        else return TYPE_BIN;
    }

    @Override
    public int getItemCount() {
        return noteFolderList != null ? noteFolderList.size() : 0;
    }

    /**
     * This is an inner class so its constructor can use the adapter's mContext for the layout
     * manager.
     */
    public class NoteFolderViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView rcvNoteFolder;
        public NoteFolderAdapter noteFolderAdapter;

        public NoteFolderViewHolder(@NonNull View itemView) {
            super(itemView);

            rcvNoteFolder = itemView.findViewById(R.id.rcv_note_folder);
            // The nested list scrolls vertically, using the adapter's Context rather than the
            // parent's.
            rcvNoteFolder.setLayoutManager(new LinearLayoutManager(mContext));
        }

    }


    /**
     * Keeps the LiveData from the last bind so the next bind of this holder can detach their
     * observers before adding new ones.
     */
    public class BinViewHolder extends RecyclerView.ViewHolder {


        private TextView tvCount;
        private TextView tvCountPDF;
        private LinearLayout lnlDeleted;
        private LinearLayout lnlPdfFile;
        private LinearLayout lnlSetting;
        /**
         * Both fields stay null until the first bind, which is the case the null check in
         * onBindViewHolder tests for.
         */
        private LiveData<List<Note>> countDeleted;
        private LiveData<List<Note>> countPDF;

        public BinViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCount = itemView.findViewById(R.id.tv_count);
            tvCountPDF = itemView.findViewById(R.id.tv_count_pdf);
            lnlDeleted = itemView.findViewById(R.id.lnl_recently_delete);
            lnlPdfFile = itemView.findViewById(R.id.lnl_pdf_file);
            lnlSetting = itemView.findViewById(R.id.lnl_setting);
        }
    }


}
