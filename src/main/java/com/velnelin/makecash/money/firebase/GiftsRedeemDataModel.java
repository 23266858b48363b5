/*
 * Describes one gift redemption; a new instance starts with status "PENDING" and statusCode 0
 * until either is changed.
 */
package com.velnelin.makecash.money.firebase;

import java.util.HashMap;
import java.util.Map;

import unnamed.bou;
import unnamed.bow;

@bow
public class GiftsRedeemDataModel {

    public String name;
    public long amount;
    public long time;
    public long credits;
    public long createdAt;
    public String status = "PENDING";
    public String key;
    public String email;
    public int statusCode = 0;

    public GiftsRedeemDataModel()
    {

    }

    @bou
    public Map<String, Object> toMap() {
        // Same map shape as the other models: name under "cid" and "cname", an empty "icon", and
        // none of the other fields.
        HashMap<String, Object> result = new HashMap<>();
        result.put("cid", name);
        result.put("cname", name);
        result.put("icon", "");
        return result;
    }


}
