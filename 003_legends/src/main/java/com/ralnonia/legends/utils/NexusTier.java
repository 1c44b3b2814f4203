/*
 * Four nexus power levels, declared from NOT_POWERED up to ULTIMATE.
 */
package com.ralnonia.legends.utils;

public enum NexusTier {
    NOT_POWERED,
    BASIC,
    ADVANCED,
    ULTIMATE
}
