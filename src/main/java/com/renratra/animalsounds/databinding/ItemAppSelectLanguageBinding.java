/*
 * Inflates item_app_select_language, a layout that is a single RadioButton, and wraps it. Both
 * inflate overloads call bind, which needs no lookups.
 */
package com.renratra.animalsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renratra.animalsounds.R;

/** Binding for item_app_select_language, whose root is the RadioButton rbSelectAppLanguage. */
public final class ItemAppSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbSelectAppLanguage;

  private ItemAppSelectLanguageBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbSelectAppLanguage) {
    this.rootView = rootView;
    this.rbSelectAppLanguage = rbSelectAppLanguage;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not the inflater; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_app_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSelectLanguageBinding bind(@NonNull View rootView) {
    // The root is the radio button itself, so both fields point to the same view and bind cannot
    // fail on an absent ID. Only the cast can throw, with ClassCastException, if the root is
    // another view type.
    RadioButton rbSelectAppLanguage = (RadioButton) rootView;
    return new ItemAppSelectLanguageBinding((RadioButton) rootView, rbSelectAppLanguage);
  }
}
