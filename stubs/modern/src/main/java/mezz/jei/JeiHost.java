// Stand-in for JEI's own part: loading the mods' JEI plugins, as JEI does when the player joins a world.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.IFocusFactory;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.IRecipeCategoriesLookup;
import mezz.jei.api.recipe.IRecipeManager;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.advanced.ISimpleRecipeManagerPlugin;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IAdvancedRegistration;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * JEI while the player is in a world: makes each @JeiPlugin class, calls its registration steps in turn (categories,
 * recipes, catalysts, screen click areas, recipe lookups), keeps what they register and hands them its runtime. Its
 * recipe lookup lays each recipe out through its category to match a focus; nothing is drawn.
 */
public final class JeiHost implements IJeiRuntime, IJeiHelpers, IGuiHelper, IFocusFactory, IRecipeManager, IRecipesGui,
        IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IGuiHandlerRegistration, IAdvancedRegistration {
    /** A screen area that opens recipe categories when clicked. */
    public record ClickArea(Class<?> screen, int x, int y, int width, int height, List<RecipeType<?>> types) {
    }

    private record Focus<V>(RecipeIngredientRole role, IIngredientType<V> type, V ingredient) implements IFocus<V> {
    }

    private record FocusGroup(List<IFocus<?>> foci) implements IFocusGroup {
    }

    private record Typed<V>(V ingredient) implements ITypedIngredient<V> {
        @Override
        public Optional<ItemStack> getItemStack() {
            return this.ingredient instanceof ItemStack stack ? Optional.of(stack) : Optional.empty();
        }
    }

    /** A drawable of its size that draws nothing: there is no screen here. */
    private record Blank(int getWidth, int getHeight) implements IDrawable {
        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        }
    }

    private final List<IModPlugin> plugins = new ArrayList<>();
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ISimpleRecipeManagerPlugin<?>>> lookups = new LinkedHashMap<>();
    private final Map<Object, List<Component>> information = new LinkedHashMap<>();
    private final List<ClickArea> clickAreas = new ArrayList<>();

    /** Makes the plugins, runs their registration steps and hands them the runtime; a plugin that fails is reported and skipped. */
    public static JeiHost start(List<String> pluginClasses, ClassLoader classLoader) {
        JeiHost jei = new JeiHost();
        // Plugins come from the class names passed in, not from a scan for the @JeiPlugin
        // annotation as in JEI; a class that fails to load or construct is reported and left out
        // of every later step.
        for (String name : pluginClasses) {
            try {
                jei.plugins.add((IModPlugin) Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                System.err.println("[jei] Failed to load plugin " + name + ": " + e);
            }
        }
        // Only these six plugin steps run, in this order; JEI also runs other plugin steps, such
        // as item subtypes, ingredients and recipe transfer handlers, which no plugin receives
        // here.
        jei.each(plugin -> plugin.registerCategories(jei));
        jei.each(plugin -> plugin.registerRecipes(jei));
        jei.each(plugin -> plugin.registerRecipeCatalysts(jei));
        jei.each(plugin -> plugin.registerGuiHandlers(jei));
        jei.each(plugin -> plugin.registerAdvanced(jei));
        jei.each(plugin -> plugin.onRuntimeAvailable(jei));
        return jei;
    }

    /** The player left the world: the plugins let go of the runtime. */
    public void stop() {
        each(IModPlugin::onRuntimeUnavailable);
    }

    private void each(Consumer<IModPlugin> step) {
        for (IModPlugin plugin : this.plugins) {
            try {
                step.accept(plugin);
            } catch (RuntimeException | LinkageError e) {
                System.err.println("[jei] Caught an error from plugin " + plugin.getClass().getName());
                e.printStackTrace();
            }
        }
    }

    public List<Object> getRecipes(RecipeType<?> type) {
        return this.recipes.getOrDefault(type, List.of());
    }


    // ---- registration

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            if (this.categories.putIfAbsent(category.getRecipeType(), category) != null) {
                throw new IllegalArgumentException("A recipe category with the type " + category.getRecipeType().getUid() + " is already registered");
            }
        }
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
        this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
    }

    @Override
    public <T> void addIngredientInfo(T ingredient, IIngredientType<T> ingredientType, Component... descriptionComponents) {
        this.information.computeIfAbsent(ingredient, key -> new ArrayList<>()).addAll(Arrays.asList(descriptionComponents));
    }

    @Override
    public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
        ingredients.forEach(ingredient -> addIngredientInfo(ingredient, ingredientType, descriptionComponents));
    }

    @Override
    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            this.catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(ingredient);
        }
    }

    @Override
    public void addRecipeClickArea(Class<?> containerScreenClass, int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes) {
        this.clickAreas.add(new ClickArea(containerScreenClass, xPos, yPos, width, height, List.of(recipeTypes)));
    }

    @Override
    public <T> void addTypedRecipeManagerPlugin(RecipeType<T> recipeType, ISimpleRecipeManagerPlugin<T> plugin) {
        this.lookups.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(plugin);
    }

    // ---- helpers

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IFocusFactory getFocusFactory() {
        return this;
    }

    @Override
    public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        // Keeps only the width and height and draws nothing, unlike JEI, whose drawable draws this
        // region of the texture.
        return new Blank(width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        // Always a blank 16 by 16, where JEI's drawable renders the ingredient itself.
        return new Blank(16, 16);
    }

    @Override
    public IDrawable getSlotDrawable() {
        return new Blank(18, 18);
    }

    @Override
    public IDrawable getRecipeArrow() {
        return new Blank(24, 17);
    }

    @Override
    public <V> IFocus<V> createFocus(RecipeIngredientRole role, IIngredientType<V> ingredientType, V ingredient) {
        return new Focus<>(role, ingredientType, ingredient);
    }

    // ---- runtime

    @Override
    public IRecipeManager getRecipeManager() {
        return this;
    }

    @Override
    public IRecipesGui getRecipesGui() {
        return this;
    }

    @Override
    public <V> void show(IFocus<V> focus) {
    }

    @Override
    public IRecipeCategoriesLookup createRecipeCategoryLookup() {
        return lookup(List.of());
    }

    private IRecipeCategoriesLookup lookup(List<IFocus<?>> foci) {
        return new IRecipeCategoriesLookup() {
            @Override
            public IRecipeCategoriesLookup limitFocus(Collection<? extends IFocus<?>> focuses) {
                List<IFocus<?>> all = new ArrayList<>(foci);
                all.addAll(focuses);
                return lookup(all);
            }

            @Override
            public Stream<IRecipeCategory<?>> get() {
                return JeiHost.this.categories.values().stream().filter(category -> foci.isEmpty()
                        ? !recipesOf(category.getRecipeType(), null).isEmpty()
                        : foci.stream().anyMatch(focus -> matches(category, (Focus<?>) focus)));
            }
        };
    }

    /** The recipes of the type: those registered and those its lookups give for the focus (all of them without one). */
    private List<Object> recipesOf(RecipeType<?> type, Focus<?> focus) {
        List<Object> found = new ArrayList<>(getRecipes(type));
        for (ISimpleRecipeManagerPlugin<?> lookup : this.lookups.getOrDefault(type, List.of())) {
            Typed<?> typed = focus == null ? null : new Typed<>(focus.ingredient());
            if (focus == null) {
                found.addAll(lookup.getAllRecipes());
            } else if (focus.role() == RecipeIngredientRole.INPUT && lookup.isHandledInput(typed)) {
                found.addAll(lookup.getRecipesForInput(typed));
            } else if (focus.role() == RecipeIngredientRole.OUTPUT && lookup.isHandledOutput(typed)) {
                found.addAll(lookup.getRecipesForOutput(typed));
            }
        }
        return found;
    }

    /** Whether the category has a recipe whose slots of the focus's role hold its ingredient, or the ingredient is its catalyst. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean matches(IRecipeCategory category, Focus<?> focus) {
        if (!(focus.ingredient() instanceof ItemStack stack)) {
            return false;
        }
        if (focus.role() == RecipeIngredientRole.CATALYST) {
            return this.catalysts.getOrDefault(category.getRecipeType(), List.of()).stream().anyMatch(c -> c.m_150930_(stack.m_41720_()));
        }
        for (Object recipe : recipesOf(category.getRecipeType(), focus)) {
            Layout layout = new Layout();
            category.setRecipe(layout, recipe, new FocusGroup(List.of(focus)));
            if (layout.slots.stream().anyMatch(slot -> slot.role == focus.role() && slot.accepts.stream().anyMatch(accept -> accept.test(stack)))) {
                return true;
            }
        }
        return false;
    }

    /** A recipe's slots, as its category lays them out. */
    private static final class Layout implements IRecipeLayoutBuilder {
        private final List<Slot> slots = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            // The slot's position is dropped; only its role and accepted items are kept, since
            // they are all that focus matching reads.
            return addSlot(role);
        }

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role) {
            Slot slot = new Slot(role);
            this.slots.add(slot);
            return slot;
        }
    }

    private static final class Slot implements IRecipeSlotBuilder {
        private final RecipeIngredientRole role;
        private final List<Predicate<ItemStack>> accepts = new ArrayList<>();

        Slot(RecipeIngredientRole role) {
            this.role = role;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            this.accepts.add(ingredient);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            this.accepts.add(stack -> !itemStack.m_41619_() && stack.m_150930_(itemStack.m_41720_()));
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStacks(List<ItemStack> itemStacks) {
            itemStacks.forEach(this::addItemStack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
            // Tooltip callbacks and slot backgrounds are ignored here, unlike JEI, which uses them
            // on its recipe screen.
            return this;
        }

        @Override
        public IRecipeSlotBuilder setStandardSlotBackground() {
            return this;
        }

        @Override
        public IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset) {
            return this;
        }
    }
}
