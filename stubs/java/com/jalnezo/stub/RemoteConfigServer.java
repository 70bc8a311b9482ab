package com.jalnezo.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the remote-config server: serves stubs/remote-config.json over HTTP on this
 * machine, at the address the app's {@code remote_config_url} setting names.
 */
public final class RemoteConfigServer {

    private static HttpServer server;

    private RemoteConfigServer() {
    }

    /** Starts serving on 127.0.0.1:port (once); the path is not checked. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        byte[] body = Files.readAllBytes(Path.of("stubs", "remote-config.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
