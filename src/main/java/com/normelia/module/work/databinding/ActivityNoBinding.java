/*
 * Inflates or wraps the activity_no layout and exposes its confirm button, the two text inputs,
 * the list and the number label as typed fields. Both inflate overloads funnel into bind, which
 * looks up each id under the root in a fixed order and stops at the first one that is absent. A
 * returned instance therefore never holds a null view. The root is cast to LinearLayout, so a
 * layout whose top view has another type fails with ClassCastException.
 */
package com.normelia.module.work.databinding;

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

import com.normelia.module.work.R;

/**
 * Binds R.layout.activity_no with a LinearLayout root; every view with an id is required.
 */
public final class ActivityNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityNoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull EditText etNo, @NonNull EditText etYear, @NonNull RecyclerView recyclerView, @NonNull TextView tvNo) {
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
  public static ActivityNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent still supplies layout parameters while attaching
    // happens separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to the missing view,
    // so a single error path serves all five checks.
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

      return new ActivityNoBinding((LinearLayout) rootView, btnConfirm, etNo, etYear, recyclerView, tvNo);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; for
    // example, a missing et_year gives a name ending in id/et_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
