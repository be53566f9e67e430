/*
 * Binds the vaccine_fragment_search layout: a FrameLayout root with thirteen required children,
 * namely two EditTexts, four ImageViews, a LinearLayout, a NestedScrollView and five TextViews.
 * inflate creates the tree and always finishes through bind. bind resolves the children in the
 * fixed order of its checks and creates the binding only when every one is present, so no field is
 * ever null. The root is a FrameLayout, unlike the LinearLayout roots of the activity bindings,
 * and getRoot returns that narrower type.
 */
package com.normelia.module_vaccine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_vaccine.R;

/**
 * 查询
 */
public final class VaccineFragmentSearchBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned as a FrameLayout by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etDept;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivDept;

  @NonNull
  public final ImageView ivFrequency;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind calls it only once all thirteen lookups have succeeded, so every public field
   * points at a real view.
   */
  private VaccineFragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etDept,
      @NonNull EditText etKeyword, @NonNull ImageView ivDept, @NonNull ImageView ivFrequency,
      @NonNull ImageView ivStatus, @NonNull ImageView ivType, @NonNull LinearLayout llAll,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDept, @NonNull TextView tvFrequency,
      @NonNull TextView tvSearch, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etDept = etDept;
    this.etKeyword = etKeyword;
    this.ivDept = ivDept;
    this.ivFrequency = ivFrequency;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.llAll = llAll;
    this.scrollView = scrollView;
    this.tvDept = tvDept;
    this.tvFrequency = tvFrequency;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  /**
   * Returns the FrameLayout itself rather than a plain View, so no cast is needed at the call
   * site.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccineFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaccineFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than parent; parent only
    // shapes the root's LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.vaccine_fragment_search, parent, false);
    // A true flag needs a non-null parent; with null, this branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccineFragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order sets which view is reported when several are missing; for example, if
    // etKeyword and tvSearch were both absent, the message would name etKeyword.
    missingId: {
      id = R.id.etDept;
      EditText etDept = ViewBindings.findChildViewById(rootView, id);
      if (etDept == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ivDept;
      ImageView ivDept = ViewBindings.findChildViewById(rootView, id);
      if (ivDept == null) {
        break missingId;
      }

      id = R.id.ivFrequency;
      ImageView ivFrequency = ViewBindings.findChildViewById(rootView, id);
      if (ivFrequency == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // llAll is a LinearLayout child, separate from the FrameLayout root; the two are different
      // views.
      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of any other type throws ClassCastException here,
      // after all the children were found.
      return new VaccineFragmentSearchBinding((FrameLayout) rootView, etDept, etKeyword, ivDept,
          ivFrequency, ivStatus, ivType, llAll, scrollView, tvDept, tvFrequency, tvSearch, tvStatus,
          tvType);
    }
    // Only a break reaches this line; id is the lookup that failed, and getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
