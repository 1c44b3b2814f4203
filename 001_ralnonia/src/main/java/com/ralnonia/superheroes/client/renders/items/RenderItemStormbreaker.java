/*
 * Draws the Stormbreaker weapon for each Forge item render type, choosing between a plain and a
 * lit texture and between two models. Hand-held views use the swinging model. They share one chain
 * of rotations and translations, then shift it according to the holder's LegendsProperties
 * counters (SHOCK, STORM_STRIKER, STORM_SLAM, WEAPON_OF_A_KING, GOD_BLAST) or whether the item is
 * in use. Dropped and inventory views use the static model on top of the transforms the render
 * helper applies, as shouldUseRenderHelper requests. renderLight and renderLight2 add a
 * full-bright pass with the lit texture and then restore the previous texture, and every branch
 * that pushes a matrix pops it again.
 */
package com.ralnonia.superheroes.client.renders.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsItemEnumHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.client.models.items.ModelStormbreaker;
import com.ralnonia.superheroes.client.models.items.ModelStormbreakerSwinging;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Holds one instance of each model, so calls for every item stack share them and keep no per-stack
 * state.
 */
public class RenderItemStormbreaker implements IItemRenderer
{
	ModelStormbreaker model = new ModelStormbreaker();
	ModelStormbreakerSwinging modelSwing = new ModelStormbreakerSwinging();

