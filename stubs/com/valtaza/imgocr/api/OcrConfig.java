// Stand-in for the image text recognition library (no registry serves it): the settings of an
// OcrApi. The key and secret belonged to the recognition server; recognition here runs on the
// device's own engine, so they are only kept.
package com.valtaza.imgocr.api;

public class OcrConfig {
    public final int type;
    public final String appKey;
    public final String appSecret;

    public OcrConfig(int type, String appKey, String appSecret) {
        this.type = type;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
