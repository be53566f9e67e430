/*
 * Binds the holiday_activity_report_form_enquiry layout, a LinearLayout root with seven child
 * views used for text entry, a list with refresh, and a mask. Creation always passes through bind:
 * inflate produces the view tree, and bind resolves the seven IDs in turn. It then either returns
 * a holder of final references or throws, naming the first ID not found.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.holiday.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class HolidayActivityReportFormEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Bound from the ID iv_search, unlike its neighbours, whose IDs match their field names exactly;
   * the layout has to keep that underscored ID for the lookup to succeed.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  private HolidayActivityReportFormEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayActivityReportFormEnquiryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayActivityReportFormEnquiryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.holiday_activity_report_form_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayActivityReportFormEnquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // IDs are tried as etSearch, iv_search, llSearch, maskView, recyclerView, refreshLayout,
    // rlSearch, so a missing rlSearch is reported only after the six others are found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // If this lookup fails, the message names iv_search, the layout ID, which differs from the
      // field name ivSearch.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigning to a SwipeMenuRecyclerView casts the found view, so a plain RecyclerView under
      // this ID throws ClassCastException instead of being reported as missing.
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new HolidayActivityReportFormEnquiryBinding((LinearLayout) rootView, etSearch, ivSearch,
          llSearch, maskView, recyclerView, refreshLayout, rlSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
