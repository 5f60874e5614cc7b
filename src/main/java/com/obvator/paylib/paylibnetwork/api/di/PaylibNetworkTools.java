package com.obvator.paylib.paylibnetwork.api.di;

/**
 * The network tools that PaylibSdkComponent builds once and shares; nothing calls a member of them.
 */
public interface PaylibNetworkTools {
}
