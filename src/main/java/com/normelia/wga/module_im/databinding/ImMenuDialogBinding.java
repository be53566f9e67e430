/*
 * Binds the menu dialog layout, a RelativeLayout root containing the LinearLayout that holds the
 * menu's items, exposed as menuDialogItemsRoot. inflate creates the tree and bind checks that one
 * child, throwing NullPointerException with the id's resource name when it is absent.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout menuDialogItemsRoot;

  private ImMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout menuDialogItemsRoot) {
    this.rootView = rootView;
    this.menuDialogItemsRoot = menuDialogItemsRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's root for bind; the parent only supplies
    // layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.im_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMenuDialogBinding bind(@NonNull View rootView) {
    int id = R.id.menu_dialog_items_root;
    LinearLayout menuDialogItemsRoot = ViewBindings.findChildViewById(rootView, id);
    if (menuDialogItemsRoot == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException even though
    // the lookup passed.
    return new ImMenuDialogBinding((RelativeLayout) rootView, menuDialogItemsRoot);
  }
}
