/*
 * Client-only renderer that draws the radioactive spider with the inherited spider renderer but
 * its own texture, routing the superclass's texture and pre-render calls through typed methods
 * that cast the entity.
 */
package com.ralnonia.superheroes.client.renders.entities;

import com.ralnonia.superheroes.entities.mobs.EntityRadioactiveSpider;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderSpider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderRadioactiveSpider extends RenderSpider //TODO just use caveSpider renderer???
{
	/**
	 * Static, so one location serves every instance and every entity drawn.
	 */
	private static final ResourceLocation caveSpiderTextures = new ResourceLocation("sum:textures/models/mobs/radioactive_spider/radioactive_spider.png");
	
	public RenderRadioactiveSpider()
	{
		field_76989_e *= 1.0F;
	}
	
	protected void preRenderCallback(EntityRadioactiveSpider entity, float f)
	{	
		// A unit scale on each axis, so the model keeps the inherited size.
		GL11.glScalef(1.0F, 1.0F, 1.0F);
	}
	
	protected ResourceLocation getEntityTexture(EntityRadioactiveSpider entity)
	{
		return caveSpiderTextures;
	}
	
	/**
	 * The cast needs an EntityRadioactiveSpider; any other spider throws ClassCastException.
	 */
	protected ResourceLocation func_110775_a(EntitySpider entity)
	{
		return getEntityTexture((EntityRadioactiveSpider) entity);
	}
	
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
		preRenderCallback((EntityRadioactiveSpider) entity, partialTicks);
	}
	
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return getEntityTexture((EntityRadioactiveSpider) entity);
	}
}
