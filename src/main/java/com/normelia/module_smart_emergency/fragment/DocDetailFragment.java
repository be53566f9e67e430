/*
 * Shows one official document as label and value rows, with its attachment list and a set of
 * action buttons. newInstance packs the document (as a fastjson string), its id, its type and the
 * launch flags into arguments. initData restores them, draws the rows with LoadData, creates the
 * WorkPresenter, requests the attachments and runs setBtnEditIsVisibility. That method picks each
 * button's visibility and label from the user's role, WorkData.getDocItem(), the current step and
 * the flags, and sets nextAction, which onWidgetClick reads when btnEdit is pressed. EventBus
 * events patch fields in the docInfo maps and redraw the rows, and activity results either forward
 * an attachment over IM or finish the host activity.
 */
package com.normelia.module_smart_emergency.fragment;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.activity.BackActivity;
import com.normelia.module_smart_emergency.activity.DocApprovalActivity;
import com.normelia.module_smart_emergency.activity.ForeignDistributionActivity;
import com.normelia.module_smart_emergency.activity.InternalDistributionActivity;
import com.normelia.module_smart_emergency.activity.NoActivity;
import com.normelia.module_smart_emergency.activity.RemarkActivity;
import com.normelia.module_smart_emergency.activity.SaveFileNumActivity;
import com.normelia.module_smart_emergency.activity.SaveFileTitleActivity;
import com.normelia.module_smart_emergency.activity.SignOpinionActivity;
import com.normelia.module_smart_emergency.constant.WorkData;
import com.normelia.module_smart_emergency.entity.AttachInfo;
import com.normelia.module_smart_emergency.entity.DocInfo;
import com.normelia.module_smart_emergency.entity.WorkFlowStep;
import com.normelia.module_smart_emergency.param.ArchiveParams;
import com.normelia.module_smart_emergency.param.RemindParams;
import com.normelia.module_smart_emergency.param.SignOpinionParam;
import com.normelia.module_smart_emergency.param.SubmitDocParam;
import com.normelia.module_smart_emergency.param.TransModel;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IArchiveView;
import com.normelia.module_smart_emergency.view.IAttachmentView;
import com.normelia.module_smart_emergency.view.IRemindView;
import com.normelia.module_smart_emergency.view.ISignOpinionView;
import com.normelia.module_smart_emergency.view.ITransView;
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
 * 公文详情
 */
public class DocDetailFragment extends WGAFragment<WorkPresenter> implements IAttachmentView, IRemindView, IArchiveView, ISignOpinionView, AttachListFragment.OnAttachClickListener , ITransView{
	    /**
	     * Argument keys for the launch flags. initData reads each one back with a default of
	     * false.
	     */
	    private static final String ARG_isDefaultShowSign = "isDefaultShowSign";
	    private static final String ARG_IS_FROM_IM = "isFromIm";
	    private static final String ARG_IS_ALLOW_FF = "isAllowFF";
	    private static final String ARG_IS_PB = "isPB";
	    private static final String ARG_IS_FROM_PS = "isFromPs";
	    private static final String ARG_IS_SEND_DOC_CUSTOMIZE = "isSendDocCustomize";


    /**
     * PARAM1 holds docInfo as a JSON string, PARAM2 the document id and PARAM3 the document type
     * as a boxed int.
     */
    private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private static final String ARG_PARAM3 = "param3";
	/**
	 * Request code for the approval and sign-opinion screens. A RESULT_OK carrying it finishes the
	 * host activity, and its value stays apart from the forward codes 1 and 2.
	 */
	public static final int FINISH_SELF = 11;

	private LinearLayout llContent, llAttachment, llDistribution;
	private LinearLayout llNotice;
	private LeeButton btnEdit;
	private LeeButton btnInternal;
	private LeeButton btnForeign;
	private LeeButton btnSaveFileNum;
	private LeeButton btnNo;
	private LeeButton btnHaveRead;
	private LeeButton btnInstruction;
	private LeeButton btnRemark;
	private LeeButton btnReject;
	private LeeButton btnBack;
	private LeeButton btnRemind;
	private LeeButton btnTrans;
	private LeeButton btnArchive;
	private LeeButton btnFileTitle;
	private LeeButton btnApproval;
	private ScrollView scrollView;
	private TextView tvAttachmentLabel;
	private MaskView maskView;
	/**
	 * Parsed from the arguments and then changed in place by onEventMainThread before each redraw,
	 * so the rows always show the latest patched values.
	 */
	private DocInfo docInfo;
	private String docId;
	private int docType;
	private WorkFlowStep mStepInfo;
	private boolean isPB = false;
	private AlertDialog alertDialog;
	private boolean isDefaultShowSign;
	private boolean isFromIm;
	private boolean isFromPs;
	private boolean isAllowFF;
	private boolean isSendDocCustomize;

	/**
	 * 处理业务办理按钮。
	 * 1,归档; 2,审批; 3,批示或阅件签字。
	 */
	private int nextAction = 2;
	/**
	 * Sent as docUserName to SignOpinionActivity. It is filled only by OA_INTERAL_DISTRIBUTION
	 * events that arrive while the internal button reads 二次分发, and stays empty otherwise.
	 */
	private String userNames = "";

