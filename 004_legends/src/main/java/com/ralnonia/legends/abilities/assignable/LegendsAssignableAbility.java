/*
 * Gives key-bound abilities a shared lifecycle in which per-entity values such as the bound key,
 * cost, tick counters, cooldown, damage, range, hold state and charge live in the entity's ability
 * capability data manager under keys prefixed with the ability ID, so one ability instance serves
 * many entities. Key input enters through onKeyInput, which checks resources, blocking abilities
 * and cooldown, then either swaps to a linked ability or posts the Pre event, calls the subclass
 * onActivate and posts Post. HOLD abilities take onHoldKeyInput instead and move between the IDLE,
 * HOLDING and RELEASED states, with releaseHold ending the holding phase. Each living tick, update
 * advances currentTick toward maxTicks, counts cooldowns down, resets finished timelines through
 * resetTicks and dispatches to execute, executeHold or executeRelease by ability type.
 */
package com.ralnonia.legends.abilities.assignable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IPhotonAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.ability.AbilityCapability;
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
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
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
 * High-level ability implementation used by most gameplay abilities.
 * <p>
 * The class provides common lifecycle hooks for timed, toggleable, and hold abilities
 * and acts as a thin abstraction over the runtime ability capability data manager.
 * </p>
 * <p>
 * Ability-specific state values are named with explicit data keys through this class.
 * </p>
 */
public abstract class LegendsAssignableAbility extends LegendsAbility implements IAbilityData {
    /** No hold input active. */
    public static final int HOLD_STATE_IDLE = 0;
    /** Input is being held and hold behavior is in hold phase. */
    public static final int HOLD_STATE_HOLDING = 1;
    /** Input was released and the ability can transition to release phase timing/logic. */
    public static final int HOLD_STATE_RELEASED = 2;

    /**
     * Base activation cost fixed at construction and shared by every entity; per-entity cost lives
     * separately under attributeCostDataKey.
     */
    private int cost;

    /**
     * Instance initializers run after the LegendsAbility constructor returns, so each key is built
     * from getAbilityID() once per instance; abilities with distinct IDs therefore read and write
     * separate slots on the same entity.
     */
    protected final String keyDataKey = getAbilityID() + "_key";
    protected final String attributeCostDataKey = getAbilityID() + "_attributeCost";
    protected final String prevTickDataKey = getAbilityID() + "_prevTick";
    protected final String currentTickDataKey = getAbilityID() + "_currentTick";
    protected final String maxTicksDataKey = getAbilityID() + "_maxTicks";
    protected final String cooldownDataKey = getAbilityID() + "_cooldown";
    protected final String maxCooldownDataKey = getAbilityID() + "_maxCooldown";
    protected final String damageDataKey = getAbilityID() + "_damage";
    protected final String rangeDataKey = getAbilityID() + "_range";
    protected final String distanceDataKey = getAbilityID() + "_distance";
    protected final String attackDataKey = getAbilityID() + "_attack";
    protected final String holdStateDataKey = getAbilityID() + "_holdState";
    protected final String chargeTicksDataKey = getAbilityID() + "_chargeTicks";

