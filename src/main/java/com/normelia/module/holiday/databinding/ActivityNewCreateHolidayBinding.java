/*
 * Binds the views of the activity_new_create_holiday layout to typed, non-null fields so callers
 * reach each one without repeated lookups. A caller gets an instance either from inflate, which
 * builds the layout and then hands its root to bind, or by calling bind directly on a root view
 * that already exists. bind looks up every field's id under the root, in one fixed order, and
 * builds the object only when all of them are found. If any id is missing it throws instead, so an
 * instance never holds a partly filled set of views. The fields are final and set once in the
 * private constructor.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.holiday.R;

/**
 * Every view field is public, final and non-null, so after construction callers read them
 * directly. The field order, and the lookup order in bind, sort the id names by character code:
 * line10 comes before line2, and tvhuiyi comes after tvZhiwei because lower-case letters sort
 * after upper-case ones.
 */
public final class ActivityNewCreateHolidayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * RelativeLayout, so the layout's outermost element must be a RelativeLayout for bind to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only Button the layout must supply; bind fails if the id btnSubmit is absent or is not on
   * a Button.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The EditText fields run from here through etZhiwei. Each id must resolve to an EditText or a
   * subclass, because the lookup result is assigned to that type.
   */
  @NonNull
  public final EditText etAccompanyPerson;

  @NonNull
  public final EditText etBeiZhu;

  @NonNull
  public final EditText etDaihuiPerson;

  @NonNull
  public final EditText etHuiYiName;

  @NonNull
  public final EditText etLinshiPerson;

  @NonNull
  public final EditText etOutAddress;

  @NonNull
  public final EditText etOutReason;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final EditText etZhiwei;

  /**
   * Three ImageView fields. As with the rest, bind requires each id to be present under the root.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * The line fields are typed as plain View, so any view class carrying these ids satisfies the
   * binding. Their numbering skips values, for example no line16 through line19 and no line22, so
   * only the ids listed here are required.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line2;

  @NonNull
  public final View line20;

  @NonNull
  public final View line21;

  @NonNull
  public final View line23;

  @NonNull
  public final View line24;

  @NonNull
  public final View line3;

  @NonNull
  public final View line30;

  @NonNull
  public final View line31;

  @NonNull
  public final View line33;

  @NonNull
  public final View line34;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * The RelativeLayout fields run from rlAccompanyPerson through rlZhiwei, and each must be a
   * RelativeLayout under the root, distinct from the root itself, which is kept in rootView.
   */
  @NonNull
  public final RelativeLayout rlAccompanyPerson;

  @NonNull
  public final RelativeLayout rlDaiHui;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlHolidayType;

  @NonNull
  public final RelativeLayout rlHuiYi;

  @NonNull
  public final RelativeLayout rlLinshi;

  @NonNull
  public final RelativeLayout rlNextUserOne;

  @NonNull
  public final RelativeLayout rlOutAddress;

  @NonNull
  public final RelativeLayout rlOutDateCount;

  @NonNull
  public final RelativeLayout rlOutPerson;

  @NonNull
  public final RelativeLayout rlOutReason;

  @NonNull
  public final RelativeLayout rlOutTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final RelativeLayout rlZhiwei;

  /**
   * The TextView fields run from here to the end. tvhuiyi keeps its lower-case spelling because
   * the field name mirrors the id name exactly.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDaihui;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHolidayType;

  @NonNull
  public final TextView tvLinshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextUserOne;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOutDateCount;

  @NonNull
  public final TextView tvOutName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZhiwei;

  @NonNull
  public final TextView tvhuiyi;

  private ActivityNewCreateHolidayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAccompanyPerson, @NonNull EditText etBeiZhu,
      @NonNull EditText etDaihuiPerson, @NonNull EditText etHuiYiName,
      @NonNull EditText etLinshiPerson, @NonNull EditText etOutAddress,
      @NonNull EditText etOutReason, @NonNull EditText etUnit, @NonNull EditText etZhiwei,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivRightIcon,
      @NonNull View line, @NonNull View line1, @NonNull View line10, @NonNull View line11,
      @NonNull View line12, @NonNull View line13, @NonNull View line14, @NonNull View line15,
      @NonNull View line2, @NonNull View line20, @NonNull View line21, @NonNull View line23,
      @NonNull View line24, @NonNull View line3, @NonNull View line30, @NonNull View line31,
      @NonNull View line33, @NonNull View line34, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull RelativeLayout rlAccompanyPerson, @NonNull RelativeLayout rlDaiHui,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlHolidayType,
      @NonNull RelativeLayout rlHuiYi, @NonNull RelativeLayout rlLinshi,
      @NonNull RelativeLayout rlNextUserOne, @NonNull RelativeLayout rlOutAddress,
      @NonNull RelativeLayout rlOutDateCount, @NonNull RelativeLayout rlOutPerson,
      @NonNull RelativeLayout rlOutReason, @NonNull RelativeLayout rlOutTime,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlUnit,
      @NonNull RelativeLayout rlZhiwei, @NonNull TextView tvAddress, @NonNull TextView tvBeizhu,
      @NonNull TextView tvDaihui, @NonNull TextView tvEndTime, @NonNull TextView tvHolidayType,
      @NonNull TextView tvLinshi, @NonNull TextView tvName, @NonNull TextView tvNextUserOne,
      @NonNull TextView tvOne, @NonNull TextView tvOutDateCount, @NonNull TextView tvOutName,
      @NonNull TextView tvPerson, @NonNull TextView tvReason, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnit,
      @NonNull TextView tvZhiwei, @NonNull TextView tvhuiyi) {
    // Plain assignments, one for each parameter. No view is read, changed or validated here.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccompanyPerson = etAccompanyPerson;
    this.etBeiZhu = etBeiZhu;
    this.etDaihuiPerson = etDaihuiPerson;
    this.etHuiYiName = etHuiYiName;
    this.etLinshiPerson = etLinshiPerson;
    this.etOutAddress = etOutAddress;
    this.etOutReason = etOutReason;
    this.etUnit = etUnit;
    this.etZhiwei = etZhiwei;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivRightIcon = ivRightIcon;
    this.line = line;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line2 = line2;
    this.line20 = line20;
    this.line21 = line21;
    this.line23 = line23;
    this.line24 = line24;
    this.line3 = line3;
    this.line30 = line30;
    this.line31 = line31;
    this.line33 = line33;
    this.line34 = line34;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.rlAccompanyPerson = rlAccompanyPerson;
    this.rlDaiHui = rlDaiHui;
    this.rlEndTime = rlEndTime;
    this.rlHolidayType = rlHolidayType;
    this.rlHuiYi = rlHuiYi;
    this.rlLinshi = rlLinshi;
    this.rlNextUserOne = rlNextUserOne;
    this.rlOutAddress = rlOutAddress;
    this.rlOutDateCount = rlOutDateCount;
    this.rlOutPerson = rlOutPerson;
    this.rlOutReason = rlOutReason;
    this.rlOutTime = rlOutTime;
    this.rlStartTime = rlStartTime;
    this.rlUnit = rlUnit;
    this.rlZhiwei = rlZhiwei;
    this.tvAddress = tvAddress;
    this.tvBeizhu = tvBeizhu;
    this.tvDaihui = tvDaihui;
    this.tvEndTime = tvEndTime;
    this.tvHolidayType = tvHolidayType;
    this.tvLinshi = tvLinshi;
    this.tvName = tvName;
    this.tvNextUserOne = tvNextUserOne;
    this.tvOne = tvOne;
    this.tvOutDateCount = tvOutDateCount;
    this.tvOutName = tvOutName;
    this.tvPerson = tvPerson;
    this.tvReason = tvReason;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvZhiwei = tvZhiwei;
    this.tvhuiyi = tvhuiyi;
  }

  /**
   * Satisfies ViewBinding. It returns the root bind received, not a new lookup, so it is the same
   * object that inflate attached to the parent when attaching was requested.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut with no parent and no attaching. Because no parent is passed, the root's layout
   * parameters are not generated from any container, so the caller must supply them if it adds the
   * root somewhere itself.
   */
  @NonNull
  public static ActivityNewCreateHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asked to attach. The parent is
    // still passed so that LayoutInflater can create layout parameters suited to it, and the root
    // view stays the value returned here, ready for bind.
    View root = inflater.inflate(R.layout.activity_new_create_holiday, parent, false);
    // Attaching happens by hand after inflation. A caller passing true must also pass a non-null
    // parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing id throws even though the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Needs a root whose subtree holds every id used below and which is itself a RelativeLayout. The
   * return sits inside the labeled block, so control reaches the code after the block only by a
   * break, which means only when some lookup returned null.
   */
  @NonNull
  public static ActivityNewCreateHolidayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup and left unchanged when the lookup succeeds. Example: if
      // btnSubmit and etAccompanyPerson are found but etBeiZhu is not, id ends as R.id.etBeiZhu
      // and no further views are looked up.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAccompanyPerson;
      EditText etAccompanyPerson = ViewBindings.findChildViewById(rootView, id);
      if (etAccompanyPerson == null) {
        break missingId;
      }

      id = R.id.etBeiZhu;
      EditText etBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeiZhu == null) {
        break missingId;
      }

      id = R.id.etDaihuiPerson;
      EditText etDaihuiPerson = ViewBindings.findChildViewById(rootView, id);
      if (etDaihuiPerson == null) {
        break missingId;
      }

      id = R.id.etHuiYiName;
      EditText etHuiYiName = ViewBindings.findChildViewById(rootView, id);
      if (etHuiYiName == null) {
        break missingId;
      }

      id = R.id.etLinshiPerson;
      EditText etLinshiPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLinshiPerson == null) {
        break missingId;
      }

      id = R.id.etOutAddress;
      EditText etOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOutAddress == null) {
        break missingId;
      }

      id = R.id.etOutReason;
      EditText etOutReason = ViewBindings.findChildViewById(rootView, id);
      if (etOutReason == null) {
        break missingId;
      }

      id = R.id.etUnit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.etZhiwei;
      EditText etZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (etZhiwei == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // The line lookups use the same pattern as the rest. Because lookups run in name order, if
      // line2 and line10 were both missing, line10 would be the one reported, since it is checked
      // first.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line20;
      View line20 = ViewBindings.findChildViewById(rootView, id);
      if (line20 == null) {
        break missingId;
      }

      id = R.id.line21;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line23;
      View line23 = ViewBindings.findChildViewById(rootView, id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line30;
      View line30 = ViewBindings.findChildViewById(rootView, id);
      if (line30 == null) {
        break missingId;
      }

      id = R.id.line31;
      View line31 = ViewBindings.findChildViewById(rootView, id);
      if (line31 == null) {
        break missingId;
      }

      id = R.id.line33;
      View line33 = ViewBindings.findChildViewById(rootView, id);
      if (line33 == null) {
        break missingId;
      }

      id = R.id.line34;
      View line34 = ViewBindings.findChildViewById(rootView, id);
      if (line34 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // From here on, each found view is assigned to a RelativeLayout variable, so the result has
      // that static type for the constructor call.
      id = R.id.rlAccompanyPerson;
      RelativeLayout rlAccompanyPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlAccompanyPerson == null) {
        break missingId;
      }

      id = R.id.rlDaiHui;
      RelativeLayout rlDaiHui = ViewBindings.findChildViewById(rootView, id);
      if (rlDaiHui == null) {
        break missingId;
      }

      id = R.id.rlEndTime;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rlHolidayType;
      RelativeLayout rlHolidayType = ViewBindings.findChildViewById(rootView, id);
      if (rlHolidayType == null) {
        break missingId;
      }

      id = R.id.rlHuiYi;
      RelativeLayout rlHuiYi = ViewBindings.findChildViewById(rootView, id);
      if (rlHuiYi == null) {
        break missingId;
      }

      id = R.id.rlLinshi;
      RelativeLayout rlLinshi = ViewBindings.findChildViewById(rootView, id);
      if (rlLinshi == null) {
        break missingId;
      }

      id = R.id.rlNextUserOne;
      RelativeLayout rlNextUserOne = ViewBindings.findChildViewById(rootView, id);
      if (rlNextUserOne == null) {
        break missingId;
      }

      id = R.id.rlOutAddress;
      RelativeLayout rlOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlOutAddress == null) {
        break missingId;
      }

      id = R.id.rlOutDateCount;
      RelativeLayout rlOutDateCount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutDateCount == null) {
        break missingId;
      }

      id = R.id.rlOutPerson;
      RelativeLayout rlOutPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlOutPerson == null) {
        break missingId;
      }

      id = R.id.rlOutReason;
      RelativeLayout rlOutReason = ViewBindings.findChildViewById(rootView, id);
      if (rlOutReason == null) {
        break missingId;
      }

      id = R.id.rlOutTime;
      RelativeLayout rlOutTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOutTime == null) {
        break missingId;
      }

      id = R.id.rlStartTime;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rlUnit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.rlZhiwei;
      RelativeLayout rlZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (rlZhiwei == null) {
        break missingId;
      }

      // The TextView lookups come after all the RelativeLayout ones, so a layout missing both an
      // rl id and a tv id reports the rl id.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBeizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tvDaihui;
      TextView tvDaihui = ViewBindings.findChildViewById(rootView, id);
      if (tvDaihui == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvHolidayType;
      TextView tvHolidayType = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayType == null) {
        break missingId;
      }

      id = R.id.tvLinshi;
      TextView tvLinshi = ViewBindings.findChildViewById(rootView, id);
      if (tvLinshi == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextUserOne;
      TextView tvNextUserOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNextUserOne == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOutDateCount;
      TextView tvOutDateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDateCount == null) {
        break missingId;
      }

      id = R.id.tvOutName;
      TextView tvOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      id = R.id.tvZhiwei;
      TextView tvZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiwei == null) {
        break missingId;
      }

      // The last required lookup. Passing it means every view field has a non-null value for the
      // constructor.
      id = R.id.tvhuiyi;
      TextView tvhuiyi = ViewBindings.findChildViewById(rootView, id);
      if (tvhuiyi == null) {
        break missingId;
      }

      // The cast on rootView happens only after all lookups succeed. A root that has every id but
      // is not a RelativeLayout therefore fails with a ClassCastException instead of the
      // missing-view error.
      return new ActivityNewCreateHolidayBinding((RelativeLayout) rootView, btnSubmit,
          etAccompanyPerson, etBeiZhu, etDaihuiPerson, etHuiYiName, etLinshiPerson, etOutAddress,
          etOutReason, etUnit, etZhiwei, ivArrow1, ivArrow2, ivRightIcon, line, line1, line10,
          line11, line12, line13, line14, line15, line2, line20, line21, line23, line24, line3,
          line30, line31, line33, line34, line4, line5, line6, line7, line8, line9,
          rlAccompanyPerson, rlDaiHui, rlEndTime, rlHolidayType, rlHuiYi, rlLinshi, rlNextUserOne,
          rlOutAddress, rlOutDateCount, rlOutPerson, rlOutReason, rlOutTime, rlStartTime, rlUnit,
          rlZhiwei, tvAddress, tvBeizhu, tvDaihui, tvEndTime, tvHolidayType, tvLinshi, tvName,
          tvNextUserOne, tvOne, tvOutDateCount, tvOutName, tvPerson, tvReason, tvStartTime, tvTime,
          tvType, tvUnit, tvZhiwei, tvhuiyi);
    }
    // Turns the numeric id into its full resource name so the error names the view.
    // getResourceName itself throws if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException. Callers that catch it learn only the first
    // missing id, never the full set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
