/*
 * Draws the freeze breath as a thin, translucent blue box stretched from a start point near the
 * player in shootingEntity toward an end point, repeated as many stacked layers that each grow
 * slightly longer. The render call does not use the entity's own position. It interpolates the
 * player's position between ticks and anchors the model-view matrix there. The two beam ends come
 * from LegendsVectorHelper.getBeamVec. When the player is the client player and field_74320_O is
 * 0, the origin, the start point and the rotation source all change. GL state is switched to
 * untextured blending before drawing and set back just before the final matrix pop.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityFreezeBreath;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.VectorHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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
public class RenderFreezeBreath extends Render{
	
	/**
	 * Draws nothing when the player is null; x, y and z are overwritten below, so where this
	 * entity itself stands has no effect on the beam.
	 */
	@Override
	public void func_76986_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
		EntityFreezeBreath entity = (EntityFreezeBreath) entityIn;
		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		LegendsHelper.getCharacter(player);
        if (player!=null){
			// When field_70173_aa is 0, the previous values are copied from the current ones, so
			// the interpolation below gives the current position instead of starting from stale
			// values.
			if (player.field_70173_aa == 0){
				player.field_70142_S = player.field_70165_t;
				player.field_70137_T = player.field_70163_u;
				player.field_70136_U = player.field_70161_v;
			}
			// Linear interpolation by partialTicks: a previous value of 10.0 and a current value
			// of 11.0 at partialTicks 0.25 give 10.25.
			double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
			double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
			double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
			// The coordinates become relative to the RenderManager static offsets and replace the
			// values the caller passed in.
			x = posX - RenderManager.field_78725_b;
			y = posY - RenderManager.field_78726_c;
			z = posZ - RenderManager.field_78723_d;
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y - 0.1f, (float) z);
			if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
				if (player.func_70093_af()) {
					GL11.glTranslatef((float) x, (float) y - 0.05f, (float) z);
				}
				// When the player's size differs from its default, the origin drops further by the
				// gap between getDefaultEyeHeight and func_70047_e.
				if (PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player)){
					GL11.glTranslatef((float) x, (float) y - (player.getDefaultEyeHeight() - player.func_70047_e()), (float) z);
				}
			}
			Tessellator tessellator = Tessellator.field_78398_a;
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			// Blends source alpha against one minus the constant alpha; the very low alpha-test
			// threshold lets the faint 0.3-alpha layers through instead of discarding them.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
			// Runs once, with beam 0 only.
			for (int beam = 0; beam < 1; ++beam) {
				float scale = 1.03f;
				double offset = player == clientPlayer ? -1.62D : 0D;
				Vec3 vec = VectorHelper.getOffsetCoords(player, 0,0,0);
				Vec3 src = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, true, partialTicks)).func_72441_c(0, offset, 0);
				Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, false, partialTicks)).func_72441_c(0, offset,0);
				if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
					// On the client-player path src is rebuilt from an offset. The first offset is
					// always 0 because it is multiplied by 0, and 1.62f * 1.03 adds 1.6686 on the
					// second axis. scale is then set to 1, so width and height use 1 instead of
					// 1.03 on this path.
					src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0 *(beam * 2 - 1) *scale, -0.05000000074505806, -0.10000000149011612,partialTicks).func_72441_c(0, 1.62f * scale, 0)).func_72441_c(0, offset, 0);
					scale = 1f;
				}
				
				// With field_74348_k at 1 this gives 30, and the loop draws 31 layers because
				// count runs up to layers inclusive.
				int layers = (10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 20);
				for (int count = 0; count <= layers; ++count) {
					GL11.glPushMatrix();

					GL11.glColor4f(0.0F, 0.0F, 185.0F, 0.3F);
					double size = 0.25d;
					// With scale 1.03, width is 0.0625 * 0.25 * 1.03, about 0.0161, and height is
					// half of that; every layer has this same cross-section.
					double width = 0.0625d * size * scale;
					double height = 0.03125d * size * scale;
					// Each earlier layer is a little longer: at count 15 of 30 it adds 15/30 *
					// 0.0625 = 0.03125 to the src-to-dst distance, while the last layer (count ==
					// layers) adds nothing.
					double length = src.func_72438_d(dst) + (count < layers ? count * (1.0d / layers) : 0) * 0.0625d;

					// The push and pop around each layer keep these transforms local, so every
					// layer starts again from the player origin.
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
						// Rotates about y by the negated median of field_70177_z and
						// field_70126_B, plus (32 / length) * 0.21 degrees; a length of 10 adds
						// 0.672.
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) + 1 * (32d / length) * 0.21F,
								0, 1, 0);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
					} else {
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) + 1 * (32d / length) * 0.21F,  0, 1, 0);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
					}
					// Twenty vertices in runs of four give the top, bottom, left, right and far (z
					// = length) sides of a box from z = 0 to z = length; no side is emitted at z =
					// 0.
					tessellator.func_78382_b();
					tessellator.func_78377_a(-width, height, length);   //LEFT TOP FRONT
					tessellator.func_78377_a(width, height, length);    //RIGHT TOP FRONT
					tessellator.func_78377_a(width, height, 0d);            //RIGHT TOP BACK
					tessellator.func_78377_a(-width, height, 0d);            //LEFT TOP BACK
					tessellator.func_78377_a(width, -height, 0d);            //RIGHT BOTTOM BACK
					tessellator.func_78377_a(width, -height, length);   //RIGHT BOTTOM FRONT
					tessellator.func_78377_a(-width, -height, length);   //LEFT BOTTOM FRONT
					tessellator.func_78377_a(-width, -height, 0d);            //LEFT BOTTOM BACK
					tessellator.func_78377_a(-width, -height, 0d);            //LEFT BOTTOM BACK
					tessellator.func_78377_a(-width, -height, length);   //LEFT BOTTOM FRONT
					tessellator.func_78377_a(-width, height, length);    //LEFT TOP FRONT
					tessellator.func_78377_a(-width, height, 0d);            //LEFT TOP BACK
					tessellator.func_78377_a(width, height, length);    //RIGHT TOP FRONT
					tessellator.func_78377_a(width, -height, length);   //RIGHT BOTTOM FRONT
					tessellator.func_78377_a(width, -height, 0d);            //RIGHT BOTTOM BACK
					tessellator.func_78377_a(width, height, 0d);            //RIGHT TOP BACK
					tessellator.func_78377_a(width, -height, length);   //RIGHT BOTTOM FRONT
					tessellator.func_78377_a(width, height, length);    //RIGHT TOP FRONT
					tessellator.func_78377_a(-width, height, length);   //LEFT TOP FRONT
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78381_a();
					GL11.glPopMatrix();
				}
			}
			// Restores the states changed above, including the usual source-alpha blend, white
			// color and the 0.1 alpha threshold, before the pop that matches the push at the
			// origin.
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
		}
	}
	/**
	 * Returns no texture, because texturing stays disabled while the beam is drawn.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
