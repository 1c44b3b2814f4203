/*
 * Draws two heat-vision beams for the player that fired an EntityHeatVision, placed from that
 * player's interpolated position rather than from the entity's own. The render method translates
 * to the player, switches GL to untextured, unlit, blended drawing, and for each beam takes a
 * source and a destination point from LegendsVectorHelper. It then stacks translucent box shells
 * plus an opaque core along the distance between them. Two near-identical branches exist: in one
 * the character implements IHeatVision and supplies the color, and the other uses a legacy color
 * or red. Each branch puts back the GL state it changed and pops its matrix.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityHeatVision;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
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

/**
 * Holds no fields; every value is read each frame from the entity's shootingEntity and the client
 * Minecraft instance.
 */
@SideOnly(Side.CLIENT)
public class RenderHeatVision extends Render
{
    /**
     * Draws nothing when shootingEntity is null. The passed x, y, z are overwritten from the
     * player's interpolated position, so the entity's own position never moves the beams. An
     * entity that is not an EntityHeatVision, or a shooter that is not an EntityPlayer, fails the
     * casts with ClassCastException.
     */
    @Override
    public void func_76986_a(Entity baseEntity, double x, double y, double z, float entityYaw, float partialTicks) {
        final EntityHeatVision entity = (EntityHeatVision) baseEntity;
        final EntityPlayer player = (EntityPlayer) entity.shootingEntity;
        final EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        final LegendsCharacter character = LegendsHelper.getCharacter(player);
        // This branch returns at its end, so the branch below runs only when the character does
        // not implement IHeatVision, a null character included.
        if (player != null && character instanceof IHeatVision) {
            // When that counter is zero, the previous-position fields are copied from the current
            // ones. The blend below then yields the current position exactly, instead of blending
            // from whatever the fields held before.
            if (player.field_70173_aa == 0) {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }
            // Linear interpolation, prev + (cur - prev) * partialTicks: prev 10.0, cur 11.0 and
            // partialTicks 0.25 give 10.25.
            double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
            double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
            double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
            // Subtracting the RenderManager statics turns the world position into the offset that
            // the translate below applies.
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);
            if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                if (player.func_70093_af()) {
                    GL11.glTranslatef((float) x, (float) y - 0.05f, (float) z);
                }
                if (PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player)) {
                    GL11.glTranslatef((float) x, (float) y - (player.getDefaultEyeHeight() - player.func_70047_e()), (float) z);
                }
            }
            final Tessellator tessellator = Tessellator.field_78398_a;
            // Textures and lighting are off so each box takes only the glColor4f color, and face
            // culling is off so faces show from both sides. The matching enables come after both
            // beams.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The threshold is lowered because a shell's alpha can be as small as 1 / layers / 2,
            // which is 0.0125 at 40 layers. The 0.1 threshold restored at the end would discard
            // such shells.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
            LegendsRenderHelper.setLighting(61680);
            // The factor (beam * 2 - 1) is -1 for beam 0 and +1 for beam 1, and it mirrors the
            // sideways offsets and the yaw tweak between the two beams.
            for (int beam = 0; beam < 2; beam++) {
                float scale = 1.03f;
                // Only the client's own player gets -1.62 as the y argument, and the same value
                // goes to both endpoints.
                double offset = (player == clientPlayer) ? -1.62 : 0.0;
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.0);
                // src uses getLaserVisionVec with true and dst uses it with false. Both are
                // combined with the same base vec, so only the flag separates them.
                Vec3 src = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, true, partialTicks)).func_72441_c(0.0, offset, 0.0);
                Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, false, partialTicks)).func_72441_c(0.0, offset, 0.0);
                // For the client player with that setting at 0, src is rebuilt from a sideways
                // offset of 0.05 * ±1 * 1.03 = ±0.0515 and a height of 1.62 * 1.03 = 1.6686. dst
                // keeps its earlier value, and scale drops to 1.0 only after src is built.
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    // The two branches differ only in the second coordinate passed to
                    // getOffsetCoords.
                    if (player.func_70093_af()) {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05f * ((beam * 2) - 1) * scale, -5.4505806e-10, -0.10000000149011612, partialTicks).func_72441_c(0.0, 1.62f * scale, 0.0)).func_72441_c(0.0, offset, 0.0);
                    }
                    else {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05f * ((beam * 2) - 1) * scale, -0.05000000074505806, -0.10000000149011612, partialTicks).func_72441_c(0.0, 1.62f * scale, 0.0)).func_72441_c(0.0, offset, 0.0);
                    }
                    scale = 1.0f;
                }
                // The shell count grows with that settings integer: 0 gives 10 and 1 gives 40. The
                // loop runs layers + 1 times because the last pass draws the core.
                final int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 30;
                for (int count = 0; count <= layers; ++count) {
                    GL11.glPushMatrix();
                    // Passes 0 to layers - 1 are translucent colored shells drawn with depth
                    // writes off, so they do not hide one another. The last pass is an opaque
                    // white core with depth writes back on, which also leaves depth writing
                    // enabled after the loop.
                    if (count < layers) {
                        final Color color = ((IHeatVision) character).getHeatVisionColor(player);
                        // Each shell's alpha is 1 / layers / 2, so 10 layers give 0.05 per shell.
                        GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, 1.0f / layers / 2.0f);
                        GL11.glDepthMask(false);
                    }
                    else {
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                        GL11.glDepthMask(true);
                    }
                    // Shell size grows from 0.25 by 1.25 / layers per pass: with 10 layers, pass 9
                    // gets 0.25 + 9 * 0.125 = 1.375, while the core stays at 0.25. Width is always
                    // twice the height.
                    double size = 0.25 + ((count < layers) ? (count * (1.25 / layers)) : 0.0);
                    double width = 0.0625 * size * scale;
                    double height = 0.03125 * size * scale;
                    // Length is the src-to-dst distance plus up to 0.0625 for the outer shells.
                    // Pass 5 of 10 adds 0.5 * 0.0625 = 0.03125, and the core adds nothing.
                    double length = src.func_72438_d(dst) + (((count < layers) ? (count * (1.0 / layers)) : 0.0) * 0.0625);
                    // The translate and rotations sit inside the per-pass push, so each box starts
                    // from the player's origin and not from the previous pass's transform.
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        // The y-axis angle is the negated LegendsRenderHelper.median of one field
                        // pair, with (32 / length) * 0.21 degrees added for beam 0 and subtracted
                        // for beam 1. At length 16 that is 0.42 degrees, and shorter beams turn
                        // more. The two branches use different pairs for this angle but the same
                        // pair for the x-axis angle.
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (beam * 2 - 1) * (32.0 / length) * 0.20999999344348907, 0.0, 1.0, 0.0);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0, 0.0, 0.0);
                    }
                    else {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (beam * 2 - 1) * (32.0 / length) * 0.20999999344348907, 0.0, 1.0, 0.0);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0, 0.0, 0.0);
                    }
                    // The twenty vertices form five groups of four: top at +height, bottom at
                    // -height, the -width side, the +width side and the far end at z = length. The
                    // near end at z = 0 stays open.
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
            // Restores state after both beams: the lighting helper is reset, lighting, textures
            // and culling go back on, the alpha threshold returns to 0.1 and blending is turned
            // off, all before the outer pop.
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
            // Returning here keeps the branch below from drawing the beams a second time.
            return;
        }
        // Same drawing as above, except for a narrower client-player translate check and the way
        // the shell color is chosen.
        if (player != null) {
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
            GL11.glTranslatef((float) x, (float) y, (float) z);
            if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 && player.func_70093_af()) {
                GL11.glTranslatef((float) x, (float) y - 0.05f, (float) z);
            }
            final Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
            LegendsRenderHelper.setLighting(61680);
            for (int beam = 0; beam < 2; beam++) {
                float scale = 1.03f;
                double offset = (player == clientPlayer) ? -1.62 : 0.0;
                Vec3 vec = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.0);
                Vec3 src = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, true, partialTicks)).func_72441_c(0.0, offset, 0.0);
                Vec3 dst = vec.func_72444_a(LegendsVectorHelper.getLaserVisionVec(player, beam, false, partialTicks)).func_72441_c(0.0, offset, 0.0);
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    if (player.func_70093_af()) {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05f * ((beam * 2) - 1) * scale, -5.4505806e-10, -0.10000000149011612, partialTicks).func_72441_c(0.0, 1.62f * scale, 0.0)).func_72441_c(0.0, offset, 0.0);
                    }
                    else {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoords(player, 0.05f * ((beam * 2) - 1) * scale, -0.05000000074505806, -0.10000000149011612, partialTicks).func_72441_c(0.0, 1.62f * scale, 0.0)).func_72441_c(0.0, offset, 0.0);
                    }
                    scale = 1.0f;
                }
                final int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 30;
                for (int count = 0; count <= layers; ++count) {
                    GL11.glPushMatrix();
                    if (count < layers) {
                        // The color comes from getProperColor with key "heatvision" only when the
                        // client player has a legacy and no character was found; otherwise the
                        // shells are red.
                        final Color color = (LegacyHelper.hasLegacy(clientPlayer) && character == null) ? LegendsRenderHelper.getProperColor(player, "heatvision") : Color.RED;
                        GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, 1.0f / layers / 2.0f);
                        GL11.glDepthMask(false);
                    }
                    else {
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                        GL11.glDepthMask(true);
                    }
                    double size = 0.25 + ((count < layers) ? (count * (1.25 / layers)) : 0.0);
                    double width = 0.0625 * size * scale;
                    double height = 0.03125 * size * scale;
                    double length = src.func_72438_d(dst) + (((count < layers) ? (count * (1.0 / layers)) : 0.0) * 0.0625);
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (beam * 2 - 1) * (32.0 / length) * 0.20999999344348907, 0.0, 1.0, 0.0);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0, 0.0, 0.0);
                    }
                    else {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (beam * 2 - 1) * (32.0 / length) * 0.20999999344348907, 0.0, 1.0, 0.0);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0, 0.0, 0.0);
                    }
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
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
        }
    }
    
    /**
     * Returns null; the beams are drawn with GL_TEXTURE_2D disabled.
     */
    @Override
    protected ResourceLocation func_110775_a(final Entity entity) {
        return null;
    }
}
