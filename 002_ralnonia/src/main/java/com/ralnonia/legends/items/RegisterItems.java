/*
 * Creates every item the mod adds, registers each with GameRegistry, then adds two of them to the
 * loot lists of generated chests. mainRegistry runs the three steps in order: initItems fills the
 * public static fields, registerItems reads each field back and registers it under a name derived
 * from the name it was given, and registerDungeonLoot builds chest entries from ralnoniaToken and
 * generalGem. All three steps share these static fields, which stay null until initItems assigns
 * them, so the two later steps depend on it having run first. Other code can reach any item
 * through these fields once mainRegistry has finished.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.items.ingots.ItemAluminiumIngot;
import com.ralnonia.legends.items.ingots.ItemBlackIronIngot;
import com.ralnonia.legends.items.ingots.ItemBrassIngot;
import com.ralnonia.legends.items.ingots.ItemBronzeIngot;
import com.ralnonia.legends.items.ingots.ItemChain;
import com.ralnonia.legends.items.ingots.ItemCopperIngot;
import com.ralnonia.legends.items.ingots.ItemLightningIngot;
import com.ralnonia.legends.items.ingots.ItemMagnesiumIngot;
import com.ralnonia.legends.items.ingots.ItemPlatinumIngot;
import com.ralnonia.legends.items.ingots.ItemRedDiamond;
import com.ralnonia.legends.items.ingots.ItemRedIronIngot;
import com.ralnonia.legends.items.ingots.ItemRuby;
import com.ralnonia.legends.items.ingots.ItemSapphire;
import com.ralnonia.legends.items.ingots.ItemSilicon;
import com.ralnonia.legends.items.ingots.ItemStainlessSteelIngot;
import com.ralnonia.legends.items.ingots.ItemTinIngot;
import com.ralnonia.legends.items.ingots.ItemTitaniumIngot;
import com.ralnonia.legends.items.ingots.ItemTungstenIngot;
import com.ralnonia.legends.items.ingots.ItemZincIngot;
import com.ralnonia.legends.items.logos.ItemGalacticCreditsIcon;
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
import com.ralnonia.legends.items.weapons.ItemBullet;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

/**
 * Helper class that initiates, then registers then, for each item that is to to be added. And then finally registers
 * any items for the vanilla generated dungeon loot.
 *
 */
public class RegisterItems {
    //General Items
    public static Item prismarineShard;
    /**
     * Each of these fields is assigned exactly once, in initItems, and is null before that call;
     * any code that reads one earlier gets null.
     */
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
    public static Item silicon;
    public static Item ruby;
    public static Item sapphire;
    public static Item redDiamond;
    public static Item lightningIngot;
    public static Item bronzeIngot;
    public static Item stainlesssteelIngot;
    public static Item brassIngot;
    public static Item stainedTitanium;
    public static Item chain;
    public static Item cosmicChunk;
    public static Item soul;
    public static Item straw;
    public static Item elementalShard;
    /**
     * These four fields start with a capital letter, unlike the rest, and the same capitalised
     * text becomes their registry name, for example "RalnoniaLogo".
     */
    public static Item RalnoniaLogo;
    public static Item OtherLogo;
    public static Item AltLogo;
    public static Item CreditsIcon;
    /**
     * The field names below do not always match the registry name: scanner and teleporter keep
     * their own names, but the door fields register as "doorOakItem" and so on, because the name
     * given in initItems is what registerItems uses.
     */
    public static Item scanner;
    public static Item teleporter;
    public static Item key;
    public static Item lock;
    public static Item lockUnlocked;
    /**
     * The door items are built from a Material value rather than a texture string; the registry
     * name comes from the "...Item" name set in initItems, not from the field name.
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
     * Plate items, including blackIronPlate, which is built from a class in the tools package even
     * though it is grouped here with the general items.
     */
    public static Item ironPlate;
    public static Item blackIronPlate;
    public static Item redIronPlate;
    public static Item goldPlate;
    public static Item titaniumPlate;
    public static Item platinumPlate;
    public static Item aluminiumPlate;
    public static Item unknownMetal;
    public static Item tech;
    public static Item techHigh;
    public static Item techAlien;
    public static Item backLight;
    public static Item colorFilter;
    public static Item vGlass;
    public static Item hGlass;
    public static Item glassPanel;
    public static Item rope;
    public static Item grapple;
    public static Item rocket;
    public static Item eyeLens;
    public static Item microTube;
    public static Item microArm;
    public static Item microBase;
    public static Item microIlluminator;
    public static Item microStage;
    public static Item eyePatch;
    public static Item antAnten;
    public static Item tempRegulator;
    public static Item engine;
    public static Item fan;
    /**
     * The only general item besides the four logos that is built with a no-argument constructor.
     */
    public static Item dummy;
    /**
     * Built from the weapons package; registered after dummy and before the tools in
     * registerItems.
     */
    public static Item bullet;

