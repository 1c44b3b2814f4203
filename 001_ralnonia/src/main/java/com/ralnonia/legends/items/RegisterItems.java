/*
 * Builds one shared instance of each item, registers every instance with the game under a name
 * taken from its unlocalized name, and adds two of them to chest loot. The public static fields
 * are the only handles other code has on these items, and they stay null until initItems assigns
 * them. mainRegistry runs the three steps in the one order that works: build, then register, then
 * loot. Most items are built from a "legends:" string plus a name, while tools, weapons, doors and
 * a few others take a tool material, a Material or numeric arguments instead.
 */
package com.ralnonia.legends.items;

import com.ralnonia.horror.items.ItemBloodBottle;
import com.ralnonia.horror.items.ItemSyringe;
import com.ralnonia.legends.items.cosmetic.ItemShades;
import com.ralnonia.legends.items.ingots.ItemAluminiumIngot;
import com.ralnonia.legends.items.ingots.ItemBlackIronIngot;
import com.ralnonia.legends.items.ingots.ItemBrassIngot;
import com.ralnonia.legends.items.ingots.ItemBronzeIngot;
import com.ralnonia.legends.items.ingots.ItemChain;
import com.ralnonia.legends.items.ingots.ItemCopperIngot;
import com.ralnonia.legends.items.ingots.ItemLightningIngot;
import com.ralnonia.legends.items.ingots.ItemMagnesiumIngot;
import com.ralnonia.legends.items.ingots.ItemNetheriteIngot;
import com.ralnonia.legends.items.ingots.ItemNetheriteScrap;
import com.ralnonia.legends.items.ingots.ItemPlatinumIngot;
import com.ralnonia.legends.items.ingots.ItemRedDiamond;
import com.ralnonia.legends.items.ingots.ItemRedIronIngot;
import com.ralnonia.legends.items.ingots.ItemRuby;
import com.ralnonia.legends.items.ingots.ItemSapphire;
import com.ralnonia.legends.items.ingots.ItemSilicon;
import com.ralnonia.legends.items.ingots.ItemSilverIngot;
import com.ralnonia.legends.items.ingots.ItemStainlessSteelIngot;
import com.ralnonia.legends.items.ingots.ItemTinIngot;
import com.ralnonia.legends.items.ingots.ItemTitaniumIngot;
import com.ralnonia.legends.items.ingots.ItemTungstenIngot;
import com.ralnonia.legends.items.ingots.ItemZincIngot;
import com.ralnonia.legends.items.logos.ItemBlueprintIcon;
import com.ralnonia.legends.items.logos.ItemGalacticCreditsIcon;
import com.ralnonia.legends.items.logos.ItemLegendsIcon;
import com.ralnonia.legends.items.logos.ItemLogoAlt;
import com.ralnonia.legends.items.logos.ItemLogoOther;
import com.ralnonia.legends.items.logos.ItemLogoRalnonia;
import com.ralnonia.legends.items.server.ItemGeneralGem;
import com.ralnonia.legends.items.server.ItemMoney;
import com.ralnonia.legends.items.server.ItemRepairToken;
import com.ralnonia.legends.items.server.ItemRalnoniaToken;
import com.ralnonia.legends.items.server.ItemToken;
import com.ralnonia.legends.items.server.ItemWallet;
import com.ralnonia.legends.items.tools.ItemBlackIronAxe;
import com.ralnonia.legends.items.tools.ItemBlackIronHoe;
import com.ralnonia.legends.items.tools.ItemBlackIronPick;
import com.ralnonia.legends.items.tools.ItemBlackIronPlate;
import com.ralnonia.legends.items.tools.ItemBlackIronSpade;
import com.ralnonia.legends.items.tools.ItemBlackIronSword;
import com.ralnonia.legends.items.tools.ItemIcePick;
import com.ralnonia.legends.items.tools.ItemNetheriteAxe;
import com.ralnonia.legends.items.tools.ItemNetheriteHoe;
import com.ralnonia.legends.items.tools.ItemNetheritePick;
import com.ralnonia.legends.items.tools.ItemNetheriteSpade;
import com.ralnonia.legends.items.tools.ItemNetheriteSword;
import com.ralnonia.legends.items.weapons.ItemBullet;
import com.ralnonia.legends.items.weapons.ItemSacrificialDagger;
import com.ralnonia.legends.items.weapons.ItemSilverSword;
import com.ralnonia.legends.items.weapons.ItemSinglePistol;
import com.ralnonia.legends.items.weapons.ItemStake;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

/**
 * Static holder that is never instantiated; its fields are assigned once in initItems and read
 * afterwards, so code that reads a field before mainRegistry has run gets null.
 */
public class RegisterItems {

    /**
     * Six colour gems; each has its own class, and the field name, constructor suffix and
     * unlocalized name all use the same word.
     */
    public static Item blueGem;
    public static Item greenGem;
    public static Item yellowGem;
    public static Item orangeGem;
    public static Item redGem;
    public static Item purpleGem;

    /**
     * Crafting materials and ingots; the string passed to func_77655_b, not the field name,
     * becomes the registry name, though here the two match.
     */
    public static Item prismarineShard;
    public static Item prismarineCrystals;
    public static Item fabric;
    public static Item stainedLeather;
    public static Item blackIronIngot;
    public static Item redIronIngot;
    public static Item titaniumIngot;
    public static Item platinumIngot;
    public static Item aluminiumIngot;
    public static Item copperIngot;
    public static Item zincIngot;
    public static Item tinIngot;
    public static Item tungstenIngot;
    public static Item magnesiumIngot;
    /**
     * silicon, ruby, sapphire and redDiamond are grouped with the ingots but are not named as
     * ingots; their registry names are "silicon", "ruby", "sapphire" and "redDiamond".
     */
    public static Item silicon;
    public static Item ruby;
    public static Item sapphire;
    public static Item redDiamond;
    public static Item lightningIngot;

