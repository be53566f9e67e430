/*
 * Wraps the emergency_activity_detail layout and exposes its LinearLayout root and twelve child
 * views: two LeeButtons, six TextViews, a HeaderImageView and two nested LinearLayouts. inflate
 * creates the view tree and bind resolves each child by id, so a caller never holds a partly
 * filled binding. A missing child stops bind with a NullPointerException naming that id's
 * resource. Field names follow the layout ids except llType, whose id is ll_type.
 */
package com.ixlavel.module_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.ixlavel.module_emergency.R;

public final class EmergencyActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeButton btnBack;

  @NonNull
  public final LeeButton btnReceive;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView issue;

  @NonNull
  public final HeaderImageView ivAvatar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView recvDepartment;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private EmergencyActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnBack, @NonNull LeeButton btnReceive, @NonNull TextView content,
      @NonNull TextView infoTitle, @NonNull TextView issue, @NonNull HeaderImageView ivAvatar,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llType,
      @NonNull TextView recvDepartment, @NonNull TextView time, @NonNull TextView tvGroup,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReceive = btnReceive;
    this.content = content;
    this.infoTitle = infoTitle;
    this.issue = issue;
    this.ivAvatar = ivAvatar;
    this.llContainer = llContainer;
    this.llType = llType;
    this.recvDepartment = recvDepartment;
    this.time = time;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params; when attachToParent is
    // true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.emergency_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the ids' alphabetical order, from btnBack to tvName; each one sets id
    // before searching, so breaking out of this block leaves id at the first view not found.
    missingId: {
      id = R.id.btnBack;
      LeeButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      LeeButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.issue;
      TextView issue = ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      HeaderImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The error message for this lookup would show ll_type, the layout id, not the field name
      // llType.
      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recvDepartment;
      TextView recvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (recvDepartment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new EmergencyActivityDetailBinding((LinearLayout) rootView, btnBack, btnReceive,
          content, infoTitle, issue, ivAvatar, llContainer, llType, recvDepartment, time, tvGroup,
          tvName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
