/*
 * Client-side hooks for rendering and view code. The glColor wrappers drop color calls while
 * LegendsRenderHelper.overrideColor is set, so a color chosen earlier stays in effect.
 * applyPlayerRenderTranslation builds the GL transforms that size a player's model from
 * PlayerHelper.getSize, character offsets and state flags, while the view, FOV and inventory hooks
 * reuse the scale methods of ASMHooks. renderFirstPersonArm briefly swaps the renderer registered
 * for the player's class in RenderManager and puts the original back after drawing.
 */
package com.ralnonia.legends.management.asm;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.renders.player.RenderPlayerHand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerCapabilities;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ASMHooksClient
{
	/**
	 * Captured once when the class initializes; later hooks read the client player and game
	 * settings from it.
	 */
	private static Minecraft mc = Minecraft.func_71410_x();

	/**
	 * Every glColor variant here follows one rule: forward to GL11 unless overrideColor is true,
	 * in which case the call does nothing.
	 */
	public static void glColor3b(byte r, byte g, byte b)
	{
		if (!LegendsRenderHelper.overrideColor)
			GL11.glColor3b(r, g, b);
	}

	public static void glColor3d(double r, double g, double b)
	{
		if (!LegendsRenderHelper.overrideColor)
			GL11.glColor3d(r, g, b);
	}
	
	public static void glColor3f(float r, float g, float b)
	{
		if (!LegendsRenderHelper.overrideColor)
			GL11.glColor3f(r, g, b);
	}
	
	public static void glColor3ub(byte r, byte g, byte b)
	{
		if (!LegendsRenderHelper.overrideColor)
			GL11.glColor3ub(r, g, b);
	}
	
	public static void glColor4b(byte r, byte g, byte b, byte a)
	{
		if (!LegendsRenderHelper.overrideColor)
			GL11.glColor4b(r, g, b, a);
	}
	
	public static void glColor4d(double r, double g, double b, double a)
	{
		if (!LegendsRenderHelper.overrideColor)
			GL11.glColor4d(r, g, b, a);
	}
	
	public static void glColor4f(float r, float g, float b, float a)
	{
		if (!LegendsRenderHelper.overrideColor)
			GL11.glColor4f(r, g, b, a);
	}
	
	public static void glColor4ub(byte r, byte g, byte b, byte a)
	{
		if (!LegendsRenderHelper.overrideColor)
			GL11.glColor4ub(r, g, b, a);
	}
	
	
	public static int getBrightnessForRender(Entity entity)
	{
		// bodyHeight is 0.66 of the bounding box height, so a box 1.8 tall gives 1.188.
		double bodyHeight = (entity.field_70121_D.field_72337_e - entity.field_70121_D.field_72338_b) * 0.66D;
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// Players smaller than their default size, or with lighting disabled, sample at the
			// floor of field_70163_u alone; others use field_70163_u - field_70129_M + bodyHeight,
			// so 64.0 - 1.62 + 1.188 floors to 63.
			if (PlayerHelper.getSize(player) < PlayerHelper.getDefaultSize(player) || LegendsRenderHelper.disableLighting(player))
			{
				return MathHelper.func_76128_c(entity.field_70163_u);
			}
		}
		return MathHelper.func_76128_c(entity.field_70163_u - entity.field_70129_M + bodyHeight);
	}
	
	public static void applyPlayerRenderTranslation(RenderPlayer render, AbstractClientPlayer player, double x, double y, double z)
	{
		boolean isClientPlayer = player == mc.field_71439_g;
		float scale = PlayerHelper.getSize(player);
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		// Only a character implementing both ISize and IAsymmetrical gets separate width and
		// height offsets; one with ISize alone takes the uniform branch.
		if (character instanceof ISize && character instanceof IAsymmetrical)
		{
			IAsymmetrical size = (IAsymmetrical) character;
			// For the client player the lift before scaling uses scale plus the height offset, and
			// the width offset applies to both the x and z axes.
			if (isClientPlayer)
			{
				GL11.glTranslatef(0.0F, 1.62F * (scale + size.getHeightOffset(player) - 1.0F), 0.0F);
				GL11.glScalef(scale + size.getWidthOffset(player), scale + size.getHeightOffset(player), scale + size.getWidthOffset(player));
				GL11.glTranslatef(0.0F, player.field_70129_M - 1.62F - (PlayerHelper.isSitting(player) || PlayerHelper.isMeditating(player) ? 0.6F : 0), 0.0F);
			}
			else
			{
				// Other players are scaled about the point (x, y, z) by translating there, scaling
				// and translating back; the 0.6 sitting or meditating drop is applied in that last
				// step.
				GL11.glTranslatef((float)x, (float)y, (float)z);
				GL11.glScalef(scale + size.getWidthOffset(player), scale + size.getHeightOffset(player), scale + size.getWidthOffset(player));
				GL11.glTranslatef(-(float)x, -(float)y - (PlayerHelper.isSitting(player) || PlayerHelper.isMeditating(player) ? 0.6F : 0), -(float)z);
			}
			// Both cases end by translating to (x, y, z), so the upside-down and FEAR_UNBOUND
			// steps below start from that point.
			GL11.glTranslatef((float)x, (float)y, (float)z);
		}
		else
		{
			if (isClientPlayer)
			{
				// At scale 0.5 this first lift is 1.62 × -0.5 = -0.81.
				GL11.glTranslatef(0.0F, 1.62F * (scale - 1.0F), 0.0F);
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(0.0F, player.field_70129_M - 1.62F - (PlayerHelper.isSitting(player) || PlayerHelper.isMeditating(player) ? 0.6F : 0), 0.0F);
			}
			else
			{
				GL11.glTranslatef((float)x, (float)y, (float)z);
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(-(float)x, -(float)y - (PlayerHelper.isSitting(player) || PlayerHelper.isMeditating(player) ? 0.6F : 0), -(float)z);
			}
			GL11.glTranslatef((float)x, (float)y, (float)z);
		}
		
		if (PlayerHelper.isClimbingUpsidedown(player))
		{
			// This comes after the size transforms, so the 1.5 shift is in already scaled units.
			GL11.glTranslatef(0.0F, 1.5F, 0.0F);
		}
		if (LegendsProperties.FEAR_UNBOUND.get(player) > 0)
		{
			// FEAR_UNBOUND replaces scale with 2.5, and since glScalef multiplies the current
			// matrix, a player already drawn at 0.5 ends at 1.25.
			scale = 2.5F;
			if (isClientPlayer)
			{
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(0.0F, player.field_70129_M - (PlayerHelper.isSitting(player) || PlayerHelper.isMeditating(player) ? 0.6F : 0), 0.0F);
			}
			else
			{
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(-(float)x, -(float)y - (PlayerHelper.isSitting(player) || PlayerHelper.isMeditating(player) ? 0.6F : 0), -(float)z);
			}
			GL11.glTranslatef((float)x, (float)y, (float)z);
		}
	}
	public static double getScaledSneakOffset(EntityPlayer player)
	{
		return 0.125D;
	}
	
	/**
	 * When field_74320_O is 0 bobbing stays at 1; otherwise it follows the client player's scale
	 * from ASMHooks.getEntityScale.
	 */
	public static float getViewBobbingMultiplier(float partialTicks)
	{
		EntityPlayer player = mc.field_71439_g;
		if (mc.field_71474_y.field_74320_O == 0)
		{
			return 1.0F;
		}
		return ASMHooks.getEntityScale(player);
	}
	
	/**
	 * The value of func_75094_b is multiplied by ASMHooks.getModifiedEntityScale.
	 */
	public static float getScaledWalkSpeedForFOV(PlayerCapabilities capabilities, EntityPlayerSP player)
	{
		return capabilities.func_75094_b() * ASMHooks.getModifiedEntityScale(player);
	}

	/**
	 * Returns 0 for players with a custom model or a morph; otherwise the int scale divided by the
	 * modified scale.
	 */
	public static float getInventoryPlayerScale(int scale, EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer)
		{
			if (PlayerHelper.hasCustomModel((EntityPlayer) entity) || MorphHelper.isMorphed(entity))
				return 0.0F;
		}
		return (float) scale / ASMHooks.getModifiedEntityScale(entity);
	}
	
	public static float getInventoryPlayerOffset(int offset, int originalScale, EntityLivingBase entity)
	{
		return offset;
	}
	
	/**
	 * Ignores offset and originalScale and returns the entity's field_70129_M - 1.62.
	 */
	public static float getInventoryPlayerOffsetPost(int offset, int originalScale, EntityLivingBase entity)
	{
		return entity.field_70129_M - 1.62F;
	}

	public static void orientCameraPre(EntityRenderer entityRenderer, float partialTicks)
	{
		
	}
	
	public static void orientCameraPost(EntityRenderer entityRenderer, float partialTicks)
	{
		
	}
	
	/**
	 * If the registered renderer is a RenderPlayer and not already the hand renderer, the hand is
	 * drawn with it as parent and true is returned; otherwise nothing is drawn and false is
	 * returned.
	 */
	public static boolean renderFirstPersonArm(RenderPlayer render, EntityPlayer player)
	{
		Render renderer = RenderManager.field_78727_a.func_78713_a(player);
		RenderPlayerHand renderHand = LegendsClientEventHandler.INSTANCE.renderHand;

		// Temporarily swap in the hand renderer for this player class, then restore the original
		if (renderer instanceof RenderPlayer && !(renderer instanceof RenderPlayerHand))
		{
			// The map is keyed by player.getClass(), and the later put writes renderer back under
			// that same key.
			RenderManager.field_78727_a.field_78729_o.put(player.getClass(), renderHand);
			renderHand.setParent((RenderPlayer) renderer);
			renderHand.func_82441_a(player);
			RenderManager.field_78727_a.field_78729_o.put(player.getClass(), renderer);
			return true;
		}
		return false;
	}
}
