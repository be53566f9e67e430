/*
 * Exposes the meeting-detail layout as thirteen typed views. These are two LeeButton actions, an
 * attachment area made of a title row, its label and a FrameLayout container, a document row, and
 * seven text labels. The factory path is inflate then bind, and bind resolves the ids in the same
 * alphabetical order as the fields, so the first missing view in that order is the one reported.
 * Every field is final and non-null, so screen code can use any label without null checks.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.work.R;

/**
 * Binds R.layout.activity_suzhou_meeting_detail with a LinearLayout root; every view with an id is required.
 */
public final class ActivitySuzhouMeetingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LeeButton rather than Button, so callers use that widget's own type without a cast.
   */
  @NonNull
  public final LeeButton btnForwarding;

  @NonNull
  public final LeeButton btnReceive;

  @NonNull
  public final FrameLayout flAttachContainer;

  @NonNull
  public final LinearLayout llAttachTitle;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttachTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvPresenter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySuzhouMeetingDetailBinding(@NonNull LinearLayout rootView, @NonNull LeeButton btnForwarding, @NonNull LeeButton btnReceive, @NonNull FrameLayout flAttachContainer, @NonNull LinearLayout llAttachTitle, @NonNull LinearLayout llDoc, @NonNull TextView tvAddress, @NonNull TextView tvAttachTitle, @NonNull TextView tvContent, @NonNull TextView tvLeader, @NonNull TextView tvObject, @NonNull TextView tvPresenter, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnForwarding = btnForwarding;
    this.btnReceive = btnReceive;
    this.flAttachContainer = flAttachContainer;
    this.llAttachTitle = llAttachTitle;
    this.llDoc = llDoc;
    this.tvAddress = tvAddress;
    this.tvAttachTitle = tvAttachTitle;
    this.tvContent = tvContent;
    this.tvLeader = tvLeader;
    this.tvObject = tvObject;
    this.tvPresenter = tvPresenter;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuzhouMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuzhouMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suzhou_meeting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuzhouMeetingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the thirteen checks sets id before its lookup so that a break reports the view
      // being sought. For example, if ll_doc is absent, id equals R.id.ll_doc when control leaves
      // the block.
      id = R.id.btnForwarding;
      LeeButton btnForwarding = ViewBindings.findChildViewById(rootView, id);
      if (btnForwarding == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      LeeButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      // Layout ids mix styles here (fl_attachContainer has an underscore, tvAddress does not), and
      // each lookup must use the exact id from the XML even though the field names drop the
      // underscores.
      id = R.id.fl_attachContainer;
      FrameLayout flAttachContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAttachContainer == null) {
        break missingId;
      }

      id = R.id.ll_attachTitle;
      LinearLayout llAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAttachTitle == null) {
        break missingId;
      }

      id = R.id.ll_doc;
      LinearLayout llDoc = ViewBindings.findChildViewById(rootView, id);
      if (llDoc == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attachTitle;
      TextView tvAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tvObject;
      TextView tvObject = ViewBindings.findChildViewById(rootView, id);
      if (tvObject == null) {
        break missingId;
      }

      id = R.id.tvPresenter;
      TextView tvPresenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenter == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. Many arguments share the TextView type, so
      // swapping two of them would compile but bind the wrong labels.
      return new ActivitySuzhouMeetingDetailBinding((LinearLayout) rootView, btnForwarding, btnReceive, flAttachContainer, llAttachTitle, llDoc, tvAddress, tvAttachTitle, tvContent, tvLeader, tvObject, tvPresenter, tvTime, tvTitle);
    }
    // Converts the numeric id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
