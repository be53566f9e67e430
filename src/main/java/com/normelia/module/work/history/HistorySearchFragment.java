/*
 * Collects search conditions for historical documents (document type, date range, document-number
 * prefix and department) and opens HistoryDocSearchActivity with them as a ParamHistorySearch.
 * initData starts on the "all" type and listens to the radio group. Picking sent or received files
 * asks the presenter for number groups once, and those arrive in getFileGroups to refill the
 * spinner. Each type change runs onDocTypeChanged, which shows or hides the number and department
 * rows; the search only reads rows that are visible. Chosen dates are kept as Calendar tags on
 * their text views so each picker can bound the other. Departments are picked in DeptTreeActivity
 * and come back through an EventBus event.
 */
package com.normelia.module.work.history;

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

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.RadioGroup;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.work.R;
import com.normelia.module.work.activity.DeptTreeActivity;
import com.normelia.module.work.adapter.PreDocNumAdapter;
import com.normelia.module.work.entity.FileGroup;
import com.normelia.module.work.fragment.SearchFragment;
import com.normelia.module.work.model.DeptNode;
import com.normelia.module.work.model.SearchHistory;
import com.normelia.module.work.param.ParamHistorySearch;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IFileGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：（历史搜索条件窗口）
 */
public class HistorySearchFragment extends WGAFragment<WorkPresenter> implements IFileGroup, View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the database name and initData reads it back.
     */
    private static final String DB_NAME = "dbName";
    /**
     * Read from the arguments in initData and copied as-is into the search parameter.
     */
    private String dbName;
    //全部、发文、收文、信息发送、参阅信息
    private String fileType;

    private RadioGroup rgDocType;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private RelativeLayout rlPreDocNum;
    private TextView tvPreDocNumLabel;
    private Spinner spPreDocNum;
    private TextView tvDeptLabel;
    private EditText tvDept;
    private Button btnSearch;
    private RelativeLayout rlDept;
    private View historyDivider; //搜索历史顶部分割线
    private Button btnSelect; //转入部门选择

    private CommAdapter<SearchHistory> historyAdapter;// 历史记录适配器
    /**
     * Filled only by getFileGroups; an empty list is what makes a radio selection ask the
     * presenter to load it.
     */
    private List<FileGroup> receiveFileGroups = new ArrayList<>(); //收文字号
    private List<FileGroup> sentFileGroups = new ArrayList<>(); //发文字号
    private PreDocNumAdapter preDocNumAdapter;

    /**
     * Comma-joined ids of the last department selection, built in onMainThreadEvent.
     */
    private String deptIds;


    /**
     * The name travels in the arguments Bundle rather than a field, so initData can read it from
     * getArguments().
     */
    public static HistorySearchFragment newInstance(String dbName) {
        Bundle args = new Bundle();
        args.putString(DB_NAME, dbName);
        HistorySearchFragment fragment = new HistorySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_search_condition;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        rgDocType = view.findViewById(R.id.rgDocType); //包括全部、发文、收文、信息发送、参阅信息
        tvStartDate = view.findViewById(R.id.tvStartDate);
        tvEndDate = view.findViewById(R.id.tvEndDate);
        rlPreDocNum = view.findViewById(R.id.rlPreDocNum);
        tvPreDocNumLabel = view.findViewById(R.id.tvPreDocNum);
        spPreDocNum = view.findViewById(R.id.spPreDocNum);
        btnSearch = view.findViewById(R.id.btnSearch);
        rlDept = view.findViewById(R.id.rlDept);
        tvDeptLabel = view.findViewById(R.id.tvDeptLabel);
        tvDept = view.findViewById(R.id.tvDept);
        historyDivider = view.findViewById(R.id.historyDivider); //搜索历史顶部分割线
        btnSelect = view.findViewById(R.id.btnSelect); //转入部门设置

        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvPreDocNumLabel.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // Without arguments nothing below runs: no presenter, radio listener or spinner adapter is
        // set up.
        if (getArguments() == null) {
            return;
        }
        dbName = getArguments().getString(DB_NAME);

        fileType = "all";
        // The check happens before the listener is registered, so it cannot fire it; fileType is
        // set by hand just above for the same reason.
        rgDocType.check(R.id.rbAll);

        mPresenter = new WorkPresenter(this);
        rgDocType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbAll) {//全部
                    fileType = "all";
                } else if (checkedId == R.id.rbSent) {//发文
                    fileType = "sendfile";
                    // Type code 1 means sent files and 2 received files, matching how
                    // getFileGroups sorts the results; the request is only made while the list is
                    // still empty.
                    if (sentFileGroups != null && sentFileGroups.size() == 0) {
                        //获取发文字号
                        mPresenter.getFileGroups(1);
                    }
                } else if (checkedId == R.id.rbReceive) {//收文
                    fileType = "recvfile";
                    if (receiveFileGroups != null && receiveFileGroups.size() == 0) {
                        //获取收文字号
                        mPresenter.getFileGroups(2);
                    }

                } else if (checkedId == R.id.rbOutInfo) {//信息发送
                    fileType = "infosendfile";
                } else if (checkedId == R.id.rbReferInfo) {//参阅信息
                    fileType = "otherfile";
                }
                onDocTypeChanged();
            }
        });
        preDocNumAdapter = new PreDocNumAdapter(getContext());
        spPreDocNum.setAdapter(preDocNumAdapter);
        // Needed once by hand because the initial check above did not trigger the listener.
        onDocTypeChanged();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvStartDate) {
            // The start picker is capped by the end date's tag, and the end picker is floored by
            // the start date's tag, so the range cannot be inverted; an untagged view opens on
            // today.
            showDatePickerDialog(tvStartDate, getCalendarFromTag(tvStartDate), null, getCalendarFromTag(tvEndDate));
        } else if (v.getId() == R.id.tvEndDate) {
            showDatePickerDialog(tvEndDate, getCalendarFromTag(tvEndDate), tvStartDate.getTag(), null);
        } else if (v.getId() == R.id.btnSelect) {
            // The selection result does not return here; it arrives later through
            // onMainThreadEvent.
            ActivityUtils.startActivity(DeptTreeActivity.class);
        } else if (v.getId() == R.id.btnSearch) {
            ParamHistorySearch param = new ParamHistorySearch();
            param.setFullUserName(ConfigUtils.getUser().getPersonDeparts());//所属部门
            // The title keyword comes from a sibling SearchFragment in the same activity; with
            // several, the last one wins, and with none the title is not set.
            List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof SearchFragment) {
                    param.setDocTitle(((SearchFragment) fragment).etKeyword.getText().toString());//标题关键字
                }
            }
            param.setDBName(dbName);
            param.setIntIsAdmin(ConfigUtils.getUser().getIntIsAdmin());//是否是系统管理员

            param.setFileType(fileType); //fileType

            param.setBeginDate(tvStartDate.getText().toString());//发文日期开始
            param.setEndDate(tvEndDate.getText().toString());//发文日期结束
            // Always the first page of 20; HistoryDocSearchActivity receives the parameter as
            // given.
            param.setPage(1);
            param.setPageSize(20);

            // The department field is hidden only for "sendfile", so only that type sends no
            // bureau.
            if (rlDept.getVisibility() == View.VISIBLE) {
                param.setBureau(tvDept.getText().toString().trim());
            }
            // A document number is sent only for "sendfile" or "recvfile", when the row is visible
            // and the spinner holds a FileGroup.
            if (rlPreDocNum.getVisibility() == View.VISIBLE && spPreDocNum.getSelectedItem() instanceof FileGroup) {
                param.setDocNumber(((FileGroup) spPreDocNum.getSelectedItem()).getType());
            }
            HistoryDocSearchActivity.start(mActivity, param);

        }
    }

    @Override
    public void getFileGroups(Integer type, List<FileGroup> fileGroups) {
        // A null type or list is dropped and leaves the spinner unchanged.
        if (fileGroups == null || type == null) {
            return;
        }
        if (type == 2) {
            receiveFileGroups.addAll(fileGroups);
        } else if (type == 1) {
            sentFileGroups.addAll(fileGroups);
        }
        // Rebuilds the spinner for the type now selected, which may differ from the type just
        // loaded.
        setupPreDocNum();
    }

    /**
     * The tag is the Calendar set by the date listener below; with no tag, or a tag cleared by the
     * clear button, the current date is used.
     */
    private Calendar getCalendarFromTag(TextView textView) {
        if (textView.getTag() != null && textView.getTag() instanceof Calendar) {
            return (Calendar) textView.getTag();
        }
        return Calendar.getInstance();
    }

    private void showDatePickerDialog(final TextView textView, Calendar targetCal, Object minCal, Object maxCal) {
        DatePickerDialog dialog = new DatePickerDialog(getContext(), 0, (view, year, month, dayOfMonth) -> {
            // The month is 0-based, so index 2 shows as 3, and nothing is zero-padded, so the
            // seventh day shows as "7".
            textView.setText(String.format("%s-%s-%s", year, month + 1, dayOfMonth));
            // Only year, month and day are replaced, so the time of day stays at the moment of
            // picking; this Calendar later becomes the other picker's min or max.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            textView.setTag(calendar);
        }, targetCal.get(Calendar.YEAR), targetCal.get(Calendar.MONTH), targetCal.get(Calendar.DAY_OF_MONTH));
        // The instanceof test already rejects null, so the null check adds nothing.
        if (minCal != null && minCal instanceof Calendar) {
            dialog.getDatePicker().setMinDate(((Calendar) minCal).getTimeInMillis());
        }
        if (maxCal != null && maxCal instanceof Calendar) {
            dialog.getDatePicker().setMaxDate(((Calendar) maxCal).getTimeInMillis());
        }
        // The neutral "清空" button empties both text and tag, which removes this date's bound on
        // the other picker and makes the search send an empty date string.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清空", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText("");
                textView.setTag(null);
            }
        });
        dialog.show();
    }

    private void onDocTypeChanged() {
        setupView();
        setupPreDocNum();
    }

    private void setupView() {
        // Treats null the same as "all": department shown, number prefix hidden.
        if (fileType == null || fileType.equals("all")) {
            // 显示转入部门
            showPreDocNum(false);
            showDepartment(true);

        } else if (fileType.equals("sendfile")) {
            //显示发文字号
            showPreDocNum(true);
            showDepartment(false);

        } else if (fileType.equals("recvfile")) {
            //显示转入部门和收文字号
            showPreDocNum(true);
            showDepartment(true);

        } else if (fileType.equals("infosendfile")) {
            //转入部门
            showPreDocNum(false);
            showDepartment(true);

        } else if (fileType.equals("otherfile")) {
            //转入部门
            showPreDocNum(false);
            showDepartment(true);
        }
    }


    private void showPreDocNum(boolean show) {
        tvPreDocNumLabel.setVisibility(show ? View.VISIBLE : View.GONE);
        rlPreDocNum.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showDepartment(boolean show) {
        tvDeptLabel.setVisibility(show ? View.VISIBLE : View.GONE);
        rlDept.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setupPreDocNum() {
        // The first entry is FileGroup(null), the spinner's "show all" choice, and it is present
        // for every type.
        preDocNumAdapter.clear();
        // 显示全部
        preDocNumAdapter.add(new FileGroup(null));
        // A null type lists sent groups followed by received groups; "all", "infosendfile" and
        // "otherfile" keep only the first entry, and their row is hidden anyway.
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

    /**
     * Shows the given view in a full-screen, focusable popup centered over the activity's decor
     * view; touching outside it dismisses it.
     */
    private void showPopupDocNum(View view) {
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 从树形结构中获得选中的节点的id、name
     */
    private void getDeptIds(List<TreeNode> nodes, StringBuilder ids, StringBuilder names) {
        // Depth-first walk: every checked node adds ",id" and ",name", and children are visited
        // whether or not their parent is checked.
        for (TreeNode node : nodes) {
            if (node.isChecked()) {
                int id = ((DeptNode) node.getValue()).getId();
                String name = ((DeptNode) node.getValue()).getName();
                ids.append(",").append(id);
                names.append(",").append(name);
            }
            if (node.getChildNodes() != null && node.getChildNodes().size() > 0) {
                // Recursion descends only into non-empty child lists, so leaves end the walk.
                getDeptIds(node.getChildNodes(), ids, names);
            }
        }
    }

    /**
     * Delivered on the main thread because the handler writes to tvDept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent<List<TreeNode>> event) {
        // Only department-selection events are handled; other codes are ignored.
        if (event.getCode() == MainEvent.DEPARTMENT_IDS) {
            List<TreeNode> selectedNode = event.getValue();
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            //从树形结构中获得选中的节点的id、name
            getDeptIds(selectedNode, ids, names);
            if (ids.length() > 0 && names.length() > 0) {
                // Drops the leading comma, so ",3,7" becomes "3,7"; with nothing checked, the
                // previous ids and text are kept.
                deptIds = ids.toString().substring(1);
                String deptName = names.toString().substring(1);
                tvDept.setText(deptName);
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
