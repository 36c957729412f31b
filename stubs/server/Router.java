// Stand-in for the rental API server used by the app's jobs and tests: routes "METHOD path" to handlers; "{name}" segments become params.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class Router {
    public interface Handler {
        Object handle(Request req) throws ApiError;
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    public void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    /** The handler for method + path, or null; fills pathParams from "{name}" segments. */
    Handler find(String method, String path, Map<String, String> pathParams) {
        Handler exact = routes.get(method + " " + path);
        if (exact != null) {
            return exact;
        }
        String[] segs = (method + " " + path).split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] pat = e.getKey().split("/");
            if (pat.length != segs.length || !e.getKey().contains("{")) {
                continue;
            }
            Map<String, String> found = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < pat.length && match; i++) {
                if (pat[i].startsWith("{") && pat[i].endsWith("}")) {
                    found.put(pat[i].substring(1, pat[i].length() - 1), segs[i]);
                } else {
                    match = pat[i].equals(segs[i]);
                }
            }
            if (match) {
                pathParams.putAll(found);
                return e.getValue();
            }
        }
        return null;
    }
}
