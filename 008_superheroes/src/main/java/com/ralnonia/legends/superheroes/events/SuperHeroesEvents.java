/*
 * Connects Forge events to the superhero module's rules: each handler reads the event, checks
 * suits, abilities or capabilities, and then cancels it, rewrites it or adds side effects.
 * Willpower constructs soak up breaks, explosions, projectiles and mob contact. A 100-tick player
 * cycle strips restricted weapons and duplicate relics. onAttacked cancels hits through a long
 * list of active-ability flags, and the two Speed Force levels heal allies and eject intruders who
 * stand still. Per-entity state lives in persistent NBT keys and in player and living
 * capabilities. Several events have two or three listeners here, so a cancel at HIGHEST priority
 * hides the event from later listeners that do not receive canceled events.
 */
package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillpowerBuildAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GoblinFlightAbility;
import com.ralnonia.legends.superheroes.blocks.OilSlickBlock;
import com.ralnonia.legends.superheroes.blocks.WillpowerConstructBlock;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.living.ISuperHeroesLiving;
import com.ralnonia.legends.superheroes.data.living.SuperHeroesLivingEntityProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.items.SurferSwordItem;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.utils.character.SpeedForceCombatHelper;
import com.ralnonia.legends.superheroes.utils.character.SpeedForceTravelHelper;
import com.ralnonia.legends.superheroes.utils.character.WillpowerConstructToolHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.INegativeSpeedForce;
import com.ralnonia.legends.superheroes.utils.interfaces.ISpeedForce;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;
import com.ralnonia.legends.utils.AttributeHelper;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebWingsAbility;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.items.CapShieldItem;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinClear;
import com.ralnonia.legends.superheroes.utils.interfaces.IKryptonian;
import com.ralnonia.legends.superheroes.utils.server.StarkSystemsService;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import com.ralnonia.legends.superheroes.armors.suits.aquaman.Aquaman;
import com.ralnonia.legends.superheroes.armors.suits.blackwidow.BlackWidow;
import com.ralnonia.legends.superheroes.armors.suits.bullseye.Bullseye;
import com.ralnonia.legends.superheroes.armors.suits.captainamerica.CaptainAmerica;
import com.ralnonia.legends.superheroes.armors.suits.daredevil.Daredevil;
import com.ralnonia.legends.superheroes.armors.suits.greengoblin.GreenGoblin;
import com.ralnonia.legends.superheroes.armors.suits.hawkeye.Hawkeye;
import com.ralnonia.legends.superheroes.armors.suits.joker.Joker;
import com.ralnonia.legends.superheroes.armors.suits.kingpin.Kingpin;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.armors.suits.robin.Robin;
import com.ralnonia.legends.superheroes.armors.suits.thor.Thor;
import com.ralnonia.legends.superheroes.armors.suits.wonderwoman.WonderWoman;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerStatue;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IGodBlast;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;
import com.ralnonia.legends.utils.EquipmentHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CapeCounterAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MeteorKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.QuickDrawAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AcceleratedVisionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderSenseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ViltrumiteStanceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebShieldAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.CosmicBlockAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.LanternForcefieldAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ArachnobaticsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ScorpionSenseEffect;
import com.ralnonia.legends.superheroes.utils.EntityCollisionRecovery;
import java.util.Objects;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import com.ralnonia.legends.events.BlockCollisionEvent;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.BleedShiftAbility;
import com.ralnonia.legends.superheroes.armors.suits.homelander.Homelander;
import com.ralnonia.legends.superheroes.armors.suits.superman.Superman;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondExplosiveBatarangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.PumpkinBombThrown;
import com.ralnonia.legends.superheroes.items.RevolverItem;
import com.ralnonia.legends.superheroes.network.server.ServerPacketFinalizeWebTether;
import com.ralnonia.legends.superheroes.network.server.ServerPacketFireRevolverBullet;
import com.ralnonia.legends.superheroes.network.server.ServerPacketRecallMjolnir;
import com.ralnonia.legends.superheroes.network.server.ServerPacketRecallSilverSurferBoard;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSwingKick;
import com.ralnonia.legends.superheroes.network.server.ServerPacketTryAttachTetherCrawl;
import com.ralnonia.legends.superheroes.utils.interfaces.IJokerGadget;
import java.util.List;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.passives.KryptonitePoisoningAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.abilities.ultimate.RecklessnessAbility;
import com.ralnonia.legends.superheroes.armors.suits.speeddemon.SpeedDemon;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanAntiKryptonite;
import com.ralnonia.legends.superheroes.client.systems.misc.SpeedsterWallPresentation;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.RadioactiveSpider;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.villager.SuperHeroesVillagers;
import com.ralnonia.legends.utils.InventoryHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.Event;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.superheroes.abilities.passives.AdamantiumClawsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AmazonianResiliencePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderSensePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SymbioteRetaliationAbility;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman1966;
import com.ralnonia.legends.superheroes.armors.suits.robin.Robin1966;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.utils.client.SoundClientHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.fml.DistExecutor;

// Forge event glue for the SuperHeroes module. It protects Willpower constructs from block breakage, explosions and projectiles, lets mobs attack constructs in their way, dismounts the Goblin glider from interaction events, keeps the Surfer Sword from being dropped or used on entities, resets living data on level join, and ticks the Speed Force zones.
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class SuperHeroesEvents {

    /**
     * NBT key of the per-player counter that onUpdate raises on each tick a gamma radiation block
     * is anywhere in the inventory, and deletes once it is gone; onUpdate writes the same string
     * directly.
     */
    private static final String GAMMA_HELD_EXPOSURE_TAG = "superheroesHeldGammaExposureTicks";
    /**
     * 20 * 5 = 100 ticks, the same exposure length that onUpdate compares against before applying
     * gamma poison.
     */
    private static final int GAMMA_HELD_POISON_DELAY = 20 * 5;
    /**
     * NBT key for the countdown between two oil slips; handleOilSlick uses the same string and
     * deletes it whenever the entity is off the slick.
     */
    private static final String OIL_SLIP_COOLDOWN_TAG = "superheroesOilSlipCooldown";
    /**
     * Player NBT key for the eject countdown used by handleNonSpeedsterSpeedforceDamage; it is
     * refilled to SPEEDFORCE_KICK_DURATION on every tick the player is friendly or moving.
     */
    private static final String SPEEDFORCE_KICK_TIMER_TAG = "speedforce_kick_timer";
    /**
     * Key of the short input window that handleManualSpeedforceExit reads under the same string,
     * lowers by one each tick and treats as held while above zero; no handler in this class raises
     * it.
     */
    private static final String SPEEDFORCE_MANUAL_EXIT_INPUT_TICKS_TAG = "speedforce_manual_exit_input_ticks";
    /**
     * Consecutive ticks the exit input has been held; onLevelTick zeroes it for intruders every
     * tick, so only friendly speedsters can build it up.
     */
    private static final String SPEEDFORCE_MANUAL_EXIT_TICKS_TAG = "speedforce_manual_exit_ticks";
    /**
     * Consecutive ticks that updateStandingStillInSpeedforce has counted as standing still; any
     * moving or m_20142_ tick drops it back to 0.
     */
    private static final String SPEEDFORCE_STILL_TICKS_TAG = "speedforce_still_ticks";
    /**
     * Horizontal position stored at the previous still check, paired with SPEEDFORCE_LAST_Z_TAG,
     * so movement is always measured across one tick.
     */
    private static final String SPEEDFORCE_LAST_X_TAG = "speedforce_last_x";
    private static final String SPEEDFORCE_LAST_Z_TAG = "speedforce_last_z";
    /**
     * Length of the eject countdown in ticks. With the 20-tick warning step this gives five
     * 20-damage hits, at 100, 80, 60, 40 and 20, before the player is sent back on the tick the
     * timer reads 1.
     */
    private static final int SPEEDFORCE_KICK_DURATION = 100;
    /**
     * 40 ticks, the same hold length that handleManualSpeedforceExit compares against as a
     * literal.
     */
    private static final int SPEEDFORCE_MANUAL_EXIT_DURATION = 40;
    /**
     * An intruder must stand still for 5 ticks in a row before the eject countdown begins; a
     * single moving tick resets both the still counter and the countdown.
     */
    private static final int SPEEDFORCE_STILL_GRACE_TICKS = 5;

    /**
     * Runs at HIGHEST priority so the construct takes the hit before other break listeners see the
     * event. Only breaks of tracked construct positions in a server level qualify, and the owner's
     * own break passes straight through. For anyone else the block is damaged instead, and the
     * break is canceled unless the result is NONE or OWNER. A construct that absorbs the blow
     * therefore stays in place, while one reporting NONE is broken normally.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onWillpowerConstructBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level) || !WillpowerConstructBlock.isTracked(level, event.getPos())) {
            return;
        }

        // The owner match uses the value from the breaking player's m_20148_. Owners skip the
        // damage call entirely, so their break is never canceled here.
        if (WillpowerConstructBlock.isOwnedBy(level, event.getPos(), event.getPlayer().m_20148_())) {
            return;
        }

        WillpowerConstructBlock.DamageResult result = WillpowerConstructBlock.damage(level, event.getPos(), event.getPlayer());
        // Any result other than NONE or OWNER cancels the break; the construct's own damage logic
        // has already run by this point.
        if (result != WillpowerConstructBlock.DamageResult.NONE && result != WillpowerConstructBlock.DamageResult.OWNER) {
            event.setCanceled(true);
        }
    }

    /**
     * Handles ExplosionEvent.Start, which fires before any block or entity is hit. When the
     * explosion's m_253049_ entity is one that WillpowerBuildAbility.absorbContainedExplosion
     * accepts, the whole explosion is canceled and replaced by one particle and one sound at that
     * entity, half a block up. Explosions with no such entity, or with one the ability declines,
     * go ahead untouched.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onWillpowerContainmentExplosion(ExplosionEvent.Start event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        Entity directSource = event.getExplosion().m_253049_();
        // absorbContainedExplosion is consulted only for a non-null entity, and its true result is
        // the sole trigger for canceling.
        if (directSource == null || !WillpowerBuildAbility.absorbContainedExplosion(directSource)) {
            return;
        }

        event.setCanceled(true);
        // A single particle with a 0.08 spread on each axis and zero speed, so the contained blast
        // leaves only a small marker.
        level.m_8767_(ParticleTypes.f_123812_,
                directSource.m_20185_(),
                directSource.m_20186_() + 0.5D,
                directSource.m_20189_(),
                1,
                0.08D,
                0.08D,
                0.08D,
                0.0D);
        level.m_5594_(null, directSource.m_20183_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 1.0F, 1.15F);
    }

    /**
     * Handles ExplosionEvent.Detonate, after the affected block list has been built. The attacker
     * passed to the damage call is the explosion's m_252906_, falling back to m_253049_, and may
     * still be null. Every tracked construct in the list takes 8.0 damage and is removed from the
     * list, so it is left standing, whenever that damage reports anything but NONE. Untracked
     * blocks, and constructs reporting NONE, stay in the list and are handled by the explosion as
     * usual.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onWillpowerConstructExplosion(ExplosionEvent.Detonate event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        Entity attacker = event.getExplosion().m_252906_();
        if (attacker == null) {
            attacker = event.getExplosion().m_253049_();
        }

        // A lambda may only capture effectively final locals, so the reassigned attacker is copied
        // first.
        Entity finalAttacker = attacker;
        // The && short-circuit applies damage only to tracked positions, and each tracked position
        // is damaged exactly once per detonation.
        event.getAffectedBlocks().removeIf(pos -> WillpowerConstructBlock.isTracked(level, pos)
                && WillpowerConstructBlock.damage(level, pos, finalAttacker, 8.0F) != WillpowerConstructBlock.DamageResult.NONE);
    }

    /**
     * Only block hits on tracked constructs in a server level reach the damage call; entity hits
     * return early. Unlike the break handler, the impact is canceled only for ABSORBED, so every
     * other result lets the projectile carry on with its normal impact.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onWillpowerConstructProjectileImpact(ProjectileImpactEvent event) {
        if (!(event.getProjectile().m_9236_() instanceof ServerLevel level)
                || !(event.getRayTraceResult() instanceof BlockHitResult hit)
                || !WillpowerConstructBlock.isTracked(level, hit.m_82425_())) {
            return;
        }

        WillpowerConstructBlock.DamageResult result = WillpowerConstructBlock.damage(level, hit.m_82425_(), event.getProjectile());
        if (result == WillpowerConstructBlock.DamageResult.ABSORBED) {
            event.setCanceled(true);
        }
    }

    /**
     * Lets mobs chip away at constructs in front of them. A Mob in a server level whose target
     * passes m_6084_ is checked once every 10 of its own f_19797_ ticks. The scan then damages at
     * most one construct, the first one found, and stops.
     */
    @SubscribeEvent
    public static void onEnemyAttackWillpowerConstruct(LivingEvent.LivingTickEvent event) {
        // Players and any other living entity that is not a Mob never damage constructs through
        // this path.
        if (!(event.getEntity() instanceof Mob mob) || !(mob.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        // Mobs without a target are skipped. The modulo gives each mob its own scan phase: a mob
        // at f_19797_ 30 scans, while one at 31 waits until 40.
        if (mob.m_5448_() == null || !mob.m_5448_().m_6084_() || (mob.f_19797_ % 10) != 0) {
            return;
        }

        // Search area is the mob's box grown by 0.28 on every side and then stretched by 0.65
        // along the m_20154_ vector, so blocks slightly ahead of the mob are included.
        AABB searchBox = mob.m_20191_().m_82400_(0.28D).m_82369_(mob.m_20154_().m_82490_(0.65D));
        // Bounds are floored to block coordinates and iterated inclusively; a box spanning x 10.3
        // to 11.7 covers block columns 10 and 11.
        for (BlockPos pos : BlockPos.m_121976_(
                Mth.m_14107_(searchBox.f_82288_),
                Mth.m_14107_(searchBox.f_82289_),
                Mth.m_14107_(searchBox.f_82290_),
                Mth.m_14107_(searchBox.f_82291_),
                Mth.m_14107_(searchBox.f_82292_),
                Mth.m_14107_(searchBox.f_82293_))) {
            // The tracking and damage calls receive immutablePos, the copy from m_7949_, not the
            // loop variable itself.
            BlockPos immutablePos = pos.m_7949_();
            if (!WillpowerConstructBlock.isTracked(level, immutablePos)) {
                continue;
            }

            WillpowerConstructBlock.DamageResult result = WillpowerConstructBlock.damage(level, immutablePos, mob);
            // A construct that took damage triggers m_6674_ with the main hand and ends the scan,
            // so one construct is hit per scan; NONE and OWNER results move on to the next
            // position.
            if (result != WillpowerConstructBlock.DamageResult.NONE && result != WillpowerConstructBlock.DamageResult.OWNER) {
                mob.m_6674_(InteractionHand.MAIN_HAND);
                return;
            }
        }
    }

    /**
     * Shared by the four interaction handlers below. It acts only when the level's f_46443_ flag
     * is set, the event reports the main hand, and m_6047_ holds for the player. Interaction
     * events can report once per hand, so the hand check keeps one click from dismounting twice. A
     * successful GoblinFlightAbility.dismount sends the sync packet and marks the interaction as
     * handled.
     */
    private static boolean tryDismountGoblinGlider(PlayerInteractEvent event) {
        Player player = event.getEntity();
        if (!player.m_9236_().f_46443_ || event.getHand() != InteractionHand.MAIN_HAND || !player.m_6047_()) {
            return false;
        }

        if (!GoblinFlightAbility.dismount(player)) {
            return false;
        }

        // The dismount has already happened locally; this packet carries it to the server, with
        // the constant 10002 as its argument.
        SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10002));
        // SUCCESS is recorded for every event kind. Cancellation is attempted only where the event
        // type supports it, because PlayerInteractEvent.RightClickEmpty, one of the callers, is
        // not cancelable.
        event.setCancellationResult(InteractionResult.SUCCESS);
        if (event.isCancelable()) {
            event.setCanceled(true);
        }
        return true;
    }

    /**
     * The same dismount attempt is wired to each interaction kind, so a dismount works whether the
     * player clicks air, uses an item, or clicks a block or an entity.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onGoblinGliderDismount(PlayerInteractEvent.RightClickEmpty event) {
        tryDismountGoblinGlider(event);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onGoblinGliderDismount(PlayerInteractEvent.RightClickItem event) {
        tryDismountGoblinGlider(event);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onGoblinGliderDismount(PlayerInteractEvent.RightClickBlock event) {
        tryDismountGoblinGlider(event);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onGoblinGliderDismount(PlayerInteractEvent.EntityInteract event) {
        tryDismountGoblinGlider(event);
    }

    /**
     * Either hand holding the Surfer Sword gets FAIL and a cancel, so the sword can never be used
     * on an entity. At HIGHEST priority this also keeps onEntityInteract, a normal-priority
     * listener that does not receive canceled events, from running for that click.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onSurferSwordEntityInteraction(PlayerInteractEvent.EntityInteract event) {
        if (event.getItemStack().m_150930_(SuperHeroesItems.SURFER_SWORD.get())) {
            event.setCancellationResult(InteractionResult.FAIL);
            event.setCanceled(true);
        }
    }

    /**
     * Two cleanups and a reset on every join. Where m_5776_ is false, item entities holding a
     * construct tool or the Surfer Sword are discarded and their join is canceled, so neither item
     * can lie on the ground. Every living entity that joins, on either side, then has its
     * superhero living data reset. This includes players re-entering after a respawn or a level
     * change.
     */
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ItemEntity itemEntity
                && WillpowerConstructToolHelper.isConstructTool(itemEntity.m_32055_())) {
            itemEntity.m_146870_();
            event.setCanceled(true);
        }

        // Same removal for the Surfer Sword. onItemToss cancels the sword's toss separately, and
        // this branch catches a sword item entity however it was created.
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ItemEntity itemEntity
                && itemEntity.m_32055_().m_150930_(SuperHeroesItems.SURFER_SWORD.get())) {
            itemEntity.m_146870_();
            event.setCanceled(true);
        }

        // resetData runs on every join, so living capability state does not carry over from one
        // join to the next.
        if (event.getEntity() != null && (event.getEntity() instanceof LivingEntity living)) {
            living.getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).ifPresent(ISuperHeroesLiving::resetData);
        }
    }

    /**
     * Runs only where f_46443_ is clear. It hands the closed menu to
     * SurferSwordItem.reconcileOwnedSwords, so sword ownership is rechecked once the player stops
     * moving items.
     */
    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close event) {
        if (!event.getEntity().m_9236_().f_46443_) {
            SurferSwordItem.reconcileOwnedSwords(event.getEntity(), event.getContainer());
        }
    }

    /**
     * Strips construct tools from the open menu (f_36096_); onTick calls it on the server every
     * player tick. Slots whose container is the player's Inventory are skipped, so tools stay in
     * the player's own slots but cannot be left in a chest or other external container. m_38946_
     * is called once after the loop, and only when at least one slot was emptied.
     */
    private static void clearWillpowerConstructToolsFromOpenContainer(Player player) {
        boolean changed = false;
        for (Slot slot : player.f_36096_.f_38839_) {
            if (slot.f_40218_ instanceof Inventory || !WillpowerConstructToolHelper.isConstructTool(slot.m_7993_())) {
                continue;
            }

            // The slot is set to the shared empty stack and then m_6654_ is called on it; both
            // happen before the single broadcast.
            slot.m_5852_(ItemStack.f_41583_);
            slot.m_6654_();
            changed = true;
        }

        if (changed) {
            player.f_36096_.m_38946_();
        }
    }

    /**
     * END-phase work for server levels. Oil slick expiry runs in every server level, and the rest
     * only in the two Speed Force levels. Players there are split by isFriendlySpeedforceUser.
     * Allies get their kick state reset, the manual exit check, regeneration and the AoE punch.
     * Intruders get the 20-tick afflictions and, once they have been still for 5 ticks, the eject
     * countdown. Non-player living entities get only the afflictions.
     */
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // This call comes before the Speed Force filter, so scheduled slick expiry is handled in
        // every server level, not only the Speed Force ones.
        if (event.phase == TickEvent.Phase.END && !event.level.m_5776_() && event.level instanceof ServerLevel serverLevel) {
            OilSlickBlock.expireScheduled(serverLevel);
        }

        // The END and ServerLevel checks are repeated because the slick call above does not return
        // early.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel serverLevel)) {
            return;
        }

        // Any other level stops here, after the slick expiry.
        if (serverLevel.m_46472_() != SuperHeroesLevels.SPEEDFORCE && serverLevel.m_46472_() != SuperHeroesLevels.NEGATIVE_SPEEDFORCE) {
            return;
        }

        // Only two levels get past the check above, so false here means the positive Speed Force.
        boolean negativeSpeedForce = serverLevel.m_46472_() == SuperHeroesLevels.NEGATIVE_SPEEDFORCE;
        // The players are copied first. The handlers may send a player back to the Overworld in
        // the middle of the loop, and iterating the copy keeps that from disturbing it.
        ArrayList<ServerPlayer> players = new ArrayList<>(serverLevel.m_6907_());
        players.forEach(player -> {
            if (isFriendlySpeedforceUser(player, negativeSpeedForce)) {
                // An ally's kick state is refilled every tick, so an ally who loses the suit
                // mid-visit starts the eject countdown from a full 100 ticks, not a leftover
                // value.
                resetSpeedforceKickState(player);
                handleManualSpeedforceExit(player, serverLevel, negativeSpeedForce);
                applySpeedforceAllyEffects(player, negativeSpeedForce);
                SpeedForceCombatHelper.applyAoePunch(player, negativeSpeedForce);
                // This return leaves the lambda for this player only and acts as continue; the
                // intruder handling below never runs for allies.
                return;
            }

            // Intruders cannot build up manual exit progress, because their hold counter is zeroed
            // every tick.
            player.getPersistentData().m_128405_(SPEEDFORCE_MANUAL_EXIT_TICKS_TAG, 0);
            applySpeedforceIntruderEffects(player, serverLevel, negativeSpeedForce);
            // Only a player who has been still for 5 or more consecutive ticks advances the
            // countdown. Intruders who keep moving take the periodic afflictions but are never
            // ejected.
            if (updateStandingStillInSpeedforce(player)) {
                handleNonSpeedsterSpeedforceDamage(player, serverLevel, negativeSpeedForce);
            } else {
                // A moving intruder's countdown is refilled to 100 every tick, and the position is
                // recorded for the next still check.
                resetSpeedforceKickState(player);
            }
        });

        // Non-player entities are passed in every tick; the 20-tick gate inside
        // applySpeedforceIntruderEffects spaces the effects by each entity's own f_19797_.
        for (Entity entity : serverLevel.m_8583_()) {
            // Players are excluded because the loop above has already applied the afflictions to
            // them this tick.
            if (entity instanceof LivingEntity living && !(living instanceof ServerPlayer)) {
                applySpeedforceIntruderEffects(living, serverLevel, negativeSpeedForce);
            }
        }
    }

