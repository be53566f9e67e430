/*
 * Builds the search-condition form for history documents and, on search, packs its values into a
 * ParamHistorySearch and opens HistoryDocSearchActivity. The form has a document-type radio group,
 * start and end date pickers, a document-number spinner and a department field. Picking a radio
 * button sets fileType and calls onDocTypeChanged, which shows or hides rows and refills the
 * spinner. Sent and received number groups are requested through WorkPresenter, come back through
 * getFileGroups and are cached in two lists. Department choices arrive from DeptTreeActivity as an
 * EventBus event handled on the main thread, so useEventBus must keep returning true.
 */
package com.normelia.module_smart_emergency.history;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.activity.DeptTreeActivity;
import com.normelia.module_smart_emergency.adapter.PreDocNumAdapter;
import com.normelia.module_smart_emergency.entity.FileGroup;
import com.normelia.module_smart_emergency.fragment.SearchFragment;
import com.normelia.module_smart_emergency.model.DeptNode;
import com.normelia.module_smart_emergency.model.SearchHistory;
import com.normelia.module_smart_emergency.param.ParamHistorySearch;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IFileGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistorySearchFragment extends WGAFragment<WorkPresenter> implements IFileGroup, View.OnClickListener {

    /**
     * Key that newInstance writes and initData reads; both sides must use the same key for dbName
     * to arrive.
     */
    private static final String DB_NAME = "dbName";
    private String dbName;
    private String fileType;
    private RadioGroup rgDocType;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private RelativeLayout rlPreDocNum;
    private TextView tvPreDocNumLabel;
    private Spinner spPreDocNum;
    private Button btnSearch, btnSelect;
    private PreDocNumAdapter preDocNumAdapter;

    private EditText tvDept;
    private RelativeLayout rlDept;
    private TextView tvDeptLabel;
    /**
     * Comma-joined ids of the checked departments, built in onMainThreadEvent.
     */
    private String deptIds;

    private CommAdapter<SearchHistory> historyAdapter;
    private View historyDivider;

    /**
     * An empty list is what makes the radio listener request that list's groups, so once a list is
     * filled it is not requested again.
     */
    private List<FileGroup> sentFileGroups = new ArrayList<>();
    private List<FileGroup> receiveFileGroups = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_search_condition;
    }

    /**
     * Passes dbName through the arguments Bundle so it survives fragment re-creation; initData
     * does nothing without arguments.
     */
    public static HistorySearchFragment newInstance(String dbName) {
        Bundle args = new Bundle();
        args.putString(DB_NAME, dbName);
        HistorySearchFragment fragment = new HistorySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        rgDocType = view.findViewById(R.id.rgDocType);
        tvStartDate = view.findViewById(R.id.tvStartDate);
        tvEndDate = view.findViewById(R.id.tvEndDate);
        rlPreDocNum = view.findViewById(R.id.rlPreDocNum);
        tvPreDocNumLabel = view.findViewById(R.id.tvPreDocNum);
        spPreDocNum = view.findViewById(R.id.spPreDocNum);
        btnSearch = view.findViewById(R.id.btnSearch);
        rlDept = view.findViewById(R.id.rlDept);
        tvDeptLabel = view.findViewById(R.id.tvDeptLabel);
        tvDept = view.findViewById(R.id.tvDept);
        historyDivider = view.findViewById(R.id.historyDivider);
        btnSelect = view.findViewById(R.id.btnSelect);
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvPreDocNumLabel.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without arguments nothing below runs, so the form stays unconfigured.
        if (getArguments() == null) return;
        dbName = getArguments().getString(DB_NAME);
        fileType = "all";
        // The box is checked before the listener is attached, so no callback fires here; the
        // onDocTypeChanged call at the end lays out the initial state instead.
        rgDocType.check(R.id.rbAll);
        // The presenter must exist before the listener, because choosing sent or received calls
        // mPresenter.getFileGroups.
        mPresenter = new WorkPresenter(this);
        rgDocType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbAll) {
                    fileType = "all";
                } else if (checkedId == R.id.rbSent) {
                    fileType = "sendfile";
                    // Example: the first time rbSent is picked the list is empty, so type 1 is
                    // requested; the groups come back through getFileGroups.
                    if (sentFileGroups != null && sentFileGroups.size() == 0)
                        mPresenter.getFileGroups(1);//发文字号
                } else if (checkedId == R.id.rbReceive) {
                    fileType = "recvfile";
                    if (receiveFileGroups != null && receiveFileGroups.size() == 0)
                        mPresenter.getFileGroups(2);//收文字号
                } else if (checkedId == R.id.rbOutInfo) {
                    fileType = "infosendfile";
                } else if (checkedId == R.id.rbReferInfo) {
                    fileType = "otherfile";
                }
                onDocTypeChanged();
            }
        });
        {
            // The adapter has to be set before onDocTypeChanged, because setupPreDocNum clears and
            // refills it.
            preDocNumAdapter = new PreDocNumAdapter(getContext());
            spPreDocNum.setAdapter(preDocNumAdapter);
        }
        onDocTypeChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvStartDate) {
            // The start picker opens at its stored date or today, with the end date as its
            // maximum; if no end date is set, getCalendarFromTag returns the current time, so the
            // start date cannot be later than now.
            showDatePickerDialog(tvStartDate, getCalendarFromTag(tvStartDate), null, getCalendarFromTag(tvEndDate));
        } else if (v.getId() == R.id.tvEndDate) {
            // The start tag is passed as it stands, so with no start date there is no minimum.
            showDatePickerDialog(tvEndDate, getCalendarFromTag(tvEndDate), tvStartDate.getTag(), null);
        } else if (v.getId() == R.id.btnSelect) {
            ActivityUtils.startActivity(DeptTreeActivity.class);
        } else if (v.getId() == R.id.btnSearch) {
            ParamHistorySearch searchHistory = new ParamHistorySearch();
            searchHistory.setFullUserName(ConfigUtils.getUser().getPersonDeparts());
            // The keyword comes from a SearchFragment in the same activity; with none the title
            // stays unset, with several the last one read wins.
            for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SearchFragment)
                    searchHistory.setDocTitle(((SearchFragment) fragment).etKeyword.getText().toString());
            }
            searchHistory.setDBName(dbName);
            searchHistory.setIntIsAdmin(ConfigUtils.getUser().getIntIsAdmin());
            searchHistory.setFileType(fileType);
            searchHistory.setBeginDate(tvStartDate.getText().toString());
            searchHistory.setEndDate(tvEndDate.getText().toString());
            // The search opens on page 1 with 20 results per page.
            searchHistory.setPage(1);
            searchHistory.setPageSize(20);

            // Department and document number are sent only when their rows are visible for the
            // current type, so values left from another type are not sent.
            if (rlDept.getVisibility() == View.VISIBLE) {
                searchHistory.setBureau(tvDept.getText().toString().trim());
            }
            if (rlPreDocNum.getVisibility() == View.VISIBLE) {
                // The first spinner entry is the FileGroup(null) placeholder, so choosing it sends
                // whatever its getType returns.
                if (spPreDocNum.getSelectedItem() instanceof FileGroup)
                    searchHistory.setDocNumber(((FileGroup) spPreDocNum.getSelectedItem()).getType());
            }

            HistoryDocSearchActivity.start(mActivity, searchHistory);

        }
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void getFileGroups(Integer docDistributeType, List<FileGroup> fileGroups) {
        // Null input is ignored; addAll appends, so a repeated response for the same type would
        // list its groups twice.
        if (fileGroups == null || docDistributeType == null) return;
        if (docDistributeType == 2) {
            receiveFileGroups.addAll(fileGroups);
        } else if (docDistributeType == 1) {
            sentFileGroups.addAll(fileGroups);
        }
        // Rebuilds the spinner for the current type; groups that arrive after the user has
        // switched types appear once that type is chosen again.
        setupPreDocNum();
    }

    /**
     * Returns the Calendar stored as the view's tag, or the current time when there is none;
     * instanceof also rejects a null tag.
     */
    private Calendar getCalendarFromTag(TextView textView) {
        if (textView.getTag() != null && textView.getTag() instanceof Calendar) {
            return (Calendar) textView.getTag();
        }
        return Calendar.getInstance();
    }

    /**
     * The bounds are typed Object so a view's tag can be passed directly; anything that is not a
     * Calendar sets no limit.
     */
    private void showDatePickerDialog(final TextView textView, Calendar calendar, Object minCalendar, Object maxCalendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                0,
                (datePicker, year, month, day) -> {
                    // DatePicker months are zero-based, hence the +1; parts are not zero-padded,
                    // so the fifth day of the third month shows as year-3-5.
                    textView.setText(String.format("%s-%s-%s", year, month + 1, day));
                    // The tag keeps the picked date (with the current time of day) and is what
                    // bounds the other picker and reopens this one.
                    Calendar tmpCalendar = Calendar.getInstance();
                    tmpCalendar.set(year, month, day);
                    textView.setTag(tmpCalendar);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (minCalendar != null && minCalendar instanceof Calendar)
            datePickerDialog.getDatePicker().setMinDate(((Calendar) minCalendar).getTimeInMillis());
        if (maxCalendar != null && maxCalendar instanceof Calendar)
            datePickerDialog.getDatePicker().setMaxDate(((Calendar) maxCalendar).getTimeInMillis());
        // The neutral button clears both text and tag, so the other picker loses its bound and the
        // search sends an empty date.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "清空", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText("");
                textView.setTag(null);
            }
        });
        datePickerDialog.show();
    }

    private void onDocTypeChanged() {
        setupView();
        setupPreDocNum();
    }

    /**
     * All, infosendfile and otherfile show only the department row; sendfile shows only the number
     * row; recvfile shows both. A null fileType is handled like "all", and an unknown value leaves
     * visibility unchanged.
     */
    private void setupView() {
        if (fileType == null || fileType.equals("all")) {
            showPreDocNum(false);
            showDepartment(true);
        } else if (fileType.equals("sendfile")) {
            showPreDocNum(true);
            showDepartment(false);
        } else if (fileType.equals("recvfile")) {
            showPreDocNum(true);
            showDepartment(true);
        } else if (fileType.equals("infosendfile")) {
            showPreDocNum(false);
            showDepartment(true);
        } else if (fileType.equals("otherfile")) {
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

    /**
     * The placeholder always comes first; a null fileType lists sent then received groups, and any
     * type other than sendfile or recvfile gets just the placeholder, whose row is hidden anyway.
     */
    private void setupPreDocNum() {
        preDocNumAdapter.clear();
        preDocNumAdapter.add(new FileGroup(null));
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
     * Shows a full-screen popup centred on the activity's decor view that closes on an outside
     * touch.
     */
    private void showPopupDocNum(View parent) {
        PopupWindow popupWindow = new PopupWindow(parent);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    /**
     * Depth-first walk that appends every checked node, each with a leading comma, so a checked
     * parent and its checked children are all included; every node value must be a DeptNode or the
     * cast fails.
     */
    private void getDeptIds(List<TreeNode> nodes, StringBuilder deptIds, StringBuilder deptName) {
        for (TreeNode node : nodes) {
            if (node.isChecked()) {
                int id = ((DeptNode) node.getValue()).getId();
                String name = ((DeptNode) node.getValue()).getName();
                deptIds.append(",").append(id);
                deptName.append(",").append(name);
            }
            if (node.getChildNodes() != null && node.getChildNodes().size() > 0) {
                getDeptIds(node.getChildNodes(), deptIds, deptName);
            }
        }
    }

    /**
     * Delivered by EventBus on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent<List<TreeNode>> event) {
        // departments picked in the department tree
        if (event.getCode() == MainEvent.DEPARTMENT_IDS) {
            List<TreeNode> nodes = event.getValue();
            StringBuilder deptIds = new StringBuilder();
            StringBuilder deptName = new StringBuilder();
            getDeptIds(nodes, deptIds, deptName);
            // The leading comma is dropped, e.g. checked ids 3 and 7 build ",3,7" and give "3,7";
            // if nothing is checked, the previous ids and text stay.
            if (deptIds.length() > 0 && deptName.length() > 0) {
                this.deptIds = deptIds.toString().substring(1);
                String names = deptName.toString().substring(1);
                tvDept.setText(names);
            }
        }
    }
}
