/*
 * Renders a grapple arrow and a thin line from it back to its shooter. doRenderHook first draws
 * the hook model inside its own push/pop. It then draws the line only while the hook passes
 * func_70089_S and has a shootingEntity. The line runs from the hook's centre to an anchor near
 * the player and is built from 24 short square prisms. The anchor comes from a rotated hand offset
 * for the local player in first person, and from body yaw otherwise. Both points are made
 * camera-relative using RenderManager's static offsets.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.client.models.items.ModelArrowGrapple;
import com.ralnonia.superheroes.entities.EntityArrowGrapple;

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
public class RenderArrowGrapple extends Render {

    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_grapple.png");
    protected ModelArrowGrapple model;

    public RenderArrowGrapple()
    {
        this.field_76989_e = 0.5F;
        this.model = new ModelArrowGrapple();
    }

    public void doRenderHook(EntityArrowGrapple hookline, double x, double y, double z, float yaw, float partialTicks)
    {

        GL11.glPushMatrix();

        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glTranslatef((float)x, (float)y + 0.3F, (float)z);
        // Yaw is interpolated from the previous to the current tick and turned 180 degrees; the
        // odd pitch axis normalizes to nearly pure X.
        GL11.glRotatef(hookline.field_70126_B + (hookline.field_70177_z - hookline.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(hookline.field_70127_C + (hookline.field_70125_A - hookline.field_70127_C) * partialTicks, 510.0F, 0.5F, 1.0F);

        float size = 0.07F;

        GL11.glScalef(1.0F, 1.0F, 1.0F);

        // Binds the texture returned by func_110775_a before the model draws.
        this.func_110777_b(hookline);

        GL11.glScalef(0.1F, 0.1F, 0.1F);

        GL11.glTranslatef(0.0F, -0.5F, 0.0F);

        GL11.glRotatef(90.0F, -1.0F, 0.0F, 0.0F);
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        this.model.func_78088_a(hookline, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
        // Popping here means the line below starts from the caller's matrix, not from the hook's
        // rotations.
        GL11.glPopMatrix();

        // Line from the hook back to the shooter
        GL11.glPushMatrix();
        EntityArrowGrapple entity = hookline;
        if (hookline.func_70089_S() && hookline.shootingEntity != null)
        {
            EntityPlayer player = hookline.shootingEntity;

            float swing = player.func_70678_g(partialTicks);
            // sin(sqrt(swing)·π) is 0 at swing 0 and 1 and peaks at 1 when swing is 0.25 (sqrt
            // 0.5, sin π/2).
            float swingArc = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * 3.1415927F);
            // This offset is turned by pitch about X and yaw about Y (degrees to radians), then by
            // half the swing arc about Y, so the anchor follows the arm.
            Vec3 offset = Vec3.func_72443_a(-0.35D, 0.0D, 0.35D);
            offset.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * 3.1415927F / 180.0F);
            offset.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * 3.1415927F / 180.0F);
            offset.func_72442_b(swingArc * 0.5F);


            double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
            // Adding half of field_70131_O aims at the hook's vertical middle.
            double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) + entity.field_70131_O / 2.0F;
            double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);
            double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + offset.field_72450_a;
            double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + offset.field_72448_b;
            double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + offset.field_72449_c;

            // The rotated offset above is kept only for the local player with field_74320_O at 0;
            // otherwise it is replaced here.
            if ((this.field_76990_c.field_78733_k.field_74320_O > 0) || (player != Minecraft.func_71410_x().field_71439_g))
            {
                float renderYawOffset = LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * 3.1415927F / 180.0F;
                final double side = 0.30D;
                final double forward = 0.30D;
                // The local player gives 0.7 when swinging and 0 otherwise. Others give
                // func_70047_e() - 0.3, or func_70047_e() - 0.6 + 0.7 when swinging. After the 0.7
                // subtracted below, a local non-swinging player's anchor sits 0.7 under its
                // position. Another player whose func_70047_e() is 1.62 gets 0.62 above.
                double yOffset = (player == Minecraft.func_71410_x().field_71439_g ? PlayerHelper.isSwinging(player) ? 0.7 : 0.0 : PlayerHelper.isSwinging(player) ? player.func_70047_e() - 0.30D - 0.30D + 0.7 : player.func_70047_e() - 0.30D) - 0.0D;

                double sinYaw = MathHelper.func_76126_a(renderYawOffset);
                double cosYaw = MathHelper.func_76134_b(renderYawOffset);

                // Places the anchor 0.3 to the side and 0.3 forward by body yaw: at yaw 0, sin is
                // 0 and cos 1, giving x - 0.3 and z + 0.3.
                playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - cosYaw * side - sinYaw * forward;
                playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - 0.7;
                playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - sinYaw * side + cosYaw * forward;

            }

            Vec3 src  = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
            Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);
            // Half the prism's thickness; the faces sit at ±width.
            final double width = 0.00983333395421505D;
            final double length = src.func_72438_d(dst);
            final byte segments = 24;

            // The parameters are reused to hold the hook's camera-relative position; the values
            // passed in are not needed past this point.
            x = entityPosX - RenderManager.field_78725_b;
            y = entityPosY - RenderManager.field_78726_c;
            z = entityPosZ - RenderManager.field_78723_d;
            GL11.glTranslated(x, y, z);

            // Segments run along local z from 0 to length, so this orientation from src toward dst
            // decides where the line points.
            LegendsRenderHelper.faceVec(src, dst);

            // With texturing and lighting off, the per-segment colours come out flat.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            for (int i = 0; i < segments; i++)
            {
                // For a length of 12 each segment is 0.5 long, and i = 3 spans 1.5 to 2.0.
                final double segmentLength = length / segments;
                final double start = i * segmentLength;
                final double end = i * segmentLength + segmentLength;

                // Each segment is its own batch so it can take its own colour: even segments
                // black, odd ones a dark green.
                tessellator.func_78382_b();
                if (i % 2 == 0)tessellator.func_78369_a(0.0F, 0.0F, 0.0F, 1.0F);
                else tessellator.func_78369_a(0.05F, 0.08F, 0.01F, 1.0F);

                // These are the four side faces of a square prism: top, bottom and the two sides.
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

                // The end cap is drawn only on the last segment and the start cap only on the
                // first, closing both ends of the line. With a single segment only the end cap
                // would be drawn, because of the else.
                if (i == segments - 1)
                {
                    tessellator.func_78377_a(width, -width, end);
                    tessellator.func_78377_a(width, width, end);
                    tessellator.func_78377_a(-width, width, end);
                    tessellator.func_78377_a(-width, -width, end);
                }
                else if (i == 0)
                {
                    tessellator.func_78377_a(-width, width, start);
                    tessellator.func_78377_a(width, width, start);
                    tessellator.func_78377_a(width, -width, start);
                    tessellator.func_78377_a(-width, -width, start);
                }
                tessellator.func_78381_a();
            }
            // Both are switched on whatever the caller had set.
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityArrowGrapple entity)
    {
        return texture;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast throws ClassCastException for any other entity type.
        return getEntityTexture((EntityArrowGrapple) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRenderHook((EntityArrowGrapple) entity, x, y, z, yaw, partialTicks);
    }
}
