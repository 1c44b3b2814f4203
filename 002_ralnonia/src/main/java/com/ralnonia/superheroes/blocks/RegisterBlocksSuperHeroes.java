/*
 * Builds 124 block objects, hands each one to FML's GameRegistry under a string name, and then
 * registers tile-entity classes under ids prefixed with "legends:". All shared state is the public
 * static Block fields. They hold null until initBlocks assigns them, and then registerBlocks and
 * any other code that refers to these blocks read them. mainRegistry runs the steps in the order
 * the code needs: construct, then register blocks, then register tile entities. The 98 numbered
 * fields, tempSuperHeroesBlock3 to tempSuperHeroesBlock100, follow one fixed pattern. The field
 * with suffix N gets its own BlockDynamicSuperHeroesBlockN class and the name
 * dynamicSuperHeroesBlockN.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock10;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock100;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock11;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock12;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock13;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock14;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock15;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock16;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock17;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock18;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock19;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock2;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock20;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock21;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock22;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock23;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock24;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock25;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock26;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock27;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock28;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock29;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock3;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock30;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock31;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock32;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock33;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock34;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock35;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock36;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock37;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock38;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock39;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock4;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock40;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock41;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock42;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock43;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock44;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock45;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock46;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock47;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock48;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock49;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock5;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock50;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock51;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock52;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock53;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock54;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock55;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock56;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock57;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock58;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock59;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock6;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock60;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock61;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock62;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock63;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock64;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock65;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock66;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock67;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock68;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock69;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock7;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock70;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock71;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock72;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock73;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock74;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock75;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock76;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock77;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock78;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock79;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock8;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock80;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock81;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock82;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock83;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock84;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock85;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock86;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock87;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock88;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock89;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock9;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock90;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock91;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock92;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock93;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock94;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock95;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock96;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock97;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock98;
import com.ralnonia.superheroes.blocks.dynamic.BlockDynamicSuperHeroesBlock99;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer2;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityKryptonite;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPU;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPUOff;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMark5Case;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkBench;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamberOff;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityPhantomZoneProjector;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityAdamantiumBath;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityAtomParticle;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityParticleAccelerator;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkAccelerator;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Every member is static and there is no instance state, so the class is used only through its
 * static methods and the fields they fill. The fields are public and not final, so other code can
 * read them and could also reassign them after initBlocks.
 */
public class RegisterBlocksSuperHeroes {
	
