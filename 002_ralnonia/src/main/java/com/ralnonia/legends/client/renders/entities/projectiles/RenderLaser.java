/*
 * Draws two layered beams for an EntityLaser, anchored at the shooting player rather than at the
 * laser entity. If the shooter's LegendsCharacter implements IHeatVision, the beams use
 * getArmBeamVec endpoints and the character's heat vision colour. Any other non-null player gets a
 * red fallback from getLaserVisionVec, 3% thicker except for the local player in first person.
 * Each beam is a stack of translucent boxes that widen per layer, plus one opaque white core.
 * Textures, lighting and culling are off while drawing and are restored afterwards. The local
 * player in first person (field_74320_O of 0) gets its own start point and yaw source.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLaser;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IHeatVision;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

@SideOnly(Side.CLIENT)
public class RenderLaser extends Render
{
	@Override
	public void func_76986_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// Both casts assume shootingEntity is a player. With a null shooter neither branch draws
		// anything.
		EntityLaser entity = ((EntityLaser) entityIn);
		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		// Compared by identity with the shooter below to pick out the local player's own beams.
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if (player != null && character instanceof IHeatVision)
		{
			// When field_70173_aa is 0, field_70142_S/T/U are copied from field_70165_t/u/v. The
			// blend below then yields the current position instead of mixing in earlier values.
			if (player.field_70173_aa == 0)
			{
				player.field_70142_S = player.field_70165_t;
				player.field_70137_T = player.field_70163_u;
				player.field_70136_U = player.field_70161_v;
			}
			// Each axis is blended by partialTicks. For example, field_70142_S of 10,
			// field_70165_t of 12 and partialTicks of 0.25 give posX 10.5.
			double posX = player.field_70142_S
					+ (player.field_70165_t - player.field_70142_S) * partialTicks;
			double posY = player.field_70137_T
					+ (player.field_70163_u - player.field_70137_T) * partialTicks;
			double posZ = player.field_70136_U
					+ (player.field_70161_v - player.field_70136_U) * partialTicks;
			// The incoming x, y, z are overwritten. The beam is anchored at the shooter's blended
			// position minus the RenderManager offsets, so it follows the player and not the laser
			// entity.
			x = posX - RenderManager.field_78725_b;
			y = posY - RenderManager.field_78726_c;
			z = posZ - RenderManager.field_78723_d;
			GL11.glPushMatrix();
			// The local first-person view raises the anchor by 0.045. Otherwise it drops by 0.3
			// when func_70093_af() is true and by 0.4 when it is false.
			if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) // Only corrects this position when inside first person.
			{
				GL11.glTranslatef((float) x, (float) y + 0.045f, (float) z);
			}
			else if (player.func_70093_af())
			{
				GL11.glTranslatef((float) x, (float) y - 0.3f, (float) z);
			}
			else
			{
				GL11.glTranslatef((float) x, (float) y - 0.4f, (float) z);
			}
			Tessellator tessellator = Tessellator.field_78398_a;
			// Untextured, unlit boxes are drawn with both sides of every face visible. Each of
			// these switches is undone after the beam loop.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			// While the constant blend alpha is 0, the destination factor is 1, so each layer adds
			// its colour on top of what is already drawn.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			// The threshold is about 1/255, so faint glow layers pass the alpha test. At 10 layers
			// their alpha is 1/20 = 0.05. The glAlphaFunc after the beam loop puts the threshold
			// back to 0.1.
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
			// Paired with resetLighting after both beams are drawn.
			LegendsRenderHelper.setLighting(61680);
			// beam * 2 - 1 turns beams 0 and 1 into side signs -1 and +1. These signs drive the
			// sideways offsets and the opposite yaw tweaks below.
			for (int beam = 0; beam < 2; beam++)
			{
				float scale = 1f;
				// Only the local player's beams are shifted, by -1.62 through the y argument of
				// func_72441_c. Other players' beams get 0.
				double offset = player == clientPlayer
						? -1.62D
						: 0D;
				// src and dst come from getArmBeamVec with true and false respectively, each
				// combined with vec taken from getOffsetCoords at zero offset.
				Vec3 vec = VectorHelper.getOffsetCoords(player, 0D, 0D, 0D);
				Vec3 src = vec.func_72444_a(LegendsVectorHelper.getArmBeamVec(player, beam, true, partialTicks)).func_72441_c(0, offset, 0);
				Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getArmBeamVec(player, beam, false, partialTicks)).func_72441_c(0, offset, 0);
				// In the local first-person view only src is recomputed: 0.05 to the side given by
				// the sign, -0.1 on z, and raised 1.62 before the shared offset. dst keeps its
				// arm-beam value. The y term is nearly zero when func_70093_af() is true and -0.05
				// otherwise.
				if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) // Position corrected first person render.
				{
					if (player.func_70093_af())
					{
						src = vec
								.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05f * (beam * 2 - 1) * scale, -5.4505806e-10, -0.10000000149011612, partialTicks)
										.func_72441_c(0, 1.62f * scale, 0))
								.func_72441_c(0, offset, 0);
					}
					else
					{
						src = vec
								.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05f * (beam * 2 - 1) * scale, -0.05000000074505806,
										-0.10000000149011612, partialTicks).func_72441_c(0, 1.62f * scale, 0))
								.func_72441_c(0, offset, 0);
					}
					scale = 1f;
				}
				// The number of glow layers is 10 when field_74348_k is 0 and 40 when it is 1. The
				// loop runs one extra pass for the core.
				int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 30;
				for (int count = 0; count <= layers; count++)
				{
					GL11.glPushMatrix();
					// Passes below layers are glow shells with alpha 1/layers/2 (0.05 for 10
					// layers, 0.0125 for 40) and no depth writes, so they do not hide each other.
					// The final pass is an opaque white core that writes depth, which also leaves
					// the depth mask on for later drawing.
					if (count < layers)
					{
						Color color = (((IHeatVision) character).getHeatVisionColor(player));
						GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1F / layers / 2f);
						GL11.glDepthMask(false);
					}
					else
					{
						GL11.glColor4f(1F, 1F, 1F, 1F);
						GL11.glDepthMask(true);
					}

					// Shells grow with count. For 10 layers size runs 0.25, 0.375 up to 1.375,
					// while the core stays at 0.25. At scale 1 the core's half-width is 0.015625
					// and its half-height 0.0078125.
					double size = 0.25D + (count < layers
							? count * (1.25D / layers)
							: 0D);
					double width = 0.0625D * size * scale;
					double height = 0.03125D * size * scale;
					// Length is the src-to-dst value from func_72438_d. Outer shells add up to
					// 0.0625 * (layers - 1) / layers, so they reach slightly past the core's end.
					double length = src.func_72438_d(dst)
							+ (count < layers
									? (count * (1D / layers))
									: 0D) * 0.0625D;
					// The translate happens inside the per-pass push, so every pass starts from
					// the anchored matrix. Each box runs along z from src.
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					// Yaw comes from field_70177_z and field_70126_B in the local first-person
					// view, and from field_70759_as and field_70758_at otherwise. The extra term
					// turns the two beams in opposite directions by (32 / length) * 0.21 degrees,
					// for example 0.84 degrees at length 8, so shorter beams are angled more.
					if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) // Correcting first person rotation
					{
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (beam * 2 - 1) * (32D / length) * 0.20999999344348907, 0D, 1D, 0D);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1D, 0D, 0D);
					}
					else
					{ // third person
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (beam * 2 - 1) * (32D / length) * 0.20999999344348907, 0D, 1D, 0D);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1D, 0D, 0D);
					}

					// Twenty vertices make five four-vertex faces: top, bottom, both sides and the
					// far end at length. The end at 0 stays open. Culling is off, so vertex order
					// does not affect visibility.
					tessellator.func_78382_b();
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, height, 0);
					tessellator.func_78377_a(-width, height, 0);
					tessellator.func_78377_a(width, -height, 0);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, -height, 0);
					tessellator.func_78377_a(-width, -height, 0);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, height, 0);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, -height, 0);
					tessellator.func_78377_a(width, height, 0);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78381_a();
					GL11.glPopMatrix();
				}
			}
			// Restores what was changed before the loops, with the alpha threshold back at 0.1.
			// Depth writes were already turned back on by the last core pass.
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		}
		else if (player != null)
		{
			//fallback laser
			if (player.field_70173_aa == 0)
			{
				// Same seeding as in the IHeatVision branch, for a shooter without that interface.
				player.field_70142_S = player.field_70165_t;
				player.field_70137_T = player.field_70163_u;
				player.field_70136_U = player.field_70161_v;
			}
			double posX = player.field_70142_S
					+ (player.field_70165_t - player.field_70142_S) * partialTicks;
			double posY = player.field_70137_T
					+ (player.field_70163_u - player.field_70137_T) * partialTicks;
			double posZ = player.field_70136_U
					+ (player.field_70161_v - player.field_70136_U) * partialTicks;
			x = posX - RenderManager.field_78725_b;
			y = posY - RenderManager.field_78726_c;
			z = posZ - RenderManager.field_78723_d;
			GL11.glPushMatrix();
			// Unlike the branch above, there is no vertical drop here. Only the local first-person
			// view with func_70093_af() true adds a second translate.
			GL11.glTranslatef((float) x, (float) y, (float) z);

			if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) // Only corrects this position when inside first person.
			{
				if (player.func_70093_af())
				{
					GL11.glTranslatef((float) x, (float) y - 0.05f, (float) z);
				}
			}
			Tessellator tessellator = Tessellator.field_78398_a;
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
			LegendsRenderHelper.setLighting(61680);
			for (int beam = 0; beam < 2; beam++)
			{
				// Starts at 1.03, so this fallback beam is 3% wider and taller in every case
				// except the local first-person view. That view uses 1.03 for its src offsets and
				// then resets it to 1.
				float scale = 1.03f;
				double offset = player == clientPlayer
						? -1.62D
						: 0D;
				Vec3 vec = VectorHelper.getOffsetCoords(player, 0D, 0D, 0D);
				// Endpoints come from getLaserVisionVec instead of getArmBeamVec. The layering,
				// sizing and rotation below match the IHeatVision branch.
				Vec3 src = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, true, partialTicks)).func_72441_c(0, offset, 0);
				Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, false, partialTicks)).func_72441_c(0, offset, 0);
				if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) // Position corrected first person render.
				{
					if (player.func_70093_af())
					{
						src = vec
								.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05f * (beam * 2 - 1) * scale, -5.4505806e-10, -0.10000000149011612, partialTicks)
										.func_72441_c(0, 1.62f * scale, 0))
								.func_72441_c(0, offset, 0);
					}
					else
					{
						src = vec
								.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05f * (beam * 2 - 1) * scale, -0.05000000074505806,
										-0.10000000149011612, partialTicks).func_72441_c(0, 1.62f * scale, 0))
								.func_72441_c(0, offset, 0);
					}
					scale = 1f;
				}
				int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 30;
				for (int count = 0; count <= layers; count++)
				{
					GL11.glPushMatrix();
					if (count < layers)
					{
						// The fallback glow is always red, whatever the shooter's character.
						Color color = Color.RED;
						GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1F / layers / 2f);
						GL11.glDepthMask(false);
					}
					else
					{
						GL11.glColor4f(1F, 1F, 1F, 1F);
						GL11.glDepthMask(true);
					}

					double size = 0.25D + (count < layers
							? count * (1.25D / layers)
							: 0D);
					double width = 0.0625D * size * scale;
					double height = 0.03125D * size * scale;
					double length = src.func_72438_d(dst)
							+ (count < layers
									? (count * (1D / layers))
									: 0D) * 0.0625D;
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);

					if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) // Correcting first person rotation
					{
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (beam * 2 - 1) * (32D / length) * 0.20999999344348907, 0D, 1D, 0D);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1D, 0D, 0D);
					}
					else
					{ // third person
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (beam * 2 - 1) * (32D / length) * 0.20999999344348907, 0D, 1D, 0D);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1D, 0D, 0D);
					}

					tessellator.func_78382_b();
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, height, 0);
					tessellator.func_78377_a(-width, height, 0);
					tessellator.func_78377_a(width, -height, 0);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, -height, 0);
					tessellator.func_78377_a(-width, -height, 0);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, height, 0);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, -height, 0);
					tessellator.func_78377_a(width, height, 0);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78381_a();
					GL11.glPopMatrix();
				}
			}
			// Same restore as the first branch, balancing the push made when the beam was
			// anchored.
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Returns null, and both branches draw with GL_TEXTURE_2D disabled.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
