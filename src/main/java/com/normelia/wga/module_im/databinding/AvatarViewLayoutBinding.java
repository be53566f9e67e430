/*
 * Binds the avatar_view_layout layout by resolving four required children (two RoundFrameLayouts,
 * an ImageView and a TextView) into final fields beside the ConstraintLayout root. Both inflate
 * paths end in bind, so they run the same checks. bind stops at the first child not found and
 * throws NullPointerException naming it, so it never returns a partly filled binding.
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

public final class AvatarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout flAvatar;

  @NonNull
  public final RoundFrameLayout flIvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAvatar;

  private AvatarViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout flAvatar, @NonNull RoundFrameLayout flIvAvatar,
      @NonNull ImageView ivAvatar, @NonNull TextView tvAvatar) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flIvAvatar = flIvAvatar;
    this.ivAvatar = ivAvatar;
    this.tvAvatar = tvAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back instead of the parent; when
    // attaching is requested it is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.avatar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_avatar, fl_iv_avatar, iv_avatar, tv_avatar; if both fl_avatar
    // and tv_avatar were missing, only fl_avatar would be reported.
    missingId: {
      id = R.id.fl_avatar;
      RoundFrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_iv_avatar;
      RoundFrameLayout flIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flIvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException, not as a missing-id error.
      return new AvatarViewLayoutBinding((ConstraintLayout) rootView, flAvatar, flIvAvatar,
          ivAvatar, tvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
