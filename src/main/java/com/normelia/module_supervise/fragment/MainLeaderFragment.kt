/*
 * Declares two file-private string keys named like fragment argument keys.
 */
package com.normelia.module_supervise.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
