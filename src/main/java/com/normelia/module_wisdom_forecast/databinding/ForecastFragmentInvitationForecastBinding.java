/*
 * Gathers the four child views of the invitation forecast fragment layout into final fields.
 * inflate builds the views and hands the root to bind, or a caller calls bind on an existing root;
 * bind looks up ivApply, maskView, recyclerView and refreshLayout in that order and calls the
 * private constructor only when all four are present. The first one missing makes bind throw a
 * NullPointerException with its resource name, so a binding never holds a null field.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_wisdom_forecast.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Views of forecast_fragment_invitation_forecast.
 */
public final class ForecastFragmentInvitationForecastBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to LinearLayout, so this binding fits only a layout whose
   * outermost element is one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in the lookup order, so when it is absent the message names ivApply and nothing else is
   * searched for.
   */
  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final MaskView maskView;

  /**
   * The lookup is assigned to SwipeMenuRecyclerView, so the element with this id must be of that
   * type.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ForecastFragmentInvitationForecastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApply,
      @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivApply = ivApply;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastFragmentInvitationForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastFragmentInvitationForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater; the parent only shapes the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.forecast_fragment_invitation_forecast, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastFragmentInvitationForecastBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's id. Example: ivApply is found but
    // maskView is not, so id is R.id.maskView at the break and the last two are never looked up.
    missingId: {
      id = R.id.ivApply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only once all four lookups have returned a view.
      return new ForecastFragmentInvitationForecastBinding((LinearLayout) rootView, ivApply, maskView, recyclerView, refreshLayout);
    }
    // Resolves the missing id to its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
