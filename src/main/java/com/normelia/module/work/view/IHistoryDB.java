/*
 * Callback for loaded HistoryDB records, with an error path that carries no detail.
 */
package com.normelia.module.work.view;

import com.normelia.module.work.entity.HistoryDB;

import java.util.List;

public interface IHistoryDB {

    void getHistoryDb(List<HistoryDB> historyDbs);
    void getHistoryDBError();

}
