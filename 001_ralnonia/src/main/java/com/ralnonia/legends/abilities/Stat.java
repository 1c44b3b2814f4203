/*
 * Defines a fixed set of status-effect constants and binds them to numeric ids and string names in
 * one shared registry. Each constant carries a negative flag and an icon slot. The no-argument
 * register() enters the constants below into REGISTRY, and the static lookups resolve through that
 * same registry, so they depend on it having run. The display helpers take a StatusEffect, which
 * pairs a Stat with an amplifier and a duration, and build its translated label and its timer
 * text.
 */
package com.ralnonia.legends.abilities;

import com.ralnonia.legends.management.properties.LegendsDataRegistry;
import com.ralnonia.legends.management.properties.LegendsRegistryArith;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.StatCollector;
import net.minecraft.util.StringUtils;

/**
 * Every Stat is a shared singleton, and StatHelper matches effects with ==, so two separately
 * constructed Stats are never treated as the same effect even if they carry the same flag.
 */
public class Stat extends LegendsDataRegistry<Stat> {

    /**
     * Declared before the constants so it already exists during static initialization. It is
     * filled by the register methods, not by the constant declarations themselves.
     */
    public static final LegendsRegistryArith<Stat> REGISTRY = new LegendsRegistryArith<Stat>("legends", null);

    /**
     * The id and name given here are what the other lookups resolve against. The name does not
     * have to match the Java field name.
     */
    public static void register(int id, String name, Stat effect) {
        REGISTRY.addObject(id, name, effect);
    }

    /**
     * Resolves by the registered string, not the field name; for example, the constant jump must
     * be looked up as jumpBoost.
     */
    public static Stat getEffectFromName(String name) {
        return REGISTRY.getObject(name);
    }

    public static String getNameForEffect(Stat effect) {
        return REGISTRY.getNameForObject(effect);
    }

    /**
     * A null effect short-circuits to 0 without touching the registry. Since healthBoost is also
     * registered as 0, an id of 0 alone cannot tell "no effect" apart from healthBoost.
     */
    public static int getIdFromEffect(Stat effect) {
        return effect == null ? 0 : REGISTRY.getIDForObject(effect);
    }

    /**
     * Returns what REGISTRY holds for the id. Ids are not contiguous (for example 36 and 37 are
     * never registered below), so callers must not assume every number in range maps to a Stat.
     */
    public static Stat getEffectById(int id) {
        return REGISTRY.getObjectById(id);
    }

    /**
     * The constructor argument is the negative flag that isNegative reports; each constant in this
     * first block passes false.
     */
    public static final Stat healthBoost = new Stat(false);
    public static final Stat strength = new Stat(false);
    public static final Stat speed = new Stat(false);
    public static final Stat jump = new Stat(false);

    public static final Stat acrobatics = new Stat(false);
    public static final Stat fortitude = new Stat(false);
    public static final Stat mentalDefense = new Stat(false);
    public static final Stat regeneration = new Stat(false);
    public static final Stat fireResistance = new Stat(false);
    public static final Stat waterBreathing = new Stat(false);

    public static final Stat flight1 = new Stat(false);
    public static final Stat enhancedVision = new Stat(false);
    public static final Stat vacuumAdaptation = new Stat(false);
    public static final Stat radiationImmunity = new Stat(false);
    public static final Stat magicResistance = new Stat(false);

    public static final Stat suffocationImmunity = new Stat(false);
    public static final Stat bulletProof = new Stat(false);
    public static final Stat bleedingImmunity = new Stat(false);

    public static final Stat fallDamageImmunity = new Stat(false);
    public static final Stat iceResistance = new Stat(false);
    public static final Stat kineticEnergyAbsorption = new Stat(false);

    /**
     * Weakness constants pass true, so isNegative reports them as negative effects, unlike the
     * resistances and immunities above.
     */
    public static final Stat heatWeakness = new Stat(true);
    public static final Stat coldWeakness = new Stat(true);
    public static final Stat waterWeakness = new Stat(true);

