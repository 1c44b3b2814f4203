/*
 * Builds the superhero items held in this class, registers each one with the game, and adds two of
 * them to chest loot tables. mainRegistry runs three steps in a fixed order. First, initItems
 * constructs each item, stores it in its static field and hands fifteen gadget items to a
 * BatcomputerHelper. Second, registerItems passes every stored item to GameRegistry under a name
 * derived from that item's own string. Third, registerDungeonLoot adds wakandanMap and
 * asgardianForging to three Forge chest categories. The static fields are the shared state: they
 * stay null until initItems assigns them, and the two later steps read them, so neither may run
 * before it.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.armors.RegisterEnums;
import com.ralnonia.superheroes.items.batgadgets.ItemBatarang;
import com.ralnonia.superheroes.items.batgadgets.ItemBoStaff;
import com.ralnonia.superheroes.items.batgadgets.ItemElectricBatarang;
import com.ralnonia.superheroes.items.batgadgets.ItemEscrimaSticks;
import com.ralnonia.superheroes.items.batgadgets.ItemExplosiveBatarang;
import com.ralnonia.superheroes.items.batgadgets.ItemExplosiveGelGun;
import com.ralnonia.superheroes.items.batgadgets.ItemExplosiveGelGunCanister;
import com.ralnonia.superheroes.items.batgadgets.ItemFreezeGrenade;
import com.ralnonia.superheroes.items.batgadgets.ItemGasPellet;
import com.ralnonia.superheroes.items.batgadgets.ItemGrapplingGun;
import com.ralnonia.superheroes.items.batgadgets.ItemGrapplingGun2;
import com.ralnonia.superheroes.items.batgadgets.ItemHeatedBatarang;
import com.ralnonia.superheroes.items.batgadgets.ItemRRDisc;
import com.ralnonia.superheroes.items.batgadgets.ItemRShuriken;
import com.ralnonia.superheroes.items.batgadgets.ItemSmokePellet;
import com.ralnonia.superheroes.items.batgadgets.ItemThrowingBird;
import com.ralnonia.superheroes.items.batgadgets.ItemWingDing;
import com.ralnonia.superheroes.items.books.ItemAsgardianForging;
import com.ralnonia.superheroes.items.gear.ArmorPantherNecklace;
import com.ralnonia.superheroes.items.gear.ArmorPodBracelets;
import com.ralnonia.superheroes.items.gear.ArmorRepuslorType1;
import com.ralnonia.superheroes.items.gear.ArmorWebShooters;
import com.ralnonia.superheroes.items.infinitystones.ItemMindStone;
import com.ralnonia.superheroes.items.infinitystones.ItemPowerStone;
import com.ralnonia.superheroes.items.infinitystones.ItemRealityStone;
import com.ralnonia.superheroes.items.infinitystones.ItemSoulStone;
import com.ralnonia.superheroes.items.infinitystones.ItemSpaceStone;
import com.ralnonia.superheroes.items.infinitystones.ItemTimeStone;
import com.ralnonia.superheroes.items.ingots.ItemAdamantium;
import com.ralnonia.superheroes.items.ingots.ItemPalladium;
import com.ralnonia.superheroes.items.ingots.ItemVibranium;
import com.ralnonia.superheroes.items.logos.ItemLogoBatman;
import com.ralnonia.superheroes.items.logos.ItemLogoCaptainAmerica;
import com.ralnonia.superheroes.items.logos.ItemLogoDC;
import com.ralnonia.superheroes.items.logos.ItemLogoFlash;
import com.ralnonia.superheroes.items.logos.ItemLogoKidFlash;
import com.ralnonia.superheroes.items.logos.ItemLogoMarvel;
import com.ralnonia.superheroes.items.logos.ItemLogoReverseFlash;
import com.ralnonia.superheroes.items.logos.ItemLogoRobin;
import com.ralnonia.superheroes.items.logos.ItemLogoSpiderMan;
import com.ralnonia.superheroes.items.logos.ItemLogoSuperman;
import com.ralnonia.superheroes.items.logos.ItemLogoZoom;
import com.ralnonia.superheroes.items.weapons.ItemAmazonianWeapons;
import com.ralnonia.superheroes.items.weapons.ItemBatonStaff;
import com.ralnonia.superheroes.items.weapons.ItemBillyClub;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubGrapple;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubNunchucks;
import com.ralnonia.superheroes.items.weapons.ItemCapShield;
import com.ralnonia.superheroes.items.weapons.ItemChimichanga;
import com.ralnonia.superheroes.items.weapons.ItemColdGun;
import com.ralnonia.superheroes.items.weapons.ItemGladiatorSword;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowBow;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowCWBow;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowCompoundBow;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowNew52Bow;
import com.ralnonia.superheroes.items.weapons.ItemHardLightShield;
import com.ralnonia.superheroes.items.weapons.ItemHeatGun;
import com.ralnonia.superheroes.items.weapons.ItemJokerCard;
import com.ralnonia.superheroes.items.weapons.ItemJokerGun;
import com.ralnonia.superheroes.items.weapons.ItemJokerGunFlag;
import com.ralnonia.superheroes.items.weapons.ItemKatana;
import com.ralnonia.superheroes.items.weapons.ItemKatanas;
import com.ralnonia.superheroes.items.weapons.ItemKnife;
import com.ralnonia.superheroes.items.weapons.ItemKryptoniteArrow;
import com.ralnonia.superheroes.items.weapons.ItemLassoOfTruth;
import com.ralnonia.superheroes.items.weapons.ItemMjolnir;
import com.ralnonia.superheroes.items.weapons.ItemNomadShield;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
import com.ralnonia.superheroes.items.weapons.ItemPoliceBaton;
import com.ralnonia.superheroes.items.weapons.ItemScythe;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;
import com.ralnonia.superheroes.management.BatcomputerHelper;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

/**
 * Has only static members, so the fields it fills are shared by all code that reads them once
 * mainRegistry has run.
 */
