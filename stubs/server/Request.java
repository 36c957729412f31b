// Stand-in for the rental API server used by the app's jobs and tests: one parsed request (query, form or multipart fields, uploads).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.torvato.net.interceptor.SortedParams;
import com.torvato.utils.UrlUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    /** An uploaded multipart file. */
    public static class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private final HttpExchange ex;
    private final RentalApiServer server;
    final String method;
    final String path;
    private final String rawQuery;
    private final String rawForm;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();
    JSONObject user;

    Request(HttpExchange ex, RentalApiServer server) throws IOException {
        this.ex = ex;
        this.server = server;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        rawQuery = ex.getRequestURI().getRawQuery();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        putPairs(rawQuery);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            rawForm = new String(body, StandardCharsets.UTF_8);
            putPairs(rawForm);
        } else {
            rawForm = null;
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
        }
    }

    private void putPairs(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            if (!k.isEmpty()) {
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps bytes 1:1 to chars, so file bytes survive the split
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                files.put(name, new Upload(fileName, bytes));
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String attr) {
        int i = headers.indexOf(" " + attr + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + attr + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + attr.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    public String param(String name) {
        return params.get(name);
    }

    public Map<String, String> params() {
        return params;
    }

    /** The signed-in staff account (from user_token); null on paths without "/token/". */
    public JSONObject user() {
        return user;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public Upload file(String part) {
        return files.get(part);
    }

    /** Stores the uploaded part and returns the URL it is served under. */
    public String saveFile(String part) throws ApiError {
        Upload up = files.get(part);
        if (up == null || up.data.length == 0) {
            throw new ApiError(10002, "请选择上传文件");
        }
        return url(store().saveFile(up.fileName, up.data));
    }

    public Store store() {
        return server.store();
    }

    /** A path of this server (e.g. "files/x.jpg") as a full URL; full URLs stay as they are. */
    public String url(String path) {
        return path == null || path.contains("://") ? path : server.baseUrl() + path;
    }

    /** Copies of the stored entries with their picUrl as a full URL, as the app loads it. */
    public JSONArray withPicUrls(JSONArray list) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject copy = (JSONObject) list.getJSONObject(i).clone();
            copy.put("picUrl", url(copy.getString("picUrl")));
            out.add(copy);
        }
        return out;
    }

    /** The parameters the app's SignInterceptor signs, rebuilt the same way from what arrived. */
    @SuppressWarnings("deprecation")
    SortedParams signParams() {
        SortedParams sp = new SortedParams();
        if ("GET".equals(method)) {
            if (rawQuery != null) {
                UrlUtils.getUrlParams("?" + rawQuery).forEach((k, v) -> sp.put(URLDecoder.decode(k), URLDecoder.decode(v)));
            }
        } else {
            if (rawForm != null) {
                for (String pair : rawForm.split("&")) {
                    putSigned(sp, pair.split("="));
                }
            }
            if (rawQuery != null && rawQuery.contains("=")) {
                Map<String, String[]> query = new LinkedHashMap<>();
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=");
                    query.put(kv[0], kv);
                }
                query.values().forEach(kv -> putSigned(sp, kv));
            }
        }
        for (String h : new String[]{"appid", "timestamp", "noncestr"}) {
            sp.put(h, header(h));
        }
        return sp;
    }

    @SuppressWarnings("deprecation")
    private static void putSigned(SortedParams sp, String[] kv) {
        String v = kv.length == 1 ? "" : kv[1];
        if (!kv[0].isEmpty() && !v.isEmpty()) {
            sp.put(URLDecoder.decode(kv[0]), URLDecoder.decode(v));
        }
    }
}