    public static final Stat airWeakness = new Stat(true);
    public static final Stat electricWeakness = new Stat(true);
    public static final Stat soundWeakness = new Stat(true);

    public static final Stat psychicWeakness = new Stat(true);
    public static final Stat magicWeakness = new Stat(true);
    public static final Stat forceWeakness = new Stat(true);
    public static final Stat nightmareWeakness = new Stat(true);
    public static final Stat willpowerWeakness = new Stat(true);
    public static final Stat empWeakness = new Stat(true);

    public static final Stat intangibility = new Stat(false);
    public static final Stat recovery = new Stat(false);
    public static final Stat sinistry = new Stat(false);

    public static final Stat forceDefense = new Stat(false);
    public static final Stat crystalBonding = new Stat(false);
    public static final Stat lightningAura = new Stat(false);
    public static final Stat heatVision = new Stat(false);

    public static final Stat climbing = new Stat(false);
    public static final Stat doubleJump = new Stat(false);
    public static final Stat flight2 = new Stat(false);
    public static final Stat flight3 = new Stat(false);
    public static final Stat flight4 = new Stat(false);
    public static final Stat wallPunch = new Stat(false);

    /**
     * The few stand-alone true flags among these mixed entries, such as frozen, overdose and
     * stunned, mark the negative ones; the entries in between pass false.
     */
    public static final Stat frozen = new Stat(true);

    public static final Stat stepAssist = new Stat(false);

    public static final Stat dash = new Stat(false);

    public static final Stat overdose = new Stat(true);

    public static final Stat primeTimeBitch = new Stat(true);

    public static final Stat stunned = new Stat(true);

    public static final Stat stalking = new Stat(false);

    public static final Stat healingCooldown = new Stat(false);

    public static final Stat forceJump = new Stat(false);

    public static final Stat crystalHarvesting = new Stat(false);

    public static final Stat swinging = new Stat(false);

    public static final Stat extinguish = new Stat(false);

    public static final Stat projectileImmunity = new Stat(false);

    public static final Stat fearToxin = new Stat(false);

    public static final Stat pantherDamage = new Stat(false);

    public static final Stat tracking = new Stat(false);

    public static final Stat poweredCooldown = new Stat(false);

    public static final Stat shoulderGuns = new Stat(false);
    public static final Stat ironManTransmission = new Stat(false);
    public static final Stat mark5Damage = new Stat(false);
    public static final Stat podOut = new Stat(false);
    public static final Stat markAlt = new Stat(false);
    public static final Stat centralUnibeam = new Stat(false);

    public static final Stat symbioticAwareness = new Stat(false);

    public static final Stat soundAttack = new Stat(false);

    public static final Stat firedWeb = new Stat(false);

    public static final Stat webShooting = new Stat(false);

    public static final Stat grounded = new Stat(false);

    public static final Stat isInSunlight = new Stat(false);
    public static final Stat spiderSense = new Stat(false);

    public static final Stat hypnosis = new Stat(false);
    public static final Stat voidAbilities = new Stat(false);

    public static final Stat sunlightWeakness = new Stat(false);

    public static final Stat dweller = new Stat(false);

    public static final Stat limitedFlight = new Stat(false);

    /**
     * bleeding is flagged negative, while bleedingImmunity above is not.
     */
    public static final Stat bleeding = new Stat(true);

    public static final Stat radarSense = new Stat(false);

    public static final Stat kryptonitePoisoning = new Stat(false);

    public static final Stat abilityCooldown = new Stat(false);

    public static final Stat forceJumpTimer = new Stat(false);

    /**
     * From here on, most weaknesses sit next to a wasHitWith flag for the same element, and both
     * are created with true.
     */
    public static final Stat staggered = new Stat(true);

    public static final Stat counter = new Stat(false);

    public static final Stat counteringCooldown = new Stat(false);

    /**
     * These four wasHitWith flags are registered under consecutive ids 95 to 98, ahead of their
     * terra and later counterparts.
     */
    public static final Stat wasHitWithHeat = new Stat(true);
    public static final Stat wasHitWithCold = new Stat(true);
    public static final Stat wasHitWithWater = new Stat(true);
    public static final Stat wasHitWithAir = new Stat(true);