    /**
     * The cost is stored only as the default; listeners of the ResourceCost event can change the
     * value actually charged at activation.
     */
    public LegendsAssignableAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType);
        this.cost = cost;
    }

    @Override
    public LegendsAssignableAbility addAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        // The override narrows the return type so chained builder calls keep the
        // LegendsAssignableAbility type.
        super.addAttributeModifier(attribute, uuid, amount, operation);
        return this;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6386_(entity, map, amplifier);
        // After the superclass work, a ClientboundRemoveMobEffectPacket keyed by the entity's
        // m_19879_ id is sent to every player tracking the entity and to the entity itself.
        PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), this));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);
        // The effect instance sent here is built on the spot with duration 32767 and the ambient,
        // visible and icon flags all false, so clients receive this effect with the given
        // amplifier.
        PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 32767, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        // A new tracker is sent the effect only when the tracked entity currently holds this
        // ability.
        if (EntityHelper.hasAbility(entity, this)) {
            this.sendEffectToTracker(event, entity);
        }
    }

    /**
     * The fallback is returned only when the entity has no capability; if the capability exists,
     * the data manager's own answer is returned even for a key that was never written.
     */
    protected static int getDataInt(LivingEntity entity, String key, int fallback) {
        IAbilityCapability cap = AbilityCapability.getCap(entity);
        return cap != null ? cap.getDataManager().getAsInt(key) : fallback;
    }

    protected static float getDataFloat(LivingEntity entity, String key, float fallback) {
        IAbilityCapability cap = AbilityCapability.getCap(entity);
        return cap != null ? cap.getDataManager().getAsFloat(key) : fallback;
    }

    protected static double getDataDouble(LivingEntity entity, String key, double fallback) {
        IAbilityCapability cap = AbilityCapability.getCap(entity);
        return cap != null ? cap.getDataManager().getAsDouble(key) : fallback;
    }

    protected static boolean getDataBoolean(LivingEntity entity, String key, boolean fallback) {
        IAbilityCapability cap = AbilityCapability.getCap(entity);
        return cap != null ? cap.getDataManager().getAsBoolean(key) : fallback;
    }

    /**
     * Without a capability the write is dropped silently; sync is passed straight to the data
     * manager.
     */
    protected static <T> void setData(LivingEntity entity, String key, T value, boolean sync) {
        IAbilityCapability cap = AbilityCapability.getCap(entity);
        if (cap != null) {
            cap.getDataManager().set(key, value, sync);
        }
    }

    @Override
    public int getKey(LivingEntity entity) {
        // -1 is returned only for an entity without a capability.
        return getDataInt(entity, keyDataKey, -1);
    }

    @Override
    public void setKey(LivingEntity entity, int key) {
        setData(entity, keyDataKey, key, true);
    }

    @Override
    public int getAttributeCost(LivingEntity entity) {
        return getDataInt(entity, attributeCostDataKey, 0);
    }

    @Override
    public void setAttributeCost(LivingEntity entity, int cost, boolean sync) {
        setData(entity, attributeCostDataKey, cost, sync);
    }

    @Override
    public int getPrevTick(LivingEntity entity) {
        return getDataInt(entity, prevTickDataKey, 0);
    }

    @Override
    public void setPrevTick(LivingEntity entity, int tick, boolean sync) {
        setData(entity, prevTickDataKey, tick, sync);
    }

    @Override
    public int getCurrentTick(LivingEntity entity) {
        return getDataInt(entity, currentTickDataKey, 0);
    }

    @Override
    public void setCurrentTick(LivingEntity entity, int tick, boolean sync) {
        setData(entity, currentTickDataKey, tick, sync);
    }

    @Override
    public int getMaxTicks(LivingEntity entity) {
        return getDataInt(entity, maxTicksDataKey, 0);
    }

    @Override
    public void setMaxTicks(LivingEntity entity, int ticks, boolean sync) {
        setData(entity, maxTicksDataKey, ticks, sync);
    }

    @Override
    public int getCooldown(LivingEntity entity) {
        return getDataInt(entity, cooldownDataKey, 0);
    }

    @Override
    public void setCooldown(LivingEntity entity, int duration, boolean sync) {
        setData(entity, cooldownDataKey, duration, sync);
    }

    @Override
    public int getMaxCooldown(LivingEntity entity) {
        return getDataInt(entity, maxCooldownDataKey, 0);
    }

    @Override
    public void setMaxCooldown(LivingEntity entity, int duration, boolean sync) {
        setData(entity, maxCooldownDataKey, duration, sync);
    }

    @Override
    public float getDamage(LivingEntity entity) {
        // Float-typed slot with fallback 0; read through getAsFloat, so it should be written as a
        // float.
        return getDataFloat(entity, damageDataKey, 0);
    }

    @Override
    public void setDamage(LivingEntity entity, float damage, boolean sync) {
        setData(entity, damageDataKey, damage, sync);
    }

    @Override
    public double getRange(LivingEntity entity) {
        return getDataDouble(entity, rangeDataKey, 0);
    }

    @Override
    public void setRange(LivingEntity entity, double range, boolean sync) {
        setData(entity, rangeDataKey, range, sync);
    }

    @Override
    public double getDistance(LivingEntity entity) {
        return getDataDouble(entity, distanceDataKey, 0);
    }

    @Override
    public void setDistance(LivingEntity entity, double distance, boolean sync) {
        setData(entity, distanceDataKey, distance, sync);
    }

    @Override
    public boolean getAttack(LivingEntity entity) {
        return getDataBoolean(entity, attackDataKey, false);
    }

    @Override
    public void setAttack(LivingEntity entity, boolean attacking, boolean sync) {
        setData(entity, attackDataKey, attacking, sync);
    }

    /** @return ability activation cost used when no event override is applied. */
    public int getDefaultCost() {
        return this.cost;
    }

    /** @return activation cost for this user; abilities priced by their user override it. */
    public int getDefaultCost(LivingEntity user) {
        // Defaults to the fixed constructor cost; getActivationCost goes through this overload, so
        // overriding it changes the base handed to the ResourceCost event.
        return this.getDefaultCost();
    }

    @Override
    public List<Component> getDescription() {
        // A fresh empty list each call, so callers may add to it without affecting other calls.
        return new ArrayList<>();
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> map) {
        // The same map is passed as both previous and current state, so keyWasDown always equals
        // keyIsDown; for HOLD abilities neither the press edge nor the release edge can then fire,
        // and only ignoreConditionTest can trigger them.
        this.onKeyInput(player, map, map, false);
    }

    public void onKeyInput(Player player, Map<Integer, Boolean> map, boolean forceActivation) {
        // forceActivation becomes ignoreConditionTest, which skips the resource comparison and the
        // key check.
        this.onKeyInput(player, map, map, forceActivation);
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> prevTickMap, Map<Integer, Boolean> currentTickMap) {
        this.onKeyInput(player, prevTickMap, currentTickMap, false);
    }

    /**
     * Processes keyboard input and triggers activation or hold handling.
     * <p>
     * Activation is blocked by insufficient resources, stagger/prone states,
     * unconscious/freezing checks and cooldown gating. On successful path, pre/post events
     * are posted around activation callbacks.
     * </p>
     * <p>
     * Hold abilities are routed through {@link #onHoldKeyInput(Player, Map, boolean, boolean, boolean, boolean, boolean)},
     * which is responsible for state transitions between idle/holding/released phases.
     * </p>
     */
    public void onKeyInput(Player player, Map<Integer, Boolean> prevTickMap, Map<Integer, Boolean> currentTickMap, boolean ignoreConditionTest) {
        // Categories other than MANA and STAMINA leave this at 0, so with a cost of 5 the
        // comparison 0 >= 5 fails and activation needs ignoreConditionTest or an already active
        // ability.
        int currentAttributeValue = 0;
        if (this.getCategoryType() == AbilityCategory.MANA) {
            currentAttributeValue = AttributeHelper.getSidedMana(player);
        } else if (this.getCategoryType() == AbilityCategory.STAMINA) {
            currentAttributeValue = AttributeHelper.getSidedStamina(player);
        }
        // Any cooldown of zero or below counts as ready.
        boolean cooldownIsZero = this.getCooldown(player) <= 0;
        // ignoreConditionTest bypasses only the resource comparison, and short-circuiting means
        // the ResourceCost event is then not posted; the STAGGERED, PRONE, unconscious and frozen
        // checks always apply.
        boolean limitationFlag = (ignoreConditionTest || currentAttributeValue >= this.getActivationCost(player)) && !EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get()) && !EntityHelper.hasAbility(player, LegendsAbilities.PRONE.get())
                && !EntityHelper.isUnconscious(player) && !EntityHelper.isCompletelyFrozen(player);
        // Both lookups use the entity's stored key slot, so the key bound through setKey decides
        // which map entries are read.
        boolean keyIsDown = currentTickMap.get(this.getKey(player));
        boolean keyWasDown = prevTickMap.get(this.getKey(player));

        // HOLD abilities never reach the level-triggered path below.
        if (this.getType() == AbilityType.HOLD) {
            this.onHoldKeyInput(player, currentTickMap, ignoreConditionTest, keyIsDown, keyWasDown, cooldownIsZero, limitationFlag);
            return;
        }

        boolean hasAbility = EntityHelper.hasAbility(player, this);
        // keyIsDown is the current level, not a press edge, so while the key stays down this block
        // runs again on each call that meets the other conditions; an active ability passes even
        // when resources or status checks fail.
        if (hasAbility && cooldownIsZero && (limitationFlag || this.isActive(player)) && (keyIsDown || ignoreConditionTest)) {
            // Swapping wins over activation: the linked ability is added on the same key before
            // this one is removed.
            if (this.canSwitchAbilities(player, currentTickMap, ignoreConditionTest)) {
                LegendsAbilities.addAbility(player, this.getSwappedAbility(player), this.getKey(player), true);
                LegendsAbilities.removeAbility(player, this);
            } else if (this.isActive(player) || AnimationHelper.canPerformAbility(player, this)) {
                // A cancelled Pre event makes post return true, which skips both onActivate and
                // the Post event.
                if (!MinecraftForge.EVENT_BUS.post(new ActivateLegendsAbilityEvent.Pre(player, this))) {
                    this.onActivate(player, currentTickMap);
                    MinecraftForge.EVENT_BUS.post(new ActivateLegendsAbilityEvent.Post(player, this));
                }
            }
        }
    }

    /**
     * Order matters: an ability the entity lacks is ignored, a holding ability can only be
     * released, and a releasing ability takes no input until its timeline resets.
     */
    protected void onHoldKeyInput(Player player, Map<Integer, Boolean> currentTickMap, boolean ignoreConditionTest, boolean keyIsDown, boolean keyWasDown, boolean cooldownIsZero, boolean limitationFlag) {
        if (!EntityHelper.hasAbility(player, this)) {
            return;
        }
        if (this.isHolding(player)) {
            // Release fires on the falling edge (down last tick, up now) or when forced, and the
            // early return keeps a held ability from being reactivated in the same call.
            if ((!keyIsDown && keyWasDown) || ignoreConditionTest) {
                this.releaseHold(player);
            }
            return;
        }
        if (this.isReleasing(player)) {
            return;
        }

        // Unlike the non-hold path, activation needs a fresh press edge, and there is no isActive
        // bypass of limitationFlag.
        if (cooldownIsZero && ((keyIsDown && !keyWasDown) || ignoreConditionTest)) {
            if (this.canSwitchAbilities(player, currentTickMap, ignoreConditionTest)) {
                LegendsAbilities.addAbility(player, this.getSwappedAbility(player), this.getKey(player), true);
                LegendsAbilities.removeAbility(player, this);
            } else if (cooldownIsZero && limitationFlag && AnimationHelper.canPerformAbility(player, this)) {
                if (!MinecraftForge.EVENT_BUS.post(new ActivateLegendsAbilityEvent.Pre(player, this))) {
                    this.onActivate(player, currentTickMap);
                    MinecraftForge.EVENT_BUS.post(new ActivateLegendsAbilityEvent.Post(player, this));
                }
            }
        }
    }

    /**
     * Returns resource cost for activation after applying {@link ActivateLegendsAbilityEvent.ResourceCost}.
     */
    public int getActivationCost(Player player) {
        // Chains the per-user default cost through the ResourceCost event.
        return this.getActivationCost(player, this.getDefaultCost(player));
    }

    public int getActivationCost(Player player, int baseCost) {
        // Listeners may change the cost on the event; whatever getCost reports after posting is
        // returned, so the base value is only a starting point.
        ActivateLegendsAbilityEvent.ResourceCost event = new ActivateLegendsAbilityEvent.ResourceCost(player, this, baseCost);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getCost();
    }

    /**
     * Runs only after cooldown, limitation, animation and Pre-event checks pass, or on swap-free
     * forced activation.
     */
    public abstract void onActivate(Player player, Map<Integer, Boolean> currentTickMap);

    /** Optional override hook for entity-targeted activation behavior. */
    public boolean onActivateEntity(LivingEntity entity) {
        return false;
    }

    /**
     * A null sound from this or the loop hook means no sound; execute tests the loop sound for
     * null before playing it.
     */
    public SoundEvent getCastSound(LivingEntity entity) {
        return null;
    }

    public float getCastSoundVolume(LivingEntity entity) {
        return 1;
    }

    public float getCastSoundPitch(LivingEntity entity) {
        return 1;
    }

    public SoundEvent getLoopSound(LivingEntity entity) {
        return null;
    }

    public float getLoopSoundVolume(LivingEntity entity) {
        return 0.5F;
    }

    public float getLoopSoundPitch(LivingEntity entity) {
        return 1;
    }

    public int getLoopSoundDelay(LivingEntity entity) {
        return 0;
    }

    public boolean canPlayLoopSound(LivingEntity entity) {
        // Loop sound plays only on a running timeline and when f_19797_ is a multiple of 5; with
        // values 10 and 12, only 10 plays.
        return this.getCurrentTick(entity) > 0 && entity.f_19797_ % 5 == 0;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return null;
    }

    public float getEndSoundVolume(LivingEntity entity) {
        return 1;
    }

    public float getEndSoundPitch(LivingEntity entity) {
        return 1;
    }

    public LegendsAssignableAbility getSwappedAbility(LivingEntity e) {
        // The link is stored under the bare ability ID rather than a suffixed key; without a
        // capability the lookup uses the string "null", and the helper's result decides whether a
        // swap exists.
        String swappedKey = e.getCapability(AbilityCapabilityProvider.CAPABILITY).map(data -> ((IAbilityCapability) data).getDataManager().getAsString(getAbilityID())).orElse("null");
        return LegendsAbilities.getAssignableAbilityFromID(e, swappedKey);
    }

    public void swapTo(LivingEntity e, LegendsAssignableAbility ab) {
        // Clearing a link writes the string "null" rather than removing the entry, matching the
        // fallback used by getSwappedAbility; both branches sync.
        if (ab == null)
            e.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(data -> data.getDataManager().set(getAbilityID(), "null", true));
        else
            e.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(data -> data.getDataManager().set(getAbilityID(), ab.getAbilityID(), true));
    }

    public boolean canSwitchAbilities(LivingEntity e, Map<Integer, Boolean> currentTick, boolean ignoreConditionTest) {
        // All three must hold: a resolved swap target, a true entry at map key 10, and no forced
        // activation, so forced calls always activate instead of swapping.
        return this.getSwappedAbility(e) != null && currentTick.get(10) && !ignoreConditionTest;
    }

    public void execute(LivingEntity entity) {
        // Loop sound is played only when f_46443_ of m_9236_() is false, and only if the sound is
        // non-null and canPlayLoopSound agrees.
        if (this.getLoopSound(entity) != null && this.canPlayLoopSound(entity) && !entity.m_9236_().f_46443_) {
            LegendsSounds.playSoundAtEntity(entity, this.getLoopSound(entity), this.getLoopSoundVolume(entity), this.getLoopSoundPitch(entity));
        }
    }

    /** Called while hold state is active for hold-type abilities that keep processing during hold input. */
    public void executeHold(LivingEntity entity) {
        // Defaults to the plain execute, so hold phases play loop sounds unless overridden.
        this.execute(entity);
    }

    /** Called while hold state is in release phase. */
    public void executeRelease(LivingEntity entity) {
        this.execute(entity);
    }

    /** Called when hold input has just started and before charge is finalized. */
    public void onHoldStart(LivingEntity entity) {
    }

    /** Called when hold input is released and charge duration is known. */
    public void onHoldRelease(LivingEntity entity, int chargeTicks) {
    }

    /**
     * Returns release timeline length for hold abilities with a release state.
     * <p>
     * A value of {@code <= 0} means the hold ends directly on key release.
     * </p>
     *
     * @param chargeTicks the accumulated hold tick count
     */
    public int getReleaseDuration(LivingEntity entity, int chargeTicks) {
        // Default 0 makes releaseHold go straight to resetTicks.
        return 0;
    }

    /** @return whether hold input should drain attribute resource while holding. */
    public boolean shouldDrainAttributeWhileHolding(LivingEntity entity) {
        return false;
    }

    /** @return whether this ability should deduct attribute cost as soon as hold begins. */
    public boolean consumeAttributeOnHoldStart(LivingEntity entity) {
        // Default is the opposite of draining, so overriding shouldDrainAttributeWhileHolding to
        // true also turns off the start charge.
        return !this.shouldDrainAttributeWhileHolding(entity);
    }

    /** @return whether this ability should deduct attribute cost when hold ends. */
    public boolean consumeAttributeOnHoldRelease(LivingEntity entity) {
        return false;
    }

    public boolean isActive(LivingEntity entity) {
        // HOLD activity is state-based: any non-IDLE state with a nonzero timeline; for other
        // types, with maxTicks 40, currentTick 1 to 39 is active while 0 and 40 are not.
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

    public boolean isDrainingAttribute(LivingEntity entity) {
        // Gate checked with the drain conditions in update; returning false stops per-second
        // drains for TOGGLEABLE and HOLD abilities.
        return true;
    }

    /**
     * Starts ability execution and performs resource gating for activation by type.
     * <p>
     * TIMED and TOGGLEABLE abilities execute and then consume the configured attribute
     * when enough of it is available.
     * HOLD abilities consume resources on {@link #consumeAttributeOnHoldStart(LivingEntity)}
     * when required, then enter hold phase via {@link #onHoldStart(LivingEntity)}.
     * </p>
     */
    public void updateState(LivingEntity entity) {
        // Returns early for a null entity, when m_6084_() is false, or when f_46443_ of m_9236_()
        // is set.
        if (entity == null || !entity.m_6084_() || entity.m_9236_().f_46443_) return;
        // Entities that are not players run execute only while inactive, and players whose ability
        // is already active fall through with no action.
        if (this.isActive(entity) || !(entity instanceof Player)) {
            if (!this.isActive(entity))
                this.execute(entity);
        } else {
            Player player = (Player) entity;
            if (this.getType() == AbilityType.TIMED) {
                if (this.getCategoryType() == AbilityCategory.STAMINA) {
                    // TIMED and TOGGLEABLE use the per-entity attribute cost, not
                    // getActivationCost; execute runs first, then the cost is taken, and both are
                    // skipped when the pool is short, so with cost 4 and stamina 3 nothing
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
                } else {
                    this.execute(player);
                }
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
                } else {
                    this.execute(player);
                }
            } else if (this.getType() == AbilityType.HOLD) {
                // HOLD charges at start only when configured; a failed charge returns before
                // onHoldStart, and consumeActivationResource treats a cost of 0 or less as free.
                if (this.consumeAttributeOnHoldStart(entity) && !this.consumeActivationResource(player, this.getAttributeCost(entity)))
                    return;
                this.onHoldStart(player);
            }
        }
    }

    public void resetTicks(LivingEntity entity, boolean playEndSound) {
        // A zero maxTicks marks an idle timeline, so nothing is reset, no end sound plays and no
        // sync is sent.
        if (this.getMaxTicks(entity) != 0) {
            // An interrupted hold on the side where f_46443_ is false still goes on cooldown,
            // taking the larger of the remaining and maximum cooldown.
            if (this.getType() == AbilityType.HOLD && this.getHoldState(entity) == HOLD_STATE_HOLDING && !entity.m_9236_().f_46443_) {
                this.setCooldown(entity, Math.max(this.getCooldown(entity), this.getMaxCooldown(entity)), false);
            }
            // The hook runs before the counters are zeroed, so overrides still see the old tick
            // and hold values.
            this.onResetAbility(entity);
            // Each write is unsynced; the single syncToAll at the end pushes all of them together.
            this.setPrevTick(entity, 0, false);
            this.setCurrentTick(entity, 0, false);
            this.setMaxTicks(entity, 0, false);
            this.setAttack(entity, false, false);
            this.setHoldState(entity, HOLD_STATE_IDLE, false);
            this.setChargeTicks(entity, 0, false);
            if (entity instanceof Player) {
                Player player = (Player) entity;
                player.m_6885_();
            }
            if (playEndSound)
                LegendsSounds.playSoundAtEntity(entity, this.getEndSound(entity), this.getEndSoundVolume(entity), this.getEndSoundPitch(entity));
            entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(data -> data.syncToAll());
        }
    }

    public void onResetAbility(LivingEntity entity) {

    }

    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between prevTick and currentTick and divides by maxTicks, clamped to 0..1;
        // prev 9, current 10, max 20 and partialTicks 0.5 give 9.5 / 20 = 0.475.
        return Mth.m_14036_(((float) this.getPrevTick(entity) + (float) (this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTicks) / (float) this.getMaxTicks(entity), 0, 1);
    }

    public void spawnParticles(LivingEntity entity) {

    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity target = event.getEntity();
        if (target == null || !target.m_6084_()) return;
        if (EntityHelper.hasAbility(target, this)) {
            // The linked ability's cooldown counts down here only while m_21023_ is false for it,
            // so it recovers even while swapped out.
            LegendsAssignableAbility swapped = this.getSwappedAbility(target);
            if (swapped != null) {
                if (!target.m_21023_(swapped) && swapped.getCooldown(target) > 0)
                    swapped.setCooldown(target, swapped.getCooldown(target) - 1, false);
            }
            // currentTick is copied to prevTick for getAlpha, then advanced by one while below
            // maxTicks; with maxTicks 3 it goes 0, 1, 2, 3, and the next update resets it with the
            // end sound.
            int prevTick = this.getCurrentTick(target);
            int maxTick = this.getMaxTicks(target);
            this.setPrevTick(target, prevTick, false);
            if (prevTick < maxTick) {
                this.setCurrentTick(target, prevTick + 1, false);
            } else if (maxTick != 0 && !(this.getType() == AbilityType.HOLD && this.isHolding(target))) {
                this.resetTicks(target, true);
            }
            int currentCooldown = this.getCooldown(target);
            // Cooldown is frozen while a HOLD ability is holding or releasing, so releaseHold's
            // cooldown starts counting only after the release timeline ends.
            if (currentCooldown > 0 && !(this.getType() == AbilityType.HOLD && this.isActive(target)))
                this.setCooldown(target, this.getCooldown(target) - 1, false);

            if (target instanceof Player) {
                Player player = (Player) target;
                // A player who fails both checks loses the ability here, yet the rest of this tick
                // still runs with the already-read values.
                if (!ArmorHelper.isPlayerACharacter(player) && !PackGameplayHooks.isEquipmentAbility(player, this))
                    LegendsAbilities.removeAbility(target, this);
            }

            // Activity is read once after the counters and removal step, and that value gates
            // particles and dispatch below.
            boolean active = this.isActive(target);
            if (active)
                this.spawnParticles(target);
            if (!target.m_9236_().f_46443_ && target instanceof Player) {
                Player player = (Player) target;
                if (this.getType() == AbilityType.TIMED) {
                    if (active)
                        this.execute(target);
                } else if (this.getType() == AbilityType.TOGGLEABLE) {
                    if (active) {
                        this.execute(player);
                        // After the first 20 ticks, once every 20 values of f_19797_, the cost is
                        // taken; with cost 3 and 2 stamina left, the ability resets without the
                        // end sound.
                        if (this.getCurrentTick(player) > 20 && this.isDrainingAttribute(player) && player.f_19797_ % 20 == 0) {
                            if (this.getCategoryType() == AbilityCategory.STAMINA) {
                                if (AttributeHelper.getStamina(player) >= this.getAttributeCost(player))
                                    AttributeHelper.consumeStaminaAndSync(player, this.getAttributeCost(player));
                                else
                                    this.resetTicks(player, false);
                            } else if (this.getCategoryType() == AbilityCategory.MANA) {
                                if (AttributeHelper.getMana(player) >= this.getAttributeCost(player))
                                    AttributeHelper.consumeManaAndSync(player, this.getAttributeCost(player));
                                else
                                    this.resetTicks(player, false);
                            }
                        }
                    }
                } else if (this.getType() == AbilityType.HOLD) {
                    if (this.isHolding(player)) {
                        this.executeHold(player);
                        // The hold drain follows the same 20-tick rhythm but also needs
                        // shouldDrainAttributeWhileHolding, and a failed charge ends the hold
                        // through resetTicks.
                        if (this.shouldDrainAttributeWhileHolding(player) && this.isDrainingAttribute(player) && this.getCurrentTick(player) > 20 && player.f_19797_ % 20 == 0) {
                            if (!this.consumeActivationResource(player, this.getAttributeCost(player)))
                                this.resetTicks(player, false);
                        }
                    } else if (this.isReleasing(player)) {
                        this.executeRelease(player);
                    }
                }
            } else if (active) {
                if (this.getType() == AbilityType.HOLD) {
                    if (this.isHolding(target)) {
                        this.executeHold(target);
                    } else if (this.isReleasing(target)) {
                        this.executeRelease(target);
                    }
                } else {
                    this.execute(target);
                }
            }
            if ((this instanceof IRestictiveAbility || this instanceof IPhotonAbility) && this.isActive(target)) {
                if (this instanceof IRestictiveAbility && ((IRestictiveAbility) this).getRestrictiveState(target)) {
                    // While restrictive, m_6858_ gets false and the m_6001_ call zeroes the
                    // horizontal components, keeping only f_82480_ of m_20184_().
                    target.m_6858_(false);
                    target.m_6001_(0, target.m_20184_().f_82480_, 0);
                }
                // Photon effects play only when f_46443_ is true and the current tick is a
                // multiple of the ability's tickRate.
                if (this instanceof IPhotonAbility && this.getCurrentTick(target) % ((IPhotonAbility) this).tickRate(target) == 0 && target.m_9236_().f_46443_) {
                    this.renderPhotonAbility((IPhotonAbility) this, target);
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPhotonAbility(IPhotonAbility ability, LivingEntity target) {
        PhotonEffectHelper.playAbilityEffect(ability, target);
    }

    @OnlyIn(Dist.CLIENT)
    public void renderArmRotations(AbstractClientPlayer player, float partialTicks, float pitch, float swingProgress, ItemStack stack, float equippedProgress, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight) {

    }

    @Override
    public int getHoldState(LivingEntity entity) {
        // IDLE is the fallback when no capability exists, keeping isHolding and isReleasing false.
        return getDataInt(entity, holdStateDataKey, HOLD_STATE_IDLE);
    }

    @Override
    public void setHoldState(LivingEntity entity, int state, boolean sync) {
        setData(entity, holdStateDataKey, state, sync);
    }

    @Override
    public int getChargeTicks(LivingEntity entity) {
        return getDataInt(entity, chargeTicksDataKey, 0);
    }

    @Override
    public void setChargeTicks(LivingEntity entity, int ticks, boolean sync) {
        setData(entity, chargeTicksDataKey, ticks, sync);
    }

    protected void releaseHold(Player player) {
        // Guard so repeated release calls after the state leaves HOLDING do nothing.
        if (!this.isHolding(player)) {
            return;
        }

        // Charge is the elapsed hold tick, at least 1: a release at tick 0 gives 1, and one at
        // tick 25 gives 25.
        int chargeTicks = Math.max(1, this.getCurrentTick(player));
        // A failed release charge leaves the state at HOLDING, so resetTicks also applies the
        // maximum cooldown when f_46443_ is false.
        if (this.consumeAttributeOnHoldRelease((LivingEntity) player) && !this.consumeActivationResource(player, this.getAttributeCost(player))) {
            this.resetTicks(player, false);
            return;
        }

        // Charge and cooldown are written before onHoldRelease so the hook can read or change
        // them.
        this.setChargeTicks(player, chargeTicks, false);
        this.setCooldown(player, this.getMaxCooldown(player), false);
        this.onHoldRelease((LivingEntity) player, chargeTicks);

        // A negative duration clamps to 0 and ends the hold at once.
        int releaseDuration = Math.max(0, this.getReleaseDuration((LivingEntity) player, chargeTicks));
        if (releaseDuration > 0) {
            // The release phase reuses the tick timeline from zero; update counts up to
            // releaseDuration, and because the state is no longer HOLDING, it then resets with the
            // end sound.
            this.setPrevTick(player, 0, false);
            this.setCurrentTick(player, 0, false);
            this.setMaxTicks(player, releaseDuration, false);
            this.setHoldState(player, HOLD_STATE_RELEASED, false);
            player.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(data -> data.syncToAll());
        } else {
            // IDLE is written before resetTicks so its holding-cooldown branch is skipped, leaving
            // the cooldown set above unchanged.
            this.setHoldState(player, HOLD_STATE_IDLE, false);
            this.resetTicks((LivingEntity) player, true);
        }
    }

    /**
     * Free for amounts of 0 or less and for categories other than STAMINA and MANA; otherwise the
     * pool is checked first, so it is never partly spent.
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

    @Override
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        return this.addAttributeModifier(attribute, uuid, amount, operation);
    }
}
