// Part of the YooKassa mobile SDK stand-in: the payment that the tokenization screen shows, with
// the methods the payer may pick from.
package ru.evtatia.sdk.kassa.payments.checkoutParameters;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.Set;

public record PaymentParameters(BigDecimal amount, Currency currency, String title,
        String subtitle, String clientApplicationKey, String shopId, boolean savePaymentMethod,
        Set<PaymentMethodType> paymentMethodTypes, String customReturnUrl, String userPhoneNumber,
        String customerId) implements Serializable {
}
