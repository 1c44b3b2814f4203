/*
 * Holds static references to the Star Wars items, creates them, registers them with GameRegistry
 * and fills the shop. mainRegistry runs initItems, which builds every item into the static fields
 * and then calls addShopItems, and after that registerItems, which passes each field to
 * GameRegistry under a literal name. addShopItems also reads blocks and items held by
 * RegisterBlocksStarWars, RegisterItems and RegisterBlocks, so those must be set before it runs.
 * Each shop entry pairs an ItemStack with a ShopCategory, an int and a boolean.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ShopCategory;
import com.ralnonia.legends.management.ShopManager;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.items.ingots.ItemBeskarIngot;
import com.ralnonia.starwars.items.ingots.ItemDurasteelIngot;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.items.weapons.ItemBeskarStaff;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaberAnakin;
import com.ralnonia.starwars.items.weapons.ItemLightsaberDarthVader;
import com.ralnonia.starwars.items.weapons.ItemLightsaberLuke;
import com.ralnonia.starwars.items.weapons.ItemLightsaberObiWan;
import com.ralnonia.starwars.items.weapons.ItemMandoBlaster;
import com.ralnonia.starwars.items.weapons.ItemVibroBlade;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RegisterItemsStarWars {
    /**
     * All 35 fields stay null until initItems assigns them; registerItems and addShopItems read
     * them, so neither may run first.
     */
    public static Item galacticCredit;
    public static Item galacticCredit1000;
    public static Item kyberCrystal;
    public static Item stabilizingRing;
    public static Item modCircuits;
    public static Item fieldEnergizer;
    public static Item diatiumPowerCell;
    public static Item powerVortex;
    public static Item powerInsulator;
    public static Item focusingCrystal;
    public static Item bladeNob;
    public static Item recognitionChip;
    public static Item redDwarf;
    public static Item cassandraSunrise;
    public static Item novaBlaster;
    public static Item flameout;
    public static Item durasteel;
    public static Item durasteelPlate;
    public static Item beskar;
    public static Item beskarPlate;
    public static Item lightsaberEmitter;
    public static Item lightsaberSwitch;
    public static Item lightsaberBody;
    public static Item lightsaberPommel;
    public static Item lightsaber;
    public static Item doubleLightsaber;
    public static Item lightsaberAnakin;
    public static Item lightsaberObiWan;
    public static Item lightsaberLuke;
    public static Item lightsaberDarthVader;
    public static Item mandoBlaster;
    public static Item ambanSniperRifle;
    public static Item vibroBlade;
    public static Item mandoJetpack;
    public static Item beskarStaff;

    /**
     * The order matters: registerItems hands the fields to GameRegistry and would pass nulls if
     * initItems had not already filled them.
     */
    public static void mainRegistry() {
        initItems();
        registerItems();
    }

    /**
     * Each line constructs an item, passes a name string to func_77655_b and stores the Item it
     * returns in the matching field.
     */
    public static void initItems() {
        galacticCredit = new ItemGalacticCredit().func_77655_b("galacticCredit");
        galacticCredit1000 = new ItemGalacticCredit1000().func_77655_b("galacticCredit1000");
        kyberCrystal = new ItemKyberCrystal().func_77655_b("kyberCrystal");
        stabilizingRing = new ItemMagneticStabilizingRing().func_77655_b("stabilizingRing");
        modCircuits = new ItemEnergyModulationCircuits().func_77655_b("modCircuits");
        fieldEnergizer = new ItemFieldEnergizer().func_77655_b("fieldEnergizer");
        diatiumPowerCell = new ItemDiatiumPowerCell().func_77655_b("diatiumPowerCell");
        powerVortex = new ItemPowerVortexRing().func_77655_b("powerVortex");
        powerInsulator = new ItemInertPowerInsulator().func_77655_b("powerInsulator");
        redDwarf = new ItemRedDwarf().func_77655_b("redDwarf");
        cassandraSunrise = new ItemCassandraSunrise().func_77655_b("cassandraSunrise");
        novaBlaster = new ItemNovaBlaster().func_77655_b("novaBlaster");
        flameout = new ItemFlameout().func_77655_b("flameout");
        durasteel = new ItemDurasteelIngot().func_77655_b("durasteel");
        durasteelPlate = new ItemDurasteelPlate().func_77655_b("durasteelPlate");
        beskar = new ItemBeskarIngot().func_77655_b("beskar");
        beskarPlate = new ItemBeskarPlate().func_77655_b("beskarPlate");
        // The string here is "legendsfocusingCrystal" and does not repeat the field name, unlike
        // the neighbouring lines.
        focusingCrystal = new ItemFocusingCrystal().func_77655_b("legendsfocusingCrystal");
        bladeNob = new ItemBladeNob().func_77655_b("bladeNob");
        recognitionChip = new ItemRecognitionChip().func_77655_b("recognitionChip");
        // One ItemLightsaberPart class serves all four parts. The LightsaberPartType passed to the
        // constructor is the only difference, and each instance is a separate item with its own
        // field and its own registration.
        lightsaberEmitter = new ItemLightsaberPart(LightsaberPartType.EMITTER).func_77655_b("lightsaberEmitter");
        lightsaberSwitch = new ItemLightsaberPart(LightsaberPartType.SWITCH).func_77655_b("lightsaberSwitch");
        lightsaberBody = new ItemLightsaberPart(LightsaberPartType.BODY).func_77655_b("lightsaberBody");
        lightsaberPommel = new ItemLightsaberPart(LightsaberPartType.POMMEL).func_77655_b("lightsaberPommel");
        lightsaber = new ItemLightsaber().func_77655_b("lightsaber");
        doubleLightsaber = new ItemDoubleLightsaber().func_77655_b("doubleLightsaber");
        lightsaberAnakin = new ItemLightsaberAnakin().func_77655_b("lightsaberAnakin");
        lightsaberObiWan = new ItemLightsaberObiWan().func_77655_b("lightsaberObiWan");
        lightsaberLuke = new ItemLightsaberLuke().func_77655_b("lightsaberLuke");
        lightsaberDarthVader = new ItemLightsaberDarthVader().func_77655_b("lightsaberDarthVader");
        mandoBlaster = new ItemMandoBlaster().func_77655_b("mandoBlaster");
        ambanSniperRifle = new ItemAmbanSniperRifle().func_77655_b("ambanSniperRifle");
        // These weapon items take a vanilla tool material and a float: IRON with 2.0F here, and
        // EMERALD with 7.0F for beskarStaff below.
        vibroBlade = new ItemVibroBlade(Item.ToolMaterial.IRON, 2.0F).func_77655_b("vibroBlade");
        mandoJetpack = new ItemMandalorianJetpack().func_77655_b("mandoJetpack");
        beskarStaff = new ItemBeskarStaff(Item.ToolMaterial.EMERALD, 7.0F).func_77655_b("beskarStaff");
        // Runs last because every shop entry wraps one of the fields assigned above; if it were
        // called earlier, the stacks would be built from null items.
        addShopItems();
    }

    /**
     * Each of the 35 fields is registered once, under the literal string given with its spaces
     * kept; kyberCrystal is the only item whose name is derived.
     */
    public static void registerItems() {
        GameRegistry.registerItem(galacticCredit, "Galactic Credit");
        GameRegistry.registerItem(galacticCredit1000, "Galactic Credit 1000");
        // The name comes from the item's own name string with every "item." occurrence removed,
        // because String.replace is not limited to a prefix; for example, "item.kyberCrystal"
        // would register as "kyberCrystal".
        GameRegistry.registerItem(kyberCrystal, kyberCrystal.func_77658_a().replace("item.", ""));
        GameRegistry.registerItem(stabilizingRing, "Magnetic Stabilizing Ring");
        GameRegistry.registerItem(modCircuits, "Energy Modulation Circuits");
        GameRegistry.registerItem(fieldEnergizer, "Field Energizer");
        GameRegistry.registerItem(diatiumPowerCell, "Diatium Power Cell");
        GameRegistry.registerItem(powerVortex, "Power Vortex Ring");
        GameRegistry.registerItem(powerInsulator, "Inert Power Insulator");
        GameRegistry.registerItem(focusingCrystal, "Focusing Crystal");
        GameRegistry.registerItem(bladeNob, "Blade Adjuster");
        GameRegistry.registerItem(recognitionChip, "Recognition Chip");
        GameRegistry.registerItem(redDwarf, "Red Dwarf");
        GameRegistry.registerItem(cassandraSunrise, "Cassandra Sunrise");
        GameRegistry.registerItem(novaBlaster, "Nova Blaster");
        GameRegistry.registerItem(flameout, "Flameout");
        GameRegistry.registerItem(durasteel, "Durasteel");
        // Unlike most names here, "DurasteelPlate" and "BeskarPlate" contain no space.
        GameRegistry.registerItem(durasteelPlate, "DurasteelPlate");
        GameRegistry.registerItem(beskar, "Beskar");
        GameRegistry.registerItem(beskarPlate, "BeskarPlate");
        GameRegistry.registerItem(lightsaberEmitter, "Lightsaber Emitter");
        GameRegistry.registerItem(lightsaberSwitch, "Lightsaber Switch");
        GameRegistry.registerItem(lightsaberBody, "Lightsaber Body");
        GameRegistry.registerItem(lightsaberPommel, "Lightsaber Pommel");
        GameRegistry.registerItem(lightsaber, "Lightsaber");
        GameRegistry.registerItem(doubleLightsaber, "Double Lightsaber");
        GameRegistry.registerItem(lightsaberAnakin, "Anakin Lightsaber");
        GameRegistry.registerItem(lightsaberObiWan, "Obi-Wan Lightsaber");
        GameRegistry.registerItem(lightsaberLuke, "Luke Lightsaber");
        GameRegistry.registerItem(lightsaberDarthVader, "Darth Vader Lightsaber");
        GameRegistry.registerItem(mandoBlaster, "Mandalorian Blaster");
        GameRegistry.registerItem(ambanSniperRifle, "Amban Sniper Rifle");
        GameRegistry.registerItem(vibroBlade, "Vibroblade");
        GameRegistry.registerItem(mandoJetpack, "Mandalorian Jetpack");
        GameRegistry.registerItem(beskarStaff, "Beskar Staff");
    }

    /**
     * Each entry is an ItemStack built either with an explicit count of 1 and a metadata value or
     * with the one-argument form, followed by the ShopCategory, an int and a boolean. The metadata
     * variants of one item are listed as separate entries.
     */
    public static void addShopItems() {
        // Six lightsaber parts go into the part category, each as one stack at metadata 0.
        ShopManager.addItemToShop(new ItemStack(stabilizingRing, 1, 0), ShopCategory.part, 295, true);
        ShopManager.addItemToShop(new ItemStack(modCircuits, 1, 0), ShopCategory.part, 72, true);
        ShopManager.addItemToShop(new ItemStack(fieldEnergizer, 1, 0), ShopCategory.part, 150, true);
        ShopManager.addItemToShop(new ItemStack(diatiumPowerCell, 1, 0), ShopCategory.part, 550, true);
        ShopManager.addItemToShop(new ItemStack(powerVortex, 1, 0), ShopCategory.part, 158, true);
        ShopManager.addItemToShop(new ItemStack(powerInsulator, 1, 0), ShopCategory.part, 125, true);

        // Holocron blocks from RegisterBlocksStarWars. That class must already have created them
        // when initItems runs, because the stacks are built here.
        ShopManager.addItemToShop(new ItemStack(RegisterBlocksStarWars.jediHolocron, 1, 0), ShopCategory.jedi, 2500, true);
        ShopManager.addItemToShop(new ItemStack(RegisterBlocksStarWars.sithHolocron, 1, 0), ShopCategory.sith, 2500, true);

        // focusingCrystal metadata 0 to 7 each get their own int (50, 62, 100, 30, 30, 10, 88,
        // 10); metadata 8 to 19 below all use 20.
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 0), ShopCategory.extension, 50, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 1), ShopCategory.extension, 62, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 2), ShopCategory.extension, 100, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 3), ShopCategory.extension, 30, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 4), ShopCategory.extension, 30, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 5), ShopCategory.extension, 10, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 6), ShopCategory.extension, 88, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 7), ShopCategory.extension, 10, true);

        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 8), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 9), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 10), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 11), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 12), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 13), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 14), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 15), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 16), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 17), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 18), ShopCategory.extension, 20, true);
        ShopManager.addItemToShop(new ItemStack(focusingCrystal, 1, 19), ShopCategory.extension, 20, true);

        // Six bladeNob variants, metadata 0 to 5, each at 10 in the extension category.
        ShopManager.addItemToShop(new ItemStack(bladeNob, 1, 0), ShopCategory.extension, 10, true);
        ShopManager.addItemToShop(new ItemStack(bladeNob, 1, 1), ShopCategory.extension, 10, true);
        ShopManager.addItemToShop(new ItemStack(bladeNob, 1, 2), ShopCategory.extension, 10, true);
        ShopManager.addItemToShop(new ItemStack(bladeNob, 1, 3), ShopCategory.extension, 10, true);
        ShopManager.addItemToShop(new ItemStack(bladeNob, 1, 4), ShopCategory.extension, 10, true);
        ShopManager.addItemToShop(new ItemStack(bladeNob, 1, 5), ShopCategory.extension, 10, true);

        ShopManager.addItemToShop(new ItemStack(recognitionChip, 1, 0), ShopCategory.extension, 200, true);

        // The wuher entries use the one-argument ItemStack constructor, which gives count 1 and
        // metadata 0; the last two wrap fields from the vanilla Items class.
        ShopManager.addItemToShop(new ItemStack(redDwarf), ShopCategory.wuher, 2, true);
        ShopManager.addItemToShop(new ItemStack(cassandraSunrise), ShopCategory.wuher, 2, true);
        ShopManager.addItemToShop(new ItemStack(novaBlaster), ShopCategory.wuher, 4, true);
        ShopManager.addItemToShop(new ItemStack(flameout), ShopCategory.wuher, 3, true);
        ShopManager.addItemToShop(new ItemStack(Items.field_151083_be), ShopCategory.wuher, 12, true);
        ShopManager.addItemToShop(new ItemStack(Items.field_151157_am), ShopCategory.wuher, 11, true);

        // Smuggler entries pass false, except durasteel and beskar, which pass true like every
        // entry above. The list mixes vanilla Items, RegisterItems fields and this class's ingots.
        ShopManager.addItemToShop(new ItemStack(Items.field_151042_j), ShopCategory.smuggler, 10, false);
        ShopManager.addItemToShop(new ItemStack(RegisterItems.blackIronIngot), ShopCategory.smuggler, 10, false);
        ShopManager.addItemToShop(new ItemStack(RegisterItems.redIronIngot), ShopCategory.smuggler, 10, false);
        ShopManager.addItemToShop(new ItemStack(RegisterItems.lightningIngot), ShopCategory.smuggler, 10, false);
        ShopManager.addItemToShop(new ItemStack(Items.field_151043_k), ShopCategory.smuggler, 12, false);
        ShopManager.addItemToShop(new ItemStack(RegisterItems.ruby), ShopCategory.smuggler, 15, false);
        ShopManager.addItemToShop(new ItemStack(RegisterItems.sapphire), ShopCategory.smuggler, 15, false);
        ShopManager.addItemToShop(new ItemStack(RegisterItems.prismarineCrystals), ShopCategory.smuggler, 18, false);
        ShopManager.addItemToShop(new ItemStack(Items.field_151045_i), ShopCategory.smuggler, 20, false);
        ShopManager.addItemToShop(new ItemStack(RegisterItems.redDiamond), ShopCategory.smuggler, 25, false);
        ShopManager.addItemToShop(new ItemStack(Items.field_151166_bC), ShopCategory.smuggler, 30, false);
        ShopManager.addItemToShop(new ItemStack(durasteel), ShopCategory.smuggler, 50, true);
        // A block from RegisterBlocks, so that registry must also be filled before this runs.
        ShopManager.addItemToShop(new ItemStack(RegisterBlocks.martianRelic), ShopCategory.smuggler, 100, false);
        ShopManager.addItemToShop(new ItemStack(beskar), ShopCategory.smuggler, 200, true);
        // Adds one crystal for each entry of LightsaberColors.getColors(), using indices 0 to
        // length-1, built by CrystalHelper.createCrystal, all at 1500 with false. With 4 colours,
        // indices 0 to 3 give 4 entries, and an empty array adds none. getColors() is called again
        // at each loop test.
        for (int i = 0; i < LightsaberColors.getColors().length; i++) {
            ShopManager.addItemToShop(CrystalHelper.createCrystal(i), ShopCategory.smuggler, 1500, false);
        }
    }
}
