/*
 * Declares a long list of typed per-entity values as static LegendsProperties fields, each with a
 * default and flag bits. The flags decide whether a value is saved to NBT, sent in the byte sync,
 * reset on death, or reset when the entity is not a character. The static init() must run before
 * any property is used: it reflects over the public fields, gives each one a legacyID and a value
 * class parsed from its generic type, and registers it in REG under its lower-cased field name.
 * Reads and writes go through get, set, incr and clamp, which keep values in an IDataHolder
 * entity's store or in a player's LegendsPlayerProperties data; the player forms then send a
 * PlayerDataPacket to the other side. The static writeToNBT/readFromNBT and toBytes/fromBytes walk
 * REG to persist or transfer a whole value map, and onUpdate and onDeath walk it to put flagged
 * properties back to their defaults.
 */
package com.ralnonia.legends.management.properties;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import com.google.common.base.Objects;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PlayerDataPacket;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;

/**
 * Each instance is one key with its own default factory, flag bits and permission bits. The value
 * itself is never held here but in the entity's IDataHolder store or the player's
 * LegendsPlayerProperties data, so one static instance serves every entity. T is only a
 * compile-time promise; the runtime class used for NBT and byte decoding is typeClass, which init
 * reads from the field declaration.
 */
public class LegendsProperties<T> extends LegendsDataRegistry<LegendsProperties<?>> {
    /**
     * Registry that init fills with every public LegendsProperties field, keyed by lower-cased
     * field name. The NBT, byte-sync, death and suit-reset loops below all iterate it, so a
     * property missing from here is never saved, synced or reset.
     */
    public static final LegendsRegistryArith<LegendsProperties<?>> REG = new LegendsRegistryArith<LegendsProperties<?>>("legends", null);
    private static final Map<Class, BiFunction> ACCESSORS = new HashMap<>();

    //Static Methods
    public static void register(String name, LegendsProperties legendsProperty){
        // Stores the property under the given name in REG; init calls this with the lower-cased
        // field name, so a field named TOKENS is found as "tokens".
        REG.putObject(name, legendsProperty);
    }

    /**
     * Reverse of register: looks the property up in REG by the same lower-cased name, so
     * "ability_1_dur" yields ABILITY_1_DUR once init has run.
     */
    public static LegendsProperties getDataFromName(String name) {return REG.getObject(name);}

    public static String getNameForData(LegendsProperties legendsProperty){
        // Asks REG for the name the property was registered under; toString relies on this.
        return REG.getNameForObject(legendsProperty);
    }

    /**
     * From here on, properties built from a plain value share one pattern. The constructor stores
     * a factory returning the given default, and setExemption(LegendsSaveTypes.RESET_ON_DEATH)
     * clears that flag so onDeath skips the property and its value survives death. Properties
     * declared without setExemption keep the flag and return to their default whenever onDeath
     * runs. LEGACY starts as the literal ":" rather than an empty string.
     */
    public static final LegendsProperties<String> LEGACY = new LegendsProperties<>(":")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    /**
     * Each ability slot uses the same group of four keys: a String defaulting to empty, plus
     * Integer duration, cooldown and cooldown maximum defaulting to 0, all kept across death. The
     * Integer ones are numeric, so incr and clamp work on them: a cooldown of 40 with incr(player,
     * -1) becomes 39 and is synced.
     */
    public static final LegendsProperties<String> LEGACY_ABILITY_1 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_1_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_1_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * The maximum is an ordinary stored value; nothing in this file derives it from
     * ABILITY_1_COOLDOWN or checks the two against each other.
     */
    public static final LegendsProperties<Integer> ABILITY_1_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    /**
     * Slot 2 repeats slot 1's layout, and so do slots 3 to 5, EQUIP, UTILITY, SPECIAL and CLASS
     * below; every key in these groups carries the death exemption.
     */
    public static final LegendsProperties<String> LEGACY_ABILITY_2 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_2_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_2_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_2_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_3 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_3_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_3_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_3_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_4 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_4_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_4_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_4_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_5 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_5_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_5_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_5_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_EQUIP = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_EQUIP_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_EQUIP_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_EQUIP_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_UTILITY = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_UTILITY_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_UTILITY_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_UTILITY_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_SPECIAL = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_SPECIAL_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_SPECIAL_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_SPECIAL_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_CLASS = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_CLASS_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_CLASS_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_CLASS_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    /**
     * TOKENS is an Integer kept across death. incr(player, 5) on a stored 10 writes 15 and sends
     * it, while incr(player, 0) leaves 10, fails validUpdate and returns false without sending a
     * packet.
     */
    public static final LegendsProperties<Integer> TOKENS = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * Guild strings default to empty and survive death. incr on a String appends, so incr(player,
     * "x") on a stored "ab" stores "abx".
     */
    public static final LegendsProperties<String> GUILD = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> GUILD_INVITATION = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * Boolean keys such as GUILD_LEADER can only be changed with set, because incr and clamp have
     * no Boolean branch and throw a RuntimeException for them.
     */
    public static final LegendsProperties<Boolean> GUILD_LEADER = new LegendsProperties<>(false)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALIGNMENT = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> DREAMWORLD_METER = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> REPAIR_TOKEN_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * SINISTRY_LVL and the later keys without setExemption keep the RESET_ON_DEATH flag. onDeath
     * therefore writes their default back through reset, which skips canSet and sends no packet.
     */
    public static final LegendsProperties<Integer> SINISTRY_LVL = new LegendsProperties<>(0);
    /**
     * Id-style Integer keys such as CURRENT_TARGET_ID default to 0 and return to 0 on death; this
     * file reserves no value to mean that nothing is targeted.
     */
    public static final LegendsProperties<Integer> CURRENT_TARGET_ID = new LegendsProperties<>(0);
    /**
     * These display counters are reset on death, unlike TOKENS itself, so after a death TOKENS
     * keeps its total while these go back to 0.
     */
    public static final LegendsProperties<Integer> TOKENS_ADDED = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TIMER_TOKENS_DISPLAY = new LegendsProperties<>(0);
    /**
     * Float keys use the Float branches of incr and clamp. The F suffix on the default is
     * required, because an int literal does not box to Float when the diamond constructor infers T
     * as Float.
     */
    public static final LegendsProperties<Float> MORPH_TIMER = new LegendsProperties<>(0.0F);
    public static final LegendsProperties<String> MORPH_TAG = new LegendsProperties<>("");
    /**
     * Kept across death, as are all keys in the file that carry setExemption; none of the others
     * are.
     */
    public static final LegendsProperties<Integer> SOUL_COUNT = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> TICKS_SINCE_PUNCHING = new LegendsProperties<>(0);
    /**
     * A stored boss id survives death; CURRENT_TARGET_ID above does not.
     */
    public static final LegendsProperties<Integer> CURRENT_BOSS_ID = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * FIGHTING_INFO defaults to the literal "0:1" and is kept across death; nothing in this file
     * reads or checks that format.
     */
    public static final LegendsProperties<String> FIGHTING_INFO = new LegendsProperties<>("0:1").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ROLE_TYPE = new LegendsProperties<>("");
    /**
     * ACTION defaults to "none" rather than empty and, having no exemption, goes back to "none" on
     * death.
     */
    public static final LegendsProperties<String> ACTION = new LegendsProperties<>("none");
    /**
     * SCALE defaults to 1.0F, not 0, so a death reset restores 1.0F; TRANSPARENCY below works the
     * same way.
     */
    public static final LegendsProperties<Float> SCALE = new LegendsProperties<>(1.0F);
    public static final LegendsProperties<Integer> INTERLOPER_TICKS = new LegendsProperties<>(0);
    /**
     * A Float counter reset to 0F on death; incr(player, 0.5F) from 0F stores 0.5F and syncs.
     */
    public static final LegendsProperties<Float> ANIMATION_TICK_COUNTER = new LegendsProperties<>(0F);
    /**
     * CREDITS is kept across death like TOKENS and can be changed with incr or limited with clamp.
     */
    public static final LegendsProperties<Integer> CREDITS = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> BLASTER_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLASTER_OVERHEAT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> CRYSTAL_BONDING = new LegendsProperties<>(0);
    public static final LegendsProperties<Float> TRANSPARENCY = new LegendsProperties<>(1.0F);
    public static final LegendsProperties<Float> SYMBIOTE_ARM_LENGTH = new LegendsProperties<>(0F);
    public static final LegendsProperties<Float> TRANSFORM_TICKS = new LegendsProperties<>(0F);
    /**
     * SPEED_CAPPED is a kept Boolean, so only set can change it and onDeath leaves it alone.
     */
    public static final LegendsProperties<Boolean> SPEED_CAPPED = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> IS_MASK_OFF = new LegendsProperties<>(false);
    public static final LegendsProperties<Boolean> HIDE_GUI = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> CURRENT_ARROW_NAME = new LegendsProperties<>("null");
    public static final LegendsProperties<Float> ESSENCE_HARVESTING = new LegendsProperties<>(0F).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> ASGARDIAN_FORGING = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * Trail colour stored as an Integer and kept across death.
     */
    public static final LegendsProperties<Integer> LEGACY_SPEEDSTER_TRAIL_COLOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> EYE_TYPE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> FLIGHT_TYPE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> BEAM_COLOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> LEGACY_CLAW_NUMBER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> OBSESSION_NAME = new LegendsProperties<>("");
    /**
     * SPEEDSTER_TRAIL_COLOR has no exemption, so of the two trail-colour keys only the LEGACY_ one
     * keeps its value through a death.
     */
    public static final LegendsProperties<Integer> SPEEDSTER_TRAIL_COLOR = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MARK_CALLED = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> IS_MORPHED = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * SYMBIOTE_TYPE starts as "black" and is kept across death.
     */
    public static final LegendsProperties<String> SYMBIOTE_TYPE = new LegendsProperties<>("black").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * KEY_MODE is reset to false on death.
     */
    public static final LegendsProperties<Boolean> KEY_MODE = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> PANTHER_DAMAGE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> MARK5_DAMAGE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * From here the run of timer-style Integer keys has no exemption, so each one is put back to 0
     * on death.
     */
    public static final LegendsProperties<Integer> WALL_CLIMBING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> LUNGING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> LUNGING_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> VAMPIRE_BITE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_LUST = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> BLOOD_VISION = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> VAMPIRES_WRATH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_AMOUNT = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> VAMPIRE_FANGS = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> CEILING_CLIMBING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FLYING_ANIMATION = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> TOSS = new LegendsProperties<>(false);
    public static final LegendsProperties<Boolean> WALL_BREAK = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> CHOKE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BOOGYMAN = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> COMPOSURE = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> SCARED = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TERROR = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TERROR_RANGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> PICKUP = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> PICKUP_TARGET = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOCK = new LegendsProperties<>(0);
    /**
     * INVINCIBLE is an Integer, not a Boolean; any non-zero count is just a stored number here,
     * and onDeath writes 0 back.
     */
    public static final LegendsProperties<Integer> INVINCIBLE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RAMMING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RAMMING_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FURY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BITE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BUTCHER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MASSACRE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> INTERACT_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DADDY_LONG_ARMS = new LegendsProperties<>(0);
    /**
     * Reset to false on death like the other plain Boolean keys in this run.
     */
    public static final LegendsProperties<Boolean> DRUG = new LegendsProperties<>(false);
    public static final LegendsProperties<Boolean> PRIME_TIME = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> ROLLING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ROLLING_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WEREWOLF_BITE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> POUNCE = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> TRANSFORMED = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> MOONLIGHT_MADNESS = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BRUTE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BRUTE_STRENGTH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DEVONIAN_BEAST = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WOUNDING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WOUNDING_STRENGTH = new LegendsProperties<>(0);
    /**
     * SITH_EYES keeps its value through a death even though its neighbours do not.
     */
    public static final LegendsProperties<Integer> SITH_EYES = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * FORCE_POTENTIAL, FORCE_ENERGY and FORCE_SIGHT have no exemption, so they go back to 0 on
     * death while SITH_EYES above is kept.
     */
    public static final LegendsProperties<Integer> FORCE_POTENTIAL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_ENERGY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_SIGHT = new LegendsProperties<>(0);

