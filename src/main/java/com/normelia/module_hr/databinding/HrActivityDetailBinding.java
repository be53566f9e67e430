/*
 * Collects the views of the hr_activity_detail layout into one object: an image, two
 * LinearLayouts, three TextViews and a nested binding for an included header. The inflate
 * overloads create the layout and pass its root to bind. bind searches the root for each required
 * id in order and stops at the first one that is missing. The nested header is bound as part of
 * that sequence, so the whole object exists only when the header's views could be bound as well.
 * getRoot exposes the outer LinearLayout for the activity's content view.
 */
package com.normelia.module_hr.databinding;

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

import com.normelia.module_hr.R;

public final class HrActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HrInfoHeaderBinding infoHeader;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDrawback;

  private HrActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HrInfoHeaderBinding infoHeader, @NonNull ImageView ivState,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llContainer, @NonNull TextView tvAudit,
      @NonNull TextView tvConfirm, @NonNull TextView tvDrawback) {
    this.rootView = rootView;
    this.infoHeader = infoHeader;
    this.ivState = ivState;
    this.llBtn = llBtn;
    this.llContainer = llContainer;
    this.tvAudit = tvAudit;
    this.tvConfirm = tvConfirm;
    this.tvDrawback = tvDrawback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is returned without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that bind receives the layout's root, not the parent; the
    // explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.hr_activity_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.infoHeader;
      // Looked up as a plain View because the header is bound by its own binding class in the next
      // step, not used directly.
      View infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }
      // Any exception from the header's bind propagates at once, so ivState and the later ids are
      // never looked up in that case.
      HrInfoHeaderBinding binding_infoHeader = HrInfoHeaderBinding.bind(infoHeader);

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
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

      id = R.id.tvAudit;
      TextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDrawback;
      TextView tvDrawback = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawback == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's outer view is not a
      // LinearLayout.
      return new HrActivityDetailBinding((LinearLayout) rootView, binding_infoHeader, ivState,
          llBtn, llContainer, tvAudit, tvConfirm, tvDrawback);
    }
    // id still holds the id that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
