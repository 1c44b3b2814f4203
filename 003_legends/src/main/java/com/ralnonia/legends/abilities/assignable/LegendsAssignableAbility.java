/*
 * Provides the base for key-bound abilities whose run state lives per entity in the ability
 * capability's data manager, not in fields on this shared instance. Each getter and setter pair
 * reads or writes one value under the ability ID plus a suffix, and falls back to a default when
 * the entity lacks the capability. Key presses go through onKeyInput, which checks cooldown,
 * resource and status before swapping to a linked ability or calling onActivate. Each living
 * update advances the tick counter, counts the cooldown down, runs execute and drains stamina or
 * mana for toggleable abilities, and resetTicks clears the run and syncs. Effect changes and
 * tracking send mob-effect packets to tracking clients.
 */
package com.ralnonia.legends.abilities.assignable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.network.PacketDistributor;

public abstract class LegendsAssignableAbility extends LegendsAbility implements IAbilityData {

    /**
     * Default resource cost given at construction; onKeyInput compares the player's mana or
     * stamina against this value, while the per-tick drains use the stored attribute cost instead.
     */
    private int cost;

    public LegendsAssignableAbility(String name, MobEffectCategory category, AbilityCategory typeStamina, AbilityType execution, int cost) {
        super(name, category, typeStamina, execution);
        this.cost = cost;
    }

