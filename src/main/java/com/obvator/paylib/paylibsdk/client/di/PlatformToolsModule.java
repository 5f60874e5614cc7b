/*
 * Wraps ClientModule.platformTools as a Provider; each get() reads the dependencies provider and
 * makes a new platform tools object, and every tool except logging takes platform as an input.
 */
package com.obvator.paylib.paylibsdk.client.di;

import com.obvator.paylib.paylibplatform.api.di.PaylibPlatformTools;
import com.obvator.paylib.paylibplatform.impl.di.PaylibPlatformDependencies;

import javax.inject.Provider;

/**
 * The provider of the platform tools: each get() reads the providers passed here and builds
 * the tools through the ClientModule.
 */
public final class PlatformToolsModule {
  private PlatformToolsModule() {
  }

  public static Provider<PaylibPlatformTools> providePlatformTools(ClientModule clientModule,
      Provider<PaylibPlatformDependencies> dependencies) {
    return () -> clientModule.platformTools(dependencies.get());
  }
}
