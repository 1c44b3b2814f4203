/*
 * Base for abilities that a player binds to a key and that run as a timed effect whose per-entity
 * state lives in the ability capability's data manager, stored under this ability's ID plus a
 * suffix. Key input enters through onKeyInput, which checks cooldown, resource and incapacitating
 * conditions and then either swaps to a linked ability or fires onActivate. Each living tick,
 * update advances the tick counters and cooldown, drains resources for toggleable and hold
 * abilities, and calls execute, executeHold or executeRelease. It resets everything through
 * resetTicks when a run ends. Hold abilities move through idle, holding and released states, with
 * releaseHold turning a charge into a release phase.
 */
package com.ralnonia.legends.abilities.assignable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IPhotonAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.ability.IAbilityCapability;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PackGameplayHooks;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subclasses supply onActivate and override the many hooks below, which default to no sound, no
 * particles, no release phase and no drain while holding.
 */
public abstract class LegendsAssignableAbility extends LegendsAbility implements IAbilityData {
    /**
     * The three values stored under the "_holdState" key; idle is also what getHoldState returns
     * when the entity has no capability.
     */
    public static final int HOLD_STATE_IDLE = 0;
    public static final int HOLD_STATE_HOLDING = 1;
    public static final int HOLD_STATE_RELEASED = 2;
    /**
     * Base resource cost. It feeds getActivationCost through the ResourceCost event and is
     * separate from the per-entity attribute cost that is drained while running.
     */
    private int cost;

