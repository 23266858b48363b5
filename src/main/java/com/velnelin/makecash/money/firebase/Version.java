/*
 * Pairs two long values, current and min, each with an annotated getter and setter; AppDataModel
 * holds one of these as its version field.
 */
package com.velnelin.makecash.money.firebase;

import unnamed.bou;
import unnamed.bow;

@bow
public class Version
{
    public long current;

    public long min;
    @bou
    public long getCurrent() {
        return current;
    }
    @bou
    public void setCurrent(long current) {
        this.current = current;
    }
    @bou
    public long getMin() {
        return min;
    }
    @bou
    public void setMin(long min) {
        this.min = min;
    }
}
