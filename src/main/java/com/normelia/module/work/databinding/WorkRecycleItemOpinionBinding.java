/*
 * Binds the layout work_recycle_item_opinion to a RelativeLayout root with a check image and a
 * name text. Its inflate and bind methods follow the same pattern: bind looks up the two children
 * by id and throws, naming the missing id, if either is absent.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkRecycleItemOpinionBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public final ImageView ivCheck;

   public final RelativeLayout llParent;

   public final TextView tvName;

   private WorkRecycleItemOpinionBinding(RelativeLayout rootView, ImageView ivCheck,
       RelativeLayout llParent, TextView tvName) {
     this.rootView = rootView;
     this.ivCheck = ivCheck;
     this.llParent = llParent;
     this.tvName = tvName;
  }

  @Override
   public RelativeLayout getRoot() {
     return rootView;
  }

  public static WorkRecycleItemOpinionBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  public static WorkRecycleItemOpinionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
     View root = inflater.inflate(R.layout.work_recycle_item_opinion, parent, false);
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  public static WorkRecycleItemOpinionBinding bind(View view) {
    int id;
    // Only ivCheck and tvName are looked up. A break from either lookup skips the return and
    // reaches the exception, with id naming the one that failed.
    missingId: {
       id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(view, id);
      if (ivCheck == null) {
         break missingId;
      }

      // The root view itself is the llParent layout
      RelativeLayout llParent = (RelativeLayout) view;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
         break missingId;
      }

      // rootView and llParent end up as the same object, so getRoot and llParent can be used
      // interchangeably.
      return new WorkRecycleItemOpinionBinding((RelativeLayout) view, ivCheck, llParent, tvName);
    }
    // Reached only through a break. id then holds ivCheck's or tvName's resource id, whichever
    // lookup failed first.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
