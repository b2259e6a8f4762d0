/*
 * Stand-in for the spreadsheet script (stubs/, not the real web app): a small server on this
 * machine that answers SheetService's requests, GET .../exec?sheet=<tab>, with
 * {"<tab>":[{"id":"...","detail":"..."},...]} built from the rows of sheets.tsv (tab, id, detail).
 * An unknown tab is a 404. Start it from the project's root:
 *   java stubs/script/SheetScript.java [port]     (port 18089 by default, as src/test/res names)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class SheetScript {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        Path data = Path.of("stubs/script/sheets.tsv");
        Map<String, StringBuilder> sheets = new LinkedHashMap<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] cells = line.split("\t");
            if (cells.length < 3 || line.startsWith("#")) {
                continue;
            }
            StringBuilder rows = sheets.computeIfAbsent(cells[0], tab -> new StringBuilder());
            rows.append(rows.length() == 0 ? "" : ",")
                    .append("{\"id\":").append(quote(cells[1]))
                    .append(",\"detail\":").append(quote(cells[2])).append('}');
        }

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String tab = query != null && query.startsWith("sheet=") ? query.substring(6) : null;
            if (!exchange.getRequestURI().getPath().endsWith("/exec") || !sheets.containsKey(tab)) {
                reply(exchange, 404, "{\"error\":\"unknown sheet\"}");
            } else {
                reply(exchange, 200, "{" + quote(tab) + ":[" + sheets.get(tab) + "]}");
            }
        });
        server.start();
        System.out.println("Sheet script stand-in on http://127.0.0.1:" + port + "/ with " + sheets.keySet());
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
