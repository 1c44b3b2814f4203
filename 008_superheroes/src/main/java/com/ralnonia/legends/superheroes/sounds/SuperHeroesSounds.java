/*
 * Creates and registers the sound events of the legends_superheroes namespace, and picks which web
 * sound an entity should make. Each static field calls register while the class is initialized, in
 * declaration order. register builds a SoundEvent from the namespace and a path, hands a supplier
 * of that same object to the shared SOUNDS deferred register, and returns it, so the field and the
 * registry entry are one object. registerJarvisVoices reuses register for a list of names: it
 * prefixes each registry path with jarvis_ and collects the events into an unmodifiable map keyed
 * by the unprefixed name. web resolves a projectile through its m_19749_ call, then checks
 * equipment before character expressions to choose among three web sounds.
 */
package com.ralnonia.legends.superheroes.sounds;

import com.ralnonia.legends.superheroes.equipment.WebShootersEquipment;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesExpressions;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static state: the deferred register and the events it will supply. The first access
 * to any static member initializes the class, which runs every register call in one pass. A
 * failing call, such as a duplicate or invalid path, therefore surfaces as an error initializing
 * this class rather than at the field that caused it.
 */
public class SuperHeroesSounds {

    /**
     * Queue of sound events that enter the game registry only when Forge processes the deferred
     * register. Its namespace string must match the one in register, so that an event's own
     * location and its registered id agree, for example both legends_superheroes:heat_array. It
     * has to stay the first static field: static initializers run in textual order, and a register
     * call placed above it would find SOUNDS null and throw.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "legends_superheroes");

    /**
     * First register call, so registration order inside SOUNDS starts here and follows declaration
     * order. The string is the registry path, giving legends_superheroes:heat_array. The assets'
     * sounds.json for that namespace needs an entry keyed heat_array for the client to have audio
     * to play.
     */
    public static final SoundEvent HEAT_ARRAY = register("heat_array");
    public static final SoundEvent SUPER_FLARE = register("super_flare");
    public static final SoundEvent CLARK_CHANGE = register("clark_change");

    /**
     * In each field of this group the path is the field name lowercased. Ids and asset lookups use
     * the path, not the field name, so renaming a field leaves the id alone while editing its
     * string changes the id.
     */
    public static final SoundEvent MJOLNIR_SPIN = register("mjolnir_spin");
    public static final SoundEvent MJOLNIR_SPIN_ATTACK = register("mjolnir_spin_attack");
    public static final SoundEvent MJOLNIR_BLOCK = register("mjolnir_block");
    public static final SoundEvent MJOLNIR_HIT = register("mjolnir_hit");
    public static final SoundEvent MJOLNIR_THROWN = register("mjolnir_thrown");
    public static final SoundEvent MJOLNIR_HUM = register("mjolnir_hum");
    public static final SoundEvent MJOLNIR_GRAB = register("mjolnir_grab");
    public static final SoundEvent MJOLNIR_THUMP = register("mjolnir_thump");
    public static final SoundEvent MJOLNIR_LIGHTNING_STRIKE = register("mjolnir_lightning_strike");
    public static final SoundEvent MJOLNIR_STORM_STRIKER = register("mjolnir_storm_striker");
    /**
     * overcharge and its _start, _loop and _end variants are four separate ids. This class only
     * creates them and holds nothing that links one to another, so any sequencing among them is up
     * to whatever plays them.
     */
    public static final SoundEvent OVERCHARGE = register("overcharge");
    public static final SoundEvent OVERCHARGE_START = register("overcharge_start");
    public static final SoundEvent OVERCHARGE_LOOP = register("overcharge_loop");
    public static final SoundEvent OVERCHARGE_END = register("overcharge_end");
    public static final SoundEvent GOD_BLAST = register("god_blast");
    /**
     * stormbreaker_hit and mjolnir_hit are different paths. Paths collide only when the full
     * string matches, so reusing a suffix under another prefix is allowed.
     */
    public static final SoundEvent STORMBREAKER_HIT = register("stormbreaker_hit");
    public static final SoundEvent STORMBREAKER_THROWN = register("stormbreaker_thrown");
    public static final SoundEvent STORMBREAKER_THUMP = register("stormbreaker_thump");
    public static final SoundEvent BIFROST_ARRIVE = register("bifrost_arrive");
    public static final SoundEvent BIFROST_AWAY = register("bifrost_away");

    /**
     * Numbered voice-line ids run from thor_line1 to thor_line15. Nothing in this class counts or
     * iterates them, so adding a sixteenth takes a new field with its own register call and a
     * matching sounds.json entry.
     */
    public static final SoundEvent THOR_LINE1 = register("thor_line1");
    public static final SoundEvent THOR_LINE2 = register("thor_line2");
    public static final SoundEvent THOR_LINE3 = register("thor_line3");
    public static final SoundEvent THOR_LINE4 = register("thor_line4");
    public static final SoundEvent THOR_LINE5 = register("thor_line5");
    public static final SoundEvent THOR_LINE6 = register("thor_line6");
    public static final SoundEvent THOR_LINE7 = register("thor_line7");
    public static final SoundEvent THOR_LINE8 = register("thor_line8");
    public static final SoundEvent THOR_LINE9 = register("thor_line9");
    public static final SoundEvent THOR_LINE10 = register("thor_line10");
    public static final SoundEvent THOR_LINE11 = register("thor_line11");
    public static final SoundEvent THOR_LINE12 = register("thor_line12");
    public static final SoundEvent THOR_LINE13 = register("thor_line13");
    public static final SoundEvent THOR_LINE14 = register("thor_line14");
    public static final SoundEvent THOR_LINE15 = register("thor_line15");

    public static final SoundEvent RUSH = register("rush");
    public static final SoundEvent SONIC_SCREAM = register("sonic_scream");
    //Homelander
    public static final SoundEvent HOMELANDER_LINE1 = register("homelander_line1");
    public static final SoundEvent HOMELANDER_LINE2 = register("homelander_line2");
    public static final SoundEvent HOMELANDER_LINE3 = register("homelander_line3");
    public static final SoundEvent HOMELANDER_LINE4 = register("homelander_line4");
    public static final SoundEvent HOMELANDER_LINE5 = register("homelander_line5");
    public static final SoundEvent HOMELANDER_LINE6 = register("homelander_line6");
    public static final SoundEvent HOMELANDER_LINE7 = register("homelander_line7");
    public static final SoundEvent HOMELANDER_LINE8 = register("homelander_line8");

    //Batman
    public static final SoundEvent DETECTIVE_MODE = register("detective_mode");
    public static final SoundEvent BATARANG_THROWN = register("batarang_thrown");
    public static final SoundEvent BATARANG_HIT = register("batarang_hit");
    public static final SoundEvent BATARANG_RETURN = register("batarang_return");
    public static final SoundEvent BATARANG_EXPLODE = register("batarang_explode");
    public static final SoundEvent GRAPPLING_GUN = register("grappling_gun");
    public static final SoundEvent GRAPPLING_START = register("grappling_start");
    public static final SoundEvent GRAPPLING_PULL = register("grappling_pull");

    //Superman
    public static final SoundEvent SUPERMAN_LINE1 = register("superman_line1");
    /**
     * superman_line2 and the superman_dceu_line paths below share a start but differ as strings,
     * so they register as separate ids. A clash happens only on an identical path, which the
     * deferred register rejects.
     */
    public static final SoundEvent SUPERMAN_LINE2 = register("superman_line2");
    public static final SoundEvent SUPERMAN_LINE3 = register("superman_line3");
    public static final SoundEvent SUPERMAN_LINE4 = register("superman_line4");
    public static final SoundEvent SUPERMAN_LINE5 = register("superman_line5");
    public static final SoundEvent SUPERMAN_LINE6 = register("superman_line6");
    public static final SoundEvent SUPERMAN_LINE7 = register("superman_line7");


