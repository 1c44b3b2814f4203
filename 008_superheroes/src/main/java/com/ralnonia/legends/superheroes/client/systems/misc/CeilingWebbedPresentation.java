/*
 * Renders the CEILING_WEBBED effect on the client by tilting the entity model and wrapping it in a
 * stretched cobweb block. `pre` runs at lowest priority, pushes the pose and rotates it, and
 * records the entity in `DRAWING`. `post` runs at highest priority and acts only for recorded
 * entities. It pops pre's push, first drawing the cocoon unless the effect value is 2. A living
 * tick handler separately removes expired instances of two web effects on the client.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Quaternionf;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class CeilingWebbedPresentation {
    /**
     * Pairs each pre push with exactly one post pop. Weak keys let entities whose post never fires
     * be dropped rather than held.
     */
    private static final Set<LivingEntity> DRAWING = Collections.newSetFromMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void expireVisuals(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Only acts when the entity's level has the `f_46443_` flag set.
        if (!entity.m_9236_().f_46443_) {
            return;
        }
        clearExpired(entity, SuperHeroesAbilities.CEILING_WEBBED.get());
        clearExpired(entity, SuperHeroesAbilities.WEBBED_UP.get());
    }

    private static void clearExpired(LivingEntity entity, MobEffect type) {
        MobEffectInstance effect = entity.m_21124_(type);
        // Removes an instance whose `m_19557_` count is zero or below, unless `m_267577_` holds
        // for it.
        if (effect != null && !effect.m_267577_() && effect.m_19557_() <= 0) {
            entity.m_21195_(type);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void pre(RenderLivingEvent.Pre<?, ?> event) {
        LivingEntity entity = event.getEntity();
        MobEffectInstance effect = entity.m_21124_(SuperHeroesAbilities.CEILING_WEBBED.get());
        if (effect == null || effect.m_19564_() < 1 || !effect.m_267577_() && effect.m_19557_() <= 0) {
            return;
        }

        // Assumed full length, 80 for players and 200 otherwise, so elapsed time is this minus the
        // remaining count.
        int duration = entity instanceof Player ? 80 : 200;
        float blend = Mth.m_14036_((duration - effect.m_19557_() + event.getPartialTick()) / 6.0F, 0.0F, 1.0F);
        // Squaring by 3−2b gives a smoothstep over 6 ticks. At 3 elapsed ticks b is 0.5 and stays
        // 0.5; at 1.5 ticks b is 0.25 and becomes 0.15625.
        blend *= blend * (3.0F - 2.0F * blend);
        float height = entity.m_20206_();
        float yaw = Mth.m_14189_(event.getPartialTick(), entity.f_20884_, entity.f_20883_) * ((float) Math.PI / 180.0F);
        PoseStack stack = event.getPoseStack();

        stack.m_85836_();
        // Recorded only after the push, so post pops only what was pushed.
        DRAWING.add(entity);
        boolean grapnel = effect.m_19564_() == 2;
        // Rotates about mid-height. Non-grapnel entities are also raised by (height−width)/2 as
        // blend grows, so the tipped body hangs from above.
        stack.m_85837_(0.0D, height * 0.5D + (grapnel ? 0.0D : (height - entity.m_20205_()) * 0.5D * blend), 0.0D);
        // Tips about a horizontal axis aligned with body yaw: a quarter turn normally, or a half
        // turn when the value is 2, scaled by blend.
        stack.m_252781_(new Quaternionf().rotationY(-yaw).rotateX((grapnel ? (float) Math.PI : (float) Math.PI / 2.0F) * blend).rotateY(yaw));
        stack.m_85837_(0.0D, -height * 0.5D, 0.0D);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void post(RenderLivingEvent.Post<?, ?> event) {
        if (!DRAWING.remove(event.getEntity())) {
            return;
        }
        PoseStack stack = event.getPoseStack();
        LivingEntity entity = event.getEntity();
        MobEffectInstance effect = entity.m_21124_(SuperHeroesAbilities.CEILING_WEBBED.get());
        // Grapnel mode draws no cocoon and pops only pre's push.
        if (effect != null && effect.m_19564_() == 2) {
            stack.m_85849_();
            return;
        }

        // Draw a cobweb block stretched over the entity's bounding box as the cocoon.
        stack.m_85836_();
        // The extra 0.12 makes the cocoon slightly wider than the entity so it does not clip into
        // the model.
        float width = entity.m_20205_() + 0.12F;
        stack.m_85837_(-width * 0.5D, 0.0D, -width * 0.5D);
        stack.m_85841_(width, entity.m_20206_(), width);
        Minecraft.m_91087_().m_91289_().m_110912_(Blocks.f_50033_.m_49966_(),
                stack, event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_);
        stack.m_85849_();
        // The first pop undoes the cocoon push and the second undoes the push from pre.
        stack.m_85849_();
    }
}
