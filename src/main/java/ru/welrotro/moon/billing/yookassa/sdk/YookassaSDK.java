/*
 * Launches the payment screen for either a purchase or a payment confirmation, and relays results
 * back to one static listener. Purchase and Confirm both pick the tablet or phone activity from a
 * boolean resource, then post to the UI thread to build an Intent whose extras carry the request.
 * The mode extra tells the screen which flow to run, and the three Confirm shortcuts only fix that
 * mode. Results return through the Invoke methods, which turn the payment method into an int code
 * and drop any event when no listener is set.
 */
package ru.welrotro.moon.billing.yookassa.sdk;

import android.app.Activity;
import android.content.Intent;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;

public class YookassaSDK
{
    private static IYookassaPurchaseTokenListener _listener;

    public static void Purchase(PurchaseArgs args)
    {
        // args must carry a non-null Activity, because it is dereferenced right away for the
        // resource lookup.
        final Activity activity = args.getActivity();
        boolean isTablet = activity.getResources().getBoolean(R.bool.YookassaIsTablet);
        // The class is chosen before posting, so the lambda captures a fixed value.
        Class<?> classType = isTablet ?
            YookassaPurchaseTokenActivityTablet.class :
            YookassaPurchaseTokenActivityPhone.class;
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, classType);
            FillPurchaseIntent(intent, args);
            activity.startActivity(intent);
        });
    }

    private static void FillPurchaseIntent(Intent intent, PurchaseArgs args) {
        // Every extra is put even when its value is null or zero; the mode is fixed to PURCHASE
        // here.
        intent.putExtra("mode", YookassaPurchaseActivityMode.PURCHASE);
        intent.putExtra("mobile_key", args.getMobileKey());
        intent.putExtra("api_key", args.getApiKey());
        intent.putExtra("shop_id", args.getShopId());
        intent.putExtra("return_url", args.getReturnUrl());
        intent.putExtra("currency", args.getCurrency());
        intent.putExtra("price", args.getPrice());
        intent.putExtra("title", args.getTitle());
        intent.putExtra("description", args.getDescription());
        intent.putExtra("phone", args.getPhone());
        // The int option becomes a boolean extra: 1 gives true, while 0 or a negative value gives
        // false.
        intent.putExtra("save_payment_method", args.getSavePaymentMethod() > 0);
        intent.putExtra("payment_method_type", args.getPaymentMethodType());
        intent.putExtra("customer_id", args.getCustomerId());
    }

    public static void Confirm(final YookassaPurchaseActivityMode mode, final ConfirmArgs args)
    {
        final Activity activity = args.getActivity();
        boolean isTablet = activity.getResources().getBoolean(R.bool.YookassaIsTablet);
        Class<?> classType = isTablet ?
                YookassaPurchaseTokenActivityTablet.class :
                YookassaPurchaseTokenActivityPhone.class;
        activity.runOnUiThread(() -> {

            Intent intent = new Intent(activity, classType);
            FillConfirmIntent(intent, mode, args);
            activity.startActivity(intent);
        });
    }

    private static void FillConfirmIntent(Intent intent, YookassaPurchaseActivityMode mode, ConfirmArgs args) {
        // The enum goes in as a Serializable extra. Unlike a purchase, a confirmation carries only
        // the url, mobile key and shop id.
        intent.putExtra("mode", mode);
        intent.putExtra("url", args.getUrl());
        intent.putExtra("mobile_key", args.getMobileKey());
        intent.putExtra("shop_id", args.getShopId());
    }

    public static void ConfirmSberPay(final ConfirmArgs args)
    {
        // Only fixes the mode; all the work happens in Confirm, and the other two shortcuts work
        // the same way.
        Confirm(YookassaPurchaseActivityMode.CONFIRM_SBER_PAY, args);
    }

    public static void Confirm3DSecure(final ConfirmArgs args)
    {
        Confirm(YookassaPurchaseActivityMode.CONFIRM_3D_SECURE, args);
    }

    public static void ConfirmSbp(final ConfirmArgs args)
    {
        Confirm(YookassaPurchaseActivityMode.CONFIRM_SBP, args);
    }

    public static void SetListener(IYookassaPurchaseTokenListener listener)
    {
        _listener = listener;
    }

    public static void InvokePurchaseTokenSuccess(PaymentMethodType paymentMethodType, String token)
    {
        if (_listener == null)
            return;
        // The enum is converted before it reaches the listener; for example, BANK_CARD arrives as
        // 2.
        _listener.PurchaseTokenSuccess(PaymentMethodToInt(paymentMethodType), token);
    }

    // Maps the payment method to its bit flag value
    static int PaymentMethodToInt(PaymentMethodType method)
    {
        // A null method throws NullPointerException at the switch, and any constant not listed
        // returns 0. Each listed method gets its own power of two, from 1 up to 8.
        switch (method)
        {
            case YOO_MONEY:
                return 1;
            case BANK_CARD:
                return 2;
            case SBERBANK:
                return 4;
            case SBP:
                return 8;
            default:
                return 0;
        }
    }

    public static void InvokePurchaseTokenError(String error)
    {
        // This method and the confirm Invoke methods below drop the event when no listener is set.
        if (_listener == null)
            return;
        _listener.PurchaseTokenError(error);
    }

    public static void InvokeConfirmSuccess()
    {
        if (_listener == null)
            return;
        _listener.ConfirmSuccess();
    }

    public static void InvokeConfirmCancel()
    {
        if (_listener == null)
            return;
        _listener.ConfirmCancel();
    }

    public static void InvokeConfirmFail(String error)
    {
        if (_listener == null)
            return;
        _listener.ConfirmFail(error);
    }
}