	/**
	 * TEMP and TEMP_OFF are both built from BlockDynamicSuperHeroesBlock2 with the same material
	 * and the same zero values. The only thing initBlocks gives them that differs is the name
	 * string, "SAU" versus "SAU_OFF", and registerBlocks uses those same two strings as registry
	 * names.
	 */
	public static Block TEMP;
	public static Block TEMP_OFF;
	/**
	 * powerUnit and powerUnit_Off share the class BlockMPU and differ only by the boolean passed
	 * to its constructor: true for powerUnit, false for powerUnit_Off. registerTileEntity lists
	 * two separate classes, TileEntityMPU and TileEntityMPUOff, under "legends:powerUnit" and
	 * "legends:powerUnit_Off".
	 */
	public static Block powerUnit;
	/**
	 * For powerUnit_Off, the string given to func_149663_c is "powerUnitOff", but the registry
	 * name in registerBlocks is "powerUnit_Off". It is the only block in initBlocks whose two
	 * strings differ, so code that matches on one of them must not assume it equals the other.
	 */
	public static Block powerUnit_Off;
	/**
	 * starkBench is one of the machine blocks built with Material.field_151573_f and a
	 * func_149711_c value of 8. TileEntityStarkBench is registered under "legends:StarkBench",
	 * whose capital S differs from the block's registry name "starkBench".
	 */
	public static Block starkBench;
	/**
	 * Each of the four batcomputer fields has its own Block class: BlockBatcomputer,
	 * BlockBatcomputerOn, BlockBatcomputer2 and BlockBatcomputerOn2. All four get the same
	 * material and the value 8. registerTileEntity passes only two classes for the four matching
	 * ids. TileEntityBatcomputer goes in under both "legends:Batcomputer" and
	 * "legends:BatcomputerOn", and TileEntityBatcomputer2 under both "legends:Batcomputer2" and
	 * "legends:BatcomputerOn2".
	 */
	public static Block batcomputer;
	public static Block batcomputerOn;
	public static Block batcomputer2;
	public static Block batcomputerOn2;
	/**
	 * kryptonite, palladiumOre and vibraniumOre get the same chain: Material.field_151573_f,
	 * func_149711_c(3) and func_149752_b(30). Of these three, only kryptonite has a tile-entity
	 * class registered, TileEntityKryptonite under "legends:kryptonite".
	 */
	public static Block kryptonite;
	/**
	 * gamma is the only block here built with Material.field_151578_c. Its func_149711_c value of
	 * 1.5f is the only fractional one. It shares func_149752_b(30) with the ore-like blocks.
	 */
	public static Block gamma;
	/**
	 * syntheticWeb is built with a no-argument constructor and gets only a name in initBlocks. Any
	 * other property it has comes from BlockSyntheticWeb itself, and no tile entity is registered
	 * for it.
	 */
	public static Block syntheticWeb;
	public static Block palladiumOre;
	/**
	 * mark5Case and mark5CaseShiny are two separate BlockMark5Case instances with the same
	 * material and the value 8. Inside initBlocks only the name string tells them apart. A single
	 * class, TileEntityMark5Case, is registered, under "legends:Mark5Case".
	 */
	public static Block mark5Case;
	public static Block mark5CaseShiny;
	public static Block vibraniumOre;
	/**
	 * symbioteChamber and symbioteChamber_Off are BlockSymbioteChamber instances built with true
	 * and false. They take the names dynamicSuperHeroesBlock1 and dynamicSuperHeroesBlock2.
	 * Together with the numbered fields, this makes the dynamicSuperHeroesBlock names run from 1
	 * to 100 without a gap. Their tile-entity ids, by contrast, are "legends:symbioteChamber" and
	 * "legends:symbioteChamber_Off".
	 */
	public static Block symbioteChamber;
	public static Block symbioteChamber_Off;
	/**
	 * Only the false variant of BlockPhantomZoneProjector is constructed here. The field, the
	 * func_149663_c string and the registry name all carry the Off suffix, while the tile-entity
	 * id "legends:phantomZoneProjector" does not.
	 */
	public static Block phantomZoneProjectorOff;
	/**
	 * adamantiumBath uses a no-argument constructor and gets only a name. TileEntityAdamantiumBath
	 * is registered under "legends:adamantiumBath", the same word as the block's registry name
	 * plus the prefix.
	 */
	public static Block adamantiumBath;
	/** starkAccelerator is the powered accelerator, starkAcceleratorOff the one that is placed and crafted. */
	public static Block starkAccelerator;
	/**
	 * starkAcceleratorOff is built with false and starkAccelerator with true, both from
	 * BlockStarkAccelerator. registerTileEntity lists one class, TileEntityStarkAccelerator, under
	 * "legends:starkAccelerator" and has no separate Off id.
	 */
	public static Block starkAcceleratorOff;
	/**
	 * particleAcceleratorCoil is the only block with a func_149711_c value of 5. It is built
	 * without a material argument, and no tile entity is registered for it.
	 */
	public static Block particleAcceleratorCoil;
	/**
	 * particleAcceleratorOff comes from BlockParticleAccelerator with no boolean argument, unlike
	 * the other blocks with an Off partner, and no on variant is constructed here. Its tile-entity
	 * id is "legends:particleAccelerator".
	 */
	public static Block particleAcceleratorOff;
	/**
	 * kryptonChunk uses Material.field_151576_e, like TEMP and the numbered blocks, but takes the
	 * value pair 3 and 30 used by the ore-like blocks. No tile entity is registered for it.
	 */
	public static Block kryptonChunk;
	/**
	 * atomParticle is built with no arguments and gets only a name. TileEntityAtomParticle is
	 * registered under "legends:atomParticle".
	 */
	public static Block atomParticle;
	/**
	 * The numbered fields run from 3 to 100; there is no field with suffix 1 or 2. The field with
	 * suffix N holds an instance of BlockDynamicSuperHeroesBlockN and is named and registered as
	 * dynamicSuperHeroesBlockN. Adding to the series takes five matching edits with the same N: an
	 * import, a field, a line in initBlocks, a line in registerBlocks, and the
	 * BlockDynamicSuperHeroesBlockN class itself.
	 */
	public static Block tempSuperHeroesBlock3;
	public static Block tempSuperHeroesBlock4;
	public static Block tempSuperHeroesBlock5;
	public static Block tempSuperHeroesBlock6;
	public static Block tempSuperHeroesBlock7;
	public static Block tempSuperHeroesBlock8;
	public static Block tempSuperHeroesBlock9;
	public static Block tempSuperHeroesBlock10;
	public static Block tempSuperHeroesBlock11;
	public static Block tempSuperHeroesBlock12;
	public static Block tempSuperHeroesBlock13;
	public static Block tempSuperHeroesBlock14;
	public static Block tempSuperHeroesBlock15;
	public static Block tempSuperHeroesBlock16;
	public static Block tempSuperHeroesBlock17;
	public static Block tempSuperHeroesBlock18;
	public static Block tempSuperHeroesBlock19;
	public static Block tempSuperHeroesBlock20;
	public static Block tempSuperHeroesBlock21;
	public static Block tempSuperHeroesBlock22;
	public static Block tempSuperHeroesBlock23;
	public static Block tempSuperHeroesBlock24;
	public static Block tempSuperHeroesBlock25;
	public static Block tempSuperHeroesBlock26;
	public static Block tempSuperHeroesBlock27;
	public static Block tempSuperHeroesBlock28;
	public static Block tempSuperHeroesBlock29;
	public static Block tempSuperHeroesBlock30;
	public static Block tempSuperHeroesBlock31;
	public static Block tempSuperHeroesBlock32;
	public static Block tempSuperHeroesBlock33;
	public static Block tempSuperHeroesBlock34;
	public static Block tempSuperHeroesBlock35;
	public static Block tempSuperHeroesBlock36;
	public static Block tempSuperHeroesBlock37;
	public static Block tempSuperHeroesBlock38;
	public static Block tempSuperHeroesBlock39;
	public static Block tempSuperHeroesBlock40;
	public static Block tempSuperHeroesBlock41;
	public static Block tempSuperHeroesBlock42;
	public static Block tempSuperHeroesBlock43;
	public static Block tempSuperHeroesBlock44;
	public static Block tempSuperHeroesBlock45;
	public static Block tempSuperHeroesBlock46;
	public static Block tempSuperHeroesBlock47;
	public static Block tempSuperHeroesBlock48;
	public static Block tempSuperHeroesBlock49;
	public static Block tempSuperHeroesBlock50;
	public static Block tempSuperHeroesBlock51;
	public static Block tempSuperHeroesBlock52;
	public static Block tempSuperHeroesBlock53;
	public static Block tempSuperHeroesBlock54;
	public static Block tempSuperHeroesBlock55;
	public static Block tempSuperHeroesBlock56;
	public static Block tempSuperHeroesBlock57;
	public static Block tempSuperHeroesBlock58;
	public static Block tempSuperHeroesBlock59;
	public static Block tempSuperHeroesBlock60;
	public static Block tempSuperHeroesBlock61;
	public static Block tempSuperHeroesBlock62;
	public static Block tempSuperHeroesBlock63;
	public static Block tempSuperHeroesBlock64;
	public static Block tempSuperHeroesBlock65;
	public static Block tempSuperHeroesBlock66;
	public static Block tempSuperHeroesBlock67;
	public static Block tempSuperHeroesBlock68;
	public static Block tempSuperHeroesBlock69;
	public static Block tempSuperHeroesBlock70;
	public static Block tempSuperHeroesBlock71;
	public static Block tempSuperHeroesBlock72;
	public static Block tempSuperHeroesBlock73;
	public static Block tempSuperHeroesBlock74;
	public static Block tempSuperHeroesBlock75;
	public static Block tempSuperHeroesBlock76;
	public static Block tempSuperHeroesBlock77;
	public static Block tempSuperHeroesBlock78;
	public static Block tempSuperHeroesBlock79;
	public static Block tempSuperHeroesBlock80;
	public static Block tempSuperHeroesBlock81;
	public static Block tempSuperHeroesBlock82;
	public static Block tempSuperHeroesBlock83;
	public static Block tempSuperHeroesBlock84;
	public static Block tempSuperHeroesBlock85;
	public static Block tempSuperHeroesBlock86;
	public static Block tempSuperHeroesBlock87;
	public static Block tempSuperHeroesBlock88;
	public static Block tempSuperHeroesBlock89;
	public static Block tempSuperHeroesBlock90;
	public static Block tempSuperHeroesBlock91;
	public static Block tempSuperHeroesBlock92;
	public static Block tempSuperHeroesBlock93;
	public static Block tempSuperHeroesBlock94;
	public static Block tempSuperHeroesBlock95;
	public static Block tempSuperHeroesBlock96;
	public static Block tempSuperHeroesBlock97;
	public static Block tempSuperHeroesBlock98;
	public static Block tempSuperHeroesBlock99;
	/**
	 * tempSuperHeroesBlock100 is the last of the series, and BlockDynamicSuperHeroesBlock100 is
	 * the highest-numbered class imported above.
	 */
	public static Block tempSuperHeroesBlock100;
	
