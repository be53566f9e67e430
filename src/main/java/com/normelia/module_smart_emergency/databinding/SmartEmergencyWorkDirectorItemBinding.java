/*
 * Wraps the views of one director list item, whose root is a SwipeItemMenuLayout. The item holds
 * collect and sticky buttons, a header frame, an avatar, icons, text fields and spacer views.
 * inflate builds the tree and bind resolves twelve children by id. bind takes the root itself by
 * casting rather than by lookup, and fails with the name of the first absent id. The finished
 * binding is immutable and exposes the swipe layout through both getRoot and the swipeItemLayout
 * field.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module.common.widget.SwipeItemMenuLayout;
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkDirectorItemBinding implements ViewBinding {
  /**
   * Layout root, cast from the supplied view in bind. It is the same object as swipeItemLayout.
   */
  @NonNull
  private final SwipeItemMenuLayout rootView;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnSticky;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Not looked up by id. bind fills it from the cast root, so it always equals getRoot().
   */
  @NonNull
  public final SwipeItemMenuLayout swipeItemLayout;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSourceFrom;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSpace;

  /**
   * Private; bind is the only caller. It passes the root twice, once as rootView and once as
   * swipeItemLayout.
   */
  private SmartEmergencyWorkDirectorItemBinding(@NonNull SwipeItemMenuLayout rootView,
      @NonNull Button btnCollect, @NonNull Button btnSticky, @NonNull FrameLayout flHeader,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlItem, @NonNull SwipeItemMenuLayout swipeItemLayout,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvSourceFrom, @NonNull TextView tvSubject,
      @NonNull View vDivider, @NonNull View vSpace) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnSticky = btnSticky;
    this.flHeader = flHeader;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.swipeItemLayout = swipeItemLayout;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubject = tvSubject;
    this.vDivider = vDivider;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public SwipeItemMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkDirectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so a list adapter calling this must add the root to its container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkDirectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the swipe layout root is returned. Passing a parent gives it the
    // parent's layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_emergency_work_director_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkDirectorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups search only below the root and run in field order. A null at any step leaves id
    // holding that view's id and skips to the error path.
    missingId: {
      id = R.id.btnCollect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnSticky;
      Button btnSticky = ViewBindings.findChildViewById(rootView, id);
      if (btnSticky == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The resource id rl_item maps to the camel-case field rlItem.
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // The root is not a descendant of itself, so a child lookup could not find it. It is cast
      // directly instead. A root of another class throws ClassCastException here, before the
      // remaining views are checked.
      SwipeItemMenuLayout swipeItemMenuLayout = (SwipeItemMenuLayout) rootView;

      // Checks continue after the cast. For example, if only tvReceiveTime is absent, the cast has
      // already succeeded and the error names tvReceiveTime.
      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvSourceFrom;
      TextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. swipeItemMenuLayout and the cast rootView
      // are the same instance.
      return new SmartEmergencyWorkDirectorItemBinding((SwipeItemMenuLayout) rootView, btnCollect,
          btnSticky, flHeader, ivArrow, ivAvatar, ivSelect, rlItem, swipeItemMenuLayout,
          tvReceiveTime, tvSourceFrom, tvSubject, vDivider, vSpace);
    }
    // Turns the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
