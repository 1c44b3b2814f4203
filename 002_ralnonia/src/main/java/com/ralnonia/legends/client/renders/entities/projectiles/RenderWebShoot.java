/*
 * Draws the web line from a flying web projectile back to the hand of the player who shot it, as a
 * thin untextured box split into 24 segments. doRenderWeb is reached through the doRender
 * override. It finds the projectile end and the hand end, translates to the camera-relative
 * projectile position, lets LegendsRenderHelper.faceVec orient the matrix and tessellates each
 * segment. The steps match RenderWebRecoil, except that no icons are drawn and the third-person
 * hand anchor sits 0.2 higher.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebShoot;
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
public class RenderWebShoot extends Render {
    private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");

    /**
     * x, y, z are overwritten before use, so placement depends only on the entity and shooter
     * positions.
     */
    public void doRenderWeb(EntityWebShoot webline, double x, double y, double z, float yaw, float partialTicks) {
        // One push/pop pair brackets the whole method, whether or not the line is drawn.
        GL11.glPushMatrix();

        Tessellator tessellator = Tessellator.field_78398_a;
        EntityWebShoot entity = webline;

        // Nothing is drawn unless the projectile is alive and has a shooting player.
        if (webline.func_70089_S() && webline.shootingEntity != null) {
            EntityPlayer player = webline.shootingEntity;
            float swingProgress = player.func_70678_g(partialTicks);
            // Turns swing progress p into 0..1, peaking at p = 0.25 (sin(pi*0.5) = 1). Halved
            // below, this adds up to 0.5 rad of turn to the hand offset.
            float swingSin = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * 3.1415927F);

            // Hand offset from the player's position, turned by the negated pitch, then the
            // negated yaw (degrees to radians), then the swing.
            Vec3 offset = Vec3.func_72443_a(-.35, -.35, .35);
            offset.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * 3.1415927F / 180.0F);
            offset.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * 3.1415927F / 180.0F);
            offset.func_72442_b(swingSin * .5F);

            double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
            // The 0.3 lift applies only when the shooter is the local player.
            double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) + ((player == Minecraft.func_71410_x().field_71439_g) ? .3f : 0);
            double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);
            double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + offset.field_72450_a;
            double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + offset.field_72448_b;
            double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + offset.field_72449_c;

            // For third-person views or other players, the anchor is 0.3 sideways and 0.3 forward
            // from the body yaw. For example, yaw 0 gives x = px - 0.3 and z = pz + 0.3.
            if ((field_76990_c.field_78733_k.field_74320_O > 0) || (player != Minecraft.func_71410_x().field_71439_g)) {
                float renderYawOffset = LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * 3.1415927F / 180.0F;
                double side = .3d;
                double forward = .3d;
                // The local player's total vertical offset is -0.55 with the 0.45 below. Other
                // players use eye height minus 0.55.
                double yOffset = ((player == Minecraft.func_71410_x().field_71439_g) ? 0D : (double) player.func_70047_e()) - .1d;

                playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - (double) MathHelper.func_76134_b(renderYawOffset) * side - (double) MathHelper.func_76126_a(renderYawOffset) * forward;
                playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - .45d;
                playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - (double) MathHelper.func_76126_a(renderYawOffset) * side + (double) MathHelper.func_76134_b(renderYawOffset) * forward;
            }

            Vec3 src = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
            Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);
            // Half-thickness of the square cross-section.
            double width = 0.00983333395421505;
            double length = src.func_72438_d(dst);
            // Length is split evenly. For example, length 4.8 gives 0.2 per segment.
            byte segments = 24;

            // Camera-relative projectile position, used as the line's local origin.
            x = entityPosX - RenderManager.field_78725_b;
            y = entityPosY - RenderManager.field_78726_c;
            z = entityPosZ - RenderManager.field_78723_d;

            GL11.glTranslated(x, y, z);
            // Segments run along local z from 0 to length, so they end at dst only if faceVec
            // points local z toward it.
            LegendsRenderHelper.faceVec(src, dst);

            // Both states are restored after the loop inside the same branch.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);

            for (int i = 0; i < segments; i++) {
                double segmentLength = (length / segments);
                double start = (double) (i * segmentLength);
                double end = (double) (i * segmentLength + segmentLength);

                tessellator.func_78382_b();
                if (i % 2 == 0)
                    tessellator.func_78369_a(1.5f, 1.4f, 1.3f, .7f);
                else
                    tessellator.func_78369_a(1.35f, 1.28f, 1.21f, .7f);

                // Four side quads: top (y=+width), bottom (y=-width), the -x side and the +x side,
                // each running from start to end.
                tessellator.func_78377_a(width, width, end);
                tessellator.func_78377_a(width, width, start);
                tessellator.func_78377_a(-width, width, start);
                tessellator.func_78377_a(-width, width, end);
                tessellator.func_78377_a(-width, -width, start);
                tessellator.func_78377_a(width, -width, start);
                tessellator.func_78377_a(width, -width, end);
                tessellator.func_78377_a(-width, -width, end);
                tessellator.func_78377_a(-width, width, start);
                tessellator.func_78377_a(-width, -width, start);
                tessellator.func_78377_a(-width, -width, end);
                tessellator.func_78377_a(-width, width, end);
                tessellator.func_78377_a(width, -width, end);
                tessellator.func_78377_a(width, -width, start);
                tessellator.func_78377_a(width, width, start);
                tessellator.func_78377_a(width, width, end);
// cap the ends of the line with tiny quads
		        if (i == segments - 1) {
			        tessellator.func_78377_a(width, -width, end);
			        tessellator.func_78377_a(width, width, end);
			        tessellator.func_78377_a(-width, width, end);
			        tessellator.func_78377_a(-width, -width, end);
		        }
		        else if (i == 0) {
			        tessellator.func_78377_a(-width, width, start);
			        tessellator.func_78377_a(width, width, start);
			        tessellator.func_78377_a(width, -width, start);
			        tessellator.func_78377_a(-width, -width, start);
		        }
                tessellator.func_78381_a();
            }

            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityWebShoot entity) {
        return texture;
    }

    /**
     * The unconditional cast requires this renderer to be bound only to EntityWebShoot. Other
     * entities throw ClassCastException here and in func_76986_a.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityWebShoot) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRenderWeb((EntityWebShoot) entity, x, y, z, yaw, partialTicks);
    }

}
