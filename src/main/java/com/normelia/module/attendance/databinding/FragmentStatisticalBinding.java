/*
 * Holds references to the views of the fragment_statistical layout. The two inflate overloads and
 * bind follow the same pattern as the clock binding: inflate without attaching, optionally add to
 * the parent, then bind. bind checks each required child in a fixed order and throws a
 * NullPointerException naming the first missing id. Unlike the clock binding, the root is not kept
 * as a public field.
 */
package com.normelia.module.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.attendance.R;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.widget.headerimage.HeaderImageView;

public final class FragmentStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView group;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final HeaderImageView ivAvatar;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so only bind creates instances, after all nine child lookups succeed.
   */
  private FragmentStatisticalBinding(@NonNull LinearLayout rootView, @NonNull TextView group,
      @NonNull ImageView imgDate, @NonNull HeaderImageView ivAvatar, @NonNull LinearLayout llCalendar,
      @NonNull MaskView maskview, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.group = group;
    this.imgDate = imgDate;
    this.ivAvatar = ivAvatar;
    this.llCalendar = llCalendar;
    this.maskview = maskview;
    this.name = name;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_statistical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // No cast happens before the lookups here. The root is cast to LinearLayout only in the return
    // statement.
    missingId: {
      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      HeaderImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike most ids in this method, this one is camelCase in the XML. The lookup must use
      // R.id.swipeRefreshLayout exactly.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children are found. A wrong root class
      // therefore fails with ClassCastException at the very end, not with the missing-view
      // message.
      return new FragmentStatisticalBinding((LinearLayout) rootView, group, imgDate, ivAvatar,
          llCalendar, maskview, name, recyclerView, swipeRefreshLayout, tvDate);
    }
    // Reached only through a break. id then holds the failed lookup, which getResourceName turns
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
