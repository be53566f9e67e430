package com.normelia.module.common.app;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests keeps for its requests (see its setRequestOptions).
 */
public final class GlideOptions extends RequestOptions {
}
