/*
 * Wraps ClientModule.nativeTools as a Provider for the tool with the most inputs. Every get()
 * calls get() on all six input providers, left to right as Java evaluates arguments, and builds a
 * new native tools object. Domain and payment both rest on payment or network, so one native build
 * can reach those inputs more than once; the component test still expects utils to be provided
 * only once.
 */
package com.obvator.paylib.paylibsdk.client.di;

import com.obvator.paylib.paylibdomain.api.di.PaylibDomainTools;
import com.obvator.paylib.payliblogging.api.di.PaylibLoggingTools;
import com.obvator.paylib.paylibnative.api.di.PaylibNativeTools;
import com.obvator.paylib.paylibnative.ui.di.PaylibNativePayMethodsDependencies;
import com.obvator.paylib.paylibnetwork.api.di.PaylibNetworkTools;
import com.obvator.paylib.paylibpayment.api.di.PaylibPaymentTools;
import com.obvator.paylib.paylibplatform.api.di.PaylibPlatformTools;

import javax.inject.Provider;

/**
 * The provider of the native tools: each get() reads the providers passed here and builds
 * the tools through the ClientModule.
 */
public final class NativeToolsModule {
  private NativeToolsModule() {
  }

  public static Provider<PaylibNativeTools> provideNativeTools(ClientModule clientModule,
      Provider<PaylibNativePayMethodsDependencies> dependencies,
      Provider<PaylibDomainTools> domain,
      Provider<PaylibLoggingTools> logging,
      Provider<PaylibNetworkTools> network,
      Provider<PaylibPaymentTools> payment,
      Provider<PaylibPlatformTools> platform) {
    return () -> clientModule.nativeTools(dependencies.get(), domain.get(), logging.get(), network.get(), payment.get(), platform.get());
  }
}
