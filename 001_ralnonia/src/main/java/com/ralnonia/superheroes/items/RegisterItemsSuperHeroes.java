/*
 * Builds and registers this mod's superhero items in one start-up pass that mainRegistry drives.
 * It fills the public static Item fields, hands seventeen gadget items to a BatcomputerHelper,
 * registers each Item field with the game registry under a name taken from the item's own string,
 * and adds one item to a chest loot table. The fields are shared state that the later steps and
 * other code read. They stay null until initItems runs, so mainRegistry's call order is what lets
 * each later step see built items.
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
import com.ralnonia.superheroes.items.batgadgets.ItemExplosiveRRDisc;
import com.ralnonia.superheroes.items.batgadgets.ItemFreezeGrenade;
import com.ralnonia.superheroes.items.batgadgets.ItemGasPellet;
import com.ralnonia.superheroes.items.batgadgets.ItemGrapplingGun;
import com.ralnonia.superheroes.items.batgadgets.ItemGrapplingGun2;
import com.ralnonia.superheroes.items.batgadgets.ItemHeatedBatarang;
import com.ralnonia.superheroes.items.batgadgets.ItemRRDisc;
import com.ralnonia.superheroes.items.batgadgets.ItemRShuriken;
import com.ralnonia.superheroes.items.batgadgets.ItemRebreather;
import com.ralnonia.superheroes.items.batgadgets.ItemRebreatherMask;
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
import com.ralnonia.superheroes.items.ingots.ItemKryptonianMetal;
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
import com.ralnonia.superheroes.items.logos.ItemLogoShazam;
import com.ralnonia.superheroes.items.logos.ItemLogoSpiderMan;
import com.ralnonia.superheroes.items.logos.ItemLogoSuperman;
import com.ralnonia.superheroes.items.logos.ItemLogoWonderWoman;
import com.ralnonia.superheroes.items.logos.ItemLogoZoom;
import com.ralnonia.superheroes.items.weapons.ItemAmazonianWeapons;
import com.ralnonia.superheroes.items.weapons.ItemBatonStaff;
import com.ralnonia.superheroes.items.weapons.ItemBillyClub;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubGrapple;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubNunchucks;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubStaff;
import com.ralnonia.superheroes.items.weapons.ItemCapCivilWarShield;
import com.ralnonia.superheroes.items.weapons.ItemCapOriginalShield;
import com.ralnonia.superheroes.items.weapons.ItemCapShield;
import com.ralnonia.superheroes.items.weapons.ItemCapWinterSoldierShield;
import com.ralnonia.superheroes.items.weapons.ItemChimichanga;
import com.ralnonia.superheroes.items.weapons.ItemColdGun;
import com.ralnonia.superheroes.items.weapons.ItemColdGunCW;
import com.ralnonia.superheroes.items.weapons.ItemGladiatorSword;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowBow;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowCWBow;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowCompoundBow;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowNew52Bow;
import com.ralnonia.superheroes.items.weapons.ItemHeatGun;
import com.ralnonia.superheroes.items.weapons.ItemHeatGunCW;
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
import com.ralnonia.superheroes.items.weapons.ItemHardLightShield;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
import com.ralnonia.superheroes.items.weapons.ItemPoliceBaton;
import com.ralnonia.superheroes.items.weapons.ItemScythe;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;
import com.ralnonia.superheroes.management.BatcomputerHelper;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

/**
 * Holds every item instance as a static field, so other code can reach an item through this class
 * once mainRegistry has run. Before that, each field is null.
 */
public class RegisterItemsSuperHeroes {

    /**
     * Receives the gadget items through createGadget during initItems. mainRegistry replaces it
     * with a fresh BatcomputerHelper on each call, so whatever an earlier helper collected is not
     * kept.
     */
    public static BatcomputerHelper gadgetManager;

    /**
     * Logo items, built first in initItems and registered first in registerItems. Each one has a
     * name string matching its field name.
     */
    public static Item DCLogo, MarvelLogo, supermanLogo, batmanLogo,
            wonderWomanLogo, flashLogo, kidFlashLogo, reverseFlashLogo,
            zoomLogo, shazamLogo, robinLogo, captainAmericaLogo,
            spiderManLogo;

