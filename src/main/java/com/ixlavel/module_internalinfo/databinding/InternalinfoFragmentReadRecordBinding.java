/*
 * Wraps the read-record layout, whose FrameLayout root holds a MaskView and a RecyclerView, as a
 * typed binding. inflate passes the freshly inflated root to bind. bind checks maskView first and
 * recycler_view second, and either returns a complete instance or throws a NullPointerException
 * naming the first absent id.
 */
package com.ixlavel.module_internalinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.ixlavel.module_internalinfo.R;

public final class InternalinfoFragmentReadRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RecyclerView recyclerView;

  private InternalinfoFragmentReadRecordBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull RecyclerView recyclerView) {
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
  public static InternalinfoFragmentReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalinfoFragmentReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees the layout's own root. Attaching is done
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.internalinfo_fragment_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalinfoFragmentReadRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's id.
    int id;
    // Example: if only recycler_view is absent, maskView is found first, then the second lookup
    // breaks out and id names recycler_view.
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new InternalinfoFragmentReadRecordBinding((FrameLayout) rootView, maskView,
          recyclerView);
    }
    // Converts the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
