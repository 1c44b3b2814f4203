// Stand-in for the game's class: only the members this project calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;

/** The "inventory changed" advancement trigger. */
public class InventoryChangeTrigger {
    /** Met when the inventory holds one of the items (or of the tag). */
    public static class TriggerInstance implements CriterionTriggerInstance {
        private final JsonArray items;

        private TriggerInstance(JsonArray items) {
            this.items = items;
        }

        public static TriggerInstance hasItems(net.minecraft.world.level.ItemLike... items) {
            JsonArray array = new JsonArray();
            for (net.minecraft.world.level.ItemLike item : items) {
                JsonObject entry = new JsonObject();
                JsonArray ids = new JsonArray();
                ids.add(String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item.m_5456_())));
                entry.add("items", ids);
                array.add(entry);
            }
            return new TriggerInstance(array);
        }
    }
}
