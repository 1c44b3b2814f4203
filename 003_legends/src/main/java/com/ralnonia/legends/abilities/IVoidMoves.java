package com.ralnonia.legends.abilities;

// Marker interface.
public interface IVoidMoves {/* No fields */}
