package com.torvato.net;

import java.util.HashMap;

/**
 * Request parameters for @QueryMap / @FieldMap. Null values are dropped, others stored as String.
 */
public class RequestParams extends HashMap<String, String> {

    @Override
    public String put(String key, String value) {
        if (value == null) {
            return null;
        }
        return super.put(key, value);
    }

    public RequestParams putParam(String key, Object value) {
        put(key, value == null ? null : String.valueOf(value));
        return this;
    }

    public static class Builder {
        private final RequestParams params = new RequestParams();

        public Builder putParam(String key, Object value) {
            params.putParam(key, value);
            return this;
        }

        public RequestParams build() {
            return params;
        }
    }
}
