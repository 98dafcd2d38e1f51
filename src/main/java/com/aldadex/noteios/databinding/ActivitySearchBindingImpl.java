/*
 * Turns an inflated activity_search view tree into the typed fields of ActivitySearchBinding.
 * mapBindings walks the tree into a slot array keyed by sViewsWithIds. The private constructor
 * then reads those slots in the superclass's parameter order, which differs from slot order. A
 * single dirty-flag long, guarded by this instance's lock, records a pending rebind: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.aldadex.noteios.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldadex.noteios.R;

/**
 * Concrete binding for activity_search with no variables or expressions, so a rebind only clears
 * the dirty flags.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Null, so mapBindings is given no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root LinearLayout, so ids
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.edt_folder_name, 2);
        sViewsWithIds.put(R.id.img_cancel, 3);
        sViewsWithIds.put(R.id.rll_suggest, 4);
        sViewsWithIds.put(R.id.img_suggest, 5);
        sViewsWithIds.put(R.id.tv_suggest, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.lnl_only_note_file, 8);
        sViewsWithIds.put(R.id.lnl_only_pdf_file, 9);
        sViewsWithIds.put(R.id.lnl_lock_file, 10);
        // Example: lnl_check_list_file is slot 11, yet bindings[11] is the fourth view argument
        // below. Renumbering a slot without changing that cast still compiles, but it wires a
        // different LinearLayout to lnlCheckListFile.
        sViewsWithIds.put(R.id.lnl_check_list_file, 11);
        sViewsWithIds.put(R.id.lnl_drawing_file, 12);
        sViewsWithIds.put(R.id.rcv_search, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings finds each mapped id once and stores that view at its slot.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the ActivitySearchBinding constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The inflation tag is cleared, then setRootTag stores this binding on the root so that
        // bind or getBinding on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed, since there are no variables. hasPendingBindings reports
                // true from here until executeBindings resets the field to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value without storing them, and returns true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, since the local field count is 0, so a change is
        // never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind, because no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
