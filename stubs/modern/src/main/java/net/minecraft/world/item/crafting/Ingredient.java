// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** What a recipe slot accepts: any stack of one of its items. The empty ingredient accepts only empty stacks. */
public class Ingredient implements Predicate<ItemStack> {
    /** EMPTY */
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    /** of */
    public static Ingredient m_43929_(ItemLike... items) {
        return items.length == 0 ? f_43901_ : new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList());
    }

    /** fromJson: {"item": id}, {"tag": id}, or a list of items; an unknown item is an error */
    public static Ingredient m_43917_(com.google.gson.JsonElement json) {
        if (json.isJsonObject() && json.getAsJsonObject().has("tag")) {
            return of(net.minecraft.tags.TagKey.m_203882_(net.minecraft.core.registries.Registries.ITEM,
                    new net.minecraft.resources.ResourceLocation(json.getAsJsonObject().get("tag").getAsString())));
        }
        List<Item> found = new java.util.ArrayList<>();
        Iterable<com.google.gson.JsonElement> entries = json.isJsonArray() ? json.getAsJsonArray() : List.of(json);
        for (com.google.gson.JsonElement entry : entries) {
            com.google.gson.JsonObject object = entry.getAsJsonObject();
            if (object.has("item")) {
                String id = object.get("item").getAsString();
                Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(id));
                if (item == null) {
                    throw new com.google.gson.JsonSyntaxException("Unknown item '" + id + "'");
                }
                found.add(item);
            }
        }
        return found.isEmpty() ? f_43901_ : new Ingredient(found);
    }

    /** toNetwork: how many items, then each */
    public void m_43923_(net.minecraft.network.FriendlyByteBuf buffer) {
        // a tag's ingredient is sent as the items in the tag
        List<Item> items = this.tag == null ? this.items : net.minecraftforge.registries.ForgeRegistries.ITEMS.getValues().stream().filter(item -> test(new ItemStack(item))).toList();
        buffer.m_130130_(items.size());
        for (Item item : items) {
            buffer.m_130055_(new ItemStack(item));
        }
    }

    /** fromNetwork */
    public static Ingredient m_43940_(net.minecraft.network.FriendlyByteBuf buffer) {
        int size = buffer.m_130242_();
        List<Item> read = new java.util.ArrayList<>();
        for (int i = 0; i < size; i++) {
            read.add(buffer.m_130267_().m_41720_());
        }
        return read.isEmpty() ? f_43901_ : new Ingredient(read);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (this.tag != null) {
            return !stack.m_41619_() && net.minecraft.tags.TagLoader.contains(this.tag, net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        }
        return this.items.isEmpty() ? stack.m_41619_() : this.items.contains(stack.m_41720_());
    }

    private net.minecraft.tags.TagKey<Item> tag;

    /** of: any item of the tag, as the data packs' tags say */
    public static Ingredient of(net.minecraft.tags.TagKey<Item> tag) {
        Ingredient ingredient = new Ingredient(List.of());
        ingredient.tag = tag;
        return ingredient;
    }

    /** toJson: {"tag": id}, {"item": id}, or a list of items */
    public com.google.gson.JsonElement toJson() {
        if (this.tag != null) {
            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
            json.addProperty("tag", this.tag.location().toString());
            return json;
        }
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (Item item : this.items) {
            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
            json.addProperty("item", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item)));
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
