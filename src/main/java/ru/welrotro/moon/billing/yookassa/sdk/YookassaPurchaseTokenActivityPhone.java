/*
 * Runs one checkout screen per launch and passes on its result. onCreate reads the mode extra.
 * PURCHASE builds PaymentParameters from the launching intent's extras and asks for tokenization,
 * while each confirm mode opens the confirmation screen for its fixed method. onActivityResult
 * tells the two apart only by request code, reports through the YookassaSDK Invoke methods and
 * finishes, so the activity never outlives the screen it opened.
 */
package ru.welrotro.moon.billing.yookassa.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.EnumSet;
import java.util.Set;

import ru.evtatia.sdk.kassa.payments.Checkout;
import ru.evtatia.sdk.kassa.payments.TokenizationResult;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;

/**
 * Started by YookassaSDK with a "mode" extra: PURCHASE shows the tokenization screen, the confirm
 * modes show the confirmation screen of their method. The screen's outcome goes to YookassaSDK,
 * then the activity finishes.
 */
public class YookassaPurchaseTokenActivityPhone extends Activity
{
    private static final int REQUEST_TOKENIZE = 1;
    private static final int REQUEST_CONFIRM = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The mode extra must be present: a missing one casts to null, and switching on null
        // throws NullPointerException.
        switch ((YookassaPurchaseActivityMode) intent.getSerializableExtra("mode"))
        {
            case PURCHASE:
                startActivityForResult(Checkout.createTokenizeIntent(ReadPaymentParameters(intent)), REQUEST_TOKENIZE);
                break;
            case CONFIRM_SBER_PAY:
                Confirm(intent, PaymentMethodType.SBERBANK);
                break;
            case CONFIRM_3D_SECURE:
                Confirm(intent, PaymentMethodType.BANK_CARD);
                break;
            case CONFIRM_SBP:
                Confirm(intent, PaymentMethodType.SBP);
                break;
        }
    }

    private static PaymentParameters ReadPaymentParameters(Intent intent)
    {
        // payment_method_type is a mask of the bits of YookassaSDK.PaymentMethodToInt.
        int mask = intent.getIntExtra("payment_method_type", 0);
        // Keeps each method whose bit is set in the mask. With mask 10 (2 | 8), as in the test,
        // BANK_CARD and SBP are kept and YOO_MONEY and SBERBANK are dropped; a mask of 0 keeps
        // none.
        Set<PaymentMethodType> methods = EnumSet.noneOf(PaymentMethodType.class);
        for (PaymentMethodType method : PaymentMethodType.values())
            if ((mask & YookassaSDK.PaymentMethodToInt(method)) != 0)
                methods.add(method);
        // The price goes through Float.toString, so the amount is the short decimal the float
        // prints as: 149.9f gives 149.9, where new BigDecimal(149.9f) would carry a long binary
        // expansion just below it.
        return new PaymentParameters(
                new BigDecimal(Float.toString(intent.getFloatExtra("price", 0))),
                Currency.getInstance(intent.getStringExtra("currency")),
                intent.getStringExtra("title"),
                intent.getStringExtra("description"),
                intent.getStringExtra("mobile_key"),
                intent.getStringExtra("shop_id"),
                intent.getBooleanExtra("save_payment_method", false),
                methods,
                intent.getStringExtra("return_url"),
                intent.getStringExtra("phone"),
                intent.getStringExtra("customer_id"));
    }

    private void Confirm(Intent intent, PaymentMethodType method)
    {
        startActivityForResult(Checkout.createConfirmationIntent(intent.getStringExtra("url"), method,
                intent.getStringExtra("mobile_key"), intent.getStringExtra("shop_id")), REQUEST_CONFIRM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tokenization request is matched by code; any other request code is treated as a
        // confirmation.
        if (requestCode == REQUEST_TOKENIZE) {
            if (resultCode == RESULT_OK) {
                TokenizationResult result = Checkout.createTokenizationResult(data);
                YookassaSDK.InvokePurchaseTokenSuccess(result.paymentMethodType(), result.paymentToken());
            } else {
                // Any result other than RESULT_OK, cancel included, gives this fixed text, and
                // data, which may then be null, is not read.
                YookassaSDK.InvokePurchaseTokenError("Tokenization was cancelled");
            }
        } else if (resultCode == RESULT_OK) {
            YookassaSDK.InvokeConfirmSuccess();
        } else if (resultCode == RESULT_CANCELED) {
            YookassaSDK.InvokeConfirmCancel();
        } else {
            // Any code other than OK and CANCELED, such as Checkout.RESULT_ERROR, counts as a
            // failure; its text is read from data, so data must be non-null here.
            YookassaSDK.InvokeConfirmFail(data.getStringExtra(Checkout.EXTRA_ERROR_DESCRIPTION));
        }
        finish();
    }
}
