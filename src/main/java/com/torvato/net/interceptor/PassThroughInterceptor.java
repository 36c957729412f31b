package com.torvato.net.interceptor;

import m.d0;
import m.w;

public class PassThroughInterceptor implements w {
    @Override
    public d0 intercept(w.a chain) {
        // Forwards the request unchanged and returns the result as is.
        d0 originalResponse = chain.a(chain.request());
        return originalResponse;
    }
}
