/*
 * Renders the bow model with a black string and, in held views, nocked arrows chosen by name.
 * renderItem derives a drawback value from the holder entity and
 * LegendsClientEventHandler.renderTick, builds limb start and end points from it, then for each
 * render type sets a transform inside a pushed matrix, draws the bow and calls renderString with
 * those points. Held views where the player's func_71039_bw() is true also call renderArrow with
 * PlayerHelper.getCurrentArrowName, drawing a second arrow 0.12 higher when DOUBLE_ARROWS is
 * positive and the arrow is not the grapple one.
 */
package com.ralnonia.superheroes.client.renders.items;

import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.client.models.items.ModelArrowBoxingGlove;
import com.ralnonia.superheroes.client.models.items.ModelArrowCryonic;
import com.ralnonia.superheroes.client.models.items.ModelArrowExplosive;
import com.ralnonia.superheroes.client.models.items.ModelArrowGrapple;
import com.ralnonia.superheroes.client.models.items.ModelArrowGreen;
import com.ralnonia.superheroes.client.models.items.ModelArrowKryptonite;
import com.ralnonia.superheroes.client.models.items.ModelArrowTearGas;
import com.ralnonia.superheroes.client.models.items.ModelGreenArrowBow;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemGreenArrowBow implements IItemRenderer
{
	private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/greenarrow_bow.png");
	/**
	 * One texture per arrow name that renderArrow matches, each paired with the model field of the
	 * same arrow below.
	 */
	private static ResourceLocation texture_arrow_normal = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_normal.png");
    private static ResourceLocation texture_arrow_explosive = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_explosive.png");
    private static ResourceLocation texture_arrow_teargas = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_teargas.png");
    private static ResourceLocation texture_arrow_grapple = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_grapple.png");
    private static ResourceLocation texture_arrow_fire = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_fire.png");
    private static ResourceLocation texture_arrow_cryonic = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_cryonic.png");
    private static ResourceLocation texture_arrow_boxingglove = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_boxing_glove.png");
    private static ResourceLocation texture_arrow_kryptonite = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_kryptonite.png");
	ModelGreenArrowBow model = new ModelGreenArrowBow();
	ModelArrowGreen arrowNormal = new ModelArrowGreen();
    ModelArrowExplosive arrowExplosive = new ModelArrowExplosive();
    ModelArrowTearGas arrowTearGas = new ModelArrowTearGas();
    ModelArrowGrapple arrowGrapple = new ModelArrowGrapple();
    /**
     * The fire arrow reuses the plain arrow model class and differs only by its texture.
     */
    ModelArrowGreen arrowFire = new ModelArrowGreen();
    ModelArrowCryonic arrowCryonic = new ModelArrowCryonic();
    ModelArrowBoxingGlove arrowBoxingGlove = new ModelArrowBoxingGlove();
    ModelArrowKryptonite arrowKryptonite = new ModelArrowKryptonite();

	
	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// player stays null unless data[1] is an EntityPlayer, and drawback only leaves 0 inside
		// the branch below.
		EntityPlayer player = null;
		float drawback = 0;
		// Checking data.length first lets callers pass fewer than two values without an index
		// error.
		if (data.length > 1 && data[1] instanceof Entity && data[1] instanceof EntityPlayer)
		{
			player = (EntityPlayer) data[1];
			if (player.func_71039_bw())
			{
				// Sum of func_71057_bx() and the render tick, capped at 1: 0.4 + 0.3 gives 0.7,
				// while 5 + 0.5 gives 1.
				drawback = (float) Math.min((player.func_71057_bx() + LegendsClientEventHandler.renderTick) / 1.0F, 1.0F);
			}
		}
		drawback = MathHelper.func_76126_a(drawback * 1.5F) / 1.5F;
		// arches is a tenth of the reshaped drawback and moves both limb tips toward each other
		// along y.
		float arches = drawback * 0.1f;
		// Starts are fixed; only the ends move, and x is always 0, so the string lies in the y-z
		// plane.
		float[] start1 = {0f, 0.4f, 0.170f};
		// Tips share one z; with arches 0.05, end1.y = 0.91 - 0.0275 = 0.8825 and end2.y = -1.9 +
		// 0.0275 = -1.8725.
		float[] end1 = {0f, 0.91f - 0.55f * arches, 0.625f + MathHelper.func_76126_a(1.075f + arches) - 0.9f};
		float[] start2 = {0f, -1.33125f, 0.05f};
		float[] end2 = {0f, -1.9f + 0.55f * arches, 0.625f + MathHelper.func_76126_a(1.075f + arches) - 0.9f};
		
		switch(type)
		{
		case EQUIPPED_FIRST_PERSON:
			GL11.glPushMatrix();
			// scalef is declared here but scoped to the whole switch, so each later case assigns
			// it before use.
			float scalef = 0.5F;
			GL11.glScalef(scalef * 1f, scalef * 1f, scalef * 1f);
			mc.field_71446_o.func_110577_a(texture);
			GL11.glRotatef(180f,1f,0f,0f);
			GL11.glRotatef(-90f,0f,1f,0f);
			GL11.glRotatef(-25f,1f,0f,0f);
			GL11.glTranslatef(0.4f,-1.4f,-1.2f);
			// In use: a further -20° X tilt and shift before the bow; translations then stack,
			// placing the string at +0.6 y, -0.3 z past the bow and the arrow at +0.2 y, +0.5 z
			// past the string.
			if (player.func_71045_bC() != null && player.func_71039_bw())
			{
				GL11.glRotatef(-20f,1f,0f,0f);
				GL11.glTranslatef(0.2f, 0.7f, -0.1f);
				model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glTranslatef(0f, 0.6f, -0.3f);
				renderString(item, drawback, start1, end1, start2, end2);
				
				GL11.glTranslatef(0f, 0.2f, 0.5f);
				renderArrow(PlayerHelper.getCurrentArrowName(player));
				// getCurrentArrowName is queried again for each test and draw, so each sees the
				// name current at that call.
				if (LegendsProperties.DOUBLE_ARROWS.get(player) > 0 && !PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple"))
				{
					// renderArrow pops its own matrix, so only this 0.12 step separates the second
					// arrow from the first.
					GL11.glTranslatef(0f, 0.12f, 0f);
					renderArrow(PlayerHelper.getCurrentArrowName(player));
				}
			}
			else
			{
				// Idle pose: bow and string only, with the same string offset as the in-use
				// branch.
				model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glTranslatef(0f, 0.6f, -0.3f);
				renderString(item, drawback, start1, end1, start2, end2);
			}
			
			GL11.glPopMatrix();
			break;
		case EQUIPPED:
			GL11.glPushMatrix();
			scalef = 1.16F;
			GL11.glScalef(scalef * 1f, scalef * 1f, scalef * 1f);
			mc.field_71446_o.func_110577_a(texture);
			GL11.glRotatef(200f,1f,0f,0f);
			GL11.glRotatef(-15f,0f,1f,0f);
			GL11.glTranslatef(0.4f,-0.0f,-0.1f);
			{
				model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glTranslatef(0f, 0.5f, -0.3f);
				renderString(item, drawback, start1, end1, start2, end2);
			}
			// Unlike the first-person view, this one checks player for null, so a non-player
			// holder gets only bow and string.
			if (player != null && player.func_71045_bC() != null && player.func_71039_bw())
			{
				GL11.glTranslatef(0f, 0.1f, 0.5f);
				renderArrow(PlayerHelper.getCurrentArrowName(player));
				if (LegendsProperties.DOUBLE_ARROWS.get(player) > 0 && !PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple"))
				{
					GL11.glTranslatef(0f, 0.12f, 0f);
					renderArrow(PlayerHelper.getCurrentArrowName(player));
				}
			}
			GL11.glPopMatrix();
			break;
		case ENTITY:
			GL11.glPushMatrix();
			scalef = 1.16F;
			GL11.glScalef(scalef * 1f, scalef * 1f, scalef * 1f);
			mc.field_71446_o.func_110577_a(texture);
			// Dropped item: two 90° turns and a shift, with no arrow; the string uses whatever
			// drawback data[1] gave.
			GL11.glRotatef(90f,0f,1f,0f);
			GL11.glRotatef(90f,1f,0f,0f);
			GL11.glTranslatef(-0.05f,0.0f,-0.3f);
			{
				model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glTranslatef(0f, 0.5f, -0.3f);
				renderString(item, drawback, start1, end1, start2, end2);
			}
			GL11.glPopMatrix();
			break;
		case INVENTORY:
			GL11.glPushMatrix();
			scalef = 0.7F;
			GL11.glScalef(scalef * 1f, scalef * 1f, scalef * 1f);
			mc.field_71446_o.func_110577_a(texture);
			GL11.glRotatef(90f,1f,0f,0f);
			GL11.glRotatef(40f,0f,1f,0f);
			GL11.glRotatef(-10f,0f,0f,1f);
			GL11.glTranslatef(0.15f,0.1f,-0.2f);
			{
				// No entity argument here; shouldUseRenderHelper returns true only for this view.
				model.render(0.0625F);
				GL11.glTranslatef(0f, 0.5f, -0.3f);
				renderString(item, drawback, start1, end1, start2, end2);
			}
			GL11.glPopMatrix();
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Every type is accepted; types without a case draw nothing.
		return true;
	}
	
	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		switch (type)
		{
		case INVENTORY:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Draws the string untextured and unlit in black. Each limb line runs from its start to its end
	 * first, then the string as a three-point path end1, midpoint, end2. Texture, lighting and white
	 * colour are re-enabled at the end regardless of their earlier state.
	 */
	public static void renderString(ItemStack item, float drawback, float[] start1, float[] end1, float[] start2, float[] end2)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(0f, 0f, 0f, 1f);
           
        Tessellator tessellator = Tessellator.field_78398_a;
        
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(start1[0], start1[1], start1[2]);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        tessellator.func_78381_a();
        
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(start2[0], start2[1], start2[2]);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();
        
        tessellator.func_78371_b(3);
        tessellator.func_78377_a(end1[0], end1[1], end1[2]);
        // Midpoint sits 0.15 below the tips' average and moves along z by 1.3 × drawback: drawback
        // 0.5 shifts it 0.65, drawback 0 leaves only the 0.15 drop.
        tessellator.func_78377_a((end1[0] + end2[0]) / 2, (end1[1] + end2[1]) / 2 - 0.15f, (end1[2] + end2[2]) / 2 + drawback * 1.3f);
        tessellator.func_78377_a(end2[0], end2[1], end2[2]);
        tessellator.func_78381_a();
        
    	
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1f, 1f, 1f, 1f);
	}
	
	public void renderArrow(String type)
    {
		// Saved and rebound at the end so the bow texture renderItem bound is current again after
		// each arrow.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
    	GL11.glPushMatrix();
    	GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1f,1f,1f,1f);
        // 0.35 scale, -90° about X and a shift, all inside this method's own push and pop so
        // consecutive calls don't compound.
        float scale = 0.35f;
        GL11.glScalef(scale,scale,scale);
        GL11.glRotatef(-90f, 1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(0.4F, 0.0F, -2.5F);
    	// Names match exactly; an unmatched name binds and draws nothing, yet lighting, texture
    	// and matrix are still restored.
    	if (type.equals("greenarrow_normal"))
        {
        	mc.field_71446_o.func_110577_a(texture_arrow_normal);
        	arrowNormal.render(0.0625F);
        }
        else if (type.equals("greenarrow_explosive"))
        {
        	mc.field_71446_o.func_110577_a(texture_arrow_explosive);
        	arrowExplosive.render(0.0625F);
        }
        else if (type.equals("greenarrow_teargas"))
        {
        	mc.field_71446_o.func_110577_a(texture_arrow_teargas);
        	arrowTearGas.render(0.0625F);
        }
        else if (type.equals("greenarrow_grapple"))
        {
        	mc.field_71446_o.func_110577_a(texture_arrow_grapple);
        	arrowGrapple.render(0.0625F);
        }
        else if (type.equals("greenarrow_fire"))
        {
        	mc.field_71446_o.func_110577_a(texture_arrow_fire);
        	arrowFire.render(0.0625F);
        }
        else if (type.equals("greenarrow_cryonic"))
        {
        	mc.field_71446_o.func_110577_a(texture_arrow_cryonic);
        	arrowCryonic.render(0.0625F);
        }
        else if (type.equals("greenarrow_boxingglove"))
        {
        	mc.field_71446_o.func_110577_a(texture_arrow_boxingglove);
        	arrowBoxingGlove.render(0.0625F);
        }
        else if (type.equals("greenarrow_kryptonite"))
        {
        	mc.field_71446_o.func_110577_a(texture_arrow_kryptonite);
        	arrowKryptonite.render(0.0625F);
        }
        GL11.glEnable(GL11.GL_LIGHTING);
        
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glPopMatrix();
    }

}
