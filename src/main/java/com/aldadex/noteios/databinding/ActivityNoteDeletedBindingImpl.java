/*
 * Turns an inflated activity_note_deleted view tree into the typed view fields of
 * ActivityNoteDeletedBinding. mapBindings fills a slot array from sViewsWithIds, and the private
 * constructor casts each slot in turn into the superclass constructor. A single long of dirty
 * flags, accessed under this instance's lock, records a pending rebind. invalidateAll sets it
 * before requestRebind, and executeBindings resets it to 0.
 */
package com.aldadex.noteios.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldadex.noteios.R;

/**
 * Concrete binding for activity_note_deleted with no variables or expressions, so a rebind only
 * clears the dirty flags.
 */
public class ActivityNoteDeletedBindingImpl extends ActivityNoteDeletedBinding  {

    /**
     * Null: mapBindings receives no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root RelativeLayout, so ids
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tv_count_note maps to slot 8, so bindings[8] is the TextView passed as the
        // eighth view argument below.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_new_note, 2);
        sViewsWithIds.put(R.id.rcv_note_home, 3);
        sViewsWithIds.put(R.id.rll_bottom, 4);
        sViewsWithIds.put(R.id.rll_empty, 5);
        sViewsWithIds.put(R.id.rll_top, 6);
        sViewsWithIds.put(R.id.text_note, 7);
        sViewsWithIds.put(R.id.tv_count_note, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.view_empty, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNoteDeletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the 10 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNoteDeletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots were given in the ActivityNoteDeletedBinding constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            );
        // A wrong root type here throws ClassCastException during construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root, so a later bind or
        // getBinding on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first rebind clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since the layout has no variables. Once set,
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and dropped; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared to the superclass, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
