/*
 * Calls a supplier until it returns a non-null value, sleeping delayMillis between tries, and
 * returns the result of one last call once the retries run out.
 */
package com.normelia.wga.module_im.utils;

import java.util.function.Supplier;

public class IMRetry {
    public static <T> T retryOperation(Supplier<T> action, int maxRetries, long delayMillis) {
        int attempt = 0;
        while (attempt < maxRetries) {
            T result = action.get();
            if (result != null) {
                return result;
            }
            attempt++;
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop goes on, so each later sleep throws
                // at once and the remaining tries run without delay.
                Thread.currentThread().interrupt();
            }
        }
        // With maxRetries 3 the action runs up to four times: three in the loop, then this final
        // call, whose result is returned even if null. With 0 or less it runs once.
        return action.get();
    }
}