    //Superman(DCEU)
    public static final SoundEvent SUPERMAN_DCEU_LINE1 = register("superman_dceu_line1");
    public static final SoundEvent SUPERMAN_DCEU_LINE2 = register("superman_dceu_line2");
    public static final SoundEvent SUPERMAN_DCEU_LINE3 = register("superman_dceu_line3");
    public static final SoundEvent SUPERMAN_DCEU_LINE4 = register("superman_dceu_line4");
    public static final SoundEvent SUPERMAN_DCEU_LINE5 = register("superman_dceu_line5");
    public static final SoundEvent SUPERMAN_DCEU_LINE6 = register("superman_dceu_line6");
    public static final SoundEvent SUPERMAN_DCEU_LINE7 = register("superman_dceu_line7");

    public static final SoundEvent SPRAY = register("spray");
    public static final SoundEvent SHOCK = register("shock");

    /**
     * joker_laugh here and joker_laughs further down differ by one letter and are two separate
     * ids. Pointing code at the wrong field plays the other sound without any error.
     */
    public static final SoundEvent JOKER_LAUGH = register("joker_laugh");
    public static final SoundEvent JOKER_TEETH = register("joker_teeth");
    public static final SoundEvent PIE = register("pie");
    public static final SoundEvent JOKER_ULTIMATE = register("joker_ultimate");
    public static final SoundEvent PISTOL = register("pistol");
    public static final SoundEvent PISTOL_RELOAD = register("pistol_reload");
    public static final SoundEvent CARD_LAND = register("card_land");
    /**
     * balloon_pop and balloon_popped are likewise two independent ids despite the shared stem.
     */
    public static final SoundEvent BALLOON_POP = register("balloon_pop");
    public static final SoundEvent BALLOON_POPPED = register("balloon_popped");

    public static final SoundEvent GAS_CANISTER = register("gas_canister");
    public static final SoundEvent KHONSHU_RESURRECTION = register("khonshu_resurrection");

    public static final SoundEvent CRESCENT_DART_THROW = register("crescent_dart_throw");
    public static final SoundEvent TASER_LOOP = register("taser_loop");
    public static final SoundEvent TASER_ATTACK = register("taser_attack");
    public static final SoundEvent TASER_STUN = register("taser_stun");
    public static final SoundEvent FLASH_BANG = register("flash_bang");

    /**
     * The field names say MOONKNIGHT but the paths are mk_line1 through mk_line7. The path is both
     * the id and the sounds.json key, so any lookup by string must use the mk_ form.
     */
    public static final SoundEvent MOONKNIGHT_LINE1 = register("mk_line1");
    public static final SoundEvent MOONKNIGHT_LINE2 = register("mk_line2");
    public static final SoundEvent MOONKNIGHT_LINE3 = register("mk_line3");
    public static final SoundEvent MOONKNIGHT_LINE4 = register("mk_line4");
    public static final SoundEvent MOONKNIGHT_LINE5 = register("mk_line5");
    public static final SoundEvent MOONKNIGHT_LINE6 = register("mk_line6");
    public static final SoundEvent MOONKNIGHT_LINE7 = register("mk_line7");

    public static final SoundEvent CRESCENT_DART_LAND = register("crescent_dart_land");
    public static final SoundEvent BLOW_DART = register("blow_dart");

    public static final SoundEvent SPATIAL_DISINTEGRATION = register("spatial_disintegration");
    public static final SoundEvent POW_BAM = register("pow_bam");

    /**
     * batman_line1 through batman_line10 form the largest of the batman_ groups. The groups that
     * follow add a middle word (66, 89, 2004, dk, bvs, 2022), and each of them has seven entries.
     */
    public static final SoundEvent BATMAN_LINE1 = register("batman_line1");
    public static final SoundEvent BATMAN_LINE2 = register("batman_line2");
    public static final SoundEvent BATMAN_LINE3 = register("batman_line3");
    public static final SoundEvent BATMAN_LINE4 = register("batman_line4");
    public static final SoundEvent BATMAN_LINE5 = register("batman_line5");
    public static final SoundEvent BATMAN_LINE6 = register("batman_line6");
    public static final SoundEvent BATMAN_LINE7 = register("batman_line7");
    public static final SoundEvent BATMAN_LINE8 = register("batman_line8");
    public static final SoundEvent BATMAN_LINE9 = register("batman_line9");
    public static final SoundEvent BATMAN_LINE10 = register("batman_line10");

    public static final SoundEvent BATMAN_66_LINE1 = register("batman_66_line1");
    public static final SoundEvent BATMAN_66_LINE2 = register("batman_66_line2");
    public static final SoundEvent BATMAN_66_LINE3 = register("batman_66_line3");
    public static final SoundEvent BATMAN_66_LINE4 = register("batman_66_line4");
    public static final SoundEvent BATMAN_66_LINE5 = register("batman_66_line5");
    public static final SoundEvent BATMAN_66_LINE6 = register("batman_66_line6");
    public static final SoundEvent BATMAN_66_LINE7 = register("batman_66_line7");

    public static final SoundEvent BATMAN_89_LINE1 = register("batman_89_line1");
    public static final SoundEvent BATMAN_89_LINE2 = register("batman_89_line2");
    public static final SoundEvent BATMAN_89_LINE3 = register("batman_89_line3");
    public static final SoundEvent BATMAN_89_LINE4 = register("batman_89_line4");
    public static final SoundEvent BATMAN_89_LINE5 = register("batman_89_line5");
    public static final SoundEvent BATMAN_89_LINE6 = register("batman_89_line6");
    public static final SoundEvent BATMAN_89_LINE7 = register("batman_89_line7");

    public static final SoundEvent BATMAN_2004_LINE1 = register("batman_2004_line1");
    public static final SoundEvent BATMAN_2004_LINE2 = register("batman_2004_line2");
    public static final SoundEvent BATMAN_2004_LINE3 = register("batman_2004_line3");
    public static final SoundEvent BATMAN_2004_LINE4 = register("batman_2004_line4");
    public static final SoundEvent BATMAN_2004_LINE5 = register("batman_2004_line5");
    public static final SoundEvent BATMAN_2004_LINE6 = register("batman_2004_line6");
    public static final SoundEvent BATMAN_2004_LINE7 = register("batman_2004_line7");

    public static final SoundEvent BATMAN_DK_LINE1 = register("batman_dk_line1");
    public static final SoundEvent BATMAN_DK_LINE2 = register("batman_dk_line2");
    public static final SoundEvent BATMAN_DK_LINE3 = register("batman_dk_line3");
    public static final SoundEvent BATMAN_DK_LINE4 = register("batman_dk_line4");
    public static final SoundEvent BATMAN_DK_LINE5 = register("batman_dk_line5");
    public static final SoundEvent BATMAN_DK_LINE6 = register("batman_dk_line6");
    public static final SoundEvent BATMAN_DK_LINE7 = register("batman_dk_line7");

    public static final SoundEvent BATMAN_BVS_LINE1 = register("batman_bvs_line1");
    public static final SoundEvent BATMAN_BVS_LINE2 = register("batman_bvs_line2");
    public static final SoundEvent BATMAN_BVS_LINE3 = register("batman_bvs_line3");
    public static final SoundEvent BATMAN_BVS_LINE4 = register("batman_bvs_line4");
    public static final SoundEvent BATMAN_BVS_LINE5 = register("batman_bvs_line5");
    public static final SoundEvent BATMAN_BVS_LINE6 = register("batman_bvs_line6");
    public static final SoundEvent BATMAN_BVS_LINE7 = register("batman_bvs_line7");

