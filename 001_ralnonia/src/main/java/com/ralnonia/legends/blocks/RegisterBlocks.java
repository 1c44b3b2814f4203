/*
 * Builds the mod's blocks, registers them with Forge's GameRegistry, and binds its tile-entity
 * classes to string ids. Each block lives in a public static field of RegisterBlocks. initBlocks
 * fills those fields by constructing a block class and chaining configuration calls, each ending
 * in a func_149663_c name. registerBlocks then passes each field to GameRegistry.registerBlock
 * under a registry name, sometimes with a custom ItemBlock class, and registerTileEntity registers
 * the tile-entity classes under "legends:" ids. mainRegistry runs the three in that order, and the
 * order matters because registerBlocks reads the fields that initBlocks assigns.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock100;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock56;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock57;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock58;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock59;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock60;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock61;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock62;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock63;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock64;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock65;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock66;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock67;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock68;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock69;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock70;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock71;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock72;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock73;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock74;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock75;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock76;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock77;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock78;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock79;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock80;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock81;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock82;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock83;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock84;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock85;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock86;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock87;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock88;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock89;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock90;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock91;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock92;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock93;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock94;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock95;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock96;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock97;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock98;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock99;
import com.ralnonia.legends.blocks.galactic.BlockFrozenStone;
import com.ralnonia.legends.blocks.galactic.BlockGalacticMap;
import com.ralnonia.legends.blocks.galactic.BlockMarsRock;
import com.ralnonia.legends.blocks.galactic.BlockMartianRelic;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorCase;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorSteve;
import com.ralnonia.legends.blocks.tileentities.TileEntityBlastFurnace;
import com.ralnonia.legends.blocks.tileentities.TileEntityBlood;
import com.ralnonia.legends.blocks.tileentities.TileEntityCable;
import com.ralnonia.legends.blocks.tileentities.TileEntityChunkLoader;
import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.blocks.tileentities.TileEntityGenerator;
import com.ralnonia.legends.blocks.tileentities.TileEntityIce;
import com.ralnonia.legends.blocks.tileentities.TileEntityLegacyBench;
import com.ralnonia.legends.blocks.tileentities.TileEntityLockedDoor;
import com.ralnonia.legends.blocks.tileentities.TileEntityMicroscope;
import com.ralnonia.legends.blocks.tileentities.TileEntityMonitor;
import com.ralnonia.legends.blocks.tileentities.TileEntityNPC;
import com.ralnonia.legends.blocks.tileentities.TileEntityPurpleCrystal;
import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySAUOff;
import com.ralnonia.legends.blocks.tileentities.TileEntitySRU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySRUOff;
import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.blocks.tileentities.TileEntitySmoker;
import com.ralnonia.legends.blocks.tileentities.TileEntitySoulCatcher;
import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;
import com.ralnonia.legends.client.audio.LegendsSoundType;
import com.ralnonia.legends.quests.TileEntityQuestPrompter;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Acts as a holder for shared block instances: other code reaches a block through its static field
 * once mainRegistry has run. The class has only static fields and static methods and keeps no
 * other state.
 */
public class RegisterBlocks
{
	/**
	 * Each Block field starts as null and is assigned in initBlocks; code that reads a field
	 * before initBlocks has run gets null, and registerBlocks would pass that null to
	 * GameRegistry.
	 */
	public static Block granite;
	public static Block graniteSmooth;
	public static Block diorite;
	public static Block dioriteSmooth;
	public static Block andesite;
	public static Block andesiteSmooth;
	public static Block prismarine;
	public static Block prismarineBricks;
	public static Block prismarineDark;
	/**
	 * The sea lantern and the four colored lanterns below share one setup in initBlocks: material
	 * field_151592_s, 0.3F and 1.5F, and sound Block.field_149778_k. Only their classes and names
	 * differ.
	 */
	public static Block seaLantern;
	public static Block redLantern;
	public static Block blueLantern;
	public static Block greenLantern;
	public static Block orangeLantern;
	/**
	 * All five fences are instances of one class, BlockLegendsFence, and are told apart only by
	 * the string passed to its constructor and by their names.
	 */
	public static Block fenceSpruce;
	public static Block fenceBirch;
	public static Block fenceJungle;
	public static Block fenceAcacia;
	public static Block fenceDarkOak;
	/**
	 * concrete is used both as a block in its own right and as the base block handed to every one
	 * of the sixteen concreteStairs constructors, so it has to be built first.
	 */
	public static Block concrete;
	public static Block concretePowder;
	public static Block concreteSlab;
	public static Block concreteSlabDouble;
	/**
	 * concreteSlab2 and concreteSlabDouble2 form a second single/double slab pair with their own
	 * class, BlockConcreteSlab2, separate from concreteSlab and concreteSlabDouble.
	 */
	public static Block concreteSlab2;
	public static Block concreteSlabDouble2;
	/**
	 * The sixteen stair fields are built in declared order with the index values 0 through 15, so
	 * concreteStairsWhite gets 0 and concreteStairsBlack gets 15.
	 */
	public static Block concreteStairsWhite;
	public static Block concreteStairsOrange;
	public static Block concreteStairsMagenta;
	public static Block concreteStairsLightBlue;
	public static Block concreteStairsYellow;
	public static Block concreteStairsLime;
	public static Block concreteStairsPink;
	public static Block concreteStairsGray;
	public static Block concreteStairsLightGray;
	public static Block concreteStairsCyan;
	public static Block concreteStairsPurple;
	public static Block concreteStairsBlue;
	public static Block concreteStairsBrown;
	public static Block concreteStairsGreen;
	public static Block concreteStairsRed;
	public static Block concreteStairsBlack;
	/**
	 * The door fields each have their own class. The wooden doors share the wood material and
	 * 2.0F, while doorLocked and doorMetal use field_151573_f and 5.0F.
	 */
	public static Block doorOak;
	public static Block doorLocked;
	public static Block doorSpruce;
	public static Block doorBirch;
	public static Block doorJungle;
	public static Block doorAcacia;
	public static Block doorDarkOak;
	public static Block doorMetal;
	public static Block doorStone;
	public static Block doorCobblestone;
	public static Block doorGlass;
	public static Block doorStainedGlass;
	public static Block doorBookshelf;
	
	/**
	 * magma and wartBlock are the only blocks in this group built with a single func_149711_c
	 * value and no func_149752_b call.
	 */
	public static Block magma;
	public static Block wartBlock;

	public static Block redNetherBrick;
	/**
	 * Each ore/block pair, such as blackIronOre and blackIronBlock, uses the same hardness value
	 * 3.0F but a different second value: 5.0F for the ore and 10.0F for the block.
	 */
	public static Block blackIronOre;
	public static Block blackIronBlock;
	public static Block redIronOre;
	public static Block redIronBlock;
	
	public static Block titaniumOre;
	public static Block platinumOre;
	public static Block bauxiteOre;

	public static Block copperOre;
	public static Block sphaleriteOre;
	public static Block cassiteriteOre;
	public static Block tungstenOre;
	public static Block magnesiteOre;
	public static Block siliconOre;
	public static Block limoniteOre;
	public static Block rubyOre;
	public static Block sapphireOre;
	/**
	 * The crystal field is named "purpleCrystal" both in initBlocks and in registerBlocks, so the
	 * field name and the registry name differ.
	 */
	public static Block crystal;
	public static Block redDiamondOre;
	public static Block redDiamondBlock;
	public static Block lightningOre;
	public static Block lightningBlock;
	public static Block lightningBlockBlue;
	public static Block lightningBlockRed;
	
	public static Block bronzeBlock;
	/**
	 * invisible, like securityBlock and spawnProtector later, is set up with func_149722_s instead
	 * of func_149711_c and ends up with the 6000000.0F value.
	 */
	public static Block invisible;
	/**
	 * The four galactic blocks come from the blocks.galactic package, unlike most block classes
	 * here, which are referenced without an import and so live in this package.
	 */
	public static Block galacticMap;
	public static Block marsRock;
	public static Block martianRelic;
	public static Block frozenStone;
	
	public static Block batPole;
	public static Block pole;
	public static Block poleBlack;
	public static Block ice;
	public static Block monitor;
	public static Block microscope;
	public static Block armorStand;
	public static Block armorCase;
	public static Block armorSteve;
	
	/**
	 * chunkLoader's name "ChunkLoader" starts with a capital letter. The same spelling is used in
	 * registerBlocks and in the tile-entity id "legends:ChunkLoader".
	 */
	public static Block chunkLoader;
	/**
	 * generator and generatorOff are two instances of the same BlockGenerator class. They differ
	 * only in the boolean passed to the constructor (true for generator, false for generatorOff)
	 * and in their names.
	 */
	public static Block generator;	
	public static Block generatorOff;
	public static Block cable;
	public static Block diodeBoxUnpowered;
	public static Block diodeBox;
	/**
	 * SRU and SRU_OFF are one BlockSuitRepairsUnit class built with true and false. They are
	 * registered as "suitRepairsUnit" and "suitRepairsUnitOff", not under their field names.
	 */
	public static Block SRU;
	public static Block SRU_OFF;
	
