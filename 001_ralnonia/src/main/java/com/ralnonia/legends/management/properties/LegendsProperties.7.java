package com.ralnonia.legends.management.properties;

public class LegendsProperties<T> extends LegendsDataRegistry<LegendsProperties<?>> {
    //  @formatter:off ;

    public static final LegendsProperties<Boolean> IS_TERROR_RADIUS_ACTIVE = new LegendsProperties<>(true).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> MANDO_JETPACK = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * This Integer property and the ones up to SUMMON_ASGARDWEAPONS default to 1, not 0. Copying
     * one of these lines to add a property carries the 1 across unless the literal is changed as
     * well.
     */
    public static final LegendsProperties<Integer> WEAPON_WHEEL_GAGDET = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SUMMON_MJOLNIR = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> DROPPED_MJOLNIR = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SUMMON_STORMBREAKER = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> DROPPED_STORMBREAKER = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SUMMON_ASGARDWEAPONS = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * From here on, most properties omit setExemption, so it is never called on them. Adding or
     * removing the setExemption(LegendsSaveTypes.RESET_ON_DEATH) call is the only thing separating
     * the two groups. To move a property between groups, change that call alone and leave the
     * default as it is.
     */
    public static final LegendsProperties<Integer> WARRIOR_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> LIGHTNING_CLASH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MJOLNIRS_MIGHT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SHIELD_BASH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WAR_BREAKER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> IRONSPIDER_STAGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SUPER_SONIC_PUNCH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_PULL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_HEALING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_CONFUSION = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_STUN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_STASIS = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_WAVE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_ORB = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_BURST = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> REVITALIZE_TIMER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SHATTERPOINT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> EVANESCE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ASSASSIN_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_FLASH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_REPULSE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MALACIA = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> CRUCITORN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> REBUKE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_FEAR = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_WOUND = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_HORROR = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_SLOW = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_AFFLICTION = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_DESTRUCTION = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> LIGHTNING_GRENADE_TIMER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DUELIST = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SPIN_ATTACK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FRENZY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_TEMPEST = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_INSANITY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DEADLY_SIGHT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> CHAIN_LIGHTNING = new LegendsProperties<>(0);
    /**
     * The declared type is Integer, so the default must be an int literal. Writing 0L or false
     * would infer a different T and fail to compile against the field's type.
     */
    public static final LegendsProperties<Integer> IS_IN_PARTICLE_ACCELERATOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * This is the only Float property, and the f suffix is required. Without it, 0.0 infers Double
     * and the result no longer fits the declared LegendsProperties<Float>, so the line fails to
     * compile.
     */
    public static final LegendsProperties<Float> PARTICLE_ACCELERATOR_ORB = new LegendsProperties<>(0.0f);
    public static final LegendsProperties<Boolean> SECRET_SKIN = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SPIDER_STINGERS = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MARK_OF_KAINE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> VENOM_PUNCH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MEGA_VENOM_BLAST = new LegendsProperties<>(0);
    /**
     * This property is an Integer marked RESET_ON_DEATH, unlike most Integer properties around it.
     * Its default of 0 is stored like any other int literal here.
     */
    public static final LegendsProperties<Integer> LIGHTNING_COLOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> KRYPTONIAN_COMBAT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> IS_IN_ADAMANTIUM_BATH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> LEGACY_VERIFY_2 = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> TRIGGER_SCENT = new LegendsProperties<>(0);
    /**
     * String properties default to a literal rather than null, so the initial value is always a
     * non-null String of the declared type.
     */
    public static final LegendsProperties<String> TRIGGER_SCENT_TARGET = new LegendsProperties<>("");
    public static final LegendsProperties<Integer> TOOTH_AND_NAIL = new LegendsProperties<>(0);
    public static final LegendsProperties<String> SHAPESHIFT_TARGET_ID = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> TACTILE_MIND_CONTROL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TRIUMPH = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> CLAWS_AND_FANGS = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> LEGACY_FLAME = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> FIREBALL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FIRE_BARRAGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ASH_BREATH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FIRE_BREATH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FIRE_ARMOR = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> CONCUSSIVE_FIRE_BLAST = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FIRE_BOMB = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FIRE_VORTEX = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> HEAT_WAVE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> PYRO_KING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FIRE_STRIKE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FIRE_AURA = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FIRE_PILLAR = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> PYROKINETIC_INVISIBILITY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FIRE_TORNADO = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ROAR_ATTACK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> KIRYU_DAMAGE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> STATION_KIRYU = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * The setExemption call sits in the initializer, so the property already carries its exemption
     * by the time any other code can read this field.
     */
    public static final LegendsProperties<Integer> REVERSE_TIME = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);;
    public static final LegendsProperties<Boolean> FOOTCLAWS = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);;
    public static final LegendsProperties<Integer> ESP_ALERT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ARM_RECOIL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ARM_GRAB = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TENTACLE_CHOKE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ARM_BLADES = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SYMBIOTE_SHIELD = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SYMBIOTE_FANG = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> LIVING_WEAPON = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SYMBIOTES_RAGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SYMBIOTE_WAVE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ACIDIC_SNACK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WAVE_OF_FIREBALLS = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_PROPULSION = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_AURA = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> PARALYSIS = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_FOUNTAIN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOODBENDING_TIMER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_WAVE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_STRANGLE_TIMER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_SPIKES = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_VORTEX = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_SWORDS = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_CLAWS = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_WHIP = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SHADOW_FORM = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FULFILL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_FLAMES = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> GRAVESTONE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> PLAGUE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DRAKONIAN_FORM = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DIVE_BOMB = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_BREATH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TELEKINETIC_LIFT_TIMER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TELEKINETIC_LIFT = new LegendsProperties<>(0);
    /**
     * This property is typed Integer with a 0 default. Storing a different value type would
     * require changing both the declared type argument and the literal together.
     */
    public static final LegendsProperties<Integer> TELEKINETIC_LIFT_TARGET = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TELEKINETIC_THROW = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TELEKINETIC_FLIGHT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FAINT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ICE_BLAST = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SCORCHED_EARTH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DRAKYULA_TELEPORT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SACRED_HAND = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> TONGUE = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> PLAYER_TURN = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> BLOOD_RAZE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BAT_ATTACK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLINDING_BAT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BAT_SLAM = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RING_COOLDOWN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> BAT_STORM = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> INVADE_NETHER_TIMER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SEND_TO_UNDERWORLD = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> NPC_PLAYER_RESPONSE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SLEEP_COOLDOWN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * The default is one opaque String, so the compiler does not check its contents. A malformed
     * default still compiles and only shows up where the value is read. Any edit must keep
     * whatever layout that reading code expects.
     */
    public static final LegendsProperties<String> MAG_POSITION = new LegendsProperties<>("0:0,260/0").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> PREV_MAG_DIM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SWITCH_COOLDOWN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> GUILD_ALLEGIANCE_INVITATION = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> GUILD_ALLEGIANCE_INVITATION_TIMER = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> HAS_ACTIVATED_ULT = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * This Integer property starts at 1 while its sibling on the next line starts at 0. Both are
     * marked RESET_ON_DEATH, and each keeps its own default.
     */
    public static final LegendsProperties<Integer> RANK_VENOM = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_VENOM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_VENOM = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SYMBIOTE_FANG_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BIO_ORGANIC_ENERGY_BLAST = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BIO_ENERGY_STORED = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> LIQUID_FORM = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SPIDER_SLINGSHOT = new LegendsProperties<>(0);

    //@formatter:on

}
