/*
 * Shows one workflow document: its fields as label/value rows, its attachments in three groups,
 * and only the action buttons the current user and list context allow. newInstance packs the
 * document and flags into arguments. initData unpacks them, renders rows through LoadData, creates
 * the WorkPresenter, requests attachments and then calls setBtnEditIsVisibility, which also sets
 * nextAction for the main button. Clicks either call the presenter, whose success callbacks show a
 * prompt, or open another activity; a RESULT_OK under FINISH_SELF closes the host. EventBus events
 * from edit screens patch docInfo's maps in place and re-render them through LoadData.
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
import com.normelia.module.work.activity.BackActivity;
import com.normelia.module.work.activity.DocApprovalActivity;
import com.normelia.module.work.activity.DocClassifyActivity;
import com.normelia.module.work.activity.ForeignDistributionActivity;
import com.normelia.module.work.activity.InternalDistributionActivity;
import com.normelia.module.work.activity.NoActivity;
import com.normelia.module.work.activity.RemarkActivity;
import com.normelia.module.work.activity.SaveFileNumActivity;
import com.normelia.module.work.activity.SaveFileTitleActivity;
import com.normelia.module.work.activity.SignOpinionActivity;
import com.normelia.module.work.constant.WorkData;
import com.normelia.module.work.entity.AttachInfo;
import com.normelia.module.work.entity.DocInfo;
import com.normelia.module.work.entity.WorkFlowStep;
import com.normelia.module.work.param.OverseeModel;
import com.normelia.module.work.param.PrintParam;
import com.normelia.module.work.param.SaveModel;
import com.normelia.module.work.param.SignOpinionParam;
import com.normelia.module.work.param.SubmitDocParam;
import com.normelia.module.work.param.TransModel;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IAttachmentView;
import com.normelia.module.work.view.ICheckEditView;
import com.normelia.module.work.view.IOverseeView;
import com.normelia.module.work.view.IPrintView;
import com.normelia.module.work.view.ISaveView;
import com.normelia.module.work.view.ISignOpinionView;
import com.normelia.module.work.view.ITransView;
import com.normelia.wga.module_im.activity.ContactSelectActivity;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog;
import com.ixlavel.module_document.app.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the target of seven presenter view interfaces plus the attachment click listener. The
 * buttons given this fragment as click listener are the ids handled in onWidgetClick.
 */