    /**
     * Each weakness and its wasHitWith partner are registered under adjacent ids, e.g.
     * terraWeakness 99 and wasHitWithTerra 100.
     */
    public static final Stat terraWeakness = new Stat(true);
    public static final Stat wasHitWithTerra = new Stat(true);

    public static final Stat wasHitWithElectric = new Stat(true);
    public static final Stat wasHitWithSound = new Stat(true);

    public static final Stat woodWeakness = new Stat(true);
    public static final Stat wasHitWithWood = new Stat(true);

    public static final Stat wasHitWithPsychic = new Stat(true);
    public static final Stat wasHitWithMagic = new Stat(true);
    public static final Stat wasHitWithForce = new Stat(true);
    public static final Stat wasHitWithNightmare = new Stat(true);
    public static final Stat wasHitWithWillpower = new Stat(true);

    public static final Stat atomicWeakness = new Stat(true);
    public static final Stat wasHitWithAtomic = new Stat(true);

    public static final Stat solarWeakness = new Stat(true);
    public static final Stat wasHitWithSolar = new Stat(true);

    public static final Stat lightWeakness = new Stat(true);
    public static final Stat wasHitWithLight = new Stat(true);

    public static final Stat interdimentionalWeakness = new Stat(true);
    public static final Stat wasHitWithInterdimentional = new Stat(true);

    public static final Stat wasHitWithEMP = new Stat(true);

    public static final Stat kineticWeakness = new Stat(true);
    public static final Stat wasHitWithKinetic = new Stat(true);

    public static final Stat radioactiveWeakness = new Stat(true);
    public static final Stat wasHitWithRadioactive = new Stat(true);

    public static final Stat acidWeakness = new Stat(true);
    public static final Stat wasHitWithAcid = new Stat(true);

    public static final Stat phasingWeakness = new Stat(true);
    public static final Stat wasHitWithPhasing = new Stat(true);

    public static final Stat bloodForceWeakness = new Stat(true);
    public static final Stat wasHitWithBloodForce = new Stat(true);

    public static final Stat heatEmission = new Stat(false);

    /**
     * burning is negative, whereas heatEmission just above it passes false.
     */
    public static final Stat burning = new Stat(true);

    public static final Stat suffocationWeakness = new Stat(true);
    public static final Stat wasHitWithSuffocation = new Stat(true);

    public static final Stat gliding = new Stat(false);

    public static final Stat antHill = new Stat(true);

    public static final Stat lassoThrow = new Stat(false);

    public static final Stat hasJumped = new Stat(false);

    public static final Stat flight5 = new Stat(false);

    public static final Stat rightClicking = new Stat(false);

    public static final Stat telepathicImmunity = new Stat(false);

    /**
     * carryTimer passes true while pickupCooldown passes false, so the two timers report
     * differently through isNegative.
     */
    public static final Stat carryTimer = new Stat(true);
    public static final Stat pickupCooldown = new Stat(false);

    public static final Stat organCooldown = new Stat(false);

    public static final Stat garlic = new Stat(true);

    public static final Stat doubleDamage = new Stat(true);

    public static final Stat timid = new Stat(true);


    /**
     * The constants from here to the end of the block are mostly created with false, apart from
     * the holy pair and crucitorn, which pass true.
     */
    public static final Stat isInSpawn = new Stat(false);

    public static final Stat holyWeakness = new Stat(true);
    public static final Stat wasHitWithHoly = new Stat(true);

    public static final Stat solarBuff = new Stat(false);

    public static final Stat speedForceBuff = new Stat(false);

    public static final Stat packHunterBuff = new Stat(false);

    public static final Stat invulnerability = new Stat(false);

    public static final Stat nighInvulnerability = new Stat(false);

    public static final Stat distortionImmunity = new Stat(false);

    public static final Stat extendedDeath = new Stat(false);

    public static final Stat crucitorn = new Stat(true);

