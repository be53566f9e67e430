/*
 * Binds the conference-registration fragment layout to typed fields for its MaskView,
 * SwipeMenuRecyclerView and SwipeRefreshLayout, under a FrameLayout root. It looks up the same
 * three ids in the same order as the audit-issues binding. The inflate variants create the root
 * and hand it to bind. bind resolves every id under that root, then either returns a filled
 * instance or throws naming the first id it could not find.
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

public final class SmartMeetingFragmentConferenceRegistrationBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout before storing it, so the layout's outermost view has to be
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private SmartMeetingFragmentConferenceRegistrationBinding(@NonNull FrameLayout rootView,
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
  public static SmartMeetingFragmentConferenceRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingFragmentConferenceRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is passed, so the parent only supplies
    // layout params. Attaching is left to the attachToParent branch, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.smart_meeting_fragment_conference_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartMeetingFragmentConferenceRegistrationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block makes any failed lookup skip the constructor call. id keeps the value of
    // the lookup that failed, and the exception below reports it.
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

      // Reached only with all three views found. The FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new SmartMeetingFragmentConferenceRegistrationBinding((FrameLayout) rootView, maskView,
          recyclerView, refreshLayout);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
