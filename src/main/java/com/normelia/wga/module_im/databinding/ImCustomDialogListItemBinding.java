/*
 * Binds the im_custom_dialog_list_item layout, whose root is itself a TextView. There are no child
 * lookups: bind casts the given view and uses it both as the root and as customDialogTextView.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.wga.module_im.R;

public final class ImCustomDialogListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, exposed publicly under the view's name.
   */
  @NonNull
  public final TextView customDialogTextView;

  private ImCustomDialogListItemBinding(@NonNull TextView rootView,
      @NonNull TextView customDialogTextView) {
    this.rootView = rootView;
    this.customDialogTextView = customDialogTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_custom_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImCustomDialogListItemBinding bind(@NonNull View rootView) {
    // There is no lookup to fail here, so without this check a null rootView would pass the casts
    // and yield a binding with null fields. The check makes a null root fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, before any binding is created.
    TextView customDialogTextView = (TextView) rootView;

    return new ImCustomDialogListItemBinding((TextView) rootView, customDialogTextView);
  }
}
