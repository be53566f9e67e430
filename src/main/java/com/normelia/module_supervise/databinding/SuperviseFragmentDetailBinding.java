/*
 * Binds the detail-fragment layout, whose root is a FrameLayout holding 37 required child views:
 * two EditTexts, two RecyclerViews, two FrameLayouts, six LinearLayouts and twenty-five TextViews.
 * `inflate` builds the tree from the layout resource and hands it to `bind`. `bind` looks up each
 * child by id in a fixed order and passes them all to the private constructor. The resulting
 * object only holds references to views already in the tree, so text or visibility set through its
 * fields changes what is displayed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_supervise.R;

public final class SuperviseFragmentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two EditText fields are the only children typed for user input. Each field's declared
   * class must match or be a superclass of the class the layout gives that id, or `bind` fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etInstructions;

  /**
   * Both lists are bound as RecyclerView. Adapters and layout managers are not set here, so a
   * caller must attach them before the lists show anything.
   */
  @NonNull
  public final RecyclerView feedbackDeptRecyclerView;

  /**
   * The FrameLayout fields are plain containers in this binding. Nothing here adds children to
   * them.
   */
  @NonNull
  public final FrameLayout flConfirmContainer;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Six LinearLayout fields follow. Grouping views under these lets a caller show or hide a whole
   * section by changing the visibility of one field.
   */
  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llConfirmAttach;

  @NonNull
  public final LinearLayout llConfirmContent;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFeedbackDept;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The twenty-five TextView fields run in alphabetical order of their ids. Declaration,
   * constructor parameters and lookup order in `bind` all follow that same order.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAllConfirm;

  @NonNull
  public final TextView tvAssignedContent;

  @NonNull
  public final TextView tvAssignmentDate;

  @NonNull
  public final TextView tvAssignmentNo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCoOrganizer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmContent;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDirectorConfirm;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackDeadline;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvInstructionsContent;

  @NonNull
  public final TextView tvLeaderInstruction;

  @NonNull
  public final TextView tvMainInstruction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReportJumpStepsPiece;

  @NonNull
  public final TextView tvSuperviseAgainContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so `bind` is the only way to build an instance, and every instance has passed all 37
   * null checks. The parameters are positional in alphabetical id order. Adding or removing a view
   * means changing the field list, this signature and the call in `bind` at the same position.
   */
  private SuperviseFragmentDetailBinding(@NonNull FrameLayout rootView, @NonNull EditText etFeedback,
      @NonNull EditText etInstructions, @NonNull RecyclerView feedbackDeptRecyclerView,
      @NonNull FrameLayout flConfirmContainer, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llConfirmAttach,
      @NonNull LinearLayout llConfirmContent, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llFeedbackDept, @NonNull LinearLayout llInstructions,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAgree, @NonNull TextView tvAllConfirm,
      @NonNull TextView tvAssignedContent, @NonNull TextView tvAssignmentDate,
      @NonNull TextView tvAssignmentNo, @NonNull TextView tvBack, @NonNull TextView tvCoOrganizer,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmContent, @NonNull TextView tvContacts,
      @NonNull TextView tvDirectorConfirm, @NonNull TextView tvEnd, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackDeadline, @NonNull TextView tvInstruction,
      @NonNull TextView tvInstructionsContent, @NonNull TextView tvLeaderInstruction,
      @NonNull TextView tvMainInstruction, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvOrganizer, @NonNull TextView tvRemark,
      @NonNull TextView tvReportJumpStepsPiece, @NonNull TextView tvSuperviseAgainContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.etInstructions = etInstructions;
    this.feedbackDeptRecyclerView = feedbackDeptRecyclerView;
    this.flConfirmContainer = flConfirmContainer;
    this.flContainer = flContainer;
    this.llConfirm = llConfirm;
    this.llConfirmAttach = llConfirmAttach;
    this.llConfirmContent = llConfirmContent;
    this.llFeedback = llFeedback;
    this.llFeedbackDept = llFeedbackDept;
    this.llInstructions = llInstructions;
    this.recyclerView = recyclerView;
    this.tvAgree = tvAgree;
    this.tvAllConfirm = tvAllConfirm;
    this.tvAssignedContent = tvAssignedContent;
    this.tvAssignmentDate = tvAssignmentDate;
    this.tvAssignmentNo = tvAssignmentNo;
    this.tvBack = tvBack;
    this.tvCoOrganizer = tvCoOrganizer;
    this.tvConfirm = tvConfirm;
    this.tvConfirmContent = tvConfirmContent;
    this.tvContacts = tvContacts;
    this.tvDirectorConfirm = tvDirectorConfirm;
    this.tvEnd = tvEnd;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackDeadline = tvFeedbackDeadline;
    this.tvInstruction = tvInstruction;
    this.tvInstructionsContent = tvInstructionsContent;
    this.tvLeaderInstruction = tvLeaderInstruction;
    this.tvMainInstruction = tvMainInstruction;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvOrganizer = tvOrganizer;
    this.tvRemark = tvRemark;
    this.tvReportJumpStepsPiece = tvReportJumpStepsPiece;
    this.tvSuperviseAgainContent = tvSuperviseAgainContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below through `addView`, so the
    // root returned by `inflate` is always the new layout.
    View root = inflater.inflate(R.layout.supervise_fragment_detail, parent, false);
    if (attachToParent) {
      // Runs only when `attachToParent` is true, after the tree is fully inflated, so the root is
      // added to the parent before `bind` checks it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseFragmentDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The checks run in a fixed order, and the first missing view ends the block. If both
    // `llFeedback` and `tvTitle` were absent, `id` would still hold R.id.llFeedback when the break
    // happens, so the message would name only that one.
    missingId: {
      id = R.id.etFeedback;
      // `findChildViewById` is generic, so its result is cast to the variable's type on
      // assignment. A view of the wrong class under this id throws ClassCastException rather than
      // reaching the null check.
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.etInstructions;
      EditText etInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etInstructions == null) {
        break missingId;
      }

      // Both RecyclerViews are looked up here and at R.id.recyclerView further down, by separate
      // ids, so each can be found independently.
      id = R.id.feedbackDeptRecyclerView;
      RecyclerView feedbackDeptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDeptRecyclerView == null) {
        break missingId;
      }

      id = R.id.flConfirmContainer;
      FrameLayout flConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (flConfirmContainer == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llConfirmAttach;
      LinearLayout llConfirmAttach = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmAttach == null) {
        break missingId;
      }

      id = R.id.llConfirmContent;
      LinearLayout llConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmContent == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llFeedbackDept;
      LinearLayout llFeedbackDept = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackDept == null) {
        break missingId;
      }

      id = R.id.llInstructions;
      LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llInstructions == null) {
        break missingId;
      }

      // R.id.recyclerView is the same constant the person-list binding uses. The search is limited
      // to this `rootView`, so the two layouts do not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the TextView lookups begin. They follow the same pattern: set `id` first so a null
      // result can be reported by name.
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAllConfirm;
      TextView tvAllConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAllConfirm == null) {
        break missingId;
      }

      id = R.id.tvAssignedContent;
      TextView tvAssignedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedContent == null) {
        break missingId;
      }

      id = R.id.tvAssignmentDate;
      TextView tvAssignmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentDate == null) {
        break missingId;
      }

      id = R.id.tvAssignmentNo;
      TextView tvAssignmentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentNo == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCoOrganizer;
      TextView tvCoOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvCoOrganizer == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmContent;
      TextView tvConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmContent == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvDirectorConfirm;
      TextView tvDirectorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectorConfirm == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // `tvFeedback` and `etFeedback` are distinct ids and distinct views. One is bound as a
      // TextView and the other as an EditText, so swapping the ids would fail the cast for
      // whichever view is not an EditText.
      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedbackDeadline;
      TextView tvFeedbackDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDeadline == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvInstructionsContent;
      TextView tvInstructionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsContent == null) {
        break missingId;
      }

      id = R.id.tvLeaderInstruction;
      TextView tvLeaderInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderInstruction == null) {
        break missingId;
      }

      id = R.id.tvMainInstruction;
      TextView tvMainInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvMainInstruction == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOrganizer;
      TextView tvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReportJumpStepsPiece;
      TextView tvReportJumpStepsPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvReportJumpStepsPiece == null) {
        break missingId;
      }

      id = R.id.tvSuperviseAgainContent;
      TextView tvSuperviseAgainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperviseAgainContent == null) {
        break missingId;
      }

      // The last required lookup. Reaching the constructor below means every one of the 37 views
      // was found with the expected class.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. A LinearLayout root, for example,
      // throws ClassCastException here even though all children were found.
      return new SuperviseFragmentDetailBinding((FrameLayout) rootView, etFeedback, etInstructions,
          feedbackDeptRecyclerView, flConfirmContainer, flContainer, llConfirm, llConfirmAttach,
          llConfirmContent, llFeedback, llFeedbackDept, llInstructions, recyclerView, tvAgree,
          tvAllConfirm, tvAssignedContent, tvAssignmentDate, tvAssignmentNo, tvBack, tvCoOrganizer,
          tvConfirm, tvConfirmContent, tvContacts, tvDirectorConfirm, tvEnd, tvFeedback,
          tvFeedbackDeadline, tvInstruction, tvInstructionsContent, tvLeaderInstruction,
          tvMainInstruction, tvName, tvNext, tvOrganizer, tvRemark, tvReportJumpStepsPiece,
          tvSuperviseAgainContent, tvTitle);
    }
    // Reached only through a `break`, so `id` always holds the constant of the view that was
    // missing. `getResourceName` turns it into the package:id/name form, for example ending in
    // `id/tvBack` when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
