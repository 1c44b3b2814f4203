/*
 * Declares every item in the legends_superheroes namespace as a deferred registration and exposes
 * each one as a public RegistryObject handle for the rest of the mod. Loading the class runs the
 * static initializers from top to bottom, and each one queues a name and a supplier in ITEMS
 * without building anything. Once register hands ITEMS to the mod event bus, Forge calls each
 * supplier during item registration. Only after that do the handles' get calls return instances.
 * Many entries are plain Item, IconItem or EthereanItem objects; the rest build item classes from
 * this package, vanilla tools, and items that look up blocks and entity types from the sibling
 * block and entity registries.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.items.EthereanItem;
import com.ralnonia.legends.items.IconItem;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.equipment.SuperHeroesExtraEquipment;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All state is static, so the class never needs an instance. Calling register from outside first
 * loads the class, which runs every field initializer and queues every entry before ITEMS is
 * attached to the bus. That ordering comes from Java class initialization, not from anything the
 * caller does.
 */
public class SuperHeroesItems {

    /**
     * Must stay the first static field. Initializers run in source order, so an entry declared
     * above it would call register on a null reference, and loading the class would fail with an
     * ExceptionInInitializerError. The namespace string prefixes every id: DC_LOGO becomes
     * legends_superheroes:dc_logo. Models, textures, recipes, loot tables and saved stacks find
     * these items under that full id.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "legends_superheroes");



    /**
     * ITEMS.register only records the name and the lambda and returns an empty handle at once. The
     * lambda runs later, during item registration, and builds its own IconItem from its own fresh
     * Item.Properties. Properties is a builder that changes itself, so reusing one builder across
     * entries would carry one item's settings into the next. Calling get on this handle before
     * registration has run fails.
     */
    public static final RegistryObject<Item> DC_LOGO = ITEMS.register("dc_logo", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> MARVEL_LOGO = ITEMS.register("marvel_logo", () -> new IconItem(new Item.Properties()));
    /**
     * The two kryptonite shards use two separate item classes from this package, not one class
     * with a flag. Nothing about their behaviour is set here beyond default properties, so
     * whatever separates them is inside KryptoniteShardItem and XKryptoniteShardItem.
     */
    public static final RegistryObject<Item> KRYPTONITE_SHARD = ITEMS.register("kryptonite_shard", () -> new KryptoniteShardItem(new Item.Properties()));
    public static final RegistryObject<Item> X_KRYPTONITE_SHARD = ITEMS.register("x_kryptonite_shard", () -> new XKryptoniteShardItem(new Item.Properties()));
    /**
     * EthereanItem comes from the shared legends items package, not from this one. Every id ending
     * in _etherean in this file builds it with untouched properties, so a change to that class
     * affects all of those entries together.
     */
    public static final RegistryObject<Item> KRYPTONIAN_ETHEREAN = ITEMS.register("kryptonian_etherean", () -> new EthereanItem(new Item.Properties()));

    /**
     * Entries built as a bare Item carry only vanilla default behaviour. Anything particular to
     * them, such as crafting use or tooltips, has to come from data files or from code elsewhere
     * that compares a stack against this handle.
     */
    public static final RegistryObject<Item> ASGARDIAN_STEEL_INGOT = ITEMS.register("asgardian_steel_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ASGARDIAN_ETHEREAN = ITEMS.register("asgardian_etherean", () -> new EthereanItem(new Item.Properties()));

    public static final RegistryObject<Item> ENCHANTED_ARMOR_DISC = ITEMS.register("enchanted_armor_disc", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> RAW_URU = ITEMS.register("raw_uru", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> URU_INGOT = ITEMS.register("uru_ingot", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> LUNAR_CRYSTAL = ITEMS.register("lunar_crystal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LUNAR_ETHEREAN = ITEMS.register("lunar_etherean", () -> new EthereanItem(new Item.Properties()));
    /**
     * The chained m_41487_ call returns the same Properties builder, so the value 1 is stored on
     * it before the ScarabTrackerItem constructor reads it. Entries without the call keep the
     * builder's default for that setting.
     */
    public static final RegistryObject<Item> SCARAB_TRACKER = ITEMS.register("scarab_tracker", () -> new ScarabTrackerItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> IVORY = ITEMS.register("ivory", () -> new Item(new Item.Properties()));
    /**
     * IVORY_WRISTBAND is the only entry that passes 2 to m_41487_. Other entries pass 1 or 16, or
     * leave the call out.
     */
    public static final RegistryObject<Item> IVORY_WRISTBAND = ITEMS.register("ivory_wristband", () -> new Item(new Item.Properties().m_41487_(2)));
    /**
     * SACRED_ANKH is a bare Item under the id sacred_ankh. It is a separate registration from ANKH
     * further down, which uses its own AnkhItem class.
     */
    public static final RegistryObject<Item> SACRED_ANKH = ITEMS.register("sacred_ankh", () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> HEALING_FABRIC = ITEMS.register("healing_fabric", () -> new Item(new Item.Properties()));

    /**
     * COMPOUND_V is the only entry that calls m_41495_, and it passes a constant from the vanilla
     * Items class. That constant is read inside the supplier, which runs during mod item
     * registration after vanilla items have been created, so the reference is already filled in
     * when the builder receives it.
     */
    public static final RegistryObject<Item> COMPOUND_V = ITEMS.register("compound_v", () -> new CompoundVItem(new Item.Properties().m_41495_(Items.f_42590_)));
    public static final RegistryObject<Item> RADIOACTIVE_STRING = ITEMS.register("radioactive_string", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VIAL_SPIDER_DNA = ITEMS.register("vial_spider_dna", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> WEBWOVEN_ETHEREAN = ITEMS.register("webwoven_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> WEB_CARTRIDGE = ITEMS.register("web_cartridge", () -> new Item(new Item.Properties()));
    /**
     * The three web shooter ids share WebShootersItem. This one uses the one-argument constructor,
     * while the TASM and Fortnite variants also pass an entry from SuperHeroesExtraEquipment.
     * Within this file that extra argument is the only difference in how they are built.
     */
    public static final RegistryObject<Item> WEB_SHOOTERS = ITEMS.register("web_shooters", () -> new WebShootersItem(new Item.Properties().m_41487_(1)));
    /**
     * SuperHeroesExtraEquipment.WEB_SHOOTERS_TASM is read when this supplier runs, not when the
     * field is declared. The equipment class therefore only has to be initialized by item
     * registration time.
     */
    public static final RegistryObject<Item> WEB_SHOOTERS_TASM = ITEMS.register("web_shooters_tasm", () -> new WebShootersItem(new Item.Properties().m_41487_(1), SuperHeroesExtraEquipment.WEB_SHOOTERS_TASM));
    public static final RegistryObject<Item> WEB_SHOOTERS_FORTNITE = ITEMS.register("web_shooters_fortnite", () -> new WebShootersItem(new Item.Properties().m_41487_(1), SuperHeroesExtraEquipment.WEB_SHOOTERS_FORTNITE));

    /**
     * GLIDER_TECH, GOBLIN_SERUM and UNSTABLE_MOLECULE are all bare Items. Only the serum passes 1
     * to m_41487_, so the other two keep the builder default for that setting.
     */
    public static final RegistryObject<Item> GLIDER_TECH = ITEMS.register("glider_tech", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOBLIN_SERUM = ITEMS.register("goblin_serum", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> UNSTABLE_MOLECULE = ITEMS.register("unstable_molecule", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> LIGHTNING_STONE_INGOT = ITEMS.register("lightning_stone_ingot", () -> new Item(new Item.Properties()));
    /**
     * SPEEDFORCE_RESIDUE and NEGATIVE_SPEEDFORCE_RESIDUE are both bare Items that pass 1 to
     * m_41487_. SPEEDFORCE_ETHEREAN and NEGATIVE_SPEEDFORCE_ETHEREAN are both EthereanItems. The
     * pairs differ only by id.
     */
    public static final RegistryObject<Item> SPEEDFORCE_RESIDUE = ITEMS.register("speedforce_residue", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SPEEDFORCE_ETHEREAN = ITEMS.register("speedforce_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> TACHYON_PARTICLE = ITEMS.register("tachyon_particle", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> THEMYSCIRAN_STEEL = ITEMS.register("themysciran_steel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AMAZONIAN_BRACERS = ITEMS.register("amazonian_bracers", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AMAZONIAN_ETHEREAN = ITEMS.register("amazonian_etherean", () -> new EthereanItem(new Item.Properties()));

    public static final RegistryObject<Item> ATLANTEAN_SCALE = ITEMS.register("atlantean_scale", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> OANITE_SHARD = ITEMS.register("oanite_shard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ATLANTEAN_ETHEREAN = ITEMS.register("atlantean_etherean", () -> new EthereanItem(new Item.Properties()));

    public static final RegistryObject<Item> RAW_NTH_METAL = ITEMS.register("raw_nth_metal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NTH_METAL_INGOT = ITEMS.register("nth_metal_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WILLPOWER_ORB = ITEMS.register("willpower_orb", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WILLPOWER_ETHEREAN = ITEMS.register("willpower_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> NEGATIVE_SPEEDFORCE_ETHEREAN = ITEMS.register("negative_speedforce_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> NEGATIVE_SPEEDFORCE_RESIDUE = ITEMS.register("negative_speedforce_residue", () -> new Item(new Item.Properties().m_41487_(1)));

    /**
     * WILLPOWER_RING is a bare Item with m_41487_ set to 1. Any ring behaviour therefore has to
     * come from code elsewhere that checks for this handle, not from an item subclass.
     */
    public static final RegistryObject<Item> WILLPOWER_RING = ITEMS.register("willpower_ring", () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> VIBRANIUM = ITEMS.register("vibranium", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ADAMANTIUM_INGOT = ITEMS.register("adamantium_ingot", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CHEMICAL_RESIN = ITEMS.register("chemical_resin", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MUTANT_GENE = ITEMS.register("mutant_gene", () -> new Item(new Item.Properties()));

    /**
     * The field is LIQUID_ADAMANTIUM, but the registered id is adamantium_liquid. Java code refers
     * to the field, while models, recipes, loot tables and saved stacks refer to the id. Renaming
     * the string changes the item for data and worlds; renaming the field only changes Java
     * references.
     */
    public static final RegistryObject<Item> LIQUID_ADAMANTIUM = ITEMS.register("adamantium_liquid", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_TITANIUM_ALLOY_KRYPTONITE = ITEMS.register("gold_titanium_alloy_kryptonite", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> VIBRANIUM_PLATE = ITEMS.register("vibranium_plate", () -> new Item(new Item.Properties()));
    /**
     * Same split as the adamantium entry: the field is LIQUID_VIBRANIUM, and the id stored in data
     * and saves is vibranium_liquid.
     */
    public static final RegistryObject<Item> LIQUID_VIBRANIUM = ITEMS.register("vibranium_liquid", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> STARK_TECH = ITEMS.register("stark_tech", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WAYNE_TECH = ITEMS.register("wayne_tech", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BAT_BELT = ITEMS.register("bat_belt", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> PALLADIUM_CORE = ITEMS.register("palladium_core", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> PALLADIUM_ARC_REACTOR = ITEMS.register("palladium_arc_reactor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PROTOTYPE_REPULSOR = ITEMS.register("prototype_repulsor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MINI_ARC_REACTOR = ITEMS.register("mini_arc_reactor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JARVIS_AI_CHIP = ITEMS.register("jarvis_ai_chip", () -> new Item(new Item.Properties()));

    /**
     * STARK_LINK is the only Stark or Iron Man material here with its own item class,
     * StarkLinkItem, and it passes 1 to m_41487_. BLUEPRINT_STARK_LINK further down is a separate
     * bare Item.
     */
    public static final RegistryObject<Item> STARK_LINK = ITEMS.register("stark_link", () -> new StarkLinkItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ANTI_VIBRATIONAL_FABRIC = ITEMS.register("anti_vibrational_fabric", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BEYOND_WING_MODULE = ITEMS.register("beyond_wing_module", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> GAMMA_SERUM = ITEMS.register("gamma_serum", () -> new Item(new Item.Properties()));
    /**
     * The field reads METASOMA_SINGER while the id is metasoma_stinger. Lookups by id, including
     * data files, must use the id spelling; Java references use the field as written.
     */
    public static final RegistryObject<Item> METASOMA_SINGER = ITEMS.register("metasoma_stinger", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> OBLITERATOR_DIAMOND = ITEMS.register("obliterator_diamond", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PROTO_ADAMANTIUM = ITEMS.register("proto_adamantium", () -> new Item(new Item.Properties()));


    public static final RegistryObject<Item> SUPER_SOLDIER_ETHEREAN = ITEMS.register("super_soldier_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> SUPER_SOLDIER_SERUM = ITEMS.register("super_soldier_serum", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> VIBRO_SMASHERS_GAUNTLET_TECH_PIECE = ITEMS.register("vibro_smashers_gauntlet_tech_piece", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> MUTANT_ETHEREAN = ITEMS.register("mutant_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> ARC_REACTOR = ITEMS.register("arc_reactor", () -> new Item(new Item.Properties()));
    /**
     * The field is ARC_REACTOR_STEALTH, but the id is arc_reactor_red. Anything keyed by id, such
     * as a model or recipe, uses arc_reactor_red.
     */
    public static final RegistryObject<Item> ARC_REACTOR_STEALTH = ITEMS.register("arc_reactor_red", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BADASSIUM = ITEMS.register("badassium", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ENHANCED_CELLS = ITEMS.register("enhanced_cells", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GAMMA_CORE = ITEMS.register("gamma_core", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GAMMA_DUST = ITEMS.register("gamma_dust", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GAMMA_ETHEREAN = ITEMS.register("gamma_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> GRANDMASTER_FORMULA = ITEMS.register("grandmaster_formula", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> METASOMA_ETHEREAN = ITEMS.register("metasoma_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> PNEUMATIC_TUBE = ITEMS.register("pneumatic_tube", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RADARBORN_ETHEREAN = ITEMS.register("radarborn_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> RADIOACTIVE_ISOTOPE = ITEMS.register("radioactive_isotope", () -> new Item(new Item.Properties()));
    /**
     * The field is SCORPION_CLAW, but the id is scorpion_dna. Data and saved stacks use
     * scorpion_dna.
     */
    public static final RegistryObject<Item> SCORPION_CLAW = ITEMS.register("scorpion_dna", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SQUADRON_ETHEREAN = ITEMS.register("squadron_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> TRANSPARENT_MEMBRANE = ITEMS.register("transparent_membrane", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VILTRUMITE_ETHEREAN = ITEMS.register("viltrumite_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> VILTRUMITE_DNA = ITEMS.register("viltrumite_dna", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VULTURES_POWER_PACK = ITEMS.register("vultures_power_pack", () -> new Item(new Item.Properties().m_41487_(1)));

    /**
     * BLUE_BEETLE_SCARAB, KHAJI_DA_AI_CHIP and HOST_COMBATABILITY_MATRIX are bare Items that each
     * pass 1 to m_41487_. SCARAB_TRACKER near the top uses its own ScarabTrackerItem class.
     */
    public static final RegistryObject<Item> BLUE_BEETLE_SCARAB = ITEMS.register("blue_beetle_scarab", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> KHAJI_DA_AI_CHIP = ITEMS.register("khaji_da_ai_chip", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> HOST_COMBATABILITY_MATRIX = ITEMS.register("host_combatability_matrix", () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> NOVAFORCE_CRYSTAL = ITEMS.register("novaforce_crystal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NOVAFORCE_ETHEREAN = ITEMS.register("novaforce_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> NOVA_HELMET = ITEMS.register("nova_helmet", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> NOVACORPS_SIGNAL = ITEMS.register("novacorps_signal", () -> new Item(new Item.Properties().m_41487_(1)));
    /**
     * The four Xandarian alloy colours are separate ids, each a bare Item with default properties.
     * Recipes and models must name each colour's id on its own.
     */
    public static final RegistryObject<Item> XANDARIAN_ALLOY_RED = ITEMS.register("xandarian_alloy_red", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> XANDARIAN_ALLOY_GOLD = ITEMS.register("xandarian_alloy_gold", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> XANDARIAN_ALLOY_BLUE = ITEMS.register("xandarian_alloy_blue", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> XANDARIAN_ALLOY_BLACK = ITEMS.register("xandarian_alloy_black", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WORLDMIND_RECEIVER = ITEMS.register("worldmind_receiver", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> WORLDMIND_ELECTRONICS = ITEMS.register("worldmind_electronics", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> GRAVIMETRIC_CORE = ITEMS.register("gravimetric_core", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GRAVIMETRIC_DISC = ITEMS.register("gravimetric_disc", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CENTURION_CREST = ITEMS.register("centurion_crest", () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> SPATIAL_ESSENCE = ITEMS.register("spatial_essence", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> COSMIC_ESSENCE = ITEMS.register("cosmic_essence", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> POWER_COSMIC_ETHEREAN = ITEMS.register("power_cosmic_etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> EMPOWERED_SILVER = ITEMS.register("empowered_silver", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PHOTON_SHARD = ITEMS.register("photon_shard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> COSMIC_STAR = ITEMS.register("cosmic_star", () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> SYMBIOTE_CHUNK = ITEMS.register("symbiote_chunk", () -> new Item(new Item.Properties()));

    // Iron Man Armor Items
    public static final RegistryObject<Item> BLUEPRINT = ITEMS.register("blueprint_basic", () -> new Item(new Item.Properties()));
    /**
     * The blueprint entries are bare Items. The first, BLUEPRINT, is registered as
     * blueprint_basic, and the others follow the pattern blueprint_stark_ plus a part name.
     * STARK_CAPACITOR, the last in this group, is a separate bare Item.
     */
    public static final RegistryObject<Item> BLUEPRINT_STARK_CAPACITOR = ITEMS.register("blueprint_stark_capacitor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLUEPRINT_STARK_BRACELETS = ITEMS.register("blueprint_stark_bracelets", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLUEPRINT_STARK_MONITORS = ITEMS.register("blueprint_stark_monitors", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLUEPRINT_STARK_POD = ITEMS.register("blueprint_stark_pod", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLUEPRINT_STARK_LINK = ITEMS.register("blueprint_stark_link", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLUEPRINT_STARK_DISPLAY = ITEMS.register("blueprint_stark_display", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STARK_CAPACITOR = ITEMS.register("stark_capacitor", () -> new Item(new Item.Properties()));

    // Thor Items
    public static final RegistryObject<Item> MJOLNIR = ITEMS.register("mjolnir", () -> new MjolnirItem(new Item.Properties().m_41487_(1)));
    /**
     * MJOLNIR and MJOLNIR_MCU use two separate classes and both pass 1 to m_41487_. They are two
     * items under two ids, so one is not a variant of the other inside the registry.
     */
    public static final RegistryObject<Item> MJOLNIR_MCU = ITEMS.register("mjolnir_mcu", () -> new MjolnirMCUItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> STORMBREAKER = ITEMS.register("stormbreaker", () -> new StormbreakerItem(new Item.Properties().m_41487_(1)));
    /**
     * STORMBREAKER_LIT is registered as its own id with its own class. Any switch between the lit
     * and unlit forms has to replace one stack with the other, because the registry holds them as
     * two items.
     */
    public static final RegistryObject<Item> STORMBREAKER_LIT = ITEMS.register("stormbreaker_lit", () -> new StormbreakerLitItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> UMBRELLA = ITEMS.register("umbrella", () -> new UmbrellaItem(new Item.Properties().m_41487_(1)));


    // Grappling Gun Items
    public static final RegistryObject<Item> LINE_LAUNCHER = ITEMS.register("line_launcher", () -> new LineLauncherItem(new Item.Properties().m_41487_(1)));
    /**
     * The grappling guns and their utility forms come as two classes, GrapplingGunItem and
     * GrapplingGunUtilityItem, and each passes 1 to m_41487_.
     */
    public static final RegistryObject<Item> GRAPPLING_GUN = ITEMS.register("grappling_gun", () -> new GrapplingGunItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GRAPPLING_GUN_UTILITY = ITEMS.register("grappling_gun_utility", () -> new GrapplingGunUtilityItem(new Item.Properties().m_41487_(1)));
    /**
     * GRAPPLING_GUN_V2 is built exactly like GRAPPLING_GUN, and GRAPPLING_GUN_V2_UTILITY exactly
     * like GRAPPLING_GUN_UTILITY. Here each pair differs only by id, so a separate v2 look or
     * recipe has to come from assets or data under the v2 ids.
     */
    public static final RegistryObject<Item> GRAPPLING_GUN_V2 = ITEMS.register("grappling_gun_v2", () -> new GrapplingGunItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GRAPPLING_GUN_V2_UTILITY = ITEMS.register("grappling_gun_v2_utility", () -> new GrapplingGunUtilityItem(new Item.Properties().m_41487_(1)));

    // Batman Items
    public static final RegistryObject<Item> BATARANG = ITEMS.register("batarang", () -> new BatarangItem(new Item.Properties().m_41487_(16), BatarangType.DEFAULT));
    /**
     * Every batarang id builds the same BatarangItem and passes 16 to m_41487_. They differ only
     * by the BatarangType constant given to the constructor, so the stack's item tells which type
     * was thrown.
     */
    public static final RegistryObject<Item> BATARANG_EXPLOSIVE = ITEMS.register("batarang_explosive", () -> new BatarangItem(new Item.Properties().m_41487_(16), BatarangType.EXPLOSIVE));
    public static final RegistryObject<Item> BATARANG_ELECTRIC = ITEMS.register("batarang_electric", () -> new BatarangItem(new Item.Properties().m_41487_(16), BatarangType.ELECTRIC));
    public static final RegistryObject<Item> BATARANG_HEATED = ITEMS.register("batarang_heated", () -> new BatarangItem(new Item.Properties().m_41487_(16), BatarangType.HEATED));
    /**
     * The field is REMOTE_CONTROLLED_BATARANG, but the id is the shorter batarang_rc, which is the
     * name data and saves use.
     */
    public static final RegistryObject<Item> REMOTE_CONTROLLED_BATARANG = ITEMS.register("batarang_rc", () -> new BatarangItem(new Item.Properties().m_41487_(16), BatarangType.REMOTE_CONTROLLED));
    /**
     * The field and id are SMOKE_BOMB and smoke_bomb, but the class built is SmokePelletItem. It
     * passes 16 to m_41487_, as the gas pellet and freeze grenade below do.
     */
    public static final RegistryObject<Item> SMOKE_BOMB = ITEMS.register("smoke_bomb", () -> new SmokePelletItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> GAS_PELLET = ITEMS.register("gas_pellet", () -> new GasPelletItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> FREEZE_GRENADE = ITEMS.register("freeze_grenade", () -> new FreezeGrenadeItem(new Item.Properties().m_41487_(16)));
    /**
     * REBREATHER closes the Batman group and, unlike the thrown gadgets above it, passes 1 to
     * m_41487_.
     */
    public static final RegistryObject<Item> REBREATHER = ITEMS.register("rebreather", () -> new RebreatherItem(new Item.Properties().m_41487_(1)));

    // Superman Items
    public static final RegistryObject<Item> KRYPTONITE_KNUCKLES = ITEMS.register("kryptonite_knuckles", () -> new KryptoniteKnucklesItem(new Item.Properties().m_41487_(1)));

    // Hawkman Items
    public static final RegistryObject<Item> THROWING_BIRD = ITEMS.register("throwing_bird", () -> new ThrowingBirdItem(new Item.Properties().m_41487_(16), BatarangType.DEFAULT));
    /**
     * Unlike the batarangs, which share one class, each throwing bird variant has its own
     * subclass, and it still passes the matching BatarangType: EXPLOSIVE here, ELECTRIC and HEATED
     * below. Both the class and the enum value change together in this group.
     */
    public static final RegistryObject<Item> THROWING_BIRD_EXPLOSIVE = ITEMS.register("throwing_bird_explosive", () -> new ThrowingBirdExplosiveItem(new Item.Properties().m_41487_(16), BatarangType.EXPLOSIVE));
    public static final RegistryObject<Item> THROWING_BIRD_ELECTRIC = ITEMS.register("throwing_bird_electric", () -> new ThrowingBirdElectricItem(new Item.Properties().m_41487_(16), BatarangType.ELECTRIC));
    public static final RegistryObject<Item> THROWING_BIRD_HEATED = ITEMS.register("throwing_bird_heated", () -> new ThrowingBirdHeatedItem(new Item.Properties().m_41487_(16), BatarangType.HEATED));

    /**
     * BO_STAFF sits after the throwing birds but is built like the other melee items here: its own
     * class, with 1 passed to m_41487_.
     */
    public static final RegistryObject<Item> BO_STAFF = ITEMS.register("bo_staff", () -> new BoStaffItem(new Item.Properties().m_41487_(1)));

    // The Flash Items
    public static final RegistryObject<Item> SONIC_CAPSULE = ITEMS.register("sonic_capsule", () -> new SonicCapsuleItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> ADRENALINE_SHOT = ITEMS.register("adrenaline_shot", () -> new AdrenalineShotItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SHOCK_GLOVES = ITEMS.register("shock_gloves", () -> new ShockGlovesItem(new Item.Properties().m_41487_(1)));

    // Gambit Items
    public static final RegistryObject<Item> THROWING_CARD = ITEMS.register("card", () -> new ThrowingCardItem(new Item.Properties().m_41487_(16)));

    // Atom Items
    public static final RegistryObject<Item> CROWBAR = ITEMS.register("crowbar", () -> new CrowbarItem(new Item.Properties().m_41487_(1)));

    // Penguin Items
    public static final RegistryObject<Item> EXPLODING_PIE = ITEMS.register("pie", () -> new ExplodingPieItem(new Item.Properties().m_41487_(1)));

    // Deadpool Items
    public static final RegistryObject<Item> KNIFE = ITEMS.register("knife", () -> new KnifeItem(new Item.Properties().m_41487_(1)));
    /**
     * REVOLVER and DESERT_EAGLE each have their own class and pass 1 to m_41487_. The FISK pistols
     * near the end are bare Items instead.
     */
    public static final RegistryObject<Item> REVOLVER = ITEMS.register("revolver", () -> new RevolverItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> DESERT_EAGLE = ITEMS.register("desert_eagle", () -> new DesertEagleItem(new Item.Properties().m_41487_(1)));

    // Moon Knight Items
    public static final RegistryObject<Item> SCIMITAR = ITEMS.register("moonknight_scimitar", () -> new ScimitarItem(new Item.Properties().m_41487_(1)));
    /**
     * ANKH builds AnkhItem under the id ankh. SACRED_ANKH earlier is a different, bare Item, so
     * code checking one handle does not match the other.
     */
    public static final RegistryObject<Item> ANKH = ITEMS.register("ankh", () -> new AnkhItem(new Item.Properties().m_41487_(1)));

    // Luke Cage Items
    public static final RegistryObject<Item> TRUNCHEON = ITEMS.register("truncheon", () -> new TruncheonItem(new Item.Properties().m_41487_(1)));
    /**
     * The truncheon family shares the truncheon prefix but uses one class per form: staff,
     * nunchucks, taser and grapple. Each is its own id and passes 1 to m_41487_.
     */
    public static final RegistryObject<Item> TRUNCHEON_STAFF = ITEMS.register("truncheon_staff", () -> new TruncheonStaffItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> TRUNCHEON_NUNCHUCKS = ITEMS.register("truncheon_nunchucks", () -> new TruncheonNunchucksItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> TRUNCHEON_TASER = ITEMS.register("truncheon_taser", () -> new TruncheonTaserItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> TRUNCHEON_GRAPPLE = ITEMS.register("truncheon_grapple", () -> new TruncheonGrappleItem(new Item.Properties().m_41487_(1)));

    // Black Panther Items
    public static final RegistryObject<Item> CRESCENT_DART = ITEMS.register("crescent_dart", () -> new CrescentDartItem(new Item.Properties().m_41487_(16)));
    /**
     * The field is CRESCENT_DART_EXPLOSIVE, but the id puts the word first, as
     * explosive_crescent_dart.
     */
    public static final RegistryObject<Item> CRESCENT_DART_EXPLOSIVE = ITEMS.register("explosive_crescent_dart", () -> new ExplosiveCrescentDartItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> THROWING_IRON = ITEMS.register("throwing_iron", () -> new ThrowingIronItem(new Item.Properties().m_41487_(16)));

    // Scorpion Items
    public static final RegistryObject<Item> SCARAB_DART = ITEMS.register("scarab_dart", () -> new ScarabDartItem(new Item.Properties().m_41487_(16)));
    /**
     * The ivory boomerang passes 16 to m_41487_ and the ivory axe passes 1. IvoryAxeItem is a
     * class of this package, not the vanilla AxeItem used for LANTERN_AXE.
     */
    public static final RegistryObject<Item> IVORY_BOOMERANG = ITEMS.register("ivory_boomerang", () -> new IvoryBoomerangItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> IVORY_AXE = ITEMS.register("ivory_axe", () -> new IvoryAxeItem(new Item.Properties().m_41487_(1)));

    // Daredevil Items
    public static final RegistryObject<Item> FLASH_BANG = ITEMS.register("flashbang", () -> new FlashbangItem(new Item.Properties().m_41487_(16)));

    /**
     * CRESCENT_DART_MCU is a third crescent dart id with its own class, separate from both
     * CRESCENT_DART and CRESCENT_DART_EXPLOSIVE.
     */
    public static final RegistryObject<Item> CRESCENT_DART_MCU = ITEMS.register("crescent_dart_mcu", () -> new CrescentDartMCUItem(new Item.Properties().m_41487_(16)));

    public static final RegistryObject<Item> PUMPKIN_BOMB = ITEMS.register("pumpkin_bomb", () -> new PumpkinBombItem(new Item.Properties().m_41487_(16)));
    /**
     * RAZOR_BAT and HOMING_RAZOR_BAT below use separate classes, RazorBatItem and
     * HomingRazorBatItem, and both pass 16 to m_41487_.
     */
    public static final RegistryObject<Item> RAZOR_BAT = ITEMS.register("razor_bat", () -> new RazorBatItem(new Item.Properties().m_41487_(16)));

    // Green Goblin Items
    public static final RegistryObject<Item> GOBLIN_TRIDENT = ITEMS.register("goblin_trident", () -> new GoblinTridentItem(new Item.Properties().m_41487_(1)));
    /**
     * Apart from GOBLIN_TRIDENT, which passes 1, every Green Goblin entry here passes 16 to
     * m_41487_.
     */
    public static final RegistryObject<Item> TOY_FROG = ITEMS.register("toy_frog", () -> new ToyFrogItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> PSYCHEDELIC_BOMB = ITEMS.register("psychedelic_bomb", () -> new PsychedelicBombItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> GHOST_BOMB = ITEMS.register("ghost_bomb", () -> new GhostBombItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> HOMING_RAZOR_BAT = ITEMS.register("homing_razor_bat", () -> new HomingRazorBatItem(new Item.Properties().m_41487_(16)));

    // Spiderman Icon Elements
    public static final RegistryObject<Item> WEB_WINGS = ITEMS.register("item_web_wings", () -> new IconItem(new Item.Properties()));
    /**
     * Each entry in this run builds IconItem with untouched properties, so within this file they
     * differ only by id. The first of the group, WEB_WINGS, is registered as item_web_wings.
     */
    public static final RegistryObject<Item> WEB_SHIELD = ITEMS.register("web_shield", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WEB_SHOT = ITEMS.register("web_shot", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> IMPACT_WEB = ITEMS.register("impact_web", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WEB_BOMB = ITEMS.register("web_bomb", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SPIDER_BOT = ITEMS.register("spider_bot", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SPIDER_SENSE = ITEMS.register("spider_sense", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> CONCUSSIVE_BLAST = ITEMS.register("concussive_blast", () -> new IconItem(new Item.Properties()));

    /**
     * Each icon id is a separate registry entry even though all are built the same way, so code
     * picks them by handle, not by any per-entry setting here.
     */
    public static final RegistryObject<Item> TASER_WEB = ITEMS.register("taser_web", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> TRIP_MINE = ITEMS.register("trip_mine", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WEB_COCOON = ITEMS.register("web_cocoon", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> RECOIL_STRAND = ITEMS.register("recoil_strand", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WEB_BULLET = ITEMS.register("web_bullet", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SPIDER_WEB = ITEMS.register("spider_web", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WEB_PUNCH = ITEMS.register("web_punch", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> BLINDING_WEB = ITEMS.register("blinding_web", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> CAMO = ITEMS.register("camo", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SYMBIOTE_RAGE = ITEMS.register("symbiote_rage", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> ENHANCED_RECON = ITEMS.register("enhanced_recon", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> ARACHNID_EXPLOSIVES = ITEMS.register("arachnid_explosives", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> ACCELERATED_VISION = ITEMS.register("accelerated_vision", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WEB_YANK = ITEMS.register("web_yank", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> THERMAL_VISION = ITEMS.register("thermal_vision", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> WEB_TORPEDO = ITEMS.register("web_torpedo", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> JET_BOOTS = ITEMS.register("jet_boots", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> TIME_PARADOX = ITEMS.register("time_paradox", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WEB_BLAST = ITEMS.register("web_blast", () -> new IconItem(new Item.Properties()));

    // Venom Symbiote Icon Elements
    public static final RegistryObject<Item> TENTACLE_SHOT = ITEMS.register("tentacle_shot", () -> new IconItem(new Item.Properties()));
    /**
     * These symbiote icons follow the same pattern as the web icons above: IconItem with default
     * properties, one id each.
     */
    public static final RegistryObject<Item> SYMBIOTE_PUNCH = ITEMS.register("symbiote_punch", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SYMBIOTE_GRAB = ITEMS.register("symbiote_grab", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> TENDRIL_STRIKE = ITEMS.register("tendril_strike", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> TENTACLE_ARMS = ITEMS.register("tentacle_arms", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SYMBIOTE_DARTS = ITEMS.register("symbiote_darts", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SYMBIOTE_SNARE = ITEMS.register("symbiote_snare", () -> new IconItem(new Item.Properties()));

    /**
     * VIAL_SYMBIOTE has its own class and passes 1 to m_41487_, like VIAL_SPIDER_DNA, which is a
     * bare Item.
     */
    public static final RegistryObject<Item> VIAL_SYMBIOTE = ITEMS.register("vial_symbiote", () -> new VialSymbioteItem(new Item.Properties().m_41487_(1)));

    /**
     * ForgeSpawnEggItem takes the entity type as a supplier, here the RegistryObject from
     * SuperHeroesEntities, so the type is looked up when the egg needs it rather than when this
     * supplier runs. The two ints are the egg's base and spot colours written as 0xRRGGBB. The
     * handle is typed SpawnEggItem, so code holding it can call spawn egg methods without a cast.
     */
    public static final RegistryObject<SpawnEggItem> RADIOACTIVE_SPIDER_SPAWN_EGG = ITEMS.register("radioactive_spider_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.RADIOACTIVE_SPIDER, 0x622929, 0x38297F, new Item.Properties()));
    public static final RegistryObject<SpawnEggItem> SYMBIOTE_SPAWN_EGG = ITEMS.register("symbiote_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.SYMBIOTE, 0x0E0E0E, 0x232323, new Item.Properties()));

    /**
     * The boss eggs use the same constructor as the creature eggs. The egg holds only the entity
     * supplier and two colours, so nothing boss-specific is set up here.
     */
    public static final RegistryObject<SpawnEggItem> KINGPIN_SPAWN_EGG = ITEMS.register("kingpin_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.KINGPIN_BOSS, 0x2B2B2F, 0xFFFFFF, new Item.Properties()));
    public static final RegistryObject<SpawnEggItem> SHOCKER_SPAWN_EGG = ITEMS.register("shocker_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.SHOCKER_BOSS, 0xF1C232, 0x5F3B12, new Item.Properties()));
    public static final RegistryObject<SpawnEggItem> VULTURE_SPAWN_EGG = ITEMS.register("vulture_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.VULTURE_BOSS, 0x3F5F3B, 0xC0C7C8, new Item.Properties()));
    public static final RegistryObject<SpawnEggItem> BULLSEYE_SPAWN_EGG = ITEMS.register("bullseye_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.BULLSEYE_BOSS, 0x1C1C1F, 0x38297F, new Item.Properties()));
    public static final RegistryObject<SpawnEggItem> SPEED_DEMON_SPAWN_EGG = ITEMS.register("speed_demon_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.SPEED_DEMON_BOSS, 0xB01515, 0x38297F, new Item.Properties()));
    public static final RegistryObject<SpawnEggItem> SCORPION_SPAWN_EGG = ITEMS.register("scorpion_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.SCORPION_BOSS, 0x244F24, 0x9AD63F, new Item.Properties()));
    public static final RegistryObject<SpawnEggItem> DESERT_SCORPION_SPAWN_EGG = ITEMS.register("desert_scorpion_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.DESERT_SCORPION, 0xC59A62, 0x8B231B, new Item.Properties()));
    /**
     * Passing the constructor reference ViltrumiteSpawnEggItem::new means that class provides a
     * no-argument constructor. Because the handle is typed SpawnEggItem, the class must extend
     * SpawnEggItem, or this line would not compile. Its entity type and colours are chosen inside
     * that class, not here.
     */
    public static final RegistryObject<SpawnEggItem> VILTRUMITE_SPAWN_EGG = ITEMS.register("viltrumite_spawn_egg", ViltrumiteSpawnEggItem::new);
    public static final RegistryObject<SpawnEggItem> PROWLER_SPAWN_EGG = ITEMS.register("prowler_spawn_egg", () -> new ForgeSpawnEggItem(SuperHeroesEntities.PROWLER_BOSS, 0x21152F, 0x8C4FD8, new Item.Properties()));

    // Green Lantern Icon Elements
    public static final RegistryObject<Item> WILLPOWER_DUAL_SWORDS = ITEMS.register("willpower_dual_swords", () -> new IconItem(new Item.Properties()));
    /**
     * The Green Lantern icons follow the same default IconItem pattern as the other icon groups.
     */
    public static final RegistryObject<Item> WILLPOWER_CHAINS = ITEMS.register("willpower_chains", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WILLPOWER_BOXING_GLOVES = ITEMS.register("willpower_boxing_gloves", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WILLPOWER_HAND = ITEMS.register("willpower_hand", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WILLPOWER_HAMMER = ITEMS.register("willpower_hammer", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WILLPOWER_TOOLS = ITEMS.register("willpower_tools", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> LANTERN_TELEPORTATION = ITEMS.register("lantern_teleportation", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> LANTERN_INTANGIBILITY = ITEMS.register("lantern_intangibility", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> LANTERN_AURA = ITEMS.register("lantern_aura", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> LANTERN_SCAN = ITEMS.register("lantern_scan", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> LANTERN_MOTORCYCLE = ITEMS.register("lantern_motorcycle", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> WILLPOWER_GATLING_GUN = ITEMS.register("willpower_gatling_gun", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> LANTERN_INVISIBILITY = ITEMS.register("lantern_invisibility", () -> new IconItem(new Item.Properties()));

    /**
     * LanternPickaxeItem receives the same argument shape as a vanilla diamond pickaxe:
     * Tiers.DIAMOND, then 1 and -2.8F. What the class does with them is set in LanternPickaxeItem
     * itself.
     */
    public static final RegistryObject<Item> LANTERN_PICKAXE = ITEMS.register("lantern_pickaxe", () -> new LanternPickaxeItem(Tiers.DIAMOND, 1, -2.8F, new Item.Properties()));
    /**
     * Vanilla AxeItem with Tiers.DIAMOND adds the tier's 3.0 bonus to the 5.0 given here, for 8.0
     * extra attack damage. The -3.0 taken from the player's base speed of 4.0 leaves 1.0 attacks
     * per second. Durability and mining speed come from the tier.
     */
    public static final RegistryObject<Item> LANTERN_AXE = ITEMS.register("lantern_axe", () -> new AxeItem(Tiers.DIAMOND, 5.0F, -3.0F, new Item.Properties()));
    /**
     * With Tiers.DIAMOND, -3 plus the tier's 3.0 bonus gives 0 extra damage, and a speed modifier
     * of 0.0 keeps the base 4.0 attacks per second.
     */
    public static final RegistryObject<Item> LANTERN_HOE = ITEMS.register("lantern_hoe", () -> new HoeItem(Tiers.DIAMOND, -3, 0.0F, new Item.Properties()));
    /**
     * With Tiers.DIAMOND, 1.5 plus the tier's 3.0 bonus gives 4.5 extra damage, and -3.0 leaves
     * 1.0 attacks per second.
     */
    public static final RegistryObject<Item> LANTERN_SHOVEL = ITEMS.register("lantern_shovel", () -> new ShovelItem(Tiers.DIAMOND, 1.5F, -3.0F, new Item.Properties()));

    /**
     * The two lantern utility items are the only entries that call m_41503_, with 238 here and 64
     * for the flint and steel. Both use the vanilla ShearsItem and FlintAndSteelItem classes
     * directly, so they keep vanilla behaviour with these settings.
     */
    public static final RegistryObject<Item> LANTERN_SHEARS = ITEMS.register("lantern_shears", () -> new ShearsItem(new Item.Properties().m_41503_(238)));
    public static final RegistryObject<Item> LANTERN_FLINT_AND_STEEL = ITEMS.register("lantern_flint_and_steel", () -> new FlintAndSteelItem(new Item.Properties().m_41503_(64)));
    /**
     * SuperHeroesBlocks.WILLPOWER_BATTERY.get() sits inside the supplier because the block handle
     * is empty until block registration has run. Calling it while this class initializes would
     * fail. The handle is typed WillpowerBatteryItem so callers get that type without casting.
     */
    public static final RegistryObject<WillpowerBatteryItem> WILLPOWER_BATTERY_ITEM = ITEMS.register("willpower_battery", () -> new WillpowerBatteryItem(SuperHeroesBlocks.WILLPOWER_BATTERY.get(), new Item.Properties().m_41487_(1)));

    // Aquaman Items
    public static final RegistryObject<Item> TRIDENT_OF_POSEIDON = ITEMS.register("trident_of_poseidon", () -> new TridentOfPoseidonItem(new Item.Properties().m_41487_(1)));

    /**
     * These three icons sit outside any labelled group but are built like every other IconItem
     * entry.
     */
    public static final RegistryObject<Item> INVISIBILITY_VIBRATIONS = ITEMS.register("invisibility_vibrations", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> PHASING = ITEMS.register("phasing", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> VIBRATING = ITEMS.register("vibrating", () -> new IconItem(new Item.Properties()));

    public static final RegistryObject<Item> AMAZON_SHIELD = ITEMS.register("amazon_shield", () -> new AmazonShieldItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> AMAZON_SWORD = ITEMS.register("amazon_sword", () -> new AmazonSwordItem(new Item.Properties().m_41487_(1)));
    /**
     * CAP_SHIELD and the Amazon shield and sword each use their own class and pass 1 to m_41487_.
     */
    public static final RegistryObject<Item> CAP_SHIELD = ITEMS.register("cap_shield", () -> new CapShieldItem(new Item.Properties().m_41487_(1)));

    // Black Widow Stuff
    public static final RegistryObject<Item> WIDOW_BATON = ITEMS.register("widow_baton", () -> new WidowBatonItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> TACTICAL_PISTOLS = ITEMS.register("tactical_pistols", () -> new TacticalPistolsItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> BILLY_CLUB = ITEMS.register("billy_club", () -> new BillyClubItem(new Item.Properties().m_41487_(1)));
    /**
     * BILLY_CLUB and BILLY_CLUB_LEFT are two separate ids with separate classes. The left one uses
     * BillyClubOffhandItem, so a main-hand and off-hand pair is made of two distinct items.
     */
    public static final RegistryObject<Item> BILLY_CLUB_LEFT = ITEMS.register("billy_club_left", () -> new BillyClubOffhandItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> BILLY_CLUB_STAFF = ITEMS.register("billy_club_staff", () -> new BillyClubStaffItem(new Item.Properties().m_41487_(1)));

    // Bullseye Stuff
    public static final RegistryObject<Item> BULLSEYE_KNIFE = ITEMS.register("bullseye_knife", () -> new BullseyeKnifeItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> BULLSEYE_SAI = ITEMS.register("bullseye_sai", () -> new BullseyeSaiItem(new Item.Properties().m_41487_(1)));

    // Iron Man Icon Elements
    public static final RegistryObject<Item> SOLAR_DURABILITY = ITEMS.register("solar_durability", () -> new IconItem(new Item.Properties()));
    /**
     * The Iron Man icons are default IconItems. They are registered separately from the STARK_
     * materials and blueprints earlier.
     */
    public static final RegistryObject<Item> SMART_MICRO_GUNS = ITEMS.register("smart_micro_guns", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> FLARES = ITEMS.register("flares", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> LASERS = ITEMS.register("lasers", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> MICRO_MUNITION_MISSILES = ITEMS.register("micro_munition_missiles", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> MISSILES = ITEMS.register("missiles", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SENTRY_MODE = ITEMS.register("sentry_mode", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> REPULSOR_SHIELD = ITEMS.register("repulsor_shield", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> MICRO_MISSILES = ITEMS.register("micro_missiles", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> EMP = ITEMS.register("emp", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> ENERGY_OUTPUT = ITEMS.register("energy_output", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SONIC_CANNONS = ITEMS.register("sonic_cannons", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SCANNER_SWEEP = ITEMS.register("scanner_sweep", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> IRONMAN_BLADE = ITEMS.register("ironman_blade", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> LOCK_ON = ITEMS.register("lock_on", () -> new IconItem(new Item.Properties()));

    // Hawkeye Items
    public static final RegistryObject<Item> HAWKEYE_BOW = ITEMS.register("hawkeye_bow", () -> new HawkeyeBowItem(new Item.Properties().m_41487_(1)));
    /**
     * HAWKEYE_BOW has its own class, but each arrow kind below is an IconItem, not an arrow item,
     * so none of them carries arrow behaviour in this registry.
     */
    public static final RegistryObject<Item> HAWKEYE_NORMAL_ARROW = ITEMS.register("hawkeye_normal_arrow", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> HAWKEYE_EXPLOSION_ARROW = ITEMS.register("hawkeye_explosion_arrow", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> HAWKEYE_PULSE_ARROW = ITEMS.register("hawkeye_pulse_arrow", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> HAWKEYE_BURST_ARROW = ITEMS.register("hawkeye_burst_arrow", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> HAWKEYE_IMPLOSION_ARROW = ITEMS.register("hawkeye_implosion_arrow", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> HAWKEYE_TASER_ARROW = ITEMS.register("hawkeye_taser_arrow", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> HAWKEYE_GRAPPLE_ARROW = ITEMS.register("hawkeye_grapple_arrow", () -> new IconItem(new Item.Properties()));
    /**
     * HAWKEYE_KATANA closes the Hawkeye group with its own class and passes 1 to m_41487_.
     */
    public static final RegistryObject<Item> HAWKEYE_KATANA = ITEMS.register("hawkeye_katana", () -> new HawkeyeKatanaItem(new Item.Properties().m_41487_(1)));

    // Silver Surfer items
    public static final RegistryObject<Item> SURFER_SWORD = ITEMS.register("surfer_sword", () -> new SurferSwordItem(new Item.Properties().m_41487_(1)));

    // New Batman Items
    public static final RegistryObject<Item> BEYOND_BATARANG = ITEMS.register("beyond_batarang", () -> new BeyondBatarangItem(new Item.Properties().m_41487_(16)));
    /**
     * The beyond batarangs use a separate class for each variant and take no BatarangType
     * argument, unlike BatarangItem and the throwing birds.
     */
    public static final RegistryObject<Item> BEYOND_EXPLOSIVE_BATARANG = ITEMS.register("beyond_explosive_batarang", () -> new BeyondExplosiveBatarangItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> BEYOND_ELECTRIC_BATARANG = ITEMS.register("beyond_electric_batarang", () -> new BeyondElectricBatarangItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> BEYOND_CRYONIC_BATARANG = ITEMS.register("beyond_cryonic_batarang", () -> new BeyondCryonicBatarangItem(new Item.Properties().m_41487_(16)));

    // Batman Icon
    public static final RegistryObject<Item> DETECTIVE_MODE = ITEMS.register("detective_mode", () -> new IconItem(new Item.Properties()));
    /**
     * The detective mode, finger microphone and lock pick icons are default IconItems, like the
     * other icon groups.
     */
    public static final RegistryObject<Item> FINGER_MICROPHONE = ITEMS.register("finger_microphone", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> LOCK_PICK = ITEMS.register("lock_pick", () -> new IconItem(new Item.Properties()));

    // Icons
    public static final RegistryObject<Item> BOLA_ICON = ITEMS.register("bola_icon", () -> new IconItem(new Item.Properties()));
    /**
     * BATARANG_DISC is an IconItem and is not tied to the batarang item classes. The portal icons
     * are registered as speed_force_portal and negative_speed_force_portal.
     */
    public static final RegistryObject<Item> BATARANG_DISC = ITEMS.register("batarang_disc", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SUNCHARGE = ITEMS.register("suncharge", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SOLAR_DRAIN = ITEMS.register("solar_drain", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> SPEEDFORCE_PORTAL = ITEMS.register("speed_force_portal", () -> new IconItem(new Item.Properties()));
    public static final RegistryObject<Item> NEGATIVE_SPEEDFORCE_PORTAL = ITEMS.register("negative_speed_force_portal", () -> new IconItem(new Item.Properties()));

    /**
     * OBLITERATOR_CANE has its own class, while OBLITERATOR_DIAMOND earlier is a bare Item
     * material.
     */
    public static final RegistryObject<Item> OBLITERATOR_CANE = ITEMS.register("obliterator_cane", () -> new ObliteratorCaneItem(new Item.Properties().m_41487_(1)));

    /**
     * The three FISK entries are bare Items that each pass 1 to m_41487_. Any weapon or shield
     * behaviour they show must come from code elsewhere that checks these handles.
     */
    public static final RegistryObject<Item> FISK_PISTOL = ITEMS.register("fisk_pistol", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> FISK_MEDIC_PISTOL = ITEMS.register("fisk_medic_pistol", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> FISK_SHIELD = ITEMS.register("fisk_shield", () -> new Item(new Item.Properties().m_41487_(1)));


    /**
     * Builds the item form of a block under the given name, with default properties. block.get()
     * is kept inside the supplier because the block's handle is empty until block registration has
     * run. The T extends Block bound accepts a handle to any Block subtype.
     */
    private static <T extends Block>  RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // This uses the same ITEMS register, so the name shares the namespace with every field
        // above. Reusing an existing id makes ITEMS.register throw at the moment it is called.
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Call once while the mod is being constructed, passing the mod event bus, before item
     * registration fires. If it is never called, none of the queued suppliers run and every get on
     * these handles fails.
     */
    public static void register(IEventBus eventBus){
        // ITEMS subscribes to the registry event on this bus, and when that event fires it runs
        // the queued suppliers and fills in the handles declared above.
        ITEMS.register(eventBus);
    }


}