// Decides whether a player's suit matches the zone's force type.
    private static boolean isFriendlySpeedforceUser(ServerPlayer player, boolean negativeSpeedForce) {
        // Example: a suit implementing both interfaces is friendly only in the negative zone and
        // counts as an intruder in the positive one. A player whose suit is null fails both
        // instanceof tests and is an intruder in either zone.
        var suit = LegendsSuit.getSuit(player);

        if (negativeSpeedForce) {
            return suit instanceof INegativeSpeedForce;
        } else {
            return suit instanceof ISpeedForce && !(suit instanceof INegativeSpeedForce);
        }
    }

// A player counts as "standing still" on a tick if they moved less than 0.05 blocks horizontally since the last tick and are not sprinting. This accumulates those ticks; returning true means they've been still long enough to start taking damage.
    private static boolean updateStandingStillInSpeedforce(ServerPlayer player) {
        // With no stored position the current one is used, so the first check sees zero movement
        // and counts as still unless m_20142_ holds. The position is overwritten on every call, so
        // distance is measured across a single tick. Example: moving 0.03 on x and 0.03 on z gives
        // 0.0018, which is under 0.0025 (0.05 squared), so the tick counts as still.
        CompoundTag data = player.getPersistentData();
        double lastX = data.m_128441_(SPEEDFORCE_LAST_X_TAG) ? data.m_128459_(SPEEDFORCE_LAST_X_TAG) : player.m_20185_();
        double lastZ = data.m_128441_(SPEEDFORCE_LAST_Z_TAG) ? data.m_128459_(SPEEDFORCE_LAST_Z_TAG) : player.m_20189_();

        double deltaX = player.m_20185_() - lastX;
        double deltaZ = player.m_20189_() - lastZ;

        data.m_128347_(SPEEDFORCE_LAST_X_TAG, player.m_20185_());
        data.m_128347_(SPEEDFORCE_LAST_Z_TAG, player.m_20189_());

        boolean standingStill = !player.m_20142_() && (deltaX * deltaX + deltaZ * deltaZ) < 0.0025D;
        // The counter keeps rising while the player is still, so every tick after the fifth also
        // returns true; one moving or m_20142_ tick drops it to 0.
        int stillTicks = standingStill ? data.m_128451_(SPEEDFORCE_STILL_TICKS_TAG) + 1 : 0;
        data.m_128405_(SPEEDFORCE_STILL_TICKS_TAG, stillTicks);

        return stillTicks >= SPEEDFORCE_STILL_GRACE_TICKS;
    }

// Resets the kick countdown to its full value and the position used for the "are they moving?" check in updateStandingStillInSpeedforce above. "Still" ticks reset to zero.
    private static void resetSpeedforceKickState(ServerPlayer player) {
        // Called for every ally each tick, and for intruders on every tick they move, so the
        // countdown only runs across an unbroken still stretch.
        player.getPersistentData().m_128405_(SPEEDFORCE_KICK_TIMER_TAG, SPEEDFORCE_KICK_DURATION);
        player.getPersistentData().m_128405_(SPEEDFORCE_STILL_TICKS_TAG, 0);
        player.getPersistentData().m_128347_(SPEEDFORCE_LAST_X_TAG, player.m_20185_());
        player.getPersistentData().m_128347_(SPEEDFORCE_LAST_Z_TAG, player.m_20189_());
    }

// Heals a speedster by 2 HP every 100 ticks and restores 4 mana and 4 stamina every 20 ticks in the zone.
    private static void applySpeedforceAllyEffects(ServerPlayer player, boolean negativeSpeedForce) {
        // Both checks use the player's f_19797_ counter, so on multiples of 100, such as tick 200,
        // the heal and the mana and stamina top-up land on the same tick.
        if ((player.f_19797_ % 100) == 0) {
            player.m_5634_(2.0F);
        }

        if ((player.f_19797_ % 20) == 0) {
            AttributeHelper.addManaAndSync(player, 4);
            AttributeHelper.addStaminaAndSync(player, 4);
        }
    }

// Afflicts Speed Force non-users every 20 ticks, regardless of whether they are standing still.
    private static void applySpeedforceIntruderEffects(LivingEntity living, ServerLevel level, boolean negativeSpeedForce) {
        // The 60-tick effects are reapplied every 20 ticks, so they stay continuous while the
        // entity remains inside.
        if ((living.f_19797_ % 20) != 0) {
            return;
        }

        if (negativeSpeedForce) {
            // Negative zone: 4 damage per pulse, the f_19613_ effect with arguments 60 and 1, and
            // a chance of an extra lightning strike. This branch returns before the positive-zone
            // effects.
            living.m_6469_(SuperHeroesDamageSource.negativeSpeedforce(level, living, null, 40, false, false), 4.0F);
            LegendsAbilities.addEffect(living, MobEffects.f_19613_, 60, 1);
            // Negative Speedforce also drains the intruder's mana.
            if (living instanceof Player && (living.f_19797_ % 40) == 0) {
                AttributeHelper.consumeManaAndSync((Player) living, 5);
            }
            // A 5% roll per pulse gives on average one strike every 20 pulses, about 400 ticks,
            // each dealing a further 4 damage.
            if (level.f_46441_.m_188501_() < 0.05F) {
                strikeNegativeSpeedforceLightning(living, level);
            }
            return;
        }

        // Positive zone: no damage, only f_19597_ with arguments 60 and 4, and VULNERABLE with 60
        // and 15.
        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 60, 4);
        LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.VULNERABLE.get(), 60, 15);
    }

// Shows red/dark lightning particles on an entity in the Negative Speed Force and deals 4 damage.
    private static void strikeNegativeSpeedforceLightning(LivingEntity living, ServerLevel level) {
        // All four bursts are centred on the entity, at 0.5, 0.7, 0.8 and 0.55 of its m_20206_
        // value above its base; the two dust layers use a bright and a dark red.
        level.m_8767_(ParticleTypes.f_123813_,
                living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.5D, living.m_20189_(),
                2, 0.2D, 0.4D, 0.2D, 0.0D);
        level.m_8767_(LegendsParticles.LIGHTNING_RED.get(),
                living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.7D, living.m_20189_(),
                18, 0.18D, 0.8D, 0.18D, 0.75D);
        level.m_8767_(new DustParticleOptions(new Vector3f(0.95F, 0.0F, 0.0F), 1.6F),
                living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.8D, living.m_20189_(),
                18, 0.42D, 0.8D, 0.42D, 0.25D);
        level.m_8767_(new DustParticleOptions(new Vector3f(0.18F, 0.0F, 0.0F), 2.0F),
                living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.55D, living.m_20189_(),
                14, 0.52D, 0.55D, 0.52D, 0.16D);
        // This damage differs from the periodic pulse only in the last flag passed to
        // negativeSpeedforce.
        living.m_6469_(SuperHeroesDamageSource.negativeSpeedforce(level, living, null, 40, false, true), 4.0F);
    }

