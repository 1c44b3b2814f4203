/*
 * Declares every suit this mod adds to the LegendsSuit registry, as one deferred register plus one
 * RegistryObject handle per suit. Each handle comes from a register call made during static
 * initialisation. That call only queues an id and a supplier; the suit object is built later, when
 * Forge fires the registry event for that register. Initialisation order matters: SUITS comes
 * first, the final fields follow in source order, and the static block adds a test suit last, only
 * outside production. In production that test suit's handle stays null.
 */
package com.ralnonia.legends.superheroes.armors.suits;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.armors.suits.aquaman.Aquaman;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman1966;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman1989;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman2004;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman2022;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanArkhamAsylum;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanBTAS;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanBVS;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanDarkKnight;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanFirstAppearance;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanGoldenAge;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanJLU;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanNew52;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanRebirth;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanSilverAge;
import com.ralnonia.legends.superheroes.armors.suits.batman.BatmanTNBA;
import com.ralnonia.legends.superheroes.armors.suits.batmanbeyond.BatmanBeyond;
import com.ralnonia.legends.superheroes.armors.suits.blackwidow.BlackWidow;
import com.ralnonia.legends.superheroes.armors.suits.blue_beetle.BlueBeetle;
import com.ralnonia.legends.superheroes.armors.suits.bullseye.Bullseye;
import com.ralnonia.legends.superheroes.armors.suits.captainamerica.CaptainAmerica;
import com.ralnonia.legends.superheroes.armors.suits.daredevil.Daredevil;
import com.ralnonia.legends.superheroes.armors.suits.daredevil.DaredevilClassic;
import com.ralnonia.legends.superheroes.armors.suits.flash.Flash;
import com.ralnonia.legends.superheroes.armors.suits.flash.FlashCWV1;
import com.ralnonia.legends.superheroes.armors.suits.flash.FlashCWV2;
import com.ralnonia.legends.superheroes.armors.suits.greengoblin.GreenGoblin;
import com.ralnonia.legends.superheroes.armors.suits.greenlantern.GreenLantern;
import com.ralnonia.legends.superheroes.armors.suits.hawkeye.Hawkeye;
import com.ralnonia.legends.superheroes.armors.suits.homelander.Homelander;
import com.ralnonia.legends.superheroes.armors.suits.homelander.HomelanderAbsolute;
import com.ralnonia.legends.superheroes.armors.suits.homelander.HomelanderDiabolical;
import com.ralnonia.legends.superheroes.armors.suits.homelander.HomelanderTV;
import com.ralnonia.legends.superheroes.armors.suits.hulk.Hulk;
import com.ralnonia.legends.superheroes.armors.suits.invincible.Invincible;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManMark2;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManMark3;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManMark4;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManMark6;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManStealth;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManStealthMark3;
import com.ralnonia.legends.superheroes.armors.suits.joker.Joker;
import com.ralnonia.legends.superheroes.armors.suits.joker.Joker1966;
import com.ralnonia.legends.superheroes.armors.suits.joker.Joker2004;
import com.ralnonia.legends.superheroes.armors.suits.joker.JokerArkham;
import com.ralnonia.legends.superheroes.armors.suits.joker.JokerBTAS;
import com.ralnonia.legends.superheroes.armors.suits.joker.JokerDarkKnight;
import com.ralnonia.legends.superheroes.armors.suits.kingpin.Kingpin;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnightANAD;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnightBackInBlack;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnightFinch;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnightMCU;
import com.ralnonia.legends.superheroes.armors.suits.nova.Nova;
import com.ralnonia.legends.superheroes.armors.suits.omniman.OmniMan;
import com.ralnonia.legends.superheroes.armors.suits.prowler.Prowler;
import com.ralnonia.legends.superheroes.armors.suits.reverse_flash.ReverseFlash;
import com.ralnonia.legends.superheroes.armors.suits.robin.Robin;
import com.ralnonia.legends.superheroes.armors.suits.robin.Robin1966;
import com.ralnonia.legends.superheroes.armors.suits.robin.Robin2004;
import com.ralnonia.legends.superheroes.armors.suits.robin.RobinDCAU;
import com.ralnonia.legends.superheroes.armors.suits.robin.RobinNew52;
import com.ralnonia.legends.superheroes.armors.suits.robin.RobinTeenTitans;
import com.ralnonia.legends.superheroes.armors.suits.robin.RobinYoungJustice;
import com.ralnonia.legends.superheroes.armors.suits.robin_jason.RobinJasonTodd;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.armors.suits.shocker.Shocker;
import com.ralnonia.legends.superheroes.armors.suits.silversurfer.SilverSurfer;
import com.ralnonia.legends.superheroes.armors.suits.speeddemon.SpeedDemon;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderMan;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManAdvancedSuit2;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManAdvancedSuit2RedBlack;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManAmazingFantasy;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManBrandNewDay;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManFarFromHome;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManHomecoming;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManNoWayHome;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManSamRaimi;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManSpectacular;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManTASMV1;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderManTASMV2;
import com.ralnonia.legends.superheroes.armors.suits.spiderman2099.SpiderMan2099;
import com.ralnonia.legends.superheroes.armors.suits.spiderman2099.SpiderMan2099ANAD;
import com.ralnonia.legends.superheroes.armors.suits.spiderman2099.SpiderMan2099Black;
import com.ralnonia.legends.superheroes.armors.suits.supergirl.Supergirl;
import com.ralnonia.legends.superheroes.armors.suits.superman.Superman;
import com.ralnonia.legends.superheroes.armors.suits.superman.Superman1941;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanAntiKryptonite;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanApokolips;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanBVS;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanBeyond;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanCW;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanDCAU;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanGodfall;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanInjustice1;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanInjustice2;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanJLW;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanJusticeLords;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanMAWS;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanMOS;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanNew52;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanRebirth;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanRecovery;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanRedSonV1;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanRedSonV2;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanSAL;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanWONK;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanZSJL;
import com.ralnonia.legends.superheroes.armors.suits.supersteve.SuperSteve;
import com.ralnonia.legends.superheroes.armors.suits.symbiotespiderman.SymbioteSpiderMan;
import com.ralnonia.legends.superheroes.armors.suits.symbiotespiderman.SymbioteSpiderManSamRaimi;
import com.ralnonia.legends.superheroes.armors.suits.thor.Thor;
import com.ralnonia.legends.superheroes.armors.suits.thor.Thor2011;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorAgeOfUltron;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorAvengers;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorBattleArmor;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorCosmicKing;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorDarkWorld;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorEMH;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorEMHV2;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorGodpack;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorHeroesReborn;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorIH;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorIWV1;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorIWV2;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorIconic;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorLATV1;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorLATV2;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorLATV3;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorMangaverse;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorModern;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorPartyPrince;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorRagnarokV1;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorRagnarokV2;
import com.ralnonia.legends.superheroes.armors.suits.thor.ThorUltimate;
import com.ralnonia.legends.superheroes.armors.suits.vulture.Vulture;
import com.ralnonia.legends.superheroes.armors.suits.wolverine.Wolverine;
import com.ralnonia.legends.superheroes.armors.suits.wonderwoman.WonderWoman;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes the class on the mod event bus, which is where Forge posts registry events, rather
 * than the game bus. The class declares no handler methods, so what matters is that loading it
 * runs the static initialisers below, and those queue every suit into SUITS.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.MOD)
