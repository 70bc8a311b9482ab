package com.jalnezo.widget.check.in.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One check-in of an item: its guid, the item's uid and the time it was made.
 */
@Entity(tableName = "check_in_log")
public class CheckInLog {
    @PrimaryKey
    @NonNull
    public String guid = "";

    @ColumnInfo(name = "item_uid")
    public String itemUid;

    /**
     * getLogs filters and orders on time. itemUid matches CheckInItem.uid, with no foreign key.
     */
    public long time;
}