public class RegisterItemsSuperHeroes 
{
	/**
	 * Created in mainRegistry just before initItems, whose gadget block calls createGadget on it.
	 * Calling initItems alone while this is still null makes the first createGadget call throw
	 * NullPointerException. A second mainRegistry run points this field at a new helper rather
	 * than the one that received the earlier gadgets.
	 */
	public static BatcomputerHelper gadgetManager;
	
	/**
	 * Each Item field is null until initItems assigns it. It then holds the object returned at the
	 * end of that item's constructor chain, and registerItems and registerDungeonLoot read these
	 * same references. Whatever object sits in a field when registerItems runs is the one that
	 * gets registered.
	 */
	public static Item DCLogo;
	public static Item MarvelLogo;
	public static Item supermanLogo;
	public static Item batmanLogo;
	public static Item flashLogo;
	public static Item kidFlashLogo;
	public static Item reverseFlashLogo;
	public static Item zoomLogo;
	public static Item captainAmericaLogo;
	public static Item spiderManLogo;
	public static Item robinLogo;
	public static Item batbelt;
	public static Item asgardianSteel;
	public static Item clothStar;
	public static Item adamantium;
	public static Item mutantGene;
	public static Item chemicalResins;
	public static Item radioactiveSilk;
	public static Item radioactiveFabric;
	public static Item webCartridge;
	public static Item palladium;
	public static Item palladiumCore;
	public static Item starkTech;
	public static Item miniArcReactor;
	public static Item palladiumArcReactor;
	public static Item vibranium;
	public static Item vibraniumCore;
	public static Item vibraniumArcReactor;
	public static Item goldTitaniumAlloy;
	public static Item wakandanMap;
	public static Item wayneTech;
	public static Item regulator;
	public static Item pymParticle;
	public static Item spiderTissueSample;
	public static Item emptyTube;
	public static Item symbiote;
	public static Item asgardianForging;
	public static Item timeStone;
	public static Item mindStone;
	public static Item soulStone;
	public static Item realityStone;
	public static Item powerStone;
	public static Item spaceStone;
	
	// BatGadgets
	public static Item batarang;
	public static Item exBatarang;
	public static Item heatBatarang;
	public static Item electricBatarang;
	public static Item smokePellet;
	public static Item gasPellet;
	public static Item freezeGrenade;
	public static Item grapplingGun;
	public static Item grapplingGun2;
	public static Item exGelCanister;
	public static Item exGel;
	/**
	 * Built and registered like the other gadgets, but, like boStaff and escrimaSticks, it is
	 * never passed to gadgetManager.createGadget.
	 */
	public static Item batchair;
	public static Item throwingBird;
	public static Item boStaff;
	public static Item rShuriken;
	public static Item escrimaSticks;
	public static Item wingDing;
	public static Item rrDisc;
	