@SuppressWarnings("unused")
public class RegisterSuits {
    /**
     * The single deferred register for every suit here. The first argument selects the LegendsSuit
     * registry key and the second is the namespace, so "superman" becomes
     * legends_superheroes:superman. It must stay the first static field, because static
     * initialisers run top to bottom: a register call placed above this line would run while SUITS
     * is still null and throw a NullPointerException during class initialisation. Queued entries
     * only reach the registry once SUITS is attached to the mod event bus, and that has to happen
     * before the registry event fires.
     */
    public final static DeferredRegister<LegendsSuit> SUITS = DeferredRegister.create(LegendsSuit.LEGENDS_SUITS, "legends_superheroes");

    /**
     * Not final, because the static block at the end assigns it only in some environments. In
     * production it stays null, so anything reading it must check for null before calling get() or
     * isPresent(), unlike the final handles below.
     */
    public static RegistryObject<LegendsSuit> SUPER_STEVE;

    /**
     * Each register call stores the id and the supplier and returns a handle straight away; the
     * lambda does not run here. Forge invokes it when the registry event fires, and only from then
     * on does get() return the suit. Reading a handle's value during class initialisation or
     * before registration therefore fails. Registering the same path twice on one deferred
     * register throws, so every id in this class must be unique.
     */
    public final static RegistryObject<LegendsSuit> SUPERMAN = SUITS.register("superman", () -> new Superman("superman"));

