/*
 * Creates the mod's blocks and registers them with Forge's FML GameRegistry: one altar block, a
 * hundred numbered dynamic horror blocks, and the altar's tile entity class. mainRegistry is the
 * entry point and runs three steps in a fixed order. initBlocks builds each Block and stores it in
 * a public static field, registerBlocks passes those same field values to GameRegistry under
 * string names, and registerTileEntity maps TileEntityAltar to a string id. The static fields are
 * the only state the steps share, and they hold null until initBlocks has run.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock1;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock10;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock100;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock11;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock12;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock13;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock14;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock15;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock16;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock17;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock18;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock19;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock2;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock20;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock21;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock22;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock23;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock24;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock25;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock26;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock27;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock28;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock29;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock3;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock30;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock31;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock32;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock33;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock34;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock35;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock36;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock37;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock38;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock39;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock4;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock40;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock41;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock42;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock43;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock44;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock45;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock46;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock47;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock48;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock49;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock5;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock50;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock51;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock52;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock53;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock54;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock55;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock56;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock57;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock58;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock59;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock6;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock60;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock61;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock62;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock63;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock64;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock65;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock66;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock67;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock68;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock69;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock7;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock70;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock71;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock72;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock73;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock74;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock75;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock76;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock77;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock78;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock79;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock8;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock80;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock81;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock82;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock83;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock84;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock85;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock86;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock87;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock88;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock89;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock9;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock90;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock91;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock92;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock93;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock94;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock95;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock96;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock97;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock98;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock99;
import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Holds only static members, so all of its state lives on the class itself. Every block built here
 * is reached through these fields, not through an instance of this class.
 */
public class RegisterBlocksHorror {

	/**
	 * Set in initBlocks to a BlockAlter and null before that. Its declared type is Block, so code
	 * reading it sees only Block's members and needs a cast to use anything BlockAlter adds.
	 */
	public static Block altar;
	/**
	 * One hundred block fields are declared ten per line. The number in each field name matches
	 * the BlockDynamicHorrorBlock class stored in it and the "dynamicHorrorBlock" name it is
	 * registered under. The fields are public and not final. GameRegistry keeps the instance it
	 * was given, so reassigning a field after registerBlocks would leave the field and the
	 * registered block as different objects.
	 */
	public static Block tempHorrorBlock1,tempHorrorBlock2,tempHorrorBlock3,tempHorrorBlock4,tempHorrorBlock5,tempHorrorBlock6,tempHorrorBlock7,tempHorrorBlock8,tempHorrorBlock9,tempHorrorBlock10;
	public static Block tempHorrorBlock11,tempHorrorBlock12,tempHorrorBlock13,tempHorrorBlock14,tempHorrorBlock15,tempHorrorBlock16,tempHorrorBlock17,tempHorrorBlock18,tempHorrorBlock19,tempHorrorBlock20;
	public static Block tempHorrorBlock21,tempHorrorBlock22,tempHorrorBlock23,tempHorrorBlock24,tempHorrorBlock25,tempHorrorBlock26,tempHorrorBlock27,tempHorrorBlock28,tempHorrorBlock29,tempHorrorBlock30;
	public static Block tempHorrorBlock31,tempHorrorBlock32,tempHorrorBlock33,tempHorrorBlock34,tempHorrorBlock35,tempHorrorBlock36,tempHorrorBlock37,tempHorrorBlock38,tempHorrorBlock39,tempHorrorBlock40;
	public static Block tempHorrorBlock41,tempHorrorBlock42,tempHorrorBlock43,tempHorrorBlock44,tempHorrorBlock45,tempHorrorBlock46,tempHorrorBlock47,tempHorrorBlock48,tempHorrorBlock49,tempHorrorBlock50;

