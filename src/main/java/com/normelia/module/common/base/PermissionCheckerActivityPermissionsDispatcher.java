/*
 * Gates the activity's camera, location, audio, SMS and two storage actions behind runtime
 * permission checks. Each ...WithPermissionCheck method runs its action at once when every
 * permission in its array is already granted. Otherwise it either passes a PermissionRequest to
 * the activity's rationale hook or asks the system directly under a per-action request code. The
 * activity must forward its permission result to onRequestPermissionsResult, which maps that code
 * back to the action or to a denied/never hook. The rationale request objects hold the activity
 * weakly and reuse the same arrays and codes, so proceed() rejoins that same result path.
 */
package com.normelia.module.common.base;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionCheckerActivityPermissionsDispatcher {
  /**
   * Request codes 0 to 5 are the only link between a request and its result, so they must stay
   * distinct; a code outside this set falls into the default branch and is ignored.
   */
  private static final int REQUEST_STARTCAMERA = 0;

  private static final int REQUEST_STARTLOCATION = 1;

  private static final int REQUEST_STARTRCORDAUDIO = 2;

  private static final int REQUEST_STARTREADSMS = 3;

  private static final int REQUEST_STARTSTORAGE = 4;

  private static final int REQUEST_STARTSTORAGE33 = 5;

  /**
   * Each array serves three purposes for its action: the granted check, the rationale check and
   * the system request. Editing one array changes all three.
   */
  private static final String[] PERMISSION_STARTCAMERA = new String[] {"android.permission.CAMERA"};

  /**
   * hasSelfPermissions requires every entry to be granted, so startLocation runs only when both
   * coarse and fine location are held.
   */
  private static final String[] PERMISSION_STARTLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private static final String[] PERMISSION_STARTRCORDAUDIO = new String[] {"android.permission.RECORD_AUDIO"};

  private static final String[] PERMISSION_STARTREADSMS = new String[] {"android.permission.READ_SMS"};

  private static final String[] PERMISSION_STARTSTORAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Media image and video permissions, used by the Storage33 path instead of the external storage
   * pair; the caller chooses which of the two storage methods to invoke.
   */
  private static final String[] PERMISSION_STARTSTORAGE33 = new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

  /**
   * Only static members, so no instance is ever created.
   */
  private PermissionCheckerActivityPermissionsDispatcher() {
  }

  /**
   * Example: with camera already granted, startCamera runs synchronously. If it is not granted and
   * a rationale is due, onCameraRationale receives a request object and nothing is asked until
   * proceed() is called. Otherwise the system dialog opens, and the outcome arrives later through
   * onRequestPermissionsResult with code 0.
   */
  static <P extends BasePresenter> void startCameraWithPermissionCheck(PermissionCheckerActivity<P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERA)) {
      target.startCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERA)) {
        target.onCameraRationale(new PermissionCheckerActivityStartCameraPermissionRequest<P>(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
      }
    }
  }

  static <P extends BasePresenter> void startLocationWithPermissionCheck(PermissionCheckerActivity<P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATION)) {
      target.startLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATION)) {
        target.onLocationRationale(new PermissionCheckerActivityStartLocationPermissionRequest<P>(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
      }
    }
  }

  /**
   * Unlike camera, location and storage, SMS goes straight to the system request with no rationale
   * step.
   */
  static <P extends BasePresenter> void startReadSMSWithPermissionCheck(PermissionCheckerActivity<P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTREADSMS)) {
      target.startReadSMS();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTREADSMS, REQUEST_STARTREADSMS);
    }
  }

  static <P extends BasePresenter> void startStorage33WithPermissionCheck(PermissionCheckerActivity<P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSTORAGE33)) {
      target.startStorage33();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSTORAGE33)) {
        target.onStorageRationale33(new PermissionCheckerActivityStartStorage33PermissionRequest<P>(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTSTORAGE33, REQUEST_STARTSTORAGE33);
      }
    }
  }

  static <P extends BasePresenter> void startStorageWithPermissionCheck(PermissionCheckerActivity<P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSTORAGE)) {
      target.startStorage();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSTORAGE)) {
        target.onStorageRationale(new PermissionCheckerActivityStartStoragePermissionRequest<P>(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTSTORAGE, REQUEST_STARTSTORAGE);
      }
    }
  }

  /**
   * Record audio also skips the rationale step and asks the system directly.
   */
  static <P extends BasePresenter> void startRcordAudioWithPermissionCheck(PermissionCheckerActivity<P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTRCORDAUDIO)) {
      target.startRcordAudio();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTRCORDAUDIO, REQUEST_STARTRCORDAUDIO);
    }
  }

  /**
   * The requestCode selects the action. verifyPermissions needs every entry of grantResults to be
   * granted, so a partial grant of a two-permission array counts as denied.
   */
  static <P extends BasePresenter> void onRequestPermissionsResult(PermissionCheckerActivity<P> target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCamera();
        } else {
          // After a denial, a rationale that is no longer due is treated as a permanent refusal
          // and routes to onCameraNever; otherwise onCameraDenied is called.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERA)) {
            target.onCameraNever();
          } else {
            target.onCameraDenied();
          }
        }
        break;
      case REQUEST_STARTLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocation();
        } else {
          // Location has a single denial hook, whatever the rationale state.
          target.onLocationDenide();
        }
        break;
      case REQUEST_STARTRCORDAUDIO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startRcordAudio();
        } else {
          target.onRecordAudioDenied();
        }
        break;
      case REQUEST_STARTREADSMS:
      // A denied SMS request calls no hook, so the activity receives no callback in that case.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startReadSMS();
        }
        break;
      case REQUEST_STARTSTORAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startStorage();
        } else {
          // Same never/denied split as camera, driven by the storage array's rationale state.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSTORAGE)) {
            target.onStorageNever();
          } else {
            target.onStorageDenied();
          }
        }
        break;
      case REQUEST_STARTSTORAGE33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startStorage33();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSTORAGE33)) {
            target.onStorageNever33();
          } else {
            target.onStorageDenied33();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Passed to onCameraRationale so the activity can resume or drop the request after its
   * explanation. The weak reference lets a finished activity be collected while, for example, a
   * dialog still holds this object.
   */
  private static final class PermissionCheckerActivityStartCameraPermissionRequest<P extends BasePresenter> implements PermissionRequest {
    private final WeakReference<PermissionCheckerActivity<P>> weakTarget;

    private PermissionCheckerActivityStartCameraPermissionRequest(PermissionCheckerActivity<P> target) {
      this.weakTarget = new WeakReference<PermissionCheckerActivity<P>>(target);
    }

    @Override
    public void proceed() {
      PermissionCheckerActivity<P> target = weakTarget.get();
      // Once the activity has been collected, proceed and cancel do nothing.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
    }

    @Override
    public void cancel() {
      PermissionCheckerActivity<P> target = weakTarget.get();
      if (target == null) return;
      // Cancelling the rationale is reported as a plain denial, never as a never-ask-again
      // refusal.
      target.onCameraDenied();
    }
  }

  private static final class PermissionCheckerActivityStartLocationPermissionRequest<P extends BasePresenter> implements PermissionRequest {
    private final WeakReference<PermissionCheckerActivity<P>> weakTarget;

    private PermissionCheckerActivityStartLocationPermissionRequest(PermissionCheckerActivity<P> target) {
      this.weakTarget = new WeakReference<PermissionCheckerActivity<P>>(target);
    }

    @Override
    public void proceed() {
      PermissionCheckerActivity<P> target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATION, REQUEST_STARTLOCATION);
    }

    @Override
    public void cancel() {
      PermissionCheckerActivity<P> target = weakTarget.get();
      if (target == null) return;
      // Cancel maps to the same hook as a denied system result.
      target.onLocationDenide();
    }
  }

  private static final class PermissionCheckerActivityStartStorage33PermissionRequest<P extends BasePresenter> implements PermissionRequest {
    private final WeakReference<PermissionCheckerActivity<P>> weakTarget;

    private PermissionCheckerActivityStartStorage33PermissionRequest(PermissionCheckerActivity<P> target) {
      this.weakTarget = new WeakReference<PermissionCheckerActivity<P>>(target);
    }

    @Override
    public void proceed() {
      PermissionCheckerActivity<P> target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTSTORAGE33, REQUEST_STARTSTORAGE33);
    }

    @Override
    public void cancel() {
      PermissionCheckerActivity<P> target = weakTarget.get();
      if (target == null) return;
      // Cancel reports through the Storage33 denial hook, not the older storage one.
      target.onStorageDenied33();
    }
  }

  private static final class PermissionCheckerActivityStartStoragePermissionRequest<P extends BasePresenter> implements PermissionRequest {
    private final WeakReference<PermissionCheckerActivity<P>> weakTarget;

    private PermissionCheckerActivityStartStoragePermissionRequest(PermissionCheckerActivity<P> target) {
      this.weakTarget = new WeakReference<PermissionCheckerActivity<P>>(target);
    }

    @Override
    public void proceed() {
      PermissionCheckerActivity<P> target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTSTORAGE, REQUEST_STARTSTORAGE);
    }

    @Override
    public void cancel() {
      PermissionCheckerActivity<P> target = weakTarget.get();
      if (target == null) return;
      target.onStorageDenied();
    }
  }
}
