package com.obvator.paylib.paylibnative.api.di;

/**
 * The native tools that PaylibSdkComponent builds once and shares; nothing calls a member of them.
 */
public interface PaylibNativeTools {
}
