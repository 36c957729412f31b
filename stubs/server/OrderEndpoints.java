// Order endpoints of the rental API stand-in: order lists, detail, every order action, hand-over, deposits, the deposit-free QR and its link.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public class OrderEndpoints implements Endpoints {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void register(Router r) {
        r.get("v2/order/token/orderList", req -> page(req, orderList(req)));
        r.get("v1/order/token/getToBeServiceOrderList", req -> page(req, storeOrders(req,
                o -> o.get("staff") == null && matches(o, req.param("input")))));
        r.get("v1/order/token/getWorkBenchOrderList", req -> page(req, storeOrders(req,
                o -> isMine(req, o) && inService(o, req.param("serviceStatus")) && matches(o, req.param("input")))));
        r.get("v1/order/token/orderDetail", req -> view(req, order(req)));
        r.get("v1/order/token/getCheckCarInfo", req -> {
            JSONObject o = order(req);
            JSONObject info = new JSONObject();
            info.put("pickImg", photos(req, o.getJSONObject("pickImg")));
            info.put("returnImg", photos(req, o.getJSONObject("returnImg")));
            return info;
        });
        r.post("v1/order/token/startService", req -> act(req, o -> {
            if (o.get("staff") != null) throw new ApiError(40001, "订单已有服务人员");
            o.put("staff", staffOf(req.user()));
        }));
        r.post("v1/order/token/chargeAdvanceFare", req -> act(req, o -> {
            need(o, 10);
            JSONObject fare = o.getJSONObject("orderDetailFare");
            fare.put("alreadyPayFee", fare.getDoubleValue("totalFee"));
            o.put("payStatus", 200);
            o.put("orderStatus", 20);
        }));
        r.post("v1/order/token/chargeCarDeposit", req -> act(req, o -> deposit(o, "carDeposit", 100, 200, "已收取")));
        r.post("v1/order/token/chargeViolationDeposit", req -> act(req, o -> deposit(o, "violationDeposit", 100, 200, "已收取")));
        r.post("v1/order/token/refundViolationDeposit", req -> act(req, o -> deposit(o, "violationDeposit", 200, 300, "已退还")));
        r.post("v2/order/token/finishDeposit", req -> act(req, o -> deposit(o, "violationDeposit", 200, 300, "已完结")));
        r.post("v1/order/token/refundCarDeposit", req -> act(req, o -> deposit(o, "carDeposit", 200, 300, "已退还")));
        r.post("v1/order/token/confirmArriveTime", req -> act(req, o -> {
            need(o, 30);
            o.put("actualReturnTime", now());
        }));
        r.post("v1/order/token/chargeDelayFare", req -> act(req, o -> {
            JSONObject fare = o.getJSONObject("orderDetailFare");
            if (fare.getDoubleValue("waitPayFee") <= 0) throw new ApiError(40002, "无待补缴车费");
            fare.put("alreadyPayFee", add(fare, "alreadyPayFee", fare.getDoubleValue("waitPayFee")));
            fare.put("waitPayFee", 0);
            o.put("payStatus", 400);
        }));
        r.post("v1/order/token/refundCarFare", req -> act(req, o -> {
            JSONObject fare = o.getJSONObject("orderDetailFare");
            if (fare.getDoubleValue("waitRefundFee") <= 0) throw new ApiError(40003, "无待退车费");
            fare.put("alreadyRefundFee", add(fare, "alreadyRefundFee", fare.getDoubleValue("waitRefundFee")));
            fare.put("waitRefundFee", 0);
            o.put("payStatus", 500);
        }));
        r.post("v1/order/token/finishOrder", req -> act(req, o -> {
            if (o.getIntValue("orderStatus") == 60) o.put("orderStatus", 50);
            o.put("fareStatus", 2);
        }));
        r.post("v1/order/token/cancelOrder", req -> act(req, o -> {
            int status = o.getIntValue("orderStatus");
            if (status > 30) throw new ApiError(40004, "当前状态不可取消");
            o.put("cancelReason", req.param("cancelReason"));
            o.put("cancelFee", req.param("cancelFee"));
            o.put("orderStatus", status == 10 ? 50 : 60);
        }));
        r.post("v1/order/token/confirmTakeCar", req -> act(req, o -> {
            need(o, 20);
            JSONObject car = req.store().find("vehicles", "vehicleId", req.param("vehicleId"));
            if (car != null) o.put("vehicleNo", car.getString("vehicleNo"));
            o.put("pickImg", check(req));
            o.put("actualPickTime", now());
            o.put("orderStatus", 30);
        }));
        r.get("v1/order/token/orderFare", req -> fare(order(req)));
        r.post("v1/order/token/confirmReturnCar", req -> act(req, o -> {
            need(o, 30);
            if (o.getString("actualReturnTime") == null) o.put("actualReturnTime", now());
            JSONObject fare = o.getJSONObject("orderDetailFare");
            double amount = num(req.param("amount"));
            if ("1012".equals(req.param("orderCode"))) fare.put("waitPayFee", add(fare, "waitPayFee", amount));
            if ("1013".equals(req.param("orderCode"))) fare.put("waitRefundFee", add(fare, "waitRefundFee", amount));
            String side = "add".equals(req.param("option")) ? "waitPayFee" : "waitRefundFee";
            fare.put(side, add(fare, side, num(req.param("otherFee"))));
            o.put("returnImg", check(req));
            o.put("fareStatus", 1);
            o.put("orderStatus", 40);
        }));
        r.get("v1/order/token/ali/free", req -> {
            JSONObject o = order(req);
            if (o.getString("aliFreeQr") == null) {
                o.put("aliFreeCode", UUID.randomUUID().toString());
                String link = req.url("h5/ali/free?code=" + o.getString("aliFreeCode"));
                o.put("aliFreeQr", req.store().saveFile("alipay-" + o.getString("id") + ".png", Images.qr(link)));
            }
            JSONObject code = new JSONObject();
            code.put("codeUrl", req.url(o.getString("aliFreeQr")));
            return code;
        });
        // the link in the deposit-free QR: the customer's scan opens it and authorizes the order's deposit-free
        r.get("h5/ali/free", req -> {
            JSONObject o = req.store().find("orders", "aliFreeCode", req.param("code"));
            if (o == null) throw new ApiError(40010, "授权链接无效");
            o.put("aliFreeDone", true);
            return "芝麻免押授权成功";
        });
        r.get("v1/order/token/ali/free/check", req -> {
            JSONObject o = order(req);
            if (!o.getBooleanValue("aliFreeDone")) throw new ApiError(40005, "免押尚未完成");
            deposit(o, "carDeposit", 100, 200, "芝麻免押");
            return "";
        });
        r.get("v1/order/token/getDepositDetail", req -> {
            JSONObject o = order(req);
            String type = req.param("depositType");
            JSONObject d = o.getJSONObject("2".equals(type) ? "violationDeposit" : "carDeposit");
            JSONObject detail = new JSONObject();
            detail.put("depositType", "2".equals(type) ? 2 : 1);
            detail.put("depositStatus", d.getString("statusStr"));
            detail.put("allAmount", money(d.getDoubleValue("amount")));
            JSONArray logs = new JSONArray();
            for (Object x : o.getJSONArray("depositLogs") == null ? new JSONArray() : o.getJSONArray("depositLogs")) {
                if (String.valueOf(detail.get("depositType")).equals(((JSONObject) x).getString("depositType"))) logs.add(x);
            }
            detail.put("list", logs);
            return detail;
        });
        r.get("v1/order/token/deductApplyDetail", req -> {
            JSONObject data = new JSONObject();
            data.put("list", deductions(order(req)));
            return data;
        });
        r.get("v1/order/token/getCanDeductDeposit", req -> {
            JSONObject o = order(req);
            String type = "2".equals(req.param("depositType")) ? "2" : "1";
            JSONObject can = new JSONObject();
            can.put("amount", money(depositOf(o, type).getDoubleValue("amount")));
            can.put("canDeduct", money(canDeduct(o, type)));
            return can;
        });
        r.post("v1/order/token/applyDeductDeposit", req -> act(req, o -> deduct(req, o, req.param("depositType"),
                req.param("amount"), req.param("remark"), "审核中")));
        r.post("v1/order/token/deductDeposit", req -> act(req, o -> deduct(req, o, req.param("depositType"),
                req.param("amount"), req.param("remark"), "已扣除")));
        r.post("v1/order/token/finishDeposit", req -> act(req, o -> {
            deduct(req, o, "1", req.param("deductions"), req.param("deductReason"), "已扣除");
            deposit(o, "carDeposit", 200, 300, "已完结");
        }));
        r.get("v1/order/token/getStaff", req -> {
            JSONObject o = order(req);
            String storeId = o.getJSONObject("pickStore").getString("storeId");
            JSONObject data = new JSONObject();
            data.put("storeName", o.getJSONObject("pickStore").getString("name"));
            JSONArray list = new JSONArray();
            for (Object s : req.store().list("storeStaff")) {
                if (storeId.equals(((JSONObject) s).getString("storeId"))) list.add(s);
            }
            data.put("staffList", list);
            return data;
        });
        r.post("v1/order/token/changeStaff", req -> act(req, o -> {
            JSONObject staff = req.store().find("storeStaff", "mobile", req.param("mobile"));
            if (staff == null) throw new ApiError(40006, "服务人员不存在");
            if (o.get("staff") != null) history(o).add(o.get("staff"));
            o.put("staff", staff);
        }));
        r.get("v1/store/token/getBrandModels/{orderId}", req -> {
            order(req);
            return req.withPicUrls(req.store().list("brandModels"));
        });
        r.get("v1/vehicle/token/getVehicles", req -> {
            JSONArray list = new JSONArray();
            for (Object x : req.store().list("vehicles")) {
                JSONObject v = (JSONObject) x;
                if (same(v, "storeId", req.param("storeId")) && same(v, "brandId", req.param("brandId"))
                        && same(v, "modelId", req.param("modelId"))) list.add(v);
            }
            return list;
        });
    }

    interface Action {
        void apply(JSONObject order) throws ApiError;
    }

    private static Object act(Request req, Action action) throws ApiError {
        JSONObject o = order(req);
        synchronized (req.store()) {
            action.apply(o);
        }
        return "";
    }

    private static JSONObject order(Request req) throws ApiError {
        String id = req.param("orderId");
        JSONObject o = req.store().find("orders", "id", id);
        String storeId = req.user() == null ? null : req.user().getString("storeId");
        if (o == null || !o.getJSONObject("pickStore").getString("storeId").equals(storeId)) {
            throw new ApiError(40000, "订单不存在");
        }
        return o;
    }

    private static JSONObject view(Request req, JSONObject o) {
        JSONObject v = (JSONObject) o.clone();
        v.put("isServiceStaff", isMine(req, o) ? 1 : 0);
        return v;
    }

    private static boolean isMine(Request req, JSONObject o) {
        JSONObject staff = o.getJSONObject("staff");
        return staff != null && req.user().getString("mobile").equals(staff.getString("mobile"));
    }

    private static JSONObject staffOf(JSONObject user) {
        JSONObject s = new JSONObject();
        s.put("name", user.getString("userName"));
        s.put("mobile", user.getString("mobile"));
        return s;
    }

    private static List<JSONObject> storeOrders(Request req, Predicate<JSONObject> filter) {
        List<JSONObject> list = new ArrayList<>();
        String storeId = req.user().getString("storeId");
        for (Object x : req.store().list("orders")) {
            JSONObject o = (JSONObject) x;
            if (storeId.equals(o.getJSONObject("pickStore").getString("storeId")) && filter.test(o)) list.add(view(req, o));
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        return list;
    }

    private static List<JSONObject> orderList(Request req) {
        String mobile = req.param("mobile");
        String status = req.param("orderStatus");
        String deliver = req.param("deliverType");
        String fare = req.param("fareStatus");
        List<JSONObject> list = storeOrders(req, o -> mobile != null
                ? mobile.equals(o.getJSONObject("memberInfo").getString("mobile"))
                : (status == null || status.equals(o.getString("orderStatus")))
                && (deliver == null || deliver.isEmpty() || Arrays.asList(deliver.split(",")).contains(o.getString("deliverType")))
                && (fare == null || fare.equals(o.getString("fareStatus"))));
        if ("2".equals(req.param("order"))) {
            list.sort(Comparator.comparing((JSONObject o) -> o.getString("pickTime")).reversed());
        }
        return list;
    }

    private static boolean matches(JSONObject o, String input) {
        if (input == null || input.isEmpty()) return true;
        return o.getString("serialNum").contains(input) || o.getJSONObject("memberInfo").getString("mobile").contains(input)
                || (o.getString("vehicleNo") != null && o.getString("vehicleNo").contains(input));
    }

    private static boolean inService(JSONObject o, String serviceStatus) {
        int status = o.getIntValue("orderStatus");
        switch (String.valueOf(serviceStatus)) {
            case "1": return status == 20;
            case "2": return status == 30;
            case "3": return status == 40 && o.getIntValue("fareStatus") != 2;
            case "4": return status == 40 && o.getIntValue("fareStatus") == 2;
            default: return false;
        }
    }

    private static JSONObject page(Request req, List<JSONObject> all) {
        int from = req.param("loadMoreIndex") == null ? 0 : Integer.parseInt(req.param("loadMoreIndex"));
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        int to = Math.min(all.size(), from + size);
        JSONObject data = new JSONObject();
        data.put("orderDetailVOS", new JSONArray(new ArrayList<>(all.subList(Math.min(from, to), to))));
        data.put("loadMoreIndex", String.valueOf(to));
        return data;
    }

    private static void need(JSONObject o, int status) throws ApiError {
        if (o.getIntValue("orderStatus") != status) throw new ApiError(40007, "订单状态已变更");
    }

    private static void deposit(JSONObject o, String key, int from, int to, String text) throws ApiError {
        JSONObject d = o.getJSONObject(key);
        if (d.getIntValue("depositStatus") != from) throw new ApiError(40008, "押金状态已变更");
        d.put("depositStatus", to);
        d.put("statusStr", text);
        log(o, "carDeposit".equals(key) ? "1" : "2", text, d.getDoubleValue("amount"));
    }

    private static JSONObject depositOf(JSONObject o, String type) {
        return o.getJSONObject("2".equals(type) ? "violationDeposit" : "carDeposit");
    }

    private static double canDeduct(JSONObject o, String type) {
        double left = depositOf(o, type).getDoubleValue("amount");
        for (Object x : deductions(o)) {
            if (type.equals(((JSONObject) x).getString("depositType"))) left -= num(((JSONObject) x).getString("amount"));
        }
        return left;
    }

    private static void deduct(Request req, JSONObject o, String type, String amount, String remark, String state) throws ApiError {
        type = "2".equals(type) ? "2" : "1";
        double value = num(amount);
        if (value <= 0 || value > canDeduct(o, type)) throw new ApiError(40009, "扣款金额超出可扣金额");
        JSONObject d = new JSONObject();
        d.put("depositType", type);
        d.put("amount", money(value));
        d.put("remark", remark);
        d.put("picUrl", req.param("picUrl"));
        d.put("statusStr", state);
        d.put("createTime", now());
        deductions(o).add(d);
        log(o, type, "扣款" + state, -value);
    }

    private static JSONArray deductions(JSONObject o) {
        if (o.getJSONArray("deductions") == null) o.put("deductions", new JSONArray());
        return o.getJSONArray("deductions");
    }

    private static JSONArray history(JSONObject o) {
        if (o.getJSONArray("historyStaff") == null) o.put("historyStaff", new JSONArray());
        return o.getJSONArray("historyStaff");
    }

    private static void log(JSONObject o, String type, String op, double amount) {
        if (o.getJSONArray("depositLogs") == null) o.put("depositLogs", new JSONArray());
        JSONObject l = new JSONObject();
        l.put("depositType", type);
        l.put("opCode", op);
        l.put("createTime", now());
        l.put("amount", money(amount));
        o.getJSONArray("depositLogs").add(l);
    }

    /** A check-car record with its photos as full URLs. */
    private static JSONObject photos(Request req, JSONObject check) {
        if (check == null) return null;
        JSONObject c = (JSONObject) check.clone();
        JSONArray urls = new JSONArray();
        for (Object p : check.getJSONArray("picUrl")) urls.add(req.url(String.valueOf(p)));
        c.put("picUrl", urls);
        return c;
    }

    private static JSONObject check(Request req) {
        JSONObject c = new JSONObject();
        String pics = req.param("picUrl");
        c.put("picUrl", pics == null ? new JSONArray() : new JSONArray(new ArrayList<>(Arrays.asList(pics.split(",")))));
        c.put("mileage", req.param("mileage"));
        c.put("oil", req.param("oil"));
        c.put("remark", req.param("remark"));
        return c;
    }

    /**
     * orderCode 1011 on time, 1012 returned after the booked time (delay fare), 1013 returned a day or more early (refund)
     */
    private static JSONObject fare(JSONObject o) throws ApiError {
        JSONObject fare = o.getJSONObject("orderDetailFare");
        String actual = o.getString("actualReturnTime") == null ? now() : o.getString("actualReturnTime");
        int cmp = actual.compareTo(o.getString("returnTime"));
        boolean early = cmp < 0 && actual.substring(0, 10).compareTo(o.getString("returnTime").substring(0, 10)) < 0;
        int code = cmp > 0 ? 1012 : early ? 1013 : 1011;
        JSONObject f = new JSONObject();
        f.put("orderCode", code);
        f.put("orderCodeStr", code == 1012 ? "超时还车" : code == 1013 ? "提前还车" : "按时还车");
        f.put("actualReturnTime", actual);
        f.put("advanceFare", money(fare.getDoubleValue("totalFee")));
        f.put("payAdvanceFare", money(fare.getDoubleValue("alreadyPayFee")));
        f.put("couponFare", money(fare.getDoubleValue("couponFee")));
        f.put("preDelayReturnFare", o.getString("preDelayReturnFare") == null ? "0.00" : o.getString("preDelayReturnFare"));
        f.put("preReturnFare", o.getString("preReturnFare") == null ? "0.00" : o.getString("preReturnFare"));
        f.put("preTotalFare", money(fare.getDoubleValue("totalFee") - fare.getDoubleValue("couponFee")));
        f.put("totalFare", f.get("preTotalFare"));
        return f;
    }

    private static boolean same(JSONObject o, String key, String value) {
        return value == null || value.equals(o.getString(key));
    }

    private static double add(JSONObject o, String key, double value) {
        return BigDecimal.valueOf(o.getDoubleValue(key)).add(BigDecimal.valueOf(value)).doubleValue();
    }

    private static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }
}