    /**
     * Returns this typed as LegendsAssignableAbility, so chained calls at registration keep the
     * subclass type instead of falling back to the parent type.
     */
    @Override
    public LegendsAssignableAbility addAttributeModifier(Attribute pAttribute, String pUuid, double pAmount, AttributeModifier.Operation pOperation)
    {
        super.addAttributeModifier(pAttribute, pUuid, pAmount, pOperation);
        return this;
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        // Runs the parent behaviour first, then tells every client tracking the entity to drop
        // this effect, identified by the entity's m_142049_ value.
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_142049_(), this));
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        // Runs the parent behaviour first, then tells tracking clients the effect is present,
        // using a fresh instance with the fixed duration value 32767, the given amplifier and all
        // three boolean flags false.
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_142049_(), new MobEffectInstance(this, 32767, pAmplifier, false, false, false)));
    }

    /**
     * Sync data when a player starts tracking an entity. (Binding gui data)
     */
    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        // Sends the entity's own stored instance from m_21221_() only when the entity holds this
        // ability, so a player who starts tracking sees the current effect.
        if (EntityHelper.hasAbility(entity, this))
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_142049_(), entity.m_21221_().get(this)));
    }

    @Override
    public int getKey(LivingEntity entity) {
        // The bound key is stored under the ability ID plus "_key"; -1 is returned when the entity
        // has no capability, a value onKeyInput then uses as a map key.
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsInt(getAbilityID() + "_key")).orElse(-1);
    }

    @Override
    public void setKey(LivingEntity entity, int key) {
        // Key changes are always pushed to the client, unlike the other setters, which leave that
        // choice to the caller.
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_key", key, true));
    }

    /**
     * AttributeCost is the changing variable of the cost. This is to store the calculations of a new cost from set attributes.
     *
     * @return the calculated cost (by attributes) of the ability.
     */
    @Override
    public int getAttributeCost(LivingEntity entity) {
        // Returns 0 without the capability, so with no stored cost the resource checks in
        // updateState, update and tick always pass.
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsInt(getAbilityID() + "_attributeCost")).orElse(0);
    }

    @Override
    public void setAttributeCost(LivingEntity entity, int cost, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_attributeCost", cost, notifyClient));
    }

    /**
     * The ability's tick from the previous update, used to interpolate between ticks.
     *
     * @return the ticks
     */
    @Override
    public int getPrevTick(LivingEntity entity) {
        // Set from the current tick at the start of each update before the increment, so it trails
        // the current tick by one during a run; getAlpha blends the two.
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsInt(getAbilityID() + "_prevTick")).orElse(0);
    }

    @Override
    public void setPrevTick(LivingEntity entity, int tick, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_prevTick", tick, notifyClient));
    }

    /**
     * The ability's own tick counter, used alongside minecraft ticks.
     *
     * @return the ability's ticks, 0 means inactive.
     */
    @Override
    public int getCurrentTick(LivingEntity entity) {
        // A value of 0 means no run is in progress; isActive and canPlayLoopSound both test it
        // against zero.
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsInt(getAbilityID() + "_currentTick")).orElse(0);
    }

    @Override
    public void setCurrentTick(LivingEntity entity, int tick, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_currentTick", tick, notifyClient));
    }

    /** The ability's max length in ticks.  This does not base itself from the entity's ticks but instead its own
     * tick counter.
     *
     * @return how many ticks the ability should last before being reset.
     */
    @Override
    public int getMaxTicks(LivingEntity entity) {
        // A value of 0 also marks no run in progress; resetTicks does nothing while it is 0, and
        // update only resets when it is non-zero.
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsInt(getAbilityID() + "_maxTicks")).orElse(0);
    }

    @Override
    public void setMaxTicks(LivingEntity entity, int ticks, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_maxTicks", ticks, notifyClient));
    }

    /**
     * The ability's default cost for its attribute.
     *
     * @return the cost for a certain attribute (mana, stamina, etc)
     */
    public int getDefaultCost() {
        // Returns the constructor value, not the stored attribute cost, which can differ per
        // entity.
        return cost;
    }

    @Override
    public int getCooldown(LivingEntity entity) {
        // Counted down by one per living update in update until it reaches 0; onKeyInput only
        // fires when it is 0 or less.
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsInt(getAbilityID() + "_cooldown")).orElse(0);
    }

    @Override
    public void setCooldown(LivingEntity entity, int duration, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_cooldown", duration, notifyClient));
    }

    @Override
    public int getMaxCooldown(LivingEntity entity) {
        // Stored next to the cooldown but never read or written elsewhere in this class; the
        // ticking logic only uses the cooldown value.
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsInt(getAbilityID() + "_maxCooldown")).orElse(0);
    }

    @Override
    public void setMaxCooldown(LivingEntity entity, int duration, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_maxCooldown", duration, notifyClient));
    }

    @Override
    public float getDamage(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsFloat(getAbilityID() + "_damage")).orElse(0f);
    }

    @Override
    public void setDamage(LivingEntity entity, float damage, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_damage", damage, notifyClient));
    }

    @Override
    public double getRange(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsDouble(getAbilityID() + "_range")).orElse(0d);
    }

    @Override
    public void setRange(LivingEntity entity, double range, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_range", range, notifyClient));
    }

    /** This is the variable and/or how the distance for this ability is calculated.
     *
     * @param entity the entity
     * @return the distance for the ability, e.g. for teleporting.
     */
    @Override
    public double getDistance(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsDouble(getAbilityID() + "_distance")).orElse(0d);
    }

    @Override
    public void setDistance(LivingEntity entity, double distance, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_distance", distance, notifyClient));
    }

    @Override
    public boolean getAttack(LivingEntity entity) {
        // Cleared by resetTicks at the end of every run.
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsBoolean(getAbilityID() + "_attack")).orElse(false);
    }

    @Override
    public void setAttack(LivingEntity entity, boolean attacking, boolean notifyClient) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID() + "_attack", attacking, notifyClient));
    }

    @Override
    public List<Component> getDescription() {
        // Returns a new empty list on every call; subclasses override it to supply description
        // lines.
        return new ArrayList<>();
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
        // Normal key presses never bypass the key and cost checks.
        onKeyInput(player, keys, false);
    }

    /**
     * Passing true for disregardKeyInputs skips the key-pressed check and the resource check and
     * disables swapping, so the ability activates whenever the cooldown and status checks pass.
     */
    public void onKeyInput(Player player, Map<Integer, Boolean> keys, boolean disregardKeyInputs)
    {
        // Stays 0 for categories other than MANA or STAMINA, so such abilities only pass the cost
        // check when cost is 0 or less, or when inputs are disregarded.
        int magicType = 0;

        if (getCategoryType() == AbilityCategory.MANA)
        {
            magicType = AttributeHelper.getSidedMana(player);
        }

        if (getCategoryType() == AbilityCategory.STAMINA)
        {
            magicType = AttributeHelper.getSidedStamina(player);
        }

        // All six conditions must hold: cooldown at or below 0, enough resource (for example mana
        // 8 against cost 10 fails), and none of staggered, prone, unconscious or completely
        // frozen.
        boolean canFire = getCooldown(player) <= 0 &&
                (disregardKeyInputs || magicType >= cost) &&
                !(EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get())) &&
                !(EntityHelper.hasAbility(player, LegendsAbilities.PRONE.get())) &&
                !EntityHelper.isUnconscious(player) &&
                !EntityHelper.isCompletelyFrozen(player);

        if (EntityHelper.hasAbility(player, this) && canFire) {
            // Looks up the pressed state for this ability's stored key; the disregard flag lets
            // the call through even when that key is not down.
            if (keys.get(getKey(player)) || disregardKeyInputs) {
                // A swap takes priority over activation; when it is allowed, onActivate is not
                // called on this press.
                if (canSwitchAbilities(player, keys, disregardKeyInputs)) {
                    // Both cooldowns are cleared so the incoming ability can fire straight away,
                    // and so can this one later if swapped back.
                    getSwappedAbility(player).setCooldown(player, 0, true);
                    setCooldown(player, 0, true);
                    // The swapped ability gets the same key as this one, read here while this
                    // ability is still held and before it is removed on the next line.
                    LegendsAbilities.addAbility(player, getSwappedAbility(player), getKey(player), true);
                    LegendsAbilities.removeAbility(player, this);
                } else {
                    // AnimationHelper gets the final say, so a press that passes every other check
                    // can still be ignored.
                    if (AnimationHelper.canPerformAbility(player, this))
                        onActivate(player, keys);
                }
            }
        }
    }

    /**
     * Called only from onKeyInput after every activation check has passed; subclasses put their
     * start-of-use logic here.
     */
    public abstract void onActivate(Player player, Map<Integer, Boolean> keys);

    /**
     * Default returns false; subclasses may override it to activate for a non-player entity.
     */
    public boolean onActivateEntity(LivingEntity entity)
    {
        return false;
    };

    /**
     * A null sound is the default; subclasses override these sound hooks to give casting, looping
     * and ending sounds.
     */
    public SoundEvent getCastSound(LivingEntity entity)
    {
        return null;
    }

    public float getCastSoundVolume(LivingEntity entity)
    {
        return 1f;
    }

    public float getCastSoundPitch(LivingEntity entity)
    {
        return 1f;
    }

    public SoundEvent getLoopSound(LivingEntity entity)
    {
        return null;
    }

    public float getLoopSoundVolume(LivingEntity entity)
    {
        return 0.5f;
    }

    public float getLoopSoundPitch(LivingEntity entity)
    {
        return 1f;
    }

    public int getLoopSoundDelay(LivingEntity entity)
    {
        return 0;
    }

    public boolean canPlayLoopSound(LivingEntity entity)
    {
        // While a run is in progress this allows the loop sound on every fifth value of f_19797_,
        // for example at 0, 5 and 10, so it is not replayed on every update.
        return getCurrentTick(entity) > 0 && entity.f_19797_ % 5 == 0;
    }

    public SoundEvent getEndSound(LivingEntity entity)
    {
        // resetTicks passes this to the sound helper whenever its playSound flag is true.
        return null;
    }

    public float getEndSoundVolume(LivingEntity entity)
    {
        return 1f;
    }

    public float getEndSoundPitch(LivingEntity entity)
    {
        return 1f;
    }

    public LegendsAssignableAbility getSwappedAbility(LivingEntity entity)
    {
        // The linked ability's ID is stored under the plain ability ID with no suffix; the string
        // "null" is used when the capability is missing and is also what swapTo writes to clear
        // the link.
        String str = entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(abilityData -> abilityData.getDataManager().getAsString(getAbilityID())).orElse("null");
        return LegendsAbilities.getAssignableAbilityFromID(entity, str);
    }

    public void swapTo(LivingEntity entity, LegendsAssignableAbility swappedAbility)
    {
        // A null target is stored as the string "null" rather than removing the entry; both
        // branches always notify the client.
        if (swappedAbility == null)
            entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID(), "null", true));
        else
        {
            entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(abilityData -> abilityData.getDataManager().set(getAbilityID(), swappedAbility.getAbilityID(), true));
        }
    }

    public boolean canSwitchAbilities(LivingEntity entity, Map<Integer, Boolean> keys, boolean disregardKeyInputs) {
        // Needs a linked ability and the entry for key 10 to be pressed; a disregarded-input call
        // never swaps.
        return getSwappedAbility(entity) != null && keys.get(10) && !(disregardKeyInputs);
    }

    /**
     * Base execute only plays the loop sound, and only when f_19853_.f_46443_ is false; subclasses
     * add their per-tick effect and can call this for the sound.
     */
    public void execute(LivingEntity entity) {
        if (getLoopSound(entity) != null && canPlayLoopSound(entity) && !entity.f_19853_.f_46443_)
            LegendsSounds.playSoundAtEntity(entity, getLoopSound(entity), getLoopSoundVolume(entity), getLoopSoundPitch(entity));
    }

    /** This function indicates if the ability is active. The current tick must be greater than zero, but not surpass
     * the max ticks to qualify.
     *
     * @param entity object
     * @return the active or non-active state of the ability
     */
    public boolean isActive(LivingEntity entity)
    {
        // Both ends are exclusive: with max ticks 10, current tick 0 or 10 is inactive and 1
        // through 9 is active, so a run whose max ticks is still 0 is never active.
        return EntityHelper.hasAbility(entity, this) && getCurrentTick(entity) > 0 && getCurrentTick(entity) < getMaxTicks(entity);
    }


    /**
     * When a subclass returns false, toggleable abilities stay active in update without the
     * periodic stamina or mana drain.
     */
    public boolean isDrainingAttribute(LivingEntity entity)
    {
        return true;
    }

    /**
     * Does something only when the ability is not active, the entity is non-null, m_6084_() is
     * true and f_19853_.f_46443_ is false.
     */
    public void updateState(LivingEntity entity) {
        if (entity != null && entity.m_6084_() && !entity.f_19853_.f_46443_) {
            if (!isActive(entity)) {
                // Players pay the stored attribute cost before execute runs; any other living
                // entity runs execute at no cost.
                if (entity instanceof Player player) {

                    // For a TIMED or TOGGLEABLE ability, a STAMINA or MANA category executes only
                    // when the resource covers the cost, then consumes and syncs it; other
                    // categories execute for free, and other types do nothing for players.
                    if (this.getType() == AbilityType.TIMED) {
                        if (getCategoryType() == AbilityCategory.STAMINA) {
                            if (AttributeHelper.getStamina(player) >= getAttributeCost(entity)) {
                                execute(entity);
                                AttributeHelper.consumeStaminaAndSync(player, getAttributeCost(entity));
                            }
                        } else if (getCategoryType() == AbilityCategory.MANA) {
                            if (AttributeHelper.getMana(player) >= getAttributeCost(entity)) {
                                execute(player);
                                AttributeHelper.consumeManaAndSync(player, getAttributeCost(entity));
                            }
                        } else {
                            execute(player);
                        }
                    } else if (this.getType() == AbilityType.TOGGLEABLE) {
                        if (getCategoryType() == AbilityCategory.STAMINA) {
                            if (AttributeHelper.getStamina(player) >= getAttributeCost(entity)) {
                                execute(player);
                                AttributeHelper.consumeStaminaAndSync(player, getAttributeCost(entity));
                            }
                        } else if (getCategoryType() == AbilityCategory.MANA) {
                            if (AttributeHelper.getMana(player) >= getAttributeCost(entity)) {
                                execute(player);
                                AttributeHelper.consumeManaAndSync(player, getAttributeCost(entity));
                            }
                        } else {
                            execute(player);
                        }
                    }
                } else
                    execute(entity);
            }
        }
    }

    /**
     * Reset an ability's internal data to its default position.
     *
     * @param playSound plays end sound if true
     */
    public void resetTicks(LivingEntity entity, boolean playSound) {
        // A max-ticks value of 0 means nothing to reset, which keeps repeated calls from running
        // the reset hook, calling m_6885_ or playing the end sound again.
        if (getMaxTicks(entity) != 0) {
            // The hook runs before the counters are cleared, so overrides can still read the
            // finished run's tick values.
            onResetAbility(entity);
            // Each field is written without notifying the client; the single syncToAll call at the
            // end sends the whole reset at once.
            setPrevTick(entity, 0, false);
            setCurrentTick(entity, 0, false);
            setMaxTicks(entity, 0, false);
            setAttack(entity, false, false);

            if (entity instanceof Player player) {
                // Only players have m_6885_ called on reset.
                player.m_6885_();
            }

            if (playSound)
                LegendsSounds.playSoundAtEntity(entity, getEndSound(entity), getEndSoundVolume(entity), getEndSoundPitch(entity));

            // Syncs the whole capability once, after all four values have been cleared.
            entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(IAbilityCapability::syncToAll);
        }
    }

    /**
     * Empty hook; subclasses clean up their own state here when a run ends.
     */
    public void onResetAbility(LivingEntity entity) {
    }

    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between the previous and current tick and divides by max ticks, clamped to
        // 0 to 1; for example prev 4, current 5, partialTicks 0.5 and max 10 give (4 + 1 × 0.5) /
        // 10 = 0.45.
        return Mth.m_14036_((getPrevTick(entity) + ((getCurrentTick(entity) - getPrevTick(entity)) * partialTicks)) / getMaxTicks(entity), 0.0F, 1.0F);
    }

    /**
     * Empty hook, called by update on each living update while the ability is active.
     */
    public void spawnParticles(LivingEntity entity) {
    }

    @Override
    public void update(LivingEvent.LivingUpdateEvent event) {
        super.update(event);
        LivingEntity living = event.getEntityLiving();
        // Works only for a non-null entity with m_6084_() true that holds this ability; every
        // other entity is skipped.
        if (living != null && living.m_6084_()) {
            if (EntityHelper.hasAbility(living, this)) {
                // The previous tick is saved before the increment so getAlpha can blend the two
                // values.
                setPrevTick(living, this.getCurrentTick(living), false);

                // For example, with max ticks 10 and current 9, the counter moves to 10; on the
                // next update it is no longer below 10, so resetTicks runs with the end sound.
                if (getCurrentTick(living) < this.getMaxTicks(living))
                    setCurrentTick(living, this.getCurrentTick(living) + 1, false);
                else {
                    // Requiring a non-zero max keeps an idle ability, where both values are 0,
                    // from resetting on every update.
                    if (this.getMaxTicks(living) != 0 && this.getCurrentTick(living) >= this.getMaxTicks(living))
                        resetTicks(living, true);
                }

                // The cooldown drops by one per living update, for example 3, 2, 1, 0, and then
                // stops at 0.
                if (this.getCooldown(living) > 0) {
                    setCooldown(living, this.getCooldown(living) - 1, false);
                }

                // A player who fails ArmorHelper.isPlayerACharacter loses this ability here,
                // during the same update.
                if (living instanceof Player player && !ArmorHelper.isPlayerACharacter(player)) {
                    LegendsAbilities.removeAbility(living, this);
                }

                if (this.isActive(living))
                    this.spawnParticles(living);

                // Players with f_19853_.f_46443_ false get the type-specific handling below; every
                // other case goes to the else branch further down, which just executes while
                // active.
                if (!living.f_19853_.f_46443_ && living instanceof Player player) {
                    // TIMED abilities run execute on each active update with no cost here, since
                    // updateState charges them.
                    if (this.getType() == AbilityType.TIMED) {
                        if (isActive(living))
                            execute(living);
                    } else if (this.getType() == AbilityType.TOGGLEABLE) {
                        // For a TOGGLEABLE ability with a STAMINA or MANA category, falling below
                        // the cost ends the run silently through resetTicks; other categories get
                        // no execute in this branch.
                        if (getCategoryType() == AbilityCategory.STAMINA) {
                            if (AttributeHelper.getStamina(player) >= getAttributeCost(player)) {
                                if (isActive(player)) {
                                    execute(player);
                                    // Draining starts only after the ability's own tick passes 20
                                    // and happens when f_19797_ is a multiple of 20, so the cost
                                    // is charged about once every 20 updates.
                                    if (getCurrentTick(player) > 20 && isDrainingAttribute(player))
                                        if (player.f_19797_ % 20 == 0) {
                                            AttributeHelper.consumeStaminaAndSync(player, getAttributeCost(player));
                                        }
                                }
                            } else {
                                // Called even when the ability is not active; resetTicks returns
                                // at once when max ticks is 0.
                                resetTicks(player, false);
                            }
                        } else {
                            if (getCategoryType() == AbilityCategory.MANA) {
                                if (AttributeHelper.getMana(player) >= getAttributeCost(player)) {
                                    if (isActive(player)) {
                                        execute(player);
                                        if (getCurrentTick(player) > 20 && isDrainingAttribute(player))
                                            if (player.f_19797_ % 20 == 0) {
                                                AttributeHelper.consumeManaAndSync(player, getAttributeCost(player));
                                            }
                                    }
                                } else {
                                    resetTicks(player, false);
                                }
                            }
                        }
                    }
                } else if (isActive(living))
                    execute(living);

                if (isActive(living)) {
                    // Only abilities implementing IRestictiveAbility whose restrictive state is on
                    // hold the entity here.
                    if (this instanceof IRestictiveAbility && ((IRestictiveAbility) this).getRestrictiveState(living)) {
                        living.m_6858_(false);
                        // Passes 0 for the first and third components and keeps the f_82480_
                        // component of m_20184_(), so only that component is carried over.
                        living.m_6001_(0, living.m_20184_().f_82480_, 0);
                    }
                }
            }
        }
    }

    @Override
    public void tick(TickEvent.PlayerTickEvent event) {
        super.tick(event);
        // Runs only in the END phase on the SERVER side, after update has already handled this
        // tick's drain.
        if (event.phase == TickEvent.Phase.END && event.side == LogicalSide.SERVER) {
            if (isActive(event.player)) {
                if (AnimationHelper.canPerformAbility(event.player, this)) {
                    if (getType() == AbilityType.TOGGLEABLE) {
                        if (getCategoryType() == AbilityCategory.STAMINA) {
                            if (AttributeHelper.getStamina(event.player) < getAttributeCost(event.player)) {
                                // Ends a toggleable run through LegendsAbilities.resetAbility with
                                // true once stamina falls below the stored cost; this is checked
                                // only while AnimationHelper allows the ability.
                                LegendsAbilities.resetAbility(event.player, this, true);
                            }
                        } else {
                            if (getCategoryType() == AbilityCategory.MANA) {
                                // Mana abilities get the same check; abilities in other categories
                                // are never reset here.
                                if (AttributeHelper.getMana(event.player) < getAttributeCost(event.player)) {
                                    LegendsAbilities.resetAbility(event.player, this, true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty render hook; subclasses override it to change arm rendering for the given player, pose
     * stack and light.
     */
    public void renderArmRotations(AbstractClientPlayer player, float ticks, float pitch, float swingProgress, ItemStack stack, float equippedProgress, PoseStack transforms, MultiBufferSource buffer, int combinedLight) {
    }

}
