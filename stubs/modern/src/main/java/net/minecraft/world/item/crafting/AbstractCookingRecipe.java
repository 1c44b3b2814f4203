// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A furnace-like recipe: one ingredient in slot 0 cooks into the result, giving experience. */
public abstract class AbstractCookingRecipe implements Recipe<Container> {
    protected final RecipeType<?> f_43728_;
    protected final ResourceLocation f_43729_;
    protected final String f_43730_;
    protected final Ingredient f_43731_;
    protected final ItemStack f_43732_;
    protected final float f_43733_;
    protected final int f_43734_;

    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.f_43728_ = type;
        this.f_43729_ = id;
        this.f_43730_ = group;
        this.f_43731_ = ingredient;
        this.f_43732_ = result;
        this.f_43733_ = experience;
        this.f_43734_ = cookingTime;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return this.f_43731_.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return this.f_43732_.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return this.f_43732_;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.f_43729_;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return this.f_43728_;
    }
}
