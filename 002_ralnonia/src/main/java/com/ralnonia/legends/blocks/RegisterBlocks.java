/*
 * Builds the blocks held in this class's fields, stores each one in a public static field, and
 * hands them, along with a set of tile entity classes, to the Forge GameRegistry. mainRegistry
 * runs the sequence: initBlocks constructs and configures every block through chained calls,
 * registerBlocks registers each stored block under a string name, and registerTileEntity registers
 * tile entity classes under keys prefixed with "legends:". The static fields are the state shared
 * between the first two steps and with any other code that reads them, so they hold null until
 * initBlocks has run. Block classes used here without an import, such as BlockGranite or BlockIce,
 * resolve to this same package under Java's name lookup rules.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock100;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock11;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock12;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock13;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock14;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock15;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock16;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock17;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock18;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock19;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock20;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock21;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock22;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock23;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock24;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock25;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock26;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock27;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock28;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock29;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock30;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock31;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock32;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock33;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock34;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock35;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock36;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock37;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock38;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock39;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock40;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock41;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock42;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock43;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock44;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock45;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock46;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock47;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock48;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock49;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock50;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock51;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock52;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock53;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock54;
import com.ralnonia.legends.blocks.dynamic.BlockDynamicLegendsBlock55;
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
import com.ralnonia.legends.blocks.tileentities.TileEntityCable;
import com.ralnonia.legends.blocks.tileentities.TileEntityChunkLoader;
import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.blocks.tileentities.TileEntityGenerator;
import com.ralnonia.legends.blocks.tileentities.TileEntityIce;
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
import com.ralnonia.legends.quests.TileEntityQuestPrompter;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Never instantiated by the code shown; everything is static, and each field ends up holding
 * exactly one block object that initBlocks creates and the rest of the program reads.
 */
public class RegisterBlocks{	
	  /**
	   * Each field from here down is assigned once in initBlocks, mostly in declaration order, and
	   * reads as null before that; none of them is final, so any code can overwrite one after
	   * registration.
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
	   * The five lantern fields share one construction pattern in initBlocks, but registerBlocks
	   * registers seaLantern early and the other four only after brittleIce.
	   */
	  public static Block seaLantern;
	  public static Block redLantern;
	  public static Block blueLantern;
	  public static Block greenLantern;
	  public static Block orangeLantern;
	  /**
	   * Five fences built from the single class BlockLegendsFence and told apart only by the
	   * strings passed to it.
	   */
	  public static Block fenceSpruce;
	  public static Block fenceBirch;
	  public static Block fenceJungle;
	  public static Block fenceAcacia;
	  public static Block fenceDarkOak;
	  /**
	   * concrete is the base block passed into all sixteen concreteStairs constructors, so
	   * initBlocks must assign it before any of them.
	   */
	  public static Block concrete;
	  public static Block concretePowder;
	  /**
	   * Slab fields come in pairs built from one class: the single variant gets false as its first
	   * constructor argument and the double variant gets true.
	   */
	  public static Block concreteSlab;
	  public static Block concreteSlabDouble;
	  public static Block concreteSlab2;
	  public static Block concreteSlabDouble2;
	  /**
	   * The sixteen stair fields each wrap concrete with a second constructor argument from 0 to
	   * 15, taken in the order these fields are declared.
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
	   * Twelve door blocks, each with a class of its own; six use the same material constant as
	   * the fences and the rest use others.
	   */
	  public static Block doorOak;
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
	   * magma, wartBlock and redNetherBrick are built from three separate classes and registered
	   * under names that match their field names.
	   */
	  public static Block magma;
	  public static Block wartBlock;
      public static Block redNetherBrick;
	  /**
	   * Ore and metal blocks, each with a class of its own and its own pair of numbers in the
	   * initBlocks chain.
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
	   * The crystal field is named differently from the name it carries, "purpleCrystal", which is
	   * used both in initBlocks and in registerBlocks.
	   */
	  public static Block crystal;
	  public static Block redDiamondOre;
	  public static Block redDiamondBlock;
	  public static Block lightningOre;
	  public static Block lightningBlock;
	  public static Block lightningBlockBlue;
	  public static Block lightningBlockRed;
	  public static Block bronzeBlock;
	  public static Block invisible;
	  /**
	   * These four blocks come from the galactic subpackage; galacticMap also has a tile entity
	   * class registered under "legends:GalacticMap".
	   */
	  public static Block galacticMap;
	  public static Block marsRock; 
	  public static Block martianRelic;
	  public static Block frozenStone;
      /**
       * Three pole blocks; pole and poleBlack are registered with ItemBlock classes of their own,
       * while batPole uses the plain name form.
       */
      public static Block batPole;
	  public static Block pole;
	  public static Block poleBlack;
	  /**
	   * Built from BlockIce with no material argument and registered as "brittleIce", so searches
	   * by field name and by registry name give different strings.
	   */
	  public static Block ice;
	  public static Block monitor;
	  public static Block microscope;

	  /**
	   * armorStand, armorCase and armorSteve are built with no-argument constructors, and each has
	   * a matching tile entity class registered in registerTileEntity.
	   */
	  public static Block armorStand;
	  public static Block armorCase;
	  public static Block armorSteve;
	  /**
	   * Built with an extra int constructor argument of 0; TileEntityChunkLoader is registered for
	   * it under "legends:ChunkLoader".
	   */
	  public static Block chunkLoader;
	  /**
	   * generator and generatorOff are the same class, told apart by the boolean true or false
	   * passed to the constructor.
	   */
	  public static Block generator;
	  public static Block generatorOff;
	  public static Block cable;
	  /**
	   * Both diode box fields use BlockDiodeBox; the unpowered field gets false and diodeBox gets
	   * true, the only constructor argument either takes.
	   */
	  public static Block diodeBoxUnpowered;
	  public static Block diodeBox;
	  /**
	   * SRU and SRU_OFF share BlockSuitRepairsUnit with true and false, and registerTileEntity
	   * registers separate TileEntitySRU and TileEntitySRUOff classes alongside them.
	   */
	  public static Block SRU;
	  public static Block SRU_OFF;
	  /**
	   * redSandstone through SAU_OFF are named and registered as dynamicLegendsBlock1 to
	   * dynamicLegendsBlock10, so their field names do not appear in any registry string; search
	   * by the numbered name when tracing one of them.
	   */
	  public static Block redSandstone;
	  public static Block redSandstoneCarved;
	  public static Block redSandstoneSmooth;
	  public static Block redSandstoneSlab;
	  public static Block redSandstoneStairs;
	  public static Block redSandstoneSlabDouble;
	  public static Block redSandstoneSmoothStairs;
	  /**
	   * Built with func_149722_s() and a resistance-style call of 6000000F but no func_149711_c
	   * call; TileEntitySecurityBlock is registered for it.
	   */
	  public static Block securityBlock;
	  /**
	   * SAU and SAU_OFF share BlockSuitAssemblyUnit with true and false, mirroring the SRU pair,
	   * and have their own tile entity classes.
	   */
	  public static Block SAU;
	  public static Block SAU_OFF;
	  
