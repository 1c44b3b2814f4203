/*
 * Creates every item of the horror module, registers it and adds it to loot, keeping each instance
 * in a public static field so other code can reach it. mainRegistry must run its three steps in
 * this order. initItems builds each item and gives it its name, registerItems then reads those
 * names back, and registerDungeonLoot needs the tome already built. If registration ran before
 * initItems, it would hand null fields to GameRegistry. Calling mainRegistry a second time would
 * replace the fields with new items and register those as well.
 */
package com.ralnonia.horror.items;

import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.horror.items.weapons.ItemChuckyKnife;
import com.ralnonia.horror.items.weapons.ItemCreeperAxe;
import com.ralnonia.horror.items.weapons.ItemCreeperDagger;
import com.ralnonia.horror.items.weapons.ItemCreeperSpear;
import com.ralnonia.horror.items.weapons.ItemJasonMachete;
import com.ralnonia.horror.items.weapons.ItemMallet;
import com.ralnonia.horror.items.weapons.ItemMyersKnife;
import com.ralnonia.horror.items.weapons.ItemRingOfEmodiment;
import com.ralnonia.horror.items.weapons.ItemVoodooDoll;
import com.ralnonia.legends.items.MusicDisc;
import com.ralnonia.legends.items.RegisterEnums;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

public class RegisterItemsHorror {
	
	/**
	 * Each field is null until initItems runs and holds that instance afterwards; registration and
	 * loot read these same instances.
	 */
	public static Item ringOfEmodiment;
	public static Item necronomicon;
	public static Item vampireCure;
	public static Item vampireTotem;
	public static Item wolfTooth;
	public static Item werewolfBlood;
	public static Item fossilizedDevonianRemains;
	public static Item myersKnife;
	public static Item jasonMachete;
	public static Item chainsaw;
	public static Item mallet;
	public static Item chuckyKnife;
	public static Item voodooDoll;
	public static Item creeperAxe;
	public static Item creeperDagger;
	public static Item creeperSpear;
	public static Item recordJeepersCreepers;
	
	public static void mainRegistry() {
		initItems();
		registerItems();
		registerDungeonLoot();
	}
	
	/**
	 * Each func_77655_b call returns the item it names, so construction and naming share one
	 * expression; the names set here become the registry names below.
	 */
	public static void initItems() {
		ringOfEmodiment = new ItemRingOfEmodiment().func_77655_b("ringOfEmodiment");
		necronomicon = new ItemNecronomicon().func_77655_b("necronomicon");
		// Zero heal amount and zero saturation, so drinking the cure gives no food value of its
		// own.
		vampireCure = new ItemVampireCure(0, 0.0F, false).func_77655_b("vampireCure");
		vampireTotem = new ItemVampireTotem().func_77655_b("vampireTotem");
		wolfTooth = new ItemWolfTooth().func_77655_b("wolfTooth");
		werewolfBlood = new ItemWerewolfBlood().func_77655_b("werewolfBlood");
		fossilizedDevonianRemains = new ItemFossilizedDevonianRemains().func_77655_b("fossilizedDevonianRemains");
		//weapons
		myersKnife = new ItemMyersKnife(Item.ToolMaterial.IRON, 1.0F).func_77655_b("myersKnife");
		jasonMachete = new ItemJasonMachete(Item.ToolMaterial.IRON, 1.0F).func_77655_b("jasonMachete");
		chainsaw = new ItemChainsaw(Item.ToolMaterial.IRON, 1.0F).func_77655_b("chainsaw");
		// WOOD, unlike the IRON of the other blades. Like every weapon here it passes 1.0F as
		// weaponDamage, which the shown weapon classes report through their attribute modifier.
		mallet = new ItemMallet(Item.ToolMaterial.WOOD, 1.0F).func_77655_b("mallet");
		chuckyKnife = new ItemChuckyKnife(Item.ToolMaterial.IRON, 1.0F).func_77655_b("chuckyKnife");
		voodooDoll = new ItemVoodooDoll().func_77655_b("voodooDoll");
		//weapons
		creeperAxe = new ItemCreeperAxe(RegisterEnums.NETHERITE, 1.0F).func_77655_b("creeperAxe");
		creeperDagger = new ItemCreeperDagger(Item.ToolMaterial.IRON, 1.0F).func_77655_b("creeperDagger");
		creeperSpear = new ItemCreeperSpear(Item.ToolMaterial.IRON, 1.0F).func_77655_b("creeperSpear");
		//records
		recordJeepersCreepers = new MusicDisc("jeeperscreepers").func_77655_b("recordJeepersCreepers");
	}
	
	public static void registerItems() {
		// substring(5) drops the first five characters of what func_77658_a reports. Each registry
		// name therefore equals the string given in initItems only while that reported name
		// carries a prefix of exactly five characters.
		GameRegistry.registerItem(ringOfEmodiment, ringOfEmodiment.func_77658_a().substring(5));
		GameRegistry.registerItem(necronomicon, necronomicon.func_77658_a().substring(5));
		GameRegistry.registerItem(vampireCure, vampireCure.func_77658_a().substring(5));
		GameRegistry.registerItem(vampireTotem, vampireTotem.func_77658_a().substring(5));
		GameRegistry.registerItem(wolfTooth, wolfTooth.func_77658_a().substring(5));
		GameRegistry.registerItem(werewolfBlood, werewolfBlood.func_77658_a().substring(5));
		GameRegistry.registerItem(fossilizedDevonianRemains, fossilizedDevonianRemains.func_77658_a().substring(5));
		//weapons
		GameRegistry.registerItem(myersKnife, myersKnife.func_77658_a().substring(5));
		GameRegistry.registerItem(jasonMachete, jasonMachete.func_77658_a().substring(5));
		GameRegistry.registerItem(chainsaw, chainsaw.func_77658_a().substring(5));
		GameRegistry.registerItem(mallet, mallet.func_77658_a().substring(5));
		GameRegistry.registerItem(chuckyKnife, chuckyKnife.func_77658_a().substring(5));
		GameRegistry.registerItem(voodooDoll, voodooDoll.func_77658_a().substring(5));
		GameRegistry.registerItem(creeperAxe, creeperAxe.func_77658_a().substring(5));
		GameRegistry.registerItem(creeperDagger, creeperDagger.func_77658_a().substring(5));
		GameRegistry.registerItem(creeperSpear, creeperSpear.func_77658_a().substring(5));
		//records
		GameRegistry.registerItem(recordJeepersCreepers, recordJeepersCreepers.func_77658_a().substring(5));
	}
	
	public static void registerDungeonLoot() {
		// Adds one tome to the stronghold library chest table, with a minimum and maximum count of
		// 1 and a weight of 30 against that table's other entries. It reads the field, so it has
		// to run after initItems.
		ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_LIBRARY).addItem(new WeightedRandomChestContent(new ItemStack(RegisterItemsHorror.necronomicon), 1, 1, 30));
	}

}
