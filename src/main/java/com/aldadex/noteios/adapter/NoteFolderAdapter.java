/*
 * Shows note folders as rounded, swipeable rows, each with a live note count, and passes taps and
 * confirmed deletions to an IOnItemNoteHomeClick listener. The caller supplies the list through
 * setDataNoteFolder, and getItemCount treats a null list as empty. Each bind does three things: it
 * picks the row's background from the row's place in the list, it binds the swipe layout to the
 * folder id through one shared ViewBinderHelper, and it observes a NoteViewModel LiveData under
 * fragmentNote's lifecycle. onViewRecycled removes those observers so a reused row stops taking
 * counts from the folder it held before.
 */
package com.aldadex.noteios.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.civitasv.ioslike.dialog.DialogNormal;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.aldadex.noteios.R;
import com.aldadex.noteios.fragments.FragmentNote;
import com.aldadex.noteios.interfaces.IOnItemNoteHomeClick;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteFolder;
import com.aldadex.noteios.viewmodel.NoteViewModel;

import java.util.List;

public class NoteFolderAdapter extends RecyclerView.Adapter<NoteFolderAdapter.NoteFolderViewHolder> {


    /**
     * Tracks each row's swipe state by the key passed to bind. Because one instance serves all
     * rows, a recycled view shows the state of the folder it now holds.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    private List<NoteFolder> noteFolderList;
    private Context mContext;
    private NoteViewModel noteViewModel;
    private FragmentNote fragmentNote;
    /**
     * May be null. Every call site checks it first, so clicks are simply dropped until a listener
     * is set.
     */
    IOnItemNoteHomeClick iOnItemNoteHomeClick;

    public NoteFolderAdapter(Context mContext, NoteViewModel noteViewModel, FragmentNote fragmentNote) {
        this.mContext = mContext;
        this.noteViewModel = noteViewModel;
        this.fragmentNote = fragmentNote;
    }

    public void setOnItemNoteHomeClick(IOnItemNoteHomeClick iOnItemNoteHomeClick) {
        this.iOnItemNoteHomeClick = iOnItemNoteHomeClick;
    }

