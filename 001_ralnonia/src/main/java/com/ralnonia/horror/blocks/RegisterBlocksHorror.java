/*
 * Builds every block the horror content uses, keeps each one in a public static field, registers
 * those blocks with Forge's GameRegistry, and registers tile entity classes under keys that start
 * with "legends:". The one entry point, mainRegistry, runs three steps in a fixed order. First
 * initBlocks assigns all 101 block fields. Then registerBlocks hands those same objects to
 * GameRegistry. Last, registerTileEntity registers 17 tile entity classes. The static fields are
 * the only state the steps share, and they are how other code reaches each block after startup;
 * except for the altar, every block is named by one numbered scheme, "dynamicHorrorBlock1" through
 * "dynamicHorrorBlock100".
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock100;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock18;
import com.ralnonia.horror.blocks.dynamic.BlockDynamicHorrorBlock19;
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
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffin;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinBlack;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinBlackOpened;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinBlue;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinBlueOpened;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinGray;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinGrayOpened;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinOpened;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinPink;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinPinkOpened;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinRed;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinRedOpened;
import com.ralnonia.horror.blocks.tileentities.TileEntityWerewolfRugBlack;
import com.ralnonia.horror.blocks.tileentities.TileEntityWerewolfRugBrown;
import com.ralnonia.horror.blocks.tileentities.TileEntityWerewolfRugGray;
import com.ralnonia.horror.blocks.tileentities.TileEntityWerewolfRugLightBrown;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Every member is static and no instance is ever needed. The fields are null until initBlocks
 * runs, so code that reads one before mainRegistry sees null. Fields are grouped by kind, and each
 * group takes a run of consecutive registry numbers. A new block therefore needs a field, a line
 * in initBlocks and a matching line in registerBlocks, plus a registerTileEntity line only if it
 * has a tile entity class.
 */
public class RegisterBlocksHorror {
	
	// Altar
	public static Block altar;
	
	// Coffins
	public static Block coffin;
	/**
	 * Second instance of the same BlockCoffin class as coffin, built with true where coffin gets
	 * false. The two share a class but are separate registered blocks, "dynamicHorrorBlock1" for
	 * coffin and "dynamicHorrorBlock2" for this one.
	 */
	public static Block coffinOpen;
	
	/**
	 * Black closed/open pair, numbers 3 and 4. Every colour pair follows one rule: counting
	 * colours in the order plain, black, gray, red, blue, pink as k = 1 to 6, the field without
	 * Open takes 2k-1 and the Open field takes 2k. Black is k = 2, giving 3 and 4.
	 */
	public static Block coffinBlack;
	/**
	 * Built from the same BlockCoffinBlack class as coffinBlack; only the boolean constructor
	 * argument, true here, differs.
	 */
	public static Block coffinBlackOpen;
	
	/**
	 * Gray is k = 3, so by the 2k-1 / 2k rule it takes 5 and 6.
	 */
	public static Block coffinGray;
	/**
	 * Open gray instance, registry number 6, constructed with true.
	 */
	public static Block coffinGrayOpen;
	
	/**
	 * Red is k = 4 in the colour order, so 2k-1 = 7 and 2k = 8.
	 */
	public static Block coffinRed;
	/**
	 * Open red instance, registry number 8, constructed with true.
	 */
	public static Block coffinRedOpen;
	
	/**
	 * Blue is k = 5, giving 9 and 10.
	 */
	public static Block coffinBlue;
	/**
	 * Open blue instance, registry number 10, constructed with true.
	 */
	public static Block coffinBlueOpen;
	
	/**
	 * Pink is k = 6, the last colour, giving 11 and 12; that ends the coffin range, and the next
	 * number, 13, goes to preservedDevonianRemains.
	 */
	public static Block coffinPink;
	/**
	 * Open pink instance, registry number 12, the highest coffin number.
	 */
	public static Block coffinPinkOpen;
	
