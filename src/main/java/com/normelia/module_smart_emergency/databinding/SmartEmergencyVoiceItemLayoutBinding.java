/*
 * Binds smart_emergency_voice_item_layout, a RelativeLayout root containing a LinearLayout item
 * container, an ImageView, a ProgressBar and a TextView. The inflate overloads funnel into bind,
 * which resolves the four children one after another. It either builds a holder with all of them
 * or throws a NullPointerException for the first one absent.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyVoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVoiceItem;

  @NonNull
  public final ImageView playAnimView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTime;

  private SmartEmergencyVoiceItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVoiceItem, @NonNull ImageView playAnimView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llVoiceItem = llVoiceItem;
    this.playAnimView = playAnimView;
    this.progressBar = progressBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_emergency_voice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyVoiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block carrying that view's id; for example, a
    // missing playAnimView gives R.id.playAnimView and skips progress_bar and tvTime.
    missingId: {
      id = R.id.llVoiceItem;
      LinearLayout llVoiceItem = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceItem == null) {
        break missingId;
      }

      id = R.id.playAnimView;
      ImageView playAnimView = ViewBindings.findChildViewById(rootView, id);
      if (playAnimView == null) {
        break missingId;
      }

      // Looked up by the snake-case id progress_bar but stored in the camel-case field
      // progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new SmartEmergencyVoiceItemLayoutBinding((RelativeLayout) rootView, llVoiceItem,
          playAnimView, progressBar, tvTime);
    }
    // The id held at the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
