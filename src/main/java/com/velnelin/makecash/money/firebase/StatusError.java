/*
 * Exposes a status code and message through accessors whose names differ from the fields; nothing
 * in this class assigns them.
 */
package com.velnelin.makecash.money.firebase;

public class StatusError {
    private int statusCode;
    private String message;

    public int status() {
        return statusCode;
    }

    public String message() {
        return message;
    }

}
