/*
 * Wraps the archives_activity_apply layout so callers reach its six child views through typed
 * final fields instead of repeated lookups. Both inflate methods end in bind, and bind can also
 * take a root that is already inflated. Bind stops at the first required view it cannot find, so a
 * binding only ever exists with every field set.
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

public final class ArchivesActivityApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReferenceNum;

  @NonNull
  public final TextView tvResponsiblePerson;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ArchivesActivityApplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull TextView tvNum, @NonNull TextView tvReferenceNum,
      @NonNull TextView tvResponsiblePerson, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.tvNum = tvNum;
    this.tvReferenceNum = tvReferenceNum;
    this.tvResponsiblePerson = tvResponsiblePerson;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivesActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivesActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for that
    // parent, and leaves attaching to the step below. If attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.archives_activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivesActivityApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etReason;
      // Views are checked in this fixed order, which decides what is reported when several are
      // missing: with both tvNum and tvTitle absent, id still holds tvNum at the break, so the
      // message names tvNum.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type gets a ClassCastException, not
      // the missing-view message.
      return new ArchivesActivityApplyBinding((LinearLayout) rootView, etReason, tvNum,
          tvReferenceNum, tvResponsiblePerson, tvSubmit, tvTitle);
    }
    // The name has the form package:id/entry, so a missing tvSubmit gives a message ending in
    // id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
