/*
 * Binds the supervise_fragment_feedback layout to typed fields, so callers reach its two
 * EditTexts, one FrameLayout, three LinearLayout sections and thirteen TextViews without doing
 * their own lookups. Both inflate overloads end in bind, which looks up each required child by ID
 * in a fixed order. It either builds the instance or throws on the first child it cannot find. The
 * root must be a LinearLayout, because bind casts it without a check. Every field is final once
 * constructed, so one instance maps exactly one inflated view tree.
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

public final class SuperviseFragmentFeedbackBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etInstructions;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDirectorConfirm;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvLeaderInstruction;

  @NonNull
  public final TextView tvMainInstruction;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null; the constructor just stores them.
   */
  private SuperviseFragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedback, @NonNull EditText etInstructions,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llInstructions, @NonNull TextView tvAgree,
      @NonNull TextView tvBack, @NonNull TextView tvConfirm, @NonNull TextView tvDeptName,
      @NonNull TextView tvDirectorConfirm, @NonNull TextView tvEnd, @NonNull TextView tvFeedback,
      @NonNull TextView tvInstruction, @NonNull TextView tvLeaderInstruction,
      @NonNull TextView tvMainInstruction, @NonNull TextView tvModify, @NonNull TextView tvName,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.etInstructions = etInstructions;
    this.flContainer = flContainer;
    this.llConfirm = llConfirm;
    this.llFeedback = llFeedback;
    this.llInstructions = llInstructions;
    this.tvAgree = tvAgree;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvDeptName = tvDeptName;
    this.tvDirectorConfirm = tvDirectorConfirm;
    this.tvEnd = tvEnd;
    this.tvFeedback = tvFeedback;
    this.tvInstruction = tvInstruction;
    this.tvLeaderInstruction = tvLeaderInstruction;
    this.tvMainInstruction = tvMainInstruction;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach: the root's layout_ attributes from the
   * XML are then not turned into LayoutParams, so a caller that adds it to a container later must
   * supply its own.
   */
  @NonNull
  public static SuperviseFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to LayoutInflater only so the root's layout attributes are resolved
   * against it; passing attachToParent true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static SuperviseFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, and attaching is done by hand below, so bind receives the layout's own
    // root rather than the parent that LayoutInflater returns when asked to attach.
    View root = inflater.inflate(R.layout.supervise_fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as it is this layout's LinearLayout root; a root
   * of another type throws ClassCastException at the final cast, and only after every lookup has
   * succeeded.
   */
  @NonNull
  public static SuperviseFragmentFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first view that was
    // absent.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside, so the throw runs only on a miss. Example: if etFeedback and etInstructions are
    // found but flContainer is not, id is R.id.flContainer at the break, no later view is
    // searched, and the message names flContainer.
    missingId: {
      id = R.id.etFeedback;
      // ViewBindings.findChildViewById searches below rootView for the ID and yields null when
      // nothing matches; the result's type comes from the assignment target.
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.etInstructions;
      EditText etInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etInstructions == null) {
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

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llInstructions;
      LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llInstructions == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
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

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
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

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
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

      // Reached only when all nineteen lookups returned a view. Arguments follow the constructor's
      // order, so adding a view means adding both its lookup above and its slot here.
      return new SuperviseFragmentFeedbackBinding((LinearLayout) rootView, etFeedback, etInstructions,
          flContainer, llConfirm, llFeedback, llInstructions, tvAgree, tvBack, tvConfirm, tvDeptName,
          tvDirectorConfirm, tvEnd, tvFeedback, tvInstruction, tvLeaderInstruction, tvMainInstruction,
          tvModify, tvName, tvNext);
    }
    // getResourceName gives "package:type/entry", so a missing tvNext reads "Missing required view
    // with ID: com.normelia.module_supervise:id/tvNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
