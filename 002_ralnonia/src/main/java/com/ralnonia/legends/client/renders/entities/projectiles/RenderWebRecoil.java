package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityWebRecoil;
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
import org.lwjgl.opengl.GL12;

/**
 * Renders the web-recoil entity as three small sprites plus a thin banded tube from the entity
 * back to a point on its shooter.
 */
@SideOnly(Side.CLIENT)
public class RenderWebRecoil extends Render {
    private static final ResourceLocation texture = new ResourceLocation("sum", "texture/models/weapons/web.png");

    private static final ResourceLocation smallWeb = new ResourceLocation("sum", "textures/models/weapons/smallweb.png");

    private int index;

    /**
     * The three sprites are always drawn; the tube is drawn only when webline.func_70089_S() holds
     * and shootingEntity is non-null.
     */
    public void doRenderWeb(EntityWebRecoil webline, double x, double y, double z, float yaw, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();

        // Each sprite has its own push/pop, so the 0.5 scale and drawIcon's rotations never carry
        // into the next sprite or the tube.
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.2f, (float) z);
        // Rescale-normal keeps normals unit length under the 0.5 scale.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        mc.field_71446_o.func_110577_a(smallWeb);
        Tessellator tessellator = Tessellator.field_78398_a;
        drawIcon(tessellator, index);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // The second and third sprites sit 0.4 units either side of the first along z.
        GL11.glTranslatef((float) x, (float) y + 0.2f, (float) z - 0.4f);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        mc.field_71446_o.func_110577_a(smallWeb);
        drawIcon(tessellator, index);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 0.2f, (float) z + 0.4f);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        mc.field_71446_o.func_110577_a(smallWeb);
        drawIcon(tessellator, index);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        EntityWebRecoil entity = webline;

        if (webline.func_70089_S() && webline.shootingEntity != null) {
            EntityPlayer player = webline.shootingEntity;
            float swingProgress = player.func_70678_g(partialTicks);
            // Taking sqrt then sin over pi peaks mid-swing: progress 0.25 gives sin(pi/2) = 1,
            // while 0 and 1 give about 0, so the hand offset turns by at most 0.5 rad.
            float swingSin = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * 3.1415927F);

            Vec3 offset = Vec3.func_72443_a(-.35, -.35, .35);
            // Angles are in degrees and converted to radians here; pitch is applied before yaw.
            // partialTicks feeds only the swing, not these values.
            offset.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * 3.1415927F / 180.0F);
            offset.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * 3.1415927F / 180.0F);
            offset.func_72442_b(swingSin * .5F);

            double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
            double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) + ((player == Minecraft.func_71410_x().field_71439_g) ? .3f : 0);
            double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);
            double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + offset.field_72450_a;
            double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + offset.field_72448_b;
            double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + offset.field_72449_c;

            // This branch discards the offset-based anchor for a body-relative point: at angle 0
            // it lands at, Z+0.3, and at 90 degrees at, Z-0.3.
            if ((field_76990_c.field_78733_k.field_74320_O > 0) || (player != Minecraft.func_71410_x().field_71439_g)) {
                float renderYawOffset = LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * 3.1415927F / 180.0F;
                double side = .3d;
                double forward = .3d;
                // With the -0.45 below, the anchor ends 0.75 under the base Y for the
                // field_71439_g player, or at func_70047_e() - 0.75 for any other player.
                double yOffset = ((player == Minecraft.func_71410_x().field_71439_g) ? 0D : (double) player.func_70047_e()) - .3d;

                playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - (double) MathHelper.func_76134_b(renderYawOffset) * side - (double) MathHelper.func_76126_a(renderYawOffset) * forward;
                playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - .45d;
                playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - (double) MathHelper.func_76126_a(renderYawOffset) * side + (double) MathHelper.func_76134_b(renderYawOffset) * forward;
            }

            Vec3 src = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
            Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);
            // Half-thickness, so the square cross-section is about 0.0197 across.
            double width = 0.00983333395421505;
            double length = src.func_72438_d(dst);
            // A 6-unit line gives 24 segments of 0.25; a zero length gives 24 degenerate segments.
            byte segments = 24;

            // The incoming x, y, z are replaced, so the tube starts at the entity's own position
            // less RenderManager's offsets.
            x = entityPosX - RenderManager.field_78725_b;
            y = entityPosY - RenderManager.field_78726_c;
            z = entityPosZ - RenderManager.field_78723_d;

            GL11.glTranslated(x, y, z);
            // Segments run along local z from 0 to length, so this relies on faceVec turning local
            // z toward dst.
            LegendsRenderHelper.faceVec(src, dst);

            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);

            // Each segment is four side faces of four vertices; even and odd segments alternate
            // colour, giving the banding.
            for (int i = 0; i < segments; i++) {
                double segmentLength = (length / segments);
                double start = i * segmentLength;
                double end = i * segmentLength + segmentLength;

                tessellator.func_78382_b();
                if (i % 2 == 0)
                    tessellator.func_78369_a(1.5f, 1.4f, 1.3f, .7f);
                else
                    tessellator.func_78369_a(1.35f, 1.28f, 1.21f, .7f);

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
			        // Because of the else-if, a single-segment tube would get only this far-end
			        // cap.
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

            // Texture and lighting are restored only inside this branch, matching where they were
            // disabled.
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
        GL11.glPopMatrix();
    }

    /**
     * Picks a cell from a 16x16 grid of 16-pixel cells on a 256-pixel sheet: index 17 gives u and
     * v from 16/256 to 32/256. The rotations stay on the current matrix, so callers must push and
     * pop around this.
     */
    private void drawIcon(Tessellator tessellator, int index) {
        float minU = (float) ((index % 16 * 16) + 0) / 256.0F;
        float maxU = (float) ((index % 16 * 16) + 16) / 256.0F;
        float minV = (float) ((index / 16 * 16) + 0) / 256.0F;
        float maxV = (float) ((index / 16 * 16) + 16) / 256.0F;
        float size = 1;
        float halfSize = 0.5F;
        float offsetValue = 0.25F;
        GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        // The quad spans x -0.5..0.5 and y -0.25..0.75 before scaling, centred sideways and
        // raised.
        tessellator.func_78374_a((0.0F - halfSize), (0.0F - offsetValue), 0.0D, minU, maxV);
        tessellator.func_78374_a((size - halfSize), (0.0F - offsetValue), 0.0D, maxU, maxV);
        tessellator.func_78374_a((size - halfSize), (size - offsetValue), 0.0D, maxU, minV);
        tessellator.func_78374_a((0.0F - halfSize), (size - offsetValue), 0.0D, minU, minV);

        tessellator.func_78381_a();
    }

    protected ResourceLocation getEntityTexture(EntityWebRecoil entity) {
        return texture;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast is unchecked, so this renderer must only be bound to EntityWebRecoil.
        return getEntityTexture((EntityWebRecoil) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRenderWeb((EntityWebRecoil) entity, x, y, z, yaw, partialTicks);
    }

}
