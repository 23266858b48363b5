/*
 * Holds two ints, value and p; only value has a getter.
 */
package com.velnelin.makecash.money.firebase;

public class WheelValues
{
    public int value;
    public int p;

    public int getValue() {
        return value;
    }
}
