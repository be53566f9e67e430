/*
 * Shows one document's detail screen. The fragment fills label/value rows from a document object
 * passed in its arguments as JSON. It asks WorkPresenter for the attachments and shows them in two
 * AttachListFragment lists, and it shows an approval or archive button based on the approval flag
 * and the current step. A long press on an attachment opens a share dialog and then a contact or
 * team picker; onActivityResult sends the stored attachment through IMUtils. Presenter callbacks
 * post refresh events on EventBus and show success prompts. initView must run before initData,
 * because initData uses the views it binds and creates the presenter that later callbacks and
 * retries use.
 */
package com.normelia.module.work.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.normelia.module.common.widget.AlertDialog;
import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.work.R;
import com.normelia.module.work.activity.QZFDocApprovalActivity;
import com.normelia.module.work.model.QZFAttachModel;
import com.normelia.module.work.model.QZFDocDetail;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.ICheckEditView;
import com.normelia.module.work.view.IOverseeView;
import com.normelia.module.work.view.IQZFAttachView;
import com.normelia.module.work.view.IQZFSubmitView;
import com.normelia.module.work.view.ISaveView;
import com.normelia.module.work.view.ISignOpinionView;
import com.normelia.module.work.view.ITransView;
import com.normelia.wga.module_im.activity.ContactSelectActivity;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog;
import com.ixlavel.module_document.app.EventType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for several presenter callbacks: attachment loading, submit, trans, save,
 * oversee and the edit check. It also listens for clicks on attachments in the child lists.
 */
public class QZFDocDetailFragment extends WGAFragment<WorkPresenter> implements IQZFAttachView, IQZFSubmitView, ISignOpinionView, AttachListFragment.OnAttachClickListener, ITransView, ISaveView, IOverseeView, ICheckEditView {
    /**
     * Bundle keys: param1 holds the document as a JSON string, param2 the document id and param3
     * the approval flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Rebuilt from the JSON argument in initData. It stays null when the fragment has no
     * arguments, and then no rows or buttons are set up.
     */
    private QZFDocDetail docInfo;
    private String docId;

    private ScrollView scrollView;
    private LeeButton btnApproval;
    private LeeButton btnArchive;
    private LeeButton btnReissue;
    private LeeButton btnForeign;
    private LeeButton btnInternal;
    private LeeButton btnNo;
    private LeeButton btnReject;
    private LeeButton btnBack; // 退回
    private LeeButton btnSaveTodo;
    private LeeButton btnHaveRead;
    private LeeButton btnInstruction;
    private LeeButton btnTrans;

    private LinearLayout llAllBtn;
    private LeeButton btnEdit;
    private LeeButton btnRemark;
    private LeeButton btnSaveFileNum; // 保存文头编号
    private LinearLayout llOtherBtn;
    private LinearLayout llContent;
    private LinearLayout llAttachment;
    private LinearLayout llNotice;
    private LinearLayout llDistribution;
    /**
     * Set only inside LoadData, and only when one of the two maps has content to render.
     */
    private QZFDocDetail.StepsBean mStepInfo;
    private MaskView maskView;
    private LeeButton btnFileTitle;
    private LeeButton btnDocClassification;
    private LeeButton btnDocClassificationReset;
    private LeeButton btnSupervise;
    private LeeButton btnFineTuning;
    private LinearLayout llDocClassification;
    private TextView tvDocClassification;
    private TextView tvAttachmentLabel;
    private TextView tvFrontAuditAttachmentLabel;
    private View vDivider;
    /**
     * Decides in setBtnEditIsVisibility whether any action buttons appear. It defaults to false
     * when arguments are absent.
     */
    private boolean canApproval = false;
    private String userNames = "";

