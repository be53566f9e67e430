/*
 * Wraps the inflated rota_fragment_all_dept_schedule layout in typed fields: an EditText and four
 * RecyclerViews under a LinearLayout root. Both inflate overloads build the tree and hand it to
 * bind, and bind can also be called on a tree made elsewhere. bind constructs the object only
 * after every lookup succeeds, so all public fields are non-null once it returns.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_rota.R;

public final class RotaFragmentAllDeptScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondPlusRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private RotaFragmentAllDeptScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondPlusRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RecyclerView thirdRecyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.firstRecyclerView = firstRecyclerView;
    this.secondPlusRecyclerView = secondPlusRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaFragmentAllDeptScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentAllDeptScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, while parent still
    // supplies layout params. Attaching by hand afterwards means the LinearLayout root, not
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.rota_fragment_all_dept_schedule, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentAllDeptScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondPlusRecyclerView;
      RecyclerView secondPlusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlusRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdRecyclerView;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RotaFragmentAllDeptScheduleBinding((LinearLayout) rootView, etSearch,
          firstRecyclerView, secondPlusRecyclerView, secondRecyclerView, thirdRecyclerView);
    }
    // Example: with etSearch and thirdRecyclerView both absent, the first check breaks out while
    // id is still R.id.etSearch, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
