/*
 * Binds the rota_fragment_scene_week_schedule layout: a root LinearLayout with a MaskView and a
 * RecyclerView as its two required children. inflate loads the layout and passes the root to bind.
 * bind looks up both children by id and constructs the binding only when both are found.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_rota.R;

public final class RotaFragmentSceneWeekScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances only come from bind with both views already checked for null.
   */
  private RotaFragmentSceneWeekScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaFragmentSceneWeekScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentSceneWeekScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.rota_fragment_scene_week_schedule, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentSceneWeekScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go maskView first and then recyclerView. id always holds the id of the lookup that
    // broke out, so the error names the first missing view.
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RotaFragmentSceneWeekScheduleBinding((LinearLayout) rootView, maskView,
          recyclerView);
    }
    // Example: if maskView is found but recyclerView is not, id is R.id.recyclerView and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
