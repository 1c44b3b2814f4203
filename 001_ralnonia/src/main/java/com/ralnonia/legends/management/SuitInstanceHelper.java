/*
 * Holds one public static String per suit, each a dotted key. Most keys fall under a few prefixes:
 * "item.sum", "item.legendshorror", "item.legendsstarwars", "item.legendskaiju",
 * "item.battlebourn" and "item.legends". Within a family, variants add a dot and a suffix to the
 * base key, so the base is a prefix of each variant. The class has no methods and its fields are
 * not final, so any code can reassign a value at runtime.
 */
package com.ralnonia.legends.management;

public class SuitInstanceHelper {

    //Legends
    public static String superhero = "item.sum";
    /**
     * Each Superman variant adds a suffix to "item.sum.superman". So "item.sum.superman.mos"
     * starts with the base value, and a prefix test on the base matches all eight variants below,
     * while an equals test matches only one.
     */
    public static String superman = "item.sum.superman";
    public static String supermanMOS = "item.sum.superman.mos";
    public static String supermanBVS = "item.sum.superman.bvs";
    public static String supermanAS = "item.sum.superman.as";
    public static String supermanRecovery = "item.sum.superman.recovery";
    public static String supermanKingdom = "item.sum.superman.kingdom";
    /**
     * The field ends in SMU but its value ends in "dcmu". Match on the value, not the field name.
     */
    public static String supermanSMU = "item.sum.superman.dcmu";
    /**
     * This value spells "justice_lords" with an underscore, like batmanjusticelords;
     * martianmanhunterjusticelords spells it "justicelords" without one.
     */
    public static String supermanjusticelords = "item.sum.superman.justice_lords";
    public static String supermancw = "item.sum.superman.cw";

    public static String batman = "item.sum.batman";
    public static String batman1960s = "item.sum.batman.1960s";
    public static String batmanlog = "item.sum.batman.log";
    /**
     * This value is equal to batmanarkhamorigins further down, so an equals comparison cannot tell
     * the two fields apart.
     */
    public static String batmanorigins = "item.sum.batman.arkhamorigins";
    public static String batmanjusticelords = "item.sum.batman.justice_lords";
    public static String batmandarkknight = "item.sum.batman.darkknight";
    public static String batmandceu = "item.sum.batman.dceu";
    public static String batmanarkhamorigins = "item.sum.batman.arkhamorigins";
    public static String batmansmu = "item.sum.batman.dcmu";
    /**
     * "item.sum.batman.dcmuv2" begins with "item.sum.batman.dcmu", so a prefix test on batmansmu
     * also matches this variant.
     */
    public static String batmansmuv2 = "item.sum.batman.dcmuv2";
    public static String batmanknightmare = "item.sum.batman.knightmare";
    public static String batmannew52 = "item.sum.batman.new52";
    /**
     * This value uses an underscore, not a dot. It begins with "item.sum.batman" but not with
     * "item.sum.batman.", so a prefix test that includes the dot leaves it out.
     */
    public static String batmanpowerarmor= "item.sum.batman_powerarmor";

    public static String wonderwoman = "item.sum.wonderwoman";
    public static String wonderwomandceu = "item.sum.wonderwoman.dceu";

    public static String flash = "item.sum.flash";
    /**
     * Although the field is named flashcw, its value ends in "cw1"; flashcw2 through flashcw5 end
     * in "cw2" to "cw5".
     */
    public static String flashcw = "item.sum.flash.cw1";
    public static String flashcw2 = "item.sum.flash.cw2";
    public static String flashcw3 = "item.sum.flash.cw3";
    public static String flashcw4 = "item.sum.flash.cw4";
    public static String flashcw5 = "item.sum.flash.cw5";
    public static String flashdcmu = "item.sum.flash.dcmu";
    public static String flashdceu = "item.sum.flash.dceu";
    public static String flashnew52 = "item.sum.flash.new52";
    /**
     * "item.sum.flash_west" and the flash_garrick keys also begin with "item.sum.flash". A prefix
     * test without the trailing dot therefore also matches these separate families, while one with
     * the dot does not.
     */
    public static String flashwest = "item.sum.flash_west";
    public static String flashwestrebirth = "item.sum.flash_west.rebirth";
    public static String flashgarrick = "item.sum.flash_garrick";
    /**
     * This key extends "item.sum.flash_garrick" by ".cw", so it counts as a variant of
     * flashgarrick, not of flashcw.
     */
    public static String flashgarrickcw = "item.sum.flash_garrick.cw";

