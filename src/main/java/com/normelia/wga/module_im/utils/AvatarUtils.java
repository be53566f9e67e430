/*
 * Turns a list of users into a single avatar image and uploads it, reporting the outcome through
 * UploadListener. Each user becomes a HeaderInfo with name, avatar and one fixed colour.
 * HeaderImageView produces a file path asynchronously, and ResourceRepo then uploads that file.
 * The string returned by the upload goes to onUploadSuccess, while a missing path or a failed
 * upload goes to onUploadError.
 */
package com.normelia.wga.module_im.utils;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.repo.ResourceRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.wga.module_im.utils.headerimage.HeaderImageView;
import com.normelia.wga.module_im.utils.headerimage.HeaderInfo;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

public class AvatarUtils {

    public static void uploadAvatar(List<V2NIMUser> list, UploadListener uploadListener) {
        // The view is built from the context supplied by CommUtils and never attached to a layout;
        // it is used only to produce the image file.
        HeaderImageView headerImageView = new HeaderImageView(CommUtils.getContext());
        List<HeaderInfo> headerInfoList = list.stream().map(item -> new HeaderInfo(item.getName(), item.getAvatar(), "#1E88E5")).collect(Collectors.toList());
        headerImageView.getPhotoPath(headerInfoList, new HeaderImageView.InvalidateListener() {
            @Override
            public void getPhotoPath(String path) {
                Logger.i("头像：" + path);
                // A null path means no image was produced, so the upload is skipped and the error
                // callback fires instead.
                if (path == null) {
                    uploadListener.onUploadError();
                    return;
                }
                ResourceRepo.uploadFile(new File(path), new FetchCallback<String>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Logger.i("头像上传失败：" + errorMsg);
                        uploadListener.onUploadError();
                    }

                    @Override
                    public void onSuccess(String param) {
                        Logger.i("头像路径：" + param);
                        uploadListener.onUploadSuccess(param);
                    }
                });
            }
        });
    }

    /**
     * Per uploadAvatar call, the shown code reaches onUploadError for a null path or an upload
     * error, otherwise onUploadSuccess with the string the upload returned.
     */
    public interface UploadListener {
        void onUploadError();

        void onUploadSuccess(String path);
    }
}
