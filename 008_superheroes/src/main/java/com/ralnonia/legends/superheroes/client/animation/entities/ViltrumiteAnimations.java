/*
 * Poses ViltrumiteInvaderEntity combat moves through playerAnim keyframes and computes its flight
 * pitch. sample maps the entity's combat animation name to a library KeyframeAnimation and keeps
 * one player and applier per entity. It steps that player forward to the combat frame and returns
 * the applier, or it removes the cache entry and returns null when no animation is mapped.
 * flightPitch reads only flight state and velocity.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteInvaderEntity;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public final class ViltrumiteAnimations {
    /**
     * Holds the applier built from this exact player, so advancing the player changes the pose the
     * applier reports.
     */
    private record Playback(KeyframeAnimationPlayer player, AnimationApplier applier) {
    }

    /**
     * Weak keys let an entry be dropped once its entity is otherwise unreachable.
     */
    private static final Map<ViltrumiteInvaderEntity, Playback> PLAYBACKS = new WeakHashMap<>();

    private ViltrumiteAnimations() {
    }

    /**
     * Any name outside the switch, such as carry, yields null, and sample treats null as no
     * ability pose. The mega_clap names come from LegendsAnimations rather than
     * SuperHeroesAnimations.
     */
    private static KeyframeAnimation abilityAnimation(String name) {
        LegendsLibraryAnimation animation = switch (name) {
            case "knifehand_slice" -> SuperHeroesAnimations.KNIFEHAND_SLICE;
            case "up_and_away" -> SuperHeroesAnimations.UP_AND_AWAY;
            case "super_uppercut" -> SuperHeroesAnimations.SUPER_UPPERCUT;
            case "bootstain" -> SuperHeroesAnimations.BOOTSTAIN;
            case "meteor_kick" -> SuperHeroesAnimations.METEOR_KICK;
            case "invincible_punch" -> SuperHeroesAnimations.INVINCIBLE_PUNCH;
            case "skullbreaker" -> SuperHeroesAnimations.SKULLBREAKER;
            case "cranial_impact" -> SuperHeroesAnimations.CRANIAL_IMPACT;
            case "flying_knee_kick" -> SuperHeroesAnimations.FLYING_KNEE_KICK;
            case "powerdive" -> SuperHeroesAnimations.POWER_DIVE;
            case "viltrumite_pinball" -> SuperHeroesAnimations.VILTRUMITE_PINBALL;
            case "mega_clap" -> LegendsAnimations.THUNDERCLAP;
            case "mega_clap_flying" -> LegendsAnimations.THUNDERCLAP_FLYING;
            default -> null;
        };
        return animation == null ? null : (KeyframeAnimation) LegendsAnimations.LIBRARY_ANIMATION_MAP
                .get(ResourceLocation.fromNamespaceAndPath(animation.getModID(), animation.getName()));
    }

    public static AnimationApplier sample(ViltrumiteInvaderEntity entity, float partialTick) {
        KeyframeAnimation data = abilityAnimation(entity.getCombatAnimation());
        if (data == null) {
            // Dropping the entry means the next mapped animation starts with a fresh player.
            PLAYBACKS.remove(entity);
            return null;
        }

        int frame = Mth.m_14045_(entity.getCombatFrame(), 0, data.endTick);
        Playback playback = PLAYBACKS.get(entity);
        // Rebuild when nothing is cached, when the data object differs by identity, or when the
        // cached tick is beyond frame, because the loop below only moves forward. A tick of 9 with
        // frame 7 restarts at 7, while a tick of 3 is kept and stepped.
        if (playback == null || playback.player().getData() != data || playback.player().getTick() > frame) {
            KeyframeAnimationPlayer player = new KeyframeAnimationPlayer(data, frame);
            playback = new Playback(player, new AnimationApplier(player));
            PLAYBACKS.put(entity, playback);
        }

        while (playback.player().getTick() < frame) {
            playback.player().tick();
        }

        // From frame 6 of powerdive onward, and on the last frame, the delta is 0, so the pose
        // stays on the current tick instead of blending toward the next one.
        boolean holdingDive = entity.getCombatAnimation().equals("powerdive") && frame >= 6;
        playback.applier().setTickDelta(frame < data.endTick && !holdingDive ? Mth.m_14036_(partialTick, 0.0F,
                1.0F) : 0.0F);
        return playback.applier();
    }

    /**
     * Body pitch while flying: derived from the slope of the velocity and scaled by speed, zero when slow or
     * grounded, and fixed for the carry pose.
     */
    public static float flightPitch(ViltrumiteInvaderEntity entity) {
        if (!entity.m_20068_() || entity.m_20096_()) return 0.0F;
        if (entity.getCombatAnimation().equals("carry")) return 55.0F;
        Vec3 velocity = entity.m_20184_();
        if (velocity.m_82556_() < 0.16D) return 0.0F;

        // With a slope of 0, the first argument below is 78 - 0 = 78, between the 15 and 125
        // passed as bounds. An m_82553_() of 1.7 makes extension (1.7 - 0.35) / 1.35 = 1.0, so the
        // pitch is 78; at 0.35 the extension is 0.
        float slope = (float) Math.toDegrees(Math.atan2(velocity.f_82480_, velocity.m_165924_()));
        float extension = Mth.m_14036_(((float) velocity.m_82553_() - 0.35F) / 1.35F, 0.0F, 1.0F);
        return Mth.m_14036_(78.0F - slope, 15.0F, 125.0F) * extension;
    }
}
