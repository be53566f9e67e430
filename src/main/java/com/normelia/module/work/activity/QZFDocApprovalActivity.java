/*
 * Shows an approval screen for one document and submits the user's agree or disagree decision. The
 * document arrives as JSON in the doc_info extra. parseIntent turns it into a QZFDocDetail and
 * fills the current step, the next step and its default handler. doAgree builds a QZFSubmitParams
 * from that document plus the typed opinion and hands it to WorkPresenter. The presenter answers
 * through the view callbacks, which broadcast MainEvent codes on EventBus, set RESULT_OK and show
 * a prompt. initView must run before initData, because parseIntent writes into the views that
 * initView looks up.
 */
package com.normelia.module.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.LeeContactsView;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.Opinion;
import com.normelia.module.work.entity.RecordInfo;
import com.normelia.module.work.entity.VoiceAttachInfo;
import com.normelia.module.work.model.QZFDocDetail;
import com.normelia.module.work.param.QZFSubmitParams;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IBackView;
import com.normelia.module.work.view.IDocApprovalView;
import com.normelia.module.work.view.IOldOpinionView;
import com.normelia.module.work.view.IOpinionView;
import com.normelia.module.work.view.ISaveDocView;
import com.normelia.module.complaint.voice.AudioRecordButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view interfaces so WorkPresenter can report results back to this
 * screen, and the record button's listener to drive the ripple animation.
 */
public class QZFDocApprovalActivity extends WGAActivity<WorkPresenter> implements AudioRecordButton.AudioRecordFinishListener, IDocApprovalView, IOpinionView, ISaveDocView, IOldOpinionView, IBackView {

    private Button btnCommit;
    private Button btnRetroactive;
    private Button btnGuidang;
    private Button btnReject;
    private RelativeLayout rlOpinions;
    private RecyclerView rvOpinion;

    private FrameLayout frOpinions;
    private RelativeLayout rlNextUser;
    private RelativeLayout rlNextStep;
    private LeeContactsView lcvNextUser;
    private ImageView ivArrow;
    private EditText etApprovalContent;
    private TextView tvOpinion;
    private TextView tvCommit;
    private TextView tvOpinionKey;
    private LinearLayout llHead;

    private ImageView iv1;
    private ImageView iv2;
    private LinearLayout llBtn;
    private Button btnAgree;
    private Button btnDisAgree;
    private RecyclerView rcvVoiceItem;

    /**
     * Null until parseIntent succeeds; doAgree reads both of its steps from here at submit time.
     */
    private QZFDocDetail docInfo;
    /**
     * Holds the document's next step when one exists, otherwise stays null.
     */
    private QZFDocDetail.StepsBean workFlowStep;
    private TextView tvCurrentStep;
    private ImageView ivNextStep;
    private ImageView ivNextUser;
    private TextView tvNextStep;
    private TextView tvEmptyOpinion;
    private LinearLayout llInstructions;
    private RelativeLayout rlVoice;
    /**
     * Reset to an empty string at the start of every doAgree call.
     */
    private String voiceAttachId;
    private RecordInfo recordInfo;
    private EditText etReason;
    private AudioRecordButton audioRecordButton;
    /**
     * Set to true by every initOpinion call, even when the opinion list is empty.
     */
    private boolean hasOpinions;
    /**
     * Comes from the docId extra and is copied into the submit params only when non-empty.
     */
    private String docId;
    /**
     * Created in initData only after parseIntent succeeds; doAgree submits through this instance,
     * separate from the inherited mPresenter.
     */
    private WorkPresenter presenter;

    public static final String DOC_INFO = "doc_info";
    public static final String STEP_INFO = "step_info";
    public static final String DOC_ID = "docId";

    /**
     * Extra key read from the result of the preset-opinion request in onActivityResult.
     */
    public static String KEY_SELECTED_OPINION = "key_selected_opinion";

    private PopupMenu popupMenu;
    private boolean isFirstSetSpeaker = true;
    private List<VoiceAttachInfo> voiceAttachInfos = new ArrayList<>();
    private List<RecordInfo> recordInfos = new ArrayList<>();
    /**
     * Only this request code is handled in onActivityResult.
     */
    private int REQUEST_PREINSTALL_OPINION_CODE = 101;
    private int REQUEST_SETTING_WORK_FLOW = 102;

