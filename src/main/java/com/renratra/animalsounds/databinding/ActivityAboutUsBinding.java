/*
 * Binds the about-us layout to typed fields. inflate() builds the view tree from the layout
 * resource, and bind() then finds each required child by id and hands them to the private
 * constructor. Lookups run in a fixed order and stop at the first missing view, which is reported
 * by its resource name in a NullPointerException. The nested app bar is wrapped in a
 * ToolbarBinding, and the root must be a LinearLayout.
 */
package com.renratra.animalsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratra.animalsounds.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyWebsite;

  @NonNull
  public final TextView tvRateUs;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyWebsite, @NonNull TextView tvRateUs) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.linearLayout = linearLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyWebsite = tvCompanyWebsite;
    this.tvRateUs = tvRateUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root is returned on its own, not added
    // to any group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind() gets the layout root
    // rather than the parent that inflate(..., true) would return; attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so when a lookup fails the labelled break lands after the block
    // with id still naming the missing view.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own ToolbarBinding rather than stored as a plain View.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_website;
      TextView tvCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root throw ClassCastException, even after every child
      // was found.
      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_appBar, linearLayout,
          tvCompanyName, tvCompanyWebsite, tvRateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
