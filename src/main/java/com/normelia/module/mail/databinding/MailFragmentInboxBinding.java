/*
 * Inflates the mail_fragment_inbox layout, or wraps a view already inflated from it. It exposes
 * typed references to its RelativeLayout root and three descendants: a MaskView, a
 * SwipeMenuRecyclerView and a SwipeRefreshLayout. Every creation path runs through bind, which
 * builds the instance only when all three ids resolve and otherwise throws naming the first one
 * absent.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.mail.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class MailFragmentInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MailFragmentInboxBinding(@NonNull RelativeLayout rootView, @NonNull MaskView maskview,
      @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.maskview = maskview;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailFragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller, not this method, places getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailFragmentInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go in a fixed order. findChildViewById calls findViewById on each child of the root,
    // so nesting depth does not matter, but an id on the root itself is never matched.
    missingId: {
      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.swipeMenuRecyclerView;
      SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root cast fails with
      // ClassCastException if the view is not a RelativeLayout.
      return new MailFragmentInboxBinding((RelativeLayout) rootView, maskview,
          swipeMenuRecyclerView, swipeRefreshLayout);
    }
    // The exception is a NullPointerException carrying the resource name of the first missing id
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
