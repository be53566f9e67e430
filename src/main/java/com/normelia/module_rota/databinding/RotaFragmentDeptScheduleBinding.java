/*
 * Maps the rota_fragment_dept_schedule layout onto fourteen typed view fields under a LinearLayout
 * root: three LinearLayouts, a RelativeLayout, an ImageView, three TextViews, a RadioGroup, four
 * RadioButtons and a RecyclerView. The two inflate overloads create the tree and delegate to bind.
 * bind resolves each id in declaration order and builds the object only if none is missing, so
 * code holding an instance may use every field without null checks. Otherwise bind throws a
 * NullPointerException naming the first id that failed.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_rota.R;

public final class RotaFragmentDeptScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * maskHint, maskIcon and maskOp come from ids written with underscores (mask_hint, mask_icon,
   * mask_op), so search the layout for those forms, not for the field names.
   */
  @NonNull
  public final TextView maskHint;

  @NonNull
  public final ImageView maskIcon;

  @NonNull
  public final TextView maskOp;

  /**
   * Here maskView is a plain RelativeLayout, unlike the MaskView field of the same name in
   * RotaFragmentChangeBinding.
   */
  @NonNull
  public final RelativeLayout maskView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rb0 to rb3 are each looked up by id from the root rather than through radioGroup, so each must
   * exist somewhere below the root; bind does not check that they sit inside radioGroup.
   */
  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so instances come only from bind; the argument order matches the order of the
   * lookups.
   */
  private RotaFragmentDeptScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBar, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llNotice, @NonNull TextView maskHint, @NonNull ImageView maskIcon,
      @NonNull TextView maskOp, @NonNull RelativeLayout maskView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rb0, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RecyclerView recyclerView, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.llBar = llBar;
    this.llContainer = llContainer;
    this.llNotice = llNotice;
    this.maskHint = maskHint;
    this.maskIcon = maskIcon;
    this.maskOp = maskOp;
    this.maskView = maskView;
    this.radioGroup = radioGroup;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.recyclerView = recyclerView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaFragmentDeptScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentDeptScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned view is the layout root, then added to
    // parent only on request. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rota_fragment_dept_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentDeptScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llBar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      // id is set before each lookup so that, on a break, it names exactly the view that failed.
      id = R.id.mask_hint;
      TextView maskHint = ViewBindings.findChildViewById(rootView, id);
      if (maskHint == null) {
        break missingId;
      }

      id = R.id.mask_icon;
      ImageView maskIcon = ViewBindings.findChildViewById(rootView, id);
      if (maskIcon == null) {
        break missingId;
      }

      id = R.id.mask_op;
      TextView maskOp = ViewBindings.findChildViewById(rootView, id);
      if (maskOp == null) {
        break missingId;
      }

      id = R.id.maskView;
      RelativeLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb0;
      RadioButton rb0 = ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // All fourteen lookups passed; the cast requires the layout root to be a LinearLayout, or it
      // throws ClassCastException.
      return new RotaFragmentDeptScheduleBinding((LinearLayout) rootView, llBar, llContainer,
          llNotice, maskHint, maskIcon, maskOp, maskView, radioGroup, rb0, rb1, rb2, rb3,
          recyclerView, tvNotice);
    }
    // Example: a layout that lacks rb2 and tvNotice passes the first ten checks, breaks at rb2,
    // and reports only R.id.rb2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
