/*
 * Gson target for a reply holding an integer result and a nested data object with a key and a
 * message; result stays 0 when the reply omits it.
 */
package com.velnelin.makecash.money.firebase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {
 * "result": 0,
 * "data":{
 * "key":"..."
 * }
 * }
 */
public class RedeemResponse {

    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("result")
    @Expose
    private int result;

    public int getResult() {
        return this.result;
    }

    public Data getData() {
        return this.data;
    }

    public class Data {

        @SerializedName("key")
        String key;

        @SerializedName("message")
        String message;

        public String getKey() {
            return key;
        }

        public String getMessage() {
            return message;
        }
    }
}
