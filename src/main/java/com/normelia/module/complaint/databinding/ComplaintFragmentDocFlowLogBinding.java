/*
 * Wraps the complaint_fragment_doc_flow_log layout: a FrameLayout root with one required
 * RecyclerView below it. The frContent field and the root are the same object, so both fields
 * reference one view.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.complaint.R;

public final class ComplaintFragmentDocFlowLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final RecyclerView recyclerview;

  private ComplaintFragmentDocFlowLogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frContent, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintFragmentDocFlowLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFragmentDocFlowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_fragment_doc_flow_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFragmentDocFlowLogBinding bind(@NonNull View rootView) {
    // frContent is taken from the root by cast instead of by lookup, because findChildViewById
    // searches only below rootView and would not return the root itself.
    FrameLayout frContent = (FrameLayout) rootView;

    int id;
    // If recyclerview is absent, the block is left and the exception names that ID; this is the
    // only child lookup that can fail.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ComplaintFragmentDocFlowLogBinding((FrameLayout) rootView, frContent, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
