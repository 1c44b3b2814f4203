/*
 * Registers the recipes that produce this module's items and blocks in three places: shaped
 * crafting through GameRegistry, smelting through RecipeHelper, and the microscope through the
 * MicroscopeCraftingManager singleton. mainRegistry runs the three groups in that order, and
 * nothing is kept between calls. Every recipe reads static item and block fields from the
 * registration classes, so those fields must already be assigned when this runs. Several outputs
 * feed later recipes, such as palladium to palladiumCore to the arc reactors, and
 * spiderTissueSample to pymParticle (microscope) to regulator and nanobot.
 */
package com.ralnonia.superheroes.management;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.gui.microscope.MicroscopeCraftingManager;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.RecipeHelper;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class SuperHeroesRecipeManager {
	/**
	 * Single entry point for this class; SuperHeroesSetup.setUpLoad calls it during
	 * initialization, after preload has run RegisterItemsSuperHeroes.mainRegistry.
	 */
	public static void mainRegistry() {
		addCraftingRecipes();
		addSmeltingRecipes();
		addMicroscopeRecipes();
	}

	/**
	 * Each shaped recipe gives one string per grid row, then pairs of a key character and its
	 * ingredient; a space is an empty slot. The number of strings and their length set the
	 * recipe's height and width.
	 */
	public static void addCraftingRecipes() {
		
		//TECH Stuff
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.powerUnit, 1),
				"BGB", "RMR", "BGB", 'B', Blocks.field_150343_Z, 'M', RegisterBlocks.monitor, 'R', RegisterItems.techHigh, 
				'G', RegisterBlocksSuperHeroes.gamma);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.symbioteChamber_Off, 1),
				"GTG", "DMD", "BTB", 'B', Blocks.field_150339_S, 'M', RegisterBlocks.monitor, 'D', Blocks.field_150367_z, 'T', RegisterItems.techHigh,  
				'G', Blocks.field_150359_w);
		// The two rows "SCS" and "T T" make a 3-wide, 2-high shape, with the middle of the lower
		// row left empty.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.starkBench, 1),
				"SCS", "T T", 'T', RegisterItems.titaniumIngot, 'S', RegisterItemsSuperHeroes.starkTech, 'C', Blocks.field_150462_ai); 
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.starkAccelerator, 1),
				"SBS", "GDG", "CRC", 'G', Blocks.field_150359_w, 'S', RegisterItemsSuperHeroes.starkTech, 'D', Blocks.field_150367_z, 'C',  RegisterBlocks.cable, 
				'B', Blocks.field_150484_ah, 'R', RegisterBlocks.diodeBoxUnpowered); 
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.batcomputer, 1),
				"P P", "SMS", "TTT", 'T', RegisterBlocks.blackIronBlock, 'S', RegisterItemsSuperHeroes.wayneTech, 
				'M', RegisterBlocks.monitor, 'P', RegisterItems.titaniumPlate);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.batcomputer2, 1),
				"P P", "SMS", "TTT", 'T', RegisterBlocks.blackIronBlock, 'S', RegisterItemsSuperHeroes.wayneTech, 
				'M', RegisterBlocks.monitor, 'P', RegisterItems.blackIronPlate);
		// Passing an ItemStack with damage 14 rather than the bare block makes the slot need that
		// one damage variant.
		GameRegistry.addShapedRecipe(new ItemStack( RegisterItemsSuperHeroes.batchair, 1),
				"I  ", "IWW", "I I", 'I', RegisterItems.blackIronIngot, 'W', new ItemStack(Blocks.field_150325_L, 1, 14));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.particleAcceleratorCoil, 1),
				"SAS", "C C", "SAS", 'S', RegisterItems.titaniumPlate, 'C', RegisterItems.copperIngot, 'A', RegisterItems.aluminiumIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.particleAcceleratorOff, 1),
				"CCC", "CDC", "TRT", 'S', RegisterItems.techHigh, 'D', Blocks.field_150367_z, 'C', RegisterBlocksSuperHeroes.particleAcceleratorCoil
				,'R', RegisterBlocks.diodeBoxUnpowered, 'T', RegisterItems.techHigh);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.phantomZoneProjectorOff, 1),
				"TTT", "ENE", "T T", 'E', RegisterItems.techAlien, 'T', RegisterBlocks.titaniumBlock, 'N', Items.field_151156_bN);
		// liquidAdamantium is not crafted: chemicalResins is blast-smelted to adamantium, which is
		// blast-smelted again to liquidAdamantium.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksSuperHeroes.adamantiumBath, 1),
				"AAA", "TET", "TET", 'E', RegisterItems.techHigh, 'T', RegisterBlocks.titaniumBlock, 'A', RegisterItemsSuperHeroes.liquidAdamantium);
		
		//Armor Stuff
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.supermanLogo, 1),
				"RRR", "YRY", " R ", 'R', RegisterBlocks.redDiamondBlock, 'Y', RegisterBlocks.lightningBlock);
		// The two rows "B B" and " B " make a 3-by-2 shape that uses three blackIronBlocks.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.batmanLogo, 1),
				"B B", " B ", 'B', RegisterBlocks.blackIronBlock);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.wonderWomanLogo, 1),
				"G G", "GGG", 'G', Blocks.field_150340_R);
		// The flash, kid flash, reverse flash and zoom logos use the same diagonal layout, apart
		// from its direction. Each is told apart by its lightning block and fabric damage pair:
		// lightningBlock with 0, lightningBlockRed with 0, lightningBlockRed with 10, and
		// lightningBlockRed with 6.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.flashLogo, 1),
				"WWL", "WLW", "LWW", 'L', RegisterBlocks.lightningBlock, 'W', new ItemStack(RegisterItems.fabric, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.kidFlashLogo, 1),
				"WWL", "WLW", "LWW", 'L', RegisterBlocks.lightningBlockRed, 'W', new ItemStack(RegisterItems.fabric, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.reverseFlashLogo, 1),
				"LWW", "WLW", "WWL", 'L', RegisterBlocks.lightningBlockRed, 'W', new ItemStack(RegisterItems.fabric, 1, 10));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.zoomLogo, 1),
				"LWW", "WLW", "WWL", 'L', RegisterBlocks.lightningBlockRed, 'W', new ItemStack(RegisterItems.fabric, 1, 6));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.shazamLogo, 1),
				"  L", " L ", "L  ", 'L', RegisterBlocks.lightningBlock);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.robinLogo, 1),
				"RRR", "RR ", "R R", 'R', new ItemStack(RegisterItems.fabric, 1, 3));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.captainAmericaLogo, 1),
				" C ", "C C", "C C", 'C', new ItemStack(RegisterItems.stainedTitanium, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.clothStar, 1),
				" C ", "CCC", "C C", 'C', new ItemStack(RegisterItems.fabric, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.spiderManLogo, 1),
				"S S", " S ", "S S", 'S', new ItemStack(RegisterItemsSuperHeroes.radioactiveFabric, 1));
		// A one-row, 3-wide pattern, so it fits in any row of the grid.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.batbelt, 1),
				"GTG", 'G', Items.field_151043_k, 'T', RegisterItemsSuperHeroes.wayneTech);
		// Uses the crafted flashLogo as its centre ingredient, so players must make the logo
		// first; reverseFlashRing follows the same pattern with reverseFlashLogo.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.flashRing, 1),
				"GLG", "G G", "GGG", 'G', Items.field_151043_k, 'L', RegisterItemsSuperHeroes.flashLogo);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.reverseFlashRing, 1),
				"GLG", "G G", "GGG", 'G', Items.field_151043_k, 'L', RegisterItemsSuperHeroes.reverseFlashLogo);
		
		//Brew Stuff
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.chemicalResins, 1),
				"DTD", "RBR", "GDG", 'B', new ItemStack(Items.field_151069_bo, 1), 
				'D', new ItemStack(Blocks.field_150484_ah), 
				'R', new ItemStack(Items.field_151065_br), 
				'T', new ItemStack(Items.field_151073_bk),
				'G', new ItemStack(Items.field_151074_bl));
		// A 1-wide, 2-high stack: fabric with damage 0 over radioactiveSilk. Its output is the
		// only key in the spiderManLogo recipe above.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.radioactiveFabric, 1),
				"F", "S", 'F', new ItemStack(RegisterItems.fabric, 1, 0), 'S', new ItemStack(RegisterItemsSuperHeroes.radioactiveSilk));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.webCartridge, 1),
				"BLB", "BSB", "BSB", 'B', RegisterItems.brassIngot, 'L', Items.field_151123_aH, 'S', Items.field_151007_F);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.webShooters, 1),
				"STS", "ISI", "IPI", 'T', RegisterItems.titaniumIngot, 'P', Blocks.field_150320_F, 'I', Items.field_151042_j, 'S', RegisterItemsSuperHeroes.webCartridge);
		// Nine palladium fill the whole 3-by-3 grid for one core; that core is then the centre of
		// both miniArcReactor and palladiumArcReactor.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.palladiumCore, 1),
				"PPP", "PPP", "PPP", 'P', RegisterItemsSuperHeroes.palladium);
	    // The output stack size is 4, so one craft turns four titanium ingots, four techHigh and
	    // one key-'R' item into four starkTech; wayneTech below does the same with blackIronIngot.
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.starkTech, 4),
	    				 "TET", "ERE", "TET", 'T', RegisterItems.titaniumIngot, 'E', RegisterItems.techHigh, 'R', Items.field_151137_ax);
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.wayneTech, 4),
				 "TET", "ERE", "TET", 'T', RegisterItems.blackIronIngot, 'E', RegisterItems.techHigh, 'R', Items.field_151137_ax);
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.miniArcReactor, 1),
	    				 "TET", "ECE", "TET", 'T', RegisterItems.titaniumIngot, 'E', RegisterItems.tech, 'C', RegisterItemsSuperHeroes.palladiumCore);
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.palladiumArcReactor, 1),
				 "TET", "ECE", "TET", 'T', RegisterItems.titaniumIngot, 'E', RegisterItemsSuperHeroes.starkTech, 'C', RegisterItemsSuperHeroes.palladiumCore);
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.repulsorType1, 1),
				 "TET", "ECE", "EPE", 'T', RegisterItems.titaniumIngot, 'E', RegisterItemsSuperHeroes.starkTech, 'P', Blocks.field_150331_J, 'C', Blocks.field_150367_z);
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1),
				 "TET", "ECE", "TET", 'T', RegisterItems.titaniumIngot, 'E', RegisterItemsSuperHeroes.starkTech, 'C', RegisterItemsSuperHeroes.badassium);
	    // Damage 0 is the base alloy. Damages 1 to 6 are made by putting one base alloy above one
	    // Items.field_151100_aR stack of a given damage.
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 0),
	    			"GGG", "TTT", 'T', RegisterItems.titaniumIngot, 'G', Items.field_151043_k);
	    // The input damage picks the output variant: 1 gives alloy 1, 11 gives 2, 7 gives 3, 14
	    // gives 4, 4 gives 5, and 0 gives 6.
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 1),
	    			"A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 0), 'D', new ItemStack(Items.field_151100_aR, 1, 1));
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 2),
    			"A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 0), 'D', new ItemStack(Items.field_151100_aR, 1, 11));
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 3),
    			"A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 0), 'D', new ItemStack(Items.field_151100_aR, 1, 7));
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 4),
    			"A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 0), 'D', new ItemStack(Items.field_151100_aR, 1, 14));
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 5),
    			"A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 0), 'D', new ItemStack(Items.field_151100_aR, 1, 4));
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 6),
    			"A", "D", 'A', new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 1, 0), 'D', new ItemStack(Items.field_151100_aR, 1, 0));
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.regulator, 1),
				 "IPI", 'I', Items.field_151045_i, 'P', RegisterItemsSuperHeroes.pymParticle);
	    // Nine of one item make a spiderTissueSample; the microscope recipe turns it into a
	    // pymParticle, which the regulator and nanobot recipes consume.
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.spiderTissueSample, 1),
				 "SSS", "SSS", "SSS", 'S', Items.field_151071_bq);
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.emptyTube, 1),
				 "T", "G", "T", 'T', RegisterItems.titaniumPlate, 'G', Blocks.field_150359_w);
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.kryptoniteArrow, 1),
				 "K", "A", 'K', RegisterBlocksSuperHeroes.kryptonite, 'A', Items.field_151032_g);
	    // The output is an item from RegisterItems and not from this module, and each craft yields
	    // 3 nanobots.
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.nanobot, 3),
				 "ETE", "TPT", "TET", 'T', RegisterItems.titaniumPlate, 'E', RegisterItems.techHigh, 'P', RegisterItemsSuperHeroes.pymParticle);
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.kryptonianAlloy, 1),
				 "KKK", "TTT", 'T', RegisterItems.titaniumIngot, 'K', RegisterItemsSuperHeroes.kryptonianMetal);
	    // Both syringe recipes need the plain syringe with damage 0 and give an output with damage
	    // 0.
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.kryptoniteSyringe, 1, 0),
				 "K", "S", 'K', new ItemStack(RegisterBlocksSuperHeroes.kryptonite, 1, 0), 'S', new ItemStack(RegisterItems.syringe, 1, 0));
	    GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsSuperHeroes.kryptonianSyringe, 1, 0),
				 "S", "V", 'V', new ItemStack(RegisterItemsSuperHeroes.kryptonianVial, 1, 0), 'S', new ItemStack(RegisterItems.syringe, 1, 0));

	}


	/**
	 * adamantium is both the output of the first entry and the input of the third, which forms the
	 * two-step chain ending in liquidAdamantium.
	 */
	public static void addSmeltingRecipes() {

		RecipeHelper.addBlastSmelting(RegisterItemsSuperHeroes.chemicalResins, new ItemStack(RegisterItemsSuperHeroes.adamantium, 1), 1.0F);
		// Uses RecipeHelper.addSmelting while the other two use addBlastSmelting. kryptonianMetal
		// made here is the 'K' input of the kryptonianAlloy recipe.
		RecipeHelper.addSmelting(RegisterBlocksSuperHeroes.kryptonChunk, new ItemStack(RegisterItemsSuperHeroes.kryptonianMetal, 1), 1.0F);
		RecipeHelper.addBlastSmelting(RegisterItemsSuperHeroes.adamantium, new ItemStack(RegisterItemsSuperHeroes.liquidAdamantium, 1), 0.5F);
		
	}

	/**
	 * Each microscope recipe uses a one-slot pattern "S", so a single input stack gives the listed
	 * output.
	 */
	public static void addMicroscopeRecipes()
	{
		// The input needs damage 1 of Items.field_151144_bL, so other damage values of that item
		// do not match.
		MicroscopeCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItemsSuperHeroes.mutantGene, 1), "S", 'S', new ItemStack(Items.field_151144_bL, 1, 1));
		MicroscopeCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItemsSuperHeroes.pymParticle, 1), "S", 'S', new ItemStack(RegisterItemsSuperHeroes.spiderTissueSample));
		MicroscopeCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItemsSuperHeroes.unstableMolecule, 1), "S", 'S', new ItemStack(RegisterItems.elementalShard));
	}
}
