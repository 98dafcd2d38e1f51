/*
 * Fills the ActivityNoteBinding fields by walking the inflated activity_note tree once and casting
 * each view it finds into place. It then runs the dirty-flag rebind cycle, which here has no
 * variables or observables to apply. A static table maps view ids to slots in a 63-entry array;
 * mapBindings fills that array, and the private constructor hands the slots to the superclass in
 * field order. The constructor also calls invalidateAll, which schedules the first executeBindings
 * pass. Dirty state is a single long guarded by the object's own lock: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.aldadex.noteios.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldadex.noteios.R;

public class ActivityNoteBindingImpl extends ActivityNoteBinding {

    /**
     * Null, so mapBindings is given no include table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-to-slot table built once in the static block. Slots 0 and 1 are absent from it; the
     * constructor reads slot 0 as the root RelativeLayout and slot 1 as the banner view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Stays null when slot 1 is empty, so any use of it must check for null first.
     */
    @Nullable
    private final BannerAdsBinding mboundView0;

    @NonNull
    private final RelativeLayout mboundView01;

    // Dirty Flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each put ties an R.id value to a slot, and that slot must agree with the bindings[]
        // index used in the private constructor. For example, R.id.appbar maps to 10 and
        // bindings[10] becomes appbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_folder_name, 3);
        sViewsWithIds.put(R.id.img_export, 4);
        sViewsWithIds.put(R.id.img_lock, 5);
        sViewsWithIds.put(R.id.img_more, 6);
        sViewsWithIds.put(R.id.tv_done, 7);
        sViewsWithIds.put(R.id.rll_content_editor, 8);
        sViewsWithIds.put(R.id.main_content, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.edt_title_note, 12);
        sViewsWithIds.put(R.id.nestedsv, 13);
        sViewsWithIds.put(R.id.editor, 14);
        sViewsWithIds.put(R.id.bg_dialog, 15);
        sViewsWithIds.put(R.id.cv_menu_image, 16);
        sViewsWithIds.put(R.id.lnl_photo, 17);
        sViewsWithIds.put(R.id.lnl_camera, 18);
        sViewsWithIds.put(R.id.lnl_scan, 19);
        sViewsWithIds.put(R.id.rll_tool, 20);
        sViewsWithIds.put(R.id.lnl_tool, 21);
        sViewsWithIds.put(R.id.img_check_list, 22);
        sViewsWithIds.put(R.id.img_camera, 23);
        sViewsWithIds.put(R.id.img_text, 24);
        sViewsWithIds.put(R.id.img_pencil, 25);
        sViewsWithIds.put(R.id.img_close, 26);
        sViewsWithIds.put(R.id.img_add, 27);
        sViewsWithIds.put(R.id.bg_dialog_text_style, 28);
        sViewsWithIds.put(R.id.cv_text_style, 29);
        sViewsWithIds.put(R.id.img_close_text_option, 30);
        sViewsWithIds.put(R.id.tv_title, 31);
        sViewsWithIds.put(R.id.tv_heading, 32);
        sViewsWithIds.put(R.id.tv_small_heading, 33);
        sViewsWithIds.put(R.id.tv_content, 34);
        sViewsWithIds.put(R.id.tv_bold, 35);
        sViewsWithIds.put(R.id.tv_italic, 36);
        sViewsWithIds.put(R.id.tv_underline, 37);
        sViewsWithIds.put(R.id.tv_insert_bullet, 38);
        sViewsWithIds.put(R.id.tv_insert_number, 39);
        sViewsWithIds.put(R.id.tv_insert_indent, 40);
        sViewsWithIds.put(R.id.tv_insert_outdent, 41);
        sViewsWithIds.put(R.id.tv_align_left, 42);
        sViewsWithIds.put(R.id.tv_align_center, 43);
        sViewsWithIds.put(R.id.tv_align_right, 44);
        sViewsWithIds.put(R.id.rll_locked, 45);
        sViewsWithIds.put(R.id.tv_view_note, 46);
        sViewsWithIds.put(R.id.bg_dialog_more, 47);
        sViewsWithIds.put(R.id.cv_more, 48);
        sViewsWithIds.put(R.id.tv_more_content, 49);
        sViewsWithIds.put(R.id.tv_more_title, 50);
        sViewsWithIds.put(R.id.tv_more_date, 51);
        sViewsWithIds.put(R.id.img_more_close, 52);
        sViewsWithIds.put(R.id.lnl_scan_more, 53);
        sViewsWithIds.put(R.id.lnl_pin_more, 54);
        sViewsWithIds.put(R.id.tv_pin_more, 55);
        sViewsWithIds.put(R.id.lnl_lock_more, 56);
        sViewsWithIds.put(R.id.img_lock_more, 57);
        sViewsWithIds.put(R.id.tv_lock_more, 58);
        sViewsWithIds.put(R.id.lnl_delete, 59);
        sViewsWithIds.put(R.id.lnl_share_note_more, 60);
        sViewsWithIds.put(R.id.lnl_export_more, 61);
        // Slot 62 is the highest, which is why mapBindings is asked for 63 entries below.
        sViewsWithIds.put(R.id.lnl_print_more, 62);
    }

    /**
     * mapBindings scans root once and stores each view whose id appears in sViewsWithIds at its
     * slot, then passes the array to the private constructor. A view that is missing from the
     * layout leaves its slot null.
     */
    public ActivityNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not the slot numbers. The
     * first view argument is appbar from slot 10 and the second is bgDialog from slot 15. A slot
     * holding the wrong view type throws ClassCastException here. The 0 tells the base class there
     * are no observable fields.
     */
    private ActivityNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.appnote.richeditor.RichEditor) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[46]
            );
        // The included banner layout may be absent
        this.mboundView0 = bindings[1] != null ? BannerAdsBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag, which carried the layout marker read during mapping.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so that later lookups such as
        // DataBindingUtil.getBinding(root) find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the 64-bit write atomic, which Java does not guarantee for a plain long
        // field. It also orders the write against the reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                // Only bit 0 is used, because this layout declares no variables that would need
                // further bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, because both the
            // initial -1 and the value set by invalidateAll are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is nothing to react to, so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to evaluate or
        // views to update. After it, hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
