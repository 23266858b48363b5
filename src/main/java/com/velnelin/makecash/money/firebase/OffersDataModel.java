/*
 * Describes one offer, including its link, banner, currency text and call-to-action label, and
 * passes between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * agree on field order, and toMap gives a reduced map with the name only.
 */
package com.velnelin.makecash.money.firebase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import unnamed.bou;
import unnamed.bow;

@bow
public class OffersDataModel implements Parcelable {

    public String name;
    public long credits;
    public boolean active;
    public String icon;
    public String url;
    public String banner;
    public String currency;
    public String description;
    /**
     * info and cta keep these defaults only for the no-arg constructor; an instance built from a
     * Parcel takes whatever was written, null included.
     */
    public String info = "";
    public String isSdk;
    public String cta = "Install";

    public OffersDataModel() {
    }

    @bou
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("cid", name);
        result.put("cname", name);
        result.put("icon", "");
        return result;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(credits);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(icon);
        // banner is written before url, the reverse of the declaration order; the constructor
        // reads them in this same order, so swapping only one side would put each value into the
        // other field.
        dest.writeString(banner);
        dest.writeString(url);
        dest.writeString(currency);
        dest.writeString(description);
        dest.writeString(info);
        dest.writeString(isSdk);
        dest.writeString(cta);
    }

    public static final Creator<OffersDataModel> CREATOR = new Creator<OffersDataModel>() {
        @Override
        public OffersDataModel createFromParcel(Parcel in) {
            return new OffersDataModel(in);
        }

        @Override
        public OffersDataModel[] newArray(int size) {
            return new OffersDataModel[size];
        }
    };


    protected OffersDataModel(Parcel in) {
        name = in.readString();
        credits = in.readLong();
        active = in.readByte() != 0;
        icon = in.readString();
        banner = in.readString();
        url = in.readString();
        currency = in.readString();
        description = in.readString();
        info = in.readString();
        isSdk = in.readString();
        cta = in.readString();
    }

}
