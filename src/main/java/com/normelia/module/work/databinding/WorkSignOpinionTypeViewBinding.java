/*
 * Binds the layout work_sign_opinion_type_view to its LinearLayout root and three child layouts:
 * llAll, llHaveRead and llSignInstructions. inflate creates the hierarchy and passes its root to
 * bind. bind then checks the three children in that order and throws, naming the first absent id,
 * before any instance exists.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkSignOpinionTypeViewBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final LinearLayout llAll;

   public final LinearLayout llHaveRead;

   public final LinearLayout llSignInstructions;

   private WorkSignOpinionTypeViewBinding(LinearLayout rootView, LinearLayout llAll,
       LinearLayout llHaveRead, LinearLayout llSignInstructions) {
     this.rootView = rootView;
     this.llAll = llAll;
     this.llHaveRead = llHaveRead;
     this.llSignInstructions = llSignInstructions;
  }

  @Override
   public LinearLayout getRoot() {
     return rootView;
  }

  public static WorkSignOpinionTypeViewBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  public static WorkSignOpinionTypeViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
     View root = inflater.inflate(R.layout.work_sign_opinion_type_view, parent, false);
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in field order. A break on any of them skips construction entirely, so a partly
   * bound instance is never returned.
   */
  public static WorkSignOpinionTypeViewBinding bind(View view) {
    int id;
    missingId: {
       id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(view, id);
      if (llAll == null) {
         break missingId;
      }

      id = R.id.llHaveRead;
      LinearLayout llHaveRead = ViewBindings.findChildViewById(view, id);
      if (llHaveRead == null) {
         break missingId;
      }

      id = R.id.llSignInstructions;
      LinearLayout llSignInstructions = ViewBindings.findChildViewById(view, id);
      if (llSignInstructions == null) {
         break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's type. A root of another type throws
      // ClassCastException here.
      return new WorkSignOpinionTypeViewBinding((LinearLayout) view, llAll, llHaveRead,
          llSignInstructions);
    }
    // For example, if llHaveRead is missing, id equals R.id.llHaveRead when the block is left, and
    // that resource name is reported even if llSignInstructions is also missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
