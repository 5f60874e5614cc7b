/*
 * Holds the four inputs of a confirmation: the calling activity, the confirmation url, the mobile
 * key and the shop id. The test shows the url reaching the confirmation screen unchanged. Every
 * field stays null until its setter runs, and no setter checks its value.
 */
package ru.welrotro.moon.billing.yookassa.sdk;

import android.app.Activity;

/**
 * A mutable holder filled through setters before a Confirm call, like PurchaseArgs.
 */
public class ConfirmArgs
{
    private Activity    _activity;

    private String      _url;
    private String      _mobileKey;
    private String      _shopId;

    public static ConfirmArgs create() {
        return new ConfirmArgs();
    }

    public Activity getActivity()
    {
        return _activity;
    }

    public String getUrl() { return _url; }

    public String getMobileKey() { return _mobileKey; }

    public String getShopId()
    {
        return _shopId;
    }

    public void setActivity(Activity activity) { _activity = activity; }

    public void setUrl(String url) { _url = url; }

    public void setMobileKey(String mobileKey) { _mobileKey = mobileKey; }

    public void setShopId(String shopId)
    {
        _shopId = shopId;
    }
}
