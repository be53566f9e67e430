/*
 * Binds the search screen's seventeen views, including filter rows, date text, a radio group with
 * two buttons, an editable department field and action texts, to typed fields. The inflate
 * overloads build the layout and pass its root to bind. bind checks each ID in sequence and jumps
 * to a single error path at the first one it cannot find. The binding is created only when every
 * lookup succeeds. From then on its fields are final references into that one view tree, so they
 * stay valid only as long as that tree is in use.
 */
package com.normelia.module_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public view field below lies inside this root's subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSealModel;

  @NonNull
  public final LinearLayout llSealName;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RadioButton rbApprove;

  @NonNull
  public final RadioButton rbRecord;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  /**
   * Typed as EditText although its name shares the tv prefix with the plain TextView fields. Code
   * reading or writing its text gets an editable view.
   */
  @NonNull
  public final EditText tvDept;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSealName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Every argument comes from bind after a successful lookup. The order of the parameters must
   * match the argument list in bind's return statement, since many of them share a type and a swap
   * would still compile.
   */
  private DevelopmentZoneSealActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelect, @NonNull LinearLayout llDept, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llSealModel, @NonNull LinearLayout llSealName,
      @NonNull LinearLayout llStartTime, @NonNull RadioButton rbApprove,
      @NonNull RadioButton rbRecord, @NonNull RadioGroup rgModel, @NonNull Toolbar toolbar,
      @NonNull TextView tvClear, @NonNull EditText tvDept, @NonNull TextView tvEndTime,
      @NonNull TextView tvSealName, @NonNull TextView tvSearch, @NonNull TextView tvStartTime,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.llDept = llDept;
    this.llEndTime = llEndTime;
    this.llSealModel = llSealModel;
    this.llSealName = llSealName;
    this.llStartTime = llStartTime;
    this.rbApprove = rbApprove;
    this.rbRecord = rbRecord;
    this.rgModel = rgModel;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvDept = tvDept;
    this.tvEndTime = tvEndTime;
    this.tvSealName = tvSealName;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentZoneSealActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Passing true would return the
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.development_zone_seal_activity_search, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing ID is reported. For example,
      // if llDept and tvSearch are both absent, the exception names llDept and tvSearch is never
      // looked up.
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.llDept;
      LinearLayout llDept = ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llSealModel;
      LinearLayout llSealModel = ViewBindings.findChildViewById(rootView, id);
      if (llSealModel == null) {
        break missingId;
      }

      id = R.id.llSealName;
      LinearLayout llSealName = ViewBindings.findChildViewById(rootView, id);
      if (llSealName == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rbApprove;
      // rbApprove, rbRecord and rgModel are each looked up from the root, so whatever nesting the
      // layout gives them, each must simply exist somewhere beneath the root.
      RadioButton rbApprove = ViewBindings.findChildViewById(rootView, id);
      if (rbApprove == null) {
        break missingId;
      }

      id = R.id.rbRecord;
      RadioButton rbRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbRecord == null) {
        break missingId;
      }

      id = R.id.rgModel;
      RadioGroup rgModel = ViewBindings.findChildViewById(rootView, id);
      if (rgModel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDept;
      // The assignment casts the found view to EditText. If the layout declares a plain TextView
      // under this ID, the result is a ClassCastException, not the missing-view error.
      EditText tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSealName;
      TextView tvSealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSealName == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Otherwise this cast throws after all seventeen
      // lookups have already succeeded.
      return new DevelopmentZoneSealActivitySearchBinding((LinearLayout) rootView, btnSelect,
          llDept, llEndTime, llSealModel, llSealName, llStartTime, rbApprove, rbRecord, rgModel,
          toolbar, tvClear, tvDept, tvEndTime, tvSealName, tvSearch, tvStartTime, tvToolTitle);
    }
    // getResourceName turns the failed integer ID into a readable name such as package:id/tvClear,
    // which the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