	//region Static Property Instances

	//region Personal Abilities
	public static final LegendsProperties<Integer> FORCE_SIGHT_DISTANCE = new LegendsProperties<>(Integer.valueOf(0));
	/**
	 * The explicit type argument behaves the same as the diamond form; the runtime typeClass still
	 * comes from the field's generic type in init.
	 */
	public static final LegendsProperties<Integer> CRYSTAL_CORRUPTION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> CRYSTAL_PURIFICATION = new LegendsProperties<Integer>(0);
	//endregion

	//region Self Abilities

	//region Misc Abilities
	//region Animation Stage Vars
	//(r/l) 0 = nothing, 1 = charging, 2 = ready
	public static final LegendsProperties<Integer> AIMING_RIGHT = new LegendsProperties<Integer>(0);
	//0 = nothing, 1 = push, 2 = pull
	public static final LegendsProperties<Integer> AIMING_RIGHT_TYPE = new LegendsProperties<Integer>(0);
	/**
	 * Only the comment above limits the aiming stages to 0..2; set accepts any Integer, and
	 * clamp(player, 0, 2) is the method here that would hold a value in that range.
	 */
	public static final LegendsProperties<Integer> AIMING_LEFT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> AIMING_LEFT_TYPE = new LegendsProperties<Integer>(0);
	//region Misc Timer Vars
	public static final LegendsProperties<Integer> LIGHTSABER_IGNITE_COOLDOWN = new LegendsProperties<Integer>(0);
	//endregion
	//endregion

	//region Other Timer Vars
	public static final LegendsProperties<Integer> LEVITATION = new LegendsProperties<Integer>(0);
	/**
	 * Timer keys in this group are reset to 0 on death.
	 */
	public static final LegendsProperties<Integer> SLOW_MOTION = new LegendsProperties<Integer>(0);
	//endregion

	public static final LegendsProperties<Boolean> FORCE_LIFT = new LegendsProperties<Boolean>(false); //ABILITY 1
	/**
	 * Reset to false on death.
	 */
	public static final LegendsProperties<Boolean> DUAL_WIELDING = new LegendsProperties<Boolean>(false);

	//region Hold Booleans
	public static final LegendsProperties<Boolean> ABILITY_1_HOLD = new LegendsProperties<Boolean>(false);  //Death juggle and aiming
	/**
	 * Hold flags for the remaining slots default to false and, with no exemption, are cleared back
	 * to false by onDeath, unlike the slot keys declared at the top.
	 */
	public static final LegendsProperties<Boolean> ABILITY_2_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_3_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_4_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_5_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_EQUIP_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_UTILITY_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_SPECIAL_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_CLASS_HOLD = new LegendsProperties<Boolean>(false);
	//endregion
	//endregion

	//region Effects
	public static final LegendsProperties<Integer> FORCE_DEFLECTION = new LegendsProperties<Integer>(0);
	/**
	 * LEAP and LEAP_AMPLIFIER are separate keys; nothing here ties one to the other, and both
	 * return to 0 on death.
	 */
	public static final LegendsProperties<Integer> LEAP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LEAP_AMPLIFIER = new LegendsProperties<Integer>(0);
	//endregion

	//region Alignment

	//region Aiming Vars
	public static final LegendsProperties<Boolean> FORCE_CHOKE = new LegendsProperties<Boolean>(false);

	//(b) 0 = nothing, 1 = charging, 2 = ready
	public static final LegendsProperties<Integer> AIMING_BOTH = new LegendsProperties<Integer>(0);
	//0 = nothing, 1 = throw, 2 = heal, 3 = drain, 4 = lift
	public static final LegendsProperties<Integer> AIMING_BOTH_TYPE = new LegendsProperties<Integer>(0);
	//endregion

	//region Timer Vars
	public static final LegendsProperties<Integer> FORCE_THROW = new LegendsProperties<Integer>(0);
	/**
	 * Target keys such as LIFT_TARGET and CHOKE_TARGET are plain Integers defaulting to 0, so 0 is
	 * both the default and a storable value, and toBytes skips it whenever it equals the default
	 * under a comparing factory.
	 */
	public static final LegendsProperties<Integer> LIFT_TARGET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> CHOKE_TARGET = new LegendsProperties<Integer>(0);
	//endregion

	//region Other Timer Vars
	public static final LegendsProperties<Integer> FORCE_LIGHTNING = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_DRAIN = new LegendsProperties<Integer>(0);
	/**
	 * Timer keys in this block are reset to 0 on death.
	 */
	public static final LegendsProperties<Integer> BATTLE_MIND = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_VALOR = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_SHIELD = new LegendsProperties<Integer>(0);
	//endregion

	//region Hold Booleans
	public static final LegendsProperties<Boolean> FORCE_CRUSH = new LegendsProperties<Boolean>(false); //ABILITY 2
	//endregion
	//endregion

	//region Dark Side

	//region Aiming Vars
	public static final LegendsProperties<Integer> CRUSH_TARGET = new LegendsProperties<Integer>(0);
	//ENTITYLIVINGBASE
	public static final LegendsProperties<Integer> FORCE_CRUSH_TARGET = new LegendsProperties<Integer>(0);
	//endregion

	//region Timer Vars
	public static final LegendsProperties<Integer> FORCE_RAGE = new LegendsProperties<Integer>(0);
	//endregion

	//region Hold Booleans
	public static final LegendsProperties<Boolean> FORCE_SPHERE = new LegendsProperties<Boolean>(false); //ABILITY 3
	/**
	 * Hold Booleans in this block default to false and are cleared on death.
	 */
	public static final LegendsProperties<Boolean> FORCE_BARRIER = new LegendsProperties<Boolean>(false); //ABILITY 4
	public static final LegendsProperties<Boolean> CORRUPT_CRYSTAL = new LegendsProperties<Boolean>(false); //ABILITY 5
	//endregion
	//endregion

	//region Light Side

	//region Other Vars
	public static final LegendsProperties<Boolean> CLEANSE_CRYSTAL = new LegendsProperties<Boolean>(false);
	//endregion

	//region Aiming Vars
	public static final LegendsProperties<Boolean> LIGHTNING_LIFT = new LegendsProperties<Boolean>(false);
	//endregion

	//region Timer Vars
	public static final LegendsProperties<Integer> LIGHTNING_TARGET = new LegendsProperties<Integer>(0);
	/**
	 * Integer timers reset to 0 on death.
	 */
	public static final LegendsProperties<Integer> LIGHTNING_THROW = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_BOMB = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BATTLE_PRECOGNITION = new LegendsProperties<Integer>(0); //ABILITY 2
	//endregion

	//region Hold Booleans
	public static final LegendsProperties<Boolean> REVITALIZE = new LegendsProperties<Boolean>(false); //ABILITY 3
	/**
	 * REVITALIZE_TARGET is an Integer next to the Boolean REVITALIZE; the two are stored
	 * independently and are reset on death.
	 */
	public static final LegendsProperties<Integer> REVITALIZE_TARGET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> CLOAK = new LegendsProperties<Integer>(0); //ABILITY 4
	public static final LegendsProperties<Boolean> FORCE_ABSORB = new LegendsProperties<Boolean>(false); //ABILITY 5
	//endregion
	//endregion
	//endregion

	//region Jedi

	//region Timer Vars
	public static final LegendsProperties<Integer> FORCE_MAELSTROM = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_STORM = new LegendsProperties<Integer>(0);
	//endregion

	//region Hold Booleans
	public static final LegendsProperties<Boolean> PHASING = new LegendsProperties<Boolean>(false);

	//region Phasing Timer Vars
	public static final LegendsProperties<Integer> PHASING_DAMAGE_IMMUNITY = new LegendsProperties<Integer>(0);
	/**
	 * Reset to 0 on death along with PHASING_DAMAGE_IMMUNITY.
	 */
	public static final LegendsProperties<Integer> PHASING_COOLDOWN = new LegendsProperties<Integer>(0);
	//endregion
	//endregion
	//endregion

	//region Sith

	//region Timer Vars
	public static final LegendsProperties<Integer> ELECTRIC_JUDGEMENT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VADER_MAELSTROM = new LegendsProperties<Integer>(0);
	//endregion
	//endregion
	//endregion

	public static final LegendsProperties<Integer> COMBAT = new LegendsProperties<Integer>(0);
	/**
	 * Reset to 0 on death.
	 */
	public static final LegendsProperties<Integer> WHISTLING_BIRDS = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> TOGGLE_GUNS = new LegendsProperties<Boolean>(false);

	public static final LegendsProperties<Boolean> INFRARED_VISION = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> SOLAR_DRAINAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TELESCOPIC_VISION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> X_RAY = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> RECKLESSNESS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> VIBRATING = new LegendsProperties<Boolean>(false);

	//region Speed Level
	public static final LegendsProperties<Integer> SPEEDSTER_LIGHTNING_THROW = new LegendsProperties<Integer>(0);
	/**
	 * LIGHTNING_TRAIL_TYPE, SPEED_LEVEL and MAX_SPEED_LEVEL are kept across death, unlike
	 * SPEEDSTER_LIGHTNING_THROW just above; nothing here keeps SPEED_LEVEL below MAX_SPEED_LEVEL.
	 */
	public static final LegendsProperties<Integer> LIGHTNING_TRAIL_TYPE = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<Integer> SPEED_LEVEL = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> MAX_SPEED_LEVEL = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<Boolean> WALL_RUNNING = new LegendsProperties<Boolean>(false);
	//endregion

	public static final LegendsProperties<Integer> SWING_FISTS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> INFINITE_MASS_PUNCH = new LegendsProperties<Integer>(0);

	//region Ionomancer
	public static final LegendsProperties<Integer> INVISIBLE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> VIBRATING_HAND = new LegendsProperties<Boolean>(false);
	//endregion

	//region Buzzer
	public static final LegendsProperties<Boolean> FATAL_TOUCH = new LegendsProperties<Boolean>(false);
	/**
	 * SPEED_FORCE_TRAP is kept across death while FATAL_TOUCH above is reset.
	 */
	public static final LegendsProperties<Integer> SPEED_FORCE_TRAP = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	//endregion

	//region Batman
	public static final LegendsProperties<Boolean> NIGHT_VISION = new LegendsProperties<Boolean>(false);

