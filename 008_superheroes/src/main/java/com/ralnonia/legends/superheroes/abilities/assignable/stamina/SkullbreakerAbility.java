/*
 * Runs a timed head-grab-and-crush move whose per-tick update locks the user in place and, on the
 * server, drives a tick-based script. From tick 3 it finds a nearby target, spawns a grab entity
 * holding the target's head, and keeps the target stunned. It deals small pressure hits every ten
 * ticks and a final crush at tick 62, with blood particles and a squish packet, then ends at tick
 * 68. Hit tracking, total damage, crush state and pressure marks sit in per-player maps and sets
 * on this shared ability object. Every hit goes through one damage cap, and those records are
 * cleared on activation and on reset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSkullbreakerHeadSquish;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SkullbreakerAbility extends LegendsAssignableAbility implements IVoidMoves, IOffhandAbility {
    /**
     * Tick schedule, counted by getCurrentTick: grab at 3, pressure may start at 12, final crush
     * at 62, and the move ends at crushTick + 6 = 68, inside the 70-tick duration.
     */
    private final int grabTick = 3;
    private final int crushStartTick = 12;
    private final int crushTick = 62;
    /**
     * Only these ticks deal a pressure hit; all of them are at or after crushStartTick, so the
     * 12-tick gate never rejects one of them.
     */
    private final int[] pressureTicks = {18, 28, 38, 48, 58};
    private final int duration = 70;
    /**
     * Total damage budget per activation, enforced by hurtWithinDamageCap: grab 1.0 + five
     * pressure hits of 1.5 = 8.5, leaving 26.5 for the crush.
     */
    private final int damage = 35;
    private final float crushDamage = 25.0F;
    private final int headSquishTicks = 60;
    /**
     * 270 ticks; the description subtracts the duration and shows 200 as the cooldown after the
     * move ends.
     */
    private final int cooldown = 9 * 30;
    private final float range = 4.5F;

    /**
     * Player UUID to the grabbed target's entity id, which is looked up again each tick instead of
     * holding an entity reference.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    /**
     * Running sum of damage applied to the target per player in the current activation, checked
     * against the damage cap.
     */
    private final Map<UUID, Float> damageDealt = new HashMap<>();
    /**
     * Holds a player's UUID once the crush has fired, so the crush cannot run a second time in one
     * activation.
     */
    private final Set<UUID> crushed = new HashSet<>();
    /**
     * Entries are "uuid:tick" strings, so each pressure tick hits at most once per player even if
     * the update runs more than once on that tick.
     */
    private final Set<String> pressureMarks = new HashSet<>();

    public SkullbreakerAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, category, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows the cooldown that remains after the active duration, 270 - 70 = 200 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Grab an enemy's head and crush it with overwhelming Viltrumite strength. Slowed or vulnerable targets take bonus damage."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> configuration) {
        // Clears records from an earlier use before anything else, so a stale damage total cannot
        // cap this activation to zero.
        clearState(player);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SKULLBREAKER);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.1f, 0.8f);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), (float) this.damage, this.cooldown, this.range);
        // The effect is added only on the server, at amplifier 10 for the full duration.
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, MobEffects.f_19613_, this.duration, 10);
        }
    }

    @Override
    public void resetTicks(LivingEntity player, boolean sendPacket) {
        super.resetTicks(player, sendPacket);
        // Only the server releases grab entities owned by this player, so a reset on the client
        // never removes the hold.
        if (player instanceof Player grabber && !player.m_9236_().f_46443_) {
            GrabEntity.releaseOwnedBy(grabber);
        }
        clearState(player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) return;
        // Each tick keeps a quarter of the horizontal motion and zeroes the vertical motion, marks
        // the motion for syncing, and clears fall distance, so the user stays still without fall
        // damage; this also runs on the client.
        player.m_20256_(player.m_20184_().m_82542_(0.25, 0.0, 0.25));
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        // Everything below runs only on the server: targeting, damage and spawning.
        if (player.m_9236_().f_46443_) return;

        int tick = this.getCurrentTick(player);
        LivingEntity target = this.getTrackedTarget(player);
        // The search keeps running each tick from grabTick until a target is tracked.
        if (target == null && tick >= this.grabTick) {
            target = this.acquireTarget(player);
        }
        if (target == null) {
            // Gives up after tick 7 if no target was found, ending the move early instead of
            // holding an empty grab.
            if (tick > this.grabTick + 4) this.resetTicks(player, true);
            return;
        }
        // The grab spawns only on exactly tick 3, so a target found later is stunned and damaged
        // but never gripped.
        if (tick == this.grabTick) {
            this.spawnGrab(player, target);
        }
        // The target is stunned again every tick from 3 to 62 inclusive, with a 15-tick stun, so
        // it never wears off during the hold.
        if (tick >= this.grabTick && tick <= this.crushTick) {
            SuperHeroesPlayerHelper.stunTarget(target, 15);
            this.applyCrushPressure(player, target, tick);
        }
        // Set.add returns false if this player is already marked, which stops a second crush on
        // the same tick.
        if (tick == this.crushTick && this.crushed.add(player.m_20148_())) {
            this.crushTarget(player, target);
        }
        // Reset at tick 68 releases the grab and clears state before the duration runs out.
        if (tick >= this.crushTick + 6) {
            this.resetTicks(player, true);
        }
    }

    /**
     * Finds a close target within range and lands a 1.0 opening hit. The target is recorded only
     * if that hit succeeds, but it is returned either way, so it can still be used on this tick.
     */
    private LivingEntity acquireTarget(Player player) {
        LivingEntity target = SuperHeroesPlayerHelper.findCloseTarget(player, this.range, 0.15);
        if (target != null && this.hurtWithinDamageCap(player, target, 1.0F, 40)) {
            this.trackedTargets.put(player.m_20148_(), target.m_19879_());
            target.f_19789_ = 0.0F;
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0f, 0.75f);
        }
        return target;
    }

    private void spawnGrab(Player player, LivingEntity target) {
        // Does nothing if GrabEntity refuses to start a grab for this pair.
        if (!GrabEntity.canStartGrab(player, target)) return;

        // Lifetime covers the rest of the move plus 2 ticks; spawned at tick 3 that is 70 - 3 + 2
        // = 69 ticks.
        GrabEntity grab = new GrabEntity(player.m_9236_(), player, this.duration - this.getCurrentTick(player) + 2, 1.15, 0.0F);
        grab.setVictim(target);
        grab.setRenderMode(GrabEntity.RenderMode.HEAD_GRIP);
        grab.setDamage(0.0F);
        grab.setHoldOffset(1.15, 0.88, 0.55, 2.2, 0.05);
        grab.setMovementSync(0.2, 0.0, true);
        grab.setDirectionMode(true, true);
        grab.setSpacingMode(true, true);
        grab.setRideVictim(false);
        grab.setReleaseConfig(1.2, 0.35, 0.05, 0.05, 0.0);
        grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        player.m_9236_().m_7967_(grab);
    }

    private void applyCrushPressure(Player player, LivingEntity target, int tick) {
        // Ignores ticks before 12; past that gate the loop finds the matching tick in
        // pressureTicks, if any.
        if (tick < this.crushStartTick) return;
        for (int pressureTick : this.pressureTicks) {
            if (tick != pressureTick) continue;
            String mark = player.m_20148_() + ":" + pressureTick;
            // Returns on a repeated mark, so a pressure tick already hit adds no further damage,
            // sound or particles.
            if (!this.pressureMarks.add(mark)) return;
            this.hurtWithinDamageCap(player, target, 1.5F, 35);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.BONE_BREAK, 0.25f, 1.0f);
            if (target.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123798_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.82, target.m_20189_(), 3, 0.16, 0.12, 0.16, 0.02);
            }
            return;
        }
    }

    private void crushTarget(Player player, LivingEntity target) {
        float finalDamage = this.crushDamage;
        // The bonus raises the request to 35, but with 8.5 already dealt the cap applies only
        // 26.5.
        if (SuperHeroesPlayerHelper.isSlowedOrVulnerable(target)) finalDamage += 10.0F;
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.BLOOD_SKULL_CRACK, 2.5f, 1.0f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.BLEED, 1.0f, 1.0f);
        // Stun, particles, blood and the squish packet follow only if the capped hit landed; with
        // the budget spent, only the two sounds above play.
        if (this.hurtWithinDamageCap(player, target, finalDamage, 55)) {
            SuperHeroesPlayerHelper.stunTarget(target, 30);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.BONE_BREAK, 0.5f, 1.0f);
            if (target.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123798_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.8, target.m_20189_(), 8, 0.22, 0.18, 0.22, 0.05);
                this.spawnHeadBloodSplatter(serverLevel, player, target);
                this.sendHeadSquish(target);
            }
        }
    }

    /**
     * Skipped for targets that EntityHelper reports as having no blood.
     */
    private void spawnHeadBloodSplatter(ServerLevel level, Player player, LivingEntity target) {
        if (!EntityHelper.hasBlood(target)) return;

        double headX = target.m_20185_();
        double headY = target.m_20188_();
        double headZ = target.m_20189_();
        // Spread scales with target width but never drops below 0.16; for a width of 0.6 it is
        // 0.168.
        double spread = Math.max(0.16, target.m_20205_() * 0.28);
        level.m_8767_(LegendsParticles.BLOOD_EXPLODE.get(), headX, headY, headZ, 18, spread, 0.14, spread, 0.32);
        level.m_8767_(LegendsParticles.BLOOD.get(), headX, headY, headZ, 28, spread * 1.35, 0.22, spread * 1.35, 0.42);

        Vec3 splatterDirection = target.m_146892_().m_82546_(player.m_146892_());
        // If the eyes overlap, the vector has no direction to normalise, so the player's look
        // vector is used.
        if (splatterDirection.m_82556_() <= 0.000001) {
            splatterDirection = player.m_20154_();
        }
        splatterDirection = splatterDirection.m_82541_();
        // Horizontal vector perpendicular to the splatter direction, (-z, 0, x), used for the
        // sideways scatter.
        Vec3 right = new Vec3(-splatterDirection.f_82481_, 0.0, splatterDirection.f_82479_);
        for (int particleIndex = 0; particleIndex < 14; particleIndex++) {
            double forwardSpeed = 0.28 + level.f_46441_.m_188500_() * 0.52;
            double sideSpeed = (level.f_46441_.m_188500_() - 0.5) * 0.55;
            double upwardSpeed = (level.f_46441_.m_188500_() - 0.2) * 0.42;
            Vec3 velocity = splatterDirection.m_82490_(forwardSpeed)
                    .m_82549_(right.m_82490_(sideSpeed))
                    .m_82520_(0.0, upwardSpeed, 0.0);
            // A count of 0 makes sendParticles read the three offset values as this particle's
            // motion, with speed 1.0, so each drop flies away from the player.
            level.m_8767_(LegendsParticles.BLOOD.get(), headX, headY, headZ, 0, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, 1.0);
        }
    }

    private void sendHeadSquish(LivingEntity target) {
        ClientPacketSkullbreakerHeadSquish packet = new ClientPacketSkullbreakerHeadSquish(target.m_19879_(), this.headSquishTicks);
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(packet, target);
        // Players tracking an entity do not include that entity itself, so a grabbed player gets
        // the packet sent directly.
        if (target instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(packet, serverPlayer);
        }
    }

    /**
     * Returns the tracked target only while the id resolves to a living entity that is still
     * alive; otherwise the record is dropped and null is returned.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer targetId = this.trackedTargets.get(player.m_20148_());
        if (targetId == null) return null;
        if (player.m_9236_().m_6815_(targetId) instanceof LivingEntity living && living.m_6084_()) return living;
        this.trackedTargets.remove(player.m_20148_());
        return null;
    }

    private boolean hurtWithinDamageCap(Player player, LivingEntity target, float requestedDamage, int impactTime) {
        UUID playerId = player.m_20148_();
        // The budget left is never negative; with 8.5 dealt it is 35 - 8.5 = 26.5.
        float remainingDamage = Math.max(0.0F, (float) this.damage - this.damageDealt.getOrDefault(playerId, 0.0F));
        float appliedDamage = Math.min(requestedDamage, remainingDamage);
        if (appliedDamage <= 0.0F) return false;
        // Clears the target's invulnerability timer so closely spaced hits, ten ticks apart, are
        // not blocked by the previous hit.
        target.f_19802_ = 0;
        boolean hurt = target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, impactTime, false, false), appliedDamage);
        if (hurt) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.BONE_BREAK, 1.0f, 1.0f);
            this.damageDealt.put(playerId, this.damageDealt.getOrDefault(playerId, 0.0F) + appliedDamage);
            // After a hit lands, the timer is held to 4 ticks or less so the next scheduled hit
            // can land.
            target.f_19802_ = Math.min(target.f_19802_, 4);
        }
        return hurt;
    }

    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        this.trackedTargets.remove(id);
        this.damageDealt.remove(id);
        this.crushed.remove(id);
        // Removes this player's "uuid:tick" marks by matching the UUID prefix.
        this.pressureMarks.removeIf(mark -> mark.startsWith(id.toString()));
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTicks) {
        return 0.0F;
    }
}
