/*
 * Wraps the voice_item_layout tree, keeping its RelativeLayout root and four required children: a
 * LinearLayout, an ImageView, a ProgressBar and a TextView. Both inflate overloads create the tree
 * and delegate to bind. bind searches beneath the root for each child in turn and builds the
 * wrapper only if every search succeeds. On the first failed search it throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.normelia.module.work.databinding;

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

import com.normelia.module.work.R;

public final class VoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVoiceItem;

  @NonNull
  public final ImageView playAnimView;

  /**
   * Bound from R.id.progress_bar, so the field name and the layout ID differ, and a search of the
   * layout must use progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTime;

  private VoiceItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static VoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.voice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order llVoiceItem, playAnimView, progress_bar, tvTime. If, say,
    // playAnimView is absent, id holds R.id.playAnimView when the block is left and the later two
    // are never searched.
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even when
      // every child was found.
      return new VoiceItemLayoutBinding((RelativeLayout) rootView, llVoiceItem, playAnimView,
          progressBar, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
