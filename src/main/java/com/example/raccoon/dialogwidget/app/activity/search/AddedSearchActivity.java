/*
 * Lets the user filter their saved widgets by name as they type. Each text edit calls the view
 * model's search, which posts a list or null on its results live data; the observer registered in
 * onCreate receives it, and showResults switches between the hidden, empty and list states.
 * Clearing goes through reset, which empties the input so the watcher itself searches with an
 * empty string. On back, the activity reports RESULT_OK only when hasChanged is set, then hides
 * the keyboard and finishes with its exit transition.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.raccoon.dialogwidget.databinding.ActivityAddedSearchBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.xxxlin.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickHandler2;
import unnamed.DelayedAction;
import unnamed.EditorActionListener;
import unnamed.MultiCallbackAdapter;
import unnamed.SwitchClickListener;
import unnamed.SwitchListener;
import unnamed.ThemeHelper;

public class AddedSearchActivity extends BaseAppActivity<ActivityAddedSearchBinding> {
    // ==================================================================================================
    // CONSTANTS
    public static final int DEFAULT_CODE = 0;

    public AddedSearchViewModel viewModel = null;
    /**
     * When true at back press, RESULT_OK is returned to the caller; otherwise no result is set
     * here.
     */
    public boolean hasChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.Holder.INSTANCE.setStatusBarColor(this, true);

        init();
        // Assigned after init() has installed the text watcher; the watcher reads this field only
        // when text changes, so it must be set before the first edit.
        viewModel = getActivityScopeViewModel(AddedSearchViewModel.class);
        viewModel.results.observeValue(this, new MultiCallbackAdapter(11, this));
    }

    public final void init() {
        BaseApplication.postDelayed(new DelayedAction(10, this), 100);

        vb.inputClear.setOnClickListener(new ClickHandler2(5, this));
        vb.cancel.setOnClickListener(new SwitchClickListener(4, this));
        vb.input.setOnEditorActionListener(new EditorActionListener(this, DEFAULT_CODE));
        vb.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches, including deleting the last character: the empty string
                // makes the view model post null, which hides the list, the empty box and the
                // clear button.
                viewModel.search(s.toString());
            }
        });
    }

    /**
     * A null list means there is no query, so everything is hidden. An empty list shows the empty
     * box and hides the list. A non-empty list gets a fresh adapter on every call.
     */
    public static void showResults(AddedSearchActivity activity, List<AddedSearchViewModel.AddedSearchItem> results) {
        if (results == null) {
            activity.vb.recyclerView.setVisibility(View.GONE);
            activity.vb.emptyBox.setVisibility(View.GONE);
            activity.vb.inputClear.setVisibility(View.GONE);
        } else {
            activity.vb.inputClear.setVisibility(View.VISIBLE);
            if (results.size() == 0) {
                activity.vb.emptyBox.setVisibility(View.VISIBLE);
                activity.vb.recyclerView.setVisibility(View.GONE);
            } else {
                // adapter
                final AddedSearchAdapter adapter = new AddedSearchAdapter(activity, activity.getContext());
                // The adapter's own item list is filled in place and announced with
                // notifyDataSetChanged before the adapter is attached.
                ArrayList<AddedSearchViewModel.AddedSearchItem> items = adapter.items;
                items.clear();
                items.addAll(results);
                adapter.notifyDataSetChanged();
                activity.vb.emptyBox.setVisibility(View.GONE);
                // Rows read this field only when tapped, so setting it after filling the items
                // still covers every row.
                adapter.onItemClickListener = new SwitchListener(8, activity);

                // view
                activity.vb.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getContext()));
                activity.vb.recyclerView.setAdapter(adapter);
                activity.vb.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void reset(AddedSearchActivity activity) {
        // Emptying the input fires the text watcher, which already searches with "" and posts
        // null; the explicit null below posts it again directly.
        activity.vb.input.setText("");
        activity.showKeyboard();
        activity.viewModel.results.updateValue(null);
    }

    @Override
    public void onBackPressed() {
        if (hasChanged) {
            // Without hasChanged the caller receives whatever result was set before, by default
            // RESULT_CANCELED.
            setResult(Activity.RESULT_OK);
        }
        hideKeyboard();
        finishAfterTransition();
    }

    public final void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        // getCurrentFocus is null when no view in the window has focus; then the keyboard call is
        // skipped and only the input's focus is cleared.
        if (currentFocus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        vb.input.clearFocus();
        vb.input.setEnabled(false);
        vb.input.setEnabled(true);
    }

    public final void showKeyboard() {
        vb.input.setFocusable(true);
        vb.input.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, as hideKeyboard does
        // on back.
        inputMethodManager.showSoftInput(vb.input, InputMethodManager.SHOW_FORCED);
    }
}
