/*
 * Binds a LinearLayout-rooted form screen made of seven child layouts, each wrapped in its own
 * MeetingMgtItemAdjustDetailBinding, plus an EditText, a LinearLayout and three TextViews. inflate
 * inflates the layout and hands the root to bind. bind resolves the twelve children in a fixed
 * order and wraps each nested layout as soon as its view is found. It builds the holder only when
 * all twelve are present; a missing child aborts with a NullPointerException naming that child's
 * resource id.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtActivityAdjustDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested holder for the deptLayout child, and its views are reached through it
   * rather than through fields here; the six other MeetingMgtItemAdjustDetailBinding fields work
   * the same way.
   */
  @NonNull
  public final MeetingMgtItemAdjustDetailBinding deptLayout;

  @NonNull
  public final EditText etIssue;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final MeetingMgtItemAdjustDetailBinding meetingNameLayout;

  @NonNull
  public final MeetingMgtItemAdjustDetailBinding newNameLayout;

  @NonNull
  public final MeetingMgtItemAdjustDetailBinding oldNameLayout;

  @NonNull
  public final MeetingMgtItemAdjustDetailBinding remarkLayout;

  @NonNull
  public final MeetingMgtItemAdjustDetailBinding statusLayout;

  @NonNull
  public final MeetingMgtItemAdjustDetailBinding timeLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIssue;

  private MeetingMgtActivityAdjustDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MeetingMgtItemAdjustDetailBinding deptLayout, @NonNull EditText etIssue,
      @NonNull LinearLayout llBtn, @NonNull MeetingMgtItemAdjustDetailBinding meetingNameLayout,
      @NonNull MeetingMgtItemAdjustDetailBinding newNameLayout,
      @NonNull MeetingMgtItemAdjustDetailBinding oldNameLayout,
      @NonNull MeetingMgtItemAdjustDetailBinding remarkLayout,
      @NonNull MeetingMgtItemAdjustDetailBinding statusLayout,
      @NonNull MeetingMgtItemAdjustDetailBinding timeLayout, @NonNull TextView tvAgree,
      @NonNull TextView tvDelete, @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.deptLayout = deptLayout;
    this.etIssue = etIssue;
    this.llBtn = llBtn;
    this.meetingNameLayout = meetingNameLayout;
    this.newNameLayout = newNameLayout;
    this.oldNameLayout = oldNameLayout;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.timeLayout = timeLayout;
    this.tvAgree = tvAgree;
    this.tvDelete = tvDelete;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtActivityAdjustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtActivityAdjustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, which bind needs; a given
    // parent only supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.meeting_mgt_activity_adjust_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtActivityAdjustDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.deptLayout;
      // Nested layouts are found as plain Views and only then wrapped, so the null check runs
      // before the nested bind is called.
      View deptLayout = ViewBindings.findChildViewById(rootView, id);
      if (deptLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here rather than through the
      // missing-id message below, and the remaining ids are not checked.
      MeetingMgtItemAdjustDetailBinding binding_deptLayout = MeetingMgtItemAdjustDetailBinding.bind(deptLayout);

      id = R.id.etIssue;
      // Plain widgets are typed directly by the lookup, and no wrapping step follows.
      EditText etIssue = ViewBindings.findChildViewById(rootView, id);
      if (etIssue == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.meetingNameLayout;
      View meetingNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingNameLayout == null) {
        break missingId;
      }
      MeetingMgtItemAdjustDetailBinding binding_meetingNameLayout = MeetingMgtItemAdjustDetailBinding.bind(meetingNameLayout);

      id = R.id.newNameLayout;
      View newNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newNameLayout == null) {
        break missingId;
      }
      MeetingMgtItemAdjustDetailBinding binding_newNameLayout = MeetingMgtItemAdjustDetailBinding.bind(newNameLayout);

      id = R.id.oldNameLayout;
      View oldNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldNameLayout == null) {
        break missingId;
      }
      MeetingMgtItemAdjustDetailBinding binding_oldNameLayout = MeetingMgtItemAdjustDetailBinding.bind(oldNameLayout);

      id = R.id.remarkLayout;
      View remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }
      MeetingMgtItemAdjustDetailBinding binding_remarkLayout = MeetingMgtItemAdjustDetailBinding.bind(remarkLayout);

      id = R.id.statusLayout;
      View statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      MeetingMgtItemAdjustDetailBinding binding_statusLayout = MeetingMgtItemAdjustDetailBinding.bind(statusLayout);

      id = R.id.timeLayout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      MeetingMgtItemAdjustDetailBinding binding_timeLayout = MeetingMgtItemAdjustDetailBinding.bind(timeLayout);

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the seven
      // MeetingMgtItemAdjustDetailBinding arguments share one type, so the compiler would not
      // catch two of them swapped.
      return new MeetingMgtActivityAdjustDetailBinding((LinearLayout) rootView,
          binding_deptLayout, etIssue, llBtn, binding_meetingNameLayout, binding_newNameLayout,
          binding_oldNameLayout, binding_remarkLayout, binding_statusLayout, binding_timeLayout,
          tvAgree, tvDelete, tvIssue);
    }
    // id still holds the last id assigned before the break. For example, if every view through
    // oldNameLayout is found but remarkLayout is missing, the message names the resource of
    // R.id.remarkLayout and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
