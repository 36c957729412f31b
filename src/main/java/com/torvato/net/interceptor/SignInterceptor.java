package com.torvato.net.interceptor;

import android.text.TextUtils;

import com.torvato.net.RetrofitRequestTool;
import com.torvato.net.SignUtils;
import com.torvato.utils.UrlUtils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import m.b0;
import m.d0;
import m.s;
import m.w;
import m.y;

public class SignInterceptor implements w {

    /**
     * 签名服务拦截器
     *
     * @param chain 拦截器
     * @return 请求结果
     */
    @Override
    public d0 intercept(w.a chain) {
        b0 original = chain.request();
        //设置头部的信息
        b0.a builder = original.h();

        // These values are sent as headers and also merged into the signed parameters, so both
        // sides sign the same set.
        HashMap<String, String> mHeaderSign = new HashMap<>();
        mHeaderSign.put("appid", RetrofitRequestTool.getAppId());
        mHeaderSign.put("timestamp", String.valueOf(System.currentTimeMillis()));
        mHeaderSign.put("noncestr", String.valueOf(System.currentTimeMillis()));

        for (Map.Entry<String, String> o : mHeaderSign.entrySet()) {
            builder.addHeader(o.getKey(), o.getValue());
        }

        SortedParams sortParams;
        // GET signs only the URL query. Other methods sign form fields plus the URL query.
        if (original.g().equals("GET")) {
            sortParams = sortGetParams(original);
        } else {
            sortParams = sortFormParams(original, builder);
        }
        // Merged last, so appid, timestamp or noncestr override body or query parameters with the
        // same name.
        sortParams.putAll(mHeaderSign);

        String sign = SignUtils.getClientSign(sortParams);
        builder.addHeader("sign", sign);
        // The user token is sent only when one exists, and it is added after signing, so it is
        // never part of the signature.
        if (RetrofitRequestTool.getToken() != null) {
            builder.addHeader("user_token", RetrofitRequestTool.getToken());
        }

        b0 finalRequest = builder.build();
        d0 response = chain.a(finalRequest);
        return response;
    }

    private SortedParams sortFormParams(b0 original, b0.a builder) {
        SortedParams sortParams = new SortedParams();
        s.a mNormalFormBody = new s.a();
        if (original.a() instanceof s) {
            s oidFormBody = (s) original.a();
            for (int i = 0; i < oidFormBody.k(); i++) {
                String key = oidFormBody.i(i);
                String value = oidFormBody.j(i);

                // Empty keys or values are dropped, so they are neither signed nor copied.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    mNormalFormBody.b(key, value);
                    sortParams.put(URLDecoder.decode(key), URLDecoder.decode(value));
                }
            }
        }


        if (original.a() instanceof y) {
            y oldMultipartBody = (y) original.a();

            y.a newMultipartBody = new y.a();
            for (int i = 0; i < oldMultipartBody.k(); i++) {
                y.c part = (y.c) oldMultipartBody.j().get(i);
                newMultipartBody.b(part);
            }
        }


        //获取URL传递的参数
        Map<String, String> map = parseUrlParams(original.j().o());
        if (map != null) {
            for (Map.Entry<String, String> enty : map.entrySet()) {
                String key = enty.getKey();
                String value = enty.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    sortParams.put(URLDecoder.decode(key), URLDecoder.decode(value));
                }
            }
        }
        return sortParams;
    }

    private Map<String, String> parseUrlParams(String argParams) {
        Map<String, String> map = null;
        // Returns null when the query has no '='. Callers must check for null.
        if (argParams == null || argParams.indexOf("=") <= -1) {
            return null;
        }
        map = new HashMap<String, String>();
        String[] arrTemp = argParams.split("&");
        for (String str : arrTemp) {
            // "a=1&b" gives {a=1, b=""}. "a=" also gives an empty value, "a=1=2" keeps only "1",
            // and a repeated key keeps its last value.
            String[] qs = str.split("=");
            if (qs.length == 1) {
                map.put(qs[0], "");
            } else {
                map.put(qs[0], qs[1]);
            }

        }
        return map;
    }

    private SortedParams sortGetParams(b0 original) {
        SortedParams sortParams = new SortedParams();
        String url = original.j().toString();
        // The whole URL is decoded before parsing, so an encoded '&' or '=' inside a value splits
        // it into separate parameters.
        url = URLDecoder.decode(url);

        Map<String, String> params;
        if (url.contains("?")) {
            params = UrlUtils.getUrlParams(url);
        } else {
            params = new HashMap<String, String>();
        }

        sortParams.putAll(params);
        return sortParams;
    }
}
