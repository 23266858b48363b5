/*
 * Holds app-wide settings as public fields: three boolean flags, a numeric appVersion, and nested
 * Refer, WheelData and Version objects.
 */
package com.velnelin.makecash.money.firebase;

import unnamed.bou;
import unnamed.bow;

@bow
public class AppDataModel {

    /**
     * Only refer and version have annotated accessors; the flags, appVersion and wheelData are
     * read and written directly as public fields.
     */
    public boolean adEnabled;
    public boolean otpVerification;
    public boolean rateApp;
    public long appVersion;
    public Refer refer;

    public WheelData wheelData;

    public Version version;

    @bou
    public Refer getRefer()
    {
        return refer;
    }

    @bou
    public void setRefer(Refer refer)
    {
        this.refer = refer;
    }

    @bou
    public Version getVersion() {
        return version;
    }

    @bou
    public void setVersion(Version version) {
        this.version = version;
    }
}
