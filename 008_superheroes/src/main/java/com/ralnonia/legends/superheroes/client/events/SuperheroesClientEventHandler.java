/*
 * Client Forge-bus render handlers tied to Pym size scaling and a seizure effect. Before a living
 * entity renders, its pose is scaled by the current scale stored in PymScaleClientData under the
 * entity's id. After it renders, up to three translucent enlarged copies are drawn while that
 * scale is still moving toward its target. On each render tick the local player's view angles are
 * shaken while the seizure effect is active, driven by a shared static angle.
 */
package com.ralnonia.legends.superheroes.client.events;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.renders.layers.PymScaleClientData;
import com.ralnonia.legends.superheroes.client.renders.layers.PymScaleClientState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The handlers here are static and subscribe to game events on the Forge bus, only on the client.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SuperheroesClientEventHandler {
    /**
     * Shared by every call to onRenderTick and kept in [0, 360). It resets only when the game
     * restarts, not when the effect ends.
     */
    private static float rotationAngle = 0;
    @SubscribeEvent
    public static <T extends LivingEntity, M extends EntityModel<T>> void onRenderLivingPre(RenderLivingEvent.Pre<T, M> event) {
        var living = event.getEntity();
        PoseStack poseStack = event.getPoseStack();

        // Armor stands for which m_31677_ is true keep their normal size and get no trail.
        if (living instanceof ArmorStand armor && armor.m_31677_()) return;

        PymScaleClientState s = PymScaleClientData.get(living.m_19879_());
        float scale = s.current;
        // The scale is uniform around the current pose origin: a current value of 0.5 halves the
        // model on all three axes.
        poseStack.m_85841_(scale, scale, scale);
    }

    // Draws fading translucent copies of the model while a size change is in progress
    @SubscribeEvent
    public static void onRenderLivingPost(RenderLivingEvent.Post<?, ?> event) {
        LivingEntity living = event.getEntity();

        if (living instanceof ArmorStand armor && armor.m_31677_()) return;

        PymScaleClientState s = PymScaleClientData.get(living.m_19879_());
        // The trail is drawn only while trailTicks is positive.
        if (s == null || s.trailTicks <= 0) return;

        // A gap below 0.002 counts as finished, so no ghosts are drawn once the size has settled
        // even if trailTicks is still positive.
        if (Math.abs(s.current - s.target) < 0.002F) return;

        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource buffer = event.getMultiBufferSource();
        LivingEntityRenderer<?, ? extends EntityModel<? extends LivingEntity>> renderer = event.getRenderer();

        int ghosts = 3;

        // Math.max(1, ...) avoids division by zero when dur is 0. Example: trailTicks 5 and dur 10
        // give a fade of 0.5.
        float fade = (float) s.trailTicks / Math.max(1, s.dur);
        fade = Mth.m_14036_(fade, 0f, 1f);

        // Each ghost is pushed and popped on its own so offsets and scales do not build up. Ghost
        // i is shifted 0.02·i on x and scaled 1 + 0.02·i, so ghost 3 sits 0.06 over at 1.06 size.
        for (int i = 1; i <= ghosts; i++) {
            poseStack.m_85836_();
            poseStack.m_252880_(0.02F * i, 0, 0);
            poseStack.m_85841_(1.0F + 0.02F * i, 1.0F + 0.02F * i, 1.0F + 0.02F * i);

            // The raw cast lets the wildcard-typed renderer accept this entity. The render type is
            // built from the renderer's m_5478_ result for it.
            RenderType rt = RenderType.m_110473_(((LivingEntityRenderer) renderer).m_5478_(living));
            int overlay = LivingEntityRenderer.m_115338_(living, 0.0F);

            // Later ghosts are fainter. With a fade of 0.5 the alphas are 0.125, about 0.083 and
            // about 0.042.
            float alpha = 0.25F * fade * (1.0F - (float) (i - 1) / ghosts);

            EntityModel<?> renderModel = renderer.m_7200_();

            renderModel.m_7695_(poseStack, buffer.m_6299_(rt), event.getPackedLight(), overlay, 1.0F, 1.0F, 1.0F, alpha);
            poseStack.m_85849_();
        }
    }
    // Shakes the local player's camera while the seizure effect is active
    @SubscribeEvent
    public static void onRenderTick(TickEvent.RenderTickEvent event) {
        // Only the END phase acts, so the angles change once per render tick and change faster at
        // higher frame rates.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null && mc.f_91074_.m_21023_(SuperHeroesAbilities.SEIZURE.get())) {
                rotationAngle += 10;
                if (rotationAngle >= 360) {
                    rotationAngle -= 360;
                }

                // The angle is tripled, so pitch runs through a full sine cycle every 120 degrees,
                // between -90 and 90 before jitter. For example, an angle of 30 gives a base pitch
                // of 90.
                float basePitch = (float) (Math.sin(Math.toRadians(rotationAngle * 3)) * 90);
                float jitterYaw = (float) (Math.random() * 30 - 15);
                float jitterPitch = (float) (Math.random() * 30 - 15);

                // Each tick adds 10 plus jitter in [-15, 15) to the yaw value. Java's % keeps the
                // sign, so a negative yaw stays in (-360, 0].
                mc.f_91074_.m_146922_((mc.f_91074_.m_146908_() + 10 + jitterYaw) % 360);
                mc.f_91074_.m_146926_(basePitch + jitterPitch);
            }
        }
    }
}
