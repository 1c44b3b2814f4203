/*
 * Declares one boolean query, isShownWhileHolding, for implementing items to answer.
 */
package com.ralnonia.legends.items;

public interface IEquipmentDisplay {
    boolean isShownWhileHolding();
}
