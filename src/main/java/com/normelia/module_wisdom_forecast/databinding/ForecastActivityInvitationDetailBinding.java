/*
 * Holds typed references to the views of the forecast_activity_invitation_detail layout, so
 * callers can reach them without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind finds the twenty-four child views by id in a fixed order and throws
 * with the resource name of the first one it cannot find. Only when all of them are found does it
 * build the instance through the private constructor, so every public field and the root of a
 * returned binding are final and non-null.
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
 * Instances come only from bind, since the constructor is private, and each instance is tied to
 * the single view tree it was bound from.
 */
public final class ForecastActivityInvitationDetailBinding implements ViewBinding {
  /**
   * This is the layout's top view, exposed through getRoot; bind casts the passed root to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from a lookup that bind has already null-checked, so
   * callers can use the fields without null checks.
   */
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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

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
   * Stores the references as given, with no checks of its own. Its argument order must match the
   * call at the end of bind: many parameters share a type, so a swap would still compile but wire
   * the wrong view to a field.
   */
  private ForecastActivityInvitationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull RecyclerView attachRecyclerView,
      @NonNull EditText etOpinion, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llNextContainer, @NonNull LinearLayout llOpinion,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvEdit,
      @NonNull TextView tvHistoryRecord, @NonNull TextView tvInstruction,
      @NonNull TextView tvManager, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvNextName, @NonNull TextView tvPhone, @NonNull TextView tvRead,
      @NonNull TextView tvRecord, @NonNull TextView tvReject, @NonNull TextView tvSubmit,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.attachRecyclerView = attachRecyclerView;
    this.etOpinion = etOpinion;
    this.ivStatus = ivStatus;
    this.llNextContainer = llNextContainer;
    this.llOpinion = llOpinion;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastActivityInvitationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // starts without them and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastActivityInvitationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root, and false keeps
    // the root detached. With true, inflate would return the parent instead of the inflated view,
    // but bind needs the inflated view itself.
    View root = inflater.inflate(R.layout.forecast_activity_invitation_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ForecastActivityInvitationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if the layout lacks etOpinion, the lookups for abl and attachRecyclerView
    // succeed, id is set to R.id.etOpinion, and the null check breaks out. The exception then
    // names that id, and ivStatus and every view after it are never searched.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches the views below rootView, not rootView itself, and the result
      // is cast to the declared type at assignment. A view with the right id but a different class
      // therefore fails with ClassCastException instead of returning null.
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout, matching getRoot's return type;
      // all twenty-four references reach the constructor in its parameter order.
      return new ForecastActivityInvitationDetailBinding((LinearLayout) rootView, abl,
          attachRecyclerView, etOpinion, ivStatus, llNextContainer, llOpinion, recyclerView, toolbar,
          tvAddress, tvContent, tvDate, tvEdit, tvHistoryRecord, tvInstruction, tvManager, tvName,
          tvNext, tvNextName, tvPhone, tvRead, tvRecord, tvReject, tvSubmit, tvToolTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form so the message names the missing view. The NullPointerException is unchecked and
    // propagates out of bind and, through it, out of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
