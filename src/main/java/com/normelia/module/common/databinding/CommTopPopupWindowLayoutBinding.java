/*
 * Holds typed references to the title and content text views of the top popup layout, whose root
 * must be a ConstraintLayout. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind a view already inflated from it. Both paths end in bind, which resolves each
 * child by id and throws with the missing id's resource name.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class CommTopPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonPopContent;

  @NonNull
  public final TextView commonPopTitle;

  private CommTopPopupWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonPopContent, @NonNull TextView commonPopTitle) {
    this.rootView = rootView;
    this.commonPopContent = commonPopContent;
    this.commonPopTitle = commonPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTopPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTopPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent, when given, supply the root's layout params.
    // Attaching is done separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_top_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTopPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw with id still holding the failing
    // id. For example, if commonPopTitle is missing after commonPopContent was found, the message
    // names commonPopTitle's resource.
    missingId: {
      id = R.id.commonPopContent;
      TextView commonPopContent = ViewBindings.findChildViewById(rootView, id);
      if (commonPopContent == null) {
        break missingId;
      }

      id = R.id.commonPopTitle;
      TextView commonPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonPopTitle == null) {
        break missingId;
      }

      return new CommTopPopupWindowLayoutBinding((ConstraintLayout) rootView, commonPopContent,
          commonPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
