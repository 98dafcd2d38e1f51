/*
 * Supplies deleted notes to a RecyclerView, with rows that swipe open to restore or permanently
 * delete. setDataNoteFolder replaces the shown list and redraws it, and onBindViewHolder styles
 * each row by its position and turns the note's HTML into a plain preview plus one image. Taps,
 * long presses and the menu go to IOnItemNoteDeletedClick, while the restore and delete buttons go
 * to the nested IOnSwipeItemListener and then close the swiped row. There is no filtering here;
 * the list is shown as given.
 */
package com.aldadex.noteios.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.aldadex.noteios.R;
import com.aldadex.noteios.fragments.FragmentNote;
import com.aldadex.noteios.interfaces.IOnItemNoteDeletedClick;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.viewmodel.NoteViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class NoteDeletedAdapter extends RecyclerView.Adapter<NoteDeletedAdapter.NoteFolderViewHolder> {

    private Context mContext;
    private IOnItemNoteDeletedClick iOnItemNoteDeletedClick;
    /**
     * Shown list; stays null until setDataNoteFolder is called, and getItemCount reports zero
     * until then.
     */
    private List<Note> noteFolderList;
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private FragmentNote fragmentNote;
    private NoteViewModel noteViewModel;
    private IOnSwipeItemListener iOnSwipeItemListener;

    public NoteDeletedAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void setOnItemNoteClick(IOnItemNoteDeletedClick iOnItemNoteDeletedClick) {
        this.iOnItemNoteDeletedClick = iOnItemNoteDeletedClick;
    }

    public void setOnSwipeItemListener(IOnSwipeItemListener iOnSwipeItemListener) {
        this.iOnSwipeItemListener = iOnSwipeItemListener;
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setDataNoteFolder(List<Note> noteFolderList) {
        this.noteFolderList = noteFolderList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoteFolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_deleted, parent, false);
        return new NoteFolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteFolderViewHolder holder, int position) {
        Note note = noteFolderList.get(position);
        // The divider is hidden only under the last row.
        if (position == noteFolderList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // Single note gets the fully rounded background; otherwise the first row gets the top
        // shape, the last row the bottom shape and the rest the plain one.
        if (noteFolderList.size() == 1) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white));
        } else if (position == 0) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white_top));
        } else if (position == noteFolderList.size() - 1) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white_bottom));
        } else {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white));
        }
        // Overwritten below by the placeholder or content text when the name is empty.
        holder.tvTitle.setText(note.noteName);
        holder.rllItem.setOnClickListener(view -> {
            if (iOnItemNoteDeletedClick != null) {
                iOnItemNoteDeletedClick.onItemNoteClick(note, position);
            }
        });
        // The lock icon wins over the PDF icon when both flags are set.
        if (note.noteLocked){
            holder.imgNote.setImageDrawable(mContext.getDrawable(R.drawable.ic_note_lock));
        } else if (note.isPDF) {
            holder.imgNote.setImageDrawable(mContext.getDrawable(R.drawable.file_pdf));
        } else {
            holder.imgNote.setImageDrawable(mContext.getDrawable(R.drawable.ic_note));
        }
        // Returning true consumes the long press so no click follows it.
        holder.rllItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (iOnItemNoteDeletedClick != null) {
                    iOnItemNoteDeletedClick.onItemNoteLongClick(note, position);
                }
                return true;
            }
        });
        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemNoteDeletedClick != null) {
                    iOnItemNoteDeletedClick.onMenuClick(note, position);
                }
            }
        });
        // noteLastModifier is epoch milliseconds, shown as day/month/year in the device's default
        // time zone.
        Date date = new Date(note.noteLastModifier);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String newDateString = dateFormat.format(date);
        holder.tvDate.setText(newDateString);
        if (TextUtils.isEmpty(note.noteName)) {
            holder.tvTitle.setText(mContext.getResources().getString(R.string.empty_title));
        } else {
            holder.tvTitle.setText(note.noteName);
        }
        // Null and empty content show the no-content text with no image; otherwise the HTML is
        // parsed for a preview.
        if (note.noteContent != null) {
            if (TextUtils.isEmpty(note.noteContent)) {
                holder.tvContent.setText(mContext.getResources().getString(R.string.no_content));
                holder.imgNoteImage.setVisibility(View.GONE);
            } else {
                Document document = Jsoup.parse(note.noteContent);
                String url = "";
                // The last img tag's src wins; the tags are then removed so the text preview has
                // no image placeholders.
                for (Element element : document.getElementsByTag("img")) {
                    url = element.attr("src");
                }
                document.select("img").remove();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tvContent.setText(Html.fromHtml(document.toString(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.tvContent.setText(Html.fromHtml(document.toString()));
                }
                // An unnamed note takes its content text as the title.
                if (TextUtils.isEmpty(note.noteName)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tvTitle.setText(Html.fromHtml(document.toString(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        holder.tvTitle.setText(Html.fromHtml(document.toString()));
                    }
                }
                // Glide loads the image only when a non-empty src was found; otherwise the view is
                // hidden.
                if (TextUtils.isEmpty(url)){
                    holder.imgNoteImage.setVisibility(View.GONE);
                }else {
                    holder.imgNoteImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(url).into(holder.imgNoteImage);
                }
            }

        } else {
            holder.tvContent.setText(mContext.getResources().getString(R.string.no_content));
            holder.imgNoteImage.setVisibility(View.GONE);
        }


        // The listener is called before the row closes, and close(true) animates it shut; with no
        // listener set, the row stays open.
        holder.imgRestore.setOnClickListener(view -> {
            if (iOnSwipeItemListener != null) {
                iOnSwipeItemListener.onRestore(note, position);
                holder.swipeRevealLayout.close(true);
            }
        });
        // Same order as restore: the delete callback runs first, then the swiped row closes.
        holder.imgDelete.setOnClickListener(view -> {
            if (iOnSwipeItemListener != null) {
                iOnSwipeItemListener.onDelete(note, position);
                holder.swipeRevealLayout.close(true);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (noteFolderList != null) {
            return noteFolderList.size();
        }
        return 0;
    }

    /**
     * Looks up each row's views once per inflated item_note_deleted layout.
     */
    public class NoteFolderViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgFolder;
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvContent;
        private TextView tvFolderName;
        private View viewLine;
        private ImageView imgMenu;
        private ImageView imgNote;
        private RelativeLayout rllItem;
        private SwipeRevealLayout swipeRevealLayout;
        private ImageView imgNoteImage;
        private ImageView imgRestore;
        private ImageView imgDelete;


        public NoteFolderViewHolder(@NonNull View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            imgFolder = itemView.findViewById(R.id.img_folder);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvFolderName = itemView.findViewById(R.id.tv_folder_name);
            imgMenu = itemView.findViewById(R.id.img_menu);
            imgNote = itemView.findViewById(R.id.img_note);
            rllItem = itemView.findViewById(R.id.rll_item);
            swipeRevealLayout = itemView.findViewById(R.id.swipe_layout);
            imgNoteImage = itemView.findViewById(R.id.img_note_image);
            imgRestore = itemView.findViewById(R.id.img_restore);
            imgDelete = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * Receives the restore and delete actions with the note and its bind-time position.
     */
    public interface IOnSwipeItemListener {
        public void onDelete(Note note, int position);

        public void onRestore(Note note, int position);
    }
}
