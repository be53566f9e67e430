/*
 * Holds typed references to the views of the complaint_node_root_layout layout, with the same
 * fields and lookups as the leaf node binding in this package but a different inflated layout.
 * bind looks up checkbox, img and tv_name in that order and stops at the first missing one, while
 * the LinearLayout root doubles as clContainer.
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
public final class ComplaintNodeRootLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * Not looked up: it is rootView itself, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  private ComplaintNodeRootLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ComplaintNodeRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintNodeRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for layout parameters, and the addView
    // below attaches the root when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.complaint_node_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintNodeRootLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_name, so the layout's TextView must carry that ID for bind to
      // succeed.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ComplaintNodeRootLayoutBinding((LinearLayout) rootView, checkbox, clContainer, img,
          tvName);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, and the
    // exception names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
