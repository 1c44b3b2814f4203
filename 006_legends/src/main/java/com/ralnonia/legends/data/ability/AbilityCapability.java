/*
 * Holds per-entity ability state: a LegendsDataManager seeded with a default key map, and
 * conversion of the entity's active abilities to and from NBT. The default map is built once, from
 * the abilities LegendsAbilities reports for the first entity to reach getDefaultData, and is then
 * reused for every later instance. serializeNBT gathers compounds for each active ability, its
 * swapped ability and its filled weapon-wheel slots into one "ActiveAbilities" list.
 * deserializeNBT walks that list, looks each ability up by its "AbilityId" and hands the tag back
 * to LegendsAbilities. copy, sync and syncToAll all go through serializeNBT, so what is sent is
 * exactly what is saved.
 */
package com.ralnonia.legends.data.ability;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.IAbilityData;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.data.LegendsDataManager;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncAbilityCapability;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkDirection;

public class AbilityCapability implements IAbilityCapability {

    /** The LivingEntity this ability capability has */
    protected final LivingEntity living;

    /** The instance of the LegendsDataManager specifically for this ability */
    private final LegendsDataManager dataManager;

    /** The default values this should be populated with */
    private static volatile Map<String, Object> defaultData;

    /**
     * The data manager is created with no LegendsAbility, so its set never calls onDataUpdated.
     * The shared defaults are registered at once, so every default key can be read before any NBT
     * is loaded.
     */
    public AbilityCapability(LivingEntity living) {
        this.living = living;
        this.dataManager = new LegendsDataManager(this.living);
        this.registerData(living);
    }

    /**
     * Returns the IAbilityCapability instance for the given entity.
     *
     * @param entity The entity
     * @return The entity's IAbilityCapability instance - or null
     */

    @Nullable
    public static IAbilityCapability getCap(Entity entity) {
        // orElse(null) gives null when the entity has no such capability, so callers must check
        // the result.
        return (IAbilityCapability) entity.getCapability(AbilityCapabilityProvider.CAPABILITY).orElse(null);
    }

    /**
     * @return The LegendsDataManager associated with this ability data
     */
    @Override
    public LegendsDataManager getDataManager() {
        return this.dataManager;
    }

    /**
     * Register all the default ability data to the LegendsDataManager
     * @param living The entity
     */
    @Override
    public void registerData(LivingEntity living) {
        // registerDefaults does not guard against a second call. Calling registerData again
        // replaces the stored defaults and resets every matching entry already in the data map to
        // its default value.
        this.dataManager.registerDefaults(getDefaultData(living));
    }

    /**
     * Double-checked locking on the volatile static field. The first read skips the lock once the
     * map exists, and the second read inside the synchronized block stops two threads from both
     * building it.
     */
    private static Map<String, Object> getDefaultData(LivingEntity living) {
        Map<String, Object> defaultData = AbilityCapability.defaultData;
        if(defaultData == null) {
            synchronized (AbilityCapability.class) {
                defaultData = AbilityCapability.defaultData;
                if(defaultData == null) {
                    // Assigning the local and the static in one statement lets the method return
                    // the new map without reading the volatile field again.
                    AbilityCapability.defaultData = defaultData = createDefaultData(living);
                }
            }
        }
        return defaultData;
    }

    /**
     * Every ability gets "<id>_key" = -1. IAbilityData abilities add twelve more keys, assignable
     * abilities add the bare ID, and weapon-wheel abilities add nine. For example, an ability with
     * ID "dash" that is all three ends up with 1 + 12 + 1 + 9 = 23 keys.
     */
    private static Map<String, Object> createDefaultData(LivingEntity living) {
        Map<String, Object> defaults = new HashMap<>();

        for (LegendsAbility ability : LegendsAbilities.getAbilities(living)) {
            defaults.put(ability.getAbilityID() + "_key", -1);
            if (ability instanceof IAbilityData) {
                defaults.put(ability.getAbilityID() + "_attributeCost", 0);
                defaults.put(ability.getAbilityID() + "_prevTick", 0);
                defaults.put(ability.getAbilityID() + "_currentTick", 0);
                defaults.put(ability.getAbilityID() + "_maxTicks", 0);
                defaults.put(ability.getAbilityID() + "_cooldown", 0);
                defaults.put(ability.getAbilityID() + "_maxCooldown", 0);
                // The boxed types matter. LegendsDataManager's getAsFloat, getAsDouble and
                // getAsBoolean cast the stored object, so _damage must stay a Float, _range and
                // _distance Doubles and _attack a Boolean, or those getters throw
                // ClassCastException.
                defaults.put(ability.getAbilityID() + "_damage", 0F);
                defaults.put(ability.getAbilityID() + "_range", 0.0D);
                defaults.put(ability.getAbilityID() + "_distance", 0.0D);
                defaults.put(ability.getAbilityID() + "_attack", false);
                defaults.put(ability.getAbilityID() + "_holdState", 0);
                defaults.put(ability.getAbilityID() + "_chargeTicks", 0);
            }
            if (ability instanceof LegendsAssignableAbility) {
                // The text "null" is stored rather than a Java null, because Map.copyOf below
                // throws on null values.
                defaults.put(ability.getAbilityID(), "null");
            }
            if (ability instanceof LegendsWeaponWheelAbility) {
                defaults.put(ability.getAbilityID() + "_wheelAbility1ID", "null");
                defaults.put(ability.getAbilityID() + "_wheelAbility2ID", "null");
                defaults.put(ability.getAbilityID() + "_wheelAbility3ID", "null");
                defaults.put(ability.getAbilityID() + "_wheelAbility4ID", "null");
                defaults.put(ability.getAbilityID() + "_wheelAbility5ID", "null");
                defaults.put(ability.getAbilityID() + "_wheelAbility6ID", "null");
                defaults.put(ability.getAbilityID() + "_wheelAbility7ID", "null");
                defaults.put(ability.getAbilityID() + "_wheelAbility8ID", "null");
                defaults.put(ability.getAbilityID() + "_selectedSlot", 0);
            }
        }

        // Map.copyOf returns an unmodifiable map, so no single capability can alter the shared
        // defaults.
        return Map.copyOf(defaults);
    }

