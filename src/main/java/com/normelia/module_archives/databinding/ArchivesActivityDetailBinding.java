/*
 * Binds the archives_activity_detail layout, exposing fourteen child views: an image view, a
 * nested LinearLayout and twelve text views. Callers either inflate the layout through an inflate
 * method or pass an existing root to bind, and both routes end in bind. Bind walks the ids in a
 * fixed alphabetical order and stops at the first view that is absent. The result is either a
 * binding whose fields are all set or a NullPointerException carrying the missing view's resource
 * name.
 */
package com.normelia.module_archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archives.R;

public final class ArchivesActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttach;

  /**
   * A container view inside the root, bound like any other child and distinct from the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvAttachName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReferenceNum;

  @NonNull
  public final TextView tvResponsiblePerson;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private ArchivesActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttach,
      @NonNull LinearLayout llAttach, @NonNull TextView tvAdvice, @NonNull TextView tvApply,
      @NonNull TextView tvApplyName, @NonNull TextView tvAttachName, @NonNull TextView tvNum,
      @NonNull TextView tvReason, @NonNull TextView tvReferenceNum,
      @NonNull TextView tvResponsiblePerson, @NonNull TextView tvSize, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivAttach = ivAttach;
    this.llAttach = llAttach;
    this.tvAdvice = tvAdvice;
    this.tvApply = tvApply;
    this.tvApplyName = tvApplyName;
    this.tvAttachName = tvAttachName;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvReferenceNum = tvReferenceNum;
    this.tvResponsiblePerson = tvResponsiblePerson;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ArchivesActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivesActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here but attach false means the root gets layout params for that parent
    // without the inflater adding it.
    View root = inflater.inflate(R.layout.archives_activity_detail, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach; the root is appended as the parent's last
      // child, and bind still works on the root itself, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivesActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivAttach;
      // findChildViewById searches the descendants of rootView, so each id must belong to a view
      // below the root, not the root itself.
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.llAttach;
      // The generic lookup takes its return type from the variable, so a view with this id but of
      // another class fails with ClassCastException at this assignment instead of being reported
      // as missing.
      LinearLayout llAttach = ViewBindings.findChildViewById(rootView, id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.tvAdvice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvApplyName;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tvAttachName;
      TextView tvAttachName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReferenceNum;
      TextView tvReferenceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNum == null) {
        break missingId;
      }

      id = R.id.tvResponsiblePerson;
      TextView tvResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // With every child found, the root is cast and all fourteen views are stored; a root that is
      // not a LinearLayout throws ClassCastException here.
      return new ArchivesActivityDetailBinding((LinearLayout) rootView, ivAttach, llAttach, tvAdvice,
          tvApply, tvApplyName, tvAttachName, tvNum, tvReason, tvReferenceNum, tvResponsiblePerson,
          tvSize, tvStatus, tvTitle, tvYear);
    }
    // For an id such as R.id.tvStatus this yields a name of the form package:id/tvStatus, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
