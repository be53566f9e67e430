/*
 * Binds forecast_item_secretary_new_general_task, whose LinearLayout root holds a check ImageView,
 * an llCheck LinearLayout and an editable plan-name field. inflate turns the layout into views and
 * passes the root to bind. bind finds the three children by id and stores them with the root in
 * final fields, or throws naming the first child it could not find.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastItemSecretaryNewGeneralTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * tvPlanName is an EditText here, while the detail layouts bind the same id as a TextView.
   * Because EditText extends TextView, code written against TextView still accepts it, but a
   * TextView in this layout would fail the typed lookup in bind.
   */
  @NonNull
  public final EditText tvPlanName;

  private ForecastItemSecretaryNewGeneralTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llCheck, @NonNull EditText tvPlanName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemSecretaryNewGeneralTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemSecretaryNewGeneralTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView attaches
    // the root and parent must not be null.
    View root = inflater.inflate(R.layout.forecast_item_secretary_new_general_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemSecretaryNewGeneralTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in the order ivCheck, llCheck, tvPlanName. If both llCheck and tvPlanName are
      // absent, the error names llCheck.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      EditText tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ForecastItemSecretaryNewGeneralTaskBinding((LinearLayout) rootView, ivCheck,
          llCheck, tvPlanName);
    }
    // getResourceName maps the failing int id to a readable name such as ...:id/llCheck for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
