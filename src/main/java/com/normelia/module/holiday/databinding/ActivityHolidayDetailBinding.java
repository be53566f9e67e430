/*
 * Binds the views of the holiday detail screen: it inflates a layout, or takes a view tree that is
 * already built, and looks up each required child view by its id constant. All of the found views
 * are handed to a private constructor, which stores them in public final fields so screen code can
 * reach them directly. Construction goes through bind, and both inflate overloads end in bind. If
 * any required id has no matching view, no binding object is made. Instead bind throws a
 * NullPointerException that names the first id, in lookup order, that was not found.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.holiday.R;

/**
 * Holds a fixed set of view references for one inflated hierarchy. Every field is final and set
 * once in the constructor. It is never reassigned, so a binding stays tied to the tree it was
 * built from. Binding a second tree means calling bind or inflate again, which makes a new
 * instance.
 */
public final class ActivityHolidayDetailBinding implements ViewBinding {
  /**
   * The top of the bound hierarchy, as returned by getRoot. It is private and typed RelativeLayout
   * because bind casts the given root to that type before constructing. It is never left null,
   * since bind only constructs after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first child view bind looks up. Like every public field below, it holds the view found
   * under the id constant of the same name, and it is non-null once the object exists.
   */
  @NonNull
  public final RecyclerView attachRecyclerView;

  /**
   * From here to btnRecall the fields are typed Button. bind assigns the lookup result straight to
   * a Button variable, so a view found under one of these ids that is not a Button fails with a
   * ClassCastException during bind, not later.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnApproval;

  @NonNull
  public final Button btnCC;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnLeaveClearance;

  @NonNull
  public final Button btnOver;

  @NonNull
  public final Button btnRecall;

  /**
   * The cl-prefixed fields and the rl-prefixed fields that follow are all ConstraintLayout. The
   * exceptions are rlHeader, which is a RelativeLayout. Code that changes these views as
   * containers should rely only on the type declared here.
   */
  @NonNull
  public final ConstraintLayout clHYName;

  @NonNull
  public final ConstraintLayout clMainLeaderAdvice;

  @NonNull
  public final ConstraintLayout clManagerName;

  @NonNull
  public final ConstraintLayout clManagerPhone;

  @NonNull
  public final ConstraintLayout clWCName;

  /**
   * Typed as plain View, so any kind of view under this id satisfies the lookup. The binding
   * itself sets no narrower contract for it.
   */
  @NonNull
  public final View divider;

  /**
   * The only EditText in this binding. Because the field is final, the reference stays fixed while
   * the widget's text content can still change.
   */
  @NonNull
  public final EditText etAdvice;

  /**
   * Typed with the project's own HeaderImageView class. The view under this id must be that class
   * or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final HeaderImageView headerImageView;

  @NonNull
  public final ImageView ivApprovalState;

  /**
   * A separate field with its own id, distinct from tvLeaveReason further down. The two names
   * differ only by the tv prefix, so code that edits one must not assume it reaches the other.
   */
  @NonNull
  public final TextView leaveReason;

  /**
   * The ll-prefixed fields are LinearLayout containers. As with the other groups, each is checked
   * for presence in bind and cast to this type when it is assigned.
   */
  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llClearanceDate;

  @NonNull
  public final LinearLayout llDetailAttach;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llOperator;

  /**
   * Although prefixed rl, this field and the other rl fields except rlHeader are ConstraintLayout.
   * Code should go by the declared type, not by the prefix.
   */
  @NonNull
  public final ConstraintLayout rlActivity;

  @NonNull
  public final ConstraintLayout rlBeizhu;

  @NonNull
  public final ConstraintLayout rlBzOpinion;

  @NonNull
  public final ConstraintLayout rlCount;

  @NonNull
  public final ConstraintLayout rlCreateDate;

  @NonNull
  public final ConstraintLayout rlDaiHui;

  @NonNull
  public final ConstraintLayout rlEndDate;

