package com.obvator.paylib.paylibnative.ui.di;

/**
 * Handed in by the SDK's caller through PaylibSdkComponent.Builder; nothing calls a member of it.
 */
public interface PaylibNativePayMethodsDependencies {
}
