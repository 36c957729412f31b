// New-order endpoints of the rental API stand-in: system config, the staff's store, open cities, stores by city
// and near a point, brands and paged car models, fare preview, one-click order share and model share code.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CarEndpoints implements Endpoints {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** Stores farther than this from the searched point are not "near" it. */
    private static final double NEAR_KM = 30;

    @Override
    public void register(Router r) {
        r.get("v1/franchisee/token/sys/config/list", req -> req.store().obj("sysConfig"));
        r.get("v1/store/token/storeInfo", req -> {
            JSONObject store = req.store().find("stores", "storeId", req.user().getString("storeId"));
            if (store == null) {
                throw new ApiError(30001, "门店信息不存在");
            }
            return store;
        });
        r.get("v1/opn/token/opnOperateArea/list", CarEndpoints::openCities);
        r.get("v1/store/token/searchStoreStation", CarEndpoints::nearStores);
        r.get("v1/store/token/listFranchiseeCompanyStoreStation", CarEndpoints::cityStores);
        r.get("v1/store/token/getBrandModelsByStoreI", req -> req.withPicUrls(req.store().list("brandModels")));
        r.get("v1/vehicle/token/getBrandModels", CarEndpoints::carModels);
        r.get("v1/vehicle/token/getModelQRCode", req -> share(req, "model", model(req)));
        r.get("v1/order/token/getOrderFareDetail", req -> fare(req, model(req)));
        r.get("v1/vehicle/token/getOneClickOrderShareParameterId", req -> {
            JSONObject model = model(req);
            JSONObject fare = fare(req, model);
            BigDecimal price;
            try {
                price = new BigDecimal(req.param("fixedPrice"));
            } catch (RuntimeException e) {
                throw new ApiError(30002, "请填写价格");
            }
            if (price.signum() <= 0) {
                throw new ApiError(30003, "金额需大于0元");
            }
            JSONObject order = new JSONObject(true);
            order.putAll(req.params());
            order.put("staffId", req.user().getString("userId"));
            order.put("fixedPrice", price);
            order.put("totalFee", fare.get("totalFee"));
            req.store().list("oneClickOrders").add(order);
            return share(req, "order", model).fluentPut("id", order.getString("brandModelId") + "-" + req.store().nextId());
        });
    }

    /** Open cities grouped by initial letter, plus the hot ones. */
    private static Object openCities(Request req) {
        Map<String, JSONArray> byLetter = new LinkedHashMap<>();
        JSONArray hot = new JSONArray();
        JSONArray cities = req.store().list("cities");
        for (int i = 0; i < cities.size(); i++) {
            JSONObject c = cities.getJSONObject(i);
            JSONObject city = new JSONObject(true).fluentPut("id", c.get("id")).fluentPut("name", c.get("name"))
                    .fluentPut("adCode", c.get("adCode"));
            byLetter.computeIfAbsent(c.getString("letter"), k -> new JSONArray()).add(city);
            if (c.getBooleanValue("hot")) {
                hot.add(city.clone());
            }
        }
        return new JSONObject(true).fluentPut("opnOperateAreaMap", new JSONObject(new LinkedHashMap<>(byLetter)))
                .fluentPut("hotOpnOperateAreas", hot);
    }

    /** Stores of the city (cityAdcode, when given) within NEAR_KM of lat/lng, nearest first. */
    private static Object nearStores(Request req) throws ApiError {
        double lat = number(req, "lat");
        double lng = number(req, "lng");
        JSONArray out = new JSONArray();
        for (JSONObject s : storesOf(req, lat, lng)) {
            if (lat == 0 && lng == 0 || s.getDoubleValue("distance") <= NEAR_KM) {
                out.add(s);
            }
        }
        out.sort(Comparator.comparingDouble(o -> ((JSONObject) o).getDoubleValue("distance")));
        return out;
    }

    /** Stores of the city grouped by district. */
    private static Object cityStores(Request req) throws ApiError {
        Map<String, JSONArray> byDistrict = new LinkedHashMap<>();
        for (JSONObject s : storesOf(req, number(req, "lat"), number(req, "lng"))) {
            byDistrict.computeIfAbsent(s.getString("district"), k -> new JSONArray()).add(s);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byDistrict.entrySet()) {
            out.add(new JSONObject(true).fluentPut("index", String.valueOf(out.size() + 1))
                    .fluentPut("district", e.getKey()).fluentPut("storeStationList", e.getValue()));
        }
        return out;
    }

    private static java.util.List<JSONObject> storesOf(Request req, double lat, double lng) {
        String adcode = req.param("cityAdcode");
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        JSONArray stores = req.store().list("stores");
        for (int i = 0; i < stores.size(); i++) {
            JSONObject s = stores.getJSONObject(i);
            if (adcode != null && !adcode.isEmpty() && !inCity(adcode, s.getString("cityAdcode"))) {
                continue;
            }
            JSONObject copy = (JSONObject) s.clone();
            if (lat != 0 || lng != 0) {
                copy.put("distance", km(lat, lng, s.getDoubleValue("lat"), s.getDoubleValue("lng")));
            }
            out.add(copy);
        }
        return out;
    }

    /**
     * Whether an area code is the city's own or one of its districts' (reverse geocoding gives the district's, e.g.
     * 350206 in 350200): the same first four digits, or first two for a municipality's city code (310000).
     */
    private static boolean inCity(String adcode, String cityAdcode) {
        return adcode.regionMatches(0, cityAdcode, 0, cityAdcode.endsWith("0000") ? 2 : 4);
    }

    /** Car models (of brandId / brandModelId when given), pageSize at a time after the loadMoreIndex-th. */
    private static Object carModels(Request req) {
        String brandId = req.param("brandId");
        String modelId = req.param("brandModelId");
        int from = req.param("loadMoreIndex") == null ? 0 : Integer.parseInt(req.param("loadMoreIndex"));
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        JSONArray matching = new JSONArray();
        JSONArray models = req.store().list("carModels");
        for (int i = 0; i < models.size(); i++) {
            JSONObject m = models.getJSONObject(i);
            if ((brandId == null || brandId.equals(m.getString("brandId")))
                    && (modelId == null || modelId.equals(m.getString("brandModelId")))) {
                matching.add(m);
            }
        }
        int to = Math.min(matching.size(), from + size);
        JSONArray page = req.withPicUrls(new JSONArray(matching.subList(Math.min(from, to), to)));
        return new JSONObject(true).fluentPut("loadMoreIndex", String.valueOf(to)).fluentPut("sysBrandModelVO", page);
    }

    private static JSONObject model(Request req) throws ApiError {
        JSONObject model = req.store().find("carModels", "brandModelId", req.param("brandModelId"));
        if (model == null) {
            throw new ApiError(30004, "车型不存在");
        }
        return model;
    }

    /**
     * The fare of the order the parameters describe: rent per billed day (whole days, plus a half day for a
     * remainder up to the config's countTime hours, a whole day beyond), service fee, delivery fee for
     * door-to-door.
     */
    private static JSONObject fare(Request req, JSONObject model) throws ApiError {
        String deliverType = req.param("deliverType");
        if ("1".equals(deliverType)) {
            for (String key : new String[]{"pickAddress", "returnAddress", "pickLat", "pickLng", "returnLat", "returnLng"}) {
                if (req.param(key) == null || req.param(key).isEmpty()) {
                    throw new ApiError(30005, "请选择取还车地址");
                }
            }
        } else if ("2".equals(deliverType)) {
            if (req.store().find("stores", "storeId", req.param("returnStoreStationId")) == null) {
                throw new ApiError(30006, "请选择还车门店");
            }
        } else {
            throw new ApiError(30007, "取还车方式错误");
        }
        long take;
        long back;
        try {
            SimpleDateFormat f = new SimpleDateFormat(TIME);
            take = f.parse(req.param("takeTime")).getTime();
            back = f.parse(req.param("backTime")).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new ApiError(30008, "请选择时间");
        }
        if (back <= take) {
            throw new ApiError(30009, "还车时间需大于取车时间");
        }
        double hours = (back - take) / 3600000.0;
        double days = Math.floor(hours / 24);
        double rest = hours - days * 24;
        double countTime = Double.parseDouble(req.store().obj("sysConfig").getString("countTime"));
        days += rest > countTime ? 1 : rest > 0 ? 0.5 : 0;
        days = Math.max(days, 1);
        BigDecimal rent = model.getBigDecimal("dailyPrice").multiply(BigDecimal.valueOf(days));
        BigDecimal service = new BigDecimal("50");
        JSONArray rows = new JSONArray();
        rows.add(row("车辆租金", BigDecimal.valueOf(days).stripTrailingZeros().toPlainString() + "天", rent));
        rows.add(row("基础服务费", "", service));
        BigDecimal total = rent.add(service);
        if ("1".equals(deliverType)) {
            BigDecimal delivery = new BigDecimal("60");
            rows.add(row("送车上门服务费", "", delivery));
            total = total.add(delivery);
        }
        return new JSONObject(true).fluentPut("totalFee", total).fluentPut("fareDetailList", rows);
    }

    private static JSONObject row(String title, String describe, BigDecimal amount) {
        return new JSONObject(true).fluentPut("title", title).fluentPut("describe", describe)
                .fluentPut("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString()).fluentPut("red", false);
    }

    /** A share record with a generated PNG (base64) standing for the mini-program code. */
    private static JSONObject share(Request req, String kind, JSONObject model) {
        byte[] png = Images.placeholder(kind.equals("order") ? Color.BLUE : Color.BLACK);
        return new JSONObject(true).fluentPut("id", model.getString("brandModelId"))
                .fluentPut("AppletOriginalId", req.store().obj("sysConfig").getString("appletOriginalId"))
                .fluentPut("base64", Base64.getEncoder().encodeToString(png));
    }

    private static double number(Request req, String name) throws ApiError {
        String v = req.param(name);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(30010, "坐标错误");
        }
    }

    /** Great-circle distance in km, one decimal. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }
}