    /**
     * The document is stored as a JSON string so it fits in the Bundle without its class being
     * Serializable; initData parses it back with the same library.
     */
    public static QZFDocDetailFragment newInstance(String docId, QZFDocDetail docInfo, Boolean canApproval) {
        QZFDocDetailFragment fragment = new QZFDocDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, JSON.toJSONString(docInfo));
        args.putSerializable(ARG_PARAM2, docId);
        args.putSerializable(ARG_PARAM3, canApproval);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_qzf_doc_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        llContent = view.findViewById(R.id.llContent);
        btnEdit = view.findViewById(R.id.btnEdit);
        tvAttachmentLabel = view.findViewById(R.id.tvAttachmentLabel);
        tvFrontAuditAttachmentLabel = view.findViewById(R.id.tvFrontAuditAttachmentLabel);
        vDivider = view.findViewById(R.id.vDivider);
        llAttachment = view.findViewById(R.id.llAttachment);
        scrollView = view.findViewById(R.id.scrollView);
        btnApproval = view.findViewById(R.id.btnApproval);
        btnArchive = view.findViewById(R.id.btnArchive);
        btnReissue = view.findViewById(R.id.btnReissue);
        btnReject = view.findViewById(R.id.btnReject);
        btnBack = view.findViewById(R.id.btnBack);
        btnSaveTodo = view.findViewById(R.id.btnSaveTodo);
        maskView = view.findViewById(R.id.maskView);
        // Adds overscroll bounce to the scroll view that holds the rows and the attachment lists.
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
        llDistribution = view.findViewById(R.id.ll_distribution);
        btnInternal = view.findViewById(R.id.btn_internal_distribution);
        btnForeign = view.findViewById(R.id.btn_foreign_distribution);
        btnRemark = view.findViewById(R.id.btnRemark);
        btnSaveFileNum = view.findViewById(R.id.btnSaveFileNum);
        btnNo = view.findViewById(R.id.btn_no);
        btnHaveRead = view.findViewById(R.id.btnHaveRead);
        btnInstruction = view.findViewById(R.id.btnInstruction);
        btnTrans = view.findViewById(R.id.btnTrans);
        btnFineTuning = view.findViewById(R.id.btnFineTuning);
        btnFileTitle = view.findViewById(R.id.btnFileTitle);
        btnDocClassification = view.findViewById(R.id.btnDocClassification);
        btnDocClassificationReset = view.findViewById(R.id.btnDocClassificationReset);
        btnSupervise = view.findViewById(R.id.btnSupervise);
        llNotice = view.findViewById(R.id.llNotice);
        llDocClassification = view.findViewById(R.id.llDocClassification);
        tvDocClassification = view.findViewById(R.id.tvDocClassification);
        llOtherBtn = view.findViewById(R.id.llOtherBtn);
        llAllBtn = view.findViewById(R.id.llAllBtn);

