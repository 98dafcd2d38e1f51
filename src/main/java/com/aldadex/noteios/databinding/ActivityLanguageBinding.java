/*
 * Typed holder for activity_language, with final references to thirteen language buttons, back and
 * search icons, the top bar, a scroll view and the title. Static factories create it either by
 * inflating the layout, optionally into a parent, or by wrapping an already inflated view with
 * bind. Overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that accept one. Those call inflateInternal or bind with R.layout.activity_language.
 */
package com.aldadex.noteios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldadex.noteios.R;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button acLanguageBtnArabic;

  @NonNull
  public final Button acLanguageBtnChina;

  @NonNull
  public final Button acLanguageBtnEnglish;

  @NonNull
  public final Button acLanguageBtnFrance;

  @NonNull
  public final Button acLanguageBtnGerman;

  @NonNull
  public final Button acLanguageBtnHindi;

  @NonNull
  public final Button acLanguageBtnIndonesian;

  @NonNull
  public final Button acLanguageBtnItalian;

  @NonNull
  public final Button acLanguageBtnPolish;

  @NonNull
  public final Button acLanguageBtnPortuguese;

  @NonNull
  public final Button acLanguageBtnRussian;

  @NonNull
  public final Button acLanguageBtnSpanish;

  @NonNull
  public final Button acLanguageBtnVietnam;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout rllTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order, and a subclass must pass views in exactly this
   * order. All thirteen language buttons share the Button type, so swapping two still compiles.
   * The screen would then show, say, the Arabic button handled as China.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acLanguageBtnArabic, Button acLanguageBtnChina, Button acLanguageBtnEnglish,
      Button acLanguageBtnFrance, Button acLanguageBtnGerman, Button acLanguageBtnHindi,
      Button acLanguageBtnIndonesian, Button acLanguageBtnItalian, Button acLanguageBtnPolish,
      Button acLanguageBtnPortuguese, Button acLanguageBtnRussian, Button acLanguageBtnSpanish,
      Button acLanguageBtnVietnam, ImageView imgBack, ImageView imgSearch, RelativeLayout rllTop,
      ScrollView scrollView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acLanguageBtnArabic = acLanguageBtnArabic;
    this.acLanguageBtnChina = acLanguageBtnChina;
    this.acLanguageBtnEnglish = acLanguageBtnEnglish;
    this.acLanguageBtnFrance = acLanguageBtnFrance;
    this.acLanguageBtnGerman = acLanguageBtnGerman;
    this.acLanguageBtnHindi = acLanguageBtnHindi;
    this.acLanguageBtnIndonesian = acLanguageBtnIndonesian;
    this.acLanguageBtnItalian = acLanguageBtnItalian;
    this.acLanguageBtnPolish = acLanguageBtnPolish;
    this.acLanguageBtnPortuguese = acLanguageBtnPortuguese;
    this.acLanguageBtnRussian = acLanguageBtnRussian;
    this.acLanguageBtnSpanish = acLanguageBtnSpanish;
    this.acLanguageBtnVietnam = acLanguageBtnVietnam;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.rllTop = rllTop;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated layout to root. False only uses root to create layout
   * params, and the caller attaches the view.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is added.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_language instead of inflating a new one.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
