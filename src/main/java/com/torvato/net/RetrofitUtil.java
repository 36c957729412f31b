package com.torvato.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvato.net.interceptor.SignInterceptor;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit services over one OkHttp client (signed by SignInterceptor). Responses are the envelope
 * {"returnCode":0,"message":"…","data":…}: returnCode 0 gives data, any other code a RequestError.
 */
public class RetrofitUtil {
    private static final RetrofitUtil INSTANCE = new RetrofitUtil();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new SignInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static RetrofitUtil get() {
        return INSTANCE;
    }

    public synchronized <T> T getService(String baseUrl, Class<T> service) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(new EnvelopeConverterFactory())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    public static MultipartBody.Part getRequestPart(String name, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    private static class EnvelopeConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return (Converter<ResponseBody, Object>) body -> convert(body, type);
        }

        private static Object convert(ResponseBody body, Type type) throws IOException {
            JSONObject envelope;
            try {
                envelope = JSON.parseObject(body.string());
            } finally {
                body.close();
            }
            if (envelope == null) {
                throw new IOException("empty response");
            }
            int returnCode = envelope.getIntValue("returnCode");
            if (returnCode != 0) {
                throw new RequestError(returnCode, envelope.getString("message"));
            }
            String data = envelope.getString("data");
            if (type == String.class) {
                return data == null ? "" : data;
            }
            if (data == null) {
                if (type == Boolean.class) {
                    return Boolean.TRUE;
                }
                // RxJava 2 emits no null: an absent data becomes an empty list or object
                Class<?> raw = type instanceof ParameterizedType
                        ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
                data = Collection.class.isAssignableFrom(raw) ? "[]" : "{}";
            }
            return JSON.parseObject(data, type);
        }
    }
}