        // All these clicks go to this fragment. onWidgetClick here only branches on btnApproval
        // and btnArchive; clicks on the other buttons reach only super.onWidgetClick.
        btnFileTitle.setOnClickListener(this);
        btnInternal.setOnClickListener(this);
        btnForeign.setOnClickListener(this);
        btnNo.setOnClickListener(this);
        btnRemark.setOnClickListener(this);
        btnSaveFileNum.setOnClickListener(this);
        btnTrans.setOnClickListener(this);
        btnReject.setOnClickListener(this);
        btnReissue.setOnClickListener(this);
        btnDocClassification.setOnClickListener(this);
        btnDocClassificationReset.setOnClickListener(this);
        btnSupervise.setOnClickListener(this);
        btnFineTuning.setOnClickListener(this);
        btnArchive.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            docInfo = JSON.parseObject((String) getArguments().getSerializable(ARG_PARAM1), QZFDocDetail.class);
            docId = (String) getArguments().getSerializable(ARG_PARAM2);
            // The flag was stored as a Boolean object. getBoolean reads it back and returns false
            // if it is missing.
            canApproval = getArguments().getBoolean(ARG_PARAM3);
            // Rendering rows does not need the presenter, so it can run before mPresenter is
            // created.
            if (docInfo != null)
                LoadData(docInfo);
            // The presenter exists only from this point on. The archive confirm, the loadError
            // retry and the attachment callbacks all assume initData ran with arguments.
            mPresenter = new WorkPresenter(this);
            // Attachments are requested only for a non-empty id. Without one, onGetAttach never
            // runs and neither attachment list is built.
            if (!StringUtils.isEmpty(docId)) {
                mPresenter.getAttach(docId);
            }
            btnEdit.setOnClickListener(this);
            btnHaveRead.setOnClickListener(this);
            btnApproval.setOnClickListener(this);
            btnInstruction.setOnClickListener(this);
            btnBack.setOnClickListener(this);
            btnSaveTodo.setOnClickListener(this);
            // Runs after docInfo and canApproval are set, because it reads both.
            setBtnEditIsVisibility();
        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        // super runs first for every click, then only the approval and archive buttons get extra
        // handling here.
        if (view.getId() == R.id.btnApproval) {
            jump2DocApprovalActivity();
        } else if (view.getId() == R.id.btnArchive) {
            archive();
        }
    }

    /**
     * Asks for confirmation first. Only the positive button calls mPresenter.push with the current
     * docId; the negative button just dismisses.
     */
    private void archive() {
        AlertDialog alertDialog = new AlertDialog(getContext()).builder();
        alertDialog.setMsg("是否确认文件推送？");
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
                mPresenter.push(docId);
            }
        });
        alertDialog.show();
    }

    /**
     * On the first step the screen only shows a toast and does not open the approval screen.
     * Otherwise the approval screen gets the document as JSON, plus the id when present. Its
     * RESULT_OK result under FINISH_SELF finishes the host activity in onActivityResult.
     */
    private void jump2DocApprovalActivity() {
        if (docInfo.getIsFirstStep()) {
            toastShort("发文电子化流程配置功能请在电脑端操作！");
            return;
        }
        Intent intent = new Intent(getActivity(), QZFDocApprovalActivity.class);
        intent.putExtra("doc_info", JSON.toJSONString(docInfo));
        if (!StringUtils.isEmpty(docId)) {
            intent.putExtra("docId", docId);
        }
        startActivityForResult(intent, FINISH_SELF);

    }

    /**
     * Swaps the content for a load-failure mask. The retry callback asks for the same docId's
     * attachments again, and a later onGetAttach hides the mask and shows the content.
     */
    @Override
    public void loadError() {
        maskView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                mPresenter.getAttach(docId);
            }
        });
    }

    /**
     * Posts a list refresh on the common event type. isBack picks the prompt text: true gives the
     * sign-read message, false gives the generic success one. A host that is not a BaseActivity is
     * finished directly with no prompt.
     */
    @Override
    public void finishView(boolean isBack) {
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_LIST));
        if (mActivity instanceof BaseActivity) {
            if (isBack) {
                ((BaseActivity) mActivity).showSuccessPrompt("签阅成功", true);
            } else {
                ((BaseActivity) mActivity).showSuccessPrompt("操作成功", true);
            }
        } else {
            mActivity.finish();
        }
    }


    /**
     * keyValue is used first. docContent is used only when keyValue is null or empty. Each key is
     * cut at its first marker ('$' for keyValue, '#' for docContent) and gets a full-width colon
     * appended, so "Title$2" becomes "Title：". Entries whose value is null or whose text is empty
     * are skipped. Insertion order is kept, because the entries come from a LinkedHashMap.
     */
    private void LoadData(QZFDocDetail result) {
        if (result != null) {
            LinkedHashMap docVal = result.getKeyValue();
            LinkedHashMap docContent = result.getDocContent();
            llDocClassification.setVisibility(View.GONE);
            // The size check makes an empty keyValue map fall through to docContent instead of
            // rendering nothing.
            if ((docVal != null) && (docVal.size() != 0)) {
                mStepInfo = result.getNowStep();
                ArrayList<Map.Entry<String, Object>> sourceList = new ArrayList<Map.Entry<String, Object>>(docVal.entrySet());
                // Clearing first means a second call replaces the rows instead of adding to them.
                llContent.removeAllViews();
                for (int i = 0; i < sourceList.size(); i++) {
                    Map.Entry item = sourceList.get(i);
                    if ((item.getValue() != null) && (!StringUtils.isEmpty(item.getValue().toString()))) {
                        String key = "";
                        if (item.getKey() != null) {
                            key = item.getKey().toString().indexOf("$") != -1 ? item.getKey().toString().substring(0, item.getKey().toString().indexOf("$")) : item.getKey().toString();
                            key += "：";
                        }

                        // isLast compares against the full entry list, not the rows actually
                        // shown. If the final entry is skipped, every shown row keeps its divider.
                        addRow(key, item.getValue().toString(), llContent, i + 1 == sourceList.size());
                    }

                }
            } else if (docContent != null) {
                mStepInfo = result.getNowStep();
                ArrayList<Map.Entry<String, Object>> sourceList = new ArrayList<Map.Entry<String, Object>>(docContent.entrySet());
                llContent.removeAllViews();
                for (int i = 0; i < sourceList.size(); i++) {
                    Map.Entry item = sourceList.get(i);
                    if ((item.getValue() != null) && (!StringUtils.isEmpty(item.getValue().toString()))) {
                        String key = "";
                        if (item.getKey() != null) {
                            // Same row building as the keyValue branch, but the key marker here is
                            // '#'.
                            key = item.getKey().toString().indexOf("#") != -1 ? item.getKey().toString().substring(0, item.getKey().toString().indexOf("#")) : item.getKey().toString();
                            key += "：";
                        }
                        addRow(key, item.getValue().toString(), llContent, i + 1 == sourceList.size());
                    }

                }
            }
        }
    }

    /**
     * Does nothing without a document or a current step. With canApproval true, the last step
     * shows only the archive button and any other step shows only the approval button, so the two
     * never appear together from this method.
     */
    private void setBtnEditIsVisibility() {
        if (docInfo == null || docInfo.getNowStep() == null) {
            return;
        }
        if (canApproval) {
            llOtherBtn.setVisibility(View.VISIBLE);
            if (docInfo.getIsLastStep()) {
                btnArchive.setVisibility(View.VISIBLE);
            } else {
                btnApproval.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The row is inflated without a parent and then added to viewGroup, so its layout params come
     * from addView. A null value shows as empty text, and other values are trimmed.
     */
    private void addRow(String k, String v, ViewGroup viewGroup, boolean isLast) {

        // This vDivider is the row's own divider and is separate from the fragment field of the
        // same name.
        View rowView = LayoutInflater.from(getContext()).inflate(R.layout.work_view_doc_form_row, null);
        TextView tvKey = rowView.findViewById(R.id.tvKey);
        TextView tvValue = rowView.findViewById(R.id.tvValue);
        View vDivider = rowView.findViewById(R.id.vDivider);
        tvKey.setText(k);
        tvValue.setText(v != null ? v.trim() : "");
        if (isLast) {
            vDivider.setVisibility(View.GONE);
        }
        viewGroup.addView(rowView);

    }


    /**
     * Uses replace, so each new attachment result swaps out the list in llAttachment instead of
     * stacking another one. The commit is allowed after the host has saved its state, for
     * callbacks that arrive late.
     */
    private void initAttach(List<QZFAttachModel> attachList) {
        AttachListFragment fragment = AttachListFragment.newInstance(getBaseAttaches(attachList));
        fragment.setClickListener(this);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.llAttachment, fragment).commitAllowingStateLoss();

    }

    /**
     * A null list gives an empty list. Each model is copied field by field into a BaseAttach for
     * the shared list fragment.
     */
    private List<BaseAttach> getBaseAttaches(List<QZFAttachModel> attachList) {
        List<BaseAttach> attaches = new ArrayList<>();
        if (attachList != null) {
            for (QZFAttachModel hz : attachList) {
                BaseAttach attach = new BaseAttach();
                attach.setGuid(hz.getId());
                attach.setName(hz.getFileName());
                // The cast to long comes before the multiplications, so the product is computed in
                // long arithmetic. A length of 3 gives 3 × 1024 × 1024 = 3145728.
                attach.setSize((long) hz.getFileLength() * 1024 * 1024);
                attach.setUrl(hz.getAbsolutePath());
                attach.setRelPath(hz.getFilePath());
                attaches.add(attach);
            }
        }
        return attaches;
    }

    @Override
    public void onItemClick(View view, ViewHolder viewHolder, BaseAttach data, int pos) {

    }

    /**
     * The attachment chosen by the last long press. onActivityResult reads it when a contact or
     * team picker returns.
     */
    private BaseAttach mBaseAttach;

    /**
     * Stores the attachment before opening the share dialog, because the send happens later in
     * onActivityResult.
     */
    @Override
    public boolean onItemLongClick(View view, ViewHolder viewHolder, BaseAttach data, int pos) {
        mBaseAttach = data;
        showShareDialog();
        return false;
    }

    /**
     * Offers two choices, share to a person or share to a team. Each one opens the matching picker
     * through startContactSelect.
     */
    private void showShareDialog() {
        CustomAlertDialog alertDialog = new CustomAlertDialog(mActivity);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.addItem(getString(R.string.share_to_person), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY);
            }
        });


        alertDialog.addItem(getString(R.string.share_to_team), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.TEAM);
            }
        });
        alertDialog.show();
    }

    private void startContactSelect(ContactSelectActivity.ContactSelectType type) {
        if (type == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (type == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(type);
        }
    }

    /**
     * Allows one team at most. onActivityResult reads the choice from "RESULT_DATA" and uses its
     * first element.
     */
    private void doSelectTeam(ContactSelectActivity.ContactSelectType type) {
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
     * The three request codes are distinct, and onActivityResult uses them to tell the approval
     * screen's result apart from the two pickers' results.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;
    public static final int FINISH_SELF = 0x0b;

    /**
     * The member picker is opened in its create-team mode. Its result list is read from
     * "CREATE_TEAM_RESULT_DATA".
     */
    private void doSelectBuddy() {

        Intent it = new Intent(getActivity(), TeamMemberSelectActivity.class);
        it.putExtra("key_action", "key_create_team");
        startActivityForResult(it, REQUEST_CODE_FORWARD_PERSON);
    }

    /**
     * Returning true lets the base class register this fragment on EventBus, so onEventMainThread
     * receives MainEvent posts.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        switch (event.getCode()) {
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FORWARD_PERSON) {
                final ArrayList<String> selected = data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
                // The whole list of people is passed with true; the team branch below passes a
                // single id with false.
                IMUtils.sendMessage(selected, true, mBaseAttach, ConfigUtils.getModule("OnlineOA"));
            } else if (requestCode == REQUEST_CODE_FORWARD_TEAM) {
                ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                // Stops when no team was picked, so get(0) is never called on an empty list.
                if (selected == null || selected.isEmpty()) {
                    return;
                }
                String tid = selected.get(0);
                IMUtils.sendMessage(tid, false, mBaseAttach, ConfigUtils.getModule("OnlineOA"));
            } else if (requestCode == FINISH_SELF) {
                mActivity.finish();
            }
        }
    }

    /**
     * Posts the refresh on module_document's own MainEvent type, not the common MainEvent used in
     * finishView.
     */
    @Override
    public void transSuccess() {
        showSuccessPrompt("操作成功", true);
        EventBus.getDefault().post(new com.ixlavel.module_document.app.MainEvent(EventType.REFRESH_LIST, null));
    }

    @Override
    public void onSaveSuccess() {
        showSuccessPrompt("操作成功", true);
        EventBus.getDefault().post(new com.ixlavel.module_document.app.MainEvent(EventType.REFRESH_LIST, null));
    }

    @Override
    public void onOverseeSuccess() {
        showSuccessPrompt("操作成功", true);
    }

    /**
     * Only shows the fine-tuning button when the answer is true; this method never hides it.
     */
    @Override
    public void onCheckIsCanEditInstructions(Boolean isCan) {
        if (isCan)
            btnFineTuning.setVisibility(View.VISIBLE);
    }

    /**
     * Splits the attachments into fair-competition or burden-reduction ones and all the others.
     * For example, three attachments with one flagged fair-competition give two in the main list
     * and one in the front-audit list. Each label and the divider are shown only when their list
     * is non-empty. Both child lists are rebuilt on every call, even when empty. The mask is then
     * hidden and the content shown, which undoes loadError.
     */
    @Override
    public void onGetAttach(List<? extends QZFAttachModel> attachList) {
        // A null result is treated as no attachments, so the labels hide and empty lists are still
        // placed.
        if (attachList == null)
            attachList = new ArrayList<>();
        List<QZFAttachModel> attachmentList = new ArrayList<>();
        List<QZFAttachModel> frontAuditList = new ArrayList<>();
        for (int i = 0; i < attachList.size(); i++) { // 公平竞争审查附件和减负附件需要分开显示
            QZFAttachModel attachModel = attachList.get(i);
            if (attachModel.isFairCompetition() || attachModel.isBurdenReduction()) {
                frontAuditList.add(attachModel);
            } else {
                attachmentList.add(attachModel);
            }
        }

        tvAttachmentLabel.setVisibility(attachmentList.size() == 0 ? View.GONE : View.VISIBLE);
        initAttach(attachmentList);
        tvFrontAuditAttachmentLabel.setVisibility(frontAuditList.size() == 0 ? View.GONE : View.VISIBLE);
        vDivider.setVisibility(frontAuditList.size() == 0 ? View.GONE : View.VISIBLE);
        initFrontAuditAttach(frontAuditList);
        maskView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Works like initAttach but fills the llFrontAuditAttachment container, so the two lists never
     * replace each other.
     */
    private void initFrontAuditAttach(List<QZFAttachModel> frontList) {
        AttachListFragment fragment = AttachListFragment.newInstance(getBaseAttaches(frontList));
        fragment.setClickListener(this);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.llFrontAuditAttachment, fragment).commitAllowingStateLoss();
    }

    /**
     * Posts the same common refresh event as finishView. Unlike finishView, it does nothing
     * further when the host is not a BaseActivity.
     */
    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_LIST));
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showSuccessPrompt("操作成功", true);
        }
    }
}
