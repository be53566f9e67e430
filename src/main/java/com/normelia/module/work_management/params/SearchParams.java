/*
 * Serializable parameter type with no fields of its own, so instances carry no state.
 */
package com.normelia.module.work_management.params;

import java.io.Serializable;

public class SearchParams implements Serializable {
}
