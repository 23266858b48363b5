package com.velnelin.makecash.money.firebase;

import unnamed.bto;
import unnamed.btq;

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

    @btq(a = "data")
    @bto
    public WheelResponse.Data data;
    @btq(a = "result")
    @bto
    private int result;

    public int getResult() {
        return this.result;
    }

    public WheelResponse.Data getData() {
        return this.data;
    }

    public class Data {
        @btq(a = "index")
        int index;

        @btq(a = "message")
        String message;

        public int getIndex() {
            return index;
        }

        public String getMessage() {
            return message;
        }
    }
}