    //Tools
    public static Item blackIronPick;
    /**
     * The five black iron tools all take RegisterEnums.BLACKIRON as their material in initItems,
     * so a change to that value affects all five together.
     */
    public static Item blackIronAxe;
    public static Item blackIronSpade;
    public static Item blackIronHoe;
    public static Item blackIronSword;

    /**
     * Uses Item.ToolMaterial.IRON instead of the black iron material; it is created first among
     * the tools but registered last among them.
     */
    public static Item icePick;

    //Server Items
    public static Item token;
    /**
     * Besides being registered, this item is placed into all six chest loot lists by
     * registerDungeonLoot.
     */
    public static Item ralnoniaToken;
    public static Item repairToken;
    /**
     * Like ralnoniaToken, this item is added to every chest list in registerDungeonLoot, so each
     * list gains exactly these two entries.
     */
    public static Item generalGem;
    public static Item money;
    /**
     * Last of the server items; its registration is also the last call in registerItems.
     */
    public static Item wallet;

    //Main registry

    /**
     * Completes all the needed acitons to get the items to be added to the Minecraft game.
     */
    public static void mainRegistry() {
        // Must come first: every registerItems line calls func_77658_a on a field, and on a null
        // field that call throws a NullPointerException before anything is registered.
        initItems();
        // Registers the items before the loot step, so every item is already known to the registry
        // when the chest entries that hold stacks of ralnoniaToken and generalGem are created.
        registerItems();
        // The stacks added to the chest lists are built from ralnoniaToken and generalGem. Those two
        // fields must already be assigned when this runs.
        registerDungeonLoot();
    }

