/*
 * Dimension kind with a texture and a travel cost defaulting to 0.
 */
package com.ralnonia.legends.management.dimensions;

import net.minecraft.util.ResourceLocation;

public abstract class Planet extends LegendsDimension {
	
	public abstract ResourceLocation getTexture();
	
	public int getTravelCost() {
		return 0;
	}
	
}
