/*
 * Binds the choose-file layout. inflate turns the layout resource into a view tree and passes its
 * root to bind, which fetches the refresh layout, the confirm text, the swipe-menu list and the
 * mask view by id into final public fields. Lookups run in field order and stop at the first
 * missing view, so a binding is never built with a null view.
 */
package com.normelia.module_archive_management.databinding;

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
import com.normelia.module_archive_management.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds R.layout.archive_mgt_activity_choose_file with a LinearLayout root; every view with an id is required.
 */
public final class ArchiveMgtActivityChooseFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final MaskView maskView;

  private ArchiveMgtActivityChooseFileBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refreshView, @NonNull TextView tvConfirm, @NonNull SwipeMenuRecyclerView recyclerView, @NonNull MaskView maskView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.tvConfirm = tvConfirm;
    this.recyclerView = recyclerView;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveMgtActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveMgtActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only sizes the root's layout params. With
    // attachToParent true the root is added afterwards, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.archive_mgt_activity_choose_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveMgtActivityChooseFileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it and skips the constructor.
    missingId: {
      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a LinearLayout or the
      // cast throws.
      return new ArchiveMgtActivityChooseFileBinding((LinearLayout) rootView, refreshView, tvConfirm, recyclerView, maskView);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // R.id.maskView gives a message ending in id/maskView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
