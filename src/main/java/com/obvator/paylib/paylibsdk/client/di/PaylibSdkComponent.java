/*
 * Wires the payment SDK's tool objects together from caller-supplied dependency objects and hands
 * them to PaylibSdk. The Builder collects one utils module and five dependency objects, rejects
 * nulls as they are set, and refuses to build until all six are present. ComponentImpl wraps each
 * dependency as a provider and chains memoizing providers: logging and platform tools feed network
 * tools, network tools feed payment tools, payment tools feed domain tools, and native tools are
 * built on all of them. createPaylibSdk passes lazy handles, so no tool object is built until the
 * SDK first asks for it.
 */
package com.obvator.paylib.paylibsdk.client.di;

import com.obvator.paylib.paylibdomain.api.di.PaylibDomainTools;
import com.obvator.paylib.paylibdomain.impl.di.PaylibDomainDependencies;
import com.obvator.paylib.payliblogging.api.di.PaylibLoggingTools;
import com.obvator.paylib.payliblogging.impl.di.PaylibLoggingDependencies;
import com.obvator.paylib.paylibnative.api.di.PaylibNativeTools;
import com.obvator.paylib.paylibnative.ui.di.PaylibNativePayMethodsDependencies;
import com.obvator.paylib.paylibnetwork.api.di.PaylibNetworkTools;
import com.obvator.paylib.paylibpayment.api.di.PaylibPaymentTools;
import com.obvator.paylib.paylibpayment.impl.di.PaylibPaymentDependencies;
import com.obvator.paylib.paylibplatform.api.di.PaylibPlatformTools;
import com.obvator.paylib.paylibplatform.impl.di.PaylibPlatformDependencies;
import com.obvator.paylib.paylibsdk.client.PaylibSdk;
import com.obvator.paylib.paylibsdk.client.di.utils.UtilsModule;
import com.obvator.paylib.paylibsdk.client.di.utils.UtilsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaylibSdkComponent {
  /**
   * Each call returns a new empty Builder, and all six setters below must be called before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * No setter assigns this field, so build creates a ClientModule here. Every tools module call
     * in initialize receives it as its first argument.
     */
    private ClientModule clientModule;

    private UtilsModule utilsModule;

    private PaylibDomainDependencies domainDependencies;

    private PaylibLoggingDependencies loggingDependencies;

    private PaylibPaymentDependencies paymentDependencies;

    private PaylibPlatformDependencies platformDependencies;

    private PaylibNativePayMethodsDependencies nativePayMethodsDependencies;

    private Builder() {
    }

    public Builder setDomainDependencies(PaylibDomainDependencies paylibDomainDependencies) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing dependency
      // fails here at the call site rather than at build. The same holds for each setter below,
      // and calling a setter twice keeps the last value.
      this.domainDependencies = Preconditions.checkNotNull(paylibDomainDependencies);
      return this;
    }

    public Builder setLoggingDependencies(PaylibLoggingDependencies paylibLoggingDependencies) {
      this.loggingDependencies = Preconditions.checkNotNull(paylibLoggingDependencies);
      return this;
    }

    public Builder setNativePayMethodsDependencies(
        PaylibNativePayMethodsDependencies paylibNativePayMethodsDependencies) {
      this.nativePayMethodsDependencies = Preconditions.checkNotNull(paylibNativePayMethodsDependencies);
      return this;
    }

    public Builder setPaymentDependencies(PaylibPaymentDependencies paylibPaymentDependencies) {
      this.paymentDependencies = Preconditions.checkNotNull(paylibPaymentDependencies);
      return this;
    }

    public Builder setPlatformDependencies(PaylibPlatformDependencies paylibPlatformDependencies) {
      this.platformDependencies = Preconditions.checkNotNull(paylibPlatformDependencies);
      return this;
    }

    public Builder setUtilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public PaylibComponent build() {
      // ClientModule needs no caller input, so it is created on demand instead of being checked
      // like the other six.
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      // Each check throws IllegalStateException naming the class when its setter was never called.
      // When several are missing, the first one in this order is reported.
      Preconditions.checkBuilderRequirement(utilsModule, UtilsModule.class);
      Preconditions.checkBuilderRequirement(domainDependencies, PaylibDomainDependencies.class);
      Preconditions.checkBuilderRequirement(loggingDependencies, PaylibLoggingDependencies.class);
      Preconditions.checkBuilderRequirement(paymentDependencies, PaylibPaymentDependencies.class);
      Preconditions.checkBuilderRequirement(platformDependencies, PaylibPlatformDependencies.class);
      Preconditions.checkBuilderRequirement(nativePayMethodsDependencies, PaylibNativePayMethodsDependencies.class);
      return new ComponentImpl(clientModule, utilsModule, domainDependencies, loggingDependencies, paymentDependencies, platformDependencies, nativePayMethodsDependencies);
    }
  }

  /**
   * Holds one provider per dependency and per tool. All of them are assigned once in initialize
   * and never reassigned, so every PaylibSdk created from this instance shares the same tool
   * objects.
   */
  public static final class ComponentImpl implements PaylibComponent {
    private Provider<PaylibLoggingDependencies> loggingDependencies;

    private Provider<PaylibLoggingTools> loggingTools;

    private Provider<PaylibPaymentDependencies> paymentDependencies;

    private Provider<UtilsProvider> utilsProvider;

    private Provider<PaylibPlatformDependencies> platformDependencies;

    private Provider<PaylibPlatformTools> platformTools;

    private Provider<PaylibNetworkTools> networkTools;

    private Provider<PaylibPaymentTools> paymentTools;

    private Provider<PaylibDomainDependencies> domainDependencies;

    private Provider<PaylibDomainTools> domainTools;

    private Provider<PaylibNativePayMethodsDependencies> nativePayMethodsDependencies;

    private Provider<PaylibNativeTools> nativeTools;

    private ComponentImpl(ClientModule clientModuleParam, UtilsModule utilsModuleParam,
        PaylibDomainDependencies paylibDomainDependenciesParam,
        PaylibLoggingDependencies paylibLoggingDependenciesParam,
        PaylibPaymentDependencies paylibPaymentDependenciesParam,
        PaylibPlatformDependencies paylibPlatformDependenciesParam,
        PaylibNativePayMethodsDependencies paylibNativePayMethodsDependenciesParam) {

      initialize(clientModuleParam, utilsModuleParam, paylibDomainDependenciesParam, paylibLoggingDependenciesParam, paylibPaymentDependenciesParam, paylibPlatformDependenciesParam, paylibNativePayMethodsDependenciesParam);
    }

    // Supplies the UtilsProvider created by the utils module
    public static final class UtilsProviderProvider implements Provider<UtilsProvider> {
      private final UtilsModule utilsModule;

      public UtilsProviderProvider(UtilsModule utilsModuleParam) {
        this.utilsModule = utilsModuleParam;
      }

      @Override
      public UtilsProvider get() {
        // This provider keeps no cached value of its own; each get forwards to
        // utilsModule.provide().
        return utilsModule.provide();
      }
    }

    @Override
    public PaylibSdk createPaylibSdk() {
      // Each call builds a new PaylibSdk, but every Lazy wraps one of the shared memoizing
      // providers. Each tool is therefore created on its first get and reused by later SDK
      // instances.
      return new PaylibSdk(DoubleCheck.lazy(loggingTools), DoubleCheck.lazy(paymentTools), DoubleCheck.lazy(domainTools), DoubleCheck.lazy(nativeTools));
    }

    private void initialize(ClientModule clientModuleParam, UtilsModule utilsModuleParam,
        PaylibDomainDependencies paylibDomainDependenciesParam,
        PaylibLoggingDependencies paylibLoggingDependenciesParam,
        PaylibPaymentDependencies paylibPaymentDependenciesParam,
        PaylibPlatformDependencies paylibPlatformDependenciesParam,
        PaylibNativePayMethodsDependencies paylibNativePayMethodsDependenciesParam) {
      // InstanceFactory turns the already-checked object into a provider that returns that same
      // object on every get.
      this.loggingDependencies = InstanceFactory.create(paylibLoggingDependenciesParam);
      // DoubleCheck.provider memoizes: the first get runs the factory, and every later get, from
      // any thread, returns that same object.
      this.loggingTools = DoubleCheck.provider(LoggingToolsModule.provideLoggingTools(clientModuleParam, loggingDependencies));
      this.paymentDependencies = InstanceFactory.create(paylibPaymentDependenciesParam);
      this.utilsProvider = new UtilsProviderProvider(utilsModuleParam);
      this.platformDependencies = InstanceFactory.create(paylibPlatformDependenciesParam);
      this.platformTools = DoubleCheck.provider(PlatformToolsModule.providePlatformTools(clientModuleParam, platformDependencies));
      // Order matters here. networkTools takes utilsProvider, loggingTools and platformTools, so
      // those fields must already be assigned above; moving this line earlier would pass null
      // providers.
      this.networkTools = DoubleCheck.provider(NetworkToolsModule.provideNetworkTools(clientModuleParam, utilsProvider, loggingTools, platformTools));
      this.paymentTools = DoubleCheck.provider(PaymentToolsModule.providePaymentTools(clientModuleParam, paymentDependencies, networkTools, loggingTools, platformTools));
      this.domainDependencies = InstanceFactory.create(paylibDomainDependenciesParam);
      // Must follow the paymentTools assignment, because domainTools consumes it along with the
      // logging and platform tools.
      this.domainTools = DoubleCheck.provider(DomainToolsModule.provideDomainTools(clientModuleParam, domainDependencies, loggingTools, paymentTools, platformTools));
      this.nativePayMethodsDependencies = InstanceFactory.create(paylibNativePayMethodsDependenciesParam);
      // Assigned last because it consumes domainTools, networkTools and paymentTools as well as
      // the shared logging and platform tools.
      this.nativeTools = DoubleCheck.provider(NativeToolsModule.provideNativeTools(clientModuleParam, nativePayMethodsDependencies, domainTools, loggingTools, networkTools, paymentTools, platformTools));
    }
  }
}
