/*
 * Carries one gift entry (name, amount, icon, credits) and can pass between Android components as
 * a Parcelable, written and read field by field in a fixed order.
 */
package com.velnelin.makecash.money.firebase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import unnamed.bou;
import unnamed.bow;

@bow
public class GiftsDataModel implements Parcelable {

    public String name;
    public long amount;
    public String icon;
    public long credits;


    public GiftsDataModel() {
    }

    @bou
    public Map<String, Object> toMap() {
        // Builds a three-entry map in which name fills both "cid" and "cname" and "icon" is always
        // an empty string; amount and credits are not included.
        HashMap<String, Object> result = new HashMap<>();
        result.put("cid", name);
        result.put("cname", name);
        result.put("icon", "");
        return result;
    }

    @bou
    @Override
    public int describeContents() {
        return 0;
    }

    @bou
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is name, amount, icon, credits, and the Parcel constructor reads in exactly
        // this order, so any change must be made on both sides.
        dest.writeString(name);
        dest.writeLong(amount);
        dest.writeString(icon);
        dest.writeLong(credits);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the protected constructor
     * and to allocate typed arrays.
     */
    @bou
    public static final Creator<GiftsDataModel> CREATOR = new Creator<GiftsDataModel>() {
        @Override
        public GiftsDataModel createFromParcel(Parcel in) {
            return new GiftsDataModel(in);
        }

        @Override
        public GiftsDataModel[] newArray(int size) {
            return new GiftsDataModel[size];
        }
    };


    protected GiftsDataModel(Parcel in) {
        name = in.readString();
        amount = in.readLong();
        icon = in.readString();
        credits = in.readLong();
    }
}
