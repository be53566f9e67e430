/*
 * Glide library module with no overrides, so it registers no components.
 */
package com.normelia.module.mail;

import com.bumptech.glide.module.LibraryGlideModule;

public class MailLibGlideModule extends LibraryGlideModule {
}
