/*
 * Records one completed offer with its name, amount, icon, key, time and date; toMap copies only
 * the name, under both "cid" and "cname", beside an empty "icon".
 */
package com.velnelin.makecash.money.firebase;

import java.util.HashMap;
import java.util.Map;

import unnamed.bou;
import unnamed.bow;

@bow
public class OffersCompletedDataModel {

    public String name;
    public long amount;
    public String icon;
    public String key;
    public long time;
    public long date;

    public OffersCompletedDataModel() {
    }

    @bou
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("cid", name);
        result.put("cname", name);
        result.put("icon", "");
        return result;
    }


}
