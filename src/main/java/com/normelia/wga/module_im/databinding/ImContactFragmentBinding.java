/*
 * Binds the contact screen: a ContactLayout from the contact kit plus an empty-state LinearLayout
 * with its TextView, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the three children in a fixed order and builds the object
 * only when all are present. Otherwise the first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.view.ContactLayout;
import com.normelia.wga.module_im.R;

public final class ImContactFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactLayout contactLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  /**
   * Private, so bind is the only source of instances; callers may use all three views without null
   * checks.
   */
  private ImContactFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactLayout contactLayout, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here, because inflation never attaches; attachment
    // happens in addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.im_contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImContactFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_layout;
      // The lookup casts to ContactLayout, so a view with this id but of another class fails with
      // ClassCastException rather than the missing-id message.
      ContactLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Both empty-state views must exist even when the screen never shows them, or binding fails.
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The root of the bound view must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ImContactFragmentBinding((ConstraintLayout) rootView, contactLayout, emptyLayout,
          emptyTv);
    }
    // Only reached by a break: with empty_tv absent and the other two present, id is R.id.empty_tv
    // and the message ends in package:id/empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
