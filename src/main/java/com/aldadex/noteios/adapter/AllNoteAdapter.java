/*
 * Shows notes as an outer list of sections, each row holding its own nested RecyclerView with a
 * NoteAdapter filled from one AllNoteModel. A model whose isPinNote is true gets the pinned view
 * type. Its header tap collapses or expands the nested list with a height animation and an arrow
 * rotation. Other models get a plain titled section. Clicks and swipes from every nested adapter
 * go to the one pair of listeners set on this adapter. The expand/collapse flag and the saved
 * collapse height are adapter fields, so all pinned sections share them.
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
import com.aldadex.noteios.model.AllNoteModel;
import com.aldadex.noteios.model.Note;

import java.util.List;

public class AllNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;
    private List<AllNoteModel> allNoteModels;
    private IOnItemNoteClick iOnItemNoteClick;
    private NoteAdapter.IOnSwipeItemListener iOnSwipeItemListener;

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder compares against TYPE_ITEM
     * and treats any other value as pinned.
     */
    private int TYPE_ITEM = 0;
    private int TYPE_PIN = 1;

    /**
     * True means the next header tap collapses the pinned list. onSlideViewButtonClick flips it
     * after each tap, and one flag serves every pinned row.
     */
    private boolean isPinLayoutHidden = true;
    /**
     * Full height of the nested list, recorded by slideDown when it collapses and used by slideUp
     * as the height to grow back to. Stays 0 until the first collapse.
     */
    private int height = 0;

    public AllNoteAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnSwipeItemListener(NoteAdapter.IOnSwipeItemListener iOnSwipeItemListener) {
        this.iOnSwipeItemListener = iOnSwipeItemListener;
    }

    public void setOnItemNoteClick(IOnItemNoteClick iOnItemNoteClick) {
        this.iOnItemNoteClick = iOnItemNoteClick;
    }

    /**
     * Keeps the given list itself and redraws every section, so later changes to that list need
     * another call here or a notify call.
     */
    public void setDataNote(List<AllNoteModel> allNoteModels) {
        this.allNoteModels = allNoteModels;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both branches inflate the same layout; only the holder class differs, and
        // onBindViewHolder uses that class to choose the title and header behaviour.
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
            noteViewHolder.tvTitle.setText(R.string.note);

            // A new NoteAdapter is built on every bind, so a recycled holder never keeps the notes
            // or callbacks of the section it showed before.
            noteViewHolder.noteAdapter = new NoteAdapter(mContext);
            noteViewHolder.rcvNoteFolder.setAdapter(noteViewHolder.noteAdapter);

            // The nested adapter receives both the section's notes and its folder from the model
            // at this position.
            noteViewHolder.noteAdapter.setDataNoteFolder(allNoteModels.get(position).getNoteList(), allNoteModels.get(position).getNoteFolder());

            // Each callback reads iOnItemNoteClick when the event fires, not when binding, so a
            // listener set after setDataNote still receives events; while it is null, events are
            // dropped.
            noteViewHolder.noteAdapter.setOnItemNoteClick(new IOnItemNoteClick() {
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

            // Swipe delete and pin events from the nested list are relayed the same way, checked
            // against iOnSwipeItemListener at event time.
            noteViewHolder.noteAdapter.setOnSwipeItemListener(new NoteAdapter.IOnSwipeItemListener() {
                @Override
                public void onDelete(Note note, int pos) {
                    if (iOnSwipeItemListener != null) {
                        iOnSwipeItemListener.onDelete(note, pos);
                    }
                }

                @Override
                public void onPin(Note note, int pos) {
                    if (iOnSwipeItemListener != null) {
                        iOnSwipeItemListener.onPin(note, pos);
                    }
                }
            });
        } else if (holder instanceof PinViewHolder) {
            PinViewHolder pinViewHolder = (PinViewHolder) holder;
            // Only pinned sections make the collapse arrow visible; plain sections leave it as the
            // layout inflated it.
            pinViewHolder.imgHidePinLayout.setVisibility(View.VISIBLE);
            pinViewHolder.tvTitle.setText(R.string.pinned);

            pinViewHolder.noteAdapter = new NoteAdapter(mContext);
            pinViewHolder.rcvNoteFolder.setAdapter(pinViewHolder.noteAdapter);
            pinViewHolder.noteAdapter.setDataNoteFolder(allNoteModels.get(position).getNoteList(), allNoteModels.get(position).getNoteFolder());
            pinViewHolder.noteAdapter.setOnItemNoteClick(new IOnItemNoteClick() {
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

            // Only pinned sections get a header tap handler: it toggles their nested list and
            // turns the arrow beside it.
            pinViewHolder.rllTitle.setOnClickListener(v -> onSlideViewButtonClick(pinViewHolder.rcvNoteFolder, pinViewHolder.imgHidePinLayout));

            pinViewHolder.noteAdapter.setOnSwipeItemListener(new NoteAdapter.IOnSwipeItemListener() {
                @Override
                public void onDelete(Note note, int pos) {
                    if (iOnSwipeItemListener != null) {
                        iOnSwipeItemListener.onDelete(note, pos);
                    }

                }

                @Override
                public void onPin(Note note, int pos) {
                    if (iOnSwipeItemListener != null) {
                        iOnSwipeItemListener.onPin(note, pos);
                    }
                }
            });
        }
    }

    /**
     * Expands v from 0 to the height saved by the last slideDown over 300 ms, writing each
     * animated value into its layout params. If that height were 0 the list would not visibly grow
     * until the end, when WRAP_CONTENT is applied.
     */
    public void slideUp(View v, View viewRotate) {
        // The view must be visible before it grows, because slideDown leaves it GONE.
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
                // Back to WRAP_CONTENT once expanded, so later changes in the nested list can
                // resize it instead of keeping a fixed pixel height.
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

        // rotationBy is relative, so this +90 undoes the -90 applied on collapse and the arrow
        // returns to its starting angle.
        viewRotate.animate().rotationBy(90).setDuration(200).setInterpolator(new LinearInterpolator()).start();

    }

    /**
     * Shrinks v from its current measured height to 0 over 300 ms and stores that height for the
     * next expand. For example, a list measured at 480 px animates 480 down to 0, and height
     * becomes 480.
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
                // Marking it GONE keeps the collapsed list from taking space. Resetting to
                // WRAP_CONTENT means the params do not stay at 0, and slideUp sets its own
                // animated heights anyway.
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
     * Because the flag starts true, the first tap always collapses, so slideDown records the
     * height before any slideUp needs it. Taps then alternate: collapse, expand, collapse.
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
        // No null check is needed here: RecyclerView only asks for positions below getItemCount,
        // which is 0 while the list is null.
        if (allNoteModels.get(position).isPinNote()) {
            return TYPE_PIN;
        }
        return TYPE_ITEM;

    }

    @Override
    public int getItemCount() {
        // A null list, before setDataNote is first called, counts as no sections.
        return allNoteModels != null ? allNoteModels.size() : 0;
    }

    /**
     * Holder for plain sections. Each nested RecyclerView gets its own vertical
     * LinearLayoutManager, because one layout manager instance cannot serve two RecyclerViews.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rllTitle;
        public RecyclerView rcvNoteFolder;
        public NoteAdapter noteAdapter;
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
     * Holder for pinned sections, with the same views as NoteViewHolder; it exists as a separate
     * class so onBindViewHolder can tell the two cases apart with instanceof.
     */
    public class PinViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rllTitle;
        public RecyclerView rcvNoteFolder;
        public NoteAdapter noteAdapter;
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