	/**
	 * Weapon and tool fields; most are built from a ToolMaterial and a float, while the rest use
	 * no-argument constructors.
	 */
	public static Item mjolnir;
	public static Item flashRing;
	public static Item reverseFlashRing;
	public static Item coldGun;
	public static Item heatGun;
	public static Item capShield;
	public static Item katanas;
	public static Item pistols;
	public static Item chimichanga;
	public static Item stormbreaker;
	public static Item hardlightShield;
	public static Item nomadShield;
	public static Item katana;
	public static Item knife;
	public static Item gladiatorSword;
	public static Item jokerCard;
	public static Item jokerGun;
	public static Item jokerGunFlag;
	public static Item amazonianWeapons;
	
	public static Item lasso;
	public static Item scythe;
	public static Item billyClub;
	public static Item billyClubNunchucks;
	public static Item billyClubGrapple;
	public static Item greenArrowBow;
	public static Item greenArrowCWBow;
	public static Item greenArrowCompoundBow;
	public static Item greenArrowNew52Bow;
	
	public static Item policeBaton;
	public static Item batonStaff;
	public static Item kryptoniteArrow;
	
	/**
	 * Armor-type items, all built from the same material object in RegisterEnums; they are the
	 * last four items registered in registerItems.
	 */
	public static Item webShooters;
	public static Item repulsorType1;
	public static Item podBracelets;
	public static Item pantherNecklace;
	
	/**
	 * The call order matters. The helper must exist before initItems calls createGadget on it.
	 * initItems must assign every field before registerItems and registerDungeonLoot read them, or
	 * those steps throw NullPointerException on the first unassigned field.
	 */
	public static void mainRegistry()
	{
		// Must come before initItems, because the gadget block there dereferences this field
		// fifteen times.
		gadgetManager = new BatcomputerHelper();
		initItems();
		// Reads every field that initItems set. Run first, its opening func_77658_a call would be
		// made on a null DCLogo and throw.
		registerItems();
		// Builds ItemStacks from wakandanMap and asgardianForging, so it depends on both being
		// assigned by initItems above.
		registerDungeonLoot();
	}
	
