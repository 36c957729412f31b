// Stand-in for the rental API server used by the app's jobs and tests: HTTP on 127.0.0.1, sign and user_token checks, JSON envelope.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvato.net.RetrofitRequestTool;
import com.torvato.net.SignUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RentalApiServer {
    private static final Endpoints[] ENDPOINTS = {new UserEndpoints(), new CommonEndpoints(), new MineEndpoints(), new OrderEndpoints(), new ContractEndpoints(), new CarEndpoints()};

    private final HttpServer http;
    private final Store store = new Store();
    private final Router router = new Router();

    private RentalApiServer(int port) throws IOException {
        for (Endpoints e : ENDPOINTS) {
            e.register(router);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static RentalApiServer start(int port) {
        try {
            return new RentalApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Alone, the server signs with the key RentalApplication takes (property rental.sign.key, same default). */
    public static void main(String[] args) {
        RetrofitRequestTool.setKey(System.getProperty("rental.sign.key", "rental-operator-sign"));
        System.out.println("Rental API stand-in at " + start(8089).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Request req = new Request(ex, this);
            if (req.method.equals("GET") && req.path.startsWith("files/")) {
                byte[] bytes = store.readFile(req.path.substring(6));
                String type = URLConnection.guessContentTypeFromName(req.path);
                send(ex, bytes == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                        bytes == null ? new byte[0] : bytes);
                return;
            }
            Map<String, String> pathParams = new HashMap<>();
            Router.Handler handler = router.find(req.method, req.path, pathParams);
            if (req.path.startsWith("h5/")) {
                page(ex, req, handler);
                return;
            }
            JSONObject body = new JSONObject(true);
            if (handler == null) {
                body.fluentPut("returnCode", 404).fluentPut("message", "接口不存在: " + req.path);
            } else {
                req.params().putAll(pathParams);
                try {
                    Object data;
                    synchronized (store) {
                        data = call(req, handler);
                    }
                    body.fluentPut("returnCode", 0).fluentPut("message", "成功").fluentPut("data", data);
                } catch (ApiError e) {
                    body.fluentPut("returnCode", e.code).fluentPut("message", e.getMessage());
                }
            }
            send(ex, handler == null ? 404 : 200, "application/json;charset=UTF-8",
                    JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A page a customer's phone opens (paths under "h5/"): not signed, the handler's text as HTML. */
    private void page(HttpExchange ex, Request req, Router.Handler handler) throws IOException {
        String text;
        int status = handler == null ? 404 : 200;
        try {
            synchronized (store) {
                text = handler == null ? "页面不存在" : String.valueOf(handler.handle(req));
            }
        } catch (ApiError e) {
            text = e.getMessage();
            status = 400;
        }
        send(ex, status, "text/html;charset=UTF-8",
                ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private Object call(Request req, Router.Handler handler) throws ApiError {
        String sign = req.header("sign");
        if (sign == null || !sign.equals(SignUtils.getClientSign(req.signParams()))) {
            throw new ApiError(10001, "签名错误");
        }
        if (req.path.contains("/token/")) {
            String account = store.obj("tokens").getString(String.valueOf(req.header("user_token")));
            req.user = store.find("staff", "account", account);
            if (req.user == null) {
                throw new ApiError(91001, "登录已失效");
            }
        }
        return handler.handle(req);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
