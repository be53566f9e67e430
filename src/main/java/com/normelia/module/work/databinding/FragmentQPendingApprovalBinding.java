/*
 * Binds R.layout.fragment_q_pending_approval, whose FrameLayout root holds search-row views
 * (rlSearch, llSearch, etSearch, ivSearch), a MaskView, a SwipeRefreshLayout and a
 * SwipeMenuRecyclerView. inflate builds the tree and hands its root to bind; bind can also be
 * called on a tree that already exists. bind checks seven IDs in a fixed order and constructs the
 * binding only after all are found, so every public field is non-null on any instance.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.work.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentQPendingApprovalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentQPendingApprovalBinding(@NonNull FrameLayout rootView, @NonNull TextView etSearch,
                                          @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
                                          @NonNull MaskView maskView, @NonNull RelativeLayout rlSearch,
                                          @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
                                          @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.maskView = maskView;
    this.rlSearch = rlSearch;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so there are no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params, because attachToRoot is false. addView below does
    // the attaching, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_q_pending_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQPendingApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      // The generic lookup casts to the declared type, so the view with this ID must be a TextView
      // or a subclass. Otherwise the assignment throws ClassCastException instead of reaching the
      // missing-view path.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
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

      // The cast needs a FrameLayout root, which is the type getRoot returns.
      return new FragmentQPendingApprovalBinding((FrameLayout) rootView, etSearch, ivSearch, llSearch,
          maskView, rlSearch, swipeMenuRecyclerView, swipeRefreshLayout);
    }
    // Only the first absent ID is reported. If both maskView and rlSearch are missing, the block
    // exits at maskView and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