    /**
     * Field initiator, that initiates the items that are going to be added.
     */
    public static void initItems() {
        //               Items               ///

        //General Items
        prismarineShard = new ItemPrismarineShard("legends:prismarineShard").func_77655_b("prismarineShard");
        // Every general item except the four logos and dummy gets a constructor string of
        // "legends:" followed by the same text passed to func_77655_b, for example
        // "legends:prismarineCrystals" and "prismarineCrystals"; that second text later becomes
        // the registry name.
        prismarineCrystals = new ItemPrismarineCrystals("legends:prismarineCrystals").func_77655_b("prismarineCrystals");
        fabric = new ItemFabric("legends:fabric").func_77655_b("fabric");
        stainedLeather = new ItemStainedLeather("legends:stainedLeather").func_77655_b("stainedLeather");
        // The ingot and gem classes used here come from the ingots package; chain is built from
        // that package as well, even though it is not an ingot.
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
        silicon = new ItemSilicon("legends:silicon").func_77655_b("silicon");
        ruby = new ItemRuby("legends:ruby").func_77655_b("ruby");
        sapphire = new ItemSapphire("legends:sapphire").func_77655_b("sapphire");
        redDiamond = new ItemRedDiamond("legends:redDiamond").func_77655_b("redDiamond");
        lightningIngot = new ItemLightningIngot("legends:lightningIngot").func_77655_b("lightningIngot");
        bronzeIngot = new ItemBronzeIngot("legends:bronzeIngot").func_77655_b("bronzeIngot");
        // The field, constructor string and name all use the lowercase "stainlesssteel", so the
        // registry name is "stainlesssteelIngot" while the class name is ItemStainlessSteelIngot.
        stainlesssteelIngot = new ItemStainlessSteelIngot("legends:stainlesssteelIngot").func_77655_b("stainlesssteelIngot");
        brassIngot = new ItemBrassIngot("legends:brassIngot").func_77655_b("brassIngot");
        stainedTitanium = new ItemStainedTitanium("legends:stainedTitanium").func_77655_b("stainedTitanium");
        chain = new ItemChain("legends:chain").func_77655_b("chain");
        cosmicChunk = new ItemCosmicChunk("legends:cosmicChunk").func_77655_b("cosmicChunk");
        soul = new ItemSoul("legends:soul").func_77655_b("soul");
        straw = new ItemStraw("legends:straw").func_77655_b("straw");
        elementalShard = new ItemElementalShard("legends:elementalShard").func_77655_b("elementalShard");
        // The logo items take no constructor argument, so unlike the items above they receive no
        // "legends:" string here; only the name is set. AltLogo is created before OtherLogo, but
        // the order of fields is independent of the order of registration.
        RalnoniaLogo = new ItemLogoRalnonia().func_77655_b("RalnoniaLogo");
        AltLogo = new ItemLogoAlt().func_77655_b("AltLogo");
        OtherLogo = new ItemLogoOther().func_77655_b("OtherLogo");
        CreditsIcon = new ItemGalacticCreditsIcon().func_77655_b("CreditsIcon");
        // The field and registry name "scanner" differ from the class name
        // ItemPortableModularDevice; the name passed here, not the class, decides what
        // registerItems uses.
        scanner = new ItemPortableModularDevice("legends:scanner").func_77655_b("scanner");
        teleporter = new ItemObservatoryHandlink("legends:teleporter").func_77655_b("teleporter");
        key = new ItemKey("legends:key").func_77655_b("key");
        lock = new ItemLock("legends:lock").func_77655_b("lock");
        lockUnlocked = new ItemLockUnlocked("legends:lockUnlocked").func_77655_b("lockUnlocked");
        // The door constructors take a Material instead of a string. Six doors, oak through dark
        // oak, plus the bookshelf door share Material.field_151575_d.
        doorOak = new ItemDoorOak(Material.field_151575_d).func_77655_b("doorOakItem");
        doorSpruce = new ItemDoorSpruce(Material.field_151575_d).func_77655_b("doorSpruceItem");
        doorBirch = new ItemDoorBirch(Material.field_151575_d).func_77655_b("doorBirchItem");
        doorJungle = new ItemDoorJungle(Material.field_151575_d).func_77655_b("doorJungleItem");
        doorAcacia = new ItemDoorAcacia(Material.field_151575_d).func_77655_b("doorAcaciaItem");
        doorDarkOak = new ItemDoorDarkOak(Material.field_151575_d).func_77655_b("doorDarkOakItem");
        // The metal door is the only one built from Material.field_151573_f.
        doorMetal = new ItemDoorMetal(Material.field_151573_f).func_77655_b("doorMetalItem");
        // The stone and cobblestone doors share Material.field_151576_e.
        doorStone = new ItemDoorStone(Material.field_151576_e).func_77655_b("doorStoneItem");
        doorCobblestone = new ItemDoorCobblestone(Material.field_151576_e).func_77655_b("doorCobblestoneItem");
        // Both glass doors share Material.field_151592_s.
        doorGlass = new ItemDoorGlass(Material.field_151592_s).func_77655_b("doorGlassItem");
        doorStainedGlass = new ItemDoorStainedGlass(Material.field_151592_s).func_77655_b("doorStainedGlassItem");
        // The bookshelf door reuses Material.field_151575_d, the same material as the first six
        // doors; its registry name becomes "doorBookshelfItem".
        doorBookshelf = new ItemDoorBookshelf(Material.field_151575_d).func_77655_b("doorBookshelfItem");
        ironPlate = new ItemIronPlate("legends:ironPlate").func_77655_b("ironPlate");
        blackIronPlate = new ItemBlackIronPlate("legends:blackIronPlate").func_77655_b("blackIronPlate");
        redIronPlate = new ItemRedIronPlate("legends:redIronPlate").func_77655_b("redIronPlate");
        goldPlate = new ItemGoldPlate("legends:goldPlate").func_77655_b("goldPlate");
        titaniumPlate = new ItemTitaniumPlate("legends:titaniumPlate").func_77655_b("titaniumPlate");
        platinumPlate = new ItemPlatinumPlate("legends:platinumPlate").func_77655_b("platinumPlate");
        aluminiumPlate = new ItemAluminiumPlate("legends:aluminiumPlate").func_77655_b("aluminiumPlate");
        unknownMetal = new ItemUnknownMetal("legends:unknownMetal").func_77655_b("unknownMetal");
        // The field and registry names tech, techHigh and techAlien differ from their classes
        // ItemElectronics, ItemHighTechElectronics and ItemAlienTech.
        tech = new ItemElectronics("legends:tech").func_77655_b("tech");
        techHigh = new ItemHighTechElectronics("legends:techHigh").func_77655_b("techHigh");
        techAlien = new ItemAlienTech("legends:techAlien").func_77655_b("techAlien");
        backLight = new ItemBackLight("legends:backLight").func_77655_b("backLight");
        colorFilter = new ItemColorFilter("legends:colorFilter").func_77655_b("colorFilter");
        vGlass = new ItemVerticalGlassPanel("legends:vGlass").func_77655_b("vGlass");
        hGlass = new ItemHorizontalGlassPanel("legends:hGlass").func_77655_b("hGlass");
        glassPanel = new ItemGlassPanel("legends:glassPanel").func_77655_b("glassPanel");
        rope = new ItemRope("legends:rope").func_77655_b("rope");
        grapple = new ItemGrapple("legends:grapple").func_77655_b("grapple");
        rocket = new ItemRocket("legends:rocket").func_77655_b("rocket");
        eyeLens = new ItemEyePieceLens("legends:eyeLens").func_77655_b("eyeLens");
        microTube = new ItemMicroscopeTube("legends:microTube").func_77655_b("microTube");
        microArm = new ItemMicroscopeArm("legends:microArm").func_77655_b("microArm");
        microBase = new ItemMicroscopeBase("legends:microBase").func_77655_b("microBase");
        microIlluminator = new ItemMicroscopeIlluminator("legends:microIlluminator").func_77655_b("microIlluminator");
        microStage = new ItemMicroscopeStage("legends:microStage").func_77655_b("microStage");
        eyePatch = new ItemEyePatch("legends:eyePatch").func_77655_b("eyePatch");
        antAnten = new ItemAntAntenna("legends:antAnten").func_77655_b("antAnten");
        // The class name is spelled ItemTempatureRegulator; the registry name comes from the
        // "tempRegulator" string, so the spelling of the class does not reach the registry.
        tempRegulator = new ItemTempatureRegulator("legends:tempRegulator").func_77655_b("tempRegulator");
        engine = new ItemEngine("legends:engine").func_77655_b("engine");
        fan = new ItemFan("legends:fan").func_77655_b("fan");
        // No-argument constructor like the logos, so only the name "dummy" is set here.
        dummy = new ItemDummy().func_77655_b("dummy");
        // The bullet is the last general item created; it comes from the weapons package.
        bullet = new ItemBullet("legends:bullet").func_77655_b("bullet");

        //Tools
        icePick = new ItemIcePick(Item.ToolMaterial.IRON).func_77655_b("icePick");
        // The ice pick on the line above takes Item.ToolMaterial.IRON, while all five black iron
        // tools share the RegisterEnums.BLACKIRON material.
        blackIronPick = new ItemBlackIronPick(RegisterEnums.BLACKIRON).func_77655_b("blackIronPick");
        blackIronAxe = new ItemBlackIronAxe(RegisterEnums.BLACKIRON).func_77655_b("blackIronAxe");
        blackIronSpade = new ItemBlackIronSpade(RegisterEnums.BLACKIRON).func_77655_b("blackIronSpade");
        blackIronHoe = new ItemBlackIronHoe(RegisterEnums.BLACKIRON).func_77655_b("blackIronHoe");
        blackIronSword = new ItemBlackIronSword(RegisterEnums.BLACKIRON).func_77655_b("blackIronSword");

        //Server Items
        token = new ItemToken("legends:token").func_77655_b("token");
        // ralnoniaToken and generalGem must be assigned here before registerDungeonLoot runs,
        // since each chest entry wraps a new ItemStack of one of these two fields.
        ralnoniaToken = new ItemRalnoniaToken("legends:ralnoniaToken").func_77655_b("ralnoniaToken");
        repairToken = new ItemRepairToken("legends:repairToken").func_77655_b("repairToken");
        generalGem = new ItemGeneralGem("legends:generalGem").func_77655_b("generalGem");
        money = new ItemMoney("legends:money").func_77655_b("money");
        // The last assignment in initItems; after it every field declared above holds an item, so
        // registerItems can dereference each one.
        wallet = new ItemWallet("legends:wallet").func_77655_b("wallet");

    }