	  /**
	   * tempLegendsBlock11 to tempLegendsBlock100 carry on the dynamicLegendsBlock numbering from
	   * 11, so names 1 to 100 form one unbroken sequence across the two groups; each field has its
	   * own class from the dynamic subpackage with the same numeric suffix.
	   */
	  public static Block tempLegendsBlock11;
	  public static Block tempLegendsBlock12;
	  public static Block tempLegendsBlock13;
	  public static Block tempLegendsBlock14;
	  public static Block tempLegendsBlock15;
	  public static Block tempLegendsBlock16;
	  public static Block tempLegendsBlock17;
	  public static Block tempLegendsBlock18;
	  public static Block tempLegendsBlock19;
	  public static Block tempLegendsBlock20;
	  
	  public static Block tempLegendsBlock21;
	  public static Block tempLegendsBlock22;
	  public static Block tempLegendsBlock23;
	  public static Block tempLegendsBlock24;
	  public static Block tempLegendsBlock25;
	  public static Block tempLegendsBlock26;
	  public static Block tempLegendsBlock27;
	  public static Block tempLegendsBlock28;
	  public static Block tempLegendsBlock29;
	  public static Block tempLegendsBlock30;
	  
	  public static Block tempLegendsBlock31;
	  public static Block tempLegendsBlock32;
	  public static Block tempLegendsBlock33;
	  public static Block tempLegendsBlock34;
	  public static Block tempLegendsBlock35;
	  public static Block tempLegendsBlock36;
	  public static Block tempLegendsBlock37;
	  public static Block tempLegendsBlock38;
	  public static Block tempLegendsBlock39;
	  public static Block tempLegendsBlock40;
	  
	  public static Block tempLegendsBlock41;
	  public static Block tempLegendsBlock42;
	  public static Block tempLegendsBlock43;
	  public static Block tempLegendsBlock44;
	  public static Block tempLegendsBlock45;
	  public static Block tempLegendsBlock46;
	  public static Block tempLegendsBlock47;
	  public static Block tempLegendsBlock48;
	  public static Block tempLegendsBlock49;
	  public static Block tempLegendsBlock50;

	  public static Block tempLegendsBlock51;
	  public static Block tempLegendsBlock52;
	  public static Block tempLegendsBlock53;
	  public static Block tempLegendsBlock54;
	  public static Block tempLegendsBlock55;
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
	 * Runs the three steps in the only order the code supports: registerBlocks reads the fields
	 * that initBlocks fills, and calls there such as concrete.func_149739_a() would throw
	 * NullPointerException if a field were still null. Nothing guards against a second call, which
	 * would replace every field with a new object and repeat each registration.
	 */
	public static void mainRegistry(){
		// Must come first, because every registerBlocks call dereferences or passes a field
		// assigned here.
		initBlocks();
		registerBlocks();
		// Uses only class literals and no block field, so it would work at any point in this
		// sequence; it runs last here.
		registerTileEntity();
	}
	
