/*
 * Builds a document search form (doc type, date range, keyword, department and document-number
 * prefix) and starts DocSearchCurrentActivity with the collected ParamDocSearch. The selected doc
 * type drives the rest: onDocTypeChanged toggles which rows are visible and refills the prefix
 * spinner from per-type FileGroup caches. Those caches are filled lazily, through the presenter
 * and its getFileGroups callback. The two date fields pass their bounds to each other as Calendar
 * objects kept in each TextView's tag. Departments are picked in DeptTreeActivity and come back as
 * a node tree through the event handler, which flattens the checked nodes into deptIds.
 */
package com.normelia.module.complaint.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.normelia.module.complaint.activity.DocSearchCurrentActivity;
import com.normelia.module.complaint.adapter.PreDocNumAdapter;
import com.normelia.module.complaint.entity.FileGroup;
import com.normelia.module.complaint.model.DeptNode;
import com.normelia.module.complaint.model.SearchHistory;
import com.normelia.module.complaint.param.ParamDocSearch;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IFileGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:搜索条件
 **/
public class CurrentSearchFragment extends WGAFragment<WorkPresenter> implements IFileGroup, View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the database name and initData reads it back.
     */
    private static final String DB_NAME = "dbName";

    private RadioGroup rgDocType;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private RelativeLayout rlPreDocNum;
    private TextView tvPreDocNumLabel;
    private Spinner spPreDocNum;
    private Button btnSearch;
    private EditText etKeyword;

    private RelativeLayout rlDept;
    private TextView tvDeptLabel;
    private TextView tvDept;

    private CommAdapter<SearchHistory> historyAdapter;
    //文种数据源
    private List<FileGroup> sentFileGroups = new ArrayList<>();
    private List<FileGroup> receiveFileGroups = new ArrayList<>();

    private String dbName;
    /**
     * Null means "all"; otherwise 1 to 4, set from the radio buttons in the listener built in
     * initData.
     */
    private Integer docType;
    /**
     * Comma-separated ids of the checked departments, built in onMainThreadEvent; null until a
     * selection with at least one checked node arrives.
     */
    private String deptIds;

    private PreDocNumAdapter preDocNumAdapter;
    private View historyDivider;

    /**
     * Factory that passes the database name through fragment arguments, so initData can read it
     * from getArguments().
     */
    public static CurrentSearchFragment newInstance(String dbName) {
        Bundle args = new Bundle();
        args.putString(DB_NAME, dbName);
        CurrentSearchFragment fragment = new CurrentSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_search_condition;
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
        etKeyword = view.findViewById(R.id.etKeyword);
        rlDept = view.findViewById(R.id.rlDept);
        tvDeptLabel = view.findViewById(R.id.tvDeptLabel);
        tvDept = view.findViewById(R.id.tvDept);
        historyDivider = view.findViewById(R.id.historyDivider);

        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvPreDocNumLabel.setOnClickListener(this);
        rlDept.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // Without arguments the method stops here, so no presenter, listener or spinner adapter is
        // set up.
        if (getArguments() == null) {
            return;
        }
        dbName = getArguments().getString(DB_NAME);
        docType = null;
        rgDocType.check(R.id.rbAll);

        mPresenter = new WorkPresenter(this);

        // Choosing sent (1) or received (2) asks the presenter for that type's file groups only
        // while its cache is still empty. The answer arrives later in getFileGroups, so the
        // spinner shows only the placeholder until then. A fetch that returns an empty list leaves
        // the cache empty, so selecting the type again fetches again.
        rgDocType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rbAll) {
                    docType = null;
                } else if (checkedId == R.id.rbSent) {
                    docType = 1;
                    if (sentFileGroups != null && sentFileGroups.size() == 0) {
                        mPresenter.getFileGroups(docType);
                    }
                } else if (checkedId == R.id.rbReceive) {
                    docType = 2;
                    if (receiveFileGroups != null && receiveFileGroups.size() == 0) {

                        mPresenter.getFileGroups(docType);
                    }
                } else if (checkedId == R.id.rbOutInfo) {
                    docType = 3;
                } else if (checkedId == R.id.rbReferInfo) {
                    docType = 4;
                }
                onDocTypeChanged();
            }
        });

        // The adapter has to be assigned before onDocTypeChanged runs, because setupPreDocNum
        // calls clear on it. This first call lays out the "all" state: prefix row hidden,
        // department row shown.
        preDocNumAdapter = new PreDocNumAdapter(getContext());
        spPreDocNum.setAdapter(preDocNumAdapter);
        onDocTypeChanged();

    }

    @Override
    public void onClick(View v) {

        // With no end date chosen, getCalendarFromTag returns the current time, so the start date
        // cannot be later than now. The end picker gets the start tag as its minimum and no
        // maximum.
        if (v.getId() == R.id.tvStartDate) {
            showDatePickerDialog(tvStartDate, getCalendarFromTag(tvStartDate), null, getCalendarFromTag(tvEndDate));
        } else if (v.getId() == R.id.tvEndDate) {
            showDatePickerDialog(tvEndDate, getCalendarFromTag(tvEndDate), tvStartDate.getTag(), null);
        } else if (v.getId() == R.id.rlDept) {
            ActivityUtils.startActivity(DeptTreeActivity.class);
        } else if (v.getId() == R.id.btnSearch) {
            // Empty date or keyword fields are sent as empty strings, and docType is sent as null
            // for "all".
            ParamDocSearch param = new ParamDocSearch();
            param.setBeginDate(tvStartDate.getText().toString());
            param.setEndDate(tvEndDate.getText().toString());
            param.setSearchKeyword(etKeyword.getText().toString());
            param.setUserGuid(ConfigUtils.getUserId());
            param.setDocType(docType);
            param.setIntIsAdmin(ConfigUtils.getUser().getIntIsAdmin());
            param.setUserGuid(ConfigUtils.getUserId());

            // Department and prefix filters are added only when their rows are visible. For sent
            // documents (docType 1) the department row is hidden, so any deptIds picked earlier
            // are left out of the search.
            if (rlDept.getVisibility() == View.VISIBLE) {
                param.setDeptIds(deptIds);
            }

            if (rlPreDocNum.getVisibility() == View.VISIBLE) {
                // Position 0 of the spinner is the placeholder that setupPreDocNum builds with
                // null, so leaving it selected still passes its type through.
                if (spPreDocNum.getSelectedItem() instanceof FileGroup) {
                    FileGroup fileGroup = (FileGroup) spPreDocNum.getSelectedItem();
                    param.setDocNumber(fileGroup.getType());
                }
            }
            Intent intent = new Intent(getActivity(), DocSearchCurrentActivity.class);
            intent.putExtra("searchParam", param);
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void getFileGroups(Integer docType, List<FileGroup> fileGroups) {

        if (fileGroups == null || docType == null) {
            return;
        }
        if (docType == 2) {
            receiveFileGroups.addAll(fileGroups);
        } else if (docType == 1) {
            sentFileGroups.addAll(fileGroups);
        }
        setupPreDocNum();
    }

    /**
     * Returns the Calendar stored in the tag by a date pick, or the current time when nothing has
     * been picked or the field was cleared.
     */
    private Calendar getCalendarFromTag(TextView tv) {

        if (tv.getTag() != null && tv.getTag() instanceof Calendar) {
            return (Calendar) tv.getTag();
        } else {
            return Calendar.getInstance();
        }
    }

    private void showDatePickerDialog(final TextView tv, Calendar iniDate, Object minDate, Object maxDate) {

        final DatePickerDialog dialog = new DatePickerDialog(getContext(), 0,
                (view, year, month, dayOfMonth) -> {
                    tv.setText(String.format("%s-%s-%s", year, month + 1, dayOfMonth));
                    // Calendar.set keeps the current time of day, so the stored tag, and any min
                    // or max bound taken from it, carries the moment of picking.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, dayOfMonth);
                    tv.setTag(calendar);
                }
                , iniDate.get(Calendar.YEAR), iniDate.get(Calendar.MONTH), iniDate.get(Calendar.DAY_OF_MONTH));

        if (minDate != null && minDate instanceof Calendar) {
            dialog.getDatePicker().setMinDate(((Calendar) minDate).getTimeInMillis());
        }

        if (maxDate != null && maxDate instanceof Calendar) {
            dialog.getDatePicker().setMaxDate(((Calendar) maxDate).getTimeInMillis());
        }

        // The neutral button empties both the text and the tag, so the other date field's picker
        // loses this bound. A cleared end date puts the start picker's maximum back to the current
        // time.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清空", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv.setText("");
                tv.setTag(null);
            }
        });
        dialog.show();
    }

    private void onDocTypeChanged() {

        setupView();
        setupPreDocNum();
    }

    /**
     * Sent shows the prefix row and hides departments. Received shows both. "All", 3 and 4 hide
     * the prefix row and show departments.
     */
    private void setupView() {

        if (docType == null) {
            showPreDocNum(false);
            showDepartment(true);
        } else if (docType == 1) {
            //发文
            showPreDocNum(true);
            showDepartment(false);
        } else if (docType == 2) {
            //收文
            showPreDocNum(true);
            showDepartment(true);
        } else if (docType == 3) {
            showPreDocNum(false);
            showDepartment(true);
        } else if (docType == 4) {
            showPreDocNum(false);
            showDepartment(true);
        }
    }

    private void showPreDocNum(boolean isShow) {

        tvPreDocNumLabel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlPreDocNum.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showDepartment(boolean isShow) {
        tvDeptLabel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlDept.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Always starts with a placeholder FileGroup built with null. "All" lists sent groups and then
     * received groups. Types 3 and 4 leave only the placeholder, and their prefix row is hidden
     * anyway.
     */
    private void setupPreDocNum() {
        preDocNumAdapter.clear();
        preDocNumAdapter.add(new FileGroup(null));

        if (docType == null) {
            preDocNumAdapter.addAll(sentFileGroups);
            preDocNumAdapter.addAll(receiveFileGroups);
        } else if (docType == 1) {
            preDocNumAdapter.addAll(sentFileGroups);
        } else if (docType == 2) {
            preDocNumAdapter.addAll(receiveFileGroups);
        }
        preDocNumAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the anchor view as the popup's content, sized to fill the screen and centred over this
     * fragment's root view. Touching outside the popup dismisses it.
     */
    private void showPopupDocNum(View anchor) {

        PopupWindow popupWindow = new PopupWindow(anchor);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);

    }

    /**
     * Depth-first walk that adds ",id" and ",name" for every checked node. It descends into
     * children whether or not the parent is checked, so a checked parent and a checked child both
     * appear. Example: checked ids 3 and then 5 give ",3,5".
     */
    private void getDeptIds(List<TreeNode> nodes, StringBuilder idBuilder, StringBuilder nameBuilder) {
        for (TreeNode node : nodes) {
            if (node.isChecked()) {
                int deptId = ((DeptNode) node.getValue()).getId();
                String deptName = ((DeptNode) node.getValue()).getName();
                idBuilder.append(",").append(deptId);
                nameBuilder.append(",").append(deptName);
            }
            if (node.getChildNodes() != null && node.getChildNodes().size() > 0) {
                getDeptIds(node.getChildNodes(), idBuilder, nameBuilder);
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent<List<TreeNode>> event) {
        // 9: selected departments from the department tree
        if (event.getCode() == MainEvent.DEPARTMENT_IDS) {

            List<TreeNode> selectedDepts = event.getValue();
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            getDeptIds(selectedDepts, idBuilder, nameBuilder);

            // substring(1) drops the leading comma, turning ",3,5" into "3,5". If nothing is
            // checked the builders stay empty, and the previous deptIds and label are kept rather
            // than cleared.
            if (idBuilder.length() > 0 && nameBuilder.length() > 0) {
                deptIds = idBuilder.toString().substring(1);
                String deptName = nameBuilder.toString().substring(1);
                tvDept.setText(deptName);
            }
        }
    }
}
