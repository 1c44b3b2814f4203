/*
 * Registers the mod's crafting and smelting recipes with Forge's GameRegistry. mainRegistry runs
 * addCraftingRecipes and then addSmeltingRecipes; the class keeps no state of its own, and nothing
 * here stops a second call from adding every entry again. Inputs and outputs are read from the
 * static fields of RegisterItems, RegisterBlocks and RegisterArmors and from vanilla Items and
 * Blocks, so those fields must already be set when mainRegistry runs. Many recipes feed each
 * other. Dyed powder becomes concrete, and concrete becomes slabs, stairs and poles. Smelted
 * ingots go into storage blocks, plates, tools, armor and the tech parts.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.armors.RegisterArmors;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.items.RegisterItems;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class LegendsRecipeManager
{
   /**
    * Entry point for recipe setup, meant to run once during mod loading, after the item, block and
    * armor registries have filled their fields. Both steps only append recipes, so swapping them
    * would not change which recipes exist.
    */
   public static void mainRegistry()
   {
      addCraftingRecipes();
      addSmeltingRecipes();
   }
   
   /**
    * Each call below reads a pattern of one to three row strings followed by character and
    * ingredient pairs, and the output stack's third constructor argument is its metadata. That
    * metadata is what separates the coloured or wooden variants of one item or block, so changing
    * the numbers in a group remaps which input makes which variant. Some groups use addRecipe and
    * others addShapedRecipe. Items built here are used again further down, for example tech in
    * techHigh, the monitor and the microscope, so renaming or removing one recipe can leave later
    * parts with no way to be made.
    */
   public static void addCraftingRecipes()
   {
      //Fabric
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 0), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 0) );
      // Fabric groups: 5 of Items.field_151007_F in the S cells and 4 wool-slot blocks in the W
      // cells give 4 fabric. Output metadata runs 0 to 10, while the Blocks.field_150325_L
      // metadata doesn't follow that order: fabric 1 takes input 14, fabric 2 takes 1, fabric 10
      // takes 15. Five input values are not used at all. Eye patch further down needs fabric
      // metadata 10, so changing the last line changes that recipe's input too.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 1), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 14) );
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 2), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 1) );
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 3), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 4) );
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 4), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 13) );
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 5), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 8) );
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 6), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 11) );
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 7), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 10) );
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 8), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 6) );
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 9), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 12) );
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 10), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 15) );
  
      //Stained Leather
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 0), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 15));
      // Stained leather stacks the Items.field_151100_aR variant above one Items.field_151116_aA
      // to make one piece. The dye metadata used for outputs 0 to 10 is 15, 1, 14, 11, 2, 7, 4, 5,
      // 9, 3, 0. Wallet takes metadata 10, made here with dye 0. Stained titanium further down
      // uses a different list that skips 7, so equal output metadata in the two groups don't share
      // a dye past index 4.
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 1), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 1));
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 2), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 14));
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 3), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 11));
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 4), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 2));
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 5), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 7));
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 6), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 4));
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 7), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 5));
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 8), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 9));
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 9), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 3));
      GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 10), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 0));
 
      //Concrete Powder
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 0), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 15));
      // Concrete powder puts 1 dye, 4 of Blocks.field_150354_m and 4 of Blocks.field_150351_n in
      // the grid and gives 8 powder. Output metadata n takes dye metadata 15 minus n, so powder 0
      // needs dye 15 and powder 15 needs dye 0. Keep the two numbers summing to 15 when editing.
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 1), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 14));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 2), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 13));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 3), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 12));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 4), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 11));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 5), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 10));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 6), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 9));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 7), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 8));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 8), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 7));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 9), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 6));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 10), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 5));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 11), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 4));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 12), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 3));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 13), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 2));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 14), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 1));
      GameRegistry.addShapedRecipe( new ItemStack(RegisterBlocks.concretePowder, 8, 15), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 0));
      
      //Concrete
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 0), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 0));
      // Concrete maps powder metadata n straight to concrete metadata n by placing the powder to
      // the left of Items.field_151131_as in one row. The result is one block per powder. Every
      // concrete-based group below depends on these sixteen recipes.
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 1), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 1));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 2), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 2));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 3), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 3));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 4), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 4));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 5), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 5));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 6), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 6));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 7), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 7));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 8), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 8));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 9), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 9));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 10), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 10));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 11), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 11));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 12), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 12));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 13), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 13));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 14), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 14));
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 15), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 15));
      
      //Concrete Slabs
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 0), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 0));
      // Slabs turn one row of 3 concrete into 6 slabs. The first eight lines cover concrete
      // metadata 0 to 7 with concreteSlab metadata 0 to 7.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 1), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 1));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 2), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 2));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 3), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 3));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 4), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 4));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 5), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 5));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 6), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 6));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 7), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 7));
      // Concrete 8 to 15 goes to concreteSlab2 with metadata reduced by 8, so concrete 11 makes
      // concreteSlab2 metadata 3. The slabs are split over two blocks, and the two halves must
      // keep this offset.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 0), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 8));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 1), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 9));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 2), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 10));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 3), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 11));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 4), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 12));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 5), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 13));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 6), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 14));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 7), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 15));
      
      //Concrete Stairs
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsWhite, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 0));
      // Stairs use the usual staircase pattern, where 6 concrete give 4 stairs. Each colour has
      // its own stair block instead of a metadata variant, so concrete metadata n picks the n-th
      // named field in the order listed here.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsOrange, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 1));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsMagenta, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 2));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsLightBlue, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 3));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsYellow, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 4));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsLime, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 5));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsPink, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 6));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsGray, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 7));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsLightGray, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 8));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsCyan, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 9));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsPurple, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 10));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsBlue, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 11));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsBrown, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 12));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsGreen, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 13));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsRed, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 14));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsBlack, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 15));

      //Fences
      GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150422_aJ, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 0), 'S', Items.field_151055_y);
      // Fences take 4 planks of one Blocks.field_150344_f metadata and 2 of Items.field_151055_y
      // for 3 fences. Metadata 0 produces the vanilla block Blocks.field_150422_aJ, and metadata 1
      // to 5 produce the mod's own fence blocks.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceSpruce, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 1), 'S', Items.field_151055_y);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceBirch, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 2), 'S', Items.field_151055_y);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceJungle, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 3), 'S', Items.field_151055_y);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceAcacia, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 4), 'S', Items.field_151055_y);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceDarkOak, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 5), 'S', Items.field_151055_y);
      
      //Doors
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorOak, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 0));
      // Doors fill a 2-wide, 3-tall grid with 6 of one input for a single door item. The six
      // wooden doors follow plank metadata 0 to 5 in the same order as the fences above.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorSpruce, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 1));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorBirch, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 2));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorJungle, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 3));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorAcacia, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 4));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorDarkOak, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 5));
      // The remaining doors take other vanilla blocks. The stained-glass door accepts only
      // metadata 15 of Blocks.field_150399_cn.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorMetal, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150339_S));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorStone, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150348_b));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorCobblestone, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150347_e, 1));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorGlass, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150359_w, 1));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorStainedGlass, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150399_cn, 1, 15));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorBookshelf, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150342_X, 1));
      
      //Pole
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 0), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 0));
      // Poles stack 2 blocks vertically for one pole. Metadata 0 to 8 come from concrete of the
      // same metadata.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 1), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 1));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 2), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 2));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 3), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 3));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 4), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 4));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 5), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 5));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 6), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 6));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 7), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 7));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 8), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 8));
      // Pole metadata 9 breaks the concrete sequence and takes Blocks.field_150339_S instead.
      // Because of this, the concrete metadata after it falls one step behind the pole metadata.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 9), "C", "C", 'C', new ItemStack(Blocks.field_150339_S, 1));
      // From here, pole metadata n takes concrete n minus 1, so pole 12 uses concrete 11. The
      // shift pushes concrete 15 out of the pole block's range.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 10), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 9));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 11), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 10));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 12), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 11));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 13), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 12));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 14), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 13));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 15), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 14));
      // Concrete 15 goes to the separate poleBlack block at metadata 0, since pole metadata
      // already ends at 15.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.poleBlack, 1, 0), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 15));

      
      //Granite
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.granite, 1), "DQ", 'D', RegisterBlocks.diorite, 'Q', Items.field_151128_bU);
      // Granite needs diorite from the next group as its input. Its smooth form follows the 2x2
      // rule shared by all three stones: 4 raw blocks give 4 smooth ones.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.graniteSmooth, 4), "GG", "GG", 'G', RegisterBlocks.granite);
      
      //Diorite
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.diorite, 2), "CQ", "QC", 'C', Blocks.field_150347_e, 'Q', Items.field_151128_bU);
      // Diorite is the only stone here made from vanilla inputs alone: 2 of Blocks.field_150347_e
      // and 2 of Items.field_151128_bU placed diagonally give 2 diorite. Granite and andesite both
      // consume diorite, so removing this recipe cuts off all three.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.dioriteSmooth, 4), "DD", "DD", 'D', RegisterBlocks.diorite);

      //Andesite
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.andesite, 2), "DC", 'C', Blocks.field_150347_e, 'D', RegisterBlocks.diorite);
      // Andesite puts one diorite next to one Blocks.field_150347_e and gives 2 andesite. With the
      // diorite recipe, 2 cobble-slot blocks and 2 quartz-slot items end up as 4 andesite.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.andesiteSmooth, 4), "AA", "AA", 'A', RegisterBlocks.andesite);
 
      //Prismarine
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.prismarine, 1), "SS", "SS", 'S', RegisterItems.prismarineShard);
      // Prismarine uses 4 shards in a 2x2, and bricks use 9 shards in a full grid. Both give one
      // block.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.prismarineBricks, 1), "SSS", "SSS", "SSS", 'S', RegisterItems.prismarineShard);
      // Dark prismarine surrounds dye metadata 0 with 8 shards.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.prismarineDark, 1), "SSS", "SDS", "SSS", 'S', RegisterItems.prismarineShard, 'D', new ItemStack(Items.field_151100_aR, 1, 0));
      // Sea lantern uses 4 shards in the corners and 5 crystals in a cross. The coloured lanterns
      // below each take one sea lantern above one dye.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.seaLantern, 1), "SCS", "CCC", "SCS", 'S', RegisterItems.prismarineShard, 'C', RegisterItems.prismarineCrystals);
      // Each coloured lantern uses its own dye metadata: 1 for red, 2 for green, 4 for blue and 14
      // for orange. Lightning blocks below reuse 4 and 1 for blue and red.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redLantern, 1), "L", "D", 'L', RegisterBlocks.seaLantern, 'D', new ItemStack(Items.field_151100_aR, 1, 1));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.greenLantern, 1), "L", "D", 'L', RegisterBlocks.seaLantern, 'D', new ItemStack(Items.field_151100_aR, 1, 2));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blueLantern, 1), "L", "D", 'L', RegisterBlocks.seaLantern, 'D', new ItemStack(Items.field_151100_aR, 1, 4));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.orangeLantern, 1), "L", "D", 'L', RegisterBlocks.seaLantern, 'D', new ItemStack(Items.field_151100_aR, 1, 14));
      
      
      //Magma
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.magma, 1), "CC", "CC", 'C', Items.field_151064_bs);
      
      //Nether Wart Block
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.wartBlock, 1), "WWW", "WWW", "WWW", 'W', Items.field_151075_bm);
      
      //Red Nether Brick
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redNetherBrick, 1), "WB", "BW", 'W', Items.field_151075_bm, 'B', Items.field_151130_bT);
      
      //Black Iron
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackIronBlock, 1), "BBB", "BBB", "BBB", 'B', RegisterItems.blackIronIngot);
      // Breaking a storage block gives back exactly the 9 ingots the line above uses. A player can
      // therefore convert back and forth with no loss. The red iron, red diamond, lightning and
      // bronze groups follow the same 9-to-1 and 1-to-9 pairing.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronIngot, 9), "B", 'B', RegisterBlocks.blackIronBlock);
      
      //Red Iron
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redIronBlock, 1), "BBB", "BBB", "BBB", 'B', RegisterItems.redIronIngot);
      // Same 9-to-1 and 1-to-9 pair for red iron.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.redIronIngot, 9), "B", 'B', RegisterBlocks.redIronBlock);
      
      //Red Diamond
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redDiamondBlock, 1), "III", "III", "III", 'I', RegisterItems.redDiamond);
      // Red diamond block reverses into 9 gems. The red diamond armor at the end of this method
      // consumes those gems.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.redDiamond, 9), "B", 'B', RegisterBlocks.redDiamondBlock);
      
      //Lightning
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.lightningBlock, 1), "BBB", "BBB", "BBB", 'B', RegisterItems.lightningIngot);
      // Lightning ingots reverse from the block here. Smelting one lightning ore also yields 9
      // ingots, which is exactly one block's worth.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.lightningIngot, 9), "B", 'B', RegisterBlocks.lightningBlock);
      // The blue and red lightning blocks each use one plain lightning block above one dye,
      // metadata 4 and 1. No recipe here turns them back into ingots.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.lightningBlockBlue, 1), "B", "D", 'B', RegisterBlocks.lightningBlock, 'D', new ItemStack(Items.field_151100_aR, 1, 4));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.lightningBlockRed, 1), "B", "D", 'B', RegisterBlocks.lightningBlock, 'D', new ItemStack(Items.field_151100_aR, 1, 1));
 
      //Bronze
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.bronzeBlock, 1), "BBB", "BBB", "BBB", 'B', RegisterItems.bronzeIngot);
      // Bronze ingots come back out of the block. No smelting entry in this class produces bronze
      // ingots, so this is the only recipe here that makes them.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.bronzeIngot, 9), "B", 'B', RegisterBlocks.bronzeBlock);
      
      //Bat Pole
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.batPole, 1), "B", "S", "B", 'B', RegisterItems.blackIronIngot, 'S', Blocks.field_150320_F);
      
      //Stainless Steel Ingot
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainlesssteelIngot, 1), "I", "S", 'S', RegisterItems.silicon, 'I', Items.field_151042_j);
      
      //Stained Titanium
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 0), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 15));
      // Stained titanium puts one dye above one titanium ingot. Outputs 0 to 9 use dye metadata
      // 15, 1, 14, 11, 2, 4, 5, 9, 3, 0. The teleporter recipe needs output 0, which is made with
      // dye 15.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 1), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 1));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 2), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 14));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 3), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 11));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 4), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 2));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 5), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 4));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 6), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 5));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 7), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 9));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 8), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 3));
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 9), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 0));
 
      //Chain
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.chain, 1), " I ", "I I", " I ", 'I', Items.field_151042_j);
   
      //Straw
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.straw, 1), "W", "W", "W", 'W', Items.field_151015_O);
     
      //Brass
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.brassIngot, 2), "C", "Z", 'C', RegisterItems.copperIngot, 'Z', RegisterItems.zincIngot);
      
      //Red Sandstone
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstone, 1), "BB", "BB", 'B', new ItemStack(Blocks.field_150354_m, 1, 1));
      // Carved red sandstone is made from 2 red sandstone slabs, not from full blocks. Through the
      // slab line below, 3 red sandstone make 6 slabs, which make 3 carved blocks.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneCarved, 1), "B", "B", 'B', RegisterBlocks.redSandstoneSlab);
      // Red sandstone itself comes from 4 of Blocks.field_150354_m at metadata 1, the line above
      // the carved recipe. Smooth red sandstone turns 4 of those blocks into 4 smooth ones, and
      // the smooth stairs need those smooth blocks.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneSmooth, 4), "BB", "BB", 'B', RegisterBlocks.redSandstone);
      // The 3-to-6 slab ratio matches the concrete slabs. These slabs also feed the carved recipe
      // above.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneSlab, 6), "BBB", 'B', RegisterBlocks.redSandstone);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneStairs, 4), "B  ", "BB ", "BBB", 'B', RegisterBlocks.redSandstone);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneSmoothStairs, 4), "B  ", "BB ", "BBB", 'B', RegisterBlocks.redSandstoneSmooth);
      
      //SAU
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.SAU, 1), " M ", "BCB", "BRB", 'B', RegisterBlocks.blackIronBlock, 'M', RegisterBlocks.monitor, 'C', Blocks.field_150462_ai, 'R', RegisterItems.techHigh);
     
      //Scanner
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.scanner, 1), "BPB", "TRT", "BBB", 'B', RegisterItems.blackIronIngot, 'P', RegisterItems.glassPanel, 'T', RegisterItems.techHigh, 'R', Blocks.field_150430_aB);
      
      //Teleporter
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.teleporter, 1), "BPB", "TRT", "BBB", 'B', new ItemStack(RegisterItems.stainedTitanium, 1, 0), 'P', RegisterItems.glassPanel, 'T', RegisterItems.techHigh, 'R', Blocks.field_150484_ah);
      
      //Lock
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.lock, 1), "III", "BGB", "BBB", 'I', Items.field_151042_j, 'B', RegisterItems.brassIngot, 'G', Items.field_151074_bl);
      
      //Plates
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.ironPlate, 1), "BSB", "BSB", 'B', Items.field_151042_j, 'S', Blocks.field_150339_S);
      // Plates cost 6 ingots in a 2x3 block for one plate. The iron plate above differs: it uses 4
      // of Items.field_151042_j and 2 of Blocks.field_150339_S. The rocket uses two iron plates.
      // The engine and generator use aluminium plates, and the SRU uses a platinum plate.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronPlate, 1), "BBB", "BBB", 'B', RegisterItems.blackIronIngot);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.redIronPlate, 1), "BBB", "BBB", 'B', RegisterItems.redIronIngot);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.goldPlate, 1), "BBB", "BBB", 'B', Items.field_151043_k);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.titaniumPlate, 1), "BBB", "BBB", 'B', RegisterItems.titaniumIngot);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.platinumPlate, 1), "BBB", "BBB", 'B', RegisterItems.platinumIngot);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.aluminiumPlate, 1), "BBB", "BBB", 'B', RegisterItems.aluminiumIngot);
      
      //Tech
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.tech, 1), "RIR", "IRI", "RIR", 'R', Items.field_151137_ax, 'I', Items.field_151042_j);
      // High tech uses 4 titanium, 4 basic tech and one Items.field_151107_aW to make 2 units, so
      // each unit costs 2 basic tech. Basic tech, from the line above, uses 5 of
      // Items.field_151137_ax and 4 of Items.field_151042_j. High tech then feeds the SAU,
      // scanner, teleporter, generator and SRU.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.techHigh, 2), "TPT", "PRP", "TPT", 'T', RegisterItems.titaniumIngot, 'P', RegisterItems.tech, 'R', Items.field_151107_aW);
      
      //Back Light
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.backLight, 1), "GGG", "GLG", " T ", 'T', RegisterItems.tungstenIngot, 'L', RegisterItems.lightningIngot, 'G', Blocks.field_150410_aZ);
      
      //Color Filter
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.colorFilter, 1), "PPP", "RGB", "PPP", 'R', new ItemStack(Items.field_151100_aR, 1, 1), 'G', new ItemStack(Items.field_151100_aR, 1, 2), 'B', new ItemStack(Items.field_151100_aR, 1, 4), 'P', Blocks.field_150410_aZ);
      
      //HGlass
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.hGlass, 1), "GGG", "ggg", "GGG", 'G', Blocks.field_150410_aZ);
      
      //VGlass
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.vGlass, 1), "G G", "G G", "G G", 'G', Blocks.field_150410_aZ);
      
      //Glass Panel
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.glassPanel, 1), "BVB", "BCB", "BHB", 'B', RegisterItems.blackIronIngot, 'V', RegisterItems.vGlass, 'H', RegisterItems.hGlass, 'C', RegisterItems.colorFilter);
      
      //Monitor
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.monitor, 1), "BBB", "EGE", "LLL", 'B', RegisterItems.blackIronIngot, 'G', RegisterItems.glassPanel, 'L', RegisterItems.backLight, 'E', RegisterItems.tech);
      
      //Rope
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.rope, 1), "S", "S", "S", 'S', Items.field_151007_F);
      
      //Grapple
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.grapple, 1), "III", " I ", 'I', Items.field_151042_j);
      
      //Rocket
      GameRegistry.addRecipe(new ItemStack(RegisterItems.rocket, 1), " T ", "RGR", "P P", 'P', RegisterItems.ironPlate, 'R', Items.field_151137_ax, 'G', Blocks.field_150331_J, 'T', Blocks.field_150335_W);
      
      //Eye Lens
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.eyeLens, 1), "G G", "GGG", "BBB", 'G', Blocks.field_150410_aZ, 'B', RegisterItems.blackIronIngot);
      
      //Microscope
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microTube, 1), "E", "B", "B", 'B', RegisterItems.blackIronIngot, 'E', RegisterItems.eyeLens);
      // Microscope parts are built separately, and the last line assembles them. The stage mixes
      // black iron ingots with vanilla ingots. The illuminator and base use whole black iron
      // blocks, and the illuminator also needs tech and a back light. Each block is worth 9 ingots
      // through the storage recipe above.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microStage, 1), "BBB", "CBC", "BBB", 'B', RegisterItems.blackIronIngot, 'C', Items.field_151042_j);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microArm, 1), "BBB", " BB", "BBB", 'B', Blocks.field_150339_S);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microIlluminator, 1), "BBB", "BHB", "BLB", 'B', RegisterBlocks.blackIronBlock, 'H', RegisterItems.tech, 'L', RegisterItems.backLight);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microBase, 1), "QQQ", "BBB", 'Q', Blocks.field_150339_S, 'B', RegisterBlocks.blackIronBlock);
      // Final microscope assembly: two tubes across the top, the stage and arm in the middle row,
      // and the Blocks.field_150339_S block, illuminator and base along the bottom. Every part
      // must come from its own recipe above.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.microscope, 1), "T T", " SA", "KIB", 'T', RegisterItems.microTube, 'S', RegisterItems.microStage, 'A', RegisterItems.microArm, 'B', RegisterItems.microBase, 'I', RegisterItems.microIlluminator, 'K', Blocks.field_150339_S);
      
      //Eye Patch
      GameRegistry.addRecipe(new ItemStack(RegisterItems.eyePatch, 1), "B  ", " B ", "  B", 'B', new ItemStack(RegisterItems.fabric, 1, 10));
      
      //Player Head
      GameRegistry.addShapedRecipe(new ItemStack(Items.field_151144_bL, 1, 3), "BBB", "WWW", "WWW", 'B', new ItemStack(Blocks.field_150406_ce, 1, 12),'W', new ItemStack(Blocks.field_150406_ce, 1, 0));
      
      //Wallet
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.wallet, 1), "LLL", "LLL", 'L', new ItemStack(RegisterItems.stainedLeather, 1, 10));
      
      //Packed Ice
      GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150403_cj, 1), "III", "III", "III", 'I', Blocks.field_150432_aD);
      
      //Ice
      GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150432_aD, 1), "SSS", "SWS", "SSS", 'S', Items.field_151126_ay, 'W', Items.field_151131_as);
      
      //Elemental Shard
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.elementalShard, 1), "SPS", "PLP", "RPR", 'L', RegisterItems.lightningIngot, 'P', RegisterItems.prismarineShard, 'S', RegisterItems.sapphire, 'R', RegisterItems.ruby);
      
      //Dark Glasses
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.helmetSunglasses, 1), "GBG", 'G', new ItemStack(Blocks.field_150397_co, 1, 15), 'B', RegisterItems.blackIronIngot);
      
      //Bullet
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.bullet, 4), "B", 'B', Items.field_151042_j);
      
      //Ice Pick
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.icePick, 1), "II ", " S ", " S ", 'I', RegisterItems.blackIronIngot, 'S', RegisterItems.redIronIngot);
      
      //Dummy
      GameRegistry.addRecipe(new ItemStack(RegisterItems.dummy, 1), " B ", " I ", "SSS", 'B', new ItemStack(Items.field_151144_bL, 1, 3), 'S', new ItemStack(RegisterBlocks.blackIronBlock), 'I', new ItemStack(RegisterItems.blackIronIngot));
      
      //Armor Stand
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.armorStand, 1), " B ", " I ", "SSS", 'B', new ItemStack(Blocks.field_150339_S), 'S', new ItemStack(Blocks.field_150333_U), 'I', new ItemStack(Items.field_151042_j));
      
      //Armor case
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.armorCase, 1), "GGG", "GGG", "BBB", 'B', new ItemStack(RegisterItems.blackIronIngot), 'G', new ItemStack(Blocks.field_150410_aZ));
      
      //Armor Steve
      GameRegistry.addRecipe(new ItemStack(RegisterBlocks.armorSteve, 1), " B ", " I ", "SSS", 'B', new ItemStack(Items.field_151144_bL, 1, 3), 'S', new ItemStack(Blocks.field_150333_U), 'I', new ItemStack(Items.field_151042_j));
      
      //Electricity
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.cable, 2), "SSS", "CRC", "SSS", 'S', RegisterItems.silicon, 'C', RegisterItems.copperIngot, 'R', Items.field_151137_ax);
      // Diode box sandwiches two tech and one Items.field_151107_aW between rows of aluminium
      // ingots. Aluminium comes from smelting the bauxite ore further down.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.diodeBox, 1), "AAA", "TRT", "AAA", 'A', RegisterItems.aluminiumIngot, 'T', RegisterItems.tech, 'R', Items.field_151107_aW);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fan, 1), "IAI", "IIA", "IAI", 'A', RegisterItems.aluminiumIngot, 'I', Items.field_151042_j);
      // The temperature regulator needs a fan from the line above and one Blocks.field_150403_cj.
      // That block is the output of the packed ice recipe, which itself takes 9 of the ice
      // recipe's block. So each regulator costs 9 crafted ice-slot blocks.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.tempRegulator, 1), "AAA", "TFT", "AIA", 'A', RegisterItems.aluminiumIngot, 'T', RegisterItems.tech, 'F', RegisterItems.fan, 'I', Blocks.field_150403_cj);
      // The engine combines a fan, two tech, vanilla and black iron ingots, and one aluminium
      // plate. Its output feeds the generator on the next line.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.engine, 1), "BIB", "TFT", "IAI", 'I', Items.field_151042_j, 'T', RegisterItems.tech, 'F', RegisterItems.fan, 'B', RegisterItems.blackIronIngot, 'A', RegisterItems.aluminiumPlate);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.generatorOff, 1), "AFA", "TET", "ACA", 'A', RegisterItems.aluminiumPlate, 'F', RegisterItems.tempRegulator, 'T', RegisterItems.techHigh, 'E', RegisterItems.engine);
      // The SRU takes 2 high tech, 2 tin ingots, one platinum plate, one Blocks.field_150467_bQ
      // and two each of Blocks.field_150339_S and Blocks.field_150475_bE. Tin and platinum both
      // come only from the smelting list in this class.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.SRU_OFF, 1), "GTG", "EAE", "IPI", 'I', Blocks.field_150339_S, 'P', RegisterItems.platinumPlate, 'E', RegisterItems.techHigh, 'A', Blocks.field_150467_bQ, 'T', RegisterItems.tinIngot, 'G', Blocks.field_150475_bE);
       
      //Armor
      //Chain
      GameRegistry.addShapedRecipe(new ItemStack(Items.field_151020_U, 1), "BBB", "B B", 'B', RegisterItems.chain);
      // The four vanilla chain armor items are made from the mod's chain item, using the usual
      // armor shapes: 5 for the helmet, 8 for the chestplate, 7 for the leggings and 4 for the
      // boots. Each chain costs 4 of Items.field_151042_j, so a chain helmet costs 20 of them.
      GameRegistry.addShapedRecipe(new ItemStack(Items.field_151023_V, 1), "B B", "BBB", "BBB", 'B', RegisterItems.chain);
      GameRegistry.addShapedRecipe(new ItemStack(Items.field_151022_W, 1), "BBB", "B B", "B B", 'B', RegisterItems.chain);
      GameRegistry.addShapedRecipe(new ItemStack(Items.field_151029_X, 1), "B B", "B B", 'B', RegisterItems.chain);
      
      //Emerald
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.helmetEmerald, 1), "BBB", "B B", 'B', Items.field_151166_bC);
      // Emerald armor uses the same four shapes with Items.field_151166_bC. Every armor group
      // below repeats these counts with a different material.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.chestEmerald, 1), "B B", "BBB", "BBB", 'B', Items.field_151166_bC);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.legsEmerald, 1), "BBB", "B B", "B B", 'B', Items.field_151166_bC);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.bootsEmerald, 1), "B B", "B B", 'B', Items.field_151166_bC);
      
      //Black Iron
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.helmetBlackIron, 1), "BBB", "B B", 'B', RegisterItems.blackIronIngot);
      // Black iron armor uses the same shapes, so a full set costs 24 smelted black iron ingots.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.chestBlackIron, 1), "B B", "BBB", "BBB", 'B', RegisterItems.blackIronIngot);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.legsBlackIron, 1), "BBB", "B B", "B B", 'B', RegisterItems.blackIronIngot);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.bootsBlackIron, 1), "B B", "B B", 'B', RegisterItems.blackIronIngot);
      
      //Tools
      //Black Iron
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronPick, 1), "BBB", " S ", " S ", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);
      // Black iron tools pair ingots with Items.field_151055_y in the usual tool layouts: pick 3,
      // axe 3, spade 1, hoe 2 and sword 2 ingots.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronAxe, 1), "BB ", "BS ", " S ", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronSpade, 1), "B", "S", "S", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronHoe, 1), "BB ", " S ", " S ", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronSword, 1), "B", "B", "S", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);
      
      //Armor
      //Titanium
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.helmetTitanium, 1), "BBB", "B B", 'B', RegisterItems.titaniumIngot);
      // Titanium armor competes for the same smelted titanium ingots as plates, high tech and
      // stained titanium.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.chestTitanium, 1), "B B", "BBB", "BBB", 'B', RegisterItems.titaniumIngot);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.legsTitanium, 1), "BBB", "B B", "B B", 'B', RegisterItems.titaniumIngot);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.bootsTitanium, 1), "B B", "B B", 'B', RegisterItems.titaniumIngot);

      //Red Diamond
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.helmetRedDiamond, 1), "BBB", "B B", 'B', RegisterItems.redDiamond);
      // Red diamond armor uses the gems that the red diamond block recipe also consumes and
      // returns.
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.chestRedDiamond, 1), "B B", "BBB", "BBB", 'B', RegisterItems.redDiamond);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.legsRedDiamond, 1), "BBB", "B B", "B B", 'B', RegisterItems.redDiamond);
      GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.bootsRedDiamond, 1), "B B", "B B", 'B', RegisterItems.redDiamond);
      

   }
   
   /**
    * Smelting maps each ore block to its product with the experience value given as the third
    * argument. Only the inputs named here are added, and the crafting recipes above depend on
    * several of these outputs.
    */
   public static void addSmeltingRecipes()
   {
      // Metal ores give one ingot and 0.7 experience each. The ore and ingot names don't all match
      // (bauxite gives aluminium, sphalerite zinc, cassiterite tin, magnesite magnesium), so edit
      // by the fields, not by name.
      GameRegistry.addSmelting(RegisterBlocks.blackIronOre, new ItemStack(RegisterItems.blackIronIngot, 1), 0.7f);
      GameRegistry.addSmelting(RegisterBlocks.redIronOre, new ItemStack(RegisterItems.redIronIngot, 1), 0.7f);
      GameRegistry.addSmelting(RegisterBlocks.titaniumOre, new ItemStack(RegisterItems.titaniumIngot, 1), 0.7f);
      GameRegistry.addSmelting(RegisterBlocks.platinumOre, new ItemStack(RegisterItems.platinumIngot, 1), 0.7f);
      GameRegistry.addSmelting(RegisterBlocks.bauxiteOre, new ItemStack(RegisterItems.aluminiumIngot, 1), 0.7f);
      GameRegistry.addSmelting(RegisterBlocks.copperOre, new ItemStack(RegisterItems.copperIngot, 1), 0.7f);
      GameRegistry.addSmelting(RegisterBlocks.sphaleriteOre, new ItemStack(RegisterItems.zincIngot, 1), 0.7f);
      GameRegistry.addSmelting(RegisterBlocks.cassiteriteOre, new ItemStack(RegisterItems.tinIngot, 1), 0.7f);
      GameRegistry.addSmelting(RegisterBlocks.tungstenOre, new ItemStack(RegisterItems.tungstenIngot, 1), 0.7f);
      GameRegistry.addSmelting(RegisterBlocks.magnesiteOre, new ItemStack(RegisterItems.magnesiumIngot, 1), 0.7f);
      // Silicon is the one 0.7 entry that yields 3 items per ore. The cable needs 6 silicon, so
      // two ores cover one cable craft.
      GameRegistry.addSmelting(RegisterBlocks.siliconOre, new ItemStack(RegisterItems.silicon, 3), 0.7f);
      // The gem ores and the red diamond ore give 1.0 experience instead of 0.7. Ruby and sapphire
      // go into the elemental shard.
      GameRegistry.addSmelting(RegisterBlocks.rubyOre, new ItemStack(RegisterItems.ruby, 1), 1.0f);
      GameRegistry.addSmelting(RegisterBlocks.sapphireOre, new ItemStack(RegisterItems.sapphire, 1), 1.0f);
      GameRegistry.addSmelting(RegisterBlocks.redDiamondOre, new ItemStack(RegisterItems.redDiamond, 1), 1.0f);
      // One lightning ore yields 9 lightning ingots, the same count the lightning block breaks
      // into. A single smelt is therefore worth one full lightning block.
      GameRegistry.addSmelting(RegisterBlocks.lightningOre, new ItemStack(RegisterItems.lightningIngot, 9), 1.0F);

   }
}
