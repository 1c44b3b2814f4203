/*
 * Renders the lasso projectile in two separate matrix blocks: first the hoop model at the entity's
 * position, then, while the entity is alive and has a shooter, a rope from the hoop to the
 * shooter. The rope's player end is either a hand offset rotated with the player's view or a point
 * beside the body, depending on view mode and on whether the shooter is the local player. The rope
 * is a straight bar aligned from the hoop toward the anchor and cut into 24 box segments of
 * alternating colour. Each block restores the GL state it changed, so later entity rendering is
 * unaffected.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLassoOfTruth;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.client.models.items.ModelLassoHoop;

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
public class RenderLassoOfTruth extends Render{
    /**
     * One hoop model per renderer; doRenderHook draws it directly and renderLight draws it again
     * with the lasso texture bound.
     */
    protected ModelLassoHoop model = new ModelLassoHoop();
    private static final ResourceLocation texture = new ResourceLocation("sum", "textures/models/weapons/lasso.png");

    /**
     * Called through func_76986_a for every lasso entity; x, y, z place the hoop, while the rope
     * ignores them and recomputes its own camera-relative origin from interpolated positions.
     */
    public void doRenderHook(EntityLassoOfTruth hookline, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GL11.glPushMatrix();
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glTranslatef((float)x,(float)y,(float)z);
        // Both rotations blend the previous and current angle by partialTicks, e.g. 10 and 20 with
        // partialTicks 0.5 give 15, so the hoop turns smoothly between ticks.
        GL11.glRotatef(hookline.field_70126_B + (hookline.field_70177_z-hookline.field_70126_B)*partialTicks
                -180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(hookline.field_70127_C + (hookline.field_70125_A-hookline.field_70127_C)*partialTicks,
                510.0F, 0.5F, 1.0F);
        float f4 = 0.07F;
        GL11.glScalef(1.0F,1.0F,1.0F);
        this.func_110777_b(hookline);
        GL11.glScalef(-1F,-1F,1F);
        GL11.glTranslatef(-6.5F, -0.5F, -1.5F);
        if(hookline.shootingEntity !=null && hookline.entity != null) {
            GL11.glTranslatef(0.0F,hookline.field_70154_o != null ? hookline.field_70154_o == Minecraft.func_71410_x().field_71439_g ? 1.5F : 0.0F : 0.0F,0.0F);
        }
        model.func_78088_a(hookline, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
        renderLight(texture);
        GL11.glPopMatrix();

        // Rope drawing gets its own matrix so the hoop's scaling and flips made above do not
        // distort it.
        GL11.glPushMatrix();
        {
            EntityLassoOfTruth entity = hookline;
            if (hookline.func_70089_S() && hookline.shootingEntity != null) {
                EntityPlayer player = hookline.shootingEntity;
                float swingProgress = player.func_70678_g(partialTicks);
                // Adds a small yaw while the arm swings: sin(sqrt(p) * pi) is 0 at p = 0 and p = 1
                // and peaks at p = 0.25, where it adds 0.5 radian to the hand offset.
                float swingTurn = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float) Math.PI);

                // Default anchor for the local player in first person: a fixed hand offset turned
                // by the player's pitch and yaw so it follows the view.
                Vec3 vec3 = Vec3.func_72443_a(-0.35D, -0.3D, 0.35D);
                vec3.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * (float) Math.PI / 180.0F);
                vec3.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * (float) Math.PI / 180.0F);
                vec3.func_72442_b(swingTurn * 0.5F);

                double entityPosX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
                double entityPosY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r)
                        + (hookline.field_70154_o != null ? hookline.field_70154_o == Minecraft.func_71410_x().field_71439_g ? -1.5F : 0.2F : 0.2F);
                double entityPosZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);

                double playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + vec3.field_72450_a;
                double playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + vec3.field_72448_b;
                double playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + vec3.field_72449_c;

                // In third person or for other players, anchor the rope at the player's body instead of the view
                if (this.field_76990_c.field_78733_k.field_74320_O > 0 || player != Minecraft.func_71410_x().field_71439_g) {
                    // Yaw of the body rather than the head, so the anchor stays beside the torso;
                    // with yaw 0 the sine is 0 and cosine 1, giving X - 0.3 and Z + 0.3.
                    float renderYawOffset = LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * (float) Math.PI / 180.0F;

                    double side = 0.3D;
                    double forward = 0.3D;
                    double yOffset = player == Minecraft.func_71410_x().field_71439_g ?
                            PlayerHelper.isSwinging(player) || PlayerHelper.isFlying(player) ? 0.7 :
                                    0
                            : PlayerHelper.isSwinging(player) || PlayerHelper.isFlying(player) ?
                            player.func_70047_e() - 0.3D - side + 0.7
                            : player.func_70047_e() - 0.3D;
                    yOffset -= 0.3D;
                    double d = MathHelper.func_76126_a(renderYawOffset);
                    double cosYaw = MathHelper.func_76134_b(renderYawOffset);
                    playerPosX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - cosYaw * side - d * forward;
                    playerPosY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + yOffset - 0.7D;
                    playerPosZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - d * side + cosYaw * forward;
                }
                Vec3 src = Vec3.func_72443_a(entityPosX, entityPosY, entityPosZ);
                Vec3 dst = Vec3.func_72443_a(playerPosX, playerPosY, playerPosZ);
                double width = 0.00983333395421505d;
                // Rope length is the straight distance from hoop to anchor; each segment covers
                // length / 24.
                double length = src.func_72438_d(dst);
                byte segments = 24;
                // Subtracting RenderManager's static position fields turns the hoop's world
                // position into the frame this renderer draws in, so the rope starts at the hoop.
                x = entityPosX - RenderManager.field_78725_b;
                y = entityPosY - RenderManager.field_78726_c;
                z = entityPosZ - RenderManager.field_78723_d;
                GL11.glTranslated(x, y, z);
                // Points the local axis from src toward dst, so the segments below can be laid out
                // along z from 0 to length.
                LegendsRenderHelper.faceVec(src, dst);
                LegendsRenderHelper.setLighting(61680);
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glDisable(GL11.GL_LIGHTING);
                // Example: length 6 gives segments of 0.25; i = 3 covers z 0.75 to 1.0, and even
                // and odd indices alternate between the two colours set below.
                for (int i = 0; i < segments; ++i) {
                    double segmentLength = length / segments;
                    double start = i * segmentLength;
                    double end = start + segmentLength;
                    tessellator.func_78382_b();
                    if (i % 2 == 0) {
                        tessellator.func_78369_a(1, 1, 0, 1);
                    } else {
                        tessellator.func_78369_a(1.0F, 0.5F, 0.0F, 1.0F);
                    }
                    // Sixteen vertices make the four long faces of a box 2 * width thick around
                    // the z axis between start and end.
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
                    // Only the last segment gets a cap at its far end and only the first gets one
                    // at the near end, closing the rope without inner faces.
                    if (i == segments - 1) {
                        tessellator.func_78377_a(width, -width, end);
                        tessellator.func_78377_a(width, width, end);
                        tessellator.func_78377_a(-width, width, end);
                        tessellator.func_78377_a(-width, -width, end);
                    } else if (i == 0) {
                        tessellator.func_78377_a(-width, width, start);
                        tessellator.func_78377_a(width, width, start);
                        tessellator.func_78377_a(width, -width, start);
                        tessellator.func_78377_a(-width, -width, start);
                    }
                    tessellator.func_78381_a();
                }
                // Undoes the lighting, texture and lighting-flag changes made before the loop,
                // inside the same matrix that is popped below.
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glEnable(GL11.GL_LIGHTING);
            }
        }
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityLassoOfTruth entity)
    {
        return texture;
    }



    /**
     * Casts without a check, so this renderer must only be registered for EntityLassoOfTruth.
     */
    protected ResourceLocation func_110775_a(Entity entity){return getEntityTexture((EntityLassoOfTruth)entity);}

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks){
        doRenderHook((EntityLassoOfTruth)entity, x, y, z, entityYaw, partialTicks);
    }

    public void renderLight(ResourceLocation tagName)
    {
        // Saves the currently bound 2D texture so it can be restored after the lasso texture is
        // used.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(tagName);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            // The hoop is drawn with lighting disabled and a full white colour, so only the
            // texture and setLighting value determine its look.
            LegendsRenderHelper.setLighting(61680);
            this.model.render(0.0625F);
            LegendsRenderHelper.resetLighting();

        GL11.glEnable(GL11.GL_LIGHTING);
        // Re-binds the saved texture so drawing after this call uses whatever was bound before.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

}