	/**
	 * The blank line before this one only separates fields 1 to 50 from fields 51 to 100 visually.
	 * These second fifty follow the same numbering rule as the first.
	 */
	public static Block tempHorrorBlock51,tempHorrorBlock52,tempHorrorBlock53,tempHorrorBlock54,tempHorrorBlock55,tempHorrorBlock56,tempHorrorBlock57,tempHorrorBlock58,tempHorrorBlock59,tempHorrorBlock60;
	public static Block tempHorrorBlock61,tempHorrorBlock62,tempHorrorBlock63,tempHorrorBlock64,tempHorrorBlock65,tempHorrorBlock66,tempHorrorBlock67,tempHorrorBlock68,tempHorrorBlock69,tempHorrorBlock70;
	public static Block tempHorrorBlock71,tempHorrorBlock72,tempHorrorBlock73,tempHorrorBlock74,tempHorrorBlock75,tempHorrorBlock76,tempHorrorBlock77,tempHorrorBlock78,tempHorrorBlock79,tempHorrorBlock80;
	public static Block tempHorrorBlock81,tempHorrorBlock82,tempHorrorBlock83,tempHorrorBlock84,tempHorrorBlock85,tempHorrorBlock86,tempHorrorBlock87,tempHorrorBlock88,tempHorrorBlock89,tempHorrorBlock90;
	public static Block tempHorrorBlock91,tempHorrorBlock92,tempHorrorBlock93,tempHorrorBlock94,tempHorrorBlock95,tempHorrorBlock96,tempHorrorBlock97,tempHorrorBlock98,tempHorrorBlock99,tempHorrorBlock100;

	/**
	 * Runs the three registration steps in sequence. Calling it a second time would build a new
	 * set of block objects and submit the same names to GameRegistry again, so it is meant to run
	 * once.
	 */
	public static void mainRegistry() {
		// Must come first because registerBlocks reads the static fields. Without this step those
		// fields are still null when they are passed to GameRegistry.
		initBlocks();
		// Hands the objects just created to GameRegistry under the same names given to them in
		// initBlocks.
		registerBlocks();
		// Reads none of the block fields, so its place after registerBlocks is not forced by this
		// code. It only adds the altar's tile entity mapping.
		registerTileEntity();
	}

