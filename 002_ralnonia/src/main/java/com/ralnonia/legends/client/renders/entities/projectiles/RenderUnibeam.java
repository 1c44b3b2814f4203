/*
 * Draws a single arm beam for an EntityUnibeam as a stack of translucent boxes plus a faint core.
 * The boxes are anchored at the interpolated position of the player who fired it, not at the
 * entity. The drawing only happens when that player's character implements IRepulsor, and the halo
 * colour comes from getRepulsorColor. func_76986_a sets up camera-relative GL state, places the
 * beam from VectorHelper.getArmBeamVec, and restores the state it changed at the end.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityUnibeam;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.management.interfaces.IRepulsor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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
public class RenderUnibeam extends Render {

    @Override
    public void func_76986_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
        // The unchecked casts expect an EntityUnibeam fired by a player. Nothing is drawn unless
        // that player's character is an IRepulsor.
        EntityUnibeam entity = (EntityUnibeam) entityIn;
        EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (player != null && character instanceof IRepulsor) {

            // Copying the current coordinates into the previous-position fields when
            // field_70173_aa is 0 makes the interpolation below return the current position on
            // that frame.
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
            // The shooter's interpolated position minus the RenderManager origin gives
            // camera-relative coordinates, replacing the x, y, z passed in.
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            // The origin is lowered by 0.5 while func_70093_af is true and by 0.4 when it is
            // false.
            if(player.func_70093_af()) GL11.glTranslatef((float)x, (float)y - 0.5f, (float)z);
            else GL11.glTranslatef((float)x, (float)y - 0.4f, (float)z);
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            LegendsRenderHelper.setLighting(61680);
            // A single beam, so the spread factor (beam*2)-1 is always -1 and the yaw below turns
            // by +(32/length)*0.21.
            for (int beam = 0; beam < 1; beam++) {
                float scale = 1.03f;
                double offset = (player == clientPlayer) ? -1.62d : 0;
                // Outside the local first-person view, the beam points are measured from an offset
                // of (-0.4, 0.15, 0) relative to the player.
                Vec3 vec = VectorHelper.getOffsetCoords(player, -0.4d, 0.15, 0);
                Vec3 src = vec.func_72444_a(VectorHelper.getArmBeamVec(player, beam, true, partialTicks)).func_72441_c(
                        0, offset, 0);
                Vec3 dst = vec.func_72444_a(VectorHelper.getArmBeamVec(player, beam, false, partialTicks)).func_72441_c(
                        0, offset, 0);

                // When the shooter is the local player and field_74320_O is 0, the offset base is
                // reset to (0,0,0) and src comes from getOffsetCoordsArms. The side term is
                // multiplied by 0, so it is always 0. With scale 1.03 the +1.62*1.03 and the -1.62
                // offset leave src about 0.049 higher.
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    vec = VectorHelper.getOffsetCoords(player, 0, 0, 0);
                    if (player.func_70093_af()) {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.000f * ((beam * 2) - 1) * scale,
                                -5.4505806E-10d, -0.1f, partialTicks).func_72441_c(0, 1.62f * scale, 0))
                                .func_72441_c(0, offset, 0);
                    } else
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.000f * ((beam * 2) - 1) * scale,
                                -0.05000000074505806d, -0.1f, partialTicks).func_72441_c(0, 1.62f * scale, 0))
                                .func_72441_c(0, offset, 0);
                    // A larger scale for this view widens every box. For example, the core at size
                    // 1.25 is 0.0325*1.25*1.5 ≈ 0.061 across instead of about 0.042.
                    scale = 1.5f;
                }

                int smoothFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
                // Layers grow by 20 per step of field_74348_k, e.g. 10 or 30, and one extra pass
                // draws the core.
                int layers = 10 + (smoothFactor * 20);
                for (int count = 0; count <= layers; count++) {
                    GL11.glPushMatrix();
                    if (count < layers) {
                        // The Vec3 components are passed straight to glColor4f, so
                        // getRepulsorColor is expected to return values in the 0 to 1 range. Halo
                        // alpha is 1/layers/2.
                        Vec3 color = ((IRepulsor)character).getRepulsorColor(player);
                        GL11.glColor4f((float) color.field_72450_a,
                                (float) color.field_72448_b,
                                (float) color.field_72449_c,
                                1.0f / layers / 2.0f);
                        GL11.glDepthMask(false);
                    } else {
                        // The core here is white at alpha 0.3 rather than opaque. It also turns
                        // depth writing back on for the end of the loop.
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.3f);
                        GL11.glDepthMask(true);
                    }
                    // Sizes run from 1.25 up to just under 2.5. Width and height share the 0.0325
                    // factor, so the beam has a square cross-section.
                    double size = 1.25d + ((count < layers) ? count * (1.25 / layers) : 0.0);
                    double width = 0.0325d * size * scale;
                    double height = 0.0325d * size * scale;
                    double length = src.func_72438_d(dst)
                            + ((count < layers) ? count * (1.0 / layers) : 0.0)
                            * 0.0625d;

                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    // In the local first-person view the pitch is field_70125_A clamped to between
                    // -75 and 75 degrees. Other views use the median of the two pitch fields.
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B)
                                        - ((beam * 2) - 1) * (32 / length) * 0.21f, 0, 1, 0);
                        GL11.glRotated(
                                MathHelper.func_76131_a(player.field_70125_A, -75.0f, 75.0f),
                                1, 0, 0);
                    } else {
                        GL11.glRotated(
                                -LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at)
                                        - ((beam * 2) - 1) * (32 / length) * 0.21f, 0, 1, 0);
                        GL11.glRotated(
                                LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C),
                                1, 0, 0);
                    }
                    // Five box faces (top, bottom, both sides and the far end at z = length). The
                    // end at the origin is not drawn.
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
            // Undoes the lighting, texture, culling, alpha-test and blend changes and pops the
            // outer matrix pushed before the beam loop.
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
     * Returns null because this renderer draws with texturing disabled and never binds an entity
     * texture.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
