/*
 * Wraps ClientModule.networkTools as a Provider; every get() reads the utils, logging and platform
 * providers and builds a new network tools object. Network is the only tool built from a
 * UtilsProvider, which lets the component test count UtilsModule.provide() calls to see when
 * network is first needed.
 */
package com.obvator.paylib.paylibsdk.client.di;

import com.obvator.paylib.payliblogging.api.di.PaylibLoggingTools;
import com.obvator.paylib.paylibnetwork.api.di.PaylibNetworkTools;
import com.obvator.paylib.paylibplatform.api.di.PaylibPlatformTools;
import com.obvator.paylib.paylibsdk.client.di.utils.UtilsProvider;

import javax.inject.Provider;

/**
 * The provider of the network tools: each get() reads the providers passed here and builds
 * the tools through the ClientModule.
 */
public final class NetworkToolsModule {
  private NetworkToolsModule() {
  }

  public static Provider<PaylibNetworkTools> provideNetworkTools(ClientModule clientModule,
      Provider<UtilsProvider> utils,
      Provider<PaylibLoggingTools> logging,
      Provider<PaylibPlatformTools> platform) {
    return () -> clientModule.networkTools(utils.get(), logging.get(), platform.get());
  }
}
