/*
 * Renders one archived document's form fields as label/value rows and its attachments as a child
 * list, and lets a long-pressed attachment be forwarded over chat. newInstance stores the document
 * as a serializable argument. onCreateView binds the views, and initialize reads the argument back
 * and hands it to LoadData, which builds the rows through loadDetails and addRow and the
 * attachment list through addAttachment. A long press remembers the attachment and opens a share
 * dialog. The chosen picker is started for a result, and onActivityResult sends the remembered
 * attachment to the selected people or group through IMUtils.
 */
package com.normelia.module.work.history;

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
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.fragment.AttachListFragment;
import com.normelia.module.common.http.BaseUrl;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.history.entity.Attachment;
import com.normelia.module.work.history.entity.HistoryDocInfo;
import com.normelia.module.work.history.entity.StepInfo;
import com.normelia.wga.module_im.activity.ContactSelectActivity;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

//公文详情
public class HistoryDocDetailsFragment extends Fragment implements AttachListFragment.OnAttachClickListener {
    public static String INTENT_KEY = "stepInfo";
    private static final String ARG_DOCINFO = "docInfo";

    LinearLayout llContent;
    Button btnEdit;
    LinearLayout llAttachment;
    TextView tvAttachment;

    BasePresenter presenter;

    private int intentId;
    private String intentDbTable;
    private StepInfo mStepInfo;

    /**
     * Set by onItemLongClick and held across the picker activity; onActivityResult forwards
     * whatever it holds when a picker returns.
     */
    private BaseAttach mBaseAttach; // 选择的附件