    /**
     * docInfo goes in as a JSON string so the Bundle carries a plain String. The flags stored with
     * putSerializable are boxed Booleans, which lets initData read them back with getBoolean.
     */
    public static DocDetailFragment newInstance(String docId, int docType, DocInfo docInfo, boolean isPB, boolean isFromIm, boolean isFromPs, boolean isDefaultShowSign, boolean isAllowFF, boolean isSendDocCustomize) {
        DocDetailFragment fragment = new DocDetailFragment();
        Bundle args = new Bundle();
		args.putSerializable(ARG_PARAM1, JSON.toJSONString(docInfo));
		args.putSerializable(ARG_PARAM2, docId);
		args.putSerializable(ARG_PARAM3, docType);
		args.putSerializable(ARG_IS_PB, isPB);
		args.putBoolean(ARG_IS_FROM_IM, isFromIm);
		args.putBoolean(ARG_IS_FROM_PS, isFromPs);
		args.putSerializable(ARG_isDefaultShowSign, isDefaultShowSign);
		args.putSerializable(ARG_IS_ALLOW_FF, isAllowFF);
		args.putSerializable(ARG_IS_SEND_DOC_CUSTOMIZE, isSendDocCustomize);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_doc_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Binds the views and wires part of the buttons. btnEdit, btnHaveRead, btnApproval,
        // btnInstruction and btnBack get their listeners later in initData, and only when
        // arguments exist.
        llContent = view.findViewById(R.id.llContent);
        btnEdit = view.findViewById(R.id.btnEdit);
        tvAttachmentLabel = view.findViewById(R.id.tvAttachmentLabel);
        llAttachment = view.findViewById(R.id.llAttachment);
        scrollView = view.findViewById(R.id.scrollView);
		btnApproval = view.findViewById(R.id.btnApproval);
        btnReject = view.findViewById(R.id.btnReject);
        btnBack = view.findViewById(R.id.btnBack);
        maskView = view.findViewById(R.id.maskView);
		// Adds an over-scroll bounce to the content scroll view.
		OverScrollDecoratorHelper.setUpOverScroll(scrollView);
		llDistribution = view.findViewById(R.id.ll_distribution);
		btnInternal = view.findViewById(R.id.btn_internal_distribution);
		btnForeign = view.findViewById(R.id.btn_foreign_distribution);
		btnRemark = view.findViewById(R.id.btnRemark);
		btnRemind = view.findViewById(R.id.btnRemind);
		btnSaveFileNum = view.findViewById(R.id.btnSaveFileNum);
		btnNo = view.findViewById(R.id.btn_no);
		btnHaveRead = view.findViewById(R.id.btnHaveRead);
		btnInstruction = view.findViewById(R.id.btnInstruction);
		btnTrans = view.findViewById(R.id.btnTrans);
		btnFileTitle = view.findViewById(R.id.btnFileTitle);
		btnArchive = view.findViewById(R.id.btnArchive);
		llNotice = view.findViewById(R.id.llNotice);
		btnFileTitle.setOnClickListener(this);
		btnInternal.setOnClickListener(this);
		btnForeign.setOnClickListener(this);
		btnNo.setOnClickListener(this);
		btnRemark.setOnClickListener(this);
		btnSaveFileNum.setOnClickListener(this);
		btnTrans.setOnClickListener(this);
        btnReject.setOnClickListener(this);
		btnRemind.setOnClickListener(this);
        btnArchive.setOnClickListener(this);
    }

    @Override
    public void initData() {
		// With no arguments, nothing is loaded, no presenter is created and the five buttons wired
		// below get no listeners.
		if (getArguments() != null) {
			docInfo = JSON.parseObject((String) getArguments().getSerializable(ARG_PARAM1), DocInfo.class);
			docId = (String) getArguments().getSerializable(ARG_PARAM2);
			// The cast unboxes the stored type, so it relies on newInstance having put PARAM3.
			docType = (int) getArguments().getSerializable(ARG_PARAM3);
			this.isPB = getArguments().getBoolean(ARG_IS_PB, false);
			this.isFromIm = getArguments().getBoolean(ARG_IS_FROM_IM, false);
			this.isFromPs = getArguments().getBoolean(ARG_IS_FROM_PS, false);
			this.isDefaultShowSign = getArguments().getBoolean(ARG_isDefaultShowSign, false);
			this.isAllowFF = getArguments().getBoolean(ARG_IS_ALLOW_FF, false);
			this.isSendDocCustomize = getArguments().getBoolean(ARG_IS_SEND_DOC_CUSTOMIZE, false);

			// The rows are drawn before the presenter exists, because LoadData needs only docInfo
			// and the views.
			if (docInfo != null) {
				LoadData(docInfo);
			}
			// Every click path that uses mPresenter depends on this line having run, which means
			// initData must have run with arguments.
			mPresenter = new WorkPresenter(this);
			// An empty docId skips the attachment request, so loadAttachment and loadError never
			// run and the mask and scroll view keep their layout state.
			if (!StringUtils.isEmpty(docId)) {
				mPresenter.loadAttachmentList(docId);
			}
			btnEdit.setOnClickListener(this);
			btnHaveRead.setOnClickListener(this);
			btnApproval.setOnClickListener(this);

			btnInstruction.setOnClickListener(this);
			btnBack.setOnClickListener(this);
			// Button state is computed once here. The event handlers later call only LoadData, so
			// the buttons do not change after a field update.
			setBtnEditIsVisibility();
		}
    }

