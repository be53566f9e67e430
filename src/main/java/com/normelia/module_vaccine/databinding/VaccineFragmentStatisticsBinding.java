/*
 * Binds the vaccine_fragment_statistics layout: a FrameLayout root holding six RecyclerViews, a
 * SwipeRefreshLayout, an ImageView and an included statistics block. bind resolves the children in
 * a fixed order; the included block is turned into a nested VaccineItemStatisticsBinding as soon
 * as it is found, before the last RecyclerView is looked up. inflate always goes through bind, so
 * callers get either a binding with every field set or an exception naming the first missing view.
 */
package com.normelia.module_vaccine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_vaccine.R;

public final class VaccineFragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final RecyclerView noQualifiedOrderRecyclerView;

  @NonNull
  public final RecyclerView oneDayACheckRecyclerView;

  @NonNull
  public final RecyclerView qualifiedOrderRecyclerView;

  @NonNull
  public final RecyclerView qualifiedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView samplingRecyclerView;

  /**
   * A nested binding for the included statistics layout, not a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final VaccineItemStatisticsBinding statisticsLayout;

  @NonNull
  public final RecyclerView undetectedRecyclerView;

  /**
   * Private so that only bind creates instances, after every lookup and the nested bind have
   * completed.
   */
  private VaccineFragmentStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoPermission, @NonNull RecyclerView noQualifiedOrderRecyclerView,
      @NonNull RecyclerView oneDayACheckRecyclerView,
      @NonNull RecyclerView qualifiedOrderRecyclerView,
      @NonNull RecyclerView qualifiedRecyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull RecyclerView samplingRecyclerView,
      @NonNull VaccineItemStatisticsBinding statisticsLayout,
      @NonNull RecyclerView undetectedRecyclerView) {
    this.rootView = rootView;
    this.ivNoPermission = ivNoPermission;
    this.noQualifiedOrderRecyclerView = noQualifiedOrderRecyclerView;
    this.oneDayACheckRecyclerView = oneDayACheckRecyclerView;
    this.qualifiedOrderRecyclerView = qualifiedOrderRecyclerView;
    this.qualifiedRecyclerView = qualifiedRecyclerView;
    this.refreshView = refreshView;
    this.samplingRecyclerView = samplingRecyclerView;
    this.statisticsLayout = statisticsLayout;
    this.undetectedRecyclerView = undetectedRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccineFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaccineFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent by hand, so the returned binding wraps the layout
    // root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.vaccine_fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccineFragmentStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check below, including the one after the nested bind, goes to the throw
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.ivNoPermission;
      ImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.noQualifiedOrderRecyclerView;
      RecyclerView noQualifiedOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noQualifiedOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.oneDayACheckRecyclerView;
      RecyclerView oneDayACheckRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (oneDayACheckRecyclerView == null) {
        break missingId;
      }

      id = R.id.qualifiedOrderRecyclerView;
      RecyclerView qualifiedOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.qualifiedRecyclerView;
      RecyclerView qualifiedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.samplingRecyclerView;
      RecyclerView samplingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (samplingRecyclerView == null) {
        break missingId;
      }

      id = R.id.statisticsLayout;
      // Taken as a plain View because it is the root of an included layout, which has its own
      // binding class.
      View statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything this nested bind raises comes before
      // undetectedRecyclerView is checked at all.
      VaccineItemStatisticsBinding binding_statisticsLayout = VaccineItemStatisticsBinding.bind(statisticsLayout);

      // The only lookup after the nested bind; if it is missing, the error names
      // undetectedRecyclerView even though the nested binding was already built.
      id = R.id.undetectedRecyclerView;
      RecyclerView undetectedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (undetectedRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new VaccineFragmentStatisticsBinding((FrameLayout) rootView, ivNoPermission,
          noQualifiedOrderRecyclerView, oneDayACheckRecyclerView, qualifiedOrderRecyclerView,
          qualifiedRecyclerView, refreshView, samplingRecyclerView, binding_statisticsLayout,
          undetectedRecyclerView);
    }
    // Resolves the failing int id to its full resource name so the NullPointerException message
    // says which view is missing, for example refreshView when the first five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
