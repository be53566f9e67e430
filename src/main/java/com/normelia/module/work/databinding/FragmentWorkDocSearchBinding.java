/*
 * Binds R.layout.fragment_work_doc_search: a FrameLayout root with a MaskView and a
 * SwipeMenuRecyclerView exposed as recyclerView. Both inflate overloads end in bind, which checks
 * the two IDs in order and only then builds the binding.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.work.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentWorkDocSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  /**
   * Typed as SwipeMenuRecyclerView, so the layout view with ID recyclerView must be that class or
   * a subclass.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  private FragmentWorkDocSearchBinding(@NonNull FrameLayout rootView, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkDocSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkDocSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_doc_search, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkDocSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to SwipeMenuRecyclerView, so a view of another type under this ID
      // throws ClassCastException here rather than taking the missing-view path.
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentWorkDocSearchBinding((FrameLayout) rootView, maskView, recyclerView);
    }
    // Reached only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
