/*
 * Binds the meeting list screen's views to typed fields. inflate loads
 * R.layout.meeting_activity_main and passes the root to bind, which finds the toolbar, mask view,
 * swipe-menu recycler view and refresh layout by id, wraps the toolbar in
 * MeetingAppToolbarBinding, and returns a new binding. bind casts the root to LinearLayout. A
 * missing id makes it throw a NullPointerException naming that id.
 */
package com.normelia.module_meeting.databinding;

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
import com.normelia.module_meeting.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class MeetingActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeetingAppToolbarBinding appToolbarLayout;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so instances exist only once bind has found all four views.
   */
  private MeetingActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull MeetingAppToolbarBinding appToolbarLayout, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appToolbarLayout = appToolbarLayout;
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
  public static MeetingActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout root; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.meeting_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early keeps in id the id that failed, which is then reported.
    missingId: {
      id = R.id.appToolbarLayout;
      View appToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarLayout == null) {
        break missingId;
      }
      // Only the toolbar's own binding is stored, not its raw view.
      MeetingAppToolbarBinding binding_appToolbarLayout = MeetingAppToolbarBinding.bind(appToolbarLayout);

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

      // Reached only when all four lookups found a view.
      return new MeetingActivityMainBinding((LinearLayout) rootView, binding_appToolbarLayout,
          maskView, recyclerView, refreshLayout);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
