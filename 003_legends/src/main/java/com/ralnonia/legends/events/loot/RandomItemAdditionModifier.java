package com.ralnonia.legends.events.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/** Adds one item picked at random from a list to generated loot, with a chance; both come from the modifier's data. */
public class RandomItemAdditionModifier implements IGlobalLootModifier {
    public static final Codec<RandomItemAdditionModifier> CODEC = new Codec<>() {
        @Override
        public Object encode(RandomItemAdditionModifier value) {
            List<String> items = new ArrayList<>();
            for (Item item : value.items) {
                items.add(ForgeRegistries.ITEMS.getKey(item).toString());
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", items);
            data.put("chance", value.chance);
            return data;
        }

        @Override
        public RandomItemAdditionModifier decode(Object serialized) {
            Map<?, ?> data = (Map<?, ?>) serialized;
            List<Item> items = new ArrayList<>();
            for (Object id : (List<?>) data.get("items")) {
                items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(String.valueOf(id))));
            }
            return new RandomItemAdditionModifier(items, ((Number) data.get("chance")).floatValue());
        }
    };

    private final List<Item> items;
    private final float chance;

    public RandomItemAdditionModifier(List<Item> items, float chance) {
        this.items = List.copyOf(items);
        this.chance = chance;
    }

    /** Adds one of the items when the roll falls under the chance. */
    public List<ItemStack> doApply(List<ItemStack> generatedLoot, RandomSource random) {
        if (!this.items.isEmpty() && random.m_188501_() < this.chance) {
            generatedLoot.add(new ItemStack(this.items.get(random.m_188503_(this.items.size()))));
        }
        return generatedLoot;
    }
}
