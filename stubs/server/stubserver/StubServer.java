/*
 * Stand-in for the app's backend, which is not available. It serves the categories and videos
 * listed in data.json (with the thumbnails and clips under files/) and computes each answer from
 * that data: category list, home lists, category pages, search pages, file sizes.
 *
 * Run by hand from the repo root:  java stubs/server/stubserver/StubServer.java [port]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int DEFAULT_PORT = 8089;
    private static final int PAGE_SIZE = 10;
    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private static StubServer shared;

    private record Video(String id, String cat, String name, String lang, String likes,
                         String views, String time, String thumb, String file, long size) {
    }

    private final int requestedPort;
    private final Path filesDir;
    private final Map<String, String> categoryThumbs = new LinkedHashMap<>();
    private final List<Video> videos = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;
    private String baseUrl;

    /** Reads data.json and files/ from stubs/server/ under the working directory. */
    public StubServer(int port) {
        this(port, Paths.get("stubs", "server"));
    }

    public StubServer(int port, Path dataDir) {
        this.requestedPort = port;
        this.filesDir = dataDir.resolve("files").toAbsolutePath().normalize();
        try {
            load(Files.readString(dataDir.resolve("data.json"), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void load(String json) throws IOException {
        Map<String, Object> root = (Map<String, Object>) new JsonReader(json).value();
        for (Object o : (List<Object>) root.get("categories")) {
            Map<String, Object> c = (Map<String, Object>) o;
            categoryThumbs.put((String) c.get("name"), (String) c.get("thumb"));
        }
        for (Object o : (List<Object>) root.get("videos")) {
            Map<String, String> v = (Map<String, String>) o;
            videos.add(new Video(v.get("id"), v.get("cat"), v.get("name"), v.get("lang"),
                    v.get("likes"), v.get("views"), v.get("time"), v.get("thumb"), v.get("file"),
                    Files.size(filesDir.resolve(v.get("file")))));
        }
    }

    public static StubServer start(int port) {
        return new StubServer(port).start();
    }

    /** Starts one server per JVM; later calls return that same instance. */
    public static synchronized StubServer ensureStarted(int port) {
        if (shared == null) {
            shared = start(port);
        }
        return shared;
    }

    public StubServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + getPort() + "/";
        return this;
    }

    public void stop() {
        server.stop(0);
        pool.shutdown();
        synchronized (StubServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stub server listening on " + s.getBaseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String pageParam = query.get("page");
            if (!"GET".equals(ex.getRequestMethod())) {
                notFound(ex);
            } else if (path.equals("/categories")) {
                sendJson(ex, Map.of("vgo", categories()));
            } else if (path.equals("/home")) {
                sendJson(ex, home());
            } else if (path.equals("/videos")) {
                String cat = query.getOrDefault("cat", "");
                sendJson(ex, Map.of("vgo", page(filter(v -> v.cat().equals(cat)), pageParam)));
            } else if (path.equals("/search")) {
                sendJson(ex, Map.of("vgo", page(search(query.getOrDefault("cat", "")), pageParam)));
            } else if (path.startsWith("/files/")) {
                sendFile(ex, path.substring("/files/".length()));
            } else if (path.startsWith("/video/") && path.endsWith(".mp4")) {
                String id = path.substring("/video/".length(), path.length() - ".mp4".length());
                List<Video> match = filter(v -> v.id().equals(id));
                sendFile(ex, match.isEmpty() ? "" : match.get(0).file());
            } else {
                notFound(ex);
            }
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(key, URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException notEncoded) {
                params.put(key, value);
            }
        }
        return params;
    }

    private List<Object> categories() {
        List<Object> out = new ArrayList<>();
        categoryThumbs.forEach((name, thumb) -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("vid_cat", name);
            c.put("cat_thumb", fileUrl(thumb));
            out.add(c);
        });
        return out;
    }

    private Map<String, Object> home() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String cat : categoryThumbs.keySet()) {
            out.put(cat, page(filter(v -> v.cat().equals(cat)), "1"));
        }
        return out;
    }

    /** Matches vid_name case-insensitively, with underscores in the name counting as spaces. */
    private List<Video> search(String keyword) {
        String needle = keyword.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) {
            return List.of();
        }
        return filter(v -> v.name().replace('_', ' ').toLowerCase(Locale.ROOT).contains(needle));
    }

    private List<Video> filter(java.util.function.Predicate<Video> test) {
        return videos.stream().filter(test).toList();
    }

    /** Page N (from 1) of PAGE_SIZE videos as JSON objects; empty for a bad or out-of-range N. */
    private List<Object> page(List<Video> all, String pageParam) {
        int n;
        try {
            n = Integer.parseInt(pageParam == null ? "" : pageParam.trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        List<Object> out = new ArrayList<>();
        if (n < 1 || n > all.size()) {
            return out; // the upper bound also keeps n * PAGE_SIZE from overflowing
        }
        for (int i = (n - 1) * PAGE_SIZE; i < Math.min(all.size(), n * PAGE_SIZE); i++) {
            out.add(toJson(all.get(i)));
        }
        return out;
    }

    private Map<String, Object> toJson(Video v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("v_id", v.id());
        m.put("vid_cat", v.cat());
        m.put("cat_thumb", fileUrl(categoryThumbs.get(v.cat())));
        m.put("vid_thumb", fileUrl(v.thumb()));
        m.put("vid_lnk", baseUrl + "video/" + v.id() + ".mp4");
        m.put("vid_name", v.name());
        m.put("vid_lang", v.lang());
        m.put("vid_likes", v.likes());
        m.put("vid_views", v.views());
        m.put("vid_time", v.time());
        m.put("vid_size", (int) v.size());
        m.put("isAds", 0);
        return m;
    }

    private String fileUrl(String name) {
        return baseUrl + "files/" + name;
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        Path file = filesDir.resolve(name).normalize();
        // only plain names directly inside files/: no "..", no sub-folders, no absolute paths
        if (name.isEmpty() || !filesDir.equals(file.getParent()) || !Files.isRegularFile(file)) {
            notFound(ex);
            return;
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private void sendJson(HttpExchange ex, Object value) throws IOException {
        StringBuilder sb = new StringBuilder();
        writeJson(sb, value);
        send(ex, 200, JSON_TYPE, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, JSON_TYPE, "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void writeJson(StringBuilder sb, Object value) {
        if (value instanceof Map<?, ?> map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : map.entrySet()) {
                sb.append(sep);
                writeJson(sb, e.getKey().toString());
                sb.append(':');
                writeJson(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (value instanceof List<?> list) {
            sb.append('[');
            for (int i = 0; i < list.size(); i++) {
                sb.append(i == 0 ? "" : ",");
                writeJson(sb, list.get(i));
            }
            sb.append(']');
        } else if (value instanceof String s) {
            sb.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        } else {
            sb.append(value);
        }
    }

    /** Minimal reader for data.json: objects, arrays, strings; other literals stay strings. */
    private static final class JsonReader {
        private final String s;
        private int pos;

        JsonReader(String s) {
            this.s = s;
        }

        Object value() {
            char c = next();
            if (c == '"') {
                return string();
            }
            if (c != '{' && c != '[') {
                int start = pos;
                while (pos < s.length() && ",}] \t\r\n".indexOf(s.charAt(pos)) < 0) {
                    pos++;
                }
                return s.substring(start, pos);
            }
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            char close = c == '{' ? '}' : ']';
            pos++;
            while (next() != close) {
                if (close == '}') {
                    String key = string();
                    expect(':');
                    map.put(key, value());
                } else {
                    list.add(value());
                }
                if (next() == ',') {
                    pos++;
                }
            }
            pos++;
            return close == '}' ? map : list;
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            for (char c = s.charAt(pos++); c != '"'; c = s.charAt(pos++)) {
                if (c != '\\') {
                    sb.append(c);
                } else if (s.charAt(pos) == 'u') {
                    sb.append((char) Integer.parseInt(s.substring(pos + 1, pos + 5), 16));
                    pos += 5;
                } else {
                    char e = s.charAt(pos++);
                    sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e);
                }
            }
            return sb.toString();
        }

        private char next() {
            while (Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
            return s.charAt(pos);
        }

        private void expect(char c) {
            if (next() != c) {
                throw new IllegalStateException("data.json: expected '" + c + "' at offset " + pos);
            }
            pos++;
        }
    }
}
