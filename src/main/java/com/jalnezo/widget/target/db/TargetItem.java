/*
 * Room entity for the target_item table, with two columns.
 */
package com.jalnezo.widget.target.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One target item of a widget.
 */
@Entity(tableName = "target_item")
public class TargetItem {
    /**
     * Room assigns the id on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Ties the row to its widget instance.
     */
    @ColumnInfo(name = "widget_serial_id")
    public String widgetSerialId;
}
