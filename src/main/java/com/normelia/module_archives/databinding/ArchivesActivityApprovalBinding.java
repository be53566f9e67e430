/*
 * Gives typed access to the ten child views of the archives_activity_approval layout: one editable
 * field and nine text views. The inflate overloads create the view tree and pass it to bind, which
 * finds each child by id. It then either returns a fully populated binding or throws, naming the
 * first id it could not find. Because the constructor is private and only bind calls it, every
 * public field of a returned binding is non-null.
 */
package com.normelia.module_archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archives.R;

public final class ArchivesActivityApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReferenceNum;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvResponsiblePerson;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private ArchivesActivityApprovalBinding(@NonNull LinearLayout rootView, @NonNull EditText etAdvice,
      @NonNull TextView tvAgree, @NonNull TextView tvApplyName, @NonNull TextView tvNum,
      @NonNull TextView tvReason, @NonNull TextView tvReferenceNum, @NonNull TextView tvReject,
      @NonNull TextView tvResponsiblePerson, @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.etAdvice = etAdvice;
    this.tvAgree = tvAgree;
    this.tvApplyName = tvApplyName;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvReferenceNum = tvReferenceNum;
    this.tvReject = tvReject;
    this.tvResponsiblePerson = tvResponsiblePerson;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivesActivityApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation; the root is created with no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivesActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching is done by addView
    // below, so bind always receives the layout's own root and not the parent. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.archives_activity_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivesActivityApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etAdvice;
      // Each lookup overwrites id before searching, so at any break it holds exactly the id that
      // failed; if only tvYear is absent, the nine earlier lookups succeed and the message names
      // tvYear.
      EditText etAdvice = ViewBindings.findChildViewById(rootView, id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvApplyName;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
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

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvResponsiblePerson;
      TextView tvResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsiblePerson == null) {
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

      // Reached only when all ten lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ArchivesActivityApprovalBinding((LinearLayout) rootView, etAdvice, tvAgree,
          tvApplyName, tvNum, tvReason, tvReferenceNum, tvReject, tvResponsiblePerson, tvTitle,
          tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
