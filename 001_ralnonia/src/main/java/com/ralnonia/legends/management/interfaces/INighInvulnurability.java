/*
 * An empty interface with no methods or constants.
 */
package com.ralnonia.legends.management.interfaces;

public interface INighInvulnurability {
}
