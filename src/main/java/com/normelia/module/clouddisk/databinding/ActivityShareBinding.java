/*
 * Binds the activity_share layout, rooted in a LinearLayout, to a holder for a file's icon, name
 * and size, share-link controls, a time chooser and count displays. inflate builds the tree from
 * that layout and passes the root to bind. bind resolves eighteen child views in field order and
 * builds the holder only once all are present. On the first missing view bind throws with that
 * view's resource name, so callers either get every reference non-null or no holder at all.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;

/**
 * Fields are final and assigned once by the private constructor, which only bind calls after
 * checking each view.
 */
public final class ActivityShareBinding implements ViewBinding {
  /**
   * Unlike the other layouts in this module, this root is a LinearLayout; getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateLink;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout llCopyLinkAndShareCode;

  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final LinearLayout llDownloadCount;

  @NonNull
  public final LinearLayout llSeeCount;

  @NonNull
  public final LinearLayout llShareLink;

  /**
   * Both RelativeLayout fields are children looked up by id, not the root, which is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlChooseTime;

  @NonNull
  public final RelativeLayout rlCreateLink;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvSharedCode;

  @NonNull
  public final TextView tvSharedDate;

  @NonNull
  public final TextView tvSize;

  /**
   * The eighteen views break down as one Button, one ImageView, five LinearLayouts, two
   * RelativeLayouts and nine TextViews. Arguments of the same type can be swapped without a
   * compile error, so their order must match bind's call.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreateLink,
      @NonNull ImageView ivFileIcon, @NonNull LinearLayout llCopyLinkAndShareCode,
      @NonNull LinearLayout llDetailInfo, @NonNull LinearLayout llDownloadCount,
      @NonNull LinearLayout llSeeCount, @NonNull LinearLayout llShareLink,
      @NonNull RelativeLayout rlChooseTime, @NonNull RelativeLayout rlCreateLink,
      @NonNull TextView tvChooseTime, @NonNull TextView tvDownloadCount,
      @NonNull TextView tvFileName, @NonNull TextView tvGetCode, @NonNull TextView tvPeriod,
      @NonNull TextView tvSeeCount, @NonNull TextView tvSharedCode, @NonNull TextView tvSharedDate,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnCreateLink = btnCreateLink;
    this.ivFileIcon = ivFileIcon;
    this.llCopyLinkAndShareCode = llCopyLinkAndShareCode;
    this.llDetailInfo = llDetailInfo;
    this.llDownloadCount = llDownloadCount;
    this.llSeeCount = llSeeCount;
    this.llShareLink = llShareLink;
    this.rlChooseTime = rlChooseTime;
    this.rlCreateLink = rlCreateLink;
    this.tvChooseTime = tvChooseTime;
    this.tvDownloadCount = tvDownloadCount;
    this.tvFileName = tvFileName;
    this.tvGetCode = tvGetCode;
    this.tvPeriod = tvPeriod;
    this.tvSeeCount = tvSeeCount;
    this.tvSharedCode = tvSharedCode;
    this.tvSharedDate = tvSharedDate;
    this.tvSize = tvSize;
  }

  /**
   * The narrower return type lets callers use LinearLayout methods on the root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the code adds it itself only when asked, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each id is kept so a missing view can be named in the exception.
    int id;
    // Eighteen lookups run in order, and each failed one leaves id set to its own id before
    // breaking out. The throw after the block is reached only through such a break.
    missingId: {
      id = R.id.btnCreateLink;
      Button btnCreateLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateLink == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.llCopyLinkAndShareCode;
      LinearLayout llCopyLinkAndShareCode = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLinkAndShareCode == null) {
        break missingId;
      }

      // The layout id is ll_detail_info while the field is llDetailInfo; this is the only lookup
      // in this file whose two names differ.
      id = R.id.ll_detail_info;
      LinearLayout llDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailInfo == null) {
        break missingId;
      }

      id = R.id.llDownloadCount;
      LinearLayout llDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadCount == null) {
        break missingId;
      }

      id = R.id.llSeeCount;
      LinearLayout llSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (llSeeCount == null) {
        break missingId;
      }

      id = R.id.llShareLink;
      LinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.rlChooseTime;
      RelativeLayout rlChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTime == null) {
        break missingId;
      }

      id = R.id.rlCreateLink;
      RelativeLayout rlCreateLink = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateLink == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tvDownloadCount;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvSeeCount;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tvSharedCode;
      TextView tvSharedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedCode == null) {
        break missingId;
      }

      id = R.id.tvSharedDate;
      TextView tvSharedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedDate == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws a
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityShareBinding((LinearLayout) rootView, btnCreateLink, ivFileIcon,
          llCopyLinkAndShareCode, llDetailInfo, llDownloadCount, llSeeCount, llShareLink,
          rlChooseTime, rlCreateLink, tvChooseTime, tvDownloadCount, tvFileName, tvGetCode, tvPeriod,
          tvSeeCount, tvSharedCode, tvSharedDate, tvSize);
    }
    // Example: if every view up to rlCreateLink is found but tvChooseTime is missing, id is
    // R.id.tvChooseTime and the message ends with its resource name in the form
    // package:id/tvChooseTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
