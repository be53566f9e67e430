/*
 * Declares the Retrofit endpoints of the cloud disk module, each returning an RxJava Observable of
 * a wrapped result. Each request carries a urlName header, "token" on getSortList and "clouddisk"
 * on every other call. Personal-disk calls use cloudDiskNode paths and department calls use
 * depCloud paths, with matching operations for listing, directory trees, upload, new folder,
 * rename, delete, copy, move, search, time-line options and sharing. Batch operations take guids
 * as one comma-separated string, such as the one NextFileAdapter.getAllSelectedFileGuid builds,
 * plus a target folder pid where needed.
 */
package com.normelia.module.clouddisk.api;

import com.normelia.module.clouddisk.bean.FileNodeTree;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.clouddisk.bean.GeneralTimeLineInfo;
import com.normelia.module.clouddisk.bean.ShareCode;
import com.normelia.module.clouddisk.bean.SharedFileInfo;
import com.normelia.module.common.entity.CDToken;
import com.normelia.module.common.entity.CMPModule;
import com.normelia.module.common.model.CMPResultModel;
import com.normelia.module.common.model.ResultList;
import com.normelia.module.common.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * pre is empty and is placed before every path except those of getSortList and cloudDiskLogin, so
 * paths resolve against the base URL exactly as written. Most POST calls send their parameters as
 * query strings. The exceptions are searchAll, which posts form fields, and the two uploads, which
 * send pid, size and token as multipart text parts next to the file part. Both time-line option
 * methods are overloaded on one path, taking either a free-form QueryMap or four fixed query
 * parameters.
 */
public interface ClouddiskApiService {

    //请求路径的公共前缀
    String pre = "";

    /**
     * A GET with userId and keyword query parameters. Its list of CMPModule is wrapped in
     * CMPResultModel, while the clouddisk calls use ResultModel or ResultList.
     */
    @GET("api/subsystem/sortList")
    @Headers({"urlName:token"})
    Observable<CMPResultModel<List<CMPModule>>> getSortList(@Query("userId") int userId, @Query("keyword") String keyword);

    /**
     * 通过CMP的cCode获取CloudDisk的数据
     *
     * @param masterKey
     * @return
     */
    @GET("person/login")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<CDToken>> cloudDiskLogin(@Query("masterKey") String masterKey);

    //----------------------------------全部云盘界面----------------------------------


    /**
     * 个人云盘的首页
     *
     * @return
     */
    @POST(pre + "cloudDiskNode/cloudPage")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<List<FileResbean>>> getMineAllFile(@QueryMap Map<String, Object> parameter);

    /**
     * 个人云盘的首页 文件/图片/文档/视频/音频 的类别
     * @param parameter
     * @return
     */
    @POST(pre + "cloudDiskNode/getTimeOpticalWJ")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<GeneralTimeLineInfo>> getAllFileTimeLineOption(@QueryMap Map<String, Object> parameter);

    /**
     * 个人云盘的首页 文件/图片/文档/视频/音频 的类别
     * @return
     */
    @POST(pre + "cloudDiskNode/getTimeOpticalWJ")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<GeneralTimeLineInfo>> getAllFileTimeLineOption(@Query("sortName") String sortName, @Query("nodeType") int nodeType,
                                                                          @Query("sort") boolean sort, @Query("keyword") String keyword);


    /**
     * 部门分享的首页 文件/图片/文档/视频/音频 的类别
     * @param parameter
     * @return
     */
    @POST(pre + "depCloud/getTimeOpticalWJ")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<GeneralTimeLineInfo>> getDeptTimeLineOption(@QueryMap Map<String, Object> parameter);

    /**
     * 部门分享的首页 文件/图片/文档/视频/音频 的类别
     * @return
     */
    @POST(pre + "depCloud/getTimeOpticalWJ")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<GeneralTimeLineInfo>> getDeptTimeLineOption(@Query("sortName") String sortName, @Query("nodeType") int nodeType,
                                                                          @Query("sort") boolean sort, @Query("keyword") String keyword);


    /**
     * 部门云盘的文件列表
     * @param parameter
     * @return
     */
    @POST(pre + "depCloud/cloudNode")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<List<FileResbean>>> getDepartmentFile(@QueryMap Map<String, Object> parameter);


    /**
     * 通过guid 获取对应文件夹下的文件
     *
     * @param guid
     * @return
     */
    @POST(pre + "cloudDiskNode/cloudNode")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<List<FileResbean>>> getNextFile(@Query("sortName") String sortName, @Query("guid") String guid);

    /**
     * 个人云盘的目录树
     */
    @GET(pre + "cloudDiskNode/ztree")
    @Headers({"urlName:clouddisk"})
    Observable<ResultList<FileNodeTree>> getMineNodeTree();

    /**
     * 部门分享的目录树
     * @return
     */
    @GET(pre + "depCloud/ztree")
    @Headers({"urlName:clouddisk"})
    Observable<ResultList<FileNodeTree>> getDeptNodeTree();

    /**
     * 全部云盘保存文件接口
     *
     * @param pId
     * @param size
     * @param key
     * @param file
     * @return
     */
    @POST(pre + "fileDataInfo/upload")
    @Headers({"urlName:clouddisk"})
    @Multipart
    Observable<ResultModel<Object>> uploadFile(@Part("pid") RequestBody pId, @Part("size") RequestBody size,
                                               @Part("token") RequestBody key, @Part MultipartBody.Part file);

    /**
     * 全部云盘新建文件夹
     *
     * @return
     */
    @POST(pre + "cloudDiskNode/save")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<String>> newFolder(@Query("nodename") String nodename, @Query("parentid") String pid);

