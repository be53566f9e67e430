/*
 * Collects the views of the hr_activity_approval_detail layout into one object, so callers reach
 * its four LinearLayouts and four TextViews through final fields instead of repeated lookups. Both
 * inflate methods end in bind. A caller that already holds an inflated root can call bind
 * directly. bind looks up every required id under the root in a fixed order and builds the object
 * only when all eight are found; otherwise it throws, naming the first id it could not find.
 * getRoot returns the outer LinearLayout, for use as an activity content view.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hr.R;

public final class HrActivityApprovalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llAttachContainer;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  private HrActivityApprovalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAttach, @NonNull LinearLayout llAttachContainer,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llContainer, @NonNull TextView tvConfirm,
      @NonNull TextView tvKey, @NonNull TextView tvName, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.llAttach = llAttach;
    this.llAttachContainer = llAttachContainer;
    this.llBtn = llBtn;
    this.llContainer = llContainer;
    this.tvConfirm = tvConfirm;
    this.tvKey = tvKey;
    this.tvName = tvName;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrActivityApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrActivityApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is always false here and done separately below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.hr_activity_approval_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrActivityApprovalDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break, id holds the first missing view
    // and no later id is checked; for example, a layout without tvName stops here with tvReject
    // never looked up.
    missingId: {
      id = R.id.llAttach;
      LinearLayout llAttach = ViewBindings.findChildViewById(rootView, id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.llAttachContainer;
      LinearLayout llAttachContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAttachContainer == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all eight
      // children were found.
      return new HrActivityApprovalDetailBinding((LinearLayout) rootView, llAttach,
          llAttachContainer, llBtn, llContainer, tvConfirm, tvKey, tvName, tvReject);
    }
    // Turns the numeric id back into its resource name so the exception message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
