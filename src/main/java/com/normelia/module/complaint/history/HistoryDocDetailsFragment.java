/*
 * Renders the details page of a history document: its key/value table as ordered rows, its
 * attachments in a child list, and a long-press flow that forwards one attachment to a person or a
 * team over IM. newInstance stores the HistoryDocInfo in the fragment arguments. onCreateView
 * binds the views, then initialize reads the arguments back and LoadData fills the rows and
 * attachments. A long press remembers the attachment in mBaseAttach, shows a share dialog and
 * launches a picker for result. onActivityResult then sends that remembered attachment to the ids
 * the picker returns, so the long press must come before the picker result.
 */
package com.normelia.module.complaint.history;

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
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.history.entity.Attachment;
import com.normelia.module.complaint.history.entity.HistoryDocInfo;
import com.normelia.module.complaint.history.entity.StepInfo;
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
    LinearLayout llContent;
    Button btnEdit;
    LinearLayout llAttachment;
    BasePresenter presenter;
    public static String INTENT_KEY = "stepInfo";
    /**
     * Taken from the document's current step when data loads.
     */
    private StepInfo mStepInfo;
    TextView tvAttachment;
    private int intentId;
    private String intentDbTable;
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;
    /**
     * Attachment chosen by the last long press, read later in onActivityResult to build the
     * forwarded message.
     */
    private BaseAttach mBaseAttach;

    public static HistoryDocDetailsFragment newInstance(HistoryDocInfo docInfo) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_DOCINFO, docInfo);
        HistoryDocDetailsFragment fragment = new HistoryDocDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_fragment_more_details, container, false);
        llContent = view.findViewById(R.id.llContent);
        btnEdit = view.findViewById(R.id.btnEdit);
        llAttachment = view.findViewById(R.id.llAttachment);
        tvAttachment = view.findViewById(R.id.tvAttachment);

        initialize();


        return view;
    }

    protected void initialize() {
        // Rows are only built when newInstance supplied a document, so a fragment created without
        // arguments shows an empty form.
        if (getArguments() != null) {
            if (getArguments().getSerializable(ARG_DOCINFO) != null) {
                LoadData((HistoryDocInfo) getArguments().getSerializable(ARG_DOCINFO));
            }
        }

    }

    private void LoadData(HistoryDocInfo docInfo) {

        // Table and attachments are each optional; a null one simply adds no rows or no attachment
        // list.
        if (docInfo != null) {
            Map<String, Object> table = docInfo.getTable();
            if (table != null) {
                loadDetails(table);
            }
            List<Attachment> attachments = docInfo.getAttachments();
            if (attachments != null) {
                addAttachment(attachments);
            }
            mStepInfo = docInfo.getNowStepInfo();
        }

    }

    private void loadDetails(Map<String, Object> table) {
        List<Map.Entry<String, Object>> entries = null;
        entries = new ArrayList<>(table.entrySet());
        // keys look like "label#order"; rows are sorted by the trailing order number
        Collections.sort(entries, (o1, o2) -> {
            // The last '#'-separated segment is the sort key and must parse as an int. Keys
            // without '#' use 999, which puts them after every row whose key ends in a smaller
            // number. Example: "姓名#2" and "地址#10" give 2 - 10 < 0, so 姓名 comes first.
            java.lang.String[] entryKeyA = o1.getKey().split("#");
            java.lang.String[] entryKeyB = o2.getKey().split("#");
            String entryValueA = entryKeyA.length > 1 ? entryKeyA[entryKeyA.length - 1] : "999";
            String entryValueB = entryKeyB.length > 1 ? entryKeyB[entryKeyB.length - 1] : "999";
            return Integer.parseInt(entryValueA) - Integer.parseInt(entryValueB);
        });

        // Clears old rows so that loading again replaces the form instead of appending to it.
        llContent.removeAllViews();

        for (int i = 0; i < entries.size(); i++) {
            Map.Entry<String, Object> entry = entries.get(i);
            // Entries whose value is null or empty text produce no row.
            if (entry.getValue() != null && !StringUtils.isEmpty(entry.getValue().toString())) {
                java.lang.String key = "";
                if (entry.getKey() != null) {
                    // The label is the text before the first '#', followed by a full-width colon;
                    // for example "姓名#2" is shown as "姓名：".
                    key = entry.getKey().toString().indexOf("#") != -1 ? entry.getKey().toString().substring(0, entry
                            .getKey().toString().indexOf("#")) : entry.getKey().toString();
                    key = key + "：";
                }


                java.lang.String value = key.contains("日期") ? entry.getValue().toString() : entry.getValue().toString();


                addRow(key, value, llContent, i + 1 == entries.size());
            }
        }
    }

    private void addRow(java.lang.String key, java.lang.String value, ViewGroup llContent, boolean isLast) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.complaint_view_doc_form_row, null);
        TextView tvKey = row.findViewById(R.id.tvKey);
        TextView tvValue = row.findViewById(R.id.tvValue);
        View vDivider = row.findViewById(R.id.vDivider);
        tvKey.setText(key);
        tvValue.setText(value);
        // The last row hides its divider so the form ends without a trailing line.
        if (isLast)
            vDivider.setVisibility(View.GONE);
        llContent.addView(row);
    }

    /**
     * 加载附件
     */
    private void addAttachment(List<Attachment> attachments) {
        // The attachments go into a child fragment hosted in llAttachment. This fragment listens
        // for its clicks, which is how a long press reaches onItemLongClick.
        AttachListFragment attachListFragment = AttachListFragment.newInstance(getBaseAttaches(attachments), "xinfang");
        attachListFragment.setClickListener(this);
        // commitAllowingStateLoss lets the transaction run even after the host state has been
        // saved, instead of throwing.
        getChildFragmentManager().beginTransaction().replace(R.id.llAttachment, attachListFragment).commitAllowingStateLoss();
    }

    private List<BaseAttach> getBaseAttaches(List<Attachment> attachments) {
        List<BaseAttach> baseAttaches = new ArrayList<>();
        if (attachments != null) {
            for (Attachment item : attachments) {
                double size = item.getFileLength();
                java.lang.String sizeStr = "";
                if (size < 1) {
                    size *= 1024;
                    size = Math.round(size * 100) / 100.0;
                    sizeStr = java.lang.String.format("%skb", size);
                } else {
                    size = Math.round(size * 100) / 100.0;
                    sizeStr = java.lang.String.format("%sm", size);
                }
                BaseAttach attach = new BaseAttach();
                // Each Attachment maps to a BaseAttach with the file id as guid, the raw file
                // length as size, and two paths built by getUrl.
                attach.setGuid(item.getFileID());
                attach.setName(item.getFileName());
                attach.setSize(item.getFileLength());
                attach.setUrl(getUrl(item, true));
                attach.setRelPath(getUrl(item, false));

                baseAttaches.add(attach);
            }
        }
        return baseAttaches;
    }

    /**
     * Builds the download location either absolute or relative. Both forms join the file path and
     * the stored new file name, and a null attachment yields "".
     */
    private java.lang.String getUrl(Attachment attachment, boolean isAbsolute) {
        if (attachment == null)
            return "";

        StringBuilder sb = new StringBuilder();
        if (isAbsolute) {
            // The absolute form drops the first character of the file path before appending it to
            // the API host. Example: path "/up/a/" with name "x.pdf" becomes host + "up/a/x.pdf".
            sb.append(HostAddress.HOST_COMPLAINT_API)
                    .append(attachment.getFilePath().substring(1))
                    .append(attachment.getNewFileName());
        } else {
            sb.append(attachment.getFilePath())
                    .append(attachment.getNewFileName());
        }

        return sb.toString();
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, BaseAttach baseAttach, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, BaseAttach baseAttach, int position) {
        // The attachment is stored before the dialog opens because the send happens later, in a
        // separate callback.
        this.mBaseAttach = baseAttach;
        showShareDialog();
        return false;
    }

    /**
     * Cancelable dialog with two choices; each choice opens the matching picker.
     */
    private void showShareDialog() {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getContext());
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
        // BUDDY opens the team-member picker, TEAM opens the contact picker in team mode; any
        // other type does nothing.
        if (type == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (type == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(type);
        }
    }

    private void doSelectTeam(ContactSelectActivity.ContactSelectType type) {
        // Single-choice team picker limited to one selection; the Option travels under
        // "EXTRA_DATA".
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = type;
        option.multi = false;
        option.maxSelectNum = 1;

        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(getActivity(), ContactSelectActivity.class);

        startActivityForResult(intent, REQUEST_CODE_FORWARD_TEAM);
    }

    private void doSelectBuddy() {
        Intent intent = new Intent(getActivity(), TeamMemberSelectActivity.class);
        // Reuses the team-creation member picker, whose result list comes back under
        // "CREATE_TEAM_RESULT_DATA".
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns without sending anything.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_FORWARD_PERSON) {
            final ArrayList<java.lang.String> selected = data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
            // Sends to the whole list of selected person ids; the flag is true here and false for
            // a team.
            IMUtils.sendMessage(selected, true, mBaseAttach, "xinfang");
        } else if (requestCode == REQUEST_CODE_FORWARD_TEAM) {
            final ArrayList<java.lang.String> selected = data.getStringArrayListExtra("RESULT_DATA");
            // Only the first selected team is used, and an empty or missing selection sends
            // nothing.
            if ((selected != null) && !selected.isEmpty()) {
                final java.lang.String teamId = selected.get(0);
                IMUtils.sendMessage(teamId, false, mBaseAttach, "xinfang");
            }
        }
    }

}
