/*
 * Public string fields, one per reply key, filled by name when a reply is parsed.
 */
package com.velnelin.makecash.money.firebase;

/**
 * Reply of the IP geolocation service: {"query": "<ip>", "country": "...", "countryCode": "..."}
 */
public class IpGeo {

    public String query;
    public String country;
    public String countryCode;
}
