/*
 * Presenter base that runs the app's shared server calls (attachment upload, data send, attachment
 * delete, file download and online conversion, department trees, temporary accounts and login,
 * system config) and hands each result to the screen's view. Every call builds its request from a
 * CommApiService obtained through getService(), runs it on the IO scheduler and delivers it on the
 * main thread. The chain is bound to the view's lifecycle through getLifecycleProvider(). Most
 * calls show progress while running, and each success is passed to mBaseView cast to the view
 * interface that call reports to. Download and conversion calls save the body to a file off the
 * main thread and report through the caller's FileDownLoadObserver.
 */
package com.normelia.module.common.presenter;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.BaseObserver;
import com.normelia.module.common.base.BasePresenter;
import com.normelia.module.common.base.FileDownLoadObserver;
import com.normelia.module.common.base.WGAAPIObserver;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.AccountModel;
import com.normelia.module.common.entity.Department;
import com.normelia.module.common.entity.LoginUserInfo;
import com.normelia.module.common.entity.TemporaryLoginModel;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.AttachModel;
import com.normelia.module.common.model.SysConfigModel;
import com.normelia.module.common.model.param.DataSendParams;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.SharedPreferenceUtils;
import com.normelia.module.common.view.IAccountView;
import com.normelia.module.common.view.IDeleteAttachView;
import com.normelia.module.common.view.IDeptView;
import com.normelia.module.common.view.IIMLoginView;
import com.normelia.module.common.view.ILoginView;
import com.normelia.module.common.view.ISysConfigView;
import com.normelia.module.common.view.IUploadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Url;

/**
 * Abstract, so screens use a subclass. Each callback casts mBaseView to a specific view interface,
 * so the view given to the constructor must implement every interface whose methods the screen
 * calls, or the callback throws ClassCastException.
 */
public abstract class CommPresenter extends BasePresenter {

    public CommPresenter(IBaseView view) {
        super(view);
    }

    /**
     * Uploads the multipart body with extra form fields and reports the outcome through
     * IUploadView.onUploadEnd as a status flag plus the attachment list.
     */
    public void upload(Map<String, Object> params, MultipartBody parts) {
        // A null map is replaced by an empty one so the service always receives a map.
        if (params == null) params = new HashMap<>();
        // Shared pattern used by most methods here: the request runs on the IO scheduler, and
        // results are observed on the main thread so view calls are safe. Progress is shown on
        // subscribe and hidden in doFinally, so it is hidden on success, failure or disposal
        // alike.
        getService().upload(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<AttachModel>>() {
                    // Status 1 means success and carries the server's attachment list.
                    @Override
                    public void onSuccess(List<AttachModel> attachModels) {
                        ((IUploadView) mBaseView).onUploadEnd(1, attachModels);
                    }

                    // Status 0 with a null list; the failure message is not forwarded.
                    @Override
                    public void onFailed(String msg) {
                        ((IUploadView) mBaseView).onUploadEnd(0, null);
                    }
                });
    }

