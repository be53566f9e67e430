/*
 * Gathers the views of one inflated screen layout into final fields so callers reach them directly
 * instead of looking each one up. The two inflate methods build the view tree and pass its root to
 * bind, or a caller with an existing root calls bind itself; every path ends in the private
 * constructor. bind looks the seven child views up in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name, so a binding that is returned never
 * holds a null field.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.normelia.module_wisdom_forecast.R;
import com.normelia.module_wisdom_forecast.widget.AutoHeightViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of forecast_activity_work_plan_secretarial_section_detail.
 */
public final class ForecastActivityWorkPlanSecretarialSectionDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the root to LinearLayout, so a layout whose root is
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is found once in bind and is never reassigned, so it always refers to the
   * view that existed when the binding was made.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Pager type from this module; the lookup in bind is assigned to this type, so the element with
   * this id in the layout must be one.
   */
  @NonNull
  public final AutoHeightViewPager viewPager;

  private ForecastActivityWorkPlanSecretarialSectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvDate,
      @NonNull TextView tvManager,
      @NonNull TextView tvPhone,
      @NonNull TextView tvRecord,
      @NonNull TextView tvTitle,
      @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvDate = tvDate;
    this.tvManager = tvManager;
    this.tvPhone = tvPhone;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastActivityWorkPlanSecretarialSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastActivityWorkPlanSecretarialSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it; false stops the
    // inflater from attaching, and attaching is done below so that both cases go through the same
    // bind.
    View root = inflater.inflate(R.layout.forecast_activity_work_plan_secretarial_section_detail, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastActivityWorkPlanSecretarialSectionDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block, and only when all seven are found does the
    // return inside it run. Example: magicIndicator and tvDate are found but tvManager is not, so
    // the break leaves id equal to R.id.tvManager and the two views already found are dropped.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ForecastActivityWorkPlanSecretarialSectionDetailBinding((LinearLayout) rootView, magicIndicator, tvDate, tvManager, tvPhone, tvRecord, tvTitle, viewPager);
    }
    // Converts the numeric id into its full resource name (package, type and entry), so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