    /**
     * This final block is registered from id 157 upwards with growing gaps between ids, reaching
     * 314 for infraredVision.
     */
    public static final Stat invisibility = new Stat(false);
    public static final Stat terror = new Stat(false);
    public static final Stat brute = new Stat(false);
    public static final Stat wounding = new Stat(false);
    public static final Stat composure = new Stat(false);
    public static final Stat wallClimbing = new Stat(false);
    public static final Stat gammaEmissions = new Stat(false);
    public static final Stat asgardian = new Stat(false);
    public static final Stat dreamDemon = new Stat(false);
    public static final Stat dreamWarrior = new Stat(false);
    public static final Stat slowMotion = new Stat(false);
    public static final Stat solarDrainage = new Stat(false);
    public static final Stat telescopicVision = new Stat(false);
    public static final Stat rolling = new Stat(false);
    public static final Stat healing = new Stat(false);
    public static final Stat ramming = new Stat(false);
    public static final Stat lunging = new Stat(false);
    public static final Stat xRay = new Stat(false);
    public static final Stat sizeChanged = new Stat(false);
    public static final Stat block = new Stat(false);
    public static final Stat toss = new Stat(false);
    public static final Stat stealth = new Stat(false);
    public static final Stat wallBreak = new Stat(false);
    public static final Stat choke = new Stat(false);
    public static final Stat boogyman = new Stat(false);
    public static final Stat dreamWorldPullCooldown = new Stat(false);
    public static final Stat dreamWorldEnterCooldown = new Stat(false);
    public static final Stat stayAwake = new Stat(false);
    public static final Stat drug = new Stat(false);
    public static final Stat primeTime = new Stat(false);
    public static final Stat forceLift = new Stat(false);
    public static final Stat crystalCorruption = new Stat(false);
    public static final Stat crystalPurification = new Stat(false);
    public static final Stat aimingRightArm = new Stat(false);
    public static final Stat aimingLeftArm = new Stat(false);
    public static final Stat forceChoke = new Stat(false);
    public static final Stat forceCrush = new Stat(false);
    public static final Stat forceHealMastery = new Stat(false);
    public static final Stat lightningLift = new Stat(false);
    public static final Stat phasing = new Stat(false);
    public static final Stat disruptor = new Stat(false);
    public static final Stat intangible = new Stat(false);
    public static final Stat lightningThrow = new Stat(false);
    public static final Stat wallRunning = new Stat(false);
    public static final Stat vibratingHand = new Stat(false);
    public static final Stat speedForce = new Stat(false);
    public static final Stat speedForceType = new Stat(false);
    public static final Stat swingFists = new Stat(false);
    public static final Stat infiniteMassPunch = new Stat(false);
    public static final Stat fatalTouch = new Stat(false);
    public static final Stat detectiveMode = new Stat(false);
    public static final Stat nightVision = new Stat(false);
    public static final Stat identity = new Stat(false);
    public static final Stat electricBird = new Stat(false);
    public static final Stat lightningMode = new Stat(false);
    public static final Stat lassoGrab = new Stat(false);
    public static final Stat pounce = new Stat(false);
    public static final Stat toggleGuns = new Stat(false);
    public static final Stat scatterShot = new Stat(false);
    public static final Stat bold = new Stat(false);
    public static final Stat shieldThrow = new Stat(false);
    public static final Stat uppercut = new Stat(false);
    public static final Stat kineticEnergy = new Stat(false);
    public static final Stat pantherStage = new Stat(false);
    public static final Stat helmetStage = new Stat(false);
    public static final Stat antManStage = new Stat(false);
    public static final Stat toggleHelmet = new Stat(false);
    public static final Stat mark5Stage = new Stat(false);
    public static final Stat mark7Pod = new Stat(false);
    public static final Stat symbioteFlight = new Stat(false);
    public static final Stat bloodVision = new Stat(false);
    public static final Stat transvection = new Stat(false);
    public static final Stat hypnosisControl = new Stat(false);
    public static final Stat demonicFury = new Stat(false);
    public static final Stat vampireInfection = new Stat(false);
    public static final Stat pickup = new Stat(false);
    public static final Stat spiderSenseAction = new Stat(false);
    public static final Stat dwellerBoost = new Stat(false);
    public static final Stat youHaveFailedThisCity = new Stat(false);
    public static final Stat vadersMaelstrom = new Stat(false);
    public static final Stat infraredVision = new Stat(false);

