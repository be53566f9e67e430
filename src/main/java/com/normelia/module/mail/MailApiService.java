/*
 * Retrofit declarations for the mail backend. They cover mail detail, task feedback, paged and
 * searched lists, marking read, starring, deleting, sending, a new mail guid, next or previous
 * mail, read-status lists and revoking a sent mail. Each method returns an RxJava Observable, so
 * no request goes out until it is subscribed. Every call carries the urlName:new_mail header.
 */
package com.normelia.module.mail;

import com.normelia.module.common.model.ResultListModel;
import com.normelia.module.common.model.ResultModel;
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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MailApiService {

    @GET("api/Mail/getMailDetail")
    @Headers("urlName:new_mail")
    Observable<ResultModel<Mail>> getMailDetail(@Query("receiverId") int receiverId);

    @GET("api/Mail/getTaskFeedBackList")
    @Headers("urlName:new_mail")
    Observable<ResultModel<List<FeedBack>>> getTaskFeedBackList(@Query("mailguid") String mailguid);

    @POST("api/Mail/getMailPageList")
    @Headers("urlName:new_mail")
    Observable<ResultListModel<Mail>> getMailPageList(@Body MailListItemParams params);

    @POST("api/Mail/mailsearch")
    @Headers("urlName:new_mail")
    Observable<ResultListModel<Mail>> getMailSearchList(@Body MailListItemParams params);

    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path in the
     * base URL; paths without one resolve relative to that base.
     */
    @PUT("/api/Mail/updateIsreadById")
    @Headers("urlName:new_mail")
    Observable<ResultModel<Object>> setSingleMailReaded(@Query("mailguid") String mailguid, @Query("userId") int userId);

    @PUT("/api/Mail/updateIsread")
    @Headers("urlName:new_mail")
    Observable<ResultModel<Object>> setMailReaded(@Query("userId") int userId);

    @POST("/api/Mail/starmail")
    @Headers("urlName:new_mail")
    Observable<ResultModel<Object>> starMail(@Body ParamStar body);

    @HTTP(hasBody = true, path = "api/Mail/deleteMail", method = "DELETE")
    @Headers("urlName:new_mail")
    Observable<ResultModel<Object>> deleteSingleMail(@Body ParamDeleteSingleMail paramDeleteSingleMail);

    @HTTP(hasBody = true, path = "api/Mail/deleteMailList", method = "DELETE")
    @Headers("urlName:new_mail")
    Observable<ResultModel<Object>> deleteMultiMails(@Body ParamDeleteMultiMail paramDeleteMultipleMails);

    /**
     * Raw ResultModel, so the response payload is left untyped; setMultiMailRead does the same.
     */
    @POST("api/Mail/addTaskFeedBack")
    @Headers("urlName:new_mail")
    Observable<ResultModel> addTaskFeedBack(@Body FeedBack feedBack);

    @POST("api/Mail/addMail")
    @Headers("urlName:new_mail")
    Observable<ResultModel<String>> addMail(@Body ParamMail paramMail);

    @GET("api/Mail/getMailNewGuid")
    @Headers("urlName:new_mail")
    Observable<ResultModel<String>> getMailGuid();

    @POST("api/mail/nextOrPrevious")
    @Headers("urlName:new_mail")
    Observable<ResultModel<MailNextOrPrevious>> nextOrPreviousMail(@Body ParamNextPrevious body);

    @POST("/api/Mail/mailreadresultlist")
    @Headers("urlName:new_mail")
    Observable<ResultListModel<MailReadStatus>> mailreadresultlist(@Body ParamReadStatus param);

    @PUT("/api/Mail/revokeSendMail")
    @Headers("urlName:new_mail")
    Observable<ResultModel<Object>> revokeSendMail(@Query("mailGuid") String mailGuid);

    @POST("api/Mail/updatecheckmailread")
    @Headers("urlName:new_mail")
    Observable<ResultModel> setMultiMailRead(@Body ParamMarkMultiMail paramMailStatus);
}
