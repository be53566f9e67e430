/*
 * Wraps the rota_fragment_month_schedule layout, a LinearLayout root, with typed fields for a
 * RecyclerView, an alarm row with its TextView, and a MaskView. inflate creates the view tree and
 * passes its root to bind. bind looks up the four children by ID and either returns a complete
 * binding or throws, naming the first missing child.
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

public final class RotaFragmentMonthScheduleBinding implements ViewBinding {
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

  private RotaFragmentMonthScheduleBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static RotaFragmentMonthScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentMonthScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView call; inflation itself never attaches, so
    // bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.rota_fragment_month_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentMonthScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run leftRecyclerView, llAlarm, maskView, tvAlarm in that order. id holds the
    // current one, so a break reports exactly the view that was not found.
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

      return new RotaFragmentMonthScheduleBinding((LinearLayout) rootView, leftRecyclerView,
          llAlarm, maskView, tvAlarm);
    }
    // The numeric ID is turned into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
