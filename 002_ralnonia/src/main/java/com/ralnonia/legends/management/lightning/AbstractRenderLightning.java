/*
 * Base renderer for lightning auras. Subclasses draw lightning and flicker on a living entity for
 * a Lightning type, and implement a pre-render hook and a yes-or-no gate per EntityLightning.
 */
package com.ralnonia.legends.management.lightning;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.EntityLivingBase;

public abstract class AbstractRenderLightning extends Render {

	public abstract void renderLightning(EntityLivingBase e, Lightning type);

	public abstract void renderFlickering(EntityLivingBase e, Lightning type);

	public abstract void preRenderLightning(EntityLightning e, Lightning type);
	
	public abstract boolean shouldRenderLightning(EntityLightning e, Lightning type);

}
