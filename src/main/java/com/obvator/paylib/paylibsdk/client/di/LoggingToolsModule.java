/*
 * Wraps ClientModule.loggingTools as a Provider whose every get() reads the dependencies provider
 * once and makes a new logging tools object; no result is kept between calls.
 */
package com.obvator.paylib.paylibsdk.client.di;

import com.obvator.paylib.payliblogging.api.di.PaylibLoggingTools;
import com.obvator.paylib.payliblogging.impl.di.PaylibLoggingDependencies;

import javax.inject.Provider;

/**
 * The provider of the logging tools: each get() reads the providers passed here and builds
 * the tools through the ClientModule.
 */
public final class LoggingToolsModule {
  private LoggingToolsModule() {
  }

  public static Provider<PaylibLoggingTools> provideLoggingTools(ClientModule clientModule,
      Provider<PaylibLoggingDependencies> dependencies) {
    return () -> clientModule.loggingTools(dependencies.get());
  }
}
