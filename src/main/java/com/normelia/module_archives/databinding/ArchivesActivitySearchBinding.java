/*
 * Binds the archives_activity_search layout, whose LinearLayout root holds a MaskView, a
 * SwipeMenuRecyclerView, a SwipeRefreshLayout and a TextView. Both inflate paths end in bind,
 * which finds the four children by id in turn. It either builds the binding or throws naming the
 * first missing id, so a partly filled binding is never returned.
 */
package com.normelia.module_archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_archives.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ArchivesActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TextView tvSearchNum;

  private ArchivesActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull TextView tvSearchNum) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvSearchNum = tvSearchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivesActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivesActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is always this layout's own root. When
    // attachToParent is true, the root is added by addView, and a null parent then throws.
    View root = inflater.inflate(R.layout.archives_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivesActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view with id recyclerView must be a SwipeMenuRecyclerView; a plain RecyclerView with
      // this id fails the assignment's implicit cast instead of reaching the missing-id path.
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tvSearchNum;
      TextView tvSearchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNum == null) {
        break missingId;
      }

      return new ArchivesActivitySearchBinding((LinearLayout) rootView, maskView, recyclerView,
          refreshView, tvSearchNum);
    }
    // Only reached by a break, with id left at the failed lookup, for example refreshView when
    // maskView and recyclerView were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
