/*
 * Gives typed access to the four child views of the clock_recycle_item layout under a
 * RelativeLayout root: two TextViews, a LinearLayout and a plain View. inflate builds the view
 * tree and hands it to bind. bind finds chinaText, llCircle, text and vDot in that order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.normelia.module.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.attendance.R;

public final class ClockRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chinaText;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final TextView text;

  /**
   * Typed as plain View, so any view class under the vDot id satisfies bind.
   */
  @NonNull
  public final View vDot;

  private ClockRecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chinaText,
      @NonNull LinearLayout llCircle, @NonNull TextView text, @NonNull View vDot) {
    this.rootView = rootView;
    this.chinaText = chinaText;
    this.llCircle = llCircle;
    this.text = text;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind. The parent only
    // supplies layout params, and attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.clock_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockRecycleItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.chinaText;
      TextView chinaText = ViewBindings.findChildViewById(rootView, id);
      if (chinaText == null) {
        break missingId;
      }

      id = R.id.llCircle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      // If this lookup fails, id holds R.id.text, and the name reported is text even though
      // chinaText and llCircle were found.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ClockRecycleItemBinding((RelativeLayout) rootView, chinaText, llCircle, text,
          vDot);
    }
    // The resource name replaces the bare number so the failing id is readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