    /**
     * Each line passes the id string twice: the first copy becomes the registry path, and the
     * second is handed to the suit's constructor. Nothing checks that the two match, so a rename
     * must change both, or the suit is registered under one path but built with another name.
     * Paths must follow ResourceLocation rules (lowercase letters, digits, underscore, dash, dot,
     * slash); an uppercase letter makes the id invalid and registration fails.
     */
    public final static RegistryObject<LegendsSuit> SUPERMAN_1941 = SUITS.register("superman_1941", () -> new Superman1941("superman_1941"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_RECOVERY = SUITS.register("superman_recovery", () -> new SupermanRecovery("superman_recovery"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_GODFALL = SUITS.register("superman_godfall", () -> new SupermanGodfall("superman_godfall"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_WONK = SUITS.register("superman_wonk", () -> new SupermanWONK("superman_wonk"));
    /**
     * Id spellings differ between characters: superman_new52 here, batman_new_52 for Batman and
     * robin_new52 for Robin. Code that builds ids from a character and a variant name must use
     * each string exactly as written rather than a shared pattern.
     */
    public final static RegistryObject<LegendsSuit> SUPERMAN_NEW52 = SUITS.register("superman_new52", () -> new SupermanNew52("superman_new52"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_REBIRTH = SUITS.register("superman_rebirth", () -> new SupermanRebirth("superman_rebirth"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_DCAU = SUITS.register("superman_dcau", () -> new SupermanDCAU("superman_dcau"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_ANTIKRYPTONITE = SUITS.register("superman_antikryptonite", () -> new SupermanAntiKryptonite("superman_antikryptonite"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_APOKOLIPS = SUITS.register("superman_apokolips", () -> new SupermanApokolips("superman_apokolips"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_BEYOND = SUITS.register("superman_beyond", () -> new SupermanBeyond("superman_beyond"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_JUSTICE_LORDS = SUITS.register("superman_justice_lords", () -> new SupermanJusticeLords("superman_justice_lords"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_JLW = SUITS.register("superman_jlw", () -> new SupermanJLW("superman_jlw"));
    /**
     * Versioned looks use v1 and v2 suffixes in both the class and the id. Each is a separate
     * registry entry with its own class, not a state of a single suit.
     */
    public final static RegistryObject<LegendsSuit> SUPERMAN_RED_SON_V1 = SUITS.register("superman_red_son_v1", () -> new SupermanRedSonV1("superman_red_son_v1"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_RED_SON_V2 = SUITS.register("superman_red_son_v2", () -> new SupermanRedSonV2("superman_red_son_v2"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_MOS = SUITS.register("superman_mos", () -> new SupermanMOS("superman_mos"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_BVS = SUITS.register("superman_bvs", () -> new SupermanBVS("superman_bvs"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_ZSJL = SUITS.register("superman_zsjl", () -> new SupermanZSJL("superman_zsjl"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_CW = SUITS.register("superman_cw", () -> new SupermanCW("superman_cw"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_SAL = SUITS.register("superman_sal", () -> new SupermanSAL("superman_sal"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_MAWS = SUITS.register("superman_maws", () -> new SupermanMAWS("superman_maws"));
    /**
     * The field and the id leave out the 1 that the class name SupermanInjustice1 carries, so the
     * id is superman_injustice and its sequel below is superman_injustice2. A lookup for
     * superman_injustice1 finds nothing.
     */
    public final static RegistryObject<LegendsSuit> SUPERMAN_INJUSTICE = SUITS.register("superman_injustice", () -> new SupermanInjustice1("superman_injustice"));
    public final static RegistryObject<LegendsSuit> SUPERMAN_INJUSTICE2 = SUITS.register("superman_injustice2", () -> new SupermanInjustice2("superman_injustice2"));

    /**
     * From here to the end the entries run without blank lines and are grouped by character.
     * Source order is the order in which handles are created and suppliers queued.
     */
    public final static RegistryObject<LegendsSuit> SUPERGIRL = SUITS.register("supergirl", () -> new Supergirl("supergirl"));
    /**
     * The plain character id, batman, sits alongside its variants. Every variant is a distinct
     * entry with its own class, so adding one here takes a new import, a new field and a new
     * unique id.
     */
    public final static RegistryObject<LegendsSuit> BATMAN = SUITS.register("batman", () -> new Batman("batman"));
    public final static RegistryObject<LegendsSuit> BATMAN_FIRST_APPEARANCE = SUITS.register("batman_first_appearance", () -> new BatmanFirstAppearance("batman_first_appearance"));
    public final static RegistryObject<LegendsSuit> BATMAN_GOLDEN_AGE = SUITS.register("batman_golden_age", () -> new BatmanGoldenAge("batman_golden_age"));
    public final static RegistryObject<LegendsSuit> BATMAN_SILVER_AGE = SUITS.register("batman_silver_age", () -> new BatmanSilverAge("batman_silver_age"));
    /**
     * The field carries the full year but the id uses two digits: BATMAN_1966 registers batman_66,
     * and the next line registers BATMAN_1989 as batman_89. Lookups by id need the short form.
     */
    public final static RegistryObject<LegendsSuit> BATMAN_1966 = SUITS.register("batman_66", () -> new Batman1966("batman_66"));
    public final static RegistryObject<LegendsSuit> BATMAN_1989 = SUITS.register("batman_89", () -> new Batman1989("batman_89"));
    public final static RegistryObject<LegendsSuit> BATMAN_BTAS = SUITS.register("batman_btas", () -> new BatmanBTAS("batman_btas"));
    public final static RegistryObject<LegendsSuit> BATMAN_TNBA = SUITS.register("batman_tnba", () -> new BatmanTNBA("batman_tnba"));
    public final static RegistryObject<LegendsSuit> BATMAN_JLU = SUITS.register("batman_jlu", () -> new BatmanJLU("batman_jlu"));
    public final static RegistryObject<LegendsSuit> BATMAN_2004 = SUITS.register("batman_2004", () -> new Batman2004("batman_2004"));
    public final static RegistryObject<LegendsSuit> BATMAN_DARK_KNIGHT = SUITS.register("batman_dark_knight", () -> new BatmanDarkKnight("batman_dark_knight"));
    public final static RegistryObject<LegendsSuit> BATMAN_ARKHAM_ASYLUM = SUITS.register("batman_arkham_asylum", () -> new BatmanArkhamAsylum("batman_arkham_asylum"));
    public final static RegistryObject<LegendsSuit> BATMAN_NEW_52 = SUITS.register("batman_new_52", () -> new BatmanNew52("batman_new_52"));
    public final static RegistryObject<LegendsSuit> BATMAN_BVS = SUITS.register("batman_bvs", () -> new BatmanBVS("batman_bvs"));
    public final static RegistryObject<LegendsSuit> BATMAN_REBIRTH = SUITS.register("batman_rebirth", () -> new BatmanRebirth("batman_rebirth"));
    /**
     * Unlike batman_66 and batman_89, this id keeps all four digits of the year, as batman_2004
     * does. There is no single rule for turning a year into an id.
     */
    public final static RegistryObject<LegendsSuit> BATMAN_2022 = SUITS.register("batman_2022", () -> new Batman2022("batman_2022"));
    public final static RegistryObject<LegendsSuit> ROBIN = SUITS.register("robin", () -> new Robin("robin"));
    /**
     * Same short-year rule as for Batman: class Robin1966 is registered as robin_66, while
     * robin_2004 further down keeps four digits.
     */
    public final static RegistryObject<LegendsSuit> ROBIN_66 = SUITS.register("robin_66", () -> new Robin1966("robin_66"));
    public final static RegistryObject<LegendsSuit> ROBIN_DCAU = SUITS.register("robin_dcau", () -> new RobinDCAU("robin_dcau"));
    public final static RegistryObject<LegendsSuit> ROBIN_TEEN_TITANS = SUITS.register("robin_teen_titans", () -> new RobinTeenTitans("robin_teen_titans"));
    public final static RegistryObject<LegendsSuit> ROBIN_2004 = SUITS.register("robin_2004", () -> new Robin2004("robin_2004"));
    public final static RegistryObject<LegendsSuit> ROBIN_YOUNG_JUSTICE = SUITS.register("robin_young_justice", () -> new RobinYoungJustice("robin_young_justice"));
    public final static RegistryObject<LegendsSuit> ROBIN_NEW_52 = SUITS.register("robin_new52", () -> new RobinNew52("robin_new52"));
    /**
     * The class comes from the separate robin_jason package, but the id still starts with robin_,
     * so a prefix match on robin_ includes it.
     */
    public final static RegistryObject<LegendsSuit> ROBIN_JASON = SUITS.register("robin_jason", () -> new RobinJasonTodd("robin_jason"));
    /**
     * BatmanBeyond lives in its own batmanbeyond package rather than the batman one. Its id still
     * begins with batman_, so selecting suits by the batman_ prefix picks it up along with the
     * Batman variants.
     */
    public final static RegistryObject<LegendsSuit> BATMAN_BEYOND = SUITS.register("batman_beyond", () -> new BatmanBeyond("batman_beyond"));
    public final static RegistryObject<LegendsSuit> BLUE_BEETLE = SUITS.register("blue_beetle", () -> new BlueBeetle("blue_beetle"));
    public final static RegistryObject<LegendsSuit> JOKER = SUITS.register("joker", () -> new Joker("joker"));
    /**
     * Class Joker1966 follows the same two-digit id form, joker_66.
     */
    public final static RegistryObject<LegendsSuit> JOKER_66 = SUITS.register("joker_66", () -> new Joker1966("joker_66"));
    public final static RegistryObject<LegendsSuit> JOKER_BTAS = SUITS.register("joker_btas", () -> new JokerBTAS("joker_btas"));
    public final static RegistryObject<LegendsSuit> JOKER_2004 = SUITS.register("joker_2004", () -> new Joker2004("joker_2004"));
    public final static RegistryObject<LegendsSuit> JOKER_DARK_KNIGHT = SUITS.register("joker_dark_knight", () -> new JokerDarkKnight("joker_dark_knight"));
    public final static RegistryObject<LegendsSuit> JOKER_ARKHAM = SUITS.register("joker_arkham", () -> new JokerArkham("joker_arkham"));
    public final static RegistryObject<LegendsSuit> WONDER_WOMAN = SUITS.register("wonder_woman", () -> new WonderWoman("wonder_woman"));
    /**
     * Flash variants attach the version directly, as flash_cwv1 and flash_cwv2, with no separator
     * before v. superman_red_son_v1 and thor_lat_v1 use an underscore, so ids must be matched
     * literally.
     */
    public final static RegistryObject<LegendsSuit> FLASH = SUITS.register("flash", () -> new Flash("flash"));
    public final static RegistryObject<LegendsSuit> FLASH_CWV1 = SUITS.register("flash_cwv1", () -> new FlashCWV1("flash_cwv1"));
    public final static RegistryObject<LegendsSuit> FLASH_CWV2 = SUITS.register("flash_cwv2", () -> new FlashCWV2("flash_cwv2"));
    /**
     * ReverseFlash is imported from its own reverse_flash package and registered as its own
     * character. It is not one of the flash_ variants, even though its id ends in flash.
     */
    public final static RegistryObject<LegendsSuit> REVERSE_FLASH = SUITS.register("reverse_flash", () -> new ReverseFlash("reverse_flash"));
    public final static RegistryObject<LegendsSuit> GREEN_LANTERN = SUITS.register("green_lantern", () -> new GreenLantern("green_lantern"));
    public final static RegistryObject<LegendsSuit> AQUAMAN = SUITS.register("aquaman", () -> new Aquaman("aquaman"));
    public final static RegistryObject<LegendsSuit> IRON_MAN = SUITS.register("iron_man", () -> new IronMan("iron_man"));
    public final static RegistryObject<LegendsSuit> IRON_MAN_MARK2 = SUITS.register("iron_man_mark2", () -> new IronManMark2("iron_man_mark2"));
    public final static RegistryObject<LegendsSuit> IRON_MAN_MARK3 = SUITS.register("iron_man_mark3", () -> new IronManMark3("iron_man_mark3"));
    public final static RegistryObject<LegendsSuit> IRON_MAN_MARK4 = SUITS.register("iron_man_mark4", () -> new IronManMark4("iron_man_mark4"));
    public final static RegistryObject<LegendsSuit> IRON_MAN_MARK6 = SUITS.register("iron_man_mark6", () -> new IronManMark6("iron_man_mark6"));
    public final static RegistryObject<LegendsSuit> IRON_MAN_STEALTH = SUITS.register("iron_man_stealth", () -> new IronManStealth("iron_man_stealth"));
    /**
     * iron_man_stealth_mark3 is an independent entry with its own class. This file does not derive
     * it from iron_man_stealth or iron_man_mark3, so a change to either of those suits does not
     * reach it through registration.
     */
    public final static RegistryObject<LegendsSuit> IRON_MAN_STEALTH_MARK3 = SUITS.register("iron_man_stealth_mark3", () -> new IronManStealthMark3("iron_man_stealth_mark3"));
    public final static RegistryObject<LegendsSuit> CAPTAIN_AMERICA = SUITS.register("captain_america", () -> new CaptainAmerica("captain_america"));
    /**
     * The Thor group is the largest. Several of its ids are letter abbreviations such as thor_ih,
     * thor_emh or thor_iwv1, and the only key to what each one builds is the class named in its
     * supplier, so go from id to class through this file.
     */
    public final static RegistryObject<LegendsSuit> THOR = SUITS.register("thor", () -> new Thor("thor"));
    public final static RegistryObject<LegendsSuit> THOR_BATTLE_ARMOR = SUITS.register("thor_battle_armor", () -> new ThorBattleArmor("thor_battle_armor"));
    public final static RegistryObject<LegendsSuit> THOR_GODPACK = SUITS.register("thor_godpack", () -> new ThorGodpack("thor_godpack"));
    public final static RegistryObject<LegendsSuit> THOR_HEROES_REBORN = SUITS.register("thor_heroes_reborn", () -> new ThorHeroesReborn("thor_heroes_reborn"));
    public final static RegistryObject<LegendsSuit> THOR_MODERN = SUITS.register("thor_modern", () -> new ThorModern("thor_modern"));
    public final static RegistryObject<LegendsSuit> THOR_IH = SUITS.register("thor_ih", () -> new ThorIH("thor_ih"));
    public final static RegistryObject<LegendsSuit> THOR_EMH = SUITS.register("thor_emh", () -> new ThorEMH("thor_emh"));
    /**
     * Version suffixes are written two ways within this group: thor_emh_v2 and thor_lat_v1 have an
     * underscore before v, but thor_iwv1 and thor_iwv2 do not.
     */
    public final static RegistryObject<LegendsSuit> THOR_EMH_V2 = SUITS.register("thor_emh_v2", () -> new ThorEMHV2("thor_emh_v2"));
    public final static RegistryObject<LegendsSuit> THOR_2011 = SUITS.register("thor_2011", () -> new Thor2011("thor_2011"));
    public final static RegistryObject<LegendsSuit> THOR_AVENGERS = SUITS.register("thor_avengers", () -> new ThorAvengers("thor_avengers"));
    public final static RegistryObject<LegendsSuit> THOR_DARKWORLD = SUITS.register("thor_darkworld", () -> new ThorDarkWorld("thor_darkworld"));
    /**
     * Field THOR_AOU and id thor_aou abbreviate the class ThorAgeOfUltron, so searching the code
     * for the class name will not turn up the id.
     */
    public final static RegistryObject<LegendsSuit> THOR_AOU = SUITS.register("thor_aou", () -> new ThorAgeOfUltron("thor_aou"));
    public final static RegistryObject<LegendsSuit> THOR_RAGNAROK_V1 = SUITS.register("thor_ragnarok_v1", () -> new ThorRagnarokV1("thor_ragnarok_v1"));
    public final static RegistryObject<LegendsSuit> THOR_RAGNAROK_V2 = SUITS.register("thor_ragnarok_v2", () -> new ThorRagnarokV2("thor_ragnarok_v2"));
    public final static RegistryObject<LegendsSuit> THOR_IWV1 = SUITS.register("thor_iwv1", () -> new ThorIWV1("thor_iwv1"));
    public final static RegistryObject<LegendsSuit> THOR_IWV2 = SUITS.register("thor_iwv2", () -> new ThorIWV2("thor_iwv2"));
    public final static RegistryObject<LegendsSuit> THOR_LAT_V1 = SUITS.register("thor_lat_v1", () -> new ThorLATV1("thor_lat_v1"));
    public final static RegistryObject<LegendsSuit> THOR_LAT_V2 = SUITS.register("thor_lat_v2", () -> new ThorLATV2("thor_lat_v2"));
    public final static RegistryObject<LegendsSuit> THOR_LAT_V3 = SUITS.register("thor_lat_v3", () -> new ThorLATV3("thor_lat_v3"));
    public final static RegistryObject<LegendsSuit> THOR_PARTYPRINCE = SUITS.register("thor_partyprince", () -> new ThorPartyPrince("thor_partyprince"));
    public final static RegistryObject<LegendsSuit> THOR_MANGAVERSE = SUITS.register("thor_mangaverse", () -> new ThorMangaverse("thor_mangaverse"));
    public final static RegistryObject<LegendsSuit> THOR_ULTIMATE = SUITS.register("thor_ultimate", () -> new ThorUltimate("thor_ultimate"));
    public final static RegistryObject<LegendsSuit> THOR_ICONIC = SUITS.register("thor_iconic", () -> new ThorIconic("thor_iconic"));
    public final static RegistryObject<LegendsSuit> THOR_COSMIC_KING = SUITS.register("thor_cosmic_king", () -> new ThorCosmicKing("thor_cosmic_king"));
    public final static RegistryObject<LegendsSuit> HULK = SUITS.register("hulk", () -> new Hulk("hulk"));
    public final static RegistryObject<LegendsSuit> BLACK_WIDOW = SUITS.register("black_widow", () -> new BlackWidow("black_widow"));
    public final static RegistryObject<LegendsSuit> HAWKEYE = SUITS.register("hawkeye", () -> new Hawkeye("hawkeye"));
    /**
     * The base id is spider_man with an underscore, and the variants below extend that prefix, for
     * example spider_man_tasm_v1. The symbiote entries further down use spiderman without one.
     */
    public final static RegistryObject<LegendsSuit> SPIDER_MAN = SUITS.register("spider_man", () -> new SpiderMan("spider_man"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN_AMAZING_FANTASY = SUITS.register("spider_man_amazing_fantasy", () -> new SpiderManAmazingFantasy("spider_man_amazing_fantasy"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN_SAM_RAIMI = SUITS.register("spider_man_sam_raimi", () -> new SpiderManSamRaimi("spider_man_sam_raimi"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN_TASM_V1 = SUITS.register("spider_man_tasm_v1", () -> new SpiderManTASMV1("spider_man_tasm_v1"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN_TASM_V2 = SUITS.register("spider_man_tasm_v2", () -> new SpiderManTASMV2("spider_man_tasm_v2"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN_HOMECOMING = SUITS.register("spider_man_homecoming", () -> new SpiderManHomecoming("spider_man_homecoming"));
    /**
     * Field, id and class differ in wording here: SPIDERMAN_UPGRADED registers spider_man_upgraded
     * but builds SpiderManFarFromHome, and the next line pairs spider_man_integrated with
     * SpiderManNoWayHome. To change either suit, find it through the class in the supplier.
     */
    public final static RegistryObject<LegendsSuit> SPIDERMAN_UPGRADED = SUITS.register("spider_man_upgraded", () -> new SpiderManFarFromHome("spider_man_upgraded"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN_INTEGRATED = SUITS.register("spider_man_integrated", () -> new SpiderManNoWayHome("spider_man_integrated"));
    /**
     * The id shortens the field: SPIDERMAN_ADVANCED_SUIT_2 becomes spider_man_advanced2, and the
     * red-black variant adds _redblack to that id.
     */
    public final static RegistryObject<LegendsSuit> SPIDERMAN_ADVANCED_SUIT_2 = SUITS.register("spider_man_advanced2", () -> new SpiderManAdvancedSuit2("spider_man_advanced2"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN_ADVANCED_SUIT_2_REDBLACK = SUITS.register("spider_man_advanced2_redblack", () -> new SpiderManAdvancedSuit2RedBlack("spider_man_advanced2_redblack"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN_SPECTACULAR = SUITS.register("spider_man_spectacular", () -> new SpiderManSpectacular("spider_man_spectacular"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN_BRAND_NEW_DAY = SUITS.register("spider_man_brand_new_day", () -> new SpiderManBrandNewDay("spider_man_brand_new_day"));
    /**
     * The 2099 ids join the number straight onto spider_man, as spider_man2099, and the variants
     * add _anad and _black.
     */
    public final static RegistryObject<LegendsSuit> SPIDER_MAN2099 = SUITS.register("spider_man2099", () -> new SpiderMan2099("spider_man2099"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN2099_ANAD = SUITS.register("spider_man2099_anad", () -> new SpiderMan2099ANAD("spider_man2099_anad"));
    public final static RegistryObject<LegendsSuit> SPIDERMAN2099_BLACK = SUITS.register("spider_man2099_black", () -> new SpiderMan2099Black("spider_man2099_black"));
    /**
     * Symbiote ids drop the underscore inside spider_man, so symbiote_spiderman and
     * symbiote_spiderman_sam_raimi do not share the spider_man prefix used above.
     */
    public final static RegistryObject<LegendsSuit> SYMBIOTE_SPIDER_MAN = SUITS.register("symbiote_spiderman", () -> new SymbioteSpiderMan("symbiote_spiderman"));
    public final static RegistryObject<LegendsSuit> SYMBIOTE_SPIDER_MAN_SAM_RAIMI = SUITS.register("symbiote_spiderman_sam_raimi", () -> new SymbioteSpiderManSamRaimi("symbiote_spiderman_sam_raimi"));
    public final static RegistryObject<LegendsSuit> GREEN_GOBLIN = SUITS.register("green_goblin", () -> new GreenGoblin("green_goblin"));
    public final static RegistryObject<LegendsSuit> SCORPION = SUITS.register("scorpion", () -> new Scorpion("scorpion"));
    public final static RegistryObject<LegendsSuit> SHOCKER = SUITS.register("shocker", () -> new Shocker("shocker"));
    public final static RegistryObject<LegendsSuit> PROWLER = SUITS.register("prowler", () -> new Prowler("prowler"));
    public final static RegistryObject<LegendsSuit> SPEED_DEMON = SUITS.register("speed_demon", () -> new SpeedDemon("speed_demon"));
    public final static RegistryObject<LegendsSuit> VULTURE = SUITS.register("vulture", () -> new Vulture("vulture"));
    public final static RegistryObject<LegendsSuit> WOLVERINE = SUITS.register("wolverine", () -> new Wolverine("wolverine"));
    public final static RegistryObject<LegendsSuit> DAREDEVIL = SUITS.register("daredevil", () -> new Daredevil("daredevil"));
    public final static RegistryObject<LegendsSuit> DAREDEVIL_CLASSIC = SUITS.register("daredevil_classic", () -> new DaredevilClassic("daredevil_classic"));
    public final static RegistryObject<LegendsSuit> KINGPIN = SUITS.register("kingpin", () -> new Kingpin("kingpin"));
    public final static RegistryObject<LegendsSuit> BULLSEYE = SUITS.register("bullseye", () -> new Bullseye("bullseye"));
    public final static RegistryObject<LegendsSuit> MOON_KNIGHT = SUITS.register("moon_knight", () -> new MoonKnight("moon_knight"));
    /**
     * The field name is longer than the id here. The id is moon_knight_finch, matching the class
     * MoonKnightFinch.
     */
    public final static RegistryObject<LegendsSuit> MOON_KNIGHT_DAVID_FINCH = SUITS.register("moon_knight_finch", () -> new MoonKnightFinch("moon_knight_finch"));
    public final static RegistryObject<LegendsSuit> MOON_KNIGHT_ANAD = SUITS.register("moon_knight_anad", () -> new MoonKnightANAD("moon_knight_anad"));
    /**
     * The id moon_knight_bib abbreviates the class MoonKnightBackInBlack.
     */
    public final static RegistryObject<LegendsSuit> MOON_KNIGHT_BACK_IN_BLACK = SUITS.register("moon_knight_bib", () -> new MoonKnightBackInBlack("moon_knight_bib"));
    public final static RegistryObject<LegendsSuit> MOON_KNIGHT_MCU = SUITS.register("moon_knight_mcu", () -> new MoonKnightMCU("moon_knight_mcu"));
    public final static RegistryObject<LegendsSuit> NOVA = SUITS.register("nova", () -> new Nova("nova"));
    public final static RegistryObject<LegendsSuit> SILVER_SURFER = SUITS.register("silver_surfer", () -> new SilverSurfer("silver_surfer"));
    /**
     * homelander is the base id. Its three variants add _tv, _diabolical and _absolute, and each
     * is built by its own class rather than by passing a variant to Homelander.
     */
    public final static RegistryObject<LegendsSuit> HOMELANDER = SUITS.register("homelander", () -> new Homelander("homelander"));
    public final static RegistryObject<LegendsSuit> HOMELANDER_TV = SUITS.register("homelander_tv", () -> new HomelanderTV("homelander_tv"));
    public final static RegistryObject<LegendsSuit> HOMELANDER_DIABOLICAL = SUITS.register("homelander_diabolical", () -> new HomelanderDiabolical("homelander_diabolical"));
    public final static RegistryObject<LegendsSuit> HOMELANDER_ABSOLUTE = SUITS.register("homelander_absolute", () -> new HomelanderAbsolute("homelander_absolute"));
    public final static RegistryObject<LegendsSuit> INVINCIBLE = SUITS.register("invincible", () -> new Invincible("invincible"));
    /**
     * The field OMNI_MAN has an underscore, but the id omniman does not.
     */
    public final static RegistryObject<LegendsSuit> OMNI_MAN = SUITS.register("omniman", () -> new OmniMan("omniman"));

    // Test suit, registered only outside production
    static {
        // FMLEnvironment.production is false when the game runs from a development workspace and
        // true in a built game, so the test suit exists only in development. This block runs after
        // every field initialiser above, so super_steve is queued last. It still goes through
        // SUITS, so it must also run before the registry event.
        if (!FMLEnvironment.production)
        {
            // Assigning the handle here rather than in its declaration lets the field stay null
            // when the condition fails. The registry then holds no super_steve entry, and a lookup
            // of that id in production finds nothing.
            SUPER_STEVE = SUITS.register("super_steve", () -> new SuperSteve("super_steve"));
        }
    }
}
