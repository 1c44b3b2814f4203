/*
 * Draws the lightning shield around a player from trail and flicker data kept by
 * LightningShieldEventHandler. renderLightning takes the player's LinkedList of
 * EntityLightningShield trail entries. At ten heights up the body it draws four bolts from an
 * origin near the player to the newest entry, plus segments linking consecutive entries. Each bolt
 * gets a core pass and a wider blur pass whose alpha fades with the entry's progress.
 * renderFlickering draws each stored LightningShieldDataInfo at its own position with a short
 * fade. Both use LegendsClientEventHandler.renderTick as the partial tick and wrap drawing in
 * setupRenderLightning and finishRenderLightning.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.EntityLightningShield;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.lightning.AbstractRenderLightningShield;
import com.ralnonia.legends.management.lightning.LightningShield;
import com.ralnonia.legends.management.lightning.LightningShieldDataInfo;
import com.ralnonia.legends.management.lightning.LightningShieldEventHandler;

import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderLightningShield extends AbstractRenderLightningShield {

    @Override
    public void renderLightning(EntityLivingBase entity, LightningShield aura) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // Partial tick comes from the client event handler, not from a render-call argument.
        float partialTicks = LegendsClientEventHandler.renderTick;

        // Pushed for any entity, but only players are drawn; the matching pop below runs either
        // way.
        GL11.glPushMatrix();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Simplifies to minus the median of the local player's current and previous x: the
            // player's terms cancel, so the frame shifts by the local player's position and later
            // points are in world coordinates. Same for y and z.
            double x = -LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70169_q) - LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q));
            double y = -LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) - (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70167_r) - LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r));
            double z = -LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70166_s) - LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s));
            // Other players get an extra 1.62 on y.
            GL11.glTranslatef((float) x, (float) y + (player != clientPlayer ? 1.62f : 0), (float) z);

            if (PlayerHelper.isRotated(player)) {
                // isRotated lifts the frame by 1 and, below, fixes the bolt spacing at 0.5.
                GL11.glTranslatef(0, 1, 0);
            }

            int numOfLightning = 10;
            // Otherwise ten bolts spread over the height less 0.5: height 1.8 gives 0.13 per step.
            float lightningSpace = PlayerHelper.isRotated(player) ? 0.5F : (player.field_70131_O - 0.5F) / numOfLightning;

            LinkedList<EntityLightningShield> list = LightningShieldEventHandler.getLightningFromEntity(player);
            LegendsRenderHelper.setupRenderLightning();
            for (int i = 0; i < numOfLightning; i++) {
                Vec3 add = Vec3.func_72443_a(0, i * lightningSpace, 0);

                // Scales each entry's lightningFactor offset; height 1.8 gives 1.435 * 0.8 =
                // 1.148.
                float differ = 1.435f * (((player.field_70131_O) - 0.2f) / 2f);

                // With no trail entries nothing is drawn at this height.
                if (list.size() > 0) {
                    // Anchored on the newest entry, list.getLast(), combined with the player's
                    // interpolated position lowered by 1.62 scaled by the local player's height
                    // over 1.8.
                    Vec3 origin = VectorHelper.add(list.getLast().getPosVector(i).func_72444_a(list.getLast().func_70666_h(partialTicks)), player.func_70666_h(partialTicks).func_72441_c(0, -1.62f * ((clientPlayer.field_70131_O) / 1.8f), 0));
                    Vec3 originEnd = list.getLast().getPosVector(i);

                    // Fades over 15 progress units: progress 5 at renderTick 0.5 gives 1 - 5.5 /
                    // 15, about 0.63. The blur alpha starts from aura.getAlphaBlurColor() instead
                    // of 1.
                    float alpha = 1 - (list.getLast().progress + LegendsClientEventHandler.renderTick) / (19.0F - 4);
                    float alphaBlur = aura.getAlphaBlurColor() - (list.getLast().progress + LegendsClientEventHandler.renderTick) / (19.0F - 4);

                    // Four bolts leave the origin, offset by the oldest entry's factor toward +z,
                    // -z, +x and -x (all also raised), and meet at the newest entry's point; each
                    // gets a width-5 core with a 1.2 inner line and a width-20 blur.
                    LegendsRenderHelper.drawLightning(VectorHelper.add(origin, add.func_72441_c(0, list.getFirst().lightningFactor[i] * differ, list.getFirst().lightningFactor[i] * differ)), VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)), 5, 1.2F, aura.lightningColor, alpha);
                    LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(origin, add.func_72441_c(0, list.getFirst().lightningFactor[i] * differ, list.getFirst().lightningFactor[i] * differ)), VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)), 20, aura.blurColor, alphaBlur);

                    LegendsRenderHelper.drawLightning(VectorHelper.add(origin, add.func_72441_c(0, list.getFirst().lightningFactor[i] * differ, -list.getFirst().lightningFactor[i] * differ)), VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)), 5, 1.2F, aura.lightningColor, alpha);
                    LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(origin, add.func_72441_c(0, list.getFirst().lightningFactor[i] * differ, -list.getFirst().lightningFactor[i] * differ)), VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)), 20, aura.blurColor, alphaBlur);

                    LegendsRenderHelper.drawLightning(VectorHelper.add(origin, add.func_72441_c(list.getFirst().lightningFactor[i] * differ, list.getFirst().lightningFactor[i] * differ, 0)), VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)), 5, 1.2F, aura.lightningColor, alpha);
                    LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(origin, add.func_72441_c(list.getFirst().lightningFactor[i] * differ, list.getFirst().lightningFactor[i] * differ, 0)), VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)), 20, aura.blurColor, alphaBlur);

                    LegendsRenderHelper.drawLightning(VectorHelper.add(origin, add.func_72441_c(-list.getFirst().lightningFactor[i] * differ, list.getFirst().lightningFactor[i] * differ, 0)), VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)), 5, 1.2F, aura.lightningColor, alpha);
                    LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(origin, add.func_72441_c(-list.getFirst().lightningFactor[i] * differ, list.getFirst().lightningFactor[i] * differ, 0)), VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)), 20, aura.blurColor, alphaBlur);

                    // Links entry j to j + 1; the j < size - 1 check skips the last entry, which
                    // has no successor.
                    for (int j = 0; j < list.size(); j++) {
                        if (j < list.size() - 1) {
                            EntityLightningShield trail = list.get(j);
                            EntityLightningShield trail2 = list.get(j + 1);

                            Vec3 start = trail.getPosVector(i);
                            Vec3 end = trail2.getPosVector(i);

                            float progress = 1 - (trail.progress + LegendsClientEventHandler.renderTick) / (19.0F - 4);
                            // Blur here fades over 19 units, slower than the core's 15.
                            float progressBlur = aura.getAlphaBlurColor() - (trail.progress + LegendsClientEventHandler.renderTick) / (23.0F - 4);

                            // Only entries whose field_70173_aa is below 2 draw a link.
                            if (trail.field_70173_aa < 2) {
                                LegendsRenderHelper.drawLightning(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)), VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)), 5, 1.2F, aura.lightningColor, progress);
                                LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)), VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)), 20, aura.blurColor, progressBlur);
                            }
                        }
                    }
                }
            }
            LegendsRenderHelper.finishRenderLightning();
        }
        GL11.glPopMatrix();
    }

    @Override
    public void renderFlickering(EntityLivingBase entity, LightningShield aura) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        float partialTicks = LegendsClientEventHandler.renderTick;


        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Skipped for the local player in first person, where field_74320_O is 0.
            if (player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
                return;

            LegendsRenderHelper.setupRenderLightning();

            LinkedList<LightningShieldDataInfo> list = LightningShieldEventHandler.getLightningDataFromEntity(player);
            for (int i = 0; i < list.size(); i++) {
                LightningShieldDataInfo data = list.get(i);

                // Fades over 4 units: progress 2 at renderTick 0.5 gives 1 - 2.5 / 4 = 0.375.
                float progress = 1 - (data.progress + LegendsClientEventHandler.renderTick) / 4.0F;

                // Push and pop per item keep one item's translation from carrying into the next.
                GL11.glPushMatrix();
                // The local player's items are lowered by 1.62 on y.
                GL11.glTranslated(data.pos.field_72450_a, data.pos.field_72448_b - (player == clientPlayer ? 1.62f : 0), data.pos.field_72449_c);
                LegendsRenderHelper.renderLightning(data.lightning, progress);
                GL11.glPopMatrix();
            }
            LegendsRenderHelper.finishRenderLightning();
        }

    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float renderTick) {
    }

    public void preRenderLightningAura(EntityLightningShield trail, LightningShield aura) {
    }

    @Override
    public void preRenderLightning(EntityLightningShield lightning, LightningShield aura) {
    }

    @Override
    public boolean shouldRenderLightning(EntityLightningShield lightning, LightningShield aura) {
        // Always false.
        return false;
    }
}
