/*
 * Binds the special_meeting_fragment_enrollment_situation layout, exposing a recyclerView and
 * three text views, tvAllRemind, tvNoReportedNum and tvReportedNum, as typed, non-null fields on a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind checks the four ids in
 * that order and creates the binding only when all are present, so callers can use every field
 * without null checks. The first missing id ends the call with a NullPointerException naming it.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_meeting.R;

public final class SpecialMeetingFragmentEnrollmentSituationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllRemind;

  @NonNull
  public final TextView tvNoReportedNum;

  @NonNull
  public final TextView tvReportedNum;

  /**
   * Private and called only from bind after all four lookups succeeded; the final fields never
   * change afterwards.
   */
  private SpecialMeetingFragmentEnrollmentSituationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAllRemind,
      @NonNull TextView tvNoReportedNum, @NonNull TextView tvReportedNum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAllRemind = tvAllRemind;
    this.tvNoReportedNum = tvNoReportedNum;
    this.tvReportedNum = tvReportedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingFragmentEnrollmentSituationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingFragmentEnrollmentSituationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.special_meeting_fragment_enrollment_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingFragmentEnrollmentSituationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it holds the one that failed; for
      // example, with recyclerView and tvAllRemind found but tvNoReportedNum absent, the error
      // names tvNoReportedNum and tvReportedNum is never looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllRemind;
      TextView tvAllRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRemind == null) {
        break missingId;
      }

      id = R.id.tvNoReportedNum;
      TextView tvNoReportedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReportedNum == null) {
        break missingId;
      }

      id = R.id.tvReportedNum;
      TextView tvReportedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws a
      // ClassCastException here.
      return new SpecialMeetingFragmentEnrollmentSituationBinding((LinearLayout) rootView,
          recyclerView, tvAllRemind, tvNoReportedNum, tvReportedNum);
    }
    // getResourceName converts the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
