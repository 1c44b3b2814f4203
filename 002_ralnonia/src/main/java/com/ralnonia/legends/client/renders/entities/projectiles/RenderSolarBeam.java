/*
 * Draws the solar beam as nested translucent boxes anchored to the player who fired it, not at the
 * beam entity's own position. The render method draws only when that shooter is a player whose
 * LegendsHelper character is a Vision. It interpolates the shooter's position and picks a small
 * vertical lift from the view mode, sneaking or the Vision MCU suit. It then turns off texturing,
 * lighting and culling, and draws boxes between endpoints from VectorHelper.getBeamVec, rotated to
 * the player's yaw and pitch. Each GL setting it changes is set back before the matrix is popped.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntitySolarBeam;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.characters.Vision;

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
public class RenderSolarBeam extends Render
{
    @Override
    public void func_76986_a(Entity entityIn , double x , double y , double z , float entityYaw , float partialTicks)
    {
    	EntitySolarBeam entity = (EntitySolarBeam)entityIn;
        final EntityPlayer player = (EntityPlayer)entity.shootingEntity ;
    	final EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        final LegendsCharacter character = LegendsHelper.getCharacter(player);

        if (player != null && character instanceof Vision) 
        {
            // On the shooter's first tick, the previous-tick position is set to the current one,
            // so the interpolation below gives the current position instead of blending from an
            // older value.
            if (player.field_70173_aa == 0) 
            {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks; 
            double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
            double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
            
            // The x, y, z arguments are replaced, so the origin becomes the shooter's interpolated
            // position relative to the camera.
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;

            GL11.glPushMatrix();
            
            // For the local player with field_74320_O equal to 0 (first-person view), the origin
            // is lifted by 0.2.
            if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
            {
            	GL11.glTranslatef((float)x, (float)y + 0.2F, (float)z);
            	// A resized player gets a further translation whose y part is y minus the gap
            	// between the default and the current eye height.
            	if (PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player))
            	{
            		GL11.glTranslatef((float)x, (float)y - (player.getDefaultEyeHeight() - player.func_70047_e()), (float)z);
            	}
            }
            else if (player.func_70093_af())
            {
                GL11.glTranslatef((float)x, (float)y + 0.08F, (float)z);
            }
            else
            {
            	// When the player is not sneaking, wearing the Vision MCU suit gives a lower lift
            	// (0.05) than the usual 0.13.
            	if (SuitCheckerHelper.isWearingVisionMCU(player)) 
            	{
            		GL11.glTranslatef((float)x, (float)y + 0.05F, (float)z);
            	}
            	else
            	{
                    GL11.glTranslatef((float)x, (float)y + 0.13F, (float)z);            		
            	}
            }

            Tessellator tessellator = Tessellator.field_78398_a;
            
            // The boxes are untextured and unlit, and culling is off, so each face shows from both
            // sides whatever its vertex order.
            GL11.glDisable(GL11.GL_TEXTURE_2D);

            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The alpha threshold is kept very low because each outer layer has a tiny alpha and
            // would otherwise fail the alpha test; 0.1 is set back at the end.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            // This light value stays in force until resetLighting is called after drawing.
            LegendsRenderHelper.setLighting(61680);

            // The loop runs once with i = 0, so the side factor (i * 2 - 1) used below is always
            // -1.
            for(int i = 0; i < 1; ++i) 
            {
                float scale = 1.03F;
                double offset = player == clientPlayer ? -1.62D : 0.0D;
                // Both endpoints are taken relative to the getOffsetCoords anchor and lifted by
                // offset + 0.05, where offset is -1.62 only for the local player.
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0D, 0D, 0D);
                Vec3 src = vec.func_72444_a(VectorHelper.getBeamVec(player, i, true, partialTicks)).func_72441_c(0.0D, (offset + 0.05F), 0.0D);
                Vec3 dst = vec.func_72444_a(VectorHelper.getBeamVec(player, i, false, partialTicks)).func_72441_c(0.0D, (offset + 0.05F), 0.0D);

                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) 
                {
                    // In first person, the start point is rebuilt from getOffsetCoords(player, 0,
                    // -0.05, -0.1, partialTicks) raised by 1.62 * 1.03. Both sneak branches
                    // compute the same point, and the x offset is always 0.
                    if (player.func_70093_af()) 
                    {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.0F * (float)(i * 2 - 1) * scale, -0.05F, -0.1F, partialTicks).func_72441_c(0D, (double)(1.62F * scale), 0D)).func_72441_c(0.0D, offset, 0.0D);
                    } 
                    else 
                    {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.0F * (float)(i * 2 - 1) * scale, -0.05F, -0.1F, partialTicks).func_72441_c(0D, (double)(1.62F * scale), 0D)).func_72441_c(0.0D, offset, 0.0D);
                    }

                    // scale is reset only after src is built, so first-person beams use a 1.0
                    // cross-section while other views keep 1.03.
                    scale = 1.0F;
                }

                int smoothFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
                // The layer count grows with field_74348_k: 0 gives 10 translucent shells and 2
                // gives 50, plus one solid core drawn when j == layers.
                int layers = 10 + smoothFactor * 20;
                
                for(int j = 0; j <= layers; ++j) 
                {
                    GL11.glPushMatrix();
                    
                    // Shells are yellow with alpha 1 / layers / 2 (0.05 for 10 layers) and write
                    // no depth, so overlapping shells all blend. The final core is opaque white
                    // and writes depth again.
                    if (j < layers) 
                    {
                        Color color = Color.YELLOW;
                        GL11.glColor4f((float)color.getRed() / 255.0F, (float)color.getGreen() / 255.0F, (float)color.getBlue() / 255.0F, 1.0F / (float)layers / 2.0F);
                        GL11.glDepthMask(false);
                    } 
                    else
                    {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDepthMask(true);
                    }

                    // Shells widen and lengthen with j. For 10 layers, j = 9 gives size 0.25 +
                    // 1.125 = 1.375, width 0.0859 and height 0.043 at scale 1, and 0.05625 of
                    // length beyond the endpoint distance. The core keeps size 0.25 and the exact
                    // distance.
                    double size = 0.25D + (double)(j < layers ? j * (1.25D / (double)layers) : 0.0F);
                    double width = 0.0625D * size * (double)scale;
                    double height = 0.03125D * size * (double)scale;
                    double length = src.func_72438_d(dst) + (double)(j < layers ? j * (1.0D / (double)layers) : 0.0F) * 0.0625D;
                    // Each box is drawn in a space whose origin is src and whose +z axis is turned
                    // to the view direction by the two rotations.
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    // First person uses LegendsRenderHelper.median of the body yaw and its
                    // previous value; other views use head yaw. The yaw is also skewed by (32 /
                    // length) * 0.21 degrees times the side factor, so a 16-unit beam turns 0.42
                    // degrees.
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) 
                    {
                        GL11.glRotated((double)(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B)) - (double)((float)(i * 2 - 1) * (32.0D / length)) * 0.21F, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated((double)LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    } 
                    else 
                    {
                        GL11.glRotated((double)(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at)) - (double)((float)(i * 2 - 1) * (32.0D / length)) * 0.21F, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated((double)LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }

                    // The twenty vertices form five quads: top, bottom, left and right faces plus
                    // an end cap at z = length. The face at z = 0 is left open.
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

            // This undoes the lighting, culling, texture, alpha-test and blend changes made above
            // before the outer matrix is popped.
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
     * Returns null; the beam is drawn with texturing disabled, and the render method never binds a
     * texture.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        return null;
    }
}
