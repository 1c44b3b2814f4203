// Stand-in for the mod loader's interface: only the members this project calls.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditions;

/** A modifier of the loot that tables generate, read from data by its registered codec. */
public interface IGlobalLootModifier {
    /** The "conditions" of a modifier: a JSON list of loot conditions. */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encode(LootItemCondition[] input, DynamicOps<T> ops, T prefix) {
            return DataResult.error(() -> "Loot conditions are only read");
        }

        @Override
        public <T> DataResult<Pair<LootItemCondition[], T>> decode(DynamicOps<T> ops, T input) {
            JsonElement json = ops.convertTo(JsonOps.INSTANCE, input);
            if (!(json instanceof JsonArray array)) {
                return DataResult.error(() -> "Loot conditions are not a list: " + json);
            }
            try {
                LootItemCondition[] conditions = new LootItemCondition[array.size()];
                for (int i = 0; i < conditions.length; i++) {
                    conditions[i] = LootItemConditions.read(array.get(i).getAsJsonObject());
                }
                return DataResult.success(Pair.of(conditions, ops.empty()));
            } catch (RuntimeException e) {
                return DataResult.error(e::getMessage);
            }
        }
    };

    /** The loot, as this modifier leaves it. */
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    /** The codec that reads this modifier from data. */
    Codec<? extends IGlobalLootModifier> codec();
}