	// Special
	public static Block preservedDevonianRemains;
	
	// Rugs
	public static Block werewolfRugBlack;
	/**
	 * The four rug fields take numbers 14 to 17 in the order black, brown, gray, light brown.
	 * Unlike the coffins, each rug has its own block class, and each rug class has one tile entity
	 * class registered in registerTileEntity.
	 */
	public static Block werewolfRugBrown;
	/**
	 * Gray rug, registry number 16, built from BlockWerewolfRugGray.
	 */
	public static Block werewolfRugGray;
	/**
	 * Light brown rug, registry number 17, the last number before the numbered blocks begin at 18.
	 */
	public static Block werewolfRugLightBrown;
	
	// Temporary blocks
	public static Block tempHorrorBlock18;
	/**
	 * Fields tempHorrorBlock18 through tempHorrorBlock100 keep one rule: the number in the field
	 * name, the BlockDynamicHorrorBlock class and the registry name are the same. For example,
	 * tempHorrorBlock57 holds a BlockDynamicHorrorBlock57 registered as "dynamicHorrorBlock57".
	 * That makes 83 fields, numbered straight on from the rugs, which end at 17.
	 */
	public static Block tempHorrorBlock19;
	public static Block tempHorrorBlock20;
	public static Block tempHorrorBlock21;
	public static Block tempHorrorBlock22;
	public static Block tempHorrorBlock23;
	public static Block tempHorrorBlock24;
	public static Block tempHorrorBlock25;
	public static Block tempHorrorBlock26;
	public static Block tempHorrorBlock27;
	public static Block tempHorrorBlock28;
	public static Block tempHorrorBlock29;
	public static Block tempHorrorBlock30;
	public static Block tempHorrorBlock31;
	public static Block tempHorrorBlock32;
	public static Block tempHorrorBlock33;
	public static Block tempHorrorBlock34;
	public static Block tempHorrorBlock35;
	public static Block tempHorrorBlock36;
	public static Block tempHorrorBlock37;
	public static Block tempHorrorBlock38;
	public static Block tempHorrorBlock39;
	public static Block tempHorrorBlock40;
	public static Block tempHorrorBlock41;
	public static Block tempHorrorBlock42;
	public static Block tempHorrorBlock43;
	public static Block tempHorrorBlock44;
	public static Block tempHorrorBlock45;
	public static Block tempHorrorBlock46;
	public static Block tempHorrorBlock47;
	public static Block tempHorrorBlock48;
	public static Block tempHorrorBlock49;
	public static Block tempHorrorBlock50;
	public static Block tempHorrorBlock51;
	public static Block tempHorrorBlock52;
	public static Block tempHorrorBlock53;
	public static Block tempHorrorBlock54;
	public static Block tempHorrorBlock55;
	public static Block tempHorrorBlock56;
	public static Block tempHorrorBlock57;
	public static Block tempHorrorBlock58;
	public static Block tempHorrorBlock59;
	public static Block tempHorrorBlock60;
	public static Block tempHorrorBlock61;
	public static Block tempHorrorBlock62;
	public static Block tempHorrorBlock63;
	public static Block tempHorrorBlock64;
	public static Block tempHorrorBlock65;
	public static Block tempHorrorBlock66;
	public static Block tempHorrorBlock67;
	public static Block tempHorrorBlock68;
	public static Block tempHorrorBlock69;
	public static Block tempHorrorBlock70;
	public static Block tempHorrorBlock71;
	public static Block tempHorrorBlock72;
	public static Block tempHorrorBlock73;
	public static Block tempHorrorBlock74;
	public static Block tempHorrorBlock75;
	public static Block tempHorrorBlock76;
	public static Block tempHorrorBlock77;
	public static Block tempHorrorBlock78;
	public static Block tempHorrorBlock79;
	public static Block tempHorrorBlock80;
	public static Block tempHorrorBlock81;
	public static Block tempHorrorBlock82;
	public static Block tempHorrorBlock83;
	public static Block tempHorrorBlock84;
	public static Block tempHorrorBlock85;
	public static Block tempHorrorBlock86;
	public static Block tempHorrorBlock87;
	public static Block tempHorrorBlock88;
	public static Block tempHorrorBlock89;
	public static Block tempHorrorBlock90;
	public static Block tempHorrorBlock91;
	public static Block tempHorrorBlock92;
	public static Block tempHorrorBlock93;
	public static Block tempHorrorBlock94;
	public static Block tempHorrorBlock95;
	public static Block tempHorrorBlock96;
	public static Block tempHorrorBlock97;
	public static Block tempHorrorBlock98;
	public static Block tempHorrorBlock99;
	/**
	 * Highest number used anywhere in the class; with it the block fields total 101 (1 altar, 12
	 * coffins, 1 remains, 4 rugs, 83 numbered blocks).
	 */
	public static Block tempHorrorBlock100;
	
