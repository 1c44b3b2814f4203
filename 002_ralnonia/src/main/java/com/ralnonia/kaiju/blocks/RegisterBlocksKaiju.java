/*
 * Creates the mod's blocks and registers them, along with four tile entity classes, through FML's
 * GameRegistry. mainRegistry runs three steps in a fixed order. initBlocks builds every Block into
 * a public static field, registerBlocks passes each of those fields to GameRegistry.registerBlock
 * under a string name, and registerTileEntity maps each tile entity class to a string id. The
 * static fields are the shared state: they stay null until initBlocks runs, so registerBlocks, and
 * any other code that reads them, depends on that step having run first. Besides two skull blocks,
 * two shatterdome variants and a pillar, one hundred numbered blocks follow one identical pattern,
 * each built from its own BlockDynamicKaijuBlockN class.
 */
package com.ralnonia.kaiju.blocks;

import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock1;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock10;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock100;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock11;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock12;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock13;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock14;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock15;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock16;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock17;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock18;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock19;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock2;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock20;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock21;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock22;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock23;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock24;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock25;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock26;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock27;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock28;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock29;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock3;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock30;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock31;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock32;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock33;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock34;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock35;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock36;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock37;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock38;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock39;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock4;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock40;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock41;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock42;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock43;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock44;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock45;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock46;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock47;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock48;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock49;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock5;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock50;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock51;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock52;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock53;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock54;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock55;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock56;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock57;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock58;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock59;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock6;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock60;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock61;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock62;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock63;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock64;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock65;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock66;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock67;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock68;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock69;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock7;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock70;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock71;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock72;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock73;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock74;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock75;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock76;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock77;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock78;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock79;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock8;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock80;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock81;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock82;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock83;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock84;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock85;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock86;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock87;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock88;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock89;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock9;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock90;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock91;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock92;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock93;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock94;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock95;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock96;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock97;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock98;
import com.ralnonia.kaiju.blocks.dynamic.BlockDynamicKaijuBlock99;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityGodzillaSkull;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityGodzillaSkullSmall;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdomePillar;
import com.ralnonia.kaiju.blocks.trophies.BlockGodzillaSkull;
import com.ralnonia.kaiju.blocks.trophies.BlockGodzillaSkullSmall;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Static-only holder: every member is static, and the shown code never creates an instance. The
 * fields are public so other code can reach the built blocks, and they are only meaningful after
 * mainRegistry (or at least initBlocks) has run.
 */
public class RegisterBlocksKaiju {

	// Blocks
	public static Block godzillaSkull;
	/**
	 * Built in initBlocks from BlockGodzillaSkullSmall with the same material and the same two
	 * numeric values as godzillaSkull. Its tile entity class, TileEntityGodzillaSkullSmall, is
	 * registered separately in registerTileEntity under legends:GodzillaSkullSmall.
	 */
	public static Block godzillaSkullSmall;
	/** The powered shatterdome, the unpowered one it drops and is crafted as, and its pillar. */
	public static Block shatterdome;
	/**
	 * Made from the same BlockShatterdome class as shatterdome, but with false where shatterdome
	 * passes true. The two therefore differ only by that constructor flag and their names, and
	 * each needs its own registry name to be registered at all.
	 */
	public static Block shatterdomeOff;
	/**
	 * Built with a no-argument constructor. Like both shatterdome variants it gets only a name in
	 * initBlocks, so any further setup is left to BlockShatterdomePillar itself.
	 */
	public static Block shatterdomePillar;