    @Override
    public void onWidgetClick(View view) {
    	super.onWidgetClick(view);
        // btnEdit dispatches on the nextAction chosen in setBtnEditIsVisibility. If no branch
        // changed it, the default 2 opens the approval screen.
        if (view.getId() == R.id.btnEdit) {//业务办理
        	if(nextAction == 1){ // 归档
        		archive();
			}else if(nextAction == 2){ //审批
				jump2DocApprovalActivity();
			}else if(nextAction == 3) {//批示
				// In signing mode the label is 批示 when isDefaultShowSign is set, and that opens
				// the opinion screen. Otherwise the label is 阅件签字 and the button signs at once
				// with an empty opinion.
				if (isDefaultShowSign)
				{
					doInstruction();
				} else
				{
					doSign("");
				}
			}

        } else if (view.getId() == R.id.btnApproval) {//审批
        	jump2DocApprovalActivity();
        }
		else if (view.getId() == R.id.btn_internal_distribution) {//对内分发
			// The hint appears only while the label is 对内分发, not after setBtnEditIsVisibility
			// renamed it 二次分发.
			if("对内分发".equals(btnInternal.getText())){
				toastLong("办公室主任批示呈报区领导时，一般应同步抄送相关副主任。");
			}
			// The last argument is true only for docType 2 when the user's department id is 339 or
			// 11914. This call needs docInfo and its current step to be non-null.
			InternalDistributionActivity .Companion.startActivity(getContext(), docId, docType, docInfo.getNowStep().getId(), docInfo.getDistributeType(), docInfo.isCanEdit(), docType == 2 && (339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId()));
		}
		else if (view.getId() == R.id.btn_foreign_distribution) {//对外分发
			// flagId is read from docData and cast to String. The two flags are docType 1 or 2 on
			// the fragment, and a document type other than 1 on docInfo.
			ForeignDistributionActivity.Companion.startActivity(getContext(), docId, docType, (String) docInfo.getDocData().get("flagId"), docType == 1 ||docType == 2,docInfo.getDocType() != 1);
		} else if (view.getId() == R.id.btn_no) {//否
			NoActivity.Companion.startActivity(getContext(), docType, docInfo.getDocData());
		} else if (view.getId() == R.id.btnHaveRead) {//已阅
			doSign("已阅。");
		} else if (view.getId() == R.id.btnInstruction) {//批示
			doInstruction();
		} else if (view.getId() == R.id.btnBack) {//退回
			doBack();
		} else if (view.getId() == R.id.btnRemark) {//备注
			// Among keys containing 办理结果, the last one in the map's insertion order wins. For
			// example, with keys 办理结果$a and 办理结果$b, the value of the second is used. If no key
			// matches, content ends up null. An empty or missing keyValue falls back to
			// docContent.
			String content = null;
			boolean isHas = false;
			if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0)
			{
				for (Map.Entry<String, Object> temp : docInfo.getKeyValue().entrySet())
				{
					if (temp.getKey().contains("办理结果"))
					{
						content = (String) docInfo.getKeyValue().get(temp.getKey());
						isHas = true;
					}
				}
				if (!isHas)
				{
					content = (String) docInfo.getKeyValue().get("办理结果");
				}
			} else
			{
				content = (String) docInfo.getDocContent().get("办理结果");
			}
			// The remark screen reports its saved text back through an OA_REFRESH_DOC_DETAIL
			// event.
			RemarkActivity.Companion.start(getContext(), docId, content);
		} else if (view.getId() == R.id.btnTrans) {//转收文
			// The presenter reports success through transSuccess.
			TransModel transModel=new TransModel();
			transModel.setDocId(docId);
			mPresenter.transInfoToReceive(transModel);
		} else if (view.getId() == R.id.btnSaveFileNum) {//保存文件字号
			// The same last-match lookup as for remarks, using keys that contain 文件字号. The edit
			// comes back as an OA_REFRESH_DOC_DETAIL_File_NUM event.
			String content = null;
			boolean isHas = false;
			if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0)
			{
				for (Map.Entry<String, Object> temp : docInfo.getKeyValue().entrySet())
				{
					if (temp.getKey().contains("文件字号"))
					{
						content = (String) docInfo.getKeyValue().get(temp.getKey());
						isHas = true;
					}
				}
				if (!isHas)
				{
					content = (String) docInfo.getKeyValue().get("文件字号");
				}
			} else
			{
				content = (String) docInfo.getDocContent().get("文件字号");
			}
			SaveFileNumActivity.Companion.start(getContext(), docId, content);
		} else if (view.getId() == R.id.btnFileTitle) {//保存文件主题
			// The same lookup for 文件主题. The edit comes back as an OA_REFRESH_DOC_DETAIL_File_TITLE
			// event.
			String content = null;
			boolean isHas = false;
			if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0)
			{
				for (Map.Entry<String, Object> temp : docInfo.getKeyValue().entrySet())
				{
					if (temp.getKey().contains("文件主题"))
					{
						content = (String) docInfo.getKeyValue().get(temp.getKey());
						isHas = true;
					}
				}
				if (!isHas)
				{
					content = (String) docInfo.getKeyValue().get("文件主题");
				}
			} else
			{
				content = (String) docInfo.getDocContent().get("文件主题");
			}
			SaveFileTitleActivity.Companion.start(getContext(), docId, content);
		} else if (view.getId() == R.id.btnReject) {//退回
			// This back path passes the document's own type and its director flag, while doBack
			// passes a derived boolean.
			BackActivity.Companion.start(getContext(), docId, docInfo.getDocType(), docInfo.isDirector());
		} else if (view.getId() == R.id.btnRemind) {//催阅
			// Asks for confirmation before reminding readers. A confirmed remind reports back
			// through onRemindSuccess.
			alertDialog = new AlertDialog(getContext()).builder();
			alertDialog.setMsg("是否催阅当前文件？");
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
					RemindParams params = new RemindParams();
					params.setDocId(docId);
					mPresenter.remind(params);
				}
			});
			alertDialog.show();
		} else if (view.getId() == R.id.btnArchive) {//抄报文书归档
			// Asks for confirmation before pushing the document to archive. Success arrives in
			// onPushSuccess.
			alertDialog = new AlertDialog(getContext()).builder();
			alertDialog.setMsg("是否抄报文书归档？");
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
					ArchiveParams param = new ArchiveParams();
					param.setId(docId);
					mPresenter.pushToOA(param);
				}
			});
			alertDialog.show();
		}
    }

	private void doBack() {
		// The flag is true when docInfo's own type is 1 or 2. It is taken from docInfo, not from
		// the fragment's docType field.
		BackActivity.Companion.start(getContext(), docId, docInfo.getDocType() == 1 || docInfo.getDocType() == 2);
	}

	/**
	 * Opens the opinion screen with the names gathered from a secondary distribution. A RESULT_OK
	 * under FINISH_SELF then closes the host.
	 */
	private void doInstruction() {
		Intent intent = new Intent(getActivity(), SignOpinionActivity.class);
		intent.putExtra("docId", docId);
		intent.putExtra("docType", docType);
		intent.putExtra("docUserName", userNames);
		startActivityForResult(intent, FINISH_SELF);
	}

	@Override
	public void loadAttachment(List<AttachInfo> attachInfos) {
		// The label is hidden for a null or empty list, but the attachment fragment is still
		// replaced, showing an empty list.
		tvAttachmentLabel.setVisibility(attachInfos == null || attachInfos.size() == 0 ? View.GONE : View.VISIBLE);
		initAttach(attachInfos);
		maskView.setVisibility(View.GONE);
		scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {
        // Swaps the content for a failure mask whose retry requests the same docId again.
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
		// Asks the lists to refresh first. A BaseActivity host shows a prompt whose text depends
		// on isSign, and any other host is simply finished.
		EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
		if (mActivity instanceof BaseActivity)
		{
			if (isSign)
			{
				((BaseActivity) mActivity).showSuccessPrompt("签阅成功", true);
			} else
			{
				((BaseActivity) mActivity).showSuccessPrompt("操作成功", true);
			}
		} else
		{
			mActivity.finish();
		}
	}

	/**
	 * Draws the rows. keyValue is preferred. When it is null or empty, docContent is used, ordered
	 * by the form design's field list if one is set. isLast compares against the full entry count,
	 * so when the final entry is skipped as empty, the last visible row keeps its divider.
	 */
	private void LoadData(DocInfo docInfo) {
        if (null != docInfo) {

			LinkedHashMap keyValue = docInfo.getKeyValue();
			LinkedHashMap docContent = docInfo.getDocContent();

			if (keyValue != null && keyValue.size() != 0)
			{
				mStepInfo = docInfo.getNowStep();
				ArrayList dataList = new ArrayList<>(keyValue.entrySet());
				// Clears the old rows so that redraws triggered by events do not append
				// duplicates.
				llContent.removeAllViews();
				for (int i = 0; i < dataList.size(); i++) {
					Map.Entry data = (Map.Entry) dataList.get(i);

					// Entries whose value is null or prints as an empty string are left out.
					if (data.getValue() == null || StringUtils.isEmpty(data.getValue().toString())) {
						continue;
					}
					// 键名中 "$" 之后的部分不显示
					addRow(data.getKey() != null ? (((String) data.getKey()).toString().indexOf("$") != -1 ? ((String) data.getKey()).toString().substring(0, ((String) data.getKey()).toString().indexOf("$")) : ((String) data.getKey()).toString()) + "：" : "", data.getValue().toString(), llContent, i + 1 == dataList.size());
				}
			} else if (docContent != null)
			{
				mStepInfo = docInfo.getNowStep();
				ArrayList dataList = new ArrayList<>(docContent.entrySet());
				llContent.removeAllViews();

				if (docInfo.getFormDesign() != null && !StringUtils.isEmpty(docInfo.getFormDesign().getFieldDesc()))
				{
					// fieldDesc is a comma-separated list of keys that sets both the order and the
					// set of rows. For example, 标题,日期 shows only those two fields, in that order,
					// and only where docContent holds a non-empty value.
					String[] temps = docInfo.getFormDesign().getFieldDesc().split(",");

					for (int i = 0; i < temps.length; i++)
					{
						String temp = temps[i];
						if (!StringUtils.isEmpty(temp) && docContent.get(temp) != null && !StringUtils.isEmpty(docContent.get(temp).toString()))
						{
							String content = docContent.get(temp).toString();
							addRow(temp + "：", content, llContent, i + 1 == temps.length);
						}
					}

				} else
				{
					for (int i = 0; i < dataList.size(); i++) {
						Map.Entry data = (Map.Entry) dataList.get(i);

						if (data.getValue() == null || StringUtils.isEmpty(data.getValue().toString())) {
							continue;
						}
						// 键名中 "#" 之后的部分不显示
						addRow(data.getKey() != null ? (((String) data.getKey()).toString().indexOf("#") != -1 ? ((String) data.getKey()).toString().substring(0, ((String) data.getKey()).toString().indexOf("#")) : ((String) data.getKey()).toString()) + "：" : "", data.getValue().toString(), llContent, i + 1 == dataList.size());
					}
				}
			}
		}
    }

	/**
	 * 根据角色、流程设置各按钮的显示
     */
    private void setBtnEditIsVisibility() {
		// Without a current step, every button keeps its layout default and nextAction stays 2.
		if(docInfo == null || docInfo.getNowStep() == null ) return;
		//管理员或当前步骤可分发时显示对内分发
    	if( (ConfigUtils.getUser().getIntIsAdmin() > 0 || (docInfo.getNowStep() != null && docInfo.getNowStep().isIsCanDispatch()) )){
			btnInternal.setVisibility(View.VISIBLE);
		}else{
			btnInternal.setVisibility(View.GONE);
		}
    	if(docInfo.getNowStep()!=null && docInfo.getNowStep().isShowDistribute()){//根据流程步骤判断是否显示对外分发
			btnForeign.setVisibility(View.VISIBLE);
		}else{
    		btnForeign.setVisibility(View.GONE);
		}

		if (docInfo.getNowStep().isIsShowNo()) {
			btnNo.setVisibility(View.VISIBLE);
		} else {
			btnNo.setVisibility(View.GONE);
		}
		if (ConfigUtils.getUser().isAdmin() && (339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId())) {//指定部门的管理员显示催阅
			btnRemind.setVisibility(View.VISIBLE);
		}
		// Shown for administrators when docItem is 11. Nothing here hides it, so in other cases it
		// keeps its layout state.
		if (WorkData.getDocItem() == 11 && ConfigUtils.getUser().isAdmin())
		{
			btnArchive.setVisibility(View.VISIBLE);
		}
		// This branch is taken when docItem is neither 1 nor 11, when the document is opened from
		// IM, or when it is opened as PB with a docItem other than 1. Only this branch and the
		// PB/IM paths can set nextAction to 3.
		if ((WorkData.getDocItem() != 1 && WorkData.getDocItem() != 11) || (isPB && WorkData.getDocItem() != 1) || isFromIm)
		{
			// Plain listings (docItem not 2, 14 or 9, and not opened as PB or from IM) lose both
			// btnEdit and btnApproval. docItem 12 and 13 also lose internal distribution.
			if (WorkData.getDocItem() != 2 && WorkData.getDocItem() != 14 && WorkData.getDocItem() != 9 && !isPB && !isFromIm)
			{
				if (WorkData.getDocItem() != 12 && WorkData.getDocItem() != 13)
				{
					btnNo.setVisibility(View.GONE);
					// docItem 17, 18 and 19 keep external distribution and reset the internal
					// label to 对内分发.
					if (WorkData.getDocItem() != 17 && WorkData.getDocItem() != 18 && WorkData.getDocItem() != 19)
					{
						btnForeign.setVisibility(View.GONE);
					} else
					{
						btnForeign.setVisibility(View.VISIBLE);
						btnInternal.setText("对内分发");
					}
					if(isAllowFF){
						btnInternal.setVisibility(View.VISIBLE);
					}else{
						btnInternal.setVisibility(View.GONE);
					}
					btnEdit.setVisibility(View.GONE);
					btnApproval.setVisibility(View.GONE);
				} else
				{
					btnNo.setVisibility(View.GONE);
					btnForeign.setVisibility(View.GONE);
					btnInternal.setVisibility(View.GONE);
					btnEdit.setVisibility(View.GONE);
					btnApproval.setVisibility(View.GONE);
				}
			} else
			{
				btnNo.setVisibility(View.GONE);
				btnForeign.setVisibility(View.GONE);
				if(isAllowFF){
					btnInternal.setVisibility(View.VISIBLE);
				}else{
					btnInternal.setVisibility(View.GONE);
				}
				// Signing is offered only when the document allows it. Otherwise every action is
				// hidden and the notice panel is shown instead.
				if (docInfo.isCanSign())
				{
					if (isDefaultShowSign)
					{
						btnApproval.setVisibility(View.GONE);
						btnEdit.setVisibility(View.VISIBLE);
						btnEdit.setText("批示");
						btnHaveRead.setVisibility(View.VISIBLE);
						nextAction=3;
					} else
					{
						btnApproval.setVisibility(View.GONE);
						btnEdit.setVisibility(View.VISIBLE);
						btnEdit.setText("阅件签字");
						nextAction=3;
					}
				} else {
					btnApproval.setVisibility(View.GONE);
					btnEdit.setVisibility(View.GONE);
					btnHaveRead.setVisibility(View.GONE);
					btnInternal.setVisibility(View.GONE);
					llNotice.setVisibility(View.VISIBLE);
				}

				// Keeps a btnEdit that still carries the archive label hidden in this branch.
				if (btnEdit.getText().equals("归档")) {
					btnEdit.setVisibility(View.GONE);
				}
			}
		} else
		{
			// Director rejection is offered for docItem 1 when the user can act on the step and
			// the document was not opened as PB.
			if (WorkData.getDocItem() == 1 && docInfo.isDirector()&& docInfo.isCanDo()&&!this.isPB)
	    	{
				btnReject.setVisibility(View.VISIBLE);
	    	}
	    	// The first matching case wins. Can act, last step and archivable gives archive only.
	    	// Can act, not last and archivable shows both buttons, with btnEdit archiving and
	    	// btnApproval approving. Can act and not last gives approval through btnEdit.
	    	// Otherwise PB opens signing mode, and anything else hides both.
	    	if (docInfo.isCanDo() && docInfo.isLastStep()&&docInfo.getNowStep().isIsCanArchives()) {//最后一步，显示归档按钮
	    		btnEdit.setVisibility(View.VISIBLE);
				btnApproval.setVisibility(View.GONE);
				btnEdit.setText("归档");
				nextAction=1;
	    	} else if(docInfo.isCanDo()&&!docInfo.isLastStep()&&docInfo.getNowStep().isIsCanArchives()){//非最后一步，显示归档和审批按钮
				btnApproval.setVisibility(View.VISIBLE);
				btnEdit.setVisibility(View.VISIBLE);
				btnApproval.setText("审批");
				btnEdit.setText("归档");
				nextAction=1;
			}else if(docInfo.isCanDo() && !docInfo.isLastStep()){//非最后一步
				btnEdit.setVisibility(View.VISIBLE);
				btnApproval.setVisibility(View.GONE);
				btnEdit.setText("审批");
				nextAction=2;
			}else if(isPB && isDefaultShowSign){//阅件签字（需要批示的）
				btnEdit.setVisibility(View.VISIBLE);
				btnApproval.setVisibility(View.GONE);
				btnEdit.setText("批示");
				btnHaveRead.setVisibility(View.VISIBLE);
				nextAction=3;
			}else if(isPB && !isDefaultShowSign){//阅件签字（不需要批示的）
				btnEdit.setVisibility(View.VISIBLE);
				btnApproval.setVisibility(View.GONE);
				btnEdit.setText("阅件签字");
				nextAction=3;
			} else {
				btnEdit.setVisibility(View.GONE);
				btnApproval.setVisibility(View.GONE);
			}

			// Turns btnApproval into a countersign entry. Clicking it still goes through
			// jump2DocApprovalActivity.
			if(docInfo.isLastStep() && isSendDocCustomize){
				btnApproval.setVisibility(View.VISIBLE);
				btnApproval.setText("补签");
			}

	    	// For PB documents under docItem 1, distribution becomes a secondary distribution
	    	// gated by isAllowFF. If signing is not allowed, every action is hidden and the notice
	    	// is shown.
	    	if (WorkData.getDocItem() == 1 && isPB)
	    	{
				if( btnEdit.getText().equals("归档")){
					btnEdit.setVisibility(View.GONE);
				}
	    		//pb后不能对外分发
    			btnNo.setVisibility(View.GONE);//不显示否
				btnForeign.setVisibility(View.GONE);//不显示对外分发
				if(isAllowFF){
					btnInternal.setVisibility(View.VISIBLE);//能分发窗口，能对内分发
				}else{
					btnInternal.setVisibility(View.GONE);//不能分发时不显示对内分发
				}
	    		btnInternal.setText("二次分发");//分发按钮变成二次分发
				if(!docInfo.isCanSign()){
					btnApproval.setVisibility(View.GONE);
					btnEdit.setVisibility(View.GONE);
					btnHaveRead.setVisibility(View.GONE);
					btnInternal.setVisibility(View.GONE);
					llNotice.setVisibility(View.VISIBLE);
				}
	    	}else{
				btnInternal.setText("对内分发");
			}
	    	// docItem 11 administrators get approval when they cannot act on the step or when the
	    	// step is the last one. This can bring back a btnApproval hidden above.
	    	if (WorkData.getDocItem() == 11 && ConfigUtils.getUser().isAdmin() && (!docInfo.isCanDo() || docInfo.isLastStep())) {
				btnApproval.setVisibility(View.VISIBLE);
				btnApproval.setText("审批");
			}
			//指定部门的管理员可以退回
			if(WorkData.getDocItem() == 11 && ConfigUtils.getUser().isAdmin() && "is_one".equals(docInfo.getNowStep().getProcessType()) && (339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId())){
				btnBack.setVisibility(View.VISIBLE);
			}
		}

		// The separate instruction button appears only when btnEdit is not already in signing
		// mode, isDefaultShowSign is set, the document is not from IM and docItem is outside 1, 2,
		// 9, 11, 13, 14 and 19.
		if(nextAction != 3 && isDefaultShowSign && WorkData.getDocItem() != 1 && WorkData.getDocItem() != 2 && WorkData.getDocItem() != 14 && !isFromIm && WorkData.getDocItem() != 9 && WorkData.getDocItem() != 13 && WorkData.getDocItem() != 11 && WorkData.getDocItem() != 19)
		{
			btnInstruction.setVisibility(View.VISIBLE);
			btnHaveRead.setVisibility(View.VISIBLE);
		} else
		{
			btnInstruction.setVisibility(View.GONE);
		}

		// Conversion to a receipt is offered only for docItem 11 with document type 4.
		if (WorkData.getDocItem() == 11 && docInfo.getDocType() == 4)//显示转收文
		{
			btnTrans.setVisibility(View.VISIBLE);
		}

		//管理员才有备注
		if ((WorkData.getDocItem() == 11 || WorkData.getDocItem() == 17 || WorkData.getDocItem() == 19) && ConfigUtils.getUser().isAdmin())
		{
			btnRemark.setVisibility(View.VISIBLE);
		} else
		{
			btnRemark.setVisibility(View.GONE);
		}

		//指定部门的管理员才有保存文件字号和保存文件主题
		if (WorkData.getDocItem() == 11 && ConfigUtils.getUser().isAdmin() && (339 == ConfigUtils.getUser().getDeptId() || 11914 == ConfigUtils.getUser().getDeptId()) && docInfo.getDocType() == 2)
		{
			btnSaveFileNum.setVisibility(View.VISIBLE);
			btnFileTitle.setVisibility(View.VISIBLE);
		} else
		{
			btnSaveFileNum.setVisibility(View.GONE);
			btnFileTitle.setVisibility(View.GONE);
		}

		// This runs last, so it re-shows external distribution for administrators opening from Ps
		// even after an earlier branch hid it.
		if (isFromPs && ConfigUtils.getUser().isAdmin())
		{
			btnForeign.setVisibility(View.VISIBLE);
		}
    }

    private void addRow(String labelText, String valueText, ViewGroup viewParent, boolean isLast) {
        // The row is inflated without a parent and added afterwards. A null value shows as empty
        // text, and the value is trimmed.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.smart_emergency_work_view_doc_form_row, null);
        TextView tvKey = view.findViewById(R.id.tvKey);
		TextView tvValue = view.findViewById(R.id.tvValue);
		View vDivider = view.findViewById(R.id.vDivider);
        tvKey.setText(labelText);
		tvValue.setText(valueText != null ? valueText.trim() : "");
		if (isLast) {
			vDivider.setVisibility(View.GONE);
		}
        viewParent.addView(view);
    }

    private void initAttach(List<AttachInfo> attachInfos) {
        // The list is tagged SmartEmergency and placed into llAttachment through the activity's
        // fragment manager. commitAllowingStateLoss lets the replace happen even when the result
        // arrives after the state has been saved.
        AttachListFragment attachListFragment = AttachListFragment.newInstance(getBaseAttaches(attachInfos), "SmartEmergency");
        attachListFragment.setClickListener(this);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.llAttachment, attachListFragment).commitAllowingStateLoss();
    }

    /**
     * Copies id, name, size, absolute URL and relative path into BaseAttach. A null input gives an
     * empty list.
     */
    private List<BaseAttach> getBaseAttaches(List<AttachInfo> attachInfos) {
        List<BaseAttach> list = new ArrayList<>();
        if (null != attachInfos) {
            for (AttachInfo param:
                    attachInfos) {
                BaseAttach attach = new BaseAttach();
                attach.setGuid(param.getId());
                attach.setName(param.getFileName());
                attach.setSize(param.getFileLength());
                attach.setUrl(param.getAbsalutePath());
                attach.setRelPath(param.getFilePath());
                list.add(attach);
            }
        }
        return list;
    }

    /**
     * Archives the current step as the logged-in user. This needs docInfo and its current step to
     * be non-null.
     */
    private void archive() {
        SubmitDocParam param = new SubmitDocParam();
        param.setDocId(docId);
        param.setDocType(docType);
        param.setNowApp(ConfigUtils.getUserId());
        param.setNowStepId(docInfo.getNowStep().getId());
        mPresenter.archive(param);
    }

    private void doSign(String opinion) {
        // The opinion is empty for 阅件签字 and 已阅。 for the have-read button.
        SignOpinionParam param = new SignOpinionParam();
        param.setOpinion(opinion);
        param.setDocId(docId);
        param.setDocType(docType);
        param.setUserId(ConfigUtils.getUserId());
        mPresenter.doSign(param);
    }

    private void jump2DocApprovalActivity() {
		// Send-document flows customized with process type is_one cannot be approved on mobile, so
		// the screen stops here with a toast.
		if(isSendDocCustomize && "is_one".equals(docInfo.getNowStep().getProcessType())) {
			toastShort("发文电子化流程配置功能请在电脑端操作！");
			return;
		}
        Intent approval = new Intent(getActivity(), DocApprovalActivity.class);
        // The approval screen gets docInfo in its current, possibly event-patched, state as JSON.
        approval.putExtra("doc_info", JSON.toJSONString(docInfo));
		if (!StringUtils.isEmpty(docId))
		{
			approval.putExtra("docId", docId);
		}
        approval.putExtra("doc_type", docType);
		approval.putExtra("isSendDocCustomize", isSendDocCustomize);
        startActivityForResult(approval, FINISH_SELF);
    }

    /**
     * Forward request codes, kept apart from FINISH_SELF, so that onActivityResult can tell the
     * results apart.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;
    private BaseAttach mBaseAttach;
    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, BaseAttach item, int position) {
        // Remembers the pressed attachment so that onActivityResult can forward it after a contact
        // or team is picked.
        this.mBaseAttach = item;
        showShareDialog();
        return false;
    }

    private void showShareDialog() {
        // Offers two share targets, and each one starts a picker for a result.
        CustomAlertDialog alertDialog = new CustomAlertDialog(mActivity);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);

        // 分享给联系人
        alertDialog.addItem(getString(R.string.share_to_person), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY);
            }
        });
        // 分享到群
        alertDialog.addItem(getString(R.string.share_to_team), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.TEAM);

            }
        });
        alertDialog.show();
    }

    private void startContactSelect(ContactSelectActivity.ContactSelectType type) {
        if(type == ContactSelectActivity.ContactSelectType.BUDDY) { // 选择联系人
            doSelectBuddy();
        } else if( type == ContactSelectActivity.ContactSelectType.TEAM) { // 选择群
            doSelectTeam(type);
        }
    }

    /**
     * 跳转至选择群
     * @param type 群类型
     */
    private void doSelectTeam(ContactSelectActivity.ContactSelectType type){
        // Single choice limited to one team. onActivityResult uses only the first returned team.
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = type;
        option.multi = false;
        option.maxSelectNum = 1;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(mActivity, ContactSelectActivity.class);
        startActivityForResult(intent,  REQUEST_CODE_FORWARD_TEAM);
    }

    /**
     * 跳转到选择联系人
     */
    private void doSelectBuddy() {
        // Person sharing reuses the team member picker in its create-team mode. The chosen
        // accounts come back under CREATE_TEAM_RESULT_DATA.
        Intent intent = new Intent(getActivity(), TeamMemberSelectActivity.class);
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MainEvent event)
	{
		// Each branch patches docInfo and redraws the rows, or finishes or stores state. Replacing
		// values for existing keys while iterating entrySet does not change the map's structure.
		if (event.getCode() == MainEvent.OA_REFRESH_DETAIL_LIST)
		{
			HashMap content = (HashMap) event.getValue();
			boolean isHas = false;
			// docType 1 updates 发文字号 and docType 2 updates 收文字号. Any other type changes nothing
			// but still redraws.
			if (docType == 1)
			{
				if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0)
				{
					for (Map.Entry<String, Object> temp : docInfo.getKeyValue().entrySet())
					{
						if (temp.getKey().contains("发文字号"))
						{
							// Every key containing 发文字号 receives the new value. For example, both
							// 发文字号$x and 发文字号 are overwritten with the same value.
							docInfo.getKeyValue().put(temp.getKey(), content.get("发文字号"));
							isHas = true;
						}
					}
					if (!isHas)
					{
						docInfo.getKeyValue().put("发文字号", content.get("发文字号"));
					}
				} else
				{
					docInfo.getDocContent().put("发文字号", content.get("发文字号"));
				}

			} else if (docType == 2)
			{
				if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0)
				{
					for (Map.Entry<String, Object> temp : docInfo.getKeyValue().entrySet())
					{
						if (temp.getKey().contains("收文字号"))
						{
							docInfo.getKeyValue().put(temp.getKey(), content.get("收文字号"));
							isHas = true;
						}
					}
					if (!isHas)
					{
						docInfo.getKeyValue().put("收文字号", content.get("收文字号"));
					}
				} else
				{
					docInfo.getDocContent().put("收文字号", content.get("收文字号"));
				}
			}
			LoadData(docInfo);
		}else  if(event.getCode() == MainEvent.OA_INTERAL_DISTRIBUTION){
			// The picked names are kept only during a secondary distribution, for use as
			// docUserName in doInstruction.
			if("二次分发".equals(btnInternal.getText())){
				userNames = (String) event.getValue();
			}
		}else  if(event.getCode() == MainEvent.OA_BACK_SUCCESS){
			// A successful back closes the host activity.
			getActivity().finish();
		} else if (event.getCode() == MainEvent.OA_REFRESH_DOC_DETAIL)
		{
			// Same patch pattern, applied to every key containing 办理结果, with docContent used when
			// keyValue is empty.
			String content = (String) event.getValue();
			boolean isHas = false;
			if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0)
			{
				for (Map.Entry<String, Object> temp : docInfo.getKeyValue().entrySet())
				{
					if (temp.getKey().contains("办理结果"))
					{
						docInfo.getKeyValue().put(temp.getKey(), content);
						isHas = true;
					}
				}
				if (!isHas)
				{
					docInfo.getKeyValue().put("办理结果", content);
				}
			} else
			{
				docInfo.getDocContent().put("办理结果", content);
			}
			LoadData(docInfo);
		}else if (event.getCode() == MainEvent.OA_REFRESH_DOC_DETAIL_File_NUM)
		{
			// Same patch pattern for 文件字号.
			String content = (String) event.getValue();
			boolean isHas = false;
			if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0)
			{
				for (Map.Entry<String, Object> temp : docInfo.getKeyValue().entrySet())
				{
					if (temp.getKey().contains("文件字号"))
					{
						docInfo.getKeyValue().put(temp.getKey(), content);
						isHas = true;
					}
				}
				if (!isHas)
				{
					docInfo.getKeyValue().put("文件字号", content);
				}
			} else
			{
				docInfo.getDocContent().put("文件字号", content);
			}
			LoadData(docInfo);
		}else if (event.getCode() == MainEvent.OA_REFRESH_DOC_DETAIL_File_TITLE)
		{
			// Same patch pattern for 文件主题.
			String content = (String) event.getValue();
			boolean isHas = false;
			if (docInfo.getKeyValue() != null && docInfo.getKeyValue().size() != 0)
			{
				for (Map.Entry<String, Object> temp : docInfo.getKeyValue().entrySet())
				{
					if (temp.getKey().contains("文件主题"))
					{
						docInfo.getKeyValue().put(temp.getKey(), content);
						isHas = true;
					}
				}
				if (!isHas)
				{
					docInfo.getKeyValue().put("文件主题", content);
				}
			} else
			{
				docInfo.getDocContent().put("文件主题", content);
			}
			LoadData(docInfo);
		}
	}

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case REQUEST_CODE_FORWARD_PERSON:
                    ArrayList<String> accounts = data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
                    // Sends the remembered attachment to every selected account, with true marking
                    // a person target.
                    IMUtils.sendMessage(accounts, true, mBaseAttach, ConfigUtils.getModule("SmartEmergency"));
                    break;
                case REQUEST_CODE_FORWARD_TEAM:
                    ArrayList<String> teams = data.getStringArrayListExtra("RESULT_DATA");
                    if (teams != null && !teams.isEmpty()) {
                        // Only the first team is used, with false marking a team target. A null or
                        // empty list sends nothing.
                        IMUtils.sendMessage(teams.get(0), false, mBaseAttach, ConfigUtils.getModule("SmartEmergency"));
                    }
                    break;
				case FINISH_SELF:
					// Approval or opinion finished successfully, so the detail screen closes.
					mActivity.finish();
					break;
            }
        }
    }

	@Override
	public void onItemClick(View view, ViewHolder holder, BaseAttach item, int position) {

	}

	@Override
	public void transSuccess() {
		showSuccessPrompt("操作成功",true);
		// Refreshes through the document module's own MainEvent type, not the common module's
		// REFRESH_LIST used in finishView.
		EventBus.getDefault().post(new com.ixlavel.module_document.app.MainEvent<>(EventType.REFRESH_LIST, null));
	}

	@Override
	public void onRemindSuccess() {
		// The prompt's second argument is false here, whereas transSuccess passes true.
		showSuccessPrompt("催阅成功", false);
	}

	@Override
	public void onPushSuccess() {
		showSuccessPrompt("操作成功", false);
	}
}
