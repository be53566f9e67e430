/*
 * Shows one workflow document as label and value rows, with its attachments and a set of action
 * buttons below. newInstance packs the document (as a JSON string) and launch flags into
 * arguments. initData reads them, draws the rows, creates the WorkPresenter and asks it for
 * attachments, which come back through loadAttachment or loadError. setBtnEditIsVisibility uses
 * the current step, the launch flags and WorkData.getDocItem() to decide which buttons show and
 * sets nextAction, which decides what btnEdit does on click. Long-pressing an attachment stores it
 * and opens a share picker; onActivityResult sends the stored attachment to the picked contacts,
 * or closes the host activity after approval or signing.
 */
package com.normelia.module.complaint.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.BaseActivity;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.emptyView.ICallback;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.fragment.AttachListFragment;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.activity.DocApprovalActivity;
import com.normelia.module.complaint.activity.ForeignDistributionActivity;
import com.normelia.module.complaint.activity.InternalDistributionActivity;
import com.normelia.module.complaint.activity.NoActivity;
import com.normelia.module.complaint.activity.SignOpinionActivity;
import com.normelia.module.complaint.constant.WorkData;
import com.normelia.module.complaint.entity.AttachInfo;
import com.normelia.module.complaint.entity.DocInfo;
import com.normelia.module.complaint.entity.WorkFlowStep;
import com.normelia.module.complaint.param.SignOpinionParam;
import com.normelia.module.complaint.param.SubmitDocParam;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IAttachmentView;
import com.normelia.module.complaint.view.ISignOpinionView;
import com.normelia.wga.module_im.activity.ContactSelectActivity;
import com.normelia.wga.module_im.activity.ContactSelectActivity.ContactSelectType;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocDetailFragment extends WGAFragment<WorkPresenter> implements IAttachmentView, AttachListFragment.OnAttachClickListener, ISignOpinionView {
    /**
     * Request code for the approval and sign-opinion screens; an OK result for it makes
     * onActivityResult finish the host activity.
     */
    public static final int FINISH_SELF = 11;
    /**
     * Bundle keys written by newInstance and read by initData. The boolean flags are stored with
     * putSerializable but read with getBoolean, which works because the stored object is a
     * Boolean.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_IS_PB = "isPB";
    private static final String ARG_isDefaultShowSign = "isDefaultShowSign";
    private static final String ARG_IS_ALLOW_FF = "isAllowFF";

    /**
     * Request codes for the two share pickers; they must stay distinct from FINISH_SELF (11),
     * because onActivityResult routes on the code alone.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;
    /**
     * True when the document is opened as a read-only item for reading and signing; it switches
     * btnEdit to signing and limits distribution for docItem 1.
     */
    private boolean isPB = false;
    /**
     * Decides whether the internal-distribution button shows in the docItem 1 read-only case, in
     * docItem 2, and in the fallback branch.
     */
    private boolean isAllowFF;

    private DocInfo docInfo;
    private String docId;
    private int docType;
    /**
     * In signing mode, true opens SignOpinionActivity to write an opinion; false signs at once
     * through the presenter.
     */
    private boolean isDefaultShowSign;
    private WorkFlowStep mStepInfo;
    private ScrollView scrollView;
    private LinearLayout llContent;
    private Button btnEdit;
    //归档和审批
    private Button btnApproval;
    private TextView tvAttachmentLabel;
    private LinearLayout llAttachment;
    private MaskView maskView;
    //下一步操作
    private int nextAction = 2;//1:归档,2:审批（流转）, 3:签阅
    private LinearLayout llDistribution;//分发按钮容器
    private LeeButton btnInternal;//对内分发
    private LeeButton btnForeign;//对外分发
    private LeeButton btnNo;

    public DocDetailFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DocDetailFragment.
     */
    public static DocDetailFragment newInstance(String docId, int docType, DocInfo docInfo, boolean isPB, boolean isShowSign, boolean isAllowFF) {
        DocDetailFragment fragment = new DocDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, JSON.toJSONString(docInfo));
        args.putSerializable(ARG_PARAM2, docId);
        args.putSerializable(ARG_PARAM3, docType);

        args.putSerializable(ARG_IS_PB, isPB);
        args.putSerializable(ARG_isDefaultShowSign, isShowSign);
        args.putSerializable(ARG_IS_ALLOW_FF, isAllowFF);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_doc_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        llContent = contentView.findViewById(R.id.llContent);
        btnEdit = contentView.findViewById(R.id.btnEdit);
        tvAttachmentLabel = contentView.findViewById(R.id.tvAttachmentLabel);
        llAttachment = contentView.findViewById(R.id.llAttachment);
        scrollView = contentView.findViewById(R.id.scrollView);
        btnApproval = contentView.findViewById(R.id.btnApproval);
        maskView = contentView.findViewById(R.id.maskView);

        // Adds an elastic over-scroll effect to the content ScrollView.
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);

        llDistribution = contentView.findViewById(R.id.ll_distribution);
        btnInternal = contentView.findViewById(R.id.btn_internal_distribution);
        btnForeign = contentView.findViewById(R.id.btn_foreign_distribution);
        btnNo = contentView.findViewById(R.id.btn_no);
        btnInternal.setOnClickListener(this);
        btnForeign.setOnClickListener(this);
        btnNo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            docInfo = JSON.parseObject((String) getArguments().getSerializable(ARG_PARAM1), DocInfo.class);
            docId = (String) getArguments().getSerializable(ARG_PARAM2);
            docType = (Integer) getArguments().getSerializable(ARG_PARAM3);

            isPB = getArguments().getBoolean(ARG_IS_PB, false);
            isDefaultShowSign = getArguments().getBoolean(ARG_isDefaultShowSign, false);
            isAllowFF = getArguments().getBoolean(ARG_IS_ALLOW_FF,false);

            if (docInfo != null) {
                // Rows are drawn straight from the passed document; only attachments are fetched.
                LoadData(docInfo);
            }
            mPresenter = new WorkPresenter(this);
            if (!StringUtils.isEmpty(docId)) {
                mPresenter.loadAttachmentList(docId);
            }
            btnEdit.setOnClickListener(this);
            btnApproval.setOnClickListener(this);
            // Runs last so the button labels and nextAction reflect both the document and the
            // flags read above.
            setBtnEditIsVisibility();
        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.btnEdit) {
            // nextAction decides what btnEdit does: 1 archives directly, 2 opens the approval
            // screen, and 3 signs, either through the opinion screen or immediately.
            if (nextAction == 1) {
                archive();
            } else if (nextAction == 2) {
                jump2DocApprovalActivity();
            } else if (nextAction == 3) {
                if (isDefaultShowSign) {
                    Intent intent = new Intent(getActivity(), SignOpinionActivity.class);
                    intent.putExtra("docId", docId);
                    intent.putExtra("docType", docType);
                    // Uses FINISH_SELF so a successful opinion submission closes the host activity
                    // in onActivityResult.
                    startActivityForResult(intent, FINISH_SELF);
                } else {
                    //签阅
                    doSign();
                }
            }
        } else if (view.getId() == R.id.btnApproval) {
            jump2DocApprovalActivity();
        } else if (view.getId() == R.id.btn_internal_distribution) {
            // Reads the current step id, so docInfo and its current step must be set when this
            // button is clicked.
            InternalDistributionActivity.Companion.startActivity(getContext(), docId, docType, docInfo.getNowStep().getId());
        } else if (view.getId() == R.id.btn_foreign_distribution) {
            ForeignDistributionActivity.Companion.startActivity(getContext(),
                    docId, docType, (String) docInfo.getDocData().get("flagId"), docType == 1 || docType == 2);
        } else if (view.getId() == R.id.btn_no) {
            NoActivity.Companion.startActivity(getContext(), docType, docInfo.getDocData());
        }
    }

    @Override
    public void loadAttachment(List<AttachInfo> attachInfoList) {
        tvAttachmentLabel.setVisibility(attachInfoList == null || attachInfoList.size() == 0 ? View.GONE : View.VISIBLE);
        initAttach(attachInfoList);
        maskView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {
        maskView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                mPresenter.loadAttachmentList(docId);
            }
        });
    }

    @Override
    public void finishView(boolean isSign) {
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_LIST));
        if(mActivity instanceof BaseActivity){
            if(isSign){
                ((BaseActivity) mActivity).showSuccessPrompt("签阅成功", true);
            }else{
                ((BaseActivity) mActivity).showSuccessPrompt("操作成功", true);
            }
        }else{
            mActivity.finish();
        }
    }

    /**
     * Has two modes. If the form design lists fieldDesc, only those comma-separated fields are
     * shown, in that order. Otherwise every entry of docContent is shown in the map's insertion
     * order. Null or empty values are skipped in both modes.
     */
    private void LoadData(DocInfo docInfo) {
        if (docInfo != null) {
            LinkedHashMap<String, Object> docContent = docInfo.getDocContent();
            if (docContent != null) {
                mStepInfo = docInfo.getNowStep();

                ArrayList<Map.Entry<String, Object>> mapList = new ArrayList<>(docContent.entrySet());

                // Clears old rows so re-rendering after a document-number event does not duplicate
                // them.
                llContent.removeAllViews();

                if (docInfo.getFormDesign() != null && !StringUtils.isEmpty(docInfo.getFormDesign().getFieldDesc())) {
                    // Empty pieces, such as those from "a,,b", are skipped by the check below, and
                    // so are fields whose value is missing or prints as empty.
                    String[] fields = docInfo.getFormDesign().getFieldDesc().split(",");
                    for (int i = 0; i < fields.length; i++) {
                        String field = fields[i];
                        if (!StringUtils.isEmpty(field) && docContent.get(field) != null && !StringUtils.isEmpty(docContent.get(field).toString())) {
                            String value = docContent.get(field).toString();
                            // isLast compares against the full field list, so if the final field
                            // is skipped, the last row shown keeps its divider.
                            addRow(field + "：", value, llContent, (i + 1) == fields.length);
                        }
                    }
                } else {
                    for (int i = 0; i < mapList.size(); i++) {
                        Map.Entry<String, Object> model = mapList.get(i);
                        if (model.getValue() != null && !StringUtils.isEmpty(model.getValue().toString())) {
                            //去掉字段名中#及其后的部分
                            String key = "";
                            // A null key gives an empty label; the value row is still added.
                            if (model.getKey() != null) {
                                key = model.getKey();
                                // Cuts the key at its first '#': "标题#2" becomes "标题" and then
                                // "标题：".
                                if (key.indexOf("#") != -1) {
                                    key = key.substring(0, key.indexOf("#"));
                                }
                                key = key + "：";
                            }
                            addRow(key, model.getValue().toString(), llContent, i + 1 == mapList.size());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early when there is no document or current step, so buttons keep their layout
     * visibility and nextAction stays 2. Otherwise it first sets the three distribution buttons
     * from step flags and admin status, then lets the docItem branches override them.
     */
    private void setBtnEditIsVisibility() {
        if (docInfo == null || docInfo.getNowStep() == null) {
            return;
        }

        //内部分发按钮显隐
        if (ConfigUtils.getUser().getIntIsAdmin() > 0 || (docInfo.getNowStep() != null && docInfo.getNowStep().isIsCanDispatch())) {
            btnInternal.setVisibility(View.VISIBLE);
        } else {
            btnInternal.setVisibility(View.GONE);
        }
        //外部分发按钮
        if (docInfo.getNowStep() != null && docInfo.getNowStep().isShowDistribute()) {
            btnForeign.setVisibility(View.VISIBLE);
        } else {
            btnForeign.setVisibility(View.GONE);
        }

        if (docInfo.getNowStep().isIsShowNo()){
            btnNo.setVisibility(View.VISIBLE);
        }else {
            btnNo.setVisibility(View.GONE);
        }
        /**************************************特别注意*****************************************
         * 只有从待处理过来办件，并且可办才可以有按钮
         * 如果是从其他地方过来的任务，要呢只有内部分发，要呢就不显示按钮
         * */

        if (WorkData.getDocItem() != null && (WorkData.getDocItem() == 1 || WorkData.getDocItem() == 11)) {
            if (docInfo.isCanDo() && docInfo.isLastStep() && docInfo.getNowStep().isIsCanArchives()) {
                btnEdit.setVisibility(View.VISIBLE);
                btnApproval.setVisibility(View.GONE);
                btnEdit.setText("归档");
                nextAction = 1;
            } else if (docInfo.isCanDo() && !docInfo.isLastStep() && docInfo.getNowStep().isIsCanArchives()) {
                btnApproval.setVisibility(View.VISIBLE);
                btnEdit.setVisibility(View.VISIBLE);
                btnApproval.setText("审批");
                btnEdit.setText("归档");
                nextAction = 1;
            } else if (docInfo.isCanDo() && !docInfo.isLastStep()) {
                btnEdit.setVisibility(View.VISIBLE);
                btnApproval.setVisibility(View.GONE);
                btnEdit.setText("审批");
                nextAction = 2;
            } else if (isPB && isDefaultShowSign) {//阅件、传阅最后一步直接显示签阅意见按钮
                btnEdit.setVisibility(View.VISIBLE);
                btnApproval.setVisibility(View.GONE);
                btnEdit.setText("签阅意见");
                nextAction = 3;
            } else if (isPB && !isDefaultShowSign) {
                btnEdit.setVisibility(View.VISIBLE);
                btnApproval.setVisibility(View.GONE);
                btnEdit.setText("阅件签字");
                nextAction = 3;
            } else {
                btnEdit.setVisibility(View.GONE);
                btnApproval.setVisibility(View.GONE);
            }

            // For docItem 1 read-only items, archiving is hidden and only internal distribution
            // may remain, relabelled and shown only if isAllowFF is set. Every other case in this
            // branch keeps the normal label.
            if (WorkData.getDocItem() == 1 && isPB) {
                if (btnEdit.getText().equals("归档")) {
                    btnEdit.setVisibility(View.GONE);
                }
                //阅件二次分发，只显示内部分发
                btnNo.setVisibility(View.GONE);
                btnForeign.setVisibility(View.GONE);
                if(isAllowFF){
                    btnInternal.setVisibility(View.VISIBLE);
                }else{
                    btnInternal.setVisibility(View.GONE);
                }
                btnInternal.setText("二次分发");
            } else {
                btnInternal.setText("对内分发");
            }
        } else if (WorkData.getDocItem() != null && WorkData.getDocItem() == 2) {
            //只有签阅没有归档
            btnNo.setVisibility(View.GONE);
            btnForeign.setVisibility(View.GONE);
            if(isAllowFF){
                btnInternal.setVisibility(View.VISIBLE);
            }else{
                btnInternal.setVisibility(View.GONE);
            }
            if (isDefaultShowSign) {
                btnApproval.setVisibility(View.GONE);
                btnEdit.setVisibility(View.VISIBLE);
                btnEdit.setText("签阅意见");
                nextAction = 3;
            } else {
                btnApproval.setVisibility(View.GONE);
                btnEdit.setVisibility(View.VISIBLE);
                btnEdit.setText("阅件签字");
                nextAction = 3;
            }
            if (btnEdit.getText().equals("归档")) {
                btnEdit.setVisibility(View.GONE);
            }
        } else if (WorkData.getDocItem() != null && (WorkData.getDocItem() == 12 || WorkData.getDocItem() == 13)) {
            //没有任何操作按钮
            btnNo.setVisibility(View.GONE);
            btnForeign.setVisibility(View.GONE);
            btnInternal.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            btnApproval.setVisibility(View.GONE);
        } else {
            btnNo.setVisibility(View.GONE);
            btnForeign.setVisibility(View.GONE);
            if(isAllowFF){
                btnInternal.setVisibility(View.VISIBLE);
            }else{
                btnInternal.setVisibility(View.GONE);
            }
            btnEdit.setVisibility(View.GONE);
            btnApproval.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates with a null parent, so the root layout parameters of the row XML are not applied.
     * The value is trimmed, and the divider is hidden for the last row.
     */
    private void addRow(String key, String value, ViewGroup vg, boolean isLast) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.complaint_view_doc_form_row, null);
        TextView tvKey = view.findViewById(R.id.tvKey);
        TextView tvValue = view.findViewById(R.id.tvValue);
        View vDivider = view.findViewById(R.id.vDivider);
        tvKey.setText(key);
        tvValue.setText(value != null ? value.trim() : "");
        if (isLast) {
            vDivider.setVisibility(View.GONE);
        }
        vg.addView(view);
    }

    /**
     * Replaces whatever is inside llAttachment using the activity's fragment manager.
     * commitAllowingStateLoss avoids an exception if state has already been saved.
     */
    private void initAttach(List<AttachInfo> attachInfoList) {
        AttachListFragment fragment = AttachListFragment.newInstance(getBaseAttaches(attachInfoList), "xinfang");
        fragment.setClickListener(this);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.llAttachment, fragment).commitAllowingStateLoss();
    }

    /**
     * Holds the attachment that was last long-pressed; onActivityResult sends it once a share
     * target is picked.
     */
    private BaseAttach mBaseAttach;

    @Override
    public void onItemClick(View view, ViewHolder vh, BaseAttach data, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder vh, BaseAttach data, int position) {
        mBaseAttach = data;
        showShareDialog();
        return false;
    }

    /**
     * Copies id, name, size, absolute URL and relative path into the shared attachment type; a
     * null input gives an empty list.
     */
    private List<BaseAttach> getBaseAttaches(List<AttachInfo> attachInfoList) {
        List<BaseAttach> list = new ArrayList<>();
        if (attachInfoList != null) {
            for (AttachInfo attachInfo : attachInfoList) {
                BaseAttach baseAttach = new BaseAttach();
                baseAttach.setGuid(attachInfo.getId());
                baseAttach.setName(attachInfo.getFileName());
                baseAttach.setSize(attachInfo.getFileLength());
                baseAttach.setUrl(attachInfo.getAbsalutePath());
                baseAttach.setRelPath(attachInfo.getFilePath());
                list.add(baseAttach);
            }
        }
        return list;
    }


    /**
     * 归档 点击事件
     */
    private void archive() {
        SubmitDocParam param = new SubmitDocParam();
        param.setDocId(docId);
        param.setDocType(docType);
        param.setNowApp(ConfigUtils.getUserId());
        param.setNowStepId(docInfo.getNowStep().getId());
        mPresenter.archive(param);
    }

    /**
     * 签阅 点击事件
     */
    private void doSign() {
        SignOpinionParam param = new SignOpinionParam();
        param.setDocId(docId);
        param.setUserId(ConfigUtils.getUserId());
        param.setDocType(docType);
        mPresenter.doSign(param);
    }

    /**
     * 跳转到 审批 界面
     */
    private void jump2DocApprovalActivity() {
        Intent intent = new Intent(getActivity(), DocApprovalActivity.class);
        intent.putExtra("doc_info", JSON.toJSONString(docInfo));
        if (!StringUtils.isEmpty(docId)) {
            intent.putExtra("docId", docId);
        }
        intent.putExtra("doc_type", docType);
        startActivityForResult(intent, FINISH_SELF);
    }

    /**
     * Shows an action sheet that can be dismissed by tapping outside, offering to share with
     * people or with a group.
     */
    private void showShareDialog() {
        CustomAlertDialog actionSheetDialog = new CustomAlertDialog(mActivity);
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addItem(getString(R.string.share_to_person), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectType.BUDDY);
            }
        });
        actionSheetDialog.addItem(getString(R.string.share_to_team), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectType.TEAM);
            }
        });
        actionSheetDialog.show();
    }

    private void startContactSelect(ContactSelectType type) {
        if (type == ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (type == ContactSelectType.TEAM) {
            doSelectTeam(type);
        }

    }

    /**
     * Allows one group only; the chosen id returns under "RESULT_DATA".
     */
    private void doSelectTeam(ContactSelectType type) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = type;
        option.multi = false;
        option.maxSelectNum = 1;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(mActivity, ContactSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE_FORWARD_TEAM);
    }

    /**
     * Reuses the member picker with the "key_create_team" action; the picked accounts return under
     * "CREATE_TEAM_RESULT_DATA".
     */
    private void doSelectBuddy() {
        Intent intent = new Intent(getActivity(), TeamMemberSelectActivity.class);
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        if (event.getCode() == MainEvent.OA_REFRESH_DETAIL_LIST) {
            //收到字号更新
            HashMap<String, String> wjzh = (HashMap<String, String>) event.getValue();
            if (docType == 1) {
                docInfo.getDocContent().put("发文字号", wjzh.get("发文字号"));
            } else if (docType == 2) {
                docInfo.getDocContent().put("收文字号", wjzh.get("收文字号"));
            }
            LoadData(docInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FORWARD_PERSON) {
                final ArrayList<String> select = data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
                IMUtils.sendMessage(select, true, mBaseAttach,"xinfang");
            } else if (requestCode == REQUEST_CODE_FORWARD_TEAM) {
                final ArrayList<String> select = data.getStringArrayListExtra("RESULT_DATA");
                if (select != null && !select.isEmpty()) {
                    IMUtils.sendMessage(select.get(0), false, mBaseAttach,"xinfang");
                }
            } else if (requestCode == FINISH_SELF) {
                mActivity.finish();
            }
        }
    }
}
