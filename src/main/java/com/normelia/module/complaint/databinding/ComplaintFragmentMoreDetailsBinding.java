/*
 * Binds the complaint_fragment_more_details layout, whose root is a ScrollView, and exposes a
 * LeeButton, two LinearLayouts and a TextView from it. The inflate overloads inflate the layout
 * and hand the root to bind, which collects all four children by ID before constructing the
 * binding. The first missing ID aborts with a NullPointerException that names it.
 */
package com.normelia.module.complaint.databinding;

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
import com.normelia.module.complaint.R;

public final class ComplaintFragmentMoreDetailsBinding implements ViewBinding {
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

  private ComplaintFragmentMoreDetailsBinding(@NonNull ScrollView rootView,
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
  public static ComplaintFragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the root is added to parent at most
    // once, and only on request.
    View root = inflater.inflate(R.layout.complaint_fragment_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFragmentMoreDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is btnEdit, llAttachment, llContent, tvAttachment; for example, with
    // tvAttachment absent the first three succeed, id ends as R.id.tvAttachment and that name
    // appears in the exception.
    missingId: {
      id = R.id.btnEdit;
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

      // ClassCastException follows if the root is not a ScrollView.
      return new ComplaintFragmentMoreDetailsBinding((ScrollView) rootView, btnEdit, llAttachment,
          llContent, tvAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
