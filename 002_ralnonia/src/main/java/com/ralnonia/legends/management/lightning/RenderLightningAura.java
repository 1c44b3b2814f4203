/*
 * Draws a lightning aura around a player on the client. renderLightning moves the GL origin
 * relative to the local player's smoothed position, then stacks ten bolts up the body, each
 * running from a point derived from the newest entry in the player's LightningEventHandler list to
 * that entry's own position, with a wide blurred pass over each. renderFlickering draws
 * short-lived lightning pieces from a second per-player list. Both bracket their drawing with
 * setupRenderLightning and finishRenderLightning, and the other overrides are empty or return
 * false or null.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;

import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderLightningAura extends AbstractRenderLightning
{
    /**
     * Players matched by isWearingFreddyKrueger get nothing drawn, but the push and pop around
     * every branch still balance, so no translation or rotation leaks out.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void renderLightning(EntityLivingBase entity, Lightning aura)
    {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        float partialTicks = LegendsClientEventHandler.renderTick;

        GL11.glPushMatrix();

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            if (!SuitCheckerHelper.isWearingFreddyKrueger(entity))
            {
                // Each axis reduces to minus the local player's median position because the
                // player's own median cancels: player x 10 and local x 4 give -10 - (4 - 10) = -4.
                double x = (-LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - (LegendsRenderHelper.median(clientPlayer.field_70165_t, clientPlayer.field_70169_q) - LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q)));
                double y = (-LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) - (LegendsRenderHelper.median(clientPlayer.field_70163_u, clientPlayer.field_70167_r) - LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r)));
                double z = (-LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - (LegendsRenderHelper.median(clientPlayer.field_70161_v, clientPlayer.field_70166_s) - LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s)));

                GL11.glTranslatef((float) x, (float) y + (player != clientPlayer ? 1.62F : 0f), (float) z);

                // A rotated player that is not flying is lifted by 1 and tipped 90 degrees about
                // X, while a flying player is only lifted by 1.3.
                if (PlayerHelper.isRotated(player) && !PlayerHelper.isFlying(player))
                {
                    GL11.glTranslatef(0f, 1f, 0f);
                    GL11.glRotated(90, 1, 0, 0);
                }
                else if (PlayerHelper.isFlying(player))
                {
                    GL11.glTranslatef(0f, 1.3f, 0f);
                }

                int numOfLightning = 10;

                // Spacing is (height - 0.5) / 10, so a height of 1.8 gives 0.13 per bolt, and a
                // rotated player gets 0 so all ten bolts share one height.
                float lightningSpace = PlayerHelper.isRotated(player) ? 0f : (float) (player.field_70131_O - 0.5f) / numOfLightning;

                // Both the first and the last entries are read below, and each entry's
                // lightningFactor and getPosVector must accept indices 0 to 9.
                LinkedList<EntityLightning> list = LightningEventHandler.getLightningFromEntity(player);

                LegendsRenderHelper.setupRenderLightning();

                for (int i = 0; i < numOfLightning; i++)
                {
                    Vec3 add = Vec3.func_72443_a(0, i * lightningSpace, 0);

                    // The vertical jitter scales with height: 0.435 * ((1.8 - 0.2) / 1.8) is about
                    // 0.387 for a height of 1.8.
                    float differ = 0.435f * ((player.field_70131_O - 0.2f) / 1.8f);

                    if (list.size() > 0)
                    {
                        // The start mixes the newest entry's vector for this bolt, its position at
                        // partialTicks and the player's position lowered by 1.62 scaled by the
                        // local player's height over 1.8.
                        Vec3 origin = VectorHelper.add(list.getLast().getPosVector(i).func_72444_a(list.getLast().func_70666_h(partialTicks)), player.func_70666_h(partialTicks).func_72441_c(0, -1.62f * (clientPlayer.field_70131_O / 1.8f), 0));
                        Vec3 originEnd = list.getLast().getPosVector(i);

                        // Both alphas drop by one fifth per unit of the newest entry's progress,
                        // e.g. progress 2 at renderTick 0.5 gives 1 - 2.5/5 = 0.5.
                        float alpha = 1 - ((list.getLast().progress + LegendsClientEventHandler.renderTick) / 5);
                        float alphaBlur = aura.getAlphaBlurColor() - ((list.getLast().progress + LegendsClientEventHandler.renderTick) / 5);

                        // The start takes the first entry's factor and the end the newest entry's,
                        // so the bolt bends between them, and the same endpoints are redrawn 20
                        // wide in the blur colour without a core.
                        LegendsRenderHelper.drawLightning(VectorHelper.add(origin, add.func_72441_c(0, list.getFirst().lightningFactor[i] * differ, 0)),
                                VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)),
                                5f, 1.2f, aura.lightningColor, alpha);
                        LegendsRenderHelper.drawLightningNoInner(VectorHelper.add(origin, add.func_72441_c(0, list.getFirst().lightningFactor[i] * differ, 0)),
                                VectorHelper.add(originEnd, add.func_72441_c(0, list.getLast().lightningFactor[i] * differ, 0)),
                                20f, aura.blurColor, alphaBlur);

                        for (int j = 0; j < list.size(); j++)
                        {
                            if (j < (list.size() - 1))
                            {
                                EntityLightning trail = list.get(j);
                                EntityLightning trail2 = list.get(j + 1);
                                Vec3 start = trail.getPosVector(i);
                                Vec3 end = trail2.getPosVector(i);

                                float progress = 1 - ((trail.progress + LegendsClientEventHandler.renderTick) / 15);
                                float progressBlur = aura.getAlphaBlurColor() - ((trail.progress + LegendsClientEventHandler.renderTick) / 19);
                            }
                        }
                    }
                }

                LegendsRenderHelper.finishRenderLightning();
            }
        }

        GL11.glPopMatrix();
    }

    /**
     * Returns null, so this renderer supplies no texture location.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }

    @Override
    public void preRenderLightning(EntityLightning trail, Lightning aura)
    {

    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {

    }

    public void preRenderLightningAura(EntityLightning trail, Lightning aura)
    {

    }

    @Override
    public boolean shouldRenderLightning(EntityLightning lightning, Lightning lightningInfo)
    {
        return false;
    }

    /**
     * Skips the local player while the game-settings field_74320_O is 0, and otherwise draws each
     * stored piece in its own push and pop so the translations never add up.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void renderFlickering(EntityLivingBase entity, Lightning aura)
    {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        float partialTicks = LegendsClientEventHandler.renderTick;

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            if (!(player == clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0))
            {
                LegendsRenderHelper.setupRenderLightning();

                LinkedList<LightningDataInfo> list = LightningEventHandler.getLightningDataFromEntity(player);

                for (int i = 0; i < list.size(); i++)
                {
                    LightningDataInfo data = list.get(i);

                    // The piece fades over four units: data.progress 1 at renderTick 1 gives 1 -
                    // 2/4 = 0.5, and the value goes negative past four.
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
