/*
 * Inflates the layout resource development_zone_seal_activity_apply and keeps a final, typed
 * reference to each of its 20 required views and to its LinearLayout root, so callers read fields
 * instead of repeating lookups. A caller either uses inflate, which builds the tree and then calls
 * bind, or calls bind on a tree it already has. bind is the only caller of the private
 * constructor. It resolves every id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so any instance it returns has every field set.
 */
package com.normelia.module_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealActivityApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ConstraintLayout clDept;

  @NonNull
  public final ConstraintLayout clSealModel;

  @NonNull
  public final ConstraintLayout clSealName;

  @NonNull
  public final ConstraintLayout clSealType;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ImageView ivSealModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as an EditText, unlike the other tv fields, so bind throws ClassCastException if the
   * view under this id is a plain TextView.
   */
  @NonNull
  public final EditText tvDept;

  @NonNull
  public final TextView tvDeptLeft;

  @NonNull
  public final TextView tvFlowSetting;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSealModel;

  @NonNull
  public final TextView tvSealName;

  @NonNull
  public final TextView tvSealType;

  private DevelopmentZoneSealActivityApplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelect, @NonNull ConstraintLayout clDept,
      @NonNull ConstraintLayout clSealModel, @NonNull ConstraintLayout clSealName,
      @NonNull ConstraintLayout clSealType, @NonNull EditText etNum, @NonNull EditText etPerson,
      @NonNull EditText etReason, @NonNull EditText etRemark, @NonNull RecyclerView fileRecyclerView,
      @NonNull ImageView ivSealModel, @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull EditText tvDept, @NonNull TextView tvDeptLeft, @NonNull TextView tvFlowSetting,
      @NonNull TextView tvPerson, @NonNull TextView tvSealModel, @NonNull TextView tvSealName,
      @NonNull TextView tvSealType) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clDept = clDept;
    this.clSealModel = clSealModel;
    this.clSealName = clSealName;
    this.clSealType = clSealType;
    this.etNum = etNum;
    this.etPerson = etPerson;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.fileRecyclerView = fileRecyclerView;
    this.ivSealModel = ivSealModel;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvDept = tvDept;
    this.tvDeptLeft = tvDeptLeft;
    this.tvFlowSetting = tvFlowSetting;
    this.tvPerson = tvPerson;
    this.tvSealModel = tvSealModel;
    this.tvSealName = tvSealName;
    this.tvSealType = tvSealType;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: passes a null parent and false, so the root gets no LayoutParams
   * from a parent and is not attached.
   */
  @NonNull
  public static DevelopmentZoneSealActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; when attachToParent is true, parent must be non-null or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static DevelopmentZoneSealActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still build LayoutParams from a
    // non-null parent but returns this layout's own root rather than the parent, and that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.development_zone_seal_activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps an already inflated tree to a binding. Each ViewBindings.findChildViewById call searches
   * the children of rootView, not rootView itself, and returns null if the id is absent. If a view
   * is found under an id but has another class, the implicit cast throws ClassCastException.
   */
  @NonNull
  public static DevelopmentZoneSealActivityApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; for
    // example, if etNum is absent, id equals R.id.etNum and the five views before it were found.
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.clDept;
      ConstraintLayout clDept = ViewBindings.findChildViewById(rootView, id);
      if (clDept == null) {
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

      id = R.id.clSealType;
      ConstraintLayout clSealType = ViewBindings.findChildViewById(rootView, id);
      if (clSealType == null) {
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

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvSealModel;
      TextView tvSealModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSealModel == null) {
        break missingId;
      }

      id = R.id.tvSealName;
      TextView tvSealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSealName == null) {
        break missingId;
      }

      id = R.id.tvSealType;
      TextView tvSealType = ViewBindings.findChildViewById(rootView, id);
      if (tvSealType == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DevelopmentZoneSealActivityApplyBinding((LinearLayout) rootView, btnSelect, clDept,
          clSealModel, clSealName, clSealType, etNum, etPerson, etReason, etRemark,
          fileRecyclerView, ivSealModel, recyclerView, tvConfirm, tvDept, tvDeptLeft, tvFlowSetting,
          tvPerson, tvSealModel, tvSealName, tvSealType);
    }
    // Turns the failing id into its package:type/entry resource name for the message; the local
    // can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
