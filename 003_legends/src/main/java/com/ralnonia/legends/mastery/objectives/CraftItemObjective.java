/*
 * Tracks a mastery objective to craft a set number of one item, counting down from the total to
 * zero. Progress arrives through craft, which subtracts the size of each matching stack and
 * removes the objective from the MasteryData once nothing is left. State round-trips through NBT
 * under fixed keys. The item is kept as a registry id string and resolved on each use, and the
 * reward depends on the total and a multiplier, not on progress.
 */
package com.ralnonia.legends.mastery.objectives;

import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftItemObjective implements IObjective {

    /**
     * Registry id string such as "minecraft:stick"; it is parsed each time it is used.
     */
    protected final String targetItemId;
    protected final int total;
    protected final int rewardXpMultiplier;
    /**
     * Items still to craft, not items crafted; it counts down to 0.
     */
    private int current;

    public CraftItemObjective(String targetItemId, int total, int current, int rewardXpMultiplier){
        this.targetItemId = targetItemId;
        this.total = total;
        this.rewardXpMultiplier = rewardXpMultiplier;
        this.current = current;
    }

    /**
     * Starts a fresh objective with every item still left to craft.
     */
    public CraftItemObjective(String targetItemId, int total, int rewardXpMultiplier){
        this(targetItemId, total, total, rewardXpMultiplier);
    }

    public CraftItemObjective(int total, Supplier<? extends Item> targetItem, int rewardXpMultiplier){
        this(getItemId(targetItem == null ? null : targetItem.get()), total, total, rewardXpMultiplier);
    }

    public CraftItemObjective(int total, Item targetItem, int rewardXpMultiplier){
        this(getItemId(targetItem), total, total, rewardXpMultiplier);
    }

    /**
     * Default objective: one air item with multiplier 1.
     */
    public CraftItemObjective(){
        this("minecraft:air", 1, 1, 1);
    }

    @Override
    public String getDescription() {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(targetItemId));
        // Falls back to the raw id string when the registry lookup gives null.
        String itemName = item != null ? item.m_41466_().getString() : targetItemId;
        return "Craft " + this.getLeftToCraft() + "x " + itemName;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("TargetItemId", this.targetItemId);
        tag.m_128405_("TargetItemsTotal", this.total);
        tag.m_128405_("TargetItemsLeft", this.current);
        tag.m_128405_("RewardXpMultiplier", this.rewardXpMultiplier);
        return tag;
    }

    @Override
    public IObjective deserializeNBT(CompoundTag compoundTag) {
        String id = compoundTag.m_128461_("TargetItemId");
        int total = compoundTag.m_128451_("TargetItemsTotal");
        int left = compoundTag.m_128451_("TargetItemsLeft");
        // Tags without a multiplier read as 1, so tags written without it still load.
        int rewardXpMultiplier = compoundTag.m_128441_("RewardXpMultiplier") ? compoundTag.m_128451_("RewardXpMultiplier") : 1;
        return new CraftItemObjective(id, total, left, rewardXpMultiplier);
    }

    public void craft(ItemStack craftedStack, MasteryData data){
        // Ignores crafts once the objective is finished, and ignores empty stacks.
        if(this.current <= 0 || craftedStack.m_41619_()){
            return;
        }

        Item targetItem = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(this.targetItemId));
        if(targetItem == null || !craftedStack.m_150930_(targetItem)){
            return;
        }

        // The whole stack counts, clamped at 0, e.g. 3 left and a stack of 8 gives 0, not -5.
        this.current = Math.max(0, this.current - craftedStack.m_41613_());
        if(this.current == 0){
            // Reaching zero removes the objective from the data. The data is marked dirty on every
            // counted craft either way.
            data.removeObjective(this);
        }
        data.markPlayerDirty();
    }
    public int getLeftToCraft(){
        return this.current;
    }

    @Override
    public String getId() {
        return "legendsmod:craft_item";
    }

    @Override
    public String getObjectiveKey() {
        // The key includes the target, e.g. "legendsmod:craft_item:minecraft:stick", so objectives
        // for different items get different keys.
        return getId() + ":" + targetItemId;
    }

    @Override
    public int getRewardXp() {
        // Fixed by the total rather than progress, e.g. 16 items with multiplier 2 give 32.
        return this.total * this.rewardXpMultiplier;
    }

    private static String getItemId(Item item){
        ResourceLocation key = item == null ? null : ForgeRegistries.ITEMS.getKey(item);
        // A null or unregistered item maps to "minecraft:air".
        return key != null ? key.toString() : "minecraft:air";
    }
}
