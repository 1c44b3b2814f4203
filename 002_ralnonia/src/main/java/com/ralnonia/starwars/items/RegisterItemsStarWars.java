/*
 * Creates the Star Wars item objects, registers each one with the game registry under a fixed
 * name, and fills the force shop catalog with priced entries. mainRegistry runs initItems and then
 * registerItems. initItems assigns every static Item field and, as its last step, calls
 * addShopItems, so shop entries are built from the items it has just created. The static fields
 * are the shared state: registerItems and outside code read them, so nothing may read them before
 * initItems has run. addShopItems also reads static items and blocks held by other registries, and
 * those must already be set when it runs.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.ShopCategory;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.items.ingots.ItemBeskarIngot;
import com.ralnonia.starwars.items.ingots.ItemDurasteelIngot;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaberAnakin;
import com.ralnonia.starwars.items.weapons.ItemLightsaberDarthVader;
import com.ralnonia.starwars.items.weapons.ItemLightsaberLuke;
import com.ralnonia.starwars.items.weapons.ItemLightsaberObiWan;
import com.ralnonia.starwars.items.weapons.ItemMandoBlaster;
import com.ralnonia.starwars.items.weapons.ItemVibroBlade;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV1;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV2;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV3;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV4;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV5;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV6;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV7;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV8;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV9;
import com.ralnonia.starwars.legacy.outfits.LegacyJediArmorV1;
import com.ralnonia.starwars.legacy.outfits.LegacyJediArmorV2;
import com.ralnonia.starwars.legacy.outfits.LegacyJediArmorV3;
import com.ralnonia.starwars.legacy.outfits.LegacySithApparelV1;
import com.ralnonia.starwars.legacy.outfits.LegacySithArmorV1;
import com.ralnonia.starwars.legacy.outfits.LegacySithArmorV2;
import com.ralnonia.starwars.legacy.outfits.LegacyTempleGuardV1;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;
import com.ralnonia.starwars.management.shops.ForceShopManager;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Holds only static members and has no instance state. Every Item field stays null until initItems
 * assigns it, and each of the 32 fields is passed to GameRegistry.registerItem exactly once.
 */
public class RegisterItemsStarWars {

    // Parts
    public static Item galacticCredit;
    /**
     * Unlike the other fields, this item's registry name is not a literal. registerItems computes
     * it at registration time from the item's own string.
     */
    public static Item kyberCrystal;
    public static Item stabilizingRing;
    public static Item modCircuits;
    public static Item fieldEnergizer;
    public static Item diatiumPowerCell;
    public static Item powerVortex;
    public static Item powerInsulator;
    /**
     * Sold as twenty separate shop entries, one for each damage value from 0 to 19, so every
     * variant has its own price.
     */
    public static Item focusingCrystal;
    /**
     * Sold as six variants, damage 0 to 5, and registered under the name "Blade Adjuster" rather
     * than a name matching the field.
     */
    public static Item bladeNob;
    public static Item recognitionChip;

    // WUHER
    public static Item redDwarf;
    public static Item cassandraSunrise;
    public static Item novaBlaster;
    public static Item flameout;

    // Ingots and Materials
    public static Item durasteel;
    public static Item durasteelPlate;
    public static Item beskar;
    public static Item beskarPlate;

    // Lightsaber parts
    public static Item lightsaberEmitter;
    public static Item lightsaberSwitch;
    public static Item lightsaberBody;
    public static Item lightsaberPommel;
    // Lightsabers
    public static Item lightsaber;
    public static Item doubleLightsaber;
    public static Item lightsaberAnakin;
    public static Item lightsaberObiWan;
    public static Item lightsaberLuke;
    public static Item lightsaberDarthVader;

    // weapons
    public static Item mandoBlaster;
    public static Item ambanSniperRifle;
    public static Item vibroBlade;

    /**
     * Fixed-order entry point. Because registration reads the fields that initItems assigns,
     * swapping the two calls would hand null fields to GameRegistry.
     */
    public static void mainRegistry() {

        // Also builds the shop catalog, since initItems ends by calling addShopItems.
        initItems();
        // Runs only after every field and shop entry exists.
        registerItems();
    }