	/**
	 * DETECTIVE_MODE and DETECTIVE_MODE_RANGE are independent Integer keys, both reset to 0 on
	 * death.
	 */
	public static final LegendsProperties<Integer> DETECTIVE_MODE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DETECTIVE_MODE_RANGE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> GLIDING = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> ROBINS_RECKONING = new LegendsProperties<Integer>(0); //ABILITY 1
	public static final LegendsProperties<Boolean> CRAWLING = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> BRASH_UNDERTAKING = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> ADRENALINE = new LegendsProperties<Integer>(0);

	//region Joker
	public static final LegendsProperties<Integer> IDENTITY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> ELECTRIC_BIRD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> GUNSLINGER = new LegendsProperties<Integer>(0);
	//endregion
	//endregion

	//region Dr. Strange
	public static final LegendsProperties<Integer> TIMER_GROUNDED_SYNCED = new LegendsProperties<Integer>(0);
	//endregion

	public static final LegendsProperties<Integer> SCATTERSHOT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HULK_SMASH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> WORLD_BREAKER = new LegendsProperties<Integer>(0);
	/**
	 * Boolean reset to false on death.
	 */
	public static final LegendsProperties<Boolean> SIZE_CHANGED = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> HEATED_RAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> GAMMA_TRACKING = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> FEAR_TOXIN = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> FEAR_UNBOUND = new LegendsProperties<>(0);

	public static final LegendsProperties<Integer> FORCEFIELD = new LegendsProperties<Integer>(0); //ABILITY 3
	public static final LegendsProperties<Integer> SHELL_DEFENSE = new LegendsProperties<Integer>(0); //ABILITY 4
	public static final LegendsProperties<Integer> INTREPID = new LegendsProperties<Integer>(0); //ABILITY 5

	public static final LegendsProperties<Integer> SHOCK = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SHAZAM = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> CHARGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_BARRAGE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> MJOLNIR_FLIGHT = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> ASGARDIAN_BUTCHER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> HAMMER_THROW = new LegendsProperties<Boolean>(false);

	public static final LegendsProperties<Integer> DURABILITY_TAKEN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BOW_BASH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DOUBLE_ARROWS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> YOU_HAVE_FAILED_THIS_CITY = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> MASK_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KICK_BACKFLIP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> UPPERCUT = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> BATON_BASH = new LegendsProperties<Integer>(0);

	//region Captain America
	public static final LegendsProperties<Boolean> SHIELD_THROW = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> SHIELD_SLICE = new LegendsProperties<Integer>(0);
	//endregion

	public static final LegendsProperties<Integer> UNBREAKABLE_WILL = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> TOGGLE_CLAWS = new LegendsProperties<Boolean>(false);

	public static final LegendsProperties<Integer> KATANA_BLITZ = new LegendsProperties<Integer>(0); //ABILITY 1
	public static final LegendsProperties<Integer> POWER_WITHIN = new LegendsProperties<Integer>(0); //ABILITY 2
	public static final LegendsProperties<Integer> SOLAR_BEAM = new LegendsProperties<>(0);

	public static final LegendsProperties<Boolean> DISRUPTOR = new LegendsProperties<Boolean>(false); //ABILITY 4
	public static final LegendsProperties<Integer> CANNONBALL = new LegendsProperties<Integer>(0); //ABILITY 5

	//region Ant Man
	//region Ant Man Vars (s/c) ints for stages, booleans for toggles
	public static final LegendsProperties<Boolean> DISABLE_ABILITY_BAR = new LegendsProperties<Boolean>(false);
	/**
	 * Stage counter stored as an Integer and reset to 0 on death.
	 */
	public static final LegendsProperties<Integer> ANTMAN_STAGE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> GIANT = new LegendsProperties<Integer>(0);

	//region Iron Man
	//region Iron Man Boolean Vars
	public static final LegendsProperties<Boolean> TOGGLE_HELMET = new LegendsProperties<Boolean>(false);
	//endregion

	//region Iron Man Int Vars
	public static final LegendsProperties<Integer> HELMET_STAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> STINGERS = new LegendsProperties<Integer>(0);
	//endregion
	//endregion
	//endregion

	//region Black Panther
	public static final LegendsProperties<Integer> PANTHER_STAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> PANTHERS_PREY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KINETIC_BURST = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KINETIC_ENERGY_STORED = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> INSTANT_KILL_MODE = new LegendsProperties<Integer>(0);
	//endregion

	//region Iron Man

	public static final LegendsProperties<Integer> FLAMETHROWER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DUAL_FLAMETHROWERS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ROCKET_FLIGHT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> REPULSOR_BEAM = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HEALING = new LegendsProperties<Integer>(0);
	//endregion

	//region Iron Man Mark 5
	public static final LegendsProperties<Integer> MARK5_STAGE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> ARSENAL_BARRAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> MICRO_PROJECTILES = new LegendsProperties<Integer>(0);
	//endregion

	//region Iron Man Mark 7
	public static final LegendsProperties<Integer> MARK7_POD = new LegendsProperties<Integer>(0);
	//endregion

	public static final LegendsProperties<Integer> LIMITED_CLOAK = new LegendsProperties<Integer>(0);

	//region Arena
	public static final LegendsProperties<String> CURRENT_ARENA = new LegendsProperties<String>("");
	/**
	 * Arena keys are reset on death, so a player who dies loses CURRENT_ARENA, the stage and
	 * IS_ARENA_HOST until something sets them again.
	 */
	public static final LegendsProperties<Integer> CURRENT_ARENA_STAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> IS_ARENA_HOST = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> LOBBY_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> MISSION_TIMER = new LegendsProperties<Integer>(0);
	//endregion

	//region Legacy
	//top cooldown values
	public static final LegendsProperties<Integer> BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> QUEST_JEDI_INITIATION = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> QUEST_SITH_INITIATION = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	//endregion

	public static final LegendsProperties<Integer> WING_ATTACK = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> JEEPERS_CREEPERS = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> FEAR_SCENT = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> REMEMBER_ME = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> PUPPETEER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> TRANSVECTION = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> MIST_FORM = new LegendsProperties<Integer>(0);

	//endregion Property Instances

	//region User Info
	public static final LegendsProperties<Boolean> IS_LEGACY_ACTIVE = new LegendsProperties<Boolean>(false)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * IS_STEALTH_ALLOWED is one of the few Boolean keys that start true, and the exemption keeps
	 * it true or false across death; IS_PATRON and CLEARANCE below are reset.
	 */
	public static final LegendsProperties<Boolean> IS_STEALTH_ALLOWED = new LegendsProperties<Boolean>(true)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> IS_PATRON = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> CLEARANCE = new LegendsProperties<Integer>(0);
	//endregion User Info

	//region Extra Ability Bar Booleans
	public static final LegendsProperties<Boolean> STEALTH = new LegendsProperties<Boolean>(false);
	//endregion Extra Ability Bar Booleans

	/** Special save conditions */
	public static final LegendsProperties<Boolean> BONE_CLAW = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * These display and mode keys carry the exemption, so a death does not change them.
	 */
	public static final LegendsProperties<Boolean> HIDE_ARC_REACTOR = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> CUSTOM_ANIMATION = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> ANIMATION_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SYMBIOTE_STAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SYMBIOTE_BITE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ENTANGLEMENT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ENGAGEMENT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SYMBIOTE_FLIGHT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> COCOONED = new LegendsProperties<Integer>(0);
	/**
	 * COCOONED_TYPE is kept across death while COCOONED above goes back to 0.
	 */
	public static final LegendsProperties<Integer> COCOONED_TYPE = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> IGNORE_SYMBIOTE = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> IS_IN_CHAIR = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> HIDE_SPIDER_SENSE_VISUAL = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> SMOKE_AURA = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> FIRE_EMBODIMENT = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<Integer> OBSERVATORY_HANDLINK = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> CORRUPT_CRYSTAL_EXECUTIONER = new LegendsProperties<Boolean>(false);

	/** Vampire Properties */
	//Vampiric Abilities
	public static final LegendsProperties<Integer> RETRIBUTION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOCK_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BRUTALITY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TICK_COUNTER = new LegendsProperties<Integer>(0);
	//Vanilla Vampire Abilities
	public static final LegendsProperties<Boolean> DWELLER_BOOST = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> DRAKYULA_WINGS = new LegendsProperties<Boolean>(false); // If they have Drakyula wings activated.
	
	//Ability Specializations
	public static final LegendsProperties<String> LEGACY_ABILITY_SPECIALIZATION = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * The specialization slot has the same four-key layout as the numbered ability slots and is
	 * likewise kept across death.
	 */
	public static final LegendsProperties<Integer> ABILITY_SPECIALIZATION_DUR = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> ABILITY_SPECIALIZATION_COOLDOWN = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> ABILITY_SPECIALIZATION_COOLDOWN_MAX = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<String> LEGACY_SPECIALIZATION_ABILITY = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * The hold flag for this slot has no exemption, so unlike the four keys above it goes back to
	 * false on death.
	 */
	public static final LegendsProperties<Boolean> ABILITY_SPECIALIZATION_HOLD = new LegendsProperties<Boolean>(false);

	//Blood Abilities
	public static final LegendsProperties<Boolean> BLOOD_STRANGLE = new LegendsProperties<Boolean>(false);
	/**
	 * Target Integers paired with the Booleans around them; each is reset on its own on death.
	 */
	public static final LegendsProperties<Integer> BLOOD_STRANGLE_TARGET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> BLOODBENDING = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> BLOODBENDING_TARGET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_THROW = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_CRUSH_TARGET = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> FATALITY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_DRAIN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DRAGONS_CLAW = new LegendsProperties<Integer>(0);

	// Comic Vampire Abilities
	public static final LegendsProperties<Integer> REAPER = new LegendsProperties<Integer>(0);

	//Kull
	public static final LegendsProperties<Integer> ARMAGEDDON = new LegendsProperties<Integer>(0);
	/**
	 * Orb values are Floats defaulting to 0F and reset on death; their Integer partners, such as
	 * ARMAGEDDON, are separate keys.
	 */
	public static final LegendsProperties<Float> ARMAGEDDON_ORB = new LegendsProperties<Float>(0F);
	public static final LegendsProperties<Integer> HELL_FIRE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Float> HELL_FIRE_ORB = new LegendsProperties<Float>(0F);
	public static final LegendsProperties<Integer> BLOOD_CAULDRON = new LegendsProperties<Integer>(0);

	//TVD Abilities
	public static final LegendsProperties<Integer> KING_OF_THE_VRYKIR = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> IMPALER = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> IS_IN_COFFIN = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * FORCED_ROTATION is a Float kept across death.
	 */
	public static final LegendsProperties<Float> FORCED_ROTATION = new LegendsProperties<Float>(0F).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> MAG_TELEPORT = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> IMORTUS_INVITATION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VRYKIR_BITE = new LegendsProperties<Integer>(0);

	/**
	 * IS_PHASING_ALLOWED starts true and keeps its value through a death.
	 */
	public static final LegendsProperties<Boolean> IS_PHASING_ALLOWED = new LegendsProperties<Boolean>(true).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> TRACKING_OFF = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> LOG_IN = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> DRAKYULA_CAPE = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> REMOVE_EFFECTS = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> VRYKIR_INFECTION = new LegendsProperties<Integer>(0);

