/*
 * Binds the holiday_fragment_report_detail layout, the largest here, to twenty-one typed view
 * fields under a LinearLayout root. The fields cover three LeeButton views, a ConstraintLayout,
 * two EditText inputs, an image, six nested LinearLayout containers, a RecyclerView and eight
 * TextView labels. inflate builds the tree and calls bind. bind looks up every field's ID in
 * alphabetical field order and then calls the private constructor with the views in that same
 * order. Every view is required: one absent ID aborts binding with an exception that names it.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.holiday.R;

public final class HolidayFragmentReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three button fields use the module's LeeButton type, so each matching view in the layout
   * must be a LeeButton or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final LeeButton btnConfirm;

  @NonNull
  public final LeeButton btnDelete;

  @NonNull
  public final LeeButton btnInstruction;

  /**
   * Typed ConstraintLayout; unlike the other containers in this binding it is not a LinearLayout,
   * so changing its element type in the layout means changing this field.
   */
  @NonNull
  public final ConstraintLayout clFile;

  /**
   * Both EditText fields are plain input views; this class only hands them out and reads or writes
   * no text.
   */
  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final EditText etApprove;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The six LinearLayout fields below are all the same type, so the compiler cannot catch them
   * being passed to the constructor in the wrong order.
   */
  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llApprovalLayout;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApprovalAdvice;

  @NonNull
  public final TextView tvApprovalPerson;

  @NonNull
  public final TextView tvApprovalTime;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvReadRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the same order as the lookups in bind; since the constructor is private,
   * bind is the only caller.
   */
  private HolidayFragmentReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnConfirm, @NonNull LeeButton btnDelete, @NonNull LeeButton btnInstruction,
      @NonNull ConstraintLayout clFile, @NonNull EditText etAdvice, @NonNull EditText etApprove,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAdvice,
      @NonNull LinearLayout llApprovalLayout, @NonNull LinearLayout llApprove,
      @NonNull LinearLayout llNew, @NonNull LinearLayout llOld,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvApprovalAdvice,
      @NonNull TextView tvApprovalPerson, @NonNull TextView tvApprovalTime,
      @NonNull TextView tvFileSize, @NonNull TextView tvFileTitle, @NonNull TextView tvReadRecord,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnInstruction = btnInstruction;
    this.clFile = clFile;
    this.etAdvice = etAdvice;
    this.etApprove = etApprove;
    this.ivIcon = ivIcon;
    this.llAdvice = llAdvice;
    this.llApprovalLayout = llApprovalLayout;
    this.llApprove = llApprove;
    this.llNew = llNew;
    this.llOld = llOld;
    this.recyclerView = recyclerView;
    this.tvApprovalAdvice = tvApprovalAdvice;
    this.tvApprovalPerson = tvApprovalPerson;
    this.tvApprovalTime = tvApprovalTime;
    this.tvFileSize = tvFileSize;
    this.tvFileTitle = tvFileTitle;
    this.tvReadRecord = tvReadRecord;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayFragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayFragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly after inflation.
    View root = inflater.inflate(R.layout.holiday_fragment_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayFragmentReportDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Twenty-one lookups each exit this block on null; the first one missing is the only one
    // reported, so a layout lacking both llNew and tvType reports llNew alone.
    missingId: {
      // Lookups start with the buttons and follow alphabetical field order through to tvType.
      id = R.id.btnConfirm;
      LeeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LeeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnInstruction;
      LeeButton btnInstruction = ViewBindings.findChildViewById(rootView, id);
      if (btnInstruction == null) {
        break missingId;
      }

      id = R.id.clFile;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.etAdvice;
      EditText etAdvice = ViewBindings.findChildViewById(rootView, id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.etApprove;
      EditText etApprove = ViewBindings.findChildViewById(rootView, id);
      if (etApprove == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAdvice;
      LinearLayout llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.llApprovalLayout;
      LinearLayout llApprovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llApprovalLayout == null) {
        break missingId;
      }

      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.llNew;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.llOld;
      LinearLayout llOld = ViewBindings.findChildViewById(rootView, id);
      if (llOld == null) {
        break missingId;
      }

      // The list here is a plain RecyclerView; how it is filled is left to the caller.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvApprovalAdvice;
      TextView tvApprovalAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalAdvice == null) {
        break missingId;
      }

      id = R.id.tvApprovalPerson;
      TextView tvApprovalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalPerson == null) {
        break missingId;
      }

      id = R.id.tvApprovalTime;
      TextView tvApprovalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTime == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tvReadRecord;
      TextView tvReadRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvReadRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required lookup; passing it means the whole set of twenty-one views exists in the
      // layout.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The arguments are positional, so swapping two same-typed views such as llNew and llOld
      // would still compile but bind each field to the wrong view; keep this order in step with
      // the constructor.
      return new HolidayFragmentReportDetailBinding((LinearLayout) rootView, btnConfirm, btnDelete,
          btnInstruction, clFile, etAdvice, etApprove, ivIcon, llAdvice, llApprovalLayout,
          llApprove, llNew, llOld, recyclerView, tvApprovalAdvice, tvApprovalPerson, tvApprovalTime,
          tvFileSize, tvFileTitle, tvReadRecord, tvTitle, tvType);
    }
    // Resolves the failing ID to its resource name so the error shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    // Aborts binding; no instance with a null field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
