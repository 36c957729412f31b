// Stand-in for the rental API server used by the app's jobs and tests: e-contract tasks and templates
// (list, fill from an order, start, withdraw) and an order's insurances (list, buy).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ContractEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.get("v1/econtract/token/getEcontractList", ContractEndpoints::contractList);
        r.get("v1/econtract/token/seeEcontract", req -> {
            JSONObject task = req.store().find("contracts", "orderId", req.param("orderId"));
            if (task == null) {
                throw new ApiError(50001, "该订单暂无电子合同");
            }
            return view(req, task);
        });
        r.post("v1/econtract/token/withdrawEcontract", req -> {
            JSONObject task = req.store().find("contracts", "taskId", req.param("taskId"));
            if (task == null) {
                throw new ApiError(50002, "合同任务不存在");
            }
            if (task.getIntValue("status") != 1) {
                throw new ApiError(50003, "当前合同不可撤回");
            }
            if (blank(req.param("reason"))) {
                throw new ApiError(50004, "请填写撤回原因");
            }
            task.put("status", 2);
            task.put("withdrawReason", req.param("reason"));
            return "已撤回";
        });
        r.get("v1/econtract/token/getTemplate", ContractEndpoints::templateList);
        r.post("v1/econtract/token/fillTemplate", req -> {
            JSONObject order = order(req, req.param("orderId"));
            JSONObject template = template(req, req.param("templateId"));
            JSONArray roles = fillRoles(template, order);
            List<String> lines = new ArrayList<>(Arrays.asList(template.getString("name"), "订单：" + order.getString("id"),
                    "车型：" + order.getString("brandModelName"),
                    "租期：" + order.getString("pickTime") + " 至 " + order.getString("returnTime")));
            lines.addAll(roleLines(roles));
            return new JSONObject(true).fluentPut("url", req.url(pdf(req, "order-" + order.getString("id"), lines)))
                    .fluentPut("roleInfos", roles);
        });
        r.post("v1/econtract/token/initiateEcontract", req -> initiate(req, false));
        r.post("v2/econtract/token/initiateEcontract", req -> initiate(req, true));

        r.get("v1/order/token/getOrderInsurance", req -> {
            String orderId = order(req, req.param("orderId")).getString("id");
            JSONArray out = new JSONArray();
            for (Object p : req.store().list("insuranceProducts")) {
                JSONObject product = (JSONObject) p;
                JSONObject bought = bought(req, orderId, product.getString("id"));
                JSONObject row = new JSONObject(true).fluentPut("id", product.getString("id"))
                        .fluentPut("name", product.getString("name"))
                        .fluentPut("status", bought == null ? 1 : 2)
                        .fluentPut("statusStr", bought == null ? "未购买" : "已购买");
                if (bought != null) {
                    row.fluentPut("information", bought.getString("information"))
                            .fluentPut("buyTime", bought.getString("buyTime"))
                            .fluentPut("operator", bought.getString("operator"));
                }
                out.add(row);
            }
            return out;
        });
        r.post("v1/order/token/buyInsurance", req -> {
            String orderId = order(req, req.param("orderId")).getString("id");
            String insuranceId = req.param("insuranceId");
            if (req.store().find("insuranceProducts", "id", insuranceId) == null) {
                throw new ApiError(50011, "保险不存在");
            }
            if (bought(req, orderId, insuranceId) != null) {
                throw new ApiError(50012, "该保险已购买");
            }
            if (blank(req.param("information"))) {
                throw new ApiError(50013, "请填写保险信息");
            }
            req.store().list("orderInsurances").add(new JSONObject(true).fluentPut("orderId", orderId)
                    .fluentPut("insuranceId", insuranceId).fluentPut("information", req.param("information"))
                    .fluentPut("buyTime", now()).fluentPut("operator", req.user().getString("userName")));
            return "购买成功";
        });
    }

    /** The store's tasks filtered by keyword, source and status, pageSize after loadMoreIndex. */
    private static JSONObject contractList(Request req) {
        String userId = req.user().getString("userId");
        String source = req.param("source");
        List<String> statuses = req.param("status") == null ? null : Arrays.asList(req.param("status").split(","));
        String keyword = req.param("keyword");
        String after = req.param("loadMoreIndex");
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        JSONArray out = new JSONArray();
        boolean started = after == null;
        for (Object t : req.store().list("contracts")) {
            JSONObject task = (JSONObject) t;
            boolean mine = userId.equals(task.getString("sponsorId"));
            // status 4 (withdrawn by the other side) is listed under 已撤回 like 2
            String status = task.getIntValue("status") == 4 ? "2" : task.getString("status");
            if (!req.user().getString("storeId").equals(task.getString("storeId"))
                    || "initiate".equals(source) && !mine || "receive".equals(source) && mine
                    || statuses != null && !statuses.contains(status)
                    || !blank(keyword) && !String.join(" ", names(task)).contains(keyword)) {
                continue;
            }
            if (started && out.size() < size) {
                out.add(view(req, task));
            }
            started |= task.getString("taskId").equals(after);
        }
        String last = out.isEmpty() ? after : out.getJSONObject(out.size() - 1).getString("taskId");
        return new JSONObject(true).fluentPut("refreshIndex", null).fluentPut("loadMoreIndex", last)
                .fluentPut("econtractTaskList", out);
    }

    /** Theme, sponsor and participant names: what a keyword is matched against. */
    private static List<String> names(JSONObject task) {
        List<String> names = new ArrayList<>();
        names.add(task.getString("theme"));
        names.add(task.getJSONObject("sponsor").getString("name"));
        for (Object p : task.getJSONArray("participants")) {
            names.add(((JSONObject) p).getString("name"));
        }
        return names;
    }

    private static JSONArray templateList(Request req) {
        // the app URL-encodes the keyword itself before the query is encoded again
        String keyword = req.param("keyword") == null ? null : URLDecoder.decode(req.param("keyword"), StandardCharsets.UTF_8);
        String after = req.param("loadMoreIndex");
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        JSONArray out = new JSONArray();
        boolean started = after == null;
        for (Object t : req.store().list("templates")) {
            JSONObject template = (JSONObject) t;
            if (!blank(keyword) && !template.getString("name").contains(keyword)) {
                continue;
            }
            if (started && out.size() < size) {
                JSONObject copy = (JSONObject) template.clone();
                copy.put("url", req.url(template.getString("url")));
                out.add(copy);
            }
            started |= template.getString("templateId").equals(after);
        }
        return out;
    }

    /** Creates a signing task from the posted initiateEcontract JSON; with an order, for that order. */
    private static String initiate(Request req, boolean forOrder) throws ApiError {
        JSONObject in;
        try {
            in = JSON.parseObject(req.param("initiateEcontract"));
        } catch (JSONException e) {
            in = null;
        }
        if (in == null) {
            throw new ApiError(50005, "参数错误");
        }
        JSONObject template = template(req, in.getString("templateId"));
        if (blank(in.getString("theme"))) {
            throw new ApiError(50006, "请填写任务主题");
        }
        JSONArray roles = in.getJSONArray("roleInfos") == null ? new JSONArray() : in.getJSONArray("roleInfos");
        for (Object role : roles) {
            if (blank(((JSONObject) role).getString("name")) || blank(((JSONObject) role).getString("idNo"))) {
                throw new ApiError(50007, "请补充参与角色信息");
            }
        }
        JSONObject task = new JSONObject(true);
        List<String> lines = new ArrayList<>(Arrays.asList(template.getString("name"), "主题：" + in.getString("theme")));
        if (forOrder) {
            JSONObject order = order(req, in.getString("orderId"));
            if (req.store().find("contracts", "orderId", order.getString("id")) != null) {
                throw new ApiError(50008, "该订单已发起电子合同");
            }
            order.put("initEcontract", 1);
            task.put("orderId", order.getString("id"));
            lines.add("订单：" + order.getString("id"));
        } else {
            JSONObject fields = in.getJSONObject("field") == null ? new JSONObject() : in.getJSONObject("field");
            for (String key : JSON.parseObject(template.getJSONObject("econtractTemplate").getString("fieldInfo")).keySet()) {
                if (blank(fields.getString(key))) {
                    throw new ApiError(50009, "补充模板信息");
                }
                lines.add(key + "：" + fields.getString(key));
            }
            task.put("field", fields);
        }
        lines.addAll(roleLines(roles));
        String taskId = "T" + req.store().nextId();
        JSONArray participants = new JSONArray();
        for (Object role : roles) {
            participants.add(new JSONObject(true).fluentPut("name", ((JSONObject) role).getString("name"))
                    .fluentPut("signStatus", 0));
        }
        task.fluentPut("taskId", taskId).fluentPut("templateId", template.getString("templateId"))
                .fluentPut("theme", in.getString("theme")).fluentPut("status", 1)
                .fluentPut("url", pdf(req, "task-" + taskId, lines))
                .fluentPut("sponsorId", req.user().getString("userId")).fluentPut("storeId", req.user().getString("storeId"))
                .fluentPut("sponsor", new JSONObject(true).fluentPut("name", req.user().getString("userName"))
                        .fluentPut("createTime", now()))
                .fluentPut("participants", participants).fluentPut("roleInfos", roles);
        req.store().list("contracts").add(0, task);
        return taskId;
    }

    /** The template's roles; the one marked party=member gets the order's customer. */
    private static JSONArray fillRoles(JSONObject template, JSONObject order) {
        JSONArray roles = new JSONArray();
        JSONObject member = order.getJSONObject("userInfo");
        for (Object r : template.getJSONObject("econtractTemplate").getJSONArray("roleInfo")) {
            JSONObject role = new JSONObject(true).fluentPut("key", ((JSONObject) r).getString("key"));
            if ("member".equals(((JSONObject) r).getString("party")) && member != null) {
                role.fluentPut("name", member.getString("userName")).fluentPut("idNo", member.getString("idCard"))
                        .fluentPut("mobile", member.getString("mobile"));
            }
            roles.add(role);
        }
        return roles;
    }

    private static List<String> roleLines(JSONArray roles) {
        List<String> lines = new ArrayList<>();
        for (Object r : roles) {
            JSONObject role = (JSONObject) r;
            lines.add(role.getString("key") + "：" + (role.getString("name") == null ? "" : role.getString("name")));
        }
        return lines;
    }

    /** A task as the app reads it, its document as a full URL. */
    private static JSONObject view(Request req, JSONObject task) {
        JSONObject copy = (JSONObject) task.clone();
        copy.put("url", req.url(task.getString("url")));
        return copy;
    }

    private static JSONObject order(Request req, String orderId) throws ApiError {
        JSONObject order = req.store().find("orders", "id", orderId);
        if (order == null) {
            throw new ApiError(50010, "订单不存在");
        }
        return order;
    }

    private static JSONObject template(Request req, String templateId) throws ApiError {
        JSONObject template = req.store().find("templates", "templateId", templateId);
        if (template == null) {
            throw new ApiError(50014, "模板不存在");
        }
        return template;
    }

    private static JSONObject bought(Request req, String orderId, String insuranceId) {
        for (Object b : req.store().list("orderInsurances")) {
            JSONObject record = (JSONObject) b;
            if (orderId.equals(record.getString("orderId")) && insuranceId.equals(record.getString("insuranceId"))) {
                return record;
            }
        }
        return null;
    }

    /** Writes a one-page PDF with one text line per entry; returns its served path. */
    private static String pdf(Request req, String name, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
        for (String line : lines) {
            StringBuilder hex = new StringBuilder("FEFF");
            for (byte b : line.getBytes(StandardCharsets.UTF_16BE)) {
                hex.append(String.format("%02X", b));
            }
            text.append(" <").append(hex).append("> Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return req.store().saveFile(name + ".pdf", out.toByteArray());
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
