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
 * Keeps keyed LegendsData values for a LivingEntity.
 * AbilityCapability creates one and fills it through registerDefaults.
 */
public class LegendsDataManager implements INBTSerializable<CompoundTag> {

    /** The internally used data map. Does not store data by default, but registerDefaults can dynamically add data to this map to load the initial values into this data manager as LegendsData */
    protected Map<String, LegendsData<?>> dataMap = Maps.newHashMap();
    /** The default values for keys that should be lazy initialized. Calling getLegendsDataMap will populate the dataMap with these values */
    private Map<String, Object> defaults = Map.of();
    /** Flag indicating whether the full dataMap has been exposed and requires eager population of the dataMap */
    private boolean fullMapExposed;
    /** The LivingEntity managed by this DataManager */
    private LivingEntity living;
    /** The LegendsAbility notified when a value changes, or null */
    private final LegendsAbility ability;
    /** Whether the values have changed and require a sync */
    private boolean dirty;

    /**
     * Creates a data manager that is not bound to a LegendsAbility. <br>
     * Default values are defined using registerDefaults
     *
     * @param living The LivingEntity associated with this data manager
     */
    public LegendsDataManager(LivingEntity living) {
        this(living, null);
    }

    /**
     * Creates a data manager for the given entity. <br>
     * Default values are defined using registerDefaults
     *
     * @param living The LivingEntity associated with this data manager
     * @param ability The LegendsAbility this data manager applies to (can be set to null if not used for LegendsAbility specific use case)
     */
    public LegendsDataManager(LivingEntity living, LegendsAbility ability) {
        this.living = living;
        this.ability = ability;
    }

    /**
     * Add a piece of default data to this Data Manager
     *
     * @param id    The data set id
     * @param value The data value
     * @param <T> The type of the value
     */
    public <T> void register(String id, T value) {
        this.register(id, new LegendsData<T>(id, value));
    }

    /**
     * Adds a piece of initial data to this Data Manager
     *
     * @param id   The data set id
     * @param data The data itself
     * @param <T> The type of the value
     */
    public <T> void register(String id, LegendsData<T> data) {
        this.dataMap.put(id, data);
    }

    /**
     * Registers all the default data in the provided defaults map to this.
     * <br>
     * <br>
     * <b>Note:</b> Defaults should be registered once; there is no check whether this has been called already
     *
     * @param defaults KeyValue pairs of default data to register
     */
    public void registerDefaults(Map<String, Object> defaults) {
        // Map.copyOf rejects null keys and values, so every default must be non-null. The copy
        // also keeps later changes to the caller's map from reaching this manager.
        this.defaults = Map.copyOf(defaults);
        if(this.fullMapExposed) {
            // Once getLegendsDataMap has been called, callers rely on the map holding every key.
            // Defaults are therefore inserted at once and overwrite any entry with the same id.
            this.defaults.forEach((id, value) -> this.dataMap.put(id, new LegendsData<>(id, value)));
            this.defaults = Map.of();
        } else {
            // Otherwise the defaults stay lazy. Only entries already present with a matching id
            // are replaced, which resets them to the new default.
            this.dataMap.replaceAll((id, data) -> this.defaults.containsKey(id) ? new LegendsData<>(id, this.defaults.get(id)) : data);
        }
    }

    /**
     * Set a value to a key in this data manager and mark it dirty
     *
     * @param id    The data set id
     * @param value The desired value
     * @param sync  Whether the data manager should sync changes to the living entity's ability capability
     * @param <T>   The type of the value
     */
    public <T> void set(String id, T value, boolean sync) {
        // value must not be null. An equal value returns early, so the ability is not notified,
        // nothing is marked dirty and no sync is sent.
        if (!value.equals(getValue(id))) {
            // This goes through getData so that a lazily held default is moved into dataMap.
            // getValue reads dataMap first, so the mutated entry becomes the visible value.
            LegendsData<T> data = this.getData(id);
            data.setValue(value);
            if (this.ability != null) this.ability.onDataUpdated(data);
            this.dirty = true;
            if (sync) {
                // syncToAll clears dirty. With sync false, the flag stays set until a later
                // syncToAll.
                this.syncToAll();
            }
        }
    }

