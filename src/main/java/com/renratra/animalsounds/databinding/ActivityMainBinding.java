/*
 * Binds the main screen layout to typed fields. inflate() builds the tree from the layout
 * resource, and bind() checks for the app bar, frame container and bottom navigation view in that
 * order. It fails with a NullPointerException naming the first one missing. The app bar is wrapped
 * in a nested ToolbarBinding, and container is simply the root RelativeLayout.
 */
package com.renratra.animalsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratra.animalsounds.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull RelativeLayout container, @NonNull FrameLayout frameContainer,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.frameContainer = frameContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() sees the layout root; attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      // Casts the root itself with no id check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, binding_appBar, container,
          frameContainer, navView);
    }
    // Reached only through a break, with id set to the view that was not found; the name is read
    // from the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
