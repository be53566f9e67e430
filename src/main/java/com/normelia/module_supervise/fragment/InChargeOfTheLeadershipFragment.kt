/*
 * Declares two private argument-key constants for this fragment's package.
 */
package com.normelia.module_supervise.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
