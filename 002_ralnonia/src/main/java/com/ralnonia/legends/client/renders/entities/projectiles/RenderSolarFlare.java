/*
 * Renders eye beams for any player whose LegendsHelper character implements IHeatVision, drawing
 * them from the shooter and not from the flare entity's position. It interpolates the shooter's
 * position, lowers it slightly when sneaking, disables texturing, lighting and culling, and
 * enables blending. It then draws two beams whose endpoints come from
 * LegendsVectorHelper.getLaserVisionVec. Each beam is a run of enlarged translucent boxes in the
 * character's heat-vision colour, finished with a solid white core. GL state is set back and the
 * matrix popped at the end.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySolarFlare;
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
public class RenderSolarFlare extends Render
{
    @Override
    public void func_76986_a(Entity entityIn , double x , double y , double z , float entityYaw , float partialTicks)
    {
    	EntitySolarFlare entity = (EntitySolarFlare)entityIn;
        final EntityPlayer player = (EntityPlayer)entity.shootingEntity ;
    	final EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        final LegendsCharacter character = LegendsHelper.getCharacter(player);

        if (player != null && character instanceof IHeatVision) 
        {
            // Copying the current position into the previous-tick fields on the first tick keeps
            // the interpolation from mixing in an older position.
            if (player.field_70173_aa == 0) 
            {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks; 
            double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
            double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
            
            // The passed x, y, z are discarded; the origin is the shooter's interpolated position
            // relative to the camera.
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;

            GL11.glPushMatrix();
            
            // Sneaking drops the origin by 0.055; otherwise no lift is applied.
            if (player.func_70093_af()) 
            {
                GL11.glTranslatef((float)x, (float)y - 0.055F, (float)z);
            }
            else
            {
                GL11.glTranslatef((float)x, (float)y, (float)z);
            }

            Tessellator tessellator = Tessellator.field_78398_a;
            
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // A near-zero alpha threshold lets the faint outer layers pass the alpha test; 0.1 is
            // restored at the end.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            LegendsRenderHelper.setLighting(61680);

            // The side factor beam * 2 - 1 is -1 for beam 0 and +1 for beam 1. It shifts the
            // first-person start sideways and tilts each beam's yaw in opposite directions.
            for(int beam = 0; beam < 2; ++beam) 
            {
                float scale = 1.03F;
                // Endpoints are taken relative to the getOffsetCoords anchor, and only the local
                // player's are shifted down 1.62.
                double offset = player == clientPlayer ? -1.62D : 0.0D;
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0D, 0D, 0D);
                Vec3 src = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, true, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
                Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, false, partialTicks)).func_72441_c(0.0D, offset, 0.0D);

                // In first person, each start is rebuilt beside the camera with an x offset of
                // 0.05 * ±1 * 1.03 = ±0.0515, raised by 1.62 * 1.03. Sneaking uses an almost zero
                // y offset instead of -0.05.
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) 
                {
                    if (player.func_70093_af()) 
                    {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05F * (float)(beam * 2 - 1) * scale, -5.4505806E-10D, -0.1F, partialTicks).func_72441_c(0D, (double)(1.62F * scale), 0D)).func_72441_c(0.0D, offset, 0.0D);
                    } 
                    else 
                    {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05F * (float)(beam * 2 - 1) * scale, -0.05F, -0.1F, partialTicks).func_72441_c(0D, (double)(1.62F * scale), 0D)).func_72441_c(0.0D, offset, 0.0D);
                    }

                    // Resetting scale after the start is built gives first-person beams a 1.0
                    // cross-section, while other views keep 1.03.
                    scale = 1.0F;
                }
                // Each step of field_74348_k adds 30 layers: 0 gives 10 translucent shells and 1
                // gives 40, plus the core pass.
                int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 30;
                
                for(int count = 0; count <= layers; ++count) 
                {
                    GL11.glPushMatrix();
                    
                    if (count < layers) 
                    {
                        // The colour is asked from the character on every shell pass. An alpha of
                        // 1 / layers / 2 keeps the summed shells faint, for example 0.0125 each at
                        // 40 layers, and depth writes stay off.
                        Color color = ((IHeatVision)character).getHeatVisionColor(player);
                        GL11.glColor4f((float)color.getRed() / 255.0F, (float)color.getGreen() / 255.0F, (float)color.getBlue() / 255.0F, 1.0F / (float)layers / 2.0F);
                        GL11.glDepthMask(false);
                    } 
                    else
                    {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDepthMask(true);
                    }

                    // Shell size runs from 0.5 toward 1.75. At 10 layers, count = 5 gives size
                    // 1.125, width 0.0703 and height 0.0352 at scale 1, and 0.03125 of extra
                    // length.
                    double size = 0.5D + (double)(count < layers ? count * (1.25D / (double)layers) : 0.0F);
                    double width = 0.0625D * size * (double)scale;
                    double height = 0.03125D * size * (double)scale;
                    double length = src.func_72438_d(dst) + (double)(count < layers ? count * (1.0D / (double)layers) : 0.0F) * 0.0625D;
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    // The yaw tilt is (32 / length) * 0.21 degrees per side, so on an 8-unit beam
                    // beam 0 turns +0.84 and beam 1 turns -0.84. First person uses body yaw and
                    // other views use head yaw.
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) 
                    {
                        GL11.glRotated((double)(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B)) - (double)((float)(beam * 2 - 1) * (32.0D / length)) * 0.21F, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated((double)LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    } 
                    else 
                    {
                        GL11.glRotated((double)(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at)) - (double)((float)(beam * 2 - 1) * (32.0D / length)) * 0.21F, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated((double)LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }

                    // Each layer is five quads, the four long faces and the far end cap, with the
                    // start end left open.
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

            // Turns lighting, culling and texturing back on, restores the 0.1 alpha threshold and
            // disables blending before popping the matrix.
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
    }

    /**
     * Returns null because the beams are drawn untextured and no texture is bound.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        return null;
    }
}
