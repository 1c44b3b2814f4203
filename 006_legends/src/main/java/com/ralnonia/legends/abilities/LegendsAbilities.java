/*
 * Declares the ability catalogue as Forge mob effects, plus static helpers that apply, query,
 * reset and persist those effects on living entities. Every passive and assignable ability is a
 * MobEffect in one DeferredRegister, and at registry time the same objects are copied into a
 * custom ability registry keyed by their ability IDs. The first lookup builds cached maps from
 * that custom registry. Passives are short-lived effects that callers keep reapplying, topped up
 * by refreshEffect; assignable abilities are long-lived effects bound to an input key, with
 * per-entity ticks, cooldowns and swap links read and written through the ability objects with the
 * entity as argument. setAbility starts a cast and syncs it, and the two NBT methods copy that
 * per-entity state to and from a CompoundTag.
 */
package com.ralnonia.legends.abilities;

import com.google.common.collect.Maps;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.IAbilityData;
import com.ralnonia.legends.abilities.assignable.IAmMinecraftAbility;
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
import com.ralnonia.legends.abilities.passives.CrippleAbility;
import com.ralnonia.legends.abilities.passives.DarknessResistanceAbility;
import com.ralnonia.legends.abilities.passives.DataResetAbility;
import com.ralnonia.legends.abilities.passives.DazedAbility;
import com.ralnonia.legends.abilities.passives.DeadlyFocusEffectAbility;
import com.ralnonia.legends.abilities.passives.EMPEffectAbility;
import com.ralnonia.legends.abilities.passives.EnhancedVisionAbility;
import com.ralnonia.legends.abilities.passives.ExhaustedAbility;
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
import com.ralnonia.legends.abilities.passives.MomentumAbility;
import com.ralnonia.legends.abilities.passives.NecrosisAbility;
import com.ralnonia.legends.abilities.passives.NoFallDamageAbility;
import com.ralnonia.legends.abilities.passives.OceanborneAbility;
import com.ralnonia.legends.abilities.passives.ParryReadyAbility;
import com.ralnonia.legends.abilities.passives.PiercingResistanceAbility;
import com.ralnonia.legends.abilities.passives.ProneAbility;
import com.ralnonia.legends.abilities.passives.RegenerationAbility;
import com.ralnonia.legends.abilities.passives.RiftFlashedAbility;
import com.ralnonia.legends.abilities.passives.SelfSustenanceAbility;
import com.ralnonia.legends.abilities.passives.SpeedAbility;
import com.ralnonia.legends.abilities.passives.SpeedBoostAbility;
import com.ralnonia.legends.abilities.passives.StaggeredAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.abilities.passives.StepAssistAbility;
import com.ralnonia.legends.abilities.passives.SteveWeAreAbility;
import com.ralnonia.legends.abilities.passives.StrengthAbility;
import com.ralnonia.legends.abilities.passives.UnstoppableAbility;
import com.ralnonia.legends.abilities.passives.VulnerableAbility;
import com.ralnonia.legends.abilities.passives.WallCrawlingAbility;
import com.ralnonia.legends.abilities.passives.WallRunningAbility;
import com.ralnonia.legends.abilities.passives.WallScalingAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.abilities.stats.HealthAbility;
import com.ralnonia.legends.abilities.stats.ManaAbility;
import com.ralnonia.legends.abilities.stats.StaminaAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.config.LegendsCommonConfig;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.player.ILegendsPlayer;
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
import net.minecraft.world.entity.ai.attributes.Attribute;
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

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendsAbilities {
    /**
     * Tick margin used by refreshEffect: an instance with the same amplifier is left alone until
     * its remaining duration drops to 2 ticks or less, then it is replaced. Example: a passive
     * refreshed with 20 ticks returns early on calls made with 19 down to 3 ticks left, and a call
     * at 2 ticks re-adds the full 20.
     */
    private static final int EFFECT_REFRESH_BUFFER = 2;
    /**
     * Key of the custom registry that mirrors the ability effects; onNewRegistry also uses its
     * location as the registry name.
     */
    public static final ResourceKey<Registry<LegendsAbility>> LEGENDS_EFFECTS_KEY = ResourceKey.m_135788_(new ResourceLocation("legendsmod", "legends_abilities"));
    /**
     * Assigned only in onNewRegistry, and getAbilities dereferences it, so every cache lookup
     * below requires that event to have fired first.
     */
    private static Supplier<IForgeRegistry<LegendsAbility>> LEGENDS_EFFECTS_REGISTRY;
    /**
     * Each ability below is registered here as a mob effect in the legendsmod namespace. Each
     * entry passes an ability ID equal to "legendsmod:" plus its register name, and getAbilities
     * relies on this when it maps custom registry keys back to mob effects.
     */
    public static final DeferredRegister<MobEffect> LEGENDS_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legendsmod");

    /**
     * Passive entries take the ability ID and a MobEffectCategory. The category matters to
     * clearCharacterAbilities, which strips NEUTRAL and BENEFICIAL passives such as this one but
     * keeps HARMFUL ones.
     */
    public static final RegistryObject<LegendsPassiveAbility> DATA_RESET = LEGENDS_EFFECTS.register("data_reset",
            () -> new DataResetAbility("legendsmod:data_reset", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> INITIATED = LEGENDS_EFFECTS.register("initiated",
            () -> new InitiatedAbility("legendsmod:initiated", MobEffectCategory.NEUTRAL));
    /**
     * The extra numeric argument goes to HealthAbility's constructor. The attribute modifier
     * itself is declared with amount 0.0 and ADDITION, and its fixed UUID string identifies this
     * exact modifier when the effect is added or removed.
     */
    public static final RegistryObject<LegendsPassiveAbility> HEALTH = LEGENDS_EFFECTS.register("health",
            () -> (LegendsPassiveAbility) new HealthAbility("legendsmod:health", MobEffectCategory.BENEFICIAL, 5.0D).addAttributeModifier(Attributes.f_22276_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 0.0D, AttributeModifier.Operation.ADDITION));
    public static final RegistryObject<LegendsPassiveAbility> MANA = LEGENDS_EFFECTS.register("mana",
            () -> new ManaAbility("legendsmod:mana", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> STAMINA = LEGENDS_EFFECTS.register("stamina",
            () -> new StaminaAbility("legendsmod:stamina", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> STRENGTH = LEGENDS_EFFECTS.register("strength",
            () -> (LegendsPassiveAbility) new StrengthAbility("legendsmod:strength", MobEffectCategory.BENEFICIAL, 2.0D).addAttributeModifier(Attributes.f_22281_, "39933411-78b4-49a2-a01f-6a49f9ca965d", 0.0D, AttributeModifier.Operation.ADDITION));
    /**
     * MULTIPLY_BASE with 0.05 adds 0.05 times the attribute's base value, so a base of 0.1 gains
     * 0.005. addPassive applies this effect only while the entity sprints, with a 10-tick
     * duration, so the bonus fades shortly after sprinting stops.
     */
    public static final RegistryObject<LegendsPassiveAbility> SPEED = LEGENDS_EFFECTS.register("speed",
            () -> (LegendsPassiveAbility) new SpeedAbility("legendsmod:speed", MobEffectCategory.BENEFICIAL).addAttributeModifier(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.05D, AttributeModifier.Operation.MULTIPLY_BASE));
    /**
     * Uses the same attribute and amount as SPEED but its own UUID, so the two modifiers are
     * tracked separately. addPassive applies this one in the opposite case, when the entity is not
     * sprinting.
     */
    public static final RegistryObject<LegendsPassiveAbility> ADJUSTABLE_SPEED = LEGENDS_EFFECTS.register("adjustable_speed",
            () -> (LegendsPassiveAbility) new AdjustableSpeedAbility("legendsmod:adjustable_speed", MobEffectCategory.BENEFICIAL).addAttributeModifier(Attributes.f_22279_, "33fe61d3-3039-408a-a7cd-addc8ccaa334", 0.05D, AttributeModifier.Operation.MULTIPLY_BASE));
    /**
     * The Forge attribute is fetched through its RegistryObject inside the supplier, so it is
     * resolved when the DeferredRegister builds this effect rather than when the class loads.
     */
    public static final RegistryObject<LegendsPassiveAbility> STEP_ASSIST = LEGENDS_EFFECTS.register("step_assist",
            () -> (LegendsPassiveAbility) new StepAssistAbility("legendsmod:step_assist", MobEffectCategory.BENEFICIAL).addAttributeModifier((Attribute) ForgeMod.STEP_HEIGHT_ADDITION.get(), "57161376-7ed9-4f7c-8b96-bbcdc2dd3d45", 0.0D, AttributeModifier.Operation.ADDITION));
    public static final RegistryObject<LegendsPassiveAbility> JUMP_BOOST = LEGENDS_EFFECTS.register("jump_boost",
            () -> new JumpBoostAbility("legendsmod:jump_boost", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> HAS_JUMPED = LEGENDS_EFFECTS.register("has_jumped",
            () -> new HasJumpedAbility("legendsmod:has_jumped", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> ACROBATICS = LEGENDS_EFFECTS.register("acrobatics",
            () -> new AcrobaticsAbility("legendsmod:acrobatics", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> FRONT_FLIP = LEGENDS_EFFECTS.register("front_flip",
            () -> new FrontFlipAbility("legendsmod:front_flip", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> BACKFLIP = LEGENDS_EFFECTS.register("backflip",
            () -> new BackflipAbility("legendsmod:backflip", MobEffectCategory.NEUTRAL));
    /**
     * Also applied directly by setFlight, and given an animation type by the four-argument
     * addPassive; hasFlightAbility accepts either this or AEROBATIC_FLIGHT.
     */
    public static final RegistryObject<LegendsPassiveAbility> FLIGHT = LEGENDS_EFFECTS.register("flight",
            () -> new FlightAbility("legendsmod:flight", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> AEROBATIC_FLIGHT = LEGENDS_EFFECTS.register("aerobatic_flight",
            () -> new AerobaticFlightAbility("legendsmod:aerobatic_flight", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> NO_FALL_DAMAGE = LEGENDS_EFFECTS.register("no_fall_damage",
            () -> new NoFallDamageAbility("legendsmod:no_fall_damage", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> INTANGIBLITY = LEGENDS_EFFECTS.register("intangibility",
            () -> new IntangibilityAbility("legendsmod:intangibility", MobEffectCategory.BENEFICIAL));
    /**
     * Like HEALTH, this takes an extra numeric argument for its constructor and declares its
     * modifier with amount 0.0, so any per-level value comes from the FortitudeAbility class
     * rather than from this line.
     */
    public static final RegistryObject<LegendsPassiveAbility> FORTITUDE = LEGENDS_EFFECTS.register("fortitude",
            () -> (LegendsPassiveAbility) new FortitudeAbility("legendsmod:fortitude", MobEffectCategory.BENEFICIAL, 0.1D).addAttributeModifier(Attributes.f_22278_, "d25710fa-e7e4-43a5-9c67-27e030e89556", 0.0D, AttributeModifier.Operation.ADDITION));
    public static final RegistryObject<LegendsPassiveAbility> UNSTOPPABLE = LEGENDS_EFFECTS.register("unstoppable",
            () -> new UnstoppableAbility("legendsmod:unstoppable", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> MENTAL_DEFENSE = LEGENDS_EFFECTS.register("mental_defense",
            () -> new MentalDefenseAbility("legendsmod:mental_defense", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> REGENERATION = LEGENDS_EFFECTS.register("regeneration",
            () -> new RegenerationAbility("legendsmod:regeneration", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> FIRE_RESISTANCE = LEGENDS_EFFECTS.register("fire_resistance",
            () -> new FireResistanceAbility("legendsmod:fire_resistance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> LIGHTNING_RESISTANCE = LEGENDS_EFFECTS.register("lightning_resistance",
            () -> new LightningResistanceAbility("legendsmod:lightning_resistance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> PIERCING_RESISTANCE = LEGENDS_EFFECTS.register("piercing_resistance",
            () -> new PiercingResistanceAbility("legendsmod:piercing_resistance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SELF_SUSTENANCE = LEGENDS_EFFECTS.register("self_sustenance",
            () -> new SelfSustenanceAbility("legendsmod:self_sustenance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ENHANCED_VISION = LEGENDS_EFFECTS.register("enhanced_vision",
            () -> new EnhancedVisionAbility("legendsmod:enhanced_vision", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> OCEANBORNE = LEGENDS_EFFECTS.register("oceanborne",
            () -> new OceanborneAbility("legendsmod:oceanborne", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> MOMENTUM = LEGENDS_EFFECTS.register("momentum",
            () -> new MomentumAbility("legendsmod:momentum", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> GLIDING = LEGENDS_EFFECTS.register("gliding",
            () -> new GlidingAbility("legendsmod:gliding", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> STEALTH = LEGENDS_EFFECTS.register("stealth",
            () -> new StealthAbility("legendsmod:stealth", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WALL_CRAWLING = LEGENDS_EFFECTS.register("wall_crawling",
            () -> new WallCrawlingAbility("legendsmod:wall_crawling", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WALL_SCALING = LEGENDS_EFFECTS.register("wall_scaling",
            () -> new WallScalingAbility("legendsmod:wall_scaling", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> FALL_DAMAGE_IMMUNITY = LEGENDS_EFFECTS.register("fall_damage_immunity",
            () -> new FallDamageImmunityAbility("legendsmod:fall_damage_immunity", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ACID_RESISTANCE = LEGENDS_EFFECTS.register("acid_resistance",
            () -> new AcidResistanceAbility("legendsmod:acid_resistance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WALL_RUNNING = LEGENDS_EFFECTS.register("wall_running",
            () -> new WallRunningAbility("legendsmod:wall_running", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> FREEZE_IMMUNITY = LEGENDS_EFFECTS.register("freeze_immunity",
            () -> new FreezeImmunityEffectAbility("legendsmod:freeze_immunity", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> COMBATANT = LEGENDS_EFFECTS.register("combatant",
            () -> new CombatantPassiveAbility("legendsmod:combatant", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> PARRY_READY = LEGENDS_EFFECTS.register("parry_ready",
            () -> new ParryReadyAbility("legendsmod:parry_ready", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> DEADLY_FOCUS = LEGENDS_EFFECTS.register("deadly_focus",
            () -> new DeadlyFocusEffectAbility("legendsmod:deadly_focus", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> DARKNESS_RESISTANCE = LEGENDS_EFFECTS.register("darkness_resistance",
            () -> new DarknessResistanceAbility("legendsmod:darkness_resistance", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SPEED_BOOST = LEGENDS_EFFECTS.register("speed_boost",
            () -> new SpeedBoostAbility("legendsmod:speed_boost", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> STEVE_WE_ARE = LEGENDS_EFFECTS.register("steve_we_are",
            () -> new SteveWeAreAbility("legendsmod:steve_we_are", MobEffectCategory.BENEFICIAL));
    /**
     * First HARMFUL passive. From here through INTIMIDATED the entries survive
     * clearCharacterAbilities, but clearAbilitiesExcept still removes them.
     */
    public static final RegistryObject<LegendsPassiveAbility> GROUNDED = LEGENDS_EFFECTS.register("grounded",
            () -> new GroundedAbility("legendsmod:grounded", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> STAGGERED = LEGENDS_EFFECTS.register("staggered",
            () -> new StaggeredAbility("legendsmod:staggered", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> EXHAUSTED = LEGENDS_EFFECTS.register("exhausted",
            () -> new ExhaustedAbility("legendsmod:exhausted", MobEffectCategory.HARMFUL));
    /**
     * Two MULTIPLY_TOTAL modifiers under separate UUIDs: at a single level, -0.2 multiplies the
     * first attribute by 0.8 (0.1 becomes 0.08) and -0.25 multiplies the second by 0.75.
     * MULTIPLY_TOTAL applies after additive and base-multiplied modifiers.
     */
    public static final RegistryObject<LegendsPassiveAbility> CRIPPLE = LEGENDS_EFFECTS.register("cripple",
            () -> (LegendsPassiveAbility) new CrippleAbility("legendsmod:cripple", MobEffectCategory.HARMFUL).addAttributeModifier(Attributes.f_22279_, "0bf4b439-f4f6-464a-a187-3c9255ce6f05", -0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL).addAttributeModifier(Attributes.f_22281_, "85cc884c-b1b6-4e93-87c4-6c4f4f66d69d", -0.25D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    /**
     * A MULTIPLY_TOTAL amount of -1.0 scales the attribute by 1 + (-1.0) = 0 at a single level,
     * driving its final value to zero. addEffect always applies this effect at amplifier 0,
     * whatever level is requested.
     */
    public static final RegistryObject<LegendsPassiveAbility> PRONE = LEGENDS_EFFECTS.register("prone",
            () -> (LegendsPassiveAbility) new ProneAbility("legendsmod:prone", MobEffectCategory.HARMFUL).addAttributeModifier(Attributes.f_22279_, "b0abb2a5-232b-480b-a02f-f346c1dccd0e", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final RegistryObject<LegendsPassiveAbility> BLEEDING = LEGENDS_EFFECTS.register("bleeding",
            () -> new BleedingAbility("legendsmod:bleeding", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> FROSTBITE = LEGENDS_EFFECTS.register("frostbite",
            () -> new FrostbiteAbility("legendsmod:frostbite", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> CORRODED = LEGENDS_EFFECTS.register("corroded",
            () -> new CorrodedAbility("legendsmod:corroded", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> NECROSIS = LEGENDS_EFFECTS.register("necrosis",
            () -> new NecrosisAbility("legendsmod:necrosis", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> EMP_EFFECT = LEGENDS_EFFECTS.register("emp_effect",
            () -> new EMPEffectAbility("legendsmod:emp_effect", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> ANTI_HEAL = LEGENDS_EFFECTS.register("anti_heal",
            () -> new AntiHealAbility("legendsmod:anti_heal", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> FLASHED = LEGENDS_EFFECTS.register("flashed",
            () -> new FlashedAbility("legendsmod:flashed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> RIFT_FLASHED = LEGENDS_EFFECTS.register("rift_flashed",
            () -> new RiftFlashedAbility("legendsmod:rift_flashed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> DAZED = LEGENDS_EFFECTS.register("dazed",
            () -> new DazedAbility("legendsmod:dazed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> VULNERABLE = LEGENDS_EFFECTS.register("vulnerable",
            () -> new VulnerableAbility("legendsmod:vulnerable", MobEffectCategory.HARMFUL));
    /**
     * The register name carries an _effect suffix and the ability ID repeats it, so the two stay
     * equal as getAbilities needs.
     */
    public static final RegistryObject<LegendsPassiveAbility> INTIMIDATED = LEGENDS_EFFECTS.register("intimidated_effect",
            () -> new IntimidatedAbility("legendsmod:intimidated_effect", MobEffectCategory.HARMFUL));
    /**
     * Assignable entries also take an AbilityCategory and an AbilityType. The category is matched
     * by hasActiveAbilityType and passed to the stealth adjustments in setAbility; the type picks
     * the branch setAbility takes. The trailing integer is handed to the ability's constructor.
     */
    public static final RegistryObject<LegendsAssignableAbility> DASH = LEGENDS_EFFECTS.register("dash",
            () -> new DashAbility("legendsmod:dash", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> LUNGE = LEGENDS_EFFECTS.register("lunge",
            () -> new LungeAbility("legendsmod:lunge", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BLOCK = LEGENDS_EFFECTS.register("block",
            () -> new BlockAbility("legendsmod:block", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> ROLL = LEGENDS_EFFECTS.register("roll",
            () -> new RollAbility("legendsmod:roll", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> ENDURE = LEGENDS_EFFECTS.register("endure",
            () -> new EndureAbility("legendsmod:endure", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    /**
     * Toggleable armor abilities are built without the trailing integer argument.
     */
    public static final RegistryObject<LegendsAssignableAbility> TOGGLE_HELMET = LEGENDS_EFFECTS.register("toggle_helmet",
            () -> new ToggleHelmetAbility("legendsmod:toggle_helmet", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> CLOAKED = LEGENDS_EFFECTS.register("cloaked",
            () -> new CloakedAbility("legendsmod:cloaked", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));
    /**
     * Social-wheel and sound-clip entries take only an ID, plus a sound for the clip variants;
     * their category and type are settled inside their own classes.
     */
    public static final RegistryObject<LegendsAssignableAbility> SOCIAL_WHEEL_EXAMPLE = LEGENDS_EFFECTS.register("social_wheel_example",
            () -> new SocialWheelExampleAbility("legendsmod:social_wheel_example"));
    public static final RegistryObject<LegendsAssignableAbility> EXAMPLE_LINE1 = LEGENDS_EFFECTS.register("example_line1",
            () -> new SoundClipAbility("legendsmod:example_line1", LegendsSounds.SECRET_SOUND_1));
    public static final RegistryObject<LegendsAssignableAbility> EXAMPLE_LINE2 = LEGENDS_EFFECTS.register("example_line2",
            () -> new ExtendedSoundClipAbility("legendsmod:example_line2", LegendsSounds.SECRET_SOUND_2));

    //Mana Abilities
    public static final RegistryObject<LegendsAssignableAbility> HEAT_VISION = LEGENDS_EFFECTS.register("heat_vision",
            () -> new HeatVisionAbility("legendsmod:heat_vision", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> HEAT_GLARE = LEGENDS_EFFECTS.register("heat_glare",
            () -> new HeatGlareAbility("legendsmod:heat_glare", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> GUST_BREATH = LEGENDS_EFFECTS.register("gust_breath",
            () -> new GustBreathAbility("legendsmod:gust_breath", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> FREEZE_BREATH = LEGENDS_EFFECTS.register("freeze_breath",
            () -> new FreezeBreathAbility("legendsmod:freeze_breath", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 12));

    //Stamina Abilities
    public static final RegistryObject<LegendsAssignableAbility> SONIC_PUNCH = LEGENDS_EFFECTS.register("sonic_punch",
            () -> new SonicPunchAbility("legendsmod:sonic_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    /**
     * Assignable abilities can carry attribute modifiers too: while this effect is present, its
     * modifier adds 1.0 to the attribute with ADDITION.
     */
    public static final RegistryObject<LegendsAssignableAbility> MULTI_STRIKE = LEGENDS_EFFECTS.register("multi_strike",
            () -> (LegendsAssignableAbility) new MultiStrikeAbility("legendsmod:multi_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 15).addAttributeModifier(Attributes.f_22283_, "b0fc504b-7455-482d-bf17-6310e72528c3", 1.0D, AttributeModifier.Operation.ADDITION));

    /**
     * Sits among the stamina abilities but is declared in the MANA category, and that category is
     * what hasActiveAbilityType and the stealth adjustments in setAbility see.
     */
    public static final RegistryObject<LegendsAssignableAbility> THUNDERCLAP = LEGENDS_EFFECTS.register("thunderclap",
            () -> new ThunderclapAbility("legendsmod:thunderclap", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> I_AM_MINECRAFT = LEGENDS_EFFECTS.register("i_am_minecraft",
            () -> new IAmMinecraftAbility("legendsmod:i_am_minecraft", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    /**
     * Two variants are registered side by side. getAppropriateHeightenedPerception picks one from
     * a common config flag, so callers that respect the setting should ask it instead of reading
     * either field.
     */
    public static final RegistryObject<LegendsAssignableAbility> HEIGHTENED_PERCEPTION = LEGENDS_EFFECTS.register("heightened_perception",
            () -> new HeightenedPerceptionAbility("legendsmod:heightened_perception", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> HEIGHTENED_PERCEPTION_CLASSIC = LEGENDS_EFFECTS.register("heightened_perception_classic",
            () -> new HeightenedPerceptionClassicAbility("legendsmod:heightened_perception_classic", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));

    //Utility Abilities
    public static final RegistryObject<LegendsAssignableAbility> ENHANCED_SENSES = LEGENDS_EFFECTS.register("enhanced_senses",
            () -> new EnhancedSensesAbility("legendsmod:enhanced_senses", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SUPER_HEARING = LEGENDS_EFFECTS.register("super_hearing",
            () -> new SuperHearingAbility("legendsmod:super_hearing", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0));
    public static final RegistryObject<LegendsAssignableAbility> XRAY_VISION = LEGENDS_EFFECTS.register("xray_vision",
            () -> new XRayVisionAbility("legendsmod:xray_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> TELESCOPIC_VISION = LEGENDS_EFFECTS.register("telescopic_vision",
            () -> new TelescopicVisionAbility("legendsmod:telescopic_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0));
    public static final RegistryObject<LegendsAssignableAbility> MICROSCOPIC_VISION = LEGENDS_EFFECTS.register("microscopic_vision",
            () -> new MicroscopicVisionAbility("legendsmod:microscopic_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    //Mana Abilities
    public static final RegistryObject<LegendsAssignableAbility> LIGHTNING_BLAST = LEGENDS_EFFECTS.register("lightning_blast",
            () -> new LightningBlastAbility("legendsmod:lightning_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> STORM_STRIKER = LEGENDS_EFFECTS.register("storm_striker",
            () -> new StormStrikerAbility("legendsmod:storm_striker", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 20));
    public static final RegistryObject<LegendsAssignableAbility> LOBOTOMIZE = LEGENDS_EFFECTS.register("lobotomize",
            () -> new LobotomizeAbility("legendsmod:lobotomize", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));

    /**
     * Unlike the other TIMED entries, the ultimate ability is built without the trailing integer
     * argument.
     */
    public static final RegistryObject<LegendsAssignableAbility> INCINERATE = LEGENDS_EFFECTS.register("incinerate",
            () -> new IncinerateAbility("legendsmod:incinerate", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> FLYING_KICK = LEGENDS_EFFECTS.register("flying_kick",
            () -> new FlyingKickAbility("legendsmod:flying_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> FLYING_SPIN_KICK = LEGENDS_EFFECTS.register("flying_spin_kick",
            () -> new FlyingSpinKickAbility("legendsmod:flying_spin_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> SWEEP_KICK = LEGENDS_EFFECTS.register("sweep_kick",
            () -> new SweepKickAbility("legendsmod:sweep_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> INFRARED_VISION = LEGENDS_EFFECTS.register("infrared_vision",
            () -> new InfraredVisionAbility("legendsmod:infrared_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * Creates the custom ability registry when Forge announces new registries and keeps the
     * supplier Forge returns. The registry is empty at this point; onRegister fills it.
     */
    @SubscribeEvent
    public static void onNewRegistry(NewRegistryEvent event) {
        RegistryBuilder<LegendsAbility> registry = RegistryBuilder.of(LEGENDS_EFFECTS_KEY.m_135782_());
        // Numeric IDs are capped only by the int range.
        registry.setMaxID(Integer.MAX_VALUE);
        LEGENDS_EFFECTS_REGISTRY = event.create(registry);
    }

    /**
     * RegisterEvent fires once per registry, and event.register with LEGENDS_EFFECTS_KEY runs the
     * lambda only for the custom registry, where it copies every LegendsAbility found among the
     * mob effects.
     */
    @SubscribeEvent
    public static void onRegister(RegisterEvent event) {
        event.register(LEGENDS_EFFECTS_KEY, helper -> {
            for (MobEffect e : ForgeRegistries.MOB_EFFECTS.getValues()) {
                if (e instanceof LegendsAbility ability) {
                    // The name in the custom registry is parsed from the ability ID, not taken
                    // from the mob-effect key. Only effects already present in the mob-effect
                    // registry when this event fires are copied.
                    helper.register(ResourceLocation.parse(ability.getAbilityID()), ability);
                }
            }
        });
    }

    /**
     * Attaches the DeferredRegister to the given bus so the suppliers above run during mob-effect
     * registration; until this is called, none of the RegistryObject fields above can resolve.
     */
    public static void register(IEventBus eventBus) {
        LEGENDS_EFFECTS.register(eventBus);
    }

    /**
     * Lazily filled caches: getAbilities fills all four together on its first call, and nothing in
     * this class clears them afterwards.
     */
    private static final List<LegendsAbility> CACHED_LIST_ABILITIES = new ArrayList<>();
    private static final Map<ResourceLocation, LegendsAbility> ABILITIES_BY_REGISTRY_ID = new HashMap<>();
    private static final Map<String, LegendsAbility> ABILITIES_BY_DATA_ID = new HashMap<>();
    private static final Map<String, LegendsAssignableAbility> ASSIGNABLE_ABILITIES_BY_DATA_ID = new HashMap<>();

    /**
     * Builds the caches on first use by walking the custom registry's keys and looking each one up
     * as a mob effect. The build runs whenever the list is empty, so an empty custom registry is
     * walked again on every call. After that the same list instance is returned each time, so
     * callers share it.
     */
    public static List<LegendsAbility> getAbilities(LivingEntity entity) {
        if(CACHED_LIST_ABILITIES.isEmpty())
        {
            for (ResourceLocation effect : LEGENDS_EFFECTS_REGISTRY.get().getKeys()) {
                // The lookup uses the custom registry key, which equals the mob-effect key only
                // because each ability ID matches its register name; an ability whose names differ
                // would not reach any of the four caches.
                if (ForgeRegistries.MOB_EFFECTS.getValue(effect) instanceof LegendsAbility ability) {
                    ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(ability);
                    if (id != null) {
                        CACHED_LIST_ABILITIES.add(ability);
                        // putIfAbsent keeps the first ability seen for a repeated ID, while the
                        // list above still receives every one.
                        ABILITIES_BY_REGISTRY_ID.putIfAbsent(id, ability);
                        ABILITIES_BY_DATA_ID.putIfAbsent(ability.getAbilityID(), ability);
                        // Only assignable abilities enter this map, so getAssignableAbilityFromID
                        // returns null for a passive's ID.
                        if(ability instanceof LegendsAssignableAbility assignableAbility)
                            ASSIGNABLE_ABILITIES_BY_DATA_ID.putIfAbsent(ability.getAbilityID(), assignableAbility);
                    }
                }
            }
        }

        return CACHED_LIST_ABILITIES;
    }

    /**
     * Scans the entity's current effect map, keeps the effects that are LegendsAbility and returns
     * a new list on each call; order follows the effect map's iteration order.
     */
    public static List<LegendsAbility> getActiveAbilities(LivingEntity entity) {
        List<LegendsAbility> list = new ArrayList<>();

        for (MobEffect effect : entity.m_21221_().keySet()) {
            if (effect instanceof LegendsAbility ability) {
                list.add(ability);
            }
        }

        return list;
    }

    /**
     * Separate from the four caches above: keyed by the parsed ability ID and built from the
     * mob-effect registry itself rather than from the custom registry.
     */
    private static final HashMap<ResourceLocation, LegendsAbility> CACHED_MAP_ABILITIES = Maps.newHashMap();

    /**
     * Fills the map on the first call from every registered mob effect that is a LegendsAbility.
     * Because it uses put, a later effect with the same parsed ID replaces an earlier one, unlike
     * the putIfAbsent maps. The shared HashMap is returned directly.
     */
    public static HashMap<ResourceLocation, LegendsAbility> getAbilitiesMap(LivingEntity entity) {
        if(CACHED_MAP_ABILITIES.isEmpty())
        {
            for (Map.Entry<ResourceKey<MobEffect>, MobEffect> effect : ForgeRegistries.MOB_EFFECTS.getEntries()) {
                if (effect.getValue() instanceof LegendsAbility ability) {
                    CACHED_MAP_ABILITIES.put(ResourceLocation.parse(ability.getAbilityID()), ability);
                }
            }
        }

        return CACHED_MAP_ABILITIES;
    }

    /**
     * Both getAbilityFromID overloads call getAbilities only to make sure the caches exist. This
     * form matches the mob-effect registry name, the String form matches getAbilityID, and both
     * return null for an unknown ID.
     */
    public static LegendsAbility getAbilityFromID(LivingEntity entity, ResourceLocation id) {
        getAbilities(entity);
        return ABILITIES_BY_REGISTRY_ID.get(id);
    }

    public static LegendsAbility getAbilityFromID(LivingEntity entity, String id) {
        getAbilities(entity);
        return ABILITIES_BY_DATA_ID.get(id);
    }

    /**
     * Unlike getAbilityFromID, this looks only at effects the entity currently has. It returns the
     * first match in effect-map order, or null.
     */
    public static LegendsAbility getActiveAbilityFromID(LivingEntity entity, String id) {
        for (LegendsAbility ability : getActiveAbilities(entity)) {
            if (ability.getAbilityID().equals(id)) {
                return ability;
            }
        }

        return null;
    }

    /**
     * writeNBTData uses this to turn stored IDs back into abilities; the stored placeholder "null"
     * finds no entry and so yields null.
     */
    public static LegendsAssignableAbility getAssignableAbilityFromID(LivingEntity entity, String id) {
        getAbilities(entity);
        return ASSIGNABLE_ABILITIES_BY_DATA_ID.get(id);
    }

    /**
     * Keyed by the mob-effect registry name; an effect with no registry key is skipped. The map is
     * built fresh on each call, so callers such as clearAbilities can remove effects while looping
     * over its values.
     */
    public static HashMap<ResourceLocation, LegendsAssignableAbility> getActiveAssignableAbilities(LivingEntity entity) {
        HashMap<ResourceLocation, LegendsAssignableAbility> map = Maps.newHashMap();

        for (MobEffect effect : entity.m_21221_().keySet()) {
            if (effect instanceof LegendsAssignableAbility assignableAbility) {
                ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(effect);
                if(id != null)
                    map.put(id, assignableAbility);
            }
        }

        return map;
    }

    /**
     * Returns at most one active assignable per key, sorted by ascending key. Example: A is active
     * and held (8 + 4 = 12) and B is held and cooling down (4 + 1 = 5), both on key 2. Whichever
     * of the two the loop meets first, the result is A, because B can displace A only with a
     * higher score.
     */
    public static List<LegendsAssignableAbility> getSortedActiveAssignableAbilities(Player player) {
        Map<Integer, LegendsAssignableAbility> keyedAbilities = new HashMap<>();

        for (MobEffect effect : player.m_21221_().keySet()) {
            if (effect instanceof LegendsAssignableAbility assignableAbility) {
                int key = assignableAbility.getKey(player);
                LegendsAssignableAbility existing = keyedAbilities.get(key);
                // One ability per key, keeping the one in the more relevant state
                if (existing != null && !shouldPreferAssignableAbility(player, existing, assignableAbility))
                    continue;

                // On a tie the earlier entry stays, since shouldPreferAssignableAbility returns
                // false for equal scores; which of two tied abilities wins therefore depends on
                // effect-map iteration order.
                keyedAbilities.put(key, assignableAbility);
            }
        }

        List<LegendsAssignableAbility> list = new ArrayList<>(keyedAbilities.values());
        // getKey is called again inside each comparison, so the order assumes keys do not change
        // while sorting.
        list.sort(Comparator.comparingInt(ability -> ability.getKey(player)));
        return list;
    }

    /**
     * Searches only the entity's active effects, and returns the first weapon-wheel ability whose
     * ID matches, or null.
     */
    public static LegendsWeaponWheelAbility getWeaponWheelAbilityFromID(LivingEntity entity, String id) {
        for (MobEffect effect : entity.m_21221_().keySet()) {
            if (effect instanceof LegendsWeaponWheelAbility weaponWheelAbility) {
                if(weaponWheelAbility.getAbilityID().equals(id))
                    return weaponWheelAbility;
            }
        }

        return null;
    }

    /**
     * Returns the first active assignable bound to the key, in effect-map order, or null. When
     * several share a key, the result depends on that order; getAbilitiesFromKey returns them all.
     */
    @Nullable
    public static LegendsAssignableAbility getAbilityFromKey(LivingEntity entity, int key) {
        for (MobEffect effect : entity.m_21221_().keySet()) {
            if (effect instanceof LegendsAssignableAbility assignableAbility) {
                if (assignableAbility.getKey(entity) == key) {
                    return assignableAbility;
                }
            }
        }

        return null;
    }

    /**
     * Collects every active assignable bound to the key; removeOtherAbilitiesFromKey uses it to
     * find what to evict.
     */
    public static List<LegendsAssignableAbility> getAbilitiesFromKey(LivingEntity entity, int key) {
        List<LegendsAssignableAbility> list = new ArrayList<>();

        for (MobEffect effect : entity.m_21221_().keySet()) {
            if (effect instanceof LegendsAssignableAbility assignableAbility) {
                if (assignableAbility.getKey(entity) == key) {
                    list.add(assignableAbility);
                }
            }
        }

        return list;
    }

    /**
     * Holding the effect is not enough: the ability must also report isActive for this entity, and
     * its category must match exactly.
     */
    public static boolean hasActiveAbilityType(LivingEntity entity, AbilityCategory type) {
        for (MobEffect effect : entity.m_21221_().keySet()) {
            if (effect instanceof LegendsAssignableAbility assignableAbility) {
                if (assignableAbility.getCategoryType() == type && assignableAbility.isActive(entity))
                    return true;
            }
        }

        return false;
    }

    /**
     * clazz.isInstance also accepts subclasses and implementers, and the ability must report
     * isActive as well as being held.
     */
    public static boolean hasActiveAbilityOfClass(LivingEntity entity, Class<?> clazz) {
        for (MobEffect effect : entity.m_21221_().keySet()) {
            if (effect instanceof LegendsAssignableAbility assignableAbility) {
                if (clazz.isInstance(assignableAbility) && assignableAbility.isActive(entity))
                    return true;
            }
        }

        return false;
    }

    /**
     * Same as the two-argument form but skips the given ability by identity, so an ability can ask
     * whether some other active ability of the class is running.
     */
    public static boolean hasActiveAbilityOfClass(LivingEntity entity, Class<?> clazz, LegendsAssignableAbility ability) {
        for (MobEffect effect : entity.m_21221_().keySet()) {
            if (effect instanceof LegendsAssignableAbility assignableAbility) {
                if (assignableAbility != ability && clazz.isInstance(assignableAbility) && assignableAbility.isActive(entity))
                    return true;
            }
        }

        return false;
    }

    /**
     * Converts a 1-based level to a 0-based amplifier, clamped at 0: a level of 0 or 1 gives
     * amplifier 0, and a level of 3 gives 2. ProneAbility always gets 0. The instance is neither
     * ambient nor particle-visible; only the icon flag depends on shouldRenderIcon, and an effect
     * that is not a LegendsAbility never shows one. Unlike refreshEffect, this always issues the
     * add.
     */
    public static void addEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        int effectAmplifier = effect instanceof ProneAbility ? 0 : Math.max(0, amplifier - 1);
        if(effect instanceof LegendsAbility ability && ability.shouldRenderIcon())
            entity.m_7292_(new MobEffectInstance(effect, duration, effectAmplifier, false, false, true));
        else
            entity.m_7292_(new MobEffectInstance(effect, duration, effectAmplifier, false, false, false));
    }

    /**
     * Passives get short durations (10 or 20 ticks), so callers must keep calling this for a
     * passive to persist; refreshEffect skips the re-add until 2 ticks remain. Passives other than
     * the two speed cases last 20 ticks per refresh. The level is lowered by one without a clamp,
     * so a level of 0 becomes amplifier -1.
     */
    public static void addPassive(LivingEntity entity, LegendsPassiveAbility ability, int amplifier) {
        if (ability.equals(SPEED.get())) {
            // This runs before the sprint check, so SpeedAbility records the level even on calls
            // that do not apply the effect.
            SpeedAbility.rememberMaxSpeedLevel(entity, amplifier);
            // Speed is applied only while sprinting and while Endure is not active, and its
            // strength comes from SpeedAbility's effective level rather than the raw amplifier.
            if (entity.m_20142_() && !EntityHelper.checkAbilityActive(entity, ENDURE.get()))
                refreshEffect(entity, ability, 10, SpeedAbility.getEffectiveSpeedLevel(entity, amplifier) - 1);
        }
        else if (ability.equals(ADJUSTABLE_SPEED.get())) {
            // Adjustable speed is the reverse case: it is applied only when not sprinting, and
            // also only while Endure is inactive.
            if (!entity.m_20142_()  && !EntityHelper.checkAbilityActive(entity, ENDURE.get()))
            {
                // A player with a food level of 6 or less gets no adjustable speed; non-players
                // skip this check.
                if(entity instanceof Player player && player.m_36324_().m_38702_() <= 6)
                    return;

                refreshEffect(entity, ability, 10, amplifier - 1);
            }
        }
        else
            refreshEffect(entity, ability, 20, amplifier - 1);
    }

    /**
     * The stealth profile is stored before the passive is applied, so StealthAbility already holds
     * the new profile when the effect lands. For non-players or other passives, the profile is
     * ignored.
     */
    public static void addPassive(LivingEntity entity, LegendsPassiveAbility ability, int amplifier, StealthProfile profile) {
        if (entity instanceof Player player && ability instanceof StealthAbility)
            StealthAbility.setProfile(player, profile);
        addPassive(entity, ability, amplifier);
    }

    /**
     * The int is a flight animation type. It is written to the player capability only for
     * FlightAbility instances and only when it differs; entities without the capability simply get
     * the passive.
     */
    public static void addPassive(LivingEntity entity, LegendsPassiveAbility ability, int amplifier, int type) {
        if (ability instanceof FlightAbility) {
            entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                if (cap.getFlightAnimationType() != type)
                    cap.setFlightAnimationType(type);
            });
            addPassive(entity, ability, amplifier);
        }
        else
            addPassive(entity, ability, amplifier);
    }

    /**
     * Enabling passes the amplifier through unchanged (no minus one) with duration 32767, the
     * largest short value, via refreshEffect, so re-enabling at the same amplifier while time
     * remains does nothing. Disabling removes the effect outright.
     */
    public static void setToggleable(LivingEntity entity, LegendsAbility ability, boolean enabled, int amplifier) {
        if (enabled) {
            refreshEffect(entity, ability, 32767, amplifier);
        } else {
            entity.m_21195_(ability);
        }
    }

    /**
     * With hasSwappable false, other abilities on the key are evicted and any swap link is dropped
     * before the effect is added. With true, both steps are left to the caller, as
     * addSwappableAbility does. The effect is added at amplifier 1, and setKey runs after the
     * effect is in place.
     */
    public static void addAbility(LivingEntity entity, LegendsAssignableAbility ability, int key, boolean hasSwappable) {
        if (!hasSwappable) {
            removeOtherAbilitiesFromKey(entity, key, ability);
            ability.swapTo(entity, null);
        }

        setToggleable(entity, ability, true, 1);
        ability.setKey(entity, key);
    }

    /**
     * Same as the four-argument form with hasSwappable false.
     */
    public static void addAbility(LivingEntity entity, LegendsAssignableAbility ability, int key) {
        removeOtherAbilitiesFromKey(entity, key, ability);
        ability.swapTo(entity, null);
        setToggleable(entity, ability, true, 1);
        ability.setKey(entity, key);
    }

    /**
     * Picks which of the pair becomes the held effect by score, with ties going to the first
     * argument. Example: if ability2 is cooling down (score 1) and ability is not held (0),
     * ability2 becomes active. The active one is added without clearing links; other abilities on
     * the key are then evicted, the other half of the pair is removed if held, and each is finally
     * linked to the other.
     */
    public static void addSwappableAbility(LivingEntity entity, LegendsAssignableAbility ability, LegendsAssignableAbility ability2, int key) {
        LegendsAssignableAbility activeAbility = resolveSwappableAbility(entity, ability, ability2);
        LegendsAssignableAbility inactiveAbility = activeAbility == ability ? ability2 : ability;

        addAbility(entity, activeAbility, key, true);
        // Clearing the key after adding skips the newly added ability by identity but evicts
        // anything else bound there, including the inactive partner if it held this key.
        removeOtherAbilitiesFromKey(entity, key, activeAbility);
        if(EntityHelper.hasAbility(entity, inactiveAbility))
            removeAbility(entity, inactiveAbility);

        // The two links are written last, after all removals, so each ability names the other as
        // its swap.
        activeAbility.swapTo(entity, inactiveAbility);
        inactiveAbility.swapTo(entity, activeAbility);
    }

    /**
     * The type value is passed to setToggleable as the amplifier, so it is carried in the effect
     * instance's amplifier rather than in a separate field.
     */
    public static void addAbility(LivingEntity entity, LegendsAssignableAbility ability, int type, int key, boolean hasSwappable) {
        if (!hasSwappable) {
            removeOtherAbilitiesFromKey(entity, key, ability);
            ability.swapTo(entity, null);
        }

        setToggleable(entity, ability, true, type);
        ability.setKey(entity, key);
    }

    public static void addAbility(LivingEntity entity, LegendsAssignableAbility ability, int type, int key) {
        removeOtherAbilitiesFromKey(entity, key, ability);
        ability.swapTo(entity, null);
        setToggleable(entity, ability, true, type);
        ability.setKey(entity, key);
    }

    /**
     * Resets first, so an animation tied to the ability and its ticks are cleared while the effect
     * is still present, then removes the effect. The swap link is not cleared here; clearAbilities
     * and clearCharacterAbilities do that separately.
     */
    public static void removeAbility(LivingEntity entity, LegendsAssignableAbility ability) {
        resetAbility(entity, ability, false);
        setToggleable(entity, ability, false, 0);
    }

    /**
     * Starts or toggles a cast with the given numbers. It runs only when the level's client-side
     * flag is false and only for assignable abilities. For players, the cost goes through
     * getActivationCost, and with the Stealth passive the damage and cooldown are adjusted for the
     * ability's category. Cost, damage and range are stored before updateState, whichever branch
     * follows.
     */
    public static void setAbility(LivingEntity entity, MobEffect effect, int duration, int cost, float damage, int cooldown, float range) {
        if (effect instanceof LegendsAssignableAbility ability && !entity.m_9236_().f_46443_) {
            if (entity instanceof Player player) {
                cost = ability.getActivationCost(player, cost);
                if (EntityHelper.hasAbility(player, STEALTH.get())) {
                    damage = StealthAbility.modifyAbilityDamage(player, ability.getCategoryType(), damage);
                    cooldown = StealthAbility.modifyAbilityCooldown(player, ability.getCategoryType(), cooldown);
                }
            }

            ability.setAttributeCost(entity, cost, false);
            ability.setDamage(entity, damage, false);
            ability.setRange(entity, range, false);
            ability.updateState(entity);

            // TOGGLEABLE acts as a switch: an active ability is reset with sounds, and duration
            // and cooldown are ignored for it; otherwise its timer and cooldown are set and the
            // cast sound plays.
            if (ability.getType() == AbilityType.TOGGLEABLE) {
                if (ability.isActive(entity)) {
                    ability.resetTicks(entity, true);
                } else {
                    ability.setCooldown(entity, cooldown, false);
                    ability.setMaxCooldown(entity, cooldown, false);
                    ability.setCurrentTick(entity, 0, false);
                    ability.setMaxTicks(entity, duration, false);
                    LegendsSounds.playSoundAtEntity(entity, ability.getCastSound(entity), ability.getCastSoundVolume(entity), ability.getCastSoundPitch(entity));
                }
            } else if (ability.getType() == AbilityType.TIMED) {
                // TIMED always restarts, even while already running.
                ability.setCooldown(entity, cooldown, false);
                ability.setMaxCooldown(entity, cooldown, false);
                ability.setCurrentTick(entity, 0, false);
                ability.setMaxTicks(entity, duration, false);
                LegendsSounds.playSoundAtEntity(entity, ability.getCastSound(entity), ability.getCastSoundVolume(entity), ability.getCastSoundPitch(entity));
            } else if (ability.getType() == AbilityType.HOLD && !ability.isActive(entity)) {
                // HOLD starts only when not already active. The cooldown is set to 0 and only the
                // maximum receives the given value, with hold state 1 and charge ticks cleared.
                // Example: a cooldown of 40 gives cooldown 0 and max cooldown 40 at the start of
                // the hold.
                ability.setCooldown(entity, 0, false);
                ability.setMaxCooldown(entity, cooldown, false);
                ability.setPrevTick(entity, 0, false);
                ability.setCurrentTick(entity, 0, false);
                ability.setMaxTicks(entity, duration, false);
                ability.setHoldState(entity, 1, false);
                ability.setChargeTicks(entity, 0, false);
                LegendsSounds.playSoundAtEntity(entity, ability.getCastSound(entity), ability.getCastSoundVolume(entity), ability.getCastSoundPitch(entity));
            }

            // Runs once after the updates, whichever branch was taken, including when no branch
            // matched.
            entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(iAbilityCapability -> iAbilityCapability.syncToAll());
        }
    }


    public static void resetAbility(LivingEntity entity, LegendsAssignableAbility ability, boolean playSounds) {
        // The animation framework is reset only when the player's active animation equals this
        // ability's tag, so resetting one ability leaves another ability's animation running.
        if (entity instanceof Player player && ability instanceof IAnimatedAbility animatedAbility && Objects.equals(AnimationHelper.getActiveAnimation(player), animatedAbility.getAnimationTag(player)))
            AnimationHelper.resetFramework(player);

        ability.resetTicks(entity, playSounds);

        // Smooth camera is switched off with the value 20 only when its state is currently on.
        if(entity.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getSmoothCameraState).orElse(false))
            entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> iLegendsPlayer.setSmoothCamera(20, false));
    }

    /**
     * Resets the animation framework for players unconditionally, then resets each held
     * assignable.
     */
    public static void resetAbilities(LivingEntity entity) {
        if (entity instanceof Player player)
            AnimationHelper.resetFramework(player);

        for (LegendsAssignableAbility ability : getActiveAssignableAbilities(entity).values()) {
            // Sounds play only for abilities that report isActive at this moment.
            if (ability != null)
                resetAbility(entity, ability, ability.isActive(entity));
        }
    }

    /**
     * Walks every registered ability, not just those the entity holds, and zeroes cooldown and max
     * cooldown only where they are positive; zero and negative values are left as they are. It
     * ends with sync() rather than the syncToAll used by setAbility.
     */
    public static void resetAssignableCooldowns(LivingEntity entity) {
        for (LegendsAbility ability : getAbilities(entity)) {
            if (ability instanceof LegendsAssignableAbility assignableAbility) {
                if (assignableAbility.getCooldown(entity) > 0) {
                    assignableAbility.setCooldown(entity, 0, false);
                }

                if (assignableAbility.getMaxCooldown(entity) > 0) {
                    assignableAbility.setMaxCooldown(entity, 0, false);
                }
            }
        }

        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(iAbilityCapability -> iAbilityCapability.sync());
    }

    /**
     * Like resetAbilities, but without the animation framework reset, and abilities implementing
     * IDontProne keep running.
     */
    public static void proneAbilities(LivingEntity entity) {
        for (LegendsAssignableAbility ability : getActiveAssignableAbilities(entity).values()) {
            if (ability != null && !(ability instanceof IDontProne))
                resetAbility(entity, ability, ability.isActive(entity));
        }
    }

    /**
     * Removes every held assignable and drops its swap link; passives stay.
     */
    public static void clearAbilities(LivingEntity entity) {
        for (LegendsAssignableAbility ability : getActiveAssignableAbilities(entity).values()) {
            removeAbility(entity, ability);
            ability.swapTo(entity, null);
        }
    }

    /**
     * Resets adjustable speed in the living capability, then removes held assignables along with
     * their links, plus every passive whose category is not HARMFUL. Harmful passives such as
     * BLEEDING remain.
     */
    public static void clearCharacterAbilities(LivingEntity entity) {
        entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> iLegendsLiving.resetAdjustableSpeed());
        // Loops over a copy of the active list while effects are removed from the entity.
        for (LegendsAbility ability : new ArrayList<>(getActiveAbilities(entity))) {
            if (ability instanceof LegendsAssignableAbility assignableAbility) {
                removeAbility(entity, assignableAbility);
                assignableAbility.swapTo(entity, null);
            } else if (ability.m_19483_() != MobEffectCategory.HARMFUL) {
                entity.m_21195_(ability);
            }
        }
    }

    /**
     * Removes every active LegendsAbility except the exception, harmful ones included, without
     * first resetting assignables or clearing their links. A null exception removes all of them,
     * since equals(null) is false.
     */
    public static void clearAbilitiesExcept(LivingEntity entity, LegendsAbility exception) {
        for (LegendsAbility ability : getActiveAbilities(entity)) {
            if (!ability.equals(exception))
                entity.m_21195_(ability);
        }
    }

    /**
     * Copies the ability's per-entity state into nbt. Each field key is the ability ID plus a
     * suffix, so one tag can hold several abilities, while "AbilityId" is a single key that the
     * last call overwrites.
     */
    public static void readNBTData(LegendsAbility ability, LivingEntity living, CompoundTag nbt) {
        nbt.m_128359_("AbilityId", ability.getAbilityID());

        if (ability instanceof IAbilityData data) {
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

        if (ability instanceof LegendsAssignableAbility assignableAbility) {
            // A missing swap link is written as the string "null", which writeNBTData later
            // resolves back to null.
            nbt.m_128359_(ability.getAbilityID() + "_swappable", assignableAbility.getSwappedAbility(living) == null ? "null" : assignableAbility.getSwappedAbility(living).getAbilityID());
        }

        // Wheel slots 0 to 7 are stored under the 1-based names wheelAbility1ID to
        // wheelAbility8ID, with "null" for an empty slot.
        if (ability instanceof LegendsWeaponWheelAbility weaponWheel) {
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
     * Restores the state written by readNBTData. CompoundTag returns 0, 0.0, false or "" for a
     * missing key, so a tag lacking an ability's entries sets its fields to zero instead of
     * leaving them. The "AbilityId" entry is not read here.
     */
    public static void writeNBTData(LegendsAbility ability, LivingEntity living, CompoundTag nbt) {
        if (ability instanceof IAbilityData data) {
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

        if (ability instanceof LegendsAssignableAbility assignableAbility) {
            // A stored "null" or an unknown ID resolves to null through
            // getAssignableAbilityFromID, which clears the link; that call also builds the ability
            // caches if needed.
            assignableAbility.swapTo(living, getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_swappable")));
        }

        if (ability instanceof LegendsWeaponWheelAbility weaponWheel) {
            // Slot i is read from the key numbered i + 1, mirroring readNBTData; unknown or "null"
            // IDs leave the slot null.
            weaponWheel.setWheelAbility(living, 0, getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility1ID")));
            weaponWheel.setWheelAbility(living, 1, getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility2ID")));
            weaponWheel.setWheelAbility(living, 2, getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility3ID")));
            weaponWheel.setWheelAbility(living, 3, getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility4ID")));
            weaponWheel.setWheelAbility(living, 4, getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility5ID")));
            weaponWheel.setWheelAbility(living, 5, getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility6ID")));
            weaponWheel.setWheelAbility(living, 6, getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility7ID")));
            weaponWheel.setWheelAbility(living, 7, getAssignableAbilityFromID(living, nbt.m_128461_(ability.getAbilityID() + "_wheelAbility8ID")));
            weaponWheel.setSelectedSlot(living, nbt.m_128451_(ability.getAbilityID() + "_selectedSlot"));
        }
    }

    /**
     * Removes the effect only when the entity currently has it. Nothing here blocks later
     * applications, so the call has to be repeated for the immunity to last.
     */
    public static void addImmunity(LivingEntity entity, MobEffect effect) {
        if (entity.m_21023_(effect))
            entity.m_21195_(effect);
    }

    /**
     * Reads the config value on each call, so a changed flag takes effect at the next call.
     */
    public static LegendsAssignableAbility getAppropriateHeightenedPerception() {
        return LegendsCommonConfig.IS_HEIGHTENED_PERCEPTION_CLASSIC.get() ? HEIGHTENED_PERCEPTION_CLASSIC.get() : HEIGHTENED_PERCEPTION.get();
    }

    /**
     * Returns 0 when the entity lacks the player capability.
     */
    public static int getFlightType(LivingEntity entity) {
        return entity.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getFlightAnimationType).orElse(0);
    }

    /**
     * instanceof yields false for null, so a null ability is not a flight passive.
     */
    public static boolean isFlightPassive(@Nullable LegendsAbility ability) {
        return ability instanceof FlightAbility;
    }

    /**
     * Either flight variant counts as having flight.
     */
    public static boolean hasFlightAbility(LivingEntity entity) {
        return EntityHelper.hasAbility(entity, FLIGHT.get()) || EntityHelper.hasAbility(entity, AEROBATIC_FLIGHT.get());
    }

    /**
     * FLIGHT is checked first. AEROBATIC_FLIGHT is returned only when the object held is a
     * FlightAbility; otherwise the result is null.
     */
    @Nullable
    public static FlightAbility getFlightAbility(LivingEntity entity) {
        if (EntityHelper.getAbility(entity, FLIGHT.get()) instanceof FlightAbility flightAbility)
            return flightAbility;
        else if (EntityHelper.getAbility(entity, AEROBATIC_FLIGHT.get()) instanceof FlightAbility flightAbility)
            return flightAbility;

        return null;
    }

    /**
     * Writes the animation type before toggling, even when disabling. Enabling adds FLIGHT at the
     * given amplifier for 32767 ticks directly rather than through refreshEffect, so every call
     * issues the add. Disabling removes FLIGHT and then calls m_6210_ on the entity. Only FLIGHT
     * is touched, never AEROBATIC_FLIGHT.
     */
    public static void setFlight(LivingEntity entity, boolean enabled, int amplifier, int type) {
        entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (cap.getFlightAnimationType() != type)
                cap.setFlightAnimationType(type);
        });

        if (enabled) {
            entity.m_7292_(new MobEffectInstance(FLIGHT.get(), 32767, amplifier, false, false, false));
        } else {
            entity.m_21195_(FLIGHT.get());
            entity.m_6210_();
        }
    }

    /**
     * Re-adds the effect unless one is present with the same amplifier and more than
     * EFFECT_REFRESH_BUFFER ticks left. A different amplifier, higher or lower, always leads to a
     * new add call. New instances are neither ambient nor particle-visible, and show no icon.
     */
    private static void refreshEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance current = entity.m_21124_(effect);

        if (current != null && current.m_19564_() == amplifier && current.m_19557_() > EFFECT_REFRESH_BUFFER)
            return;

        entity.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false, false));
    }

    /**
     * A key of -1 means unbound, so nothing is evicted. Otherwise every active assignable on the
     * key except ability (compared by identity) goes through removeAbility, which resets it before
     * removing it.
     */
    private static void removeOtherAbilitiesFromKey(LivingEntity entity, int key, LegendsAssignableAbility ability) {
        if (key == -1)
            return;

        // Iterates a snapshot, so removals made inside the loop do not affect it.
        for (LegendsAssignableAbility keyedAbility : new ArrayList<>(getAbilitiesFromKey(entity, key))) {
            if (keyedAbility != ability)
                removeAbility(entity, keyedAbility);
        }
    }

    /**
     * Returns ability2 only when it scores strictly higher; equal scores keep the first argument.
     */
    private static LegendsAssignableAbility resolveSwappableAbility(LivingEntity entity, LegendsAssignableAbility ability, LegendsAssignableAbility ability2) {
        return shouldPreferAssignableAbility(entity, ability, ability2) ? ability2 : ability;
    }

    /**
     * True only when the candidate scores strictly higher; the trailing false covers ties, so the
     * current ability is kept.
     */
    private static boolean shouldPreferAssignableAbility(LivingEntity entity, LegendsAssignableAbility currentAbility, LegendsAssignableAbility candidateAbility) {
        int currentScore = getAssignableAbilityScore(entity, currentAbility);
        int candidateScore = getAssignableAbilityScore(entity, candidateAbility);
        if (candidateScore != currentScore)
            return candidateScore > currentScore;

        return false;
    }

    /**
     * Weights of 8, 4, 2 and 1 for isActive, held as an effect, current tick above 0 and cooldown
     * above 0 mean any higher criterion outweighs all the lower ones together. Example: active
     * alone (8) beats held, ticking and cooling down (4 + 2 + 1 = 7).
     */
    private static int getAssignableAbilityScore(LivingEntity entity, LegendsAssignableAbility ability) {
        int score = 0;
        if (ability.isActive(entity)) {
            score += 8;
        }
        if (EntityHelper.hasAbility(entity, ability)) {
            score += 4;
        }
        if (ability.getCurrentTick(entity) > 0) {
            score += 2;
        }
        if (ability.getCooldown(entity) > 0) {
            score += 1;
        }
        return score;
    }
}
