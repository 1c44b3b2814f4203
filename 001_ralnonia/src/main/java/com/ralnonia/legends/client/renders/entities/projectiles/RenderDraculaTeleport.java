/*
 * Draws a translucent layered beam for an EntityDraculaTeleport, anchored on the player held in
 * its shootingEntity field rather than on the entity's own position. The render method
 * interpolates that player's position and moves the GL origin there. It then stacks boxes of
 * growing width, drawing each once in orange and once in red at low alpha, and finishes with one
 * opaque white core. The layer count comes from two client settings and LegendsGameRules.fpsBoost.
 * The GL state changed for the beam is set back before the matrix is popped.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityDraculaTeleport;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.VectorHelper;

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
public class RenderDraculaTeleport extends Render {
	@Override
	public void func_76986_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
		EntityDraculaTeleport entity = (EntityDraculaTeleport) entityIn;
		
		// A null shootingEntity passes this cast and skips all drawing below; a shooter that is
		// not an EntityPlayer throws ClassCastException here.
		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		
		LegendsHelper.getCharacter(player);
		
		if (player != null) {
			// When field_70173_aa is 0, the three start fields of the interpolation are copied
			// from the current-position fields, so the interpolation yields the current position
			// exactly.
			if (player.field_70173_aa == 0) {
				player.field_70142_S = player.field_70165_t;
				player.field_70137_T = player.field_70163_u;
				player.field_70136_U = player.field_70161_v;
			}
			
			// This is linear interpolation by partialTicks: a start of 10.0, a current value of
			// 11.0 and partialTicks 0.25 give 10.25. The x, y and z passed in are replaced by
			// these values minus the RenderManager static offsets.
			double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
			double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
			double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
			x = posX - RenderManager.field_78725_b;
			y = posY - RenderManager.field_78726_c;
			z = posZ - RenderManager.field_78723_d;
			
			GL11.glPushMatrix();
			// The beam origin sits 2 units below the interpolated position.
			GL11.glTranslatef((float) x, (float) y - 2.0F, (float) z);
			
			Tessellator tessellator = Tessellator.field_78398_a;
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			// 0.003921569 is 1/255, so the alpha test only drops fragments whose alpha is
			// effectively zero.
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
			LegendsRenderHelper.setLighting(61680);
			
			for (int beam = 0; beam < 1; beam++) {
				float scale = 10.0F;
				// src is shifted down by 1.62 only when this renderer's player is the local client
				// player.
				double offset = ((player == clientPlayer) ? -1.62D : 0.0D);
				Vec3 vec = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
				Vec3 src = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, true, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
				vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, false, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
				// In this branch src is recomputed with a sideways offset of 0.05 * (beam*2-1) *
				// 10, which is -0.5 for beam 0, and a Y lift of 1.62*10 = 16.2. The two calls
				// differ only in their second offset, chosen by func_70093_af.
				if ((player == clientPlayer) && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
					if (player.func_70093_af()) {
						src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05F * (beam * 2 - 1) * scale, -5.4505806E-010D, -0.10000000149011612D, partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0.0D, offset, 0.0D);
					} else {
						src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05F * (beam * 2 - 1) * scale, -0.05000000074505806D, -0.10000000149011612D, partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0.0D, offset, 0.0D);
					}
					// scale is set after src is computed, so src used 10 while the box sizes use
					// 25. At count 0 this makes the width 0.0625*0.45*25 = 0.703125.
					scale = 25.0F;
				}
				
				// Example: with field_74348_k at 2, fpsBoost off and field_74347_j true, layers is
				// 10 + 2*30 = 70; in any other case it is 10 + 2*5 = 20.
				int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * ((!(LegendsGameRules.fpsBoost) && Minecraft.func_71410_x().field_71474_y.field_74347_j) ? 30 : 5);
				
				// The loop runs layers + 1 times, and the extra pass at count == layers draws the
				// opaque white core.
				for (int count = 0; count <= layers; count++) {
					GL11.glPushMatrix();
					// size grows from 0.45 to just below 1.70. With 10 layers, count 5 gives 0.45
					// + 0.625 = 1.075 and a width of 0.0625*1.075*10 = 0.671875. The core uses
					// 0.45.
					double size = 0.45D + ((count < layers) ? (count * (1.25D / layers)) : 0.0D);
					double width = 0.0625D * size * scale;
					double height = 0.0625D * size * scale;
					// The 0.0625 factor applies only to the conditional term, so length stays
					// between 256 and 256.0625; count 5 of 10 gives 256.03125.
					double length = 256.0D + ((count < layers) ? (count * (1.0D / layers)) : 0.0D) * 0.0625D;
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					
					// This branch also moves the layer by x, y-38 and z on top of the outer
					// translation. In both branches the -90 degree X rotation turns the box's
					// local z axis to point along +Y.
					if ((player == clientPlayer) && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
						GL11.glTranslatef((float) x, (float) y - 38.0F, (float) z);
						GL11.glRotated(-90.0D, 1.0D, 0.0D, 0.0D);
					} else {
						GL11.glRotated(-90.0D, 1.0D, 0.0D, 0.0D);
					}
					if (count < layers) {
						Color color = Color.ORANGE;
						// Each orange layer gets alpha 1/layers, which is 0.1 with 10 layers.
						GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, 1.0F / layers / 1.0F);
					} else {
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDepthMask(true);
					}
					// Twenty vertices follow, each group of four lying in one face: the top, the
					// bottom, the two sides and the far end at length. The end at 0 has no face.
					tessellator.func_78382_b();
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, height, 0.0D);
					tessellator.func_78377_a(-width, height, 0.0D);
					tessellator.func_78377_a(width, -height, 0.0D);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, -height, 0.0D);
					tessellator.func_78377_a(-width, -height, 0.0D);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, height, 0.0D);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, -height, 0.0D);
					tessellator.func_78377_a(width, height, 0.0D);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78381_a();
					// Popping and re-pushing returns to the outer matrix, so the red pass repeats
					// the same translation and rotation instead of adding to them.
					GL11.glPopMatrix();
					GL11.glPushMatrix();
					if (count < layers) {
						Color color = Color.RED;
						// Red layers use half the orange alpha, which is 0.05 with 10 layers.
						GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, 1.0F / layers / 2.0F);
					} else {
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDepthMask(true);
					}
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					
					if ((player == clientPlayer) && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
						GL11.glTranslatef((float) x, (float) y - 38.0F, (float) z);
						GL11.glRotated(-90.0D, 1.0D, 0.0D, 0.0D);
					} else {
						GL11.glRotated(-90.0D, 1.0D, 0.0D, 0.0D);
					}
					tessellator.func_78382_b();
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, height, 0.0D);
					tessellator.func_78377_a(-width, height, 0.0D);
					tessellator.func_78377_a(width, -height, 0.0D);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, -height, 0.0D);
					tessellator.func_78377_a(-width, -height, 0.0D);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, height, 0.0D);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, -height, 0.0D);
					tessellator.func_78377_a(width, height, 0.0D);
					tessellator.func_78377_a(width, -height, length);
					tessellator.func_78377_a(width, height, length);
					tessellator.func_78377_a(-width, height, length);
					tessellator.func_78377_a(-width, -height, length);
					tessellator.func_78381_a();
					GL11.glPopMatrix();
				}
			}
			// This restores the state changed above: the alpha test goes back to 0.1 and blending
			// is turned off.
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glDisable(GL11.GL_BLEND);
			
			// This matches the push made before translating to the beam origin.
			GL11.glPopMatrix();
		}
		
		
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// No texture is bound, and texturing is disabled while the beam is drawn.
		return null;
	}
}
