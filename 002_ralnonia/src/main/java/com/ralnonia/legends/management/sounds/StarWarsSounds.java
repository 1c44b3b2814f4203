/*
 * Holds the sound names for lightsabers, Force powers and a few other effects as string constants.
 * Each constant is built once, during class initialisation, by register, which turns a dotted key
 * into a name under the "starwars" domain. register only concatenates strings and makes no other
 * call.
 */
package com.ralnonia.legends.management.sounds;

/**
 * Every member is static, so the constants are read without creating an instance.
 */
public class StarWarsSounds {

    // Lightsaber
    public static final String lightsaber_on = register("lightsaber.on");
    /**
     * The sith, dark and cracked variants add one more dotted segment to a base key, so
     * lightsaber.on.sith becomes starwars:lightsaber.on.sith.
     */
    public static final String lightsaber_on_sith = register("lightsaber.on.sith");
    public static final String lightsaber_on_dark = register("lightsaber.on.dark");
    public static final String lightsaber_on_cracked = register("lightsaber.on.cracked");
    public static final String lightsaber_off = register("lightsaber.off");
    public static final String lightsaber_off_cracked = register("lightsaber.off.cracked");
    public static final String lightsaber_swing = register("lightsaber.swing");
    public static final String lightsaber_swing_cracked = register("lightsaber.swing.cracked");
    public static final String lightsaber_swing_dark = register("lightsaber.swing.dark");
    public static final String lightsaber_hit = register("lightsaber.hit");
    public static final String lightsaber_clash = register("lightsaber.clash");
    public static final String lightsaber_deflect = register("lightsaber.deflect");
    /**
     * The field name and the key differ here: the key starts with item. and ends with .normal, so
     * this constant holds starwars:item.lightsaber.hum.normal.
     */
    public static final String lightsaber_hum_item = register("item.lightsaber.hum.normal");
    public static final String lightsaber_hum_item_cracked = register("item.lightsaber.hum.cracked");

    // Force Powers
    public static final String battle_mind = register("force.battle.mind");
    public static final String deadly_sight = register("force.deadly.sight");
    /**
     * Unlike most keys in this group, this one has no force. prefix, so the constant holds
     * starwars:double.jump.
     */
    public static final String double_jump = register("double.jump");
    public static final String electric_judgement = register("force.electric.judgement");
    public static final String force_absorb = register("force.absorb");
    public static final String force_affliction =  register("force.affliction");
    public static final String force_barrier = register("force.barrier");
    public static final String force_bellow = register("force.bellow");
    public static final String force_blast = register("force.blast");
    public static final String force_choke = register("force.choke");
    public static final String force_cloak = register("force.cloak");
    public static final String force_confusion = register("force.confusion");
    public static final String force_crush = register("force.crush");
    public static final String force_deflection = register("force.deflection");
    public static final String force_destruction = register("force.destruction");
    public static final String force_drain = register("force.drain");
    public static final String force_fear = register("force.fear");
    public static final String force_flash = register("force.flash");
    public static final String force_generic = register("force.generic");
    public static final String force_heal = register("force.heal");
    public static final String force_horror = register("force.horror");
    public static final String force_insanity = register("force.insanity");
    public static final String force_jump = register("force.jump");
    public static final String force_leap = register("force.leap");
    public static final String force_lift = register("force.lift");
    public static final String force_light = register("force.light");
    public static final String force_lightning = register("force.lightning");
    public static final String force_maelstrom = register("force.maelstrom");
    public static final String force_net = register("force.net");
    public static final String force_orb = register("force.orb");
    public static final String force_plague = register("force.plague");
    public static final String force_pull = register("force.pull");
    public static final String force_push = register("force.push");
    public static final String force_rage = register("force.rage");
    public static final String force_repulse = register("force.repulse");
    public static final String force_slow = register("force.slow");
    public static final String force_speed = register("force.speed");
    public static final String force_stasis = register("force.stasis");
    /**
     * force.stasis and force.stasis.field are two separate names, one extending the other by a
     * segment; neither is derived from the other in code.
     */
    public static final String force_stasis_field = register("force.stasis.field");
    public static final String force_storm = register("force.storm");
    public static final String force_stun = register("force.stun");
    public static final String force_travel = register("force.travel");
    public static final String force_valor = register("force.valor");
    public static final String force_wave = register("force.wave");
    public static final String force_wound = register("force.wound");
    /**
     * These three keys begin with the same force.lightning segment as force_lightning but are
     * distinct names, for example starwars:force.lightning.bomb.
     */
    public static final String lightning_bomb = register("force.lightning.bomb");
    public static final String lightning_burst = register("force.lightning.burst");
    public static final String lightning_grenade = register("force.lightning.grenade");
    public static final String malacia = register("force.malacia");
    public static final String revitalize = register("force.revitalize");
    public static final String sith_seeker = register("force.sith.seeker");

    // Misc
    public static final String blaster_fire = register("blaster.fire");
    /**
     * Keys in this group carry no category prefix, so highground yields starwars:highground.
     */
    public static final String highground = register("highground");
    public static final String vader_breathing = register("vader.breathing");
    public static final String whipcord_launcher = register("whipcord.launcher");

    /**
     * Called from the static field initialisers above. It reads no static field, so the order in
     * which those fields are initialised does not change any result. A null name would give
     * starwars:null through string concatenation rather than an exception.
     */
    private static String register(String name)
    {
        return "starwars:" + name;
    }
}
