/*
 * Binds the forecast_toolbar layout's AppBarLayout, background ImageView, Toolbar and title
 * TextView. There is no standalone inflate: the layout is inflated straight into a caller-supplied
 * parent, and then the parent itself is searched. The binding's root is therefore that parent, not
 * a new view, and getRoot returns it.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_wisdom_forecast.R;

public final class ForecastToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  private ForecastToolbarBinding(@NonNull View rootView, @NonNull AppBarLayout abl,
      @NonNull ImageView ivBg, @NonNull Toolbar toolbar, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an exception
    // with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind works on parent.
    inflater.inflate(R.layout.forecast_toolbar, parent);
    // Binding parent means the lookups cover everything below parent, including any views it
    // already held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static ForecastToolbarBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // With no cast, bind accepts a root of any view type.
      return new ForecastToolbarBinding(rootView, abl, ivBg, toolbar, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
