/*
 * Holds an integer coolDown and a list of WheelValues, exposed under getter names that differ from
 * the field names.
 */
package com.velnelin.makecash.money.firebase;

import java.util.List;

import unnamed.bou;

public class WheelData
{
    public int coolDown;
    public List<WheelValues> values;
    @bou
    public int getCoolDownTimer() {
        return coolDown;
    }
    @bou
    public List<WheelValues> getWheelValues() {
        return values;
    }
}
