/*
 * Builds the history search form and launches the search. The user picks a document type, optional
 * start and end dates, a keyword, a document-number group and departments, and the search button
 * packs these into a ParamHistorySearch that it hands to HistoryDocSearchActivity. The type radio
 * group sets fileType, and onDocTypeChanged then shows or hides the document-number and department
 * rows and refills the spinner. Document-number groups are fetched through WorkPresenter the first
 * time sent or received is chosen, and they come back through getFileGroups. Departments picked in
 * DeptTreeActivity arrive as an EventBus event that fills deptIds and the department label.
 */
package com.normelia.module.complaint.history;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.RadioGroup;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.activity.DeptTreeActivity;
import com.normelia.module.complaint.adapter.PreDocNumAdapter;
import com.normelia.module.complaint.entity.FileGroup;
import com.normelia.module.complaint.model.DeptNode;
import com.normelia.module.complaint.model.SearchHistory;
import com.normelia.module.complaint.param.ParamHistorySearch;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IFileGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistorySearchFragment extends WGAFragment<WorkPresenter> implements IFileGroup, View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the database name that initData reads back.
     */
    private static final String DB_NAME = "dbName";

    private RadioGroup rgDocType;//公文类型
    private TextView tvStartDate, tvEndDate;//开始日期，结束日期
    private RelativeLayout rlPreDocNum;//发文字号
    private TextView tvPreDocNumLabel;
    private Spinner spPreDocNum;
    private Button btnSearch;//查询按钮
    private EditText etKeyword;//关键字
    private RelativeLayout rlDept;//所在部门
    private TextView tvDepLabel, tvDept;
    private View historyDivider;

    private String dbName;//数据库名称
    /**
     * One of all, sendfile, recvfile, infosendfile or otherfile, set by the radio listener;
     * setupView and setupPreDocNum branch on it, and it is sent as the search's file type.
     */
    private String fileType;//公文类型
    /**
     * Kept across type switches: only getFileGroups with kind 1 fills it, and it is fetched again
     * only while it is still empty.
     */
    private List<FileGroup> sentFileGroups = new ArrayList<>();//发文字号
    private List<FileGroup> receiveFileGroups = new ArrayList<>();//文件分类
    private PreDocNumAdapter preDocNumAdapter;
    private CommAdapter<SearchHistory> historyAdapter;
    /**
     * Stays null until a department event arrives with at least one checked node; after that it
     * holds ids joined by commas, such as 3,7,12.
     */
    private String deptIds;//部门id列表拼接（逗号分隔）


    /**
     * Stores the database name in the arguments so that initData can read it after the fragment is
     * created or restored.
     */
    public static HistorySearchFragment newInstance(String dbName) {
        Bundle bundle = new Bundle();
        bundle.putString(DB_NAME, dbName);
        HistorySearchFragment fragment = new HistorySearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_search_condition;
    }

    @Override
    public void initView(Bundle savedInstanceState, View baseView) {
        rgDocType = baseView.findViewById(R.id.rgDocType);
        tvStartDate = baseView.findViewById(R.id.tvStartDate);
        tvEndDate = baseView.findViewById(R.id.tvEndDate);
        rlPreDocNum = baseView.findViewById(R.id.rlPreDocNum);
        tvPreDocNumLabel = baseView.findViewById(R.id.tvPreDocNum);
        spPreDocNum = baseView.findViewById(R.id.spPreDocNum);
        btnSearch = baseView.findViewById(R.id.btnSearch);
        etKeyword = baseView.findViewById(R.id.etKeyword);
        rlDept = baseView.findViewById(R.id.rlDept);
        tvDepLabel = baseView.findViewById(R.id.tvDeptLabel);
        tvDept = baseView.findViewById(R.id.tvDept);
        historyDivider = baseView.findViewById(R.id.historyDivider);

        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvPreDocNumLabel.setOnClickListener(this);
        rlDept.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Without arguments there is no database name, so the type listener, presenter and spinner
        // adapter are all left unset.
        if (getArguments() == null) {
            return;
        }
        dbName = getArguments().getString(DB_NAME);
        //默认显示全部
        fileType = "all";
        // Checked before the listener is attached, so this default starts no group fetch; the
        // final onDocTypeChanged call applies it to the view.
        rgDocType.check(R.id.rbAll);

        // Created here because the type listener below calls it.
        mPresenter = new WorkPresenter(this);
        //发文选择
        rgDocType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbAll) {
                    fileType = "all";
                } else if (checkedId == R.id.rbSent) {
                    fileType = "sendfile";
                    //如果发文字号没有数据，需要从网络获取
                    if (sentFileGroups != null && sentFileGroups.size() == 0) {
                        mPresenter.getFileGroups(1);
                    }
                } else if (checkedId == R.id.rbReceive) {
                    fileType = "recvfile";
                    if (receiveFileGroups != null && receiveFileGroups.size() == 0) {
                        mPresenter.getFileGroups(2);
                    }
                } else if (checkedId == R.id.rbOutInfo) {
                    fileType = "infosendfile";
                } else if (checkedId == R.id.rbReferInfo) {
                    fileType = "otherfile";
                }
                // Runs for every type, so the rows and spinner follow the new type; for sent or
                // received the spinner may hold only its blank entry until getFileGroups rebuilds
                // it.
                onDocTypeChanged();
            }
        });

        //发文字号
        preDocNumAdapter = new PreDocNumAdapter(getContext());
        spPreDocNum.setAdapter(preDocNumAdapter);


        // Applies the all default: it hides the document-number row, shows the department row and
        // leaves the spinner with only its blank entry.
        onDocTypeChanged();

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvStartDate) {
            showDatePickerDialog(tvStartDate, getCalendarFromTag(tvStartDate), null, getCalendarFromTag(tvEndDate));
        } else if (view.getId() == R.id.tvEndDate) {
            showDatePickerDialog(tvEndDate, getCalendarFromTag(tvEndDate), tvStartDate.getTag(), null);
        } else if (view.getId() == R.id.rlDept) {
            // The selection does not come back from this call; deptIds is set only when a
            // DEPARTMENT_IDS event reaches onMainThreadEvent.
            ActivityUtils.startActivity(DeptTreeActivity.class);
        } else if (view.getId() == R.id.btnSearch) {
            //操作查询
            ParamHistorySearch historySearch = new ParamHistorySearch();
            historySearch.setFullUserName(ConfigUtils.getUser().getPersonDeparts());
            historySearch.setDocTitle(etKeyword.getText().toString());
            historySearch.setDBName(dbName);
            historySearch.setIntIsAdmin(ConfigUtils.getUser().getIntIsAdmin());
            historySearch.setFileType(fileType);
            // Dates are sent as the displayed text, so a cleared field sends an empty string and a
            // picked day is sent as year-month-day without zero padding.
            historySearch.setBeginDate(tvStartDate.getText().toString());
            historySearch.setEndDate(tvEndDate.getText().toString());
            historySearch.setPage(1);
            historySearch.setPageSize(20);
            // The department and document-number filters are added only when their rows are
            // visible for the current type, so values chosen under another type are not sent;
            // deptIds can still be null here.
            if (rlDept.getVisibility() == View.VISIBLE) {
                historySearch.setBureauIDS(deptIds);
            }
            // The instanceof check also rejects a null selection.
            if (rlPreDocNum.getVisibility() == View.VISIBLE && spPreDocNum.getSelectedItem() instanceof FileGroup) {
                historySearch.setDocNumber(((FileGroup) spPreDocNum.getSelectedItem()).getType());
            }
            HistoryDocSearchActivity.start(mActivity, historySearch);
        }
    }

    @Override
    public void getFileGroups(Integer fileType, List<FileGroup> fileGroupList) {
        if (fileGroupList != null && fileType != null) {
            if (fileType == 2) {
                receiveFileGroups.addAll(fileGroupList);
            } else if (fileType == 1) {
                sentFileGroups.addAll(fileGroupList);
            }
            setupPreDocNum();
        }
    }

    /**
     * Returns the day stored by the picker, or the current time when the field is empty or
     * cleared, so an empty field's picker opens on today.
     */
    private Calendar getCalendarFromTag(TextView textView) {
        if (textView.getTag() == null || !(textView.getTag() instanceof Calendar)) {
            return Calendar.getInstance();
        }
        return (Calendar) textView.getTag();
    }

    /**
     * minDate and maxDate are taken as Object so a view tag can be passed in directly; anything
     * other than a Calendar leaves that side unbounded.
     */
    private void showDatePickerDialog(final TextView textView, Calendar calendar, Object minDate, Object maxDate) {

        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                0,
                (view, year, month, dayOfMonth) -> {
                    // The picker's month is zero-based, hence the +1 for display; the Calendar tag
                    // keeps the raw month because Calendar.set expects it.
                    textView.setText(String.format("%s-%s-%s", year, month + 1, dayOfMonth));
                    Calendar mCal = Calendar.getInstance();
                    mCal.set(year, month, dayOfMonth);
                    textView.setTag(mCal);
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        if (minDate != null && minDate instanceof Calendar) {
            dialog.getDatePicker().setMinDate(((Calendar) minDate).getTimeInMillis());
        }
        if (maxDate != null && maxDate instanceof Calendar) {
            dialog.getDatePicker().setMaxDate(((Calendar) maxDate).getTimeInMillis());
        }
        // The neutral button clears both the text and the tag, so the search sends an empty date
        // and the other picker loses this bound.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清空", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                textView.setText("");
                textView.setTag(null);
            }
        });
        dialog.show();
    }

    /**
     * 类型变化时，进行界面设置
     */
    private void onDocTypeChanged() {
        setupView();
        setupPreDocNum();
    }

    /**
     * 根据不同的选择，设置对应的界面显示
     */
    private void setupView() {
        // A null type is handled like all. Only sent and received show the document-number row,
        // and sent is the only type that hides the department row.
        if (fileType == null || fileType.equals("all")) {//全部
            showPreDocNum(false);
            showDepartment(true);
        } else if (fileType.equals("sendfile")) {//发文
            showPreDocNum(true);
            showDepartment(false);
        } else if (fileType.equals("recvfile")) {//收文
            showPreDocNum(true);
            showDepartment(true);
        } else if (fileType.equals("infosendfile")) {//送阅
            showPreDocNum(false);
            showDepartment(true);
        } else if (fileType.equals("otherfile")) {//其他
            showPreDocNum(false);
            showDepartment(true);
        }
    }

    private void showPreDocNum(boolean isShow) {
        tvPreDocNumLabel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlPreDocNum.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showDepartment(boolean isShow) {
        tvDepLabel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlDept.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void setupPreDocNum() {
        // Rebuilt from scratch on each call with a blank FileGroup first, so a type with no groups
        // shows only that blank entry.
        preDocNumAdapter.clear();
        preDocNumAdapter.add(new FileGroup(null));
        // A null type lists the sent groups and then the received groups; all and the two info
        // types match no branch and keep only the blank entry.
        if (fileType == null) {
            preDocNumAdapter.addAll(sentFileGroups);
            preDocNumAdapter.addAll(receiveFileGroups);
        } else if (fileType.equals("sendfile")) {
            preDocNumAdapter.addAll(sentFileGroups);
        } else if (fileType.equals("recvfile")) {
            preDocNumAdapter.addAll(receiveFileGroups);
        }
        preDocNumAdapter.notifyDataSetChanged();
    }

    private void showPopupDocNum(View parent) {
        PopupWindow popupWindow = new PopupWindow(parent);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Walks the tree depth first and appends each checked node's id and name with a comma in
     * front. Children are visited whether or not the parent is checked, so a checked parent 3 with
     * a checked child 7 gives ,3,7. Every node value is cast to DeptNode.
     */
    private void getDeptIds(List<TreeNode> treeNodes, StringBuilder ids, StringBuilder names) {
        for (TreeNode childNode : treeNodes) {
            if (childNode.isChecked()) {
                int id = ((DeptNode) childNode.getValue()).getId();
                String name = ((DeptNode) childNode.getValue()).getName();
                ids.append(",").append(id);
                names.append(",").append(name);
            }
            List<TreeNode> deptNodes = childNode.getChildNodes();
            if (deptNodes != null && deptNodes.size() > 0) {
                getDeptIds(deptNodes, ids, names);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent<List<TreeNode>> event) {
        // Only DEPARTMENT_IDS events are handled, because this method subscribes to the general
        // MainEvent type and so receives other codes too.
        if (event.getCode() == MainEvent.DEPARTMENT_IDS) {
            //接收选择的树
            List<TreeNode> nodes = event.getValue();
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            getDeptIds(nodes, ids, names);
            // substring(1) drops the leading comma, so ,3,7 becomes 3,7. When nothing is checked
            // both builders stay empty, and the previous deptIds and label are kept rather than
            // cleared.
            if (ids.length() > 0 && names.length() > 0) {
                deptIds = ids.toString().substring(1);
                String sName = names.toString().substring(1);
                tvDept.setText(sName);
            }
        }
    }
}