    public static final SoundEvent BATMAN_2022_LINE1 = register("batman_2022_line1");
    public static final SoundEvent BATMAN_2022_LINE2 = register("batman_2022_line2");
    public static final SoundEvent BATMAN_2022_LINE3 = register("batman_2022_line3");
    public static final SoundEvent BATMAN_2022_LINE4 = register("batman_2022_line4");
    public static final SoundEvent BATMAN_2022_LINE5 = register("batman_2022_line5");
    public static final SoundEvent BATMAN_2022_LINE6 = register("batman_2022_line6");
    public static final SoundEvent BATMAN_2022_LINE7 = register("batman_2022_line7");

    /**
     * The beyond_line paths have no batman_ prefix, so a search by that prefix will not find them.
     */
    public static final SoundEvent BEYOND_LINE1 = register("beyond_line1");
    public static final SoundEvent BEYOND_LINE2 = register("beyond_line2");
    public static final SoundEvent BEYOND_LINE3 = register("beyond_line3");
    public static final SoundEvent BEYOND_LINE4 = register("beyond_line4");
    public static final SoundEvent BEYOND_LINE5 = register("beyond_line5");
    public static final SoundEvent BEYOND_LINE6 = register("beyond_line6");
    public static final SoundEvent BEYOND_LINE7 = register("beyond_line7");

    /**
     * joker_line1 to joker_line24 are a plain numbered run. The laugh, stinger and dark_knight
     * paths after them are separate ids, not further numbers in that run.
     */
    public static final SoundEvent JOKER_LINE1 = register("joker_line1");
    public static final SoundEvent JOKER_LINE2 = register("joker_line2");
    public static final SoundEvent JOKER_LINE3 = register("joker_line3");
    public static final SoundEvent JOKER_LINE4 = register("joker_line4");
    public static final SoundEvent JOKER_LINE5 = register("joker_line5");
    public static final SoundEvent JOKER_LINE6 = register("joker_line6");
    public static final SoundEvent JOKER_LINE7 = register("joker_line7");
    public static final SoundEvent JOKER_LINE8 = register("joker_line8");
    public static final SoundEvent JOKER_LINE9 = register("joker_line9");
    public static final SoundEvent JOKER_LINE10 = register("joker_line10");
    public static final SoundEvent JOKER_LINE11 = register("joker_line11");
    public static final SoundEvent JOKER_LINE12 = register("joker_line12");
    public static final SoundEvent JOKER_LINE13 = register("joker_line13");
    public static final SoundEvent JOKER_LINE14 = register("joker_line14");
    public static final SoundEvent JOKER_LINE15 = register("joker_line15");
    public static final SoundEvent JOKER_LINE16 = register("joker_line16");
    public static final SoundEvent JOKER_LINE17 = register("joker_line17");
    public static final SoundEvent JOKER_LINE18 = register("joker_line18");
    public static final SoundEvent JOKER_LINE19 = register("joker_line19");
    public static final SoundEvent JOKER_LINE20 = register("joker_line20");
    public static final SoundEvent JOKER_LINE21 = register("joker_line21");
    public static final SoundEvent JOKER_LINE22 = register("joker_line22");
    public static final SoundEvent JOKER_LINE23 = register("joker_line23");
    public static final SoundEvent JOKER_LINE24 = register("joker_line24");
    public static final SoundEvent JOKER_LAUGHS = register("joker_laughs");
    public static final SoundEvent JOKER_66_LAUGHS = register("joker_66_laughs");
    public static final SoundEvent JOKER_2004_LAUGHS = register("joker_2004_laughs");
    public static final SoundEvent JOKER_2004_STINGER = register("joker_2004_stinger");
    /**
     * The joker_dark_knight_line paths use a different middle word from the batman_dk group, so
     * the two sets cannot collide even where their numbers match.
     */
    public static final SoundEvent JOKER_DARK_KNIGHT_LINE1 = register("joker_dark_knight_line1");
    public static final SoundEvent JOKER_DARK_KNIGHT_LINE2 = register("joker_dark_knight_line2");
    public static final SoundEvent JOKER_DARK_KNIGHT_LINE3 = register("joker_dark_knight_line3");
    public static final SoundEvent JOKER_DARK_KNIGHT_LINE4 = register("joker_dark_knight_line4");
    public static final SoundEvent JOKER_DARK_KNIGHT_LINE5 = register("joker_dark_knight_line5");
    public static final SoundEvent JOKER_DARK_KNIGHT_LINE6 = register("joker_dark_knight_line6");
    public static final SoundEvent JOKER_DARK_KNIGHT_LINE7 = register("joker_dark_knight_line7");
    public static final SoundEvent JOKER_DARK_KNIGHT_LAUGHS = register("joker_dark_knight_laughs");

    public static final SoundEvent ROBIN_LINE1 = register("robin_line1");
    public static final SoundEvent ROBIN_LINE2 = register("robin_line2");
    public static final SoundEvent ROBIN_LINE3 = register("robin_line3");
    public static final SoundEvent ROBIN_LINE4 = register("robin_line4");
    public static final SoundEvent ROBIN_LINE5 = register("robin_line5");
    public static final SoundEvent ROBIN_LINE6 = register("robin_line6");
    public static final SoundEvent ROBIN_LINE7 = register("robin_line7");
    public static final SoundEvent ROBIN_LINE8 = register("robin_line8");
    public static final SoundEvent ROBIN_LINE9 = register("robin_line9");
    public static final SoundEvent ROBIN_LINE10 = register("robin_line10");
    public static final SoundEvent ROBIN_LINE11 = register("robin_line11");
    public static final SoundEvent ROBIN_LINE12 = register("robin_line12");
    public static final SoundEvent ROBIN_LINE13 = register("robin_line13");
    public static final SoundEvent ROBIN_LINE14 = register("robin_line14");
    public static final SoundEvent ROBIN_LINE15 = register("robin_line15");
    /**
     * ROBIN_HOLY is declared between ROBIN_LINE15 and ROBIN_LINE16. Its position only sets its
     * place in the registration order of SOUNDS; the numbered paths on either side are unaffected.
     */
    public static final SoundEvent ROBIN_HOLY = register("robin_holy");
    public static final SoundEvent ROBIN_LINE16 = register("robin_line16");
    public static final SoundEvent ROBIN_LINE17 = register("robin_line17");
    public static final SoundEvent ROBIN_LINE18 = register("robin_line18");
    public static final SoundEvent ROBIN_LINE19 = register("robin_line19");
    public static final SoundEvent ROBIN_LINE20 = register("robin_line20");
    public static final SoundEvent ROBIN_LINE21 = register("robin_line21");
    public static final SoundEvent ROBIN_LINE22 = register("robin_line22");

    public static final SoundEvent ROBIN_2004_LINE1 = register("robin_2004_line1");
    public static final SoundEvent ROBIN_2004_LINE2 = register("robin_2004_line2");
    public static final SoundEvent ROBIN_2004_LINE3 = register("robin_2004_line3");
    public static final SoundEvent ROBIN_2004_LINE4 = register("robin_2004_line4");
    public static final SoundEvent ROBIN_2004_LINE5 = register("robin_2004_line5");
    public static final SoundEvent ROBIN_2004_LINE6 = register("robin_2004_line6");
    public static final SoundEvent ROBIN_2004_LINE7 = register("robin_2004_line7");

