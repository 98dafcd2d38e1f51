/*
 * Holds typed references to the id-bearing views of the activity_note layout, so callers reach
 * them as fields instead of through findViewById. It also offers static factories that either
 * inflate that layout or attach to a tree that is already inflated. Every factory ends in a
 * ViewDataBinding helper called with R.layout.activity_note, and the object returned is the
 * concrete subclass that fills these fields from its mapped view array. All fields are final and
 * set once in the constructor, so each binding stays tied to the one view tree it was built from;
 * another tree needs another inflate or bind call.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appnote.richeditor.RichEditor;
import com.google.android.material.appbar.AppBarLayout;
import com.aldadex.noteios.R;

public abstract class ActivityNoteBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final RelativeLayout bgDialog;

    @NonNull
    public final RelativeLayout bgDialogMore;

    @NonNull
    public final RelativeLayout bgDialogTextStyle;

    @NonNull
    public final CardView cvMenuImage;

    @NonNull
    public final CardView cvMore;

    @NonNull
    public final CardView cvTextStyle;

    /**
     * Rich-text editor from the com.appnote.richeditor library. If its widget class changes in the
     * layout, this type and the cast that supplies it must change with it.
     */
    @NonNull
    public final RichEditor editor;

    @NonNull
    public final EditText edtTitleNote;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final ImageView imgCheckList;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgCloseTextOption;

    @NonNull
    public final ImageView imgExport;

    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final ImageView imgLockMore;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgMoreClose;

    @NonNull
    public final ImageView imgPencil;

    @NonNull
    public final ImageView imgText;

    @NonNull
    public final LinearLayout lnlCamera;

    @NonNull
    public final LinearLayout lnlDelete;

    @NonNull
    public final LinearLayout lnlExportMore;

    @NonNull
    public final LinearLayout lnlLockMore;

    @NonNull
    public final LinearLayout lnlPhoto;

    @NonNull
    public final LinearLayout lnlPinMore;

    @NonNull
    public final LinearLayout lnlPrintMore;

    @NonNull
    public final LinearLayout lnlScan;

    @NonNull
    public final LinearLayout lnlScanMore;

    @NonNull
    public final LinearLayout lnlShareNoteMore;

    @NonNull
    public final LinearLayout lnlTool;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final NestedScrollView nestedsv;

    @NonNull
    public final RelativeLayout rllContentEditor;

    /**
     * Declared as LinearLayout while the other rll fields are RelativeLayout. The declared type
     * must match the view class in the layout, or the cast made by the constructor's caller throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rllLocked;

    @NonNull
    public final RelativeLayout rllTool;

    /**
     * This and the other style, list and alignment controls with a tv prefix are ImageViews. Only
     * image and click APIs apply to them; TextView methods such as setText do not.
     */
    @NonNull
    public final ImageView tvAlignCenter;

    @NonNull
    public final ImageView tvAlignLeft;

    @NonNull
    public final ImageView tvAlignRight;

    @NonNull
    public final ImageView tvBold;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvFolderName;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final ImageView tvInsertBullet;

    @NonNull
    public final ImageView tvInsertIndent;

    @NonNull
    public final ImageView tvInsertNumber;

    @NonNull
    public final ImageView tvInsertOutdent;

    @NonNull
    public final ImageView tvItalic;

    @NonNull
    public final TextView tvLockMore;

    @NonNull
    public final TextView tvMoreContent;

    @NonNull
    public final TextView tvMoreDate;

    @NonNull
    public final TextView tvMoreTitle;

    @NonNull
    public final TextView tvPinMore;

    @NonNull
    public final TextView tvSmallHeading;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView tvUnderline;

    @NonNull
    public final TextView tvViewNote;

    /**
     * Receives the root view and one already-found view per field, in a fixed parameter order that
     * the caller must follow exactly. The arguments are only stored, with no checks, so the
     * NonNull markings depend on the caller passing views that exist in the layout.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, RelativeLayout bgDialog, RelativeLayout bgDialogMore,
            RelativeLayout bgDialogTextStyle, CardView cvMenuImage, CardView cvMore,
            CardView cvTextStyle, RichEditor editor, EditText edtTitleNote, ImageView imgAdd,
            ImageView imgBack, ImageView imgCamera, ImageView imgCheckList, ImageView imgClose,
            ImageView imgCloseTextOption, ImageView imgExport, ImageView imgLock,
            ImageView imgLockMore, ImageView imgMore, ImageView imgMoreClose, ImageView imgPencil,
            ImageView imgText, LinearLayout lnlCamera, LinearLayout lnlDelete,
            LinearLayout lnlExportMore, LinearLayout lnlLockMore, LinearLayout lnlPhoto,
            LinearLayout lnlPinMore, LinearLayout lnlPrintMore, LinearLayout lnlScan,
            LinearLayout lnlScanMore, LinearLayout lnlShareNoteMore, LinearLayout lnlTool,
            CoordinatorLayout mainContent, NestedScrollView nestedsv,
            RelativeLayout rllContentEditor, LinearLayout rllLocked, RelativeLayout rllTool,
            ImageView tvAlignCenter, ImageView tvAlignLeft, ImageView tvAlignRight,
            ImageView tvBold, TextView tvContent, TextView tvDone, TextView tvFolderName,
            TextView tvHeading, ImageView tvInsertBullet, ImageView tvInsertIndent,
            ImageView tvInsertNumber, ImageView tvInsertOutdent, ImageView tvItalic,
            TextView tvLockMore, TextView tvMoreContent, TextView tvMoreDate,
            TextView tvMoreTitle, TextView tvPinMore, TextView tvSmallHeading, TextView tvTime,
            TextView tvTitle, ImageView tvUnderline, TextView tvViewNote) {
        // The super call must come first, as Java requires. It hands the base class the component,
        // the root view and the observable-field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bgDialog = bgDialog;
        this.bgDialogMore = bgDialogMore;
        this.bgDialogTextStyle = bgDialogTextStyle;
        this.cvMenuImage = cvMenuImage;
        this.cvMore = cvMore;
        this.cvTextStyle = cvTextStyle;
        this.editor = editor;
        this.edtTitleNote = edtTitleNote;
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgCamera = imgCamera;
        this.imgCheckList = imgCheckList;
        this.imgClose = imgClose;
        this.imgCloseTextOption = imgCloseTextOption;
        this.imgExport = imgExport;
        this.imgLock = imgLock;
        this.imgLockMore = imgLockMore;
        this.imgMore = imgMore;
        this.imgMoreClose = imgMoreClose;
        this.imgPencil = imgPencil;
        this.imgText = imgText;
        this.lnlCamera = lnlCamera;
        this.lnlDelete = lnlDelete;
        this.lnlExportMore = lnlExportMore;
        this.lnlLockMore = lnlLockMore;
        this.lnlPhoto = lnlPhoto;
        this.lnlPinMore = lnlPinMore;
        this.lnlPrintMore = lnlPrintMore;
        this.lnlScan = lnlScan;
        this.lnlScanMore = lnlScanMore;
        this.lnlShareNoteMore = lnlShareNoteMore;
        this.lnlTool = lnlTool;
        this.mainContent = mainContent;
        this.nestedsv = nestedsv;
        this.rllContentEditor = rllContentEditor;
        this.rllLocked = rllLocked;
        this.rllTool = rllTool;
        this.tvAlignCenter = tvAlignCenter;
        this.tvAlignLeft = tvAlignLeft;
        this.tvAlignRight = tvAlignRight;
        this.tvBold = tvBold;
        this.tvContent = tvContent;
        this.tvDone = tvDone;
        this.tvFolderName = tvFolderName;
        this.tvHeading = tvHeading;
        this.tvInsertBullet = tvInsertBullet;
        this.tvInsertIndent = tvInsertIndent;
        this.tvInsertNumber = tvInsertNumber;
        this.tvInsertOutdent = tvInsertOutdent;
        this.tvItalic = tvItalic;
        this.tvLockMore = tvLockMore;
        this.tvMoreContent = tvMoreContent;
        this.tvMoreDate = tvMoreDate;
        this.tvMoreTitle = tvMoreTitle;
        this.tvPinMore = tvPinMore;
        this.tvSmallHeading = tvSmallHeading;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnderline = tvUnderline;
        this.tvViewNote = tvViewNote;
    }

    /**
     * Takes whatever DataBindingComponent is registered as the default in DataBindingUtil, which
     * may be null, and delegates to the four-argument form. With attachToRoot true the inflated
     * tree is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so new callers should prefer the overload without a component.
     * inflateInternal inflates R.layout.activity_note through DataBindingUtil and returns its
     * binding typed as ActivityNoteBinding.
     */
    @NonNull
    @Deprecated
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned tree is detached. The caller must attach getRoot()
     * itself, for example as the activity's content view.
     */
    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false matches the detached result promised by the
        // one-argument overload.
        return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from activity_note, because the layout id
     * passed below is what the base bind uses to choose the binding.
     */
    public static ActivityNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind returns an ActivityNoteBinding for
        // R.layout.activity_note.
        return (ActivityNoteBinding)bind(component, view, R.layout.activity_note);
    }
}
