/*
 * Stand-in for the app's API server, used by runs and tests. JDK only (com.sun.net.httpserver).
 *
 *   java stubs/api/standin/ApiStandIn.java [port=8080] [dataFile=stubs/api/data.json]
 *   in tests: ApiStandIn s = ApiStandIn.start(0, path); s.baseUrl(); ...; s.stop();
 *
 * Every answer is computed from the request and the data file (one JSON object):
 *   "pageSize": entries per page of the shuyookh/latest lists (default 10)
 *   "endpoints": { "<path under /api/>": {
 *       "method": "GET"|"POST"   optional; another method gets HTTP 405
 *       "kind": "list" (default) | "favoritesAdd" | "favoritesRemove" | "favoritesGet" | "submit"
 *       "required": [names]      parameters that must be non-blank, else status_code 400
 *       "filters": [names]       list: parameter must equal the item's field (string compare; an
 *                                absent parameter only matches items without the field);
 *                                a name ending in "?" is applied only when the parameter is sent;
 *                                no match answers status_code 404 "No data found" with empty data
 *       "emailField": name       submit: this parameter must look like an e-mail address
 *       "message": text          success message (lists leave it out unless given)
 *       "data": [items] } }
 *   "shuyookh": [...]            GET /api/v1/shuyookh answers this array as it is
 *   "shuyookhEntries": {"<id>": [entries]}  GET /api/v1/shuyookh/<id>[?maxId=N]
 *   "latest": {"<name>": [entries]}         GET /api/v1/latest/<name>[?maxId=N]
 * Pages: entries with numeric "id" < maxId, highest first, pageSize of them, as
 *   {"entries":[...],"metadata":{"nextEntryId":<id of the next entry, or null>}}; the app asks
 *   for the next page with maxId = nextEntryId + 1.
 * Parameters are query plus form fields. Items with "audio_id" get "favorite_flag" (false when
 * no user_token_id is sent). Favourites are kept per user_token_id; "submit" entries are kept in order.
 * Any path under /files/ answers a placeholder: png/jpg (a generated solid PNG), mp3 etc, pdf, mp4 (an empty movie).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ApiStandIn {
    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";

    private final HttpServer server;
    private final Map<String, Object> data;
    private final int pageSize;
    /** user_token_id -> (audio_id -> sub_category_id), in the order added. */
    private final Map<String, Map<String, String>> favourites = new LinkedHashMap<>();
    private final List<Map<String, String>> submissions = new ArrayList<>();

    private record Reply(int http, String type, byte[] body) {}

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String file = args.length > 1 ? args[1] : "stubs/api/data.json";
        System.out.println("API stand-in on " + start(port, file).baseUrl());
    }

    public static ApiStandIn start(int port, String dataFile) throws IOException {
        return start(port, Paths.get(dataFile));
    }

    public static ApiStandIn start(int port, Path dataFile) throws IOException {
        return new ApiStandIn(port, Files.readString(dataFile, StandardCharsets.UTF_8));
    }

    private ApiStandIn(int port, String json) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // the data's file URLs name port 8080: they point at the port this server took
        this.data = obj(parseJson(json.replace("http://127.0.0.1:8080/", "http://127.0.0.1:" + server.getAddress().getPort() + "/")));
        this.pageSize = data.get("pageSize") instanceof Number n ? n.intValue() : 10;
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The audio ids stored as favourites for this token, oldest first. */
    public synchronized List<String> favourites(String token) {
        return new ArrayList<>(favourites.getOrDefault(token, Map.of()).keySet());
    }

    /** Every accepted "submit" entry (e.g. competition), with its parameters, oldest first. */
    public synchronized List<Map<String, String>> submissions() {
        return new ArrayList<>(submissions);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = answer(ex);
        } catch (IllegalArgumentException e) {
            r = json(400, status(400, "Bad request: " + e.getMessage()));
        } catch (Exception e) {
            r = json(500, status(500, "Server error: " + e));
        }
        System.err.println("[api stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI()
                + " -> " + r.http() + " " + r.type() + " " + r.body().length + "B");
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.http(), r.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body());
        }
    }

    private synchronized Reply answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        Map<String, String> params = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            form(body, params);
        }
        if (path.startsWith("/files/")) return file(path);
        if (!path.startsWith("/api/")) return notFound();
        String p = URLDecoder.decode(path.substring(5), StandardCharsets.UTF_8);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);

        Object cfg = obj(data.getOrDefault("endpoints", Map.of())).get(p);
        if (cfg != null) return endpoint(obj(cfg), params, ex.getRequestMethod());
        String[] seg = p.split("/");
        if (p.equals("v1/shuyookh")) return json(200, data.getOrDefault("shuyookh", List.of()));
        if (seg.length == 3 && seg[0].equals("v1") && seg[1].equals("shuyookh")) {
            return page(obj(data.getOrDefault("shuyookhEntries", Map.of())).get(seg[2]), params);
        }
        if (seg.length == 3 && seg[0].equals("v1") && seg[1].equals("latest")) {
            return page(obj(data.getOrDefault("latest", Map.of())).get(seg[2]), params);
        }
        return notFound();
    }

    private Reply endpoint(Map<String, Object> c, Map<String, String> params, String method) {
        String allowed = (String) c.get("method");
        if (allowed != null && !allowed.equalsIgnoreCase(method)) {
            return json(405, status(405, "Method not allowed"));
        }
        for (Object f : list(c.get("required"))) {
            String v = params.get((String) f);
            if (v == null || v.isBlank()) return ok(status(400, f + " is required"));
        }
        String kind = (String) c.getOrDefault("kind", "list");
        String token = params.get("user_token_id");
        String audioId = params.get("audio_id");
        String message = (String) c.get("message");
        switch (kind) {
            case "list": {
                List<Object> out = new ArrayList<>();
                for (Object item : list(c.get("data"))) {
                    if (matches(obj(item), list(c.get("filters")), params)) out.add(withFlag(obj(item), token));
                }
                Map<String, Object> m = out.isEmpty() ? status(404, "No data found") : status(200, message);
                m.put("data", out);
                return ok(m);
            }
            case "favoritesAdd":
                if (audio(audioId) == null) return ok(status(404, "No audio with audio_id " + audioId));
                favourites.computeIfAbsent(token, t -> new LinkedHashMap<>())
                        .put(audioId, params.get("sub_category_id"));
                return ok(status(200, message != null ? message : "Added to favourites"));
            case "favoritesRemove": {
                Map<String, String> favs = favourites.get(token);
                if (favs == null || favs.remove(audioId) == null) return ok(status(404, "Not in favourites"));
                return ok(status(200, message != null ? message : "Removed from favourites"));
            }
            case "favoritesGet": {
                List<Object> out = new ArrayList<>();
                for (Map.Entry<String, String> e : favourites.getOrDefault(token, Map.of()).entrySet()) {
                    Map<String, Object> a = audio(e.getKey());
                    if (a == null) continue;
                    a = new LinkedHashMap<>(a);
                    a.put("favorite_flag", true);
                    a.putIfAbsent("sub_category_id", e.getValue());
                    a.putIfAbsent("audio_url", a.get("audio_name"));
                    out.add(a);
                }
                Map<String, Object> m = out.isEmpty() ? status(404, "No favourites found") : status(200, message);
                m.put("data", out);
                return ok(m);
            }
            case "submit": {
                String field = (String) c.get("emailField");
                if (field != null && !String.valueOf(params.get(field)).trim().matches(EMAIL)) {
                    return ok(status(400, field + " is not a valid e-mail address"));
                }
                submissions.add(new LinkedHashMap<>(params));
                return ok(status(200, message != null ? message : "Thank you, your entry has been received"));
            }
            default:
                throw new IllegalStateException("unknown kind in data file: " + kind);
        }
    }

    private static boolean matches(Map<String, Object> item, List<Object> filters, Map<String, String> params) {
        for (Object f : filters) {
            String name = (String) f;
            boolean optional = name.endsWith("?");
            if (optional) name = name.substring(0, name.length() - 1);
            String wanted = params.get(name);
            if (optional && wanted == null) continue;
            if (!Objects.equals(wanted, text(item.get(name)))) return false;
        }
        return true;
    }

    private Map<String, Object> withFlag(Map<String, Object> item, String token) {
        if (!item.containsKey("audio_id")) return item;
        Map<String, Object> copy = new LinkedHashMap<>(item);
        copy.put("favorite_flag", favourites.getOrDefault(token, Map.of()).containsKey(text(item.get("audio_id"))));
        return copy;
    }

    /** The first item with this audio_id in any endpoint's data, or null. */
    private Map<String, Object> audio(String audioId) {
        for (Object cfg : obj(data.getOrDefault("endpoints", Map.of())).values()) {
            for (Object item : list(obj(cfg).get("data"))) {
                if (item instanceof Map && Objects.equals(audioId, text(obj(item).get("audio_id")))) return obj(item);
            }
        }
        return null;
    }

    private Reply page(Object entries, Map<String, String> params) {
        if (entries == null) return notFound();
        List<Object> all = new ArrayList<>(list(entries));
        all.sort(Comparator.comparingLong((Object e) -> id(e)).reversed());
        long maxId = params.containsKey("maxId") ? Long.parseLong(params.get("maxId").trim()) : Long.MAX_VALUE;
        List<Object> page = new ArrayList<>();
        Long next = null;
        for (Object e : all) {
            if (id(e) >= maxId) continue;
            if (page.size() == pageSize) {
                next = id(e);
                break;
            }
            page.add(e);
        }
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("nextEntryId", next);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("entries", page);
        m.put("metadata", metadata);
        return ok(m);
    }

    private static long id(Object entry) {
        return Long.parseLong(text(obj(entry).get("id")));
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Object> status(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status_code", code);
        if (message != null) m.put("message", message);
        return m;
    }

    private static Reply ok(Object body) {
        return json(200, body);
    }

    private static Reply notFound() {
        return json(404, status(404, "Not found"));
    }

    private static Reply json(int http, Object body) {
        return new Reply(http, "application/json; charset=utf-8", toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ---- placeholder files ----

    private static Reply file(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "png": case "jpg": case "jpeg": case "gif": case "webp":
                return new Reply(200, "image/png", png(name.hashCode()));
            case "mp3": case "m4a": case "aac": case "ogg": case "wav":
                // Two silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono), 417 bytes each.
                byte[] mp3 = new byte[834];
                for (int f = 0; f < 2; f++) {
                    System.arraycopy(new byte[] {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4}, 0, mp3, f * 417, 4);
                }
                return new Reply(200, "audio/mpeg", mp3);
            case "pdf":
                return new Reply(200, "application/pdf", pdf());
            case "mp4":
                return new Reply(200, "video/mp4", mp4());
            default:
                return notFound();
        }
    }

    /** A 64x48 PNG of one colour taken from the seed. */
    static byte[] png(int seed) throws IOException {
        int w = 64, h = 48;
        byte[] rgb = {(byte) (64 + (seed & 127)), (byte) (64 + (seed >> 8 & 127)), (byte) (64 + (seed >> 16 & 127))};
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < w; x++) z.write(rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt(body.length);
        out.write(t);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }

    /** A one-page blank PDF with a correct cross-reference table. */
    static byte[] pdf() {
        String[] objects = {
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj").append(objects[i]).append("endobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer<</Size 4/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** An MP4 file with an empty movie (ftyp and a moov holding only its mvhd: no tracks, duration 0). */
    static byte[] mp4() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(20);
        out.writeBytes("ftypisom");
        out.writeInt(0x200);
        out.writeBytes("isom");
        out.writeInt(116);
        out.writeBytes("moov");
        out.writeInt(108);
        out.writeBytes("mvhd");
        out.write(new byte[12]); // version, flags, creation and modification times
        out.writeInt(1000); // timescale
        out.writeInt(0); // duration
        out.writeInt(0x10000); // rate 1.0
        out.writeShort(0x100); // volume 1.0
        out.write(new byte[10]);
        for (int m : new int[] {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) out.writeInt(m); // identity matrix
        out.write(new byte[24]);
        out.writeInt(1); // next track id
        return bytes.toByteArray();
    }

    // ---- JSON ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object o) {
        if (!(o instanceof Map)) throw new IllegalStateException("data file: object expected, got " + o);
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o == null ? List.of() : (List<Object>) o;
    }

    private static String text(Object o) {
        return o == null ? null : o.toString();
    }

    /** Parses JSON: objects become LinkedHashMap, arrays ArrayList, numbers Long or Double. */
    public static Object parseJson(String s) {
        int[] at = {0};
        Object v = value(s, at);
        skip(s, at);
        if (at[0] != s.length()) throw new IllegalArgumentException("JSON: trailing text at " + at[0]);
        return v;
    }

    private static void skip(String s, int[] at) {
        while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) at[0]++;
    }

    private static boolean eat(String s, int[] at, char c) {
        skip(s, at);
        if (at[0] < s.length() && s.charAt(at[0]) == c) {
            at[0]++;
            return true;
        }
        return false;
    }

    private static void expect(String s, int[] at, char c) {
        if (!eat(s, at, c)) throw new IllegalArgumentException("JSON: '" + c + "' expected at " + at[0]);
    }

    private static Object value(String s, int[] at) {
        skip(s, at);
        if (at[0] >= s.length()) throw new IllegalArgumentException("JSON: unexpected end");
        char c = s.charAt(at[0]);
        if (c == '{') {
            at[0]++;
            Map<String, Object> m = new LinkedHashMap<>();
            if (eat(s, at, '}')) return m;
            do {
                skip(s, at);
                if (at[0] >= s.length() || s.charAt(at[0]) != '"') throw new IllegalArgumentException("JSON: key expected at " + at[0]);
                String k = string(s, at);
                expect(s, at, ':');
                m.put(k, value(s, at));
            } while (eat(s, at, ','));
            expect(s, at, '}');
            return m;
        }
        if (c == '[') {
            at[0]++;
            List<Object> l = new ArrayList<>();
            if (eat(s, at, ']')) return l;
            do l.add(value(s, at)); while (eat(s, at, ','));
            expect(s, at, ']');
            return l;
        }
        if (c == '"') return string(s, at);
        for (String word : new String[] {"true", "false", "null"}) {
            if (s.startsWith(word, at[0])) {
                at[0] += word.length();
                return word.equals("null") ? null : Boolean.valueOf(word);
            }
        }
        int start = at[0];
        while (at[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(at[0])) >= 0) at[0]++;
        String num = s.substring(start, at[0]);
        if (!num.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) {
            throw new IllegalArgumentException("JSON: unexpected '" + c + "' at " + start);
        }
        if (num.matches("-?\\d+")) {
            try {
                return Long.parseLong(num);
            } catch (NumberFormatException tooBig) {
                // falls through to a double
            }
        }
        return Double.parseDouble(num);
    }

    private static String string(String s, int[] at) {
        StringBuilder b = new StringBuilder();
        at[0]++; // opening quote
        while (true) {
            if (at[0] >= s.length()) throw new IllegalArgumentException("JSON: unterminated string");
            char c = s.charAt(at[0]++);
            if (c == '"') return b.toString();
            if (c != '\\') {
                b.append(c);
                continue;
            }
            char e = at[0] < s.length() ? s.charAt(at[0]++) : '?';
            switch (e) {
                case '"': case '\\': case '/': b.append(e); break;
                case 'b': b.append('\b'); break;
                case 'f': b.append('\f'); break;
                case 'n': b.append('\n'); break;
                case 'r': b.append('\r'); break;
                case 't': b.append('\t'); break;
                case 'u':
                    if (at[0] + 4 > s.length()) throw new IllegalArgumentException("JSON: bad \\u escape");
                    b.append((char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16));
                    at[0] += 4;
                    break;
                default: throw new IllegalArgumentException("JSON: bad escape \\" + e);
            }
        }
    }

    /** Writes maps, collections, strings, numbers, booleans and null as JSON. */
    public static String toJson(Object v) {
        StringBuilder b = new StringBuilder();
        write(v, b);
        return b.toString();
    }

    private static void write(Object v, StringBuilder b) {
        if (v instanceof Map<?, ?> m) {
            b.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                b.append(sep);
                write(String.valueOf(e.getKey()), b);
                b.append(':');
                write(e.getValue(), b);
                sep = ",";
            }
            b.append('}');
        } else if (v instanceof Collection<?> c) {
            b.append('[');
            String sep = "";
            for (Object o : c) {
                b.append(sep);
                write(o, b);
                sep = ",";
            }
            b.append(']');
        } else if (v instanceof Double d && (d.isNaN() || d.isInfinite()) || v == null) {
            b.append("null");
        } else if (v instanceof Number || v instanceof Boolean) {
            b.append(v);
        } else {
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                        else b.append(c);
                }
            }
            b.append('"');
        }
    }
}