    /**
     * notifyDataSetChanged rebinds every row because no diff is computed, and it restarts each
     * row's count observer.
     */
    public void setDataNoteFolder(List<NoteFolder> noteFolderList) {
        this.noteFolderList = noteFolderList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoteFolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_folder, parent, false);
        return new NoteFolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteFolderViewHolder holder, int position) {

        // Only the last row hides its divider. For example, with 3 folders, row 2 hides it and
        // rows 0 and 1 show it.
        NoteFolder noteFolder = noteFolderList.get(position);
        if (position == noteFolderList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }


        if (position == noteFolderList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        }

        // Set from the folder name first. Row 0 is overwritten with the all-notes label just
        // below.
        holder.tvTitle.setText(noteFolder.noteFolderName);

        // The first row always stands for all notes
        if (noteFolderList.size() == 1) {
            // A single row is both top and bottom, so it gets the shape rounded on all corners.
            // With 4 rows, row 0 gets the top-rounded shape, row 3 the bottom-rounded one, and
            // rows 1 and 2 the plain one.
            holder.tvTitle.setText(mContext.getResources().getString(R.string.all_notes));
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white));
        } else if (position == 0) {
            holder.tvTitle.setText(mContext.getResources().getString(R.string.all_notes));
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white_top));
        } else if (position == noteFolderList.size() - 1) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white_bottom));
        } else {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white));
        }

        // The swipe state key is the folder id as a string, so two folders with the same id would
        // share an open or closed state.
        viewBinderHelper.bind(holder.swipeRevealLayout, String.valueOf(noteFolder.noteFolderId));

        // Locks swiping only for the row bound under the key "1", which is the string form of a
        // folder id of 1.
        viewBinderHelper.lockSwipe("1");

        // Row 0 counts every note, while other rows count the notes with their folder's id.
        // Observers are tied to fragmentNote's lifecycle and removed when the row is recycled.
        if (position == 0) {
            holder.countNotes = noteViewModel.getAllNote();
            holder.countNotes.observe(fragmentNote, new Observer<List<Note>>() {
                @Override
                public void onChanged(List<Note> notes) {
                    // The count is the size of whatever list the query emits, and it is shown
                    // again on each change.
                    holder.tvCount.setText(String.valueOf(notes.size()));
                }
            });
        } else {
            // Each bind stores a new LiveData in the holder, and onViewRecycled detaches it
            // through that field.
            holder.countNotes = noteViewModel.getAllNoteByID(noteFolder.noteFolderId);
            holder.countNotes.observe(fragmentNote, new Observer<List<Note>>() {
                @Override
                public void onChanged(List<Note> notes) {
                    holder.tvCount.setText(String.valueOf(notes.size()));
                }
            });
        }


        // This listener is replaced on every bind, so it always refers to the folder and position
        // of the latest bind.
        holder.tvDelete.setOnClickListener(view -> {

            // Row 0 is the all-notes row and can't be deleted. Tapping its delete icon only closes
            // the swipe.
            if (position != 0) {
                new DialogNormal(mContext).setTitle(R.string.delete_folder)
                        .setTitleClickListener(view1 -> {
                        })
                        .setContent(R.string.delete_folder_des, view1 -> {

                        })
                        .setConfirm(R.string.delete, view1 -> {
                            if (iOnItemNoteHomeClick != null) {
                                // The listener performs the removal. The position is the one
                                // captured when this row was bound.
                                iOnItemNoteHomeClick.onDeleteFolder(noteFolder, position);

                            }
                        })
                        .setCancel(R.string.cancel, view1 -> {
                            // Cancelling closes the swipe so the delete icon is hidden again.
                            holder.swipeRevealLayout.close(true);

                        })
                        .setCancelStyle(new DialogTextStyle.Builder(mContext)
                                .color(R.color.yellow_light)
                                .typeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
                                .build())
                        .setConfirmStyle(new DialogTextStyle.Builder(mContext)
                                .color(R.color.colorPrimaryDark)
                                .typeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
                                .build())
                        .setCanceledOnTouchOutside(true).show();

            } else {
                holder.swipeRevealLayout.close(true);
            }

        });


        // A tap on the row body passes the folder and its bound position to the listener.
        holder.rllItem.setOnClickListener(view -> {
            if (iOnItemNoteHomeClick != null) {
                iOnItemNoteHomeClick.onItemNoteHomeClick(noteFolder, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return noteFolderList != null ? noteFolderList.size() : 0;
    }

    @Override
    public void onViewRecycled(@NonNull NoteFolderViewHolder holder) {
        // Null when this holder was never bound, so there is nothing to detach.
        if (holder.countNotes != null) {
            holder.countNotes.removeObservers(fragmentNote);
        }
    }


    /**
     * Holds the row's views, plus the count query it currently observes, so that query can be
     * detached on recycle.
     */
    public class NoteFolderViewHolder extends RecyclerView.ViewHolder {

        private View viewLine;
        private ImageView imgFolder;
        private TextView tvTitle;
        private ImageView tvDelete;
        private TextView tvCount;
        private ImageView imgMenu;
        private RelativeLayout rllItem;
        private SwipeRevealLayout swipeRevealLayout;
        /**
         * The LiveData observed by the latest bind. It is replaced on each bind and cleared of
         * observers in onViewRecycled.
         */
        private LiveData<List<Note>> countNotes;


        public NoteFolderViewHolder(@NonNull View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            imgFolder = itemView.findViewById(R.id.img_folder);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCount = itemView.findViewById(R.id.tv_count);
            // Although typed ImageView and named like text, this field is the delete icon that
            // opens the confirmation dialog.
            tvDelete = itemView.findViewById(R.id.img_delete);
            imgMenu = itemView.findViewById(R.id.img_menu);
            rllItem = itemView.findViewById(R.id.rll_item);
            swipeRevealLayout = itemView.findViewById(R.id.swipe_layout);

        }
    }


    /**
     * A callback type declared here. This adapter reports deletions through
     * IOnItemNoteHomeClick.onDeleteFolder instead.
     */
    public interface IOnDeleteFolderClick {
        void onFolderDeleteClick();
    }


}
