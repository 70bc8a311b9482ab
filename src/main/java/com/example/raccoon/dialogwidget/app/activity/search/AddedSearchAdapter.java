package com.example.raccoon.dialogwidget.app.activity.search;

import android.app.Activity;

import unnamed.BaseListAdapter;

/**
 * List adapter for AddedSearchItem rows. Only the context is passed to the base class.
 */
public final class AddedSearchAdapter extends BaseListAdapter<AddedSearchViewModel.AddedSearchItem> {

    public AddedSearchAdapter(AddedSearchActivity activity, Activity context) {
        super(context);
    }

}
