/*
 * Binds the contact list layout, whose RelativeLayout root holds a MaskView and the RecyclerView
 * for the contacts. Either inflate call creates the tree and forwards it to bind. bind finds both
 * children, maskview first and then rcvContactList, and only then builds the binding, so both
 * public fields are non-null once it returns.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.wga.module_im.R;

public final class ImActivityContactListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final RecyclerView rcvContactList;

  private ImActivityContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaskView maskview, @NonNull RecyclerView rcvContactList) {
    this.rootView = rootView;
    this.maskview = maskview;
    this.rcvContactList = rcvContactList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone tree: nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding to it happens below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.im_activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityContactListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // If maskview is missing, the lookup for rcvContactList never runs. So when both views are
    // absent, the error names only maskview.
    missingId: {
      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.rcvContactList;
      RecyclerView rcvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rcvContactList == null) {
        break missingId;
      }

      return new ImActivityContactListBinding((RelativeLayout) rootView, maskview, rcvContactList);
    }
    // The failure is raised as a NullPointerException carrying the view's resource name instead of
    // returning null, so no caller holds a binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
