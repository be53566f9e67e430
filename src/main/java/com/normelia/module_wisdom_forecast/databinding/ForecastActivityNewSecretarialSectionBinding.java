/*
 * Inflates the secretarial-section layout and finds its eight required child views, including the
 * pager and its indicator, keeping them in final fields. Both inflate methods inflate detached,
 * optionally add the root to parent, and pass it to bind. bind looks up each id in turn and stops
 * at the first absent one with an exception that names it. Otherwise it builds the object with the
 * root cast to LinearLayout.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Views of forecast_activity_new_secretarial_section.
 */
public final class ForecastActivityNewSecretarialSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etManager;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The AutoHeightViewPager type is taken as is; if the layout holds a plain pager at this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoHeightViewPager viewPager;

  private ForecastActivityNewSecretarialSectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etManager,
      @NonNull EditText etPhone,
      @NonNull LinearLayout llDate,
      @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvDate,
      @NonNull TextView tvPlanName,
      @NonNull TextView tvSubmit,
      @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.etManager = etManager;
    this.etPhone = etPhone;
    this.llDate = llDate;
    this.magicIndicator = magicIndicator;
    this.tvDate = tvDate;
    this.tvPlanName = tvPlanName;
    this.tvSubmit = tvSubmit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastActivityNewSecretarialSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastActivityNewSecretarialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.forecast_activity_new_secretarial_section, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastActivityNewSecretarialSectionBinding bind(@NonNull View rootView) {
    // Tracks the id in progress, so the exception after the block names the view that was not
    // found.
    int id;
    // Any null lookup breaks out here; the checks run in alphabetical order of id name, so if both
    // tvDate and viewPager are absent, only tvDate is reported.
    missingId: {
      id = R.id.etManager;
      EditText etManager = ViewBindings.findChildViewById(rootView, id);
      if (etManager == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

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

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ForecastActivityNewSecretarialSectionBinding((LinearLayout) rootView, etManager, etPhone, llDate, magicIndicator, tvDate, tvPlanName, tvSubmit, viewPager);
    }
    // getResourceName expands the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
