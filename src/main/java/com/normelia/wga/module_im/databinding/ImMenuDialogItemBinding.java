/*
 * Binds one menu-dialog row: a RelativeLayout root with a divider, a text button and a selection
 * icon. inflate builds a row from its layout and passes the root to bind, which resolves the three
 * children in order; the constructor runs only when all three were found. Each call to inflate
 * yields a new row with its own binding.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImMenuDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under divider_line is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final ImageView menuSelectIcon;

  private ImMenuDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull TextView menuButton, @NonNull ImageView menuSelectIcon) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.menuButton = menuButton;
    this.menuSelectIcon = menuSelectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the row's own root reaches bind; with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.im_menu_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMenuDialogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.menu_button;
      TextView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // Last lookup; if it fails the error names menu_select_icon even though the divider and
      // button were found.
      id = R.id.menu_select_icon;
      ImageView menuSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSelectIcon == null) {
        break missingId;
      }

      return new ImMenuDialogItemBinding((RelativeLayout) rootView, dividerLine, menuButton,
          menuSelectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
