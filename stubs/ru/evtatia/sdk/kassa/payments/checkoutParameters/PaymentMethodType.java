// Part of the YooKassa mobile SDK stand-in: the ways to pay.
package ru.evtatia.sdk.kassa.payments.checkoutParameters;

public enum PaymentMethodType {
    YOO_MONEY,
    BANK_CARD,
    SBERBANK,
    SBP
}
