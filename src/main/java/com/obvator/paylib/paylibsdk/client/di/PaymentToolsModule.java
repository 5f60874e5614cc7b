/*
 * Wraps ClientModule.paymentTools as a Provider; every get() reads the payment dependencies,
 * network, logging and platform providers in that order and builds a new payment tools object.
 * Domain and native both take payment as an input, so how many payment objects exist depends on
 * whether the provider passed to them keeps its first result.
 */
package com.obvator.paylib.paylibsdk.client.di;

import com.obvator.paylib.payliblogging.api.di.PaylibLoggingTools;
import com.obvator.paylib.paylibnetwork.api.di.PaylibNetworkTools;
import com.obvator.paylib.paylibpayment.api.di.PaylibPaymentTools;
import com.obvator.paylib.paylibpayment.impl.di.PaylibPaymentDependencies;
import com.obvator.paylib.paylibplatform.api.di.PaylibPlatformTools;

import javax.inject.Provider;

/**
 * The provider of the payment tools: each get() reads the providers passed here and builds
 * the tools through the ClientModule.
 */
public final class PaymentToolsModule {
  private PaymentToolsModule() {
  }

  public static Provider<PaylibPaymentTools> providePaymentTools(ClientModule clientModule,
      Provider<PaylibPaymentDependencies> dependencies,
      Provider<PaylibNetworkTools> network,
      Provider<PaylibLoggingTools> logging,
      Provider<PaylibPlatformTools> platform) {
    return () -> clientModule.paymentTools(dependencies.get(), network.get(), logging.get(), platform.get());
  }
}
