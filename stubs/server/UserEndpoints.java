// Stand-in for the rental API server used by the app's jobs and tests: staff sign-in, SMS codes, password reset, WeChat mobile binding.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class UserEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.get("v1/user/login", req -> {
            String account = req.param("account");
            JSONObject staff = req.store().find("staff", "account", account);
            if (staff == null) {
                staff = req.store().find("staff", "mobile", account);
            }
            if (staff == null || !staff.getString("password").equals(req.param("password"))) {
                throw new ApiError(30001, "账号或密码错误");
            }
            refused(staff, 30013);
            return signIn(req, staff);
        });
        r.get("v1/user/logout", req -> {
            req.store().obj("tokens").remove(String.valueOf(req.header("user_token")));
            return null;
        });
        r.post("v1/user/send/msg", req -> {
            String mobile = required(req, "mobile", "请输入手机号");
            if (req.param("account") != null) {
                staffOf(req, req.param("account"), mobile);
            }
            String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
            req.store().obj("smsCodes").put(mobile, code);
            return null;
        });
        r.get("v1/user/verify/msgCode", req -> {
            String mobile = required(req, "mobile", "请输入手机号");
            staffOf(req, req.param("account"), mobile);
            checkCode(req, mobile, req.param("verificationCode"));
            req.store().obj("verifiedMobiles").put(mobile, req.param("account"));
            return null;
        });
        r.post("v1/user/update/password", req -> {
            String mobile = required(req, "mobile", "请输入手机号");
            JSONObject staff = staffOf(req, req.param("account"), mobile);
            if (!staff.getString("account").equals(req.store().obj("verifiedMobiles").remove(mobile))) {
                throw new ApiError(30005, "请先验证手机号");
            }
            staff.put("password", required(req, "newPassword", "请输入新密码"));
            return null;
        });
        r.post("v1/member/bindPhone", req -> {
            String mobile = required(req, "mobile", "请输入手机号");
            checkCode(req, mobile, req.param("identifyCode"));
            JSONObject staff = req.store().find("staff", "mobile", mobile);
            if (staff == null) {
                throw new ApiError(30003, "该手机号未开通员工账号");
            }
            refused(staff, 30002);
            staff.put("appid", req.param("openId"));
            return signIn(req, staff);
        });
    }

    private static void refused(JSONObject staff, int code) throws ApiError {
        if (staff.getString("refused") != null) {
            throw new ApiError(code, staff.getString("refused"));
        }
    }

    private static JSONObject signIn(Request req, JSONObject staff) {
        String token = UUID.randomUUID().toString().replace("-", "");
        req.store().obj("tokens").put(token, staff.getString("account"));
        return new JSONObject(true).fluentPut("userId", staff.getString("userId")).fluentPut("token", token)
                .fluentPut("storeName", staff.getString("storeName")).fluentPut("userName", staff.getString("userName"))
                .fluentPut("appid", staff.getString("appid"));
    }

    private static String required(Request req, String name, String message) throws ApiError {
        String v = req.param(name);
        if (v == null || v.isEmpty()) {
            throw new ApiError(10002, message);
        }
        return v;
    }

    private static JSONObject staffOf(Request req, String account, String mobile) throws ApiError {
        JSONObject staff = req.store().find("staff", "account", account);
        if (staff == null || !mobile.equals(staff.getString("mobile"))) {
            throw new ApiError(30003, "账号与手机号不匹配");
        }
        return staff;
    }

    private static void checkCode(Request req, String mobile, String code) throws ApiError {
        if (code == null || !code.equals(req.store().obj("smsCodes").getString(mobile))) {
            throw new ApiError(30004, "验证码错误");
        }
        req.store().obj("smsCodes").remove(mobile);
    }
}
