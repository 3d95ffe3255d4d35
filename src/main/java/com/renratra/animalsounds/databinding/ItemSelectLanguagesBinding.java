/*
 * Inflates item_select_languages, a layout that is a single CheckBox, and wraps it. Both inflate
 * overloads call bind, which needs no lookups.
 */
package com.renratra.animalsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renratra.animalsounds.R;

/** Binding for item_select_languages, whose root is the CheckBox cbSelectLanguage. */
public final class ItemSelectLanguagesBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbSelectLanguage;

  private ItemSelectLanguagesBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbSelectLanguage) {
    this.rootView = rootView;
    this.cbSelectLanguage = cbSelectLanguage;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not the inflater; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLanguagesBinding bind(@NonNull View rootView) {
    // The root is the check box itself, so both fields point to the same view and no ID lookup can
    // fail. Only the cast can throw, with ClassCastException, if the root is another view type.
    CheckBox cbSelectLanguage = (CheckBox) rootView;
    return new ItemSelectLanguagesBinding((CheckBox) rootView, cbSelectLanguage);
  }
}