	/**
	 * Each statement constructs one block, passes it through a chain of configuration calls, and
	 * stores the value returned by the last call in its field. The result of every chain is
	 * assigned to a Block field, so each final call returns a Block. Statement order matters only
	 * where one block is passed into another block's constructor: concrete before its stairs,
	 * redSandstone and redSandstoneSmooth before their stairs. The numbers vary per group, for
	 * example 1.5f and 30 for the first nine blocks but 0.3f and 1.5f for the lanterns.
	 */
	public static void initBlocks(){
		// The first nine blocks share one material constant and the same 1.5f and 30 arguments;
		// only the class and the name string differ. Note that 30 here is an int literal while
		// most other chains pass float literals.
		granite = new BlockGranite(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30).func_149663_c("granite");
		graniteSmooth = new BlockGranitePolished(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30).func_149663_c("graniteSmooth");
	    diorite = new BlockDiorite(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30).func_149663_c("diorite");
	    dioriteSmooth = new BlockDioritePolished(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30).func_149663_c("dioriteSmooth");
	    andesite = new BlockAndesite(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30).func_149663_c("andesite");
	    andesiteSmooth = new BlockAndesitePolished(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30).func_149663_c("andesiteSmooth");
	    prismarine = new BlockPrismarine(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30).func_149663_c("prismarine");
	    prismarineBricks = new BlockPrismarineBricks(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30).func_149663_c("prismarineBricks");
	    prismarineDark = new BlockPrismarineDark(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30).func_149663_c("prismarineDark");
	    // The five lantern chains add a func_149672_a(Block.field_149778_k) call that the stone
	    // group above does not have, and all use Material.field_151592_s.
	    seaLantern = new BlockSeaLantern(Material.field_151592_s).func_149711_c(0.3f).func_149752_b(1.5f).func_149672_a(Block.field_149778_k).func_149663_c("seaLantern");
	    redLantern = new BlockRedLantern(Material.field_151592_s).func_149711_c(0.3f).func_149752_b(1.5f).func_149672_a(Block.field_149778_k).func_149663_c("redLantern");
	    blueLantern = new BlockBlueLantern(Material.field_151592_s).func_149711_c(0.3f).func_149752_b(1.5f).func_149672_a(Block.field_149778_k).func_149663_c("blueLantern");
	    greenLantern = new BlockGreenLantern(Material.field_151592_s).func_149711_c(0.3f).func_149752_b(1.5f).func_149672_a(Block.field_149778_k).func_149663_c("greenLantern");
	    orangeLantern = new BlockOrangeLantern(Material.field_151592_s).func_149711_c(0.3f).func_149752_b(1.5f).func_149672_a(Block.field_149778_k).func_149663_c("orangeLantern");
	    // BlockLegendsFence takes a string before the material, and that string does not match the
	    // name given to func_149663_c: fenceDarkOak passes "fence_big_oak" to the constructor but
	    // "fenceDarkOak" to the naming call.
	    fenceSpruce = new BlockLegendsFence("fence_spruce", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceSpruce");
	    fenceBirch = new BlockLegendsFence("fence_birch", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceBirch");
	    fenceJungle = new BlockLegendsFence("fence_jungle", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceJungle");
	    fenceAcacia = new BlockLegendsFence("fence_acacia", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceAcacia");
	    fenceDarkOak = new BlockLegendsFence("fence_big_oak", Material.field_151575_d).func_149711_c(2.0F).func_149663_c("fenceDarkOak");
	    // Must stay above the sixteen concreteStairs statements, since each of them passes
	    // concrete into its constructor; moved below them, every stair would receive null.
	    concrete = new BlockConcrete(Material.field_151576_e).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concrete");
	    // The only concrete block with a string constructor argument, "legends:concretePowder",
	    // and a material constant of its own, Material.field_151595_p; its second number, 2.5f,
	    // also differs from the 9f used by the rest of the concrete family.
	    concretePowder = new BlockConcretePowder("legends:concretePowder", Material.field_151595_p).func_149711_c(1.8f).func_149752_b(2.5f).func_149663_c("concretePowder");
	    // Only the single slabs, concreteSlab here and concreteSlab2 two lines down, call
	    // func_149647_a(CreativeTabs.field_78030_b); the double variants built with true skip that
	    // call.
	    concreteSlab = new BlockConcreteSlab(false, Material.field_151576_e).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteSlab").func_149647_a(CreativeTabs.field_78030_b);
	    concreteSlabDouble = new BlockConcreteSlab(true, Material.field_151576_e).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteSlabDouble");
	    concreteSlab2 = new BlockConcreteSlab2(false, Material.field_151576_e).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteSlab2").func_149647_a(CreativeTabs.field_78030_b);
	    concreteSlabDouble2 = new BlockConcreteSlab2(true, Material.field_151576_e).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteSlabDouble2");
	    // Each stair wraps the concrete block with an int from 0 for White to 15 for Black and
	    // repeats concrete's 1.8f and 9f arguments. Adding a seventeenth colour would need a new
	    // field, a new statement here and a matching registerBlocks call, because nothing here is
	    // generated from a loop.
	    concreteStairsWhite = new BlockConcreteStairs(concrete,0).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsWhite");
	    concreteStairsOrange = new BlockConcreteStairs(concrete,1).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsOrange");
	    concreteStairsMagenta = new BlockConcreteStairs(concrete,2).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsMagenta");
	    concreteStairsLightBlue = new BlockConcreteStairs(concrete,3).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsLightBlue");
	    concreteStairsYellow = new BlockConcreteStairs(concrete,4).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsYellow");
	    concreteStairsLime = new BlockConcreteStairs(concrete,5).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsLime");
	    concreteStairsPink = new BlockConcreteStairs(concrete,6).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsPink");
	    concreteStairsGray = new BlockConcreteStairs(concrete,7).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsGray");
	    concreteStairsLightGray = new BlockConcreteStairs(concrete,8).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsLightGray");
	    concreteStairsCyan = new BlockConcreteStairs(concrete,9).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsCyan");
	    concreteStairsPurple = new BlockConcreteStairs(concrete,10).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsPurple");
	    concreteStairsBlue = new BlockConcreteStairs(concrete,11).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsBlue");
	    concreteStairsBrown = new BlockConcreteStairs(concrete,12).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsBrown");
	    concreteStairsGreen = new BlockConcreteStairs(concrete,13).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsGreen");
	    concreteStairsRed = new BlockConcreteStairs(concrete,14).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsRed");
	    concreteStairsBlack = new BlockConcreteStairs(concrete,15).func_149711_c(1.8f).func_149752_b(9f).func_149663_c("concreteStairsBlack");
	    // The six wooden doors plus doorBookshelf use Material.field_151575_d with 2.0F, and none
	    // of the door chains call func_149752_b.
	    doorOak = new BlockDoorOak(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorOak");
	    doorSpruce = new BlockDoorSpruce(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorSpruce");
	    doorBirch = new BlockDoorBirch(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorBirch");
	    doorJungle = new BlockDoorJungle(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorJungle");
	    doorAcacia = new BlockDoorAcacia(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorAcacia");
	    doorDarkOak = new BlockDoorDarkOak(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorDarkOak");
	    // doorMetal differs from the wooden doors in both material constant,
	    // Material.field_151573_f, and number, 5.0F.
	    doorMetal = new BlockDoorMetal(Material.field_151573_f).func_149711_c(5.0F).func_149663_c("doorMetal");
		doorStone = new BlockDoorStone(Material.field_151576_e).func_149711_c(2.5F).func_149663_c("doorStone");
		doorCobblestone = new BlockDoorCobbleStone(Material.field_151576_e).func_149711_c(2.5F).func_149663_c("doorCobblestone");
		// The two glass doors share Material.field_151592_s, the material the lanterns use, and
		// the lowest door number, 0.5F.
		doorGlass = new BlockDoorGlass(Material.field_151592_s).func_149711_c(0.5F).func_149663_c("doorGlass");
		doorStainedGlass = new BlockDoorStainedGlass(Material.field_151592_s).func_149711_c(0.5F).func_149663_c("doorStainedGlass");
		doorBookshelf = new BlockDoorBookshelf(Material.field_151575_d).func_149711_c(2.0F).func_149663_c("doorBookshelf");
		// magma and wartBlock each have only one numeric call in their chain, 0.5f and 1.0f, with
		// no func_149752_b.
		magma = new BlockMagma(Material.field_151576_e).func_149711_c(0.5f).func_149663_c("magma");
		wartBlock = new BlockNetherWartBlock(Material.field_151576_e).func_149711_c(1.0f).func_149663_c("wartBlock");
        // Adds func_149672_a with Block.field_149780_i, a different constant from the
        // Block.field_149778_k used by the lanterns, plus the pair 2.0f and 10f.
        redNetherBrick  = new BlockRedNetherBrick(Material.field_151576_e).func_149711_c(2.0f).func_149752_b(10f).func_149672_a(Block.field_149780_i).func_149663_c("redNetherBrick");
		// Most ore chains use 3.0f followed by 15f or 30f, with the material constant switching
		// between Material.field_151573_f and Material.field_151576_e. A few differ in the first
		// number as well, for example bauxiteOre with 2.8f and 3f or siliconOre with 1.0f and
		// 1.5f, so copying a neighbouring line means rechecking both values.
		blackIronOre = new BlockBlackIronOre(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(15f).func_149663_c("blackIronOre");
		blackIronBlock = new BlockBlackIron(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(15f).func_149663_c("blackIronBlock");
		redIronOre = new BlockRedIronOre(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(15f).func_149663_c("redIronOre");
		redIronBlock = new BlockRedIron(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(15f).func_149663_c("redIronBlock");
		titaniumOre = new BlockTitaniumOre(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(30f).func_149663_c("titaniumOre");
		platinumOre = new BlockPlatinumOre(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(30f).func_149663_c("platinumOre");
		bauxiteOre = new BlockBauxiteOre(Material.field_151576_e).func_149711_c(2.8f).func_149752_b(3f).func_149663_c("bauxiteOre");
		copperOre = new BlockCopperOre(Material.field_151576_e).func_149711_c(3.0f).func_149752_b(10f).func_149663_c("copperOre");
		sphaleriteOre = new BlockSphaleriteOre(Material.field_151576_e).func_149711_c(3.0f).func_149752_b(15f).func_149663_c("sphaleriteOre");
		cassiteriteOre = new BlockCassiteriteOre(Material.field_151576_e).func_149711_c(0.3f).func_149752_b(15f).func_149663_c("cassiteriteOre");
		tungstenOre = new BlockTungstenOre(Material.field_151576_e).func_149711_c(3.0f).func_149752_b(30f).func_149663_c("tungstenOre");
		magnesiteOre = new BlockMagnesiteOre(Material.field_151576_e).func_149711_c(3.0f).func_149752_b(30f).func_149663_c("magnesiteOre");
		siliconOre = new BlockSiliconOre(Material.field_151576_e).func_149711_c(1.0f).func_149752_b(1.5f).func_149663_c("siliconOre");
		limoniteOre = new BlockLimoniteOre(Material.field_151576_e).func_149711_c(2.5f).func_149752_b(15f).func_149663_c("limoniteOre");
		rubyOre = new BlockRubyOre(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(15f).func_149663_c("rubyOre");
		sapphireOre = new BlockSapphireOre(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(15f).func_149663_c("sapphireOre");
		// Stored in the crystal field but named "purpleCrystal", the same string registerBlocks
		// uses; TileEntityPurpleCrystal is registered separately under "legends:PurpleCrystal".
		crystal = new BlockCrystal(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(12f).func_149663_c("purpleCrystal");
		redDiamondOre = new BlockRedDiamondOre(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(15f).func_149663_c("redDiamondOre");
		redDiamondBlock = new BlockRedDiamondBlock(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(15f).func_149663_c("redDiamondBlock");
		// The four lightning blocks share the pair 1.5f and 30f and Material.field_151576_e, each
		// built from its own class.
		lightningOre = new BlockLightningStoneOre(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30f).func_149663_c("lightningOre");
		lightningBlock = new BlockLightningStone(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30f).func_149663_c("lightningBlock");
		lightningBlockBlue = new BlockLightningStoneBlue(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30f).func_149663_c("lightningBlockBlue");
		lightningBlockRed = new BlockLightningStoneRed(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30f).func_149663_c("lightningBlockRed");
		bronzeBlock = new BlockBronzeBlock(Material.field_151573_f).func_149711_c(3.0f).func_149752_b(30f).func_149663_c("bronzeBlock");	
		// The only chain with no numeric call at all, so the block keeps whatever values its class
		// and Block set by default.
		invisible = new BlockInvisible(Material.field_151576_e).func_149663_c("invisible");
		// Uses 30.0F and 30F, a higher first number than the other galactic blocks' 1.5f;
		// TileEntityGalacticMap is registered for it.
		galacticMap = new BlockGalacticMap(Material.field_151573_f).func_149711_c(30.0F).func_149752_b(30F).func_149663_c("galacticMap");
		marsRock = new BlockMarsRock(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(15f).func_149663_c("marsRock");
		martianRelic = new BlockMartianRelic(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30f).func_149663_c("martianRelic");
		frozenStone = new BlockFrozenStone(Material.field_151576_e).func_149711_c(1.5f).func_149752_b(30f).func_149663_c("frozenStone");
 		// The three poles share Material.field_151573_f and 3.0f and set no func_149752_b value.
 		batPole = new BlockBatPole(Material.field_151573_f).func_149711_c(3.0f).func_149663_c("batPole");
		pole = new BlockPole(Material.field_151573_f).func_149711_c(3.0f).func_149663_c("pole");
		poleBlack = new BlockPoleBlack(Material.field_151573_f).func_149711_c(3.0f).func_149663_c("poleBlack");
		// BlockIce is built with no material argument, and its chain sets only 0.5F and the name
		// "brittleIce".
		ice = new BlockIce().func_149711_c(0.5F).func_149663_c("brittleIce");
		// monitor and microscope each have a tile entity class registered under "legends:Monitor"
		// and "legends:Microscope".
		monitor = new BlockMonitor(Material.field_151573_f).func_149711_c(3.0f).func_149663_c("monitor");
		microscope = new BlockMicroscope(Material.field_151573_f).func_149711_c(3.0f).func_149663_c("microscope");

		// In the three armor chains func_149752_b(999f) comes before func_149711_c, the reverse of
		// most chains, and the constructors take no material.
		armorStand = new BlockArmorStand().func_149752_b(999f).func_149711_c(3.0f).func_149663_c("armorStandTile");
		armorCase = new BlockArmorCase().func_149752_b(999f).func_149711_c(3.0f).func_149663_c("armorCaseTile");
		armorSteve = new BlockArmorSteve().func_149752_b(999f).func_149711_c(3.0f).func_149663_c("armorSteveTile");
		// Unlike the other chains, this one calls func_149663_c before the numeric calls and ends
		// with func_149647_a(CreativeTabs.field_78028_d), the same tab constant cable uses; the 0
		// after the material is passed straight to BlockChunkLoader.
		chunkLoader = new BlockChunkLoader(Material.field_151573_f, 0).func_149663_c("ChunkLoader").func_149711_c(20.0F).func_149752_b(100.0F).func_149647_a(CreativeTabs.field_78028_d);
		// generator and generatorOff differ only in the boolean and the name; both use 20f and
		// 100f.
		generator = new BlockGenerator(Material.field_151573_f, true).func_149711_c(20f).func_149752_b(100f).func_149663_c("generator");
		generatorOff = new BlockGenerator(Material.field_151573_f, false).func_149711_c(20f).func_149752_b(100f).func_149663_c("generatorOff");
		// Calls func_149647_a(CreativeTabs.field_78028_d) before naming, the only chain besides
		// chunkLoader that uses that tab constant.
		cable = new BlockCable(Material.field_151573_f).func_149711_c(3f).func_149752_b(30f).func_149647_a(CreativeTabs.field_78028_d).func_149663_c("cable");
		// BlockDiodeBox takes only a boolean, with no material: false for diodeBoxUnpowered and
		// true for diodeBox.
		diodeBoxUnpowered = new BlockDiodeBox(false).func_149711_c(20f).func_149752_b(30f).func_149663_c("diodeBoxUnpowered");
		diodeBox = new BlockDiodeBox(true).func_149711_c(20f).func_149752_b(30f).func_149663_c("diodeBox");
		// The SRU pair uses 8f and 5f and the names "suitRepairsUnit" and "suitRepairsUnitOff";
		// the boolean is the only constructor difference.
		SRU = new BlockSuitRepairsUnit(Material.field_151573_f,true).func_149711_c(8f).func_149752_b(5f).func_149663_c("suitRepairsUnit");
		SRU_OFF = new BlockSuitRepairsUnit(Material.field_151573_f,false).func_149711_c(8f).func_149752_b(5f).func_149663_c("suitRepairsUnitOff");
		// From here to SAU_OFF the names are dynamicLegendsBlock1 to dynamicLegendsBlock10, in
		// statement order, regardless of the field each block is stored in.
		redSandstone = new BlockRedSandstone(Material.field_151576_e).func_149711_c(0.8f).func_149663_c("dynamicLegendsBlock1");
		redSandstoneCarved = new BlockRedSandstoneChiseled(Material.field_151576_e).func_149711_c(0.8f).func_149663_c("dynamicLegendsBlock2");
		redSandstoneSmooth = new BlockRedSandstoneSmooth(Material.field_151576_e).func_149711_c(0.8f).func_149663_c("dynamicLegendsBlock3");
		// The single slab, built with false, is named dynamicLegendsBlock4, while its double
		// partner, built with true, is named dynamicLegendsBlock6 because the stairs statement
		// sits between them.
		redSandstoneSlab = new BlockLegendsStoneSlab(false,Material.field_151576_e).func_149711_c(0.8f).func_149663_c("dynamicLegendsBlock4");
		// Passes redSandstone into the stairs constructor, so redSandstone must already be
		// assigned; the chain then sets 0f and 0F instead of the 0.8f the wrapped block uses.
		redSandstoneStairs = new BlockRedSandstoneStairs(redSandstone).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock5");
		redSandstoneSlabDouble = new BlockLegendsStoneSlab(true,Material.field_151576_e).func_149711_c(0.8f).func_149663_c("dynamicLegendsBlock6");
		// Depends on redSandstoneSmooth the way the stairs above depend on redSandstone, and also
		// sets 0f and 0F.
		redSandstoneSmoothStairs = new BlockRedSandstoneSmoothStairs(redSandstoneSmooth).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock7");
		// The only chain that calls func_149722_s(), and it has no func_149711_c call; its
		// func_149752_b argument of 6000000F is the largest number in this method.
		securityBlock = new BlockSecurityBlock(Material.field_151573_f).func_149722_s().func_149752_b(6000000F).func_149663_c("dynamicLegendsBlock8");
		// The SAU chains set only func_149711_c(8f), unlike the SRU pair, which also sets 5f.
		SAU = new BlockSuitAssemblyUnit(Material.field_151573_f,true).func_149711_c(8f).func_149663_c("dynamicLegendsBlock9");
		SAU_OFF = new BlockSuitAssemblyUnit(Material.field_151573_f,false).func_149711_c(8f).func_149663_c("dynamicLegendsBlock10");
		// From here on every statement repeats one template: its own BlockDynamicLegendsBlockN
		// class, Material.field_151576_e, 0f and 0F, and the name dynamicLegendsBlockN, where N
		// matches the field suffix. Changing one of these blocks means editing its class in the
		// dynamic subpackage, not this line.
		tempLegendsBlock11 = new BlockDynamicLegendsBlock11(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock11");
		tempLegendsBlock12 = new BlockDynamicLegendsBlock12(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock12");
		tempLegendsBlock13 = new BlockDynamicLegendsBlock13(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock13");
		tempLegendsBlock14 = new BlockDynamicLegendsBlock14(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock14");
		tempLegendsBlock15 = new BlockDynamicLegendsBlock15(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock15");
		tempLegendsBlock16 = new BlockDynamicLegendsBlock16(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock16");
		tempLegendsBlock17 = new BlockDynamicLegendsBlock17(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock17");
		tempLegendsBlock18 = new BlockDynamicLegendsBlock18(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock18");
		tempLegendsBlock19 = new BlockDynamicLegendsBlock19(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock19");
		tempLegendsBlock20 = new BlockDynamicLegendsBlock20(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock20");
		tempLegendsBlock21 = new BlockDynamicLegendsBlock21(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock21");
		tempLegendsBlock22 = new BlockDynamicLegendsBlock22(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock22");
		tempLegendsBlock23 = new BlockDynamicLegendsBlock23(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock23");
		tempLegendsBlock24 = new BlockDynamicLegendsBlock24(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock24");
		tempLegendsBlock25 = new BlockDynamicLegendsBlock25(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock25");
		tempLegendsBlock26 = new BlockDynamicLegendsBlock26(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock26");
		tempLegendsBlock27 = new BlockDynamicLegendsBlock27(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock27");
		tempLegendsBlock28 = new BlockDynamicLegendsBlock28(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock28");
		tempLegendsBlock29 = new BlockDynamicLegendsBlock29(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock29");
		tempLegendsBlock30 = new BlockDynamicLegendsBlock30(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock30");
		tempLegendsBlock31 = new BlockDynamicLegendsBlock31(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock31");
		tempLegendsBlock32 = new BlockDynamicLegendsBlock32(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock32");
		tempLegendsBlock33 = new BlockDynamicLegendsBlock33(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock33");
		tempLegendsBlock34 = new BlockDynamicLegendsBlock34(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock34");
		tempLegendsBlock35 = new BlockDynamicLegendsBlock35(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock35");
		tempLegendsBlock36 = new BlockDynamicLegendsBlock36(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock36");
		tempLegendsBlock37 = new BlockDynamicLegendsBlock37(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock37");
		tempLegendsBlock38 = new BlockDynamicLegendsBlock38(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock38");
		tempLegendsBlock39 = new BlockDynamicLegendsBlock39(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock39");
		tempLegendsBlock40 = new BlockDynamicLegendsBlock40(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock40");
		tempLegendsBlock41 = new BlockDynamicLegendsBlock41(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock41");
		tempLegendsBlock42 = new BlockDynamicLegendsBlock42(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock42");
		tempLegendsBlock43 = new BlockDynamicLegendsBlock43(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock43");
		tempLegendsBlock44 = new BlockDynamicLegendsBlock44(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock44");
		tempLegendsBlock45 = new BlockDynamicLegendsBlock45(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock45");
		tempLegendsBlock46 = new BlockDynamicLegendsBlock46(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock46");
		tempLegendsBlock47 = new BlockDynamicLegendsBlock47(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock47");
		tempLegendsBlock48 = new BlockDynamicLegendsBlock48(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock48");
		tempLegendsBlock49 = new BlockDynamicLegendsBlock49(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock49");
		tempLegendsBlock50 = new BlockDynamicLegendsBlock50(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock50");
		tempLegendsBlock51 = new BlockDynamicLegendsBlock51(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock51");
		tempLegendsBlock52 = new BlockDynamicLegendsBlock52(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock52");
		tempLegendsBlock53 = new BlockDynamicLegendsBlock53(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock53");
		tempLegendsBlock54 = new BlockDynamicLegendsBlock54(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock54");
		tempLegendsBlock55 = new BlockDynamicLegendsBlock55(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock55");
		tempLegendsBlock56 = new BlockDynamicLegendsBlock56(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock56");
		tempLegendsBlock57 = new BlockDynamicLegendsBlock57(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock57");
		tempLegendsBlock58 = new BlockDynamicLegendsBlock58(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock58");
		tempLegendsBlock59 = new BlockDynamicLegendsBlock59(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock59");
		tempLegendsBlock60 = new BlockDynamicLegendsBlock60(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock60");
		tempLegendsBlock61 = new BlockDynamicLegendsBlock61(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock61");
		tempLegendsBlock62 = new BlockDynamicLegendsBlock62(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock62");
		tempLegendsBlock63 = new BlockDynamicLegendsBlock63(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock63");
		tempLegendsBlock64 = new BlockDynamicLegendsBlock64(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock64");
		tempLegendsBlock65 = new BlockDynamicLegendsBlock65(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock65");
		tempLegendsBlock66 = new BlockDynamicLegendsBlock66(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock66");
		tempLegendsBlock67 = new BlockDynamicLegendsBlock67(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock67");
		tempLegendsBlock68 = new BlockDynamicLegendsBlock68(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock68");
		tempLegendsBlock69 = new BlockDynamicLegendsBlock69(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock69");
		tempLegendsBlock70 = new BlockDynamicLegendsBlock70(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock70");
		tempLegendsBlock71 = new BlockDynamicLegendsBlock71(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock71");
		tempLegendsBlock72 = new BlockDynamicLegendsBlock72(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock72");
		tempLegendsBlock73 = new BlockDynamicLegendsBlock73(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock73");
		tempLegendsBlock74 = new BlockDynamicLegendsBlock74(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock74");
		tempLegendsBlock75 = new BlockDynamicLegendsBlock75(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock75");
		tempLegendsBlock76 = new BlockDynamicLegendsBlock76(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock76");
		tempLegendsBlock77 = new BlockDynamicLegendsBlock77(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock77");
		tempLegendsBlock78 = new BlockDynamicLegendsBlock78(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock78");
		tempLegendsBlock79 = new BlockDynamicLegendsBlock79(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock79");
		tempLegendsBlock80 = new BlockDynamicLegendsBlock80(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock80");
		tempLegendsBlock81 = new BlockDynamicLegendsBlock81(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock81");
		tempLegendsBlock82 = new BlockDynamicLegendsBlock82(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock82");
		tempLegendsBlock83 = new BlockDynamicLegendsBlock83(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock83");
		tempLegendsBlock84 = new BlockDynamicLegendsBlock84(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock84");
		tempLegendsBlock85 = new BlockDynamicLegendsBlock85(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock85");
		tempLegendsBlock86 = new BlockDynamicLegendsBlock86(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock86");
		tempLegendsBlock87 = new BlockDynamicLegendsBlock87(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock87");
		tempLegendsBlock88 = new BlockDynamicLegendsBlock88(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock88");
		tempLegendsBlock89 = new BlockDynamicLegendsBlock89(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock89");
		tempLegendsBlock90 = new BlockDynamicLegendsBlock90(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock90");
		tempLegendsBlock91 = new BlockDynamicLegendsBlock91(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock91");
		tempLegendsBlock92 = new BlockDynamicLegendsBlock92(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock92");
		tempLegendsBlock93 = new BlockDynamicLegendsBlock93(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock93");
		tempLegendsBlock94 = new BlockDynamicLegendsBlock94(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock94");
		tempLegendsBlock95 = new BlockDynamicLegendsBlock95(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock95");
		tempLegendsBlock96 = new BlockDynamicLegendsBlock96(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock96");
		tempLegendsBlock97 = new BlockDynamicLegendsBlock97(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock97");
		tempLegendsBlock98 = new BlockDynamicLegendsBlock98(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock98");
		tempLegendsBlock99 = new BlockDynamicLegendsBlock99(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock99");
		// Closes the numbered sequence at 100; registerBlocks ends with the matching
		// dynamicLegendsBlock100 registration.
		tempLegendsBlock100 = new BlockDynamicLegendsBlock100(Material.field_151576_e).func_149711_c(0f).func_149752_b(0F).func_149663_c("dynamicLegendsBlock100");
	}

	/**
	 * Registers each field in one of two forms: registerBlock(block, name) with a literal string,
	 * or registerBlock(block, ItemBlock class, name) for the concrete family's six non-stair
	 * blocks and for pole and poleBlack, where the name is computed from the block. Each field
	 * must already be non-null. The call order does not follow initBlocks exactly: the four
	 * coloured lanterns come after brittleIce, in the order red, green, blue, orange.
	 */
	public static void registerBlocks(){
		// The literal names in this method repeat the strings passed to func_149663_c in
		// initBlocks, so renaming a block means editing both statements.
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
	    // For these six concrete blocks the name is func_149739_a() with "tile." removed.
	    // String.replace removes every occurrence, not only a leading one, so "tile.concrete"
	    // would become "concrete". The registered name therefore follows whatever func_149739_a
	    // returns instead of a literal written here.
	    GameRegistry.registerBlock(concrete, ItemBlockConcrete.class, concrete.func_149739_a().replace("tile.", ""));
	    GameRegistry.registerBlock(concretePowder, ItemBlockConcretePowder.class, concretePowder.func_149739_a().replace("tile.", ""));
	    GameRegistry.registerBlock(concreteSlab, ItemBlockConcreteSlab.class, concreteSlab.func_149739_a().replace("tile.", ""));
	    GameRegistry.registerBlock(concreteSlabDouble, ItemBlockConcreteSlabDouble.class, concreteSlabDouble.func_149739_a().replace("tile.", ""));
	    GameRegistry.registerBlock(concreteSlab2, ItemBlockConcreteSlab2.class, concreteSlab2.func_149739_a().replace("tile.", ""));
	    GameRegistry.registerBlock(concreteSlabDouble2, ItemBlockConcreteSlabDouble2.class, concreteSlabDouble2.func_149739_a().replace("tile.", ""));
	    // The stairs use the plain two-argument form, so unlike the concrete blocks above they get
	    // no ItemBlock class of their own.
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
	    GameRegistry.registerBlock(doorOak, "doorOak");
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
	    GameRegistry.registerBlock(magma, "magma");
	    GameRegistry.registerBlock(wartBlock, "wartBlock");
	    GameRegistry.registerBlock(redNetherBrick, "redNetherBrick");
		// Ores and related blocks are registered in the same order they are built in initBlocks.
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
		// The crystal field is registered as "purpleCrystal", matching the name given in
		// initBlocks, not the field name.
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
		// pole and poleBlack use the same "tile."-stripping name derivation as the concrete
		// blocks, each with its own ItemBlock class.
		GameRegistry.registerBlock(pole, ItemBlockPole.class, pole.func_149739_a().replace("tile.", ""));
		GameRegistry.registerBlock(poleBlack, ItemBlockPoleBlack.class, poleBlack.func_149739_a().replace("tile.", ""));
	    // Registered as "brittleIce" rather than "ice". The four coloured lanterns follow here
	    // rather than beside seaLantern.
	    GameRegistry.registerBlock(ice, "brittleIce");
	    GameRegistry.registerBlock(redLantern, "redLantern");
		GameRegistry.registerBlock(greenLantern, "greenLantern");
		GameRegistry.registerBlock(blueLantern, "blueLantern");
		GameRegistry.registerBlock(orangeLantern, "orangeLantern");
	    GameRegistry.registerBlock(monitor, "monitor");
		GameRegistry.registerBlock(microscope, "microscope");

		// Registry names here match the strings from initBlocks, including the "Tile" suffix on
		// the armor blocks and the capitalised "ChunkLoader".
		GameRegistry.registerBlock(armorStand, "armorStandTile");
		GameRegistry.registerBlock(armorCase, "armorCaseTile");
		GameRegistry.registerBlock(armorSteve, "armorSteveTile");
		GameRegistry.registerBlock(chunkLoader, "ChunkLoader");
		GameRegistry.registerBlock(generator, "generator");
		GameRegistry.registerBlock(generatorOff, "generatorOff");
		GameRegistry.registerBlock(cable, "cable");
		GameRegistry.registerBlock(diodeBoxUnpowered, "diodeBoxUnpowered");
		GameRegistry.registerBlock(diodeBox, "diodeBox");
		GameRegistry.registerBlock(SRU, "suitRepairsUnit");
		GameRegistry.registerBlock(SRU_OFF, "suitRepairsUnitOff");
		// The ten blocks built from named classes take the numbered registry names 1 to 10, so
		// dynamicLegendsBlock5 is the redSandstoneStairs block and dynamicLegendsBlock8 is
		// securityBlock.
		GameRegistry.registerBlock(redSandstone, "dynamicLegendsBlock1");
		GameRegistry.registerBlock(redSandstoneCarved, "dynamicLegendsBlock2");
		GameRegistry.registerBlock(redSandstoneSmooth, "dynamicLegendsBlock3");
		GameRegistry.registerBlock(redSandstoneSlab, "dynamicLegendsBlock4");
		GameRegistry.registerBlock(redSandstoneStairs, "dynamicLegendsBlock5");
		GameRegistry.registerBlock(redSandstoneSlabDouble, "dynamicLegendsBlock6");
		GameRegistry.registerBlock(redSandstoneSmoothStairs, "dynamicLegendsBlock7");
		GameRegistry.registerBlock(securityBlock, "dynamicLegendsBlock8");
		GameRegistry.registerBlock(SAU, "dynamicLegendsBlock9");
		GameRegistry.registerBlock(SAU_OFF, "dynamicLegendsBlock10");
		// From 11 to 100 the field suffix, the class suffix and the registry number are the same,
		// so a number found in the registry points straight to its field and class.
		GameRegistry.registerBlock(tempLegendsBlock11, "dynamicLegendsBlock11");
		GameRegistry.registerBlock(tempLegendsBlock12, "dynamicLegendsBlock12");
		GameRegistry.registerBlock(tempLegendsBlock13, "dynamicLegendsBlock13");
		GameRegistry.registerBlock(tempLegendsBlock14, "dynamicLegendsBlock14");
		GameRegistry.registerBlock(tempLegendsBlock15, "dynamicLegendsBlock15");
		GameRegistry.registerBlock(tempLegendsBlock16, "dynamicLegendsBlock16");
		GameRegistry.registerBlock(tempLegendsBlock17, "dynamicLegendsBlock17");
		GameRegistry.registerBlock(tempLegendsBlock18, "dynamicLegendsBlock18");
		GameRegistry.registerBlock(tempLegendsBlock19, "dynamicLegendsBlock19");
		GameRegistry.registerBlock(tempLegendsBlock20, "dynamicLegendsBlock20");
		GameRegistry.registerBlock(tempLegendsBlock21, "dynamicLegendsBlock21");
		GameRegistry.registerBlock(tempLegendsBlock22, "dynamicLegendsBlock22");
		GameRegistry.registerBlock(tempLegendsBlock23, "dynamicLegendsBlock23");
		GameRegistry.registerBlock(tempLegendsBlock24, "dynamicLegendsBlock24");
		GameRegistry.registerBlock(tempLegendsBlock25, "dynamicLegendsBlock25");
		GameRegistry.registerBlock(tempLegendsBlock26, "dynamicLegendsBlock26");
		GameRegistry.registerBlock(tempLegendsBlock27, "dynamicLegendsBlock27");
		GameRegistry.registerBlock(tempLegendsBlock28, "dynamicLegendsBlock28");
		GameRegistry.registerBlock(tempLegendsBlock29, "dynamicLegendsBlock29");
		GameRegistry.registerBlock(tempLegendsBlock30, "dynamicLegendsBlock30");
		GameRegistry.registerBlock(tempLegendsBlock31, "dynamicLegendsBlock31");
		GameRegistry.registerBlock(tempLegendsBlock32, "dynamicLegendsBlock32");
		GameRegistry.registerBlock(tempLegendsBlock33, "dynamicLegendsBlock33");
		GameRegistry.registerBlock(tempLegendsBlock34, "dynamicLegendsBlock34");
		GameRegistry.registerBlock(tempLegendsBlock35, "dynamicLegendsBlock35");
		GameRegistry.registerBlock(tempLegendsBlock36, "dynamicLegendsBlock36");
		GameRegistry.registerBlock(tempLegendsBlock37, "dynamicLegendsBlock37");
		GameRegistry.registerBlock(tempLegendsBlock38, "dynamicLegendsBlock38");
		GameRegistry.registerBlock(tempLegendsBlock39, "dynamicLegendsBlock39");
		GameRegistry.registerBlock(tempLegendsBlock40, "dynamicLegendsBlock40");
		GameRegistry.registerBlock(tempLegendsBlock41, "dynamicLegendsBlock41");
		GameRegistry.registerBlock(tempLegendsBlock42, "dynamicLegendsBlock42");
		GameRegistry.registerBlock(tempLegendsBlock43, "dynamicLegendsBlock43");
		GameRegistry.registerBlock(tempLegendsBlock44, "dynamicLegendsBlock44");
		GameRegistry.registerBlock(tempLegendsBlock45, "dynamicLegendsBlock45");
		GameRegistry.registerBlock(tempLegendsBlock46, "dynamicLegendsBlock46");
		GameRegistry.registerBlock(tempLegendsBlock47, "dynamicLegendsBlock47");
		GameRegistry.registerBlock(tempLegendsBlock48, "dynamicLegendsBlock48");
		GameRegistry.registerBlock(tempLegendsBlock49, "dynamicLegendsBlock49");
		GameRegistry.registerBlock(tempLegendsBlock50, "dynamicLegendsBlock50");
		GameRegistry.registerBlock(tempLegendsBlock51, "dynamicLegendsBlock51");
		GameRegistry.registerBlock(tempLegendsBlock52, "dynamicLegendsBlock52");
		GameRegistry.registerBlock(tempLegendsBlock53, "dynamicLegendsBlock53");
		GameRegistry.registerBlock(tempLegendsBlock54, "dynamicLegendsBlock54");
		GameRegistry.registerBlock(tempLegendsBlock55, "dynamicLegendsBlock55");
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
		// The last block registration; every field declared in this class appears in exactly one
		// call of this method.
		GameRegistry.registerBlock(tempLegendsBlock100, "dynamicLegendsBlock100");
	}
	
	/**
	 * Associates each tile entity class with a string key starting with "legends:". It reads no
	 * block field, so it depends on no earlier step. Most keys drop the TileEntity prefix, so
	 * TileEntityMonitor becomes "legends:Monitor", but TileEntityIce keeps it as
	 * "legends:TileEntityIce". The key, not the class name, is what GameRegistry stores for the
	 * class, so renaming a class leaves its key unchanged, while editing a key changes the
	 * identifier itself.
	 */
	public static void registerTileEntity(){
		// Paired with the block stored in the crystal field, which is named "purpleCrystal" on the
		// block side.
		GameRegistry.registerTileEntity(TileEntityPurpleCrystal.class, "legends:PurpleCrystal");
		GameRegistry.registerTileEntity(TileEntityIce.class,"legends:TileEntityIce");
		GameRegistry.registerTileEntity(TileEntityMonitor.class,"legends:Monitor");
		GameRegistry.registerTileEntity(TileEntityMicroscope.class,"legends:Microscope");
		GameRegistry.registerTileEntity(TileEntityArmorStand.class,"legends:ArmorStand");
		GameRegistry.registerTileEntity(TileEntityArmorCase.class,"legends:ArmorCase");
		GameRegistry.registerTileEntity(TileEntityArmorSteve.class,"legends:ArmorSteve");
		GameRegistry.registerTileEntity(TileEntityGalacticMap.class, "legends:GalacticMap");
		// TileEntityLockedDoor, TileEntityNPC and TileEntityQuestPrompter are registered here
		// without a block field of their own in this class.
		GameRegistry.registerTileEntity(TileEntityLockedDoor.class, "legends:LockedDoor");
		GameRegistry.registerTileEntity(TileEntityGenerator.class, "legends:Generator");
		GameRegistry.registerTileEntity(TileEntityCable.class, "legends:Cable");
		// The on and off repair-unit states use two separate tile entity classes with two keys,
		// mirroring the SRU and SRU_OFF block pair.
		GameRegistry.registerTileEntity(TileEntitySRU.class, "legends:SRU");
		GameRegistry.registerTileEntity(TileEntitySRUOff.class, "legends:SRUOff");
		GameRegistry.registerTileEntity(TileEntityNPC.class, "legends:NPC");
		// The only class registered here from the quests package; every other one comes from
		// blocks.tileentities.
		GameRegistry.registerTileEntity(TileEntityQuestPrompter.class, "legends:QuestPrompter");
		GameRegistry.registerTileEntity(TileEntitySecurityBlock.class, "legends:SecurityBlock");
		// Like the SRU pair, the assembly unit's on and off states get separate classes and keys.
		GameRegistry.registerTileEntity(TileEntitySAU.class, "legends:SAU");
		GameRegistry.registerTileEntity(TileEntitySAUOff.class, "legends:SAUOff");
		// The key "legends:ChunkLoader" keeps the capital letter used in the block's registry name
		// "ChunkLoader".
		GameRegistry.registerTileEntity(TileEntityChunkLoader.class, "legends:ChunkLoader");
	}
}