    /**
     * 全部云盘重命名
     *
     * @return
     */
    @POST(pre + "cloudDiskNode/updName")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> renameNode(@Query("guid") String guid, @Query("nodename") String nodename, @Query("parentid") String parentid);

    /**
     * 删除节点
     *
     * @return
     */
    @POST(pre + "cloudDiskNode/del")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> deleteNode(@Query("guids") String guids);

    /**
     * 复制节点 IDS是 1,2,3,4 这种形式     pid是目标文件夹目录guid
     *
     * @param guids
     * @param pid
     * @return
     */
    @POST(pre + "cloudDiskNode/copy")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> copyNode(@Query("guids") String guids, @Query("pid") String pid);

    /**
     * 移动节点 IDS是 1,2,3,4 这种形式
     *
     * @param guids
     * @param pid
     * @return
     */
    @POST(pre + "cloudDiskNode/moveTo")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> moveNode(@Query("guids") String guids, @Query("pid") String pid);

    /**
     * 复制节点  到部门云盘界面  IDS是 1,2,3,4 这种形式     pid是目标文件夹目录guid
     */
    @POST(pre + "cloudDiskNode/depCloud")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> allFileCopy2DepartmentDisk(@Query("guids") String guids, @Query("pid") String pid);


    //----------------------------------全部云盘界面----------------------------------

    //----------------------------------部门云盘界面----------------------------------

    /**
     * 部门云盘保存文件接口
     *
     * @param pId
     * @param size
     * @param key
     * @param file
     * @return
     */
    @POST(pre + "fileDataInfo/depupload")
    @Headers({"urlName:clouddisk"})
    @Multipart
    Observable<ResultModel<Object>> departmentUploadFile(@Part("pid") RequestBody pId, @Part("size") RequestBody size,
                                                         @Part("token") RequestBody key, @Part MultipartBody.Part file);

    /**
     * 部门云盘复制节点 IDS是 1,2,3,4 这种形式
     *
     * @param guids
     * @param pid
     * @return
     */
    @POST(pre + "depCloud/copy")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> departmentDiskCopy2DepartmentDisk(@Query("guids") String guids, @Query("pid") String pid);

    /**
     * 部门云盘移动节点 IDS 到 部门云盘界面
     */
    @POST(pre + "depCloud/moveTo")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> departmentDiskMove2DepartmentDisk(@Query("guids") String guids, @Query("pid") String pid);

    /**
     * 部门分享界面移动节点到全部云盘 IDS是 1,2,3,4 这种形式
     */
    @POST(pre + "depCloud/cloud")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> departmentDiskMove2AllFile(@Query("guids") String guids, @Query("pid") String pid);

    /**
     * 部门分享删除文件
     */
    @POST(pre + "depCloud/del")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<String>> deleteFile(@Query("guids") String guids);


    /**
     * 通过guid 获取部门云盘对应文件夹下的文件
     *
     * @param sortName
     * @param guid
     * @return
     */
    @POST(pre + "depCloud/cloudNode")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<List<FileResbean>>> getDepartmentNextFile(@Query("sortName") String sortName, @Query("guid") String guid);

    /**
     * 部门新建文件夹
     *
     * @return
     */
    @POST(pre + "depCloud/save")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<String>> departmentDiskNewFolder(@Query("nodename") String nodename, @Query("parentid") String pid);

    /**
     * 部门云盘重命名
     *
     * @return
     */
    @POST(pre + "depCloud/updName")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> departmentRenameNode(@Query("guid") String guid, @Query("nodename") String nodename, @Query("parentid") String parentid);


    /**
     * 搜索个人云盘
     */
    @POST(pre + "cloudDiskNode/MineSearch")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<List<FileResbean>>> MineSearch(@Query("nodeType") int nodeType, @Query("keyword") String keyword, @Query("sort") boolean sort);

    /**
     * 搜索部门云盘
     */
    @POST(pre + "depCloud/MineSearch")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<List<FileResbean>>> DeptSearch(@Query("nodeType") int nodeType, @Query("keyword") String keyword, @Query("sort") boolean sort);

    //----------------------------------部门云盘界面----------------------------------


    @FormUrlEncoded
    @POST(pre + "cloudDiskNode/searchAll")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<List<FileResbean>>> searchAll(@Field("keyword") String keyword, @Field("sort") boolean sort);

    //--------------------------我的共享模块---------------------------------

    /**
     * 通过用户的id获取该用户的所有共享
     */
    @POST(pre + "shareInfo/getByUserIdShare")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<List<SharedFileInfo>>> getMineSharedAllFile();



    /**
     * 取消分享
     * IDS是 1,2,3,4 这种形式
     */
    @POST(pre + "shareInfo/cancelShareNode")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<Object>> cancelShareNode(@Query("guids") String guids);


    /**
     * 所有文件创建分享
     * IDS是 1,2,3,4 这种形式
     */
    @POST(pre + "cloudDiskNode/shareNode")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<ShareCode>> shareNode(@Query("guids") String guids, @Query("sharelength") int shareLength, @Query("isPassword") boolean isPassword);

    /**
     * 部门所有文件创建分享
     * IDS是 1,2,3,4 这种形式
     */
    @POST(pre + "depCloud/shareNode")
    @Headers({"urlName:clouddisk"})
    Observable<ResultModel<ShareCode>>departmentDiskShareNode(@Query("guids") String guids, @Query("sharelength") int shareLength, @Query("isPassword") boolean isPassword);



}
