/*
 * Wraps the inflated meeting_popup_date_picker layout and exposes its root LinearLayout through
 * getRoot; it looks up no child views. Both inflate overloads inflate without attaching, may add
 * the view to the parent themselves, and then pass it to bind, which only null-checks and casts
 * the root.
 */
package com.normelia.module_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module_meeting.R;

public final class MeetingPopupDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MeetingPopupDatePickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingPopupDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingPopupDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_popup_date_picker, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingPopupDatePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MeetingPopupDatePickerBinding((LinearLayout) rootView);
  }
}
