/*
 * Wraps the upload pop view layout so callers reach its container, cancel text and title text
 * through typed fields. Both inflate methods end in bind, which can also take a root inflated
 * elsewhere and checks every required child before construction, so a returned binding never holds
 * a null view.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class CommBottomUploadPopViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llContainer;

  public final TextView tvCancel;

  public final TextView tvTitle;

  private CommBottomUploadPopViewBinding(LinearLayout rootView, LinearLayout llContainer,
      TextView tvCancel, TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommBottomUploadPopViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommBottomUploadPopViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, which still lets a non-null parent supply layout parameters;
    // attaching happens by hand next, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comm_bottom_upload_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommBottomUploadPopViewBinding bind(View rootView) {
    // The container is the root itself, since the lookups below search only beneath it; a root of
    // another type throws ClassCastException here, before any lookup runs.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommBottomUploadPopViewBinding((LinearLayout) rootView, llContainer, tvCancel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
