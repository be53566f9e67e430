/*
 * Holds typed references to the views of R.layout.fragment_more_details: a ScrollView root plus
 * btnEdit, llAttachment, llContent and tvAttachment. Both inflate overloads build the view tree
 * and end in bind, which looks up every required child once and throws if any is absent.
 */
package com.normelia.module.work.databinding;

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
import com.normelia.module.work.R;

public final class FragmentMoreDetailsBinding implements ViewBinding {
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

  private FragmentMoreDetailsBinding(@NonNull ScrollView rootView, @NonNull LeeButton btnEdit,
                                     @NonNull LinearLayout llAttachment, @NonNull LinearLayout llContent,
                                     @NonNull TextView tvAttachment) {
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
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens below,
    // so bind sees the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out of this labeled block with id still holding that view's
    // ID, and later lookups are skipped. For example, if btnEdit is found but llAttachment is not,
    // the error names llAttachment.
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

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentMoreDetailsBinding((ScrollView) rootView, btnEdit, llAttachment, llContent,
          tvAttachment);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
