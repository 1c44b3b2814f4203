package com.ralnonia.legends.management.interfaces;

/**
 * All gamma radiation emitters are flagged with this interface
 *
 */
public interface IGammaEmissions {

}
