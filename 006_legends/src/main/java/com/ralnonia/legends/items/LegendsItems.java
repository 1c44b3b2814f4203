/*
 * Declares every item the mod adds as a static RegistryObject handle, all fed through one
 * DeferredRegister bound to the "legendsmod" namespace. Each field passes a registry path and a
 * supplier. The supplier is stored, not run: Forge calls each one once when the item registry
 * event fires, and only then does the field's get() return an item. The static register method
 * hooks the deferred register to an event bus. Calling that method first loads the class, so every
 * field initializer has already queued its entry before the bus is attached.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.entities.LegendsEntities;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields and one static method, and all handles are public static final, so the
 * set of item ids is fixed as soon as the class is initialized.
 */
public class LegendsItems {

    /**
     * ITEMS has to stay the first field. Every initializer below reads it by simple name, and Java
     * rejects such a read above the declaration as an illegal forward reference. The namespace
     * string becomes the first half of each id, so "silhouette" is registered as
     * legendsmod:silhouette. Changing it renames every item, which breaks saved worlds and data
     * that store the old ids.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "legendsmod");

    // Icon items
    public static final RegistryObject<Item> SILHOUETTE = ITEMS.register("silhouette",
            () -> new IconItem(new Item.Properties()));
    /**
     * The IconItem entries are built from the same class with default properties and differ only
     * by their registry id. Whatever tells them apart in game has to key off that id string rather
     * than anything set here.
     */
    public static final RegistryObject<Item> CHARACTER = ITEMS.register("character",
            () -> new IconItem(new Item.Properties()));
    /**
     * Each path string must be unique within this register and be a valid resource-location path.
     * Forge's DeferredRegister refuses a second entry with a name it already holds, and that error
     * surfaces while this class is being initialized.
     */
    public static final RegistryObject<Item> VARIANT = ITEMS.register("variant",
            () -> new IconItem(new Item.Properties()));

