/*
 * Holds the deferred register for recipe serializers under the "legendsmod" namespace and adds the
 * microscope serializer to it. register must be given the mod event bus during setup so that Forge
 * creates the entry when it fires its registry events.
 */
package com.ralnonia.legends.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Recipes
{
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS;
    public static final RegistryObject<RecipeSerializer<MicroscopeRecipes>> MICROSCOPE_RECIPE;
    
    public static void register(final IEventBus eventBus) {
        Recipes.SERIALIZERS.register(eventBus);
    }
    
    static {
        SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "legendsmod");
        MICROSCOPE_RECIPE = Recipes.SERIALIZERS.register("microscope", () -> MicroscopeRecipes.Serializer.INSTANCE);
    }
}
