/*
 * Each flight type carries a fixed int from getValue; RIGHT and LEFT share 2, so the int alone
 * doesn't tell them apart.
 */
package com.ralnonia.legends.utils.interfaces;

public enum FlightType {
    BASE        (0),
    BOTH        (1),
    RIGHT       (2),
    LEFT        (2),
    ALT         (4),
    THOR        (5),
    MOONKNIGHT_MCU(6);

    private final int value;

    FlightType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
