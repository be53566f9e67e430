/*
 * Collects search conditions for documents and opens the results screen. A radio group sets the
 * document type, and the type decides which rows are shown and what the document-number spinner
 * holds. File groups for sent and received types come from the presenter through the getFileGroups
 * callback and are kept per type. A department tree activity sends its selection back as an
 * event-bus event. The search button builds a ParamDocSearch from the visible rows and from a
 * keyword in a sibling SearchFragment, then starts DocSearchCurrentActivity. initView must run
 * before initData, because initData uses the radio group and the spinner.
 */
package com.normelia.module_smart_emergency.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.normelia.module_smart_emergency.activity.DocSearchCurrentActivity;
import com.normelia.module_smart_emergency.adapter.PreDocNumAdapter;
import com.normelia.module_smart_emergency.entity.FileGroup;
import com.normelia.module_smart_emergency.model.DeptNode;
import com.normelia.module_smart_emergency.model.SearchHistory;
import com.normelia.module_smart_emergency.param.ParamDocSearch;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IFileGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrentSearchFragment extends WGAFragment<WorkPresenter> implements IFileGroup, View.OnClickListener {


    /**
     * Bundle key under which newInstance stores the database name and initData reads it back.
     */
    private static final String DB_NAME = "dbName";
    private String dbName;
    private RadioGroup rgDocType;
    /**
     * Null stands for the "all" button. Values 1 to 4 are set by the other radio buttons and drive
     * setupView and setupPreDocNum.
     */
    private Integer docType;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private RelativeLayout rlPreDocNum;
    private Spinner spPreDocNum;
    private Button btnSearch;
    private TextView tvPreDocNumLabel;
    private RelativeLayout rlDept;
    private Button btnSelect;
    private EditText tvDept;
    private View historyDivider;
    private CommAdapter<SearchHistory> historyAdapter;
    private PreDocNumAdapter preDocNumAdapter;
    private TextView tvDeptLabel;
    /**
     * Comma-joined ids of the checked departments, such as "3,7", set only when a department event
     * carries at least one checked node.
     */
    private String deptIds;
    /**
     * Per-type caches filled by getFileGroups. An empty list makes the type listener ask the
     * presenter for that type.
     */
    private List<FileGroup> sentFileGroups = new ArrayList<>();
    private List<FileGroup> receiveFileGroups = new ArrayList<>();

    public static CurrentSearchFragment newInstance(String dbName) {
        Bundle args = new Bundle();
        args.putString(DB_NAME, dbName);
        CurrentSearchFragment fragment = new CurrentSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_search_condition;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        rgDocType = contentView.findViewById(R.id.rgDocType);
        tvStartDate = contentView.findViewById(R.id.tvStartDate);
        tvEndDate = contentView.findViewById(R.id.tvEndDate);
        rlPreDocNum = contentView.findViewById(R.id.rlPreDocNum);
        tvPreDocNumLabel = contentView.findViewById(R.id.tvPreDocNum);
        spPreDocNum = contentView.findViewById(R.id.spPreDocNum);
        btnSearch = contentView.findViewById(R.id.btnSearch);
        rlDept = contentView.findViewById(R.id.rlDept);
        tvDeptLabel = contentView.findViewById(R.id.tvDeptLabel);
        tvDept = contentView.findViewById(R.id.tvDept);
        historyDivider = contentView.findViewById(R.id.historyDivider);
        btnSelect = contentView.findViewById(R.id.btnSelect);

        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvPreDocNumLabel.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without arguments the method returns before the radio listener, the presenter and the
        // spinner adapter are set up.
        if (getArguments() == null)
            return;
        dbName = getArguments().getString(DB_NAME);
        docType = null;
        // Runs before the listener is attached, so selecting "all" here starts no fetch. docType
        // is already null.
        rgDocType.check(R.id.rbAll);
        mPresenter = new WorkPresenter(this);
        //文件类型发生变化
        rgDocType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbAll) {
                    docType = null;
                } else if (checkedId == R.id.rbSent) {
                    docType = 1;
                    // A fetch is requested only while this type's cache is still empty. Later
                    // selections reuse the cached groups.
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
                // Rebuilds the layout and the spinner at once from the cache. Data fetched just
                // now arrives later through getFileGroups, which rebuilds the spinner again.
                onDocTypeChanged();
            }
        });
        preDocNumAdapter = new PreDocNumAdapter(getContext());
        spPreDocNum.setAdapter(preDocNumAdapter);
        // Lays out the initial "all" state: the number row is hidden and the department row is
        // shown.
        onDocTypeChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvStartDate) {
            // getCalendarFromTag falls back to today. So while the end date is empty, the start
            // date cannot be later than today.
            showDatePickerDialog(tvStartDate, getCalendarFromTag(tvStartDate), null, getCalendarFromTag(tvEndDate));
        } else if (v.getId() == R.id.tvEndDate) {
            // The end date gets the raw start tag as its minimum, so an empty start date places no
            // lower bound on it.
            showDatePickerDialog(tvEndDate, getCalendarFromTag(tvEndDate), tvStartDate.getTag(), null);
        } else if (v.getId() == R.id.btnSelect) {//部门
            ActivityUtils.startActivity(DeptTreeActivity.class);
        } else if (v.getId() == R.id.btnSearch) {
            ParamDocSearch search = new ParamDocSearch();
            search.setBeginDate(tvStartDate.getText().toString());
            search.setEndDate(tvEndDate.getText().toString());
            // Searches every fragment in the activity's manager. If there are several
            // SearchFragments, the last one's keyword wins; if there are none, no keyword is set.
            List<Fragment> fragmentList = getActivity().getSupportFragmentManager().getFragments();

            for (Fragment fragment : fragmentList) {
                if (fragment instanceof SearchFragment) {
                    //拿到输入框的值
                    search.setSearchKeyword(((SearchFragment) fragment).etKeyword.getText().toString());
                }
            }
            search.setUserGuid(ConfigUtils.getUserId());
            search.setDocType(docType);
            search.setIntIsAdmin(ConfigUtils.getUser().getIntIsAdmin());
            search.setUserGuid(ConfigUtils.getUserId());
            // Department names and document number are sent only when their rows are visible for
            // the current type, so values hidden by a type change are not sent.
            if (rlDept.getVisibility() == View.VISIBLE) {
                search.setDeptNames(tvDept.getText().toString().trim());
            }
            if (rlPreDocNum.getVisibility() == View.VISIBLE) {
                if (spPreDocNum.getSelectedItem() instanceof FileGroup) {
                    search.setDocNumber(((FileGroup) spPreDocNum.getSelectedItem()).getType());
                }
            }
            Intent intent = new Intent(getActivity(), DocSearchCurrentActivity.class);
            intent.putExtra("searchParam", search);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Presenter callback. Groups are appended to the list matching the type they were fetched for,
     * then the spinner is rebuilt for the type selected now.
     */
    @Override
    public void getFileGroups(Integer ofWhichFile, List<FileGroup> fileGroups) {
        if (fileGroups == null || ofWhichFile == null)
            return;
        if (ofWhichFile == 2) {//来文
            receiveFileGroups.addAll(fileGroups);
        } else if (ofWhichFile == 1) {//发文
            sentFileGroups.addAll(fileGroups);
        }
        setupPreDocNum();
    }

    /**
     * A picked date is stored as a Calendar in the view's tag. Without one, the current date is
     * used.
     */
    private Calendar getCalendarFromTag(TextView view) {
        if (view.getTag() != null && view.getTag() instanceof Calendar) {
            return (Calendar) view.getTag();
        }
        return Calendar.getInstance();
    }

    /**
     * Opens a date picker at the given calendar and writes the picked date into the view. minDate
     * and maxDate bound the picker only when they are Calendar instances.
     */
    private void showDatePickerDialog(TextView view, Calendar calendar, Object minDate, Object maxDate) {
        DatePickerDialog dpl = new DatePickerDialog(
                getContext(),
                0,
                (view1, year, month, dayOfMonth) -> {
                    // The month is zero-based, so month 0 and day 5 are shown as "1" and "5". No
                    // zero padding is added, and this text goes into the search parameters as is.
                    view.setText(String.format("%s-%s-%s", year, month + 1, dayOfMonth));
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(year, month, dayOfMonth);
                    // Storing the Calendar lets the other date field use it as its bound the next
                    // time its picker opens.
                    view.setTag(calendar1);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate != null && minDate instanceof Calendar)
            dpl.getDatePicker().setMinDate(((Calendar) minDate).getTimeInMillis());
        if (maxDate != null && maxDate instanceof Calendar)
            dpl.getDatePicker().setMaxDate(((Calendar) maxDate).getTimeInMillis());
        // The neutral button clears both the text and the tag. The search then sends an empty
        // date, and the other field loses its bound.
        dpl.setButton(DialogInterface.BUTTON_NEUTRAL, "清空", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                view.setText("");
                view.setTag(null);
            }
        });
        dpl.show();
    }

    private void onDocTypeChanged() {
        setupView();
        setupPreDocNum();
    }

    /**
     * Row visibility per type: null, 3 and 4 show only the department row; 1 shows only the number
     * row; 2 shows both.
     */
    private void setupView() {
        if (docType == null) {
            showPreDocNum(false);
            showDepartment(true);
        } else if (docType == 1) {
            showPreDocNum(true);
            showDepartment(false);
        } else if (docType == 2) {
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

    private void showPreDocNum(boolean show) {
        tvPreDocNumLabel.setVisibility(show ? View.VISIBLE : View.GONE);
        rlPreDocNum.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showDepartment(boolean show) {
        tvDeptLabel.setVisibility(show ? View.VISIBLE : View.GONE);
        rlDept.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Index 0 always holds a FileGroup(null) entry. Type 1 adds the sent groups and type 2 the
     * received ones. Null adds both lists, although the row is hidden for it. Types 3 and 4 get
     * only that first entry.
     */
    private void setupPreDocNum() {
        preDocNumAdapter.clear();
        preDocNumAdapter.add(new FileGroup(null));
        if (docType == null) {//全部
            preDocNumAdapter.addAll(sentFileGroups);
            preDocNumAdapter.addAll(receiveFileGroups);
        } else if (docType == 1) {//发文
            preDocNumAdapter.addAll(sentFileGroups);
        } else if (docType == 2) {//来文
            preDocNumAdapter.addAll(receiveFileGroups);
        }
        preDocNumAdapter.notifyDataSetChanged();
    }


    /**
     * Shows anchorView as the content of a full-screen, focusable popup centered over the
     * fragment's view. Touching outside it can dismiss it.
     */
    private void showPopupDocNum(View anchorView) {
        int w = FrameLayout.LayoutParams.MATCH_PARENT;
        int h = FrameLayout.LayoutParams.MATCH_PARENT;
        PopupWindow window = new PopupWindow(anchorView);
        window.setWidth(w);
        window.setHeight(h);
        window.setOutsideTouchable(true);
        window.setFocusable(true);

        window.showAtLocation(getView(), Gravity.CENTER, 0, 0);

    }

    /**
     * Walks the tree depth-first and appends ",id" and ",name" for each checked node at any depth.
     * A checked parent and a checked child are both included. For example, checked ids 3 and 7
     * give ",3,7".
     */
    private void getDeptIds(List<TreeNode> list, StringBuilder deptIds, StringBuilder deptNames) {
        for (TreeNode node : list) {
            if (node.isChecked()) {
                int deptId = ((DeptNode) node.getValue()).getId();
                String deptName = ((DeptNode) node.getValue()).getName();
                deptIds.append(",").append(deptId);
                deptNames.append(",").append(deptName);
            }
            if (node.getChildNodes() != null && node.getChildNodes().size() > 0)
                getDeptIds(node.getChildNodes(), deptIds, deptNames);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent<List<TreeNode>> event) {
        // Events with other codes are ignored.
        if (event.getCode() == MainEvent.DEPARTMENT_IDS) {
            List<TreeNode> treeList = event.getValue();
            StringBuilder deptIds = new StringBuilder();
            StringBuilder deptNames = new StringBuilder();
            getDeptIds(treeList, deptIds, deptNames);
            // If no node is checked, the earlier ids and the department text are left as they
            // were.
            if (deptIds.length() > 0 && deptNames.length() > 0) {
                // Drops the leading comma added by getDeptIds, so ",3,7" becomes "3,7".
                this.deptIds = deptIds.toString().substring(1);
                String deptName = deptNames.toString().substring(1);
                tvDept.setText(deptName);
            }
        }
    }
}
