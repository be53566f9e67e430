/*
 * Holds typed references to the views of the im_contact_list_item layout, whose root is a
 * RelativeLayout. The two inflate methods build the view tree from the layout and pass it to bind,
 * and callers with an inflated view can call bind themselves. bind looks up the five child views
 * by ID and creates the instance only when it finds all of them. The fields are final and set once
 * in the constructor, so a binding keeps the views it was bound against.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImContactListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNextLevel;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llNextLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextLevel;

  private ImContactListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNextLevel,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llNextLevel, @NonNull TextView tvName,
      @NonNull TextView tvNextLevel) {
    this.rootView = rootView;
    this.ivNextLevel = ivNextLevel;
    this.ivSelected = ivSelected;
    this.llNextLevel = llNextLevel;
    this.tvName = tvName;
    this.tvNextLevel = tvNextLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when the caller asks to attach. parent
    // still supplies layout params, and the view is added by hand below. Inflating with true would
    // return parent instead of the item, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.im_contact_list_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null despite its @Nullable mark, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImContactListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search. When a view is missing, the break leaves id
    // naming the first absent view for the error message below.
    missingId: {
      id = R.id.ivNextLevel;
      ImageView ivNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevel == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llNextLevel;
      LinearLayout llNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (llNextLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; binding a view of another type
      // throws ClassCastException.
      return new ImContactListItemBinding((RelativeLayout) rootView, ivNextLevel, ivSelected,
          llNextLevel, tvName, tvNextLevel);
    }
    // getResourceName turns the integer ID into its full resource name. If ivSelected were
    // missing, for example, the message would end in id/ivSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
