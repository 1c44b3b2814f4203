/*
 * Draws a lightning-style speed trail and short flicker bolts for a living entity on the client.
 * renderTrail takes the trail list from the player or mob trail handler and moves the GL origin to
 * a camera-relative point. For each of 6 or 10 vertical bolt rows, it joins the entity's current
 * spot to the newest trail entry, then joins each entry to the next, fading each segment by entry
 * progress. renderFlickering draws each stored bolt record of a player at its position. Both
 * methods wrap their drawing in setupRenderLightning and finishRenderLightning.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;

import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderLightningTrail extends AbstractRenderLightningTrail {

    /**
     * Always returns false, whatever the trail and entry passed in.
     */
    @Override
    public boolean shouldRenderLightningTrail(EntityLightningTrail trail, LightningTrail speedTrail) {
        return false;
    }

    /**
     * Does nothing, so no GL state is prepared before a trail entry here.
     */
    @Override
    public void preRenderLightningTrail(EntityLightningTrail trail, LightningTrail speedTrail) {

    }

    @Override
    public void renderTrail(EntityLivingBase entity, LightningTrail speedTrail) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        double dx;
        double dy;
        double dz;
        // Interpolation fraction read from the client event handler; it is also added to each
        // entry's progress when computing fades.
        float partialTicks = LegendsClientEventHandler.renderTick;
        // Matched by the single glPopMatrix at the end, so the translations and wall-run tilt
        // below do not carry into later rendering in either branch.
        GL11.glPushMatrix();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The two entity terms cancel, so dx is minus the client player's median: with entity
            // median 10 and client median 4, dx = -10 - (4 - 10) = -4. dy and dz follow the same
            // pattern.
            dx = -LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) -
                    (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70169_q) -
                            LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q));
            dy = -LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) -
                    (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70167_r) -
                            LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r));
            dz = -LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) -
                    (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70166_s) -
                            LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s));
            // Entities other than the local player are raised by 1.62 on y; the local player gets
            // no lift.
            GL11.glTranslatef((float) dx, (float) dy + (player != clientPlayer ? 1.62F : 0f), (float) dz);
            // A wall-running player's trail is tilted 0.1 degrees about z and lowered by 2.5.
            if (PlayerHelper.isWallRunning(player)) {
                GL11.glRotatef(0.1F, 0F, 0F, 1F);
                GL11.glTranslatef(0f, -2.5f, 0f);
            }
            int numOfLightning;

            numOfLightning = SuitCheckerHelper.isWearingFlashDCEU(player) ? 6 : 10;

            // Rows are spread over field_70131_O minus 0.2: with 1.8 and 10 rows, each row sits
            // 0.16 above the previous one.
            float lightningSpace = (player.field_70131_O - 0.2f) / (float) (numOfLightning);
            LinkedList<EntityLightningTrail> list = LightningTrailEventHandler.getSpeedTrailFromPlayer(player);

            LegendsRenderHelper.setupRenderLightning();

            float alpha;

            for (int i = 0; i < numOfLightning; i++) {
                Vec3 add = Vec3.func_72443_a(0D, i * lightningSpace, 0D);
                // Vertical jitter scale proportional to field_70131_O: 1.8 gives 0.435 * 1.6 /
                // 1.8, about 0.387, which is then multiplied by each entry's lightningFactor for
                // the row.
                float differ = (0.435f * ((player.field_70131_O - 0.2f) / 1.8f));
                // With an empty trail list no row draws anything, but setup and finish still run.
                if (list.size() > 0) {
                    // Bolt start combines the newest entry's row position with its func_70666_h
                    // value and adds the entity's own func_70666_h value, lowered by 1.62 scaled
                    // by field_70131_O / 1.8. This makes the first segment join the entity to the
                    // newest entry. Its jitter uses the first entry's factor, while the end uses
                    // the last entry's factor.
                    Vec3 origin = VectorHelper
                            .add(list.getLast().getPosVector(i).func_72444_a(list.getLast().func_70666_h(partialTicks)), player.func_70666_h(partialTicks).func_72441_c(0D, -1.62F * (player.field_70131_O / 1.8f), 0D));
                    Vec3 originEnd = list.getLast().getPosVector(i);
                    // Fades linearly over 15 units of progress plus tick: progress 5 at tick 0.5
                    // gives 1 - 5.5 / 15, about 0.63. The value drops below zero once progress
                    // plus tick passes 15.
                    alpha = 1.0F - (list.getLast().progress + LegendsClientEventHandler.renderTick) / 15.0F;
                    float alphaBlur = speedTrail.getAlphaBlurColor() - (list.getLast().progress + LegendsClientEventHandler.renderTick) / 2.0F;
                    LegendsRenderHelper.drawLightning(
                            VectorHelper.add(origin, add.func_72441_c(0D, list.getFirst().lightningFactor[i] * differ, 0D)),
                            VectorHelper.add(originEnd, add.func_72441_c(0D, list.getLast().lightningFactor[i] * differ, 0D)),

                            5.0F, 1.0F, speedTrail.trailColor, alpha);

                    for (int j = 0; j < list.size(); j++) {
                        // Only the pairs (j, j + 1) are drawn, so n entries give n - 1 segments,
                        // each faded by entry j's progress.
                        if (j < list.size() - 1) {
                            EntityLightningTrail trail = list.get(j);
                            EntityLightningTrail trail2 = list.get(j + 1);
                            Vec3 start = trail.getPosVector(i);
                            Vec3 end = trail2.getPosVector(i);
                            float progress = 1.0F - (trail.progress + LegendsClientEventHandler.renderTick) / 15.0F;
                            float progressBlur = speedTrail.getAlphaBlurColor() - (trail.progress + LegendsClientEventHandler.renderTick) / 2.0F;
                            LegendsRenderHelper.drawLightning(
                                    VectorHelper.add(start, add.func_72441_c(0D, trail.lightningFactor[i] * differ, 0D)),

                                    VectorHelper.add(end, add.func_72441_c(0D, trail2.lightningFactor[i] * differ, 0D)),

                                    5.0F, 1.0F, speedTrail.trailColor, progress);
                        }
                    }

                }
            }


            LegendsRenderHelper.finishRenderLightning();

        } else {
            // Same cancellation as in the player branch: each offset reduces to minus the client
            // player's median.
            dx = -LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q) -
                    (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70169_q) -
                            LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q));
            dy = -LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) -
                    (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70167_r) -
                            LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r));
            dz = -LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s) -
                    (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70166_s) -
                            LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s));
            // No wall-run tilt applies in this branch; only the 1.62 lift for entities other than
            // the local player.
            GL11.glTranslatef((float) dx, (float) dy + (entity != clientPlayer ? 1.62F : 0f), (float) dz);
            int numOfLightning;

            numOfLightning = SuitCheckerHelper.isWearingFlashDCEU(entity) ? 6 : 10;

            float lightningSpace = (entity.field_70131_O - 0.2f) / (float) (numOfLightning);
            // Mob trails come from a separate handler keyed by entity rather than from the player
            // handler.
            LinkedList<EntityLightningTrail> list = LightningTrailMobEventHandler.getSpeedTrailFromEntity(entity);

            LegendsRenderHelper.setupRenderLightning();

            float alpha;

            for (int i = 0; i < numOfLightning; i++) {
                Vec3 add = Vec3.func_72443_a(0D, i * lightningSpace, 0D);
                float differ = (0.435f * ((entity.field_70131_O - 0.2f) / 1.8f));
                if (list.size() > 0) {
                    // Unlike the player branch, the downward offset is scaled by the client
                    // player's field_70131_O rather than this entity's.
                    Vec3 origin = VectorHelper
                            .add(list.getLast().getPosVector(i).func_72444_a(list.getLast().func_70666_h(partialTicks)), entity.func_70666_h(partialTicks).func_72441_c(0D, -1.62F * (clientPlayer.field_70131_O / 1.8f), 0D));
                    Vec3 originEnd = list.getLast().getPosVector(i);
                    alpha = 1.0F - (list.getLast().progress + LegendsClientEventHandler.renderTick) / 15.0F;
                    float alphaBlur = speedTrail.getAlphaBlurColor() - (list.getLast().progress + LegendsClientEventHandler.renderTick) / 2.0F;
                    LegendsRenderHelper.drawLightning(
                            VectorHelper.add(origin, add.func_72441_c(0D, list.getFirst().lightningFactor[i] * differ, 0D)),
                            VectorHelper.add(originEnd, add.func_72441_c(0D, list.getLast().lightningFactor[i] * differ, 0D)),

                            5.0F, 1.0F, speedTrail.trailColor, alpha);

                    for (int j = 0; j < list.size(); j++) {
                        if (j < list.size() - 1) {
                            EntityLightningTrail trail = list.get(j);
                            EntityLightningTrail trail2 = list.get(j + 1);
                            Vec3 start = trail.getPosVector(i);
                            Vec3 end = trail2.getPosVector(i);
                            float progress = 1.0F - (trail.progress + LegendsClientEventHandler.renderTick) / 15.0F;
                            float progressBlur = speedTrail.getAlphaBlurColor() - (trail.progress + LegendsClientEventHandler.renderTick) / 2.0F;
                            LegendsRenderHelper.drawLightning(
                                    VectorHelper.add(start, add.func_72441_c(0D, trail.lightningFactor[i] * differ, 0D)),

                                    VectorHelper.add(end, add.func_72441_c(0D, trail2.lightningFactor[i] * differ, 0D)),

                                    5.0F, 1.0F, speedTrail.trailColor, progress);
                        }
                    }

                }
            }


            LegendsRenderHelper.finishRenderLightning();
        }
        GL11.glPopMatrix();
    }

    @Override
    public void renderFlickering(EntityLivingBase entity, LightningTrail speedTrail) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        float partialTicks = LegendsClientEventHandler.renderTick;

        // Only players have flicker records, so for any other entity this method draws nothing and
        // never calls setup or finish.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // Skip the local player's own flicker in first-person view
            if (player == clientPlayer) {
                if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    return;
                }
            }

            LegendsRenderHelper.setupRenderLightning();

            // Each record supplies a position, a prebuilt bolt and a progress count.
            LinkedList<LightningTrailDataInfo> list = LightningTrailEventHandler.getLightningDataFromPlayer(player);
            float alpha;

            for (int i = 0; i < list.size(); i++) {

                LightningTrailDataInfo data = list.get(i);
                // Flickers fade over 4 units instead of 15: progress 2 at tick 0.5 gives 1 - 2.5 /
                // 4 = 0.375.
                alpha = 1.0F - (data.progress + LegendsClientEventHandler.renderTick) / 4.0F;
                // Pushing and popping for each record keeps every translation local to one bolt.
                GL11.glPushMatrix();
                // The stored y is lowered by 1.62 only for the local player, the same amount
                // renderTrail adds for every other entity.
                GL11.glTranslated(data.pos.field_72450_a, data.pos.field_72448_b - (player == clientPlayer ? 1.62F : 0F), data.pos.field_72449_c);

                LegendsRenderHelper.renderLightning(data.lightning, alpha);
                GL11.glPopMatrix();
            }
            LegendsRenderHelper.finishRenderLightning();

        }
    }
}
