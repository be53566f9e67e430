/*
 * Binds the cloud_toolbar_fixed layout, whose views go directly into a caller-supplied parent. The
 * toolbar and its title text are then looked up beneath that parent. inflate attaches and binds in
 * one call. bind requires both views to be present and reports the first one that is missing.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;

public final class CloudToolbarFixedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  private CloudToolbarFixedBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudToolbarFixedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, because the views need an existing container to be added
    // to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cloud_toolbar_fixed, parent);
    // Binding against parent means getRoot returns the caller's own ViewGroup, not a new root
    // view.
    return bind(parent);
  }

  @NonNull
  public static CloudToolbarFixedBinding bind(@NonNull View rootView) {
    int id;
    // toolbar is checked before tvToolTitle, so if both are absent the exception names toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      return new CloudToolbarFixedBinding(rootView, toolbar, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
