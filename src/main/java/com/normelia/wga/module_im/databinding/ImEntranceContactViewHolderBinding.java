/*
 * View binding for the contact-list entrance row. inflate creates the layout without attaching it,
 * adds it to the parent when asked, and hands the new view to bind. bind looks up each required
 * child by id and builds the binding, or throws with the resource name of the first id it cannot
 * find.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.normelia.wga.module_im.R;

/**
 * Binds im_entrance_contact_view_holder (an entrance row of the contact list). The root is exposed
 * twice, through getRoot and through the public rootView field.
 */
public final class ImEntranceContactViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundFrameLayout flIvIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ImEntranceContactViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull RoundFrameLayout flIvIcon, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.root = root;
    this.flIvIcon = flIvIcon;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImEntranceContactViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImEntranceContactViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means bind receives the inflated row
    // itself. With attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.im_entrance_contact_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImEntranceContactViewHolderBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup fails, the break leaves the
    // labelled block with id still naming the missing view for the message below.
    int id;
    missingId: {
      id = R.id.fl_iv_icon;
      RoundFrameLayout flIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIvIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so it is cast rather than looked up. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ImEntranceContactViewHolderBinding((ConstraintLayout) rootView, flIvIcon, ivArrow,
          ivIcon, rootView1, tvNumber, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
