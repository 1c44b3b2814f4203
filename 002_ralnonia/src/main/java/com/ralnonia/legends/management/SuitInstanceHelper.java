/*
 * Holds the string keys for suit items, grouped under five leading prefixes: item.sum,
 * item.legendshorror, item.legendsstarwars, item.legendskaiju and item.legends. Each key is its
 * group's prefix plus a suffix joined by a dot or an underscore, and three of the groups also keep
 * the bare prefix as a key of its own. All fields are public, static and non-final, so an
 * assignment anywhere changes the key that every later reader sees. No methods are present; the
 * class only stores these values.
 */
package com.ralnonia.legends.management;

public class SuitInstanceHelper {

	/**
	 * Bare prefix of the first group; every other item.sum key starts with this text plus a dot,
	 * so a prefix test with this value accepts the whole group as well as the base key itself.
	 */
	public static String superhero = "item.sum";
	public static String superman = "item.sum.superman";
	public static String supermanMOS = "item.sum.superman.mos";
	public static String supermanBVS = "item.sum.superman.bvs";
	public static String supermanAS = "item.sum.superman.as";
	public static String supermanRecovery = "item.sum.superman.recovery";
	public static String supermanKingdom = "item.sum.superman.kingdom";
	public static String supermancw = "item.sum.superman.cw";
	public static String batman = "item.sum.batman";
	public static String batman1960s = "item.sum.batman.1960s";
	public static String batmanlog = "item.sum.batman.log";
	public static String batmanorigins = "item.sum.batman.arkhamorigins";
	public static String wonderwoman = "item.sum.wonderwoman";
	/**
	 * Ten keys start with item.sum.flash: the dotted variants, and also flash_west and the two
	 * garrick keys, which use an underscore, so a startsWith test on this value accepts all ten.
	 */
	public static String flash = "item.sum.flash";
	/**
	 * item.sum.flash.cw is itself a prefix of the cw2 and cw3 keys below, so only an exact
	 * comparison tells it apart from them.
	 */
	public static String flashcw = "item.sum.flash.cw";
	public static String flashcw2 = "item.sum.flash.cw2";
	public static String flashcw3 = "item.sum.flash.cw3";
	public static String flashdcmu = "item.sum.flash.dcmu";
	public static String flashdceu = "item.sum.flash.dceu";
	public static String flashnew52 = "item.sum.flash.new52";
	public static String flashwest = "item.sum.flash_west";
	public static String flashgarrick = "item.sum.flash_garrick";
	public static String flashgarrickcw = "item.sum.flash_garrick_cw";
	public static String lightspeed = "item.sum.lightspeed";
	public static String martianmanhunter = "item.sum.martianmanhunter";
	public static String supergirl = "item.sum.supergirl";
	public static String supergirlcw = "item.sum.supergirl.cw";
	/**
	 * item.sum.robin begins all seven robin keys, including itself, because the variants add an
	 * underscore rather than a dot; redrobin is not among them.
	 */
	public static String robin = "item.sum.robin";
	public static String robingrayson = "item.sum.robin_grayson";
	/**
	 * The field name ends in smu while its key ends in .dcmu, so a search by value needs the key
	 * text rather than the field name.
	 */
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
	public static String kidflash = "item.sum.kidflash";
	public static String kidflashcw = "item.sum.kidflash.cw";
	public static String joker = "item.sum.joker";
	public static String darkseid = "item.sum.darkseid";
	/**
	 * This key does not start with item.sum.flash, so a prefix test on the flash key leaves it
	 * out, as it also leaves out blackflash and kidflash.
	 */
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
	 * The key texts read ironman_mark0 and ironman_mark1 and both start with item.sum.ironman, so
	 * a prefix test on the base key accepts them.
	 */
	public static String ironmanunderarmor = "item.sum.ironman_mark0";
	public static String ironmanmark1 = "item.sum.ironman_mark1";
	public static String hulk = "item.sum.hulk";
	public static String hulkRagnarok = "item.sum.hulk.ragnarok";
	public static String hulkV2 = "item.sum.hulk.v2";
	public static String thor = "item.sum.thor";
	public static String thorgladiator = "item.sum.thor.gladiator";
	public static String thorinfinitywar = "item.sum.thor.infinitywar";
	public static String thorinfinitywar2 = "item.sum.thor.infinitywar2";
	public static String antman = "item.sum.antman";
	public static String antmancivilwar = "item.sum.antman.civilwar";
	public static String antman2018 = "item.sum.antman.2018";
	public static String wasp = "item.sum.wasp";
	public static String wasp2018 = "item.sum.wasp.2018";
	public static String vision = "item.sum.vision";
	public static String visionmcu = "item.sum.vision.mcu";
	public static String spiderman = "item.sum.spiderman";
	public static String spidermanhomecoming = "item.sum.spiderman.homecoming";
	public static String spidermanmmu = "item.sum.spiderman.mmu";
	public static String spidermanps4 = "item.sum.spiderman.ps4";
	/**
	 * Neither field name appears in its key; the values end in .trilogy and .blackmovie.
	 */
	public static String spidermansamrami = "item.sum.spiderman.trilogy";
	public static String spidermansamramiblack = "item.sum.spiderman.blackmovie";
	/**
	 * There is no separator after spiderman, so this key also starts with item.sum.spiderman, and
	 * a prefix test on the base key accepts it along with the dotted variants.
	 */
	public static String spiderman2099 = "item.sum.spiderman2099";
	public static String ironspider = "item.sum.ironspider";
	public static String ironspidermcu = "item.sum.ironspider.mcu";
	public static String wolverine = "item.sum.wolverine";
	public static String wolverinelogan = "item.sum.wolverine.logan";
	public static String deadpool = "item.sum.deadpool";
	public static String ultron = "item.sum.ultron";
	public static String redhulk = "item.sum.redhulk";
	public static String turtle = "item.sum.turtle";
	public static String captaincold = "item.sum.captaincold";
	public static String heatwave = "item.sum.heatwave";
	public static String blackflash = "item.sum.blackflash";
	public static String captainamerica = "item.sum.captainamerica";
	public static String captainamericanomad = "item.sum.captainamerica.nomad";
	public static String blackpanther = "item.sum.blackpanther";
	public static String blackpanthercivilwar = "item.sum.blackpanther.civilwar";
	public static String blackpantheriw = "item.sum.blackpanther.infinitywar";
	public static String killmonger = "item.sum.killmonger";
	public static String abomination = "item.sum.abomination";
	public static String shazam = "item.sum.shazam";
	public static String shazamjlw = "item.sum.shazam.jlw";
	public static String shazamdceu = "item.sum.shazam.dceu";
	public static String blackadam = "item.sum.blackadam";
	public static String daredevil = "item.sum.daredevil";
	public static String greenarrow = "item.sum.greenarrow";
	/**
	 * item.sum.greenarrow.cw is a prefix of the cw1 and cw5 keys next to it, so a prefix test on
	 * it accepts three keys.
	 */
	public static String greenarrowcw = "item.sum.greenarrow.cw";
	public static String greenarrowcw1 = "item.sum.greenarrow.cw1";
	public static String greenarrowcw5 = "item.sum.greenarrow.cw5";
	public static String greenarrownew52 = "item.sum.greenarrow.new52";
	public static String blackcanary = "item.sum.blackcanary";
	/**
	 * Numbered cw1 to cw3 keys exist here but no bare .cw key, so none of these three keys is a
	 * prefix of another.
	 */
	public static String blackcanarycw1 = "item.sum.blackcanary.cw1";
	public static String blackcanarycw2 = "item.sum.blackcanary.cw2";
	public static String blackcanarycw3 = "item.sum.blackcanary.cw3";