    /**
     * Copies the given AbilityData into this one through NBT and syncs it
     * @param cap The current AbilityData
     * @return this AbilityData
     */
    @Override
    public IAbilityCapability copy(IAbilityCapability cap) {
        // The copy is a round trip through NBT, so only the active abilities that serializeNBT
        // writes are carried over. sync then sends the result to this entity's own connection.
        this.deserializeNBT(cap.serializeNBT());
        this.sync();
        return this;
    }

    /**
     * Sync this AbilityData to it's Client Instance
     * @return this AbilityData
     */
    @Override
    public IAbilityCapability sync() {
        // Nothing is sent unless the entity is a ServerPlayer with a non-null f_8906_. In every
        // case the method still returns this.
        if (this.living instanceof  ServerPlayer player && player.f_8906_ != null)
            LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncAbilityCapability(this.living.m_19879_(), this.serializeNBT()), ((ServerPlayer) this.living).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        return this;
    }

    @Override
    public IAbilityCapability syncToAll() {
        // Sends through sendToAllPlayerTrackingThisEntityWithSelf only when m_9236_().f_46443_ is
        // false.
        if (!this.living.m_9236_().f_46443_)
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketSyncAbilityCapability(this.living.m_19879_(), this.serializeNBT()), this.living);
        return this;
    }

    /**
     * Internally used method for serializing the active abilities, including swapped and weapon wheel abilities, to NBT data.
     * @return The AbilityData as an NBTTagCompound
     */
    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        ListTag list = new ListTag();

        // For each active ability the list gets the swapped ability first, then each filled wheel
        // slot, then the ability itself. deserializeNBT replays entries in list order, so the
        // parent ability's tag is applied last.
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(this.living)) {
            CompoundTag child = new CompoundTag();
            if (ability instanceof LegendsAssignableAbility assignableAbility) {
                LegendsAssignableAbility swappable = assignableAbility.getSwappedAbility(this.living);

                if (swappable != null) {
                    CompoundTag childSwappable = new CompoundTag();
                    LegendsAbilities.readNBTData(swappable, this.living, childSwappable);
                    list.add(childSwappable);
                }

                if (ability instanceof LegendsWeaponWheelAbility wheelAbility) {
                    // The slot count is passed through RadialMenu.clampSlotCount before use. Empty
                    // slots add no entry, so list positions do not line up with slot indexes.
                    for (int i = 0; i < RadialMenu.clampSlotCount(wheelAbility.getWheelSlotCount(this.living)); i++) {
                        CompoundTag wheelChild = new CompoundTag();
                        LegendsAssignableAbility wheelChildAbility = wheelAbility.getWheelAbility(this.living, i);
                        if (wheelChildAbility != null) {
                            LegendsAbilities.readNBTData(wheelChildAbility, this.living, wheelChild);
                            list.add(wheelChild);
                        }
                    }
                }
            }
            LegendsAbilities.readNBTData(ability, this.living, child);
            list.add(child);
        }
        nbt.m_128365_("ActiveAbilities", list);

        return nbt;
    }

    /**
     * Internally used method for deserializing the AbilityData from NBT data.
     *
     * @param nbt The NBTTagCompound of this AbilityData
     */
    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // 10 is the compound tag type
        ListTag abilities = nbt.m_128437_("ActiveAbilities", 10);

        for (int i = 0; i < abilities.size(); i++) {
            CompoundTag tag = abilities.m_128728_(i);
            LegendsAbility ability = LegendsAbilities.getAbilityFromID(this.living, tag.m_128461_("AbilityId"));

            // The tick reset runs only when f_46443_ is true and the ability is assignable. It
            // fires when the local max ticks are nonzero and the tag's "<id>_maxTicks" is zero.
            // For example, local 40 with tag 0 resets, local 0 skips, and local 40 with tag 40
            // skips. It runs before writeNBTData, so it compares against the values held before
            // this tag is applied.
            if ((this.living.m_9236_().f_46443_ && ability instanceof LegendsAssignableAbility assignableAbility)) {
                // On the client, reset the ticks when the synced max ticks are zero
                if (!(assignableAbility.getMaxTicks(this.living) == 0 || tag.m_128451_(ability.getAbilityID() + "_maxTicks") != 0))
                    assignableAbility.resetTicks(this.living, false);
            }

            LegendsAbilities.writeNBTData(ability, this.living, tag);
            if (ability instanceof LegendsAssignableAbility assignableAbility) {
                // The ability is re-added only when f_46443_ is true, or when the entity is a
                // ServerPlayer with a non-null f_8906_, and m_21023_ also returns true for it. The
                // slot comes from the tag's "<id>_key", and the last argument tells whether a
                // swapped ability exists.
                if (this.living.m_9236_().f_46443_ || (this.living instanceof ServerPlayer && ((ServerPlayer) this.living).f_8906_ != null)) {

                    LegendsAssignableAbility swappable = assignableAbility.getSwappedAbility(this.living);
                    if (this.living.m_21023_(assignableAbility)) {
                        LegendsAbilities.addAbility(this.living, assignableAbility, tag.m_128451_(ability.getAbilityID() + "_key"), swappable != null);
                    }

                }
            }
        }
    }



}
