/*
 * Base renderer for lightning shields. It extends Render like the aura base, but works with
 * LightningShield types and EntityLightningShield entities. Subclasses supply drawing, flicker, a
 * pre-render hook and a should-render gate.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.entities.projectiles.EntityLightningShield;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.EntityLivingBase;

public abstract class AbstractRenderLightningShield extends Render
{
	
	public abstract void renderLightning(EntityLivingBase e, LightningShield type);
	
	public abstract void renderFlickering(EntityLivingBase e, LightningShield type);
	
	public abstract void preRenderLightning(EntityLightningShield e, LightningShield type);
	
	public abstract boolean shouldRenderLightning(EntityLightningShield e, LightningShield type);

}