    public static String lightspeed = "item.sum.lightspeed";
    public static String martianmanhunter = "item.sum.martianmanhunter";
    public static String martianmanhunterdcau = "item.sum.martianmanhunter.dcau";
    public static String martianmanhunterjusticelords = "item.sum.martianmanhunter.justicelords";
    public static String martianmanhunternew52 = "item.sum.martianmanhunter.new52";
    public static String martianmanhuntercw = "item.sum.martianmanhunter.cw";
    public static String martianmanhunterdceu = "item.sum.martianmanhunter.dceu";
    public static String supergirl = "item.sum.supergirl";
    public static String supergirlcw = "item.sum.supergirl.cw";
    public static String robin = "item.sum.robin";
    /**
     * The Robin family uses underscores: each of robin_grayson, robin_todd and the others starts
     * with "item.sum.robin". Only robingraysonsmu adds a dotted ".dcmu" suffix.
     */
    public static String robingrayson = "item.sum.robin_grayson";
    public static String robingraysonsmu = "item.sum.robin_grayson.dcmu";
    public static String robintodd = "item.sum.robin_todd";
    public static String robindrake = "item.sum.robin_drake";
    public static String robinbrown = "item.sum.robin_brown";
    public static String robinwayne = "item.sum.robin_wayne";
    public static String nightwing = "item.sum.nightwing";
    public static String nightwingnew52 = "item.sum.nightwing.new52";
    public static String nightwingdcau = "item.sum.nightwing.dcau";
    public static String nightwingdcmu = "item.sum.nightwing.dcmu";
    public static String redhood = "item.sum.redhood";
    public static String redrobin = "item.sum.redrobin";
    public static String batgirl = "item.sum.batgirl";
    /**
     * "item.sum.kidflash" does not begin with "item.sum.flash", so flash prefix tests do not match
     * the kidflash keys; the same holds for reverseflash.
     */
    public static String kidflash = "item.sum.kidflash";
    public static String kidflashcw = "item.sum.kidflash.cw";
    public static String kidflashbart = "item.sum.kidflash.bart";
    public static String joker = "item.sum.joker";
    public static String darkseid = "item.sum.darkseid";
    public static String reverseflash = "item.sum.reverseflash";
    public static String reverseflashcw = "item.sum.reverseflash.cw";
    public static String twoface = "item.sum.twoface";
    public static String deathstroke = "item.sum.deathstroke";
    public static String generalzod = "item.sum.generalzod";

    public static String zoom = "item.sum.zoom";
    public static String zoomcw = "item.sum.zoom.cw";

    public static String catwoman = "item.sum.catwoman";
    public static String scarecrow = "item.sum.scarecrow";
    public static String metallo = "item.sum.metallo";

    public static String ironman = "item.sum.ironman";
    /**
     * The field says underarmor, but its value is "item.sum.ironman_mark0". The ironman_mark keys
     * share the "item.sum.ironman" prefix through an underscore.
     */
    public static String ironmanunderarmor = "item.sum.ironman_mark0";
    public static String ironmanmark1 = "item.sum.ironman_mark1";
    public static String warmachine = "item.sum.warmachine";

    public static String hulk = "item.sum.hulk";
    /**
     * The Hulk variants extend "item.sum.hulk". The redhulk key further down is
     * "item.sum.redhulk", so it is outside this family.
     */
    public static String hulkRagnarok = "item.sum.hulk.ragnarok";
    public static String hulkV2 = "item.sum.hulk.v2";

    public static String thor = "item.sum.thor";
    /**
     * Thor has twelve dotted variants, the most of any family here. "item.sum.thor.infinitywar2"
     * begins with "item.sum.thor.infinitywar", so a prefix test on the latter matches both.
     */
    public static String thormcu = "item.sum.thor.mcu";
    public static String thoravengers = "item.sum.thor.avengers";
    public static String thordarkworld = "item.sum.thor.darkworld";
    public static String thorageofultron = "item.sum.thor.ageofultron";
    public static String thorragnarokv1 = "item.sum.thor.ragnarok1";
    public static String thorgladiator = "item.sum.thor.gladiator";
    public static String thorragnarokv2 = "item.sum.thor.ragnarok2";
    public static String thorinfinitywar = "item.sum.thor.infinitywar";
    public static String thorinfinitywar2 = "item.sum.thor.infinitywar2";
    public static String thorendgame = "item.sum.thor.endgame";
    public static String thormodernage = "item.sum.thor.modernage";
    public static String thorcosmicking = "item.sum.thor.cosmicking";

