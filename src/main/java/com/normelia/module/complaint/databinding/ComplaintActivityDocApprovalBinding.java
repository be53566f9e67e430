/*
 * Gives typed access to the twenty-eight required child views of the
 * complaint_activity_doc_approval layout under a LinearLayout root. These include a custom
 * AudioRecordButton, a LeeContactsView, an EditText, two RecyclerViews and the toolbar widgets.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id, stops
 * at the first one absent, and either returns a fully populated binding or throws a
 * NullPointerException naming that id. Because the constructor is private, a binding cannot exist
 * with any field unset.
 */
package com.normelia.module.complaint.databinding;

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
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.voice.AudioRecordButton;

public final class ComplaintActivityDocApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as the module's own AudioRecordButton, so the layout element with this id must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AudioRecordButton audioRecordButton;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnGuidang;

  @NonNull
  public final EditText etApprovalContent;

  @NonNull
  public final FrameLayout frOpinions;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  /**
   * Likewise typed as LeeContactsView from the common module; an element of a different type fails
   * in bind with ClassCastException instead of a null result.
   */
  @NonNull
  public final LeeContactsView lcvNextUser;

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
   * Keeps the lower-case s of its layout id, so it differs from tvCurrentStep only by that letter
   * and the suffix.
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
   * Takes the root and the twenty-eight children in the same order bind finds them; being private,
   * it is reached only from bind after every lookup has succeeded.
   */
  private ComplaintActivityDocApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AudioRecordButton audioRecordButton,
      @NonNull Button btnCommit, @NonNull Button btnGuidang, @NonNull EditText etApprovalContent,
      @NonNull FrameLayout frOpinions, @NonNull ImageView ivArrow, @NonNull ImageView ivWave1,
      @NonNull ImageView ivWave2, @NonNull LeeContactsView lcvNextUser,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rcvVoiceItem,
      @NonNull RelativeLayout rlCurrentStep, @NonNull RelativeLayout rlNextStep,
      @NonNull RelativeLayout rlNextUser, @NonNull RelativeLayout rlOpinions,
      @NonNull RelativeLayout rlVoice, @NonNull RecyclerView rvOpinion, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommit, @NonNull TextView tvCurrentStep,
      @NonNull TextView tvCurrentstep1, @NonNull TextView tvEmptyOpinion,
      @NonNull TextView tvNextStep, @NonNull TextView tvNextStep1, @NonNull TextView tvNextUser1,
      @NonNull TextView tvOpinion, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioRecordButton = audioRecordButton;
    this.btnCommit = btnCommit;
    this.btnGuidang = btnGuidang;
    this.etApprovalContent = etApprovalContent;
    this.frOpinions = frOpinions;
    this.ivArrow = ivArrow;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.lcvNextUser = lcvNextUser;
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
   * Returns the LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityDocApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no params from a container and nothing is
    // attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityDocApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below through addView, so bind always
    // receives the inflated layout root, never the parent.
    View root = inflater.inflate(R.layout.complaint_activity_doc_approval, parent, false);
    // When attachToParent is true, a null parent throws here, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, but it must be a LinearLayout containing all twenty-eight ids;
   * otherwise a ClassCastException or the missing-view NullPointerException is thrown.
   */
  @NonNull
  public static ComplaintActivityDocApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one error path. id is overwritten before each
    // search, so at the break it names the view that was not found. For example, if the eight
    // views up to iv_wave_1 are present but iv_wave_2 is absent, the ninth lookup returns null and
    // id equals R.id.iv_wave_2.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.audioRecordButton;
      AudioRecordButton audioRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordButton == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnGuidang;
      Button btnGuidang = ViewBindings.findChildViewById(rootView, id);
      if (btnGuidang == null) {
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

      // Layout ids with underscores such as iv_wave_1 map to camel-case fields like ivWave1, so
      // searching for the field name will not find the id.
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

      // Reached only when all twenty-eight lookups returned non-null, which is what backs the
      // @NonNull marks on every field.
      return new ComplaintActivityDocApprovalBinding((LinearLayout) rootView, appbar,
          audioRecordButton, btnCommit, btnGuidang, etApprovalContent, frOpinions, ivArrow, ivWave1,
          ivWave2, lcvNextUser, llHead, rcvVoiceItem, rlCurrentStep, rlNextStep, rlNextUser,
          rlOpinions, rlVoice, rvOpinion, toolbar, tvCommit, tvCurrentStep, tvCurrentstep1,
          tvEmptyOpinion, tvNextStep, tvNextStep1, tvNextUser1, tvOpinion, tvToolTitle);
    }
    // getResourceName gives the full package:type/name form of the id, and concat joins it to the
    // fixed message, e.g. one ending in id/iv_wave_2 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
