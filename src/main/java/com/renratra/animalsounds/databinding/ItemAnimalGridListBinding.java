/*
 * Inflates one grid tile, item_animal_grid_list, and finds its photo and two name labels. Both
 * inflate overloads reach bind, which looks up the three IDs in order. It stops at the first
 * absent view with an exception naming it, so a binding exists only when all three were found.
 */
package com.renratra.animalsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratra.animalsounds.R;

/** Binding for item_animal_grid_list with a LinearLayout root. */
public final class ItemAnimalGridListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnimalPhoto;

  @NonNull
  public final TextView tvAnimalForeignName;

  @NonNull
  public final TextView tvAnimalName;

  private ItemAnimalGridListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnimalPhoto, @NonNull TextView tvAnimalForeignName,
      @NonNull TextView tvAnimalName) {
    this.rootView = rootView;
    this.ivAnimalPhoto = ivAnimalPhoto;
    this.tvAnimalForeignName = tvAnimalForeignName;
    this.tvAnimalName = tvAnimalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimalGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimalGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_animal_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimalGridListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can report it.
    int id;
    missingId: {
      id = R.id.iv_animal_photo;
      ImageView ivAnimalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimalPhoto == null) {
        break missingId;
      }

      id = R.id.tv_animal_foreign_name;
      TextView tvAnimalForeignName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalForeignName == null) {
        break missingId;
      }

      id = R.id.tv_animal_name;
      TextView tvAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemAnimalGridListBinding((LinearLayout) rootView, ivAnimalPhoto,
          tvAnimalForeignName, tvAnimalName);
    }
    // For example, a tile lacking only tv_animal_name leaves id at R.id.tv_animal_name, and
    // getResourceName turns that into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