    //Spiderman
    public static final SoundEvent WEB = register("web");
    /**
     * TASM_WEB, FORTNITE_WEB and the plain WEB declared just before them are the three results web
     * can return. Renaming any of these fields means updating web as well, and changing their
     * strings changes the ids it yields.
     */
    public static final SoundEvent TASM_WEB = register("tasm_web");
    public static final SoundEvent FORTNITE_WEB = register("fortnite_web");
    public static final SoundEvent DETACH_WEB_WHOOSH = register("detach_web_whoosh");
    public static final SoundEvent WEBZIP_WALL_LEAP = register("webzip_wall_leap");
    public static final SoundEvent WEB_LOOPTY_LOOP_GRIP = register("web_loopty_loop_grip");
    public static final SoundEvent WEBSHOOTERS_EQUIP = register("webshooters_equip");
    public static final SoundEvent WEB_GRIP = register("web_grip");
    public static final SoundEvent WEB_SNAP = register("web_snap");
    public static final SoundEvent PUMPKIN_BOMB_LAND = register("pumpkin_bomb_land");
    public static final SoundEvent PUMPKIN_BOMB_HIT = register("pumpkin_bomb_hit");
    public static final SoundEvent GOBLIN_DREAD = register("goblin_dread");
    public static final SoundEvent SPIDER_UPPERCUT = register("spider_uppercut");
    public static final SoundEvent WEBBED_FIST = register("webbed_fist");
    public static final SoundEvent IMPACT_WEB = register("impact_web");
    public static final SoundEvent SPIDER_SENSE = register("spider_sense");
    public static final SoundEvent SPIDER_SENSE_LONG = register("spider_sense_long");
    public static final SoundEvent CONCUSSIVE_BLAST = register("concussive_blast");
    public static final SoundEvent WEB_BLOSSOM_LINE = register("web_blossom_line");
    public static final SoundEvent TRIP_MINE = register("trip_mine");
    public static final SoundEvent SYMBIOTE_RAGE = register("symbiote_rage");
    public static final SoundEvent SYMBIOTE_BLAST = register("symbiote_blast");
    public static final SoundEvent SYMBIOTE_BOMB = register("symbiote_bomb");
    public static final SoundEvent SYMBIOTE_PUNCH = register("symbiote_punch");
    public static final SoundEvent SYMBIOTE_STRIKE = register("symbiote_strike");
    public static final SoundEvent SYMBIOTE_YANK = register("symbiote_yank");
    /**
     * The path here is symbiotegoo with no underscore, unlike the field name SYMBIOTE_GOO.
     * tentaclewiggle below is written the same way, so the asset keys must also be spelt without
     * the underscore.
     */
    public static final SoundEvent SYMBIOTE_GOO = register("symbiotegoo");
    public static final SoundEvent TENTACLE_WIGGLE = register("tentaclewiggle");
    public static final SoundEvent SYMBIOTE_TRANSFORMATION = register("symbiote_transformation");
    public static final SoundEvent SYMBIOTE_SLITHER = register("symbiote_slither");
    public static final SoundEvent SONIC_CAPSULE = register("sonic_capsule");
    public static final SoundEvent BOMB_ENABLE = register("bomb_enable");
    public static final SoundEvent HOMING_MISSILES = register("homing_missiles");
    public static final SoundEvent RAZOR_BAT = register("razor_bat");
    public static final SoundEvent BULLY_MAGUIRE = register("bully_maguire");
    public static final SoundEvent GOBLIN_LAUGH = register("goblin_laugh");
    public static final SoundEvent LASER_CLAW = register("laser_claw");
    public static final SoundEvent ACCELERATED_DECOY = register("accelerated_decoy");


    public static final SoundEvent SPIDERMAN_LINE1 = register("spiderman_line1");
    public static final SoundEvent SPIDERMAN_LINE2 = register("spiderman_line2");
    public static final SoundEvent SPIDERMAN_LINE3 = register("spiderman_line3");
    public static final SoundEvent SPIDERMAN_LINE4 = register("spiderman_line4");
    public static final SoundEvent SPIDERMAN_LINE5 = register("spiderman_line5");
    public static final SoundEvent SPIDERMAN_LINE6 = register("spiderman_line6");
    public static final SoundEvent SPIDERMAN_LINE7 = register("spiderman_line7");

    /**
     * From this group on, the voice paths use a _voiceN form: holland_voice1 through
     * holland_voice6. The seventh field, SPIDERMAN_HOLLAND_LINE7, registers holland_theme rather
     * than holland_voice7.
     */
    public static final SoundEvent SPIDERMAN_HOLLAND_LINE1 = register("holland_voice1");
    public static final SoundEvent SPIDERMAN_HOLLAND_LINE2 = register("holland_voice2");
    public static final SoundEvent SPIDERMAN_HOLLAND_LINE3 = register("holland_voice3");
    public static final SoundEvent SPIDERMAN_HOLLAND_LINE4 = register("holland_voice4");
    public static final SoundEvent SPIDERMAN_HOLLAND_LINE5 = register("holland_voice5");
    public static final SoundEvent SPIDERMAN_HOLLAND_LINE6 = register("holland_voice6");
    public static final SoundEvent SPIDERMAN_HOLLAND_LINE7 = register("holland_theme");

    /**
     * The spectacular_, samraimi_, tasm_ and symspidey_ groups repeat the same layout: six _voiceN
     * paths, with the LINE7 field registering a _theme path.
     */
    public static final SoundEvent SPIDERMAN_SPECTACULAR_LINE1 = register("spectacular_voice1");
    public static final SoundEvent SPIDERMAN_SPECTACULAR_LINE2 = register("spectacular_voice2");
    public static final SoundEvent SPIDERMAN_SPECTACULAR_LINE3 = register("spectacular_voice3");
    public static final SoundEvent SPIDERMAN_SPECTACULAR_LINE4 = register("spectacular_voice4");
    public static final SoundEvent SPIDERMAN_SPECTACULAR_LINE5 = register("spectacular_voice5");
    public static final SoundEvent SPIDERMAN_SPECTACULAR_LINE6 = register("spectacular_voice6");
    public static final SoundEvent SPIDERMAN_SPECTACULAR_LINE7 = register("spectacular_theme");

    public static final SoundEvent SPIDERMAN_SAMRAIMI_LINE1 = register("samraimi_voice1");
    public static final SoundEvent SPIDERMAN_SAMRAIMI_LINE2 = register("samraimi_voice2");
    public static final SoundEvent SPIDERMAN_SAMRAIMI_LINE3 = register("samraimi_voice3");
    public static final SoundEvent SPIDERMAN_SAMRAIMI_LINE4 = register("samraimi_voice4");
    public static final SoundEvent SPIDERMAN_SAMRAIMI_LINE5 = register("samraimi_voice5");
    public static final SoundEvent SPIDERMAN_SAMRAIMI_LINE6 = register("samraimi_voice6");
    public static final SoundEvent SPIDERMAN_SAMRAIMI_LINE7 = register("samraimi_theme");

    /**
     * The tasm_voice paths are separate from tasm_web above; only the full path decides
     * uniqueness.
     */
    public static final SoundEvent SPIDERMAN_TASM_LINE1 = register("tasm_voice1");
    public static final SoundEvent SPIDERMAN_TASM_LINE2 = register("tasm_voice2");
    public static final SoundEvent SPIDERMAN_TASM_LINE3 = register("tasm_voice3");
    public static final SoundEvent SPIDERMAN_TASM_LINE4 = register("tasm_voice4");
    public static final SoundEvent SPIDERMAN_TASM_LINE5 = register("tasm_voice5");
    public static final SoundEvent SPIDERMAN_TASM_LINE6 = register("tasm_voice6");
    public static final SoundEvent SPIDERMAN_TASM_LINE7 = register("tasm_theme");

