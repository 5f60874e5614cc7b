/*
 * Builds a PaylibSdkComponent from empty implementations of the five dependency interfaces and a
 * UtilsModule that counts its provide() calls. It checks that SDKs from one component share every
 * tool, that utils are made only when a tool needing network is first fetched, and that build()
 * names a missing input in its exception.
 */
package com.obvator.paylib.paylibsdk.client.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.obvator.paylib.paylibdomain.impl.di.PaylibDomainDependencies;
import com.obvator.paylib.payliblogging.impl.di.PaylibLoggingDependencies;
import com.obvator.paylib.paylibnative.ui.di.PaylibNativePayMethodsDependencies;
import com.obvator.paylib.paylibpayment.impl.di.PaylibPaymentDependencies;
import com.obvator.paylib.paylibplatform.impl.di.PaylibPlatformDependencies;
import com.obvator.paylib.paylibsdk.client.PaylibSdk;
import com.obvator.paylib.paylibsdk.client.di.utils.UtilsModule;
import com.obvator.paylib.paylibsdk.client.di.utils.UtilsProvider;

import org.junit.Test;

public class PaylibSdkComponentTest {
  /**
   * JUnit makes a new test object for each test, so the count starts at 0 every time.
   */
  private int utilsProvided;

  private PaylibComponent component() {
    return PaylibSdkComponent.builder()
        .setUtilsModule(new UtilsModule() {
          @Override
          public UtilsProvider provide() {
            utilsProvided++;
            // Delegates to the real provide() so network still gets a UtilsProvider.
            return super.provide();
          }
        })
        .setDomainDependencies(new PaylibDomainDependencies() {})
        .setLoggingDependencies(new PaylibLoggingDependencies() {})
        .setPaymentDependencies(new PaylibPaymentDependencies() {})
        .setPlatformDependencies(new PaylibPlatformDependencies() {})
        .setNativePayMethodsDependencies(new PaylibNativePayMethodsDependencies() {})
        .build();
  }

  @Test
  public void sdksOfOneComponentShareEachTool() {
    PaylibComponent component = component();
    PaylibSdk first = component.createPaylibSdk();
    PaylibSdk second = component.createPaylibSdk();
    assertSame(first.getLoggingTools(), second.getLoggingTools());
    assertSame(first.getPaymentTools(), second.getPaymentTools());
    assertSame(first.getDomainTools(), second.getDomainTools());
    assertSame(first.getNativeTools(), second.getNativeTools());
  }

  @Test
  public void utilsAreProvidedOnceWhenTheNetworkIsFirstNeeded() {
    PaylibSdk sdk = component().createPaylibSdk();
    sdk.getLoggingTools();
    // Logging rests only on its dependencies, so fetching it must not make utils.
    assertEquals(0, utilsProvided);
    sdk.getNativeTools();
    sdk.getPaymentTools();
    // Native needs network directly and through payment and domain, and payment needs it too, yet
    // the count stays at 1, so utils are made once per component.
    assertEquals(1, utilsProvided);
  }

  @Test
  public void buildWithAnInputMissingNamesIt() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> PaylibSdkComponent.builder().setUtilsModule(new UtilsModule()).build());
    // Only utils were set, so the message must at least name the domain dependencies.
    assertTrue(e.getMessage().contains(PaylibDomainDependencies.class.getCanonicalName()));
  }
}
