/*
 * Each provide() makes a new UtilsProvider; the component test subclasses this to count calls.
 */
package com.obvator.paylib.paylibsdk.client.di.utils;

/**
 * Handed in by the SDK's caller; the network tools are built from what provide() makes.
 */
public class UtilsModule {
  public UtilsProvider provide() {
    return new UtilsProvider();
  }
}
