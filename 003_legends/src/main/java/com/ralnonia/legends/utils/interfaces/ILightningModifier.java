/*
 * Exposes only an AWT color, like the accessor ILightningTrail declares.
 */
package com.ralnonia.legends.utils.interfaces;

import java.awt.Color;

public interface ILightningModifier {


    Color getEffectColor();
}
