/*
 * Runs RetrofitService against a local MockWebServer with Gson conversion. It queues one JSON
 * reply per call, then checks the recorded request line, headers and form body. Replies and
 * requests pair up in order, so each reply is queued before its call and each request is taken
 * right after it. This is a plain JVM test with no Robolectric runner.
 */
package com.velnelin.makecash.money.services;

import static org.junit.Assert.assertEquals;

import com.velnelin.makecash.money.firebase.IpGeo;
import com.velnelin.makecash.money.firebase.RedeemResponse;
import com.velnelin.makecash.money.firebase.WheelResponse;

import org.junit.Test;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServiceTest {

    private final MockWebServer server = new MockWebServer();

    private void reply(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    private String requestLine() throws InterruptedException {
        // takeRequest blocks until a request arrives, so it must only follow a call that was
        // executed.
        return server.takeRequest().getRequestLine();
    }

    @Test
    public void eachCallIsSentAsDeclaredAndItsReplyParsed() throws Exception {
        server.start();
        // Retrofit needs a base URL ending in a slash, and server.url("/") gives one on the port
        // that start() chose.
        RetrofitService api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitService.class);
        // The calls that take this map send it as request headers, and the first request checks
        // Authorization.
        Map<String, String> headers = Map.of("Authorization", "t1");

        reply("{\"result\":0,\"data\":{\"key\":\"K1\"}}");
        // execute() runs synchronously on this thread, so body() already holds the parsed reply.
        RedeemResponse gift = api.onGiftCardRequest(headers, "amazon", 10, 1000, "a@b.c", "Ann").execute().body();
        assertEquals(0, gift.getResult());
        assertEquals("K1", gift.getData().getKey());
        RecordedRequest giftRequest = server.takeRequest();
        assertEquals("POST /app/onGiftRequest HTTP/1.1", giftRequest.getRequestLine());
        assertEquals("t1", giftRequest.getHeader("Authorization"));
        // The form body is expected in argument order, and @ is encoded as %40.
        assertEquals("key=amazon&amount=10&credits=1000&email=a%40b.c&name=Ann", giftRequest.getBody().readUtf8());

        reply("{\"result\":1,\"data\":{\"message\":\"otp\"}}");
        // The overload without headers posts to the root path /onGiftOtpVerification, while the
        // one with headers posts under /app.
        assertEquals("otp", api.onGiftOtpVerification("u1", "K1", "a1").execute().body().getData().getMessage());
        assertEquals("POST /onGiftOtpVerification HTTP/1.1", requestLine());

        reply("{\"result\":1,\"data\":{\"message\":\"app otp\"}}");
        assertEquals("app otp", api.onGiftOtpVerification(headers, "u1", "K1", "a1").execute().body().getData().getMessage());
        assertEquals("POST /app/onGiftOtpVerification HTTP/1.1", requestLine());

        reply("{\"result\":1,\"data\":{\"message\":\"bonus\"}}");
        assertEquals("bonus", api.onLoginBonus(headers).execute().body().getData().getMessage());
        // onLoginBonus is expected at /app/onSignupBonus, so the method name and the path differ.
        assertEquals("POST /app/onSignupBonus HTTP/1.1", requestLine());

        reply("{\"result\":0,\"data\":{\"index\":3,\"message\":\"won\"}}");
        WheelResponse.Data wheel = api.onWheelStart(headers).execute().body().getData();
        assertEquals(3, wheel.getIndex());
        assertEquals("won", wheel.getMessage());
        // onWheelStart is the only GET among the /app calls.
        assertEquals("GET /app/onWheelStart HTTP/1.1", requestLine());

        reply("{\"query\":\"203.0.113.9\",\"country\":\"Norway\",\"countryCode\":\"NO\"}");
        IpGeo geo = api.onIpGeo().execute().body();
        // The three fields are joined so one assert checks all of them.
        assertEquals("203.0.113.9 Norway NO", geo.query + " " + geo.country + " " + geo.countryCode);
        assertEquals("GET /json HTTP/1.1", requestLine());
        server.shutdown();
    }
}