    /**
     * Alloys and other metals; stainlesssteelIngot keeps its all-lowercase "steel" in the registry
     * name, so saves refer to "stainlesssteelIngot" and the spelling cannot change without
     * renaming the item.
     */
    public static Item bronzeIngot;
    public static Item stainlesssteelIngot;
    public static Item brassIngot;
    public static Item stainedTitanium;
    public static Item silverIngot;

    public static Item chain;
    /**
     * Built from the ItemGoldRing class but named and registered only as "ring".
     */
    public static Item ring;
    public static Item cosmicChunk;

    public static Item straw;
    public static Item garlic;

    public static Item elementalShard;
    /**
     * blood, bloodBottle and bloodVial are three separate items, each with its own class, field
     * and registry name.
     */
    public static Item blood;
    /**
     * Unlike most neighbours, organ is built from numbers, not a "legends:" string.
     */
    public static Item organ;
    public static Item nail;
    public static Item soul;
    public static Item soulGem;

    public static Item ironBlade;
    /**
     * Declared beside ironBlade but built in the weapons block of initItems with the wood tool
     * material.
     */
    public static Item stake;

    public static Item netheriteScrap;
    public static Item netheriteIngot;

    /**
     * These six fields start with a capital letter, and their names are also used unchanged as
     * registry names, for example "CreditsIcon".
     */
    public static Item RalnoniaLogo;
    public static Item OtherLogo;
    public static Item AltLogo;
    public static Item CreditsIcon;
    public static Item BlueprintIcon;
    public static Item LegendsIcon;

    /**
     * scanner and teleporter come from classes with other names, ItemPortableModularDevice and
     * ItemObservatoryHandlink, but register as "scanner" and "teleporter".
     */
    public static Item scanner;
    public static Item teleporter;
    public static Item globalAlertDevice;
    public static Item key;
    public static Item lock;
    public static Item lockUnlocked;

    /**
     * Door items register with an "Item" suffix that the field names lack, so doorOak is saved as
     * "doorOakItem"; code that looks an item up by name must use the suffixed form.
     */
    public static Item doorOak;
    public static Item doorSpruce;
    public static Item doorBirch;
    public static Item doorJungle;
    public static Item doorAcacia;
    public static Item doorDarkOak;
    public static Item doorMetal;
    public static Item doorStone;
    public static Item doorCobblestone;
    public static Item doorGlass;
    public static Item doorStainedGlass;
    public static Item doorBookshelf;

    /**
     * Plates built one per metal; blackIronPlate comes from the tools package while the others are
     * referenced without an import in this file.
     */
    public static Item ironPlate;
    public static Item blackIronPlate;
    public static Item redIronPlate;
    public static Item goldPlate;
    public static Item titaniumPlate;
    public static Item platinumPlate;
    public static Item aluminiumPlate;
    /**
     * Grouped with the plates and registered as "unknownMetal".
     */
    public static Item unknownMetal;

    /**
     * Electronic and glass components; vGlass and hGlass are built from the vertical and
     * horizontal glass panel classes and keep the short names as registry names.
     */
    public static Item tech;
    public static Item techHigh;
    public static Item nanobot;
    public static Item techAlien;
    public static Item backLight;
    public static Item colorFilter;
    public static Item vGlass;
    public static Item hGlass;
    public static Item glassPanel;

    public static Item rope;
    public static Item grapple;
    public static Item rocket;

    /**
     * Parts grouped together; crystalGlassPrism is declared last here but built earlier in
     * initItems, among the elemental items.
     */
    public static Item eyeLens;
    public static Item microTube;
    public static Item microArm;
    public static Item microBase;
    public static Item microIlluminator;
    public static Item microStage;
    public static Item eyePatch;
    public static Item antAnten;
    /**
     * Built from a class spelled ItemTempatureRegulator, registered as "tempRegulator".
     */
    public static Item tempRegulator;
    public static Item engine;
    public static Item fan;
    public static Item crystalGlassPrism;

    /**
     * syringe comes from the horror package and, like dummy and radioactiveSyringe, takes no
     * constructor argument, so func_77655_b is the only place its name is set.
     */
    public static Item syringe;
    public static Item bloodBottle;
    public static Item vial;
    public static Item bloodVial;
    public static Item radioactiveVial;
    public static Item radioactiveSyringe;
    public static Item coffeeBeans;
    public static Item coffee;
    public static Item dummy;

    /**
     * Weapons and tools; the weapons take a tool material and a float, the tools only a tool
     * material.
     */
    public static Item bullet;
    public static Item sacrificialDagger;
    public static Item silverSword;
    public static Item pistol;
    /**
     * icePick is built with the built-in iron tool material, as the black iron tools are.
     */
    public static Item icePick;
    public static Item blackIronSword;
    public static Item blackIronSpade;
    public static Item blackIronPick;
    public static Item blackIronAxe;
    public static Item blackIronHoe;
    public static Item netheriteSword;
    public static Item netheriteSpade;
    public static Item netheritePick;
    public static Item netheriteAxe;
    public static Item netheriteHoe;
    /**
     * Registered as "helmetSunglasses", not "shades".
     */
    public static Item shades;

    /**
     * token, ralnoniaToken and repairToken are three separate items with separate classes.
     */
    public static Item token;
    /**
     * ralnoniaToken and generalGem are also placed in chest loot, so they must be built before
     * registerDungeonLoot runs.
     */
    public static Item ralnoniaToken;
    /**
     * repairToken, generalGem, money and wallet are built and registered last in their methods;
     * generalGem is also placed in desert pyramid and stronghold corridor loot.
     */
    public static Item repairToken;
    public static Item generalGem;
    public static Item money;
    public static Item wallet;


