/*
 * Fetches a remote config once per view model: the constructor reads the address from resources
 * and hands the download to BaseApplication.execute, and the loader reads the whole response body
 * as UTF-8 text into a RemoteConfig that it publishes through remoteConfigViewModelData. Any
 * failure is only logged, so observers keep seeing the initial null.
 */
package com.example.raccoon.dialogwidget.app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.xxxlin.core.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.GlobalContextProvider;
import unnamed.Logger;
import unnamed.StateLiveData;

/**
 * Application-scoped state: the remote config, loaded once from the address in the
 * {@code remote_config_url} setting; null until it arrives, and stays null if it cannot be had.
 */
public class AppViewModel extends ViewModel {

    public final StateLiveData<RemoteConfig> remoteConfigViewModelData = new StateLiveData<>(null);

    public AppViewModel() {
        String url = GlobalContextProvider.get().getString(R.string.remote_config_url);
        BaseApplication.execute(() -> loadRemoteConfig(url));
    }

    private void loadRemoteConfig(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // getInputStream throws for an HTTP error status as well as for a connect or read
            // taking over 5000 ms; each of these ends in the catch below with nothing published.
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                remoteConfigViewModelData.updateValue(new RemoteConfig(out.toString(StandardCharsets.UTF_8.name())));
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            Logger.e("remote config: " + e);
        }
    }
}