    /**
     * The value -1 means no icon; the constructor leaves it at that and only setIconIndex changes
     * it.
     */
    private int statusIconIndex = -1;
    /**
     * Fixed at construction and never changed, so a Stat cannot switch between positive and
     * negative.
     */
    private final boolean negativeEffect;

    public Stat(boolean negative) {
        negativeEffect = negative;
    }

    /**
     * Maps a column and row on a grid eight slots wide to one index. For example, x=3 and y=2 give
     * 3 + 2*8 = 19. It returns this so the call can be chained onto a constructor.
     */
    protected Stat setIconIndex(int x, int y) {
        this.statusIconIndex = x + y * 8;
        return this;
    }

    /**
     * True once setIconIndex has stored a non-negative index. Like the getter below, it is
     * annotated for the client side only, so server-side code must not call it.
     */
    @SideOnly(Side.CLIENT)
    public boolean hasStatusIcon() {
        return this.statusIconIndex >= 0;
    }

    /**
     * Returns the raw index, including -1 when no icon was set; check hasStatusIcon first.
     */
    @SideOnly(Side.CLIENT)
    public int getStatusIconIndex() {
        return this.statusIconIndex;
    }

    public boolean isNegative() {
        return this.negativeEffect;
    }

    /**
     * Builds the translation key from the delegate's name with every ':' turned into '.'. For
     * example, a name a:b yields statusEffect.a.b. Renaming a registered entry therefore changes
     * its key.
     */
    public String getUnlocalizedName() {
        return "statusEffect." + delegate.name().replace(':', '.');
    }

    /**
     * Passes the key from getUnlocalizedName to StatCollector, so the text depends on the language
     * entries present for that key.
     */
    public String getLocalizedName() {
        return StatCollector.func_74838_a(this.getUnlocalizedName());
    }

    /**
     * Appends a level word to the translated name, taken from the shared enchantment.level keys.
     */
    public String getFormattedString(StatusEffect effectInstance) {
        String s = this.getLocalizedName();

        // Only amplifiers 1 to 9 get a suffix, and it is shifted by one. Amplifier 2 looks up
        // enchantment.level.3, while 0, negatives and 10 or more leave the bare name.
        if (effectInstance.amplifier > 0 && effectInstance.amplifier < 10) {
            s = s + " " + StatCollector.func_74838_a("enchantment.level." + (effectInstance.amplifier + 1));
        }

        return s;
    }

    /**
     * A StatusEffect that reports max duration shows the fixed placeholder; any other gets its
     * duration field formatted by StringUtils.
     */
    public String getDurationString(StatusEffect effectInstance) {
        if (effectInstance.isMaxDuration()) {
            return "**:**";
        } else {
            return StringUtils.func_76337_a(effectInstance.duration);
        }
    }