    public static final SoundEvent SYMBIOTE_SPIDERMAN_LINE1 = register("symspidey_voice1");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_LINE2 = register("symspidey_voice2");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_LINE3 = register("symspidey_voice3");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_LINE4 = register("symspidey_voice4");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_LINE5 = register("symspidey_voice5");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_LINE6 = register("symspidey_voice6");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_LINE7 = register("symspidey_theme");

    /**
     * These paths use the shorter sym_raimi_voice prefix rather than spelling out the
     * SYMBIOTE_SPIDERMAN_RAIMI field names, and the string is what decides the id.
     */
    public static final SoundEvent SYMBIOTE_SPIDERMAN_RAIMI_LINE1 = register("sym_raimi_voice1");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_RAIMI_LINE2 = register("sym_raimi_voice2");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_RAIMI_LINE3 = register("sym_raimi_voice3");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_RAIMI_LINE4 = register("sym_raimi_voice4");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_RAIMI_LINE5 = register("sym_raimi_voice5");
    public static final SoundEvent SYMBIOTE_SPIDERMAN_RAIMI_LINE6 = register("sym_raimi_voice6");

    public static final SoundEvent GOBLIN_LINE1 = register("goblin_line1");
    public static final SoundEvent GOBLIN_LINE2 = register("goblin_line2");
    public static final SoundEvent GOBLIN_LINE3 = register("goblin_line3");
    public static final SoundEvent GOBLIN_LINE4 = register("goblin_line4");
    public static final SoundEvent GOBLIN_LINE5 = register("goblin_line5");
    public static final SoundEvent GOBLIN_LINE6 = register("goblin_line6");
    public static final SoundEvent GOBLIN_LINE7 = register("goblin_line7");

    //Flash
    public static final SoundEvent ICE_ATTACK = register("ice_attack");
    /**
     * The events in this group and in the one just below (vibrating, vibrating_deep, tear and the
     * _takeoff and _running pairs) are one-off ids with no numbering. flash_takeoff and
     * reverseflash_takeoff differ only by prefix and stay separate.
     */
    public static final SoundEvent ICE_DISPEL = register("ice_dispel");
    public static final SoundEvent ARM_VORTEX = register("arm_vortex");
    public static final SoundEvent LIGHTNING_PUNCH = register("lightning_punch");
    public static final SoundEvent FLASH_TAKEOFF = register("flash_takeoff");
    public static final SoundEvent FLASH_RUNNING = register("flash_running");
    public static final SoundEvent LIGHTNING_THROW = register("lightning_throw");

    //Reverse Flash
    public static final SoundEvent VIBRATING = register("vibrating");
    /**
     * This group uses the unbroken reverseflash_ prefix, while the voice lines further down use
     * reverse_flash_voice. The two spellings are different strings, so asset keys must follow each
     * one exactly.
     */
    public static final SoundEvent REVERSEFLASH_TAKEOFF = register("reverseflash_takeoff");
    public static final SoundEvent REVERSEFLASH_RUNNING = register("reverseflash_running");
    public static final SoundEvent VIBRATING_DEEP = register("vibrating_deep");
    public static final SoundEvent TEAR = register("tear");

    //Green Lantern
    public static final SoundEvent LANTERN_MATERIALIZE = register("lantern_materialize");
    public static final SoundEvent LANTERN_DECONSTRUCT = register("lantern_deconstruct");
    public static final SoundEvent LANTERN_APPEAR = register("lantern_appear");
    public static final SoundEvent LANTERN_ARM = register("lantern_arm");
    public static final SoundEvent LANTERN_BEAM_START = register("lantern_beam_start");
    public static final SoundEvent LANTERN_BEAM_LOOP = register("lantern_beam_loop");
    public static final SoundEvent LANTERN_BEAM_END = register("lantern_beam_end");
    public static final SoundEvent LANTERN_BLAST = register("lantern_blast");
    public static final SoundEvent LANTERN_GATLING_GUN_START = register("lantern_gatling_gun_start");
    public static final SoundEvent LANTERN_GATLING_GUN_FIRE = register("lantern_gatling_gun_fire");
    public static final SoundEvent LANTERN_HIT = register("lantern_hit");
    public static final SoundEvent LANTERN_SCAN = register("lantern_scan");
    public static final SoundEvent LANTERN_SWORD_SWIPE = register("lantern_sword_swipe");
    public static final SoundEvent LANTERN_UTILITY = register("lantern_utility");
    public static final SoundEvent MINIGUN_SHOOTING = register("minigun_shooting");
    public static final SoundEvent MINIGUN_START = register("minigun_start");
    /**
     * lantern_gatling_gun_endfire here and lantern_gatling_gun_fire_end on the next field are two
     * distinct ids with near-identical names. Each needs its own sounds.json entry, and neither
     * can replace the other.
     */
    public static final SoundEvent LANTERN_GATLING_GUN_ENDFIRE = register("lantern_gatling_gun_endfire");
    public static final SoundEvent LANTERN_GATLING_GUN_FIRE_END = register("lantern_gatling_gun_fire_end");

    //Sinestro
    public static final SoundEvent TRAIN_CRASH = register("train_crash");
    public static final SoundEvent TRAIN_HORN = register("train_horn");
    public static final SoundEvent CHOMP = register("chomp");
    public static final SoundEvent SHARK_ROAR = register("shark_roar");
    public static final SoundEvent WILLPOWER_OATH = register("willpower_oath");

    //Wonder Woman
    public static final SoundEvent SHIELD_BASH = register("shield_bash");
    /**
     * The field before this one registers shield_bash, and CAP_SHIELD_BASH further down registers
     * cap_shield_bash, so they are two ids. The shield_hit, shield_throw and other shield_ paths
     * are separate again.
     */
    public static final SoundEvent BRACELET_HIT = register("bracelet_hit");
    public static final SoundEvent AMAZONIAN_CATACLYSM = register("amazonian_cataclysm");
    public static final SoundEvent SWING_LASSO = register("swing_lasso");
    public static final SoundEvent TRUTH = register("truth");

    // Spiderman 2099
    public static final SoundEvent SPIDERMAN2099_LINE1 = register("spiderman2099_line_1");
    /**
     * These paths carry an extra underscore before the number, as in spiderman2099_line_2, unlike
     * the _lineN paths elsewhere. A sounds.json key written spiderman2099_line2 would not match.
     */
    public static final SoundEvent SPIDERMAN2099_LINE2 = register("spiderman2099_line_2");
    public static final SoundEvent SPIDERMAN2099_LINE3 = register("spiderman2099_line_3");
    public static final SoundEvent SPIDERMAN2099_LINE4 = register("spiderman2099_line_4");
    public static final SoundEvent SPIDERMAN2099_LINE5 = register("spiderman2099_line_5");
    public static final SoundEvent SPIDERMAN2099_LINE6 = register("spiderman2099_line_6");
    public static final SoundEvent SPIDERMAN2099_LINE7 = register("spiderman2099_line_7");

    //Aquaman

    public static final SoundEvent ASTRAL_KICK = register("astral_kick");
    public static final SoundEvent AQUAMAN_LINE1 = register("aquaman_line1");
    public static final SoundEvent AQUAMAN_LINE2 = register("aquaman_line2");
    public static final SoundEvent AQUAMAN_LINE3 = register("aquaman_line3");
    public static final SoundEvent AQUAMAN_LINE4 = register("aquaman_line4");
    public static final SoundEvent AQUAMAN_LINE5 = register("aquaman_line5");
    public static final SoundEvent AQUAMAN_LINE6 = register("aquaman_line6");
    public static final SoundEvent AQUAMAN_LINE7 = register("aquaman_line7");


