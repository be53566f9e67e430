/*
 * Exposes the item_schedule_list layout: a ConstraintLayout root, one ImageView and three
 * TextViews beneath it. The root is also published as rlScheduleItem. Both inflate overloads build
 * the hierarchy and pass its root to bind, which looks up the children by ID and throws naming the
 * first one missing. Callers such as a list adapter can fill in the title and the two clock texts
 * through the fields.
 */
package com.normelia.module.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.schedule.R;

public final class ItemScheduleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final ConstraintLayout rlScheduleItem;

  @NonNull
  public final TextView tvEndClock;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvStartClock;

  /**
   * rootView and rlScheduleItem arrive as the same object, so getRoot() and rlScheduleItem return
   * one view.
   */
  private ItemScheduleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftLine, @NonNull ConstraintLayout rlScheduleItem,
      @NonNull TextView tvEndClock, @NonNull TextView tvScheduleTitle,
      @NonNull TextView tvStartClock) {
    this.rootView = rootView;
    this.ivLeftLine = ivLeftLine;
    this.rlScheduleItem = rlScheduleItem;
    this.tvEndClock = tvEndClock;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvStartClock = tvStartClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. With ivLeftLine present but
    // tvEndClock absent, id holds tvEndClock at the break and tvScheduleTitle and tvStartClock are
    // never searched.
    missingId: {
      id = R.id.ivLeftLine;
      ImageView ivLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLine == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath rootView, never the root itself, so
      // the view for rlScheduleItem, which is the root, is taken by casting. This step has no null
      // check and cannot break to the error path.
      ConstraintLayout rlScheduleItem = (ConstraintLayout) rootView;

      id = R.id.tvEndClock;
      TextView tvEndClock = ViewBindings.findChildViewById(rootView, id);
      if (tvEndClock == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      TextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvStartClock;
      TextView tvStartClock = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClock == null) {
        break missingId;
      }

      // The root is cast again for the private field; a root that is not a ConstraintLayout would
      // already have failed with ClassCastException above.
      return new ItemScheduleListBinding((ConstraintLayout) rootView, ivLeftLine, rlScheduleItem,
          tvEndClock, tvScheduleTitle, tvStartClock);
    }
    // The failing ID becomes a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
