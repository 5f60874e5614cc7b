package com.obvator.paylib.paylibdomain.api.di;

/**
 * The domain tools that PaylibSdkComponent builds once and shares; nothing calls a member of them.
 */
public interface PaylibDomainTools {
}
