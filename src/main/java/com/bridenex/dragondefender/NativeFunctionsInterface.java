package com.bridenex.dragondefender;

/**
 * Declares platform hooks: version, sharing, promoGame and rating.
 */
public interface NativeFunctionsInterface {
    public String getAppVersion();
    public void shareMe(String text, String subject);
    public void promoGame(String strMarket);
    public void rateMe();
}
