/*
 * Ties the layout named dialog to typed fields: a LinearLayout root with two ImageViews and a hint
 * TextView. inflate builds the tree and passes it to bind, and bind can also wrap an existing
 * tree. bind resolves the three children in order and returns a fully populated binding, or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.normelia.module.complaint.databinding;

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

import com.normelia.module.complaint.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRecord;

  @NonNull
  public final ImageView imageVolume;

  @NonNull
  public final TextView textHint;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRecord,
      @NonNull ImageView imageVolume, @NonNull TextView textHint) {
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
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always passed as false, so a non-null parent only supplies layout parameters. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // The id of each view is recorded before it is looked up, so a break from this block leaves id
    // pointing at the missing view for the error message below.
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

      // The cast throws ClassCastException if the root element of the dialog layout is not a
      // LinearLayout.
      return new DialogBinding((LinearLayout) rootView, imageRecord, imageVolume, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