    /**
     * Syncs the entity's ability capability to all tracking players when values have changed. <br>
     * The sync itself only happens on the server side.
     */
    public void syncToAll() {
        if (this.dirty) {
            if (!this.living.m_9236_().f_46443_)
                this.living.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.syncToAll());
            // dirty is cleared even when the level's f_46443_ flag is set and nothing is sent.
            this.dirty = false;
        }
    }

    /**
     * Internally used method for serializing this data manager to NBT data.
     *
     * @return The resulting NBT data
     */

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // getLegendsDataMap moves every lazy default into dataMap and sets fullMapExposed. As a
        // result all keys are written, and later registerDefaults calls insert eagerly.
        for (LegendsData data : this.getLegendsDataMap().values()) {
            // Null values are skipped, so their keys are absent from the tag.
            if (data.getValue() != null)
                data.serializeNBT(nbt, data.getValue());
        }
        return nbt;
    }

    /**
     * Internally used method for deserializing this data manager from NBT data. <br>
     * <br>
     *
     * @param nbt The NBTTagCompound that symbolizes this data manager
     */
    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Every key, including defaults never touched, is assigned from the tag.
        for (LegendsData data : this.getLegendsDataMap().values()) {
            data.setValue(data.deserializeNBT(nbt));
        }
    }

    /**
     * Returns the value with the key defined as id, falling back to the registered defaults.
     *
     * @param id The key the desired value is located in
     * @param <T> The type of the desired return value
     * @return The value cast to the desired type
     */
    public <T> T getValue(String id) {
        // A materialized entry wins over the raw default. Reading never moves a default into
        // dataMap.
        LegendsData<?> data = this.dataMap.get(id);
        if (data != null) return (T) data.getValue();
        Object value = this.defaults.get(id);
        if (value != null) return (T) value;
        return (T) this.getData(id).getValue();
    }

    /**
     * Returns the value with the key defined as id.
     *
     * @param id The key the desired value is located in
     * @return The value as an integer
     */
    public int getAsInt(String id) {
        // This is an unboxing cast, so the stored value must be an Integer or a ClassCastException
        // is thrown. The sibling getters need Double, Float, Boolean and UUID in the same way.
        return this.getValue(id);
    }

    /**
     * Returns the value with the key defined as id.
     *
     * @param id The key the desired value is located in
     * @return The value as a double point number
     */
    public double getAsDouble(String id) {
        return this.getValue(id);
    }

    /**
     * Returns the value with the key defined as id.
     *
     * @param id The key the desired value is located in
     * @return The value as a floating point number
     */
    public float getAsFloat(String id) {
        return this.getValue(id);
    }

    /**
     * Returns the value with the key defined as id.
     *
     * @param id The key the desired value is located in
     * @return The value as an boolean
     */
    public boolean getAsBoolean(String id) {
        return this.getValue(id);
    }

    /**
     * Returns the value with the key defined as id. If the value is not present, null will be returned
     *
     * @param id The key the desired value is located in
     * @return The value cast to a string
     */
    public String getAsString(String id) {
        LegendsData<?> data = this.dataMap.get(id);
        // This never calls getData. An id absent from both maps yields null.
        return (String) (data != null ? data.getValue() : this.defaults.get(id));
    }
    /**
     * Returns the value with the key defined as id.
     *
     * @param id The key the desired value is located in
     * @return The value cast to a UUID
     */
    public UUID getAsUUID(String id) {
        return this.getValue(id);
    }

    public Map<String, LegendsData<?>> getLegendsDataMap() {
        // computeIfAbsent keeps entries already created by register, set or getData, so their
        // current values are not reset to the default.
        this.defaults.forEach((id, value) -> this.dataMap.computeIfAbsent(id, id2 -> new LegendsData<>(id, value)));
        // Clearing the defaults means the lazy branches of getValue, getData and registerDefaults
        // no longer apply.
        this.defaults = Map.of();
        // this ensures that the dataMap will always contain every key after this has been called
        this.fullMapExposed = true;
        return this.dataMap;
    }

    public <T> LegendsData<T> getData(String id) {
        LegendsData<?> returnValue = this.dataMap.get(id);
        if(returnValue == null) {
            // The result is null when the id is in neither dataMap nor the defaults.
            Object value = this.defaults.get(id);
            if(value != null) {
                // Populate the data map with the ID, so it will exist, if again requested
                returnValue = new LegendsData<>(id, this.defaults.get(id));
                this.dataMap.put(id, returnValue);
            }
        }
       return (LegendsData<T>) returnValue;
    }
}
