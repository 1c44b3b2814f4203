/*
 * Generates the mod's recipe data for its superhero items and blocks. The recipes are cooking
 * recipes that turn two metals into liquids, a long run of hand-written shaped and shapeless
 * crafting recipes, and three templated families. m_245200_ is the only path through the class. It
 * passes every finished recipe to the same pWriter consumer, and it calls the private helpers
 * etherean, storageBlock and metalSet for the repeated groups. Its two cooking helpers both funnel
 * into m_245809_. Items come from get() on registry holders, and metalSet also looks them up by
 * name, so every referenced entry must be registered before generation runs.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

/**
 * Keeps no instance state of its own. The only fields are the two static input lists, and each
 * call to m_245200_ builds every recipe from scratch.
 */
public class SuperheroesRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Hands the pack output to RecipeProvider, which owns where the generated recipe files end up.
     */
    public SuperheroesRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Inputs for the liquid adamantium cooking recipes. m_245809_ emits one recipe per entry, so
     * each item added here adds one smelting and one blasting recipe. get() runs during static
     * initialization, so the class must not be loaded before the item registry holds
     * ADAMANTIUM_INGOT.
     */
    private static final List<ItemLike> LIQUID_ADAMANTIUM_SMELTABLES = List.of(
            SuperHeroesItems.ADAMANTIUM_INGOT.get());

    /**
     * Same role as the adamantium list, with VIBRANIUM as the only input. It is likewise resolved
     * once, when the class is initialized.
     */
    private static final List<ItemLike> LIQUID_VIBRANIUM_SMELTABLES = List.of(
            SuperHeroesItems.VIBRANIUM.get());


    /**
     * Builds every recipe in one pass. Each builder chain ends by handing its result to pWriter,
     * and a shaped chain's trailing number is the output count. Order here does not matter: a
     * recipe that consumes an item made further down, such as ENHANCED_CELLS, is still valid
     * because recipes are independent data.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Smelting recipe with 1 experience, a cook time of 300 and group "liquid_adamantium". Its
        // id is "legends_superheroes:" + m_176632_(LIQUID_ADAMANTIUM) + "_from_smelting_" +
        // m_176632_(ADAMANTIUM_INGOT).
        m_246272_(pWriter, LIQUID_ADAMANTIUM_SMELTABLES, RecipeCategory.MISC,SuperHeroesItems.LIQUID_ADAMANTIUM.get(),1,300,"liquid_adamantium");
        // The blasting twin of the previous line, with a cook time of 200 instead of 300. Both
        // share the group string, and their ids differ only by the "_from_blasting" suffix, so the
        // two never collide.
        m_245412_(pWriter, LIQUID_ADAMANTIUM_SMELTABLES, RecipeCategory.MISC, SuperHeroesItems.LIQUID_ADAMANTIUM.get(),1,200,"liquid_adamantium");
        // Vibranium counterpart of the adamantium pair, with the same experience, 300 cook time
        // and a group of its own.
        m_246272_(pWriter, LIQUID_VIBRANIUM_SMELTABLES, RecipeCategory.MISC,SuperHeroesItems.LIQUID_VIBRANIUM.get(),1,300,"liquid_vibranium");
        // Blasting variant for vibranium with the shorter 200 cook time. Its id differs from the
        // smelting one only through the suffix m_245412_ supplies.
        m_245412_(pWriter, LIQUID_VIBRANIUM_SMELTABLES, RecipeCategory.MISC, SuperHeroesItems.LIQUID_VIBRANIUM.get(),1,200,"liquid_vibranium");
        // Yields 4 WAYNE_TECH from 4 T, 4 E and 1 W: T fills the corners, E the edges and W the
        // centre. The recipe unlocks once HIGH_TECH_ELECTRONICS is held. BAT_BELT and
        // BEYOND_WING_MODULE below consume this output.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, SuperHeroesItems.WAYNE_TECH.get(),4)
                .m_126130_("TET").m_126130_("EWE").m_126130_("TET")
                .m_126127_('T', LegendsItems.BLACK_STEEL_PLATE.get()).m_126127_('E', LegendsItems.HIGH_TECH_ELECTRONICS.get()).m_126127_('W', LegendsItems.IRON_PLATE.get())
                .m_126132_(m_176602_(LegendsItems.HIGH_TECH_ELECTRONICS.get()), m_125977_(LegendsItems.HIGH_TECH_ELECTRONICS.get())).m_176498_(pWriter);
        // Same layout and count as WAYNE_TECH, with different plates. STARK_TECH feeds
        // ARC_REACTOR, BADASSIUM, HOLOGRAPHIC_PROJECTOR and STARK_BENCH, so changing this yield
        // changes the cost of all four.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, SuperHeroesItems.STARK_TECH.get(),4)
                .m_126130_("TET").m_126130_("EWE").m_126130_("TET")
                .m_126127_('T', LegendsItems.GOLD_TITANIUM_ALLOY_BLUE.get()).m_126127_('E', LegendsItems.HIGH_TECH_ELECTRONICS.get()).m_126127_('W', LegendsItems.DIAMOND_PLATE.get())
                .m_126132_(m_176602_(LegendsItems.HIGH_TECH_ELECTRONICS.get()), m_125977_(LegendsItems.HIGH_TECH_ELECTRONICS.get())).m_176498_(pWriter);
        // Only the middle row carries items, the two blank rows being all spaces: 2 gold plates
        // flanking 1 WAYNE_TECH.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.BAT_BELT.get())
                .m_126130_("   ").m_126130_("EWE").m_126130_("   ")
                .m_126127_('E', LegendsItems.GOLD_PLATE.get()).m_126127_('W', SuperHeroesItems.WAYNE_TECH.get())
                .m_126132_(m_176602_(SuperHeroesItems.WAYNE_TECH.get()), m_125977_(SuperHeroesItems.WAYNE_TECH.get())).m_176498_(pWriter);
        // Takes 3 D, 2 B, 2 G and 1 E, with two empty slots in the top row. Its unlock criterion
        // tracks LIQUID_VIBRANIUM. The output is the R ingredient of MUTANT_GENE.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.CHEMICAL_RESIN.get())
                .m_126130_("D D").m_126130_("BEB").m_126130_("GDG")
                .m_126127_('E', LegendsItems.ETHEREAN_LIQUID.get()).m_126127_('G', net.minecraft.world.item.Items.f_42436_).m_126127_('B', net.minecraft.world.item.Items.f_42593_).m_126127_('D', net.minecraft.world.item.Items.f_42415_)
                .m_126132_(m_176602_(SuperHeroesItems.LIQUID_VIBRANIUM.get()), m_125977_(SuperHeroesItems.LIQUID_VIBRANIUM.get())).m_176498_(pWriter);
        // Takes 4 G, 2 ENHANCED_CELLS, 1 L, 1 V and 1 M. The cells come from the two-by-two recipe
        // further down.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.COMPOUND_V.get())
                .m_126130_("GLG").m_126130_("EVE").m_126130_("GMG")
                .m_126127_('E', SuperHeroesItems.ENHANCED_CELLS.get()).m_126127_('V', LegendsItems.VIAL_WATER.get()).m_126127_('L', LegendsItems.ETHEREAN_LIQUID.get()).m_126127_('M', net.minecraft.world.item.Items.f_42542_).m_126127_('G', net.minecraft.world.item.Items.f_42525_)
                .m_126132_(m_176602_(LegendsItems.ETHEREAN_LIQUID.get()), m_125977_(LegendsItems.ETHEREAN_LIQUID.get())).m_176498_(pWriter);
        // Takes 4 R, 4 C and 1 syringe in the centre. The isotope is later combined with ETHEREAN
        // to make RADARBORN_ETHEREAN.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.RADIOACTIVE_ISOTOPE.get())
                .m_126130_("RCR").m_126130_("CSC").m_126130_("RCR")
                .m_126127_('C', LegendsItems.CRUDE_OIL.get()).m_126127_('S', LegendsItems.SYRINGE_RADIOACTIVE.get()).m_126127_('R', net.minecraft.world.item.Items.f_42451_)
                .m_126132_(m_176602_(LegendsItems.SYRINGE_RADIOACTIVE.get()), m_125977_(LegendsItems.SYRINGE_RADIOACTIVE.get())).m_176498_(pWriter);
        // One GAMMA_RADIATION block plus 4 C in a plus shape gives 9 GAMMA_DUST. The block is
        // passed directly as an ItemLike, so its item form is what goes in the grid.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, SuperHeroesItems.GAMMA_DUST.get(), 9)
                .m_126130_(" C ").m_126130_("CSC").m_126130_(" C ")
                .m_126127_('S', SuperHeroesBlocks.GAMMA_RADIATION.get()).m_126127_('C', net.minecraft.world.item.Items.f_42403_)
                .m_126132_(m_176602_(SuperHeroesBlocks.GAMMA_RADIATION.get()), m_125977_(SuperHeroesBlocks.GAMMA_RADIATION.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.GAMMA_CORE.get())
                .m_126130_("DDD").m_126130_("CSC").m_126130_("DDD")
                .m_126127_('S', SuperHeroesBlocks.GAMMA_RADIATION.get()).m_126127_('D', SuperHeroesItems.GAMMA_DUST.get()).m_126127_('C', net.minecraft.world.item.Items.f_41996_)
                .m_126132_(m_176602_(SuperHeroesBlocks.GAMMA_RADIATION.get()), m_125977_(SuperHeroesBlocks.GAMMA_RADIATION.get())).m_176498_(pWriter);
        // Takes 4 GAMMA_DUST, 4 ENHANCED_CELLS and 1 VIAL. The serum is the input of
        // GAMMA_ETHEREAN.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.GAMMA_SERUM.get())
                .m_126130_("DED").m_126130_("EVE").m_126130_("DED")
                .m_126127_('E', SuperHeroesItems.ENHANCED_CELLS.get()).m_126127_('D', SuperHeroesItems.GAMMA_DUST.get()).m_126127_('V', LegendsItems.VIAL.get())
                .m_126132_(m_176602_(SuperHeroesItems.ENHANCED_CELLS.get()), m_125977_(SuperHeroesItems.ENHANCED_CELLS.get())).m_176498_(pWriter);
        // A two-by-two pattern giving 2 ENHANCED_CELLS. The four serum-type recipes around it
        // consume 2 or 4 cells each: SUPER_SOLDIER_SERUM needs 4, which is two crafts of this
        // recipe.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, SuperHeroesItems.ENHANCED_CELLS.get(),2)
                .m_126130_("VN").m_126130_("LB")
                .m_126127_('L', LegendsItems.ETHEREAN_LIQUID.get()).m_126127_('V', LegendsItems.VIAL_WATER.get()).m_126127_('N', net.minecraft.world.item.Items.f_42588_).m_126127_('B', net.minecraft.world.item.Items.f_42593_)
                .m_126132_(m_176602_(LegendsItems.ETHEREAN_LIQUID.get()), m_125977_(LegendsItems.ETHEREAN_LIQUID.get())).m_176498_(pWriter);
        // Takes 4 B, 4 ENHANCED_CELLS and 1 VIAL_WATER in a checker layout. The serum becomes
        // SUPER_SOLDIER_ETHEREAN further down.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.SUPER_SOLDIER_SERUM.get())
                .m_126130_("BEB").m_126130_("EVE").m_126130_("BEB")
                .m_126127_('E', SuperHeroesItems.ENHANCED_CELLS.get()).m_126127_('V', LegendsItems.VIAL_WATER.get()).m_126127_('B', net.minecraft.world.item.Items.f_42593_)
                .m_126132_(m_176602_(SuperHeroesItems.ENHANCED_CELLS.get()), m_125977_(SuperHeroesItems.ENHANCED_CELLS.get())).m_176498_(pWriter);
        // Seven items on a diagonal band, leaving the top-left and bottom-right slots empty: 2
        // cells, 1 each of resin, syringe, bottle and B, and 1 GAMMA_RADIATION block. The gene
        // feeds MUTANT_ETHEREAN.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.MUTANT_GENE.get())
                .m_126130_(" RE").m_126130_("BSG").m_126130_("EC ")
                .m_126127_('E', SuperHeroesItems.ENHANCED_CELLS.get()).m_126127_('S', LegendsItems.SYRINGE_RADIOACTIVE.get()).m_126127_('C', LegendsItems.ETHEREAN_BOTTLE.get()).m_126127_('G', SuperHeroesBlocks.GAMMA_RADIATION.get()).m_126127_('R', SuperHeroesItems.CHEMICAL_RESIN.get()).m_126127_('B', net.minecraft.world.item.Items.f_42593_)
                .m_126132_(m_176602_(LegendsItems.SYRINGE_RADIOACTIVE.get()), m_125977_(LegendsItems.SYRINGE_RADIOACTIVE.get())).m_176498_(pWriter);
        // Takes 5 R along the right and bottom edges, 2 C and 1 WAYNE_TECH, with the top-left slot
        // empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.BEYOND_WING_MODULE.get())
                .m_126130_(" CR").m_126130_("CWR").m_126130_("RRR")
                .m_126127_('W', SuperHeroesItems.WAYNE_TECH.get()).m_126127_('C', LegendsItems.ROCKET.get()).m_126127_('R', LegendsItems.GOLD_TITANIUM_ALLOY_RED.get())
                .m_126132_(m_176602_(SuperHeroesItems.WAYNE_TECH.get()), m_125977_(SuperHeroesItems.WAYNE_TECH.get())).m_176498_(pWriter);
        // Takes 4 yellow fabric on the edges, 2 C and 2 U on opposite corners, and 1 lightning
        // stone ingot in the centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.ANTI_VIBRATIONAL_FABRIC.get())
                .m_126130_("CFU").m_126130_("FLF").m_126130_("UFC")
                .m_126127_('L', SuperHeroesItems.LIGHTNING_STONE_INGOT.get()).m_126127_('C', LegendsItems.CARBON_NANOTUBE_MATERIAL.get()).m_126127_('U', SuperHeroesItems.UNSTABLE_MOLECULE.get()).m_126127_('F', LegendsItems.FABRIC_YELLOW.get())
                .m_126132_(m_176602_(SuperHeroesItems.LIGHTNING_STONE_INGOT.get()), m_125977_(SuperHeroesItems.LIGHTNING_STONE_INGOT.get())).m_176498_(pWriter);
        // Takes 4 B corners, 4 palladium edges and 1 electronics centre. The core is used by
        // ARC_REACTOR and PROTOTYPE_REPULSOR.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.PALLADIUM_CORE.get())
                .m_126130_("BPB").m_126130_("PEP").m_126130_("BPB")
                .m_126127_('E', LegendsItems.ELECTRONICS.get()).m_126127_('P', LegendsItems.PALLADIUM.get()).m_126127_('B', LegendsItems.ALUMINIUM_PLATE.get())
                .m_126132_(m_176602_(LegendsItems.PALLADIUM.get()), m_125977_(LegendsItems.PALLADIUM.get())).m_176498_(pWriter);
        // Takes 4 STARK_TECH corners, 4 BADASSIUM edges and 1 PALLADIUM_CORE. Each BADASSIUM
        // itself takes 3 STARK_TECH, so one reactor costs 4 + 12 = 16 STARK_TECH, which is four
        // crafts of the line-46 recipe.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.ARC_REACTOR.get())
                .m_126130_("SBS").m_126130_("BPB").m_126130_("SBS")
                .m_126127_('S', SuperHeroesItems.STARK_TECH.get()).m_126127_('P', SuperHeroesItems.PALLADIUM_CORE.get()).m_126127_('B', SuperHeroesItems.BADASSIUM.get())
                .m_126132_(m_176602_(SuperHeroesItems.PALLADIUM_CORE.get()), m_125977_(SuperHeroesItems.PALLADIUM_CORE.get())).m_176498_(pWriter);
        // Takes 4 A, 2 C, 2 silicon wiring and 1 AI_CHIP centre. The unlock criterion follows the
        // AI_CHIP.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.JARVIS_AI_CHIP.get())
                .m_126130_("ACA").m_126130_("SPS").m_126130_("ACA")
                .m_126127_('P', LegendsItems.AI_CHIP.get()).m_126127_('S', LegendsItems.SILICON_WIRING.get()).m_126127_('C', net.minecraft.world.item.Items.f_151052_).m_126127_('A', LegendsItems.GOLD_TITANIUM_ALLOY_BLUE.get())
                .m_126132_(m_176602_(LegendsItems.AI_CHIP.get()), m_125977_(LegendsItems.AI_CHIP.get())).m_176498_(pWriter);
        // Although HOLOGRAPHIC_PROJECTOR is declared in LegendsItems, its recipe is generated here
        // because it needs STARK_TECH. It uses 5 items and yields 2.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, LegendsItems.HOLOGRAPHIC_PROJECTOR.get(), 2)
                .m_126130_(" P ").m_126130_("SCS").m_126130_(" T ")
                .m_126127_('P', LegendsItems.POLARIZED_GLASS_PANEL.get()).m_126127_('S', LegendsItems.SILICON_WIRING.get()).m_126127_('C', LegendsItems.PHOTON_CAPACITOR.get()).m_126127_('T', SuperHeroesItems.STARK_TECH.get())
                .m_126132_(m_176602_(LegendsItems.PHOTON_CAPACITOR.get()), m_125977_(LegendsItems.PHOTON_CAPACITOR.get())).m_176498_(pWriter);
        // Seven different ingredients fill all nine slots, with E and C used twice each. The
        // output is a block, passed directly as ItemLike.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesBlocks.MOLECULAR_REARRANGER.get())
                .m_126130_("RPV").m_126130_("ESE").m_126130_("CLC")
                .m_126127_('L', LegendsItems.ELECTRONICS.get()).m_126127_('S', LegendsItems.SILICON_WIRING.get()).m_126127_('E', net.minecraft.world.item.Items.f_42616_).m_126127_('P', LegendsItems.POLARIZED_GLASS_PANEL.get()).m_126127_('V', net.minecraft.world.item.Items.f_41966_).m_126127_('R', net.minecraft.world.item.Items.f_41978_).m_126127_('C', net.minecraft.world.item.Items.f_42594_)
                .m_126132_(m_176602_(net.minecraft.world.item.Items.f_42616_), m_125977_(net.minecraft.world.item.Items.f_42616_)).m_176498_(pWriter);
        // Needs the BLUEPRINT from further down plus 2 STARK_TECH, 2 steel ingots and 2 black
        // steel sticks, leaving the top and bottom centre slots empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesBlocks.STARK_BENCH.get())
                .m_126130_("S S").m_126130_("TBT").m_126130_("I I")
                .m_126127_('S', SuperHeroesItems.STARK_TECH.get()).m_126127_('T', LegendsItems.STEEL_INGOT.get()).m_126127_('B', SuperHeroesItems.BLUEPRINT.get()).m_126127_('I', LegendsItems.BLACK_STEEL_STICK.get())
                .m_126132_(m_176602_(SuperHeroesItems.BLUEPRINT.get()), m_125977_(SuperHeroesItems.BLUEPRINT.get())).m_176498_(pWriter);
        // Takes 4 platinum plates, 1 PALLADIUM_CORE, 1 photon capacitor and 1 silicon wiring, with
        // two opposite corners empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.PROTOTYPE_REPULSOR.get())
                .m_126130_(" PO").m_126130_("PCP").m_126130_("SP ")
                .m_126127_('O', SuperHeroesItems.PALLADIUM_CORE.get()).m_126127_('C', LegendsItems.PHOTON_CAPACITOR.get()).m_126127_('P', LegendsItems.PLATINUM_PLATE.get()).m_126127_('S', LegendsItems.SILICON_WIRING.get())
                .m_126132_(m_176602_(LegendsItems.PHOTON_CAPACITOR.get()), m_125977_(LegendsItems.PHOTON_CAPACITOR.get())).m_176498_(pWriter);
        // Takes 3 B, 3 STARK_TECH and 1 photon capacitor, leaving the bottom corners empty. This
        // is the BADASSIUM the arc reactor takes four of.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.BADASSIUM.get())
                .m_126130_("BPB").m_126130_("SBS").m_126130_(" S ")
                .m_126127_('S', SuperHeroesItems.STARK_TECH.get()).m_126127_('P', LegendsItems.PHOTON_CAPACITOR.get()).m_126127_('B', LegendsItems.GOLD_TITANIUM_ALLOY_BLUE.get())
                .m_126132_(m_176602_(LegendsItems.PHOTON_CAPACITOR.get()), m_125977_(LegendsItems.PHOTON_CAPACITOR.get())).m_176498_(pWriter);
        // The bottom row is blank, so 6 VIBRANIUM give 2 plates.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, SuperHeroesItems.VIBRANIUM_PLATE.get(), 2)
                .m_126130_("SSS").m_126130_("SSS").m_126130_("   ")
                .m_126127_('S', SuperHeroesItems.VIBRANIUM.get())
                .m_126132_(m_176602_(SuperHeroesItems.VIBRANIUM.get()), m_125977_(SuperHeroesItems.VIBRANIUM.get())).m_176498_(pWriter);
        // Shapeless with two inputs, so the items may go in any slots.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, SuperHeroesItems.GOLD_TITANIUM_ALLOY_KRYPTONITE.get(), 1)
                .m_126209_(LegendsItems.GOLD_TITANIUM_ALLOY.get())
                .m_126209_(SuperHeroesItems.KRYPTONITE_SHARD.get())
                .m_126132_(m_176602_(SuperHeroesItems.KRYPTONITE_SHARD.get()), m_125977_(SuperHeroesItems.KRYPTONITE_SHARD.get())).m_176498_(pWriter);
        // Consumes a whole ARC_REACTOR, plus one stealth module and one red steel plate, to
        // produce the stealth variant.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, SuperHeroesItems.ARC_REACTOR_STEALTH.get(), 1)
                .m_126209_(LegendsItems.STEALTH_MODULE.get())
                .m_126209_(SuperHeroesItems.ARC_REACTOR.get())
                .m_126209_(LegendsItems.RED_STEEL_PLATE.get())
                .m_126132_(m_176602_(SuperHeroesItems.ARC_REACTOR.get()), m_125977_(SuperHeroesItems.ARC_REACTOR.get())).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.BLUEPRINT.get())
                .m_126130_("IBI").m_126130_("LPL").m_126130_("IBI")
                .m_126127_('P', net.minecraft.world.item.Items.f_42516_).m_126127_('L', net.minecraft.world.item.Items.f_42538_).m_126127_('B', net.minecraft.world.item.Items.f_42494_).m_126127_('I', net.minecraft.world.item.Items.f_42532_)
                .m_126132_(m_176602_(net.minecraft.world.item.Items.f_42516_), m_125977_(net.minecraft.world.item.Items.f_42516_)).m_176498_(pWriter);
        // Nine crystals make one block. Together with the next recipe this forms a lossless round
        // trip: 9 crystals, then 1 block, then 9 crystals.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesBlocks.NOVAFORCE_BLOCK.get())
                .m_126130_("CCC").m_126130_("CCC").m_126130_("CCC")
                                .m_126127_('C', SuperHeroesItems.NOVAFORCE_CRYSTAL.get())
                .m_126132_(m_176602_(SuperHeroesItems.NOVAFORCE_CRYSTAL.get()), m_125977_(SuperHeroesItems.NOVAFORCE_CRYSTAL.get())).m_176498_(pWriter);
        // The only id written out by hand in m_245200_. It differs from the block recipe's save
        // call, which is given no id.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, SuperHeroesItems.NOVAFORCE_CRYSTAL.get(), 9)
                .m_126209_(SuperHeroesBlocks.NOVAFORCE_BLOCK.get())
                .m_126132_(m_176602_(SuperHeroesBlocks.NOVAFORCE_BLOCK.get()), m_125977_(SuperHeroesBlocks.NOVAFORCE_BLOCK.get()))
                .m_176500_(pWriter, "legends_superheroes:novaforce_crystal_from_block");

        // One titanium ingot and one extra item give 2 gold-coloured alloy. The blue and black
        // variants below change only the second input.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get(),2)
                .m_126209_(LegendsItems.TITANIUM_INGOT.get())
                .m_126209_(net.minecraft.world.item.Items.f_42417_)
                .m_126132_(m_176602_(LegendsItems.TITANIUM_INGOT.get()), m_125977_(LegendsItems.TITANIUM_INGOT.get())).m_176498_(pWriter);
        // Same as the gold alloy recipe except for the second ingredient.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, SuperHeroesItems.XANDARIAN_ALLOY_BLUE.get(),2)
                .m_126209_(LegendsItems.TITANIUM_INGOT.get())
                .m_126209_(net.minecraft.world.item.Items.f_42534_)
                .m_126132_(m_176602_(LegendsItems.TITANIUM_INGOT.get()), m_125977_(LegendsItems.TITANIUM_INGOT.get())).m_176498_(pWriter);
        // Black variant, again the titanium ingot plus one different item, giving 2.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, SuperHeroesItems.XANDARIAN_ALLOY_BLACK.get(),2)
                .m_126209_(LegendsItems.TITANIUM_INGOT.get())
                .m_126209_(net.minecraft.world.item.Items.f_42532_)
                .m_126132_(m_176602_(LegendsItems.TITANIUM_INGOT.get()), m_125977_(LegendsItems.TITANIUM_INGOT.get())).m_176498_(pWriter);
        // Built from already crafted gold alloy, not titanium, and uses the builder entry that
        // takes no count argument. It gives a single red alloy.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, SuperHeroesItems.XANDARIAN_ALLOY_RED.get())
                .m_126209_(SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get())
                .m_126209_(net.minecraft.world.item.Items.f_42497_)
                .m_126132_(m_176602_(SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get()), m_125977_(SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get())).m_176498_(pWriter);
        // Takes 4 R, 2 E, 2 Q and 1 C, giving 2. The electronics feed WORLDMIND_RECEIVER and
        // NOVACORPS_SIGNAL.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, SuperHeroesItems.WORLDMIND_ELECTRONICS.get(),2)
                .m_126130_("RER").m_126130_("QCQ").m_126130_("RER")
                .m_126127_('R', net.minecraft.world.item.Items.f_42451_).m_126127_('E', LegendsItems.HIGH_TECH_ELECTRONICS.get()).m_126127_('Q', net.minecraft.world.item.Items.f_42692_).m_126127_('C', net.minecraft.world.item.Items.f_42351_)
                .m_126132_(m_176602_(LegendsItems.HIGH_TECH_ELECTRONICS.get()), m_125977_(LegendsItems.HIGH_TECH_ELECTRONICS.get())).m_176498_(pWriter);
        // Takes 4 OANITE_SHARD corners, 4 Q edges and 1 high-tech electronics centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.KHAJI_DA_AI_CHIP.get())
                .m_126130_("OQO").m_126130_("QEQ").m_126130_("OQO")
                .m_126127_('O', SuperHeroesItems.OANITE_SHARD.get()).m_126127_('Q', net.minecraft.world.item.Items.f_42692_).m_126127_('E', LegendsItems.HIGH_TECH_ELECTRONICS.get())
                .m_126132_(m_176602_(SuperHeroesItems.OANITE_SHARD.get()), m_125977_(SuperHeroesItems.OANITE_SHARD.get())).m_176498_(pWriter);
        // Takes 4 membranes, 4 high-tech electronics and 1 R centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.HOST_COMBATABILITY_MATRIX.get())
                .m_126130_("MEM").m_126130_("ERE").m_126130_("MEM")
                .m_126127_('M', SuperHeroesItems.TRANSPARENT_MEMBRANE.get()).m_126127_('E', LegendsItems.HIGH_TECH_ELECTRONICS.get()).m_126127_('R', net.minecraft.world.item.Items.f_42451_)
                .m_126132_(m_176602_(SuperHeroesItems.TRANSPARENT_MEMBRANE.get()), m_125977_(SuperHeroesItems.TRANSPARENT_MEMBRANE.get())).m_176498_(pWriter);
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, SuperHeroesItems.BLUE_BEETLE_SCARAB.get())
                .m_126209_(SuperHeroesItems.KHAJI_DA_AI_CHIP.get())
                .m_126209_(SuperHeroesItems.HOST_COMBATABILITY_MATRIX.get())
                .m_126211_(SuperHeroesItems.OANITE_SHARD.get(),2)
                .m_126211_(LegendsItems.TITANIUM_INGOT.get(),2)
                .m_126209_(net.minecraft.world.item.Items.f_42584_)
                .m_126132_(m_176602_(SuperHeroesItems.KHAJI_DA_AI_CHIP.get()), m_125977_(SuperHeroesItems.KHAJI_DA_AI_CHIP.get())).m_176498_(pWriter);
        // Takes 3 Q, 1 WORLDMIND_ELECTRONICS, 2 R and 1 O, with the top corners empty. The
        // receiver is the centre of NOVA_HELMET.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.WORLDMIND_RECEIVER.get())
                .m_126130_(" Q ").m_126130_("QEQ").m_126130_("ROR")
                .m_126127_('Q', net.minecraft.world.item.Items.f_42692_).m_126127_('E', SuperHeroesItems.WORLDMIND_ELECTRONICS.get()).m_126127_('R', net.minecraft.world.item.Items.f_42451_).m_126127_('O', net.minecraft.world.item.Items.f_42264_)
                .m_126132_(m_176602_(SuperHeroesItems.WORLDMIND_ELECTRONICS.get()), m_125977_(SuperHeroesItems.WORLDMIND_ELECTRONICS.get())).m_176498_(pWriter);
        // A plus shape of 5 items, with the gold alloy at the bottom and the electronics in the
        // centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.NOVACORPS_SIGNAL.get())
                .m_126130_(" G ").m_126130_("RER").m_126130_(" A ")
                .m_126127_('G', net.minecraft.world.item.Items.f_42525_).m_126127_('R', net.minecraft.world.item.Items.f_42451_).m_126127_('E', SuperHeroesItems.WORLDMIND_ELECTRONICS.get()).m_126127_('A', SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get())
                .m_126132_(m_176602_(SuperHeroesItems.WORLDMIND_ELECTRONICS.get()), m_125977_(SuperHeroesItems.WORLDMIND_ELECTRONICS.get())).m_176498_(pWriter);
        // Takes 5 gold alloy, 2 blue alloy and 1 receiver, leaving the bottom centre empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.NOVA_HELMET.get())
                .m_126130_("GGG").m_126130_("BRB").m_126130_("G G")
                .m_126127_('G', SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get()).m_126127_('B', SuperHeroesItems.XANDARIAN_ALLOY_BLUE.get()).m_126127_('R', SuperHeroesItems.WORLDMIND_RECEIVER.get())
                .m_126132_(m_176602_(SuperHeroesItems.WORLDMIND_RECEIVER.get()), m_125977_(SuperHeroesItems.WORLDMIND_RECEIVER.get())).m_176498_(pWriter);
        // Three gold alloy in a V shape, with the bottom row blank.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.CENTURION_CREST.get())
                .m_126130_("G G").m_126130_(" G ").m_126130_("   ")
                .m_126127_('G', SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get())
                .m_126132_(m_176602_(SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get()), m_125977_(SuperHeroesItems.XANDARIAN_ALLOY_GOLD.get())).m_176498_(pWriter);
        // Four crystals around the centre item, corners empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.GRAVIMETRIC_CORE.get())
                .m_126130_(" C ").m_126130_("CEC").m_126130_(" C ")
                .m_126127_('C', SuperHeroesItems.NOVAFORCE_CRYSTAL.get()).m_126127_('E', net.minecraft.world.item.Items.f_42584_)
                .m_126132_(m_176602_(SuperHeroesItems.NOVAFORCE_CRYSTAL.get()), m_125977_(SuperHeroesItems.NOVAFORCE_CRYSTAL.get())).m_176498_(pWriter);
        // The core sits in the centre, so 3 discs cost 4 crystals here plus the 4 inside the core,
        // 8 in total.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, SuperHeroesItems.GRAVIMETRIC_DISC.get(),3)
                .m_126130_(" C ").m_126130_("CGC").m_126130_(" C ")
                .m_126127_('C', SuperHeroesItems.NOVAFORCE_CRYSTAL.get()).m_126127_('G', SuperHeroesItems.GRAVIMETRIC_CORE.get())
                .m_126132_(m_176602_(SuperHeroesItems.GRAVIMETRIC_CORE.get()), m_125977_(SuperHeroesItems.GRAVIMETRIC_CORE.get())).m_176498_(pWriter);
        // Four silver ingots around one cosmic chunk give 4.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, SuperHeroesItems.EMPOWERED_SILVER.get(),4)
                .m_126130_(" S ").m_126130_("SCS").m_126130_(" S ")
                .m_126127_('S', LegendsItems.SILVER_INGOT.get()).m_126127_('C', LegendsItems.COSMIC_CHUNK.get())
                .m_126132_(m_176602_(LegendsItems.COSMIC_CHUNK.get()), m_125977_(LegendsItems.COSMIC_CHUNK.get())).m_176498_(pWriter);
        // Takes 4 A, 4 G and 1 E, giving 6 shards. COSMIC_ESSENCE uses 4 of them.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, SuperHeroesItems.PHOTON_SHARD.get(),6)
                .m_126130_("AGA").m_126130_("GEG").m_126130_("AGA")
                .m_126127_('A', net.minecraft.world.item.Items.f_151049_).m_126127_('G', net.minecraft.world.item.Items.f_42525_).m_126127_('E', net.minecraft.world.item.Items.f_42729_)
                .m_126132_(m_176602_(net.minecraft.world.item.Items.f_42729_), m_125977_(net.minecraft.world.item.Items.f_42729_)).m_176498_(pWriter);
        // Eight cosmic chunks surrounding one N.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.COSMIC_STAR.get())
                .m_126130_("CCC").m_126130_("CNC").m_126130_("CCC")
                .m_126127_('C', LegendsItems.COSMIC_CHUNK.get()).m_126127_('N', net.minecraft.world.item.Items.f_42686_)
                .m_126132_(m_176602_(net.minecraft.world.item.Items.f_42686_), m_125977_(net.minecraft.world.item.Items.f_42686_)).m_176498_(pWriter);
        // Takes 4 cosmic chunks, 4 PHOTON_SHARD and 1 SPATIAL_ESSENCE. The essence is the input of
        // POWER_COSMIC_ETHEREAN.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, SuperHeroesItems.COSMIC_ESSENCE.get())
                .m_126130_("CPC").m_126130_("PSP").m_126130_("CPC")
                .m_126127_('C', LegendsItems.COSMIC_CHUNK.get()).m_126127_('P', SuperHeroesItems.PHOTON_SHARD.get()).m_126127_('S', SuperHeroesItems.SPATIAL_ESSENCE.get())
                .m_126132_(m_176602_(SuperHeroesItems.SPATIAL_ESSENCE.get()), m_125977_(SuperHeroesItems.SPATIAL_ESSENCE.get())).m_176498_(pWriter);

        // Etherean: shapeless [item, ETHEREAN] → etherean item
        etherean(pWriter,SuperHeroesItems.RADARBORN_ETHEREAN.get(),SuperHeroesItems.RADIOACTIVE_ISOTOPE.get());
        // Each call gets its own id built from output and input names, so the nine calls stay
        // distinct as long as their outputs differ.
        etherean(pWriter,SuperHeroesItems.SUPER_SOLDIER_ETHEREAN.get(),SuperHeroesItems.SUPER_SOLDIER_SERUM.get());
        // m_245200_ builds no recipe for GRANDMASTER_FORMULA, unlike most inputs in this group.
        etherean(pWriter,SuperHeroesItems.SQUADRON_ETHEREAN.get(),SuperHeroesItems.GRANDMASTER_FORMULA.get());
        etherean(pWriter,SuperHeroesItems.MUTANT_ETHEREAN.get(),SuperHeroesItems.MUTANT_GENE.get());
        etherean(pWriter,SuperHeroesItems.GAMMA_ETHEREAN.get(),SuperHeroesItems.GAMMA_SERUM.get());
        // Neither SCORPION_CLAW here nor VILTRUMITE_DNA on the next line is crafted by m_245200_.
        etherean(pWriter,SuperHeroesItems.METASOMA_ETHEREAN.get(),SuperHeroesItems.SCORPION_CLAW.get());
        etherean(pWriter,SuperHeroesItems.VILTRUMITE_ETHEREAN.get(),SuperHeroesItems.VILTRUMITE_DNA.get());
        etherean(pWriter,SuperHeroesItems.NOVAFORCE_ETHEREAN.get(),SuperHeroesItems.NOVAFORCE_CRYSTAL.get());
        // COSMIC_ESSENCE is the end of the photon shard chain: 4 shards, 4 chunks and spatial
        // essence make one essence, which then becomes one POWER_COSMIC_ETHEREAN.
        etherean(pWriter,SuperHeroesItems.POWER_COSMIC_ETHEREAN.get(),SuperHeroesItems.COSMIC_ESSENCE.get());

        // Storage blocks ↔ 9 items
        storageBlock(pWriter, SuperHeroesItems.VIBRANIUM.get(), SuperHeroesBlocks.VIBRANIUM_BLOCK.get());
        // Each storageBlock call adds two recipes, so these three lines add six in total.
        storageBlock(pWriter, SuperHeroesItems.OANITE_SHARD.get(), SuperHeroesBlocks.OANITE_BLOCK.get());
        storageBlock(pWriter, SuperHeroesItems.NTH_METAL_INGOT.get(), SuperHeroesBlocks.NTH_METAL_BLOCK.get());

        // Metal sets
        metalSet(pWriter, "vibranium", SuperHeroesBlocks.VIBRANIUM_BLOCK.get());
        // The name prefix must match the registry paths of the derived items, because metalSet
        // looks them up by building "oanite_stairs" and the like.
        metalSet(pWriter, "oanite", SuperHeroesBlocks.OANITE_BLOCK.get());
        // Relies on items registered under "nth_metal_stairs", "nth_metal_slab" and so on in the
        // "legends_superheroes" namespace.
        metalSet(pWriter, "nth_metal", SuperHeroesBlocks.NTH_METAL_BLOCK.get());


    }
    /**
     * Produces one output from the given ingredient plus one LegendsItems.ETHEREAN, unlocked by
     * holding the ingredient. For example, the GAMMA_SERUM call gets the id "legends_superheroes:"
     * + m_176632_(GAMMA_ETHEREAN) + "_from_" + m_176632_(GAMMA_SERUM).
     */
    private void etherean(Consumer<FinishedRecipe> pWriter, ItemLike materialOutput, ItemLike ingredient) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, materialOutput, 1)
                .m_126209_(ingredient)
                .m_126209_(LegendsItems.ETHEREAN.get())
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176500_(pWriter, "legends_superheroes:" + m_176632_(materialOutput) + "_from_" + m_176632_(ingredient));
    }

    /**
     * Emits a matched pair: nine material to one block, and one block back to nine material. The
     * block direction is filed under BUILDING_BLOCKS and the reverse under MISC.
     */
    private void storageBlock(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike block) {
        // Saved without an explicit id, unlike the reverse recipe below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, block)
                .m_126130_("SSS").m_126130_("SSS").m_126130_("SSS")
                .m_126127_('S', material).m_126132_(m_176602_(material), m_125977_(material)).m_176498_(pWriter);
        // Gets an explicit id of the form "legends_superheroes:" + m_176632_(material) + "_from_"
        // + m_176632_(block), one per material.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, material, 9)
                .m_126209_(block).m_126132_(m_176602_(block), m_125977_(block))
                .m_176500_(pWriter, "legends_superheroes:" + m_176632_(material) + "_from_" + m_176632_(block));
    }

    /**
     * Derives seven building recipes from one block. The target items are found by appending fixed
     * suffixes to name, so the block and the seven items must all be registered before this runs.
     */
    private void metalSet(Consumer<FinishedRecipe> pWriter, String name, ItemLike block) {
        // The stairs recipe comes from the inherited m_176710_ helper, fed an Ingredient of the
        // block. Like the rest, it unlocks when the block is held.
        m_176710_(getItemFromName(name + "_stairs"),
                net.minecraft.world.item.crafting.Ingredient.m_43929_(block))
                .m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        // m_246658_ takes pWriter itself, so this slab recipe is saved inside the helper, not
        // through a trailing save call.
        m_246658_(pWriter, RecipeCategory.BUILDING_BLOCKS,
        getItemFromName(name + "_slab"), block);
        // Shapeless: one block makes one button.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, getItemFromName(name + "_button"))
                .m_126209_(block).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        // A single-row pattern, so two blocks side by side make one pressure plate.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, getItemFromName(name + "_pressure_plate"))
                .m_126130_("SS").m_126127_('S', block).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        // Two rows of "SIS" use 4 blocks and 2 of Items.f_42398_ to yield 3 fences.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, getItemFromName(name + "_fence"), 3)
                .m_126130_("SIS").m_126130_("SIS").m_126127_('S', block).m_126127_('I', net.minecraft.world.item.Items.f_42398_)
                .m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        // The inverse layout of the fence uses 2 blocks and 4 of Items.f_42398_ for a single gate.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, getItemFromName(name + "_fence_gate"))
                .m_126130_("ISI").m_126130_("ISI").m_126127_('S', block).m_126127_('I', net.minecraft.world.item.Items.f_42398_)
                .m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        // Two full rows, 6 blocks, yield 6 walls.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, getItemFromName(name + "_wall"), 6)
                .m_126130_("SSS").m_126130_("SSS").m_126127_('S', block).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
    }

    /**
     * Reads the Forge item registry at key "legends_superheroes:" + name. The name must be a valid
     * resource path, such as "vibranium_slab".
     */
    private net.minecraft.world.level.ItemLike getItemFromName(String name) {
        return net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("legends_superheroes", name));
    }

    /**
     * Passes the smelting serializer and the "_from_smelting" suffix to m_245809_, so the ids of
     * smelting and blasting recipes for the same input never clash.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTIme, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTIme, pGroup, "_from_smelting");
    }

    /**
     * Identical to m_246272_ apart from the blasting serializer and the "_from_blasting" suffix.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Emits one cooking recipe for each entry in pIngredients, so an empty list produces nothing.
     * A duplicate entry would produce a second recipe under the same id.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        for(ItemLike itemlike : pIngredients) {
            // The id joins the result name, the suffix and the input name. For example, the
            // line-38 call gives "legends_superheroes:" + m_176632_(LIQUID_ADAMANTIUM) +
            // "_from_smelting_" + m_176632_(ADAMANTIUM_INGOT), and all recipes from one call share
            // the group pGroup.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, "legends_superheroes:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }

    }
}