// Standing-still intruders in either Speed Force zone count down a kick timer and are sent back to the Overworld when it runs out. Damaged and chat-warned once per second.
    private static void handleNonSpeedsterSpeedforceDamage(ServerPlayer player, ServerLevel level, boolean negativeSpeedForce) {
        // Trace from a fresh countdown. At 100 the player takes 20 damage and reads 5s, then again
        // at 80 (4s), 60, 40 and 20 (1s); each tick stores timer - 1. When the value read is 1,
        // the player is returned to the Overworld and takes 50 damage. That is 100 still ticks
        // after the 5-tick grace: five 20-damage hits and a final 50, unless movement refills the
        // timer first.
        int timer = player.getPersistentData().m_128451_(SPEEDFORCE_KICK_TIMER_TAG);
        // A value at or below zero, or above 100, restarts the countdown at 100.
        if (timer <= 0 || timer > SPEEDFORCE_KICK_DURATION) {
            timer = SPEEDFORCE_KICK_DURATION;
        }

        if (timer == 1) {
            // The player is sent out before the 50 damage is dealt and the timer is refilled, so a
            // player who comes back starts from a full countdown.
            SpeedForceTravelHelper.returnToOverworld(player, level, negativeSpeedForce);
            player.getPersistentData().m_128405_(SPEEDFORCE_KICK_TIMER_TAG, SPEEDFORCE_KICK_DURATION);
            player.m_6469_(speedforceDamage(level, player, negativeSpeedForce), 50.0F);
            player.m_213846_(Component.m_237113_("You were overpowered by the raw power of the Speed Force and cast back to the Overworld.")
                    .m_130940_(negativeSpeedForce ? ChatFormatting.DARK_PURPLE : ChatFormatting.BLUE));
            return;
        }

        if (timer % 20 == 0) {
            player.m_6469_(speedforceDamage(level, player, negativeSpeedForce), 20.0F);
            // timer / 20 gives the whole seconds left; at 60 the message reads 3s.
            player.m_213846_(Component.m_237113_("The Speed Force is beginning to overpower you. " + (timer / 20) + "s till it casts you out")
                    .m_130940_(negativeSpeedForce ? ChatFormatting.DARK_PURPLE : ChatFormatting.BLUE));
        }

        // The decrement happens only on non-eject ticks, because the eject tick refills the timer
        // and returns above.
        player.getPersistentData().m_128405_(SPEEDFORCE_KICK_TIMER_TAG, timer - 1);
    }


    // Holding the exit input with empty hands for 40 ticks sends the player back out of the speedforce.
    private static void handleManualSpeedforceExit(ServerPlayer player, ServerLevel serverLevel, boolean negativeSpeedforce) {
        // inputTicks is read before it is decremented, so a stored 1 still counts as held this
        // tick and then drops to 0. exitTicks climbs by 1 on each held tick and resets to 0 on the
        // first tick the window lapses or either hand holds something. At 20 the action message
        // shows (40 - 20) / 20 = 1s. At 40 the counter is zeroed and the player is sent back, so
        // only that one message appears.
        CompoundTag data = player.getPersistentData();
        // These literal keys are the same strings as SPEEDFORCE_MANUAL_EXIT_INPUT_TICKS_TAG and
        // SPEEDFORCE_MANUAL_EXIT_TICKS_TAG. onLevelTick clears the exit counter through the
        // constant, so the two spellings must stay equal.
        int inputTicks = data.m_128451_("speedforce_manual_exit_input_ticks");
        boolean holdingExitInput = inputTicks > 0 && player.m_21205_().m_41619_() && player.m_21206_().m_41619_();
        if (inputTicks > 0) {
            data.m_128405_("speedforce_manual_exit_input_ticks", inputTicks - 1);
        }
        if (holdingExitInput) {
            int exitTicks = data.m_128451_("speedforce_manual_exit_ticks") + 1;
            if (exitTicks >= 40) {
                data.m_128405_("speedforce_manual_exit_ticks", 0);
                SpeedForceTravelHelper.returnToOverworld(player, serverLevel, negativeSpeedforce);
                player.m_213846_(Component.m_237113_("You opened a path back to Earth.").m_130940_(negativeSpeedforce ? ChatFormatting.DARK_PURPLE : ChatFormatting.GOLD));
            } else {
                if (exitTicks % 20 == 0) {
                    player.m_5661_(Component.m_237113_("Tearing open an exit... " + ((40 - exitTicks) / 20) + "s").m_130940_(negativeSpeedforce ? ChatFormatting.DARK_PURPLE : ChatFormatting.GOLD), true);
                }
                data.m_128405_("speedforce_manual_exit_ticks", exitTicks);
            }
        } else {
            // Any tick without the held input, or with an item in either hand, throws away all
            // progress.
            data.m_128405_("speedforce_manual_exit_ticks", 0);
        }
    }

    /**
     * Picks the damage source that matches the zone, passing 0 where the periodic intruder pulse
     * passes 40. The result is used for both the 20-damage warnings and the 50-damage ejection.
     */
    private static DamageSource speedforceDamage(ServerLevel serverLevel, ServerPlayer player, boolean negativeSpeedforce) {
        return negativeSpeedforce ? SuperHeroesDamageSource.negativeSpeedforce(serverLevel, player, null, 0, false, false) : SuperHeroesDamageSource.speedforce(serverLevel, player, null, 0, false, false);
    }

    /**
     * On respawn, server players have their Stark protocols ended. The COAL_CRUSH effect and the
     * relic spawn flags are then restored from the capability, and scorpion toxin state is cleared
     * where f_46443_ is clear.
     */
    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        if (player instanceof ServerPlayer serverPlayer) {
            // Only ServerPlayer instances end protocols here; the true argument is passed
            // unchanged.
            StarkSystemsService.endProtocols(serverPlayer, true);
        }
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(iSuperHeroesPlayer -> restoreRespawnState(player, event, iSuperHeroesPlayer));
        clearScorpionToxinState(player);
    }

    /**
     * Every death clears scorpion toxin state. Players also get their Homelander beg cooldown
     * zeroed, and server players have their Stark protocols ended. onRespawn repeats the protocol
     * and toxin cleanup for the new player entity.
     */
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(iSuperHeroesPlayer -> resetHomelanderBegCooldown(iSuperHeroesPlayer));
        }
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            StarkSystemsService.endProtocols(serverPlayer, true);
        }
        clearScorpionToxinState(event.getEntity());
    }

    /**
     * Skipped where f_46443_ is set. Both flags are read before anything is cleared, because the
     * removal steps would otherwise hide whether there was anything to clear. The source key is
     * always removed, and the effect only if present. The clear packet goes out only when at least
     * one of them existed, so clean entities cause no traffic. Players use the WithSelf send and
     * other entities the tracking-only one.
     */
    private static void clearScorpionToxinState(LivingEntity entity) {
        if (entity.m_9236_().f_46443_) {
            return;
        }
        boolean hadToxin = entity.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get());
        boolean hadSource = entity.getPersistentData().m_128403_("sh_scorpion_toxin_src");
        entity.getPersistentData().m_128473_("sh_scorpion_toxin_src");
        if (hadToxin) {
            entity.m_21195_(SuperHeroesAbilities.SCORPION_TOXIN.get());
        }
        if (!hadToxin && !hadSource) {
            return;
        }
        ClientPacketScorpionToxinClear clearPacket = new ClientPacketScorpionToxinClear(entity.m_19879_());
        if (entity instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(clearPacket, serverPlayer);
        } else {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(clearPacket, entity);
        }
    }

    /**
     * Applies only while a player uses the Cap shield, the stack from m_21211_. AOE-tagged damage
     * cancels the block event itself, so the shield does not block it. Otherwise kinetic charge
     * grows by twice the blocked amount plus 4, so 6 blocked gives 16, and the shield item gets a
     * 20-tick cooldown.
     */
    @SubscribeEvent
    public static void onShieldBlock(ShieldBlockEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        ItemStack stack = player.m_21211_();
        if (stack.m_41619_()) return;
        if (!(stack.m_41720_() == SuperHeroesItems.CAP_SHIELD.get())) return;
        if (event.getDamageSource().m_269533_(LegendsDamageTags.AOE)) {
            event.setCanceled(true);
            return;
        }
        float blocked = event.getBlockedDamage();
        float gain = blocked * 2f + 4f;
        // The before and after readings detect the crossing of 100, not the state of being full,
        // so the notice fires once per fill. From 90, a gain of 16 ends at or above 100 and
        // notifies; a later block while already full does not.
        float before = CapShieldItem.getKinetic(stack);
        CapShieldItem.addKinetic(stack, gain);
        player.m_36335_().m_41524_(stack.m_41720_(), 20);
        float after = CapShieldItem.getKinetic(stack);
        if (before < 100.0F && after >= 100.0F) {
            // The notice and sound are sent only where f_46443_ is clear, while the kinetic gain
            // and the cooldown are applied on both sides.
            if (!player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_("Kinetic Energy FULL").m_130940_(ChatFormatting.LIGHT_PURPLE), true);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1.0f);
            }
        }
    }

    /**
     * Per-tick work for every living entity, in order: capability ticks, fuse particles, gamma
     * exposure, oil slick handling, kryptonite exposure, and for players an aim-animation reset.
     * The gamma counter advances on both sides while a gamma block is in the inventory, but the
     * poison is applied only where f_46443_ is clear.
     */
    @SubscribeEvent
    public static void onUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        entity.getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).ifPresent(iSuperHeroesLiving -> {
            // Capability ticks come first and run every tick on both sides.
            iSuperHeroesLiving.updateTicks();
        });
        showAttachedExplosiveFuse(entity);
        if (entity instanceof Player player && hasGammaRadiationInInventory(player)) {
            // The counter is deleted on the first tick the block is gone, so exposure must be
            // unbroken. After 100 ticks in a row, GAMMA_POISON is reapplied every tick with a
            // duration of 100.
            int heldTicks = entity.getPersistentData().m_128451_("superheroesHeldGammaExposureTicks") + 1;
            entity.getPersistentData().m_128405_("superheroesHeldGammaExposureTicks", heldTicks);
            // Suits listed in isPoisonImmuneSuit keep counting but are never poisoned.
            if (!entity.m_9236_().f_46443_ && heldTicks >= 100 && !isPoisonImmuneSuit(player)) {
                LegendsAbilities.addEffect(entity, SuperHeroesAbilities.GAMMA_POISON.get(), 100, 1);
            }
        } else {
            entity.getPersistentData().m_128473_("superheroesHeldGammaExposureTicks");
        }
        // Oil slick handling runs after gamma exposure and before kryptonite, and returns at once
        // where f_46443_ is set.
        handleOilSlick(entity);
        // Holding kryptonite poisons the holder and nearby Kryptonians
        if (!entity.m_9236_().f_46443_ && ((!entity.m_21120_(InteractionHand.MAIN_HAND).m_41619_() && (entity.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == SuperHeroesBlocks.KRYPTONITE_CLUSTER.get().m_5456_() || entity.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == SuperHeroesItems.KRYPTONITE_SHARD.get())) || (!entity.m_21120_(InteractionHand.OFF_HAND).m_41619_() && (entity.m_21120_(InteractionHand.OFF_HAND).m_41720_() == SuperHeroesBlocks.KRYPTONITE_CLUSTER.get().m_5456_() || entity.m_21120_(InteractionHand.OFF_HAND).m_41720_() == SuperHeroesItems.KRYPTONITE_SHARD.get())))) {
            // Range per hand is 10 for a held cluster and 5 otherwise, and the larger one applies.
            // A shard in the main hand with a cluster in the off hand gives 10, and a lone shard
            // gives 5. An empty hand also yields 5, which never exceeds the held item's range.
            double mainHandRange = entity.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == SuperHeroesBlocks.KRYPTONITE_CLUSTER.get().m_5456_() ? 10 : 5;
            double offHandRange = entity.m_21120_(InteractionHand.OFF_HAND).m_41720_() == SuperHeroesBlocks.KRYPTONITE_CLUSTER.get().m_5456_() ? 10 : 5;
            // The holder is poisoned only if its own character is IKryptonian. The 100-tick
            // duration is refreshed every tick while the kryptonite is held.
            if ((EntityHelper.getCharacter(entity, LegendsCharacter.class)) != null && EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IKryptonian) {
                int countdown = 100;
                LegendsAbilities.addEffect(entity, SuperHeroesAbilities.KRYPTONITE_POISONING.get(), countdown, 1);
            }
            // The search is a box grown by the range, not a sphere, so Kryptonians near its
            // corners are caught at up to about 1.7 times the range.
            AABB boundingBox = entity.m_20191_().m_82400_(Math.max(mainHandRange, offHandRange));
            for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
                if (living == entity) continue;
                // Skips the holder itself, any entity for which the holder's m_7307_ returns true,
                // and armor stands with m_31677_ set. Every other IKryptonian character in the box
                // gets the same 100-tick poisoning.
                if ((EntityHelper.getCharacter(living, LegendsCharacter.class)) != null && EntityHelper.getCharacter(living, LegendsCharacter.class) instanceof IKryptonian && !entity.m_7307_(living)) {
                    if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                    int countdown = 100;
                    LegendsAbilities.addEffect(living, SuperHeroesAbilities.KRYPTONITE_POISONING.get(), countdown, 1);
                }
            }
        }
        if (event.getEntity() instanceof Player player) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> resetAimingAnimation(player, iLegendsPlayer));
        }
    }

    /**
     * Server levels only, because the particles are sent through ServerLevel; the fuse count comes
     * from the Legends living capability.
     */
    private static void showAttachedExplosiveFuse(LivingEntity entity) {
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> showExplosiveFuseParticles(entity, serverLevel, iLegendsLiving));
    }

    /**
     * Compares the tag with the names of four aiming animations, two web-sling arms and two
     * generic aims. A null tag fails all four equals calls.
     */
    private static boolean isAimingAnimation(String animationTag) {
        return SuperHeroesAnimations.AIM_WEB_SLING_RIGHT_ARM.getName().equals(animationTag)
                || SuperHeroesAnimations.AIM_WEB_SLING_LEFT_ARM.getName().equals(animationTag)
                || SuperHeroesAnimations.AIM.getName().equals(animationTag)
                || SuperHeroesAnimations.AIM_LEFT.getName().equals(animationTag);
    }

    /**
     * LivingDamageEvent fires after armor and other reductions, so the bonus scales the final
     * amount: a fire or sonic hit of 8 on an oil slick becomes 10.
     */
    @SubscribeEvent
    public static void onDamaged(LivingDamageEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        // Oil makes fire and sonic damage hit harder
        if (isOnOilSlick(event.getEntity()) && (LegendsDamageSource.isFire(event.getSource()) || LegendsDamageSource.isSonic(event.getSource()))) {
            event.setAmount(event.getAmount() * 1.25f);
        }
    }

    /**
     * Skipped where f_46443_ is set. Off the slick the slip cooldown key is deleted, so the next
     * contact can slip at once. The slick's owner is unaffected. Anyone else is grounded, slowed
     * and taken out of flight mode on every tick on the slick, even during the cooldown. A slip
     * needs the cooldown at 0, m_20096_ to hold, and no PRONE effect already present.
     */
    private static void handleOilSlick(LivingEntity entity) {
        if (entity.m_9236_().f_46443_) return;
        if (!isOnOilSlick(entity)) {
            entity.getPersistentData().m_128473_("superheroesOilSlipCooldown");
            return;
        }
        // An owner on their own slick is neither grounded nor slowed, and any slip cooldown left
        // from another slick stays frozen.
        if (isOilOwner(entity)) return;

        LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 1);
        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 6);
        if (entity instanceof Player player) {
            // Flight mode is switched off on every tick the player is on the slick, so it cannot
            // stay on while standing there.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> disableFlightMode(iLegendsPlayer));
        }

        // The 12-tick cooldown counts down only while the entity is on the slick; after a slip,
        // the next possible slip comes 13 ticks later.
        int cooldown = entity.getPersistentData().m_128451_("superheroesOilSlipCooldown");
        if (cooldown > 0) {
            entity.getPersistentData().m_128405_("superheroesOilSlipCooldown", cooldown - 1);
            return;
        }
        // Entities without m_20096_, or already PRONE, do not slip, but the cooldown stays at 0,
        // so they slip on the first tick that qualifies.
        if (!entity.m_20096_() || EntityHelper.hasAbility(entity, LegendsAbilities.PRONE.get())) return;

        // Slip: knock the entity prone and give it a small hop
        entity.getPersistentData().m_128405_("superheroesOilSlipCooldown", 12);
        LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 10);
        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
        // Players first get m_6135_, and the motion after that call is then scaled: horizontal
        // components to 30% and 0.22 added vertically. An x speed of 0.4 becomes 0.12.
        if (entity instanceof Player player && player.m_20096_()) {
            player.m_6135_();
            player.m_20334_(player.m_20184_().f_82479_ * 0.3d, player.m_20184_().f_82480_ + 0.22d, player.m_20184_().f_82481_ * 0.3d);
            AnimationHelper.playAnimation(player, LegendsAnimations.PRONE);
        } else {
            // Non-players skip m_6135_ and the animation. Their vertical motion is raised to 0.28
            // only if it was lower, so -0.08 becomes 0.28 while 0.4 stays.
            entity.m_20334_(entity.m_20184_().f_82479_ * 0.35d, Math.max(entity.m_20184_().f_82480_, 0.28d), entity.m_20184_().f_82481_ * 0.35d);
        }
    }

    /**
     * Two probes, at y + 0.05 and y - 0.2, cover a thin slick in the feet block and a slick block
     * directly underneath. At y 64.0 these are 64.05 and 63.8, which lie in blocks 64 and 63, so a
     * slick in either one matches.
     */
    private static boolean isOnOilSlick(LivingEntity entity) {
        BlockPos feetPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.05, entity.m_20189_());
        BlockPos belowFeetPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_());
        return entity.m_9236_().m_8055_(feetPos).m_60713_(SuperHeroesBlocks.OIL_SLICK.get()) || entity.m_9236_().m_8055_(belowFeetPos).m_60713_(SuperHeroesBlocks.OIL_SLICK.get());
    }

    /**
     * Only players can own slicks here. The same two probe positions are tested, so a player is
     * exempt when either probed slick is theirs, even if the other probe finds someone else's.
     */
    private static boolean isOilOwner(LivingEntity entity) {
        if (entity instanceof Player player) {
            BlockPos feetPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.05, entity.m_20189_());
            BlockPos belowFeetPos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_());
            return OilSlickBlock.isOwner(player.m_9236_(), feetPos, player.m_20148_()) || OilSlickBlock.isOwner(player.m_9236_(), belowFeetPos, player.m_20148_());
        }
        return false;
    }

    /**
     * Builds a fresh single stack of the gamma block to test membership; m_36063_ decides what
     * counts as a match.
     */
    private static boolean hasGammaRadiationInInventory(Player player) {
        return player.m_150109_().m_36063_(new ItemStack(SuperHeroesBlocks.GAMMA_RADIATION.get().m_5456_()));
    }

    /**
     * Immunity is decided by the suit's simple class name. Renaming a suit class, or a subclass
     * with another name, therefore changes the result without any change to this list. Characters
     * with no suit, and players who are not characters, are never immune.
     */
    private static boolean isPoisonImmuneSuit(Player player) {
        if (ArmorHelper.isPlayerACharacter(player) && ArmorHelper.getCharacter(player) != null && ArmorHelper.getCharacter(player).getSuit() != null) {
            LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
            return switch (suit.getClass().getSimpleName()) {
                case "Superman", "Supergirl", "SupermanMAWS", "SupermanAntiKryptonite", "Flash", "ReverseFlash", "IronMan", "IronManStealth", "Joker", "Joker2004", "Hulk", "SpiderMan", "SpiderManAdvancedSuit2", "SpiderManAdvancedSuit2RedBlack", "SpiderManHomecoming", "SpiderManFarFromHome", "SpiderManNoWayHome", "SpiderManWebOfShadows", "SpiderManBrandNewDay", "SpiderMan2099", "SpiderMan2099ANAD", "SymbioteSpiderMan", "SymbioteSpiderManSamRaimi", "Aquaman", "GreenGoblin", "Thor", "MoonKnight", "MoonKnightMCU" -> true;
                default -> false;
            };
        }
        return false;
    }

    /**
     * Reacts to both removal and natural expiry of a LegendsAbility effect. Losing WebWings turns
     * m_20242_ off, and losing WebShooters ends any web swing in progress, so neither state
     * outlives its effect.
     */
    @SubscribeEvent
    public static void onPotionEffectRemoved(MobEffectEvent event) {
        // Other MobEffectEvent kinds, such as Added or Applicable, are ignored.
        if (!(event instanceof MobEffectEvent.Remove) && !(event instanceof MobEffectEvent.Expired)) return;
        // Events without an instance and effects that are not a LegendsAbility are ignored; the
        // pattern binds ability for the checks below.
        if (event.getEffectInstance() == null || !(event.getEffectInstance().m_19544_() instanceof LegendsAbility ability)) return;

        if (ability instanceof WebWingsAbility) event.getEntity().m_20242_(false);
        if (ability instanceof WebShootersAbility) event.getEntity().getCapability(WebSwingProvider.CAPABILITY).ifPresent(capability -> stopWebSwinging(capability));
    }

    /*
     * Per-tick player handling: periodic solar energy and god blast energy updates,
     * and removal of restricted held or duplicate items.
     */
    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event) {
        // Everything runs in the END phase. Each tick brings the phasing rule sync for server
        // players, tracked relic slots, capability ticks, and construct tool stripping on the
        // server. Every 300 ticks there is a perk heal; every 100 ticks, solar and god blast
        // energy and then the restriction pass. At multiples of 300 both gates fire on the same
        // tick.
        if (event.phase == TickEvent.Phase.END) {
            // Remainder 1 instead of 0 keeps the sync one tick off the 100 and 300 gates below.
            if (event.player instanceof ServerPlayer serverPlayer && serverPlayer.f_19797_ % 20 == 1) {
                PhasingGameRuleHelper.syncToClient(serverPlayer);
            }
            // Registers Mjolnir and the MCU Mjolnir with EquipmentHelper under the keys 1 and 2 on
            // every tick.
            EquipmentHelper.setTrackedItem(event.player, SuperHeroesItems.MJOLNIR.get(), 1);
            EquipmentHelper.setTrackedItem(event.player, SuperHeroesItems.MJOLNIR_MCU.get(), 2);

            // Both capabilities advance their own counters here, every tick on both sides.
            event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::updateTicks);
            event.player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(IWebSwing::updateTicks);
            // Stripping runs every server tick, so a tool moved into a chest slot is removed by
            // the end of that tick.
            if(event.side.isServer()){
                clearWillpowerConstructToolsFromOpenContainer(event.player);
            }
            // Solar Regeneration heals 5 every 300 ticks for an IKryptonian player in direct
            // sunlight with the perk, unless SOLAR_DRAINAGE is present or SOLAR_DRAIN is active.
            if (event.player.f_19797_ % 300 == 0 && event.side.isServer()) {
                if (PlayerHelper.getPlayerCharacter(event.player) instanceof IKryptonian && !EntityHelper.hasAbility(event.player, SuperHeroesAbilities.SOLAR_DRAINAGE.get()) && !EntityHelper.checkAbilityActive(event.player, SuperHeroesAbilities.SOLAR_DRAIN.get())) {
                    if ((isInDirectSunlight(event.player)) && MasteryUtil.getPlayerCharacterPerks(event.player).contains(RegisterSuperheroesPerks.SOLAR_REGENERATION.get())) {
                        event.player.m_5634_(5.0F);
                    }
                }

            }
            //handle solar energy
            if (event.player.f_19797_ % 100 == 0) {
                // Solar energy, server side only. In sunlight it gains 3 with the perk or 1
                // without while below 100, then is clamped to 100; out of sunlight it loses 1 and
                // is clamped to 0. With the perk, 99 becomes 102 and then 100; in shade, 0 becomes
                // -1 and then 0. Drained Kryptonians skip both branches and keep their value.
                if ((event.side.isServer()) && (PlayerHelper.getPlayerCharacter(event.player) instanceof IKryptonian kryptonian) && (!EntityHelper.hasAbility(event.player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) && !(EntityHelper.checkAbilityActive(event.player, SuperHeroesAbilities.SOLAR_DRAIN.get()))) {
                    if (isInDirectSunlight(event.player)) {
                        if (MasteryUtil.getPlayerCharacterPerks(event.player).contains(RegisterSuperheroesPerks.SOLAR_REGENERATION.get()) && kryptonian.getSolarEnergy(event.player) < 100) {
                            kryptonian.setSolarEnergy(event.player, kryptonian.getSolarEnergy(event.player) + 3);
                        } else if (kryptonian.getSolarEnergy(event.player) < 100) {
                            kryptonian.setSolarEnergy(event.player, kryptonian.getSolarEnergy(event.player) + 1);
                        }
                        if (kryptonian.getSolarEnergy(event.player) > 100) {
                            kryptonian.setSolarEnergy(event.player, 100);
                        }
                    } else {
                        // The <= 100 check holds a value above 100 steady in the shade; every
                        // other value drops by one.
                        if (kryptonian.getSolarEnergy(event.player) <= 100) {
                            kryptonian.setSolarEnergy(event.player, kryptonian.getSolarEnergy(event.player) - 1);
                        }
                        if (kryptonian.getSolarEnergy(event.player) < 0) {
                            kryptonian.setSolarEnergy(event.player, 0);
                        }
                    }
                }
                else if (event.side.isServer() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IKryptonian)) {
                    event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(auxiliaryData -> resetSolarEnergy(auxiliaryData));
                }
                //handle god blast recharge
                if (PlayerHelper.getPlayerCharacter(event.player) instanceof IGodBlast godBlast) {
                    if (event.side.isServer()) {
                        if (godBlast.getGodBlastEnergy(event.player) < 100) {
                            godBlast.setGodBlastEnergy(event.player, godBlast.getGodBlastEnergy(event.player) + 1);
                        }
                        if (godBlast.getGodBlastEnergy(event.player) > 100) {
                            godBlast.setGodBlastEnergy(event.player, 100);
                        }
                    }
                } else {
                    event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(auxiliaryData -> resetGodBlastEnergy(auxiliaryData));
                }
            }


            // Restriction pass every 100 ticks on both sides: wearable devices, relics turned into
            // statues for non-Thor holders, weapons removed from the wrong character, then
            // duplicate trimming. The Mjolnir, Stormbreaker, umbrella and Goblin trident rules
            // apply to every player, suited or not.
            if (event.player.f_19797_ % 100 == 0) {


                // Wearable devices come first, so a device taken from an ineligible character is
                // back in the inventory before the weapon checks run.
                event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(auxiliaryData -> tickWearableDevices(event, auxiliaryData));

                // Only the main hand is checked, so relics in other slots are left alone. The
                // statue carries the held stack, takes the player's rotation through m_37251_, is
                // added to the level and is recorded through droppedMjolnir before the stack is
                // passed to m_36057_.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.MJOLNIR.get() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Thor)) {
                    MjolnirStatue mjolnirStatue = new MjolnirStatue(event.player.m_9236_(), event.player);
                    mjolnirStatue.carry(event.player.m_21205_());
                    mjolnirStatue.m_37251_(event.player, event.player.m_146909_(), event.player.m_146908_(), 0.0F, 0.1F, 1.0F);
                    event.player.m_9236_().m_7967_(mjolnirStatue);
                    SuperHeroesPlayerHelper.droppedMjolnir(event.player, true);
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                // Same handling for the MCU variant, with m_36057_ called before the statue is
                // launched; the statue has been given the stack first in both cases.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Thor)) {
                    MjolnirMCUStatue mjolnirStatue = new MjolnirMCUStatue(event.player.m_9236_(), event.player);
                    mjolnirStatue.carry(event.player.m_21205_());
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                    mjolnirStatue.m_37251_(event.player, event.player.m_146909_(), event.player.m_146908_(), 0.0F, 0.1F, 1.0F);
                    event.player.m_9236_().m_7967_(mjolnirStatue);
                    SuperHeroesPlayerHelper.droppedMjolnir(event.player, true);
                }
                // Stormbreaker and its lit form produce a StormbreakerStatue that receives only
                // the player, not the stack; droppedStormbreaker records the drop.
                if ((event.player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER.get() || event.player.m_21205_().m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get()) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Thor)) {
                    StormbreakerStatue stormbreakerStatue = new StormbreakerStatue(event.player.m_9236_(), event.player);
                    stormbreakerStatue.m_37251_(event.player, event.player.m_146909_(), event.player.m_146908_(), 0.0F, 0.1F, 1.0F);
                    event.player.m_9236_().m_7967_(stormbreakerStatue);
                    SuperHeroesPlayerHelper.droppedStormbreaker(event.player, true);
                    event.player.m_150109_().m_36057_(event.player.m_21205_());

                }
                // The umbrella gets no statue; for non-Thor players it is only passed to m_36057_,
                // whatever suit is worn.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.UMBRELLA.get() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Thor)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());

                }
                // The Goblin trident, like the relics, is checked for every player who is not
                // GreenGoblin, character or not.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.GOBLIN_TRIDENT.get() && !(PlayerHelper.getPlayerCharacter(event.player) instanceof GreenGoblin)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                // From here on, each weapon rule also requires isPlayerACharacter, so a player
                // without a character suit keeps these weapons.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.BO_STAFF.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Robin)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.CROWBAR.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Joker)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.KNIFE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Joker)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.REVOLVER.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Joker)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                // The truncheon is the one weapon also checked in the off hand, and the off-hand
                // stack is passed to m_36057_.
                if (!event.player.m_21206_().m_41619_() && event.player.m_21206_().m_41720_() == SuperHeroesItems.TRUNCHEON.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21206_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.SCIMITAR.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.ANKH.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.DESERT_EAGLE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.TACTICAL_PISTOLS.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof BlackWidow)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.WIDOW_BATON.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof BlackWidow)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.HAWKEYE_BOW.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Hawkeye)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.HAWKEYE_KATANA.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Hawkeye)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Aquaman)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.AMAZON_SWORD.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof WonderWoman)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.AMAZON_SHIELD.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof WonderWoman)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof CaptainAmerica)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.BILLY_CLUB.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Daredevil)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                // The six Lantern tools share one rule: any character that is not IWillpower loses
                // them from the main hand.
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_PICKAXE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_AXE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_HOE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_SHOVEL.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_SHEARS.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_FLINT_AND_STEEL.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IWillpower)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.BULLSEYE_SAI.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Bullseye)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.BULLSEYE_KNIFE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Bullseye)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                if (event.player.m_21205_().m_41720_() == SuperHeroesItems.OBLITERATOR_CANE.get() && ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof Kingpin)) {
                    event.player.m_150109_().m_36057_(event.player.m_21205_());
                }
                // Duplicate trimming removes one item per 100-tick cycle, as counted by m_18947_,
                // so 3 Mjolnirs take two cycles, 200 ticks, to get down to one.
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.MJOLNIR.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.MJOLNIR.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.MJOLNIR_MCU.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.MJOLNIR_MCU.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.STORMBREAKER.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.STORMBREAKER.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.STORMBREAKER_LIT.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.STORMBREAKER_LIT.get());
                }
                //also check for both existing
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.STORMBREAKER.get()) > 0 && event.player.m_150109_().m_18947_(SuperHeroesItems.STORMBREAKER_LIT.get()) > 0) {
                    removeOneOfItem(event.player, SuperHeroesItems.STORMBREAKER_LIT.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.UMBRELLA.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.UMBRELLA.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.BILLY_CLUB.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.BILLY_CLUB.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.BILLY_CLUB_LEFT.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.BILLY_CLUB_LEFT.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.BILLY_CLUB_STAFF.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.BILLY_CLUB_STAFF.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.TACTICAL_PISTOLS.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.TACTICAL_PISTOLS.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.CAP_SHIELD.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.CAP_SHIELD.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.HAWKEYE_BOW.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.HAWKEYE_BOW.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.HAWKEYE_KATANA.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.HAWKEYE_KATANA.get());
                }
                if (event.player.m_150109_().m_18947_(SuperHeroesItems.OBLITERATOR_CANE.get()) > 1) {
                    removeOneOfItem(event.player, SuperHeroesItems.OBLITERATOR_CANE.get());
                }
                // An aiming Joker whose main hand is not the revolver, or an aiming Moon Knight
                // without the Desert Eagle, has the animation framework reset at the next 100-tick
                // check, which can come up to 99 ticks later.
                if (ArmorHelper.isPlayerACharacter(event.player) && PlayerHelper.getPlayerCharacter(event.player) instanceof Joker && AnimationHelper.isAiming(event.player) && event.player.m_21205_().m_41720_() != SuperHeroesItems.REVOLVER.get()) {
                    AnimationHelper.resetFramework(event.player);
                }
                if (ArmorHelper.isPlayerACharacter(event.player) && PlayerHelper.getPlayerCharacter(event.player) instanceof MoonKnight && AnimationHelper.isAiming(event.player) && event.player.m_21205_().m_41720_() != SuperHeroesItems.DESERT_EAGLE.get()) {
                    AnimationHelper.resetFramework(event.player);
                }

            }
        }
    }

	/**
	 * Cancellation cascade for LivingAttackEvent. Four early exits come first: the player's own
	 * explosive batarang, mission combat entities hit by DamageTypes.f_268612_, a perfect dodge,
	 * and non-players whose active abilities dodge. For a player with at least one active ability,
	 * each flag pairs an ability with the damage kinds it stops. Ability callbacks and capability
	 * blocks then run, and the event is canceled if any flag is true.
	 */
	@SubscribeEvent
	public static void onAttacked(LivingAttackEvent event) {
		// This check comes before every other one, so no ability callback sees a hit from the
		// thrower's own explosive batarang.
		if (isExplosiveBatarangSelfDamage(event)) {
			event.setCanceled(true);
			return;
		}
		// Mission combat entities hit by this damage type are recovered and spared; the true
		// argument goes to tryRecoverMissionCombatEntity unchanged.
		if (event.getSource().m_276093_(DamageTypes.f_268612_)
				&& EntityCollisionRecovery.isMissionCombatEntity(event.getEntity())) {
			EntityCollisionRecovery.tryRecoverMissionCombatEntity(event.getEntity(), true);
			event.setCanceled(true);
			return;
		}
		// A perfect dodge cancels the hit before any active-ability flag is computed.
		if (event.getEntity() instanceof Player player
				&& ArachnobaticsPassiveAbility.tryHandlePerfectDodgeAttack(player, event.getSource())) {
			event.setCanceled(true);
			return;
		}
		// Non-player entities use the shorter dodge list in shouldCancelEntityActiveAbilityAttack;
		// players go through the full flag set below.
		if (!(event.getEntity() instanceof Player) && shouldCancelEntityActiveAbilityAttack(event)) {
			event.setCanceled(true);
			return;
		}
		if (!LegendsAbilities.getActiveAbilities(event.getEntity()).isEmpty()) {
			if (event.getEntity() instanceof Player player) {
				// Most flags combine an active ability (checkAbilityActive) with a damage kind. A
				// few use hasAbility, which tests whether the effect is present instead:
				// meleeProjectile, vibrateEffect, counterEffect, symbioteRetaliation,
				// scorpionSense and lanternAllyForcefield. A player with no active abilities skips
				// this whole block, including the passive capability blocks.
				boolean hammerSpin = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.HAMMER_SPIN.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean thor_block = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.THOR_BLOCK.get()) && LegendsDamageSource.isPhysical(event.getSource()) && LegendsDamageSource.isBlocked(event.getEntity(), event.getSource());
				// The enhanced cocoon also stops AOE damage. When it applies, the plain web shield
				// flag is forced false, so the two handlers never both run for one hit.
				boolean webCocoon = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WEB_SHIELD.get()) && WebShieldAbility.isEnhancedCocoon(player) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean web_shield = !webCocoon && EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WEB_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource())) && LegendsDamageSource.isBlocked(event.getEntity(), event.getSource());
				// Bifrost protects only once its current tick is past 20. requireNonNull throws if
				// the assignable ability cannot be found while the effect reports as active.
				boolean bifrost = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BIFROST.get()) && Objects.requireNonNull(EntityHelper.getAssignableAbility(event.getEntity(), SuperHeroesAbilities.BIFROST.get())).getCurrentTick(event.getEntity()) > 20;
				boolean capeCounter = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CAPE_COUNTER.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean capeCounterProjectile = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CAPE_COUNTER.get()) && LegendsDamageSource.isProjectile(event.getSource());
				boolean webZip = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WEB_ZIP_ABILITY.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean webBlossom = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WEB_BLOSSOM.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				// Flying Grayson stops every damage kind except AOE.
				boolean flyingGrayson = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.FLYING_GRAYSON.get()) && !event.getSource().m_269533_(LegendsDamageTags.AOE);
				boolean turnedBasedMode = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.TURN_BASED_MODE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource())) && !event.getSource().m_269533_(LegendsDamageTags.AOE);
				// Joker characters ignore damage whose m_19385_ string is exactly joker_venom,
				// whatever ability is active.
				boolean jokerVenom = event.getEntity() instanceof Player player2 && (ArmorHelper.isPlayerACharacter(player2)
						&& ArmorHelper.getCharacter(player2).getSuit() instanceof Joker
						&& event.getSource().m_19385_().equals("joker_venom"));
				boolean spiderSense = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPIDER_SENSE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean symbioteStrike = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SYMBIOTE_STRIKE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean areaOfEngagement = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.AREA_OF_ENGAGEMENT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean capeCyclone = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CAPE_CYCLONE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean slideKick = (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SLIDING_KICK.get()) || EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SWORD_OF_ATHENA.get())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean goblinSlam = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.GOBLIN_SLAM.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// Checked by the running animation's name, not by an ability; physical damage or
				// any blocked hit counts.
				boolean stormbreakerAttack4 = "animation.player.stormbreaker_4".equals(AnimationHelper.getActiveAnimation(player)) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isBlocked(event.getEntity(), event.getSource()));
				boolean scatterBombs = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SCATTER_BOMBS.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean attachEXP = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean acceleratedVision = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ACCELERATED_VISION.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean decoyStrike = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DECOY_STRIKE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// meleeProjectile protects whenever the effect is on the player, whether or not
				// the ability is active.
				boolean meleeProjectile = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.MELEE_PROJECTILE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean speedBlitz = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPEED_BLITZ.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// The vibration dodges (vibeStep, vibrateEffect, speedMirage, remnantArmy) let
				// shock, freezing and psychic damage through, so a freezing hit lands even while
				// VIBE_STEP is active.
				boolean vibeStep = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIBE_STEP.get()) && (!LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean vibrateEffect = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.VIBRATE_EFFECT.get()) && (!LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean speedMirage = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPEED_MIRAGE.get()) && (!LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean remnantArmy = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.REMNANT_ARMY.get()) && (!LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean lightningThrow = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LIGHTNING_THROW.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// The Lantern forcefield counts when it is active or when the ability reports it
				// is being held. lanternForcefieldAOE is the wider of the two flags, and both lead
				// to the same absorbHit call.
				boolean lanternShieldUp = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LANTERN_FORCEFIELD.get()) || SuperHeroesAbilities.LANTERN_FORCEFIELD.get().isHolding(event.getEntity());
				boolean lanternForcefield = lanternShieldUp && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean lanternForcefieldAOE = lanternShieldUp && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean waterShield = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WATER_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean shieldBash = (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SHIELD_BASH.get()) || EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.AMAZONIAN_BASH.get())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean swordOfAres = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SWORD_OF_ARES.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// lanternAllyForcefield also uses hasAbility and also covers AOE damage.
				boolean lanternAllyForcefield = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.LANTERN_ALLY_FORCEFIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				// Intangibility here covers only the DamageTypes.f_268612_ type, the same type
				// checked by the mission-combat exit above.
				boolean intangibility = (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.PHASE.get())
						|| EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LANTERN_INTANGIBILITY.get())
						|| EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_INTANGIBILITY.get()))
						&& event.getSource().m_276093_(DamageTypes.f_268612_);
				boolean thrusters = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.THRUSTERS.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean repulsorShield = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.REPULSOR_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean quickDraw = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.QUICKDRAW.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean splinterKick = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPLINTER_KICK.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean covertTakedown = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COVERT_TAKEDOWN.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean escapeArtist = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ESCAPE_ARTIST.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean chargingStar = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CHARGING_STAR.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean vortexSpin = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VORTEX_SPIN.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean counterEffect = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.COUNTER_EFFECT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean mightyTornado = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.MIGHTY_TORNADO.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean symbioteRetaliation = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.SYMBIOTE_RETALIATION.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean evasionShot = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.EVASION_SHOT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean vibrationalShield = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIBRATIONAL_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean subsonicBlast = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SUBSONIC_BLAST.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean resonance = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.RESONANCE_LOCK.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean gauntletChoke = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.GAUNTLET_CHOKE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean jetDash = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.JET_DASH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean devilsLatch = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DEVILS_LATCH.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean righteousCross = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.RIGHTEOUS_CROSS.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean scorpionSense = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.SCORPION_SENSE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean metasomaStrangle = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.METAS0MA_STRANGLE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean bearLunge = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BEAR_LUNGE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean bearHug = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BEAR_HUG.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean objection = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.OBJECTION.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean vigilanteJustice = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIGILANTE_JUSTICE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean devilsRoundhouse = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DEVIL_ROUNDHOUSE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean sweepPummel = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SWEEP_PUMMEL.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean tectonicFury = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.TECTONIC_FURY.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean superSpeed = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SUPERSPEED.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean superUppercut = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SUPER_UPPERCUT.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean speedingBullet = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPEEDING_BULLET.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean clawStrike = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CLAW_STRIKE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean pounce = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.POUNCE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean berserkerRage = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BERSERKER_RAGE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean elbowStrike = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ELBOW_STRIKE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean flightDash = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.FLIGHT_DASH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean buzzardsCyclone = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BUZZARDS_CYCLONE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean wingedRepulse = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WINGED_REPULSE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean wingspanLaceration = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WINGSPAN_LACERATION.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean noEscape = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.NO_ESCAPE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean viltrumiteStancePhysical = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VILTRUMITE_STANCE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// The projectile stance accepts either the projectile damage kind or a direct
				// m_7640_ entity that is a Projectile.
				boolean viltrumiteStanceProjectile = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VILTRUMITE_STANCE.get()) && (LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_7640_() instanceof Projectile);
				// trainOmni is driven by LAST_STOP and, like objection and repulsorShield, also
				// stops AOE damage.
				boolean trainOmni = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LAST_STOP.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean conquerer = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CONQUERER.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean cranialImpact = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CRANIAL_IMPACT.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean skullBreaker = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SKULLBREAKER.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean novaSlam = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.NOVA_SLAM.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean centurionBlitz = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CENTURION_BLITZ.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean centurionRush = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CENTURION_RUSH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean humanRocket = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.HUMAN_ROCKET.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean novaForceBlast = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.NOVA_FORCE_BLAST.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean meteorKick = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.METEOR_KICK.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean meetingOfTheMinds = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.MEETING_OF_THE_MINDS.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean invinciblePunch = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.INVINCIBLE_PUNCH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean viltrumissile = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VILTRUMISSILE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean scarabShield = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SCARAB_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource())) && LegendsDamageSource.isBlocked(event.getEntity(), event.getSource());
				boolean cosmicBlock = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_BLOCK.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource())) && LegendsDamageSource.isBlocked(event.getEntity(), event.getSource());
				// The cosmic block callback needs a positive amount, so a zero-damage hit does not
				// count as a successful block.
				if (cosmicBlock && !event.isCanceled() && event.getAmount() > 0.0F && event.getEntity() instanceof Player surfer) {
					((CosmicBlockAbility) SuperHeroesAbilities.COSMIC_BLOCK.get()).onSuccessfulBlock(surfer);
				}
				boolean cosmicJudgement = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_JUDGEMENT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean scarabDrill = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.KHAI_DRILL.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean warpDash = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WARPDASH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean cosmicWhirlpool = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_WHIRLPOOL.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean cosmicBurst = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_BURST.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean maximumSpider = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.MAXIMUM_SPIDER.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean rush = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.RUSH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean diabolicalDash = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DIABOLICAL_DASH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean dirtyTrick = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DIRTY_TRICK.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean cunningCondor = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CUNNIN_CONDOR.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean risingWeb = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.RISING_WEB.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean arachnidAssault = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ARACHNID_ASSAULT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean aerialPredator = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.AERIAL_PREDATOR.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean goblinKick = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.GOBLIN_KICK.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean goblinnAwe = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.GOBLIN_N_AWE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean fistOfKhonshu = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.FIST_OF_KHONSHU.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean locomotiveCharge = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean beetlePincer = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BEETLE_PINCHER.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean beetleMace = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SCARAB_MACES.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));

				// Ability callbacks run before the final cancel decision, and only when their flag
				// is true and the assignable ability resolves. The ones that receive the event can
				// change it themselves.
				if (meteorKick && event.getEntity() instanceof Player player3) {
					MeteorKickAbility meteorKickAbility = (MeteorKickAbility) EntityHelper.getAssignableAbility(player3, SuperHeroesAbilities.METEOR_KICK.get());
					if (meteorKickAbility != null) {
						meteorKickAbility.onPhysicalAttackAttempt(player3);
					}
				}
				if (capeCounter && event.getEntity() instanceof Player player4) {
					CapeCounterAbility capeCounterAbility = (CapeCounterAbility) EntityHelper.getAssignableAbility(player4, SuperHeroesAbilities.CAPE_COUNTER.get());
					if (capeCounterAbility != null) {
						capeCounterAbility.onAttackAttempt(player4);
					}
				}
				if (capeCounterProjectile && event.getEntity() instanceof Player player5) {
					CapeCounterAbility capeCounterAbility = (CapeCounterAbility) EntityHelper.getAssignableAbility(player5, SuperHeroesAbilities.CAPE_COUNTER.get());
					if (capeCounterAbility != null) {
						capeCounterAbility.onAttackAttemptProjectiles(event);
					}
				}
				if (quickDraw && event.getEntity() instanceof Player player6) {
					QuickDrawAbility quickDrawAbility = (QuickDrawAbility) EntityHelper.getAssignableAbility(player6, SuperHeroesAbilities.QUICKDRAW.get());
					if (quickDrawAbility != null) {
						quickDrawAbility.onAttackAttempt(event);
					}
				}
				if (viltrumiteStanceProjectile && event.getEntity() instanceof Player player7) {
					ViltrumiteStanceAbility viltrumiteStanceAbility = (ViltrumiteStanceAbility) EntityHelper.getAssignableAbility(player7, SuperHeroesAbilities.VILTRUMITE_STANCE.get());
					if (viltrumiteStanceAbility != null) {
						viltrumiteStanceAbility.onProjectileAttempt(event);
					}
				}
				if (viltrumiteStancePhysical && event.getEntity() instanceof Player player8) {
					ViltrumiteStanceAbility viltrumiteStanceAbility = (ViltrumiteStanceAbility) EntityHelper.getAssignableAbility(player8, SuperHeroesAbilities.VILTRUMITE_STANCE.get());
					if (viltrumiteStanceAbility != null) {
						viltrumiteStanceAbility.onPhysicalAttempt(player8);
					}
				}
				// Cocoon absorption receives the raw event amount, while the plain shield handler
				// receives the whole event and the player.
				if (webCocoon) {
					WebShieldAbility webShieldAbility = (WebShieldAbility) EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.WEB_SHIELD.get());
					if (webShieldAbility != null) {
						webShieldAbility.absorbCocoonDamage(player, event.getAmount());
					}
				}
				if (web_shield) {
					WebShieldAbility webShieldAbility = (WebShieldAbility) EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.WEB_SHIELD.get());
					if (webShieldAbility != null) {
						webShieldAbility.onAttackAttempt(event, player);
					}
				}
				// Forcefield absorption needs a ServerPlayer, so it is skipped for any other
				// Player type.
				if ((lanternForcefield || lanternForcefieldAOE) && event.getEntity() instanceof Player player9 && player9 instanceof ServerPlayer serverPlayer) {
					LanternForcefieldAbility forcefield = (LanternForcefieldAbility) EntityHelper.getAssignableAbility(player9, SuperHeroesAbilities.LANTERN_FORCEFIELD.get());
					if (forcefield != null) {
						forcefield.absorbHit(serverPlayer, event);
					}
				}
				if (spiderSense && event.getEntity() instanceof Player player10) {
					SpiderSenseAbility spiderSenseAbility = (SpiderSenseAbility) EntityHelper.getAssignableAbility(player10, SuperHeroesAbilities.SPIDER_SENSE.get());
					if (spiderSenseAbility != null) {
						spiderSenseAbility.onAttackAttempt(player10);
					}
				}
				if (acceleratedVision && event.getEntity() instanceof Player player11) {
					AcceleratedVisionAbility acceleratedVisionAbility = (AcceleratedVisionAbility) EntityHelper.getAssignableAbility(player11, SuperHeroesAbilities.ACCELERATED_VISION.get());
					if (acceleratedVisionAbility != null) {
						acceleratedVisionAbility.onAttackAttempt(player11);
					}
				}
				// Scorpion sense is one-shot: the effect is removed from the player before its
				// callback runs, so only the first qualifying hit triggers it.
				if (scorpionSense && event.getEntity() instanceof Player player12) {
					ScorpionSenseEffect scorpionSenseEffect = (ScorpionSenseEffect) EntityHelper.getAbility(player12, SuperHeroesAbilities.SCORPION_SENSE.get());
					if (scorpionSenseEffect != null) {
						player12.m_21195_(scorpionSenseEffect);
						scorpionSenseEffect.onAttackAttempt(player12);
					}
				}

				// Capability checks follow, and each can cancel the event itself. The final OR
				// includes event.isCanceled(), so those cancels survive.
				if (event.getEntity() instanceof Player player13) {
					player13.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> applySpiderSenseBlock(event, player13, cap));
				}
				if (event.getEntity() instanceof Player player14) {
					player14.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> applyAdamantiumClawsBlock(player14, event, cap));
				}
				if (event.getEntity() instanceof Player player15) {
					player15.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> applyAmazonianBraceletBlock(player15, event, cap));
				}
				if (event.getEntity() instanceof Player player16) {
					player16.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> applyPhaseDefense(event, cap));
				}
				if (event.getEntity() instanceof Player player17) {
					player17.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> applyOverclockDefense(event, cap));
				}
				// Symbiote retaliation runs only where f_46443_ is clear, because it rolls a
				// random window and sets cooldowns.
				if (event.getEntity() instanceof Player player18 && !player18.m_9236_().f_46443_) {
					player18.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> handleSymbioteRetaliation(player18, symbioteRetaliation, event, cap));
				}
				// Any matching active defensive ability cancels the incoming attack
				event.setCanceled(event.isCanceled() || thor_block || hammerSpin || web_shield || webCocoon || bifrost || capeCounter || flyingGrayson || turnedBasedMode || jokerVenom || webBlossom || spiderSense || symbioteStrike || meteorKick || meetingOfTheMinds || invinciblePunch || viltrumissile || goblinKick || goblinnAwe || warpDash || cosmicWhirlpool || cosmicBurst || maximumSpider || rush || diabolicalDash || areaOfEngagement || webZip || capeCyclone || slideKick || goblinSlam || capeCounterProjectile || stormbreakerAttack4 || scatterBombs || attachEXP || acceleratedVision || decoyStrike || meleeProjectile || speedBlitz || vibeStep || vibrateEffect || speedMirage || remnantArmy || lightningThrow || lanternForcefield || lanternForcefieldAOE || waterShield || shieldBash || swordOfAres || lanternAllyForcefield || intangibility || thrusters || repulsorShield || quickDraw || splinterKick || covertTakedown || escapeArtist || chargingStar || vortexSpin || counterEffect || mightyTornado || evasionShot || vibrationalShield || subsonicBlast || resonance || gauntletChoke || jetDash || devilsLatch || righteousCross || scorpionSense || metasomaStrangle || bearLunge || bearHug || objection || vigilanteJustice || devilsRoundhouse || sweepPummel || tectonicFury || superSpeed || speedingBullet || wingspanLaceration || novaSlam || novaForceBlast || centurionRush || centurionBlitz || humanRocket || fistOfKhonshu || locomotiveCharge || beetlePincer || beetleMace || cosmicJudgement || scarabShield || cosmicBlock || scarabDrill || dirtyTrick || cunningCondor || arachnidAssault || risingWeb || aerialPredator || trainOmni || noEscape || conquerer || viltrumiteStancePhysical || viltrumiteStanceProjectile || skullBreaker || cranialImpact || superUppercut || clawStrike || pounce || berserkerRage || elbowStrike || flightDash || buzzardsCyclone || wingedRepulse);
			}
		}

		// Rage meter credit goes to a Player that caused the damage (m_7639_) and holds
		// SYMBIOTE_RAGE_METER, whether or not the hit was canceled above; the four early exits
		// skip it.
		if (event.getSource().m_7639_() instanceof Player player) {
			if (EntityHelper.hasAbility(player, SuperHeroesAbilities.SYMBIOTE_RAGE_METER.get())) {
				player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> onSymbioteRageHit(cap));
			}
		}

	}


	/**
	 * Dodge checks for non-player entities, limited to 19 abilities, with physical, projectile and
	 * aoe each computed once. Shock, freezing and psychic damage get past VIBE_STEP, SPEED_MIRAGE
	 * and REMNANT_ARMY. For example, a mob with VIBE_STEP active takes a psychic hit but dodges an
	 * AOE one.
	 */
	private static boolean shouldCancelEntityActiveAbilityAttack(LivingAttackEvent event) {
		LivingEntity entity = event.getEntity();
		// An entity with no active abilities never dodges, and no damage kind is computed for it.
		if (LegendsAbilities.getActiveAbilities(entity).isEmpty()) return false;
		boolean physical = LegendsDamageSource.isPhysical(event.getSource());
		boolean projectile = LegendsDamageSource.isProjectile(event.getSource());
		boolean aoe = event.getSource().m_269533_(LegendsDamageTags.AOE);
		boolean speedBypassingDamage =
				LegendsDamageSource.isShock(event.getSource()) ||
				LegendsDamageSource.isFreezing(event.getSource()) ||
				LegendsDamageSource.isPsychic(event.getSource());
		return (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.SPEED_BLITZ.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.VIBE_STEP.get()) && !speedBypassingDamage && (physical || projectile || aoe)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.SPEED_MIRAGE.get()) && !speedBypassingDamage && (physical || projectile || aoe)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.REMNANT_ARMY.get()) && !speedBypassingDamage && (physical || projectile || aoe)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.VORTEX_SPIN.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.EVASION_SHOT.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.VIBRATIONAL_SHIELD.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.SUBSONIC_BLAST.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.RESONANCE_LOCK.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.GAUNTLET_CHOKE.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.JET_DASH.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.METAS0MA_STRANGLE.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.BEAR_LUNGE.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.BEAR_HUG.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ELBOW_STRIKE.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.FLIGHT_DASH.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.BUZZARDS_CYCLONE.get()) && (physical || projectile)) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.WINGED_REPULSE.get()) && physical) ||
				(EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.WINGSPAN_LACERATION.get()) && physical);
	}

	/**
	 * Returns false whenever m_46461_ is false. Otherwise it is true if any of three probes passes
	 * m_45527_: m_7494_ of the block position, a quarter block above m_20188_, and a quarter block
	 * above the m_20206_ top. One open probe is enough.
	 */
	private static boolean isInDirectSunlight(Player player) {
		if (!player.m_9236_().m_46461_()) return false;
		BlockPos feet = player.m_20183_().m_7494_();
		BlockPos eye = BlockPos.m_274561_(player.m_20185_(), player.m_20188_() + 0.25D, player.m_20189_());
		BlockPos head = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() + (double)player.m_20206_() + 0.25D, player.m_20189_());
		return player.m_9236_().m_45527_(feet) || player.m_9236_().m_45527_(eye) || player.m_9236_().m_45527_(head);
	}

	/**
	 * Either the direct entity (m_7640_) or the causing entity (m_7639_) may be the batarang, so
	 * both are tested.
	 */
	private static boolean isExplosiveBatarangSelfDamage(LivingAttackEvent event) {
		return isExplosiveBatarangOwner(event.getEntity(), event.getSource().m_7640_()) ||
				isExplosiveBatarangOwner(event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Counts only when the batarang's m_19749_ is the entity being attacked; other entities hit by
	 * the same batarang are not spared.
	 */
	private static boolean isExplosiveBatarangOwner(LivingEntity target, Entity source) {
		if (source instanceof BatarangExplosiveThrown explosiveBatarang) {
			return explosiveBatarang.m_19749_() == target;
		}
		if (source instanceof BeyondExplosiveBatarangThrown beyondBatarang) {
			return beyondBatarang.m_19749_() == target;
		}
		return false;
	}


	/**
	 * Affects only players, and only on levels where phasing is not disabled. With no phasing
	 * ability active, the event is left uncanceled. With one active, a block whose shape is the
	 * Shapes.m_83040_ instance cancels the event. Any other shape leaves it uncanceled only while
	 * the player is at or above the shape's top and is neither flying nor m_6047_.
	 */
	@SubscribeEvent
	public static void onBlockCollision(BlockCollisionEvent event) {
		if (event.getEntity() instanceof LivingEntity entity) {
			if (!PhasingGameRuleHelper.isPhasingDisabled(entity.m_9236_()) && event.getEntity() instanceof Player player) {
				boolean sneak = true;
				if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.PHASE.get()) ||
						EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.VIBE_STEP.get()) ||
						EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.COSMIC_INTANGIBILITY.get()) ||
						EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.LANTERN_INTANGIBILITY.get()) ||
						EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.WARPDASH.get()) ||
						(SuperHeroesAbilities.BLEED_SHIFT.get() instanceof BleedShiftAbility bleedShift && bleedShift.isDiving(entity)) ||
						EntityHelper.hasAbility(entity, SuperHeroesAbilities.VIBRATE_EFFECT.get())) {
					if (event.getState().m_60808_(event.getLevel(), event.getPos()) == Shapes.m_83040_()) sneak = false;
					else {
						// Example: a full-height shape (1.0) at block y 64. A player at y 65.0 who
						// is not flying or crouching leaves the event uncanceled; at y 64.5, or
						// while m_6047_ at 65.0, it is canceled.
						sneak = player.m_20182_().f_82480_ >= event.getPos().m_123342_() + event.getState().m_60808_(event.getLevel(), event.getPos()).m_83215_().m_82376_() && !PlayerHelper.isFlying(player) && !player.m_6047_();
					}
				}
				event.setCanceled(!sneak);
			}
		}
	}

	/**
	 * A successful Arachnobatics swing kick cancels the whole attack, so neither the kryptonite
	 * and shock bonuses nor the POW BAM effect run. Otherwise both run against any living target.
	 */
	@SubscribeEvent
	public static void onAttack(AttackEntityEvent event) {
		if (event.getTarget() instanceof LivingEntity target) {
			Player owner = event.getEntity();
			if (ArachnobaticsPassiveAbility.tryPerformSwingKick(owner, target)) {
				event.setCanceled(true);
				return;
			}
			event.getEntity().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> applyKryptoniteAndShockAttack(target, owner, cap));
			target.getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).ifPresent(cap -> triggerPowBamParticles(event, cap));
		}
	}

	/**
	 * Three separate reactions to a right click on air. Where f_46443_ is set, a sneaking player
	 * sends a tether-crawl request. On either side, web shooter or willpower hand holders get a
	 * 20-tick web right-click window. Where f_46443_ is clear, the player's pumpkin bomb can be
	 * detonated early.
	 */
	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
		if (event.getEntity().m_9236_().f_46443_) {
			if (event.getEntity().m_6144_()) {
				// Sneaking right-click asks the server to attach a tether crawl
				SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketTryAttachTetherCrawl());
			}
		}

		// The 20-tick window is set through SuperHeroesPlayerHelper for any player with
		// WEB_SHOOTERS or WILLPOWER_HAND.
		if (EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.WEB_SHOOTERS.get()) ||
				EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.WILLPOWER_HAND.get())) {
			SuperHeroesPlayerHelper.setWebRightClick(event.getEntity(), 20);
		}
		Player player = event.getEntity();
		if (!player.m_9236_().f_46443_) {
			// Only the first bomb owned by this player that is not in the ground detonates; the
			// break stops after one, so each click sets off at most one bomb.
			List<PumpkinBombThrown> bombs = PumpkinBombThrown.getActiveBombs();
			for (PumpkinBombThrown bomb : bombs) {
				if (bomb.m_19749_() != player) continue;
				if (bomb.isInGround()) continue;
				bomb.triggerPrematureDetonation();
				break;
			}
		}
	}

	/**
	 * Sets the display name each time a name is formatted. CLARK_KENT toggles it: a display name
	 * equal to the username is reversed, so Alex becomes xelA, and anything else goes back to the
	 * username. The vibration and phasing abilities give a new random name, as long as the m_7755_
	 * string, on every call. With none of them active, the username is restored, replacing any
	 * other display name.
	 */
	@SubscribeEvent
	public static void onNameFormat(PlayerEvent.NameFormat event) {
		if (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CLARK_KENT.get())) {
			StringBuilder sb = new StringBuilder(event.getDisplayname().getString());
			if (event.getDisplayname().equals(event.getUsername())) {
				event.setDisplayname(Component.m_237113_(sb.reverse().toString()));
			} else event.setDisplayname(event.getUsername());
		} else if (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIBRATE.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.PHASE.get()) ||
				EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.VIBRATE_EFFECT.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.REMNANT_ARMY.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPEED_MIRAGE.get()) ||
				EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIBE_STEP.get())) {
			final int length = event.getEntity().m_7755_().getString().length();
			final String random = generateGarbledName(length);
			event.setDisplayname(Component.m_237113_(random));
		} else {
			event.setDisplayname(event.getUsername());
		}
	}

	/**
	 * Scans slots from index 0 and takes one item from the first matching slot only. With stacks
	 * of 2 in slot 3 and 1 in slot 7, slot 3 is left with 1.
	 */
	private static void removeOneOfItem(Player player, Item item) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			if (player.m_150109_().m_8020_(i).m_150930_(item)) {
				player.m_150109_().m_7407_(i, 1);
				return;
			}
		}
	}

	/**
	 * Each character is drawn from the 68-symbol alphabet: Math.random() times 68, truncated,
	 * gives an index from 0 to 67. A length of 0 yields an empty string.
	 */
	private static String generateGarbledName(int length) {
		final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789#$%&?!";
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			final int index = (int) (Math.random() * chars.length());
			sb.append(chars.charAt(index));
		}
		return sb.toString();
	}

	/**
	 * A sneaking item use also sends a tether-crawl request where f_46443_ is set. A
	 * Superman-suited player using Items.f_42413_ without the COAL_CRUSH effect gets the effect
	 * for 24000 ticks, a matching 24000 in the capability tracker and one Items.f_42415_. The used
	 * stack shrinks by one. This part has no side check and runs on both sides.
	 */
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {


		if (event.getLevel().f_46443_) {
			if (event.getEntity().m_6144_()) {
				// Sneaking right-click asks the server to attach a tether crawl
				SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketTryAttachTetherCrawl());
			}
		}
		if (ArmorHelper.getCharacter(event.getEntity()) != null && ArmorHelper.getCharacter(event.getEntity()).getSuit() instanceof Superman && event.getItemStack().m_41720_() == Items.f_42413_) {
			if (!EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.COAL_CRUSH.get())) {
				// The tracker matches the effect length, so restoreRespawnState can reapply the
				// effect from it after a death.
				event.getEntity().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> resetCoalCrushTracker(cap));
				LegendsAbilities.addEffect(event.getEntity(), SuperHeroesAbilities.COAL_CRUSH.get(), 24000, 1);
				event.getEntity().m_36356_(new ItemStack(Items.f_42415_));
				event.getItemStack().m_41774_(1);
				event.getEntity().m_5496_(SoundEvents.f_11726_, 1.0F, 1.0F);
			}
		}
	}


	/**
	 * Where f_46443_ is set and the main hand is empty, BOARD_BASH holders recall the board, and
	 * otherwise a worthy player recalls Mjolnir. The board comes first, so a worthy player with
	 * BOARD_BASH never recalls Mjolnir from here.
	 */
	@SubscribeEvent
	public static void onRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
		if (event.getEntity().m_9236_().f_46443_) {
			if (event.getEntity().m_21205_().m_41619_()) {
				if (EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.BOARD_BASH.get())) {
					SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketRecallSilverSurferBoard());
				} else {
					if (SuperHeroesPlayerHelper.isWorthy(event.getEntity())) {
						SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketRecallMjolnir());
					}
				}
			}
		}
	}


	/**
	 * Runs where f_46443_ is clear. Finishing Items.f_42455_ as Homelander gives UNSTOPPABLE for
	 * 100 ticks and a 400-tick cooldown on that item; other items and suits change nothing.
	 */
	@SubscribeEvent
	public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
		if (event.getEntity() instanceof Player player) {
			if (!player.m_9236_().f_46443_) {
				if (event.getItem().m_41720_() != Items.f_42455_) return;
				if (ArmorHelper.getCharacter(player) != null && ArmorHelper.getCharacter(player).getSuit() instanceof Homelander) {
					LegendsAbilities.addEffect(player, LegendsAbilities.UNSTOPPABLE.get(), 100, 1);
					player.m_36335_().m_41524_(Items.f_42455_, 400);
				}
			}
		}
	}

	/**
	 * Every left click on air sends a swing kick request where f_46443_ is set. WEB_SHOOTERS_ALT
	 * holders also reset the animation framework there and send a tether finalize. A Joker-gadget
	 * suit holding the revolver fires only while aiming and off cooldown, and starts the reload
	 * animation locally when the shot will empty the gun.
	 */
	@SubscribeEvent
	public static void onLeftClickItem(PlayerInteractEvent.LeftClickEmpty event) {
		if (event.getEntity().m_9236_().f_46443_) {
			SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketSwingKick());
		}
		if (EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get())) {
			if (event.getEntity().m_9236_().f_46443_) {
				AnimationHelper.resetFramework(event.getEntity());
			}
			SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketFinalizeWebTether());
		}
		Player owner = event.getEntity();
		if (ArmorHelper.getCharacter(owner) != null && ArmorHelper.getCharacter(owner).getSuit() instanceof IJokerGadget && event.getItemStack().m_41720_() == SuperHeroesItems.REVOLVER.get()) {
			if (AnimationHelper.isAiming(owner) && !owner.m_36335_().m_41519_(event.getItemStack().m_41720_())) {
				SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketFireRevolverBullet());
				RevolverItem gun = (RevolverItem) event.getItemStack().m_41720_();
				// The ammo is read before the server fires, so one round left gives 1 - 1 = 0 and
				// starts the reload animation along with the last shot.
				if (gun.getAmmo(event.getItemStack()) - 1 <= 0) {
					AnimationHelper.playAnimation(owner, SuperHeroesAnimations.RELOAD);
				}
			}
		}
	}

    /**
     * With an empty main hand on the server, a Mjolnir recall is tried first; if it succeeds it
     * marks SUCCESS, cancels and ends the handler. Otherwise, a radioactive syringe used on a
     * plain Spider, not already a RadioactiveSpider, on the server either converts it or applies
     * f_19615_ with 200 and 10, credited to the player. The syringe is swapped for an empty one in
     * both cases.
     */
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!event.getLevel().f_46443_ && event.getHand() == InteractionHand.MAIN_HAND) {
            if (event.getEntity().m_21205_().m_41619_()) {
                if (MjolnirItem.recallToPlayer(event.getEntity())) {
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                    return;
                }
            }
        }
        if (event.getTarget() instanceof Spider spider && !(event.getTarget() instanceof RadioactiveSpider)) {
            if (event.getEntity().m_21120_(InteractionHand.MAIN_HAND).m_41720_() == LegendsItems.SYRINGE_RADIOACTIVE.get() && !event.getLevel().f_46443_) {
                // Position, rotation and health are read before the spider is discarded, and its
                // motion is copied straight from the discarded spider, so the replacement takes
                // over the same state.
                double x = spider.m_20185_();
                double y = spider.m_20186_();
                double z = spider.m_20189_();
                float yaw = spider.m_146908_();
                float pitch = spider.m_146909_();
                float health = spider.m_21223_();
                // A roll under 10 out of 100 converts the spider; any other roll only applies the
                // effect.
                if (event.getLevel().f_46441_.m_188503_(100) < 10) {
                    // Spawn of radioactive spider particles
                    if (event.getLevel() instanceof ServerLevel level) {
                        level.m_8767_(new DustParticleOptions(new Vector3f(0.0F, 1.0F, 0.0F), 1.0F), x, y + 0.5, z, 30, 0.25, 0.25, 0.25, 0.05);
                        level.m_8767_(ParticleTypes.f_123763_, x, y + 0.5, z, 10, 0.3, 0.3, 0.3, 0.02);
                    }
                    // Replace spider with radioactive spider
                    spider.m_142687_(Entity.RemovalReason.DISCARDED);
                    RadioactiveSpider radioactiveSpider = new RadioactiveSpider(SuperHeroesEntities.RADIOACTIVE_SPIDER.get(), event.getLevel());
                    radioactiveSpider.m_6034_(x, y, z);
                    radioactiveSpider.m_146922_(yaw);
                    radioactiveSpider.m_146926_(pitch);
                    radioactiveSpider.m_5616_(yaw);
                    radioactiveSpider.m_20256_(spider.m_20184_());
                    radioactiveSpider.m_21153_(health);
                    event.getLevel().m_7967_(radioactiveSpider);
                    event.getLevel().m_6263_(null, x, y, z, SoundEvents.f_12609_, SoundSource.AMBIENT, 1.0F, 1.0F);
                } else {
                    // A failed conversion still uses up the syringe below.
                    spider.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 200, 10), event.getEntity());
                }
                // The main-hand stack becomes an empty syringe whether or not the spider
                // converted.
                InventoryHelper.replaceItem(event.getEntity(), event.getEntity().m_21120_(InteractionHand.MAIN_HAND), new ItemStack(LegendsItems.SYRINGE.get()));
            }
        }
    }

    /**
     * receiveCanceled lets the block punch fire even after another listener has canceled the left
     * click, as long as the player's m_150110_ f_35938_ flag is set.
     */
    @SubscribeEvent(receiveCanceled = true)
    public static void onRecklessnessLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getEntity().m_150110_().f_35938_)
            RecklessnessAbility.triggerBlockPunch(event.getEntity(), event.getPos());
    }

    /**
     * Where f_46443_ is set, resets the framework and finalizes the web tether, matching the air
     * and entity left-click paths.
     */
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (EntityHelper.hasAbility(event.getEntity(), (MobEffect) SuperHeroesAbilities.WEB_SHOOTERS_ALT.get())) {
            if (event.getLevel().f_46443_) {
                AnimationHelper.resetFramework(event.getEntity());
                SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketFinalizeWebTether());
            }
        }
    }

    /**
     * Same sneak tether request as the air and item paths. On the server, an empty main hand
     * recalls Mjolnir and cancels the block interaction with SUCCESS.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().f_46443_ && event.getEntity().m_6144_())
            SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketTryAttachTetherCrawl());

        if (!event.getLevel().f_46443_ && event.getHand() == InteractionHand.MAIN_HAND) {
            if (event.getEntity().m_21205_().m_41619_()) {
                if (MjolnirItem.recallToPlayer(event.getEntity())) {
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Third left-click path for finalizing the web tether, covering hits on entities; it runs as a
     * listener separate from onAttack.
     */
    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        if (EntityHelper.hasAbility(event.getEntity(), (MobEffect) SuperHeroesAbilities.WEB_SHOOTERS_ALT.get())) {
            if (event.getEntity().m_9236_().f_46443_) {
                AnimationHelper.resetFramework(event.getEntity());
                SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketFinalizeWebTether());
            }
        }
    }

    /**
     * Listens to every MobEffectEvent kind but acts only when the effect is
     * KryptonitePoisoningAbility and the entity's character is SupermanAntiKryptonite, setting the
     * result to DENY. The applicability check is the kind where DENY keeps the effect from being
     * added.
     */
    @SubscribeEvent
    public static void onPotionApplicableEvent(MobEffectEvent event) {
        if (event.getEffectInstance() != null && event.getEffectInstance().m_19544_() instanceof KryptonitePoisoningAbility) {
            if (EntityHelper.getCharacter(event.getEntity(), LegendsCharacter.class) != null && (Object) EntityHelper.getCharacter(event.getEntity(), LegendsCharacter.class) instanceof SupermanAntiKryptonite) {
                event.setResult(Event.Result.DENY);
            }
        }
    }

    /**
     * Construct tools vanish when tossed: the item entity is discarded and the toss is not
     * canceled. The Surfer Sword toss is canceled. Mjolnir, MCU Mjolnir and both Stormbreakers
     * become statues launched at the player's rotation, and the toss is canceled. The Mjolnir
     * statues carry the tossed stack; the Stormbreaker statue does not.
     */
    @SubscribeEvent
    public static void onItemToss(ItemTossEvent event) {
        ItemStack itemStack = event.getEntity().m_32055_();
        if (WillpowerConstructToolHelper.isConstructTool(itemStack)) {
            event.getEntity().m_146870_();
            return;
        }
        if (itemStack.m_41720_() == SuperHeroesItems.SURFER_SWORD.get()) {
            event.setCanceled(true);
            return;
        }
        if (itemStack.m_41720_() == SuperHeroesItems.MJOLNIR.get()) {
            MjolnirStatue mjolnirStatue = new MjolnirStatue(event.getPlayer().m_9236_(), event.getPlayer());
            mjolnirStatue.carry(itemStack);
            mjolnirStatue.m_37251_(event.getPlayer(), event.getPlayer().m_146909_(), event.getPlayer().m_146908_(), 0.0f, 0.1f, 1.0f);
            event.getPlayer().m_9236_().m_7967_(mjolnirStatue);
            SuperHeroesPlayerHelper.droppedMjolnir(event.getPlayer(), true);
            event.setCanceled(true);
        }
        if (itemStack.m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get()) {
            MjolnirMCUStatue mjolnirStatue = new MjolnirMCUStatue(event.getPlayer().m_9236_(), event.getPlayer());
            mjolnirStatue.carry(itemStack);
            mjolnirStatue.m_37251_(event.getPlayer(), event.getPlayer().m_146909_(), event.getPlayer().m_146908_(), 0.0f, 0.1f, 1.0f);
            event.getPlayer().m_9236_().m_7967_(mjolnirStatue);
            SuperHeroesPlayerHelper.droppedMjolnir(event.getPlayer(), true);
            event.setCanceled(true);
        }
        if (itemStack.m_41720_() == SuperHeroesItems.STORMBREAKER.get() || itemStack.m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get()) {
            StormbreakerStatue stormbreakerStatue = new StormbreakerStatue(event.getPlayer().m_9236_(), event.getPlayer());
            stormbreakerStatue.m_37251_(event.getPlayer(), event.getPlayer().m_146909_(), event.getPlayer().m_146908_(), 0.0f, 0.1f, 1.0f);
            event.getPlayer().m_9236_().m_7967_(stormbreakerStatue);
            SuperHeroesPlayerHelper.droppedStormbreaker(event.getPlayer(), true);
            event.setCanceled(true);
        }
    }

    /**
     * Dying in the KINGPIN level keeps the inventory: the old player's inventory is written to a
     * ListTag and read into the new player. Clones that are not deaths, and deaths in other
     * levels, are untouched.
     */
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        if (event.getOriginal().m_9236_().m_46472_() == SuperHeroesLevels.KINGPIN) {
            if (event.isWasDeath()) {
                ListTag inventory = new ListTag();
                event.getOriginal().m_150109_().m_36026_(inventory);
                event.getEntity().m_150109_().m_36035_(inventory);
            }
        }
    }

    /**
     * END phase only. Tether crawling is updated on the server for every player. The rest applies
     * to speedster suits (ILightningTrail or SpeedDemon). A run with m_20142_ on the ground, on
     * water or on a wall starts the run animation. Leaving that state, while not flying and
     * without f_19862_, ends it.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_)
            TetherLine.updateCrawler(event.player);

        LegendsSuit character = LegendsSuit.getSuit(event.player);
        ILightningTrail lightningTrail = character instanceof ILightningTrail ? (ILightningTrail) character : null;
        boolean speedsterRunCharacter = lightningTrail != null || character instanceof SpeedDemon;
        // SpeedsterWallPresentation.tick is called only where f_46443_ is set, and a true result
        // ends the handler for this tick.
        boolean wallAnimation = event.player.m_9236_().f_46443_ && SpeedsterWallPresentation.tick(event.player);
        if (!speedsterRunCharacter || wallAnimation)
            return;

        // The run state needs m_20142_, no flight, no m_6047_, no other running animation, and
        // either ground contact, water running or wall attachment.
        if (event.player.m_20142_() && !PlayerHelper.isFlying(event.player) && !event.player.m_6047_() && (event.player.m_20096_() || EntityHelper.isWaterRunning(event.player) || SpeedsterWallRunningPassive.attached(event.player)) && !AnimationHelper.isInAnimation(event.player)) {
            if (event.player.m_9236_().f_46443_) {
                event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> markSpeedsterRunning(cap));

                // The running flag is already set at this point, so if the speedster run animation
                // is missing from LIBRARY_ANIMATION_MAP the flag stays set and nothing is played.
                final KeyframeAnimation anim = (KeyframeAnimation) LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(LegendsAnimations.SPEEDSTER_RUN.MODID, LegendsAnimations.SPEEDSTER_RUN.getName()));
                if (anim == null) return;

                final ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) event.player).get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));

                // A new run animation starts only if the layer is empty or its animation has
                // stopped, so an ongoing one is not restarted every tick; the visual override is
                // set to 8.
                if (layer.getAnimation() == null || layer.getAnimation() != null && !layer.getAnimation().isActive()) {
                    layer.setAnimation(new LegendsPlayerAnimator(anim, event.player, LegendsAnimations.SPEEDSTER_RUN.category));
                    AnimationHelper.setSpeedVisualOverride(event.player, 8);
                }
            }
        } else if (!PlayerHelper.isFlying(event.player) && !event.player.f_19862_) {
            // Called on every tick this branch is reached, but handleSpeedsterRunEnd acts only
            // once per run, because it clears the running flag.
            event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> handleSpeedsterRunEnd(event, lightningTrail, cap));
        }
    }

    /**
     * Appends trades by villager level. The Dwarven profession gets two at level 1; the
     * Archeologist gets two each at levels 1, 3, 4 and 5 and one at level 2. Every offer grants 40
     * experience with a 0.05 price multiplier, and the uses allowed per offer range from 12 to 32.
     */
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if (event.getType() == SuperHeroesVillagers.DWARVEN.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(LegendsItems.STEEL_INGOT.get(), 5),
                    PotionUtils.m_43549_(new ItemStack(Items.f_42589_, 1), Potions.f_43590_),
                    new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 1),
                    12, 40, 0.05f));
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 10),
                    new ItemStack(LegendsItems.ETHEREAN.get(), 1),
                    new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1),
                    12, 40, 0.05f));
        }
        if (event.getType() == SuperHeroesVillagers.ARCHEOLOGIST.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42500_, 9), ItemStack.f_41583_,
                    new ItemStack(SuperHeroesItems.IVORY.get(), 1),
                    30, 40, 0.05f));
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42262_, 1), ItemStack.f_41583_,
                    new ItemStack(SuperHeroesItems.IVORY.get(), 1),
                    30, 40, 0.05f));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42416_, 1), ItemStack.f_41583_,
                    new ItemStack(SuperHeroesItems.THROWING_IRON.get(), 1),
                    32, 40, 0.05f));

            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 3),
                    new ItemStack(SuperHeroesItems.LUNAR_CRYSTAL.get(), 1),
                    new ItemStack(SuperHeroesItems.IVORY_BOOMERANG.get(), 1),
                    32, 40, 0.05f));
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 3),
                    new ItemStack(Items.f_42398_, 1),
                    new ItemStack(SuperHeroesItems.IVORY_AXE.get(), 1),
                    16, 40, 0.05f));

            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 3),
                    new ItemStack(Items.f_42737_, 1),
                    new ItemStack(SuperHeroesItems.SCARAB_DART.get(), 1),
                    32, 40, 0.05f));
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43587_),
                    new ItemStack(LegendsItems.FABRIC_WHITE.get(), 4),
                    new ItemStack(SuperHeroesItems.HEALING_FABRIC.get(), 4),
                    16, 40, 0.05f));

            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 9),
                    new ItemStack(Items.f_42417_, 6),
                    new ItemStack(SuperHeroesItems.IVORY_WRISTBAND.get(), 1),
                    16, 40, 0.05f));
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 16),
                    new ItemStack(Items.f_42522_, 1),
                    new ItemStack(SuperHeroesItems.SCARAB_TRACKER.get(), 1),
                    16, 40, 0.05f));
        }
    }
    /**
     * Adds four generic wandering trader listings, each with two price stacks, one use per trader,
     * 10 experience and a 0.6 price multiplier.
     */
    @SubscribeEvent
    public static void onWandererTrades(WandererTradesEvent e) {
        e.getGenericTrades().add(new BasicItemListing(PotionUtils.m_43549_(new ItemStack(Items.f_42589_, 1), Potions.f_43612_), new ItemStack(LegendsItems.ETHEREAN_BOTTLE.get(), 1), new ItemStack(SuperHeroesItems.GRANDMASTER_FORMULA.get(), 1), 1, 10, 0.6F));
        e.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 24), new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_GRAY.get(), 9), new ItemStack(SuperHeroesItems.PNEUMATIC_TUBE.get(), 1), 1, 10, 0.6F));
        e.getGenericTrades().add(new BasicItemListing(new ItemStack(LegendsItems.HIGH_TECH_ELECTRONICS.get(), 9), new ItemStack(SuperHeroesItems.LIGHTNING_STONE_INGOT.get(), 9), new ItemStack(SuperHeroesItems.VIBRO_SMASHERS_GAUNTLET_TECH_PIECE.get(), 1), 1, 10, 0.6F));
        e.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42415_, 5), new ItemStack(LegendsItems.PHOTON_CAPACITOR.get(), 1), new ItemStack(SuperHeroesItems.OBLITERATOR_DIAMOND.get(), 1), 1, 10, 0.6F));
    }

    /**
     * Acts only where f_46443_ is set and a run was marked. The flag is cleared first, so the end
     * animation, the visual override of 6 and the lightning transition sound each fire once per
     * run. The animation plays only when m_20096_ holds, and the sound only while the trail is
     * active. DistExecutor limits the sound helper call to the client distribution.
     */
    private static void handleSpeedsterRunEnd(TickEvent.PlayerTickEvent event, ILightningTrail lightningTrail, ISuperHeroesPlayer cap) {
        if (cap.wasSpeedsterRunning() && event.player.m_9236_().f_46443_) {
            cap.setWasSpeedsterRunning(false);
            if (event.player.m_20096_()) {
                KeyframeAnimation anim = (KeyframeAnimation) LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(SuperHeroesAnimations.SPEEDSTER_RUN_END.MODID, SuperHeroesAnimations.SPEEDSTER_RUN_END.getName()));
                if (anim == null) return;
                ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) event.player).get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
                layer.setAnimation(new LegendsPlayerAnimator(anim, event.player, SuperHeroesAnimations.SPEEDSTER_RUN_END.category));
                AnimationHelper.setSpeedVisualOverride(event.player, 6);
            }
            if (lightningTrail != null && lightningTrail.isActive(event.player))
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT,() -> () -> SoundClientHelper.playLightningTransitionSound(event, lightningTrail));
        }
    }

    private static void markSpeedsterRunning(ISuperHeroesPlayer cap) {
        cap.setWasSpeedsterRunning(true);
    }

    private static void resetCoalCrushTracker(ISuperHeroesPlayer cap) {
        cap.setCoalCrushTracker(24000);
    }

    /**
     * Bare-handed hits by the 1966 Batman or Robin suits start a 10-tick POW BAM window and play
     * its sound. While the window is still above zero further hits add nothing, so rapid punches
     * produce one effect per window.
     */
    private static void triggerPowBamParticles(AttackEntityEvent event, ISuperHeroesLiving cap) {
        if (ArmorHelper.isPlayerACharacter(event.getEntity())) {
            if ((ArmorHelper.getCharacter(event.getEntity()).getSuit() instanceof Batman1966 || ArmorHelper.getCharacter(event.getEntity()).getSuit() instanceof Robin1966) && event.getEntity().m_21205_().m_41619_()) {
                if (cap.getPowBamParticleTicks() <= 0) {
                    cap.setPowBamParticleTicks(10);
                    event.getEntity().m_5496_(SuperHeroesSounds.POW_BAM, 1.0F, 1.0F);
                }
            }
        }
    }

    /**
     * Kryptonite knuckles poison an IKryptonian target for 100 ticks on every hit. Shock gloves
     * need, in order, a 50% roll, a target level where f_46443_ is clear, more than 5 mana
     * (exactly 5 is not enough), and m_6469_ returning true. Only then follow the sound, the
     * f_19597_ effect and the 5-mana cost. The damage is melee plus 5, so 7 melee gives 12.
     */
    private static void applyKryptoniteAndShockAttack(LivingEntity target, Player owner, ISuperHeroesPlayer cap) {
        if (cap.isWearingKryptoniteKnuckles() && EntityHelper.getCharacter(target, LegendsCharacter.class) != null && EntityHelper.getCharacter(target, LegendsCharacter.class) instanceof IKryptonian)
            LegendsAbilities.addEffect(target, SuperHeroesAbilities.KRYPTONITE_POISONING.get(), 100, 1);
        if (cap.isWearingShockGloves() && owner.m_217043_().m_188501_() < 0.5f && !target.m_9236_().f_46443_ && AttributeHelper.getMana(owner) > 5 && target.m_6469_(LegendsDamageSource.shock(owner.m_9236_(), target, owner, 40, false, false), (float) EntityHelper.getMeleeDamage(owner) + 5.0f)) {
            LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.TASER_ATTACK, 1.0F, 1.0F);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
            AttributeHelper.consumeManaAndSync(owner, 5);
        }
    }

    /**
     * Adds 6 percent for a counted hit and opens a 20-tick window in which further hits add
     * nothing, so three hits within 20 ticks add 6, not 18.
     */
    private static void onSymbioteRageHit(ISuperHeroesPlayer cap) {
        if (cap.getSymbioteRageMeterHitTime() == 0) {
            cap.addSymbioteRageMeterPercent(6);
            cap.setSymbioteRageMeterHitTimer(20);
        }
    }

    /**
     * When the cooldown is 0, any attack, even a non-physical one, rolls m_188503_(100). A result
     * of 50 or more opens a 20-tick retaliation window with a 300-tick cooldown; below 50 it only
     * sets a 100-tick cooldown. While the window is open, physical hits are canceled and passed to
     * the ability callback. None of the counters are lowered in this method.
     */
    private static void handleSymbioteRetaliation(Player player, boolean symbioteRetaliation, LivingAttackEvent event, ISuperHeroesPlayer cap) {
        if (cap.getSymbioteRetaliationCooldown() == 0) {
            int rand = player.m_9236_().f_46441_.m_188503_(100);
            if (rand >= 50) {
                cap.setSymbioteRetaliationCooldown(300);
                cap.setSymbioteRetaliationDuration(20);
            }
            else cap.setSymbioteRetaliationCooldown(100);
        }
        if (cap.getSymbioteRetaliationDuration() > 0 && symbioteRetaliation) {
            event.setCanceled(true);
            SymbioteRetaliationAbility symbioteRetaliationAbility = (SymbioteRetaliationAbility) EntityHelper.getAbility(player, SuperHeroesAbilities.SYMBIOTE_RETALIATION.get());
            if (symbioteRetaliationAbility != null) symbioteRetaliationAbility.onAttackAttempt(player);
        }
    }
    /**
     * Only while the capability reports a phasing attack: with PHASE active, physical, projectile
     * or AOE damage that is not shock, freezing or psychic cancels the hit. An earlier cancel is
     * kept.
     */
    private static void applyPhaseDefense(LivingAttackEvent event, ISuperHeroesPlayer cap) {
        if (cap.isPhasingAttack()) {
            boolean phasing = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.PHASE.get()) && !LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
            event.setCanceled(event.isCanceled() || phasing);
        }
    }

    /**
     * While overclocking, OVERCLOCK_PASSIVE stops physical, projectile and DamageTypes.f_268450_
     * damage; an earlier cancel is kept.
     */
    private static void applyOverclockDefense(LivingAttackEvent event, ISuperHeroesPlayer cap) {
        if (cap.isOverclocking()) {
            boolean overclockPassive = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.OVERCLOCK_PASSIVE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_276093_(DamageTypes.f_268450_));
            event.setCanceled(event.isCanceled() || overclockPassive);
        }
    }

    /**
     * Requires a claw block cooldown value above 40 and the exact claws_block animation running.
     * ADAMANTIUM_CLAWS_PASSIVE then stops physical and projectile hits and notifies the passive
     * ability.
     */
    private static void applyAdamantiumClawsBlock(Player player, LivingAttackEvent event, ISuperHeroesPlayer cap) {
        if (cap.clawsBlockCooldown() > 40 && "animation.player.claws_block".equals(AnimationHelper.getActiveAnimation(player))) {
            boolean braceletBlock = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.ADAMANTIUM_CLAWS_PASSIVE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
            event.setCanceled(event.isCanceled() || braceletBlock);
            if (braceletBlock) {
                AdamantiumClawsPassiveAbility adamantiumClawsPassiveAbility = (AdamantiumClawsPassiveAbility) EntityHelper.getAbility(player, SuperHeroesAbilities.ADAMANTIUM_CLAWS_PASSIVE.get());
                if (adamantiumClawsPassiveAbility != null) adamantiumClawsPassiveAbility.onAttackAttempt(player);
            }
        }
    }

    /**
     * Works like the claws block, using the bracelet cooldown, the bracelet_block animation and
     * AMAZONIAN_RESILIENCE.
     */
    private static void applyAmazonianBraceletBlock(Player player, LivingAttackEvent event, ISuperHeroesPlayer cap) {
        if (cap.braceletBlockCooldown() > 40 && "animation.player.bracelet_block".equals(AnimationHelper.getActiveAnimation(player))) {
            boolean braceletBlock = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.AMAZONIAN_RESILIENCE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
            event.setCanceled(event.isCanceled() || braceletBlock);
            if (braceletBlock) {
                AmazonianResiliencePassiveAbility amazonianResiliencePassiveAbility = (AmazonianResiliencePassiveAbility) EntityHelper.getAbility(player, SuperHeroesAbilities.AMAZONIAN_RESILIENCE.get());
                if (amazonianResiliencePassiveAbility != null) amazonianResiliencePassiveAbility.onAttackAttempt(player);
            }
        }
    }

    /**
     * While the spider sense duration is positive, SPIDER_SENSE_PASSIVE stops physical and
     * projectile hits and notifies the passive ability for each stopped hit.
     */
    private static void applySpiderSenseBlock(LivingAttackEvent event, Player player, ISuperHeroesPlayer cap) {
        if (cap.getSpiderSenseDuration() > 0) {
            boolean spiderSensePassive = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
            event.setCanceled(event.isCanceled() || spiderSensePassive);
            if (spiderSensePassive) {
                SpiderSensePassiveAbility spiderSensePassiveAbility = (SpiderSensePassiveAbility) EntityHelper.getAbility(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get());
                if (spiderSensePassiveAbility != null) spiderSensePassiveAbility.onAttackAttempt(player);
            }
        }
    }

    /**
     * Runs from the 100-tick cycle in onTick. A worn rebreather grants f_19608_ with 100 and 10,
     * which lasts until the next cycle. Characters that are not IBatGadget lose each worn device:
     * its flag is cleared and a fresh item goes into the inventory, or to m_36176_ when the
     * inventory is full. The rebreather effect is granted before this check, so an ineligible
     * wearer still gets one last application.
     */
    private static void tickWearableDevices(TickEvent.PlayerTickEvent event, ISuperHeroesPlayer cap) {
        if (cap.isWearingRebreather()) LegendsAbilities.addEffect(event.player, MobEffects.f_19608_, 100, 10);
        if (ArmorHelper.isPlayerACharacter(event.player) && !(PlayerHelper.getPlayerCharacter(event.player) instanceof IBatGadget)) {
            if (cap.isWearingRebreather()) {
                cap.setRebreatherState(false);
                if (!InventoryHelper.isInventoryFull(event.player))
                    event.player.m_36356_(new ItemStack(SuperHeroesItems.REBREATHER.get()));
                else event.player.m_36176_(new ItemStack(SuperHeroesItems.REBREATHER.get()), false);
            }
            if (cap.isWearingKryptoniteKnuckles()) {
                cap.setKryptoniteKnucklesState(false);
                if (!InventoryHelper.isInventoryFull(event.player))
                    event.player.m_36356_(new ItemStack(SuperHeroesItems.KRYPTONITE_KNUCKLES.get()));
                else event.player.m_36176_(new ItemStack(SuperHeroesItems.KRYPTONITE_KNUCKLES.get()), false);
            }
            if (cap.isWearingShockGloves()) {
                cap.setShockGlovesState(false);
                if (!InventoryHelper.isInventoryFull(event.player))
                    event.player.m_36356_(new ItemStack(SuperHeroesItems.SHOCK_GLOVES.get()));
                else event.player.m_36176_(new ItemStack(SuperHeroesItems.SHOCK_GLOVES.get()), false);
            }
        }
    }

    /**
     * A value already at 0 is left untouched; any other value is set to 0.
     */
    private static void resetGodBlastEnergy(ISuperHeroesPlayer cap) {
        if (cap.getGodBlastEnergy() != 0) cap.setGodBlastEnergy(0);
    }

    private static void resetSolarEnergy(ISuperHeroesPlayer cap) {
        if (cap.getSolarEnergy() != 0) cap.setSolarEnergy(0);
    }

    private static void stopWebSwinging(IWebSwing cap) {
        cap.setWebSwinging(false);
    }

    private static void disableFlightMode(ILegendsPlayer cap) {
        if (cap.isInFlightMode()) cap.setFlightMode(false);
    }

    /**
     * Emits only on even fuse values above 1: dust of size 0.9, growing to 1.25 in the last 10
     * ticks, plus one ParticleTypes.f_123762_ particle on multiples of 4. A fuse of 12 gives 0.9
     * dust and the extra particle, 10 gives 1.25 dust alone, 8 gives both, and 1 or 0 give
     * nothing.
     */
    private static void showExplosiveFuseParticles(LivingEntity entity, ServerLevel serverLevel, ILegendsLiving cap) {
        int fuseTicks = cap.getAttachedExplosiveTicks();
        if (fuseTicks <= 1 || fuseTicks % 2 != 0) return;

        double y = entity.m_20186_() + entity.m_20206_() * 0.62;
        float pulseScale = fuseTicks <= 10 ? 1.25F : 0.9F;
        serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.06F, 0.0F), pulseScale), entity.m_20185_(), y, entity.m_20189_(), 2, 0.16, 0.22, 0.16, 0.01);
        if (fuseTicks % 4 == 0) {
            serverLevel.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), y, entity.m_20189_(), 1, 0.08, 0.12, 0.08, 0.005);
        }
    }

    /**
     * A player with m_6047_ set whose current animation tag is one of the aiming animations has
     * the framework reset and the capability synced, on every tick while both hold.
     */
    private static void resetAimingAnimation(Player player, ILegendsPlayer cap) {
        String animationTag = cap.getCurrentAnimationTag();
        if (player.m_6047_() && isAimingAnimation(animationTag)) {
            AnimationHelper.resetFramework(player);
            cap.sync();
        }
    }

    /**
     * Zeroed on death, so the beg cooldown does not carry into the next life.
     */
    private static void resetHomelanderBegCooldown(ISuperHeroesPlayer cap) {
        cap.setHomelanderBegCooldown(0);
    }

    /**
     * Reapplies COAL_CRUSH from the tracker if the new player lacks it. It also clears the Mjolnir
     * or Stormbreaker spawned flag unless that relic is recorded as dropped.
     */
    private static void restoreRespawnState(Player player, PlayerEvent.PlayerRespawnEvent event, ISuperHeroesPlayer cap) {
        // The reapplied duration is the tracker's current value, so a tracker of 9000 gives a
        // 9000-tick effect.
        if (cap.getCoalCrushTracker() > 0 && !EntityHelper.hasAbility(player, SuperHeroesAbilities.COAL_CRUSH.get()))
            LegendsAbilities.addEffect(event.getEntity(), SuperHeroesAbilities.COAL_CRUSH.get(), cap.getCoalCrushTracker(), 1);
        if (!cap.isMjolnirDropped() && cap.hasSpawnedMjolnir()) cap.setMjolnirSpawned(false);
        if (!cap.isStormbreakerDropped() && cap.hasSpawnedStormbreaker()) cap.setStormbreakerSpawned(false);
    }
}
