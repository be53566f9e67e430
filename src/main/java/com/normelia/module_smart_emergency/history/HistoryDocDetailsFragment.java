/*
 * Renders one history document inside a fragment and lets the user forward its attachments over
 * instant messaging. `newInstance` stores the document as a serializable argument. `onCreateView`
 * finds the views, then `initialize` reads the document back and fills them. Fields are sorted by
 * the order number in their keys and added as label/value rows. Attachments are converted to
 * `BaseAttach` items and shown in a child `AttachListFragment`. A long press on an attachment
 * saves it in `mBaseAttach`, opens a share dialog and starts a contact or team picker.
 * `onActivityResult` then sends the saved attachment to whoever was picked.
 */
package com.normelia.module_smart_emergency.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.BasePresenter;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.fragment.AttachListFragment;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.history.entity.Attachment;
import com.normelia.module_smart_emergency.history.entity.HistoryDocInfo;
import com.normelia.module_smart_emergency.history.entity.StepInfo;
import com.normelia.wga.module_im.activity.ContactSelectActivity;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HistoryDocDetailsFragment extends Fragment implements AttachListFragment.OnAttachClickListener {

    private static final String ARG_DOCINFO = "docInfo";

    BasePresenter presenter;
    private StepInfo mStepInfo;

    private int intentId;
    private String intentDbTable;


    /**
     * This is the attachment picked by the most recent long press. `onActivityResult` reads it
     * when sending, so it must be set before either picker is started.
     */
    private BaseAttach mBaseAttach;

    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;
    LinearLayout llContent;
    Button btnEdit;
    LinearLayout llAttachment;
    TextView tvAttachment;
    public static String INTENT_KEY = "stepInfo";

    public static HistoryDocDetailsFragment newInstance(HistoryDocInfo docInfo) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_DOCINFO, docInfo);
        HistoryDocDetailsFragment fragment = new HistoryDocDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_emergency_fragment_more_details, container, false);
        llContent = view.findViewById(R.id.llContent);
        btnEdit = view.findViewById(R.id.btnEdit);
        llAttachment = view.findViewById(R.id.llAttachment);
        tvAttachment = view.findViewById(R.id.tvAttachment);
        initialize();
        return view;
    }

    /**
     * Runs from `onCreateView` after the view fields are bound, so `LoadData` can write into them.
     * With no argument or no document it leaves the layout as inflated.
     */
    protected void initialize() {

        if (getArguments() != null && getArguments().getSerializable(ARG_DOCINFO) != null) {
            HistoryDocInfo docInfo = (HistoryDocInfo) getArguments().getSerializable(ARG_DOCINFO);
            LoadData(docInfo);
        }

    }

    /**
     * Each part is optional. A null table or attachment list skips only that section. The current
     * step is kept in `mStepInfo` even when both are absent.
     */
    private void LoadData(HistoryDocInfo info) {
        if (info == null) return;
        Map<String, Object> table = info.getTable();
        if (table != null) {
            loadDetails(table);
        }
        List<Attachment> attachments = info.getAttachments();
        if (attachments != null) {
            addAttachment(attachments);
        }
        mStepInfo = info.getNowStepInfo();

    }


    private void loadDetails(Map<String, Object> table) {

        List<Map.Entry<String, Object>> entryList = new ArrayList<>(table.entrySet());
        // keys look like "label#order"; sort by the trailing order number, keys without one go last
        Collections.sort(entryList, (o1, o2) -> {
            String[] arr1 = o1.getKey().split("#");
            String[] arr2 = o2.getKey().split("#");
            int index1 = Integer.parseInt(arr1.length > 1 ? arr1[arr1.length - 1] : "999");
            int index2 = Integer.parseInt(arr2.length > 1 ? arr2[arr2.length - 1] : "999");
            return index1 - index2;
        });

        // Clearing first means a second call rebuilds the rows instead of appending a duplicate
        // set.
        llContent.removeAllViews();

        for (int i = 0; i < entryList.size(); i++) {
            Map.Entry<String, Object> entry = entryList.get(i);
            // Null or blank values are skipped, so no empty row is drawn.
            if (entry.getValue() == null || StringUtils.isEmpty(entry.getValue().toString())) {
                continue;
            }
            // The label is the text before the first "#" plus a full-width colon. For example,
            // "Name#2" becomes "Name：" and "Name" becomes "Name：". A null key gives an empty
            // label.
            String key = entry.getKey() != null ? (entry.getKey().toString().indexOf("#") != -1 ? entry.getKey().toString().substring(0, entry.getKey().toString().indexOf("#")) : entry.getKey().toString()) + "：" : "";
            String value = null;
            if (key.contains("日期")) {
                value = entry.getValue().toString();
            } else {
                value = entry.getValue().toString();
            }
            addRow(key, value, llContent, i + 1 == entryList.size());
        }

    }

    private void addRow(String key1, String value1, ViewGroup viewGroup, boolean isLast) {
        // The row is inflated with no parent and then added to `viewGroup`. Any layout params it
        // gets come from `viewGroup`, not from the row's XML root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.smart_emergency_work_view_doc_form_row, null);
        TextView tvKey = view.findViewById(R.id.tvKey);
        TextView tvValue = view.findViewById(R.id.tvValue);
        View vDivider = view.findViewById(R.id.vDivider);
        tvKey.setText(key1);
        tvValue.setText(value1);
        if (isLast) vDivider.setVisibility(View.GONE);
        viewGroup.addView(view);
    }

    private void addAttachment(List<Attachment> attaches) {
        List<BaseAttach> attachList = getBaseAttaches(attaches);
        AttachListFragment fragment = AttachListFragment.newInstance(attachList, "SmartEmergency");
        fragment.setClickListener(this);
        // Replaces whatever is inside llAttachment and uses this fragment's child fragment
        // manager. commitAllowingStateLoss lets the commit go through even after state has been
        // saved, because this runs from onCreateView.
        getChildFragmentManager().beginTransaction().replace(R.id.llAttachment, fragment).commitAllowingStateLoss();
    }

    /**
     * Each `Attachment` becomes a `BaseAttach`. It holds the file id as guid, the name, the raw
     * `getFileLength()` value as size, an absolute URL and a relative path. A null list gives an
     * empty list.
     */
    private List<BaseAttach> getBaseAttaches(List<Attachment> attaches) {
        List<BaseAttach> attachmentList = new ArrayList<>();
        if (attaches != null) {
            for (Attachment attach : attaches) {
                String attachSize = "";
                double length = attach.getFileLength();
                if (length < 1) {
                    // kb
                    length = (double) Math.round(length * 1024 * 100) / 100;
                    attachSize = String.format("%skb", length);
                } else {
                    // m
                    length = (double) Math.round(length * 100) / 100;
                    attachSize = String.format("%sm", length);
                }
                BaseAttach attachment = new BaseAttach();
                attachment.setGuid(attach.getFileID());
                attachment.setName(attach.getFileName());
                attachment.setSize(attach.getFileLength());
                attachment.setUrl(getUrl(attach, true));
                attachment.setRelPath(getUrl(attach, false));
                attachmentList.add(attachment);
            }
        }
        return attachmentList;
    }

    /**
     * With the address, the first character of the file path is dropped before the host is
     * prepended. For example, path "/files/" and name "a.doc" give the host plus "files/a.doc".
     * Without it the result is "/files/a.doc". The stored new file name is used, not the display
     * name.
     */
    private String getUrl(Attachment attach, boolean needAddress) {
        if (attach == null) return "";
        StringBuilder urlBuilder = new StringBuilder();
        if (needAddress) {
            urlBuilder.append(HostAddress.HOST_SMART_EMERGENCY)
                    .append(attach.getFilePath().substring(1))
                    .append(attach.getNewFileName());
        } else {
            urlBuilder.append(attach.getFilePath())
                    .append(attach.getNewFileName());
        }
        return urlBuilder.toString();
    }

    private void showShareDialog() {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(getContext());
        customAlertDialog.setCancelable(true);
        customAlertDialog.setCanceledOnTouchOutside(true);
        customAlertDialog.addItem(getString(R.string.share_to_person), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY);
            }
        });
        customAlertDialog.addItem(getString(R.string.share_to_team), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {

                startContactSelect(ContactSelectActivity.ContactSelectType.TEAM);
            }
        });
        customAlertDialog.show();
    }

    /**
     * Both picker kinds return through `onActivityResult`, each under its own request code.
     */
    private void startContactSelect(ContactSelectActivity.ContactSelectType contactSelectType) {
        if (contactSelectType == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (contactSelectType == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(contactSelectType);
        }
    }

    /**
     * Single selection with a maximum of 1 means `onActivityResult` only ever needs the first
     * returned id.
     */
    private void doSelectTeam(ContactSelectActivity.ContactSelectType contactSelectType) {
        // NOTE 跳转联系人选择
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = contactSelectType;
        option.multi = false;
        option.maxSelectNum = 1;
        Intent intent2 = new Intent();
        intent2.putExtra("EXTRA_DATA", option);
        intent2.setClass(getActivity(), ContactSelectActivity.class);
        startActivityForResult(intent2, REQUEST_CODE_FORWARD_TEAM);
    }

    private void doSelectBuddy() {
        Intent intent = new Intent(getActivity(), TeamMemberSelectActivity.class);
        // The team-member picker is reused for choosing people. Its ids come back in the
        // "CREATE_TEAM_RESULT_DATA" list.
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }

    /**
     * 选择转发的个人或群后发送附件
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FORWARD_PERSON) {
                // The whole id list is sent with the flag `true`. The team branch below sends one
                // id with `false`.
                IMUtils.sendMessage(data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA"), true, mBaseAttach, ConfigUtils.getModule("SmartEmergency"));
            } else if (requestCode == REQUEST_CODE_FORWARD_TEAM) {
                // Nothing is sent if no team was chosen.
                ArrayList<String> datas = data.getStringArrayListExtra("RESULT_DATA");
                if (datas != null && !datas.isEmpty()) {
                    String sid = datas.get(0);
                    IMUtils.sendMessage(sid, false, mBaseAttach, ConfigUtils.getModule("SmartEmergency"));
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, BaseAttach item, int index) {
        this.mBaseAttach = item;
        showShareDialog();
        return false;
    }


    @Override
    public void onItemClick(View view, ViewHolder holder, BaseAttach item, int index) {

    }
}
