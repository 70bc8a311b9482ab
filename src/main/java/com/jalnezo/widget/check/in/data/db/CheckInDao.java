/*
 * Room queries: one check-in item by uid, and an item's logs up to a time, newest first.
 */
package com.jalnezo.widget.check.in.data.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.util.List;

@Dao
public interface CheckInDao {

    @Query("select * from check_in_item where uid = :uid")
    CheckInItem getItem(String uid);

    /**
     * The time bound is inclusive. Passing Long.MAX_VALUE returns every log of the item.
     */
    @Query("select * from check_in_log where item_uid = :uid and time <= :time order by time desc")
    List<CheckInLog> getLogs(String uid, long time);
}
