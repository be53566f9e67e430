/*
 * Binds the supervise_activity_add layout to typed fields: inflate inflates the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up fourteen child views in a fixed
 * order and builds an instance through the private constructor only when all are present; the
 * first absent view stops the search and raises an exception that names it. Every field is final
 * and set once, so a binding never changes after bind returns.
 */
package com.normelia.module_supervise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_supervise.R;

public final class SuperviseActivityAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAssignedContent;

  @NonNull
  public final EditText etAssignmentNo;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etInstructionsContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llFileType;

  @NonNull
  public final TextView tvAssignmentDate;

  @NonNull
  public final TextView tvCoOrganizerDept;

  @NonNull
  public final TextView tvFeedbackDeadline;

  @NonNull
  public final TextView tvFileType;

  @NonNull
  public final TextView tvNoSupervision;

  @NonNull
  public final TextView tvOrganizerDept;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * non-null when it is assigned.
   */
  private SuperviseActivityAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAssignedContent, @NonNull EditText etAssignmentNo,
      @NonNull EditText etContacts, @NonNull EditText etInstructionsContent,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llFileType,
      @NonNull TextView tvAssignmentDate, @NonNull TextView tvCoOrganizerDept,
      @NonNull TextView tvFeedbackDeadline, @NonNull TextView tvFileType,
      @NonNull TextView tvNoSupervision, @NonNull TextView tvOrganizerDept,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAssignedContent = etAssignedContent;
    this.etAssignmentNo = etAssignmentNo;
    this.etContacts = etContacts;
    this.etInstructionsContent = etInstructionsContent;
    this.flContainer = flContainer;
    this.llFileType = llFileType;
    this.tvAssignmentDate = tvAssignmentDate;
    this.tvCoOrganizerDept = tvCoOrganizerDept;
    this.tvFeedbackDeadline = tvFeedbackDeadline;
    this.tvFileType = tvFileType;
    this.tvNoSupervision = tvNoSupervision;
    this.tvOrganizerDept = tvOrganizerDept;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself rather than the
    // parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.supervise_activity_add, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseActivityAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields: if etAssignedContent is found but
      // etAssignmentNo is not, id holds R.id.etAssignmentNo at the break, the message names that
      // view, and the twelve views after it are never searched.
      id = R.id.etAssignedContent;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id, which is what each check below tests.
      EditText etAssignedContent = ViewBindings.findChildViewById(rootView, id);
      if (etAssignedContent == null) {
        break missingId;
      }

      id = R.id.etAssignmentNo;
      EditText etAssignmentNo = ViewBindings.findChildViewById(rootView, id);
      if (etAssignmentNo == null) {
        break missingId;
      }

      id = R.id.etContacts;
      EditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.etInstructionsContent;
      EditText etInstructionsContent = ViewBindings.findChildViewById(rootView, id);
      if (etInstructionsContent == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llFileType;
      LinearLayout llFileType = ViewBindings.findChildViewById(rootView, id);
      if (llFileType == null) {
        break missingId;
      }

      id = R.id.tvAssignmentDate;
      TextView tvAssignmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentDate == null) {
        break missingId;
      }

      id = R.id.tvCoOrganizerDept;
      TextView tvCoOrganizerDept = ViewBindings.findChildViewById(rootView, id);
      if (tvCoOrganizerDept == null) {
        break missingId;
      }

      id = R.id.tvFeedbackDeadline;
      TextView tvFeedbackDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDeadline == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      TextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tvNoSupervision;
      TextView tvNoSupervision = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSupervision == null) {
        break missingId;
      }

      id = R.id.tvOrganizerDept;
      TextView tvOrganizerDept = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizerDept == null) {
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

      // Reached only after all fourteen lookups succeed; the views are passed in the constructor's
      // parameter order, which matches the lookup order.
      return new SuperviseActivityAddBinding((LinearLayout) rootView, etAssignedContent,
          etAssignmentNo, etContacts, etInstructionsContent, flContainer, llFileType,
          tvAssignmentDate, tvCoOrganizerDept, tvFeedbackDeadline, tvFileType, tvNoSupervision,
          tvOrganizerDept, tvSubmit, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
