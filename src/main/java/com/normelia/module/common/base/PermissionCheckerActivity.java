/*
 * Base activity that asks for camera, location, audio and storage runtime permissions and reports
 * each grant through the IPermissionCallback hooks, which are empty here for subclasses to
 * override. Each start method first shows a SnackBar explaining the permission if it is not yet
 * held, then hands over to the PermissionsDispatcher class generated from the annotations. Every
 * grant, rationale, denial and never-ask-again handler dismisses that SnackBar first. Storage
 * splits by API level: 34 and up is requested by hand with its own request code, 33 uses the media
 * permissions, and older levels use READ_EXTERNAL_STORAGE. onRequestPermissionsResult handles the
 * API 34 result itself and passes all other results to the dispatcher.
 */
package com.normelia.module.common.base;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.normelia.module.common.base.interfaces.IPermissionCallback;
import com.normelia.module.common.utils.SnackBarUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class PermissionCheckerActivity<P extends BasePresenter> extends BaseActivity<P> implements IPermissionCallback {

  @Override public void onCameraPermit() {
  }

  @Override public void onLocationPermit() {
  }

  @Override public void onStoragePermit() {
  }

  @Override public void onRcordAudioPermit() {
  }

  @Override public void onReadSMSPermit() {
  }

  /**
   * 权限使用说明提示
   */
  private Snackbar snackBar;

  /**
   * Does nothing when no SnackBar is showing, so each callback can call it unconditionally.
   * Nulling the field lets the next start method show a fresh one.
   */
  private void clearSnackBar() {
    if (snackBar != null) {
      snackBar.dismiss();
      snackBar = null;
    }
  }

  /**
   * 检查相机权限
   */
  protected void startCameraWithCheck() {
    // The hint checks only CAMERA, while startCamera's @NeedsPermission also lists
    // WRITE_EXTERNAL_STORAGE. So when the camera is already granted, the request can still run
    // without a hint.
    if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
      clearSnackBar();
      snackBar = SnackBarUtil.show(this, "相机权限说明：", "用于拍照、扫二维码操作");
    }
    PermissionCheckerActivityPermissionsDispatcher.startCameraWithPermissionCheck(this);
  }

  /**
   * 检查定位权限
   */
  protected void startLocationWithCheck() {
    if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
      clearSnackBar();
      snackBar = SnackBarUtil.show(this, "定位权限说明：", "用于获取定位地点");
    }
    PermissionCheckerActivityPermissionsDispatcher.startLocationWithPermissionCheck(this);
  }

  /**
   * Unlike camera and location, no explanatory SnackBar is shown before the audio request.
   */
  protected void startRecordAudioWithPermissionCheck() {
    PermissionCheckerActivityPermissionsDispatcher.startRcordAudioWithPermissionCheck(this);
  }

  @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void startCamera() {
    clearSnackBar();
    onCameraPermit();
  }

  @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
  void startLocation() {
    clearSnackBar();
    onLocationPermit();
  }

  void startReadSMS() {
    clearSnackBar();
    onReadSMSPermit();
  }

  /**
   * Rationale handlers go straight on to the system dialog instead of asking the user first.
   */
  @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void onCameraRationale(PermissionRequest request) {
    clearSnackBar();
    request.proceed();
  }

  @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
  void onLocationRationale(PermissionRequest request) {
    clearSnackBar();
    request.proceed();
  }

  @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
  public void onLocationDenide() {
    clearSnackBar();
    toastLong("拒绝定位权限");
  }

  @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  protected void onCameraDenied() {
    clearSnackBar();
    toastLong("拒绝相机权限");
  }

  @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
  void onRecordAudioDenied() {
    clearSnackBar();
    toastLong("您拒绝了录音权限，讲将无法使用语音审批功能");
  }

  @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  protected void onCameraNever() {
    clearSnackBar();
    onPermissionNever();
  }

  /**
   * Request code for the hand-made API 34 storage request; onRequestPermissionsResult intercepts
   * it before the dispatcher sees it.
   */
  private static final int REQ_CODE_STORAGE_API34 = 10034;

  public void startStorageWithCheck() {
    // Levels are checked from the highest down, so API 34 and above never reach the
    // dispatcher-based storage paths.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      requestStorageApi34();
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
        clearSnackBar();
        snackBar = SnackBarUtil.show(this, "相册权限说明：", "用于获取图片文件");
      }
      PermissionCheckerActivityPermissionsDispatcher.startStorage33WithPermissionCheck(this);
    } else {
      if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
        clearSnackBar();
        snackBar = SnackBarUtil.show(this, "相册权限说明：", "用于获取图片文件");
      }
      PermissionCheckerActivityPermissionsDispatcher.startStorageWithPermissionCheck(this);
    }
  }

  @NeedsPermission({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO})
  void startStorage33() {
    clearSnackBar();
    onStoragePermit();
  }

  @OnShowRationale({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO})
  void onStorageRationale33(PermissionRequest request) {
    clearSnackBar();
    request.proceed();
  }

  @OnPermissionDenied({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO})
  protected void onStorageDenied33() {
    clearSnackBar();
    toastLong("拒绝读写权限");
  }

  @OnNeverAskAgain({Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO})
  protected void onStorageNever33() {
    clearSnackBar();
    onPermissionNever();
  }

  @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE})
  void startStorage() {
    clearSnackBar();
    onStoragePermit();
  }

  @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
  void onStorageRationale(PermissionRequest request) {
    clearSnackBar();
    request.proceed();
  }

  @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
  protected void onStorageDenied() {
    clearSnackBar();
    toastLong("拒绝读写权限");
  }

  @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
  protected void onStorageNever() {
    clearSnackBar();
    onPermissionNever();
  }

  @NeedsPermission(Manifest.permission.RECORD_AUDIO)
  void startRcordAudio() {
    clearSnackBar();
    onRcordAudioPermit();
  }

  /**
   * Shown when a permission was denied with never-ask-again. The button opens this app's system
   * settings page, which is the only place the user can still grant it.
   */
  private void onPermissionNever() {
    new AlertDialog.Builder(this)
        .setPositiveButton("去设置", (di, i) -> com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings())
        .setMessage("为保证程序正常运行，请前往应用权限打开权限")
        .show();
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the API 34 request is handled here, and the hint is cleared whatever the outcome.
    if (requestCode == REQ_CODE_STORAGE_API34) {
      clearSnackBar();
      boolean isImageImage = com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
      boolean isVide = com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
      boolean isVisualUserSelected = hasMediaVisualUserSelected();
      // Full access to both images and video counts as granted, and so does partial access to
      // user-selected media.
      if (isImageImage && isVide) {
        // 图片和视频权限均已授予
        onStoragePermit();
        return;
      }
      if (isVisualUserSelected) {
        // API 34 && READ_MEDIA_VISUAL_USER_SELECTED 权限
        onStoragePermit();
        return;
      }
      // If neither rationale is available after a refusal, the system will not ask again, so the
      // never-ask-again dialog is shown; otherwise the plain denial toast appears.
      if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)
          && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_VIDEO)) {
        onStorageNever33();
      } else {
        onStorageDenied33();
      }
      return;
    }
    // All other request codes go to the generated dispatcher, which calls the matching grant,
    // denial or never-ask-again method.
    PermissionCheckerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * The permission is named by a string literal and is only requested from API 34 on; below that
   * level this always returns false.
   */
  private boolean hasMediaVisualUserSelected() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      return false;
    }
    return PermissionUtils.hasSelfPermissions(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
  }

  private void requestStorageApi34() {
    String[] permissions = new String[]{
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
    };

    // API 34 以上的权限申请逻辑
    boolean isImageImage = com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
    boolean isVide = com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
    boolean isVisualUserSelected = hasMediaVisualUserSelected();
    // Any one of the three grants counts as ready here, so holding only READ_MEDIA_IMAGES skips
    // the request. The result handler, by contrast, needs both images and video, or the
    // user-selected grant.
    if (isImageImage || isVide || isVisualUserSelected) {
      // 权限已经准备好
      onStoragePermit();
    } else {
      clearSnackBar();
      snackBar = SnackBarUtil.show(this, "相册权限说明：", "用于获取图片文件");
      // The result arrives in onRequestPermissionsResult under REQ_CODE_STORAGE_API34.
      ActivityCompat.requestPermissions(this, permissions, REQ_CODE_STORAGE_API34);
    }
  }

}