	/**
	 * Builds every block without registering any of them. Each statement constructs one object,
	 * chains func_149711_c, func_149752_b and func_149663_c onto it, and assigns the chain's final
	 * value to a field. That assignment compiles only because each call in the chain returns
	 * something assignable to Block. All settings are therefore applied before the field is set.
	 */
	public static void initBlocks() {
		// The altar is the only block given Material.field_151573_f and 30F for both numeric
		// calls. Every dynamic block below gets Material.field_151576_e and 0F. The string "altar"
		// here is the same one used when registerBlocks registers this block.
		altar = new BlockAlter(Material.field_151573_f).func_149711_c(30F).func_149752_b(30F).func_149663_c("altar");

		// Every dynamic line has the same shape, differing only in its number. For N = 1 the class
		// is BlockDynamicHorrorBlock1, the field is tempHorrorBlock1 and the name is
		// "dynamicHorrorBlock1". Adding a block N means adding a class, a field, a line here and a
		// matching line in registerBlocks, all using the same N.
		tempHorrorBlock1 = new BlockDynamicHorrorBlock1(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock1");
		tempHorrorBlock2 = new BlockDynamicHorrorBlock2(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock2");
		tempHorrorBlock3 = new BlockDynamicHorrorBlock3(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock3");
		tempHorrorBlock4 = new BlockDynamicHorrorBlock4(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock4");
		tempHorrorBlock5 = new BlockDynamicHorrorBlock5(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock5");
		tempHorrorBlock6 = new BlockDynamicHorrorBlock6(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock6");
		tempHorrorBlock7 = new BlockDynamicHorrorBlock7(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock7");
		tempHorrorBlock8 = new BlockDynamicHorrorBlock8(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock8");
		tempHorrorBlock9 = new BlockDynamicHorrorBlock9(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock9");
		// The tenth block closes the first group of ten. The groups exist only in the layout;
		// nothing in the code treats blocks 1 to 10 differently from later ones.
		tempHorrorBlock10 = new BlockDynamicHorrorBlock10(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock10");

		// Blocks 11 to 20. Each number has its own class, so any of these can change behaviour by
		// editing its class alone. The arguments here stay the same as for every other dynamic
		// block.
		tempHorrorBlock11 = new BlockDynamicHorrorBlock11(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock11");
		tempHorrorBlock12 = new BlockDynamicHorrorBlock12(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock12");
		tempHorrorBlock13 = new BlockDynamicHorrorBlock13(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock13");
		tempHorrorBlock14 = new BlockDynamicHorrorBlock14(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock14");
		tempHorrorBlock15 = new BlockDynamicHorrorBlock15(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock15");
		tempHorrorBlock16 = new BlockDynamicHorrorBlock16(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock16");
		tempHorrorBlock17 = new BlockDynamicHorrorBlock17(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock17");
		tempHorrorBlock18 = new BlockDynamicHorrorBlock18(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock18");
		tempHorrorBlock19 = new BlockDynamicHorrorBlock19(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock19");
		tempHorrorBlock20 = new BlockDynamicHorrorBlock20(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock20");

		// Blocks 21 to 30. The name string must keep the same number as the class, because
		// registerBlocks uses that literal again for the same field.
		tempHorrorBlock21 = new BlockDynamicHorrorBlock21(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock21");
		tempHorrorBlock22 = new BlockDynamicHorrorBlock22(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock22");
		tempHorrorBlock23 = new BlockDynamicHorrorBlock23(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock23");
		tempHorrorBlock24 = new BlockDynamicHorrorBlock24(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock24");
		tempHorrorBlock25 = new BlockDynamicHorrorBlock25(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock25");
		tempHorrorBlock26 = new BlockDynamicHorrorBlock26(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock26");
		tempHorrorBlock27 = new BlockDynamicHorrorBlock27(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock27");
		tempHorrorBlock28 = new BlockDynamicHorrorBlock28(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock28");
		tempHorrorBlock29 = new BlockDynamicHorrorBlock29(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock29");
		tempHorrorBlock30 = new BlockDynamicHorrorBlock30(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock30");

		// Blocks 31 to 40, with the same material and the same 0F arguments for both numeric calls
		// as every other dynamic block.
		tempHorrorBlock31 = new BlockDynamicHorrorBlock31(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock31");
		tempHorrorBlock32 = new BlockDynamicHorrorBlock32(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock32");
		tempHorrorBlock33 = new BlockDynamicHorrorBlock33(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock33");
		tempHorrorBlock34 = new BlockDynamicHorrorBlock34(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock34");
		tempHorrorBlock35 = new BlockDynamicHorrorBlock35(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock35");
		tempHorrorBlock36 = new BlockDynamicHorrorBlock36(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock36");
		tempHorrorBlock37 = new BlockDynamicHorrorBlock37(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock37");
		tempHorrorBlock38 = new BlockDynamicHorrorBlock38(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock38");
		tempHorrorBlock39 = new BlockDynamicHorrorBlock39(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock39");
		tempHorrorBlock40 = new BlockDynamicHorrorBlock40(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock40");

		// Blocks 41 to 50, the last group whose fields are declared before the blank line in the
		// field list.
		tempHorrorBlock41 = new BlockDynamicHorrorBlock41(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock41");
		tempHorrorBlock42 = new BlockDynamicHorrorBlock42(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock42");
		tempHorrorBlock43 = new BlockDynamicHorrorBlock43(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock43");
		tempHorrorBlock44 = new BlockDynamicHorrorBlock44(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock44");
		tempHorrorBlock45 = new BlockDynamicHorrorBlock45(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock45");
		tempHorrorBlock46 = new BlockDynamicHorrorBlock46(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock46");
		tempHorrorBlock47 = new BlockDynamicHorrorBlock47(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock47");
		tempHorrorBlock48 = new BlockDynamicHorrorBlock48(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock48");
		tempHorrorBlock49 = new BlockDynamicHorrorBlock49(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock49");
		tempHorrorBlock50 = new BlockDynamicHorrorBlock50(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock50");

		// Blocks 51 to 60. For example, N = 57 yields BlockDynamicHorrorBlock57 with the name
		// "dynamicHorrorBlock57", stored in tempHorrorBlock57.
		tempHorrorBlock51 = new BlockDynamicHorrorBlock51(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock51");
		tempHorrorBlock52 = new BlockDynamicHorrorBlock52(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock52");
		tempHorrorBlock53 = new BlockDynamicHorrorBlock53(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock53");
		tempHorrorBlock54 = new BlockDynamicHorrorBlock54(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock54");
		tempHorrorBlock55 = new BlockDynamicHorrorBlock55(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock55");
		tempHorrorBlock56 = new BlockDynamicHorrorBlock56(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock56");
		tempHorrorBlock57 = new BlockDynamicHorrorBlock57(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock57");
		tempHorrorBlock58 = new BlockDynamicHorrorBlock58(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock58");
		tempHorrorBlock59 = new BlockDynamicHorrorBlock59(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock59");
		tempHorrorBlock60 = new BlockDynamicHorrorBlock60(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock60");

		// Blocks 61 to 70. The name strings are written out in full rather than built from a
		// counter, so each one must be edited by hand if the numbering changes.
		tempHorrorBlock61 = new BlockDynamicHorrorBlock61(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock61");
		tempHorrorBlock62 = new BlockDynamicHorrorBlock62(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock62");
		tempHorrorBlock63 = new BlockDynamicHorrorBlock63(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock63");
		tempHorrorBlock64 = new BlockDynamicHorrorBlock64(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock64");
		tempHorrorBlock65 = new BlockDynamicHorrorBlock65(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock65");
		tempHorrorBlock66 = new BlockDynamicHorrorBlock66(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock66");
		tempHorrorBlock67 = new BlockDynamicHorrorBlock67(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock67");
		tempHorrorBlock68 = new BlockDynamicHorrorBlock68(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock68");
		tempHorrorBlock69 = new BlockDynamicHorrorBlock69(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock69");
		tempHorrorBlock70 = new BlockDynamicHorrorBlock70(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock70");

		// Blocks 71 to 80. Each statement creates a separate object, so no two fields share an
		// instance.
		tempHorrorBlock71 = new BlockDynamicHorrorBlock71(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock71");
		tempHorrorBlock72 = new BlockDynamicHorrorBlock72(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock72");
		tempHorrorBlock73 = new BlockDynamicHorrorBlock73(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock73");
		tempHorrorBlock74 = new BlockDynamicHorrorBlock74(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock74");
		tempHorrorBlock75 = new BlockDynamicHorrorBlock75(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock75");
		tempHorrorBlock76 = new BlockDynamicHorrorBlock76(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock76");
		tempHorrorBlock77 = new BlockDynamicHorrorBlock77(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock77");
		tempHorrorBlock78 = new BlockDynamicHorrorBlock78(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock78");
		tempHorrorBlock79 = new BlockDynamicHorrorBlock79(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock79");
		tempHorrorBlock80 = new BlockDynamicHorrorBlock80(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock80");

		// Blocks 81 to 90, using the same pattern with material field_151576_e and 0F for both
		// numeric calls.
		tempHorrorBlock81 = new BlockDynamicHorrorBlock81(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock81");
		tempHorrorBlock82 = new BlockDynamicHorrorBlock82(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock82");
		tempHorrorBlock83 = new BlockDynamicHorrorBlock83(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock83");
		tempHorrorBlock84 = new BlockDynamicHorrorBlock84(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock84");
		tempHorrorBlock85 = new BlockDynamicHorrorBlock85(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock85");
		tempHorrorBlock86 = new BlockDynamicHorrorBlock86(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock86");
		tempHorrorBlock87 = new BlockDynamicHorrorBlock87(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock87");
		tempHorrorBlock88 = new BlockDynamicHorrorBlock88(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock88");
		tempHorrorBlock89 = new BlockDynamicHorrorBlock89(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock89");
		tempHorrorBlock90 = new BlockDynamicHorrorBlock90(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock90");

		// Blocks 91 to 100, the final group of ten.
		tempHorrorBlock91 = new BlockDynamicHorrorBlock91(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock91");
		tempHorrorBlock92 = new BlockDynamicHorrorBlock92(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock92");
		tempHorrorBlock93 = new BlockDynamicHorrorBlock93(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock93");
		tempHorrorBlock94 = new BlockDynamicHorrorBlock94(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock94");
		tempHorrorBlock95 = new BlockDynamicHorrorBlock95(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock95");
		tempHorrorBlock96 = new BlockDynamicHorrorBlock96(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock96");
		tempHorrorBlock97 = new BlockDynamicHorrorBlock97(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock97");
		tempHorrorBlock98 = new BlockDynamicHorrorBlock98(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock98");
		tempHorrorBlock99 = new BlockDynamicHorrorBlock99(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock99");
		// The last dynamic block has the only three-digit suffix. Its name "dynamicHorrorBlock100"
		// is distinct from "dynamicHorrorBlock10" because the whole string is compared, not a
		// prefix.
		tempHorrorBlock100 = new BlockDynamicHorrorBlock100(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock100");
	}

	/**
	 * Requires initBlocks to have run first; otherwise every argument passed here is null. Each
	 * call pairs a field with a literal name that repeats the string given to func_149663_c for
	 * the same block. Forge records registered block names in world saves, so renaming an entry
	 * later would stop blocks already placed under the old name from mapping to this one.
	 */
	public static void registerBlocks() {
		// The altar is registered first, under "altar", the same string its func_149663_c call
		// received.
		GameRegistry.registerBlock(altar, "altar");

		// Registration follows the construction order from 1 to 100. Each name appears exactly
		// once in this method, so no two blocks share a registry name.
		GameRegistry.registerBlock(tempHorrorBlock1, "dynamicHorrorBlock1");
		GameRegistry.registerBlock(tempHorrorBlock2, "dynamicHorrorBlock2");
		GameRegistry.registerBlock(tempHorrorBlock3, "dynamicHorrorBlock3");
		GameRegistry.registerBlock(tempHorrorBlock4, "dynamicHorrorBlock4");
		GameRegistry.registerBlock(tempHorrorBlock5, "dynamicHorrorBlock5");
		GameRegistry.registerBlock(tempHorrorBlock6, "dynamicHorrorBlock6");
		GameRegistry.registerBlock(tempHorrorBlock7, "dynamicHorrorBlock7");
		GameRegistry.registerBlock(tempHorrorBlock8, "dynamicHorrorBlock8");
		GameRegistry.registerBlock(tempHorrorBlock9, "dynamicHorrorBlock9");
		// The tenth registration pairs tempHorrorBlock10 with "dynamicHorrorBlock10", closing the
		// first group.
		GameRegistry.registerBlock(tempHorrorBlock10, "dynamicHorrorBlock10");

		// Blocks 11 to 20, registered under the same numbered names they were given in initBlocks.
		GameRegistry.registerBlock(tempHorrorBlock11, "dynamicHorrorBlock11");
		GameRegistry.registerBlock(tempHorrorBlock12, "dynamicHorrorBlock12");
		GameRegistry.registerBlock(tempHorrorBlock13, "dynamicHorrorBlock13");
		GameRegistry.registerBlock(tempHorrorBlock14, "dynamicHorrorBlock14");
		GameRegistry.registerBlock(tempHorrorBlock15, "dynamicHorrorBlock15");
		GameRegistry.registerBlock(tempHorrorBlock16, "dynamicHorrorBlock16");
		GameRegistry.registerBlock(tempHorrorBlock17, "dynamicHorrorBlock17");
		GameRegistry.registerBlock(tempHorrorBlock18, "dynamicHorrorBlock18");
		GameRegistry.registerBlock(tempHorrorBlock19, "dynamicHorrorBlock19");
		GameRegistry.registerBlock(tempHorrorBlock20, "dynamicHorrorBlock20");

		// Blocks 21 to 30. A mismatch between the field number and the string number here would
		// register that object under another block's name.
		GameRegistry.registerBlock(tempHorrorBlock21, "dynamicHorrorBlock21");
		GameRegistry.registerBlock(tempHorrorBlock22, "dynamicHorrorBlock22");
		GameRegistry.registerBlock(tempHorrorBlock23, "dynamicHorrorBlock23");
		GameRegistry.registerBlock(tempHorrorBlock24, "dynamicHorrorBlock24");
		GameRegistry.registerBlock(tempHorrorBlock25, "dynamicHorrorBlock25");
		GameRegistry.registerBlock(tempHorrorBlock26, "dynamicHorrorBlock26");
		GameRegistry.registerBlock(tempHorrorBlock27, "dynamicHorrorBlock27");
		GameRegistry.registerBlock(tempHorrorBlock28, "dynamicHorrorBlock28");
		GameRegistry.registerBlock(tempHorrorBlock29, "dynamicHorrorBlock29");
		GameRegistry.registerBlock(tempHorrorBlock30, "dynamicHorrorBlock30");

		// Blocks 31 to 40, each passed as the exact instance stored by initBlocks.
		GameRegistry.registerBlock(tempHorrorBlock31, "dynamicHorrorBlock31");
		GameRegistry.registerBlock(tempHorrorBlock32, "dynamicHorrorBlock32");
		GameRegistry.registerBlock(tempHorrorBlock33, "dynamicHorrorBlock33");
		GameRegistry.registerBlock(tempHorrorBlock34, "dynamicHorrorBlock34");
		GameRegistry.registerBlock(tempHorrorBlock35, "dynamicHorrorBlock35");
		GameRegistry.registerBlock(tempHorrorBlock36, "dynamicHorrorBlock36");
		GameRegistry.registerBlock(tempHorrorBlock37, "dynamicHorrorBlock37");
		GameRegistry.registerBlock(tempHorrorBlock38, "dynamicHorrorBlock38");
		GameRegistry.registerBlock(tempHorrorBlock39, "dynamicHorrorBlock39");
		GameRegistry.registerBlock(tempHorrorBlock40, "dynamicHorrorBlock40");

		// Blocks 41 to 50, which complete the first half of the dynamic set.
		GameRegistry.registerBlock(tempHorrorBlock41, "dynamicHorrorBlock41");
		GameRegistry.registerBlock(tempHorrorBlock42, "dynamicHorrorBlock42");
		GameRegistry.registerBlock(tempHorrorBlock43, "dynamicHorrorBlock43");
		GameRegistry.registerBlock(tempHorrorBlock44, "dynamicHorrorBlock44");
		GameRegistry.registerBlock(tempHorrorBlock45, "dynamicHorrorBlock45");
		GameRegistry.registerBlock(tempHorrorBlock46, "dynamicHorrorBlock46");
		GameRegistry.registerBlock(tempHorrorBlock47, "dynamicHorrorBlock47");
		GameRegistry.registerBlock(tempHorrorBlock48, "dynamicHorrorBlock48");
		GameRegistry.registerBlock(tempHorrorBlock49, "dynamicHorrorBlock49");
		GameRegistry.registerBlock(tempHorrorBlock50, "dynamicHorrorBlock50");

		// Blocks 51 to 60. For example, tempHorrorBlock57 is registered as "dynamicHorrorBlock57",
		// matching its construction line.
		GameRegistry.registerBlock(tempHorrorBlock51, "dynamicHorrorBlock51");
		GameRegistry.registerBlock(tempHorrorBlock52, "dynamicHorrorBlock52");
		GameRegistry.registerBlock(tempHorrorBlock53, "dynamicHorrorBlock53");
		GameRegistry.registerBlock(tempHorrorBlock54, "dynamicHorrorBlock54");
		GameRegistry.registerBlock(tempHorrorBlock55, "dynamicHorrorBlock55");
		GameRegistry.registerBlock(tempHorrorBlock56, "dynamicHorrorBlock56");
		GameRegistry.registerBlock(tempHorrorBlock57, "dynamicHorrorBlock57");
		GameRegistry.registerBlock(tempHorrorBlock58, "dynamicHorrorBlock58");
		GameRegistry.registerBlock(tempHorrorBlock59, "dynamicHorrorBlock59");
		GameRegistry.registerBlock(tempHorrorBlock60, "dynamicHorrorBlock60");

		// Blocks 61 to 70, registered with literal names as in every other group.
		GameRegistry.registerBlock(tempHorrorBlock61, "dynamicHorrorBlock61");
		GameRegistry.registerBlock(tempHorrorBlock62, "dynamicHorrorBlock62");
		GameRegistry.registerBlock(tempHorrorBlock63, "dynamicHorrorBlock63");
		GameRegistry.registerBlock(tempHorrorBlock64, "dynamicHorrorBlock64");
		GameRegistry.registerBlock(tempHorrorBlock65, "dynamicHorrorBlock65");
		GameRegistry.registerBlock(tempHorrorBlock66, "dynamicHorrorBlock66");
		GameRegistry.registerBlock(tempHorrorBlock67, "dynamicHorrorBlock67");
		GameRegistry.registerBlock(tempHorrorBlock68, "dynamicHorrorBlock68");
		GameRegistry.registerBlock(tempHorrorBlock69, "dynamicHorrorBlock69");
		GameRegistry.registerBlock(tempHorrorBlock70, "dynamicHorrorBlock70");

		// Blocks 71 to 80. Each call registers one block object under one name and reads no other
		// field.
		GameRegistry.registerBlock(tempHorrorBlock71, "dynamicHorrorBlock71");
		GameRegistry.registerBlock(tempHorrorBlock72, "dynamicHorrorBlock72");
		GameRegistry.registerBlock(tempHorrorBlock73, "dynamicHorrorBlock73");
		GameRegistry.registerBlock(tempHorrorBlock74, "dynamicHorrorBlock74");
		GameRegistry.registerBlock(tempHorrorBlock75, "dynamicHorrorBlock75");
		GameRegistry.registerBlock(tempHorrorBlock76, "dynamicHorrorBlock76");
		GameRegistry.registerBlock(tempHorrorBlock77, "dynamicHorrorBlock77");
		GameRegistry.registerBlock(tempHorrorBlock78, "dynamicHorrorBlock78");
		GameRegistry.registerBlock(tempHorrorBlock79, "dynamicHorrorBlock79");
		GameRegistry.registerBlock(tempHorrorBlock80, "dynamicHorrorBlock80");

		// Blocks 81 to 90, in the same ascending order used in initBlocks.
		GameRegistry.registerBlock(tempHorrorBlock81, "dynamicHorrorBlock81");
		GameRegistry.registerBlock(tempHorrorBlock82, "dynamicHorrorBlock82");
		GameRegistry.registerBlock(tempHorrorBlock83, "dynamicHorrorBlock83");
		GameRegistry.registerBlock(tempHorrorBlock84, "dynamicHorrorBlock84");
		GameRegistry.registerBlock(tempHorrorBlock85, "dynamicHorrorBlock85");
		GameRegistry.registerBlock(tempHorrorBlock86, "dynamicHorrorBlock86");
		GameRegistry.registerBlock(tempHorrorBlock87, "dynamicHorrorBlock87");
		GameRegistry.registerBlock(tempHorrorBlock88, "dynamicHorrorBlock88");
		GameRegistry.registerBlock(tempHorrorBlock89, "dynamicHorrorBlock89");
		GameRegistry.registerBlock(tempHorrorBlock90, "dynamicHorrorBlock90");

		// Blocks 91 to 100, the final group.
		GameRegistry.registerBlock(tempHorrorBlock91, "dynamicHorrorBlock91");
		GameRegistry.registerBlock(tempHorrorBlock92, "dynamicHorrorBlock92");
		GameRegistry.registerBlock(tempHorrorBlock93, "dynamicHorrorBlock93");
		GameRegistry.registerBlock(tempHorrorBlock94, "dynamicHorrorBlock94");
		GameRegistry.registerBlock(tempHorrorBlock95, "dynamicHorrorBlock95");
		GameRegistry.registerBlock(tempHorrorBlock96, "dynamicHorrorBlock96");
		GameRegistry.registerBlock(tempHorrorBlock97, "dynamicHorrorBlock97");
		GameRegistry.registerBlock(tempHorrorBlock98, "dynamicHorrorBlock98");
		GameRegistry.registerBlock(tempHorrorBlock99, "dynamicHorrorBlock99");
		// The last block registration; after this every dynamic field has been handed to
		// GameRegistry.
		GameRegistry.registerBlock(tempHorrorBlock100, "dynamicHorrorBlock100");

	}

	/**
	 * Maps the TileEntityAltar class to a string id. It takes the class itself, not an instance.
	 * Minecraft writes this id into saved data for each such tile entity and uses it on load to
	 * choose the class, so the string must stay the same once worlds exist.
	 */
	public static void registerTileEntity() {
		// The id "legends:Alter" has a part before the colon and a different spelling and case
		// from the block name "altar". Tile entity ids and block names are registered separately,
		// so the two strings are not required to match.
		GameRegistry.registerTileEntity(TileEntityAltar.class, "legends:Alter");
	}
}
