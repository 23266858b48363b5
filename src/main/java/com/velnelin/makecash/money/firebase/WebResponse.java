/*
 * Gson target whose only field is the "key" string, read through getKey.
 */
package com.velnelin.makecash.money.firebase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebResponse {
    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }
}
