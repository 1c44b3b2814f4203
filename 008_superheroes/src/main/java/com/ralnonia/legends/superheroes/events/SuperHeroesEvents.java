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

// Forge event glue for the SuperHeroes module. It protects Willpower constructs from block breakage, explosions and projectiles, lets mobs attack constructs in their way, dismounts the Goblin glider from interaction events, keeps the Surfer Sword from being dropped or used on entities, resets living data on level join, and ticks the Speed Force zones.
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class SuperHeroesEvents {

    private static final String GAMMA_HELD_EXPOSURE_TAG = "superheroesHeldGammaExposureTicks";
    private static final int GAMMA_HELD_POISON_DELAY = 20 * 5;
    private static final String OIL_SLIP_COOLDOWN_TAG = "superheroesOilSlipCooldown";
    /**
     * Kick state lives under these keys in the player's persistent data, so it carries over
     * between ticks.
     */
    private static final String SPEEDFORCE_KICK_TIMER_TAG = "speedforce_kick_timer";
    private static final String SPEEDFORCE_MANUAL_EXIT_INPUT_TICKS_TAG = "speedforce_manual_exit_input_ticks";
    private static final String SPEEDFORCE_MANUAL_EXIT_TICKS_TAG = "speedforce_manual_exit_ticks";
    private static final String SPEEDFORCE_STILL_TICKS_TAG = "speedforce_still_ticks";
    private static final String SPEEDFORCE_LAST_X_TAG = "speedforce_last_x";
    private static final String SPEEDFORCE_LAST_Z_TAG = "speedforce_last_z";
    /**
     * 100 ticks is 5 seconds at 20 ticks per second.
     */
    private static final int SPEEDFORCE_KICK_DURATION = 100;
    private static final int SPEEDFORCE_MANUAL_EXIT_DURATION = 40;
    /**
     * A stop shorter than 5 ticks never starts the countdown.
     */
    private static final int SPEEDFORCE_STILL_GRACE_TICKS = 5;

    /**
     * Highest priority, so constructs are handled before other break listeners see the event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onWillpowerConstructBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level) || !WillpowerConstructBlock.isTracked(level, event.getPos())) {
            return;
        }

        // The owner breaks their own construct through the normal path, with no damage handling.
        if (WillpowerConstructBlock.isOwnedBy(level, event.getPos(), event.getPlayer().m_20148_())) {
            return;
        }

        WillpowerConstructBlock.DamageResult result = WillpowerConstructBlock.damage(level, event.getPos(), event.getPlayer());
        // NONE and OWNER let the normal break go ahead. Any other result means the construct took
        // the hit instead, so the break is cancelled.
        if (result != WillpowerConstructBlock.DamageResult.NONE && result != WillpowerConstructBlock.DamageResult.OWNER) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onWillpowerContainmentExplosion(ExplosionEvent.Start event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        // Explosions whose m_253049_ entity is null or not absorbed go ahead unchanged.
        Entity directSource = event.getExplosion().m_253049_();
        if (directSource == null || !WillpowerBuildAbility.absorbContainedExplosion(directSource)) {
            return;
        }

        // Cancelling the Start event stops the whole explosion. The single particle and the sound
        // only mark the containment at the source.
        event.setCanceled(true);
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

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onWillpowerConstructExplosion(ExplosionEvent.Detonate event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        // Falls back to m_253049_ when m_252906_ is null. The result can still be null and is
        // passed on as is.
        Entity attacker = event.getExplosion().m_252906_();
        if (attacker == null) {
            attacker = event.getExplosion().m_253049_();
        }

        // The lambda needs an effectively final copy of the reassigned variable.
        Entity finalAttacker = attacker;
        // Removing a position from the affected list keeps the explosion from destroying that
        // block. Damage is applied only to tracked positions, 8 per explosion, and the block is
        // spared unless the result is NONE.
        event.getAffectedBlocks().removeIf(pos -> WillpowerConstructBlock.isTracked(level, pos)
                && WillpowerConstructBlock.damage(level, pos, finalAttacker, 8.0F) != WillpowerConstructBlock.DamageResult.NONE);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onWillpowerConstructProjectileImpact(ProjectileImpactEvent event) {
        if (!(event.getProjectile().m_9236_() instanceof ServerLevel level)
                || !(event.getRayTraceResult() instanceof BlockHitResult hit)
                || !WillpowerConstructBlock.isTracked(level, hit.m_82425_())) {
            return;
        }

        WillpowerConstructBlock.DamageResult result = WillpowerConstructBlock.damage(level, hit.m_82425_(), event.getProjectile());
        // Only ABSORBED stops the projectile; any other result lets the impact continue.
        if (result == WillpowerConstructBlock.DamageResult.ABSORBED) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onEnemyAttackWillpowerConstruct(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Mob mob) || !(mob.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        // Runs only for mobs whose target passes m_6084_, and only on every tenth value of the
        // mob's own f_19797_. This spreads the scans out, and each mob swings at most once per 10
        // ticks.
        if (mob.m_5448_() == null || !mob.m_5448_().m_6084_() || (mob.f_19797_ % 10) != 0) {
            return;
        }

        // Searches the mob's box inflated by 0.28 and extended by 0.65 times m_20154_, with the
        // corners floored to block coordinates.
        AABB searchBox = mob.m_20191_().m_82400_(0.28D).m_82369_(mob.m_20154_().m_82490_(0.65D));
        for (BlockPos pos : BlockPos.m_121976_(
                Mth.m_14107_(searchBox.f_82288_),
                Mth.m_14107_(searchBox.f_82289_),
                Mth.m_14107_(searchBox.f_82290_),
                Mth.m_14107_(searchBox.f_82291_),
                Mth.m_14107_(searchBox.f_82292_),
                Mth.m_14107_(searchBox.f_82293_))) {
            // The loop's position object may be reused between iterations, so a copy is passed on.
            BlockPos immutablePos = pos.m_7949_();
            if (!WillpowerConstructBlock.isTracked(level, immutablePos)) {
                continue;
            }

            WillpowerConstructBlock.DamageResult result = WillpowerConstructBlock.damage(level, immutablePos, mob);
            // The first construct actually hit ends the scan, so each check damages at most one
            // construct.
            if (result != WillpowerConstructBlock.DamageResult.NONE && result != WillpowerConstructBlock.DamageResult.OWNER) {
                mob.m_6674_(InteractionHand.MAIN_HAND);
                return;
            }
        }
    }

    private static boolean tryDismountGoblinGlider(PlayerInteractEvent event) {
        Player player = event.getEntity();
        // Only the main hand passes, so a click that fires once per hand dismounts once. f_46443_
        // and m_6047_ must also hold.
        if (!player.m_9236_().f_46443_ || event.getHand() != InteractionHand.MAIN_HAND || !player.m_6047_()) {
            return false;
        }

        if (!GoblinFlightAbility.dismount(player)) {
            return false;
        }

        // The dismount happens locally first and is then mirrored to the server with this packet.
        SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10002));
        event.setCancellationResult(InteractionResult.SUCCESS);
        // setCanceled throws on events that are not cancelable, so it is guarded. The SUCCESS
        // result is set either way.
        if (event.isCancelable()) {
            event.setCanceled(true);
        }
        return true;
    }

    /**
     * All four interaction kinds go through the same check at highest priority, so a dismount
     * click is consumed before other handlers run.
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

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onSurferSwordEntityInteraction(PlayerInteractEvent.EntityInteract event) {
        // Any entity interaction with the Surfer Sword in the event's stack is refused with FAIL.
        if (event.getItemStack().m_150930_((Item) SuperHeroesItems.SURFER_SWORD.get())) {
            event.setCancellationResult(InteractionResult.FAIL);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // When m_5776_ is false, a construct tool joining as an item entity is discarded and its
        // join cancelled, so it never lands in the world.
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ItemEntity itemEntity
                && WillpowerConstructToolHelper.isConstructTool(itemEntity.m_32055_())) {
            itemEntity.m_146870_();
            event.setCanceled(true);
        }

        // The same applies to the Surfer Sword. Both checks run even if the first already
        // cancelled the event.
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ItemEntity itemEntity
                && itemEntity.m_32055_().m_150930_((Item) SuperHeroesItems.SURFER_SWORD.get())) {
            itemEntity.m_146870_();
            event.setCanceled(true);
        }

        // This runs on every join and on both sides, so living data is reset each time an entity
        // enters a level.
        if (event.getEntity() != null && (event.getEntity() instanceof LivingEntity living)) {
            living.getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).ifPresent(ISuperHeroesLiving::resetData);
        }
    }

    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close event) {
        // Reconciliation runs only when f_46443_ is false.
        if (!event.getEntity().m_9236_().f_46443_) {
            SurferSwordItem.reconcileOwnedSwords(event.getEntity(), event.getContainer());
        }
    }

    private static void clearWillpowerConstructToolsFromOpenContainer(Player player) {
        boolean changed = false;
        for (Slot slot : player.f_36096_.f_38839_) {
            if (slot.f_40218_ instanceof Inventory || !WillpowerConstructToolHelper.isConstructTool(slot.m_7993_())) {
                continue;
            }

            slot.m_5852_(ItemStack.f_41583_);
            slot.m_6654_();
            changed = true;
        }

        if (changed) {
            player.f_36096_.m_38946_();
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Oil slick expiry runs for every server level at END, independent of the Speed Force
        // checks below.
        if (event.phase == TickEvent.Phase.END && !event.level.m_5776_() && event.level instanceof ServerLevel serverLevel) {
            OilSlickBlock.expireScheduled(serverLevel);
        }

        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel serverLevel)) {
            return;
        }

        if (serverLevel.m_46472_() != SuperHeroesLevels.SPEEDFORCE && serverLevel.m_46472_() != SuperHeroesLevels.NEGATIVE_SPEEDFORCE) {
            return;
        }

        boolean negativeSpeedForce = serverLevel.m_46472_() == SuperHeroesLevels.NEGATIVE_SPEEDFORCE;
        // The handlers below can send a player out of this level, so the loop walks a copy rather
        // than the live player list.
        ArrayList<ServerPlayer> players = new ArrayList<>(serverLevel.m_6907_());
        players.forEach(player -> {
            if (isFriendlySpeedforceUser(player, negativeSpeedForce)) {
                // Friendly users have their kick state cleared every tick, so a player who later
                // stops counting as friendly starts a full countdown.
                resetSpeedforceKickState(player);
                handleManualSpeedforceExit(player, serverLevel, negativeSpeedForce);
                applySpeedforceAllyEffects(player, negativeSpeedForce);
                SpeedForceCombatHelper.applyAoePunch(player, negativeSpeedForce);
                return;
            }

            // Intruders have the manual-exit counter held at zero.
            player.getPersistentData().m_128405_(SPEEDFORCE_MANUAL_EXIT_TICKS_TAG, 0);
            applySpeedforceIntruderEffects(player, serverLevel, negativeSpeedForce);
            // Any movement resets the countdown to the full 100 ticks, so only an unbroken
            // stand-still ends in being cast out. The 20-tick intruder effects above apply either
            // way.
            if (updateStandingStillInSpeedforce(player)) {
                handleNonSpeedsterSpeedforceDamage(player, serverLevel, negativeSpeedForce);
            } else {
                resetSpeedforceKickState(player);
            }
        });

        // Both this check and the 20-tick gate inside applySpeedforceIntruderEffects must pass. A
        // non-player entity is affected only when its own f_19797_ is a multiple of 20 on a
        // game-time second, so an entity whose counter is out of step with game time is skipped.
        if (serverLevel.m_46467_() % 20L == 0L) {
            for (Entity entity : serverLevel.m_8583_()) {
                if (entity instanceof LivingEntity living && !(living instanceof ServerPlayer)) {
                    applySpeedforceIntruderEffects(living, serverLevel, negativeSpeedForce);
                }
            }
        }
    }

// Decides whether a player's suit matches the zone's force type.
    private static boolean isFriendlySpeedforceUser(ServerPlayer player, boolean negativeSpeedForce) {
        var suit = LegendsSuit.getSuit(player);

        if (negativeSpeedForce) {
            return suit instanceof INegativeSpeedForce;
        } else {
            // A suit implementing both interfaces belongs to the Negative zone only. A null or
            // unrelated suit fails both checks and is treated as an intruder.
            return suit instanceof ISpeedForce && !(suit instanceof INegativeSpeedForce);
        }
    }

// A player counts as "standing still" on a tick if they moved less than 0.05 blocks horizontally since the last tick and are not sprinting. This accumulates those ticks; returning true means they've been still long enough to start taking damage.
    private static boolean updateStandingStillInSpeedforce(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        // With no stored position the current one is used, so the first tick gives a zero delta
        // and counts as still unless m_20142_ is true.
        double lastX = data.m_128441_(SPEEDFORCE_LAST_X_TAG) ? data.m_128459_(SPEEDFORCE_LAST_X_TAG) : player.m_20185_();
        double lastZ = data.m_128441_(SPEEDFORCE_LAST_Z_TAG) ? data.m_128459_(SPEEDFORCE_LAST_Z_TAG) : player.m_20189_();

        double deltaX = player.m_20185_() - lastX;
        double deltaZ = player.m_20189_() - lastZ;

        data.m_128347_(SPEEDFORCE_LAST_X_TAG, player.m_20185_());
        data.m_128347_(SPEEDFORCE_LAST_Z_TAG, player.m_20189_());

        // 0.0025 is 0.05 squared, so comparing the squared distance needs no square root.
        boolean standingStill = !player.m_20142_() && (deltaX * deltaX + deltaZ * deltaZ) < 0.0025D;
        int stillTicks = standingStill ? data.m_128451_(SPEEDFORCE_STILL_TICKS_TAG) + 1 : 0;
        data.m_128405_(SPEEDFORCE_STILL_TICKS_TAG, stillTicks);

        // With a grace of 5, the fifth consecutive still tick is the first to return true.
        return stillTicks >= SPEEDFORCE_STILL_GRACE_TICKS;
    }

// Resets the kick countdown to its full value and the position used for the "are they moving?" check in updateStandingStillInSpeedforce above. "Still" ticks reset to zero.
    private static void resetSpeedforceKickState(ServerPlayer player) {
        player.getPersistentData().m_128405_(SPEEDFORCE_KICK_TIMER_TAG, SPEEDFORCE_KICK_DURATION);
        player.getPersistentData().m_128405_(SPEEDFORCE_STILL_TICKS_TAG, 0);
        player.getPersistentData().m_128347_(SPEEDFORCE_LAST_X_TAG, player.m_20185_());
        player.getPersistentData().m_128347_(SPEEDFORCE_LAST_Z_TAG, player.m_20189_());
    }

// Heals a speedster by 2 HP every 100 ticks and restores 4 mana and 4 stamina every 20 ticks in the zone.
    private static void applySpeedforceAllyEffects(ServerPlayer player, boolean negativeSpeedForce) {
        // Uses the player's own f_19797_, so the timing differs per player rather than following
        // game time.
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
        if ((living.f_19797_ % 20) != 0) {
            return;
        }

        if (negativeSpeedForce) {
            living.m_6469_(SuperHeroesDamageSource.negativeSpeedforce(level, living, null, 40, false, false), 4.0F);
            LegendsAbilities.addEffect(living, MobEffects.f_19613_, 60, 1);
            // Negative Speedforce also drains the intruder's mana.
            if (living instanceof Player && (living.f_19797_ % 40) == 0) {
                AttributeHelper.consumeManaAndSync((Player) living, 5);
            }
            // About a 5% chance per 20-tick pass, on top of the 4 damage already dealt above.
            if (level.f_46441_.m_188501_() < 0.05F) {
                strikeNegativeSpeedforceLightning(living, level);
            }
            return;
        }

        // The positive zone applies effects only and deals no damage here.
        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 60, 4);
        LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.VULNERABLE.get(), 60, 15);
    }

// Shows red/dark lightning particles on an entity in the Negative Speed Force and deals 4 damage.
    private static void strikeNegativeSpeedforceLightning(LivingEntity living, ServerLevel level) {
        level.m_8767_(ParticleTypes.f_123813_,
                living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.5D, living.m_20189_(),
                2, 0.2D, 0.4D, 0.2D, 0.0D);
        level.m_8767_((SimpleParticleType) LegendsParticles.LIGHTNING_RED.get(),
                living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.7D, living.m_20189_(),
                18, 0.18D, 0.8D, 0.18D, 0.75D);
        level.m_8767_(new DustParticleOptions(new Vector3f(0.95F, 0.0F, 0.0F), 1.6F),
                living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.8D, living.m_20189_(),
                18, 0.42D, 0.8D, 0.42D, 0.25D);
        level.m_8767_(new DustParticleOptions(new Vector3f(0.18F, 0.0F, 0.0F), 2.0F),
                living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.55D, living.m_20189_(),
                14, 0.52D, 0.55D, 0.52D, 0.16D);
        living.m_6469_(SuperHeroesDamageSource.negativeSpeedforce(level, living, null, 40, false, true), 4.0F);
    }

// Standing-still intruders in either Speed Force zone count down a kick timer and are sent back to the Overworld when it runs out. Damaged and chat-warned once per second.
    private static void handleNonSpeedsterSpeedforceDamage(ServerPlayer player, ServerLevel level, boolean negativeSpeedForce) {
        int timer = player.getPersistentData().m_128451_(SPEEDFORCE_KICK_TIMER_TAG);
        // A missing tag reads as 0. Anything outside 1..100 is treated as a fresh countdown of
        // 100.
        if (timer <= 0 || timer > SPEEDFORCE_KICK_DURATION) {
            timer = SPEEDFORCE_KICK_DURATION;
        }

        // Worked example: after the 5-tick grace the timer runs from 100 down to 1, so the
        // cast-out happens on the 100th still call. The counter is reset before the 50 damage and
        // the message, so the next visit starts a full countdown.
        if (timer == 1) {
            SpeedForceTravelHelper.returnToOverworld(player, level, negativeSpeedForce);
            player.getPersistentData().m_128405_(SPEEDFORCE_KICK_TIMER_TAG, SPEEDFORCE_KICK_DURATION);
            player.m_6469_(speedforceDamage(level, player, negativeSpeedForce), 50.0F);
            player.m_213846_(Component.m_237113_("You were overpowered by the raw power of the Speed Force and cast back to the Overworld.")
                    .m_130940_(negativeSpeedForce ? ChatFormatting.DARK_PURPLE : ChatFormatting.BLUE));
            return;
        }

        // Fires at 100, 80, 60, 40 and 20. Each time it deals 20 damage and prints 5s, 4s and so
        // on down to 1s.
        if (timer % 20 == 0) {
            player.m_6469_(speedforceDamage(level, player, negativeSpeedForce), 20.0F);
            player.m_213846_(Component.m_237113_("The Speed Force is beginning to overpower you. " + (timer / 20) + "s till it casts you out")
                    .m_130940_(negativeSpeedForce ? ChatFormatting.DARK_PURPLE : ChatFormatting.BLUE));
        }

        player.getPersistentData().m_128405_(SPEEDFORCE_KICK_TIMER_TAG, timer - 1);
    }

}
