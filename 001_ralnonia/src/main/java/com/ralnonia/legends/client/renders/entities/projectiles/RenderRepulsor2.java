/*
 * Draws a repulsor beam as a stack of see-through boxes anchored at the shooting player rather
 * than at the projectile entity. func_76986_a blends the player's position by partialTicks and
 * moves there, with a height drop that depends on the suit check and on sneaking. It then gets the
 * beam's start and end points from VectorHelper and draws a number of tinted shells set by the
 * player's graphics option, each slightly wider and longer, followed by one white core box.
 * Texture, lighting, culling, blend and alpha-test state are changed for the drawing and set back
 * before the final matrix pop.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityRepulsor2;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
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
public class RenderRepulsor2 extends Render {

    public RenderRepulsor2() {
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Both casts require an EntityRepulsor2 whose shootingEntity is an EntityPlayer; any other
        // type throws ClassCastException.
        EntityRepulsor2 repulsor = (EntityRepulsor2) entity;
        EntityPlayer player = (EntityPlayer) repulsor.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        LegendsCharacter character = LegendsHelper.getCharacter(player);

        if (player == null)
            return;
        // On a player whose field_70173_aa is 0, the previous-position fields are set to the
        // current ones, so the blend below gives the current position instead of mixing in
        // whatever those fields held.
        if (player.field_70173_aa == 0) {
            player.field_70142_S = player.field_70165_t;
            player.field_70137_T = player.field_70163_u;
            player.field_70136_U = player.field_70161_v;
        }
        // Linear blend between the previous and current position, for example previous 10, current
        // 11 and partialTicks 0.25 give 10.25.
        double interpX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double) partialTicks;
        double interpY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double) partialTicks;
        double interpZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double) partialTicks;
        // The x, y, z passed in are replaced, so the beam follows the shooter and not the
        // projectile's own position.
        x = interpX - RenderManager.field_78725_b;
        y = interpY - RenderManager.field_78726_c;
        z = interpZ - RenderManager.field_78723_d;

        GL11.glPushMatrix();
        {
            // Drop of 0.6 (0.655 when sneaking) with the iron spider check, else 0.5 (0.555 when
            // sneaking); sneaking adds 0.055 in both cases.
            if (SuitCheckerHelper.isWearingIronSpider(player)) {
                if (player.func_70093_af())
                    GL11.glTranslatef((float) x, (float) y - 0.655F, (float) z);
                else
                    GL11.glTranslatef((float) x, (float) y - 0.6F, (float) z);
            } else if (player.func_70093_af())
                GL11.glTranslatef((float) x, (float) y - 0.555F, (float) z);
            else
                GL11.glTranslatef((float) x, (float) y - 0.5F, (float) z);
            Tessellator tessellator = Tessellator.field_78398_a;

            // This GL state is restored at the end.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            // Each shell is blended over the last, so the overlapping shells build up into a glow.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // Lowered from the 0.1 set back at the end, because the per-shell alpha is 0.05 with
            // 10 shells and about 0.0167 with 30, and both would fail a 0.1 test.
            GL11.glAlphaFunc(GL11.GL_GREATER, 3.921569E-3F);

            // Undone by resetLighting after all shells are drawn.
            LegendsRenderHelper.setLighting(61680);

            // Runs once with i = 0, so every (i * 2 - 1) factor below is -1.
            for (int i = 0; i < 1; i++) {
                float scale = 1.03F;

                double clientOffset = player == clientPlayer ? -1.62D : 0.0D;
                // Start and end both begin at a point offset -0.74 by getOffsetCoords, add
                // getArmBeamVec (true for the start, false for the end), then shift by
                // clientOffset. dst is used only for its distance from src; the beam's direction
                // comes from the rotations later.
                Vec3 vec = VectorHelper.getOffsetCoords(player, -0.74D, 0.0D, 0.0D);
                Vec3 src = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, true, partialTicks)).func_72441_c(0, clientOffset, 0);
                Vec3 dst = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, false, partialTicks)).func_72441_c(0, clientOffset, 0);

                // First person view of the shooting player: start the beam from the visible arm
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    // Only vec and src are replaced here; dst keeps its earlier value. scale
                    // becomes 1.5 for all the shells.
                    vec = VectorHelper.getOffsetCoords(player, -1.0D, 0.1D, 0.0D);
                    if (player.func_70093_af())
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, (0.05F * (i * 2 - 1) * scale), -5.4505806E-10D, -0.10000000149011612D, partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0, clientOffset, 0);
                    else
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, (0.05F * (i * 2 - 1) * scale), -0.05000000074505806D, -0.10000000149011612D, partialTicks).func_72441_c(0.0D, 1.62F * scale, 0.0D)).func_72441_c(0, clientOffset, 0);
                    scale = 1.5F;
                }

                int smoothFactor = Minecraft.func_71410_x().field_71474_y.field_74348_k;
                // A setting of 0 gives 10 shells and 1 gives 30; the loop runs layers + 1 times
                // because the last pass, j == layers, is the core.
                int layers = 10 + smoothFactor * 20;
                for (int j = 0; j <= layers; j++) {
                    GL11.glPushMatrix();
                    // Shells are drawn with depth writes off so each one does not hide the next.
                    // The core turns depth writes back on.
                    if (j < layers) {
                        Vec3 color = null;
                        if (character instanceof IRepulsor)
                            color = ((IRepulsor) character).getRepulsorColor(player);
                        else
                            color = LegendsRenderHelper.getColorFromHex("FFA500");
                        // Alpha is 1 / layers / 2, for example 0.05 with 10 shells, so the faint
                        // shells add up to a soft edge.
                        GL11.glColor4f((float) color.field_72450_a, (float) color.field_72448_b, (float) color.field_72449_c, 1.0F / layers / 2.0F);
                        GL11.glDepthMask(false);
                    } else {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
                        GL11.glDepthMask(true);
                    }

                    // size grows from 1.25 at j = 0 toward 2.5, while the core uses 1.25. For
                    // example, at j = 0 with scale 1.03 the half-width is 0.0325 * 1.25 * 1.03 ≈
                    // 0.0418, and the length gains at most just under 0.0625 on top of the src to
                    // dst distance.
                    double size = 1.25D + (j < layers ? j * (1.25D / layers) : 0.0D);
                    double width = 0.0325D * size * scale;
                    double height = 0.0325D * size * scale;
                    double length = src.func_72438_d(dst) + (j < layers ? j * (1.0D / layers) : 0.0D) * 0.0625D;

                    // First person doubles the width factor to 0.0625; size and length come out
                    // the same.
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        size = 1.25D + (j < layers ? j * (1.25D / layers) : 0.0D);
                        width = 0.0625D * size * scale;
                        height = 0.0625D * size * scale;
                        length = src.func_72438_d(dst) + (j < layers ? j * (1.0D / layers) : 0.0D) * 0.0625D;
                    }

                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        // Yaw is the median of the two player angles, minus (i * 2 - 1) * (32 /
                        // length) * 0.21. With i = 0 this adds 6.72 / length degrees, so a beam of
                        // length 4 turns 1.68 degrees. First person clamps pitch to between -75
                        // and 100.
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (i * 2 - 1) * (32D / length) * 0.20999999344348907D, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated(MathHelper.func_76131_a(player.field_70125_A, -75.0F, 100.0F), 1, 0, 0);
                    } else {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (i * 2 - 1) * (32D / length) * 0.20999999344348907D, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1, 0, 0);
                    }
                    // The twenty vertices fall into five groups of four, for the top, bottom, two
                    // sides and far end at z = length. The near end at z = 0 has no face. The box
                    // runs along +z from the translated start point, so the rotations aim it.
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
                    // Popped on every pass, so translations and rotations do not pile up across
                    // shells.
                    GL11.glPopMatrix();
                }
            }

            // Puts back the lighting, texture, culling, alpha-test and blend state changed before
            // the loop.
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glDisable(GL11.GL_BLEND);
        }
        GL11.glPopMatrix();
    }
}
