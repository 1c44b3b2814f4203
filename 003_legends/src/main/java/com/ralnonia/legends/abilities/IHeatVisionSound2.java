package com.ralnonia.legends.abilities;

/**
 * Marker interface.
 */
public interface IHeatVisionSound2 {/* No fields */}
