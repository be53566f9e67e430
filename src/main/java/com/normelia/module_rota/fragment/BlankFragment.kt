/*
 * Declares two argument key constants that are private to this file.
 */
package com.normelia.module_rota.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
