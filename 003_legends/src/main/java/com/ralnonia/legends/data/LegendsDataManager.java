/*
 * Keeps a map of named LegendsData entries for one living entity, changed through set and read
 * back through the typed getters. A change that differs from the stored value notifies the
 * optional ability and marks the manager dirty. syncToAll then asks the entity's ability
 * capability to broadcast, and does so once per dirty period. The NBT round trip writes every
 * non-null value and restores only the keys registered beforehand.
 */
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

public class LegendsDataManager implements INBTSerializable<CompoundTag> {
    protected Map<String, LegendsData<?>> dataMap = Maps.newHashMap();
    private LivingEntity living;
    private final LegendsAbility ability;
    private boolean dirty;

    public LegendsDataManager(LivingEntity living) {
        this(living, null);
    }

    public LegendsDataManager(LivingEntity living, LegendsAbility ability) {
        this.living = living;
        this.ability = ability;
    }
    /**
     * Registering the same id again replaces the earlier entry.
     */
    public <T> void register(String id, T defaultValue) {
        this.register(id, new LegendsData<>(id, defaultValue));
    }

    public <T> void register(String id, LegendsData<T> data) {
        this.dataMap.put(id, data);
    }

    public <T> void set(final String id, T value, boolean sync) {
        LegendsData<T> data = this.getData(id);
        // An equal value returns early without marking dirty or notifying the ability. A null
        // value, or an unregistered id whose data is null, throws NullPointerException here.
        if(value.equals(data.getValue()))
            return;
        data.setValue(value);
        if(this.ability != null)
            this.ability.onDataUpdated(data);
        this.dirty = true;
        if(sync) syncToAll();
    }

    public void syncToAll() {
        // Dirty is cleared even when the world check skips sending, so a later call sends nothing
        // until another set changes a value.
        if(!this.dirty) return;
        if(!this.living.m_9236_().f_46443_) {
            this.living.getCapability(AbilityCapabilityProvider.CAPABILITY)
                    .ifPresent(cap -> cap.syncToAll());
        }
        this.dirty = false;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        for(LegendsData data : this.dataMap.values()) {
            if(data.getValue() != null)
                data.serializeNBT(nbt, data.getValue());
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        for(LegendsData data : this.dataMap.values()) {
            data.setValue(data.deserializeNBT(nbt));
        }
    }

    public <T> T getValue(String id) {
        LegendsData<T> data = this.getData(id);
        return data.getValue();
    }

    /**
     * Each getAs cast unboxes the stored value, so a mismatched type throws ClassCastException and
     * an unknown id throws NullPointerException. Only getAsString returns null for an unknown id.
     */
    public int getAsInt(String id) {
        return (int)this.getData(id).getValue();
    }

    public double getAsDouble(String id) {
        return (double)this.getData(id).getValue();
    }

    public float getAsFloat(String id) {
        return (float)this.getData(id).getValue();
    }

    public boolean getAsBoolean(String id) {
        return (boolean)this.getData(id).getValue();
    }

    public String getAsString(String id) {
        LegendsData<?> data = this.getData(id);
        return data != null ? (String)data.getValue() : null;
    }

    public UUID getAsUUID(String id) {
        return (UUID)this.getData(id).getValue();
    }

    public Map<String, LegendsData<?>> getLegendsDataMap() {
        return dataMap;
    }

    public <T> LegendsData<T> getData(String id) {
        return (LegendsData<T>) this.dataMap.get(id);
    }
}
