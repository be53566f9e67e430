/*
 * Binds seven required views of a layout with a LinearLayout root: a search field, three
 * RecyclerViews, a back icon and two count text views. Inflation always goes through bind, which
 * finds each view by ID among the root's descendants in field order. It builds the binding only
 * when all of them are present. The first missing view ends the search and is named in a
 * NullPointerException, so a returned binding never has a null field.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.normelia.module_rota.R;

/**
 * Views of rota_activity_statistics.
 */
public final class RotaActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * The three RecyclerViews are separate fields; this binding sets no adapter or layout manager on
   * any of them.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final TextView tvNoReportedNum;

  @NonNull
  public final TextView tvReportedNum;

  /**
   * Private; bind passes the views in field order. Because the first, second and third
   * RecyclerView share a type, swapping them in that call would still compile but would bind the
   * wrong views.
   */
  private RotaActivityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull RecyclerView firstRecyclerView,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView secondRecyclerView,
      @NonNull RecyclerView thirdRecyclerView,
      @NonNull TextView tvNoReportedNum,
      @NonNull TextView tvReportedNum) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.firstRecyclerView = firstRecyclerView;
    this.ivBack = ivBack;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.tvNoReportedNum = tvNoReportedNum;
    this.tvReportedNum = tvReportedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be generated for the root, while attaching is handled
    // separately by addView.
    View root = inflater.inflate(R.layout.rota_activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaActivityStatisticsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it is the one that returned null.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvNoReportedNum;
      TextView tvNoReportedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReportedNum == null) {
        break missingId;
      }

      id = R.id.tvReportedNum;
      TextView tvReportedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedNum == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // type.
      return new RotaActivityStatisticsBinding((LinearLayout) rootView, etSearch, firstRecyclerView, ivBack, secondRecyclerView, thirdRecyclerView, tvNoReportedNum, tvReportedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception carrying the resource name, for example ending in
    // id/thirdRecyclerView when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
