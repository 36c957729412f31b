/*
 * Passes each request on unchanged and returns whatever the rest of the chain produces.
 */
package com.torvato.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class PassThroughInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
