/*
 * Binds complaint_doc_approval_voice_item, a RelativeLayout row with a length container, a delete
 * icon, a playback animation view and a duration label. inflate parses the layout and passes the
 * root to bind. bind resolves four things, of which three are child lookups. The fourth,
 * rlVoiceItem, is the root itself, so the root is exposed both through getRoot and through that
 * field.
 */
package com.normelia.module.complaint.databinding;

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

import com.normelia.module.complaint.R;

public final class ComplaintDocApprovalVoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idRecorderLength;

  @NonNull
  public final ImageView ivDeleteAttachment;

  /**
   * Typed as plain View, so code using it gets only the View API unless it casts to a more
   * specific class.
   */
  @NonNull
  public final View playAnimView;

  /**
   * Refers to the same object as rootView, because the layout's root element carries this id.
   */
  @NonNull
  public final RelativeLayout rlVoiceItem;

  @NonNull
  public final TextView tvRecorderTime;

  private ComplaintDocApprovalVoiceItemBinding(@NonNull RelativeLayout rootView,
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
  public static ComplaintDocApprovalVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintDocApprovalVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_doc_approval_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintDocApprovalVoiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Bound to R.id.id_recorder_length, and to R.id.tv_recorder_time further down. The fields
      // drop the underscores, so the layout's spelling has to be kept here.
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
      View playAnimView = ViewBindings.findChildViewById(rootView, id);
      if (playAnimView == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children, so it could never find a view with
      // the root's own id. The root is therefore cast and used directly, and this step has no
      // missing-id path. It does throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlVoiceItem = (RelativeLayout) rootView;

      id = R.id.tv_recorder_time;
      TextView tvRecorderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlVoiceItem, so both references
      // point to the same view.
      return new ComplaintDocApprovalVoiceItemBinding((RelativeLayout) rootView, idRecorderLength,
          ivDeleteAttachment, playAnimView, rlVoiceItem, tvRecorderTime);
    }
    // Only the three child lookups can reach this point. For example, a row without a delete icon
    // fails with id = R.id.ivDeleteAttachment, before playAnimView or tv_recorder_time are
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