    /**
     * Created at field initialisation, so it posts to the thread that builds the activity. Message
     * 123 starts both ripple rings and 321 clears them.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 123:
                    setAnim1();
                    setAnim2();
                    break;
                case 321:
                    iv1.clearAnimation();
                    iv2.clearAnimation();
                    break;
            }
        }
    };

    String writeFields = "";

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_doc_approval;
    }

    @Override
    public void initView(Bundle bundle) {
        tvCurrentStep = findViewById(R.id.tvCurrentStep);
        ivNextStep = findViewById(R.id.ivNextStep);
        ivNextUser = findViewById(R.id.ivNextUser);
        tvNextStep = findViewById(R.id.tvNextStep);
        lcvNextUser = findViewById(R.id.lcvNextUser);
        rlNextStep = findViewById(R.id.rlNextStep);
        rlNextUser = findViewById(R.id.rlNextUser);
        tvCommit = findViewById(R.id.tvCommit);
        tvOpinionKey = findViewById(R.id.tvOpinionKey);
        btnCommit = findViewById(R.id.btnCommit);
        btnRetroactive = findViewById(R.id.btnRetroactive);
        tvOpinion = findViewById(R.id.tvOpinion);
        btnGuidang = findViewById(R.id.btnGuidang);
        etApprovalContent = findViewById(R.id.etApprovalContent);
        etReason = findViewById(R.id.etReason);
        audioRecordButton = findViewById(R.id.audioRecordButton);
        rlOpinions = findViewById(R.id.rlOpinions);
        rvOpinion = findViewById(R.id.rvOpinion);
        frOpinions = findViewById(R.id.frOpinions);
        tvEmptyOpinion = findViewById(R.id.tvEmptyOpinion);
        ivArrow = findViewById(R.id.ivArrow);
        llHead = findViewById(R.id.llHead);
        iv1 = findViewById(R.id.iv_wave_1);
        iv2 = findViewById(R.id.iv_wave_2);
        llBtn = findViewById(R.id.llBtn);
        llInstructions = findViewById(R.id.llInstructions);
        btnAgree = findViewById(R.id.btnAgree);
        btnDisAgree = findViewById(R.id.btnDisagree);
        rcvVoiceItem = findViewById(R.id.rcvVoiceItem);
        rlVoice = findViewById(R.id.rlVoice);

        btnGuidang.setOnClickListener(this);
        btnReject = findViewById(R.id.btnReject);
        btnReject.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("审批");
        // When the intent carries no usable document or no current step, initData stops here. No
        // presenter is created and agree and disagree get no listeners, so they do nothing.
        if (!parseIntent()) {
            return;
        }
        presenter = new WorkPresenter(this);

        audioRecordButton.setAudioRecordFinishListener(this);

        rlNextUser.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        tvOpinion.setOnClickListener(this);
        rlNextStep.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
        btnRetroactive.setOnClickListener(this);
        btnDisAgree.setOnClickListener(this);
        mPresenter = new WorkPresenter(this);

        // rcvVoiceItem gets a vertical layout manager here.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvVoiceItem.setLayoutManager(manager);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. On denial the user is told that voice approval
        // is unavailable.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            toastShort("您拒绝了录音权限，将无法使用语音审批功能");
        }
    }

    private boolean parseIntent() {

        String docInfoStr = getIntent().getStringExtra(DOC_INFO);
        docId = getIntent().getStringExtra(DOC_ID);
        // A null result, or a document without a current step, makes parseIntent return false.
        docInfo = JSON.parseObject(docInfoStr, QZFDocDetail.class);

        if (docInfo == null || docInfo.getNowStep() == null) {
            return false;
        }
        tvCurrentStep.setText(docInfo.getNowStep().getStepName());
        List<String> userNames = new ArrayList<>();
        List<Integer> userIds = new ArrayList<>();

        // Shows the opinion area. OpinionsVisibility also always hides ivArrow and tvOpinion.
        OpinionsVisibility(true);

        // The next step and next handler come fixed from the document, so both rows are disabled
        // and hidden. Only the agree and disagree bar is shown.
        rlNextStep.setEnabled(false);
        rlNextUser.setEnabled(false);
        rlNextStep.setVisibility(View.GONE);
        rlNextUser.setVisibility(View.GONE);
        llBtn.setVisibility(View.VISIBLE);

        // At most one name and one id are added: the next step's default user.
        if (docInfo.getNextStep() != null) {
            userNames.add(docInfo.getNextStep().getDefaultUserName());
            userIds.add(docInfo.getNextStep().getDefaultUserId());
            tvNextStep.setText(docInfo.getNextStep().getStepName());
            workFlowStep = docInfo.getNextStep();
        }

        // Pairs names with ids up to the shorter list. With a next step both lists hold 1 entry,
        // giving one "person" entry. Without one, the length is 0 and an empty list is passed to
        // lcvNextUser.
        int length = Math.min(userIds.size(), userNames.size());
        List<ContactsDeptUser> contactsDeptUsers = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
            contactsDeptUser.setType("person");
            contactsDeptUser.setUserId(userIds.get(i));
            contactsDeptUser.setName(userNames.get(i));
            contactsDeptUsers.add(contactsDeptUser);
        }

        lcvNextUser.addUserList(contactsDeptUsers);
        return true;
    }

    @Override
    public void onWidgetClick(View view) {
        if (view.getId() == R.id.rlNextUser) {
            List<ContactsDeptUser> userList = lcvNextUser.getDeptUsers();
            // The selector wants ids as strings, so a userId of 42 becomes "42". The chosen users
            // come back through onEventMainThread.
            List<String> selectedId = userList.stream().map(m -> m.getUserId() + "").collect(Collectors.toList());
            DeptSelectedActivity.startActivity(this, ConfigUtils.getUser().getDeptId(), selectedId, userList, new ArrayList(), new ArrayList(), false);
        }
        if (view.getId() == R.id.btnAgree) {
            doAgree(true);
        } else if (view.getId() == R.id.btnDisagree) {
            doAgree(false);
        }


    }

    /**
     * The next handler sent is the next step's default user taken from docInfo, not whatever
     * lcvNextUser currently shows.
     */
    private void doAgree(boolean isAgree) {
        voiceAttachId = "";

        QZFSubmitParams qzfSubmitParams = new QZFSubmitParams();
        if (!StringUtils.isEmpty(docId)) {
            qzfSubmitParams.setId(docId);
        }
        if (docInfo.getNowStep() != null) {
            qzfSubmitParams.setNowStepId(docInfo.getNowStep().getId());
        }
        qzfSubmitParams.setUserId(ConfigUtils.getUserId());
        qzfSubmitParams.setAgree(isAgree);
        if (docInfo.getNextStep() != null) {
            qzfSubmitParams.setNextStepId(docInfo.getNextStep().getId());
            qzfSubmitParams.setNextUserId(docInfo.getNextStep().getDefaultUserId());
        }


        // The typed opinion is trimmed, so "  ok " is sent as "ok". When nothing is typed, the
        // pressed button's label plus "。" is sent, so a label "X" becomes "X。".
        if (TextUtils.isEmpty(etApprovalContent.getText().toString().trim())) {
            qzfSubmitParams.setOpinion((isAgree ? btnAgree.getText().toString() : btnDisAgree.getText().toString()) + "。");
        } else {
            qzfSubmitParams.setOpinion(etApprovalContent.getText().toString().trim());
        }

        // The outcome arrives later through the presenter's calls to the view callbacks below.
        presenter.submit(qzfSubmitParams);
    }