    /**
     * Register and add the items to the Minecraft game.
     */
    public static void registerItems() {
        // The registry name is the name given to func_77655_b in initItems with its first five
        // characters cut off. func_77658_a returns that name behind an "item." prefix, so
        // "item.RalnoniaLogo" becomes "RalnoniaLogo". substring(5) relies on that prefix being exactly
        // five characters long.
        GameRegistry.registerItem(RalnoniaLogo, RalnoniaLogo.func_77658_a().substring(5));
        // The registry name is the name set by func_77655_b, so OtherLogo registers as
        // "OtherLogo". Registration follows the order written here, starting with the logos, not
        // the order in which the fields were created.
        GameRegistry.registerItem(OtherLogo, OtherLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(AltLogo, AltLogo.func_77658_a().substring(5));
        GameRegistry.registerItem(CreditsIcon, CreditsIcon.func_77658_a().substring(5));
        GameRegistry.registerItem(prismarineShard, prismarineShard.func_77658_a().substring(5));
        GameRegistry.registerItem(prismarineCrystals, prismarineCrystals.func_77658_a().substring(5));
        // Uses replace instead of substring(5). With "item.fabric" both give "fabric", but replace
        // removes every occurrence of "item." anywhere in the name, while substring(5) only drops
        // the first five characters.
        GameRegistry.registerItem(fabric, fabric.func_77658_a().replace("item.", ""));
        GameRegistry.registerItem(stainedLeather, stainedLeather.func_77658_a().substring(5));
        // From here on every line uses substring(5): "item.blackIronIngot" minus its first five
        // characters gives "blackIronIngot".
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
        GameRegistry.registerItem(silicon, silicon.func_77658_a().substring(5));
        GameRegistry.registerItem(ruby, ruby.func_77658_a().substring(5));
        GameRegistry.registerItem(sapphire, sapphire.func_77658_a().substring(5));
        GameRegistry.registerItem(redDiamond, redDiamond.func_77658_a().substring(5));
        GameRegistry.registerItem(lightningIngot, lightningIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(bronzeIngot, bronzeIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(stainlesssteelIngot, stainlesssteelIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(brassIngot, brassIngot.func_77658_a().substring(5));
        GameRegistry.registerItem(stainedTitanium, stainedTitanium.func_77658_a().substring(5));
        GameRegistry.registerItem(chain, chain.func_77658_a().substring(5));
        GameRegistry.registerItem(cosmicChunk, cosmicChunk.func_77658_a().substring(5));
        GameRegistry.registerItem(soul, soul.func_77658_a().substring(5));
        GameRegistry.registerItem(straw, straw.func_77658_a().substring(5));
        GameRegistry.registerItem(elementalShard, elementalShard.func_77658_a().substring(5));
        // Registers as "scanner", because that is the name given in initItems, even though the
        // class is ItemPortableModularDevice.
        GameRegistry.registerItem(scanner, scanner.func_77658_a().substring(5));
        GameRegistry.registerItem(teleporter, teleporter.func_77658_a().substring(5));
        GameRegistry.registerItem(key, key.func_77658_a().substring(5));
        GameRegistry.registerItem(lock, lock.func_77658_a().substring(5));
        GameRegistry.registerItem(lockUnlocked, lockUnlocked.func_77658_a().substring(5));
        // The door registry names carry the "Item" suffix set in initItems: "item.doorOakItem"
        // becomes "doorOakItem", not "doorOak".
        GameRegistry.registerItem(doorOak, doorOak.func_77658_a().substring(5));
        GameRegistry.registerItem(doorSpruce, doorSpruce.func_77658_a().substring(5));
        GameRegistry.registerItem(doorBirch, doorBirch.func_77658_a().substring(5));
        GameRegistry.registerItem(doorJungle, doorJungle.func_77658_a().substring(5));
        GameRegistry.registerItem(doorAcacia, doorAcacia.func_77658_a().substring(5));
        GameRegistry.registerItem(doorDarkOak, doorDarkOak.func_77658_a().substring(5));
        GameRegistry.registerItem(doorMetal, doorMetal.func_77658_a().substring(5));
        GameRegistry.registerItem(doorStone, doorStone.func_77658_a().substring(5));
        GameRegistry.registerItem(doorCobblestone, doorCobblestone.func_77658_a().substring(5));
        GameRegistry.registerItem(doorGlass, doorGlass.func_77658_a().substring(5));
        GameRegistry.registerItem(doorStainedGlass, doorStainedGlass.func_77658_a().substring(5));
        GameRegistry.registerItem(doorBookshelf, doorBookshelf.func_77658_a().substring(5));
        // The plate items, from iron to aluminium, register in the same order in which their
        // fields are declared.
        GameRegistry.registerItem(ironPlate, ironPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronPlate, blackIronPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(redIronPlate, redIronPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(goldPlate, goldPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(titaniumPlate, titaniumPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(platinumPlate, platinumPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(aluminiumPlate, aluminiumPlate.func_77658_a().substring(5));
        GameRegistry.registerItem(unknownMetal, unknownMetal.func_77658_a().substring(5));
        GameRegistry.registerItem(tech, tech.func_77658_a().substring(5));
        GameRegistry.registerItem(techHigh, techHigh.func_77658_a().substring(5));
        GameRegistry.registerItem(techAlien, techAlien.func_77658_a().substring(5));
        GameRegistry.registerItem(backLight, backLight.func_77658_a().substring(5));
        GameRegistry.registerItem(colorFilter, colorFilter.func_77658_a().substring(5));
        GameRegistry.registerItem(vGlass, vGlass.func_77658_a().substring(5));
        GameRegistry.registerItem(hGlass, hGlass.func_77658_a().substring(5));
        GameRegistry.registerItem(glassPanel, glassPanel.func_77658_a().substring(5));
        GameRegistry.registerItem(rope, rope.func_77658_a().substring(5));
        GameRegistry.registerItem(grapple, grapple.func_77658_a().substring(5));
        GameRegistry.registerItem(rocket, rocket.func_77658_a().substring(5));
        GameRegistry.registerItem(eyeLens, eyeLens.func_77658_a().substring(5));
        GameRegistry.registerItem(microTube, microTube.func_77658_a().substring(5));
        GameRegistry.registerItem(microArm, microArm.func_77658_a().substring(5));
        GameRegistry.registerItem(microBase, microBase.func_77658_a().substring(5));
        GameRegistry.registerItem(microIlluminator, microIlluminator.func_77658_a().substring(5));
        GameRegistry.registerItem(microStage, microStage.func_77658_a().substring(5));
        GameRegistry.registerItem(eyePatch, eyePatch.func_77658_a().substring(5));
        GameRegistry.registerItem(antAnten, antAnten.func_77658_a().substring(5));
        GameRegistry.registerItem(tempRegulator, tempRegulator.func_77658_a().substring(5));
        GameRegistry.registerItem(engine, engine.func_77658_a().substring(5));
        GameRegistry.registerItem(fan, fan.func_77658_a().substring(5));
        // dummy registers as "dummy", like the other items, even though it was built without a
        // constructor string.
        GameRegistry.registerItem(dummy, dummy.func_77658_a().substring(5));
        GameRegistry.registerItem(bullet, bullet.func_77658_a().substring(5));
        // The black iron tools register before icePick, the reverse of the order in which
        // initItems created them; any order works because every field is assigned before this
        // method runs.
        GameRegistry.registerItem(blackIronPick, blackIronPick.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronAxe, blackIronAxe.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronSpade, blackIronSpade.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronHoe, blackIronHoe.func_77658_a().substring(5));
        GameRegistry.registerItem(blackIronSword, blackIronSword.func_77658_a().substring(5));
        GameRegistry.registerItem(icePick, icePick.func_77658_a().substring(5));
        // The server items are the last block; token, ralnoniaToken and generalGem register under
        // those exact names.
        GameRegistry.registerItem(token, token.func_77658_a().substring(5));
        // ralnoniaToken is registered before registerDungeonLoot builds its chest entries.
        GameRegistry.registerItem(ralnoniaToken, ralnoniaToken.func_77658_a().substring(5));
        GameRegistry.registerItem(repairToken, repairToken.func_77658_a().substring(5));
        // generalGem, the second loot item, is also registered before the loot step runs.
        GameRegistry.registerItem(generalGem, generalGem.func_77658_a().substring(5));
        GameRegistry.registerItem(money, money.func_77658_a().substring(5));
        // The final registration; after this line every field assigned in initItems has been
        // registered exactly once.
        GameRegistry.registerItem(wallet, wallet.func_77658_a().substring(5));
    }

    /**
     * Puts the tokens and gems into the loot of the vanilla generated dungeons and mineshafts.
     */
    public static void registerDungeonLoot() {
        //Dungeon loot
        ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));
        // Each chest list receives two entries, one for ralnoniaToken and one for generalGem. In
        // WeightedRandomChestContent the arguments 1, 1, 1 are the minimum count, maximum count
        // and weight, so a chosen entry always yields a stack of exactly one. The weight of 1 is
        // weighed against the other entries in the same list.
        ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(generalGem), 1, 1, 1));
        // The mineshaft corridor list gets the same pair of entries as the dungeon chest. Each
        // entry wraps its own new ItemStack, so no two entries share a stack object.
        ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));
        ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(generalGem), 1, 1, 1));
        // The key "pyramidDesertyChest" is passed to ChestGenHooks.getInfo as written; getInfo is
        // called again for each addItem, so both entries go into the list under that same key.
        ChestGenHooks.getInfo("pyramidDesertyChest").addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));
        ChestGenHooks.getInfo("pyramidDesertyChest").addItem(new WeightedRandomChestContent(new ItemStack(generalGem), 1, 1, 1));
        // The jungle pyramid chest gets both items, each again with a count of 1 to 1 and a weight
        // of 1.
        ChestGenHooks.getInfo("pyramidJungleChest").addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));
        ChestGenHooks.getInfo("pyramidJungleChest").addItem(new WeightedRandomChestContent(new ItemStack(generalGem), 1, 1, 1));
        // The stronghold corridor list receives the same token and gem entries as the lists above.
        ChestGenHooks.getInfo("strongholdCorridor").addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));
        ChestGenHooks.getInfo("strongholdCorridor").addItem(new WeightedRandomChestContent(new ItemStack(generalGem), 1, 1, 1));
        // The village blacksmith list is the sixth and last; together these lines add twelve
        // entries, two to each of the six lists.
        ChestGenHooks.getInfo("villageBlacksmith").addItem(new WeightedRandomChestContent(new ItemStack(ralnoniaToken), 1, 1, 1));
        // The last loot entry: generalGem in the village blacksmith list, matching the
        // ralnoniaToken entry on the line above.
        ChestGenHooks.getInfo("villageBlacksmith").addItem(new WeightedRandomChestContent(new ItemStack(generalGem), 1, 1, 1));
    }

}
