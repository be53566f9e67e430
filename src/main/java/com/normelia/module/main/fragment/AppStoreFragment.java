/*
 * Builds the workbench grid of apps. initView first shows the menu last saved under APP_STORE.
 * refreshAppStore, the IAppStoreView callback, then fetches the sorted module list off the main
 * thread and rebuilds appList in setAppStore. Each module gets a native route from MODULE_ROUTES
 * or is marked as a web app, and its URL and IDs come from the matching link in the user's auth
 * info. The host activity pushes per-system unread counts through setUnreadCounts and
 * clearUnreadCount. Every change to appList is saved back under APP_STORE and redrawn.
 */
package com.normelia.module.main.fragment;

import android.icu.text.Transliterator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.BaseObserver;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.constant.CommEnum;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.entity.AppItemBean;
import com.normelia.module.common.entity.CMPModule;
import com.normelia.module.common.entity.CMPUser;
import com.normelia.module.common.entity.LinkResBean;
import com.normelia.module.common.entity.MessageCountResbean;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.CMPResultModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.SharedPreferenceUtils;
import com.normelia.module.main.R;
import com.normelia.module.main.activity.NoticeActivity;
import com.normelia.module.main.adapter.AppItemAdapter;
import com.normelia.module.main.databinding.MainFragmentAppStoreBinding;
import com.normelia.module.main.presenter.MainPresenter;
import com.normelia.module.main.view.IAppStoreView;
import com.normelia.wga.module_im.common.ConversationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 工作台：服务端的应用菜单（排序后的子系统），原生模块按路由打开，其余为网页应用。
 * 菜单存为 "app_store"，供应用搜索、会话和令牌刷新读取
 */
public class AppStoreFragment extends WGAFragment<MainPresenter> implements IAppStoreView {

    /**
     * WaitToDoFragment reads the list saved under this same key, so renaming it changes both
     * screens.
     */
    public static final String APP_STORE = "app_store";

    /**
     * 系统代码 → 模块入口路由；不在表中的系统按网页应用打开
     */
    private static final Map<String, String> MODULE_ROUTES = new HashMap<>();

    static {
        // Keys are the system codes from the server's module list. A code with no entry becomes a
        // web app in setAppStore, so a new native module needs a line here.
        MODULE_ROUTES.put(CommEnum.SysCode.GongWen, RoutePath.WORK_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.QZFFW, RoutePath.QZFFW_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.COMPLAINT, RoutePath.COMPLAINT_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.HOLIDAY, RoutePath.HOLIDAY_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.Attendance, RoutePath.ATTENDANCE_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.Qj, RoutePath.LEAVE_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.CloudDisk, RoutePath.CLOUDDISK_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.Email, RoutePath.MAIL_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.Schedule, RoutePath.SCHEDULE_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.QW_MEETING_SYSTEM, RoutePath.MEETING_MANAGEMENT_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.ZHJ, RoutePath.ZHJ_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.MEETING, RoutePath.MEETING_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.SMART_MEETING, RoutePath.SMART_MEETING_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.SPECIAL_MEETING, RoutePath.SPECIAL_MEETING_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.SEAL, RoutePath.SEAL_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.DEVELOPMENT_ZONE_SEAL, RoutePath.DEVELOPMENT_ZONE_SEAL_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.HospitalSEAL, RoutePath.HOSPITAL_SEAL_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.HR, RoutePath.HR_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.SUPERVISE, RoutePath.SUPERVISE_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.InternalInfo, RoutePath.INTERNAL_INFO_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.Wage, RoutePath.WAGE_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.ADDRESS_BOOK, RoutePath.ADDRESS_BOOK_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.ROTA, RoutePath.ROTA_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.ORDER, RoutePath.ROTA_ORDER_FOOD);
        MODULE_ROUTES.put(CommEnum.SysCode.ARCHIVES, RoutePath.ARCHIVES_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.ARCHIVE_MANAGEMENT, RoutePath.ARCHIVE_MANAGEMENT_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.SMART_EMERGENCY, RoutePath.SMART_EMERGENCY_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.Emergency, RoutePath.EMERGENCY_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.SMART_FORECAST, RoutePath.FORECAST_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.VACCINE, RoutePath.VACCINE_MAIN);
        MODULE_ROUTES.put(CommEnum.SysCode.SearchAll, RoutePath.SEARCH_MAIN);
    }

