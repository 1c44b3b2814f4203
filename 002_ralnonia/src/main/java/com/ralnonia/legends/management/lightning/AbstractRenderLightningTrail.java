/*
 * Base for speed trail rendering over LightningTrail types, with a pre-render hook and a gate per
 * EntityLightningTrail. It does not extend Render.
 */
package com.ralnonia.legends.management.lightning;

import net.minecraft.entity.EntityLivingBase;

public abstract class AbstractRenderLightningTrail {

	public abstract void renderTrail(EntityLivingBase e, LightningTrail type);

	public abstract void renderFlickering(EntityLivingBase e, LightningTrail type);

	public abstract void preRenderLightningTrail(EntityLightningTrail e, LightningTrail type);
	
	public abstract boolean shouldRenderLightningTrail(EntityLightningTrail e, LightningTrail type);

}
