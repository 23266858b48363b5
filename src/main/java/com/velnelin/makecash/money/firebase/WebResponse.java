package com.velnelin.makecash.money.firebase;

import unnamed.bto;
import unnamed.btq;

public class WebResponse {
    @btq(a = "key")
    @bto
    private String key;

    public String getKey() {
        return key;
    }
}