    /**
     * Declared on its own, but registered next to clothStar.
     */
    public static Item batbelt;

    /**
     * Crafting and material items. Some fields get a name string that differs from the field name:
     * arcReactor uses "vibraniumArcReactor" and badassium uses "vibraniumCore". Because the
     * registry name comes from that string, search by the string, not the field, when tracing an
     * item in the registry.
     */
    public static Item asgardianSteel, clothStar, adamantium,
            liquidAdamantium, mutantGene, chemicalResins, radioactiveSilk,
            radioactiveFabric, webCartridge, palladium,
            palladiumCore, starkTech, miniArcReactor, palladiumArcReactor, vibranium,
            badassium, arcReactor, goldTitaniumAlloy, wakandanMap, wayneTech, regulator,
            pymParticle, spiderTissueSample, emptyTube, symbiote, asgardianForging,
            unstableMolecule, kryptonianMetal, kryptonianAlloy, kryptonianVial;

    /**
     * Six stone items, each built with a no-argument constructor and a name equal to its field
     * name.
     */
    public static Item timeStone, mindStone, soulStone, realityStone,
            powerStone, spaceStone;

    /**
     * Bat gadget items. Most of them are also handed to gadgetManager. boStaff, escrimaSticks,
     * rebreatherMask and batchair are built and registered here but never passed to createGadget.
     */
    public static Item batarang, exBatarang, heatBatarang, electricBatarang, smokePellet,
            gasPellet, freezeGrenade, grapplingGun, grapplingGun2, exGelCanister, exGel,
            rebreather, rebreatherMask, batchair, throwingBird, boStaff, rShuriken,
            escrimaSticks, wingDing, rrDisc, explosiveDisc;

    /**
     * Weapon items. Many take a vanilla Item.ToolMaterial constant plus a float (0F or 1F) in
     * their constructor. The rest take no arguments.
     */
    public static Item mjolnir, flashRing, reverseFlashRing, coldGun, coldGunCW, heatGun, heatGunCW,
            capOriginalShield, capShield, capWinterSoldierShield, capCivilWarShield, nomadShield,
            katanas, pistols, chimichanga, stormbreaker, katana, knife, gladiatorSword,
            jokerCard, jokerGun, jokerGunFlag, amazonianWeapons, lasso, scythe, billyClub,
            billyClubStaff, billyClubNunchucks, billyClubGrapple, greenArrowBow, greenArrowCWBow,
            greenArrowCompoundBow, greenArrowNew52Bow, policeBaton, batonStaff, kryptoniteArrow;

    /**
     * Worn gear built from the armor enum RegisterEnums.DEFAULT. The plain and "Shiny" fields
     * share a class and differ only in the boolean passed to it.
     */
    public static Item webShooters, repulsorType1, podBracelets, podBraceletsShiny,
            pantherNecklace, pantherNecklaceShiny;

    /**
     * Two syringe items, built and registered last in each method.
     */
    public static Item kryptoniteSyringe, kryptonianSyringe;

    /**
     * Declared separately, but built and registered among the shields, just after nomadShield.
     */
    public static Item hardlightShield;

    /**
     * The three steps below depend on their order. createGadget in initItems needs gadgetManager
     * to exist, or it throws NullPointerException. registerItems calls a method on every field, so
     * it throws if any field is still null. registerDungeonLoot wraps wakandanMap in an ItemStack,
     * so that item must already be built.
     */
    public static void mainRegistry() {  //Registering Items and more
        // Must come before initItems, which calls gadgetManager.createGadget as soon as the gadget
        // items exist.
        gadgetManager = new BatcomputerHelper();
        initItems();
        registerItems();
        registerDungeonLoot();
    }

