package com.zalterix.rental.operator.contract;

import com.alibaba.fastjson.JSONObject;
import com.zalterix.rental.operator.testing.TestServer;

import server.RentalApiServer;

/** Shared steps of the contract and insurance tests. */
final class ContractTesting {
    private ContractTesting() {
    }

    private static RentalApiServer server;

    /** Starts the stand-in (once) and signs the seeded staff account in. */
    static void signIn() {
        server = TestServer.get();
        TestServer.signIn();
    }

    /** The stand-in (TestServer.get() would sign the app out). */
    static RentalApiServer server() {
        return server;
    }

    /**
     * Reads the server saved by signIn; before any signIn the field is null and this throws a
     * NullPointerException.
     */
    static JSONObject stored(String key, String field, String value) {
        return server.store().find(key, field, value);
    }
}
