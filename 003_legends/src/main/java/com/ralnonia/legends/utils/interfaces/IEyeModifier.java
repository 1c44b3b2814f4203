/*
 * Pairs an EyeOverlays value with an AWT color for the effect.
 */
package com.ralnonia.legends.utils.interfaces;

import com.ralnonia.legends.utils.EyeOverlays;

import java.awt.Color;

public interface IEyeModifier {

    EyeOverlays getEyeOverlay();


    Color getEffectColor();
}
