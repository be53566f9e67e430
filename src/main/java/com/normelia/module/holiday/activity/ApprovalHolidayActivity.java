/*
 * Screen where an approver acts on one leave request at its current workflow step. initData reads
 * the step, the request, the menu labels and the display flags from intent extras, then changeView
 * shows or hides the buttons and sets their labels. Clicks go to onWidgetClick, which leads to an
 * approval submit (doSubmit then presenter doApproval), an archive, a copy-to after picking users,
 * a common-opinion picker, or a special return. The presenter reports results through the
 * implemented view callbacks; approve, archive and return success each post close-detail and
 * refresh-list events. nextHandId and nextHandUserName can be set by the user picker, the
 * next-step lookup or the applicant lookup, and doSubmit reads whichever value was written last.
 */
package com.normelia.module.holiday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.normelia.module.common.activity.SelectUserActivity;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.AlertDialog;
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.bean.ApplyPerson;
import com.normelia.module.holiday.bean.NextStepInfo;
import com.normelia.module.holiday.params.ApproveLeaveParams;
import com.normelia.module.holiday.params.ArchiveParams;
import com.normelia.module.holiday.params.CCParams;
import com.normelia.module.holiday.params.SpecialBackParams;
import com.normelia.module.holiday.presenter.HolidayPresenter;
import com.normelia.module.holiday.util.Utils;
import com.normelia.module.holiday.view.IApprovalHolidayView;
import com.normelia.module.holiday.view.ICopyView;
import com.normelia.module.holiday.view.IGetApplyPerson;
import com.normelia.module.holiday.view.IGetNextStepView;
import com.normelia.module.holiday.view.INewCreateHolidayView;
import com.normelia.module.holiday.view.ISpecialBackView;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApprovalHolidayActivity extends WGAActivity<HolidayPresenter> implements IApprovalHolidayView, IGetNextStepView,
        INewCreateHolidayView, IGetApplyPerson, ICopyView, ISpecialBackView {

    /**
     * Keys for the intent extras exchanged with the screen that launches this activity; missing
     * extras fall back to null, false, -1 or 0 in initData.
     */
    public static final String KEY_CURRENT_STEP = "key_current_step";
    public static final String KEY_LEAVE_TYPE = "key_leave_type";
    public static final String KEY_LEAVE_ID = "key_leave_id";
    public static final String KEY_CURRENT_STEP_ID = "key_current_step_id";
    public static final String KEY_STATUS = "key_status";
    public static final String KEY_IS_SHOW_SELECT_USER = "key_IsShowSelectUser";
    public static final String KEY_IS_SHOW_LEADER_TXT_AREA = "isShowLeaderTxtArea";
    public static final String KEY_IS_SHOW_ARCHIVE_MENU = "isShowArchiveMenu";
    /**
     * Request code for the copy-recipient picker, matched in onActivityResult; it must stay
     * distinct from 888 (next-user picker) and KEY_REQUEST_OPINION.
     */
    private static final int KEY_REQUEST_CC = 291;
    public static final String KEY_AUDITOR = "key_auditor";
    public static final String KEY_MENU_AGREE_NAME = "menuAgreeName";
    public static final String KEY_MENU_NOT_AGREE_NAME = "menuNotAgreeName";
    public static final String KEY_NEXT_APP = "key_next_app";
    public static final String KEY_NEXT_APP_NAME = "key_next_app_name";

    public static final String KEY_NEXT_STEP_ID = "key_next_step_id";
    /**
     * Copied unchanged into ApproveLeaveParams by doSubmit.
     */
    private String nextStepId;

    public static final String KEY_IS_SHOW_OVER = "isShowOver";
    /**
     * When true, the archive button is shown labelled 结束 even if the archive-menu flag is false.
     */
    private boolean isShowOver;

    public static final String KEY_OP_USER_TYPE = "key_opUserType";
    private int opUserType;
    public static final String KEY_IS_SHOW_COPY = "key_is_show_copy";
    private boolean isShowCopyForMenu;
    /**
     * Request code for the common-opinion picker; its result string is read from the "result_data"
     * extra.
     */
    private static final int KEY_REQUEST_OPINION = 0x222;

    public static final String KEY_IS_QW = "key_is_qw";

    public static final String KEY_IS_BACK = "key_is_back";

    private TextView tvCurrentStep, tvNextStep, tvNextUser;

    /**
     * Its text is sent as the approval advice, and the opinion picker can overwrite it.
     */
    private EditText etBeiZhu;

    private Button btnPass, btnReject, btnArchive, btnCC, btnLeaderBack;

    private LinearLayout btnOpinion;

    private LinearLayout llNextUser;
    private LinearLayout llOpinion;
    private LinearLayout llNext;
    private TextView tvHolidayType;

    private String leaveId;

    private String currentStepId;

    /**
     * Holds the first entry of the next-step lookup; its step ID and operator type decide which
     * follow-up lookup runs.
     */
    private NextStepInfo nextStepInfo;

    /**
     * Empty until a handler is picked or looked up; while empty, doSubmit sends nextApp and
     * nextAppName instead.
     */
    private String nextHandId = "", nextHandUserName = "";

    /**
     * Fallback next handler taken from the intent, used only when nextHandId is empty.
     */
    private String nextApp, nextAppName;

    /**
     * 0 until a button is pressed; the pass button sets 1 and the reject button sets 2 before any
     * dialog opens, so the confirmed submit carries the value of the button that was pressed.
     */
    private int approveStatus = 0;

    private int status;
    private String holidayType;

    private boolean isShowSelectUser;
    private boolean isShowLeaderTxtArea; //是否显示领导意见文本域
    private boolean isShowArchiveMenu; //是否显示存档菜单
    /**
     * Only changes the confirmation message on the first step.
     */
    private boolean isFromQw;
    private boolean isBack;
    private String menuAgreeName;
    private String menuNotAgreeName;
    TextView tvNextRange;

    private int nextApplyDeptId;

    private int auditor = 0;
    /**
     * Kept in a field so that the negative-button listener can dismiss the same dialog instance.
     */
    private AlertDialog alertDialog;

    /**
     * When currentStepId equals this value, pressing pass first shows a confirmation dialog; at
     * any other step it submits at once.
     */
    private static final String FIRST_STEP_ID = "30b26969-e844-4532-bc91-9f559a6277c7";  //第一步的步骤id

    private String lastStepId = "00000000-0000-0000-0000-000000000000";  //下一步为此步骤id时隐藏下一步信息


    @Override
    public int intiLayout() {
        return R.layout.activity_approval_holiday;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        tvCurrentStep = findViewById(R.id.tvCurrentStep);
        tvNextStep = findViewById(R.id.tvNextStep);
        tvNextUser = findViewById(R.id.tvNextUser);

        etBeiZhu = findViewById(R.id.etBeiZhu);

        btnPass = findViewById(R.id.btnPass);
        btnReject = findViewById(R.id.btnReject);
        btnArchive = findViewById(R.id.btnArchive);
        btnCC = findViewById(R.id.btnCC);
        tvHolidayType = findViewById(R.id.tvHolidayType);
        llNext = findViewById(R.id.llNext);
        llNextUser = findViewById(R.id.llNextUser);
        llOpinion = findViewById(R.id.llOpinion);
        tvNextRange = findViewById(R.id.tvNextRange);
        btnOpinion = findViewById(R.id.btnOpinion);
        btnLeaderBack = findViewById(R.id.btnLeaderBack);
        // The activity itself is the listener for these six views; tvNextUser gets the listener
        // only in changeView, and only when user selection is allowed.
        btnPass.setOnClickListener(this);
        btnReject.setOnClickListener(this);
        btnArchive.setOnClickListener(this);
        btnCC.setOnClickListener(this);
        btnOpinion.setOnClickListener(this);
        btnLeaderBack.setOnClickListener(this);
    }

    @Override
    public void initData() {


        setTitle("请休假审批");

        // The presenter must exist before changeView runs, because the click handlers and
        // callbacks below call it.
        mPresenter = new HolidayPresenter(this);

        // Each extra is read once here; later clicks and callbacks use these fields instead of the
        // intent.
        String currentStep = getIntent().getStringExtra(KEY_CURRENT_STEP);
        holidayType = getIntent().getStringExtra(KEY_LEAVE_TYPE);
        leaveId = getIntent().getStringExtra(KEY_LEAVE_ID);
        currentStepId = getIntent().getStringExtra(KEY_CURRENT_STEP_ID);
        status = getIntent().getIntExtra(KEY_STATUS, -1);
        isShowSelectUser = getIntent().getBooleanExtra(KEY_IS_SHOW_SELECT_USER, false);
        isShowLeaderTxtArea = getIntent().getBooleanExtra(KEY_IS_SHOW_LEADER_TXT_AREA, false);
        isShowArchiveMenu = getIntent().getBooleanExtra(KEY_IS_SHOW_ARCHIVE_MENU, false);
        menuAgreeName = getIntent().getStringExtra(KEY_MENU_AGREE_NAME);
        menuNotAgreeName = getIntent().getStringExtra(KEY_MENU_NOT_AGREE_NAME);
        nextApp = getIntent().getStringExtra(KEY_NEXT_APP);
        nextAppName = getIntent().getStringExtra(KEY_NEXT_APP_NAME);

        nextStepId = getIntent().getStringExtra(KEY_NEXT_STEP_ID);
        isShowOver = getIntent().getBooleanExtra(KEY_IS_SHOW_OVER, false);
        opUserType = getIntent().getIntExtra(KEY_OP_USER_TYPE, 0);
        isShowCopyForMenu = getIntent().getBooleanExtra(KEY_IS_SHOW_COPY, false);
        isFromQw = getIntent().getBooleanExtra(KEY_IS_QW, false);
        isBack = getIntent().getBooleanExtra(KEY_IS_BACK, false);
        tvCurrentStep.setText(currentStep);

        // KEY_LEAVE_TYPE must be supplied, because setHolidayType calls equals on it.
        setHolidayType(holidayType);

        changeView(holidayType);


    }


    /**
     * 根据请休假类型设置页面
     */
    private void changeView(String holidayType) {
        // Without selection rights, the row is left without a click listener and its compound
        // drawables are cleared.
        if (isShowSelectUser) {

            tvNextUser.setOnClickListener(this);
        } else {
            tvNextUser.setCompoundDrawables(null, null, null, null);
        }
        if (isShowLeaderTxtArea) {
            llOpinion.setVisibility(View.VISIBLE);
        } else {
            llOpinion.setVisibility(View.GONE);
        }

        //存档菜单
        if (isShowArchiveMenu || isShowOver) {
            //结束按钮
            if (isShowOver) {
                // With both flags true, isShowOver decides the label (结束); with either label the
                // button runs doArchive.
                btnArchive.setText("结束");
            } else {
                btnArchive.setText("存档");
            }
            btnArchive.setVisibility(View.VISIBLE);
        } else {
            btnArchive.setVisibility(View.GONE);
        }

        //不同意
        btnReject.setText(menuNotAgreeName == null ? "" : menuNotAgreeName);
        // The reject button exists only if the caller passes a non-empty label; with a null label
        // it gets an empty text and is hidden.
        btnReject.setVisibility(menuNotAgreeName == null || menuNotAgreeName.isEmpty() ? View.GONE : View.VISIBLE);

        //同意
        btnPass.setText(menuAgreeName == null || menuAgreeName.isEmpty() ? "提交" : menuAgreeName);
        // The pass label falls back to 提交 when no agree label is given, but isBack hides the
        // button whatever its label is.
        if (isBack) {
            btnPass.setVisibility(View.GONE);
        } else {
            btnPass.setVisibility(View.VISIBLE);
        }
    }

    private void setHolidayType(String holidayType) {
        // Any other type code leaves the label with its layout text.
        if (holidayType.equals("QSBBD")) {
            tvHolidayType.setText("领导干部外出请示报备单");
        } else if (holidayType.equals("LDGBHY")) {
            tvHolidayType.setText("领导干部会议、活动请假报批单");
        }
    }


    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        // Single-user picker (select type 1) scoped to the logged-in user's department; the result
        // comes back under request code 888.
        if (v.getId() == R.id.tvNextUser) { //选择下一步人
            Intent it = new Intent(this, SelectUserActivity.class);
            it.putExtra("key_dept_id", ConfigUtils.getUser().getDeptId());
            it.putExtra("key_select_type", 1);
            startActivityForResult(it, 888);
        } else if (v.getId() == R.id.btnPass) {//同意
            approveStatus = 1;
            // At the first step the message is 确定同意吗？ when isFromQw is set; otherwise it names
            // nextAppName, e.g. a name of "X" gives 确定要提交给X审批吗？.
            if (FIRST_STEP_ID.equals(currentStepId)) {

                String sb = isFromQw ? "确定同意吗？" : "确定要提交给" + nextAppName + "审批吗？";
                alertDialog = new AlertDialog(this).builder();
                alertDialog.setMsg(sb);
                alertDialog.setTitle("提示");
                alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the button's current label as the operation name.
                        doPassOrReject(btnPass.getText().toString());
                    }
                });
                alertDialog.show();

            } else {
                doPassOrReject(btnPass.getText().toString());
            }

        } else if (v.getId() == R.id.btnReject) {//不同意
            // Rejecting always goes through the non-cancelable confirmation in showConfirmDialog.
            approveStatus = 2;
            showConfirmDialog(btnReject.getText().toString());
        } else if (v.getId() == R.id.btnArchive) {//存档
            doArchive();
        } else if (v.getId() == R.id.btnCC) { //抄送
            // Picker in select type 2, whose result onActivityResult parses as a list of users.
            Intent it = new Intent(this, SelectUserActivity.class);
            it.putExtra("key_dept_id", ConfigUtils.getUser().getDeptId());
            it.putExtra("key_select_type", 2);
            startActivityForResult(it, KEY_REQUEST_CC);
        } else if (v.getId() == R.id.btnOpinion) { //常用意见
            DefaultOpinionMainActivity.Companion.start(this, KEY_REQUEST_OPINION);
        } else if (v.getId() == R.id.btnLeaderBack) { //特殊退回
            // The special return sends only the leave ID and the current step ID; the remark text
            // and the next handler are not included.
            new AlertDialog(this).builder().setMsg("确定退回吗?").setCancelable(false).setPositiveButton("确定", view -> {
                SpecialBackParams params = new SpecialBackParams(leaveId, currentStepId);
                mPresenter.specialBack(params);
            }).setNegativeButton("取消", view -> {
                // 什么都不做
            }).show();
        }
    }

    /**
     * Archives the request at the current step, with the logged-in user as handler.
     */
    private void doArchive() {
        ArchiveParams params = new ArchiveParams();
        params.setLeaveId(leaveId);
        params.setHandId(ConfigUtils.getUser().getUserGuid());
        params.setNowStepId(currentStepId);
        mPresenter.archive(params);
    }


    /**
     * 显示确认退回的对话框
     */
    private void showConfirmDialog(String curOp) {
        // Not cancelable, so only the two buttons can close it, and only 确定 continues to the
        // submit.
        new AlertDialog(this).builder().setMsg("确定退回吗?").setCancelable(false).setPositiveButton("确定", view -> {
            doPassOrReject(curOp);
        }).setNegativeButton("取消", view -> {
            // 什么都不做
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without any state change; on RESULT_OK the data intent is
        // assumed to be present.
        if (resultCode == RESULT_OK) {
            if (requestCode == 888) { //选择下一步人
                // The single-user picker returns one JSON object; its ID and name go through
                // setNextUser.
                ContactsDeptUser nextUser = JSON.parseObject(data.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser.class);
                setNextUser(nextUser.getUserGuid(), nextUser.getName());
            } else if (requestCode == KEY_REQUEST_CC) { //抄送人
                List<ContactsDeptUser> copyList = JSON.parseArray(data.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser.class);
                // An empty selection shows a toast and sends no request; otherwise the user IDs
                // are joined into one string by userList2IdString.
                if (copyList.isEmpty()) {
                    toastShort("未选择抄送人员");
                    return;
                }
                CCParams params = new CCParams(leaveId, holidayType, Utils.INSTANCE.userList2IdString(copyList));
                mPresenter.copyFor(params);
            } else if (requestCode == KEY_REQUEST_OPINION) { //常用意见
                String opinion = data.getStringExtra("result_data");
                // A null opinion leaves the remark unchanged; otherwise the remark is replaced and
                // the cursor moved to its end.
                if (opinion != null) {
                    etBeiZhu.setText(opinion);
                    etBeiZhu.setSelection(etBeiZhu.getText().length());
                }
            }
        }
    }

    /**
     * 设置下一步人 id 和 name，必要时截取字符串
     */
    private void setNextUser(String id, String name) {
        // Only the part before the first hyphen is kept for submission, while the label shows the
        // full name: "X-Y-Z" stores "X" and displays "X-Y-Z".
        nextHandId = id;
        // 姓名包含“-”，则截取其前面的部分
        if (name.contains("-")) {
            nextHandUserName = name.substring(0, name.indexOf("-"));
        } else {
            nextHandUserName = name;
        }
        tvNextUser.setText(name);
    }

    /**
     * 同意或退回
     */
    private void doPassOrReject(String curOp) {
        // Agree and reject share one submit path; approveStatus alone tells them apart.
        doSubmit(curOp);
    }

    /**
     * 提交审批
     */
    private void doSubmit(String curOp) {
        // The next step comes from the intent extras, so the caller must supply KEY_NEXT_STEP_ID.
        // The next handler is the chosen or preset one, else KEY_NEXT_APP and KEY_NEXT_APP_NAME.
        ApproveLeaveParams approveLeaveParams = new ApproveLeaveParams();


        // Built from the current field values at submit time, so a handler chosen after the dialog
        // opened is still used.
        approveLeaveParams.setLeaveId(leaveId);
        approveLeaveParams.setApproveStatus(approveStatus);
        approveLeaveParams.setApproveAdvice(etBeiZhu.getText().toString());
        approveLeaveParams.setCurrentStepId(currentStepId);
        approveLeaveParams.setNextStepId(nextStepId);
        // TextUtils.isEmpty treats null and "" the same; e.g. with no picked or looked-up handler,
        // nextApp and nextAppName are sent.
        boolean hasNextHand = !TextUtils.isEmpty(nextHandId);
        approveLeaveParams.setNextHandId(hasNextHand ? nextHandId : nextApp);
        approveLeaveParams.setNextHandUserName(hasNextHand ? nextHandUserName : nextAppName);
        Logger.i(approveLeaveParams.toString());
        mPresenter.doApproval(approveLeaveParams);

    }

    @Override
    public void onGetNextStepSuccess(List<NextStepInfo> result) {
        // A null or empty result changes nothing on screen.
        if (result != null && result.size() > 0) {
            nextStepInfo = result.get(0);
            // Hiding the next-step block does not stop the method; the step name and the follow-up
            // lookup still run.
            if (nextStepInfo.getStepID().equals(lastStepId)) {
                llNext.setVisibility(View.GONE);
            }

            tvNextStep.setText(result.get(0).getStepName());
            tvNextRange.setText("下一步办理人");
            // A preset handler is applied only when both its ID and its name are non-empty, and it
            // replaces any handler picked earlier.
            if (!TextUtils.isEmpty(result.get(0).getOpUserGuid()) && !TextUtils.isEmpty(result.get(0).getOpUserName())) {
                setNextUser(result.get(0).getOpUserGuid(), result.get(0).getOpUserName());
            }


            // Operator type 3 hides the handler row and fills the handler from the applicant
            // lookup; any other type shows the row and first requests the submitting department
            // ID.
            if (nextStepInfo.getOpUserType() == 3) {
                // 不需要选择下一步的办理人
                llNextUser.setVisibility(View.GONE);
                mPresenter.getApplyPerson(leaveId);
            } else {
                llNextUser.setVisibility(View.VISIBLE);
                // 先获取呈送单位 id
                mPresenter.getGetNextApplyDeptId(ConfigUtils.getUser().getUserGuid(), nextStepInfo.getStepID(), "ignore");
            }
        }
    }

    @Override
    public void onGetNextStepFailed() {
        toastShort("下一步办理人ID获取失败，请退出重试");
    }

    @Override
    public void onNewHolidaySuccess() {

    }



    @Override
    public void onGetNextApplyDeptIdSuccess(int deptId, String deptName) {
        // Stored for later use; it does not change the screen.
        nextApplyDeptId = deptId;
    }

    @Override
    public void onApprovalSuccess() {
        // The events go out before finish, so listening screens close the detail view and refresh
        // the list while this one closes.
        toastShort("操作成功");
        EventBus.getDefault().post(new MainEvent<>(MainEvent.HOLIDAY_CLOSE_HOLIDAY_DETAIL));
        EventBus.getDefault().post(new MainEvent<>(MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST));
        finish();
    }

    @Override
    public void onArchiveSuccess() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.HOLIDAY_CLOSE_HOLIDAY_DETAIL));
        EventBus.getDefault().post(new MainEvent<>(MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST));
        // Posts the same two events as an approval, then shows the prompt with true; copy success
        // passes false and posts no events.
        showSuccessPrompt("操作成功", true);
    }

    @Override
    public void updateSuccess(String curOp) {
        // Runs the submit again with the current field values.
        doSubmit(curOp);
    }


    private void onCheckStepIsAuditor(Integer status) {
        if (status == 4 || status == 5) {
            llNextUser.setVisibility(View.VISIBLE);
        } else {
            llNextUser.setVisibility(View.GONE);
        }
    }

    private void resetButton(int status) {
        if (status == -3) {
            btnPass.setVisibility(View.GONE);
            btnReject.setVisibility(View.VISIBLE);
            btnReject.setText("确认退回");
        } else if (status == 3) {
            btnReject.setVisibility(View.GONE);
            btnPass.setVisibility(View.VISIBLE);
            btnPass.setText("确认同意");
        }
    }

    @Override
    public void onGetApplyPerson(ApplyPerson person) {
        // Overwrites any picked handler without updating tvNextUser, so the label may not match
        // the handler that gets submitted.
        nextHandId = person.getHandId();
        nextHandUserName = person.getHandUserName();

    }

    @Override
    public void onCopySuccess() {
        // Copying to others does not close the screen's flow, so no list refresh or detail-close
        // events are posted.
        showSuccessPrompt("抄送成功", false);
    }


    @Override
    public void onBackSuccess() {
        // Same event pair as approval and archive, so the detail screen closes and the list
        // reloads after a return.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.HOLIDAY_CLOSE_HOLIDAY_DETAIL));
        EventBus.getDefault().post(new MainEvent<>(MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST));
        showSuccessPrompt("退回成功", true);
    }
}
