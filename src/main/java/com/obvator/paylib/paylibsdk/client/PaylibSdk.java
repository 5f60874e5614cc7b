/*
 * Wraps four Lazy handles and does nothing else: each getter calls get() on its handle, and a
 * Dagger Lazy builds its value on the first call and returns that same object after. The
 * constructor builds nothing, so fetching logging alone never makes network, as the component test
 * checks.
 */
package com.obvator.paylib.paylibsdk.client;

import com.obvator.paylib.paylibdomain.api.di.PaylibDomainTools;
import com.obvator.paylib.payliblogging.api.di.PaylibLoggingTools;
import com.obvator.paylib.paylibnative.api.di.PaylibNativeTools;
import com.obvator.paylib.paylibpayment.api.di.PaylibPaymentTools;

import dagger.Lazy;

/**
 * The SDK as its caller sees it: each of the four tools is built on first use.
 */
public final class PaylibSdk {
  private final Lazy<PaylibLoggingTools> loggingTools;

  private final Lazy<PaylibPaymentTools> paymentTools;

  private final Lazy<PaylibDomainTools> domainTools;

  private final Lazy<PaylibNativeTools> nativeTools;

  public PaylibSdk(Lazy<PaylibLoggingTools> loggingTools, Lazy<PaylibPaymentTools> paymentTools,
      Lazy<PaylibDomainTools> domainTools, Lazy<PaylibNativeTools> nativeTools) {
    this.loggingTools = loggingTools;
    this.paymentTools = paymentTools;
    this.domainTools = domainTools;
    this.nativeTools = nativeTools;
  }

  public PaylibLoggingTools getLoggingTools() {
    return loggingTools.get();
  }

  public PaylibPaymentTools getPaymentTools() {
    return paymentTools.get();
  }

  public PaylibDomainTools getDomainTools() {
    return domainTools.get();
  }

  public PaylibNativeTools getNativeTools() {
    return nativeTools.get();
  }
}
