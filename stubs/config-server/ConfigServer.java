/*
 * Stand-in for the studio's config server (gamesdata.studio.example:8443), which can't be had here.
 * HTTPS on 127.0.0.1:8443:
 *   GET /games/config/{gid}/{version}  the file games/{gid}/{version}.json beside this file, or 404
 *   GET /games/config/ipAddress        the caller's city and region from ip-table.csv
 * Run by serve.sh: java ConfigServer.java FOLDER KEYSTORE PASSWORD
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ConfigServer {
    public static void main(String[] args) throws Exception {
        Path folder = Path.of(args[0]);
        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(args[1]))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        // address -> {city, region}
        Map<String, String[]> places = new HashMap<>();
        for (String line : Files.readAllLines(folder.resolve("ip-table.csv"))) {
            String[] row = line.split(",");
            places.put(row[0].trim(), new String[]{row[1].trim(), row[2].trim()});
        }

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 8443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/games/config/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().substring("/games/config/".length()).split("/");
            if (parts.length == 1 && parts[0].equals("ipAddress")) {
                String[] place = places.get(exchange.getRemoteAddress().getAddress().getHostAddress());
                reply(exchange, 200, place == null ? "{\"status\":1,\"data\":null}"
                        : "{\"status\":0,\"data\":{\"city\":\"" + place[0] + "\",\"region\":\"" + place[1] + "\"}}");
            } else if (parts.length == 2 && Files.isRegularFile(folder.resolve("games").resolve(parts[0]).resolve(parts[1] + ".json"))) {
                reply(exchange, 200, Files.readString(folder.resolve("games").resolve(parts[0]).resolve(parts[1] + ".json")));
            } else {
                reply(exchange, 404, "{\"status\":404}");
            }
        });
        server.start();
        System.out.println("config server stand-in on https://127.0.0.1:8443");
    }

    private static void reply(HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