	/**
	 * Each line constructs an item, chains func_77655_b with a fixed string, and stores the
	 * returned Item in the matching field. For all but four items that string equals the field
	 * name. Within the gadget block, every field has to be assigned before the createGadget calls
	 * that follow it, since those calls receive whatever the field holds at that moment.
	 */
	public static void initItems()
	{
		DCLogo = new ItemLogoDC().func_77655_b("DCLogo");
		MarvelLogo = new ItemLogoMarvel().func_77655_b("MarvelLogo");
		supermanLogo = new ItemLogoSuperman().func_77655_b("supermanLogo");
		batmanLogo = new ItemLogoBatman().func_77655_b("batmanLogo");
		flashLogo = new ItemLogoFlash().func_77655_b("flashLogo");
		kidFlashLogo = new ItemLogoKidFlash().func_77655_b("kidFlashLogo");
		reverseFlashLogo = new ItemLogoReverseFlash().func_77655_b("reverseFlashLogo");
		zoomLogo = new ItemLogoZoom().func_77655_b("zoomLogo");
		captainAmericaLogo = new ItemLogoCaptainAmerica().func_77655_b("captainAmericaLogo");
		spiderManLogo = new ItemLogoSpiderMan().func_77655_b("spiderManLogo");
		robinLogo = new ItemLogoRobin().func_77655_b("robinLogo");
		// ItemBatbelt has no import. Like ItemClothStar, ItemMutantGene and several others below,
		// it resolves from this class's own package.
		batbelt = new ItemBatbelt().func_77655_b("batbelt");
		// Written with its full package name because no import for ItemAsgardianSteel appears
		// above, and its package differs from this one.
		asgardianSteel = new com.ralnonia.superheroes.items.ingots.ItemAsgardianSteel().func_77655_b("asgardianSteel");
		clothStar = new ItemClothStar().func_77655_b("clothStar");
		adamantium = new ItemAdamantium().func_77655_b("adamantium");
		mutantGene = new ItemMutantGene().func_77655_b("mutantGene");
		chemicalResins = new ItemChemicalResins().func_77655_b("chemicalResins");
		radioactiveSilk = new ItemRadioactiveSilk().func_77655_b("radioactiveSilk");
		radioactiveFabric = new ItemRadioactiveFabric().func_77655_b("radioactiveFabric");
		webCartridge = new ItemWebCartridge().func_77655_b("webCartridge");
		palladium = new ItemPalladium().func_77655_b("palladium");
		palladiumCore = new ItemPalladiumCore().func_77655_b("palladiumCore");
		starkTech = new ItemStarkTech().func_77655_b("starkTech");
		miniArcReactor = new ItemMiniArcReactor().func_77655_b("miniArcReactor");
		palladiumArcReactor = new ItemPalladiumArcReactor().func_77655_b("palladiumArcReactor");
		// Assigned ahead of vibranium and vibraniumCore, although the fields are declared in a
		// different order. Only the stored references matter to registerItems, which walks the
		// fields in its own sequence.
		vibraniumArcReactor = new ItemVibraniumArcReactor().func_77655_b("vibraniumArcReactor");
		goldTitaniumAlloy = new ItemGoldTitaniumAlloy().func_77655_b("goldTitaniumAlloy");
		vibranium = new ItemVibranium().func_77655_b("vibranium");
		vibraniumCore = new ItemVibraniumCore().func_77655_b("vibraniumCore");
		wakandanMap = new ItemWakandanMap().func_77655_b("wakandanMap");
		wayneTech = new ItemWayneTech().func_77655_b("wayneTech");
		regulator = new ItemRegulator().func_77655_b("regulator");
		pymParticle = new ItemPymParticle().func_77655_b("pymParticle");
		spiderTissueSample = new ItemSpiderTissueSample().func_77655_b("spiderTissueSample");
		emptyTube = new ItemEmptyTube().func_77655_b("emptyTube");
		symbiote = new ItemSymbiote().func_77655_b("symbiote");
		asgardianForging = new ItemAsgardianForging().func_77655_b("asgardianForging");
		timeStone = new ItemTimeStone().func_77655_b("timeStone");
		mindStone = new ItemMindStone().func_77655_b("mindStone");
		soulStone = new ItemSoulStone().func_77655_b("soulStone");
		realityStone = new ItemRealityStone().func_77655_b("realityStone");
		powerStone = new ItemPowerStone().func_77655_b("powerStone");
		spaceStone = new ItemSpaceStone().func_77655_b("spaceStone");
		
		// BatGadgets
		batarang = new ItemBatarang(ToolMaterial.IRON, 3F).func_77655_b("batarang");
		exBatarang = new ItemExplosiveBatarang(ToolMaterial.IRON, 3F).func_77655_b("exBatarang");
		// Here the string passed to func_77655_b differs from the field name, as it also does for
		// freezeGrenade, grapplingGun and grapplingGun2. Any code that works from that string sees
		// the string form, not the field name.
		heatBatarang = new ItemHeatedBatarang(ToolMaterial.IRON, 3F).func_77655_b("heatedBatarang");
		electricBatarang = new ItemElectricBatarang(ToolMaterial.IRON, 3F).func_77655_b("electricBatarang");
		smokePellet = new ItemSmokePellet().func_77655_b("smokePellet");
		gasPellet = new ItemGasPellet().func_77655_b("gasPellet");
		freezeGrenade = new ItemFreezeGrenade().func_77655_b("freezePellet");
		// Only the two grappling guns get an extra func_77664_n call at the end of the chain. The
		// Item returned by that last call is what gets stored in the field.
		grapplingGun = (new ItemGrapplingGun()).func_77655_b("grapplingHook").func_77664_n();
		grapplingGun2 = (new ItemGrapplingGun2()).func_77655_b("grapplingHook2").func_77664_n();
		exGelCanister = new ItemExplosiveGelGunCanister().func_77655_b("exGelCanister");
		exGel = new ItemExplosiveGelGun().func_77655_b("exGel");
		batchair = new ItemBatchair().func_77655_b("batchair");
		throwingBird = new ItemThrowingBird(ToolMaterial.IRON, 3F).func_77655_b("throwingBird");
		boStaff = new ItemBoStaff(ToolMaterial.IRON, 3F).func_77655_b("boStaff");
		rShuriken = new ItemRShuriken(ToolMaterial.IRON, 3F).func_77655_b("rShuriken");
		// The only gadget given ToolMaterial.EMERALD; every other gadget that takes a material
		// uses ToolMaterial.IRON with 3F.
		escrimaSticks = new ItemEscrimaSticks(ToolMaterial.EMERALD, 3F).func_77655_b("escrimaSticks");
		wingDing = new ItemWingDing(ToolMaterial.IRON, 3F).func_77655_b("wingDing");
		rrDisc = new ItemRRDisc(ToolMaterial.IRON, 3F).func_77655_b("rrDisc");
		
		// Hands fifteen of the eighteen gadget items just built to the helper. boStaff,
		// escrimaSticks and batchair are left out. A new gadget has to be both assigned above and
		// listed here to reach the helper. Moving one of these calls above its assignment would
		// pass null instead of the item.
		gadgetManager.createGadget(batarang);
		gadgetManager.createGadget(exBatarang);
		gadgetManager.createGadget(heatBatarang);
		gadgetManager.createGadget(electricBatarang);
		gadgetManager.createGadget(smokePellet);
		gadgetManager.createGadget(gasPellet);
		gadgetManager.createGadget(freezeGrenade);
		gadgetManager.createGadget(grapplingGun);
		gadgetManager.createGadget(grapplingGun2);
		gadgetManager.createGadget(exGelCanister);
		gadgetManager.createGadget(exGel);
		gadgetManager.createGadget(throwingBird);
		gadgetManager.createGadget(rShuriken);
		gadgetManager.createGadget(wingDing);
		gadgetManager.createGadget(rrDisc);
		// end BatGadgets
		
		mjolnir = new ItemMjolnir(ToolMaterial.EMERALD, 0F).func_77655_b("mjolnir");
		flashRing = new ItemFlashRing().func_77655_b("flashRing");
		reverseFlashRing = new ItemReverseFlashRing().func_77655_b("reverseFlashRing");
		coldGun = new ItemColdGun(ToolMaterial.IRON, 1F).func_77655_b("coldGun");
		heatGun = new ItemHeatGun(ToolMaterial.IRON, 1F).func_77655_b("heatGun");
		capShield = new ItemCapShield(ToolMaterial.EMERALD, 1F).func_77655_b("capShield");
		katanas = new ItemKatanas(ToolMaterial.EMERALD, 0F).func_77655_b("katanas");
		pistols = new ItemPistols(ToolMaterial.IRON, 0F).func_77655_b("pistols");
		chimichanga = new ItemChimichanga().func_77655_b("chimichanga");
		stormbreaker = new ItemStormbreaker(ToolMaterial.EMERALD, 0F).func_77655_b("stormbreaker");
		hardlightShield = new ItemHardLightShield(ToolMaterial.EMERALD, 1F).func_77655_b("hardlightShield");
		nomadShield = new ItemNomadShield(ToolMaterial.EMERALD, 1F).func_77655_b("nomadShield");
		katana = new ItemKatana(ToolMaterial.EMERALD, 4F).func_77655_b("katana");
		knife = new ItemKnife(ToolMaterial.IRON, 2F).func_77655_b("knife");
		gladiatorSword = new ItemGladiatorSword(ToolMaterial.IRON, 2F).func_77655_b("gladiatorSword");
		// The only item in this class built with ToolMaterial.WOOD.
		jokerCard = new ItemJokerCard(ToolMaterial.WOOD, 2F).func_77655_b("jokerCard");
		jokerGun = new ItemJokerGun().func_77655_b("jokerGun");
		jokerGunFlag = new ItemJokerGunFlag().func_77655_b("jokerGunFlag");
		amazonianWeapons = new ItemAmazonianWeapons(ToolMaterial.EMERALD, 0F).func_77655_b("amazonianWeapons");
		lasso = new ItemLassoOfTruth(ToolMaterial.EMERALD, 0F).func_77655_b("lasso");
		scythe = new ItemScythe(ToolMaterial.IRON, 5F).func_77655_b("scythe");
		billyClub = new ItemBillyClub(ToolMaterial.EMERALD, 3F).func_77655_b("billyClub");
		billyClubNunchucks = new ItemBillyClubNunchucks(ToolMaterial.EMERALD, 3F).func_77655_b("billyClubNunchucks");
		billyClubGrapple = new ItemBillyClubGrapple().func_77655_b("billyClubGrapple");
		greenArrowBow = new ItemGreenArrowBow().func_77655_b("greenArrowBow");
		greenArrowCWBow = new ItemGreenArrowCWBow().func_77655_b("greenArrowCWBow");
		greenArrowCompoundBow = new ItemGreenArrowCompoundBow().func_77655_b("greenArrowCompoundBow");
		greenArrowNew52Bow = new ItemGreenArrowNew52Bow().func_77655_b("greenArrowNew52Bow");
		policeBaton = new ItemPoliceBaton(ToolMaterial.IRON, 3F).func_77655_b("policeBaton");
		batonStaff = new ItemBatonStaff(ToolMaterial.IRON, 3F).func_77655_b("batonStaff");
		kryptoniteArrow = (new ItemKryptoniteArrow()).func_77655_b("kryptoniteArrow");
		
		// All four armor pieces receive the same RegisterEnums.enumArmorMaterialDefault reference
		// and the same int 1. A change to that shared material in RegisterEnums therefore reaches
		// all of them at once.
		webShooters = (new ArmorWebShooters(RegisterEnums.enumArmorMaterialDefault, 1)).func_77655_b("webShooters");
		repulsorType1 = (new ArmorRepuslorType1(RegisterEnums.enumArmorMaterialDefault, 1)).func_77655_b("repulsorType1");
		podBracelets = (new ArmorPodBracelets(RegisterEnums.enumArmorMaterialDefault, 1)).func_77655_b("podBracelets");
		pantherNecklace = (new ArmorPantherNecklace(RegisterEnums.enumArmorMaterialDefault, 1)).func_77655_b("pantherNecklace");
	}
	