    /**
     * Constructs each item and gives it its name string through the chained func_77655_b call. The
     * field is assigned the value that chain returns. That string later becomes the registry name,
     * so changing it changes the name registerItems passes to GameRegistry.
     */
    public static void initItems() {

        // The DC and Marvel logos come before the per-hero logos. registerItems repeats this
        // order.
        DCLogo = new ItemLogoDC().func_77655_b("DCLogo");
        MarvelLogo = new ItemLogoMarvel().func_77655_b("MarvelLogo");

        supermanLogo = new ItemLogoSuperman().func_77655_b("supermanLogo");
        batmanLogo = new ItemLogoBatman().func_77655_b("batmanLogo");
        wonderWomanLogo = new ItemLogoWonderWoman().func_77655_b("wonderWomanLogo");
        flashLogo = new ItemLogoFlash().func_77655_b("flashLogo");
        kidFlashLogo = new ItemLogoKidFlash().func_77655_b("kidFlashLogo");
        reverseFlashLogo = new ItemLogoReverseFlash().func_77655_b("reverseFlashLogo");
        zoomLogo = new ItemLogoZoom().func_77655_b("zoomLogo");
        shazamLogo = new ItemLogoShazam().func_77655_b("shazamLogo");
        robinLogo = new ItemLogoRobin().func_77655_b("robinLogo");
        captainAmericaLogo = new ItemLogoCaptainAmerica().func_77655_b("captainAmericaLogo");
        spiderManLogo = new ItemLogoSpiderMan().func_77655_b("spiderManLogo");

        // ItemBatbelt has no import. In Java that means the class sits in this class's own
        // package, com.ralnonia.superheroes.items. The same holds for ItemClothStar,
        // ItemMutantGene and the other unimported Item classes below.
        batbelt = new ItemBatbelt().func_77655_b("batbelt");

        // Written with its fully qualified name because the ingots package is not imported for
        // this class, unlike ItemAdamantium or ItemPalladium.
        asgardianSteel = new com.ralnonia.superheroes.items.ingots.ItemAsgardianSteel().func_77655_b("asgardianSteel");
        clothStar = new ItemClothStar().func_77655_b("clothStar");
        adamantium = new ItemAdamantium().func_77655_b("adamantium");
        liquidAdamantium = new ItemLiquidAdamantium().func_77655_b("liquidAdamantium");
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
        // The field is named arcReactor, but the name string is "vibraniumArcReactor", and that
        // string is what registerItems registers it under.
        arcReactor = new ItemArcReactor().func_77655_b("vibraniumArcReactor");
        goldTitaniumAlloy = new ItemGoldTitaniumAlloy().func_77655_b("goldTitaniumAlloy");
        vibranium = new ItemVibranium().func_77655_b("vibranium");
        // The field badassium gets the name string "vibraniumCore". Code that looks the item up by
        // name needs "vibraniumCore".
        badassium = new ItemBadassium().func_77655_b("vibraniumCore");
        // This is the item registerDungeonLoot places in chest loot, so it must be built before
        // that method runs.
        wakandanMap = new ItemWakandanMap().func_77655_b("wakandanMap");
        wayneTech = new ItemWayneTech().func_77655_b("wayneTech");
        regulator = new ItemRegulator().func_77655_b("regulator");
        pymParticle = new ItemPymParticle().func_77655_b("pymParticle");
        spiderTissueSample = new ItemSpiderTissueSample().func_77655_b("spiderTissueSample");
        emptyTube = new ItemEmptyTube().func_77655_b("emptyTube");
        symbiote = new ItemSymbiote().func_77655_b("symbiote");
        asgardianForging = new ItemAsgardianForging().func_77655_b("asgardianForging");
        unstableMolecule = new ItemUnstableMolecule().func_77655_b("unstableMolecule");
        kryptonianMetal = new ItemKryptonianMetal().func_77655_b("kryptonianMetal");
        kryptonianAlloy = new ItemKryptonianAlloy().func_77655_b("kryptonianAlloy");
        // The only item here whose constructor takes a string argument. That argument is separate
        // from the "kryptonianVial" name set by the chained call.
        kryptonianVial = new ItemKryptonianVial("legends:kryptonianVial")
                .func_77655_b("kryptonianVial");

        timeStone = new ItemTimeStone().func_77655_b("timeStone");
        mindStone = new ItemMindStone().func_77655_b("mindStone");
        soulStone = new ItemSoulStone().func_77655_b("soulStone");
        realityStone = new ItemRealityStone().func_77655_b("realityStone");
        powerStone = new ItemPowerStone().func_77655_b("powerStone");
        spaceStone = new ItemSpaceStone().func_77655_b("spaceStone");

        // The throwable gadgets pass Item.ToolMaterial.IRON and 1F, like the weapon constructors
        // further down.
        batarang = new ItemBatarang(Item.ToolMaterial.IRON, 1F).func_77655_b("batarang");
        exBatarang = new ItemExplosiveBatarang(Item.ToolMaterial.IRON, 1F)
                .func_77655_b("exBatarang");
        heatBatarang = new ItemHeatedBatarang(Item.ToolMaterial.IRON, 1F)
                .func_77655_b("heatedBatarang");
        electricBatarang = new ItemElectricBatarang(Item.ToolMaterial.IRON, 1F)
                .func_77655_b("electricBatarang");
        smokePellet = new ItemSmokePellet().func_77655_b("smokePellet");
        gasPellet = new ItemGasPellet().func_77655_b("gasPellet");
        // The field freezeGrenade gets the name string "freezePellet", so it is registered as
        // freezePellet.
        freezeGrenade = new ItemFreezeGrenade().func_77655_b("freezePellet");
        // Both grappling guns add one more chained call, func_77664_n, after the name is set. Only
        // these two items do this. The field holds whatever that last call returns, and the later
        // calls on it assume it is still the same Item.
        grapplingGun = new ItemGrapplingGun().func_77655_b("grapplingHook")
                .func_77664_n();
        grapplingGun2 = new ItemGrapplingGun2().func_77655_b("grapplingHook2")
                .func_77664_n();
        exGelCanister = new ItemExplosiveGelGunCanister().func_77655_b("exGelCanister");
        exGel = new ItemExplosiveGelGun().func_77655_b("exGel");
        rebreather = new ItemRebreather().func_77655_b("rebreather");
        rebreatherMask = new ItemRebreatherMask().func_77655_b("rebreatherMask");
        batchair = new ItemBatchair().func_77655_b("batchair");
        throwingBird = new ItemThrowingBird(Item.ToolMaterial.IRON, 1F).func_77655_b("throwingBird");
        boStaff = new ItemBoStaff(Item.ToolMaterial.IRON, 1F).func_77655_b("boStaff");
        rShuriken = new ItemRShuriken(Item.ToolMaterial.IRON, 1F).func_77655_b("rShuriken");
        // The only gadget built with Item.ToolMaterial.EMERALD. Every other gadget here uses IRON.
        escrimaSticks = new ItemEscrimaSticks(Item.ToolMaterial.EMERALD, 1F)
                .func_77655_b("escrimaSticks");
        wingDing = new ItemWingDing(Item.ToolMaterial.IRON, 1F).func_77655_b("wingDing");
        rrDisc = new ItemRRDisc(Item.ToolMaterial.IRON, 1F).func_77655_b("rrDisc");
        explosiveDisc = new ItemExplosiveRRDisc(Item.ToolMaterial.IRON, 1F)
                .func_77655_b("explosiveRRDisc");

        // Passes seventeen of the gadget fields to the helper, each exactly once, after they have
        // been constructed. Run before construction, these calls would hand over null. An item
        // added to this list must be built above it.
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
        gadgetManager.createGadget(rebreather);
        gadgetManager.createGadget(throwingBird);
        gadgetManager.createGadget(rShuriken);
        gadgetManager.createGadget(wingDing);
        gadgetManager.createGadget(rrDisc);
        gadgetManager.createGadget(explosiveDisc);

        // Weapon construction begins. Material and float vary per item: EMERALD appears on
        // mjolnir, the later shields, the katanas and the billy club family; WOOD appears only on
        // jokerCard; the rest that take a material use IRON.
        mjolnir = new ItemMjolnir(Item.ToolMaterial.EMERALD, 0F).func_77655_b("mjolnir");
        flashRing = new ItemFlashRing().func_77655_b("flashRing");
        reverseFlashRing = new ItemReverseFlashRing().func_77655_b("reverseFlashRing");
        // The cold and heat guns, their CW variants and pistols all pass IRON with 0F.
        coldGun = new ItemColdGun(Item.ToolMaterial.IRON, 0F).func_77655_b("coldGun");
        coldGunCW = new ItemColdGunCW(Item.ToolMaterial.IRON, 0F).func_77655_b("coldGunCW");
        heatGun = new ItemHeatGun(Item.ToolMaterial.IRON, 0F).func_77655_b("heatGun");
        heatGunCW = new ItemHeatGunCW(Item.ToolMaterial.IRON, 0F).func_77655_b("heatGunCW");
        capOriginalShield = new ItemCapOriginalShield(Item.ToolMaterial.IRON, 1F)
                .func_77655_b("capOriginalShield");
        capShield = new ItemCapShield(Item.ToolMaterial.EMERALD, 1F)
                .func_77655_b("capShield");
        capWinterSoldierShield = new ItemCapWinterSoldierShield(Item.ToolMaterial.EMERALD, 1F)
                .func_77655_b("capWinterSoldierShield");
        capCivilWarShield = new ItemCapCivilWarShield(Item.ToolMaterial.EMERALD, 1F)
                .func_77655_b("capCivilWarShield");
        nomadShield = new ItemNomadShield(Item.ToolMaterial.EMERALD, 1F)
                .func_77655_b("nomadShield");
        hardlightShield = new ItemHardLightShield(Item.ToolMaterial.EMERALD, 1F).func_77655_b("hardlightShield");
        katanas = new ItemKatanas(Item.ToolMaterial.EMERALD, 1F).func_77655_b("katanas");
        pistols = new ItemPistols(Item.ToolMaterial.IRON, 0F).func_77655_b("pistols");
        chimichanga = new ItemChimichanga().func_77655_b("chimichanga");
        stormbreaker = new ItemStormbreaker(Item.ToolMaterial.EMERALD, 0F).func_77655_b("stormbreaker");
        katana = new ItemKatana(Item.ToolMaterial.EMERALD, 1F).func_77655_b("katana");
        knife = new ItemKnife(Item.ToolMaterial.IRON, 1F).func_77655_b("knife");
        gladiatorSword = new ItemGladiatorSword(Item.ToolMaterial.IRON, 1F).func_77655_b("gladiatorSword");
        jokerCard = new ItemJokerCard(Item.ToolMaterial.WOOD, 1F).func_77655_b("jokerCard");
        jokerGun = new ItemJokerGun().func_77655_b("jokerGun");
        jokerGunFlag = new ItemJokerGunFlag().func_77655_b("jokerGunFlag");
        amazonianWeapons = new ItemAmazonianWeapons(Item.ToolMaterial.EMERALD, 0F).func_77655_b("amazonianWeapons");
        lasso = new ItemLassoOfTruth(Item.ToolMaterial.EMERALD, 0F).func_77655_b("lasso");
        scythe = new ItemScythe(Item.ToolMaterial.IRON, 1F).func_77655_b("scythe");
        billyClub = new ItemBillyClub(Item.ToolMaterial.EMERALD, 1F).func_77655_b("billyClub");
        billyClubStaff = new ItemBillyClubStaff(Item.ToolMaterial.EMERALD, 1F).func_77655_b("billyClubStaff");
        billyClubNunchucks = new ItemBillyClubNunchucks(Item.ToolMaterial.EMERALD, 1F).func_77655_b("billyClubNunchucks");
        // Unlike the other three billy club items, this one uses a no-argument constructor.
        billyClubGrapple = new ItemBillyClubGrapple().func_77655_b("billyClubGrapple");
        greenArrowBow = new ItemGreenArrowBow().func_77655_b("greenArrowBow");
        greenArrowCWBow = new ItemGreenArrowCWBow().func_77655_b("greenArrowCWBow");
        greenArrowCompoundBow = new ItemGreenArrowCompoundBow().func_77655_b("greenArrowCompoundBow");
        greenArrowNew52Bow = new ItemGreenArrowNew52Bow().func_77655_b("greenArrowNew52Bow");
        policeBaton = new ItemPoliceBaton(Item.ToolMaterial.IRON, 1F).func_77655_b("policeBaton");
        batonStaff = new ItemBatonStaff(Item.ToolMaterial.IRON, 1F).func_77655_b("batonStaff");
        kryptoniteArrow = new ItemKryptoniteArrow().func_77655_b("kryptoniteArrow");

        // Each armor item gets RegisterEnums.DEFAULT and the int 1. That enum comes from the
        // com.ralnonia.legends.armors package, not this one.
        webShooters = new ArmorWebShooters(RegisterEnums.DEFAULT, 1).func_77655_b("webShooters");
        repulsorType1 = new ArmorRepuslorType1(RegisterEnums.DEFAULT, 1).func_77655_b("repulsorType1");
        // ArmorPodBracelets is instantiated twice: false here, true for the Shiny variant. The two
        // instances need different name strings to register separately.
        podBracelets = new ArmorPodBracelets(RegisterEnums.DEFAULT, 1, false).func_77655_b("podBracelets");
        podBraceletsShiny = new ArmorPodBracelets(RegisterEnums.DEFAULT, 1, true).func_77655_b("podBraceletsShiny");
        // ArmorPantherNecklace uses the same false/true pairing as the pod bracelets. Each
        // instance is its own item with its own field and name.
        pantherNecklace = new ArmorPantherNecklace(RegisterEnums.DEFAULT, 1, false).func_77655_b("pantherNecklace");
        pantherNecklaceShiny = new ArmorPantherNecklace(RegisterEnums.DEFAULT, 1, true).func_77655_b("pantherNecklaceShiny");

        kryptoniteSyringe = new ItemKryptoniteSyringe().func_77655_b("kryptoniteSyringe");
        kryptonianSyringe = new ItemKryptonianSyringe().func_77655_b("kryptonianSyringe");
    }

