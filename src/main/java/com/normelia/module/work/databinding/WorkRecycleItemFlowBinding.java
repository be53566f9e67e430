/*
 * Binds the layout work_recycle_item_flow to typed references for its eighteen named child views,
 * under a RelativeLayout root. A caller either inflates the layout through inflate, which passes
 * the new root to bind, or hands an already inflated view straight to bind. bind looks up each
 * child in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws, naming the first id that was absent. An instance holds nothing but these final
 * references, so they never change after construction.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

/**
 * Each public field points at one child of the bound hierarchy. They are final and set once by the
 * private constructor, so they stay valid for as long as the instance is kept.
 */
public final class WorkRecycleItemFlowBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot. Its type is fixed to RelativeLayout by the
    * cast in bind.
    */
   private final RelativeLayout rootView;

   public final RecyclerView rcvVoiceItem;

   public final LinearLayout rlTextWorkLogs;

   public final RelativeLayout rlVoice;

   public final RelativeLayout rlVoiceWorkLogs;

   public final TextView tv1;

   public final TextView tv2;

   public final TextView tv3;

   public final TextView tv4;

   public final TextView tvValue1;

   public final TextView tvValue2;

   public final TextView tvValue3;

   public final TextView tvValue4;

   public final TextView tvVoiceContent;

   public final TextView tvVoiceText;

   public final View vBottomLine;

   public final View vDot;

   public final View vDotBig;

   public final View vTopLine;

   /**
    * Private, so bind is the only way to create an instance. That means every instance it returns
    * holds a non-null reference for each of the eighteen children.
    */
   private WorkRecycleItemFlowBinding(RelativeLayout rootView, RecyclerView rcvVoiceItem,
       LinearLayout rlTextWorkLogs, RelativeLayout rlVoice, RelativeLayout rlVoiceWorkLogs,
       TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvValue1,
       TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvVoiceContent,
       TextView tvVoiceText, View vBottomLine, View vDot, View vDotBig, View vTopLine) {
     this.rootView = rootView;
     this.rcvVoiceItem = rcvVoiceItem;
     this.rlTextWorkLogs = rlTextWorkLogs;
     this.rlVoice = rlVoice;
     this.rlVoiceWorkLogs = rlVoiceWorkLogs;
     this.tv1 = tv1;
     this.tv2 = tv2;
     this.tv3 = tv3;
     this.tv4 = tv4;
     this.tvValue1 = tvValue1;
     this.tvValue2 = tvValue2;
     this.tvValue3 = tvValue3;
     this.tvValue4 = tvValue4;
     this.tvVoiceContent = tvVoiceContent;
     this.tvVoiceText = tvVoiceText;
     this.vBottomLine = vBottomLine;
     this.vDot = vDot;
     this.vDotBig = vDotBig;
     this.vTopLine = vTopLine;
  }

  @Override
   public RelativeLayout getRoot() {
     return rootView;
  }

  /**
   * Passes a null parent and no attaching. Without a parent, the inflater has no ViewGroup to
   * build the root's layout parameters against.
   */
  public static WorkRecycleItemFlowBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  public static WorkRecycleItemFlowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
     // The parent is passed so the inflater can build layout parameters that suit it, but
     // attachToRoot is false. With true, inflate would return the parent instead of the new root,
     // and bind would search and cast the wrong view.
     View root = inflater.inflate(R.layout.work_recycle_item_flow, parent, false);
    // Attaching is done by hand. It needs a non-null parent: with attachToParent true and a null
    // parent, addView throws NullPointerException.
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example a recycled row. Every lookup
   * must succeed before the constructor runs.
   */
  public static WorkRecycleItemFlowBinding bind(View view) {
    // Each lookup updates id before it runs, so after a break the variable still holds the id that
    // failed.
    int id;
    // Any break leaves the labeled block and skips the return. Control then falls through to the
    // exception below, so one failure path covers all eighteen checks.
    missingId: {
       id = R.id.rcvVoiceItem;
      RecyclerView rcvVoiceItem = ViewBindings.findChildViewById(view, id);
      if (rcvVoiceItem == null) {
         break missingId;
      }

      id = R.id.rlTextWorkLogs;
      LinearLayout rlTextWorkLogs = ViewBindings.findChildViewById(view, id);
      if (rlTextWorkLogs == null) {
         break missingId;
      }

      id = R.id.rlVoice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(view, id);
      if (rlVoice == null) {
         break missingId;
      }

      id = R.id.rlVoiceWorkLogs;
      RelativeLayout rlVoiceWorkLogs = ViewBindings.findChildViewById(view, id);
      if (rlVoiceWorkLogs == null) {
         break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(view, id);
      if (tv1 == null) {
         break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(view, id);
      if (tv2 == null) {
         break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(view, id);
      if (tv3 == null) {
         break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(view, id);
      if (tv4 == null) {
         break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(view, id);
      if (tvValue1 == null) {
         break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(view, id);
      if (tvValue2 == null) {
         break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(view, id);
      if (tvValue3 == null) {
         break missingId;
      }

      id = R.id.tvValue4;
      TextView tvValue4 = ViewBindings.findChildViewById(view, id);
      if (tvValue4 == null) {
         break missingId;
      }

      id = R.id.tvVoiceContent;
      TextView tvVoiceContent = ViewBindings.findChildViewById(view, id);
      if (tvVoiceContent == null) {
         break missingId;
      }

      id = R.id.tvVoiceText;
      TextView tvVoiceText = ViewBindings.findChildViewById(view, id);
      if (tvVoiceText == null) {
         break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(view, id);
      if (vBottomLine == null) {
         break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(view, id);
      if (vDot == null) {
         break missingId;
      }

      id = R.id.vDotBig;
      View vDotBig = ViewBindings.findChildViewById(view, id);
      if (vDotBig == null) {
         break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(view, id);
      if (vTopLine == null) {
         break missingId;
      }

      // The root is cast to RelativeLayout. Binding a view whose root is some other type throws
      // ClassCastException here, after all children were found.
      return new WorkRecycleItemFlowBinding((RelativeLayout) view, rcvVoiceItem, rlTextWorkLogs,
          rlVoice, rlVoiceWorkLogs, tv1, tv2, tv3, tv4, tvValue1, tvValue2, tvValue3, tvValue4,
          tvVoiceContent, tvVoiceText, vBottomLine, vDot, vDotBig, vTopLine);
    }
    // The message is resolved from the first id that failed. If tv1 and tv3 are both absent, the
    // checks stop at tv1, so tv1's resource name is the one reported.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
