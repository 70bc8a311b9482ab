package com.jalnezo.widget.check.in;

import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;

import java.util.List;

import unnamed.CheckInEntry;
import unnamed.CheckInLogMapper;
import unnamed.WidgetRes;

/**
 * The check-in widget's second design: a list with a row per check-in item.
 */
public class CheckInStyle2Widget {

    /**
     * One row: the item's last check-in time and its number of check-ins; the item the widget
     * shows (data) is marked. A tap fills in the row's item uid and the list's index.
     */
    public static RemoteViews createItemViews(WidgetRes res, CheckInEntry data, List items, int index, int position, CheckInEntry item) {
        RemoteViews views = new RemoteViews(res.context.getPackageName(), R.layout.appwidget_check_in_style_2_item);
        // Only the first log is formatted. Empty logs show 未打卡 instead, so subList never runs on
        // an empty list.
        String last = item.logs.isEmpty() ? "未打卡" : new CheckInLogMapper().apply(item.logs.subList(0, 1)).get(0);
        views.setTextViewText(R.id.check_in_time_tv, last);
        views.setTextViewText(R.id.check_in_count_tv, String.valueOf(item.logs.size()));
        // A null data marks no row.
        boolean selected = data != null && data.item.uid.equals(item.item.uid);
        // INVISIBLE, not GONE, keeps the mark's space so rows stay aligned.
        views.setViewVisibility(R.id.check_in_selected_iv, selected ? View.VISIBLE : View.INVISIBLE);
        // The fill-in extras merge into the list's click template, which tells rows apart by
        // check_in_uid, index and position.
        views.setOnClickFillInIntent(R.id.check_in_item_layout, new Intent()
                .putExtra("check_in_uid", item.item.uid)
                .putExtra("index", index)
                .putExtra("position", position));
        return views;
    }
}
