/*
 * Turns inputs into tool objects, one factory method per tool. Every call makes a new record and
 * nothing is cached, so sharing one tool means the caller keeps the first result. The inputs form
 * a chain with no cycle: logging and platform need only their dependencies, network adds utils,
 * logging and platform, payment adds network, domain adds payment, and native takes all five other
 * tools. A caller must therefore build logging and platform first, then network, payment, domain
 * and native in that order. The records only hold their inputs as components and add no behaviour
 * to the empty tool interfaces.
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
import com.obvator.paylib.paylibsdk.client.di.utils.UtilsProvider;

/**
 * Builds each tools object from what its module's providers give. Each tools object keeps what it
 * was built from.
 */
public final class ClientModule {
  public PaylibLoggingTools loggingTools(PaylibLoggingDependencies dependencies) {
    return new LoggingTools(dependencies);
  }

  public PaylibPlatformTools platformTools(PaylibPlatformDependencies dependencies) {
    return new PlatformTools(dependencies);
  }

  public PaylibNetworkTools networkTools(UtilsProvider utils, PaylibLoggingTools logging,
      PaylibPlatformTools platform) {
    return new NetworkTools(utils, logging, platform);
  }

  public PaylibPaymentTools paymentTools(PaylibPaymentDependencies dependencies,
      PaylibNetworkTools network, PaylibLoggingTools logging, PaylibPlatformTools platform) {
    return new PaymentTools(dependencies, network, logging, platform);
  }

  public PaylibDomainTools domainTools(PaylibDomainDependencies dependencies,
      PaylibLoggingTools logging, PaylibPaymentTools payment, PaylibPlatformTools platform) {
    return new DomainTools(dependencies, logging, payment, platform);
  }

  public PaylibNativeTools nativeTools(PaylibNativePayMethodsDependencies dependencies,
      PaylibDomainTools domain, PaylibLoggingTools logging, PaylibNetworkTools network,
      PaylibPaymentTools payment, PaylibPlatformTools platform) {
    // Nothing here checks that the domain and payment passed in were built from the same network,
    // logging and platform as the other arguments; that depends wholly on the caller.
    return new NativeTools(dependencies, domain, logging, network, payment, platform);
  }

  /**
   * A record's equals() compares its components, so two tools built from the same inputs are equal
   * but are still different objects; sharing has to be checked by identity, as the tests do with
   * assertSame.
   */
  private record LoggingTools(PaylibLoggingDependencies dependencies) implements PaylibLoggingTools {
  }

  private record PlatformTools(PaylibPlatformDependencies dependencies) implements PaylibPlatformTools {
  }

  private record NetworkTools(UtilsProvider utils, PaylibLoggingTools logging,
      PaylibPlatformTools platform) implements PaylibNetworkTools {
  }

  private record PaymentTools(PaylibPaymentDependencies dependencies, PaylibNetworkTools network,
      PaylibLoggingTools logging, PaylibPlatformTools platform) implements PaylibPaymentTools {
  }

  private record DomainTools(PaylibDomainDependencies dependencies, PaylibLoggingTools logging,
      PaylibPaymentTools payment, PaylibPlatformTools platform) implements PaylibDomainTools {
  }

  private record NativeTools(PaylibNativePayMethodsDependencies dependencies,
      PaylibDomainTools domain, PaylibLoggingTools logging, PaylibNetworkTools network,
      PaylibPaymentTools payment, PaylibPlatformTools platform) implements PaylibNativeTools {
  }
}