    public static String antman = "item.sum.antman";
    public static String antman2015 = "item.sum.antman.2015";
    public static String antmancivilwar = "item.sum.antman.civilwar";
    public static String antman2018 = "item.sum.antman.2018";
    public static String wasp = "item.sum.wasp";
    public static String wasp2015 = "item.sum.wasp.2015";;
    public static String wasp2018 = "item.sum.wasp.2018";;

    public static String vision = "item.sum.vision";
    public static String visionmcu = "item.sum.vision.mcu";
    public static String spiderman = "item.sum.spiderman";
    public static String spidermanhomecoming = "item.sum.spiderman.homecoming";
    public static String spidermanmmu = "item.sum.spiderman.mmu";
    public static String spidermanps4 = "item.sum.spiderman.ps4";
    /**
     * The field says samrami, but the value ends in "trilogy".
     */
    public static String spidermansamrami = "item.sum.spiderman.trilogy";
    public static String spidermanfuturefoundation = "item.sum.spiderman.ff";
    public static String spidermanfarfromhome = "item.sum.spiderman.farfromhome";
    public static String spidermanhomemade = "item.sum.spiderman.homemade";
    public static String spidermanmarvels = "item.sum.spiderman.marvels";
    public static String symbiotespiderman = "item.sum.symbiotespiderman";
    /**
     * Despite its spiderman field name, this value sits under "item.sum.symbiotespiderman".
     * "item.sum.spiderman" is not a prefix of it, so by value it groups with the symbiote keys.
     */
    public static String spidermansamramiblack = "item.sum.symbiotespiderman.trilogy";
    public static String symbiotespidermanultimate = "item.sum.symbiotespiderman.ultimate";
    public static String spiderman2099 = "item.sum.spiderman2099";
    public static String spiderman2099anad = "item.sum.spiderman2099.anad";
    /**
     * "item.sum.ironspider" is its own base, not a variant under "item.sum.spiderman".
     */
    public static String ironspider = "item.sum.ironspider";
    public static String ironspidermcu = "item.sum.ironspider.mcu";
    public static String wolverine = "item.sum.wolverine";
    public static String wolverinelogan = "item.sum.wolverine.logan";
    public static String deadpool = "item.sum.deadpool";
    public static String ultron = "item.sum.ultron";
    public static String redhulk = "item.sum.redhulk";

    public static String turtle = "item.sum.turtle";
    public static String turtlerebirth = "item.sum.turtle.rebirth";

    public static String captaincold = "item.sum.captaincold";
    public static String captaincoldcw = "item.sum.captaincold.cw";
    public static String heatwave = "item.sum.heatwave";
    public static String heatwavecw = "item.sum.heatwave.cw";
    public static String blackflash = "item.sum.blackflash";
    public static String captainamerica = "item.sum.captainamerica";
    /**
     * This value ends in "firstavengerv1" though the field name has no v1. Its v2 partner appears
     * two lines below, with "rescue" between them.
     */
    public static String captainamericafirstavenger = "item.sum.captainamerica.firstavengerv1";
    public static String captainamericarescue = "item.sum.captainamerica.rescue";
    public static String captainamericafirstavengerv2 = "item.sum.captainamerica.firstavengerv2";
    public static String captainamericawintersoldier = "item.sum.captainamerica.wintersoldier";
    public static String captainamericacivilwar = "item.sum.captainamerica.civilwar";
    public static String captainamericanomad = "item.sum.captainamerica.nomad";
    public static String captainamericaendgame = "item.sum.captainamerica.endgame";
    public static String blackpanther = "item.sum.blackpanther";
    public static String blackpanthercivilwar = "item.sum.blackpanther.civilwar";
    public static String blackpantheriw = "item.sum.blackpanther.infinitywar";
    public static String killmonger = "item.sum.killmonger";
    public static String abomination = "item.sum.abomination";

    public static String shazam = "item.sum.shazam";
    public static String shazamjlw = "item.sum.shazam.jlw";
    public static String shazamdceu = "item.sum.shazam.dceu";
    public static String blackadam = "item.sum.blackadam";
    public static String blackadamnew52 = "item.sum.blackadam.new52";
    
