/*
 * Gives typed access to the ConstraintLayout root and ten children of the
 * development_zone_seal_item_flow_setting layout. inflate either makes a detached view or attaches
 * it to a given parent, and then hands it to bind. bind fetches each child by id in a fixed order
 * and calls the private constructor only when all ten are present. Every public field is therefore
 * non-null on any instance. Callers read the fields directly and use getRoot as the view to
 * display.
 */
package com.normelia.module_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealItemFlowSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any widget class with this id matches; topDivider works the same way.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Typed as RelativeLayout, so the layout element with id rlBg must be a RelativeLayout or
   * subclass for the lookup assignment to succeed.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and several share ImageView, View or TextView types. A reordering in
   * the call from bind would compile yet bind views to the wrong fields.
   */
  private DevelopmentZoneSealItemFlowSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView ivBtn, @NonNull ImageView ivCircle,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlBg,
      @NonNull View topDivider, @NonNull TextView tvBtn, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivBtn = ivBtn;
    this.ivCircle = ivCircle;
    this.ivSelected = ivSelected;
    this.llBtn = llBtn;
    this.rlBg = rlBg;
    this.topDivider = topDivider;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentZoneSealItemFlowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealItemFlowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what comes back. The parent only contributes
    // LayoutParams until addView below attaches the view when asked, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.development_zone_seal_item_flow_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealItemFlowSettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // findChildViewById searches the root's children and their descendants, never the root. If
      // ids repeat, the first match in child order wins. A non-ViewGroup root fails on this first
      // lookup.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rlBg;
      // A view with id rlBg that is not a RelativeLayout throws ClassCastException at this
      // assignment instead of reaching the missing-view message.
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first null. With every earlier child present but
      // tvName absent, id stays R.id.tvName, tvTitle is never searched, and the message ends in
      // id/tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DevelopmentZoneSealItemFlowSettingBinding((ConstraintLayout) rootView, bottomDivider,
          ivBtn, ivCircle, ivSelected, llBtn, rlBg, topDivider, tvBtn, tvName, tvTitle);
    }
    // getResourceName converts the last attempted id back to its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