    /**
     * The field name never reaches the game; only the string argument becomes the id. Renaming a
     * field is a source-only change, but editing the string changes the id itself.
     */
    public static final RegistryObject<Item> SUPER_HEARING = ITEMS.register("super_hearing",
            () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> XRAY_VISION = ITEMS.register("xray_vision",
            () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> MICROSCOPIC_VISION = ITEMS.register("microscopic_vision",
            () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SCROLL = ITEMS.register("scroll",
            () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> INFRARED_VISION = ITEMS.register("infrared_vision",
            () -> new IconItem(new Item.Properties()));

    // Book of Legends
    public static final RegistryObject<Item> BOOK_OF_LEGENDS = ITEMS.register("book_of_legends",
            () -> new BookOfLegendsItem(new Item.Properties().m_41487_(1).m_41486_()));

    // Etherean
    public static final RegistryObject<Item> ETHEREAN = ITEMS.register("etherean",
            () -> new EthereanItem(new Item.Properties()));
    /**
     * ETHEREAN_BOTTLE is a base Item, unlike its neighbours EthereanItem and LiquidEthereanItem.
     * It therefore has no overridden behaviour of its own.
     */
    public static final RegistryObject<Item> ETHEREAN_BOTTLE = ITEMS.register("etherean_bottle",
            () -> new Item(new Item.Properties()));
    /**
     * LiquidEthereanItem gets the m_41487_(1) call, the same single call made for VIAL_WATER,
     * SYRINGE_RADIOACTIVE, the microscope and the objects the book and admin core use. ETHEREAN
     * itself gets default properties.
     */
    public static final RegistryObject<Item> ETHEREAN_LIQUID = ITEMS.register("etherean_liquid",
            () -> new LiquidEthereanItem(new Item.Properties().m_41487_(1)));

    // Ingots and materials
    public static final RegistryObject<Item> STEEL_INGOT = ITEMS.register("steel_ingot",
            () -> new Item(new Item.Properties()));
    /**
     * The ingot and raw-material entries here and in the later material groups use the base Item
     * class with fresh default properties. Anything that distinguishes them lives outside this
     * class and is keyed by the id string.
     */
    public static final RegistryObject<Item> BLACK_STEEL_INGOT = ITEMS.register("black_steel_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RED_STEEL_INGOT = ITEMS.register("red_steel_ingot",
            () -> new Item(new Item.Properties()));
    /**
     * Nothing in this class links RAW_TITANIUM to TITANIUM_INGOT, or any raw entry to its ingot.
     * The pairing exists only in the naming and placement of the fields.
     */
    public static final RegistryObject<Item> RAW_TITANIUM = ITEMS.register("raw_titanium",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TITANIUM_INGOT = ITEMS.register("titanium_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_SILVER = ITEMS.register("raw_silver",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SILVER_INGOT = ITEMS.register("silver_ingot",
            () -> new Item(new Item.Properties()));

    // Fabrics (16 colors)
    public static final RegistryObject<Item> FABRIC_WHITE = ITEMS.register("fabric_white", () -> new Item(new Item.Properties()));
    /**
     * Each supplier creates its own new Item.Properties, so settings applied to one item cannot
     * carry over to another. The sixteen fabric suffixes follow the vanilla dye colour order, from
     * white through black.
     */
    public static final RegistryObject<Item> FABRIC_ORANGE = ITEMS.register("fabric_orange", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_MAGENTA = ITEMS.register("fabric_magenta", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_LIGHT_BLUE = ITEMS.register("fabric_light_blue", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_YELLOW = ITEMS.register("fabric_yellow", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_LIME = ITEMS.register("fabric_lime", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_PINK = ITEMS.register("fabric_pink", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_GRAY = ITEMS.register("fabric_gray", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_LIGHT_GRAY = ITEMS.register("fabric_light_gray", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_CYAN = ITEMS.register("fabric_cyan", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_PURPLE = ITEMS.register("fabric_purple", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_BLUE = ITEMS.register("fabric_blue", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_BROWN = ITEMS.register("fabric_brown", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_GREEN = ITEMS.register("fabric_green", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_RED = ITEMS.register("fabric_red", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_BLACK = ITEMS.register("fabric_black", () -> new Item(new Item.Properties()));

    // Stained Leather (16 colors)
    public static final RegistryObject<Item> STAINED_LEATHER_WHITE = ITEMS.register("stained_leather_white", () -> new Item(new Item.Properties()));
    /**
     * The stained leather suffixes match the fabric suffixes above, sixteen for sixteen and in the
     * same order. That lets the two groups be checked against each other line by line.
     */
    public static final RegistryObject<Item> STAINED_LEATHER_ORANGE = ITEMS.register("stained_leather_orange", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_MAGENTA = ITEMS.register("stained_leather_magenta", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_LIGHT_BLUE = ITEMS.register("stained_leather_light_blue", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_YELLOW = ITEMS.register("stained_leather_yellow", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_LIME = ITEMS.register("stained_leather_lime", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_PINK = ITEMS.register("stained_leather_pink", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_GRAY = ITEMS.register("stained_leather_gray", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_LIGHT_GRAY = ITEMS.register("stained_leather_light_gray", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_CYAN = ITEMS.register("stained_leather_cyan", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_PURPLE = ITEMS.register("stained_leather_purple", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_BLUE = ITEMS.register("stained_leather_blue", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_BROWN = ITEMS.register("stained_leather_brown", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_GREEN = ITEMS.register("stained_leather_green", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_RED = ITEMS.register("stained_leather_red", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_BLACK = ITEMS.register("stained_leather_black", () -> new Item(new Item.Properties()));

    // Electronics
    public static final RegistryObject<Item> HIGH_TECH_ELECTRONICS = ITEMS.register("high_tech_electronics",
            () -> new Item(new Item.Properties()));
    /**
     * ELECTRONICS and HIGH_TECH_ELECTRONICS are separate base Items with default properties. No
     * tier or link between them is expressed in code.
     */
    public static final RegistryObject<Item> ELECTRONICS = ITEMS.register("electronics",
            () -> new Item(new Item.Properties()));

    // Futuristic
    public static final RegistryObject<Item> TADPOLE = ITEMS.register("tadpole",
            () -> new TadpoleItem(new Item.Properties()));
    /**
     * TADPOLE_DAMOCLES uses the same TadpoleItem class and default properties as TADPOLE. Its only
     * difference is its id, "tadpole_d", and that string, not the field name, is what saves,
     * commands and resource files see.
     */
    public static final RegistryObject<Item> TADPOLE_DAMOCLES = ITEMS.register("tadpole_d",
            () -> new TadpoleItem(new Item.Properties()));
    /**
     * COSMIC_CHUNK is a base Item, so it has no behaviour beyond Item's own.
     */
    public static final RegistryObject<Item> COSMIC_CHUNK = ITEMS.register("cosmic_chunk",
            () -> new Item(new Item.Properties()));

    // Vial & Syringe
    public static final RegistryObject<Item> VIAL = ITEMS.register("vial",
            () -> new VialItem(new Item.Properties()));
    /**
     * VIAL_WATER is a base Item rather than a VialItem, so overrides defined in VialItem do not
     * apply to it. It differs from a default item only by the m_41487_(1) call.
     */
    public static final RegistryObject<Item> VIAL_WATER = ITEMS.register("vial_water",
            () -> new Item(new Item.Properties().m_41487_(1)));
    /**
     * SyringeItem receives default properties, the same as VialItem above.
     */
    public static final RegistryObject<Item> SYRINGE = ITEMS.register("syringe",
            () -> new SyringeItem(new Item.Properties()));
    /**
     * SYRINGE_RADIOACTIVE mirrors VIAL_WATER. It is a base Item with m_41487_(1), so SyringeItem's
     * overrides do not apply to it.
     */
    public static final RegistryObject<Item> SYRINGE_RADIOACTIVE = ITEMS.register("syringe_radioactive",
            () -> new Item(new Item.Properties().m_41487_(1)));

    // Molds
    public static final RegistryObject<Item> RING_MOLD = ITEMS.register("ring_mold",
            () -> new Item(new Item.Properties()));

    // Microscope Items
    public static final RegistryObject<Item> MICROSCOPE_ARM = ITEMS.register("microscope_arm",
            () -> new Item(new Item.Properties()));
    /**
     * The five microscope part entries are base Items. The code does not tie them to
     * MICROSCOPE_ITEM; any assembly of the parts is defined outside this class by id.
     */
    public static final RegistryObject<Item> MICROSCOPE_BASE = ITEMS.register("microscope_base",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MICROSCOPE_ILLUMINATOR = ITEMS.register("microscope_illuminator",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MICROSCOPE_STAGE = ITEMS.register("microscope_stage",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MICROSCOPE_TUBE = ITEMS.register("microscope_tube",
            () -> new Item(new Item.Properties()));
    /**
     * MICROSCOPE_ITEM is typed RegistryObject<MicroscopeItem> rather than <Item>, so get() hands
     * callers the subclass without a cast. Its supplier calls
     * LegendsBlocks.MICROSCOPE_BLOCK.get(). That works only because the supplier runs during item
     * registration, after Forge has registered blocks. Building this item any earlier, such as
     * directly in a static initializer, would fail because the block handle would not yet be
     * filled.
     */
    public static final RegistryObject<MicroscopeItem> MICROSCOPE_ITEM = ITEMS.register("microscope",
            () -> new MicroscopeItem(LegendsBlocks.MICROSCOPE_BLOCK.get(), new Item.Properties().m_41487_(1)));

    // Plates
    public static final RegistryObject<Item> IRON_PLATE = ITEMS.register("iron_plate",
            () -> new Item(new Item.Properties()));
    /**
     * The nine plate entries are base Items with default properties. Each plate's name pairs it
     * with a material, but no code links the two.
     */
    public static final RegistryObject<Item> GOLD_PLATE = ITEMS.register("gold_plate",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_PLATE = ITEMS.register("diamond_plate",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_PLATE = ITEMS.register("netherite_plate",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLACK_STEEL_PLATE = ITEMS.register("black_steel_plate",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TITANIUM_PLATE = ITEMS.register("titanium_plate",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RED_STEEL_PLATE = ITEMS.register("red_steel_plate",
            () -> new Item(new Item.Properties()));
    /**
     * PLATINUM_PLATE and ALUMINIUM_PLATE sit with the other plates, while their ingots are
     * registered further down. Registration order within this class does not matter for lookups,
     * because each entry is found by its id.
     */
    public static final RegistryObject<Item> PLATINUM_PLATE = ITEMS.register("platinum_plate",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ALUMINIUM_PLATE = ITEMS.register("aluminium_plate",
            () -> new Item(new Item.Properties()));

    // Gold Titanium Alloy
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY = ITEMS.register("gold_titanium_alloy",
            () -> new Item(new Item.Properties()));
    /**
     * GOLD_TITANIUM_ALLOY has eight colour variants, registered as separate base Items. No colour
     * value is attached to them in code; only the id suffix differs.
     */
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY_BLACK = ITEMS.register("gold_titanium_alloy_black",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY_RED = ITEMS.register("gold_titanium_alloy_red",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY_ORANGE = ITEMS.register("gold_titanium_alloy_orange",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY_GOLD = ITEMS.register("gold_titanium_alloy_gold",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY_BLUE = ITEMS.register("gold_titanium_alloy_blue",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY_LIGHT_BLUE = ITEMS.register("gold_titanium_alloy_light_blue",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY_GRAY = ITEMS.register("gold_titanium_alloy_gray",
            () -> new Item(new Item.Properties()));
    /**
     * LIGHT_GRAY closes the alloy colour set. Adding a colour means adding one more registration
     * with a new unique path.
     */
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY_LIGHT_GRAY = ITEMS.register("gold_titanium_alloy_light_gray",
            () -> new Item(new Item.Properties()));

    // Raw Ores & Ingots (New Metals)
    public static final RegistryObject<Item> RAW_BAUXITE = ITEMS.register("raw_bauxite",
            () -> new Item(new Item.Properties()));
    /**
     * The entries from here to TIN_INGOT alternate raw and ingot: bauxite with aluminium,
     * tungsten, sphalerite with zinc, and cassiterite with tin. As above, only the order of the
     * fields pairs them.
     */
    public static final RegistryObject<Item> ALUMINIUM_INGOT = ITEMS.register("aluminium_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_TUNGSTEN = ITEMS.register("raw_tungsten",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TUNGSTEN_INGOT = ITEMS.register("tungsten_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_SPHALERITE = ITEMS.register("raw_sphalerite",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ZINC_INGOT = ITEMS.register("zinc_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_CASSITERITE = ITEMS.register("raw_cassiterite",
            () -> new Item(new Item.Properties()));
    /**
     * TIN_INGOT and the other ingots here are separate from the steel, titanium and silver ingots
     * registered near the top. Nothing in the code groups them beyond placement.
     */
    public static final RegistryObject<Item> TIN_INGOT = ITEMS.register("tin_ingot",
            () -> new Item(new Item.Properties()));

    // Gems & Minerals
    public static final RegistryObject<Item> SILICON_CHUNK = ITEMS.register("silicon_chunk",
            () -> new Item(new Item.Properties()));
    /**
     * SAPPHIRE, RUBY and RED_DIAMOND are base Items. RED_DIAMOND's tools and armor below reference
     * LegendsToolTiers and LegendsArmorMaterials, not this item.
     */
    public static final RegistryObject<Item> SAPPHIRE = ITEMS.register("sapphire",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUBY = ITEMS.register("ruby",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RED_DIAMOND = ITEMS.register("red_diamond",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_MAGNESITE = ITEMS.register("raw_magnesite",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MAGNESIUM_INGOT = ITEMS.register("magnesium_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_PLATINUM = ITEMS.register("raw_platinum",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLATINUM_INGOT = ITEMS.register("platinum_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_BRONZE = ITEMS.register("raw_bronze",
            () -> new Item(new Item.Properties()));
    /**
     * BRONZE_INGOT pairs with RAW_BRONZE by name and placement only.
     */
    public static final RegistryObject<Item> BRONZE_INGOT = ITEMS.register("bronze_ingot",
            () -> new Item(new Item.Properties()));

    // Undetermined Items
    public static final RegistryObject<Item> ROCKET = ITEMS.register("rocket",
            () -> new Item(new Item.Properties()));
    /**
     * These entries carry no custom class or properties. They can be given behaviour later by
     * swapping the supplier's constructor, without changing the id.
     */
    public static final RegistryObject<Item> GOLD_RING = ITEMS.register("gold_ring",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BULLET = ITEMS.register("bullet",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PALLADIUM = ITEMS.register("palladium",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ROPE = ITEMS.register("rope",
            () -> new Item(new Item.Properties()));

    // Component Items
    public static final RegistryObject<Item> AI_CHIP = ITEMS.register("ai_chip",
            () -> new Item(new Item.Properties()));
    /**
     * The component entries from here to VERTICAL_GLASS_PANEL use default properties. Each path is
     * taken verbatim from its string, and the field names are not used at runtime.
     */
    public static final RegistryObject<Item> AUGMENTED_VISION_LENSES = ITEMS.register("augmented_vision_lenses",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> COLOR_FILTER = ITEMS.register("color_filter",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRUDE_OIL = ITEMS.register("crude_oil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HORIZONTAL_GLASS_PANEL = ITEMS.register("horizontal_glass_panel",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JET_FUEL = ITEMS.register("jet_fuel",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> POLARIZED_GLASS_PANEL = ITEMS.register("polarized_glass_panel",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PROCESSOR = ITEMS.register("processor",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> REINFORCED_KEVLAR = ITEMS.register("reinforced_kevlar",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VERTICAL_GLASS_PANEL = ITEMS.register("vertical_glass_panel",
            () -> new Item(new Item.Properties()));

    // Crafting Components
    public static final RegistryObject<Item> BLACK_STEEL_STICK = ITEMS.register("black_steel_stick",
            () -> new Item(new Item.Properties()));
    /**
     * The crafting components through DIMENSIONAL_ALLOY are base Items. INCOMPLETE_COMPOUND_BOW is
     * one of them, so the item itself has no partial-progress state.
     */
    public static final RegistryObject<Item> BOW_FRAME = ITEMS.register("bow_frame",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> POLYMER_GRIP = ITEMS.register("polymer_grip",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> INCOMPLETE_COMPOUND_BOW = ITEMS.register("incomplete_compound_bow",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CARBON_NANOTUBE_MATERIAL = ITEMS.register("carbon_nanotube_material",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STEALTH_MODULE = ITEMS.register("stealth_module",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SILICON_WIRING = ITEMS.register("silicon_wiring",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PHOTON_CAPACITOR = ITEMS.register("photon_capacitor",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HOLOGRAPHIC_PROJECTOR = ITEMS.register("holographic_projector",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DIMENSIONAL_ALLOY = ITEMS.register("dimensional_alloy",
            () -> new Item(new Item.Properties()));

    // ======================================
    // Rune Hammer
    // ======================================
    public static final RegistryObject<Item> RUNE_HAMMER = ITEMS.register("rune_hammer",
            () -> new RuneHammerItem(new Item.Properties().m_41503_(192).m_41486_()));

    // ======================================
    // Nexus components & cores
    // ======================================
    public static final RegistryObject<Item> NEXUS_CONDUIT = ITEMS.register("nexus_conduit",
            () -> new Item(new Item.Properties()));
    /**
     * NEXUS_CONDUIT and STABILITY_PILLAR are base Items registered alongside the NexusCoreItem
     * entries. The code gives them no link to the cores.
     */
    public static final RegistryObject<Item> STABILITY_PILLAR = ITEMS.register("stability_pillar",
            () -> new Item(new Item.Properties()));
    /**
     * The three NexusCoreItem entries share one class and default properties except for the
     * integer passed to m_41503_: 4, 8 and 12. Anything that differs between them must therefore
     * come from that property value or from the id.
     */
    public static final RegistryObject<Item> NEXUS_CORE_BASIC = ITEMS.register("nexus_core_basic",
            () -> new NexusCoreItem(new Item.Properties().m_41503_(4)));
    /**
     * The id here is "nexus_core_advance", without the trailing "d" that the field name has.
     * Resource files and data must use the string as written.
     */
    public static final RegistryObject<Item> NEXUS_CORE_ADVANCED = ITEMS.register("nexus_core_advance",
            () -> new NexusCoreItem(new Item.Properties().m_41503_(8)));
    /**
     * This entry sits above the basic tier's 4 and the advanced tier's 8, with 12 passed to
     * m_41503_. The admin core below uses its own AdminNexusCoreItem class instead of these calls.
     */
    public static final RegistryObject<Item> NEXUS_CORE_ULTIMATE = ITEMS.register("nexus_core_ultimate",
            () -> new NexusCoreItem(new Item.Properties().m_41503_(12)));

    // Admin Nexus Core: stack size 1, fire resistant.
    public static final RegistryObject<Item> NEXUS_CORE_ADMIN = ITEMS.register("nexus_core_admin",
            () -> new AdminNexusCoreItem(new Item.Properties().m_41487_(1).m_41486_()));

    // ======================================
    // Goodie Bag, Tokens, Mastery Boosters, Reweaver
    // ======================================
    public static final RegistryObject<Item> LEGENDS_GOODIE_BAG = ITEMS.register("legends_goodie_bag",
            () -> new LegendsGoodieBagItem(new Item.Properties()));

    /**
     * LEGENDS_TOKEN is the only entry that passes a Rarity, handing the vanilla Rarity.RARE value
     * to m_41497_. The goodie bag above uses default properties.
     */
    public static final RegistryObject<Item> LEGENDS_TOKEN = ITEMS.register("legends_token",
            () -> new LegendsTokenItem(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * The three MasteryBoosterItem entries share one class and differ only by the float given to
     * its constructor: 10.0f, 25.0f and 50.0f. The id suffix repeats that number.
     */
    public static final RegistryObject<Item> MASTERY_BOOSTER_10 = ITEMS.register("mastery_booster_10",
            () -> new MasteryBoosterItem(new Item.Properties(), 10.0f));
    /**
     * Same class as the 10.0f entry, constructed with 25.0f.
     */
    public static final RegistryObject<Item> MASTERY_BOOSTER_25 = ITEMS.register("mastery_booster_25",
            () -> new MasteryBoosterItem(new Item.Properties(), 25.0f));
    /**
     * Same class again, constructed with 50.0f.
     */
    public static final RegistryObject<Item> MASTERY_BOOSTER_50 = ITEMS.register("mastery_booster_50",
            () -> new MasteryBoosterItem(new Item.Properties(), 50.0f));

    /**
     * ObjectiveReweaverItem takes default properties, so any limits on it come from that class.
     */
    public static final RegistryObject<Item> OBJECTIVE_REWEAVER = ITEMS.register("objective_reweaver",
            () -> new ObjectiveReweaverItem(new Item.Properties()));

    // ======================================
    // Wisp, echo and shadow materials
    // ======================================
    public static final RegistryObject<Item> WISP_ESSENCE    = ITEMS.register("wisp_essence",    () -> new Item(new Item.Properties()));
    /**
     * The wisp, echo and shadow materials are base Items. Their entities are registered
     * separately, and their spawn eggs appear below.
     */
    public static final RegistryObject<Item> ECHO_REMNANT    = ITEMS.register("echo_remnant",    () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHADOW_FRAGMENT = ITEMS.register("shadow_fragment", () -> new Item(new Item.Properties()));

    // ======================================
    // Marine Food
    // ======================================
    public static final RegistryObject<Item> SHARK_RAW = ITEMS.register("shark_raw",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(3).m_38758_(0.3f).m_38757_().m_38767_())));
    /**
     * Each food entry builds its own FoodProperties through the Builder chain, which ends in
     * m_38767_, and passes the result to m_41489_. Raw and cooked shark differ only in the integer
     * (3 against 8) and the float (0.3f against 0.8f) given to the first two builder calls.
     */
    public static final RegistryObject<Item> SHARK_COOKED = ITEMS.register("shark_cooked",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(8).m_38758_(0.8f).m_38757_().m_38767_())));
    /**
     * Orca raw uses 4 and 0.35f in the same two builder calls. All four food entries make the same
     * m_38757_ call.
     */
    public static final RegistryObject<Item> ORCA_RAW = ITEMS.register("orca_raw",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(4).m_38758_(0.35f).m_38757_().m_38767_())));
    /**
     * Cooked orca passes 9 and 0.9f, one step above cooked shark's 8 and 0.8f.
     */
    public static final RegistryObject<Item> ORCA_COOKED = ITEMS.register("orca_cooked",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(9).m_38758_(0.9f).m_38757_().m_38767_())));

    // Spawn Eggs
    public static final RegistryObject<Item> RIFT_WISP_SPAWN_EGG =
            ITEMS.register("rift_wisp_spawn_egg",
                    () -> new ForgeSpawnEggItem(LegendsEntities.RIFT_WISP, 0x56F4F0, 0xA064FF,
                            new Item.Properties()));

    /**
     * ForgeSpawnEggItem takes a supplier of the entity type, not the type itself, so the
     * LegendsEntities handle is only read when the egg needs it. The entity type therefore need
     * not exist when this item is built. The two hex ints are the egg's two colours in 0xRRGGBB
     * form.
     */
    public static final RegistryObject<Item> FRACTURED_ECHO_SPAWN_EGG =
            ITEMS.register("fractured_echo_spawn_egg",
                    () -> new ForgeSpawnEggItem(LegendsEntities.FRACTURED_ECHO, 0x1D1B27, 0x5DF5FF,
                            new Item.Properties()));

    /**
     * Same pattern, using the SHADOW_EIDOLON handle and its own pair of colour ints.
     */
    public static final RegistryObject<Item> SHADOW_EIDOLON_SPAWN_EGG =
            ITEMS.register("shadow_eidolon_spawn_egg",
                    () -> new ForgeSpawnEggItem(LegendsEntities.SHADOW_EIDOLON, 0x11111C, 0x7D2CFF,
                            new Item.Properties()));

    /**
     * Each egg is bound to exactly one entity handle. Passing the wrong LegendsEntities field
     * would make the egg spawn that other entity.
     */
    public static final RegistryObject<Item> PIRANHA_SPAWN_EGG =
            ITEMS.register("piranha_spawn_egg",
                    () -> new ForgeSpawnEggItem(LegendsEntities.PIRANHA, 0x556B2F, 0xFF4500,
                            new Item.Properties()));

    /**
     * The shark egg and the shark food items are independent registrations; nothing in the code
     * connects them.
     */
    public static final RegistryObject<Item> SHARK_SPAWN_EGG =
            ITEMS.register("shark_spawn_egg",
                    () -> new ForgeSpawnEggItem(LegendsEntities.SHARK, 0x56616A, 0xEAEFF3,
                            new Item.Properties()));

    /**
     * MEGALODON's egg follows the same constructor pattern, with a fresh Item.Properties.
     */
    public static final RegistryObject<Item> MEGALODON_SPAWN_EGG =
            ITEMS.register("megalodon_spawn_egg",
                    () -> new ForgeSpawnEggItem(LegendsEntities.MEGALODON, 0x243038, 0x9DAAB0,
                            new Item.Properties()));

    /**
     * KILLER_WHALE's egg is the last of the seven ForgeSpawnEggItem entries in this class.
     */
    public static final RegistryObject<Item> KILLER_WHALE_SPAWN_EGG =
            ITEMS.register("killer_whale_spawn_egg",
                    () -> new ForgeSpawnEggItem(LegendsEntities.KILLER_WHALE, 0x131313, 0xF2F2F2,
                            new Item.Properties()));

    // Runes
    public static final RegistryObject<Item> BLANK_RUNE =
            ITEMS.register("blank_rune", () -> new Item(new Item.Properties()));

    /**
     * BLANK_RUNE and the six named runes are base Items with default properties. Anything a rune
     * does is keyed elsewhere by its id.
     */
    public static final RegistryObject<Item> RUNE_HEALING =
            ITEMS.register("rune_healing", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUNE_INDESTRUCTIBLE =
            ITEMS.register("rune_indestructible", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUNE_MISSION_UPLINK =
            ITEMS.register("rune_mission_uplink", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUNE_SATURATION =
            ITEMS.register("rune_saturation", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUNE_SECURITY =
            ITEMS.register("rune_security", () -> new Item(new Item.Properties()));
    /**
     * RUNE_FORCEFIELD closes the rune set. Adding a rune here only creates an id and gives it no
     * effect.
     */
    public static final RegistryObject<Item> RUNE_FORCEFIELD =
            ITEMS.register("rune_forcefield", () -> new Item(new Item.Properties()));

    // ======================================
    // Red Diamond Tools, Steel Katana & Throwing Knives
    // ======================================
    public static final RegistryObject<Item> RED_DIAMOND_SWORD = ITEMS.register("red_diamond_sword",
            () -> new SwordItem(LegendsToolTiers.RED_DIAMOND, 2, -2.5f, new Item.Properties()));
    /**
     * The tool constructors follow vanilla's signatures. The speed float is added to the player's
     * base attack speed of 4.0, so the sword's -2.5f gives 1.5 and this shovel's -3.1f gives 0.9.
     * The damage argument is added to the attack bonus of LegendsToolTiers.RED_DIAMOND. Shovel and
     * axe take a float there, while sword, pickaxe and hoe take an int.
     */
    public static final RegistryObject<Item> RED_DIAMOND_SHOVEL = ITEMS.register("red_diamond_shovel",
            () -> new ShovelItem(LegendsToolTiers.RED_DIAMOND, 1.25f, -3.1f, new Item.Properties()));
    /**
     * Pickaxe: 4.0 + (-2.9) gives an attack speed of 1.1, with damage modifier 1 on top of the
     * tier bonus.
     */
    public static final RegistryObject<Item> RED_DIAMOND_PICKAXE = ITEMS.register("red_diamond_pickaxe",
            () -> new PickaxeItem(LegendsToolTiers.RED_DIAMOND, 1, -2.9f, new Item.Properties()));
    /**
     * Axe: 4.5f damage modifier, and 4.0 + (-3.1) gives an attack speed of 0.9, the same as the
     * shovel.
     */
    public static final RegistryObject<Item> RED_DIAMOND_AXE = ITEMS.register("red_diamond_axe",
            () -> new AxeItem(LegendsToolTiers.RED_DIAMOND, 4.5f, -3.1f, new Item.Properties()));
    /**
     * The hoe's -3 subtracts from the tier bonus instead of adding to it. The -0.1f gives an
     * attack speed of 3.9.
     */
    public static final RegistryObject<Item> RED_DIAMOND_HOE = ITEMS.register("red_diamond_hoe",
            () -> new HoeItem(LegendsToolTiers.RED_DIAMOND, -3, -0.1f, new Item.Properties()));

    /**
     * LegendsKatanaItem takes the STEEL tier, 3, -2.4f and the string "steel". The string is an
     * extra constructor input that no other tool in this class receives.
     */
    public static final RegistryObject<Item> STEEL_KATANA = ITEMS.register("steel_katana",
            () -> new LegendsKatanaItem(LegendsToolTiers.STEEL, 3, -2.4f, "steel", new Item.Properties()));

    /**
     * Every ThrowingKnifeItem takes the tier, an int, a speed float, properties with m_41487_(16),
     * three floats and true. Down the list from wood to netherite, the first of the three floats
     * rises from 1.7 to 2.35, the second falls from 1.2 to 0.2, and the third rises from 2.5 to
     * 15.0. Keep those trends when inserting a tier.
     */
    public static final RegistryObject<Item> WOOD_THROWING_KNIFE = ITEMS.register("wood_throwing_knife",
            () -> new ThrowingKnifeItem(Tiers.WOOD, 0, -2.6f, new Item.Properties().m_41487_(16), 1.7f, 1.2f, 2.5f, true));
    /**
     * Stone's three floats, 1.85f, 1.0f and 5.0f, sit between wood and silver, and its speed float
     * matches wood's -2.6f.
     */
    public static final RegistryObject<Item> STONE_THROWING_KNIFE = ITEMS.register("stone_throwing_knife",
            () -> new ThrowingKnifeItem(Tiers.STONE, 1, -2.6f, new Item.Properties().m_41487_(16), 1.85f, 1.0f, 5.0f, true));
    /**
     * Silver and titanium use LegendsToolTiers entries; the others use vanilla Tiers values.
     */
    public static final RegistryObject<Item> SILVER_THROWING_KNIFE = ITEMS.register("silver_throwing_knife",
            () -> new ThrowingKnifeItem(LegendsToolTiers.SILVER, 1, -2.55f, new Item.Properties().m_41487_(16), 1.95f, 0.8f, 6.5f, true));
    public static final RegistryObject<Item> IRON_THROWING_KNIFE = ITEMS.register("iron_throwing_knife",
            () -> new ThrowingKnifeItem(Tiers.IRON, 1, -2.5f, new Item.Properties().m_41487_(16), 2.0f, 0.75f, 7.5f, true));
    public static final RegistryObject<Item> TITANIUM_THROWING_KNIFE = ITEMS.register("titanium_throwing_knife",
            () -> new ThrowingKnifeItem(LegendsToolTiers.TITANIUM, 2, -2.45f, new Item.Properties().m_41487_(16), 2.1f, 0.55f, 9.5f, true));
    /**
     * Gold's int argument is 1, below titanium's 2 just above it. Unlike the floats, the int does
     * not rise steadily along the list.
     */
    public static final RegistryObject<Item> GOLD_THROWING_KNIFE = ITEMS.register("gold_throwing_knife",
            () -> new ThrowingKnifeItem(Tiers.GOLD, 1, -2.4f, new Item.Properties().m_41487_(16), 2.15f, 0.5f, 10.0f, true));
    public static final RegistryObject<Item> DIAMOND_THROWING_KNIFE = ITEMS.register("diamond_throwing_knife",
            () -> new ThrowingKnifeItem(Tiers.DIAMOND, 2, -2.4f, new Item.Properties().m_41487_(16), 2.25f, 0.35f, 12.5f, true));
    /**
     * Red diamond uses the same LegendsToolTiers.RED_DIAMOND tier as the tools above, with 3 and
     * -2.35f.
     */
    public static final RegistryObject<Item> RED_DIAMOND_THROWING_KNIFE = ITEMS.register("red_diamond_throwing_knife",
            () -> new ThrowingKnifeItem(LegendsToolTiers.RED_DIAMOND, 3, -2.35f, new Item.Properties().m_41487_(16), 2.3f, 0.25f, 13.75f, true));
    /**
     * Netherite is the only knife with an extra m_41486_ call on its properties, the same call
     * given to the rune hammer, the book and the admin core.
     */
    public static final RegistryObject<Item> NETHERITE_THROWING_KNIFE = ITEMS.register("netherite_throwing_knife",
            () -> new ThrowingKnifeItem(Tiers.NETHERITE, 3, -2.3f, new Item.Properties().m_41487_(16).m_41486_(), 2.35f, 0.2f, 15.0f, true));

    // ======================================
    // Red Diamond Armor
    // ======================================
    public static final RegistryObject<Item> RED_DIAMOND_HELMET = ITEMS.register("red_diamond_helmet",
            () -> new ArmorItem(LegendsArmorMaterials.RED_DIAMOND, ArmorItem.Type.HELMET, new Item.Properties()));
    /**
     * Each ArmorItem.Type selects the slot, and the material supplies that slot's values. The four
     * red diamond pieces differ only by that Type.
     */
    public static final RegistryObject<Item> RED_DIAMOND_CHESTPLATE = ITEMS.register("red_diamond_chestplate",
            () -> new ArmorItem(LegendsArmorMaterials.RED_DIAMOND, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> RED_DIAMOND_LEGGINGS = ITEMS.register("red_diamond_leggings",
            () -> new ArmorItem(LegendsArmorMaterials.RED_DIAMOND, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    /**
     * Boots complete the red diamond set. Every piece passes the same
     * LegendsArmorMaterials.RED_DIAMOND, so a change to that material affects all four.
     */
    public static final RegistryObject<Item> RED_DIAMOND_BOOTS = ITEMS.register("red_diamond_boots",
            () -> new ArmorItem(LegendsArmorMaterials.RED_DIAMOND, ArmorItem.Type.BOOTS, new Item.Properties()));

    // ======================================
    // Titanium Armor
    // ======================================
    public static final RegistryObject<Item> TITANIUM_HELMET = ITEMS.register("titanium_helmet",
            () -> new ArmorItem(LegendsArmorMaterials.TITANIUM, ArmorItem.Type.HELMET, new Item.Properties()));
    /**
     * The titanium set repeats the same four Type values with LegendsArmorMaterials.TITANIUM.
     */
    public static final RegistryObject<Item> TITANIUM_CHESTPLATE = ITEMS.register("titanium_chestplate",
            () -> new ArmorItem(LegendsArmorMaterials.TITANIUM, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> TITANIUM_LEGGINGS = ITEMS.register("titanium_leggings",
            () -> new ArmorItem(LegendsArmorMaterials.TITANIUM, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    /**
     * Boots complete the titanium set. As with red diamond, only the Type argument distinguishes
     * the four pieces.
     */
    public static final RegistryObject<Item> TITANIUM_BOOTS = ITEMS.register("titanium_boots",
            () -> new ArmorItem(LegendsArmorMaterials.TITANIUM, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Call this once during mod construction, with the mod event bus that fires the registry
     * events. Calling it initializes this class first, so every field above has already queued its
     * entry. Forge rejects entries added to a DeferredRegister after its registry event has fired,
     * so entries cannot be added to ITEMS later.
     */
    public static void register(IEventBus eventBus) {
        // Hooks ITEMS to the bus. Forge then runs each stored supplier when the item registry
        // event fires and fills the matching RegistryObject.
        ITEMS.register(eventBus);
    }
}
