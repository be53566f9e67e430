/*
 * Holds typed references to the fourteen child views of the complaint_recycle_item_flow layout
 * under its RelativeLayout root: a RecyclerView, a LinearLayout, two RelativeLayouts, six
 * TextViews and four plain Views. inflate builds the tree and passes it to bind, which checks the
 * children one by one in a fixed order and stops at the first absent one. The private constructor
 * stores them only after all fourteen are found, so every public field of a returned holder is
 * non-null.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.complaint.R;

@SuppressWarnings("all")
public final class ComplaintRecycleItemFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RecyclerView, so the view with ID rcvVoiceItem must be a RecyclerView or a subclass;
   * because findChildViewById returns a generic type, a mismatch shows up as a ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final RecyclerView rcvVoiceItem;

  @NonNull
  public final LinearLayout rlTextWorkLogs;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final RelativeLayout rlVoiceWorkLogs;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvVoiceContent;

  @NonNull
  public final TextView tvVoiceText;

  /**
   * vBottomLine, vDot, vDotBig and vTopLine are typed only as View, so any view class carrying
   * these IDs satisfies bind.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vDotBig;

  @NonNull
  public final View vTopLine;

  private ComplaintRecycleItemFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvVoiceItem, @NonNull LinearLayout rlTextWorkLogs,
      @NonNull RelativeLayout rlVoice, @NonNull RelativeLayout rlVoiceWorkLogs,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvVoiceContent, @NonNull TextView tvVoiceText, @NonNull View vBottomLine,
      @NonNull View vDot, @NonNull View vDotBig, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.rcvVoiceItem = rcvVoiceItem;
    this.rlTextWorkLogs = rlTextWorkLogs;
    this.rlVoice = rlVoice;
    this.rlVoiceWorkLogs = rlVoiceWorkLogs;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvVoiceContent = tvVoiceContent;
    this.tvVoiceText = tvVoiceText;
    this.vBottomLine = vBottomLine;
    this.vDot = vDot;
    this.vDotBig = vDotBig;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintRecycleItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root lacks container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintRecycleItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; when attachToParent is true the root is added by
    // addView, which throws a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.complaint_recycle_item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintRecycleItemFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each sets id first. For example, if tv3 is absent, tv1 and
    // tv2 are found, the break exits with id equal to R.id.tv3, and the lookups from
    // tvVoiceContent onward never run.
    missingId: {
      id = R.id.rcvVoiceItem;
      RecyclerView rcvVoiceItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceItem == null) {
        break missingId;
      }

      id = R.id.rlTextWorkLogs;
      LinearLayout rlTextWorkLogs = ViewBindings.findChildViewById(rootView, id);
      if (rlTextWorkLogs == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.rlVoiceWorkLogs;
      RelativeLayout rlVoiceWorkLogs = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceWorkLogs == null) {
        break missingId;
      }

      // tv1 through tv4 are four separate lookups, and a layout missing any one of them fails the
      // whole bind.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvVoiceContent;
      TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      id = R.id.tvVoiceText;
      TextView tvVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceText == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.vDotBig;
      View vDotBig = ViewBindings.findChildViewById(rootView, id);
      if (vDotBig == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views; the root cast throws a
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ComplaintRecycleItemFlowBinding((RelativeLayout) rootView, rcvVoiceItem,
          rlTextWorkLogs, rlVoice, rlVoiceWorkLogs, tv1, tv2, tv3, tv4, tvVoiceContent, tvVoiceText,
          vBottomLine, vDot, vDotBig, vTopLine);
    }
    // The message uses the resource name of the failing ID, for example one ending in :id/vDotBig
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
