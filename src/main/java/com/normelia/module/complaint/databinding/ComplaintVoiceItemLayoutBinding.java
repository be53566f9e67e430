/*
 * Ties the complaint_voice_item_layout layout to typed fields. Its root is a RelativeLayout
 * holding a LinearLayout, an ImageView, a ProgressBar and a time TextView. inflate creates the
 * tree and passes it to bind. bind resolves the four children in a fixed order and either returns
 * a binding with all of them set or throws, naming the first child that is missing.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.complaint.R;

public final class ComplaintVoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVoiceItem;

  @NonNull
  public final ImageView playAnimView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTime;

  private ComplaintVoiceItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVoiceItem, @NonNull ImageView playAnimView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llVoiceItem = llVoiceItem;
    this.playAnimView = playAnimView;
    this.progressBar = progressBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout parameters because attaching is always passed as
    // false. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.complaint_voice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintVoiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the code after this block knows which view was
    // absent when a break leaves it early.
    missingId: {
      id = R.id.llVoiceItem;
      LinearLayout llVoiceItem = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceItem == null) {
        break missingId;
      }

      id = R.id.playAnimView;
      ImageView playAnimView = ViewBindings.findChildViewById(rootView, id);
      if (playAnimView == null) {
        break missingId;
      }

      // The field is named progressBar but its layout id is progress_bar, so a search of the
      // layout for progressBar will not find this view.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ComplaintVoiceItemLayoutBinding((RelativeLayout) rootView, llVoiceItem,
          playAnimView, progressBar, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    // It needs the id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
