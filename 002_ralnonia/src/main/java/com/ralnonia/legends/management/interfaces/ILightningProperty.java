/*
 * Declares no methods, serving only as a tag on implementing types.
 */
package com.ralnonia.legends.management.interfaces;

public interface ILightningProperty {
}
