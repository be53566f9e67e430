/*
 * Binds the meeting_mgt_popup_edittext layout: a LinearLayout root holding an EditText and a plain
 * View. inflate builds the tree and hands the root to bind. bind finds both children, throws
 * naming the first one absent, and otherwise returns a holder with final references to them.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtPopupEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextInPopup;

  /**
   * Held as a plain View, so bind accepts any view class carrying the emptyView id.
   */
  @NonNull
  public final View emptyView;

  private MeetingMgtPopupEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextInPopup, @NonNull View emptyView) {
    this.rootView = rootView;
    this.editTextInPopup = editTextInPopup;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtPopupEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtPopupEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true triggers addView, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.meeting_mgt_popup_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtPopupEdittextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // A view with this id that is not an EditText throws ClassCastException at this assignment
      // rather than breaking out.
      id = R.id.editTextInPopup;
      EditText editTextInPopup = ViewBindings.findChildViewById(rootView, id);
      if (editTextInPopup == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Typed as View, this lookup fails only when no descendant has the id.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new MeetingMgtPopupEdittextBinding((LinearLayout) rootView, editTextInPopup,
          emptyView);
    }
    // If editTextInPopup is present but emptyView is not, id holds emptyView's value and that name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