    //Hal Jordan
    public static final SoundEvent HAL_LINE1 = register("hal_line1");
    public static final SoundEvent HAL_LINE2 = register("hal_line2");
    public static final SoundEvent HAL_LINE3 = register("hal_line3");
    public static final SoundEvent HAL_LINE4 = register("hal_line4");
    public static final SoundEvent HAL_LINE5 = register("hal_line5");
    public static final SoundEvent HAL_LINE6 = register("hal_line6");
    public static final SoundEvent HAL_LINE7 = register("hal_line7");

    //Wonder Woman
    public static final SoundEvent WW_LINE1 = register("ww_line1");
    public static final SoundEvent WW_LINE2 = register("ww_line2");
    public static final SoundEvent WW_LINE3 = register("ww_line3");
    public static final SoundEvent WW_LINE4 = register("ww_line4");
    public static final SoundEvent WW_LINE5 = register("ww_line5");
    public static final SoundEvent WW_LINE6 = register("ww_line6");
    public static final SoundEvent WW_LINE7 = register("ww_line7");

    /**
     * micromissilering has no underscores. The load variant below appends _load to that same run,
     * giving micromissilering_load.
     */
    public static final SoundEvent MICRO_MISSILE_RING = register("micromissilering");
    public static final SoundEvent MICRO_MISSILE_RING_LOAD = register("micromissilering_load");

    //Reverse Flash
    public static final SoundEvent REVERSE_FLASH_LINE1 = register("reverse_flash_voice1");
    /**
     * This group holds eight _voiceN paths, one more than most voice groups, because the numbering
     * runs to reverse_flash_voice8.
     */
    public static final SoundEvent REVERSE_FLASH_LINE2 = register("reverse_flash_voice2");
    public static final SoundEvent REVERSE_FLASH_LINE3 = register("reverse_flash_voice3");
    public static final SoundEvent REVERSE_FLASH_LINE4 = register("reverse_flash_voice4");
    public static final SoundEvent REVERSE_FLASH_LINE5 = register("reverse_flash_voice5");
    public static final SoundEvent REVERSE_FLASH_LINE6 = register("reverse_flash_voice6");
    public static final SoundEvent REVERSE_FLASH_LINE7 = register("reverse_flash_voice7");
    public static final SoundEvent REVERSE_FLASH_LINE8 = register("reverse_flash_voice8");

    //Flash
    public static final SoundEvent FLASH_LINE1 = register("flash_voice1");
    /**
     * The flash_voice paths use _voiceN, while the one-off events declared earlier use plain names
     * such as flash_takeoff. The two groups share the flash_ prefix without clashing.
     */
    public static final SoundEvent FLASH_LINE2 = register("flash_voice2");
    public static final SoundEvent FLASH_LINE3 = register("flash_voice3");
    public static final SoundEvent FLASH_LINE4 = register("flash_voice4");
    public static final SoundEvent FLASH_LINE5 = register("flash_voice5");
    public static final SoundEvent FLASH_LINE6 = register("flash_voice6");
    public static final SoundEvent FLASH_LINE7 = register("flash_voice7");

    //Iron Man
    public static final SoundEvent REPULSOR_BEAM = register("repulsor_beam");
    /**
     * Several fields near here shorten or rename what their path says: REPULSOR_CONT registers
     * repulsor_continuous, and UNIBEAM_OFF registers unibeam_powerdown. Look ids up by the string,
     * not by the field.
     */
    public static final SoundEvent REPULSOR_BLAST = register("repulsor_blast");
    public static final SoundEvent REPULSOR_CHARGE = register("repulsor_charge");
    public static final SoundEvent REPULSOR_CONT = register("repulsor_continuous");
    public static final SoundEvent UNIBEAM_BLAST = register("unibeam_blast");
    public static final SoundEvent UNIBEAM_CHARGE = register("unibeam_charge");
    public static final SoundEvent UNIBEAM_OFF = register("unibeam_powerdown");
    public static final SoundEvent ARMOR_OVERDRIVE = register("armor_overdrive");
    /**
     * armor_overdrive_off is an id of its own. The _off suffix does not make it a state or variant
     * of armor_overdrive in any registry sense.
     */
    public static final SoundEvent ARMOR_OVERDRIVE_OFF = register("armor_overdrive_off");
    public static final SoundEvent REPULSOR_BLAST_ALT = register("repulsor_blast_alt");
    public static final SoundEvent THRUSTERS = register("thrusters");

    /**
     * jetpack_thrust_start, _loop and _end are three separate ids, like the overcharge set
     * earlier, and this class links none of them.
     */
    public static final SoundEvent JETPACK_THRUST_START = register("jetpack_thrust_start");
    public static final SoundEvent JETPACK_THRUST_LOOP = register("jetpack_thrust_loop");
    public static final SoundEvent JETPACK_THRUST_END = register("jetpack_thrust_end");

    public static final SoundEvent IRONMAN_ENERGY_WARNING = register("ironman_energy_warning");
    public static final SoundEvent REPULSOR_IMPACT = register("repulsor_impact");
    public static final SoundEvent IRONMAN_CLANG = register("ironman_clang");
    public static final SoundEvent MISSILE = register("missile");
    public static final SoundEvent LASER = register("laser");

    /**
     * JARVIS_WEAPONS_OFFLINE registers jarvisweaponsoffline, which lacks the underscore after
     * jarvis. Because every map entry's path starts with jarvis_, this id can never collide with a
     * voice-map entry.
     */
    public static final SoundEvent JARVIS_WEAPONS_OFFLINE = register("jarvisweaponsoffline");
    public static final SoundEvent IRONMAN_MOVE = register("ironman_move");
    public static final SoundEvent SONIC_CANNONS = register("sonic_cannons");
    public static final SoundEvent IRONMAN_WALK = register("ironman_walk");
    public static final SoundEvent IRONMAN_RECHARGE = register("ironman_recharge");
    public static final SoundEvent IRONMAN_POWERDOWN = register("ironman_powerdown");
    public static final SoundEvent IRONMAN_HIT = register("ironman_hit");
    public static final SoundEvent IRONMAN_HELMET_OPEN = register("ironman_helmet_open");
    public static final SoundEvent IRONMAN_HELMET_CLOSE = register("ironman_helmet_close");
    /**
     * jarvis_display lies inside the jarvis_ prefix the voice map adds. A map name of display
     * would produce the same path again, and the deferred register would reject it.
     */
    public static final SoundEvent JARVIS_DISPLAY = register("jarvis_display");

    //HawkEye
    public static final SoundEvent HAWKEYE_BOW_DRAW = register("hawkeye_bow_draw");
    public static final SoundEvent HAWKEYE_BOW_RELOAD = register("hawkeye_bow_reload");
    public static final SoundEvent HAWKEYE_BOW_SHOT = register("hawkeye_bow_shot");
    public static final SoundEvent HAWKEYE_BOW_EQUIP = register("hawkeye_bow_equip");
    public static final SoundEvent HAWKEYE_BOW_GRAPPLE_IMPACT = register("hawkeye_bow_grapple_impact");
    public static final SoundEvent HAWKEYE_BOW_GRAPPLE_SHOT = register("hawkeye_bow_grapple_shot");

    //Captain America
    public static final SoundEvent SHIELD_HIT = register("shield_hit");
    public static final SoundEvent SHIELD_THROW = register("shield_throw");
    public static final SoundEvent SHIELD_GRAB = register("shield_grab");
    public static final SoundEvent SHIELD_AIR = register("shield_air");

