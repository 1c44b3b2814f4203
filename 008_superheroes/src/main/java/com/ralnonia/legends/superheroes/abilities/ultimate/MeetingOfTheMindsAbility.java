/*
 * Runs a scripted melee ultimate as a tick-driven timeline: activation starts a dash, and each
 * later update picks a phase from the current ability tick. On the server the dash locks onto a
 * nearby living target by entity id. runCombo then moves both bodies through a launch, an aerial
 * chase, a spike, a downward rush and a final headbutt, while beginStage fires each damaging hit
 * once and in order. Per-caster state is keyed by the caster's UUID, and clearState, called on
 * activation and on every reset, wipes it and restores any flight that activation suspended.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientboundInvincibleTitleCardPacket;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MeetingOfTheMindsAbility extends LegendsAssignableAbility implements IDontProne {

    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");

    /**
     * Phase boundaries in ability ticks. With a target, ticks up to 12 chase, 13–23 carry the
     * target upward, 24–29 set up the spike, 30–49 rush down, and 50 onward is the headbutt, which
     * resets at 62.
     */
    private static final int DASH_END_TICK = 10;
    private static final int UPPERCUT_TICK = 12;
    private static final int CHASE_UP_START_TICK = 13;
    private static final int CHASE_UP_END_TICK = 23;
    private static final int SPIKE_TICK = 29;
    private static final int RUSH_DOWN_START_TICK = 34;
    private static final int HEADBUTT_TICK = 50;
    private static final int IMPACT_END_TICK = 62;

    /**
     * Each stage owns one bit, so its flag minus one is the mask of every earlier stage; for
     * example RUSH_DOWN_STAGE is 4 and its prerequisite mask is 3.
     */
    private static final int UPPERCUT_STAGE = 1 << 0;
    private static final int SPIKE_STAGE = 1 << 1;
    private static final int RUSH_DOWN_STAGE = 1 << 2;
    private static final int HEADBUTT_STAGE = 1 << 3;

    private static final double IMPACT_RADIUS = 4.0D;
    private static final int TOTAL_DAMAGE = 125;
    /**
     * The four stage damages add up to 125 (30 + 30 + 25 + 40), the same figure the description
     * shows as Damage.
     */
    private static final float UPPERCUT_DAMAGE = 30.0F;
    private static final float SPIKE_DAMAGE = 30.0F;
    private static final float RUSH_DOWN_DAMAGE = 25.0F;
    private static final float HEADBUTT_DAMAGE = 40.0F;

    private final int duration = 70;
    private final int damage = 125;
    private final int cooldown = 1270;
    private final float range = 25;

    /**
     * Per-caster state keyed by the caster's UUID: the locked target's entity id, the committed
     * dash direction and the bitmask of stages already fired.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    private final Map<UUID, Vec3> dashDirections = new HashMap<>();
    private final Map<UUID, Integer> completedStages = new HashMap<>();
    /**
     * The restore sets are handed to the flight helper on suspend and restore; the client pair and
     * the server pair are kept apart so that each side only undoes its own suspension.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

    public MeetingOfTheMindsAbility(String name, MobEffectCategory mobeffectcategory, AbilityCategory type, AbilityType executionType) {
        super(name, mobeffectcategory, type, executionType, 0);
    }

    /**
     * Builds the tooltip lines; each line is a literal text component with gray labels and blue
     * values.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(1200)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Launch an opponent high into the air staggering for 2 seconds, spike them back down, then rush after them and finish with a brutal headbutt. Shows them the Invincible title for 2 seconds."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> directionPressed) {
        // An impaired player gets a red message, and only on the server, since only a ServerPlayer
        // can be sent one; the ability is not started.
        if (!EntityHelper.isMovementImpaired(player)) {
            // clearState runs first because it restores flight from the restore sets, so it must
            // finish before suspendFlightForAbility fills those sets for this activation.
            this.clearState(player);
            SuperHeroesPlayerHelper.suspendFlightForAbility(player, this.flightModes(player), this.vanillaFlight(player));
            // Seeds the dash direction from the look vector; openingDirection may replace it on
            // the first tick if a screen target is found.
            this.dashDirections.put(player.m_20148_(), player.m_20154_().m_82541_());
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWER_DIVE);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.35F, 0.65F);
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        } else {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean resetCooldown) {
        super.resetTicks(entity, resetCooldown);
        // Every end of the ability, whether by timeout, by a missing target or by the headbutt
        // finishing, goes through here, so per-caster state is always wiped and flight is always
        // restored.
        this.clearState(entity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.WOOSH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
            return;
        }

        // Zeroing fall distance every active tick stops the repeated launches and dives from
        // adding up to fall damage when the player lands.
        int tick = this.getCurrentTick(player);
        player.f_19789_ = 0;
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, MobEffects.f_19591_, 4, 1);
        }

        LivingEntity target = this.getTrackedTarget(player);
        // With no locked target the dash is retried only during the first 10 ticks; once a target
        // is stored, later ticks switch to the combo.
        if (target == null && tick <= DASH_END_TICK) {
            this.openingDash(player);
        } else if (target != null) {
            this.runCombo(player, target, tick);
        }

        if (!player.m_9236_().f_46443_) {
            // Server-side timeouts: a dash that found nothing ends after tick 12, and a combo ends
            // at duration − 1 (tick 69) as a fallback in case the headbutt branch never reaches
            // its own end at tick 62.
            if (target == null && tick > UPPERCUT_TICK) {
                this.resetTicks(player, true);
            }
            if (target != null && tick >= this.duration - 1) {
                this.resetTicks(player, true);
            }
        }
    }

    private void openingDash(Player player) {
        // The screen target only aims the dash. The entity that is actually hit is chosen
        // afterwards by findDashTarget, which may return a different nearby entity.
        LivingEntity screenTarget = SuperHeroesPlayerHelper.findScreenTarget(player, this.range, 0.35D, false);
        Vec3 direction = this.openingDirection(player, screenTarget);
        // A screen target gives a faster dash (2.7 against 2.45 blocks per tick). The velocity is
        // then clipped against collisions with a 0.75 skin so the dash does not drive into blocks.
        Vec3 velocity = this.clipVelocity(player, direction.m_82490_(screenTarget != null ? 2.7D : 2.45D), 0.75D);

        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        if (screenTarget != null) {
            // If clipping reduced the velocity to almost zero, the player is aimed along the raw
            // direction instead, because aimPlayer ignores near-zero vectors.
            this.aimPlayer(player, velocity.m_82556_() > 1.0E-6D ? velocity : direction, 12.0F);
        }
        this.spawnDashParticles(player, 10);

        if (!player.m_9236_().f_46443_) {
            LivingEntity target = this.findDashTarget(player, velocity, screenTarget);
            if (target != null) {
                // Only the entity id is stored; getTrackedTarget resolves it again each tick and
                // drops it once the entity is gone or dead.
                this.trackedTargets.put(player.m_20148_(), target.m_19879_());
                SuperHeroesPlayerHelper.stunTarget(target, this.duration);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.15F, 0.85F);
            }
        }
    }

    private void runCombo(Player player, LivingEntity target, int tick) {
        // The movement phase is chosen from the tick every tick, while the stage hits below are
        // gated separately, so a hit can land later than its nominal tick if the target was not
        // yet in range.
        if (tick <= UPPERCUT_TICK) {
            this.chaseTarget(player, target, 1.9D);
        } else if (tick <= CHASE_UP_END_TICK) {
            this.chaseUp(player, target, tick);
        } else if (tick <= SPIKE_TICK) {
            this.setupSpike(player, target);
        } else if (tick < HEADBUTT_TICK) {
            this.rushDownWithTarget(player, target, tick);
        } else {
            this.finishHeadbutt(player, target, tick);
        }

        // The else-if chain lets at most one stage begin per tick. The headbutt stage is not
        // listed here because finishHeadbutt gates it with its own distance check.
        if (this.beginStage(player, tick, UPPERCUT_TICK, UPPERCUT_STAGE)) {
            this.uppercut(player, target);
        } else if (this.beginStage(player, tick, SPIKE_TICK, SPIKE_STAGE)) {
            this.spikeDown(player, target);
        } else if (this.beginStage(player, tick, RUSH_DOWN_START_TICK, RUSH_DOWN_STAGE)) {
            this.rushDownImpact(player);
        }
    }

    private void uppercut(Player player, LivingEntity target) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SUPER_UPPERCUT);
        this.applyAreaDamage(player, this.playerMid(player), IMPACT_RADIUS, UPPERCUT_DAMAGE, 45, 20, false, 22);
        // The stagger lasts the whole ability duration (70 ticks), while the repeated short stuns
        // from the later phases keep the target pinned.
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), this.duration, 40);

        Vec3 forward = this.flatDashDirection(player);
        // The launch is 0.82 forward plus 1.25 upward, and the player follows with a weaker 0.5
        // forward and 0.82 upward, so the target leads the ascent.
        target.m_20256_(forward.m_82490_(0.82D).m_82520_(0.0D, 1.25D, 0.0D));
        target.f_19864_ = true;
        target.f_19789_ = 0;

        Vec3 followLaunch = forward.m_82490_(0.5D).m_82520_(0.0D, 0.82D, 0.0D);
        PlayerUtil.setVelocity(player, followLaunch.f_82479_, followLaunch.f_82480_, followLaunch.f_82481_, true);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.25F, 0.78F);
    }

    private void chaseUp(Player player, LivingEntity target, int tick) {
        // Ascent progress runs from 0 at tick 13 to 1 at tick 23. At tick 15, for example,
        // ascentTick is 2, progress is 0.2, the upward floor is 0.5 − 0.14 = 0.36, and the chase
        // speed is 1.65 + 0.11 = 1.76.
        int ascentTick = Math.max(0, tick - CHASE_UP_START_TICK);
        double progress = Mth.m_14008_(ascentTick / 10.0D, 0.0D, 1.0D);
        Vec3 forward = this.flatDashDirection(player);
        Vec3 motion = target.m_20184_();
        // Horizontal drift decays by 4% per tick with a small push along the dash, which keeps the
        // target roughly in line with the player.
        Vec3 horizontal = new Vec3(motion.f_82479_, 0.0D, motion.f_82481_).m_82490_(0.96D).m_82549_(forward.m_82490_(0.025D));
        // For the first five ascent ticks vertical speed is held at or above a floor that shrinks
        // by 0.07 each tick, after which the target keeps its own vertical motion.
        double vertical = ascentTick <= 4 ? Math.max(motion.f_82480_, 0.5D - ascentTick * 0.07D) : motion.f_82480_;

        target.m_20334_(horizontal.f_82479_, vertical, horizontal.f_82481_);
        target.f_19864_ = true;
        target.f_19789_ = 0;

        Vec3 targetMid = this.targetMid(target);
        // The player holds 1.3 blocks behind the target and starts 0.85 below its middle, then
        // rises to 0.6 below as progress reaches 1.
        Vec3 playerHold = targetMid.m_82546_(forward.m_82490_(1.3D)).m_82520_(0.0D, -0.85D + (progress * 0.25D), 0.0D);
        this.flyPlayerToward(player, playerHold, targetMid, 1.65D + (progress * 0.55D));
        SuperHeroesPlayerHelper.stunTarget(target, 8);
    }

    private void setupSpike(Player player, LivingEntity target) {
        Vec3 motion = target.m_20184_();
        // Damps the target's motion each tick (82% horizontally, 65% vertically) so it hangs near
        // the peak while the player climbs 2.35 above it for the spike.
        target.m_20334_(motion.f_82479_ * 0.82D, motion.f_82480_ * 0.65D, motion.f_82481_ * 0.82D);
        target.f_19864_ = true;
        target.f_19789_ = 0;

        Vec3 desired = this.targetMid(target).m_82520_(0.0D, 2.35D, 0.0D).m_82546_(this.flatDashDirection(player).m_82490_(0.45D));
        this.flyPlayerToward(player, desired, this.targetMid(target), 1.75D);
        SuperHeroesPlayerHelper.stunTarget(target, 8);
    }

    private void spikeDown(Player player, LivingEntity target) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.FLYING_KNEE_KICK);
        this.applyAreaDamage(player, this.playerMid(player), IMPACT_RADIUS, SPIKE_DAMAGE, 50, 20, false, 24);

        Vec3 direction = this.flatDashDirection(player);
        // A fixed downward speed of 2.15 with only a slight forward drift drives the target
        // straight at the ground.
        target.m_20334_(direction.f_82479_ * 0.28D, -2.15D, direction.f_82481_ * 0.28D);
        target.f_19864_ = true;
        target.f_19789_ = 0;
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.25F, 0.55F);
    }

    private void rushDownWithTarget(Player player, LivingEntity target, int tick) {
        // The ground under the target's middle sets where the target should end up: its middle
        // sits at half its height plus 0.8 above the found surface.
        Vec3 groundFeet = this.findGroundFeet(player, this.targetMid(target));
        Vec3 groundMid = groundFeet.m_82520_(0.0D, target.m_20206_() * 0.5D + 0.8D, 0.0D);
        Vec3 targetMid = this.targetMid(target);
        Vec3 targetMotion = groundMid.m_82546_(targetMid);
        if (targetMotion.m_82556_() > 1.0E-6D) {
            // Target speed is capped at 2.15 blocks per tick, or at the remaining distance if that
            // is shorter, so it does not overshoot the ground point.
            targetMotion = targetMotion.m_82541_().m_82490_(Math.min(2.15D, targetMotion.m_82553_()));
        }

        // Vertical speed is forced to −1.35 or faster, so the target keeps falling even when the
        // ground point is level with or above it.
        target.m_20334_(targetMotion.f_82479_, Math.min(targetMotion.f_82480_, -1.35D), targetMotion.f_82481_);
        target.f_19864_ = true;
        target.f_19789_ = 0;

        // The player rides 1.35 blocks above the target and slightly behind it, at up to 2.65
        // blocks per tick, to stay on top during the fall.
        Vec3 playerMid = targetMid.m_82520_(0.0D, 1.35D, 0.0D).m_82546_(this.flatDashDirection(player).m_82490_(0.4D));
        this.flyPlayerToward(player, playerMid, targetMid, 2.65D);
        SuperHeroesPlayerHelper.stunTarget(target, 8);
    }

    private void rushDownImpact(Player player) {
        // No target is named because the hit lands on every valid entity within IMPACT_RADIUS of
        // the player's middle, including the locked target once it has been brought down beside
        // them.
        this.applyAreaDamage(player, this.playerMid(player), IMPACT_RADIUS, RUSH_DOWN_DAMAGE, 55, 24, false, 18);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.2F, 0.62F);
    }

    private void finishHeadbutt(Player player, LivingEntity target, int tick) {
        Vec3 targetMid = this.targetMid(target);
        this.flyPlayerToward(player, targetMid.m_82546_(this.dashDirection(player).m_82490_(0.25D)).m_82520_(0.0D, 0.2D, 0.0D), targetMid, 3.0D);
        // The target is frozen in place so the player, moving at up to 3 blocks per tick, can
        // close the last gap.
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19789_ = 0;
        SuperHeroesPlayerHelper.stunTarget(target, 8);

        // The headbutt fires when the player is within 4 blocks of the target or, failing that,
        // from tick 56 on; beginStage still requires a valid entity in range and all three earlier
        // stages.
        if (player.m_20270_(target) <= IMPACT_RADIUS || tick >= IMPACT_END_TICK - 6) {
            if (this.beginStage(player, tick, HEADBUTT_TICK, HEADBUTT_STAGE)) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.SUPER_UPPERCUT_GRAB);
                Vec3 impactCenter = this.playerMid(player);
                Vec3 groundFeet = this.findGroundFeet(player, impactCenter);
                SuperHeroesPlayerHelper.spawnImpactEffects(player, groundFeet, true);
                this.spawnBlockParticles(player, groundFeet);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.5F, 0.48F);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.7F, 0.65F);
                // This is the only hit that zeroes motion, and it carries the longest stun (60
                // ticks) and the highest damage strength (75).
                this.applyAreaDamage(player, impactCenter, IMPACT_RADIUS, HEADBUTT_DAMAGE, 75, 60, true, 28);
                this.rollTitleScreen(player, target);
            }
        }

        if (tick >= IMPACT_END_TICK) {
            this.resetTicks(player, true);
        }
    }

    /**
     * The search box is a cube around the center; isInsideArea then trims it to a sphere. Because
     * of the early return on the client, damage and hit effects run on the server only.
     */
    private void applyAreaDamage(Player player, Vec3 center, double radius, float damage, int damageStrength, int stunTicks, boolean stopMotion, int particleCount) {
        if (player.m_9236_().f_46443_) {
            return;
        }

        AABB box = new AABB(
                center.f_82479_ - radius,
                center.f_82480_ - radius,
                center.f_82481_ - radius,
                center.f_82479_ + radius,
                center.f_82480_ + radius,
                center.f_82481_ + radius
        );
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!this.isValidAreaTarget(player, living) || !this.isInsideArea(living, center, radius)) {
                continue;
            }

            // Zeroing this counter before hurting lets the stage hits register even when they land
            // a few ticks apart on the same entity.
            living.f_19802_ = 0;
            if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, damageStrength, false, false), damage)) {
                if (living.m_9236_().f_46443_) {
                    PhotonEffectHelper.playEntityEffect(living, PARTICLE, 2);
                }
                // The follow-up effects run only when hurt reports success, so an entity whose
                // damage was cancelled is neither stunned nor stopped.
                if (stopMotion) {
                    living.m_20256_(Vec3.f_82478_);
                }
                living.f_19864_ = true;
                living.f_19789_ = 0;
                SuperHeroesPlayerHelper.stunTarget(living, stunTicks);
                this.spawnHitParticles(living, particleCount);
            }
        }
    }

    private boolean isValidAreaTarget(Player caster, LivingEntity living) {
        // Excludes the caster, dead entities and allies, then some armor stands, pets tamed by the
        // caster, and creative or spectator players.
        if (living == caster || !living.m_6084_() || caster.m_7307_(living)) {
            return false;
        }
        if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        if (living instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == caster) {
            return false;
        }
        return !(living instanceof Player player) || (!player.m_7500_() && !player.m_5833_());
    }

    // Stages are bit flags; a stage can only begin once every lower stage has completed.
    private boolean beginStage(Player player, int tick, int minTick, int stageFlag) {
        // Stages are granted only on the server, so the client's completedStages never fills and
        // the stage bodies never run there.
        if (player.m_9236_().f_46443_ || tick < minTick) {
            return false;
        }

        UUID playerId = player.m_20148_();
        int stages = this.completedStages.getOrDefault(playerId, 0);
        int prerequisites = stageFlag - 1;
        // Worked check: for HEADBUTT_STAGE (8) the mask is 7, so it begins only when the stored
        // bits already hold 1, 2 and 4 and bit 8 is still unset.
        if ((stages & stageFlag) != 0 || (stages & prerequisites) != prerequisites) {
            return false;
        }
        // A stage is recorded only when some valid entity is within range of the player's middle;
        // otherwise nothing is recorded and the same stage is tried again next tick.
        if (this.hasAreaTarget(player, this.playerMid(player), IMPACT_RADIUS)) {
            this.completedStages.put(playerId, stages | stageFlag);
            return true;
        }
        return false;
    }

    private boolean hasAreaTarget(Player caster, Vec3 center, double radius) {
        AABB box = new AABB(
                center.f_82479_ - radius,
                center.f_82480_ - radius,
                center.f_82481_ - radius,
                center.f_82479_ + radius,
                center.f_82480_ + radius,
                center.f_82481_ + radius
        );
        for (LivingEntity living : caster.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (this.isValidAreaTarget(caster, living) && this.isInsideArea(living, center, radius)) {
                return true;
            }
        }
        return false;
    }

    private boolean isInsideArea(LivingEntity living, Vec3 center, double radius) {
        // Distance is measured between middles and widened by half the entity's width. A 0.6-wide
        // entity, for example, counts within 4 + 0.3 = 4.3 blocks.
        return this.targetMid(living).m_82554_(center) <= radius + living.m_20205_() * 0.5D;
    }

    private void rollTitleScreen(Player player, LivingEntity target) {
        // Only player targets get the title card, sent from the server; the 40-tick duration
        // matches the two seconds in the description.
        if (!target.m_9236_().f_46443_ && target instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientboundInvincibleTitleCardPacket(40), serverPlayer);
        }
    }

    private LivingEntity findDashTarget(Player player, Vec3 velocity, LivingEntity lookTarget) {
        // A screen target already within 3.5 blocks is taken directly, without the sweep.
        if (lookTarget != null && player.m_20270_(lookTarget) <= 3.5D) {
            return lookTarget;
        }

        LivingEntity target = null;
        // The sweep box is the player's box stretched along this tick's movement and grown by
        // 1.55. If the velocity is near zero, one block along the dash direction is used so the
        // box still reaches ahead.
        Vec3 movement = velocity.m_82556_() > 1.0E-6D ? velocity : this.dashDirection(player).m_82490_(1.0D);
        AABB box = player.m_20191_().m_82369_(movement).m_82400_(1.55D);
        double bestDistance = Double.MAX_VALUE;

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, living)) {
                continue;
            }

            // Compares squared distances, which ranks candidates the same as true distances; the
            // nearest valid entity wins and ties keep the first one found.
            double distance = player.m_20280_(living);
            if (distance < bestDistance) {
                bestDistance = distance;
                target = living;
            }
        }

        return target;
    }

    private Vec3 openingDirection(Player player, LivingEntity screenTarget) {
        Vec3 direction;
        if (screenTarget != null) {
            direction = screenTarget.m_20299_(1.0F).m_82546_(player.m_20299_(1.0F));
            // If the eye positions coincide, the zero vector cannot be normalized, so the look
            // vector is used instead.
            direction = direction.m_82556_() > 1.0E-6D
                    ? direction.m_82541_()
                    : player.m_20154_().m_82541_();
        } else {
            direction = player.m_20154_().m_82541_();
        }

        // Storing the chosen direction here makes every later phase push and face along the same
        // line as the dash.
        this.dashDirections.put(player.m_20148_(), direction);
        return direction;
    }

    private void chaseTarget(Player player, LivingEntity target, double speed) {
        // Holds the player 0.8 blocks short of the target's middle along the dash line while
        // facing the target.
        this.flyPlayerToward(player, this.targetMid(target).m_82546_(this.dashDirection(player).m_82490_(0.8D)), this.targetMid(target), speed);
    }

    private void flyPlayerToward(Player player, Vec3 desiredMid, Vec3 facePos, double maxSpeed) {
        Vec3 delta = desiredMid.m_82546_(this.playerMid(player));
        // Speed is capped at the remaining distance, so a target point 0.8 blocks away with a 1.65
        // cap gives a 0.8 step and the player does not overshoot; a near-zero gap gives no motion.
        Vec3 desired = delta.m_82556_() > 1.0E-6D
                ? delta.m_82541_().m_82490_(Math.min(maxSpeed, delta.m_82553_()))
                : Vec3.f_82478_;
        Vec3 safe = this.clipVelocity(player, desired, 0.55D);

        PlayerUtil.setVelocity(player, safe.f_82479_, safe.f_82480_, safe.f_82481_, true);
        // Facing turns at most 30 degrees per tick here, against 12 during the opening dash.
        this.aimPlayer(player, facePos.m_82546_(this.playerMid(player)), 30.0F);
        this.spawnDashParticles(player, 8);
    }

    private Vec3 clipVelocity(Player player, Vec3 desired, double skinWidth) {
        return SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, desired, skinWidth);
    }

    // Scans downward from just above the given point for the first block with a collision shape.
    private Vec3 findGroundFeet(Player player, Vec3 desiredMid) {
        // The default is 0.9 below the given point. It is kept on the client, or when no solid
        // block exists down to the level's lower limit.
        Vec3 feet = desiredMid.m_82520_(0.0D, -0.9D, 0.0D);
        if (player.m_9236_() instanceof ServerLevel level) {
            int x = (int) Math.floor(desiredMid.f_82479_);
            int z = (int) Math.floor(desiredMid.f_82481_);
            // The scan starts two blocks above the point but no higher than just under the level's
            // upper limit, so a point inside a low ceiling or a partial block is still caught.
            int startY = Math.min(level.m_151558_() - 1, (int) Math.floor(desiredMid.f_82480_ + 2.0D));
            boolean found = false;

            for (int y = startY; y >= level.m_141937_() && !found; y--) {
                BlockPos pos = new BlockPos(x, y, z);
                BlockState state = level.m_8055_(pos);
                VoxelShape shape = state.m_60812_(level, pos);
                if (!shape.m_83281_()) {
                    // Uses the top of the block's collision shape, so a slab at y = 64 gives feet
                    // at 64.5 rather than 65.
                    feet = new Vec3(desiredMid.f_82479_, y + shape.m_83297_(Direction.Axis.Y), desiredMid.f_82481_);
                    found = true;
                }
            }
        }
        return feet;
    }

    private void aimPlayer(Player player, Vec3 direction, float maxStep) {
        if (direction.m_82556_() <= 1.0E-6D) {
            return;
        }

        Vec3 normalized = direction.m_82541_();
        double horizontal = Math.sqrt(normalized.f_82479_ * normalized.f_82479_ + normalized.f_82481_ * normalized.f_82481_);
        // Converts the direction to yaw and pitch. Facing +Z, for example, gives atan2(1, 0) = 90
        // degrees minus 90, which is yaw 0. Upward directions give negative pitch.
        float desiredYaw = (float) (Math.atan2(normalized.f_82481_, normalized.f_82479_) * 180.0D / Math.PI) - 90.0F;
        float desiredPitch = (float) -(Math.atan2(normalized.f_82480_, horizontal) * 180.0D / Math.PI);
        float yaw = this.rotateToward(player.m_146908_(), desiredYaw, maxStep);
        // Pitch is clamped to ±85 so a straight-up or straight-down direction never aims fully
        // vertical.
        float pitch = Mth.m_14036_(this.rotateToward(player.m_146909_(), desiredPitch, maxStep), -85.0F, 85.0F);

        player.m_146922_(yaw);
        player.m_146926_(pitch);
        // Head, body and previous-tick rotations are set to match so the turn shows without
        // interpolating back from the old angle.
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
        player.f_19859_ = yaw;
        player.f_19860_ = pitch;
        player.f_19864_ = true;
    }

    private float rotateToward(float current, float target, float maxStep) {
        // The difference is wrapped into half a turn first. From 170 to −170, for example, it is a
        // 20-degree step across the wrap, not 340 back the other way.
        float delta = Mth.m_14177_(target - current);
        return current + Mth.m_14036_(delta, -maxStep, maxStep);
    }

    private Vec3 dashDirection(Player player) {
        // If nothing is stored, the current look direction is saved and then reused on later
        // ticks.
        return this.dashDirections.computeIfAbsent(player.m_20148_(), uuid -> player.m_20154_().m_82541_());
    }

    private Vec3 flatDashDirection(Player player) {
        Vec3 direction = this.dashDirection(player);
        Vec3 flat = new Vec3(direction.f_82479_, 0.0D, direction.f_82481_);
        // A dash direction that is almost straight up or down has no usable horizontal part, so
        // the helper's flat look is used instead.
        return flat.m_82556_() > 1.0E-6D ? flat.m_82541_() : SuperHeroesPlayerHelper.flatLook(player);
    }

    private Vec3 playerMid(Player player) {
        return player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D);
    }

    private Vec3 targetMid(LivingEntity target) {
        return target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
    }

    private LivingEntity getTrackedTarget(Player player) {
        Integer targetId = this.trackedTargets.get(player.m_20148_());
        if (targetId == null) {
            return null;
        }

        // The stored id is looked up in the player's own level each tick; a missing, non-living or
        // dead entity clears the lock, which lets the timeout in update end the ability.
        if (player.m_9236_().m_6815_(targetId) instanceof LivingEntity living && living.m_6084_()) {
            return living;
        }

        this.trackedTargets.remove(player.m_20148_());
        return null;
    }

    private void spawnDashParticles(Player player, int count) {
        // Both particle helpers send particles only from a server level.
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123796_,
                    player.m_20185_(),
                    player.m_20186_() + player.m_20206_() * 0.5D,
                    player.m_20189_(),
                    count,
                    0.14D,
                    0.14D,
                    0.14D,
                    0.09D
            );
        }
    }

    private void spawnHitParticles(LivingEntity target, int count) {
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123797_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() * 0.55D,
                    target.m_20189_(),
                    count,
                    0.26D,
                    0.26D,
                    0.26D,
                    0.14D
            );
            serverLevel.m_8767_(
                    ParticleTypes.f_123759_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() * 0.55D,
                    target.m_20189_(),
                    Math.max(4, count / 3),
                    0.18D,
                    0.18D,
                    0.18D,
                    0.05D
            );
        }
    }

    private void spawnBlockParticles(Player player, Vec3 groundFeet) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // Reads the block just below the feet position so the debris uses its texture, and air
            // is skipped.
            BlockPos pos = BlockPos.m_274446_(groundFeet).m_7495_();
            BlockState state = serverLevel.m_8055_(pos);
            if (!state.m_60795_()) {
                serverLevel.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, state),
                        groundFeet.f_82479_,
                        groundFeet.f_82480_ + 0.12D,
                        groundFeet.f_82481_,
                        44,
                        0.95D,
                        0.24D,
                        0.95D,
                        0.14D
                );
            }
        }
    }

    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        // Removes all three per-caster entries so the next activation starts with no target, no
        // stored direction and no recorded stages.
        this.trackedTargets.remove(id);
        this.dashDirections.remove(id);
        this.completedStages.remove(id);
        if (entity instanceof Player player) {
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, this.flightModes(player), this.vanillaFlight(player));
        }
    }

    // Each side restores only the flight it suspended itself.
    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
    }

    /**
     * Chooses the vanilla-flight restore set for the caller's side, in the same way as
     * flightModes.
     */
    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
    }
}
