/*
 * Generates the mod's recipe data. The entry point m_245200_ calls eleven grouped builder methods
 * in turn, and each one emits finished recipes into the single consumer it is handed. Most groups
 * pass items to small private helpers that stamp out a fixed pattern for one material. metalSet
 * and concreteSet instead find their outputs by building registry names from a prefix. Cooking
 * recipes all flow through m_245809_, which emits one recipe per ingredient under an explicit id.
 * The static ingredient lists and the many .get() calls need the mod's items and blocks to be
 * registered before this class runs.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.items.LegendsItems;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Keeps no mutable state: the only fields are immutable static ingredient lists. Each build method
 * therefore depends only on the consumer it is given and on what the registries hold.
 */
public class LegendsRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Each list groups the inputs that cook into one output. cookingPair emits one smelting and
     * one blasting recipe per entry, so a three-entry list such as SILVER_SMELTABLES yields six
     * recipes. The lists are built with List.of when the class loads, so their
     * RegistryObject.get() calls run at that moment and the lists cannot be changed afterwards.
     */
    private static final List<ItemLike> ETHEREAN_LIQUID_SMELTABLES = List.of(LegendsItems.ETHEREAN_BOTTLE.get());
    private static final List<ItemLike> SILVER_SMELTABLES = List.of(LegendsItems.RAW_SILVER.get(), LegendsBlocks.SILVER_ORE.get(), LegendsBlocks.DEEPSLATE_SILVER_ORE.get());
    private static final List<ItemLike> TITANIUM_SMELTABLES = List.of(LegendsItems.RAW_TITANIUM.get(), LegendsBlocks.TITANIUM_ORE.get(), LegendsBlocks.DEEPSLATE_TITANIUM_ORE.get());
    private static final List<ItemLike> BAUXITE_SMELTABLES = List.of(LegendsItems.RAW_BAUXITE.get(), LegendsBlocks.BAUXITE_ORE.get(), LegendsBlocks.DEEPSLATE_BAUXITE_ORE.get());
    private static final List<ItemLike> BRONZE_SMELTABLES = List.of(LegendsItems.RAW_BRONZE.get(), LegendsBlocks.BRONZE_ORE.get(), LegendsBlocks.DEEPSLATE_BRONZE_ORE.get());
    private static final List<ItemLike> CASSITERITE_SMELTABLES = List.of(LegendsItems.RAW_CASSITERITE.get(), LegendsBlocks.CASSITERITE_ORE.get(), LegendsBlocks.DEEPSLATE_CASSITERITE_ORE.get());
    private static final List<ItemLike> PLATINUM_SMELTABLES = List.of(LegendsItems.RAW_PLATINUM.get(), LegendsBlocks.PLATINUM_ORE.get(), LegendsBlocks.DEEPSLATE_PLATINUM_ORE.get());
    private static final List<ItemLike> SPHALERITE_SMELTABLES = List.of(LegendsItems.RAW_SPHALERITE.get(), LegendsBlocks.SPHALERITE_ORE.get(), LegendsBlocks.DEEPSLATE_SPHALERITE_ORE.get());
    private static final List<ItemLike> TUNGSTEN_SMELTABLES = List.of(LegendsItems.RAW_TUNGSTEN.get(), LegendsBlocks.TUNGSTEN_ORE.get(), LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE.get());
    private static final List<ItemLike> MAGNESITE_SMELTABLES = List.of(LegendsItems.RAW_MAGNESITE.get(), LegendsBlocks.MAGNESITE_ORE.get(), LegendsBlocks.DEEPSLATE_MAGNESITE_ORE.get());
    /**
     * Holds only the ore block, while the other metal lists also carry a raw item and a deepslate
     * ore. Palladium therefore gets just one smelting and one blasting recipe.
     */
    private static final List<ItemLike> PALLADIUM_SMELTABLES = List.of(LegendsBlocks.PALLADIUM_ORE.get());
    /**
     * Single-entry lists for foodCookingSet, which turns each entry into three recipes: smelting,
     * smoking and campfire.
     */
    private static final List<ItemLike> SHARK_RAW_COOKABLES = List.of(LegendsItems.SHARK_RAW.get());
    private static final List<ItemLike> ORCA_RAW_COOKABLES = List.of(LegendsItems.ORCA_RAW.get());

    public LegendsRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Runs the grouped builders in a fixed order, all writing to the same pWriter. None of them
     * reads anything an earlier one produced, so the order only decides the sequence in which
     * recipes reach the consumer.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        this.buildSmeltingAndBlastingRecipes(pWriter);
        this.buildUtilityRecipes(pWriter);
        this.buildArmorRecipes(pWriter);
        this.buildStorageBlockRecipes(pWriter);
        this.buildGlassBlockRecipes(pWriter);
        this.buildPlateRecipes(pWriter);
        this.buildWeaponAndToolRecipes(pWriter);
        this.buildThrowingKnifeRecipes(pWriter);
        this.buildAlloyRecipes(pWriter);
        this.buildFamilyBlockRecipes(pWriter);
        this.buildTuffRecipes(pWriter);
    }

    /**
     * Builds the tuff family. First each base block is made from its predecessor, then stairs,
     * slab and wall for each of three bases, then the stonecutter recipes. Polished tuff comes
     * from Items.f_151048_ and tuff bricks come from polished tuff, so the three bases form a
     * chain that the stonecutting loops below mirror.
     */
    private void buildTuffRecipes(Consumer<FinishedRecipe> writer) {
        m_245931_(writer, RecipeCategory.BUILDING_BLOCKS, LegendsBlocks.POLISHED_TUFF.get(), Items.f_151048_);
        m_245931_(writer, RecipeCategory.BUILDING_BLOCKS, LegendsBlocks.TUFF_BRICKS.get(), LegendsBlocks.POLISHED_TUFF.get());
        // The chiseled blocks take the matching slab as input, so in play they rely on the slab
        // recipes that tuffShapeRecipes emits below.
        m_246222_(writer, RecipeCategory.BUILDING_BLOCKS, LegendsBlocks.CHISELED_TUFF.get(), LegendsBlocks.TUFF_SLAB.get());
        m_246222_(writer, RecipeCategory.BUILDING_BLOCKS, LegendsBlocks.CHISELED_TUFF_BRICKS.get(), LegendsBlocks.TUFF_BRICK_SLAB.get());

        this.tuffShapeRecipes(writer, Items.f_151048_, LegendsBlocks.TUFF_STAIRS.get(), LegendsBlocks.TUFF_SLAB.get(), LegendsBlocks.TUFF_WALL.get());
        this.tuffShapeRecipes(writer, LegendsBlocks.POLISHED_TUFF.get(), LegendsBlocks.POLISHED_TUFF_STAIRS.get(), LegendsBlocks.POLISHED_TUFF_SLAB.get(), LegendsBlocks.POLISHED_TUFF_WALL.get());
        this.tuffShapeRecipes(writer, LegendsBlocks.TUFF_BRICKS.get(), LegendsBlocks.TUFF_BRICK_STAIRS.get(), LegendsBlocks.TUFF_BRICK_SLAB.get(), LegendsBlocks.TUFF_BRICK_WALL.get());

        // Every entry in TUFF_VARIANTS is cut from Items.f_151048_. A variant that is a SlabBlock
        // yields 2 per cut and any other variant yields 1.
        for (RegistryObject<? extends Block> block : LegendsBlocks.TUFF_VARIANTS) {
            this.tuffStonecutting(writer, block.get(), Items.f_151048_, block.get() instanceof SlabBlock ? 2 : 1);
        }

        // Everything downstream of polished tuff can also be cut straight from it. The instanceof
        // test works on these ItemLike values because the results are blocks, so
        // POLISHED_TUFF_SLAB and TUFF_BRICK_SLAB come out at 2 per cut.
        for (ItemLike result : List.of(
                LegendsBlocks.POLISHED_TUFF_STAIRS.get(),
                LegendsBlocks.POLISHED_TUFF_SLAB.get(),
                LegendsBlocks.POLISHED_TUFF_WALL.get(),
                LegendsBlocks.TUFF_BRICKS.get(),
                LegendsBlocks.TUFF_BRICK_STAIRS.get(),
                LegendsBlocks.TUFF_BRICK_SLAB.get(),
                LegendsBlocks.TUFF_BRICK_WALL.get(),
                LegendsBlocks.CHISELED_TUFF_BRICKS.get()
        )) {
            this.tuffStonecutting(writer, result, LegendsBlocks.POLISHED_TUFF.get(), result instanceof SlabBlock ? 2 : 1);
        }

        // Applies the same rule with TUFF_BRICKS as the base. TUFF_BRICK_SLAB thus has cutting
        // recipes from both polished tuff and tuff bricks, kept apart by the base-aware id built
        // in tuffStonecutting.
        for (ItemLike result : List.of(
                LegendsBlocks.TUFF_BRICK_STAIRS.get(),
                LegendsBlocks.TUFF_BRICK_SLAB.get(),
                LegendsBlocks.TUFF_BRICK_WALL.get(),
                LegendsBlocks.CHISELED_TUFF_BRICKS.get()
        )) {
            this.tuffStonecutting(writer, result, LegendsBlocks.TUFF_BRICKS.get(), result instanceof SlabBlock ? 2 : 1);
        }
    }

    /**
     * Makes the three shaped forms from one base. The slab and wall helpers take the writer and
     * emit their recipe themselves. m_176710_ instead returns a builder, which this line completes
     * with an m_126132_ call keyed to the base before writing it.
     */
    private void tuffShapeRecipes(Consumer<FinishedRecipe> writer, ItemLike base, ItemLike stairs, ItemLike slab, ItemLike wall) {
        m_176710_(stairs, Ingredient.m_43929_(base)).m_126132_(m_176602_(base), m_125977_(base)).m_176498_(writer);
        m_246658_(writer, RecipeCategory.BUILDING_BLOCKS, slab, base);
        m_246382_(writer, RecipeCategory.DECORATIONS, wall, base);
    }

    /**
     * Emits one stonecutter recipe that turns one base into count results. The id is passed
     * explicitly, built from both result and base plus "_stonecutting", so a result cut from
     * several bases gets a separate id for each base.
     */
    private void tuffStonecutting(Consumer<FinishedRecipe> writer, ItemLike result, ItemLike base, int count) {
        SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(base), RecipeCategory.BUILDING_BLOCKS, result, count)
                .m_126132_(m_176602_(base), m_125977_(base))
                .m_126140_(writer, new ResourceLocation("legendsmod", m_176517_(result, base) + "_stonecutting"));
    }

    /**
     * Every metal recipe here shares 0.7 xp, 200 ticks in the furnace and 100 in the blast
     * furnace, so blasting takes half the time. The last argument becomes the recipe group shared
     * by all recipes from one list.
     */
    private void buildSmeltingAndBlastingRecipes(Consumer<FinishedRecipe> pWriter) {
        this.cookingPair(pWriter, ETHEREAN_LIQUID_SMELTABLES, RecipeCategory.MISC, LegendsItems.ETHEREAN_LIQUID.get(), 0.7f, 200, 100, "etherean_liquid");
        this.cookingPair(pWriter, SILVER_SMELTABLES, RecipeCategory.MISC, LegendsItems.SILVER_INGOT.get(), 0.7f, 200, 100, "silver_ingot");
        this.cookingPair(pWriter, TITANIUM_SMELTABLES, RecipeCategory.MISC, LegendsItems.TITANIUM_INGOT.get(), 0.7f, 200, 100, "titanium_ingot");
        this.cookingPair(pWriter, BAUXITE_SMELTABLES, RecipeCategory.MISC, LegendsItems.ALUMINIUM_INGOT.get(), 0.7f, 200, 100, "aluminium_ingot");
        this.cookingPair(pWriter, BRONZE_SMELTABLES, RecipeCategory.MISC, LegendsItems.BRONZE_INGOT.get(), 0.7f, 200, 100, "bronze_ingot");
        this.cookingPair(pWriter, CASSITERITE_SMELTABLES, RecipeCategory.MISC, LegendsItems.TIN_INGOT.get(), 0.7f, 200, 100, "tin_ingot");
        this.cookingPair(pWriter, PLATINUM_SMELTABLES, RecipeCategory.MISC, LegendsItems.PLATINUM_INGOT.get(), 0.7f, 200, 100, "platinum_ingot");
        this.cookingPair(pWriter, SPHALERITE_SMELTABLES, RecipeCategory.MISC, LegendsItems.ZINC_INGOT.get(), 0.7f, 200, 100, "zinc_ingot");
        this.cookingPair(pWriter, TUNGSTEN_SMELTABLES, RecipeCategory.MISC, LegendsItems.TUNGSTEN_INGOT.get(), 0.7f, 200, 100, "tungsten_ingot");
        this.cookingPair(pWriter, MAGNESITE_SMELTABLES, RecipeCategory.MISC, LegendsItems.MAGNESIUM_INGOT.get(), 0.7f, 200, 100, "magnesium_ingot");
        this.cookingPair(pWriter, PALLADIUM_SMELTABLES, RecipeCategory.MISC, LegendsItems.PALLADIUM.get(), 0.7f, 200, 100, "palladium");

        // Food uses its own helper, which fixes the three cook times itself. The 0.35 xp applies
        // to each of the recipes it emits.
        foodCookingSet(pWriter, SHARK_RAW_COOKABLES, RecipeCategory.FOOD, LegendsItems.SHARK_COOKED.get(), 0.35f, "shark_cooked");
        foodCookingSet(pWriter, ORCA_RAW_COOKABLES, RecipeCategory.FOOD, LegendsItems.ORCA_COOKED.get(), 0.35f, "orca_cooked");
    }

    /**
     * Crafting recipes for the mod's utility items, many of which feed later lines in this method.
     * For example, electronics and plates become processors, chips and the turret, and the glass
     * panels and color filter combine into the polarized panel. Each builder gets an m_126132_
     * call keyed to one of its inputs and is written through pWriter.
     */
    private void buildUtilityRecipes(Consumer<FinishedRecipe> pWriter) {
        // Shapeless: four Items.f_42102_ plus one each of two other items give 2 chunks, so six
        // inputs yield two outputs. It is written under an explicit id that names its source.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, LegendsItems.COSMIC_CHUNK.get(), 2).m_126211_(Items.f_42102_, 4).m_126209_(Items.f_151049_).m_126209_(Items.f_42731_).m_126132_(m_176602_(Items.f_42731_), m_125977_(Items.f_42731_)).m_176500_(pWriter, "legendsmod:cosmic_chunk_from_end_materials");
        // The result of this recipe, Items.f_42680_, is the 'P' ingredient of the STEVE_STAND
        // recipe two lines down.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, Items.f_42680_, 1).m_126130_("RRR").m_126130_("BWB").m_126130_("WLW").m_126127_('R', Items.f_42123_).m_126127_('B', Items.f_42166_).m_126127_('L', Items.f_42119_).m_126127_('W', Items.f_42163_).m_126132_(m_176602_(Items.f_42163_), m_125977_(Items.f_42163_)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsBlocks.ARMOR_STAND.get(), 1).m_126130_(" B ").m_126130_(" I ").m_126130_("SSS").m_126127_('S', Items.f_41923_).m_126127_('I', Items.f_42416_).m_126127_('B', Items.f_41913_).m_126132_(m_176602_(Items.f_41913_), m_125977_(Items.f_41913_)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsBlocks.STEVE_STAND.get(), 1).m_126130_(" P ").m_126130_(" I ").m_126130_("SSS").m_126127_('S', Items.f_41923_).m_126127_('I', Items.f_42416_).m_126127_('P', Items.f_42680_).m_126132_(m_176602_(Items.f_42680_), m_125977_(Items.f_42680_)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsBlocks.DISPLAY_CASE.get(), 1).m_126130_("GGG").m_126130_("GAG").m_126130_("SSS").m_126127_('S', LegendsItems.BLACK_STEEL_INGOT.get()).m_126127_('G', Items.f_42027_).m_126127_('A', Items.f_42650_).m_126132_(m_176602_(LegendsBlocks.ARMOR_STAND.get()), m_125977_(LegendsBlocks.ARMOR_STAND.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsBlocks.HELMET_STAND.get(), 1).m_126130_("BHB").m_126130_(" S ").m_126130_("SSS").m_126127_('S', LegendsItems.BLACK_STEEL_INGOT.get()).m_126127_('H', Items.f_42468_).m_126127_('B', Items.f_42498_).m_126132_(m_176602_(Items.f_42468_), m_125977_(Items.f_42468_)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsBlocks.HELMET_STAND_BROWN.get(), 1).m_126130_("BHB").m_126130_(" S ").m_126130_("SSS").m_126127_('S', LegendsItems.BLACK_STEEL_INGOT.get()).m_126127_('H', Items.f_42468_).m_126127_('B', Items.f_42495_).m_126132_(m_176602_(Items.f_42468_), m_125977_(Items.f_42468_)).m_176498_(pWriter);
        // ALEX_STAND is made from a finished STEVE_STAND plus one Items.f_42164_, so it sits one
        // step after the stand above.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, LegendsBlocks.ALEX_STAND.get(), 1).m_126209_(LegendsBlocks.STEVE_STAND.get()).m_126209_(Items.f_42164_).m_126132_(m_176602_(LegendsBlocks.STEVE_STAND.get()), m_125977_(LegendsBlocks.STEVE_STAND.get())).m_176498_(pWriter);
        // Yields 4 per craft. HIGH_TECH_ELECTRONICS then feeds PROCESSOR, STEALTH_MODULE, AI_CHIP
        // and ULTRAMORPHIC_REPLICATOR below.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.HIGH_TECH_ELECTRONICS.get(), 4).m_126130_("TET").m_126130_("ERE").m_126130_("TET").m_126127_('T', LegendsItems.TITANIUM_INGOT.get()).m_126127_('E', LegendsItems.ELECTRONICS.get()).m_126127_('R', Items.f_42350_).m_126132_(m_176602_(LegendsItems.ELECTRONICS.get()), m_125977_(LegendsItems.ELECTRONICS.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.BULLET.get(), 4).m_126130_(" E ").m_126130_("ERE").m_126130_(" E ").m_126127_('E', LegendsItems.STEEL_INGOT.get()).m_126127_('R', Items.f_41905_).m_126132_(m_176602_(LegendsItems.STEEL_INGOT.get()), m_125977_(LegendsItems.STEEL_INGOT.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, LegendsItems.GOLD_RING.get()).m_126130_("ERE").m_126130_("EME").m_126130_("EEE").m_126127_('R', LegendsItems.RUBY.get()).m_126127_('M', LegendsItems.RING_MOLD.get()).m_126127_('E', Items.f_42417_).m_126132_(m_176602_(LegendsItems.RING_MOLD.get()), m_125977_(LegendsItems.RING_MOLD.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, LegendsItems.ROCKET.get()).m_126130_(" E ").m_126130_("RPR").m_126130_("I I").m_126127_('I', LegendsItems.IRON_PLATE.get()).m_126127_('P', Items.f_41869_).m_126127_('R', Items.f_42451_).m_126127_('E', Items.f_41996_).m_126132_(m_176602_(Items.f_41996_), m_125977_(Items.f_41996_)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, LegendsItems.ROPE.get()).m_126130_(" CS").m_126130_("CSC").m_126130_("SC ").m_126127_('C', Items.f_42398_).m_126127_('S', Items.f_42401_).m_126132_(m_176602_(Items.f_42401_), m_125977_(Items.f_42401_)).m_176498_(pWriter);
        // Uses a one-row pattern with two keys. The stick it yields is the handle for the
        // tag-based throwing knife further down.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, LegendsItems.BLACK_STEEL_STICK.get()).m_126130_("PI").m_126127_('I', LegendsItems.BLACK_STEEL_INGOT.get()).m_126127_('P', Items.f_42398_).m_126132_(m_176602_(Items.f_42398_), m_125977_(Items.f_42398_)).m_176498_(pWriter);
        // Four Items.f_42413_ at the corners, four FABRIC_CYAN and one STAINED_LEATHER_BLUE give
        // 2. The result feeds REINFORCED_KEVLAR on the next line and also the katana recipe, which
        // places two of it beside the blade.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.CARBON_NANOTUBE_MATERIAL.get(), 2).m_126130_("SCS").m_126130_("CIC").m_126130_("SCS").m_126127_('I', LegendsItems.STAINED_LEATHER_BLUE.get()).m_126127_('C', LegendsItems.FABRIC_CYAN.get()).m_126127_('S', Items.f_42413_).m_126132_(m_176602_(Items.f_42413_), m_125977_(Items.f_42413_)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.REINFORCED_KEVLAR.get(), 2).m_126130_("SIS").m_126130_("ICI").m_126130_("SIS").m_126127_('I', LegendsItems.CARBON_NANOTUBE_MATERIAL.get()).m_126127_('C', LegendsItems.CRUDE_OIL.get()).m_126127_('S', LegendsItems.IRON_PLATE.get()).m_126132_(m_176602_(LegendsItems.CARBON_NANOTUBE_MATERIAL.get()), m_125977_(LegendsItems.CARBON_NANOTUBE_MATERIAL.get())).m_176498_(pWriter);
        // Seven Items.f_42413_ surround one other item and one RED_STEEL_INGOT to give a single
        // CRUDE_OIL. That oil is then used by REINFORCED_KEVLAR above and JET_FUEL below.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.CRUDE_OIL.get(), 1).m_126130_("SSS").m_126130_("SCS").m_126130_("SIS").m_126127_('C', Items.f_42447_).m_126127_('I', LegendsItems.RED_STEEL_INGOT.get()).m_126127_('S', Items.f_42413_).m_126132_(m_176602_(LegendsItems.RED_STEEL_INGOT.get()), m_125977_(LegendsItems.RED_STEEL_INGOT.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.JET_FUEL.get(), 1).m_126130_(" S ").m_126130_("ICI").m_126130_("CRC").m_126127_('C', LegendsItems.CRUDE_OIL.get()).m_126127_('I', LegendsItems.RED_STEEL_PLATE.get()).m_126127_('R', LegendsItems.ROCKET.get()).m_126127_('S', Items.f_42585_).m_126132_(m_176602_(LegendsItems.CRUDE_OIL.get()), m_125977_(LegendsItems.CRUDE_OIL.get())).m_176498_(pWriter);
        // Each glass panel uses six Items.f_42027_, laid out either in two rows or in two columns.
        // Both panels go into POLARIZED_GLASS_PANEL together with the color filter.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.HORIZONTAL_GLASS_PANEL.get(), 1).m_126130_("GGG").m_126130_("   ").m_126130_("GGG").m_126127_('G', Items.f_42027_).m_126132_(m_176602_(Items.f_42027_), m_125977_(Items.f_42027_)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.VERTICAL_GLASS_PANEL.get(), 1).m_126130_("G G").m_126130_("G G").m_126130_("G G").m_126127_('G', Items.f_42027_).m_126132_(m_176602_(Items.f_42027_), m_125977_(Items.f_42027_)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.COLOR_FILTER.get(), 1).m_126130_("GGG").m_126130_("RDB").m_126130_("GGG").m_126127_('G', Items.f_42027_).m_126127_('R', Items.f_42497_).m_126127_('D', Items.f_42496_).m_126127_('B', Items.f_42494_).m_126132_(m_176602_(Items.f_42027_), m_125977_(Items.f_42027_)).m_176498_(pWriter);
        // The polarized panel is framed by six BLACK_STEEL_INGOT and becomes an input to
        // STEALTH_MODULE and to AUGMENTED_VISION_LENSES. The lenses in turn go into the turret.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.POLARIZED_GLASS_PANEL.get(), 1).m_126130_("GVG").m_126130_("GCG").m_126130_("GHG").m_126127_('G', LegendsItems.BLACK_STEEL_INGOT.get()).m_126127_('V', LegendsItems.VERTICAL_GLASS_PANEL.get()).m_126127_('H', LegendsItems.HORIZONTAL_GLASS_PANEL.get()).m_126127_('C', LegendsItems.COLOR_FILTER.get()).m_126132_(m_176602_(LegendsItems.COLOR_FILTER.get()), m_125977_(LegendsItems.COLOR_FILTER.get())).m_176498_(pWriter);
        // BOW_FRAME and POLYMER_GRIP are both inputs to INCOMPLETE_COMPOUND_BOW two lines down.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.BOW_FRAME.get(), 1).m_126130_(" T ").m_126130_("SBS").m_126130_(" T ").m_126127_('B', LegendsItems.BLACK_STEEL_PLATE.get()).m_126127_('T', LegendsItems.TITANIUM_PLATE.get()).m_126127_('S', Items.f_42398_).m_126132_(m_176602_(LegendsItems.BLACK_STEEL_PLATE.get()), m_125977_(LegendsItems.BLACK_STEEL_PLATE.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.POLYMER_GRIP.get(), 1).m_126130_(" B ").m_126130_("BSA").m_126127_('B', LegendsItems.FABRIC_BLACK.get()).m_126127_('S', LegendsItems.SILICON_CHUNK.get()).m_126127_('A', LegendsItems.ALUMINIUM_PLATE.get()).m_126132_(m_176602_(LegendsItems.SILICON_CHUNK.get()), m_125977_(LegendsItems.SILICON_CHUNK.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.INCOMPLETE_COMPOUND_BOW.get(), 1).m_126130_("SO ").m_126130_("SBA").m_126130_("SP ").m_126127_('B', LegendsItems.BOW_FRAME.get()).m_126127_('P', LegendsItems.POLYMER_GRIP.get()).m_126127_('O', Items.f_42264_).m_126127_('S', Items.f_42401_).m_126127_('A', Items.f_42412_).m_126132_(m_176602_(LegendsItems.BOW_FRAME.get()), m_125977_(LegendsItems.BOW_FRAME.get())).m_176498_(pWriter);
        // PROCESSOR then becomes the center of AI_CHIP, which in turn feeds the turret.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.PROCESSOR.get(), 1).m_126130_("ACA").m_126130_("SES").m_126130_("ACA").m_126127_('S', LegendsItems.SILICON_CHUNK.get()).m_126127_('E', LegendsItems.HIGH_TECH_ELECTRONICS.get()).m_126127_('A', LegendsItems.ALUMINIUM_PLATE.get()).m_126127_('C', Items.f_151052_).m_126132_(m_176602_(LegendsItems.HIGH_TECH_ELECTRONICS.get()), m_125977_(LegendsItems.HIGH_TECH_ELECTRONICS.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.STEALTH_MODULE.get(), 1).m_126130_("BSB").m_126130_("EPE").m_126130_("BTB").m_126127_('S', LegendsItems.SILICON_CHUNK.get()).m_126127_('E', LegendsItems.HIGH_TECH_ELECTRONICS.get()).m_126127_('B', LegendsItems.BLACK_STEEL_PLATE.get()).m_126127_('P', LegendsItems.POLARIZED_GLASS_PANEL.get()).m_126127_('T', LegendsItems.TITANIUM_PLATE.get()).m_126132_(m_176602_(LegendsItems.POLARIZED_GLASS_PANEL.get()), m_125977_(LegendsItems.POLARIZED_GLASS_PANEL.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.AI_CHIP.get(), 1).m_126130_("AEC").m_126130_("SPS").m_126130_("CEA").m_126127_('S', LegendsItems.SILICON_WIRING.get()).m_126127_('E', LegendsItems.HIGH_TECH_ELECTRONICS.get()).m_126127_('P', LegendsItems.PROCESSOR.get()).m_126127_('A', LegendsItems.ALUMINIUM_PLATE.get()).m_126127_('C', Items.f_151052_).m_126132_(m_176602_(LegendsItems.PROCESSOR.get()), m_125977_(LegendsItems.PROCESSOR.get())).m_176498_(pWriter);
        // Yields 2 per craft. The wiring is used twice in AI_CHIP and twice in
        // ULTRAMORPHIC_REPLICATOR.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.SILICON_WIRING.get(), 2).m_126130_("TCS").m_126130_("EST").m_126130_("TCS").m_126127_('S', LegendsItems.SILICON_CHUNK.get()).m_126127_('E', LegendsItems.ELECTRONICS.get()).m_126127_('C', Items.f_151052_).m_126127_('T', Items.f_42401_).m_126132_(m_176602_(LegendsItems.SILICON_CHUNK.get()), m_125977_(LegendsItems.SILICON_CHUNK.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, LegendsItems.PHOTON_CAPACITOR.get()).m_126130_(" PR").m_126130_("PBP").m_126130_("CP ").m_126127_('P', LegendsItems.PLATINUM_PLATE.get()).m_126127_('R', LegendsItems.ROCKET.get()).m_126127_('C', Items.f_151052_).m_126127_('B', Items.f_42593_).m_126132_(m_176602_(LegendsItems.ROCKET.get()), m_125977_(LegendsItems.ROCKET.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.AUGMENTED_VISION_LENSES.get(), 2).m_126130_(" C ").m_126130_("EPA").m_126130_(" E ").m_126127_('P', LegendsItems.POLARIZED_GLASS_PANEL.get()).m_126127_('E', LegendsItems.ELECTRONICS.get()).m_126127_('C', LegendsItems.COLOR_FILTER.get()).m_126127_('A', Items.f_151049_).m_126132_(m_176602_(LegendsItems.POLARIZED_GLASS_PANEL.get()), m_125977_(LegendsItems.POLARIZED_GLASS_PANEL.get())).m_176498_(pWriter);
        // Yields 4 per craft. DIMENSIONAL_ALLOY is used four at a time by NEXUS_CONDUIT and by
        // NEXUS, and once by ULTRAMORPHIC_REPLICATOR.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.DIMENSIONAL_ALLOY.get(), 4).m_126130_("BAB").m_126130_("AEA").m_126130_("BAB").m_126127_('B', LegendsItems.BLACK_STEEL_PLATE.get()).m_126127_('A', Items.f_151049_).m_126127_('E', Items.f_42584_).m_126132_(m_176602_(Items.f_42584_), m_125977_(Items.f_42584_)).m_176498_(pWriter);
        // Takes GOLD_TITANIUM_ALLOY_BLACK from buildAlloyRecipes. Four of these pillars go into
        // NEXUS.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.STABILITY_PILLAR.get(), 1).m_126130_("GUG").m_126130_("RDR").m_126130_("ODO").m_126127_('G', LegendsItems.GOLD_TITANIUM_ALLOY_BLACK.get()).m_126127_('U', LegendsItems.RUBY.get()).m_126127_('D', Items.f_42538_).m_126127_('O', Items.f_41999_).m_126127_('R', Items.f_42451_).m_126132_(m_176602_(LegendsItems.RUBY.get()), m_125977_(LegendsItems.RUBY.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.NEXUS_CONDUIT.get(), 1).m_126130_("IEI").m_126130_("ADA").m_126130_("IRI").m_126127_('E', LegendsItems.ETHEREAN.get()).m_126127_('D', Items.f_42415_).m_126127_('I', LegendsItems.DIMENSIONAL_ALLOY.get()).m_126127_('A', Items.f_151049_).m_126127_('R', Items.f_42545_).m_126132_(m_176602_(LegendsItems.ETHEREAN.get()), m_125977_(LegendsItems.ETHEREAN.get())).m_176498_(pWriter);
        // NEXUS tops a chain of recipes: four pillars, four dimensional alloy and one conduit,
        // each made above.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsBlocks.NEXUS.get(), 1).m_126130_("PDP").m_126130_("DCD").m_126130_("PDP").m_126127_('P', LegendsItems.STABILITY_PILLAR.get()).m_126127_('D', LegendsItems.DIMENSIONAL_ALLOY.get()).m_126127_('C', LegendsItems.NEXUS_CONDUIT.get()).m_126132_(m_176602_(LegendsItems.RUBY.get()), m_125977_(LegendsItems.RUBY.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get()).m_126130_("SDS").m_126130_("EHE").m_126130_("PIP").m_126127_('S', LegendsItems.SILICON_WIRING.get()).m_126127_('D', LegendsItems.DIMENSIONAL_ALLOY.get()).m_126127_('H', LegendsItems.PHOTON_CAPACITOR.get()).m_126127_('E', LegendsItems.HIGH_TECH_ELECTRONICS.get()).m_126127_('P', LegendsItems.PLATINUM_PLATE.get()).m_126127_('I', Items.f_41913_).m_126132_(m_176602_(LegendsItems.DIMENSIONAL_ALLOY.get()), m_125977_(LegendsItems.DIMENSIONAL_ALLOY.get())).m_176498_(pWriter);
        // The turret is the only result in this method filed under RecipeCategory.REDSTONE. It
        // needs the AI_CHIP and AUGMENTED_VISION_LENSES made above.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, LegendsBlocks.TURRET.get()).m_126130_("TLT").m_126130_("DCD").m_126130_("SSS").m_126127_('T', LegendsItems.TITANIUM_PLATE.get()).m_126127_('L', LegendsItems.AUGMENTED_VISION_LENSES.get()).m_126127_('D', Items.f_41855_).m_126127_('C', LegendsItems.AI_CHIP.get()).m_126127_('S', Items.f_151034_).m_126132_(m_176602_(LegendsItems.AI_CHIP.get()), m_125977_(LegendsItems.AI_CHIP.get())).m_176498_(pWriter);
    }

    /**
     * Each call makes all four armor pieces from one material through armorSet.
     */
    private void buildArmorRecipes(Consumer<FinishedRecipe> pWriter) {
        this.armorSet(pWriter, LegendsItems.RED_DIAMOND.get(), LegendsItems.RED_DIAMOND_HELMET.get(), LegendsItems.RED_DIAMOND_CHESTPLATE.get(), LegendsItems.RED_DIAMOND_LEGGINGS.get(), LegendsItems.RED_DIAMOND_BOOTS.get());
        this.armorSet(pWriter, LegendsItems.TITANIUM_INGOT.get(), LegendsItems.TITANIUM_HELMET.get(), LegendsItems.TITANIUM_CHESTPLATE.get(), LegendsItems.TITANIUM_LEGGINGS.get(), LegendsItems.TITANIUM_BOOTS.get());
    }

    /**
     * Each material and block pair gets both a packing and an unpacking recipe through
     * storageBlock.
     */
    private void buildStorageBlockRecipes(Consumer<FinishedRecipe> pWriter) {
        this.storageBlock(pWriter, LegendsItems.SILVER_INGOT.get(), LegendsBlocks.SILVER_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.TITANIUM_INGOT.get(), LegendsBlocks.TITANIUM_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.ALUMINIUM_INGOT.get(), LegendsBlocks.ALUMINUM_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.BRONZE_INGOT.get(), LegendsBlocks.BRONZE_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.TIN_INGOT.get(), LegendsBlocks.TIN_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.RED_DIAMOND.get(), LegendsBlocks.RED_DIAMOND_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.RUBY.get(), LegendsBlocks.RUBY_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.SAPPHIRE.get(), LegendsBlocks.SAPPHIRE_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.ZINC_INGOT.get(), LegendsBlocks.ZINC_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.TUNGSTEN_INGOT.get(), LegendsBlocks.TUNGSTEN_BLOCK.get());
        this.storageBlock(pWriter, LegendsItems.MAGNESIUM_INGOT.get(), LegendsBlocks.MAGNESIUM_BLOCK.get());
    }

    private void buildGlassBlockRecipes(Consumer<FinishedRecipe> pWriter) {
        // Six Items.f_41904_ in the left two columns give 3 doors. The trapdoor's six
        // Items.f_42027_ fill the lower two rows and give 2.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsBlocks.GLASS_DOOR.get(), 3).m_126130_("SS ").m_126130_("SS ").m_126130_("SS ").m_126127_('S', Items.f_41904_).m_126132_(m_176602_(Items.f_41904_), m_125977_(Items.f_41904_)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsBlocks.GLASS_TRAPDOOR.get(), 2).m_126130_("   ").m_126130_("SSS").m_126130_("SSS").m_126127_('S', Items.f_42027_).m_126132_(m_176602_(Items.f_42027_), m_125977_(Items.f_42027_)).m_176498_(pWriter);
    }

    /**
     * Every plate uses the same two-row pattern, so six of the input yield the count of 2 passed
     * here.
     */
    private void buildPlateRecipes(Consumer<FinishedRecipe> pWriter) {
        this.plateRecipe(pWriter, Items.f_42749_, LegendsItems.IRON_PLATE.get(), 2);
        this.plateRecipe(pWriter, Items.f_42587_, LegendsItems.GOLD_PLATE.get(), 2);
        this.plateRecipe(pWriter, Items.f_42415_, LegendsItems.DIAMOND_PLATE.get(), 2);
        this.plateRecipe(pWriter, Items.f_42419_, LegendsItems.NETHERITE_PLATE.get(), 2);
        this.plateRecipe(pWriter, LegendsItems.BLACK_STEEL_INGOT.get(), LegendsItems.BLACK_STEEL_PLATE.get(), 2);
        this.plateRecipe(pWriter, LegendsItems.RED_STEEL_INGOT.get(), LegendsItems.RED_STEEL_PLATE.get(), 2);
        this.plateRecipe(pWriter, LegendsItems.TITANIUM_INGOT.get(), LegendsItems.TITANIUM_PLATE.get(), 2);
        this.plateRecipe(pWriter, LegendsItems.ALUMINIUM_INGOT.get(), LegendsItems.ALUMINIUM_PLATE.get(), 2);
        this.plateRecipe(pWriter, LegendsItems.PLATINUM_INGOT.get(), LegendsItems.PLATINUM_PLATE.get(), 2);
    }

    /**
     * Only the katana uses steel. The other calls form a full red diamond tool set.
     */
    private void buildWeaponAndToolRecipes(Consumer<FinishedRecipe> pWriter) {
        this.katanaRecipe(pWriter, LegendsItems.STEEL_INGOT.get(), LegendsItems.STEEL_KATANA.get());
        this.swordRecipe(pWriter, LegendsItems.RED_DIAMOND.get(), LegendsItems.RED_DIAMOND_SWORD.get());
        this.axeRecipe(pWriter, LegendsItems.RED_DIAMOND.get(), LegendsItems.RED_DIAMOND_AXE.get());
        this.pickaxeRecipe(pWriter, LegendsItems.RED_DIAMOND.get(), LegendsItems.RED_DIAMOND_PICKAXE.get());
        this.hoeRecipe(pWriter, LegendsItems.RED_DIAMOND.get(), LegendsItems.RED_DIAMOND_HOE.get());
        this.shovelRecipe(pWriter, LegendsItems.RED_DIAMOND.get(), LegendsItems.RED_DIAMOND_SHOVEL.get());
    }

    /**
     * The wooden knife alone passes an item tag and an id suffix, which selects the tag overload
     * of throwingKnifeRecipe. Every other call passes a single item.
     */
    private void buildThrowingKnifeRecipes(Consumer<FinishedRecipe> pWriter) {
        this.throwingKnifeRecipe(pWriter, ItemTags.f_13168_, LegendsItems.WOOD_THROWING_KNIFE.get(), "black_steel_stick");
        this.throwingKnifeRecipe(pWriter, Items.f_42594_, LegendsItems.STONE_THROWING_KNIFE.get());
        this.throwingKnifeRecipe(pWriter, LegendsItems.SILVER_INGOT.get(), LegendsItems.SILVER_THROWING_KNIFE.get());
        this.throwingKnifeRecipe(pWriter, Items.f_42416_, LegendsItems.IRON_THROWING_KNIFE.get());
        this.throwingKnifeRecipe(pWriter, LegendsItems.TITANIUM_INGOT.get(), LegendsItems.TITANIUM_THROWING_KNIFE.get());
        this.throwingKnifeRecipe(pWriter, Items.f_42417_, LegendsItems.GOLD_THROWING_KNIFE.get());
        this.throwingKnifeRecipe(pWriter, Items.f_42415_, LegendsItems.DIAMOND_THROWING_KNIFE.get());
        this.throwingKnifeRecipe(pWriter, LegendsItems.RED_DIAMOND.get(), LegendsItems.RED_DIAMOND_THROWING_KNIFE.get());
        this.throwingKnifeRecipe(pWriter, Items.f_42418_, LegendsItems.NETHERITE_THROWING_KNIFE.get());
    }

    private void buildAlloyRecipes(Consumer<FinishedRecipe> pWriter) {
        // Three GOLD_PLATE over three TITANIUM_PLATE give 2 of the alloy. Each following shapeless
        // recipe turns one alloy plus one more item into a colored variant.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.GOLD_TITANIUM_ALLOY.get(), 2).m_126130_("GGG").m_126130_("TTT").m_126127_('G', LegendsItems.GOLD_PLATE.get()).m_126127_('T', LegendsItems.TITANIUM_PLATE.get()).m_126132_(m_176602_(LegendsItems.GOLD_PLATE.get()), m_125977_(LegendsItems.GOLD_PLATE.get())).m_176498_(pWriter);
        this.dyeRecipe(pWriter, LegendsItems.GOLD_TITANIUM_ALLOY.get(), LegendsItems.GOLD_TITANIUM_ALLOY_BLACK.get(), Items.f_42498_);
        this.dyeRecipe(pWriter, LegendsItems.GOLD_TITANIUM_ALLOY.get(), LegendsItems.GOLD_TITANIUM_ALLOY_RED.get(), Items.f_42497_);
        this.dyeRecipe(pWriter, LegendsItems.GOLD_TITANIUM_ALLOY.get(), LegendsItems.GOLD_TITANIUM_ALLOY_ORANGE.get(), Items.f_42536_);
        this.dyeRecipe(pWriter, LegendsItems.GOLD_TITANIUM_ALLOY.get(), LegendsItems.GOLD_TITANIUM_ALLOY_BLUE.get(), Items.f_42494_);
        this.dyeRecipe(pWriter, LegendsItems.GOLD_TITANIUM_ALLOY.get(), LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_BLUE.get(), Items.f_42538_);
        this.dyeRecipe(pWriter, LegendsItems.GOLD_TITANIUM_ALLOY.get(), LegendsItems.GOLD_TITANIUM_ALLOY_GRAY.get(), Items.f_42490_);
        this.dyeRecipe(pWriter, LegendsItems.GOLD_TITANIUM_ALLOY.get(), LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_GRAY.get(), Items.f_42491_);
        // Has the same shape as dyeRecipe but is written inline, with Items.f_42417_ as the added
        // item.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, LegendsItems.GOLD_TITANIUM_ALLOY_GOLD.get(), 1).m_126209_(LegendsItems.GOLD_TITANIUM_ALLOY.get()).m_126209_(Items.f_42417_).m_126132_(m_176602_(LegendsItems.GOLD_TITANIUM_ALLOY.get()), m_125977_(LegendsItems.GOLD_TITANIUM_ALLOY.get())).m_176498_(pWriter);
    }

    /**
     * The string passed to metalSet is a name prefix that is looked up exactly as given.
     * "aluminum" therefore searches for aluminum_stairs and the like, whatever the ingot constant
     * is called.
     */
    private void buildFamilyBlockRecipes(Consumer<FinishedRecipe> pWriter) {
        this.metalSet(pWriter, "titanium", LegendsBlocks.TITANIUM_BLOCK.get());
        this.metalSet(pWriter, "silver", LegendsBlocks.SILVER_BLOCK.get());
        this.metalSet(pWriter, "black_steel", LegendsBlocks.BLACK_STEEL_BLOCK.get());
        this.metalSet(pWriter, "red_steel", LegendsBlocks.RED_STEEL_BLOCK.get());
        this.metalSet(pWriter, "aluminum", LegendsBlocks.ALUMINUM_BLOCK.get());
        this.metalSet(pWriter, "bronze", LegendsBlocks.BRONZE_BLOCK.get());
        this.metalSet(pWriter, "tin", LegendsBlocks.TIN_BLOCK.get());
        this.metalSet(pWriter, "red_diamond", LegendsBlocks.RED_DIAMOND_BLOCK.get());
        this.metalSet(pWriter, "ruby", LegendsBlocks.RUBY_BLOCK.get());
        this.metalSet(pWriter, "sapphire", LegendsBlocks.SAPPHIRE_BLOCK.get());
        this.metalSet(pWriter, "zinc", LegendsBlocks.ZINC_BLOCK.get());
        this.metalSet(pWriter, "tungsten", LegendsBlocks.TUNGSTEN_BLOCK.get());
        this.metalSet(pWriter, "magnesium", LegendsBlocks.MAGNESIUM_BLOCK.get());

        // Runs once for each of the 16 DyeColor values, so VANILLA_CONCRETE must supply a base
        // block for every color.
        for (DyeColor color : DyeColor.values()) this.concreteSet(pWriter, color, LegendsBlocks.VANILLA_CONCRETE.get(color));
    }

    /**
     * Emits the two cooking variants for one list, with the same result, xp and group but separate
     * times. Each helper loops over the list, so a list of n items gives 2n recipes; the
     * three-entry TITANIUM_SMELTABLES, for example, gives 6.
     */
    private void cookingPair(Consumer<FinishedRecipe> pWriter, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float xp, int smeltTime, int blastTime, String group) {
        m_246272_(pWriter, ingredients, category, result, xp, smeltTime, group);
        m_245412_(pWriter, ingredients, category, result, xp, blastTime, group);
    }

    /**
     * Packs nine material into one block and unpacks one block into nine. The unpacking recipe
     * gets an explicit id, legendsmod:<material>_from_<block> using the names m_176632_ returns.
     * That id keeps it apart from other recipes whose result is the same material.
     */
    private void storageBlock(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike block) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, block).m_126130_("SSS").m_126130_("SSS").m_126130_("SSS").m_126127_('S', material).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, material, 9).m_126209_(block).m_126132_(m_176602_(block), m_125977_(block)).m_176500_(pWriter, "legendsmod:" + m_176632_(material) + "_from_" + m_176632_(block));
    }

    /**
     * The patterns use 5, 8, 7 and 4 of the material for helmet, chestplate, leggings and boots;
     * each space in a pattern is an empty slot.
     */
    private void armorSet(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike helmet, ItemLike chestplate, ItemLike leggings, ItemLike boots) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, helmet).m_126130_("SSS").m_126130_("S S").m_126127_('S', material).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, chestplate).m_126130_("S S").m_126130_("SSS").m_126130_("SSS").m_126127_('S', material).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, leggings).m_126130_("SSS").m_126130_("S S").m_126130_("S S").m_126127_('S', material).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, boots).m_126130_("S S").m_126130_("S S").m_126127_('S', material).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
    }

    /**
     * The pattern is two full rows, six input in all. With the count of 2 passed by every caller,
     * that is three input per plate.
     */
    private void plateRecipe(Consumer<FinishedRecipe> pWriter, ItemLike input, ItemLike output, int count) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, output, count).m_126130_("SSS").m_126130_("SSS").m_126127_('S', input).m_126132_(m_176602_(input), m_125977_(input)).m_176498_(pWriter);
    }

    /**
     * Two of the material sit over one Items.f_42398_ in the middle column.
     */
    private void swordRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, result).m_126130_(" S ").m_126130_(" S ").m_126130_(" T ").m_126127_('S', material).m_126127_('T', Items.f_42398_).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
    }

    /**
     * A diagonal of two material, with one CARBON_NANOTUBE_MATERIAL on each side of it and one
     * Items.f_42398_ at the bottom left.
     */
    private void katanaRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, result).m_126130_("  S").m_126130_("CS ").m_126130_("TC ").m_126127_('S', material).m_126127_('C', LegendsItems.CARBON_NANOTUBE_MATERIAL.get()).m_126127_('T', Items.f_42398_).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
    }

    /**
     * Three material fill the top-right corner, with two Items.f_42398_ running down the middle
     * column.
     */
    private void axeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, result).m_126130_(" SS").m_126130_(" TS").m_126130_(" T ").m_126127_('S', material).m_126127_('T', Items.f_42398_).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
    }

    /**
     * Three material run across the top, with two Items.f_42398_ down the middle column.
     */
    private void pickaxeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, result).m_126130_("SSS").m_126130_(" T ").m_126130_(" T ").m_126127_('S', material).m_126127_('T', Items.f_42398_).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
    }

    /**
     * Two material sit in the top-right, with two Items.f_42398_ down the middle column.
     */
    private void hoeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, result).m_126130_(" SS").m_126130_(" T ").m_126130_(" T ").m_126127_('S', material).m_126127_('T', Items.f_42398_).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
    }

    /**
     * One material sits at the top, with two Items.f_42398_ below it.
     */
    private void shovelRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, result).m_126130_(" S ").m_126130_(" T ").m_126130_(" T ").m_126127_('S', material).m_126127_('T', Items.f_42398_).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
    }

    /**
     * One blade material sits in the center over one Items.f_42398_ at the bottom left, and the
     * top row is blank. The recipe is written without an explicit id, unlike the tag overload
     * below.
     */
    private void throwingKnifeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike bladeMaterial, ItemLike result) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, result, 1).m_126130_("   ").m_126130_(" M ").m_126130_("S  ").m_126127_('S', Items.f_42398_).m_126127_('M', bladeMaterial).m_126132_(m_176602_(bladeMaterial), m_125977_(bladeMaterial)).m_176498_(pWriter);
    }

    /**
     * In the tag overload, the 'M' key takes the tag bladeMaterial through m_206416_, and the
     * handle is BLACK_STEEL_STICK instead of Items.f_42398_. The id is
     * legendsmod:<result>_from_<unlockName>, which ends in _from_black_steel_stick for the wooden
     * knife.
     */
    private void throwingKnifeRecipe(Consumer<FinishedRecipe> pWriter, TagKey<Item> bladeMaterial, ItemLike result, String unlockName) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, result, 1).m_126130_("   ").m_126130_(" M ").m_126130_("S  ").m_126127_('S', LegendsItems.BLACK_STEEL_STICK.get()).m_206416_('M', bladeMaterial).m_126132_(m_176602_(LegendsItems.BLACK_STEEL_STICK.get()), m_125977_(LegendsItems.BLACK_STEEL_STICK.get())).m_176500_(pWriter, "legendsmod:" + m_176632_(result) + "_from_" + unlockName);
    }

    /**
     * Shapeless: one base plus one extra item give one result. The m_126132_ call is keyed to the
     * base rather than to the added item.
     */
    private void dyeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike base, ItemLike result, ItemLike dye) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, result, 1).m_126209_(base).m_126209_(dye).m_126132_(m_176602_(base), m_125977_(base)).m_176498_(pWriter);
    }

    /**
     * Derives seven outputs from a name prefix and a block. For example, name "tin" looks up
     * tin_stairs, tin_slab, tin_button, tin_pressure_plate, tin_fence, tin_fence_gate and tin_wall
     * in the legendsmod namespace. The fence takes four blocks and two Items.f_42398_ for 3, the
     * gate takes two blocks and four of that item for 1, the wall takes six blocks for 6, and the
     * pressure plate takes two blocks.
     */
    private void metalSet(Consumer<FinishedRecipe> pWriter, String name, ItemLike block) {
        m_176710_(this.getItemFromName(name + "_stairs"), Ingredient.m_43929_(block)).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        m_246658_(pWriter, RecipeCategory.BUILDING_BLOCKS, this.getItemFromName(name + "_slab"), block);
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, this.getItemFromName(name + "_button")).m_126209_(block).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, this.getItemFromName(name + "_pressure_plate")).m_126130_("SS").m_126127_('S', block).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, this.getItemFromName(name + "_fence"), 3).m_126130_("SIS").m_126130_("SIS").m_126127_('S', block).m_126127_('I', Items.f_42398_).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, this.getItemFromName(name + "_fence_gate")).m_126130_("ISI").m_126130_("ISI").m_126127_('S', block).m_126127_('I', Items.f_42398_).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, this.getItemFromName(name + "_wall"), 6).m_126130_("SSS").m_126130_("SSS").m_126127_('S', block).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
    }

    /**
     * Builds the same seven outputs as metalSet, with the same patterns, counts and categories,
     * but for a concrete block. The names come from color.m_41065_() followed by a "_concrete_"
     * suffix for each form.
     */
    private void concreteSet(Consumer<FinishedRecipe> pWriter, DyeColor color, ItemLike baseBlock) {
        String name = color.m_41065_();
        m_176710_(this.getItemFromName(name + "_concrete_stairs"), Ingredient.m_43929_(baseBlock)).m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        m_246658_(pWriter, RecipeCategory.BUILDING_BLOCKS, this.getItemFromName(name + "_concrete_slab"), baseBlock);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, this.getItemFromName(name + "_concrete_wall"), 6).m_126130_("SSS").m_126130_("SSS").m_126127_('S', baseBlock).m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, this.getItemFromName(name + "_concrete_fence"), 3).m_126130_("SIS").m_126130_("SIS").m_126127_('S', baseBlock).m_126127_('I', Items.f_42398_).m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, this.getItemFromName(name + "_concrete_fence_gate")).m_126130_("ISI").m_126130_("ISI").m_126127_('S', baseBlock).m_126127_('I', Items.f_42398_).m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, this.getItemFromName(name + "_concrete_button")).m_126209_(baseBlock).m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, this.getItemFromName(name + "_concrete_pressure_plate")).m_126130_("SS").m_126127_('S', baseBlock).m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
    }

    /**
     * Looks the name up in the item registry under the legendsmod namespace. Because it runs while
     * recipes are being built, the items must already be registered by then. The names passed in
     * must use characters that ResourceLocation accepts; every prefix used here is lowercase with
     * underscores.
     */
    private ItemLike getItemFromName(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("legendsmod", name));
    }

    /**
     * Smelting variant: passes RecipeSerializer.f_44091_ and the suffix "_from_smelting" on to
     * m_245809_.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * Blasting variant: passes RecipeSerializer.f_44092_ and the suffix "_from_blasting" on to
     * m_245809_.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Emits one cooking recipe per ingredient with the given serializer, all sharing result, xp,
     * time and group. The id is legendsmod:<result><suffix>_<ingredient>; for the silver list it
     * ends in _from_blasting_ followed by each ingredient's name, one per recipe. An empty list
     * emits nothing.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        for (ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, "legendsmod:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }

    /**
     * Food gets three variants with fixed times of 200, 100 and 600, plus the suffixes m_245809_
     * uses in ids. One raw item therefore yields three recipes whose ids differ only in their
     * _from_ part.
     */
    protected static void foodCookingSet(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, 200, pGroup, "_from_smelting");
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44093_, pIngredients, pCategory, pResult, pExperience, 100, pGroup, "_from_smoking");
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44094_, pIngredients, pCategory, pResult, pExperience, 600, pGroup, "_from_campfire_cooking");
    }
}
