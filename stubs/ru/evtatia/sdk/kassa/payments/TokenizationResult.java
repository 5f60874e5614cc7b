// Part of the YooKassa mobile SDK stand-in: the token and the method the payer chose, as the
// tokenization screen returned them.
package ru.evtatia.sdk.kassa.payments;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;

public record TokenizationResult(String paymentToken, PaymentMethodType paymentMethodType) {
}