    /**
     * Creates each item and chains func_77655_b with a key string. The value that call returns is
     * what gets stored in the field, and that stored object is the one registered later. This
     * method only assigns fields and adds shop entries; it registers nothing itself.
     */
    public static void initItems() {

        // Parts
        galacticCredit = new ItemGalacticCredit().func_77655_b("galacticCredit");
        // The key string given here is read back through func_77658_a in registerItems to form
        // this item's registry name.
        kyberCrystal = new ItemKyberCrystal().func_77655_b("kyberCrystal");
        stabilizingRing = new ItemMagneticStabilizingRing().func_77655_b("stabilizingRing");
        modCircuits = new ItemEnergyModulationCircuits().func_77655_b("modCircuits");
        fieldEnergizer = new ItemFieldEnergizer().func_77655_b("fieldEnergizer");
        diatiumPowerCell = new ItemDiatiumPowerCell().func_77655_b("diatiumPowerCell");
        powerVortex = new ItemPowerVortexRing().func_77655_b("powerVortex");
        powerInsulator = new ItemInertPowerInsulator().func_77655_b("powerInsulator");

        // WUHER
        redDwarf = new ItemRedDwarf().func_77655_b("redDwarf");
        cassandraSunrise = new ItemCassandraSunrise().func_77655_b("cassandraSunrise");
        novaBlaster = new ItemNovaBlaster().func_77655_b("novaBlaster");
        flameout = new ItemFlameout().func_77655_b("flameout");

        // Ingots and Materials
        durasteel = new ItemDurasteelIngot().func_77655_b("durasteel");
        durasteelPlate = new ItemDurasteelPlate().func_77655_b("durasteelPlate");
        beskar = new ItemBeskarIngot().func_77655_b("beskar");
        beskarPlate = new ItemBeskarPlate().func_77655_b("beskarPlate");

        // Lightsaber parts
        focusingCrystal = new ItemFocusingCrystal().func_77655_b("legendsfocusingCrystal");
        bladeNob = new ItemBladeNob().func_77655_b("bladeNob");
        recognitionChip = new ItemRecognitionChip().func_77655_b("recognitionChip");

        // Each part type gets its own ItemLightsaberPart object built from a different
        // EnumPartType. Adding a new part type needs a new field, an assignment here and a
        // registerItems call.
        lightsaberEmitter = new ItemLightsaberPart(Lightsaber.EnumPartType.EMITTER)
                .func_77655_b("lightsaberEmitter");
        lightsaberSwitch = new ItemLightsaberPart(Lightsaber.EnumPartType.SWITCH)
                .func_77655_b("lightsaberSwitch");
        lightsaberBody = new ItemLightsaberPart(Lightsaber.EnumPartType.BODY)
                .func_77655_b("lightsaberBody");
        lightsaberPommel = new ItemLightsaberPart(Lightsaber.EnumPartType.POMMEL)
                .func_77655_b("lightsaberPommel");
        // Lightsabers
        lightsaber = new ItemLightsaber().func_77655_b("lightsaber");
        doubleLightsaber = new ItemDoubleLightsaber().func_77655_b("doubleLightsaber");
        lightsaberAnakin = new ItemLightsaberAnakin().func_77655_b("lightsaberAnakin");
        lightsaberObiWan = new ItemLightsaberObiWan().func_77655_b("lightsaberObiWan");
        lightsaberLuke = new ItemLightsaberLuke().func_77655_b("lightsaberLuke");
        lightsaberDarthVader = new ItemLightsaberDarthVader()
                .func_77655_b("lightsaberDarthVader");

        // weapons
        mandoBlaster = new ItemMandoBlaster().func_77655_b("mandoBlaster"); //$NON-NLS-1$
        ambanSniperRifle = new ItemAmbanSniperRifle()
                .func_77655_b("ambanSniperRifle"); //$NON-NLS-1$
        // The only item built with constructor arguments here: Item.ToolMaterial.IRON and the
        // float 2.0F, both passed straight to ItemVibroBlade.
        vibroBlade = new ItemVibroBlade(Item.ToolMaterial.IRON, 2.0F)
                .func_77655_b("vibroBlade");

        // Runs last so every Star Wars item field above is already set when the shop wraps items
        // in ItemStacks. Moving this call earlier would pass null fields to the ItemStack
        // constructors.
        addShopItems();
    }

