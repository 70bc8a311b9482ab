/*
 * An activity base whose two toast helpers pass text or a string resource to ToastUtils for a
 * short toast.
 */
package com.xxxlin.core.activity;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.xxxlin.core.utils.ToastUtils;

public class BaseActivity extends AppCompatActivity {

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int resId) {
        ToastUtils.show(resId);
    }
}