	/**
	 * Each item is registered under a name taken from the string its func_77658_a returns, with
	 * the first five characters cut off. For example, a returned string of ten characters leaves
	 * its last five as the name. A string shorter than five characters makes substring(5) throw
	 * StringIndexOutOfBoundsException, and an unassigned field throws NullPointerException before
	 * GameRegistry is reached. Every field that initItems assigns appears here once, so a new item
	 * needs a line in both methods. An item only in initItems is built but never registered.
	 */
	public static void registerItems()
	{
		// The name is derived from the item itself rather than typed out, so it stays tied to the
		// string the item reports. Two items whose strings match after the fifth character would
		// be given the same registry name.
		GameRegistry.registerItem(DCLogo, DCLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(MarvelLogo, MarvelLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(supermanLogo, supermanLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(batmanLogo, batmanLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(flashLogo, flashLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(kidFlashLogo, kidFlashLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(reverseFlashLogo, reverseFlashLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(zoomLogo, zoomLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(captainAmericaLogo, captainAmericaLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(spiderManLogo, spiderManLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(robinLogo, robinLogo.func_77658_a().substring(5));
		GameRegistry.registerItem(clothStar, clothStar.func_77658_a().substring(5));
		// batbelt and clothStar appear here in the reverse of their initItems order. Each line is
		// independent, so the swap changes only the sequence of registerItem calls.
		GameRegistry.registerItem(batbelt, batbelt.func_77658_a().substring(5));
		GameRegistry.registerItem(asgardianSteel, asgardianSteel.func_77658_a().substring(5));
		GameRegistry.registerItem(adamantium, adamantium.func_77658_a().substring(5));
		GameRegistry.registerItem(mutantGene, mutantGene.func_77658_a().substring(5));
		GameRegistry.registerItem(chemicalResins, chemicalResins.func_77658_a().substring(5));
		GameRegistry.registerItem(radioactiveSilk, radioactiveSilk.func_77658_a().substring(5));
		GameRegistry.registerItem(radioactiveFabric, radioactiveFabric.func_77658_a().substring(5));
		GameRegistry.registerItem(webCartridge, webCartridge.func_77658_a().substring(5));
		GameRegistry.registerItem(palladium, palladium.func_77658_a().substring(5));
		GameRegistry.registerItem(palladiumCore, palladiumCore.func_77658_a().substring(5));
		GameRegistry.registerItem(starkTech, starkTech.func_77658_a().substring(5));
		GameRegistry.registerItem(miniArcReactor, miniArcReactor.func_77658_a().substring(5));
		GameRegistry.registerItem(palladiumArcReactor, palladiumArcReactor.func_77658_a().substring(5));
		GameRegistry.registerItem(vibranium, vibranium.func_77658_a().substring(5));
		GameRegistry.registerItem(vibraniumCore, vibraniumCore.func_77658_a().substring(5));
		GameRegistry.registerItem(vibraniumArcReactor, vibraniumArcReactor.func_77658_a().substring(5));
		GameRegistry.registerItem(goldTitaniumAlloy, goldTitaniumAlloy.func_77658_a().substring(5));
		GameRegistry.registerItem(wakandanMap, wakandanMap.func_77658_a().substring(5));
		GameRegistry.registerItem(wayneTech, wayneTech.func_77658_a().substring(5));
		GameRegistry.registerItem(regulator, regulator.func_77658_a().substring(5));
		GameRegistry.registerItem(pymParticle, pymParticle.func_77658_a().substring(5));
		GameRegistry.registerItem(spiderTissueSample, spiderTissueSample.func_77658_a().substring(5));
		GameRegistry.registerItem(emptyTube, emptyTube.func_77658_a().substring(5));
		GameRegistry.registerItem(symbiote, symbiote.func_77658_a().substring(5));
		GameRegistry.registerItem(asgardianForging, asgardianForging.func_77658_a().substring(5));
		GameRegistry.registerItem(timeStone, timeStone.func_77658_a().substring(5));
		GameRegistry.registerItem(mindStone, mindStone.func_77658_a().substring(5));
		GameRegistry.registerItem(soulStone, soulStone.func_77658_a().substring(5));
		GameRegistry.registerItem(realityStone, realityStone.func_77658_a().substring(5));
		GameRegistry.registerItem(powerStone, powerStone.func_77658_a().substring(5));
		GameRegistry.registerItem(spaceStone, spaceStone.func_77658_a().substring(5));
		
		// BatGadgets
		GameRegistry.registerItem(batarang, batarang.func_77658_a().substring(5));
		GameRegistry.registerItem(exBatarang, exBatarang.func_77658_a().substring(5));
		GameRegistry.registerItem(heatBatarang, heatBatarang.func_77658_a().substring(5));
		GameRegistry.registerItem(electricBatarang, electricBatarang.func_77658_a().substring(5));
		GameRegistry.registerItem(smokePellet, smokePellet.func_77658_a().substring(5));
		GameRegistry.registerItem(gasPellet, gasPellet.func_77658_a().substring(5));
		GameRegistry.registerItem(freezeGrenade, freezeGrenade.func_77658_a().substring(5));
		GameRegistry.registerItem(grapplingGun, grapplingGun.func_77658_a().substring(5));
		GameRegistry.registerItem(grapplingGun2, grapplingGun2.func_77658_a().substring(5));
		GameRegistry.registerItem(exGelCanister, exGelCanister.func_77658_a().substring(5));
		GameRegistry.registerItem(exGel, exGel.func_77658_a().substring(5));
		// Registered like every other gadget, even though initItems never gives it to
		// gadgetManager. Registration here and gadget tracking in the helper are separate lists
		// that must be kept in step by hand.
		GameRegistry.registerItem(batchair, batchair.func_77658_a().substring(5));
		GameRegistry.registerItem(throwingBird, throwingBird.func_77658_a().substring(5));
		GameRegistry.registerItem(boStaff, boStaff.func_77658_a().substring(5));
		GameRegistry.registerItem(rShuriken, rShuriken.func_77658_a().substring(5));
		GameRegistry.registerItem(escrimaSticks, escrimaSticks.func_77658_a().substring(5));
		GameRegistry.registerItem(wingDing, wingDing.func_77658_a().substring(5));
		GameRegistry.registerItem(rrDisc, rrDisc.func_77658_a().substring(5));
		// end BatGadgets
		
		GameRegistry.registerItem(mjolnir, mjolnir.func_77658_a().substring(5));
		GameRegistry.registerItem(flashRing, flashRing.func_77658_a().substring(5));
		GameRegistry.registerItem(reverseFlashRing, reverseFlashRing.func_77658_a().substring(5));
		GameRegistry.registerItem(coldGun, coldGun.func_77658_a().substring(5));
		GameRegistry.registerItem(heatGun, heatGun.func_77658_a().substring(5));
		GameRegistry.registerItem(capShield, capShield.func_77658_a().substring(5));
		GameRegistry.registerItem(katanas, katanas.func_77658_a().substring(5));
		GameRegistry.registerItem(pistols, pistols.func_77658_a().substring(5));
		GameRegistry.registerItem(chimichanga, chimichanga.func_77658_a().substring(5));
		GameRegistry.registerItem(stormbreaker, stormbreaker.func_77658_a().substring(5));
		GameRegistry.registerItem(hardlightShield, hardlightShield.func_77658_a().substring(5));
		GameRegistry.registerItem(nomadShield, nomadShield.func_77658_a().substring(5));
		GameRegistry.registerItem(katana, katana.func_77658_a().substring(5));
		GameRegistry.registerItem(knife, knife.func_77658_a().substring(5));
		GameRegistry.registerItem(gladiatorSword, gladiatorSword.func_77658_a().substring(5));
		GameRegistry.registerItem(jokerCard, jokerCard.func_77658_a().substring(5));
		GameRegistry.registerItem(jokerGun, jokerGun.func_77658_a().substring(5));
		GameRegistry.registerItem(jokerGunFlag, jokerGunFlag.func_77658_a().substring(5));
		GameRegistry.registerItem(amazonianWeapons, amazonianWeapons.func_77658_a().substring(5));
		GameRegistry.registerItem(lasso, lasso.func_77658_a().substring(5));
		GameRegistry.registerItem(scythe, scythe.func_77658_a().substring(5));
		GameRegistry.registerItem(billyClub, billyClub.func_77658_a().substring(5));
		GameRegistry.registerItem(billyClubNunchucks, billyClubNunchucks.func_77658_a().substring(5));
		GameRegistry.registerItem(billyClubGrapple, billyClubGrapple.func_77658_a().substring(5));
		GameRegistry.registerItem(greenArrowBow, greenArrowBow.func_77658_a().substring(5));
		GameRegistry.registerItem(greenArrowCWBow, greenArrowCWBow.func_77658_a().substring(5));
		GameRegistry.registerItem(greenArrowCompoundBow, greenArrowCompoundBow.func_77658_a().substring(5));
		GameRegistry.registerItem(greenArrowNew52Bow, greenArrowNew52Bow.func_77658_a().substring(5));
		GameRegistry.registerItem(policeBaton, policeBaton.func_77658_a().substring(5));
		GameRegistry.registerItem(batonStaff, batonStaff.func_77658_a().substring(5));
		GameRegistry.registerItem(kryptoniteArrow, kryptoniteArrow.func_77658_a().substring(5));
		
		// The armor pieces are registered last and by the same trimmed-name rule as every other
		// item.
		GameRegistry.registerItem(webShooters, webShooters.func_77658_a().substring(5));
		GameRegistry.registerItem(repulsorType1, repulsorType1.func_77658_a().substring(5));
		GameRegistry.registerItem(podBracelets, podBracelets.func_77658_a().substring(5));
		GameRegistry.registerItem(pantherNecklace, pantherNecklace.func_77658_a().substring(5));
	}
	
	/**
	 * Each line fetches a Forge chest category with ChestGenHooks.getInfo and adds one
	 * WeightedRandomChestContent to it. The three ints are the minimum stack size, the maximum
	 * stack size and the weight. When an entry is picked, its stack size is drawn between the
	 * minimum and the maximum inclusive. Its chance of being picked depends on its weight against
	 * the total of all entries in that same category. The ItemStack is built from the field's
	 * current value, so this must run after initItems.
	 */
	public static void registerDungeonLoot()
	{
		// In jungle pyramid chests, wakandanMap always comes as a single item (min and max are
		// both 1) and has weight 30 within that table.
		ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_JUNGLE_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(RegisterItemsSuperHeroes.wakandanMap), 1, 1, 30));
		// In stronghold library chests, asgardianForging has weight 30 and yields between one and
		// five items, with the count drawn each time this entry is picked.
		ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_LIBRARY).addItem(new WeightedRandomChestContent(new ItemStack(RegisterItemsSuperHeroes.asgardianForging), 1, 5, 30));
		// In village blacksmith chests, asgardianForging yields a single item at weight 5, a sixth
		// of the library entry's 30. Each weight competes only within its own table, though, so
		// the real odds depend on what else each table holds.
		ChestGenHooks.getInfo(ChestGenHooks.VILLAGE_BLACKSMITH).addItem(new WeightedRandomChestContent(new ItemStack(RegisterItemsSuperHeroes.asgardianForging), 1, 1, 5));
	}
}
