/*
 * Callbacks returning a list of HistoryDB records or an argument-free error.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module_smart_emergency.entity.HistoryDB;

import java.util.List;

public interface IHistoryDB {
    void getHistoryDb(List<HistoryDB> list);
    void getHistoryDBError();
}
