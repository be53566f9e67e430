/*
 * Binds the rota_fragment_scene_month_schedule layout: a root LinearLayout holding a RecyclerView,
 * a LinearLayout, a MaskView and a TextView. inflate loads the layout and passes the root to bind.
 * bind resolves the four children by id, in order, and either returns a fully populated binding or
 * throws on the first one it cannot find.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_rota.R;

public final class RotaFragmentSceneMonthScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final TextView tvAlarm;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private RotaFragmentSceneMonthScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull LinearLayout llAlarm,
      @NonNull MaskView maskView, @NonNull TextView tvAlarm) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.llAlarm = llAlarm;
    this.maskView = maskView;
    this.tvAlarm = tvAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so no layout params are derived from a container.
   */
  @NonNull
  public static RotaFragmentSceneMonthScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentSceneMonthScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attaching is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.rota_fragment_scene_month_schedule, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentSceneMonthScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming the
    // missing view.
    missingId: {
      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.llAlarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      return new RotaFragmentSceneMonthScheduleBinding((LinearLayout) rootView, leftRecyclerView,
          llAlarm, maskView, tvAlarm);
    }
    // Example: with leftRecyclerView and llAlarm present but maskView absent, id is R.id.maskView,
    // and the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
