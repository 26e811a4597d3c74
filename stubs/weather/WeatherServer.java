/*
 * Stand-in for the weather service: answers GET /wtr-v3/weather/all?locationKey=weathercn:<code>
 * with the current temperature, feels-like and aqi of that city from its data file
 * (stubs/weather/weather.txt), and 404 for a code the file lacks.
 * Start: java -cp target/classes weather.WeatherServer [port] [data file]
 */
package weather;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class WeatherServer {

    /**
     * Starts the server on 127.0.0.1 at port (0: a free one) over the data file's lines
     * "code temperature feels-like co".
     */
    public static HttpServer start(int port, String dataFile) throws IOException {
        Map<String, String[]> cities = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(dataFile))) {
            if (!line.startsWith("#")) {
                cities.put(line.split(" ")[0], line.split(" "));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/wtr-v3/weather/all", exchange -> {
            String[] city = null;
            for (String param : exchange.getRequestURI().getQuery().split("&")) {
                if (param.startsWith("locationKey=weathercn:")) {
                    city = cities.get(param.substring("locationKey=weathercn:".length()));
                }
            }
            byte[] body = (city == null ? "{}" : String.format("{\"current\":{\"temperature\":{\"unit\":\"℃\",\"value\":\"%s\"},"
                    + "\"feelsLike\":{\"unit\":\"℃\",\"value\":\"%s\"}},\"aqi\":{\"co\":\"%s\"}}", city[1], city[2], city[3]))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(city == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/weather/weather.txt");
        System.out.println("weather stand-in at http://127.0.0.1:" + server.getAddress().getPort());
    }
}
