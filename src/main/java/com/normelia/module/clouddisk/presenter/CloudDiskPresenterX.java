/*
 * Drives the cloud-disk screens by sending each user action to a Retrofit `ClouddiskApiService`
 * and handing the result to the view interface that the attached base view implements. Nearly
 * every method builds the same RxJava chain: the request runs on the IO scheduler, results arrive
 * on the Android main thread, the stream is bound to the view's lifecycle, and usually a progress
 * indicator is shown on subscribe and hidden when the stream ends. Startup is chained:
 * `getSortList` finds the master key in the module list, passes it to the view and then calls
 * `cloudDiskLogin`, which delivers the disk token. The two upload methods read the stored token
 * under "cloud_disk_token" and send a multipart body that reports byte progress. Each callback
 * casts `mBaseView` to a specific interface, so the view given to the constructor must implement
 * every interface used by the methods it calls.
 */
package com.normelia.module.clouddisk.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.clouddisk.activity.DepartmentDiskActivity;
import com.normelia.module.clouddisk.api.ClouddiskApiService;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.bean.FileNodeTree;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.clouddisk.bean.GeneralTimeLineInfo;
import com.normelia.module.clouddisk.bean.ShareCode;
import com.normelia.module.clouddisk.view.IClouddiskUploadFileView;
import com.normelia.module.clouddisk.view.IGeneralView;
import com.normelia.module.clouddisk.view.IMainView;
import com.normelia.module.clouddisk.view.IMineFileView;
import com.normelia.module.clouddisk.view.IMineSharedView;
import com.normelia.module.clouddisk.view.IMoveOrCopyView;
import com.normelia.module.clouddisk.view.IMultiHandleView;
import com.normelia.module.clouddisk.view.IShareView;
import com.normelia.module.clouddisk.view.ITimeLineView;
import com.normelia.module.clouddisk.view.IUploadFileView;
import com.normelia.module.common.base.BaseObserver;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.CDToken;
import com.normelia.module.common.entity.CMPModule;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.http.ProgressRequestBody;
import com.normelia.module.common.http.UploadProgressListener;
import com.normelia.module.common.model.CMPResultModel;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.ConfigUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CloudDiskPresenterX extends CommPresenter{

    private List<FileResbean> imageNodeBeanList = new ArrayList<>();

    public CloudDiskPresenterX(IBaseView baseView) {
       super(baseView);
    }

    /**
     * Built once per presenter from a fresh HttpClient builder. Field initializers run right after
     * the super constructor call, so the service is ready before any public method can be called.
     */
    protected final ClouddiskApiService service = HttpClient.builder().build().getRetrofit()
            .create(ClouddiskApiService.class);

    /**
     * First step of disk startup. It asks for the module list of the current user and disk type,
     * and on success it continues into cloudDiskLogin.
     */
    public void getSortList(String diskType) {
        // The user id is read from ConfigUtils on each call, so the id comes from whoever is
        // logged in at call time.
        int userId = ConfigUtils.getUserId();
        service.getSortList(userId, diskType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<CMPResultModel<List<CMPModule>>>bindToLifecycle())
                .subscribe(new BaseObserver<CMPResultModel<List<CMPModule>>>() {
                    @Override
                    public void onSuccess(CMPResultModel<List<CMPModule>> result) {
                        // A state of "1" marks success. Any other state goes to onFailed, and the
                        // override below replaces whatever message is passed with the fixed
                        // "网盘初始化失败" (disk initialization failed) text.
                        if (result == null || !result.getState().equals("1")) {
                            onFailed(result.getMsg());
                            return;
                        }
                        List<CMPModule> data = result.getResult();
                        // A list that is missing or empty has no run URL to read, so it counts as
                        // an initialization failure.
                        if (data == null || data.size() <= 0) {
                            onFailed("网盘初始化失败");
                            return;
                        }
                        // Only the last module in the list is read. For example, a run URL ending
                        // in "?masterKey=abc" gives the master key "abc".
                        String runUrl = data.get(data.size() - 1).getRunUrl();
                        if (!StringUtils.isEmpty(runUrl) && runUrl.contains("masterKey=")) {
                            // the master key is everything after "masterKey=" in the run url
                            String masterKey = runUrl.substring(runUrl.indexOf("masterKey=") + "masterKey=".length());
                            ((IMainView) mBaseView).getMasterKey(masterKey);
                            // The view gets the key first, then login starts at once with the same
                            // key. The token arrives later through IMainView.getToken.
                            cloudDiskLogin(masterKey);
                        } else {
                            onFailed("网盘初始化失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors show the same fixed failure text as a bad
                        // server state, through the onFailed override.
                        onFailed("网盘初始化失败");
                    }

                    @Override
                    public void onFailed(String message) {
                        // Discards the incoming message and always passes the fixed initialization
                        // failure text up to BaseObserver.
                        super.onFailed("网盘初始化失败");
                    }
                });
    }

    /**
     * Exchanges the master key for a CDToken and hands it to IMainView. It is public, so a caller
     * that already has a key can skip getSortList.
     */
    public void cloudDiskLogin(String masterKey) {
        service.cloudDiskLogin(masterKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<CDToken>bindToLifecycle())
                .subscribe(new WGAObserver<CDToken>() {
                    @Override
                    public void onSuccess(CDToken result) {
                        // An empty body counts as a failure.
                        if (result != null) {
                            ((IMainView) mBaseView).getToken(result);
                        } else {
                            onFailed("网盘初始化失败");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // Does not call super, so the only feedback on failure is this short
                        // toast.
                        ToastUtils.showShort("网盘初始化失败");
                    }
                });
    }

    /**
     * Searches the personal disk and shows a progress indicator while the request runs. The
     * results reach the same IMineFileView.showAllFiles callback that searchAll and DeptSearch
     * use.
     */
    public void MineSearch(String keyword) {
        service.MineSearch(0, keyword, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<List<FileResbean>>bindToLifecycle())
                .subscribe(new WGAObserver<List<FileResbean>>() {

                    @Override
                    public void onSuccess(List<FileResbean> result) {
                        ((IMineFileView) mBaseView).showAllFiles(result);
                    }
                });
    }

    public void searchAll(String keyword) {
        // Unlike MineSearch and DeptSearch, this search has no doOnSubscribe or doFinally, so no
        // progress indicator is shown.
        service.searchAll(keyword, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<List<FileResbean>>bindToLifecycle())
                .subscribe(new WGAObserver<List<FileResbean>>() {
                    @Override
                    public void onSuccess(List<FileResbean> result) {
                        ((IMineFileView) mBaseView).showAllFiles(result);
                    }
                });
    }

    /**
     * Department-disk version of MineSearch. It sends the same fixed arguments around the keyword
     * and uses the same view callback.
     */
    public void DeptSearch(String keyword) {
        service.DeptSearch(0, keyword, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<List<FileResbean>>bindToLifecycle())
                .subscribe(new WGAObserver<List<FileResbean>>() {
                    @Override
                    public void onSuccess(List<FileResbean> result) {
                        ((IMineFileView) mBaseView).showAllFiles(result);
                    }
                });
    }

    /**
     * Shares the nodes listed in guids for shareLength, with or without a password, and passes the
     * returned ShareCode to IShareView.
     */
    public void shareNode(String guids, int shareLength, boolean isPassword) {
        service.shareNode(guids, shareLength, isPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<ShareCode>bindToLifecycle())
                .subscribe(new WGAObserver<ShareCode>() {
                    @Override
                    public void onSuccess(ShareCode response) {
                        ((IShareView) mBaseView).onShareNodeSuccess(response);
                    }

                    // These pass-through overrides keep WGAObserver's default failure and error
                    // handling. Later methods repeat the same pattern.
                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same flow as shareNode, but it calls the department-disk endpoint and shows the "分享成功"
     * (shared) toast before the view callback.
     */
    public void departmentDiskshareNode(String guids, int shareLength, boolean isPassword) {
        service.departmentDiskShareNode(guids, shareLength, isPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<ShareCode>bindToLifecycle())
                .subscribe(new WGAObserver<ShareCode>() {
                    @Override
                    public void onSuccess(ShareCode response) {
                        ToastUtils.showShort("分享成功");
                        ((IShareView) mBaseView).onShareNodeSuccess(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 取消分享
     */
    public void cancelShareNode(String nodeId, final int adapterPosition) {
        // On success, adapterPosition is only echoed back to IMineSharedView so the view can
        // update that row. The server is not asked for the list again.
        service.cancelShareNode(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ((IMineSharedView) mBaseView).onCancelShared(adapterPosition);
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the file's guid from its data info together with the new name and nodeId.
     */
    public void renameNode(BaseFile baseFile, String newName, String nodeId, int position) {
        service.renameNode(baseFile.getFileDataInfo().getGuid(), newName, nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ToastUtils.showShort("操作成功");
                        // Changes the same BaseFile instance the caller passed in, then asks the
                        // view to redraw that position. No list is fetched again. On failure the
                        // local name is left unchanged.
                        baseFile.setNodename(newName);
                        ((IGeneralView) mBaseView).refreshView(position, baseFile);
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Department-disk twin of renameNode. It updates the same BaseFile in place and calls the same
     * view callback.
     */
    public void departmentRenameNode(BaseFile baseFile, String newName, String nodeId, int position) {
        service.departmentRenameNode(baseFile.getFileDataInfo().getGuid(), newName, nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ToastUtils.showShort("操作成功");
                        baseFile.setNodename(newName);
                        ((IGeneralView) mBaseView).refreshView(position, baseFile);
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取个人网盘节点树
     */
    public void getMineNodeTree() {
        // Loads the personal folder tree for the move or copy target picker in IMoveOrCopyView.
        service.getMineNodeTree()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<List<FileNodeTree>>bindToLifecycle())
                .subscribe(new WGAObserver<List<FileNodeTree>>() {
                    @Override
                    public void onSuccess(List<FileNodeTree> response) {
                        ((IMoveOrCopyView) mBaseView).loadFolderTree(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Department-disk twin of getMineNodeTree. It fills the same loadFolderTree callback, so the
     * picker cannot tell which disk the tree came from.
     */
    public void getDeptNodeTree() {
        service.getDeptNodeTree()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<List<FileNodeTree>>bindToLifecycle())
                .subscribe(new WGAObserver<List<FileNodeTree>>() {
                    @Override
                    public void onSuccess(List<FileNodeTree> response) {
                        ((IMoveOrCopyView) mBaseView).loadFolderTree(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 复制文件(目录)到指定节点
     *
     * @param sourceId 被操作文件id
     * @param targetId 目标父目录
     */
    public void copyNode(String sourceId, String targetId) {
        // Copies inside the personal disk. Success is reported without data, so the view has to
        // refresh on its own.
        service.copyNode(sourceId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ((IMoveOrCopyView) mBaseView).onCopyNodeSuccess();
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void departmentDiskCopy2DepartmentDisk(String sourceId, String targetId) {
        // Copies inside the department disk and shows the "复制成功" (copied) toast before the view
        // callback.
        service.departmentDiskCopy2DepartmentDisk(sourceId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ToastUtils.showShort("复制成功");
                        ((IMoveOrCopyView) mBaseView).onDepartmentDiskCopy2DepartmentDiskSuccess();
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * 剪切(或移动)指定文件(目录)到目标父目录下
     *
     * @param sourceId 被移动文件id
     * @param targetId 目标父节点
     */
    public void moveNode(String sourceId, String targetId) {
        // Overload with no position, used when no single list row has to be updated after the
        // move.
        service.moveNode(sourceId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ((IMoveOrCopyView) mBaseView).onMoveNodeSuccess();
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Calls the same endpoint as the other moveNode. The adapterPosition is only passed back in
     * onMoveNodeSuccess so the moved row can be handled.
     */
    public void moveNode(int adapterPosition, String sourceId, String targetId) {
        service.moveNode(sourceId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ((IMoveOrCopyView) mBaseView).onMoveNodeSuccess(adapterPosition);
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Single-item department move. The position is echoed to IMoveOrCopyView.
     */
    public void departmentDiskMove2DepartmentDisk(int adapterPosition, String sourceId, String targetId) {
        service.departmentDiskMove2DepartmentDisk(sourceId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ((IMoveOrCopyView) mBaseView).onDepartmentDiskMove2DepartmentDiskSuccess(adapterPosition);
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * 移动多个文件，部门网盘到部门网盘
     */
    public void departmentDiskMove2DepartmentDisk(String sourceId, String targetId) {
        // Calls the same endpoint as the position overload but reports to IMultiHandleView. The
        // view type therefore follows which overload the caller picks, single-item or
        // multi-select.
        service.departmentDiskMove2DepartmentDisk(sourceId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ((IMultiHandleView) mBaseView).onMultiMoveSuccess();
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 个人文件复制到部门文件
     *
     * @param sourceId 被复制文件id
     * @param targetId 目标父节点
     */
    public void allFileCopy2DepartmentDisk(String sourceId, String targetId) {
        // Copies from the personal disk into a department-disk folder. Only a success signal
        // reaches the view.
        service.allFileCopy2DepartmentDisk(sourceId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ((IMoveOrCopyView) mBaseView).onAllFileCopy2DepartmentDiskSuccess();
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Moves from the department disk into the personal disk. The adapter position is echoed so the
     * view can update the source list.
     */
    public void departmentDiskMove2AllFile(int adapterPosition, String sourceId, String targetId) {
        service.departmentDiskMove2AllFile(sourceId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ((IMoveOrCopyView) mBaseView).onDepartmentDiskMove2AllFileSuccess(adapterPosition);
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Routes by the calling screen. The department disk uses getDepTimeLineOption and every other
     * menuType uses the personal-disk version. Both are called with sort name "name" and an empty
     * keyword.
     */
    public void getTimeLineOption(int type, boolean filterTypeName, int menuType) {
        // 119 selects the department disk time line
        if (menuType == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
            getDepTimeLineOption("name", type, filterTypeName, "");
        } else {
            // This fallback also covers any menuType value the caller did not expect.
            getAllFileTimeLineOption("name", type, filterTypeName, "");
        }
    }

    private void getAllFileTimeLineOption(String orderBy , int type, boolean filterTypeName, String keyword) {
        // The request fields travel as one map. The "sort" key carries the filterTypeName flag,
        // and "nodeType" carries the type.
        Map<String, Object> params = new HashMap<>();
        params.put("sortName", orderBy);
        params.put("nodeType", type);
        params.put("sort", filterTypeName);
        params.put("keyword", keyword);

        service.getAllFileTimeLineOption(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<GeneralTimeLineInfo>bindToLifecycle())
                .subscribe(new WGAObserver<GeneralTimeLineInfo>() {
                    @Override
                    public void onSuccess(GeneralTimeLineInfo response) {
                        ((ITimeLineView) mBaseView).showTimeLineFiles(response.getData());
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Public, unlike the personal-disk version, so callers can pass their own sort field and
     * keyword.
     */
    public void getDepTimeLineOption(String orderBy , int type, boolean filterTypeName, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("sortName", orderBy);
        params.put("nodeType", type);
        params.put("sort", filterTypeName);
        params.put("keyword", keyword);

        // Same params map and view callback as the personal time line. Only the endpoint differs.
        service.getDeptTimeLineOption(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<GeneralTimeLineInfo>bindToLifecycle())
                .subscribe(new WGAObserver<GeneralTimeLineInfo>() {
                    @Override
                    public void onSuccess(GeneralTimeLineInfo response) {
                        ((ITimeLineView) mBaseView).showTimeLineFiles(response.getData());
                    }

                    @Override
                    public void onFailed(String message) {
                        super.onFailed(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Uploads one file into the parentId folder. The token is read from ConfigUtils under
     * "cloud_disk_token" and starts as an empty string.
     */
    public void uploadFile(String parentId, long fileLength, File file) {
        String token = "";
        if (ConfigUtils.getToken("cloud_disk_token") != null) {
            token = ConfigUtils.getToken("cloud_disk_token");
        } else {
            ((IClouddiskUploadFileView) mBaseView).onUploadFailed();
        }
        // The whole File becomes the request body. Its contents are read when OkHttp writes the
        // request, not here.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The wrapper reports bytes written against the total to IUploadFileView, an interface
        // separate from IClouddiskUploadFileView, so the view must implement both.
        ProgressRequestBody fileBody = new ProgressRequestBody(requestFile, new UploadProgressListener() {
            @Override
            public void onProgress(long hasWrittenLen, long totalLen) {
                ((IUploadFileView) mBaseView).onProgress(hasWrittenLen,totalLen);
            }
        });
        // The file goes in a form part named "file" and keeps its own name on disk.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        // The parent id, the length and the token each go as a plain-text form part. For example,
        // fileLength 2048 is sent as the text "2048".
        RequestBody ni = RequestBody.create(MediaType.parse("text/plain"), parentId);
        RequestBody ofl = RequestBody.create(MediaType.parse("text/plain"), fileLength + "");
        RequestBody loginToken = RequestBody.create(MediaType.parse("text/plain"), token);

        // This chain has no lifecycle binding and no progress show or hide calls. Feedback comes
        // only from the progress listener and the callbacks below.
        service.uploadFile(ni, ofl, loginToken, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WGAObserver<Object>(){
            // Overrides onNext so it can read the raw ResultModel, whose codes and messages
            // onSuccess would not see. It calls super first so the base handling still runs.
            @Override
            public void onNext(ResultModel<Object> result) {
                super.onNext(result);
                if (result == null) {
                    onFailed("请求错误，请稍后再试");
                } else if (result.isSuccess()) {
                    ((IClouddiskUploadFileView) mBaseView).onUploadSuccess();
                } else {
                    // Reads the code, the message and the error text from the failed result, to
                    // choose how to report it.
                    int code = result.getCode();
                    String msg = result.getMessage();
                    String desc = result.getError();
                    // Code 501 is sent to a dedicated space-not-enough callback with the server's
                    // message, not to onFailed.
                    if (code == 501) {
                        ((IClouddiskUploadFileView) mBaseView).onSpaceIsNotEnough(msg);
                    } else {
                        // The server message is shown if there is one. Otherwise the fixed
                        // "请求错误，请稍后再试" (request error, try again later) text is used, whether or
                        // not an error text exists.
                        if (!StringUtils.isEmpty(msg)) {
                            onFailed(msg);
                        } else if (!StringUtils.isEmpty(desc)) {
                            onFailed("请求错误，请稍后再试");
                        } else {
                            onFailed("请求错误，请稍后再试");
                        }
                    }
                }
            }

            // Left empty because onNext above already handles success and every failure branch.
            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Department-disk upload with the same token lookup, progress wrapper and form parts as
     * uploadFile. It reports through onSuccess and onError and has no 501 space check.
     */
    public void departmentUploadFile(String parentId, long fileLength, File file) {
        String token = "";
        if (ConfigUtils.getToken("cloud_disk_token") != null) {
            token = ConfigUtils.getToken("cloud_disk_token");
        } else {
            ((IClouddiskUploadFileView) mBaseView).onUploadFailed();
        }

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ProgressRequestBody fileBody = new ProgressRequestBody(requestFile, new UploadProgressListener() {
            @Override
            public void onProgress(long hasWrittenLen, long totalLen) {
                ((IUploadFileView) mBaseView).onProgress(hasWrittenLen,totalLen);
            }
        });
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        RequestBody masterKey = RequestBody.create(MediaType.parse("text/plain"), parentId);
        RequestBody fileSize = RequestBody.create(MediaType.parse("text/plain"), fileLength + "");
        RequestBody loginToken = RequestBody.create(MediaType.parse("text/plain"), token);

        // Like uploadFile, this chain has no lifecycle binding or progress indicator.
        service.departmentUploadFile(masterKey, fileSize, loginToken, body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WGAObserver<Object>(){
                    // Any result that WGAObserver passes to onSuccess counts as a finished upload.
                    @Override
                    public void onSuccess(Object result) {
                        ((IClouddiskUploadFileView) mBaseView).onUploadSuccess();
                    }

                    // Replaces the default error handling completely. The view only gets
                    // onUploadFailed, with no message.
                    @Override
                    public void onError(Throwable e) {
                        ((IClouddiskUploadFileView) mBaseView).onUploadFailed();
                    }
                });
    }
}
