/*
 * Shows one user's monthly attendance statistics as an expandable tree: a header with name, avatar
 * and shift, a year-month selector, and a list whose root rows are categories with a day or count
 * total and whose leaves are entries. initData builds the label map, the presenter and the
 * starting month. lazyLoad, pull-to-refresh, the picker's confirmation and the failure mask's
 * retry each call findOneTJ with the stored date. The presenter answers through refreshAttendance
 * or onLoadError. refreshAttendance reads the bean by reflection, turning annotated, mapped String
 * fields that hold JSON into rows, in annotation order.
 */
package com.normelia.module.attendance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.normelia.module.attendance.R;
import com.normelia.module.attendance.activity.AttendanceCalendarActivity;
import com.normelia.module.attendance.app.BeanFieldAnnotation;
import com.normelia.module.attendance.bean.AttendanceBean;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.tree.LeafNode;
import com.normelia.module.attendance.tree.LeafViewBinder;
import com.normelia.module.attendance.tree.RootNode;
import com.normelia.module.attendance.tree.RootViewBinder;
import com.normelia.module.attendance.view.IStatisticalView;
import com.normelia.module.common.base.LazyListFragment;
import com.normelia.module.common.emptyView.ICallback;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.StringUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.widget.datepick.DatePickDialog;
import com.normelia.module.common.widget.datepick.OnSureListener;
import com.normelia.module.common.widget.datepick.bean.DateType;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewAdapter;
import com.normelia.module.common.widget.treeview.TreeViewBinder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticalFragment extends LazyListFragment<AttendancePresenter> implements IStatisticalView,
        OnSureListener, DatePickDialog.OnDialogCancelListener, SwipeRefreshLayout.OnRefreshListener {
    private HeaderImageView ivAvatar;
    private TextView nameTv;
    private TextView tvGroup;
    private LinearLayout llCalendar;
    private TextView tvDate;
    private ImageView imgDate;
    private MaskView maskView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The same instance is handed to the adapter; refreshAttendance clears and refills it in place
     * before calling notifyData.
     */
    private List<TreeNode> list = new ArrayList<>();
    private TreeViewAdapter adapter;
    /**
     * Selected month as formatted by TimeUtil; display and calendar code take substring(0, 7) as
     * the year-month, so it must hold at least seven characters.
     */
    private String date;
    private DatePickDialog datePickDialog;

    public static StatisticalFragment newInstance() {
        return new StatisticalFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_statistical;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {

        maskView = rootView.findViewById(R.id.maskview);
        ivAvatar = rootView.findViewById(R.id.ivAvatar);
        nameTv = rootView.findViewById(R.id.name);
        tvGroup = rootView.findViewById(R.id.group);
        llCalendar = rootView.findViewById(R.id.ll_calendar);
        llCalendar.setOnClickListener(this);
        tvDate = rootView.findViewById(R.id.tv_date);
        imgDate = rootView.findViewById(R.id.img_date);

        imgDate.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // Created once and reused; the picker shows only year and month, and its confirm and
        // cancel callbacks come back to onSure and onCancel.
        datePickDialog = new DatePickDialog(getContext());
        //设置类型
        datePickDialog.setType(DateType.TYPE_YM);
        datePickDialog.setOnSureListener(this);
        datePickDialog.setOnDialogCancelListener(this);

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = rootView.findViewById(R.id.recycler_view);

        adapter = new TreeViewAdapter(
                list, Arrays.asList(new RootViewBinder(), new LeafViewBinder())) {
            @Override
            public void toggleClick(TreeViewBinder.ViewHolder viewHolder, View view, boolean toggle, TreeNode treeNode) {
                if (toggle) {
                    adapter.lastToggleClickToggle();
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void itemClick(TreeViewBinder.ViewHolder viewHolder, View view, TreeNode treeNode) {
                Intent intent = new Intent(getContext(), AttendanceCalendarActivity.class);
                // The first ten characters of the leaf title are sent as the date, so leaf names
                // must start with a ten-character date; shorter titles make substring throw.
                intent.putExtra("date", ((LeafNode) treeNode.getValue()).getTitle().substring(0, 10));
                startActivity(intent);
            }

            @Override
            public void checked(TreeViewBinder.ViewHolder viewHolder, View view, boolean b, TreeNode treeNode) {

            }

            @Override
            public void toggled(TreeViewBinder.ViewHolder viewHolder, View view, boolean b, TreeNode treeNode) {

            }

        };

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ConfigUtils.configRecycleView(recyclerView);
    }

    /**
     * Keys are bean field names and values are the row labels; the labels also pick the unit in
     * refreshAttendance.
     */
    private Map<String, String> map;

    @Override
    public void initData() {
        // The map and the presenter are created here, so initData must run before any load call or
        // response, or they are still null.
        map = new HashMap<>();
        map.put("attendanceDays", "出勤天数");
        map.put("restDays", "休息天数");
        map.put("lateness", "迟到");
        map.put("missingCard", "未打卡");
        map.put("fieldPersonnel", "外勤");
        map.put("leaves", "请假");
        map.put("businessTravel", "出差");
        mPresenter = new AttendancePresenter(this);
        SysUser user = ConfigUtils.getUser();
        // A missing name is shown as an empty string.
        nameTv.setText(user.getC_Name() != null ? user.getC_Name() : "");
        ConfigUtils.loadHeader(ivAvatar, user);
        // The first load covers the current month.
        date = TimeUtil.getNowMonth();
        tvDate.setText(date.substring(0, 7));
    }

    @Override
    public void refreshAttendance(AttendanceBean bean) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // The refresh spinner is stopped before branching, so it ends on both a filled and an
        // empty result.
        swipeRefreshLayout.setRefreshing(false);
        // Cleared before the null check, so a null bean also empties the tree.
        list.clear();
        if (bean != null) {
            maskView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // getDeclaredFields returns only the bean's own fields, so inherited fields never
            // become rows.
            List<Field> field = getOrderedField(bean.getClass().getDeclaredFields());
            for (Field field2 : field) {
                String name = field2.getName();
                // An annotated field without a label is skipped.
                if (map.get(name) == null)
                    continue;
                String type = field2.getGenericType().toString();
                // The getter name is "get" plus the capitalised field name, e.g. lateness gives
                // getLateness; a missing getter throws NoSuchMethodException to the caller.
                Method m = bean.getClass().getMethod("get" + StringUtils.toUpperCaseFirstOne(name));
                // Only fields declared as plain String pass; they carry the category as a JSON
                // string, and any other type is skipped silently.
                if (type.equals("class java.lang.String")) {
                    String json = (String) m.invoke(bean);
                    // Gson returns null for null or empty input, and the check below then drops
                    // that category.
                    AttendanceBean.DaysBean daysBean = new Gson().fromJson(json, AttendanceBean.DaysBean.class);
                    if (daysBean != null) {
                        TreeNode root;
                        // Labels containing 天数 (attendance and rest days) or 请假 (leave) show
                        // getNum with 天; the others (lateness, missing card, field work, business
                        // travel) show getIntNum with 次. For example, restDays maps to 休息天数, which
                        // contains 天数, so its row reads the num value plus 天.
                        if (map.get(name).contains("天数") || map.get(name).contains("请假")) {
                            root = new TreeNode<>(new RootNode(map.get(name), daysBean.getNum() + "天"));
                        } else {
                            root = new TreeNode<>(new RootNode(map.get(name), daysBean.getIntNum() + "次"));
                        }

                        if (daysBean.getList() != null) {
                            for (AttendanceBean.DaysBean.ListBean bean2 : daysBean.getList()) {
                                root.addChild(new TreeNode<>(new LeafNode(bean2.getName())));
                                // Each leaf with a non-empty shift overwrites the header, so the
                                // last such leaf in the data decides the shift shown.
                                if (bean2.getShifts() != null && !TextUtils.isEmpty(bean2.getShifts())) {
                                    tvGroup.setText("班次：" + bean2.getShifts());
                                }

                            }
                        }

                        // A category is listed even when it has no leaves.
                        list.add(root);
                    }

                }
            }
        } else {
            // A null bean shows the empty-data mask instead of the list.
            maskView.setVisibility(View.VISIBLE);
            maskView.showEmptyDateView();
            swipeRefreshLayout.setVisibility(View.GONE);
        }

        // Runs in both branches so the adapter always sees the cleared or rebuilt list.
        adapter.notifyData(list);

    }

    @Override
    public void onLoadError() {
        swipeRefreshLayout.setRefreshing(false);
        maskView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        // The retry reloads whatever month is stored at the time it is tapped.
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                mPresenter.findOneTJ(date);
            }
        });
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.ll_calendar) {
            Intent intent = new Intent(getContext(), AttendanceCalendarActivity.class);
            // Opens the calendar at the first day of the selected month: the year-month plus
            // "-01".
            intent.putExtra("date", date.substring(0, 7) + "-01");
            startActivity(intent);
        } else if (view.getId() == R.id.tv_date || view.getId() == R.id.img_date) {
            // The picker opens on the current selection.
            datePickDialog.setStartDate(TimeUtil.getDateFromFormatString(date));
            datePickDialog.show();
        }
    }

    /**
     * Keeps only fields carrying BeanFieldAnnotation and sorts them ascending by its order value;
     * Collections.sort is stable, so fields with equal order keep their relative order from the
     * input array.
     */
    private List<Field> getOrderedField(Field[] field) {
        List<Field> list = new ArrayList<Field>();
        for (Field field2 : field) {
            BeanFieldAnnotation annotation = field2.getAnnotation(BeanFieldAnnotation.class);
            if (annotation == null) {
                continue;
            }
            list.add(field2);
        }

        Collections.sort(list, new Comparator<Field>() {
            @Override
            public int compare(Field f1, Field f2) {
                return f1.getAnnotation(BeanFieldAnnotation.class).order() -
                        f2.getAnnotation(BeanFieldAnnotation.class).order();
            }
        });
        return list;
    }

    @Override
    public void onSure(Date date) {
        // The chosen date replaces the stored one before reloading, so later refreshes, retries
        // and calendar taps use the new month.
        this.date = TimeUtil.getFormatDatetime(date);
        tvDate.setText(this.date.substring(0, 7));
        mPresenter.findOneTJ(this.date);
    }

    @Override
    public void onCancel() {
        // Cancelling only closes the dialog; the stored month stays as it was.
        datePickDialog.cancel();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the stored month, and refreshAttendance or onLoadError stop the
        // spinner.
        mPresenter.findOneTJ(date);
    }

    @Override
    protected void lazyLoad() {
        // The first load uses the date that initData set.
        mPresenter.findOneTJ(date);
    }


}
