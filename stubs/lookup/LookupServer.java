// Replacement for the number lookup server that the app asks (it can't be reached from here), run on
// this machine: GET /v1/lookup/NUMBER answers {"operator": ..., "circle": ...} worked out from the
// number series in series.csv beside it, the longest leading match winning; an unknown series is a 404.
// Start it with LookupServer.start(port) or "java lookup.LookupServer PORT"; the app's setting
// lookup.base (a system property) points at http://127.0.0.1:PORT/v1/lookup/.
package lookup;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LookupServer {
    private static final String PATH = "/v1/lookup/";

    public static HttpServer start(int port) throws IOException {
        final Map<String, String[]> series = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                LookupServer.class.getResourceAsStream("series.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("#") && !line.trim().isEmpty()) {
                    String[] fields = line.split(",");
                    series.put(fields[0], new String[]{fields[1], fields[2]});
                }
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            String number = exchange.getRequestURI().getPath().substring(PATH.length());
            String[] match = null;
            for (int length = number.length(); length > 0 && match == null; length--) {
                match = series.get(number.substring(0, length));
            }
            int status = match == null ? 404 : 200;
            String body = match == null ? "{\"error\": \"unknown number series\"}"
                    : "{\"operator\": \"" + match[0] + "\", \"circle\": \"" + match[1] + "\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Lookup replacement on http://127.0.0.1:" + server.getAddress().getPort() + PATH);
    }
}
