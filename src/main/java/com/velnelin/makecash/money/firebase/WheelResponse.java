/*
 * Gson target for a wheel reply: an integer result plus a data object carrying an index and a
 * message.
 */
package com.velnelin.makecash.money.firebase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {
 *   "result": 0,
 *   "data":{
 *      "index": 0,
 *      "message": "..."
 *   }
 * }
 */
public class WheelResponse {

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
        @SerializedName("index")
        int index;

        @SerializedName("message")
        String message;

        public int getIndex() {
            return index;
        }

        public String getMessage() {
            return message;
        }
    }
}
