/*
 * Builds every horror item, registers each with the game under its short name, and adds the
 * necronomicon to stronghold library loot. All items live in public static fields that other
 * classes read directly, for example ItemSyringe uses bloodBottle. The three steps must run in the
 * order mainRegistry uses: until initItems has run, every field is null.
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
import com.ralnonia.horror.items.weapons.ItemVoodooDoll;
import com.ralnonia.legends.items.MusicDisc;
import com.ralnonia.legends.items.RegisterEnums;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

/**
 * The fields are null until initItems runs, and any code that reads them earlier gets null.
 */
public class RegisterItemsHorror {
	public static Item necronomicon;
	public static Item bloodBottle;
	public static Item syringe;
	public static Item vampireCure;
	public static Item wolfTooth;
	public static Item vampireTotem;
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

	/**
	 * The order is required. registerItems calls a method on each field, and registerDungeonLoot
	 * builds an ItemStack from necronomicon, so both would fail on null items if initItems had not
	 * run first.
	 */
	public static void mainRegistry()
	{
		initItems();
		registerItems();
		registerDungeonLoot();
	}

	public static void initItems()
	{
		necronomicon = new ItemNecronomicon().func_77655_b("necronomicon");
		// Both food items give zero hunger and zero saturation; their effect comes from the
		// post-eating hook rather than from food value.
		bloodBottle = new ItemBloodBottle(0, 0.0f, false).func_77655_b("bloodBottle");
		syringe = new ItemSyringe().func_77655_b("syringe");
		vampireCure = new ItemVampireCure(0, 0.0f, false).func_77655_b("vampireCure");
		wolfTooth = new ItemWolfTooth().func_77655_b("wolfTooth");
		vampireTotem = new ItemVampireTotem().func_77655_b("vampireTotem");
		// Most weapons pass the EMERALD material and 5.0f. The Chucky knife uses IRON, and the
		// creeper dagger passes 2.0f instead.
		myersKnife = new ItemMyersKnife(RegisterEnums.EMERALD, 5.0f).func_77655_b("myersKnife");
		jasonMachete = new ItemJasonMachete(RegisterEnums.EMERALD, 5.0f).func_77655_b("jasonMachete");
		chainsaw = new ItemChainsaw(RegisterEnums.EMERALD, 5.0f).func_77655_b("chainsaw");
		mallet = new ItemMallet(RegisterEnums.EMERALD, 5.0f).func_77655_b("mallet");
		chuckyKnife = new ItemChuckyKnife(RegisterEnums.IRON, 5.0f).func_77655_b("chuckyKnife");
		voodooDoll = new ItemVoodooDoll().func_77655_b("voodooDoll");
		creeperAxe = new ItemCreeperAxe(RegisterEnums.EMERALD, 5.0f).func_77655_b("creeperAxe");
		creeperDagger = new ItemCreeperDagger(RegisterEnums.EMERALD, 2.0f).func_77655_b("creeperDagger");
		creeperSpear = new ItemCreeperSpear(RegisterEnums.EMERALD, 5.0f).func_77655_b("creeperSpear");
		// The record is a shared MusicDisc built from the "jeeperscreepers" name, not a
		// horror-specific class.
		recordJeepersCreepers = new MusicDisc("jeeperscreepers").func_77655_b("recordJeepersCreepers");
	}

	public static void registerItems()
	{
		// The unlocalized name comes back with the "item." prefix, for example
		// "item.necronomicon". substring(5) removes those five characters, so the item registers
		// as "necronomicon".
		GameRegistry.registerItem(necronomicon, necronomicon.func_77658_a().substring(5));
		GameRegistry.registerItem(bloodBottle, bloodBottle.func_77658_a().substring(5));
		GameRegistry.registerItem(syringe, syringe.func_77658_a().substring(5));
		GameRegistry.registerItem(vampireCure, vampireCure.func_77658_a().substring(5));
		GameRegistry.registerItem(wolfTooth, wolfTooth.func_77658_a().substring(5));
		GameRegistry.registerItem(vampireTotem, vampireTotem.func_77658_a().substring(5));
		GameRegistry.registerItem(myersKnife, myersKnife.func_77658_a().substring(5));
		GameRegistry.registerItem(jasonMachete, jasonMachete.func_77658_a().substring(5));
		GameRegistry.registerItem(chainsaw, chainsaw.func_77658_a().substring(5));
		GameRegistry.registerItem(mallet, mallet.func_77658_a().substring(5));
		GameRegistry.registerItem(chuckyKnife, chuckyKnife.func_77658_a().substring(5));
		GameRegistry.registerItem(voodooDoll, voodooDoll.func_77658_a().substring(5));
		GameRegistry.registerItem(creeperAxe, creeperAxe.func_77658_a().substring(5));
		GameRegistry.registerItem(creeperDagger, creeperDagger.func_77658_a().substring(5));
		GameRegistry.registerItem(creeperSpear, creeperSpear.func_77658_a().substring(5));
		GameRegistry.registerItem(recordJeepersCreepers, recordJeepersCreepers.func_77658_a().substring(5));
	}

	public static void registerDungeonLoot()
	{
		// The book appears in stronghold library chests with a minimum and maximum count of 1 and
		// a weight of 30. The weight is set against the other entries in that chest pool.
		ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_LIBRARY).addItem(new WeightedRandomChestContent(new ItemStack(necronomicon), 1, 1, 30));
	}
}
