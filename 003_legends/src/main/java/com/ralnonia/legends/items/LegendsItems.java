/*
 * Gathers item definitions into one Forge DeferredRegister for the "legendsmod" namespace. Each
 * item is a static RegistryObject field that other code resolves later with get(). Loading the
 * class only queues a name and a supplier for each entry, and no Item is built until the register,
 * once attached to an event bus through register, receives the registry event. Most entries are
 * plain Item instances, and the rest use the IconItem, BookOfLegendsItem, EthereanItem,
 * LiquidEthereanItem, TadpoleItem, VialItem, SyringeItem and MicroscopeItem subclasses. The
 * microscope entry reads a block from LegendsBlocks, so that block must already be registered when
 * items are built.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.blocks.LegendsBlocks;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class holds only static state, and loading it runs every field initialiser below, top to
 * bottom.
 */
public class LegendsItems {
    /**
     * This must stay the first field because each initialiser below calls ITEMS.register, and a
     * field placed above it would see ITEMS still null and throw during class loading. The string
     * is the namespace, so "steel_ingot" becomes the id legendsmod:steel_ingot.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "legendsmod");

    /**
     * Registry names must be unique within ITEMS and use lowercase resource-path characters. These
     * strings, not the Java field names, are the ids under which items are saved, so renaming a
     * string breaks references to the old id while renaming a field does not. The IconItem entries
     * get bare properties with no m_41491_ call.
     */
    public static final RegistryObject<Item> SILHOUETTE = ITEMS.register("silhouette", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> CHARACTER = ITEMS.register("character", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> VARIANT = ITEMS.register("variant", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> SUPER_HEARING = ITEMS.register("super_hearing", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> XRAY_VISION = ITEMS.register("xray_vision", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> MICROSCOPIC_VISION = ITEMS.register("microscopic_vision", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> SCROLL = ITEMS.register("scroll", () -> new IconItem(new Item.Properties()));
    /**
     * Each call in the chain configures the same Item.Properties object before BookOfLegendsItem
     * receives it: m_41487_(1), then m_41486_(), then m_41491_ with f_40759_. This is the only
     * entry that calls m_41486_.
     */
    public static final RegistryObject<Item> BOOK_OF_LEGENDS = ITEMS.register("book_of_legends",
            () -> new BookOfLegendsItem(
                    new Item.Properties().m_41487_(1).m_41486_().m_41491_(CreativeModeTab.f_40759_)
            )
    );

    /**
     * EthereanItem uses the same f_40759_ constant as the metals and fabrics, while its bottle and
     * liquid forms below use f_40758_.
     */
    public static final RegistryObject<Item> ETHEREAN = ITEMS.register("etherean",
            () -> new EthereanItem(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    /**
     * This is a plain Item with no subclass, so it carries only the properties set here.
     */
    public static final RegistryObject<Item> ETHEREAN_BOTTLE = ITEMS.register("etherean_bottle",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40758_)
            )
    );

    /**
     * Here m_41487_(1) follows the tab call. VIAL_WATER and SYRINGE_RADIOACTIVE repeat the pairing
     * of f_40758_ with m_41487_(1), while the VIAL and SYRINGE entries omit m_41487_.
     */
    public static final RegistryObject<Item> ETHEREAN_LIQUID = ITEMS.register("etherean_liquid",
            () -> new LiquidEthereanItem(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40758_).m_41487_(1)
            )
    );

    /**
     * From here through ELECTRONICS, each entry is a plain Item that differs only in its registry
     * name and passes f_40759_ to m_41491_.
     */
    public static final RegistryObject<Item> STEEL_INGOT = ITEMS.register("steel_ingot",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> BLACK_STEEL_INGOT = ITEMS.register("black_steel_ingot",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> RED_STEEL_INGOT = ITEMS.register("red_steel_ingot",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> RAW_TITANIUM = ITEMS.register("raw_titanium",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> TITANIUM_INGOT = ITEMS.register("titanium_ingot",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );

    /**
     * Raw and ingot forms are separate registry entries, and nothing in this class links
     * RAW_SILVER to SILVER_INGOT.
     */
    public static final RegistryObject<Item> RAW_SILVER = ITEMS.register("raw_silver",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> SILVER_INGOT = ITEMS.register("silver_ingot",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );

    /**
     * The sixteen fabric entries follow one colour order from white to black, and the stained
     * leather group below repeats that order exactly. Adding a colour at the same position in both
     * lists keeps the two groups aligned.
     */
    public static final RegistryObject<Item> FABRIC_WHITE = ITEMS.register("fabric_white",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_ORANGE = ITEMS.register("fabric_orange",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_MAGENTA = ITEMS.register("fabric_magenta",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_LIGHT_BLUE = ITEMS.register("fabric_light_blue",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_YELLOW = ITEMS.register("fabric_yellow",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_LIME = ITEMS.register("fabric_lime",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_PINK = ITEMS.register("fabric_pink",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_GRAY = ITEMS.register("fabric_gray",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_LIGHT_GRAY = ITEMS.register("fabric_light_gray",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_CYAN = ITEMS.register("fabric_cyan",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_PURPLE = ITEMS.register("fabric_purple",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_BLUE = ITEMS.register("fabric_blue",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_BROWN = ITEMS.register("fabric_brown",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_GREEN = ITEMS.register("fabric_green",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_RED = ITEMS.register("fabric_red",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> FABRIC_BLACK = ITEMS.register("fabric_black",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );

    /**
     * This group mirrors the fabric list name for name, with "stained_leather_" in place of
     * "fabric_" in each id.
     */
    public static final RegistryObject<Item> STAINED_LEATHER_WHITE = ITEMS.register("stained_leather_white",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_ORANGE = ITEMS.register("stained_leather_orange",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_MAGENTA = ITEMS.register("stained_leather_magenta",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_LIGHT_BLUE = ITEMS.register("stained_leather_light_blue",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_YELLOW = ITEMS.register("stained_leather_yellow",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_LIME = ITEMS.register("stained_leather_lime",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_PINK = ITEMS.register("stained_leather_pink",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_GRAY = ITEMS.register("stained_leather_gray",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_LIGHT_GRAY = ITEMS.register("stained_leather_light_gray",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_CYAN = ITEMS.register("stained_leather_cyan",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_PURPLE = ITEMS.register("stained_leather_purple",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_BLUE = ITEMS.register("stained_leather_blue",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_BROWN = ITEMS.register("stained_leather_brown",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_GREEN = ITEMS.register("stained_leather_green",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_RED = ITEMS.register("stained_leather_red",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );
    public static final RegistryObject<Item> STAINED_LEATHER_BLACK = ITEMS.register("stained_leather_black",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );

    public static final RegistryObject<Item> ELECTRONICS = ITEMS.register("electronics",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );

    /**
     * TadpoleItem backs two entries; this one passes f_40753_ to m_41491_.
     */
    public static final RegistryObject<Item> TADPOLE = ITEMS.register("tadpole",
            () -> new TadpoleItem(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)
            )
    );
    /**
     * This entry shares TadpoleItem with TADPOLE, but its properties get no m_41491_ call. Its
     * registry id is "tadpole_d" rather than a name matching the field, so lookups by id must use
     * that string.
     */
    public static final RegistryObject<Item> TADPOLE_DAMOCLES = ITEMS.register("tadpole_d",
            () -> new TadpoleItem(
                    new Item.Properties()
            )
    );
    /**
     * This plain Item shares the f_40753_ constant with TADPOLE and the microscope.
     */
    public static final RegistryObject<Item> COSMIC_CHUNK = ITEMS.register("cosmic_chunk",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)
            )
    );
    /**
     * The empty vial is a VialItem without m_41487_, while VIAL_WATER below is a separate plain
     * Item with m_41487_(1).
     */
    public static final RegistryObject<Item> VIAL = ITEMS.register("vial",
            () -> new VialItem(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40758_)
            )
    );
    public static final RegistryObject<Item> VIAL_WATER = ITEMS.register("vial_water",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40758_).m_41487_(1)
            )
    );
    /**
     * The syringe follows the same split as the vial pair: SyringeItem for this entry, and a plain
     * Item with m_41487_(1) for SYRINGE_RADIOACTIVE.
     */
    public static final RegistryObject<Item> SYRINGE = ITEMS.register("syringe",
            () -> new SyringeItem(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40758_)
            )
    );
    public static final RegistryObject<Item> SYRINGE_RADIOACTIVE = ITEMS.register("syringe_radioactive",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40758_).m_41487_(1)
            )
    );
    /**
     * This is another plain material that uses f_40759_, like the metals and fabrics.
     */
    public static final RegistryObject<Item> RING_MOLD = ITEMS.register("ring_mold",
            () -> new Item(
                    new Item.Properties().m_41491_(CreativeModeTab.f_40759_)
            )
    );

    /**
     * The five microscope parts are one-line registrations of plain Items with f_40759_. This
     * class does not connect them to MICROSCOPE_ITEM.
     */
    public static final RegistryObject<Item> MICROSCOPE_ARM = ITEMS.register("microscope_arm",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<Item> MICROSCOPE_BASE = ITEMS.register("microscope_base",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<Item> MICROSCOPE_ILLUMINATOR = ITEMS.register("microscope_illuminator",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<Item> MICROSCOPE_STAGE = ITEMS.register("microscope_stage",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<Item> MICROSCOPE_TUBE = ITEMS.register("microscope_tube",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));

    /**
     * Typing the field as RegistryObject<MicroscopeItem> lets get() return the subclass without a
     * cast. LegendsBlocks.MICROSCOPE_BLOCK.get() sits inside the supplier, so it runs only when
     * Forge builds items, after blocks have been registered. Calling it directly in the field
     * initialiser would throw whenever this class loads before block registration has run.
     */
    public static final RegistryObject<MicroscopeItem> MICROSCOPE_ITEM =
            ITEMS.register("microscope", () ->
                    new MicroscopeItem(
                            LegendsBlocks.MICROSCOPE_BLOCK.get(),
                            new Item.Properties()
                                    .m_41491_(CreativeModeTab.f_40753_)
                                    .m_41487_(1)
                    )
            );

    /**
     * This attaches ITEMS to the given bus so that Forge's registry event reaches it. Until it
     * runs, none of the suppliers above execute and get() on these fields fails. Call it once
     * during mod construction, with the mod event bus, before registry events fire.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