    //REGISTER ALL ITEMS - MAIN METHOD CALL
    //-----------------------------------------------------------------------------------------------------------------------------------------------------
    //-----------------------------------------------------------------------------------------------------------------------------------------------------
    public static void mainRegistry(){
        // Assigns every field, so both later steps can read them.
        initItems();
        // Reads func_77658_a on each field; run before initItems, the first field read,
        // RalnoniaLogo, would still be null and the call would throw a NullPointerException.
        registerItems();
        // Loot comes last because its entries wrap ralnoniaToken and generalGem in ItemStacks, so
        // both must already exist. Every entry is WeightedRandomChestContent(stack, 1, 1, 1): at
        // least 1 and at most 1 of the item, so exactly one, with weight 1 against the other
        // entries in that chest's table. Desert pyramids and stronghold corridors get generalGem;
        // dungeon, mineshaft, jungle pyramid and village blacksmith chests get ralnoniaToken.
        registerDungeonLoot();
    }
    //-----------------------------------------------------------------------------------------------------------------------------------------------------
    //-----------------------------------------------------------------------------------------------------------------------------------------------------


    //INITIALIZE ITEMS
    //-----------------------------------------------------------------------------------------------------------------------------------------------------
    public static void initItems(){
        // Each line builds an item and chains func_77655_b, which returns the item so the
        // assignment stores it; for example the string "blueGem" yields "item.blueGem" from
        // func_77658_a and so registry name "blueGem".
        blueGem = new ItemBlueGem("legends:blueGem").func_77655_b("blueGem");
        greenGem = new ItemGreenGem("legends:greenGem").func_77655_b("greenGem");
        yellowGem = new ItemYellowGem("legends:yellowGem").func_77655_b("yellowGem");
        orangeGem = new ItemOrangeGem("legends:orangeGem").func_77655_b("orangeGem");
        redGem = new ItemRedGem("legends:redGem").func_77655_b("redGem");
        purpleGem = new ItemPurpleGem("legends:purpleGem").func_77655_b("purpleGem");

        // The "legends:" constructor string does not reach the registry name; only the
        // func_77655_b string does, so the two can differ without changing what saves use.
        prismarineShard = new ItemPrismarineShard("legends:prismarineShard").func_77655_b("prismarineShard");
        prismarineCrystals = new ItemPrismarineCrystals("legends:prismarineCrystals").func_77655_b("prismarineCrystals");
        fabric = new ItemFabric("legends:fabric").func_77655_b("fabric");
        stainedLeather = new ItemStainedLeather("legends:stainedLeather").func_77655_b("stainedLeather");
        // Ingot constructors follow the same string-plus-name pattern, and each name here must
        // stay unique because registerItems derives a registry name from it.
        blackIronIngot = new ItemBlackIronIngot("legends:blackIronIngot").func_77655_b("blackIronIngot");
        redIronIngot = new ItemRedIronIngot("legends:redIronIngot").func_77655_b("redIronIngot");
        titaniumIngot = new ItemTitaniumIngot("legends:titaniumIngot").func_77655_b("titaniumIngot");
        platinumIngot = new ItemPlatinumIngot("legends:platinumIngot").func_77655_b("platinumIngot");
        aluminiumIngot = new ItemAluminiumIngot("legends:aluminiumIngot").func_77655_b("aluminiumIngot");
        copperIngot = new ItemCopperIngot("legends:copperIngot").func_77655_b("copperIngot");
        zincIngot = new ItemZincIngot("legends:zincIngot").func_77655_b("zincIngot");
        tinIngot = new ItemTinIngot("legends:tinIngot").func_77655_b("tinIngot");
        tungstenIngot = new ItemTungstenIngot("legends:tungstenIngot").func_77655_b("tungstenIngot");
        magnesiumIngot = new ItemMagnesiumIngot("legends:magnesiumIngot").func_77655_b("magnesiumIngot");
        // silicon, ruby, sapphire and redDiamond use the ingot package classes even though their
        // names are not ingots.
        silicon = new ItemSilicon("legends:silicon").func_77655_b("silicon");
        ruby = new ItemRuby("legends:ruby").func_77655_b("ruby");
        sapphire = new ItemSapphire("legends:sapphire").func_77655_b("sapphire");
        redDiamond = new ItemRedDiamond("legends:redDiamond").func_77655_b("redDiamond");
        lightningIngot = new ItemLightningIngot("legends:lightningIngot").func_77655_b("lightningIngot");

        // Alloys are built after the base ingots but depend on nothing built earlier; order inside
        // initItems only matters for a line that reads another field.
        bronzeIngot = new ItemBronzeIngot("legends:bronzeIngot").func_77655_b("bronzeIngot");
        stainlesssteelIngot = new ItemStainlessSteelIngot("legends:stainlesssteelIngot").func_77655_b("stainlesssteelIngot");
        brassIngot = new ItemBrassIngot("legends:brassIngot").func_77655_b("brassIngot");
        // stainedTitanium is built from its own class and is distinct from titaniumIngot and
        // titaniumPlate.
        stainedTitanium = new ItemStainedTitanium("legends:stainedTitanium").func_77655_b("stainedTitanium");
        silverIngot = new ItemSilverIngot("legends:silverIngot").func_77655_b("silverIngot");

        chain = new ItemChain("legends:chain").func_77655_b("chain");
        // The constructor class names a gold ring, but the string "ring" is what registerItems
        // turns into the registry name.
        ring = new ItemGoldRing("legends:ring").func_77655_b("ring");
        cosmicChunk = new ItemCosmicChunk("legends:cosmicChunk").func_77655_b("cosmicChunk");

        // straw and garlic follow the common string-plus-name form.
        straw = new ItemStraw("legends:straw").func_77655_b("straw");
        garlic = new ItemGarlic("legends:garlic").func_77655_b("garlic");

        // elementalShard, blood, nail, soul and soulGem follow the common form; organ and
        // crystalGlassPrism are the exceptions in this block.
        elementalShard = new ItemElementalShard("legends:elementalShard").func_77655_b("elementalShard");
        blood = new ItemBlood("legends:blood").func_77655_b("blood");
        // Takes the arguments (2, 0.3F, false) rather than a "legends:" string, so "organ" is its
        // only name here.
        organ = new ItemOrgan(2, 0.3F, false).func_77655_b("organ");
        nail = new ItemNail("legends:nail").func_77655_b("nail");
        // Built in this block although its field is declared with the microscope parts; any place
        // before registerItems works because no other line reads it.
        crystalGlassPrism = new ItemCrystalGlassPrism("legends:crystalGlassPrism").func_77655_b("crystalGlassPrism");
        soul = new ItemSoul("legends:soul").func_77655_b("soul");
        soulGem = new ItemSoulGem("legends:soulGem").func_77655_b("soulGem");

        // ironBlade stands alone; it is not read by any other line in this file.
        ironBlade = new ItemIronBlade("legends:ironBlade").func_77655_b("ironBlade");

        // Comes from the horror package and takes (0, 0.0F, false), the same arguments as
        // bloodVial below.
        bloodBottle = new ItemBloodBottle(0, 0.0F, false).func_77655_b("bloodBottle");
        vial = new ItemGlassVial("legends:vial").func_77655_b("vial");
        // Same argument form as bloodBottle, yet a separate class, field and registry name.
        bloodVial = new ItemBloodVial(0, 0.0F, false).func_77655_b("bloodVial");
        radioactiveVial = new ItemRadioactiveVial("legends:radioactiveVial").func_77655_b("radioactiveVial");

        // Scrap and ingot are separate items; the netherite tools below take
        // RegisterEnums.NETHERITE, not either of these fields.
        netheriteScrap = new ItemNetheriteScrap("legends:netheriteScrap").func_77655_b("netheriteScrap");
        netheriteIngot = new ItemNetheriteIngot("legends:netheriteIngot").func_77655_b("netheriteIngot");

        // The six logo and icon items take no constructor argument, so func_77655_b is the only
        // place their names are set. The capitalised strings here become their registry names
        // unchanged, such as "RalnoniaLogo".
        RalnoniaLogo = new ItemLogoRalnonia().func_77655_b("RalnoniaLogo");
        // AltLogo is built before OtherLogo here and registered after it; the two steps do not
        // need the same order.
        AltLogo = new ItemLogoAlt().func_77655_b("AltLogo");
        OtherLogo = new ItemLogoOther().func_77655_b("OtherLogo");
        CreditsIcon = new ItemGalacticCreditsIcon().func_77655_b("CreditsIcon");
        BlueprintIcon = new ItemBlueprintIcon().func_77655_b("BlueprintIcon");
        LegendsIcon = new ItemLegendsIcon().func_77655_b("LegendsIcon");

        // scanner, teleporter and globalAlertDevice keep their short names as registry names,
        // whatever their class names say.
        scanner = new ItemPortableModularDevice("legends:scanner").func_77655_b("scanner");
        teleporter = new ItemObservatoryHandlink("legends:teleporter").func_77655_b("teleporter");
        globalAlertDevice = new ItemGlobalAlertDevice("legends:globalAlertDevice").func_77655_b("globalAlertDevice");
        // key, lock and lockUnlocked are three separate items; lockUnlocked is a class of its own,
        // not a state of lock.
        key = new ItemKey("legends:key").func_77655_b("key");
        lock = new ItemLock("legends:lock").func_77655_b("lock");
        lockUnlocked = new ItemLockUnlocked("legends:lockUnlocked").func_77655_b("lockUnlocked");

        // Door constructors take a Material instead of a string; the six wood-type doors and
        // doorBookshelf all pass the same Material constant.
        doorOak = new ItemDoorOak(Material.field_151575_d).func_77655_b("doorOakItem");
        doorSpruce = new ItemDoorSpruce(Material.field_151575_d).func_77655_b("doorSpruceItem");
        doorBirch = new ItemDoorBirch(Material.field_151575_d).func_77655_b("doorBirchItem");
        doorJungle = new ItemDoorJungle(Material.field_151575_d).func_77655_b("doorJungleItem");
        doorAcacia = new ItemDoorAcacia(Material.field_151575_d).func_77655_b("doorAcaciaItem");
        doorDarkOak = new ItemDoorDarkOak(Material.field_151575_d).func_77655_b("doorDarkOakItem");
        // doorMetal is the only door given this Material.
        doorMetal = new ItemDoorMetal(Material.field_151573_f).func_77655_b("doorMetalItem");
        // doorStone and doorCobblestone share one Material constant.
        doorStone = new ItemDoorStone(Material.field_151576_e).func_77655_b("doorStoneItem");
        doorCobblestone = new ItemDoorCobblestone(Material.field_151576_e).func_77655_b("doorCobblestoneItem");
        // doorGlass and doorStainedGlass share one Material constant.
        doorGlass = new ItemDoorGlass(Material.field_151592_s).func_77655_b("doorGlassItem");
        doorStainedGlass = new ItemDoorStainedGlass(Material.field_151592_s).func_77655_b("doorStainedGlassItem");
        // Passes the same Material as the wood doors, not the stone or glass ones.
        doorBookshelf = new ItemDoorBookshelf(Material.field_151575_d).func_77655_b("doorBookshelfItem");

        // Plates use the string-plus-name form; goldPlate has no matching gold ingot field in this
        // class.
        ironPlate = new ItemIronPlate("legends:ironPlate").func_77655_b("ironPlate");
        blackIronPlate = new ItemBlackIronPlate("legends:blackIronPlate").func_77655_b("blackIronPlate");
        redIronPlate = new ItemRedIronPlate("legends:redIronPlate").func_77655_b("redIronPlate");
        goldPlate = new ItemGoldPlate("legends:goldPlate").func_77655_b("goldPlate");
        titaniumPlate = new ItemTitaniumPlate("legends:titaniumPlate").func_77655_b("titaniumPlate");
        platinumPlate = new ItemPlatinumPlate("legends:platinumPlate").func_77655_b("platinumPlate");
        aluminiumPlate = new ItemAluminiumPlate("legends:aluminiumPlate").func_77655_b("aluminiumPlate");
        unknownMetal = new ItemUnknownMetal("legends:unknownMetal").func_77655_b("unknownMetal");

        // The four electronics classes have longer names than their fields and registry names, for
        // example ItemHighTechElectronics for "techHigh".
        tech = new ItemElectronics("legends:tech").func_77655_b("tech");
        techHigh = new ItemHighTechElectronics("legends:techHigh").func_77655_b("techHigh");
        nanobot = new ItemNanobot("legends:nanobot").func_77655_b("nanobot");
        techAlien = new ItemAlienTech("legends:techAlien").func_77655_b("techAlien");
        // backLight, colorFilter and the three glass panels each get their own item.
        backLight = new ItemBackLight("legends:backLight").func_77655_b("backLight");
        colorFilter = new ItemColorFilter("legends:colorFilter").func_77655_b("colorFilter");
        vGlass = new ItemVerticalGlassPanel("legends:vGlass").func_77655_b("vGlass");
        hGlass = new ItemHorizontalGlassPanel("legends:hGlass").func_77655_b("hGlass");
        glassPanel = new ItemGlassPanel("legends:glassPanel").func_77655_b("glassPanel");

        // rope, grapple and rocket follow the common form.
        rope = new ItemRope("legends:rope").func_77655_b("rope");
        grapple = new ItemGrapple("legends:grapple").func_77655_b("grapple");
        rocket = new ItemRocket("legends:rocket").func_77655_b("rocket");

        // Microscope and other parts; eyeLens is built from ItemEyePieceLens and antAnten from
        // ItemAntAntenna, while the short strings here are the registry names.
        eyeLens = new ItemEyePieceLens("legends:eyeLens").func_77655_b("eyeLens");
        microTube = new ItemMicroscopeTube("legends:microTube").func_77655_b("microTube");
        microArm = new ItemMicroscopeArm("legends:microArm").func_77655_b("microArm");
        microBase = new ItemMicroscopeBase("legends:microBase").func_77655_b("microBase");
        microIlluminator = new ItemMicroscopeIlluminator("legends:microIlluminator").func_77655_b("microIlluminator");
        microStage = new ItemMicroscopeStage("legends:microStage").func_77655_b("microStage");
        eyePatch = new ItemEyePatch("legends:eyePatch").func_77655_b("eyePatch");
        antAnten = new ItemAntAntenna("legends:antAnten").func_77655_b("antAnten");
        // Class name spelled ItemTempatureRegulator; the registry name "tempRegulator" does not
        // depend on it.
        tempRegulator = new ItemTempatureRegulator("legends:tempRegulator").func_77655_b("tempRegulator");
        engine = new ItemEngine("legends:engine").func_77655_b("engine");
        fan = new ItemFan("legends:fan").func_77655_b("fan");

        // syringe and radioactiveSyringe take no argument, so the func_77655_b string is the only
        // name they get.
        syringe = new ItemSyringe().func_77655_b("syringe");
        radioactiveSyringe = new ItemRadioactiveSyringe().func_77655_b("radioactiveSyringe");
        // coffeeBeans uses the string form, while coffee below takes numbers.
        coffeeBeans = new ItemCoffeeBeans("legends:coffeeBeans").func_77655_b("coffeeBeans");
        // Takes (0, 2.0F, false) like the other numeric-argument items, with a different float.
        coffee = new ItemCoffee(0, 2.0F, false).func_77655_b("coffee");
        // No-argument constructor; registered as "dummy" like any other item.
        dummy = new ItemDummy().func_77655_b("dummy");

        // bullet is a plain item built from a string, unlike the weapons below which take a tool
        // material.
        bullet = new ItemBullet("legends:bullet").func_77655_b("bullet");
        // sacrificialDagger uses the built-in iron material with 1.0F, silverSword
        // RegisterEnums.SILVER with 6.0F, pistol iron with 0.0F, and stake wood with 1.0F.
        sacrificialDagger = new ItemSacrificialDagger(Item.ToolMaterial.IRON, 1.0F).func_77655_b("sacrificialDagger");
        silverSword = new ItemSilverSword(RegisterEnums.SILVER, 6.0F).func_77655_b("silverSword");
        pistol = new ItemSinglePistol(Item.ToolMaterial.IRON, 0.0F).func_77655_b("pistol");
        stake = new ItemStake(Item.ToolMaterial.WOOD, 1.0F).func_77655_b("stake");
        // icePick and the five black iron tools all pass Item.ToolMaterial.IRON, so they share the
        // built-in iron tier instead of a custom one.
        icePick = new ItemIcePick(Item.ToolMaterial.IRON).func_77655_b("icePick");
        blackIronSword = new ItemBlackIronSword(Item.ToolMaterial.IRON).func_77655_b("blackIronSword");
        blackIronSpade = new ItemBlackIronSpade(Item.ToolMaterial.IRON).func_77655_b("blackIronSpade");
        blackIronPick = new ItemBlackIronPick(Item.ToolMaterial.IRON).func_77655_b("blackIronPick");
        blackIronAxe = new ItemBlackIronAxe(Item.ToolMaterial.IRON).func_77655_b("blackIronAxe");
        blackIronHoe = new ItemBlackIronHoe(Item.ToolMaterial.IRON).func_77655_b("blackIronHoe");
        // The netherite set takes RegisterEnums.NETHERITE, a material defined elsewhere in this
        // package, so its tier comes from that value rather than a built-in one.
        netheriteSword = new ItemNetheriteSword(RegisterEnums.NETHERITE).func_77655_b("netheriteSword");
        netheriteSpade = new ItemNetheriteSpade(RegisterEnums.NETHERITE).func_77655_b("netheriteSpade");
        netheritePick = new ItemNetheritePick(RegisterEnums.NETHERITE).func_77655_b("netheritePick");
        netheriteAxe = new ItemNetheriteAxe(RegisterEnums.NETHERITE).func_77655_b("netheriteAxe");
        netheriteHoe = new ItemNetheriteHoe(RegisterEnums.NETHERITE).func_77655_b("netheriteHoe");

        // Both strings say helmetSunglasses, so the field shades and the registry name
        // "helmetSunglasses" differ; lookups by name must use the latter.
        shades = new ItemShades("legends:helmetSunglasses").func_77655_b("helmetSunglasses");

        // Six economy and reward items share the string-plus-name form.
        token = new ItemToken("legends:token").func_77655_b("token");
        // Placed in chest loot later, so it must be assigned by the time registerDungeonLoot runs.
        ralnoniaToken = new ItemRalnoniaToken("legends:ralnoniaToken").func_77655_b("ralnoniaToken");
        repairToken = new ItemRepairToken("legends:repairToken").func_77655_b("repairToken");
        // Also placed in chest loot, so the same ordering rule applies to it.
        generalGem = new ItemGeneralGem("legends:generalGem").func_77655_b("generalGem");
        // money and wallet are the last items built; no later line in this method reads them.
        money = new ItemMoney("legends:money").func_77655_b("money");
        wallet = new ItemWallet("legends:wallet").func_77655_b("wallet");

    }
    //-----------------------------------------------------------------------------------------------------------------------------------------------------


