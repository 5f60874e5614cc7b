package com.obvator.paylib.paylibplatform.api.di;

/**
 * The platform tools that PaylibSdkComponent builds once and shares; nothing calls a member of them.
 */
public interface PaylibPlatformTools {
}
