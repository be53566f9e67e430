/*
 * Gives typed access to the six required views of the `hr_item_person_info_new` layout, rooted in
 * a `LinearLayout`. Callers get an instance from `inflate`, which creates the tree and delegates
 * to `bind`, or call `bind` directly on a tree inflated elsewhere. `bind` finds each child by id,
 * throws on the first one absent, and otherwise builds the binding through the private
 * constructor.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module_hr.R;

public final class HrItemPersonInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperatingPostUnit;

  @NonNull
  public final TextView tvPreparationUnit;

  @NonNull
  public final TextView tvWorkDept;

  /**
   * Private, so `bind` is the only way in and every field holds a view that was actually found.
   */
  private HrItemPersonInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivSex, @NonNull TextView tvName,
      @NonNull TextView tvOperatingPostUnit, @NonNull TextView tvPreparationUnit,
      @NonNull TextView tvWorkDept) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvOperatingPostUnit = tvOperatingPostUnit;
    this.tvPreparationUnit = tvPreparationUnit;
    this.tvWorkDept = tvWorkDept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrItemPersonInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrItemPersonInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling `addView` keeps parent-derived layout params
    // while letting `attachToParent` decide attachment. A true flag with a null `parent` fails at
    // `addView`.
    View root = inflater.inflate(R.layout.hr_item_person_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrItemPersonInfoNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The check order matters only for the error: with `ivSex` and `tvWorkDept` both absent,
      // `id` stops at `ivSex` and that is the one named.
      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperatingPostUnit;
      TextView tvOperatingPostUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingPostUnit == null) {
        break missingId;
      }

      id = R.id.tvPreparationUnit;
      TextView tvPreparationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparationUnit == null) {
        break missingId;
      }

      id = R.id.tvWorkDept;
      TextView tvWorkDept = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDept == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout`, so binding a view whose root is another type throws
      // `ClassCastException`.
      return new HrItemPersonInfoNewBinding((LinearLayout) rootView, ivHeader, ivSex, tvName,
          tvOperatingPostUnit, tvPreparationUnit, tvWorkDept);
    }
    // Reached only through a break, so `id` always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