    public static final SoundEvent FREEDOM_CHARGE_START = register("freedom_charge_start");
    public static final SoundEvent FREEDOM_CHARGE_END = register("freedom_charge_end");
    public static final SoundEvent SUPER_SOLDIER_SLAM = register("super_soldier_slam");
    public static final SoundEvent VIBRANIUM_SHIELD_THROW = register("vibranium_shield_throw");
    public static final SoundEvent CAP_SHIELD_BASH = register("cap_shield_bash");

    //Black Widow
    public static final SoundEvent HYPERSONIC_ARROW = register("hypersonic_arrow");
    public static final SoundEvent CRESCENT_SLASH = register("crescent_slash");
    public static final SoundEvent WIDOW_LINE = register("widow_line");
    public static final SoundEvent WIDOW_BATON = register("widow_baton");

    //Jarvis
    public static final SoundEvent JARVIS_OFFLINE = register("jarvis_offline");
    /**
     * This group and the one before it register jarvis_offline, jarvis_online and similar paths
     * directly, using the same prefix registerJarvisVoices adds. A voice name such as offline or
     * online added to the map would produce one of these paths a second time and be rejected.
     */
    public static final SoundEvent JARVIS_ONLINE = register("jarvis_online");
    public static final SoundEvent JARVIS_PROTOCOLS = register("jarvis_protocols");
    /**
     * jarvis_scan_complete differs from the map's jarvis_armament_scan_complete, so both can
     * exist. A map name of plain scan_complete would not.
     */
    public static final SoundEvent JARVIS_SCAN_COMPLETE = register("jarvis_scan_complete");
    public static final SoundEvent JARVIS_POWER_ON = register("jarvis_power_on");

    /**
     * Jarvis voice events keyed by the unprefixed name; for example, the entry for low_health_01
     * is the event registered as legends_superheroes:jarvis_low_health_01. The initializer runs in
     * declaration order like the single fields, so these names register after JARVIS_POWER_ON and
     * before the fields that follow. Looking up a name that is not listed returns null.
     */
    public static final Map<String, SoundEvent> jarvisVoiceSounds = registerJarvisVoices(
            "armament_caution",
            "armament_disengage",
            "armament_high_danger",
            "armament_manageable",
            "armament_minimal",
            "armament_scan_complete",
            "combat_clear_01",
            "combat_clear_02",
            "combat_clear_03",
            "combat_response_ready",
            "critical_health_01",
            "critical_health_02",
            "critical_health_03",
            "dossier_amazon",
            "dossier_asgardian",
            "dossier_atlantean",
            "dossier_batman",
            "dossier_black_widow",
            "dossier_bullseye",
            "dossier_captain_america",
            "dossier_compound_v",
            "dossier_daredevil",
            "dossier_green_goblin",
            "dossier_green_lantern",
            "dossier_hawkeye",
            "dossier_hulk",
            "dossier_human_viltrumite",
            "dossier_iron_man",
            "dossier_joker",
            "dossier_kingpin",
            "dossier_kryptonian",
            "dossier_moon_knight",
            "dossier_negative_speed_force",
            "dossier_nova",
            "dossier_prowler",
            "dossier_reach_scarab",
            "dossier_robin",
            "dossier_scorpion",
            "dossier_shocker",
            "dossier_silver_surfer",
            "dossier_speed_demon",
            "dossier_speed_force",
            "dossier_spider_2099",
            "dossier_spider_man",
            "dossier_symbiote_spider",
            "dossier_viltrumite",
            "dossier_vulture",
            "dossier_wolverine",
            "environment_cold",
            "environment_deep_dark",
            "environment_forest",
            "environment_fungal",
            "environment_nether",
            "environment_water",
            "forecast_consistently_missed",
            "forecast_missed_01",
            "forecast_missed_02",
            "forecast_missed_03",
            "forecast_outperformed_01",
            "forecast_outperformed_02",
            "forecast_risk_overturned_01",
            "forecast_risk_overturned_02",
            "high_output_01",
            "high_output_02",
            "high_output_03",
            "hostile_focusing",
            "low_health_01",
            "low_health_02",
            "low_health_03",
            "multiple_hostiles",
            "multiple_players",
            "scanner_start_01",
            "scanner_start_02",
            "target_projection_ready",
            "target_regeneration",
            "target_ultimate_available",
            "target_ultimate_reopened",
            "target_unknown",
            "ultimate_incoming",
            "weakness_altitude",
            "weakness_cold",
            "weakness_electrical",
            "weakness_emp",
            "weakness_freezing",
            "weakness_water",
            "welcome_systems_01",
            "welcome_systems_02",
            "welcome_systems_03",
            "welcome_telemetry_01",
            "welcome_telemetry_02",
            "welcome_telemetry_03"
    );

    //Suits
    public static final SoundEvent MARK_5_SUIT_UP = register("mark_5_suit_up");
    public static final SoundEvent LOCKPICK = register("lockpick");
    /**
     * beyond_disc and beyond_disc_air are separate from the beyond_line voice paths; they share
     * only the prefix.
     */
    public static final SoundEvent BEYOND_DISC = register("beyond_disc");
    public static final SoundEvent BEYOND_DISC_AIR = register("beyond_disc_air");

    // Daredevil
    public static final SoundEvent DD_BATON_RETRIEVE = register("dd_baton_retrieve");
    public static final SoundEvent DD_CHAIN_START = register("dd_chain_start");
    public static final SoundEvent DD_DASH = register("dd_dash");
    public static final SoundEvent DD_DEVILS_CHAIN = register("dd_devils_chain");
    public static final SoundEvent DD_LATCH = register("dd_latch");
    public static final SoundEvent DD_LATCHED_ENEMY = register("dd_latched_enemy");
    public static final SoundEvent DD_LET_THE_DEVIL_OUT = register("dd_let_the_devil_out");
    public static final SoundEvent DD_OBJECTION = register("dd_objection");
    /**
     * dd_radar_sense, dd_radar_sense_1 and dd_radar_sense_2 are three ids. The unnumbered one is
     * not an alias for either numbered one.
     */
    public static final SoundEvent DD_RADAR_SENSE = register("dd_radar_sense");
    public static final SoundEvent DD_RADAR_SENSE_1 = register("dd_radar_sense_1");
    public static final SoundEvent DD_RADAR_SENSE_2 = register("dd_radar_sense_2");
    public static final SoundEvent DD_RIGHTEOUS_CROSS = register("dd_righteous_cross");
    public static final SoundEvent DD_SWING = register("dd_swing");
    /**
     * devils_throw is the only path in this group without the dd_ prefix, and asset keys must
     * follow it as written.
     */
    public static final SoundEvent DEVILS_THROW = register("devils_throw");

    public static final SoundEvent DAREDEVIL_LINE1 = register("daredevil_line1");
    public static final SoundEvent DAREDEVIL_LINE2 = register("daredevil_line2");
    public static final SoundEvent DAREDEVIL_LINE3 = register("daredevil_line3");
    public static final SoundEvent DAREDEVIL_LINE4 = register("daredevil_line4");
    public static final SoundEvent DAREDEVIL_LINE5 = register("daredevil_line5");
    public static final SoundEvent DAREDEVIL_LINE6 = register("daredevil_line6");
    public static final SoundEvent DAREDEVIL_LINE7 = register("daredevil_line7");

