package com.jalnezo.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the remote-config and update servers: serves stubs/remote-config.json and
 * stubs/check-update.json over HTTP on this machine, at the addresses the app's
 * {@code remote_config_url} and {@code check_update_url} settings name.
 */
public final class RemoteConfigServer {

    private static HttpServer server;

    private RemoteConfigServer() {
    }

    /**
     * Starts serving on 127.0.0.1:port (once): the update server's answer at /check-update.json,
     * the remote config at every other path.
     */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            // Another Robolectric sandbox of this run (a class loader of its own) serves it already.
            return;
        }
        serve("/", "remote-config.json");
        serve("/check-update.json", "check-update.json");
        server.start();
    }

    private static void serve(String path, String file) throws IOException {
        byte[] body = Files.readAllBytes(Path.of("stubs", file));
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }
}
