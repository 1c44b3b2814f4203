/*
 * Holds one entity's ability state: a LegendsDataManager seeded from a shared default-value map,
 * plus NBT conversion of the entity's active abilities and network sync of that snapshot.
 * serializeNBT builds an "ActiveAbilities" list from each active ability, adding entries for a
 * swapped ability and for filled weapon-wheel slots. deserializeNBT walks that list, writes each
 * entry back into its ability and may re-add assignable abilities. sync sends the snapshot to the
 * owning player, syncToAll sends it to trackers and self, and getEncodedSyncPayload reuses encoded
 * bytes until the manager version or the active-ability list changes.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkDirection;

public class AbilityCapability implements IAbilityCapability {

    protected final LivingEntity living;
    /**
     * Built without an ability, so the manager's set() never calls onDataUpdated for changes made
     * through this capability.
     */
    private final LegendsDataManager dataManager;
    /**
     * Fresh-cap default data, built once on first request and shared (immutable {@code Map.copyOf}).
     * {@link LegendsDataManager#registerDefaults} holds a reference; the per-key wrapper materializes
     * lazily, only for the keys that are accessed through it.
     */
    private static volatile Map<String, Object> defaultData;
    /** Reused sync payload, regenerated when the manager's version or the active-ability set changes. */
    private byte[] cachedSyncPayload;
    /**
     * Together with cachedSyncAbilities, this is the key checked against the current state before
     * cachedSyncPayload is reused.
     */
    private int cachedSyncVersion;
    private List<LegendsAbility> cachedSyncAbilities;

    private record CachedCap(Entity entity, IAbilityCapability cap) {}
    /**
     * Static, so one entry is shared by every entity and caller; any other entity that resolves
     * successfully replaces it.
     */
    private static CachedCap lastCap;

    /**
     * Resolves an entity's {@link IAbilityCapability} through a one-entry cache keyed on the entity
     * reference. Consecutive calls for the same entity hit the cache; anything else falls through to
     * {@link Entity#getCapability}.
     */
    @Nullable
    public static IAbilityCapability getCap(Entity entity) {
        CachedCap c = lastCap;
        // Matches by reference (==), not equals, so only the exact same entity object hits.
        if (c != null && c.entity == entity) return c.cap;
        IAbilityCapability cap = entity.getCapability(AbilityCapabilityProvider.CAPABILITY).orElse(null);
        // Only a present capability is stored, so an entity without one is looked up again on
        // every call and does not evict the current entry.
        if (cap != null) lastCap = new CachedCap(entity, cap);
        return cap;
    }

    public AbilityCapability(LivingEntity living) {
        this.living = living;
        this.dataManager = new LegendsDataManager(living);
        // Runs after the manager is assigned, because registerData installs defaults into it.
        this.registerData(living);
    }

    @Override
    public LegendsDataManager getDataManager() {
        return this.dataManager;
    }

    @Override
    public void registerData(LivingEntity living) {
        // Every call passes the same shared map; registerDefaults resets any already-materialized
        // wrapper for a default key back to its default value.
        this.dataManager.registerDefaults(getDefaultData(living));
    }

    private static Map<String, Object> getDefaultData(LivingEntity living) {
        // Double-checked locking: the volatile read here skips the lock once the map exists, and
        // the second read inside the lock stops two threads from both building it.
        Map<String, Object> data = defaultData;
        if (data == null) {
            synchronized (AbilityCapability.class) {
                data = defaultData;
                if (data == null) {
                    // The entity passed by whichever caller wins the lock decides which abilities
                    // get default keys.
                    data = createDefaultData(living);
                    defaultData = data;
                }
            }
        }
        return data;
    }

    /**
     * Builds the default-data map from the abilities of the first entity asking for it; the result is
     * cached in {@link #defaultData} and shared by all entities.
     */
    private static Map<String, Object> createDefaultData(LivingEntity living) {
        Map<String, Object> data = new HashMap<>();
        for(LegendsAbility ability : LegendsAbilities.getAbilities(living)){
            // Keys are the ability ID plus a suffix; for an ID "x" this adds "x_key" → -1. Boxed
            // types matter: 0 is an Integer, 0F a Float and 0D a Double, and the manager's getAsX
            // casts expect these exact types.
            data.put(ability.getAbilityID() + "_key", -1);
            if(ability instanceof IAbilityData){
                data.put(ability.getAbilityID() + "_attributeCost", 0);
                data.put(ability.getAbilityID() + "_prevTick", 0);
                data.put(ability.getAbilityID() + "_currentTick", 0);
                data.put(ability.getAbilityID() + "_maxTicks", 0);
                data.put(ability.getAbilityID() + "_cooldown", 0);
                data.put(ability.getAbilityID() + "_maxCooldown", 0);

                data.put(ability.getAbilityID() + "_damage", 0F);
                data.put(ability.getAbilityID() + "_range", 0D);
                data.put(ability.getAbilityID() + "_distance", 0D);
                data.put(ability.getAbilityID() + "_attack", false);
                data.put(ability.getAbilityID() + "_holdState", 0);
                data.put(ability.getAbilityID() + "_chargeTicks", 0);
            }
            if(ability instanceof LegendsAssignableAbility){
                data.put(ability.getAbilityID(), "null");
            }
            if(ability instanceof LegendsWeaponWheelAbility) {
                // Adds sixteen keys numbered 1 to 16, e.g. "x_wheelAbility1ID" through
                // "x_wheelAbility16ID", each holding the string "null".
                for(int i = 1; i <= 16; ++i){
                    data.put(ability.getAbilityID() + "_wheelAbility" + i + "ID", "null");
                }
                data.put(ability.getAbilityID() + "_selectedSlot", 0);
            }
        }
        // Map.copyOf rejects null values; every value put above is non-null.
        return Map.copyOf(data);
    }

    @Override
    public IAbilityCapability copy(IAbilityCapability abilityData) {
        // Copies by round-tripping through NBT, then pushes the result to the owning player.
        this.deserializeNBT(abilityData.serializeNBT());
        this.sync();
        return this;
    }

    @Override
    public IAbilityCapability sync() {
        // Sends only for a ServerPlayer whose f_8906_ is set; the packet carries the m_19879_ id
        // so the receiver can match the entity.
        if(this.living instanceof ServerPlayer serverPlayer && serverPlayer.f_8906_ != null){
            LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncAbilityCapability(this.living.m_19879_(), this.serializeNBT()),
                    ((ServerPlayer) this.living).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        }
        return this;
    }

    @Override
    public IAbilityCapability syncToAll() {
        // Skipped when f_46443_ is set on the entity's level.
        if(!this.living.m_9236_().f_46443_){
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                    new ClientPacketSyncAbilityCapability(this.living.m_19879_(), this.serializeNBT()), this.living);
        }
        return this;
    }

    /**
     * Cached-when-stable encoded snapshot — re-serializes and re-encodes only when the manager version
     * or the list of active abilities changed since the last encode.
     */
    @Override
    public byte[] getEncodedSyncPayload() {
        List<LegendsAbility> active = LegendsAbilities.getActiveAbilities(this.living);
        int mgrVer = this.dataManager.getVersion();
        // Rebuilds on the first call, after any version bump, or when the active list is not equal
        // to the stored one. Two calls with no set() or deserialize in between and the same
        // abilities return the same array instance.
        if (this.cachedSyncPayload == null
                || this.cachedSyncVersion != mgrVer
                || !active.equals(this.cachedSyncAbilities)) {
            this.cachedSyncPayload = IAbilityCapability.encodeSyncPayload(this.serializeNBT());
            this.cachedSyncVersion = mgrVer;
            this.cachedSyncAbilities = active;
        }
        return this.cachedSyncPayload;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        ListTag activeAbilities = new ListTag();
        // For an assignable ability the entries are added in order: swapped ability, then wheel
        // slot abilities, then the ability's own tag.
        for(LegendsAbility ability : LegendsAbilities.getActiveAbilities(this.living)){
            CompoundTag abilityData = new CompoundTag();
            if(ability instanceof LegendsAssignableAbility assignableAbility){
                LegendsAssignableAbility swappable = assignableAbility.getSwappedAbility(this.living);
                if(swappable != null){
                    CompoundTag swappableData = new CompoundTag();
                    LegendsAbilities.readNBTData(swappable, this.living, swappableData);
                    activeAbilities.add(swappableData);
                }
                if(ability instanceof LegendsWeaponWheelAbility weaponWheel){
                    // Also serialize every ability placed on the wheel's slots.
                    for(int i = 0; i < RadialMenu.clampSlotCount(weaponWheel.getWheelSlotCount(this.living)); ++i){
                        CompoundTag wheelItemData = new CompoundTag();
                        LegendsAssignableAbility wheelChild = weaponWheel.getWheelAbility(this.living, i);
                        if(wheelChild != null){
                            LegendsAbilities.readNBTData(wheelChild, this.living, wheelItemData);
                            activeAbilities.add(wheelItemData);
                        }
                    }
                }
            }
            LegendsAbilities.readNBTData(ability, this.living, abilityData);
            activeAbilities.add(abilityData);
        }
        tag.m_128365_("ActiveAbilities", activeAbilities);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Type 10 keeps only compound elements; if the key is absent the list is empty and nothing
        // is restored.
        ListTag activeAbilities = tag.m_128437_("ActiveAbilities", 10);
        for(int i = 0; i < activeAbilities.size(); i++){
            CompoundTag abilityData = activeAbilities.m_128728_(i);
            // Each entry is matched to an ability by its "AbilityId" string.
            LegendsAbility ability = LegendsAbilities.getAbilityFromID(this.living, abilityData.m_128461_("AbilityId"));
            if(this.living.m_9236_().f_46443_ && ability instanceof LegendsAssignableAbility assignableAbility){
                // An absent "_maxTicks" key reads as 0, so when the ability reports nonzero max
                // ticks it has its ticks reset before the incoming data is written.
                if (assignableAbility.getMaxTicks(this.living) != 0 && abilityData.m_128451_(ability.getAbilityID() + "_maxTicks") == 0){
                    assignableAbility.resetTicks(this.living, false);
                }
            }
            LegendsAbilities.writeNBTData(ability, this.living, abilityData);
            if(ability instanceof LegendsAssignableAbility assignableAbility){
                // Re-adding happens only when f_46443_ is set or for a ServerPlayer with f_8906_
                // set.
                if(this.living.m_9236_().f_46443_ || this.living instanceof ServerPlayer serverPlayer && serverPlayer.f_8906_ != null){
                    LegendsAssignableAbility swappable = assignableAbility.getSwappedAbility(this.living);
                    // The key comes from "<id>_key" (0 if absent), and the last argument says
                    // whether a swapped ability currently exists.
                    if(this.living.m_21023_(assignableAbility))
                        LegendsAbilities.addAbility(this.living, assignableAbility, abilityData.m_128451_(ability.getAbilityID() + "_key"), swappable != null);
                }
            }
        }
    }
}