    /**
     * Sends the data parameters and tells IUploadView when done; only success is handled here, so
     * failures rely on WGAObserver's own handling.
     */
    public void dataSend(DataSendParams params) {
        getService().dataSend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {

                    // The flag passed is true only when the params' upload type is 1, letting the
                    // view tell that type apart from the others.
                    @Override
                    public void onSuccess(Object o) {
                        ((IUploadView) mBaseView).onDataSendEnd(params.getUploadType() == 1);
                    }
                });

    }

    /**
     * Deletes one attachment of a mail; the server keys are "mailguid" and "attachGuid".
     */
    public void deleteAttach(String attachId, String mailGuid, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("mailguid", mailGuid);
        params.put("attachGuid", attachId);
        getService().deleteAttach(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {

                    // The position is not sent to the server; it is handed back unchanged so the
                    // view knows which list row the result belongs to.
                    @Override
                    public void onSuccess(String result) {
                        ((IDeleteAttachView) mBaseView).onDeleteEnd(result, position);
                    }
                });
    }

    /**
     * Downloads fileUrl and saves it as filePDFName under CommUtils.getFileRootDirectory(). The
     * caller's observer both writes the file and receives the result on the main thread.
     */
    public void downloadFile(@Url String fileUrl, String filePDFName, FileDownLoadObserver<File> fileDownLoadObserver) {
        // Because observeOn(computation) comes before map, saveFile runs on a computation thread
        // rather than the main thread; the final observeOn moves the saved File back to the main
        // thread.
        getService().downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(getLifecycleProvider().bindToLifecycle())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        // Whatever saveFile throws becomes an onError for the same observer.
                        return fileDownLoadObserver.saveFile(responseBody, CommUtils.getFileRootDirectory(), filePDFName);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileDownLoadObserver);
    }

    /**
     * Same save-and-deliver chain as downloadFile, but the body comes from the online conversion
     * request built from id, fileType, the fixed value "1" and the token.
     */
    public void onlineConvert(String id, String filePDFName, String fileType,String token, FileDownLoadObserver<File> fileDownLoadObserver) {
        getService().onlineConvert(id,fileType,"1", token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(getLifecycleProvider().bindToLifecycle())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        return fileDownLoadObserver.saveFile(responseBody, CommUtils.getFileRootDirectory(), filePDFName);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileDownLoadObserver);
    }

    /**
     * Identical to onlineConvert except that it calls the service's onlineConvertOrdinary
     * endpoint.
     */
    public void onlineConvertOrdinary(String id, String filePDFName, String fileType,String token, FileDownLoadObserver<File> fileDownLoadObserver) {
        getService().onlineConvertOrdinary(id,fileType,"1", token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(getLifecycleProvider().bindToLifecycle())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        return fileDownLoadObserver.saveFile(responseBody, CommUtils.getFileRootDirectory(), filePDFName);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileDownLoadObserver);
    }

    /**
     * Removes a file only when CommUtils reports it exists, resolving the path to an absolute one
     * first.
     */
    private void deleteFile(String filePath) {
        if (CommUtils.isFileExists(filePath)) {
            FileUtils.delete(CommUtils.getFileAbsolutePath(filePath));
        }
    }

    /**
     * 获取组织树
     */
    public void getDeptList(int type) {
        // Loads the department tree rooted at the logged-in user's department id, read from
        // ConfigUtils at call time.
        getService().getAllDeptTreeList(ConfigUtils.getUser().getDeptId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Department>>() {

                    @Override
                    public void onSuccess(List<Department> departments) {
                        ((IDeptView) mBaseView).getDeptList(departments);
                    }
                });
    }

    /**
     * Lists the temporary accounts for the current user id. It uses WGAAPIObserver instead of
     * WGAObserver, so the response is unwrapped by that observer's rules.
     */
    public void getTemporaryUserList() {
        getService().getTemporaryUserList(ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAAPIObserver<List<AccountModel>>() {

                    @Override
                    public void onSuccess(List<AccountModel> accounts) {
                        ((IAccountView) mBaseView).getAccountList(accounts);
                    }
                });
    }

    /**
     * Logs in with a temporary account.
     */
    public void temporaryLogin(TemporaryLoginModel temporaryLoginModel) {
        getService().temporaryLogin(temporaryLoginModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<LoginUserInfo>() {
                    @Override
                    public void onSuccess(LoginUserInfo loginUserInfo) {
                        ((IIMLoginView) mBaseView).onUserLoginDone(loginUserInfo);
                    }

                    // Success reports through IIMLoginView but failure through ILoginView, so the
                    // view needs both. The server message is dropped and a fixed text is shown
                    // instead.
                    @Override
                    public void onFailed(String msg) {
                        ((ILoginView) mBaseView).onLoginFailed("账号切换失败");
                    }
                });
    }

    /**
     * Same as getDeptList, but the caller chooses the department id instead of the user's own.
     */
    public void getDeptListExceptDeptId(Integer deptId) {
        getService().getAllDeptTreeList(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Department>>() {

                    @Override
                    public void onSuccess(List<Department> departments) {
                        ((IDeptView) mBaseView).getDeptList(departments);
                    }
                });
    }

    /**
     * Loads system configuration silently, with no progress indicator.
     */
    public void getSysConfig() {
        getService().getSysConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new BaseObserver<SysConfigModel>() {
                    @Override
                    public void onSuccess(SysConfigModel sysConfigModel) {
                        // The config is stored under "sf_sys_config" before the view is notified,
                        // so onGetSysConfig can read the new value from storage. Views without
                        // ISysConfigView still get the stored data.
                        SharedPreferenceUtils.saveDeviceData("sf_sys_config", sysConfigModel);
                        if (mBaseView instanceof ISysConfigView) {
                            ((ISysConfigView) mBaseView).onGetSysConfig();
                        }
                    }

                    // Errors and failures are ignored, so any previously stored config stays in
                    // place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFailed(String errMsg) {

                    }
                });
    }

    /**
     * Same delivery as getDeptListExceptDeptId, but it uses the service's getAllDeptTreeListNew
     * request.
     */
    public void getAllDeptTreeListNew(Integer deptId) {
        getService().getAllDeptTreeListNew(deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Department>>() {

                    @Override
                    public void onSuccess(List<Department> departments) {
                        ((IDeptView) mBaseView).getDeptList(departments);
                    }
                });
    }


    /**
     * Creates a CommApiService from the shared HttpClient's Retrofit on every call, so each
     * request uses that client's current configuration.
     */
    private CommApiService getService() {
        return HttpClient.getInstance()
                .getRetrofit()
                .create(CommApiService.class);
    }

    /**
     * Progress hooks for writeResponseBodyToDisk; onProcess receives the target path as a Uri,
     * bytes written so far and the total length.
     */
    private interface DownloadCallBack {
        void onError();

        void onProcess(Uri uri, long progress, long total);
    }

    /**
     * 将文件写入到指定目录
     */
    private boolean writeResponseBodyToDisk(ResponseBody fileBody, String filePath, DownloadCallBack callBack) {
        // Streams the body to the absolute form of filePath. It returns true when the stream is
        // fully written, or false after onError and removal of the partial file.
        try {
            String fileAbsolutePath = CommUtils.getFileAbsolutePath(filePath);
            File futureStudioIconFile = new File(fileAbsolutePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // The file is copied in chunks of up to 4096 bytes rather than loaded whole.
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 when the length is unknown, so the total given to onProcess
                // may be -1.
                long fileSize = fileBody.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = fileBody.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    // Progress is reported after each chunk. For a 10000-byte body read in full
                    // chunks, the calls get 4096, 8192 and then 10000 with total 10000.
                    callBack.onProcess(Uri.parse(filePath), fileSizeDownloaded, fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                // A read or write failure deletes the partial file so a truncated file is not left
                // behind.
                callBack.onError();
                deleteFile(filePath);
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Catches IOException thrown by the close calls in finally. If the inner catch already
            // ran, onError and deleteFile run a second time.
            callBack.onError();
            deleteFile(filePath);
            return false;
        }
    }
}
