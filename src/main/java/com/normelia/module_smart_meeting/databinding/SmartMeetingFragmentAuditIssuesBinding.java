/*
 * Binds the audit-issues fragment layout: a FrameLayout root holding a MaskView, a
 * SwipeMenuRecyclerView and a SwipeRefreshLayout. Callers either inflate the layout, which then
 * runs bind on the new root, or call bind on an existing view. All three views are required. bind
 * checks them in a fixed order and throws with the resource name of the first one not found.
 */
package com.normelia.module_smart_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_meeting.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SmartMeetingFragmentAuditIssuesBinding implements ViewBinding {
  /**
   * Stored after a cast in bind, so this layout's top element has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private SmartMeetingFragmentAuditIssuesBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartMeetingFragmentAuditIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is in charge of adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingFragmentAuditIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params, because attachToRoot is false here.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.smart_meeting_fragment_audit_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartMeetingFragmentAuditIssuesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups go maskView, recyclerView, refreshLayout. A miss leaves id on that view and jumps to
    // the throw, so for example a missing refreshLayout is reported even though the other two were
    // found.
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

      // Built only when all three lookups succeeded. A root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new SmartMeetingFragmentAuditIssuesBinding((FrameLayout) rootView, maskView,
          recyclerView, refreshLayout);
    }
    // The message carries the resource name of the failing id, resolved from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
