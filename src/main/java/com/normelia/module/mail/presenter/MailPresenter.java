/*
 * Drives the mail screens by sending requests through a Retrofit MailApiService. Each request runs
 * on the io scheduler, delivers its result on the Android main thread and is bound to the view's
 * lifecycle. Most calls show the progress indicator on subscribe and hide it in doFinally, so it
 * is hidden on success, error or disposal alike. Success handlers cast the single shared mBaseView
 * to the interface that call serves, so the view given to the constructor must implement the
 * interface of every method it triggers. Failures fall to the WGAObserver base handling unless a
 * method overrides onFailed.
 */
package com.normelia.module.mail.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.mail.MailApiService;
import com.normelia.module.mail.entity.FeedBack;
import com.normelia.module.mail.entity.Mail;
import com.normelia.module.mail.entity.MailListItemParams;
import com.normelia.module.mail.entity.MailNextOrPrevious;
import com.normelia.module.mail.entity.MailReadStatus;
import com.normelia.module.mail.entity.ParamMail;
import com.normelia.module.mail.model.ParamDeleteMultiMail;
import com.normelia.module.mail.model.ParamDeleteSingleMail;
import com.normelia.module.mail.model.ParamMarkMultiMail;
import com.normelia.module.mail.model.ParamNextPrevious;
import com.normelia.module.mail.model.ParamReadStatus;
import com.normelia.module.mail.model.ParamStar;
import com.normelia.module.mail.view.IInboxFragment;
import com.normelia.module.mail.view.IMailDetailView;
import com.normelia.module.mail.view.IMailDetailsView;
import com.normelia.module.mail.view.IMailReadStatusView;
import com.normelia.module.mail.view.IMailRefreshView;
import com.normelia.module.mail.view.IMailStartView;
import com.normelia.module.mail.view.IMailView;
import com.normelia.module.mail.view.INextOrPrevious;
import com.normelia.module.mail.view.IRevokeMail;
import com.normelia.module.mail.view.MailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MailPresenter extends CommPresenter {
    /**
     * Set once in the constructor and shared by every request method below; no method replaces it.
     */
    private MailApiService service;

    public MailPresenter(IBaseView baseView) {
        super(baseView);
        // A fresh HttpClient is built for each presenter, so each presenter instance creates its
        // own service proxy.
        HttpClient client = HttpClient.builder().build();
        // The proxy's methods return RxJava streams that only send their request when subscribed,
        // which happens at the end of each chain below.
        service = client.getRetrofit().create(MailApiService.class);
    }

    /**
     * 新增邮件
     *
     * @param mail
     */
    public void addMail(ParamMail mail,int action) {


        // The action argument is never sent to the server. It is handed back unchanged to
        // MailView.addMail once the request succeeds, and the returned String is not read.
        service.addMail(mail).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<String>bindToLifecycle()).subscribe(
                new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String entity) {
                        ((MailView) mBaseView).addMail(action);
                    }
                });
    }

    /**
     * 获取邮件的Guid
     */
    public void getMailGuid() {
        // The server issues the GUID, which reaches the caller only through MailView.getMailGuid
        // on the main thread, so anything needing it must wait for that callback.
        service.getMailGuid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<String>bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String guid) {
                        ((MailView) mBaseView).getMailGuid(guid);
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param multipartFile
     */

    public void upload(MultipartBody multipartFile) {
        // Passes null as the first argument of the inherited two-argument upload, which decides
        // what that argument means.
        this.upload(null, multipartFile);
    }

    public void getMailDetail(int id) {
        // Loads one mail by its numeric id and gives it to IMailDetailView.getMail. A view that
        // does not implement that interface fails the cast with a ClassCastException.
        service.getMailDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Mail>bindToLifecycle())
                .subscribe(new WGAObserver<Mail>() {
                    @Override
                    public void onSuccess(Mail mail) {
                        ((IMailDetailView) mBaseView).getMail(mail);
                    }


                });

    }

    /**
     * 星标
     */
    public void starMail(ParamStar param) {
        // The response body is ignored; IMailStartView.starMail is only told that the request
        // succeeded.
        service.starMail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        ((IMailStartView) mBaseView).starMail();
                    }
                });
    }

    public void nextOrPreviousMail(ParamNextPrevious param) {
        // One response carries both neighbouring mails, so a single request fills both navigation
        // directions.
        service.nextOrPreviousMail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<MailNextOrPrevious>bindToLifecycle())
                .subscribe(new WGAObserver<com.normelia.module.mail.entity.MailNextOrPrevious>() {

                    @Override
                    public void onSuccess(com.normelia.module.mail.entity.MailNextOrPrevious mail) {
                        // A null result skips the view update entirely. The two neighbours inside
                        // a non-null result are not checked and go to the view exactly as
                        // returned.
                        if (mail != null) {
                            Mail mNextMail = mail.getNextMail();
                            Mail mPreviousMail = mail.getPreviousMail();
                            ((INextOrPrevious) mBaseView).showNextOrPrevious(mNextMail, mPreviousMail);
                        }


                    }

                });
    }

    /**
     * 任务反馈
     * <p>
     * 新增一条反馈信息
     */

    public void addTaskFeedBack(String mailGUID, String postContent) {
        // The posting user's id comes from the stored current user, not from a caller argument, so
        // ConfigUtils.getUser must return a user here because getId is called on it directly.
        FeedBack feedBack = new FeedBack();
        feedBack.setPostUserId(ConfigUtils.getUser().getId());
        feedBack.setMailGUID(mailGUID);
        feedBack.setPostContent(postContent);
        // Only success reaches IMailDetailsView.feedBackSuccess; the Response value itself is not
        // read.
        service.addTaskFeedBack(feedBack)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Response>bindToLifecycle())
                .subscribe(new WGAObserver<Response>() {
                    @Override
                    public void onSuccess(Response entity) {
                        ((IMailDetailsView) mBaseView).feedBackSuccess();
                    }

                });
    }

    public void mailreadresultlist(ParamReadStatus readStatus){
        // ParamReadStatus carries the BasePage paging fields, so each call fetches one page of
        // read-status entries and hands the whole ListModel to the view.
        service.mailreadresultlist(readStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<ListModel<MailReadStatus>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<MailReadStatus>>() {

                    @Override
                    public void onSuccess(ListModel<MailReadStatus> entity) {
                        ((IMailReadStatusView)mBaseView).getReadStatus(entity);
                    }
                } );
    }

    /**
     * 获取任务反馈列表
     */
    public void getTaskFeedBackList(String mailGUID) {
        // There is no showProgress/hideProgress pair here, so the feedback list loads without the
        // indicator the other calls show.
        service.getTaskFeedBackList(mailGUID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<List<FeedBack>>bindToLifecycle())
                .subscribe(new WGAObserver<List<FeedBack>>() {
                    @Override
                    public void onSuccess(List<FeedBack> entity) {
                        ((IMailDetailsView) mBaseView).getTaskFeedBackList(entity);
                    }

                });
    }

    /**
     * 获取邮件列表
     */
    public void loadMailList(MailListItemParams params) {
        // Shows the progress indicator with a loading text, then gives the returned page to
        // IInboxFragment.addInboxMailItems, the same callback search results use.
        service.getMailPageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress("加载中..."))
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<ListModel<Mail>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<Mail>>() {
                    @Override
                    public void onSuccess(ListModel<Mail> model) {
                        ((IInboxFragment) mBaseView).addInboxMailItems(model);
                    }

                });
    }

    /**
     * 搜索邮件
     */
    public void getMailSearchList(MailListItemParams params) {
        // Search results go to addInboxMailItems as well, so the fragment cannot tell a search
        // page from a normal list page by the callback alone.
        service.getMailSearchList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress("加载中..."))
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<ListModel<Mail>>bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<Mail>>() {

                    @Override
                    public void onSuccess(ListModel<Mail> model) {
                        ((IInboxFragment) mBaseView).addInboxMailItems(model);
                    }
                });
    }

    /**
     * 删除单封邮件
     */
    public void deleteSingleMail(ParamDeleteSingleMail param) {
        // On success, IMailRefreshView.refreshView is asked to reload, rather than IInboxFragment
        // as in the multi-mail delete.
        service.deleteSingleMail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ((IMailRefreshView) mBaseView).refreshView();
                    }
                    // This override only calls super, so failures are handled exactly as by
                    // default.
                    @Override
                    public void onFailed(String message) {
                           super.onFailed(message);
                    }
                });
    }

    /**
     * 删除多封邮件
     */
    public void deleteMultiMails(ParamDeleteMultiMail param) {
        // Success refreshes through IInboxFragment, so this must be triggered from a view
        // implementing that interface.
        service.deleteMultiMails(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        ((IInboxFragment) mBaseView).refreshView();
                    }

                    @Override
                    public void onFailed(String message) {
                        // The base handling runs first, and then a fixed short toast is shown
                        // whatever the message was.
                        super.onFailed(message);
                        ToastUtils.showShort("删除失败");
                    }
                });
    }

    /**
     * 标记邮件为已读（单个）
     */
    public void setMailReaded(String mailGUID, int id) {
        // The MAIL_IS_READ event is posted before the request is sent, so subscribers hear of the
        // read mail even if the server call later fails.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.MAIL_IS_READ,mailGUID));
        service.setSingleMailReaded(mailGUID, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    // Nothing is done on success, because the read state was already broadcast
                    // before the request went out.
                    @Override
                    public void onSuccess(Object o) {

                    }


                });
    }

    /**
     * 全部标记为已读
     */
    public void setMailRead() {
        // Marks every mail read for the stored user id rather than one the caller passes.
        // IMailView.onReadSuccess is the only notification; no MAIL_IS_READ event is posted.
        service.setMailReaded(ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ((IMailView) mBaseView).onReadSuccess();
                    }


                });
    }

    public void setMultiMailRead(ParamMarkMultiMail param) {
        // Marks the listed GUIDs read and then refreshes the inbox fragment. Unlike setMailReaded,
        // it posts no MAIL_IS_READ event.
        service.setMultiMailRead(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ((IInboxFragment) mBaseView).refreshView();
                    }

                });
    }

    public void revokeSendMail(String mailGUID) {
        // Revokes a sent mail by its GUID. IRevokeMail.onRevokeMailSuccess fires only after the
        // server accepts the request.
        service.revokeSendMail(mailGUID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ((IRevokeMail) mBaseView).onRevokeMailSuccess();
                    }

                });
    }
}
