/*
 * Draws a solar beam as a stack of nested translucent boxes plus one opaque white core, anchored
 * to the shooter and not to the beam entity's own position. It draws only when the shooter's
 * character from LegendsHelper is a Vision. The method interpolates the shooter's position and
 * builds beam start and end points from VectorHelper. It then draws `range` widening yellow or red
 * shells and finally the core. It sets GL texture, lighting, culling, blend and alpha state at the
 * start and resets them at the end, so the draw calls must stay between those two blocks.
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

import static org.lwjgl.opengl.GL11.*;
import org.lwjgl.opengl.GL14;

@SideOnly(Side.CLIENT)
public class RenderSolarBeam extends Render {

    /**
     * The pX/pY/pZ passed in are overwritten with values taken from the shooter. The beam entity
     * is only used to find its shootingEntity.
     */
    public void func_76986_a(Entity entity, double pX, double pY, double pZ, float yaw, float pTime) {
        EntitySolarBeam beam = (EntitySolarBeam) entity;
        EntityPlayer actualPlayer = (EntityPlayer) beam.shootingEntity;
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        LegendsCharacter character=LegendsHelper.getCharacter(actualPlayer);
        if (actualPlayer!=null && character instanceof Vision) {

                // On the shooter's first tick, the previous-position fields are copied from the
                // current ones. Without this, the interpolation below would start from whatever
                // the previous fields held and the beam could jump.
                if (actualPlayer.field_70173_aa == 0) {
                    actualPlayer.field_70142_S = actualPlayer.field_70165_t;
                    actualPlayer.field_70137_T = actualPlayer.field_70163_u;
                    actualPlayer.field_70136_U = actualPlayer.field_70161_v;
                }

            // Linear interpolation by pTime between the previous and current position fields;
            // pTime 0 gives the previous position and 1 gives the current one.
            double iPX = actualPlayer.field_70142_S
                    + (actualPlayer.field_70165_t - actualPlayer.field_70142_S) * pTime;
            double iPY = actualPlayer.field_70137_T
                    + (actualPlayer.field_70163_u - actualPlayer.field_70137_T) * pTime;
            double iPZ = actualPlayer.field_70136_U
                    + (actualPlayer.field_70161_v - actualPlayer.field_70136_U) * pTime;

            // Subtracting RenderManager's static offsets turns the interpolated world position
            // into the same frame as the translations below.
            pX = iPX - RenderManager.field_78725_b;
            pY = iPY - RenderManager.field_78726_c;
            pZ = iPZ - RenderManager.field_78723_d;

            glPushMatrix();

            // The vertical nudge depends on the case: +0.2 when the shooter is `player` and
            // field_74320_O is 0, +0.08 when func_70093_af is true, +0.1 for the MCU suit,
            // otherwise +0.03. In the first case a second translation is added when PlayerHelper
            // reports a non-default size.
            if (actualPlayer == player && Minecraft.func_71410_x().field_71474_y.field_74320_O==0) {
                glTranslatef((float) pX, (float) pY+0.2F, (float) pZ);
                if (PlayerHelper.getSize(actualPlayer)!=PlayerHelper.getDefaultSize(actualPlayer))
                    glTranslatef((float) pX, (float) pY-(actualPlayer.getDefaultEyeHeight() - actualPlayer.func_70047_e()), (float) pZ);

            }
            else if (actualPlayer.func_70093_af()) {
                glTranslatef((float) pX, (float) pY + 0.08F, (float) pZ);
            } else if(SuitCheckerHelper.isWearingVisionMCU(actualPlayer)){
                glTranslatef((float) pX, (float) pY + 0.1F, (float) pZ);
            } else
                glTranslatef((float) pX, (float) pY + 0.03F, (float) pZ);

            Tessellator tessellator = Tessellator.field_78398_a;
            glDisable(GL_TEXTURE_2D);
            glDisable(GL_LIGHTING);
            glDisable(GL_CULL_FACE);
            glEnable(GL_BLEND);
            glBlendFunc(GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The alpha-test threshold of 1/255 (about 0.0039) lets the very faint shells through;
            // with range 30 each shell's alpha is about 0.0167.
            glAlphaFunc(GL_GREATER, 1f / 255f);

            LegendsRenderHelper.setLighting(0xF0F0);

            //Side Index and Weapon Offset
            for (int sideIdx = 0; sideIdx < 1; sideIdx++) {
                float weaponOffset = 1.03f;
                // rayX lowers the start and end points by 1.62 for `player` and leaves them
                // unchanged for other shooters.
                double rayX = actualPlayer == player ? -1.62D : 0D;
                Vec3 w = VectorHelper.getOffsetCoords(actualPlayer, 0, 0, 0);
                Vec3 rs = w.func_72444_a(VectorHelper.getBeamVec(actualPlayer, sideIdx, true, pTime)).func_72441_c(0, rayX + 0.05F, 0);
                Vec3 re = w.func_72444_a(VectorHelper.getBeamVec(actualPlayer, sideIdx, false, pTime)).func_72441_c(0, rayX + 0.05F, 0);
                // In this view the start point rs is rebuilt from an offset of (0, -0.05, -0.1)
                // raised by 1.62 * weaponOffset. weaponOffset is then set to 1, so shells are not
                // enlarged; other views keep 1.03.
                if (actualPlayer == player && Minecraft.func_71410_x().field_71474_y.field_74320_O==0) {
                    if(actualPlayer.func_70093_af()) {
                        Vec3 r = VectorHelper.getOffsetCoords(actualPlayer, 0F * (2 * sideIdx - 1) * weaponOffset, -.05F, -.1F, pTime);
                        rs = w.func_72444_a(r.func_72441_c(0, 1.62F * weaponOffset, 0)).func_72441_c(0, rayX, 0);
                    }
                    else {
                        Vec3 r = VectorHelper.getOffsetCoords(actualPlayer, 0F * (2 * sideIdx - 1) * weaponOffset, -.05F, -.1F, pTime);
                        rs = w.func_72444_a(r.func_72441_c(0, 1.62F * weaponOffset, 0)).func_72441_c(0, rayX, 0);

                    }
                    weaponOffset = 1f;
                }
                // rL, the base length of every box, is computed from rs and re via func_72438_d.
                double rL = rs.func_72438_d(re);
                // The shell count grows with field_74348_k: 0 gives 10, 1 gives 30, 2 gives 50.
                // The loop runs range + 1 times because the last pass, beamIdx == range, draws the
                // core.
                int range = (10 + 20 * Minecraft.func_71410_x().field_71474_y.field_74348_k);
                for (int beamIdx = 0; beamIdx <= range; beamIdx++) {
                    glPushMatrix();

                    // Shells are coloured and translucent and leave the depth buffer unwritten.
                    // The final core is opaque white and does write depth.
                    if (beamIdx < range) {
                        Color col=Color.YELLOW;
                        if(SuitCheckerHelper.isWearingVision(actualPlayer) && !SuitCheckerHelper.isWearingVisionMCU(actualPlayer))
                            col=Color.RED;
                        float rC = (col.getRed()) / 255.0F;
                        float gC = (col.getGreen()) / 255.0F;
                        float bC = (col.getBlue()) / 255.0F;
                        // Halving 1/range keeps the stacked shells faint, for example 1/30/2 ≈
                        // 0.0167 per shell.
                        float alpha = (1.0f / range) / 2.0f;
                        glColor4f(rC, gC, bC, alpha);
                        glDepthMask(false);
                    }
                    else {
                        glColor4f(1F, 1F, 1F, 1F);
                        glDepthMask(true);
                    }
                    // Shells widen linearly from the core. With range 30, shell 0 has size 0.25,
                    // shell 29 has 0.25 + 29 × 0.0417 ≈ 1.46 and width ≈ 0.091, and the core stays
                    // at 0.25.
                    double size = 0.25D + (beamIdx < range ? beamIdx * (1.25D / range) : 0);
                    size *= weaponOffset;
                    double width = 0.0625D * size;
                    double height = 0.03125D * size;
                    // Each outer shell is also slightly longer, by up to 0.0625 at the last shell,
                    // so the end caps don't overlap exactly.
                    double rLen = rL + (beamIdx < range ? beamIdx * (1D / range) : 0) * 0.5 * 0.125D;
                    glTranslated(rs.field_72450_a, rs.field_72448_b, rs.field_72449_c);
                    if (actualPlayer == player && Minecraft.func_71410_x().field_71474_y.field_74320_O==0) {
                        // The yaw adds (32 / rLen) × 0.21 degrees because the side factor is -1;
                        // with rLen 10 that is about 0.67 degrees.
                        glRotated(-LegendsRenderHelper.median(actualPlayer.field_70177_z, actualPlayer.field_70126_B) - (2 * sideIdx - 1) * (32D / rLen) * 0.21F, 0, 1, 0);
                        glRotated(LegendsRenderHelper.median(actualPlayer.field_70125_A, actualPlayer.field_70127_C), 1, 0, 0);
                    }
                    else {
                        glRotated(-LegendsRenderHelper.median(actualPlayer.field_70759_as, actualPlayer.field_70758_at) - (2 * sideIdx - 1) * (32D / rLen) * 0.21F, 0, 1, 0);
                        glRotated(LegendsRenderHelper.median(actualPlayer.field_70125_A, actualPlayer.field_70127_C), 1, 0, 0);
                    }
                    // Twenty vertices in five groups of four: top (y = +height), bottom, the
                    // -width side, the +width side, and the far cap at z = rLen. The near end at z
                    // = 0 has no face.
                    tessellator.func_78382_b();
                    tessellator.func_78377_a(-width, height, rLen);
                    tessellator.func_78377_a(width, height, rLen);
                    tessellator.func_78377_a(width, height, 0);
                    tessellator.func_78377_a(-width, height, 0);

                    tessellator.func_78377_a(width, -height, 0);
                    tessellator.func_78377_a(width, -height, rLen);
                    tessellator.func_78377_a(-width, -height, rLen);
                    tessellator.func_78377_a(-width, -height, 0);

                    tessellator.func_78377_a(-width, -height, 0);
                    tessellator.func_78377_a(-width, -height, rLen);
                    tessellator.func_78377_a(-width, height, rLen);
                    tessellator.func_78377_a(-width, height, 0);

                    tessellator.func_78377_a(width, height, rLen);
                    tessellator.func_78377_a(width, -height, rLen);
                    tessellator.func_78377_a(width, -height, 0);
                    tessellator.func_78377_a(width, height, 0);

                    tessellator.func_78377_a(width, -height, rLen);
                    tessellator.func_78377_a(width, height, rLen);
                    tessellator.func_78377_a(-width, height, rLen);
                    tessellator.func_78377_a(-width, -height, rLen);
                    tessellator.func_78381_a();

                    glPopMatrix();
                }
            }
            // The lighting, texture, cull, alpha-threshold (0.1) and blend settings are changed
            // back here, after every shell and the core are drawn.
            LegendsRenderHelper.resetLighting();
            glEnable(GL_LIGHTING);
            glEnable(GL_TEXTURE_2D);
            glEnable(GL_CULL_FACE);
            glAlphaFunc(GL_GREATER, 0.1F);
            glDisable(GL_BLEND);
            glPopMatrix();
        }
    }

    /**
     * No texture is returned; the beam is drawn with GL_TEXTURE_2D disabled.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
