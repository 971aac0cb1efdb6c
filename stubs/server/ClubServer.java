// Stand-in for the club's backend server: the app's API over the JDK's HTTP server, state in memory, seeded from data.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with start(port) (0 picks a free port; the bound port is returned) and end with stop().
 * The data file is stubs/server/data.json under the working directory unless the system property
 * "club.data" or the constructor names another.
 */
public class ClubServer {
    private static final int PAGE_SIZE = 12;
    private static final Pattern LIST = Pattern.compile("/api/v1/(events|posts|projects)(/(\\d+))?");
    private static final Pattern FOLDER = Pattern.compile("/api/v1/folders/(\\d+)");

    private final JSONObject data;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private HttpServer server;

    public ClubServer() throws IOException, JSONException {
        this(System.getProperty("club.data", "stubs/server/data.json"));
    }

    public ClubServer(String dataPath) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8));
        JSONArray seeded = data.getJSONArray("users");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject user = seeded.getJSONObject(i);
            users.put(user.getString("uid"), user);
        }
    }

    public static void main(String[] args) throws IOException, JSONException {
        int port = new ClubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 3000);
        System.out.println("Club server on port " + port);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The stored user with that uid (firebase token and profile included), or null.
     */
    public synchronized JSONObject user(String uid) {
        return users.get(uid);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(query(read(exchange.getRequestBody())));
            }
            String uid = exchange.getRequestHeaders().getFirst("User-uid");
            String token = exchange.getRequestHeaders().getFirst("User-Token");
            if (path.equals("/api/v1/users/sign_in")) {
                body = signIn(exchange, params);
            } else if (uid == null || !uid.equals(tokens.get(token))) {
                code = 401;
                body = error("Unauthorized");
            } else {
                body = answer(exchange, path, params, users.get(uid), token);
            }
            if (body instanceof Integer) {
                code = (Integer) body;
                body = error(code == 404 ? "Not found" : "Unprocessable entity");
            }
        } catch (RuntimeException | JSONException | ParseException e) {
            code = 400;
            body = error(e.getMessage());
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The answer's JSON, or an Integer status code for a failure.
     */
    private Object answer(HttpExchange exchange, String path, Map<String, String> params, JSONObject user, String token) throws ParseException, JSONException {
        String method = exchange.getRequestMethod();
        Matcher list = LIST.matcher(path);
        Matcher folder = FOLDER.matcher(path);
        if (path.equals("/api/v1/users/sign_out")) {
            tokens.remove(token);
            return new JSONObject();
        } else if (method.equals("POST") && path.equals("/api/v1/users/firebase")) {
            user.put("firebase_token", params.containsKey("firebase_token") ? params.get("firebase_token") : JSONObject.NULL);
            return new JSONObject().put("user", userJson(exchange, user));
        } else if (method.equals("POST") && path.equals("/api/v2/users")) {
            return updateProfile(exchange, params, user);
        } else if (path.equals("/api/v1/slider_pages")) {
            return data.getJSONArray("slides");
        } else if (list.matches()) {
            JSONArray items = newestFirst(data.getJSONArray(list.group(1)));
            if (list.group(3) != null) {
                JSONObject item = find(items, "id", Integer.parseInt(list.group(3)));
                return item == null ? (Object) 404 : item;
            }
            int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : PAGE_SIZE;
            int from = params.containsKey("limit") ? 0 : (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
            JSONArray page = new JSONArray();
            for (int i = Math.max(from, 0); i < items.length() && i < from + limit; i++) {
                page.put(items.get(i));
            }
            return page;
        } else if (path.equals("/api/v1/board_members")) {
            return data.getJSONObject("board_members");
        } else if (path.equals("/api/v1/folders")) {
            return filter(data.getJSONArray("folders"), "parent_folder_id", JSONObject.NULL);
        } else if (folder.matches()) {
            return folderShow(Integer.parseInt(folder.group(1)));
        } else if (path.equals("/api/v2/results")) {
            JSONArray results = filter(filter(data.getJSONArray("results"), "seat",
                    Integer.parseInt(params.get("seat"))), "graduation_year", params.get("graduation_year"));
            return results.length() == 0 ? (Object) 404 : results.get(0);
        } else if (path.equals("/api/v2/time_slots")) {
            String day = new SimpleDateFormat("EEEE", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(params.get("date")));
            int section = Integer.parseInt(params.get("section"));
            JSONArray slots = filter(filter(data.getJSONArray("time_slots"), "graduation_year",
                    params.get("graduation_year")), "day", day);
            JSONArray answer = new JSONArray();
            for (int i = 0; i < slots.length(); i++) {
                JSONArray sections = slots.getJSONObject(i).getJSONArray("sections");
                for (int j = 0; j < sections.length(); j++) {
                    if (sections.getInt(j) == section) {
                        answer.put(slots.get(i));
                    }
                }
            }
            return answer;
        }
        return 404;
    }

    private Object signIn(HttpExchange exchange, Map<String, String> params) throws JSONException {
        String uid = params.get("uid");
        if (uid == null || uid.isEmpty()) {
            return 422;
        }
        JSONObject user = users.get(uid);
        if (user == null) {
            user = new JSONObject().put("uid", uid).put("name", "Member " + uid)
                    .put("email", "member" + uid + "@example.com").put("image", "uploads/users/default.png")
                    .put("mobile", JSONObject.NULL).put("seat_number", JSONObject.NULL)
                    .put("graduation_year", JSONObject.NULL).put("section", JSONObject.NULL)
                    .put("reviewed", false).put("firebase_token", JSONObject.NULL);
            users.put(uid, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return new JSONObject().put("token", token).put("user", userJson(exchange, user));
    }

    /**
     * Refuses what ProfileActivity's own checks refuse: no year, a mobile other than "01" and nine
     * digits, a seat other than one to four digits, a section outside 1 to 12.
     */
    private Object updateProfile(HttpExchange exchange, Map<String, String> params, JSONObject user) throws JSONException {
        String year = params.getOrDefault("graduation_year", "");
        String mobile = params.getOrDefault("mobile", "");
        String seat = params.getOrDefault("seat_number", "");
        String section = params.getOrDefault("section", "");
        if (year.trim().isEmpty() || !mobile.matches("01\\d{9}") || !seat.matches("\\d{1,4}")
                || !section.matches("\\d{1,2}") || Integer.parseInt(section) < 1 || Integer.parseInt(section) > 12) {
            return 422;
        }
        user.put("graduation_year", year).put("mobile", mobile).put("seat_number", seat)
                .put("section", Integer.parseInt(section)).put("reviewed", true);
        return new JSONObject().put("user", userJson(exchange, user));
    }

    private Object folderShow(int id) throws JSONException {
        JSONArray folders = data.getJSONArray("folders");
        JSONObject folder = find(folders, "id", id);
        if (folder == null) {
            return 404;
        }
        List<Object> parents = new ArrayList<>();
        for (JSONObject p = find(folders, "id", folder.opt("parent_folder_id")); p != null;
             p = find(folders, "id", p.opt("parent_folder_id"))) {
            parents.add(0, p);
        }
        return new JSONObject().put("folder", folder)
                .put("folders", filter(folders, "parent_folder_id", id))
                .put("links", filter(data.getJSONArray("links"), "folder_id", id))
                .put("parent_folders", new JSONArray(parents));
    }

    /**
     * A copy of the user for answers: no uid, and the image made absolute on this server's host.
     */
    private JSONObject userJson(HttpExchange exchange, JSONObject user) throws JSONException {
        JSONObject copy = new JSONObject(user.toString());
        copy.remove("uid");
        copy.put("image", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + user.getString("image"));
        return copy;
    }

    private static JSONArray newestFirst(JSONArray items) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            list.add(items.optJSONObject(i));
        }
        list.sort((a, b) -> b.optString("created_at").compareTo(a.optString("created_at")));
        return new JSONArray(list);
    }

    private static JSONArray filter(JSONArray items, String key, Object value) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            Object v = items.optJSONObject(i).opt(key);
            if (value.equals(v == null ? JSONObject.NULL : v)) {
                result.put(items.opt(i));
            }
        }
        return result;
    }

    private static JSONObject find(JSONArray items, String key, Object value) {
        JSONArray found = value == null ? new JSONArray() : filter(items, key, value);
        return found.optJSONObject(0);
    }

    private static String error(String message) {
        return "{\"error\": " + JSONObject.quote(message) + "}";
    }

    private static Map<String, String> query(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
