package com.normelia.module_smart_emergency.enums

/**
 * @description 苏州-待收公文与已收公文标类
 */
enum class SuzhouDocReceiveType { HAVE_RECEIVE, PENDING_RECEIVE }