    //Wolverine
    public static final SoundEvent CLAWS_RETRACT = register("claws_retract");
    public static final SoundEvent CLAWS_EXTRACT = register("claws_extract");
    public static final SoundEvent RUMBLE = register("rumble");
    public static final SoundEvent SHOCKER_BLAST = register("shocker_blast");
    public static final SoundEvent SUPER_SCREAM = register("super_scream");
    public static final SoundEvent SNIFFING = register("sniffing");
    public static final SoundEvent CLAW_SWING = register("claw_swing");
    public static final SoundEvent PRIMAL_RAGE_START = register("primal_rage_start");
    public static final SoundEvent PRIMAL_RAGE_END = register("primal_rage_end");
    public static final SoundEvent BERSERKER_RAGE_START = register("berserker_rage_start");
    public static final SoundEvent VICIOUS_RAMPAGE = register("vicious_rampage");


    //Iron Man
    public static final SoundEvent IRONMAN_LINE1 = register("ironman_line1");
    public static final SoundEvent IRONMAN_LINE2 = register("ironman_line2");
    public static final SoundEvent IRONMAN_LINE3 = register("ironman_line3");
    public static final SoundEvent IRONMAN_LINE4 = register("ironman_line4");
    public static final SoundEvent IRONMAN_LINE5 = register("ironman_line5");
    public static final SoundEvent IRONMAN_LINE6 = register("ironman_line6");
    public static final SoundEvent IRONMAN_LINE7 = register("ironman_line7");

    //Iron Man MCU
    public static final SoundEvent IRONMAN_MCU_LINE1 = register("ironman_mcu_line1");
    /**
     * The ironman_mcu_line paths carry mcu_ between the prefix and the number, so they never
     * collide with the ironman_line group above, even at equal numbers.
     * ironman_mcu_hulkbuster_line2 is one more separate id.
     */
    public static final SoundEvent IRONMAN_MCU_LINE2 = register("ironman_mcu_line2");
    public static final SoundEvent IRONMAN_MCU_LINE3 = register("ironman_mcu_line3");
    public static final SoundEvent IRONMAN_MCU_LINE4 = register("ironman_mcu_line4");
    public static final SoundEvent IRONMAN_MCU_LINE5 = register("ironman_mcu_line5");
    public static final SoundEvent IRONMAN_MCU_LINE6 = register("ironman_mcu_line6");
    public static final SoundEvent IRONMAN_MCU_LINE7 = register("ironman_mcu_line7");
    public static final SoundEvent IRONMAN_MCU_HULKBUSTER_LINE2 = register("ironman_mcu_hulkbuster_line2");

    //Omni Man
    public static final SoundEvent OMNIMAN_LINE1 = register("omniman_line1");
    public static final SoundEvent OMNIMAN_LINE2 = register("omniman_line2");
    public static final SoundEvent OMNIMAN_LINE3 = register("omniman_line3");
    public static final SoundEvent OMNIMAN_LINE4 = register("omniman_line4");
    public static final SoundEvent OMNIMAN_LINE5 = register("omniman_line5");
    public static final SoundEvent OMNIMAN_LINE6 = register("omniman_line6");
    public static final SoundEvent OMNIMAN_LINE7 = register("omniman_line7");

    /**
     * OMNIMAN_THINK registers think_omni, with the words in the opposite order to the field name.
     * The string is what must match sounds.json.
     */
    public static final SoundEvent OMNIMAN_THINK = register("think_omni");
    public static final SoundEvent INVINCIBLE_TITLE = register("invincible_title");

    /**
     * This path shares the homelander_ prefix but is declared far from the homelander_line group.
     * Declaration position only affects registration order in SOUNDS, not the id.
     */
    public static final SoundEvent HOMELANDER_BEG = register("homelander_beg");

    /**
     * Chooses which web sound an entity should make. A projectile is judged by the entity its
     * m_19749_ call returns, and any other source is judged as itself. For a player, both
     * equipment checks run before both expression checks, and in each pair the TASM check comes
     * first; the first match wins. A null source, a non-player, or a player matching none of the
     * checks gets WEB.
     */
    public static SoundEvent web(final Entity source) {
        // Starting from the source itself means non-projectile entities, players included, skip
        // the lookup below.
        Entity responsible = source;
        if (source instanceof Projectile projectile) {
            // Replaces the projectile with whatever m_19749_ returns. If that is null, the player
            // check below fails and the result falls through to WEB, as it does for a non-player.
            responsible = projectile.m_19749_();
        }

        // instanceof is false for null, so an absent responsible entity needs no separate check.
        // The pattern also binds player for the checks inside.
        if (responsible instanceof Player player) {
            // Equipment outranks expressions: a player for whom isTasmEquipped holds gets TASM_WEB
            // even if the FORTNITE_WEBS expression is active.
            if (WebShootersEquipment.isTasmEquipped(player)) {
                return TASM_WEB;
            }
            // Reached only when the TASM equipment check failed, so a player passing both
            // equipment checks gets TASM_WEB. For example, FORTNITE equipment plus an active
            // TASM_WEBS expression returns FORTNITE_WEB here, because expressions are checked only
            // after both equipment tests.
            if (WebShootersEquipment.isFortniteEquipped(player)) {
                return FORTNITE_WEB;
            }
            // Expression checks apply only when neither equipment check matched. TASM_WEBS is
            // tested first, so a player with both expressions active gets TASM_WEB.
            if (MasteryUtil.isCharacterExpressionActive(player, RegisterSuperheroesExpressions.TASM_WEBS.get())) {
                return TASM_WEB;
            }
            // This is the last specific case. A player with no matching equipment and no matching
            // expression falls through to WEB like any other entity.
            if (MasteryUtil.isCharacterExpressionActive(player, RegisterSuperheroesExpressions.FORTNITE_WEBS.get())) {
                return FORTNITE_WEB;
            }
        }
        // Default for non-players, null sources, projectiles whose m_19749_ call gives no player,
        // and players matching none of the four checks.
        return WEB;
    }

    /**
     * Builds one event and queues it in SOUNDS under the same path. It must not run before SOUNDS
     * is assigned, which field order guarantees only while SOUNDS stays above every caller. A path
     * used in a second call is rejected by the deferred register. A path with characters
     * ResourceLocation does not allow, such as uppercase letters or spaces, throws before anything
     * is queued.
     */
    private static SoundEvent register(String name) {
        // The namespace is written out both here and in SOUNDS. If one changed without the other,
        // the event would carry a location different from the id it is registered under.
        SoundEvent soundEvent = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("legends_superheroes", name));
        // The supplier returns the instance built above instead of creating a new one, so the
        // static field and the registry entry are the same object. SOUNDS calls the supplier
        // later, during registration, not here.
        SOUNDS.register(name, () -> soundEvent);
        // Returning the instance lets each static field hold its event directly, without a
        // registry lookup, as soon as class initialization reaches it.
        return soundEvent;
    }

    /**
     * Registers each name under the jarvis_ prefix and maps the unprefixed name to its event.
     * Given low_health_01 and scanner_start_01, it registers jarvis_low_health_01 and
     * jarvis_scanner_start_01 and returns a two-entry map keyed low_health_01 and
     * scanner_start_01. With no names, it registers nothing and returns an empty map.
     */
    private static Map<String, SoundEvent> registerJarvisVoices(String... names) {
        // LinkedHashMap keeps the names in argument order while the map is built. Map.copyOf below
        // does not promise to keep that order, so callers should look entries up by key rather
        // than depend on iteration order.
        Map<String, SoundEvent> sounds = new LinkedHashMap<>();
        for (String name : names) {
            // register runs before put, so a name given twice fails in the deferred register on
            // its second call and never reaches the map's replace behaviour.
            sounds.put(name, register("jarvis_" + name));
        }
        // The copy cannot be modified, so callers cannot add or swap voices at runtime. It also
        // throws on a null key or value instead of storing it.
        return Map.copyOf(sounds);
    }
}
