/*
 * Checks the models against the in-memory database and against Parcel. A map parsed by Gson is
 * written at production/app and read back as AppDataModel. The offer and gift models are compared
 * field by field after a write to a Parcel and a read back from it. TokenRefreshTest reuses
 * read().
 */
package com.velnelin.makecash.money.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import unnamed.boq;
import unnamed.bor;
import unnamed.bot;
import unnamed.bov;
import unnamed.bpc;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    private static final Gson gson = new Gson();

    /** Reads the value at {@code ref} as the app does: once, through the listener's snapshot. */
    public static <T> T read(bot ref, Class<T> type) {
        // This is a one-slot array because the anonymous listener may only write to an effectively
        // final local, and it stays null if the listener never fires or only reports an error.
        Object[] value = new Object[1];
        ref.a(new bpc() {
            @Override
            public void b(boq dataSnapshot) {
                value[0] = dataSnapshot.a(type);
            }

            @Override
            public void a(bor databaseError) {
            }
        });
        // This returns straight after registering, so it only works because the listener is called
        // synchronously; with a later callback it would return null.
        return type.cast(value[0]);
    }

    @Test
    public void appDataIsReadFromTheDatabaseIgnoringExtraProperties() {
        bot ref = bov.a().b().a("production").a("app");
        // Gson turns untyped JSON numbers into Double, so the map holds 7.0 and 60.0, and the
        // extra key matches no model field, so the read must not fail on it.
        Map<String, Object> record = gson.fromJson("{\"adEnabled\":true,\"appVersion\":7,\"refer\":{\"desc\":\"Invite\"},"
                + "\"version\":{\"current\":7,\"min\":3},\"wheelData\":{\"coolDown\":60,"
                + "\"values\":[{\"value\":10,\"p\":40},{\"value\":50,\"p\":5}]},\"extra\":1}", Map.class);
        // The map's entries are merged under production/app, and keys already stored there stay.
        ref.a(record);

        AppDataModel app = read(ref, AppDataModel.class);
        assertTrue(app.adEnabled);
        assertEquals(7, app.appVersion);
        assertEquals("Invite", app.getRefer().getDesc());
        assertEquals(7, app.getVersion().getCurrent());
        assertEquals(3, app.getVersion().getMin());
        // The JSON key coolDown is expected to come out through getCoolDownTimer(), and values
        // through getWheelValues().
        assertEquals(60, app.wheelData.getCoolDownTimer());
        // Index 1 is the second entry, value 50 with p 5, so the read must keep the JSON's list
        // order.
        assertEquals(50, app.wheelData.getWheelValues().get(1).getValue());
        assertEquals(5, app.wheelData.getWheelValues().get(1).p);
    }

    private static <T extends Parcelable> T throughParcel(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // createFromParcel reads from the current position, which is at the end after the write,
        // so the position is rewound to 0 first.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void offersAndGiftsSurviveAParcelFieldForField() {
        OffersDataModel offer = gson.fromJson("{\"name\":\"n\",\"credits\":5,\"active\":true,\"icon\":\"i\",\"url\":\"u\","
                + "\"banner\":\"b\",\"currency\":\"c\",\"description\":\"d\",\"info\":\"f\",\"isSdk\":\"s\",\"cta\":\"Play\"}",
                OffersDataModel.class);
        // Comparing Gson's JSON of both objects checks every serialized field at once, so a field
        // that the creator reads out of writeToParcel's order shows as a mismatch.
        assertEquals(gson.toJson(offer), gson.toJson(throughParcel(offer, OffersDataModel.CREATOR)));

        // amount 10 and credits 1000 are different numbers, so a swap of the two in parcel order
        // would be caught.
        GiftsDataModel gift = gson.fromJson("{\"name\":\"n\",\"amount\":10,\"icon\":\"i\",\"credits\":1000}", GiftsDataModel.class);
        assertEquals(gson.toJson(gift), gson.toJson(throughParcel(gift, GiftsDataModel.CREATOR)));
    }
}
