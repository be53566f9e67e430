/*
 * Holds typed references to every required view of the approval-holiday layout. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up each id in a fixed order
 * and either returns an instance with every field filled or throws naming the first missing id.
 * Callers then reach views through the public final fields and put getRoot() on screen.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.holiday.R;

/**
 * Each instance belongs to one inflated layout; the fields are final and set once, so a new
 * inflation needs a new binding.
 */
public final class ActivityApprovalHolidayBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot(), which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnArchive;

  @NonNull
  public final Button btnCC;

  @NonNull
  public final Button btnLeaderBack;

  /**
   * Typed as LinearLayout, not Button, so only View and ViewGroup methods such as
   * setOnClickListener apply to it.
   */
  @NonNull
  public final LinearLayout btnOpinion;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final Button btnReject;

  /**
   * Read the typed text with getText(), which returns an Editable rather than a String.
   */
  @NonNull
  public final EditText etBeiZhu;

  /**
   * Held as a plain View, so only generic View calls such as setVisibility are available on it.
   */
  @NonNull
  public final View line11;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llNextUser;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final TextView tvCurrentStep;

  @NonNull
  public final TextView tvHolidayType;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextRange;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNextUser;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final RelativeLayout tvSignOpinionLayout;

  @NonNull
  public final TextView tvSignOpinionText;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to build an instance, and every argument passed in has
   * already been checked for null there.
   */
  private ActivityApprovalHolidayBinding(@NonNull LinearLayout rootView, @NonNull Button btnArchive,
      @NonNull Button btnCC, @NonNull Button btnLeaderBack, @NonNull LinearLayout btnOpinion,
      @NonNull Button btnPass, @NonNull Button btnReject, @NonNull EditText etBeiZhu,
      @NonNull View line11, @NonNull LinearLayout llNext, @NonNull LinearLayout llNextUser,
      @NonNull LinearLayout llOpinion, @NonNull TextView tvCurrentStep,
      @NonNull TextView tvHolidayType, @NonNull TextView tvNext, @NonNull TextView tvNextRange,
      @NonNull TextView tvNextStep, @NonNull TextView tvNextUser, @NonNull TextView tvOpinion,
      @NonNull RelativeLayout tvSignOpinionLayout, @NonNull TextView tvSignOpinionText,
      @NonNull TextView tvStep, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.btnCC = btnCC;
    this.btnLeaderBack = btnLeaderBack;
    this.btnOpinion = btnOpinion;
    this.btnPass = btnPass;
    this.btnReject = btnReject;
    this.etBeiZhu = etBeiZhu;
    this.line11 = line11;
    this.llNext = llNext;
    this.llNextUser = llNextUser;
    this.llOpinion = llOpinion;
    this.tvCurrentStep = tvCurrentStep;
    this.tvHolidayType = tvHolidayType;
    this.tvNext = tvNext;
    this.tvNextRange = tvNextRange;
    this.tvNextStep = tvNextStep;
    this.tvNextUser = tvNextUser;
    this.tvOpinion = tvOpinion;
    this.tvSignOpinionLayout = tvSignOpinionLayout;
    this.tvSignOpinionText = tvSignOpinionText;
    this.tvStep = tvStep;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against until
   * the view is added somewhere.
   */
  @NonNull
  public static ActivityApprovalHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, because inflating with
    // true would return the parent rather than the layout root that bind needs. Passing the parent
    // still gives the root matching layout params.
    View root = inflater.inflate(R.layout.activity_approval_holiday, parent, false);
    // With attachToParent true, a null parent fails with a NullPointerException at addView, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalHolidayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any failed lookup jumps out of this labelled block to the error code after it, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one listed
      // here is reported.
      id = R.id.btnArchive;
      // findChildViewById returns null when nothing below rootView has this id. A view of the
      // wrong class fails differently, with a ClassCastException at this assignment, because the
      // result is cast to Button.
      Button btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btnCC;
      Button btnCC = ViewBindings.findChildViewById(rootView, id);
      if (btnCC == null) {
        break missingId;
      }

      id = R.id.btnLeaderBack;
      Button btnLeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderBack == null) {
        break missingId;
      }

      id = R.id.btnOpinion;
      LinearLayout btnOpinion = ViewBindings.findChildViewById(rootView, id);
      if (btnOpinion == null) {
        break missingId;
      }

      id = R.id.btnPass;
      Button btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.etBeiZhu;
      EditText etBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeiZhu == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llNextUser;
      LinearLayout llNextUser = ViewBindings.findChildViewById(rootView, id);
      if (llNextUser == null) {
        break missingId;
      }

      id = R.id.llOpinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.tvCurrentStep;
      TextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStep == null) {
        break missingId;
      }

      id = R.id.tvHolidayType;
      TextView tvHolidayType = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayType == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNextRange;
      TextView tvNextRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRange == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvNextUser;
      TextView tvNextUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNextUser == null) {
        break missingId;
      }

      id = R.id.tvOpinion;
      TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tvSignOpinionLayout;
      RelativeLayout tvSignOpinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOpinionLayout == null) {
        break missingId;
      }

      id = R.id.tvSignOpinionText;
      TextView tvSignOpinionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOpinionText == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityApprovalHolidayBinding((LinearLayout) rootView, btnArchive, btnCC,
          btnLeaderBack, btnOpinion, btnPass, btnReject, etBeiZhu, line11, llNext, llNextUser,
          llOpinion, tvCurrentStep, tvHolidayType, tvNext, tvNextRange, tvNextStep, tvNextUser,
          tvOpinion, tvSignOpinionLayout, tvSignOpinionText, tvStep, tvType);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing btnPass gives
    // a message ending in ":id/btnPass".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking a required view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