	/**
	 * From redSandstone onward, blocks are named "dynamicLegendsBlockN" instead of a name derived
	 * from the field. The field for a given number can only be found by reading initBlocks; for
	 * example, dynamicLegendsBlock4 is redSandstoneSlab.
	 */
	public static Block redSandstone;
	public static Block redSandstoneCarved;
	public static Block redSandstoneSmooth;
	public static Block redSandstoneSlab;
	public static Block redSandstoneStairs;
	public static Block redSandstoneSlabDouble;
	public static Block redSandstoneSmoothStairs;
	public static Block securityBlock;
	/**
	 * SAU and SAU_OFF are BlockSuitAssemblyUnit instances built with true and false and named
	 * dynamicLegendsBlock9 and dynamicLegendsBlock10.
	 */
	public static Block SAU;
	public static Block SAU_OFF;
	
	/**
	 * The three colored fires carry the names dynamicLegendsBlock16 to 18, even though initBlocks
	 * constructs them earlier than their numbered neighbours, right after ice.
	 */
	public static Block redFire;
	public static Block greenFire;
	public static Block blueFire;
	public static Block soulCatcher;
	public static Block blood;
	
	public static Block titaniumBlock;
	public static Block silverOre;
	public static Block garlic;
	public static Block spawnProtector;
	public static Block legacyBench;
	public static Block boneBlock;
	
	public static Block basalt;
	public static Block basaltPolished;
	
	public static Block ancientDebris;
	public static Block netheriteBlock;
	public static Block smithingTable;
	
	public static Block soulSoil;
	public static Block soulFire;
	public static Block soulTorch;
	
	public static Block blackstone;
	public static Block blackstoneSlab;
	public static Block blackstoneSlabDouble;
	public static Block blackstoneStairs;
	public static Block blackstoneWall;
	
	public static Block blackstonePolished;
	public static Block blackstoneChiseled;
	
	public static Block blackstonePolishedSlab;
	public static Block blackstonePolishedSlabDouble;
	public static Block blackstonePolishedStairs;
	public static Block blackstonePolishedWall;
	
	public static Block blackstonePolishedBricks;
	public static Block blackstonePolishedCrackedBricks;
	public static Block blackstonePolishedButton;
	public static Block blackstonePolishedPlate;
	
	public static Block gildedBlackstone;
	public static Block netherGoldOre;
	
	public static Block quartzBricks;
	
	public static Block netherBricksChiseled;
	public static Block netherBricksCracked;
	
	/**
	 * smoker/smokerLit and blastFurnace/blastFurnaceLit are each one class built with false for
	 * the plain field and true for the Lit field.
	 */
	public static Block smoker;
	public static Block smokerLit;
	public static Block blastFurnace;
	public static Block blastFurnaceLit;

	public static Block smoothStone;
	
	public static Block coffea;
	
	/**
	 * tempLegendsBlock56 to tempLegendsBlock100 each have their own class from the blocks.dynamic
	 * package. Each is built with material field_151576_e and 0.0F for both func_149711_c and
	 * func_149752_b.
	 */
	public static Block tempLegendsBlock56;
	public static Block tempLegendsBlock57;
	public static Block tempLegendsBlock58;
	public static Block tempLegendsBlock59;
	public static Block tempLegendsBlock60;
	public static Block tempLegendsBlock61;
	public static Block tempLegendsBlock62;
	public static Block tempLegendsBlock63;
	public static Block tempLegendsBlock64;
	public static Block tempLegendsBlock65;
	public static Block tempLegendsBlock66;
	public static Block tempLegendsBlock67;
	public static Block tempLegendsBlock68;
	public static Block tempLegendsBlock69;
	public static Block tempLegendsBlock70;
	public static Block tempLegendsBlock71;
	public static Block tempLegendsBlock72;
	public static Block tempLegendsBlock73;
	public static Block tempLegendsBlock74;
	public static Block tempLegendsBlock75;
	public static Block tempLegendsBlock76;
	public static Block tempLegendsBlock77;
	public static Block tempLegendsBlock78;
	public static Block tempLegendsBlock79;
	public static Block tempLegendsBlock80;
	public static Block tempLegendsBlock81;
	public static Block tempLegendsBlock82;
	public static Block tempLegendsBlock83;
	public static Block tempLegendsBlock84;
	public static Block tempLegendsBlock85;
	public static Block tempLegendsBlock86;
	public static Block tempLegendsBlock87;
	public static Block tempLegendsBlock88;
	public static Block tempLegendsBlock89;
	public static Block tempLegendsBlock90;
	public static Block tempLegendsBlock91;
	public static Block tempLegendsBlock92;
	public static Block tempLegendsBlock93;
	public static Block tempLegendsBlock94;
	public static Block tempLegendsBlock95;
	public static Block tempLegendsBlock96;
	public static Block tempLegendsBlock97;
	public static Block tempLegendsBlock98;
	public static Block tempLegendsBlock99;
	public static Block tempLegendsBlock100;
	
	/**
	 * Entry point that runs the three steps in a fixed order. Swapping initBlocks and
	 * registerBlocks would hand null fields to GameRegistry.
	 */
	public static void mainRegistry()
	{
		// Must come first: this step assigns every static Block field that registerBlocks reads.
		initBlocks();
		// Registers the instances just created. Calling it again with the same instances would
		// register the same names a second time.
		registerBlocks();
		// Depends on none of the Block fields, so its position after the block steps is not
		// required by anything in this class.
		registerTileEntity();
	}
	
