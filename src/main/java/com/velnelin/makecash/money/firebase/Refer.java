/*
 * Holds a single description string, read and written through annotated accessors.
 */
package com.velnelin.makecash.money.firebase;

import unnamed.bou;
import unnamed.bow;

@bow
public class Refer
{
    public String desc;

    @bou
    public String getDesc() {
        return desc;
    }

    @bou
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
