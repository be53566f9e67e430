/*
 * Binds the cloud_appbar_fixed layout, whose views are inflated straight into a parent the caller
 * supplies. inflate adds them to that parent and then binds against the parent itself, so getRoot
 * returns the caller's ViewGroup.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.clouddisk.R;

public final class CloudAppbarFixedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  private CloudAppbarFixedBinding(@NonNull View rootView, @NonNull AppBarLayout appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudAppbarFixedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because this layout offers no way to inflate without
    // one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views to parent. That is why
    // parent, not a separate root, is passed to bind.
    inflater.inflate(R.layout.cloud_appbar_fixed, parent);
    return bind(parent);
  }

  @NonNull
  public static CloudAppbarFixedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      return new CloudAppbarFixedBinding(rootView, appbar);
    }
    // Reached only by leaving the block early; id then holds the appbar id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
