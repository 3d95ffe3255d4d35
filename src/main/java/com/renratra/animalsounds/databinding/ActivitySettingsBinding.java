/*
 * Binds the settings layout to twenty-three typed child fields plus the root. inflate() builds the
 * tree from the layout resource, and bind() looks up each child by id in one fixed order and
 * passes them all to the private constructor. Every child is required, and the first one not found
 * stops binding with a NullPointerException that names its resource, so later views are never
 * checked. The fields are public and final, so callers reach the views directly and a binding
 * stays tied to the tree it was built from.
 */
package com.renratra.animalsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratra.animalsounds.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind() casts the given view to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from layout ids with underscores dropped and the next letter capitalized,
   * keeping the id's first letter as written, so Foreign_language gives ForeignLanguage.
   */
  @NonNull
  public final TextView ForeignLanguage;

  @NonNull
  public final FlexboxLayout ForeignSelectLanguage;

  @NonNull
  public final TextView NativeLanguage;

  @NonNull
  public final FlexboxLayout NativeSelectLanguage;

  @NonNull
  public final TextView PronunciationLanguage;

  @NonNull
  public final FlexboxLayout PronunciationSelectLanguage;

  /**
   * The Switch fields are android.widget.Switch, so the layout must use that class, or a subclass,
   * under these ids.
   */
  @NonNull
  public final Switch autoPlay;

  @NonNull
  public final Switch autoRefresh;

  @NonNull
  public final Switch infiniteScrolling;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final LinearLayout lnrForeignLanguage;

  @NonNull
  public final LinearLayout lnrNativeLanguage;

  @NonNull
  public final LinearLayout lnrPronunciationLanguages;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final AppBarLayout switchAppBar;

  /**
   * Unlike the other screens' bindings, which wrap their app bar in a nested ToolbarBinding, this
   * one binds an AppBarLayout and an appcompat Toolbar directly as separate fields.
   */
  @NonNull
  public final Toolbar switchToolbar;

  @NonNull
  public final TextView tvAboutAs;

  @NonNull
  public final TextView tvSuggestion;

  /**
   * The view fields are typed only as View, so any widget class with these ids passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  /**
   * Stores each looked-up view unchanged; being private, the constructor is reached only through
   * bind().
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ForeignLanguage, @NonNull FlexboxLayout ForeignSelectLanguage,
      @NonNull TextView NativeLanguage, @NonNull FlexboxLayout NativeSelectLanguage,
      @NonNull TextView PronunciationLanguage,
      @NonNull FlexboxLayout PronunciationSelectLanguage, @NonNull Switch autoPlay,
      @NonNull Switch autoRefresh, @NonNull Switch infiniteScrolling,
      @NonNull TextView languageTitle, @NonNull LinearLayout lnrForeignLanguage,
      @NonNull LinearLayout lnrNativeLanguage, @NonNull LinearLayout lnrPronunciationLanguages,
      @NonNull TextView otherTitle, @NonNull AppBarLayout switchAppBar,
      @NonNull Toolbar switchToolbar, @NonNull TextView tvAboutAs, @NonNull TextView tvSuggestion,
      @NonNull View view, @NonNull View view1, @NonNull View view4, @NonNull View view5,
      @NonNull View view7) {
    this.rootView = rootView;
    this.ForeignLanguage = ForeignLanguage;
    this.ForeignSelectLanguage = ForeignSelectLanguage;
    this.NativeLanguage = NativeLanguage;
    this.NativeSelectLanguage = NativeSelectLanguage;
    this.PronunciationLanguage = PronunciationLanguage;
    this.PronunciationSelectLanguage = PronunciationSelectLanguage;
    this.autoPlay = autoPlay;
    this.autoRefresh = autoRefresh;
    this.infiniteScrolling = infiniteScrolling;
    this.languageTitle = languageTitle;
    this.lnrForeignLanguage = lnrForeignLanguage;
    this.lnrNativeLanguage = lnrNativeLanguage;
    this.lnrPronunciationLanguages = lnrPronunciationLanguages;
    this.otherTitle = otherTitle;
    this.switchAppBar = switchAppBar;
    this.switchToolbar = switchToolbar;
    this.tvAboutAs = tvAboutAs;
    this.tvSuggestion = tvSuggestion;
    this.view = view;
    this.view1 = view1;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() sees the layout root; attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names exactly the view that
    // was missing.
    int id;
    missingId: {
      // Lookups follow the field order; reordering them changes which id is reported when several
      // views are missing, but not which layouts bind successfully.
      id = R.id.Foreign_language;
      TextView ForeignLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ForeignLanguage == null) {
        break missingId;
      }

      id = R.id.Foreign_select_language;
      // Assigning the generic lookup result inserts a cast to FlexboxLayout, so a different view
      // class with this id throws ClassCastException instead of taking the missing-id path.
      FlexboxLayout ForeignSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ForeignSelectLanguage == null) {
        break missingId;
      }

      id = R.id.Native_Language;
      TextView NativeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (NativeLanguage == null) {
        break missingId;
      }

      id = R.id.Native_select_language;
      FlexboxLayout NativeSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (NativeSelectLanguage == null) {
        break missingId;
      }

      id = R.id.Pronunciation_language;
      TextView PronunciationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (PronunciationLanguage == null) {
        break missingId;
      }

      id = R.id.Pronunciation_Select_Language;
      FlexboxLayout PronunciationSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (PronunciationSelectLanguage == null) {
        break missingId;
      }

      id = R.id.auto_play;
      // autoPlay, autoRefresh and infiniteScrolling are fetched one after another; their checked
      // state is neither read nor set here, only the views are bound.
      Switch autoPlay = ViewBindings.findChildViewById(rootView, id);
      if (autoPlay == null) {
        break missingId;
      }

      id = R.id.auto_refresh;
      Switch autoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (autoRefresh == null) {
        break missingId;
      }

      id = R.id.infinite_scrolling;
      Switch infiniteScrolling = ViewBindings.findChildViewById(rootView, id);
      if (infiniteScrolling == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.lnr_Foreign_language;
      LinearLayout lnrForeignLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnrForeignLanguage == null) {
        break missingId;
      }

      id = R.id.lnr_Native_language;
      LinearLayout lnrNativeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnrNativeLanguage == null) {
        break missingId;
      }

      id = R.id.lnr_Pronunciation_languages;
      LinearLayout lnrPronunciationLanguages = ViewBindings.findChildViewById(rootView, id);
      if (lnrPronunciationLanguages == null) {
        break missingId;
      }

      id = R.id.other_title;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.switch_app_bar;
      // The app bar and toolbar are each searched under the root like every other view, not inside
      // one another, so they are checked independently.
      AppBarLayout switchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (switchAppBar == null) {
        break missingId;
      }

      id = R.id.switch_toolbar;
      Toolbar switchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (switchToolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_as;
      // Like every field here, these are public, so callers attach listeners or change text on
      // them directly.
      TextView tvAboutAs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAs == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        // Last check; passing it means all twenty-three children were found.
        break missingId;
      }

      // The root cast here makes a root other than LinearLayout throw ClassCastException, even
      // after all lookups succeeded.
      return new ActivitySettingsBinding((LinearLayout) rootView, ForeignLanguage,
          ForeignSelectLanguage, NativeLanguage, NativeSelectLanguage, PronunciationLanguage,
          PronunciationSelectLanguage, autoPlay, autoRefresh, infiniteScrolling, languageTitle,
          lnrForeignLanguage, lnrNativeLanguage, lnrPronunciationLanguages, otherTitle,
          switchAppBar, switchToolbar, tvAboutAs, tvSuggestion, view, view1, view4, view5, view7);
    }
    // getResourceName gives the id in package:type/name form, and that string is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
