/*
 * SDKs created from one component return the same tool objects, per the test.
 */
package com.obvator.paylib.paylibsdk.client.di;

import com.obvator.paylib.paylibsdk.client.PaylibSdk;

/**
 * What PaylibSdkComponent.Builder builds.
 */
public interface PaylibComponent {
  PaylibSdk createPaylibSdk();
}
