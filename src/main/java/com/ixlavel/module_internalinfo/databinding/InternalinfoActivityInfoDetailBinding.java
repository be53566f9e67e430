/*
 * Binds the views of the internalinfo_activity_info_detail layout, whose root is a LinearLayout.
 * It holds seven required children, including the scroll container, the frame container, the
 * attachment area and its label, and the title, date and read-log text views. inflate creates the
 * tree without attaching it, optionally adds it to the given parent, then calls bind. bind
 * resolves each child by id and throws if any of them is missing, so a returned binding always has
 * all fields non-null.
 */
package com.ixlavel.module_internalinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavel.module_internalinfo.R;

public final class InternalinfoActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final NestedScrollView nvContainer;

  @NonNull
  public final TextView tvAttachmentLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadLog;

  @NonNull
  public final TextView tvTitle;

  private InternalinfoActivityInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llAttachment,
      @NonNull NestedScrollView nvContainer, @NonNull TextView tvAttachmentLabel,
      @NonNull TextView tvDate, @NonNull TextView tvReadLog, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llAttachment = llAttachment;
    this.nvContainer = nvContainer;
    this.tvAttachmentLabel = tvAttachmentLabel;
    this.tvDate = tvDate;
    this.tvReadLog = tvReadLog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalinfoActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalinfoActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent's layout params still apply to the root.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.internalinfo_activity_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalinfoActivityInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from fl_container through tv_title, and id always holds the
    // one being checked. A break therefore reports the first absent view by its resource name in
    // the thrown NullPointerException.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.nv_container;
      NestedScrollView nvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nvContainer == null) {
        break missingId;
      }

      id = R.id.tvAttachmentLabel;
      TextView tvAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_read_log;
      TextView tvReadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvReadLog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; a different root type fails here with a
      // ClassCastException.
      return new InternalinfoActivityInfoDetailBinding((LinearLayout) rootView, flContainer,
          llAttachment, nvContainer, tvAttachmentLabel, tvDate, tvReadLog, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