    /**
     * Request codes that tell onActivityResult which picker returned: 1 for the person picker, 2
     * for the group picker.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;

    public static HistoryDocDetailsFragment newInstance(HistoryDocInfo param1) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DOCINFO, param1);
        HistoryDocDetailsFragment fragment = new HistoryDocDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_more_details, container, false);

        llContent = rootView.findViewById(R.id.llContent);
        btnEdit = rootView.findViewById(R.id.btnEdit);
        llAttachment = rootView.findViewById(R.id.llAttachment);
        tvAttachment = rootView.findViewById(R.id.tvAttachment);
        // Runs after the views are found because LoadData writes rows into llContent and places
        // the attachment list in the llAttachment container.
        initialize();
        return rootView;
    }

    protected void initialize() {
        // With no argument, or no document under ARG_DOCINFO, the fragment stays empty.
        if (getArguments() != null && getArguments().getSerializable(ARG_DOCINFO) != null) {
            LoadData((HistoryDocInfo) getArguments().getSerializable(ARG_DOCINFO));
        }

    }

    //加载表单
    private void LoadData(HistoryDocInfo historyDocInfo) {
        if (historyDocInfo == null) {
            return;
        }
        // The table maps field keys to values; a null table skips the form, but attachments still
        // load.
        Map<String, Object> result = historyDocInfo.getTable();
        if (result != null) {
            loadDetails(result);
        }
        List<Attachment> attachments = historyDocInfo.getAttachments();
        if (attachments != null) {
            addAttachment(attachments);
        }
        //获取当前操作步骤
        mStepInfo = historyDocInfo.getNowStepInfo();
    }

    /**
     * 返回表单
     */
    private void loadDetails(Map<String, Object> item) {

        //排序
        ArrayList<Map.Entry<String, Object>> list = new ArrayList<>(item.entrySet());
        // Orders fields by the integer after the last '#' in the key, and a key without '#' ranks
        // as 999. For example 'Title#2' and 'Date#10' give 2 and 10, so Title comes first and a
        // plain 'Remark' follows. A non-numeric suffix makes parseInt throw NumberFormatException.
        // The sort is stable, so equal ranks keep the map's iteration order.
        Collections.sort(list, (entry, t1) -> {
            String[] keys = entry.getKey().split("#");
            String[] secondKeys = t1.getKey().split("#");
            int fristKey = Integer.parseInt(keys.length > 1 ? keys[keys.length - 1] : "999");
            int secondKey = Integer.parseInt(secondKeys.length > 1 ? secondKeys[secondKeys.length - 1] : "999");
            return fristKey - secondKey;
        });

        // Clears earlier rows so that a repeated load replaces the form instead of appending to
        // it.
        llContent.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            Map.Entry<String, Object> entry = list.get(i);
            // Fields whose value is null or whose string form is empty get no row.
            if (entry.getValue() != null && !StringUtils.isEmpty(entry.getValue().toString())) {
                String key = "";
                if (entry.getKey() != null) {
                    // The label is the key text before the first '#' plus a full-width colon, so
                    // 'Title#2' shows as 'Title：'.
                    key = (entry.getKey().toString().indexOf("#") != -1 ?
                            entry.getKey().toString().substring(0, entry.getKey().toString().indexOf("#")) :
                            entry.getKey().toString()) + "：";
                }
                String value = entry.getValue().toString();

                if (key.contains("日期")) {
                    value = entry.getValue().toString();
                }
                // isFinal is true only for the last entry of the sorted list, and only that row
                // has its divider hidden; if that entry was skipped as empty, every shown row
                // keeps its divider.
                addRow(key, value, llContent, i + 1 == list.size());
            }
        }
    }

    private void addRow(String desc, String value, ViewGroup llContent, boolean isFinal) {

        // Inflated with a null parent, so the row root's layout attributes are not applied;
        // addView gives the row default layout params.
        View rowView = LayoutInflater.from(getContext()).inflate(R.layout.work_view_doc_form_row, null);
        TextView tvKey = rowView.findViewById(R.id.tvKey);
        TextView tvValue = rowView.findViewById(R.id.tvValue);
        View v = rowView.findViewById(R.id.vDivider);

        tvKey.setText(desc);
        tvValue.setText(value);
        if (isFinal) {
            v.setVisibility(View.GONE);
        }
        llContent.addView(rowView);
    }

    /**
     * 加载附件内容
     */
    private void addAttachment(List<Attachment> fileBoxInfos) {
        // replace swaps out any list already in the llAttachment container;
        // commitAllowingStateLoss lets the commit run even after the state has been saved.
        AttachListFragment attachListFragment = AttachListFragment.newInstance(getBaseAttaches(fileBoxInfos));
        attachListFragment.setClickListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.llAttachment, attachListFragment).commitAllowingStateLoss();
    }

    private List<BaseAttach> getBaseAttaches(List<Attachment> fileBoxInfos) {
        List<BaseAttach> attachs = new ArrayList<>();
        if (fileBoxInfos != null) {
            for (Attachment fileBoxInfo : fileBoxInfos) {
                double size = fileBoxInfo.getFileLength();
                if (size < 1) {
                    double les = Math.round(size * 1024 * 100) / 100.0;
                    String.format("%skb", les);
                } else {
                    double les = Math.round(size * 100) / 100.0;
                    String.format("%sm", les);
                }
                BaseAttach attac = new BaseAttach();
                // Url is the full web address and RelPath the server-relative path; both are built
                // by getUrl from the same path and stored file name.
                attac.setGuid(fileBoxInfo.getFileID());//判断是否是同一个附件用到的guid
                attac.setName(fileBoxInfo.getFileName());//附近名称
                attac.setSize(fileBoxInfo.getFileLength());//附件大小
                attac.setUrl(getUrl(fileBoxInfo, true));//附件访问的路径
                attac.setRelPath(getUrl(fileBoxInfo, false));//相对路径
                attachs.add(attac);
            }
        }
        return attachs;
    }

    //获取文件路径(路径+文件名称)
    //isHttp:是否是绝对路径
    private String getUrl(Attachment fileBoxInfo, boolean isHttp) {
        if (fileBoxInfo == null) return "";
        StringBuilder url = new StringBuilder();
        if (isHttp) {
            // Drops the first character of the file path before appending it to the oa base URL:
            // path '/files/' and name 'a.pdf' give base + 'files/a.pdf'. An empty path makes
            // substring(1) throw.
            url.append(BaseUrl.getBaseUrl("oa")).append(fileBoxInfo.getFilePath().substring(1)).append(fileBoxInfo.getNewFileName());
        } else {
            url.append(fileBoxInfo.getFilePath()).append(fileBoxInfo.getNewFileName());
        }
        return url.toString();
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, BaseAttach data, int position) {

    }

    /**
     * 长按附件 调起选择框
     */
    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, BaseAttach data, int position) {
        // Remembers which attachment to forward, since the dialog and picker results arrive later.
        mBaseAttach = data;
        showShareDialog();
        return false;
    }

    private void showShareDialog() {
        CustomAlertDialog dialog = new CustomAlertDialog(getContext());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addItem(getString(R.string.share_to_person), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY);
            }
        });
        dialog.addItem(getString(R.string.share_to_team), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.TEAM);
            }
        });
        dialog.show();
    }

    private void startContactSelect(ContactSelectActivity.ContactSelectType contactSelecttype) {
        // Only BUDDY and TEAM start a picker; any other type does nothing.
        if (contactSelecttype == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (contactSelecttype == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(contactSelecttype);
        }
    }

    /**
     * 跳转群聊
     */
    private void doSelectTeam(ContactSelectActivity.ContactSelectType type) {

        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = type;
        // Single choice, matching onActivityResult, which reads only the first entry of
        // RESULT_DATA.
        option.multi = false;
        option.maxSelectNum = 1;

        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(getActivity(), ContactSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE_FORWARD_TEAM);
    }

    /**
     * 跳转转发界面
     */
    private void doSelectBuddy() {
        //选择人员
        Intent intent = new Intent(getActivity(), TeamMemberSelectActivity.class);
        // Opens the person picker in its create-team mode; its result comes back under
        // CREATE_TEAM_RESULT_DATA.
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers send nothing, and mBaseAttach keeps the last pressed attachment.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FORWARD_PERSON) {
                // The person result is passed whole as a list with the flag true, while the group
                // branch passes a single id with the flag false.
                IMUtils.sendMessage(data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA"), true, mBaseAttach, ConfigUtils.getModule("OnlineOA"));
            } else if (requestCode == REQUEST_CODE_FORWARD_TEAM) {
                ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                // A missing or empty group selection sends nothing.
                if (selected != null && !selected.isEmpty()) {
                    IMUtils.sendMessage(selected.get(0), false, mBaseAttach, ConfigUtils.getModule("OnlineOA"));
                }
            }
        }
    }
}
