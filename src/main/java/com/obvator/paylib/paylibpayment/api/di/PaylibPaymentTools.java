package com.obvator.paylib.paylibpayment.api.di;

/**
 * The payment tools that PaylibSdkComponent builds once and shares; nothing calls a member of them.
 */
public interface PaylibPaymentTools {
}
