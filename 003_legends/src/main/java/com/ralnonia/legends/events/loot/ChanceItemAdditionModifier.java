package com.ralnonia.legends.events.loot;

import com.mojang.datafixers.util.Function3;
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
 * Adds one item to generated loot with a chance, where the modifier's conditions hold (such as the table it adds to);
 * the conditions, the item and the chance come from the modifier's data.
 */
public class ChanceItemAdditionModifier extends LootModifier {
    public static final Codec<ChanceItemAdditionModifier> CODEC = codec(ChanceItemAdditionModifier::new);

    protected final Item item;
    protected final float chance;

    public ChanceItemAdditionModifier(LootItemCondition[] conditions, Item item, float chance) {
        super(conditions);
        this.item = item;
        this.chance = chance;
    }

    /** Adds the item when the roll falls under the chance. */
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (context.m_230907_().m_188501_() < this.chance) {
            generatedLoot.add(new ItemStack(this.item));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

    /** The data form of a modifier of this kind: {"conditions": [...], "item": "namespace:path", "chance": 0.25}. */
    protected static <T extends ChanceItemAdditionModifier> Codec<T> codec(Function3<LootItemCondition[], Item, Float, T> factory) {
        return RecordCodecBuilder.create(instance -> codecStart(instance)
                .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(modifier -> modifier.item))
                .and(Codec.FLOAT.fieldOf("chance").forGetter(modifier -> modifier.chance))
                .apply(instance, factory));
    }
}
