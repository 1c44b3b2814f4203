// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Builds one generated recipe. */
public interface RecipeBuilder {
    /** unlockedBy */
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    /** group */
    RecipeBuilder m_126145_(String group);

    Item getResult();

    /** save, under the id given */
    void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id);

    /** save, under the result's own id */
    default void m_176498_(Consumer<FinishedRecipe> writer) {
        m_126140_(writer, getDefaultRecipeId(getResult()));
    }

    /** save, under the id given; it must differ from the result's own id */
    default void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        ResourceLocation defaultId = getDefaultRecipeId(getResult());
        ResourceLocation given = new ResourceLocation(id);
        if (given.equals(defaultId)) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(writer, given);
    }

    /** getDefaultRecipeId: the result's registry id */
    static ResourceLocation getDefaultRecipeId(net.minecraft.world.level.ItemLike item) {
        ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item.m_5456_());
        if (id == null) {
            throw new IllegalStateException("Unregistered recipe result: " + item);
        }
        return id;
    }
}
