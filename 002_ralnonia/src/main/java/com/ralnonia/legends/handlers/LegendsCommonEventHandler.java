package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.player.EntityPlayer;
import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.horror.items.weapons.ItemMallet;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.EntityIceBlock;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityForceBubble;
import com.ralnonia.legends.entities.projectiles.EntityForceStorm;
import com.ralnonia.legends.entities.projectiles.EntityThrowingBird;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ICantAssist;
import com.ralnonia.legends.management.interfaces.IForceAbsorb;
import com.ralnonia.legends.management.interfaces.IForceBarrier;
import com.ralnonia.legends.management.interfaces.IForceChoke;
import com.ralnonia.legends.management.interfaces.IForceCrush;
import com.ralnonia.legends.management.interfaces.IForceLift;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.packets.ForceBarrierPacket;
import com.ralnonia.legends.packets.ForceMaelstromPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubNunchucks;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowBow;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.lwjgl.input.Keyboard;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.holocron1.HolocronI;
import com.ralnonia.legends.items.ItemLegendsLightsaber;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.superheroes.characters.AntMan;
import com.ralnonia.superheroes.characters.Scarecrow;
import com.ralnonia.superheroes.characters.SpiderMan;
import com.ralnonia.superheroes.characters.Wasp;
import com.ralnonia.superheroes.characters.ironman.Mark5;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.management.interfaces.ICustomDurDamage;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.management.interfaces.IMobDamageBuff;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.BlackFlash;
import com.ralnonia.superheroes.characters.GeneralZod;
import com.ralnonia.superheroes.characters.IronSpider;
import com.ralnonia.superheroes.characters.SpiderMan2099;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import com.ralnonia.legends.management.LegendsReflection;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IEnhancedSwimming;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IHypnosisMastery;
import com.ralnonia.legends.management.interfaces.INoItemSlow;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStalker;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.morph.Morph;
import com.ralnonia.starwars.items.weapons.ItemVibroBlade;
import cpw.mods.fml.common.eventhandler.EventPriority;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.blocks.BlockArmorCase;
import com.ralnonia.legends.blocks.BlockArmorStand;
import com.ralnonia.legends.blocks.BlockArmorSteve;
import com.ralnonia.legends.items.tools.ItemIcePick;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.interfaces.IExtraEssence;
import com.ralnonia.legends.management.interfaces.IKiller;
import net.minecraft.block.BlockSign;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.starwars.client.gui.sabermodifier.ContainerSaberModifier;
import com.ralnonia.superheroes.management.SuperHeroesGameRules;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import com.ralnonia.superheroes.characters.ironman.Mark1;
import com.ralnonia.superheroes.management.ironman.IronMan;

/**
 * Per-tick ability handler for living entities. Every block below is checked on its own on every
 * tick, in the order written. A later block therefore sees the motion, effects and properties that
 * earlier blocks changed in the same tick, so moving a block can change results. Blocks that read
 * the keyboard or Minecraft.func_71410_x() only act where field_72995_K is true, which the file's
 * own comments mark as the client. Entity spawning and most effect-adding are kept to the other
 * side.
 */
/**
 * Forge event subscriber that applies ability, character and morph effects when a player attacks
 * an entity.
 */
/**
 * Shared by every player on this side. Each vibrating player's start tick overwrites the values
 * for all of them.
 */
/**
 * Forge event handlers for the legends content: a player-only chainsaw sound on living updates,
 * plus the flight trail effects for armour and pyrokinetic flight.
 */
/**
 * Common player event handling, including the per-tick player updates: property timers,
 * force energy, transparency, hypnosis, blood and stage counters.
 */
public class LegendsCommonEventHandler {

    /**
     * Only indices 0 to 9 are ever written here. The remaining 90 entries stay 0.
     */
    public static float[] blurOffsetsX = new float[100];
    public static float[] blurOffsetsY = new float[100];
    public static float[] blurOffsetsZ = new float[100];

    /**
     * Fires for both phases on both sides. Server work is limited to the end phase, and the stage
     * steps run at the end phase on either side.
     */
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();

        // instanceof is false for null, so a tick without a player returns here.
        if (!(event.player instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.player;
        LegendsHelper.getCharacter(player);

        /**
         * Everything in this block will be applied on the SERVER SIDE and ONLY ON THE SERVER
         */
        if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
            // Lowers timer every tick
            if (LegendsProperties.getInt(player, 35) > 0) {
                // The decrement runs before the cap, so 250 becomes 249 and is then cut to 200.
                // From 200 the timer reaches 0 after 200 ticks.
                LegendsPropertyModifier.decr(player, 35, 1);
            }
            LegendsPropertyModifier.cap(player, 35, 0, 200);

            // Lowers timer every tick
            if (LegendsProperties.getInt(player, 41) > 0) {
                // Stops at 0, but there is no upper cap.
                LegendsPropertyModifier.decr(player, 41, 1);
            }

            // Lowers timer every tick
            if (LegendsProperties.getInt(player, 42) > 0) {
                LegendsPropertyModifier.decr(player, 42, 1);
            }

            // There is no cap, so the last step can carry the value past 1.0 by less than 0.1.
            if (LegendsProperties.getFloat(player, 47) < 1.0F) {
                LegendsPropertyModifier.incr(player, 47, 0.1F);
            }

            // for Panther/Mark 5 (blaster cooldown)

            // for cooldown
            if (PlayerHelper.getBlasterCooldown(player) > 0.0F && (LegendsHelper.getTicks(player) % 2 == 0)) {
                // setFloatVariables2 rewrites all seven values, so every slot except the changed
                // one must be passed its current getter. Each step reads what the previous step
                // wrote. Cooldown drops by 1 on even ticks, so 100 lasts 200 ticks.
                PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), PlayerHelper.getMark5Damage(player), PlayerHelper.getBlasterCooldown(player) - 1.0F,
                        PlayerHelper.getBlasterOverHeat(player), PlayerHelper.getCrystalBonding(player), PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
            }

            // for max value cooldown
            if (PlayerHelper.getBlasterCooldown(player) > 100.0F) {
                // This runs after the decrement, so 150 on an even tick becomes 149 and is then
                // set to 100.
                PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), PlayerHelper.getMark5Damage(player), 100.0F, PlayerHelper.getBlasterOverHeat(player),
                        PlayerHelper.getCrystalBonding(player), PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
            }

