/*
 * Binds eight views of one form layout: a save button, three text fields, a file list, two
 * container rows and a label. Callers obtain an instance only through inflate or bind, since the
 * constructor is private. bind walks the ids in a fixed order and stops at the first one it cannot
 * find, reporting that id's resource name in a NullPointerException. Once built, the object holds
 * only final non-null references and no other state.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.work.R;

public final class WorkActivityDocRegisterBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeButton btnSave;

  @NonNull
  public final EditText etvDept;

  @NonNull
  public final EditText etvNum;

  @NonNull
  public final EditText etvTitle;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final LinearLayout llAddFile;

  @NonNull
  public final LinearLayout llDocClassification;

  @NonNull
  public final TextView tvDocClassification;

  private WorkActivityDocRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnSave, @NonNull EditText etvDept, @NonNull EditText etvNum,
      @NonNull EditText etvTitle, @NonNull RecyclerView fileRecyclerView,
      @NonNull LinearLayout llAddFile, @NonNull LinearLayout llDocClassification,
      @NonNull TextView tvDocClassification) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etvDept = etvDept;
    this.etvNum = etvNum;
    this.etvTitle = etvTitle;
    this.fileRecyclerView = fileRecyclerView;
    this.llAddFile = llAddFile;
    this.llDocClassification = llDocClassification;
    this.tvDocClassification = tvDocClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityDocRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to be measured against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityDocRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the false here means the root is added by hand below, while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.work_activity_doc_register, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityDocRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each missing view jump straight past the constructor call to the
    // error path, with id still holding the failed lookup.
    missingId: {
      id = R.id.btnSave;
      // The lookup returns whatever view carries the id; a view of another class makes the
      // implicit cast to LeeButton throw ClassCastException instead of breaking.
      LeeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etvDept;
      EditText etvDept = ViewBindings.findChildViewById(rootView, id);
      if (etvDept == null) {
        break missingId;
      }

      id = R.id.etvNum;
      EditText etvNum = ViewBindings.findChildViewById(rootView, id);
      if (etvNum == null) {
        break missingId;
      }

      id = R.id.etvTitle;
      EditText etvTitle = ViewBindings.findChildViewById(rootView, id);
      if (etvTitle == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.llAddFile;
      LinearLayout llAddFile = ViewBindings.findChildViewById(rootView, id);
      if (llAddFile == null) {
        break missingId;
      }

      id = R.id.llDocClassification;
      LinearLayout llDocClassification = ViewBindings.findChildViewById(rootView, id);
      if (llDocClassification == null) {
        break missingId;
      }

      id = R.id.tvDocClassification;
      TextView tvDocClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvDocClassification == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new WorkActivityDocRegisterBinding((LinearLayout) rootView, btnSave, etvDept, etvNum,
          etvTitle, fileRecyclerView, llAddFile, llDocClassification, tvDocClassification);
    }
    // Names the first missing view only; later ids in the list are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
