// Stand-in for the posts API server (the real server can't be reached here): a small local HTTP
// server answering the posts list from a data file (stubs/posts.json), filtered by the labels query.
package postsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class PostsServer {
    private static final String HOST = "127.0.0.1";
    private static final String NOT_FOUND = "{\"error\":{\"code\":404,\"message\":\"Not Found\"}}";
    private final HttpServer server;
    private final JsonArray posts;

    private PostsServer(int port, File data) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            posts = JsonParser.parseReader(reader).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving the posts held in data (a JSON array of posts); port 0 takes any free port. */
    public static PostsServer start(int port, File data) throws IOException {
        return new PostsServer(port, data);
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + server.getAddress().getPort() + "/blogger/v3/blogs/local/posts/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = NOT_FOUND;
        int code = 404;
        // Any path ending in /posts/ is served, whatever blog id it names, and every match comes
        // back in one list with no nextPageToken, whereas the Blogger API serves only the named
        // blog and pages its results.
        if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().endsWith("/posts/")) {
            Set<String> wanted = wantedLabels(exchange.getRequestURI().getRawQuery());
            JsonArray items = new JsonArray();
            for (JsonElement post : posts) {
                if (wanted.isEmpty() || hasLabel(post.getAsJsonObject(), wanted)) {
                    items.add(post);
                }
            }
            JsonObject postList = new JsonObject();
            postList.addProperty("kind", "blogger#postList");
            postList.add("items", items);
            body = postList.toString();
            code = 200;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The lowercased labels of the comma-separated labels parameter; empty when there is none. */
    private static Set<String> wantedLabels(String rawQuery) {
        Set<String> wanted = new HashSet<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2 && URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8).equals("labels")) {
                for (String label : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8).split(",")) {
                    if (!label.isBlank()) {
                        wanted.add(label.trim().toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        return wanted;
    }

    private static boolean hasLabel(JsonObject post, Set<String> wanted) {
        JsonElement labels = post.get("labels");
        if (labels != null && labels.isJsonArray()) {
            for (JsonElement label : labels.getAsJsonArray()) {
                if (wanted.contains(label.getAsString().toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Serves stubs/posts.json on port args[0] (default 8080) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        PostsServer postsServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new File("stubs/posts.json"));
        System.out.println(postsServer.baseUrl());
    }
}
