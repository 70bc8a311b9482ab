package com.jalnezo.widget.check.in.data.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

@Dao
public interface CheckInDao {

    @Query("select * from check_in_item where uid = :uid")
    CheckInItem getItem(String uid);
}
