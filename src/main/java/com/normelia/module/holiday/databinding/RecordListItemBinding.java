/*
 * Exposes the children of the record_list_item layout as typed fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds fourteen children by id, casts the root to RelativeLayout and only then calls the
 * private constructor. Any absent child makes bind throw, so every binding that exists holds
 * non-null views that are fixed at construction.
 */
package com.normelia.module.holiday.databinding;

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

import com.normelia.module.holiday.R;

public final class RecordListItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vDotBig;

  @NonNull
  public final View vTopLine;

  /**
   * Private, so bind is the only way to create a binding, and bind calls it only after every
   * lookup has succeeded.
   */
  private RecordListItemBinding(@NonNull RelativeLayout rootView,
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
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. attachToRoot stays false
    // because with true the inflater returns the parent instead of the inflated root, and bind
    // needs the root itself.
    View root = inflater.inflate(R.layout.record_list_item, parent, false);
    // Callers passing true must also pass a parent, since the root is added to it here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Before each lookup, id is set to the view being sought, so a break leaves id naming exactly
    // that view. For example, if tv1 and tv2 are found but tv3 is not, the break skips every later
    // lookup and the constructor, and the message below names tv3.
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

      // The cast requires the passed view to be a RelativeLayout; any other view type fails here
      // with a ClassCastException.
      return new RecordListItemBinding((RelativeLayout) rootView, rcvVoiceItem, rlTextWorkLogs,
          rlVoice, rlVoiceWorkLogs, tv1, tv2, tv3, tv4, tvVoiceContent, tvVoiceText, vBottomLine,
          vDot, vDotBig, vTopLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