    /**
     * Enters each constant under its id and name. It must run before any lookup by id or name. Any
     * new Stat needs an id not already used in this list.
     */
    public static void register() {
        // Ids 0 to 35 run without gaps; from 38 on, some numbers are skipped.
        register(0, "healthBoost", healthBoost);
        register(1, "strength", strength);
        register(2, "speed", speed);
        // The field is jump but the registered name is jumpBoost, and that string is what name
        // lookups and the translation key use.
        register(3, "jumpBoost", jump);
        register(4, "acrobatics", acrobatics);
        register(5, "fortitude", fortitude);
        register(6, "mentalDefense", mentalDefense);
        register(7, "regeneration", regeneration);
        register(8, "fireResistance", fireResistance);
        register(9, "waterBreathing", waterBreathing);
        register(10, "flight1", flight1);
        register(11, "enhancedVision", enhancedVision);
        register(12, "vacuumAdaptation", vacuumAdaptation);
        register(13, "radiationImmunity", radiationImmunity);
        register(14, "magicResistance", magicResistance);
        register(15, "suffocationImmunity", suffocationImmunity);
        register(16, "bulletProof", bulletProof);
        register(17, "bleedingImmunity", bleedingImmunity);
        register(18, "fallDamageImmunity", fallDamageImmunity);
        register(19, "iceResistance", iceResistance);
        register(20, "kineticEnergyAbsorption", kineticEnergyAbsorption);
        register(21, "heatWeakness", heatWeakness);
        register(22, "coldWeakness", coldWeakness);
        register(23, "waterWeakness", waterWeakness);
        register(24, "airWeakness", airWeakness);
        register(25, "electricWeakness", electricWeakness);
        register(26, "soundWeakness", soundWeakness);
        register(27, "psychicWeakness", psychicWeakness);
        register(28, "magicWeakness", magicWeakness);
        register(29, "forceWeakness", forceWeakness);
        register(30, "nightmareWeakness", nightmareWeakness);
        register(31, "willpowerWeakness", willpowerWeakness);
        register(32, "empWeakness", empWeakness);
        register(33, "intangibility", intangibility);
        register(34, "recovery", recovery);
        register(35, "sinistry", sinistry);
        // Ids 36 and 37 are skipped, so getEffectById gets whatever REGISTRY holds for those
        // numbers.
        register(38, "forceDefense", forceDefense);
        register(39, "crystalBonding", crystalBonding);
        register(40, "lightningAura", lightningAura);
        register(41, "heatVision", heatVision);
        register(42, "climbing", climbing);
        register(43, "doubleJump", doubleJump);
        register(44, "flight2", flight2);
        register(45, "flight3", flight3);
        register(46, "flight4", flight4);
        register(47, "wallPunch", wallPunch);
        register(48, "frozen", frozen);
        register(49, "stepAssist", stepAssist);
        register(50, "dash", dash);
        register(51, "overdose", overdose);
        register(52, "primeTimeBitch", primeTimeBitch);
        register(53, "stunned", stunned);
        register(54, "stalking", stalking);
        register(55, "healingCooldown", healingCooldown);
        register(56, "forceJump", forceJump);
        register(57, "crystalHarvesting", crystalHarvesting);
        register(58, "swinging", swinging);
        register(59, "extinguish", extinguish);
        register(60, "projectileImmunity", projectileImmunity);
        register(61, "fearToxin", fearToxin);
        register(62, "pantherDamage", pantherDamage);
        register(63, "tracking", tracking);
        register(64, "poweredCooldown", poweredCooldown);
        register(65, "shoulderGuns", shoulderGuns);
        // The registered string is spelled ironManTransmisson, differently from the field name,
        // and it is this string that name lookups and the translation key use.
        register(66, "ironManTransmisson", ironManTransmission);
        register(67, "mark5Damage", mark5Damage);
        register(68, "podOut", podOut);
        register(69, "markAlt", markAlt);
        register(70, "centralUnibeam", centralUnibeam);
        register(71, "soundAttack", soundAttack);
        register(72, "firedWeb", firedWeb);
        register(73, "webShooting", webShooting);
        register(74, "grounded", grounded);
        // Id 75 is skipped here, as are 78 and 79 before hypnosis.
        register(76, "isInSunlight", isInSunlight);
        register(77, "spiderSense", spiderSense);
        register(80, "hypnosis", hypnosis);
        register(81, "voidAbilities", voidAbilities);
        register(82, "sunlightWeakness", sunlightWeakness);
        register(83, "dweller", dweller);
        register(84, "limitedFlight", limitedFlight);
        register(85, "bleeding", bleeding);
        register(86, "radarSense", radarSense);
        register(87, "kryptonitePoisoning", kryptonitePoisoning);
        register(88, "abilityCooldown", abilityCooldown);
        register(90, "forceJumpTimer", forceJumpTimer);
        // symbioticAwareness is declared far earlier among the fields but registered here, so
        // declaration order says nothing about id order.
        register(91, "symbioticAwareness", symbioticAwareness);
        register(92, "staggered", staggered);
        register(93, "counter", counter);
        register(94, "counteringCooldown", counteringCooldown);
        // The wasHitWith and weakness ids from 95 to 132 run without gaps, which keeps each pair
        // adjacent.
        register(95, "wasHitWithHeat", wasHitWithHeat);
        register(96, "wasHitWithCold", wasHitWithCold);
        register(97, "wasHitWithWater", wasHitWithWater);
        register(98, "wasHitWithAir", wasHitWithAir);
        register(99, "terraWeakness", terraWeakness);
        register(100, "wasHitWithTerra", wasHitWithTerra);
        register(101, "wasHitWithElectric", wasHitWithElectric);
        register(102, "wasHitWithSound", wasHitWithSound);
        register(103, "woodWeakness", woodWeakness);
        register(104, "wasHitWithWood", wasHitWithWood);
        register(105, "wasHitWithPsychic", wasHitWithPsychic);
        register(106, "wasHitWithMagic", wasHitWithMagic);
        register(107, "wasHitWithForce", wasHitWithForce);
        register(108, "wasHitWithNightmare", wasHitWithNightmare);
        register(109, "wasHitWithWillpower", wasHitWithWillpower);
        register(110, "atomicWeakness", atomicWeakness);
        register(111, "wasHitWithAtomic", wasHitWithAtomic);
        register(112, "solarWeakness", solarWeakness);
        register(113, "wasHitWithSolar", wasHitWithSolar);
        register(114, "lightWeakness", lightWeakness);
        register(115, "wasHitWithLight", wasHitWithLight);
        register(116, "interdimentionalWeakness", interdimentionalWeakness);
        register(117, "wasHitWithInterdimentional", wasHitWithInterdimentional);
        register(118, "wasHitWithEMP", wasHitWithEMP);
        register(119, "kineticWeakness", kineticWeakness);
        register(120, "wasHitWithKinetic", wasHitWithKinetic);
        register(121, "radioactiveWeakness", radioactiveWeakness);
        register(122, "wasHitWithRadioactive", wasHitWithRadioactive);
        register(123, "acidWeakness", acidWeakness);
        register(124, "wasHitWithAcid", wasHitWithAcid);
        register(125, "phasingWeakness", phasingWeakness);
        register(126, "wasHitWithPhasing", wasHitWithPhasing);
        register(127, "bloodForceWeakness", bloodForceWeakness);
        register(128, "wasHitWithBloodForce", wasHitWithBloodForce);
        register(129, "heatEmission", heatEmission);
        register(130, "burning", burning);
        register(131, "suffocationWeakness", suffocationWeakness);
        register(132, "wasHitWithSuffocation", wasHitWithSuffocation);
        register(133, "gliding", gliding);
        register(134, "antHill", antHill);
        register(135, "lassoThrow", lassoThrow);
        register(136, "hasJumped", hasJumped);
        register(137, "flight5", flight5);
        register(138, "rightClicking", rightClicking);
        register(139, "telepathicImmunity", telepathicImmunity);
        register(140, "carryTimer", carryTimer);
        register(141, "pickupCooldown", pickupCooldown);
        register(142, "organCooldown", organCooldown);
        register(143, "garlic", garlic);
        register(144, "doubleDamage", doubleDamage);
        register(145, "timid", timid);
        register(146, "isInSpawn", isInSpawn);
        register(147, "holyWeakness", holyWeakness);
        register(148, "wasHitWithHoly", wasHitWithHoly);
        register(149, "solarBuff", solarBuff);
        register(150, "speedForceBuff", speedForceBuff);
        register(151, "packHunterBuff", packHunterBuff);
        register(152, "invulnerability", invulnerability);
        register(153, "nighInvulnerability", nighInvulnerability);
        register(154, "distortionImmunity", distortionImmunity);
        register(155, "extendedDeath", extendedDeath);
        register(156, "crucitorn", crucitorn);
        register(157, "invisibility", invisibility);
        register(158, "terror", terror);
        register(159, "brute", brute);
        register(160, "wounding", wounding);
        register(161, "composure", composure);
        register(162, "wallClimbing", wallClimbing);
        register(163, "gammaEmissions", gammaEmissions);
        register(164, "asgardian", asgardian);
        register(165, "dreamDemon", dreamDemon);
        register(166, "dreamWarrior", dreamWarrior);
        register(167, "slowMotion", slowMotion);
        register(168, "solarDrainage", solarDrainage);
        register(169, "telescopicVision", telescopicVision);
        register(170, "rolling", rolling);
        register(171, "healing", healing);
        register(172, "ramming", ramming);
        register(173, "lunging", lunging);
        // From here on the ids grow sparse; 174, 176 and 177 are among the numbers left out.
        register(175, "xRay", xRay);
        register(178, "sizeChanged", sizeChanged);
        register(180, "block", block);
        register(183, "toss", toss);
        register(184, "stealth", stealth);
        register(185, "wallBreak", wallBreak);
        register(186, "choke", choke);
        register(187, "boogyman", boogyman);
        register(196, "dreamWorldPullCooldown", dreamWorldPullCooldown);
        register(197, "dreamWorldEnterCooldown", dreamWorldEnterCooldown);
        register(198, "stayAwake", stayAwake);
        register(200, "drug", drug);
        register(201, "primeTime", primeTime);
        register(204, "forceLift", forceLift);
        register(205, "crystalCorruption", crystalCorruption);
        register(206, "crystalPurification", crystalPurification);
        register(207, "aimingRightArm", aimingRightArm);
        register(208, "aimingLeftArm", aimingLeftArm);
        register(212, "forceChoke", forceChoke);
        register(214, "forceCrush", forceCrush);
        register(217, "forceHealMastery", forceHealMastery);
        register(218, "lightningLift", lightningLift);
        register(223, "phasing", phasing);
        register(224, "disruptor", disruptor);
        register(225, "intangible", intangible);
        register(226, "lightningThrow", lightningThrow);
        register(227, "wallRunning", wallRunning);
        register(228, "vibratingHand", vibratingHand);
        register(229, "speedForce", speedForce);
        register(230, "speedForceType", speedForceType);
        register(231, "swingFists", swingFists);
        register(232, "infiniteMassPunch", infiniteMassPunch);
        register(233, "fatalTouch", fatalTouch);
        register(235, "detectiveMode", detectiveMode);
        register(236, "nightVision", nightVision);
        register(238, "identity", identity);
        register(239, "electricBird", electricBird);
        register(241, "lightningMode", lightningMode);
        register(243, "lassoGrab", lassoGrab);
        register(246, "pounce", pounce);
        register(248, "toggleGuns", toggleGuns);
        register(253, "scatterShot", scatterShot);
        // Ids above 255 are used, so code that stores these ids must not assume they fit in an
        // unsigned byte.
        register(256, "bold", bold);
        register(257, "shieldThrow", shieldThrow);
        register(259, "uppercut", uppercut);
        register(262, "kineticEnergy", kineticEnergy);
        register(263, "pantherStage", pantherStage);
        register(265, "helmetStage", helmetStage);
        register(266, "antManStage", antManStage);
        register(267, "toggleHelmet", toggleHelmet);
        register(269, "mark5Stage", mark5Stage);
        register(273, "mark7Pod", mark7Pod);
        register(279, "symbioteFlight", symbioteFlight);
        register(284, "bloodVision", bloodVision);
        register(287, "transvection", transvection);
        register(288, "hypnosisControl", hypnosisControl);
        register(289, "demonicFury", demonicFury);
        register(290, "vampireInfection", vampireInfection);
        register(291, "pickup", pickup);
        register(293, "spiderSenseAction", spiderSenseAction);
        register(298, "dwellerBoost", dwellerBoost);
        register(311, "youHaveFailedThisCity", youHaveFailedThisCity);
        register(312, "vadersMaelstrom", vadersMaelstrom);
        // Id 314 is the highest registered here.
        register(314, "infraredVision", infraredVision);
    }
}
