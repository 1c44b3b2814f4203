/*
 * Runs a timed telekinesis ability on the server. During the first ticks after casting it gathers
 * nearby living targets. It then floats each one at a spot beside the caster, damages each once at
 * a fixed tick, and on the release tick launches them away or slams them down. Per-caster state
 * sits in two maps keyed by the caster's UUID, and both activation and reset clear them. A slam is
 * finished by the static tickSlam handler, which reads tags written into the target's persistent
 * data, so the landing still resolves after this ability's own state is gone.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class SurferRiseAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 40;
    private int damage = 30;
    /**
     * Cooldown counts the duration too, so the description shows cooldown minus duration, 240
     * ticks.
     */
    private int cooldown = duration + 240;
    private float range = 20f;

    /**
     * Phase boundaries compared with getCurrentTick: acquisition runs through tick 4, tick 5 snaps
     * targets into place, tick 25 deals damage and tick 30 releases. Ticks 31 to 40 leave targets
     * alone.
     */
    private int acquireEndTick = 4;
    private int holdStartTick = 5;
    private int damageTick = 25;
    private int releaseTick = 30;

    private int maxTargets = 8;
    /**
     * Clamp bounds for the horizontal hold distance computed in getHoldFeetPosition.
     */
    private double minHoldDistance = 5.0d;
    private double maxHoldDistance = 10.0d;

    /**
     * Caster UUID to the UUIDs of held targets. A LinkedHashSet is stored, but getTargets copies
     * it into a HashSet, so the index used for spacing follows hash order, not pick order.
     */
    private final Map<UUID, Set<UUID>> targetsByPlayer = new HashMap<>();
    /**
     * Caster UUID to the targets already hit during this cast, so each target takes damage at most
     * once per activation.
     */
    private final Map<UUID, Set<UUID>> damagedTargetsByPlayer = new HashMap<>();

    public SurferRiseAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * The "8" in the text is a literal and is not read from maxTargets.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cosmic Telekinesis: lift up to "
                + "8 nearby enemies with cosmic force. Crouch as you release to slam them downward; otherwise launch "
                + "them outward. Slams respect disableAbilityGrief."));
        return list;
    }

    /**
     * Clearing both maps first means a new cast never inherits targets or hit records from an
     * earlier one. The 20f aim animation is what onResetAbility later checks before resetting the
     * animation framework.
     */
    public void onActivate(Player player, Map<Integer, Boolean> settings) {
        UUID playerId = player.m_20148_();
        this.targetsByPlayer.remove(playerId);
        this.damagedTargetsByPlayer.remove(playerId);
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 20f);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1.0f, 1.0f);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent commonTickEvent) {
        super.update(commonTickEvent);
        // super.update still runs for every entity and on both sides. Only a server-side caster
        // with the ability active goes further.
        if (!(commonTickEvent.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_ || !this.isActive(player)) return;
        this.updateRise(player);
    }

    /**
     * Acquisition repeats on each early tick and tops the set up to maxTargets, so enemies that
     * come into range a tick late still get caught. Targets are resolved again every tick, which
     * drops dead or unloaded ones. Up to tick 29 each is held, with damage at tick 25 while still
     * held. Exactly at tick 30 each is thrown once.
     */
    private void updateRise(Player player) {
        int tick = this.getCurrentTick(player);
        if (tick <= acquireEndTick) {
            this.acquireTargets(player);
        }

        List<LivingEntity> targets = this.getTargets(player);
        for (int i = 0; i < targets.size(); i++) {
            LivingEntity target = targets.get(i);
            if (tick < releaseTick) {
                this.holdTarget(player, target, tick, i, targets.size());
                if (tick == damageTick) this.damageTarget(player, target);
            } else if (tick == releaseTick) {
                this.throwTarget(player, target);
            }
        }
    }

    /**
     * A candidate must be inside the player's box grown by range, pass isValidTarget, be in line
     * of sight, and be neither shielded by the anti-gravity field nor a board prisoner. Candidates
     * are then added closest first until the cap. Adding a UUID that is already held leaves the
     * set size unchanged, so re-found targets never take a second slot.
     */
    private void acquireTargets(Player player) {
        Vec3 eye = player.m_146892_();
        Set<UUID> targets = this.targetsByPlayer.computeIfAbsent(player.m_20148_(), _k -> new LinkedHashSet<>());
        // A full set skips the entity scan entirely.
        if (targets.size() >= maxTargets) return;

        List<LivingEntity> candidates = new ArrayList<>();
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;
            if (!player.m_142582_(target)) continue;
            if (AntiGravityForceFieldAbility.protects(target) || BoardImprisonmentAbility.isPrisoner(target)) continue;

            Vec3 toTarget = target.m_146892_().m_82546_(eye);
            // The box has corners beyond range, so eye-to-eye squared distance is checked as well:
            // with range 20 that limit is 400. A target whose eyes coincide with the caster's is
            // skipped.
            if (toTarget.m_82556_() <= 1.0E-6d || toTarget.m_82556_() > this.range * this.range) continue;
            candidates.add(target);
        }

        // Closest targets are picked first
        candidates.sort((first, second) -> Double.compare(player.m_20280_(first), player.m_20280_(second)));
        for (LivingEntity target : candidates) {
            if (targets.size() >= maxTargets) break;
            targets.add(target.m_20148_());
        }
    }

    /**
     * Works on a copy so stale IDs can be removed from the stored set during the loop. An ID is
     * dropped when the server level no longer finds it as a living entity or it is dead. Off the
     * server, or with no targets, the list comes back empty.
     */
    private List<LivingEntity> getTargets(Player player) {
        List<LivingEntity> targets = new ArrayList<>();
        Set<UUID> targetIds = this.targetsByPlayer.get(player.m_20148_());
        if (targetIds == null || targetIds.isEmpty() || !(player.m_9236_() instanceof ServerLevel level)) return targets;

        for (UUID targetId : new HashSet<>(targetIds)) {
            if (!(level.m_8791_(targetId) instanceof LivingEntity target) || !target.m_6084_()) {
                targetIds.remove(targetId);
                continue;
            }
            targets.add(target);
        }
        return targets;
    }

    private void holdTarget(Player player, LivingEntity target, int tick, int index, int totalTargets) {
        Vec3 holdPosition = this.getHoldFeetPosition(player, target, tick, index, totalTargets);
        // Gap from the target's current feet position to its hold position. Its squared length,
        // compared with 20.25, chooses between snapping and steering.
        Vec3 pull = holdPosition.m_82546_(target.m_20182_());
        // Snap into place on the first hold tick or when more than 4.5 blocks away
        if (tick == holdStartTick || pull.m_82556_() > 20.25d) {
            this.syncTargetPosition(target, holdPosition);
        } else {
            this.moveTargetToward(target, pull);
        }

        // Both effects are reapplied every held tick with an 8-tick length, so they lapse soon
        // after holding ends.
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 8, 8);
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 8, 2);

        // Particles only on even ticks, halving the spawn rate.
        if (target.m_9236_() instanceof ServerLevel level && tick % 2 == 0) {
            Vec3 center = target.m_20182_().m_82520_(0.0d, target.m_20206_() * 0.5d, 0.0d);
            level.m_8767_(ParticleTypes.f_123745_, center.f_82479_, center.f_82480_, center.f_82481_, 6, 0.25d, 0.25d, 0.25d, 0.035d);
            level.m_8767_(ParticleTypes.f_175830_, center.f_82479_, center.f_82480_, center.f_82481_, 3, 0.2d, 0.2d, 0.2d, 0.03d);
        }
    }

    /**
     * Each target keeps its own horizontal bearing from the caster and is pushed out to a distance
     * that grows with how far its index is from the middle. Example with 3 targets: centeredIndex
     * is -1, 0 and 1, giving distances 6.9, 6.25 and 6.9. With 8 targets the outermost index gives
     * 6.25 + 3.5 * 0.65 = 8.525. The lift bobs 3.2 ± 0.22 blocks, offset by 3 ticks per index so
     * targets do not bob in unison.
     */
    private Vec3 getHoldFeetPosition(Player player, LivingEntity target, int tick, int index, int totalTargets) {
        Vec3 look = player.m_20154_().m_82541_();
        // Horizontal vector perpendicular to the look direction. Looking straight up or down makes
        // it near zero, so the fallback is the +X axis.
        Vec3 right = new Vec3(-look.f_82481_, 0.0d, look.f_82479_);
        right = right.m_82556_() < 1.0E-4d ? new Vec3(1.0d, 0.0d, 0.0d) : right.m_82541_();

        double centeredIndex = index - (totalTargets - 1) * 0.5d;
        double distance = Mth.m_14008_(6.25d + Math.abs(centeredIndex) * 0.65d, this.minHoldDistance, this.maxHoldDistance);
        double lift = 3.2d + Math.sin((tick + index * 3) * 0.35d) * 0.22d;
        Vec3 radial = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0d, 0.0d, 1.0d).m_82541_();
        // A target standing right above or below the caster has no horizontal bearing and is
        // placed along that side vector instead.
        if (radial.m_82556_() < 1.0E-4d) radial = right;

        Vec3 desiredCenter = player.m_20182_().m_82520_(0.0d, player.m_20206_() * 0.7d, 0.0d)
                .m_82549_(radial.m_82490_(distance))
                .m_82520_(0.0d, lift, 0.0d);
        // The hold point is the target's centre, so half its height is subtracted to get the feet
        // position that callers move it to.
        return desiredCenter.m_82492_(0.0d, target.m_20206_() * 0.5d, 0.0d);
    }

    private void moveTargetToward(LivingEntity target, Vec3 pull) {
        SpiderCombatHelper.disruptFlightForWebControl(target);
        // Velocity is 34% of the remaining gap each tick, so a target 3 blocks off moves 1.02
        // blocks and eases in as the gap shrinks.
        Vec3 velocity = pull.m_82490_(0.34d);
        double maxSpeed = 1.65d;
        if (velocity.m_82556_() > maxSpeed * maxSpeed) {
            velocity = velocity.m_82541_().m_82490_(maxSpeed);
        }
        target.m_20256_(velocity);
        target.f_19812_ = true;
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
    }

    private void syncTargetPosition(LivingEntity target, Vec3 feetPosition) {
        SpiderCombatHelper.disruptFlightForWebControl(target);
        // A player target is moved through its connection's teleport so its client takes the new
        // position, while other entities are placed directly. Both keep their current rotation.
        if (target instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(feetPosition.f_82479_, feetPosition.f_82480_, feetPosition.f_82481_, serverPlayer.m_146908_(), serverPlayer.m_146909_());
        } else {
            target.m_7678_(feetPosition.f_82479_, feetPosition.f_82480_, feetPosition.f_82481_, target.m_146908_(), target.m_146909_());
        }
        // Zeroing velocity stops leftover motion from pulling the target off the spot it was just
        // snapped to.
        target.m_20256_(Vec3.f_82478_);
        target.f_19812_ = true;
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
    }

    private void damageTarget(Player player, LivingEntity target) {
        Set<UUID> damagedTargets = this.damagedTargetsByPlayer.computeIfAbsent(player.m_20148_(), _k -> new HashSet<>());
        // The UUID is recorded before the hurt call, so a hit that the damage call rejects is not
        // retried on a later tick.
        if (!damagedTargets.add(target.m_20148_())) return;

        // Sound, the extra effect and particles follow only when the damage call reports the hit
        // landed.
        if (target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 40, false, true), this.getDamage(player))) {
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1.2f, 0.85f);
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 2);
            if (target.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123745_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5d, target.m_20189_(), 22, target.m_20205_() * 0.45d, target.m_20206_() * 0.4d, target.m_20205_() * 0.45d, 0.08d);
            }
        }
    }

    private void throwTarget(Player player, LivingEntity target) {
        SpiderCombatHelper.disruptFlightForWebControl(target);
        // Points from the caster's feet to the target's feet. A target overlapping the caster
        // falls back to the look vector.
        Vec3 direction = target.m_20182_().m_82546_(player.m_20182_());
        if (direction.m_82556_() < 1.0E-4d) direction = player.m_20154_();

        if (player.m_6144_()) {
            // Crouching slams the target down; the landing is handled in tickSlam
            target.m_20334_(0.0d, -3.5d, 0.0d);
            // The slam gets a 40-tick deadline in game time, and the caster's UUID is stored for
            // the block-breaking check in tickSlam.
            target.getPersistentData().m_128356_("SurferCosmicSlamUntil", target.m_9236_().m_46467_() + 40L);
            target.getPersistentData().m_128362_("SurferCosmicSlamOwner", player.m_20148_());
        } else {
            // A normal release launches along the full 3D direction at 3.45 blocks per tick plus
            // 0.55 upward.
            target.m_20256_(direction.m_82541_().m_82490_(3.45d).m_82520_(0.0d, 0.55d, 0.0d));
        }
        target.f_19812_ = true;
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
        LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), 24, 1);

        if (target.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5d, target.m_20189_(), 18, 0.35d, 0.35d, 0.35d, 0.12d);
        }
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.SHOCKWAVE, 1.2f, 0.9f);
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        UUID playerId = entity.m_20148_();
        this.targetsByPlayer.remove(playerId);
        this.damagedTargetsByPlayer.remove(playerId);
        if (entity instanceof Player player
                && !player.m_9236_().f_46443_
                && AnimationHelper.isAiming(player)
                && AnimationHelper.getSuspendedTick(player) == 20f) {
            AnimationHelper.resetFramework(player);
        }
    }

    @SubscribeEvent
    public static void tickSlam(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (!(entity.m_9236_() instanceof ServerLevel level)) return;

        CompoundTag data = entity.getPersistentData();
        if (!data.m_128441_("SurferCosmicSlamUntil")) return;
        if (!entity.m_20096_() && level.m_46467_() < data.m_128454_("SurferCosmicSlamUntil") && entity.m_6084_()) return;

        data.m_128473_("SurferCosmicSlamUntil");
        // Impact effects need the entity on the ground and alive. A timeout in mid-air or a death
        // ends the slam quietly.
        if (entity.m_20096_() && entity.m_6084_()) {
            level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_() + 0.2d, entity.m_20189_(), 1, 0.0d, 0.0d, 0.0d, 0.0d);
            level.m_8767_(ParticleTypes.f_123810_, entity.m_20185_(), entity.m_20186_() + 0.3d, entity.m_20189_(), 24, 1.0d, 0.25d, 1.0d, 0.1d);
            level.m_5594_(null, entity.m_20183_(), LegendsSounds.IMPACT, SoundSource.PLAYERS, 1.5f, 0.7f);

            // Break the 3x3 layer of soft blocks under the landing spot
            if (data.m_128403_("SurferCosmicSlamOwner")
                    && level.m_46003_(data.m_128342_("SurferCosmicSlamOwner")) instanceof ServerPlayer serverPlayer
                    && serverPlayer.m_36326_()
                    && !LegendsGameRules.isEnabled(level, LegendsGameRules.disableAbilityGrief)) {
                for (BlockPos pos : BlockPos.m_121940_(entity.m_20183_().m_7918_(-1, -1, -1), entity.m_20183_().m_7918_(1, -1, 1))) {
                    BlockState blockState = level.m_8055_(pos);
                    float hardness = blockState.m_60800_(level, pos);
                    // A block breaks only if it is not air, has no block entity and holds no
                    // fluid. Its hardness must lie between 0 and 3, and hardness below zero is
                    // never broken. It must also pass the owner's permission and Forge break
                    // events. Blocks are destroyed without drops.
                    if (!blockState.m_60795_()
                            && !blockState.m_155947_()
                            && blockState.m_60819_().m_76178_()
                            && hardness >= 0.0f
                            && hardness <= 3.0f
                            && level.m_7966_(serverPlayer, pos)
                            && blockState.canEntityDestroy(level, pos, serverPlayer)
                            && ForgeEventFactory.onEntityDestroyBlock(serverPlayer, pos, blockState)
                            && ForgeHooks.onBlockBreakEvent(level, serverPlayer.f_8941_.m_9290_(), serverPlayer, pos) >= 0) {
                        level.m_46953_(pos, false, serverPlayer);
                    }
                }
            }
        }
        // The owner tag is removed on every finishing path, including timeouts, so no stale owner
        // stays on the entity.
        data.m_128473_("SurferCosmicSlamOwner");
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }
}
