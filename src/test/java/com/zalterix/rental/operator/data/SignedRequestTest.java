/*
 * Checks request signing end to end by sending requests through an OkHttpClient that has
 * SignInterceptor as an application interceptor and reading `returnCode` from the test server's
 * JSON answer. A network interceptor runs after the application interceptors, so it sees the
 * request as signed. One test uses it to record the headers that went out, and another uses it to
 * change the query after the sign was computed. The first test signs in before calling. The last
 * test checks RequestParams on its own, with no network call.
 */
package com.zalterix.rental.operator.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.torvato.net.RequestParams;
import com.torvato.net.RetrofitUtil;
import com.torvato.net.interceptor.SignInterceptor;
import com.zalterix.rental.client.api.ApiConstants;
import com.zalterix.rental.operator.api.CommonApi;
import com.zalterix.rental.operator.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Requests are signed by SignInterceptor; the stand-in accepts them and refuses a sign that doesn't match. */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {
    private String url;

    @Before
    public void setUp() {
        // Built fresh before each test. The `page=1` parameter is the value the tampering test
        // later rewrites.
        url = TestServer.get().baseUrl() + "v1/opn/get/contactservice?page=1";
    }

    @Test
    public void signedRequestCarriesTheHeadersAndIsAccepted() throws IOException {
        TestServer.signIn();
        // The lambda needs an effectively final holder. The network interceptor stores the headers
        // as they were after SignInterceptor ran, not the bare request built below.
        AtomicReference<Headers> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addNetworkInterceptor(chain -> {
                    sent.set(chain.request().headers());
                    return chain.proceed(chain.request());
                })
                .build();

        String body = client.newCall(new Request.Builder().url(url).build()).execute().body().string();

        // The tests treat a returnCode of 0 as acceptance. Any other code fails here before the
        // headers are looked at.
        assertEquals(0, JSON.parseObject(body).getIntValue("returnCode"));
        // Each of the five headers must reach the network layer. The header name is the failure
        // message, so a missing one is named in the report.
        for (String name : new String[]{"appid", "timestamp", "noncestr", "sign", "user_token"}) {
            assertNotNull(name, sent.get().get(name));
        }
        // the app's own client makes the same signed call
        assertFalse(RetrofitUtil.get().getService(ApiConstants.URL.HOST, CommonApi.class)
                .getCustomerService().blockingFirst().isEmpty());
    }

    @Test
    public void requestChangedAfterSigningIsRefused() throws IOException {
        // SignInterceptor signs the request with `page=1`, then the network interceptor changes it
        // to `page=2`. The sign sent no longer matches the query the server reads.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addNetworkInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().setQueryParameter("page", "2").build())
                        .build()))
                .build();

        Response response = client.newCall(new Request.Builder().url(url).build()).execute();

        // With the altered query the server must answer returnCode 10001 instead of 0.
        assertEquals(10001, JSON.parseObject(response.body().string()).getIntValue("returnCode"));
    }

    @Test
    public void queryValueWithAmpersandEqualsOrPlusIsAccepted() throws IOException {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignInterceptor()).build();
        // `addQueryParameter` percent-encodes the `&`, `=` and `+` in the value, so the server
        // reads one `keyword` value. The call passes only if the sign SignInterceptor computes
        // agrees with the server's for that value.
        HttpUrl withKeyword = HttpUrl.parse(url).newBuilder().addQueryParameter("keyword", "a&b=c+d").build();

        Response response = client.newCall(new Request.Builder().url(withKeyword).build()).execute();

        assertEquals(0, JSON.parseObject(response.body().string()).getIntValue("returnCode"));
    }

    @Test
    public void requestParamsDropNullValues() {
        // `12L` is stored as the string "12", and the null `keyword` is left out by the builder.
        RequestParams params = new RequestParams.Builder()
                .putParam("orderId", 12L)
                .putParam("keyword", null)
                .build();
        // A null passed to `put` after building is dropped as well. So a size of 1 covers both the
        // builder path and the direct put.
        params.put("city", null);

        assertEquals("12", params.get("orderId"));
        assertEquals(1, params.size());
        assertNull(params.get("keyword"));
        assertTrue(params.containsKey("orderId"));
    }
}
