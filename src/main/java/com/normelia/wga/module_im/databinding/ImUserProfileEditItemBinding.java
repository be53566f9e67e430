/*
 * Binds a row layout rooted in a RelativeLayout to two text views and an inner RelativeLayout
 * container. Both inflate overloads end in bind, which requires attribute, value and value_layout
 * below the root, in that order, and throws with the name of the first one missing. The root must
 * itself be a RelativeLayout, or the final cast fails.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImUserProfileEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attribute;

  @NonNull
  public final TextView value;

  @NonNull
  public final RelativeLayout valueLayout;

  /**
   * The constructor is called only from bind once all three lookups succeed, so no field is null.
   */
  private ImUserProfileEditItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attribute, @NonNull TextView value,
      @NonNull RelativeLayout valueLayout) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.value = value;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImUserProfileEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImUserProfileEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView, so
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.im_user_profile_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImUserProfileEditItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attribute;
      TextView attribute = ViewBindings.findChildViewById(rootView, id);
      if (attribute == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_layout;
      RelativeLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      return new ImUserProfileEditItemBinding((RelativeLayout) rootView, attribute, value,
          valueLayout);
    }
    // id still holds the lookup that failed. For example, it is R.id.value if attribute was found
    // but value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
