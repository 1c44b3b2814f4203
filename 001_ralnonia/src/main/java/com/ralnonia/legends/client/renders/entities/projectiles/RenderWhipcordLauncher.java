/*
 * Draws the cord of a launched hook as a thin striped box chain that runs from the hook entity to
 * a point beside its shooting player. The draw method works out both ends by passing each entity's
 * current and previous coordinates through LegendsRenderHelper.median. The player end comes from a
 * rotated, swing-adjusted offset, or is rebuilt from the body yaw in the case chosen at the view
 * check. It then translates to the hook, lets faceVec turn the local frame toward the player end
 * and emits 24 segments. The texture lookup returns null, and the dispatch override casts the
 * entity and forwards it.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWhipcordLauncher;
import com.ralnonia.legends.management.LegendsRenderHelper;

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

@SideOnly(Side.CLIENT)
public class RenderWhipcordLauncher extends Render {

    /**
     * The matrix push here and the pop at the end sit outside the liveness check, so they stay
     * paired even when nothing is drawn. Nothing is drawn when func_70089_S() is false or the hook
     * has no shooting player.
     */
    public void doRenderHook(EntityWhipcordLauncher hookline, double x, double y, double z, float entityYaw, float partialTicks) {
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glPushMatrix();

        EntityWhipcordLauncher entity = hookline;

        if (entity.func_70089_S() && entity.shootingEntity != null) {

            EntityPlayer player = entity.shootingEntity;

            float swing = player.func_70678_g(partialTicks);
            float swingOffset = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * (float) Math.PI);
            Vec3 offset = Vec3.func_72443_a(-0.35, -0.21, 0.35);
            // Pitch is applied before yaw, and both are negated and converted from degrees to
            // radians; swapping the two rotations would move the anchor.
            offset.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * (float) Math.PI / 180.0F);
            offset.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * (float) Math.PI / 180.0F);
            offset.func_72442_b(swingOffset * 0.5F);

            double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
            // The hook end is lifted by 0.2, or lowered by 1.5 when the hook's field_70154_o is
            // the local client player.
            double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) +
                    (hookline.field_70154_o != null ? (hookline.field_70154_o ==
                            Minecraft.func_71410_x().field_71439_g ? -1.5F : 0.2F) : 0.2F);
            double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);

            double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + offset.field_72450_a;
            double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + offset.field_72448_b;
            double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + offset.field_72449_c;

            // When field_74320_O is above zero or the shooter is not the local player, the rotated
            // offset from above is discarded and the anchor is rebuilt from the body yaw.
            if (this.field_76990_c.field_78733_k.field_74320_O > 0 || player != Minecraft.func_71410_x().field_71439_g) {
                float renderYawOffset = LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * (float) Math.PI / 180.0F;
                double side = 0.3;
                double forward = 0.3;
                double yOffset = (player == Minecraft.func_71410_x().field_71439_g ? 0 : player.func_70047_e() - 0.3) - 0.3;
                double sin = MathHelper.func_76126_a(renderYawOffset);
                double cos = MathHelper.func_76134_b(renderYawOffset);
                // At yaw 0, sin is 0 and cos is 1, so the anchor lands at X - 0.3 and Z + 0.3 from
                // the player's position.
                playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - cos * side - sin * forward;
                playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - 0.1;
                playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - sin * side + cos * forward;

            }
            Vec3 src = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
            Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);

            // Half the cord's thickness; each box is about 0.0197 across.
            double width = 0.00983333395421505;
            double length = src.func_72438_d(dst);

            byte segments = 24;

            // The incoming x, y and z are overwritten with camera-relative coordinates built from
            // RenderManager's static render position, so the caller's values are not used.
            x = entityPosX - RenderManager.field_78725_b;
            y = entityPosY - RenderManager.field_78726_c;
            z = entityPosZ - RenderManager.field_78723_d;

            GL11.glTranslated(x, y, z);

            // Every vertex below lies on local Z between 0 and length, so the rotation set up by
            // faceVec alone decides which way the cord points.
            LegendsRenderHelper.faceVec(src, dst);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);

            // the cord is drawn as a chain of boxes with alternating shades, capped at both ends
            for (int i = 0; i < segments; ++i) {

                // For example, with a length of 6 each segment is 0.25 long, and segment 3 spans Z
                // 0.75 to 1.0.
                double segmentLength = (length / segments);

                double start = i * segmentLength;
                double end = i * segmentLength + segmentLength;

                // Each segment is a separate batch that is opened here and closed by func_78381_a.
                // Every group of four vertices below forms one face.
                tessellator.func_78382_b();

                // Even segments get 0.8 grey and odd ones 0.7, which produces the alternating
                // bands.
                if (i%2 == 0) tessellator.func_78369_a(0.8F, 0.8F, 0.8F, 1.0F);
                else tessellator.func_78369_a(0.7F, 0.7F, 0.7F, 1.0F);

                // The four long faces of the box follow, one group of four vertices each.
                tessellator.func_78377_a(width,width,end);
                tessellator.func_78377_a(width,width,start);
                tessellator.func_78377_a(-width,width,start);
                tessellator.func_78377_a(-width,width,end);

                tessellator.func_78377_a(-width,-width,start);
                tessellator.func_78377_a(width,-width,start);
                tessellator.func_78377_a(width,-width,end);
                tessellator.func_78377_a(-width,-width,end);

                tessellator.func_78377_a(-width,width,start);
                tessellator.func_78377_a(-width,-width,start);
                tessellator.func_78377_a(-width,-width,end);
                tessellator.func_78377_a(-width,width,end);

                tessellator.func_78377_a(width,-width,end);
                tessellator.func_78377_a(width,-width,start);
                tessellator.func_78377_a(width,width,start);
                tessellator.func_78377_a(width,width,end);

                // Only the last segment closes the far end and only the first closes the near end,
                // so the joins between segments stay open.
                if (i == segments-1) {
                    tessellator.func_78377_a(width,-width,end);
                    tessellator.func_78377_a(width,width,end);
                    tessellator.func_78377_a(-width,width,end);
                    tessellator.func_78377_a(-width,-width,end);
                } else if (i == 0) {
                    tessellator.func_78377_a(-width,width,start);
                    tessellator.func_78377_a(width,width,start);
                    tessellator.func_78377_a(width,-width,start);
                    tessellator.func_78377_a(-width,-width,start);
                }
                tessellator.func_78381_a();
            }
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
        GL11.glPopMatrix();
    }

    /**
     * Null is returned because the cord is drawn untextured.
     */
    protected ResourceLocation getEntityTexture(EntityWhipcordLauncher entity)
    {
        return null;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getEntityTexture((EntityWhipcordLauncher) entity);
    }

    /**
     * The entity is cast to EntityWhipcordLauncher, so any other entity type passed here throws
     * ClassCastException.
     */
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        doRenderHook((EntityWhipcordLauncher) entity, x, y, z, entityYaw, partialTicks);
    }
}
