/*
 * Binds a voice-attachment row: a RelativeLayout root with a recorder-length container, a delete
 * image, a play-animation view and a recording-time text. bind finds the four children by id in
 * order, throws with the name of the first one missing, and wraps them. The root is exposed twice,
 * through getRoot and through rlVoiceItem, which refer to the same object.
 */
package com.normelia.module_smart_emergency.databinding;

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

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyDocApprovalVoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idRecorderLength;

  @NonNull
  public final ImageView ivDeleteAttachment;

  @NonNull
  public final View playAnimView;

  @NonNull
  public final RelativeLayout rlVoiceItem;

  @NonNull
  public final TextView tvRecorderTime;

  private SmartEmergencyDocApprovalVoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idRecorderLength, @NonNull ImageView ivDeleteAttachment,
      @NonNull View playAnimView, @NonNull RelativeLayout rlVoiceItem,
      @NonNull TextView tvRecorderTime) {
    this.rootView = rootView;
    this.idRecorderLength = idRecorderLength;
    this.ivDeleteAttachment = ivDeleteAttachment;
    this.playAnimView = playAnimView;
    this.rlVoiceItem = rlVoiceItem;
    this.tvRecorderTime = tvRecorderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyDocApprovalVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyDocApprovalVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_emergency_doc_approval_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyDocApprovalVoiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The checks run in the order id_recorder_length, ivDeleteAttachment, playAnimView,
    // tv_recorder_time. The first absent view ends the block and is the one named.
    missingId: {
      id = R.id.id_recorder_length;
      LinearLayout idRecorderLength = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderLength == null) {
        break missingId;
      }

      id = R.id.ivDeleteAttachment;
      ImageView ivDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.playAnimView;
      // playAnimView is held as a plain View, so any view type under this id is accepted, and
      // callers must cast it to use anything more specific.
      View playAnimView = ViewBindings.findChildViewById(rootView, id);
      if (playAnimView == null) {
        break missingId;
      }

      // rlVoiceItem is the root itself, not a looked-up child. findChildViewById does not match
      // the root, so this cast stands in for a lookup, and this view can never be reported
      // missing.
      RelativeLayout rlVoiceItem = (RelativeLayout) rootView;

      id = R.id.tv_recorder_time;
      TextView tvRecorderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderTime == null) {
        break missingId;
      }

      // rootView and rlVoiceItem receive the same RelativeLayout, so getRoot() and rlVoiceItem
      // always return one object.
      return new SmartEmergencyDocApprovalVoiceItemBinding((RelativeLayout) rootView,
          idRecorderLength, ivDeleteAttachment, playAnimView, rlVoiceItem, tvRecorderTime);
    }
    // The id still holds the last lookup that failed, and it is turned into its "package:id/name"
    // form here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
