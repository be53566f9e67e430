/*
 * View binding for the activity_beizhu layout, whose root is a ConstraintLayout holding one
 * EditText, etBeizhu. inflate builds the view tree and hands it to bind, which looks the field up
 * by id and stops with an exception if it is absent.
 */
package com.normelia.module.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.schedule.R;

public final class ActivityBeizhuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBeizhu;

  private ActivityBeizhuBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBeizhu) {
    this.rootView = rootView;
    this.etBeizhu = etBeizhu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeizhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeizhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params, then adds the
    // root itself when asked. The one-argument inflate passes a null parent with false, so addView
    // is never reached there.
    View root = inflater.inflate(R.layout.activity_beizhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeizhuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etBeizhu;
      EditText etBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeizhu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityBeizhuBinding((ConstraintLayout) rootView, etBeizhu);
    }
    // Reached only when the lookup broke out of the block. id still holds the missing view's id,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
