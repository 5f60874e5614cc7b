/*
 * PURCHASE asks for a payment token; each CONFIRM value picks which method's confirmation screen
 * opens.
 */
package ru.welrotro.moon.billing.yookassa.sdk;

/**
 * What YookassaPurchaseTokenActivityPhone does, passed as its "mode" extra.
 */
public enum YookassaPurchaseActivityMode
{
    PURCHASE,
    CONFIRM_SBER_PAY,
    CONFIRM_3D_SECURE,
    CONFIRM_SBP
}
