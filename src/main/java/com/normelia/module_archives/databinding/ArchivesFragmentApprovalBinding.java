/*
 * Binds the archives_fragment_approval layout, whose root is a FrameLayout rather than a
 * LinearLayout, to its MaskView, SwipeMenuRecyclerView and SwipeRefreshLayout children. The
 * inflate methods build the tree and pass it to bind. Bind resolves the three children in a fixed
 * order and throws with the first missing id's resource name.
 */
package com.normelia.module_archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_archives.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ArchivesFragmentApprovalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  private ArchivesFragmentApprovalBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivesFragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivesFragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the value bound is this layout's root, not the parent; addView
    // then attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.archives_fragment_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivesFragmentApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ArchivesFragmentApprovalBinding((FrameLayout) rootView, maskView, recyclerView,
          refreshView);
    }
    // For a missing refreshView the message ends in id/refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
