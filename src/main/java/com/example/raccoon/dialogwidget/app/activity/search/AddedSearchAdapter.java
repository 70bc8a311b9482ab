/*
 * Shows search result items through the base list adapter's binding and reports row taps. A tap
 * reads the holder's current adapter position and passes the view, that position and the item
 * there to onItemClickListener.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import android.app.Activity;

import androidx.annotation.NonNull;

import unnamed.BaseListAdapter;
import unnamed.OnItemActionListener;

public final class AddedSearchAdapter extends BaseListAdapter<AddedSearchViewModel.AddedSearchItem> {
    /**
     * Told of a tap on a row, with the row's item.
     */
    public OnItemActionListener onItemClickListener;

    public AddedSearchAdapter(AddedSearchActivity activity, Activity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time rather than captured at bind time, so the position follows later
            // changes to the list.
            int pos = holder.getAdapterPosition();
            onItemClickListener.onItemAction(v, pos, items.get(pos));
        });
    }

}
