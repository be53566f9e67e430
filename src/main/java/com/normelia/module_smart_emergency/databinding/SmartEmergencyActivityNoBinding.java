/*
 * Binds the smart_emergency_activity_no layout, a LinearLayout root with five id'd views, into
 * final public fields. Instances come only from bind, either directly or through inflate. bind
 * resolves all five ids and throws with the first missing one's name, so a returned binding always
 * has every field set.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyActivityNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btnConfirm in camelCase; SmartEmergencyActivityInternalDistributionBinding
   * uses btn_confirm instead, and the two ids are distinct.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNo;

  private SmartEmergencyActivityNoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etNo, @NonNull EditText etYear, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNo = etNo;
    this.etYear = etYear;
    this.recyclerView = recyclerView;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyActivityNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyActivityNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; when attachToParent is true, parent
    // must be non-null for the next step.
    View root = inflater.inflate(R.layout.smart_emergency_activity_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast to hold. Lookups run in the order btnConfirm,
   * et_no, et_year, recycler_view, tv_no.
   */
  @NonNull
  public static SmartEmergencyActivityNoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.et_year;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new SmartEmergencyActivityNoBinding((LinearLayout) rootView, btnConfirm, etNo, etYear,
          recyclerView, tvNo);
    }
    // Names the first missing id. For example, a layout lacking et_year reports a name ending in
    // id/et_year, and recycler_view and tv_no are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