	/**
	 * This is the entry point for all registration in the class. registerBlocks reads the static
	 * fields, which hold null until initBlocks assigns them. Swapping the first two calls would
	 * therefore pass null to GameRegistry.registerBlock. Calling mainRegistry a second time builds
	 * a fresh set of 124 blocks, replaces every field, and sends the same names to the registry
	 * again.
	 */
	public static void mainRegistry() {
		// After this call every one of the 124 Block fields refers to a newly constructed object.
		initBlocks();
		// This must run after initBlocks so that each field it passes already holds a Block.
		registerBlocks();
		// registerTileEntity reads no Block field and passes only class literals. Its place after
		// the block registration is set by this method, not by any data it needs from the earlier
		// steps.
		registerTileEntity();
	}
	
	/**
	 * Builds each block and chains setter calls on it. Every call in a chain returns a Block,
	 * which lets the result go straight into a Block field, but from then on the static type is
	 * Block, so code that needs a subclass method must cast. Each chain ends with func_149663_c
	 * and a string. That string matches the registry name used in registerBlocks for every block
	 * except powerUnit_Off. Blocks whose chain has only the name call, such as syntheticWeb, get
	 * every other setting from their own constructor.
	 */
	public static void initBlocks(){
		// TEMP uses the class BlockDynamicSuperHeroesBlock2 from the numbered series, but the name
		// dynamicSuperHeroesBlock2 belongs to symbioteChamber_Off. The class number and the name
		// number do not line up for this block.
		TEMP = new BlockDynamicSuperHeroesBlock2(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("SAU");
		// This creates a second, separate instance of BlockDynamicSuperHeroesBlock2, so after
		// initBlocks TEMP and TEMP_OFF refer to different objects, even though every argument
		// except the name is the same.
		TEMP_OFF = new BlockDynamicSuperHeroesBlock2(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("SAU_OFF");
		// The boolean chooses the variant: true here for powerUnit, false on the next line for
		// powerUnit_Off. BlockMPU gets no material or numeric setters in this chain.
		powerUnit = new BlockMPU(true).func_149663_c("powerUnit");
		powerUnit_Off = new BlockMPU(false).func_149663_c("powerUnitOff");
		// The int argument 8 widens to 8.0F, the same float type the numbered blocks pass as 0.0F,
		// so the value 8 is shared by starkBench, all four batcomputer blocks and both Mark5Case
		// blocks.
		starkBench = new BlockStarkBench(Material.field_151573_f).func_149711_c(8).func_149663_c("starkBench");
		batcomputer = new BlockBatcomputer(Material.field_151573_f).func_149711_c(8).func_149663_c("batcomputer");
		// batcomputerOn has its own class but the same arguments as batcomputer. Only the class
		// and the name separate the two.
		batcomputerOn = new BlockBatcomputerOn(Material.field_151573_f).func_149711_c(8).func_149663_c("batcomputerOn");
		batcomputer2 = new BlockBatcomputer2(Material.field_151573_f).func_149711_c(8).func_149663_c("batcomputer2");
		batcomputerOn2 = new BlockBatcomputerOn2(Material.field_151573_f).func_149711_c(8).func_149663_c("batcomputerOn2");
		// For kryptonite, both int arguments widen to float: func_149711_c gets 3.0F and
		// func_149752_b gets 30.0F. palladiumOre, vibraniumOre and kryptonChunk get the same pair.
		kryptonite = new BlockKryptonite(Material.field_151573_f).func_149711_c(3).func_149752_b(30).func_149663_c("kryptonite");
		// gamma's pair is 1.5f and 30, and it is the one chain in initBlocks that uses
		// Material.field_151578_c.
		gamma = new BlockGamma(Material.field_151578_c).func_149711_c(1.5f).func_149752_b(30).func_149663_c("gamma");
		// syntheticWeb is one of several blocks constructed without a material. Its chain sets
		// nothing but the name.
		syntheticWeb = new BlockSyntheticWeb().func_149663_c("syntheticWeb");
		palladiumOre = new BlockPalladiumOre(Material.field_151573_f).func_149711_c(3).func_149752_b(30).func_149663_c("palladiumOre");
		mark5Case = new BlockMark5Case(Material.field_151573_f).func_149711_c(8).func_149663_c("mark5Case");
		// This uses the same class and arguments as mark5Case on the line above, so the name
		// "mark5CaseShiny" is all initBlocks changes.
		mark5CaseShiny = new BlockMark5Case(Material.field_151573_f).func_149711_c(8).func_149663_c("mark5CaseShiny");
		vibraniumOre = new BlockVibraniumOre(Material.field_151573_f).func_149711_c(3).func_149752_b(30).func_149663_c("vibraniumOre");
		// The true flag gives symbioteChamber, and the next line's false flag gives
		// symbioteChamber_Off. Their names come from the dynamicSuperHeroesBlock series rather
		// than from the field names.
		symbioteChamber = new BlockSymbioteChamber(true).func_149663_c("dynamicSuperHeroesBlock1");
		symbioteChamber_Off = new BlockSymbioteChamber(false).func_149663_c("dynamicSuperHeroesBlock2");
		// Only false is ever passed to BlockPhantomZoneProjector in this method.
		phantomZoneProjectorOff = new BlockPhantomZoneProjector(false).func_149663_c("phantomZoneProjectorOff");
		adamantiumBath = new BlockAdamantiumBath().func_149663_c("adamantiumBath");
		// The constructor flag is the only difference initBlocks makes between starkAccelerator
		// and starkAcceleratorOff, apart from the name.
		starkAccelerator = new BlockStarkAccelerator(true).func_149663_c("starkAccelerator");
		starkAcceleratorOff = new BlockStarkAccelerator(false).func_149663_c("starkAcceleratorOff");
		// The coil is the one no-argument block that also gets a func_149711_c call, here with the
		// value 5.
		particleAcceleratorCoil = new BlockParticleAcceleratorCoil().func_149711_c(5).func_149663_c("particleAcceleratorCoil");
		// particleAcceleratorOff is built with an empty argument list, so unlike BlockMPU or
		// BlockStarkAccelerator there is no flag here to pick a variant.
		particleAcceleratorOff = new BlockParticleAccelerator().func_149663_c("particleAcceleratorOff");
		// kryptonChunk mixes Material.field_151576_e with the values 3 and 30, a combination no
		// other block in this method uses.
		kryptonChunk = new BlockKryptonChunk(Material.field_151576_e).func_149711_c(3).func_149752_b(30).func_149663_c("kryptonChunk");
		// atomParticle is the last individually named block. Everything below belongs to the
		// numbered series.
		atomParticle = new BlockAtomParticle().func_149663_c("atomParticle");
		// From here to the end of initBlocks, every line has the same shape. The line for N
		// constructs BlockDynamicSuperHeroesBlockN with Material.field_151576_e, passes 0.0F to
		// both func_149711_c and func_149752_b, and names it dynamicSuperHeroesBlockN. For
		// example, with N = 3 this line builds BlockDynamicSuperHeroesBlock3 named
		// "dynamicSuperHeroesBlock3". Only the class and the name change from line to line.
		tempSuperHeroesBlock3 = new BlockDynamicSuperHeroesBlock3(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock3");
		tempSuperHeroesBlock4 = new BlockDynamicSuperHeroesBlock4(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock4");
		tempSuperHeroesBlock5 = new BlockDynamicSuperHeroesBlock5(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock5");
		tempSuperHeroesBlock6 = new BlockDynamicSuperHeroesBlock6(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock6");
		tempSuperHeroesBlock7 = new BlockDynamicSuperHeroesBlock7(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock7");
		tempSuperHeroesBlock8 = new BlockDynamicSuperHeroesBlock8(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock8");
		tempSuperHeroesBlock9 = new BlockDynamicSuperHeroesBlock9(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock9");
		tempSuperHeroesBlock10 = new BlockDynamicSuperHeroesBlock10(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock10");
		tempSuperHeroesBlock11 = new BlockDynamicSuperHeroesBlock11(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock11");
		tempSuperHeroesBlock12 = new BlockDynamicSuperHeroesBlock12(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock12");
		tempSuperHeroesBlock13 = new BlockDynamicSuperHeroesBlock13(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock13");
		tempSuperHeroesBlock14 = new BlockDynamicSuperHeroesBlock14(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock14");
		tempSuperHeroesBlock15 = new BlockDynamicSuperHeroesBlock15(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock15");
		tempSuperHeroesBlock16 = new BlockDynamicSuperHeroesBlock16(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock16");
		tempSuperHeroesBlock17 = new BlockDynamicSuperHeroesBlock17(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock17");
		tempSuperHeroesBlock18 = new BlockDynamicSuperHeroesBlock18(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock18");
		tempSuperHeroesBlock19 = new BlockDynamicSuperHeroesBlock19(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock19");
		tempSuperHeroesBlock20 = new BlockDynamicSuperHeroesBlock20(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock20");
		tempSuperHeroesBlock21 = new BlockDynamicSuperHeroesBlock21(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock21");
		tempSuperHeroesBlock22 = new BlockDynamicSuperHeroesBlock22(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock22");
		tempSuperHeroesBlock23 = new BlockDynamicSuperHeroesBlock23(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock23");
		tempSuperHeroesBlock24 = new BlockDynamicSuperHeroesBlock24(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock24");
		tempSuperHeroesBlock25 = new BlockDynamicSuperHeroesBlock25(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock25");
		tempSuperHeroesBlock26 = new BlockDynamicSuperHeroesBlock26(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock26");
		tempSuperHeroesBlock27 = new BlockDynamicSuperHeroesBlock27(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock27");
		tempSuperHeroesBlock28 = new BlockDynamicSuperHeroesBlock28(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock28");
		tempSuperHeroesBlock29 = new BlockDynamicSuperHeroesBlock29(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock29");
		tempSuperHeroesBlock30 = new BlockDynamicSuperHeroesBlock30(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock30");
		tempSuperHeroesBlock31 = new BlockDynamicSuperHeroesBlock31(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock31");
		tempSuperHeroesBlock32 = new BlockDynamicSuperHeroesBlock32(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock32");
		tempSuperHeroesBlock33 = new BlockDynamicSuperHeroesBlock33(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock33");
		tempSuperHeroesBlock34 = new BlockDynamicSuperHeroesBlock34(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock34");
		tempSuperHeroesBlock35 = new BlockDynamicSuperHeroesBlock35(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock35");
		tempSuperHeroesBlock36 = new BlockDynamicSuperHeroesBlock36(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock36");
		tempSuperHeroesBlock37 = new BlockDynamicSuperHeroesBlock37(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock37");
		tempSuperHeroesBlock38 = new BlockDynamicSuperHeroesBlock38(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock38");
		tempSuperHeroesBlock39 = new BlockDynamicSuperHeroesBlock39(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock39");
		tempSuperHeroesBlock40 = new BlockDynamicSuperHeroesBlock40(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock40");
		tempSuperHeroesBlock41 = new BlockDynamicSuperHeroesBlock41(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock41");
		tempSuperHeroesBlock42 = new BlockDynamicSuperHeroesBlock42(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock42");
		tempSuperHeroesBlock43 = new BlockDynamicSuperHeroesBlock43(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock43");
		tempSuperHeroesBlock44 = new BlockDynamicSuperHeroesBlock44(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock44");
		tempSuperHeroesBlock45 = new BlockDynamicSuperHeroesBlock45(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock45");
		tempSuperHeroesBlock46 = new BlockDynamicSuperHeroesBlock46(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock46");
		tempSuperHeroesBlock47 = new BlockDynamicSuperHeroesBlock47(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock47");
		tempSuperHeroesBlock48 = new BlockDynamicSuperHeroesBlock48(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock48");
		tempSuperHeroesBlock49 = new BlockDynamicSuperHeroesBlock49(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock49");
		tempSuperHeroesBlock50 = new BlockDynamicSuperHeroesBlock50(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock50");
		tempSuperHeroesBlock51 = new BlockDynamicSuperHeroesBlock51(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock51");
		tempSuperHeroesBlock52 = new BlockDynamicSuperHeroesBlock52(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock52");
		tempSuperHeroesBlock53 = new BlockDynamicSuperHeroesBlock53(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock53");
		tempSuperHeroesBlock54 = new BlockDynamicSuperHeroesBlock54(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock54");
		tempSuperHeroesBlock55 = new BlockDynamicSuperHeroesBlock55(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock55");
		tempSuperHeroesBlock56 = new BlockDynamicSuperHeroesBlock56(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock56");
		tempSuperHeroesBlock57 = new BlockDynamicSuperHeroesBlock57(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock57");
		tempSuperHeroesBlock58 = new BlockDynamicSuperHeroesBlock58(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock58");
		tempSuperHeroesBlock59 = new BlockDynamicSuperHeroesBlock59(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock59");
		tempSuperHeroesBlock60 = new BlockDynamicSuperHeroesBlock60(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock60");
		tempSuperHeroesBlock61 = new BlockDynamicSuperHeroesBlock61(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock61");
		tempSuperHeroesBlock62 = new BlockDynamicSuperHeroesBlock62(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock62");
		tempSuperHeroesBlock63 = new BlockDynamicSuperHeroesBlock63(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock63");
		tempSuperHeroesBlock64 = new BlockDynamicSuperHeroesBlock64(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock64");
		tempSuperHeroesBlock65 = new BlockDynamicSuperHeroesBlock65(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock65");
		tempSuperHeroesBlock66 = new BlockDynamicSuperHeroesBlock66(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock66");
		tempSuperHeroesBlock67 = new BlockDynamicSuperHeroesBlock67(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock67");
		tempSuperHeroesBlock68 = new BlockDynamicSuperHeroesBlock68(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock68");
		tempSuperHeroesBlock69 = new BlockDynamicSuperHeroesBlock69(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock69");
		tempSuperHeroesBlock70 = new BlockDynamicSuperHeroesBlock70(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock70");
		tempSuperHeroesBlock71 = new BlockDynamicSuperHeroesBlock71(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock71");
		tempSuperHeroesBlock72 = new BlockDynamicSuperHeroesBlock72(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock72");
		tempSuperHeroesBlock73 = new BlockDynamicSuperHeroesBlock73(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock73");
		tempSuperHeroesBlock74 = new BlockDynamicSuperHeroesBlock74(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock74");
		tempSuperHeroesBlock75 = new BlockDynamicSuperHeroesBlock75(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock75");
		tempSuperHeroesBlock76 = new BlockDynamicSuperHeroesBlock76(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock76");
		tempSuperHeroesBlock77 = new BlockDynamicSuperHeroesBlock77(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock77");
		tempSuperHeroesBlock78 = new BlockDynamicSuperHeroesBlock78(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock78");
		tempSuperHeroesBlock79 = new BlockDynamicSuperHeroesBlock79(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock79");
		tempSuperHeroesBlock80 = new BlockDynamicSuperHeroesBlock80(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock80");
		tempSuperHeroesBlock81 = new BlockDynamicSuperHeroesBlock81(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock81");
		tempSuperHeroesBlock82 = new BlockDynamicSuperHeroesBlock82(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock82");
		tempSuperHeroesBlock83 = new BlockDynamicSuperHeroesBlock83(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock83");
		tempSuperHeroesBlock84 = new BlockDynamicSuperHeroesBlock84(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock84");
		tempSuperHeroesBlock85 = new BlockDynamicSuperHeroesBlock85(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock85");
		tempSuperHeroesBlock86 = new BlockDynamicSuperHeroesBlock86(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock86");
		tempSuperHeroesBlock87 = new BlockDynamicSuperHeroesBlock87(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock87");
		tempSuperHeroesBlock88 = new BlockDynamicSuperHeroesBlock88(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock88");
		tempSuperHeroesBlock89 = new BlockDynamicSuperHeroesBlock89(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock89");
		tempSuperHeroesBlock90 = new BlockDynamicSuperHeroesBlock90(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock90");
		tempSuperHeroesBlock91 = new BlockDynamicSuperHeroesBlock91(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock91");
		tempSuperHeroesBlock92 = new BlockDynamicSuperHeroesBlock92(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock92");
		tempSuperHeroesBlock93 = new BlockDynamicSuperHeroesBlock93(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock93");
		tempSuperHeroesBlock94 = new BlockDynamicSuperHeroesBlock94(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock94");
		tempSuperHeroesBlock95 = new BlockDynamicSuperHeroesBlock95(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock95");
		tempSuperHeroesBlock96 = new BlockDynamicSuperHeroesBlock96(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock96");
		tempSuperHeroesBlock97 = new BlockDynamicSuperHeroesBlock97(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock97");
		tempSuperHeroesBlock98 = new BlockDynamicSuperHeroesBlock98(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock98");
		tempSuperHeroesBlock99 = new BlockDynamicSuperHeroesBlock99(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock99");
		// This is the final assignment. After it, none of the 124 fields is null, as long as no
		// constructor above has thrown.
		tempSuperHeroesBlock100 = new BlockDynamicSuperHeroesBlock100(Material.field_151576_e).func_149711_c(0.0F).func_149752_b(0.0F).func_149663_c("dynamicSuperHeroesBlock100");
	}
	
	/**
	 * Passes each field to GameRegistry.registerBlock with a bare registry name that has no
	 * "legends:" prefix, unlike the tile-entity ids below. It takes the blocks from the static
	 * fields, so it depends on initBlocks having run first, and the name passed here is the key
	 * the block is registered under. The 124 calls cover every field assigned in initBlocks, and
	 * the names are all distinct.
	 */
	public static void registerBlocks(){
		// "SAU" and "SAU_OFF" are the only registry names in upper case. They match the strings
		// TEMP and TEMP_OFF were given in initBlocks.
		GameRegistry.registerBlock(TEMP, "SAU");
		GameRegistry.registerBlock(TEMP_OFF, "SAU_OFF");
		GameRegistry.registerBlock(powerUnit, "powerUnit");
		// The registry name "powerUnit_Off" has an underscore, while the string set on the same
		// block in initBlocks is "powerUnitOff".
		GameRegistry.registerBlock(powerUnit_Off, "powerUnit_Off");
		GameRegistry.registerBlock(starkBench, "starkBench");
		// The four batcomputer blocks get four distinct registry names, even though
		// registerTileEntity uses only two classes for their ids.
		GameRegistry.registerBlock(batcomputer, "batcomputer");
		GameRegistry.registerBlock(batcomputerOn, "batcomputerOn");
		GameRegistry.registerBlock(batcomputer2, "batcomputer2");
		GameRegistry.registerBlock(batcomputerOn2, "batcomputerOn2");
		GameRegistry.registerBlock(kryptonite, "kryptonite");
		GameRegistry.registerBlock(gamma, "gamma");
		GameRegistry.registerBlock(syntheticWeb, "syntheticWeb");
		GameRegistry.registerBlock(palladiumOre, "palladiumOre");
		// mark5Case and mark5CaseShiny are registered as two separate blocks, one under each name.
		GameRegistry.registerBlock(mark5Case, "mark5Case");
		GameRegistry.registerBlock(mark5CaseShiny, "mark5CaseShiny");
		GameRegistry.registerBlock(vibraniumOre, "vibraniumOre");
		// The symbiote chambers are registered under dynamicSuperHeroesBlock1 and
		// dynamicSuperHeroesBlock2, not under their field names. Code that looks them up by
		// registry name needs these strings.
		GameRegistry.registerBlock(symbioteChamber, "dynamicSuperHeroesBlock1");
		GameRegistry.registerBlock(symbioteChamber_Off, "dynamicSuperHeroesBlock2");
		// Only the Off name is registered for the phantom zone projector, because no other
		// instance exists.
		GameRegistry.registerBlock(phantomZoneProjectorOff, "phantomZoneProjectorOff");
		GameRegistry.registerBlock(adamantiumBath, "adamantiumBath");
		// starkAccelerator and starkAcceleratorOff get two registry names, while
		// registerTileEntity has only one id for them.
		GameRegistry.registerBlock(starkAccelerator, "starkAccelerator");
		GameRegistry.registerBlock(starkAcceleratorOff, "starkAcceleratorOff");
		GameRegistry.registerBlock(particleAcceleratorCoil, "particleAcceleratorCoil");
		GameRegistry.registerBlock(particleAcceleratorOff, "particleAcceleratorOff");
		GameRegistry.registerBlock(kryptonChunk, "kryptonChunk");
		GameRegistry.registerBlock(atomParticle, "atomParticle");
		// From here, each call registers tempSuperHeroesBlockN under "dynamicSuperHeroesBlockN",
		// continuing the numbering that the symbiote chambers start at 1 and 2. For example,
		// tempSuperHeroesBlock50 is registered as "dynamicSuperHeroesBlock50". The order of calls
		// follows N, from 3 upward.
		GameRegistry.registerBlock(tempSuperHeroesBlock3, "dynamicSuperHeroesBlock3");
		GameRegistry.registerBlock(tempSuperHeroesBlock4, "dynamicSuperHeroesBlock4");
		GameRegistry.registerBlock(tempSuperHeroesBlock5, "dynamicSuperHeroesBlock5");
		GameRegistry.registerBlock(tempSuperHeroesBlock6, "dynamicSuperHeroesBlock6");
		GameRegistry.registerBlock(tempSuperHeroesBlock7, "dynamicSuperHeroesBlock7");
		GameRegistry.registerBlock(tempSuperHeroesBlock8, "dynamicSuperHeroesBlock8");
		GameRegistry.registerBlock(tempSuperHeroesBlock9, "dynamicSuperHeroesBlock9");
		GameRegistry.registerBlock(tempSuperHeroesBlock10, "dynamicSuperHeroesBlock10");
		GameRegistry.registerBlock(tempSuperHeroesBlock11, "dynamicSuperHeroesBlock11");
		GameRegistry.registerBlock(tempSuperHeroesBlock12, "dynamicSuperHeroesBlock12");
		GameRegistry.registerBlock(tempSuperHeroesBlock13, "dynamicSuperHeroesBlock13");
		GameRegistry.registerBlock(tempSuperHeroesBlock14, "dynamicSuperHeroesBlock14");
		GameRegistry.registerBlock(tempSuperHeroesBlock15, "dynamicSuperHeroesBlock15");
		GameRegistry.registerBlock(tempSuperHeroesBlock16, "dynamicSuperHeroesBlock16");
		GameRegistry.registerBlock(tempSuperHeroesBlock17, "dynamicSuperHeroesBlock17");
		GameRegistry.registerBlock(tempSuperHeroesBlock18, "dynamicSuperHeroesBlock18");
		GameRegistry.registerBlock(tempSuperHeroesBlock19, "dynamicSuperHeroesBlock19");
		GameRegistry.registerBlock(tempSuperHeroesBlock20, "dynamicSuperHeroesBlock20");
		GameRegistry.registerBlock(tempSuperHeroesBlock21, "dynamicSuperHeroesBlock21");
		GameRegistry.registerBlock(tempSuperHeroesBlock22, "dynamicSuperHeroesBlock22");
		GameRegistry.registerBlock(tempSuperHeroesBlock23, "dynamicSuperHeroesBlock23");
		GameRegistry.registerBlock(tempSuperHeroesBlock24, "dynamicSuperHeroesBlock24");
		GameRegistry.registerBlock(tempSuperHeroesBlock25, "dynamicSuperHeroesBlock25");
		GameRegistry.registerBlock(tempSuperHeroesBlock26, "dynamicSuperHeroesBlock26");
		GameRegistry.registerBlock(tempSuperHeroesBlock27, "dynamicSuperHeroesBlock27");
		GameRegistry.registerBlock(tempSuperHeroesBlock28, "dynamicSuperHeroesBlock28");
		GameRegistry.registerBlock(tempSuperHeroesBlock29, "dynamicSuperHeroesBlock29");
		GameRegistry.registerBlock(tempSuperHeroesBlock30, "dynamicSuperHeroesBlock30");
		GameRegistry.registerBlock(tempSuperHeroesBlock31, "dynamicSuperHeroesBlock31");
		GameRegistry.registerBlock(tempSuperHeroesBlock32, "dynamicSuperHeroesBlock32");
		GameRegistry.registerBlock(tempSuperHeroesBlock33, "dynamicSuperHeroesBlock33");
		GameRegistry.registerBlock(tempSuperHeroesBlock34, "dynamicSuperHeroesBlock34");
		GameRegistry.registerBlock(tempSuperHeroesBlock35, "dynamicSuperHeroesBlock35");
		GameRegistry.registerBlock(tempSuperHeroesBlock36, "dynamicSuperHeroesBlock36");
		GameRegistry.registerBlock(tempSuperHeroesBlock37, "dynamicSuperHeroesBlock37");
		GameRegistry.registerBlock(tempSuperHeroesBlock38, "dynamicSuperHeroesBlock38");
		GameRegistry.registerBlock(tempSuperHeroesBlock39, "dynamicSuperHeroesBlock39");
		GameRegistry.registerBlock(tempSuperHeroesBlock40, "dynamicSuperHeroesBlock40");
		GameRegistry.registerBlock(tempSuperHeroesBlock41, "dynamicSuperHeroesBlock41");
		GameRegistry.registerBlock(tempSuperHeroesBlock42, "dynamicSuperHeroesBlock42");
		GameRegistry.registerBlock(tempSuperHeroesBlock43, "dynamicSuperHeroesBlock43");
		GameRegistry.registerBlock(tempSuperHeroesBlock44, "dynamicSuperHeroesBlock44");
		GameRegistry.registerBlock(tempSuperHeroesBlock45, "dynamicSuperHeroesBlock45");
		GameRegistry.registerBlock(tempSuperHeroesBlock46, "dynamicSuperHeroesBlock46");
		GameRegistry.registerBlock(tempSuperHeroesBlock47, "dynamicSuperHeroesBlock47");
		GameRegistry.registerBlock(tempSuperHeroesBlock48, "dynamicSuperHeroesBlock48");
		GameRegistry.registerBlock(tempSuperHeroesBlock49, "dynamicSuperHeroesBlock49");
		GameRegistry.registerBlock(tempSuperHeroesBlock50, "dynamicSuperHeroesBlock50");
		GameRegistry.registerBlock(tempSuperHeroesBlock51, "dynamicSuperHeroesBlock51");
		GameRegistry.registerBlock(tempSuperHeroesBlock52, "dynamicSuperHeroesBlock52");
		GameRegistry.registerBlock(tempSuperHeroesBlock53, "dynamicSuperHeroesBlock53");
		GameRegistry.registerBlock(tempSuperHeroesBlock54, "dynamicSuperHeroesBlock54");
		GameRegistry.registerBlock(tempSuperHeroesBlock55, "dynamicSuperHeroesBlock55");
		GameRegistry.registerBlock(tempSuperHeroesBlock56, "dynamicSuperHeroesBlock56");
		GameRegistry.registerBlock(tempSuperHeroesBlock57, "dynamicSuperHeroesBlock57");
		GameRegistry.registerBlock(tempSuperHeroesBlock58, "dynamicSuperHeroesBlock58");
		GameRegistry.registerBlock(tempSuperHeroesBlock59, "dynamicSuperHeroesBlock59");
		GameRegistry.registerBlock(tempSuperHeroesBlock60, "dynamicSuperHeroesBlock60");
		GameRegistry.registerBlock(tempSuperHeroesBlock61, "dynamicSuperHeroesBlock61");
		GameRegistry.registerBlock(tempSuperHeroesBlock62, "dynamicSuperHeroesBlock62");
		GameRegistry.registerBlock(tempSuperHeroesBlock63, "dynamicSuperHeroesBlock63");
		GameRegistry.registerBlock(tempSuperHeroesBlock64, "dynamicSuperHeroesBlock64");
		GameRegistry.registerBlock(tempSuperHeroesBlock65, "dynamicSuperHeroesBlock65");
		GameRegistry.registerBlock(tempSuperHeroesBlock66, "dynamicSuperHeroesBlock66");
		GameRegistry.registerBlock(tempSuperHeroesBlock67, "dynamicSuperHeroesBlock67");
		GameRegistry.registerBlock(tempSuperHeroesBlock68, "dynamicSuperHeroesBlock68");
		GameRegistry.registerBlock(tempSuperHeroesBlock69, "dynamicSuperHeroesBlock69");
		GameRegistry.registerBlock(tempSuperHeroesBlock70, "dynamicSuperHeroesBlock70");
		GameRegistry.registerBlock(tempSuperHeroesBlock71, "dynamicSuperHeroesBlock71");
		GameRegistry.registerBlock(tempSuperHeroesBlock72, "dynamicSuperHeroesBlock72");
		GameRegistry.registerBlock(tempSuperHeroesBlock73, "dynamicSuperHeroesBlock73");
		GameRegistry.registerBlock(tempSuperHeroesBlock74, "dynamicSuperHeroesBlock74");
		GameRegistry.registerBlock(tempSuperHeroesBlock75, "dynamicSuperHeroesBlock75");
		GameRegistry.registerBlock(tempSuperHeroesBlock76, "dynamicSuperHeroesBlock76");
		GameRegistry.registerBlock(tempSuperHeroesBlock77, "dynamicSuperHeroesBlock77");
		GameRegistry.registerBlock(tempSuperHeroesBlock78, "dynamicSuperHeroesBlock78");
		GameRegistry.registerBlock(tempSuperHeroesBlock79, "dynamicSuperHeroesBlock79");
		GameRegistry.registerBlock(tempSuperHeroesBlock80, "dynamicSuperHeroesBlock80");
		GameRegistry.registerBlock(tempSuperHeroesBlock81, "dynamicSuperHeroesBlock81");
		GameRegistry.registerBlock(tempSuperHeroesBlock82, "dynamicSuperHeroesBlock82");
		GameRegistry.registerBlock(tempSuperHeroesBlock83, "dynamicSuperHeroesBlock83");
		GameRegistry.registerBlock(tempSuperHeroesBlock84, "dynamicSuperHeroesBlock84");
		GameRegistry.registerBlock(tempSuperHeroesBlock85, "dynamicSuperHeroesBlock85");
		GameRegistry.registerBlock(tempSuperHeroesBlock86, "dynamicSuperHeroesBlock86");
		GameRegistry.registerBlock(tempSuperHeroesBlock87, "dynamicSuperHeroesBlock87");
		GameRegistry.registerBlock(tempSuperHeroesBlock88, "dynamicSuperHeroesBlock88");
		GameRegistry.registerBlock(tempSuperHeroesBlock89, "dynamicSuperHeroesBlock89");
		GameRegistry.registerBlock(tempSuperHeroesBlock90, "dynamicSuperHeroesBlock90");
		GameRegistry.registerBlock(tempSuperHeroesBlock91, "dynamicSuperHeroesBlock91");
		GameRegistry.registerBlock(tempSuperHeroesBlock92, "dynamicSuperHeroesBlock92");
		GameRegistry.registerBlock(tempSuperHeroesBlock93, "dynamicSuperHeroesBlock93");
		GameRegistry.registerBlock(tempSuperHeroesBlock94, "dynamicSuperHeroesBlock94");
		GameRegistry.registerBlock(tempSuperHeroesBlock95, "dynamicSuperHeroesBlock95");
		GameRegistry.registerBlock(tempSuperHeroesBlock96, "dynamicSuperHeroesBlock96");
		GameRegistry.registerBlock(tempSuperHeroesBlock97, "dynamicSuperHeroesBlock97");
		GameRegistry.registerBlock(tempSuperHeroesBlock98, "dynamicSuperHeroesBlock98");
		GameRegistry.registerBlock(tempSuperHeroesBlock99, "dynamicSuperHeroesBlock99");
		// This is the last block registration and closes the numbered series at 100.
		GameRegistry.registerBlock(tempSuperHeroesBlock100, "dynamicSuperHeroesBlock100");
	}
	
	/**
	 * Makes 16 registerTileEntity calls that cover 14 classes. Each id string is different from
	 * the others, and each begins with "legends:". The method uses only class literals and reads
	 * no Block field, so it would work the same whether or not initBlocks had run. Some ids differ
	 * from the related block registry names by more than the prefix. For example,
	 * "legends:StarkBench" is capitalized, while the block is "starkBench".
	 */
	public static void registerTileEntity(){
		// TileEntityMPU and TileEntityMPUOff are separate classes with separate ids, which matches
		// the two BlockMPU variants built in initBlocks.
		GameRegistry.registerTileEntity(TileEntityMPU.class, "legends:powerUnit");
		GameRegistry.registerTileEntity(TileEntityMPUOff.class, "legends:powerUnit_Off");
		GameRegistry.registerTileEntity(TileEntityStarkBench.class, "legends:StarkBench");
		GameRegistry.registerTileEntity(TileEntityBatcomputer.class, "legends:Batcomputer");
		// TileEntityBatcomputer is passed a second time here, with a different id from the call
		// above. A single class therefore appears under both "legends:Batcomputer" and
		// "legends:BatcomputerOn".
		GameRegistry.registerTileEntity(TileEntityBatcomputer.class, "legends:BatcomputerOn");
		GameRegistry.registerTileEntity(TileEntityBatcomputer2.class, "legends:Batcomputer2");
		// TileEntityBatcomputer2 likewise appears twice, under "legends:Batcomputer2" and
		// "legends:BatcomputerOn2".
		GameRegistry.registerTileEntity(TileEntityBatcomputer2.class, "legends:BatcomputerOn2");
		// There is one id here for the Mark5Case tile entity, although two Mark5Case blocks are
		// registered.
		GameRegistry.registerTileEntity(TileEntityMark5Case.class, "legends:Mark5Case");
		// kryptonite is the only one of the ore-like blocks whose name has a tile-entity id here.
		GameRegistry.registerTileEntity(TileEntityKryptonite.class, "legends:kryptonite");
		// The symbiote chamber ids use "symbioteChamber" words, not the dynamicSuperHeroesBlock
		// names those blocks were registered under.
		GameRegistry.registerTileEntity(TileEntitySymbioteChamber.class, "legends:symbioteChamber");
		GameRegistry.registerTileEntity(TileEntitySymbioteChamberOff.class, "legends:symbioteChamber_Off");
		// The id has no Off suffix, although the only projector block built is
		// phantomZoneProjectorOff.
		GameRegistry.registerTileEntity(TileEntityPhantomZoneProjector.class, "legends:phantomZoneProjector");
		GameRegistry.registerTileEntity(TileEntityAdamantiumBath.class, "legends:adamantiumBath");
		// A single id covers the Stark accelerator, with no separate id for the Off block.
		GameRegistry.registerTileEntity(TileEntityStarkAccelerator.class, "legends:starkAccelerator");
		// The id is "legends:particleAccelerator", without the Off suffix that
		// particleAcceleratorOff carries as a block name.
		GameRegistry.registerTileEntity(TileEntityParticleAccelerator.class, "legends:particleAccelerator");
		// This is the last registration. No tile-entity class is listed for TEMP, TEMP_OFF, gamma,
		// syntheticWeb, the two ores, kryptonChunk, the coil or any numbered block.
		GameRegistry.registerTileEntity(TileEntityAtomParticle.class, "legends:atomParticle");
	}
}
