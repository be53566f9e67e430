/*
 * Collects document-search criteria and opens DocSearchCurrentActivity with them packed in a
 * ParamDocSearch: a date range, a document type, an optional document-number group and department
 * names. The radio listener in initData sets docType. onDocTypeChanged then shows or hides the
 * number and department rows and rebuilds the number spinner. Number groups are fetched through
 * WorkPresenter once per type, and they come back through getFileGroups, which caches them in two
 * lists. Department choices come back as a tree of nodes through an EventBus event and are walked
 * recursively into comma-joined ids and names.
 */
package com.normelia.module.work.fragment;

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
import com.normelia.module.work.activity.DocSearchCurrentActivity;
import com.normelia.module.work.adapter.PreDocNumAdapter;
import com.normelia.module.work.entity.FileGroup;
import com.normelia.module.work.model.DeptNode;
import com.normelia.module.work.model.SearchHistory;
import com.normelia.module.work.param.ParamDocSearch;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IFileGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrentSearchFragment extends WGAFragment<WorkPresenter> implements IFileGroup, View.OnClickListener {

    /**
     * Bundle key shared by newInstance and initData, so both must use this same string.
     */
    private static final String DB_NAME = "dbName"; // 数据库名称

    private Button btnSearch;
    private RadioGroup rgDocType;
    private String dbName;
    /**
     * null means all documents, 1 sent, 2 received, and 3 or 4 the two other radio choices;
     * setupView, setupPreDocNum and the search button all branch on it.
     */
    private Integer docType;
    private TextView tvStartDate, tvEndDate, tvPreDocNumLabel;
    private RelativeLayout rlPreDocNum, rlDept;
    private Spinner spPreDocNum;
    private EditText tvDept;
    private Button btnSelect;
    private TextView tvDeptLabel;
    private PreDocNumAdapter preDocNumAdapter;
    /**
     * Each list caches the number groups for one type: it starts empty, grows only in
     * getFileGroups, and while it is empty, selecting that type triggers a fetch.
     */
    private List<FileGroup> sentFileGroups = new ArrayList<>();//发文号集合
    private List<FileGroup> receiveFileGroups = new ArrayList<>();//收文号集合

    /**
     * Comma-joined ids of the checked departments, for example "3,7", written by
     * onMainThreadEvent.
     */
    private String deptIds;
    private CommAdapter<SearchHistory> historyAdapter;
    private View historyDivider;

    /**
     * dbName travels in the fragment arguments, which Android keeps when it recreates the
     * fragment, rather than in a field.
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
        return R.layout.work_fragment_search_condition;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        rgDocType = rootView.findViewById(R.id.rgDocType);
        tvStartDate = rootView.findViewById(R.id.tvStartDate);
        tvEndDate = rootView.findViewById(R.id.tvEndDate);
        rlPreDocNum = rootView.findViewById(R.id.rlPreDocNum);
        tvPreDocNumLabel = rootView.findViewById(R.id.tvPreDocNum);
        spPreDocNum = rootView.findViewById(R.id.spPreDocNum);
        btnSearch = rootView.findViewById(R.id.btnSearch);
        rlDept = rootView.findViewById(R.id.rlDept);
        tvDeptLabel = rootView.findViewById(R.id.tvDeptLabel);
        tvDept = rootView.findViewById(R.id.tvDept);
        historyDivider = rootView.findViewById(R.id.historyDivider);
        btnSelect = rootView.findViewById(R.id.btnSelect);

        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        tvPreDocNumLabel.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Without arguments nothing below runs: no presenter, radio listener or spinner adapter is
        // created.
        if (getArguments() == null) return;
        dbName = getArguments().getString(DB_NAME);
        docType = null;
        // The default is checked before the listener is attached, so it fires no callback and no
        // fetch; the call to onDocTypeChanged at the end applies the starting layout instead.
        rgDocType.check(R.id.rbAll);
        mPresenter = new WorkPresenter(this);
        rgDocType.setOnCheckedChangeListener(new com.normelia.module.common.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(com.normelia.module.common.widget.RadioGroup group, int id) {
                if (id == R.id.rbAll) {
                    docType = null;
                } else if (id == R.id.rbSent) {
                    docType = 1;
                    // A fetch is made only while the cached list is empty; if the server returns
                    // no groups, the list stays empty and the next selection fetches again.
                    if (sentFileGroups != null && sentFileGroups.size() == 0) {
                        mPresenter.getFileGroups(docType);
                    }
                } else if (id == R.id.rbReceive) {
                    docType = 2;
                    if (receiveFileGroups != null && receiveFileGroups.size() == 0) {
                        mPresenter.getFileGroups(docType);
                    }
                } else if (id == R.id.rbOutInfo) {
                    docType = 3;
                } else if (id == R.id.rbReferInfo) {
                    docType = 4;
                }
                // Runs on every choice, including the ones that only wait for a fetch, so the rows
                // switch at once and the spinner refills later in getFileGroups.
                onDocTypeChanged(); // 改变界面
            }
        });

        preDocNumAdapter = new PreDocNumAdapter(getContext());
        spPreDocNum.setAdapter(preDocNumAdapter);

        // Applies the layout for "all": number row hidden, department row shown, and the spinner
        // holding only its placeholder.
        onDocTypeChanged();
    }

    @Override
    public void onClick(View v) {
        // A.起始日期
        if (v.getId() == R.id.tvStartDate) {
            // 起始日期：过滤：日期应小于结束日期（若结束日期存在的话）
            showDatePickerDialog(tvStartDate, getCalendarFromTag(tvStartDate), null, getCalendarFromTag(tvEndDate));
        }
        // B.结束日期
        else if (v.getId() == R.id.tvEndDate) {
            // 过滤：日期应大于起始日期（若起始日期存在的话）
            showDatePickerDialog(tvEndDate, getCalendarFromTag(tvEndDate), tvStartDate.getTag(), null);
        } else if (v.getId() == R.id.btnSelect) {
            // The chosen departments come back through onMainThreadEvent, not through an activity
            // result.
            ActivityUtils.startActivity(DeptTreeActivity.class);
        } else if (v.getId() == R.id.btnSearch) {
            // 搜索
            ParamDocSearch search = new ParamDocSearch();
            // Dates are sent as the displayed text, year-month-day without zero padding, or as an
            // empty string when unset or cleared.
            search.setBeginDate(tvStartDate.getText().toString());
            search.setEndDate(tvEndDate.getText().toString());

            // The keyword is read from a SearchFragment attached to the same activity; if several
            // are present the last one wins, and if none is, the keyword stays unset.
            List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
            for (Fragment item : fragments) {
                if (item instanceof SearchFragment) {
                    search.setSearchKeyword(((SearchFragment) item).etKeyword.getText().toString());
                }
            }
            search.setUserGuid(ConfigUtils.getUserId());
            search.setDocType(docType);
            search.setIntIsAdmin(ConfigUtils.getUser().getIntIsAdmin());
            search.setUserGuid(ConfigUtils.getUserId());
            // Fields are sent only for rows that are visible, so department text typed under "all"
            // is dropped after switching to sent documents.
            if (rlDept.getVisibility() == View.VISIBLE) {
                search.setDeptNames(tvDept.getText().toString().trim());
            }
            if (rlPreDocNum.getVisibility() == View.VISIBLE) {
                // The placeholder added by setupPreDocNum is also a FileGroup, so it passes this
                // check and its type is sent too.
                if (spPreDocNum.getSelectedItem() instanceof FileGroup) {
                    search.setDocNumber(((FileGroup) spPreDocNum.getSelectedItem()).getType());
                }
            }
            Intent intent = new Intent(getActivity(), DocSearchCurrentActivity.class);
            // The results activity has to read the parameters under this same "searchParam" key.
            intent.putExtra("searchParam", search);
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void getFileGroups(Integer type, List<FileGroup> fileGroups) {
        if (fileGroups != null && type != null) {
            if (type == 2) {
                receiveFileGroups.addAll(fileGroups);
            } else if (type == 1) {
                sentFileGroups.addAll(fileGroups);
            }

            // The rebuild uses the current docType, not the type just loaded, so groups that
            // arrive after the user has switched types show only if they fit the new choice.
            setupPreDocNum();
        }
    }

    /**
     * The tag holds the Calendar stored by the picker; with no tag the current time is used, both
     * as the dialog's starting date and as a bound.
     */
    private Calendar getCalendarFromTag(TextView tv) {
        if (tv.getTag() != null && tv.getTag() instanceof Calendar) {
            return (Calendar) tv.getTag();
        }
        return Calendar.getInstance();
    }

    // 显示日期选择框
    // 初始化日期：若有，设置为上次日期；若无，设置为系统日期
    // 最小日期、最大日期：不为空时为所传日期
    private void showDatePickerDialog(final TextView tv, Calendar initDate, Object minDate, Object maxDate) {
        // 弹出日期对话框
        DatePickerDialog dialog = new DatePickerDialog(getContext(), 0, (view, year, month, dayOfMonth) -> {
            // DatePicker months run from 0 to 11, so month 0 is shown as 1; the parts are not
            // zero-padded.
            String dateText = String.format("%s-%s-%s", year, month + 1, dayOfMonth);
            tv.setText(dateText);
            Calendar dateValue = Calendar.getInstance();
            // month为0-based，即0-11，所以DatePicker显示的月需month+1
            dateValue.set(year, month, dayOfMonth);
            // The stored Calendar keeps the current time of day because it starts from
            // getInstance, and the other field's picker uses it as a bound.
            tv.setTag(dateValue);
        }, initDate.get(Calendar.YEAR), initDate.get(Calendar.MONTH), initDate.get(Calendar.DAY_OF_MONTH));

        // 最小日期
        if (minDate != null && minDate instanceof Calendar) {
            // Applies only when the caller passed a Calendar, which for the end-date picker means
            // a start date has been set.
            dialog.getDatePicker().setMinDate(((Calendar) minDate).getTimeInMillis());
        }

        // 最大日期
        if (maxDate != null && maxDate instanceof Calendar) {
            dialog.getDatePicker().setMaxDate(((Calendar) maxDate).getTimeInMillis());
        }

        // 添加“清空”按钮
        //-3:BUTTON_NEUTRAL;-2:BUTTON_NEGATIVE;-1:BUTTON_POSITIVE
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清空", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv.setText("");
                tv.setTag(null);
            }
        });
        dialog.show();
    }

    /**
     * 文件种类改变，修改对应的视图
     */
    private void onDocTypeChanged() {
        // setupView sets row visibility and setupPreDocNum refills the spinner, both from the
        // current docType.
        setupView();
        setupPreDocNum();
    }

    /**
     * 设置标签的可见性
     */
    private void setupView() {
        // Any docType other than null or 1 to 4 leaves both rows as they were.
        if (docType == null) {
            //全部文件-隐藏“发文编号”
            showPreDocNum(false);
            //全部文件-显示“部门”
            showDepartment(true);
        } else if (docType == 1) {
            //发文-显示“发文编号”
            showPreDocNum(true);
            //发文-隐藏“收文部门”
            showDepartment(false);
        } else if (docType == 2) {
            //收文-显示“收文编号”
            showPreDocNum(true);
            //收文-显示“主办部门”
            showDepartment(true);
        } else if (docType == 3) {
            //隐藏“收文编号”
            showPreDocNum(false);
            //显示“部门”
            showDepartment(true);
        } else if (docType == 4) {
            //隐藏“收文编号”
            showPreDocNum(false);
            //显示“部门”
            showDepartment(true);
        }
    }

    /**
     * 设置文号标签的可见性
     */
    private void showPreDocNum(boolean isShow) {
        tvPreDocNumLabel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlPreDocNum.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置部门标签的可见性
     */
    private void showDepartment(boolean isShow) {
        tvDeptLabel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlDept.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载文号列表
     */
    private void setupPreDocNum() {
        // The spinner always starts with a placeholder entry, FileGroup(null), so it is never
        // empty and has an entry that picks no group.
        preDocNumAdapter.clear();
        preDocNumAdapter.add(new FileGroup(null));
        // For "all" the list is the sent groups followed by the received ones; types 3 and 4 get
        // only the placeholder, and their row is hidden anyway.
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

    private void showPopupDocNum(View parent) {
        PopupWindow popupWindow = new PopupWindow(parent);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 获取所有的选中部门
     */
    private void getDeptIds(List<TreeNode> nodes, StringBuilder ids, StringBuilder names) {
        // Depth-first walk. Children are visited whether or not their parent is checked, so a
        // checked parent and its checked children are each appended, and every entry gets a
        // leading comma.
        for (TreeNode node : nodes) {
            if (node.isChecked()) {
                int id = ((DeptNode) node.getValue()).getId();
                String name = ((DeptNode) node.getValue()).getName();
                ids.append(",").append(id);
                names.append(",").append(name);
            }

            if (node.getChildNodes() != null && node.getChildNodes().size() > 0) {
                getDeptIds(node.getChildNodes(), ids, names);
            }
        }
    }

    /**
     * Handles events on the main thread, so setting the tvDept text here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent<List<TreeNode>> event) {

        // 9: 部门选择结果
        if (event.getCode() == MainEvent.DEPARTMENT_IDS) {
            List<TreeNode> nodes = event.getValue();
            StringBuilder sbDeptIds = new StringBuilder();
            StringBuilder sbDeptNames = new StringBuilder();
            getDeptIds(nodes, sbDeptIds, sbDeptNames);

            // 设置选择的部门
            if (sbDeptIds.length() > 0 && sbDeptNames.length() > 0) {
                // substring(1) drops the leading comma, turning ",3,7" into "3,7"; when nothing is
                // checked, the earlier ids and names are kept.
                deptIds = sbDeptIds.toString().substring(1);
                String deptNames = sbDeptNames.toString().substring(1);
                tvDept.setText(deptNames);
            }
        }
    }
}
