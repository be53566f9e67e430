/*
 * Binds the smart_emergency_work_fragment_doc_flow_log layout, a FrameLayout root holding a
 * RecyclerView, a NestedScrollView and three TextViews. inflate builds the layout and hands it to
 * bind. bind fetches the children by id and throws, naming the first one absent, so every field of
 * a built instance is set.
 */
package com.normelia.module_smart_emergency.databinding;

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

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkFragmentDocFlowLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * frContent is the root itself, not a child, so this field and getRoot return the same object.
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

  private SmartEmergencyWorkFragmentDocFlowLogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frContent, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvStep, @NonNull TextView tvStepUser,
      @NonNull TextView tvTitle) {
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
  public static SmartEmergencyWorkFragmentDocFlowLogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentDocFlowLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false and done by hand below, so the returned root is the layout
    // itself; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.smart_emergency_work_fragment_doc_flow_log, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentDocFlowLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a FrameLayout fails here with
      // ClassCastException, before any missing child could be reported.
      FrameLayout frContent = (FrameLayout) rootView;

      id = R.id.recyclerview;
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

      return new SmartEmergencyWorkFragmentDocFlowLogBinding((FrameLayout) rootView, frContent,
          recyclerview, scrollView, tvStep, tvStepUser, tvTitle);
    }
    // On break, id holds the first id not found among recyclerview, scrollView, tvStep, tvStepUser
    // and tvTitle, which are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
