/*
 * Creates a deferred register of recipe serializers under the legendsmod namespace and adds two
 * entries to it. register must be called with the mod event bus for those entries to be
 * registered.
 */
package com.ralnonia.legends.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Recipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "legendsmod");

    public static final RegistryObject<RecipeSerializer<MicroscopeRecipes>> MICROSCOPE_RECIPE = SERIALIZERS.register("microscope", () -> MicroscopeRecipes.Serializer.INSTANCE);
    /**
     * Each call of this supplier builds a new Serializer, whereas the microscope entry hands back
     * one shared INSTANCE.
     */
    public static final RegistryObject<RecipeSerializer<RuneForgeRecipe>> RUNE_FORGING = SERIALIZERS.register("rune_forging", RuneForgeRecipe.Serializer::new);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
