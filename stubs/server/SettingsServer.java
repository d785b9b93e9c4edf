/*
 * STAND-IN for the settings and promotion server that APIInterface calls, which is not rebuilt
 * here. It answers APIInterface's request on this machine with the settings file kept beside it.
 * Run: java stubs/server/SettingsServer.java [port] (port 8089 by default, as APIClient.BASE_URL).
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class SettingsServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path settings = Path.of("stubs/server/settings.json");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/prelax_sdk/SDK-2/Web-services/Displayrecord.php", exchange -> {
            byte[] body = Files.readAllBytes(settings);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("settings server on http://127.0.0.1:" + port + "/");
    }
}
