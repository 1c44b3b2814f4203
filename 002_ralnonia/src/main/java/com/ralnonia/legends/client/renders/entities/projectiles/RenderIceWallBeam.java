/*
 * Draws one blue beam for the player that fired an EntityIceWall, anchored at that player's
 * interpolated position rather than at the entity. Source and destination points come from
 * VectorHelper's arm-gun beam vectors, and the distance between them sets the length of a stack of
 * equal-width translucent boxes rotated to the player's angle fields. Texture, lighting and
 * culling are off while drawing and are restored afterwards, with white color, before the matrix
 * is popped.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityIceWall;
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
public class RenderIceWallBeam extends Render
{
    /**
     * Draws nothing when shootingEntity is null; the passed x, y, z are replaced by the player's
     * interpolated offset. An entity or shooter of another type fails the casts with
     * ClassCastException.
     */
    @Override
    public void func_76986_a(Entity baseEntity, double x, double y, double z, float entityYaw, float partialTicks) {
        final EntityIceWall entity = (EntityIceWall) baseEntity;
        final EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        final EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        if (player != null) {
            // When the counter is zero, the previous-position fields are seeded from the current
            // ones, so the interpolation below returns the current position.
            if (player.field_70173_aa == 0) {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
            double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
            double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            // The whole beam sits 0.1 below the player's interpolated position.
            GL11.glTranslatef((float) x, (float) y - 0.1f, (float) z);
            final Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
            // The loop runs once, so beam is always 0 and (beam * 2 - 1) is always -1.
            for (int beam = 0; beam < 1; beam++) {
                float scale = 1.03f;
                double offset = (player == clientPlayer) ? -1.62 : 0.0;
                // The base vec's third offset is 1 for the client player with that setting at 0,
                // and -1 otherwise.
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0.0, 0.0, (double)((player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) ? 1 : -1));
                Vec3 src = vec.func_72444_a(VectorHelper.getArmGunBeamVec(player, beam, true, partialTicks)).func_72441_c(0.0, offset, 0.0);
                Vec3 dst = vec.func_72444_a(VectorHelper.getArmGunBeamVec(player, beam, false, partialTicks)).func_72441_c(0.0, offset, 0.0);
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    // In this case src is rebuilt with a sideways offset of 0.1 * -1 * 1.03 =
                    // -0.103 and a height of 1.62 * 1.03 = 1.6686 before scale drops to 1.0. dst
                    // is unchanged.
                    src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.1f * ((beam * 2) - 1) * scale, -7.4505806e-10, 1.1000000014901161, partialTicks).func_72441_c(0.0, 1.62f * scale, 0.0)).func_72441_c(0.0, offset, 0.0);
                    scale = 1.0f;
                }
                final int smoothFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
                // The setting at 0 gives 10 layers and at 1 gives 30; the loop draws layers + 1
                // boxes.
                final int layers = 10 + smoothFactor * 20;
                for (int layer = 0; layer <= layers; ++layer) {
                    GL11.glPushMatrix();
                        GL11.glColor4f(0, 0, 185, 0.3f);
                    // Size is fixed at 0.25, so every layer has width 0.015625 * scale and height
                    // 0.0078125 * scale; layers differ only in length.
                    double size = 0.25;
                    double width = 0.0625 * size * scale;
                    double height = 0.03125 * size * scale;
                    // Layer l adds l / layers * 0.0625 beyond the src-to-dst distance, so layer 5
                    // of 10 adds 0.03125 and the last layer adds nothing.
                    double length = src.func_72438_d(dst) + (((layer < layers) ? (layer * (1.0 / layers)) : 0.0) * 0.0625);
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        // The y-axis angle always gains (32 / length) * 0.21 degrees, because the
                        // single beam never takes the opposite sign. At length 8 this is 0.84
                        // degrees.
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) + 1.0 * (32.0 / length) * 0.20999999344348907, 0.0, 1.0, 0.0);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0, 0.0, 0.0);
                    }
                    else {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) + 1.0 * (32.0 / length) * 0.20999999344348907, 0.0, 1.0, 0.0);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0, 0.0, 0.0);
                    }
                    // Five faces of four vertices each: top, bottom, both sides and the far end at
                    // z = length, with the near end open.
                    tessellator.func_78382_b();
                    tessellator.func_78377_a(-width, height, length);
                    tessellator.func_78377_a(width, height, length);
                    tessellator.func_78377_a(width, height, 0.0);
                    tessellator.func_78377_a(-width, height, 0.0);
                    tessellator.func_78377_a(width, -height, 0.0);
                    tessellator.func_78377_a(width, -height, length);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78377_a(-width, -height, 0.0);
                    tessellator.func_78377_a(-width, -height, 0.0);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78377_a(-width, height, length);
                    tessellator.func_78377_a(-width, height, 0.0);
                    tessellator.func_78377_a(width, height, length);
                    tessellator.func_78377_a(width, -height, length);
                    tessellator.func_78377_a(width, -height, 0.0);
                    tessellator.func_78377_a(width, height, 0.0);
                    tessellator.func_78377_a(width, -height, length);
                    tessellator.func_78377_a(width, height, length);
                    tessellator.func_78377_a(-width, height, length);
                    tessellator.func_78377_a(-width, -height, length);
                    tessellator.func_78381_a();
                    GL11.glPopMatrix();
                }

            }
            // Color is reset to white here because every layer sets a blue color and no pass
            // restores it.
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
    }
    
    /**
     * Returns null; the beam is drawn with GL_TEXTURE_2D disabled.
     */
    @Override
    protected ResourceLocation func_110775_a(final Entity entity) {
        return null;
    }
}
