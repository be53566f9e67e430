/*
 * Binds the special_meeting_fragment_enrollment_person layout, whose root is a FrameLayout, and
 * exposes its maskView and recyclerView children as typed, non-null fields. inflate builds the
 * tree and passes it to bind; bind checks maskView, then recyclerView, and creates the binding
 * only when both exist. A missing view ends the call with a NullPointerException naming the first
 * id not found.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_special_meeting.R;

public final class SpecialMeetingFragmentEnrollmentPersonBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this binding only fits a layout whose top view is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RecyclerView recyclerView;

  private SpecialMeetingFragmentEnrollmentPersonBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingFragmentEnrollmentPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingFragmentEnrollmentPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams; the root is added by hand
    // afterwards so bind gets the layout root, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.special_meeting_fragment_enrollment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingFragmentEnrollmentPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup so the break leaves id on the view that was not found; if both are
      // missing, maskView is the one reported.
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

      return new SpecialMeetingFragmentEnrollmentPersonBinding((FrameLayout) rootView, maskView,
          recyclerView);
    }
    // The message carries the resource name of the failed id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