	/**
	 * The plain texture is used for dropped and inventory views and for holders without lightning
	 * or suit effects; texture_lit is used for the glow passes.
	 */
	private static ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/stormbreaker.png");
	private static ResourceLocation texture_lit = new ResourceLocation("sum:textures/models/weapons/stormbreaker_lit.png");

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft mc = Minecraft.func_71410_x();
		AbstractClientPlayer player =  Minecraft.func_71410_x().field_71439_g;
		LegendsCharacter character = LegendsHelper.getCharacter(player);
        ItemStack held = player.func_71045_bC();
        boolean usingStormbreaker = (player != null && character != null && held != null && held.func_77973_b() instanceof ItemStormbreaker && player.func_71039_bw());

		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON)
		{
			GL11.glPushMatrix();
			float scale = 0.5F;
			GL11.glScalef(scale, scale, scale);
			// The texture is only chosen when data[1] is an EntityPlayer; for any other holder,
			// this branch leaves whatever texture is already bound.
			if (data[1] instanceof Entity)
			{
				Entity entity = (Entity) data[1];

				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player1 = (EntityPlayer) entity;
					if (LegendsProperties.THOR_LIGHTNING.get(player1).booleanValue() || SuitCheckerHelper.isWearingThorEndgame(player1))
						mc.field_71446_o.func_110577_a(texture_lit);
					else
						mc.field_71446_o.func_110577_a(texture);
				}
			}
			// Base hand pose, repeated verbatim in the offhand branches; the third-person branch
			// differs only in using a Y offset of 1.0 instead of 1.2 plus 0.175.
			GL11.glRotatef(200.0F, 1.0F, -0.2F, 0.0F);
			GL11.glRotatef(-235.0F, 1.0F, 1.0F, 0.0F);
			GL11.glRotatef(-70.0F, 0.0F, 1.0F, 1.0F);
			GL11.glTranslatef(-0.13F, 1.2F, 1.55F);
			GL11.glTranslatef(0.0F, 0.175F, 0.0F);

			if (data[1] instanceof Entity)
			{
				Entity entity = (Entity) data[1];
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player1 = (EntityPlayer) entity;
					// SHOCK wins over every later case: the model is lowered 0.6 units and drawn
					// twice, once normally and once as the full-bright pass.
					if (LegendsProperties.SHOCK.get(player1).intValue() > 0)
					{
						GL11.glTranslatef(0.0F, -0.6F, 0.0F);
						modelSwing.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
						renderLight(texture_lit);
					}
					else if (LegendsProperties.STORM_STRIKER.get(player).intValue() > 10 || LegendsProperties.STORM_SLAM.get(player).intValue() > 10 || player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemStormbreaker && player.func_71039_bw() || LegendsProperties.WEAPON_OF_A_KING.get(player).intValue() > 0)
					{
						// Reached when STORM_STRIKER or STORM_SLAM exceeds 10, the client player's
						// held Stormbreaker is in use, or WEAPON_OF_A_KING is above zero. These
						// checks read `player` rather than player1. A 0-degree rotation changes
						// nothing, so dual wielding only applies the translation, while one hand
						// also tilts 40 degrees about (0, 1, -1).
						if (PlayerHelper.isDualWielding(player))
						{
							GL11.glRotatef(0.0F, 0.0F, 1.0F, -1.0F);
							GL11.glTranslatef(0.0F, -0.5F, 0.5F);

						}
						else
						{
							GL11.glRotatef(40.0F, 0.0F, 1.0F, -1.0F);
							GL11.glTranslatef(0.0F, -0.5F, 0.5F);
						}
						// No glow pass in this pose, even when the lit texture was chosen above.
						modelSwing.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
					}
					else if (LegendsProperties.GOD_BLAST.get(player1).intValue() > 0)
					{
						// With GOD_BLAST active, only the full-bright pass of the static model is
						// drawn, shifted 1.5 left and 1.0 down, with no normal pass under it.
						GL11.glTranslatef(-1.5F, -1.0F, 0.0F);
						renderLight2(texture_lit);
					}
					else
					{
						modelSwing.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
						// Glow is added for lightning, an active BIFROST counter, or the suit, a
						// wider condition than the texture choice, which ignores BIFROST.
						if (LegendsProperties.THOR_LIGHTNING.get(player1).booleanValue() || LegendsProperties.BIFROST.get(player1).intValue() > 0 || SuitCheckerHelper.isWearingThorEndgame(player1))
							renderLight(texture_lit);
					}
				}
			}

			GL11.glPopMatrix();
		}
		else if (type == LegendsItemEnumHelper.EQUIPPED_FIRST_PERSON_OFFHAND)
		{
			// Nothing is drawn in the offhand view unless data[1] is an Entity.
			if (data[1] instanceof Entity)
			{
				Entity entity = (Entity) data[1];
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player1 = (EntityPlayer) entity;
					GL11.glPushMatrix();
					float scale = 0.5F;
					GL11.glScalef(scale, scale, scale);
					if (LegendsProperties.THOR_LIGHTNING.get(player1).booleanValue() || SuitCheckerHelper.isWearingThorEndgame(player1))
						mc.field_71446_o.func_110577_a(texture_lit);
					else
						mc.field_71446_o.func_110577_a(texture);
					GL11.glRotatef(200.0F, 1.0F, -0.2F, 0.0F);
					GL11.glRotatef(-235.0F, 1.0F, 1.0F, 0.0F);
					GL11.glRotatef(-70.0F, 0.0F, 1.0F, 1.0F);
					GL11.glTranslatef(-0.13F, 1.2F, 1.55F);
					GL11.glTranslatef(0.0F, 0.175F, 0.0F);

					// Here SHOCK only lowers the model and is read from the client player, while
					// the other pose checks read player1.
					if (LegendsProperties.SHOCK.get(player).intValue() > 0)
					{
						GL11.glTranslatef(0.0F, -0.6F, 0.0F);
					}
					else if (LegendsProperties.STORM_STRIKER.get(player1).intValue() > 10 || LegendsProperties.STORM_SLAM.get(player1).intValue() > 10 || player1.func_71045_bC() != null && player1.func_71045_bC().func_77973_b() instanceof ItemStormbreaker && player1.func_71039_bw() || LegendsProperties.WEAPON_OF_A_KING.get(player1).intValue() > 0)
					{
						if (PlayerHelper.isDualWielding(player))
						{
							GL11.glRotatef(0.0F, 0.0F, 1.0F, -1.0F);
							GL11.glTranslatef(0.0F, -0.5F, 0.5F);
						}
						else
						{
							GL11.glRotatef(40.0F, 0.0F, 1.0F, -1.0F);
							GL11.glTranslatef(0.0F, -0.5F, 0.5F);
						}
					}

					// Every offhand player path draws the swing model once after its adjustments.
					// Glow here needs lightning or BIFROST; the suit alone selects the lit texture
					// but adds no glow pass.
					modelSwing.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
					if (LegendsProperties.THOR_LIGHTNING.get(player1).booleanValue() || LegendsProperties.BIFROST.get(player1).intValue() > 0)
						renderLight(texture_lit);

					GL11.glPopMatrix();
				}
				else
				{
					// A non-player holder always gets the plain texture and no glow, yet its pose
					// still follows the client player's counters.
					GL11.glPushMatrix();
					float scale = 0.5F;
					GL11.glScalef(scale, scale, scale);
					mc.field_71446_o.func_110577_a(texture);
					GL11.glRotatef(200.0F, 1.0F, -0.2F, 0.0F);
					GL11.glRotatef(-235.0F, 1.0F, 1.0F, 0.0F);
					GL11.glRotatef(-70.0F, 0.0F, 1.0F, 1.0F);
					GL11.glTranslatef(-0.13F, 1.2F, 1.55F);
					GL11.glTranslatef(0.0F, 0.175F, 0.0F);

					if (LegendsProperties.SHOCK.get(player).intValue() > 0)
					{
						GL11.glTranslatef(0.0F, -0.6F, 0.0F);
					}
					else if (LegendsProperties.STORM_STRIKER.get(player).intValue() > 10 || LegendsProperties.STORM_SLAM.get(player).intValue() > 10 || player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemStormbreaker && player.func_71039_bw() || LegendsProperties.WEAPON_OF_A_KING.get(player).intValue() > 0)
					{
						if (PlayerHelper.isDualWielding(player))
						{
							GL11.glRotatef(0.0F, 0.0F, 1.0F, -1.0F);
							GL11.glTranslatef(0.0F, -0.5F, 0.5F);
						}
						else
						{
							GL11.glRotatef(40.0F, 0.0F, 1.0F, -1.0F);
							GL11.glTranslatef(0.0F, -0.5F, 0.5F);
						}
					}

					modelSwing.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
					GL11.glPopMatrix();
				}
			}
		}
		else if (type == ItemRenderType.EQUIPPED || type == LegendsItemEnumHelper.EQUIPPED_OFFHAND)
		{
			GL11.glPushMatrix();
			float scale = 0.5F;
			GL11.glScalef(scale, scale, scale);
			if (data[1] instanceof Entity)
			{
				Entity entity = (Entity) data[1];

				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player1 = (EntityPlayer) entity;
					if (LegendsProperties.THOR_LIGHTNING.get(player1).booleanValue() || LegendsProperties.BIFROST.get(player1).intValue() > 0 || SuitCheckerHelper.isWearingThorEndgame(player1))
						mc.field_71446_o.func_110577_a(texture_lit);
					else
						mc.field_71446_o.func_110577_a(texture);
				}
				else
					mc.field_71446_o.func_110577_a(texture);
			}
			GL11.glRotatef(200.0F, 1.0F, -0.2F, 0.0F);
			GL11.glRotatef(-235.0F, 1.0F, 1.0F, 0.0F);
			GL11.glRotatef(-70.0F, 0.0F, 1.0F, 1.0F);		
			GL11.glTranslatef(-0.13F, 1.0F, 1.55F);
			// 0.0625 is 1/16, the per-pixel scale the model parts are built at.
			modelSwing.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			if (data[1] instanceof Entity)
			{
				Entity entity = (Entity) data[1];

				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player1 = (EntityPlayer) entity;
					if (LegendsProperties.THOR_LIGHTNING.get(player1).booleanValue() || LegendsProperties.BIFROST.get(player1).intValue() > 0 || SuitCheckerHelper.isWearingThorEndgame(player1))
						renderLight(texture_lit);
				}
			}
			GL11.glPopMatrix();
		}
		else if (type == ItemRenderType.ENTITY)
		{
			GL11.glPushMatrix();
			// Dropped items are drawn larger (0.7 instead of 0.5) with the static model and always
			// the plain texture.
			float scale = 0.7F;
			GL11.glScalef(scale, scale, scale);
			mc.field_71446_o.func_110577_a(texture);
			GL11.glTranslatef(0.1F, 1.0F, 0.0F);
			model.func_78088_a((Entity) data[1], 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}
		else if (type == ItemRenderType.INVENTORY)
		{
			GL11.glPushMatrix();
			float scale = 0.5F;
			GL11.glScalef(scale, scale, scale);
			mc.field_71446_o.func_110577_a(texture);
			GL11.glRotatef(150.0F, 1.0F, 0.0F, -0.5F);
			GL11.glRotatef(-75.0F, 0.0F, 25.0F, 1.8F);
			GL11.glRotatef(35.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
			GL11.glTranslatef(-8.0F, 1.2F, -0.2F);
			// This overload takes no entity and draws with the static model's current pose.
			model.render(0.0625F);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Draws the swinging model again at full brightness over the normal pass. It records the bound
	 * texture id first and rebinds it at the end, so later draws inside the caller's push see the
	 * original texture. Lighting is disabled and the colour forced to opaque white so earlier tint
	 * or shading does not darken the glow. setLighting and resetLighting bracket only the render
	 * call.
	 */
	public void renderLight(ResourceLocation tagName)
	{
		int prevTex = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(tagName);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glColor4f(1, 1, 1, 1.0F);
		
		LegendsRenderHelper.setLighting(61680);
		modelSwing.render(0.0625F);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTex);
	}
	
	/**
	 * Same sequence as renderLight, but it renders the static model.
	 */
	public void renderLight2(ResourceLocation tagName)
	{
		int prevTex = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(tagName);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glColor4f(1, 1, 1, 1.0F);

		LegendsRenderHelper.setLighting(61680);
		model.render(0.0625F);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTex);
	}

	/**
	 * Claims every render type, so each type reaches renderItem. Types not matched there draw
	 * nothing.
	 */
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		return true;
	}

	/**
	 * Only inventory and dropped views get the helper's default transforms; hand-held views rely
	 * entirely on the GL calls in renderItem.
	 */
	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return type == ItemRenderType.INVENTORY || type == ItemRenderType.ENTITY;
	}
}
