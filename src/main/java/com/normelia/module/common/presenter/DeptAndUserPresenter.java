/*
 * Contacts presenter for the department/user picker and user search. Each method sends one request
 * through its own CommApiService, with the same IO-to-main-thread, progress and lifecycle chain as
 * CommPresenter. It hands the returned users or departments to the view cast as OUTreeView or
 * IUserSearchView, so the view must implement whichever interface the called method uses. Child
 * users, department members, department contents and recent contacts go to OUTreeView; search
 * results go to IUserSearchView.
 */
package com.normelia.module.common.presenter;

import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.ListSearchUserByDept;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.IUserSearchView;
import com.normelia.module.common.view.OUTreeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeptAndUserPresenter extends CommPresenter {

    /**
     * Built once in the constructor and reused by every method here, unlike CommPresenter's
     * getService(), which creates one per call.
     */
    private CommApiService service;

    public DeptAndUserPresenter(IBaseView view) {
        super(view);
        // Uses a client from HttpClient.builder() instead of the shared getInstance() client.
        service = HttpClient.builder().build().getRetrofit().create(CommApiService.class);

    }

    /**
     * 选择子用户
     */
    public void getChildUsers(List<ContactsDeptUser> deptUserList, boolean isAdd) {

        // Sends the selected department entries and receives the users under them. isAdd is not
        // sent; it is passed back so the view knows whether to add or remove those users.
        service.getDeptUsersByDeptID(deptUserList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListSearchUserByDept>() {

                    @Override
                    public void onSuccess(ListSearchUserByDept listSearchUserByDept) {
                        // The response wraps the users, so only its getUsers() list reaches the
                        // view.
                        List<ContactsDeptUser> datalist = listSearchUserByDept.getUsers();
                        ((OUTreeView) mBaseView).getChildUsers(datalist, isAdd);
                    }
                });
    }

    /**
     * 用户搜索
     * 获取搜索的联系人列表
     */
    public void getUserSearch(String key, Integer limit) {
        // Searches contacts by key for the current user id. limit may be null, and the overload
        // below always passes null.
        service.getDeptUsersByName(key, ConfigUtils.getUserId(), limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {

                    @Override
                    public void onSuccess(List<ContactsDeptUser> deptUserList) {
                        ((IUserSearchView) mBaseView).getSearchUserList(deptUserList);
                    }
                });
    }

    public void getUserSearch(String key) {
        // Search without a limit; it passes null straight to the service.
        getUserSearch(key, null);
    }

    /**
     * 获取部门联系人
     */
    public void getDeptUser(int deptId, int userId) {
        // Loads a department's contacts for the given user; the result goes to
        // OUTreeView.getDeptUser.
        service.getDeptUsers(deptId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {

                    @Override
                    public void onSuccess(List<ContactsDeptUser> deptUserList) {
                        ((OUTreeView) mBaseView).getDeptUser(deptUserList);
                    }
                });
    }

    /**
     * 加载组织联系人列表
     */
    public void getDept(int deptId, int objType) {
        // Loads one department's entries filtered by objType. It reports through the same
        // getDeptUser callback as getDeptUser, so the view cannot tell the two requests apart.
        service.getDept(deptId, objType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {

                    @Override
                    public void onSuccess(List<ContactsDeptUser> deptUserList) {
                        ((OUTreeView) mBaseView).getDeptUser(deptUserList);
                    }

                });
    }

    /**
     * 获取最近联系人
     */
    public void getRecentContacts(int type) {

        // Loads recent contacts of the given type and reports them through getRecentContact.
        service.getRecentContacts(type)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {

                    @Override
                    public void onSuccess(List<ContactsDeptUser> deptUserList) {
                        ((OUTreeView) mBaseView).getRecentContact(deptUserList);
                    }
                });
    }
}
