/*
 * Binds the ResultAPIModel payload to a list of T.
 */
package com.normelia.module.common.model;

import java.util.List;

public class ResultAPIList<T> extends ResultAPIModel<List<T>> {
}