    //REGISTER ITEMS
    //-----------------------------------------------------------------------------------------------------------------------------------------------------
    public static void registerItems(){
        // The registry name is the unlocalized name minus its first five characters, the "item."
        // prefix that func_77658_a puts in front of the name set by func_77655_b. For example,
        // "item.RalnoniaLogo".substring(5) gives "RalnoniaLogo". Saved worlds refer to items by this
        // name, so changing a func_77655_b string renames the item for existing saves. Each item
        // therefore needs its own unlocalized name. Building an item in initItems does not
        // register it; it also needs its own line here.
        GameRegistry.registerItem(RalnoniaLogo, RalnoniaLogo.func_77658_a().substring(5));
        // Logos and icons are registered first, before the gems, even though initItems builds them
        // later; each line only needs its own field to be set.
        GameRegistry.registerItem(OtherLogo, OtherLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(AltLogo, AltLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(CreditsIcon, CreditsIcon.func_77658_a().substring(5));
        GameRegistry.registerItem(BlueprintIcon, BlueprintIcon.func_77658_a().substring(5));
        GameRegistry.registerItem(LegendsIcon, LegendsIcon.func_77658_a().substring(5));

        // Gem names come out as "blueGem", "greenGem" and so on, matching the strings passed to
        // func_77655_b.
        GameRegistry.registerItem(blueGem, blueGem.func_77658_a().substring(5));
        GameRegistry.registerItem(greenGem, greenGem.func_77658_a().substring(5));
        GameRegistry.registerItem(yellowGem, yellowGem.func_77658_a().substring(5));
        GameRegistry.registerItem(orangeGem, orangeGem.func_77658_a().substring(5));
        GameRegistry.registerItem(redGem, redGem.func_77658_a().substring(5));
        GameRegistry.registerItem(purpleGem, purpleGem.func_77658_a().substring(5));
        GameRegistry.registerItem(prismarineShard, prismarineShard.func_77658_a().substring(5));
        GameRegistry.registerItem(prismarineCrystals, prismarineCrystals.func_77658_a().substring(5));
        // Uses replace instead of substring(5); for "item.fabric" both give "fabric", so the
        // registry name matches the other items' pattern.
        GameRegistry.registerItem(fabric, fabric.func_77658_a().replace("item.", ""));
        GameRegistry.registerItem(stainedLeather, stainedLeather.func_77658_a().substring(5));
        // Ingot registry names such as "blackIronIngot" are the exact strings set in initItems; a
        // new ingot needs a line here as well as one there.
        GameRegistry.registerItem(blackIronIngot, blackIronIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(redIronIngot, redIronIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(titaniumIngot, titaniumIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(platinumIngot, platinumIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(aluminiumIngot, aluminiumIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(copperIngot, copperIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(zincIngot, zincIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(tinIngot, tinIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(tungstenIngot, tungstenIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(magnesiumIngot, magnesiumIngot.func_77658_a().substring(5));

        // silicon through lightningIngot register under the same names they were given.
        GameRegistry.registerItem(silicon, silicon.func_77658_a().substring(5));
        GameRegistry.registerItem(ruby, ruby.func_77658_a().substring(5));
        GameRegistry.registerItem(sapphire, sapphire.func_77658_a().substring(5));
        GameRegistry.registerItem(redDiamond, redDiamond.func_77658_a().substring(5));
        GameRegistry.registerItem(lightningIngot, lightningIngot.func_77658_a().substring(5));

        // "stainlesssteelIngot" keeps its lowercase spelling when registered.
        GameRegistry.registerItem(bronzeIngot, bronzeIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(stainlesssteelIngot, stainlesssteelIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(brassIngot, brassIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(stainedTitanium, stainedTitanium.func_77658_a().substring(5));
        GameRegistry.registerItem(silverIngot, silverIngot.func_77658_a().substring(5));

        // ring registers as "ring", the string from initItems, not a name from its ItemGoldRing
        // class.
        GameRegistry.registerItem(chain, chain.func_77658_a().substring(5));
        GameRegistry.registerItem(ring, ring.func_77658_a().substring(5));
        GameRegistry.registerItem(cosmicChunk, cosmicChunk.func_77658_a().substring(5));

        // straw and garlic register under their own names.
        GameRegistry.registerItem(straw, straw.func_77658_a().substring(5));
        GameRegistry.registerItem(garlic, garlic.func_77658_a().substring(5));

        // crystalGlassPrism registers in this block, next to where it is built, though its field
        // is declared elsewhere.
        GameRegistry.registerItem(elementalShard, elementalShard.func_77658_a().substring(5));
        GameRegistry.registerItem(blood, blood.func_77658_a().substring(5));
        // organ is registered as "organ" even though its constructor had no name string.
        GameRegistry.registerItem(organ, organ.func_77658_a().substring(5));
        GameRegistry.registerItem(nail, nail.func_77658_a().substring(5));
        GameRegistry.registerItem(crystalGlassPrism, crystalGlassPrism.func_77658_a().substring(5));
        GameRegistry.registerItem(soul, soul.func_77658_a().substring(5));
        GameRegistry.registerItem(soulGem, soulGem.func_77658_a().substring(5));

        // ironBlade registers under its own name.
        GameRegistry.registerItem(ironBlade, ironBlade.func_77658_a().substring(5));

        // bloodBottle, vial, bloodVial and radioactiveVial get four separate registry names.
        GameRegistry.registerItem(bloodBottle, bloodBottle.func_77658_a().substring(5));
        GameRegistry.registerItem(vial, vial.func_77658_a().substring(5));
        GameRegistry.registerItem(bloodVial, bloodVial.func_77658_a().substring(5));
        GameRegistry.registerItem(radioactiveVial, radioactiveVial.func_77658_a().substring(5));

        // Scrap and ingot register as separate entries.
        GameRegistry.registerItem(netheriteScrap, netheriteScrap.func_77658_a().substring(5));
        GameRegistry.registerItem(netheriteIngot, netheriteIngot.func_77658_a().substring(5));

        // scanner and teleporter register under the short names, not their class names.
        GameRegistry.registerItem(scanner, scanner.func_77658_a().substring(5));
        GameRegistry.registerItem(teleporter, teleporter.func_77658_a().substring(5));
        GameRegistry.registerItem(globalAlertDevice, globalAlertDevice.func_77658_a().substring(5));
        // key, lock and lockUnlocked register as three separate names.
        GameRegistry.registerItem(key, key.func_77658_a().substring(5));
        GameRegistry.registerItem(lock, lock.func_77658_a().substring(5));
        GameRegistry.registerItem(lockUnlocked, lockUnlocked.func_77658_a().substring(5));

        // For doorOak, func_77658_a returns "item.doorOakItem" and substring(5) gives
        // "doorOakItem", so door entries carry the suffix the fields lack.
        GameRegistry.registerItem(doorOak, doorOak.func_77658_a().substring(5));
        GameRegistry.registerItem(doorSpruce, doorSpruce.func_77658_a().substring(5));
        GameRegistry.registerItem(doorBirch, doorBirch.func_77658_a().substring(5));
        GameRegistry.registerItem(doorJungle, doorJungle.func_77658_a().substring(5));
        GameRegistry.registerItem(doorAcacia, doorAcacia.func_77658_a().substring(5));
        GameRegistry.registerItem(doorDarkOak, doorDarkOak.func_77658_a().substring(5));
        // doorMetal's registry name is "doorMetalItem", following the same suffix pattern.
        GameRegistry.registerItem(doorMetal, doorMetal.func_77658_a().substring(5));
        GameRegistry.registerItem(doorStone, doorStone.func_77658_a().substring(5));
        GameRegistry.registerItem(doorCobblestone, doorCobblestone.func_77658_a().substring(5));
        GameRegistry.registerItem(doorGlass, doorGlass.func_77658_a().substring(5));
        GameRegistry.registerItem(doorStainedGlass, doorStainedGlass.func_77658_a().substring(5));
        GameRegistry.registerItem(doorBookshelf, doorBookshelf.func_77658_a().substring(5));

        // Plates register under the names set in initItems, ironPlate through unknownMetal.
        GameRegistry.registerItem(ironPlate, ironPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronPlate, blackIronPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(redIronPlate, redIronPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(goldPlate, goldPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(titaniumPlate, titaniumPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(platinumPlate, platinumPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(aluminiumPlate, aluminiumPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(unknownMetal, unknownMetal.func_77658_a().substring(5));

        // tech and techHigh register under the short names, not their class names.
        GameRegistry.registerItem(tech, tech.func_77658_a().substring(5));
        GameRegistry.registerItem(techHigh, techHigh.func_77658_a().substring(5));
        GameRegistry.registerItem(nanobot, nanobot.func_77658_a().substring(5));
        GameRegistry.registerItem(techAlien, techAlien.func_77658_a().substring(5));
        GameRegistry.registerItem(backLight, backLight.func_77658_a().substring(5));
        GameRegistry.registerItem(colorFilter, colorFilter.func_77658_a().substring(5));
        // vGlass and hGlass keep their abbreviated names in the registry.
        GameRegistry.registerItem(vGlass, vGlass.func_77658_a().substring(5));
        GameRegistry.registerItem(hGlass, hGlass.func_77658_a().substring(5));
        GameRegistry.registerItem(glassPanel, glassPanel.func_77658_a().substring(5));

        // rope, grapple and rocket register under their own names.
        GameRegistry.registerItem(rope, rope.func_77658_a().substring(5));
        GameRegistry.registerItem(grapple, grapple.func_77658_a().substring(5));
        GameRegistry.registerItem(rocket, rocket.func_77658_a().substring(5));

        // Microscope and other parts register under the short strings from initItems.
        GameRegistry.registerItem(eyeLens, eyeLens.func_77658_a().substring(5));
        GameRegistry.registerItem(microTube, microTube.func_77658_a().substring(5));
        GameRegistry.registerItem(microArm, microArm.func_77658_a().substring(5));
        GameRegistry.registerItem(microBase, microBase.func_77658_a().substring(5));
        GameRegistry.registerItem(microIlluminator, microIlluminator.func_77658_a().substring(5));
        GameRegistry.registerItem(microStage, microStage.func_77658_a().substring(5));
        GameRegistry.registerItem(eyePatch, eyePatch.func_77658_a().substring(5));
        GameRegistry.registerItem(antAnten, antAnten.func_77658_a().substring(5));
        // Registered as "tempRegulator", unaffected by the class name's spelling.
        GameRegistry.registerItem(tempRegulator, tempRegulator.func_77658_a().substring(5));
        GameRegistry.registerItem(engine, engine.func_77658_a().substring(5));
        GameRegistry.registerItem(fan, fan.func_77658_a().substring(5));

        // syringe and radioactiveSyringe register here even though their names come only from
        // func_77655_b.
        GameRegistry.registerItem(syringe, syringe.func_77658_a().substring(5));
        GameRegistry.registerItem(radioactiveSyringe, radioactiveSyringe.func_77658_a().substring(5));
        GameRegistry.registerItem(coffeeBeans, coffeeBeans.func_77658_a().substring(5));
        // coffee registers as "coffee", separate from "coffeeBeans".
        GameRegistry.registerItem(coffee, coffee.func_77658_a().substring(5));
        // dummy registers like any other item.
        GameRegistry.registerItem(dummy, dummy.func_77658_a().substring(5));

        // bullet registers as "bullet", separate from the weapons that follow.
        GameRegistry.registerItem(bullet, bullet.func_77658_a().substring(5));
        // Weapons register under the names from initItems, whatever material they were given.
        GameRegistry.registerItem(sacrificialDagger, sacrificialDagger.func_77658_a().substring(5));
        GameRegistry.registerItem(silverSword, silverSword.func_77658_a().substring(5));
        GameRegistry.registerItem(pistol, pistol.func_77658_a().substring(5));
        GameRegistry.registerItem(stake, stake.func_77658_a().substring(5));
        // icePick registers as "icePick", separate from the black iron and netherite tool sets.
        GameRegistry.registerItem(icePick, icePick.func_77658_a().substring(5));
        // Black iron tools register as "blackIronSword" through "blackIronHoe", independent of the
        // shared iron material.
        GameRegistry.registerItem(blackIronSword, blackIronSword.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronSpade, blackIronSpade.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronPick, blackIronPick.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronAxe, blackIronAxe.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronHoe, blackIronHoe.func_77658_a().substring(5));
        // Netherite tools register as "netheriteSword" through "netheriteHoe".
        GameRegistry.registerItem(netheriteSword, netheriteSword.func_77658_a().substring(5));
        GameRegistry.registerItem(netheriteSpade, netheriteSpade.func_77658_a().substring(5));
        GameRegistry.registerItem(netheritePick, netheritePick.func_77658_a().substring(5));
        GameRegistry.registerItem(netheriteAxe, netheriteAxe.func_77658_a().substring(5));
        GameRegistry.registerItem(netheriteHoe, netheriteHoe.func_77658_a().substring(5));

        // Registers under "helmetSunglasses", the string set in initItems, not under the field
        // name shades.
        GameRegistry.registerItem(shades, shades.func_77658_a().substring(5));

        // token registers separately from ralnoniaToken and repairToken.
        GameRegistry.registerItem(token, token.func_77658_a().substring(5));
        // ralnoniaToken and generalGem are registered here, before registerDungeonLoot wraps them
        // in ItemStacks.
        GameRegistry.registerItem(ralnoniaToken, ralnoniaToken.func_77658_a().substring(5));
        GameRegistry.registerItem(repairToken, repairToken.func_77658_a().substring(5));
        GameRegistry.registerItem(generalGem, generalGem.func_77658_a().substring(5));
        GameRegistry.registerItem(money, money.func_77658_a().substring(5));
        // wallet is the last item registered; a new item added to initItems also needs its own
        // line in this method.
        GameRegistry.registerItem(wallet, wallet.func_77658_a().substring(5));

    }
    //-----------------------------------------------------------------------------------------------------------------------------------------------------


    //DUNGEON LOOT
    //-----------------------------------------------------------------------------------------------------------------------------------------------------
    public static void registerDungeonLoot(){
        //dungeonChest
        ChestGenHooks.getInfo(ChestGenHooks.DUNGEON_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));

        //mineshaftCorridor
        ChestGenHooks.getInfo(ChestGenHooks.MINESHAFT_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));

        //pyramidDesertyChest
        ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_DESERT_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(generalGem), 1, 1, 1));

        //pyramidJungleChest
        ChestGenHooks.getInfo(ChestGenHooks.PYRAMID_JUNGLE_CHEST).addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));

        //strongholdCorridor
        ChestGenHooks.getInfo(ChestGenHooks.STRONGHOLD_CORRIDOR).addItem(new WeightedRandomChestContent(new ItemStack(generalGem), 1, 1, 1));

        //villageBlacksmith
        ChestGenHooks.getInfo(ChestGenHooks.VILLAGE_BLACKSMITH).addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));

    }
    //-----------------------------------------------------------------------------------------------------------------------------------------------------
}
