/*
 * Gives typed access to the views of the seal_activity_search layout, so callers do not need
 * repeated findViewById calls. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up twenty-two required children by id, in field order, and hands them to the
 * private constructor. A binding exists only when every child was found; the first absent id stops
 * the lookup and is named in a NullPointerException. All fields are final and set once, so one
 * instance always describes one inflated view tree.
 */
package com.normelia.module_signature.databinding;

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

import com.normelia.module_signature.R;

public final class SealActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind gets it by casting
   * the view it is given.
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
  public final LinearLayout llState;

  @NonNull
  public final RadioButton rbApprove;

  @NonNull
  public final RadioButton rbRecord;

  @NonNull
  public final RadioButton rbState1;

  @NonNull
  public final RadioButton rbState2;

  @NonNull
  public final RadioButton rbState3;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final RadioGroup rgState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  /**
   * Despite the tv prefix this child is typed as an EditText, so callers can read and edit its
   * text directly.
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
   * Private, so instances come only from bind, which passes each argument only after its null
   * check succeeded.
   */
  private SealActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect,
      @NonNull LinearLayout llDept, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llSealModel, @NonNull LinearLayout llSealName,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llState,
      @NonNull RadioButton rbApprove, @NonNull RadioButton rbRecord, @NonNull RadioButton rbState1,
      @NonNull RadioButton rbState2, @NonNull RadioButton rbState3, @NonNull RadioGroup rgModel,
      @NonNull RadioGroup rgState, @NonNull Toolbar toolbar, @NonNull TextView tvClear,
      @NonNull EditText tvDept, @NonNull TextView tvEndTime, @NonNull TextView tvSealName,
      @NonNull TextView tvSearch, @NonNull TextView tvStartTime, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.llDept = llDept;
    this.llEndTime = llEndTime;
    this.llSealModel = llSealModel;
    this.llSealName = llSealName;
    this.llStartTime = llStartTime;
    this.llState = llState;
    this.rbApprove = rbApprove;
    this.rbRecord = rbRecord;
    this.rbState1 = rbState1;
    this.rbState2 = rbState2;
    this.rbState3 = rbState3;
    this.rgModel = rgModel;
    this.rgState = rgState;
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
  public static SealActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build
    // LayoutParams from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. attachToRoot is
    // always false, so the returned view is the layout's own root rather than parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.seal_activity_search, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static SealActivitySearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    // Each step writes its id before searching, and lookups run strictly in order. For example, if
    // llDept is absent, the block exits with id equal to R.id.llDept, and llEndTime and later ids
    // are never tried.
    missingId: {
      id = R.id.btnSelect;
      // findChildViewById searches among the root's descendants for this id and returns null when
      // none matches.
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

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rbApprove;
      RadioButton rbApprove = ViewBindings.findChildViewById(rootView, id);
      if (rbApprove == null) {
        break missingId;
      }

      id = R.id.rbRecord;
      RadioButton rbRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbRecord == null) {
        break missingId;
      }

      id = R.id.rbState1;
      RadioButton rbState1 = ViewBindings.findChildViewById(rootView, id);
      if (rbState1 == null) {
        break missingId;
      }

      id = R.id.rbState2;
      RadioButton rbState2 = ViewBindings.findChildViewById(rootView, id);
      if (rbState2 == null) {
        break missingId;
      }

      id = R.id.rbState3;
      RadioButton rbState3 = ViewBindings.findChildViewById(rootView, id);
      if (rbState3 == null) {
        break missingId;
      }

      id = R.id.rgModel;
      RadioGroup rgModel = ViewBindings.findChildViewById(rootView, id);
      if (rgModel == null) {
        break missingId;
      }

      id = R.id.rgState;
      RadioGroup rgState = ViewBindings.findChildViewById(rootView, id);
      if (rgState == null) {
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

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new SealActivitySearchBinding((LinearLayout) rootView, btnSelect, llDept, llEndTime,
          llSealModel, llSealName, llStartTime, llState, rbApprove, rbRecord, rbState1, rbState2,
          rbState3, rgModel, rgState, toolbar, tvClear, tvDept, tvEndTime, tvSealName, tvSearch,
          tvStartTime, tvToolTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is reported as a NullPointerException rather than as a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