    /**
     * Registers each Item field under a name built from func_77658_a().substring(5), which drops
     * the first five characters of the string that call returns. For example, a string of 17
     * characters keeps characters 5 through 16, so 12 remain. A returned string shorter than five
     * characters makes substring throw StringIndexOutOfBoundsException, and a null field throws
     * NullPointerException. Any item added to the class needs both a construction line in
     * initItems and a line here.
     */
    public static void registerItems() {

        // Every call below repeats this same pattern: the field is both the item argument and the
        // source of its name.
        GameRegistry.registerItem(DCLogo, DCLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(MarvelLogo, MarvelLogo.func_77658_a().substring(5));

        GameRegistry.registerItem(supermanLogo, supermanLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(batmanLogo, batmanLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(wonderWomanLogo, wonderWomanLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(flashLogo, flashLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(kidFlashLogo, kidFlashLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(reverseFlashLogo, reverseFlashLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(zoomLogo, zoomLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(shazamLogo, shazamLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(robinLogo, robinLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(captainAmericaLogo, captainAmericaLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(spiderManLogo, spiderManLogo.func_77658_a().substring(5));

        // clothStar is registered before batbelt here, which reverses their order in initItems.
        // Each item still reads only its own name, so the two orders need not match.
        GameRegistry.registerItem(clothStar, clothStar.func_77658_a().substring(5));
        GameRegistry.registerItem(batbelt, batbelt.func_77658_a().substring(5));

        GameRegistry.registerItem(asgardianSteel, asgardianSteel.func_77658_a().substring(5));
        GameRegistry.registerItem(adamantium, adamantium.func_77658_a().substring(5));
        GameRegistry.registerItem(liquidAdamantium, liquidAdamantium.func_77658_a().substring(5));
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
        // Registered under the name derived from "vibraniumCore", the string set in initItems, not
        // under anything built from the field name.
        GameRegistry.registerItem(badassium, badassium.func_77658_a().substring(5));
        // Registered under the name derived from "vibraniumArcReactor", for the same reason.
        GameRegistry.registerItem(arcReactor, arcReactor.func_77658_a().substring(5));
        GameRegistry.registerItem(goldTitaniumAlloy, goldTitaniumAlloy.func_77658_a().substring(5));
        GameRegistry.registerItem(wakandanMap, wakandanMap.func_77658_a().substring(5));
        GameRegistry.registerItem(wayneTech, wayneTech.func_77658_a().substring(5));
        GameRegistry.registerItem(regulator, regulator.func_77658_a().substring(5));
        GameRegistry.registerItem(pymParticle, pymParticle.func_77658_a().substring(5));
        GameRegistry.registerItem(spiderTissueSample, spiderTissueSample.func_77658_a().substring(5));
        GameRegistry.registerItem(emptyTube, emptyTube.func_77658_a().substring(5));
        GameRegistry.registerItem(symbiote, symbiote.func_77658_a().substring(5));
        GameRegistry.registerItem(asgardianForging, asgardianForging.func_77658_a().substring(5));
        GameRegistry.registerItem(unstableMolecule, unstableMolecule.func_77658_a().substring(5));
        GameRegistry.registerItem(kryptonianMetal, kryptonianMetal.func_77658_a().substring(5));
        GameRegistry.registerItem(kryptonianAlloy, kryptonianAlloy.func_77658_a().substring(5));
        GameRegistry.registerItem(kryptonianVial, kryptonianVial.func_77658_a().substring(5));

        GameRegistry.registerItem(timeStone, timeStone.func_77658_a().substring(5));
        GameRegistry.registerItem(mindStone, mindStone.func_77658_a().substring(5));
        GameRegistry.registerItem(soulStone, soulStone.func_77658_a().substring(5));
        GameRegistry.registerItem(realityStone, realityStone.func_77658_a().substring(5));
        GameRegistry.registerItem(powerStone, powerStone.func_77658_a().substring(5));
        GameRegistry.registerItem(spaceStone, spaceStone.func_77658_a().substring(5));

        GameRegistry.registerItem(batarang, batarang.func_77658_a().substring(5));
        GameRegistry.registerItem(exBatarang, exBatarang.func_77658_a().substring(5));
        GameRegistry.registerItem(heatBatarang, heatBatarang.func_77658_a().substring(5));
        GameRegistry.registerItem(electricBatarang, electricBatarang.func_77658_a().substring(5));
        GameRegistry.registerItem(smokePellet, smokePellet.func_77658_a().substring(5));
        GameRegistry.registerItem(gasPellet, gasPellet.func_77658_a().substring(5));
        GameRegistry.registerItem(freezeGrenade, freezeGrenade.func_77658_a().substring(5));
        // The grappling guns are registered through the value the func_77664_n chain returned.
        // These calls therefore need that chain to have produced a non-null Item.
        GameRegistry.registerItem(grapplingGun, grapplingGun.func_77658_a().substring(5));
        GameRegistry.registerItem(grapplingGun2, grapplingGun2.func_77658_a().substring(5));
        GameRegistry.registerItem(exGelCanister, exGelCanister.func_77658_a().substring(5));
        GameRegistry.registerItem(exGel, exGel.func_77658_a().substring(5));
        GameRegistry.registerItem(rebreather, rebreather.func_77658_a().substring(5));
        GameRegistry.registerItem(rebreatherMask, rebreatherMask.func_77658_a().substring(5));
        GameRegistry.registerItem(batchair, batchair.func_77658_a().substring(5));
        GameRegistry.registerItem(throwingBird, throwingBird.func_77658_a().substring(5));
        GameRegistry.registerItem(boStaff, boStaff.func_77658_a().substring(5));
        GameRegistry.registerItem(rShuriken, rShuriken.func_77658_a().substring(5));
        GameRegistry.registerItem(escrimaSticks, escrimaSticks.func_77658_a().substring(5));
        GameRegistry.registerItem(wingDing, wingDing.func_77658_a().substring(5));
        GameRegistry.registerItem(rrDisc, rrDisc.func_77658_a().substring(5));
        GameRegistry.registerItem(explosiveDisc, explosiveDisc.func_77658_a().substring(5));

        GameRegistry.registerItem(mjolnir, mjolnir.func_77658_a().substring(5));
        GameRegistry.registerItem(flashRing, flashRing.func_77658_a().substring(5));
        GameRegistry.registerItem(reverseFlashRing, reverseFlashRing.func_77658_a().substring(5));
        GameRegistry.registerItem(coldGun, coldGun.func_77658_a().substring(5));
        GameRegistry.registerItem(coldGunCW, coldGunCW.func_77658_a().substring(5));
        GameRegistry.registerItem(heatGun, heatGun.func_77658_a().substring(5));
        GameRegistry.registerItem(heatGunCW, heatGunCW.func_77658_a().substring(5));
        GameRegistry.registerItem(capOriginalShield, capOriginalShield.func_77658_a().substring(5));
        GameRegistry.registerItem(capShield, capShield.func_77658_a().substring(5));
        GameRegistry.registerItem(capWinterSoldierShield, capWinterSoldierShield.func_77658_a().substring(5));
        GameRegistry.registerItem(capCivilWarShield, capCivilWarShield.func_77658_a().substring(5));
        GameRegistry.registerItem(nomadShield, nomadShield.func_77658_a().substring(5));
        // Placed right after nomadShield, matching its construction order in initItems.
        GameRegistry.registerItem(hardlightShield, hardlightShield.func_77658_a().substring(5));
        GameRegistry.registerItem(katanas, katanas.func_77658_a().substring(5));
        GameRegistry.registerItem(pistols, pistols.func_77658_a().substring(5));
        GameRegistry.registerItem(chimichanga, chimichanga.func_77658_a().substring(5));
        GameRegistry.registerItem(stormbreaker, stormbreaker.func_77658_a().substring(5));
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
        GameRegistry.registerItem(billyClubStaff, billyClubStaff.func_77658_a().substring(5));
        GameRegistry.registerItem(billyClubNunchucks, billyClubNunchucks.func_77658_a().substring(5));
        GameRegistry.registerItem(billyClubGrapple, billyClubGrapple.func_77658_a().substring(5));
        GameRegistry.registerItem(greenArrowBow, greenArrowBow.func_77658_a().substring(5));
        GameRegistry.registerItem(greenArrowCWBow, greenArrowCWBow.func_77658_a().substring(5));
        GameRegistry.registerItem(greenArrowCompoundBow, greenArrowCompoundBow.func_77658_a().substring(5));
        GameRegistry.registerItem(greenArrowNew52Bow, greenArrowNew52Bow.func_77658_a().substring(5));
        GameRegistry.registerItem(policeBaton, policeBaton.func_77658_a().substring(5));
        GameRegistry.registerItem(batonStaff, batonStaff.func_77658_a().substring(5));
        GameRegistry.registerItem(kryptoniteArrow, kryptoniteArrow.func_77658_a().substring(5));

        // The gear items are registered one by one, so each plain/Shiny pair yields two separate
        // entries with different names.
        GameRegistry.registerItem(webShooters, webShooters.func_77658_a().substring(5));
        GameRegistry.registerItem(repulsorType1, repulsorType1.func_77658_a().substring(5));
        GameRegistry.registerItem(podBracelets, podBracelets.func_77658_a().substring(5));
        GameRegistry.registerItem(podBraceletsShiny, podBraceletsShiny.func_77658_a().substring(5));
        GameRegistry.registerItem(pantherNecklace, pantherNecklace.func_77658_a().substring(5));
        GameRegistry.registerItem(pantherNecklaceShiny, pantherNecklaceShiny.func_77658_a().substring(5));

        // The last registrations. After this line every Item field declared above has been passed
        // to GameRegistry.registerItem once.
        GameRegistry.registerItem(kryptoniteSyringe, kryptoniteSyringe.func_77658_a().substring(5));
        GameRegistry.registerItem(kryptonianSyringe, kryptonianSyringe.func_77658_a().substring(5));
    }

    /**
     * Adds one entry to the Forge chest loot table kept under the category key
     * "pyramidJungleChest". It reads wakandanMap, so it only works after initItems. Calling it
     * twice adds a second identical entry.
     */
    public static void registerDungeonLoot() {
        // WeightedRandomChestContent takes the stack, a minimum count of 1, a maximum count of 1
        // and a weight of 30. Each time this entry is picked, the chest gets exactly one map. How
        // often it is picked depends on 30 compared with the summed weights of the other entries
        // in that table.
        ChestGenHooks.getInfo("pyramidJungleChest").addItem(
                new WeightedRandomChestContent(new ItemStack(wakandanMap), 1, 1, 30));
    }
}
