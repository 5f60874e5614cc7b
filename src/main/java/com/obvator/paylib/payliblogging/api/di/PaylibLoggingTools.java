package com.obvator.paylib.payliblogging.api.di;

/**
 * The logging tools that PaylibSdkComponent builds once and shares; nothing calls a member of them.
 */
public interface PaylibLoggingTools {
}
