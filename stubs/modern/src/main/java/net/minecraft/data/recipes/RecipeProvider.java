// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/** Collects the recipes a mod declares and, when run, writes each to data/namespace/recipes/path.json. */
public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider;

    public RecipeProvider(PackOutput output) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipes");
    }

    /** buildRecipes */
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Set<net.minecraft.resources.ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.getId())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.getId());
            }
            writes.add(DataProvider.saveStable(output, recipe.serializeRecipe(), this.recipePathProvider.json(recipe.getId())));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    /** has: the inventory holds the item */
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(item);
    }

    /** getHasName: "has_" and the item's name */
    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    /** getItemName: the path of the item's registry id */
    protected static String m_176632_(ItemLike item) {
        return RecipeBuilder.getDefaultRecipeId(item).m_135815_();
    }

    /** getConversionRecipeName: "result_from_input" */
    protected static String m_176517_(ItemLike result, ItemLike input) {
        return m_176632_(result) + "_from_" + m_176632_(input);
    }

    /** stairBuilder: 4 stairs from 6 of the material */
    protected static RecipeBuilder m_176710_(ItemLike stairs, Ingredient material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, stairs, 4).define('#', material)
                .m_126130_("#  ").m_126130_("## ").m_126130_("###");
    }

    /** slab: 6 slabs from 3 of the material */
    protected static void m_246658_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike slab, ItemLike material) {
        ShapedRecipeBuilder.m_246608_(category, slab, 6).m_126127_('#', material).m_126130_("###")
                .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(writer);
    }

    /** wall: 6 walls from 6 of the material */
    protected static void m_246382_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike wall, ItemLike material) {
        ShapedRecipeBuilder.m_246608_(category, wall, 6).m_126127_('#', material).m_126130_("###").m_126130_("###")
                .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(writer);
    }

    /** polished: 4 from a 2x2 of the material */
    protected static void m_245931_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike result, ItemLike material) {
        ShapedRecipeBuilder.m_246608_(category, result, 4).m_126127_('S', material).m_126130_("SS").m_126130_("SS")
                .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(writer);
    }

    /** chiseled: 1 from two of the material, one above the other */
    protected static void m_246222_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike result, ItemLike material) {
        ShapedRecipeBuilder.m_245327_(category, result).m_126127_('#', material).m_126130_("#").m_126130_("#")
                .m_126132_(m_176602_(material), m_125977_(material)).m_176498_(writer);
    }
}
