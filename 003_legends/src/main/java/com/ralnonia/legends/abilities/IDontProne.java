package com.ralnonia.legends.abilities;

/**
 * Marker interface.
 */
public interface IDontProne {/* No fields */}
