/*
 * Connects the QR-code login screen layout to typed fields for its button, avatar and three text
 * views. Both inflate methods build the view tree from R.layout.im_activity_qrcode_login and pass
 * its root to bind. bind looks up every required child by id and throws if one is absent. It never
 * returns a partly filled object, so callers can read any public field without a null check.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.view.widget.HeadImageView;

public final class ImActivityQrcodeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQRLogin;

  @NonNull
  public final HeadImageView ivAvatar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvUsername;

  private ImActivityQrcodeLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQRLogin,
      @NonNull HeadImageView ivAvatar, @NonNull TextView tvClose, @NonNull TextView tvLoginInfo,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnQRLogin = btnQRLogin;
    this.ivAvatar = ivAvatar;
    this.tvClose = tvClose;
    this.tvLoginInfo = tvLoginInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityQrcodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, for
    // callers that attach it themselves, such as setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityQrcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching; attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.im_activity_qrcode_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityQrcodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so the id reported is the earliest missing one: with
    // btnQRLogin found and ivAvatar absent, id holds R.id.ivAvatar when the block exits, and the
    // later views are not searched.
    missingId: {
      id = R.id.btnQRLogin;
      Button btnQRLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQRLogin == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      HeadImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLoginInfo;
      TextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ImActivityQrcodeLoginBinding((RelativeLayout) rootView, btnQRLogin, ivAvatar,
          tvClose, tvLoginInfo, tvUsername);
    }
    // Reached only through a break, never after the return; the numeric id becomes its resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
