// Stand-in for the rental API server used by the app's jobs and tests: agreements, version check, contacts, FAQ, image upload.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class CommonEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.get("v1/opn/get/tenantprotocolrules", req -> withUrls(req, "protocols"));
        r.get("v1/opn/get/contactservice", req -> req.store().list("contacts"));
        r.get("v1/opn/tag/problem/list", req -> withUrls(req, "problems"));
        r.get("v1/version/getVersion/1", req -> {
            JSONObject v = req.store().obj("version");
            int isNeed = compare(v.getString("no"), req.param("appVersion")) > 0 ? 1 : 0;
            return new JSONObject(true).fluentPut("isNeed", isNeed).fluentPut("isForce", isNeed * v.getIntValue("isForce"))
                    .fluentPut("title", v.getString("title")).fluentPut("content", v.getString("content"))
                    .fluentPut("url", req.url(v.getString("url"))).fluentPut("no", v.getString("no"));
        });
        r.post("v1/upload/token/uploadImg", req -> req.saveFile("file"));
    }

    /** The list under key with each relative "url" made absolute. */
    private static JSONArray withUrls(Request req, String key) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < req.store().list(key).size(); i++) {
            JSONObject o = (JSONObject) req.store().list(key).getJSONObject(i).clone();
            out.add(o.fluentPut("url", req.url(o.getString("url"))));
        }
        return out;
    }

    /** Compares dotted version numbers ("2.10.0" > "2.9.1"); a missing version counts as 0. */
    private static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(x, i), num(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }
}
