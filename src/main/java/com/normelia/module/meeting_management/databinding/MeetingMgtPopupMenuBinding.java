/*
 * Inflates the meeting_mgt_popup_menu layout and holds typed references to its root LinearLayout
 * and to two TextViews, tvAdjust and tvStatistics. Both inflate overloads lead into bind. bind
 * looks up each view by id and builds the binding only when every one is found; otherwise it
 * throws, naming the first id it could not find. The constructor is private, so callers go through
 * inflate or bind and then read the public view fields or getRoot.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvStatistics;

  private MeetingMgtPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdjust,
      @NonNull TextView tvStatistics) {
    this.rootView = rootView;
    this.tvAdjust = tvAdjust;
    this.tvStatistics = tvStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand, so bind gets the layout's own root
    // rather than the parent; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.meeting_mgt_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtPopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each lookup stores its id before testing, so breaking out of this block leaves id set to the
    // first view that was not found, and the message below names it.
    missingId: {
      id = R.id.tvAdjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvStatistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's LinearLayout root; any other view fails here
      // with a ClassCastException.
      return new MeetingMgtPopupMenuBinding((LinearLayout) rootView, tvAdjust, tvStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
