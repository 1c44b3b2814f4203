/*
 * Returns an AWT Color for a given living entity; there is no default.
 */
package com.ralnonia.legends.management.interfaces;

import java.awt.Color;

import net.minecraft.entity.EntityLivingBase;

public interface IHeatVision
{
	public Color getHeatVisionColor(EntityLivingBase entity);
}
