/*
 * Binds the work_fragment_doc_flow_log layout to typed fields, so callers reach its views without
 * doing their own id lookups. Both inflate overloads end in bind, which checks each required child
 * by id and only then calls the private constructor, so an instance never holds a null view. The
 * FrameLayout root also serves as frContent.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkFragmentDocFlowLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind does not look this view up: it passes the root itself, cast to FrameLayout, so frContent
   * and getRoot return the same object.
   */
  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepUser;

  @NonNull
  public final TextView tvTitle;

  private WorkFragmentDocFlowLogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frContent, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvStep,
      @NonNull TextView tvStepUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.tvStep = tvStep;
    this.tvStepUser = tvStepUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragmentDocFlowLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentDocFlowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root LayoutParams for
    // that parent. The addView below then attaches it once, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.work_fragment_doc_flow_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentDocFlowLogBinding bind(@NonNull View rootView) {
    FrameLayout rootView2 = (FrameLayout) rootView;

    int id;
    // id always holds the id being checked, so a break reports the first absent view in this
    // order. If tvStep is missing, recyclerview and scrollView pass, id equals R.id.tvStep, and
    // the message names that resource.
    missingId: {
      id = R.id.recyclerview;
      // A view of a different class under this id throws ClassCastException on assignment; it is
      // not treated as missing.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvStepUser;
      TextView tvStepUser = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUser == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WorkFragmentDocFlowLogBinding((FrameLayout) rootView, rootView2, recyclerview,
          scrollView, tvStep, tvStepUser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