	/**
	 * Start of one hundred fields, tempKaijuBlock1 to tempKaijuBlock100. Field N always holds an
	 * instance of BlockDynamicKaijuBlockN, named and registered as dynamicKaijuBlockN. The field
	 * prefix is tempKaiju while the name prefix is dynamicKaiju, but the trailing number matches
	 * in all three places for every block.
	 */
	public static Block tempKaijuBlock1;
	public static Block tempKaijuBlock2;
	public static Block tempKaijuBlock3;
	public static Block tempKaijuBlock4;
	public static Block tempKaijuBlock5;
	public static Block tempKaijuBlock6;
	public static Block tempKaijuBlock7;
	public static Block tempKaijuBlock8;
	public static Block tempKaijuBlock9;
	public static Block tempKaijuBlock10;
	public static Block tempKaijuBlock11;
	public static Block tempKaijuBlock12;
	public static Block tempKaijuBlock13;
	public static Block tempKaijuBlock14;
	public static Block tempKaijuBlock15;
	public static Block tempKaijuBlock16;
	public static Block tempKaijuBlock17;
	public static Block tempKaijuBlock18;
	public static Block tempKaijuBlock19;
	public static Block tempKaijuBlock20;
	public static Block tempKaijuBlock21;
	public static Block tempKaijuBlock22;
	public static Block tempKaijuBlock23;
	public static Block tempKaijuBlock24;
	public static Block tempKaijuBlock25;
	public static Block tempKaijuBlock26;
	public static Block tempKaijuBlock27;
	public static Block tempKaijuBlock28;
	public static Block tempKaijuBlock29;
	public static Block tempKaijuBlock30;
	public static Block tempKaijuBlock31;
	public static Block tempKaijuBlock32;
	public static Block tempKaijuBlock33;
	public static Block tempKaijuBlock34;
	public static Block tempKaijuBlock35;
	public static Block tempKaijuBlock36;
	public static Block tempKaijuBlock37;
	public static Block tempKaijuBlock38;
	public static Block tempKaijuBlock39;
	public static Block tempKaijuBlock40;
	public static Block tempKaijuBlock41;
	public static Block tempKaijuBlock42;
	public static Block tempKaijuBlock43;
	public static Block tempKaijuBlock44;
	public static Block tempKaijuBlock45;
	public static Block tempKaijuBlock46;
	public static Block tempKaijuBlock47;
	public static Block tempKaijuBlock48;
	public static Block tempKaijuBlock49;
	/**
	 * Halfway point of the numbered fields; like the rest it is null until initBlocks assigns it.
	 */
	public static Block tempKaijuBlock50;
	public static Block tempKaijuBlock51;
	public static Block tempKaijuBlock52;
	public static Block tempKaijuBlock53;
	public static Block tempKaijuBlock54;
	public static Block tempKaijuBlock55;
	public static Block tempKaijuBlock56;
	public static Block tempKaijuBlock57;
	public static Block tempKaijuBlock58;
	public static Block tempKaijuBlock59;
	public static Block tempKaijuBlock60;
	public static Block tempKaijuBlock61;
	public static Block tempKaijuBlock62;
	public static Block tempKaijuBlock63;
	public static Block tempKaijuBlock64;
	public static Block tempKaijuBlock65;
	public static Block tempKaijuBlock66;
	public static Block tempKaijuBlock67;
	public static Block tempKaijuBlock68;
	public static Block tempKaijuBlock69;
	public static Block tempKaijuBlock70;
	public static Block tempKaijuBlock71;
	public static Block tempKaijuBlock72;
	public static Block tempKaijuBlock73;
	public static Block tempKaijuBlock74;
	public static Block tempKaijuBlock75;
	public static Block tempKaijuBlock76;
	public static Block tempKaijuBlock77;
	public static Block tempKaijuBlock78;
	public static Block tempKaijuBlock79;
	public static Block tempKaijuBlock80;
	public static Block tempKaijuBlock81;
	public static Block tempKaijuBlock82;
	public static Block tempKaijuBlock83;
	public static Block tempKaijuBlock84;
	public static Block tempKaijuBlock85;
	public static Block tempKaijuBlock86;
	public static Block tempKaijuBlock87;
	public static Block tempKaijuBlock88;
	public static Block tempKaijuBlock89;
	public static Block tempKaijuBlock90;
	public static Block tempKaijuBlock91;
	public static Block tempKaijuBlock92;
	public static Block tempKaijuBlock93;
	public static Block tempKaijuBlock94;
	public static Block tempKaijuBlock95;
	public static Block tempKaijuBlock96;
	public static Block tempKaijuBlock97;
	public static Block tempKaijuBlock98;
	public static Block tempKaijuBlock99;
	/**
	 * Last numbered field. Adding a 101st block takes five matching edits: a field here, a
	 * BlockDynamicKaijuBlock101 class and its import, a line in initBlocks, and a line in
	 * registerBlocks. Leaving out the initBlocks line would hand a null field to
	 * GameRegistry.registerBlock.
	 */
	public static Block tempKaijuBlock100;

