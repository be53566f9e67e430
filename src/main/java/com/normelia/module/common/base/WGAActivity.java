/*
 * Base activity that gets photos, videos and documents from the system. The entry points
 * (pickMedia, pickImage, pickFile and its variants, takePicture, captureVideo) check runtime
 * permissions first. If they are granted, the matching Activity Result launcher opens at once; if
 * not, a request code is stored in currentRequest and the permissions are requested. The single
 * permission callback reads currentRequest to resume the launch that was waiting. Results reach
 * overridable hooks, and document paths are passed on to every WGAFragment in the support fragment
 * manager. Every launcher is assigned in onCreate, so subclasses must call super.onCreate before
 * any entry point runs.
 */
package com.normelia.module.common.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.PermissionUtils;
import com.normelia.module.common.utils.storage.StorageType;
import com.normelia.module.common.utils.storage.StorageUtil;
import com.normelia.module.common.widget.TopPopupWindow;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class WGAActivity<P extends BasePresenter> extends PermissionCheckerActivity<P> {


    /**
     * Photo picker launcher; it is package-private, so subclasses in other packages reach it only
     * through startPickMedia and startpickImage.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;
    protected ActivityResultLauncher<String[]> pickFileLauncher;
    protected ActivityResultLauncher<String[]> pickMultiFileLauncher;
    protected ActivityResultLauncher<Uri> takePictureLauncher;
    protected ActivityResultLauncher<Uri> captureVideoLauncher;
    /**
     * Asks for a set of runtime permissions; its one callback in onCreate decides what to resume
     * by reading currentRequest.
     */
    protected ActivityResultLauncher<String[]> permissionLauncher;
    //权限跳转确认
    protected TopPopupWindow permissionPop;
    /**
     * Request codes kept in currentRequest so the shared permission callback knows which action
     * asked. They are only compared in that callback's switch, so only their being distinct
     * matters.
     */
    private static final int REQUEST_PERMISSION = 0;// 申请权限
    private static final int REQUEST_CAMERA_PERMISSION = 1;// 申请相机权限
    private static final int REQUEST_VIDEO_PERMISSION = 2;// 申请相机权限
    private static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_ALBUM = 3;// 申请手机存储读写权限
    private static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_ALBUM_IMAGE_ONLY = 4;// 申请手机存储读写权限
    private static final int REQUEST_LOCATION_PERMISSION = 5;// 申请手机定位权限
    private static final int REQUEST_MIRC_PERMISSION = 6;// 申请麦克风权限
    private static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_FILE = 7;// 申请手机存储读写权限
    private static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_MULTI_FILE = 8;// 申请手机存储读写权限
    /**
     * Path of the file given to the camera, kept from launch until the result because the capture
     * contracts report only a boolean. It is saved across recreation in onSaveInstanceState, and
     * empty means no capture is pending.
     */
    private String captureTempImagePath="";
    private String captureTempVideoPath="";
    /**
     * Last code passed to requestSystemPermission; it is read only when the permission result
     * arrives.
     */
    private int currentRequest=REQUEST_PERMISSION;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores pending capture paths so a camera result that arrives after the activity was
        // recreated can still find its file.
        if (savedInstanceState != null) {
            captureTempImagePath = savedInstanceState.getString("captureTempImagePath", "");
            captureTempVideoPath = savedInstanceState.getString("captureTempVideoPath", "");
        }

        // Launchers are registered here because androidx requires registration before the activity
        // is started; launching a field that was never assigned would throw.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Logger.i("pick media result uri -->> " + uri);
                onPickPictureOrVideo(uri);
            } else {
                Logger.i("PhotoPicker No media selected");
            }
        });
        // Both document launchers use the name onPickFile. Overload resolution binds the Uri
        // version to OpenDocument and the List<Uri> version to OpenMultipleDocuments.
        pickFileLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onPickFile);
        pickMultiFileLauncher = registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), this::onPickFile);
        // The capture contracts return only a success flag, so they go to the boolean overloads,
        // which rebuild the Uri from the saved temp paths.
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onTakePicture);
        captureVideoLauncher = registerForActivityResult(new ActivityResultContracts.CaptureVideo(), this::onCaptureVideo);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
            // The explanation popup shown by requestSystemPermission is closed whatever the
            // outcome.
            if (permissionPop != null) {
                permissionPop.dismiss();
            }
            if (map!=null) {
                // The permission string feeds the rationale check and the toast text below; the
                // album cases keep this initial value. result starts true, so REQUEST_PERMISSION
                // and default never produce a denial toast.
                String permission = "android.permission.READ_MEDIA_IMAGES";
                boolean result =true;
                switch (currentRequest){
                    case REQUEST_PERMISSION:
                        permission = "";
                        break;
                    case REQUEST_CAMERA_PERMISSION:
                        permission = Manifest.permission.CAMERA;
                        // Grant state is read again instead of taken from the map, and a grant
                        // resumes the capture that was waiting.
                        result = PermissionUtils.hasPermissions(getBaseContext(), Manifest.permission.CAMERA);
                        if (result) {
                            startTakePicture();
                        }
                        break;
                    case REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_ALBUM:
                    case REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_ALBUM_IMAGE_ONLY:
                        // Both album codes share one check, which accepts a partial media grant;
                        // the stored code then chooses images and videos, or images only.
                        result = checkImageOrFilePermission();
                        if (result) {
                            if(currentRequest==REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_ALBUM) {
                                startPickMedia();
                            }else{
                                startpickImage();
                            }
                        }
                        break;
                    case REQUEST_LOCATION_PERMISSION:
                        permission = Manifest.permission.ACCESS_COARSE_LOCATION;
                        result = PermissionUtils.hasPermissions(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
                        if (result) {
                            startLocationPage();
                        } else {
                            // 系统定位服务已关闭时单独提示
                            int status = -1;
                            try {
                                status = Settings.Secure.getInt(getBaseContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
                            } catch (Exception e) {
                            }
                            // LOCATION_MODE 0 means system location is off. status stays -1 when
                            // the read fails, so only a confirmed off state shows this toast, and
                            // the return skips the generic denial toast below.
                            if (status == 0) {
                                ToastUtils.showShort("您关闭了系统定位服务，该功能将无法使用");
                                return;
                            }
                        }
                        break;
                    case REQUEST_MIRC_PERMISSION:
                        permission = Manifest.permission.RECORD_AUDIO;
                        // A microphone grant starts nothing here; only a denial leads to a toast.
                        result = PermissionUtils.hasPermissions(getBaseContext(),Manifest.permission.RECORD_AUDIO);
                        break;
                    case REQUEST_VIDEO_PERMISSION:
                        permission = Manifest.permission.CAMERA;
                        result = PermissionUtils.hasPermissions(getBaseContext(), Manifest.permission.CAMERA);
                        if (result) {
                            startCaptureVideo();
                        }
                        break;
                    case REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_FILE:
                    case REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_MULTI_FILE:
                        permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                        result = checkImageOrFilePermission();
                        if (result) {
                            if(currentRequest==REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_FILE) {
                                // mimeTypes was set by pickFile before the request, so the resumed
                                // picker uses the same filter.
                                startPickFile(mimeTypes);
                            }else {
                                startPickMultiFile(mimeTypes);
                            }
                        }
                    default:
                        break;

                }

                // shouldShowRequestPermissionRationale is true after an ordinary denial and false
                // when the user chose not to be asked again. The second branch therefore sends the
                // user to the settings page.
                if (!result) {
                    if (shouldShowRequestPermissionRationale(permission)){
                        ToastUtils.showShort("您拒绝了权限申请，该功能将无法使用");
                    }else{
                        ToastUtils.showShort(getPermissionText(permission));
                    }
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("captureTempImagePath", captureTempImagePath);
        outState.putString("captureTempVideoPath", captureTempVideoPath);
    }

    /**
     * Maps a permission to a settings hint. Anything other than camera, storage read or
     * microphone, including the media permissions, gets the generic text.
     */
    public String getPermissionText(String permission){
        if (TextUtils.equals(permission, Manifest.permission.CAMERA)){
            return "请在设置页面添加相机权限";
        }else if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)){
            return "请在设置页面添加读写手机存储权限";
        }else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)){
            return "请在设置页面添加麦克风权限";
        }
        return "请在设置页面添加相关权限";
    }

    /**
     * Below API 33 only READ_EXTERNAL_STORAGE counts. On 34+ a READ_MEDIA_VISUAL_USER_SELECTED
     * grant is enough, and on 33 either READ_MEDIA_IMAGES or READ_MEDIA_VIDEO is. Otherwise it
     * falls back to READ_EXTERNAL_STORAGE. Example: on API 34 with only user-selected photos
     * allowed, it returns true.
     */
    private boolean checkImageOrFilePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ){
               if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)){
                   return true;
               }
            }else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU ){
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES) || PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getBaseContext(),Manifest.permission.READ_MEDIA_VIDEO)){
                    return true;
                }
            }
            return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        }

    }

    /**
     * Hook for photo picker results; it gets a non-null Uri and does nothing unless overridden.
     */
    protected void onPickPictureOrVideo(Uri uri) {

    }
    /**
     * The path is stored before launching so onTakePicture(boolean) can find the photo. If file
     * creation throws, nothing is launched and no result will arrive.
     */
    protected void startTakePicture(){
        File file = null;
        try {
            file = SendMediaHelper.createImageFile();
            captureTempImagePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (file != null) {
            Uri uri = SendMediaHelper.getUriForFile(file);
            takePictureLauncher.launch(uri);
        }

    }

    protected void startPickMedia(){
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build());
    }
    protected void startpickImage(){
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }
    /**
     * Multi variants let the user pick several documents and the others pick one. Each passes a
     * fixed MIME filter, or null for any type.
     */
    public boolean pickSealMultiFileForMime(){
        return pickFile(getSealFileMime(),true);
    }
    public boolean pickOAMultiFileForMime(){
        return pickFile(getOAFileMime(),true);
    }
    public boolean pickAllCommonMultiFileForMime(){
        return pickFile(getAllCommonFileMime(),true);
    }
    public boolean pickMultiFile(){
        return pickFile(null,true);
    }

    public boolean pickSealFileForMime(){
        return pickFile(getSealFileMime(),false);
    }
    public boolean pickOAFileForMime(){
        return pickFile(getOAFileMime(),false);
    }
    public boolean pickAllCommonFileForMime(){
        return pickFile(getAllCommonFileMime(),false);
    }

    public boolean pickFile(){
        return pickFile(null,false);
    }
    /**
     * Picker filter kept in a field so the permission callback can reuse it when the launch had to
     * wait for permission.
     */
    private String[] mimeTypes = new String[]{"*/*"};
    private boolean pickFile(String[] mimes,boolean multi){
        if (mimes == null){
            mimeTypes = new String[]{"*/*"};
        }else {
            mimeTypes = mimes;
        }
        boolean result = false;
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }

        result = PermissionUtils.hasPermissions(getBaseContext(),permission);
        if (result){
            if (multi){
                startPickMultiFile(mimeTypes);
            }else{
                startPickFile(mimeTypes);
            }

        }else {
            requestSystemPermission(permission, multi?REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_MULTI_FILE:REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_FILE, R.string.comm_permission_storage_title, R.string.comm_permission_storage_content);
        }
        // Returns true whether the picker opened or permission was requested.
        return true;
    }

    protected void startPickMultiFile(String[] typeList){
        pickMultiFileLauncher.launch(typeList);
    }
    protected void startPickFile(String[] typeList){
        pickFileLauncher.launch(typeList);
    }
    /**
     * Office, PDF, plain text and archive types. getSealFileMime is the same list without
     * text/plain, and getOAFileMime keeps only PDF and the two Word types.
     */
    protected String[] getAllCommonFileMime(){
        return new String[]{"text/plain", "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation","application/zip","application/x-rar-compressed","application/x-7z-compressed"};
    }

    protected String[] getSealFileMime(){
        return new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation","application/zip","application/x-rar-compressed","application/x-7z-compressed"};
    }

    protected String[] getOAFileMime(){
        return new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
    }
    /**
     * Does nothing, not even a toast, when StorageUtil reports too little space for video.
     */
    protected void startCaptureVideo(){
        if (StorageUtil.hasEnoughSpaceForWrite(StorageType.TYPE_VIDEO)){
            File file = null;
            try {
                file = SendMediaHelper.createVideoFile();
                captureTempVideoPath = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (file != null) {
                Uri uri = SendMediaHelper.getUriForFile(file);
                captureVideoLauncher.launch(uri);

            }
        }
    }

    /**
     * The picked Uri is copied into a file through CommUtils.uriToTempFile; a null file ends the
     * flow, so the hooks only receive real paths.
     */
    protected void onPickFile(Uri uri){
        Logger.i("pick file result uri:"+uri);
        File file = CommUtils.uriToTempFile(uri);
        if (file==null) {
            return;
        }
        String path = file.getAbsolutePath();
        Logger.i("pick file result path:"+path);
        onPickFilePath(path);
    }
    /**
     * By default the path goes to every WGAFragment in the support fragment manager; subclasses
     * may override this to handle it themselves.
     */
    protected void onPickFilePath(String path){
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof WGAFragment){
                ((WGAFragment)fragment).onPickFilePath(path);
            }

        }
    }

    protected void onPickFile(List<Uri> uris){
        Logger.i("pick file result size:"+uris.size());
        // More than 9 documents rejects the whole selection instead of trimming it. For example,
        // picking 10 shows the toast and delivers no paths.
        if (uris.size()>9){
            toastShort("最多选择9个文件");
            return;
        }
        List<String> paths = new ArrayList<>();
        // Uris that cannot become a file are skipped, so the list may be shorter than the
        // selection; if none remain, no hook is called.
        for (Uri uri : uris) {
            File file = CommUtils.uriToTempFile(uri);
            if (file==null) {
                continue;
            }
            String path = file.getAbsolutePath();
            Logger.i("pick file result path:"+path);
            paths.add(path);
        }
        if (paths.isEmpty()) {
            return;
        }
        onPickFilePath(paths);
    }
    protected void onPickFilePath(List<String> path){
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof WGAFragment){
                ((WGAFragment)fragment).onPickFilePath(path);
            }

        }
    }
    protected void onTakePicture(Uri uri){

    }

    /**
     * On success a file Uri of the saved temp path is passed on, and the path is then cleared so a
     * later result cannot reuse it. A failed or cancelled capture leaves the path set.
     */
    protected void onTakePicture(boolean result){
        if (result && !TextUtils.isEmpty(captureTempImagePath)) {
            File file = new File(captureTempImagePath);
            Uri contentUri = Uri.fromFile(file);
            Logger.i("take picture contentUri -->> " + contentUri);
            onTakePicture(contentUri);
            captureTempImagePath = "";
        }
    }

    protected void onCaptureVideo(Uri uri){

    }

    /**
     * Same flow as onTakePicture(boolean), using the saved video path.
     */
    protected void onCaptureVideo(boolean result){
        if (result && !TextUtils.isEmpty(captureTempVideoPath)) {
            File file = new File(captureTempVideoPath);
            Uri contentUri = Uri.fromFile(file);
            Logger.i("capture video contentUri -->> " + contentUri);
            onCaptureVideo(contentUri);
            captureTempVideoPath = "";
        }
    }

    /**
     * Records which action is waiting, shows the explanation popup under the toolbar when there is
     * one, then asks the system. The array overload below does the same for several permissions.
     */
    private void requestSystemPermission(String permission,int requestCode,int title,int content){
        currentRequest = requestCode;

        if (getToolbar() != null) {
            permissionPop = new TopPopupWindow(getBaseContext(),title,content);
            permissionPop.showAtLocation(getToolbar(), Gravity.TOP,0,100);
        }
        permissionLauncher.launch(new String[]{permission});
    }
    private void requestSystemPermission(String[] permission,int requestCode,int title,int content){
        currentRequest = requestCode;

        if (getToolbar() != null) {
            permissionPop = new TopPopupWindow(getBaseContext(),title,content);
            permissionPop.showAtLocation(getToolbar(), Gravity.TOP,0,100);
        }
        permissionLauncher.launch(permission);
    }
    /**
     * The permissions checked depend on the API level: read and write storage below 33, images and
     * video on 33, and the user-selected visual permission as well on 34+. After a request, the
     * callback uses checkImageOrFilePermission instead.
     */
    public void pickMedia(){
        boolean result = false;
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO};
        }

        result = PermissionUtils.hasPermissions(getBaseContext(),permission);
        if (result){
            startPickMedia();
        }else {
            requestSystemPermission(permission,REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_ALBUM, R.string.comm_permission_storage_title, R.string.comm_permission_storage_content);
        }
    }
    /**
     * Image-only form of pickMedia, with the same split by API level but without the video
     * permission.
     */
    public void pickImage(){
        boolean result = false;
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }

        result = PermissionUtils.hasPermissions(getBaseContext(),permission);
        if (result){
            startpickImage();
        }else {
            requestSystemPermission(permission,REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_ALBUM_IMAGE_ONLY, R.string.comm_permission_storage_title, R.string.comm_permission_storage_content);
        }
    }

    /**
     * Camera permission gates both capture entry points. A request that had to wait resumes
     * through the REQUEST_CAMERA_PERMISSION case, or the REQUEST_VIDEO_PERMISSION case for video.
     */
    public void takePicture(){

        boolean result = PermissionUtils.hasPermissions(getBaseContext(),Manifest.permission.CAMERA);
        if (result){
            startTakePicture();
        }else {
            requestSystemPermission(Manifest.permission.CAMERA,REQUEST_CAMERA_PERMISSION,R.string.comm_permission_camera_title,R.string.comm_permission_camera_content);
        }
    }

    public void captureVideo(){

        boolean result = PermissionUtils.hasPermissions(getBaseContext(),Manifest.permission.CAMERA);
        if (result){
            startCaptureVideo();
        }else {
            requestSystemPermission(Manifest.permission.CAMERA,REQUEST_VIDEO_PERMISSION,R.string.comm_permission_camera_title,R.string.comm_permission_camera_content);
        }
    }


    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 233 carries Uris under SELECTED_PHOTOS and 234 under SELECTED_DOCS. Each Uri
        // becomes a path, the path and Uri are stored through CommUtils.putUri, and a new Intent
        // holding the paths under the same key goes to onActivityResultWithFile.
        if (resultCode == RESULT_OK) {
            if (requestCode == 233 && data != null) {
                ArrayList<Uri> arrayList = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                List<String> paths = new ArrayList<>();
                arrayList.forEach(new Consumer<Uri>() {
                    @Override
                    public void accept(Uri uri) {
                        String realPathFromURI = CommUtils.getRealPathFromURI(uri);
                        CommUtils.putUri(realPathFromURI,uri);
                        paths.add(realPathFromURI);
                    }
                });
                Intent result = new Intent();
                // The cast holds because paths was created as an ArrayList.
                result.putStringArrayListExtra("SELECTED_PHOTOS",(ArrayList<String>) paths);
                onActivityResultWithFile(requestCode,resultCode,result);
            } else if (requestCode == 234 && data != null) {
                ArrayList<Uri> arrayList = data.getParcelableArrayListExtra("SELECTED_DOCS");
                List<String> paths = new ArrayList<>();
                arrayList.forEach(new Consumer<Uri>() {
                    @Override
                    public void accept(Uri uri) {
                        String realPathFromURI = CommUtils.getRealPathFromURI(uri);
                        CommUtils.putUri(realPathFromURI,uri);
                        paths.add(realPathFromURI);
                    }
                });
                Intent result = new Intent();
                result.putStringArrayListExtra("SELECTED_DOCS",(ArrayList<String>) paths);
                onActivityResultWithFile(requestCode,resultCode,result);
            }
        }
    }
    /**
     * Gets the converted path list for codes 233 and 234; empty by default.
     */
    public void onActivityResultWithFile(int requestCode, int resultCode, Intent data){

    }

    /**
     * Called once coarse location is granted; empty by default.
     */
    protected void startLocationPage(){

    }
}
