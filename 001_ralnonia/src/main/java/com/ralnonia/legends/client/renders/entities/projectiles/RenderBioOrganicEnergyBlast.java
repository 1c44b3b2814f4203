/*
 * Draws the bio-organic energy blast as a blue beam starting from the shooting player's
 * interpolated position. Its length comes from src.func_72438_d(dst), and it is turned by angles
 * taken from the player's rotation fields. func_76986_a sets up untextured, unlit, blended
 * drawing. It then emits translucent blue shells that widen outward, followed by an opaque white
 * core, each box drawn twice from a fresh matrix. The setup, box geometry and closing reset follow
 * RenderBifrost. Unlike it, the length is measured rather than fixed at 256, and the boxes are
 * rotated by those angles instead of stood upright.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityBioOrganicEnergyBlast;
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
public class RenderBioOrganicEnergyBlast extends Render
{
	@Override
    public void func_76986_a(Entity baseEntity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The casts throw ClassCastException for any other entity type or a shooter that is not an
        // EntityPlayer, and a null shooter draws nothing.
        EntityBioOrganicEnergyBlast entity = (EntityBioOrganicEnergyBlast)baseEntity;
        EntityPlayer player = (EntityPlayer)entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        LegendsHelper.getCharacter(player);
        if (player != null) 
        {
            // Copying the current values into the older fields when field_70173_aa is 0 makes the
            // blend below return the current position on that tick.
            if (player.field_70173_aa == 0) 
            {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            // Each axis is blended as old + (current - old) * partialTicks, so 4 and 6 at
            // partialTicks 0.5 give 5. The RenderManager fields are then subtracted to make x, y,
            // z relative to that origin.
            double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
            double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
            double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;
            // This push is paired with the final pop, and the beam base starts 0.2 below the
            // interpolated y.
            GL11.glPushMatrix();
            GL11.glTranslatef((float)x, (float)y - 0.2F, (float)z);
            // When player is clientPlayer, field_74320_O is 0 and func_70093_af() is true, this
            // translate composes with the one above, so the total becomes (2x, 2y - 0.25, 2z).
            if ((player == clientPlayer) && (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) && 
	                player.func_70093_af()) {
	            	GL11.glTranslatef((float)x, (float)y - 0.05F, (float)z);   
            }
	        
	       
	        Tessellator tessellator = Tessellator.field_78398_a;
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
			// The 1/255 threshold keeps shells with alpha as low as 0.05 (at 10 layers) visible;
			// the closing lines put back 0.1.
			GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
			LegendsRenderHelper.setLighting(61680);
			// beam is always 0 inside this loop, making (beam * 2 - 1) equal to -1 wherever it
			// appears.
			for (int beam = 0; beam < 1; beam++) {
				float scale = 5.0F;
				double offset = (player == clientPlayer) ? -1.62D : 0.0D;
				// The base vector carries a -0.74 first offset, and when player is clientPlayer
				// every endpoint drops by 1.62.
				Vec3 vec = VectorHelper.getOffsetCoords(player, -0.74, 0.0D, 0.0D);
				Vec3 src = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, true, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
				Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getBeamVec(player, beam, false, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
				// In this branch src is rebuilt with a side offset of 0.05 * -1 * 5 = -0.25 and a
				// lift of 1.62 * 5 = 8.1; scale stays 5 either way.
				if ((player == clientPlayer) && (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)) {
					if (player.func_70093_af()) {
						src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, (0.05F * (beam * 2 - 1) * scale), -5.4505806E-010D, -0.10000000149011612D,
							partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0.0D, offset, 0.0D);
					} else {
						src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, (0.05F * (beam * 2 - 1) * scale), -0.05000000074505806D, -0.10000000149011612D,
							partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0.0D, offset, 0.0D);
					}
					scale = 5.0F;
				}
				int layers = 10;
				// Only field_74348_k itself is added here, with no multiplier, so field_74348_k =
				// 1 gives 11 shells plus one core pass.
				layers += Minecraft.func_71410_x().field_71474_y.field_74348_k;
				// The final count == layers pass draws the opaque white core and switches depth
				// writes back on after the shells turned them off, so it has to stay last.
				for (int count = 0; count <= layers; count++) {
					GL11.glPushMatrix();
					if (count < layers) {
						Color color = Color.BLUE;
						GL11.glColor4f((color.getRed() / 255.0F), (color.getGreen() / 255.0F), (color.getBlue() / 255.0F), 1.0F / layers / 2.0F);
						GL11.glDepthMask(false);
					} else {
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDepthMask(true);
					}
					// With scale 5 and 10 layers, count 0 gives size 1.15 and half-width 0.359375,
					// and count 9 gives size 2.275 and half-width about 0.711. The core uses size
					// 1.15.
					double size = 1.15D + ((count < layers) ? count * (1.25D / layers) : 0.0D);
					double width = 0.0625D * size * scale;
					double height = 0.0625D * size * scale;
					// Because length is measured between src and dst, it changes when the branch
					// above rebuilds src; shells then add at most 9 / 10 * 0.0625 = 0.05625.
					double length = src.func_72438_d(dst);
					length += ((count < layers) ? count * (1.0D / layers) : 0.0D) * 0.0625D;
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					if ((player == clientPlayer) && (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)) {
						GL11.glTranslatef((float)x, ((float)y) - 1.0F * 5.6F, (float)z);
						// The yaw is the negated median of field_70177_z and field_70126_B plus 32
						// / length * 0.21 degrees, since beam is 0; a length of 16 adds 0.42
						// degrees. Pitch is the median of field_70125_A and field_70127_C.
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (beam * 2 - 1) * (32.0D / length) * 0.21F, 0.0D, 1.0D, 0.0D);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
					} else {
						// Otherwise the yaw median uses field_70759_as and field_70758_at, with
						// the same length-based term and the same pitch.
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (beam * 2 - 1) * (32.0D / length) * 0.21F, 0.0D, 1.0D, 0.0D);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
					}
					// Twenty vertices in groups of four give the top, bottom, both sides and the
					// far end at length; the near end at 0 gets no face.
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
					// The same box is drawn again from a fresh matrix. Shells stay blue with depth
					// writes still off, while the core pass repeats white with depth writes on.
					GL11.glPushMatrix();
					if (count < layers) {
						Color color = Color.BLUE;
						GL11.glColor4f((color.getRed() / 255.0F), (color.getGreen() / 255.0F), (color.getBlue() / 255.0F), 1.0F / layers / 2.0F);
					} else {
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDepthMask(true);
					}
					GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
					if ((player == clientPlayer) && (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)) {
						GL11.glTranslatef((float)x, ((float)y) - 1.0F * 5.6F, (float)z);
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (beam * 2 - 1) * (32.0D / length) * 0.21F, 0.0D, 1.0D, 0.0D);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
					} else {
						GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (beam * 2 - 1) * (32.0D / length) * 0.21F, 0.0D, 1.0D, 0.0D);
						GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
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
			// Lighting, texturing and culling are switched back on, the 0.1 alpha threshold
			// returns and blending is disabled before the outer matrix is popped.
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glDisable(GL11.GL_BLEND);
	        GL11.glPopMatrix();
        }
    }
    
    /**
     * Returns the location of the entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // No texture location is given, since the beam uses flat colors with texturing disabled.
        return null;
    }
}
