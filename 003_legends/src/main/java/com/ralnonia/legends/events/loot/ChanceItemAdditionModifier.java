package com.ralnonia.legends.events.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/** Adds one item to generated loot with a chance; the item and the chance come from the modifier's data. */
public class ChanceItemAdditionModifier implements IGlobalLootModifier {
    public static final Codec<ChanceItemAdditionModifier> CODEC = codec(ChanceItemAdditionModifier::new);

    protected final Item item;
    protected final float chance;

    public ChanceItemAdditionModifier(Item item, float chance) {
        this.item = item;
        this.chance = chance;
    }

    /** Adds the item when the roll falls under the chance. */
    public List<ItemStack> doApply(List<ItemStack> generatedLoot, RandomSource random) {
        if (random.m_188501_() < this.chance) {
            generatedLoot.add(new ItemStack(this.item));
        }
        return generatedLoot;
    }

    /** The data form of a modifier of this kind: {"item": "namespace:path", "chance": 0.25}. */
    protected static <T extends ChanceItemAdditionModifier> Codec<T> codec(BiFunction<Item, Float, T> factory) {
        return new Codec<>() {
            @Override
            public Object encode(T value) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("item", ForgeRegistries.ITEMS.getKey(value.item).toString());
                data.put("chance", value.chance);
                return data;
            }

            @Override
            public T decode(Object serialized) {
                Map<?, ?> data = (Map<?, ?>) serialized;
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(String.valueOf(data.get("item"))));
                return factory.apply(item, ((Number) data.get("chance")).floatValue());
            }
        };
    }
}
