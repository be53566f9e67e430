/*
 * Looks up the views of the forecast_activity_detail layout once and keeps them in final fields,
 * so callers reach each widget directly instead of by ID. The two inflate methods create the
 * layout and hand its root to bind, which also works on a view inflated elsewhere. bind checks the
 * IDs one at a time in a fixed order and stops at the first one it cannot find, throwing with that
 * ID's resource name. Only when all twenty-five are present does it call the private constructor.
 * The root must be a LinearLayout, since bind casts it to one.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_wisdom_forecast.R;

/**
 * A view binding for layout file {@code forecast_activity_detail.xml}. The binding instance has a
 * reference to the root view for easy access. In addition, it has
 * references to the views that have IDs in the layout.
 */
public final class ForecastActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public final fields
   * set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llNextContainer;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHistoryRecord;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found to be non-null.
   */
  private ForecastActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout abl,
      @NonNull RecyclerView attachRecyclerView, @NonNull EditText etOpinion,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llNextContainer,
      @NonNull LinearLayout llOpinion, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDays,
      @NonNull TextView tvDuty, @NonNull TextView tvEdit, @NonNull TextView tvHistoryRecord,
      @NonNull TextView tvInstruction, @NonNull TextView tvManager, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvNextName, @NonNull TextView tvPhone,
      @NonNull TextView tvRead, @NonNull TextView tvRecord, @NonNull TextView tvReject,
      @NonNull TextView tvSubmit, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.attachRecyclerView = attachRecyclerView;
    this.etOpinion = etOpinion;
    this.ivStatus = ivStatus;
    this.llNextContainer = llNextContainer;
    this.llOpinion = llOpinion;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvDuty = tvDuty;
    this.tvEdit = tvEdit;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvInstruction = tvInstruction;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNextName = tvNextName;
    this.tvPhone = tvPhone;
    this.tvRead = tvRead;
    this.tvRecord = tvRecord;
    this.tvReject = tvReject;
    this.tvSubmit = tvSubmit;
    this.tvToolTitle = tvToolTitle;
  }

  /**
   * Returns the same object bind received, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to produce layout
   * params and the view is not attached; the caller must add it or set it as content itself.
   */
  @NonNull
  public static ForecastActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and parent is used only to generate layout params.
    // The view is attached by the explicit addView below instead, so the returned root is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.forecast_activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; when it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds these IDs beneath it, not only one produced by inflate; each
   * lookup searches rootView's descendants for the ID.
   */
  @NonNull
  public static ForecastActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // In this labelled block, every failed lookup breaks out to the throw below with id still
    // holding the ID that failed, and the return at the end is reached only if no lookup failed.
    missingId: {
      // The order of the lookups decides which missing view is reported: if both abl and tvDate
      // were absent, only abl's name appears in the exception.
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.attachRecyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.etOpinion;
      EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llNextContainer;
      LinearLayout llNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNextContainer == null) {
        break missingId;
      }

      id = R.id.llOpinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvHistoryRecord;
      TextView tvHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRecord == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNextName;
      TextView tvNextName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is the last check; getting past it means all twenty-five views exist.
      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even when every
      // child was found.
      return new ForecastActivityDetailBinding((LinearLayout) rootView, abl, attachRecyclerView,
          etOpinion, ivStatus, llNextContainer, llOpinion, recyclerView, toolbar, tvContent, tvDate,
          tvDays, tvDuty, tvEdit, tvHistoryRecord, tvInstruction, tvManager, tvName, tvNext,
          tvNextName, tvPhone, tvRead, tvRecord, tvReject, tvSubmit, tvToolTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, if
    // tvDate is missing, id equals R.id.tvDate here and the message ends with ":id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
