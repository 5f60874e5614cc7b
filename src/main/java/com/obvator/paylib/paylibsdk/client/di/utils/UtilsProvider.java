package com.obvator.paylib.paylibsdk.client.di.utils;

/**
 * Made by UtilsModule.provide(); nothing calls a member of it.
 */
public final class UtilsProvider {
}
