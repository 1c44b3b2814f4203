/*
 * Draws a beam for a shooting player as a stack of translucent blue boxes between a start and an
 * end point from VectorHelper. The start sits near the player's arm, or in front of the view for
 * the local player in first person. func_76986_a ignores the passed x, y, z and rebuilds the
 * origin from the shooter's interpolated position. Each box is rotated by the shooter's yaw and
 * pitch before being emitted with the shared Tessellator. Blending, culling, lighting, texturing
 * and the alpha test are changed around the drawing and set back at the end.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityZeroBeam;
import com.ralnonia.legends.management.LegendsRenderHelper;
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
public class RenderZeroBeam extends Render {

	@Override
	public void func_76986_a(Entity entity1, double x, double y, double z, float entityYaw, float partialTicks) {
		EntityZeroBeam entity = (EntityZeroBeam) entity1;
        EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // Nothing is drawn without a shooter; the cast above requires it to be a player.
        if(player != null)
        {
        	// On the shooter's first tick, the last-tick position is set to the current one, so
        	// the interpolation below starts where the player is.
        	if(player.field_70173_aa == 0)
            {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            // Linear interpolation: last 10, current 11 and partialTicks 0.25 give 10.25.
            double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
            double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
            double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
            x = interpX - RenderManager.field_78725_b;
            y = interpY - RenderManager.field_78726_c;
            z = interpZ - RenderManager.field_78723_d;
            
            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y - 0.1F, (float) z );

            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            // Culling is off so box faces show from both sides; blending lets the 0.3 alpha take
            // effect.
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // Passes any fragment with alpha above 1/255, so faint layers are kept; the threshold
            // is reset to 0.1 at the end.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

            // Runs once with i = 0; in first person that makes the sideways offset 0.10 * -1 *
            // 1.03 = -0.103.
            for(int i = 0; i < 1; i++)
            {
                float scale = 1.03F;
                // For the local player, src and dst are moved down 1.62.
                double yOffset = player == clientPlayer ? -1.62D : 0.0D;
                // The last argument is 1.0 for the local player in first person and -1.0 in every
                // other case.
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0D, 0D, player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 1.0D : -1.0D);
                Vec3 src = vec.func_72444_a(VectorHelper.getArmGunBeamVec(player, i, true, partialTicks)).func_72441_c(0D, yOffset, 0D);
                Vec3 dst = vec.func_72444_a(VectorHelper.getArmGunBeamVec(player, i, false, partialTicks)).func_72441_c(0D, yOffset, 0D);
                // First person: start the beam in front of the view instead of at the arm
                if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                {
                    // Uses scale 1.03 for this offset, then resets scale to 1.0, so first-person
                    // boxes are drawn with unscaled width and height.
                    src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, (0.10F * (i * 2 - 1) * scale), -7.4505806E-10D, 1.1000000014901161D, partialTicks).func_72441_c(0D, 1.62F * scale, 0D)).func_72441_c(0D, yOffset, 0D);
                    scale = 1.0F;
                }
                int smoothFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
                // Layer count grows with the game setting's int value s: s=0 gives 10, s=1 gives
                // 30; the loop below draws layers + 1 boxes.
                int layers = 10 + smoothFactor * 20;
                // Stacked translucent boxes of slightly growing length
                for(int j = 0; j <= layers; j++)
                {
                    GL11.glPushMatrix();
                    // GL clamps the blue value of 185 to full blue.
                    GL11.glColor4f(0.0F, 0.0F, 185F, 0.3F);
                    double size = 0.25D;
                    // width = 0.0625 * 0.25 * 1.03 ≈ 0.0161, and height is half that (0.015625 and
                    // 0.0078 when scale is 1.0).
                    double width = 0.0625D * size * scale;
                    double height = 0.03125D * size * scale;
                    // Each layer but the last is longer by j/layers * 0.0625: with 10 layers, j=5
                    // adds 0.03125, and the last layer adds nothing.
                    double length = src.func_72438_d(dst) + (j < layers ? j * (1.0D / (double)layers) : 0.0D) * 0.0625D;
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);

                    if(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                    {
                        // Yaw in degrees, negated, plus 32/length*0.21: a length of 8 adds 0.84
                        // degrees. First person uses the body yaw fields; the other branch uses
                        // the head yaw fields.
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) + 1.0D * (32D / length) * 0.20999999344348907D, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }else
                    {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) + 1.0D * (32D / length) * 0.20999999344348907D, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }

                    // Four long sides plus an end cap at z=length; the z=0 end is left open.
                    tessellator.func_78382_b();
                    tessellator.func_78377_a(-width,  height, length);
                    tessellator.func_78377_a( width,  height, length);
                    tessellator.func_78377_a( width,  height, 0.0D);
                    tessellator.func_78377_a(-width,  height, 0.0D);
                    tessellator.func_78377_a( width, -height, 0.0D);
                    tessellator.func_78377_a( width, -height, length);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78377_a(-width, -height, 0.0D);
                    tessellator.func_78377_a(-width, -height, 0.0D);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78377_a(-width,  height, length);
                    tessellator.func_78377_a(-width,  height, 0.0D);
                    tessellator.func_78377_a( width,  height, length);
                    tessellator.func_78377_a( width, -height, length);
                    tessellator.func_78377_a( width, -height, 0.0D);
                    tessellator.func_78377_a( width,  height, 0.0D);
                    tessellator.func_78377_a( width, -height, length);
                    tessellator.func_78377_a( width,  height, length);
                    tessellator.func_78377_a(-width,  height, length);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78381_a();
                    GL11.glPopMatrix();
                }
            }

            // Sets back every state changed above, including the default 0.1 alpha threshold.
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
        }
	}

	/**
	 * Returns null; this renderer binds no texture and draws with texturing off.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
