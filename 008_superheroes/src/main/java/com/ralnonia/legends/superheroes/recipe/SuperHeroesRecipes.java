package com.ralnonia.legends.superheroes.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry of all Superheroes custom {@link RecipeSerializer}s. The ResourceLocation in a
 * recipe JSON's {@code type} field has to match the key under which its serializer is
 * registered here.
 */
public class SuperHeroesRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "legends_superheroes");

    /**
     * Each key must equal the path of the matching Serializer.ID. The supplier returns the shared
     * INSTANCE, so the registered object is the same one that m_7707_ returns.
     */
    public static final RegistryObject<RecipeSerializer<?>> MOLECULAR_REARRANGER_SERIALIZER =
            SERIALIZERS.register("molecular_rearranging", () -> MolecularRearrangerRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeSerializer<?>> STARK_BENCH_SERIALIZER =
            SERIALIZERS.register("stark_bench_crafting", () -> StarkWorkbenchRecipe.Serializer.INSTANCE);

    /** Hooks the serializers into the given event bus. */
    public static void register(IEventBus eventBus) {
        // None of the serializers above are registered unless this runs against the bus.
        SERIALIZERS.register(eventBus);
        // The recipe types have no deferred register: they go in when the recipe type registry's event fires.
        eventBus.addListener((RegisterEvent event) -> event.register(ForgeRegistries.Keys.RECIPE_TYPES, helper -> {
            helper.register(MolecularRearrangerRecipe.Type.ID, MolecularRearrangerRecipe.Type.INSTANCE);
            helper.register(StarkWorkbenchRecipe.Type.ID, StarkWorkbenchRecipe.Type.INSTANCE);
        }));
    }
}
