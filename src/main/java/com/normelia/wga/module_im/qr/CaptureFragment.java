/*
 * Scans QR codes from the camera preview. onResume starts a background decode thread and opens the
 * back camera once the preview surface exists, asking for camera permission the first time it is
 * missing. Frames are taken one at a time: the camera hands a frame to the decode thread, and
 * ZXing either finds no code, which asks the main thread for another frame, or posts the result.
 * decoded latches on the first result, so the callback fires at most once per fragment instance.
 * onPause releases the camera and stops the decode thread.
 */
package com.normelia.wga.module_im.qr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.normelia.wga.module_im.databinding.ImFragmentCaptureBinding;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码页：相机预览，逐帧识别二维码，识别到后交给 AnalyzeCallback
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {

    private static final int REQUEST_CAMERA = 0x51;

    private ImFragmentCaptureBinding binding;
    /**
     * Receives the result on the main thread. If it is null, the result is dropped.
     */
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private Camera camera;
    /**
     * Tracks the surface across pause and resume, so onResume can open the camera at once when the
     * surface survived.
     */
    private boolean hasSurface;
    /**
     * Set on the main thread at the first result and never cleared, which stops further frame
     * requests.
     */
    private boolean decoded;
    /**
     * Makes sure the permission prompt is shown at most once per fragment instance; after a denial
     * it is not shown again.
     */
    private boolean permissionRequested;
    private HandlerThread decodeThread;
    /**
     * Null while paused. The preview callback reads it once, so a frame that arrives after pause
     * is dropped.
     */
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One reader is reused for every frame, and decoding only runs on the decode thread.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ImFragmentCaptureBinding.inflate(inflater, container, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Decoded text bytes are read as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new thread is started on each resume because onPause quits the previous one.
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        SurfaceHolder holder = binding.previewView.getHolder();
        // If the surface survived the pause, the camera opens now; otherwise it waits for
        // surfaceCreated.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        // While the surface exists the callback stays registered, so surfaceDestroyed can still
        // clear hasSurface.
        if (!hasSurface) {
            binding.previewView.getHolder().removeCallback(this);
        }
        // quit drops any decodes still queued. A frame already being decoded may still post
        // requestFrame, which then returns because the camera is null.
        decodeThread.quit();
        decodeThread = null;
        decodeHandler = null;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so the view hierarchy can be collected; onRequestPermissionsResult checks for
        // this.
        binding = null;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Guards against a repeated surfaceCreated opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Only records the state; the camera itself is closed in onPause.
        hasSurface = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the camera only if permission was granted while the surface and view still exist.
        // A denial leaves the preview off.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && hasSurface && binding != null) {
            openCamera(binding.previewView.getHolder());
        }
    }

    /**
     * 设备有相机且已授权时打开后置相机并开始预览；没有相机时只显示取景框
     */
    private void openCamera(SurfaceHolder holder) {
        // Nothing to do if the camera is already open or the device has none; in that case only
        // the viewfinder overlay shows.
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (!permissionRequested) {
                permissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
            // Returns without opening; a grant arrives later through onRequestPermissionsResult.
            return;
        }
        try {
            // Camera.open with no argument opens the first back-facing camera and returns null
            // when there is none.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Rotates only the on-screen preview for portrait; the frame bytes passed to
            // decodeFrame keep the sensor orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            // Any failure releases what was opened, and the preview stays blank.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The pending frame callback is removed before release, so no frame is delivered for a
            // released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        if (camera == null || decoded) {
            return;
        }
        // A one-shot callback delivers a single frame. The next one is requested only after this
        // frame is decoded, so at most one frame is in flight.
        camera.setOneShotPreviewCallback((data, cam) -> {
            // The size is read from the live parameters so the buffer is read with the actual
            // preview dimensions.
            Camera.Size size = cam.getParameters().getPreviewSize();
            // Copied to a local because onPause may null the field. Posting to a quit looper drops
            // the task.
            Handler handler = decodeHandler;
            if (handler != null) {
                handler.post(() -> decodeFrame(data, size.width, size.height));
            }
        });
    }

    /**
     * 识别一帧 NV21 预览图：识别到码时在主线程回调（内容为空算失败，否则 onAnalyzeSuccess 附带该帧的灰度图），没有码则继续取下一帧
     */
    void decodeFrame(byte[] data, int width, int height) {
        // An NV21 frame starts with its width*height luminance plane, which is all the reader
        // uses. The crop covers the whole frame, e.g. 1280x720 reads 921600 luma bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                width, height, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 本帧没有可识别的码
        } finally {
            // reset clears the state kept by decodeWithState so the next frame starts fresh.
            reader.reset();
        }
        if (result == null) {
            // No code was found in this frame, so the next frame is requested on the main thread,
            // where the camera is used.
            mainHandler.post(this::requestFrame);
            return;
        }
        final String text = result.getText();
        // A downscaled grey image of the frame, handed over with the text on success.
        int[] pixels = source.renderThumbnail();
        int thumbWidth = source.getThumbnailWidth();
        int thumbHeight = source.getThumbnailHeight();
        final Bitmap bitmap = Bitmap.createBitmap(pixels, 0, thumbWidth, thumbWidth, thumbHeight,
                Bitmap.Config.ARGB_8888);
        mainHandler.post(() -> {
            // Checked on the main thread, so only the first posted result is delivered.
            if (decoded) {
                return;
            }
            decoded = true;
            if (analyzeCallback == null) {
                return;
            }
            // decoded is already set at this point, so a failure also ends scanning.
            if (TextUtils.isEmpty(text)) {
                analyzeCallback.onAnalyzeFailed();
            } else {
                analyzeCallback.onAnalyzeSuccess(bitmap, text);
            }
        });
    }
}
