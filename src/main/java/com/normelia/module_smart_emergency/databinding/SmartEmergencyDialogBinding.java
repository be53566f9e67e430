/*
 * Binds the recording dialog layout, giving typed access to a record image, a volume image and a
 * hint text inside a LinearLayout root. The inflate overloads create the view tree and pass its
 * root to bind. bind checks the three children in a fixed order and throws on the first one it
 * cannot find. Callers then read the public fields, and the object keeps no other state.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRecord;

  @NonNull
  public final ImageView imageVolume;

  @NonNull
  public final TextView textHint;

  private SmartEmergencyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRecord, @NonNull ImageView imageVolume, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.imageRecord = imageRecord;
    this.imageVolume = imageVolume;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; the optional addView below does. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.smart_emergency_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order imageRecord, imageVolume, textHint. If both imageVolume and
    // textHint are missing, only imageVolume is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.imageRecord;
      ImageView imageRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageRecord == null) {
        break missingId;
      }

      id = R.id.imageVolume;
      ImageView imageVolume = ViewBindings.findChildViewById(rootView, id);
      if (imageVolume == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // The root must itself be the LinearLayout; another root type throws ClassCastException
      // here.
      return new SmartEmergencyDialogBinding((LinearLayout) rootView, imageRecord, imageVolume,
          textHint);
    }
    // The id left from the last assignment becomes the resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
