/*
 * Exposes the schedule_recycle_item layout as a RelativeLayout root with two TextViews, a
 * LinearLayout and a plain View beneath it. Both inflate overloads build the hierarchy and pass
 * its root to bind. bind finds the four children by ID in field order and throws for the first one
 * missing. Callers such as an item renderer can then set the two texts and the state of llCircle
 * and vDot through the fields.
 */
package com.normelia.module.schedule.databinding;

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

import com.normelia.module.schedule.R;

public final class ScheduleRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chinaText;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final TextView text;

  @NonNull
  public final View vDot;

  /**
   * Only bind reaches this, after every lookup has returned a view, so no field is null.
   */
  private ScheduleRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chinaText, @NonNull LinearLayout llCircle, @NonNull TextView text,
      @NonNull View vDot) {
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
  public static ScheduleRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; otherwise the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.schedule_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRecycleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result breaks out with id still set to that lookup. If chinaText, llCircle and text
    // exist but vDot does not, the message names vDot.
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vDot;
      // vDot is typed as plain View, so any view class with this ID passes, while the other three
      // lookups throw ClassCastException on a type mismatch.
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ScheduleRecycleItemBinding((RelativeLayout) rootView, chinaText, llCircle, text,
          vDot);
    }
    // getResourceName gives a package:id/entry name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
