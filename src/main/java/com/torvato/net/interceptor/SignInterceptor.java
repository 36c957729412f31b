/*
 * Adds signing headers to each outgoing request: appid, a millisecond timestamp, a noncestr also
 * read from the clock, and a sign computed by SignUtils over the request parameters merged with
 * those three values. GET parameters come from the full URL. For other methods sortFormParams
 * collects form fields and query parameters, and it also puts a rebuilt form or multipart body on
 * the builder. A stored token is attached as user_token, and the request with these headers then
 * continues down the chain.
 */
package com.torvato.net.interceptor;

import android.text.TextUtils;

import com.torvato.net.RetrofitRequestTool;
import com.torvato.net.SignUtils;
import com.torvato.utils.UrlUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    /**
     * 签名服务拦截器
     *
     * @param chain 拦截器
     * @return 请求结果
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        //设置头部的信息
        Request.Builder builder = original.newBuilder();

        HashMap<String, String> signedHeaders = new HashMap<>();
        signedHeaders.put("appid", RetrofitRequestTool.getAppId());
        signedHeaders.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The clock is read twice, so noncestr equals timestamp unless the millisecond changes
        // between the two calls.
        signedHeaders.put("noncestr", String.valueOf(System.currentTimeMillis()));

        for (Map.Entry<String, String> header : signedHeaders.entrySet()) {
            // addHeader appends, so if the request already carried one of these names, both values
            // are sent.
            builder.addHeader(header.getKey(), header.getValue());
        }

        SortedParams sortParams;
        if (original.method().equals("GET")) {
            sortParams = sortGetParams(original);
        } else {
            // Covers every non-GET method, including bodies that are neither form nor multipart;
            // such bodies are left as they are and only query parameters are signed.
            sortParams = sortFormParams(original, builder);
        }
        // Merging the header values lets the sign cover appid, timestamp and noncestr as well as
        // the request parameters.
        sortParams.putAll(signedHeaders);

        String sign = SignUtils.getClientSign(sortParams);
        builder.addHeader("sign", sign);
        // The token is attached but is not part of the signed values.
        if (RetrofitRequestTool.getToken() != null) {
            builder.addHeader("user_token", RetrofitRequestTool.getToken());
        }

        return chain.proceed(builder.build());
    }

    private SortedParams sortFormParams(Request original, Request.Builder builder) {
        SortedParams sortParams = new SortedParams();
        FormBody.Builder newFormBody = new FormBody.Builder();
        if (original.body() instanceof FormBody) {
            FormBody oldFormBody = (FormBody) original.body();
            for (int i = 0; i < oldFormBody.size(); i++) {
                String key = oldFormBody.encodedName(i);
                String value = oldFormBody.encodedValue(i);

                // Fields with an empty name or value are dropped from both the rebuilt body and
                // the signature; kept fields stay encoded in the body and are decoded for signing.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    newFormBody.addEncoded(key, value);
                    sortParams.put(URLDecoder.decode(key), URLDecoder.decode(value));
                }
            }
            // The rebuilt body replaces the original, so dropped fields are not sent.
            builder.method(original.method(), newFormBody.build());
        }


        // Parts are copied over unchanged, and none of their content enters the signature.
        if (original.body() instanceof MultipartBody) {
            MultipartBody oldMultipartBody = (MultipartBody) original.body();

            MultipartBody.Builder newMultipartBody = new MultipartBody.Builder();
            for (int i = 0; i < oldMultipartBody.size(); i++) {
                MultipartBody.Part part = oldMultipartBody.parts().get(i);
                newMultipartBody.addPart(part);
            }
            // Setting the original type keeps its subtype, such as form-data, instead of the
            // builder's default.
            builder.method(original.method(), newMultipartBody.setType(oldMultipartBody.type()).build());
        }


        //获取URL传递的参数
        Map<String, String> map = parseUrlParams(original.url().encodedQuery());
        // For a query like a=1&b, b arrives with an empty value and is skipped, so only a=1 is
        // signed.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    sortParams.put(URLDecoder.decode(key), URLDecoder.decode(value));
                }
            }
        }
        return sortParams;
    }

    private Map<String, String> parseUrlParams(String argParams) {
        Map<String, String> map = null;
        // A query containing no '=' at all is treated as having no parameters.
        if (argParams == null || argParams.indexOf("=") <= -1) {
            return null;
        }
        map = new HashMap<String, String>();
        String[] arrTemp = argParams.split("&");
        for (String str : arrTemp) {
            String[] qs = str.split("=");
            // A pair with no value, such as b in a=1&b or a= alone, maps to an empty string.
            if (qs.length == 1) {
                map.put(qs[0], "");
            } else {
                // A repeated name keeps its last value, because each put replaces the earlier one.
                map.put(qs[0], qs[1]);
            }

        }
        return map;
    }

    private SortedParams sortGetParams(Request original) {
        SortedParams sortParams = new SortedParams();
        String url = original.url().toString();
        // The URL is split into parameters first and each name and value is decoded after, so an
        // encoded '&', '=' or '+' stays inside its value.

        Map<String, String> params;
        // Without a '?' there is no query, so only the three header values end up signed.
        if (url.contains("?")) {
            params = UrlUtils.getUrlParams(url);
        } else {
            params = new HashMap<String, String>();
        }

        for (Map.Entry<String, String> param : params.entrySet()) {
            // URLDecoder.decode with one argument uses the platform default charset and turns '+'
            // into a space.
            sortParams.put(URLDecoder.decode(param.getKey()), URLDecoder.decode(param.getValue()));
        }
        return sortParams;
    }
}
