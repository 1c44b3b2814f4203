/*
 * Runs a timed ultimate ability for hulked-out players. Activation registers a 200-tick run with a
 * 1400-tick cooldown, and each living tick then drives staged effects: at tick 1 it refills
 * stamina, halves the pending recovery of a fixed set of Hulk abilities and fires an aftershock;
 * at ticks 40 and 80 it fires surges into stages 1 and 2, which speed up footsteps and widen their
 * pulses; a final aftershock comes near the end. Two event-bus listeners registered in the
 * constructor halve the cost and post-use cooldowns of that same ability set while this one is
 * active. Server-side steps spawn particles, push entities and break blocks, while client-side
 * steps keep a per-player map of Photon entity effects and draw cracks on the player model and
 * hand.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Ability type for the world-breaker ultimate. It also implements the offhand interface, so while
 * it is active the offhand reports active with zero swing progress.
 */
public class WorldBreakerAbility extends LegendsAssignableAbility implements IDontProne, IOffhandAbility {

    /**
     * Single key for the aura effect: it is both the FX looked up through FXHelper and the inner
     * key of clientSideEffects.
     */
    private static final ResourceLocation PARTICLE =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "worldbreaker_aura");

    /**
     * Tick thresholds compared against getCurrentTick in update; AURA_START_TICK is both the first
     * tick the aura may start and the tick of the opening stamina refill and aftershock.
     */
    private static final int AURA_START_TICK = 1;
    private static final int TECTONIC_STAGE_TICK = 40;
    private static final int WORLD_BREAKER_STAGE_TICK = 80;
    /**
     * Larger than the 200-tick duration, so update caps it with Math.min(215, 200 - 1) and the
     * final aftershock fires on tick 199.
     */
    private static final int FINAL_AFTERSHOCK_TICK = 215;

    /**
     * Running aura effects per player UUID, then per particle key; filled by
     * startClientSideEffect, and an outer entry is dropped once its inner map empties in
     * stopClientSideEffect.
     */
    private final Map<UUID, Map<ResourceLocation, EntityEffect>> clientSideEffects = new HashMap<>();

    /**
     * Passed to setAbility as the run length, shown in the description and handed to the crack
     * renderer.
     */
    private final int duration = 200;
    private final int cooldown = 1400;
    /**
     * Passed to setAbility and also used as the box inflation for the sprint-damage scan in
     * update, so targets within 9 blocks on each axis are considered.
     */
    private final int range = 9;

    /**
     * Passes 0 as the last base argument, then subscribes two instance methods to the Forge bus so
     * cost and cooldown events for other abilities reach this instance.
     */
    public WorldBreakerAbility(String name, MobEffectCategory abilityType, AbilityCategory abilityCategory,
            AbilityType type) {
        super(name, abilityType, abilityCategory, type, 0);
        MinecraftForge.EVENT_BUS.addListener(this::onResourceCost);
        MinecraftForge.EVENT_BUS.addListener(this::onCombatAbilityActivated);
    }

    /**
     * Builds tooltip lines: name, category, type, cost, and duration and cooldown converted
     * through BookOfLegends, then a blank spacer, a translatable description and two fixed text
     * lines that are not computed from the fields.
     */
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        description.add(Component
                .m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        description.add(
                Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        description.add(Component
                .m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        description.add(
                Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        description.add(
                Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        description.add(Component.m_237113_(" "));
        description.add(
                Component.m_237115_("ability.legends_superheroes.world_breaker.description")
                        .m_130940_(ChatFormatting.GRAY));
        description.add(
                Component.m_237113_("Maximum size (+35%), triple stamina with a refill, +75% punch damage, and a 5-block punch sweep.")
                        .m_130940_(ChatFormatting.GRAY));
        description.add(
                Component.m_237113_("Hulk abilities cost 50% less and have 50% shorter recovery cooldowns. Rage stays full throughout.")
                        .m_130940_(ChatFormatting.GRAY));
        return description;
    }

    /**
     * Does nothing unless isHulkedOut holds. Otherwise it records the run via setAbility, and only
     * when the level's f_46443_ flag is false it also applies UNSTOPPABLE for the same 200 ticks
     * at level 1.
     */
    public void onActivate(Player player, Map<Integer, Boolean> args) {
        if (!SuperHeroesPlayerHelper.isHulkedOut(player))
            return;
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0, cooldown, range);
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, LegendsAbilities.UNSTOPPABLE.get(), duration, 1);
        }
    }

    /**
     * Per-tick driver; super.update runs first. When inactive it only tears down the client aura
     * and returns, so an aura left from a previous run stops on the next tick.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (!isActive(entity)) {
            if (entity instanceof Player player && player.m_9236_().f_46443_) {
                stopAllClientSideEffects(player);
            }
            return;
        }
        // Client branch: the aura is hidden in the player's own first-person view and otherwise
        // requested every tick; startClientSideEffect ignores repeats, so it starts only once.
        if (entity instanceof Player player && player.m_9236_().f_46443_) {
            if (shouldHideOwnAuraInFirstPerson(player)) {
                stopClientSideEffect(player, PARTICLE);
            } else if (getCurrentTick(player) >= AURA_START_TICK) {
                startClientSideEffect(player, PARTICLE);
            }
        }
        if (!isActive(entity))
            return;

        // Stage is recomputed from the tick each call, e.g. tick 55 gives stage 1; it scales the
        // footsteps and the aura.
        int tick = getCurrentTick(entity);
        int worldBreakerStage = getWorldBreakerStage(tick);

        // Server-only player events. Each fires only on the tick exactly equal to its threshold,
        // so they are checked with else-if and at most one fires per tick.
        if (entity instanceof Player player && entity.m_9236_() instanceof ServerLevel serverLevel) {
            if (tick == AURA_START_TICK) {
                // Raises the synced maximum stamina to the adjusted value first, then sets current
                // stamina to that new maximum, so the refill uses the raised cap.
                AttributeHelper.setMaxStaminaAndSync(player, AttributeHelper.getAdjustedMaxStamina(player));
                AttributeHelper.setStaminaAndSync(player, AttributeHelper.getMaxStamina(player));
                // Abilities already cooling down (and not running) get their remaining cooldown
                // halved with nothing counted as elapsed, e.g. 300 ticks left becomes ceil(300 *
                // 0.5) = 150.
                for (LegendsAssignableAbility ability : empoweredAbilities()) {
                    if (!ability.isActive(player) && ability.getCooldown(player) > 0) {
                        ability.setCooldown(player,
                                halfRecovery(ability.getCooldown(player), 0),
                                true);
                    }
                }
                triggerWorldBreakerAftershock(serverLevel, player, false);
            } else if (tick == TECTONIC_STAGE_TICK) {
                triggerWorldBreakerStageSurge(serverLevel, player, 1);
            } else if (tick == WORLD_BREAKER_STAGE_TICK) {
                triggerWorldBreakerStageSurge(serverLevel, player, 2);
            } else if (tick == Math.min(FINAL_AFTERSHOCK_TICK, duration - 1)) {
                triggerWorldBreakerAftershock(serverLevel, player, true);
            }

            // Every 20th tick adds 20 stamina, i.e. 10 top-ups across a 200-tick run.
            if (tick % 20 == 0) {
                AttributeHelper.addStaminaAndSync(player, 20);
            }

            // Footsteps need m_20096_ and horizontal motion, and fire on ticks divisible by the
            // stage interval: every 10 ticks in stage 0, 7 in stage 1, 5 in stage 2.
            if (player.m_20096_() && isMoving(entity) && tick % getFootstepInterval(worldBreakerStage) == 0) {
                triggerWorldBreakerFootstep(serverLevel, player, worldBreakerStage);
            }
        }

        // Aura particles are sent every fifth tick for any living entity with the ability active,
        // not only players.
        if (entity.m_9236_() instanceof ServerLevel serverLevel && tick % 5 == 0) {
            spawnGammaAuraParticles(serverLevel, entity, worldBreakerStage);
        }

        // Sprint-stomp block, entered only while both m_20142_ and m_20096_ hold. Block breaking
        // and its particles run every 5th tick and only when the disableAbilityGrief game rule is
        // off.
        if (entity.m_20142_() && entity.m_20096_()) {
            if (entity instanceof Player player && !entity.m_9236_().f_46443_
                    && entity.m_9236_() instanceof ServerLevel serverLevel) {
                if (getCurrentTick(entity) % 5 == 0 && !LegendsGameRules.isEnabled(entity.m_9236_(),
                        LegendsGameRules.disableAbilityGrief)) {
                    spawnTectonicGroundParticles(serverLevel, player, 4);
                    explodeStompSidesAndBehind(serverLevel, player);
                }
            }

            // Every 10th tick, each entity in the inflated box is hit for 6.0 through the gamma
            // damage source. Self, allies, targets without line of sight (m_142582_) or not on the
            // ground (m_20096_), armor stands with m_31677_ and the player's own tamed animals are
            // skipped.
            if (!entity.m_9236_().f_46443_ && tick % 10 == 0) {
                for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class,
                        entity.m_20191_().m_82400_(range))) {
                    if (!entity.m_142582_(target) || target == entity || !target.m_20096_()
                            || entity.m_7307_(target) || target instanceof ArmorStand armorStand && armorStand.m_31677_()
                            || target instanceof TamableAnimal animal && animal.m_269323_() == entity) {
                        continue;
                    }

                    // Slowness, weakness, fury stacks and impact particles follow only when
                    // m_6469_ returns true, so a hit that does not land adds no stacks.
                    if (target.m_6469_(SuperHeroesDamageSource.gamma(target.m_9236_(), target, entity, 60, false, true), 6.0f)) {
                        LegendsSounds.playSoundAtEntity(target, LegendsSounds.EXPLOSIVE_PUNCH, 2.5f, 1.0f);
                        if (!target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 2);
                        }
                        if (!entity.m_9236_().f_46443_) {
                            SuperHeroesPlayerHelper.addGammaFuryStacks(entity, 1);
                            SuperHeroesPlayerHelper.setLastTimeGammaAttacked(entity, 80);
                            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                                spawnTargetImpactParticles(serverLevel, target);
                            }
                        }
                    }
                }
            }
        }

        // Rage is set back to 100 on every active server tick, which keeps it full for the whole
        // run.
        if (!entity.m_9236_().f_46443_) {
            SuperHeroesPlayerHelper.setGammaRage(entity, 100);
        }
    }

    /**
     * Fixed set of Hulk abilities empowered by this one; the same list gates the tick-1 cooldown
     * halving, the cost halving and the post-use cooldown halving. A new list is built on each
     * call.
     */
    private static List<LegendsAssignableAbility> empoweredAbilities() {
        return List.of(
                SuperHeroesAbilities.IMPACT_PUNCH.get(),
                SuperHeroesAbilities.GAMMA_BOMBARDMENT.get(),
                SuperHeroesAbilities.RADIOACTIVE_LOCKDOWN.get(),
                SuperHeroesAbilities.GAMMA_THUNDERCLAP.get(),
                SuperHeroesAbilities.HULK_SMASH.get(),
                SuperHeroesAbilities.RUBBLE_SMASH.get(),
                SuperHeroesAbilities.TECTONIC_FURY.get(),
                SuperHeroesAbilities.RAMPAGE.get(),
                SuperHeroesAbilities.HULK_LEAP.get(),
                SuperHeroesAbilities.RAGED_FRENZY.get());
    }

    // Keeps the elapsed part as is and halves only the remaining cooldown.
    public static int halfRecovery(int totalCooldown, int elapsedCooldown) {
        // Clamps both inputs to zero or more and caps elapsed at the total: halfRecovery(400, 100)
        // keeps 100 and halves the other 300, giving 250; halfRecovery(400, 900) returns 400; a
        // negative elapsed counts as 0.
        int elapsed = Math.min(Math.max(0, elapsedCooldown), Math.max(0, totalCooldown));
        // Rounds the halved part up, so an odd remainder such as 301 becomes 151 rather than 150,
        // and a remainder of 1 stays 1.
        return elapsed + (int) Math.ceil(Math.max(0, totalCooldown - elapsed) * 0.5D);
    }

    /**
     * Listener for resource-cost events. It acts only while this ability is active for the paying
     * player and the ability being paid for is in the empowered set; the cost is then halved and
     * rounded up, so 25 becomes 13 and 1 stays 1.
     */
    private void onResourceCost(ActivateLegendsAbilityEvent.ResourceCost event) {
        if (!isActive(event.getPlayer()) || !empoweredAbilities().contains(event.getAbility())) {
            return;
        }
        event.setCost((int) Math.ceil(event.getCost() * 0.5D));
    }

    /**
     * Listener fired after another ability activates; server side only, and only for empowered
     * abilities while this one is active.
     */
    private void onCombatAbilityActivated(ActivateLegendsAbilityEvent.Post event) {
        Player player = event.getPlayer();
        LegendsAssignableAbility ability = event.getAbility();
        if (player.m_9236_().f_46443_ || !isActive(player) || !empoweredAbilities().contains(ability)) {
            return;
        }

        // activeTicks = maxTicks - currentTick, floored at 0. Passing it as the elapsed part keeps
        // that much of the cooldown and halves the rest: with cooldown 300, maxTicks 60 and
        // currentTick 0 the result is 60 + ceil(240 / 2) = 180.
        int activeTicks = Math.max(0, ability.getMaxTicks(player) - ability.getCurrentTick(player));
        ability.setCooldown(player, halfRecovery(ability.getCooldown(player), activeTicks), true);
        // The stored maximum cooldown is recomputed the same way, with the full maxTicks as the
        // kept part.
        ability.setMaxCooldown(player, halfRecovery(ability.getMaxCooldown(player), ability.getMaxTicks(player)), true);
    }

    /**
     * Starts at most one effect per player and particle key. If the FX lookup yields null, nothing
     * is stored and the next tick tries again; the inner map created by computeIfAbsent stays in
     * place.
     */
    private void startClientSideEffect(Player player, ResourceLocation particle) {
        Map<ResourceLocation, EntityEffect> effects = clientSideEffects.computeIfAbsent(
                player.m_20148_(), uuid -> new HashMap<>());
        if (effects.containsKey(particle)) {
            return;
        }

        var fx = getSafeFx(particle);
        if (fx == null) {
            return;
        }

        // The effect follows the player with LOOK auto-rotation and forced death set, and is
        // recorded only after start() so stop calls find a running effect.
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player,
                EntityEffect.AutoRotate.LOOK);
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        effects.put(particle, entityEffect);
    }

    /**
     * True only for a LocalPlayer that is both the client's f_91074_ and the current camera
     * entity, and only when the options camera-type check m_90612_ returns true; any other player
     * keeps their aura.
     */
    private boolean shouldHideOwnAuraInFirstPerson(Player player) {
        if (!(player instanceof LocalPlayer)) {
            return false;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        return minecraft.f_91074_ == player && minecraft.m_91288_() == player && minecraft.f_91066_.m_92176_().m_90612_();
    }

    /**
     * Wraps FXHelper.getFX so a ConcurrentModificationException during lookup becomes null and
     * that tick's start is skipped; other exceptions still propagate.
     */
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    /**
     * No-op unless the level's f_46443_ flag is set, and also when the player has no map or the
     * key has no effect. Removing the entry before stopping it means a repeat call finds nothing
     * and returns.
     */
    private void stopClientSideEffect(Player player, ResourceLocation particle) {
        if (!player.m_9236_().f_46443_) {
            return;
        }

        Map<ResourceLocation, EntityEffect> effectsByParticle = clientSideEffects.get(
                player.m_20148_());
        if (effectsByParticle == null) {
            return;
        }

        EntityEffect effect = effectsByParticle.remove(particle);
        if (effect == null) {
            return;
        }

        stopEntityEffect(player, effect);

        // Drops the player's outer entry once no effects remain, so the map does not keep empty
        // inner maps for players who stopped the ability.
        if (effectsByParticle.isEmpty()) {
            clientSideEffects.remove(player.m_20148_());
        }
    }

    /**
     * Destroys the effect's runtime when one exists, then removes the effect from the player's
     * list in EntityEffect.CACHE and drops that list when it becomes empty.
     */
    private void stopEntityEffect(Player player, EntityEffect effect) {
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        List<EntityEffect> effects = EntityEffect.CACHE.get(player);
        if (effects != null) {
            effects.remove(effect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
    }

    /**
     * PARTICLE is the only key ever started, so stopping it stops everything this class tracks for
     * the player.
     */
    private void stopAllClientSideEffects(Player player) {
        stopClientSideEffect(player, PARTICLE);
    }

    /**
     * While active, damage is halved unless the source carries BYPASSES_DAMAGE_REDUCTION, e.g. 10
     * becomes 5, and each reduced hit adds one fury stack when the level's f_46443_ flag is false.
     */
    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (isActive(event.getEntity()) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            event.setAmount(event.getAmount() * 0.5f);
            if (!event.getEntity().m_9236_().f_46443_) {
                SuperHeroesPlayerHelper.addGammaFuryStacks(event.getEntity(), 1);
            }
        }
    }

    /**
     * Melee hits on living targets are routed into applyPunchEffects after the base handling;
     * other targets get only the base handling.
     */
    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        if (event.getTarget() instanceof LivingEntity target) {
            applyPunchEffects(player, target);
        }
    }

    /**
     * Runs only while active and on a ServerLevel. It plays two sounds and applies slowness level
     * 6 and weakness level 4 for 40 ticks, and adds STAGGERED for 60 ticks only while
     * getCurrentTick is below 100.
     */
    public void applyPunchEffects(Player player, LivingEntity target) {
        if (!isActive(player) || !(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 2.5f, 1.0f);
        LegendsSounds.playSoundAtEntity(target, SoundEvents.f_11892_, 1f, 1.0f);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
        LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 4);
        if (getCurrentTick(player) < 100) {
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 60, 1);
        }
        SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
        SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 80);
        spawnTargetImpactParticles(serverLevel, target);
    }

    /**
     * Block punch while active, server side only and only when the grief game rule is off. It
     * skips air-like blocks (m_60795_) and blocks whose m_60800_ value is negative.
     */
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        if (!isActive(player))
            return;
        if (player.m_9236_().f_46443_)
            return;

        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            BlockPos pos = event.getPos();
            BlockState state = player.m_9236_().m_8055_(pos);

            if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                if (state.m_60795_() || state.m_60800_(player.m_9236_(), pos) < 0)
                    return;

                double x = pos.m_123341_() + 0.5;
                double y = pos.m_123342_() + 0.5;
                double z = pos.m_123343_() + 0.5;

                serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                        x, y, z, 30, 0.35, 0.35, 0.35, 0.18);
                serverLevel.m_8767_(ParticleTypes.f_123813_, x, y, z, 3, 0.2, 0.2, 0.2, 0);
                serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 12, 0.25, 0.25, 0.25, 0.06);

                // Scans the 3x3x2 box from one below-side corner to one above-side corner (18
                // positions minus the clicked one, 17 neighbours); each eligible neighbour is
                // removed with 25% chance before the clicked block itself is removed.
                for (BlockPos nearby : BlockPos.m_121940_(pos.m_7918_(-1, 0, -1), pos.m_7918_(1, 1, 1))) {
                    if (nearby.equals(pos))
                        continue;
                    BlockState nearbyState = player.m_9236_().m_8055_(nearby);
                    if (nearbyState.m_60795_() || nearbyState.m_60800_(player.m_9236_(), nearby) < 0)
                        continue;
                    if (player.m_217043_().m_188501_() < 0.25f) {
                        player.m_9236_().m_46961_(nearby, false);
                    }
                }
                player.m_9236_().m_46961_(pos, false);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 2.5f, 0.9f);
                SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 80);
            }
        }
    }

    /**
     * Stage boundaries: ticks 0 to 39 give 0, 40 to 79 give 1, 80 onward give 2.
     */
    private int getWorldBreakerStage(int tick) {
        if (tick >= WORLD_BREAKER_STAGE_TICK)
            return 2;
        if (tick >= TECTONIC_STAGE_TICK)
            return 1;
        return 0;
    }

    private int getFootstepInterval(int stage) {
        return stage == 2 ? 5 : stage == 1 ? 7 : 10;
    }

    private boolean isMoving(LivingEntity entity) {
        return entity.m_20184_().m_165925_() > 0.01;
    }

    /**
     * Footstep radii grow with stage: stage 2 gives a particle radius of 4, 16 points, a pulse
     * radius of 7.0 and a shake range of 13.0. Stage 0 plays the effects and returns without
     * pushing anyone.
     */
    private void triggerWorldBreakerFootstep(ServerLevel serverLevel, Player player, int stage) {
        int particleRadius = 2 + stage;
        double pulseRadius = 4.0 + stage * 1.5;
        spawnGroundPulseParticles(serverLevel, player, particleRadius, 8 + stage * 4);
        ScreenShakeUtil.triggerShake(player, 3 + stage, 5 + stage * 3, (float) pulseRadius + 6.0f);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.RUMBLE, 1.4f + stage * 0.35f, 0.85f - stage * 0.1f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.35f + stage * 0.12f,
                0.65f - stage * 0.08f);

        if (stage == 0)
            return;

        // The box query is cubic, so the horizontal distance check trims it to a circle. The 0.001
        // floor avoids dividing by zero for a target standing on the player's position.
        for (LivingEntity target : serverLevel.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(pulseRadius))) {
            if (!isValidWorldBreakerTarget(player, target) || !target.m_20096_())
                continue;

            double dx = target.m_20185_() - player.m_20185_();
            double dz = target.m_20189_() - player.m_20189_();
            double distance = Math.sqrt(dx * dx + dz * dz);
            if (distance < 0.001 || distance > pulseRadius)
                continue;

            double strength = stage == 2 ? 0.32 : 0.18;
            // The push falls off with distance but never below 20%: in stage 1 (pulse radius 5.5)
            // a target 2.75 away gets scale 0.5, so a horizontal push of 0.18 * 0.5 = 0.09 away
            // from the player.
            double distanceScale = 1.0 - Mth.m_14008_(distance / pulseRadius, 0.0, 0.8);
            target.m_5997_(dx / distance * strength * distanceScale, stage == 2 ? 0.08 : 0.03,
                    dz / distance * strength * distanceScale);
            target.f_19864_ = true;
        }
    }

    /**
     * Visual and sound burst only, with no knockback: stage 2 uses radius 10, 32 points and a
     * shake range of 24, stage 1 radius 7, 24 points and a range of 21.
     */
    private void triggerWorldBreakerStageSurge(ServerLevel serverLevel, Player player, int stage) {
        int radius = stage == 2 ? 10 : 7;
        int points = stage == 2 ? 32 : 24;
        spawnGroundPulseParticles(serverLevel, player, radius, points);
        ScreenShakeUtil.triggerShake(player, stage == 2 ? 16 : 11, stage == 2 ? 24.0f : 17.0f, radius + 14.0f);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.RUMBLE, stage == 2 ? 4.6f : 3.4f,
                stage == 2 ? 0.5f : 0.65f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, stage == 2 ? 3.4f : 2.4f,
                stage == 2 ? 0.62f : 0.78f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, stage == 2 ? 1.2f : 0.8f,
                stage == 2 ? 0.62f : 0.75f);
    }

    /**
     * Opening and closing shockwaves. Unlike footsteps, the push does not require the target to be
     * on the ground, and the vertical lift is fixed at 0.35 for the final one and 0.18 for the
     * opening one.
     */
    private void triggerWorldBreakerAftershock(ServerLevel serverLevel, Player player, boolean finalAftershock) {
        int radius = finalAftershock ? 11 : 8;
        spawnGroundPulseParticles(serverLevel, player, radius, finalAftershock ? 24 : 18);
        ScreenShakeUtil.triggerShake(player, finalAftershock ? 18 : 14, finalAftershock ? 28.0f : 20.0f,
                radius + 12.0f);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.RUMBLE, finalAftershock ? 5.0f : 4.0f,
                finalAftershock ? 0.55f : 0.7f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, finalAftershock ? 4.0f : 3.0f,
                finalAftershock ? 0.7f : 0.85f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, finalAftershock ? 2.0f : 1.4f,
                finalAftershock ? 0.65f : 0.8f);

        for (LivingEntity target : serverLevel.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(radius))) {
            if (!isValidWorldBreakerTarget(player, target))
                continue;

            double dx = target.m_20185_() - player.m_20185_();
            double dz = target.m_20189_() - player.m_20189_();
            double distance = Math.sqrt(dx * dx + dz * dz);
            if (distance < 0.001 || distance > radius)
                continue;

            double strength = finalAftershock ? 1.1 : 0.65;
            // The scale floor here is 0.25: the final aftershock (radius 11) pushes a target 5.5
            // away by 1.1 * 0.5 = 0.55 horizontally.
            double distanceScale = 1.0 - Mth.m_14008_(distance / radius, 0.0, 0.75);
            target.m_5997_(dx / distance * strength * distanceScale, finalAftershock ? 0.35 : 0.18,
                    dz / distance * strength * distanceScale);
            target.f_19864_ = true;
        }
    }

    /**
     * Shared filter for pushes: excludes the player, entities whose m_6084_ is false, allies by
     * m_7307_, armor stands with m_31677_ and the player's own tamed animals.
     */
    private boolean isValidWorldBreakerTarget(Player player, LivingEntity target) {
        return target != player
                && target.m_6084_()
                && !player.m_7307_(target)
                && !(target instanceof ArmorStand stand && stand.m_31677_())
                && !(target instanceof TamableAnimal tamable && tamable.m_269323_() == player);
    }

    /**
     * Places points at evenly spaced angles, each at a random distance between 0.65 and 1.0 of the
     * radius. Each point starts at the block level below the entity, sinks to the first solid
     * block, and is skipped if it reaches the minimum height still on air.
     */
    private void spawnGroundPulseParticles(ServerLevel serverLevel, LivingEntity entity, int radius, int points) {
        BlockPos origin = entity.m_20183_().m_7495_();
        for (int i = 0; i < points; i++) {
            double angle = Math.PI * 2.0 / points * i;
            double distance = radius * (0.65 + entity.m_217043_().m_188500_() * 0.35);
            BlockPos particlePos = BlockPos.m_274561_(entity.m_20185_() + Math.cos(angle) * distance, origin.m_123342_(),
                    entity.m_20189_() + Math.sin(angle) * distance);

            // Sink through air down to the first non-air block
            while (particlePos.m_123342_() > serverLevel.m_141937_() && serverLevel.m_46859_(particlePos)) {
                particlePos = particlePos.m_7495_();
            }

            BlockState state = serverLevel.m_8055_(particlePos);
            if (state.m_60795_()) {
                continue;
            }

            double x = particlePos.m_123341_() + 0.5;
            // Particles sit just above the found block's top face, so on a slope they follow the
            // terrain rather than the player's height.
            double y = particlePos.m_123342_() + 1.05;
            double z = particlePos.m_123343_() + 0.5;
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), x, y, z, 6, 0.2, 0.12, 0.2,
                    0.12);
            serverLevel.m_8767_(SuperHeroesParticles.GAMMA_RADIATION.get(), x, y + 0.15, z, 1, 0.08, 0.08, 0.08, 0.01);
            serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0.12, 0.05, 0.12, 0.03);
        }
    }

    /**
     * Orbiters grow with stage (4, 6, 8) as does their radius (1.25, 1.70, 2.15). The ring's phase
     * advances with the entity's f_19797_ counter, turning faster in later stages.
     */
    private void spawnGammaAuraParticles(ServerLevel serverLevel, LivingEntity entity, int worldBreakerStage) {
        double baseX = entity.m_20185_();
        double baseZ = entity.m_20189_();
        int orbiters = 4 + worldBreakerStage * 2;
        double radius = 1.25 + worldBreakerStage * 0.45;
        for (int i = 0; i < orbiters; i++) {
            double angle = Math.PI * 2.0 / orbiters * i + (entity.f_19797_ * (0.12 + worldBreakerStage * 0.025));
            double x = baseX + Math.cos(angle) * radius;
            double z = baseZ + Math.sin(angle) * radius;
            double y = entity.m_20186_() + 0.35 + entity.m_217043_().m_188500_() * 1.1;
            serverLevel.m_8767_(SuperHeroesParticles.GAMMA_RADIATION.get(), x, y, z, 1, 0.05, 0.12, 0.05,
                    0.01);
        }

        // An extra burst fires every max(4, 8 - 2 * stage) ticks of f_19797_: every 8, 6 or 4
        // ticks for stages 0, 1 and 2.
        if (entity.f_19797_ % Math.max(4, 8 - worldBreakerStage * 2) == 0) {
            serverLevel.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_() + 0.15,
                    entity.m_20189_(), 1 + worldBreakerStage, 0.2 + worldBreakerStage * 0.15, 0.04,
                    0.2 + worldBreakerStage * 0.15, 0.004);
        }
    }

    /**
     * Samples every second cell within the radius; for radius 4 that leaves 12 cells after the
     * centre and the cells beyond distance 4 are dropped. Each cell sinks to the first solid block
     * like the pulse particles.
     */
    private void spawnTectonicGroundParticles(ServerLevel serverLevel, Player player, int radius) {
        BlockPos center = player.m_20183_().m_7495_();
        double lookX = player.m_20154_().f_82479_;
        double lookZ = player.m_20154_().f_82481_;
        for (int x = -radius; x <= radius; x += 2) {
            for (int z = -radius; z <= radius; z += 2) {
                if (x == 0 && z == 0)
                    continue;
                double distSq = x * x + z * z;
                if (distSq > radius * radius)
                    continue;

                BlockPos topPos = center.m_7918_(x, 0, z);
                BlockPos searchPos = topPos;
                while (searchPos.m_123342_() > serverLevel.m_141937_()
                        && serverLevel.m_46859_(searchPos)) {
                    searchPos = searchPos.m_7495_();
                }

                BlockState state = serverLevel.m_8055_(searchPos);
                if (state.m_60795_())
                    continue;

                double offsetX = searchPos.m_123341_() + 0.5 - player.m_20185_();
                double offsetZ = searchPos.m_123343_() + 0.5 - player.m_20189_();
                double len = Math.sqrt(offsetX * offsetX + offsetZ * offsetZ);
                if (len < 0.001)
                    continue;
                double dirX = offsetX / len;
                double dirZ = offsetZ / len;
                // Skip blocks in front of the player, only sides and behind
                double dot = dirX * lookX + dirZ * lookZ;
                if (dot > 0.2)
                    continue;

                double x1 = searchPos.m_123341_() + 0.5;
                double y1 = searchPos.m_123342_() + 1.0;
                double z1 = searchPos.m_123343_() + 0.5;

                serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), x1, y1, z1,
                        10, 0.35, 0.15, 0.35, 0.08);
                serverLevel.m_8767_(ParticleTypes.f_123777_, x1, y1, z1, 1, 0.2, 0.05, 0.2, 0.01);
                serverLevel.m_8767_(ParticleTypes.f_123759_, x1, y1, z1, 3, 0.18, 0.05, 0.18, 0.03);
            }
        }
    }

    /**
     * Covers the 24 cells around the block below the player's feet on that single layer, with no
     * sinking. Cells in front are skipped by the same 0.2 dot test, and each remaining breakable
     * cell has a 45% chance to get particles and be removed.
     */
    private void explodeStompSidesAndBehind(ServerLevel serverLevel, LivingEntity player) {
        BlockPos center = player.m_20183_().m_7495_();
        double lookX = player.m_20154_().f_82479_;
        double lookZ = player.m_20154_().f_82481_;
        int radius = 2;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x == 0 && z == 0)
                    continue;
                BlockPos pos = center.m_7918_(x, 0, z);
                BlockState state = serverLevel.m_8055_(pos);
                if (state.m_60795_() || state.m_60800_(serverLevel, pos) < 0)
                    continue;

                double offsetX = pos.m_123341_() + 0.5 - player.m_20185_();
                double offsetZ = pos.m_123343_() + 0.5 - player.m_20189_();
                double len = Math.sqrt(offsetX * offsetX + offsetZ * offsetZ);
                if (len < 0.001)
                    continue;
                double dirX = offsetX / len;
                double dirZ = offsetZ / len;
                double dot = dirX * lookX + dirZ * lookZ;
                if (dot > 0.2)
                    continue;
                if (player.m_217043_().m_188501_() > 0.45f)
                    continue;

                double x1 = pos.m_123341_() + 0.5;
                double y1 = pos.m_123342_() + 0.8;
                double z1 = pos.m_123343_() + 0.5;

                serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), x1, y1, z1,
                        18, 0.3, 0.15, 0.3, 0.12);
                serverLevel.m_8767_(ParticleTypes.f_123813_, x1, y1, z1, 1, 0.12, 0.05, 0.12, 0);
                serverLevel.m_8767_(ParticleTypes.f_123759_, x1, y1, z1, 6, 0.2, 0.08, 0.2, 0.04);

                serverLevel.m_46961_(pos, false);
            }
        }
    }

    /**
     * Block-chip particles use the state of the block under the target and are skipped when
     * m_60795_ holds for it; all bursts are centred at half the target's height with spread scaled
     * by its size.
     */
    private void spawnTargetImpactParticles(ServerLevel serverLevel, LivingEntity target) {
        BlockPos ground = target.m_20183_().m_7495_();
        BlockState state = serverLevel.m_8055_(ground);
        double x = target.m_20185_();
        double y = target.m_20186_() + target.m_20206_() * 0.5;
        double z = target.m_20189_();

        if (!state.m_60795_()) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                    x, y, z, 25, target.m_20205_() * 0.6, target.m_20206_() * 0.4, target.m_20205_() * 0.6,
                    0.18);
        }
        serverLevel.m_8767_(ParticleTypes.f_123813_, x, y + 0.35, z, 2, 0.25, 0.25, 0.25, 0);
        serverLevel.m_8767_(ParticleTypes.f_123759_, x, y, z, 14, target.m_20205_() * 0.45, target.m_20206_() * 0.35,
                target.m_20205_() * 0.45, 0.08);
    }

    /**
     * Third-person crack overlay, drawn only while active. The push and pop around the helper keep
     * its pose changes from leaking into later rendering.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        Player player = event.getEntity();
        if (!isActive(player))
            return;

        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();
        MultiBufferSource multiBufferSource = event.getMultiBufferSource();
        int packedLight = event.getPackedLight();
        float partialTick = event.getPartialTick();
        int tick = getCurrentTick(player);

        SuperHeroesClientUtil.renderWorldBreakerCracks(
                poseStack, multiBufferSource, player, packedLight, partialTick, tick, this.duration);
        poseStack.m_85849_();
    }

    /**
     * First-person variant for the client's own player. It shifts the pose stack down by 1.62
     * before calling the same crack helper, and pops afterwards.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null || !isActive(player)) {
            return;
        }

        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();
        poseStack.m_85837_(0.0D, -1.62D, 0.0D);
        MultiBufferSource multiBufferSource = event.getMultiBufferSource();
        int packedLight = event.getPackedLight();
        float partialTick = event.getPartialTick();
        int tick = getCurrentTick(player);
        SuperHeroesClientUtil.renderWorldBreakerCracks(
                poseStack, multiBufferSource, player, packedLight, partialTick, tick, this.duration);
        poseStack.m_85849_();
    }

    /**
     * Offhand activity follows the ability's own active state.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        return isActive(entity);
    }

    /**
     * Always returns 0, so the offhand never reports a swing.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTick) {
        return 0.0F;
    }

}
