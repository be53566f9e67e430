/*
 * Gives typed access to the five views with ids in one screen layout: inflate builds the view tree
 * and hands it to bind, which looks each view up by id and either returns a binding holding all of
 * them or throws naming the first one missing.
 */
package com.normelia.module.complaint.databinding;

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

import com.normelia.module.complaint.R;

/**
 * Binds R.layout.complaint_activity_no with a LinearLayout root; every view with an id is required.
 */
public final class ComplaintActivityNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnConfirm;

  private ComplaintActivityNoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNo, @NonNull EditText etYear, @NonNull EditText etNo, @NonNull RecyclerView recyclerView, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.etYear = etYear;
    this.etNo = etNo;
    this.recyclerView = recyclerView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, then added by hand; parent must then
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.complaint_activity_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityNoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves in id exactly the view that was
    // missing; the order tvNo, etYear, etNo, recyclerView, btnConfirm decides which one is
    // reported when several are absent.
    missingId: {
      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.etNo;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ComplaintActivityNoBinding((LinearLayout) rootView, tvNo, etYear, etNo, recyclerView, btnConfirm);
    }
    // Turns the numeric id into its resource name, so the error names the layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