	//DC Vampire Abilities
	public static final LegendsProperties<Integer> BAT_HORDE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BAT_TRAP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_BLAST = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_SPHERE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> FRIENDLY_FIRE = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//TLoK Abilities
	public static final LegendsProperties<Boolean> DRAKYULA_CLAWS = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> TICKS_SINCE_HIT = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> IS_SWITCHING_SUITS_ALLOWED = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/**
	 * IS_VERIFIED is reset to false on death, while LEGACY_VERIFY on the next line is kept.
	 */
	public static final LegendsProperties<Boolean> IS_VERIFIED = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> LEGACY_VERIFY = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/** Iron Man */
	public static final LegendsProperties<Integer> MINIGUN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> GAUNTLET_RIFLES = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RAILGUNS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> INTERLOCKING_ROCKETS = new LegendsProperties<Integer>(0);

	/** Ben 10 */
	public static final LegendsProperties<Boolean> MASER_BLADE = new LegendsProperties<Boolean>(false);

	/** Omniverse */
	public static final LegendsProperties<Integer> SPIRAL_CLAW = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> IS_MOVING = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> TAIL_WHIP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TAIL_WHIP_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KIRYU_JET_BOOSTERS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TWIN_MASER_CANNONS = new LegendsProperties<Integer>(0);
	/**
	 * Float tick counter reset to 0F on death.
	 */
	public static final LegendsProperties<Float> KIRYU_MOUTH_TICKS = new LegendsProperties<Float>(0F);
	public static final LegendsProperties<Integer> ABSOLUTE_ZERO_CANNON = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ABSOLUTE_ZERO_CANNON_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ROAR_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ROARING_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HEAT_VISION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SUPER_BREATH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SUPER_FLARE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Float> SUPER_FLARE_ORB = new LegendsProperties<Float>(0F);
	public static final LegendsProperties<Integer> BAT_SWARM = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KRYPTONITE_POISONING = new LegendsProperties<Integer>(0);
	
	/** The Flash Properties **/
	public static final LegendsProperties<Integer> ARM_VORTEX = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEEDSTER_RUNNING_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> UPDATE_VIBRATING_SOUND = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPARKS_SOUND = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> SPEEDSTER_LIGHTNING_THROW_WINDUP = new LegendsProperties<Integer>(0);
	
	//Speedster Sound Updates by Name
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_BLACKFLASH = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_GARRICK = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_FLASH = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_GODSPEED = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_JESSEQUICK = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_KIDFLASH = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_REVERSEFLASH = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_SAVITAR = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_XS = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_ZOOM = new LegendsProperties<Boolean>(false);
	
	//Abilities
	public static final LegendsProperties<Integer> VORTEX_TRAP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEEDSTER_SEISMOKINESIS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> THE_SPEED_FORCE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_GAUNTLET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> AURA_TEAR = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> IS_SPEED_FORCE_AURA_GONE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> NECK_SNAP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SNAPPY_SHOCKWAVE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_INJECTION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> INVISIBLE_VIBRATIONS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HELMET_BARRAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SONIC_PUNCH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEED_FORCE_CONDUIT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ELECTRO_BLAST = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEED_TRANSFER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TEMPORARY_SPEED_FORCE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEED_DRAIN = new LegendsProperties<Integer>(0);

	/**
	 * RPG Ranking System Attributes
	 */

	public static final LegendsProperties<Integer> RANK_SUPERMAN = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_SUPERMAN = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	/**
	 * Each RANK_ key in this file starts at 1 and each SKILLPTS_ key at 0, and every one of them
	 * carries the death exemption, so ranks and points survive death.
	 */
	public static final LegendsProperties<Integer> RANK_SUPERGIRL = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_SUPERGIRL = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_GENERALZOD = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_GENERALZOD = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINGRAYSON = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINGRAYSON = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINTODD = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINTODD = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINDRAKE = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINDRAKE = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINBROWN = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINBROWN = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINWAYNE = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINWAYNE = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_NIGHTWING = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_NIGHTWING = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_REDHOOD = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_REDHOOD = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset

	//Red Robin
	public static final LegendsProperties<Integer> RANK_REDROBIN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * Same rank and points pair as above, written with the diamond form.
	 */
	public static final LegendsProperties<Integer> SKILLPTS_REDROBIN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Batman
	public static final LegendsProperties<Integer> RANK_BATMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_BATMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Flash
	public static final LegendsProperties<Integer> RANK_FLASH = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_FLASH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Flash (Garrick)
	public static final LegendsProperties<Integer> RANK_FLASHGARRICK = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_FLASHGARRICK = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Flash (West)
	public static final LegendsProperties<Integer> RANK_FLASHWEST = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_FLASHWEST = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Reverse Flash
	public static final LegendsProperties<Integer> RANK_REVERSEFLASH = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_REVERSEFLASH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Kid Flash
	public static final LegendsProperties<Integer> RANK_KIDFLASH = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_KIDFLASH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//Zoom
	public static final LegendsProperties<Integer> RANK_ZOOM = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ZOOM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> LIGHTNING_CATCH_TYPE = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> IS_CATCHING_LIGHTNING = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> COMBAT_MASTERY = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> PISTOL_MAGAZINE = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> PISTOL_RELOAD = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> BRACELET_BASH = new LegendsProperties<>(0);
	//Wonder Woman
	public static final LegendsProperties<Integer> RANK_WONDERWOMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_WONDERWOMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * DISGUISE is a String reset to empty on death.
	 */
	public static final LegendsProperties<String> DISGUISE = new LegendsProperties<>("");	
	public static final LegendsProperties<Integer> ENERGY_NEGATION = new LegendsProperties<>(0);
	
	//Turtle
	public static final LegendsProperties<Integer> RANK_TURTLE = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_TURTLE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> PULSE_WAVE = new LegendsProperties<>(0);	
	public static final LegendsProperties<Integer> TURTLE_CHAINS = new LegendsProperties<>(0);
	
	//Captain Cold
	public static final LegendsProperties<Integer> COLD_GUN_COOLDOWN = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> COLD_GUN_BEAM = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> BLIZZARD = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_CAPTAINCOLD = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_CAPTAINCOLD = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Heat Wave
	public static final LegendsProperties<Integer> FIRE_STORM = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_HEATWAVE = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_HEATWAVE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//Black Flash
	public static final LegendsProperties<Boolean> IS_BLACK_FLASH = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Green Arrow
	public static final LegendsProperties<Integer> RANK_GREENARROW = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_GREENARROW = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//Black Canary
	public static final LegendsProperties<Integer> CANARY_CRY = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> CANARY_SCREAM = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> BLEEDING_CRY = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> DISRUPTION = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_BLACKCANARY = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_BLACKCANARY = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Joker
	public static final LegendsProperties<Integer> JOKER_PISTOL_MAGAZINE = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> JOKER_PISTOL_RELOAD = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> JOKER_PISTOL_FLAG = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_SCARECROW = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_SCARECROW = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> JOY_BUZZER = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_JOKER = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_JOKER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Shazam
	public static final LegendsProperties<Integer> LIGHTNING_BLAST = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> THUNDER_WAVE = new LegendsProperties<>(0);
	public static final LegendsProperties<Float> THUNDER_WAVE_ORB = new LegendsProperties<>(0F);
	public static final LegendsProperties<Integer> ELECTRO_BALL = new LegendsProperties<>(0);
	public static final LegendsProperties<Float> ELECTRO_BALL_ORB = new LegendsProperties<>(0F);
	
	public static final LegendsProperties<Integer> RANK_SHAZAM = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_SHAZAM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//Black Adam
	public static final LegendsProperties<Integer> DUAL_SHOCK = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> THUNDER_CLAP = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_BLACKADAM = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_BLACKADAM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * WAS_BLACK_FLASH and BLACK_FLASH_TYPE are kept across death.
	 */
	public static final LegendsProperties<Integer> WAS_BLACK_FLASH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> BLACK_FLASH_TYPE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * Kept Boolean; onDeath leaves it alone.
	 */
	public static final LegendsProperties<Boolean> DURABILITY_DISPLAY = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Alternates
	public static final LegendsProperties<String> ALTS_SUPERMAN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * Each ALTS_ string defaults to empty and is kept across death. incr on one appends text, so
	 * repeated incr calls lengthen the string instead of replacing it.
	 */
	public static final LegendsProperties<String> ALTS_BATMAN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_WONDERWOMAN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_FLASH = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_GREENARROW = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_SHAZAM = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_SUPERGIRL = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_KIDFLASH = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_FLASHWEST = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_FLASHGARRICK = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_JOKER = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_REVERSEFLASH = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ZOOM = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINGRAYSON = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINTODD = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINDRAKE = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINBROWN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINWAYNE = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_NIGHTWING = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_REDHOOD = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_REDROBIN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_CAPTAINCOLD = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_HEATWAVE = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_TURTLE = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_BLACKFLASH = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_GENERALZOD = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_BLACKADAM = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_SCARECROW = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_BLACKCANARY = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	
	/**
	 * Reset to 0 on death.
	 */
	public static final LegendsProperties<Integer> SYNC_EXPLOSION_PARTICLES = new LegendsProperties<>(0);
	
	//Thor
	public static final LegendsProperties<Integer> RANK_THOR = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_THOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> FLIGHT_TAKEOFF = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> STORM_STRIKER = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Float> ANIMATION_MAX_TICK = new LegendsProperties<>(0f);
	/**
	 * ANIMATION_TICK_INCREMENT defaults to 1.0F while ANIMATION_MAX_TICK defaults to 0F, and
	 * onDeath restores those values.
	 */
	public static final LegendsProperties<Float> ANIMATION_TICK_INCREMENT = new LegendsProperties<>(1f);
	
	
	public static final LegendsProperties<Integer> GOD_BLAST = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> OVERCHARGE = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> ELECTRO_FIST = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> LIGHTNING_VORTEX = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> WARRIORS_MADNESS = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> BIFROST = new LegendsProperties<>(0);
	