    public static String daredevil = "item.sum.daredevil";
    public static String greenarrow = "item.sum.greenarrow";
    public static String greenarrowcw = "item.sum.greenarrow.cw";
    /**
     * greenarrowcw ends in "cw" and this one in "cw1". Since "item.sum.greenarrow.cw1" starts with
     * "item.sum.greenarrow.cw", a prefix test on greenarrowcw matches both.
     */
    public static String greenarrowcw1 = "item.sum.greenarrow.cw1";
    public static String greenarrowcw5 = "item.sum.greenarrow.cw5";
    public static String greenarrownew52 = "item.sum.greenarrow.new52";

    public static String blackcanary = "item.sum.blackcanary";
    public static String blackcanarycw1 = "item.sum.blackcanary.cw1";
    public static String blackcanarycw2 = "item.sum.blackcanary.cw2";
    public static String blackcanarycw3 = "item.sum.blackcanary.cw3";

    public static String venom = "item.sum.venom";
    public static String venomultimate = "item.sum.venom.ultimate";
    public static String venomleeprice = "item.sum.venom.leeprice";
    public static String venom2099 = "item.sum.venom.2099";


    //Horror
    public static String horror = "item.legendshorror";
    public static String dracula = "item.legendshorror.dracula";
    /**
     * This value joins its suffix with an underscore, and it still begins with the dracula value,
     * so a prefix test on dracula matches it.
     */
    public static String draculacastlevania = "item.legendshorror.dracula_castlevania";
    public static String wolfman = "item.legendshorror.wolfman";
    public static String blacklagoon = "item.legendshorror.blacklagoon";
    public static String michaelmyers = "item.legendshorror.michaelmyers";
    public static String jasonvoorhees = "item.legendshorror.jasonvoorhees";
    public static String freddykrueger = "item.legendshorror.freddykrueger";
    public static String leatherface = "item.legendshorror.leatherface";
    public static String chucky = "item.legendshorror.chucky";
    public static String creeper = "item.legendshorror.creeper";
    
    //StarWars
    public static String starwars = "item.legendsstarwars";
    public static String obiwan = "item.legendsstarwars.obiwan";
    public static String anakin = "item.legendsstarwars.anakin";
    public static String luke = "item.legendsstarwars.luke";
    public static String vader = "item.legendsstarwars.vader";
    public static String mando = "item.legendsstarwars.mando";
    /**
     * "item.legendsstarwars.mando.beskarv2" begins with the beskar value, so prefix tests on
     * mandobeskar match both Beskar keys.
     */
    public static String mandobeskar = "item.legendsstarwars.mando.beskar";
    public static String mandobeskarv2 = "item.legendsstarwars.mando.beskarv2";
    
    //Kaiju
    public static String kiryu = "item.legendskaiju.kiryu";

    /**
     * This is the only key under "item.battlebourn"; no other field here uses that prefix.
     */
    public static String drakyula = "item.battlebourn.drakyula";



    /**
     * Every field from here on shares the "item.legends." prefix with a flat suffix and has no
     * deeper dots.
     */
    public static String legacyDefault = "item.legends.default";


    public static String legacyTemp1 = "item.legends.legacy_drakyula";
    public static String legacyTemp2 = "item.legends.legacy_red_death";

    public static String legacyCloakBlack = "item.legends.cloak_black";
    public static String legacyCloakGray = "item.legends.cloak_gray";
    public static String legacyCloakRed = "item.legends.cloak_red";

    /**
     * Only versions v6 to v9 of the force apparel key are defined; lower numbers have no field.
     */
    public static String legacyForceApparelV6 = "item.legends.force_apparel_v6";
    public static String legacyForceApparelV7 = "item.legends.force_apparel_v7";
    public static String legacyForceApparelV8 = "item.legends.force_apparel_v8";
    public static String legacyForceApparelV9 = "item.legends.force_apparel_v9";

    public static String legacyJediArmorV1 = "item.legends.jedi_armor_v1";
    public static String legacyJediArmorV2 = "item.legends.jedi_armor_v2";
    public static String legacyJediArmorV3 = "item.legends.jedi_armor_v3";
    public static String legacyJediTempleGuardV1 = "item.legends.jedi_temple_guard_v1";

    public static String legacySithApparelV1 = "item.legends.sith_apparel_v1";
    public static String legacySithArmorV1 = "item.legends.sith_armor_v1";
    public static String legacySithArmorV2 = "item.legends.sith_armor_v2";

    /**
     * The speedster legacy key exists only as v2.
     */
    public static String legacySpeedsterApparelV2 = "item.legends.speedster_v2";

    public static String legacyStarkV1 = "item.legends.stark_v1";

}
