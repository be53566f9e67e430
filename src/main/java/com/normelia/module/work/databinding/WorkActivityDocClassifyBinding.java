/*
 * Wraps the work_activity_doc_classify tree: a LinearLayout root holding a RadioGroup and three
 * RadioButtons, all required. Both inflate overloads create the tree and pass it to bind, which
 * callers may also invoke on an existing root. bind looks up the group first and then rbAsk,
 * rbNotice and rbOther, returning the wrapper only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkActivityDocClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAsk;

  @NonNull
  public final RadioButton rbNotice;

  @NonNull
  public final RadioButton rbOther;

  private WorkActivityDocClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAsk, @NonNull RadioButton rbNotice,
      @NonNull RadioButton rbOther) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbAsk = rbAsk;
    this.rbNotice = rbNotice;
    this.rbOther = rbOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityDocClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityDocClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.work_activity_doc_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityDocClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A miss at any step leaves id on that step's ID. For example, a missing rbNotice stops the
    // search before rbOther and yields a message naming rbNotice.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAsk;
      RadioButton rbAsk = ViewBindings.findChildViewById(rootView, id);
      if (rbAsk == null) {
        break missingId;
      }

      id = R.id.rbNotice;
      RadioButton rbNotice = ViewBindings.findChildViewById(rootView, id);
      if (rbNotice == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WorkActivityDocClassifyBinding((LinearLayout) rootView, radioGroup, rbAsk,
          rbNotice, rbOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
