/*
 * Registers the mod's recipes: shaped crafting grids through GameRegistry, one furnace recipe, and
 * two recipes in a separate microscope crafting manager. mainRegistry runs the three groups in
 * turn, and the class keeps no state of its own. Many outputs feed later recipes: web cartridges
 * go into web shooters, palladium cores into arc reactors, and spider tissue becomes pym particles
 * that make the regulator. Each recipe captures whatever the Register* static fields hold when it
 * is built, so those blocks and items must exist before mainRegistry is called.
 */
package com.ralnonia.superheroes.management;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.gui.microscope.MicroscopeCraftingManager;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class SuperHeroesRecipeManager {
	/**
	 * Single entry point that runs crafting, then smelting, then microscope registration.
	 */
	public static void mainRegistry(){
		addCraftingRecipes();
		addSmeltingRecipes();
		addMicroscopeRecipes();
	}
	
	/**
	 * Each pattern string is one grid row. Each character maps to the ingredient that follows it,
	 * and a space is an empty slot. Rows in one recipe must be the same width, so "GTG" alone is a
	 * one-row, three-wide recipe.
	 */
	public static void addCraftingRecipes(){
		
		// Eight ingredients form a ring around the monitor in the centre slot.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.powerUnit, 1),"BGB", "RMR", "BGB", 'B', Blocks.field_150343_Z, 'M', RegisterBlocks.monitor, 'R', RegisterItems.techHigh, 'G', RegisterBlocksSuperHeroes.gamma);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.symbioteChamber_Off, 1),"GTG", "DMD", "BTB", 'B', Blocks.field_150339_S, 'M', RegisterBlocks.monitor, 'D', Blocks.field_150367_z, 'T', RegisterItems.techHigh, 'G', Blocks.field_150359_w);
		// A two-row pattern. The centre of the second row must stay empty, and the shape can sit
		// in either the top or bottom two rows of the grid.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.starkBench, 1),"SCS", "T T",'T', RegisterItems.titaniumIngot, 'S', RegisterItemsSuperHeroes.starkTech, 'C', Blocks.field_150462_ai);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.batcomputer, 1),"P P", "SMS", "TTT",'T', RegisterBlocks.blackIronBlock, 'S', RegisterItemsSuperHeroes.wayneTech, 'M', RegisterBlocks.monitor, 'P', RegisterItems.titaniumPlate);
		// Same shape as the batcomputer above. Only the plate in the top corners differs, which
		// keeps the two recipes from matching the same grid.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.batcomputer2, 1),"P P", "SMS", "TTT",'T', RegisterBlocks.blackIronBlock, 'S', RegisterItemsSuperHeroes.wayneTech, 'M', RegisterBlocks.monitor, 'P', RegisterItems.blackIronPlate);

		// Passing an explicit Object[] is the same as the varargs form above. An ItemStack
		// ingredient with a damage value, here 14, matches only that variant of the block.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.batchair, 1), new Object[] {"I  ","IWW","I I",'I', RegisterItems.blackIronIngot,'W', new ItemStack(Blocks.field_150325_L,1,14)});
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.supermanLogo, 1), new Object[] {"RRR","YNY"," R ",'R', RegisterBlocks.redDiamondBlock,'Y', RegisterBlocks.lightningBlock,'N', Items.field_151156_bN});
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.batmanLogo, 1), new Object[] {"B B"," B ",'B', RegisterBlocks.blackIronBlock});
		// Only fabric with damage 0 matches. The reverse-flash and zoom recipes below use damage
		// 10 and 6, which keeps their inputs apart.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.flashLogo, 1), new Object[] {"WWL","WLW","LWW",'L', RegisterBlocks.lightningBlock,'W', new ItemStack(RegisterItems.fabric,1,0)});
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.kidFlashLogo, 1), new Object[] {"WWL","WLW","LWW",'L', RegisterBlocks.lightningBlockRed,'W', new ItemStack(RegisterItems.fabric,1,0)});
		// The diagonal runs from the top-left here, against the top-right in the two recipes
		// above. The recipe also differs from the kid flash logo in fabric variant.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.reverseFlashLogo, 1), new Object[] {"LWW","WLW","WWL",'L', RegisterBlocks.lightningBlockRed,'W', new ItemStack(RegisterItems.fabric,1,10)});
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.zoomLogo, 1), new Object[] {"LWW","WLW","WWL",'L', RegisterBlocks.lightningBlockRed,'W', new ItemStack(RegisterItems.fabric,1,6)});
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.captainAmericaLogo, 1), new Object[] {" C ","C C","C C",'C', new ItemStack(RegisterItems.stainedTitanium,1,0)});
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.spiderManLogo, 1), new Object[] {"S S"," S ","S S",'S', new ItemStack(RegisterItemsSuperHeroes.radioactiveFabric,1)});
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.robinLogo, 1), new Object[] {"RRR","RR ","R R",'R', new ItemStack(RegisterItems.fabric,1,3)});
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.clothStar, 1), new Object[] {" C ","CCC","C C",'C', new ItemStack(RegisterItems.fabric,1,0)});
		// Needs the two G items and one T item side by side in any single row.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.batbelt, 1), new Object[] {"GTG",'G', Items.field_151043_k, 'T', RegisterItems.techHigh});
		// Consumes the flash logo made above, so the logo recipe is the only route to this ring
		// shown here.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.flashRing, 1), new Object[] {"GLG","G G","GGG",'G', Items.field_151043_k, 'L', RegisterItemsSuperHeroes.flashLogo});
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.reverseFlashRing, 1), new Object[] {"GLG","G G","GGG",'G', Items.field_151043_k, 'L', RegisterItemsSuperHeroes.reverseFlashLogo});
		// The output is also the only smelting input registered below, which turns it into
		// adamantium.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.chemicalResins, 1), "DTD", "RBR", "GDG", 'B', new ItemStack(Items.field_151069_bo, 1), 'D', new ItemStack(Blocks.field_150484_ah ), 'R', new ItemStack(Items.field_151065_br ), 'T', new ItemStack(Items.field_151073_bk), 'G', new ItemStack(Items.field_151074_bl ));
		// Stacks fabric variant 0 over radioactive silk. The result is in turn the sole ingredient
		// of the spider-man logo.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.radioactiveFabric, 1), "F", "S", 'F', new ItemStack(RegisterItems.fabric,1,0 ), 'S', new ItemStack(RegisterItemsSuperHeroes.radioactiveSilk));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.webCartridge, 1), "BLB", "BSB", "BSB", 'B', RegisterItems.brassIngot, 'L', Items.field_151123_aH, 'S', Items.field_151007_F);
		// Uses two web cartridges from the recipe above per craft.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.webShooters, 1), "STS", "ISI", "IPI", 'T', RegisterItems.titaniumIngot, 'P', Blocks.field_150320_F, 'I', Items.field_151042_j, 'S', RegisterItemsSuperHeroes.webCartridge);
		// Nine palladium make one core. The core is the centre of both the mini and palladium arc
		// reactors.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.palladiumCore, 1), "PPP", "PPP", "PPP", 'P', RegisterItemsSuperHeroes.palladium);
		// Yields 4 per craft from 4 titanium, 4 high tech and 1 centre item. The stark bench needs
		// two starkTech, so one craft covers it with two to spare.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.starkTech, 4), "TET", "ERE", "TET", 'T', RegisterItems.titaniumIngot, 'E', RegisterItems.techHigh,'R',Items.field_151137_ax);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.wayneTech, 4), "TET", "ERE", "TET", 'T', RegisterItems.blackIronIngot, 'E', RegisterItems.techHigh,'R',Items.field_151137_ax);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.miniArcReactor, 1), "TET", "ECE", "TET", 'T', RegisterItems.titaniumIngot, 'E', RegisterItems.tech, 'C', RegisterItemsSuperHeroes.palladiumCore);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.palladiumArcReactor, 1), "TET", "ECE", "TET", 'T', RegisterItems.titaniumIngot, 'E', RegisterItemsSuperHeroes.starkTech, 'C', RegisterItemsSuperHeroes.palladiumCore);
		// The bottom row replaces the middle T with a block P, unlike the symmetric reactor
		// patterns.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.repulsorType1, 1), "TET", "ECE", "EPE", 'T', RegisterItems.titaniumIngot, 'E', RegisterItemsSuperHeroes.starkTech,'P',Blocks.field_150331_J, 'C', Blocks.field_150484_ah);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.vibraniumCore, 1), "PPP", "PPP", "PPP", 'P', RegisterItemsSuperHeroes.vibranium);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.vibraniumArcReactor, 1), "TET", "ECE", "TET", 'T', RegisterItems.titaniumIngot, 'E', RegisterItemsSuperHeroes.starkTech, 'C', RegisterItemsSuperHeroes.vibraniumCore);
		
		// Damage value 0 is the base alloy that every coloured variant below starts from.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 0), "GGG", "TTT", 'T', RegisterItems.titaniumIngot, 'G', Items.field_151043_k);
		// Variants 1 to 6 each take one base alloy over one field_151100_aR item with a specific
		// damage value. Changing a damage value here changes which input makes which variant.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 1), "A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy,1,0), 'D', new ItemStack(Items.field_151100_aR,1,1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 2), "A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy,1,0), 'D', new ItemStack(Items.field_151100_aR,1,11));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 3), "A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy,1,0), 'D', new ItemStack(Items.field_151100_aR,1,7));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 4), "A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy,1,0), 'D', new ItemStack(Items.field_151100_aR,1,14));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 5), "A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy,1,0), 'D', new ItemStack(Items.field_151100_aR,1,4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 6), "A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy,1,0), 'D', new ItemStack(Items.field_151100_aR,1,0));
		
		// The pym particle comes only from the microscope recipe below, so this recipe depends on
		// that chain.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.regulator, 1), "IPI", 'I', Items.field_151045_i, 'P', RegisterItemsSuperHeroes.pymParticle);
		// Nine items make one tissue sample, which is the microscope input for pym particles.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.spiderTissueSample, 1), "SSS", "SSS", "SSS", 'S', Items.field_151071_bq);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.emptyTube, 1), "T", "G", "T", 'T', RegisterItems.titaniumPlate, 'G', Blocks.field_150359_w);
		
		// Places the kryptonite block directly above the arrow in one column.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.kryptoniteArrow, 1), "K", "A", 'K', RegisterBlocksSuperHeroes.kryptonite, 'A', Items.field_151032_g);
	}

	public static void addSmeltingRecipes(){
		// Gives 1.0F experience per smelted item, and each chemical resin yields one adamantium.
		GameRegistry.addSmelting(RegisterItemsSuperHeroes.chemicalResins, new ItemStack(RegisterItemsSuperHeroes.adamantium, 1), 1.0F);
	}
	
	public static void addMicroscopeRecipes(){
		// Microscope recipes take the output, then pattern rows, then character-to-ingredient
		// pairs, as shaped crafting does. Only damage value 1 of the input item matches here.
		MicroscopeCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItemsSuperHeroes.mutantGene, 1),"S", 'S', new ItemStack(Items.field_151144_bL,1,1));
		// Completes the chain from nine source items to a tissue sample, then to a pym particle,
		// then to the regulator.
		MicroscopeCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItemsSuperHeroes.pymParticle, 1),"S", 'S', new ItemStack(RegisterItemsSuperHeroes.spiderTissueSample));
		}
}
