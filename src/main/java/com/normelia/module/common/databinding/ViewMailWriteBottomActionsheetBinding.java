/*
 * Wraps the inflated bottom action sheet used when writing mail, keeping its content container and
 * cancel text in public final fields. The inflate overloads build the tree from
 * R.layout.view_mail_write_bottom_actionsheet and pass it to bind. bind finds both children by id
 * and either returns the binding or throws, naming the first missing id.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class ViewMailWriteBottomActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutContent;

  @NonNull
  public final TextView txtCancel;

  private ViewMailWriteBottomActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutContent, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.lLayoutContent = lLayoutContent;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMailWriteBottomActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMailWriteBottomActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still provides layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_mail_write_bottom_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMailWriteBottomActionsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // lLayout_content is searched first; if it is absent, id is R.id.lLayout_content at the break
    // and txt_cancel is never checked, so one layout change can hide a second missing view until
    // the first is fixed.
    missingId: {
      id = R.id.lLayout_content;
      LinearLayout lLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutContent == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException once both
      // children have been found.
      return new ViewMailWriteBottomActionsheetBinding((LinearLayout) rootView, lLayoutContent,
          txtCancel);
    }
    // The message is built from the resource name of the id left in id, so it names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
