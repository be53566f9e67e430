package com.normelia.module.common.entity;

/**
 * A user of the chat (IM) service.
 */
public class IMUser {


}