	/**
	 * Entry point that runs the whole setup. The three calls must stay in this order for the
	 * blocks: registering reads the fields that building fills in.
	 */
	public static void mainRegistry() {
		// Runs first because every field starts out null. Until this call returns, registerBlocks
		// would pass null values to GameRegistry.registerBlock.
		initBlocks();
		// Registers the objects that initBlocks just stored, so what gets registered is exactly
		// the instances now held in the public fields that other code reads.
		registerBlocks();
		// Uses only class literals and string ids, not the block fields, so in the shown code its
		// place after the block steps is not forced by any data it reads.
		registerTileEntity();
	}

	/**
	 * Builds each block with a chain of calls on the new instance and assigns the chain's result
	 * to a field. The chain compiles only because each call returns a Block, and the field
	 * receives that returned object. Nothing is registered here. Calling this again would put
	 * fresh, unregistered objects into the fields.
	 */
	public static void initBlocks() {

		// The skull passes Material.field_151576_e to its constructor, then 3.0f to func_149711_c
		// and 30.0F to func_149752_b. The string given to func_149663_c is the same one
		// registerBlocks uses as the registry name, so renaming one means renaming the other to
		// keep them matched.
		godzillaSkull = new BlockGodzillaSkull(Material.field_151576_e).func_149711_c(3.0f).func_149752_b(30.0F)
				.func_149663_c("godzillaSkull");
		// Same material and the same 3.0f and 30.0F values as the large skull. Only the class and
		// the name string differ.
		godzillaSkullSmall = new BlockGodzillaSkullSmall(Material.field_151576_e).func_149711_c(3.0f).func_149752_b(30.0F)
				.func_149663_c("godzillaSkullSmall");
		// Only func_149663_c is applied, with no func_149711_c or func_149752_b call. Whatever
		// those values are for this block comes from BlockShatterdome itself. The true argument is
		// the one thing that separates it from shatterdomeOff.
		shatterdome = new BlockShatterdome(true).func_149663_c("shatterdome");
		// Same class as shatterdome with the flag set to false. Its name string, shatterdomeOff,
		// matches its registry name in registerBlocks.
		shatterdomeOff = new BlockShatterdome(false).func_149663_c("shatterdomeOff");
		// Named the same as its registry name, shatterdomePillar. Any behaviour beyond the name is
		// set inside BlockShatterdomePillar.
		shatterdomePillar = new BlockShatterdomePillar().func_149663_c("shatterdomePillar");

		// First of one hundred near-identical lines. Each uses the same Material.field_151576_e as
		// the skulls, but passes 0F to func_149711_c and 0.0F to func_149752_b, where the skulls
		// pass 3.0f and 30.0F. From line to line, only the class and the number in the name
		// change.
		tempKaijuBlock1 = new BlockDynamicKaijuBlock1(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock1");
		// The pattern holds exactly: block 2 uses class BlockDynamicKaijuBlock2, field
		// tempKaijuBlock2 and name dynamicKaijuBlock2. A mismatched number here would still
		// compile, so only reading the three values together catches it.
		tempKaijuBlock2 = new BlockDynamicKaijuBlock2(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock2");
		tempKaijuBlock3 = new BlockDynamicKaijuBlock3(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock3");
		tempKaijuBlock4 = new BlockDynamicKaijuBlock4(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock4");
		tempKaijuBlock5 = new BlockDynamicKaijuBlock5(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock5");
		tempKaijuBlock6 = new BlockDynamicKaijuBlock6(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock6");
		tempKaijuBlock7 = new BlockDynamicKaijuBlock7(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock7");
		tempKaijuBlock8 = new BlockDynamicKaijuBlock8(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock8");
		tempKaijuBlock9 = new BlockDynamicKaijuBlock9(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock9");
		// Blocks are built in numeric order, 1 to 100. The import list sorts the same classes as
		// text (1, 10, 100, 11, and so on), so the two lists do not line up.
		tempKaijuBlock10 = new BlockDynamicKaijuBlock10(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock10");
		tempKaijuBlock11 = new BlockDynamicKaijuBlock11(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock11");
		tempKaijuBlock12 = new BlockDynamicKaijuBlock12(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock12");
		tempKaijuBlock13 = new BlockDynamicKaijuBlock13(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock13");
		tempKaijuBlock14 = new BlockDynamicKaijuBlock14(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock14");
		tempKaijuBlock15 = new BlockDynamicKaijuBlock15(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock15");
		tempKaijuBlock16 = new BlockDynamicKaijuBlock16(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock16");
		tempKaijuBlock17 = new BlockDynamicKaijuBlock17(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock17");
		tempKaijuBlock18 = new BlockDynamicKaijuBlock18(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock18");
		tempKaijuBlock19 = new BlockDynamicKaijuBlock19(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock19");
		tempKaijuBlock20 = new BlockDynamicKaijuBlock20(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock20");
		tempKaijuBlock21 = new BlockDynamicKaijuBlock21(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock21");
		tempKaijuBlock22 = new BlockDynamicKaijuBlock22(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock22");
		tempKaijuBlock23 = new BlockDynamicKaijuBlock23(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock23");
		tempKaijuBlock24 = new BlockDynamicKaijuBlock24(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock24");
		tempKaijuBlock25 = new BlockDynamicKaijuBlock25(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock25");
		tempKaijuBlock26 = new BlockDynamicKaijuBlock26(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock26");
		tempKaijuBlock27 = new BlockDynamicKaijuBlock27(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock27");
		tempKaijuBlock28 = new BlockDynamicKaijuBlock28(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock28");
		tempKaijuBlock29 = new BlockDynamicKaijuBlock29(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock29");
		tempKaijuBlock30 = new BlockDynamicKaijuBlock30(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock30");
		tempKaijuBlock31 = new BlockDynamicKaijuBlock31(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock31");
		tempKaijuBlock32 = new BlockDynamicKaijuBlock32(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock32");
		tempKaijuBlock33 = new BlockDynamicKaijuBlock33(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock33");
		tempKaijuBlock34 = new BlockDynamicKaijuBlock34(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock34");
		tempKaijuBlock35 = new BlockDynamicKaijuBlock35(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock35");
		tempKaijuBlock36 = new BlockDynamicKaijuBlock36(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock36");
		tempKaijuBlock37 = new BlockDynamicKaijuBlock37(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock37");
		tempKaijuBlock38 = new BlockDynamicKaijuBlock38(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock38");
		tempKaijuBlock39 = new BlockDynamicKaijuBlock39(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock39");
		tempKaijuBlock40 = new BlockDynamicKaijuBlock40(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock40");
		tempKaijuBlock41 = new BlockDynamicKaijuBlock41(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock41");
		tempKaijuBlock42 = new BlockDynamicKaijuBlock42(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock42");
		tempKaijuBlock43 = new BlockDynamicKaijuBlock43(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock43");
		tempKaijuBlock44 = new BlockDynamicKaijuBlock44(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock44");
		tempKaijuBlock45 = new BlockDynamicKaijuBlock45(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock45");
		tempKaijuBlock46 = new BlockDynamicKaijuBlock46(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock46");
		tempKaijuBlock47 = new BlockDynamicKaijuBlock47(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock47");
		tempKaijuBlock48 = new BlockDynamicKaijuBlock48(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock48");
		tempKaijuBlock49 = new BlockDynamicKaijuBlock49(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock49");
		// Halfway through. Because the material and both numeric arguments are written out on each
		// line, changing them for all dynamic blocks means editing every one of the hundred lines.
		tempKaijuBlock50 = new BlockDynamicKaijuBlock50(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock50");
		tempKaijuBlock51 = new BlockDynamicKaijuBlock51(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock51");
		tempKaijuBlock52 = new BlockDynamicKaijuBlock52(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock52");
		tempKaijuBlock53 = new BlockDynamicKaijuBlock53(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock53");
		tempKaijuBlock54 = new BlockDynamicKaijuBlock54(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock54");
		tempKaijuBlock55 = new BlockDynamicKaijuBlock55(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock55");
		tempKaijuBlock56 = new BlockDynamicKaijuBlock56(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock56");
		tempKaijuBlock57 = new BlockDynamicKaijuBlock57(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock57");
		tempKaijuBlock58 = new BlockDynamicKaijuBlock58(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock58");
		tempKaijuBlock59 = new BlockDynamicKaijuBlock59(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock59");
		tempKaijuBlock60 = new BlockDynamicKaijuBlock60(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock60");
		tempKaijuBlock61 = new BlockDynamicKaijuBlock61(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock61");
		tempKaijuBlock62 = new BlockDynamicKaijuBlock62(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock62");
		tempKaijuBlock63 = new BlockDynamicKaijuBlock63(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock63");
		tempKaijuBlock64 = new BlockDynamicKaijuBlock64(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock64");
		tempKaijuBlock65 = new BlockDynamicKaijuBlock65(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock65");
		tempKaijuBlock66 = new BlockDynamicKaijuBlock66(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock66");
		tempKaijuBlock67 = new BlockDynamicKaijuBlock67(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock67");
		tempKaijuBlock68 = new BlockDynamicKaijuBlock68(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock68");
		tempKaijuBlock69 = new BlockDynamicKaijuBlock69(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock69");
		tempKaijuBlock70 = new BlockDynamicKaijuBlock70(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock70");
		tempKaijuBlock71 = new BlockDynamicKaijuBlock71(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock71");
		tempKaijuBlock72 = new BlockDynamicKaijuBlock72(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock72");
		tempKaijuBlock73 = new BlockDynamicKaijuBlock73(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock73");
		tempKaijuBlock74 = new BlockDynamicKaijuBlock74(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock74");
		tempKaijuBlock75 = new BlockDynamicKaijuBlock75(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock75");
		tempKaijuBlock76 = new BlockDynamicKaijuBlock76(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock76");
		tempKaijuBlock77 = new BlockDynamicKaijuBlock77(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock77");
		tempKaijuBlock78 = new BlockDynamicKaijuBlock78(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock78");
		tempKaijuBlock79 = new BlockDynamicKaijuBlock79(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock79");
		tempKaijuBlock80 = new BlockDynamicKaijuBlock80(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock80");
		tempKaijuBlock81 = new BlockDynamicKaijuBlock81(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock81");
		tempKaijuBlock82 = new BlockDynamicKaijuBlock82(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock82");
		tempKaijuBlock83 = new BlockDynamicKaijuBlock83(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock83");
		tempKaijuBlock84 = new BlockDynamicKaijuBlock84(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock84");
		tempKaijuBlock85 = new BlockDynamicKaijuBlock85(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock85");
		tempKaijuBlock86 = new BlockDynamicKaijuBlock86(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock86");
		tempKaijuBlock87 = new BlockDynamicKaijuBlock87(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock87");
		tempKaijuBlock88 = new BlockDynamicKaijuBlock88(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock88");
		tempKaijuBlock89 = new BlockDynamicKaijuBlock89(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock89");
		tempKaijuBlock90 = new BlockDynamicKaijuBlock90(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock90");
		tempKaijuBlock91 = new BlockDynamicKaijuBlock91(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock91");
		tempKaijuBlock92 = new BlockDynamicKaijuBlock92(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock92");
		tempKaijuBlock93 = new BlockDynamicKaijuBlock93(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock93");
		tempKaijuBlock94 = new BlockDynamicKaijuBlock94(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock94");
		tempKaijuBlock95 = new BlockDynamicKaijuBlock95(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock95");
		tempKaijuBlock96 = new BlockDynamicKaijuBlock96(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock96");
		tempKaijuBlock97 = new BlockDynamicKaijuBlock97(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock97");
		tempKaijuBlock98 = new BlockDynamicKaijuBlock98(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock98");
		tempKaijuBlock99 = new BlockDynamicKaijuBlock99(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock99");
		// Last dynamic block. After this line returns, all 105 fields of the class hold a built
		// Block and registerBlocks can run.
		tempKaijuBlock100 = new BlockDynamicKaijuBlock100(Material.field_151576_e).func_149711_c(0F).func_149752_b(0.0F)
				.func_149663_c("dynamicKaijuBlock100");
	}

	/**
	 * Hands each built block to GameRegistry.registerBlock with a string that becomes its registry
	 * name, so every string here must be unique. Worlds saved with these blocks refer to them by
	 * these names. Renaming one leaves earlier saves pointing at a name that is no longer
	 * registered. Precondition: initBlocks has run, or every argument is null.
	 */
	public static void registerBlocks() {
		// Both skulls are registered under the same strings they were given through func_149663_c
		// in initBlocks.
		GameRegistry.registerBlock(godzillaSkull, "godzillaSkull");
		GameRegistry.registerBlock(godzillaSkullSmall, "godzillaSkullSmall");
		// Each shatterdome variant is a separate Block object and needs its own registration, even
		// though both come from one class.
		GameRegistry.registerBlock(shatterdome, "shatterdome");
		GameRegistry.registerBlock(shatterdomeOff, "shatterdomeOff");
		GameRegistry.registerBlock(shatterdomePillar, "shatterdomePillar");

		// Start of the hundred dynamic registrations. Field tempKaijuBlockN always pairs with the
		// name dynamicKaijuBlockN, and this list, like initBlocks, runs from 1 to 100 in numeric
		// order.
		GameRegistry.registerBlock(tempKaijuBlock1, "dynamicKaijuBlock1");
		GameRegistry.registerBlock(tempKaijuBlock2, "dynamicKaijuBlock2");
		GameRegistry.registerBlock(tempKaijuBlock3, "dynamicKaijuBlock3");
		GameRegistry.registerBlock(tempKaijuBlock4, "dynamicKaijuBlock4");
		GameRegistry.registerBlock(tempKaijuBlock5, "dynamicKaijuBlock5");
		GameRegistry.registerBlock(tempKaijuBlock6, "dynamicKaijuBlock6");
		GameRegistry.registerBlock(tempKaijuBlock7, "dynamicKaijuBlock7");
		GameRegistry.registerBlock(tempKaijuBlock8, "dynamicKaijuBlock8");
		GameRegistry.registerBlock(tempKaijuBlock9, "dynamicKaijuBlock9");
		GameRegistry.registerBlock(tempKaijuBlock10, "dynamicKaijuBlock10");
		GameRegistry.registerBlock(tempKaijuBlock11, "dynamicKaijuBlock11");
		GameRegistry.registerBlock(tempKaijuBlock12, "dynamicKaijuBlock12");
		GameRegistry.registerBlock(tempKaijuBlock13, "dynamicKaijuBlock13");
		GameRegistry.registerBlock(tempKaijuBlock14, "dynamicKaijuBlock14");
		GameRegistry.registerBlock(tempKaijuBlock15, "dynamicKaijuBlock15");
		GameRegistry.registerBlock(tempKaijuBlock16, "dynamicKaijuBlock16");
		GameRegistry.registerBlock(tempKaijuBlock17, "dynamicKaijuBlock17");
		GameRegistry.registerBlock(tempKaijuBlock18, "dynamicKaijuBlock18");
		GameRegistry.registerBlock(tempKaijuBlock19, "dynamicKaijuBlock19");
		GameRegistry.registerBlock(tempKaijuBlock20, "dynamicKaijuBlock20");
		GameRegistry.registerBlock(tempKaijuBlock21, "dynamicKaijuBlock21");
		GameRegistry.registerBlock(tempKaijuBlock22, "dynamicKaijuBlock22");
		GameRegistry.registerBlock(tempKaijuBlock23, "dynamicKaijuBlock23");
		GameRegistry.registerBlock(tempKaijuBlock24, "dynamicKaijuBlock24");
		GameRegistry.registerBlock(tempKaijuBlock25, "dynamicKaijuBlock25");
		GameRegistry.registerBlock(tempKaijuBlock26, "dynamicKaijuBlock26");
		GameRegistry.registerBlock(tempKaijuBlock27, "dynamicKaijuBlock27");
		GameRegistry.registerBlock(tempKaijuBlock28, "dynamicKaijuBlock28");
		GameRegistry.registerBlock(tempKaijuBlock29, "dynamicKaijuBlock29");
		GameRegistry.registerBlock(tempKaijuBlock30, "dynamicKaijuBlock30");
		GameRegistry.registerBlock(tempKaijuBlock31, "dynamicKaijuBlock31");
		GameRegistry.registerBlock(tempKaijuBlock32, "dynamicKaijuBlock32");
		GameRegistry.registerBlock(tempKaijuBlock33, "dynamicKaijuBlock33");
		GameRegistry.registerBlock(tempKaijuBlock34, "dynamicKaijuBlock34");
		GameRegistry.registerBlock(tempKaijuBlock35, "dynamicKaijuBlock35");
		GameRegistry.registerBlock(tempKaijuBlock36, "dynamicKaijuBlock36");
		GameRegistry.registerBlock(tempKaijuBlock37, "dynamicKaijuBlock37");
		GameRegistry.registerBlock(tempKaijuBlock38, "dynamicKaijuBlock38");
		GameRegistry.registerBlock(tempKaijuBlock39, "dynamicKaijuBlock39");
		GameRegistry.registerBlock(tempKaijuBlock40, "dynamicKaijuBlock40");
		GameRegistry.registerBlock(tempKaijuBlock41, "dynamicKaijuBlock41");
		GameRegistry.registerBlock(tempKaijuBlock42, "dynamicKaijuBlock42");
		GameRegistry.registerBlock(tempKaijuBlock43, "dynamicKaijuBlock43");
		GameRegistry.registerBlock(tempKaijuBlock44, "dynamicKaijuBlock44");
		GameRegistry.registerBlock(tempKaijuBlock45, "dynamicKaijuBlock45");
		GameRegistry.registerBlock(tempKaijuBlock46, "dynamicKaijuBlock46");
		GameRegistry.registerBlock(tempKaijuBlock47, "dynamicKaijuBlock47");
		GameRegistry.registerBlock(tempKaijuBlock48, "dynamicKaijuBlock48");
		GameRegistry.registerBlock(tempKaijuBlock49, "dynamicKaijuBlock49");
		// Block 50, registered under the same number in its name as in its field, as at every
		// other line of this run.
		GameRegistry.registerBlock(tempKaijuBlock50, "dynamicKaijuBlock50");
		GameRegistry.registerBlock(tempKaijuBlock51, "dynamicKaijuBlock51");
		GameRegistry.registerBlock(tempKaijuBlock52, "dynamicKaijuBlock52");
		GameRegistry.registerBlock(tempKaijuBlock53, "dynamicKaijuBlock53");
		GameRegistry.registerBlock(tempKaijuBlock54, "dynamicKaijuBlock54");
		GameRegistry.registerBlock(tempKaijuBlock55, "dynamicKaijuBlock55");
		GameRegistry.registerBlock(tempKaijuBlock56, "dynamicKaijuBlock56");
		GameRegistry.registerBlock(tempKaijuBlock57, "dynamicKaijuBlock57");
		GameRegistry.registerBlock(tempKaijuBlock58, "dynamicKaijuBlock58");
		GameRegistry.registerBlock(tempKaijuBlock59, "dynamicKaijuBlock59");
		GameRegistry.registerBlock(tempKaijuBlock60, "dynamicKaijuBlock60");
		GameRegistry.registerBlock(tempKaijuBlock61, "dynamicKaijuBlock61");
		GameRegistry.registerBlock(tempKaijuBlock62, "dynamicKaijuBlock62");
		GameRegistry.registerBlock(tempKaijuBlock63, "dynamicKaijuBlock63");
		GameRegistry.registerBlock(tempKaijuBlock64, "dynamicKaijuBlock64");
		GameRegistry.registerBlock(tempKaijuBlock65, "dynamicKaijuBlock65");
		GameRegistry.registerBlock(tempKaijuBlock66, "dynamicKaijuBlock66");
		GameRegistry.registerBlock(tempKaijuBlock67, "dynamicKaijuBlock67");
		GameRegistry.registerBlock(tempKaijuBlock68, "dynamicKaijuBlock68");
		GameRegistry.registerBlock(tempKaijuBlock69, "dynamicKaijuBlock69");
		GameRegistry.registerBlock(tempKaijuBlock70, "dynamicKaijuBlock70");
		GameRegistry.registerBlock(tempKaijuBlock71, "dynamicKaijuBlock71");
		GameRegistry.registerBlock(tempKaijuBlock72, "dynamicKaijuBlock72");
		GameRegistry.registerBlock(tempKaijuBlock73, "dynamicKaijuBlock73");
		GameRegistry.registerBlock(tempKaijuBlock74, "dynamicKaijuBlock74");
		GameRegistry.registerBlock(tempKaijuBlock75, "dynamicKaijuBlock75");
		GameRegistry.registerBlock(tempKaijuBlock76, "dynamicKaijuBlock76");
		GameRegistry.registerBlock(tempKaijuBlock77, "dynamicKaijuBlock77");
		GameRegistry.registerBlock(tempKaijuBlock78, "dynamicKaijuBlock78");
		GameRegistry.registerBlock(tempKaijuBlock79, "dynamicKaijuBlock79");
		GameRegistry.registerBlock(tempKaijuBlock80, "dynamicKaijuBlock80");
		GameRegistry.registerBlock(tempKaijuBlock81, "dynamicKaijuBlock81");
		GameRegistry.registerBlock(tempKaijuBlock82, "dynamicKaijuBlock82");
		GameRegistry.registerBlock(tempKaijuBlock83, "dynamicKaijuBlock83");
		GameRegistry.registerBlock(tempKaijuBlock84, "dynamicKaijuBlock84");
		GameRegistry.registerBlock(tempKaijuBlock85, "dynamicKaijuBlock85");
		GameRegistry.registerBlock(tempKaijuBlock86, "dynamicKaijuBlock86");
		GameRegistry.registerBlock(tempKaijuBlock87, "dynamicKaijuBlock87");
		GameRegistry.registerBlock(tempKaijuBlock88, "dynamicKaijuBlock88");
		GameRegistry.registerBlock(tempKaijuBlock89, "dynamicKaijuBlock89");
		GameRegistry.registerBlock(tempKaijuBlock90, "dynamicKaijuBlock90");
		GameRegistry.registerBlock(tempKaijuBlock91, "dynamicKaijuBlock91");
		GameRegistry.registerBlock(tempKaijuBlock92, "dynamicKaijuBlock92");
		GameRegistry.registerBlock(tempKaijuBlock93, "dynamicKaijuBlock93");
		GameRegistry.registerBlock(tempKaijuBlock94, "dynamicKaijuBlock94");
		GameRegistry.registerBlock(tempKaijuBlock95, "dynamicKaijuBlock95");
		GameRegistry.registerBlock(tempKaijuBlock96, "dynamicKaijuBlock96");
		GameRegistry.registerBlock(tempKaijuBlock97, "dynamicKaijuBlock97");
		GameRegistry.registerBlock(tempKaijuBlock98, "dynamicKaijuBlock98");
		GameRegistry.registerBlock(tempKaijuBlock99, "dynamicKaijuBlock99");
		// Last registration. It closes the set of 105 registered blocks: 5 named ones and 100
		// numbered ones.
		GameRegistry.registerBlock(tempKaijuBlock100, "dynamicKaijuBlock100");
	}

	/**
	 * Maps each tile entity class to a string id with GameRegistry.registerTileEntity. This is the
	 * id stored alongside saved tile entity data and used to match that data back to a class when
	 * a world loads. Unlike the block names, every id here carries the legends: prefix. Changing
	 * an id strands data saved under the old one.
	 */
	public static void registerTileEntity() {
		// Id for the large skull's tile entity class; the matching block is godzillaSkull, built
		// and registered above.
		GameRegistry.registerTileEntity(TileEntityGodzillaSkull.class, "legends:GodzillaSkull");
		// Id for the small skull's tile entity class, kept distinct from legends:GodzillaSkull
		// because each id maps to exactly one class.
		GameRegistry.registerTileEntity(TileEntityGodzillaSkullSmall.class, "legends:GodzillaSkullSmall");
		// One tile entity class serves the shatterdome. Its id does not say which of the two
		// BlockShatterdome variants, true or false, uses it.
		GameRegistry.registerTileEntity(TileEntityShatterdome.class, "legends:Shatterdome");
		// Id for the pillar's tile entity class, the last of the four classes this method maps.
		GameRegistry.registerTileEntity(TileEntityShatterdomePillar.class, "legends:ShatterdomePillar");
	}

}
