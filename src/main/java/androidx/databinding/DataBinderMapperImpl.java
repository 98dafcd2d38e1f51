/*
 * Resolves an inflated layout root to its generated binding class. getDataBinder first turns the
 * platform layout id into a local index from 1 to 12 through LAYOUT_IDS. It then checks the root
 * view's tag against the tag string for that index before it constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a root tag to a layout id, and convertBrIdToString names BR
 * ids. All three read static tables that only the static initializer writes, so the tables and the
 * switch must list the same twelve layouts under the same names.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.aldadex.noteios.R;
import com.aldadex.noteios.databinding.ActivityAllNoteBindingImpl;
import com.aldadex.noteios.databinding.ActivityConvertedBindingImpl;
import com.aldadex.noteios.databinding.ActivityDrawingBindingImpl;
import com.aldadex.noteios.databinding.ActivityHomeBindingImpl;
import com.aldadex.noteios.databinding.ActivityNoteBindingImpl;
import com.aldadex.noteios.databinding.ActivityNoteDeletedBindingImpl;
import com.aldadex.noteios.databinding.ActivityPdfBindingImpl;
import com.aldadex.noteios.databinding.ActivitySearchBindingImpl;
import com.aldadex.noteios.databinding.ActivitySettingBindingImpl;
import com.aldadex.noteios.databinding.FragmentNoteBindingImpl;
import com.aldadex.noteios.databinding.FragmentPdfBindingImpl;
import com.aldadex.noteios.databinding.FragmentSettingBindingImpl;

import java.util.HashMap;

/**
 * The app's data binding mapper, which DataBindingUtil instantiates by this name: it maps each
 * data-binding layout id to its BindingImpl once the root's tag confirms the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to a local index 1..n; a layout missing here has no binding (get returns 0).
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(12);

    /**
     * The root tag {@code "layout/<name>_0"} of each data-binding layout to the layout's id.
     */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>(12);

    /**
     * BR ids to names. The layouts declare no variables, so only BR._all (0) exists.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

    static {
        // Indices run from 1 to 12 without gaps and must agree with the case labels in
        // getDataBinder. Index 0 is never used, because SparseIntArray.get returns 0 for an absent
        // key and getDataBinder reads 0 as "no binding".
        LAYOUT_IDS.put(R.layout.activity_all_note, 1);
        LAYOUT_IDS.put(R.layout.activity_converted, 2);
        LAYOUT_IDS.put(R.layout.activity_drawing, 3);
        LAYOUT_IDS.put(R.layout.activity_home, 4);
        LAYOUT_IDS.put(R.layout.activity_note, 5);
        LAYOUT_IDS.put(R.layout.activity_note_deleted, 6);
        LAYOUT_IDS.put(R.layout.activity_pdf, 7);
        LAYOUT_IDS.put(R.layout.activity_search, 8);
        LAYOUT_IDS.put(R.layout.activity_setting, 9);
        LAYOUT_IDS.put(R.layout.fragment_note, 10);
        LAYOUT_IDS.put(R.layout.fragment_pdf, 11);
        LAYOUT_IDS.put(R.layout.fragment_setting, 12);

        // Each value must be the same R.layout id as the LAYOUT_IDS entry with that name. Each key
        // must equal, character for character, the literal that getDataBinder compares for that
        // layout.
        TAG_TO_LAYOUT.put("layout/activity_all_note_0", R.layout.activity_all_note);
        TAG_TO_LAYOUT.put("layout/activity_converted_0", R.layout.activity_converted);
        TAG_TO_LAYOUT.put("layout/activity_drawing_0", R.layout.activity_drawing);
        TAG_TO_LAYOUT.put("layout/activity_home_0", R.layout.activity_home);
        TAG_TO_LAYOUT.put("layout/activity_note_0", R.layout.activity_note);
        TAG_TO_LAYOUT.put("layout/activity_note_deleted_0", R.layout.activity_note_deleted);
        TAG_TO_LAYOUT.put("layout/activity_pdf_0", R.layout.activity_pdf);
        TAG_TO_LAYOUT.put("layout/activity_search_0", R.layout.activity_search);
        TAG_TO_LAYOUT.put("layout/activity_setting_0", R.layout.activity_setting);
        TAG_TO_LAYOUT.put("layout/fragment_note_0", R.layout.fragment_note);
        TAG_TO_LAYOUT.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
        TAG_TO_LAYOUT.put("layout/fragment_setting_0", R.layout.fragment_setting);

        BR_NAMES.put(0, "_all");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the id of activity_pdf gives 7, while any unlisted layout gives 0, and the
        // method then returns null rather than throwing.
        int localId = LAYOUT_IDS.get(layoutId);
        if (localId == 0) {
            return null;
        }
        // The tag is read only after the layout is known to have a binding, so views of unlisted
        // layouts are never required to carry one.
        Object tag = view.getTag();
        // A null tag cannot match any case, so it fails here with its own message before the
        // switch.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The index only selects which tag string is expected. For example, the activity_home id
        // gives 4, and only the tag layout/activity_home_0 constructs ActivityHomeBindingImpl. Any
        // other tag leaves the case through break and reaches the exception below.
        switch (localId) {
            case 1:
                if ("layout/activity_all_note_0".equals(tag)) {
                    return new ActivityAllNoteBindingImpl(component, view);
                }
                break;
            case 2:
                if ("layout/activity_converted_0".equals(tag)) {
                    return new ActivityConvertedBindingImpl(component, view);
                }
                break;
            case 3:
                if ("layout/activity_drawing_0".equals(tag)) {
                    return new ActivityDrawingBindingImpl(component, view);
                }
                break;
            case 4:
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                break;
            case 5:
                if ("layout/activity_note_0".equals(tag)) {
                    return new ActivityNoteBindingImpl(component, view);
                }
                break;
            case 6:
                if ("layout/activity_note_deleted_0".equals(tag)) {
                    return new ActivityNoteDeletedBindingImpl(component, view);
                }
                break;
            case 7:
                if ("layout/activity_pdf_0".equals(tag)) {
                    return new ActivityPdfBindingImpl(component, view);
                }
                break;
            case 8:
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                break;
            case 9:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                break;
            case 10:
                if ("layout/fragment_note_0".equals(tag)) {
                    return new FragmentNoteBindingImpl(component, view);
                }
                break;
            case 11:
                if ("layout/fragment_pdf_0".equals(tag)) {
                    return new FragmentPdfBindingImpl(component, view);
                }
                break;
            case 12:
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(component, view);
                }
                break;
            // LAYOUT_IDS holds only indices that have a case, so this branch is never taken with
            // the current tables; it would end in the same exception.
            default:
                break;
        }
        // Reached only when a listed layout's root carries a non-null tag that differs from the
        // expected string. The message names the layout by its resource entry name and shows the
        // tag that was found.
        throw new IllegalArgumentException("The tag for "
                + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }

    /**
     * No layout here is a merge layout, so there is never a binding for a list of roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same answer, 0, as an unknown tag, so callers see one value for a
        // root that is not a data-binding layout.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_TO_LAYOUT.get(tag);
        // A missing key gives a null Integer, which becomes 0 here instead of failing with a
        // NullPointerException on unboxing.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR_NAMES has one entry, so this returns "_all" for 0 and null for every other id.
        return BR_NAMES.get(localId);
    }
}
