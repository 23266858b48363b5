/*
 * Declares the HTTP calls that Retrofit turns into requests against the base URL set where the
 * Retrofit instance is built. Each method returns a Call that runs only when it is executed or
 * enqueued, with replies parsed into RedeemResponse, WheelResponse or IpGeo.
 */
package com.velnelin.makecash.money.services;

import com.velnelin.makecash.money.firebase.IpGeo;
import com.velnelin.makecash.money.firebase.RedeemResponse;
import com.velnelin.makecash.money.firebase.WheelResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RetrofitService {

    @FormUrlEncoded
    @POST("app/onGiftRequest")
    Call<RedeemResponse> onGiftCardRequest(@HeaderMap Map<String, String> customHeaders,
                                           @Field("key") String key,
                                           @Field("amount") long amount,
                                           @Field("credits") long credits,
                                           @Field("email") String email,
                                           @Field("name") String name);

    /**
     * Two overloads share this name: this one posts to "onGiftOtpVerification" without extra
     * headers, and the next one posts to "app/onGiftOtpVerification" with a header map.
     */
    @FormUrlEncoded
    @POST("onGiftOtpVerification")
    Call<RedeemResponse> onGiftOtpVerification(@Field("uid") String uid,
                                               @Field("key") String key,
                                               @Field("auth") String authToken);
    @FormUrlEncoded
    @POST("app/onGiftOtpVerification")
    Call<RedeemResponse> onGiftOtpVerification(  @HeaderMap Map<String, String> customHeaders,@Field("uid") String uid,
                                               @Field("key") String key,
                                               @Field("auth") String authToken);

    @POST("app/onSignupBonus")
    Call<RedeemResponse> onLoginBonus(@HeaderMap Map<String, String> customHeaders);

    @GET("app/onWheelStart")
    Call<WheelResponse> onWheelStart(@HeaderMap Map<String, String> customHeaders);
    @GET("json")
    Call<IpGeo> onIpGeo();
}
