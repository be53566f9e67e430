/*
 * Holds typed references to the views of the complaint_node_leaf_layout layout, whose LinearLayout
 * root is exposed both through getRoot and as clContainer. inflate builds the tree and passes it
 * to bind. bind resolves checkbox, img and tv_name and throws if any is absent, so a returned
 * holder always has all fields set.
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

@SuppressWarnings("all")
public final class ComplaintNodeLeafLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  private ComplaintNodeLeafLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull LinearLayout clContainer, @NonNull ImageView img,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintNodeLeafLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintNodeLeafLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; a true attachToParent then adds the root with
    // addView, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.complaint_node_leaf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintNodeLeafLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup is made because findChildViewById searches only below rootView, so the root
      // itself serves as clContainer; this cast throws a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ComplaintNodeLeafLayoutBinding((LinearLayout) rootView, checkbox, clContainer, img,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
