/*
 * Adapts ClientModule.domainTools to a Provider. The returned lambda holds the five arguments and,
 * on every get(), reads each input provider in argument order and builds a new domain tools
 * object. It stores nothing, so reading payment.get() here may build payment, network and their
 * inputs again unless those providers keep their results.
 */
package com.obvator.paylib.paylibsdk.client.di;

import com.obvator.paylib.paylibdomain.api.di.PaylibDomainTools;
import com.obvator.paylib.paylibdomain.impl.di.PaylibDomainDependencies;
import com.obvator.paylib.payliblogging.api.di.PaylibLoggingTools;
import com.obvator.paylib.paylibpayment.api.di.PaylibPaymentTools;
import com.obvator.paylib.paylibplatform.api.di.PaylibPlatformTools;

import javax.inject.Provider;

/**
 * The provider of the domain tools: each get() reads the providers passed here and builds
 * the tools through the ClientModule.
 */
public final class DomainToolsModule {
  private DomainToolsModule() {
  }

  public static Provider<PaylibDomainTools> provideDomainTools(ClientModule clientModule,
      Provider<PaylibDomainDependencies> dependencies,
      Provider<PaylibLoggingTools> logging,
      Provider<PaylibPaymentTools> payment,
      Provider<PaylibPlatformTools> platform) {
    return () -> clientModule.domainTools(dependencies.get(), logging.get(), payment.get(), platform.get());
  }
}