    private MainFragmentAppStoreBinding binding;
    /**
     * The adapter is built on this list, so it is always cleared and refilled in place and never
     * reassigned.
     */
    private final List<AppItemBean> appList = new ArrayList<>();
    // 各系统的未读数（系统代码 → 数量），菜单重建时沿用
    private final Map<String, Integer> unreadCounts = new HashMap<>();
    /**
     * This stays null until initView runs. saveAppStore checks for that, so counts that arrive
     * earlier are still saved but are not drawn.
     */
    private AppItemAdapter adapter;

    public static AppStoreFragment newInstance() {
        return new AppStoreFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.main_fragment_app_store;
    }

    @Override
    public View initLayout() {
        binding = MainFragmentAppStoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // 没有轮播图的数据来源
        binding.blStoreRecyclerBanner.setVisibility(View.GONE);
        binding.nvStoreTips.setOnClickListener(v -> ActivityUtils.startActivity(NoticeActivity.class));
        // 先显示上次保存的菜单
        Object saved = SharedPreferenceUtils.getDeviceData(APP_STORE);
        // getDeviceData returns Object. A missing or non-list value is skipped, which leaves the
        // grid empty until the server list arrives.
        if (saved instanceof List) {
            appList.addAll((List<AppItemBean>) saved);
        }
        adapter = new AppItemAdapter(getContext(), appList);
        binding.rvAPP.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvAPP.setAdapter(adapter);
        showTips();
    }

    @Override
    public void initData() {
        mPresenter = new MainPresenter(this);
        mPresenter.getUserAppInfo();
    }

