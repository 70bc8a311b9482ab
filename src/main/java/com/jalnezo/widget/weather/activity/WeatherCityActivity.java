/*
 * An activity whose static dialog-button handler only dismisses the given dialog and ignores the
 * activity and the clicked view.
 */
package com.jalnezo.widget.weather.activity;

import android.widget.TextView;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

public class WeatherCityActivity extends BaseActivity {

    public static void onDialogBtnClick(WeatherCityActivity activity, CommAlertDialog dialog, TextView v) {
        dialog.dismiss();
    }
}
