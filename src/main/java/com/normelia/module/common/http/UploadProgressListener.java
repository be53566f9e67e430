/*
 * Callback reporting upload progress as an amount done against a total.
 */
package com.normelia.module.common.http;

public interface UploadProgressListener {
	void onProgress(long progress, long total);
}