public class DocDetailFragment extends WGAFragment<WorkPresenter> implements
        IAttachmentView, ISignOpinionView, AttachListFragment.OnAttachClickListener, ITransView, ISaveView, IOverseeView, ICheckEditView, IPrintView{
    /**
     * Bundle keys shared by newInstance and initData. Each key must match on both sides, and each
     * value must be read back as the type it was stored as.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_IS_PB = "isPB";
    private static final String ARG_IS_FROM_IM = "isFromIm";
    private static final String ARG_isDefaultShowSign = "isDefaultShowSign";
    private static final String ARG_IS_ALLOW_FF = "isAllowFF";
    private static final String ARG_IS_SAVE_TODO = "isSaveTodo";
    private static final String ARG_IS_SEND_DOC_CUSTOMIZE = "isSendDocCustomize";
    private static final String ARG_IS_BURDEN = "isBurdenReduction";
    private static final String ARG_IS_DIRECTOR = "isDirector";
    private static final String ARG_IS_MAIN_LEADER = "isMainLeader";
    /**
     * Request code used for SignOpinionActivity and DocApprovalActivity. A RESULT_OK returned
     * under it finishes the host activity. It has to stay distinct from the two forward codes, 1
     * and 2, because all three share one switch in onActivityResult.
     */
    public static final int FINISH_SELF = 11;

    /**
     * Parsed from the JSON argument. Its keyValue and docContent maps are edited in place by
     * onEventMainThread and then re-rendered, so they hold the current field values that
     * DocApprovalActivity also receives.
     */
    private DocInfo docInfo;
    //操作文档Id
    private String docId;
    //操作文档类型
    private int docType;
    private LinearLayout llContent;
    private LeeButton btnEdit;
    private TextView tvAttachmentLabel,tvFrontAuditAttachmentLabel;
    private View vDivider;
    private LinearLayout llAttachment,llFrontAuditAttachment;
    private ScrollView scrollView;
    private boolean isPB = false;
    private LeeButton btnInternal,btnForeign,btnRemark,btnNo,btnHaveRead,btnInstruction,btnTrans,
            btnFileTitle,btnSaveFileNum,btnReject,btnSupervise,btnFineTuning,
            btnApproval,btnReissue,btnBack,btnSaveTodo,btnDocClassification,btnDocClassificationReset
    ,btnPrint,btnPrint1,btnPrint2;
    private TextView tvDocClassification;
    private MaskView maskView;
    private BaseAttach mBaseAttach;
    private LinearLayout llDistribution,llNotice;
    private LinearLayout llDocClassification,llOtherBtn,llAllBtn;
    /**
     * Starts at 2, so the main button opens the approval screen unless setBtnEditIsVisibility
     * switches it to 1 (archive) or 3 (sign/instruction). onWidgetClick does nothing for any other
     * value.
     */
    private int nextAction = 2;//1:归档  2:复核  3:批示阅件(阅办流程)

    private WorkFlowStep mStepInfo;

    /**
     * Request codes for forwarding a long-pressed attachment to a person or to a team, as chosen
     * in showShareDialog.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;

    private boolean isSendDocCustomize;
    private boolean isDefaultShowSign;
    private boolean isAllowFF;
    private boolean isSaveTodo;
    private boolean isDirector;
    private boolean isBurden;
    private boolean isFromIm;
    private boolean isMainLeader;

    /**
     * Holds only the first burden-reduction attachment from loadBurdenAttachment, or null. It is
     * passed as the doc_attach extra when the approval screen opens.
     */
    AttachInfo burdenReductionAttach = null;

    /**
     * docInfo is stored as a JSON string and parsed back in initData, so the fragment works on its
     * own object. The flags are stored with a mix of putSerializable and putBoolean, but initData
     * reads every one of them with getBoolean. That works because both calls put a Boolean into
     * the Bundle.
     */
    public static DocDetailFragment newInstance(String docId, int docType,DocInfo docInfo, boolean isPB,boolean isFromIm, boolean isDefaultShowSign, boolean isAllowFF, boolean isSendDocCustomize, boolean isSaveTodo, boolean isDirector, boolean isBurdenReduction,boolean isMainLeader) {
        DocDetailFragment fragment = new DocDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, JSON.toJSONString(docInfo));
        args.putSerializable(ARG_PARAM2, docId);
        args.putSerializable(ARG_PARAM3, docType);
        args.putSerializable(ARG_IS_PB, isPB);
        args.putBoolean(ARG_IS_FROM_IM,isFromIm);
        args.putSerializable(ARG_isDefaultShowSign,isDefaultShowSign);
        args.putSerializable(ARG_IS_ALLOW_FF,isAllowFF);
        args.putSerializable(ARG_IS_SEND_DOC_CUSTOMIZE,isSendDocCustomize);
        args.putBoolean(ARG_IS_SAVE_TODO,isSaveTodo);
        args.putBoolean(ARG_IS_DIRECTOR,isDirector);
        args.putBoolean(ARG_IS_BURDEN,isBurdenReduction);
        args.putBoolean(ARG_IS_MAIN_LEADER,isMainLeader);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_doc_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        llContent = view.findViewById(R.id.llContent);
        btnEdit = view.findViewById(R.id.btnEdit);
        tvAttachmentLabel = view.findViewById(R.id.tvAttachmentLabel);
        tvFrontAuditAttachmentLabel = view.findViewById(R.id.tvFrontAuditAttachmentLabel);
        vDivider = view.findViewById(R.id.vDivider);
        llAttachment = view.findViewById(R.id.llAttachment);
        llFrontAuditAttachment = view.findViewById(R.id.llFrontAuditAttachment);
        scrollView = view.findViewById(R.id.scrollView);
        btnApproval = view.findViewById(R.id.btnApproval);
        btnReissue = view.findViewById(R.id.btnReissue);
        btnReject = view.findViewById(R.id.btnReject);
        btnBack = view.findViewById(R.id.btnBack);
        btnSaveTodo = view.findViewById(R.id.btnSaveTodo);
        maskView = view.findViewById(R.id.maskView);
        // Adds overscroll bounce to the scroll view that holds the field rows and attachments.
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
        btnPrint = view.findViewById(R.id.btnPrint);
        btnPrint1 = view.findViewById(R.id.btnPrint1);
        btnPrint2 = view.findViewById(R.id.btnPrint2);
        llNotice = view.findViewById(R.id.llNotice);
        llDocClassification = view.findViewById(R.id.llDocClassification);
        tvDocClassification = view.findViewById(R.id.tvDocClassification);
        llOtherBtn = view.findViewById(R.id.llOtherBtn);
        llAllBtn = view.findViewById(R.id.llAllBtn);

        // These buttons get their listener as soon as views exist. btnEdit, btnHaveRead,
        // btnApproval, btnInstruction, btnBack and btnSaveTodo get theirs in initData, and only
        // when arguments are present.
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
        btnPrint.setOnClickListener(this);
        btnPrint1.setOnClickListener(this);
        btnPrint2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // mPresenter is assigned only inside this branch, so the click handlers and loadError rely
        // on arguments having been supplied through newInstance.
        if(getArguments() != null  ) {
            String jsonData = (String) getArguments().getSerializable(ARG_PARAM1);
            docInfo = JSON.parseObject(jsonData, DocInfo.class);
            docId = (String) getArguments().getSerializable(ARG_PARAM2);
            // newInstance always stores docType as an Integer, so this unboxing cast finds a
            // value.
            docType = (int) getArguments().getSerializable(ARG_PARAM3);
            isPB = getArguments().getBoolean(ARG_IS_PB,false);
            isFromIm = getArguments().getBoolean(ARG_IS_FROM_IM,false);
            isSaveTodo = getArguments().getBoolean(ARG_IS_SAVE_TODO,false);
            isDirector = getArguments().getBoolean(ARG_IS_DIRECTOR,false);
            isBurden = getArguments().getBoolean(ARG_IS_BURDEN,false);
            isMainLeader  = getArguments().getBoolean(ARG_IS_MAIN_LEADER,false);
            isDefaultShowSign = (boolean) getArguments().getBoolean(ARG_isDefaultShowSign,false);
            isAllowFF = getArguments().getBoolean(ARG_IS_ALLOW_FF,false);
            isSendDocCustomize = getArguments().getBoolean(ARG_IS_SEND_DOC_CUSTOMIZE,false);

            // LoadData needs only docInfo and the host intent, so it can run before the presenter
            // exists.
            if (docInfo != null) {
                LoadData(docInfo);
            }

            // The presenter receives this fragment as every view interface it calls back:
            // attachments, sign, trans, save, oversee, edit check and print.
            mPresenter = new WorkPresenter(this);
            // With an empty docId no attachment request is sent, so loadAttachment never runs and
            // the mask and scroll view keep their inflated visibility.
            if (!StringUtils.isEmpty(docId)) {
                mPresenter.loadAttachmentList(docId);
                mPresenter.getFrontAuditAttaches(docId);
                // The burden-reduction list is fetched only when requestBurden agrees, so
                // burdenReductionAttach otherwise stays null.
                if (requestBurden()) {
                    mPresenter.getBurdenReductionAttaches(docId);
                }
            }

            btnEdit.setOnClickListener(this);
            btnHaveRead.setOnClickListener(this);
            btnApproval.setOnClickListener(this);
            btnInstruction.setOnClickListener(this);
            btnBack.setOnClickListener(this);
            btnSaveTodo.setOnClickListener(this);

            // Runs after LoadData and after all flags are read, because the button rules depend on
            // docInfo, the flags and WorkData.getDocItem().
            setBtnEditIsVisibility();
        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);

        if (view.getId() == R.id.btnEdit) {
            // The main button's meaning is decided in setBtnEditIsVisibility through nextAction;
            // its label is set there to match.
            if(nextAction == 1){
                archive();//1:归档
            }else if(nextAction == 2){
                jump2DocApprovalActivity();//2:复核
            }else if(nextAction == 3){
                //3:批示阅件(阅办流程)
                if(isDefaultShowSign){
                    doInstruction();
                }else{
                    doSign("");
                }
            }
        } else if (view.getId() == R.id.btnApproval) {
            jump2DocApprovalActivity();//审批
        } else if (view.getId() == R.id.btn_internal_distribution) {
            // The final flag is true only for docType 2 when the user's department id is 339 or
            // 11914. This reads docInfo.getNowStep(), which setBtnEditIsVisibility also requires
            // before it shows any button.
            InternalDistributionActivity.Companion.
                    startActivity(getContext(),this.docId,docType,docInfo.getNowStep().getId(),
                            docInfo.getDistributeType(),docInfo.isCanEdit(),docType==2 && (339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId()));

        } else if (view.getId() == R.id.btn_foreign_distribution) {
            // flagId is read from docData and cast to String. The fourth argument is true for
            // fragment docType 1 or 2. The fifth compares the document's own type with 1 rather
            // than the fragment's docType.
            ForeignDistributionActivity.Companion.startActivity(getContext(),
                    this.docId,
                    docType,
                    (String) docInfo.getDocData().get("flagId"),
                    docType == 1 || docType == 2,
                    docInfo.getDocType()!=1);
        }else if (view.getId() == R.id.btn_no) {
            NoActivity.Companion.startActivity(getContext(),docType,docInfo.getDocData());
        } else if(view.getId() == R.id.btnHaveRead){
            // The opinion text follows the same test that labels the button in
            // setBtnEditIsVisibility. For example, a main leader viewing a docType 2 document
            // classified 3 sends "同意。", and every other user sends "已阅。".
            if(isMainLeader()){
                doSign("同意。");//同意。
            }else{
                doSign("已阅。");//已阅。
            }
        } else if(view.getId() == R.id.btnInstruction){
            doInstruction();//批示
        } else if(view.getId() == R.id.btnBack){
            doBack();//退回
        } else if (view.getId() == R.id.btnRemark) {//办理结果按钮
            // Finds the current handling result to prefill RemarkActivity. In keyValue the last
            // key containing the phrase wins. For example, {"办理结果$2": "done"} gives "done". When
            // no key contains the phrase, the exact-key fallback finds nothing either and content
            // ends up null. With no keyValue, docContent is read by exact key.
            String content = "";//办理结果
            boolean isHas = false;//是否含有办理结果
            //判断关键字中是否含有办理结果
            if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0) {
                for (Map.Entry<String,Object> entry: docInfo.getKeyValue().entrySet()){
                    if (entry.getKey().contains("办理结果")){
                        content = (String) docInfo.getKeyValue().get(entry.getKey());
                        isHas = true;
                    }
                }
                if (!isHas){
                    content = (String) docInfo.getKeyValue().get("办理结果");
                }
            }else{
                //为空或null的话，取单据内容
                content = (String) docInfo.getDocContent().get("办理结果");
            }
            RemarkActivity.Companion.start(getContext(),this.docId,content);
        } else if (view.getId() == R.id.btnTrans){
            // Only the document id is sent; transSuccess reports the outcome.
            TransModel transModel = new TransModel();
            transModel.setDocId(this.docId);
            mPresenter.transInfoToReceive(transModel);
        } else if (view.getId() == R.id.btnSaveFileNum){//保存文件字号按钮
            // Same lookup as the handling-result branch, on "文件字号", to prefill
            // SaveFileNumActivity. The edited value returns through
            // OA_REFRESH_DOC_DETAIL_File_NUM.
            String content = "";
            boolean isHas = false;
            if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0) {
                for (Map.Entry<String,Object> entry: docInfo.getKeyValue().entrySet()){
                    if (entry.getKey().contains("文件字号")){
                        content = (String) docInfo.getKeyValue().get(entry.getKey());
                        isHas = true;
                    }
                }
                if (!isHas){
                    content = (String) docInfo.getKeyValue().get("文件字号");
                }
            }else{
                //为空或null的话，取单据内容
                content = (String) docInfo.getDocContent().get("文件字号");
            }
            SaveFileNumActivity.Companion.start(getContext(),this.docId,content);
        } else if (view.getId() == R.id.btnFileTitle) {//保存文件主题按钮
            // Same lookup on "文件主题". The boolean tells SaveFileTitleActivity whether the
            // document's own type is 1. The new title returns through
            // OA_REFRESH_DOC_DETAIL_File_TITLE.
            String content = "";
            boolean isHas = false;
            if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0) {
                for (Map.Entry<String,Object> entry: docInfo.getKeyValue().entrySet()){
                    if (entry.getKey().contains("文件主题")){
                        content = (String) docInfo.getKeyValue().get(entry.getKey());
                        isHas = true;
                    }
                }
                if (!isHas){
                    content = (String) docInfo.getKeyValue().get("文件主题");
                }
            }else{
                //为空或null的话，取单据内容
                content = (String) docInfo.getDocContent().get("文件主题");
            }
            SaveFileTitleActivity.Companion.start(getContext(),this.docId,docInfo.getDocType() == 1,content);
        } else if(view.getId() == R.id.btnReject){//退回按钮
            // Unlike doBack, this passes the document type and the director flag from docInfo; the
            // result arrives as OA_BACK_SUCCESS.
            BackActivity.Companion.start(getContext(),this.docId,docInfo.getDocType(),docInfo.isDirector());
        }else if(view.getId() == R.id.btnReissue){//重发按钮
            // Reissue reuses the approval screen with isReissue true; jump2DocApprovalActivity's
            // "is_one" guard still applies.
            jump2DocApprovalActivity(true);
        } else if(view.getId() == R.id.btnSaveTodo){//保存待办按钮
            // The presenter call happens only after the user confirms; cancelling just dismisses
            // the dialog. onSaveSuccess reports the result.
            final AlertDialog alertDialog = new AlertDialog(getContext()).builder();
            alertDialog.setMsg("确定要添加到待办暂存吗？");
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
                    SaveModel saveModel = new SaveModel();
                    saveModel.setDocId(DocDetailFragment.this.docId);
                    saveModel.setDocType(DocDetailFragment.this.docType);
                    saveModel.setIsPB(isPB);
                    saveModel.setUserId(ConfigUtils.getUserId());
                    mPresenter.saveTodo(saveModel);
                }
            });
            alertDialog.show();
        } else if(view.getId() == R.id.btnDocClassification){//单据分类按钮
            //收文为请示和其他  发文为签报和其他
            DocClassifyActivity.Companion.start(getContext(),docInfo.getDocData(),docInfo.getDocType()==2,false);
        } else if(view.getId() == R.id.btnDocClassificationReset){
            //单据重分类
            //收文为请示和其他  发文为签报和其他
            DocClassifyActivity.Companion.start(getContext(),docInfo.getDocData(),docInfo.getDocType()==2,true);
        } else if(view.getId() == R.id.btnSupervise){
            //重点督办按钮

            final AlertDialog alertDialog = new AlertDialog(getContext()).builder();
            // Confirmation before marking key supervision. The request carries the user and
            // department ids as well as the document, and onOverseeSuccess shows the prompt.
            alertDialog.setMsg("确定要重点督办吗？");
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
                    //重点督办
                    OverseeModel overseeModel = new OverseeModel();
                    overseeModel.setDocId(DocDetailFragment.this.docId);
                    overseeModel.setDocType(DocDetailFragment.this.docType);
                    overseeModel.setUserId(ConfigUtils.getUserId());
                    overseeModel.setDeptId(ConfigUtils.getUser().getDeptId());
                    mPresenter.oversee(overseeModel);

                }
            });
            alertDialog.show();

        } else if(view.getId() == R.id.btnFineTuning){
            //微调流程  仅限一次
            toastLong("仅限一次");
            // Opens the same instruction screen as doInstruction, but with isEdit true, after a
            // long toast warning that this can be done only once.
            doInstruction(true);
        } else if(view.getId() == R.id.btnPrint){
            // The three print buttons map to print types 0, 1 and 2.
            print(0);
        } else if(view.getId() == R.id.btnPrint1){
            print(1);
        } else if(view.getId() == R.id.btnPrint2){
            print(2);
        }
    }

    /**
     * Sends the document and operator with the chosen type; onPrintSuccess shows the prompt
     * without the true flag the other success callbacks pass.
     */
    private void print(int printType) {
        PrintParam param = new PrintParam();
        param.setDocId(this.docId);
        param.setDocType(this.docType);
        param.setOperatorUserId(ConfigUtils.getUserId());
        param.setPrintType(printType);
        mPresenter.print(param);
    }

    /**
     * Reached from btnBack. The boolean is true when the document's own type is 1 or 2.
     */
    private void doBack() {
        BackActivity.Companion.start(getContext(),docId,docInfo.getDocType()==1||docInfo.getDocType()==2);
    }

    /**
     * Plain instruction entry, without the fine-tuning edit mode.
     */
    private void doInstruction(){
        doInstruction(false);
    }

    /**
     * docUserName carries userNames, which stays empty until an OA_INTERAL_DISTRIBUTION event
     * arrives while the internal button reads "二次分发". The FINISH_SELF request code makes a
     * successful result close the host.
     */
    private void doInstruction(boolean isEdit) {
        Intent instruction = new Intent(getActivity(), SignOpinionActivity.class);
        instruction.putExtra("docId",docId);
        instruction.putExtra("docType",docType);
        instruction.putExtra("docUserName",userNames);
        instruction.putExtra("isEdit",isEdit);
        startActivityForResult(instruction,FINISH_SELF);
    }

    @Override
    public void loadAttachment(List<AttachInfo> attachInfos) {
        // An empty or null list hides the label but still replaces the attachment fragment, with
        // an empty list.
        tvAttachmentLabel.setVisibility(attachInfos == null || attachInfos.size() == 0 ? View.GONE : View.VISIBLE);
        initAttach(attachInfos);
        // A successful load hides the failure mask that loadError may have shown and brings the
        // content back.
        maskView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadFrontAuditAttaches(List<AttachInfo> attachInfos) {
        tvFrontAuditAttachmentLabel.setVisibility(attachInfos == null || attachInfos.size() == 0 ? View.GONE : View.VISIBLE);
        // The divider is hidden together with the front-audit label, so nothing separates the two
        // groups when this one is empty.
        vDivider.setVisibility(attachInfos == null || attachInfos.size() == 0 ? View.GONE : View.VISIBLE);
            initFrontAuditAttach(attachInfos);
        maskView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses replace on the activity's fragment manager, so a retry from loadError swaps the old
     * list rather than stacking a second one. commitAllowingStateLoss lets a late server response
     * commit even after state has been saved.
     */
    private void initFrontAuditAttach(List<AttachInfo> attachInfos) {
        AttachListFragment fragment = AttachListFragment.newInstance(getBaseAttaches(attachInfos));
        fragment.setClickListener(this);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.llFrontAuditAttachment, fragment)
                .commitAllowingStateLoss();
    }


    @Override
    public void loadBurdenAttachment(List<AttachInfo> attachInfos) {
        // Only the first attachment is kept. An empty or null result clears any earlier value, so
        // a stale attachment is not sent to the approval screen.
        if (attachInfos != null && attachInfos.size() > 0) {
            burdenReductionAttach = attachInfos.get(0);
        } else {
            burdenReductionAttach = null;
        }
    }

    @Override
    public void loadError() {
        // Any load failure swaps the content for the mask. Its retry reissues the same requests as
        // initData, including the burden check.
        maskView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                mPresenter.loadAttachmentList(docId);
                mPresenter.getFrontAuditAttaches(docId);
                if (requestBurden()) {
                    mPresenter.getBurdenReductionAttaches(docId);
                }
            }
        });
    }

    /**
     * True only when all three hold. The isBurdenReduction argument must be set, the current step
     * must allow it, and docData's isShowBurdenReduction must be the String "1". For example,
     * isBurden false returns false whatever docData holds. A missing docInfo or docData returns
     * false without checking the rest.
     */
    private boolean requestBurden() {
        if (docInfo != null && docInfo.getDocData() != null) {
            String isShowBurdenReduction = (String) docInfo.getDocData().get("isShowBurdenReduction");
            if (isBurden && docInfo.getNowStep().isShowBurdenReduction() && "1".equals(isShowBurdenReduction)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list refresh is posted before the prompt, so the list behind this screen updates whether
     * or not the host is a BaseActivity. A host of any other type is finished directly.
     */
    @Override
    public void finishView(boolean isSignOpinion) {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        if(mActivity instanceof BaseActivity) {
            if (isSignOpinion == true) {
                ((BaseActivity) mActivity).showSuccessPrompt("签阅成功", true);
            } else {
                ((BaseActivity) mActivity).showSuccessPrompt("操作成功", true);
            }
        }else{
            mActivity.finish();
        }
    }

    /**
     * Renders the field rows into llContent. They come either from intent extras on the host
     * activity or, more usually, from docInfo.
     */
    private void LoadData(DocInfo docInfo) {
        Intent mainIntent = getActivity().getIntent();
        String modifyZhuti = mainIntent.getStringExtra("docSubject");
        String modifyGscsz = mainIntent.getStringExtra("fontSize");
        String modifyRqgsz = mainIntent.getStringExtra("date");
        String modifyBm = mainIntent.getStringExtra("department");
        String modifyWh1 = mainIntent.getStringExtra("wh1");

        // docInfo is used only when the four extras docSubject, fontSize, date and department are
        // all absent. wh1 is not part of this test, so wh1 alone does not switch to the fixed five
        // rows.
        if(modifyZhuti == null && modifyGscsz == null && modifyRqgsz == null && modifyBm == null){
            if(docInfo != null){
                LinkedHashMap<String, Object> keyValue = docInfo.getKeyValue();
                LinkedHashMap<String, Object> docContent = docInfo.getDocContent();
                LinkedHashMap<String, Object> docData = docInfo.getDocData();

                //处理单据内容
                if(docData.containsKey("docClassification") && docData.get("docClassification") != null &&(int) docData.get("docClassification") != 0
                    && ConfigUtils.getUser().isAdmin() &&( 339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId() ) ){
                    llDocClassification.setVisibility(View.VISIBLE);
                    String classStr = "";
                    // Codes 1 to 4 map to labels. Any other non-zero code shows an empty label
                    // while the row stays visible.
                    switch ((int)docData.get("docClassification")){
                        case 1:
                            classStr = "签发";
                            break;
                        case 2:
                            classStr = "通知";
                            break;
                        case 3:
                            classStr = "请示";
                            break;
                        case 4:
                            classStr = "其他";
                            break;
                    }
                    tvDocClassification.setText(classStr);
                } else {
                    llDocClassification.setVisibility(View.GONE);
                }
                // keyValue takes precedence. docContent is rendered only when keyValue is null or
                // empty.
                if (keyValue != null && keyValue.size() != 0) {
                    mStepInfo = docInfo.getNowStep();
                    List<Map.Entry<String, Object>> keyList = new ArrayList<>(keyValue.entrySet());
                    // Clearing first means each re-render after an edit event rebuilds the rows
                    // rather than appending duplicates.
                    llContent.removeAllViews();
                    for (int i = 0; i < keyList.size(); i++) {
                        Map.Entry<String, Object> entry = keyList.get(i);
                        if (entry.getValue() != null && !StringUtils.isEmpty(entry.getValue().toString())) {
                            String itemName="";
                            if(entry.getKey()!=null){
                                // The label is the key up to its first "$". For example, "文件主题$2"
                                // becomes "文件主题：", and a key without "$" is shown whole.
                                itemName=entry.getKey().toString().indexOf("$")!=-1?entry.getKey().toString().substring(0,entry.getKey().toString().indexOf("$")):entry.getKey().toString();
                                itemName+="：";
                            }
                            // isLast is judged against the whole list, so when the final entry is
                            // skipped for being empty, the last visible row keeps its divider.
                            addRow(itemName, entry.getValue().toString(), llContent, (i + 1) == keyList.size());
                        }
                    }
                } else if(docContent != null){
                    mStepInfo = docInfo.getNowStep();
                    List<Map.Entry<String, Object>> keyList = new ArrayList<>(docContent.entrySet());
                    llContent.removeAllViews();
                    // fieldDesc fixes both order and selection. For example, "标题,日期" shows only
                    // those two keys of docContent, in that order, skipping any that are missing
                    // or empty.
                    if(docInfo.getFormDesign() != null && ! StringUtils.isEmpty(docInfo.getFormDesign().getFieldDesc())){
                        String[] fieldArr = docInfo.getFormDesign().getFieldDesc().split(",");
                        for(int i=0 ; i< fieldArr.length ; i++){
                            String field = fieldArr[i];
                            if(!StringUtils.isEmpty(field ) && docContent.get(field) != null && !StringUtils.isEmpty(docContent.get(field).toString()) ) {
                                String docContentStr = docContent.get(field).toString();
                                addRow(field + "：",docContentStr, llContent, i + 1 == fieldArr.length);
                            }
                        }
                    }else{
                        for (int i = 0; i < keyList.size(); i++) {
                            Map.Entry<String, Object> entry = keyList.get(i);
                            if (entry.getValue() != null && !StringUtils.isEmpty(entry.getValue().toString())) {
                                String itemName="";
                                if(entry.getKey()!=null){
                                    // docContent keys are cut at the first "#" rather than at "$"
                                    // as in keyValue.
                                    itemName=entry.getKey().toString().indexOf("#")!=-1?entry.getKey().toString().substring(0,entry.getKey().toString().indexOf("#")):entry.getKey().toString();
                                    itemName+="：";
                                }
                                addRow(itemName, entry.getValue().toString(), llContent, (i + 1) == keyList.size());
                            }
                        }
                    }
                }
            }
        }else{
            // Fixed rows from the intent extras. A null extra is shown as an empty value because
            // addRow maps null to "".
            llContent.removeAllViews();
            addRow("文件主题：", modifyZhuti, llContent, false);
            addRow("字号：", modifyGscsz, llContent, false);
            addRow("收文编号：", modifyWh1, llContent, false);
            addRow("来文单位：", modifyBm, llContent, false);
            addRow("日期：", modifyRqgsz, llContent, true);

        }
    }

    /**
     * True only for a document flagged as send-doc customize, drafted by the current user and not
     * yet archived. A missing key, a null value or a value of the wrong type makes a cast throw,
     * and the catch turns that into false.
     */
    private boolean isShowRetroactiveBtn(){
        try {
            if(isSendDocCustomize &&
                    docInfo.getDocData().containsKey("draftUserId") && ((int) docInfo.getDocData().get("draftUserId") == ConfigUtils.getUserId())
                    && docInfo.getDocData().containsKey("isArchive") && (boolean)docInfo.getDocData().get("isArchive") == false){
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }

    /**
     * All button rules need the current step; without it every button keeps its inflated
     * visibility and nextAction stays 2.
     */
    private void setBtnEditIsVisibility() {
        if(docInfo != null && docInfo.getNowStep() != null) {
            // This only ever shows the fine-tuning button. onCheckIsCanEditInstructions can also
            // show it later.
            if(docInfo.isCanEditInstructions()){
                //有微调权限
                btnFineTuning.setVisibility(View.VISIBLE);
            }
            // Internal distribution is hidden for non-admins (getIntIsAdmin at or below 0) when
            // the step cannot dispatch. The later per-item rules may still override this.
            if(ConfigUtils.getUser().getIntIsAdmin() <=0 && (docInfo.getNowStep() == null || !docInfo.getNowStep().isIsCanDispatch())){
                btnInternal.setVisibility(View.GONE);
            }else {
                btnInternal.setVisibility(View.VISIBLE);
            }

            if (docInfo.getNowStep() != null && docInfo.getNowStep().isShowDistribute()) {
                btnForeign.setVisibility(View.VISIBLE);
            }else{
                btnForeign.setVisibility(View.GONE);
            }
            if (docInfo.getNowStep().isIsShowNo()) {
                btnNo.setVisibility(View.VISIBLE);
            }else{
                btnNo.setVisibility(View.GONE);
            }

            if (WorkData.getDocItem() == 1 && isSaveTodo ) {
                btnSaveTodo.setVisibility(View.VISIBLE);
            }

            if (isDirector ) {
                btnSupervise.setVisibility(View.VISIBLE);
            }

            // && binds tighter than ||, so this branch runs when the item is none of 1, 22 and 11,
            // when isPB is set for an item other than 1 and 22, or whenever isFromIm is set.
            if (WorkData.getDocItem() != 1 && WorkData.getDocItem() != 22 && WorkData.getDocItem() != 11 || isPB && WorkData.getDocItem() != 1 && WorkData.getDocItem() != 22 || isFromIm) {
                // Within the outer branch, items 2, 14 and 9, or any PB or IM-opened document, use
                // the reading flow. Items 12 and 13 hide every action, and all other items get
                // distribution only.
                if(WorkData.getDocItem() == 2 || WorkData.getDocItem() == 14 || WorkData.getDocItem() == 9 || isPB || isFromIm){
                    btnNo.setVisibility(View.GONE);
                    btnForeign.setVisibility(View.GONE);
                    if(isAllowFF){
                        btnInternal.setVisibility(View.VISIBLE);
                    }else{
                        btnInternal.setVisibility(View.GONE);
                    }
                    // The reading flow depends on canSign. In read-and-instruct mode the main
                    // button becomes "批示" next to the read button; otherwise it becomes "阅件签字".
                    // Both paths set nextAction to 3.
                    if (docInfo.isCanSign()){
                        if(isDefaultShowSign) {
                            btnApproval.setVisibility(View.GONE);
                            btnEdit.setVisibility(View.VISIBLE);
                            btnEdit.setText("批示");
                            btnHaveRead.setVisibility(View.VISIBLE);
                            nextAction = 3;
                        }else {
                            btnApproval.setVisibility(View.GONE);
                            btnEdit.setVisibility(View.VISIBLE);
                            btnEdit.setText("阅件签字");
                            nextAction = 3;
                        }
                    } else {
                        // Without the right to sign, every action is hidden and the notice shown
                        // instead.
                        btnApproval.setVisibility(View.GONE);
                        btnEdit.setVisibility(View.GONE);
                        btnHaveRead.setVisibility(View.GONE);
                        btnInternal.setVisibility(View.GONE);
                        llNotice.setVisibility(View.VISIBLE);
                    }
                    // Hides the main button if it still carries the archive label.
                    if(btnEdit.getText().equals("归档")){
                        btnEdit.setVisibility(View.GONE);
                    }
                } else if(WorkData.getDocItem() == 12 || WorkData.getDocItem() == 13){
                    btnNo.setVisibility(View.GONE);
                    btnForeign.setVisibility(View.GONE);
                    btnInternal.setVisibility(View.GONE);
                    btnEdit.setVisibility(View.GONE);
                    btnApproval.setVisibility(View.GONE);
                } else{
                    btnNo.setVisibility(View.GONE);
                    // Items 17, 18 and 19 keep foreign distribution and label the internal button
                    // "对内分发"; all other items lose foreign distribution.
                    if (WorkData.getDocItem() == 17 || WorkData.getDocItem() == 18 || WorkData.getDocItem() == 19) {
                        btnForeign.setVisibility(View.VISIBLE);
                        btnInternal.setText("对内分发");
                    } else {
                        btnForeign.setVisibility(View.GONE);
                    }
                    if (isAllowFF) {
                        btnInternal.setVisibility(View.VISIBLE);
                    } else {
                        btnInternal.setVisibility(View.GONE);
                    }
                    btnEdit.setVisibility(View.GONE);
                    btnApproval.setVisibility(View.GONE);
                }
            } else {
                // The reject button needs items 1 or 22, director and can-do rights on the
                // document, and a non-PB document.
                if ((WorkData.getDocItem() == 1 || WorkData.getDocItem() == 22) && docInfo.isDirector() && docInfo.isCanDo() && !isPB) {//有退回权限时显示
                    btnReject.setVisibility(View.VISIBLE);
                }
                // The first matching case wins. For example, can-do true, last step false and
                // can-archive true shows both buttons: btnApproval opens approval and btnEdit
                // archives (nextAction 1). Can-do true on a middle step without archive rights
                // gives a single "审批" button with nextAction 2.
                if (docInfo.isCanDo() && docInfo.isLastStep() && docInfo.getNowStep().isIsCanArchives()) {
                    btnEdit.setVisibility(View.VISIBLE);
                    btnApproval.setVisibility(View.GONE);
                    btnEdit.setText("归档");
                    nextAction = 1;//归档
                }else if(docInfo.isCanDo() && !docInfo.isLastStep() && docInfo.getNowStep().isIsCanArchives()){

                    btnApproval.setVisibility(View.VISIBLE);
                    btnEdit.setVisibility(View.VISIBLE);
                    btnApproval.setText("审批");
                    btnEdit.setText("归档");
                    nextAction = 1;//归档
                } else if (docInfo.isCanDo() && !docInfo.isLastStep()) {
                    btnEdit.setVisibility(View.VISIBLE);
                    btnApproval.setVisibility(View.GONE);
                    btnEdit.setText("审批");
                    nextAction = 2;//复核
                } else if(isPB && isDefaultShowSign) {//批办件 并且 是阅办流程
                    btnEdit.setVisibility(View.VISIBLE);
                    btnApproval.setVisibility(View.GONE);
                    btnEdit.setText("批示");
                    btnHaveRead.setVisibility(View.VISIBLE);
                    nextAction = 3;
                }else if(isPB && !isDefaultShowSign) {//批办件 并且 不是阅办流程
                    btnEdit.setVisibility(View.VISIBLE);
                    btnApproval.setVisibility(View.GONE);
                    btnEdit.setText("阅件签字");
                    nextAction = 3;
                }else {
                    btnEdit.setVisibility(View.GONE);
                    btnApproval.setVisibility(View.GONE);
                }
                // For a PB document under items 1 or 22, the archive button is hidden again and
                // the internal button becomes "二次分发", the label onEventMainThread checks before
                // keeping distributed user names.
                if ((WorkData.getDocItem() == 1 || WorkData.getDocItem() == 22) && isPB) {//批办件
                    if(btnEdit.getText().equals("归档")){
                        btnEdit.setVisibility(View.GONE);
                    }
                    btnNo.setVisibility(View.GONE);
                    btnForeign.setVisibility(View.GONE);
                    if (isAllowFF) {
                        btnInternal.setVisibility(View.VISIBLE);
                    } else {
                        btnInternal.setVisibility(View.GONE);
                    }
                    btnInternal.setText("二次分发");
                    if (!docInfo.isCanSign()) {
                        btnSaveTodo.setVisibility(View.GONE);
                        btnApproval.setVisibility(View.GONE);
                        btnEdit.setVisibility(View.GONE);
                        btnHaveRead.setVisibility(View.GONE);
                        btnInternal.setVisibility(View.GONE);
                        llNotice.setVisibility(View.VISIBLE);
                    }
                }else{
                    btnInternal.setText("对内分发");
                }
                // Admins on item 11 still get approval when they cannot act on the document or it
                // is at its last step, the cases the chain above leaves without it.
                if (WorkData.getDocItem() == 11 && ConfigUtils.getUser().isAdmin() && (!docInfo.isCanDo() || docInfo.isLastStep() )){
                    btnApproval.setVisibility(View.VISIBLE);
                    btnApproval.setText("审批");
                }
                // The back button needs item 11, an admin, a step of process type "is_one" and
                // department 339, 337 or 11914.
                if(WorkData.getDocItem() == 11 && ConfigUtils.getUser().isAdmin() && "is_one".equals(docInfo.getNowStep().getProcessType()) &&
                        (339 == ConfigUtils.getUser().getDeptId() || 337 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId()) ){
                    btnBack.setVisibility(View.VISIBLE);
                }
            }

            //如果没有提交事件确认按钮 并且是批示件：显示批示按钮
            if(nextAction != 3 && isDefaultShowSign && WorkData.getDocItem() != 1 && WorkData.getDocItem() != 22  && WorkData.getDocItem() != 2 && WorkData.getDocItem() != 14 && !isFromIm && WorkData.getDocItem() != 9 && WorkData.getDocItem() != 13 && WorkData.getDocItem() != 11 && WorkData.getDocItem() != 19){
                // The read button is shown together with the instruction button, so its label set
                // below applies here too.
                btnInstruction.setVisibility(View.VISIBLE);
                btnHaveRead.setVisibility(View.VISIBLE);
            }else{
                btnInstruction.setVisibility(View.GONE);
            }

            // Transfer-to-receive is offered only on item 11 for document type 4.
            if(WorkData.getDocItem() == 11 && docInfo.getDocType()==4){
                btnTrans.setVisibility(View.VISIBLE);
            }

            // Reissue appears only on item 3 and only when isShowRetroactiveBtn passes.
            if (WorkData.getDocItem() == 3 && isShowRetroactiveBtn()){
                btnReissue.setVisibility(View.VISIBLE);
            }

            // The handling-result button is shown on items 11, 17 and 19 for admins and hidden
            // everywhere else.
            if ((WorkData.getDocItem() == 11 || WorkData.getDocItem() == 17 || WorkData.getDocItem() == 19) && ConfigUtils.getUser().isAdmin()) {
                btnRemark.setVisibility(View.VISIBLE);
            }else{
                btnRemark.setVisibility(View.GONE);
            }
            // Item 11 with document type 2 offers both the file number and the title edit, while
            // item 18 with type 1 offers only the title. Both require an admin in department 339
            // or 11914.
            if (WorkData.getDocItem() == 11 && ConfigUtils.getUser().isAdmin() && (339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId())
                    && docInfo.getDocType() == 2) {
                btnSaveFileNum.setVisibility(View.VISIBLE);
                btnFileTitle.setVisibility(View.VISIBLE);
            } else if(WorkData.getDocItem() == 18 && ConfigUtils.getUser().isAdmin() && (339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId())
                    && docInfo.getDocType() == 1){
                btnSaveFileNum.setVisibility(View.GONE);
                btnFileTitle.setVisibility(View.VISIBLE);
            }else {
                btnSaveFileNum.setVisibility(View.GONE);
                btnFileTitle.setVisibility(View.GONE);
            }
            // An unclassified type 2 or 4 document on item 11 shows only the classify button,
            // hiding the other button row, for an admin in department 339 or 11914. This check and
            // the one below split on docClassification, so at most one of classify or reclassify
            // is visible.
            if(WorkData.getDocItem() == 11 && (docInfo.getDocType() == 2 ||  docInfo.getDocType() == 4)
                    && (!docInfo.getDocData().containsKey("docClassification") || ((docInfo.getDocData().get("docClassification")) == null) || ((int)docInfo.getDocData().get("docClassification")) == 0)
                    && ConfigUtils.getUser().isAdmin() && (339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId())){
                //单据分类按钮显示
                btnDocClassification.setVisibility(View.VISIBLE);
                llOtherBtn.setVisibility(View.GONE);
            }else {
                btnDocClassification.setVisibility(View.GONE);
                llOtherBtn.setVisibility(View.VISIBLE);
            }
            if(WorkData.getDocItem() == 11 && (docInfo.getDocType() == 2 ||  docInfo.getDocType() == 4) && docInfo.getDocData().containsKey("docClassification") &&docInfo.getDocData().get("docClassification") != null && (int)docInfo.getDocData().get("docClassification") != 0 && ConfigUtils.getUser().isAdmin() && (339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId())){
                //重分类按钮显示
                btnDocClassificationReset.setVisibility(View.VISIBLE);
            }else{
                btnDocClassificationReset.setVisibility(View.GONE);
            }
            // These last overrides run after all earlier rules: item 24 hides the other button row
            // and items 8 and 25 hide the whole button area.
            if(WorkData.getDocItem() == 24){
                llOtherBtn.setVisibility(View.GONE);
            }
            if(WorkData.getDocItem() == 8 || WorkData.getDocItem() == 25){
                llAllBtn.setVisibility(View.GONE);
            }
            // The label must match the opinion onWidgetClick sends for btnHaveRead.
            if(isMainLeader()){
                btnHaveRead.setText("同意");
            }else{
                btnHaveRead.setText("已阅");
            }
            // All print buttons are reset first. Only types 1 and 2 are shown again, and only for
            // directors when ConfigUtils.isWJWUser() is false.
            btnPrint.setVisibility(View.GONE);
            btnPrint1.setVisibility(View.GONE);
            btnPrint2.setVisibility(View.GONE);



            if(!ConfigUtils.isWJWUser() && isDirector){
                btnPrint1.setVisibility(View.VISIBLE);
                btnPrint2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Filled only by OA_INTERAL_DISTRIBUTION events and read by doInstruction.
     */
    private String userNames = "";

    /**
     * True only for a docType 2 document classified 3 when the isMainLeader argument is set. The
     * Integer cast expects the parsed classification to be an Integer.
     */
    private boolean isMainLeader() {
        Integer docClassification = (Integer) docInfo.getDocData().get("docClassification");
        return  docClassification != null && docClassification.equals(3) && isMainLeader && docType == 2;
    }

    /**
     * Inflates with a null parent and appends to rootVIew. A null value shows as "", and any other
     * value is trimmed. Only the row flagged as last loses its divider.
     */
    private void addRow(String title, String value,ViewGroup rootVIew,boolean isLast) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.work_view_doc_form_row, null);
        TextView tvKey = layout.findViewById(R.id.tvKey);
        TextView tvValue = layout.findViewById(R.id.tvValue);
        View vDivider = layout.findViewById(R.id.vDivider);
        tvKey.setText(title);
        tvValue.setText(value == null ? "" : value.trim());
        if (isLast == true) {
            vDivider.setVisibility(View.GONE);
        }
        rootVIew.addView(layout);
    }


    /**
     * Same replace-and-commit pattern as initFrontAuditAttach, targeting the main attachment
     * container.
     */
    private void initAttach(List<AttachInfo> attachInfos) {
        AttachListFragment fragment = AttachListFragment.newInstance(getBaseAttaches(attachInfos));
        fragment.setClickListener(this);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.llAttachment, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Maps each AttachInfo to the BaseAttach the list fragment and the IM forwarding use. A null
     * input yields an empty list, so the list fragment always gets a non-null argument.
     */
    private List<BaseAttach> getBaseAttaches(List<AttachInfo> attachInfos) {
        List<BaseAttach> baseAttaches = new ArrayList<>();
        if (attachInfos != null) {
            for (AttachInfo attachInfo : attachInfos) {
                BaseAttach baseAttach = new BaseAttach();
                baseAttach.setGuid(attachInfo.getId());
                baseAttach.setName(attachInfo.getFileName());
                baseAttach.setSize((long) attachInfo.getFileLength());
                baseAttach.setUrl(attachInfo.getAbsalutePath());
                baseAttach.setRelPath(attachInfo.getFilePath());
                baseAttaches.add(baseAttach);
            }
        }
        return baseAttaches;
    }

    /**
     * Archiving needs the current step id, so it relies on setBtnEditIsVisibility having run with
     * a non-null step.
     */
    private void archive() {
        SubmitDocParam submitDocParam = new SubmitDocParam();
        submitDocParam.setDocId(this.docId);
        submitDocParam.setDocType(this.docType);
        submitDocParam.setNowApp(ConfigUtils.getUserId());
        submitDocParam.setNowStepId(docInfo.getNowStep().getId());
        mPresenter.archive(submitDocParam);
    }

    /**
     * Used both for the one-tap read button and for the main button in the reading flow, which
     * sends an empty opinion.
     */
    private void doSign(String opinion){
        SignOpinionParam signOpinionParam = new SignOpinionParam();
        signOpinionParam.setOpinion(opinion);
        signOpinionParam.setDocId(this.docId);
        signOpinionParam.setDocType(this.docType);
        signOpinionParam.setUserId(ConfigUtils.getUserId());
        mPresenter.doSign(signOpinionParam);
    }

    private void jump2DocApprovalActivity() {
        jump2DocApprovalActivity(false);
    }

    /**
     * Send-doc customize documents at an "is_one" step are refused with a toast telling the user
     * to use the desktop; this guard also covers reissue. docInfo is passed as JSON, including any
     * field edits applied by events.
     */
    private void jump2DocApprovalActivity(boolean isReissue) {

        if(isSendDocCustomize && "is_one".equals(docInfo.getNowStep().getProcessType())){
            toastShort("发文电子化流程配置功能请在电脑端操作！");
            return;
        }

        Intent approvalIntent = new Intent(getActivity(), DocApprovalActivity.class);
        approvalIntent.putExtra("doc_info", JSON.toJSONString(docInfo));
        if (!StringUtils.isEmpty(docId)){
            approvalIntent.putExtra("docId",docId);
        }
        approvalIntent.putExtra("doc_type", docType);
        approvalIntent.putExtra("isSendDocCustomize",isSendDocCustomize);
        approvalIntent.putExtra("isReissue",isReissue);
        approvalIntent.putExtra("doc_attach",burdenReductionAttach);
        approvalIntent.putExtra("isBurdenReduction",isBurden);
        startActivityForResult(approvalIntent, FINISH_SELF);
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, BaseAttach baseAttach, int position) {
    }

    /**
     * Remembers the pressed attachment so onActivityResult knows what to forward after a contact
     * is chosen, then offers person or team.
     */
    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, BaseAttach baseAttach, int position) {
        mBaseAttach = baseAttach;
        showShareDialog();
        return false;
    }

    /**
     * Each dialog item leads to a selection activity whose result is handled in onActivityResult.
     */
    private void showShareDialog() {
        CustomAlertDialog dialog = new CustomAlertDialog(mActivity);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addItem(getString(R.string.share_to_person),
                new CustomAlertDialog.onSeparateItemClickListener() {

                    @Override
                    public void onClick() {
                        startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY);
                    }
                });
        dialog.addItem(getString(R.string.share_to_team),
                new CustomAlertDialog.onSeparateItemClickListener() {

                    @Override
                    public void onClick() {
                        startContactSelect(ContactSelectActivity.ContactSelectType.TEAM);
                    }
                });
        dialog.show();
    }

    private void startContactSelect(ContactSelectActivity.ContactSelectType type) {
        if (type == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (type == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(type);
        }
    }

    /**
     * Team selection is limited to one team, matching onActivityResult, which sends only to the
     * first selected id.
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
     * Person selection reuses the team-member picker with the create-team action. Its result list
     * comes back under CREATE_TEAM_RESULT_DATA.
     */
    private void doSelectBuddy() {
        Intent intent = new Intent(getActivity(), TeamMemberSelectActivity.class);
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }

    @Override
    protected boolean useEventBus() {
        // Returning true enables subscription to onEventMainThread.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event){
        if(event.getCode() == MainEvent.OA_REFRESH_DETAIL_LIST){
            HashMap<String,Object> map=(HashMap<String,Object>)event.getValue();
            boolean isHas = false;
            // Only docType 1 ("发文字号") and docType 2 ("收文字号") are patched. For any other type the
            // rows are redrawn unchanged.
            if (docType == 1) {
                if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0){
                    for (Map.Entry<String, Object> entry : docInfo.getKeyValue().entrySet()){
                        if(entry.getKey().contains("发文字号")){
                            // Replacing the value of a key that already exists is not a structural
                            // change, so doing it while iterating the entry set does not break the
                            // iteration. New keys are added only after the loop ends.
                            docInfo.getKeyValue().put(entry.getKey(),map.get("发文字号"));
                            isHas = true;
                        }
                    }
                    if (!isHas){
                        docInfo.getKeyValue().put("发文字号",map.get("发文字号"));
                    }
                }else{
                    docInfo.getDocContent().put("发文字号",map.get("发文字号"));
                }
            } else if (docType == 2) {
                if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0){
                    for (Map.Entry<String, Object> entry : docInfo.getKeyValue().entrySet()){
                        if(entry.getKey().contains("收文字号")){
                            docInfo.getKeyValue().put(entry.getKey(),map.get("收文字号"));
                            isHas = true;
                        }
                    }
                    if (!isHas){
                        docInfo.getKeyValue().put("收文字号",map.get("收文字号"));
                    }
                }else{
                    docInfo.getDocContent().put("收文字号",map.get("收文字号"));
                }
            }
            LoadData(docInfo);

        }else if(event.getCode() == MainEvent.OA_INTERAL_DISTRIBUTION){
            // User names are kept only while the internal button reads "二次分发", the PB case set in
            // setBtnEditIsVisibility.
            if("二次分发".equals(btnInternal.getText())){
                userNames = (String) event.getValue();
            }
        }else if(event.getCode() == MainEvent.OA_BACK_SUCCESS){
            // A successful back from BackActivity closes this screen.
            getActivity().finish();
        }else if(event.getCode() == MainEvent.OA_REFRESH_DOC_DETAIL){
            // Same patch-and-redraw as the number events, this time for the handling result
            // returned by RemarkActivity.
            String content = (String) event.getValue();
            boolean isHas = false;
            if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0){
                for (Map.Entry<String, Object> entry : docInfo.getKeyValue().entrySet()){
                    if(entry.getKey().contains("办理结果")){
                        docInfo.getKeyValue().put(entry.getKey(),content);
                        isHas = true;
                    }
                }
                if (!isHas){
                    docInfo.getKeyValue().put("办理结果",content);
                }
            }else{
                docInfo.getDocContent().put("办理结果",content);
            }
            LoadData(docInfo);
        }else if(event.getCode() == MainEvent.OA_REFRESH_DOC_DETAIL_File_NUM){
            // Patches the file number returned by SaveFileNumActivity, using the same substring
            // key match as its click branch.
            String content = (String) event.getValue();
            boolean isHas = false;
            if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0){
                for (Map.Entry<String, Object> entry : docInfo.getKeyValue().entrySet()){
                    if(entry.getKey().contains("文件字号")){
                        docInfo.getKeyValue().put(entry.getKey(),content);
                        isHas = true;
                    }
                }
                if (!isHas){
                    docInfo.getKeyValue().put("文件字号",content);
                }
            }else{
                docInfo.getDocContent().put("文件字号",content);
            }
            LoadData(docInfo);

        }else if(event.getCode() == MainEvent.OA_REFRESH_DOC_DETAIL_File_TITLE){
            // Patches the file title returned by SaveFileTitleActivity in the same way.
            String content = (String) event.getValue();
            boolean isHas = false;
            if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0){
                for (Map.Entry<String, Object> entry : docInfo.getKeyValue().entrySet()){
                    if(entry.getKey().contains("文件主题")){
                        docInfo.getKeyValue().put(entry.getKey(),content);
                        isHas = true;
                    }
                }
                if (!isHas){
                    docInfo.getKeyValue().put("文件主题",content);
                }
            }else{
                docInfo.getDocContent().put("文件主题",content);
            }
            LoadData(docInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no forward is sent and the host stays open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FORWARD_PERSON:
                    // The selected person ids are sent with mBaseAttach, the attachment remembered
                    // on long press, under the OnlineOA module.
                    ArrayList<String> selected1 = data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
                    IMUtils.sendMessage(selected1, true, mBaseAttach, ConfigUtils.getModule("OnlineOA"));
                    break;
                case REQUEST_CODE_FORWARD_TEAM:
                    ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                    // An empty or missing team selection sends nothing; otherwise only the first
                    // id is used.
                    if (selected != null && !selected.isEmpty()) {
                        IMUtils.sendMessage(selected.get(0), false, mBaseAttach, ConfigUtils.getModule("OnlineOA"));
                    }
                    break;
                // Closes the host after SignOpinionActivity or DocApprovalActivity succeed.
                case FINISH_SELF:
                    mActivity.finish();
                    break;
            }
        }
    }

    /**
     * Posts the refresh through the document module's MainEvent class, not the common one
     * finishView uses, so only subscribers to that class see it.
     */
    @Override
    public void transSuccess() {
        showSuccessPrompt("操作成功", true);
        EventBus.getDefault().post(new com.ixlavel.module_document.app.MainEvent<String>(EventType.REFRESH_LIST,null));
    }

    /**
     * Reports success and posts the same document-module list refresh as transSuccess.
     */
    @Override
    public void onSaveSuccess() {
        showSuccessPrompt("操作成功", true);
        EventBus.getDefault().post(new com.ixlavel.module_document.app.MainEvent<String>(EventType.REFRESH_LIST,null));
    }

    /**
     * Oversee success posts no list refresh.
     */
    @Override
    public void onOverseeSuccess() {
        showSuccessPrompt("操作成功", true);
    }

    /**
     * Can only reveal the fine-tuning button, never hide it.
     */
    @Override
    public void onCheckIsCanEditInstructions(Boolean isCanEditInstructions) {
        if(isCanEditInstructions){
            btnFineTuning.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the prompt with false, unlike the other success prompts in this class, which pass
     * true.
     */
    @Override
    public void onPrintSuccess() {
        showSuccessPrompt("打印成功", false);
    }
}
