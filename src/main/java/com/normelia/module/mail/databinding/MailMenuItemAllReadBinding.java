/*
 * Inflates the mail_menu_item_all_read layout, or wraps a view already inflated from it, and
 * exposes its LinearLayout root and the single ImageView beneath it. With one required view, bind
 * checks it directly instead of using a labelled block, and throws if it is absent.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.mail.R;

public final class MailMenuItemAllReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialerMenuSelectImg;

  private MailMenuItemAllReadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialerMenuSelectImg) {
    this.rootView = rootView;
    this.dialerMenuSelectImg = dialerMenuSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailMenuItemAllReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailMenuItemAllReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without the root being attached. The add that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mail_menu_item_all_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailMenuItemAllReadBinding bind(@NonNull View rootView) {
    // Searches the root's children only. If the root is not a ViewGroup this returns null and the
    // exception below is thrown.
    ImageView dialerMenuSelectImg = ViewBindings.findChildViewById(rootView, R.id.dialer_menu_select_img);
    if (dialerMenuSelectImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dialer_menu_select_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MailMenuItemAllReadBinding((LinearLayout) rootView, dialerMenuSelectImg);
  }
}
