package com.ralnonia.legends.handlers;

import com.ralnonia.battlebourn.legacy.LegacyDrakyula;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.player.EntityPlayer;
import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.EntityForcefield;
import com.ralnonia.legends.entities.EntityIceBlock;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.entities.projectiles.EntityFireBlast;
import com.ralnonia.legends.entities.projectiles.EntityFireBomb;
import com.ralnonia.legends.entities.projectiles.EntityFireStorm;
import com.ralnonia.legends.entities.projectiles.EntityFireVortex;
import com.ralnonia.legends.entities.projectiles.EntityFireball;
import com.ralnonia.legends.entities.projectiles.EntityFlamethrower;
import com.ralnonia.legends.entities.projectiles.EntityHeatWave;
import com.ralnonia.legends.entities.projectiles.EntityIceBlast;
import com.ralnonia.legends.entities.projectiles.EntityLightningStrike;
import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.entities.projectiles.EntityPyroKing;
import com.ralnonia.legends.entities.projectiles.EntityScorchedEarth;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ICantAssist;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.ILeap;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.superheroes.entities.mobs.EntityTimeWraith;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.legacy.LegacyWeaponX;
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.lwjgl.input.Keyboard;
import com.ralnonia.legends.client.gui.skilltree.GuiSkillTree;
import com.ralnonia.legends.items.ItemLegendsLightsaber;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.characters.ICapeMode;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.IComposure;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.INightVision;
import com.ralnonia.legends.management.interfaces.IObsession;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IStealthMode;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.TravelToPlanetPacket;
import net.minecraft.util.ChatComponentText;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import com.ralnonia.horror.items.weapons.ItemJasonMachete;
import com.ralnonia.horror.items.weapons.ItemMyersKnife;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.interfaces.IMobDamageBuff;
import com.ralnonia.superheroes.characters.SpiderMan2099;
import com.ralnonia.superheroes.items.weapons.ItemAmazonianWeapons;
import com.ralnonia.superheroes.items.weapons.ItemGladiatorSword;
import com.ralnonia.superheroes.items.weapons.ItemKatana;
import com.ralnonia.superheroes.items.weapons.ItemKatanas;
import com.ralnonia.superheroes.items.weapons.ItemKnife;
import com.ralnonia.superheroes.items.weapons.ItemScythe;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.kaiju.mechs.Kiryu;
import com.ralnonia.legends.management.SuitDefenseTypes;
import cpw.mods.fml.common.eventhandler.EventPriority;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import com.ralnonia.legends.legacy.suits.LegacyTemp1Suit;
import com.ralnonia.legends.legacy.suits.LegacyTemp2Suit;
import com.ralnonia.legends.management.LegendsReflection;
import com.ralnonia.legends.management.SuitInstanceHelper;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IEnhancedSwimming;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStalker;
import com.ralnonia.legends.morph.Morph;
import com.ralnonia.starwars.items.weapons.ItemVibroBlade;
import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.blocks.BlockArmorCase;
import com.ralnonia.legends.blocks.BlockArmorStand;
import com.ralnonia.legends.blocks.BlockArmorSteve;
import com.ralnonia.legends.blocks.BlockSpawnProtector;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorCase;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorSteve;
import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;
import com.ralnonia.legends.entities.mobs.EntityDrowned;
import com.ralnonia.legends.items.tools.ItemIcePick;
import com.ralnonia.legends.management.GemHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.INoItemSlow;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.management.npc.NPCHelper;
import com.ralnonia.superheroes.blocks.BlockAdamantiumBath;
import com.ralnonia.superheroes.blocks.BlockParticleAccelerator;
import com.ralnonia.superheroes.blocks.BlockPhantomZoneProjector;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityAdamantiumBath;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityParticleAccelerator;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityPhantomZoneProjector;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.blocks.BlockLegendsFire;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockSign;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.kaiju.management.KaijuGameRules;
import com.ralnonia.legends.entities.mobs.EntityRunner;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.interfaces.INightSpawn;
import com.ralnonia.superheroes.management.SuperHeroesGameRules;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.world.WorldEvent;
import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.starwars.client.gui.sabermodifier.ContainerSaberModifier;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.Item;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import com.ralnonia.legends.holocron1.HolocronI;
import com.ralnonia.superheroes.characters.WarMachineMark1;
import com.ralnonia.superheroes.characters.ironman.Mark1;
import com.ralnonia.superheroes.management.ironman.IronMan;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityPainting;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public class LegendsCommonEventHandler {

    /**
     * These arrays are static, so they are shared by every player and every handler instance in
     * the same runtime. Each holds 100 entries that start at 0.0f.
     */
    public static float blurOffsetsX[] = new float[100];
    public static float blurOffsetsY[] = new float[100];
    public static float blurOffsetsZ[] = new float[100];

    // Per-tick updates of a player's timers, cooldowns, transparency, transformation and animation state
    @SubscribeEvent
    public void timers(TickEvent.PlayerTickEvent event) {
        // This handler is called for each player at both START and END of every tick, on both the
        // client and the server. Every update below is gated on the END phase, so no timer
        // advances twice in one tick.
        event.player.field_70170_p.func_82736_K();
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = event.player;
            LegendsHelper.getCharacter(player);

            // Server-side updates
            if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
                // Decrement timers that don't need to notify clients
                if (LegendsProperties.DURABILITY_TAKEN.get(player) > 0) {
                    LegendsProperties.DURABILITY_TAKEN.incrWithoutNotify(player, -1);
                }
                // Each countdown here and below follows the same rule. It steps toward 0 only
                // while positive, then clamps. The clamp repairs negative values written elsewhere
                // and caps the upper end. A DURABILITY_TAKEN of 500 is cut to 110 and then drains
                // in 110 ticks.
                LegendsProperties.DURABILITY_TAKEN.clampWithoutNotify(player, 0, 110);
                if (LegendsProperties.INTERACT_COOLDOWN.get(player) > 0) {
                    LegendsProperties.INTERACT_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // These server-only cooldowns have no practical upper cap. Only the lower bound of
                // 0 matters.
                LegendsProperties.INTERACT_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.REPAIR_TOKEN_COOLDOWN.get(player) > 0) {
                    LegendsProperties.REPAIR_TOKEN_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.REPAIR_TOKEN_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.OBSERVATORY_HANDLINK.get(player) > 0) {
                    LegendsProperties.OBSERVATORY_HANDLINK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.OBSERVATORY_HANDLINK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // Handle morph timer
                if (LegendsProperties.MORPH_TIMER.get(player) < 1.0f) {
                    LegendsProperties.MORPH_TIMER.incr(player, 0.1f);
                }
                // An empty action string is replaced with "none" each server tick. Code comparing
                // actions therefore sees "none" rather than "".
                if (PlayerHelper.getAction(player).equals("")) {
                    PlayerHelper.setAction(player, "none");
                }

                // Verify legacy
                if (!LegendsProperties.LEGACY_VERIFY.get(player) && !LegendsProperties.LEGACY_VERIFY_2.get(player) && !LegendsProperties.LEGACY_VERIFY_2.get(player) && LegacyHelper.isActive(player)) {
                    if (LegacyHelper.getLegacyClass(player) != null && LegacyHelper.getLegacyClass(player) instanceof LegacyDrakyula) {
                        LegacyHelper.resetClass(player);
                        LegacyHelper.resetProgression(player);
                    }
                }
                // verify2 is called with false on every server tick while only the second flag is
                // set.
                if (LegendsProperties.LEGACY_VERIFY_2.get(player) && !LegendsProperties.LEGACY_VERIFY.get(player)) {
                    LegacyHelper.verify2(player, false);
                }
            }

            // This block is not limited to the server. Each side counts these timers down itself,
            // mostly through the WithoutNotify calls.
            if (event.phase == TickEvent.Phase.END) {
                // If Wolfman, transform during nighttime and revert during daytime
                if (SuitCheckerHelper.isWearingWolfman(player)) {
                    // The transform is only attempted on every tenth tick of
                    // LegendsHelper.getTicks. Each branch also requires TRANSFORMED to differ from
                    // the target state, so PowersHandler.transform is not called again once the
                    // state matches. Both branches require field_72995_K to be false. func_72935_r
                    // being false leads to the transform, and true leads to the revert.
                    if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_72935_r() && !LegendsProperties.TRANSFORMED.get(player) && LegendsHelper.getTicks(player) % 10 == 0) {
                        PowersHandler.transform(player, true);
                    } else if (!player.field_70170_p.field_72995_K && player.field_70170_p.func_72935_r() && LegendsProperties.TRANSFORMED.get(player) && LegendsHelper.getTicks(player) % 10 == 0) {
                        PowersHandler.transform(player, false);
                    }
                }
                // Increment timers that tick up
                if (LegendsProperties.TICK_COUNTER.get(player) < 1000) {
                    LegendsProperties.TICK_COUNTER.incrWithoutNotify(player, 1);
                } else {
                    LegendsProperties.TICK_COUNTER.setWithoutNotify(player, 0);
                }
                LegendsProperties.TICK_COUNTER.clampWithoutNotify(player, 0, 1000);
                // Despite its name, this value rises by one while field_82175_bq is true and falls
                // by one otherwise, within 0 to 50. After 20 ticks of true starting from 0, it
                // takes 20 ticks of false to return to 0.
                if (player.field_82175_bq) {
                    LegendsProperties.TICKS_SINCE_PUNCHING.incrWithoutNotify(player, 1);
                } else {
                    LegendsProperties.TICKS_SINCE_PUNCHING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TICKS_SINCE_PUNCHING.clampWithoutNotify(player, 0, 50);

                // Reset the switch cooldown while an item is held on the cursor
                if (player.field_71071_by.func_70445_o() != null) {
                    if (LegendsProperties.SWITCH_COOLDOWN.get(player) != 200) {
                        LegendsProperties.SWITCH_COOLDOWN.setWithoutNotify(player, 200);
                    }
                } else {
                    if (LegendsProperties.SWITCH_COOLDOWN.get(player) > 0) {
                        LegendsProperties.SWITCH_COOLDOWN.incrWithoutNotify(player, -1);
                    } else {
                        LegendsProperties.SWITCH_COOLDOWN.setWithoutNotify(player, 0);
                    }
                }
                LegendsProperties.SWITCH_COOLDOWN.clampWithoutNotify(player, 0, 200);
                // SOUL_COUNT is never stepped here. It is only kept from going below 0.
                LegendsProperties.SOUL_COUNT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Transformation progress
                if (LegendsProperties.TRANSFORMED.get(player)) {
                    if (com.ralnonia.legends.management.PlayerHelper.getTransformTicks(player) > 0) {
                        LegendsProperties.TRANSFORM_TICKS.incrWithoutNotify(player, -0.1f);
                    }
                } else {
                    if (com.ralnonia.legends.management.PlayerHelper.getTransformTicks(player) < 1) {
                        LegendsProperties.TRANSFORM_TICKS.incrWithoutNotify(player, 0.1f);
                    }
                }

                // Update transparency for cloaking
                if (PlayerHelper.isCloaking(player)) {
                    if (LegendsHelper.isMoving(player) || player.func_70090_H() || player.field_82175_bq || PlayerHelper.isAiming(player)) {
                        // Transparency only changes on every fifth tick of LegendsHelper.getTicks,
                        // by 0.1f per step. Going from 0 to 0.5f takes five steps, which is about
                        // 25 ticks.
                        if (LegendsProperties.TRANSPARENCY.get(player) < 0.5f && LegendsHelper.getTicks(player) % 5 == 0) {
                            LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, 0.1f);
                        }
                    } else {
                        // Fading back toward 0 waits until LIMITED_CLOAK is no longer positive.
                        // LIMITED_CLOAK is read here, before its own countdown further below in
                        // this tick.
                        if (LegendsProperties.TRANSPARENCY.get(player) > 0 && LegendsHelper.getTicks(player) % 5 == 0 && LegendsProperties.LIMITED_CLOAK.get(player) <= 0) {
                            LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, -0.1f);
                        }
                    }
                }

                // update cloaking stuff
                if (LegendsProperties.SHADOW_FORM.get(player) > 10) {
                    if (LegendsProperties.TRANSPARENCY.get(player) > 0) {
                        LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, -0.2f);
                    }
                } else if (((!LegendsHelper.isMoving(player) && LegendsProperties.SHADOW_BLITZ.get(player) < 0) || (LegendsProperties.SHADOW_FORM.get(player) > 0 && LegendsProperties.SHADOW_FORM.get(player) < 10)) && LegendsProperties.TRANSPARENCY.get(player) < 1) {
                    LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, 0.2f);
                }
                // This override runs after the SHADOW_FORM step and before the SHADOW_BLITZ step.
                // The blitz step can still move TRANSPARENCY away from 0.5f in the same tick.
                // TIMED_PHASING and PHASE_SINK are read here before they are counted down further
                // below, so the override still applies on the tick one of them drops from 1 to 0.
                if (PlayerHelper.isIntangible(player) || LegendsProperties.TIMED_PHASING.get(player) > 0 || LegendsProperties.PHASE_SINK.get(player) > 0) {
                    LegendsProperties.TRANSPARENCY.setWithoutNotify(player, 0.5f);
                }
                // This mirrors the SHADOW_FORM step with the roles of SHADOW_BLITZ and SHADOW_FORM
                // swapped. The lowering branch also needs the player to be moving, and it stops
                // once transparency is at or below 0.6f.
                if (LegendsProperties.SHADOW_BLITZ.get(player) > 10) {
                    if (LegendsProperties.TRANSPARENCY.get(player) > 0.6f) {
                        if (LegendsHelper.isMoving(player)) {
                            LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, -0.2f);
                        }
                    }
                } else if (((LegendsProperties.SHADOW_BLITZ.get(player) > 0 && LegendsProperties.SHADOW_BLITZ.get(player) < 10) || (!LegendsHelper.isMoving(player) && LegendsProperties.SHADOW_FORM.get(player) < 0)) && LegendsProperties.TRANSPARENCY.get(player) < 1) {
                    LegendsProperties.TRANSPARENCY.incrWithoutNotify(player, 0.2f);
                }

                // update shapeshifting timer
                if (LegendsProperties.SHAPESHIFT_TIMER.get(player) < 1.0f) {
                    LegendsProperties.SHAPESHIFT_TIMER.incrWithoutNotify(player, 0.1f);;
                } else if (LegendsProperties.SHAPESHIFT_TIMER.get(player) > 1.1f) {
                    LegendsProperties.SHAPESHIFT_TIMER.incrWithoutNotify(player, -0.1f);;
                }
                LegendsProperties.SHAPESHIFT_TIMER.clampWithoutNotify(player, 0.0f, 2.0f);

                // update for combat
                if (LegendsProperties.INVINCIBLE.get(player) > 0) {
                    LegendsProperties.INVINCIBLE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.INVINCIBLE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOCK.get(player) > 0) {
                    LegendsProperties.BLOCK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BLOCK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BLOCK_COOLDOWN.get(player) > 0) {
                    LegendsProperties.BLOCK_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // BLOCK_COOLDOWN is capped at 50 ticks, so anything larger set elsewhere is cut on
                // the next END tick.
                LegendsProperties.BLOCK_COOLDOWN.clampWithoutNotify(player, 0, 50);
                if (LegendsProperties.RAMMING.get(player) > 0) {
                    LegendsProperties.RAMMING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.RAMMING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.RAMMING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.RAMMING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // RAMMING_COOLDOWN is capped at 200 ticks.
                LegendsProperties.RAMMING_COOLDOWN.clampWithoutNotify(player, 0, 200);
                if (LegendsProperties.LUNGING.get(player) > 0) {
                    LegendsProperties.LUNGING.incrWithoutNotify(player, -1);
                }
                // LUNGING is capped at 10 ticks, so a lunge lasts at most ten ticks after this
                // point.
                LegendsProperties.LUNGING.clampWithoutNotify(player, 0, 10);
                if (LegendsProperties.LUNGING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.LUNGING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // LUNGING_COOLDOWN is capped at 200 ticks.
                LegendsProperties.LUNGING_COOLDOWN.clampWithoutNotify(player, 0, 200);
                if (LegendsProperties.ROLLING.get(player) > 0) {
                    LegendsProperties.ROLLING.incrWithoutNotify(player, -1);
                }
                // ROLLING is capped at 50 ticks and ROLLING_COOLDOWN at 100.
                LegendsProperties.ROLLING.clampWithoutNotify(player, 0, 50);
                if (LegendsProperties.ROLLING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.ROLLING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ROLLING_COOLDOWN.clampWithoutNotify(player, 0, 100);
                if (LegendsProperties.AIMING_RIGHT.get(player) > 0) {
                    LegendsProperties.AIMING_RIGHT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.AIMING_RIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // The type is reset with set rather than setWithoutNotify, and only when it is not
                // already 0. That way the write happens once, when the timer runs out, instead of
                // on every idle tick.
                if (LegendsProperties.AIMING_RIGHT.get(player) <= 0) {
                    if (LegendsProperties.AIMING_RIGHT_TYPE.get(player) != 0) {
                        LegendsProperties.AIMING_RIGHT_TYPE.set(player, 0);
                    }
                }
                if (LegendsProperties.AIMING_LEFT.get(player) > 0) {
                    LegendsProperties.AIMING_LEFT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.AIMING_LEFT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.AIMING_LEFT.get(player) <= 0) {
                    if (LegendsProperties.AIMING_LEFT_TYPE.get(player) != 0) {
                        LegendsProperties.AIMING_LEFT_TYPE.set(player, 0);
                    }
                }
                if (LegendsProperties.AIMING_BOTH.get(player) > 0) {
                    LegendsProperties.AIMING_BOTH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.AIMING_BOTH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.AIMING_BOTH.get(player) <= 0) {
                    if (LegendsProperties.AIMING_BOTH_TYPE.get(player) != 0) {
                        LegendsProperties.AIMING_BOTH_TYPE.set(player, 0);
                    }
                }
                if (LegendsProperties.LEAP.get(player) > 0) {
                    LegendsProperties.LEAP.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LEAP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LEAP.get(player) <= 0) {
                    if (LegendsProperties.LEAP_AMPLIFIER.get(player) != 0) {
                        LegendsProperties.LEAP_AMPLIFIER.set(player, 0);
                    }
                }
                if (LegendsProperties.CLOAK.get(player) > 0) {
                    LegendsProperties.CLOAK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.CLOAK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.COMBAT.get(player) > 0) {
                    LegendsProperties.COMBAT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.COMBAT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.COMBAT_MASTERY.get(player) > 0) {
                    LegendsProperties.COMBAT_MASTERY.incrWithoutNotify(player, -1);
                }
                LegendsProperties.COMBAT_MASTERY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SWING_FISTS.get(player) > 0) {
                    LegendsProperties.SWING_FISTS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SWING_FISTS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.INVISIBLE.get(player) > 0) {
                    LegendsProperties.INVISIBLE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.INVISIBLE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FORCEFIELD.get(player) > 0) {
                    LegendsProperties.FORCEFIELD.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FORCEFIELD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.INTREPID.get(player) > 0) {
                    LegendsProperties.INTREPID.incrWithoutNotify(player, -1);
                }
                LegendsProperties.INTREPID.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FLAMETHROWER.get(player) > 0) {
                    LegendsProperties.FLAMETHROWER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FLAMETHROWER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0) {
                    LegendsProperties.DUAL_FLAMETHROWERS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.DUAL_FLAMETHROWERS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.HEALING.get(player) > 0) {
                    LegendsProperties.HEALING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HEALING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LIMITED_CLOAK.get(player) > 0) {
                    LegendsProperties.LIMITED_CLOAK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LIMITED_CLOAK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Update animations for players
                if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player) < LegendsProperties.ANIMATION_MAX_TICK.get(player) && com.ralnonia.legends.management.PlayerHelper.isInAnimation(player)) {
                    LegendsProperties.ANIMATION_TICK_COUNTER.incrWithoutNotify(player, LegendsProperties.ANIMATION_TICK_INCREMENT.get(player));
                } else if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player) != 0 && !com.ralnonia.legends.management.PlayerHelper.isInAnimation(player)) {
                    LegendsProperties.ANIMATION_TICK_COUNTER.setWithoutNotify(player, 0f);
                }
                // Outside an animation the counter has already been reset to 0 above, so this
                // clamp only bounds leftover values to 0 to 1.
                if (com.ralnonia.legends.management.PlayerHelper.isInAnimation(player)) {
                    LegendsProperties.ANIMATION_TICK_COUNTER.clampWithoutNotify(player, 0f, LegendsProperties.ANIMATION_MAX_TICK.get(player));
                } else {
                    LegendsProperties.ANIMATION_TICK_COUNTER.clampWithoutNotify(player, 0f, 1f);
                }

                // Same for the Bully McGuire animation
                if (LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.get(player) < LegendsProperties.BULLY_MCGUIRE_ANIMATION_MAX_TICK.get(player) && LegendsProperties.BULLY_MCGUIRE.get(player) > 0) {
                    LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.incrWithoutNotify(player, LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_INCREMENT.get(player));
                } else if (LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.get(player) != 0 && LegendsProperties.BULLY_MCGUIRE.get(player) <= 0) {
                    LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.setWithoutNotify(player, 0f);
                }
                if (LegendsProperties.BULLY_MCGUIRE.get(player) > 0) {
                    LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.clampWithoutNotify(player, 0f, LegendsProperties.BULLY_MCGUIRE_ANIMATION_MAX_TICK.get(player));
                } else {
                    LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.clampWithoutNotify(player, 0f, 1f);
                }
                // timers
                if (LegendsProperties.MASK_TIMER.get(player) > 0) {
                    LegendsProperties.MASK_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MASK_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LOBBY_TIMER.get(player) > 0) {
                    LegendsProperties.LOBBY_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LOBBY_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.MISSION_TIMER.get(player) > 0) {
                    LegendsProperties.MISSION_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MISSION_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ANIMATION_COOLDOWN.get(player) > 0) {
                    LegendsProperties.ANIMATION_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ANIMATION_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LOG_IN.get(player) > 0) {
                    LegendsProperties.LOG_IN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LOG_IN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.REMOVE_EFFECTS.get(player) > 0) {
                    LegendsProperties.REMOVE_EFFECTS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.REMOVE_EFFECTS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TICKS_SINCE_HIT.get(player) > 0) {
                    LegendsProperties.TICKS_SINCE_HIT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TICKS_SINCE_HIT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // TAIL_WHIP drops by 30 per tick rather than one. A value of 90 reaches 0 in three
                // ticks. A value of 100 goes 70, 40, 10, then below 0 and is clamped to 0 on the
                // fourth tick.
                if (LegendsProperties.TAIL_WHIP.get(player) > 0) {
                    LegendsProperties.TAIL_WHIP.incrWithoutNotify(player, -30);
                }
                LegendsProperties.TAIL_WHIP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TAIL_WHIP_TICKS.get(player) > 0) {
                    LegendsProperties.TAIL_WHIP_TICKS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TAIL_WHIP_TICKS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // ROAR_TICKS counts up, not down. It climbs to 40 and stays there until something
                // else lowers it.
                if (LegendsProperties.ROAR_TICKS.get(player) < 40) {
                    LegendsProperties.ROAR_TICKS.incrWithoutNotify(player, 1);
                }
                LegendsProperties.ROAR_TICKS.clampWithoutNotify(player, 0, 40);
                if (LegendsProperties.ROARING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.ROARING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ROARING_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BRUTE.get(player) > 0) {
                    LegendsProperties.BRUTE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BRUTE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.WOUNDING.get(player) > 0) {
                    LegendsProperties.WOUNDING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.WOUNDING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SHOCK.get(player) > 0) {
                    LegendsProperties.SHOCK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SHOCK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LIGHTNING_BLAST.get(player) > 0) {
                    LegendsProperties.LIGHTNING_BLAST.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LIGHTNING_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.CHARGE.get(player) > 0) {
                    LegendsProperties.CHARGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.CHARGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.DUAL_SHOCK.get(player) > 0) {
                    LegendsProperties.DUAL_SHOCK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.DUAL_SHOCK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) > 0) {
                    LegendsProperties.SYNC_EXPLOSION_PARTICLES.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SYNC_EXPLOSION_PARTICLES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FLIGHT_TAKEOFF.get(player) > 0) {
                    LegendsProperties.FLIGHT_TAKEOFF.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FLIGHT_TAKEOFF.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SCATTERSHOT.get(player) > 0) {
                    LegendsProperties.SCATTERSHOT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SCATTERSHOT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.OVERCHARGE.get(player) > 0) {
                    LegendsProperties.OVERCHARGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.OVERCHARGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ELECTRO_FIST.get(player) > 0) {
                    LegendsProperties.ELECTRO_FIST.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ELECTRO_FIST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.DODGE.get(player) > 0) {
                    LegendsProperties.DODGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.DODGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TWIRL.get(player) > 0) {
                    LegendsProperties.TWIRL.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TWIRL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0) {
                    LegendsProperties.ROUNDHOUSE_KICK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ROUNDHOUSE_KICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SWEEP_KICK.get(player) > 0) {
                    LegendsProperties.SWEEP_KICK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SWEEP_KICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PUNT.get(player) > 0) {
                    LegendsProperties.PUNT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PUNT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.MOUNT.get(player) > 0) {
                    LegendsProperties.MOUNT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MOUNT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.MOUNT_TIMER.get(player) > 0) {
                    LegendsProperties.MOUNT_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MOUNT_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.RENDER_SIZE_CHANGE.get(player) > 0) {
                    LegendsProperties.RENDER_SIZE_CHANGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.RENDER_SIZE_CHANGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BACKFLIP.get(player) > 0) {
                    LegendsProperties.BACKFLIP.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BACKFLIP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.STAB.get(player) > 0) {
                    LegendsProperties.STAB.incrWithoutNotify(player, -1);
                }
                LegendsProperties.STAB.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SCENT_TRACKER.get(player) > 0) {
                    LegendsProperties.SCENT_TRACKER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SCENT_TRACKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // While SCENT_TRACKER is 0, the tracked entity is cleared on every tick, not just
                // on the tick it runs out.
                if (LegendsProperties.SCENT_TRACKER.get(player) == 0) {
                    com.ralnonia.legends.management.PlayerHelper.setTrackingEntity(player, null);
                }
                if (LegendsProperties.FLARE_UP.get(player) > 0) {
                    LegendsProperties.FLARE_UP.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FLARE_UP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.MAULER.get(player) > 0) {
                    LegendsProperties.MAULER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.MAULER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BACKHAND.get(player) > 0) {
                    LegendsProperties.BACKHAND.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BACKHAND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.OBSESSION_TIMER.get(player) > 0) {
                    LegendsProperties.OBSESSION_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.OBSESSION_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.THEME_TIMER.get(player) > 0) {
                    LegendsProperties.THEME_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.THEME_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BITE.get(player) > 0) {
                    LegendsProperties.BITE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BITE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.HYPNOSIS.get(player) > 0) {
                    LegendsProperties.HYPNOSIS.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HYPNOSIS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SLASH.get(player) > 0) {
                    LegendsProperties.SLASH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SLASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.DIVE.get(player) > 0) {
                    LegendsProperties.DIVE.incrWithoutNotify(player, -1);
                }
                // DIVE is capped at 50 ticks and DIVING_COOLDOWN at 100.
                LegendsProperties.DIVE.clampWithoutNotify(player, 0, 50);
                if (LegendsProperties.DIVING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.DIVING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.DIVING_COOLDOWN.clampWithoutNotify(player, 0, 100);
                if (LegendsProperties.POUNCE.get(player) > 0) {
                    LegendsProperties.POUNCE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.POUNCE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.POUNCE_COOLDOWN.get(player) > 0) {
                    LegendsProperties.POUNCE_COOLDOWN.incrWithoutNotify(player, -1);
                }
                // POUNCE_COOLDOWN is capped at 100 ticks.
                LegendsProperties.POUNCE_COOLDOWN.clampWithoutNotify(player, 0, 100);
                if (LegendsProperties.PICKUP.get(player) > 0) {
                    LegendsProperties.PICKUP.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PICKUP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.CARRY.get(player) > 0) {
                    LegendsProperties.CARRY.incrWithoutNotify(player, -1);
                }
                LegendsProperties.CARRY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.WARRIOR_COOLDOWN.get(player) > 0) {
                    LegendsProperties.WARRIOR_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.WARRIOR_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.LIGHTNING_CLASH.get(player) > 0) {
                    LegendsProperties.LIGHTNING_CLASH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LIGHTNING_CLASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.EVANESCE.get(player) > 0) {
                    LegendsProperties.EVANESCE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.EVANESCE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ASSASSIN_COOLDOWN.get(player) > 0) {
                    LegendsProperties.ASSASSIN_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ASSASSIN_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.BATTLE_PRECOGNITION.get(player) > 0) {
                    LegendsProperties.BATTLE_PRECOGNITION.incrWithoutNotify(player, -1);
                }
                LegendsProperties.BATTLE_PRECOGNITION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.LIGHTNING_SHIELD.get(player) > 0) {
                    LegendsProperties.LIGHTNING_SHIELD.incrWithoutNotify(player, -1);
                }
                LegendsProperties.LIGHTNING_SHIELD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TACTILE_MIND_CONTROL.get(player) > 0) {
                    LegendsProperties.TACTILE_MIND_CONTROL.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TACTILE_MIND_CONTROL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TRIUMPH.get(player) > 0) {
                    LegendsProperties.TRIUMPH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TRIUMPH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                // Fire abilities
                if (LegendsProperties.FIREBALL.get(player) > 0) {
                    LegendsProperties.FIREBALL.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIREBALL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_BARRAGE.get(player) > 0) {
                    LegendsProperties.FIRE_BARRAGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ASH_BREATH.get(player) > 0) {
                    LegendsProperties.ASH_BREATH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ASH_BREATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_BREATH.get(player) > 0) {
                    LegendsProperties.FIRE_BREATH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_BREATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_ARMOR.get(player) > 0) {
                    LegendsProperties.FIRE_ARMOR.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_ARMOR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0) {
                    LegendsProperties.CONCUSSIVE_FIRE_BLAST.incrWithoutNotify(player, -1);
                }
                LegendsProperties.CONCUSSIVE_FIRE_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_BOMB.get(player) > 0) {
                    LegendsProperties.FIRE_BOMB.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_BOMB.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_VORTEX.get(player) > 0) {
                    LegendsProperties.FIRE_VORTEX.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_VORTEX.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.HEAT_WAVE.get(player) > 0) {
                    LegendsProperties.HEAT_WAVE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HEAT_WAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PYRO_KING.get(player) > 0) {
                    LegendsProperties.PYRO_KING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PYRO_KING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.FIRE_STRIKE.get(player) > 0) {
                    LegendsProperties.FIRE_STRIKE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_STRIKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_AURA.get(player) > 0) {
                    LegendsProperties.FIRE_AURA.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_AURA.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_PILLAR.get(player) > 0) {
                    LegendsProperties.FIRE_PILLAR.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_PILLAR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) > 0) {
                    LegendsProperties.PYROKINETIC_INVISIBILITY.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PYROKINETIC_INVISIBILITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.FIRE_TORNADO.get(player) > 0) {
                    LegendsProperties.FIRE_TORNADO.incrWithoutNotify(player, -1);
                }
                LegendsProperties.FIRE_TORNADO.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.ROAR_ATTACK.get(player) > 0) {
                    LegendsProperties.ROAR_ATTACK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ROAR_ATTACK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.ESP_ALERT.get(player) > 0) {
                    LegendsProperties.ESP_ALERT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ESP_ALERT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TELEKINETIC_LIFT_TIMER.get(player) > 0) {
                    LegendsProperties.TELEKINETIC_LIFT_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TELEKINETIC_LIFT_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // TELEKINETIC_LIFT only starts counting down once TELEKINETIC_LIFT_TIMER is 0. The
                // timer is decremented first, so the lift begins dropping on the same tick the
                // timer reaches 0. With timer 3 and lift 5, the lift first drops on the third tick
                // and reaches 0 after the seventh.
                if (LegendsProperties.TELEKINETIC_LIFT.get(player) > 0 && LegendsProperties.TELEKINETIC_LIFT_TIMER.get(player) <= 0) {
                    LegendsProperties.TELEKINETIC_LIFT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TELEKINETIC_LIFT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TELEKINETIC_THROW.get(player) > 0) {
                    LegendsProperties.TELEKINETIC_THROW.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TELEKINETIC_THROW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.TELEKINETIC_FLIGHT.get(player) > 0) {
                    LegendsProperties.TELEKINETIC_FLIGHT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TELEKINETIC_FLIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.ICE_BLAST.get(player) > 0) {
                    LegendsProperties.ICE_BLAST.incrWithoutNotify(player, -1);
                }
                LegendsProperties.ICE_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SCORCHED_EARTH.get(player) > 0) {
                    LegendsProperties.SCORCHED_EARTH.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SCORCHED_EARTH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.RING_COOLDOWN.get(player) > 0) {
                    LegendsProperties.RING_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.RING_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.INVADE_NETHER_TIMER.get(player) > 0) {
                    LegendsProperties.INVADE_NETHER_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.INVADE_NETHER_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SEND_TO_UNDERWORLD.get(player) > 0) {
                    LegendsProperties.SEND_TO_UNDERWORLD.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SEND_TO_UNDERWORLD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SLEEP_COOLDOWN.get(player) > 0) {
                    LegendsProperties.SLEEP_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SLEEP_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.GUILD_ALLEGIANCE_INVITATION_TIMER.get(player) > 0) {
                    LegendsProperties.GUILD_ALLEGIANCE_INVITATION_TIMER.incrWithoutNotify(player, -1);
                }
                LegendsProperties.GUILD_ALLEGIANCE_INVITATION_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.HEADBUTT.get(player) > 0) {
                    LegendsProperties.HEADBUTT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HEADBUTT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.HEADBUTT_HIT.get(player) > 0) {
                    LegendsProperties.HEADBUTT_HIT.incrWithoutNotify(player, -1);
                }
                LegendsProperties.HEADBUTT_HIT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);

                if (LegendsProperties.SHIFTER_DODGE.get(player) > 0) {
                    LegendsProperties.SHIFTER_DODGE.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SHIFTER_DODGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.SHIFTER_DODGE_COOLDOWN.get(player) > 0) {
                    LegendsProperties.SHIFTER_DODGE_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.SHIFTER_DODGE_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // TIMED_PHASING is counted down here, after its value was already used for the
                // transparency override above.
                if (LegendsProperties.TIMED_PHASING.get(player) > 0) {
                    LegendsProperties.TIMED_PHASING.incrWithoutNotify(player, -1);
                }
                LegendsProperties.TIMED_PHASING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.VISUAL_OVERWHELM.get(player) > 0) {
                    LegendsProperties.VISUAL_OVERWHELM.incrWithoutNotify(player, -1);
                }
                LegendsProperties.VISUAL_OVERWHELM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                // PHASE_SINK is also counted down after the transparency override above has read
                // it.
                if (LegendsProperties.PHASE_SINK.get(player) > 0) {
                    LegendsProperties.PHASE_SINK.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PHASE_SINK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
                if (LegendsProperties.PHASE_SINK_COOLDOWN.get(player) > 0) {
                    LegendsProperties.PHASE_SINK_COOLDOWN.incrWithoutNotify(player, -1);
                }
                LegendsProperties.PHASE_SINK_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
            }
        }
    }

	// Applies the per-tick ability, power, movement and status logic for players and living entities.
	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event) {
		// Read once per tick. The ramming, phasing and freezing steps all test these rules.
		GameRules gameRule = event.entity.field_70170_p.func_82736_K();

		// Everything down to the EntityLivingBase block applies only to players. That later block
		// runs for every living entity, so a player goes through both each tick.
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)event.entity;
			// Only the mauler step reads this. Null selects the claw path instead of the
			// lightsaber path.
			ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);

			// Creative players are cleared of these three effects every tick, so the effects can
			// never persist on them.
			if (player.field_71075_bZ.field_75098_d) {
				if (player.func_70644_a(LegendsEffects.smokeScreen)) {
					player.func_82170_o(LegendsEffects.smokeScreen.field_76415_H);
				}
				if (player.func_70644_a(LegendsEffects.emp)) {
					player.func_82170_o(LegendsEffects.emp.field_76415_H);
				}
				if (player.func_70644_a(LegendsEffects.blindingLight)) {
					player.func_82170_o(LegendsEffects.blindingLight.field_76415_H);
				}
			}

			// While REMOVE_EFFECTS is positive, the tracked effect list is emptied and each listed
			// effect is stripped every tick, not just once.
			if (LegendsProperties.REMOVE_EFFECTS.get(player) > 0) {
				LegendsEntityProperties props = LegendsEntityProperties.getData(player);
				props.activeEffects.clear();
				player.func_82170_o(LegendsEffects.slowness.field_76415_H);
				player.func_82170_o(LegendsEffects.smokeScreen.field_76415_H);
				player.func_82170_o(LegendsEffects.emp.field_76415_H);
				player.func_82170_o(LegendsEffects.blindingLight.field_76415_H);
				player.func_82170_o(LegendsEffects.hypnosis.field_76415_H);
				player.func_82170_o(LegendsEffects.webCocoon.field_76415_H);
				player.func_82170_o(LegendsEffects.werewolfVenom.field_76415_H);
			}
			// The strength bonus is an attack-damage modifier under a fixed UUID. It is removed
			// first every tick and re-added only while the ability is active. Vanilla refuses to
			// apply a second modifier with a UUID already present. Without the removal, the bonus
			// would also outlive the ability.
			IAttributeInstance strengthAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111264_e);

			if (strengthAttribute != null) {
				// This UUID must stay stable and distinct from the other modifier UUIDs here. The
				// lookup and removal depend on it.
				UUID uuid = UUID.fromString("474db953-9949-4b7b-b519-0881e45fbd5d");
				// This first modifier only supplies the UUID for removal; vanilla matches
				// modifiers by id, so the amount does not matter. Operation 0 adds the amount
				// directly. Marking it unsaved keeps it out of saved entity data, so after a
				// reload it exists only if this tick re-adds it.
				AttributeModifier modifier = new AttributeModifier(uuid, "Strength", 1.0D, 0).func_111168_a(false);

				if (strengthAttribute.func_111127_a(uuid) != null) {
					strengthAttribute.func_111124_b(modifier);
				}
				if (StatHelper.isAbilityActive(player, Stat.strength)) {
					// The amplifier is added to attack damage as is: amplifier 3 adds 3.0.
					modifier = new AttributeModifier(uuid, "Strength", (double)StatHelper.getEffect(event.entityLiving, Stat.strength).amplifier, 0).func_111168_a(false);
					strengthAttribute.func_111121_a(modifier);
				}
			}
			IAttributeInstance speedAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111263_d);

			if (speedAttribute != null) {
				UUID uuid = UUID.fromString("35fb105f-b1c2-4e6c-9222-b371b51a28ab");
				// Operation 2 multiplies the final speed by (1 + amount). Example: speed amplifier
				// 5 gives 0.2 × 5 = 1.0, which doubles movement speed. Same remove-then-reapply
				// rule as strength.
				AttributeModifier modifier = new AttributeModifier(uuid, "Speed Boost", 0.20000000298023224D, 2).func_111168_a(false);

				if (speedAttribute.func_111127_a(uuid) != null) {
					speedAttribute.func_111124_b(modifier);
				}
				if (StatHelper.isAbilityActive(player, Stat.speed)) {
					modifier = new AttributeModifier(uuid, "Speed Boost", 0.20000000298023224D * StatHelper.getEffect(event.entityLiving, Stat.speed).amplifier, 2).func_111168_a(false);
					speedAttribute.func_111121_a(modifier);
				}
			}
			// Speed amplifier 14 or more grants step assist. Amplifier 24 or more also allows
			// running across water.
			if (StatHelper.isAbilityActive(player, Stat.speed) && StatHelper.getEffect(player, Stat.speed).amplifier >= 14) {
				int x = (int)Math.floor(player.field_70165_t);
				int y = (int)(player.field_70163_u - player.func_70033_W());
				int z = (int)Math.floor(player.field_70161_v);

				// Skipped when step assist is already active, so an existing level is left
				// untouched by this step.
				if (!StatHelper.isAbilityActive(player, Stat.stepAssist)) {
					LegendsAbilities.stepAssist(player, 1);
				}
				// The block below the feet is only read once it is known to be loaded. Running on
				// water needs water there, sprinting forward, not sneaking, and not already being
				// in water.
				if (StatHelper.getEffect(player, Stat.speed).amplifier >= 24 && 
						player.field_70170_p.func_72899_e(x, y - 1, z) && player.field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() == Material.field_151586_h) {
					if (!player.func_70093_af() && player.func_70051_ag() && player.field_70701_bs > 0.0F && !player.func_70090_H()) { 
						// Vertical speed is zeroed and the player is marked on ground each tick,
						// so gravity never pulls them into the water while the run lasts.
						player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F);
						player.field_70181_x = 0.0D;
						player.field_70122_E = true;

						if (player.field_70701_bs >= 0.1F && !player.func_70090_H()) {
							for (int i = 0; i < 10; i++) {
								player.field_70170_p.func_72869_a("splash", player.field_70165_t, player.field_70163_u - 1.0D, player.field_70161_v, 0.0D, 0.0D, 0.0D);
							}
						}
					}
				}
			}
			// Multi-jump: each space press while airborne adds another upward push. The number of
			// presses per airtime is capped at jump amplifier + 1. Pouncing and movement locks
			// disable it.
			if (StatHelper.isAbilityActive(player, Stat.jump) && !PlayerHelper.cantMove(player) && LegendsProperties.POUNCE.get(player) <= 0) {
				// The remote-world check has to stay the first operand: the && short-circuit is
				// all that keeps Keyboard and the Minecraft instance away from the server. Key 57
				// is the LWJGL space key. Input is ignored while chat or any screen is open, and
				// during vanilla capability flight.
				if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && 
						!Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null && 
						!player.field_71075_bZ.field_75100_b && (!StatHelper.isAbilityActive(player, Stat.hasJumped) || 
								(StatHelper.isAbilityActive(player, Stat.hasJumped) && StatHelper.getEffect(player, Stat.hasJumped).amplifier < 
								StatHelper.getEffect(player, Stat.jump).amplifier + 1))) {
					int amplifier = 0;

					if (StatHelper.isAbilityActive(player, Stat.hasJumped)) {
						// The first press starts the hasJumped counter at 0. Later presses raise
						// the stored amplifier before the effect is re-added.
						amplifier = ++StatHelper.getEffect(player, Stat.hasJumped).amplifier;
					}
					// The very long duration keeps the counter alive for the whole airtime.
					// Landing is what removes it.
					StatHelper.addEffect(player, Stat.hasJumped, 1000000, amplifier);
					// The push is 0.03 on land, or 0.01 in water, plus (jump amplifier + 1) × 0.1
					// divided by a term that grows with the counter. Each extra press therefore
					// lifts less than the one before.
					player.func_70024_g(0.0D, (player.func_70090_H() ? 0.01D : 0.03D) + (double)((StatHelper.getEffect(player, Stat.jump).amplifier + 1) * 0.1F) / (2 + ++StatHelper.getEffect(player, Stat.hasJumped).amplifier), 0.0D);
				}
				if (player.field_70122_E && StatHelper.isAbilityActive(player, Stat.hasJumped)) {
					StatHelper.removeEffect(player, Stat.hasJumped);
				}
				// Acrobatics is dropped while jump is active, so the acrobatics block below never
				// runs in the same tick as this one.
				if (StatHelper.isAbilityActive(player, Stat.acrobatics)) {
					StatHelper.removeEffect(player, Stat.acrobatics);
				}
			}
			// Same multi-jump rule as above, capped by the acrobatics amplifier. This block adds
			// wall grabbing and a single double jump.
			if (StatHelper.isAbilityActive(player, Stat.acrobatics) && !PlayerHelper.cantMove(player) && LegendsProperties.POUNCE.get(player) <= 0) {
				if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && 
						!Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null && 
						!player.field_71075_bZ.field_75100_b && (!StatHelper.isAbilityActive(player, Stat.hasJumped) || 
								(StatHelper.isAbilityActive(player, Stat.hasJumped) && StatHelper.getEffect(player, Stat.hasJumped).amplifier < 
								StatHelper.getEffect(player, Stat.acrobatics).amplifier + 1))) {
					int amplifier = 0;

					if (StatHelper.isAbilityActive(player, Stat.hasJumped)) {
						amplifier = ++StatHelper.getEffect(player, Stat.hasJumped).amplifier;
					}
					StatHelper.addEffect(player, Stat.hasJumped, 1000000, amplifier);
					player.func_70024_g(0.0D, (player.func_70090_H() ? 0.01D : 0.03D) + (double)((StatHelper.getEffect(player, Stat.acrobatics).amplifier + 1) * 0.1F) / (2 + ++StatHelper.getEffect(player, Stat.hasJumped).amplifier), 0.0D);
				}
				if (player.field_70122_E && StatHelper.isAbilityActive(player, Stat.hasJumped)) {
					StatHelper.removeEffect(player, Stat.hasJumped);
				}
				if (player.field_70170_p.field_72995_K && !Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
					if (player.field_70123_F) {
						// The 100-tick climbing effect is refreshed on the same 100-tick cycle as
						// its duration, so it stays up while the player keeps touching walls.
						if (LegendsHelper.getTicks(player) % 100 == 0) {
							StatHelper.addEffect(player, Stat.climbing, 100, 0);
						}
						if (player.func_70093_af() && StatHelper.isAbilityActive(player, Stat.climbing)) {
							// Multiplying by zero stops vertical motion, so a sneaking player
							// hangs on the wall.
							player.field_70181_x *= 0.0D;
						}
						// Each isPressed call consumes one queued press of the jump key. A press
						// already taken by an earlier check in this tick is not seen by later
						// ones, so moving these checks around changes which ability gets the
						// press.
						if (player.func_70093_af() && Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && 
								StatHelper.isAbilityActive(player, Stat.climbing)) {
							player.func_70024_g(0.0D, 0.5D, 0.0D);
						}
					}
					// One 0.8 boost, available once vertical speed falls below 0.07, which is near
					// or past the top of the jump. The doubleJump effect blocks a second boost
					// until landing. Not available in water.
					if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && player.field_70181_x < 0.07D && 
							!StatHelper.isAbilityActive(player, Stat.doubleJump) && !player.func_70090_H()) {
						player.func_70024_g(0.0D, 0.8D, 0.0D);
						StatHelper.addEffect(player, Stat.doubleJump, 1000000, 0);
					}
					// Landing clears doubleJump, so the next airtime gets a fresh boost.
					if (player.field_70122_E && StatHelper.isAbilityActive(player, Stat.doubleJump)) {
						StatHelper.removeEffect(player, Stat.doubleJump);
					}
				}
			}
			// Applies when the active character or an active legacy class implements ILeap.
			// Slowness, movement locks, pouncing and ramming all block it, and so does being in
			// water.
			if (player.field_70170_p.field_72995_K && !player.func_70090_H() && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player) && LegendsProperties.POUNCE.get(player) <= 0 && !PlayerHelper.isRamming(player) && 
					(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILeap || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILeap)) {
				// The character takes priority when both implement ILeap. The outer condition
				// guarantees that at least one cast is valid.
				ILeap leaper = LegendsHelper.getCharacter(player) instanceof ILeap ? (ILeap)LegendsHelper.getCharacter(player) : (ILeap)LegacyHelper.getLegacyClass(player);

				if (leaper.canLeap(player)) {
					// Airborne drift of 0.1 per tick along the facing, only while moving forward.
					// It is blocked by grounding, sitting, lying, an active LEAP or an active
					// BODY_SLAM.
					if (!player.field_70122_E && LegendsMathHelper.underBlockCheckerFlight(player) && 
							player.field_70701_bs > 0.1F && !PlayerHelper.cantMove(player) && 
							!LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player) && 
							LegendsProperties.LEAP.get(player) <= 0 && !PlayerHelper.isSitting(player) && !PlayerHelper.isLying(player) && 
							LegendsProperties.BODY_SLAM.get(player) <= 0) {
						// 0.017453292 is π / 180, which turns yaw degrees into radians.
						// Minecraft's forward vector on X and Z is (−sin yaw, cos yaw), so X is
						// decreased and Z increased. Every forward push in this method follows
						// this pattern. Example: yaw 0 pushes toward +Z, yaw 90 toward −X.
						float yaw = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.1D;
						player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.1D;
					}
					if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && player.field_70181_x < 0.07D && 
							!StatHelper.isAbilityActive(player, Stat.doubleJump)) {
						// These three suit checks get a 2.8 boost. Every other leaper gets 1.8.
						if (SuitCheckerHelper.isWearingHulk(player) || SuitCheckerHelper.isWearingRedHulk(player) || SuitCheckerHelper.isWearingAbomination(player)) {
							player.func_70024_g(0.0D, 2.8D, 0.0D);
						} else {
							player.func_70024_g(0.0D, 1.8D, 0.0D);
						}
						StatHelper.addEffect(player, Stat.doubleJump, 1000000, 0);
					}
				}
				// Landing clears the leap double jump, even on ticks where canLeap is false.
				if (player.field_70122_E && StatHelper.isAbilityActive(player, Stat.doubleJump)) {
					StatHelper.removeEffect(player, Stat.doubleJump);
				}
			}
			// Knockback resistance modifier with its own fixed UUID. It follows the same
			// remove-then-reapply rule as strength.
			IAttributeInstance fortitudeAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111266_c);

			if (fortitudeAttribute != null) {
				UUID uuid = UUID.fromString("2f79a576-e581-46d7-b6da-b6d3e98ff56b");
				AttributeModifier modifier = new AttributeModifier(uuid, "Fortitude", 1.0E-69D, 2).func_111168_a(false);

				if (fortitudeAttribute.func_111127_a(uuid) != null) {
					fortitudeAttribute.func_111124_b(modifier);
				}
				if (StatHelper.isAbilityActive(player, Stat.fortitude)) {
					modifier = new AttributeModifier(uuid, "Fortitude", 1.0E-69D * StatHelper.getEffect(event.entityLiving, Stat.fortitude).amplifier, 2).func_111168_a(false);
					fortitudeAttribute.func_111121_a(modifier);
				}
			}
			// Fortitude heals (amplifier + 1) × 0.01 per tick below max health. Example: amplifier
			// 4 heals 0.05 per tick, which is 1 health every 20 ticks.
			if (StatHelper.isAbilityActive(player, Stat.fortitude) && player.func_110143_aJ() < player.func_110138_aP()) {
				player.func_70691_i((float)((StatHelper.getEffect(player, Stat.fortitude).amplifier + 1) * 0.01));
			}
			{
				IAttributeInstance repeatedFortitudeAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111266_c);

				if (repeatedFortitudeAttribute != null) {
					UUID uuid = UUID.fromString("2f79a576-e581-46d7-b6da-b6d3e98ff56b");
					AttributeModifier modifier = new AttributeModifier(uuid, "Fortitude", 1.0E-69D, 2).func_111168_a(false);

					if (repeatedFortitudeAttribute.func_111127_a(uuid) != null) {
						repeatedFortitudeAttribute.func_111124_b(modifier);
					}
					if (StatHelper.isAbilityActive(player, Stat.fortitude)) {
						modifier = new AttributeModifier(uuid, "Fortitude", 1.0E-69D * StatHelper.getEffect(event.entityLiving, Stat.fortitude).amplifier, 2).func_111168_a(false);
						repeatedFortitudeAttribute.func_111121_a(modifier);
					}
				}
			}
			// Nausea is removed only when its amplifier is below the defense amplifier + 1.
			// Example: defense 1 removes nausea at amplifiers 0 and 1 but leaves 2.
			if (StatHelper.isAbilityActive(player, Stat.mentalDefense)) {
				if (player.func_70644_a(Potion.field_76431_k) && player.func_70660_b(Potion.field_76431_k).func_76458_c() < 
						StatHelper.getEffect(player, Stat.mentalDefense).amplifier + 1) {
					player.func_82170_o(Potion.field_76431_k.field_76415_H);
				}
			}
			// Healing uses the same per-tick formula as fortitude. Armor repair runs only on the
			// server, at level amplifier + 1, with the flag true on every 200th tick.
			if (StatHelper.isAbilityActive(player, Stat.regeneration)) {
				if (player.func_110143_aJ() < player.func_110138_aP()) {
					player.func_70691_i((float)((StatHelper.getEffect(player, Stat.regeneration).amplifier + 1) * 0.01));
				}
				if (!player.field_70170_p.field_72995_K) {
					DamageHelper.repairArmorOvertime(player, StatHelper.getEffect(player, Stat.regeneration).amplifier + 1, LegendsHelper.getTicks(player) % 200 == 0, LegacyHelper.isActive(player));
				}
			}
			// The player is put out every tick rather than being kept from catching fire.
			if (StatHelper.isAbilityActive(player, Stat.fireResistance)) {
				player.func_70066_B();
			}
			// 300 is the vanilla full air supply. Refilling it each tick while submerged keeps the
			// air bar from ever dropping.
			if (StatHelper.isAbilityActive(player, Stat.waterBreathing) && player.func_70089_S() && 
					player.func_70055_a(Material.field_151586_h)) {
				player.func_70050_g(300);
			}
			if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.breathControl) && player.func_70089_S() && 
					player.func_70055_a(Material.field_151586_h)) {
				player.func_70050_g(300);
			}
			// Server-side only. Below brightness 0.04 a 250-tick night vision is applied each
			// tick. Otherwise night vision is removed outright, including any that came from
			// another source this tick.
			if (StatHelper.isAbilityActive(player, Stat.enhancedVision) && !player.field_70170_p.field_72995_K) {
				boolean isDark;
				isDark = (float)player.func_70013_c(1.0F) < 0.04F;

				if (isDark) {
					player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 250, -1));
				}
				else if (!isDark) {
					player.func_82170_o(Potion.field_76439_r.field_76415_H);
				}
			}
			// The outer test decides visibility. The player ends up invisible through the else
			// branch in any of these cases: already invisible, cloaking without an exempting
			// state, shadow form at zero transparency, or phase sinking. Otherwise visibility is
			// restored. The inner test only skips calls that would not change the flag.
			if (!PlayerHelper.isInvisible(player) && (!PlayerHelper.isCloaking(player) || MorphHelper.isSymbiote(player) || LegacyHelper.isActive(player) || player.func_70090_H() || 
					(!SuitCheckerHelper.isWearingIronSpider(player) || PlayerHelper.getIronSpiderModel(player) != 142) && LegendsProperties.SHAPESHIFT.get(player)) && 
					(LegendsProperties.SHADOW_FORM.get(player) <= 0 || !(LegendsProperties.TRANSPARENCY.get(player) <= 0.0F)) && 
					LegendsProperties.PHASE_SINK.get(player) <= 0) {
				if (!PlayerHelper.isInvisible(player) && !PlayerHelper.isCloaking(player) && 
						LegendsProperties.SHADOW_FORM.get(player) <= 0 && LegendsProperties.PHASE_SINK.get(player) <= 0 || player.func_82150_aj()) {
					player.func_82142_c(false);
				}
			}
			else {
				// Reached for invisible, cloaked, shadow-form or phase-sinking players. The flag
				// is reasserted every tick.
				player.func_82142_c(true);
			}
			// Slowed players get step assist level 1 if they have none, so they can still climb
			// single blocks.
			if (LegendsEffects.hasSlowness(player) && !StatHelper.isAbilityActive(player, Stat.stepAssist)) {
				LegendsAbilities.stepAssist(player, 1);
			}
			// Players inside the terror radius box around the caster can be scared. Nothing
			// happens while the caster has INTREPID running.
			if (PlayerHelper.hasTerror(player) && (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IGroundCharacter || !LegendsMathHelper.underBlockCheckerFlight(player))) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)LegendsHelper.getTerrorRadius(player).field_72450_a, 
						(double)LegendsHelper.getTerrorRadius(player).field_72448_b, (double)LegendsHelper.getTerrorRadius(player).field_72449_c));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityPlayer) {
						if (LegendsProperties.INTREPID.get(player) <= 0) {
							EntityPlayer victim = (EntityPlayer)entity;

							// A victim with COMPOSURE is immune to both checks below.
							if (!LegendsProperties.COMPOSURE.get(victim)) {
								if (PlayerHelper.canBeTouched(victim, player) && !GuildHelper.isInSameGuild(player, victim) && 
										!GuildHelper.isAllied(player, victim)) {
									PowersHandler.scared(victim, 2);

									if (victim.field_70163_u > player.field_70163_u) {
										PlayerHelper.setGroundedClient(victim, 2);
									}
								}
								// This second check uses realm and alignment instead of
								// touchability. It still spares guild members and allies.
								if (PlayerHelper.isInSameRealm(player, victim) && 
										!LegendsHelper.hasSameAlignment(player, victim) && !GuildHelper.isInSameGuild(player, victim) && !GuildHelper.isAllied(player, victim)) {
									PowersHandler.scared(victim, 2);
								}
							}
						}
					}
				}
			}
			// Armor is repaired every tick at the recovery amplifier.
			if (StatHelper.isAbilityActive(player, Stat.recovery)) {
				DamageHelper.repairArmor(player, StatHelper.getEffect(player, Stat.recovery).amplifier);
			}
			// A character class that climbs takes priority over a legacy class, and only one
			// climber is handled per tick. Every state that forbids climbing resets both climbing
			// counters with setWithoutNotify.
			if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWallClimber) {
				IWallClimber climber = (IWallClimber)LegendsHelper.getCharacter(player);
				int x = MathHelper.func_76128_c(player.field_70165_t);
				int y = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
				int z = MathHelper.func_76128_c(player.field_70161_v);

				if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && PlayerHelper.isSolid(player) && !MorphHelper.isBat(player) && !MorphHelper.isWolf(player) && !MorphHelper.isVampireBeast(player) && 
						!LegendsProperties.DRAKYULA_WINGS.get(player) && LegendsProperties.DRAKONIAN_FORM.get(player) <= 0 && !PlayerHelper.isFlying(player) && 
						(!LegendsProperties.TRANSFORMED.get(player) || LegendsProperties.TRANSFORMED.get(player) && LegendsHelper.isWerewolf(player)) && !LegendsProperties.SIZE_CHANGED.get(player)) {
					// Passive climbers climb without toggling. Others need isClimbing.
					if (climber.isPassive(player) || climber.isClimbing(player)) {
						// Holding space on a climbable surface sets vertical speed to 0.4, or 0.6
						// for the two checks below. Sneaking overrides this with 0 so the player
						// hangs in place.
						if (PlayerHelper.canClimbSurface(player) && player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu()) {
							if (!SuitCheckerHelper.isWearingDrakyula(player) && !PlayerHelper.isDrakyula(player)) {
								player.field_70181_x = 0.4D;
							} else {
								player.field_70181_x = 0.6D;
							}
							if (player.func_70093_af()) {
								player.field_70181_x = 0.0D;
							}
						}
						// Climbers at amplifier 2 can cling to a solid block at head height while
						// sneaking. For symbiote and vampire-beast morphs the checked block is one
						// higher. Capability flight and water rule this out.
						if (climber.getClimbingAmplifier(player) == 2 && player.field_70170_p.func_147439_a(x, y + (!MorphHelper.isSymbiote(player) && !MorphHelper.isVampireBeast(player) ? 0 : 1), z).func_149688_o().func_76220_a() && 
								player.func_70093_af() && !player.field_71075_bZ.field_75100_b && !player.func_70090_H()) {
							// While touching a wall, yaw is snapped to a cardinal angle taken from
							// getDirectionLooking. The creeping push below then follows that
							// angle.
							if (player.field_70123_F) {
								if (LegendsHelper.getDirectionLooking(player) == 3) {
									player.field_70177_z = 90.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 1) {
									player.field_70177_z = 270.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 2) {
									player.field_70177_z = 0.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 0) {
									player.field_70177_z = 180.0F;
								}
							}
							// A constant upward speed replaces gravity while clinging, so the
							// player does not slide off.
							player.field_70181_x = 0.1D;

							// Creeping along the surface is a tenth of the leap drift, 0.01 per
							// tick.
							if (player.field_70701_bs >= 0.1F) {
								float yaw = player.field_70177_z * 0.017453292F;
								player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.01D;
								player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.01D;
							}
						}
					}
				} else {
					LegendsProperties.WALL_CLIMBING.setWithoutNotify(player, 0);
					LegendsProperties.CEILING_CLIMBING.setWithoutNotify(player, 0);
				}
			}
			else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWallClimber) {
				IWallClimber climber = (IWallClimber)LegacyHelper.getLegacyClass(player);
				int x = MathHelper.func_76128_c(player.field_70165_t);
				int y = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
				int z = MathHelper.func_76128_c(player.field_70161_v);

				// Unlike the character path, a legacy climber cannot climb while transformed,
				// whether or not it is a werewolf.
				if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && PlayerHelper.isSolid(player) && !MorphHelper.isBat(player) && !MorphHelper.isWolf(player) && !MorphHelper.isVampireBeast(player) && 
						!LegendsProperties.DRAKYULA_WINGS.get(player) && LegendsProperties.DRAKONIAN_FORM.get(player) <= 0 && !PlayerHelper.isFlying(player) && 
						!LegendsProperties.TRANSFORMED.get(player) && !LegendsProperties.SIZE_CHANGED.get(player)) {
					if (climber.isPassive(player) || climber.isClimbing(player)) {
						if (PlayerHelper.canClimbSurface(player) && player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu()) {
							if (!SuitCheckerHelper.isWearingDrakyula(player) && !PlayerHelper.isDrakyula(player)) {
								player.field_70181_x = 0.4D;
							} else {
								player.field_70181_x = 0.6D;
							}
							if (player.func_70093_af()) {
								player.field_70181_x = 0.0D;
							}
						}
						if (climber.getClimbingAmplifier(player) == 2 && player.field_70170_p.func_147439_a(x, y + (!MorphHelper.isSymbiote(player) && !MorphHelper.isVampireBeast(player) ? 0 : 1), z).func_149688_o().func_76220_a() && 
								player.func_70093_af() && !player.field_71075_bZ.field_75100_b && !player.func_70090_H()) {
							if (player.field_70123_F) {
								if (LegendsHelper.getDirectionLooking(player) == 3) {
									player.field_70177_z = 90.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 1) {
									player.field_70177_z = 270.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 2) {
									player.field_70177_z = 0.0F;
								} else if (LegendsHelper.getDirectionLooking(player) == 0) {
									player.field_70177_z = 180.0F;
								}
							}
							player.field_70181_x = 0.1D;

							if (player.field_70701_bs >= 0.1F) {
								float yaw = player.field_70177_z * 0.017453292F;
								player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.01D;
								player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.01D;
							}
						}
					}
				} else {
					LegendsProperties.WALL_CLIMBING.setWithoutNotify(player, 0);
					LegendsProperties.CEILING_CLIMBING.setWithoutNotify(player, 0);
				}
			}
			else {
				LegendsProperties.WALL_CLIMBING.setWithoutNotify(player, 0);
				LegendsProperties.CEILING_CLIMBING.setWithoutNotify(player, 0);
			}
			// Hover flight for players who have flight and are airborne, or have BIFROST active.
			// It is skipped during vanilla capability flight, so the two flight systems never
			// stack.
			if (PlayerHelper.hasFlight(player) && (!PlayerHelper.isGrounded(player) || LegendsProperties.BIFROST.get(player) > 0) && 
					!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !StatHelper.isAbilityActive(player, Stat.swinging) && !PlayerHelper.isGliding(player) && !player.field_71075_bZ.field_75100_b) {
				if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu() && 
						(!player.field_70122_E || PlayerHelper.isIntangible(player))) {
					// Holding space adds 0.105 while rising and 0.117 while falling, so a fall is
					// checked harder than a climb is sped up.
					if (player.field_70181_x > 0.0D) {
						player.field_70181_x += 0.10499999910593033D;
					} else {
						player.field_70181_x += 0.11699999910593033D;
					}
				}
				// Without sneaking, downward speed is zeroed so the player hovers. DIVE_BOMB and
				// ladders also let the player descend.
				if ((LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player)) && player.field_70181_x <= 0.0D && !player.func_70093_af() && 
						LegendsProperties.DIVE_BOMB.get(player) <= 0 && !player.func_70617_f_()) {
					player.field_70181_x = 0.0D;
				}
				if (!player.field_70122_E || PlayerHelper.isIntangible(player)) {
					// Thrust factor by flight amplifier: 0–1 gives 0.06, 2 gives 0.08, then 0.01
					// more per level up to 0.17 at 10 and above. Sprinting adds 0.01, so amplifier
					// 5 while sprinting uses 0.13. Flight1 to flight5 share this table and the
					// first active one wins. A negative amplifier matches no branch and adds no
					// thrust.
					if (player.field_70701_bs >= 0.1F && LegendsMathHelper.isBlockUnderneath(player, 1) && LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0) {
						if (StatHelper.isAbilityActive(player, Stat.flight1)) {
							if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight1).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight1).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight1).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight1).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight1).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight1).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight1).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight1).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight1).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight1).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
						else if (StatHelper.isAbilityActive(player, Stat.flight2)) {
							if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight2).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight2).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight2).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight2).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight2).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight2).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight2).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight2).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight2).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight2).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
						else if (StatHelper.isAbilityActive(player, Stat.flight3)) {
							if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight3).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight3).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight3).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight3).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight3).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight3).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight3).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight3).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight3).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight3).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
						else if (StatHelper.isAbilityActive(player, Stat.flight4)) {
							if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight4).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight4).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight4).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight4).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight4).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight4).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight4).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight4).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight4).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight4).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
						else if (StatHelper.isAbilityActive(player, Stat.flight5)) {
							if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 0 && StatHelper.getEffect(player, Stat.flight5).amplifier < 2) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.06F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 2 && StatHelper.getEffect(player, Stat.flight5).amplifier < 3) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.08F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 3 && StatHelper.getEffect(player, Stat.flight5).amplifier < 4) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 4 && StatHelper.getEffect(player, Stat.flight5).amplifier < 5) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 5 && StatHelper.getEffect(player, Stat.flight5).amplifier < 6) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 6 && StatHelper.getEffect(player, Stat.flight5).amplifier < 7) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 7 && StatHelper.getEffect(player, Stat.flight5).amplifier < 8) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 8 && StatHelper.getEffect(player, Stat.flight5).amplifier < 9) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 9 && StatHelper.getEffect(player, Stat.flight5).amplifier < 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
							else if (StatHelper.getEffect(player, Stat.flight5).amplifier >= 10) {
								player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17F + (player.func_70051_ag() ? 0.01F : 0.0F));
							}
						}
					}
					else if (player.field_70701_bs < 0.1F) {
						player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.05F);
					}
				}
			}
			// TheCreeper gets limited flight level 3. Everyone else gets level 1.
			if (StatHelper.isAbilityActive(player, Stat.limitedFlight)) {
				if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper) {
					LegendsAbilities.flightLegacy(player, 3);
				} else {
					LegendsAbilities.flightLegacy(player, 1);
				}
			}
			// Step height is carryTimer-free: it is stepAssist amplifier + 1 blocks, so amplifier
			// 1 gives 2.0. Without step assist it is forced back to the vanilla 0.5 every tick,
			// which overwrites any step height set elsewhere.
			if (StatHelper.isAbilityActive(player, Stat.stepAssist)) {
				player.field_70138_W = StatHelper.getEffect(player, Stat.stepAssist).amplifier + 1.0F;
			}
			else if (!StatHelper.isAbilityActive(player, Stat.stepAssist)) {
				player.field_70138_W = 0.5F;
			}
			// Healing works only with an empty hand, on a target within 2 blocks. Both healer and
			// target are slowed while it runs.
			if (LegendsProperties.HEALING.get(player) > 0) {
				// Swinging while HEALING is active triggers assist, whatever is targeted.
				if (player.field_82175_bq) {
					PowersHandler.assist(player, 0);
				}

				if (player.func_71045_bC() == null) {
					if (LegendsHelper.getTarget(player, 2.0D) instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)LegendsHelper.getTarget(player, 2.0D);

						// Only same-guild players are healed. Their armor repair flag fires every
						// 40th tick for the healer and every 20th for the target.
						if (GuildHelper.isInSameGuild(player, targetPlayer) && targetPlayer.func_70032_d(player) <= 2.0F) {
							DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 40 == 0, false);
							DamageHelper.repairArmorOvertime(targetPlayer, 1, LegendsHelper.getTicks(player) % 20 == 0, false);
							LegendsEffects.addSlowness(player, 20, 100);
							LegendsEffects.addSlowness(targetPlayer, 20, 100);
						}
					}
					else if (LegendsHelper.getTarget(player, 2.0D) instanceof EntityLivingBase && !(LegendsHelper.getTarget(player, 2.0D) instanceof EntityPlayer)) {
						EntityLivingBase entity = LegendsHelper.getTarget(player, 2.0D);

						// Non-player targets gain 1 health per tick unless they are ICantAssist.
						if (!(entity instanceof ICantAssist) && entity.func_70032_d(player) <= 2.0F) {
							entity.func_70691_i(1.0F);
							LegendsEffects.addSlowness(player, 20, 100);
							LegendsEffects.addSlowness(entity, 20, 100);
						}
					}
				}
			}
			// Dash pushes 0.5 per tick along the facing, only on the ground, and grants step
			// assist 1 so blocks do not stop it.
			if (StatHelper.isAbilityActive(player, Stat.dash) && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !player.func_70090_H()) {
				if (!StatHelper.isAbilityActive(player, Stat.stepAssist)) {
					LegendsAbilities.stepAssist(player, 1);
				}
				if (player.field_70122_E) {
					float yaw = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.5D;
					player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.5D;
				}
			}
			// While LEAP is active, each airborne tick pushes LEAP_AMPLIFIER × 0.2 forward and 0.2
			// + LEAP_AMPLIFIER × 0.2 up. Example: amplifier 2 gives 0.4 forward and 0.6 up per
			// tick.
			if (LegendsProperties.LEAP.get(player) > 0) {
				if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player)) {
					float yaw = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * (LegendsProperties.LEAP_AMPLIFIER.get(player) * 0.2D);
					player.field_70179_y += MathHelper.func_76134_b(yaw) * (LegendsProperties.LEAP_AMPLIFIER.get(player) * 0.2D);
					player.func_70024_g(0.0D, 0.2D + LegendsProperties.LEAP_AMPLIFIER.get(player) * 0.2D, 0.0D);
					player.func_70066_B();
				}
				// Fall damage protection is renewed on every LEAP tick, including grounded ones.
				PowersHandler.noFallDamage(player, 5);

				// Player movement is driven by the client, so velocity changed on the server for a
				// player is lost unless it is sent. The velocity packet pushes this tick's motion
				// to the owning client.
				if (player instanceof EntityPlayerMP) {
					EntityPlayerMP playerMP = (EntityPlayerMP)player;
					playerMP.field_71135_a.func_147359_a(new S12PacketEntityVelocity(playerMP.func_145782_y(), playerMP.field_70159_w, playerMP.field_70181_x, playerMP.field_70179_y));
				}
			}
			// Dividing horizontal speed by 15 each tick almost stops a blocking player.
			if (PlayerHelper.isBlocking(player)) {
				player.field_70159_w /= 15.0D;
				player.field_70179_y /= 15.0D;
			}
			// Rolling with acrobatics in the air adds 0.05 per tick. Rolling on the ground adds
			// 0.3. A roll also puts out fire.
			if (PlayerHelper.isRolling(player) && !PlayerHelper.cantMove(player)) {
				float yaw = player.field_70177_z * 0.017453292F;

				if (StatHelper.isAbilityActive(player, Stat.acrobatics) && !player.field_70122_E && !player.func_70090_H()) {
					double speed = 0.05D;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(yaw) * speed);
					player.field_70179_y += (double)(MathHelper.func_76134_b(yaw) * speed);
				}
				else if (player.field_70122_E) {
					double speed = 0.3D;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(yaw) * speed);
					player.field_70179_y += (double)(MathHelper.func_76134_b(yaw) * speed);
				}
				player.func_70066_B();
			}
			// A dodge adds 0.05 per tick out of water, plus 0.1 up for players with flight. It
			// also puts out fire.
			if (PlayerHelper.isDodging(player) && !PlayerHelper.cantMove(player)) {
				float yaw = player.field_70177_z * 0.017453292F;

				if (!player.func_70090_H()) {
					double speed = 0.05D;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(yaw) * speed);
					player.field_70179_y += (double)(MathHelper.func_76134_b(yaw) * speed);
					if (PlayerHelper.hasFlight(player)) {
						player.func_70024_g(0.0D, 0.1D, 0.0D);
					}
				}
				player.func_70066_B();
			}
			// While lunging on the ground, every living entity in a 2-block expansion of the box
			// and in the same world takes 5 blunt damage each tick.
			if (PlayerHelper.isLunging(player) && player.field_70122_E) {
				float yaw = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.1D;
				player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.1D;

				PlayerHelper.swingFist(player);

				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
						EntityLivingBase living = (EntityLivingBase)entity;
						DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 5.0F);
					}
				}
			}
			// Ramming requires the ground and free movement. Blocks are broken only by the
			// shield-carrying suit below, but entity damage applies to every rammer.
			if (PlayerHelper.isRamming(player) && player.field_70122_E && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
				// Rounds yaw to the nearest quarter turn, and & 3 keeps the index in 0–3 for
				// negative or large yaws. Example: yaw 100 gives floor(100 × 4 / 360 + 0.5) =
				// floor(1.61) = 1. Yaw −90 gives floor(−0.5) = −1, and −1 & 3 = 3.
				int direction = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
				float yaw = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.15D;
				player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.15D;

				// The nonDestructiveMode rule turns off block breaking only. Damage and knockback
				// below still apply.
				if (!gameRule.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
					if (SuitCheckerHelper.isWearingCaptainAmerica(player) && player.func_71045_bC() != null && 
							(player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.capShield || 
							player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.nomadShield)) {
						// The explosion sound and particle sync fire only on the tick RAMMING
						// reads 19.
						if (!player.field_70170_p.field_72995_K && LegendsProperties.RAMMING.get(player) == 19) {
							// The value is written only when it differs, so later ticks do not
							// rewrite it.
							if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1) {
								LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
							}
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						}
						if (!player.field_70170_p.field_72995_K) {
							// Only blocks with hardness up to 1.5 are removed: at body and head
							// height, plus the pair picked by direction.
							float hardness = 1.5F;

							if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)), hardness)) {
								player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v));
							}
							if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v)).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v)), hardness)) {
								player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v));
							}
							if (direction == 0) {
								if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v) + 1).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v) + 1), hardness)) {
									player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v) + 1);
								}
								if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v) + 1).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v) + 1), hardness)) {
									player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v) + 1);
								}
							} else if (direction == 1) {
								if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t) - 2, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t) - 2, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)), hardness)) {
									player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t) - 2, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v));
								}
								if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t) - 2, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v)).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t) - 2, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v)), hardness)) {
									player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t) - 2, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v));
								}
							} else if (direction == 2) {
								if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v) - 1).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v) - 1), hardness)) {
									player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v) - 1);
								}
								if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v) - 1).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v) - 1), hardness)) {
									player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t) - 1, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v) - 1);
								}
							} else if (direction == 3) {
								if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t) + 1, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t) + 1, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)), hardness)) {
									player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t) + 1, MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v));
								}
								if (isBreakableHardness(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t) + 1, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v)).func_149712_f(player.field_70170_p, MathHelper.func_76128_c(player.field_70165_t) + 1, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v)), hardness)) {
									player.field_70170_p.func_147468_f(MathHelper.func_76128_c(player.field_70165_t) + 1, MathHelper.func_76128_c(player.field_70163_u) + 1, MathHelper.func_76128_c(player.field_70161_v));
								}
							}
						}
					}
				}
				// Entities within 2 blocks in the same world take 5 blunt damage, or 1 for the
				// turtle suit, and are knocked back 0.5.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
						EntityLivingBase living = (EntityLivingBase)entity;
						DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), (SuitCheckerHelper.isWearingTurtle(player) ? 1.0F : 5.0F));
						DamageHelper.knockback(entity, player, 0.5D);
					}
				}
			}
			// Diving adds 0.03 per tick along the facing. It also adds a downward push of 1 when
			// the flight check passes, and puts out fire.
			if (PlayerHelper.isDiving(player) && !PlayerHelper.cantMove(player)) {
				float yaw = player.field_70177_z * 0.017453292F;

				if (!player.func_70090_H()) {
					double speed = 0.03D;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(yaw) * speed);
					player.field_70179_y += (double)(MathHelper.func_76134_b(yaw) * speed);
					if (LegendsMathHelper.underBlockCheckerFlight(player)) {
						player.func_70024_g(0.0D, -1.0D, 0.0D);
					}
				}
				player.func_70066_B();
			}
			// The bite hits the target within 2 blocks each tick for 2 bleeding damage. Guild
			// members and allies are spared.
			if (LegendsProperties.BITE.get(player) > 0) {
				Entity entity = LegendsHelper.getTarget(player, 2.0D);

				if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)entity;

						if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
							DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeBleedingDamage(entity, player, 2, false), 2.0F);
						}
					}
					else if (!(entity instanceof EntityPlayer)) {
						DamageHelper.attack(entity, player, LegendsDamageSource.causeBleedingDamage(entity, player, 2, false), 2.0F);
					}
				}
			}
			// Every path that is not actively phasing clears noClip. This covers phasing ending,
			// the player losing the ability and entering an arena. The flag must never stay set
			// after phasing, or the player would fall through the world.
			if (PlayerHelper.canPhase(player)) {
				if (!LegendsZones.isInArena(player)) {
					// noClip is never given inside an arena.
					if (PlayerHelper.isPhasing(player) && !PlayerHelper.isIntangible(player)) {
						int x = (int)Math.floor(player.field_70165_t);
						int y = (int)(player.field_70163_u - player.func_70033_W());
						int z = (int)Math.floor(player.field_70161_v);

						// noClip needs a loaded, non-air block under the feet, the player pushing
						// into a wall, the noClipping rule on, and no speed force zone. Vertical
						// speed is zeroed so the player does not sink while passing through.
						if (player.field_70170_p.func_72899_e(x, y - 1, z) && 
								player.field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() != Material.field_151579_a && player.field_70123_F && 
								gameRule.func_82766_b(LegendsGameRules.noClipping) && !LegendsZones.isInSpeedForce(player)) {
							player.field_70181_x = 0.0D;
							player.field_70145_X = true;
						} else if (player.field_70145_X) {
							player.field_70145_X = false;
						}
					}
					else if (PlayerHelper.isIntangible(player)) {
						if (!LegendsZones.isInSpeedForce(player)) {
							player.field_70145_X = true;
						}
						// Intangible players below y 5 are pushed up 0.5 per tick, so noClip
						// cannot carry them into the void.
						if (player.field_70163_u < 5.0D) {
							player.field_70181_x += 0.5D;
						}
					}
					else if (player.field_70145_X) {
						player.field_70145_X = false;
					}
				} else if (player.field_70145_X) {
					player.field_70145_X = false;
				}
			} else if (player.field_70145_X) {
				player.field_70145_X = false;
			}
			// Non-solid players are made immune to bleeding every tick.
			if (!PlayerHelper.isSolid(player)) {
				LegendsImmunities.bleeding(player);
			}
			// This runs after the enhanced-vision step, so its effect is re-added even if that
			// step just removed night vision. A duration over 200 ticks avoids the vanilla
			// fade-out flicker, and re-applying each tick keeps it above that. An EMP turns the
			// property off for tech users, but the effect is still granted this tick.
			if (LegendsProperties.NIGHT_VISION.get(player)) {
				if (PlayerHelper.isTechUser(player) && player.func_70644_a(LegendsEffects.emp)) {
					LegendsProperties.NIGHT_VISION.set(player, false);
				}
				player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 210, 0));
			}
			if (StatHelper.isAbilityActive(player, Stat.extinguish)) {
				LegendsHelper.extinguishFire(player, -StatHelper.getEffect(player, Stat.extinguish).amplifier, 0, -StatHelper.getEffect(player, Stat.extinguish).amplifier, StatHelper.getEffect(player, Stat.extinguish).amplifier, StatHelper.getEffect(player, Stat.extinguish).amplifier, StatHelper.getEffect(player, Stat.extinguish).amplifier);
			}
			// A pounce adds 0.05 forward per tick out of water. It hits everything in a 2-block
			// box, which extends 2 up in true form.
			if (LegendsProperties.POUNCE.get(player) > 0 && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !player.func_70090_H()) {
				float yaw = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.05D;
				player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.05D;
				// The jump fires on one tick only, when POUNCE reads 19: 1.5 in true form,
				// otherwise 0.7.
				if (LegendsProperties.POUNCE.get(player) == 19) {
					if (MorphHelper.isDraculaTrueForm(player)) {
						player.func_70024_g(0.0D, 1.5D, 0.0D);
					} else {
						player.func_70024_g(0.0D, 0.7F, 0.0D);
					}
				}
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, (MorphHelper.isDraculaTrueForm(player) ? 2.0D : 1.0D), 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, living)) {
							if (living instanceof EntityPlayer) {
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living) && 
										LegendsHelper.canAOEHit(player, living)) {
									DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 
											(LegendsHelper.isVampire(player) && !MorphHelper.isDraculaTrueForm(player) ? 1.0F : 2.0F));
									// Vampires outside true form deal 1 and slow at level 1.
									// Everyone else deals 2 and slows at level 100.
									LegendsEffects.addSlowness(living, 40, (LegendsHelper.isVampire(player) && !MorphHelper.isDraculaTrueForm(player) ? 1 : 100));
								}
							}
							else if (!(living instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, living)) {
								DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 
										(LegendsHelper.isVampire(player) && !MorphHelper.isDraculaTrueForm(player) ? 1.0F : 2.0F));
								LegendsEffects.addSlowness(living, 40, (LegendsHelper.isVampire(player) && !MorphHelper.isDraculaTrueForm(player) ? 1 : 100));
							}
						}
					}
				}
			}
			// Wall running adds 0.2 upward per tick. Any form of phasing turns it off.
			if (PlayerHelper.isWallRunning(player) && !PlayerHelper.isPhasing(player) && !PlayerHelper.isIntangible(player) && LegendsProperties.TIMED_PHASING.get(player) <= 0 && 
					LegendsProperties.PHASE_SINK.get(player) <= 0) {
				player.field_70181_x += 0.20000000298023224D;
			}
			// Every 10 ticks while standing still on the ground with FORCEFIELD active, a
			// forcefield of size 2 is placed at the player.
			if (LegendsProperties.FORCEFIELD.get(player) > 0 && player.field_70122_E && !LegendsHelper.isMoving(player) && LegendsHelper.getTicks(player) % 10 == 0) {
				EntityForcefield entity = new EntityForcefield(player.field_70170_p, player, 2.0F);

				// Spawned only on the server. The instance built on the client is never added.
				if (!player.field_70170_p.field_72995_K) {
					entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
				player.field_70170_p.func_72956_a(player, "minecraft:portal.portal", 5.0F, 1.0F);
			}
			// The legacy class wins over the character when both implement ILightning. If neither
			// does, nothing happens. The next two blocks follow the same rule.
			if (LegendsProperties.SHOCK.get(player) > 0) {
				if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
				} else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
				}
			}
			if (LegendsProperties.DUAL_SHOCK.get(player) > 0) {
				if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
				} else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
				}
			}
			if (LegendsProperties.LIGHTNING_BLAST.get(player) > 0) {
				if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
				} else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
					PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
				}
			}
			// CHARGE heals 0.01 per tick below max health and repairs armor, with the flag true
			// every 10th tick.
			if (LegendsProperties.CHARGE.get(player) > 0) {
				if (player.func_110143_aJ() < player.func_110138_aP()) {
					player.func_70691_i(0.01F);
				}
				DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 10 == 0, LegacyHelper.isActive(player));
			}
			if (LegendsProperties.FLAMETHROWER.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (!player.field_70170_p.field_72995_K) {
					if (LegendsHelper.getTicks(player) % 2 == 0) {
						// The pitch is 1.6 divided by a random value from 0.8 to 1.2, so it lies
						// between about 1.33 and 2.0. The sound plays every other tick, while the
						// flame spawns every tick.
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					}
					EntityFlamethrower flamethrower = new EntityFlamethrower(player.field_70170_p, player);
					flamethrower.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(flamethrower);
				}
			}
			if (LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (LegendsHelper.getTicks(player) % 2 == 0) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				}
				// All four flames are built every tick but spawned only on even ticks. They sit
				// one block out on +X, +Z, −X and −Z and share the player's yaw and pitch.
				EntityFlamethrower eastFlame = new EntityFlamethrower(player.field_70170_p, player);
				EntityFlamethrower southFlame = new EntityFlamethrower(player.field_70170_p, player);
				EntityFlamethrower westFlame = new EntityFlamethrower(player.field_70170_p, player);
				EntityFlamethrower northFlame = new EntityFlamethrower(player.field_70170_p, player);

				if (LegendsHelper.getTicks(player) % 2 == 0) {
					eastFlame.func_70080_a(player.field_70165_t + 1.0D, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(eastFlame);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					southFlame.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v + 1.0D, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(southFlame);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					westFlame.func_70080_a(player.field_70165_t - 1.0D, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(westFlame);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					northFlame.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v - 1.0D, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(northFlame);
				}
			}
			if (LegendsProperties.OVERCHARGE.get(player) > 0) {
				if (LegendsHelper.getTicks(player) % 5 == 0) {
					// Every 5 ticks, two arcs with no target are spawned on the server.
					for (int i = 0; i < 2; i++) {
						if (!player.field_70170_p.field_72995_K) {
							EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, null);
							lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(lightning);
						}
					}
				}
				// Every 10 ticks, each living entity in a 4-block expansion takes 1 lightning
				// damage. An arc aimed at it is spawned on the server.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (LegendsHelper.getTicks(player) % 10 == 0) {
							if (living instanceof EntityPlayer) {
								if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living)) {
									DamageHelper.attack((EntityPlayer)living, player, LegendsDamageSource.causeLightningDamage(living, player, 5, false), 1.0F);
									if (!player.field_70170_p.field_72995_K) {
										// Pitch varies randomly between 0.9 and 1.1.
										player.field_70170_p.func_72956_a(player, "sum:electricity", 0.1F, (float)(0.9F + Math.random() * 0.2D));
										EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, living);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
							else if (!(living instanceof EntityPlayer)) {
								DamageHelper.attack(living, player, LegendsDamageSource.causeLightningDamage(living, player, 5, false), 1.0F);
								if (!player.field_70170_p.field_72995_K) {
									player.field_70170_p.func_72956_a(player, "sum:electricity", 0.1F, (float)(0.9F + Math.random() * 0.2D));
									EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, living);
									lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
									player.field_70170_p.func_72838_d(lightning);
								}
							}
						}
					}
				}
			}
			// A twirl acts on the toss target only if it can be touched and lifted.
			if (LegendsProperties.TWIRL.get(player) > 0) {
				EntityLivingBase target = PlayerHelper.getTossTarget(player);

				if (target != null && PlayerHelper.canBeTouched(player, target) && LegendsHelper.canLiftTarget(target)) {
					// The heavy hit lands once, on the tick TWIRL reads 15.
					if (LegendsProperties.TWIRL.get(player) == 15) {
						target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10.0F);
					}
					// Just after the hit, the target is lifted 0.5. Players are knocked back 0.5
					// and others 1.0.
					if (LegendsProperties.TWIRL.get(player) < 15 && LegendsProperties.TWIRL.get(player) > 13) {
						if (target instanceof EntityPlayer) {
							target.func_70024_g(0.0D, 0.5D, 0.0D);
							DamageHelper.knockback(target, player, 0.5D);
						} else {
							target.func_70024_g(0.0D, 0.5D, 0.0D);
							DamageHelper.knockback(target, player, 1.0D);
						}
					}
				}
			}
			// The target within 3 blocks takes 10 blunt damage on every tick the kick is active.
			// Guild members and allies are spared.
			if (LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0) {
				Entity entity = LegendsHelper.getTarget(player, 3.0D);

				if (entity instanceof EntityLivingBase) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)entity;

						if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
							DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeBluntForceDamage(targetPlayer, player, 5, false), 10.0F);
							// The sound plays only on tick 9, so it is heard once per kick.
							if (LegendsProperties.ROUNDHOUSE_KICK.get(player) == 9) {
								LegendsHelper.playKickSound(player, 1.0F, 1.0F);
							}
						}
					}
					else if (!(entity instanceof EntityPlayer)) {
						DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 10.0F);
						if (LegendsProperties.ROUNDHOUSE_KICK.get(player) == 9) {
							LegendsHelper.playKickSound(player, 1.0F, 1.0F);
						}
					}
				}
			}
			// Only tick 9 hits, within a box 2 wide and 1 high. The kick sound plays once per
			// entity struck.
			if (LegendsProperties.SWEEP_KICK.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 1.0D, 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (living instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living)) {
								if (LegendsProperties.SWEEP_KICK.get(player) == 9) {
									LegendsHelper.playKickSound(player, 0.7F, 1.0F);
									DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 10.0F);
									LegendsEffects.addSlowness(living, 40, 100);
								}
							}
						}
						else if (!(living instanceof EntityPlayer)) {
							if (LegendsProperties.SWEEP_KICK.get(player) == 9) {
								LegendsHelper.playKickSound(player, 0.7F, 1.0F);
								DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 10.0F);
								LegendsEffects.addSlowness(living, 40, 100);
							}
						}
					}
				}
			}
			// Above 10 the player closes in along the facing, twice as fast in the ant suit. On 10
			// the kick lands, and from then on targets are pushed away every tick.
			if (LegendsProperties.PUNT.get(player) > 0) {
				if (LegendsProperties.PUNT.get(player) > 10) {
					float yaw = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * (SuitCheckerHelper.isWearingAntMan(player) ? 0.2D : 0.1D);
					player.field_70179_y += MathHelper.func_76134_b(yaw) * (SuitCheckerHelper.isWearingAntMan(player) ? 0.2D : 0.1D);
				}
				if (LegendsProperties.PUNT.get(player) == 10) {
					PlayerHelper.setAnimationTicks(player, 0.0F, 5.0F, 2.0F);
					LegendsEffects.addSlowness(player, 20, 100);
				}
				// Players of size 10 or more use a box of 4, 6 and 4. Others use 2, 4 and 2.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((PlayerHelper.getSize(player) >= 10.0F ? 4.0D : 2.0D), (PlayerHelper.getSize(player) >= 10.0F ? 6.0D : 4.0D), (PlayerHelper.getSize(player) >= 10.0F ? 4.0D : 2.0D)));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (living instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living)) {
								if (LegendsProperties.PUNT.get(player) == 10) {
									LegendsHelper.playKickSound(player, 0.7F, 1.0F);
									DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 10.0F);
									living.func_70024_g(0.0D, 1.0D, 0.0D);
									PowersHandler.staggeredSync(living, 5);
								}
								// Knockback of 1.0 repeats on every tick from 10 down, not just
								// once.
								if (LegendsProperties.PUNT.get(player) <= 10) {
									DamageHelper.knockback(living, player, 1.0D);
								}
							}
						}
						else if (!(living instanceof EntityPlayer)) {
							if (LegendsProperties.PUNT.get(player) == 10) {
								LegendsHelper.playKickSound(player, 0.7F, 1.0F);
								DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 10.0F);
								living.func_70024_g(0.0D, 1.0D, 0.0D);
							}
							if (LegendsProperties.PUNT.get(player) <= 10) {
								DamageHelper.knockback(living, player, 1.0D);
							}
						}
					}
				}
			}
			// When MOUNT_TIMER reaches 1, the player dismounts unless riding a same-guild player.
			if (LegendsProperties.MOUNT_TIMER.get(player) == 1) {
				if (player.field_70154_o != null) {
					if (player.field_70154_o instanceof EntityPlayer) {
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer)player.field_70154_o)) {
							player.func_70078_a((Entity)null);
						}
					} else {
						player.func_70078_a((Entity)null);
					}
				}
			}
			// A player riding this player is thrown off at once if this player is in creative
			// mode. A same-guild rider is thrown off when this player swings while sneaking.
			if (player.field_70153_n != null && player.field_70153_n instanceof EntityPlayer) {
				if (player.field_71075_bZ.field_75098_d) {
					player.field_70153_n.func_70078_a((Entity)null);
				}
				if (GuildHelper.isInSameGuild(player, (EntityPlayer)player.field_70153_n) && player.field_82175_bq && player.func_70093_af()) {
					player.field_70153_n.func_70078_a((Entity)null);
				}
			}
			// The fist swings on every BACKFLIP tick. The flip itself happens only on tick 9.
			if (LegendsProperties.BACKFLIP.get(player) > 0) {
				PlayerHelper.swingFist(player);

				if (LegendsProperties.BACKFLIP.get(player) == 9) {
					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "legends:kickbackflip", 0.1F, 1.0F);
					}
					player.func_70024_g(0.0D, 0.800000011920929D, 0.0D);
					float yaw = player.field_70177_z * 0.017453292F;
					// The signs are the reverse of the forward pushes, so the player is sent 0.5
					// backward along their facing.
					player.field_70159_w += MathHelper.func_76126_a(yaw) * 0.5D;
					player.field_70179_y -= MathHelper.func_76134_b(yaw) * 0.5D;
				}
			}
			// The stab works in a window while STAB is above 10, with the strike on tick 15. The
			// claw check, by suit or by LegacyWeaponX, appears four times here and the copies must
			// stay in sync.
			if (LegendsProperties.STAB.get(player) > 0) {
				if (LegendsProperties.STAB.get(player) == 15 && !player.field_70170_p.field_72995_K && 
						(SuitCheckerHelper.isWearingWolverine(player) || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX)) {
					player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2.0F, 1.0F);
				}
				if (LegendsProperties.STAB.get(player) > 10) {
					Entity entity = LegendsHelper.getTarget(player, 3.0D);

					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
						if (player.field_70122_E && player.func_70032_d(entity) > 2.0F && 
								(SuitCheckerHelper.isWearingWolverine(player) || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX)) {
							float yaw = player.field_70177_z * 0.017453292F;
							player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.11D;
							player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.11D;
						}
						if (entity instanceof EntityPlayer) {
							EntityPlayer targetPlayer = (EntityPlayer)entity;

							if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
								LegendsEffects.addSlowness(targetPlayer, 20, 100);
								if (SuitCheckerHelper.isWearingWolverine(player) || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX) {
									PowersHandler.staggeredSync(targetPlayer, 5);
								}
								LegendsEffects.addSlowness(player, 20, 100);
								// Horizontal speed is zeroed and 10 is taken from vertical speed
								// each tick, which pins the target to the ground during the stab
								// window.
								targetPlayer.field_70159_w = 0.0D;
								targetPlayer.field_70179_y = 0.0D;
								targetPlayer.field_70181_x -= 10.0D;
								if (LegendsProperties.STAB.get(player) == 15) {
									DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causePiercingDamage(targetPlayer, player, 5, false), 10.0F);
									LegendsHelper.playKnifeStabSound(player, 1.0F, 1.0F);
									// Claw users stagger the target instead of making it bleed.
									if (!SuitCheckerHelper.isWearingWolverine(player) && (!LegacyHelper.isActive(player) || !(LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX))) {
										LegendsEffects.addBleeding(targetPlayer, 40, 1);
									}
								}
							}
						}
						else if (!(entity instanceof EntityPlayer)) {
							LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
							LegendsEffects.addSlowness(player, 20, 100);
							entity.field_70159_w = 0.0D;
							entity.field_70179_y = 0.0D;
							entity.field_70181_x -= 10.0D;
							if (LegendsProperties.STAB.get(player) == 15) {
								DamageHelper.attack(entity, player, LegendsDamageSource.causePiercingDamage(entity, player, 5, false), 10.0F);
								LegendsHelper.playKnifeStabSound(player, 1.0F, 1.0F);
								if (!SuitCheckerHelper.isWearingWolverine(player) && (!LegacyHelper.isActive(player) || !(LegacyHelper.getLegacyClass(player) instanceof LegacyWeaponX))) {
									LegendsEffects.addBleeding((EntityLivingBase)entity, 40, 1);
								}
							}
						}
					}
				}
			}
			if (LegendsProperties.FLARE_UP.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase)entity;

						if (living instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living)) {
								DamageHelper.attack(living, player, LegendsDamageSource.causeBurnDamage(living, player, 5, false), 1.0F);
							}
						}
						else if (!(living instanceof EntityPlayer)) {
							DamageHelper.attack(living, player, LegendsDamageSource.causeBurnDamage(living, player, 5, false), 1.0F);
						}
					}
				}
			}
			// MAULER strikes while the value is above 2. The claw sound plays on 5 only with no
			// lightsaber. The lightsaber swing sound plays on 9.
			if (LegendsProperties.MAULER.get(player) > 0) {
				if (LegendsProperties.MAULER.get(player) == 5 && !player.field_70170_p.field_72995_K && lightsaber == null) {
					player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2.0F, 1.0F);
				}
				if (lightsaber != null) {
					if (LegendsProperties.MAULER.get(player) == 9) {
						LegendsHelper.playProperLightsaberSwingSound(player, lightsaber, 1.0F, 1.0F);
					}
					// A lightsaber deals 12 only while its blade is active. An inactive blade does
					// nothing, and the claw path is not used instead.
					if (LegendsProperties.MAULER.get(player) > 2 && ItemLightsaberBase.isActive(lightsaber)) {
						Entity entity = LegendsHelper.getTarget(player, 3.0D);

						if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
							// Targets more than 2 blocks away are closed in on at 0.11 per tick,
							// only while on the ground.
							if (player.field_70122_E && player.func_70032_d(entity) > 2.0F) {
								float yaw = player.field_70177_z * 0.017453292F;
								player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.11D;
								player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.11D;
							}
							if (entity instanceof EntityPlayer) {
								EntityPlayer targetPlayer = (EntityPlayer)entity;

								if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
									DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeLightsaberDamage(targetPlayer, player, 5, false), 12.0F);
									LegendsEffects.addSlowness(targetPlayer, 20, 100);
									targetPlayer.field_70159_w = 0.0D;
									targetPlayer.field_70179_y = 0.0D;
									targetPlayer.field_70181_x -= 10.0D;
								}
							}
							else if (!(entity instanceof EntityPlayer)) {
								DamageHelper.attack(entity, player, LegendsDamageSource.causeLightsaberDamage(entity, player, 5, false), 12.0F);
								LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
								entity.field_70159_w = 0.0D;
								entity.field_70179_y = 0.0D;
								entity.field_70181_x -= 10.0D;
							}
						}
					}
				}
				else if (LegendsProperties.MAULER.get(player) > 2) {
					Entity entity = LegendsHelper.getTarget(player, 3.0D);

					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
						if (player.field_70122_E && player.func_70032_d(entity) > 2.0F) {
							float yaw = player.field_70177_z * 0.017453292F;
							player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.11D;
							player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.11D;
						}
						if (entity instanceof EntityPlayer) {
							EntityPlayer targetPlayer = (EntityPlayer)entity;

							if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
								DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causePiercingDamage(targetPlayer, player, 5, false), 10.0F);
								LegendsEffects.addSlowness(targetPlayer, 20, 100);
								LegendsEffects.addBleeding(targetPlayer, 40, 1);
								targetPlayer.field_70159_w = 0.0D;
								targetPlayer.field_70179_y = 0.0D;
								targetPlayer.field_70181_x -= 10.0D;
							}
						}
						else if (!(entity instanceof EntityPlayer)) {
							DamageHelper.attack(entity, player, LegendsDamageSource.causePiercingDamage(entity, player, 5, false), 10.0F);
							LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
							LegendsEffects.addBleeding((EntityLivingBase)entity, 40, 1);
							entity.field_70159_w = 0.0D;
							entity.field_70179_y = 0.0D;
							entity.field_70181_x -= 10.0D;
						}
					}
				}
			}
			// Above 5980, obsession runs every tick.
			if (LegendsProperties.OBSESSION_TIMER.get(player) > 5980) {
				PowersHandler.obsession(player);
			}
			// On tick 10, the obsession name is cleared if one is set.
			if (LegendsProperties.OBSESSION_TIMER.get(player) == 10 && PlayerHelper.hasObsession(player)) {
				LegendsProperties.OBSESSION_NAME.set(player, "");
			}
			// Hypnosis reaches 25 blocks and skips INonLiving targets.
			if (LegendsProperties.HYPNOSIS.get(player) > 0) {
				Entity entity = LegendsHelper.getTarget(player, 25.0D);

				// Players with mental defense are not hypnotised but are still staggered, unless
				// the Drakyula check applies. Non-players get the effect only on the server, and
				// EntityJedi and EntitySith never get it.
				if (entity instanceof EntityLivingBase && !(entity instanceof INonLiving)) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)entity;

						if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
							if (!StatHelper.isAbilityActive(targetPlayer, Stat.mentalDefense)) {
								targetPlayer.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
							}
							if (!PlayerHelper.isDrakyula(targetPlayer)) {
								PowersHandler.staggeredSync(targetPlayer, 5);
							}
						}
					}
					else if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityJedi) && !(entity instanceof EntitySith) && !entity.field_70170_p.field_72995_K) {
						((EntityLivingBase)entity).func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
					}
				}
			}
			// Each tick in the window deals 6 piercing damage and adds bleeding. The claw sound
			// plays only on tick 9.
			if (LegendsProperties.SLASH.get(player) > 0) {
				if (LegendsProperties.SLASH.get(player) == 9 && !player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:clawsretract", 1.0F, 1.1F);
				}
				Entity entity = LegendsHelper.getTarget(player, 3.0D);

				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity)) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)entity;

						if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
							DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causePiercingDamage(targetPlayer, player, 5, false), 6.0F);
							LegendsEffects.addBleeding((EntityPlayer)entity, 40, 1);
						}
					}
					else if (!(entity instanceof EntityPlayer)) {
						DamageHelper.attack(entity, player, LegendsDamageSource.causePiercingDamage(entity, player, 5, false), 6.0F);
						LegendsEffects.addBleeding((EntityLivingBase)entity, 40, 1);
					}
				}
			}
			// On the last tick of PICKUP, the picked-up entity is dismounted.
			if (LegendsProperties.PICKUP.get(player) == 1 && PlayerHelper.getPickupTarget(player) != null) {
				PlayerHelper.getPickupTarget(player).func_70078_a((Entity)null);
			}
			// −1 means no pickup target. It is written only when it differs.
			if (LegendsProperties.PICKUP.get(player) <= 0 && LegendsProperties.PICKUP_TARGET.get(player) != -1) {
				LegendsProperties.PICKUP_TARGET.set(player, -1);
			}
			// Swinging while carryTimer runs drops a living rider.
			if (player.field_70153_n != null && player.field_70153_n instanceof EntityLivingBase && StatHelper.isAbilityActive(player, Stat.carryTimer) && player.field_82175_bq) {
				player.field_70153_n.func_70078_a(null);
			}
			// The swing drops carryTimer before the check below, so a swing both throws the
			// carried entity and clears the carried reference in the same tick. The reference is
			// also cleared whenever carryTimer has expired on its own.
			if (PlayerHelper.getCarriedTarget(player) != null) {
				if (player.field_82175_bq) {
					if (StatHelper.isAbilityActive(player, Stat.carryTimer)) {
						StatHelper.removeEffectAndSync(player, Stat.carryTimer);
					}
					if (PlayerHelper.getCarriedTarget(player) instanceof EntityPlayer) {
						PlayerHelper.getCarriedTarget(player).func_70024_g(0.0D, 0.1D, 0.0D);
						DamageHelper.knockback(PlayerHelper.getCarriedTarget(player), player, -1.0D);
					} else {
						PlayerHelper.getCarriedTarget(player).func_70024_g(0.0D, 0.1D, 0.0D);
						DamageHelper.knockback(PlayerHelper.getCarriedTarget(player), player, -1.0D);
					}
				}

				if (!StatHelper.isAbilityActive(player, Stat.carryTimer)) {
					PowersHandler.setCarriedEntity(player, null);
				}
			}
			// Every 5 ticks the fist swings once for each hittable living entity within 2 blocks.
			// It deals no damage here.
			if (LegendsProperties.BATTLE_PRECOGNITION.get(player) > 0 || LegendsProperties.KING_OF_THE_VRYKIR.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.speedForceBuff)) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase) {
						if (LegendsHelper.getTicks(player) % 5 == 0 && LegendsHelper.canAOEHit(player, entity)) {
							PlayerHelper.swingFist(player);
						}
					}
				}
			}
			if (LegendsProperties.LIGHTNING_CLASH.get(player) > 0) {
				// The strike and thunder come once, on tick 39. The strike entity is spawned on
				// both sides, the sound only on the server.
				if (LegendsProperties.LIGHTNING_CLASH.get(player) == 39) {
					EntityLightningStrike entity = new EntityLightningStrike(player.field_70170_p, player);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, 0.0F, 0.0F);
					player.field_70170_p.func_72838_d(entity);

					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1.0F, 1.0F);
					}
				}
				// Above 30 the player charges forward at 0.1 per tick on the ground. From 22 down,
				// lightning fires every tick using the same legacy-first rule as SHOCK.
				if (LegendsProperties.LIGHTNING_CLASH.get(player) > 30) {
					if (player.field_70122_E) {
						float yaw = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.1D;
						player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.1D;
					}
				}
				else if (LegendsProperties.LIGHTNING_CLASH.get(player) == 22) {
					LegendsEffects.addSlowness(player, 40, 100);
				}
				if (LegendsProperties.LIGHTNING_CLASH.get(player) <= 22) {
					if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning) {
						PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
					} else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning) {
						PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
					}
				}
			}
			// Evanesce adds 0.2 forward per tick on the ground.
			if (LegendsProperties.EVANESCE.get(player) > 0) {
				if (player.field_70122_E) {
					float yaw = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2D;
					player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.2D;
				}
			}
			// Touching entities within 1 block take lightning damage from getProperDamage with
			// base 1. The player flag is true for player targets.
			if (LegendsProperties.LIGHTNING_SHIELD.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
						if (entity instanceof EntityPlayer) {
							EntityPlayer targetPlayer = (EntityPlayer)entity;

							if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
								DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeLightningDamage(targetPlayer, player, 5, false), DamageHelper.getProperDamage(targetPlayer, player, 1.0F, true, true));
							}
						}
						else {
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeLightningDamage(entity, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)entity, player, 1.0F, false, true));
						}
					}
				}
			}
			// Healing 20 per tick below max health refills the player almost at once. Armor repair
			// runs on the server, with the flag true every 20th tick.
			if (LegendsProperties.TRIUMPH.get(player) > 0) {
				if (player.func_110143_aJ() < player.func_110138_aP()) {
					player.func_70691_i(20.0F);
				}
				if (!player.field_70170_p.field_72995_K) {
					DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 20 == 0, LegacyHelper.isActive(player));
				}
			}
			if (LegendsProperties.FIREBALL.get(player) == 15 && !player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2.0F, 1.0F);
				EntityFireball entity = new EntityFireball(player.field_70170_p, player, 10.0F);
				// The fireball leaves at 1.4 above the feet, with the player's yaw and pitch.
				entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(entity);
			}
			// A fireball is built every tick but only spawned, with both sounds, every 5th tick.
			if (LegendsProperties.FIRE_BARRAGE.get(player) > 0 && !player.field_70170_p.field_72995_K) {
				PlayerHelper.swingFist(player);
				EntityFireball fireball = new EntityFireball(player.field_70170_p, player, 5.0F);
				fireball.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.4F, player.field_70161_v, player.field_70177_z, player.field_70125_A);

				if (LegendsHelper.getTicks(player) % 5 == 0) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 3.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72838_d(fireball);
				}
			}
			// Breath attacks fire every 5 ticks while active.
			if (LegendsProperties.ASH_BREATH.get(player) > 0) {
				if (LegendsHelper.getTicks(player) % 5 == 0) {
					PowersHandler.ashBreath(player);
				}
			}
			if (LegendsProperties.FIRE_BREATH.get(player) > 0) {
				LegendsHelper.getTarget(player, 25.0D);

				if (LegendsHelper.getTicks(player) % 5 == 0) {
					PowersHandler.fireBreath(player);
				}
			}
			if (LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				// The blast is spawned once, on tick 15, at 1.6 above the feet. Fire bomb and heat
				// wave below use the same timing.
				if (LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) == 15 && !player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					EntityFireBlast entity = new EntityFireBlast(player.field_70170_p, player, true);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}
			if (LegendsProperties.FIRE_BOMB.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (LegendsProperties.FIRE_BOMB.get(player) == 15 && !player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					EntityFireBomb entity = new EntityFireBomb(player.field_70170_p, player);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}
			// Fire vortex acts in its last 5 ticks: it spawns on tick 5, then burns a visible
			// target within 50 blocks every tick.
			if (LegendsProperties.FIRE_VORTEX.get(player) > 0) {
				EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);

				// Players take base 81 burn damage and are staggered. Other entities are slowed
				// for 100 ticks instead, unless they share the caster's alignment.
				if (LegendsProperties.FIRE_VORTEX.get(player) <= 5) {
					if (LegendsProperties.FIRE_VORTEX.get(player) == 5 && !player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						EntityFireVortex entity = new EntityFireVortex(player.field_70170_p, player);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
					// EntityStand targets and targets out of sight are skipped.
					if (target != null && target instanceof EntityLivingBase && !(target instanceof EntityStand) && player.func_70685_l(target)) {
						if (target instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target)) {
								PowersHandler.burning(target, player, 5);
								DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 5, false), 
										(DamageHelper.getProperDamage(target, player, 81.0F, true, false)));
								PowersHandler.staggeredSync(target, 5);
							}
						}
						else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(player, target)) {
							PowersHandler.burning(target, player, 5);
							DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, player, 5, false), (DamageHelper.getProperDamage(target, player, 81.0F, false, false)));
							LegendsEffects.addSlowness(target, 100, 100);
						}
					}
				}
			}
			if (LegendsProperties.HEAT_WAVE.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (LegendsProperties.HEAT_WAVE.get(player) == 15 && !player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					EntityHeatWave entity = new EntityHeatWave(player.field_70170_p, player);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}
			if (LegendsProperties.PYRO_KING.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				if (!player.field_70170_p.field_72995_K) {
					EntityPyroKing entity = new EntityPyroKing(player.field_70170_p, player);
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + (double)1.6F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					// The heat sound plays every tick, but the projectile is spawned only every
					// other tick.
					if (LegendsHelper.getTicks(player) % 2 == 0) {
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			// Touching entities within 1 block are set burning at level 2 every tick.
			if (LegendsProperties.FIRE_AURA.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
						if (entity instanceof EntityPlayer) {
							EntityPlayer targetPlayer = (EntityPlayer)entity;

							if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
								PowersHandler.burning(targetPlayer, player, 2);
							}
						}
						else {
							PowersHandler.burning((EntityLivingBase)entity, player, 2);
						}
					}
				}
			}
			// Fire pillar reaches everything in a 10-block box around the player.
			if (LegendsProperties.FIRE_PILLAR.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));

				// Tick 20 starts the animation and sound. Tick 16 deals base 5 burn damage and
				// sets burning level 3. From 16 down, particles rise from each target.
				if (LegendsProperties.FIRE_PILLAR.get(player) == 20) {
					PlayerHelper.setAnimationTicks(player, 0.0F, 12.0F, 3.0F);
					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "legends:large_fireball", 2.0F, 1.0F);
					}
				}

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
						if (LegendsProperties.FIRE_PILLAR.get(player) == 16) {
							if (entity instanceof EntityPlayer) {
								EntityPlayer targetPlayer = (EntityPlayer)entity;

								if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
									DamageHelper.attack(targetPlayer, player, LegendsDamageSource.causeBurnDamage(targetPlayer, player, 5, false), 
											(DamageHelper.getProperDamage(targetPlayer, player, 5.0F, true, true)));
									PowersHandler.burning(targetPlayer, player, 3);
								}
							}
							else {
								DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBurnDamage((EntityLivingBase)entity, player, 5, false), 
										(DamageHelper.getProperDamage((EntityLivingBase)entity, player, 5.0F, true, true)));
								PowersHandler.burning((EntityLivingBase)entity, player, 3);
							}
						}
						if (LegendsProperties.FIRE_PILLAR.get(player) <= 16) {
							for (int k = 0; k < 5; k++) {
								float spread = 0.01F;
								// A spread of 0.01 turns these values into small drifts: X and Z
								// within ±0.01, Y from −0.01 up to 0.29.
								double motionX = entity.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
								double motionY = entity.field_70170_p.field_73012_v.nextFloat() * 30.0F - 1.0F;
								double motionZ = entity.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
								Side side = FMLCommonHandler.instance().getSide();

								// Particles spawn only on the client. Their color follows the
								// caster's fire color, and the default flame is used for any other
								// type.
								if (side.isClient()) {
									if (LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.RED_FLAME) {
										LegendsParticles.spawnParticle(LegendsParticleType.RED_FLAME, entity.field_70165_t, entity.field_70163_u + 
												(entity instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)entity, 0.8F) + 
														(PlayerHelper.isFlying((EntityPlayer)entity) ? 0.5F : 0.0F) : 0.0F), 
												entity.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
									} else if (LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.GREEN_FLAME) {
										LegendsParticles.spawnParticle(LegendsParticleType.GREEN_FLAME, entity.field_70165_t, entity.field_70163_u + 
												(entity instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)entity, 0.8F) +
														(PlayerHelper.isFlying((EntityPlayer)entity) ? 0.5F : 0.0F) : 0.0F), 
												entity.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
									} else if (LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.BLUE_FLAME) {
										LegendsParticles.spawnParticle(LegendsParticleType.BLUE_FLAME, entity.field_70165_t, entity.field_70163_u + 
												(entity instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)entity, 0.8F) +
														(PlayerHelper.isFlying((EntityPlayer)entity) ? 0.5F : 0.0F) : 0.0F), 
												entity.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
									} else {
										LegendsParticles.spawnParticle(LegendsParticleType.FLAME, entity.field_70165_t, entity.field_70163_u +
												(entity instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)entity, 0.8F) + 
														(PlayerHelper.isFlying((EntityPlayer)entity) ? 0.5F : 0.0F) : 0.0F), 
												entity.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
									}
								}
							}
						}
					}
				}
			}
			if (LegendsProperties.FIRE_TORNADO.get(player) > 0) {
				if (LegendsProperties.FIRE_TORNADO.get(player) == 15) {
					EntityFireStorm entity = new EntityFireStorm(player.field_70170_p, player, 5);
					
					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72956_a(player, "legends:large_fireball", 2.0F, 1.0F);
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						// Pitch 0 keeps the storm level, whatever the player is looking at.
						entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			// Roar reaches a 10-block box, or 50, 100 and 50 for the Kiryu suit check.
			if (LegendsProperties.ROAR_ATTACK.get(player) > 0) {
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((SuitCheckerHelper.isWearingKiryu(player) ? 50.0D : 10.0D), (SuitCheckerHelper.isWearingKiryu(player) ? 100.0D: 10.0D), (SuitCheckerHelper.isWearingKiryu(player) ? 50.0D : 10.0D)));

				for (int i = 0; i < list.size(); i++) {
					Entity entity = (Entity)list.get(i);

					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity)) {
						// On tick 10, targets get 100 ticks of timid, synced to clients. Guild
						// members and allies are spared.
						if (LegendsProperties.ROAR_ATTACK.get(player) == 10) {
							if (entity instanceof EntityPlayer) {
								EntityPlayer targetPlayer = (EntityPlayer)entity;

								if (!GuildHelper.isInSameGuild(player, targetPlayer) && !GuildHelper.isAllied(player, targetPlayer)) {
									StatHelper.addEffectAndSync(targetPlayer, Stat.timid, 100, 0);
								}
							}
							else {
								StatHelper.addEffectAndSync((EntityLivingBase)entity, Stat.timid, 100, 0);
							}
						}
					}
				}
			}
			if (LegendsProperties.TELEKINETIC_LIFT_TIMER.get(player) > 0) {
				EntityLivingBase target = LegendsHelper.getTarget(player, 25.0D);

				PowersHandler.telekineticLift(player, 100, target);
			}
			// While the lift runs, the target is pulled toward a point in front of the player each
			// tick. The force-lift sound plays every 4 ticks.
			if (LegendsProperties.TELEKINETIC_LIFT.get(player) > 0) {
				if (LegendsHelper.getTicks(player) % 4 == 0) {
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.1F, 0.8F);
				}
				EntityLivingBase target = PlayerHelper.getTelekineticLiftTarget(player);

				if (PlayerHelper.canBeTouched(player, target) && LegendsHelper.canLiftTarget(target)) {
					if (target instanceof EntityPlayer) {
						// Creative players are never lifted. Throw and blood abilities suspend the
						// pull while they run.
						if (!((EntityPlayer)target).field_71075_bZ.field_75098_d && LegendsProperties.TELEKINETIC_THROW.get(player) <= 0 && LegendsProperties.BLOOD_THROW.get(player) <= 0 && 
								LegendsProperties.BLOOD_STRANGLE_TARGET.get(player) <= 0 && LegendsProperties.BLOOD_CRUSH_TARGET.get(player) <= 0) {
							Vec3 look = player.func_70040_Z();
							double dX = player.field_70165_t + (look.field_72450_a * 3.0D) - target.field_70165_t;
							// In this branch the target is always a player, so the goal point sits
							// one block higher. The goal is 3 blocks ahead along the look vector
							// horizontally and 5 along it vertically.
							double dY = player.field_70163_u + (look.field_72448_b * 5.0D) - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
							double dZ = player.field_70161_v + (look.field_72449_c * 3.0D) - target.field_70161_v;
							// The offset is normalised, then scaled to 0.5 horizontally and 0.1
							// vertically. Example: an offset of (3, 0, 4) gives dist 5 and motion
							// (0.3, 0, 0.4). Pull speed does not depend on how far away the target
							// is.
							double dist = Math.sqrt(dX * dX + dY * dY + dZ * dZ);
							target.field_70159_w = ((dX / dist) * 0.5D);
							target.field_70181_x = ((dY / dist) * 0.1D);
							target.field_70179_y = ((dZ / dist) * 0.5D);
							// Fall distance is reset each tick, so the target takes no fall damage
							// when released.
							target.field_70143_R = 0.0F;
						}
					} else {
						if (LegendsProperties.TELEKINETIC_THROW.get(player) <= 0 && LegendsProperties.BLOOD_THROW.get(player) <= 0 && 
								LegendsProperties.BLOOD_STRANGLE_TARGET.get(player) <= 0 && LegendsProperties.BLOOD_CRUSH_TARGET.get(player) <= 0) {
							Vec3 look = player.func_70040_Z();
							double dX = player.field_70165_t + (look.field_72450_a * 3.0D) - target.field_70165_t;
							double dY = player.field_70163_u + (look.field_72448_b * 5.0D) - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
							double dZ = player.field_70161_v + (look.field_72449_c * 3.0D) - target.field_70161_v;
							double dist = Math.sqrt(dX * dX + dY * dY + dZ * dZ);
							target.field_70159_w = ((dX / dist) * 0.5D);
							target.field_70181_x = ((dY / dist) * 0.1D);
							target.field_70179_y = ((dZ / dist) * 0.5D);
							target.field_70143_R = 0.0F;
						}
					}
				}
			}
			if (LegendsProperties.TELEKINETIC_THROW.get(player) > 0) {
				EntityLivingBase target = LegendsHelper.getTarget(player, 25.0D);

				if (PlayerHelper.canBeTouched(player, target) && LegendsHelper.canLiftTarget(target)) {
					if (target instanceof EntityPlayer) {
						EntityPlayer targetPlayer = (EntityPlayer)target;

						if (!targetPlayer.field_71075_bZ.field_75098_d) {
							Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
							VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 25.0D);
							Vec3 offset = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.20000000298023224D);
							// The difference between the offsets at 0.2 and at 0 is a small step
							// along that axis. It is added to the target's motion each tick the
							// throw runs.
							target.field_70159_w += offset.field_72450_a - src.field_72450_a;
							target.field_70181_x += offset.field_72448_b - src.field_72448_b;
							target.field_70179_y += offset.field_72449_c - src.field_72449_c;
						}
					} else {
						Vec3 src = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.0D);
						VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 25.0D);
						Vec3 offset = VectorHelper.getOffsetCoords(player, 0.0D, 0.0D, 0.20000000298023224D);
						target.field_70159_w += offset.field_72450_a - src.field_72450_a;
						target.field_70181_x += offset.field_72448_b - src.field_72448_b;
						target.field_70179_y += offset.field_72449_c - src.field_72449_c;
					}
				}
			}
			// Telekinetic flight is off while morphed, bat swarming, teleporting, in shadow form,
			// swinging, gliding or in capability flight.
			if (LegendsProperties.TELEKINETIC_FLIGHT.get(player) > 0 && !MorphHelper.isMorphed(player) && LegendsProperties.BAT_SWARMING.get(player) <= 0 && LegendsProperties.DRACULA_TELEPORT.get(player) <= 0 && 
					LegendsProperties.SHADOW_FORM.get(player) <= 0 && !PlayerHelper.isGrounded(player) && 
					!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !StatHelper.isAbilityActive(player, Stat.swinging) && !PlayerHelper.isGliding(player) && !player.field_71075_bZ.field_75100_b) {
				if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu() && 
						(LegendsMathHelper.underBlockCheckerFlight(player) || player.func_70090_H()) && (!player.field_70122_E || PlayerHelper.isIntangible(player))) {
					// Holding space sets, rather than adds, an upward speed of 0.903. It needs the
					// flight check or water.
					player.field_70181_x = 0.9029999991059303D;
				}
				// While descending, sprinting stops the fall and otherwise it is slowed by a
				// third. Example: falling at −0.3 becomes −0.2.
				if ((LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player)) && player.field_70181_x <= 0.0D && !player.func_70093_af()) {
					if (player.func_70051_ag()) {
						player.field_70181_x = 0.0D;
					} else {
						player.field_70181_x /= 1.5D;
					}
				}
				if (!player.field_70122_E || PlayerHelper.isIntangible(player)) {
					if (player.field_70701_bs >= 0.1F) {
						if (LegendsMathHelper.isBlockUnderneath(player, 1) && LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0) {
							// Forward thrust is 0.04, or 0.14 while sprinting. Backward or idle
							// input gets 0.02.
							player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.04F + (player.func_70051_ag() ? 0.1F : 0.0F));
						}
					} else if (player.field_70701_bs < 0.1F) {
						player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.02F);
					}
				}
			}
			if (LegendsProperties.ICE_BLAST.get(player) > 0) {
				LegendsHelper.getTarget(player, 50.0D);

				EntityIceBlast eastBlast = new EntityIceBlast(player.field_70170_p, player, true);
				EntityIceBlast southBlast = new EntityIceBlast(player.field_70170_p, player, true);
				EntityIceBlast westBlast = new EntityIceBlast(player.field_70170_p, player, true);
				EntityIceBlast northBlast = new EntityIceBlast(player.field_70170_p, player, true);

				if (LegendsHelper.getTicks(player) % 2 == 0) {
					eastBlast.func_70080_a(player.field_70165_t + 1.0D, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(eastBlast);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					southBlast.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v + 1.0D, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(southBlast);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					westBlast.func_70080_a(player.field_70165_t - 1.0D, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(westBlast);
				}
				if (LegendsHelper.getTicks(player) % 2 == 0) {
					northBlast.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v - 1.0D, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(northBlast);
				}
			}
			// Scorched earth spawns once, on tick 5, on the server only.
			if (LegendsProperties.SCORCHED_EARTH.get(player) > 0) {
				if (LegendsProperties.SCORCHED_EARTH.get(player) == 5) {
					if (!player.field_70170_p.field_72995_K) {
						EntityScorchedEarth entity = new EntityScorchedEarth(player.field_70170_p, player);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			// A swing cancels scattershot on the server.
			if (!player.field_70170_p.field_72995_K && LegendsProperties.SCATTERSHOT.get(player) > 0) {
				if (player.field_82175_bq) {
					LegendsProperties.SCATTERSHOT.set(player, 0);
				}
			}
			// Shifter dodge gives step assist 2 and 0.2 forward per tick on the ground when not
			// sprinting.
			if (LegendsProperties.SHIFTER_DODGE.get(player) > 0) {
				LegendsAbilities.stepAssist(player, 2);

				float yaw = player.field_70177_z * 0.017453292F;
				if (player.field_70122_E && !player.func_70051_ag()) {
					player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2D;
					player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.2D;
				}
				// Ten particles per tick on the client for the visible Martian suit.
				if (SuitCheckerHelper.isWearingMartianManhunter(player) && !PlayerHelper.isInvisible(player)) {
					for (int i = 0; i < 10; i++) {
						float spread = 0.1F;
						double motionX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						// Vertical drift ranges from 0.5 up to the player's height + 0.5, then is
						// scaled by 0.1 and halved.
						double motionY = player.field_70170_p.field_73012_v.nextFloat() * player.field_70131_O + 0.5F;
						double motionZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						Side side = FMLCommonHandler.instance().getSide();

						if (side.isClient()) {
							LegendsParticles.spawnParticle(LegendsRenderHelper.getProperMartianParticle(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F), 
									player.field_70161_v, motionX * spread, motionY * spread / 2.0D, motionZ * spread);
						}
					}
				}
			}
		}
		// Runs for every living entity, players included, after the player-only steps.
		if (event.entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase)event.entity;

			if (living != null) {
				// Freezing needs the freezing rule and no ice resistance or heat emission.
				// Anything riding something, ice blocks, bosses, kaiju and EntityTimeWraith are
				// exempt.
				if (StatHelper.isAbilityActive(living, Stat.frozen) && !(living instanceof EntityIceBlock) && 
						!StatHelper.isAbilityActive(living, Stat.iceResistance) && !StatHelper.isAbilityActive(living, Stat.heatEmission) && 
						living.field_70154_o == null && !SuitCheckerHelper.isWearingFreddyKrueger(living) && 
						gameRule.func_82766_b(LegendsGameRules.freezing) && !(living instanceof IBoss) && 
						!(living instanceof IKaiju) && !(living instanceof EntityTimeWraith)) {
					living.field_70159_w = 0.0D;
					living.field_70179_y = 0.0D;
					
					// Above y 5 a frozen entity is forced down at 1.5 per tick. At or below that
					// height it keeps its own vertical motion.
					if (living.field_70163_u > 5.0D) {
						living.field_70181_x = -1.5D;
					}
				}
				// An ice block with no rider removes itself, so it lasts only as long as it holds
				// someone.
				if (living instanceof EntityIceBlock) {
					EntityIceBlock iceBlock = (EntityIceBlock)living;

					if (iceBlock.field_70153_n == null) {
						iceBlock.func_70106_y();
					}
				}
			}
			// Ice resistance or heat emission thaws the entity. On the server it also removes the
			// ice block it rides.
			if (event.entity instanceof EntityLivingBase && (StatHelper.isAbilityActive(living, Stat.iceResistance) || StatHelper.isAbilityActive(living, Stat.heatEmission))) {
				StatHelper.removeEffect(living, Stat.frozen);

				if (!living.field_70170_p.field_72995_K && living.field_70154_o instanceof EntityIceBlock) {
					living.field_70154_o.func_70106_y();
				}
			}
			// Bleeding deals 1 per tick with no attacker. Players take it only while solid.
			if (StatHelper.isAbilityActive(living, Stat.bleeding)) {
				if (living instanceof EntityPlayer) {
					if (PlayerHelper.isSolid((EntityPlayer)living)) {
						DamageHelper.attack(living, null, LegendsDamageSource.causeBleedingDamage(living, null, 0, false), 1.0F);
					}
				}
				else {
					DamageHelper.attack(living, null, LegendsDamageSource.causeBleedingDamage(living, null, 0, false), 1.0F);
				}
			}
			// Poison deals 1 per tick. Creative and non-solid players are spared.
			if (living.func_70644_a(LegendsEffects.poison)) {
				if (living instanceof EntityPlayer) {
					if (PlayerHelper.isSolid((EntityPlayer)living) && !((EntityPlayer)living).field_71075_bZ.field_75098_d) {
						DamageHelper.attack(living, null, LegendsDamageSource.causePoisonDamage(living, null, 0, false), 1.0F);
					}
				}
				else {
					DamageHelper.attack(living, null, LegendsDamageSource.causePoisonDamage(living, null, 0, false), 1.0F);
				}
			}
			// Burning deals 1 per tick to any living entity that is alive.
			if (living != null && living.func_70089_S() && StatHelper.isAbilityActive(living, Stat.burning)) {
				if (living instanceof EntityPlayer && LegendsProperties.FIRE_AURA.get((EntityPlayer)living) <= 0) {
					DamageHelper.attack(living, null, LegendsDamageSource.causeBurnDamage(living, null, 0, false), 1.0F);
					for (int i = 0; i < 2; i++) {
						float spread = 0.1F;
						double motionX = living.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						double motionY = living.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F;
						double motionZ = living.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						Side side = FMLCommonHandler.instance().getSide();

						// Burning amplifier 1 to 4 picks red, green, blue or soul flame. Any other
						// value uses the default flame. Particles appear on the client only.
						if (side.isClient() && StatHelper.getEffect(living, Stat.burning) != null) {
							if (StatHelper.getEffect(living, Stat.burning).amplifier == 1) {
								LegendsParticles.spawnParticle(LegendsParticleType.RED_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
												(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 2) {
								LegendsParticles.spawnParticle(LegendsParticleType.GREEN_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 3) {
								LegendsParticles.spawnParticle(LegendsParticleType.BLUE_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 4) {
								LegendsParticles.spawnParticle(LegendsParticleType.SOUL_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else {
								LegendsParticles.spawnParticle(LegendsParticleType.FLAME, living.field_70165_t, living.field_70163_u +
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) +
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							}
						}
					}
				} else {
					DamageHelper.attack(living, null, LegendsDamageSource.causeBurnDamage(living, null, 0, false), 1.0F);
					for (int i = 0; i < 2; i++) {
						float spread = 0.1F;
						double motionX = living.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						double motionY = living.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F;
						double motionZ = living.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						Side side = FMLCommonHandler.instance().getSide();

						if (side.isClient() && StatHelper.getEffect(living, Stat.burning) != null) {
							if (StatHelper.getEffect(living, Stat.burning).amplifier == 1) {
								LegendsParticles.spawnParticle(LegendsParticleType.RED_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
												(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 2) {
								LegendsParticles.spawnParticle(LegendsParticleType.GREEN_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 3) {
								LegendsParticles.spawnParticle(LegendsParticleType.BLUE_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else if (StatHelper.getEffect(living, Stat.burning).amplifier == 4) {
								LegendsParticles.spawnParticle(LegendsParticleType.SOUL_FLAME, living.field_70165_t, living.field_70163_u + 
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) + 
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							} else {
								LegendsParticles.spawnParticle(LegendsParticleType.FLAME, living.field_70165_t, living.field_70163_u +
										(living instanceof EntityPlayer ? LegendsRenderHelper.getProperPlayerTranslation((EntityPlayer)living, 0.8F) +
										(PlayerHelper.isFlying((EntityPlayer)living) ? 0.5F : 0.0F) : 0.0F), 
										living.field_70161_v, motionX * spread, motionY * spread, motionZ * spread);
							}
						}
					}
				}
			}
			// A stunned entity loses horizontal motion and is driven hard into the ground every
			// tick.
			if (StatHelper.isAbilityActive(living, Stat.stunned)) {
				living.field_70159_w = 0.0D;
				living.field_70179_y = 0.0D;
				living.field_70181_x -= 10.0D;
				LegendsEffects.addSlowness(living, 10, 100);
			}
			// A staggered entity gets nausea level 3 and slowness level 2, refreshed every tick.
			if (StatHelper.isAbilityActive(living, Stat.staggered)) {
				LegendsEffects.addNausea(living, 100, 3);
				LegendsEffects.addSlowness(living, 10, 2);
			}
			if (event.entity instanceof EntityLivingBase && living.func_70644_a(LegendsEffects.hypnosis)) {
				float speed = 0.1F;

				if (living.field_70170_p.field_73012_v.nextInt(1000) <= 250) {
					living.func_70024_g(speed, 0.0D, 0.0D);
				}
				else if (living.field_70170_p.field_73012_v.nextInt(1000) > 250 && living.field_70170_p.field_73012_v.nextInt(1000) <= 500) {
					living.func_70024_g(0.0D, 0.0D, speed);
				}
				else if (living.field_70170_p.field_73012_v.nextInt(1000) > 500 && living.field_70170_p.field_73012_v.nextInt(1000) <= 750) {
					living.func_70024_g(0.0D, 0.0D, -speed);
				}
				else if (living.field_70170_p.field_73012_v.nextInt(1000) > 750 && living.field_70170_p.field_73012_v.nextInt(1000) <= 1000) {
					living.func_70024_g(-speed, 0.0D, 0.0D);
				}
				if (StatHelper.isAbilityActive(living, Stat.mentalDefense)) {
					if (!living.field_70170_p.field_72995_K) {
						// Mental defense lowers the slowness level by its amplifier. Example:
						// defense 1 gives level 2 instead of 3.
						LegendsEffects.addSlowness(living, 10, 3 - StatHelper.getEffect(living, Stat.mentalDefense).amplifier);
						LegendsEffects.addNausea(living, 100, 6 - StatHelper.getEffect(living, Stat.mentalDefense).amplifier);
					}
				}
				else {
					if (!living.field_70170_p.field_72995_K) {
						LegendsEffects.addSlowness(living, 10, 3);
						LegendsEffects.addNausea(living, 100, 6);
					}
				}
			}
			// On the last tick of carryTimer, the rider is dropped, so the carry ends with the
			// timer.
			if (StatHelper.isAbilityActive(living, Stat.carryTimer) && StatHelper.getEffect(living, Stat.carryTimer).duration == 1) {
				if (living.field_70153_n != null) {
					living.field_70153_n.func_70078_a((Entity)null);
				}
			}
		}
	}

	
	/** Method dictating movement and actions for current player */
	@SubscribeEvent
	public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {

		//Get access to the game rules
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();

		// If the entity is a player
		if (event.entity instanceof EntityPlayer) {

			//Get the player
			EntityPlayer player = (EntityPlayer) event.entity;

			// Check if current client is the player
			boolean clientPlayer = Main.proxy.getPlayer() == player;

			// Get the current character, if any
			LegendsCharacter perso = LegendsHelper.getCharacter(player);

			//If the character or the legacy class is not null
			if (LegendsHelper.getCharacter(player) != null || LegacyHelper.isActive(player)) {

				//Clear these potion effects
				if (player.func_70644_a(Potion.field_76420_g))
					player.func_82170_o(Potion.field_76420_g.field_76415_H);
				// While a character or legacy class is active, these two effects are stripped
				// every tick, so they cannot persist.
				if (player.func_70644_a(Potion.field_76441_p))
					player.func_82170_o(Potion.field_76441_p.field_76415_H);
			}

			//If the character is null
			if (LegendsHelper.getCharacter(player) == null) {

				//If the mask is off
				if (PlayerHelper.isMaskOff(player)) {
					//Then reset the flag
					LegendsProperties.IS_MASK_OFF.set(player, false);
				}
				//If the helmet is toggled on
				if (LegendsProperties.TOGGLE_HELMET.get(player)) {
					//Then toggle it off
					PowersHandler.toggleHelmet(player, false);
				}
			}

			//If the ticks are when the name should be refreshed
			if (LegendsHelper.getTicks(player) % 100 == 0)
				player.refreshDisplayName();

			//If not on client side and the game rule for stealth is not true and stealth is allowed
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.stealth) && LegendsProperties.IS_STEALTH_ALLOWED.get(player)) {
				//Set the flag to false
				LegendsProperties.IS_STEALTH_ALLOWED.set(player, false);
				
			}
			//If on server side and the game rule for stealth is true but the flag is wrong
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.stealth) && !LegendsProperties.IS_STEALTH_ALLOWED.get(player)) {
				//Se the flag to be true
				LegendsProperties.IS_STEALTH_ALLOWED.set(player, true);
			}
			

			//If not on client side and the game rule for phasing is false and phasing is allowed
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.noClipping) && LegendsProperties.IS_PHASING_ALLOWED.get(player)) {
				//Set the flag to false
				LegendsProperties.IS_PHASING_ALLOWED.set(player, false);
				
			}
			//If not on client side and the game rule for phasing is true and phasing is not allowed
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.noClipping) && !LegendsProperties.IS_PHASING_ALLOWED.get(player)) {
				//Se the flag to be true
				LegendsProperties.IS_PHASING_ALLOWED.set(player, true);
			}
			

			//If not on client side and the game rule for friendly fire is false and the player allows it
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.friendlyFire) && LegendsProperties.FRIENDLY_FIRE.get(player)) {
				//Set the flag to false
				LegendsProperties.FRIENDLY_FIRE.set(player, false);
				
			}
			//If not on client side and the game rule for friendly fire is true and does not allow it
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.friendlyFire) && !LegendsProperties.FRIENDLY_FIRE.get(player)) {
				//Se the flag to be true
				LegendsProperties.FRIENDLY_FIRE.set(player, true);
			}
			

			//If not on client side and the game rule for switching suits is false and the player allows it
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.switchingSuits) && LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.get(player)) {
				//Set the flag to false
				LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.set(player, false);
				
			}
			//If not on client side and the game rule for switching suits is true and does not allow it
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.switchingSuits) && !LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.get(player)) {
				//Se the flag to be true
				LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.set(player, true);
			}
			
			

			//If the game rule for speed is true and the player is not capped
			if (gameRules.func_82766_b(LegendsGameRules.limitSpeed) && !PlayerHelper.isSpeedCapped(player)) {
				//Then cap the speed
				LegendsProperties.SPEED_CAPPED.set(player, true);
			}
			//If not on client side and the game rule for speed is false and the player is capped
			else if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.limitSpeed)
					&& PlayerHelper.isSpeedCapped(player)) {
				//then uncap the player
				LegendsProperties.SPEED_CAPPED.set(player, false);
			}

			//If not on client side and the game rule for weapon restrictions is false and the player allows it
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.weaponRestrictions) && LegendsProperties.WEAPONS_RESTRICTIONS.get(player)) {
				//Set the flag to false
				LegendsProperties.WEAPONS_RESTRICTIONS.set(player, false);
			}
			//If not on client side and the game rule for weapon restrictions is true and does not allow it
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.weaponRestrictions) && !LegendsProperties.WEAPONS_RESTRICTIONS.get(player)) {
				//Se the flag to be true
				LegendsProperties.WEAPONS_RESTRICTIONS.set(player, true);
			}
			
			
			//If not on client side and the game rule for weapon damage cap is false and the player allows it
			if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.weaponsDamageCap) && LegendsProperties.WEAPONS_DAMAGE_CAP.get(player)) {
				//Set the flag to false
				LegendsProperties.WEAPONS_DAMAGE_CAP.set(player, false);
			}
			//If not on client side and the game rule for weapon damage cap is true and does not allow it
			else if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.weaponsDamageCap) && !LegendsProperties.WEAPONS_DAMAGE_CAP.get(player)) {
				//Se the flag to be true
				LegendsProperties.WEAPONS_DAMAGE_CAP.set(player, true);
			}

			//If infrared vision can't be used but is still on
			if (!PlayerHelper.canUseInfraredVision(player) && LegendsProperties.INFRARED_VISION.get(player)) {
				//toggle it off
				LegendsProperties.INFRARED_VISION.set(player, false);
			}

			//If the perso is an implementation of an role type
			if (perso instanceof IRoleType) {

				//Set the role
				IRoleType ability = (IRoleType) perso;

				//If the player currently does not have that role
				if (LegendsRoleType.getRole(player) != ability.getClassAbility(player)) {

					//Then give the given role
					LegendsRoleType.setRole(player, ability.getClassAbility(player));

					
				}

			}

			//If not wearing an suit but still has a role
			if (!SuitCheckerHelper.isWearingALegendsSuit(player) && LegendsRoleType.hasRole(player)) {

				//Then clear the role
				LegendsRoleType.setRole(player, null);

			}
			
			//If the player cant move
			if (PlayerHelper.cantMove(player)) {

				//Ground the player
				PlayerHelper.setGrounded(player, 1);

				//If the player has an action and is not lying and not in a chair
				if (!PlayerHelper.getAction(player).equals("none") && !PlayerHelper.isLying(player) && !PlayerHelper.isInChair(player))
					PlayerHelper.setAction(player, "none");

				// Only horizontal motion is zeroed; vertical motion is untouched, so gravity still
				// applies.
				player.field_70159_w = 0;
				player.field_70179_y = 0;

				//Lock the player's rotation
				player.field_70125_A = player.field_70127_C;
				// Resetting to last tick's rotation undoes any turn made this tick.
				player.field_70177_z = player.field_70126_B;

				//Add the slowness potion
				LegendsEffects.addSlowness(player, 5, 10000);

			}

			//If the player has slowness
			if (LegendsEffects.hasSlowness(player)) {

				//If the slowness amp is at least 99
				if (player.func_70660_b(LegendsEffects.slowness).func_76458_c() >= 99) {

					// An amplifier of 99 or more zeroes horizontal motion outright every tick.
					// Lower amplifiers are left to the effect itself.
					player.field_70159_w = 0.0D;
					player.field_70179_y = 0.0D;

				}

				//If the player is flying
				if (PlayerHelper.hasFlight(player) || PlayerHelper.hasLevitationAnimation(player)) {

					//If they are not grounded and are near the ground of the world
					if (!PlayerHelper.isGrounded(player) && LegendsMathHelper.underBlockCheckerFlight(player)) {

						//Then stop the y motion of the player
						player.field_70181_x = 0;

					}

				}

			}

			//If the player is sitting
			if (PlayerHelper.isSitting(player)) {

				// The chair branch leaves motion alone, so sitting only freezes the player outside
				// a chair.
				if (!PlayerHelper.isInChair(player)) {
					//Freeze the player's velocities
					player.field_70159_w /= 1000.0000D;
					// The motion is divided on every tick, so it shrinks by 1000 times per tick
					// and is effectively stopped after one.
					player.field_70179_y /= 1000.0000D;

					//If the player is grounded
					if (player.field_70122_E) {

						//Freeze the player's y motion
						player.field_70181_x = 0;

					}

					//Set the player to not be sprinting
					player.func_70031_b(false);

				}

				//If the player is sneaking and doing an action
				if (player.func_70093_af() && !PlayerHelper.getAction(player).equals("none")) {

					//Then reset the action
					PlayerHelper.setAction(player, "none");

					//Remove the player from the chair
					PlayerHelper.setInChair(player, false);

				}

			}

			//If the player is in a coffin
			if (PlayerHelper.isInCoffin(player)) {

				//Constrain the player's rotations
				player.field_70177_z = LegendsProperties.FORCED_ROTATION.get(player);
				// Body and head yaw are both pinned to the stored rotation, so the player cannot
				// turn inside the coffin.
				player.field_70759_as = LegendsProperties.FORCED_ROTATION.get(player);
				player.func_70031_b(false);

				//If the player sneaks
				if (player.func_70093_af()) {
					//And the player has an action
					if (!PlayerHelper.getAction(player).equals("none")) {
						//Reset his action
						PlayerHelper.setAction(player, "none");
					}
					//Then escape the coffin
					PlayerHelper.setInCoffin(player, false, 0);
				}

			}

			//If the player is lying
			if (PlayerHelper.isLying(player)) {

				//Freeze the player's velocities
				player.field_70159_w /= 100.0000D;
				// Lying divides motion by 100 and crawling below by 10. If several postures are
				// set at once, their divisions compound in this order.
				player.field_70179_y /= 100.0000D;
				player.func_70031_b(false);

			}

			//If the player is crawling
			if (PlayerHelper.isCrawling(player)) {

				//Freeze the player's velocities
				player.field_70159_w /= 10.0000D;
				player.field_70179_y /= 10.0000D;
				player.func_70031_b(false);

			}

			//If on the client side and the player is flying or attempting to dodge
			if (player.field_70170_p.field_72995_K && (LegendsMathHelper.underBlockCheckerFlight(player)
					|| PlayerHelper.isDodging(player)))
				doFlightParticles(player, clientPlayer);

            // Morph is cleared when no active source implements IMorph. If a character and a
            // legacy class are both active, either one lacking IMorph is enough to clear it.
            if(((!LegacyHelper.isActive(player) && LegendsHelper.getCharacter(player) == null) ||
                    (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IMorph)) ||
                    (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IMorph))) &&
                    PlayerHelper.isMorphed(player))
                LegendsProperties.IS_MORPHED.set(player, false);



			//If the player is dual wielding with the wrong item
			if (PlayerHelper.isDualWielding(player) && player.func_70694_bm() != null
					&& !(player.func_70694_bm().func_77973_b() instanceof IDualWieldItem) && !(player.func_70694_bm().func_77973_b() instanceof ISingleDualWield) && !(player.func_70694_bm().func_77973_b() instanceof ItemLegendsLightsaber)
					&& LegendsProperties.DUAL_WIELDING.get(player)) {
				// An empty hand leaves dual wielding as it is. Only a held item outside the three
				// accepted kinds clears it.
				PlayerHelper.setDualWielding(player, false);
			}

            //Update brute strength
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBrute){
                // The character takes precedence over the legacy class; the legacy branch is only
                // reached when the character is missing or is not an IBrute. The value is written
                // only when it differs.
                IBrute brute = (IBrute)LegendsHelper.getCharacter(player);
                if(LegendsProperties.BRUTE_STRENGTH.get(player) != brute.getBruteAmplifier(player))
                    LegendsProperties.BRUTE_STRENGTH.set(player, brute.getBruteAmplifier(player));
            }
            else if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IBrute){
                IBrute brute = (IBrute)LegacyHelper.getLegacyClass(player);
                if(LegendsProperties.BRUTE_STRENGTH.get(player) != brute.getBruteAmplifier(player))
                    LegendsProperties.BRUTE_STRENGTH.set(player, brute.getBruteAmplifier(player));
            }
            // This runs after the update above, so a player who is not a brute always ends at 0,
            // whatever amplifier was just copied.
            if(!PlayerHelper.isBrute(player)) {
                if (LegendsProperties.BRUTE_STRENGTH.get(player) != 0)
                    LegendsProperties.BRUTE_STRENGTH.set(player, 0);
            }

            //Update infliction of wounding
            if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWounding){
                IWounding afflicter = (IWounding)LegendsHelper.getCharacter(player);
                // The stored strength is only refreshed while canWound is true. Otherwise the old
                // value stays until the inflictsWounding reset below zeroes it.
                if(afflicter.canWound(player) && LegendsProperties.WOUNDING_STRENGTH.get(player) != afflicter.getWoundingAmplifier(player))
                    LegendsProperties.WOUNDING_STRENGTH.set(player, afflicter.getWoundingAmplifier(player));

            }
            else if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWounding){
                IWounding afflicter = (IWounding)LegacyHelper.getLegacyClass(player);
                if(afflicter.canWound(player) && LegendsProperties.WOUNDING_STRENGTH.get(player) != afflicter.getWoundingAmplifier(player))
                    LegendsProperties.WOUNDING_STRENGTH.set(player, afflicter.getWoundingAmplifier(player));

            }
            // This comes after the update, so it overrides any amplifier copied above.
            if(!PlayerHelper.inflictsWounding(player)) {
                if (LegendsProperties.WOUNDING_STRENGTH.get(player) != 0)
                    LegendsProperties.WOUNDING_STRENGTH.set(player, 0);
            }


			// Only the character is consulted here. With no character the flag is cleared even
			// when an active legacy class could provide night vision.
			if ((LegendsHelper.getCharacter(player) == null || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof INightVision))) && LegendsProperties.NIGHT_VISION.get(player))
				LegendsProperties.NIGHT_VISION.set(player, false);

			// Composure is cleared when no active source implements IComposure, written only if it
			// is currently set.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IComposure)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IComposure)))
				if (LegendsProperties.COMPOSURE.get(player))
					LegendsProperties.COMPOSURE.set(player, false);

			// Stealth is also cleared when the source implements IStealth but canStealth returns
			// false.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && (!(LegendsHelper.getCharacter(player) instanceof IStealth) || (LegendsHelper.getCharacter(player) instanceof IStealth && !((IStealth) LegendsHelper.getCharacter(player)).canStealth(player)))) || (LegacyHelper.isActive(player) && (!(LegacyHelper.getLegacyClass(player) instanceof IStealth) || (LegacyHelper.getLegacyClass(player) instanceof IStealth && !((IStealth) LegacyHelper.getLegacyClass(player)).canStealth(player)))))
				if (LegendsProperties.STEALTH.get(player))
					LegendsProperties.STEALTH.set(player, false);

			// An empty name is the cleared state for the obsession.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IObsession)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IObsession)))
				if (PlayerHelper.hasObsession(player))
					LegendsProperties.OBSESSION_NAME.set(player, "");

			// Stealth mode is switched off through PowersHandler rather than by writing the flag
			// directly, so its full deactivation runs.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IStealthMode)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IStealthMode && !((IStealthMode) LegendsHelper.getCharacter(player)).canActivateStealthMode(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IStealthMode)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IStealthMode && !((IStealthMode) LegacyHelper.getLegacyClass(player)).canActivateStealthMode(player)))
				if (LegendsProperties.STEALTH_MODE.get(player))
					PowersHandler.stealthMode(player, false);

			// Shapeshift is dropped when no active source can shapeshift, and its timer, model
			// values and target ID are reset with it. This keeps no stale form behind.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IShapeshift)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IShapeshift && !((IShapeshift) LegendsHelper.getCharacter(player)).canShapeshift(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IShapeshift)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IShapeshift && !((IShapeshift) LegacyHelper.getLegacyClass(player)).canShapeshift(player)))
				if (LegendsProperties.SHAPESHIFT.get(player)) {
					LegendsProperties.SHAPESHIFT.set(player, false);
					if (LegendsProperties.SHAPESHIFT_TIMER.get(player) != 0.0F) LegendsProperties.SHAPESHIFT_TIMER.set(player, 0.0F);
					// These model values are written with the int 0 but compared against 0.0F.
					// Each one is only reset when non-zero.
					if (LegendsProperties.IRONSPIDER_MODEL.get(player) != 0.0F) LegendsProperties.IRONSPIDER_MODEL.set(player, 0);
					if (LegendsProperties.SYMBIOTE_SPIDERMAN_MODEL.get(player) != 0.0F) LegendsProperties.SYMBIOTE_SPIDERMAN_MODEL.set(player, 0);
					// An empty target ID is the reset state, paired with the cleared flag above.
					PlayerHelper.setShapeshiftTargetID(player, "");
				}

			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IToss)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IToss && !((IToss) LegendsHelper.getCharacter(player)).canToss(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IToss)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IToss && !((IToss) LegacyHelper.getLegacyClass(player)).canToss(player)))
				if (LegendsProperties.TOSS.get(player))
					LegendsProperties.TOSS.set(player, false);

			// The shades flag only survives while that suit is worn.
			if (!SuitCheckerHelper.isWearingFreddyKrueger(player))
				if (LegendsProperties.FREDDY_SHADES.get(player))
					LegendsProperties.FREDDY_SHADES.set(player, false);

			// Cape mode is cleared when no active source both implements ICapeMode and reports
			// hasCapeMode.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof ICapeMode)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ICapeMode && !((ICapeMode) LegendsHelper.getCharacter(player)).hasCapeMode(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof ICapeMode)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ICapeMode && !((ICapeMode) LegacyHelper.getLegacyClass(player)).hasCapeMode(player)))
				if (LegendsProperties.CAPE_MODE.get(player))
					LegendsProperties.CAPE_MODE.set(player, false);

			if (PlayerHelper.hasSecretSkin(player)) {
				// The secret skin flag is kept only for these two fixed UUIDs. For any other
				// player it is cleared every tick.
				if (!player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && !player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002")))
					PlayerHelper.setSecretSkin(player, false);
			}


			// The legacy branch only checks for the interface, not canOpenWheel. The index is
			// pushed back to 1 only when it is not 1 already, avoiding a redundant write each
			// tick.
			if ((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWeaponWheel && !((IWeaponWheel) LegendsHelper.getCharacter(player)).canOpenWheel(player) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel)))
				if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
					PlayerHelper.setWeaponWheelGadget(player, 1);

			// Here the legacy class takes precedence over the character, the reverse of the brute
			// and wounding order. When both implement ILightning, only the legacy class sets the
			// colour.
			if ((LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning))
				((ILightning) LegacyHelper.getLegacyClass(player)).setLightningColor(player);
			else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning)
				((ILightning) LegendsHelper.getCharacter(player)).setLightningColor(player);

			// The sound plays on even ticks, so every 2 ticks. Its pitch is 1.6 divided by 0.8 to
			// 1.2, giving 1.33 to 2.0.
			if (LegendsProperties.FIRE_EMBODIMENT.get(player)) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				for (int i = 0; i < 2; i++) {

					float lok = 0.1F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					// The range -1 to 2 biases particles upward. Times lok 0.1, the vertical speed
					// is -0.1 to 0.2.
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					//spawn fire particle effects

					Side side = FMLCommonHandler.instance().getSide();
					// getSide() reports the physical side, not the world's logical side. In single
					// player the integrated server thread also passes this check, so spawning is
					// gated by the physical side alone.
					if(side.isClient()){
						// Particles start at the player's position, raised by a further 0.5 while
						// flying.
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.8f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

			}

            if (LegendsProperties.SMOKE_AURA.get(player)) {

                // This loop runs exactly once per tick.
                for (int i = 0; i < 1; i++) {

                    //spawn smoke particle effects

                    Side side = FMLCommonHandler.instance().getSide();
                    if (side.isClient()) {
                        // Spawn points spread across the player's width and height, shifted 0.25
                        // down. Vertical speed is 0 to -1, so smoke drifts downward.
                        LegendsParticles.spawnParticle(LegendsParticleType.SMOKE_AURA,
                                player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N,
                                player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F) + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D,
                                player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N,
                                (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1,
                                player.field_70170_p.field_73012_v.nextDouble() * -1,
                                (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1);
                    }

                }

            }

			if (LegendsProperties.FIRE_ARMOR.get(player) > 0) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				for (int i = 0; i < 2; i++) {

					// A small lok keeps these particles close. The vertical speed is -0.02 to
					// 0.06.
					float lok = 0.02F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 4.0F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					//spawn fire particle effects

					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient()){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.3f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

				for (int i = 0; i < 2; i++) {

					// This second ring spawns higher, at 1.0 instead of 0.3, and spreads further,
					// with lok 0.05 against 0.02.
					float lok = 0.05F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					//spawn fire particle effects

					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient()){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

				Vec3 blah1 = null;
				Vec3 blah2 = null;
				
				double motionX = player.field_70165_t - player.field_70169_q;
				double motionZ = player.field_70161_v - player.field_70166_s;
				// Horizontal distance moved since the previous tick, doubled and capped at 1. For
				// example, 0.3 blocks gives 0.6, while 0.6 blocks gives 1.2, capped to 1.
				double speedFactor = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2, 1);

				// Scales speedFactor by that field, falling back to 1 when it is exactly 0 so the product
				// never collapses to 0 for that reason. For example, speedFactor 0.6 and field 0.98 give
				// 0.588.
				double we = speedFactor * (player.field_70701_bs == 0 ? 1.0D : (double) player.field_70701_bs);


				// Offset -1.3 * we puts the emitters further back as the player moves faster. For
				// example, we 0.588 gives -0.764, and we 1 gives -1.3.
				blah1 = LegendsVectorHelper.getBackSide(player, 0.4F, true, -1.3F * we, false);
				blah2 = LegendsVectorHelper.getBackSide(player, 0.4F, false, -1.3F * we, false);

				// Each tick shares one random direction between both back emitters, so the pair
				// moves in step.
				float lok = 0.2F;
				double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

				//spawn fire particle effects

				Side side = FMLCommonHandler.instance().getSide();
				if(side.isClient()){
					// Only x and z come from the offset points; the height is taken from the
					// player's own position.
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah1.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), blah1.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah2.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), blah2.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
				}

			}

			if (LegendsProperties.FIRE_STRIKE.get(player) > 0) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				Vec3 blah1 = null;
				Vec3 blah2 = null;
				
				double motionX = player.field_70165_t - player.field_70169_q;
				double motionZ = player.field_70161_v - player.field_70166_s;
				double speedFactor = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2, 1);

				double we = speedFactor * (player.field_70701_bs == 0 ? 1.0D : (double) player.field_70701_bs);


				blah1 = LegendsVectorHelper.getBackSide(player, 0.4F, true, -1.3F * we, false);
				blah2 = LegendsVectorHelper.getBackSide(player, 0.4F, false, -1.3F * we, false);

				// Same back-emitter layout as fire armor, with a smaller spread of 0.05 against
				// 0.2.
				float lok = 0.05F;
				double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

				//spawn fire particle effects

				Side side = FMLCommonHandler.instance().getSide();
				if(side.isClient()){
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah1.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), blah1.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah2.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), blah2.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
				}

			}

			// Four particles per tick. The vertical range -1 to 0.5 times 0.1 gives -0.1 to 0.05,
			// so they mostly drift down.
			if (LegendsProperties.FIRE_AURA.get(player) > 0) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				for (int i = 0; i < 4; i++) {

					float lok = 0.1F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 1.5F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient()){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.2f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

			}


			if (LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) > 0) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				// Ten particles per tick, the densest of the fire effects, spreading evenly at up
				// to 0.15 per axis.
				for (int i = 0; i < 10; i++) {

					float lok = 0.15F;
					double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
					double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient()){
						LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.2f) + (PlayerHelper.isFlying(player) ? 0.5f : 0), player.field_70161_v, slowx * lok, slowy * lok, slowz * lok);
					}

				}

			}

			// This effect only shows above 5, not above 0 like the other fire effects.
			if (LegendsProperties.SCORCHED_EARTH.get(player) > 5) {

				//Play fiery sound effects every 2 ticks
				if (LegendsHelper.getTicks(player) % 2 == 0)
					player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

				Vec3 blah1 = null;
				Vec3 blah2 = null;
				
				double motionX = player.field_70165_t - player.field_70169_q;
				double motionZ = player.field_70161_v - player.field_70166_s;
				double speedFactor = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2, 1);

				double we = speedFactor * (player.field_70701_bs == 0 ? 1.0D : (double) player.field_70701_bs);


				blah1 = LegendsVectorHelper.getBackSide(player, 0.4F, true, -1.3F * we, false);
				blah2 = LegendsVectorHelper.getBackSide(player, 0.4F, false, -1.3F * we, false);

				float lok = 0.05F;
				double slowx = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowy = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);
				double slowz = (player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F);

				//spawn fire particle effects

				Side side = FMLCommonHandler.instance().getSide();
				if(side.isClient()){
					// Both branches add 0.5, so the height offset does not depend on flight here.
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah1.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0.5f), blah1.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), blah2.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f) + (PlayerHelper.isFlying(player) ? 0.5f : 0.5f), blah2.field_72449_c, slowx * lok, slowy * lok, slowz * lok);
				}

			}

			// The timer must equal exactly 5 and the player must be in dimension -1, the vanilla
			// Nether ID. This fires on every tick the timer holds at 5, not only once.
			if (LegendsProperties.INVADE_NETHER_TIMER.get(player) == 5 && player.field_71093_bK == -1) {
				PacketsHandler.NETWORK.sendToServer(new TravelToPlanetPacket(player, player.field_71093_bK, RegisterDimensions.earth.getID()));
				// Only the server world sends the chat line, so the player does not get it twice
				// in single player.
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.italic + "Herobrine has temporarily banished you from The Nether."));
			}

			// Any active teleport counter forces a dismount, so the player does not travel while
			// riding.
			if (LegendsProperties.MAG_TELEPORT.get(player) > 0 || LegendsProperties.DRACULA_TELEPORT.get(player) > 0 || LegendsProperties.BIFROST.get(player) > 0) {
				// The null check avoids a dismount call when the player is not riding anything.
				if (player.field_70154_o != null) player.func_70078_a(null);
			}


			// Both sides run this handler, so the world check must come first. It short-circuits
			// on the server, which keeps the client-only Minecraft instance from being touched
			// there.
			if (player.field_70170_p.field_72995_K && Minecraft.func_71410_x().field_71462_r != null && (player.field_70153_n != null || player.field_70154_o != null || player.func_70115_ae())) {

				// The skill tree screen is closed while riding, being ridden, or when that third
				// check is true. Other screens stay open.
				if (Minecraft.func_71410_x().field_71462_r instanceof GuiSkillTree) {
					player.func_71053_j();
				}
			}

			// The sky check uses the player's floored block coordinates. The buff is granted only
			// at y of 500 or higher, and only when it is not already active, so it is renewed
			// after it lapses rather than stacked.
			if (player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) && player.field_70163_u >= 500 && !StatHelper.isAbilityActive(player, Stat.solarBuff)) {
				// 20 * 60 * 2 = 2400 ticks, which is two minutes at 20 ticks per second, at
				// amplifier 0.
				StatHelper.addEffectAndSync(player, Stat.solarBuff, 20 * 60 * 2, 0);
			}
		}

	}

	// Reacts to attacks on players: combat locks, counters, auras and immunities.
	@SubscribeEvent
	public void onHit(LivingAttackEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;

			if (!PlayerHelper.isSwitchingSuitsAllowed(player))
			{
				if (event.source.func_76364_f() != null && event.source.func_76364_f() instanceof EntityPlayer)
				{
					// Players whose field_75098_d is set never get the lock.
					if (!player.field_71075_bZ.field_75098_d)
					{
						// The 600-tick value is written only once the counter has run out, so
						// further hits during the lock do not restart it.
						if (LegendsProperties.TICKS_SINCE_HIT.get(player).intValue() <= 0 && LegendsProperties.TICKS_SINCE_HIT.get(player).intValue() != 600)
						{
							LegendsProperties.TICKS_SINCE_HIT.set(player, Integer.valueOf(600));
						}
					}
				}
			}

			// Retaliation here and below runs before any cancel check, so it still fires on
			// attacks that end up cancelled.
			if (LegendsProperties.LIGHTNING_SHIELD.get(player).intValue() > 0)
			{
				if (event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityLivingBase)
				{
					if (event.source.field_76373_n.equals("player") || event.source.field_76373_n.equals("mob"))
					{
						DamageHelper.attack(event.source.func_76346_g(), player, LegendsDamageSource.causeLightningDamage(event.source.func_76346_g(), player, 5, false), DamageHelper.getProperDamage((EntityLivingBase) event.source.func_76346_g(), player, 1f, false, true));
					}
				}
			}

			if (LegendsHelper.hasAcidicBlood(player))
			{
				// Acidic blood reacts at 750 or more suit damage, or at a quarter of max health or
				// less. For example, with a max of 20, it reacts at 5 or below.
				if (DamageHelper.getSuitDamage(player) >= 750 || player.func_110143_aJ() <= player.func_110138_aP() * 0.25)
				{
					if (event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityLivingBase)
					{
						if (event.source.field_76373_n.equals("player") || event.source.field_76373_n.equals("mob"))
						{
							DamageHelper.attack(event.source.func_76346_g(), player, LegendsDamageSource.causeAcidDamage(event.source.func_76346_g(), player, 0, false), DamageHelper.getProperDamage((EntityLivingBase) event.source.func_76346_g(), player, 1f, false, true));
						}
					}
				}
			}

			if (event.source.func_76352_a())
			{
				if (event.source.field_76373_n.equals("arrow"))
				{
					if (event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityLivingBase)
					{
						EntityLivingBase attacker = (EntityLivingBase) event.source.func_76346_g();
						// The enchantment check below needs a held item, so a null item skips it.
						if (attacker.func_71124_b(0) != null && LegendsHelper.canUseMonsterHunterWeapons(attacker))
						{
							if (attacker.func_71124_b(0).func_77948_v() && EnchantmentHelper.func_82781_a(attacker.func_71124_b(0)).containsKey(Enchantment.field_77345_t.field_77352_x))
							{
								if (LegendsHelper.isUndead(player))
								{
									player.func_70097_a(LegendsDamageSource.causeHolyDamage(player, attacker, 0, false), 4F);
								}
							}
						}
					}
				}
			}

			if (player.func_70027_ad())
			{
				if (LegendsHelper.isFrozen(player) || event.source.field_76373_n.equals(LegendsDamageSource.freeze.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.gust.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.soaked.field_76373_n))
				{
					player.func_70066_B();
				}
			}

			if (StatHelper.isAbilityActive(player, Stat.fireResistance))
			{
				// This assigns the result rather than only cancelling. A non-fire source here
				// clears a cancel set above. An amplifier above zero adds a third fire source.
				event.setCanceled(StatHelper.getEffect(player, Stat.fireResistance).amplifier > 0 ? event.source.equals(DamageSource.field_76370_b) || event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76371_c) : event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76370_b));
			}

			if (LegendsProperties.FIRE_AURA.get(player).intValue() > 0)
			{
				// This also assigns and can undo the fire-resistance result above.
				event.setCanceled(event.source.equals(DamageSource.field_76370_b) || event.source.equals(DamageSource.field_76372_a) || event.source.equals(DamageSource.field_76371_c) || event.source.field_76373_n.equals(LegendsDamageSource.burn.field_76373_n));
			}

			if (event.source == DamageSource.field_76368_d || event.source.func_76355_l().equals(LegendsDamageSource.suffocate.func_76355_l()) || event.source.func_76355_l().equals(LegendsDamageSource.choke.func_76355_l()))
			{
				// This assigns as well, so a player who is not immune has any earlier cancel
				// cleared. Every block after this only ever cancels, so those cancels stand.
				event.setCanceled(LegendsHelper.isImmuneToSuffocation(player) ? true : false);
			}

			if (PlayerHelper.isUsingCombat(player))
			{
				Entity sourceEntity = event.source.func_76346_g();
				if (sourceEntity instanceof EntityPlayer)
				{
					EntityPlayer attacker = (EntityPlayer) sourceEntity;
					if (PlayerHelper.isUsingCombat(attacker))
					{
						if (PlayerHelper.isInLockedCombat(player, attacker))
						{
							// The sound plays only when field_72995_K is false. The cancel applies
							// either way.
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "game.player.hurt", 2.0f, 0.8f);
							}
							event.setCanceled(true);
						}
					}
				}
			}

			if (LegendsDamageSource.canCounterProjectiles(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canCounterBullets(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canBattlePrecognitionCounter(player, event.source))
			{
				// While KING_OF_THE_VRYKIR is positive, this counter neither cancels nor rolls.
				if (LegendsProperties.KING_OF_THE_VRYKIR.get(player).intValue() <= 0)
				{
					// The roll is only for func_76352_a sources when the player can move. Other
					// counterable hits are still cancelled.
					if (event.source.func_76352_a())
					{
						if (!PlayerHelper.cantMove(player))
						{
							TimedAbility.roll.start(player, 10);
						}
					}
					event.setCanceled(true);
				}
			}

			if (LegendsDamageSource.canPhasingCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canShieldsCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canCombatCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canSlideCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canBiteCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canChokeCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canMeleeCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canMountCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canBeskarCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canLiftCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (LegendsDamageSource.canMistFormCounter(player, event.source))
			{
				event.setCanceled(true);
			}

			if (event.source.func_76364_f() instanceof EntityPlayer)
			{
				// Hits from a player in another world are always dropped.
				if (!LegendsHelper.isInSameWorld(player, event.source.func_76364_f()))
				{
					event.setCanceled(true);
				}
			}

			// This is last so invincibility cancels regardless of earlier results.
			if (PlayerHelper.isInvincible(player))
			{
				event.setCanceled(true);
			}
		}
	}
	
	@SubscribeEvent
	public void onAttack(AttackEntityEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			
			player.field_70170_p.func_82736_K();
			
			// The mob damage buff applies only to living targets that are not players.
			if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IMobDamageBuff && event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer))
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				IMobDamageBuff attacker = (IMobDamageBuff) LegendsHelper.getCharacter(player);
				DamageHelper.attack(target, player, DamageSource.func_76365_a(player), attacker.getDamageVsMobs(player));
			}
			if (PlayerHelper.isUsingCombat(player))
			{
				// Gated to even values of LegendsHelper.getTicks. Dividing by -5 reverses the
				// horizontal motion and cuts it to a fifth, so 0.5 becomes -0.1. The target is
				// also pushed down by 0.5.
				if (LegendsHelper.getTicks(player) % 2 == 0)
				{
					event.target.field_70159_w /= -5D;
					event.target.field_70181_x -= 0.5D;
					event.target.field_70179_y /= -5D;
				}
				
				// The threshold is strict: a mastery of exactly 200 does not stagger.
				if (LegendsProperties.COMBAT_MASTERY.get(player) > 200)
				{
					if (event.target instanceof EntityLivingBase)
					{
						PowersHandler.staggeredSync((EntityLivingBase) event.target, 5);
					}
				}
				// A living target gets slowness from the first addSlowness below and again in
				// the branch after it. Player targets use a flat 10 base with the first
				// getProperDamage flag true. Mobs use strength amplifier plus 10 with that flag
				// false.
				if (LegendsProperties.KRYPTONIAN_COMBAT.get(player) > 0)
				{
					if (event.target instanceof EntityLivingBase)
					{
						LegendsEffects.addSlowness((EntityLivingBase)event.target, 100, 10);
					}
					if (event.target instanceof EntityPlayer)
					{
						LegendsEffects.addSlowness((EntityPlayer)event.target, 100, 100);
						DamageHelper.attack((EntityPlayer)event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityPlayer)event.target, player, 0), DamageHelper.getProperDamage((EntityPlayer)event.target, player, 10F, true, false));
						PowersHandler.staggeredSync((EntityPlayer)event.target, 5);
						// This pushes only player targets down by 10. Mob targets keep their
						// vertical motion.
						event.target.field_70181_x -= 10D;
					}
					else if (event.target instanceof EntityLivingBase)
					{
						LegendsEffects.addSlowness((EntityLivingBase) event.target, 100, 10);
						DamageHelper.attack((EntityLivingBase)event.target, player, LegendsDamageSource.causeBrutalityDamage((EntityLivingBase)event.target, player, 0), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, StatusAbility.strength.getAmplifier(player) + 10, false, false));
						PowersHandler.staggeredSync((EntityLivingBase)event.target, 5);
					}
				}
				// The venom hit also runs on even ticks only. Its base is 2 against players and
				// strength amplifier plus 2 against mobs, followed by 40 ticks of poison at
				// amplifier 1.
				if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof SpiderMan2099 && event.target instanceof EntityLivingBase)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						DamageHelper.attack((EntityLivingBase)event.target, player, LegendsDamageSource.causePoisonDamage((EntityLivingBase)event.target, player, 0, false), DamageHelper.getProperDamage((EntityLivingBase)event.target, player, event.target instanceof EntityPlayer ? 2F : StatusAbility.strength.getAmplifier(player) + 2,true, false));
						LegendsEffects.addPoison((EntityLivingBase)event.target, 40, 1);
					}
				}
				// Plain combat damage applies only when none of these powers or suits is active.
				if (LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.KRYPTONIAN_COMBAT.get(player) <= 0 && !SuitCheckerHelper.isWearingSpiderMan2099(player) && !SuitCheckerHelper.isWearingAbomination(player) && LegendsProperties.BLOOD_SWORDS.get(player) <= 0 && LegendsProperties.BLOOD_CLAWS.get(player) <= 0 && LegendsProperties.KING_OF_THE_VRYKIR.get(player) <= 0)
				{
					if (event.target instanceof EntityPlayer)
					{
						EntityPlayer target = (EntityPlayer) event.target;
						// A player target is skipped if in the same guild, allied, field_75098_d
						// is set, the event is already canceled, the worlds differ, or the tick is
						// odd. Only cancellation by an earlier handler is visible here, because
						// this class cancels further down.
						if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled() && LegendsHelper.isInSameWorld(player, event.target) && LegendsHelper.getTicks(player) % 2 == 0)
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causeCombatDamage(target, player, 0), DamageHelper.getProperDamage(target, player, 2F,false, false));
						}
					}
					else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase) event.target;
						if (target != null && !event.isCanceled() && LegendsHelper.isInSameWorld(player, event.target) && LegendsHelper.getTicks(player) % 2 == 0)
						{
							// Mobs get strength amplifier plus 2, while players get a flat 2.
							DamageHelper.attack(target, player, LegendsDamageSource.causeCombatDamage(target, player, 0), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player) + 2,false, false));
						}
					}
				}
			}
			// Brute damage applies only when no melee attack is in use.
			if (PlayerHelper.isBrute(player) && !PlayerHelper.isUsingMeleeAttack(player))
			{
				if (event.target instanceof EntityPlayer)
				{
					EntityPlayer target = (EntityPlayer) event.target;
					if (target != null && !GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target) && !target.field_71075_bZ.field_75098_d && !event.isCanceled())
					{
						// The character is checked before the legacy class. If the character is an
						// IBrute, the legacy class is never consulted, even when the character is
						// not exerting.
						if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBrute)
						{
							IBrute brute = (IBrute) LegendsHelper.getCharacter(player);
							if (brute.isExerting(player))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBruteDamage(target, player, 0), DamageHelper.getProperDamage(target, player, LegendsProperties.BRUTE_STRENGTH.get(player), false, false));
							}
						}
						else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IBrute)
						{
							IBrute brute = (IBrute) LegacyHelper.getLegacyClass(player);
							if (brute.isExerting(player))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBruteDamage(target, player, 0), DamageHelper.getProperDamage(target, player, LegendsProperties.BRUTE_STRENGTH.get(player), false, false));
							}
						}
						else
						{
							// With no IBrute character or legacy class, brute damage is dealt
							// without any exertion check.
							DamageHelper.attack(target, player, LegendsDamageSource.causeBruteDamage(target, player, 0), DamageHelper.getProperDamage(target, player, LegendsProperties.BRUTE_STRENGTH.get(player), false, false));
						}
					}
				}
				else if (!(event.target instanceof EntityPlayer) && event.target instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase) event.target;
					if (target != null && !event.isCanceled())
					{
					    // The mob path has no exertion check and adds the strength amplifier to
					    // BRUTE_STRENGTH.
					    DamageHelper.attack(target, player, LegendsDamageSource.causeBruteDamage(target, player, 0), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player) + LegendsProperties.BRUTE_STRENGTH.get(player), false, false));
					}
				}
			}
			
			// TOSS is a flag, not a counter. A guild-mate or allied player is not twirled at all.
			// Only player targets get the short slowness.
			if (LegendsProperties.TOSS.get(player) && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (event.target instanceof EntityPlayer)
				{
					if (!GuildHelper.isInSameGuild(player, (EntityPlayer) event.target) && !GuildHelper.isAllied(player, (EntityPlayer) event.target))
					{
						PowersHandler.twirl(player, target, 20);
						PowersHandler.toss(player, false);
						LegendsEffects.addSlowness(player, 20, 100);
						LegendsEffects.addSlowness(target, 5, 100);
					}
				}
				else
				{
					PowersHandler.twirl(player, target, 20);
					PowersHandler.toss(player, false);
					LegendsEffects.addSlowness(player, 20, 100);
				}
			}
			
			// Wounding is skipped while PICKUP is active or the target has func_85032_ar set.
			if (PlayerHelper.inflictsWounding(player) && event.target instanceof EntityLivingBase && !event.target.func_85032_ar() && !event.isCanceled() && LegendsProperties.PICKUP.get(player) <= 0)
			{
				// Bleeding is applied at most once every 20 ticks. It is also suppressed by any of
				// the listed grab or rage states.
				if (LegendsHelper.getTicks(player) % 20 == 0 && PlayerHelper.isInSameRealm(player, (EntityLivingBase)event.target) && LegendsHelper.isBloodTarget((EntityLivingBase) event.target) && LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.PANTHERS_PREY.get(player) <= 0 && LegendsProperties.BERSERK_RAGE.get(player) <= 0 && LegendsProperties.DEVONIAN_BEAST.get(player) <= 0 && LegendsProperties.TELEPATHIC_ASSAULT.get(player) <= 0)
				{
					if (event.target instanceof EntityPlayer && LegendsHelper.isInSameWorld(player, (EntityPlayer) event.target))
					{
						// The duration is strength times 20 ticks at amplifier strength, so a
						// strength of 3 gives 60 ticks at amplifier 3.
						LegendsEffects.addBleeding((EntityLivingBase)event.target, LegendsProperties.WOUNDING_STRENGTH.get(player) * 20,LegendsProperties.WOUNDING_STRENGTH.get(player));
					}
					else
					{
						LegendsEffects.addBleeding((EntityLivingBase)event.target, LegendsProperties.WOUNDING_STRENGTH.get(player) * 20,LegendsProperties.WOUNDING_STRENGTH.get(player));
					}
		
					// The blood meter only grows when field_72995_K is false. This keeps it to one
					// side even though the bleed runs on both.
					if (!player.field_70170_p.field_72995_K && (MorphHelper.isDraculaTrueForm(player) || SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)))
					{
						PlayerHelper.increaseBloodMeter(player, 10, false);
					}
				}
			}
			
			// SCATTERSHOT is a one-shot charge.
			if (LegendsProperties.SCATTERSHOT.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (target instanceof EntityPlayer)
				{
					EntityPlayer playerTarget = (EntityPlayer) target;
					if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
					{
						
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
						}
						// The flat 20 damage does not go through getProperDamage.
						DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false), 20F);
						
						DamageHelper.knockback(target, player, 1.0D);
						PowersHandler.staggeredSync(target, 5);
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
					}
					DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
					
					DamageHelper.knockback(target, player, 1.0D);
					PowersHandler.staggeredSync(target, 5);
				}
				// The reset sits outside the guild check, so hitting an ally still uses up the
				// charge.
				LegendsProperties.SCATTERSHOT.set(player, 0);
			}
			
			// The whole block runs only when field_72995_K is false. The charge is cleared only
			// when the shock lands, so swinging at an ally leaves it armed.
			if (LegendsProperties.ELECTRO_FIST.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							
							PowersHandler.shock(player, 1);
							// Knockback is 1.0 for players and 2.0 for mobs.
							DamageHelper.knockback((EntityPlayer) event.target, player, 1.0D);
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
								player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2.0F, 1.0F);
							}
							LegendsProperties.ELECTRO_FIST.set(player, 0);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						PowersHandler.shock(player, 1);
						DamageHelper.knockback((EntityLivingBase) event.target, player, 2.0D);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
							player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2.0F, 1.0F);
						}
						LegendsProperties.ELECTRO_FIST.set(player, 0);
					}
				}
			}
			
			// BACKHAND must exceed 10. Setting it back to 10 disarms it until something raises it
			// again. An allied hit leaves it armed.
			if (LegendsProperties.BACKHAND.get(player) > 10 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
							}
							DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
							DamageHelper.knockback((EntityPlayer) event.target, player, 2.0D);
							PlayerHelper.setAnimationTicks(player, 0F, 15F, 3F);
							if (LegendsProperties.BACKHAND.get(player) != 10)
							{
								LegendsProperties.BACKHAND.set(player, 10);
							}
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
						}
						DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
						DamageHelper.knockback((EntityLivingBase) event.target, player, 2.0D);
						PlayerHelper.setAnimationTicks(player, 0F, 15F, 3F);
						if (LegendsProperties.BACKHAND.get(player) != 10)
						{
							LegendsProperties.BACKHAND.set(player, 10);
						}
					}
				}
			}
			
			// WALL_BREAK is cleared only when the hit lands, and then explosion particles are
			// flagged for sync.
			if (LegendsProperties.WALL_BREAK.get(player) && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
								player.field_70170_p.func_72956_a(player, "random.explode", 1.0F, 1.0F);
							}
							
							DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
							DamageHelper.knockback((EntityPlayer) event.target, player, 1.0D);
							LegendsProperties.WALL_BREAK.set(player, false);
							if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
							{
								LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
							}
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
							player.field_70170_p.func_72956_a(player, "random.explode", 1.0F, 1.0F);
						}
						DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
						DamageHelper.knockback((EntityLivingBase) event.target, player, 1.0D);
						LegendsProperties.WALL_BREAK.set(player, false);
						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}
					}
				}
			}
			
			// The charge is used up only on a landed hit. Allied player targets keep it armed.
			if (LegendsProperties.TACTILE_MIND_CONTROL.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							// Player targets resist hypnosis through mentalDefense or by being
							// Vrykir. Only Vrykir avoids the stagger. Mobs get no mentalDefense
							// check and no stagger.
							if (!StatHelper.isAbilityActive(target, Stat.mentalDefense) && !LegendsHelper.isVrykir(target))
							{
								// Hypnosis lasts 100 ticks at amplifier 0.
								target.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
							}
							if (!LegendsHelper.isVrykir(target))
							{
								PowersHandler.staggeredSync(target, 5);
							}
							LegendsProperties.TACTILE_MIND_CONTROL.set(player, 0);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						if (!target.field_70170_p.field_72995_K && !LegendsHelper.isVrykir(target))
						{
							target.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 100, 0));
						}
						LegendsProperties.TACTILE_MIND_CONTROL.set(player, 0);
					}
				}
			}
			
			// FIRE_STRIKE is not cleared here, so every hit burns while it stays above 0.
			if (LegendsProperties.FIRE_STRIKE.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player,(EntityPlayer) target))
						{
							PowersHandler.burning(target, player, 2);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						PowersHandler.burning(target, player, 2);
					}
				}
			}
			
			
			// Like SCATTERSHOT, the reset runs even when the target was an ally.
			if (LegendsProperties.HEADBUTT.get(player) > 0 && event.target instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase) event.target;
				if (target instanceof EntityPlayer)
				{
					EntityPlayer playerTarget = (EntityPlayer) target;
					if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
					{
						PowersHandler.headbuttHit(player);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
						}
						DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false), 10F);
						// Nausea lasts 100 ticks at amplifier 10, and slowness 100 ticks at
						// amplifier 5.
						LegendsEffects.addNausea(target, 100, 10);
						LegendsEffects.addSlowness(target, 100, 5);
						PowersHandler.staggeredSync(target, 5);
					}
				}
				else
				{
					PowersHandler.headbuttHit(player);
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:indy_hit", 1.0F, 1.0F);
					}
					DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
					
					LegendsEffects.addNausea(target, 100, 10);
					LegendsEffects.addSlowness(target, 100, 5);
					PowersHandler.staggeredSync(target, 5);
				}
				LegendsProperties.HEADBUTT.set(player, 0);
			}
			
			// These hits call func_70097_a directly rather than DamageHelper.attack.
			if (player.func_71045_bC() != null && LegendsHelper.canUseMonsterHunterWeapons(player) && event.target instanceof EntityLivingBase)
			{
				// An undead target takes 1 extra holy damage from an item enchanted with
				// field_77339_k.
				if (player.func_71045_bC().func_77948_v() && EnchantmentHelper.func_82781_a(player.func_71045_bC()).containsKey(Enchantment.field_77339_k.field_77352_x) && LegendsHelper.isUndead((EntityLivingBase) event.target))
				{
					event.target.func_70097_a(LegendsDamageSource.causeHolyDamage((EntityLivingBase) event.target, player, 0, false), 1F);
				}
				// A silver sword can add 2 more on top of the undead bonus. A target that is both
				// undead and weak to silver takes both.
				if (player.func_71045_bC().func_77973_b() == RegisterItems.silverSword)
				{
					if (LegendsHelper.isWeakToSilver((EntityLivingBase) event.target))
					{
						event.target.func_70097_a(LegendsDamageSource.causeHolyDamage((EntityLivingBase) event.target, player, 0, false), 2F);
					}
					else if (LegendsHelper.isVrykir((EntityLivingBase)event.target) && player.func_71045_bC().func_77948_v() && (EnchantmentHelper.func_82781_a(player.func_71045_bC()).containsKey(Enchantment.field_77338_j.field_77352_x) || EnchantmentHelper.func_82781_a(player.func_71045_bC()).containsKey(Enchantment.field_77339_k.field_77352_x)))
					{
						event.target.func_70097_a(LegendsDamageSource.causeHolyDamage((EntityLivingBase) event.target, player, 0, false), 2F);
					}
				}
			}
			
			// Each check below cancels the normal hit. None of them undoes the effects already
			// applied above. A Dream Master cannot hit players outside their realm.
			if (event.target instanceof EntityPlayer && PlayerHelper.isDreamMaster(player) && !PlayerHelper.isInSameRealm(player, (EntityPlayer) event.target))
			{
				event.setCanceled(true);
			}
			if (PlayerHelper.isBlocking(player))
			{
				event.setCanceled(true);
			}
			if (PlayerHelper.isRolling(player))
			{
				event.setCanceled(true);
			}
			if (!PlayerHelper.isSolid(player))
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.CHOKE.get(player) > 0 || LegendsProperties.TENTACLE_CHOKE.get(player) > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.STAB.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.TOSS.get(player) || LegendsProperties.TWIRL.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.PICKUP.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (PlayerHelper.isAimingRightArm(player))
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.TELEKINETIC_LIFT.get(player) > 0)
			{
				event.setCanceled(true);
			}
			if (LegendsProperties.SHIFTER_DODGE.get(player) > 0)
			{
				event.setCanceled(true);
			}
			// This is the only step that sees this class's cancellations. The stab sound plays
			// only for a hit that stands.
			if (player.func_71045_bC() != null && !event.isCanceled() && (player.func_71045_bC().func_77973_b() instanceof ItemKnife || player.func_71045_bC().func_77973_b() instanceof ItemKatana || player.func_71045_bC().func_77973_b() instanceof ItemKatanas || player.func_71045_bC().func_77973_b() instanceof ItemGladiatorSword || player.func_71045_bC().func_77973_b() instanceof ItemAmazonianWeapons || player.func_71045_bC().func_77973_b() instanceof ItemScythe || player.func_71045_bC().func_77973_b() instanceof ItemMyersKnife || player.func_71045_bC().func_77973_b() instanceof ItemJasonMachete))
			{
				// Math.random is in [0, 1), so the pitch falls in [0.7, 1.2).
				LegendsHelper.playKnifeStabSound(player, 0.5F, (float) (0.7F + Math.random() * 0.5));
			}
		}
	}

	/**
	 * The order of steps matters because each one reads the amount left by the one before:
	 * attacker cap, victim reductions, mob scaling, flat bonuses, multipliers, then armor wear.
	 */
	@SubscribeEvent
	public void onHurt(LivingHurtEvent event)
	{

		//Other specific mob and status calculations
		if(event.source.func_76346_g() instanceof EntityPlayer)
		{
			EntityPlayer playerattacker = (EntityPlayer) event.source.func_76346_g();

			//Strength nerf and weapon balance
			if(StatHelper.isAbilityActive(playerattacker, Stat.strength) && PlayerHelper.isHoldingWeapon(playerattacker))
			{
				if(event.source.field_76373_n.equals("player")) //If a player is doing this damage... melee damage only
				{
					if(LegendsProperties.WEAPONS_DAMAGE_CAP.get(playerattacker)) 
					{
						// An improper weapon caps melee damage at the strength amplifier. With an
						// amplifier of 10, a hit of 25 becomes 10.
						if(LegendsHelper.getCharacter(playerattacker) != null && !LegendsHelper.getCharacter(playerattacker).getProperWeapons(playerattacker).toString().contains(playerattacker.func_71045_bC().toString()) && 
								(!SuitCheckerHelper.isWearingMandoBeskarV2(playerattacker) || SuitCheckerHelper.isWearingMandoBeskarV2(playerattacker) && (!LightsaberHelper.hasDarksaber(playerattacker) && !LegendsHelper.getCharacter(playerattacker).getProperWeapons(playerattacker).toString().contains(playerattacker.func_71045_bC().toString()))))
						{
							if(event.ammount > StatusAbility.strength.getAmplifier(playerattacker))
							{
								event.ammount = StatusAbility.strength.getAmplifier(playerattacker);
							}
						}
						//IF WEAPON IS PROPER OR THERE IS NO CHARACTER INSTALLED IN THE MOD
						else if(LegacyHelper.isActive(playerattacker) && playerattacker.func_71045_bC() != null)
						{
							// With a proper weapon under Legacy, the amplifier is taken off first.
							// The result never falls below the amplifier, so weak hits can be
							// raised.
							float amt = event.ammount;
							float stat = amt - StatusAbility.strength.getAmplifier(playerattacker);
							// With an amplifier of 10, a hit of 25 gives 15 and is kept. A hit of
							// 18 gives 8, so it becomes 10.
							if(stat > StatusAbility.strength.getAmplifier(playerattacker)) //IF WE ARE ABOVE DEFAULT STRENGTH LEVEL CAP, THEN APPLY
							{
								event.ammount = stat;
							}
							else
								event.ammount = StatusAbility.strength.getAmplifier(playerattacker);
						}
					}
				}
			}
		}

		if(event.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			
			// Shatterpoint, holy and stormbreaker damage skip every reduction and all mob scaling
			// below.
			if(!event.source.field_76373_n.equals(LegendsDamageSource.shatterpoint.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.holy.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.stormbreaker.field_76373_n))
			{

				// Retribution leaves 10% of the hit. Only the first matching branch of this chain
				// applies, so reductions in it never stack with each other.
				if(LegendsProperties.RETRIBUTION.get(player)>0)
				{

					// The floor of 1 applies to every reduction here. A 30 hit becomes 3, and a 5
					// hit becomes 1 instead of 0.5.
					event.ammount = (float) Math.max(1, (event.ammount * 0.1));
				}
				else if(!PlayerHelper.isBlocking(player) && !(LegendsProperties.ADRENALINE.get(player) > 0) && !(LegendsProperties.IDENTITY.get(player) > 0) && !(PlayerHelper.isSpeedster(player) && PlayerHelper.isInvisible(player)) && !(LegendsZones.isInSpeedForce(player) && SuitCheckerHelper.isWearingBlackFlash(player)) && !(LegendsProperties.WORLD_BREAKER.get(player) > 0) && !(LegendsProperties.GIANT.get(player) > 0) && !(LegendsProperties.FLARE_UP.get(player) > 0)
						&& !PlayerHelper.hasBattleMind(player) && !PlayerHelper.isKaiju(player) && !(LegendsHelper.getCharacter(player) instanceof Kiryu) && !(LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0) && !(LegendsProperties.BAT_STORM.get(player) > 0) && !(LegendsProperties.STEADY_GROUND.get(player) > 0) && !(LegendsProperties.TRIUMPH.get(player) > 0))
				{

					// Any state in the outer list leaves a quarter of the damage. Any state in
					// this list leaves half.
					if(!(LegendsProperties.RECKLESSNESS.get(player) > 0) && !(PlayerHelper.isSpeedster(player) && LegendsZones.isInSpeedForce(player) && !(LegendsProperties.SPEED_FORCE_TRAP.get(player) > 0) && !SuitCheckerHelper.isWearingBlackFlash(player)) && !(LegendsProperties.SHELL_DEFENSE.get(player) > 0) && !(StatHelper.isAbilityActive(player, Stat.forceDefense) && player.field_70170_p.field_73012_v.nextInt(4) == 0 && event.source.field_76373_n.equals("force")) && !(LegendsProperties.TRIGGER_SCENT.get(player) > 0) && !((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && (event.source.field_76373_n.equals(LegendsDamageSource.bloodForce.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.blood.field_76373_n))))
					{
						// Any state in this list leaves 75% of the damage.
						if(!(LegendsProperties.SPEED_FORCE_CONDUIT.get(player) > 0) && !(LegendsProperties.OVERCHARGE.get(player) > 0) && !(LegendsProperties.UNBREAKABLE_WILL.get(player) > 0) && !(LegendsProperties.BERSERK_RAGE.get(player) > 0) && !(LegendsProperties.BULLY_MCGUIRE.get(player) > 0) && !(LegendsProperties.BATTLE_CRY.get(player) > 0) && !(LegendsProperties.CANNONBALL.get(player) > 0))
						{
							// Any state in this list leaves 80% of the damage.
							if(!(LegendsProperties.REBUKE.get(player) > 0) && !(LegendsHelper.isSymbiote(player) && LegendsProperties.SYMBIOTES_RAGE.get(player) > 0) && !(SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player) && !event.source.field_76373_n.equals(LegendsDamageSource.holy.field_76373_n)))
							{
								// The force defense term is a random 1-in-4 roll against force
								// damage, so that halving is not guaranteed per hit.
								if((StatHelper.isAbilityActive(player, Stat.magicResistance) && event.source.field_76373_n.equals(LegendsDamageSource.magic.field_76373_n)) || ((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && (LegendsProperties.DRAKONIAN_FORM.get(player) > 0) && (!StatHelper.isAbilityActive(player, Stat.isInSunlight) || LegendsProperties.BLOOD_AURA.get(player) > 0 && (!event.source.field_76373_n.equals(LegendsDamageSource.phasing.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n)))) || 
										((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && (event.source.field_76373_n.equals(LegendsDamageSource.electric.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.lightning.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.electricJudgement.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.freeze.field_76373_n))) || 
										(LegendsHelper.isWerewolf(player) && LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.wolflingualism) && (event.source.func_76346_g() instanceof EntityWolf || event.source.func_76346_g() instanceof EntityLivingBase && LegendsHelper.isWerewolf((EntityLivingBase)event.source.func_76346_g()))) || 
										(LegendsHelper.isSymbiote(player) && event.source.func_76346_g() instanceof EntityLivingBase && LegendsHelper.isSymbiote((EntityLivingBase)event.source.func_76346_g())) || 
										(SuitCheckerHelper.isWearingThorCosmicKing(player)))
								{
									// A match here leaves 85%. Otherwise, a match in the exclusion
									// list below leaves 90%, a match in the next group 92%, a
									// match in the last group 95%, and anything else is unchanged.
									event.ammount = (float) Math.max(1, (event.ammount * 0.85));
								}
								else if(!(LegendsProperties.WARRIORS_MADNESS.get(player) > 0) && !(SuitCheckerHelper.isWearingAnakin(player) && LegendsProperties.FORCE_SIGHT.get(player) > 0) && !(LegendsProperties.FRENZY.get(player) > 0) && !(LegendsProperties.TOOTH_AND_NAIL.get(player) > 0) && !(LegendsProperties.FIRE_ARMOR.get(player) > 0) && !PlayerHelper.isWerewolfInspired(player) && !(StatHelper.isAbilityActive(player, Stat.invulnerability) && !LegendsDamageSource.cantBypassPhysicalDamage(player, event.source)) && !(LegendsHelper.isVrykir(player) && LegendsProperties.DRAKONIAN_FORM.get(player) > 0 && !(StatHelper.isAbilityActive(player, Stat.isInSunlight) && (LegendsProperties.BLOOD_AURA.get(player) <= 0 || event.source.field_76373_n.equals(LegendsDamageSource.phasing.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n)))) && !(LegendsProperties.BLOOD_AURA.get(player) > 0) && !(SuitCheckerHelper.isWearingDracula(player) && MorphHelper.isVampireBeast(player) && !(StatHelper.isAbilityActive(player, Stat.isInSunlight) || player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) || event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) || event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n))) && !SuitCheckerHelper.isWearingMandoBeskar(player))
								{
									if((StatHelper.isAbilityActive(player, Stat.nighInvulnerability) && LegendsDamageSource.cantBypassPhysicalDamage(player, event.source)) || 
											(SuitCheckerHelper.isWearingBlackLagoon(player) && LegendsDamageSource.cantBypassPhysicalDamage(player, event.source)) || 
											(SuitCheckerHelper.isWearingWolfman(player) && LegendsDamageSource.cantBypassPhysicalDamage(player, event.source)) || LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.toughHide) && LegendsDamageSource.cantBypassPhysicalDamage(player, event.source) ||
											(SuitCheckerHelper.isWearingBlackPanther(player)) ||
											(SuitCheckerHelper.isWearingVision(player)))
										event.ammount = (float) Math.max(1, (event.ammount * 0.92));
									else
									{
										if((SuitCheckerHelper.isWearingJoker(player) || SuitCheckerHelper.isWearingMichaelMyers(player) || SuitCheckerHelper.isWearingJasonVoorhees(player) || SuitCheckerHelper.isWearingLeatherface(player) || 
												(LegendsHelper.isVrykir(player) && (!event.source.field_76373_n.equals(LegendsDamageSource.phasing.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) && !event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n))) || 
												(SuitCheckerHelper.isWearingDracula(player) && (!StatHelper.isAbilityActive(player, Stat.isInSunlight) &&
														!player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) && !event.source.field_76373_n.equals(LegendsDamageSource.solar.field_76373_n) && 
														!event.source.field_76373_n.equals(LegendsDamageSource.solarFlare.field_76373_n))) || 
												SuitCheckerHelper.isWearingCreeper(player) ||
												SuitCheckerHelper.isWearingWonderWoman(player) ||
												(SuitCheckerHelper.isWearingBlackFlash(player))))
											event.ammount = (float) Math.max(1, (event.ammount * 0.95));
									}
								}
								else
								{
									event.ammount = (float) Math.max(1, (event.ammount * 0.9));
								}
							}
							else
							{
								event.ammount = (float) Math.max(1, (event.ammount * 0.8));
							}
						}
						else
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.75));
						}
					}
					else
					{
						event.ammount = Math.max(1, (event.ammount/2));
					}
				}
				else
				{
					event.ammount = Math.max(1, (event.ammount/4));
				}

				// Mob damage is scaled again after the chain, so both reductions multiply.
				if(event.source.field_76373_n.equals("mob"))
				{
					if(SuitCheckerHelper.isWearingALegendsSuit(player))
					{
						// The cap runs before difficulty and defense scaling, so the final mob hit
						// is at most 100 and usually lower.
						if(event.ammount > 100) //Cap mob damage to 100 if wearing Legends Suit
							event.ammount = 100;
					}
					

					
					// Bosses and kaiju keep full damage on every difficulty. Hard difficulty
					// leaves all mob damage unchanged.
					if(!(event.source.func_76346_g() instanceof IBoss) && !(event.source.func_76346_g() instanceof IKaiju))
					{
						if(player.field_70170_p.field_73013_u == EnumDifficulty.NORMAL)
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.75));
						}
						else if (player.field_70170_p.field_73013_u == EnumDifficulty.EASY || player.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
						{
							event.ammount = Math.max(1, (event.ammount/2));
						}
					}

					if(LegendsHelper.getCharacter(player) != null)
					{
						// A 40 mob hit on Normal with extreme defense gives 40 × 0.75 = 30, then
						// 30 × 0.75 = 22.5.
						if(LegendsHelper.getCharacter(player).getDefense() == SuitDefenseTypes.extreme) //75% damage
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.75));
						}
						else if(LegendsHelper.getCharacter(player).getDefense() == SuitDefenseTypes.high) //80% damage
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.8));
						}
						else if(LegendsHelper.getCharacter(player).getDefense() == SuitDefenseTypes.medium) //90% damage
						{
							event.ammount = (float) Math.max(1, (event.ammount * 0.9));
						}		
					}
				}
			}

			// Flat bonuses are added after all reductions, so they are never scaled down. They do
			// not reach the multipliers below, though.
			if(event.source.func_76346_g() instanceof EntityPlayer && PlayerHelper.isFocused((EntityPlayer) event.source.func_76346_g()) && !(LegendsProperties.SOLAR_DRAINAGE.get(player) > 0))
				event.ammount += 1;

			// The +4 is skipped if the attacker has any of the listed attack states active.
			if(event.source.func_76346_g() instanceof EntityPlayer && PlayerHelper.isObsession(player, (EntityPlayer) event.source.func_76346_g()) && !(LegendsProperties.FEAR_UNBOUND.get((EntityPlayer) event.source.func_76346_g()) > 0) && !(LegendsProperties.BOOGYMAN.get((EntityPlayer) event.source.func_76346_g()) > 0) && !(LegendsProperties.CHOKE.get((EntityPlayer) event.source.func_76346_g()) > 0) && !(LegendsProperties.TENTACLE_CHOKE.get((EntityPlayer) event.source.func_76346_g()) > 0) && !(LegendsProperties.TELEPATHIC_ASSAULT.get((EntityPlayer) event.source.func_76346_g()) > 0))
				event.ammount += 4;

			//If shrunken in the Wasp suit and taking magic damage, damage is doubled
			if(LegendsHelper.isTakingDoubleDamage(player) || (SuitCheckerHelper.isWearingWasp(player) && (PlayerHelper.getSize(player) < PlayerHelper.getDefaultSize(player) && event.source.func_76352_a()) && !(LegendsProperties.MOUNT_TIMER.get(player) > 0 && player.field_70154_o != null) && ((LegendsProperties.DURABILITY_TAKEN.get(player)*2) <= 100 || (event.ammount*2) <= 100)))
				event.ammount *= 2;

			// The multiplier is skipped only when both the scaled durability taken and the scaled
			// amount exceed 100. With an amount of 80 and 70 durability taken, 1.5 times each
			// gives 120 and 105, so the hit stays at 80.
			if(StatHelper.isAbilityActive(player, Stat.crucitorn) && ((LegendsProperties.DURABILITY_TAKEN.get(player)*1.5F) <= 100 || (event.ammount*1.5F) <= 100))
				event.ammount *= 1.5F;
			else if(StatHelper.isAbilityActive(player, Stat.timid) && ((LegendsProperties.DURABILITY_TAKEN.get(player)*1.2F) <= 100 || (event.ammount*1.2F) <= 100))
				event.ammount *= 1.2F;

			// Armor wear uses the final amount, so it must stay after every scaling step. A
			// cancelled event wears no armor.
			if(event.source.func_76364_f() != null && event.source.func_76364_f() instanceof EntityLivingBase && !event.isCanceled())
			{
				EntityLivingBase attacker = (EntityLivingBase) event.source.func_76364_f();
				if(attacker != null)
				{
					if(PlayerHelper.canDamageArmor(player, attacker))
					{
						// Godzilla's armor wear comes from its attack attribute, not from this
						// hit. The cast applies before the integer division, so an attack of 48.7
						// wears 9.
						if(attacker instanceof EntityGodzilla && attacker.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e) != null)
						{
							DamageHelper.damageArmor(player, (int)attacker.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e).func_111126_e()/5, attacker, DamageSource.func_76358_a(attacker));
						}
						//Explosions only wear armor for the Robin (Todd) suit
						else if(!event.source.field_76373_n.equals("player") && (!event.source.func_94541_c() || (event.source.func_94541_c() && SuitCheckerHelper.isWearingRobinTodd(player))))
						{
							// The amount is truncated for wear, so hits below 1 wear nothing.
							DamageHelper.damageArmor(player, (int)event.ammount, attacker, event.source);
						}
						else if(event.source.field_76373_n.equals("player") && !PlayerHelper.isUsingMeleeAttack(player))
						{
							// Player damage taken while not in melee wears a tenth of the amount.
							// A 25 hit gives max(1, 2.5), which truncates to 2.
							DamageHelper.damageArmor(player, (int)Math.max(1, event.ammount/10), attacker, event.source);	
						}
					}
				}
			}
			else if(event.source.func_76364_f() == null && !event.isCanceled() && !event.source.field_76373_n.equals("player") && (!event.source.func_94541_c() || (event.source.func_94541_c() && SuitCheckerHelper.isWearingRobinTodd(player))))
			{
				// Damage with no direct source passes the victim as the attacker.
				DamageHelper.damageArmor(player, (int)event.ammount, player, event.source);
			}

		}
		else if(event.entityLiving instanceof EntityLivingBase && !(event.entityLiving instanceof EntityPlayer))
		{
			// Non-players double only when the result stays at or below 100. The timid multiplier
			// has no cap here, and crucitorn is not applied.
			if(LegendsHelper.isTakingDoubleDamage(event.entityLiving) && ((event.ammount*2) <= 100))
				event.ammount *= 2;
			else if(StatHelper.isAbilityActive(event.entityLiving, Stat.timid))
				event.ammount *= 1.2F;
		}

	}

	/**
	 * Highest priority lets these overrides run before other jump handlers.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onJump(LivingEvent.LivingJumpEvent event)
	{
		if(event.entity instanceof EntityLivingBase)
		{
			EntityLivingBase entity = (EntityLivingBase) event.entityLiving;

			LegendsEntityProperties.getData(entity);
			// Setting vertical motion to -10 replaces the jump's upward push with a strong
			// downward one, so the jump is cancelled. Any one of the three checks is enough.
			if(LegendsEffects.hasSlowness(entity) && !StatHelper.isAbilityActive(entity, Stat.fearToxin)) 
				event.entityLiving.field_70181_x = -10.0D;
			if(entity instanceof EntityPlayer && (PlayerHelper.cantMove((EntityPlayer) entity))) 
				event.entityLiving.field_70181_x = -10.0D;
			if(entity instanceof EntityPlayer && (PlayerHelper.isLying((EntityPlayer) entity) || PlayerHelper.isCrawling((EntityPlayer) entity) || LegendsProperties.LIQUID_FORM.get((EntityPlayer)entity) > 0)) //Can't jump if lying
				event.entityLiving.field_70181_x = -10.0D;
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
				// Fortitude divides the fall distance by (amplifier + 1) × 5. With amplifier 1, a
				// 20-block fall becomes 2. It is skipped with flight because flight zeroes the
				// distance anyway.
				if(StatHelper.isAbilityActive(player, Stat.fortitude) && !PlayerHelper.hasFlight(player))
				{
					event.distance /= ((StatHelper.getEffect(player, Stat.fortitude).amplifier + 1) * 5);
				}

				// Each zeroing below overrides the fortitude division, whatever order they run in.
				if(PlayerHelper.hasFlight(player))
					event.distance = 0;

				if(StatHelper.isAbilityActive(player, Stat.fallDamageImmunity))
					event.distance = 0;
				
				if(LegendsProperties.MANDO_JETPACK.get(player))
					event.distance = 0;
			}

		}
	}
	
	/**
	 * Handles player tick events (several tick-related things)
	 * 
	 * @param event the tick event
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {

		// get the player from the event
		EntityPlayer player = event.player;
		player.field_70170_p.func_82736_K();

		// dude really exists
		if (player != null) {
			LegendsCharacter character;
			// grab our character
			character = LegendsHelper.getCharacter(player);

			// player tick start
			if (event.phase == TickEvent.Phase.START) {

				// determine if they are doing some type of shaking stuff here
				if (PlayerHelper.isVibrating(player)
						|| LegendsProperties.VIBRATING_HAND.get(player)
						|| LegendsProperties.FATAL_TOUCH.get(player)
						|| (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemVibroBlade)) {

					// Only indices 0 to 9 are rewritten. Each offset is (nextFloat − 0.5) × 0.065,
					// giving the range [−0.0325, 0.0325).
					for (int i = 0; i < 10; i++) {
						LegendsCommonEventHandler.blurOffsetsX[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
						LegendsCommonEventHandler.blurOffsetsY[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
						LegendsCommonEventHandler.blurOffsetsZ[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
					}
				}

			else if ((SuitCheckerHelper.isWearingAntMan(player) || SuitCheckerHelper.isWearingWasp(player))
						&& LegendsProperties.RENDER_SIZE_CHANGE.get(player) > 0){

					for (int i = 0; i < 10; i++) {

						// "/ 3", so as to make the player's size factor into the blur- more
						// intense for larger sized players
						LegendsCommonEventHandler.blurOffsetsY[i] = (float) (((player.field_70163_u
								- player.field_70167_r) * 8.0 + event.player.field_70170_p.field_73012_v.nextFloat()
								- 1.0 + PlayerHelper.getSize(player) / 3.0F) * 0.265F);
						// Z depends only on horizontal speed. Standing still gives (0 × 10 + 1) ×
						// 0.165 = 0.165.
						LegendsCommonEventHandler.blurOffsetsZ[i] = (float) ((Math.abs(
								(player.field_70165_t - player.field_70169_q) - (player.field_70161_v
										- player.field_70166_s)) * 10 + 1) * 0.165F);
					}
				} else if (LegendsProperties.SOUL_STEAL.get(player) > 0 && LegendsProperties.SOUL_STEAL.get(player) <= 15) {
					// Same pattern with a larger factor, giving [−0.1325, 0.1325). It only applies
					// while SOUL_STEAL is between 1 and 15.
					for (int i = 0; i < 10; i++) {
						LegendsCommonEventHandler.blurOffsetsX[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.265F;
						LegendsCommonEventHandler.blurOffsetsY[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.265F;
						LegendsCommonEventHandler.blurOffsetsZ[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.265F;
					}
				} else if (LegendsProperties.SHADOW_BLITZ.get(player) > 0) {
					for (int i = 0; i < 10; i++) {
						LegendsCommonEventHandler.blurOffsetsX[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
						LegendsCommonEventHandler.blurOffsetsY[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() - 0.5F)
								* 0.065F;
						// The Z offset is always positive, in [0.2475, 0.4125), so the blur trails
						// to one side.
						LegendsCommonEventHandler.blurOffsetsZ[i] = (event.player.field_70170_p.field_73012_v
								.nextFloat() + 1.5F)
								* 0.165F;
					}
				}

				// explosion particles
				if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) > 0 && player.field_70170_p.field_72995_K)
					LegendsHelper.doExplosionParticles(player.field_70170_p, player.field_70165_t,
							player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F),
							player.field_70161_v);

				// moving noise
				if (player.field_70170_p.field_72995_K && LegendsHelper.isMoving(player)
						&& (player.field_70122_E || PlayerHelper.canClimbSurface(player))
						&& PlayerHelper.hasMovingSound(player)) {

					// IS_MOVING flips only on ticks divisible by 20. This delays a change by up to
					// 19 ticks and limits it to once per 20 ticks.
					if (LegendsHelper.getTicks(player) % 20 == 0
							&& LegendsProperties.IS_MOVING.get(player) == false) {
						LegendsProperties.IS_MOVING.set(player, true);
					} // set the moving setting to true

				}
				// not moving, fix the value
				else if (player.field_70170_p.field_72995_K && LegendsProperties.IS_MOVING.get(player) == true) {
					// The reverse flip is throttled the same way, so brief stops do not reset the
					// moving state.
					if (LegendsHelper.getTicks(player) % 20 == 0) {
						LegendsProperties.IS_MOVING.set(player, false);
					} // set the moving setting to false
				}
			} // end of tick begin

			// player tick end
			if (event.phase == TickEvent.Phase.END) {

				// do stalking for the player
				if (character instanceof IStalker) {
					IStalker c = (IStalker) character;
					// can we stalk with this character?
					if (c.canStalk(player))
						// stalk for the player
						LegendsAbilities.stalk(player);
				}

				// swimming speed for enhanced swimmers
				if (character instanceof IEnhancedSwimming) {
					IEnhancedSwimming c = (IEnhancedSwimming) character;
					if (player.func_70051_ag() && (c.isSwimmingBoosted(player) == true) && player.func_70090_H()
							&& !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)
							&& !PlayerHelper.isGrounded(player)) {
						// then speed them up
						float dir = player.field_70177_z * 0.017453292F;
						// Pushes along the facing direction by amplifier × 0.4 per tick. At yaw 0
						// with amplifier 1, motion Z rises by 0.4.
						player.field_70159_w -= MathHelper.func_76126_a(dir) * (c.getAmplifier(player) * 0.4);
						player.field_70179_y += MathHelper.func_76134_b(dir) * (c.getAmplifier(player) * 0.4);
					}

				}
				
				// cape gliding
				if (PlayerHelper.isGliding(player) && PlayerHelper.getInterloperTicks(player) == 2
						&& LegendsMathHelper.underBlockChecker(player))
					// then play the gliding sound
					player.field_70170_p.func_72956_a(player, "sum:gliding_cape", 0.25F, 1.0F);

				// roll while gliding and swinging
				if (PlayerHelper.isGliding(player) && LegendsMathHelper.underBlockChecker(player)
						&& player.field_82175_bq && LegendsHelper.getTicks(player) % 30 == 0)
					// then roll!
					TimedAbility.roll.start(player, 5);

				// current target id fix
				if (LegendsProperties.CURRENT_TARGET_ID.get(player) != -1 && player.field_70170_p.field_72995_K
						&& (LegendsHelper.getTargetFromCrosshairs(player, 1.0F,
								50) == null
								|| ((LegendsHelper.getTargetFromCrosshairs(player, 1.0F, 50) != null)
										&& LegendsProperties.CURRENT_TARGET_ID.get(player) != LegendsHelper
												.getTargetFromCrosshairs(player, 1.0F, 50).func_145782_y()))) {
					// With a gun, the stale id is cleared only on ticks divisible by 100.
					if (PlayerHelper.isUsingGun(player)) {
						if (LegendsHelper.getTicks(player) % 100 == 0) {
							LegendsProperties.CURRENT_TARGET_ID.set(player, -1);
						}
					} else if (!PlayerHelper.isUsingGun(player) && LegendsHelper.getTicks(player) % 40 == 0
							&& !PlayerHelper.isHoldingAbility(player)
							&& LegendsProperties.FORCE_LIGHTNING.get(player) <= 0
							&& LegendsProperties.FORCE_DRAIN.get(player) <= 0
							&& LegendsProperties.ELECTRIC_JUDGEMENT.get(player) <= 0
							&& LegendsProperties.CHOKE.get(player) <= 0
							&& LegendsProperties.DEVONIAN_BEAST.get(player) <= 0
							&& LegendsProperties.SHOCK.get(player) <= 0 && LegendsProperties.STINGERS.get(player) <= 0
							&& !LegendsProperties.FORCE_LIFT.get(player)
							&& !LegendsProperties.FORCE_CRUSH.get(player)
							&& !LegendsProperties.LIGHTNING_LIFT.get(player)
							&& LegendsProperties.TENTACLE_CHOKE.get(player) <= 0
							&& LegendsProperties.TELEPATHIC_ASSAULT.get(player) <= 0
							&& LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
						LegendsProperties.CURRENT_TARGET_ID.set(player, -1);
					}
				}

				// interloper ticks
				if (PlayerHelper.isWallRunning(player) || PlayerHelper.isGliding(player))
					LegendsProperties.INTERLOPER_TICKS.incrWithoutNotify(player, 1);
				else if (LegendsProperties.INTERLOPER_TICKS.get(player) > 0)
					LegendsProperties.INTERLOPER_TICKS.setWithoutNotify(player, 0);

				// player size/scale thing
				if (PlayerHelper.isCrawling(player) && PlayerHelper.getSize(player) > 0.5F) {
					LegendsProperties.SCALE.setWithoutNotify(player, 0.5F);
				}
				// Liquid form and shifter dodge copy the helper's size straight into SCALE,
				// replacing the crawl cap.
				if (LegendsProperties.LIQUID_FORM.get(player) > 0
						|| LegendsProperties.SHIFTER_DODGE.get(player) > 0) {
					LegendsProperties.SCALE.setWithoutNotify(player, (PlayerHelper.getSize(player)));
				}

				// now for the player size shit
				float size = LegendsProperties.SCALE.get(player);
				if (MorphHelper.getMorphClass(player) != null && MorphHelper.canMorph(player)) {
					Morph morph = MorphHelper.getMorphClass(player);
					// eyeheight setting
					float defaultEyeHeight = PlayerHelper.getDefaultSize(player);
					float height = morph.getSize(player);
					float width = LegendsProperties.SCALE.get(player);
					float height2 = LegendsProperties.SCALE.get(player);
					float incrementby = morph.getIncrSpeed(player);
					if (MorphHelper.isMorphed(player) == false) {
						// When not morphed, the scale eases back toward the default by one
						// increment per tick. The clamp between morph height and default stops it
						// overshooting in either direction.
						if (LegendsProperties.SCALE.get(player) < defaultEyeHeight && height < defaultEyeHeight) {
							LegendsProperties.SCALE.incrWithoutNotify(player, incrementby);
							LegendsProperties.SCALE.clampWithoutNotify(player, height,
									defaultEyeHeight);
						} else if (LegendsProperties.SCALE.get(player) > defaultEyeHeight && height > defaultEyeHeight) {
							LegendsProperties.SCALE.incrWithoutNotify(player,
									-incrementby);
							LegendsProperties.SCALE.clampWithoutNotify(player, defaultEyeHeight, height);
						}

					} else if (morph.isInstant(player) == false) {
						if (LegendsProperties.SCALE.get(player) < height && height > defaultEyeHeight) {
							LegendsProperties.SCALE.incrWithoutNotify(player, incrementby);
						}
						else if (LegendsProperties.SCALE.get(player) > height && height < defaultEyeHeight) {
							LegendsProperties.SCALE.incrWithoutNotify(player, -incrementby);
						}
					} else {
						// Instant morphs jump to the morph height in one tick.
						LegendsProperties.SCALE.setWithoutNotify(player, height);
					}
					// Martian form forces the default scale unless liquid form or shifter dodge is
					// active.
					if (MorphHelper.isMartianForm(player) && LegendsProperties.LIQUID_FORM.get(player) <= 0
							&& LegendsProperties.SHIFTER_DODGE.get(player) <= 0)
						LegendsProperties.SCALE.setWithoutNotify(player, (PlayerHelper.getDefaultSize(player)));
					// reflect eyeHeight
					LegendsReflection.setSize(player, 0.6F * width, 1.8F * height2);
					// This reduces to default eye height + 1.62 × (scale − 1). Scale 1 keeps the
					// default, and scale 0.5 gives default − 0.81. The same formula is reused in
					// every branch below.
					player.eyeHeight = (1.62F * (height2 - 1)) + (player.getDefaultEyeHeight() * height2)
							- (player.getDefaultEyeHeight() * (height2 - 1));
				} else if (character != null) {
					// ISize characters animate the scale between their own min and max sizes.
					if (character instanceof ISize) {
						ISize c = (ISize) character;
						float finalHeight = c.getMinSize(player);
						float maxHeight = c.getMaxSize(player);
						float startAnimateWidth = LegendsProperties.SCALE.get(player);
						float startAnimateHeight = LegendsProperties.SCALE.get(player);
						float incrementby = c.getIncrSpeed(player);

						if (c.isInstant(player) == false) {
							// The scale grows one step toward the maximum only while it is below
							// it. That also requires Ant-Man or Wasp to be worn, or SIZE_CHANGED
							// to be false. A bound equal to either listed constant disables the
							// step.
							if (LegendsProperties.SCALE
									.get(player) < maxHeight
									&& maxHeight != 1.06295f && maxHeight != 0.9206295f
									&& (SuitCheckerHelper.isWearingAntMan(player) || SuitCheckerHelper.isWearingWasp(player)
											|| (LegendsProperties.SIZE_CHANGED.get(player) == false))) {
								LegendsProperties.SCALE.incrWithoutNotify(player, incrementby);
							} else if (LegendsProperties.SCALE
									.get(player) > finalHeight
									&& finalHeight != 1.06295f && finalHeight != 0.9206295f
									&& LegendsProperties.SIZE_CHANGED.get(player) == true) {
								LegendsProperties.SCALE.incrWithoutNotify(player, -incrementby);
							}
							// Clamping to [min, max] keeps a step from overshooting either bound.
							LegendsProperties.SCALE.clampWithoutNotify(player, finalHeight,
									maxHeight);
						} else {
							// Instant characters jump straight to the maximum with no animation.
							LegendsProperties.SCALE.setWithoutNotify(player, maxHeight);
						}
						if (LegendsProperties.SCALE.get(player) > maxHeight)
							LegendsProperties.SCALE.incrWithoutNotify(player, -incrementby);
						else {
							LegendsProperties.SCALE.clampWithoutNotify(player, finalHeight,
									maxHeight);
						}
					} else {
						// Characters without ISize are pinned to the default size.
						if (LegendsProperties.SCALE.get(player) != PlayerHelper.getDefaultSize(player))
							LegendsProperties.SCALE.setWithoutNotify(player, (PlayerHelper.getDefaultSize(player)));
					}

					// Size was read before this tick's crawl, liquid and ISize adjustments, so the
					// override decision uses the previous scale.
					if (PlayerHelper.shouldOverrideScale(player, size)) {
						float finalWidth, finalHeight;
						if (character instanceof ISize && character instanceof IAsymmetrical) {
							IAsymmetrical c = (IAsymmetrical) character;
							finalWidth = size + c.getWidthOffset(player);
							finalHeight = size + c.getHeightOffset(player);
							// A fresh character lookup returning null falls back to vanilla scale
							// 1.
							if (LegendsHelper.getCharacter(player) == null)
								finalHeight = finalWidth = 1;
							LegendsReflection.setSize(player, 0.6F * finalWidth, 1.8F * finalHeight);
							player.eyeHeight = (1.62F * (finalHeight - 1)) + (player.getDefaultEyeHeight() * finalHeight)
									- (player.getDefaultEyeHeight() * (finalHeight - 1));
						} else if (PlayerHelper.hasCustomSize(player)) {
							// hasCustomSize gates this cast, so the character is expected to
							// implement ICustomSize.
							ICustomSize c = (ICustomSize) LegendsHelper.getCharacter(player);
							finalHeight = c.getEyeHeight(player);
							player.eyeHeight = (1.62F * (finalHeight - 1)) + (player.getDefaultEyeHeight() * finalHeight)
									- (player.getDefaultEyeHeight() * (finalHeight - 1));
						} else {
							finalWidth = finalHeight = size;
							if (LegendsHelper.getCharacter(player) == null)
								finalWidth = finalHeight = 1;
							LegendsReflection.setSize(player, 0.6F * finalWidth, 1.8F * finalHeight);
							player.eyeHeight = (1.62F * (finalHeight - 1)) + (player.getDefaultEyeHeight() * finalHeight)
									- (player.getDefaultEyeHeight() * (finalHeight - 1));
						}
					}

					// This block runs after the override block above, so its size and eye height
					// are the values that remain at the end of the tick.
					if (PlayerHelper.hasCustomSize(player)) {
						ICustomSize c = (ICustomSize) LegendsHelper.getCharacter(player);
						float eyeheight = c.getEyeHeight(player);
						player.eyeHeight = (1.62F * (eyeheight - 1)) + (player.getDefaultEyeHeight() * eyeheight)
								- (player.getDefaultEyeHeight() * (eyeheight - 1));
					} else {
						// Players with no character who cannot morph are forced to vanilla size 1.
						float width = size, height = size;
						if (LegendsHelper.getCharacter(player) == null && !MorphHelper.canMorph(player))
							width = height = 1;
						LegendsReflection.setSize(player, 0.6F * width, 1.8F * height);
						player.eyeHeight = (1.62F * (height - 1)) + (player.getDefaultEyeHeight() * height)
								- (player.getDefaultEyeHeight() * (height - 1));
					}
				} else {
					float width = size, height = size;
					if (LegendsHelper.getCharacter(player) == null && !MorphHelper.canMorph(player))
						width = height = 1;
					LegendsReflection.setSize(player, 0.6F * width, 1.8F * height);
					player.eyeHeight = (1.62F * (height - 1)) + (player.getDefaultEyeHeight() * height)
							- (player.getDefaultEyeHeight() * (height - 1));
				}

				// With no character and no active morph, SCALE is reset to the default so the next
				// tick starts from it.
				if (character == null 
						&& (!MorphHelper.canMorph(player) || !PlayerHelper.isMorphed(player))
						&& PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player)) {
					LegendsProperties.SCALE.setWithoutNotify(player, (PlayerHelper.getDefaultSize(player)));
				}

				// legacy temp armor #1
				if (!player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001"))) {
					if (player.func_71124_b(4) != null && player.func_71124_b(4).func_77973_b() != null && player.func_71124_b(4).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp1))
						player.func_70062_b(4, null);
					if (player.func_71124_b(3) != null && player.func_71124_b(3).func_77973_b() != null && player.func_71124_b(3).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp1))
						player.func_70062_b(3, null);
					if (player.func_71124_b(2) != null && player.func_71124_b(2).func_77973_b() != null && player.func_71124_b(2).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp1))
						player.func_70062_b(2, null);
					if (player.func_71124_b(1) != null && player.func_71124_b(1).func_77973_b() != null && player.func_71124_b(1).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp1))
						player.func_70062_b(1, null);
					// Each call removes one item, so a stack of several pieces is cleared over
					// successive ticks.
					if (player.field_71071_by.func_146028_b(LegacyTemp1Suit.helmet))
						player.field_71071_by.func_146026_a(LegacyTemp1Suit.helmet);
					if (player.field_71071_by.func_146028_b(LegacyTemp1Suit.chest))
						player.field_71071_by.func_146026_a(LegacyTemp1Suit.chest);
					if (player.field_71071_by.func_146028_b(LegacyTemp1Suit.legs))
						player.field_71071_by.func_146026_a(LegacyTemp1Suit.legs);
					if (player.field_71071_by.func_146028_b(LegacyTemp1Suit.boots))
						player.field_71071_by.func_146026_a(LegacyTemp1Suit.boots);
				}

				// legacy temp #2
				if (!player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && !player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) {
					if (player.func_71124_b(4) != null && player.func_71124_b(4).func_77973_b() != null && player.func_71124_b(4).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp2))
						player.func_70062_b(4, null);
					if (player.func_71124_b(3) != null && player.func_71124_b(3).func_77973_b() != null && player.func_71124_b(3).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp2))
						player.func_70062_b(3, null);
					if (player.func_71124_b(2) != null && player.func_71124_b(2).func_77973_b() != null && player.func_71124_b(2).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp2))
						player.func_70062_b(2, null);
					if (player.func_71124_b(1) != null && player.func_71124_b(1).func_77973_b() != null && player.func_71124_b(1).func_77973_b().func_77658_a()
							.contains(SuitInstanceHelper.legacyTemp2))
						player.func_70062_b(1, null);
					if (player.field_71071_by.func_146028_b(LegacyTemp2Suit.helmet))
						player.field_71071_by.func_146026_a(LegacyTemp2Suit.helmet);
					if (player.field_71071_by.func_146028_b(LegacyTemp2Suit.chest))
						player.field_71071_by.func_146026_a(LegacyTemp2Suit.chest);
					if (player.field_71071_by.func_146028_b(LegacyTemp2Suit.legs))
						player.field_71071_by.func_146026_a(LegacyTemp2Suit.legs);
					if (player.field_71071_by.func_146028_b(LegacyTemp2Suit.boots))
						player.field_71071_by.func_146026_a(LegacyTemp2Suit.boots);
				}
			} // end of tick ends
		} // end of player stuff
	}

	@SubscribeEvent
	public void onItemUpdate(LivingEvent.LivingUpdateEvent event)
	{
		
		event.entity.field_70170_p.func_82736_K();
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			
			if(player.func_71045_bC() != null  && player.func_71039_bw() ) {
				if(player.func_71045_bC().func_77973_b() instanceof INoItemSlow) {
					// The push applies only while the position changed since the last tick and the
					// flag checked last is true; a player standing still gets no push.
					if((player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s)&& player.field_70122_E) {
						// push the player forward to offset the slowdown of using an item
						float yawRadians = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= MathHelper.func_76126_a(yawRadians) * 0.1;
						player.field_70179_y += MathHelper.func_76134_b(yawRadians) * 0.1;
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onDeath(LivingDeathEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			GameRules rules = player.field_70170_p.func_82736_K();
			
			// Souls are taken only when none of these four conditions holds, so a player with zero
			// souls never loses more here.
			if(!rules.func_82766_b(LegendsGameRules.dropStatsOnDeath) || 
				player.field_71075_bZ.field_75098_d || AltarHelper.getSoulAmount(player) <= 0 || player.field_70170_p.field_72995_K) {
			}
			else {
				// The loss is the fixed config amount, not a share of the current count.
				LegendsProperties.SOUL_COUNT.incr(player, -LegendsConfigOptions.soulsLostOnDeathAmount);
				AltarHelper.sendMessage(player, LegendsConfigOptions.soulsLostOnDeathAmount + " soul essence was lost.");
			}
			
			PowersHandler.fireEmbodiment(player, false);
			
			if(PlayerHelper.hasObsession(player)) LegendsProperties.OBSESSION_NAME.set(player, "");
			
			PlayerHelper.setTrackingEntity(player, null);
			
			if(LegendsProperties.TRANSFORMED.get(player)) LegendsProperties.TRANSFORMED.set(player, false);
			if(PlayerHelper.hasShapeshifted(player)) LegendsProperties.SHAPESHIFT.set(player, false);
			
			PlayerHelper.setDreamWorldMeter(player, 100);
			if(LegendsProperties.CAPE_MODE.get(player)) LegendsProperties.CAPE_MODE.set(player, false);
			
			PlayerHelper.setInChair(player, false);
			PlayerHelper.setInCoffin(player, false, 0);
			PlayerHelper.setInParticleAccelerator(player, 0, 0);
			NPCHelper.setPlayerChoice(player, 0);
			// A null or empty arena name both mean the player is in no arena.
			if(BossArena.getArena(player) != null && !BossArena.getArena(player).equals(""))
			{
				BossArena.removeFromArena(player);
			}
			
			if(event.source.func_76364_f() instanceof EntityPlayer )
			{
				EntityPlayer killer = (EntityPlayer) event.source.func_76364_f();
				if(PlayerHelper.hasObsession(killer)) LegendsProperties.OBSESSION_NAME.set(killer, "");
				
				if(LegendsProperties.IMPALER.get(killer))
					{
					if(LegendsHelper.inventoryHasSpaceForItem(killer))
					{
						// A player who kills themselves gets no head.
						if(killer != player)
						{
							ItemStack i = new ItemStack(Items.field_151144_bL, 1, 3);
							i.func_77982_d(new NBTTagCompound());
							// The head is tagged with the victim's display name, not their UUID.
							i.func_77978_p().func_74782_a("SkullOwner", new NBTTagString(player.getDisplayName()));
							killer.field_71071_by.func_70441_a(i);
						}
					}
					}
			}
			
		}
		
		if(event.entity instanceof EntityLivingBase)
		{
			EntityLivingBase entity = (EntityLivingBase) event.entity;
			if(event.source.func_76346_g() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
				
				// Players never yield soul essence; only classes listed in the altar dictionary
				// do.
				if(!(event.entity instanceof EntityPlayer) && PlayerHelper.canCollectSouls(player) && AltarHelper.getDictionary().containsKey(entity.getClass()))
				{

					// With a gem entry the essence is the product of both values, doubled for an
					// IKiller character: altar 4 and gem 3 give 12, or 24.
					if(GemHelper.getDictionary().containsKey(event.entityLiving.getClass()))
					{
						AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IKiller ?
								2 * AltarHelper.getDictionary().get(event.entityLiving.getClass()) * GemHelper.getDictionary().get(event.entityLiving.getClass()) :
									AltarHelper.getDictionary().get(event.entityLiving.getClass()) * GemHelper.getDictionary().get(event.entityLiving.getClass()));
					}
					else{
						AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IKiller ?
								2 * AltarHelper.getDictionary().get(event.entityLiving.getClass()) : AltarHelper.getDictionary().get(event.entityLiving.getClass()));
					}
				}

				if(LegacyHelper.isActive(player))
				{

					// Rejuvenation heals on player kills only outside the killer's guild, and on
					// other kills only for IVulnurableMob or villagers; other mobs give nothing.
					if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.rejuvenation))
					{
						if(entity instanceof EntityPlayer)
						{
							if(!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
							{
								// The third argument is always true here, because this branch runs
								// only when the legacy is active.
								DamageHelper.repairArmor(player, 5, LegacyHelper.isActive(player));
								player.func_71024_bL().func_75122_a(2, 1.0f);
							}
						}else if(entity instanceof IVulnurableMob || entity instanceof EntityVillager)
						{
							DamageHelper.repairArmor(player, 5, LegacyHelper.isActive(player));
							player.func_71024_bL().func_75122_a(2, 1.0f);
							
						}
					}
				}

			}

		}

		if(event.entity instanceof EntityZombie){

			// Damage types are compared by name, so any source carrying the same type string
			// counts as a match.
			if(event.source.field_76373_n.equals(DamageSource.field_76369_e.field_76373_n) && !event.entity.field_70170_p.field_72995_K){
				EntityDrowned drowned = new EntityDrowned(event.entity.field_70170_p);
				drowned.func_70012_b(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v, event.entity.field_70177_z, 0.0F);
				event.entity.field_70170_p.func_72838_d(drowned);
			}
		}
	}
	
	@SubscribeEvent
	public void onRespawn(PlayerEvent.PlayerRespawnEvent event)
	{
	}
	
	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent event)
	{
		GameRules rules = event.world.func_82736_K();
		// The gamerule cancel spares only players who pass the field_75098_d check below.
		if(!event.world.field_72995_K && !rules.func_82766_b(LegendsGameRules.breakBlocks))
			if(!event.getPlayer().field_71075_bZ.field_75098_d) event.setCanceled(true);
		if(event.getPlayer() != null)
		{
				if(!event.getPlayer().field_71075_bZ.field_75098_d)
				{
					if(event.block instanceof BlockArmorStand)
					{
						BlockArmorStand stand = (BlockArmorStand)event.block;
						if(event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityArmorStand)
						{
							TileEntityArmorStand tile = (TileEntityArmorStand)event.world.func_147438_o(event.x, event.y, event.z);
							// An owner that is null or empty marks an unowned stand that anyone
							// may break; otherwise the owner is compared with the breaker's UUID
							// string.
							if(tile.getOwner() != null && !tile.getOwner().equals("") && !tile.getOwner().equals(event.getPlayer().func_110124_au().toString()))
								event.setCanceled(true);
							else if(rules.func_82766_b(LegendsGameRules.breakBlocks)) event.setCanceled(false);
						}
					}
					
					if(event.block instanceof BlockArmorCase)
					{
						BlockArmorCase stand = (BlockArmorCase)event.block;
						if(event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityArmorCase)
						{
							TileEntityArmorCase tile = (TileEntityArmorCase)event.world.func_147438_o(event.x, event.y, event.z);
							if(tile.getOwner() != null && !tile.getOwner().equals("") && !tile.getOwner().equals(event.getPlayer().func_110124_au().toString()))
								event.setCanceled(true);
							else if(rules.func_82766_b(LegendsGameRules.breakBlocks)) event.setCanceled(false);
						}
					}
					
					if(event.block instanceof BlockArmorSteve)
					{
						BlockArmorSteve stand = (BlockArmorSteve)event.block;
						if(event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityArmorSteve)
						{
							TileEntityArmorSteve tile = (TileEntityArmorSteve)event.world.func_147438_o(event.x, event.y, event.z);
							if(tile.getOwner() != null && !tile.getOwner().equals("") && !tile.getOwner().equals(event.getPlayer().func_110124_au().toString()))
								event.setCanceled(true);
							else if(rules.func_82766_b(LegendsGameRules.breakBlocks)) event.setCanceled(false);
						}
					}
				}
				// These four checks sit outside the field_75098_d check above, so they apply
				// to every player, with no exemption.
				if(event.block instanceof BlockParticleAccelerator && event.world.func_147438_o(event.x, event.y, event.z) != null && event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityParticleAccelerator)
				{
					TileEntityParticleAccelerator tile = (TileEntityParticleAccelerator)event.world.func_147438_o(event.x, event.y, event.z);
					// A block with a player inside cannot be broken until that player leaves.
					if(tile.hasPlayer()) event.setCanceled(true);
				}
				
				if(event.block instanceof BlockPhantomZoneProjector && event.world.func_147438_o(event.x, event.y, event.z) != null && event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityPhantomZoneProjector)
				{
					TileEntityPhantomZoneProjector tile = (TileEntityPhantomZoneProjector)event.world.func_147438_o(event.x, event.y, event.z);
					// The projector cannot be broken while its portal cooldown is above zero.
					if(tile.getPortalCooldown() > 0) event.setCanceled(true);
				}
				
				if(event.block instanceof BlockAdamantiumBath && event.world.func_147438_o(event.x, event.y, event.z) != null && event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityAdamantiumBath)
				{
					TileEntityAdamantiumBath tile = (TileEntityAdamantiumBath)event.world.func_147438_o(event.x, event.y, event.z);
					if(tile.hasPlayer()) event.setCanceled(true);
				}
				
				if(event.block instanceof BlockSpawnProtector && event.world.func_147438_o(event.x, event.y, event.z) != null && event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntitySpawnProtector)
				{
					TileEntitySpawnProtector tile = (TileEntitySpawnProtector)event.world.func_147438_o(event.x, event.y, event.z);
					// Only the player whose UUID string equals the owner ID may break a spawn
					// protector.
					if(!tile.getOwnerID().equals(event.getPlayer().func_110124_au().toString())) event.setCanceled(true);
				}
		}
	}
	
	@SubscribeEvent
	public void onMine(BlockEvent.HarvestDropsEvent event)
	{
		// The ice pick adds the block itself to the existing drops without clearing them, so any
		// normal drops stay.
		if(event.harvester != null && event.harvester.func_71045_bC() != null && event.harvester.func_71045_bC().func_77973_b() instanceof ItemIcePick)
		{
			if(event.block == Blocks.field_150432_aD)
			{
				event.drops.add(new ItemStack(Blocks.field_150432_aD));
			}else if(event.block == Blocks.field_150403_cj)
			{
				event.drops.add(new ItemStack(Blocks.field_150403_cj));
			}
		}
	}

    /**
     * Checks run in order and never return early. A setCanceled call does not stop the later
     * blocks, so cancelled clicks still end powers and clear flags.
     */
    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event) {
        EntityPlayer player = event.entityPlayer;
        World world = event.world;
        GameRules gameRules = world.func_82736_K();
        // Runs before any check, on both sides and for every action, so rightClicking is refreshed
        // (duration 5, amplifier 0) even when the event is later cancelled.
        StatHelper.addEffect(player, Stat.rightClicking, 5, 0);

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsHelper.isBlockChair(world, event.x, event.y, event.z)) {
                // Sitting needs all of these: the sit rule on, field_72995_K false, the chair
                // within 2.0 of the player, and func_71045_bC() null.
                if (player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.sit) && !player.field_70170_p.field_72995_K && LegendsHelper.getDistanceToEntity(player, Vec3.func_72443_a(event.x, event.y, event.z)) <= 2.0d && player.func_71045_bC() == null) {
                    // Moves the player to the block centre, e.g. chair at (10, 64, -3) gives
                    // (10.5, 64.5, -2.5).
                    player.func_70634_a(event.x + 0.5F, event.y + 0.5F, event.z + 0.5F);
                    PlayerHelper.setAction(player, "sitting");
                    PlayerHelper.setInChair(player, true);
                }
            }
        }

        if (StatHelper.isAbilityActive(player, Stat.strength) && event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK) {
            // The amplifier counts from 0, so this needs an amplifier of 24 or more. An active
            // wallPunch works as a cooldown: while its 100-length effect lasts, no further punch
            // fires.
            if (StatHelper.getEffect(player, Stat.strength).amplifier + 1 >= 25 && !StatHelper.isAbilityActive(player, Stat.wallPunch)) {
                if (player.func_70093_af() && player.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !player.field_71075_bZ.field_75098_d && player.func_71045_bC() == null) {
                    // Added on both sides, but the explosion below happens only where
                    // field_72995_K is false, so the cooldown starts even when destruction is
                    // blocked by the rule or a zone.
                    StatHelper.addEffect(player, Stat.wallPunch, 100, 0);
                    if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)) {
                        player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 3.0F, true);
                    }
                }
            }
        }

        // With canPlaceBlocks off, right-clicking a block with an ItemBlock is cancelled unless
        // field_75098_d is set.
        if (!event.world.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.canPlaceBlocks)) {

            if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && !player.field_71075_bZ.field_75098_d && player.func_71045_bC() != null) {

                if (player.func_71045_bC().func_77973_b() instanceof ItemBlock) {

                    event.setCanceled(true);
                }
            }
        }

        if (!event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsHelper.isBlockChest(world, event.x, event.y, event.z)) {
                TileEntity tileentity = world.func_147438_o(event.x, event.y, event.z);
                if (tileentity instanceof TileEntityChest) {
                    TileEntityChest chest = (TileEntityChest) tileentity;
                    // The chest's facing decides where its access sign is looked for
                    if (chest.func_145832_p() == 2) {
                        // Only the neighbour on the chest's facing side is checked, and only if
                        // both the block and its tile entity are signs. Metadata other than 2 to 5
                        // skips the access check.
                        if (world.func_147439_a(event.x, event.y, event.z - 1) instanceof BlockSign) {
                            TileEntity tileentity1 = world.func_147438_o(event.x, event.y, event.z - 1);
                            if (tileentity1 instanceof TileEntitySign) {
                                TileEntitySign sign = (TileEntitySign) tileentity1;
                                if (!LegendsHelper.canAccessChest(event.entityPlayer, sign)) {
                                    event.setCanceled(true);
                                }
                            }
                        }
                    } else if (chest.func_145832_p() == 3) {
                        if (world.func_147439_a(event.x, event.y, event.z + 1) instanceof BlockSign) {
                            TileEntity tileentity1 = world.func_147438_o(event.x, event.y, event.z + 1);
                            if (tileentity1 instanceof TileEntitySign) {
                                TileEntitySign sign = (TileEntitySign) tileentity1;
                                if (!LegendsHelper.canAccessChest(event.entityPlayer, sign)) {
                                    event.setCanceled(true);
                                }
                            }
                        }
                    } else if (chest.func_145832_p() == 4) {
                        if (world.func_147439_a(event.x - 1, event.y, event.z) instanceof BlockSign) {
                            TileEntity tileentity1 = world.func_147438_o(event.x - 1, event.y, event.z);
                            if (tileentity1 instanceof TileEntitySign) {
                                TileEntitySign sign = (TileEntitySign) tileentity1;
                                if (!LegendsHelper.canAccessChest(event.entityPlayer, sign)) {
                                    event.setCanceled(true);
                                }
                            }
                        }
                    } else if (chest.func_145832_p() == 5) {
                        if (world.func_147439_a(event.x + 1, event.y, event.z) instanceof BlockSign) {
                            TileEntity tileentity1 = world.func_147438_o(event.x + 1, event.y, event.z);
                            if (tileentity1 instanceof TileEntitySign) {
                                TileEntitySign sign = (TileEntitySign) tileentity1;
                                if (!LegendsHelper.canAccessChest(event.entityPlayer, sign)) {
                                    event.setCanceled(true);
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsHelper.isBlockSign(world, event.x, event.y, event.z)) {
                if (player.func_71045_bC() != null) {
                    // Clicks on signs with these items are cancelled on the non-remote side only.
                    if (player.func_71045_bC().func_77973_b() == RegisterItemsHorror.ringOfEmodiment ||
                            player.func_71045_bC().func_77973_b() == RegisterItems.shades ||
                            player.func_71045_bC().func_77973_b() instanceof IBatgadget) {
                        event.setCanceled(true);
                    }
                }
            }
        }

        if (event.entityPlayer.func_70644_a(LegendsEffects.caffeineBoost)) {
            if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && world.func_147439_a(event.x, event.y, event.z) instanceof BlockBed) {
                // The message is sent and the bed click cancelled on whichever side handles the
                // event.
                event.entityPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't sleep while on a caffeine high."));
                event.setCanceled(true);
            }
        }

        if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK) {
            // WALL_BREAK is a one-shot. wallBreak(player, false) runs on every left-click while it
            // is set, whether or not the explosion (strength 2.0) was allowed.
            if (LegendsProperties.WALL_BREAK.get(player)) {
                if (player.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
                    player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 2.0F, true);
                PowersHandler.wallBreak(player, false);
            }
        }

        // Any interaction but a right-click in the air (which has no block) while WORLD_BREAKER is
        // above 0 makes a strength 1.0 explosion at event.x/y/z. A changed size or a Legends zone
        // blocks it.
        if (LegendsProperties.WORLD_BREAKER.get(player) > 0 && event.action != PlayerInteractEvent.Action.RIGHT_CLICK_AIR) {
            if (!LegendsProperties.SIZE_CHANGED.get(player) && !LegendsZones.isInLegendsZone(player)) {
                if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
                    player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 1.0F, true);
                }
            }
        }

        if (PlayerHelper.hasESP(player)) {
            if (player.func_71045_bC() == null) {
                // The roll only starts while the alert value is between 50 and 60 inclusive.
                if (PlayerHelper.getESPAlert(player) <= 60 && PlayerHelper.getESPAlert(player) >= 50) {
                    if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                        TimedAbility.roll.start(player, 10);
                    }
                }
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // The target is released first, then pickup(player, 0, null) ends the power. Unlike
            // the powers below, this only ends on a block click.
            if (PlayerHelper.getPickupTarget(player) != null) {
                PlayerHelper.getPickupTarget(player).func_70078_a((Entity) null);
                PowersHandler.pickup(player, 0, null);
            }
        }

        // From here on, a right-click on air or a block ends each active power or clears its flag.
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getLiftTarget(player) != null || LegendsProperties.FORCE_LIFT.get(player)) {
                PowersHandler.forceLift(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getChokeTarget(player) != null || LegendsProperties.FORCE_CHOKE.get(player)) {
                PowersHandler.forceChoke(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getCrushTarget(player) != null || LegendsProperties.FORCE_CRUSH.get(player)) {
                PowersHandler.forceCrush(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.FORCE_SPHERE.get(player)) {
                PowersHandler.forceSphere(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.FORCE_BARRIER.get(player)) {
                PowersHandler.forceBarrier(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.CORRUPT_CRYSTAL.get(player)) {
                LegendsProperties.CORRUPT_CRYSTAL.set(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.CLEANSE_CRYSTAL.get(player)) {
                LegendsProperties.CLEANSE_CRYSTAL.set(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.get(player)) {
                LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.set(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getLightningLiftTarget(player) != null || LegendsProperties.LIGHTNING_LIFT.get(player)) {
                PowersHandler.lightningGrenadeLift(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getRevitalizeTarget(player) != null || LegendsProperties.REVITALIZE.get(player)) {
                PowersHandler.revitalize(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.FORCE_ABSORB.get(player)) {
                LegendsProperties.FORCE_ABSORB.set(player, false);
            }
        }

        // Phasing ends only on an air click, and vibrating is cleared with it.
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR) {
            if (LegendsProperties.PHASING.get(player)) {
                LegendsProperties.PHASING.set(player, false);
                if (PlayerHelper.isVibrating(player)) {
                    PlayerHelper.setVibrating(player, false);
                }
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.TRANSVECTION.get(player)) {
                LegendsProperties.TRANSVECTION.set(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // Only a positive count is reset, so 0 stays 0 and negative values are kept.
            if (LegendsProperties.BLOOD_DRAIN.get(player) > 0) {
                LegendsProperties.BLOOD_DRAIN.set(player, 0);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getBloodbendingTarget(player) != null || LegendsProperties.BLOODBENDING.get(player)) {
                PowersHandler.bloodbending(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getBloodStrangleTarget(player) != null || LegendsProperties.BLOOD_STRANGLE.get(player)) {
                PowersHandler.bloodStrangle(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.TELEKINETIC_LIFT.get(player) > 0) {
                LegendsProperties.TELEKINETIC_LIFT.set(player, 0);
            }
        }
    }

    /**
     * Second interact subscriber. Its cancellations also do not stop its later blocks.
     */
    @SubscribeEvent
    public void onRolesInteract(PlayerInteractEvent event) {
        if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK) {
            int x = event.x;
            int y = event.y;
            int z = event.z;

            // Step to the block next to the clicked face
            if (event.face == 0) y -= 1;
            if (event.face == 1) y += 1;
            if (event.face == 2) z -= 1;
            if (event.face == 3) z += 1;
            if (event.face == 4) x -= 1;
            if (event.face == 5) x += 1;

            if (event.world.func_147439_a(x, y, z) instanceof BlockLegendsFire) {
                event.world.func_72889_a(event.entityPlayer, 1004, x, y, z, 0);
                event.world.func_147468_f(x, y, z);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // Any block right-click while crawling ends the crawl.
            if (PlayerHelper.isCrawling(event.entityPlayer)) {
                PowersHandler.crawl(event.entityPlayer, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // A player who is not solid cannot right-click blocks at all.
            if (!PlayerHelper.isSolid(event.entityPlayer)) {
                event.setCanceled(true);
            }
        }

        if (event.entityPlayer.func_71045_bC() != null) {
            if (event.entityPlayer.func_71045_bC().func_77973_b() == Items.field_151102_aT) {
                if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                    if (event.world.func_147439_a(event.x, event.y, event.z) == Blocks.field_150349_c && !event.entityPlayer.field_70170_p.field_72995_K) {
                        // nextInt(100) < 5 passes for 0 to 4, a 5 in 100 chance of spawning 4
                        // ants.
                        if (event.world.field_73012_v.nextInt(100) < 5) {
                            for (int j = 0; j < 4; j++) {
                                EntityAnt entity = new EntityAnt(event.entityPlayer.field_70170_p);
                                // Each ant is offset 0.1 to 1.1 on x and z from the player and
                                // takes the player's field_70177_z.
                                entity.func_70012_b(event.entityPlayer.field_70165_t + (0.1F + (Math.random() * 1)), event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v + (0.1F + (Math.random() * 1)), event.entityPlayer.field_70177_z, 0.0F);
                                event.entityPlayer.field_70170_p.func_72838_d(entity);
                            }
                        }
                        // One item is taken on every qualifying click, whether or not ants
                        // spawned.
                        event.entityPlayer.field_71071_by.func_146026_a(Items.field_151102_aT);
                    }
                }
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (event.world.func_147439_a(event.x, event.y, event.z) == RegisterBlocks.soulSoil && event.entityPlayer.func_71045_bC() != null) {
                if (event.entityPlayer.func_71045_bC().func_77973_b() == Items.field_151033_d) {
                    // The pitch is 0.8 to 1.2. Neither side nor item use is checked here, so the
                    // fire is set on both sides without consuming anything.
                    event.world.func_72908_a((double) event.x + 0.5D, (double) event.y + 0.5D, (double) event.z + 0.5D, "fire.ignite", 1.0F, event.world.field_73012_v.nextFloat() * 0.4F + 0.8F);
                    event.world.func_147449_b(event.x, event.y + 1, event.z, RegisterBlocks.soulFire);
                }
            }
        }

        // Applies to every action. While suit switching is not allowed, any interaction holding
        // ItemArmor is cancelled.
        if (event.action != null) {
            if (!LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.get(event.entityPlayer)) {
                if (event.entityPlayer.func_71045_bC() != null) {
                    if (event.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemArmor) {
                        event.setCanceled(true);
                    }
                }
            }
        }
    }


	@SubscribeEvent
	public void onRolesInteract(EntityInteractEvent event) {
		GameRules gameRules = event.entityPlayer.field_70170_p.func_82736_K();

		if (PlayerHelper.hasESP(event.entityPlayer) && event.entityPlayer.func_71045_bC() == null) {
			// The ESP alert must lie in 30 to 60 inclusive, and the player's hand must be empty.
			if (PlayerHelper.getESPAlert(event.entityPlayer) <= 60 && PlayerHelper.getESPAlert(event.entityPlayer) >= 30) {
				TimedAbility.roll.start(event.entityPlayer, 10);
			}

		}

		if (event.target instanceof EntityLivingBase) {
			final EntityPlayer player = event.entityPlayer;
			final EntityLivingBase target = (EntityLivingBase) event.target;

			// Precedence makes this A || (B && C && D), so a vampire beast qualifies whether or
			// not it is transformed; the TRANSFORMED check applies only to TheCreeper.
			if (MorphHelper.isVampireBeast(player) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper && LegendsProperties.TRANSFORMED.get(player)) {
				if (LegendsProperties.MIST_FORM.get(player) <= 0) {
					// Pickup runs only on the server and only when the player is not grounded. The
					// target must be under 5 tall, must not already be the pickup target, and the
					// isInvincible rule must be off.
					if (!StatHelper.isAbilityActive(player, Stat.pickupCooldown) && target != PlayerHelper.getPickupTarget(player) && target.field_70131_O < 5 && !PlayerHelper.cantMove(player) && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen) && !PlayerHelper.isGrounded(player) && LegendsHelper.canLiftTarget(target) && !player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.isInvincible)) {
						if (target instanceof EntityPlayer) {
							// Creative-mode players can never be picked up.
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
								PowersHandler.pickup(player, 10, target);
								target.func_70078_a(player);
								StatHelper.addEffect(player, Stat.pickupCooldown, 600, 0);
							}
						} else {
							PowersHandler.pickup(player, 10, target);
							target.func_70078_a(player);
							StatHelper.addEffect(player, Stat.pickupCooldown, 600, 0);
						}
					} else {
						// Any failed check lands here, including the cooldown and the target
						// already being held, so interacting again releases the current pickup
						// target and resets the pickup state.
						if (PlayerHelper.getPickupTarget(player) != null) {
							PlayerHelper.getPickupTarget(player).func_70078_a((Entity) null);
						}
						PowersHandler.pickup(player, 0, -1);
					}
				}
			}

			// The player rides the target only if the target is not already picked up, nothing is
			// riding the player, and the target is taller than 0.5.
			if (LegendsProperties.MOUNT.get(player) > 0 && LegendsProperties.PICKUP.get(target) <= 0) {
				if (!StatHelper.isAbilityActive(target, Stat.carryTimer) && player.field_70153_n == null && target.field_70131_O > .5f) {
					player.func_70078_a(target);
					PowersHandler.mountTimer(player, 10);
				}
			}

			// Carry allows a lower height limit than pickup (under 3 against under 5). It uses the
			// same server-side, movement and invincibility checks but no cooldown and no grounded
			// check.
			if (target != PlayerHelper.getCarriedTarget(player) && LegendsProperties.CARRY.get(player) > 0) {
				if (target.field_70131_O < 3 && !PlayerHelper.cantMove(player) && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen) && LegendsHelper.canLiftTarget(target) && !player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.isInvincible)) {
					if (target instanceof EntityPlayer) {
						if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
							target.func_70078_a(player);
							PowersHandler.setCarriedEntity(player, target);
							PowersHandler.carryTimer(player, 10);
							// CARRY is cleared after one successful carry, so it must be set again
							// before the next one.
							LegendsProperties.CARRY.set(player, 0);
						}
					} else {
						target.func_70078_a(player);
						PowersHandler.setCarriedEntity(player, target);
						PowersHandler.carryTimer(player, 10);
						LegendsProperties.CARRY.set(player, 0);
					}
				}
			}

		}

	}

	@SubscribeEvent
	public void breakSpeed(net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed event) {
		event.entityPlayer.field_70170_p.func_82736_K();

		if (LegendsHelper.getCharacter(event.entityPlayer) instanceof IKiller) {
			// The killer and speedster branches only raise a speed below 5 to 5 and never lower a
			// faster one. Bedrock and creative players are left alone.
			if (event.entityPlayer.field_82175_bq && event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !event.entityPlayer.field_71075_bZ.field_75098_d) {
				if (event.originalSpeed < 5) {
					event.newSpeed = 5;
				}
			}
		} else if (PlayerHelper.isSpeedster(event.entityPlayer)) {
			if (event.entityPlayer.field_82175_bq && event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !event.entityPlayer.field_71075_bZ.field_75098_d) {
				if (event.originalSpeed < 5) {
					event.newSpeed = 5;
				}
			}
		} else if (StatHelper.isAbilityActive(event.entityPlayer, Stat.strength)) {
			// Needs a strength level of 4 or more, that is amplifier 3 or more. Unlike the two
			// branches above, this one does not require the player to be swinging.
			if (StatHelper.getEffect(event.entityPlayer, Stat.strength).amplifier + 1 >= 4) {
				if (event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !event.entityPlayer.field_71075_bZ.field_75098_d) {
					if (event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z).func_149712_f(event.entityPlayer.field_70170_p, event.x, event.y, event.z) <= 1.00f) {
						if (event.originalSpeed < 5) {
							event.newSpeed = 5;
						}
					} else {
						// Harder blocks get a speed floor equal to the strength level; amplifier 5
						// gives a floor of 6.
						if (event.originalSpeed < StatHelper.getEffect(event.entityPlayer, Stat.strength).amplifier + 1) {
							event.newSpeed = StatHelper.getEffect(event.entityPlayer, Stat.strength).amplifier + 1;
						}
					}
				}
			}
		}
		// This runs after every branch above and assigns rather than raises the speed. An active
		// chainsaw in cut mode therefore gets 20 even on bedrock, in creative, or where a branch
		// set a higher value.
		if (event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemChainsaw && ItemChainsaw.isActive(event.entityPlayer.func_71045_bC()) && ItemChainsaw.isInCutMode(event.entityPlayer.func_71045_bC())) {
			event.newSpeed = 20.0F;
		}
	}

	@SubscribeEvent
	public void onGameRules(WorldEvent.Load event) {
		World world = event.world;
		GameRules gameRules = world.func_82736_K();
		if (gameRules != null) {
			if (!gameRules.func_82765_e(LegendsGameRules.nonDestructiveMode)) {
				gameRules.func_82769_a(LegendsGameRules.nonDestructiveMode, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.healthBoost)) {
				gameRules.func_82769_a(LegendsGameRules.healthBoost, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.noClipping)) {
				gameRules.func_82769_a(LegendsGameRules.noClipping, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.forceTP)) {
				gameRules.func_82769_a(LegendsGameRules.forceTP, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.stealth)) {
				gameRules.func_82769_a(LegendsGameRules.stealth, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.blockSpread)) {
				gameRules.func_82769_a(LegendsGameRules.blockSpread, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.creatureSpawning)) {
				gameRules.func_82769_a(LegendsGameRules.creatureSpawning, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.blockEntities)) {
				gameRules.func_82769_a(LegendsGameRules.blockEntities, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.knockback)) {
				gameRules.func_82769_a(LegendsGameRules.knockback, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.blindness)) {
				gameRules.func_82769_a(LegendsGameRules.blindness, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.freezing)) {
				gameRules.func_82769_a(LegendsGameRules.freezing, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.weaponRestrictions)) {
				gameRules.func_82769_a(LegendsGameRules.weaponRestrictions, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.breakBlocks)) {
				gameRules.func_82769_a(LegendsGameRules.breakBlocks, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.pickPocketing)) {
				gameRules.func_82769_a(LegendsGameRules.pickPocketing, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.staticIce)) {
				gameRules.func_82769_a(LegendsGameRules.staticIce, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.friendlyFire)) {
				gameRules.func_82769_a(LegendsGameRules.friendlyFire, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.safeOuterSpace)) {
				gameRules.func_82769_a(LegendsGameRules.safeOuterSpace, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.specials)) {
				gameRules.func_82769_a(LegendsGameRules.specials, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.sit)) {
				gameRules.func_82769_a(LegendsGameRules.sit, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.worldBossBar)) {
				gameRules.func_82769_a(LegendsGameRules.worldBossBar, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.noEvents)) {
				gameRules.func_82769_a(LegendsGameRules.noEvents, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.slowmo)) {
				gameRules.func_82769_a(LegendsGameRules.slowmo, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.quests)) {
				gameRules.func_82769_a(LegendsGameRules.quests, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.legacy)) {
				gameRules.func_82769_a(LegendsGameRules.legacy, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.isInvincible)) {
				gameRules.func_82769_a(LegendsGameRules.isInvincible, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.canPlaceBlocks)) {
				gameRules.func_82769_a(LegendsGameRules.canPlaceBlocks, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.doCreatureSpawning)) {
				gameRules.func_82769_a(LegendsGameRules.doCreatureSpawning, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.generateModdedOres)) {
				gameRules.func_82769_a(LegendsGameRules.generateModdedOres, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.limitSpeed)) {
				gameRules.func_82769_a(LegendsGameRules.limitSpeed, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.canCollectSouls)) {
				gameRules.func_82769_a(LegendsGameRules.canCollectSouls, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.switchingSuits)) {
				gameRules.func_82769_a(LegendsGameRules.switchingSuits, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.canDropSpecialItems)) {
				gameRules.func_82769_a(LegendsGameRules.canDropSpecialItems, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.bypassCharacterRanks)) {
				gameRules.func_82769_a(LegendsGameRules.bypassCharacterRanks, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.dropStatsOnDeath)) {
				gameRules.func_82769_a(LegendsGameRules.dropStatsOnDeath, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.skillPointsFromMining)) {
				gameRules.func_82769_a(LegendsGameRules.skillPointsFromMining, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.useLegendsItem)) {
				gameRules.func_82769_a(LegendsGameRules.useLegendsItem, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.detachSuits)) {
				gameRules.func_82769_a(LegendsGameRules.detachSuits, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.weaponsDamageCap)) {
				gameRules.func_82769_a(LegendsGameRules.weaponsDamageCap, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.dimensionTravel)) {
				gameRules.func_82769_a(LegendsGameRules.dimensionTravel, "true");
			}
			if (!gameRules.func_82765_e(SuperHeroesGameRules.speedForce)) {
				gameRules.func_82769_a(SuperHeroesGameRules.speedForce, "true");
			}
			if (!gameRules.func_82765_e(SuperHeroesGameRules.detachMarks)) {
				gameRules.func_82769_a(SuperHeroesGameRules.detachMarks, "true");
			}
			if (!gameRules.func_82765_e(SuperHeroesGameRules.blackFlashArmorReset)) {
				gameRules.func_82769_a(SuperHeroesGameRules.blackFlashArmorReset, "true");
			}
			if (!gameRules.func_82765_e(SuperHeroesGameRules.quantumZone)) {
				gameRules.func_82769_a(SuperHeroesGameRules.quantumZone, "true");
			}
			if (!gameRules.func_82765_e(KaijuGameRules.kaijuDestruction)) {
				gameRules.func_82769_a(KaijuGameRules.kaijuDestruction, "true");
			}
			if (!gameRules.func_82765_e(KaijuGameRules.areMechsAllowed)) {
				gameRules.func_82769_a(KaijuGameRules.areMechsAllowed, "true");
			}
			if (!gameRules.func_82765_e(KaijuGameRules.kaijuEnabled)) {
				gameRules.func_82769_a(KaijuGameRules.kaijuEnabled, "true");
			}
		}

	}

	@SubscribeEvent
	public void onCreatureSpawn(LivingSpawnEvent.CheckSpawn event) {
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();
		// When doCreatureSpawning is off, every non-player living entity is refused at the spawn
		// check. The default set on world load is "true".
		if (!gameRules.func_82766_b(LegendsGameRules.doCreatureSpawning)) {
			if (event.entity instanceof EntityLivingBase && !(event.entity instanceof EntityPlayer)) {
				event.setResult(Event.Result.DENY);
			}
		}

	}

	/**
	 * Subscribing to the base LivingSpawnEvent also receives its subtypes. INightSpawn entities
	 * are denied in all of them while the world reports daytime.
	 */
	@SubscribeEvent
	public void onSpawningEvent(LivingSpawnEvent event) {
		if (event.entity instanceof INightSpawn) {
			if (event.entity.field_70170_p.func_72935_r()) {
				event.setResult(Event.Result.DENY);
			}
		}
	}

	@SubscribeEvent
	public void onEntityDrop(LivingDropsEvent event) {
		// Drop chances: 2% organ (meta 3) from zombies and runners, 5% organ (meta 4) from
		// witches, and 10% soul from ghasts.
		if ((event.entityLiving instanceof EntityZombie || event.entityLiving instanceof EntityRunner) && event.entityLiving.field_70170_p.field_73012_v.nextInt(100) < 2) {
			event.entityLiving.func_70099_a(new ItemStack(RegisterItems.organ, 1, 3), 1.0f);
		}
		if (event.entityLiving instanceof EntityWitch && event.entityLiving.field_70170_p.field_73012_v.nextInt(20) == 0) {
			event.entityLiving.func_70099_a(new ItemStack(RegisterItems.organ, 1, 4), (int) (1 + (Math.random() * 2)));
		}
		if (event.entityLiving instanceof EntityGhast && event.entityLiving.field_70170_p.field_73012_v.nextInt(10) == 0) {
			event.entityLiving.func_145779_a(RegisterItems.soul, 1);
		}
		// Items from optional packs are referenced only when that pack's flag is on. Wolves drop a
		// tooth only if untamed, at 10%.
		if (LegendsPacks.horror && event.entityLiving instanceof EntityWolf && !((EntityWolf) event.entityLiving).func_70909_n() && event.entityLiving.field_70170_p.field_73012_v.nextInt(10) == 0) {
			event.entityLiving.func_145779_a(RegisterItemsHorror.wolfTooth, 1);
		}
		if (LegendsPacks.superheroes && event.entityLiving instanceof EntityCaveSpider && event.entityLiving.field_70170_p.field_73012_v.nextInt(2) == 0) {
			// 50% chance, then 1 or 2 silk.
			event.entityLiving.func_145779_a(RegisterItemsSuperHeroes.radioactiveSilk, event.entityLiving.field_70170_p.field_73012_v.nextInt(2) + 1);
		}
	}

	
	/**
	 * Grants achievements by comparing the crafted stack's item alone, so stack size and damage
	 * value don't matter.
	 */
	@SubscribeEvent
	public void onCrafted(PlayerEvent.ItemCraftedEvent event) {
		EntityPlayer player = event.player;
		ItemStack itemstack = event.crafting;

		// Both the SAU_OFF and SAU blocks count for the same achievement.
		if (itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocks.SAU_OFF)
				|| itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocks.SAU))
			player.func_71029_a(LegendsAchievements.suitAssemblyUnit);
		if (itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.starkBench))
			player.func_71029_a(LegendsAchievements.stark);
		// Any of the four batcomputer block variants unlocks darkKnight.
		if (itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer)
				|| itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputerOn)
				|| itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer2)
				|| itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputerOn2))
			player.func_71029_a(LegendsAchievements.darkKnight);
		if (itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksHorror.altar))
			player.func_71029_a(LegendsAchievements.altar);

		// Only runs when the player's open container is the saber modifier; its leftover slots are
		// pushed into the player's inventory.
		if (event.player.field_71070_bA != null && event.player.field_71070_bA instanceof ContainerSaberModifier) {

			ContainerSaberModifier container = (ContainerSaberModifier) event.player.field_71070_bA;

			container.craftMatrix.func_70301_a(0);
			if (container.craftResult.func_70301_a(1) != null)
				event.player.field_71071_by.func_70441_a(container.craftResult.func_70301_a(1));
			// Matrix slot 0 is returned only when result slot 0 is also filled.
			if (container.craftMatrix.func_70301_a(0) != null && container.craftResult.func_70301_a(0) != null)
				event.player.field_71071_by.func_70441_a(container.craftMatrix.func_70301_a(0));
			if (container.craftMatrix.func_70301_a(1) != null)
				event.player.field_71071_by.func_70441_a(container.craftMatrix.func_70301_a(1));

		}

	    // crafting concrete hands the bucket back
	    if (event.craftMatrix.func_145825_b().equals("Result") && event.craftMatrix.func_70301_a(0) != null && event.craftMatrix.func_70301_a(0).func_77973_b() == Item.func_150898_a(RegisterBlocks.concrete)) {
	      event.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar));
	    }

		if (itemstack.func_77973_b() == RegisterItemsStarWars.lightsaber)
			player.func_71029_a(LegendsAchievements.lightsaber);
		
	}

	/**
	 * Stops a living entity from keeping a player as its target while that player is hidden.
	 */
	@SubscribeEvent
	public void onEntitySetTarget(LivingSetAttackTargetEvent event) {
		if (event.target != null && event.target instanceof EntityPlayer) {
			// No target is cleared when the target is what func_94060_bK returns.
			if (event.entityLiving.func_94060_bK() != event.target) {
				EntityPlayer player = (EntityPlayer) event.target;
				// && binds tighter than ||, so the Freddy Krueger suit counts only inside the
				// dream world.
				if (PlayerHelper.isInvisible(player) 
						|| PlayerHelper.isCloaking(player) 
						|| !PlayerHelper.isSolid(player)
						|| SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player)) {
	
					if (event.entity instanceof EntityLiving && event.target instanceof EntityPlayer) {
						EntityLiving entity = (EntityLiving) event.entity;
						// Both calls pass null, leaving the entity without a target.
						entity.func_70604_c(null);
						entity.func_70624_b(null);
					}
				}
			} 

		}
	}

	// Spawns thruster, fire or blood trails behind a player; a client player in first person sees fewer of them
	private void doFlightParticles(EntityPlayer player, boolean clientPlayer) {
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		// This is an else-if chain, so only the first matching branch draws anything per call.
		// Mark1 is excluded here and falls through to the checks below.
		if (character instanceof IronMan && !(character instanceof Mark1)) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			// Horizontal distance moved since the last tick, doubled and capped at 1. Moving 0.3
			// blocks gives 0.6, while moving 0.6 gives 1.0 rather than 1.2.
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			// A zero field_70701_bs would zero every speed-scaled offset, so it counts as 1 and
			// the offset still follows speed. A negative value flips the offset's sign.
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			// For the client player, trails are drawn only while field_74320_O is above zero. For
			// any other player they are always drawn.
			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				IronMan suit = (IronMan) character;
				if (IronMan.isPowered(player)) {
					// When not flying or dodging, small flames are placed at feet level. None are
					// drawn while func_70093_af is true.
					if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
						if (!player.func_70093_af()) {
							for (int i = 0; i < 4; i++) {
								// Only i == 3 passes true as the third argument, so three of the
								// four points use false.
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2,
										4.76837158e-08 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
							}
							for (int i = 0; i < 4; i++) {
								// The upper pair is skipped while field_82175_bq is set, while
								// aiming, or while func_71045_bC returns a non-null value.
								if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
										&& player.func_71045_bC() == null) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
											4.76837158e-08 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.7f),
											coords.field_72449_c);
								}
							}
						}
					} else {
						// Vertical change since the last tick times 45, clamped to [-55, 55].
						// Rising 0.6 gives 27, past the 25 cut-off below. Falling 0.8 gives -36,
						// past the -35 cut-off.
						float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
						for (int i = 0; i < 4; i++) {
							// Rising, falling and level flight each get their own offset and
							// height, so each iteration places exactly one point.
							if (player.field_70163_u > player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
							} else if (player.field_70163_u < player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							} else {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							}
						}
						if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
								&& player.func_71045_bC() == null) {
							for (int i = 0; i < 4; i++) {
								if (player.field_70163_u > player.field_70167_r) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -1.2 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f), coords.field_72449_c);
								} else if (player.field_70163_u < player.field_70167_r) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
											(rotateY <= -35.0F ? 1.0 : 1.0) * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
								} else {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -0.6 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
								}
							}
						}
					}
				}
			}

		} else if (character instanceof WarMachineMark1) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				WarMachineMark1 suit = (WarMachineMark1) character;
				if (WarMachineMark1.isPowered(player)) {
					if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
						if (!player.func_70093_af()) {
							for (int i = 0; i < 4; i++) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2,
										4.76837158e-08 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
							}
							for (int i = 0; i < 4; i++) {
								if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
										&& player.func_71045_bC() == null) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
											4.76837158e-08 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.7f),
											coords.field_72449_c);
								}
							}
						}
					} else {
						float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
						for (int i = 0; i < 4; i++) {
							if (player.field_70163_u > player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
							} else if (player.field_70163_u < player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2,
										(rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							} else {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							}
						}
						if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
								&& player.func_71045_bC() == null) {
							for (int i = 0; i < 4; i++) {
								if (player.field_70163_u > player.field_70167_r) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -1.2 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f), coords.field_72449_c);
								} else if (player.field_70163_u < player.field_70167_r) {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
											(rotateY <= -35.0F ? 1.0 : 1.0) * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
								} else {
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -0.6 * forwardMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
											coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
								}
							}
						}
					}
				}
			}

		} else if (SuitCheckerHelper.isWearingSpiderMan2099ANAD(player)
				&& !StatHelper.isAbilityActive(player, Stat.swinging)) {
			// Reached only while swinging is inactive. It draws only the lower trail, in blue,
			// with no upper trail.
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
					if (!player.func_70093_af()) {
						for (int i = 0; i < 4; i++) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2,
									4.76837158e-08 * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLUE_FLAME_SHORT, player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
						}
					}
				} else {
					float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
					for (int i = 0; i < 4; i++) {
						if (player.field_70163_u > player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLUE_FLAME_SHORT, player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
						} else if (player.field_70163_u < player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2,
									(rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLUE_FLAME_SHORT, player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						} else {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLUE_FLAME_SHORT, player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						}
					}
				}
			}

		} else if (LegendsProperties.MANDO_JETPACK.get(player).booleanValue()) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			// The check is inverted compared with the other branches. The client player with
			// field_74320_O at zero or below gets only the feet flames. Everyone else gets the
			// flight trail, even when not flying.
			if (clientPlayer && Minecraft.func_71410_x().field_71474_y.field_74320_O <= 0) {
				if (!player.func_70093_af()) {
					for (int i = 0; i < 4; i++) {
						Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2, 4.76837158e-08 * forwardMotion,
								false);
						LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
								coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
					}
				}
			} else {
				MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
				for (int i = 0; i < 4; i++) {
					// The offset is fixed, so this trail ignores speed and vertical direction.
					Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -0.1, false);
					LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p,
							coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
				}
			}

		} else if (character instanceof Kiryu) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			if ((!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0)
					&& (PlayerHelper.isFlying(player) || PlayerHelper.isDodging(player))) {
				MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
				for (int i = 0; i < 4; i++) {
					// Fire is spawned only while height is unchanged since the last tick. Rising
					// or falling flight shows none.
					if (player.field_70163_u == player.field_70167_r) {
						// Offsets here are in the tens of blocks, and the points sit 85 and 105
						// above the usual height.
						Vec3 coords = LegendsVectorHelper.getBackSide(player, 10.199999809265137D, i > 2, -25.300000047683717 * forwardMotion, false);
						LegendsHelper.doFlightTrail2(LegendsParticleType.LARGE_FIRE, player.field_70170_p,
								coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f) + 85.0, coords.field_72449_c);
						Vec3 coords1 = LegendsVectorHelper.getBackSide(player, 10.199999809265137D, i > 2, 50.30000004768372 * forwardMotion, false);
						LegendsHelper.doFlightTrail2(LegendsParticleType.LARGE_FIRE, player.field_70170_p,
								coords1.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f) + 105.0, coords1.field_72449_c);
					}
				}
			}
		} else if (LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.pyrokineticFlight)) {
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			// Ten particles per call, each with a random velocity. Each component is nextFloat() *
			// 2 - 1, in [-1, 1), times spread 0.1, giving [-0.1, 0.1).
			for (int i = 0; i < 10; i++) {

				float spread = 0.1F;
				double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				double motY = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				// Particles spawn only on the client side. The three nextFloat calls above still
				// run on either side.
				Side side = FMLCommonHandler.instance().getSide();
				if (side.isClient()) {
					LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(player), player.field_70165_t, player.field_70163_u
							+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.8f)
							+ (PlayerHelper.isFlying(player) ? 0.5f : -1f), player.field_70161_v, motX * spread, motY * spread, motZ * spread);
				}
			}
			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
					if (!player.func_70093_af()) {
						// With eight iterations, i > 2 is true for i = 3 to 7, five of the eight.
						for (int i = 0; i < 8; i++) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2, 4.76837158e-08 * forwardMotion,
									false);
							LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
						}
						for (int i = 0; i < 8; i++) {
							// A FIRE_PILLAR value above zero hides this upper trail. Here, on the
							// ground, a non-null func_71045_bC does not hide it; the flight case
							// below does check it.
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player)
									&& LegendsProperties.FIRE_PILLAR.get(player).intValue() <= 0) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, 4.76837158e-08 * forwardMotion,
										false);
								LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.7f),
										coords.field_72449_c);
							}
						}
					}
				} else {
					float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
					for (int i = 0; i < 8; i++) {
						if (player.field_70163_u > player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
						} else if (player.field_70163_u < player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2,
									(rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						} else {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
									coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						}
					}
					// In flight, all four conditions must hold for the upper trail to be drawn.
					if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null
							&& LegendsProperties.FIRE_PILLAR.get(player).intValue() <= 0) {
						for (int i = 0; i < 8; i++) {
							if (player.field_70163_u > player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -1.2 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f), coords.field_72449_c);
							} else if (player.field_70163_u < player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
										(rotateY <= -35.0F ? 1.0 : 1.0) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							} else {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -0.6 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsRenderHelper.getProperFireColor(player), player.field_70170_p,
										coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							}
						}
					}
				}
			}
		} else if (LegendsProperties.BLOOD_PROPULSION.get(player).intValue() > 0) {
			// Any positive BLOOD_PROPULSION value reaches this branch, but only if no earlier
			// branch matched.
			double motionX = player.field_70165_t - player.field_70169_q;
			double motionZ = player.field_70161_v - player.field_70166_s;
			double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2.0D, 1.0D);
			double forwardMotion = motion * (player.field_70701_bs == 0f ? 1f : player.field_70701_bs);

			// The particle burst matches the pyrokinetic one above but always uses BLOOD.
			for (int i = 0; i < 10; i++) {
				float spread = 0.1F;
				double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				double motY = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				Side side = FMLCommonHandler.instance().getSide();
				if (side.isClient()) {
					LegendsParticles.spawnParticle(LegendsParticleType.BLOOD, player.field_70165_t, player.field_70163_u
							+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.8f)
							+ (PlayerHelper.isFlying(player) ? 0.5f : -1f), player.field_70161_v, motX * spread, motY * spread, motZ * spread);
				}
			}

			if (!clientPlayer || Minecraft.func_71410_x().field_71474_y.field_74320_O > 0) {
				if ((!PlayerHelper.isFlying(player) && !PlayerHelper.isDodging(player))) {
					if (!player.func_70093_af()) {
						for (int i = 0; i < 8; i++) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.10000000149011612D, i > 2, 4.76837158e-08 * forwardMotion,
									false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
									+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.0f), coords.field_72449_c);
						}
						for (int i = 0; i < 8; i++) {
							// On the ground only field_82175_bq and aiming gate the upper trail.
							// The flight case also requires func_71045_bC to be null.
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player)) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, 4.76837158e-08 * forwardMotion,
										false);
								LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
										+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.7f), coords.field_72449_c);
							}
						}
					}
				} else {
					float rotateY = MathHelper.func_76131_a(((float) player.field_70163_u - (float) player.field_70167_r) * 45f, -55F, 55F);
					for (int i = 0; i < 8; i++) {
						if (player.field_70163_u > player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, (rotateY >= 25.0F ? -1.3 : -1.7) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
									+ LegendsRenderHelper.getProperPlayerTranslation(player, 0.9f), coords.field_72449_c);
						} else if (player.field_70163_u < player.field_70167_r) {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2,
									(rotateY <= -35.0F ? 1.0 : -1.0) * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
									+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						} else {
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.300000047683716 * forwardMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
									+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
						}
					}
					if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null) {
						for (int i = 0; i < 8; i++) {
							if (player.field_70163_u > player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -1.2 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
										+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.0f), coords.field_72449_c);
							} else if (player.field_70163_u < player.field_70167_r) {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2,
										(rotateY <= -35.0F ? 1.0 : 1.0) * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
										+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							} else {
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4000000059604645D, i > 2, -0.6 * forwardMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.BLOOD, player.field_70170_p, coords.field_72450_a, player.field_70163_u
										+ LegendsRenderHelper.getProperPlayerTranslation(player, 1.4f), coords.field_72449_c);
							}
						}
					}
				}
			}
		}
	}

	// Negative hardness marks an unbreakable block.
	private static boolean isBreakableHardness(float value, float max) {
		return value >= 0.0F && value <= max;
	}

	/**
	 * Plays the chainsaw loop for a player holding an active ItemChainsaw.
	 */
	@SubscribeEvent
	public void chainsawSound(LivingEvent.LivingUpdateEvent event) {
		final EntityLivingBase entity = event.entityLiving;
		if (entity != null) {
			final World world = entity.field_70170_p;
			// The held stack is read for any living entity, but only players reach the sound.
			ItemStack itemstack = entity.func_70694_bm();
			
			if (event.entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) event.entity;
				
				if ((itemstack != null) && (itemstack.func_77973_b() instanceof ItemChainsaw)
						&& ItemChainsaw.isActive(itemstack)
						&& (LegendsHelper.getTicks(player) % 4 == 0)) {
					entity.func_85030_a("horror:chainsaw1", 0.1f, 1f);
				}
			}
		}
	}
	
	/**
	 * In non-destructive mode, lightning leaves paintings and item frames untouched.
	 */
	@SubscribeEvent
	public void lightningStrike(EntityStruckByLightningEvent event) {
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();
		// Acts only when field_72995_K is false; otherwise the event is left alone.
		if (!event.entity.field_70170_p.field_72995_K) {
			if (gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
				// Only these two entity types are protected. Every other entity is still struck.
				if (event.entity instanceof EntityPainting || event.entity instanceof EntityItemFrame) {
					event.setCanceled(true);
				}
			}
		}
	}
	
	/**
	 * Updates the Holocron security clearance for each player on the client.
	 */
	@SubscribeEvent
	public void onEvent(TickEvent.PlayerTickEvent event) {
		// event.player is already typed as EntityPlayer, so this check only rejects null.
		if (event.player instanceof EntityPlayer) {
			final EntityPlayer player = event.player;
			// The tick event fires in two phases, and limiting it to START runs this once per
			// tick.
			if (event.side.isClient() && event.phase == TickEvent.Phase.START) {
				HolocronI.setSecurityClearance(player);
			}
		}
	}

}
