/*
 * Binds the activity_finger_check layout under a ConstraintLayout root: an avatar HeadImageView, a
 * fingerprint image and two text views, one for the tip and one for login. inflate builds the view
 * tree and passes it to bind. bind requires all four children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.normelia.module.main.databinding;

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

import com.normelia.module.main.R;
import com.normelia.wga.module_im.view.widget.HeadImageView;

public final class ActivityFingerCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this id as a HeadImageView; a different view type fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final HeadImageView ivAvatar;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final TextView tvFingerprintTip;

  @NonNull
  public final TextView tvLogin;

  private ActivityFingerCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadImageView ivAvatar, @NonNull ImageView ivFingerprint,
      @NonNull TextView tvFingerprintTip, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFingerprint = ivFingerprint;
    this.tvFingerprintTip = tvFingerprintTip;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params; parent must be non-null when attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static ActivityFingerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finger_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run avatar, fingerprint, tip, then login, so with several absent views the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.ivAvatar;
      HeadImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.tvFingerprintTip;
      TextView tvFingerprintTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintTip == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityFingerCheckBinding((ConstraintLayout) rootView, ivAvatar, ivFingerprint,
          tvFingerprintTip, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
