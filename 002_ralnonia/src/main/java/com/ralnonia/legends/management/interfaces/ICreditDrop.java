/*
 * Declares a single int, creditAmount, that implementing types report.
 */
package com.ralnonia.legends.management.interfaces;

public interface ICreditDrop {
    public int creditAmount();
}
