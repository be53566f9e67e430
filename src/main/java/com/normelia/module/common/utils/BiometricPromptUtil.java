/*
 * Runs a fingerprint check and reports its outcome to one listener. The caller checks
 * supportFingerprint, then calls startBiometricPromptIn28 on API 28 and later or
 * startBiometricPromptIn23 before it; both report through result. The listener is read when the
 * result arrives, and the single cancellationSignal field is replaced at every start, so
 * cancelling always targets the newest check.
 */
package com.normelia.module.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.LayoutInflater;

import androidx.annotation.RequiresApi;

import com.normelia.module.common.databinding.CommonFingerprintDialogBinding;

/**
 * Fingerprint check: the system BiometricPrompt from Android 9, the FingerprintManager with the
 * app's own dialog (common_fingerprint_dialog) before. The result goes to the listener: true on a
 * recognised finger, false on an error or when the user cancels.
 */
public class BiometricPromptUtil {

    /**
     * Receives one boolean per check: true for a recognised finger, false for an error or a
     * cancel.
     */
    public interface OnFingerResultListener {
        void fingerResult(boolean resultCode);
    }

    private final Context context;
    /**
     * Only the last listener set is kept; without one, results are dropped.
     */
    private OnFingerResultListener listener;
    /**
     * Created anew by each start method and cancelled from its cancel button, which stops the
     * pending authentication.
     */
    private CancellationSignal cancellationSignal;

    public BiometricPromptUtil(Context context) {
        this.context = context;
    }

    public void addFingerResultListener(OnFingerResultListener listener) {
        this.listener = listener;
    }

    private void result(boolean success) {
        if (listener != null) {
            listener.fingerResult(success);
        }
    }

    /** True when the device has a fingerprint sensor and a finger is enrolled. */
    @SuppressWarnings("deprecation")
    public boolean supportFingerprint() {
        // isHardwareDetected and hasEnrolledFingerprints throw SecurityException without the
        // fingerprint permission, which is reported as no support.
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public void startBiometricPromptIn28(String title, String subtitle, String cancelText) {
        // Made before the prompt so the negative button and authenticate share the same signal.
        cancellationSignal = new CancellationSignal();
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButton(cancelText, context.getMainExecutor(), (dialog, which) -> {
                    cancellationSignal.cancel();
                    result(false);
                })
                .build();
        // No onAuthenticationFailed override: a finger that doesn't match reports nothing and the
        // prompt waits for another try.
        prompt.authenticate(cancellationSignal, context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authResult) {
                result(true);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // BIOMETRIC_ERROR_CANCELED is skipped, so when cancellationSignal.cancel() ends
                // the check only the negative button's result(false) reaches the listener; any
                // other error reports false.
                if (errorCode != BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    result(false);
                }
            }
        });
    }

    @SuppressWarnings("deprecation")
    public void startBiometricPromptIn23(String tip, String cancelText) {
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        // Not cancelable, so the dialog closes only through its cancel button, a success or an
        // error.
        Dialog dialog = new Dialog(context);
        CommonFingerprintDialogBinding binding = CommonFingerprintDialogBinding.inflate(LayoutInflater.from(context));
        binding.tipText.setText(tip);
        binding.btnCancel.setText(cancelText);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        cancellationSignal = new CancellationSignal();
        binding.btnCancel.setOnClickListener(v -> {
            cancellationSignal.cancel();
            dialog.dismiss();
            result(false);
        });
        dialog.show();
        // Without a fingerprint service the dialog still shows but no check starts; only the
        // cancel button ends it, reporting false.
        if (manager == null) {
            return;
        }
        // No crypto object, flags 0 and a null handler, so the callbacks run on the main looper.
        manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authResult) {
                dialog.dismiss();
                result(true);
            }

            @Override
            public void onAuthenticationFailed() {
                // A non-matching finger only changes the tip; the dialog stays open for another
                // try.
                binding.tipText.setText("指纹不匹配，请重试");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // The cancel button already dismissed the dialog and reported false, so the
                // CANCELED error that follows it is ignored.
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    binding.tipText.setText(errString);
                    dialog.dismiss();
                    result(false);
                }
            }
        }, null);
    }
}
