package com.ralnonia.legends.events.loot;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds one item picked at random from a list to generated loot, with a chance, where the modifier's conditions hold;
 * the conditions, the items and the chance come from the modifier's data.
 */
public class RandomItemAdditionModifier extends LootModifier {
    /** {"conditions": [...], "items": ["namespace:path", ...], "chance": 0.25} */
    public static final Codec<RandomItemAdditionModifier> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance)
            .and(ForgeRegistries.ITEMS.getCodec().listOf().fieldOf("items").forGetter(modifier -> modifier.items))
            .and(Codec.FLOAT.fieldOf("chance").forGetter(modifier -> modifier.chance))
            .apply(instance, RandomItemAdditionModifier::new));

    private final List<Item> items;
    private final float chance;

    public RandomItemAdditionModifier(LootItemCondition[] conditions, List<Item> items, float chance) {
        super(conditions);
        this.items = List.copyOf(items);
        this.chance = chance;
    }

    /** Adds one of the items when the roll falls under the chance. */
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (!this.items.isEmpty() && context.m_230907_().m_188501_() < this.chance) {
            generatedLoot.add(new ItemStack(this.items.get(context.m_230907_().m_188503_(this.items.size()))));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