	public static final LegendsProperties<String> ALTS_THOR = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Iron Man
	public static final LegendsProperties<Integer> REPULSOR = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> HAND_CANNON = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> UNIBEAM = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> DODGE = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> POWER_DIVE = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_IRONMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> RANK_IRONMAN_MARK3 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK3 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> UNIBEAM_WEAK_SPECIAL = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_IRONMAN_MARK1 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK1 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> RANK_IRONMAN_MARK2 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK2 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> RANK_IRONMAN_MARK4 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK4 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> STRIKER_MISSILE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TWIRL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TOSS_TARGET = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK5 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK5 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK6 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK6 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> LASER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> IRONMAN_LASER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> IRONMAN_OVERCHARGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TRI_LASER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK7 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK7 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK8 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK8 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK9 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK9 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK10 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK10 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK11 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK11 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK12 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK12 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK13 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK13 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK14 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK14 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK15 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK15 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * MARK_ALT is a Boolean kept across death, between rank keys of the same kind.
     */
    public static final LegendsProperties<Boolean> MARK_ALT = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK16 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK16 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK17 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK17 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK18 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK18 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK19 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK19 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK20 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK20 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK21 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK21 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> ROUNDHOUSE_KICK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SWEEP_KICK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SUPER_SOLDIER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DROP_KICK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_CAPTAINAMERICA = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_CAPTAINAMERICA = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * The explicit String argument is the same as the diamond form used on the lines above.
     */
    public static final LegendsProperties<String> ALTS_CAPTAINAMERICA = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SONIC_BATARANG = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> TECTONIC_FURY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RUBBLE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_HULK = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_HULK = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_HULK = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SPIDER_SENSE_ALERT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WEB_BARRAGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_SPIDERMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_SPIDERMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_SPIDERMAN = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * LOSE_CONTROL_HULK is an Integer kept across death.
     */
    public static final LegendsProperties<Integer> LOSE_CONTROL_HULK = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> HUMAN_BULLET = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> PUNT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MOUNT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MOUNT_TIMER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * PREV_POSITION starts as the literal "0.0:0.0|0.0" and is kept across death; this file does
     * not parse it.
     */
    public static final LegendsProperties<String> PREV_POSITION = new LegendsProperties<String>("0.0:0.0|0.0").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> QUANTUM_ZONE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RENDER_SIZE_CHANGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> REGULATOR_MELTDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_ANTMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_ANTMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_ANTMAN = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_WASP = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_WASP = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_WASP = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> FLIGHT_OF_THE_WASP = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> STING_RAY = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> WEB_BULLET = new LegendsProperties<>(0);
    /**
     * STEALTH_MODE is kept across death.
     */
    public static final LegendsProperties<Boolean> STEALTH_MODE = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> HARD_LIGHT_SHIELD = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SPIDER_MAN_LANDING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DROP_KICK_TIMER = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> BACKFLIP = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FLYING_SPIN_KICK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_BLACKPANTHER = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_BLACKPANTHER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_BLACKPANTHER = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> BERSERK_RAGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FURY_SWIPES = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> STAB = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SLICE = new LegendsProperties<>(0);
    /**
     * SCENT_TRACKING_ENTITY defaults to -1 rather than 0 and keeps its value through a death. In
     * toBytes a stored -1 is the value that gets skipped when the factory allows comparison.
     */
    public static final LegendsProperties<Integer> SCENT_TRACKING_ENTITY = new LegendsProperties<>(-1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SCENT_TRACKER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_WOLVERINE = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_WOLVERINE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_WOLVERINE = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_REDHULK = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_REDHULK = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_REDHULK = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_ABOMINATION = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_ABOMINATION = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_ABOMINATION = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> BODY_SLAM = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> GAMMA_CLOUD = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FLARE_UP = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TWIRLING_MARKSMAN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MAULER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_DEADPOOL = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_DEADPOOL = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_DEADPOOL = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SLIDING_SWEEP = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> SOLAR_BLAST = new LegendsProperties<>(0);
    /**
     * SHAPESHIFT is kept across death while SHAPESHIFT_TIMER on the next line goes back to 0.0F.
     */
    public static final LegendsProperties<Boolean> SHAPESHIFT = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Float> SHAPESHIFT_TIMER = new LegendsProperties<>(0.0f);
    public static final LegendsProperties<Integer> RANK_VISION = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_VISION = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_VISION = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> VENOMOUS_BITE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ACCELERATED_DECOY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_SPIDERMAN2099 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_SPIDERMAN2099 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_SPIDERMAN2099 = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> WEB_HAND = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> RANK_DAREDEVIL = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_DAREDEVIL = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/** MARK: Daredevil */
	public static final LegendsProperties<String> ALTS_DAREDEVIL = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);


	/** MARK: SPIDERMAN */
	public static final LegendsProperties<Integer> FLYING_ANIMATION_TYPE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_IRONSPIDER = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONSPIDER =  new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_IRONSPIDER = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * IRONSPIDER_MODEL is an Integer kept across death.
	 */
	public static final LegendsProperties<Integer> IRONSPIDER_MODEL = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------


	/** MARK: IRONMAN */
	public static final LegendsProperties<Integer> EXWIFE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ARC_REACTOR_TYPE = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> RANK_WARMACHINE_MARK1 = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_WARMACHINE_MARK1 = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_WARMACHINE_MARK1 = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * IRONMAN_ARMOR_LIST is a String kept across death; incr on it appends rather than replaces.
	 */
	public static final LegendsProperties<String> IRONMAN_ARMOR_LIST = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	public static final LegendsProperties<Integer> TIMER_TOKENS_REMOVED_DISPLAY = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * TOKENS_REMOVED and its display timer are kept across death, unlike TOKENS_ADDED and
	 * TIMER_TOKENS_DISPLAY declared near the top.
	 */
	public static final LegendsProperties<Integer> TOKENS_REMOVED = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> MICRO_MUNITION_RING = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ANTITANK_MISSILE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ANTITANK_MISSILE_LEFT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ANTITANK_MISSILE_BOTH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> RING_OF_EMBODIMENT = new LegendsProperties<Boolean>(false)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------



	public static final LegendsProperties<Integer> EXHAUSTION = new LegendsProperties<Integer>(0);

// ----------

	/** MARK: MICHAEL MYERS*/
	public static final LegendsProperties<Integer> RANK_MICHAELMYERS = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_MICHAELMYERS = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_MICHAELMYERS = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> BACKHAND = new LegendsProperties<Integer>(0);


// ----------

	/** MARK: JASON VOORHEES */
	public static final LegendsProperties<Integer> RANK_JASONVOORHEES = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_JASONVOORHEES = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_JASONVOORHEES = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> CRIPPLE = new LegendsProperties<Integer>(0);


// ----------

	/** MARK: LEATHERFACE */
	public static final LegendsProperties<Integer> OBSESSION_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPINNING_SAW = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> GUT_SLICE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_LEATHERFACE = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_LEATHERFACE = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_LEATHERFACE = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> THEME_TIMER = new LegendsProperties<Integer>(0);


// ----------

	/** MARK: CHUCKY*/
	public static final LegendsProperties<Integer> RANK_CHUCKY = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_CHUCKY = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_CHUCKY = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: FREDDY KRUEGER*/
	public static final LegendsProperties<Integer> NIGHTMARE_PUSH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> NIGHTMARE_PULL = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> PULL_IN_DREAMWORLD_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> PUPPET_STRING = new LegendsProperties<Integer>(0);
	/**
	 * FREDDY_VULNURABLE_TIMER and DREAMWORLD_TIMER survive death while the other keys in this
	 * group do not.
	 */
	public static final LegendsProperties<Integer> FREDDY_VULNURABLE_TIMER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> DREAMWORLD_TIMER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> NIGHTMARE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_FREDDYKRUEGER = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_FREDDYKRUEGER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_FREDDYKRUEGER = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);


// ----------

	/** MARK: LEGACY */
	public static final LegendsProperties<Integer> SKILLPTS_LEGACY = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * TIMER_SKILLPOINTS_DISPLAY is reset on death, while TIMER_SKILLPOINTS_REMOVED_DISPLAY below
	 * is kept.
	 */
	public static final LegendsProperties<Integer> TIMER_SKILLPOINTS_DISPLAY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TIMER_SKILLPOINTS_REMOVED_DISPLAY = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> CLAW_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<String> LEGACY_ABILITY_CUSTOMIZATION = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * The customization slot follows the same four-key layout as the other ability slots and is
	 * kept across death.
	 */
	public static final LegendsProperties<Integer> ABILITY_CUSTOMIZATION_DUR = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> ABILITY_CUSTOMIZATION_COOLDOWN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> ABILITY_CUSTOMIZATION_COOLDOWN_MAX = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<String> LEGACY_CUSTOMIZATION_ABILITY =  new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> ABILITY_CUSTOMIZATION_HOLD = new LegendsProperties<Boolean>(false);

// ----------

	/** MARK: VAMPIRE*/

	public static final LegendsProperties<Integer> HYPNOSIS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VAMPIRIZATION = new LegendsProperties<Integer>(0);
	/**
	 * VAMPIRE_INFECTION is kept across death, unlike the attack timers around it.
	 */
	public static final LegendsProperties<Integer> VAMPIRE_INFECTION = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SLASH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BAT_SWARMING = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VAMPIRE_EYES = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> BAT_SWARMING_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DIVE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DIVING_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> POUNCE_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_DRACULA = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_DRACULA = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_DRACULA = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: Black Panther*/

	public static final LegendsProperties<Integer> WAKANDA_FOREVER = new LegendsProperties<Integer>(0);
	/**
	 * SHADES and FREDDY_SHADES are kept Booleans.
	 */
	public static final LegendsProperties<Boolean> SHADES = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> FREDDY_SHADES = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	public static final LegendsProperties<Integer> CARRY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> CARRY_TARGET = new LegendsProperties<Integer>(0);

// ----------

	/** MARK: GILLMAN */
	public static final LegendsProperties<Integer> RANK_GILLMAN = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_GILLMAN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_GILLMAN = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> HARVEST_ORGAN = new LegendsProperties<Integer>(0);


// ----------

	/** MARK: CREEPER*/
	public static final LegendsProperties<Integer> RANK_THECREEPER = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_THECREEPER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_THECREEPER = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: WOLF MAN*/
	public static final LegendsProperties<Integer> RANK_WOLFMAN = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_WOLFMAN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_WOLFMAN = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	public static final LegendsProperties<Integer> ARACHNID_EXPLOSIVE = new LegendsProperties<Integer>(0);

//	---------

	public static final LegendsProperties<Integer> LEVITATION_ANIMATION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LEVITATION_ANIMATION_TYPE = new LegendsProperties<Integer>(0);

// ----------

	public static final LegendsProperties<Integer> DARK_INFERNO = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HELLFIRE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SOUL_STEAL = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DEMONIC_MEGIDDO = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Float> DEMONIC_MEGIDDO_ORB = new LegendsProperties<Float>(0F);
	/**
	 * CAPE_MODE is kept across death.
	 */
	public static final LegendsProperties<Boolean> CAPE_MODE = new LegendsProperties<Boolean>(false)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: DRACULA */
	public static final LegendsProperties<Integer> DRACULA_TELEPORT = new LegendsProperties<Integer>(0);

