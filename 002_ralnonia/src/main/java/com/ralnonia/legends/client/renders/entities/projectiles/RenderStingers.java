/*
 * Draws two glowing orange beams anchored to the player who shot an EntityStinger, not at the
 * projectile's own position. The render callback interpolates the shooter's position, moves the
 * matrix there and switches GL to untextured blended drawing. It then runs two nearly identical
 * blocks that differ only in the side offsets passed to VectorHelper.getOffsetCoords. Each block
 * builds src and dst points from VectorHelper beam and arm vectors, picks a size bracket from
 * PlayerHelper.getSize, and stacks translucent boxes from src toward dst plus one whiter core box.
 * GL state changed at the start is restored at the end, before the matrix is popped.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityStinger;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.VectorHelper;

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
public class RenderStingers extends Render {
    public RenderStingers() {
    }

    /**
     * The passed x, y, z and entityYaw are not used for placement; all positioning comes from the
     * shooter and partialTicks, and a stinger with no shooter draws nothing.
     */
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        EntityStinger stinger = (EntityStinger)entity;
        EntityPlayer player = (EntityPlayer)stinger.shootingEntity;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        LegendsHelper.getCharacter(player);
        // Size brackets used throughout: a PlayerHelper.getSize above 0.3 is normal, above 0.04 up
        // to 0.3 is medium, and 0.04 or below is small; both tests use <=, so exactly 0.3 counts
        // as medium.
        float sizeMedium = 0.3F;
        float sizeSmall = 0.04F;
        if (player != null) {
            float playerScale = PlayerHelper.getSize(player);
            // While the shooter's tick counter is still 0, the previous coordinates are set to the
            // current ones, so the interpolation below does not start from stale values.
            if (player.field_70173_aa == 0) {
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
            }

            // Linear interpolation between previous and current coordinates, e.g. previous 10,
            // current 11 and partialTicks 0.25 give 10.25.
            double posX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double)partialTicks;
            double posY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double)partialTicks;
            double posZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double)partialTicks;
            // Made relative to RenderManager's static render position, so the translation below is
            // relative to the camera.
            x = posX - RenderManager.field_78725_b;
            y = posY - RenderManager.field_78726_c;
            z = posZ - RenderManager.field_78723_d;
            GL11.glPushMatrix();
            // Sneaking lowers the beam origin by a further 0.055 (0.655 instead of 0.6).
            if (player.func_70093_af()) {
                GL11.glTranslatef((float)x, (float)y - 0.655F, (float)z);
            } else {
                GL11.glTranslatef((float)x, (float)y - 0.6F, (float)z);
            }

            Tessellator tessellator = Tessellator.field_78398_a;
            // Untextured, unlit, double-sided drawing; these switches are undone only after both
            // beams are drawn, just before the matrix pop.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The alpha-test threshold drops to 1/255 so faint glow layers, whose alpha can be as
            // low as 1 / layers / 2, are not discarded; the end of the method restores 0.1.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            // A fixed lightmap value is set through the helper and paired with resetLighting at
            // the end.
            LegendsRenderHelper.setLighting(61680);

            // Runs once with i = 0, so every i * 2 - 1 below is -1: the arm offset gets a negative
            // sign and the yaw term becomes +(32 / length) * 0.21.
            for(int i = 0; i < 1; ++i) {
                // Box scale by size bracket: 1.03 for normal, 0.5 for medium, 0.2 for small; e.g.
                // a getSize of 0.1 gives 0.5.
                float scale = 1.03F;
                if (playerScale <= sizeMedium) {
                    if (playerScale <= sizeSmall) {
                        scale = 0.2F;
                    } else {
                        scale = 0.5F;
                    }
                }

                double offset;
                // The local player's points are shifted down 1.62 on Y; in first person the src
                // built below adds 1.62 * scale back before this shift.
                if (player == clientPlayer) {
                    offset = -1.6200000047683716D;
                } else {
                    offset = 0.0D;
                }

                // First beam anchor: the side offset is -0.12 for normal, -0.3 for medium and
                // -0.39 for small, and the second argument is 0.0, 0.8 or 1.2 for the same
                // brackets.
                Vec3 vec = VectorHelper.getOffsetCoords(player, playerScale <= sizeMedium ? (playerScale <= sizeSmall ? -0.39D : -0.3D) : -0.12D, playerScale <= sizeMedium ? (playerScale <= sizeSmall ? 1.2000000476837158D : 0.800000011920929D) : 0.0D, 0.0D);
                // src and dst use the same anchor combined with getArmBeamVec's start (true) and
                // end (false) vectors, and both get the same Y offset.
                Vec3 src = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, true, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
                Vec3 dst = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, false, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
                // For the local player with view-mode setting 0, scale is recomputed with the same
                // brackets and src moves to an arm point from getOffsetCoordsArms with anchor
                // offset 1.0; dst is kept.
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    if (playerScale <= sizeMedium) {
                        if (playerScale <= sizeSmall) {
                            scale = 0.2F;
                        } else {
                            scale = 0.5F;
                        }
                    } else {
                        scale = 1.03F;
                    }

                    vec = VectorHelper.getOffsetCoords(player, 1.0D, -0.05D, 0.0D);
                    // Sneaking uses a vertical arm offset of almost zero instead of -0.05.
                    if (player.func_70093_af()) {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.05F * (float)(i * 2 - 1) * scale, -5.4505806E-10D, -0.10000000149011612D, partialTicks).func_72441_c(0.0D, (double)(1.62F * scale), 0.0D)).func_72441_c(0.0D, offset, 0.0D);
                    } else {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.05F * (float)(i * 2 - 1) * scale, -0.05000000074505806D, -0.10000000149011612D, partialTicks).func_72441_c(0.0D, (double)(1.62F * scale), 0.0D)).func_72441_c(0.0D, offset, 0.0D);
                    }

                    // src is built with the bracket scale, but the boxes in this view are then
                    // sized with 1.5.
                    scale = 1.5F;
                }

                // translucent glow layers, followed by one solid core pass
                int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 20;

                // There are layers glow passes (j < layers) plus one core pass at j == layers; a
                // settings value of 0 gives 10 glow passes and 11 draws, and 1 gives 30 and 31.
                for(int j = 0; j <= layers; ++j) {
                    GL11.glPushMatrix();
                    if (j < layers) {
                        Vec3 color = LegendsRenderHelper.getColorFromHex("FF4D00");
                        // Per-layer alpha is 1 / layers / 2, e.g. 0.05 with 10 layers, so the
                        // stacked glow stays faint; the float numerator keeps the division from
                        // truncating to 0.
                        GL11.glColor4f((float)color.field_72450_a, (float)color.field_72448_b, (float)color.field_72449_c, 1.0F / layers / 2.0F);
                        // Glow layers skip depth writes so they do not hide each other; the white
                        // core at alpha 0.3 writes depth.
                        GL11.glDepthMask(false);
                    } else {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
                        GL11.glDepthMask(true);
                    }

                    // Glow boxes grow from 1.25 toward 2.5 and the core uses 1.25; with 10 layers,
                    // j = 4 gives size 1.75 and, at scale 1.03, a width of 0.0325 * 1.75 * 1.03 ≈
                    // 0.0586.
                    double size = 1.25D + (j < layers ? (double)j * (1.25D / (double)layers) : 0.0D);
                    double width = 0.0325D * size * (double)scale;
                    double height = 0.0325D * size * (double)scale;
                    // Length is the src-to-dst distance, and glow layers are stretched by a
                    // further 0.0625 * j / layers; the core gets the exact distance.
                    double length = src.func_72438_d(dst) + (j < layers ? (double)j * (1.0D / (double)layers) : 0.0D) * 0.0625D;
                    // First person doubles the cross-section factor to 0.0625, while size and
                    // length come out the same as above.
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        size = 1.25D + (j < layers ? (double)j * (1.25D / (double)layers) : 0.0D);
                        width = 0.0625D * size * (double)scale;
                        height = 0.0625D * size * (double)scale;
                        length = src.func_72438_d(dst) + (j < layers ? (double)j * (1.0D / (double)layers) : 0.0D) * 0.0625D;
                    }

                    // Moves to src and then applies yaw and pitch, so the box below extends along
                    // local +Z from 0 to length.
                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    // First person takes yaw from the median of field_70177_z and field_70126_B
                    // and pitch from field_70125_A limited to -75..100. Other views use the median
                    // of field_70759_as and field_70758_at, plus the pitch pair. The extra yaw (32
                    // / length) * 0.21 shrinks as the beam grows, e.g. 1.68 degrees at length 4.
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (double)(i * 2 - 1) * (32.0D / length) * (double)0.21F, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated((double)MathHelper.func_76131_a(player.field_70125_A, -75.0F, 100.0F), 1.0D, 0.0D, 0.0D);
                    } else {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (double)(i * 2 - 1) * (32.0D / length) * (double)0.21F, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated(LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C), 1.0D, 0.0D, 0.0D);
                    }
                    // The 20 vertices, taken four at a time, give top, bottom, both sides and the
                    // far end at z = length; the end at src is left open, and with culling off
                    // every face shows from both sides.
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

            // Second beam: the same steps as the first, with only the anchor side offsets changed.
            for(int i = 0; i < 1; ++i) {
                float scale = 1.03F;
                if (playerScale <= sizeMedium) {
                    if (playerScale <= sizeSmall) {
                        scale = 0.2F;
                    } else {
                        scale = 0.5F;
                    }
                }

                double offset;
                if (player == clientPlayer) {
                    offset = -1.6200000047683716D;
                } else {
                    offset = 0.0D;
                }

                // The side offset is -0.72 for normal, -0.5 for medium and -0.43 for small; the
                // second argument matches the first beam.
                Vec3 vec = VectorHelper.getOffsetCoords(player, playerScale <= sizeMedium ? (playerScale <= sizeSmall ? -0.43D : -0.5D) : -0.72D, playerScale <= sizeMedium ? (playerScale <= sizeSmall ? 1.2000000476837158D : 0.800000011920929D) : 0.0D, 0.0D);
                Vec3 src = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, true, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
                Vec3 dst = vec.func_72444_a(VectorHelper.getArmBeamVec(player, i, false, partialTicks)).func_72441_c(0.0D, offset, 0.0D);
                if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    if (playerScale <= sizeMedium) {
                        if (playerScale <= sizeSmall) {
                            scale = 0.2F;
                        } else {
                            scale = 0.5F;
                        }
                    } else {
                        scale = 1.03F;
                    }

                    // The first-person anchor offset is -0.5 here, against 1.0 for the first beam.
                    vec = VectorHelper.getOffsetCoords(player, -0.5D, -0.05D, 0.0D);
                    if (player.func_70093_af()) {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.05F * (float)(i * 2 - 1) * scale, -5.4505806E-10D, -0.10000000149011612D, partialTicks).func_72441_c(0.0D, (double)(1.62F * scale), 0.0D)).func_72441_c(0.0D, offset, 0.0D);
                    } else {
                        src = vec.func_72444_a(VectorHelper.getOffsetCoordsArms(player, 0.05F * (float)(i * 2 - 1) * scale, -0.05000000074505806D, -0.10000000149011612D, partialTicks).func_72441_c(0.0D, (double)(1.62F * scale), 0.0D)).func_72441_c(0.0D, offset, 0.0D);
                    }

                    scale = 1.5F;
                }

                int layers = 10 + Minecraft.func_71410_x().field_71474_y.field_74348_k * 20;

                for(int j = 0; j <= layers; ++j) {
                    GL11.glPushMatrix();
                    if (j < layers) {
                        Vec3 color = LegendsRenderHelper.getColorFromHex("FF4D00");
                        GL11.glColor4f((float)color.field_72450_a, (float)color.field_72448_b, (float)color.field_72449_c, 1.0F / layers / 2.0F);
                        GL11.glDepthMask(false);
                    } else {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
                        GL11.glDepthMask(true);
                    }

                    double size = 1.25D + (j < layers ? (double)j * (1.25D / (double)layers) : 0.0D);
                    double width = 0.0325D * size * (double)scale;
                    double height = 0.0325D * size * (double)scale;
                    double length = src.func_72438_d(dst) + (j < layers ? (double)j * (1.0D / (double)layers) : 0.0D) * 0.0625D;
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        size = 1.25D + (j < layers ? (double)j * (1.25D / (double)layers) : 0.0D);
                        width = 0.0625D * size * (double)scale;
                        height = 0.0625D * size * (double)scale;
                        length = src.func_72438_d(dst) + (j < layers ? (double)j * (1.0D / (double)layers) : 0.0D) * 0.0625D;
                    }

                    GL11.glTranslated(src.field_72450_a, src.field_72448_b, src.field_72449_c);
                    if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) - (double)(i * 2 - 1) * (32.0D / length) * (double)0.21F, 0.0D, 1.0D, 0.0D);
                        GL11.glRotated((double)MathHelper.func_76131_a(player.field_70125_A, -75.0F, 100.0F), 1.0D, 0.0D, 0.0D);
                    } else {
                        GL11.glRotated(-LegendsRenderHelper.median(player.field_70759_as, player.field_70758_at) - (double)(i * 2 - 1) * (32.0D / length) * (double)0.21F, 0.0D, 1.0D, 0.0D);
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

            // Undoes the setup: the lightmap, then lighting, texturing and culling come back, the
            // alpha threshold returns to 0.1, blending is turned off and the matrix pushed before
            // the beams is popped.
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
     * No texture is bound because drawing runs with texturing disabled, so null is returned.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
