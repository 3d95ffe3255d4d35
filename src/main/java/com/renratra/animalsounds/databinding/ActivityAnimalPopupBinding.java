/*
 * Binds the animal popup layout to typed fields. inflate() builds the view tree, and bind() looks
 * up each child by id in a fixed order, throwing a NullPointerException that names the first
 * missing required view. One child, the relative layout for the image box, may be absent and is
 * stored as null instead of failing. lnrRoot is the root itself, so it needs no lookup.
 */
package com.renratra.animalsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratra.animalsounds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAnimalPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CircleImageView ivAnimalPhoto;

  @NonNull
  public final CircleImageView ivPlay;

  /**
   * Same object as rootView, so changes through either reach the one root layout.
   */
  @NonNull
  public final LinearLayout lnrRoot;

  @NonNull
  public final RecyclerView recAnimalLanguages;

  /**
   * Null whenever the inflated layout variant lacks this view, so check it before use.
   */
  @Nullable
  public final RelativeLayout rltvRootBoxAnimalImage;

  private ActivityAnimalPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull CircleImageView ivAnimalPhoto,
      @NonNull CircleImageView ivPlay, @NonNull LinearLayout lnrRoot,
      @NonNull RecyclerView recAnimalLanguages, @Nullable RelativeLayout rltvRootBoxAnimalImage) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.ivAnimalPhoto = ivAnimalPhoto;
    this.ivPlay = ivPlay;
    this.lnrRoot = lnrRoot;
    this.recAnimalLanguages = recAnimalLanguages;
    this.rltvRootBoxAnimalImage = rltvRootBoxAnimalImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards so bind() receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_animal_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalPopupBinding bind(@NonNull View rootView) {
    int id;
    // On any missing required view, control breaks out of this block while id still holds the id
    // that failed.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_animal_photo;
      CircleImageView ivAnimalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimalPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      CircleImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout lnrRoot = (LinearLayout) rootView;

      id = R.id.rec_animalLanguages;
      RecyclerView recAnimalLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recAnimalLanguages == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.rltv_root_box_animal_image;
      // No null check follows, so a missing view is passed on as null and never reaches the
      // exception below, even though id now holds its id.
      RelativeLayout rltvRootBoxAnimalImage = ViewBindings.findChildViewById(rootView, id);

      return new ActivityAnimalPopupBinding((LinearLayout) rootView, frameContainer, ivAnimalPhoto,
          ivPlay, lnrRoot, recAnimalLanguages, rltvRootBoxAnimalImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
