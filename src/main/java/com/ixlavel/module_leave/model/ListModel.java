package com.ixlavel.module_leave.model;

/**
 * The payload of a ResultListModel; nothing in this module reads a paged list yet.
 */
public class ListModel<T> {
}