// ----------

	/** MARK: THEME_STINGER */
	public static final LegendsProperties<Integer> THEME_STINGER_INDEX = new LegendsProperties<Integer>(1)
	.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: THEME_CREEPER */
	public static final LegendsProperties<Byte> CREEPER_HAT = new LegendsProperties<Byte>((byte) 0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

//	----------
	/** MARK: CASTLEVANIA */
	public static final LegendsProperties<Integer> RANK_DRACULA_CASTLEVANIA = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * Rank and points pair as elsewhere: 1 and 0, both kept across death.
	 */
	public static final LegendsProperties<Integer> SKILLPTS_DRACULA_CASTLEVANIA = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_DRACULA_CASTLEVANIA = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: STAR WARS*/
	public static final LegendsProperties<Integer> FORCE_LIFT_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_PUSH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> MIND_TRICK = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HIGH_GROUND = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DEFENSIVE_RUSH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_OBIWAN = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_OBIWAN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_OBIWAN = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/**
	 * Timers in this block are reset to 0 on death.
	 */
	public static final LegendsProperties<Integer> FORCE_CRUSH_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_CHOKE_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_PUSH_2 = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_ANAKIN = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ANAKIN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ANAKIN = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<Integer> PASSIONATE_STRIKE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> RANK_LUKE = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_LUKE = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_LUKE = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SABER_RUSH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VENGEFUL_SLICE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> RANK_DARTHVADER = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_DARTHVADER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_DARTHVADER = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

//  ----------
	/** MARK: MANDALORIAN*/
	public static final LegendsProperties<Integer> RANK_MANDO = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_MANDO = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_MANDO = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<Integer> FORCE_DASH = new LegendsProperties<Integer>(0);
	/**
	 * Reset to 0 on death like FORCE_DASH.
	 */
	public static final LegendsProperties<Integer> FORCE_DASH_COOLDOWN = new LegendsProperties<Integer>(0);
    //  @formatter:off ;

    public static final LegendsProperties<Boolean> IS_TERROR_RADIUS_ACTIVE = new LegendsProperties<>(true).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> MANDO_JETPACK = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * WEAPON_WHEEL_GAGDET starts at 1 and is kept across death.
     */
    public static final LegendsProperties<Integer> WEAPON_WHEEL_GAGDET = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * The summon and dropped keys all start at 1 rather than 0 and keep their values through a
     * death.
     */
    public static final LegendsProperties<Integer> SUMMON_MJOLNIR = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> DROPPED_MJOLNIR = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SUMMON_STORMBREAKER = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> DROPPED_STORMBREAKER = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SUMMON_ASGARDWEAPONS = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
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
    public static final LegendsProperties<Integer> FORCE_REALITY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_INSANITY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DEADLY_SIGHT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> CHAIN_LIGHTNING = new LegendsProperties<>(0);
    /**
     * IS_IN_PARTICLE_ACCELERATOR is kept across death while PARTICLE_ACCELERATOR_ORB below resets
     * to 0.0f.
     */
    public static final LegendsProperties<Integer> IS_IN_PARTICLE_ACCELERATOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Float> PARTICLE_ACCELERATOR_ORB = new LegendsProperties<>(0.0f);
    public static final LegendsProperties<Boolean> SECRET_SKIN = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SPIDER_STINGERS = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MARK_OF_KAINE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> VENOM_PUNCH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MEGA_VENOM_BLAST = new LegendsProperties<>(0);
    /**
     * LIGHTNING_COLOR is an Integer kept across death.
     */
    public static final LegendsProperties<Integer> LIGHTNING_COLOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> KRYPTONIAN_COMBAT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> IS_IN_ADAMANTIUM_BATH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> LEGACY_VERIFY_2 = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> TRIGGER_SCENT = new LegendsProperties<>(0);
    public static final LegendsProperties<String> TRIGGER_SCENT_TARGET = new LegendsProperties<>("");
    public static final LegendsProperties<Integer> TOOTH_AND_NAIL = new LegendsProperties<>(0);
    /**
     * SHAPESHIFT_TARGET_ID is a String, empty by default and kept across death.
     */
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
    /**
     * RING_COOLDOWN is kept across death, so a death does not clear it.
     */
    public static final LegendsProperties<Integer> RING_COOLDOWN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> BAT_STORM = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> INVADE_NETHER_TIMER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SEND_TO_UNDERWORLD = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> NPC_PLAYER_RESPONSE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SLEEP_COOLDOWN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * MAG_POSITION starts as the literal "0:0,260/0" and is kept across death; nothing in this
     * file parses it.
     */
    public static final LegendsProperties<String> MAG_POSITION = new LegendsProperties<>("0:0,260/0").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> PREV_MAG_DIM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SWITCH_COOLDOWN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> GUILD_ALLEGIANCE_INVITATION = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * The invitation timer is reset on death while GUILD_ALLEGIANCE_INVITATION above is kept.
     */
    public static final LegendsProperties<Integer> GUILD_ALLEGIANCE_INVITATION_TIMER = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> HAS_ACTIVATED_ULT = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_VENOM = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_VENOM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_VENOM = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SYMBIOTE_FANG_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BIO_ORGANIC_ENERGY_BLAST = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BIO_ENERGY_STORED = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> LIQUID_FORM = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SPIDER_SLINGSHOT = new LegendsProperties<>(0);

    //@formatter:on

    public static final LegendsProperties<Integer> SYMBIOTE_SPIDERMAN_MODEL = (new LegendsProperties<Integer>(0)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * Kept across death like the other ALTS_ strings; the parentheses around the constructor call
     * change nothing.
     */
    public static final LegendsProperties<String> ALTS_SYMBIOTE_SPIDERMAN = (new LegendsProperties<String>("")).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    // Bully Maguire Properties
    public static final LegendsProperties<Integer> BULLY_MCGUIRE = new LegendsProperties<>(0);
    /**
     * The animation counter trio mirrors ANIMATION_TICK_COUNTER, ANIMATION_MAX_TICK and
     * ANIMATION_TICK_INCREMENT: 0.0F, 0.0F and 1.0F, all reset on death.
     */
    public static final LegendsProperties<Float> BULLY_MCGUIRE_ANIMATION_TICK_COUNTER = new LegendsProperties<>(0.0F);
    public static final LegendsProperties<Float> BULLY_MCGUIRE_ANIMATION_MAX_TICK = new LegendsProperties<>(0.0F);
    public static final LegendsProperties<Float> BULLY_MCGUIRE_ANIMATION_TICK_INCREMENT = new LegendsProperties<>(1.0F);
    // Thor Fatbody
    public static final LegendsProperties<String> WEREWOLF_TYPE = (new LegendsProperties("black")).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> THUNDER_POUND = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> GOD_OF_THUNDER = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Boolean> THOR_LIGHTNING = (new LegendsProperties<Boolean>(false)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    // Werewolf
    public static final LegendsProperties<Integer> WEREWOLF_ROAR = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> HEADBUTT = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> HEADBUTT_HIT = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> AMBUSH = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> HOWL_OF_TERROR = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> BATTLE_CRY = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> SPREAD_THE_BEASTBLOOD = new LegendsProperties<Integer>(0);
    /**
     * WEREWOLF_INFECTION is kept across death, unlike the attack timers above it.
     */
    public static final LegendsProperties<Integer> WEREWOLF_INFECTION = (new LegendsProperties<Integer>(0)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    // Sasquatch
    public static final LegendsProperties<Integer> ROADKILL = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> CONCUSSIVE_ROAR = (new LegendsProperties<Integer>(0));
    // Sunspot
    public static final LegendsProperties<Integer> WEAPON_OF_A_KING = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> HEAT_ARRAY = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> FREEZE_BREATH = new LegendsProperties<Integer>(0);
    // Batman
    public static final LegendsProperties<Integer> BAT_GLARE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Boolean> SQUINT = (new LegendsProperties<Boolean>(false)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    // Martian Manhunter
    public static final LegendsProperties<Integer> CUSTOM_TEXTURE = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * Rank and points pair: 1 and 0, kept across death.
     */
    public static final LegendsProperties<Integer> RANK_MARTIANMANHUNTER = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_MARTIANMANHUNTER = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_MARTIANMANHUNTER = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    //--Martian Skills
    public static final LegendsProperties<Integer> SHIFTER_DODGE = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> SHIFTER_DODGE_COOLDOWN = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> PSYCHIC_PREDICTION = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> TIMED_PHASING = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> TELEPATHIC_ASSAULT = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> VISUAL_OVERWHELM = new LegendsProperties<Integer>(0);
    // SpiderMan
    public static final LegendsProperties<Boolean> SPIDERMAN_FANGS = (new LegendsProperties<Boolean>(true)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> CONSTRICT = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> STEADY_GROUND = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> PHASE_SINK = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> PHASE_SINK_COOLDOWN = new LegendsProperties<Integer>(0);
    // Batman Justice League
    public static final LegendsProperties<Integer> GOD_BLAST_COSMIC = new LegendsProperties<>(0);
    public static final LegendsProperties<Float> GOD_BLAST_COSMIC_ORB = new LegendsProperties<>(0F);
    // Robin
    public static final LegendsProperties<Boolean> WEAPONS_RESTRICTIONS = (new LegendsProperties<Boolean>(true)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * WEAPONS_RESTRICTIONS and WEAPONS_DAMAGE_CAP both start true and are kept across death.
     */
    public static final LegendsProperties<Boolean> WEAPONS_DAMAGE_CAP = (new LegendsProperties<Boolean>(true)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> BATMAN_HELP = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> BATMAN_HELP_TARGET = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Boolean> BATMAN_HELP_ACCEPT = (new LegendsProperties<Boolean>(false));
    /**
     * IS_VERIFIED2 has no exemption and returns to false on death.
     */
    public static final LegendsProperties<Boolean> IS_VERIFIED2 = (new LegendsProperties<Boolean>(false));
    // Speedster
    public static final LegendsProperties<Integer> SHADOW_BLITZ = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> SPEEDSTER_CHARGE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> OVERCLOCK = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> WHIRLWIND = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> SPEED_MIRAGE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> REMNANT_ARMY = (new LegendsProperties<Integer>(0));
    /**
     * EXTENDED_DEATH and MARK_EXTENDED_DEATH are kept across death.
     */
    public static final LegendsProperties<Integer> EXTENDED_DEATH = (new LegendsProperties<Integer>(0)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> MARK_EXTENDED_DEATH = (new LegendsProperties<Integer>(0)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> MULTISTRIKE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> STAGGERING_STRIKES = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> STORM_SLAM = (new LegendsProperties<Integer>(0));
    //Darth Vader
    public static final LegendsProperties<Integer> FORCE_CHOKE_AOE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> ASPIRATION = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> FLYING_KNEE_KICK = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> DARK_INFERNO_CRIT = (new LegendsProperties<Integer>(0));
    //Goku
    public static final LegendsProperties<Integer> ELECTRIC_BIRD_TIMED = (new LegendsProperties<Integer>(0));
    //Imortus: set to 100 when a player is sent out of Imortus
    public static final LegendsProperties<Integer> IMORTUS_TELEPORT = new LegendsProperties<Integer>(0);
    /**
     * Reset to 0 on death.
     */
    public static final LegendsProperties<Integer> DEMONIC_FURY = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> LIGHTNING = new LegendsProperties<Integer>(0);

    /**
     * Factory called by getDefault. The value constructors wrap the value in a lambda that returns
     * the same captured object on every call rather than a new one.
     */
    final IDataFactory<T> defaultValue;
    public final Predicate<Entity> canSet; // Decides whether the value may be set; null allows any entity
    /**
     * NBT key for this property, set by init from LegendsHelper.getUnconventionalName of the field
     * name; it stays null until init runs.
     */
    public String legacyID;
    /**
     * Runtime value type set by init. ofType dereferences it, and readFromNBT and fromBytes pass
     * it to the decoders, so init must run first.
     */
    public DataClassType<T> typeClass;
    /**
     * Bit mask of the LegendsSaveTypes codes still switched on; hasFlag requires every bit of a
     * code to be present.
     */
    protected int flags;
    /**
     * Bit mask indexed by 1 << Side.ordinal(), which sync checks through hasPerms before sending.
     */
    protected int permissions;

    /**
     * Main constructor; every constructor that has a default chains here. It starts with all flag
     * and permission bits on, so a new property is saved, synced and reset in every case until
     * setExemption clears a type.
     */
    protected LegendsProperties(IDataFactory<T> defaultVal, Predicate<Entity> condition)
    {
        super();
        // every save flag and both side permissions enabled
        this.flags = -1;
        this.permissions = -1;
        this.defaultValue = defaultVal;
        this.canSet = condition;
    }

    /**
     * Form used by every field declared above: there is no canSet condition, so any tracked entity
     * may be updated.
     */
    protected LegendsProperties(T defaultVal)
    {
        // Goes through the (T, Predicate) form, which wraps the value in a factory.
        this(defaultVal, (Predicate)null);
    }

    /**
     * Takes a factory directly, so getDefault calls it each time and returns whatever it builds.
     */
    protected LegendsProperties(IDataFactory<T> defaultVal)
    {
        this(defaultVal, (Predicate)null);
    }

    /**
     * Wraps the given value in a lambda factory. The lambda returns the captured object itself, so
     * getDefault hands out the same instance every time.
     */
    protected LegendsProperties(T defaultVal, Predicate<Entity> condition)
    {
        this(() ->
        {
            return defaultVal;
        }, condition);
    }

    /**
     * Leaves defaultValue null and does not chain to the main constructor, so flags and
     * permissions keep Java's default of 0 instead of -1.
     */
    protected LegendsProperties(Predicate<Entity> condition)
    {
        this.defaultValue = null;
        this.canSet = condition;
    }

    /**
     * Like the constructor above but with canSet also null: there is no default factory, and flags
     * and permissions are 0.
     */
    protected LegendsProperties()
    {
        this.defaultValue = null;
        this.canSet = null;
    }

    /**
     * Clears the bits of the given type's code from flags and returns this, so it can be chained
     * in a static field initializer. With flags -1 and code c the result is ~c, so hasFlag reports
     * false for that type. The return type is raw, which is why the chained assignments to
     * LegendsProperties<Integer> fields compile without a cast.
     */
    protected LegendsProperties setExemption(LegendsSaveTypes type)
    {
        this.flags &= ~type.getCode();
        return this;
    }

    /**
     * True only when every bit of flag is set in flags. For example, flags 0b1101 with flag 0b0101
     * gives 0b0101 == 0b0101, which is true, while flag 0b0011 gives 0b0001, which is false.
     */
    protected boolean hasFlag(int flags, int flag)
    {
        return (flags & flag) == flag;
    }

    /**
     * Tests the bit at the side's ordinal in permissions. With the constructor's -1 every side
     * passes; with the 0 left by the factory-less constructors no side does.
     */
    public boolean hasPerms(Side side)
    {
        return this.hasFlag(this.permissions, 1 << side.ordinal());
    }

    /**
     * writeToNBT and readFromNBT read this to choose which properties go into the "DataArray"
     * compound.
     */
    public boolean shouldSaveNBT()
    {
        return this.hasFlag(this.flags, LegendsSaveTypes.SAVE_NBT.getCode());
    }

    /**
     * Read by both toBytes and fromBytes; both ends must give the same answer for each property,
     * or the boolean markers fall out of step.
     */
    public boolean shouldSyncBytes()
    {
        return this.hasFlag(this.flags, LegendsSaveTypes.SYNC_BYTES.getCode());
    }

    /**
     * onDeath resets each property for which this is true; the setExemption calls on the fields
     * above make it false.
     */
    public boolean shouldResetOnDeath()
    {
        return this.hasFlag(this.flags, LegendsSaveTypes.RESET_ON_DEATH.getCode());
    }

    /**
     * Checked by onUpdate for entities that are not characters; no field in this file calls
     * setExemption with this type.
     */
    public boolean shouldResetWOSuit()
    {
        return this.hasFlag(this.flags, LegendsSaveTypes.RESET_WO_SUIT.getCode());
    }

    /**
     * Builds a Predicate that reads this property from the entity it is tested on and compares the
     * result with Guava's null-safe Objects.equal. For example, TOKENS.isValue(0) matches any
     * entity whose TOKENS is 0, and also any untracked entity, because get returns the default for
     * those.
     */
    public Predicate<Entity> isValue(T value)
    {
        return (tracked) ->
        {
            return Objects.equal(value, this.get(tracked));
        };
    }

    /**
     * True when typeClass is clazz or a subclass of it; validUpdate uses this to detect ItemStack
     * properties.
     */
    public boolean ofType(Class clazz)
    {
        return clazz.isAssignableFrom(this.typeClass.getType());
    }

    /**
     * Decides whether a write would change anything. ItemStack values are compared with
     * ItemStack.func_77989_b and everything else with Objects.equal, and the result is negated, so
     * an identical value yields false. This is why set returns false and sends no packet when the
     * new value equals the stored one.
     */
    protected boolean validUpdate(Entity entity, T value)
    {
        return this.ofType(ItemStack.class)?!ItemStack.func_77989_b((ItemStack)this.get(entity), (ItemStack)value):!Objects.equal(value, this.get(entity));
    }

    /**
     * Applies the canSet condition. reset does not call this, so death and suit resets go through
     * even where canSet would refuse.
     */
    protected boolean legalUpdate(Entity entity)
    {
        return this.canSet == null || this.canSet.test(entity);
    }

    /**
     * Calls the factory on each call; for the value constructors that returns the same captured
     * object, and for the factory-less constructors defaultValue is null.
     */
    public T getDefault()
    {
        return this.defaultValue.construct();
    }

    /**
     * Dispatches on the entity kind. An IDataHolder is written without a packet, a player goes
     * through set(EntityPlayer) and is synced, and any other entity gets false and is left
     * untouched. IDataHolder is tested first, so an entity that is both kinds takes the no-packet
     * path.
     */
    public boolean set(Entity entity, T value)
    {
        return entity instanceof IDataHolder?this.setWithoutNotify(entity, value):(entity instanceof EntityPlayer?this.set((EntityPlayer)entity, value):false);
    }

    /**
     * Stores and then syncs. Because of the &&, sync runs only when the store changed something,
     * and the result is false if either step refused; a false from sync does not undo the stored
     * value.
     */
    public boolean set(EntityPlayer player, T value)
    {
        return this.setWithoutNotify(player, value) && this.sync(player);
    }

    /**
     * Checks canSet and then writes without sending anything; the other side only learns of the
     * change if something calls sync afterwards.
     */
    public boolean setWithoutNotify(Entity entity, T value)
    {
        return this.legalUpdate(entity) && this.setWithBypass(entity, value);
    }

    /**
     * Shared write path for setWithoutNotify and reset. When validUpdate sees a different value,
     * it stores it in the entity's own IDataHolder store or, for a player, in
     * LegendsPlayerProperties, then calls onValueChanged and returns true.
     */
    private boolean setWithBypass(Entity entity, T value)
    {
        if (this.validUpdate(entity, value))
        {
            if (entity instanceof IDataHolder)
            {
                ((IDataHolder)entity).set(this, value);
                // The hook runs after the store, so an override that calls get already sees the
                // new value.
                this.onValueChanged(entity, value);
            }
            else if (entity instanceof EntityPlayer)
            {
                // Players that are not IDataHolder keep their values in the object returned by
                // LegendsPlayerProperties.getData, the same place get reads from.
                LegendsPlayerProperties.getData((EntityPlayer)entity).putData(this, value);
                this.onValueChanged(entity, value);
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Writes the default through setWithBypass, skipping canSet and sending nothing; it returns
     * false when the value already equals the default.
     */
    private boolean reset(Entity entity)
    {
        return this.setWithBypass(entity, this.getDefault());
    }

    /**
     * Same dispatch as set(Entity): holders are updated silently, players are updated and synced,
     * and other entities give false.
     */
    public boolean incr(Entity entity, T value)
    {
        return entity instanceof IDataHolder?this.incrWithoutNotify(entity, value):(entity instanceof EntityPlayer?this.incr((EntityPlayer)entity, value):false);
    }

    /**
     * Adds and then syncs; no packet goes out when the sum equals the current value, as with
     * incr(player, 0).
     */
    public boolean incr(EntityPlayer player, T value)
    {
        return this.incrWithoutNotify(player, value) && this.sync(player);
    }

    /**
     * Picks the branch from the runtime class of value, not from typeClass. It reads the current
     * value through get, adds, and writes the sum with setWithoutNotify, so canSet still applies.
     * The stored value must have the same class as value, or the cast throws a ClassCastException;
     * a null value matches no branch and reaches the RuntimeException at the end.
     */
    public boolean incrWithoutNotify(Entity entity, T value)
    {
        if (value instanceof Byte)
        {
            // Byte and short sums are cast back down and wrap: a stored 120 plus 10 gives 130,
            // which is stored as (byte) -126.
            return this.setWithoutNotify(entity, (T)Byte.valueOf((byte)(((Byte)this.get(entity)).byteValue() + ((Byte)value).byteValue())));
        }
        if (value instanceof Short)
        {
            return this.setWithoutNotify(entity, (T)Short.valueOf((short)(((Short)this.get(entity)).shortValue() + ((Short)value).shortValue())));
        }
        if (value instanceof Integer)
        {
            // Integer addition overflows silently in Java: Integer.MAX_VALUE plus 1 is stored as
            // Integer.MIN_VALUE.
            return this.setWithoutNotify(entity, (T)Integer.valueOf(((Integer)this.get(entity)).intValue() + ((Integer)value).intValue()));
        }
        if (value instanceof Long)
        {
            return this.setWithoutNotify(entity, (T)Long.valueOf(((Long)this.get(entity)).longValue() + ((Long)value).longValue()));
        }
        if (value instanceof Float)
        {
            // Float and double sums are plain floating-point addition with no rounding or bounds
            // applied.
            return this.setWithoutNotify(entity, (T)Float.valueOf(((Float)this.get(entity)).floatValue() + ((Float)value).floatValue()));
        }
        if (value instanceof Double)
        {
            return this.setWithoutNotify(entity, (T)Double.valueOf(((Double)this.get(entity)).doubleValue() + ((Double)value).doubleValue()));
        }
        if (value instanceof String)
        {
            // For strings, increment means append: "ab" incremented by "c" stores "abc", and a
            // stored null becomes the text "null" followed by the value.
            return this.setWithoutNotify(entity, (T)String.valueOf((String)this.get(entity) + (String)value));
        }
        // Boolean, ItemStack and every other class end up here.
        throw new RuntimeException("Can't increment a non-numerical data type.");
    }

    /**
     * Same dispatch as set(Entity): holders are clamped silently, players are clamped and synced,
     * and other entities give false.
     */
    public boolean clamp(Entity entity, T min, T max)
    {
        return entity instanceof IDataHolder?this.clampWithoutNotify(entity, min, max):(entity instanceof EntityPlayer?this.clamp((EntityPlayer)entity, min, max):false);
    }

    /**
     * Clamps and syncs. A value already inside the range is unchanged, so validUpdate fails and
     * nothing is sent.
     */
    public boolean clamp(EntityPlayer player, T min, T max)
    {
        return this.clampWithoutNotify(player, min, max) && this.sync(player);
    }

    /**
     * Chooses the branch from min's runtime class and casts max and the stored value to the same
     * class. Integer example: a stored 12 with min 0 and max 10 writes 10, a stored -3 writes 0,
     * and a stored 5 writes 5 again and returns false.
     */
    public boolean clampWithoutNotify(Entity entity, T min, T max)
    {
        if (min instanceof Byte)
        {
            // Byte and short go through MathHelper's int clamp func_76125_a and are cast back; the
            // result lies between two byte values, so the narrowing keeps it intact.
            return this.setWithoutNotify(entity, (T)Byte.valueOf((byte)MathHelper.func_76125_a(((Byte)this.get(entity)).byteValue(), ((Byte)min).byteValue(), ((Byte)max).byteValue())));
        }
        if (min instanceof Short)
        {
            return this.setWithoutNotify(entity, (T)Short.valueOf((short)MathHelper.func_76125_a(((Short)this.get(entity)).shortValue(), ((Short)min).shortValue(), ((Short)max).shortValue())));
        }
        if (min instanceof Integer)
        {
            return this.setWithoutNotify(entity, (T)Integer.valueOf(MathHelper.func_76125_a((Integer)this.get(entity), (Integer)min, (Integer)max)));
        }
        if (min instanceof Long)
        {
            long current = ((Long)this.get(entity)).longValue();
            // Long is clamped inline with two comparisons, checking min first: current 5 with min
            // 10 and max 3 gives 10, because the below-min test wins.
            return this.setWithoutNotify(entity, (T)Long.valueOf(current < ((Long)min).longValue() ? ((Long)min).longValue() : current > ((Long)max).longValue() ? ((Long)max).longValue() : current));
        }
        if (min instanceof Float)
        {
            // Float and double use MathHelper's float and double clamps, func_76131_a and
            // func_151237_a.
            return this.setWithoutNotify(entity, (T)Float.valueOf(MathHelper.func_76131_a(((Float)this.get(entity)).floatValue(), ((Float)min).floatValue(), ((Float)max).floatValue())));
        }
        if (min instanceof Double)
        {
            return this.setWithoutNotify(entity, (T)Double.valueOf(MathHelper.func_151237_a(((Double)this.get(entity)).doubleValue(), ((Double)min).doubleValue(), ((Double)max).doubleValue())));
        }
        // Booleans, strings and other types throw, and a null min also ends up here.
        throw new RuntimeException("Can't clamp a non-numerical data type.");
    }

    /**
     * Reads from the entity's IDataHolder store first, then from the player's
     * LegendsPlayerProperties data, and for any other entity returns getDefault without storing
     * anything.
     */
    public T get(Entity entity)
    {
        return entity instanceof IDataHolder?((IDataHolder)entity).get(this):(entity instanceof EntityPlayer?LegendsPlayerProperties.getData((EntityPlayer)entity).getData(this):this.getDefault());
    }

    /**
     * Sends this property's current value for the player to the other side. Both the side
     * permission bit and canSet must pass. The packet carries the value read back through get, not
     * a value supplied by the caller, so whatever set just stored is what goes out.
     */
    public boolean sync(EntityPlayer player)
    {
        // The side comes from the world flag field_72995_K: true maps to Side.CLIENT and false to
        // Side.SERVER, and the matching permission bit must be set.
        if (this.hasPerms(player.field_70170_p.field_72995_K?Side.CLIENT:Side.SERVER) && this.legalUpdate(player))
        {
            if (player.field_70170_p.field_72995_K)
            {
                // From the client the update goes only to the server.
                PacketsHandler.NETWORK.sendToServer(new PlayerDataPacket(player, this, this.get(player)));
            }
            else
            {
                // From the server the packet goes through sendToDimension to every player in the
                // dimension whose id is field_71093_bK, the owner included.
                PacketsHandler.NETWORK.sendToDimension(new PlayerDataPacket(player, this, this.get(player)), player.field_71093_bK);
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Collects every entry of data whose property allows NBT saving into a new compound keyed by
     * legacyID and stores it under "DataArray" in nbt. It returns the same nbt object it was
     * given.
     */
    public static NBTTagCompound writeToNBT(NBTTagCompound nbt, Map<LegendsProperties, Object> data)
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        for (Map.Entry<LegendsProperties, Object> e : data.entrySet())
        {
            if (e.getKey().shouldSaveNBT())
            {
                // LegendsNBTHelper turns the value into a tag; values it returns null for are left
                // out, so on reading they are looked up on the root compound or skipped.
                NBTBase nbtbase = LegendsNBTHelper.writeToNBT(e.getValue());
                if (nbtbase != null) {
                    // Keys come from legacyID, which derives from the field name, so renaming a
                    // field changes the key and values saved under the old key are no longer
                    // found.
                    nbttagcompound.func_74782_a(e.getKey().legacyID, nbtbase);
                }
            }
        }
        // Set after the loop, so an existing "DataArray" entry in nbt is replaced by the new
        // compound.
        nbt.func_74782_a("DataArray", nbttagcompound);
        return nbt;
    }

    /**
     * Walks REG rather than the stored keys, so tags for unknown properties are ignored and
     * properties with no tag keep whatever data already holds. For each saveable property it reads
     * DataArray[legacyID], falls back to the same key on the root compound, decodes the tag with
     * typeClass, and puts the result into data, which is also returned.
     */
    public static Map<LegendsProperties, Object> readFromNBT(NBTTagCompound nbt, Map<LegendsProperties, Object> data)
    {
        // When nbt has no "DataArray", func_74775_l yields an empty compound, so every lookup
        // below misses and only the root fallback can supply values.
        NBTTagCompound nbttagcompound = nbt.func_74775_l("DataArray");

        for (LegendsProperties type : LegendsProperties.REG)
        {
            if (type.shouldSaveNBT())
            {
                NBTBase tag = nbttagcompound.func_74781_a(type.legacyID);
                Object obj = null;
                if (tag != null)
                {
                    obj = LegendsNBTHelper.readFromNBT(tag, type.typeClass);
                }
                else
                {
                    // fall back to a value stored directly on the root compound
                    tag = nbt.func_74781_a(type.legacyID);
                    if (tag == null)
                    {
                        // No tag in either place, so the property is skipped and data keeps its
                        // existing entry for it.
                        continue;
                    }
                    obj = LegendsNBTHelper.readFromNBT(tag, type.typeClass);
                }

                // The decoded object is stored even if it is null; nothing here substitutes the
                // default.
                data.put(type, obj);
            }
        }

        return data;
    }

    /**
     * Writes the registry size, then for each property allowing byte sync a boolean marker
     * followed, when true, by the value. When the factory reports canEqual, a value equal to the
     * default, or a property missing from data, is sent as a lone false; otherwise the value is
     * always written. With a comparing factory, TOKENS at 0 writes just false, and TOKENS at 7
     * writes true and then 7.
     */
    public static void toBytes(ByteBuf buf, Map<LegendsProperties, Object> data)
    {
        // The count lets fromBytes reject a peer whose registry holds a different number of
        // entries.
        buf.writeInt(LegendsProperties.REG.func_148742_b().size());

        for (LegendsProperties type : LegendsProperties.REG)
        {
            if (type.shouldSyncBytes())
            {
                boolean sendValue = true;
                // canEqual comes from the factory; when it is false the default is never compared
                // and the marker is always true.
                if (type.defaultValue.canEqual())
                {
                    Object defaultObj = type.getDefault();
                    // A property absent from data counts as holding its default.
                    Object current = data.containsKey(type) ? data.get(type) : defaultObj;
                    sendValue = !Objects.equal(defaultObj, current);
                }
                buf.writeBoolean(sendValue);
                if (sendValue)
                {
                    LegendsNBTHelper.toBytes(buf, data.get(type));
                }
            }
        }
    }

    /**
     * Mirror of toBytes: it checks the registry size, then reads one marker per byte-synced
     * property in REG order and decodes a value with typeClass only after a true marker.
     * Properties with a false marker are left as they are in data and are not reset to the
     * default, so the caller's map keeps any earlier value for them.
     */
    public static Map<LegendsProperties, Object> fromBytes(ByteBuf buf, Map<LegendsProperties, Object> data)
    {
        int size = buf.readInt();
        // Adding or removing a property field on only one side changes the size and makes this
        // throw. Equal sizes with a different order or different sync flags are still read out of
        // step, since nothing else is checked.
        if (size != LegendsProperties.REG.func_148742_b().size()) {
            throw new RuntimeException(String.format("Incompatible data registries"));
        }

        for (LegendsProperties type : LegendsProperties.REG)
        {
            // shouldSyncBytes is tested before readBoolean, so no marker is consumed for
            // properties that toBytes skipped.
            if (type.shouldSyncBytes() && buf.readBoolean())
            {
                data.put(type, LegendsNBTHelper.fromBytes(buf, type.typeClass));
            }
        }

        return data;
    }

    /**
     * For a living entity that LegendsHelper.isEntityACharacter rejects, resets each property
     * still flagged RESET_WO_SUIT to its default; non-living entities are skipped. This file never
     * exempts a field from that type. reset neither checks canSet nor sends a packet.
     */
    public static void onUpdate(Entity entity)
    {
        if (entity instanceof EntityLivingBase && !LegendsHelper.isEntityACharacter((EntityLivingBase)entity))
        {
            for (LegendsProperties data : LegendsProperties.REG)
            {
                if (data.shouldResetWOSuit())
                {
                    data.reset(entity);
                }
            }
        }
    }

    /**
     * Resets each registered property that still has RESET_ON_DEATH, which covers every field
     * declared without setExemption; exempt ones such as the RANK_ and SKILLPTS_ keys keep their
     * values. The resets are silent and ignore canSet, so the other side sees the defaults only if
     * something syncs afterwards.
     */
    public static void onDeath(Entity entity)
    {
        for (LegendsProperties data : LegendsProperties.REG)
        {
            if (data.shouldResetOnDeath())
            {
                data.reset(entity);
            }
        }
    }

    /**
     * True for the two entity kinds that get and set can store values on; for any other entity,
     * get only ever returns the default.
     */
    public static boolean isTracking(Entity entity)
    {
        return entity instanceof EntityPlayer || entity instanceof IDataHolder;
    }

    /**
     * Per-field setup called by the static init: derives legacyID from the field name, takes the
     * value class from the field's generic type, and registers the property.
     * DataClassType.construct receives a name such as
     * com.ralnonia.legends.management.properties.LegendsProperties<java.lang.Integer> for TOKENS,
     * and the getParam result becomes typeClass.
     */
    protected void init(Field field, String name) throws ClassNotFoundException
    {
        // legacyID is the NBT key, so it has to stay the same for saved data to load.
        this.legacyID = LegendsHelper.getUnconventionalName(name);
        // Uses the declared field type, not the runtime default, so WEREWOLF_TYPE's raw
        // constructor still yields the String type from its field declaration.
        this.typeClass = DataClassType.construct(field.getGenericType().getTypeName()).getParam();
        LegendsProperties.register(name.toLowerCase(Locale.ROOT), this);
    }

    /**
     * Empty hook that setWithBypass calls after each store, including resets; a subclass can
     * override it to react to changes.
     */
    protected void onValueChanged(Entity entity, T value) {}

    @Override
    public String toString()
    {
        // Prints the registry name, so logs show the lower-cased field name.
        return LegendsProperties.getNameForData(this);
    }

    /**
     * Must run once before any property is read, written, saved or synced, because it sets up
     * every public LegendsProperties field through the instance init. Class.getFields does not
     * promise any order, so the order in which fields reach register is not the declaration order
     * by contract.
     */
    public static void init()
    {
        for (Field field : LegendsProperties.class.getFields())
        {
            // Checks the field's declared type, keeping only fields typed as LegendsProperties or
            // a subclass.
            if (LegendsProperties.class.isAssignableFrom(field.getType()))
            {
                try
                {
                    ((LegendsProperties)field.get(null)).init(field, field.getName());
                }
                catch (Exception e)
                {
                    // An exception for one field is printed and the loop moves on, which can leave
                    // that property partly set up and unregistered while the rest are initialised.
                    e.printStackTrace();
                }
            }
        }
    }

}
