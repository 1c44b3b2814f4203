/*
 * Plays alternating left and right punch clips for entities that pass HulkCombat.canPunch, keeping
 * per-entity timing in a weak map. attackInput handles the local attack key: it allows one punch
 * per 6 ticks, plays the next arm through show, flips the arm and sends a PunchRequest when
 * nothing is targeted. receive plays punches reported for any entity by id, but skips the local
 * player's own echo. interaction turns the stored state into the attack clip to show, or null.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.client.renders.azurelib.LegendsAzSuitData;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.utils.character.HulkCombat;

import java.util.Map;
import java.util.WeakHashMap;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side Hulk punch visuals: alternating arm swings on attack input, with a punch request sent to the
 * server when the crosshair hits nothing. The local swing is tracked separately so server echoes of the same
 * punch are not replayed.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "legends_superheroes")
public final class HulkPunchAnimations {
    /**
     * Weak keys let an entry go once its entity is no longer referenced elsewhere; attackInput,
     * receive, show and interaction all read and write it.
     */
    private static final Map<LivingEntity, Visual> VISUALS = new WeakHashMap<>();

    /**
     * Lowest priority makes this handler run after the other handlers of the same key event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void attackInput(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (!event.isAttack() || player == null || !HulkCombat.canPunch(player)) return;
        Visual visual = VISUALS.computeIfAbsent(player, ignored -> new Visual());
        // Cooldown check: with lastPunch at 20, a press at tick 25 is ignored and one at tick 26
        // punches, while the starting value of -100 lets the first press through.
        if (player.f_19797_ - visual.lastPunch < 6) return;

        show(player, visual.nextLeft);
        // nextLeft starts false, so the first punch uses the right arm and later presses
        // alternate.
        visual.nextLeft = !visual.nextLeft;
        // A null or MISS hit result means the swing hit nothing, and only then is the server asked
        // for a punch.
        if (minecraft.f_91077_ == null || minecraft.f_91077_.m_6662_() == HitResult.Type.MISS) {
            SuperHeroesNetworkManager.sendToServer(new HulkCombat.PunchRequest());
        }
    }

    public static void receive(int entityId, boolean left) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) return;
        Entity entity = minecraft.f_91073_.m_6815_(entityId);
        if (!(entity instanceof LivingEntity living)) return;
        Visual visual = VISUALS.get(living);
        // The local player already showed this swing in attackInput, so an echo within 10 ticks is
        // dropped rather than restarting it. Other entities, and entities with no Visual yet,
        // always play.
        if (living == minecraft.f_91074_ && visual != null && living.f_19797_ - visual.lastPunch < 10) return;
        show(living, left);
    }

    private static void show(LivingEntity living, boolean left) {
        // Stamping lastPunch and punch here lets interaction keep returning this clip for the next
        // 10 ticks.
        Visual visual = VISUALS.computeIfAbsent(living, ignored -> new Visual());
        visual.lastPunch = living.f_19797_;
        visual.punch = left ? "swing_updated_left" : "swing_updated_right";
        // Cancelling the attack controller first means a new punch replaces any clip still running
        // on it.
        AzCommand.controllerBuilder()
                .cancel("attack")
                .append(AzCommand.create("attack", left ? "swing_updated_left" : "swing_updated_right", AzPlayBehaviors.PLAY_ONCE))
                .setSpeed("attack", 1).setTransitionSpeed("attack", 1)
                .build()
                .sendForEntity(living);
    }

    public static LegendsAzSuitData interaction(LivingEntity living) {
        Visual visual = VISUALS.computeIfAbsent(living, ignored -> new Visual());
        // A recent punch takes precedence over the ordinary swing below.
        if (visual.punch != null && living.f_19797_ - visual.lastPunch < 10) {
            return new LegendsAzSuitData("attack", visual.punch, AzPlayBehaviors.PLAY_ONCE);
        }
        // The ordinary swing is reported only when f_20913_ is 1, at most once per tick through
        // lastInteraction, and only more than 4 ticks after a punch: with lastPunch at 10 it can
        // first return at tick 15.
        if (living.f_20913_ == 1 && living.f_19797_ != visual.lastInteraction
                && living.f_19797_ - visual.lastPunch > 4) {
            visual.lastInteraction = living.f_19797_;
            // For OFF_HAND the arm is m_5737_() passed through m_20828_, otherwise m_5737_()
            // itself; LEFT then selects swing_left and anything else swing.
            HumanoidArm arm = living.f_20912_ == InteractionHand.OFF_HAND ? living.m_5737_().m_20828_() : living.m_5737_();
            return new LegendsAzSuitData("attack", arm == HumanoidArm.LEFT ? "swing_left" : "swing", AzPlayBehaviors.PLAY_ONCE);
        }
        return null;
    }

    private static final class Visual {
        /**
         * -100 keeps every "ticks since" comparison past its threshold until a real punch or swing
         * is recorded.
         */
        int lastPunch = -100;
        int lastInteraction = -100;
        boolean nextLeft;
        String punch;
    }
}