            // for overheat
            if (PlayerHelper.getBlasterOverHeat(player) > 0.0F && (LegendsHelper.getTicks(player) % 2 == 0)) {
                // There is no lower clamp. The step stops once overheat is at or below 0, so a
                // value of 0.5 ends at -0.5.
                PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), PlayerHelper.getMark5Damage(player), PlayerHelper.getBlasterCooldown(player),
                        PlayerHelper.getBlasterOverHeat(player) - 1.0F, PlayerHelper.getCrystalBonding(player), PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
            }

            // crystal bonding
            if (PlayerHelper.getCrystalBonding(player) > 0.0F && (LegendsHelper.getTicks(player) % 20 == 0)) {
                // One point is lost every 20 ticks, so 10 lasts 200 ticks.
                PlayerHelper.setFloatVariables2(player, PlayerHelper.getPantherDamage(player), PlayerHelper.getMark5Damage(player), PlayerHelper.getBlasterCooldown(player),
                        PlayerHelper.getBlasterOverHeat(player), PlayerHelper.getCrystalBonding(player) - 1.0F, PlayerHelper.getFloat2Temp6(player), PlayerHelper.getFloat2Temp7(player));
            }

            // Keeps count of ticks spent swinging
            if (player.field_82175_bq) {
                LegendsPropertyModifier.incr(player, 51, 1);
            } else {
                LegendsPropertyModifier.decr(player, 51, 1);
            }
            // The decrement runs before the cap, so a non-swinging player at 0 goes to -1 and is
            // raised back to 0.
            LegendsPropertyModifier.cap(player, 51, 0, 50);
            LegendsPropertyModifier.cap(player, 40, 0, 100);

            // Lowers value every 100 ticks
            if (LegendsProperties.getInt(player, 43) > 0 && (LegendsHelper.getTicks(player) % 100 == 0)) {
                LegendsPropertyModifier.decr(player, 43, 1);
            }
            // The cap follows the current maximum, so lowering that maximum cuts the value at
            // once.
            LegendsPropertyModifier.cap(player, 43, 0, PlayerHelper.getSinistryLevelMax(player));

            // Force energy regeneration every 10 ticks
            if (PlayerHelper.canRegainForce(player) && !PlayerHelper.isMeditating(player) && !PlayerHelper.isCloaking(player) && PlayerHelper.getForceEnergy(player) < PlayerHelper.getMaxForceEnergy(player) && LegendsHelper.getTicks(player) % 10 == 0) {
                PlayerHelper.addForceAmount(player, 2);
            }
            // Clamps after regeneration. With a maximum of 100, energy of 99 gains 2 to reach 101
            // and is cut back to 100. Negative energy is raised to 0.
            PlayerHelper.setForceEnergy(player, LegendsHelper.limit(PlayerHelper.getForceEnergy(player), 0, PlayerHelper.getMaxForceEnergy(player)));

            if (!player.field_70170_p.field_72995_K) {
                if (PlayerHelper.isCloaking(player)) {
                    // Sets Transparency Amount to 0.5F every 5 ticks while moving, swinging or aiming
                    if (LegendsHelper.isMoving(player) || player.field_82175_bq || PlayerHelper.isAiming(player)) {
                        // Transparency does not fade. On every fifth tick it jumps straight to 0.5
                        // here, or straight to 0.0 in the branch below.
                        if (PlayerHelper.getTransparencyAmount(player) < 0.5F && (LegendsHelper.getTicks(player) % 5 == 0)) {
                            PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                                    PlayerHelper.isPatron(player), LegendsHelper.limit(0.5F, 0.0F, 0.5F), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                        }
                    }
                    // Sets Transparency Amount to 0.0F every 5 ticks while standing still
                    else if (PlayerHelper.getTransparencyAmount(player) > 0.0F && (LegendsHelper.getTicks(player) % 5 == 0)) {
                        // While limitedCloak is active, a standing player keeps the current
                        // transparency.
                        if (!AbilityHelper.isAbilityActive(player, Ability.limitedCloak)) {
                            PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                                    PlayerHelper.isPatron(player), LegendsHelper.limit(0.0F, 0.0F, 0.5F), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                        }
                    }
                }
                if (PlayerHelper.getTransparencyAmount(player) > 0.5F) {
                    PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                            PlayerHelper.isPatron(player), 0.5F, PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                } else if (PlayerHelper.getTransparencyAmount(player) < 0.0F) {
                    PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                            PlayerHelper.isPatron(player), 0.0F, PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                }
                if (PlayerHelper.isIntangible(player)) {
                    // This runs after the range checks, so an intangible player ends at 0.5
                    // whatever the cloak steps set.
                    PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                            PlayerHelper.isPatron(player), 0.5F, PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                }
            }
            // This runs on every server end tick, whatever happened above. Transparency is kept
            // between 0 and 0.5, and the other eleven player info values are written back as read.
            PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player),
                    PlayerHelper.isPatron(player), LegendsHelper.limit(PlayerHelper.getTransparencyAmount(player), 0.0F, 0.5F), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));

            // Arm length grows by 0.1 per tick anywhere from -1.0 up to 1.2 and stops at the first
            // value at or above 1.2. Below -1.0 it never moves.
            if (PlayerHelper.getSymbioteArmLength(player) >= -1.0F && PlayerHelper.getSymbioteArmLength(player) < 1.2F) {
                if (AbilityHelper.isAbilityActive(player, Ability.choke)) {
                    // While choke is active, growth stops at the first value at or above 0.3, so
                    // 0.25 ends at 0.35.
                    if (PlayerHelper.getSymbioteArmLength(player) < 0.3F) {
                        PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player) + 0.1F, PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player),
                                PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player),
                                PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
                    }
                } else {
                    PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player) + 0.1F, PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player),
                            PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player),
                            PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
                }
            }

            // Hypnotic Shit
            if (PlayerHelper.getHypnoticStrength(player) < 100 && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl) && LegendsHelper.getTicks(player) % 5 == 0) {
                PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) + 1);
            } else if (AbilityHelper.isAbilityActive(player, Ability.hypnosisControl) && LegendsHelper.getTicks(player) % 2 == 0 && PlayerHelper.getHypnoticStrength(player) > 0) {
                PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) - 1);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                // Clamped only while hypnosisControl is active. Otherwise a value above 100 is
                // left as it is.
                PlayerHelper.setHypnosisStrength(player, LegendsHelper.limit(PlayerHelper.getHypnoticStrength(player), 0, 100));
            }

            if (AbilityHelper.isAbilityActive(player, Ability.transformed)) {
                // Transform ticks move 0.1 per tick toward 0 while transformed and toward 1.0
                // otherwise, so a full change takes about 10 ticks. There is no clamp, so either
                // end can be overshot by less than 0.1.
                if (PlayerHelper.getTransformTicks(player) > 0.0F) {
                    PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player),
                            PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player) - 0.1F, PlayerHelper.getBowDrawbackAmount(player),
                            PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
                }
            } else {
                if (PlayerHelper.getTransformTicks(player) < 1.0F) {
                    PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player),
                            PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player) + 0.1F, PlayerHelper.getBowDrawbackAmount(player),
                            PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
                }
            }


            // Non-vampires lose these four effects on every server end tick. Only blood vision and
            // fangs are synced.
            if (!LegendsHelper.isVampire(player)) {
                if (AbilityHelper.isAbilityActive(player, Ability.hypnosisStrength)) {
                    AbilityHelper.removeEffect(player, Ability.hypnosisStrength);
                }
                if (AbilityHelper.isAbilityActive(player, Ability.bloodAmount)) {
                    AbilityHelper.removeEffect(player, Ability.bloodAmount);
                }
                if (AbilityHelper.isAbilityActive(player, Ability.bloodVision)) {
                    AbilityHelper.removeEffectAndSync(player, Ability.bloodVision);
                }
                if (AbilityHelper.isAbilityActive(player, Ability.vampireFangs)) {
                    AbilityHelper.removeEffectAndSync(player, Ability.vampireFangs);
                }
            }

            if (PlayerHelper.getBloodAmount(player) > 0 && LegendsHelper.getTicks(player) % 240 == 0) {
                // Every 240 ticks the effect is reapplied with an amplifier one below the current
                // blood amount. A duration of 1000000 ticks is about 13.9 hours at 20 ticks per
                // second.
                AbilityHelper.addEffectAndSync(player, Ability.bloodAmount, 1000000, PlayerHelper.getBloodAmount(player) - 1);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.bloodAmount)) {
                if (AbilityHelper.getEffect(player, Ability.bloodAmount.id).amplifier > 100) {
                    AbilityHelper.addEffectAndSync(player, Ability.bloodAmount, 1000000, 100);
                }
            }
            // A timer of exactly 1000000 is held and never counts down. Any other positive timer
            // drops by one per tick and stops at 0.
            if (PlayerHelper.getActionTimer(player) > 0 && PlayerHelper.getActionTimer(player) != 1000000) {
                PlayerHelper.decrActionTimer(player, 1);
            }
            // "none" has no colon, so once reset this branch matches again on every tick and keeps
            // writing "none" with 0 until an action containing a colon is set.
            if (PlayerHelper.getAction(player).equals("") || !PlayerHelper.getAction(player).contains(":")) {
                PlayerHelper.setAction(player, "none", 0);
            }
        } // end server side only block


        // Unlike the block above, this runs on both sides.
        if (event.phase == TickEvent.Phase.END) {
            // While an animation plays, property 61 climbs from 0 to 9, is reset to 0 on the next
            // tick and climbs again, a ten-tick cycle. Outside an animation it is held at 0.
            if (LegendsProperties.getInt(player, 61) < 9 && PlayerHelper.isInAnimation(player)) {
                LegendsPropertyModifier.incr(player, 61, 1);
            } else if (LegendsProperties.getInt(player, 61) != 0) {
                LegendsPropertyModifier.set(player, 61, 0);
            }

            // Panther stage animation
            if (PlayerHelper.getPantherStage(player) > 0 && PlayerHelper.getPantherStage(player) < 25) {
                AbilityHelper.addEffect(player, Ability.pantherStage.id, 1000000, PlayerHelper.getPantherStage(player) + 1);
            } else if (PlayerHelper.getPantherStage(player) > 26 && PlayerHelper.getPantherStage(player) <= 50) {
                AbilityHelper.addEffect(player, Ability.pantherStage.id, 1000000, PlayerHelper.getPantherStage(player) - 1);
            }

            // Helmet on
            if (AbilityHelper.isAbilityActive(player, Ability.toggleHelmet) && PlayerHelper.getHelmetStage(player) < 4) {
                if (PlayerHelper.getHelmetStage(player) <= 3) {
                    AbilityHelper.addEffect(player, Ability.helmetStage.id, 1000000, PlayerHelper.getHelmetStage(player) + 1);
                }
            }
            // Helmet off
            else if (!AbilityHelper.isAbilityActive(player, Ability.toggleHelmet) && PlayerHelper.getHelmetStage(player) > 0) {
                AbilityHelper.addEffect(player, Ability.helmetStage.id, 1000000, PlayerHelper.getHelmetStage(player) - 1);
            }

            // AntMan stage animation
            if (PlayerHelper.getAntManStage(player) > 0 && PlayerHelper.getAntManStage(player) < 30) {
                AbilityHelper.addEffectAndSync(player, Ability.antManStage, 1000000, PlayerHelper.getAntManStage(player) + 1);
            } else if (PlayerHelper.getAntManStage(player) > 31 && PlayerHelper.getAntManStage(player) <= 60) {
                AbilityHelper.addEffectAndSync(player, Ability.antManStage, 1000000, PlayerHelper.getAntManStage(player) - 1);
            }

            // Mark5Stage AnimationStage
            if ((LegendsHelper.getTicks(player) % 3 == 0)) {
                if (PlayerHelper.getMark5Stage(player) > 0 && PlayerHelper.getMark5Stage(player) < 34) {
                    AbilityHelper.addEffectAndSync(player, Ability.mark5Stage, 1000000, PlayerHelper.getMark5Stage(player) + 1);
                } else if (PlayerHelper.getMark5Stage(player) > 35 && PlayerHelper.getMark5Stage(player) <= 68) {
                    AbilityHelper.addEffectAndSync(player, Ability.mark5Stage, 1000000, PlayerHelper.getMark5Stage(player) - 1);
                }
            }

            // Symbiote stage animation
            if (PlayerHelper.getSymbioteStage(player) > 0 && PlayerHelper.getSymbioteStage(player) < 7) {
                AbilityHelper.addEffectAndSync(player, Ability.symbioteStage, 1000000, PlayerHelper.getSymbioteStage(player) + 1);
            } else if (PlayerHelper.getSymbioteStage(player) > 8 && PlayerHelper.getSymbioteStage(player) <= 14 && (LegendsHelper.getAnimationTicks(player) % 2 == 0)) {
                AbilityHelper.addEffectAndSync(player, Ability.symbioteStage, 1000000, PlayerHelper.getSymbioteStage(player) - 1);
            }

        }

    }

    /**
     * The player section runs first, then a section for every living entity. A player goes through
     * both. gameRules is read once from the entity's world and shared by every block below.
     */
    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        GameRules gameRules = event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            // Creative mode
            if (player.field_71075_bZ.field_75098_d) {
                // Creative players have these three effects removed every tick, and property 42 is
                // forced to 0, so none of them carries into creative play.
                player.func_82170_o(LegendsEffects.smokeScreen.field_76415_H);
                player.func_82170_o(LegendsEffects.emp.field_76415_H);
                player.func_82170_o(LegendsEffects.blindingLight.field_76415_H);
                LegendsPropertyModifier.set(player, 42, 0);
            }

            // Player attribute start
            // Strength

            IAttributeInstance strengthAttribute;
            strengthAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111264_e);
            if (strengthAttribute != null) {
                // The fixed UUID ties this modifier to this code. Each tick, the modifier with
                // this UUID is removed if present, then added again only while strength is active.
                // The attribute therefore carries at most one such modifier, its amount follows
                // the current amplifier, and it is gone on the first tick after the ability ends.
                // A modifier added under a different UUID would not be removed here.
                UUID strengthModifierUUID = UUID.fromString("474db953-9949-4b7b-b519-0881e45fbd5d");
                // This instance is only ever passed to the removal call, so its amount of 1.00 is
                // never applied.
                AttributeModifier strengthModifier = new AttributeModifier(strengthModifierUUID, "Strength", (double)1.00F, 0).func_111168_a(false);

                // Remove strength modifier
                if (strengthAttribute.func_111127_a(strengthModifierUUID) != null) {
                    strengthAttribute.func_111124_b(strengthModifier);
                }

                // Modify strength modifier
                if (AbilityHelper.isAbilityActive(player, Ability.strength)) {
                    // The amount is the raw amplifier with operation 0, so it adds to the base
                    // value: amplifier 3 adds 3, amplifier 0 adds nothing.
                    strengthModifier = new AttributeModifier(strengthModifierUUID, "Strength", (double)AbilityHelper.getEffect(event.entityLiving, Ability.strength.id).amplifier, 0).func_111168_a(false);
                    strengthAttribute.func_111121_a(strengthModifier);
                }
            }

            // Speed

            IAttributeInstance speedAttribute;
            speedAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111263_d);
            if (speedAttribute != null) {
                // Same remove-then-add scheme as strength, under its own UUID. The 0.2 in this
                // first instance is never applied.
                UUID speedModifierUUID = UUID.fromString("35fb105f-b1c2-4e6c-9222-b371b51a28ab");
                AttributeModifier speedModifier = new AttributeModifier(speedModifierUUID, "Speed Boost", (double)0.20000000298023224f, 2).func_111168_a(false);

                // Remove speed modifier
                if (speedAttribute.func_111127_a(speedModifierUUID) != null) {
                    speedAttribute.func_111124_b(speedModifier);
                }

                // Modify speed modifier
                if (AbilityHelper.isAbilityActive(player, Ability.speed)) {
                    // Operation 2 with 0.2 × amplifier. For example, amplifier 2 gives an amount
                    // of 0.4, which scales the final value by 1.4. Amplifier 0 gives an amount of
                    // 0, so there is no boost.
                    speedModifier = new AttributeModifier(speedModifierUUID, "Speed Boost", (double)0.20000000298023224f * AbilityHelper.getEffect(event.entityLiving, Ability.speed.id).amplifier, 2).func_111168_a(false);
                    speedAttribute.func_111121_a(speedModifier);
                }
            }
            // From speed amplifier 15 the player also gets step assist and can run across water.
            if (AbilityHelper.isAbilityActive(player, Ability.speed) && AbilityHelper.getEffect(player, Ability.speed.id).amplifier >= 15) {
                int x = (int) Math.floor(player.field_70165_t);
                // y is cast to int, which rounds toward zero, while x and z use Math.floor. Below
                // y = 0 the two round differently.
                int y = (int) (player.field_70163_u - player.func_70033_W());
                int z = (int) Math.floor(player.field_70161_v);
                // Added only when missing, so an existing step-assist level is not replaced by
                // level 1.
                if (!AbilityHelper.isAbilityActive(player, Ability.stepAssist)) {
                    LegendsAbilities.stepAssist(player, 1);
                }
                // Water running needs all of these: the first test on the block below passes and
                // that block is water, the player is not sneaking, func_70051_ag holds, and
                // forward input is positive.
                if ((player.field_70170_p.func_72899_e(x, y - 1, z)) && (player.field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() == Material.field_151586_h) && (!player.func_70093_af()) && player.func_70051_ag() && player.field_70701_bs > 0) {
                    if (!player.func_70090_H()) { // in water?
                        // On the water surface, vertical motion is zeroed and field_70122_E is
                        // set, so the player neither sinks nor falls. Movement uses a fixed factor
                        // of 0.1.
                        player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F);
                        player.field_70181_x = 0.0D;
                        player.field_70122_E = true;
                        if (player.field_70701_bs >= 0.1F) {
                            if (!player.func_70090_H()) {
                                // Ten splash particles one block below the player on each tick
                                // that forward input is 0.1 or more.
                                for (int i = 0; i < 10; ++i) {
                                    player.field_70170_p.func_72869_a("splash", (double)player.field_70165_t, (double)player.field_70163_u - 1, (double)player.field_70161_v, 0.0D, 0.0D, 0.0D);
                                }
                            }
                        }
                    }
                }
            }

            // Jump

            if (AbilityHelper.isAbilityActive(player, Ability.jump) && !player.func_70090_H() && !PlayerHelper.cantMove(player)) {
                // Lift is applied only on the client because it reads the keyboard directly. Each
                // tick the key is held adds 0.03 + (amplifier + 1) × 0.005, so amplifier 3 gives
                // 0.05. Nothing is added while field_75100_b is set.
                if (player.field_70170_p.field_72995_K) {
                    if (Keyboard.isKeyDown(Keyboard.KEY_SPACE) && !player.field_71075_bZ.field_75100_b) {
                        player.func_70024_g(0.0F, 0.03D + (AbilityHelper.getEffect(player, Ability.jump.id).amplifier + 1) * (0.01F) / 2.0F, 0.0F);
                    }
                }
                // Jump and acrobatics exclude each other. While jump passes the checks above,
                // acrobatics is removed every tick.
                AbilityHelper.removeEffect(player, Ability.acrobatics);
            }

            // Acrobatics

            if (AbilityHelper.isAbilityActive(player, Ability.acrobatics) && !player.func_70090_H() && !PlayerHelper.cantMove(player)) {
                if (player.field_70170_p.field_72995_K) {
                    if (Keyboard.isKeyDown(Keyboard.KEY_SPACE) && !player.field_71075_bZ.field_75100_b) {
                        // Same lift formula as jump, using the acrobatics amplifier.
                        player.func_70024_g(0.0F, 0.03D + (AbilityHelper.getEffect(player, Ability.acrobatics.id).amplifier + 1) * (0.01F) / 2.0F, 0.0F);
                    }
                    // Climbing and double jump only react when both of these client UI checks
                    // pass.
                    if (!Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                        if (player.field_70123_F) {
                            // Climbing is granted for 100 ticks whenever the tick counter is a
                            // multiple of 100, so it is renewed before it runs out while
                            // field_70123_F stays set.
                            if (LegendsHelper.getTicks(player) % 100 == 0) {
                                AbilityHelper.addEffect(player, Ability.climbing.id, 100, 0);
                            }
                            if (player.func_70093_af() && AbilityHelper.isAbilityActive(player, Ability.climbing)) {
                                // Multiplying by 0D zeroes vertical motion. Sneaking with climbing
                                // active holds the player still on the wall.
                                player.field_70181_x *= 0D;
                            }
                            if ((player.func_70093_af())) {
                                // While sneaking on the wall with climbing active, each
                                // func_151468_f hit on field_74314_A gives a 0.5 upward push.
                                if ((Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && AbilityHelper.isAbilityActive(player, Ability.climbing))) {
                                    player.func_70024_g(0.0D, 0.5D, 0.0D);
                                }
                            }
                        }
                        if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f()) {
                            // A press gives +0.4 only while vertical motion is below 0.07 and
                            // doubleJump is not active. doubleJump is given a 1,000,000-tick
                            // duration, so it acts as a flag that allows one extra jump until it
                            // is cleared.
                            if (player.field_70181_x < 0.07D && !AbilityHelper.isAbilityActive(player, Ability.doubleJump)) {
                                player.func_70024_g(0.0D, 0.4D, 0.0D);
                                AbilityHelper.addEffectAndSync(player, Ability.doubleJump, 1000000, 0);
                            }
                        }

                        // The flag is cleared only once field_70122_E is set again, which re-arms
                        // the extra jump.
                        if (player.field_70122_E) {
                            if (AbilityHelper.isAbilityActive(player, Ability.doubleJump)) {
                                AbilityHelper.removeEffectAndSync(player, Ability.doubleJump);
                            }
                        }
                    }
                }
            }

            // Fortitude

            IAttributeInstance fortitudeAttribute;
            fortitudeAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111266_c);
            if (fortitudeAttribute != null) {
                UUID fortitudeModifierUUID = UUID.fromString("2f79a576-e581-46d7-b6da-b6d3e98ff56b");
                // Same remove-then-add scheme. This instance only carries the UUID for removal.
                AttributeModifier fortitudeModifier = new AttributeModifier(fortitudeModifierUUID, "Fortitude", 1e-69, 2).func_111168_a(false);

                // Remove fortitude modifier
                if (fortitudeAttribute.func_111127_a(fortitudeModifierUUID) != null) {
                    fortitudeAttribute.func_111124_b(fortitudeModifier);
                }

                // Modify fortitude modifier
                if (AbilityHelper.isAbilityActive(player, Ability.fortitude)) {
                    // Amount is 1e-69 × amplifier with operation 2. Amplifier 5 gives 1 + 5e-69,
                    // which a double holds as exactly 1.0.
                    fortitudeModifier = new AttributeModifier(fortitudeModifierUUID, "Fortitude", 1e-69 * (double)AbilityHelper.getEffect(event.entityLiving, Ability.fortitude.id).amplifier, 2).func_111168_a(false);
                    fortitudeAttribute.func_111121_a(fortitudeModifier);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.fortitude)) {
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    // Heals 0.01 × (amplifier + 1) per tick while below full health. Amplifier 4
                    // gives 0.05 per tick, which is 1 health per second at 20 ticks a second.
                    player.func_70691_i((float) (0.01 * (AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1)));
                }

                // Property 55 is a counter that the fortitude and water-breathing blocks both
                // move. The value passed to func_70050_g is 300 minus it. With water breathing
                // active underwater, this block takes the else branch and lowers the counter,
                // while the water-breathing block below raises it in the same tick.
                if (player.func_70089_S() && player.func_70055_a(Material.field_151586_h) && !(AbilityHelper.isAbilityActive(player, Ability.waterBreathing))) {
                    if (AbilityHelper.isAbilityActive(player, Ability.fortitude)) {
                        // The counter rises by 1 every (amplifier + 1) × 2 ticks. Amplifier 1
                        // steps every 4 ticks, so after 200 ticks the counter is 50 and the value
                        // passed is 250. At amplifier 9 or more the counter stops rising.
                        if (LegendsHelper.getTicks(player) % ((AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1) * 2) == 0 && AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1 < 10) {
                            LegendsPropertyModifier.incrWithoutNotify(player, 55, 1);
                        }
                        // From amplifier 9 up (amplifier + 1 ≥ 10) the value is held at 300 and
                        // the counter is ignored.
                        player.func_70050_g((AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1) >= 10 ? 300 : 300 - LegendsProperties.getInt(player, 55));
                    }
                } else {
                    // Otherwise the counter winds back by 1 per tick.
                    LegendsPropertyModifier.decrWithoutNotify(player, 55, 1);
                }
            }

            IAttributeInstance afortitude;
            afortitude = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111266_c);
            if (afortitude != null) {
                // Same UUID as the fortitude modifier above. Removing and re-adding here replaces
                // that modifier rather than adding a second one.
                UUID usefortitude = UUID.fromString("2f79a576-e581-46d7-b6da-b6d3e98ff56b");
                AttributeModifier fortitude = new AttributeModifier(usefortitude, "Fortitude", 1e-69, 2).func_111168_a(false);

                // Remove fortitude modifier
                if (afortitude.func_111127_a(usefortitude) != null) {
                    afortitude.func_111124_b(fortitude);
                }

                // Modify fortitude modifier
                if (AbilityHelper.isAbilityActive(player, Ability.fortitude)) {
                    fortitude = new AttributeModifier(usefortitude, "Fortitude", 1e-69 * (double)AbilityHelper.getEffect(event.entityLiving, Ability.fortitude.id).amplifier, 2).func_111168_a(false);
                    afortitude.func_111121_a(fortitude);
                }
            }
            // Mental Defense

            if (AbilityHelper.isAbilityActive(player, Ability.mentalDefense)) {
                if (player.func_70644_a(Potion.field_76431_k)){
                    // The effect is removed only when its func_76458_c value is below
                    // mentalDefense amplifier + 1. Amplifier 1 clears levels 0 and 1 but leaves
                    // level 2.
                    if (player.func_70660_b(Potion.field_76431_k).func_76458_c() < AbilityHelper.getEffect(player, Ability.mentalDefense.id).amplifier + 1) {
                        player.func_82170_o(Potion.field_76431_k.field_76415_H);
                    }
                }
            }

            // Regeneration

            if (AbilityHelper.isAbilityActive(player, Ability.regeneration)) {
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    // Same rate as the fortitude healing: 0.01 × (amplifier + 1) per tick. A
                    // player with both abilities gets both amounts.
                    player.func_70691_i((float) (0.01 * (AbilityHelper.getEffect(player, Ability.regeneration.id).amplifier + 1)));
                }
            }

            // Fire resistance

            if (AbilityHelper.isAbilityActive(player, Ability.fireResistance)) {
                player.func_70066_B();
            }

            // Water breathing

            if (AbilityHelper.isAbilityActive(player, Ability.waterBreathing)) {
                if (player.func_70089_S() && player.func_70055_a(Material.field_151586_h)) {
                    // The counter steps every (amplifier + 2)^4 ticks: amplifier 0 gives 16, 1
                    // gives 81, 2 gives 256. Math.pow returns a double, so the modulo is a
                    // floating-point remainder, which is exact for these whole numbers. At
                    // amplifier 9 and up the counter no longer rises and the value stays at 300.
                    if (LegendsHelper.getTicks(player) % Math.pow(AbilityHelper.getEffect(player, Ability.waterBreathing.id).amplifier + 1 + 1, 4) == 0 && AbilityHelper.getEffect(player, Ability.waterBreathing.id).amplifier + 1 < 10) {
                        LegendsPropertyModifier.incrWithoutNotify(player, 55, 1);
                    }
                    player.func_70050_g((AbilityHelper.getEffect(player, Ability.waterBreathing.id).amplifier + 1) >= 10 ? 300 : 300 - LegendsProperties.getInt(player, 55));
                } else {
                    // Out of water the same shared counter winds back by 1 per tick.
                    LegendsPropertyModifier.decrWithoutNotify(player, 55, 1);
                }
            }

            // Enhanced vision

            if (AbilityHelper.isAbilityActive(player, Ability.enhancedVision) && !(player.field_70170_p.field_72995_K)) {
                // Server side only. In dark spots (brightness below 0.04) a 250-tick field_76439_r
                // effect with amplifier -1 is re-added every tick, so it never runs out. Elsewhere
                // the effect is removed by id, which also strips it when it came from another
                // source. The nightVision block further down adds it again later in the same tick.
                boolean brightnessFlag = player.func_70013_c(1.0F) < 0.04F;
                if (brightnessFlag) {
                    player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 250, -1));
                } else if (!brightnessFlag) {
                    player.func_82170_o(Potion.field_76439_r.field_76415_H);
                }
            }

            // Invisibility

            if (PlayerHelper.isInvisible(player)) {
                // This follows PlayerHelper.isInvisible every tick. The else branch runs whenever
                // that is false, so func_82142_c(false) also applies when the invisibility came
                // from another source.
                player.func_82142_c(true);
            } else if (!PlayerHelper.isInvisible(player) || player.func_82150_aj()) {
                player.func_82142_c(false);
            }

            if (AbilityHelper.isAbilityActive(player, Ability.terror)) {
                // The search box is the bounding box grown by the terror radius on each axis.
                // getTerrorRadius is called three times, once per component.
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double) LegendsHelper.getTerrorRadius(player).field_72450_a, (double) LegendsHelper.getTerrorRadius(player).field_72448_b, (double) LegendsHelper.getTerrorRadius(player).field_72449_c));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityPlayer) {

                        EntityPlayer entity1 = (EntityPlayer) entity;

                        // This tests the user, not the nearby player. While the user has intrepid,
                        // every nearby player is skipped.
                        if (AbilityHelper.isAbilityActive(player, Ability.intrepid)) {
                            continue;
                        }

                        // Only players standing higher than the user are affected, and composure
                        // makes a player immune.
                        if (entity1.field_70163_u > player.field_70163_u) {
                            if (!AbilityHelper.isAbilityActive(entity1, Ability.composure)) {
                                // Two separate conditions can each add scared, with the same 20
                                // ticks and level 1, so meeting both ends the same way. Grounding
                                // for 2 comes only with the first condition.
                                if (PlayerHelper.canBeTouched(entity1, player) && !GuildHelper.isInSameGuild(player, entity1)) {
                                    AbilityHelper.addEffectAndSync(entity1, Ability.scared, 20, 1);
                                    PlayerHelper.setGrounded(entity1, 2);
                                }
                                if (PlayerHelper.isInSameRealm(player, entity1) && !LegendsHelper.hasSameAlignment(player, entity1) && !GuildHelper.isInSameGuild(player, entity1)) {
                                    AbilityHelper.addEffectAndSync(entity1, Ability.scared, 20, 1);
                                }
                            }
                        }
                    }
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.recovery)) {
                // Repairs with the raw recovery amplifier on every tick the ability is active.
                DamageHelper.repairArmor(player, AbilityHelper.getEffect(player, Ability.recovery.id).amplifier);
            }

            if (AbilityHelper.isAbilityActive(player, Ability.wallClimbing)) {
                int x = MathHelper.func_76128_c(player.field_70165_t);
                // y is one block above the feet, the block used for the ceiling test below.
                int y = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
                int z = MathHelper.func_76128_c(player.field_70161_v);
                if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                    if (PlayerHelper.isSolid(player)) {
                        // Against a climbable surface, vertical motion is set to a fixed 0.4 each
                        // tick. The sneak check after it wins and sets 0, which holds the player
                        // on the wall.
                        if (player.field_70123_F && PlayerHelper.canClimbSurface(player)) {

                            PlayerHelper.setAction(player, "wallclimbing", 10);

                            player.field_70181_x = (0.4D);

                            if ((player.func_70093_af())) {
                                player.field_70181_x = (0.0D);
                            }
                        }

                        // Ceiling climbing needs amplifier exactly 1, a solid material at the
                        // tested block, sneaking, field_75100_b unset and not being in water. For
                        // symbiote or vampire-beast morphs the tested block is one higher, two
                        // above the feet.
                        if ((AbilityHelper.getEffect(player, Ability.wallClimbing.id).amplifier == 1 && (player.field_70170_p.func_147439_a(x, y + (MorphHelper.isSymbiote(player) || MorphHelper.isVampireBeast(player) ? 1 : 0), z).func_149688_o().func_76220_a()) && (player.func_70093_af()) && !player.field_71075_bZ.field_75100_b && !player.func_70090_H())) {
                            if (player.field_70123_F) {
                                // Direction codes from getDirectionLooking map to fixed yaws: 3 to
                                // 90, 1 to 270, 2 to 0, 0 to 180. Any other code leaves the yaw
                                // unchanged.
                                if (LegendsHelper.getDirectionLooking(player) == 3) {
                                    player.field_70177_z = 90F;
                                } else if (LegendsHelper.getDirectionLooking(player) == 1) {
                                    player.field_70177_z = 270F;
                                } else if (LegendsHelper.getDirectionLooking(player) == 2) {
                                    player.field_70177_z = 0F;
                                } else if (LegendsHelper.getDirectionLooking(player) == 0) {
                                    player.field_70177_z = 180F;
                                }
                            }
                            PlayerHelper.setAction(player, "ceilingclimbing", 10);

                            // A steady 0.1 upward motion keeps the player against the ceiling.
                            // Forward input of 0.1 or more adds 0.01 per tick along the yaw.
                            player.field_70181_x = (0.1D);
                            if (player.field_70701_bs >= 0.1F) {
                                // 0.017453292 is π/180, converting degrees to radians. The X term
                                // takes the negative sine and the Z term the cosine. At yaw 90 the
                                // sine is 1, so X drops by the step and Z is unchanged. The dash,
                                // leap, roll, lunge and pounce blocks below use the same pattern.
                                float rotationYawRad = player.field_70177_z * 0.017453292F;
                                player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.01D;
                                player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.01D;
                            }
                        }
                    }
                }
            }

            // Flight

            if (PlayerHelper.hasFlight(player) && !PlayerHelper.isGrounded(player)) {
                if (!player.field_71075_bZ.field_75100_b) {
                    if (player.field_70170_p.field_72995_K) { // Is client
                        if (Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu()) { // Is jump key down
                            if (!player.field_70122_E || PlayerHelper.isIntangible(player)) { // Is in the air
                                if (player.field_70181_x > 0D) {
                                    // Holding the key adds 0.085 per tick while rising and 0.117
                                    // otherwise, so stopping a fall is quicker than continuing
                                    // upward. Intangible players count as airborne even when
                                    // field_70122_E is set.
                                    player.field_70181_x += 0.08499999910593033D;
                                } else {
                                    player.field_70181_x += 0.11699999910593033D;
                                }
                            }
                        }
                    }

                    // Hover: while underBlockCheckerFlight or intangibility holds, a player who is
                    // not rising and not sneaking has vertical motion set to 0. Sneaking lets them
                    // sink.
                    if ((LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player)) && player.field_70181_x <= 0.0D && !player.func_70093_af()) {
                        player.field_70181_x = 0.0D;
                    }

                    if (!player.field_70122_E || PlayerHelper.isIntangible(player)) {
                        // The tier factor applies only with forward input of at least 0.1 and with
                        // isBlockUnderneath(player, 1) true. Only the first active ability,
                        // checked in the order flight1 to flight4, is used.
                        if (player.field_70701_bs >= 0.1F && LegendsMathHelper.isBlockUnderneath(player, 1)) {
                            if (AbilityHelper.isAbilityActive(player, Ability.flight1)) {
                                // Level 0
                                if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 0 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 2) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.060000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 1
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 2 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 3) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.080000001192092896F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 2
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 3 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 4) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.10000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 3
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 4 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 5) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 4
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 5 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 6) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 5
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 6 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 7) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 6
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 7 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 8) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 7
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 8 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 9) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 8
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 9 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 9
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                            } else if (AbilityHelper.isAbilityActive(player, Ability.flight2)) {

                                // Level 0
                                if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 0 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 2) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.060000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 1
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 2 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 3) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.080000001192092896F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 2
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 3 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 4) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.10000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 3
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 4 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 5) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 4
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 5 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 6) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 5
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 6 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 7) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 6
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 7 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 8) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 7
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 8 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 9) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 8
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 9 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 9
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                            } else if (AbilityHelper.isAbilityActive(player, Ability.flight3)) {

                                // Level 0
                                if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 0 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 2) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.060000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 1
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 2 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 3) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.080000001192092896F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 2
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 3 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 4) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.10000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 3
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 4 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 5) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 4
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 5 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 6) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 5
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 6 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 7) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 6
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 7 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 8) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 7
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 8 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 9) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 8
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 9 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 9
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                            } else if (AbilityHelper.isAbilityActive(player, Ability.flight4)) {

                                // Level 0
                                if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 0 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 2) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.060000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 1
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 2 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 3) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.080000001192092896F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 2
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 3 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 4) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.10000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 3
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 4 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 5) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 4
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 5 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 6) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 5
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 6 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 7) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 6
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 7 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 8) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 7
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 8 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 9) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 8
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 9 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 9
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                            }
                        } else if (player.field_70701_bs < 0.1F) {
                            // With forward input below 0.1 the factor is 0.05. Forward input of
                            // 0.1 or more with no block under the player gets nothing from either
                            // branch.
                            player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.05F);
                        }
                    }
                }
            }

            // Asgardian/Ragnarok

            if (AbilityHelper.isAbilityActive(player, Ability.asgardian) && player.func_70644_a(Potion.field_82731_v)) {
                // Applies level-1 brute only while the player has field_82731_v.
                LegendsAbilities.brute(player, 1);
            }

            // Sinistry

            if (AbilityHelper.isAbilityActive(player, Ability.sinistry) && !gameRules.func_82766_b(LegendsGameRules.isInvincible)) {
                // Repair interval by sinistry level: 75 and over every 40 ticks, 50 to 74 every
                // 100, 25 to 49 every 120, below 25 never. The whole block is skipped while the
                // isInvincible rule is on.
                if (PlayerHelper.getSinistryLevel(player) >= 75) {
                    DamageHelper.repairArmorOvertime(player, AbilityHelper.getEffect(player, Ability.sinistry.id).amplifier + 1, LegendsHelper.getTicks(player) % 40 == 0);
                } else if (PlayerHelper.getSinistryLevel(player) >= 50 && (PlayerHelper.getSinistryLevel(player) < 75)) {
                    DamageHelper.repairArmorOvertime(player, AbilityHelper.getEffect(player, Ability.sinistry.id).amplifier + 1, LegendsHelper.getTicks(player) % 100 == 0);
                } else if (PlayerHelper.getSinistryLevel(player) >= 25 && (PlayerHelper.getSinistryLevel(player) < 50)) {
                    DamageHelper.repairArmorOvertime(player, AbilityHelper.getEffect(player, Ability.sinistry.id).amplifier + 1, LegendsHelper.getTicks(player) % 120 == 0);
                }
            }

            // Web cocoon

            if (player.func_70644_a(LegendsEffects.webCocoon) && LegendsHelper.getTicks(player) % 20 == 0) {
                // Every 20 ticks, with the player as both victim and source.
                DamageHelper.damageArmorUntilHalf(player, 1, player, LegendsDamageSource.causeWebDamage(player, null, 0));
            }

            // Vampire infection

            if (PlayerHelper.hasVampireInfection(player)) {
                // Only players without a character get the night vision here.
                if (LegendsHelper.getCharacter(player) == null) {
                    PowersHandler.nightVision(player, 10, 0);
                }
                // nextInt(20) == 1 is a 1-in-20 chance per tick, about once a second on average.
                if (player.field_70170_p.field_73012_v.nextInt(20) == 1) {
                    player.func_71024_bL().func_75113_a(2F); // Hunger
                }
            }

            // Slow motion

            if (AbilityHelper.isAbilityActive(player, Ability.slowMotion) && player.func_70093_af()) {
                // Sneaking ends slow motion before the area slowmo block further down checks it,
                // so that block does nothing on this tick.
                AbilityHelper.removeEffect(player, Ability.slowMotion);
            }

            // Step assist

            if (AbilityHelper.isAbilityActive(player, Ability.stepAssist)) {
                // Step height is amplifier + 1, so amplifier 0 gives 1.0 and 1 gives 2.0.
                player.field_70138_W = AbilityHelper.getEffect(player, Ability.stepAssist.id).amplifier + 1.0F;
            } else if (!AbilityHelper.isAbilityActive(player, Ability.stepAssist)) {
                // Whenever step assist is inactive the value is put back to 0.5 every tick,
                // replacing a value set anywhere else.
                player.field_70138_W = 0.5F;
            }

            // Healing

            if (AbilityHelper.isAbilityActive(player, Ability.healing) && player.func_71045_bC() == null) {
                if (LegendsHelper.getTarget(player, 1.0D) instanceof EntityPlayer) {
                    EntityPlayer friendly = (EntityPlayer) LegendsHelper.getTarget(player, 1.0D);
                    if (friendly.func_70032_d(player) <= 2F) {
                        if (GuildHelper.isInSameGuild(player, friendly)) {
                            // Guild mates get armor repair every 10 ticks. Players outside the
                            // guild get nothing.
                            DamageHelper.repairArmorOvertime(friendly, 1, LegendsHelper.getTicks(player) % 10 == 0);
                        }
                    }
                } else if (LegendsHelper.getTarget(player, 1.0D) instanceof EntityTameable) {
                    EntityTameable friendly = (EntityTameable) LegendsHelper.getTarget(player, 1.0D);
                    // Only tamed entities owned by this player that do not implement ICantAssist
                    // are healed, by 0.5 per tick.
                    if (friendly.func_70902_q() != null && friendly.func_70902_q() == player && !(friendly instanceof ICantAssist)) {
                        if (friendly.func_70032_d(player) <= 2F) {
                            friendly.func_70691_i(0.5F);
                        }
                    }
                }
            }

            // Dash

            if (AbilityHelper.isAbilityActive(player, Ability.dash) && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                // On the ground, 0.5 is added along the yaw every tick the ability lasts.
                if (player.field_70122_E) {
                    float rotationYawRad = player.field_70177_z * 0.017453292F;
                    player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.5D;
                    player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.5D;
                }
            }

            // Leap

            if (AbilityHelper.isAbilityActive(player, Ability.leap)) {
                if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                    if (!PlayerHelper.isGrounded(player)) {
                        float rotationYawRad = player.field_70177_z * 0.017453292F;
                        // Every tick while not grounded, the player is pushed forward by amplifier
                        // × 0.4 and up by 0.2 + amplifier × 0.2. Amplifier 2 gives 0.8 forward and
                        // 0.6 up. Amplifier 0 gives only the 0.2 lift.
                        player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * (AbilityHelper.getEffect(player, Ability.leap.id).amplifier * 0.4D);
                        player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * (AbilityHelper.getEffect(player, Ability.leap.id).amplifier * 0.4D);
                        player.func_70024_g(0.0D, 0.2D + AbilityHelper.getEffect(player, Ability.leap.id).amplifier * 0.2D, 0.0D);
                        player.func_70066_B();
                    }
                }
                // Fall protection is applied even when movement is blocked.
                PowersHandler.noFallDamage(player, 5);
            }

            // Various body modes (blocking)

            if (PlayerHelper.isBlocking(player)) {
                player.field_70159_w /= 15.0D; // Makes the player move slowly
                player.field_70179_y /= 15.0D;
            }

            // Rolling

            if (PlayerHelper.isRolling(player)) {
                if (!PlayerHelper.cantMove(player)) {
                    float rotationYawRad = player.field_70177_z * 0.017453292F;
                    // Rolling in the air with acrobatics pushes 0.05 along the yaw, and on the
                    // ground 0.3. An airborne roll without acrobatics gets no push.
                    if (AbilityHelper.isAbilityActive(player, Ability.acrobatics) && !player.field_70122_E && !player.func_70090_H()) {
                        double rollSpeed = 0.05D;
                        player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * rollSpeed;
                        player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * rollSpeed;
                    }
                    else if (player.field_70122_E) {
                        double rollSpeed = 0.3D;
                        player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * rollSpeed;
                        player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * rollSpeed;
                    }
                    player.func_70066_B();
                }
            }

            // Lunging

            if (PlayerHelper.isLunging(player)) {
                if (player.field_70122_E) {
                    float rotationYawRad = player.field_70177_z * 0.017453292F;
                    double lungeSpeed = 0.1D;
                    player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * lungeSpeed;
                    player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * lungeSpeed;
                    PlayerHelper.swingFist(player);

                    // Every living entity within 2 blocks in the same world is hit each tick.
                    // Guild and canAOEHit are not checked here.
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase) entity)) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;
                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 5F);
                        }
                    }
                }
            }

            // Ramming

            if (PlayerHelper.isRamming(player)) {
                if (player.field_70122_E) {
                    float rotationYawRad = player.field_70177_z * 0.017453292F;
                    double lungeSpeed = 0.15D;
                    player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * lungeSpeed;
                    player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * lungeSpeed;

                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase) entity)) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;
                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 5F);
                            // The knockback is multiplied by 3 after the hit, every tick the ram
                            // lasts.
                            entity.field_70159_w *= 3.0D;
                            entity.field_70179_y *= 3.0D;
                        }
                    }
                }
            }

            // Choke

            if (AbilityHelper.isAbilityActive(player, Ability.choke)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase grabbed = (EntityLivingBase) target;
                    if (LegendsHelper.isInSameWorld(player, grabbed)) {
                        if (grabbed instanceof EntityPlayer) { // Player entity grabbing
                            EntityPlayer entity1 = (EntityPlayer) grabbed;
                            if (!GuildHelper.isInSameGuild(player, entity1)) {
                                // Players outside the guild take crush damage of 10F, non-players
                                // choke damage of 2F. Both sides are slowed. Subtracting 10 from
                                // vertical motion every tick pins the target down.
                                entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 25), 10.0F);
                                LegendsEffects.addSlowness(entity1, 20, 50);
                                LegendsEffects.addSlowness(player, 20, 50);
                                entity1.field_70159_w = 0.0D;
                                entity1.field_70179_y = 0.0D;
                                entity1.field_70181_x -= 10.0D;
                            }
                        } else if (!(grabbed instanceof EntityPlayer)) { // Non player entity grabbing
                            grabbed.func_70097_a(LegendsDamageSource.causeChokeDamage(grabbed, player, 5), 2.0F);
                            LegendsEffects.addSlowness(grabbed, 20, 50);
                            LegendsEffects.addSlowness(player, 20, 50);
                            grabbed.field_70159_w = 0.0D;
                            grabbed.field_70179_y = 0.0D;
                            grabbed.field_70181_x -= 10.0D;
                        }
                    }
                }
            }

            // Devonian Beast

            if (AbilityHelper.isAbilityActive(player, Ability.devonianBeast)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase grabbed = (EntityLivingBase) target;
                    if (LegendsHelper.isInSameWorld(player, grabbed)) {
                        if (grabbed instanceof EntityPlayer) { // Player entity grabbing
                            EntityPlayer entity1 = (EntityPlayer) grabbed;
                            if (!GuildHelper.isInSameGuild(player, entity1)) {
                                // Players are hit every 3 ticks for 2F and also stunned, while
                                // non-players take 10F every tick.
                                if (LegendsHelper.getTicks(player) % 3 == 0) {
                                    entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 2), 2.0F);
                                }
                                LegendsEffects.addSlowness(entity1, 20, 100);
                                PlayerHelper.setStunned(entity1, 5);
                                LegendsEffects.addSlowness(player, 20, 50);
                                entity1.field_70159_w = 0.0D;
                                entity1.field_70179_y = 0.0D;
                                entity1.field_70181_x -= 10.0D;
                            }
                        } else if (!(grabbed instanceof EntityPlayer)) { // Non player entity grabbing
                            grabbed.func_70097_a(LegendsDamageSource.causeCrushDamage(grabbed, player, 25), 10.0F);
                            LegendsEffects.addSlowness(grabbed, 20, 50);
                            LegendsEffects.addSlowness(player, 20, 50);
                            grabbed.field_70159_w = 0.0D;
                            grabbed.field_70179_y = 0.0D;
                            grabbed.field_70181_x -= 10.0D;
                        }
                    }
                }
            }

            // Stalking

            if (PlayerHelper.isStalking(player) && AbilityHelper.isAbilityActive(player, Ability.sinistry)) {
                // Stalking halves motion every tick.
                player.field_70159_w /= 2.0D;
                player.field_70179_y /= 2.0D;

                // Property 43 rises by 2 every 20 ticks only with line of sight to a target within
                // 50 that is not a punching bag, and only while the suit check passes.
                if (LegendsHelper.getTarget(player, 50D) != null) {
                    if (player.func_70685_l(LegendsHelper.getTarget(player, 50D))) {
                        if (!(LegendsHelper.getTarget(player, 50D) instanceof EntityPunchingBag)) {
                            if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
                                if (LegendsHelper.getTicks(player) % 20 == 0) {
                                    LegendsPropertyModifier.incr(player, 43, 2);
                                }
                            }
                        }
                    }
                }
            }

            // Massacre ability

            if (AbilityHelper.isAbilityActive(player, Ability.massacre)) {
                // The chainsaw must be held. Every living entity within 5 blocks that passes
                // canAOEHit is hit for 20F each tick, and players outside the guild also lose
                // armor every 10 ticks.
                if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemChainsaw) {
                    PlayerHelper.swingFist(player);
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5D, 5D, 5D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 20F);
                                        if (LegendsHelper.getTicks(player) % 10 == 0) {
                                            DamageHelper.damageArmor((EntityPlayer) entity1, 5, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 20F);
                                }
                            }
                        }
                    }
                }
            }

            // Bleeding ability

            if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemChainsaw && ItemChainsaw.isActive(player.func_71045_bC())) {
                // One roll per tick, from 1 up to but not including 101, shared by every entity in
                // the loop. Below 2 is a 1% chance per tick that all hit entities bleed together.
                double chainsawOutcome = 1 + (Math.random() * 100);

                // Reach is 3 on each axis while field_82175_bq is set, otherwise 1.
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(player.field_82175_bq ? 3D : 1D, player.field_82175_bq ? 3D : 1D, player.field_82175_bq ? 3D : 1D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        if (!(entity instanceof EntityPunchingBag)) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityPlayer) entity1, player, 5, false), 5F);
                                        if (chainsawOutcome < 2) {
                                            LegendsEffects.addBleeding(entity1, 100, 1);
                                        }

                                        // Property 43 rises by 1 every 100 ticks for each hit
                                        // player. For non-players, animals add nothing.
                                        if (LegendsHelper.getTicks(player) % 100 == 0) {
                                            LegendsPropertyModifier.incr(player, 43, 1);
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity1, player, 5, false), 5F);

                                    if (chainsawOutcome < 2) {
                                        LegendsEffects.addBleeding(entity1, 100, 1);
                                    }

                                    if (!(entity1 instanceof EntityAnimal)) {
                                        if (LegendsHelper.getTicks(player) % 100 == 0) {
                                            LegendsPropertyModifier.incr(player, 43, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Butcher ability

            if (AbilityHelper.isAbilityActive(player, Ability.butcher)) {
                // The mallet must be held. Hits within 2 blocks also add nausea and slowness.
                if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMallet) {
                    PlayerHelper.swingFist(player);
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                        LegendsEffects.addNausea(entity1, 100, 4);
                                        LegendsEffects.addSlowness(entity1, 10, 10);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    LegendsEffects.addNausea(entity1, 100, 4);
                                    LegendsEffects.addSlowness(entity1, 10, 10);
                                }
                            }
                        }
                    }
                }
            }

            // Bite

            if (AbilityHelper.isAbilityActive(player, Ability.bite) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                // Skipped while hypnosisControl is active. The same rule applies to the symbiote,
                // vampire and werewolf bites.
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase bitten = (EntityLivingBase) target;
                    if (bitten instanceof EntityPlayer) { // Player entity biting
                        EntityPlayer entity1 = (EntityPlayer) bitten;
                        if (!GuildHelper.isInSameGuild(player, entity1)) {
                            entity1.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 2F);
                        }
                    } else if (!(bitten instanceof EntityPlayer)) { // Non player entity biting
                        bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 2F);
                    }
                }
            }

            // Daddy long arms ability

            if (AbilityHelper.isAbilityActive(player, Ability.daddyLongArms)) {
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        if (!(entity instanceof EntityPunchingBag)) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    // Players are hit only while in the dream world. Non-players
                                    // are hit anywhere.
                                    if (LegendsHelper.isInDreamWorld((EntityPlayer) entity1)) {
                                        if (LegendsHelper.canAOEHit(player, entity1)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeNightmareDamage((EntityPlayer) entity1, player, 5, false), 5F);
                                            if (LegendsHelper.getTicks(player) % 10 == 0) {
                                                DamageHelper.damageArmor((EntityPlayer) entity1, 2, player, LegendsDamageSource.causeNightmareDamage((EntityPlayer) entity1, player, 5, false));
                                            }
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity1, player, 5, false), 5F);
                                }
                            }

                            // Runs for every living non-bag entity in range, hit or not. Three
                            // entities in range add 6 on that tick.
                            if (LegendsHelper.getTicks(player) % 20 == 0) {
                                LegendsPropertyModifier.incr(player, 43, 2);
                            }
                        }
                    }
                }
            }

            // Overdose ability

            if (AbilityHelper.isAbilityActive(player, Ability.overdose) && !player.field_70170_p.field_72995_K) {
                // Effects are added only on the server. The self-damage also runs only there,
                // because of the outer check.
                if (!player.field_70170_p.field_72995_K) {
                    LegendsEffects.addSlowness(player, 10, 5);
                    LegendsEffects.addNausea(player, 60, 5);
                }
                player.func_70097_a(LegendsDamageSource.causeNightmareDamage(player, player, 5, false), 5F);
            }

            // Prime time bitch

            if (AbilityHelper.isAbilityActive(player, Ability.primeTimeBitch)) {
                // The user damages and slows themself every tick the ability is active.
                player.func_70097_a(LegendsDamageSource.causeElectricDamage(player, player, 5, false), 5F);
                LegendsEffects.addSlowness(player, 60, 9);
            }

            // Forcejump

            if (AbilityHelper.isAbilityActive(player, Ability.forceJump) && (!PlayerHelper.cantMove(player) || LegendsEffects.hasSlowness(player))) {
                float rotationYawRad = player.field_70177_z * 0.017453292F;
                player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.01D;
                player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.01D;
                player.func_70024_g(0.0D, 0.05D, 0.0D);
                PowersHandler.noFallDamage(player, 5);
            }

            // Learned legacy powers grant their abilities again on every tick.
            if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.breathControl)) {
                LegendsAbilities.waterBreathing(player, 2);
            }

            if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.forceHealing)) {
                LegendsAbilities.regeneration(player, 2);
            }

            if (AbilityHelper.isAbilityActive(player, Ability.levitation)) {
                // Vertical motion is zeroed every tick, holding the player at their height.
                player.field_70181_x = 0D;
            }

            // Force lift

            if (AbilityHelper.isAbilityActive(player, Ability.forceLift)) {
                // Sound every 4 ticks. Force drains every 50 ticks while active, even without a
                // valid target.
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.1F, 0.8F);
                }

                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);

                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceLift.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);

                // canBeTouched and canLiftTarget gate the target. Creative players are never
                // moved.
                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            if (player.field_82175_bq) {
                                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_push, 1F, 1F);
                                Vec3 player_position = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.0);
                                Vec3 target_position = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 25.0);
                                // The throw adds the difference between two getOffsetCoords
                                // points, at 0.8 and at 0, to the target's motion on each axis.
                                // target_position plays no part in it.
                                Vec3 motion = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.8F);

                                entity1.field_70159_w += motion.field_72450_a - player_position.field_72450_a;
                                entity1.field_70181_x += motion.field_72448_b - player_position.field_72448_b;
                                entity1.field_70179_y += motion.field_72449_c - player_position.field_72449_c;

                                PowersHandler.forceThrow(player, 2);
                            } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                Vec3 look = player.func_70040_Z();
                                // The target is steered toward a point 3 blocks ahead of the user
                                // along the look vector, with the vertical look part scaled by 5
                                // instead, and 1 higher for players. Dividing by the distance dist
                                // gives a direction, so speed does not grow with distance. For
                                // example, dx = 3, dy = 0, dz = 4 gives dist = 5 and motion (0.3, 0,
                                // 0.4).
                                double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                                double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                entity1.field_70159_w = (dx / dist * 0.5D);
                                entity1.field_70181_x = (dy / dist * 0.1D);
                                entity1.field_70179_y = (dz / dist * 0.5D);
                                entity1.field_70143_R = 0F;
                            }
                        }
                    } else {
                        if (player.field_82175_bq) {
                            player.field_70170_p.func_72956_a(player, StarWarsSounds.force_push, 1F, 1F);
                            Vec3 player_position = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.0);
                            Vec3 target_position = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 25.0);
                            Vec3 motion = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.8F);

                            entity1.field_70159_w += motion.field_72450_a - player_position.field_72450_a;
                            entity1.field_70181_x += motion.field_72448_b - player_position.field_72448_b;
                            entity1.field_70179_y += motion.field_72449_c - player_position.field_72449_c;

                            PowersHandler.forceThrow(player, 2);
                        } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / dist * 0.5D);
                            entity1.field_70181_x = (dy / dist * 0.1D);
                            entity1.field_70179_y = (dz / dist * 0.5D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            // Force choke

            if (AbilityHelper.isAbilityActive(player, Ability.forceChoke)) {
                // Arm pose depends on whether the hand is empty.
                if (player.func_71045_bC() == null) {
                    PowersHandler.aimingRightArm(player, 1, 0);
                } else {
                    PowersHandler.aimingLeftArm(player, 1, 0);
                }

                if ((LegendsHelper.getTicks(player)) % 5 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_choke, 0.2F, 0.8F);
                }

                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);

                // Drains every 50 ticks whether or not a target is held.
                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceChoke.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);

                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                // Players are damaged every 5 ticks of the user's counter,
                                // non-players every 5 ticks of their own field_70173_aa. Guild
                                // mates are neither held nor damaged.
                                if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                    if ((LegendsHelper.getTicks(player)) % 5 == 0) {
                                        entity1.func_70097_a(LegendsDamageSource.causeChokeDamage(entity1, player, 10), 1F);
                                    }
                                    Vec3 look = player.func_70040_Z();
                                    double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                    double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                                    double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                    double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                    entity1.field_70159_w = (dx / dist * 0.5D);
                                    entity1.field_70181_x = (dy / dist * 0.1D);
                                    entity1.field_70179_y = (dz / dist * 0.5D);
                                    entity1.field_70143_R = 0F;
                                }
                            }
                        }
                    } else {
                        if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                            // Uses the target's own field_70173_aa, so two held mobs can take
                            // damage on different ticks.
                            if ((entity1.field_70173_aa % 5) == 0) {
                                entity1.func_70097_a(LegendsDamageSource.causeChokeDamage(entity1, player, 10), 1F);
                            }
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / dist * 0.5D);
                            entity1.field_70181_x = (dy / dist * 0.1D);
                            entity1.field_70179_y = (dz / dist * 0.5D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            // Lightning shield

            if (AbilityHelper.isAbilityActive(player, Ability.lightningShield)) {
                // Hits every living entity that canBeTouched allows within 1 block, each tick,
                // except guild mates. Damage comes from getProperDamage.
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1, 1, 1));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                EntityPlayer entity2 = (EntityPlayer) entity1;

                                if (!GuildHelper.isInSameGuild(player, entity2)) {
                                    entity2.func_70097_a(LegendsDamageSource.causeLightningDamage(entity2, player, 5, false), DamageHelper.getProperDamage(entity2, player, 5F, true, true));
                                }
                            } else {
                                entity1.func_70097_a(LegendsDamageSource.causeLightningDamage(entity1, player, 5, false), DamageHelper.getProperDamage(entity1, player, 5F, true, true));
                            }
                        }
                    }
                }
            }

            // Force crush

            if (AbilityHelper.isAbilityActive(player, Ability.forceCrush)) {
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.2F, 0.8F);
                }

                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);

                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceCrush.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);

                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            // A player outside the guild is crushed with a source value of 10, a
                            // non-player with 2, both for 20F plus bleeding. A guild mate is still
                            // held but never crushed.
                            if (player.field_82175_bq && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_crush, 1F, 1F);
                                entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 10), 20.0F);
                                LegendsEffects.addBleeding(entity1, 20, 1);
                                PowersHandler.forceThrow(player, 1);
                            } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                Vec3 look = player.func_70040_Z();
                                double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                                double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                entity1.field_70159_w = (dx / dist * 0.5D);
                                entity1.field_70181_x = (dy / dist * 0.1D);
                                entity1.field_70179_y = (dz / dist * 0.5D);
                                entity1.field_70143_R = 0F;
                            }
                        }
                    } else {
                        if (player.field_82175_bq) {
                            player.field_70170_p.func_72956_a(player, StarWarsSounds.force_crush, 1F, 1F);
                            entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 2), 20.0F);
                            LegendsEffects.addBleeding(entity1, 20, 1);
                            PowersHandler.forceThrow(player, 1);
                        } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / dist * 0.5D);
                            entity1.field_70181_x = (dy / dist * 0.1D);
                            entity1.field_70179_y = (dz / dist * 0.5D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            if (PlayerHelper.hasBattleMind(player)) {
                // Battle mind renews speed every tick and adds 1 force every 10 ticks.
                LegendsAbilities.speed(player, 20, 20);

                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    PlayerHelper.addForceAmountOverTime(player, 1, true);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.forceValor)) {
                // Adds 1 force every 2 ticks.
                if (LegendsHelper.getTicks(player) % 2 == 0) {
                    PlayerHelper.addForceAmountOverTime(player, 1, true);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.forceHealMastery)) {
                // Heals and repairs while keeping the player meditating and heavily slowed, so
                // moving stops while this lasts.
                LegendsAbilities.regeneration(player, 4);
                DamageHelper.repairArmorUntilHalf(player, 1, LegendsHelper.getTicks(player) % 20 == 0);
                PlayerHelper.setMeditating(player, 1);
                LegendsEffects.addSlowness(player, 50, 10);
            }

            // Lightning lift

            if (AbilityHelper.isAbilityActive(player, Ability.lightningLift)) {
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.1F, 0.8F);
                }

                // When force is short, the effect is removed but the rest of this block still runs
                // on this tick, drain included.
                if (PlayerHelper.getForceEnergy(player) < LegacyRegistry.lightningGrenade.getDrainAmount()) {
                    AbilityHelper.removeEffect(player, Ability.lightningLift);
                }

                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);

                // Drains every 20 ticks, more often than force lift's 50.
                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.lightningGrenade.getDrainAmount(), LegendsHelper.getTicks(player) % 20 == 0);

                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            if (player != null && entity1 != null) {
                                if (player.field_82175_bq && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    // The grenade is a single use: the ability is removed right
                                    // after.
                                    PowersHandler.lightningGrenade(player, entity1, 10);
                                    PowersHandler.forceThrow(player, 1);
                                    AbilityHelper.removeEffect(player, Ability.lightningLift);
                                } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                    Vec3 look = player.func_70040_Z();
                                    double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                    double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                                    double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                    double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                    entity1.field_70159_w = (dx / dist * 0.5D);
                                    entity1.field_70181_x = (dy / dist * 0.1D);
                                    entity1.field_70179_y = (dz / dist * 0.5D);
                                    entity1.field_70143_R = 0F;
                                }
                            }
                        }
                    } else {
                        if (player.field_82175_bq) {
                            PowersHandler.lightningGrenade(player, entity1, 10);
                            PowersHandler.forceThrow(player, 1);
                            AbilityHelper.removeEffect(player, Ability.lightningLift);
                        } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / dist * 0.5D);
                            entity1.field_70181_x = (dy / dist * 0.1D);
                            entity1.field_70179_y = (dz / dist * 0.5D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.battlePrecognition)) {
                // Invincibility is refreshed for 1 tick every tick. The fist swing runs once for
                // every entity that qualifies, so several nearby entities mean several swings.
                PlayerHelper.setInvincible(player, 1);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        if (LegendsHelper.getTicks(player) % 5 == 0) {
                            if (LegendsHelper.canAOEHit(player, entity)) {
                                PlayerHelper.swingFist(player);
                            }
                        }
                    }
                }
            }

            // Force Maelstrom

            if (AbilityHelper.isAbilityActive(player, Ability.forceMaelstrom)) {
                int range = 10;

                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.2F, 0.8F);
                }

                // Drains half the drain amount every 100 ticks, yet the check below ends the
                // ability once force is under the full amount. With a drain amount of 40, 20 is
                // taken per 100 ticks and the ability stops below 40.
                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceMaelstrom.getDrainAmount()/2, LegendsHelper.getTicks(player) % 100 == 0);

                if (PlayerHelper.getForceEnergy(player) < LegacyRegistry.forceMaelstrom.getDrainAmount()) {
                    AbilityHelper.removeEffect(player, Ability.forceMaelstrom);
                }

                // Bubbles are spawned on the server only, every 10 ticks.
                if (LegendsHelper.getTicks(player) % 10 == 0 && !player.field_70170_p.field_72995_K) {
                    EntityForceBubble bubble = new EntityForceBubble(player.field_70170_p, player);
                    bubble.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(bubble);
                }

                PlayerHelper.setInvincible(player, 1);

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double) range, (double) range, (double) range));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);

                    if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {
                        if (LegendsHelper.canAOEHit(player, entity)) {
                            if (entity instanceof EntityLivingBase) {
                                EntityLivingBase target = (EntityLivingBase) entity;
                                if (LegendsHelper.canLiftTarget(target)) {
                                    if (target instanceof EntityPlayer) {
                                        if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
                                            if (player.field_82175_bq && !GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                                                // The packet goes only from the client. forceThrow
                                                // is still called on both sides.
                                                if (player.field_70170_p.field_72995_K) {
                                                    PacketsHandler.NETWORK.sendToServer(new ForceMaelstromPacket(player, (EntityPlayer) target));
                                                }
                                                PowersHandler.forceThrow(player, 1);
                                            } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                                Vec3 look = player.func_70040_Z();
                                                double dx = player.field_70165_t + look.field_72450_a * 3D - target.field_70165_t;
                                                double dy = player.field_70163_u + look.field_72448_b * 5D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
                                                double dz = player.field_70161_v + look.field_72449_c * 3D - target.field_70161_v;
                                                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                                target.field_70159_w = (dx / dist * 0.5D);
                                                target.field_70181_x = (dy / dist * 0.1D);
                                                target.field_70179_y = (dz / dist * 0.5D);
                                                target.field_70143_R = 0F;
                                            }
                                        }
                                    } else {
                                        if (player.field_82175_bq) {
                                            if (player.field_70170_p.field_72995_K) {
                                                PacketsHandler.NETWORK.sendToServer(new ForceMaelstromPacket(player, target));
                                            }
                                            PowersHandler.forceThrow(player, 1);
                                        } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                            Vec3 look = player.func_70040_Z();
                                            double dx = player.field_70165_t + look.field_72450_a * 3D - target.field_70165_t;
                                            double dy = player.field_70163_u + look.field_72448_b * 5D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
                                            double dz = player.field_70161_v + look.field_72449_c * 3D - target.field_70161_v;
                                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                            target.field_70159_w = (dx / dist * 0.5D);
                                            target.field_70181_x = (dy / dist * 0.1D);
                                            target.field_70179_y = (dz / dist * 0.5D);
                                            target.field_70143_R = 0F;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Unlike force maelstrom, this drains no force and grants no invincibility.
            if (AbilityHelper.isAbilityActive(player, Ability.vadersMaelstrom)) {
                int range = 10;
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.2F, 0.8F);
                }

                if (LegendsHelper.getTicks(player) % 10 == 0 && !player.field_70170_p.field_72995_K) {
                    EntityForceBubble bubble = new EntityForceBubble(player.field_70170_p, player);
                    bubble.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(bubble);
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double) range, (double) range, (double) range));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);

                    if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {
                        if (LegendsHelper.canAOEHit(player, entity)) {
                            if (entity instanceof EntityLivingBase) {
                                EntityLivingBase target = (EntityLivingBase) entity;

                                if (LegendsHelper.canLiftTarget(target)) {
                                    if (target instanceof EntityPlayer) {
                                        if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
                                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                                                // Only players lower than the user's height + 5 are
                                                // pulled. Armor damage every 10 ticks and the 5F hit
                                                // every tick still apply to those above it.
                                                if (target.field_70163_u < player.field_70163_u + 5) {
                                                    double dx = player.field_70165_t - target.field_70165_t;
                                                    double dy = player.field_70163_u - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0) - 1D;
                                                    double dz = player.field_70161_v - target.field_70161_v;
                                                    double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

                                                    if (target.func_70032_d(player) > 2.0F) {
                                                        // The pull is proportional to the offset, not
                                                        // normalised. A target 10 blocks away on X gets 6 on
                                                        // that axis in one tick. Within 2 blocks only the
                                                        // 0.1 lift below applies.
                                                        target.field_70159_w = dx * 0.6D;
                                                        target.field_70181_x = dy * 0.5D;
                                                        target.field_70179_y = dz * 0.6D;
                                                    }

                                                    target.func_70024_g(0.0F, 0.1F, 0.0F);
                                                }
                                                if (LegendsHelper.getTicks(player) % 10 == 0) {
                                                    DamageHelper.damageArmor((EntityPlayer) target, 4, player, LegendsDamageSource.causeForceDamage(target, player, 5, false));
                                                }
                                                target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false), 5F);
                                            }
                                        }
                                    } else {
                                        // Non-players lower than the user's height + 5 lose
                                        // horizontal motion and are lifted 0.1 per tick. Every
                                        // non-player in range takes 5F each tick.
                                        if (target.field_70163_u < player.field_70163_u + 5) {
                                            target.field_70159_w = 0.0D;
                                            target.field_70179_y = 0.0D;
                                            target.func_70024_g(0.0D, 0.1F, 0.0D);
                                        }
                                        target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false), 5F);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Force storm

            if (AbilityHelper.isAbilityActive(player, Ability.forceStorm)) {

                // The search box is 25 blocks horizontally and 50 vertically.
                int range = 25;
                int damage = 5; // 2.5 hearts

                PowersHandler.aimingBothArms(player, 1, 2);

                if (LegendsHelper.getTicks(player) % 20 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_storm, 0.5F, 1F);
                }

                // One untargeted bolt every 5 ticks on the server, plus one more for each target
                // found below.
                if (LegendsHelper.getTicks(player) % 5 == 0 && !player.field_70170_p.field_72995_K) {
                    EntityForceStorm lightning = new EntityForceStorm(player.field_70170_p, player, null);
                    lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(lightning);
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(range, range * 2, range));

                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entityFound = (Entity) surrounding.get(i);

                    if (entityFound != null && entityFound instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entityFound)) {
                        if (LegendsHelper.canAOEHit(player, entityFound)) {
                            EntityLivingBase entity = (EntityLivingBase) entityFound;

                            if (entity instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
                                    if ((LegendsHelper.getTicks(player)) % 5 == 0) {
                                        // Players are hit every 5 ticks, non-players every 10.
                                        entity.func_70097_a(LegendsDamageSource.causeLightningDamage(entity, player, 5, false, 116), DamageHelper.getProperDamage(entity, player, damage, true, true));
                                    }
                                    if (LegendsHelper.getTicks(player) % 5 == 0 && !player.field_70170_p.field_72995_K) {
                                        EntityForceStorm lightning = new EntityForceStorm(player.field_70170_p, player, entity);
                                        lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                        player.field_70170_p.func_72838_d(lightning);
                                    }
                                }
                            } else {
                                if (LegendsHelper.getTicks(player) % 10 == 0) {
                                    entity.func_70097_a(LegendsDamageSource.causeLightningDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                                }
                                if (LegendsHelper.getTicks(player) % 5 == 0 && !player.field_70170_p.field_72995_K) {
                                    EntityForceStorm lightning = new EntityForceStorm(player.field_70170_p, player, entity);
                                    lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                    player.field_70170_p.func_72838_d(lightning);
                                }
                            }
                        }
                    }
                }
            }

            // Nothing here runs unless the noClipping rule is on. With it off, field_70145_X keeps
            // whatever value it already had.
            if (gameRules.func_82766_b(LegendsGameRules.noClipping)) {
                if (PlayerHelper.isPhasing(player)) {
                    int x = (int) Math.floor(player.field_70165_t);
                    int y = (int) (player.field_70163_u - player.func_70033_W());
                    int z = (int) Math.floor(player.field_70161_v);
                    // Phasing sets field_70145_X only over a non-air block and outside the speed
                    // force zone, with vertical motion zeroed. Otherwise the flag is cleared.
                    if ((player.field_70170_p.func_72899_e(x, y - 1, z)) && (player.field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() != Material.field_151579_a) && gameRules.func_82766_b(LegendsGameRules.noClipping) && !LegendsZones.isInSpeedForce(player)) {
                        player.field_70181_x = 0.0D;
                        player.field_70145_X = true;
                    } else if (player.field_70145_X) {
                        player.field_70145_X = false;
                    }
                } else if (PlayerHelper.isIntangible(player)) {
                    if (!LegendsZones.isInSpeedForce(player)) {
                        player.field_70145_X = true;
                    }
                    // Below height 5, intangible players get a push of 0.5 per tick upward.
                    if (player.field_70163_u < 5) {
                        player.field_70181_x += 0.5D;
                    }
                } else if (player.field_70145_X) {
                    player.field_70145_X = false;
                }
            }

            // Bleeding from intangibility

            if (!PlayerHelper.isSolid(player)) {
                // Players who are not solid get the bleeding immunity every tick.
                LegendsImmunities.bleeding(player);
            }

            // Intangibility

            if (LegendsHelper.getCharacter(player) != null && AbilityHelper.isAbilityActive(player, Ability.intangibility) && !PlayerHelper.isPhaseStunned(player)) {
                if (player.field_70170_p.field_72995_K) {
                    // Only the local client player reads the key. Other players seen by that
                    // client are skipped.
                    if (player == Minecraft.func_71410_x().field_71439_g) {
                        if (KeyHandler.X_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 3)) {
                            PowersHandler.intangible(player, 1);
                        }
                    }
                }
            }

            // Supported abilities

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceLift) {
                IForceLift user = (IForceLift) LegendsHelper.getCharacter(player);

                // Runs only when this player is the local client player. Force must be at least
                // the drain amount before anything happens, then drains every 10 ticks.
                if (user.isLifting(player) && player == Main.proxy.getPlayer()) {
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceLiftDrainAmount()) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceLiftDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        PowersHandler.forceLift(player, 1);
                    }
                }
            }

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceCrush) {
                IForceCrush user = (IForceCrush) LegendsHelper.getCharacter(player);

                if (user.isCrushing(player) && player == Main.proxy.getPlayer()) {
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceCrushDrainAmount()) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceCrushDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        PowersHandler.forceCrush(player, 1);
                    }
                }
            }

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceChoke) {
                IForceChoke user = (IForceChoke) LegendsHelper.getCharacter(player);

                if (user.isChoking(player) && player == Main.proxy.getPlayer()) {
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceChokeDrainAmount()) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceChokeDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        PowersHandler.forceChoke(player, 1);
                    }
                }
            }

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceAbsorb) {
                IForceAbsorb user = (IForceAbsorb) LegendsHelper.getCharacter(player);

                if (user.isAbsorbing(player) && player == Main.proxy.getPlayer()) {
                    // Absorb and barrier also need canUseOtherForceAbilities.
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceAbsorbDrainAmount() && PlayerHelper.canUseOtherForceAbilities(player)) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceAbsorbDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        PowersHandler.forceAbsorb(player, 2);
                    }
                }
            }

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceBarrier) {
                IForceBarrier user = (IForceBarrier) LegendsHelper.getCharacter(player);

                if (user.isUsingBarrier(player) && player == Main.proxy.getPlayer()) {
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceBarrierDrainAmount() && PlayerHelper.canUseOtherForceAbilities(player)) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceBarrierDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        if (LegendsHelper.getTicks(player) % 10 == 0) {
                            // The barrier is asked of the server by packet every 10 ticks, on the
                            // ticks the drain is taken.
                            PacketsHandler.NETWORK.sendToServer(new ForceBarrierPacket(player));
                        }
                    }
                }
            }

            // Manageable powers

            if (AbilityHelper.isAbilityActive(player, Ability.vibratingHand) && (player.field_82175_bq)) {
                // These abilities end on the first tick field_82175_bq is set, so each gives one
                // use.
                AbilityHelper.removeEffect(player, Ability.vibratingHand);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.fatalTouch) && (player.field_82175_bq)) {
                AbilityHelper.removeEffect(player, Ability.fatalTouch);
            }

            // Speed Force Trap

            if (!AbilityHelper.isAbilityActive(player, Ability.speedForceTrap) || (AbilityHelper.isAbilityActive(player, Ability.speedForceTrap) && AbilityHelper.getEffect(player, Ability.speedForceTrap.id).duration == 1)) {
                if (LegendsZones.isInSpeedForce(player) && !SuitCheckerHelper.isWearingBlackFlash(player)) {
                    PowersHandler.sendToSpeedForce(player);
                }
            }

            // Night vision

            if (AbilityHelper.isAbilityActive(player, Ability.nightVision)) {
                // A 210-tick effect re-added every tick, so it never runs out while the ability
                // lasts.
                player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 210, 0));
            }

            // Lightning mode

            if (AbilityHelper.isAbilityActive(player, Ability.lightningMode)) {
                // Hits each living entity within 1 block, except guild mates, for 5F every tick.
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1, 1, 1));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (entity1 instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                entity1.func_70097_a(LegendsDamageSource.causeElectricDamage(entity1, player, 5, false), 5F);
                            }
                        } else if (!(entity1 instanceof EntityPlayer)) {
                            entity1.func_70097_a(LegendsDamageSource.causeElectricDamage(entity1, player, 5, false), 5F);
                        }
                    }
                }
            }

            // Extinguish ability

            if (AbilityHelper.isAbilityActive(player, Ability.extinguish)) {
                LegendsHelper.extinguishFire(player, -AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier, 0, -AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier, AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier, AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier, AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier);
            }

            // Pounce ability

            if (AbilityHelper.isAbilityActive(player, Ability.pounce)) {
                if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                    if (!player.func_70090_H()) { // in water?
                        float rotationYawRad = player.field_70177_z * 0.017453292F;
                        player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.05D;
                        player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.05D;

                        // The search box is only 1 high, so entities above or below the player are
                        // missed.
                        List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 1, 2));
                        for (int i = 0; i < surrounding.size(); i++) {
                            Entity entity = (Entity) surrounding.get(i);
                            if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {
                                EntityLivingBase entity1 = (EntityLivingBase) entity;

                                if (entity1 instanceof EntityPlayer) {
                                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                        if (LegendsHelper.canAOEHit(player, entity1)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                            if (LegendsHelper.getTicks(player) % 10 == 0) {
                                                DamageHelper.damageArmor((EntityPlayer) entity1, 1, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                            }
                                        }
                                    }
                                } else if (!(entity1 instanceof EntityPlayer)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Berserk rage ability

            if (AbilityHelper.isAbilityActive(player, Ability.berserkRage)) {
                // Combat is removed every tick while berserk rage lasts.
                AbilityHelper.removeEffectAndSync(player, Ability.combat);

                if (AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                    if (LegendsHelper.getTicks(player) % 5 == 0) {
                        player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1F);
                    }
                }

                PlayerHelper.swingBothFists(player);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {

                        if (entity instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
                                if (LegendsHelper.canAOEHit(player, entity)) {
                                    // Damage and optional bleeding every 5 ticks, slowness every
                                    // tick.
                                    if (LegendsHelper.getTicks(player) % 5 == 0) {
                                        ((EntityPlayer) entity).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityPlayer) entity, player, 5, false, 4), 5F);
                                        if (AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                                            LegendsEffects.addBleeding((EntityPlayer) entity, 100, 1);
                                        }
                                    }
                                    LegendsEffects.addSlowness((EntityPlayer) entity, 100, 2);
                                }
                            }
                        } else if (!(entity instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity)) {
                                if (LegendsHelper.getTicks(player) % 5 == 0) {
                                    ((EntityLivingBase) entity).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityLivingBase) entity, player, 5, false, 4), 5F);
                                    if (AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                                        LegendsEffects.addBleeding((EntityLivingBase) entity, 100, 1);
                                    }
                                }
                                LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 2);
                            }
                        }
                    }
                }
            }

            // Katana blitz ability

            if (AbilityHelper.isAbilityActive(player, Ability.katanaBlitz)) {
                PlayerHelper.swingFist(player);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeStabDamage(entity1, player, 2, false), 18F);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeStabDamage(entity1, player, 2, false), 18F);
                                }
                            }
                        }
                    }
                }
            }

            // Power within ability

            if (AbilityHelper.isAbilityActive(player, Ability.powerWithin)) {
                // Power within cancels katana blitz while it lasts.
                AbilityHelper.removeEffectAndSync(player, Ability.katanaBlitz);

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {

                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        if (LegendsHelper.getTicks(player) % 10 == 0) {
                                            DamageHelper.damageArmor((EntityPlayer) entity1, 1, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                        }
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                }
                            }
                        }
                    }
                }
            }

            // Disruptor ability

            if (AbilityHelper.isAbilityActive(player, Ability.disruptor) && (player.field_82175_bq)) {
                AbilityHelper.removeEffect(player, Ability.disruptor);
            }

            // Cannon ball

            if (AbilityHelper.isAbilityActive(player, Ability.cannonBall)) {
                // For duration 8 or more the player is pushed +5 up each tick, below 8 pushed −10.
                // A use rises first and then drives down.
                if (AbilityHelper.getEffect(player, Ability.cannonBall.id).duration >= 8) {
                    player.func_70024_g(0.0D, 5.0D, 0.0D);
                } else if (AbilityHelper.getEffect(player, Ability.cannonBall.id).duration < 8) {
                    player.func_70024_g(0.0D, -10.0D, 0.0D);
                }

                // The impact fires only if the player is on the ground on the last tick (duration
                // 1). Landing earlier or later gives no explosion or area hit.
                if (player.field_70122_E && AbilityHelper.getEffect(player, Ability.cannonBall.id).duration == 1 && !player.field_70170_p.field_72995_K) {
                    // Block damage is skipped under nonDestructiveMode or inside a legends zone.
                    // The area hit below still happens.
                    if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)) {
                        player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 2F, true);
                    }

                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 5D, 10D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, entity1)) {
                                if (entity1 instanceof EntityPlayer) {
                                    EntityPlayer entity2 = (EntityPlayer) entity1;
                                    if (!GuildHelper.isInSameGuild(player, entity2)) {
                                        if (LegendsHelper.canAOEHit(player, entity2)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 23), 30F);
                                            LegendsEffects.addSlowness(entity1, 40, 3);
                                        }
                                    }
                                } else if (!(entity1 instanceof EntityPlayer)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 23), 30F);
                                        LegendsEffects.addSlowness(entity1, 40, 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Hulk smash

            if (AbilityHelper.isAbilityActive(player, Ability.hulkSmash) && AbilityHelper.getEffect(player, Ability.hulkSmash.id).duration == 5) {
                PlayerHelper.swingFist(player);
                if (!player.field_70170_p.field_72995_K) {
                    if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)) {
                        player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, AbilityHelper.isAbilityActive(player, Ability.worldBreaker) ? 6F : 5F, true);
                    }
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false, 49), 50F);
                                        } else {
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false, 24), 30F);
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false, 49), 50F);
                                    } else {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false, 24), 30F);
                                    }
                                }
                            }
                        }
                    }
                }
                player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
            }

            // Scatter shot ability

            if (AbilityHelper.isAbilityActive(player, Ability.scatterShot) && (player.field_82175_bq)) {
                AbilityHelper.removeEffect(player, Ability.scatterShot);
            }

            // Worldbreaker ability

            if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker)) {
                // Sprinting on the ground stomps every 10 ticks across a 10-block box.
                if (player.field_70122_E) {
                    if (player.func_70051_ag()) {
                        if ((LegendsHelper.getTicks(player) % 10 == 0)) {
                            List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                            for (int i = 0; i < surrounding.size(); i++) {
                                Entity entity = (Entity) surrounding.get(i);
                                if (entity instanceof EntityLivingBase) {
                                    EntityLivingBase entity1 = (EntityLivingBase) entity;

                                    if (PlayerHelper.canBeTouched(player, entity1)) {
                                        if (entity1 instanceof EntityPlayer) {
                                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                                    // The fourth argument is true for players and false
                                                    // for other entities.
                                                    entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 1), DamageHelper.getProperDamage(entity1, player, 25F, true, false));
                                                }
                                            }
                                        } else if (!(entity1 instanceof EntityPlayer)) {
                                            if (LegendsHelper.canAOEHit(player, entity1)) {
                                                entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 1), DamageHelper.getProperDamage(entity1, player, 25F, false, false));
                                            }
                                        }
                                    }
                                }
                            }
                            player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
                        }
                    }
                }
            }

            // Uppercut ability

            if (AbilityHelper.isAbilityActive(player, Ability.uppercut) && (player.field_82175_bq)) {
                AbilityHelper.removeEffect(player, Ability.uppercut);
            }

            // Asgardian butcher ability

            if (AbilityHelper.isAbilityActive(player, Ability.asgardianButcher)) {
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {

                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                        LegendsEffects.addSlowness(entity1, 100, 3);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    LegendsEffects.addSlowness(entity1, 100, 3);
                                }
                            }
                        }
                    }
                }
            }

            // Panther's prey

            if (AbilityHelper.isAbilityActive(player, Ability.panthersPrey)) {
                AbilityHelper.removeEffectAndSync(player, Ability.combat);

                // Extends claws if they are not already out.
                if (!AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                    PowersHandler.claws(player, true);
                }

                if (LegendsHelper.getTicks(player) % 5 == 0) {
                    player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1F);
                }

                PlayerHelper.swingBothFists(player);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {
                        if (entity instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
                                if (LegendsHelper.canAOEHit(player, entity)) {
                                    if (LegendsHelper.getTicks(player) % 5 == 0) {
                                        ((EntityPlayer) entity).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityPlayer) entity, player, 10, false, 2), 5F);
                                        LegendsEffects.addBleeding((EntityPlayer) entity, 100, 1);
                                    }
                                }
                            }
                        } else if (!(entity instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity)) {
                                if (LegendsHelper.getTicks(player) % 5 == 0) {
                                    ((EntityLivingBase) entity).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityLivingBase) entity, player, 10, false, 2), 5F);
                                    LegendsEffects.addBleeding((EntityLivingBase) entity, 100, 1);
                                }
                            }
                        }
                    }
                }
            }

            // Giant ability

            if (AbilityHelper.isAbilityActive(player, Ability.giant)) {
                // While field_82175_bq is set, hits reach 20 blocks. The wasp suit check lowers
                // the hit from 25F to 15F.
                if (player.field_82175_bq) {
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20D, 20D, 20D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, entity1)) {
                                if (entity1 instanceof EntityPlayer) {
                                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                        if (LegendsHelper.canAOEHit(player, entity1)) {
                                            if (LegendsHelper.getTicks(player) % 20 == 0) {
                                                DamageHelper.damageArmor((EntityPlayer) entity1, 4, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 2, false));
                                            }
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), SuitCheckerHelper.isWearingWasp(entity1) ? 15F : 25F);
                                        }
                                    }
                                } else if (!(entity1 instanceof EntityPlayer)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), SuitCheckerHelper.isWearingWasp(entity1) ? 15F : 25F);
                                    }
                                }
                            }
                        }
                    }
                }

                // Tramples a 5 × 1 × 5 box whenever X or Z differs from field_70169_q or
                // field_70166_s.
                if (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s) {
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5D, 1D, 5D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, entity1)) {
                                if (entity1 instanceof EntityPlayer) {
                                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                        if (LegendsHelper.canAOEHit(player, entity1)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5), 5F);
                                        }
                                    }
                                } else if (!(entity1 instanceof EntityPlayer)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5), 5F);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Rocket flight

            if (AbilityHelper.isAbilityActive(player, Ability.rocketFlight)) {
                double motionX = player.field_70165_t - player.field_70169_q;
                double motionZ = player.field_70161_v - player.field_70166_s;
                // Horizontal distance moved since the last tick, doubled and capped at 1. Moving
                // 0.3 blocks gives 0.6. Moving 0.5 or more gives 1.
                double motionModifier = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2, 1.0D);
                double increment = 0;

                // With no forward input the multiplier is 1, so the trail offset then depends only
                // on how far the player moved.
                increment = motionModifier * (player.field_70701_bs == 0 ? 1.0f : player.field_70701_bs);

                for (int ds = 0; ds < 4; ++ds) {
                    // Four trail points per tick. The third argument is true only for ds = 3.
                    Vec3 jetpackPosition = LegendsVectorHelper.getBackSide(player, 0.2F, ds > 2, -0.5D * increment, false);

                    if (player.field_70170_p.field_72995_K) {
                        LegendsHelper.doFlightTrail(LegendsParticleType.FLAME, player.field_70170_p, jetpackPosition.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.5F), jetpackPosition.field_72449_c);
                    }
                }

                // Unlike the flight block, this applies when movement is allowed or when slowness
                // is present.
                if (!PlayerHelper.cantMove(player) || LegendsEffects.hasSlowness(player)) {
                    if (!player.field_71075_bZ.field_75100_b) {
                        if (player.field_70170_p.field_72995_K) { // Is client
                            if (Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu()) { // Is jump key down
                                if (!player.field_70122_E) { // Is in the air
                                    if (player.field_70181_x > 0D) {
                                        player.field_70181_x += 0.08499999910593033D;
                                    } else {
                                        player.field_70181_x += 0.11699999910593033D;
                                    }
                                }
                            }
                        }
                        if (!player.field_70122_E && LegendsMathHelper.isBlockUnderneath(player, 1)) {
                            player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F);
                        }
                    }
                }
            }

            // Shoulder gun powers

            if (AbilityHelper.isAbilityActive(player, Ability.shoulderGuns)) {
                // Converts yaw into a quarter index 0 to 3. Yaw 90 gives floor(1.5) = 1. Yaw -90
                // gives floor(-0.5) = -1, and & 3 turns that into 3, so negative yaws still land
                // in range.
                int direction = MathHelper.func_76128_c((double) (player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

                // Two bullets every 2 ticks, server only, at height 1.5, 0.2 to either side.
                if (!player.field_70170_p.field_72995_K && (LegendsHelper.getTicks(player)) % 2 == 0) {
                    int damage = 5;
                    // For quarters 1 and 3 the two bullets are spread 0.2 apart on Z. For the
                    // other quarters they are spread on X. Either way the guns sit side by side
                    // across the facing axis.
                    if (direction == 1 || direction == 3) {
                        EntityBullet bullet1 = new EntityBullet(player.field_70170_p, player, 10, false);
                        bullet1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.2F, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(bullet1);

                        EntityBullet bullet2 = new EntityBullet(player.field_70170_p, player, 10, false);
                        bullet2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.2F, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(bullet2);

                    } else {
                        EntityBullet bullet1 = new EntityBullet(player.field_70170_p, player, 10, false);
                        bullet1.func_70080_a(player.field_70165_t + 0.2F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(bullet1);

                        EntityBullet bullet2 = new EntityBullet(player.field_70170_p, player, 10, false);
                        bullet2.func_70080_a(player.field_70165_t - 0.2F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(bullet2);
                    }
                    player.field_70170_p.func_72956_a(player, "sum:machinegunshot", 1F, 1F);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.arsenalBarrage)) {
                EntityLivingBase target = LegendsHelper.getTarget(player, 50D);
                if (LegendsHelper.getTicks(player) % 20 == 0) {
                    // Repulsor every 20 ticks. The laser fires only with an empty hand.
                    PowersHandler.repulsorBeam(player, 20, 25, false, 10);
                    if (player.func_71045_bC() == null) {
                        PowersHandler.laser(player, 10);
                    }
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.microProjectiles) && (LegendsHelper.getTicks(player)) % 10 == 0) {
                PowersHandler.microProjectiles(player);
            }

            if (AbilityHelper.isAbilityActive(player, Ability.centralUnibeam)) {
                EntityLivingBase target = LegendsHelper.getTarget(player, 50D);
                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    PowersHandler.unibeam(player, 40, 10, false, 10);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.whistlingBirds) && (LegendsHelper.getTicks(player)) % 10 == 0) {
                PowersHandler.whistingBirds(player);
            }

            // Symbiote bite

            if (AbilityHelper.isAbilityActive(player, Ability.symbioteBite) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase bitten = (EntityLivingBase) target;
                    if (bitten instanceof EntityPlayer) { // Player entity biting
                        EntityPlayer entity1 = (EntityPlayer) bitten;
                        if (!GuildHelper.isInSameGuild(player, entity1)) {
                            // Damage every 2 ticks. Bleeding, slowness and stun are applied every
                            // tick.
                            if (LegendsHelper.getTicks(player) % 2 == 0) {
                                entity1.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity1, player, 2, false), 10F);
                            }
                            LegendsEffects.addBleeding(entity1, 30, 1);

                            LegendsEffects.addSlowness(player, 10, 50);
                            LegendsEffects.addSlowness(entity1, 100, 50);
                            PlayerHelper.setStunned(entity1, 2);
                        }
                    } else if (!(bitten instanceof EntityPlayer)) { // Non player entity biting
                        if (LegendsHelper.getTicks(player) % 2 == 0) {
                            bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 10F);
                        }
                        LegendsEffects.addBleeding(bitten, 30, 1);

                        LegendsEffects.addSlowness(player, 10, 50);
                        LegendsEffects.addSlowness(bitten, 100, 50);
                        PlayerHelper.setStunned(bitten, 2);
                    }
                }
            }

            // Symbiote flight

            if (AbilityHelper.isAbilityActive(player, Ability.symbioteFlight) && MorphHelper.isSymbiote(player)) {
                // Flight is granted only while the player is a symbiote morph.
                LegendsAbilities.flightLegacy(player, 1);
            }

            // Engagement ability

            if (AbilityHelper.isAbilityActive(player, Ability.engagement)) {
                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 2F, 1F);
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(8D, 8D, 8D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        // Players are hit and lose armor every 2 ticks, with
                                        // slowness every tick. Non-players are hit every tick.
                                        if (LegendsHelper.getTicks(player) % 2 == 0) {
                                            DamageHelper.damageArmor((EntityPlayer) entity1, 1, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false));
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false), 10F);
                                        }
                                        LegendsEffects.addSlowness(entity1, 50, 5);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false), 10F);
                                    LegendsEffects.addSlowness(entity1, 50, 5);
                                }
                            }
                        }
                    }
                }
            }

            // Vampire bite

            if (AbilityHelper.isAbilityActive(player, Ability.vampireBite) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                // Only targets that pass isBloodTarget. Every 10 ticks a player gives 5 blood and
                // a mob gives 1. EntityVampire targets give none.
                if (target instanceof EntityLivingBase && LegendsHelper.isBloodTarget((EntityLivingBase) target)) {
                    EntityLivingBase bitten = (EntityLivingBase) target;

                    if ((LegendsHelper.getTicks(player)) % 10 == 0) {
                        if (bitten instanceof EntityPlayer) { // Player entity biting
                            EntityPlayer entity1 = (EntityPlayer) bitten;

                            if (!GuildHelper.isInSameGuild(player, entity1)) {
                                PlayerHelper.increaseBloodMeter(player, 5);
                                bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 1F);
                                LegendsEffects.addSlowness(player, 20, 50);
                                LegendsEffects.addSlowness(entity1, 20, 50);
                                PlayerHelper.setStunned(entity1, 2);
                            }
                        } else if (!(bitten instanceof EntityPlayer) && !(bitten instanceof EntityVampire)) { // Non player entity biting
                            PlayerHelper.increaseBloodMeter(player, 1);
                            bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 5F);
                            bitten.field_70159_w = 0D;
                            bitten.field_70179_y = 0D;
                            LegendsEffects.addSlowness(player, 20, 50);
                            LegendsEffects.addSlowness(bitten, 20, 50);
                            PlayerHelper.setStunned(bitten, 2);
                        }
                    }
                }
            }

            // Werewolf bite

            if (AbilityHelper.isAbilityActive(player, Ability.werewolfBite) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase bitten = (EntityLivingBase) target;

                    if ((LegendsHelper.getTicks(player)) % 10 == 0) {
                        if (bitten instanceof EntityPlayer) { // Player entity biting
                            EntityPlayer entity1 = (EntityPlayer) bitten;
                            if (!GuildHelper.isInSameGuild(player, entity1)) {
                                // Players outside the guild and non-players get werewolf venom
                                // with the bite.
                                bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 5F);

                                LegendsEffects.addSlowness(player, 20, 50);
                                PlayerHelper.setStunned(entity1, 2);
                                LegendsEffects.addWerewolfVenom(entity1, 100, 1);
                                LegendsEffects.addSlowness(entity1, 20, 50);
                            }
                        } else if (!(bitten instanceof EntityPlayer)) { // Non player entity biting
                            bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 5F);
                            bitten.field_70159_w = 0D;
                            bitten.field_70179_y = 0D;
                            LegendsEffects.addSlowness(player, 20, 50);
                            LegendsEffects.addWerewolfVenom(bitten, 100, 1);
                            LegendsEffects.addSlowness(bitten, 20, 50);
                            PlayerHelper.setStunned(bitten, 2);
                        }
                    }
                }
            }

            // Mist form

            if (AbilityHelper.isAbilityActive(player, Ability.mistForm)) {
                // Three smoke particles per tick around the player's body, only where getSide()
                // reports the client.
                for (int i = 0; i < 3; i++) {
                    Side side = FMLCommonHandler.instance().getSide();
                    if (side.isClient()) {
                        LegendsParticles.spawnParticle(LegendsParticleType.THICK_SMOKE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (double) player.field_70130_N, player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * (double) player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (double) player.field_70130_N, player.field_70170_p.field_73012_v.nextDouble() - 0.5D, -player.field_70170_p.field_73012_v.nextDouble(), player.field_70170_p.field_73012_v.nextDouble() - 0.5D);
                    }
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    // Stands are excluded. Players and others get the same 50-tick, level-10 smoke
                    // screen.
                    if (entity instanceof EntityLivingBase && !(entity instanceof EntityStand)) {
                        if (LegendsHelper.canAOEHit(player, entity)) {
                            if (entity instanceof EntityPlayer) {
                                LegendsEffects.addSmokeScreen((EntityLivingBase) entity, 50, 10);
                            } else {
                                LegendsEffects.addSmokeScreen((EntityLivingBase) entity, 50, 10);
                            }
                        }
                    }
                }
            }

            // Transvection

            if (AbilityHelper.isAbilityActive(player, Ability.transvection) && !PlayerHelper.isGrounded(player)) {
                if (!player.field_71075_bZ.field_75100_b) {
                    if (player.field_70170_p.field_72995_K) { // Is client
                        if (Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu()) { // Is jump key down
                            if (!player.field_70122_E || PlayerHelper.isIntangible(player)) { // Is in the air
                                // A constant 0.045 per tick while the key is held, far gentler
                                // than the flight lift.
                                player.field_70181_x += 0.044999999105930326D;
                            }
                        }
                    }

                    // Same hover rule as flight.
                    if ((LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player)) && player.field_70181_x <= 0.0D && !player.func_70093_af()) {
                        player.field_70181_x = 0.0D;
                    }
                }
            }

            // Hypnosis control

            if (AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);
                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            if (player.field_82175_bq) {
                                // While field_82175_bq is set, hypnosis fires. Otherwise the
                                // target is pulled slowly, at most 0.1 on each axis.
                                PowersHandler.hypnosis(player, 10);
                            } else {
                                LegendsAbilities.hypnosis(entity1);
                                Vec3 look = player.func_70040_Z();
                                double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u;
                                double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                entity1.field_70159_w = (dx / dist * 0.1D);
                                // Vertical motion is set only when the target is below the user.
                                // Targets above keep their own vertical motion.
                                if (entity1.field_70163_u < player.field_70163_u) {
                                    entity1.field_70181_x = (dy / dist * 0.1D);
                                }
                                entity1.field_70179_y = (dz / dist * 0.1D);
                                entity1.field_70143_R = 0F;
                            }
                        }
                    } else {
                        if (player.field_82175_bq) {
                            PowersHandler.hypnosis(player, 10);
                        } else {
                            LegendsAbilities.hypnosis(entity1);
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u;
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / dist * 0.1D);
                            if (entity1.field_70163_u < player.field_70163_u) {
                                entity1.field_70181_x = (dy / dist * 0.1D);
                            }
                            entity1.field_70179_y = (dz / dist * 0.1D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            // Pickup

            if (AbilityHelper.isAbilityActive(player, Ability.pickup)) {
                // While holding a target, the holder's own armor is repaired every 20 ticks.
                EntityLivingBase entity1 = PlayerHelper.getPickupTarget(player);
                if (entity1 != null) {
                    if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                        DamageHelper.repairArmorOvertime(player, 2, LegendsHelper.getTicks(player) % 20 == 0);
                        if (entity1 instanceof EntityPlayer) { // Is a player
                            if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                                double dx = player.field_70165_t - entity1.field_70165_t;
                                // For a player the +1 cancels the -1, so the pull aims at the
                                // holder's own height. Other entities aim one block lower. Motion
                                // is half the offset each tick, so the pull is proportional: a
                                // target 4 blocks away gets 2 on that axis.
                                double dy = player.field_70163_u - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0) - 1D;
                                double dz = player.field_70161_v - entity1.field_70161_v;
                                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

                                entity1.field_70159_w = (dx * 0.5D);
                                entity1.field_70181_x = (dy * 0.5D);
                                entity1.field_70179_y = (dz * 0.5D);

                                entity1.field_70143_R = 0F;
                            }
                        } else { // Is another entity
                            double dx = player.field_70165_t - entity1.field_70165_t;
                            double dy = player.field_70163_u - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0) - 1D;
                            double dz = player.field_70161_v - entity1.field_70161_v;
                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

                            entity1.field_70159_w = (dx * 0.5D);
                            entity1.field_70181_x = (dy * 0.5D);
                            entity1.field_70179_y = (dz * 0.5D);

                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            // Spider sense ability

            if (AbilityHelper.isAbilityActive(player, Ability.spiderSense)) {
                if (!LegendsConfigOptions.hideSpiderSense) {
                    // The sound plays only on the tick the action value is exactly 100, and never
                    // when the config hides it.
                    if (PlayerHelper.getSpiderSenseAction(player) == 100) {
                        player.field_70170_p.func_72956_a(player, "sum:spidersense", 0.25F, 1.0F);
                    }
                }
            }

            // Slowmo

            if (player != null) {
                // Server side only. Each non-guild player within 10 blocks who lacks slow motion
                // gets 100 ticks of level-10 slowness, renewed every tick.
                if (gameRules.func_82766_b(LegendsGameRules.slowmo)) {
                    if (AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
                        if (!player.field_70170_p.field_72995_K) {
                            List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                            for (int i = 0; i < surrounding.size(); i++) {
                                Entity entity = (Entity) surrounding.get(i);
                                if (entity instanceof EntityPlayer) {
                                    EntityPlayer player1 = (EntityPlayer) entity;

                                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) player1)) {
                                        if (!AbilityHelper.isAbilityActive(player1, Ability.slowMotion)) {
                                            LegendsEffects.addSlowness(player1, 100, 10);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Identity

            if (AbilityHelper.isAbilityActive(player, Ability.identity)) {
                if (LegendsHelper.getTicks(player) % 20 == 0) {
                    DamageHelper.repairArmor(player, 1);
                }
            }

            // Radiation immunity

            if (!AbilityHelper.isAbilityActive(player, Ability.radiationImmunity) && !player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K) {
                // Only with the superheroes pack loaded, on the server, outside creative and
                // without radiationImmunity. Carrying a gamma block renews poison every tick.
                if (LegendsPacks.superheroes) {
                    if (player.field_71071_by.func_70431_c(new ItemStack(RegisterBlocksSuperHeroes.gamma))) {
                        LegendsEffects.addPoison(player, 10, 10);
                    }
                }
            }

            // Dweller ability

            if (AbilityHelper.isAbilityActive(player, Ability.dweller)) {
                // Same darkness threshold as enhanced vision: brightness below 0.04.
                boolean brightnessFlag = player.func_70013_c(1.0F) < 0.04D;
                if (brightnessFlag) {
                    LegendsAbilities.dwellerBoost(player);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.fearUnbound)) {
                // Terror is renewed at 25 every tick. Fear toxin comes with each hit, and slowness
                // is skipped for composure.
                LegendsAbilities.terror(player, 25);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;
                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeSuffocateDamage(entity1, player, 5), 10F);
                                        AbilityHelper.addEffectAndSync(entity1, Ability.fearToxin, 20, 1);
                                        if (!AbilityHelper.isAbilityActive(entity1, Ability.composure)) {
                                            LegendsEffects.addSlowness(entity1, 100, 5);
                                        }
                                        if (LegendsHelper.getTicks(player) % 5 == 0) {
                                            DamageHelper.damageArmor((EntityPlayer) entity1, 2, player, LegendsDamageSource.causeSuffocateDamage(entity1, player, 5));
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeSuffocateDamage(entity1, player, 5), 10F);
                                    AbilityHelper.addEffectAndSync(entity1, Ability.fearToxin, 20, 1);
                                    if (!AbilityHelper.isAbilityActive(entity1, Ability.composure)) {
                                        LegendsEffects.addSlowness(entity1, 100, 5);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.limitedFlight)) {
                // The TheCreeper character gets flight level 3, everyone else level 1.
                if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper) {
                    LegendsAbilities.flightLegacy(player, 3);
                } else {
                    LegendsAbilities.flightLegacy(player, 1);
                }
            }

            // Needs blood above 10. Repair runs every 100 ticks up to 50 blood and every 40 above
            // it. A legacy suit repairs 1, and only if there is none does the suit check for 2
            // apply.
            if (LegendsHelper.isVampire(player) && PlayerHelper.getBloodAmount(player) > 10) {
                if (LegacyHelper.isPlayerWearingLegacySuit(player)) {
                    DamageHelper.repairArmorOvertime(player, 1, PlayerHelper.getBloodAmount(player) <= 50 ? LegendsHelper.getTicks(player) % 100 == 0 : LegendsHelper.getTicks(player) % 40 == 0);
                } else if (SuitCheckerHelper.isWearingDracula(player)) {
                    DamageHelper.repairArmorOvertime(player, 2, PlayerHelper.getBloodAmount(player) <= 50 ? LegendsHelper.getTicks(player) % 100 == 0 : LegendsHelper.getTicks(player) % 40 == 0);
                }
            }

            // Pushes the wearer 0.04 along the yaw each tick in water, except in the dream world.
            if (SuitCheckerHelper.isWearingJasonVoorhees(player) && player.func_70090_H() && !LegendsHelper.isInDreamWorld(player)) {
                float rotationYawRad = player.field_70177_z * 0.017453292F;
                player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.04D;
                player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.04D;
            }

            // Swinging billy club or nunchucks

            if (player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() instanceof ItemBillyClubNunchucks) && (player.field_82175_bq)) {
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    // Pitch is 1.5 divided by a value from 0.8 up to 1.2, so it ranges from 1.25
                    // to 1.875.
                    player.field_70170_p.func_72956_a(player, "sum:swing", 2.0F, 1.5F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(3D, 3D, 3D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (entity1 instanceof EntityPlayer) {
                            EntityPlayer player1 = (EntityPlayer) entity1;

                            if (!GuildHelper.isInSameGuild(player, player1)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 3F);
                                }
                            }
                        } else if (!(entity1 instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity1)) {
                                entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 3F);
                            }
                        }
                    }
                }
            }

            // Kick backflip ability

            if (AbilityHelper.isAbilityActive(player, Ability.kickBackflip)) {
                Entity target = LegendsHelper.getTarget(player, 6D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase kicked = (EntityLivingBase) target;
                    if (kicked instanceof EntityPlayer) { // Player entity kicked
                        EntityPlayer entity1 = (EntityPlayer) kicked;
                        if (!GuildHelper.isInSameGuild(player, entity1)) {
                            kicked.func_70097_a(LegendsDamageSource.causeBluntForceDamage(kicked, player, 5, false, 1), 15.0F);
                            kicked.func_70024_g(0.0D, 0.15F, 0.0D);
                        }
                    } else if (!(kicked instanceof EntityPlayer)) { // Non player entity kicked
                        kicked.func_70097_a(LegendsDamageSource.causeBluntForceDamage(kicked, player, 5, false, 1), 15.0F);
                        kicked.func_70024_g(0.0D, 0.15F, 0.0D);
                    }
                }
            }

            // Baton bash ability

            if (AbilityHelper.isAbilityActive(player, Ability.batonBash)) {
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        // The swing runs once for every qualifying entity in range, every 5 ticks.
                        if (LegendsHelper.getTicks(player) % 5 == 0) {
                            if (LegendsHelper.canAOEHit(player, entity)) {
                                PlayerHelper.swingFist(player);
                            }
                        }

                        if (entity1 instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false, 1), 5F);
                                    LegendsEffects.addSlowness(entity1, 10, 10);
                                    if (LegendsHelper.getTicks(player) % 10 == 0) {
                                        DamageHelper.damageArmor((EntityPlayer) entity1, 1, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                    }
                                }
                            }
                        } else if (!(entity1 instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity1)) {
                                ((EntityLivingBase) entity1).func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false, 1), 5F);
                                LegendsEffects.addSlowness(entity1, 10, 10);
                            }
                        }
                    }
                }
            }

            // Youve failed this city ability

            if (AbilityHelper.isAbilityActive(player, Ability.youHaveFailedThisCity) && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemGreenArrowBow) {
                // Restarts using the held bow every tick, with its full use duration.
                player.func_71008_a(player.func_71045_bC(), player.func_71045_bC().func_77973_b().func_77626_a(player.func_71045_bC()));
            }

            // Solar Drainage

            if (AbilityHelper.isAbilityActive(player, Ability.solarDrainage) && AbilityHelper.getEffect(player, Ability.solarDrainage.id).duration >= 80) {
                // Only while the remaining duration is 80 or more. func_70015_d(5) is applied
                // every tick.
                Side side = FMLCommonHandler.instance().getSide();
                player.func_70015_d(5);

                // q runs from 0 to 2π in π/64 steps, about 128 particles. Velocity is a ring of
                // radius 1.5 on X and Z. newY is the same for all: −(1 + e^−0.3 · sin 3) ≈ −1.105.
                for (double q = 0; q <= 2 * Math.PI; q += (Math.PI / 64)) {

                    double qMult = 3;
                    double newX = qMult * (Math.cos(q) / 2);
                    double newY = -(1 + Math.exp(-0.1 * qMult) * Math.sin(qMult));
                    double newZ = qMult * (Math.sin(q) / 2);

                    if (side.isClient()) {
                        LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 2F), player.field_70161_v, newX, newY, newZ);
                    }
                }
            }

            // Robin's reckoning

            if (AbilityHelper.isAbilityActive(player, Ability.robinsReckoning)) {
                PlayerHelper.swingFist(player);
                if ((LegendsHelper.getTicks(player)) % 5 == 0) {
                    int soundNum = (int) (1 + Math.random() * 3);

                    if (!player.field_70170_p.field_72995_K) {
                        // A bird every 5 ticks, spawned on the server only.
                        player.field_70170_p.func_72838_d(new EntityThrowingBird(player.field_70170_p, player, 2F));

                        player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                    }
                }
            }

            // Brash undertaking

            if (AbilityHelper.isAbilityActive(player, Ability.brashUndertaking)) {
                PlayerHelper.swingFist(player);
                // Combat level 1 every tick, plus hits within 2 blocks for 10F with nausea.
                PowersHandler.combat(player, 1);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {

                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (entity1 instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    LegendsEffects.addNausea(entity1, 100, 2);
                                    if (LegendsHelper.getTicks(player) % 10 == 0) {
                                        DamageHelper.damageArmor((EntityPlayer) entity1, 2, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                    }
                                }
                            }
                        } else if (!(entity1 instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity1)) {
                                entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                LegendsEffects.addNausea(entity1, 100, 2);
                            }
                        }
                    }
                }
            }
        }

        // Abilities for entities and players

        if (event.entity instanceof EntityLivingBase) {
            EntityLivingBase entity = (EntityLivingBase) event.entity;

            // Unfrozen entity freezing

            if (!event.entity.field_70170_p.field_72995_K && entity != null) {
                if (AbilityHelper.isAbilityActive(entity, Ability.frozen)) {
                    if (!(entity instanceof EntityIceBlock)) {
                        if (!AbilityHelper.isAbilityActive(entity, Ability.iceResistance)) {
                            // Horizontal motion is zeroed, and upward motion is clamped to 0 while
                            // downward motion stays, so frozen entities can still fall.
                            LegendsEffects.addSlowness(entity, 10, 100);
                            entity.field_70159_w = 0D;
                            entity.field_70179_y = 0D;
                            if (entity.field_70181_x > 0D) {
                                entity.field_70181_x = 0D;
                            }
                            // An ice block is spawned only while field_70154_o is null, and only
                            // under the freezing rule. The suit check excludes its wearer.
                            if (entity.field_70154_o == null) {
                                if (!(SuitCheckerHelper.isWearingFreddyKrueger(entity))) {
                                    if (gameRules.func_82766_b(LegendsGameRules.freezing)) {
                                        EntityIceBlock iceBlock = new EntityIceBlock(entity.field_70170_p, entity);
                                        entity.field_70170_p.func_72838_d(iceBlock);
                                        entity.func_70012_b(iceBlock.field_70165_t, iceBlock.field_70163_u, iceBlock.field_70161_v, entity.field_70125_A, entity.field_70177_z);
                                    }
                                }
                            }
                        }
                    }
                }
                // An ice block with nothing in field_70153_n is removed, so it exists only while
                // something is attached.
                if (entity instanceof EntityIceBlock) {
                    EntityIceBlock iceBlock = (EntityIceBlock) entity;
                    if (iceBlock.field_70153_n == null) {
                        iceBlock.func_70106_y();
                    }
                }
            }
            // Runs on both sides each tick. Subtracting 10 from vertical motion pins the entity
            // down.
            if (AbilityHelper.isAbilityActive(entity, Ability.stunned)) {
                entity.field_70159_w = 0D;
                entity.field_70179_y = 0D;
                entity.field_70181_x -= 10D;
            }
            if (event.entity instanceof EntityLivingBase && entity.func_70644_a(LegendsEffects.hypnosis)) {
                float randomStagger = 0.1F;

                // Every nextInt(1000) call is a new draw, so each test in this chain uses fresh
                // numbers. The first branch fires with chance 251/1000, and some ticks end with no
                // push at all.
                if (entity.field_70170_p.field_73012_v.nextInt(1000) <= 250) {
                    entity.func_70024_g(randomStagger, 0F, 0.0F);
                } else if (entity.field_70170_p.field_73012_v.nextInt(1000) > 250 && entity.field_70170_p.field_73012_v.nextInt(1000) <= 500) {
                    entity.func_70024_g(0F, 0F, randomStagger);
                } else if (entity.field_70170_p.field_73012_v.nextInt(1000) > 500 && entity.field_70170_p.field_73012_v.nextInt(1000) <= 750) {
                    entity.func_70024_g(0F, 0F, -randomStagger);
                } else if (entity.field_70170_p.field_73012_v.nextInt(1000) > 750 && entity.field_70170_p.field_73012_v.nextInt(1000) <= 1000) {
                    entity.func_70024_g(-randomStagger, 0F, 0F);
                }

                if (AbilityHelper.isAbilityActive(entity, Ability.mentalDefense)) {
                    if (!entity.field_70170_p.field_72995_K) {
                        // Worked values: mentalDefense amplifier 1 gives slowness level 2 and
                        // nausea level 5. Without mentalDefense the levels are 3 and 6.
                        LegendsEffects.addSlowness(entity, 10, 3 - AbilityHelper.getEffect(entity, Ability.mentalDefense.id).amplifier);
                        LegendsEffects.addNausea(entity, 100, 6 - AbilityHelper.getEffect(entity, Ability.mentalDefense.id).amplifier);
                    }
                } else if (!entity.field_70170_p.field_72995_K) {
                    LegendsEffects.addSlowness(entity, 10, 3);
                    LegendsEffects.addNausea(entity, 100, 6);
                }
            }

            // Web cocoon

            if (event.entity instanceof EntityLivingBase) {
                if (entity.func_70644_a(LegendsEffects.webCocoon)) {
                    LegendsEffects.addSlowness(entity, 5, 10);
                }
            }

            // Ice resistance removes frozen every tick. On the server, an ice block held in
            // field_70154_o is removed as well.
            if (event.entity instanceof EntityLivingBase && AbilityHelper.isAbilityActive(entity, Ability.iceResistance)) {
                AbilityHelper.removeEffect(entity, Ability.frozen);

                if (!entity.field_70170_p.field_72995_K) {
                    if (entity.field_70154_o instanceof EntityIceBlock) {
                        entity.field_70154_o.func_70106_y();
                    }
                }
            }

            // Venom renews a 20-tick level-1 poison every tick.
            if (entity.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)) {
                LegendsEffects.addPoison(entity, 20, 1);
            }

            if (AbilityHelper.isAbilityActive(entity, Ability.fearToxin)) {
                if (!AbilityHelper.isAbilityActive(entity, Ability.composure)) {
                    // Composure blocks the slowness from fear toxin.
                    LegendsEffects.addSlowness(entity, 10, 2);
                }
            }

            if (AbilityHelper.isAbilityActive(entity, Ability.bleeding)) {
                // 1 damage every tick with the entity as its own source, 20 a second at 20 ticks a
                // second.
                entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, entity, 0, false), 1F);
            }
        }
    }

	/**
	 * Per-tick player checks: status effects, roles, movement locks, suits, morphing and
	 * ability upkeep.
	 */
	@SubscribeEvent
	public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
	{

		// Read for every living entity, before the player check.
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();

		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entity;
			boolean isClientPlayer = Main.proxy.getPlayer() == player;
			LegendsCharacter character = LegendsHelper.getCharacter(player);
			player.refreshDisplayName();

			if(LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player)) {
				player.func_82170_o(Potion.field_76420_g.field_76415_H);

				player.func_82170_o(Potion.field_76441_p.field_76415_H);
			}
			if(!PlayerHelper.canUseInfraredVision(player) && AbilityHelper.isAbilityActive(player, Ability.infraredVision))
				AbilityHelper.removeEffectAndSync(player, Ability.infraredVision);
			//for holocron
			if(HolocronI.getLevel3Users().contains(player.func_110124_au().toString()) && player.field_70170_p.field_72995_K && LegendsProperties.getInt(player, 50) != 3)
			{
				LegendsPropertyModifier.set(player, 50, 3);
			}
			else if(HolocronI.getLevel2Users().contains(player.func_110124_au().toString()) && player.field_70170_p.field_72995_K && LegendsProperties.getInt(player, 50) != 2)
			{
				LegendsPropertyModifier.set(player, 50, 2);
			}
			else if(HolocronI.getLevel1Users().contains(player.func_110124_au().toString()) && player.field_70170_p.field_72995_K && LegendsProperties.getInt(player, 50) != 1)
			{
				LegendsPropertyModifier.set(player, 50, 1);
			}
			else if(player.field_70170_p.field_72995_K && LegendsProperties.getInt(player, 50) > 0 && !HolocronI.getLevel3Users().contains(player.func_110124_au().toString()) && !HolocronI.getLevel2Users().contains(player.func_110124_au().toString()) && !HolocronI.getLevel1Users().contains(player.func_110124_au().toString()))
			{
				LegendsPropertyModifier.set(player, 50, 0);
			}
			//end holocron
			if(character instanceof IRoleType)
			{
				IRoleType classType = (IRoleType)character;
				// The role follows the character's role every tick and is written only when it
				// differs.
				if(LegendsRoleType.getRole(player) != classType.getRoleType(player))
				{
					LegendsRoleType.setRole(player, classType.getRoleType(player));
				}
			}
			// Runs after the role sync, so a player not wearing a legends suit ends the tick with
			// an empty role.
			if(!SuitCheckerHelper.isWearingALegendsSuit(player) && LegendsRoleType.hasRole(player))
			{
				LegendsRoleType.setRole(player, "");
			}
			// Each tick the rotation fields are copied back from their previous-tick values, so
			// the view stays where it was when the lock began.
			if (PlayerHelper.cantMove(player))
			{
				PlayerHelper.setGrounded(player, 0);
				PlayerHelper.setAction(player, "none", 0);
				player.field_70159_w = 0;
				player.field_70179_y = 0;
				player.field_70125_A = player.field_70127_C;
				player.field_70177_z = player.field_70126_B;
				LegendsEffects.addSlowness(player, 10, 100);
			}

			if (PlayerHelper.isSitting(player)) {
				player.field_70159_w = 0;
				if(player.field_70122_E) player.field_70181_x = 0f;
				player.field_70179_y = 0;
				player.field_70701_bs = 0.0F;
				player.field_70702_br = 0.0F;
				player.func_70031_b(false);
				// Checked every 10 ticks. Sitting ends when func_70093_af() is true or the
				// position differs from the previous-tick position.
				if (LegendsHelper.getTicks(player) % 10 == 0) {
					if ((player.func_70093_af() || (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s))) {
						PlayerHelper.setAction(player, "none", 0);
					}
				}
			}

			if(PlayerHelper.isLying(player))
			{
				// Lying divides the two values by 100 (0.5 becomes 0.005). Crawling below divides
				// by another 10, so both together divide by 1000.
				player.field_70159_w /= 100;
				player.field_70179_y /= 100;
				player.func_70031_b(false);
			}
			if(PlayerHelper.getActionTag(player).equals("lying"))
			{
				// Re-added every tick the action tag stays "lying", so the 1000000-tick duration
				// never runs out while lying.
				AbilityHelper.addEffectAndSync(player, Ability.lying, 1000000, 0);
			}

			if(PlayerHelper.isCrawling(player))
			{
				player.field_70159_w /= 10;
				player.field_70179_y /= 10;
				player.func_70031_b(false);
			}

			// Keeps force energy at or below force potential. With potential amplifier 3 and
			// energy amplifier 5, or with energy inactive, force energy is set to 3.
			if(AbilityHelper.isAbilityActive(player, Ability.forcePotential) && (! AbilityHelper.isAbilityActive(player, Ability.forceEnergy) || AbilityHelper.isAbilityActive(player, Ability.forceEnergy) && AbilityHelper.getEffect(player, Ability.forceEnergy.id).amplifier > AbilityHelper.getEffect(player, Ability.forcePotential.id).amplifier))
			{
				PlayerHelper.setForceEnergy(player, AbilityHelper.getEffect(player, Ability.forcePotential.id).amplifier);
			}

			if(PlayerHelper.isPhaseStunned(player) && PlayerHelper.isPhasing(player))
			{
				AbilityHelper.removeEffect(player, Ability.phasing);
			}
			if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWallClimber)
			{
				IWallClimber classType = (IWallClimber)LegendsHelper.getCharacter(player);
				if(classType.isClimbing(player))
				{
					LegendsAbilities.wallClimbing(player, classType.getClimbingAmplifier(player));
				}
			}

			//panther
			if(PlayerHelper.getPantherStage(player) == 26 && SuitCheckerHelper.isWearingBlackPantherInfinityWar(player))
			{
				// Slot 3 receives the necklace in place of what was there, and slots 1, 2 and 4
				// are emptied.
				player.func_70062_b(1, null);
				player.func_70062_b(2, null);
				player.func_70062_b(3, new ItemStack(RegisterItemsSuperHeroes.pantherNecklace));
				player.func_70062_b(4, null);
			}

			if(PlayerHelper.getMark5Stage(player) == 35 && LegendsHelper.getCharacter(player) instanceof Mark5)
			{
				player.func_70062_b(1, null);
				player.func_70062_b(2, null);
				player.func_70062_b(3, null);
				player.func_70062_b(4, null);
				ItemStack case5 = new ItemStack(RegisterBlocksSuperHeroes.mark5Case);
				player.field_71071_by.func_70441_a(case5);
			}
			// Ant-Man stages are kept only for AntMan or Wasp characters.
			if(LegendsHelper.getCharacter(player) == null ||(LegendsHelper.getCharacter(player) != null) && !(LegendsHelper.getCharacter(player) instanceof AntMan) && !(LegendsHelper.getCharacter(player) instanceof Wasp))
			{
				AbilityHelper.removeEffect(player, Ability.antManStage);
			}

			// A mark5Stage effect at amplifier 0 is removed.
			if(AbilityHelper.isAbilityActive(player, Ability.mark5Stage) && AbilityHelper.getEffect(player, Ability.mark5Stage.id).amplifier == 0)
			{
				AbilityHelper.removeEffect(player, Ability.mark5Stage);
			}
			if(LegacyHelper.getLegacyClass(player) != null && !(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire))
			{
				AbilityHelper.removeEffect(player, Ability.vampireFangs);
			}
			// Flight particles are drawn on the client only.
			if (player.field_70170_p.field_72995_K) {
				if (LegendsMathHelper.underBlockCheckerFlight(player))
				{
					doFlightParticles(player, isClientPlayer);
				}
			}
			// Passes every current value back except the morph flag, which becomes false. This
			// runs when neither the active character nor the active legacy class is an IMorph.
			if((!LegacyHelper.isActive(player) && LegendsHelper.getCharacter(player) == null || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IMorph)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IMorph))) && PlayerHelper.isMorphed(player))
			{
				PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), false, PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
			}
			// All sunlight handling is skipped while field_75098_d is true.
			if(!player.field_71075_bZ.field_75098_d)
			{
				// Sunlight weakness takes precedence over the legacy vampire branch. The burn
				// checks run only on the server.
				if(AbilityHelper.isAbilityActive(player, Ability.sunlightWeakness))
				{

					if(player.field_70170_p.func_72935_r())
					{
						player.func_70013_c(1F);
						if(!player.field_70170_p.field_72995_K && !player.func_70026_G() && player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)))
						{
							PowersHandler.sunlight(player, 1);
						}
					}
				}
				else if(LegacyHelper.isActive(player))
				{
					if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire)
					{
						if(player.field_70170_p.func_72935_r())
						{
							player.func_70013_c(1F);
							if(!player.field_70170_p.field_72995_K && !player.func_70026_G() && player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)))
							{
								// Skipped only when slot 3 holds the legacy default suit helmet.
								// The sunlight call below still runs either way.
								if((player.func_82169_q(3) == null) || (player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() != LegacyDefaultSuit.helmet)) player.func_70015_d(1);
								PowersHandler.sunlight(player, 1);
							}
						}
					}
				}
			}
			if(LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof SpiderMan) || LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) != LegacyRegistry.webcrawler && LegendsHelper.getCharacter(player) == null)
			{
				AbilityHelper.removeEffectAndSync(player, Ability.hideSpiderSenseVisual);
			}
			// Only writes when the stored value differs. The rule turned on sets the second float
			// to 1 on both sides, while turned off resets it to 0 on the server only. Every other
			// float is read back and passed through unchanged.
			if (gameRules.func_82766_b(LegendsGameRules.limitSpeed) && PlayerHelper.isSpeedCappedFloat(player) != 1.0f) {
				PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), 1.0f, PlayerHelper.getEssenceHarvestingFloat(player), PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player),PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player), PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
			} else if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.limitSpeed) && PlayerHelper.isSpeedCappedFloat(player) != 0.0f) {
				PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), 0.0f, PlayerHelper.getEssenceHarvestingFloat(player), PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player),PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player), PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
			}

			//dual wield
			if (PlayerHelper.isDualWielding(player) && player.func_70694_bm() != null && ! (player.func_70694_bm().func_77973_b() instanceof IDualWieldItem) && ! (player.func_70694_bm().func_77973_b() instanceof ISingleDualWield) && ! ((Object) player.func_70694_bm().func_77973_b() instanceof ItemLegendsLightsaber))
			{
				PlayerHelper.setDualWielding(player, false);
			}
			if(AbilityHelper.isAbilityActive(player, Ability.fearToxin))
			{
				PlayerHelper.setGrounded(player, 2);
			}
			if(AbilityHelper.isAbilityActive(player, Ability.terror))
			{
				if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Scarecrow)
				{
					// Smoke is spawned on the client every 50 ticks.
					if(player.field_70170_p.field_72995_K && LegendsHelper.getTicks(player) %50 == 0)LegendsHelper.doGasSmoke(player.field_70170_p, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v);
				}
			}
			if(AbilityHelper.isAbilityActive(player, Ability.mistForm) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper && ! AbilityHelper.isAbilityActive(player, Ability.transformed) || LegendsHelper.isVampire(player) && ! MorphHelper.isVampireBeast(player))
			{
				// Any held pickup target is released in mist form, as an untransformed TheCreeper,
				// or as a vampire not in beast form.
				if(PlayerHelper.getPickupTarget(player) != null)PowersHandler.pickup(player, 0, null);
			}

		}
	}

    // Handles incoming attack events for players: armor wear from attackers,
    // ability-based damage cancellation, and guild, combat and dream-world rules.
    @SubscribeEvent
    public void onHit(LivingAttackEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (event.source.func_76364_f() != null && event.source.func_76364_f() instanceof EntityLivingBase) {
                EntityLivingBase attacker = (EntityLivingBase) event.source.func_76364_f();
                if (attacker != null) {
                    if (!(attacker instanceof EntityPlayer)) {
                        // Wear is applied only on ticks divisible by 10. For example, hits at tick
                        // 20 and 30 wear armor, but a hit at tick 25 does not.
                        if (PlayerHelper.canDamageArmor(player, attacker) && LegendsHelper.getTicks(player) % 10 == 0) {
                            // Dragon, wither and enderman get their own values ahead of the
                            // generic EntityMob branch, which would otherwise give them 1. Living
                            // attackers that match no branch cause no wear.
                            if (attacker instanceof EntityDragon) {
                                DamageHelper.damageArmor(player, 6, attacker, DamageSource.func_76358_a(attacker));
                            } else if (attacker instanceof EntityWither) {
                                DamageHelper.damageArmor(player, 5, attacker, DamageSource.func_76358_a(attacker));
                            } else if (attacker instanceof EntityEnderman) {
                                DamageHelper.damageArmor(player, 2, attacker, DamageSource.func_76358_a(attacker));
                            } else if (attacker instanceof ICustomDurDamage) {
                                DamageHelper.damageArmor(player, ((ICustomDurDamage) attacker).durabilityDamage(attacker), attacker, DamageSource.func_76358_a(attacker));
                            } else if (attacker instanceof EntityMob)
                                DamageHelper.damageArmor(player, 1, attacker, DamageSource.func_76358_a(attacker));
                        }
                    } else {
                        // Player-on-player wear has the same 10-tick spacing. It is skipped for
                        // guildmates, events already canceled by this point, a defender in combat,
                        // lightsaber blocking, an equipped or active lightsaber, and indirect or
                        // projectile sources.
                        if (attacker instanceof EntityPlayer && PlayerHelper.canDamageArmor(player, attacker) && attacker != null && !GuildHelper.isInSameGuild((EntityPlayer) attacker, player) && !event.isCanceled() && !PlayerHelper.isUsingCombat(player) && !LightsaberHelper.isBlocking(attacker, player) && LightsaberHelper.getEquippedLightsaber2(player) == null && (LightsaberHelper.getCurrentLightsaber(player) == null || LightsaberHelper.getCurrentLightsaber(player) != null && !ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))) && (LightsaberHelper.getCurrentLightsaber(player) == null || LightsaberHelper.getCurrentLightsaber(player) != null && !ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))) && !(event.source instanceof EntityDamageSourceIndirect) && !event.source.func_76352_a() && LegendsHelper.getTicks(player) % 10 == 0)
                            DamageHelper.damageArmor(player, 1, attacker, DamageSource.func_76365_a((EntityPlayer) attacker));
                    }
                }
            }

            // From here on, only fire resistance and suffocation immunity assign the cancel flag
            // (true or false). Every later check only sets it to true, so these two must stay
            // ahead of them or they could clear a cancellation made below.
            if (AbilityHelper.isAbilityActive(player, Ability.fireResistance))
                event.setCanceled(AbilityHelper.getEffect(player, Ability.fireResistance.id).amplifier > 0 ? (event.source.equals(DamageSource.field_76370_b) || event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76371_c)) : (event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76370_b)));

            // This sets the cancel flag to the immunity state, so it also clears it when the
            // ability is off.
            if (event.source == DamageSource.field_76368_d || event.source.func_76355_l().equals(LegendsDamageSource.suffocate.func_76355_l()))
                event.setCanceled(AbilityHelper.isAbilityActive(player, Ability.suffocationImmunity));

            if (AbilityHelper.isAbilityActive(player, Ability.combat)) {
                // This uses the causing entity, not the direct one, so a combat lock holds
                // whichever way the hit arrives.
                Entity source = event.source.func_76346_g();
                if (source instanceof EntityPlayer) {
                    EntityPlayer attacker = (EntityPlayer) source;
                    if (AbilityHelper.isAbilityActive(attacker, Ability.combat)) {
                        // In locked combat the hit becomes a fist-swing exchange with a sound, and
                        // no damage is dealt.
                        if (PlayerHelper.isInLockedCombat(player, attacker)) {
                            PlayerHelper.swingFist(player);
                            PlayerHelper.swingFist(attacker);
                            player.field_70170_p.func_72956_a(player, "game.player.hurt", 2.0F, 0.8F);
                            event.setCanceled(true);
                        }
                    }
                }
            }

            // Damage types on the nightmare counter list get through the dream-world rules.
            if (AbilityHelper.isAbilityActive(player, Ability.dreamDemon) && LegendsHelper.isInDreamWorld(player) && !LegendsDamageSource.getNightmareCounters().contains(event.source.field_76373_n)) {
                if (event.source.func_76352_a())
                    event.setCanceled(true);
                if (event.source.func_76364_f() instanceof EntityPlayer && !LegendsHelper.isInSameWorld(player, (EntityPlayer) event.source.func_76364_f()))
                    event.setCanceled(true);
                if (event.source.func_76364_f() instanceof EntityPlayer && LegendsHelper.isInDreamWorld(player) && LegendsHelper.isInSameWorld(player, (EntityPlayer) event.source.func_76364_f()) && !event.source.func_76352_a()) {
                    // Property drain slows as more dream-world players are near. With 2 within 50
                    // blocks, it fires every 6 ticks.
                    if (LegendsHelper.getTicks(player) % (4 + LegendsHelper.areaScanPlayersDreamWorld(player, 50.0)) == 0) {
                        LegendsPropertyModifier.decr(player, 40, 2);
                    }
                }
            }

            // While the player is not solid, only phasing-counter damage types land, and each sets
            // the disruptor to 5.
            if (!PlayerHelper.isSolid(player)) {
                if (!LegendsDamageSource.getPhasingCounters().contains(event.source.field_76373_n))
                    event.setCanceled(true);
                else
                    PlayerHelper.setDisruptor(player, 5);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
                // Slow motion lets through only psychic, force, kinetic and nightmare damage.
                if (!event.source.field_76373_n.equals(LegendsDamageSource.psychic.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.force.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.kinetic.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.nightmare.field_76373_n))
                    event.setCanceled(true);
            }
            if (event.source.func_76352_a() && AbilityHelper.isAbilityActive(player, Ability.forceDeflection))
                event.setCanceled(true);
            // While lifting, choking or crushing, only projectile damage can still land.
            if ((AbilityHelper.isAbilityActive(player, Ability.forceLift) || AbilityHelper.isAbilityActive(player, Ability.forceChoke) || AbilityHelper.isAbilityActive(player, Ability.forceCrush) || AbilityHelper.isAbilityActive(player, Ability.lightningLift)) && !event.source.func_76352_a())
                event.setCanceled(true);
            if (AbilityHelper.isAbilityActive(player, Ability.shellDefense))
                event.setCanceled(true);
            // A shield held and in use stops projectiles, except nightmare, psychic and force
            // damage.
            if (event.source.func_76352_a() && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemShield && player.func_71039_bw()) {
                if (!event.source.field_76373_n.equals(LegendsDamageSource.nightmare.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.psychic.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.force.field_76373_n))
                    event.setCanceled(true);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.katanaBlitz) && event.source.func_76352_a())
                event.setCanceled(true);
            if (AbilityHelper.isAbilityActive(player, Ability.projectileImmunity) && event.source.func_76352_a())
                event.setCanceled(true);
            if (AbilityHelper.isAbilityActive(player, Ability.asgardianButcher) && event.source.func_76352_a())
                event.setCanceled(true);
            // Bullets are matched by damage type name, and arrows and snowballs by the direct
            // entity.
            if (AbilityHelper.isAbilityActive(player, Ability.bulletProof) && (event.source.field_76373_n.equals(LegendsDamageSource.bullet.field_76373_n) || event.source.func_76364_f() instanceof EntityArrow || event.source.func_76364_f() instanceof EntitySnowball))
                event.setCanceled(true);

            // Hits from a player in another world are dropped for every defender, not only dream
            // demons.
            if (event.source.func_76364_f() instanceof EntityPlayer && !LegendsHelper.isInSameWorld(player, (EntityPlayer) event.source.func_76364_f()))
                event.setCanceled(true);
            if (PlayerHelper.isInvincible(player))
                event.setCanceled(true);
        }
    }

    /**
     * Each block below is checked on its own, so several abilities can stack on one hit. Many
     * effects are gated on getTicks(player) modulo N, so they only apply to hits that land on a
     * tick that is a multiple of N.
     */
    @SubscribeEvent
    public void onAttack(AttackEntityEvent event){
        // Only player attackers are handled, and non-player attackers pass through untouched.
        if(event.entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) event.entity;
            // Read once and used by the destructive blocks below, which skip their explosions when
            // nonDestructiveMode is on.
            GameRules gameRules = player.field_70170_p.func_82736_K();
            if(AbilityHelper.isAbilityActive(player,Ability.brute)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    // isCanceled() can only be true here if another handler cancelled the event
                    // first. This method does not cancel anything until the checks at the end.
                    if(target != null && !GuildHelper.isInSameGuild(player,target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled()){
                        // Armor damage equals the brute effect's amplifier and lands at most on
                        // ticks that are a multiple of 20.
                        if(LegendsHelper.getTicks(player) % 20 == 0)
                            DamageHelper.damageArmor(target,AbilityHelper.getEffect(player,Ability.brute.id).amplifier,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.adrenaline)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    if(target != null && !GuildHelper.isInSameGuild(player,target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled()){
                        if(LegendsHelper.getTicks(player) % 20 == 0)
                            DamageHelper.damageArmor(target,1,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.bold)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    if(target != null && !GuildHelper.isInSameGuild(player,target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled()){
                        // Bold uses a 40-tick gate, half as often as adrenaline's 20-tick gate.
                        if(LegendsHelper.getTicks(player) % 40 == 0)
                            DamageHelper.damageArmor(target,1,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.recklessness)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    if(!player.field_70170_p.field_72995_K) {
                        if(target instanceof EntityPlayer){
                            // Guildmates are left untouched by recklessness.
                            if(GuildHelper.isInSameGuild(player,(EntityPlayer)target)){

                            }
                            else {
                                // The explosion is skipped under nonDestructiveMode or inside a
                                // legends zone, but the damage and stun below still apply.
                                if(!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
                                    target.field_70170_p.func_72876_a(target,target.field_70165_t,target.field_70163_u,target.field_70161_v,0.1F,true);
                                // Damage lands on even ticks only, and the stun is applied on
                                // every hit.
                                if(LegendsHelper.getTicks(player)%2==0)
                                    target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 4), DamageHelper.getProperDamage(target,player,27,true,false));
                                PlayerHelper.setStunned((EntityPlayer) target,2);
                            }
                        }
                        else if(!(target instanceof EntityPlayer)){
                            if(!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
                                target.field_70170_p.func_72876_a(target,target.field_70165_t,target.field_70163_u,target.field_70161_v,0.1F,true);
                            if(LegendsHelper.getTicks(player)%2==0)
                                target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 4), DamageHelper.getProperDamage(target,player,27,false,false));

                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.combat)){
                if(LegendsHelper.getTicks(player) % 2 == 0){
                    // This runs on even ticks only and does not check the target's type. Dividing
                    // by -2 halves a value and flips its sign, so 0.8 becomes -0.4.
                    event.target.field_70172_ad = 10;
                    event.target.field_70159_w /= -2;
                    event.target.field_70181_x -= 0.3;
                    event.target.field_70179_y /= -2;
                }
                // Poison and slowness are refreshed on every hit. Acid armor damage goes to player
                // targets on every tenth tick.
                if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof SpiderMan2099){
                    if(event.target instanceof EntityLivingBase){
                        LegendsEffects.addPoison((EntityLivingBase) event.target, 100, 1);
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 10);
                        if(LegendsHelper.getTicks(player) % 10 == 0)
                            if(event.target instanceof EntityPlayer)
                                DamageHelper.damageArmor((EntityPlayer)event.target,2,player,LegendsDamageSource.causeAcidDamage((EntityPlayer)event.target,player,0,false));
                    }
                }
                if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof GeneralZod){
                    if(event.target instanceof EntityLivingBase){
                        LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 10);
                        if(LegendsHelper.getTicks(player) % 2 == 0)
                            if(event.target instanceof EntityPlayer) {
                                // On even ticks a player target is stunned for 5 and takes 2 armor
                                // damage.
                                PlayerHelper.setStunned((EntityPlayer) event.target, 5);
                                DamageHelper.damageArmor((EntityPlayer)event.target,2,player,LegendsDamageSource.causeBluntForceDamage((EntityPlayer)event.target,player,0,false));
                            }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.toss)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    // Consumed on the first hit on a living target. A non-living target leaves
                    // toss active.
                    target.func_70024_g(0,2,0);
                    DamageHelper.knockback(target,player,1);
                    AbilityHelper.removeEffect(player,Ability.toss);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.drug)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    // The effect is used up even when the target is in another world and the
                    // overdose is skipped.
                    if(LegendsHelper.isInSameWorld(player,target))
                        PowersHandler.overdose(target,5);
                    AbilityHelper.removeEffect(player,Ability.drug);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.primeTime)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    // As with drug, primeTime is removed whether or not the target is in the same
                    // world.
                    if(LegendsHelper.isInSameWorld(player,target))
                        PowersHandler.primeTimeBitch(target,3);
                    AbilityHelper.removeEffect(player,Ability.primeTime);
                }
            }
            if(PlayerHelper.isPerformingBoogyman(player)){
                if(event.target instanceof EntityLivingBase){
                    if(event.target instanceof EntityPlayer){
                        if(GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)){

                        }
                        else {
                            ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeStabDamage((EntityPlayer)event.target,player,10,false,2),20);
                            LegendsEffects.addBleeding((EntityPlayer)event.target, 50,1);
                            LegendsEffects.addSlowness((EntityPlayer)event.target, 10,50);
                            PlayerHelper.setStunned((EntityPlayer)event.target,5);
                        }
                    }
                    else if(!(event.target instanceof EntityPlayer)){
                        ((EntityLivingBase)event.target).func_70097_a(LegendsDamageSource.causeStabDamage((EntityLivingBase)event.target,player,10,false),20);

                        // For non-player targets, bleeding, slowness and stun are only applied
                        // when field_72995_K is false. The damage above applies on both sides.
                        if(!player.field_70170_p.field_72995_K){
                            LegendsEffects.addBleeding((EntityLivingBase)event.target, 50,1);
                            LegendsEffects.addSlowness((EntityLivingBase)event.target, 100,50);
                            PlayerHelper.setStunned((EntityLivingBase)event.target,5);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.fury)){
                if(event.target instanceof EntityLivingBase)
                    LegendsEffects.addBleeding((EntityLivingBase)event.target,30,2);
            }
            if(AbilityHelper.isAbilityActive(player, Ability.sinistry)){
                if(event.target instanceof EntityLivingBase){
                    if(!(event.target instanceof EntityPunchingBag)){
                        if(!(event.target instanceof EntityAnimal)){
                            // Punching bags, animals and targets that cannot be touched never
                            // count.
                            if(PlayerHelper.canBeTouched(player,(EntityLivingBase)event.target)){
                                if(LegendsHelper.getTicks(player) % 2 == 0) {

                                    // On even ticks each qualifying hit adds 1 to property 43.
                                    LegendsPropertyModifier.incr(player, 43, 1);
                                }
                            }
                        }
                    }
                }
            }
            if(PlayerHelper.hasBattleMind(player)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    // Skipped when either side is invincible. Grounding applies on every hit, and
                    // armor damage applies on every fifth tick.
                    if(!event.isCanceled() && !PlayerHelper.isInvincible(player) && !PlayerHelper.isInvincible(target)){
                        if(LegendsHelper.getTicks(player) % 5 == 0)
                            DamageHelper.damageArmor(target,1,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                        PlayerHelper.setGrounded(target,5);
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.infiniteMassPunch)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) event.target;
                    // The direct hit only reaches non-creative players outside the guild. The area
                    // burst below hits mobs and players alike.
                    if(target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled() && !GuildHelper.isInSameGuild(player,target)) {
                        DamageHelper.knockback(target, player, 2);
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,10,false,149),28);
                    }
                }
                if(event.target != null) {
                    PlayerHelper.swingFist(player);
                    player.field_70170_p.func_72956_a(player,"sum:thunderclap",2,1);
                    PowersHandler.shockWaveDestruction(player, -10, 0, -10, 10, 10, 10);
                    // The search box grows by speed level + 2 on each axis, so speed level 3
                    // widens it by 5 blocks in every direction.
                    List nearbyEntities = player.field_70170_p.func_72839_b(player,
                        player.field_70121_D.func_72314_b(PlayerHelper.getSpeedLevel(player) + 2, PlayerHelper.getSpeedLevel(player) + 2, PlayerHelper.getSpeedLevel(player) + 2));
                    for (int i = 0; i < nearbyEntities.size(); ++i) {
                        Entity nearby = (Entity) nearbyEntities.get(i);
                        if (nearby instanceof EntityLivingBase) {
                            if(nearby instanceof EntityPlayer){
                                EntityPlayer target = (EntityPlayer)nearby;
                                // Guildmates and entities that canAOEHit rejects are spared from
                                // the area burst.
                                if (!GuildHelper.isInSameGuild(player,target) && LegendsHelper.canAOEHit(player,target)) {
                                    nearby.func_70097_a(LegendsDamageSource.causeSonicDamage(target, player, 5, false, PlayerHelper.getSpeedLevel(player) + 2), 10);
                                    DamageHelper.knockback(nearby, player, 2);
                                }
                            }
                            else if(!(nearby instanceof EntityPlayer)){
                                if(LegendsHelper.canAOEHit(player,nearby)){
                                    nearby.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase) nearby, player, 5, false), 10);
                                    DamageHelper.knockback(nearby, player, 2);
                                }
                            }
                        }
                    }
                    EntityShockwave entity = new EntityShockwave(player.field_70170_p,player);
                    // The shockwave is built on both sides but is only placed, 2 blocks above the
                    // attacker, and spawned when field_72995_K is false.
                    if(!player.field_70170_p.field_72995_K){
                        entity.func_70080_a(player.field_70165_t,player.field_70163_u + 2,player.field_70161_v,player.field_70177_z,player.field_70125_A);
                        player.field_70170_p.func_72838_d(entity);
                    }
                    // Removed after the first swing that has a target, so the burst fires only
                    // once per activation.
                    AbilityHelper.removeEffect(player,Ability.infiniteMassPunch);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.vibratingHand)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    if(target instanceof EntityPlayer){
                        EntityPlayer playerTarget =(EntityPlayer)target;
                        // max - (max/2 + max/4) leaves a quarter of max health. With a max of 20
                        // this gives 20 - (10 + 5) = 5.
                        float dmg = (float)playerTarget.func_110138_aP() - (playerTarget.func_110138_aP() / 2 + playerTarget.func_110138_aP() / 4);
                        float healthReduction = AbilityHelper.isAbilityActive(playerTarget,Ability.fortitude) ? dmg + AbilityHelper.getEffect(playerTarget, Ability.fortitude.id).amplifier / 2 < playerTarget.func_110138_aP() ? dmg + AbilityHelper.getEffect(playerTarget,Ability.fortitude.id).amplifier / 2 : dmg : dmg;
                        if(!GuildHelper.isInSameGuild(player,playerTarget)) {
                            DamageHelper.damageArmor(playerTarget, 149, player, LegendsDamageSource.causeStabDamage(playerTarget, player, 0, false));
                            // Health is set to exactly a quarter of max, whatever it was before
                            // the hit.
                            target.func_70606_j((float) target.func_110138_aP() - (target.func_110138_aP() / 2 + target.func_110138_aP() / 4));
                            playerTarget.func_70097_a(LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 10, false), DamageHelper.getProperDamage(playerTarget, player, 50.0F, false, false));
                            LegendsEffects.addSlowness(playerTarget, 150, 2);
                        }
                    }
                    else {
                        // Non-player targets get the same quarter-health set with no guild or
                        // damage step.
                        target.func_70606_j((float) target.func_110138_aP() - (target.func_110138_aP() / 2 + target.func_110138_aP() / 4));
                    }
                    // This is a one-shot ability. It is used up by the first hit on a living
                    // target, and a non-living target leaves it active.
                    AbilityHelper.removeEffect(player,Ability.vibratingHand);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.fatalTouch)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) event.target;
                    // Requires the attacker to have a character. The ability is not removed, so
                    // every qualifying hit applies it again.
                    if(LegendsHelper.getCharacter(player) != null && target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled() && !GuildHelper.isInSameGuild(player,target)) {
                        DamageHelper.damageArmor(target,50,player, LegendsDamageSource.causeStabDamage(target,player, 0, false));
                        PowersHandler.sendToSpeedForce(target,60);
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.electricBird)){
                if(event.target instanceof EntityLivingBase){
                    if(event.target instanceof EntityPlayer) {
                        if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                            ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeElectricDamage((EntityPlayer) event.target, player, 5, false), 5);
                            LegendsEffects.addSlowness((EntityPlayer)event.target,100,2);
                        }
                    }
                    else if(!(event.target instanceof EntityPlayer)) {
                        ((EntityLivingBase) event.target).func_70097_a(LegendsDamageSource.causeElectricDamage((EntityLivingBase) event.target, player, 5, false), 5);
                        LegendsEffects.addSlowness((EntityLivingBase)event.target,100,2);
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.disruptor)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    if(target instanceof EntityPlayer){
                        EntityPlayer playerTarget = (EntityPlayer)target;
                        if(!GuildHelper.isInSameGuild(player,playerTarget)) {
                            playerTarget.func_70097_a(LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false, 9), 50);
                        }
                    }
                    else {
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,5,false,9),50);
                    }
                    // Consumed by the first living target, even when that target is a guildmate
                    // and takes no damage.
                    AbilityHelper.removeEffect(player,Ability.disruptor);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.scatterShot)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    DamageHelper.knockback(target,player,1);
                    // Zero damage, so this call only registers a hit from the player. The
                    // knockback does the work.
                    target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,5,false),0);
                    AbilityHelper.removeEffect(player,Ability.scatterShot);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.worldBreaker)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    if(!player.field_70170_p.field_72995_K) {
                        // The explosion is 0.2 here against 0.1 for recklessness. It follows the
                        // same rule and zone gate.
                        if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
                            target.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.2F, true);
                    }
                    if (event.target instanceof EntityPlayer) {
                        EntityPlayer playerTarget = (EntityPlayer) event.target;
                        if (!GuildHelper.isInSameGuild(player, playerTarget)) {
                            LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false, 2);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.heatedRage)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) event.target;
                    if(LegendsHelper.getCharacter(player) != null && target != null && !target.field_71075_bZ.field_75098_d && !event.isCanceled() && !GuildHelper.isInSameGuild(player,target)) {
                        // Sets fire for 5 and registers a zero-damage hit. Non-player targets get
                        // the same on both sides.
                        target.func_70015_d(5);
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false, 1), 0);
                    }
                }
                else if(!(event.target instanceof EntityPlayer)){
                    if(event.target instanceof EntityLivingBase) {
                        event.target.func_70015_d(5);
                        event.target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 1), 0);
                    }
                }
            }
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Abomination){
                if(event.target instanceof EntityLivingBase){
                    // Applied on top of the generic combat block above when the character is
                    // Abomination.
                    if(AbilityHelper.isAbilityActive(player, Ability.combat)){
                        if(event.target instanceof EntityPlayer){
                            if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                                if(LegendsHelper.getTicks(player) % 2 == 0)
                                    DamageHelper.damageArmor((EntityPlayer)event.target,4,player,LegendsDamageSource.causeBluntForceDamage((EntityPlayer)event.target,player,0,false));
                                LegendsEffects.addBlindness((EntityPlayer)event.target,150,5);
                                LegendsEffects.addNausea((EntityPlayer)event.target,150,3);
                            }
                        }
                        else if(!(event.target instanceof EntityPlayer)){
                            LegendsEffects.addBlindness((EntityLivingBase)event.target,150,5);
                            LegendsEffects.addNausea((EntityLivingBase)event.target,150,3);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.shieldSlice)){
                // Shield slice needs something in hand, and does nothing while func_71045_bC() is
                // null.
                if(player.func_71045_bC() != null) {
                    if (event.target instanceof EntityLivingBase) {
                        if(event.target instanceof EntityPlayer){
                            if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                                LegendsEffects.addBleeding((EntityPlayer)event.target,40,2);
                                event.target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 0), 2);
                            }
                        }
                        else if(!(event.target instanceof EntityPlayer)){
                            LegendsEffects.addBleeding((EntityLivingBase) event.target,40,2);
                            event.target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 0), 2);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.uppercut)){
                if(event.target instanceof EntityLivingBase){
                    EntityLivingBase target = (EntityLivingBase)event.target;
                    // yaw in radians
                    float rad = player.field_70177_z * 0.017453292F;
                    target.field_70159_w -= MathHelper.func_76126_a(rad) * 1.1;
                    target.field_70179_y += MathHelper.func_76134_b(rad) * 1.1;
                    // The upward push is added after the facing push, and the packet below sends
                    // the combined motion.
                    target.func_70024_g(0,1.5,0);
                    target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,5,false,1),1);
                    LegendsEffects.addNausea(target,100,4);
                    // A player's client owns its own motion, so without this packet the launch set
                    // above would not show up for the target player.
                    if(target instanceof EntityPlayerMP){
                        EntityPlayerMP mp = (EntityPlayerMP)target;
                        mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(),mp.field_70159_w,mp.field_70181_x,mp.field_70179_y));
                    }
                    AbilityHelper.removeEffect(player,Ability.uppercut);
                }
            }
            if(LegacyHelper.isActive(player)) {
                if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.upgradedClaws) && AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                    // Berserk rage raises the wounding level from 2 to 3.
                    if(AbilityHelper.isAbilityActive(player, Ability.berserkRage))
                        LegendsAbilities.wounding(player,3);
                    else
                        LegendsAbilities.wounding(player, 2);
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.entanglement)){
                // The wiggle sound plays on every tenth tick only.
                if(LegendsHelper.getTicks(player) % 10 == 0)
                    player.field_70170_p.func_72956_a(player,"sum:tentaclewiggle",2,1);
                // Entanglement hits everything within 2 blocks on each attack, not just the struck
                // target.
                List nearbyEntities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                for(int i = 0; i < nearbyEntities.size(); ++i) {
                    Entity nearby = (Entity) nearbyEntities.get(i);
                    if(nearby instanceof EntityLivingBase){
                        EntityLivingBase entity = (EntityLivingBase)nearby;
                        if(PlayerHelper.canBeTouched(player,entity)){
                            if(entity instanceof EntityPlayer){
                                if(!GuildHelper.isInSameGuild(player,(EntityPlayer)entity) && LegendsHelper.canAOEHit(player,entity)) {
                                    // Armor damage lands on even ticks, while damage and slowness
                                    // land on every hit.
                                    if(LegendsHelper.getTicks(player) % 2 == 0)
                                        DamageHelper.damageArmor((EntityPlayer)entity,3,player,LegendsDamageSource.causeBluntForceDamage((EntityPlayer)entity,player,0,false));
                                    entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity,player,5,false),10);
                                    LegendsEffects.addSlowness(entity,50,5);
                                }
                            }
                            else if(!(entity instanceof EntityPlayer)){
                                if(LegendsHelper.canAOEHit(player,entity)) {
                                    entity.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 10);
                                    LegendsEffects.addSlowness(entity, 50, 5);
                                }
                            }

                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.bloodLust)){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer)event.target;
                    // Damage and +1 blood meter both happen on even ticks only.
                    if(LegendsHelper.getTicks(player) % 2 == 0){
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target,player,5,false),5);
                        PlayerHelper.increaseBloodMeter(player,1);
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player,Ability.demonicFury)){
                if(event.target instanceof EntityLivingBase){
                    if(event.target instanceof EntityPlayer) {
                        if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                            // Blood meter rises on every hit. Bleeding and armor damage come only
                            // on every tenth tick, with 15 armor damage in vampire beast form and
                            // 10 otherwise.
                            PlayerHelper.increaseBloodMeter(player, 1);
                            if (LegendsHelper.getTicks(player) % 10 == 0) {
                                LegendsEffects.addBleeding((EntityPlayer) event.target, 30, 1);
                                DamageHelper.damageArmor((EntityPlayer)event.target, MorphHelper.isVampireBeast(player) ? 15 : 10, player, LegendsDamageSource.causeBleedingDamage((EntityPlayer) event.target, player, 0, false));
                            }
                            ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityPlayer) event.target, player, 5, false), 2);
                        }
                    }
                    else if(!(event.target instanceof EntityPlayer)){
                        // For non-players this only runs when field_72995_K is false, and vampire
                        // mobs never feed the blood meter.
                        if(!player.field_70170_p.field_72995_K){
                            if(!(event.target instanceof EntityVampire)){
                                PlayerHelper.increaseBloodMeter(player, 1);
                                LegendsEffects.addBleeding((EntityLivingBase) event.target, 30, 1);
                                ((EntityLivingBase) event.target).func_70097_a(LegendsDamageSource.causeBleedingDamage(((EntityLivingBase) event.target), player, 5, false), 2);
                            }
                        }
                    }
                }
            }
            if(LegendsHelper.isVampire(player)){
                // A vampire attacker that is burning passes a 5-second fire to the target.
                if(player.func_70027_ad()){
                    if(event.target instanceof EntityLivingBase){
                        if(event.target instanceof EntityPlayer) {
                            if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                                ((EntityPlayer) event.target).func_70015_d(5);
                            }
                        }
                        if(!player.field_70170_p.field_72995_K) {
                            ((EntityLivingBase) event.target).func_70015_d(5);
                        }
                    }
                }
            }
            if(MorphHelper.isVampireBeast(player)){
                if(event.target instanceof EntityLivingBase){
                    if(LegendsHelper.getTicks(player) % 10 == 0) {
                        // Dracula's suit raises bleeding from amplifier 1 to 2. The blood meter
                        // gains 2 on every tenth tick.
                        LegendsEffects.addBleeding((EntityLivingBase) event.target, 30, SuitCheckerHelper.isWearingDracula(player) ? 2 : 1);
                        PlayerHelper.increaseBloodMeter(player, 2);
                    }
                    if(LegendsHelper.getTicks(player) % 20 == 0)
                        if(event.target instanceof EntityPlayer)
                            DamageHelper.damageArmor((EntityPlayer)event.target,2,player,LegendsDamageSource.causeBluntForceDamage((EntityPlayer)event.target,player,0,false));
                }
            }
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronSpider){
                if(event.target instanceof EntityLivingBase){
                    if(AbilityHelper.isAbilityActive(player, Ability.instantKillMode)){
                        if(event.target instanceof EntityPlayer){
                            if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                                // Armor damage comes on every tenth tick, while stab damage and
                                // slowness come on every hit.
                                if(LegendsHelper.getTicks(player) % 10 == 0)
                                    DamageHelper.damageArmor((EntityPlayer)event.target,6,player,LegendsDamageSource.causeStabDamage((EntityPlayer)event.target,player,0,false));
                                ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeStabDamage(event.target, player, 5, false, 1), 20);
                                LegendsEffects.addSlowness((EntityPlayer)event.target,100,3);
                            }
                        }
                        else if(!(event.target instanceof EntityPlayer)){
                            ((EntityLivingBase) event.target).func_70097_a(LegendsDamageSource.causeStabDamage(event.target, player, 5, false), 20);
                            LegendsEffects.addSlowness((EntityLivingBase)event.target,100,3);
                        }
                    }
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.moonlightMadness)){
                if(event.target instanceof EntityLivingBase){
                    if(event.target instanceof EntityPlayer){
                        if(!GuildHelper.isInSameGuild(player,(EntityPlayer)event.target)) {
                            // Damage lands on even ticks, while bleeding, slowness and, for
                            // players, stun are refreshed on every hit.
                            if(LegendsHelper.getTicks(player) % 2 == 0)
                                ((EntityPlayer) event.target).func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 3), 15);
                            LegendsEffects.addBleeding((EntityPlayer)event.target,100,2);
                            LegendsEffects.addSlowness((EntityPlayer)event.target,100,8);
                            PlayerHelper.setStunned((EntityPlayer)event.target,5);
                        }
                    }
                    else if(!(event.target instanceof EntityPlayer)){
                        if(LegendsHelper.getTicks(player) % 2 == 0)
                            ((EntityLivingBase) event.target).func_70097_a(LegendsDamageSource.causeBluntForceDamage(event.target, player, 5, false, 3), 15);
                        LegendsEffects.addBleeding((EntityLivingBase)event.target,100,2);
                        LegendsEffects.addSlowness((EntityLivingBase)event.target,100,8);
                    }
                }
            }
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IMobDamageBuff) {
                // This extra hit goes only to non-player living targets, with the amount taken
                // from the character's getDamageVsMobs.
                if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                    EntityLivingBase target = (EntityLivingBase) event.target;
                    IMobDamageBuff attacker = (IMobDamageBuff) LegendsHelper.getCharacter(player);
                    target.func_70097_a(DamageSource.func_76365_a(player), attacker.getDamageVsMobs(player));
                }
            }
            if(AbilityHelper.isAbilityActive(player, Ability.wounding)){
                if(event.target instanceof EntityLivingBase)
                    if(LegendsHelper.getTicks(player) % 50 == 0)
                        LegendsEffects.addBleeding((EntityLivingBase) event.target, (AbilityHelper.getEffect(player,Ability.wounding.id).amplifier + 1) * 20, AbilityHelper.getEffect(player,Ability.wounding.id).amplifier);
            }
            if(LegendsZones.isInSpeedForce(player) && LegendsHelper.getCharacter(player) instanceof BlackFlash){
                if(event.target instanceof EntityPlayer){
                    EntityPlayer target = (EntityPlayer) event.target;
                    if(target != null && !GuildHelper.isInSameGuild(player,target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled()){
                        if(LegendsHelper.getTicks(player) % 20 == 0)
                            DamageHelper.damageArmor(target,1,player, LegendsDamageSource.causeBluntForceDamage(target,player,0,false));
                    }
                }
            }
            if(player.func_71045_bC() != null){
                // Only plays the hit sound. The chainsaw's damage is not touched here.
                if(player.func_71045_bC().func_77973_b() instanceof ItemChainsaw){
                    if(ItemChainsaw.isActive(player.func_71045_bC()))
                        player.field_70170_p.func_72956_a(player,"horror:chainsawhit1",0.5F,1);
                }
            }
            // Every effect above has already run by this point, so cancelling here never undoes
            // it. Cancellation only affects handlers and default handling that run after this one.
            if(event.target instanceof EntityPlayer){
                // A dream master cannot hit a player in another realm.
                if(PlayerHelper.isDreamMaster(player)){
                    if(!PlayerHelper.isInSameRealm(player,(EntityPlayer)event.target))
                        event.setCanceled(true);
                }
            }
            // A player who is not solid never lands an attack.
            if(PlayerHelper.isSolid(player)){

            }
            else {
                event.setCanceled(true);
            }
            // While any force power, lightning shield, maelstrom, mist form or vampire bite is
            // active, the attack itself is cancelled. The effects above still apply.
            if(AbilityHelper.isAbilityActive(player,Ability.forceLift) || AbilityHelper.isAbilityActive(player,Ability.forceChoke) || AbilityHelper.isAbilityActive(player,Ability.forceCrush)){
                event.setCanceled(true);
            }
            if(AbilityHelper.isAbilityActive(player,Ability.lightningShield) || AbilityHelper.isAbilityActive(player,Ability.vadersMaelstrom))
                event.setCanceled(true);
            if(AbilityHelper.isAbilityActive(player,Ability.mistForm))
                event.setCanceled(true);
            if(AbilityHelper.isAbilityActive(player,Ability.vampireBite))
                event.setCanceled(true);
        }
    }

    /**
     * Runs at HIGHEST priority so the vertical velocity is forced before lower-priority jump
     * handlers see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onJump(LivingEvent.LivingJumpEvent event)
    {
        if(event.entity instanceof EntityLivingBase)
        {
            EntityLivingBase entity = event.entityLiving;
            LegendsEntityProperties.getData(entity);
            // Fear toxin exempts slowness from blocking jumps, but the emp effect always blocks
            // them.
            if((LegendsEffects.hasSlowness(entity) && !AbilityHelper.isAbilityActive(entity, Ability.fearToxin)) || entity.func_70644_a(LegendsEffects.emp))
            {
                // A large downward velocity cancels the jump's upward push for this tick.
                event.entityLiving.field_70181_x = -10.0D;
            }
            if(entity instanceof EntityPlayer)
            {
                if(PlayerHelper.cantMove((EntityPlayer) entity))
                {
                    event.entityLiving.field_70181_x = -10.0D;
                }
                // Lying or crawling players cannot jump either.
                if(PlayerHelper.isLying((EntityPlayer) entity) || PlayerHelper.isCrawling((EntityPlayer) entity))
                {
                    event.entityLiving.field_70181_x = -10.0D;
                }
            }
        }
    }

    @SubscribeEvent
    public void onFall(LivingFallEvent event)
    {
        if(event.entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entityLiving;
            if(player != null)
            {
                if(AbilityHelper.isAbilityActive(player, Ability.fortitude) && !PlayerHelper.hasFlight(player))
                {
                    // Divides by amplifier + 5. Amplifier 0 turns a 20-block fall into 4;
                    // amplifier 1 turns it into about 3.3.
                    event.distance /= AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1 + 4.0F;
                }
                // Runs after the fortitude division, so flight zeroes the distance either way.
                if(PlayerHelper.hasFlight(player))
                {
                    event.distance = 0.0F;
                }
                if(AbilityHelper.isAbilityActive(player, Ability.fallDamageImmunity))
                {
                    event.distance = 0.0F;
                }
            }
        }
    }
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;
        player.field_70170_p.func_82736_K();
        if(player != null)
        {
            LegendsCharacter character = LegendsHelper.getCharacter(player);

            // Blur offsets are refreshed at tick start, before anything reads them later in the
            // frame.
            if(event.phase == TickEvent.Phase.START)
            {
                if(PlayerHelper.isVibrating(player) || AbilityHelper.isAbilityActive(player, Ability.vibratingHand) || player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemVibroBlade)
                {
                    for(int i = 0; i < 10; i++)
                    {
                        // Each offset lies in [-0.0325, 0.0325): a random float in [0,1) shifted
                        // by -0.5 and scaled by 0.065.
                        blurOffsetsX[i] = (event.player.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.065F;
                        blurOffsetsY[i] = (event.player.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.065F;
                        blurOffsetsZ[i] = (event.player.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.065F;
                    }
                }
            }
            if(event.phase == TickEvent.Phase.END)
            {
                if(AbilityHelper.isAbilityActive(player, Ability.jeepersCreepers))
                {
                    // The last argument is true only on every 20th tick of the player's tick
                    // counter.
                    DamageHelper.repairArmorOvertime(player, 2, LegendsHelper.getTicks(player) % 20 == 0);
                }
                if(character instanceof IStalker)
                {
                    IStalker stalker = (IStalker) character;
                    if(stalker.canStalk(player))
                    {
                        LegendsAbilities.stalk(player);
                    }
                }
                // Only on the client world, and only for the local player, so hypnosis runs once,
                // for the player doing it.
                if(player.field_70170_p.field_72995_K && player == Minecraft.func_71410_x().field_71439_g)
                {
                    if(character instanceof IHypnosisMastery)
                    {
                        IHypnosisMastery hypnotizer = (IHypnosisMastery) character;
                        if(hypnotizer.isHypnotizing(player))
                        {
                            if(!AbilityHelper.isAbilityActive(player, Ability.hypnosisCooldown))
                            {
                                // A strength of exactly 10 matches neither branch: no cooldown is
                                // started and no control is applied.
                                if(PlayerHelper.getHypnoticStrength(player) < 10)
                                {
                                    // Starts a 200-tick cooldown, blocking this branch until it
                                    // ends.
                                    AbilityHelper.addEffectAndSync(player, Ability.hypnosisCooldown, 200, 0);
                                }
                                if(PlayerHelper.getHypnoticStrength(player) > 10)
                                {
                                    PowersHandler.hypnosisControl(player, 2);
                                    if(LegendsHelper.getTicks(player) % 10 == 0)
                                    {
                                        // Drains 1 strength every 10 ticks while controlling. From
                                        // 20, that lasts about 100 ticks.
                                        PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) - 1);
                                    }
                                    if(!player.field_82175_bq)
                                    {
                                        PowersHandler.aimingRightArm(player, 1, 0);
                                    }
                                    if(player.field_82175_bq)
                                    {
                                        // Swinging drains 10 per tick, so a swing ends control
                                        // within a tick or two.
                                        PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) - 10);
                                    }
                                }
                            }
                        }
                    }
                }
                if(character instanceof IEnhancedSwimming)
                {
                    IEnhancedSwimming swimmer = (IEnhancedSwimming) character;
                    if(swimmer.isSwimmingBoosted(player))
                    {
                        if(player.func_70090_H())
                        {
                            if(!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player))
                            {
                                // Push the player forward along their yaw (degrees to radians)
                                float yaw = player.field_70177_z * 0.017453292F;
                                // In this yaw convention forward is (-sin, +cos). Amplifier 1 adds
                                // 0.4 per tick along facing, split across X and Z.
                                player.field_70159_w -= (double) (MathHelper.func_76126_a(yaw) * (swimmer.getAmplifier(player) * 0.4D));
                                player.field_70179_y += (double) (MathHelper.func_76134_b(yaw) * (swimmer.getAmplifier(player) * 0.4D));
                            }
                        }
                    }
                }
                if(character instanceof IGliding)
                {
                    IGliding gliding = (IGliding) character;
                    // Key state is read only on the client, so glide updates never run on the
                    // server.
                    if(player.field_70170_p.field_72995_K && gliding.isPressingKey(player))
                    {
                        if(!PlayerHelper.isSwinging(player) && !PlayerHelper.isFlying(player) && !PlayerHelper.isClimbing(player))
                        {
                            Main.proxy.updateGliding(player);
                        }
                    }
                }
                // Checked only every 40 ticks, so property 44 can stay set for up to 39 ticks
                // after the listed abilities end.
                if(LegendsHelper.getTicks(player) % 40 == 0)
                {
                    if(LegendsProperties.getInt(player, 44) != -1)
                    {
                        if(!AbilityHelper.isAbilityActive(player, Ability.forceLift) && !AbilityHelper.isAbilityActive(player, Ability.lightningLift) && !AbilityHelper.isAbilityActive(player, Ability.forceCrush) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl))
                        {
                            LegendsPropertyModifier.set(player, 44, -1);
                        }
                    }
                }
                // Property 59 counts consecutive ticks of wall running or gliding.
                if(AbilityHelper.isAbilityActive(player, Ability.wallRunning) || PlayerHelper.isGliding(player))
                {
                    LegendsPropertyModifier.incrWithoutNotify(player, 59, 1);
                }
                else if(LegendsProperties.getInt(player, 59) > 0)
                {
                    LegendsPropertyModifier.setWithoutNotify(player, 59, 0);
                }
                // All conditions must hold for the flying action to be applied. That includes
                // moving forward (at least 0.01), being airborne, not in water, not riding, not
                // swinging and property 51 not positive.
                if(PlayerHelper.hasFlight(player) && (!player.field_82175_bq || player.field_70733_aJ <= 0.0F) && player.field_70701_bs >= 0.01F && !player.field_70124_G && player.field_70154_o == null && !player.field_70122_E && !PlayerHelper.isIntangible(player) && LegendsMathHelper.underBlockCheckerFlight(player) && LegendsProperties.getInt(player, 51) <= 0 && !player.field_71075_bZ.field_75100_b && !player.field_82175_bq && !player.func_70090_H())
                {
                    PlayerHelper.setAction(player, "flying", 4);
                }
                if(PlayerHelper.isRolling(player))
                {
                    PlayerHelper.setAction(player, "rolling", 4);
                }
                if(AbilityHelper.isAbilityActive(player, Ability.kickBackflip))
                {
                    PlayerHelper.setAction(player, "kickbackflip", 4);
                }
                if(PlayerHelper.isCrawling(player))
                {
                    // Crawling caps the size property at 0.5, but never raises a smaller size.
                    if(PlayerHelper.getSize(player) > 0.5F)
                    {
                        LegendsPropertyModifier.setWithoutNotify(player, 57, 0.5F);
                    }
                }
                // Read before this tick's size changes. Boxes set from it lag the property by one
                // tick.
                float scale = LegendsProperties.getFloat(player, 57);
                if(MorphHelper.getMorphClass(player) != null && MorphHelper.canMorph(player))
                {
                    Morph morph = MorphHelper.getMorphClass(player);
                    float defaultSize = PlayerHelper.getDefaultSize(player);
                    float altSize = morph.getSize(player);
                    // These are also read before the increments below, so the box lags by a tick
                    // here too.
                    float widthScale = LegendsProperties.getFloat(player, 57);
                    float heightScale = LegendsProperties.getFloat(player, 57);
                    float increment = morph.getIncrSpeed(player);
                    if(!MorphHelper.isMorphed(player))
                    {
                        // While not morphed, the size eases back toward default. The cap keeps it
                        // between altSize and default so it cannot pass default.
                        if(LegendsProperties.getFloat(player, 57) < defaultSize && altSize < defaultSize)
                        {
                            LegendsPropertyModifier.incrWithoutNotify(player, 57, increment);
                            LegendsPropertyModifier.capWithoutNotify(player, 57, altSize, defaultSize);
                        }
                        else if(LegendsProperties.getFloat(player, 57) > defaultSize && altSize > defaultSize)
                        {
                            LegendsPropertyModifier.decrWithoutNotify(player, 57, increment);
                            LegendsPropertyModifier.capWithoutNotify(player, 57, defaultSize, altSize);
                        }
                    }
                    else if(!morph.isInstant(player))
                    {
                        // While morphing gradually, it steps toward altSize by increment per tick.
                        if(LegendsProperties.getFloat(player, 57) < altSize && altSize > defaultSize)
                        {
                            LegendsPropertyModifier.incrWithoutNotify(player, 57, increment);
                        }
                        else if(LegendsProperties.getFloat(player, 57) > altSize && altSize < defaultSize)
                        {
                            LegendsPropertyModifier.decrWithoutNotify(player, 57, increment);
                        }
                    }
                    else
                    {
                        LegendsPropertyModifier.setWithoutNotify(player, 57, altSize);
                    }
                    // 0.6 by 1.8 is the vanilla player box. A scale of 2 gives 1.2 by 3.6.
                    LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                    // Simplifies to default eye height + (scale - 1) * 1.62. Scale 2 adds 1.62;
                    // scale 0.5 lowers it by 0.81.
                    player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                }
                else if(character != null)
                {
                    if(character instanceof ISize)
                    {
                        ISize size = (ISize) character;
                        float minSize = size.getMinSize(player);
                        float maxSize = size.getMaxSize(player);
                        LegendsProperties.getFloat(player, 57);
                        LegendsProperties.getFloat(player, 57);
                        float incrSpeed = size.getIncrSpeed(player);
                        // Without a scale override, the size grows toward maxSize unless
                        // sizeChanged is active. With sizeChanged it shrinks toward minSize, and
                        // is then capped to that range.
                        if(!PlayerHelper.isOverridingScale(player))
                        {
                            if(!size.isInstant(player))
                            {
                                if(LegendsProperties.getFloat(player, 57) < maxSize && !AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
                                {
                                    LegendsPropertyModifier.incrWithoutNotify(player, 57, incrSpeed);
                                }
                                else if(LegendsProperties.getFloat(player, 57) > minSize && AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
                                {
                                    LegendsPropertyModifier.decrWithoutNotify(player, 57, incrSpeed);
                                }
                                LegendsPropertyModifier.capWithoutNotify(player, 57, minSize, maxSize);
                            }
                            else
                            {
                                // Instant characters jump straight to maxSize each tick.
                                LegendsPropertyModifier.setWithoutNotify(player, 57, maxSize);
                            }
                            if(LegendsProperties.getFloat(player, 57) > maxSize)
                            {
                                LegendsPropertyModifier.decrWithoutNotify(player, 57, incrSpeed);
                            }
                            else
                            {
                                LegendsPropertyModifier.capWithoutNotify(player, 57, minSize, maxSize);
                            }
                        }
                        else
                        {
                            // Under a scale override, only the giant ability changes size. It
                            // grows toward 10, or 13 when the suit check passes, with no cap
                            // applied here.
                            if(AbilityHelper.isAbilityActive(player, Ability.giant))
                            {
                                float giantSize = 10.0F;
                                if(SuitCheckerHelper.isWearingAntMan2018(player))
                                {
                                    giantSize = 13.0F;
                                }
                                if(LegendsProperties.getFloat(player, 57) < giantSize && !AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
                                {
                                    LegendsPropertyModifier.incrWithoutNotify(player, 57, incrSpeed);
                                }
                            }
                        }
                    }
                    else if(LegendsProperties.getFloat(player, 57) != PlayerHelper.getDefaultSize(player))
                    {
                        LegendsPropertyModifier.setWithoutNotify(player, 57, PlayerHelper.getDefaultSize(player));
                    }
                    // The size and eye height written here are overwritten by the block below,
                    // which always runs afterward.
                    if(PlayerHelper.shouldOverrideScale(player, scale))
                    {
                        if(character instanceof ISize && character instanceof IAsymmetrical)
                        {
                            IAsymmetrical asymmetrical = (IAsymmetrical) character;
                            float widthScale = scale + asymmetrical.getWidthOffset(player);
                            float heightScale = scale + asymmetrical.getHeightOffset(player);
                            if(LegendsHelper.getCharacter(player) == null)
                            {
                                widthScale = 1.0F;
                                heightScale = 1.0F;
                            }
                            LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                            player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                        }
                        else
                        {
                            if(PlayerHelper.hasCustomSize(player))
                            {
                                // The cast assumes hasCustomSize implies the character implements
                                // ICustomSize. Only the eye height changes, so the collision box
                                // keeps its last size.
                                ICustomSize customSize = (ICustomSize) LegendsHelper.getCharacter(player);
                                float eyeScale = customSize.getEyeHeight(player);
                                player.eyeHeight = (eyeScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * eyeScale - player.getDefaultEyeHeight() * (eyeScale - 1.0F);
                            }
                            else
                            {
                                float widthScale = scale;
                                float heightScale = scale;
                                if(LegendsHelper.getCharacter(player) == null)
                                {
                                    widthScale = 1.0F;
                                    heightScale = 1.0F;
                                }
                                LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                                player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                            }
                        }
                    }
                    // Runs every tick for a character, so these values are the ones left in place.
                    if(PlayerHelper.hasCustomSize(player))
                    {
                        ICustomSize customSize = (ICustomSize) LegendsHelper.getCharacter(player);
                        float eyeScale = customSize.getEyeHeight(player);
                        player.eyeHeight = (eyeScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * eyeScale - player.getDefaultEyeHeight() * (eyeScale - 1.0F);
                    }
                    else
                    {
                        float widthScale = scale;
                        float heightScale = scale;
                        // A player with no character keeps scale only if a morph is possible,
                        // otherwise normal size.
                        if(LegendsHelper.getCharacter(player) == null && !MorphHelper.canMorph(player))
                        {
                            widthScale = 1.0F;
                            heightScale = 1.0F;
                        }
                        LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                        player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                    }
                }
                else
                {
                    float widthScale = scale;
                    float heightScale = scale;
                    if(LegendsHelper.getCharacter(player) == null && !MorphHelper.canMorph(player))
                    {
                        widthScale = 1.0F;
                        heightScale = 1.0F;
                    }
                    LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                    player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                }
                // With no character and no morph, the size property returns to default so a later
                // character starts from it.
                if(character == null && !MorphHelper.canMorph(player))
                {
                    if(PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player))
                    {
                        LegendsPropertyModifier.setWithoutNotify(player, 57, PlayerHelper.getDefaultSize(player));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onItemUpdate(LivingEvent.LivingUpdateEvent event)
    {
        event.entity.field_70170_p.func_82736_K();
        if(event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
            if(player.func_71045_bC() != null && player.func_71039_bw())
            {
                if(player.func_71045_bC().func_77973_b() instanceof INoItemSlow)
                {
                    // Only when the horizontal position changed since the previous tick, so
                    // standing still while using the item adds no push.
                    if(player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s)
                    {
                        if(player.field_70122_E)
                        {
                            // Offset the slowdown of using the item while walking
                            float yaw = player.field_70177_z * 0.017453292F;
                            // Adds 0.1 per tick along facing, using the same forward direction as
                            // the swim boost.
                            player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.1D;
                            player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.1D;
                        }
                    }
                }
            }
        }
    }

	/**
	 * Resets player info on death, repairs the armor of a killer with sinistry
	 * and grants soul essence to the player who made the kill.
	 */
	@SubscribeEvent
	public void onDeath(LivingDeathEvent event) {
		if(event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			AbilityHelper.removeEffect(player, Ability.fireEmbodiment);
			// Every field is written back unchanged except the fifth, which is cleared to an empty
			// string.
			PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), "", PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
           	// The killer here comes from func_76364_f, while the essence branch below uses
           	// func_76346_g. The two can name different entities for the same death.
           	if(event.source.func_76364_f() instanceof EntityPlayer) {
           		EntityPlayer killer = (EntityPlayer) event.source.func_76364_f();
           		PlayerHelper.setPlayerInfo(killer, PlayerHelper.getEyeType(killer), PlayerHelper.getFlightStyle(killer), PlayerHelper.getBeamColor(killer), PlayerHelper.getLegacyClawNumber(killer), "", PlayerHelper.isPatron(killer), PlayerHelper.getTransparencyAmount(killer), PlayerHelper.getSpeedsterTrailColor(killer), PlayerHelper.getMarkCalled(killer), PlayerHelper.isMorphed(killer), PlayerHelper.getSymbioteType(killer), PlayerHelper.isInKeyMode(killer));
           		// Sinistry repairs nothing when the victim shares the killer's guild. Otherwise
           		// the repair is 100 for a victim with powers and 10 for one without.
           		if(AbilityHelper.isAbilityActive(killer, Ability.sinistry) && !GuildHelper.isInSameGuild(player, killer)) {
           			if(PlayerHelper.hasPowers(player)) {
           				DamageHelper.repairArmor(killer, 100);
           			} else {
           				DamageHelper.repairArmor(killer, 10);
           			}
           		}
           	}
		}
		// A dead player is also an EntityLivingBase, so a player death runs both this block and
		// the one above.
		if(event.entity instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) event.entity;
        	if(event.source.func_76346_g() instanceof EntityPlayer) {
        		EntityPlayer player = (EntityPlayer)event.source.func_76346_g();
        		// A killer of light alignment never gains soul essence, whatever was killed.
        		if(LegendsHelper.getAlignment(player) != AlignmentCategory.light){
        			if(entity instanceof IExtraEssence) {
        				IExtraEssence living = (IExtraEssence) entity;
	        			if(PlayerHelper.canCollectSouls(player)) {
	        				// This matches the exact class against acceptableSouls, so a subclass
	        				// of a listed mob yields nothing unless it is an IBoss.
	        				if(AltarHelper.acceptableSouls().contains(entity.getClass()) || entity instanceof IBoss) {
	        					// For a killer whose character is an IKiller, the essence is tier
	        					// times extraEssenceAmount; tier 3 with an amount of 5 gives 15.
	        					// Any other killer gets the plain amount.
	        					AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IKiller ? LegendsHelper.getCharacter(player).getTier()*living.extraEssenceAmount() : living.extraEssenceAmount());
	        				}
	        			}
        			} else {
        				if(PlayerHelper.canCollectSouls(player)) {
	    					if(AltarHelper.acceptableSouls().contains(entity.getClass()) || entity instanceof IBoss) {
	    						// Without IExtraEssence, an IKiller character gets its tier as
	    						// essence (tier 3 gives 3) and everyone else gets 1.
	    						AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IKiller ? LegendsHelper.getCharacter(player).getTier() : 1);
	    					}
	        			}
	        		}
        		}
        		if(AbilityHelper.isAbilityActive(player, Ability.dreamDemon) && (entity instanceof  EntityPlayer || entity instanceof EntityVillager)) {
        			PlayerHelper.setNightmareMeter(player, 100);
        		}
        	}
		}
	}
	
	/**
	 * Cancels block breaking on the server when the breakBlocks rule is off. It also keeps owned
	 * armor blocks from being broken by anyone but their owner. Players with field_75098_d set are
	 * exempt from both checks.
	 */
	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent event) {
		GameRules gameRules = event.world.func_82736_K();
        if(!event.world.field_72995_K) {
        	if(!gameRules.func_82766_b(LegendsGameRules.breakBlocks)){
        		if(!event.getPlayer().field_71075_bZ.field_75098_d) {
        			event.setCanceled(true);
        		}
        	}
        }
        if(event.getPlayer() != null) {
	        if(!event.getPlayer().field_71075_bZ.field_75098_d) {
		        if(event.block instanceof BlockArmorStand){
		        	BlockArmorStand stand = (BlockArmorStand) event.block;
		        	// A null or empty ownerName leaves the block open to everyone. Otherwise the
		        	// owner is matched against the string form of func_110124_au.
		        	if(stand.ownerName != null && !stand.ownerName.equals("") && !stand.ownerName.equals(event.getPlayer().func_110124_au().toString())) {
		        		event.setCanceled(true);
		        	} else if(gameRules.func_82766_b(LegendsGameRules.breakBlocks)) {
		        		event.setCanceled(false);
		        	}
		        }
		        if(event.block instanceof BlockArmorCase){
		        	BlockArmorCase stand = (BlockArmorCase) event.block;
		        	if(stand.ownerName != null && !stand.ownerName.equals("") && !stand.ownerName.equals(event.getPlayer().func_110124_au().toString())) {
		        		event.setCanceled(true);
		        	} else if(gameRules.func_82766_b(LegendsGameRules.breakBlocks)) {
		        		event.setCanceled(false);
		        	}
		        }
		        if(event.block instanceof BlockArmorSteve){
		        	BlockArmorSteve stand = (BlockArmorSteve) event.block;
		        	if(stand.ownerName != null && !stand.ownerName.equals("") && !stand.ownerName.equals(event.getPlayer().func_110124_au().toString())) {
		        		event.setCanceled(true);
		        	} else if(gameRules.func_82766_b(LegendsGameRules.breakBlocks)) {
		        		event.setCanceled(false);
		        	}
		        }
	        }
        }
	}
	
	/**
	 * Makes ice and packed ice drop themselves when they are mined with an ice pick.
	 */
	@SubscribeEvent
	public void onMine(BlockEvent.HarvestDropsEvent event){
		// The held item is checked for null before its item is read, because mining with an empty
		// hand reaches here too.
		if (event.harvester != null && event.harvester.func_71045_bC() != null && event.harvester.func_71045_bC().func_77973_b() instanceof ItemIcePick) {
			if(event.block == Blocks.field_150432_aD) {
				// The ice stack is added to the existing drops; the drops are not replaced.
				event.drops.add(new ItemStack (Blocks.field_150432_aD));
			}
			else if(event.block == Blocks.field_150403_cj) {
				event.drops.add(new ItemStack (Blocks.field_150403_cj));
			}
		}
	}
	
	/**
	 * Handles sitting, destroying a block with the wall-punch ability, block placement rules,
	 * signs on chests, explosive abilities and dropping a picked-up target.
	 */
	@SubscribeEvent
	public void onInteract(PlayerInteractEvent event) {
        EntityPlayer player = event.entityPlayer;
        World world = event.world;
        GameRules gameRules = world.func_82736_K();
        // Sitting only works on the server, when the sit rule is on, with an empty hand, and
        // within 2 blocks of the chair.
        if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && LegendsHelper.isBlockChair(world, event.x, event.y, event.z) && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.sit) && !player.field_70170_p.field_72995_K && LegendsHelper.getDistanceToEntity(player, Vec3.func_72443_a(event.x, event.y, event.z)) <= 2 && player.func_71045_bC() == null) {
    		// The 0.5 offsets move the player to the centre of the chair block.
    		player.func_70634_a(event.x+0.5f, event.y+0.5f, event.z+0.5f);
			PlayerHelper.setAction(player, "sitting", 1000000);
        }
		// The strength effect needs an amplifier of at least 24, since 24 + 1 >= 25.
		if(AbilityHelper.isAbilityActive(player, Ability.strength) && event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK && AbilityHelper.getEffect(player, Ability.strength.id).amplifier + 1 >= 25 && !AbilityHelper.isAbilityActive(player, Ability.wallPunch) && player.func_70093_af() && player.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !player.field_71075_bZ.field_75098_d && player.func_71045_bC() == null)
        {
            // Adding wallPunch for 100 also blocks another trigger until it ends, because the
            // condition above requires wallPunch to be inactive.
            AbilityHelper.addEffect(player, Ability.wallPunch.id, 100, 0);
            if(!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)){
	            // Explosion strengths used in this method are 3.0 for wall punch, 0.5 for
	            // recklessness, 2 for wall break and 1 for world breaker.
	            player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 3.0f, true);
            }
        }
        // Placing a held ItemBlock is refused on the server when canPlaceBlocks is off or inside a
        // Legends zone. Other held items can still right-click.
        if(!event.world.field_72995_K && (!gameRules.func_82766_b(LegendsGameRules.canPlaceBlocks) || LegendsZones.isInLegendsZone(player)) && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && !player.field_71075_bZ.field_75098_d && player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() instanceof ItemBlock)) {
			event.setCanceled(true);
        }
        if(!event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && LegendsHelper.isBlockChest(world, event.x, event.y, event.z))
        {
        	TileEntity tileentity = world.func_147438_o(event.x, event.y, event.z);
        	if(tileentity instanceof TileEntityChest)
        	{
        		TileEntityChest chest = (TileEntityChest)tileentity;
        		// Each value from 2 to 5 looks for a sign on one neighbouring block: 2 checks z-1,
        		// 3 checks z+1, 4 checks x-1 and 5 checks x+1. Any other value checks nothing, and
        		// the chest stays open.
        		if(chest.func_145832_p()==2)
        		{
        			if(world.func_147439_a(event.x, event.y, event.z - 1) instanceof BlockSign)
        			{
        				TileEntity tileentity1 = world.func_147438_o(event.x, event.y, event.z - 1);
        				if(tileentity1 instanceof TileEntitySign)
        				{
        					TileEntitySign sign = (TileEntitySign)tileentity1;
        					// A lock only applies when that neighbour is both a BlockSign and has
        					// a TileEntitySign. A missing sign leaves the chest open.
        					if(!LegendsHelper.canAccessChest(event.entityPlayer, sign))
        					{
        						event.setCanceled(true);
        					}
        				}
        			}
        		}
        		else if(chest.func_145832_p()==3)
        		{
        			if(world.func_147439_a(event.x, event.y, event.z + 1) instanceof BlockSign)
        			{
        				TileEntity tileentity1 = world.func_147438_o(event.x, event.y, event.z + 1);
        				if(tileentity1 instanceof TileEntitySign)
        				{
        					TileEntitySign sign = (TileEntitySign)tileentity1;
        					if(!LegendsHelper.canAccessChest(event.entityPlayer, sign))
        					{
        						event.setCanceled(true);
        					}
        				}
        			}
        		}
    			else if(chest.func_145832_p()==4)
        		{
        			if(world.func_147439_a(event.x - 1, event.y, event.z) instanceof BlockSign)
        			{
        				TileEntity tileentity1 = world.func_147438_o(event.x - 1, event.y, event.z);
        				if(tileentity1 instanceof TileEntitySign)
        				{
        					TileEntitySign sign = (TileEntitySign)tileentity1;
        					if(!LegendsHelper.canAccessChest(event.entityPlayer, sign))
        					{
        						event.setCanceled(true);
        					}
        				}
        			}
        		}
    			else if(chest.func_145832_p()==5)
        		{
        			if(world.func_147439_a(event.x + 1, event.y, event.z) instanceof BlockSign)
        			{
        				TileEntity tileentity1 = world.func_147438_o(event.x + 1, event.y, event.z);
        				if(tileentity1 instanceof TileEntitySign)
        				{
        					TileEntitySign sign = (TileEntitySign)tileentity1;
        					if(!LegendsHelper.canAccessChest(event.entityPlayer, sign))
        					{
        						event.setCanceled(true);
        					}
        				}
        			}
        		}
        	}
        }
        if(AbilityHelper.isAbilityActive(player, Ability.recklessness) && !LegendsZones.isInLegendsZone(player) && !player.field_70170_p.field_72995_K && event.action != PlayerInteractEvent.Action.RIGHT_CLICK_AIR && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
        {
        	player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 0.5f, true);
        }
        if(event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK && AbilityHelper.isAbilityActive(player, Ability.wallBreak))
        {
        	if(player.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)){
        		player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 2f, true);
        	}
        	// Wall break is used up on any left-click on a block, even when bedrock, the
        	// non-destructive rule or a zone stopped the explosion.
        	AbilityHelper.removeEffect(player, Ability.wallBreak);
        }
        if(AbilityHelper.isAbilityActive(player, Ability.worldBreaker) && !LegendsZones.isInLegendsZone(player) && !player.field_70170_p.field_72995_K && event.action != PlayerInteractEvent.Action.RIGHT_CLICK_AIR && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
        {
        	player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 1f, true);
        }
        // Right-clicking a block while holding a target releases it. A strength of 0 with a null
        // target is the release call.
        if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && PlayerHelper.getPickupTarget(player) != null)
        {
        	PowersHandler.pickup(player, 0, null);
        }
	}
	
	/**
	 * Role actions on right-clicking air: tank blocking, controller rolls, and juggernaut or
	 * marauder charges while moving on the ground.
	 */
	@SubscribeEvent
	public void onRolesInteract(PlayerInteractEvent event) {
		if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR && event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
			if(event.entityPlayer.func_71045_bC() == null || event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof ICanUseRole) {
				if(LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Tank) && !event.entityPlayer.field_82175_bq) {
					PowersHandler.block(event.entityPlayer, 1);
				}
				if(!PlayerHelper.cantMove(event.entityPlayer) && LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Controller) && !AbilityHelper.isAbilityActive(event.entityPlayer, Ability.rollingCooldown)) {
					if(event.entityPlayer.field_70122_E) {
						PowersHandler.roll(event.entityPlayer, 10);
					} else {
						if(AbilityHelper.isAbilityActive(event.entityPlayer, Ability.acrobatics) && !event.entityPlayer.func_70090_H() && !event.entityPlayer.field_70122_E) {
							PowersHandler.roll(event.entityPlayer, 10);
						}
					}
					// The roll cooldown starts even when an airborne controller without acrobatics
					// does not roll.
					PowersHandler.rollCooldown(event.entityPlayer, 100);
				}
			}
			if(!PlayerHelper.cantMove(event.entityPlayer) && (event.entityPlayer.func_71045_bC() == null || event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof INoItemSlow)) {
				// Charges fire only when field_70165_t or field_70161_v differs from field_70169_q
				// or field_70166_s, so standing still does nothing.
				if(LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Juggernaut) && event.entityPlayer.field_70122_E && !AbilityHelper.isAbilityActive(event.entityPlayer, Ability.rammingCooldown) && (event.entityPlayer.field_70165_t != event.entityPlayer.field_70169_q || event.entityPlayer.field_70161_v != event.entityPlayer.field_70166_s)) {
					PowersHandler.ramming(event.entityPlayer, 2);
					PowersHandler.rammingCooldown(event.entityPlayer, 200);
				}

				if(LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Marauder) && event.entityPlayer.field_70122_E && (event.entityPlayer.field_70165_t != event.entityPlayer.field_70169_q || event.entityPlayer.field_70161_v != event.entityPlayer.field_70166_s) && !AbilityHelper.isAbilityActive(event.entityPlayer, Ability.lungingCooldown)) {
					PowersHandler.lunge(event.entityPlayer, 1);
					PowersHandler.lungingCooldown(event.entityPlayer, 200);
				}
			}
		}

		// Right-clicking a block ends crawling.
		if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && PlayerHelper.isCrawling(event.entityPlayer)) {
			PowersHandler.crawl(event.entityPlayer, false);
		}
	}
	
	/**
	 * Healer assist on entity interaction, and picking up or dropping living targets as a vampire
	 * beast or a transformed TheCreeper.
	 */
	@SubscribeEvent
	public void onRolesInteract(EntityInteractEvent event) {
		// Any non-null target that is not ICantAssist can be assisted, including non-living ones.
		// The cooldown of 500 stops the next assist.
		if(LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Healer) && event.target != null && !AbilityHelper.isAbilityActive(event.entityPlayer, Ability.healingCooldown) && !(event.target instanceof ICantAssist)) {
			PowersHandler.assist(event.entityPlayer, 6);
			PowersHandler.assistCooldown(event.entityPlayer, 500);
		}
		if(event.target instanceof EntityLivingBase) {
			EntityPlayer player = event.entityPlayer;
			EntityLivingBase target = (EntityLivingBase)event.target;
			if(MorphHelper.isVampireBeast(player) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper && AbilityHelper.isAbilityActive(player, Ability.transformed)) {
				if(!AbilityHelper.isAbilityActive(player, Ability.mistForm)) {
					// Clicking the target already held, a target of height 10 or more, or one
					// canLiftTarget rejects releases whatever is held.
					if (target != PlayerHelper.getPickupTarget(player) && target.field_70131_O < 10F && LegendsHelper.canLiftTarget(target)) {
						if (target instanceof EntityPlayer) {
							// A player target with field_75098_d set is neither picked up nor
							// causes a release.
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
								PowersHandler.pickup(player, 20, target);
							}
						} else {
							PowersHandler.pickup(player, 20, target);
						}
					} else {
						PowersHandler.pickup(player, 0, null);
					}
				}
			}
		}
	}
    @SubscribeEvent
    public void breakSpeed(PlayerEvent.BreakSpeed breakSpeed) {
        // The result of this call is discarded, so the line leaves the event unchanged.
        breakSpeed.entityPlayer.field_70170_p.func_82736_K();

        // The else-if chain gives IKiller characters priority over speedsters, and speedsters over
        // the strength ability, so at most one of these three branches sets the speed.
        if(LegendsHelper.getCharacter(breakSpeed.entityPlayer) instanceof IKiller) {
            // Killers get the fixed speed only while field_82175_bq is set, and never on
            // Blocks.field_150357_h.
            if(breakSpeed.entityPlayer.field_82175_bq
                    && breakSpeed.entityPlayer.field_70170_p.func_147439_a(breakSpeed.x,breakSpeed.y,breakSpeed.z) != Blocks.field_150357_h) {

                if(!breakSpeed.entityPlayer.field_71075_bZ.field_75098_d) {
                    breakSpeed.newSpeed = 5;
                }
            }
        }
        else if(PlayerHelper.isSpeedster(breakSpeed.entityPlayer)) {
            // This uses the same conditions and the same fixed speed of 5 as the IKiller branch.
            if(breakSpeed.entityPlayer.field_82175_bq
                    && breakSpeed.entityPlayer.field_70170_p.func_147439_a(breakSpeed.x,breakSpeed.y,breakSpeed.z) != Blocks.field_150357_h) {

                if(!breakSpeed.entityPlayer.field_71075_bZ.field_75098_d) {
                    breakSpeed.newSpeed = 5;
                }
            }
        }
        else if(AbilityHelper.isAbilityActive(breakSpeed.entityPlayer, Ability.strength)) {
            // Strength changes the speed only from amplifier 23 upward, where amplifier + 1 >= 24.
            // Below that, the event keeps its own value.
            if(AbilityHelper.getEffect(breakSpeed.entityPlayer, Ability.strength.id).amplifier + 1 >=24) {
                if(breakSpeed.entityPlayer.field_70170_p.func_147439_a(breakSpeed.x,breakSpeed.y,breakSpeed.z) != Blocks.field_150357_h) {

                    if (!breakSpeed.entityPlayer.field_71075_bZ.field_75098_d) {
                        // The speed tracks the amplifier: amplifier 23 gives 24 and amplifier 30
                        // gives 31. Unlike the other branches, this one does not check
                        // field_82175_bq.
                        breakSpeed.newSpeed = (AbilityHelper.getEffect(breakSpeed.entityPlayer, Ability.strength.id).amplifier + 1);
                    }
                }
            }
        }




        // This check runs after all character branches, so an active chainsaw in cut mode
        // overrides whatever speed they set with 20.
        if(breakSpeed.entityPlayer.func_71045_bC() != null) {
            if(breakSpeed.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemChainsaw) {
                if(ItemChainsaw.isActive(breakSpeed.entityPlayer.func_71045_bC())) {
                    if(ItemChainsaw.isInCutMode(breakSpeed.entityPlayer.func_71045_bC())) {
                        breakSpeed.newSpeed = 20;
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onGameRules(WorldEvent.Load worldEvent) {
        World world = worldEvent.world;
        // Worlds whose func_82736_K returns null get no defaults.
        GameRules rules = world.func_82736_K();
        if(rules != null) {
            // Each rule gets its default only where func_82765_e is false for its key, so a value
            // already present is not overwritten on load.
            if(!rules.func_82765_e(LegendsGameRules.nonDestructiveMode)) {
                rules.func_82769_a(LegendsGameRules.nonDestructiveMode, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.healthBoost)) {
                rules.func_82769_a(LegendsGameRules.healthBoost, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.noClipping)) {
                rules.func_82769_a(LegendsGameRules.noClipping, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.forceTP)) {
                rules.func_82769_a(LegendsGameRules.forceTP, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.stealth)) {
                rules.func_82769_a(LegendsGameRules.stealth, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.blockSpread)) {
                rules.func_82769_a(LegendsGameRules.blockSpread, "false");
            }
            // creatureSpawning and doCreatureSpawning are separate keys with opposite defaults.
            // onCreatureSpawn reads only doCreatureSpawning.
            if(!rules.func_82765_e(LegendsGameRules.creatureSpawning)) {
                rules.func_82769_a(LegendsGameRules.creatureSpawning, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.blockEntities)) {
                rules.func_82769_a(LegendsGameRules.blockEntities, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.knockback)) {
                rules.func_82769_a(LegendsGameRules.knockback, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.blindness)) {
                rules.func_82769_a(LegendsGameRules.blindness, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.freezing)) {
                rules.func_82769_a(LegendsGameRules.freezing, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.weaponRestrictions)) {
                rules.func_82769_a(LegendsGameRules.weaponRestrictions, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.breakBlocks)) {
                rules.func_82769_a(LegendsGameRules.breakBlocks, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.pickPocketing)) {
                rules.func_82769_a(LegendsGameRules.pickPocketing, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.staticIce)) {
                rules.func_82769_a(LegendsGameRules.staticIce, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.friendlyFire)) {
                rules.func_82769_a(LegendsGameRules.friendlyFire, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.safeOuterSpace)) {
                rules.func_82769_a(LegendsGameRules.safeOuterSpace, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.specials)) {
                rules.func_82769_a(LegendsGameRules.specials, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.sit)) {
                rules.func_82769_a(LegendsGameRules.sit, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.progression)) {
                rules.func_82769_a(LegendsGameRules.progression, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.worldBossBar)) {
                rules.func_82769_a(LegendsGameRules.worldBossBar, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.noEvents)) {
                rules.func_82769_a(LegendsGameRules.noEvents, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.slowmo)) {
                rules.func_82769_a(LegendsGameRules.slowmo, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.quests)) {
                rules.func_82769_a(LegendsGameRules.quests, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.legacy)) {
                rules.func_82769_a(LegendsGameRules.legacy, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.isInvincible)) {
                rules.func_82769_a(LegendsGameRules.isInvincible, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.canPlaceBlocks)) {
                rules.func_82769_a(LegendsGameRules.canPlaceBlocks, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.doCreatureSpawning)) {
                rules.func_82769_a(LegendsGameRules.doCreatureSpawning, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.generateModdedOres)) {
                rules.func_82769_a(LegendsGameRules.generateModdedOres, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.limitSpeed)) {
                rules.func_82769_a(LegendsGameRules.limitSpeed, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.canCollectSouls)) {
                rules.func_82769_a(LegendsGameRules.canCollectSouls, "true");
            }
            // Rules from SuperHeroesGameRules are also seeded here, whether or not that pack is
            // loaded.
            if(!rules.func_82765_e(SuperHeroesGameRules.speedForce)) {
                rules.func_82769_a(SuperHeroesGameRules.speedForce, "true");
            }
            if(!rules.func_82765_e(SuperHeroesGameRules.detachMarks)) {
                rules.func_82769_a(SuperHeroesGameRules.detachMarks, "true");
            }
        }

    }




    @SubscribeEvent
    public void onCreatureSpawn(LivingSpawnEvent.CheckSpawn checkSpawn) {
        GameRules rules = checkSpawn.entity.field_70170_p.func_82736_K();



        // When doCreatureSpawning is false, every non-player living entity is denied its spawn
        // check. Players are never denied.
        if(!rules.func_82766_b(LegendsGameRules.doCreatureSpawning)) {
            if(checkSpawn.entity instanceof EntityLivingBase) {
                if(!(checkSpawn.entity instanceof EntityPlayer)) {
                    checkSpawn.setResult(Event.Result.DENY);
                }
            }
        }




    }

    @SubscribeEvent
    public void onEntityDrop(LivingDropsEvent entityDrop) {
        // The extra drop applies only when the superheroes pack is loaded.
        if(LegendsPacks.superheroes) {
            if(entityDrop.entityLiving instanceof EntityCaveSpider) {
                // There is a 1-in-2 chance of a drop, and the stack then holds 1 or 2 silk
                // (nextInt(2)+1). The item goes into the world directly and is not added to the
                // event's drop list.
                if(entityDrop.entityLiving.field_70170_p.field_73012_v.nextInt(2) == 0) {
                    entityDrop.entityLiving.func_145779_a(RegisterItemsSuperHeroes.radioactiveSilk, entityDrop.entityLiving.field_70170_p.field_73012_v.nextInt(2)+1);
                }
            }
        }



    }

    @SubscribeEvent
    public void onCrafted(cpw.mods.fml.common.gameevent.PlayerEvent.ItemCraftedEvent craftedEvent) {
        if(craftedEvent.player.field_71070_bA != null) {
            // Crafting in the saber modifier hands back the extra result slots and the leftover
            // matrix items to the player's inventory.
            if(craftedEvent.player.field_71070_bA instanceof ContainerSaberModifier) {
                ContainerSaberModifier containerSaberModifier = (ContainerSaberModifier) craftedEvent.player.field_71070_bA;
                // The result of this call is discarded, so the line has no effect on the returned
                // items.
                containerSaberModifier.craftMatrix.func_70301_a(0);

                if(containerSaberModifier.craftResult.func_70301_a(1) != null) {
                    craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftResult.func_70301_a(1));
                }
                if(containerSaberModifier.craftResult.func_70301_a(2) != null) {
                    craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftResult.func_70301_a(2));
                }

                // Matrix slot 0 is returned only when result slot 0 also holds an item. Slots 1
                // and 2 are returned whenever they are non-null.
                if(containerSaberModifier.craftMatrix.func_70301_a(0) != null) {
                    if(containerSaberModifier.craftResult.func_70301_a(0) != null) {
                        craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftMatrix.func_70301_a(0));
                    }
                }
                if(containerSaberModifier.craftMatrix.func_70301_a(1) != null) {
                    craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftMatrix.func_70301_a(1));
                }
                if(containerSaberModifier.craftMatrix.func_70301_a(2) != null) {
                    craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftMatrix.func_70301_a(2));
                }
            }
        }

        // This branch applies only to inventories named "Result". Crafting concrete there adds one
        // stack of Items.field_151133_ar to the player's inventory.
        if(craftedEvent.craftMatrix.func_145825_b().equals("Result")) {
            if(craftedEvent.craftMatrix.func_70301_a(0) != null) {
                if(craftedEvent.craftMatrix.func_70301_a(0).func_77973_b() == Item.func_150898_a(RegisterBlocks.concrete)) {
                    craftedEvent.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar));
                }
            }
        }
    }



    @SubscribeEvent
    public void onEntitySetTarget(LivingSetAttackTargetEvent setAttackTargetEvent) {
        if(setAttackTargetEvent.target != null) {
            if(setAttackTargetEvent.target instanceof EntityPlayer) {
                // A mob whose func_94060_bK is the targeted player keeps its target.
                if(setAttackTargetEvent.entityLiving.func_94060_bK() != setAttackTargetEvent.target) {
                    EntityPlayer playerTarget = (EntityPlayer) setAttackTargetEvent.target;
                    // Hiding applies while the player is invisible, cloaking, or wearing the
                    // Freddy Krueger suit inside the dream world.
                    if (PlayerHelper.isInvisible(playerTarget) || (PlayerHelper.isCloaking(playerTarget)) || ((SuitCheckerHelper.isWearingFreddyKrueger(playerTarget) && LegendsHelper.isInDreamWorld(playerTarget)))) {

                        if(setAttackTargetEvent.entity instanceof EntityLiving) {
                            // The target is cleared only if the mob is currently aimed at this
                            // player, which leaves other targets alone.
                            if (((EntityLiving) setAttackTargetEvent.entity).func_70638_az() == playerTarget) {
                                ((EntityLiving) setAttackTargetEvent.entity).func_70624_b(null);
                            }
                        }
                        // Hypnosis control is reached only when one of the hiding conditions above
                        // also holds. It then clears the mob's target unconditionally, except for
                        // IKaiju mobs.
                        if (AbilityHelper.isAbilityActive(playerTarget, Ability.hypnosisControl)) {
                            if (setAttackTargetEvent.entity instanceof EntityLiving) {
                                if (!(setAttackTargetEvent.entity instanceof IKaiju)) {
                                    ((EntityLiving) setAttackTargetEvent.entity).func_70624_b(null);
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    @SubscribeEvent
    public void onRenderBlockOverlay(RenderBlockOverlayEvent blockOverlayEvent) {
        EntityPlayer player = blockOverlayEvent.player;
        if(!PlayerHelper.isSolid(player)) {
            // For non-solid players, only the BLOCK overlay is cancelled, so other overlay types
            // still render.
            if(blockOverlayEvent.overlayType == RenderBlockOverlayEvent.OverlayType.BLOCK) {
                blockOverlayEvent.setCanceled(true);
            }
        }

    }

    @SubscribeEvent
    public void onDreamWorld(LivingEvent.LivingUpdateEvent updateEvent) {
        // The result of this call is discarded, so the line has no effect on the update.
        updateEvent.entity.field_70170_p.func_82736_K();

        if(updateEvent.entity instanceof EntityPlayer) {
            EntityPlayer dreamer = (EntityPlayer)updateEvent.entity;
            // Voided abilities or stay-awake force the player out of the dream world immediately,
            // with argument 0.
            if((PlayerHelper.areAbilitiesVoid(dreamer) || AbilityHelper.isAbilityActive(dreamer, Ability.stayAwake))
                    && LegendsHelper.isInDreamWorld(dreamer)) {
                PowersHandler.leaveDreamWorld(dreamer, 0);
            }


            if(AbilityHelper.isAbilityActive(dreamer, Ability.dreamDemon)) {
                if(!LegendsHelper.isInDreamWorld(dreamer)) {
                    // Outside the dream world, dream demons get the incr(dreamer, 40, 1) call once
                    // every 20 ticks of LegendsHelper.getTicks.
                    if(LegendsHelper.getTicks(dreamer) % 20 == 0) {
                        LegendsPropertyModifier.incr(dreamer, 40, 1);
                    }
                }
                // A nightmare level of 0 or below expels the demon with argument 20. Entry happens
                // only at exactly 100, so levels from 1 to 99 change nothing.
                if(PlayerHelper.getNightmareLevel(dreamer) <= 0) {
                    if(LegendsHelper.isInDreamWorld(dreamer)) {
                        PowersHandler.leaveDreamWorld(dreamer, 20);
                    }
                }
                else{
                    if(!LegendsHelper.isInDreamWorld(dreamer)) {
                        if(PlayerHelper.getNightmareLevel(dreamer) == 100) {
                            PowersHandler.enterDreamWorld(dreamer);
                        }
                    }
                }

                // The dream-world state is read again here, so on the tick the demon enters, no
                // other players are expelled.
                if(!LegendsHelper.isInDreamWorld(dreamer)) {
                    // The search box is the demon's bounding box grown by 50 on every axis.
                    List entities = dreamer.field_70170_p.func_72839_b(dreamer, dreamer.field_70121_D.func_72314_b(50, 50, 50));
                    for(int p = 0; p < entities.size(); p++) {
                        Entity ent = (Entity) entities.get(p);
                        if(ent instanceof EntityPlayer) {
                            if(LegendsHelper.isInDreamWorld((EntityPlayer) ent)) {
                                // Dream masters are exempt. Every other player nearby who is in
                                // the dream world is pulled out while the demon stays outside it.
                                if(!PlayerHelper.isDreamMaster((EntityPlayer) ent)) {
                                    PowersHandler.leaveDreamWorld((EntityPlayer) ent, 0);
                                }
                            }
                        }
                    }
                }




            }


        }
    }

	/*
	 * Spawns flame trails behind the player for powered flight armour and for pyrokinetic flight.
	 * The loop index decides which side of the player's back a trail starts from.
	 */
	private void doFlightParticles(EntityPlayer player, boolean clientplayer)
	{
		boolean flying = false;
		double amountXMotion;
		double amountZMotion;
		double amountMotion;
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		// Mark1 counts as IronMan, so it must be excluded here. If a Mark1 could also match a
		// later branch, it would reach that branch instead.
		if (character instanceof IronMan && !(character instanceof Mark1))
		{
			amountXMotion = player.field_70165_t - player.field_70169_q;
			amountZMotion = player.field_70161_v - player.field_70166_s;
			// Horizontal distance moved since the last tick, doubled and capped at 1. For example,
			// moving 0.1 in X and 0 in Z gives 0.2, while moving 0.3 and 0.4 gives 0.5 * 2 = 1.0,
			// the cap.
			amountMotion = Math.min(Math.sqrt(amountXMotion * amountXMotion
					+ amountZMotion * amountZMotion) * 2.0D, 1.0D);
			// A negative field_70701_bs flips the sign of amountMotion and so reverses every back
			// offset passed to getBackSide below.
			amountMotion *= (player.field_70701_bs == 0.0F ? 1.0F : player.field_70701_bs);//uses 1 instead of 0 when not moving forward or back
			// Minecraft.func_71410_x() is only reached when clientplayer is true, so a server-side
			// caller must pass false.
			if(!clientplayer || Minecraft.func_71410_x().field_71474_y.field_74320_O>0)//no trails for the local player in first person
			{
				IronMan armor = (IronMan) character;
				if(armor.isPowered(player))
				{

					if(flying = PlayerHelper.isFlying(player))
					{

						// Vertical change this tick times 45, clamped to [-55, 55]. Rising 0.6
						// gives 27, at least 25, so the offset is -1.3 rather than -1.7. Falling
						// 1.0 gives -45, at most -35, so the offset becomes +1.
						float rotation = 0;
						if(flying)
							rotation = MathHelper.func_76131_a(((float) player.field_70163_u - (float)player.field_70167_r) * 45F, -55F, 55F);
						// Since i > 2 is true only for i = 3, three of the four trails start on
						// one side of the back and one on the other.
						for (int i = 0; i < 4; i++) 
						{
							// Rising, falling and level flight each use their own back offset and
							// height, compared against the previous tick's Y.
							if(player.field_70163_u > player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation >= 25F ? -1.3 : 	-1.7) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.9F), coords.field_72449_c);
							}
							
							else if(player.field_70163_u < player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation <= -35F ? 1 : -1) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}
							else
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, -1.3F * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}							
						}



						// The outer 0.4 trails are added only while field_82175_bq is false, the
						// player is not aiming and func_71045_bC() returns null.
						if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null)
						{
							for (int i = 0; i < 4; i++) 
							{
								if(player.field_70163_u > player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -1.2 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.0F), coords.field_72449_c);
								}
								else if(player.field_70163_u < player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, (rotation <= -35F ? 1 : 1) * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
								else
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -0.6 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
							}
						}
					}	
					else if (!player.func_70093_af())
					{
						for (int i = 0; i < 4; i++) 
						{
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.1F, i > 2, 4.76837158e-08 * amountMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F), coords.field_72449_c);
						}	

						for (int i = 0; i < 4; i++) 
						{
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null){
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, 4.76837158e-08 * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.7F), coords.field_72449_c);
							}
						}	
					}
				}	
			}
		}

		else if (character instanceof IronSpider && player.func_82169_q(2)!=null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentMode")&&player.func_82169_q(2).func_77978_p().func_74779_i("CurrentMode").equals("Flight")) {
			// This branch is taken only when the slot 2 stack has a tag whose "CurrentMode" string
			// equals "Flight". An IronSpider in any other mode falls through to the pyrokinetic
			// check below.
			amountXMotion = player.field_70165_t - player.field_70169_q;
			amountZMotion = player.field_70161_v - player.field_70166_s;
			amountMotion = Math.min(Math.sqrt(amountXMotion * amountXMotion
					+ amountZMotion * amountZMotion) * 2.0D, 1.0D);
			amountMotion *= (player.field_70701_bs == 0.0F ? 1.0F : player.field_70701_bs);//uses 1 instead of 0 when not moving forward or back
			if(!clientplayer || Minecraft.func_71410_x().field_71474_y.field_74320_O>0)//no trails for the local player in first person
			{
				IronSpider armor = (IronSpider) character;
				if(armor.isPowered(player))
				{

					if(flying = PlayerHelper.isFlying(player))
					{

						float rotation = 0;
						if(flying)
							rotation = MathHelper.func_76131_a(((float) player.field_70163_u - (float)player.field_70167_r) * 45F, -55F, 55F);
						for (int i = 0; i < 4; i++) 
						{
							if(player.field_70163_u > player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation >= 25F ? -1.3 : 	-1.7) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.9F), coords.field_72449_c);
							}

							else if(player.field_70163_u < player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation <= -35F ? 1 : -1) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}
							else
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, -1.3F * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}							
						}



						if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null)
						{
							for (int i = 0; i < 4; i++) 
							{
								if(player.field_70163_u > player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -1.2 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.0F), coords.field_72449_c);
								}
								else if(player.field_70163_u < player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, (rotation <= -35F ? 1 : 1) * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
								else
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -0.6 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
							}
						}
					}	
					else if (!player.func_70093_af())
					{
						for (int i = 0; i < 4; i++) 
						{
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.1F, i > 2, 4.76837158e-08 * amountMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F), coords.field_72449_c);
						}	

						for (int i = 0; i < 4; i++) 
						{
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null){
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, 4.76837158e-08 * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.7F), coords.field_72449_c);
							}
						}	
					}
				}	
			}
		}


		else if(
				LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.pyrokineticFlight))
		{
			// Unlike the armour branches, pyrokinetic flight has no isPowered check and only needs
			// an active legacy with the learned power.
			amountXMotion = player.field_70165_t - player.field_70169_q;
			amountZMotion = player.field_70161_v - player.field_70166_s;
			amountMotion = Math.min(Math.sqrt(amountXMotion * amountXMotion
					+ amountZMotion * amountZMotion) * 2.0D, 1.0D);
			amountMotion *= (player.field_70701_bs == 0.0F ? 1.0F : player.field_70701_bs);//uses 1 instead of 0 when not moving forward or back

			{
				// Ten loose flames per call. Each velocity component is in [-1, 1) times 0.1, so
				// it stays within [-0.1, 0.1). They start 0.5 above the translated height when
				// flying and 1.0 below it otherwise.
				for (int l = 0; l < 10; l++)
				{
					float spread = 0.1F;
					double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
					double motY = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
					double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
					// The three random draws happen before this check, so the world's random is
					// advanced on both sides even though particles spawn only on the client.
					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient())
					{
						LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.8F) + (PlayerHelper.isFlying(player) ? 0.5F : -1.0F), player.field_70161_v, motX * spread, motY * spread , motZ * spread);
					}
				}
			}

			// Only the trails below are hidden in first person. The loose flames above are spawned
			// regardless of clientplayer.
			if(!clientplayer || Minecraft.func_71410_x().field_71474_y.field_74320_O>0)//no trails for the local player in first person
			{

					if(flying = PlayerHelper.isFlying(player))
					{

						float rotation = 0;
						if(flying)
							rotation = MathHelper.func_76131_a(((float) player.field_70163_u - (float)player.field_70167_r) * 45F, -55F, 55F);
						// Eight iterations here, and i > 2 holds for i = 3 to 7, so five trails
						// start on one side and three on the other.
						for (int i = 0; i < 8; i++) 
						{
							if(player.field_70163_u > player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation >= 25F ? -1.3 : 	-1.7) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.9F), coords.field_72449_c);
							}
							else if(player.field_70163_u < player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation <= -35F ? 1 : -1) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}
							else
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, -1.3F * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}							
						}

						if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null)
						{
							for (int i = 0; i < 8; i++) 
							{
								if(player.field_70163_u > player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -1.2 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.0F), coords.field_72449_c);
								}
								else if(player.field_70163_u < player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, (rotation <= -35F ? 1 : 1) * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
								else
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -0.6 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
							}
						}
					}	
					else if (!player.func_70093_af())
					{
						for (int i = 0; i < 8; i++) 
						{
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.1F, i > 2, 4.76837158e-08 * amountMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F), coords.field_72449_c);
						}	

						for (int i = 0; i < 8; i++) 
						{
							// This check has no func_71045_bC() null test, so these trails still
							// appear while the player holds an item.
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player)){
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, 4.76837158e-08 * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.7F), coords.field_72449_c);
							}
						}	
					}

				
			}
		}
	}



	/**
	 * Fires on every living entity's update, but the sound is played only for players.
	 */
	@SubscribeEvent
	public void chainsawSound(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.entityLiving;
		World world = entity.field_70170_p;
		// The held stack is read for every living entity, though it is only used once the entity
		// is known to be a player.
		ItemStack itemstack = entity.func_70694_bm();

		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			// Plays at most once every four ticks of LegendsHelper's counter. For example, it
			// plays at tick 8 but not at 9, 10 or 11. The volume is 0.1 and the pitch 1.
			if (itemstack != null && itemstack.func_77973_b() instanceof ItemChainsaw && ItemChainsaw.isActive(itemstack) && LegendsHelper.getTicks(player) % 4 == 0) {
				entity.func_85030_a("horror:chainsaw1", .1f, 1f);
			}
		}
	}


}
