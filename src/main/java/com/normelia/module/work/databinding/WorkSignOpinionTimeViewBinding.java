/*
 * Binds the layout work_sign_opinion_time_view to its LinearLayout root and the two child layouts
 * llSubject and llTime. inflate creates the hierarchy and passes its root to bind. bind fails with
 * an exception naming the missing id if either child is absent.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkSignOpinionTimeViewBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final LinearLayout llSubject;

   public final LinearLayout llTime;

   private WorkSignOpinionTimeViewBinding(LinearLayout rootView, LinearLayout llSubject,
       LinearLayout llTime) {
     this.rootView = rootView;
     this.llSubject = llSubject;
     this.llTime = llTime;
  }

  @Override
   public LinearLayout getRoot() {
     return rootView;
  }

  public static WorkSignOpinionTimeViewBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  public static WorkSignOpinionTimeViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
     View root = inflater.inflate(R.layout.work_sign_opinion_time_view, parent, false);
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llSubject is checked first. If both children are missing, the exception names llSubject.
   */
  public static WorkSignOpinionTimeViewBinding bind(View view) {
    int id;
    missingId: {
       id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(view, id);
      if (llSubject == null) {
         break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(view, id);
      if (llTime == null) {
         break missingId;
      }

      // Both children are non-null here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new WorkSignOpinionTimeViewBinding((LinearLayout) view, llSubject, llTime);
    }
    // id still holds whichever of the two lookups broke out, so the message names that id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
