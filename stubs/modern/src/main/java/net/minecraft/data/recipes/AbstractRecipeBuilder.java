// Stand-in for the game's recipe builders: what they all share, as this project calls it.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

/** A recipe builder's category, result, unlock criteria and group, and the saving of its file. */
public abstract class AbstractRecipeBuilder<B extends AbstractRecipeBuilder<B>> implements RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    private String group;

    protected AbstractRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.m_5456_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B m_126132_(String name, CriterionTriggerInstance criterion) {
        this.criteria.put(name, criterion);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public B m_126145_(String group) {
        this.group = group;
        return (B) this;
    }

    @Override
    public Item getResult() {
        return this.result;
    }

    /** Throws when the recipe's own parts do not fit together; checked before the criteria. */
    protected void check(ResourceLocation id) {
    }

    /** The file's "type". */
    protected abstract String type();

    /** The serializer the recipe names; none by default, the file naming its type itself. */
    protected RecipeSerializer<?> serializer() {
        return null;
    }

    /** Writes the recipe's own fields after the group, from what the builder holds now. */
    protected abstract Consumer<JsonObject> fields();

    protected String categoryName() {
        return this.category.name().toLowerCase(java.util.Locale.ROOT);
    }

    protected static String itemId(Item item) {
        return String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item));
    }

    /** A crafting recipe's "result" object: the item, and the count when more than one. */
    protected static JsonObject resultJson(Item item, int count) {
        JsonObject out = new JsonObject();
        out.addProperty("item", itemId(item));
        if (count > 1) {
            out.addProperty("count", count);
        }
        return out;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        check(id);
        if (this.criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        String group = this.group;
        String type = type();
        RecipeSerializer<?> serializer = serializer();
        Consumer<JsonObject> fields = fields();
        writer.accept(new FinishedRecipe() {
            @Override
            public void serializeRecipeData(JsonObject json) {
                if (group != null && !group.isEmpty()) {
                    json.addProperty("group", group);
                }
                fields.accept(json);
            }

            @Override
            public JsonObject serializeRecipe() {
                JsonObject json = new JsonObject();
                json.addProperty("type", type);
                serializeRecipeData(json);
                return json;
            }

            @Override
            public ResourceLocation getId() {
                return id;
            }

            @Override
            public RecipeSerializer<?> getType() {
                return serializer;
            }
        });
    }
}
