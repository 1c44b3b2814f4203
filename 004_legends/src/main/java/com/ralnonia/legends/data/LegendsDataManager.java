package com.ralnonia.legends.data;

import com.google.common.collect.Maps;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.ability.IAbilityCapability;

import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Per-entity named value store. A name is answered from its LegendsData wrapper in dataMap if one
 * exists, otherwise from the raw defaults map, so a wrapper always shadows a default of the same
 * name.
 */
public class LegendsDataManager implements INBTSerializable<CompoundTag> {
    protected Map<String, LegendsData<?>> dataMap = Maps.newHashMap();
    /**
     * Read-only default backing map installed by {@link #registerDefaults(Map)}. Reads are answered from it
     * without allocating {@code LegendsData<?>} wrappers; a wrapper is materialized into {@link #dataMap}
     * on the first write or LegendsData-typed access via {@link #getData(String)}. The whole map is
     * materialized and dropped by {@link #getLegendsDataMap()}.
     */
    private Map<String, Object> defaults = Map.of();
    /** True once {@link #getLegendsDataMap()} has been called and the full wrapper map is now the source of truth. */
    private boolean fullMapExposed;
    private LivingEntity living;
    private final LegendsAbility ability;
    private boolean dirty;
    /**
     * Bumped on every state mutation; used by {@link com.ralnonia.legends.data.ability.AbilityCapability} to
     * cache the encoded sync snapshot per (ability set, version).
     */
    private int version;

    public LegendsDataManager(LivingEntity living){
        this(living, null);
    }

    public LegendsDataManager(LivingEntity living, LegendsAbility ability){
        this.living = living;
        this.ability = ability;
    }

    public <T> void register(String name, T defaultValue){
        this.register(name, new LegendsData<>(name, defaultValue));
    }

    public <T> void register(String name, LegendsData<T> data){
        this.dataMap.put(name, data);
    }

    /**
     * Installs the per-ability default values without materializing a typed {@code LegendsData<?>} wrapper
     * for each one. Raw reads via {@code getValue/getAsX} see the defaults immediately; the wrapper is
     * materialized lazily — by {@code set}, {@code getData}, {@code getLegendsDataMap}, or
     * {@code deserializeNBT} — only for entries that actually need it.
     */
    public void registerDefaults(Map<String, Object> defaultsMap) {
        // copyOf snapshot so later changes to the caller's map don't show up here.
        this.defaults = Map.copyOf(defaultsMap);
        if (this.fullMapExposed) {
            // The caller already pulled the full map out via getLegendsDataMap(); honor
            // the eager contract so the new defaults show up there.
            this.defaults.forEach((name, value) -> this.dataMap.put(name, new LegendsData<>(name, value)));
            this.defaults = Map.of();
            return;
        }
        // Already materialized wrappers whose key has a default are replaced with fresh ones holding
        // that default; wrappers for other keys are kept.
        this.dataMap.replaceAll((name, data) ->
                this.defaults.containsKey(name) ? new LegendsData<>(name, this.defaults.get(name)) : data);
    }

    public <T> void set(String name, T newValue, boolean shouldSync) {
        // A null newValue throws here. An equal value returns early, leaving dirty and version
        // untouched so nothing is sent. The name must already have a wrapper or a non-null
        // default, because getData returns null otherwise.
        if(!newValue.equals(this.rawValue(name))){
            LegendsData<T> data = this.getData(name);
            data.setValue(newValue);
            if (this.ability != null){
                this.ability.onDataUpdated(data);
            }
            this.dirty = true;
            // The version bump makes AbilityCapability re-encode its cached sync bytes on the next
            // request.
            this.version++;
            if (shouldSync)
                this.syncToAll();
        }
    }

    public void syncToAll() {
        // Only sends if something changed since the last sync. dirty is cleared even when the
        // check below skips the send, so a later call will not resend that change.
        if (this.dirty) {
            if (!this.living.m_9236_().f_46443_)
                this.living.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.syncToAll());
            this.dirty = false;
        }
    }

    @Override
    public CompoundTag serializeNBT(){
        CompoundTag nbt = new CompoundTag();
        // getLegendsDataMap materializes every default and sets fullMapExposed, so after the first
        // save all values live in dataMap. Entries holding null are not written.
        for (LegendsData data : this.getLegendsDataMap().values()) {
            if (data.getValue() != null){
                data.serializeNBT(nbt, data.getValue());
            }
        }
        return nbt;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deserializeNBT(CompoundTag nbt) {
        // Only names already known to this manager are read back. Tag keys with no matching
        // wrapper are ignored.
        for (LegendsData data : this.getLegendsDataMap().values()) {
            data.setValue(data.deserializeNBT(nbt));
        }
        this.version++; // in-place setValue() bypasses set(); keep the sync-cache key honest
    }

    /** Counter for sync-snapshot caching. Incremented on set/deserialize. */
    public int getVersion() {
        return this.version;
    }

    /**
     * Raw stored value, falling back to the default backing map; null for an unknown name.
     */
    private Object rawValue(String name) {
        LegendsData<?> data = this.dataMap.get(name);
        // Map.copyOf rejects null values, so a null from defaults always means the name has no
        // default.
        return data != null ? data.getValue() : this.defaults.get(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String name) {
        return (T) this.rawValue(name);
    }

    public int getAsInt(String name){
        Object value = this.rawValue(name);
        // The cast unboxes, so the stored object must be exactly an Integer. A Float or Double
        // throws ClassCastException instead of converting. getAsDouble and getAsFloat follow the
        // same rule for their own types.
        return value != null ? (int) value : 0;
    }

    public double getAsDouble(String name){
        Object value = this.rawValue(name);
        return value != null ? (double) value : 0D;
    }

    public float getAsFloat(String name){
        Object value = this.rawValue(name);
        return value != null ? (float) value : 0F;
    }

    public boolean getAsBoolean(String name){
        // Raw booleans are stored as Boolean — `== TRUE` keeps missing keys (null) as false.
        return this.rawValue(name) == Boolean.TRUE;
    }

    public String getAsString(String name) {
        return (String) this.rawValue(name);
    }

    public UUID getAsUUID(String name) {
        return (UUID) this.rawValue(name);
    }

    /**
     * Materializes a typed {@link LegendsData} wrapper for every remaining default-backed key and
     * returns the full map. Reads through {@link #getValue}/{@code getAsX} never reach this code path.
     */
    public Map<String, LegendsData<?>> getLegendsDataMap() {
        // computeIfAbsent keeps wrappers that set or getData already created, so values written
        // earlier are not reset to their default.
        this.defaults.forEach((name, value) -> this.dataMap.computeIfAbsent(name, k -> new LegendsData<>(k, value)));
        this.defaults = Map.of();
        this.fullMapExposed = true;
        return this.dataMap;
    }

    /**
     * Returns the typed {@link LegendsData} for {@code name}, materializing a wrapper from the
     * default backing map on first access. Unlike {@link #getLegendsDataMap()}, this does not force
     * every default-backed key to materialize. Returns null for an unknown name.
     */
    @SuppressWarnings("unchecked")
    public <T> LegendsData<T> getData(String name) {
        LegendsData<?> data = this.dataMap.get(name);
        if (data == null) {
            Object defaultValue = this.defaults.get(name);
            // A name with no wrapper and no default returns null and leaves dataMap unchanged.
            if (defaultValue != null) {
                data = new LegendsData<>(name, defaultValue);
                this.dataMap.put(name, data);
            }
        }
        return (LegendsData<T>) data;
    }
}
