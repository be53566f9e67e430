/*
 * Binds the special_meeting_item_frequent_contact_name layout, whose LinearLayout root must
 * contain a CheckBox with id cbName. inflate creates the view, adds it to parent only when asked,
 * and passes it to bind. bind looks up cbName and throws a NullPointerException naming the id if
 * it is absent; otherwise it wraps the root and the CheckBox.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_meeting.R;

public final class SpecialMeetingItemFrequentContactNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbName;

  private SpecialMeetingItemFrequentContactNameBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbName) {
    this.rootView = rootView;
    this.cbName = cbName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingItemFrequentContactNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingItemFrequentContactNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind casts to
    // LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.special_meeting_item_frequent_contact_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingItemFrequentContactNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbName;
      CheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      return new SpecialMeetingItemFrequentContactNameBinding((LinearLayout) rootView, cbName);
    }
    // Only one lookup runs before this point, so id here always holds cbName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
