/*
 * Tracks a mastery objective to kill a set number of one entity type, counting down from the
 * total. Each call to kill with a matching entity lowers the count by one, removes the objective
 * from the MasteryData when the count reaches zero, and marks the data dirty. State is saved to
 * and read from NBT under fixed keys. The type is stored as a registry id string and resolved
 * through the entity-type registry each time it is used.
 */
package com.ralnonia.legends.mastery.objectives;

import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class KillEntitiesObjective implements IObjective {

    protected final String targetEntityType;
    protected final int total;

    protected final int rewardXpMultiplier;
    /**
     * Kills still needed; it counts down to 0.
     */
    private int current;

    public KillEntitiesObjective(String targetEntityType, int total, int current, int rewardXpMultiplier){
        this.targetEntityType = targetEntityType;
        this.total = total;
        this.rewardXpMultiplier = rewardXpMultiplier;
        this.current = current;
    }

    /**
     * Starts with the full count left and multiplier 1.
     */
    public KillEntitiesObjective(String targetEntityType, int total){
        this(targetEntityType, total, total, 1);
    }

    /**
     * Restores partial progress with multiplier 1.
     */
    public KillEntitiesObjective(String targetEntityType, int total, int current){
        this(targetEntityType, total, current, 1);
    }

    public KillEntitiesObjective(int total, Supplier<? extends EntityType<?>> targetEntityType, int rewardXpMultiplier){
        this(getEntityTypeId(targetEntityType == null ? null : targetEntityType.get()), total, total, rewardXpMultiplier);
    }

    public KillEntitiesObjective(int total, EntityType<?> targetEntityType, int rewardXpMultiplier){
        this(getEntityTypeId(targetEntityType), total, total, rewardXpMultiplier);
    }

    /**
     * Default target is one pig with multiplier 1.
     */
    public KillEntitiesObjective(){
        this("minecraft:pig", 1, 1, 1);
    }


    @Override
    public String getDescription() {
        // Shows the remaining count, not the total, followed by the type's display name.
        return "Kill " + this.getLeftToKill() + "x " + ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(this.targetEntityType)).m_20676_().getString();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("TargetEntityType", this.targetEntityType);
        tag.m_128405_("TargetEntitiesTotal", this.total);
        tag.m_128405_("TargetEntitiesLeft", this.current);
        tag.m_128405_("RewardXpMultiplier", this.rewardXpMultiplier);
        return tag;
    }

    @Override
    public IObjective deserializeNBT(CompoundTag compoundTag) {
        String id = compoundTag.m_128461_("TargetEntityType");
        int total = compoundTag.m_128451_("TargetEntitiesTotal");
        int left = compoundTag.m_128451_("TargetEntitiesLeft");
        // A missing multiplier reads as 1, so tags written without it still load.
        int rewardXpMultiplier = compoundTag.m_128441_("RewardXpMultiplier") ? compoundTag.m_128451_("RewardXpMultiplier") : 1;
        return new KillEntitiesObjective(id, total, left, rewardXpMultiplier);
    }

    public void kill(LivingEntity entity, MasteryData data){
        // Nothing is counted after the objective is complete.
        if(this.current <= 0) {
            return;
        }

        // The registry's type for the stored id is compared by reference with the killed entity's
        // type.
        if(ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(this.targetEntityType)) != entity.m_6095_()) {
            return;
        }

        // Each matching kill lowers the count by exactly one, e.g. 3 becomes 2.
        this.current--;
        if(this.current == 0){
            // At zero the objective is removed from the data. Dirty marking follows for every
            // counted kill, not only the last one.
            data.removeObjective(this);
        }
        data.markPlayerDirty();
    }

    public int getLeftToKill() {
        return this.current;
    }

    @Override
    public String getId() {
        return "legendsmod:kill_entities";
    }

    @Override
    public String getObjectiveKey() {
        // The key includes the target, e.g. "legendsmod:kill_entities:minecraft:zombie".
        return getId() + ":" + targetEntityType;
    }

    @Override
    public int getRewardXp() {
        // Depends only on the total and the multiplier, e.g. 10 kills at multiplier 3 gives 30.
        return this.total * this.rewardXpMultiplier;
    }

    private static String getEntityTypeId(EntityType<?> entityType){
        ResourceLocation key = entityType == null ? null : ForgeRegistries.ENTITY_TYPES.getKey(entityType);
        // A null or unregistered type maps to "minecraft:pig", the same default as the no-argument
        // constructor.
        return key != null ? key.toString() : "minecraft:pig";
    }

}
