/*
 * Binds the issues-reported fragment layout, a MaskView, a SwipeMenuRecyclerView and a
 * SwipeRefreshLayout, under a LinearLayout root. It uses the same three ids as the two
 * FrameLayout-rooted fragment bindings, but the root type differs. The inflate variants create the
 * root and pass it to bind. bind requires every id to resolve under the root and otherwise throws
 * with the first missing id's resource name.
 */
package com.normelia.module_smart_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_meeting.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SmartMeetingFragmentIssuesReportedBinding implements ViewBinding {
  /**
   * Unlike the other fragment bindings, this root is a LinearLayout; bind's cast enforces that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private SmartMeetingFragmentIssuesReportedBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartMeetingFragmentIssuesReportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingFragmentIssuesReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only, because attachToRoot is false. Attaching happens just
    // below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_meeting_fragment_issues_reported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartMeetingFragmentIssuesReportedBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run maskView, recyclerView, refreshLayout. The first one that returns null ends the
    // block, with id naming it.
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All three views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new SmartMeetingFragmentIssuesReportedBinding((LinearLayout) rootView, maskView,
          recyclerView, refreshLayout);
    }
    // Looks up the resource name of the failing id, so the error names a view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
