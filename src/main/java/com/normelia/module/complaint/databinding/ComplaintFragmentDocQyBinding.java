/*
 * Binds the complaint_fragment_doc_qy layout: a FrameLayout root that also serves as frContent,
 * plus one RecyclerView found by ID. Either inflate overload reaches bind, which returns a binding
 * only once the RecyclerView is found and otherwise throws naming its ID.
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

public final class ComplaintFragmentDocQyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final RecyclerView recyclerview;

  private ComplaintFragmentDocQyBinding(@NonNull FrameLayout rootView,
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
  public static ComplaintFragmentDocQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFragmentDocQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.complaint_fragment_doc_qy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFragmentDocQyBinding bind(@NonNull View rootView) {
    // The root is reused as frContent without a lookup; a root that is not a FrameLayout throws
    // ClassCastException here, before any child is searched.
    FrameLayout frContent = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ComplaintFragmentDocQyBinding((FrameLayout) rootView, frContent, recyclerview);
    }
    // The message carries the ID's full resource name, here the recyclerview entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
