// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A crafting table recipe laid out in a pattern. */
public class ShapedRecipe {
    private ShapedRecipe() {
    }

    /** itemStackFromJson: {"item": id, "count": n} */
    public static ItemStack m_151274_(JsonObject json) {
        String id = GsonHelper.m_13906_(json, "item");
        Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) {
            throw new com.google.gson.JsonSyntaxException("Unknown item '" + id + "'");
        }
        return new ItemStack(item, GsonHelper.m_13824_(json, "count", 1));
    }
}
