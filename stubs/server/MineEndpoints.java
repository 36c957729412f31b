// Stand-in for the rental API server used by the app's jobs and tests: the mine tab's promotion info, QR code, promoted users and orders.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class MineEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.get("v1/promote/token/promoteInfo", req -> {
            JSONObject p = promotion(req);
            return new JSONObject(true).fluentPut("storeName", req.user().getString("storeName"))
                    .fluentPut("name", req.user().getString("userName"))
                    .fluentPut("poster", req.url(p.getString("poster")))
                    .fluentPut("promotionUrl", req.url(p.getString("promotionUrl")));
        });
        r.get("v1/promote/token/getQRCode", req -> req.url(promotion(req).getString("qrCode")));
        r.get("v1/promote/token/getUserPromoteRecord", req -> page(req, "promotedUsers", null));
        r.get("v1/promote/token/getUserPromoteOrder", req -> page(req, "promotedOrders", req.param("orderStatus")));
    }

    /** The signed-in staff member's promotion record. */
    private static JSONObject promotion(Request req) throws ApiError {
        JSONObject p = req.store().find("promotions", "userId", req.user().getString("userId"));
        if (p == null) {
            throw new ApiError(40001, "暂无推广信息");
        }
        return p;
    }

    /**
     * The records of key promoted by the signed-in staff member (and of the given orderStatus, when
     * given), pageSize at a time, starting after the record whose id is loadMoreIndex.
     */
    private static JSONArray page(Request req, String key, String orderStatus) {
        String promoter = req.user().getString("userId");
        String after = req.param("loadMoreIndex");
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        JSONArray out = new JSONArray();
        boolean started = after == null;
        for (int i = 0; i < req.store().list(key).size() && out.size() < size; i++) {
            JSONObject o = req.store().list(key).getJSONObject(i);
            if (!promoter.equals(o.getString("promoterId"))
                    || orderStatus != null && !orderStatus.equals(o.getString("orderStatus"))) {
                continue;
            }
            if (started) {
                out.add(o);
            }
            started |= o.getString("id").equals(after);
        }
        return out;
    }
}
