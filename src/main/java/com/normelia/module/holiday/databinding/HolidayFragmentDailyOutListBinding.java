/*
 * Binds the holiday_fragment_daily_out_list layout to seven typed view fields under a LinearLayout
 * root. The lookups match those of HolidayActivityDailyLeaveListBinding without the toolbar and
 * tvToolTitle, so it expects the same list, mask, refresh, day and total views. inflate hands the
 * new root to bind. bind either returns a fully populated instance or throws naming the first
 * missing ID.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.holiday.R;

public final class HolidayFragmentDailyOutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTotal;

  private HolidayFragmentDailyOutListBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvDay, @NonNull TextView tvNext,
      @NonNull TextView tvPre, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDay = tvDay;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayFragmentDailyOutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayFragmentDailyOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is a
    // separate step below that requires a non-null parent.
    View root = inflater.inflate(R.layout.holiday_fragment_daily_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayFragmentDailyOutListBinding bind(@NonNull View rootView) {
    // Kept in scope after the labeled block so the exception can name whichever lookup broke out.
    int id;
    // Lookups run in field order and stop at the first null: with maskView absent, none of the
    // later six views is searched and maskView is reported.
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only reached with every lookup non-null; the cast assumes the root element is a
      // LinearLayout.
      return new HolidayFragmentDailyOutListBinding((LinearLayout) rootView, maskView, recyclerView,
          refreshLayout, tvDay, tvNext, tvPre, tvTotal);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes an incomplete layout fail at once during binding rather than leaving a null in a field
    // annotated NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
