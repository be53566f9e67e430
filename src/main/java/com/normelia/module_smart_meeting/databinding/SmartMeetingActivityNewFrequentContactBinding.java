/*
 * Turns an inflated view tree into a typed holder. Both inflate forms funnel into bind, which
 * looks up the submit text and the three inputs beneath the root and keeps them as final fields.
 * The constructor is private, so every instance comes from bind and holds all four views non-null.
 * A tree lacking any of them fails with an exception instead of yielding a half-filled binding.
 */
package com.normelia.module_smart_meeting.databinding;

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

import com.normelia.module_smart_meeting.R;

/**
 * Binds R.layout.smart_meeting_activity_new_frequent_contact with a LinearLayout root; every view with an id is required.
 */
public final class SmartMeetingActivityNewFrequentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etPersonDuty;

  @NonNull
  public final EditText etPersonContact;

  private SmartMeetingActivityNewFrequentContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubmit, @NonNull EditText etPersonName, @NonNull EditText etPersonDuty, @NonNull EditText etPersonContact) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.etPersonName = etPersonName;
    this.etPersonDuty = etPersonDuty;
    this.etPersonContact = etPersonContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartMeetingActivityNewFrequentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingActivityNewFrequentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the inflated LinearLayout rather than
    // parent, which bind needs for its cast. The attach then happens through addView below.
    View root = inflater.inflate(R.layout.smart_meeting_activity_new_frequent_contact, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartMeetingActivityNewFrequentContactBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the first view that was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw. The
    // label may share its name with the later local variable because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.etPersonName;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.etPersonDuty;
      EditText etPersonDuty = ViewBindings.findChildViewById(rootView, id);
      if (etPersonDuty == null) {
        break missingId;
      }

      id = R.id.etPersonContact;
      EditText etPersonContact = ViewBindings.findChildViewById(rootView, id);
      if (etPersonContact == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new SmartMeetingActivityNewFrequentContactBinding((LinearLayout) rootView, tvSubmit, etPersonName, etPersonDuty, etPersonContact);
    }
    // Example: if tvSubmit and etPersonName are found but etPersonDuty is not, id is
    // R.id.etPersonDuty here and etPersonContact is never searched. getResourceName then gives
    // that id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
