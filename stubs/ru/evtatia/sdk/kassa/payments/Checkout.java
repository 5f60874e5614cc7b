// Stand-in for the YooKassa mobile SDK, a billing service that is not rebuilt: it makes the intents
// for its tokenization and confirmation screens and reads the token back from the result of the
// tokenization screen. It takes no payment: a token comes only from that screen's result.
package ru.evtatia.sdk.kassa.payments;

import android.app.Activity;
import android.content.Intent;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;

public final class Checkout {
    /** The confirmation screen's result when the confirmation failed. */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    public static final String EXTRA_ERROR_DESCRIPTION = "error_description";

    private Checkout() {
    }

    public static Intent createTokenizeIntent(PaymentParameters parameters) {
        return new Intent("ru.evtatia.sdk.kassa.payments.TOKENIZE")
                .putExtra("payment_parameters", parameters);
    }

    public static TokenizationResult createTokenizationResult(Intent data) {
        return new TokenizationResult(data.getStringExtra("payment_token"),
                (PaymentMethodType) data.getSerializableExtra("payment_method_type"));
    }

    public static Intent createConfirmationIntent(String confirmationUrl,
            PaymentMethodType paymentMethodType, String clientApplicationKey, String shopId) {
        return new Intent("ru.evtatia.sdk.kassa.payments.CONFIRM")
                .putExtra("confirmation_url", confirmationUrl)
                .putExtra("payment_method_type", paymentMethodType)
                .putExtra("client_application_key", clientApplicationKey)
                .putExtra("shop_id", shopId);
    }
}
