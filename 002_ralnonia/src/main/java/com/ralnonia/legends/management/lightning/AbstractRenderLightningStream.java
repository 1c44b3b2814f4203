/*
 * Base for lightning stream rendering, with hooks for drawing, flicker, pre-render and a
 * should-render gate per EntityLightningStream. Unlike the aura and shield bases, it does not
 * extend Render.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.entities.projectiles.EntityLightningStream;

import net.minecraft.entity.EntityLivingBase;

public abstract class AbstractRenderLightningStream {

	public abstract void renderLightning(EntityLivingBase e, LightningStream type);

	public abstract void renderFlickering(EntityLivingBase e, LightningStream type);

	public abstract void preRenderLightningStream(EntityLightningStream e, LightningStream type);
	
	public abstract boolean shouldRenderLightningStream(EntityLightningStream e, LightningStream type);

}