    /**
     * 用户的应用信息（含各应用的链接）已更新：重新获取排序后的应用菜单
     */
    @Override
    public void refreshAppStore() {
        int userId = ConfigUtils.getUserId();
        // The blocking execute() runs on the IO scheduler, and the result is delivered on the main
        // thread because setAppStore updates the adapter. bindToLifecycle ends the subscription
        // with the fragment's lifecycle, so a late reply does not touch a dead view.
        Observable.fromCallable(() -> HttpClient.getInstance().getRetrofit().create(CommApiService.class)
                        .getSortList(userId, null).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CMPResultModel<List<CMPModule>>>bindToLifecycle())
                .subscribe(new BaseObserver<CMPResultModel<List<CMPModule>>>() {
                    @Override
                    public void onSuccess(CMPResultModel<List<CMPModule>> result) {
                        // Success needs state "1" and a non-null list. "1" with a null result goes
                        // to onFailed, while "1" with an empty list passes and empties the grid.
                        if ("1".equals(result.getState()) && result.getResult() != null) {
                            setAppStore(result.getResult());
                        } else {
                            onFailed(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a map from system code to link out of the user's auth info, then rebuilds appList in
     * the server's order. Link values take priority: appUrl falls back to the module's runUrl and
     * typeId to the module's typeId, while clientId and accid stay null when there is no link.
     * Badges are carried over from unreadCounts, so a rebuild keeps them. The method then saves
     * and redraws.
     */
    private void setAppStore(List<CMPModule> modules) {
        Map<String, LinkResBean> links = new HashMap<>();
        CMPUser cmpUser = ConfigUtils.getCMPUser();
        if (cmpUser != null && cmpUser.getAuthInfo() != null && cmpUser.getAuthInfo().getLinks() != null) {
            for (LinkResBean link : cmpUser.getAuthInfo().getLinks()) {
                links.put(link.getSysCode(), link);
            }
        }
        appList.clear();
        for (CMPModule module : modules) {
            // A null route means no native module. The same null also sets the web-app flag below.
            String target = MODULE_ROUTES.get(module.getSysCode());
            LinkResBean link = links.get(module.getSysCode());
            AppItemBean bean = new AppItemBean();
            bean.setText(module.getName());
            bean.setPYName(toPinyin(module.getName()));
            bean.setSysCode(module.getSysCode());
            bean.setTarget(target);
            bean.setWebApp(target == null);
            bean.setIconUrl(module.getIcoUrl());
            bean.setImageId(R.drawable.main_app_icon_cgnwgl);
            bean.setAppUrl(link != null ? link.getAppUrl() : module.getRunUrl());
            bean.setTypeId(link != null ? link.getTypeId() : module.getTypeId());
            bean.setClientId(link != null ? link.getClientId() : null);
            bean.setAccid(link != null ? link.getAccid() : null);
            // Example: with unreadCounts {A=3}, the module with code A shows 3 and every other
            // module shows 0.
            Integer count = unreadCounts.get(module.getSysCode());
            bean.setUnReadCount(count != null ? count : 0);
            appList.add(bean);
        }
        saveAppStore();
        // This runs after saveAppStore, so the new list is already stored under APP_STORE when it
        // is called.
        ConversationManager.refreshWebApp();
    }

    /**
     * 各系统的未读数，返回工作台的未读总数
     */
    public int setUnreadCounts(List<MessageCountResbean> counts) {
        // Replaces the counts rather than merging them. Example: old {A=2, B=5} and new [A→1] give
        // badges A=1 and B=0, for a total of 1. A null list clears every badge.
        unreadCounts.clear();
        if (counts != null) {
            for (MessageCountResbean count : counts) {
                unreadCounts.put(count.getSystemCode(), count.getNoReadCount());
            }
        }
        for (AppItemBean bean : appList) {
            Integer count = unreadCounts.get(bean.getSysCode());
            bean.setUnReadCount(count != null ? count : 0);
        }
        saveAppStore();
        return getUnreadTotal();
    }

    /**
     * 打开了路由为 route 的应用：清除其角标，返回工作台的未读总数
     */
    public int clearUnreadCount(String route) {
        // Matches on route, not system code. Web apps have a null target and are never cleared
        // here, a null route clears nothing, and every app sharing the route is cleared.
        for (AppItemBean bean : appList) {
            if (route != null && route.equals(bean.getTarget())) {
                bean.setUnReadCount(0);
                unreadCounts.remove(bean.getSysCode());
            }
        }
        saveAppStore();
        return getUnreadTotal();
    }

    /**
     * Sums the badges in appList rather than unreadCounts, so only systems present in the menu
     * count. Example: badges 3, 0 and 2 give 5.
     */
    private int getUnreadTotal() {
        int total = 0;
        for (AppItemBean bean : appList) {
            total += bean.getUnReadCount();
        }
        return total;
    }

    private void saveAppStore() {
        // Passes a new list holding the same beans, so the saved list's membership is fixed at
        // this moment.
        SharedPreferenceUtils.saveDeviceData(APP_STORE, new ArrayList<>(appList));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            showTips();
        }
    }

    private void showTips() {
        int total = getUnreadTotal();
        // Example: a total of 4 shows "您有4条待办", and 0 shows the plain label.
        binding.nvStoreTips.setText(total > 0 ? "您有" + total + "条待办" : "通知与待办");
    }

    /**
     * 应用名的拼音（小写、无空格），供应用搜索按拼音匹配
     */
    private static String toPinyin(String name) {
        // A null name gives an empty string, so the pinyin field is never null.
        if (name == null) {
            return "";
        }
        // android.icu.text.Transliterator exists only from API 29. Older devices use the
        // lowercased name itself as the search key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Han-Latin produces tone-marked pinyin with spaces, Latin-ASCII strips the marks and
            // Lower lowercases. For example, "通知" becomes "tōng zhī", then "tongzhi" once the
            // spaces are removed.
            return Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower").transliterate(name).replace(" ", "");
        }
        return name.toLowerCase();
    }
}
