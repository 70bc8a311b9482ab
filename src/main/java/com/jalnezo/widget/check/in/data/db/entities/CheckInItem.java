package com.jalnezo.widget.check.in.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A check-in item, known by its uid.
 */
@Entity(tableName = "check_in_item")
public class CheckInItem {
    @PrimaryKey
    @NonNull
    public String uid = "";
}