	/**
	 * Runs the steps in the one order the data allows. registerBlocks passes the static fields
	 * straight to GameRegistry, so initBlocks must assign them first, or the register calls would
	 * get fields that were never assigned. Each call builds new Block objects, reassigns every
	 * field and hands the same names to GameRegistry again.
	 */
	public static void mainRegistry() {
		// Must come before registerBlocks, since it is the only place the block fields are
		// assigned.
		initBlocks();
		// Registers the objects now held in the fields; replacing a field later does not change
		// which object was registered.
		registerBlocks();
		// Uses only class literals and key strings, never the block fields, so no data it reads
		// forces it to come after the block steps.
		registerTileEntity();
	}
	
	/**
	 * Builds each block in one chained expression whose final result is a Block, which is what
	 * lets it be stored in a Block field. The last call in each chain, func_149663_c, takes the
	 * same string that registerBlocks later passes for that field. The two lists of names are kept
	 * in step by hand, so adding or renaming a block means editing both.
	 */
	public static void initBlocks() {
		// The altar chain passes only a material and its func_149663_c name, "altar"; unlike the
		// coffins, rugs and numbered blocks, it passes nothing to func_149711_c or func_149752_b.
		altar = new BlockAltar(Material.field_151573_f).func_149663_c("altar");
		
		// Every coffin uses Material.field_151575_d, 2.0F for func_149711_c and 5.0F for
		// func_149752_b. Within one coffin class, only the boolean second constructor argument
		// tells the two instances apart: false for the field without Open, true for the Open
		// field.
		coffin = new BlockCoffin(Material.field_151575_d, false).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock1");
		coffinOpen = new BlockCoffin(Material.field_151575_d, true).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock2");
		
		// Same pattern for black: one BlockCoffinBlack class, two instances, names 3 and 4.
		coffinBlack = new BlockCoffinBlack(Material.field_151575_d, false).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock3");
		coffinBlackOpen = new BlockCoffinBlack(Material.field_151575_d, true).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock4");
		
		// Gray pair, names 5 and 6, same material and values as every other coffin.
		coffinGray = new BlockCoffinGray(Material.field_151575_d, false).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock5");
		coffinGrayOpen = new BlockCoffinGray(Material.field_151575_d, true).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock6");
		
		// Red pair, names 7 and 8; the closed/open order here sets which number each field gets.
		coffinRed = new BlockCoffinRed(Material.field_151575_d, false).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock7");
		coffinRedOpen = new BlockCoffinRed(Material.field_151575_d, true).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock8");
		
		// Blue pair, names 9 and 10.
		coffinBlue = new BlockCoffinBlue(Material.field_151575_d, false).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock9");
		coffinBlueOpen = new BlockCoffinBlue(Material.field_151575_d, true).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock10");
		
		// Pink pair, names 11 and 12, the last of the coffins.
		coffinPink = new BlockCoffinPink(Material.field_151575_d, false).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock11");
		coffinPinkOpen = new BlockCoffinPink(Material.field_151575_d, true).func_149711_c(2.0F).func_149752_b(5.0F).func_149663_c("dynamicHorrorBlock12");
		
		// Number 13 sits between the coffins and the rugs. Like the altar, it passes no
		// func_149711_c or func_149752_b values, and its material, Material.field_151595_p, is
		// used by no other block here.
		preservedDevonianRemains = new BlockPreservedDevonianRemains(Material.field_151595_p).func_149663_c("dynamicHorrorBlock13");
		
		// All four rugs share Material.field_151580_n, 0.8F for func_149711_c and
		// Block.field_149775_l for func_149672_a; they differ only in class and number. They are
		// the only blocks here that call func_149672_a, and the only ones that set func_149711_c
		// without func_149752_b.
		werewolfRugBlack = new BlockWerewolfRugBlack(Material.field_151580_n).func_149711_c(0.8F).func_149672_a(Block.field_149775_l).func_149663_c("dynamicHorrorBlock14");
		werewolfRugBrown = new BlockWerewolfRugBrown(Material.field_151580_n).func_149711_c(0.8F).func_149672_a(Block.field_149775_l).func_149663_c("dynamicHorrorBlock15");
		werewolfRugGray = new BlockWerewolfRugGray(Material.field_151580_n).func_149711_c(0.8F).func_149672_a(Block.field_149775_l).func_149663_c("dynamicHorrorBlock16");
		werewolfRugLightBrown = new BlockWerewolfRugLightBrown(Material.field_151580_n).func_149711_c(0.8F).func_149672_a(Block.field_149775_l).func_149663_c("dynamicHorrorBlock17");
		
		// Each numbered block is built from its own class with Material.field_151576_e and 0F for
		// both func_149711_c and func_149752_b, the lowest values given to any block here. The
		// lines differ only in the number, which appears three times: in the field, the class and
		// the name string. A mismatch in any one would store the block in the wrong field or give
		// it a name that registerBlocks does not pair with that field.
		tempHorrorBlock18 = new BlockDynamicHorrorBlock18(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock18");
		tempHorrorBlock19 = new BlockDynamicHorrorBlock19(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock19");
		tempHorrorBlock20 = new BlockDynamicHorrorBlock20(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock20");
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
		tempHorrorBlock51 = new BlockDynamicHorrorBlock51(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock51");
		tempHorrorBlock52 = new BlockDynamicHorrorBlock52(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock52");
		tempHorrorBlock53 = new BlockDynamicHorrorBlock53(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock53");
		tempHorrorBlock54 = new BlockDynamicHorrorBlock54(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock54");
		tempHorrorBlock55 = new BlockDynamicHorrorBlock55(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock55");
		// Midway through the run; like its neighbours, number 56 appears in field, class and name
		// alike.
		tempHorrorBlock56 = new BlockDynamicHorrorBlock56(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock56");
		tempHorrorBlock57 = new BlockDynamicHorrorBlock57(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock57");
		tempHorrorBlock58 = new BlockDynamicHorrorBlock58(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock58");
		tempHorrorBlock59 = new BlockDynamicHorrorBlock59(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock59");
		tempHorrorBlock60 = new BlockDynamicHorrorBlock60(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock60");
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
		tempHorrorBlock91 = new BlockDynamicHorrorBlock91(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock91");
		tempHorrorBlock92 = new BlockDynamicHorrorBlock92(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock92");
		tempHorrorBlock93 = new BlockDynamicHorrorBlock93(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock93");
		tempHorrorBlock94 = new BlockDynamicHorrorBlock94(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock94");
		tempHorrorBlock95 = new BlockDynamicHorrorBlock95(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock95");
		tempHorrorBlock96 = new BlockDynamicHorrorBlock96(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock96");
		tempHorrorBlock97 = new BlockDynamicHorrorBlock97(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock97");
		tempHorrorBlock98 = new BlockDynamicHorrorBlock98(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock98");
		tempHorrorBlock99 = new BlockDynamicHorrorBlock99(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock99");
		// Ends the run at 100. registerBlocks lists the same fields in the same order, so checking
		// the two lists against each other line by line shows whether every block built here is
		// also registered.
		tempHorrorBlock100 = new BlockDynamicHorrorBlock100(Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicHorrorBlock100");
	}
	
	/**
	 * Passes each block field with a name string, which becomes the name the block is registered
	 * under; changing a string changes the name the block can be found by. Each string equals the
	 * one given to func_149663_c for the same field in initBlocks, so the numbering rules set out
	 * at the fields apply here unchanged.
	 */
	public static void registerBlocks() {
		// The only block registered under a plain word rather than a dynamicHorrorBlock number.
		// Its tile entity key in registerTileEntity is a separate string, so renaming one leaves
		// the other unchanged.
		GameRegistry.registerBlock(altar, "altar");
		
		// Coffins register in the order they are built, the field without Open before the Open
		// field, giving names 1 through 12 in sequence.
		GameRegistry.registerBlock(coffin, "dynamicHorrorBlock1");
		GameRegistry.registerBlock(coffinOpen, "dynamicHorrorBlock2");
		
		GameRegistry.registerBlock(coffinBlack, "dynamicHorrorBlock3");
		GameRegistry.registerBlock(coffinBlackOpen, "dynamicHorrorBlock4");
		
		GameRegistry.registerBlock(coffinGray, "dynamicHorrorBlock5");
		GameRegistry.registerBlock(coffinGrayOpen, "dynamicHorrorBlock6");
		
		GameRegistry.registerBlock(coffinRed, "dynamicHorrorBlock7");
		GameRegistry.registerBlock(coffinRedOpen, "dynamicHorrorBlock8");
		
		GameRegistry.registerBlock(coffinBlue, "dynamicHorrorBlock9");
		GameRegistry.registerBlock(coffinBlueOpen, "dynamicHorrorBlock10");
		
		GameRegistry.registerBlock(coffinPink, "dynamicHorrorBlock11");
		GameRegistry.registerBlock(coffinPinkOpen, "dynamicHorrorBlock12");
		
		// Number 13 has no tile entity class registered in registerTileEntity, unlike every block
		// registered before it.
		GameRegistry.registerBlock(preservedDevonianRemains, "dynamicHorrorBlock13");
		
		// Rugs register as 14 to 17 in the same colour order as their fields and tile entity keys.
		GameRegistry.registerBlock(werewolfRugBlack, "dynamicHorrorBlock14");
		GameRegistry.registerBlock(werewolfRugBrown, "dynamicHorrorBlock15");
		GameRegistry.registerBlock(werewolfRugGray, "dynamicHorrorBlock16");
		GameRegistry.registerBlock(werewolfRugLightBrown, "dynamicHorrorBlock17");
		
		// Numbers 18 to 100 register in ascending order, each field paired with the name for its
		// own number, for example tempHorrorBlock42 with "dynamicHorrorBlock42". GameRegistry
		// receives whatever object the field holds at this moment, which is the one initBlocks
		// last assigned.
		GameRegistry.registerBlock(tempHorrorBlock18, "dynamicHorrorBlock18");
		GameRegistry.registerBlock(tempHorrorBlock19, "dynamicHorrorBlock19");
		GameRegistry.registerBlock(tempHorrorBlock20, "dynamicHorrorBlock20");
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
		GameRegistry.registerBlock(tempHorrorBlock91, "dynamicHorrorBlock91");
		GameRegistry.registerBlock(tempHorrorBlock92, "dynamicHorrorBlock92");
		GameRegistry.registerBlock(tempHorrorBlock93, "dynamicHorrorBlock93");
		GameRegistry.registerBlock(tempHorrorBlock94, "dynamicHorrorBlock94");
		GameRegistry.registerBlock(tempHorrorBlock95, "dynamicHorrorBlock95");
		GameRegistry.registerBlock(tempHorrorBlock96, "dynamicHorrorBlock96");
		GameRegistry.registerBlock(tempHorrorBlock97, "dynamicHorrorBlock97");
		GameRegistry.registerBlock(tempHorrorBlock98, "dynamicHorrorBlock98");
		GameRegistry.registerBlock(tempHorrorBlock99, "dynamicHorrorBlock99");
		// Last block registered; at this point all 101 fields built in initBlocks have been passed
		// to GameRegistry once for this call.
		GameRegistry.registerBlock(tempHorrorBlock100, "dynamicHorrorBlock100");
	}
	
	/**
	 * Registers 17 tile entity classes under string keys, each starting "legends:" and none taken
	 * from the block names above. The key is the identifier a class is registered under. Renaming
	 * a key breaks the link between data saved under the old key and its class. Only the altar,
	 * the coffins and the rugs get entries here; number 13 and the numbered blocks 18 to 100 get
	 * none.
	 */
	public static void registerTileEntity() {
		// The altar's only tile entity class; its key is independent of the "altar" block name.
		GameRegistry.registerTileEntity(TileEntityAltar.class, "legends:Alter");
		
		// Coffins register two tile entity classes per colour, a base class and an Opened class,
		// while both blocks in each colour pair share one block class.
		GameRegistry.registerTileEntity(TileEntityCoffin.class, "legends:Coffin");
		GameRegistry.registerTileEntity(TileEntityCoffinOpened.class, "legends:CoffinOpened");
		
		// Black base and Opened classes, registered one after the other like the other colours.
		GameRegistry.registerTileEntity(TileEntityCoffinBlack.class, "legends:CoffinBlack");
		GameRegistry.registerTileEntity(TileEntityCoffinBlackOpened.class, "legends:CoffinBlackOpened");
		
		// Gray keys, same base-then-Opened order.
		GameRegistry.registerTileEntity(TileEntityCoffinGray.class, "legends:CoffinGray");
		GameRegistry.registerTileEntity(TileEntityCoffinGrayOpened.class, "legends:CoffinGrayOpened");
		
		// Red keys, same base-then-Opened order.
		GameRegistry.registerTileEntity(TileEntityCoffinRed.class, "legends:CoffinRed");
		GameRegistry.registerTileEntity(TileEntityCoffinRedOpened.class, "legends:CoffinRedOpened");
		
		// Blue keys, same base-then-Opened order.
		GameRegistry.registerTileEntity(TileEntityCoffinBlue.class, "legends:CoffinBlue");
		GameRegistry.registerTileEntity(TileEntityCoffinBlueOpened.class, "legends:CoffinBlueOpened");
		
		// Pink is the last colour pair, keeping the order in which the coffin blocks are built and
		// registered.
		GameRegistry.registerTileEntity(TileEntityCoffinPink.class, "legends:CoffinPink");
		GameRegistry.registerTileEntity(TileEntityCoffinPinkOpened.class, "legends:CoffinPinkOpened");
		
		// Rug keys follow the colour order of the rug fields: black, brown, gray, light brown.
		GameRegistry.registerTileEntity(TileEntityWerewolfRugBlack.class, "legends:WerewolfRugBlack");
		GameRegistry.registerTileEntity(TileEntityWerewolfRugBrown.class, "legends:WerewolfRugBrown");
		GameRegistry.registerTileEntity(TileEntityWerewolfRugGray.class, "legends:WerewolfRugGray");
		// Final key, which brings the total to 17: one altar class, twelve coffin classes and four
		// rug classes.
		GameRegistry.registerTileEntity(TileEntityWerewolfRugLightBrown.class, "legends:WerewolfRugLightBrown");
	}
}
