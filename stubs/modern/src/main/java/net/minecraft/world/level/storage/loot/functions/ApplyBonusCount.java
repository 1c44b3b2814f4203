// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.enchantment.Enchantment;

/** Raises the dropped count by the tool's level of an enchantment. */
public class ApplyBonusCount {
    /** addOreBonusCount: the ore formula */
    public static LootItemFunction.Builder m_79915_(Enchantment enchantment) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:apply_bonus");
            json.addProperty("enchantment", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
            json.addProperty("formula", "minecraft:ore_drops");
            return json;
        };
    }
}
