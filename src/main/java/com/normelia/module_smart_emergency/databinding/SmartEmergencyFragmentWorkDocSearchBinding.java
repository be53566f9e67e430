/*
 * Binds the smart_emergency_fragment_work_doc_search layout, a FrameLayout root holding a mask
 * view and a list found under R.id.recyclerView. Both inflate overloads converge on bind. bind
 * fails fast with a NullPointerException when either child is missing and otherwise returns a
 * holder whose fields are all set.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_emergency.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SmartEmergencyFragmentWorkDocSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  /**
   * Typed as SwipeMenuRecyclerView even though its id is recyclerView; the lookup in bind casts
   * the found view to this type.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  private SmartEmergencyFragmentWorkDocSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView) {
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
  public static SmartEmergencyFragmentWorkDocSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyFragmentWorkDocSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the inflated root itself, ready for
    // bind whether or not it is attached next.
    View root = inflater.inflate(R.layout.smart_emergency_fragment_work_doc_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyFragmentWorkDocSearchBinding bind(@NonNull View rootView) {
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

      // Reached only after both lookups succeeded; the FrameLayout cast is the last check on the
      // root.
      return new SmartEmergencyFragmentWorkDocSearchBinding((FrameLayout) rootView, maskView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