    /**
     * Registers each static item once under a fixed name string. The game registry keys items by
     * these strings, not by the field names or the key strings from initItems. Changing one
     * therefore changes the name the item is stored under in the registry. Names mix spaced forms
     * such as "Galactic Credit" with joined forms such as "DurasteelPlate", and each is passed as
     * written.
     */
    public static void registerItems() {

        GameRegistry.registerItem(galacticCredit, "Galactic Credit");
        // The name is whatever func_77658_a returns with every "item." removed. For example, if it
        // returns "item.kyberCrystal", the item is registered as "kyberCrystal". Because of this,
        // changing the key in initItems also changes this registry name.
        GameRegistry.registerItem(kyberCrystal,
                kyberCrystal.func_77658_a().replace("item.", ""));
        GameRegistry.registerItem(stabilizingRing, "Magnetic Stabilizing Ring");
        GameRegistry.registerItem(modCircuits, "Energy Modulation Circuits");
        GameRegistry.registerItem(fieldEnergizer, "Field Energizer");
        GameRegistry.registerItem(diatiumPowerCell, "Diatium Power Cell");
        GameRegistry.registerItem(powerVortex, "Power Vortex Ring");
        GameRegistry.registerItem(powerInsulator, "Inert Power Insulator");
        GameRegistry.registerItem(focusingCrystal, "Focusing Crystal");
        // The field is bladeNob, but the registry name is "Blade Adjuster". Only this string
        // identifies it to the registry.
        GameRegistry.registerItem(bladeNob, "Blade Adjuster");
        GameRegistry.registerItem(recognitionChip, "Recognition Chip");

        // WUHER
        GameRegistry.registerItem(redDwarf, "Red Dwarf");
        GameRegistry.registerItem(cassandraSunrise, "Cassandra Sunrise");
        GameRegistry.registerItem(novaBlaster, "Nova Blaster");
        GameRegistry.registerItem(flameout, "Flameout");

        // The ingot and plate names here ("Durasteel", "DurasteelPlate") differ from their
        // initItems keys ("durasteel", "durasteelPlate"). Only these registry strings matter to
        // GameRegistry.
        GameRegistry.registerItem(durasteel, "Durasteel");
        GameRegistry.registerItem(durasteelPlate, "DurasteelPlate");
        GameRegistry.registerItem(beskar, "Beskar");
        GameRegistry.registerItem(beskarPlate, "BeskarPlate");

        // Lightsaber parts
        GameRegistry.registerItem(lightsaberEmitter, "Lightsaber Emitter");
        GameRegistry.registerItem(lightsaberSwitch, "Lightsaber Switch");
        GameRegistry.registerItem(lightsaberBody, "Lightsaber Body");
        GameRegistry.registerItem(lightsaberPommel, "Lightsaber Pommel");
        // Lightsabers
        GameRegistry.registerItem(lightsaber, "Lightsaber");
        GameRegistry.registerItem(doubleLightsaber, "Double Lightsaber");
        GameRegistry.registerItem(lightsaberAnakin, "Anakin Lightsaber");
        GameRegistry.registerItem(lightsaberObiWan, "Obi-Wan Lightsaber");
        GameRegistry.registerItem(lightsaberLuke, "Luke Lightsaber");
        GameRegistry.registerItem(lightsaberDarthVader, "Darth Vader Lightsaber");

        // weapons
        GameRegistry.registerItem(mandoBlaster, "Mandalorian Blaster");
        GameRegistry.registerItem(ambanSniperRifle, "Amban Sniper Rifle");
        GameRegistry.registerItem(vibroBlade, "Vibroblade");
    }