    public LegendsAssignableAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType);
        this.cost = cost;
    }

    /**
     * Returns this as the subclass type so registration calls can chain without a cast.
     */
    @Override
    public LegendsAssignableAbility addAttributeModifier(Attribute pAttribute, String pUuid, double pAmount, AttributeModifier.Operation pOperation) {
        super.addAttributeModifier(pAttribute, pUuid, pAmount, pOperation);
        return this;
    }

    /**
     * After the superclass work, tells the entity and every player tracking it to drop this
     * effect.
     */
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6386_(entity, map, amplifier);
        PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), this));
    }

    /**
     * After the superclass work, pushes this effect to the entity and its trackers with duration
     * 32767, the given amplifier and all three boolean flags false.
     */
    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);
        PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 32767, amplifier, false, false, false)));
    }

    /**
     * Resends the effect instance held in the entity's m_21221_ map so a player who starts
     * tracking sees an ability that was granted earlier.
     */
    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        if (EntityHelper.hasAbility(entity, this))
            PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(this)));
    }

    /**
     * The bound key index. It is -1 when the entity has no capability, and onKeyInput uses it to
     * look up pressed state in the key maps.
     */
    @Override
    public int getKey(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsInt(this.getAbilityID() + "_key")).orElse(-1);
    }

    /**
     * Unlike the other setters, this one always syncs.
     */
    @Override
    public void setKey(LivingEntity entity, int key) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_key", key, true));
    }

    /**
     * Amount charged by updateState when an idle ability starts, by the toggleable and hold drains
     * in update, and by releaseHold; it is not the activation threshold, which comes from
     * getActivationCost.
     */
    @Override
    public int getAttributeCost(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsInt(this.getAbilityID() + "_attributeCost")).orElse(0);
    }

    @Override
    public void setAttributeCost(LivingEntity entity, int cost, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_attributeCost", cost, sync));
    }

    @Override
    public int getPrevTick(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsInt(this.getAbilityID() + "_prevTick")).orElse(0);
    }

    @Override
    public void setPrevTick(LivingEntity entity, int tick, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_prevTick", tick, sync));
    }

    /**
     * Progress counter of the current run. update advances it by one per tick until it reaches
     * getMaxTicks.
     */
    @Override
    public int getCurrentTick(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsInt(this.getAbilityID() + "_currentTick")).orElse(0);
    }

    @Override
    public void setCurrentTick(LivingEntity entity, int tick, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_currentTick", tick, sync));
    }

    /**
     * Length of the current run. Zero means nothing is running, which resetTicks uses as its guard
     * and isActive and isHolding treat as inactive.
     */
    @Override
    public int getMaxTicks(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsInt(this.getAbilityID() + "_maxTicks")).orElse(0);
    }

    @Override
    public void setMaxTicks(LivingEntity entity, int ticks, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_maxTicks", ticks, sync));
    }

    /**
     * Remaining cooldown ticks. update lowers it by one per tick while above zero, and onKeyInput
     * refuses to fire until it is zero or less.
     */
    @Override
    public int getCooldown(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsInt(this.getAbilityID() + "_cooldown")).orElse(0);
    }

    @Override
    public void setCooldown(LivingEntity entity, int duration, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_cooldown", duration, sync));
    }

    /**
     * Value that releaseHold copies into the cooldown when a charge is released.
     */
    @Override
    public int getMaxCooldown(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsInt(this.getAbilityID() + "_maxCooldown")).orElse(0);
    }

    @Override
    public void setMaxCooldown(LivingEntity entity, int duration, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_maxCooldown", duration, sync));
    }

    @Override
    public float getDamage(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsFloat(this.getAbilityID() + "_damage")).orElse(0F);
    }

    @Override
    public void setDamage(LivingEntity entity, float damage, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_damage", damage, sync));
    }

    @Override
    public double getRange(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsDouble(this.getAbilityID() + "_range")).orElse(0D);
    }

    @Override
    public void setRange(LivingEntity entity, double range, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_range", range, sync));
    }

    @Override
    public double getDistance(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsDouble(this.getAbilityID() + "_distance")).orElse(0D);
    }

    @Override
    public void setDistance(LivingEntity entity, double distance, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_distance", distance, sync));
    }

    @Override
    public boolean getAttack(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsBoolean(this.getAbilityID() + "_attack")).orElse(false);
    }

    @Override
    public void setAttack(LivingEntity entity, boolean attacking, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_attack", attacking, sync));
    }


    /**
     * The constructor's cost, before any ResourceCost listener adjusts it.
     */
    public int getDefaultCost() {
        return cost;
    }


    /**
     * A new empty list on every call, so callers may add to it.
     */
    @Override
    public List<Component> getDescription() {
        return new ArrayList<>();
    }

    /**
     * The single-map overloads pass the same map as both previous and current state, so wasPressed
     * always equals isPressed; a HOLD ability then never sees a press or release edge and can only
     * start or release through forceActivation.
     */
    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> map) {
        this.onKeyInput(player, map, map, false);
    }

    public void onKeyInput(Player player, Map<Integer, Boolean> map, boolean forceActivation) {
        this.onKeyInput(player, map, map, forceActivation);
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> previousMap, Map<Integer, Boolean> map) {
        this.onKeyInput(player, previousMap, map, false);
    }

    /**
     * Central input handler, where forceActivation skips the resource check and the key test but
     * not the cooldown. For example, with a mana ability costing 10 and 8 mana, isLimited is false
     * unless forced.
     */
    public void onKeyInput(Player player, Map<Integer, Boolean> previousMap, Map<Integer, Boolean> map, boolean forceActivation) {
        // Mana and stamina abilities read their pool; any other category counts as 0 resource, so
        // it passes only when its activation cost is 0 or less or activation is forced.
        int resource = this.getCategoryType() == AbilityCategory.MANA ? AttributeHelper.getSidedMana(player) : this.getCategoryType() == AbilityCategory.STAMINA ? AttributeHelper.getSidedStamina(player) : 0;
        // Cooldown must have run out to zero or below.
        boolean canFire = this.getCooldown(player) <= 0;
        // True only when the cost is met or forced and the player is not staggered, not prone, not
        // unconscious and not completely frozen.
        boolean isLimited = (forceActivation || resource >= this.getActivationCost(player)) && !EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get()) && !EntityHelper.hasAbility(player, LegendsAbilities.PRONE.get()) && !EntityHelper.isUnconscious(player) && !EntityHelper.isCompletelyFrozen(player);
        // Both lookups use the bound key, so the current and previous maps must hold an entry for
        // it.
        boolean isPressed = map.get(this.getKey(player));
        boolean wasPressed = previousMap.get(this.getKey(player));

        // Hold abilities follow edge-triggered logic in onHoldKeyInput instead of the
        // level-triggered path below.
        if (this.getType() == AbilityType.HOLD) {
            this.onHoldKeyInput(player, map, forceActivation, isPressed, wasPressed, canFire, isLimited);
            return;
        }

        // Fires on every call while the key is down, not only on the press edge. An already active
        // ability passes even when isLimited is false, so the player can re-trigger it without
        // paying again.
        if (EntityHelper.hasAbility(player, this))
            if (canFire && (isLimited || this.isActive(player)))
                if (isPressed || forceActivation)
                    if (this.canSwitchAbilities(player, map, forceActivation)) {
                        // Both cooldowns are cleared before the swap so the incoming ability is
                        // usable at once and this one is not left waiting if it is swapped back.
                        this.getSwappedAbility(player).setCooldown(player, 0, true);
                        this.setCooldown(player, 0, true);
                        // The swapped ability takes over this ability's key, and only then is this
                        // ability removed, because getKey reads this ability's stored key.
                        LegendsAbilities.addAbility(player, this.getSwappedAbility(player), this.getKey(player), true);
                        LegendsAbilities.removeAbility(player, this);
                    } else if (this.isActive(player) || AnimationHelper.canPerformAbility(player, this))
                        if (!MinecraftForge.EVENT_BUS.post(new ActivateLegendsAbilityEvent.Pre(player, this))) {
                            this.onActivate(player, map);
                            MinecraftForge.EVENT_BUS.post(new ActivateLegendsAbilityEvent.Post(player, this));
                        }
    }

    /**
     * A held ability releases on the key's falling edge, or on force. A releasing ability ignores
     * input until its release run ends. An idle ability starts only on the rising edge.
     */
    protected void onHoldKeyInput(Player player, Map<Integer, Boolean> map, boolean forceActivation, boolean isPressed, boolean wasPressed, boolean canFire, boolean isLimited) {
        if (!EntityHelper.hasAbility(player, this)) {
            return;
        }

        if (this.isHolding(player)) {
            // The && binds tighter than ||, so force releases regardless of key state.
            if (!isPressed && wasPressed || forceActivation) {
                this.releaseHold(player);
            }
            return;
        }

        // Blocks restarting during the release phase; resetTicks returns the state to idle when
        // that phase finishes.
        if (this.isReleasing(player)) {
            return;
        }

        if (isPressed && !wasPressed || forceActivation) {
            if (this.canSwitchAbilities(player, map, forceActivation)) {
                this.getSwappedAbility(player).setCooldown(player, 0, true);
                this.setCooldown(player, 0, true);
                LegendsAbilities.addAbility(player, this.getSwappedAbility(player), this.getKey(player), true);
                LegendsAbilities.removeAbility(player, this);
                return;
            }

            // Unlike the non-hold path, being active does not bypass isLimited here, since a held
            // ability was already caught above.
            if (canFire && isLimited && AnimationHelper.canPerformAbility(player, this)) {
                if (!MinecraftForge.EVENT_BUS.post(new ActivateLegendsAbilityEvent.Pre(player, this))) {
                    this.onActivate(player, map);
                    MinecraftForge.EVENT_BUS.post(new ActivateLegendsAbilityEvent.Post(player, this));
                }
            }
        }
    }

    public int getActivationCost(Player player) {
        return this.getActivationCost(player, this.getDefaultCost());
    }

    /**
     * Posts a ResourceCost event seeded with baseCost and returns whatever cost the listeners
     * leave in it.
     */
    public int getActivationCost(Player player, int baseCost) {
        ActivateLegendsAbilityEvent.ResourceCost event = new ActivateLegendsAbilityEvent.ResourceCost(player, this, baseCost);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getCost();
    }


    public abstract void onActivate(Player player, Map<Integer, Boolean> map);

    /**
     * Hook returning false by default.
     */
    public boolean onActivateEntity(LivingEntity entity) {
        return false;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return null;
    }

    public float getCastSoundVolume(LivingEntity entity) {
        return 1F;
    }

    public float getCastSoundPitch(LivingEntity entity) {
        return 1F;
    }

    public SoundEvent getLoopSound(LivingEntity entity) {
        return null;
    }

    public float getLoopSoundVolume(LivingEntity entity) {
        return 0.5F;
    }

    public float getLoopSoundPitch(LivingEntity entity) {
        return 1F;
    }

    public int getLoopSoundDelay(LivingEntity entity) {
        return 0;
    }

    /**
     * True on ticks where the entity's f_19797_ counter is a multiple of 5, but only after the run
     * has started, so with looping enabled the loop sound repeats every fifth tick.
     */
    public boolean canPlayLoopSound(LivingEntity entity) {
        return this.getCurrentTick(entity) > 0 && entity.f_19797_ % 5 == 0;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return null;
    }

    public float getEndSoundVolume(LivingEntity entity) {
        return 1F;
    }

    public float getEndSoundPitch(LivingEntity entity) {
        return 1F;
    }


    /**
     * The linked ability ID is stored under the bare ability ID. A missing capability reads as the
     * string "null", the same marker swapTo writes, and the lookup's result decides whether
     * canSwitchAbilities allows a swap.
     */
    public LegendsAssignableAbility getSwappedAbility(LivingEntity entity) {
        String id = entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsString(this.getAbilityID())).orElse("null");
        return LegendsAbilities.getAssignableAbilityFromID(entity, id);
    }

    /**
     * Passing null clears the link by storing "null" rather than removing the entry.
     */
    public void swapTo(LivingEntity entity, LegendsAssignableAbility swappedAbility) {
        if (swappedAbility == null)
            entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID(), "null", true));
        else {
            entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID(), swappedAbility.getAbilityID(), true));
        }
    }

    /**
     * Swapping needs a linked ability, a true entry under key 10 in the current map, and no forced
     * activation, so forced activations never swap.
     */
    public boolean canSwitchAbilities(LivingEntity entity, Map<Integer, Boolean> map, boolean forceActivation) {
        return this.getSwappedAbility(entity) != null && map.get(10) && !forceActivation;
    }

    /**
     * Default per-tick effect: plays the loop sound only when the level's f_46443_ flag is false,
     * a loop sound exists and canPlayLoopSound allows it.
     */
    public void execute(LivingEntity entity) {
        if (this.getLoopSound(entity) != null && this.canPlayLoopSound(entity) && !entity.m_9236_().f_46443_)
            LegendsSounds.playSoundAtEntity(entity, this.getLoopSound(entity), this.getLoopSoundVolume(entity), this.getLoopSoundPitch(entity));
    }

    public void executeHold(LivingEntity entity) {
        this.execute(entity);
    }

    public void executeRelease(LivingEntity entity) {
        this.execute(entity);
    }

    public void onHoldStart(LivingEntity entity) {
    }

    public void onHoldRelease(LivingEntity entity, int chargeTicks) {
    }

    public int getReleaseDuration(LivingEntity entity, int chargeTicks) {
        return 0;
    }

    public boolean shouldDrainAttributeWhileHolding(LivingEntity entity) {
        return false;
    }

    /**
     * By default an ability that drains while holding does not also pay up front, and one that
     * does not drain pays once at hold start.
     */
    public boolean consumeAttributeOnHoldStart(LivingEntity entity) {
        return !this.shouldDrainAttributeWhileHolding(entity);
    }

    public boolean consumeAttributeOnHoldRelease(LivingEntity entity) {
        return false;
    }

    /**
     * A hold ability counts as active in both the holding and releasing states. Any other type is
     * active only strictly between 0 and max ticks; for example, with max 40 it is active for
     * ticks 1 to 39, and update resets it when the tick reaches 40.
     */
    public boolean isActive(LivingEntity entity) {
        if (this.getType() == AbilityType.HOLD) {
            return EntityHelper.hasAbility(entity, this) && this.getHoldState(entity) != HOLD_STATE_IDLE && this.getMaxTicks(entity) > 0;
        }
        return EntityHelper.hasAbility(entity, this) && this.getCurrentTick(entity) > 0 && this.getCurrentTick(entity) < this.getMaxTicks(entity);
    }

    public boolean isHolding(LivingEntity entity) {
        return EntityHelper.hasAbility(entity, this) && this.getHoldState(entity) == HOLD_STATE_HOLDING && this.getMaxTicks(entity) > 0;
    }

    public boolean isReleasing(LivingEntity entity) {
        return EntityHelper.hasAbility(entity, this) && this.getHoldState(entity) == HOLD_STATE_RELEASED && this.getMaxTicks(entity) > 0;
    }

    /**
     * Gates the periodic toggleable and hold drains in update; the default keeps draining on.
     */
    public boolean isDrainingAttribute(LivingEntity entity) {
        return true;
    }

    /**
     * Runs only when the entity is non-null, m_6084_ holds and the level's f_46443_ flag is false.
     * For an inactive player, TIMED and TOGGLEABLE abilities execute and then charge the attribute
     * cost if the pool covers it, and other categories execute for free; inactive non-players
     * simply execute.
     */
    public void updateState(LivingEntity entity) {
        if (entity != null && entity.m_6084_() && !entity.m_9236_().f_46443_) {
            if (!this.isActive(entity) && entity instanceof Player player) {
                if (this.getType() == AbilityType.TIMED) {
                    if (this.getCategoryType() == AbilityCategory.STAMINA) {
                        // The check happens before execute, and consumption after it, so the
                        // effect runs once and the charge follows; if the pool is short, neither
                        // happens.
                        if (AttributeHelper.getStamina(player) >= this.getAttributeCost(entity)) {
                            this.execute(entity);
                            AttributeHelper.consumeStaminaAndSync(player, this.getAttributeCost(entity));
                        }
                    } else if (this.getCategoryType() == AbilityCategory.MANA) {
                        if (AttributeHelper.getMana(player) >= this.getAttributeCost(entity)) {
                            this.execute(player);
                            AttributeHelper.consumeManaAndSync(player, this.getAttributeCost(entity));
                        }
                    } else this.execute(player);
                } else if (this.getType() == AbilityType.TOGGLEABLE) {
                    if (this.getCategoryType() == AbilityCategory.STAMINA) {
                        if (AttributeHelper.getStamina(player) >= this.getAttributeCost(entity)) {
                            this.execute(player);
                            AttributeHelper.consumeStaminaAndSync(player, this.getAttributeCost(entity));
                        }
                    } else if (this.getCategoryType() == AbilityCategory.MANA) {
                        if (AttributeHelper.getMana(player) >= this.getAttributeCost(entity)) {
                            this.execute(player);
                            AttributeHelper.consumeManaAndSync(player, this.getAttributeCost(entity));
                        }
                    } else this.execute(player);
                } else if (this.getType() == AbilityType.HOLD) {
                    // When hold start is not the charging point, onHoldStart runs unconditionally;
                    // otherwise it runs only if the charge succeeds.
                    if (!this.consumeAttributeOnHoldStart(entity) || this.consumeActivationResource(player, this.getAttributeCost(entity))) {
                        this.onHoldStart(player);
                    }
                }
            } else if (!this.isActive(entity)) {
                this.execute(entity);
            }
        }
    }

    /**
     * The guard on max ticks makes repeated calls no-ops, so the end sound and sync happen once
     * per run.
     */
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        if (this.getMaxTicks(entity) != 0) {
            // The hook runs before the counters are cleared so overrides can still read the run's
            // state.
            this.onResetAbility(entity);
            // Each field is written without syncing, and one syncToAll at the end pushes them
            // together.
            this.setPrevTick(entity, 0, false);
            this.setCurrentTick(entity, 0, false);
            this.setMaxTicks(entity, 0, false);
            this.setAttack(entity, false, false);
            // Resetting the hold state and charge returns a hold ability to idle, which lets
            // onHoldKeyInput accept a new press.
            this.setHoldState(entity, HOLD_STATE_IDLE, false);
            this.setChargeTicks(entity, 0, false);
            if (entity instanceof Player player) {
                player.m_6885_();
            }
            if (playSounds) {
                LegendsSounds.playSoundAtEntity(entity, this.getEndSound(entity), this.getEndSoundVolume(entity), this.getEndSoundPitch(entity));
            }
            entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.syncToAll());
        }
    }

    public void onResetAbility(LivingEntity entity) {
    }

    /**
     * Interpolated progress through the run, bounded to 0 to 1 by Mth.m_14036_. For example, prev
     * 10, current 11, partial 0.5 and max 20 give 10.5 / 20 = 0.525.
     */
    public float getAlpha(LivingEntity entity, float partialTicks) {
        return Mth.m_14036_((this.getPrevTick(entity) + (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTicks) / this.getMaxTicks(entity), 0, 1);
    }

    public void spawnParticles(LivingEntity entity) {
    }

    /**
     * Per-tick driver, run only for entities that pass m_6084_ and hold this ability.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity living = event.getEntity();
        if (living != null && living.m_6084_() && EntityHelper.hasAbility(living, this)) {
            // Saved before advancing so getAlpha can interpolate between the last and current
            // tick.
            this.setPrevTick(living, this.getCurrentTick(living), false);
            // While holding, the counter stops at max and never triggers a reset, so a held charge
            // caps at max ticks until released. The releasing phase falls to the general branch
            // and resets when its release duration is used up.
            if (this.getType() == AbilityType.HOLD && this.isHolding(living)) {
                if (this.getCurrentTick(living) < this.getMaxTicks(living)) {
                    this.setCurrentTick(living, this.getCurrentTick(living) + 1, false);
                }
            } else if (this.getCurrentTick(living) < this.getMaxTicks(living)) this.setCurrentTick(living, this.getCurrentTick(living) + 1, false);
            else if (this.getMaxTicks(living) != 0 && this.getCurrentTick(living) >= this.getMaxTicks(living)) this.resetTicks(living, true);
            // Cooldown falls by one per tick and stops at zero.
            if (this.getCooldown(living) > 0) this.setCooldown(living, this.getCooldown(living) - 1, false);
            // A player who is not a character and does not get this ability through equipment
            // loses it here; the rest of this tick still runs.
            if (living instanceof Player player)
                if (!ArmorHelper.isPlayerACharacter(player) && !PackGameplayHooks.isEquipmentAbility(player, this)) {
                    LegendsAbilities.removeAbility(living, this);
                }

            if (this.isActive(living)) {
                this.spawnParticles(living);
            }
            // Resource drains happen only in this branch, for players when the level's f_46443_
            // flag is false; the else branch below just runs effects for other entities or when
            // the flag is set.
            if (!living.m_9236_().f_46443_ && living instanceof Player player1) {
                if (this.getType() == AbilityType.TIMED) {
                    if (this.isActive(living)) {
                        this.execute(living);
                    }
                } else if (this.getType() == AbilityType.TOGGLEABLE) {
                    if (this.isActive(player1)) {
                        this.execute(player1);
                        // Toggleables charge once every 20 ticks of f_19797_, after the run's
                        // first 20 ticks, and end without the end sound if the pool cannot cover
                        // it. For example, a run that starts when f_19797_ is 95 is first charged
                        // when it reaches 120.
                        if (this.getCurrentTick(player1) > 20 && this.isDrainingAttribute(player1) && player1.f_19797_ % 20 == 0) {
                            if (this.getCategoryType() == AbilityCategory.STAMINA) {
                                if (AttributeHelper.getStamina(player1) >= this.getAttributeCost(player1)) {
                                    AttributeHelper.consumeStaminaAndSync(player1, this.getAttributeCost(player1));
                                } else this.resetTicks(player1, false);
                            } else if (this.getCategoryType() == AbilityCategory.MANA) {
                                if (AttributeHelper.getMana(player1) >= this.getAttributeCost(player1)) {
                                    AttributeHelper.consumeManaAndSync(player1, this.getAttributeCost(player1));
                                } else this.resetTicks(player1, false);
                            }
                        }
                    }
                } else if (this.getType() == AbilityType.HOLD) {
                    if (this.isHolding(player1)) {
                        this.executeHold(player1);

                        // The same 20-tick drain applies to a held charge, but only for abilities
                        // that opt into draining while holding; a failed charge cancels the hold
                        // silently.
                        if (this.shouldDrainAttributeWhileHolding(player1) && this.isDrainingAttribute(player1) && this.getCurrentTick(player1) > 20 && player1.f_19797_ % 20 == 0) {
                            if (!this.consumeActivationResource(player1, this.getAttributeCost(player1))) {
                                this.resetTicks(player1, false);
                            }
                        }
                    } else if (this.isReleasing(player1)) {
                        this.executeRelease(player1);
                    }
                }
            } else if (this.isActive(living)) {
                if (this.getType() == AbilityType.HOLD) {
                    if (this.isHolding(living)) {
                        this.executeHold(living);
                    } else if (this.isReleasing(living)) {
                        this.executeRelease(living);
                    }
                } else {
                    this.execute(living);
                }
            }

            // Restrictive and photon effects apply on every side while the ability is active.
            if (this.isActive(living)) {
                if (this instanceof IRestictiveAbility restictiveAbility) {
                    if (restictiveAbility.getRestrictiveState(living)) {
                        // The restriction calls m_6858_ with false and m_6001_ with zero for the
                        // first and third components, keeping the f_82480_ component of m_20184_.
                        living.m_6858_(false);
                        living.m_6001_(0, living.m_20184_().f_82480_, 0);
                    }
                }
                if (this instanceof IPhotonAbility photon) {
                    // Photon effects play on every tickRate-th tick of the run and only when the
                    // level's f_46443_ flag is set.
                    if (this.getCurrentTick(living) % photon.tickRate(living) == 0) {
                        if (living.m_9236_().f_46443_) {
                            this.renderPhotonAbility(photon, living);
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept in a client-only method so the effect helper is referenced only there.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPhotonAbility(IPhotonAbility photon, LivingEntity living) {
        PhotonEffectHelper.playAbilityEffect(photon, living);
    }

    /**
     * Hook with an empty default.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderArmRotations(AbstractClientPlayer player, float partialTicks, float pitch, float swingProgress, ItemStack stack, float equippedProgress, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight) {
    }


    @Override
    public int getHoldState(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsInt(this.getAbilityID() + "_holdState")).orElse(HOLD_STATE_IDLE);
    }

    @Override
    public void setHoldState(LivingEntity entity, int state, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_holdState", state, sync));
    }

    @Override
    public int getChargeTicks(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsInt(this.getAbilityID() + "_chargeTicks")).orElse(0);
    }

    @Override
    public void setChargeTicks(LivingEntity entity, int ticks, boolean sync) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.getDataManager().set(this.getAbilityID() + "_chargeTicks", ticks, sync));
    }

    /**
     * Turns a held charge into a release. The charge is the current tick but at least 1, so a
     * release on the same tick still counts as one tick of charge.
     */
    protected void releaseHold(Player player) {
        if (!this.isHolding(player)) {
            return;
        }

        int chargeTicks = Math.max(1, this.getCurrentTick(player));
        // An ability that pays on release and cannot afford it is reset without the end sound and
        // gets no cooldown.
        if (this.consumeAttributeOnHoldRelease(player) && !this.consumeActivationResource(player, this.getAttributeCost(player))) {
            this.resetTicks(player, false);
            return;
        }

        this.setChargeTicks(player, chargeTicks, false);
        // Cooldown starts at release, not when the charge began.
        this.setCooldown(player, this.getMaxCooldown(player), false);
        this.onHoldRelease(player, chargeTicks);
        // Negative durations are treated as 0.
        int releaseDuration = Math.max(0, this.getReleaseDuration(player, chargeTicks));
        if (releaseDuration > 0) {
            // The tick counter restarts as the release phase, so update counts from 0 to the
            // release duration and then resetTicks ends it with the end sound.
            this.setPrevTick(player, 0, false);
            this.setCurrentTick(player, 0, false);
            this.setMaxTicks(player, releaseDuration, false);
            this.setHoldState(player, HOLD_STATE_RELEASED, false);
            player.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.syncToAll());
        } else {
            // With no release phase the run ends now; resetTicks also clears the charge ticks just
            // stored, so onHoldRelease's argument is the only place the charge survives.
            this.setHoldState(player, HOLD_STATE_IDLE, false);
            this.resetTicks(player, true);
        }
    }

    /**
     * A zero or negative amount succeeds without touching any pool, as does any category other
     * than stamina and mana. A short pool fails without consuming anything.
     */
    protected boolean consumeActivationResource(Player player, int amount) {
        if (amount <= 0) {
            return true;
        }

        if (this.getCategoryType() == AbilityCategory.STAMINA) {
            if (AttributeHelper.getStamina(player) < amount) {
                return false;
            }
            AttributeHelper.consumeStaminaAndSync(player, amount);
            return true;
        }

        if (this.getCategoryType() == AbilityCategory.MANA) {
            if (AttributeHelper.getMana(player) < amount) {
                return false;
            }
            AttributeHelper.consumeManaAndSync(player, amount);
            return true;
        }

        return true;
    }


}
