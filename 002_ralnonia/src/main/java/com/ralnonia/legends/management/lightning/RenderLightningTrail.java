/*
 * Draws a lightning speed trail behind a player on the client. renderTrail moves the GL origin
 * relative to the local player's smoothed position, then for each of ten bolts spaced up the body
 * draws one bolt from the newest trail entry and one between each pair of consecutive entries in
 * the player's LightningTrailEventHandler list, each with a wide blurred pass. renderFlickering
 * draws short-lived lightning pieces from a second per-player list. Drawing is bracketed by
 * setupRenderLightning and finishRenderLightning.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.VectorHelper;

import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderLightningTrail extends AbstractRenderLightningTrail
{
    /**
     * Unlike the aura there is no suit check, so every player entity is drawn inside one balanced
     * push and pop.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void renderTrail(EntityLivingBase entity, LightningTrail speedTrail)
    {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        float partialTicks = LegendsClientEventHandler.renderTick;

        GL11.glPushMatrix();

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            // Each axis reduces to minus the local player's median position: player z 6 and local
            // z 2 give -6 - (2 - 6) = -2.
            double x = (-LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70169_q) - LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q)));
            double y = (-LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) - (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70167_r) - LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r)));
            double z = (-LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70166_s) - LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s)));

            GL11.glTranslatef((float) x, (float) y + (player != clientPlayer ? 1.62f : 0f), (float) z);

            // A wall-running player gets a 0.1 degree tilt about Z and is lowered by 2.5.
            if (PlayerHelper.isWallRunning(player))
            {
                GL11.glRotatef(0.1f, 0f, 0f, 1f);
                GL11.glTranslatef(0f, -2.5f, 0f);
            }

            int numOfLightning = 10;

            // Spacing is (height - 0.2) / 10, so a height of 1.8 gives 0.16 between bolts, and no
            // posture sets it to zero.
            float lightningSpace = (float) (player.field_70131_O - 0.2f) / numOfLightning;

            // The loops below read getPosVector and lightningFactor at indices 0 to 9 on every
            // entry.
            LinkedList<EntityLightningTrail> list = LightningTrailEventHandler.getSpeedTrailFromPlayer(player);

            LegendsRenderHelper.setupRenderLightning();

            for (int i = 0; i < numOfLightning; i++)
            {
                Vec3 add = Vec3.func_72443_a(0, i * lightningSpace, 0);

                float differ = 0.435f * ((player.field_70131_O - 0.2f) / 1.8f);

                // With an empty list nothing is drawn for any bolt, though setup and finish still
                // run.
                if (list.size() > 0)
                {
                    // Unlike the aura, the downward offset scales with the trailed player's height
                    // rather than the local player's.
                    Vec3 origin = VectorHelper.add(list.getLast().getPosVector(i).func_72444_a(list.getLast().func_70666_h(partialTicks)), player.func_70666_h(partialTicks).func_72441_c(0, -1.62f * (player.field_70131_O / 1.8f), 0));
                    Vec3 originEnd = list.getLast().getPosVector(i);

                    // The newest bolt fades over 15 units, while its blur fades twice per unit,
                    // e.g. progress 4 at renderTick 0.5 gives alpha 0.7 and a blur alpha 9 below
                    // the trail's blur alpha.
                    float alpha = 1 - ((list.getLast().progress + LegendsClientEventHandler.renderTick) / 15);
                    float alphaBlur = speedTrail.getAlphaBlurColor() - ((list.getLast().progress + LegendsClientEventHandler.renderTick) / 2);

                    LegendsRenderHelper.drawLightning(VectorHelper.add(origin, add.func_72441_c(0, list.getFirst().lightningFactor[i] * differ, 0)),
                            VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)),
                            5f, 1.2f, speedTrail.trailColor, alpha);
                    LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(origin, add.func_72441_c(0, list.getFirst().lightningFactor[i] * differ, 0)),
                            VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)),
                            20f, speedTrail.blurColor, alphaBlur);

                    // Each entry except the last is joined to its successor, so n entries give n -
                    // 1 segments per bolt.
                    for (int j = 0; j < list.size(); j++)
                    {
                        if(j < (list.size() - 1))
                        {
                            EntityLightningTrail trail = list.get(j);
                            EntityLightningTrail trail2 = list.get(j + 1);
                            Vec3 start = trail.getPosVector(i);
                            Vec3 end = trail2.getPosVector(i);

                            // A segment's alpha follows its older end: trail.progress 3 at
                            // renderTick 0 gives 1 - 3/15 = 0.8, and the blur drops one full unit
                            // per progress step.
                            float progress = 1 - ((trail.progress + LegendsClientEventHandler.renderTick) / 15);
                            float progressBlur = speedTrail.getAlphaBlurColor() - ((trail.progress + LegendsClientEventHandler.renderTick) / 1);

                            // Each end takes its own entry's factor, so the jitter stays
                            // continuous where segments meet.
                            LegendsRenderHelper.drawLightning(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)),
                                    VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)),
                                    5f, 1.2f, speedTrail.trailColor, progress);
                            LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(start, add.func_72441_c(0, trail.lightningFactor[i] * differ, 0)),
                                    VectorHelper.add(end, add.func_72441_c(0, trail2.lightningFactor[i] * differ, 0)),
                                    20f, speedTrail.blurColor, progressBlur);
                        }
                    }
                }
            }

            LegendsRenderHelper.finishRenderLightning();
        }

        GL11.glPopMatrix();
    }

    @Override
    public void preRenderLightningTrail(EntityLightningTrail trail, LightningTrail speedTrail)
    {

    }

    @Override
    public boolean shouldRenderLightningTrail(EntityLightningTrail lightning, LightningTrail lightningInfo)
    {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void renderFlickering(EntityLivingBase entity, LightningTrail speedTrail)
    {
        // Skips the local player while the game-settings field_74320_O is 0, and otherwise draws
        // each stored piece in its own push and pop.
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        float partialTicks = LegendsClientEventHandler.renderTick;

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            if (!(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0))
            {
                LegendsRenderHelper.setupRenderLightning();

                LinkedList<LightningTrailDataInfo> list = LightningTrailEventHandler.getLightningDataFromPlayer(player);

                for (int i = 0; i < list.size(); i++)
                {
                    LightningTrailDataInfo data = list.get(i);

                    // The piece fades over four units: progress 2 at renderTick 0 gives 0.5.
                    float progress = 1 - ((data.progress + LegendsClientEventHandler.renderTick) / 4);

                    GL11.glPushMatrix();

                    // The stored Y is lowered by 1.62 only for the local player.
                    GL11.glTranslated(data.pos.field_72450_a, data.pos.field_72448_b - (player == clientPlayer ? 1.62f : 0f), data.pos.field_72449_c);

                    LegendsRenderHelper.renderLightning(data.lightning, progress);

                    GL11.glPopMatrix();
                }

                LegendsRenderHelper.finishRenderLightning();
            }
        }
    }
}
