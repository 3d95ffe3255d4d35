/*
 * Inflates dialog_select_app_language_layout and finds its close button, language list and title,
 * throwing as soon as one is absent. Both inflate overloads lead to bind. bind searches in
 * declaration order and builds the binding only once all three views exist, so its public fields
 * are never null.
 */
package com.renratra.animalsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratra.animalsounds.R;

/** Binding for dialog_select_app_language_layout with a LinearLayout root. */
public final class DialogSelectAppLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recLanguages;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectAppLanguageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView close, @NonNull RecyclerView recLanguages, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.recLanguages = recLanguages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAppLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAppLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView, never by the inflater; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_app_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAppLanguageLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, which is the one reported on failure.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rec_languages;
      RecyclerView recLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recLanguages == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSelectAppLanguageLayoutBinding((LinearLayout) rootView, close, recLanguages,
          tvTitle);
    }
    // Only a break reaches here. If close and rec_languages are found but tv_title is not, the
    // message carries the resource name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
