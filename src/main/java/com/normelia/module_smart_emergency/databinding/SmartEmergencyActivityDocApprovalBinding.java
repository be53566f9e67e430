/*
 * Connects the views of the smart_emergency_activity_doc_approval layout to typed fields, so
 * callers use fields instead of looking views up by id. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind, and both
 * inflate methods end in bind. bind looks up 35 child views, and only when every one is found does
 * it call the private constructor, which stores them in final fields. If any view is absent it
 * throws instead, so a binding never holds a null view. getRoot then hands back the root
 * LinearLayout the binding was built from.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.widget.LeeContactsView;
import com.normelia.module_smart_emergency.R;
import com.normelia.module.complaint.voice.AudioRecordButton;

/**
 * Holds one reference per identified view plus the root. Every field is final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
public final class SmartEmergencyActivityDocApprovalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AudioRecordButton audioRecordButton;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final Button btnGuidang;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnRetroactive;

  @NonNull
  public final EditText etApprovalContent;

  @NonNull
  public final FrameLayout frOpinions;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final ImageView ivNextUser;

  /**
   * Bound from the id iv_wave_1, and ivWave2 from iv_wave_2. Unlike most fields here, the field
   * name is not spelled like its id, so search the layout for the underscore form.
   */
  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final LeeContactsView lcvNextUser;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rcvVoiceItem;

  @NonNull
  public final RelativeLayout rlCurrentStep;

  @NonNull
  public final RelativeLayout rlNextStep;

  @NonNull
  public final RelativeLayout rlNextUser;

  @NonNull
  public final RelativeLayout rlOpinions;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final RecyclerView rvOpinion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCurrentStep;

  /**
   * Bound from its own id tvCurrentstep1, with a lowercase s. It is a separate view from
   * tvCurrentStep, and the two must not be confused when editing the layout.
   */
  @NonNull
  public final TextView tvCurrentstep1;

  @NonNull
  public final TextView tvEmptyOpinion;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNextStep1;

  @NonNull
  public final TextView tvNextUser1;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Private so that only bind can build a binding, and bind calls it only after every lookup has
   * returned a view. Many parameters share a type (six Buttons, nine TextViews), so the order here
   * must match the argument list in bind. A swap would still compile but would wire the wrong view
   * to a field.
   */
  private SmartEmergencyActivityDocApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AudioRecordButton audioRecordButton,
      @NonNull Button btnAgree, @NonNull Button btnCommit, @NonNull Button btnDisagree,
      @NonNull Button btnGuidang, @NonNull Button btnReject, @NonNull Button btnRetroactive,
      @NonNull EditText etApprovalContent, @NonNull FrameLayout frOpinions,
      @NonNull ImageView ivArrow, @NonNull ImageView ivNextStep, @NonNull ImageView ivNextUser,
      @NonNull ImageView ivWave1, @NonNull ImageView ivWave2, @NonNull LeeContactsView lcvNextUser,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llHead, @NonNull RecyclerView rcvVoiceItem,
      @NonNull RelativeLayout rlCurrentStep, @NonNull RelativeLayout rlNextStep,
      @NonNull RelativeLayout rlNextUser, @NonNull RelativeLayout rlOpinions,
      @NonNull RelativeLayout rlVoice, @NonNull RecyclerView rvOpinion, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommit, @NonNull TextView tvCurrentStep, @NonNull TextView tvCurrentstep1,
      @NonNull TextView tvEmptyOpinion, @NonNull TextView tvNextStep, @NonNull TextView tvNextStep1,
      @NonNull TextView tvNextUser1, @NonNull TextView tvOpinion, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioRecordButton = audioRecordButton;
    this.btnAgree = btnAgree;
    this.btnCommit = btnCommit;
    this.btnDisagree = btnDisagree;
    this.btnGuidang = btnGuidang;
    this.btnReject = btnReject;
    this.btnRetroactive = btnRetroactive;
    this.etApprovalContent = etApprovalContent;
    this.frOpinions = frOpinions;
    this.ivArrow = ivArrow;
    this.ivNextStep = ivNextStep;
    this.ivNextUser = ivNextUser;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.lcvNextUser = lcvNextUser;
    this.llBtn = llBtn;
    this.llHead = llHead;
    this.rcvVoiceItem = rcvVoiceItem;
    this.rlCurrentStep = rlCurrentStep;
    this.rlNextStep = rlNextStep;
    this.rlNextUser = rlNextUser;
    this.rlOpinions = rlOpinions;
    this.rlVoice = rlVoice;
    this.rvOpinion = rvOpinion;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvCurrentStep = tvCurrentStep;
    this.tvCurrentstep1 = tvCurrentstep1;
    this.tvEmptyOpinion = tvEmptyOpinion;
    this.tvNextStep = tvNextStep;
    this.tvNextStep1 = tvNextStep1;
    this.tvNextUser1 = tvNextUser1;
    this.tvOpinion = tvOpinion;
    this.tvToolTitle = tvToolTitle;
  }

  /**
   * Returns the same LinearLayout on every call, not a new or copied view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and the caller must attach it itself,
   * for example by handing getRoot() on.
   */
  @NonNull
  public static SmartEmergencyActivityDocApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyActivityDocApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. That way inflate returns the
    // layout's own root rather than parent, which is what bind needs, while parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.smart_emergency_activity_doc_approval, parent, false);
    // The root is added to parent by hand instead. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's ids, not only one just inflated here. Each
   * call searches rootView's children for every id in field order and returns a new binding.
   */
  @NonNull
  public static SmartEmergencyActivityDocApprovalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labeled block is the only way to reach the throw after it, because the
    // block ends in return. id is assigned before each lookup so that, on break, it still holds
    // the id that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.audioRecordButton;
      // findChildViewById returns its result as whatever type the variable declares. If the view
      // under this id is not an AudioRecordButton, the assignment throws ClassCastException
      // instead of reaching the null check. The same holds for every typed lookup below.
      AudioRecordButton audioRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordButton == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.btnGuidang;
      Button btnGuidang = ViewBindings.findChildViewById(rootView, id);
      if (btnGuidang == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnRetroactive;
      Button btnRetroactive = ViewBindings.findChildViewById(rootView, id);
      if (btnRetroactive == null) {
        break missingId;
      }

      id = R.id.etApprovalContent;
      EditText etApprovalContent = ViewBindings.findChildViewById(rootView, id);
      if (etApprovalContent == null) {
        break missingId;
      }

      id = R.id.frOpinions;
      FrameLayout frOpinions = ViewBindings.findChildViewById(rootView, id);
      if (frOpinions == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivNextStep;
      ImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.ivNextUser;
      ImageView ivNextUser = ViewBindings.findChildViewById(rootView, id);
      if (ivNextUser == null) {
        break missingId;
      }

      id = R.id.iv_wave_1;
      ImageView ivWave1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave1 == null) {
        break missingId;
      }

      id = R.id.iv_wave_2;
      ImageView ivWave2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave2 == null) {
        break missingId;
      }

      id = R.id.lcvNextUser;
      LeeContactsView lcvNextUser = ViewBindings.findChildViewById(rootView, id);
      if (lcvNextUser == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rcvVoiceItem;
      RecyclerView rcvVoiceItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceItem == null) {
        break missingId;
      }

      id = R.id.rlCurrentStep;
      RelativeLayout rlCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentStep == null) {
        break missingId;
      }

      id = R.id.rlNextStep;
      RelativeLayout rlNextStep = ViewBindings.findChildViewById(rootView, id);
      if (rlNextStep == null) {
        break missingId;
      }

      id = R.id.rlNextUser;
      RelativeLayout rlNextUser = ViewBindings.findChildViewById(rootView, id);
      if (rlNextUser == null) {
        break missingId;
      }

      id = R.id.rlOpinions;
      RelativeLayout rlOpinions = ViewBindings.findChildViewById(rootView, id);
      if (rlOpinions == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.rvOpinion;
      RecyclerView rvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rvOpinion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCurrentStep;
      TextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStep == null) {
        break missingId;
      }

      id = R.id.tvCurrentstep1;
      TextView tvCurrentstep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentstep1 == null) {
        break missingId;
      }

      id = R.id.tvEmptyOpinion;
      TextView tvEmptyOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOpinion == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvNextStep1;
      TextView tvNextStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep1 == null) {
        break missingId;
      }

      id = R.id.tvNextUser1;
      TextView tvNextUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextUser1 == null) {
        break missingId;
      }

      id = R.id.tvOpinion;
      TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type fails here with ClassCastException rather than a
      // missing-view message.
      return new SmartEmergencyActivityDocApprovalBinding((LinearLayout) rootView, appbar,
          audioRecordButton, btnAgree, btnCommit, btnDisagree, btnGuidang, btnReject,
          btnRetroactive, etApprovalContent, frOpinions, ivArrow, ivNextStep, ivNextUser, ivWave1,
          ivWave2, lcvNextUser, llBtn, llHead, rcvVoiceItem, rlCurrentStep, rlNextStep, rlNextUser,
          rlOpinions, rlVoice, rvOpinion, toolbar, tvCommit, tvCurrentStep, tvCurrentstep1,
          tvEmptyOpinion, tvNextStep, tvNextStep1, tvNextUser1, tvOpinion, tvToolTitle);
    }
    // Example: if appbar and audioRecordButton are found but btnAgree is not, the break at that
    // check leaves id equal to R.id.btnAgree, and later views are never looked up. This line turns
    // that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown rather than returned as null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
