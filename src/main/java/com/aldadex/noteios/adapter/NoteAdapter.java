/*
 * Supplies note rows to a RecyclerView and narrows them through a Filter. Callers pass the list to
 * setDataNoteFolder, which stores it both as the shown list and as the full source list tempList.
 * Filtering reads tempList, and publishResults replaces only the shown list, so an empty query
 * brings every note back. onBindViewHolder styles each row by its position, turns the note's HTML
 * into a plain preview plus one image, and sends taps, long presses, menu, pin and delete to the
 * two listener interfaces. setTypeSearch picks the filter mode and should be called before
 * getFilter().filter(...).
 */
package com.aldadex.noteios.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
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
import com.aldadex.noteios.interfaces.IOnItemNoteClick;
import com.aldadex.noteios.model.Note;
import com.aldadex.noteios.model.NoteFolder;
import com.aldadex.noteios.utils.Constant;
import com.aldadex.noteios.viewmodel.NoteViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteFolderViewHolder> implements Filterable {

    private Context mContext;
    IOnItemNoteClick iOnItemNoteClick;
    /**
     * Folder whose name is shown on every row; it stays null until the two-argument
     * setDataNoteFolder supplies one.
     */
    private NoteFolder noteFolder;
    /**
     * List the RecyclerView currently shows; publishResults replaces it with a filtered list,
     * while tempList keeps the full one.
     */
    private List<Note> noteFolderList;
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private FragmentNote fragmentNote;
    private NoteViewModel noteViewModel;
    private IOnSwipeItemListener iOnSwipeItemListener;
    /**
     * Full, unfiltered list from the last setDataNoteFolder call; every filter pass starts from
     * it.
     */
    private List<Note> tempList;

    public void setOnSwipeItemListener(IOnSwipeItemListener iOnSwipeItemListener) {
        this.iOnSwipeItemListener = iOnSwipeItemListener;
    }

    public void setOnItemNoteClick(IOnItemNoteClick iOnItemNoteClick) {
        this.iOnItemNoteClick = iOnItemNoteClick;
    }

    public NoteAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Both references point at the same list, so any earlier filter result is dropped and the full
     * list is shown again.
     */
    public void setDataNoteFolder(List<Note> noteFolderList, NoteFolder noteFolder) {
        this.noteFolderList = noteFolderList;
        this.noteFolder = noteFolder;
        this.tempList = noteFolderList;
        notifyDataSetChanged();
    }

    /**
     * Leaves noteFolder as it was, so a folder set earlier still labels the rows.
     */
    public void setDataNoteFolder(List<Note> noteFolderList) {
        this.noteFolderList = noteFolderList;
        this.tempList = noteFolderList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoteFolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        return new NoteFolderViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull NoteFolderViewHolder holder, int position) {
        Note note = noteFolderList.get(position);
        // The divider is hidden only under the last row; e.g. with 3 notes, rows 0 and 1 show it
        // and row 2 does not.
        if (position == noteFolderList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // Rounds the group's corners: a single note gets all corners rounded; with 3 notes, row 0
        // gets the top shape, row 1 the plain one and row 2 the bottom shape.
        if (noteFolderList.size() == 1) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white));
        } else if (position == 0) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white_top));
        } else if (position == noteFolderList.size() - 1) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white_bottom));
        } else {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white));
        }
        // The note and position are those captured when this row was bound.
        holder.rllItem.setOnClickListener(view -> {
            if (iOnItemNoteClick != null) {
                iOnItemNoteClick.onItemNoteClick(note, position);
            }
        });

        // Returning true consumes the long press, so the plain click listener does not also fire
        // for it.
        holder.rllItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (iOnItemNoteClick != null) {
                    iOnItemNoteClick.onItemNoteLongClick(note, position);
                }
                return true;
            }
        });

        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemNoteClick != null) {
                    iOnItemNoteClick.onMenuClick(note, position);
                }
            }
        });


        // The lock icon takes precedence, so a locked PDF shows the lock, not the PDF icon.
        if (note.noteLocked) {
            holder.imgNote.setImageDrawable(mContext.getDrawable(R.drawable.ic_note_lock));
        } else if (note.isPDF) {
            holder.imgNote.setImageDrawable(mContext.getDrawable(R.drawable.file_pdf));
        } else {
            holder.imgNote.setImageDrawable(mContext.getDrawable(R.drawable.ic_note));
        }
        // Only set when a folder is known; otherwise the view keeps whatever text it already had.
        if (noteFolder != null) {
            holder.tvFolderName.setText(noteFolder.noteFolderName);
        }
        // noteLastModifier is read as epoch milliseconds and formatted in the device's default
        // time zone, e.g. day 5 of March 2024 becomes "05/03/2024".
        Date date = new Date(note.noteLastModifier);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String newDateString = dateFormat.format(date);
        holder.tvDate.setText(newDateString);
        // The placeholder title may be replaced below by the content text when the note has HTML
        // content.
        if (TextUtils.isEmpty(note.noteName)) {
            holder.tvTitle.setText(mContext.getResources().getString(R.string.empty_title));
        } else {
            holder.tvTitle.setText(note.noteName);
        }
        // Null and empty content both show the no-content text and hide the preview image.
        if (note.noteContent != null) {
            if (TextUtils.isEmpty(note.noteContent)) {
                holder.tvContent.setText(mContext.getResources().getString(R.string.no_content));
                holder.imgNoteImage.setVisibility(View.GONE);
            } else {
                // Content is treated as HTML; Jsoup builds a document so image tags can be read
                // and then removed from the text preview.
                Document document = Jsoup.parse(note.noteContent);
                String url = "";
                // Each image overwrites url, so the last img tag wins; with sources a then b, only
                // b is loaded.
                for (Element element : document.getElementsByTag("img")) {
                    url = element.attr("src");
                }
                // Images are stripped so the preview text holds no image placeholders.
                document.select("img").remove();
                // From Android N the two-argument fromHtml with compact mode is used; older
                // versions only have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tvContent.setText(Html.fromHtml(document.toString(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.tvContent.setText(Html.fromHtml(document.toString()));
                }
                // An unnamed note uses its content text as the title, replacing the placeholder
                // set above.
                if (TextUtils.isEmpty(note.noteName)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tvTitle.setText(Html.fromHtml(document.toString(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        holder.tvTitle.setText(Html.fromHtml(document.toString()));
                    }

                }
                // The image view is shown only when an img tag had a non-empty src, and Glide
                // loads that source into it.
                if (TextUtils.isEmpty(url)) {
                    holder.imgNoteImage.setVisibility(View.GONE);
                } else {
                    holder.imgNoteImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(url).into(holder.imgNoteImage);
                }
            }

        } else {
            holder.tvContent.setText(mContext.getResources().getString(R.string.no_content));
            holder.imgNoteImage.setVisibility(View.GONE);
        }

        // Pin and delete both go to the swipe listener and do nothing when none is set.
        holder.imgPin.setOnClickListener(view -> {
            if (iOnSwipeItemListener != null) {
                iOnSwipeItemListener.onPin(note, position);
            }
        });

        holder.imgDelete.setOnClickListener(view -> {
            if (iOnSwipeItemListener != null) {
                iOnSwipeItemListener.onDelete(note, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero rows until setDataNoteFolder is first called.
        if (noteFolderList != null) {
            return noteFolderList.size();
        }
        return 0;
    }

    /**
     * Looks up each row's views once per inflated item_note layout so binding can reuse them.
     */
    public class NoteFolderViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgFolder;
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvContent;
        private TextView tvFolderName;
        private ImageView tvDelete;
        private View viewLine;
        private ImageView imgMenu;
        private RelativeLayout rllItem;
        private ImageView imgNote;
        private ImageView imgNoteImage;
        private ImageView imgPin;
        private ImageView imgDelete;
        private SwipeRevealLayout swipeRevealLayout;


        public NoteFolderViewHolder(@NonNull View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            imgFolder = itemView.findViewById(R.id.img_folder);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvFolderName = itemView.findViewById(R.id.tv_folder_name);
            tvDelete = itemView.findViewById(R.id.img_delete);
            imgMenu = itemView.findViewById(R.id.img_menu);
            rllItem = itemView.findViewById(R.id.rll_item);
            swipeRevealLayout = itemView.findViewById(R.id.swipe_layout);
            imgNote = itemView.findViewById(R.id.img_note);
            imgNoteImage = itemView.findViewById(R.id.img_note_image);
            imgPin = itemView.findViewById(R.id.img_pin);
            imgDelete = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * Receives the swipe actions with the note and its bind-time position.
     */
    public interface IOnSwipeItemListener {
        public void onDelete(Note note, int position);

        public void onPin(Note note, int position);
    }

    /**
     * Chooses which branch of the filter runs; it defaults to the free-text search over all notes.
     */
    private int TYPE_SEARCH = Constant.FILTER_TYPE_ALL;

    public void setTypeSearch(int TYPE_SEARCH) {
        this.TYPE_SEARCH = TYPE_SEARCH;
    }

    /**
     * Always returns the same filter instance, so its mode is whatever setTypeSearch set last.
     */
    @Override
    public Filter getFilter() {
        return FilesFilterAll;
    }

    private Filter FilesFilterAll = new Filter() {

        //Automatic on background thread
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A local list, so the adapter's list changes only in publishResults on the UI thread.
            List<Note> noteFolderList;
            // The query is lower-cased and trimmed, e.g. " Shop " becomes "shop", and the fields
            // it is matched against are lower-cased too.
            String filterPattern = constraint.toString().toLowerCase().trim();
            // Free-text search over name, content and, when present, the PDF path; notes whose
            // lower-cased content contains the app's package name are left out, as the drawing
            // mode below selects exactly those.
            if (TYPE_SEARCH == Constant.FILTER_TYPE_ALL) {
                if (filterPattern.isEmpty()) {
                    noteFolderList = tempList;
                } else {
                    List<Note> filteredList = new ArrayList<>();
                    for (Note note : tempList) {
                        if (note.pathPDF != null) {
                            if (((note.noteName.toLowerCase().contains(filterPattern)) || (note.noteContent.toLowerCase().contains(filterPattern)) || note.pathPDF.toLowerCase().contains(filterPattern)) && (!note.noteContent.toLowerCase().contains(mContext.getPackageName()))) {
                                filteredList.add(note);
                            }
                        } else {
                            if (((note.noteName.toLowerCase().contains(filterPattern)) || (note.noteContent.toLowerCase().contains(filterPattern))) && (!note.noteContent.toLowerCase().contains(mContext.getPackageName()))) {
                                filteredList.add(note);
                            }
                        }
                    }
                    noteFolderList = filteredList;
                }
            } else if (TYPE_SEARCH == Constant.FILTER_TYPE_LOCKED) {
                // This mode and the next four ignore the query text and pick notes by kind only.
                List<Note> filteredList = new ArrayList<>();
                for (Note note : tempList) {
                    if (note.noteLocked) {
                        filteredList.add(note);
                    }
                }
                noteFolderList = filteredList;
            } else if (TYPE_SEARCH == Constant.FILTER_TYPE_DRAWING) {
                // A note counts as a drawing when its lower-cased content contains the app's
                // package name.
                List<Note> filteredList = new ArrayList<>();
                for (Note note : tempList) {
                    if ((note.noteContent.toLowerCase().contains(mContext.getPackageName()))) {
                        filteredList.add(note);
                    }
                }
                noteFolderList = filteredList;
            } else if (TYPE_SEARCH == Constant.FILTER_TYPE_CHECK_LIST) {
                // Case-sensitive match on the literal "checkbox" in the raw content.
                List<Note> filteredList = new ArrayList<>();
                for (Note note : tempList) {
                    if (note.noteContent.contains("checkbox")) {
                        filteredList.add(note);
                    }
                }
                noteFolderList = filteredList;
            } else if (TYPE_SEARCH == Constant.FILTER_TYPE_ONLY_NOTE) {
                // Notes without the PDF flag.
                List<Note> filteredList = new ArrayList<>();
                for (Note note : tempList) {
                    if (!note.isPDF) {
                        filteredList.add(note);
                    }
                }
                noteFolderList = filteredList;
            } else if (TYPE_SEARCH == Constant.FILTER_TYPE_ONLY_PDF) {
                // Notes with the PDF flag.
                List<Note> filteredList = new ArrayList<>();
                for (Note note : tempList) {
                    if (note.isPDF) {
                        filteredList.add(note);
                    }
                }
                noteFolderList = filteredList;
            } else {
                // Any other mode searches only name and content, with no PDF path match and no
                // drawing exclusion.
                if (filterPattern.isEmpty()) {
                    noteFolderList = tempList;
                } else {
                    List<Note> filteredList = new ArrayList<>();
                    for (Note note : tempList) {
                        if ((note.noteName.toLowerCase().contains(filterPattern)) || (note.noteContent.toLowerCase().contains(filterPattern))) {
                            filteredList.add(note);
                        }
                    }
                    noteFolderList = filteredList;

                }
            }

            // The results carry the list chosen above to publishResults.
            FilterResults results = new FilterResults();
            // When the query is empty in a text mode this is tempList itself, so the full list is
            // shown again.
            results.values = noteFolderList;
            return results;
        }

        //Automatic on UI thread
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Swaps in the result and redraws on the UI thread.
            noteFolderList = (ArrayList<Note>) filterResults.values;
            // Redraws every row, so row backgrounds and dividers are recomputed for the new first
            // and last positions.
            notifyDataSetChanged();
        }
    };
}
