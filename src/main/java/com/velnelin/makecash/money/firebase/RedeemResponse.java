package com.velnelin.makecash.money.firebase;

import unnamed.bto;
import unnamed.btq;

/**
 * {
 * "result": 0,
 * "data":{
 * "key":"..."
 * }
 * }
 */
public class RedeemResponse {

    @btq(a = "data")
    @bto
    public RedeemResponse.Data data;
    @btq(a = "result")
    @bto
    private int result;

    public int getResult() {
        return this.result;
    }

    public RedeemResponse.Data getData() {
        return this.data;
    }

    public class Data {

        @btq(a = "key")
        String key;

        @btq(a = "message")
        String message;

        public String getKey() {
            return key;
        }

        public String getMessage() {
            return message;
        }
    }
}
