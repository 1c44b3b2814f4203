/*
 * Draws the god blast as a large beam from a point near the player in shootingEntity toward a
 * point given by LegendsVectorHelper.getBeamVec. Like the freeze breath, it anchors on the
 * player's interpolated position rather than the entity's. It then stacks translucent shells that
 * widen with each layer. Each layer is drawn twice, once yellow and once blue, and a final opaque
 * white core is drawn with depth writes on. Lighting is held at a fixed value through
 * LegendsRenderHelper.setLighting for the whole beam and reset afterwards, and all drawing sits
 * inside one matrix push/pop.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityGodBlast;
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
public class RenderGodBlast extends Render{
	
	/**
	 * Draws nothing for a null player; the incoming x, y and z are replaced by the player's
	 * position, so the entity's own location is ignored.
	 */
	@Override
	public void func_76986_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
		EntityGodBlast entity = (EntityGodBlast) entityIn;
		EntityPlayer player = (EntityPlayer) entity.shootingEntity;
		EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
		LegendsHelper.getCharacter(player);
        if (player!=null){
			// When field_70173_aa is 0, the previous values are set to the current ones, so the
			// interpolation yields the current position.
			if (player.field_70173_aa == 0){
				player.field_70142_S = player.field_70165_t;
				player.field_70137_T = player.field_70163_u;
				player.field_70136_U = player.field_70161_v;
			}
			// Interpolates by partialTicks: 4.0 to 6.0 at partialTicks 0.5 gives 5.0.
			double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
			double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
			double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
			x = posX - RenderManager.field_78725_b;
			y = posY - RenderManager.field_78726_c;
			z = posZ - RenderManager.field_78723_d;
			GL11.glPushMatrix();
			// The whole beam starts 0.8 below the interpolated player position.
			GL11.glTranslatef((float) x, (float) y - 0.8f, (float) z);
			if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ){
				if (player.func_70093_af()) {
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
			// This fixed lighting value applies to every vertex of both passes until resetLighting
			// after the loops.
			LegendsRenderHelper.setLighting(61680);
			// Only beam 0 runs, so beam * 2 - 1 is -1 wherever it appears.
			for (int beam = 0; beam < 1; ++beam) {
				float scale = 25f;
				double offset = player == clientPlayer ? -1.62D : 0D;
				Vec3 vec = VectorHelper.getOffsetCoords(player, 0,0,0);
				Vec3 src = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, true, partialTicks)).func_72441_c(0, offset, 0);
				Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, false, partialTicks)).func_72441_c(0, offset,0);
				// The two branches differ only in the second offset, which is chosen by
				// func_70093_af. The first offset is 0.05 * -1 * 25 = -1.25, and 1.62f * 25 = 40.5
				// is added on the second axis.
				if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
					if (player.func_70093_af()){
						src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05F * (beam * 2 - 1) *scale, -0.00000000054505806, -0.10000000149011612,partialTicks).func_72441_c(0, 1.62f * scale, 0)).func_72441_c(0, offset, 0);
					}
					else {
						src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05F * (beam * 2 - 1) *scale, -0.05000000074505806,  -0.10000000149011612, partialTicks).func_72441_c(0, 1.62f * scale, 0)).func_72441_c(0, offset, 0);
					}
					scale = 25F;
				}
				
				// With field_74348_k at 1 this is 40, giving 41 layers with count running from 0
				// to 40.
				int layers = (10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 30);
				for (int count = 0; count <= layers; ++count) {
					GL11.glPushMatrix();
					// Every layer except the last is a faint shell with alpha 1 / layers / 2,
					// which is 0.0125 when layers is 40. Depth writes are off for shells, so
					// overlapping shells do not hide each other through the depth test. The last
					// layer is opaque white with depth writes back on.
					if (count < layers){
						Color color3 = Color.YELLOW;
						GL11.glColor4f(color3.getRed()/255F, color3.getGreen()/255F, color3.getBlue()/255F, 1F / layers / 2);
						GL11.glDepthMask(false);
					}
					else{
						GL11.glColor4f(1, 1, 1, 1);
						GL11.glDepthMask(true);
					}
					// Shells widen with count. With layers at 40, count 0 gives size 0.25 and
					// width 0.0625 * 0.25 * 25 = 0.390625, and count 39 gives size 1.46875 and
					// width about 2.29. The last layer falls back to size 0.25, a narrow core
					// inside the shells.
					double size = 0.25d + (count < layers ? count * (1.25d / layers) : 0);
					double width = 0.0625d * size * scale;
					// Height equals width, so every layer has a square cross-section.
					double height = 0.0625d * size * scale;
					// Shells reach count / layers * 0.0625 past the src-to-dst distance; the last
					// layer adds nothing.
					double length = src.func_72438_d(dst) + (count < layers ? count * (1.0d / layers) : 0) * 0.0625d;

					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
						// On the client-player path each layer is also shifted by the
						// player-relative x and z and by y minus 38 before rotating.
						GL11.glTranslatef((float) x, (float) y - 38.0f, (float) z);
						// Rotates about y by the negated median of field_70177_z and
						// field_70126_B, minus (beam * 2 - 1) * (32 / length) * 0.21. For beam 0
						// this adds (32 / length) * 0.21 degrees, so a length of 16 adds 0.42.
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (beam * 2 - 1) * (32d / length) * 0.21F,
								0, 1, 0);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
					} else {
						// Otherwise the y rotation comes from the median of field_70759_as and
						// field_70758_at.
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (beam * 2 - 1) * (32d / length) * 0.21F,  0, 1, 0);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
					}
					// Twenty vertices in runs of four form five sides of a box from z = 0 to z =
					// length, leaving the z = 0 end open.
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
					
					// The second pass repeats the same transforms and box in blue, so each shell
					// is drawn yellow and then blue. Its shell branch leaves the depth mask alone,
					// so the false setting from the yellow pass still holds.
					GL11.glPushMatrix();
					if (count < layers){
						Color color3 = Color.BLUE;
						GL11.glColor4f(color3.getRed()/255F, color3.getGreen()/255F, color3.getBlue()/255F, 1F / layers / 2);
					}
					else{
						GL11.glColor4f(1, 1, 1, 1);
						GL11.glDepthMask(true);
					}
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
						GL11.glTranslatef((float) x, (float) y - 38.0f, (float) z);
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (beam * 2 - 1) * (32d / length) * 0.21F,
								0, 1, 0);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
					} else {
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (beam * 2 - 1) * (32d / length) * 0.21F,  0, 1, 0);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
					}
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
			// resetLighting undoes setLighting. The following calls restore lighting, texturing,
			// culling and the 0.1 alpha threshold and turn blending off, before popping the matrix
			// pushed at the origin.
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
		}
	}
	/**
	 * No texture is returned, since texturing is disabled while the beam is drawn.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
