/*
 * Runs a timed, multi-phase aerial attack for a player: a grapple launch, a hover while aiming, a
 * moving projectile barrage, a short pause, and a dive that ends in an area shockwave. onActivate
 * seeds per-player state and registers the ability for a fixed duration. On each living tick,
 * update reads the current ability tick and hands control to one phase method. The slam phase
 * calls impact, which damages nearby valid targets and ends the ability through resetTicks.
 * Per-player vectors live in UUID-keyed maps with separate client and server copies, and
 * clearState empties them both at activation and at reset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnightMCU;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartMCUEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.entities.projectiles.MoonBladeThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LunarEclipseAbility extends LegendsAssignableAbility implements IRestictiveAbility, IDontProne {

    /**
     * Phase boundaries in ability ticks. Ticks 1 to 10 grapple (1 to 3 tilt the view), 11 to 20
     * aim, 21 to 40 barrage, 41 to 45 pause, and 46 onward slam. Reaching tick 68 forces the
     * impact, which comes before the 70-tick duration runs out.
     */
    private final int grappleEndTick = 10;
    private final int grappleAimEndTick = 3;
    private final int aimEndTick = 20;
    private final int barrageEndTick = 40;
    private final int slamStartTick = 46;
    private final int slamTimeoutTick = 68;
    private final int duration = 70;
    private final int damage = 25;
    private final int cooldown = 370;
    /**
     * Radius of the shockwave hit test and of the particle ring drawn in spawnImpactEffects; it is
     * also passed to LegendsAbilities.setAbility and to the screen shake.
     */
    private final float shockwaveRange = 15.0f;
    private final double selectionRange = 40.0;
    /**
     * The anchor sits 32 blocks up and 8 blocks ahead of the start position along the flattened
     * look direction.
     */
    private final double grappleLineHeight = 32.0;
    private final double grappleForwardOffset = 8.0;
    /**
     * Grapple pull speeds grow linearly per pull tick. Over pull ticks 1 to 7, vertical speed goes
     * from 1.8 to 1.8 + 6 × 0.38 = 4.08, and forward speed goes from 0.6 to 1.08.
     */
    private final double grappleInitialVerticalSpeed = 1.8;
    private final double grappleVerticalAcceleration = 0.38;
    private final double grappleInitialForwardSpeed = 0.6;
    private final double grappleForwardAcceleration = 0.08;
    private final double barrageMoveSpeed = 1.05;
    /**
     * The camera's vertical look component is scaled by 0.35 and then clamped to ±0.22. Looking
     * straight down gives -0.35, which is clamped to -0.22, so the barrage drifts in height only
     * slowly.
     */
    private final double barrageVerticalInfluence = 0.35;
    private final double barrageMaximumVerticalSpeed = 0.22;
    private final int barrageWaveInterval = 2;
    private final int barrageShotsPerWave = 8;
    private final double barrageProjectileDamage = 6.5;
    private final double barrageProjectileSpeed = 3.25;
    private final double slamSpeed = 5.2;

    /**
     * Per-player state keyed by UUID. Server and client keep separate maps, chosen by the level's
     * f_46443_ flag, so one side's ticks never overwrite the other side's values.
     * originalInvisibleStates is only written on the server, and grappleHookIds only holds server
     * entity ids.
     */
    private final Map<UUID, Vec3> grappleOrigins = new HashMap<>();
    private final Map<UUID, Vec3> clientGrappleOrigins = new HashMap<>();
    private final Map<UUID, Vec3> grappleAnchors = new HashMap<>();
    private final Map<UUID, Vec3> clientGrappleAnchors = new HashMap<>();
    private final Map<UUID, Integer> grappleHookIds = new HashMap<>();
    private final Map<UUID, Vec3> strikeDestinations = new HashMap<>();
    private final Map<UUID, Vec3> clientStrikeDestinations = new HashMap<>();
    private final Map<UUID, Vec3> barrageOrigins = new HashMap<>();
    private final Map<UUID, Vec3> clientBarrageOrigins = new HashMap<>();
    private final Map<UUID, Boolean> originalInvisibleStates = new HashMap<>();
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

    public LunarEclipseAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType abilityType, int defaultCost) {
        super(name, category, abilityCategory, abilityType, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> text = new ArrayList<>();

        // The "Damage" line is a fixed string rather than the damage field. The cooldown shown
        // subtracts 70, so 370 is displayed as the conversion of 300 ticks.
        text.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "31.5"));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - 70)));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.shockwaveRange));
        text.add(Component.m_237113_(" "));
        text.add(Component.m_237113_(ChatFormatting.GRAY + "Look upward, grapple out of view into the night, then choose a strike zone. The aerial barrage automatically flies wherever you look before crashing down with a Lunar Fist that releases a nine-block shockwave."));

        return text;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> settings) {
        // An impaired player gets a message (server side only) and the method returns before any
        // state is seeded or setAbility is called, so the ability never starts.
        if (EntityHelper.isMovementImpaired(player)) {
            if (player instanceof ServerPlayer) {
                ((ServerPlayer) player).m_240418_(Component.m_237113_("Must not be immobilized to perform task.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Wipes leftovers from an earlier run first, which also restores any flight and
        // invisibility state that was still held.
        this.clearState(player);

        UUID id = player.m_20148_();
        // The look direction is flattened to the horizontal plane, with +Z as the fallback when
        // looking straight up or down. Facing +Z from (0, 64, 0), the anchor becomes (0, 96, 8).
        Vec3 look = flatDirection(player.m_20154_(), new Vec3(0, 0, 1));
        Map<UUID, Vec3> origins = player.m_9236_().f_46443_ ? this.clientGrappleOrigins : this.grappleOrigins;
        Map<UUID, Vec3> anchors = player.m_9236_().f_46443_ ? this.clientGrappleAnchors : this.grappleAnchors;
        origins.put(id, player.m_20182_());
        anchors.put(id, player.m_20182_().m_82549_(look.m_82490_(this.grappleForwardOffset)).m_82520_(0, this.grappleLineHeight, 0));
        if (!player.m_9236_().f_46443_) {
            // Records the m_20145_ value before the phases repeatedly call m_6842_(true), so
            // clearState and tickSlam can put the original value back.
            this.originalInvisibleStates.put(id, player.m_20145_());
        }
        // Flight is suspended into this side's own restore sets, and clearState later hands the
        // same sets back to restoreFlightAfterAbility.
        SuperHeroesPlayerHelper.suspendFlightForAbility(player, this.flightModes(player), this.vanillaFlight(player));
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM);
        // Starts the ability's tick counter. Without this call isActive stays false and update
        // never runs the phases.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.shockwaveRange);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // Runs after the base reset, so any end of the ability (including impact) clears the maps,
        // removes the hook and restores visibility and flight.
        this.clearState(entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) return;

        int tick = this.getCurrentTick(player);
        // Zeroes f_19789_ every active tick, in addition to the zeroing done inside each forced
        // move.
        player.f_19789_ = 0.0f;

        // Phases: grapple, aim, barrage, aerial pause, slam
        if (tick <= this.grappleEndTick) {
            this.tickGrapple(player, tick);
            return;
        }

        if (!player.m_9236_().f_46443_) {
            // Runs on every server tick after the grapple phase. It is harmless once the hook is
            // gone, because discardGrappleHook removes the id from the map on its first call.
            this.discardGrappleHook(player);
        }

        if (tick <= this.aimEndTick) {
            this.tickAim(player, tick);
        } else if (tick <= this.barrageEndTick) {
            this.tickBarrage(player, tick);
        } else if (tick < this.slamStartTick) {
            this.tickAerialPause(player);
        } else {
            this.tickSlam(player, tick);
        }
    }

    private void tickGrapple(Player player, int tick) {
        UUID id = player.m_20148_();
        Map<UUID, Vec3> origins = player.m_9236_().f_46443_ ? this.clientGrappleOrigins : this.grappleOrigins;
        Map<UUID, Vec3> anchors = player.m_9236_().f_46443_ ? this.clientGrappleAnchors : this.grappleAnchors;
        // computeIfAbsent gives a fallback when this side's map holds no origin or anchor for the
        // player: the current position, and a point straight above it.
        Vec3 origin = origins.computeIfAbsent(id, ignored -> player.m_20182_());
        Vec3 anchor = anchors.computeIfAbsent(id, ignored -> origin.m_82520_(0, this.grappleLineHeight, 0));

        // Only the server spawns the visual hook entity and its particles; the sound call runs on
        // that side alone here.
        if (tick == 1 && !player.m_9236_().f_46443_) {
            this.spawnGrappleHook(player, anchor);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0f, 1.2f);
            if (player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123810_, anchor.f_82479_, anchor.f_82480_, anchor.f_82481_, 10, 0.2, 0.2, 0.2, 0.03);
            }
        }

        if (tick <= this.grappleAimEndTick) {
            // Blends the pitch toward -82 with progress 1/3, 2/3 and 1 on ticks 1, 2 and 3. The
            // player hovers during these ticks instead of moving.
            float lookProgress = tick / (float) this.grappleAimEndTick;
            player.m_146926_(Mth.m_14179_(lookProgress, player.m_146909_(), -82.0f));
            this.hoverPlayer(player);
            return;
        }

        // Pull ticks run 1 to 7 for ticks 4 to 10. The animation and sounds fire only on the first
        // pull tick.
        int pullTick = tick - this.grappleAimEndTick;
        if (pullTick == 1) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LASSO_PULL);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.GRAPPLING_PULL, 1.2f, 0.9f);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.9f, 1.25f);
        }

        // The forward push follows the horizontal origin-to-anchor line fixed at activation, not
        // the current look, with the look as fallback if the two points share x and z.
        Vec3 forward = flatDirection(anchor.m_82546_(origin), player.m_20154_());
        double verticalSpeed = this.grappleInitialVerticalSpeed + (pullTick - 1) * this.grappleVerticalAcceleration;
        double forwardSpeed = this.grappleInitialForwardSpeed + (pullTick - 1) * this.grappleForwardAcceleration;
        this.moveControlledPlayer(player, forward.m_82490_(forwardSpeed).m_82520_(0, verticalSpeed, 0));

        if (tick == this.grappleEndTick) {
            if (!player.m_9236_().f_46443_) {
                this.discardGrappleHook(player);
                // At the end of the pull, the server removes the hook and calls m_6842_(true). The
                // aim, barrage and pause phases repeat this call every tick.
                player.m_6842_(true);
                if (player.m_9236_() instanceof ServerLevel level) {
                    level.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + 0.9, player.m_20189_(), 18, 0.35, 0.65, 0.35, 0.05);
                }
            }
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.8f, 1.45f);
        }
    }

    private void tickAim(Player player, int tick) {
        this.hoverPlayer(player);
        if (!player.m_9236_().f_46443_) {
            player.m_6842_(true);
        }

        // Only the last aim tick locks in the strike point and the barrage start. Before that the
        // player just hovers.
        if (tick != this.aimEndTick) return;

        Vec3 destination = this.selectStrikeDestination(player);
        if (player.m_9236_().f_46443_) {
            this.clientStrikeDestinations.put(player.m_20148_(), destination);
            // Each side stores its own destination and start, so the client's later barrage
            // direction is computed from its own values.
            this.clientBarrageOrigins.put(player.m_20148_(), player.m_20182_());
        } else {
            this.strikeDestinations.put(player.m_20148_(), destination);
            this.barrageOrigins.put(player.m_20148_(), player.m_20182_());
            if (player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123810_, destination.f_82479_, destination.f_82480_ + 0.2, destination.f_82481_, 28, 0.65, 0.15, 0.65, 0.05);
            }
        }
    }

    private void tickBarrage(Player player, int tick) {
        UUID id = player.m_20148_();
        Map<UUID, Vec3> destinations = player.m_9236_().f_46443_ ? this.clientStrikeDestinations : this.strikeDestinations;
        Map<UUID, Vec3> origins = player.m_9236_().f_46443_ ? this.clientBarrageOrigins : this.barrageOrigins;
        // The fallbacks select a destination and start on the spot if the aim phase left no entry
        // on this side.
        Vec3 destination = destinations.computeIfAbsent(id, ignored -> this.selectStrikeDestination(player));
        Vec3 start = origins.computeIfAbsent(id, ignored -> player.m_20182_());

        if (!player.m_9236_().f_46443_) {
            player.m_6842_(true);
        }

        int barrageTick = tick - this.aimEndTick;
        // The current look is used when it has length, otherwise the line from start to
        // destination. Its flattened form sets the travel direction, so the barrage flies where
        // the player looks.
        Vec3 cameraDirection = safeDirection(player.m_20154_(), destination.m_82546_(start));
        Vec3 barrageDirection = flatDirection(cameraDirection, destination.m_82546_(start));
        double verticalMovement = Mth.m_14008_(cameraDirection.f_82480_ * this.barrageVerticalInfluence,
                -this.barrageMaximumVerticalSpeed, this.barrageMaximumVerticalSpeed);

        // f_20900_, f_20901_ and f_20902_ are zeroed before the forced move on each barrage tick.
        player.f_20900_ = 0.0f;
        player.f_20901_ = 0.0f;
        player.f_20902_ = 0.0f;
        this.moveControlledPlayer(player, barrageDirection.m_82490_(this.barrageMoveSpeed).m_82520_(0, verticalMovement, 0));

        if (barrageTick == 1) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.RANDOM_BS_GO);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0f, 1.2f);
        }

        if (!player.m_9236_().f_46443_) {
            // Waves fire on barrage ticks 1, 3, 5 and so on up to 19. That makes 10 waves, indexed
            // 0 to 9, and the index shifts each wave's scatter and projectile mix.
            if ((barrageTick - 1) % this.barrageWaveInterval == 0) {
                this.fireBarrageWave(player, barrageDirection, (barrageTick - 1) / this.barrageWaveInterval);
            }
            if (player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 0.8, player.m_20189_(), 4, 0.2, 0.25, 0.2, 0.03);
            }

            if (tick == this.barrageEndTick) {
                // On the final barrage tick, the strike point is replaced by the ground directly
                // below where the player ended up, so the slam lands there rather than at the
                // aimed point.
                this.strikeDestinations.put(id, this.findGroundPoint(player, player.m_20182_()));
            }
        } else if (tick == this.barrageEndTick) {
            this.clientStrikeDestinations.put(id, this.findGroundPoint(player, player.m_20182_()));
        }
    }

    private void tickAerialPause(Player player) {
        this.hoverPlayer(player);
        if (!player.m_9236_().f_46443_) {
            player.m_6842_(true);
        }
    }

    private void tickSlam(Player player, int tick) {
        UUID id = player.m_20148_();
        Map<UUID, Vec3> destinations = player.m_9236_().f_46443_ ? this.clientStrikeDestinations : this.strikeDestinations;
        Vec3 destination = destinations.computeIfAbsent(id, ignored -> this.findGroundPoint(player, player.m_20182_()));

        // At slam start, a destination above the player is re-scanned from the player's own height
        // at the same x and z, so the dive never aims upward.
        if (tick == this.slamStartTick && destination.f_82480_ > player.m_20186_() + 0.05) {
            destination = this.findGroundPoint(player, new Vec3(destination.f_82479_, player.m_20186_(), destination.f_82481_));
            destinations.put(id, destination);
        }

        if (!player.m_9236_().f_46443_) {
            // The stored m_20145_ value is applied back on every slam tick, with false when
            // nothing was recorded.
            player.m_6842_(this.originalInvisibleStates.getOrDefault(id, false));
        }
        if (tick == this.slamStartTick) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWER_DIVE);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.25f, 0.72f);
        }

        // Dive speed ramps up from 2.8 by 0.85 per tick: 2.8 at tick 46, 3.65 at 47, 4.5 at 48,
        // then 5.35 at 49, which the cap lowers to 5.2.
        double descentSpeed = Math.min(this.slamSpeed, 2.8 + (tick - this.slamStartTick) * 0.85);
        this.movePlayerToward(player, destination.m_82520_(0, 0.05, 0), descentSpeed, 0.0);

        if (player.m_9236_().f_46443_) return;

        // Only the server decides the impact. It needs any one of: m_20096_, f_19863_ with
        // non-rising velocity, being within 0.75 of the target, or reaching tick 68.
        boolean impacted = player.m_20096_()
                || (player.f_19863_ && player.m_20184_().f_82480_ <= 0.0)
                || player.m_20182_().m_82554_(destination) <= 0.75
                || tick >= this.slamTimeoutTick;
        if (impacted) {
            this.impact(player, destination);
        }
    }

    private void fireBarrageWave(Player player, Vec3 sweepDirection, int wave) {
        // Horizontal perpendicular to the sweep direction, used to spread shots sideways. Sweeping
        // along +Z gives (-1, 0, 0).
        Vec3 side = new Vec3(-sweepDirection.f_82481_, 0, sweepDirection.f_82479_);
        Vec3 groundCenter = this.findGroundPoint(player, player.m_20182_().m_82549_(sweepDirection.m_82490_(2.5)));

        for (int shot = 0; shot < this.barrageShotsPerWave; shot++) {
            // Lanes are centred on 3.5 and spaced 0.95 apart, so the eight shots span -3.325 to
            // +3.325 around the ground point 2.5 blocks ahead.
            double lane = (shot - (this.barrageShotsPerWave - 1) / 2.0) * 0.95;
            // (shot + wave) % 3 gives 0, 1 or 2, which maps to -1.35, 0 or +1.35 along the sweep.
            // The resulting pattern staggers and shifts with each wave.
            double forwardScatter = ((shot + wave) % 3 - 1) * 1.35;
            Vec3 aimPoint = groundCenter
                    .m_82549_(side.m_82490_(lane))
                    .m_82549_(sweepDirection.m_82490_(forwardScatter))
                    .m_82520_(0, 0.35, 0);
            // Spawn points fan out by 0.16 per lane, step 0.08 further forward per shot, and sit
            // 0.35 below the m_146892_ point, so the shots don't all start at the same spot.
            Vec3 spawnPoint = player.m_146892_()
                    .m_82549_(side.m_82490_((shot - (this.barrageShotsPerWave - 1) / 2.0) * 0.16))
                    .m_82549_(sweepDirection.m_82490_(0.35 + shot * 0.08))
                    .m_82520_(0, -0.35, 0);

            // Since shot covers 0 to 7, (shot + wave) % 8 takes each value once per wave. Every
            // wave therefore fires one moon blade, two explosive darts and five crescents, in a
            // rotated order.
            int projectileType = (shot + wave) % 8;
            if (projectileType == 4) {
                MoonBladeThrown moonBlade = new MoonBladeThrown(player.m_9236_(), player, this.barrageProjectileDamage, false);
                this.launchProjectile(moonBlade, spawnPoint, aimPoint, this.barrageProjectileSpeed, 1.0f);
                // The moon blade's fixed flight direction is the unnormalised spawn-to-aim vector,
                // set after launching.
                moonBlade.setFixedFlightDirection(aimPoint.m_82546_(spawnPoint));
            } else if (projectileType == 2 || projectileType == 6) {
                CrescentDartExplosiveThrown explosive = new CrescentDartExplosiveThrown(player.m_9236_(), player, this.barrageProjectileDamage);
                // Barrage explosives are built with block griefing turned off.
                explosive.setBlockGrief(false);
                this.launchProjectile(explosive, spawnPoint, aimPoint, this.barrageProjectileSpeed, 1.25f);
            } else {
                this.launchCrescent(player, spawnPoint, aimPoint);
            }
        }

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0f, 0.9f + player.m_217043_().m_188501_() * 0.25f);
        if (player.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 0.35, player.m_20189_(), 12, 0.8, 0.18, 0.8, 0.06);
        }
    }

    private void launchCrescent(Player player, Vec3 spawnPoint, Vec3 aimPoint) {
        // Wearers whose character suit is MoonKnightMCU get the MCU dart type; everyone else,
        // including players with no character, gets the plain dart.
        if (ArmorHelper.getCharacter(player) != null && ArmorHelper.getCharacter(player).getSuit() instanceof MoonKnightMCU) {
            this.launchProjectile(new CrescentDartMCUEntity(player.m_9236_(), player, this.barrageProjectileDamage, false),
                    spawnPoint, aimPoint, this.barrageProjectileSpeed, 2.0f);
        } else {
            this.launchProjectile(new CrescentDartEntity(player.m_9236_(), player, this.barrageProjectileDamage, false),
                    spawnPoint, aimPoint, this.barrageProjectileSpeed, 2.0f);
        }
    }

    private void launchProjectile(AbstractLegendsArrow projectile, Vec3 spawnPoint, Vec3 aimPoint, double speed, float inaccuracy) {
        // Falls back to straight down when the aim and spawn points coincide. Direction, speed and
        // inaccuracy are then passed to m_6686_ before the entity is added to the level.
        Vec3 direction = safeDirection(aimPoint.m_82546_(spawnPoint), new Vec3(0, -1, 0));
        projectile.m_6034_(spawnPoint.f_82479_, spawnPoint.f_82480_, spawnPoint.f_82481_);
        projectile.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, (float) speed, inaccuracy);
        projectile.m_9236_().m_7967_(projectile);
    }

    private void impact(Player player, Vec3 destination) {
        this.hoverPlayer(player);
        // The centre uses the higher of the destination height and the player's height, so the hit
        // test and effects are never placed below the player.
        Vec3 center = new Vec3(player.m_20185_(), Math.max(destination.f_82480_, player.m_20186_()), player.m_20189_());
        // The box is 15 blocks out sideways and 4 blocks up and down. The loop below then keeps
        // only targets whose bounding-box centre lies within 15 of the centre, making the hit area
        // round.
        AABB area = new AABB(center, center).m_82377_(this.shockwaveRange, 4.0, this.shockwaveRange);

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, living) || living.m_20191_().m_82399_().m_82554_(center) > this.shockwaveRange) {
                continue;
            }

            // f_19802_ is zeroed on each target right before the damage call.
            living.f_19802_ = 0;
            if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 50, false, true), this.getDamage(player))) {
                Vec3 outward = flatDirection(living.m_20182_().m_82546_(center), player.m_20154_());
                // Knockback and stagger apply only when the damage call returns true. The push is
                // 1.25 outward horizontally and 0.65 upward, using the player's look when the
                // target shares the centre's x and z.
                PlayerUtil.setVelocity(living, outward.f_82479_ * 1.25, 0.65, outward.f_82481_ * 1.25, true);
                living.f_19864_ = true;
                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 30, 4);
            }
        }

        this.spawnImpactEffects(player, center);
        // Ends the ability with sounds, and that also runs clearState.
        this.resetTicks(player, true);
    }

    private void spawnImpactEffects(Player player, Vec3 center) {
        ScreenShakeUtil.triggerShake(player, 24, 24.0f, this.shockwaveRange);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.45f, 0.7f);

        if (player.m_9236_() instanceof ServerLevel level) {
            BlockState ground = level.m_8055_(BlockPos.m_274446_(center).m_7495_());
            level.m_8767_(ParticleTypes.f_123812_, center.f_82479_, center.f_82480_ + 0.2, center.f_82481_, 2, 0.2, 0.1, 0.2, 0.0);
            level.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_ + 0.15, center.f_82481_, 90, 3.6, 0.25, 3.6, 0.22);
            level.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_ + 0.2, center.f_82481_, 55, 4.25, 0.3, 4.25, 0.18);

            // Steps of π/16 draw 32 particle points on a circle of radius shockwaveRange.
            for (double angle = 0; angle < Math.PI * 2; angle += Math.PI / 16) {
                double x = center.f_82479_ + Math.cos(angle) * this.shockwaveRange;
                double z = center.f_82481_ + Math.sin(angle) * this.shockwaveRange;
                level.m_8767_(ParticleTypes.f_123796_, x, center.f_82480_ + 0.2, z, 3, 0.2, 0.08, 0.2, 0.08);
                level.m_8767_(ParticleTypes.f_123810_, x, center.f_82480_ + 0.28, z, 2, 0.12, 0.08, 0.12, 0.04);
            }

            // Block-crack particles use the block under the centre and are skipped when m_60795_
            // reports true for it.
            if (!ground.m_60795_()) {
                level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, ground),
                        center.f_82479_, center.f_82480_ + 0.1, center.f_82481_, 110, 4.5, 0.35, 4.5, 0.32);
            }
            level.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.75f, 0.72f);
        }
    }

    private Vec3 selectStrikeDestination(Player player) {
        Vec3 start = player.m_146892_();
        // Casts 40 blocks along the look against block colliders and ignores fluids. A miss uses
        // the far end of the ray, and the result is dropped to the ground beneath.
        Vec3 end = start.m_82549_(player.m_20154_().m_82490_(this.selectionRange));
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        Vec3 selected = hit.m_6662_() == HitResult.Type.MISS ? end : hit.m_82450_();
        return this.findGroundPoint(player, selected);
    }

    private Vec3 findGroundPoint(Player player, Vec3 selected) {
        Level level = player.m_9236_();
        int x = Mth.m_14107_(selected.f_82479_);
        int z = Mth.m_14107_(selected.f_82481_);
        // The 0.001 offset means a point resting exactly on a block top checks that block: y =
        // 70.0 starts the scan at 69. The start is clamped into the level's two height bounds.
        int startY = Mth.m_14045_(Mth.m_14107_(selected.f_82480_ - 0.001), level.m_141937_(), level.m_151558_() - 1);

        for (int y = startY; y >= level.m_141937_(); y--) {
            BlockPos position = new BlockPos(x, y, z);
            BlockState state = level.m_8055_(position);
            // Returns at the first position, scanning downward, whose m_60812_ shape isn't empty.
            // The height is that block's y plus the shape's top on the Y axis, so slabs and
            // similar blocks give fractional heights.
            if (!state.m_60812_(level, position).m_83281_()) {
                return new Vec3(selected.f_82479_, y + state.m_60812_(level, position).m_83297_(Direction.Axis.Y), selected.f_82481_);
            }
        }

        // If the scan reaches the bottom without a hit, the selected point is returned with its
        // height unchanged.
        return new Vec3(selected.f_82479_, selected.f_82480_, selected.f_82481_);
    }

    private void spawnGrappleHook(Player player, Vec3 anchor) {
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        GrapplingHook hook = new GrapplingHook(player, level);
        // The hook is visual-only, placed at the anchor with zero motion; its entity id is kept so
        // a later tick can remove it.
        hook.setVisualOnly(true);
        hook.m_146884_(anchor);
        hook.m_20256_(Vec3.f_82478_);
        level.m_7967_(hook);
        this.grappleHookIds.put(player.m_20148_(), hook.m_19879_());
    }

    private void discardGrappleHook(LivingEntity entity) {
        // The id is removed before the lookup, so repeated calls do nothing. An id whose entity no
        // longer exists is simply dropped.
        Integer hookId = this.grappleHookIds.remove(entity.m_20148_());
        if (hookId != null && entity.m_9236_().m_6815_(hookId) != null) {
            entity.m_9236_().m_6815_(hookId).m_146870_();
        }
    }

    private void movePlayerToward(Player player, Vec3 destination, double maximumSpeed, double stopDistance) {
        Vec3 delta = destination.m_82546_(player.m_20182_());
        double distance = delta.m_82553_();
        // Too close to move (with the slam's stop distance of 0, within 0.0001): the player hovers
        // instead of dividing by almost zero.
        if (distance <= stopDistance || distance <= 0.0001) {
            this.hoverPlayer(player);
            return;
        }

        // The step is capped at the remaining distance. With 3 blocks left and a speed of 5.2, the
        // player moves exactly 3 and lands on the point without overshooting.
        this.moveControlledPlayer(player, delta.m_82490_(Math.min(maximumSpeed, distance) / distance));
    }

    private void moveControlledPlayer(Player player, Vec3 movement) {
        PlayerUtil.setVelocity(player, movement.f_82479_, movement.f_82480_, movement.f_82481_, true);
        // m_6478_ with MoverType.SELF moves the player by the vector straight away, and the same
        // vector is also stored as motion. f_19864_ is set and f_19789_ cleared after every forced
        // step.
        player.m_6478_(MoverType.SELF, movement);
        player.m_20256_(movement);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    private void hoverPlayer(Player player) {
        // Zeroes velocity both through PlayerUtil and directly, so the player holds position
        // during the grapple tilt, aim, pause and impact.
        PlayerUtil.setVelocity(player, 0, 0, 0, true);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    private Vec3 flatDirection(Vec3 direction, Vec3 fallback) {
        // The Y component is dropped from both the direction and the fallback before normalising,
        // so the result is horizontal or +Z.
        return safeDirection(new Vec3(direction.f_82479_, 0, direction.f_82481_), new Vec3(fallback.f_82479_, 0, fallback.f_82481_));
    }

    private Vec3 safeDirection(Vec3 direction, Vec3 fallback) {
        // Vectors with a squared length of 1.0E-6 or less count as no direction. After trying the
        // fallback, +Z is the final default, so a unit vector always comes back.
        if (direction != null && direction.m_82556_() > 1.0E-6) {
            return direction.m_82541_();
        }
        if (fallback != null && fallback.m_82556_() > 1.0E-6) return fallback.m_82541_();
        return new Vec3(0, 0, 1);
    }

    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        if (!entity.m_9236_().f_46443_) {
            // Hook entities exist only on the server, so removal is limited to that side, while
            // both sides' vector maps are cleared below.
            this.discardGrappleHook(entity);
        }
        this.grappleOrigins.remove(id);
        this.clientGrappleOrigins.remove(id);
        this.grappleAnchors.remove(id);
        this.clientGrappleAnchors.remove(id);
        this.strikeDestinations.remove(id);
        this.clientStrikeDestinations.remove(id);
        this.barrageOrigins.remove(id);
        this.clientBarrageOrigins.remove(id);
        if (entity instanceof Player player) {
            if (!player.m_9236_().f_46443_) {
                // Restores the recorded invisibility before dropping the record, with false when
                // none was stored.
                player.m_6842_(this.originalInvisibleStates.getOrDefault(id, false));
                this.originalInvisibleStates.remove(id);
            }
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, this.flightModes(player), this.vanillaFlight(player));
        }
    }

    // Each side restores only the flight it suspended itself.
    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
    }

    /**
     * Same side split as flightModes, for the vanilla flight flag sets that are passed to suspend
     * and restore.
     */
    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
    }
}
