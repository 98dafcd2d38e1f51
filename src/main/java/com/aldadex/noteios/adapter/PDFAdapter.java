/*
 * Lists Note entries as rows with a title, date, icon, text preview and optional thumbnail, and
 * sends taps, long presses and menu taps to an IOnItemNoteDeletedClick listener. setDataNoteFolder
 * supplies the list and redraws every row, and a null list counts as empty. The preview is built
 * from the note's HTML. Jsoup pulls out the first image source for Glide to load and strips the
 * img tags, and the rest is rendered with Html.fromHtml.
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
import org.jsoup.select.Elements;

public class PDFAdapter extends RecyclerView.Adapter<PDFAdapter.NoteFolderViewHolder> {


    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private List<Note> noteFolderList;
    private Context mContext;
    private NoteViewModel noteViewModel;
    private FragmentNote fragmentNote;
    private IOnItemNoteDeletedClick iOnItemNoteDeletedClick;

    /**
     * Only the Context is taken. Every row uses it for resources, drawables and Glide.
     */
    public PDFAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * May be null. Each of the three click paths checks it before calling.
     */
    public void setOnItemNoteClick(IOnItemNoteDeletedClick iOnItemNoteDeletedClick) {
        this.iOnItemNoteDeletedClick = iOnItemNoteDeletedClick;
    }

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

        final Note note = noteFolderList.get(position);

        // For example, with 3 notes, only row 2 hides its divider.
        if (position == noteFolderList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }


        // A lone row gets the shape rounded on all corners. Otherwise the first row is rounded at
        // the top, the last at the bottom, and rows in between are plain.
        if (noteFolderList.size() == 1) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white));
        } else if (position == 0) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white_top));

        } else if (position == noteFolderList.size() - 1) {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white_bottom));

        } else {
            holder.rllItem.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white));
        }


        holder.tvTitle.setText(note.noteName);

        // The note and position are captured at bind time, and the listener is replaced on each
        // rebind.
        holder.rllItem.setOnClickListener(view -> {
            if (iOnItemNoteDeletedClick != null) {
                iOnItemNoteDeletedClick.onItemNoteClick(note, position);
            }
        });

        // A locked note shows the lock icon in place of the PDF icon.
        if (note.noteLocked) {
            holder.imgNote.setImageDrawable(mContext.getDrawable(R.drawable.ic_note_lock));

        } else {
            holder.imgNote.setImageDrawable(mContext.getDrawable(R.drawable.file_pdf));
        }


        holder.rllItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (iOnItemNoteDeletedClick != null) {
                    iOnItemNoteDeletedClick.onItemNoteLongClick(note, position);
                }
                // Returning true consumes the long press, so the row's click listener does not
                // fire for the same touch.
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

        // The two-argument fromHtml exists from API 24 (N) onward. Earlier devices use the
        // one-argument form. Null content shows no text.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // For a note with content, this text is replaced below by a version without images.
            // For null content it stays empty.
            holder.tvContent.setText(Html.fromHtml(note.noteContent == null ? "" : note.noteContent, Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tvContent.setText(Html.fromHtml(note.noteContent == null ? "" : note.noteContent));
        }

        // Reads noteLastModifier as milliseconds since the epoch and formats it as
        // day/month/four-digit year in the default time zone.
        Date date = new Date(note.noteLastModifier);
        // A new formatter is created on every bind, so no formatter is shared between rows.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String fileDate = simpleDateFormat.format(date);
        holder.tvDate.setText(fileDate);

        if (note.noteContent != null) {
            // Jsoup wraps the fragment in a full html document. doc.toString() below renders that
            // whole document.
            Document doc = Jsoup.parse(note.noteContent);
            Elements noteImages = doc.getElementsByTag("img");
            String firstImgSrc = "";
            for (Element e : noteImages) {
                // keeps the first non-empty src
                if (firstImgSrc.isEmpty()) firstImgSrc = e.attr("src");
            }

            // Removes the image tags so Html.fromHtml shows only text in the preview, with no
            // placeholder for each image.
            doc.select("img").remove();

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // Overwrites the text set earlier from the raw HTML with the image-free version.
                holder.tvContent.setText(Html.fromHtml(doc.toString(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.tvContent.setText(Html.fromHtml(doc.toString()));
            }

            // Only the first src is shown. A note with two img tags gets a thumbnail for the first
            // one alone, and a note without any hides the image view.
            if (TextUtils.isEmpty(firstImgSrc)) {
                holder.imgNoteImage.setVisibility(View.GONE);
            } else {
                holder.imgNoteImage.setVisibility(View.VISIBLE);
                // Glide loads the src string as written in the HTML into the thumbnail.
                Glide.with(mContext).load(firstImgSrc).into(holder.imgNoteImage);
            }
        } else {
            // Hiding the thumbnail here stops a recycled row from keeping the previous note's
            // image.
            holder.imgNoteImage.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return noteFolderList != null ? noteFolderList.size() : 0;
    }


    /**
     * Caches the row views looked up once per inflated item_note_deleted layout, so binding does
     * not search the view tree again.
     */
    public class NoteFolderViewHolder extends RecyclerView.ViewHolder {

        private View viewLine;
        private ImageView imgFolder;
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvContent;
        private TextView tvFolderName;
        private ImageView imgNote;
        private ImageView tvDelete;
        private ImageView imgNoteImage;
        private ImageView imgMenu;
        private RelativeLayout rllItem;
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
            imgNote = itemView.findViewById(R.id.img_note);
            rllItem = itemView.findViewById(R.id.rll_item);
            swipeRevealLayout = itemView.findViewById(R.id.swipe_layout);
            imgNoteImage = itemView.findViewById(R.id.img_note_image);
        }
    }
}
