/*
 * Draws a beam projectile as layered, glowing boxes that start at the player who fired it rather
 * than at the projectile's own position. func_76986_a recomputes the shooter's interpolated
 * position, moves the GL origin there and switches off texturing, lighting and culling. It then
 * draws each beam as a stack of translucent halo boxes plus one solid core box. Shooters whose
 * character implements IHeatVision get three beams placed by LegendsVectorHelper.getTriLaserVec in
 * the character's colour. Any other non-null shooter gets two red beams from getLaserVisionVec.
 * Every GL setting the method changes is set back before it returns.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityTriLaser;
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
public class RenderTriLaser extends Render {

    /**
     * Ignores the x, y, z and entityYaw passed in and rebuilds the placement from the shooter each
     * frame, so the beams follow the player's head even if the projectile entity lags behind.
     */
    @Override
    public void func_76986_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
        // Both casts are unchecked, so this renderer assumes it is only registered for
        // EntityTriLaser whose shootingEntity is a player.
        EntityTriLaser entity = (EntityTriLaser) entityIn;
        EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        // The character type selects the branch: IHeatVision gets the coloured three-beam drawing,
        // and any other character falls through to the red two-beam branch below. A null shooter
        // draws nothing.
        if (player != null && character instanceof IHeatVision) {

            // When field_70173_aa is 0, the previous-position fields are copied from the current
            // ones, so the interpolation below gives the current coordinates for any partialTicks
            // instead of blending from stale values.
            if (player.field_70173_aa == 0) {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }

            // Linear blend between the previous and current coordinate, e.g. previous 10, current
            // 11, partialTicks 0.25 gives 10.25.
            double posX = player.field_70142_S
                    + (player.field_70165_t - player.field_70142_S) * partialTicks;
            double posY = player.field_70137_T
                    + (player.field_70163_u - player.field_70137_T) * partialTicks;
            double posZ = player.field_70136_U
                    + (player.field_70161_v - player.field_70136_U) * partialTicks;
            // Makes the position relative to the RenderManager origin, because GL coordinates here
            // are camera-relative.
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            // Vertical nudge of the origin: +0.045 when the shooter is the local player and
            // field_74320_O is 0, otherwise -0.3 while func_70093_af is true and -0.4 when it is
            // false.
            if (player==clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O==0)
                GL11.glTranslatef((float)x, (float)y + 0.045f, (float)z);
            else if (player.func_70093_af())
                GL11.glTranslatef((float)x, (float)y - 0.3f, (float)z);
            else
                GL11.glTranslatef((float)x, (float)y - 0.4f, (float)z);
            Tessellator tessellator = Tessellator.field_78398_a;
            // Untextured, unlit and double-sided, so the bare colour of every box face shows from
            // both inside and outside the beam.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            // The source is weighted by its own alpha, so the many faint halo layers build up a
            // glow towards the centre.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            // Fixed lightmap value for the beam. LegendsRenderHelper.resetLighting after the loops
            // undoes it.
            LegendsRenderHelper.setLighting(61680);
            // Beam index 0, 1 or 2 is passed to getTriLaserVec and also drives the sideways spread
            // (beam*2)-1, which gives -1, 1 and 3.
            for (int beam = 0; beam < 3; beam++) {
                float scale = 1;
                // For the local player the points are lowered by 1.62. The first-person source
                // below adds 1.62*scale back, so with scale 1 the two cancel exactly.
                double offset = (player == clientPlayer) ? -1.62d : 0;
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0, 0, 0);
                Vec3 src = vec.func_72444_a(LegendsVectorHelper.getTriLaserVec(player, beam, true, partialTicks)).func_72441_c(
                        0, offset, 0);
                Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getTriLaserVec(player, beam, false, partialTicks)).func_72441_c(
                        0, offset, 0);

                // When the shooter is the local player and field_74320_O is 0, the source is moved
                // to a point just in front of the view. The side offset is 0.01*((beam*2)-1)+0.02,
                // which gives 0.01, 0.03 and 0.05 for beams 0 to 2. Only the vertical offset
                // differs while func_70093_af is true.
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O==0) {
                    if (player.func_70093_af()){
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.010f * ((beam * 2) - 1) * scale +0.02f,
                                -0.05000000054505806d, -0.4f, partialTicks).func_72441_c(0, 1.62f * scale, 0))
                                .func_72441_c(0, offset, 0);
                    }
                    else
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.010f * ((beam * 2) - 1) * scale +0.02f,
                                -0.05000000074505806d, -0.4f, partialTicks).func_72441_c(0, 1.62f * scale, 0))
                                .func_72441_c(0, offset, 0);
                    scale = 1;
                }

                // Layer count grows with the field_74348_k setting: 0 gives 10 halo layers and 1
                // gives 40.
                int layers = 10
                        + (Minecraft.func_71410_x().field_71474_y.field_74348_k * 30);
                // Runs layers+1 passes: passes 0 to layers-1 are translucent halos, and the last
                // pass (count == layers) is the opaque white core.
                for (int count = 0; count <= layers; count++) {
                    GL11.glPushMatrix();
                    // Halo alpha is 1/layers/2, e.g. 0.05 for 10 layers, so the summed halo stays
                    // faint. Halos leave the depth mask off so they do not hide each other.
                    if (count < layers) {
                        Color color = ((IHeatVision)character).getHeatVisionColor(player);
                        GL11.glColor4f((float) color.getRed() / 255,
                                (float) color.getGreen() / 255,
                                (float) color.getBlue() / 255,
                                1.0f / layers / 2.0f);
                        GL11.glDepthMask(false);
                    } else {
                        // The core pass turns depth writing back on, so the depth mask is left
                        // enabled after each beam.
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                        GL11.glDepthMask(true);
                    }
                    // Base size is 0.05 for the local player's view when field_74320_O is 0,
                    // otherwise 0.25. Halos grow by 1.25/layers per layer, e.g. with 10 layers
                    // pass 4 has 0.25 + 4*0.125 = 0.75. The core keeps the base size.
                    double size = ((player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O==0)?0.05d:0.25d) + ((count < layers) ? count * (1.25 / layers)
                            : 0.0);
                    // The cross-section is flat, twice as wide as it is high. For example, size
                    // 0.75 gives a width of about 0.047 and a height of about 0.023.
                    double width = 0.0625d * size * scale;
                    double height = 0.03125d * size * scale;
                    // The halo term is count/layers times 0.0625 because of the parentheses, so
                    // with 10 layers pass 5 is only 0.03125 longer than the src-dst distance.
                    double length = src.func_72438_d(dst)
                            + ((count < layers) ? count * (1.0 / layers) : 0.0)
                            * 0.0625d;

                    // Translate first and rotate second, so the box extends from src along the
                    // turned +z axis. The push/pop around each pass keeps these from piling up.
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O==0) {
                        // Yaw is minus the median of the two yaw fields, minus the spread
                        // ((beam*2)-1)*(32/length)*0.21. For a length of 10 the spread is 0.672
                        // degrees: beam 0 turns by +0.672, beam 1 by -0.672 and beam 2 by -2.016.
                        // A length of 0 would make 32/length infinite.
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B)
                                        - ((beam * 2) - 1) * (32 / length) * 0.21f, 0, 1, 0);
                        GL11.glRotated(
                                LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C),
                                1, 0, 0);
                    } else {
                        // The other case uses the median of field_70759_as and field_70758_at for
                        // yaw instead of field_70177_z and field_70126_B.
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at)
                                        - ((beam * 2) - 1) * (32 / length) * 0.21f, 0, 1, 0);
                        GL11.glRotated(
                                LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C),
                                1, 0, 0);
                    }
                    // The 20 vertices form five four-corner faces of a box: top, bottom, both
                    // sides and the far end at z = length. The end at the origin is left open.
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
            // Restores the state switched at the start and pops the outer matrix, so later
            // renderers see the usual lighting, culling, texturing and alpha test.
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
        else if (player != null) {
            // Fallback for non-null shooters whose character is not IHeatVision. It uses the same
            // pipeline with two beams, getLaserVisionVec and a fixed red colour.
            if (player.field_70173_aa == 0) {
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
            // Unlike the IHeatVision branch, this translate has no vertical nudge.
            GL11.glTranslatef((float) x, (float) y, (float) z);
            if (player==clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O==0 && player.func_70093_af())
                GL11.glTranslatef((float)x, (float)y - 0.05f, (float)z);
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            LegendsRenderHelper.setLighting(61680);
            // Two beams, so the spread factor (beam*2)-1 is -1 or 1 and the beams fan
            // symmetrically about the head yaw.
            for (int beam = 0; beam < 2; beam++) {
                // Starting at 1.03, the first-person source gets 1.62*1.03 = 1.6686 added, so
                // after the -1.62 offset it sits about 0.049 higher than with scale 1.
                float scale = 1.03f;
                double offset = (player == clientPlayer) ? -1.62d : 0;
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0, 0, 0);
                Vec3 src = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, true, partialTicks)).func_72441_c(0, offset, 0);
                Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, false, partialTicks)).func_72441_c(0, offset, 0);

                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    if (player.func_70093_af()) {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.050f * ((beam * 2) - 1) * scale,
                                -5.4505806E-10d, -0.1f, partialTicks).func_72441_c(0, 1.62f * scale, 0))
                                .func_72441_c(0, offset, 0);
                    } else
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.050f * ((beam * 2) - 1) * scale,
                                -0.05000000074505806d, -0.1f, partialTicks).func_72441_c(0, 1.62f * scale, 0))
                                .func_72441_c(0, offset, 0);
                    // After the source is placed, scale drops to 1, so the first-person box sizes
                    // are unscaled. In other views 1.03 is kept.
                    scale = 1;
                }

                int layers = 10 + (Minecraft.func_71410_x().field_71474_y.field_74348_k * 30);
                for (int count = 0; count <= layers; count++) {
                    GL11.glPushMatrix();
                    if (count < layers) {
                        // Color.RED is converted to 0 to 1 GL components by dividing by 255, the
                        // same as the character colour above.
                        Color color = Color.RED;
                        GL11.glColor4f((float) color.getRed() / 255,
                                (float) color.getGreen() / 255,
                                (float) color.getBlue() / 255,
                                1.0f / layers / 2.0f);
                        GL11.glDepthMask(false);
                    } else {
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                        GL11.glDepthMask(true);
                    }
                    // Unlike the IHeatVision branch, the base size is 0.25 for every view.
                    double size = 0.25 + ((count < layers) ? count * (1.25 / layers) : 0.0);
                    double width = 0.0625d * size * scale;
                    double height = 0.03125d * size * scale;
                    double length = src.func_72438_d(dst)
                            + ((count < layers) ? count * (1.0 / layers) : 0.0)
                            * 0.0625d;

                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B)
                                        - ((beam * 2) - 1) * (32 / length) * 0.21f, 0, 1, 0);
                        GL11.glRotated(
                                LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C),
                                1, 0, 0);
                    } else {
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at)
                                        - ((beam * 2) - 1) * (32 / length) * 0.21f, 0, 1, 0);
                        GL11.glRotated(
                                LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C),
                                1, 0, 0);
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
            // Same restore as the IHeatVision branch. This leaves the depth mask enabled, because
            // the core pass turned it on.
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
    }

    /**
     * No texture is needed because the beams are drawn with texturing disabled.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
