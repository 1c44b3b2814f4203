/*
 * Draws a blue beam as a stack of translucent box shells, anchored at the shooting player's
 * interpolated position rather than the projectile's own. The render method converts the player's
 * position to camera space and gets beam start and end points from the vector helpers, with a
 * separate start point in first person. For each layer it rotates to the player's facing and emits
 * an open-ended box whose width grows with the layer. Texturing, lighting, culling, blending and
 * the alpha test are switched for the beam and set back afterwards.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityAbsoluteZeroCannon;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

@SideOnly(Side.CLIENT)
public class RenderAbsoluteZeroCannon extends Render {

	@Override
	public void func_76986_a(final Entity entityIn, double x, double y, double z, final float entityYaw, final float partialTicks) {
		final EntityAbsoluteZeroCannon entity = (EntityAbsoluteZeroCannon)entityIn;
		// The projectile's shooter is cast to a player; the position arguments passed in are
		// replaced by this player's position further down.
		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		final EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		LegendsHelper.getCharacter(player);

		// Without a shooter there is nothing to anchor the beam to, so nothing is drawn.
		if(player == null)
			return;

		// On the player's first tick the previous position is set equal to the current one, so
		// interpolation does not start from a stale point.
		if(player.field_70173_aa == 0) {
			player.field_70142_S = player.field_70165_t;
			player.field_70137_T = player.field_70163_u;
			player.field_70136_U = player.field_70161_v;
		}
		// Linear interpolation between last and current tick positions; with partialTicks 0.25,
		// previous x 10 and x 14 this gives 11, then the render manager offsets make it
		// camera-relative.
		final double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
		final double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
		final double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;

		x = interpX - RenderManager.field_78725_b;
		y = interpY - RenderManager.field_78726_c;
		z = interpZ - RenderManager.field_78723_d;

		GL11.glPushMatrix();

		// The beam origin sits 75.4 blocks above the player's interpolated position; the src and
		// dst points from the vector helpers are added on top of it.
		GL11.glTranslatef((float) x, (float) y + 75.4F, (float) z);

		final Tessellator tessellator = Tessellator.field_78398_a;

		// Turns off texturing, lighting and culling, and turns on blending. Lighting, texturing,
		// culling, blending and the alpha test are reset at the end.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(
				GL11.GL_SRC_ALPHA,
				GL14.GL_ONE_MINUS_CONSTANT_ALPHA
				);
		// Keeps fragments with alpha above 1/255, so shells at alpha 1 / layers / 2 (0.05 with ten
		// layers) survive; the 0.1 cutoff set at the end would discard them.
		GL11.glAlphaFunc(
				GL11.GL_GREATER,
				0.003921569f
				);

		LegendsRenderHelper.setLighting(61680);

		// Runs once with arm 0, so arm * 2 - 1 is -1 in every expression below.
		for(int arm = 0; arm < 1; arm++) {
			float scale = 60.03F;
			
			// For the local player the hand offset lowers both beam points by 1.62 blocks.
			double handOffset = player == clientPlayer ? -1.62D : 0.0D;
			Vec3 vec = VectorHelper.getOffsetCoords(player, -1.0D, -1D, 0.0D);
			Vec3 src = vec.func_72444_a(VectorHelper.getArmBeamVec(player, arm, true, partialTicks)).func_72441_c(0.0D, handOffset, 0.0D);
			Vec3 dst = vec.func_72444_a(VectorHelper.getArmBeamVec(player, arm, false, partialTicks)).func_72441_c(0.0D, handOffset, 0.0D);

			// First-person view: start the beam from the camera-relative arm position
			if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
				vec = VectorHelper.getOffsetCoords(player, 0D, 0.0D, 0.0D);
				src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.0F * (arm * 2 - 1) * scale, -70.05000000074506D, -0.10000000149011612D, partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0.0D, handOffset, 0.0D);
				scale = 60.5F;
			}

			// The layer count grows with this game-settings integer: 0 gives 10 layers and 1 gives
			// 20, and the loop makes one extra pass for the core.
			final int smoothFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
			final int layers = (10 + smoothFactor * 10);

			for(int layer = 0; layer <= layers; layer++) {
				GL11.glPushMatrix();

				// Shell passes use pure blue at alpha 1 / layers / 2 with depth writes off, so
				// overlapping shells blend instead of hiding each other. The final core pass is
				// pale blue at 0.1 alpha and writes depth, which also leaves depth writes on after
				// the loop.
				if(layer < layers) {
					final Color color = Color.BLUE;
					GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, 1.0F / layers / 2.0F);
					GL11.glDepthMask(false);
				}else {
					GL11.glColor4f(0.2F, 0.2F, 1.0F, 0.1F);
					GL11.glDepthMask(true);
				}

				// Shell size grows linearly from 1.25 toward 2.5; with 10 layers, layer 4 gives
				// 1.75 and a half-width of 0.0325 * 1.75 * 60.03 ≈ 3.41. The core pass uses size
				// 1.25.
				double size = 1.25D + (layer < layers ? layer * (1.25D / layers) : 0.0D);

				double width = 0.0325D * size * scale;
				double height = 0.0325D * size * scale;
				// Length is the src-to-dst distance plus up to 0.0625 for outer shells, so they
				// reach slightly past the inner ones.
				double length = src.func_72438_d(dst) + (layer < layers ? layer * (1.0D / layers) : 0.0D) * 0.0625D;

				GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);

				if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
					// Yaw is the negated median of current and previous rotation plus 6.72 /
					// length degrees (from arm term -1), so a 20-unit beam turns another 0.336
					// degrees; in first person, pitch is clamped to ±75 degrees.
					GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (arm * 2 - 1) * (32.0D / length) * 0.21F, 0.0D, 1.0D, 0.0D);
					GL11.glRotated(MathHelper.func_76131_a(player.field_70125_A, -75F, 75F), 1.0D, 0.0D, 0.0D);
				}else {
					GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (arm * 2 - 1) * (32.0D / length) * 0.21F, 0.0D, 1.0D, 0.0D);
					GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
				}

				// Five quads: top, bottom, the two sides, and the far cap at z = length; the end
				// at the origin stays open, and with culling off the inner faces show too.
				tessellator.func_78382_b();
				tessellator.func_78377_a(-width,  height,  length);
				tessellator.func_78377_a( width,  height,  length);
				tessellator.func_78377_a( width,  height,  0.0D);
				tessellator.func_78377_a(-width,  height,  0.0D);
				tessellator.func_78377_a( width, -height,  0.0D);
				tessellator.func_78377_a( width, -height,  length);
				tessellator.func_78377_a(-width, -height,  length);
				tessellator.func_78377_a(-width, -height,  0.0D);
				tessellator.func_78377_a(-width, -height,  0.0D);
				tessellator.func_78377_a(-width, -height,  length);
				tessellator.func_78377_a(-width,  height,  length);
				tessellator.func_78377_a(-width,  height,  0.0D);
				tessellator.func_78377_a( width,  height,  length);
				tessellator.func_78377_a( width, -height,  length);
				tessellator.func_78377_a( width, -height,  0.0D);
				tessellator.func_78377_a( width,  height,  0.0D);
				tessellator.func_78377_a( width, -height,  length);
				tessellator.func_78377_a( width,  height,  length);
				tessellator.func_78377_a(-width,  height,  length);
				tessellator.func_78377_a(-width, -height,  length);
				tessellator.func_78381_a();

				GL11.glPopMatrix();
			}
		}

		// Restores state after all layers; depth writes were already turned back on by the core
		// pass.
		LegendsRenderHelper.resetLighting();

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);


		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}

}
