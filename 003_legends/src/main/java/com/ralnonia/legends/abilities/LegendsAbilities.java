/*
 * Defines abilities as Forge mob effects and copies the same objects into a second custom registry
 * keyed by ability ID. Static helpers then apply, look up, rank, reset, remove and persist these
 * abilities on living entities. Registration runs in order: register(eventBus) hooks the deferred
 * mob-effect register, onNewRegistry creates the ability registry, and onRegister fills it from
 * the mob-effect registry. An entity has an ability when it carries that ability's effect. Runtime
 * state such as key, ticks and cooldowns is read and written through ability methods that take the
 * entity, and is saved to NBT under keys prefixed by the ability ID.
 */
package com.ralnonia.legends.abilities;

import com.google.common.collect.Maps;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.IAbilityData;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.abilities.assignable.mana.FreezeBreathAbility;
import com.ralnonia.legends.abilities.assignable.mana.GustBreathAbility;
import com.ralnonia.legends.abilities.assignable.mana.HeatGlareAbility;
import com.ralnonia.legends.abilities.assignable.mana.HeatVisionAbility;
import com.ralnonia.legends.abilities.assignable.mana.LightningBlastAbility;
import com.ralnonia.legends.abilities.assignable.mana.LobotomizeAbility;
import com.ralnonia.legends.abilities.assignable.mana.StormStrikerAbility;
import com.ralnonia.legends.abilities.assignable.mana.ThunderclapAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialWheelExampleAbility;
import com.ralnonia.legends.abilities.assignable.stamina.FlyingKickAbility;
import com.ralnonia.legends.abilities.assignable.stamina.FlyingSpinKickAbility;
import com.ralnonia.legends.abilities.assignable.stamina.HeightenedPerceptionAbility;
import com.ralnonia.legends.abilities.assignable.stamina.HeightenedPerceptionClassicAbility;
import com.ralnonia.legends.abilities.assignable.stamina.MultiStrikeAbility;
import com.ralnonia.legends.abilities.assignable.stamina.SonicPunchAbility;
import com.ralnonia.legends.abilities.assignable.stamina.SweepKickAbility;
import com.ralnonia.legends.abilities.assignable.ultimate.IncinerateAbility;
import com.ralnonia.legends.abilities.assignable.utility.CloakedAbility;
import com.ralnonia.legends.abilities.assignable.utility.EnhancedSensesAbility;
import com.ralnonia.legends.abilities.assignable.utility.InfraredVisionAbility;
import com.ralnonia.legends.abilities.assignable.utility.MicroscopicVisionAbility;
import com.ralnonia.legends.abilities.assignable.utility.SuperHearingAbility;
import com.ralnonia.legends.abilities.assignable.utility.TelescopicVisionAbility;
import com.ralnonia.legends.abilities.assignable.utility.ToggleHelmetAbility;
import com.ralnonia.legends.abilities.assignable.utility.XRayVisionAbility;
import com.ralnonia.legends.abilities.clazz.BlockAbility;
import com.ralnonia.legends.abilities.clazz.DashAbility;
import com.ralnonia.legends.abilities.clazz.EndureAbility;
import com.ralnonia.legends.abilities.clazz.LungeAbility;
import com.ralnonia.legends.abilities.clazz.RollAbility;
import com.ralnonia.legends.abilities.passives.AcidResistanceAbility;
import com.ralnonia.legends.abilities.passives.AcrobaticsAbility;
import com.ralnonia.legends.abilities.passives.AdjustableSpeedAbility;
import com.ralnonia.legends.abilities.passives.AerobaticFlightAbility;
import com.ralnonia.legends.abilities.passives.AntiHealAbility;
import com.ralnonia.legends.abilities.passives.BackflipAbility;
import com.ralnonia.legends.abilities.passives.BleedingAbility;
import com.ralnonia.legends.abilities.passives.CombatantPassiveAbility;
import com.ralnonia.legends.abilities.passives.CorrodedAbility;
import com.ralnonia.legends.abilities.passives.DarknessResistanceAbility;
import com.ralnonia.legends.abilities.passives.DataResetAbility;
import com.ralnonia.legends.abilities.passives.DazedAbility;
import com.ralnonia.legends.abilities.passives.DeadlyFocusEffectAbility;
import com.ralnonia.legends.abilities.passives.EMPEffectAbility;
import com.ralnonia.legends.abilities.passives.EnhancedVisionAbility;
import com.ralnonia.legends.abilities.passives.FallDamageImmunityAbility;
import com.ralnonia.legends.abilities.passives.FireResistanceAbility;
import com.ralnonia.legends.abilities.passives.FlashedAbility;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.abilities.passives.FortitudeAbility;
import com.ralnonia.legends.abilities.passives.FreezeImmunityEffectAbility;
import com.ralnonia.legends.abilities.passives.FrontFlipAbility;
import com.ralnonia.legends.abilities.passives.FrostbiteAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.abilities.passives.GroundedAbility;
import com.ralnonia.legends.abilities.passives.HasJumpedAbility;
import com.ralnonia.legends.abilities.passives.InitiatedAbility;
import com.ralnonia.legends.abilities.passives.IntangibilityAbility;
import com.ralnonia.legends.abilities.passives.IntimidatedAbility;
import com.ralnonia.legends.abilities.passives.JumpBoostAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.LightningResistanceAbility;
import com.ralnonia.legends.abilities.passives.MentalDefenseAbility;
import com.ralnonia.legends.abilities.passives.NecrosisAbility;
import com.ralnonia.legends.abilities.passives.NoFallDamageAbility;
import com.ralnonia.legends.abilities.passives.ParryReadyAbility;
import com.ralnonia.legends.abilities.passives.PiercingResistanceAbility;
import com.ralnonia.legends.abilities.passives.ProneAbility;
import com.ralnonia.legends.abilities.passives.RegenerationAbility;
import com.ralnonia.legends.abilities.passives.RiftFlashedAbility;
import com.ralnonia.legends.abilities.passives.SelfSustenanceAbility;
import com.ralnonia.legends.abilities.passives.SpeedAbility;
import com.ralnonia.legends.abilities.passives.StaggeredAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.abilities.passives.StepAssistAbility;
import com.ralnonia.legends.abilities.passives.StrengthAbility;
import com.ralnonia.legends.abilities.passives.UnstoppableAbility;
import com.ralnonia.legends.abilities.passives.VulnerableAbility;
import com.ralnonia.legends.abilities.passives.WallCrawlingAbility;
import com.ralnonia.legends.abilities.passives.WallRunningAbility;
import com.ralnonia.legends.abilities.passives.WallScalingAbility;
import com.ralnonia.legends.abilities.stats.HealthAbility;
import com.ralnonia.legends.abilities.stats.ManaAbility;
import com.ralnonia.legends.abilities.stats.StaminaAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.config.LegendsCommonConfig;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "legendsmod", bus=Mod.EventBusSubscriber.Bus.MOD)
public class LegendsAbilities {
    /**
     * Worked example: a 20-tick passive that is refreshed every tick is left alone while 3 or more
     * ticks remain. It is reapplied once it counts down to 2, which is about every 18 ticks.
     */
    private static final int EFFECT_REFRESH_BUFFER = 2;//a larger buffer means more effect refreshes
    /**
     * Names the custom registry that holds the same ability objects as the mob-effect registry.
     * Its location is the name given to RegistryBuilder and the key that onRegister filters on.
     */
    public static final ResourceKey<Registry<LegendsAbility>> LEGENDS_EFFECTS_KEY = ResourceKey.m_135788_(new ResourceLocation("legendsmod", "legends_abilities"));
    /**
     * Null until onNewRegistry stores the supplier returned by NewRegistryEvent. getAbilities
     * dereferences it, so every helper built on getAbilities must run after the registry is
     * created. That includes the ID lookups, the cooldown reset and the NBT loading of swap and
     * wheel links.
     */
    private static Supplier<IForgeRegistry<LegendsAbility>> LEGENDS_EFFECTS_REGISTRY;
    /**
     * Deferred register for every ability below. Each supplier runs only after register(eventBus)
     * hooks this register to the mod bus and the mob-effect registration event fires. Calling
     * get() on one of these RegistryObjects before then fails.
     */
    public static final DeferredRegister<MobEffect> LEGENDS_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legendsmod");
    //Internal Passives
    public static final RegistryObject<LegendsPassiveAbility> DATA_RESET = LEGENDS_EFFECTS.register("data_reset", () -> new DataResetAbility("legendsmod:data_reset", MobEffectCategory.NEUTRAL));
    /**
     * Each registration name, prefixed with legendsmod:, equals the ability ID string passed to
     * the constructor. getAbilities looks abilities up in the mob-effect registry using their
     * ability-registry key, so the two must stay identical when entries are added.
     */
    public static final RegistryObject<LegendsPassiveAbility> INITIATED = LEGENDS_EFFECTS.register("initiated", () -> new InitiatedAbility("legendsmod:initiated", MobEffectCategory.NEUTRAL));
    //Base Stat Abilities
    public static final RegistryObject<LegendsPassiveAbility> HEALTH = LEGENDS_EFFECTS.register("health", () -> new HealthAbility("legendsmod:health", MobEffectCategory.BENEFICIAL, 5D).addAttributeModifier(Attributes.f_22276_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 0, AttributeModifier.Operation.ADDITION));
    /**
     * MANA and STAMINA register without attribute modifiers, unlike HEALTH above. Both are
     * BENEFICIAL, so clearCharacterAbilities strips them along with the other non-harmful
     * passives.
     */
    public static final RegistryObject<LegendsPassiveAbility> MANA = LEGENDS_EFFECTS.register("mana", () -> new ManaAbility("legendsmod:mana", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> STAMINA = LEGENDS_EFFECTS.register("stamina", () -> new StaminaAbility("legendsmod:stamina", MobEffectCategory.BENEFICIAL));
    //Combat
    public static final RegistryObject<LegendsPassiveAbility> STRENGTH = LEGENDS_EFFECTS.register("strength", () -> new StrengthAbility("legendsmod:strength", MobEffectCategory.BENEFICIAL, 2D).addAttributeModifier(Attributes.f_22281_, "39933411-78b4-49a2-a01f-6a49f9ca965d", 0, AttributeModifier.Operation.ADDITION));
    /**
     * SPEED and ADJUSTABLE_SPEED put modifiers on the same attribute field but under different
     * UUID strings, so both modifiers can sit on the entity at once. addPassive applies the two
     * under opposite m_20142_() conditions.
     */
    public static final RegistryObject<LegendsPassiveAbility> SPEED = LEGENDS_EFFECTS.register("speed", () -> new SpeedAbility("legendsmod:speed", MobEffectCategory.BENEFICIAL).addAttributeModifier(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.05, AttributeModifier.Operation.MULTIPLY_BASE));
    /**
     * Refreshed only through its own branch in addPassive, which for players also requires the
     * value from m_36324_().m_38702_() to be above 6.
     */
    public static final RegistryObject<LegendsPassiveAbility> ADJUSTABLE_SPEED = LEGENDS_EFFECTS.register("adjustable_speed", () -> new AdjustableSpeedAbility("legendsmod:adjustable_speed", MobEffectCategory.BENEFICIAL).addAttributeModifier(Attributes.f_22279_, "33fe61d3-3039-408a-a7cd-addc8ccaa334", 0.05, AttributeModifier.Operation.MULTIPLY_BASE));
    //Movement
    public static final RegistryObject<LegendsPassiveAbility> STEP_ASSIST = LEGENDS_EFFECTS.register("step_assist", () -> new StepAssistAbility("legendsmod:step_assist", MobEffectCategory.BENEFICIAL).addAttributeModifier(ForgeMod.STEP_HEIGHT_ADDITION.get(), "57161376-7ed9-4f7c-8b96-bbcdc2dd3d45", 0, AttributeModifier.Operation.ADDITION));
    public static final RegistryObject<LegendsPassiveAbility> JUMP_BOOST = LEGENDS_EFFECTS.register("jump_boost", () -> new JumpBoostAbility("legendsmod:jump_boost", MobEffectCategory.BENEFICIAL));
    /**
     * HAS_JUMPED, FRONT_FLIP and BACKFLIP are NEUTRAL rather than BENEFICIAL. In this class the
     * category matters only to clearCharacterAbilities, which removes every passive that is not
     * HARMFUL.
     */
    public static final RegistryObject<LegendsPassiveAbility> HAS_JUMPED = LEGENDS_EFFECTS.register("has_jumped", () -> new HasJumpedAbility("legendsmod:has_jumped", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> ACROBATICS = LEGENDS_EFFECTS.register("acrobatics", () -> new AcrobaticsAbility("legendsmod:acrobatics", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> FRONT_FLIP = LEGENDS_EFFECTS.register("front_flip", () -> new FrontFlipAbility("legendsmod:front_flip", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> BACKFLIP = LEGENDS_EFFECTS.register("backflip", () -> new BackflipAbility("legendsmod:backflip", MobEffectCategory.NEUTRAL));
    /**
     * setFlight applies and removes FLIGHT directly. The four-argument addPassive first records
     * the flight animation type for any FlightAbility, then applies it for 20 ticks like other
     * passives.
     */
    public static final RegistryObject<LegendsPassiveAbility> FLIGHT = LEGENDS_EFFECTS.register("flight", () -> new FlightAbility("legendsmod:flight", MobEffectCategory.BENEFICIAL));
    /**
     * getFlightAbility checks this only after FLIGHT, and setFlight never touches it. An entity
     * holding both is therefore reported as having FLIGHT.
     */
    public static final RegistryObject<LegendsPassiveAbility> AEROBATIC_FLIGHT = LEGENDS_EFFECTS.register("aerobatic_flight", () -> new AerobaticFlightAbility("legendsmod:aerobatic_flight", MobEffectCategory.BENEFICIAL));
    //Defensive Abilities
    public static final RegistryObject<LegendsPassiveAbility> NO_FALL_DAMAGE = LEGENDS_EFFECTS.register("no_fall_damage", () -> new NoFallDamageAbility("legendsmod:no_fall_damage", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> INTANGIBLITY = LEGENDS_EFFECTS.register("intangibility", () -> new IntangibilityAbility("legendsmod:intangibility", MobEffectCategory.BENEFICIAL));
    /**
     * Like HEALTH and STRENGTH, FORTITUDE passes a separate numeric value to its constructor and
     * registers its ADDITION modifier with an amount of 0 here.
     */
    public static final RegistryObject<LegendsPassiveAbility> FORTITUDE = LEGENDS_EFFECTS.register("fortitude", () -> new FortitudeAbility("legendsmod:fortitude", MobEffectCategory.BENEFICIAL, 0.1).addAttributeModifier(Attributes.f_22278_, "d25710fa-e7e4-43a5-9c67-27e030e89556", 0, AttributeModifier.Operation.ADDITION));
    public static final RegistryObject<LegendsPassiveAbility> UNSTOPPABLE = LEGENDS_EFFECTS.register("unstoppable", () -> new UnstoppableAbility("legendsmod:unstoppable", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> MENTAL_DEFENSE = LEGENDS_EFFECTS.register("mental_defense", () -> new MentalDefenseAbility("legendsmod:mental_defense", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> REGENERATION = LEGENDS_EFFECTS.register("regeneration", () -> new RegenerationAbility("legendsmod:regeneration", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> FIRE_RESISTANCE = LEGENDS_EFFECTS.register("fire_resistance", () -> new FireResistanceAbility("legendsmod:fire_resistance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> LIGHTNING_RESISTANCE = LEGENDS_EFFECTS.register("lightning_resistance", () -> new LightningResistanceAbility("legendsmod:lightning_resistance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> PIERCING_RESISTANCE = LEGENDS_EFFECTS.register("piercing_resistance", () -> new PiercingResistanceAbility("legendsmod:piercing_resistance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SELF_SUSTENANCE = LEGENDS_EFFECTS.register("self_sustenance", () -> new SelfSustenanceAbility("legendsmod:self_sustenance", MobEffectCategory.BENEFICIAL));
    //Ranged
    public static final RegistryObject<LegendsPassiveAbility> ENHANCED_VISION = LEGENDS_EFFECTS.register("enhanced_vision", () -> new EnhancedVisionAbility("legendsmod:enhanced_vision", MobEffectCategory.BENEFICIAL));
    //Utility
    public static final RegistryObject<LegendsPassiveAbility> GLIDING = LEGENDS_EFFECTS.register("gliding", () -> new GlidingAbility("legendsmod:gliding", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> STEALTH = LEGENDS_EFFECTS.register("stealth", () -> new StealthAbility("legendsmod:stealth", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WALL_CRAWLING = LEGENDS_EFFECTS.register("wall_crawling", () -> new WallCrawlingAbility("legendsmod:wall_crawling", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WALL_SCALING = LEGENDS_EFFECTS.register("wall_scaling", () -> new WallScalingAbility("legendsmod:wall_scaling", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> FALL_DAMAGE_IMMUNITY = LEGENDS_EFFECTS.register("fall_damage_immunity", () -> new FallDamageImmunityAbility("legendsmod:fall_damage_immunity", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ACID_RESISTANCE = LEGENDS_EFFECTS.register("acid_resistance", () -> new AcidResistanceAbility("legendsmod:acid_resistance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WALL_RUNNING = LEGENDS_EFFECTS.register("wall_running", () -> new WallRunningAbility("legendsmod:wall_running", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> FREEZE_IMMUNITY = LEGENDS_EFFECTS.register("freeze_immunity", () -> new FreezeImmunityEffectAbility("legendsmod:freeze_immunity", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> COMBATANT = LEGENDS_EFFECTS.register("combatant", () -> new CombatantPassiveAbility("legendsmod:combatant", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> PARRY_READY = LEGENDS_EFFECTS.register("parry_ready", () -> new ParryReadyAbility("legendsmod:parry_ready", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> DEADLY_FOCUS = LEGENDS_EFFECTS.register("deadly_focus", () -> new DeadlyFocusEffectAbility("legendsmod:deadly_focus", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> DARKNESS_RESISTANCE = LEGENDS_EFFECTS.register("darkness_resistance", () -> new DarknessResistanceAbility("legendsmod:darkness_resistance", MobEffectCategory.BENEFICIAL));
    //Debilitation
    public static final RegistryObject<LegendsPassiveAbility> GROUNDED = LEGENDS_EFFECTS.register("grounded", () -> new GroundedAbility("legendsmod:grounded", MobEffectCategory.HARMFUL));
    /**
     * Every ability in this group is HARMFUL, so clearCharacterAbilities leaves them on the entity
     * while clearing beneficial and neutral passives. clearAbilitiesExcept still removes them.
     */
    public static final RegistryObject<LegendsPassiveAbility> STAGGERED = LEGENDS_EFFECTS.register("staggered", () -> new StaggeredAbility("legendsmod:staggered", MobEffectCategory.HARMFUL));
    /**
     * MULTIPLY_TOTAL scales the attribute's final value by 1 plus the modifier amount. With the
     * base amount of -1 the factor is 1 + (-1) = 0, before whatever amplifier handling the effect
     * class applies.
     */
    public static final RegistryObject<LegendsPassiveAbility> PRONE = LEGENDS_EFFECTS.register("prone", () -> new ProneAbility("legendsmod:prone", MobEffectCategory.HARMFUL).addAttributeModifier(Attributes.f_22279_, "b0abb2a5-232b-480b-a02f-f346c1dccd0e", -1, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final RegistryObject<LegendsPassiveAbility> BLEEDING = LEGENDS_EFFECTS.register("bleeding", () -> new BleedingAbility("legendsmod:bleeding", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> FROSTBITE = LEGENDS_EFFECTS.register("frostbite", () -> new FrostbiteAbility("legendsmod:frostbite", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> CORRODED = LEGENDS_EFFECTS.register("corroded", () -> new CorrodedAbility("legendsmod:corroded", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> NECROSIS = LEGENDS_EFFECTS.register("necrosis", () -> new NecrosisAbility("legendsmod:necrosis", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> EMP_EFFECT = LEGENDS_EFFECTS.register("emp_effect", () -> new EMPEffectAbility("legendsmod:emp_effect", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> ANTI_HEAL = LEGENDS_EFFECTS.register("anti_heal", () -> new AntiHealAbility("legendsmod:anti_heal", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> FLASHED = LEGENDS_EFFECTS.register("flashed", () -> new FlashedAbility("legendsmod:flashed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> RIFT_FLASHED = LEGENDS_EFFECTS.register("rift_flashed", () -> new RiftFlashedAbility("legendsmod:rift_flashed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> DAZED = LEGENDS_EFFECTS.register("dazed", () -> new DazedAbility("legendsmod:dazed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> VULNERABLE = LEGENDS_EFFECTS.register("vulnerable", () -> new VulnerableAbility("legendsmod:vulnerable", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> INTIMIDATED = LEGENDS_EFFECTS.register("intimidated_effect", () -> new IntimidatedAbility("legendsmod:intimidated_effect", MobEffectCategory.HARMFUL));
    //Class Abilities
    public static final RegistryObject<LegendsAssignableAbility> DASH = LEGENDS_EFFECTS.register("dash", () -> new DashAbility("legendsmod:dash", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 00));
    /**
     * All class abilities (DASH through ENDURE) are TIMED, so each setAbility call restarts them
     * from tick 0 with fresh cooldown values instead of toggling them. Being assignable, they are
     * bound to a key through addAbility.
     */
    public static final RegistryObject<LegendsAssignableAbility> LUNGE = LEGENDS_EFFECTS.register("lunge", () -> new LungeAbility("legendsmod:lunge", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 00));
    public static final RegistryObject<LegendsAssignableAbility> BLOCK = LEGENDS_EFFECTS.register("block", () -> new BlockAbility("legendsmod:block", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 00));
    public static final RegistryObject<LegendsAssignableAbility> ROLL = LEGENDS_EFFECTS.register("roll", () -> new RollAbility("legendsmod:roll", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 00));
    /**
     * addPassive checks through EntityHelper.checkAbilityActive whether ENDURE is active, and
     * refreshes neither speed passive while it is.
     */
    public static final RegistryObject<LegendsAssignableAbility> ENDURE = LEGENDS_EFFECTS.register("endure", () -> new EndureAbility("legendsmod:endure", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 00));
    //Armor Abilities
    public static final RegistryObject<LegendsAssignableAbility> TOGGLE_HELMET = LEGENDS_EFFECTS.register("toggle_helmet", () -> new ToggleHelmetAbility("legendsmod:toggle_helmet", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));
    /**
     * Armor abilities are TOGGLEABLE. A setAbility call while one is active resets its ticks; a
     * call while it is inactive starts it.
     */
    public static final RegistryObject<LegendsAssignableAbility> CLOAKED = LEGENDS_EFFECTS.register("cloaked", () -> new CloakedAbility("legendsmod:cloaked", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));
    //Other Abilities
    public static final RegistryObject<LegendsAssignableAbility> SOCIAL_WHEEL_EXAMPLE = LEGENDS_EFFECTS.register("social_wheel_example", () -> new SocialWheelExampleAbility("legendsmod:social_wheel_example"));
    //Sound Clips for Social Wheel
    public static final RegistryObject<LegendsAssignableAbility> EXAMPLE_LINE1 = LEGENDS_EFFECTS.register("example_line1", () -> new SoundClipAbility("legendsmod:example_line1", LegendsSounds.SECRET_SOUND_1));
    /**
     * Sound-clip entries are assignable abilities built from an ID and a sound reference only. No
     * MobEffectCategory, ability category or type is passed here.
     */
    public static final RegistryObject<LegendsAssignableAbility> EXAMPLE_LINE2 = LEGENDS_EFFECTS.register("example_line2", () -> new ExtendedSoundClipAbility("legendsmod:example_line2", LegendsSounds.SECRET_SOUND_2));

    //Mana Abilities
    public static final RegistryObject<LegendsAssignableAbility> HEAT_VISION = LEGENDS_EFFECTS.register("heat_vision", () -> new HeatVisionAbility("legendsmod:heat_vision", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    /**
     * Each entry in this block passes an AbilityCategory, which hasActiveAbilityType matches on,
     * and an AbilityType, which picks the branch taken in setAbility. The trailing integer differs
     * per ability and is handled by each ability's constructor.
     */
    public static final RegistryObject<LegendsAssignableAbility> HEAT_GLARE = LEGENDS_EFFECTS.register("heat_glare", () -> new HeatGlareAbility("legendsmod:heat_glare", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> GUST_BREATH = LEGENDS_EFFECTS.register("gust_breath", () -> new GustBreathAbility("legendsmod:gust_breath", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> FREEZE_BREATH = LEGENDS_EFFECTS.register("freeze_breath", () -> new FreezeBreathAbility("legendsmod:freeze_breath", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 12));
    /**
     * Listed under the mana heading but categorised as STAMINA. hasActiveAbilityType goes by the
     * category passed here, not by the grouping of the source lines.
     */
    public static final RegistryObject<LegendsAssignableAbility> SONIC_PUNCH = LEGENDS_EFFECTS.register("sonic_punch", () -> new SonicPunchAbility("legendsmod:sonic_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    /**
     * The only assignable entry that also attaches an attribute modifier: a fixed 1.0 under
     * ADDITION.
     */
    public static final RegistryObject<LegendsAssignableAbility> MULTI_STRIKE = LEGENDS_EFFECTS.register("multi_strike", () -> new MultiStrikeAbility("legendsmod:multi_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 15).addAttributeModifier(Attributes.f_22283_, "b0fc504b-7455-482d-bf17-6310e72528c3", 1.0D, AttributeModifier.Operation.ADDITION));
    public static final RegistryObject<LegendsAssignableAbility> THUNDERCLAP = LEGENDS_EFFECTS.register("thunderclap", () -> new ThunderclapAbility("legendsmod:thunderclap", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * Both this and the classic variant below are registered. getAppropriateHeightenedPerception
     * chooses between them from the common config, so callers that want the configured one should
     * go through it.
     */
    public static final RegistryObject<LegendsAssignableAbility> HEIGHTENED_PERCEPTION = LEGENDS_EFFECTS.register("heightened_perception", () -> new HeightenedPerceptionAbility("legendsmod:heightened_perception", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> HEIGHTENED_PERCEPTION_CLASSIC = LEGENDS_EFFECTS.register("heightened_perception_classic", () -> new HeightenedPerceptionClassicAbility("legendsmod:heightened_perception_classic", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> ENHANCED_SENSES = LEGENDS_EFFECTS.register("enhanced_senses", () -> new EnhancedSensesAbility("legendsmod:enhanced_senses", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SUPER_HEARING = LEGENDS_EFFECTS.register("super_hearing", () -> new SuperHearingAbility("legendsmod:super_hearing", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 00));
    public static final RegistryObject<LegendsAssignableAbility> XRAY_VISION = LEGENDS_EFFECTS.register("xray_vision", () -> new XRayVisionAbility("legendsmod:xray_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 00));
    public static final RegistryObject<LegendsAssignableAbility> TELESCOPIC_VISION = LEGENDS_EFFECTS.register("telescopic_vision", () -> new TelescopicVisionAbility("legendsmod:telescopic_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 00));
    public static final RegistryObject<LegendsAssignableAbility> MICROSCOPIC_VISION = LEGENDS_EFFECTS.register("microscopic_vision", () -> new MicroscopicVisionAbility("legendsmod:microscopic_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 00));
    public static final RegistryObject<LegendsAssignableAbility> LIGHTNING_BLAST = LEGENDS_EFFECTS.register("lightning_blast", () -> new LightningBlastAbility("legendsmod:lightning_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> STORM_STRIKER = LEGENDS_EFFECTS.register("storm_striker", () -> new StormStrikerAbility("legendsmod:storm_striker", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 20));
    public static final RegistryObject<LegendsAssignableAbility> LOBOTOMIZE = LEGENDS_EFFECTS.register("lobotomize", () -> new LobotomizeAbility("legendsmod:lobotomize", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    /**
     * The only ULTIMATE entry. Like ENHANCED_SENSES and the two armor abilities, it is built
     * without a trailing integer.
     */
    public static final RegistryObject<LegendsAssignableAbility> INCINERATE = LEGENDS_EFFECTS.register("incinerate", () -> new IncinerateAbility("legendsmod:incinerate", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> FLYING_KICK = LEGENDS_EFFECTS.register("flying_kick", () -> new FlyingKickAbility("legendsmod:flying_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> FLYING_SPIN_KICK = LEGENDS_EFFECTS.register("flying_spin_kick", () -> new FlyingSpinKickAbility("legendsmod:flying_spin_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> SWEEP_KICK = LEGENDS_EFFECTS.register("sweep_kick", () -> new SweepKickAbility("legendsmod:sweep_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> INFRARED_VISION = LEGENDS_EFFECTS.register("infrared_vision", () -> new InfraredVisionAbility("legendsmod:infrared_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 00));

    /**
     * Creates the ability registry under LEGENDS_EFFECTS_KEY's location, with the maximum numeric
     * ID set to Integer.MAX_VALUE. The event hands back a supplier rather than the registry,
     * because the registry exists only once creation finishes, so the supplier is stored for later
     * get() calls.
     */
    @SubscribeEvent
    public static void onNewRegistry(NewRegistryEvent event)
    {
        RegistryBuilder<LegendsAbility> registryBuilder = RegistryBuilder.of(LEGENDS_EFFECTS_KEY.m_135782_());
        registryBuilder.setMaxID(Integer.MAX_VALUE);
        LEGENDS_EFFECTS_REGISTRY = event.create(registryBuilder);
    }

    /**
     * Receives every registry's RegisterEvent, but event.register runs the callback only for
     * LEGENDS_EFFECTS_KEY. The callback copies each LegendsAbility found in the mob-effect
     * registry into the ability registry, under the location parsed from getAbilityID. The same
     * object ends up in both registries. Only effects already present in the mob-effect registry
     * at that moment are copied.
     */
    @SubscribeEvent
    public static void onRegister(RegisterEvent event)
    {
        event.register(LEGENDS_EFFECTS_KEY, helper ->
        {
            for (MobEffect e : ForgeRegistries.MOB_EFFECTS.getValues())
            {
                if (e instanceof LegendsAbility ability)
                {
                    // ResourceLocation.parse throws on a malformed ID string, and two abilities
                    // with the same ID would collide here. Ability IDs must therefore be well
                    // formed and distinct.
                    helper.register(ResourceLocation.parse(ability.getAbilityID()), ability);
                }
            }
        });
    }

    /**
     * Hooks the deferred mob-effect register to the mod bus. Without this call none of the
     * RegistryObjects above are populated, and onRegister finds no abilities to copy.
     */
    public static void register(IEventBus eventBus)
    {
        LEGENDS_EFFECTS.register(eventBus);
    }

    /**
     * Walks the ability registry's keys and resolves each one through the mob-effect registry;
     * this works because both registries use the same location for an ability. The resulting list
     * covers every registered ability, whether or not the entity carries it.
     */
    public static List<LegendsAbility> getAbilities(LivingEntity entity)
    {
        List<LegendsAbility> list = new ArrayList<>();

        for (ResourceLocation effect : LEGENDS_EFFECTS_REGISTRY.get().getKeys())
        {
            if (ForgeRegistries.MOB_EFFECTS.getValue(effect) instanceof LegendsAbility ability)
            {
                ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(ability);
                // Only abilities that also have a mob-effect registry key are collected.
                if (id != null)
                {
                    list.add(ability);
                }
            }
        }
        return list;
    }

    /**
     * Collects the LegendsAbility entries among the keys of the entity's effect map, skipping
     * vanilla and other effects. The list is newly built, so callers may remove effects while
     * iterating over it.
     */
    public static List<LegendsAbility> getActiveAbilities(LivingEntity entity)
    {
        List<LegendsAbility> list = new ArrayList<>();

        for (MobEffect effect : entity.m_21221_().keySet())
        {
            if (effect instanceof LegendsAbility ability)
            {
                list.add(ability);
            }
        }
        return list;
    }

    /**
     * Builds a map over the whole mob-effect registry, keyed by each ability's parsed ID instead
     * of its registry key. If two abilities shared an ID, the later put would replace the earlier
     * one.
     */
    public static HashMap<ResourceLocation, LegendsAbility> getAbilitiesMap(LivingEntity entity)
    {
        HashMap<ResourceLocation, LegendsAbility> map = Maps.newHashMap();

        for (Map.Entry<ResourceKey<MobEffect>, MobEffect> effect : ForgeRegistries.MOB_EFFECTS.getEntries())
        {
            if (effect.getValue() instanceof LegendsAbility ability)
            {
                map.put(ResourceLocation.parse(ability.getAbilityID()), ability);
            }
        }
        return map;
    }

    /**
     * Linear scan over getAbilities that compares mob-effect registry keys. Objects.equals keeps a
     * null id from throwing, and null is returned when nothing matches. For example,
     * legendsmod:dash finds DASH, while a location in another namespace finds nothing.
     */
    public static LegendsAbility getAbilityFromID(LivingEntity entity, ResourceLocation id)
    {
        for (LegendsAbility ability : getAbilities(entity))
        {
            ResourceLocation abilityId = ForgeRegistries.MOB_EFFECTS.getKey(ability);
            if (Objects.equals(abilityId, id))
            {
                return ability;
            }
        }
        return null;
    }

    /**
     * Matches the full ability ID string. "legendsmod:dash" finds DASH, but "dash" alone finds
     * nothing and returns null.
     */
    public static LegendsAbility getAbilityFromID(LivingEntity entity, String id)
    {
        for (LegendsAbility ability : getAbilities(entity))
        {
            if (ability.getAbilityID().equals(id))
            {
                return ability;
            }
        }
        return null;
    }

    /**
     * Same string match as above, but only among the abilities the entity currently carries. A
     * registered ability the entity lacks yields null.
     */
    public static LegendsAbility getActiveAbilityFromID(LivingEntity entity, String id)
    {
        for (LegendsAbility ability : getActiveAbilities(entity))
        {
            if (ability.getAbilityID().equals(id))
            {
                return ability;
            }
        }
        return null;
    }

    /**
     * Registry-wide lookup restricted to assignable abilities. writeNBTData uses it to turn stored
     * swap and wheel IDs back into objects, so a linked ability need not be on the entity to be
     * restored. The string "null" stored for an empty link matches no shown ability ID and yields
     * null.
     */
    public static LegendsAssignableAbility getAssignableAbilityFromID(LivingEntity entity, String id)
    {
        for (LegendsAbility ability : getAbilities(entity))
        {
            if (ability instanceof LegendsAssignableAbility assignableAbility && assignableAbility.getAbilityID().equals(id))
            {
                return assignableAbility;
            }
        }
        return null;
    }

    /**
     * Maps each carried assignable ability by its mob-effect registry key. A fresh map is built on
     * every call, which lets the reset and clear helpers remove abilities while looping over its
     * values.
     */
    public static HashMap<ResourceLocation, LegendsAssignableAbility> getActiveAssignableAbilities(LivingEntity entity)
    {
        HashMap<ResourceLocation, LegendsAssignableAbility> map = Maps.newHashMap();

        for (LegendsAbility ability : getActiveAbilities(entity))
        {
            if (ability instanceof LegendsAssignableAbility assignableAbility)
            {
                ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(ability);
                if (id != null)
                {
                    map.put(id, assignableAbility);
                }
            }
        }
        return map;
    }

    /**
     * Reduces the carried assignable abilities to one per bound key, then orders them by key,
     * ascending. When two share a key, the newcomer replaces the current holder only if it scores
     * strictly higher in getAssignableAbilityScore. On a tie, the one reached first in the
     * HashMap's unspecified iteration order stays. Example: one that is active and passes
     * hasAbility (8+4=12) beats one that passes hasAbility with a cooldown above 0 (4+1=5).
     */
    public static List<LegendsAssignableAbility> getSortedActiveAssignableAbilities(Player player)
    {
        HashMap<ResourceLocation, LegendsAssignableAbility> map = getActiveAssignableAbilities(player);
        Map<Integer, LegendsAssignableAbility> keyedAbilities = new HashMap<>();

        for (LegendsAssignableAbility ability : map.values())
        {
            // A key of -1 is grouped like any other key here, so at most one ability bound to -1
            // reaches the returned list.
            int key = ability.getKey(player);
            LegendsAssignableAbility existing = keyedAbilities.get(key);
            if (existing != null && !shouldPreferAssignableAbility(player, existing, ability))
            {
                continue;
            }
            keyedAbilities.put(key, ability);
        }

        List<LegendsAssignableAbility> list = new ArrayList<>(keyedAbilities.values());
        // Sorting calls getKey again rather than reusing the map key. Both give the same number
        // unless a key changes during the call.
        list.sort(Comparator.comparingInt(ability -> ability.getKey(player)));
        return list;
    }

    /**
     * Registry-wide like getAssignableAbilityFromID, but returns only LegendsWeaponWheelAbility
     * instances. Returns null when the ID is unknown or belongs to another kind of ability.
     */
    public static LegendsWeaponWheelAbility getWeaponWheelAbilityFromID(LivingEntity entity, String id)
    {
        for (LegendsAbility ability : getAbilities(entity))
        {
            if (ability instanceof LegendsWeaponWheelAbility weaponWheelAbility && weaponWheelAbility.getAbilityID().equals(id))
            {
                return weaponWheelAbility;
            }
        }
        return null;
    }

    /**
     * Returns the first carried assignable ability bound to key, in the effect map's iteration
     * order. When several share a key, getAbilitiesFromKey returns all of them.
     */
    public static @org.jetbrains.annotations.Nullable LegendsAssignableAbility getAbilityFromKey(LivingEntity entity, int key)
    {
        for (LegendsAbility ability : getActiveAbilities(entity))
        {
            if (ability instanceof LegendsAssignableAbility assignableAbility && assignableAbility.getKey(entity) == key)
            {
                return assignableAbility;
            }
        }
        return null;
    }

    /**
     * Collects every carried assignable ability bound to key. removeOtherAbilitiesFromKey uses
     * this list to find what a new binding displaces.
     */
    public static List<LegendsAssignableAbility> getAbilitiesFromKey(LivingEntity entity, int key)
    {
        List<LegendsAssignableAbility> list = new ArrayList<>();

        for (LegendsAbility ability : getActiveAbilities(entity))
        {
            if (ability instanceof LegendsAssignableAbility assignableAbility && assignableAbility.getKey(entity) == key)
            {
                list.add(assignableAbility);
            }
        }
        return list;
    }

    /**
     * True only when a carried assignable ability has the given category and its isActive also
     * returns true. Carrying the effect alone is not enough, and passives are not checked at all.
     */
    public static boolean hasActiveAbilityType(LivingEntity entity, AbilityCategory type)
    {
        for (LegendsAbility ability : getActiveAbilities(entity))
        {
            if (ability instanceof LegendsAssignableAbility assignableAbility)
            {
                if (ability.getCategoryType() == type && assignableAbility.isActive(entity))
                    return true;
            }
        }
        return false;
    }

    /**
     * clazz.isInstance also matches subclasses, so passing a base ability class counts any active
     * ability derived from it.
     */
    public static boolean hasActiveAbilityOfClass(LivingEntity entity, Class<?> clazz)
    {
        for (LegendsAssignableAbility assignableAbility : getActiveAssignableAbilities(entity).values())
        {
            if (clazz.isInstance(assignableAbility) && assignableAbility.isActive(entity))
                return true;
        }
        return false;
    }

    /**
     * Same check, but the passed ability is skipped by identity. An ability can therefore test
     * whether another active ability of the given class is running without counting itself.
     */
    public static boolean hasActiveAbilityOfClass(LivingEntity entity, Class<?> clazz, LegendsAssignableAbility ability)
    {
        for (LegendsAssignableAbility assignableAbility : getActiveAssignableAbilities(entity).values())
        {
            //First, do not try to check if the input ability is active
            if (assignableAbility == ability)
                continue;

            if (clazz.isInstance(assignableAbility) && assignableAbility.isActive(entity))
                return true;
        }
        return false;
    }

    /**
     * Takes a one-based level: amplifier 1 becomes MobEffectInstance amplifier 0. The instance is
     * not ambient and its particles are hidden. The last flag shows the icon only for an ability
     * whose shouldRenderIcon returns true; non-ability effects get no icon. Unlike refreshEffect,
     * this reapplies on every call.
     */
    public static void addEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier)
    {
        if (effect instanceof LegendsAbility ability && ability.shouldRenderIcon())
        {
            entity.m_7292_(new MobEffectInstance(effect, duration, amplifier - 1, false, false, true));
        }
        else entity.m_7292_(new MobEffectInstance(effect, duration, amplifier - 1, false, false, false));
    }

    /**
     * Also takes a one-based level and goes through refreshEffect, so repeated calls reapply only
     * once the remaining duration falls to EFFECT_REFRESH_BUFFER or below. Ordinary passives get
     * 20 ticks; the two speed passives get 10. When a speed condition fails nothing is applied, so
     * an existing instance runs out within 10 ticks.
     */
    public static void addPassive(LivingEntity entity, LegendsPassiveAbility ability, int amplifier)
    {
        // SPEED is refreshed only while m_20142_() is true and ENDURE is not reported active by
        // EntityHelper.checkAbilityActive.
        if (ability.equals(SPEED.get()))
        {
            if (entity.m_20142_() && !EntityHelper.checkAbilityActive(entity, LegendsAbilities.ENDURE.get()))
                refreshEffect(entity, ability, 10, amplifier - 1);
        }
        else if (ability.equals(ADJUSTABLE_SPEED.get()))
        {
            // ADJUSTABLE_SPEED needs m_20142_() to be false, the opposite of SPEED, so a single
            // call can refresh at most one of the two speed passives.
            if (!entity.m_20142_() && !EntityHelper.checkAbilityActive(entity, LegendsAbilities.ENDURE.get()))
            {
                if (entity instanceof Player player)
                {
                    // For players, a value of 6 or less from m_36324_().m_38702_() returns early
                    // without applying anything; for example 7 passes and 6 does not. Non-player
                    // entities skip this check.
                    if (player.m_36324_().m_38702_() <= 6)
                    {
                        return;
                    }
                }
                refreshEffect(entity, ability, 10, amplifier - 1);
            }
        }
        else refreshEffect(entity, ability, 20, amplifier - 1);
    }

    /**
     * For a FlightAbility, first stores type as the flight animation type in the player
     * capability, writing only when the value differs. Entities without that capability still
     * receive the passive. Other passives go straight to the three-argument addPassive.
     */
    public static void addPassive(LivingEntity entity, LegendsPassiveAbility ability, int amplifier, int type)
    {
        if (ability instanceof FlightAbility)
        {
            entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap ->
            {
                if (cap.getFlightAnimationType() != type)
                {
                    cap.setFlightAnimationType(type);
                }
            });
            addPassive(entity, ability, amplifier);
        }
        else
        {
            addPassive(entity, ability, amplifier);
        }
    }

    /**
     * Enabling goes through refreshEffect with a duration of 32767 ticks, using the amplifier as
     * given rather than one lower as addEffect and addPassive do. addAbility's level of 1
     * therefore lands as amplifier 1. A repeat enable at the same amplifier with more than
     * EFFECT_REFRESH_BUFFER ticks left does nothing. Disabling removes the effect at whatever
     * amplifier it has.
     */
    public static void setToggleable(LivingEntity entity, LegendsAbility ability, boolean enabled, int amplifier)
    {
        if (enabled)
        {
            refreshEffect(entity, ability, 32767, amplifier);
        }
        else entity.m_21195_(ability);
    }

    /**
     * Binds an assignable ability to key. Without a swappable partner, it first removes every
     * other ability on that key and clears this one's swap link. With a partner, both steps are
     * skipped, so the pair stays linked and other abilities on the key remain. The effect is then
     * applied at amplifier 1, and the key is stored last.
     */
    public static void addAbility(LivingEntity entity, LegendsAssignableAbility ability, int key, boolean hasSwappable)
    {
        if (!hasSwappable)
        {
            // Runs before setKey and skips this ability by identity, so rebinding an ability to
            // the key it already holds does not remove it.
            removeOtherAbilitiesFromKey(entity, key, ability);
            ability.swapTo(entity, null);
        }
        setToggleable(entity, ability, true, 1);
        ability.setKey(entity, key);
    }

    /**
     * Same steps as the four-argument overload with hasSwappable false.
     */
    public static void addAbility(LivingEntity entity, LegendsAssignableAbility ability, int key)
    {
        removeOtherAbilitiesFromKey(entity, key, ability);
        ability.swapTo(entity, null);
        setToggleable(entity, ability, true, 1);
        ability.setKey(entity, key);
    }

    /**
     * Installs one ability of a pair on key and links the two both ways. resolveSwappableAbility
     * keeps ability unless ability2 scores strictly higher. For example, if ability2 is active (8)
     * and ability only has a cooldown (1), ability2 is installed. The other one is removed first
     * when EntityHelper.hasAbility reports it. The winner is then added with hasSwappable true,
     * leaving other abilities on the key in place.
     */
    public static void addSwappableAbility(LivingEntity entity, LegendsAssignableAbility ability, LegendsAssignableAbility ability2, int key)
    {
        LegendsAssignableAbility activeAbility = resolveSwappableAbility(entity, ability, ability2);
        LegendsAssignableAbility inactiveAbility = activeAbility == ability ? ability2 : ability;

        if (EntityHelper.hasAbility(entity, inactiveAbility))
        {
            removeAbility(entity, inactiveAbility);
        }

        addAbility(entity, activeAbility, key, true);
        // Each side records the other, including the inactive one whose effect was removed above.
        // readNBTData later stores each partner under that ability's own _swappable key.
        activeAbility.swapTo(entity, inactiveAbility);
        inactiveAbility.swapTo(entity, activeAbility);
    }

    /**
     * Same as the hasSwappable overload, except that type is passed to setToggleable as the
     * amplifier. For example, type 3 gives the effect amplifier 3.
     */
    public static void addAbility(LivingEntity entity, LegendsAssignableAbility ability, int type, int key, boolean hasSwappable)
    {
        if (!hasSwappable)
        {
            removeOtherAbilitiesFromKey(entity, key, ability);
            ability.swapTo(entity, null);
        }
        setToggleable(entity, ability, true, type);
        ability.setKey(entity, key);
    }

    /**
     * Non-swappable form of the overload above: clears the key's other abilities and this one's
     * swap link, then applies the effect with type as the amplifier.
     */
    public static void addAbility(LivingEntity entity, LegendsAssignableAbility ability, int type, int key)
    {
        removeOtherAbilitiesFromKey(entity, key, ability);
        ability.swapTo(entity, null);
        setToggleable(entity, ability, true, type);
        ability.setKey(entity, key);
    }

    /**
     * Resets ticks and related state without sounds, then removes the effect. The ability's swap
     * link and stored key are not cleared here.
     */
    public static void removeAbility(LivingEntity entity, LegendsAssignableAbility ability)
    {
        resetAbility(entity, ability, false);
        setToggleable(entity, ability, false, 0);
    }

    /**
     * Acts only on the server side: nothing happens when entity.m_9236_().f_46443_ is true or the
     * effect is not assignable. Cost, damage and range are written first for every type, then
     * updateState runs, then the type decides how the cast starts. Every branch ends with the
     * ability capability's syncToAll.
     */
    public static void setAbility(LivingEntity entity, MobEffect effect, int duration, int cost, float damage, int cooldown, float range)
    {
        if (effect instanceof LegendsAssignableAbility ability && !entity.m_9236_().f_46443_)
        {
            ability.setAttributeCost(entity, cost, false);
            ability.setDamage(entity, damage, false);
            ability.setRange(entity, range, false);
            ability.updateState(entity);
            // A TOGGLEABLE cast while already active becomes a reset with sounds, so the same call
            // both starts and stops a toggle. Cost, damage and range have still been overwritten
            // above.
            if (ability.getType() == AbilityType.TOGGLEABLE)
            {
                if (ability.isActive(entity))
                {
                    ability.resetTicks(entity, true);
                }
                else
                {
                    // Starting a toggle: cooldown and max cooldown both take the given value, the
                    // current tick goes to 0, the tick limit is set to duration, and the cast
                    // sound plays at the entity.
                    ability.setCooldown(entity, cooldown, false);
                    ability.setMaxCooldown(entity, cooldown, false);
                    ability.setCurrentTick(entity, 0, false);
                    ability.setMaxTicks(entity, duration, false);
                    LegendsSounds.playSoundAtEntity(entity, ability.getCastSound(entity), ability.getCastSoundVolume(entity), ability.getCastSoundPitch(entity));
                }
            }
            else if (ability.getType() == AbilityType.TIMED)
            {
                // TIMED casts restart unconditionally, even mid-run, with the same four settings
                // and cast sound as a toggle start.
                ability.setCooldown(entity, cooldown, false);
                ability.setMaxCooldown(entity, cooldown, false);
                ability.setCurrentTick(entity, 0, false);
                ability.setMaxTicks(entity, duration, false);
                LegendsSounds.playSoundAtEntity(entity, ability.getCastSound(entity), ability.getCastSoundVolume(entity), ability.getCastSoundPitch(entity));
            }
            else if (ability.getType() == AbilityType.HOLD)
            {
                // HOLD casts are ignored while active. On start, the cooldown is set to 0 while
                // max cooldown keeps the given value; previous, current and charge ticks are
                // reset; and hold state becomes 1. This is the only branch that sets the previous
                // tick.
                if (!ability.isActive(entity))
                {
                    ability.setCooldown(entity, 0, false);
                    ability.setMaxCooldown(entity, cooldown, false);
                    ability.setPrevTick(entity, 0, false);
                    ability.setCurrentTick(entity, 0, false);
                    ability.setMaxTicks(entity, duration, false);
                    ability.setHoldState(entity, 1, false);
                    ability.setChargeTicks(entity, 0, false);
                    LegendsSounds.playSoundAtEntity(entity, ability.getCastSound(entity), ability.getCastSoundVolume(entity), ability.getCastSoundPitch(entity));
                }
            }
            // Entities without the ability capability skip the sync.
            entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap ->
            {
                cap.syncToAll();
            });
        }
    }

    /**
     * Clears the animation framework state for players, then resets the ability's ticks, playing
     * sounds only if asked. If the player capability reports the smooth camera as on,
     * setSmoothCamera(20, false) is applied. Entities without that capability fall back to false
     * through orElse and skip this step.
     */
    public static void resetAbility(LivingEntity entity, LegendsAssignableAbility ability, boolean playSounds)
    {
        if (entity instanceof Player player)
        {
            AnimationHelper.resetFramework(player);
        }
        ability.resetTicks(entity, playSounds);
        if (entity.getCapability(LegendsPlayerProvider.CAPABILITY).map(cap ->
        {
            return cap.getSmoothCameraState();
        }).orElse(false))
        {
            entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap ->
            {
                cap.setSmoothCamera(20, false);
            });
        }
    }

    /**
     * Resets every carried assignable ability, with sounds only for those whose isActive returns
     * true, so idle abilities reset silently. The effects themselves stay on the entity.
     */
    public static void resetAbilities(LivingEntity entity)
    {
        for (LegendsAssignableAbility ability : getActiveAssignableAbilities(entity).values())
        {
            if (ability != null)
            {
                resetAbility(entity, ability, ability.isActive(entity));
            }
        }
    }

    /**
     * Walks every registered assignable ability, not only carried ones, and zeroes a positive
     * cooldown and max cooldown. A value of 0 or below is left as it is. Finishes with cap.sync(),
     * not the syncToAll that setAbility uses.
     */
    public static void resetAssignableCooldowns(LivingEntity entity)
    {
        for (LegendsAbility ability : getAbilities(entity))
        {
            if (ability instanceof LegendsAssignableAbility assignableAbility)
            {
                if (assignableAbility.getCooldown(entity) > 0)
                {
                    assignableAbility.setCooldown(entity, 0, false);
                }

                if (assignableAbility.getMaxCooldown(entity) > 0)
                {
                    assignableAbility.setMaxCooldown(entity, 0, false);
                }
            }
        }
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap ->
        {
            cap.sync();
        });
    }

    /**
     * Like resetAbilities, but abilities implementing IDontProne keep their state.
     */
    public static void proneAbilities(LivingEntity entity)
    {
        for (LegendsAssignableAbility ability : getActiveAssignableAbilities(entity).values())
        {
            if (ability != null && !(ability instanceof IDontProne))
            {
                resetAbility(entity, ability, ability.isActive(entity));
            }
        }
    }

    /**
     * Removes every carried assignable ability and clears its swap link. Passives, harmful ones
     * included, are untouched. Looping over a freshly built map keeps the removals from disturbing
     * the loop.
     */
    public static void clearAbilities(LivingEntity entity)
    {
        for (LegendsAssignableAbility ability : getActiveAssignableAbilities(entity).values())
        {
            removeAbility(entity, ability);
            ability.swapTo(entity, null);
        }
    }

    /**
     * Broader than clearAbilities. Assignable abilities are reset, removed and unlinked, and
     * passives are removed unless HARMFUL, so debilitations such as BLEEDING or PRONE stay. The
     * list is copied before the loop.
     */
    public static void clearCharacterAbilities(LivingEntity entity)
    {
        for (LegendsAbility ability : new ArrayList<>(getActiveAbilities(entity)))
        {
            if (ability instanceof LegendsAssignableAbility assignableAbility)
            {
                removeAbility(entity, assignableAbility);
                assignableAbility.swapTo(entity, null);
            }
            else if (ability.m_19483_() != MobEffectCategory.HARMFUL)
            {
                entity.m_21195_(ability);
            }
        }
    }

    /**
     * Removes every carried ability effect except exception, harmful ones and assignables
     * included, without calling resetAbility or clearing swap links. equals decides the exception,
     * so a null exception removes everything.
     */
    public static void clearAbilitiesExcept(LivingEntity entity, LegendsAbility exception)
    {
        for (LegendsAbility ability : getActiveAbilities(entity))
        {
            if (ability.equals(exception))
            {
                continue;
            }
            entity.m_21195_(ability);
        }
    }

    /**
     * Stores the ability's state into nbt; writeNBTData is the matching loader. Every key except
     * AbilityId is prefixed by the ability ID, so many abilities can share one tag; for example,
     * DASH's cooldown goes under legendsmod:dash_cooldown. AbilityId is unprefixed, so a shared
     * tag keeps only the last one written.
     */
    public static void readNBTData(LegendsAbility ability, LivingEntity living, CompoundTag nbt)
    {
        nbt.m_128359_("AbilityId", ability.getAbilityID());
        // This set of fields must match writeNBTData key for key; adding a field means adding it
        // in both methods.
        if (ability instanceof IAbilityData data)
        {
            nbt.m_128405_(ability.getAbilityID() + "_key", data.getKey(living));
            nbt.m_128405_(ability.getAbilityID() + "_attributeCost", data.getAttributeCost(living));
            nbt.m_128405_(ability.getAbilityID() + "_prevTick", data.getPrevTick(living));
            nbt.m_128405_(ability.getAbilityID() + "_currentTick", data.getCurrentTick(living));
            nbt.m_128405_(ability.getAbilityID() + "_maxTicks", data.getMaxTicks(living));
            nbt.m_128405_(ability.getAbilityID() + "_cooldown", data.getCooldown(living));
            nbt.m_128405_(ability.getAbilityID() + "_maxCooldown", data.getMaxCooldown(living));
            nbt.m_128350_(ability.getAbilityID() + "_damage", data.getDamage(living));
            nbt.m_128347_(ability.getAbilityID() + "_range", data.getRange(living));
            nbt.m_128347_(ability.getAbilityID() + "_distance", data.getDistance(living));
            nbt.m_128379_(ability.getAbilityID() + "_attack", data.getAttack(living));
            nbt.m_128405_(ability.getAbilityID() + "_holdState", data.getHoldState(living));
            nbt.m_128405_(ability.getAbilityID() + "_chargeTicks", data.getChargeTicks(living));
        }
        if (ability instanceof LegendsAssignableAbility assignableAbility)
        {
            // A missing partner is stored as the literal string null, which
            // getAssignableAbilityFromID resolves to no ability when loading.
            nbt.m_128359_(ability.getAbilityID() + "_swappable", assignableAbility.getSwappedAbility(living) == null ? "null" : assignableAbility.getSwappedAbility(living).getAbilityID());
        }
        if (ability instanceof LegendsWeaponWheelAbility weaponWheel)
        {
            // Eight wheel slots, indices 0 to 7, are stored under wheelAbility1ID to
            // wheelAbility8ID, so slot i uses suffix i+1. Empty slots are stored as the string
            // null.
            nbt.m_128359_(ability.getAbilityID() + "_wheelAbility1ID", weaponWheel.getWheelAbility(living, 0) == null ? "null" : weaponWheel.getWheelAbility(living, 0).getAbilityID());
            nbt.m_128359_(ability.getAbilityID() + "_wheelAbility2ID", weaponWheel.getWheelAbility(living, 1) == null ? "null" : weaponWheel.getWheelAbility(living, 1).getAbilityID());
            nbt.m_128359_(ability.getAbilityID() + "_wheelAbility3ID", weaponWheel.getWheelAbility(living, 2) == null ? "null" : weaponWheel.getWheelAbility(living, 2).getAbilityID());
            nbt.m_128359_(ability.getAbilityID() + "_wheelAbility4ID", weaponWheel.getWheelAbility(living, 3) == null ? "null" : weaponWheel.getWheelAbility(living, 3).getAbilityID());
            nbt.m_128359_(ability.getAbilityID() + "_wheelAbility5ID", weaponWheel.getWheelAbility(living, 4) == null ? "null" : weaponWheel.getWheelAbility(living, 4).getAbilityID());
            nbt.m_128359_(ability.getAbilityID() + "_wheelAbility6ID", weaponWheel.getWheelAbility(living, 5) == null ? "null" : weaponWheel.getWheelAbility(living, 5).getAbilityID());
            nbt.m_128359_(ability.getAbilityID() + "_wheelAbility7ID", weaponWheel.getWheelAbility(living, 6) == null ? "null" : weaponWheel.getWheelAbility(living, 6).getAbilityID());
            nbt.m_128359_(ability.getAbilityID() + "_wheelAbility8ID", weaponWheel.getWheelAbility(living, 7) == null ? "null" : weaponWheel.getWheelAbility(living, 7).getAbilityID());
            nbt.m_128405_(ability.getAbilityID() + "_selectedSlot", weaponWheel.getSelectedSlot(living));
        }
    }

    /**
     * Loads state from nbt into the ability, reading the same keys readNBTData writes. The setters
     * other than setKey receive false as their final argument.
     */
    public static void writeNBTData(LegendsAbility ability, LivingEntity living, CompoundTag nbt)
    {
        if (ability instanceof IAbilityData data)
        {
            data.setKey(living, nbt.m_128451_(ability.getAbilityID() + "_key"));
            data.setAttributeCost(living, nbt.m_128451_(ability.getAbilityID() + "_attributeCost"), false);
            data.setPrevTick(living, nbt.m_128451_(ability.getAbilityID() + "_prevTick"), false);
            data.setCurrentTick(living, nbt.m_128451_(ability.getAbilityID() + "_currentTick"), false);
            data.setMaxTicks(living, nbt.m_128451_(ability.getAbilityID() + "_maxTicks"), false);
            data.setCooldown(living, nbt.m_128451_(ability.getAbilityID() + "_cooldown"), false);
            data.setMaxCooldown(living, nbt.m_128451_(ability.getAbilityID() + "_maxCooldown"), false);
            data.setDamage(living, nbt.m_128457_(ability.getAbilityID() + "_damage"), false);
            data.setRange(living, nbt.m_128459_(ability.getAbilityID() + "_range"), false);
            data.setDistance(living, nbt.m_128459_(ability.getAbilityID() + "_distance"), false);
            data.setAttack(living, nbt.m_128471_(ability.getAbilityID() + "_attack"), false);
            data.setHoldState(living, nbt.m_128451_(ability.getAbilityID() + "_holdState"), false);
            data.setChargeTicks(living, nbt.m_128451_(ability.getAbilityID() + "_chargeTicks"), false);
        }
        if (ability instanceof LegendsAssignableAbility assignableAbility)
        {
            // The partner is resolved through the ability registry, so the link is restored even
            // when the entity does not carry the partner. A stored null string clears the link.
            assignableAbility.swapTo(living, LegendsAbilities.getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_swappable")));
        }
        if (ability instanceof LegendsWeaponWheelAbility weaponWheel)
        {
            // Slot i reads suffix i+1, matching readNBTData. An unknown or null ID leaves the slot
            // empty.
            weaponWheel.setWheelAbility(living, 0, LegendsAbilities.getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility1ID")));
            weaponWheel.setWheelAbility(living, 1, LegendsAbilities.getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility2ID")));
            weaponWheel.setWheelAbility(living, 2, LegendsAbilities.getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility3ID")));
            weaponWheel.setWheelAbility(living, 3, LegendsAbilities.getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility4ID")));
            weaponWheel.setWheelAbility(living, 4, LegendsAbilities.getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility5ID")));
            weaponWheel.setWheelAbility(living, 5, LegendsAbilities.getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility6ID")));
            weaponWheel.setWheelAbility(living, 6, LegendsAbilities.getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility7ID")));
            weaponWheel.setWheelAbility(living, 7, LegendsAbilities.getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility8ID")));
            weaponWheel.setSelectedSlot(living, nbt.m_128451_(ability.getAbilityID() + "_selectedSlot"));
        }
    }

    /**
     * Removes the effect only if the entity has it at the moment of the call. It must be called
     * again after each new application to keep the entity free of that effect.
     */
    public static void addImmunity(LivingEntity entity, MobEffect effect)
    {
        if (entity.m_21023_(effect))
        {
            entity.m_21195_(effect);
        }
    }

    /**
     * Reads the config on every call, so a config change takes effect at the next call.
     */
    public static LegendsAssignableAbility getAppropriateHeightenedPerception()
    {
        return LegendsCommonConfig.IS_HEIGHTENED_PERCEPTION_CLASSIC.get() ? HEIGHTENED_PERCEPTION_CLASSIC.get() : HEIGHTENED_PERCEPTION.get();
    }

    /**
     * Returns 0 when the entity lacks the player capability.
     */
    public static int getFlightType(LivingEntity entity)
    {
        return entity.getCapability(LegendsPlayerProvider.CAPABILITY).map(cap ->
        {
            return cap.getFlightAnimationType();
        }).orElse(0);
    }

    /**
     * instanceof is false for null, so a null ability returns false.
     */
    public static boolean isFlightPassive(@org.jetbrains.annotations.Nullable LegendsAbility ability)
    {
        return ability instanceof FlightAbility;
    }

    /**
     * True when EntityHelper.hasAbility reports either flight passive.
     */
    public static boolean hasFlightAbility(LivingEntity entity)
    {
        return EntityHelper.hasAbility(entity, FLIGHT.get()) || EntityHelper.hasAbility(entity, AEROBATIC_FLIGHT.get());
    }

    /**
     * FLIGHT is checked first and wins when both are present. Returns null when
     * EntityHelper.getAbility yields neither one as a FlightAbility.
     */
    public static @org.jetbrains.annotations.Nullable FlightAbility getFlightAbility(LivingEntity entity)
    {
        LegendsAbility normalFlight = EntityHelper.getAbility(entity, FLIGHT.get());
        if (normalFlight instanceof FlightAbility flightAbility)
        {
            return flightAbility;
        }

        LegendsAbility aerobaticFlight = EntityHelper.getAbility(entity, AEROBATIC_FLIGHT.get());
        if (aerobaticFlight instanceof FlightAbility aerobaticFlightAbility)
        {
            return aerobaticFlightAbility;
        }

        return null;
    }

    /**
     * Records the animation type first, then applies or removes FLIGHT directly. Unlike
     * addPassive, it uses the amplifier as given and skips refreshEffect, so enabling hands a
     * fresh 32767-tick instance to the entity every time. Only FLIGHT is touched; AEROBATIC_FLIGHT
     * stays.
     */
    public static void setFlight(LivingEntity entity, boolean enabled, int amplifier, int type)
    {
        entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap ->
        {
            if (cap.getFlightAnimationType() != type)
            {
                cap.setFlightAnimationType(type);
            }
        });
        if (enabled)
        {
            entity.m_7292_(new MobEffectInstance(FLIGHT.get(), 32767, amplifier, false, false, false));
        }
        else
        {
            entity.m_21195_(FLIGHT.get());
            entity.m_6210_();
        }
    }

    /**
     * Returns early only when an instance exists with the same amplifier and more than
     * EFFECT_REFRESH_BUFFER ticks left. Example: at amplifier 0 with 3 ticks left it does nothing;
     * with 2 ticks left, or with amplifier 1 requested, a new instance of the given duration goes
     * to m_7292_. New instances are non-ambient with particles and icon hidden.
     */
    private static void refreshEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier)
    {
        MobEffectInstance current = entity.m_21124_(effect);
        if (current != null && current.m_19564_() == amplifier && current.m_19557_() > EFFECT_REFRESH_BUFFER)
            return;

        entity.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false, false));
    }

    /**
     * Key -1 counts as no binding and clears nothing, so several abilities may hold it. For any
     * other key, each other carried ability bound to it goes through removeAbility, including its
     * reset; their swap links are left as they are.
     */
    private static void removeOtherAbilitiesFromKey(LivingEntity entity, int key, LegendsAssignableAbility ability)
    {
        if (key == -1)
            return;

        for (LegendsAssignableAbility keyedAbility : new ArrayList<>(getAbilitiesFromKey(entity, key)))
        {
            if (keyedAbility == ability)
                continue;

            removeAbility(entity, keyedAbility);
        }
    }

    /**
     * Returns ability2 only when it outranks ability; on a tie, ability is kept.
     */
    private static LegendsAssignableAbility resolveSwappableAbility(LivingEntity entity, LegendsAssignableAbility ability, LegendsAssignableAbility ability2)
    {
        return shouldPreferAssignableAbility(entity, ability, ability2) ? ability2 : ability;
    }

    /**
     * True only when the candidate scores strictly higher; equal scores keep the current ability.
     */
    private static boolean shouldPreferAssignableAbility(LivingEntity entity, LegendsAssignableAbility currentAbility, LegendsAssignableAbility candidateAbility)
    {
        int currentScore = getAssignableAbilityScore(entity, currentAbility);
        int candidateScore = getAssignableAbilityScore(entity, candidateAbility);

        if (candidateScore != currentScore)
            return candidateScore > currentScore;

        return false;
    }

    /**
     * Weights are 8, 4, 2 and 1, so each condition outweighs all the lower ones combined. Being
     * active alone (8) beats passing hasAbility with ticks running and a cooldown (4+2+1=7). The
     * highest possible score is 15.
     */
    private static int getAssignableAbilityScore(LivingEntity entity, LegendsAssignableAbility ability)
    {
        int score = 0;

        if (ability.isActive(entity))
            score += 8;
        if (EntityHelper.hasAbility(entity, ability))
            score += 4;
        if (ability.getCurrentTick(entity) > 0)
            score += 2;
        if (ability.getCooldown(entity) > 0)
            score++;

        return score;
    }
}