	/**
	 * Only constructs and configures blocks; nothing is registered here. Some lines depend on
	 * earlier ones: the concrete stairs need concrete, redSandstoneStairs needs redSandstone,
	 * redSandstoneSmoothStairs needs redSandstoneSmooth, and the blackstone and polished
	 * blackstone stairs and walls need their base blocks. Moving any of those lines above its base
	 * block would pass null to the constructor.
	 */
	public static void initBlocks()
	{
		// Typical chain: construct with a Material, then func_149711_c, func_149752_b and finally
		// func_149663_c. Each call returns the Block, so the whole chain can be assigned to the
		// field. The func_149663_c string, here "granite", is the same literal that registerBlocks
		// uses as the registry name.
		granite = new BlockGranite(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("granite");
		graniteSmooth = new BlockGranitePolished(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("graniteSmooth");
		diorite = new BlockDiorite(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("diorite");
		dioriteSmooth = new BlockDioritePolished(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("dioriteSmooth");
		andesite = new BlockAndesite(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("andesite");
		andesiteSmooth = new BlockAndesitePolished(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("andesiteSmooth");
		prismarine = new BlockPrismarine(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("prismarine");
		prismarineBricks = new BlockPrismarineBricks(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("prismarineBricks");
		prismarineDark = new BlockPrismarineDark(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("prismarineDark");
		// The lanterns use material field_151592_s and add func_149672_a(Block.field_149778_k),
		// which stone blocks such as granite do not have.
		seaLantern = new BlockSeaLantern(Material.field_151592_s).func_149711_c(0.3F).func_149752_b(1.5F).func_149672_a(Block.field_149778_k).func_149663_c("seaLantern");
		redLantern = new BlockRedLantern(Material.field_151592_s).func_149711_c(0.3F).func_149752_b(1.5F).func_149672_a(Block.field_149778_k).func_149663_c("redLantern");
		blueLantern = new BlockBlueLantern(Material.field_151592_s).func_149711_c(0.3F).func_149752_b(1.5F).func_149672_a(Block.field_149778_k).func_149663_c("blueLantern");
		greenLantern = new BlockGreenLantern(Material.field_151592_s).func_149711_c(0.3F).func_149752_b(1.5F).func_149672_a(Block.field_149778_k).func_149663_c("greenLantern");
		orangeLantern = new BlockOrangeLantern(Material.field_151592_s).func_149711_c(0.3F).func_149752_b(1.5F).func_149672_a(Block.field_149778_k).func_149663_c("orangeLantern");
		// The first argument is a string distinct from the block's name; for example, fenceDarkOak
		// receives "fence_big_oak" while its name is "fenceDarkOak". The fences have no
		// func_149752_b call.
		fenceSpruce = new BlockLegendsFence("fence_spruce", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceSpruce");
		fenceBirch = new BlockLegendsFence("fence_birch", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceBirch");
		fenceJungle = new BlockLegendsFence("fence_jungle", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceJungle");
		fenceAcacia = new BlockLegendsFence("fence_acacia", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceAcacia");
		fenceDarkOak = new BlockLegendsFence("fence_big_oak", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceDarkOak");
		// Must stay above the sixteen concreteStairs lines, because each of them receives this
		// concrete reference in its constructor.
		concrete = new BlockConcrete(Material.field_151576_e).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concrete");
		// Unlike the other concrete blocks, the powder takes a "legends:"-prefixed string as its
		// first constructor argument, uses material field_151595_p and gets a lower second value
		// of 2.5F instead of 9.0F.
		concretePowder = new BlockConcretePowder("legends:concretePowder", Material.field_151595_p).func_149711_c(1.8F).func_149752_b(2.5F).func_149663_c("concretePowder");
		// The single slab is built with false and given creative tab CreativeTabs.field_78030_b.
		// The double slab on the next line is built with true and gets no func_149647_a call. The
		// same pattern repeats for concreteSlab2, the red sandstone slabs and both blackstone slab
		// pairs.
		concreteSlab = new BlockConcreteSlab(false, Material.field_151576_e).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteSlab").func_149647_a(CreativeTabs.field_78030_b);
		concreteSlabDouble = new BlockConcreteSlab(true, Material.field_151576_e).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteSlabDouble");
		concreteSlab2 = new BlockConcreteSlab2(false, Material.field_151576_e).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteSlab2").func_149647_a(CreativeTabs.field_78030_b);
		concreteSlabDouble2 = new BlockConcreteSlab2(true, Material.field_151576_e).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteSlabDouble2");
		// The int argument picks the variant of the shared concrete base. Values run 0 to 15 down
		// the list, so concreteStairsGray gets 7 and concreteStairsLightGray gets 8.
		concreteStairsWhite = new BlockConcreteStairs(concrete, 0).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsWhite");
		concreteStairsOrange = new BlockConcreteStairs(concrete, 1).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsOrange");
		concreteStairsMagenta = new BlockConcreteStairs(concrete, 2).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsMagenta");
		concreteStairsLightBlue = new BlockConcreteStairs(concrete, 3).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsLightBlue");
		concreteStairsYellow = new BlockConcreteStairs(concrete, 4).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsYellow");
		concreteStairsLime = new BlockConcreteStairs(concrete, 5).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsLime");
		concreteStairsPink = new BlockConcreteStairs(concrete, 6).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsPink");
		concreteStairsGray = new BlockConcreteStairs(concrete, 7).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsGray");
		concreteStairsLightGray = new BlockConcreteStairs(concrete, 8).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsLightGray");
		concreteStairsCyan = new BlockConcreteStairs(concrete, 9).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsCyan");
		concreteStairsPurple = new BlockConcreteStairs(concrete, 10).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsPurple");
		concreteStairsBlue = new BlockConcreteStairs(concrete, 11).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsBlue");
		concreteStairsBrown = new BlockConcreteStairs(concrete, 12).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsBrown");
		concreteStairsGreen = new BlockConcreteStairs(concrete, 13).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsGreen");
		concreteStairsRed = new BlockConcreteStairs(concrete, 14).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsRed");
		concreteStairsBlack = new BlockConcreteStairs(concrete, 15).func_149711_c(1.8F).func_149752_b(9.0F).func_149663_c("concreteStairsBlack");
		// The door blocks get only func_149711_c and func_149663_c, with no func_149752_b. The
		// hardness values follow the material: 2.0F for wood, 5.0F for field_151573_f, 2.5F for
		// stone and 0.5F for glass.
		doorOak = new BlockDoorOak(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorOak");
		// doorLocked is set up exactly like doorMetal: material field_151573_f and 5.0F.
		doorLocked = new BlockDoorLocked(Material.field_151573_f).func_149711_c(5.0F).func_149663_c("doorLocked");
		doorSpruce = new BlockDoorSpruce(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorSpruce");
		doorBirch = new BlockDoorBirch(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorBirch");
		doorJungle = new BlockDoorJungle(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorJungle");
		doorAcacia = new BlockDoorAcacia(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorAcacia");
		doorDarkOak = new BlockDoorDarkOak(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorDarkOak");
		doorMetal = new BlockDoorMetal(Material.field_151573_f).func_149711_c(5.0F).func_149663_c("doorMetal");
		doorStone = new BlockDoorStone(Material.field_151576_e).func_149711_c(2.5F).func_149663_c("doorStone");
		doorCobblestone = new BlockDoorCobbleStone(Material.field_151576_e).func_149711_c(2.5F).func_149663_c("doorCobblestone");
		doorGlass = new BlockDoorGlass(Material.field_151592_s).func_149711_c(0.5F).func_149663_c("doorGlass");
		doorStainedGlass = new BlockDoorStainedGlass(Material.field_151592_s).func_149711_c(0.5F).func_149663_c("doorStainedGlass");
		doorBookshelf = new BlockDoorBookshelf(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorBookshelf");
		
		// magma and wartBlock share material field_151576_e but get low single values, 0.5F and
		// 1.0F.
		magma = new BlockMagma(Material.field_151576_e).func_149711_c(0.5F).func_149663_c("magma");
		wartBlock = new BlockNetherWartBlock(Material.field_151576_e).func_149711_c(1.0F).func_149663_c("wartBlock");
		// Block.field_149780_i is the sound also given to the nether bricks, quartz bricks,
		// smokers, blast furnaces and the polished blackstone plate further down.
		redNetherBrick = new BlockRedNetherBrick(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F).func_149672_a(Block.field_149780_i).func_149663_c("redNetherBrick");
		// Ore/block pairs share 3.0F for func_149711_c and differ in func_149752_b: blackIronOre
		// gets 5.0F and blackIronBlock gets 10.0F. The red iron and red diamond pairs follow the
		// same split.
		blackIronOre = new BlockBlackIronOre(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("blackIronOre");
		blackIronBlock = new BlockBlackIron(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(10.0F).func_149663_c("blackIronBlock");
		redIronOre = new BlockRedIronOre(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("redIronOre");
		redIronBlock = new BlockRedIron(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(10.0F).func_149663_c("redIronBlock");
		titaniumOre = new BlockTitaniumOre(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("titaniumOre");
		platinumOre = new BlockPlatinumOre(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("platinumOre");
		// bauxiteOre departs from the common ore values of 3.0F/5.0F and uses 2.8F and 3.0F
		// instead; siliconOre uses 1.0F and 1.5F, and limoniteOre uses 2.5F and 5.0F.
		bauxiteOre = new BlockBauxiteOre(Material.field_151576_e).func_149711_c(2.8F).func_149752_b(3.0F).func_149663_c("bauxiteOre");
		copperOre = new BlockCopperOre(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("copperOre");
		sphaleriteOre = new BlockSphaleriteOre(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("sphaleriteOre");
		cassiteriteOre = new BlockCassiteriteOre(Material.field_151576_e).func_149711_c(0.3F).func_149752_b(5.0F).func_149663_c("cassiteriteOre");
		tungstenOre = new BlockTungstenOre(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("tungstenOre");
		magnesiteOre = new BlockMagnesiteOre(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("magnesiteOre");
		siliconOre = new BlockSiliconOre(Material.field_151576_e).func_149711_c(1.0F).func_149752_b(1.5F).func_149663_c("siliconOre");
		limoniteOre = new BlockLimoniteOre(Material.field_151576_e).func_149711_c(2.5F).func_149752_b(5.0F).func_149663_c("limoniteOre");
		rubyOre = new BlockRubyOre(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("rubyOre");
		sapphireOre = new BlockSapphireOre(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("sapphireOre");
		// The field is crystal but the name is "purpleCrystal". registerBlocks repeats the
		// "purpleCrystal" literal, so a rename must change both lines.
		crystal = new BlockCrystal(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("purpleCrystal");
		redDiamondOre = new BlockRedDiamondOre(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("redDiamondOre");
		redDiamondBlock = new BlockRedDiamondBlock(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(10.0F).func_149663_c("redDiamondBlock");
		// The lightning ore has 5.0F as its second value, while the three lightning blocks have
		// 10.0F, matching the ore/block split used for the other metals.
		lightningOre = new BlockLightningStoneOre(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(5.0F).func_149663_c("lightningOre");
		lightningBlock = new BlockLightningStone(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("lightningBlock");
		lightningBlockBlue = new BlockLightningStoneBlue(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("lightningBlockBlue");
		lightningBlockRed = new BlockLightningStoneRed(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("lightningBlockRed");
		
		// bronzeBlock, titaniumBlock, cable and the diode boxes use 30.0F for func_149752_b,
		// higher than the 10.0F of the other storage blocks.
		bronzeBlock = new BlockBronzeBlock(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(30.0F).func_149663_c("bronzeBlock");
		// Like securityBlock and spawnProtector, this block uses func_149722_s in place of
		// func_149711_c, and the last func_149752_b value in the chain is 6000000.0F.
		invisible = new BlockInvisible(Material.field_151576_e).func_149722_s().func_149752_b(30.0F).func_149752_b(6000000.0F).func_149663_c("invisible");
		// galacticMap uses material field_151573_f with 5.0F and 10.0F; the three other galactic
		// blocks use stone material with 1.5F.
		galacticMap = new BlockGalacticMap(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149663_c("galacticMap");
		marsRock = new BlockMarsRock(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(5.0F).func_149663_c("marsRock");
		martianRelic = new BlockMartianRelic(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(5.0F).func_149663_c("martianRelic");
		frozenStone = new BlockFrozenStone(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("frozenStone");
		
		
		// The three poles share material field_151573_f and 3.0F. pole and poleBlack later get
		// their own ItemBlock classes in registerBlocks, while batPole does not.
		batPole = new BlockBatPole(Material.field_151573_f).func_149711_c(3.0F).func_149663_c("batPole");
		pole = new BlockPole(Material.field_151573_f).func_149711_c(3.0F).func_149663_c("pole");
		poleBlack = new BlockPoleBlack(Material.field_151573_f).func_149711_c(3.0F).func_149663_c("poleBlack");
		// BlockIce takes no constructor arguments, and its name "brittleIce" differs from the
		// field name, so registerBlocks has to repeat that literal.
		ice = new BlockIce().func_149711_c(0.5F).func_149663_c("brittleIce");	
		// The fires have no-argument constructors, 0.0F for func_149711_c, func_149715_a(1.0F) and
		// sound field_149766_f. They are built here, between ice and monitor, yet carry the
		// numbers 16 to 18, and registerBlocks registers them in numeric order.
		redFire = new BlockRedFire().func_149711_c(0.0F).func_149715_a(1.0F).func_149672_a(Block.field_149766_f).func_149663_c("dynamicLegendsBlock16");
		greenFire = new BlockGreenFire().func_149711_c(0.0F).func_149715_a(1.0F).func_149672_a(Block.field_149766_f).func_149663_c("dynamicLegendsBlock17");
		blueFire = new BlockBlueFire().func_149711_c(0.0F).func_149715_a(1.0F).func_149672_a(Block.field_149766_f).func_149663_c("dynamicLegendsBlock18");
		
		// monitor gets 3.0F, while microscope on the next line gets only a name; both use material
		// field_151573_f.
		monitor = new BlockMonitor(Material.field_151573_f).func_149711_c(3.0F).func_149663_c("monitor");
		microscope = new BlockMicroscope(Material.field_151573_f).func_149663_c("microscope");
		
		// The armor blocks call func_149752_b(999.0F) before func_149711_c(8.0F). Their names end
		// in "Tile" and are reused unchanged as registry names.
		armorStand = new BlockArmorStand().func_149752_b(999.0F).func_149711_c(8.0F).func_149663_c("armorStandTile");
		armorCase = new BlockArmorCase().func_149752_b(999.0F).func_149711_c(8.0F).func_149663_c("armorCaseTile");
		armorSteve = new BlockArmorSteve().func_149752_b(999.0F).func_149711_c(8.0F).func_149663_c("armorSteveTile");
		
		// Here func_149663_c comes first in the chain, followed by 20.0F/100.0F and creative tab
		// CreativeTabs.field_78028_d. The constructor also takes an int, passed as 0.
		chunkLoader = new BlockChunkLoader(Material.field_151573_f, 0).func_149663_c("ChunkLoader").func_149711_c(20.0F).func_149752_b(100.0F).func_149647_a(CreativeTabs.field_78028_d);				
		// generator is built with true and generatorOff with false. Apart from that flag and the
		// name, the two share every setting: 20.0F and 100.0F.
		generator = new BlockGenerator(Material.field_151573_f, true).func_149711_c(20.0F).func_149752_b(100.0F).func_149663_c("generator");
		generatorOff = new BlockGenerator(Material.field_151573_f, false).func_149711_c(20.0F).func_149752_b(100.0F).func_149663_c("generatorOff");
		// cable sets creative tab CreativeTabs.field_78031_c before its name, unlike the slabs,
		// which set the tab last.
		cable = new BlockCable(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(30.0F).func_149647_a(CreativeTabs.field_78031_c).func_149663_c("cable");
		// BlockDiodeBox takes only a boolean: false for diodeBoxUnpowered and true for diodeBox.
		// Both use 20.0F/30.0F.
		diodeBoxUnpowered = new BlockDiodeBox(false).func_149711_c(20.0F).func_149752_b(30.0F).func_149663_c("diodeBoxUnpowered");
		diodeBox = new BlockDiodeBox(true).func_149711_c(20.0F).func_149752_b(30.0F).func_149663_c("diodeBox");
		// SRU and SRU_OFF share 8.0F/5.0F and differ only in the constructor flag and the name.
		SRU = new BlockSuitRepairsUnit(Material.field_151573_f, true).func_149711_c(8.0F).func_149752_b(5.0F).func_149663_c("suitRepairsUnit");
		SRU_OFF = new BlockSuitRepairsUnit(Material.field_151573_f, false).func_149711_c(8.0F).func_149752_b(5.0F).func_149663_c("suitRepairsUnitOff");
		
		// This line starts the numbered names: dynamicLegendsBlock1 through 7 are the red
		// sandstone family. redSandstone must be built before redSandstoneStairs, and
		// redSandstoneSmooth before redSandstoneSmoothStairs, because the stairs receive those
		// references.
		redSandstone = new BlockRedSandstone(Material.field_151576_e).func_149711_c(0.8F).func_149663_c("dynamicLegendsBlock1");
		redSandstoneCarved = new BlockRedSandstoneChiseled(Material.field_151576_e).func_149711_c(0.8F).func_149663_c("dynamicLegendsBlock2");
		redSandstoneSmooth =  new BlockRedSandstoneSmooth(Material.field_151576_e).func_149711_c(0.8F).func_149663_c("dynamicLegendsBlock3");
		// The single red sandstone slab is built with false and gets tab
		// CreativeTabs.field_78030_b; its double form, two lines down as dynamicLegendsBlock6, is
		// built with true and has no tab.
		redSandstoneSlab = new BlockRedSandstoneSlab(false, Material.field_151576_e).func_149711_c(0.8F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock4").func_149647_a(CreativeTabs.field_78030_b);
		// The two stair blocks receive their base block (redSandstone or redSandstoneSmooth) and
		// use 0.8F for both values, while the slabs use 6.0F as the second value.
		redSandstoneStairs = new BlockRedSandstoneStairs(redSandstone).func_149711_c(0.8F).func_149752_b(0.8F).func_149663_c("dynamicLegendsBlock5");
		redSandstoneSlabDouble = new BlockRedSandstoneSlab(true, Material.field_151576_e).func_149711_c(0.8F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock6");
		redSandstoneSmoothStairs = new BlockRedSandstoneSmoothStairs(redSandstoneSmooth).func_149711_c(0.8F).func_149752_b(0.8F).func_149663_c("dynamicLegendsBlock7");
		// securityBlock uses func_149722_s with 6000000.0F and no func_149711_c, the same setup as
		// invisible and spawnProtector.
		securityBlock = new BlockSecurityBlock(Material.field_151573_f).func_149722_s().func_149752_b(6000000.0F).func_149663_c("dynamicLegendsBlock8");
		// SAU and SAU_OFF share 8.0F and differ only in the constructor flag and their numbers, 9
		// and 10.
		SAU = new BlockSuitAssemblyUnit(Material.field_151573_f, true).func_149711_c(8.0F).func_149663_c("dynamicLegendsBlock9");
		SAU_OFF = new BlockSuitAssemblyUnit(Material.field_151573_f, false).func_149711_c(8.0F).func_149663_c("dynamicLegendsBlock10");
		soulCatcher = new BlockSoulCatcher(Material.field_151576_e).func_149711_c(2.0F).func_149663_c("dynamicLegendsBlock11");
		// blood is constructed without arguments and gets 0.0F for both values.
		blood = new BlockBlood().func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock12");
		titaniumBlock = new BlockTitaniumBlock(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(30.0F).func_149663_c("dynamicLegendsBlock13");
		silverOre = new BlockSilverOre(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock14");
		// garlic gets only a name, as do legacyBench and coffea; any other settings come from
		// their own classes.
		garlic = new BlockGarlicBulb().func_149663_c("dynamicLegendsBlock15");
		// spawnProtector repeats the securityBlock setup: func_149722_s, 6000000.0F and stone
		// material.
		spawnProtector = new BlockSpawnProtector(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F).func_149663_c("dynamicLegendsBlock19");
		// legacyBench uses material field_151575_d and gets only a name.
		legacyBench = new BlockLegacyBench(Material.field_151575_d).func_149663_c("dynamicLegendsBlock20");
		boneBlock = new BlockBoneBlock(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(2.0F).func_149663_c("dynamicLegendsBlock21");
		
		basalt = new BlockBasalt(Material.field_151576_e).func_149711_c(1.2F).func_149752_b(4.2F).func_149663_c("dynamicLegendsBlock22");
		basaltPolished = new BlockPolishedBasalt(Material.field_151576_e).func_149711_c(1.2F).func_149752_b(4.2F).func_149663_c("dynamicLegendsBlock23");
		
		// ancientDebris (30.0F) and netheriteBlock (50.0F) share 1200.0F as their second value,
		// the highest apart from the 6000000.0F blocks.
		ancientDebris = new BlockAncientDebris(Material.field_151576_e).func_149711_c(30.0F).func_149752_b(1200.0F).func_149663_c("dynamicLegendsBlock24");
		netheriteBlock = new BlockNetherite(Material.field_151573_f).func_149711_c(50.0F).func_149752_b(1200.0F).func_149663_c("dynamicLegendsBlock25");
		// smithingTable uses the wood material with sound Block.field_149766_f, the same sound
		// given to the fires and the soul torch.
		smithingTable = new BlockSmithingTable(Material.field_151575_d).func_149711_c(2.5F).func_149752_b(2.5F).func_149672_a(Block.field_149766_f).func_149663_c("dynamicLegendsBlock26");
		
		// soulSoil gets a new LegendsSoundType built from the "soulsoil" string and two 1.0F
		// values, instead of one of the shared Block sound fields. netherGoldOre does the same
		// with "nethergoldore".
		soulSoil = new BlockSoulSoil(Material.field_151578_c).func_149711_c(0.5F).func_149752_b(0.5F).func_149672_a(new LegendsSoundType("soulsoil", 1.0F, 1.0F)).func_149663_c("dynamicLegendsBlock27");
		// soulFire repeats the colored-fire setup exactly: no-argument constructor, 0.0F,
		// func_149715_a(1.0F) and field_149766_f.
		soulFire = new BlockSoulFire().func_149711_c(0.0F).func_149715_a(1.0F).func_149672_a(Block.field_149766_f).func_149663_c("dynamicLegendsBlock28");
		// soulTorch is set up like the fires but adds func_149752_b(0.0F) and uses 0.9375F for
		// func_149715_a.
		soulTorch = new BlockSoulTorch().func_149711_c(0.0F).func_149752_b(0.0F).func_149715_a(0.9375F).func_149672_a(Block.field_149766_f).func_149663_c("dynamicLegendsBlock29");
		
		// blackstone must be built before its stairs and wall (dynamicLegendsBlock33 and 34),
		// which receive this reference. Its slab pair takes only the material.
		blackstone = new BlockBlackstone(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock30");
		blackstoneSlab = new BlockBlackstoneSlab(false, Material.field_151576_e).func_149711_c(1.5F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock31").func_149647_a(CreativeTabs.field_78030_b);
		blackstoneSlabDouble = new BlockBlackstoneSlab(true, Material.field_151576_e).func_149711_c(1.5F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock32");
		// The stairs and the wall both take blackstone as their base block and copy its 1.5F/6.0F
		// values.
		blackstoneStairs = new BlockBlackstoneStairs(blackstone).func_149711_c(1.5F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock33");
		blackstoneWall = new BlockBlackstoneWall(blackstone).func_149711_c(1.5F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock34");
		
		// blackstonePolished must come before blackstonePolishedStairs and blackstonePolishedWall,
		// which are built from it. The polished family uses 2.0F where plain blackstone uses 1.5F.
		blackstonePolished = new BlockBlackstonePolished(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock35");
		blackstoneChiseled = new BlockBlackstoneChiseled(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock36");
		
		blackstonePolishedSlab = new BlockBlackstonePolishedSlab(false, Material.field_151576_e).func_149711_c(2.0F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock37").func_149647_a(CreativeTabs.field_78030_b);
		blackstonePolishedSlabDouble = new BlockBlackstonePolishedSlab(true, Material.field_151576_e).func_149711_c(2.0F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock38");
		// Both take blackstonePolished as their base block, in the same way plain blackstone's
		// stairs and wall take blackstone.
		blackstonePolishedStairs = new BlockBlackstonePolishedStairs(blackstonePolished).func_149711_c(2.0F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock39");
		blackstonePolishedWall = new BlockBlackstonePolishedWall(blackstonePolished).func_149711_c(2.0F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock40");
		
		blackstonePolishedBricks = new BlockBlackstonePolishedBricks(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock41");
		blackstonePolishedCrackedBricks = new BlockBlackstonePolishedCrackedBricks(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock42");
		// The button is built with false. The pressure plate on the next line takes a string,
		// stone material and the library's BlockPressurePlate.Sensitivity.mobs value; both use
		// 0.5F.
		blackstonePolishedButton = new BlockBlackstonePolishedButton(false).func_149711_c(0.5F).func_149752_b(0.5F).func_149663_c("dynamicLegendsBlock43");
		blackstonePolishedPlate = new BlockBlackstonePolishedPressurePlate("polished_blackstone", Material.field_151576_e, BlockPressurePlate.Sensitivity.mobs).func_149711_c(0.5F).func_149672_a(Block.field_149780_i).func_149663_c("dynamicLegendsBlock44");
		
		gildedBlackstone = new BlockGildedBlackstone(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock45");
		// netherGoldOre uses 3.0F/3.0F and its own LegendsSoundType; the three brick blocks after
		// it share the Block.field_149780_i sound.
		netherGoldOre = new BlockNetherGoldOre(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(3.0F).func_149672_a(new LegendsSoundType("nethergoldore", 1.0F, 1.0F)).func_149663_c("dynamicLegendsBlock46");
		quartzBricks = new BlockQuartzBricks(Material.field_151576_e).func_149711_c(0.8F).func_149752_b(0.8F).func_149672_a(Block.field_149780_i).func_149663_c("dynamicLegendsBlock47");
		netherBricksChiseled = new BlockNetherBricksChiseled(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(6.0F).func_149672_a(Block.field_149780_i).func_149663_c("dynamicLegendsBlock48");
		netherBricksCracked = new BlockNetherBricksCracked(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(6.0F).func_149672_a(Block.field_149780_i).func_149663_c("dynamicLegendsBlock49");
		
		// smoker is built with false and smokerLit with true; the lit form adds
		// func_149715_a(0.875F). The blast furnace pair follows the same false/true split.
		smoker = new BlockSmoker(false).func_149711_c(3.5F).func_149752_b(3.5F).func_149672_a(Block.field_149780_i).func_149663_c("dynamicLegendsBlock50");
		smokerLit = new BlockSmoker(true).func_149711_c(3.5F).func_149752_b(3.5F).func_149672_a(Block.field_149780_i).func_149715_a(0.875F).func_149663_c("dynamicLegendsBlock51");
		blastFurnace = new BlockBlastFurnace(false).func_149711_c(3.5F).func_149752_b(3.5F).func_149672_a(Block.field_149780_i).func_149663_c("dynamicLegendsBlock52");
		blastFurnaceLit = new BlockBlastFurnace(true).func_149711_c(3.5F).func_149752_b(3.5F).func_149672_a(Block.field_149780_i).func_149663_c("dynamicLegendsBlock53");
		// smoothStone is number 54 and shares 2.0F/6.0F with the chiseled and cracked nether
		// bricks.
		smoothStone = new BlockSmoothStone(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(6.0F).func_149663_c("dynamicLegendsBlock54");
		
		// coffea is built with no constructor arguments and gets only a name,
		// dynamicLegendsBlock55.
		coffea = new BlockCoffea().func_149663_c("dynamicLegendsBlock55");
		
		// From 56 to 100, the class number, field number and name number always match; for
		// example, BlockDynamicLegendsBlock72 goes to tempLegendsBlock72 with name
		// "dynamicLegendsBlock72". Each gets stone material and 0.0F for both values.
		tempLegendsBlock56 = new BlockDynamicLegendsBlock56(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock56");
		tempLegendsBlock57 = new BlockDynamicLegendsBlock57(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock57");
		tempLegendsBlock58 = new BlockDynamicLegendsBlock58(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock58");
		tempLegendsBlock59 = new BlockDynamicLegendsBlock59(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock59");
		tempLegendsBlock60 = new BlockDynamicLegendsBlock60(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock60");
		tempLegendsBlock61 = new BlockDynamicLegendsBlock61(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock61");
		tempLegendsBlock62 = new BlockDynamicLegendsBlock62(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock62");
		tempLegendsBlock63 = new BlockDynamicLegendsBlock63(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock63");
		tempLegendsBlock64 = new BlockDynamicLegendsBlock64(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock64");
		tempLegendsBlock65 = new BlockDynamicLegendsBlock65(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock65");
		tempLegendsBlock66 = new BlockDynamicLegendsBlock66(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock66");
		tempLegendsBlock67 = new BlockDynamicLegendsBlock67(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock67");
		tempLegendsBlock68 = new BlockDynamicLegendsBlock68(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock68");
		tempLegendsBlock69 = new BlockDynamicLegendsBlock69(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock69");
		tempLegendsBlock70 = new BlockDynamicLegendsBlock70(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock70");
		tempLegendsBlock71 = new BlockDynamicLegendsBlock71(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock71");
		tempLegendsBlock72 = new BlockDynamicLegendsBlock72(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock72");
		tempLegendsBlock73 = new BlockDynamicLegendsBlock73(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock73");
		tempLegendsBlock74 = new BlockDynamicLegendsBlock74(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock74");
		tempLegendsBlock75 = new BlockDynamicLegendsBlock75(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock75");
		tempLegendsBlock76 = new BlockDynamicLegendsBlock76(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock76");
		tempLegendsBlock77 = new BlockDynamicLegendsBlock77(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock77");
		tempLegendsBlock78 = new BlockDynamicLegendsBlock78(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock78");
		tempLegendsBlock79 = new BlockDynamicLegendsBlock79(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock79");
		tempLegendsBlock80 = new BlockDynamicLegendsBlock80(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock80");
		tempLegendsBlock81 = new BlockDynamicLegendsBlock81(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock81");
		tempLegendsBlock82 = new BlockDynamicLegendsBlock82(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock82");
		tempLegendsBlock83 = new BlockDynamicLegendsBlock83(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock83");
		tempLegendsBlock84 = new BlockDynamicLegendsBlock84(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock84");
		tempLegendsBlock85 = new BlockDynamicLegendsBlock85(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock85");
		tempLegendsBlock86 = new BlockDynamicLegendsBlock86(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock86");
		tempLegendsBlock87 = new BlockDynamicLegendsBlock87(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock87");
		tempLegendsBlock88 = new BlockDynamicLegendsBlock88(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock88");
		tempLegendsBlock89 = new BlockDynamicLegendsBlock89(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock89");
		tempLegendsBlock90 = new BlockDynamicLegendsBlock90(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock90");
		tempLegendsBlock91 = new BlockDynamicLegendsBlock91(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock91");
		tempLegendsBlock92 = new BlockDynamicLegendsBlock92(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock92");
		tempLegendsBlock93 = new BlockDynamicLegendsBlock93(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock93");
		tempLegendsBlock94 = new BlockDynamicLegendsBlock94(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock94");
		tempLegendsBlock95 = new BlockDynamicLegendsBlock95(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock95");
		tempLegendsBlock96 = new BlockDynamicLegendsBlock96(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock96");
		tempLegendsBlock97 = new BlockDynamicLegendsBlock97(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock97");
		tempLegendsBlock98 = new BlockDynamicLegendsBlock98(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock98");
		tempLegendsBlock99 = new BlockDynamicLegendsBlock99(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock99");
		tempLegendsBlock100 = new BlockDynamicLegendsBlock100(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicLegendsBlock100");
	}
	
	/**
	 * Requires initBlocks to have run, since every line reads a static field. The registration
	 * order does not follow the construction order; for example, the colored lanterns and the
	 * fires sit elsewhere here than in initBlocks. Two call forms are used: name only, or an
	 * ItemBlock class plus a name.
	 */
	public static void registerBlocks()
	{
		// The two-argument form registers the block with Forge's default item. The name literal
		// matches the func_149663_c string given in initBlocks, here "granite".
		GameRegistry.registerBlock(granite, "granite");
		GameRegistry.registerBlock(graniteSmooth, "graniteSmooth");
		GameRegistry.registerBlock(diorite, "diorite");
		GameRegistry.registerBlock(dioriteSmooth, "dioriteSmooth");
		GameRegistry.registerBlock(andesite, "andesite");
		GameRegistry.registerBlock(andesiteSmooth, "andesiteSmooth");
		GameRegistry.registerBlock(prismarine, "prismarine");
		GameRegistry.registerBlock(prismarineBricks, "prismarineBricks");
		GameRegistry.registerBlock(prismarineDark, "prismarineDark");
		GameRegistry.registerBlock(seaLantern, "seaLantern");
		GameRegistry.registerBlock(fenceSpruce, "fenceSpruce");
		GameRegistry.registerBlock(fenceBirch, "fenceBirch");
		GameRegistry.registerBlock(fenceJungle, "fenceJungle");
		GameRegistry.registerBlock(fenceAcacia, "fenceAcacia");
		GameRegistry.registerBlock(fenceDarkOak, "fenceDarkOak");		
		// The ItemBlock form derives its name from func_149739_a with every "tile." occurrence
		// removed by String.replace; if func_149739_a returns "tile.concrete", the registry name
		// becomes "concrete". Changing the func_149663_c name in initBlocks therefore changes this
		// registry name too.
		GameRegistry.registerBlock(concrete, ItemBlockConcrete.class, concrete.func_149739_a().replace("tile.", ""));
		GameRegistry.registerBlock(concretePowder, ItemBlockConcretePowder.class, concretePowder.func_149739_a().replace("tile.", ""));
		// Single and double slabs each get their own ItemBlock class, so the concrete slabs use
		// four item classes across the two pairs.
		GameRegistry.registerBlock(concreteSlab, ItemBlockConcreteSlab.class, concreteSlab.func_149739_a().replace("tile.", ""));
		GameRegistry.registerBlock(concreteSlabDouble, ItemBlockConcreteSlabDouble.class, concreteSlabDouble.func_149739_a().replace("tile.", ""));
		GameRegistry.registerBlock(concreteSlab2, ItemBlockConcreteSlab2.class, concreteSlab2.func_149739_a().replace("tile.", ""));
		GameRegistry.registerBlock(concreteSlabDouble2, ItemBlockConcreteSlabDouble2.class, concreteSlabDouble2.func_149739_a().replace("tile.", ""));
		// The stairs register under names equal to their func_149663_c strings, using the default
		// item.
		GameRegistry.registerBlock(concreteStairsWhite, "concreteStairsWhite");
		GameRegistry.registerBlock(concreteStairsOrange, "concreteStairsOrange");
		GameRegistry.registerBlock(concreteStairsMagenta, "concreteStairsMagenta");
		GameRegistry.registerBlock(concreteStairsLightBlue, "concreteStairsLightBlue");
		GameRegistry.registerBlock(concreteStairsYellow, "concreteStairsYellow");
		GameRegistry.registerBlock(concreteStairsLime, "concreteStairsLime");
		GameRegistry.registerBlock(concreteStairsPink, "concreteStairsPink");
		GameRegistry.registerBlock(concreteStairsGray, "concreteStairsGray");	
		GameRegistry.registerBlock(concreteStairsLightGray, "concreteStairsLightGray");
		GameRegistry.registerBlock(concreteStairsCyan, "concreteStairsCyan");
		GameRegistry.registerBlock(concreteStairsPurple, "concreteStairsPurple");
		GameRegistry.registerBlock(concreteStairsBlue, "concreteStairsBlue");
		GameRegistry.registerBlock(concreteStairsBrown, "concreteStairsBrown");
		GameRegistry.registerBlock(concreteStairsGreen, "concreteStairsGreen");
		GameRegistry.registerBlock(concreteStairsRed, "concreteStairsRed");
		GameRegistry.registerBlock(concreteStairsBlack, "concreteStairsBlack");
		// doorLocked registers under its field name like the other doors; the doors keep the same
		// order here as in initBlocks.
		GameRegistry.registerBlock(doorOak, "doorOak");
		GameRegistry.registerBlock(doorLocked, "doorLocked");
		GameRegistry.registerBlock(doorSpruce, "doorSpruce");
		GameRegistry.registerBlock(doorBirch, "doorBirch");
		GameRegistry.registerBlock(doorJungle, "doorJungle");
		GameRegistry.registerBlock(doorAcacia, "doorAcacia");
		GameRegistry.registerBlock(doorDarkOak, "doorDarkOak");
		GameRegistry.registerBlock(doorMetal, "doorMetal");
		GameRegistry.registerBlock(doorStone, "doorStone");
		GameRegistry.registerBlock(doorCobblestone, "doorCobblestone");
		GameRegistry.registerBlock(doorGlass, "doorGlass");
		GameRegistry.registerBlock(doorStainedGlass, "doorStainedGlass");
		GameRegistry.registerBlock(doorBookshelf, "doorBookshelf");
		
		// magma and the blocks after it use the plain name-only form with literals matching
		// initBlocks.
		GameRegistry.registerBlock(magma, "magma");
		GameRegistry.registerBlock(wartBlock, "wartBlock");
		GameRegistry.registerBlock(redNetherBrick, "redNetherBrick");
		GameRegistry.registerBlock(blackIronOre, "blackIronOre");
		GameRegistry.registerBlock(blackIronBlock, "blackIronBlock");
		GameRegistry.registerBlock(redIronOre, "redIronOre");
		GameRegistry.registerBlock(redIronBlock, "redIronBlock");
		GameRegistry.registerBlock(titaniumOre, "titaniumOre");
		GameRegistry.registerBlock(platinumOre, "platinumOre");
		
		GameRegistry.registerBlock(bauxiteOre, "bauxiteOre");
		GameRegistry.registerBlock(copperOre, "copperOre");
		GameRegistry.registerBlock(sphaleriteOre, "sphaleriteOre");
		GameRegistry.registerBlock(cassiteriteOre, "cassiteriteOre");
		GameRegistry.registerBlock(tungstenOre, "tungstenOre");
		GameRegistry.registerBlock(magnesiteOre, "magnesiteOre");
		GameRegistry.registerBlock(siliconOre, "siliconOre");
		GameRegistry.registerBlock(limoniteOre, "limoniteOre");
		GameRegistry.registerBlock(rubyOre, "rubyOre");
		GameRegistry.registerBlock(sapphireOre, "sapphireOre");
		// Registered as "purpleCrystal", the same literal passed to func_149663_c, not as
		// "crystal".
		GameRegistry.registerBlock(crystal, "purpleCrystal");
		GameRegistry.registerBlock(redDiamondOre, "redDiamondOre");
		GameRegistry.registerBlock(redDiamondBlock, "redDiamondBlock");
		GameRegistry.registerBlock(lightningOre, "lightningOre");
		GameRegistry.registerBlock(lightningBlock, "lightningBlock");
		GameRegistry.registerBlock(lightningBlockBlue, "lightningBlockBlue");
		GameRegistry.registerBlock(lightningBlockRed, "lightningBlockRed");
		
		GameRegistry.registerBlock(bronzeBlock, "bronzeBlock");
		GameRegistry.registerBlock(invisible, "invisible");
		GameRegistry.registerBlock(galacticMap, "galacticMap");
		GameRegistry.registerBlock(marsRock, "marsRock");
		GameRegistry.registerBlock(martianRelic, "martianRelic");
		GameRegistry.registerBlock(frozenStone, "frozenStone");
		GameRegistry.registerBlock(batPole, "batPole");
		// pole and poleBlack use ItemBlockPole and ItemBlockPoleBlack, with names derived from
		// func_149739_a; batPole on the line above uses the default item.
		GameRegistry.registerBlock(pole, ItemBlockPole.class, pole.func_149739_a().replace("tile.", ""));
		GameRegistry.registerBlock(poleBlack, ItemBlockPoleBlack.class, poleBlack.func_149739_a().replace("tile.", ""));
		// Registered as "brittleIce", repeating the literal from initBlocks rather than the field
		// name.
		GameRegistry.registerBlock(ice, "brittleIce");
		// The colored lanterns are registered here, after ice, far from seaLantern near the top,
		// even though initBlocks builds all five lanterns together.
		GameRegistry.registerBlock(redLantern, "redLantern");
		GameRegistry.registerBlock(greenLantern, "greenLantern");
		GameRegistry.registerBlock(blueLantern, "blueLantern");
		GameRegistry.registerBlock(orangeLantern, "orangeLantern");
		
		GameRegistry.registerBlock(monitor, "monitor");	
		GameRegistry.registerBlock(microscope, "microscope");	
		
		// The armor blocks register under their "Tile"-suffixed names, matching initBlocks.
		GameRegistry.registerBlock(armorStand, "armorStandTile");	
		GameRegistry.registerBlock(armorCase, "armorCaseTile");	
		GameRegistry.registerBlock(armorSteve, "armorSteveTile");	
		
		// Registered as "ChunkLoader", capitalized, matching both its func_149663_c string and the
		// "legends:ChunkLoader" tile-entity id.
		GameRegistry.registerBlock(chunkLoader, "ChunkLoader");
		GameRegistry.registerBlock(generator, "generator");
		GameRegistry.registerBlock(generatorOff, "generatorOff");
		GameRegistry.registerBlock(cable, "cable");
		GameRegistry.registerBlock(diodeBoxUnpowered, "diodeBoxUnpowered");
		GameRegistry.registerBlock(diodeBox, "diodeBox");
		// SRU and SRU_OFF register under "suitRepairsUnit" and "suitRepairsUnitOff", not under
		// their field names.
		GameRegistry.registerBlock(SRU, "suitRepairsUnit");
		GameRegistry.registerBlock(SRU_OFF, "suitRepairsUnitOff");
		
		// From here to the end, registry names are the numbered "dynamicLegendsBlockN" strings,
		// registered in increasing numeric order from 1 to 100 with each number used once.
		GameRegistry.registerBlock(redSandstone, "dynamicLegendsBlock1");
		GameRegistry.registerBlock(redSandstoneCarved, "dynamicLegendsBlock2");
		GameRegistry.registerBlock(redSandstoneSmooth, "dynamicLegendsBlock3");
		// The red sandstone slabs pass literal numbered names together with their ItemBlock
		// classes, unlike the concrete slabs, which derive the name from func_149739_a.
		GameRegistry.registerBlock(redSandstoneSlab, ItemBlockRedSandstoneSlab.class, "dynamicLegendsBlock4");
		GameRegistry.registerBlock(redSandstoneStairs, "dynamicLegendsBlock5");
		GameRegistry.registerBlock(redSandstoneSlabDouble, ItemBlockRedSandstoneSlabDouble.class, "dynamicLegendsBlock6");
		GameRegistry.registerBlock(redSandstoneSmoothStairs, "dynamicLegendsBlock7");
		GameRegistry.registerBlock(securityBlock, "dynamicLegendsBlock8");
		GameRegistry.registerBlock(SAU, "dynamicLegendsBlock9");
		GameRegistry.registerBlock(SAU_OFF, "dynamicLegendsBlock10");
		GameRegistry.registerBlock(soulCatcher, "dynamicLegendsBlock11");
		GameRegistry.registerBlock(blood, "dynamicLegendsBlock12");
		GameRegistry.registerBlock(titaniumBlock, "dynamicLegendsBlock13");
		GameRegistry.registerBlock(silverOre, "dynamicLegendsBlock14");
		GameRegistry.registerBlock(garlic, "dynamicLegendsBlock15");
		// The three colored fires are registered here in numeric order (16, 17, 18), although
		// initBlocks constructs them earlier.
		GameRegistry.registerBlock(redFire, "dynamicLegendsBlock16");
		GameRegistry.registerBlock(greenFire, "dynamicLegendsBlock17");
		GameRegistry.registerBlock(blueFire, "dynamicLegendsBlock18");
		GameRegistry.registerBlock(spawnProtector, "dynamicLegendsBlock19");
		GameRegistry.registerBlock(legacyBench, "dynamicLegendsBlock20");
		GameRegistry.registerBlock(boneBlock, "dynamicLegendsBlock21");
		
		// basalt and basaltPolished register as 22 and 23, using the default item.
		GameRegistry.registerBlock(basalt, "dynamicLegendsBlock22");
		GameRegistry.registerBlock(basaltPolished, "dynamicLegendsBlock23");
		
		GameRegistry.registerBlock(ancientDebris, "dynamicLegendsBlock24");
		GameRegistry.registerBlock(netheriteBlock, "dynamicLegendsBlock25");
		GameRegistry.registerBlock(smithingTable, "dynamicLegendsBlock26");
		
		GameRegistry.registerBlock(soulSoil, "dynamicLegendsBlock27");
		GameRegistry.registerBlock(soulFire, "dynamicLegendsBlock28");
		GameRegistry.registerBlock(soulTorch, "dynamicLegendsBlock29");
		
		GameRegistry.registerBlock(blackstone, "dynamicLegendsBlock30");
		// The blackstone slab pair uses ItemBlockBlackstoneSlab and ItemBlockBlackstoneSlabDouble,
		// and the polished pair uses its own two item classes; the stairs and wall use the default
		// item.
		GameRegistry.registerBlock(blackstoneSlab, ItemBlockBlackstoneSlab.class, "dynamicLegendsBlock31");
		GameRegistry.registerBlock(blackstoneSlabDouble, ItemBlockBlackstoneSlabDouble.class, "dynamicLegendsBlock32");
		GameRegistry.registerBlock(blackstoneStairs, "dynamicLegendsBlock33");
		GameRegistry.registerBlock(blackstoneWall, "dynamicLegendsBlock34");
		
		GameRegistry.registerBlock(blackstonePolished, "dynamicLegendsBlock35");
		GameRegistry.registerBlock(blackstoneChiseled, "dynamicLegendsBlock36");
		
		// Same single/double item pairing as plain blackstone, under numbers 37 and 38.
		GameRegistry.registerBlock(blackstonePolishedSlab, ItemBlockBlackstonePolishedSlab.class, "dynamicLegendsBlock37");
		GameRegistry.registerBlock(blackstonePolishedSlabDouble, ItemBlockBlackstonePolishedSlabDouble.class, "dynamicLegendsBlock38");
		GameRegistry.registerBlock(blackstonePolishedStairs, "dynamicLegendsBlock39");
		GameRegistry.registerBlock(blackstonePolishedWall, "dynamicLegendsBlock40");
		
		GameRegistry.registerBlock(blackstonePolishedBricks, "dynamicLegendsBlock41");
		GameRegistry.registerBlock(blackstonePolishedCrackedBricks, "dynamicLegendsBlock42");
		GameRegistry.registerBlock(blackstonePolishedButton, "dynamicLegendsBlock43");
		// The pressure plate registers with the default item as number 44.
		GameRegistry.registerBlock(blackstonePolishedPlate, "dynamicLegendsBlock44");

		GameRegistry.registerBlock(gildedBlackstone, "dynamicLegendsBlock45");
		GameRegistry.registerBlock(netherGoldOre, "dynamicLegendsBlock46");
		GameRegistry.registerBlock(quartzBricks, "dynamicLegendsBlock47");
		GameRegistry.registerBlock(netherBricksChiseled, "dynamicLegendsBlock48");
		GameRegistry.registerBlock(netherBricksCracked, "dynamicLegendsBlock49");
		
		// Both the plain and lit forms of the smoker and the blast furnace register as separate
		// blocks, 50 to 53.
		GameRegistry.registerBlock(smoker, "dynamicLegendsBlock50");
		GameRegistry.registerBlock(smokerLit, "dynamicLegendsBlock51");
		GameRegistry.registerBlock(blastFurnace, "dynamicLegendsBlock52");
		GameRegistry.registerBlock(blastFurnaceLit, "dynamicLegendsBlock53");
		GameRegistry.registerBlock(smoothStone, "dynamicLegendsBlock54");
		
		// coffea registers as 55, the last number before the tempLegendsBlock range.
		GameRegistry.registerBlock(coffea, "dynamicLegendsBlock55");
		
		// Numbers 56 to 100 register in order, each field under the name that matches its own
		// number.
		GameRegistry.registerBlock(tempLegendsBlock56, "dynamicLegendsBlock56");
		GameRegistry.registerBlock(tempLegendsBlock57, "dynamicLegendsBlock57");
		GameRegistry.registerBlock(tempLegendsBlock58, "dynamicLegendsBlock58");
		GameRegistry.registerBlock(tempLegendsBlock59, "dynamicLegendsBlock59");
		GameRegistry.registerBlock(tempLegendsBlock60, "dynamicLegendsBlock60");
		GameRegistry.registerBlock(tempLegendsBlock61, "dynamicLegendsBlock61");
		GameRegistry.registerBlock(tempLegendsBlock62, "dynamicLegendsBlock62");
		GameRegistry.registerBlock(tempLegendsBlock63, "dynamicLegendsBlock63");
		GameRegistry.registerBlock(tempLegendsBlock64, "dynamicLegendsBlock64");
		GameRegistry.registerBlock(tempLegendsBlock65, "dynamicLegendsBlock65");
		GameRegistry.registerBlock(tempLegendsBlock66, "dynamicLegendsBlock66");
		GameRegistry.registerBlock(tempLegendsBlock67, "dynamicLegendsBlock67");
		GameRegistry.registerBlock(tempLegendsBlock68, "dynamicLegendsBlock68");
		GameRegistry.registerBlock(tempLegendsBlock69, "dynamicLegendsBlock69");
		GameRegistry.registerBlock(tempLegendsBlock70, "dynamicLegendsBlock70");
		GameRegistry.registerBlock(tempLegendsBlock71, "dynamicLegendsBlock71");
		GameRegistry.registerBlock(tempLegendsBlock72, "dynamicLegendsBlock72");
		GameRegistry.registerBlock(tempLegendsBlock73, "dynamicLegendsBlock73");
		GameRegistry.registerBlock(tempLegendsBlock74, "dynamicLegendsBlock74");
		GameRegistry.registerBlock(tempLegendsBlock75, "dynamicLegendsBlock75");
		GameRegistry.registerBlock(tempLegendsBlock76, "dynamicLegendsBlock76");
		GameRegistry.registerBlock(tempLegendsBlock77, "dynamicLegendsBlock77");
		GameRegistry.registerBlock(tempLegendsBlock78, "dynamicLegendsBlock78");
		GameRegistry.registerBlock(tempLegendsBlock79, "dynamicLegendsBlock79");
		GameRegistry.registerBlock(tempLegendsBlock80, "dynamicLegendsBlock80");
		GameRegistry.registerBlock(tempLegendsBlock81, "dynamicLegendsBlock81");
		GameRegistry.registerBlock(tempLegendsBlock82, "dynamicLegendsBlock82");
		GameRegistry.registerBlock(tempLegendsBlock83, "dynamicLegendsBlock83");
		GameRegistry.registerBlock(tempLegendsBlock84, "dynamicLegendsBlock84");
		GameRegistry.registerBlock(tempLegendsBlock85, "dynamicLegendsBlock85");
		GameRegistry.registerBlock(tempLegendsBlock86, "dynamicLegendsBlock86");
		GameRegistry.registerBlock(tempLegendsBlock87, "dynamicLegendsBlock87");
		GameRegistry.registerBlock(tempLegendsBlock88, "dynamicLegendsBlock88");
		GameRegistry.registerBlock(tempLegendsBlock89, "dynamicLegendsBlock89");
		GameRegistry.registerBlock(tempLegendsBlock90, "dynamicLegendsBlock90");
		GameRegistry.registerBlock(tempLegendsBlock91, "dynamicLegendsBlock91");
		GameRegistry.registerBlock(tempLegendsBlock92, "dynamicLegendsBlock92");
		GameRegistry.registerBlock(tempLegendsBlock93, "dynamicLegendsBlock93");
		GameRegistry.registerBlock(tempLegendsBlock94, "dynamicLegendsBlock94");
		GameRegistry.registerBlock(tempLegendsBlock95, "dynamicLegendsBlock95");
		GameRegistry.registerBlock(tempLegendsBlock96, "dynamicLegendsBlock96");
		GameRegistry.registerBlock(tempLegendsBlock97, "dynamicLegendsBlock97");
		GameRegistry.registerBlock(tempLegendsBlock98, "dynamicLegendsBlock98");
		GameRegistry.registerBlock(tempLegendsBlock99, "dynamicLegendsBlock99");
		GameRegistry.registerBlock(tempLegendsBlock100, "dynamicLegendsBlock100");
	}
	
	/**
	 * Binds each tile-entity class to a string id through GameRegistry.registerTileEntity. Nothing
	 * here is tied to a particular Block field in this class; the link between block and tile
	 * entity is made elsewhere.
	 */
	public static void registerTileEntity()
	{
		// Every id carries the "legends:" prefix. The id is the string the class is registered
		// under, so renaming it changes the id that saved tile-entity data is matched against.
		GameRegistry.registerTileEntity(TileEntityPurpleCrystal.class, "legends:PurpleCrystal");
		GameRegistry.registerTileEntity(TileEntityIce.class, "legends:TileEntityIce");
		GameRegistry.registerTileEntity(TileEntityMonitor.class, "legends:Monitor");
		GameRegistry.registerTileEntity(TileEntityMicroscope.class, "legends:Microscope");
		GameRegistry.registerTileEntity(TileEntityArmorStand.class, "legends:ArmorStand");
		GameRegistry.registerTileEntity(TileEntityArmorCase.class, "legends:ArmorCase");
		GameRegistry.registerTileEntity(TileEntityArmorSteve.class, "legends:ArmorSteve");
		GameRegistry.registerTileEntity(TileEntityGalacticMap.class, "legends:GalacticMap");
		// TileEntityLockedDoor is registered as "legends:LockedDoor"; which block creates it is
		// decided outside this method.
		GameRegistry.registerTileEntity(TileEntityLockedDoor.class, "legends:LockedDoor");
		GameRegistry.registerTileEntity(TileEntityGenerator.class, "legends:Generator");
		GameRegistry.registerTileEntity(TileEntityCable.class, "legends:Cable");
		// The on and off suit-repairs and suit-assembly forms each get their own tile-entity class
		// and id, just as they are separate blocks.
		GameRegistry.registerTileEntity(TileEntitySRU.class, "legends:SRU");
		GameRegistry.registerTileEntity(TileEntitySRUOff.class, "legends:SRUOff");
		// TileEntityNPC gets its id here. TileEntityQuestPrompter on the next line comes from the
		// quests package instead of blocks.tileentities.
		GameRegistry.registerTileEntity(TileEntityNPC.class, "legends:NPC");
		GameRegistry.registerTileEntity(TileEntityQuestPrompter.class, "legends:QuestPrompter");
		GameRegistry.registerTileEntity(TileEntitySecurityBlock.class, "legends:SecurityBlock");
		GameRegistry.registerTileEntity(TileEntitySAU.class, "legends:SAU");
		GameRegistry.registerTileEntity(TileEntitySAUOff.class, "legends:SAUOff");
		GameRegistry.registerTileEntity(TileEntitySoulCatcher.class, "legends:SoulCatcher");
		GameRegistry.registerTileEntity(TileEntityBlood.class, "legends:Blood");
		GameRegistry.registerTileEntity(TileEntitySpawnProtector.class, "legends:SpawnProtector");
		GameRegistry.registerTileEntity(TileEntityLegacyBench.class, "legends:LegacyBench");
		GameRegistry.registerTileEntity(TileEntitySmoker.class, "legends:Smoker");
		GameRegistry.registerTileEntity(TileEntityBlastFurnace.class, "legends:BlastFurnace");
		// "legends:ChunkLoader" uses the same capitalized spelling as the chunkLoader block's
		// name.
		GameRegistry.registerTileEntity(TileEntityChunkLoader.class, "legends:ChunkLoader");
	}
}