	/**
	 * Second group, rooted at item.legendshorror; the bare prefix is a key here too, and each
	 * variant adds a dot and a name.
	 */
	public static String horror = "item.legendshorror";
	public static String dracula = "item.legendshorror.dracula";
	public static String wolfman = "item.legendshorror.wolfman";
	public static String blacklagoon = "item.legendshorror.blacklagoon";
	public static String michaelmyers = "item.legendshorror.michaelmyers";
	public static String jasonvoorhees = "item.legendshorror.jasonvoorhees";
	public static String freddykrueger = "item.legendshorror.freddykrueger";
	public static String leatherface = "item.legendshorror.leatherface";
	public static String chucky = "item.legendshorror.chucky";
	public static String creeper = "item.legendshorror.creeper";

	/**
	 * Third group, with the same layout; item.legendsstarwars.mando is also a prefix of the
	 * .mando.beskar key.
	 */
	public static String starwars = "item.legendsstarwars";
	public static String obiwan = "item.legendsstarwars.obiwan";
	public static String anakin = "item.legendsstarwars.anakin";
	public static String luke = "item.legendsstarwars.luke";
	public static String vader = "item.legendsstarwars.vader";
	public static String mando = "item.legendsstarwars.mando";
	public static String mandobeskar = "item.legendsstarwars.mando.beskar";

	/**
	 * The only key under item.legendskaiju; this group has no bare prefix key.
	 */
	public static String kiryu = "item.legendskaiju.kiryu";

    /**
     * Legacy keys share item.legends plus a dot; without the dot, item.legends would also prefix
     * every horror, starwars and kaiju key above, because those prefixes begin with the same
     * letters.
     */
    public static String legacyDefault = "item.legends.default";
    public static String legacyForceApparelV6 = "item.legends.force_apparel_v6";
    public static String legacyForceApparelV7 = "item.legends.force_apparel_v7";
    public static String legacyForceApparelV8 = "item.legends.force_apparel_v8";
    public static String legacyForceApparelV9 = "item.legends.force_apparel_v9";
    public static String legacyJediArmorV1 = "item.legends.jedi_armor_v1";
    public static String legacyJediArmorV2 = "item.legends.jedi_armor_v2";
    public static String legacyJediArmorV3 = "item.legends.jedi_armor_v3";
    public static String legacyJediTempleGuardV1 = "item.legends.jedi_temple_guard_v1";
    /**
     * None of the legacy keys is a prefix of another, so prefix and exact tests give the same
     * match among them.
     */
    public static String legacySithApparelV1 = "item.legends.sith_apparel_v1";
    public static String legacySithArmorV1 = "item.legends.sith_armor_v1";
    public static String legacySithArmorV2 = "item.legends.sith_armor_v2";

}
