/*
 * Lists PDF entries as sections, each row a nested RecyclerView driven by a PDFAdapter filled from
 * one AllNoteModel's note list. Models whose isPinNote is true become collapsible pinned sections
 * with a rotating arrow header. The rest show a plain title. Item clicks from each PDFAdapter
 * arrive through IOnItemNoteDeletedClick and are forwarded to the single IOnItemNoteClick set
 * here; no swipe handling is wired. The collapse flag and saved height are adapter fields shared
 * by all pinned sections.
 */
package com.aldadex.noteios.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldadex.noteios.R;
import com.aldadex.noteios.interfaces.IOnItemNoteClick;
import com.aldadex.noteios.interfaces.IOnItemNoteDeletedClick;
import com.aldadex.noteios.model.AllNoteModel;
import com.aldadex.noteios.model.Note;

import java.util.List;

public class AllPDFAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;
    private List<AllNoteModel> allNoteModels;
    private IOnItemNoteClick iOnItemNoteClick;

    /**
     * Codes returned by getItemViewType; onCreateViewHolder builds a NoteViewHolder for TYPE_ITEM
     * and a PinViewHolder for anything else.
     */
    private int TYPE_ITEM = 0;
    private int TYPE_PIN = 1;

    /**
     * True while the pinned list is open, meaning the next tap collapses it; one value covers
     * every pinned row.
     */
    private boolean isPinLayoutHidden = true;
    /**
     * Height in pixels captured when the pinned list collapses, then used as the target when it
     * expands again; 0 before any collapse.
     */
    private int height = 0;

    public AllPDFAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemNoteClick(IOnItemNoteClick iOnItemNoteClick) {
        this.iOnItemNoteClick = iOnItemNoteClick;
    }

    /**
     * The passed list is kept as is and every section is rebound.
     */
    public void setDataNote(List<AllNoteModel> allNoteModels) {
        this.allNoteModels = allNoteModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Same layout for both types; the holder class alone decides how the row is bound.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_note, parent, false);
            return new NoteViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_note, parent, false);
            return new PinViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NoteViewHolder) {

            NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
            noteViewHolder.tvTitle.setText(R.string.pdf);

            // Each bind creates a new PDFAdapter so a reused holder shows only the current
            // section's entries.
            noteViewHolder.noteAdapter = new PDFAdapter(mContext);
            noteViewHolder.rcvNoteFolder.setAdapter(noteViewHolder.noteAdapter);
            // Unlike the note screen, only the note list is passed; no folder is given to
            // PDFAdapter.
            noteViewHolder.noteAdapter.setDataNoteFolder(allNoteModels.get(position).getNoteList());

            // The nested adapter takes an IOnItemNoteDeletedClick; its calls are bridged to this
            // adapter's IOnItemNoteClick, looked up when each event happens and skipped while it
            // is null.
            noteViewHolder.noteAdapter.setOnItemNoteClick(new IOnItemNoteDeletedClick() {
                @Override
                public void onItemNoteClick(Note note, int pos) {
                    if (iOnItemNoteClick != null) {
                        iOnItemNoteClick.onItemNoteClick(note, pos);
                    }
                }

                @Override
                public void onItemNoteLongClick(Note note, int pos) {
                    if (iOnItemNoteClick != null) {
                        iOnItemNoteClick.onItemNoteLongClick(note, pos);
                    }
                }

                @Override
                public void onMenuClick(Note note, int pos) {
                    if (iOnItemNoteClick != null) {
                        iOnItemNoteClick.onItemNoteLongClick(note, pos);
                    }

                }
            });

        } else if (holder instanceof PinViewHolder) {
            PinViewHolder pinViewHolder = (PinViewHolder) holder;
            // The arrow is turned visible only for pinned sections.
            pinViewHolder.imgHidePinLayout.setVisibility(View.VISIBLE);
            pinViewHolder.tvTitle.setText(R.string.pinned);

            pinViewHolder.noteAdapter = new PDFAdapter(mContext);
            pinViewHolder.rcvNoteFolder.setAdapter(pinViewHolder.noteAdapter);
            pinViewHolder.noteAdapter.setDataNoteFolder(allNoteModels.get(position).getNoteList());
            pinViewHolder.noteAdapter.setOnItemNoteClick(new IOnItemNoteDeletedClick() {
                @Override
                public void onItemNoteClick(Note note, int pos) {
                    if (iOnItemNoteClick != null) {
                        iOnItemNoteClick.onItemNoteClick(note, pos);
                    }
                }

                @Override
                public void onItemNoteLongClick(Note note, int pos) {
                    if (iOnItemNoteClick != null) {
                        iOnItemNoteClick.onItemNoteLongClick(note, pos);
                    }
                }

                @Override
                public void onMenuClick(Note note, int pos) {
                    if (iOnItemNoteClick != null) {
                        iOnItemNoteClick.onItemNoteLongClick(note, pos);
                    }

                }
            });

            // Header tap on a pinned section collapses or expands its nested list and rotates the
            // arrow.
            pinViewHolder.rllTitle.setOnClickListener(v -> onSlideViewButtonClick(pinViewHolder.rcvNoteFolder, pinViewHolder.imgHidePinLayout));


        }
    }

    /**
     * Grows v from 0 back to the saved height over 300 ms, one layout pass per animated value,
     * then hands sizing back to WRAP_CONTENT.
     */
    public void slideUp(View v, View viewRotate) {
        // Visibility comes first since the collapse left the view GONE.
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, height);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Returning to WRAP_CONTENT lets the list resize when its entries change after
                // expanding.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.setLayoutParams(layoutParams);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setDuration(300);
        animator.start();

        // Relative rotation: +90 here cancels the -90 from collapsing.
        viewRotate.animate().rotationBy(90).setDuration(200).setInterpolator(new LinearInterpolator()).start();

    }

    /**
     * Captures the current measured height, say 300 px, into height, then animates 300 down to 0
     * over 300 ms while the arrow turns -90 over 200 ms.
     */
    public void slideDown(View v, View viewRotate) {
        final int initialHeight = v.getMeasuredHeight();
        height = initialHeight;

        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                int value = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hidden at the end so the empty list takes no room, with params reset from 0 to
                // WRAP_CONTENT.
                v.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.setLayoutParams(layoutParams);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setDuration(300);
        animator.start();

        viewRotate.animate().rotationBy(-90).setDuration(200).setInterpolator(new LinearInterpolator()).start();

    }

    /**
     * The flag begins true, so the first tap collapses and sets height before any expand reads it;
     * after that each tap reverses the previous one.
     */
    public void onSlideViewButtonClick(View v, View viewRotate) {
        if (isPinLayoutHidden) {
            slideDown(v, viewRotate);
        } else {
            slideUp(v, viewRotate);
        }
        isPinLayoutHidden = !isPinLayoutHidden;
    }


    @Override
    public int getItemViewType(int position) {
        // Reached only for positions under getItemCount, so allNoteModels is non-null whenever
        // this runs.
        if (allNoteModels.get(position).isPinNote()) {
            return TYPE_PIN;
        }
        return TYPE_ITEM;

    }

    @Override
    public int getItemCount() {
        // Zero rows until setDataNote supplies a list.
        return allNoteModels != null ? allNoteModels.size() : 0;
    }

    /**
     * Plain-section holder; it attaches a vertical LinearLayoutManager of its own to the nested
     * list, since one manager cannot be shared between RecyclerViews.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rllTitle;
        public RecyclerView rcvNoteFolder;
        public PDFAdapter noteAdapter;
        public TextView tvTitle;
        public ImageView imgHidePinLayout, imgPin;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);

            rcvNoteFolder = itemView.findViewById(R.id.rcv_note_folder);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            rcvNoteFolder.setLayoutManager(layoutManager);

            tvTitle = itemView.findViewById(R.id.tv_title);
            imgHidePinLayout = itemView.findViewById(R.id.img_hide_pin_layout);
            rllTitle = itemView.findViewById(R.id.rll_title);
            imgPin = itemView.findViewById(R.id.img_pin);

        }
    }

    /**
     * Pinned-section holder; its fields match NoteViewHolder, and its distinct type is what
     * onBindViewHolder checks to add the collapse behaviour.
     */
    public class PinViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rllTitle;
        public RecyclerView rcvNoteFolder;
        public PDFAdapter noteAdapter;
        public TextView tvTitle;
        public ImageView imgHidePinLayout, imgPin;


        public PinViewHolder(@NonNull View itemView) {
            super(itemView);


            rcvNoteFolder = itemView.findViewById(R.id.rcv_note_folder);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            rcvNoteFolder.setLayoutManager(layoutManager);

            tvTitle = itemView.findViewById(R.id.tv_title);
            imgHidePinLayout = itemView.findViewById(R.id.img_hide_pin_layout);
            rllTitle = itemView.findViewById(R.id.rll_title);
            imgPin = itemView.findViewById(R.id.img_pin);


        }
    }
}