    // 按下录音按钮
    @Override
    public void onActionDown() {
        // 0.5s 后开始波纹动画
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(123);
            }
        }, 500);
    }

    // 松开录音按钮，停止波纹动画
    @Override
    public void onActionUp() {
        // Message 321 clears the animations on both wave images.
        handler.sendEmptyMessage(321);
    }

    @Override
    public void onCancelVoice() {
    }

    @Override
    public void onStateVoice() {
    }

    @Override
    public void onRecordFinish(float time, String path) {

    }

    @Override
    public void onTimeShort() {
        // Called when a recording is too short to keep.
        toastShort("录音时间太短");
    }

    @Override
    public void finishView() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        setResult(Activity.RESULT_OK);
        setCommitIsEnable(true);
        showSuccessPrompt("提交成功", true);
    }

    @Override
    public void onSubmitFailed() {
        setCommitIsEnable(true);
    }

    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        setResult(Activity.RESULT_OK);
        showSuccessPrompt("操作成功", true);
    }

    @Override
    public void onReissueSuccess() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        setResult(Activity.RESULT_OK);
        showSuccessPrompt("操作成功", true);

    }

    @Override
    public void getOpinions(List<Opinion> opinions) {
        initOpinion(opinions);
    }

    @Override
    public void doBackSuccess() {
        showSuccessPrompt("退回成功", true);
        EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_BACK_SUCCESS));
    }

    private void setAnim1() {
        // Inner ring: scales from 1.0 to 1.8 around its centre while fading from 1.0 to 0.5,
        // restarting forever.
        AnimationSet set1 = new AnimationSet(false);
        ScaleAnimation animation1 = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.5f);
        animation1.setDuration(800);
        animation1.setRepeatMode(Animation.RESTART);
        animation1.setRepeatCount(Animation.INFINITE);
        alphaAnimation1.setRepeatCount(Animation.INFINITE);
        alphaAnimation1.setRepeatMode(Animation.RESTART);
        // The set's 800 ms duration is pushed to its children, which gives the alpha animation its
        // length, since it sets none itself.
        set1.setDuration(800);
        set1.addAnimation(animation1);
        set1.addAnimation(alphaAnimation1);
        iv1.startAnimation(set1);
    }


    private void setAnim2() {
        // Outer ring: starts where the inner ring ends (scale 1.8, alpha 0.5) and grows to 3.0
        // while fading to 0.1, so the two rings form one continuous wave.
        AnimationSet set2 = new AnimationSet(false);
        ScaleAnimation animation2 = new ScaleAnimation(1.8f, 3.0f, 1.8f, 3.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.5f, 0.1f);
        animation2.setDuration(800);
        animation2.setRepeatMode(Animation.RESTART);
        animation2.setRepeatCount(Animation.INFINITE);
        alphaAnimation2.setRepeatCount(Animation.INFINITE);
        alphaAnimation2.setRepeatMode(Animation.RESTART);
        set2.setDuration(800);
        set2.addAnimation(animation2);
        set2.addAnimation(alphaAnimation2);
        iv2.startAnimation(set2);
    }

    /**
     * Needs a non-empty next-step label and at least one user in lcvNextUser, and shows a toast
     * naming the first check that fails.
     */
    private boolean validate() {
        if (tvNextStep.getText().toString().isEmpty()) {
            toastShort("请选择下一步流程");
            return false;
        }
        List<ContactsDeptUser> users = lcvNextUser.getUserInfos();
        if (users == null || users.size() == 0) {
            toastShort("请选择下一步办理人");
            return false;
        }
        return true;
    }


    @Override
    public void savDocSuccess(Map<String, Object> map) {

    }

    @Override
    public void onGetOldOpinionFailed() {
        setCommitIsEnable(true);
    }

    // 设置提交按钮的可用性
    private void setCommitIsEnable(boolean isEnable) {
        btnCommit.setEnabled(isEnable);
    }

    private String createOpinion(String opinion) {
        // An empty or null opinion gives "". Otherwise the result is the current time, a space,
        // the user's departments, "：" and the opinion, such as "<now> <depts>：ok".
        if (StringUtils.isEmpty(opinion)) return "";
        return String.format("%s %s：%s", TimeUtils.getNowString(),
                ConfigUtils.getUser().getPersonDeparts(),
                opinion);
    }

    @Override
    public void onSaveFailed() {
        setCommitIsEnable(true);
    }

    /**
     * Pivot is set to the view's centre using integer division, so a width of 25 gives pivot 12.
     */
    private void rotation(View view, int degree) {
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);
        view.setRotation(degree);
    }

    ////////////////////////////意见///////////////////////////////////////////


    CommAdapter<Opinion> opinionAdapter;

    private void initOpinion(List<Opinion> opinions) {

        // Animates the header's layout change caused by the visibility switches below.
        TransitionManager.beginDelayedTransition(llHead, new AutoTransition());
        hasOpinions = true;

        // With no opinions only the empty hint is shown; no adapter is built and frOpinions keeps
        // its current visibility.
        if (opinions == null || opinions.size() == 0) {
            tvEmptyOpinion.setVisibility(View.VISIBLE);
            return;
        }

        tvEmptyOpinion.setVisibility(View.GONE);

        // A new adapter is built on every call and replaces any earlier one on rvOpinion.
        opinionAdapter = new CommAdapter<Opinion>(mActivity, R.layout.work_recycle_item_opinion, opinions) {
            @Override
            public void convert(ViewHolder holder, Opinion opinion, int position) {
                super.convert(holder, opinion, position);
                holder.setText(R.id.tvName, opinion.getOpinion())
                        .setImageResource(R.id.ivCheck, opinion.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                Opinion opinion = getItem(position);
                opinion.setChecked(!opinion.isChecked());

                opinionAdapter.updateItem(position, opinion);

                onOpinionClick(opinion);
            }
        };

        ConfigUtils.configRecycleView(rvOpinion, false, true);
        rvOpinion.setAdapter(opinionAdapter);

        frOpinions.setVisibility(View.VISIBLE);
    }


    @Override
    public void getOldOpinion(JSONObject jsonObject) {

    }

    @Override
    public void setVoiceFileId(VoiceAttachInfo voiceFileId) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PREINSTALL_OPINION_CODE) {
            String result = data.getStringExtra(KEY_SELECTED_OPINION);
            if (!TextUtils.isEmpty(result)) {
                // The literal 签名 is replaced by the user's C_Name in the opinion box. etReason
                // always receives the raw result, even when it is empty.
                if (result.equals("签名")) {
                    etApprovalContent.setText(ConfigUtils.getUser().getC_Name());
                } else {
                    etApprovalContent.setText(result);
                }
            }
            etReason.setText(result);
        }
    }

    private void oldOpinion() {

    }

    /**
     * Keeps both text boxes in step with the checked presets.
     */
    private void onOpinionClick(Opinion opinion) {
        String oldOpinion = etApprovalContent.getText().toString();
        String beforeOpinion = etReason.getText().toString();
        String newOpinion, beforeOpinionNew;
        // Checking appends the preset text directly, with no separator.
        if (opinion.isChecked()) {
            // 选中，添加至意见
            newOpinion = oldOpinion + opinion.getOpinion();
            beforeOpinionNew = beforeOpinion + opinion.getOpinion();
        } else {
            // 取消，从意见剔除
            newOpinion = oldOpinion.replace(opinion.getOpinion(), "");
            beforeOpinionNew = beforeOpinion.replace(opinion.getOpinion(), "");
        }

        etApprovalContent.setText(newOpinion);
        // Moves the caret to the end so typing continues after the inserted text.
        etApprovalContent.setSelection(newOpinion.length());
        etReason.setText(beforeOpinionNew);
        etReason.setSelection(beforeOpinionNew.length());
    }

    /**
     * true shows the opinion container, the list frame and the opinion box; false hides them.
     * ivArrow and tvOpinion are hidden in both cases.
     */
    private void OpinionsVisibility(boolean visibility) {
        int visible = visibility ? View.VISIBLE : View.GONE;
        rlOpinions.setVisibility(visible);
        frOpinions.setVisibility(visible);
        etApprovalContent.setVisibility(visible);
        ivArrow.setVisibility(View.GONE);

        tvOpinion.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        if (event.getCode() == MainEvent.CHECKED_DEPT_USER) {
            List<ContactsDeptUser> users = (List<ContactsDeptUser>) event.getValue();
            if (event.getCode() == MainEvent.CHECKED_DEPT_USER && users.size() > 0) {
                lcvNextUser.clear();
                lcvNextUser.addUserList(users);
            }
        } else if (event.getCode() == MainEvent.OA_BACK_SUCCESS) {
            // Also fired by this activity's own doBackSuccess, which closes the screen after a
            // successful return.
            finish();
        } else if (event.getCode() == MainEvent.OA_SELECT_DEPT_MEMBER) {
            List<ContactsDeptUser> users = (List<ContactsDeptUser>) event.getValue();

            if (users.size() > 0) {
                lcvNextUser.clear();
                lcvNextUser.addUserList(users);
            }
        }

    }

    private enum AudioOutputType {
        EARPIECE,
        SPEAKER
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
