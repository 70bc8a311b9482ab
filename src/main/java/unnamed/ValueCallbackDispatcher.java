/*
 * Forwards a WebView value callback to one of four static handlers chosen by type. Types 0 to 2 go
 * to the login activity and any other type to the web activity. Type 2 passes the value as a
 * Boolean and every other type as a String; a value of another class makes the cast throw
 * ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoWebActivity;

/**
 * Final-class adapter forwarding {@link ValueCallback#onReceiveValue} to the original lambda body.
 */
public final class ValueCallbackDispatcher implements ValueCallback {

    public final int type;

    public ValueCallbackDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (type) {
            case 0: MihoyoLoginActivity.onScriptResult((String) value); break;
            case 1: MihoyoLoginActivity.onScriptValue((String) value); break;
            case 2: MihoyoLoginActivity.onCookiesCleared((Boolean) value); break;
            default: MihoyoWebActivity.onScriptResult((String) value); break;
        }
    }
}
