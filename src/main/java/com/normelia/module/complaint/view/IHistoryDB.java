/*
 * Declares callbacks for a loaded list of HistoryDB records, or a failure to load them.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.complaint.entity.HistoryDB;

import java.util.List;

public interface IHistoryDB {
    void getHistoryDb(List<HistoryDB> list);

    void getHistoryDBError();
}
