/*
 * Binds a scrolling details layout: a ScrollView root with a LeeButton for editing, an attachment
 * container, a content container and an attachment text. inflate creates the tree and passes the
 * root to bind. bind resolves the four children in order and throws with the resource name of the
 * first missing id. The returned object only holds the references.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyFragmentMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LeeButton btnEdit;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAttachment;

  private SmartEmergencyFragmentMoreDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LeeButton btnEdit, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llContent, @NonNull TextView tvAttachment) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.llAttachment = llAttachment;
    this.llContent = llContent;
    this.tvAttachment = tvAttachment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyFragmentMoreDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyFragmentMoreDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the root to it happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.smart_emergency_fragment_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyFragmentMoreDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups go btnEdit, llAttachment, llContent, tvAttachment. For example, if only llContent is
    // missing, the first two succeed and llContent's name is reported.
    missingId: {
      id = R.id.btnEdit;
      // The generic lookup's result is cast to LeeButton on assignment, so a view of another class
      // under this id throws ClassCastException rather than taking the missing-view path.
      LeeButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      // The root must be the ScrollView itself; any other root type fails this cast.
      return new SmartEmergencyFragmentMoreDetailsBinding((ScrollView) rootView, btnEdit,
          llAttachment, llContent, tvAttachment);
    }
    // id was last set to the view that came back null, so its resource name identifies that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
