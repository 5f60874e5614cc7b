/*
 * Mutable holder for everything a purchase request needs: the Activity to launch from, shop
 * credentials, the amount and its currency, display text, contact data and payment options.
 * Callers get an empty instance from create, fill it with setters, and YookassaSDK.Purchase reads
 * it back through the getters into Intent extras. Nothing is validated. Unset strings stay null,
 * the price stays 0, and both int options stay 0.
 */
package ru.welrotro.moon.billing.yookassa.sdk;

import android.app.Activity;

public class PurchaseArgs
{
    /**
     * Used only to read resources and to start the purchase screen; FillPurchaseIntent does not
     * copy it into the Intent.
     */
    private Activity    _activity;

    private String      _mobileKey;
    private String      _apiKey;
    private String      _shopId;
    private String      _returnUrl;
    /**
     * Sent as a float extra, so an amount such as 99.99 travels as the nearest float value rather
     * than an exact decimal.
     */
    private float       _price;
    private String      _currency;
    private String      _title;
    private String      _description;
    private String      _phone;
    /**
     * Treated as a flag: YookassaSDK sends true for any value above 0. A value of 1 means save,
     * while 0 or any negative value means do not save.
     */
    private int         _savePaymentMethod;
    /**
     * Passed through unchanged as an int extra, with no check against the codes that
     * PaymentMethodToInt produces.
     */
    private int         _paymentMethodType;
    private String      _customerId;

    public static PurchaseArgs create() {
        return new PurchaseArgs();
    }

    public Activity getActivity()
    {
        return _activity;
    }

    public String getMobileKey() { return _mobileKey; }

    public String getApiKey() { return _apiKey; }

    public String getShopId()
    {
        return _shopId;
    }

    public String getReturnUrl()
    {
        return _returnUrl;
    }

    public float getPrice() { return _price; }

    public String getCurrency() { return _currency; }

    public String getTitle()
    {
        return _title;
    }

    public String getDescription()
    {
        return _description;
    }

    public String getPhone()
    {
        return _phone;
    }

    public int getSavePaymentMethod() { return _savePaymentMethod; }

    public int getPaymentMethodType(){ return _paymentMethodType; }

    public String getCustomerId() {
        return _customerId;
    }

    public void setActivity(Activity activity) { _activity = activity; }

    public void setMobileKey(String mobileKey) { _mobileKey = mobileKey; }

    public void setApiKey(String apiKey) { _apiKey = apiKey; }

    public void setShopId(String shopId)
    {
        _shopId = shopId;
    }

    public void setReturnUrl(String url)
    {
        _returnUrl = url;
    }

    public void setPrice(float price) { _price = price; }

    public void setCurrency(String value) { _currency = value; }

    public void setTitle(String value)
    {
        _title = value;
    }

    public void setDescription(String value)
    {
        _description = value;
    }

    public void setPhone(String value)
    {
        _phone = value;
    }

    public void setSavePaymentMethod(int value) { _savePaymentMethod = value; }

    public void setPaymentMethodType(int value) { _paymentMethodType = value; }

    public void setCustomerId(String value) {
        _customerId = value;
    }
}