  /**
   * The one rl field typed RelativeLayout rather than ConstraintLayout. bind looks it up with that
   * type, so its id must refer to a RelativeLayout in the hierarchy.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ConstraintLayout rlHolidayType;

  @NonNull
  public final ConstraintLayout rlLeaveReason;

  @NonNull
  public final ConstraintLayout rlLinshi;

  @NonNull
  public final ConstraintLayout rlOfficeOpinion;

  @NonNull
  public final ConstraintLayout rlOutDate;

  @NonNull
  public final ConstraintLayout rlOutDateTime;

  @NonNull
  public final ConstraintLayout rlOutDay;

  @NonNull
  public final ConstraintLayout rlOutReason;

  @NonNull
  public final ConstraintLayout rlOutSideDuty;

  @NonNull
  public final ConstraintLayout rlQWOpinion;

  @NonNull
  public final ConstraintLayout rlUnitInfo;

  @NonNull
  public final ConstraintLayout rlZhiwei;

  /**
   * Spelled with a lowercase o after rl. This is unlike rlOutDate and the other rlOut fields, and
   * code must use the name exactly as declared.
   */
  @NonNull
  public final ConstraintLayout rloutAddress;

  /**
   * From here to the end, the tv-prefixed fields are TextView references. Many fields share this
   * type, so the compiler cannot catch two of them being swapped in the constructor's argument
   * list. Only their position keeps each view in its own field.
   */
  @NonNull
  public final TextView tvAccompanyPerson;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApprovalAdvice;

  @NonNull
  public final TextView tvApprovalPerson;

  @NonNull
  public final TextView tvApprovalTime;

  @NonNull
  public final TextView tvApproveRocord;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvAttachmentLabel;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvBeizhuText;

  @NonNull
  public final TextView tvBzLeaderOpinion;

  @NonNull
  public final TextView tvBzOpinion;

  @NonNull
  public final TextView tvClearanceDate;

  @NonNull
  public final TextView tvCopyRecord;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateDateKey;

  @NonNull
  public final TextView tvDaiHuiPerson;

  @NonNull
  public final TextView tvDaihuiText;

  @NonNull
  public final TextView tvDateStringLeft;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHYManagerName;

  @NonNull
  public final TextView tvHYManagerPhone;

  @NonNull
  public final TextView tvHolidayType;

  @NonNull
  public final TextView tvLeaveName;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvLinshiPerson;

  @NonNull
  public final TextView tvLinshiText;

  @NonNull
  public final TextView tvMainLeaderAdvice;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficeOpinion;

  @NonNull
  public final TextView tvOfficeOpinionText;

  @NonNull
  public final TextView tvOutAddress;

  @NonNull
  public final TextView tvOutCount;

  @NonNull
  public final TextView tvOutDateTime;

  @NonNull
  public final TextView tvOutDay;

  @NonNull
  public final TextView tvOutDayKey;

  @NonNull
  public final TextView tvOutReasen;

  @NonNull
  public final TextView tvOutSideDuty;

  @NonNull
  public final TextView tvOutSideDutyKey;

  @NonNull
  public final TextView tvOutSideTelephone;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvQWOpinion;

  @NonNull
  public final TextView tvQwLeaderOpinion;

  @NonNull
  public final TextView tvReasen;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZhiwei;

  @NonNull
  public final TextView tvZhiweiText;

