package com.obvator.paylib.paylibplatform.impl.di;

/**
 * Handed in by the SDK's caller through PaylibSdkComponent.Builder; nothing calls a member of it.
 */
public interface PaylibPlatformDependencies {
}
