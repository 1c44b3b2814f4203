/*
 * Drives a timed forward dash ability. Activation registers the ability with LegendsAbilities.
 * Then, on each living tick, the caster is pushed along its look direction, and outside the client
 * branch the code breaks weak blocks in a corridor ahead, damages each nearby valid target once
 * per activation and emits trail particles. Per-caster state lives in instance collections keyed
 * by UUID: targets already hit, the running aura effect, and players whose flight mode was
 * switched off so it can be turned back on. The same cleanup runs from update's inactive branch
 * and from resetTicks, so state is cleared whichever path ends the dash.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HumanRocketAbility extends LegendsAssignableAbility {
    /**
     * Photon FX id loaded by startClientSideEffect; if it cannot be fetched, the aura is simply
     * skipped for that tick.
     */
    private static final ResourceLocation HUMAN_ROCKET_AURA =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "humanrocket_aura");
    /**
     * Tick values: duration 24 and cooldown 124 are both handed to setAbility, and the description
     * shows 124 - 24 = 100 as the cooldown; damage and cooldown are scaled per player by
     * NovaPrimePassiveAbility before use.
     */
    private final int duration = 24;
    private final int damage = 6;
    private final int cooldown = 124;
    /**
     * Amount the caster's bounding box is grown by when searching for targets, so 3 blocks on
     * every side.
     */
    private final float range = 3f;

    /**
     * Maps a caster UUID to the UUIDs of targets already damaged in the current activation, so
     * each target takes the hit at most once per dash; cleared at activation, on inactive ticks
     * outside the client branch, and in resetTicks.
     */
    private final Map<UUID, Set<UUID>> hitEntities = new ConcurrentHashMap<>();
    /**
     * Maps a caster UUID to its running aura effect, so the effect is started once and can be
     * found again to stop it.
     */
    private final Map<UUID, EntityEffect> clientSideEffects = new HashMap<>();
    /**
     * UUIDs of players whose flight mode suspendFlightMode switched off outside the client branch;
     * restoreFlightMode only turns flight back on for players listed here.
     */
    private final Set<UUID> restoreFlightMode = new HashSet<>();
    /**
     * Client-side counterpart, so each side restores its own flight mode.
     */
    private final Set<UUID> restoreClientFlightMode = new HashSet<>();

    public HumanRocketAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name, category, type, executionType, defaultCost);
    }

    /**
     * Damage and cooldown shown here are the unscaled field values, while onActivate passes
     * Nova-scaled ones to setAbility, so the tooltip can differ from what a given player actually
     * gets.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Ignite Nova's energy aura and blast forward like a human rocket, damaging enemies on contact and smashing through destructible walls."));
        return list;
    }

    @Override
    public @Nullable SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.WOOSH;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> currentKeyBoardKeys) {
        // Refuses activation while impaired; no cost or cooldown is applied because setAbility is
        // never reached, and only a ServerPlayer is sent the red notice.
        if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMobilityImpaired(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Clearing the hit set first lets targets struck in an earlier dash be struck again.
        hitEntities.remove(player.m_20148_());
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(),
                NovaPrimePassiveAbility.scaleNovaEnergyDamage(player, damage),
                NovaPrimePassiveAbility.scaleNovaCooldown(player, cooldown), range);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WIND, 1.6f, 1.25f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.8f, 0.9f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // When the ability is not active, every tick undoes the dash's side effects; each cleanup
        // returns early when nothing is recorded for the player, so running them on idle ticks
        // does little work.
        if (!isActive(player)) {
            stopClientSideEffect(player);
            restoreFlightMode(player);
            // Only this branch clears hitEntities, matching damageNearbyEntities, which also only
            // runs outside the client branch.
            if (!player.m_9236_().f_46443_) {
                hitEntities.remove(player.m_20148_());
            }
            return;
        }

        // startClientSideEffect keeps one effect per player, so calling it on every active tick
        // only creates the aura on the first.
        if (player.m_9236_().f_46443_) {
            startClientSideEffect(player);
        }

        int currentTicks = getCurrentTick(player);
        Vec3 rocketVector = getRocketDirection(player);
        // Flight mode is suspended on every active tick, not just the first, so flight turned on
        // mid-dash is switched off and recorded too; movement is applied on both sides so the two
        // agree on motion.
        suspendFlightMode(player);
        applyRocketMovement(player, rocketVector, currentTicks);

        if (player.m_9236_().f_46443_) {
            return;
        }

        // Block breaking, damage and trail particles run only past the client return, after this
        // tick's motion has been set.
        smashBlocks(player, rocketVector);
        damageNearbyEntities(player, rocketVector);
        spawnTrailParticles(player, rocketVector);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sendUpdate) {
        // Besides the base reset, clears this caster's hit set, flight record and aura, the same
        // cleanup as update's inactive branch.
        super.resetTicks(entity, sendUpdate);
        if (entity instanceof Player player) {
            hitEntities.remove(player.m_20148_());
            restoreFlightMode(player);
            stopClientSideEffect(player);
        }
    }

    private Vec3 getRocketDirection(Player player) {
        Vec3 lookVector = player.m_20154_();
        // A near-zero look vector is replaced by (0, 0.2, 1) normalised, a forward heading tilted
        // slightly up, so the result is always a usable unit direction.
        if (lookVector.m_82556_() < 0.001) {
            return new Vec3(0, 0.2, 1).m_82541_();
        }
        return lookVector.m_82541_();
    }

    private void applyRocketMovement(Player player, Vec3 direction, int currentTicks) {
        // Skips only the push while impaired; the blocks, damage and particles steps in update
        // still run.
        if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMobilityImpaired(player)) {
            return;
        }

        // (currentTicks + 1) / 6.0 grows by 1/6 per tick: tick 0 gives about 0.17, tick 2 gives
        // 0.5, tick 5 gives 1.0; this, with 0.45 and 1.0 passed to m_14008_, gives the multiplier
        // for the speeds below.
        double ramp = Mth.m_14008_((currentTicks + 1) / 6.0, 0.45, 1.0);
        // The base factor is 6.0, or 10.0 when EntityHelper.isFlying is true; at a ramp of 0.5
        // that is 3.0 versus 5.0 along the unit direction.
        Vec3 rocketVector = direction.m_82490_(6.0 * ramp);
        if (EntityHelper.isFlying(player)) {
            rocketVector = direction.m_82490_(10.0 * ramp);
        }
        // When m_20096_ holds, a y component under 0.25 is raised to 0.25, so a flat or downward
        // heading still gets a small lift; x and z are kept.
        if (player.m_20096_() && rocketVector.f_82480_ < 0.25) {
            rocketVector = new Vec3(rocketVector.f_82479_, 0.25, rocketVector.f_82481_);
        }

        player.m_20256_(rocketVector);
        player.f_19864_ = true;
        player.f_19789_ = 0;
    }

    private void suspendFlightMode(Player player) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legendsPlayer -> {
            // Records the player only when flight mode was actually on, so restoreFlightMode never
            // enables flight for someone who did not have it.
            if (legendsPlayer.isInFlightMode()) {
                flightModeSet(player).add(player.m_20148_());
                legendsPlayer.setFlightMode(false);
            }
        });
    }

    private void restoreFlightMode(Player player) {
        // The remove call both tests and consumes the record, so flight is restored at most once
        // per suspension.
        if (!flightModeSet(player).remove(player.m_20148_())) {
            return;
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legendsPlayer -> {
            if (!legendsPlayer.isInFlightMode()) {
                legendsPlayer.setFlightMode(true);
            }
        });
    }

    private Set<UUID> flightModeSet(Player player) {
        // Each side has its own set, so a record made on one side cannot be consumed by the other
        // side's restore.
        return player.m_9236_().f_46443_ ? restoreClientFlightMode : restoreFlightMode;
    }

    private void damageNearbyEntities(Player player, Vec3 rocketVector) {
        Set<UUID> alreadyHit = hitEntities.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>());
        // Candidates come from the caster's bounding box grown by range, then pass through canHit
        // and the hit set.
        List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));
        for (LivingEntity living : entities) {
            if (!canHit(player, living) || alreadyHit.contains(living.m_20148_())) {
                continue;
            }

            // A target is marked as hit only when the damage call returns true, so a rejected hit
            // is tried again on the next tick of the same dash.
            if (living.m_6469_(SuperHeroesDamageSource.novaForce(living.m_9236_(), living, player, 40, false, false), getDamage(player))) {
                alreadyHit.add(living.m_20148_());
                // Adds 1.65 times the unit rocket direction plus 0.15 upward to the target's
                // existing motion, before DamageHelper.knockback applies its own push.
                living.m_20256_(living.m_20184_().m_82549_(rocketVector.m_82490_(1.65D)).m_82520_(0, 0.15D, 0));
                living.f_19864_ = true;
                DamageHelper.knockback(living, player, 0.5f);
                LegendsSounds.playSoundAtEntity(living, LegendsSounds.IMPACT, 1.25f, 1.35f);

                if (living.m_9236_() instanceof ServerLevel level) {
                    level.m_8767_(ParticleTypes.f_123813_, living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.55D, living.m_20189_(),
                            1, 0, 0, 0, 0);
                }
            }
        }
    }

    private boolean canHit(Player player, LivingEntity living) {
        // All conditions must pass; armor stands are excluded only when m_31677_ holds, and
        // tamable animals only when m_269323_ returns this caster, so pets owned by others can
        // still be hit.
        return living != player && living.m_6084_() && !player.m_7307_(living) && player.m_142582_(living)
                && !(living instanceof ArmorStand armorStand && armorStand.m_31677_())
                && !(living instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player);
    }

    private void smashBlocks(Player player, Vec3 rocketVector) {
        Level level = player.m_9236_();
        // Nothing is broken outside a ServerLevel or when the disableAbilityGrief game rule is
        // enabled.
        if (!(level instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(level, LegendsGameRules.disableAbilityGrief)) {
            return;
        }

        Vec3 center = player.m_20182_().m_82520_(0, player.m_20206_() * 0.55D, 0);
        Vec3 horizontalDir = new Vec3(rocketVector.f_82479_, 0, rocketVector.f_82481_);
        // side is the horizontal perpendicular (-z, 0, x) of the heading; a straight up or down
        // heading has no horizontal part, so the world x axis is used instead.
        Vec3 side = horizontalDir.m_82556_() < 0.001 ? new Vec3(1, 0, 0) : new Vec3(-horizontalDir.f_82481_, 0, horizontalDir.f_82479_).m_82541_();

        // Samples a region ahead of chest height: dist takes 12 values from 0.25 to about 6.3
        // along the unit direction, and horizontal and vertical take 5 values each (about -1.15 to
        // 1.05 and -1.25 to 0.95), giving 300 points per tick, many of which round to the same
        // block.
        for (double dist = 0.25; dist <= 6.5; dist += 0.55) {
            Vec3 sample = center.m_82549_(rocketVector.m_82490_(dist));
            for (double horizontal = -1.15; horizontal <= 1.15; horizontal += 0.55) {
                for (double vertical = -1.25; vertical <= 1.25; vertical += 0.55) {
                    BlockPos pos = BlockPos.m_274446_(sample.m_82549_(side.m_82490_(horizontal)).m_82520_(0, vertical, 0));
                    breakBlockIfAllowed(serverLevel, player, pos);
                }
            }
        }
    }

    private void breakBlockIfAllowed(ServerLevel level, Player player, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        float destroySpeed = state.m_60734_().m_155943_();
        // Skips air, liquids, block entities and blocks that are unbreakable or too hard
        if (state.m_60795_() || state.m_278721_() || state.m_155947_() || destroySpeed < 0 || destroySpeed > 6) {
            return;
        }

        // Reached only for blocks whose destroy speed is from 0 to 6 inclusive; each break also
        // sends six particles and a sound at the block centre.
        level.m_46961_(pos, false);
        level.m_8767_(ParticleTypes.f_123796_, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D,
                6, 0.22D, 0.22D, 0.22D, 0.08D);
        level.m_5594_(null, pos, SoundEvents.f_12442_, player.m_5720_(), 0.45f, 1.25f);
    }

    private void spawnTrailParticles(Player player, Vec3 rocketVector) {
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        // The trail point sits at 0.55 of the player's height and 0.75 blocks behind along the
        // unit direction, and three particle types are sent there on each active tick.
        Vec3 trail = player.m_20182_().m_82520_(0, player.m_20206_() * 0.55D, 0).m_82546_(rocketVector.m_82490_(0.75D));
        level.m_8767_(ParticleTypes.f_123810_, trail.f_82479_, trail.f_82480_, trail.f_82481_, 5, 0.2D, 0.25D, 0.2D, 0.05D);
        level.m_8767_(ParticleTypes.f_175830_, trail.f_82479_, trail.f_82480_, trail.f_82481_, 7, 0.28D, 0.30D, 0.28D, 0.08D);
        level.m_8767_(ParticleTypes.f_123796_, trail.f_82479_, trail.f_82480_, trail.f_82481_, 4, 0.24D, 0.20D, 0.24D, 0.05D);
    }

    private void startClientSideEffect(Player player) {
        // An existing map entry means the aura is already running, so the effect is created only
        // once per player.
        if (!player.m_9236_().f_46443_ || clientSideEffects.containsKey(player.m_20148_())) {
            return;
        }

        FX fx = getSafeFx(HUMAN_ROCKET_AURA);
        // A null FX, from a missing id or from getSafeFx catching a
        // ConcurrentModificationException, leaves no map entry, so the next active tick tries
        // again.
        if (fx == null) {
            return;
        }

        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        // The effect is stored so stopClientSideEffect can later destroy it and remove it from the
        // cache.
        clientSideEffects.put(player.m_20148_(), entityEffect);
    }

    @Nullable
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void stopClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        // Removing from the map first means a second stop call finds nothing and returns.
        EntityEffect effect = clientSideEffects.remove(player.m_20148_());
        if (effect == null) {
            return;
        }

        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        // EntityEffect.CACHE holds a list of effects per entity; this effect is taken out, and the
        // entry is dropped once its list is empty so no empty list stays keyed to the player.
        List<EntityEffect> effects = EntityEffect.CACHE.get(player);
        if (effects != null) {
            effects.remove(effect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
    }
}
