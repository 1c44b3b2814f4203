/*
 * Declares an int amount of extra essence that implementers supply.
 */
package com.ralnonia.legends.management.interfaces;

public interface IExtraEssence {
    public int extraEssenceAmount();
}