  /**
   * Private, so instances are made only by bind. Each parameter is stored in the field with the
   * same name. Parameters are matched by position, and most of them share the TextView or
   * ConstraintLayout type. If two same-typed arguments were reordered in bind's call, the code
   * would still compile but the fields would point at each other's views.
   */
  private ActivityHolidayDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull Button btnAgree,
      @NonNull Button btnApproval, @NonNull Button btnCC, @NonNull Button btnCancel,
      @NonNull Button btnChange, @NonNull Button btnCopy, @NonNull Button btnDelete,
      @NonNull Button btnDisagree, @NonNull Button btnEdit, @NonNull Button btnLeaveClearance,
      @NonNull Button btnOver, @NonNull Button btnRecall, @NonNull ConstraintLayout clHYName,
      @NonNull ConstraintLayout clMainLeaderAdvice, @NonNull ConstraintLayout clManagerName,
      @NonNull ConstraintLayout clManagerPhone, @NonNull ConstraintLayout clWCName,
      @NonNull View divider, @NonNull EditText etAdvice,
      @NonNull HeaderImageView headerImageView, @NonNull ImageView ivApprovalState,
      @NonNull TextView leaveReason, @NonNull LinearLayout llApproval,
      @NonNull LinearLayout llApprove, @NonNull LinearLayout llAttach,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llClearanceDate, @NonNull LinearLayout llDetailAttach,
      @NonNull LinearLayout llManager, @NonNull LinearLayout llOperator,
      @NonNull ConstraintLayout rlActivity, @NonNull ConstraintLayout rlBeizhu,
      @NonNull ConstraintLayout rlBzOpinion, @NonNull ConstraintLayout rlCount,
      @NonNull ConstraintLayout rlCreateDate, @NonNull ConstraintLayout rlDaiHui,
      @NonNull ConstraintLayout rlEndDate, @NonNull RelativeLayout rlHeader,
      @NonNull ConstraintLayout rlHolidayType, @NonNull ConstraintLayout rlLeaveReason,
      @NonNull ConstraintLayout rlLinshi, @NonNull ConstraintLayout rlOfficeOpinion,
      @NonNull ConstraintLayout rlOutDate, @NonNull ConstraintLayout rlOutDateTime,
      @NonNull ConstraintLayout rlOutDay, @NonNull ConstraintLayout rlOutReason,
      @NonNull ConstraintLayout rlOutSideDuty, @NonNull ConstraintLayout rlQWOpinion,
      @NonNull ConstraintLayout rlUnitInfo, @NonNull ConstraintLayout rlZhiwei,
      @NonNull ConstraintLayout rloutAddress, @NonNull TextView tvAccompanyPerson,
      @NonNull TextView tvActivity, @NonNull TextView tvActivityName,
      @NonNull TextView tvAddress, @NonNull TextView tvApprovalAdvice,
      @NonNull TextView tvApprovalPerson, @NonNull TextView tvApprovalTime,
      @NonNull TextView tvApproveRocord, @NonNull TextView tvAttach,
      @NonNull TextView tvAttachmentLabel, @NonNull TextView tvBeizhu,
      @NonNull TextView tvBeizhuText, @NonNull TextView tvBzLeaderOpinion,
      @NonNull TextView tvBzOpinion, @NonNull TextView tvClearanceDate,
      @NonNull TextView tvCopyRecord, @NonNull TextView tvCount,
      @NonNull TextView tvCreateDate, @NonNull TextView tvCreateDateKey,
      @NonNull TextView tvDaiHuiPerson, @NonNull TextView tvDaihuiText,
      @NonNull TextView tvDateStringLeft, @NonNull TextView tvEnd,
      @NonNull TextView tvEndTime, @NonNull TextView tvHYManagerName,
      @NonNull TextView tvHYManagerPhone, @NonNull TextView tvHolidayType,
      @NonNull TextView tvLeaveName, @NonNull TextView tvLeaveReason,
      @NonNull TextView tvLinshiPerson, @NonNull TextView tvLinshiText,
      @NonNull TextView tvMainLeaderAdvice, @NonNull TextView tvManagerName,
      @NonNull TextView tvManagerPhone, @NonNull TextView tvName,
      @NonNull TextView tvOfficeOpinion, @NonNull TextView tvOfficeOpinionText,
      @NonNull TextView tvOutAddress, @NonNull TextView tvOutCount,
      @NonNull TextView tvOutDateTime, @NonNull TextView tvOutDay,
      @NonNull TextView tvOutDayKey, @NonNull TextView tvOutReasen,
      @NonNull TextView tvOutSideDuty, @NonNull TextView tvOutSideDutyKey,
      @NonNull TextView tvOutSideTelephone, @NonNull TextView tvPerson,
      @NonNull TextView tvQWOpinion, @NonNull TextView tvQwLeaderOpinion,
      @NonNull TextView tvReasen, @NonNull TextView tvStartTime,
      @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitInfo, @NonNull TextView tvUserName,
      @NonNull TextView tvZhiwei, @NonNull TextView tvZhiweiText) {
    // Stored along with the child views so getRoot can return the same tree the children were
    // found in. The children are only meaningful relative to this root.
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.btnAgree = btnAgree;
    this.btnApproval = btnApproval;
    this.btnCC = btnCC;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnDisagree = btnDisagree;
    this.btnEdit = btnEdit;
    this.btnLeaveClearance = btnLeaveClearance;
    this.btnOver = btnOver;
    this.btnRecall = btnRecall;
    this.clHYName = clHYName;
    this.clMainLeaderAdvice = clMainLeaderAdvice;
    this.clManagerName = clManagerName;
    this.clManagerPhone = clManagerPhone;
    this.clWCName = clWCName;
    this.divider = divider;
    this.etAdvice = etAdvice;
    this.headerImageView = headerImageView;
    this.ivApprovalState = ivApprovalState;
    this.leaveReason = leaveReason;
    this.llApproval = llApproval;
    this.llApprove = llApprove;
    this.llAttach = llAttach;
    this.llAttachment = llAttachment;
    this.llBtn = llBtn;
    this.llClearanceDate = llClearanceDate;
    this.llDetailAttach = llDetailAttach;
    this.llManager = llManager;
    this.llOperator = llOperator;
    this.rlActivity = rlActivity;
    this.rlBeizhu = rlBeizhu;
    this.rlBzOpinion = rlBzOpinion;
    this.rlCount = rlCount;
    this.rlCreateDate = rlCreateDate;
    this.rlDaiHui = rlDaiHui;
    this.rlEndDate = rlEndDate;
    this.rlHeader = rlHeader;
    this.rlHolidayType = rlHolidayType;
    this.rlLeaveReason = rlLeaveReason;
    this.rlLinshi = rlLinshi;
    this.rlOfficeOpinion = rlOfficeOpinion;
    this.rlOutDate = rlOutDate;
    this.rlOutDateTime = rlOutDateTime;
    this.rlOutDay = rlOutDay;
    this.rlOutReason = rlOutReason;
    this.rlOutSideDuty = rlOutSideDuty;
    this.rlQWOpinion = rlQWOpinion;
    this.rlUnitInfo = rlUnitInfo;
    this.rlZhiwei = rlZhiwei;
    this.rloutAddress = rloutAddress;
    this.tvAccompanyPerson = tvAccompanyPerson;
    this.tvActivity = tvActivity;
    this.tvActivityName = tvActivityName;
    this.tvAddress = tvAddress;
    this.tvApprovalAdvice = tvApprovalAdvice;
    this.tvApprovalPerson = tvApprovalPerson;
    this.tvApprovalTime = tvApprovalTime;
    this.tvApproveRocord = tvApproveRocord;
    this.tvAttach = tvAttach;
    this.tvAttachmentLabel = tvAttachmentLabel;
    this.tvBeizhu = tvBeizhu;
    this.tvBeizhuText = tvBeizhuText;
    this.tvBzLeaderOpinion = tvBzLeaderOpinion;
    this.tvBzOpinion = tvBzOpinion;
    this.tvClearanceDate = tvClearanceDate;
    this.tvCopyRecord = tvCopyRecord;
    this.tvCount = tvCount;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateDateKey = tvCreateDateKey;
    this.tvDaiHuiPerson = tvDaiHuiPerson;
    this.tvDaihuiText = tvDaihuiText;
    this.tvDateStringLeft = tvDateStringLeft;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvHYManagerName = tvHYManagerName;
    this.tvHYManagerPhone = tvHYManagerPhone;
    this.tvHolidayType = tvHolidayType;
    this.tvLeaveName = tvLeaveName;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLinshiPerson = tvLinshiPerson;
    this.tvLinshiText = tvLinshiText;
    this.tvMainLeaderAdvice = tvMainLeaderAdvice;
    this.tvManagerName = tvManagerName;
    this.tvManagerPhone = tvManagerPhone;
    this.tvName = tvName;
    this.tvOfficeOpinion = tvOfficeOpinion;
    this.tvOfficeOpinionText = tvOfficeOpinionText;
    this.tvOutAddress = tvOutAddress;
    this.tvOutCount = tvOutCount;
    this.tvOutDateTime = tvOutDateTime;
    this.tvOutDay = tvOutDay;
    this.tvOutDayKey = tvOutDayKey;
    this.tvOutReasen = tvOutReasen;
    this.tvOutSideDuty = tvOutSideDuty;
    this.tvOutSideDutyKey = tvOutSideDutyKey;
    this.tvOutSideTelephone = tvOutSideTelephone;
    this.tvPerson = tvPerson;
    this.tvQWOpinion = tvQWOpinion;
    this.tvQwLeaderOpinion = tvQwLeaderOpinion;
    this.tvReasen = tvReasen;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUnitInfo = tvUnitInfo;
    this.tvUserName = tvUserName;
    this.tvZhiwei = tvZhiwei;
    this.tvZhiweiText = tvZhiweiText;
  }

  /**
   * Narrows ViewBinding's getRoot return type from View to RelativeLayout, so callers get the
   * root's layout type without a cast. It returns the same object on each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and asks for no attachment. This gives a standalone hierarchy that the caller
   * can attach wherever it likes. With no parent, the inflater has no parent from which to build
   * layout parameters for the root.
   */
  @NonNull
  public static ActivityHolidayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the holiday detail layout and binds it in one step. When attachToParent is true,
   * parent must be non-null, because the root is added with parent.addView. A null parent in that
   * case throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityHolidayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attachment is wanted. With false,
    // LayoutInflater returns the layout's own root view rather than the parent. bind needs that
    // root, both to search for children and to cast to RelativeLayout. A non-null parent is still
    // passed so the inflater can build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_holiday_detail, parent, false);
    // Attachment is done by hand after inflation, which keeps the returned value the layout root
    // in both cases. For example, with attachToParent true, root is added as parent's last child,
    // and bind still receives root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view checks apply whether the tree was
    // freshly inflated or passed in.
    return bind(root);
  }

  /**
   * Finds each required child under rootView in a fixed order and constructs the binding only if
   * all of them are found. On the first id with no view, it stops searching and throws a
   * NullPointerException naming that id. The given rootView must itself be a RelativeLayout, or
   * the cast in the final constructor call fails with a ClassCastException.
   */
  @NonNull
  public static ActivityHolidayDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after
    // the break. Each step assigns id before searching, so id always holds the most recently
    // attempted id when control leaves the block.
    int id;
    // The labeled block allows an early exit without nested ifs. Any failed lookup breaks out to
    // the error path below. Because the block ends in a return, the code after it runs only when
    // some lookup broke out.
    missingId: {
      // Assigning id before the lookup, not after, is what lets the error path report the right
      // name. If this assignment came after the null check, a failure here would report the
      // previous id.
      id = R.id.attachRecyclerView;
      // findChildViewById returns a generic type that is inferred from the variable. Java inserts
      // a cast to RecyclerView at this assignment, so a view of the wrong type under this id
      // throws a ClassCastException here rather than returning null.
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. Breaking at once means
      // later views are never searched, so only the first missing id in this order is reported.
      if (attachRecyclerView == null) {
        break missingId;
      }

      // Same assign, look up and check pattern as above. If the layout lacked btnAgree but had
      // attachRecyclerView, the first step would pass, id would become this constant, the lookup
      // would return null, and the error message would name btnAgree.
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnApproval;
      Button btnApproval = ViewBindings.findChildViewById(rootView, id);
      if (btnApproval == null) {
        break missingId;
      }

      id = R.id.btnCC;
      Button btnCC = ViewBindings.findChildViewById(rootView, id);
      if (btnCC == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnLeaveClearance;
      Button btnLeaveClearance = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveClearance == null) {
        break missingId;
      }

      id = R.id.btnOver;
      Button btnOver = ViewBindings.findChildViewById(rootView, id);
      if (btnOver == null) {
        break missingId;
      }

      id = R.id.btnRecall;
      Button btnRecall = ViewBindings.findChildViewById(rootView, id);
      if (btnRecall == null) {
        break missingId;
      }

      id = R.id.clHYName;
      ConstraintLayout clHYName = ViewBindings.findChildViewById(rootView, id);
      if (clHYName == null) {
        break missingId;
      }

      id = R.id.clMainLeaderAdvice;
      ConstraintLayout clMainLeaderAdvice = ViewBindings.findChildViewById(rootView, id);
      if (clMainLeaderAdvice == null) {
        break missingId;
      }

      id = R.id.clManagerName;
      ConstraintLayout clManagerName = ViewBindings.findChildViewById(rootView, id);
      if (clManagerName == null) {
        break missingId;
      }

      id = R.id.clManagerPhone;
      ConstraintLayout clManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (clManagerPhone == null) {
        break missingId;
      }

      id = R.id.clWCName;
      ConstraintLayout clWCName = ViewBindings.findChildViewById(rootView, id);
      if (clWCName == null) {
        break missingId;
      }

      // Because the variable is typed View, any view found under this id passes with no cast
      // failure. Only its absence can stop bind here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAdvice;
      EditText etAdvice = ViewBindings.findChildViewById(rootView, id);
      if (etAdvice == null) {
        break missingId;
      }

      // The inserted cast is to HeaderImageView, so the view under this id must be an instance of
      // that class for binding to continue.
      id = R.id.headerImageView;
      HeaderImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.ivApprovalState;
      ImageView ivApprovalState = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovalState == null) {
        break missingId;
      }

      // Looked up under its own id, separate from tvLeaveReason later in this method. The two
      // lookups can succeed or fail on their own.
      id = R.id.leaveReason;
      TextView leaveReason = ViewBindings.findChildViewById(rootView, id);
      if (leaveReason == null) {
        break missingId;
      }

      id = R.id.llApproval;
      LinearLayout llApproval = ViewBindings.findChildViewById(rootView, id);
      if (llApproval == null) {
        break missingId;
      }

      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.llAttach;
      LinearLayout llAttach = ViewBindings.findChildViewById(rootView, id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llClearanceDate;
      LinearLayout llClearanceDate = ViewBindings.findChildViewById(rootView, id);
      if (llClearanceDate == null) {
        break missingId;
      }

      id = R.id.llDetailAttach;
      LinearLayout llDetailAttach = ViewBindings.findChildViewById(rootView, id);
      if (llDetailAttach == null) {
        break missingId;
      }

      id = R.id.llManager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.llOperator;
      LinearLayout llOperator = ViewBindings.findChildViewById(rootView, id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.rlActivity;
      ConstraintLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rlBeizhu;
      ConstraintLayout rlBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (rlBeizhu == null) {
        break missingId;
      }

      id = R.id.rlBzOpinion;
      ConstraintLayout rlBzOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlBzOpinion == null) {
        break missingId;
      }

      id = R.id.rlCount;
      ConstraintLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rlCreateDate;
      ConstraintLayout rlCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateDate == null) {
        break missingId;
      }

      id = R.id.rlDaiHui;
      ConstraintLayout rlDaiHui = ViewBindings.findChildViewById(rootView, id);
      if (rlDaiHui == null) {
        break missingId;
      }

      id = R.id.rlEndDate;
      ConstraintLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      // Unlike the neighbouring rl lookups, this one is cast to RelativeLayout. A ConstraintLayout
      // under this id would make bind throw a ClassCastException, not the missing-view exception.
      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlHolidayType;
      ConstraintLayout rlHolidayType = ViewBindings.findChildViewById(rootView, id);
      if (rlHolidayType == null) {
        break missingId;
      }

      id = R.id.rlLeaveReason;
      ConstraintLayout rlLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveReason == null) {
        break missingId;
      }

      id = R.id.rlLinshi;
      ConstraintLayout rlLinshi = ViewBindings.findChildViewById(rootView, id);
      if (rlLinshi == null) {
        break missingId;
      }

      id = R.id.rlOfficeOpinion;
      ConstraintLayout rlOfficeOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficeOpinion == null) {
        break missingId;
      }

      id = R.id.rlOutDate;
      ConstraintLayout rlOutDate = ViewBindings.findChildViewById(rootView, id);
      if (rlOutDate == null) {
        break missingId;
      }

      id = R.id.rlOutDateTime;
      ConstraintLayout rlOutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOutDateTime == null) {
        break missingId;
      }

      id = R.id.rlOutDay;
      ConstraintLayout rlOutDay = ViewBindings.findChildViewById(rootView, id);
      if (rlOutDay == null) {
        break missingId;
      }

      id = R.id.rlOutReason;
      ConstraintLayout rlOutReason = ViewBindings.findChildViewById(rootView, id);
      if (rlOutReason == null) {
        break missingId;
      }

      id = R.id.rlOutSideDuty;
      ConstraintLayout rlOutSideDuty = ViewBindings.findChildViewById(rootView, id);
      if (rlOutSideDuty == null) {
        break missingId;
      }

      id = R.id.rlQWOpinion;
      ConstraintLayout rlQWOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlQWOpinion == null) {
        break missingId;
      }

      id = R.id.rlUnitInfo;
      ConstraintLayout rlUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitInfo == null) {
        break missingId;
      }

      id = R.id.rlZhiwei;
      ConstraintLayout rlZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (rlZhiwei == null) {
        break missingId;
      }

      // The id constant is named exactly like the field, including the lowercase o. Each lookup in
      // this method uses the constant that matches its variable name.
      id = R.id.rloutAddress;
      ConstraintLayout rloutAddress = ViewBindings.findChildViewById(rootView, id);
      if (rloutAddress == null) {
        break missingId;
      }

      id = R.id.tvAccompanyPerson;
      TextView tvAccompanyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyPerson == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApprovalAdvice;
      TextView tvApprovalAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalAdvice == null) {
        break missingId;
      }

      id = R.id.tvApprovalPerson;
      TextView tvApprovalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalPerson == null) {
        break missingId;
      }

      id = R.id.tvApprovalTime;
      TextView tvApprovalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTime == null) {
        break missingId;
      }

      id = R.id.tvApproveRocord;
      TextView tvApproveRocord = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveRocord == null) {
        break missingId;
      }

      id = R.id.tvAttach;
      TextView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tvAttachmentLabel;
      TextView tvAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.tvBeizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tvBeizhuText;
      TextView tvBeizhuText = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhuText == null) {
        break missingId;
      }

      id = R.id.tvBzLeaderOpinion;
      TextView tvBzLeaderOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvBzLeaderOpinion == null) {
        break missingId;
      }

      id = R.id.tvBzOpinion;
      TextView tvBzOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvBzOpinion == null) {
        break missingId;
      }

      id = R.id.tvClearanceDate;
      TextView tvClearanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClearanceDate == null) {
        break missingId;
      }

      id = R.id.tvCopyRecord;
      TextView tvCopyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRecord == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvCreateDateKey;
      TextView tvCreateDateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDateKey == null) {
        break missingId;
      }

      id = R.id.tvDaiHuiPerson;
      TextView tvDaiHuiPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiHuiPerson == null) {
        break missingId;
      }

      id = R.id.tvDaihuiText;
      TextView tvDaihuiText = ViewBindings.findChildViewById(rootView, id);
      if (tvDaihuiText == null) {
        break missingId;
      }

      id = R.id.tvDateStringLeft;
      TextView tvDateStringLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStringLeft == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvHYManagerName;
      TextView tvHYManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvHYManagerName == null) {
        break missingId;
      }

      id = R.id.tvHYManagerPhone;
      TextView tvHYManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHYManagerPhone == null) {
        break missingId;
      }

      id = R.id.tvHolidayType;
      TextView tvHolidayType = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayType == null) {
        break missingId;
      }

      id = R.id.tvLeaveName;
      TextView tvLeaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveName == null) {
        break missingId;
      }

      id = R.id.tvLeaveReason;
      TextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tvLinshiPerson;
      TextView tvLinshiPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLinshiPerson == null) {
        break missingId;
      }

      id = R.id.tvLinshiText;
      TextView tvLinshiText = ViewBindings.findChildViewById(rootView, id);
      if (tvLinshiText == null) {
        break missingId;
      }

      id = R.id.tvMainLeaderAdvice;
      TextView tvMainLeaderAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLeaderAdvice == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvManagerPhone;
      TextView tvManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPhone == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfficeOpinion;
      TextView tvOfficeOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeOpinion == null) {
        break missingId;
      }

      id = R.id.tvOfficeOpinionText;
      TextView tvOfficeOpinionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeOpinionText == null) {
        break missingId;
      }

      id = R.id.tvOutAddress;
      TextView tvOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAddress == null) {
        break missingId;
      }

      id = R.id.tvOutCount;
      TextView tvOutCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCount == null) {
        break missingId;
      }

      id = R.id.tvOutDateTime;
      TextView tvOutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDateTime == null) {
        break missingId;
      }

      id = R.id.tvOutDay;
      TextView tvOutDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDay == null) {
        break missingId;
      }

      id = R.id.tvOutDayKey;
      TextView tvOutDayKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDayKey == null) {
        break missingId;
      }

      // Uses the constant spelled as the field is, with Reasen. The same spelling appears in
      // tvReasen, and these names must be used as they stand.
      id = R.id.tvOutReasen;
      TextView tvOutReasen = ViewBindings.findChildViewById(rootView, id);
      if (tvOutReasen == null) {
        break missingId;
      }

      id = R.id.tvOutSideDuty;
      TextView tvOutSideDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSideDuty == null) {
        break missingId;
      }

      id = R.id.tvOutSideDutyKey;
      TextView tvOutSideDutyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSideDutyKey == null) {
        break missingId;
      }

      id = R.id.tvOutSideTelephone;
      TextView tvOutSideTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSideTelephone == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvQWOpinion;
      TextView tvQWOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvQWOpinion == null) {
        break missingId;
      }

      id = R.id.tvQwLeaderOpinion;
      TextView tvQwLeaderOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvQwLeaderOpinion == null) {
        break missingId;
      }

      id = R.id.tvReasen;
      TextView tvReasen = ViewBindings.findChildViewById(rootView, id);
      if (tvReasen == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitInfo;
      TextView tvUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvZhiwei;
      TextView tvZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiwei == null) {
        break missingId;
      }

      // The last lookup. If this succeeds, every required view has been found and the return below
      // is reached. No break can happen after this point.
      id = R.id.tvZhiweiText;
      TextView tvZhiweiText = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiweiText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view, so each constructor argument is
      // non-null. The cast makes rootView a RelativeLayout. The arguments follow the constructor's
      // parameter order exactly, which is how each view reaches the field of the same name.
      return new ActivityHolidayDetailBinding((RelativeLayout) rootView, attachRecyclerView,
          btnAgree, btnApproval, btnCC, btnCancel, btnChange, btnCopy, btnDelete, btnDisagree,
          btnEdit, btnLeaveClearance, btnOver, btnRecall, clHYName, clMainLeaderAdvice,
          clManagerName, clManagerPhone, clWCName, divider, etAdvice, headerImageView,
          ivApprovalState, leaveReason, llApproval, llApprove, llAttach, llAttachment, llBtn,
          llClearanceDate, llDetailAttach, llManager, llOperator, rlActivity, rlBeizhu, rlBzOpinion,
          rlCount, rlCreateDate, rlDaiHui, rlEndDate, rlHeader, rlHolidayType, rlLeaveReason,
          rlLinshi, rlOfficeOpinion, rlOutDate, rlOutDateTime, rlOutDay, rlOutReason, rlOutSideDuty,
          rlQWOpinion, rlUnitInfo, rlZhiwei, rloutAddress, tvAccompanyPerson, tvActivity,
          tvActivityName, tvAddress, tvApprovalAdvice, tvApprovalPerson, tvApprovalTime,
          tvApproveRocord, tvAttach, tvAttachmentLabel, tvBeizhu, tvBeizhuText, tvBzLeaderOpinion,
          tvBzOpinion, tvClearanceDate, tvCopyRecord, tvCount, tvCreateDate, tvCreateDateKey,
          tvDaiHuiPerson, tvDaihuiText, tvDateStringLeft, tvEnd, tvEndTime, tvHYManagerName,
          tvHYManagerPhone, tvHolidayType, tvLeaveName, tvLeaveReason, tvLinshiPerson, tvLinshiText,
          tvMainLeaderAdvice, tvManagerName, tvManagerPhone, tvName, tvOfficeOpinion,
          tvOfficeOpinionText, tvOutAddress, tvOutCount, tvOutDateTime, tvOutDay, tvOutDayKey,
          tvOutReasen, tvOutSideDuty, tvOutSideDutyKey, tvOutSideTelephone, tvPerson, tvQWOpinion,
          tvQwLeaderOpinion, tvReasen, tvStartTime, tvState, tvTime, tvType, tvUnit, tvUnitInfo,
          tvUserName, tvZhiwei, tvZhiweiText);
    }
    // Runs only after a break. getResourceName turns the failed id into a readable name of the
    // form package:type/entry. For example, if btnCC were absent, the name would end in id/btnCC.
    // If the id were not a known resource, this call would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's non-null return contract. The message
    // joins a fixed prefix with the resource name from the line above, so callers learn which view
    // was missing, not just that one was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
