/*
 * Holds typed references to the views of the seal_activity_apply layout, a LinearLayout root with
 * 32 required views that have ids. The inflate overloads create the layout and hand its root to
 * bind. bind looks up each id in a fixed order and either builds the binding through the private
 * constructor or throws for the first absent view. Once built, every field is final and non-null,
 * so callers reach the views directly without findViewById or casts.
 */
package com.normelia.module_signature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.normelia.module_signature.R;

public final class SealActivityApplyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout; bind casts the passed view to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CheckBox cbOutApprove;

  @NonNull
  public final ConstraintLayout clDept;

  @NonNull
  public final ConstraintLayout clOfficerName;

  @NonNull
  public final ConstraintLayout clOutDept;

  @NonNull
  public final ConstraintLayout clOutSealName;

  @NonNull
  public final ConstraintLayout clSealModel;

  @NonNull
  public final ConstraintLayout clSealName;

  /**
   * etNum through etSealName are EditText views, so callers read and change the entered text
   * through these fields.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSealName;

  /**
   * evidenceFileRecyclerView, evidenceRecyclerView, fileRecyclerView and recyclerView get no
   * adapter or layout manager in this class. Whoever uses the binding must set them before items
   * can show.
   */
  @NonNull
  public final RecyclerView evidenceFileRecyclerView;

  @NonNull
  public final RecyclerView evidenceRecyclerView;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ImageView ivSealModel;

  @NonNull
  public final LinearLayout llIsOutApprove;

  @NonNull
  public final LinearLayout llOtherSealName;

  @NonNull
  public final LinearLayout llOutApprove;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvDept is typed EditText, unlike the other tv fields, which are TextView, so it offers
   * editable text.
   */
  @NonNull
  public final EditText tvDept;

  @NonNull
  public final TextView tvDeptLeft;

  @NonNull
  public final TextView tvFlowSetting;

  @NonNull
  public final TextView tvOfficerName;

  @NonNull
  public final TextView tvOutDept;

  @NonNull
  public final TextView tvOutSealName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvSealModel;

  @NonNull
  public final TextView tvSealName;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null. The constructor only stores the views.
   */
  private SealActivityApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect,
      @NonNull CheckBox cbOutApprove, @NonNull ConstraintLayout clDept,
      @NonNull ConstraintLayout clOfficerName, @NonNull ConstraintLayout clOutDept,
      @NonNull ConstraintLayout clOutSealName, @NonNull ConstraintLayout clSealModel,
      @NonNull ConstraintLayout clSealName, @NonNull EditText etNum, @NonNull EditText etPerson,
      @NonNull EditText etReason, @NonNull EditText etRemark, @NonNull EditText etSealName,
      @NonNull RecyclerView evidenceFileRecyclerView, @NonNull RecyclerView evidenceRecyclerView,
      @NonNull RecyclerView fileRecyclerView, @NonNull ImageView ivSealModel,
      @NonNull LinearLayout llIsOutApprove, @NonNull LinearLayout llOtherSealName,
      @NonNull LinearLayout llOutApprove, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConfirm, @NonNull EditText tvDept, @NonNull TextView tvDeptLeft,
      @NonNull TextView tvFlowSetting, @NonNull TextView tvOfficerName, @NonNull TextView tvOutDept,
      @NonNull TextView tvOutSealName, @NonNull TextView tvPerson, @NonNull TextView tvRemarkLabel,
      @NonNull TextView tvSealModel, @NonNull TextView tvSealName) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.cbOutApprove = cbOutApprove;
    this.clDept = clDept;
    this.clOfficerName = clOfficerName;
    this.clOutDept = clOutDept;
    this.clOutSealName = clOutSealName;
    this.clSealModel = clSealModel;
    this.clSealName = clSealName;
    this.etNum = etNum;
    this.etPerson = etPerson;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.etSealName = etSealName;
    this.evidenceFileRecyclerView = evidenceFileRecyclerView;
    this.evidenceRecyclerView = evidenceRecyclerView;
    this.fileRecyclerView = fileRecyclerView;
    this.ivSealModel = ivSealModel;
    this.llIsOutApprove = llIsOutApprove;
    this.llOtherSealName = llOtherSealName;
    this.llOutApprove = llOutApprove;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvDept = tvDept;
    this.tvDeptLeft = tvDeptLeft;
    this.tvFlowSetting = tvFlowSetting;
    this.tvOfficerName = tvOfficerName;
    this.tvOutDept = tvOutDept;
    this.tvOutSealName = tvOutSealName;
    this.tvPerson = tvPerson;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSealModel = tvSealModel;
    this.tvSealName = tvSealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent then only builds matching layout
    // params, and inflate returns the layout's own root rather than the parent, which is what bind
    // needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.seal_activity_apply, parent, false);
    // Passing attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation and attaches nothing. It works on any view tree already inflated from this
   * layout.
   */
  @NonNull
  public static SealActivityApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each break in this labelled block jumps past the return to the lookup and throw after the
    // block.
    missingId: {
      // Lookups run in field order, so if several views are absent only the first is reported. For
      // example, with both etNum and tvPerson absent, id is R.id.etNum when the block exits.
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cbOutApprove;
      CheckBox cbOutApprove = ViewBindings.findChildViewById(rootView, id);
      if (cbOutApprove == null) {
        break missingId;
      }

      id = R.id.clDept;
      ConstraintLayout clDept = ViewBindings.findChildViewById(rootView, id);
      if (clDept == null) {
        break missingId;
      }

      id = R.id.clOfficerName;
      ConstraintLayout clOfficerName = ViewBindings.findChildViewById(rootView, id);
      if (clOfficerName == null) {
        break missingId;
      }

      id = R.id.clOutDept;
      ConstraintLayout clOutDept = ViewBindings.findChildViewById(rootView, id);
      if (clOutDept == null) {
        break missingId;
      }

      id = R.id.clOutSealName;
      ConstraintLayout clOutSealName = ViewBindings.findChildViewById(rootView, id);
      if (clOutSealName == null) {
        break missingId;
      }

      id = R.id.clSealModel;
      ConstraintLayout clSealModel = ViewBindings.findChildViewById(rootView, id);
      if (clSealModel == null) {
        break missingId;
      }

      id = R.id.clSealName;
      ConstraintLayout clSealName = ViewBindings.findChildViewById(rootView, id);
      if (clSealName == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etPerson;
      EditText etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etSealName;
      EditText etSealName = ViewBindings.findChildViewById(rootView, id);
      if (etSealName == null) {
        break missingId;
      }

      id = R.id.evidenceFileRecyclerView;
      RecyclerView evidenceFileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (evidenceFileRecyclerView == null) {
        break missingId;
      }

      id = R.id.evidenceRecyclerView;
      RecyclerView evidenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (evidenceRecyclerView == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivSealModel;
      ImageView ivSealModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSealModel == null) {
        break missingId;
      }

      id = R.id.llIsOutApprove;
      LinearLayout llIsOutApprove = ViewBindings.findChildViewById(rootView, id);
      if (llIsOutApprove == null) {
        break missingId;
      }

      id = R.id.llOtherSealName;
      LinearLayout llOtherSealName = ViewBindings.findChildViewById(rootView, id);
      if (llOtherSealName == null) {
        break missingId;
      }

      id = R.id.llOutApprove;
      LinearLayout llOutApprove = ViewBindings.findChildViewById(rootView, id);
      if (llOutApprove == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDept;
      // findChildViewById returns whatever view type the variable asks for, so a view with this id
      // that is not an EditText fails here with ClassCastException rather than giving null.
      EditText tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvDeptLeft;
      TextView tvDeptLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptLeft == null) {
        break missingId;
      }

      id = R.id.tvFlowSetting;
      TextView tvFlowSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowSetting == null) {
        break missingId;
      }

      id = R.id.tvOfficerName;
      TextView tvOfficerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficerName == null) {
        break missingId;
      }

      id = R.id.tvOutDept;
      TextView tvOutDept = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDept == null) {
        break missingId;
      }

      id = R.id.tvOutSealName;
      TextView tvOutSealName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSealName == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvRemarkLabel;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvSealModel;
      TextView tvSealModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSealModel == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, control reaches the return and never the throw.
      id = R.id.tvSealName;
      TextView tvSealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSealName == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned views. The cast expects the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new SealActivityApplyBinding((LinearLayout) rootView, btnSelect, cbOutApprove, clDept,
          clOfficerName, clOutDept, clOutSealName, clSealModel, clSealName, etNum, etPerson,
          etReason, etRemark, etSealName, evidenceFileRecyclerView, evidenceRecyclerView,
          fileRecyclerView, ivSealModel, llIsOutApprove, llOtherSealName, llOutApprove,
          recyclerView, tvConfirm, tvDept, tvDeptLeft, tvFlowSetting, tvOfficerName, tvOutDept,
          tvOutSealName, tvPerson, tvRemarkLabel, tvSealModel, tvSealName);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id. Throwing means callers of bind never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
