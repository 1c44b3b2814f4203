/*
 * Three suit render modes: DEFAULT, FAST and MEDIUM; no behavior here.
 */
package com.ralnonia.legends.client.renders.settings;

public enum SuitRenderType {
    DEFAULT,
    FAST,
    MEDIUM
}
