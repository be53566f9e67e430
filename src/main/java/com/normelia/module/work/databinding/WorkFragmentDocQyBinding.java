/*
 * Binds the work_fragment_doc_qy layout, a FrameLayout root with a required RecyclerView child, to
 * typed fields. Both inflate overloads end in bind, which throws a NullPointerException naming
 * recyclerview if that id is absent. Otherwise the private constructor stores the views.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkFragmentDocQyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, which bind passes twice, so frContent and getRoot refer to one
   * object.
   */
  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final RecyclerView recyclerview;

  private WorkFragmentDocQyBinding(@NonNull FrameLayout rootView,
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
  public static WorkFragmentDocQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentDocQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only supplies LayoutParams. With attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.work_fragment_doc_qy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentDocQyBinding bind(@NonNull View rootView) {
    FrameLayout rootView2 = (FrameLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup, so at the throw id can only be R.id.recyclerview, and the message
      // always names that resource.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new WorkFragmentDocQyBinding((FrameLayout) rootView, rootView2, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
