/*
 * Starts an HttpServer on a free loopback port and points the app's network layer at it while the
 * object is open. The constructor saves the static HttpManager instance and
 * GoldCallManage.goldService, clears the instance, and builds a new GoldService while
 * shop.base_url names the local port. close puts both saved values back and stops the server.
 * Tests register handlers by exact path with on, and reply writes a status, optional headers and a
 * UTF-8 body.
 */
package com.calrenor.resale.base;

import com.calrenor.resale.Screens;
import com.obridor.baselib.common.base.net.manager.HttpManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/** A tiny local HTTP server for answers the shop stand-in can't give (a 502, a held answer, a dead port); while it is open the app's requests go to it. */
final class LocalShop implements AutoCloseable {
    final HttpServer server;
    private final Map<String, HttpHandler> routes = new ConcurrentHashMap<>();
    private final Object oldManager, oldService;

    LocalShop() throws Exception {
        Screens.startShop();
        // Port 0 lets the system choose a free port, which is read back from getAddress below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // With a cached pool, a handler that blocks, such as one waiting on a latch, doesn't hold
        // up other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            HttpHandler h = routes.get(ex.getRequestURI().getPath());
            // Paths without a handler get a 404 with an empty JSON object.
            if (h == null) reply(ex, 404, "{}");
            else h.handle(ex);
        });
        server.start();
        oldService = field(GoldCallManage.class, "goldService").get(null);
        oldManager = field(HttpManager.class, "instance").get(null);
        String shopUrl = System.getProperty("shop.base_url");
        System.setProperty("shop.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // instance is cleared, so the getInstance call on the next line is made while
        // shop.base_url names the local port; the property is put back right after.
        field(HttpManager.class, "instance").set(null, null);
        field(GoldCallManage.class, "goldService").set(null, HttpManager.getInstance().req(GoldService.class));
        System.setProperty("shop.base_url", shopUrl);
    }

    void on(String path, HttpHandler h) {
        routes.put(path, h);
    }

    static void reply(HttpExchange ex, int status, String body, String... header) throws java.io.IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        // Headers come as name and value pairs; i + 1 < length skips a trailing name with no
        // value, so three strings set one header.
        for (int i = 0; i + 1 < header.length; i += 2) ex.getResponseHeaders().set(header[i], header[i + 1]);
        // The length sent is the UTF-8 byte count, which for Chinese text is larger than the
        // character count.
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Override
    public void close() throws Exception {
        // Puts back the saved manager and service, so later tests use the app's original network
        // objects again.
        field(HttpManager.class, "instance").set(null, oldManager);
        field(GoldCallManage.class, "goldService").set(null, oldService);
        server.stop(0);
    }
}