    /**
     * Each call gives ForceShopManager one ItemStack, a ShopCategory, an integer price and a
     * boolean flag, and entries are added in call order. Stacks built from only an item or block
     * use the single-argument ItemStack constructor. The (item, 1, n) form fixes a count of 1 and
     * damage n to pick a variant.
     */
    public static void addShopItems() {

        // Armor
        ForceShopManager.addItemToShop(new ItemStack(LegacyDefaultSuit.helmet),
                ShopCategory.armor, 625, true); // legends
        ForceShopManager.addItemToShop(new ItemStack(LegacyDefaultSuit.chest),
                ShopCategory.armor, 625, true); // legends
        ForceShopManager.addItemToShop(new ItemStack(LegacyDefaultSuit.legs),
                ShopCategory.armor, 625, true); // legends
        ForceShopManager.addItemToShop(new ItemStack(LegacyDefaultSuit.boots),
                ShopCategory.armor, 625, true); // legends
        // Force apparel V1 to V6, Jedi armor V3 and Sith apparel V1 list no helmet, so those sets
        // have three entries. In V1 to V5 every piece, chest included, costs 1000, so each of
        // these sets totals 3000.
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV1.chest),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV1.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV1.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV2.chest),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV2.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV2.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV3.chest),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV3.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV3.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV4.chest),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV4.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV4.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV5.chest),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV5.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV5.boots),
                ShopCategory.armor, 1000, true);
        // This is the first chest priced at 1375. A V6 set costs 1375 + 1000 + 1000 = 3375, while
        // a four-piece set such as V7 costs 1000 + 1375 + 1000 + 1000 = 4375.
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV6.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV6.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV6.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV7.helmet),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV7.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV7.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV7.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV8.helmet),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV8.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV8.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV8.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV9.helmet),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV9.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV9.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyForceApparelV9.boots),
                ShopCategory.armor, 1000, true);
        // The Jedi, Temple Guard and Sith sets follow the same pricing as V7 to V9: 1000 for the
        // helmet, 1375 for the chest, and 1000 for legs and boots.
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV1.helmet),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV1.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV1.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV1.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV2.helmet),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV2.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV2.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV2.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV3.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV3.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyJediArmorV3.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyTempleGuardV1.helmet),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyTempleGuardV1.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyTempleGuardV1.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacyTempleGuardV1.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithApparelV1.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithApparelV1.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithApparelV1.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithArmorV1.helmet),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithArmorV1.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithArmorV1.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithArmorV1.boots),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithArmorV2.helmet),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithArmorV2.chest),
                ShopCategory.armor, 1375, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithArmorV2.legs),
                ShopCategory.armor, 1000, true);
        ForceShopManager.addItemToShop(new ItemStack(LegacySithArmorV2.boots),
                ShopCategory.armor, 1000, true);

        // parts
        ForceShopManager.addItemToShop(new ItemStack(stabilizingRing, 1, 0),
                ShopCategory.part, 295, true);
        ForceShopManager.addItemToShop(new ItemStack(modCircuits, 1, 0),
                ShopCategory.part, 72, true);
        ForceShopManager.addItemToShop(new ItemStack(fieldEnergizer, 1, 0),
                ShopCategory.part, 150, true);
        ForceShopManager.addItemToShop(new ItemStack(diatiumPowerCell, 1, 0),
                ShopCategory.part, 550, true);
        ForceShopManager.addItemToShop(new ItemStack(powerVortex, 1, 0),
                ShopCategory.part, 158, true);
        ForceShopManager.addItemToShop(new ItemStack(powerInsulator, 1, 0),
                ShopCategory.part, 125, true);

        // Holocrons are blocks read from RegisterBlocksStarWars, so that registry must have
        // assigned them before this method runs. Each holocron goes into its own category, jedi or
        // sith, at 2500.
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterBlocksStarWars.jediHolocron, 1, 0), ShopCategory.jedi,
                2500, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterBlocksStarWars.sithHolocron, 1, 0), ShopCategory.sith,
                2500, true);

        // Focusing crystals
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0),
                ShopCategory.extension, 50, true);
        // This entry and the one above begin a run of twenty focusing crystal variants, damage 0
        // to 19. Variants 0 to 7 have individual prices (50, 62, 100, 30, 30, 10, 88, 10), and 8
        // to 19 cost a flat 20. A new crystal variant has no price until an entry is added here.
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 1),
                ShopCategory.extension, 62, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 2),
                ShopCategory.extension, 100, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 3),
                ShopCategory.extension, 30, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 4),
                ShopCategory.extension, 30, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 5),
                ShopCategory.extension, 10, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 6),
                ShopCategory.extension, 88, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 7),
                ShopCategory.extension, 10, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 8),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 9),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 10),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 11),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 12),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 13),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 14),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 15),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 16),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 17),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 18),
                ShopCategory.extension, 20, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 19),
                ShopCategory.extension, 20, true);

        // Blade adjusters
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.bladeNob, 1, 0), ShopCategory.extension,
                10, true);
        // Together with the entry above, this lists six blade adjuster variants, damage 0 to 5,
        // each at 10, all in the extension category.
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.bladeNob, 1, 1), ShopCategory.extension,
                10, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.bladeNob, 1, 2), ShopCategory.extension,
                10, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.bladeNob, 1, 3), ShopCategory.extension,
                10, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.bladeNob, 1, 4), ShopCategory.extension,
                10, true);
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.bladeNob, 1, 5), ShopCategory.extension,
                10, true);

        // Recognition chip
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterItemsStarWars.recognitionChip, 1, 0),
                ShopCategory.extension, 200, true);

        // Wuher
        ForceShopManager.addItemToShop(new ItemStack(redDwarf),
                ShopCategory.wuher, 2, true);
        // The drinks cost 2, 2, 4 and 3, in the order they are added.
        ForceShopManager.addItemToShop(new ItemStack(cassandraSunrise),
                ShopCategory.wuher, 2, true);
        ForceShopManager.addItemToShop(new ItemStack(novaBlaster),
                ShopCategory.wuher, 4, true);
        ForceShopManager.addItemToShop(new ItemStack(flameout),
                ShopCategory.wuher, 3, true);
        // Two vanilla items from Items are also listed in the wuher category, at 12 and 11, which
        // is more than any of the drinks.
        ForceShopManager.addItemToShop(new ItemStack(Items.field_151083_be),
                ShopCategory.wuher, 12, true);
        ForceShopManager.addItemToShop(new ItemStack(Items.field_151157_am),
                ShopCategory.wuher, 11, true);

        // Cheap and common Legacy ingots/items
        ForceShopManager.addItemToShop(new ItemStack(Items.field_151042_j),
                ShopCategory.smuggler, 10, false);
        // From the smuggler section on, most entries pass false as the final flag. The exceptions
        // are durasteel and beskar further down, which pass true like the earlier categories.
        ForceShopManager.addItemToShop(new ItemStack(RegisterItems.blackIronIngot),
                ShopCategory.smuggler, 10, false);
        ForceShopManager.addItemToShop(new ItemStack(RegisterItems.redIronIngot),
                ShopCategory.smuggler, 10, false);
        ForceShopManager.addItemToShop(new ItemStack(RegisterItems.lightningIngot),
                ShopCategory.smuggler, 10, false);

        // Smuggler prices rise through the list: 10 for the first four ingots, then 12, 15, 15,
        // 18, 20, 25 and 30 for the items that follow.
        ForceShopManager.addItemToShop(new ItemStack(Items.field_151043_k),
                ShopCategory.smuggler, 12, false);
        ForceShopManager.addItemToShop(new ItemStack(RegisterItems.ruby),
                ShopCategory.smuggler, 15, false);
        ForceShopManager.addItemToShop(new ItemStack(RegisterItems.sapphire),
                ShopCategory.smuggler, 15, false);

        ForceShopManager.addItemToShop(new ItemStack(RegisterItems.prismarineCrystals),
                ShopCategory.smuggler, 18, false);

        ForceShopManager.addItemToShop(new ItemStack(Items.field_151045_i),
                ShopCategory.smuggler, 20, false);
        ForceShopManager.addItemToShop(new ItemStack(RegisterItems.redDiamond),
                ShopCategory.smuggler, 25, false);
        ForceShopManager.addItemToShop(new ItemStack(Items.field_151166_bC),
                ShopCategory.smuggler, 30, false);

        // Rare ingots/items
        ForceShopManager.addItemToShop(new ItemStack(durasteel), ShopCategory.smuggler,
                50, true);
        // martianRelic is a block from RegisterBlocks, so that registry must already be set up. At
        // 100 it sits between durasteel (50) and beskar (200), but unlike them it passes false.
        ForceShopManager.addItemToShop(
                new ItemStack(RegisterBlocks.martianRelic), ShopCategory.smuggler, 100,
                false); // legends
        // The most expensive material in the smuggler list, and one of only two smuggler entries
        // that pass true.
        ForceShopManager.addItemToShop(new ItemStack(beskar), ShopCategory.smuggler, 200,
                true);

        // One kyber crystal per lightsaber color
        for (int i = 0; i < LightsaberColors.getColors().length; i++) {
            // The loop index is passed to createCrystal, so crystal entries follow the color
            // array's order. Each costs 1500 and passes false as the final flag.
            ForceShopManager.addItemToShop(CrystalHelper.createCrystal(i),
                    ShopCategory.smuggler, 1500, false);
        }
    }
}
