/*
 * Runs katana combat for players: stance switching, hold-to-parry, a charged draw slash released
 * from the same hold, dash slashes, four-stage ground and three-stage air combos, five stance
 * techniques and extras driven by enchantments. The public entry points (useKatana, onUseTick,
 * releaseUsing, handlePrimaryAttack, tryParry, handleKeyInput, tickPlayer) read and write the
 * per-player KatanaCombatState. That state stores each cooldown as an absolute game tick and
 * compares it against level.m_46467_(). Most hits go through applyKatanaDamage, which picks the
 * damage source, spends the guaranteed-crit flag and wears the stack. Delayed Flowing Current and
 * Phantom Sever hits wait in two static lists shared by all players and fire from tickPlayer,
 * which also resets expired combos, refreshes attribute modifiers and sends a HUD sync packet
 * every fourth tick.
 */
package com.ralnonia.legends.items.katana;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.items.LegendsKatanaDispatcher;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.enchantments.LegendsEnchantments;
import com.ralnonia.legends.items.LegendsKatanaItem;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSpawnAfterImage;
import com.ralnonia.legends.network.client.ClientPacketSyncKatanaState;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.KeyMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static members, and the private constructor stops instances. Per-player data lives in
 * KatanaCombatState, and the only shared mutable data here are the two pending-hit lists.
 */
public final class KatanaCombatHelper {
    /**
     * Base ground-combo window in ticks. getComboWindow returns the same 18, plus 4 in WATER, so a
     * swing more than 18 ticks (22 in WATER) after the last combo hit starts again at stage 1.
     */
    public static final int COMBO_RESET_TICKS = 18;
    /**
     * Parry window length. useKatana sets the window end to gameTime + 10 and tryParry tests
     * gameTime <= end, so the block start tick and the ten ticks after it, eleven in all, can
     * parry.
     */
    public static final int PARRY_WINDOW_TICKS = 10;
    /**
     * Charge thresholds in use ticks. A release under 8 becomes a dash check instead of a draw
     * slash. Without Iaido, normalized charge reaches 1 at 30 (8 + 22). 60 caps both the raw and
     * the Iaido-scaled hold time.
     */
    public static final int DRAW_MIN_CHARGE = 8;
    public static final int DRAW_FULL_CHARGE = 30;
    public static final int DRAW_MAX_CHARGE = 60;
    /**
     * Base dash-slash cooldown. performDashSlash takes 3 off in WATER, giving 22, with a floor of
     * 18.
     */
    public static final int DASH_SLASH_COOLDOWN = 25;
    /**
     * Base draw-slash cooldown. performDrawSlash subtracts 4 per Iaido level and another 8 in
     * WATER, and never goes below 16.
     */
    public static final int DRAW_SLASH_COOLDOWN = 40;
    /**
     * Ticks before another stance swap. useKatana writes gameTime + 10, which equals this value.
     */
    public static final int STANCE_SWAP_COOLDOWN = 10;
    /**
     * An air combo continues only if the next air hit comes within 20 ticks and the player is
     * still not m_20096_. tickPlayer drops the air index once this gap has passed.
     */
    public static final int AIR_COMBO_RESET_TICKS = 20;
    /**
     * Cap for the Focus pool used by players without character stamina. addKatanaResource and
     * getKatanaResourceMax use the same 100.
     */
    public static final int FOCUS_MAX = 100;
    /**
     * Resource spent when a charged draw slash triggers Aura Slash. performDrawSlash passes 25
     * directly.
     */
    public static final int AURA_SLASH_FOCUS_COST = 25;
    /**
     * Resource cost of any stance technique. It is taken before the technique runs and refunded if
     * the technique reports it did not go off.
     */
    public static final int STANCE_TECHNIQUE_RESOURCE_COST = 20;
    /**
     * Stance technique cooldown in ticks, 2.25 seconds at 20 ticks per second. It is applied only
     * after a technique activates.
     */
    public static final int STANCE_TECHNIQUE_COOLDOWN = 45;
    /**
     * Tick offsets from the cast time for the three Flowing Current strikes. The entry at the last
     * index is flagged as the final strike, which adds stagger and slowness.
     */
    private static final int[] FLOWING_CURRENT_STRIKE_DELAYS = new int[]{4, 10, 16};
    /**
     * Fixed modifier UUIDs let the tick code remove exactly the modifier it added before adding a
     * fresh one, so bonuses never stack from one tick to the next.
     */
    private static final UUID SHEATHED_SPEED_MODIFIER = UUID.fromString("f949f418-5ccf-46f3-b8cf-b7d78f6203b6");
    private static final UUID FLOWING_STEEL_SPEED_MODIFIER = UUID.fromString("15ca155e-c0c9-4370-a278-7089f3ba0097");
    private static final UUID FLOWING_STEEL_ATTACK_SPEED_MODIFIER = UUID.fromString("4e750dc8-b75e-4c1a-a35d-57014d75d3c9");
    /**
     * Reach before Aura Blade. getReach uses the literal 3.25 and adds 0.35 per Aura Blade level.
     */
    private static final double BASE_KATANA_REACH = 3.25D;
    /**
     * Phantom Sever hits waiting for their trigger tick, for every player, in one static list.
     * processPendingPhantomSevers handles only entries whose ownerId matches the player being
     * ticked.
     */
    private static final List<KatanaCombatHelper.PendingPhantomSever> PENDING_PHANTOM_SEVERS = new ArrayList();
    /**
     * Flowing Current strikes waiting to fire, shared across players the same way. Each cast adds
     * three entries, one per delay.
     */
    private static final List<KatanaCombatHelper.PendingWaterStrike> PENDING_WATER_STRIKES = new ArrayList();


    private KatanaCombatHelper() {
    }

    /**
     * True only when the stack's m_41720_ result is a LegendsKatanaItem. An empty stack gives
     * false unless its item is a katana.
     */
    public static boolean isKatana(ItemStack stack) {
        return stack.m_41720_() instanceof LegendsKatanaItem;
    }

    /**
     * Gates every technique. A katana in the hands of a player who is not a character is always
     * allowed. A character also needs EntityHelper.canUseWeapon to accept the item.
     */
    public static boolean canUseKatanaTechniques(Player player, ItemStack stack) {
        if (!isKatana(stack)) {
            return false;
        } else if (!ArmorHelper.isPlayerACharacter(player)) {
            return true;
        } else {
            return EntityHelper.canUseWeapon(player, stack.m_41720_());
        }
    }

    /**
     * Right-click handler, checked in priority order: off-hand does nothing; a missing proficiency
     * shows a message; a held switch-mode key cycles the stance; m_6144_ triggers the stance
     * technique; a sprinting forward run on the ground dashes at once; anything else starts using
     * the item, which opens the parry window and begins the draw charge. Work that changes the
     * world or the state runs only where f_46443_ is false, the side on which the method casts to
     * ServerLevel.
     */
    public static InteractionResultHolder<ItemStack> useKatana(Level level, Player player, InteractionHand hand, ItemStack stack, LegendsKatanaItem item) {
        // Off-hand use returns m_19098_ with no state change, so only the main hand drives katana
        // techniques.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.m_19098_(stack);
        } else if (!canUseKatanaTechniques(player, stack)) {
            // The proficiency message is sent only when f_46443_ is false, the side that does the
            // combat work.
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237113_("Katana techniques require character weapon proficiency."), true);
            }

            return InteractionResultHolder.m_19098_(stack);
        } else {
            KatanaCombatState state = KatanaCombatState.get(player);
            long gameTime = level.m_46467_();
            // Switch mode takes precedence over every other right-click action. While the key is
            // held, a right-click only cycles stance, and does so only once the swap cooldown has
            // passed.
            if (state.isSwitchModeHeld()) {
                // Cycles to KatanaStance.next() and sets a 10-tick swap cooldown. A second click
                // within those ticks is ignored but still returns m_19092_.
                if (!level.f_46443_ && gameTime >= state.getStanceSwapCooldownEnd()) {
                    KatanaStance newStance = state.getCurrentStance().next();
                    state.setCurrentStance(newStance);
                    state.setStanceSwapCooldownEnd(gameTime + 10L);
                    player.m_5661_(Component.m_237113_("Katana Stance: " + newStance.getDisplayName()), true);
                    (new LegendsKatanaDispatcher(player, stack)).stanceSwap();
                }

                return InteractionResultHolder.m_19092_(stack, level.m_5776_());
            } else {
                // With m_6144_ true, the stance technique runs instead of parrying or charging.
                // performStanceTechnique handles its own cooldown and cost messages.
                if (player.m_6144_()) {
                    if (!level.f_46443_) {
                        performStanceTechnique((ServerLevel)level, player, stack, item, state, gameTime);
                    }

                    return InteractionResultHolder.m_19092_(stack, level.m_5776_());
                } else if (!level.f_46443_ && canImmediateDash(player, state, gameTime)) {
                    performDashSlash((ServerLevel)level, player, stack, item, true, 2.9D, 1.1F);
                    return InteractionResultHolder.m_19096_(stack);
                } else {
                    // Starts item use; onUseTick and releaseUsing then carry the charge. On the
                    // server, the parry window ends 10 ticks from now and sheatheStartTick records
                    // when the hold began.
                    player.m_6672_(hand);
                    if (!level.f_46443_) {
                        state.setHoldingRightClick(true);
                        state.setParryWindowEndTick(gameTime + 10L);
                        state.setSheatheStartTick(gameTime);
                        (new LegendsKatanaDispatcher(player, stack)).parryStart();
                    }

                    return InteractionResultHolder.m_19096_(stack);
                }
            }
        }
    }

    /**
     * Copies entry 10 of the key map into the switch-mode flag on the server each time it is
     * called. useKatana reads that flag.
     */
    public static void handleKeyInput(Player player, KeyMap map) {
        if (!player.m_9236_().f_46443_) {
            KatanaCombatState.get(player).setSwitchModeHeld(map.get(10));
        }
    }

    /**
     * Runs each use tick on the server. It keeps holdingRightClick set while charging and fires
     * the draw-charge dispatcher call once, on the first tick where item.m_8105_(stack) minus the
     * remaining duration equals 1.
     */
    public static void onUseTick(Level level, Player player, ItemStack stack, int remainingUseDuration, LegendsKatanaItem item) {
        if (!level.f_46443_ && canUseKatanaTechniques(player, stack)) {
            KatanaCombatState state = KatanaCombatState.get(player);
            state.setHoldingRightClick(true);
            int usedTicks = item.m_8105_(stack) - remainingUseDuration;
            if (usedTicks == 1) {
                (new LegendsKatanaDispatcher(player, stack)).drawCharge();
            }
        }
    }

    /**
     * Ends a hold. Both sides clear the hold flag and close the parry window, then only the server
     * continues. A short hold becomes a dash slash if the player is moving forward and the dash is
     * off cooldown; a hold of 8 or more ticks becomes a draw slash unless that is cooling down.
     */
    public static void releaseUsing(Level level, Player player, ItemStack stack, int timeLeft, LegendsKatanaItem item) {
        if (canUseKatanaTechniques(player, stack)) {
            KatanaCombatState state = KatanaCombatState.get(player);
            state.setHoldingRightClick(false);
            state.setParryWindowEndTick(0L);
            if (level.f_46443_) {
                return;
            }

            ServerLevel serverLevel = (ServerLevel)level;
            long gameTime = level.m_46467_();
            int usedTicks = item.m_8105_(stack) - timeLeft;
            // usedTicks is the value from item.m_8105_ minus timeLeft, passed through m_14045_
            // with bounds 0 and 60, matching the DRAW_MAX_CHARGE value.
            int clampedTicks = Mth.m_14045_(usedTicks, 0, 60);
            // Releases under 8 ticks never draw slash. They dash (3.25 blocks, 1.15 multiplier, no
            // aggressive bonus) or do nothing.
            if (clampedTicks < 8) {
                if (gameTime >= state.getDashSlashCooldownEnd() && isMovingForward(player)) {
                    performDashSlash(serverLevel, player, stack, item, false, 3.25D, 1.15F);
                }

                return;
            }

            // The cooldown is checked after the short-release branch, so quick taps during a draw
            // cooldown show no message.
            if (gameTime < state.getDrawSlashCooldownEnd()) {
                player.m_5661_(Component.m_237113_("Draw Slash Cooling Down"), true);
                return;
            }

            performDrawSlash(serverLevel, player, stack, item, clampedTicks);
        }
    }

    public static void inventoryTick(ItemStack stack, Level level, Entity entity, boolean selected, LegendsKatanaItem item) {
        if (entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity)entity;
            if (!selected || living.m_21205_() != stack || living.m_6117_()) {
                return;
            }
        }
    }

    /**
     * Per-tick upkeep on the server, in a fixed order: fire due delayed hits, expire combos, clear
     * stale hold flags, refresh speed modifiers, then sync the HUD every fourth tick. Delayed hits
     * run first, so they see the stance and hold state from before this tick's resets.
     */
    public static void tickPlayer(Player player) {
        if (!player.m_9236_().f_46443_) {
            KatanaCombatState state = KatanaCombatState.get(player);
            long gameTime = player.m_9236_().m_46467_();
            processPendingPhantomSevers((ServerLevel)player.m_9236_(), player, gameTime);
            processPendingWaterStrikes((ServerLevel)player.m_9236_(), player, gameTime);
            KatanaStance stance = state.getCurrentStance();
            int comboWindow = getComboWindow(stance);
            // A ground combo expires once more than comboWindow ticks pass since the last combo
            // hit. Flowing Steel stacks are dropped at the same moment, so the speed bonus lasts
            // only while a combo continues.
            if (state.getComboIndex() > 0 && gameTime - state.getLastComboTime() > (long)comboWindow) {
                state.setComboIndex(0);
                state.setFlowingSteelStacks(0);
            }

            // The air combo resets as soon as the player is m_20096_ or the 20-tick gap passes,
            // whichever comes first.
            if (state.getAirComboIndex() > 0 && (player.m_20096_() || gameTime - state.getLastAirComboTime() > 20L)) {
                state.setAirComboIndex(0);
            }

            // Clears the hold and parry flags whenever the player is no longer using a katana, so
            // a window cannot stay open after switching items or stopping use by other means.
            if (!player.m_6117_() || !isKatana(player.m_21211_())) {
                state.setHoldingRightClick(false);
                state.setParryWindowEndTick(0L);
            }

            updateMovementModifier(player, state);
            updateFlowingSteelModifiers(player, state);
            if (player instanceof ServerPlayer) {
                ServerPlayer serverPlayer = (ServerPlayer)player;
                // The HUD sync is throttled to game ticks divisible by 4, so the client sees focus
                // and cooldowns at most four ticks late.
                if (gameTime % 4L == 0L) {
                    syncKatanaClientState(serverPlayer, state);
                }
            }

        }
    }

    /**
     * Left-click entry. It returns true whenever the held item is a usable katana, even when
     * nothing happens, and false otherwise. Swings are ignored while the katana is in use or melee
     * recovery is running. A sprinting attack on the ground against a target that is also m_20096_
     * becomes a locked dash slash; otherwise the swing becomes an air or ground combo step.
     */
    public static boolean handlePrimaryAttack(Player player, LivingEntity primaryTarget) {
        ItemStack stack = player.m_21205_();
        if (stack.m_41720_() instanceof LegendsKatanaItem && canUseKatanaTechniques(player, stack)) {
            if (player.m_9236_().f_46443_) {
                return true;
            } else if (player.m_6117_() && player.m_21211_() == stack) {
                return true;
            } else {
                LegendsKatanaItem item = (LegendsKatanaItem)stack.m_41720_();
                KatanaCombatState state = KatanaCombatState.get(player);
                long gameTime = player.m_9236_().m_46467_();
                // Melee recovery, set by every combo, dash and technique, blocks swings until its
                // end tick, so spam clicks cannot skip ahead.
                if (gameTime < state.getMeleeRecoveryEndTick()) {
                    return true;
                } else if (player.m_20142_() && gameTime >= state.getDashSlashCooldownEnd() && player.m_20096_() && !isAirComboState(player, primaryTarget)) {
                    performDashSlash((ServerLevel)player.m_9236_(), player, stack, item, true, 2.6D, 1.0F, primaryTarget);
                    return true;
                } else {
                    if (isAirComboState(player, primaryTarget)) {
                        performAirCombo((ServerLevel)player.m_9236_(), player, primaryTarget, stack, item, state, gameTime);
                    } else {
                        performGroundCombo((ServerLevel)player.m_9236_(), player, primaryTarget, stack, item, state, gameTime);
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Called with an incoming attack. It cancels the event when the window is open, the parry
     * cooldown has passed and isDamageParryable accepts the source. Only the katana in the
     * m_21205_ slot counts.
     */
    public static void tryParry(Player player, LivingAttackEvent event) {
        ItemStack stack = player.m_21205_();
        if (stack.m_41720_() instanceof LegendsKatanaItem && canUseKatanaTechniques(player, stack)) {
            KatanaCombatState state = KatanaCombatState.get(player);
            long gameTime = player.m_9236_().m_46467_();
            // Both bounds are inclusive-exclusive as written: the parry is open through the window
            // end tick and from the cooldown end tick onward.
            if (gameTime <= state.getParryWindowEndTick() && gameTime >= state.getParryCooldownEnd()) {
                if (!isDamageParryable(player, event)) {
                    return;
                }

                // The event is canceled before the success handling runs, so the parried hit never
                // reaches the player even if the counter logic fails on the attacker.
                event.setCanceled(true);
                handleParrySuccess((ServerLevel)player.m_9236_(), player, stack, (LegendsKatanaItem)stack.m_41720_(), state, event);
            }
        }
    }

    /**
     * Runs the current stance's technique. A cooldown shows the remaining seconds; otherwise 20
     * resource is taken, the stance's technique runs, and on activation a 45-tick cooldown, combo
     * resets and stance-specific recovery are applied.
     */
    private static void performStanceTechnique(ServerLevel level, Player player, ItemStack stack, LegendsKatanaItem item, KatanaCombatState state, long gameTime) {
        // The remaining ticks are formatted as seconds. For example, 30 ticks left shows "1.5s".
        if (gameTime < state.getStanceTechniqueCooldownEnd()) {
            long remaining = state.getStanceTechniqueCooldownEnd() - gameTime;
            player.m_5661_(Component.m_237113_(getStanceTechniqueName(state.getCurrentStance()) + " Cooling Down: " + formatCooldownSeconds(remaining)), true);
        } else {
            KatanaStance stance = state.getCurrentStance();
            // The cost is taken before dispatching, so the technique itself never checks
            // resources. The failure message quotes the literal 20 and the label Stamina or Focus.
            if (!consumeKatanaResource(player, state, 20, stack)) {
                player.m_5661_(Component.m_237113_(getStanceTechniqueName(stance) + " requires 20 " + getKatanaResourceLabel(player, stack)), true);
            } else {
                boolean activated;
                switch(stance) {
                    case WATER:
                        activated = performWaterStanceTechnique(level, player, stack, state);
                        break;
                    case WIND:
                        activated = performWindStanceTechnique(level, player, stack, state);
                        break;
                    case STONE:
                        activated = performStoneStanceTechnique(level, player, stack, state);
                        break;
                    case FLAME:
                        activated = performFlameStanceTechnique(level, player, stack, state);
                        break;
                    case SHADOW:
                        activated = performShadowStanceTechnique(level, player, stack, state);
                        break;
                    default:
                        // Any stance outside the five handled cases throws
                        // IncompatibleClassChangeError here.
                        throw new IncompatibleClassChangeError();
                }

                if (!activated) {
                    // Refund the cost when the technique did not go off
                    addKatanaResource(player, state, 20, stack);
                } else {
                    // Success path. The cooldown is 45 ticks, both combo indexes restart at zero,
                    // and melee recovery is 20 ticks for WATER and 8 for the others.
                    state.setStanceTechniqueCooldownEnd(gameTime + 45L);
                    state.setComboIndex(0);
                    state.setAirComboIndex(0);
                    state.setMeleeRecoveryEndTick(gameTime + (long)getStanceTechniqueRecoveryTicks(stance));
                }
            }
        }
    }

    /**
     * WATER technique. It may slip around the nearest target in a 4.2-block, 95-degree cone, then
     * records everyone within 3.4 blocks and schedules three delayed strikes on them. It always
     * reports activation, even with no targets, and changes the message in that case.
     */
    private static boolean performWaterStanceTechnique(ServerLevel level, Player player, ItemStack stack, KatanaCombatState state) {
        LivingEntity primaryTarget = findNearestTarget(getEntitiesInSlashCone(player, 4.2D, 95.0D, 2.8D), player);
        if (primaryTarget != null) {
            // The slip point lies 1.35 blocks beside the target on the clockwise side. A null
            // result, from a blocked spot or a target directly above or below, skips both the
            // afterimage and the move.
            Vec3 slipPos = findSafeArcPosition(level, player, primaryTarget, 1.35D, true);
            if (slipPos != null) {
                spawnPlayerAfterImage(player, 0.6F, 0.82F, 1.0F, 0.38F, 8);
                teleportPlayer(player, slipPos);
            }
        }

        // Raises the player's f_19802_ to at least 8, leaving any larger value in place.
        player.f_19802_ = Math.max(player.f_19802_, 8);
        // Targets are captured after the slip, from the player's new position. Only their UUIDs
        // are kept, so each delayed strike looks the entity up again and skips it if it is gone or
        // invalid.
        Set<LivingEntity> targets = new LinkedHashSet(getNearbyTargets(player, 3.4D, 1.6D));
        List<UUID> targetIds = new ArrayList();
        Iterator iterator = targets.iterator();

        while(iterator.hasNext()) {
            LivingEntity target = (LivingEntity)iterator.next();
            targetIds.add(target.m_20148_());
        }

        // Calls m_20095_ on the player, then adds the f_19596_ effect for 40 ticks at amplifier 0
        // through LegendsAbilities.addEffect.
        player.m_20095_();
        LegendsAbilities.addEffect(player, MobEffects.f_19596_, 40, 0);
        level.m_8767_(ParticleTypes.f_123769_, player.m_20185_(), player.m_20227_(0.1D), player.m_20189_(), 24, 1.15D, 0.08D, 1.15D, 0.06D);
        level.m_8767_(ParticleTypes.f_123772_, player.m_20185_(), player.m_20227_(0.8D), player.m_20189_(), 14, 0.9D, 0.2D, 0.9D, 0.03D);
        // Schedules three strikes at +4, +10 and +16 ticks. Damage happens later in
        // processPendingWaterStrikes, not here.
        scheduleFlowingCurrent(level, player, targetIds);
        (new LegendsKatanaDispatcher(player, stack)).flowingCurrent();
        player.m_5661_(Component.m_237113_(targetIds.isEmpty() ? "Flowing Current readied" : "Flowing Current"), true);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 0.9F, 1.2F);
        return true;
    }

    /**
     * WIND technique. It launches the player upward, may jump past the nearest target in a
     * 5.6-block cone, and lands three hits on that target. The last hit slams it downward. Without
     * a target, only the launch and effects happen.
     */
    private static boolean performWindStanceTechnique(ServerLevel level, Player player, ItemStack stack, KatanaCombatState state) {
        LivingEntity primaryTarget = findNearestTarget(getEntitiesInSlashCone(player, 5.6D, 95.0D, 2.8D), player);
        Vec3 start = player.m_20182_();
        spawnPlayerAfterImage(player, 0.95F, 0.98F, 1.0F, 0.34F, 8);
        // Horizontal velocity is halved and vertical velocity is set to at least 0.82, so an
        // existing faster rise is kept.
        player.m_20334_(player.m_20184_().f_82479_ * 0.5D, Math.max(player.m_20184_().f_82480_, 0.82D), player.m_20184_().f_82481_ * 0.5D);
        player.f_19864_ = true;
        int hits = 0;
        if (primaryTarget != null) {
            // The counter-clockwise arc point 1.15 blocks from the target is raised by 0.9 before
            // teleporting. A blocked point leaves the player in place but the three hits still
            // run.
            Vec3 throughPos = findSafeArcPosition(level, player, primaryTarget, 1.15D, false);
            if (throughPos != null) {
                teleportPlayer(player, throughPos.m_82520_(0.0D, 0.9D, 0.0D));
                spawnPlayerAfterImage(player, 0.9F, 0.96F, 1.0F, 0.28F, 7);
            }

            // The three hits use multipliers 0.58, 0.58 and 0.82. Each landed hit keeps 35% of the
            // target's horizontal velocity and sets vertical velocity to 0.22, or to -0.95 on the
            // third.
            for(int slash = 0; slash < 3; ++slash) {
                if (applyKatanaDamage(level, player, primaryTarget, stack, slash == 2 ? 0.82F : 0.58F, false, true, false, KatanaStance.WIND)) {
                    ++hits;
                    primaryTarget.m_20334_(primaryTarget.m_20184_().f_82479_ * 0.35D, slash == 2 ? -0.95D : 0.22D, primaryTarget.m_20184_().f_82481_ * 0.35D);
                    primaryTarget.f_19864_ = true;
                }
            }

            applyPostureOrStagger(primaryTarget, 9, 8);
            // If the target is no longer m_6084_ after the hits, the player's persistent
            // double-jump keys are reset: hasDoubleJumped to false and canDoubleJump to true.
            if (!primaryTarget.m_6084_()) {
                player.getPersistentData().m_128379_("hasDoubleJumped", false);
                player.getPersistentData().m_128379_("canDoubleJump", true);
            }
        }

        // Resets the air combo so the next air swing after the technique starts from stage 1.
        state.setAirComboIndex(0);
        spawnDrawSlashTrail(level, start, player.m_20182_(), KatanaStance.WIND);
        level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20227_(0.7D), player.m_20189_(), 28, 1.1D, 0.3D, 1.1D, 0.03D);
        level.m_8767_(ParticleTypes.f_123766_, player.m_20185_(), player.m_20227_(1.0D), player.m_20189_(), 10, 0.85D, 0.2D, 0.85D, 0.0D);
        (new LegendsKatanaDispatcher(player, stack)).dashSlash();
        player.m_5661_(Component.m_237113_(hits > 0 ? "Skybreaker Step" : "Skybreaker Step readied"), true);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 1.0F, 1.25F);
        return true;
    }

    /**
     * STONE technique. It makes one heavy swing at every valid entity in a narrow cone (5.6
     * blocks, 55 degrees, so within about 27.5 degrees of the look direction), with knockback,
     * stagger, slowness and armor wear on each target hit.
     */
    private static boolean performStoneStanceTechnique(ServerLevel level, Player player, ItemStack stack, KatanaCombatState state) {
        Set<LivingEntity> targets = new LinkedHashSet(getEntitiesInSlashCone(player, 5.6D, 55.0D, 1.9D));
        int hits = 0;

        for(Iterator iterator = targets.iterator(); iterator.hasNext(); ) {
            LivingEntity target = (LivingEntity)iterator.next();
            // 1.25 as a heavy STONE hit also gains a flat +2 in applyKatanaDamage. With 8 base
            // damage that is 8 * 1.25 + 2 = 12 before any crit or flank bonus.
            if (applyKatanaDamage(level, player, target, stack, 1.25F, true, false, true, KatanaStance.STONE)) {
                ++hits;
                DamageHelper.knockback(target, player, 0.95F);
                applyPostureOrStagger(target, 16, 12);
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
                // Deals 2 armor damage through a separate slashing source, after the main hit has
                // already landed.
                DamageHelper.damageArmor(target, 2, LegendsDamageSource.slashing(level, target, player, 40, false, true));
                // Player targets also get a 60-tick cooldown on Items.f_42740_ through their
                // m_36335_ tracker.
                if (target instanceof Player) {
                    Player targetPlayer = (Player)target;
                    targetPlayer.m_36335_().m_41524_(Items.f_42740_, 60);
                }
            }
        }

        level.m_8767_(ParticleTypes.f_123797_, player.m_20185_(), player.m_20227_(0.5D), player.m_20189_(), 20, 1.0D, 0.2D, 1.0D, 0.02D);
        level.m_8767_(ParticleTypes.f_123766_, player.m_20185_(), player.m_20227_(0.9D), player.m_20189_(), 8, 0.8D, 0.15D, 0.8D, 0.0D);
        level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50069_.m_49966_()), player.m_20185_(), player.m_20227_(0.05D), player.m_20189_(), 18, 0.9D, 0.05D, 0.9D, 0.02D);
        (new LegendsKatanaDispatcher(player, stack)).slash4Finisher();
        player.m_5661_(Component.m_237113_(hits > 0 ? "Mountain Splitter" : "Mountain Splitter readied"), true);
        player.m_9236_().m_5594_((Player)null, player.m_20183_(), SoundEvents.f_11669_, player.m_5720_(), 0.35F, 1.45F);
        return true;
    }

    /**
     * FLAME technique. It hits every valid target within 3.75 blocks three times, then adds a
     * finisher only on targets where at least one of the three landed. Combo progress raises every
     * hit.
     */
    private static boolean performFlameStanceTechnique(ServerLevel level, Player player, ItemStack stack, KatanaCombatState state) {
        Set<LivingEntity> targets = new LinkedHashSet(getNearbyTargets(player, 3.75D, 1.8D));
        int hits = 0;
        // Each stored combo step adds 0.08. At comboIndex 3 the light hits use 0.66 and the
        // finisher 1.02.
        float comboMomentumBonus = 0.08F * (float)Math.max(0, state.getComboIndex());

        for(Iterator iterator = targets.iterator(); iterator.hasNext(); ) {
            LivingEntity target = (LivingEntity)iterator.next();
            boolean landedAny = false;

            for(int slash = 0; slash < 3; ++slash) {
                if (applyKatanaDamage(level, player, target, stack, 0.42F + comboMomentumBonus, false, true, true, KatanaStance.FLAME)) {
                    landedAny = true;
                    ++hits;
                }
            }

            // Targets whose three light hits all failed get no finisher, no m_20254_ call and no
            // push. On others, m_20254_ receives 6 plus the combo index.
            if (landedAny) {
                if (applyKatanaDamage(level, player, target, stack, 0.78F + comboMomentumBonus, true, true, true, KatanaStance.FLAME)) {
                    ++hits;
                }

                target.m_20254_(6 + state.getComboIndex());
                target.m_5997_(player.m_20154_().f_82479_ * 0.26D, 0.14D, player.m_20154_().f_82481_ * 0.26D);
                target.f_19864_ = true;
            }
        }

        level.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20227_(0.9D), player.m_20189_(), 28, 1.15D, 0.25D, 1.15D, 0.04D);
        level.m_8767_(ParticleTypes.f_123766_, player.m_20185_(), player.m_20227_(0.9D), player.m_20189_(), 8, 0.9D, 0.15D, 0.9D, 0.0D);
        level.m_8767_(ParticleTypes.f_123756_, player.m_20185_(), player.m_20227_(0.9D), player.m_20189_(), 10, 0.8D, 0.1D, 0.8D, 0.02D);
        (new LegendsKatanaDispatcher(player, stack)).auraSlash();
        player.m_5661_(Component.m_237113_(hits > 0 ? "Crimson Bloom" : "Crimson Bloom readied"), true);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.ENERGY_SLASH, 0.95F, 1.05F);
        return true;
    }

    /**
     * SHADOW technique. It tries to teleport behind the nearest target in a 5.2-block, 80-degree
     * cone and schedules a delayed sever along the path travelled. Either way, it arms a
     * guaranteed crit for the next katana hit.
     */
    private static boolean performShadowStanceTechnique(ServerLevel level, Player player, ItemStack stack, KatanaCombatState state) {
        LivingEntity target = findNearestTarget(getEntitiesInSlashCone(player, 5.2D, 80.0D, 2.6D), player);
        if (target != null) {
            // The spot is 1.05 blocks behind the target's facing. It is null when the floor under
            // it fails m_280555_ or the player's box does not fit; the sever is still scheduled
            // then, with start and end at the same position.
            Vec3 teleportPos = findSafeTeleportBehind(level, player, target, 1.05D);
            Vec3 before = player.m_20182_();
            spawnAfterImageParticles(level, before);
            spawnPlayerAfterImage(player, 0.24F, 0.06F, 0.06F, 0.45F, 10);
            if (teleportPos != null) {
                teleportPlayerFacing(player, teleportPos, target.m_146892_());
                spawnAfterImageParticles(level, teleportPos);
                spawnPlayerAfterImage(player, 0.45F, 0.0F, 0.0F, 0.3F, 9);
            }

            // before is captured before the teleport, so the delayed trail runs from the old spot
            // to the new one. The extra sever targets are gathered from the new position.
            schedulePhantomSever(level, player, stack, target, before, player.m_20182_());
            // The crit flag is consumed by the first katana hit that actually hurts, which can be
            // the scheduled sever itself if no earlier hit lands within 10 ticks.
            state.setNextHitGuaranteedCrit(true);
        } else {
            spawnAfterImageParticles(level, player.m_20182_());
            spawnPlayerAfterImage(player, 0.24F, 0.06F, 0.06F, 0.42F, 10);
            state.setNextHitGuaranteedCrit(true);
        }

        (new LegendsKatanaDispatcher(player, stack)).parrySuccess();
        player.m_5661_(Component.m_237113_(target != null ? "Phantom Sever" : "Phantom Sever readied"), true);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 0.85F, 0.8F);
        return true;
    }

    /**
     * One ground swing: picks the next stage from 1 to 4, scales damage, knockback and lunge by
     * stage and stance, lunges toward the target, then hits the clicked target and everything in a
     * wider cone. The combo state, resources and effects advance only if at least one hit lands,
     * so a full miss leaves the stage unchanged.
     */
    private static void performGroundCombo(ServerLevel level, Player player, LivingEntity primaryTarget, ItemStack stack, LegendsKatanaItem item, KatanaCombatState state, long gameTime) {
        if (canReach(player, primaryTarget, stack)) {
            KatanaStance stance = state.getCurrentStance();
            // If the combo window has expired, the swing counts as though no combo exists, even
            // when tickPlayer has not yet cleared the index.
            int previousCombo = gameTime - state.getLastComboTime() > (long)getComboWindow(stance) ? 0 : state.getComboIndex();
            // Stages cycle 1, 2, 3, 4, then back to 1. For example, a stored index of 4 gives
            // stage 1 and 2 gives 3.
            int comboStage = previousCombo >= 4 ? 1 : previousCombo + 1;
            // With no previous combo time, the gap is taken as 99 ticks, so the first swing can
            // never earn the quick-follow-up bonus.
            long comboDelta = state.getLastComboTime() == 0L ? 99L : gameTime - state.getLastComboTime();
            float baseMultiplier;
            // Stage multipliers: 1.0, 1.12, 1.06 (the launcher), then 1.35 (the finisher).
            switch(comboStage) {
                case 2:
                    baseMultiplier = 1.12F;
                    break;
                case 3:
                    baseMultiplier = 1.06F;
                    break;
                case 4:
                    baseMultiplier = 1.35F;
                    break;
                default:
                    baseMultiplier = 1.0F;
                    break;
            }
            float damageMultiplier = baseMultiplier;
            // FLAME adds 0.08 per stage past the first. Stage 3 becomes 1.06 + 0.16 = 1.22.
            if (stance == KatanaStance.FLAME) {
                damageMultiplier = baseMultiplier + 0.08F * (float)Math.max(0, comboStage - 1);
            }

            // The STONE finisher adds 0.22, giving 1.57 at stage 4, on top of the flat +2 that
            // applyKatanaDamage gives heavy STONE hits.
            if (stance == KatanaStance.STONE && comboStage == 4) {
                damageMultiplier += 0.22F;
            }

            float baseKnockback;
            switch(comboStage) {
                case 2:
                    baseKnockback = 0.35F;
                    break;
                case 3:
                    baseKnockback = 0.18F;
                    break;
                case 4:
                    baseKnockback = 1.05F;
                    break;
                default:
                    baseKnockback = 0.2F;
                    break;
            }

            float knockback = baseKnockback;
            double baseLunge;
            switch(comboStage) {
                case 2:
                    baseLunge = 0.55D;
                    break;
                case 3:
                    baseLunge = 0.35D;
                    break;
                case 4:
                    baseLunge = 0.75D;
                    break;
                default:
                    baseLunge = 0.45D;
                    break;
            }

            double lunge = baseLunge;
            // WIND adds 0.15 knockback and 0.35 lunge to every stage. Stage 2 in WIND becomes 0.5
            // knockback and a 0.9 lunge.
            if (stance == KatanaStance.WIND) {
                knockback += 0.15F;
                lunge += 0.35D;
            }

            // The lunge stops 1.35 blocks short of the target. A target 2 blocks away allows 0.65,
            // so a 0.45 lunge advances one 0.25 step.
            safelyMovePlayerTowardTarget(player, primaryTarget, lunge, 1.35D);
            // A LinkedHashSet keeps the clicked target first and drops it from the cone results if
            // it appears there again, so no entity is hit twice per swing.
            Set<LivingEntity> targets = new LinkedHashSet();
            targets.add(primaryTarget);
            targets.addAll(getEntitiesInSlashCone(player, getReach(player, stack) + 0.4D, 75.0D, 2.3D));
            int hits = 0;

            for(Iterator iterator = targets.iterator(); iterator.hasNext(); ) {
                LivingEntity target = (LivingEntity)iterator.next();
                // The finisher is a heavy hit, stages 3 and 4 are energy hits (element damage),
                // and the hit counts as area damage whenever more than one candidate was found,
                // even if only one gets hurt.
                if (isValidKatanaTarget(player, target) && applyKatanaDamage(level, player, target, stack, damageMultiplier, comboStage == 4, comboStage >= 3, targets.size() > 1, stance)) {
                    ++hits;
                    // applyComboHitMotion does nothing at stage 3; the launch below sets that
                    // motion instead.
                    applyComboHitMotion(player, target, comboStage, knockback, stance, getEnchantmentLevel(stack, LegendsEnchantments.DRAGON_FANG));
                    // The stagger passed is 8 in STONE and 4 otherwise, and applyPostureOrStagger
                    // raises anything under 10 to 10, so every combo hit gives a 10-tick stagger.
                    applyPostureOrStagger(target, comboStage == 4 ? 10 : comboStage + 1, stance == KatanaStance.STONE ? 8 : 4);
                    // The launcher keeps 55% of horizontal velocity and sets vertical velocity to
                    // 0.55, or 0.63 in WIND, so the follow-up swing sees a target that is not
                    // m_20096_ and turns into an air combo.
                    if (comboStage == 3) {
                        target.m_20334_(target.m_20184_().f_82479_ * 0.55D, 0.55D + (stance == KatanaStance.WIND ? 0.08D : 0.0D), target.m_20184_().f_82481_ * 0.55D);
                        target.f_19864_ = true;
                    }

                    // Dragon Fang on the finisher sets bleeding for 60 + 20 per level ticks (level
                    // 2 gives 100) and deals 1 + level armor damage.
                    if (comboStage == 4 && getEnchantmentLevel(stack, LegendsEnchantments.DRAGON_FANG) > 0) {
                        EntityHelper.setBleeding(target, 60 + getEnchantmentLevel(stack, LegendsEnchantments.DRAGON_FANG) * 20);
                        DamageHelper.damageArmor(target, 1 + getEnchantmentLevel(stack, LegendsEnchantments.DRAGON_FANG), LegendsDamageSource.slashing(level, target, player, 40, false, false));
                    }

                    // In FLAME, stages 3 and 4 always call m_20254_. Stages 1 and 2 do so only
                    // when m_217043_().m_188501_() is below 0.25. The value passed is 2 plus the
                    // stage.
                    if (stance == KatanaStance.FLAME && (comboStage >= 3 || player.m_217043_().m_188501_() < 0.25F)) {
                        target.m_20254_(2 + comboStage);
                    }
                }
            }

            // State updates only on a landed hit. The last combo time, which drives the window and
            // the quick-follow-up test, is taken from this swing.
            if (hits > 0) {
                state.setComboIndex(comboStage);
                state.setLastComboTime(gameTime);
                state.setAirComboIndex(0);
                state.setLastTargetHit(primaryTarget.m_20148_());
                state.setMeleeRecoveryEndTick(gameTime + (long)getComboRecoveryTicks(stance));
                int focusBefore = getKatanaResource(player, state, stack);
                // Gains are 3 per swing, 8 on the finisher, and 2 more when this swing came within
                // 6 ticks of the previous combo hit.
                addKatanaResource(player, state, comboStage == 4 ? 8 : 3, stack);
                if (comboDelta <= 6L) {
                    addKatanaResource(player, state, 2, stack);
                }

                // Flowing Steel stacks rise by one per landed swing and stop at 5.
                // updateFlowingSteelModifiers turns them into speed next tick.
                if (getEnchantmentLevel(stack, LegendsEnchantments.FLOWING_STEEL) > 0) {
                    state.setFlowingSteelStacks(Math.min(5, state.getFlowingSteelStacks() + 1));
                }

                spawnSlashArc(level, player, comboStage == 4 ? 16 : 10, comboStage == 4 ? ParticleTypes.f_123766_ : ParticleTypes.f_123797_);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 1.0F, comboStage == 4 ? 0.8F : 1.05F);
                notifyFocusThreshold(player, stack, focusBefore, getKatanaResource(player, state, stack));
                switch(comboStage) {
                    case 2:
                        (new LegendsKatanaDispatcher(player, stack)).slash2();
                        break;
                    case 3:
                        (new LegendsKatanaDispatcher(player, stack)).slash3Launcher();
                        break;
                    case 4:
                        (new LegendsKatanaDispatcher(player, stack)).slash4Finisher();
                        break;
                    default:
                        (new LegendsKatanaDispatcher(player, stack)).slash1();
                }

            }
        }
    }

    /**
     * One air swing against a single target, staged 1 to 3. The finisher spikes the target down
     * and starts a short air cooldown. Nothing happens if that cooldown is running or the target
     * is beyond reach, and the stage only advances on a landed hit.
     */
    private static void performAirCombo(ServerLevel level, Player player, LivingEntity target, ItemStack stack, LegendsKatanaItem item, KatanaCombatState state, long gameTime) {
        if (gameTime >= state.getAirComboCooldownEnd() && canReach(player, target, stack)) {
            // The stored air stage continues only within 20 ticks and only while the player is
            // still not m_20096_; otherwise the swing is stage 1.
            int previousStage = gameTime - state.getLastAirComboTime() <= 20L && !player.m_20096_() ? state.getAirComboIndex() : 0;
            // The stage is capped at 3, so after a spike any later air hit within the window
            // repeats stage 3.
            int stage = Math.min(previousStage + 1, 3);
            KatanaStance stance = state.getCurrentStance();
            int tempestEdge = getEnchantmentLevel(stack, LegendsEnchantments.TEMPEST_EDGE);
            float baseMultiplier;
            switch(stage) {
                case 2:
                    baseMultiplier = 1.08F;
                    break;
                case 3:
                    // Tempest Edge adds 0.04 per level to the spike. Level 2 gives 1.28 + 0.08 =
                    // 1.36.
                    baseMultiplier = 1.28F + (float)tempestEdge * 0.04F;
                    break;
                default:
                    baseMultiplier = 0.96F;
            }

            float damageMultiplier = baseMultiplier;
            boolean hit = applyKatanaDamage(level, player, target, stack, damageMultiplier, stage == 3, false, false, stance);
            if (hit) {
                // The ternary binds before the additions, so the spike always pulls 0.25 and only
                // stages 1 and 2 get the WIND and Tempest Edge additions. For example, WIND with
                // Tempest Edge 1 gives 0.42 + 0.08 + 0.03 = 0.53.
                pullPlayerTowardTarget(player, target, stage == 3 ? 0.25D : 0.42D + (stance == KatanaStance.WIND ? 0.08D : 0.0D) + (double)tempestEdge * 0.03D);
                target.f_19864_ = true;
                if (stage == 1) {
                    target.m_20334_(target.m_20184_().f_82479_ * 0.45D, 0.32D + (double)tempestEdge * 0.03D, target.m_20184_().f_82481_ * 0.45D);
                    player.f_19789_ = 0.0F;
                    (new LegendsKatanaDispatcher(player, stack)).airSlash1();
                } else if (stage == 2) {
                    target.m_20334_(target.m_20184_().f_82479_ * 0.45D, 0.4D + (stance == KatanaStance.WIND ? 0.07D : 0.0D) + (double)tempestEdge * 0.04D, target.m_20184_().f_82481_ * 0.45D);
                    player.m_20334_(player.m_20184_().f_82479_, Math.max(player.m_20184_().f_82480_, 0.12D), player.m_20184_().f_82481_);
                    player.f_19864_ = true;
                    (new LegendsKatanaDispatcher(player, stack)).airSlash2();
                } else {
                    target.m_20334_(target.m_20184_().f_82479_ * 0.25D, -1.0D - (double)tempestEdge * 0.1D, target.m_20184_().f_82481_ * 0.25D);
                    player.m_20334_(player.m_20184_().f_82479_ * 0.75D, Math.min(player.m_20184_().f_82480_, -0.12D), player.m_20184_().f_82481_ * 0.75D);
                    player.f_19864_ = true;
                    // The spike cooldown is 12 minus 2 per Tempest Edge level, floored at 8. Level
                    // 2 gives 8, and level 3 still gives 8.
                    state.setAirComboCooldownEnd(gameTime + (long)Math.max(8, 12 - tempestEdge * 2));
                    (new LegendsKatanaDispatcher(player, stack)).airSpike();
                }

                state.setAirComboIndex(stage);
                state.setLastAirComboTime(gameTime);
                state.setLastTargetHit(target.m_20148_());
                // Air swings use a fixed 4-tick recovery regardless of stance.
                state.setMeleeRecoveryEndTick(gameTime + 4L);
                int focusBefore = getKatanaResource(player, state, stack);
                addKatanaResource(player, state, stage == 3 ? 6 : 4, stack);
                spawnSlashArc(level, player, 10 + stage, ParticleTypes.f_123797_);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 0.95F, 1.15F);
                notifyFocusThreshold(player, stack, focusBefore, getKatanaResource(player, state, stack));
            }
        }
    }

    /**
     * Charged draw slash. It converts hold time into a 0-to-1 charge, dashes forward by a
     * charge-scaled distance, and hits everyone along the path plus everyone in a charge-scaled
     * circle around the landing point. It then sets cooldowns and can chain Aura Slash and
     * Moonlight Arc.
     */
    private static void performDrawSlash(ServerLevel level, Player player, ItemStack stack, LegendsKatanaItem item, int heldTicks) {
        KatanaCombatState state = KatanaCombatState.get(player);
        KatanaStance stance = state.getCurrentStance();
        int iaidoLevel = getEnchantmentLevel(stack, LegendsEnchantments.IAIDO);
        // Iaido speeds up the charge by 12% per level. For example, 20 held ticks at Iaido 1 gives
        // 22.4 effective ticks, and the result is capped at 60.
        float effectiveTicks = Math.min(60.0F, (float)heldTicks * (1.0F + (float)iaidoLevel * 0.12F));
        // The charge before m_14036_ (bounds 0 and 1) is (effective - 8) / 22. 22.4 effective
        // ticks gives about 0.65, and 30 ticks without Iaido gives exactly 1.
        float normalized = Mth.m_14036_((effectiveTicks - 8.0F) / Math.max(1.0F, 22.0F), 0.0F, 1.0F);
        // Dash distance is taken from the charge with endpoints 2.5 and 5.0, plus 0.9 in WIND. The
        // damage multiplier uses endpoints 1.2 and 2.0, plus 0.08 per Iaido level.
        double dashDistance = Mth.m_14139_(normalized, 2.5D, 5.0D) + (stance == KatanaStance.WIND ? 0.9D : 0.0D);
        float damageMultiplier = Mth.m_14179_(normalized, 1.2F, 2.0F) + (float)iaidoLevel * 0.08F;
        Vec3 start = player.m_20182_();
        // The path probe reaches 0.8 past the dash distance, so entities just beyond the landing
        // point are still hit.
        Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(dashDistance + 0.8D));
        // Path targets are collected before the player moves, from the starting position. Aura
        // Blade widens the path radius by 0.1 per level.
        Set<LivingEntity> targets = new LinkedHashSet(getEntitiesAlongDashPath(player, start, end, 0.95D + (double)getEnchantmentLevel(stack, LegendsEnchantments.AURA_BLADE) * 0.1D));
        safelyMovePlayerForward(player, dashDistance);
        spawnDrawSlashTrail(level, start, player.m_20182_(), stance);
        // After the move, a radius from 3 to 6 (by charge) around the new position adds more
        // targets. The set removes duplicates, so path targets are not hit twice.
        double aoeRadius = Mth.m_14139_(normalized, 3.0D, 6.0D);
        targets.addAll(getNearbyTargets(player, aoeRadius, 2.2D));
        int hits = 0;
        Iterator iterator = targets.iterator();

        // The inner loops skip invalid targets and failed hits, and the outer body runs once per
        // landed hit. The only exit is the return reached when the iterator runs out, after which
        // the wrap-up logic runs.
        while(true) {
            LivingEntity target;
            do {
                do {
                    if (!iterator.hasNext()) {
                        // Iaido 2 in WATER gives 40 - 8 - 8 = 24 ticks. Iaido 5 in WATER would be
                        // 12, so the floor keeps it at 16.
                        int drawCooldown = Math.max(16, 40 - iaidoLevel * 4 - (stance == KatanaStance.WATER ? 8 : 0));
                        state.setDrawSlashCooldownEnd(level.m_46467_() + (long)drawCooldown);
                        state.setComboIndex(0);
                        state.setAirComboIndex(0);
                        // Recovery is 6 ticks in WATER and 8 otherwise.
                        state.setMeleeRecoveryEndTick(level.m_46467_() + (long)Math.max(5, 8 - (stance == KatanaStance.WATER ? 2 : 0)));
                        // The last target hit is the first entry in set order that is still
                        // m_6084_, which may be a target that was not hurt. It is cleared to null
                        // when nothing landed.
                        LivingEntity firstTarget = (LivingEntity)targets.stream().filter((candidate) -> {
                            return candidate != null && candidate.m_6084_();
                        }).findFirst().orElse((LivingEntity)null);
                        state.setLastTargetHit(hits > 0 && firstTarget != null ? firstTarget.m_20148_() : null);
                        int focusBefore = getKatanaResource(player, state, stack);
                        // Draw slashes earn 10 resource only when something was hurt. A whiff
                        // still sets the full cooldown.
                        if (hits > 0) {
                            addKatanaResource(player, state, 10, stack);
                        }

                        int focusAfter = getKatanaResource(player, state, stack);
                        notifyFocusThreshold(player, stack, focusBefore, focusAfter);
                        if (hits > 0 && player instanceof ServerPlayer) {
                            ServerPlayer serverPlayer = (ServerPlayer)player;
                            if (usesCharacterStaminaFocus(player, stack)) {
                                serverPlayer.m_5661_(Component.m_237113_("Draw Slash connected."), true);
                            } else {
                                serverPlayer.m_5661_(Component.m_237113_("Draw Slash connected. " + getKatanaResourceLabel(player, stack) + " +" + (focusAfter - focusBefore)), true);
                            }
                        }

                        int auraBladeLevel = getEnchantmentLevel(stack, LegendsEnchantments.AURA_BLADE);
                        // Checks run left to right, so the 25 resource is taken only when Aura
                        // Blade is present, something was hit and the charge is at least 0.45.
                        // With no Iaido, that means holding at least 18 ticks.
                        if (auraBladeLevel > 0 && hits > 0 && normalized >= 0.45F && consumeKatanaResource(player, state, 25, stack)) {
                            performAuraSlash(level, player, stack, item, auraBladeLevel, normalized, stance);
                            if (player instanceof ServerPlayer) {
                                ServerPlayer serverPlayer = (ServerPlayer)player;
                                if (usesCharacterStaminaFocus(player, stack)) {
                                    serverPlayer.m_5661_(Component.m_237113_("Aura Slash unleashed."), true);
                                } else {
                                    serverPlayer.m_5661_(Component.m_237113_("Aura Slash unleashed. " + getKatanaResourceLabel(player, stack) + " -25"), true);
                                }
                            }
                        }

                        int moonlightEdgeLevel = getEnchantmentLevel(stack, LegendsEnchantments.MOONLIGHT_EDGE);
                        // Moonlight Arc needs a charge of at least 0.99, that is at least 29.78
                        // effective ticks: 30 held ticks without Iaido, or 27 with Iaido 1. It
                        // runs even if the slash hit nothing.
                        if (moonlightEdgeLevel > 0 && normalized >= 0.99F) {
                            performMoonlightArc(level, player, stack, moonlightEdgeLevel);
                        }

                        (new LegendsKatanaDispatcher(player, stack)).drawSlash();
                        LegendsSounds.playSoundAtEntity(player, hits > 0 ? LegendsSounds.SWORD_SLASH : LegendsSounds.SWING, 1.0F, 0.9F + normalized * 0.2F);
                        return;
                    }

                    target = (LivingEntity)iterator.next();
                } while(!isValidKatanaTarget(player, target));

                float finalMultiplier = damageMultiplier;
                // SHADOW gets +0.25 here for attacking from behind, and applyKatanaDamage adds its
                // own +0.15 for the same position, so a rear hit gains 0.40.
                if (stance == KatanaStance.SHADOW && isBehindTarget(player, target)) {
                    finalMultiplier += 0.25F;
                }

                if (applyKatanaDamage(level, player, target, stack, finalMultiplier, true, false, true, stance)) {
                    break;
                }
            } while(true);

            ++hits;
            // Targets are pushed horizontally away from the landing point. When a target stands at
            // the player's x and z, the flattened look direction is used instead.
            Vec3 away = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
            Vec3 push = away.m_82556_() > 1.0E-6D ? away.m_82541_() : player.m_20154_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_();
            target.m_5997_(push.f_82479_ * 0.38D, 0.12D, push.f_82481_ * 0.38D);
            target.f_19864_ = true;
            if (stance == KatanaStance.STONE) {
                applyPostureOrStagger(target, 14, 10);
            }

            if (stance == KatanaStance.FLAME) {
                target.m_20254_(3 + Mth.m_14143_(normalized * 2.0F));
            }
        }
    }

    /**
     * Dash slash with no locked target: it always moves along the flattened look direction.
     */
    private static void performDashSlash(ServerLevel level, Player player, ItemStack stack, LegendsKatanaItem item, boolean aggressiveStart, double baseDistance, float damageMultiplier) {
        performDashSlash(level, player, stack, item, aggressiveStart, baseDistance, damageMultiplier, (LivingEntity)null);
    }

    /**
     * Dash forward, optionally toward a locked target, hitting everything along the path with one
     * multiplier. It costs no resource, and it sets its cooldown, 6 ticks of recovery and combo
     * resets even if nothing was hit.
     */
    private static void performDashSlash(ServerLevel level, Player player, ItemStack stack, LegendsKatanaItem item, boolean aggressiveStart, double baseDistance, float damageMultiplier, LivingEntity lockedTarget) {
        KatanaCombatState state = KatanaCombatState.get(player);
        KatanaStance stance = state.getCurrentStance();
        int auraBladeLevel = getEnchantmentLevel(stack, LegendsEnchantments.AURA_BLADE);
        // The distance is base, plus 0.85 in WIND, plus 0.35 for an aggressive start. The
        // immediate-dash call gives 2.9 + 0.35 = 3.25, or 4.1 in WIND.
        double distance = baseDistance + (stance == KatanaStance.WIND ? 0.85D : 0.0D) + (aggressiveStart ? 0.35D : 0.0D);
        Vec3 start = player.m_20182_();
        Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(distance));
        Set<LivingEntity> targets = new LinkedHashSet();
        // The locked target is added first, and only if it is m_6084_ and within reach, so it is
        // hit even when the path box misses it.
        if (lockedTarget != null && lockedTarget.m_6084_() && canReach(player, lockedTarget, stack)) {
            targets.add(lockedTarget);
        }

        targets.addAll(getEntitiesAlongDashPath(player, start, end, 0.85D + (double)auraBladeLevel * 0.05D));
        if (lockedTarget != null && lockedTarget.m_6084_()) {
            // With a live locked target, the move is toward it and stops 1.45 short. A target 3
            // blocks away allows 1.55, and the quarter-block stepping moves 1.5.
            safelyMovePlayerTowardTarget(player, lockedTarget, distance, 1.45D);
        } else {
            safelyMovePlayerForward(player, distance);
        }

        spawnDrawSlashTrail(level, start, player.m_20182_(), stance);
        Iterator iterator = targets.iterator();

        while(iterator.hasNext()) {
            LivingEntity target = (LivingEntity)iterator.next();
            if (isValidKatanaTarget(player, target) && applyKatanaDamage(level, player, target, stack, damageMultiplier, false, false, false, stance)) {
                target.m_5997_(player.m_20154_().f_82479_ * 0.48D, 0.08D, player.m_20154_().f_82481_ * 0.48D);
                target.f_19864_ = true;
            }
        }

        // The cooldown is 25 ticks, or 22 in WATER. The 18 floor is never reached by these values.
        state.setDashSlashCooldownEnd(level.m_46467_() + (long)Math.max(18, 25 - (stance == KatanaStance.WATER ? 3 : 0)));
        state.setMeleeRecoveryEndTick(level.m_46467_() + 6L);
        state.setComboIndex(0);
        state.setAirComboIndex(0);
        (new LegendsKatanaDispatcher(player, stack)).dashSlash();
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 0.95F, 1.1F);
    }

    /**
     * Projected wave triggered from a charged draw slash. It hurts every valid entity in a cone
     * whose range, angle and width grow with Aura Blade level, and ignores whether each hit lands.
     */
    private static void performAuraSlash(ServerLevel level, Player player, ItemStack stack, LegendsKatanaItem item, int auraBladeLevel, float chargeScale, KatanaStance stance) {
        // Aura Blade 2 gives range 7.5, width 2.9 and a 70-degree cone.
        double range = 5.5D + (double)auraBladeLevel;
        double width = 2.2D + (double)auraBladeLevel * 0.35D;
        List<LivingEntity> targets = getEntitiesInSlashCone(player, range, 60.0D + (double)auraBladeLevel * 5.0D, width);
        Iterator iterator = targets.iterator();

        while(iterator.hasNext()) {
            LivingEntity target = (LivingEntity)iterator.next();
            if (isValidKatanaTarget(player, target)) {
                // The multiplier is 0.75 plus 0.45 times the charge. A charge of 0.6 gives 1.02,
                // before the energy-hit Aura Blade bonus that applyKatanaDamage adds.
                applyKatanaDamage(level, player, target, stack, 0.75F + chargeScale * 0.45F, false, true, true, stance);
            }
        }

        spawnAuraBladeTrail(level, player, range, stance);
        (new LegendsKatanaDispatcher(player, stack)).auraSlash();
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.ENERGY_SLASH, 0.9F, 1.1F);
    }

    /**
     * Long thin cone of WATER energy damage at full charge. Level 1 reaches 8.5 blocks, with a
     * 38-degree angle and a width of 2.65.
     */
    private static void performMoonlightArc(ServerLevel level, Player player, ItemStack stack, int moonlightEdgeLevel) {
        double range = 7.0D + (double)moonlightEdgeLevel * 1.5D;
        List<LivingEntity> targets = getEntitiesInSlashCone(player, range, 35.0D + (double)moonlightEdgeLevel * 3.0D, 2.4D + (double)moonlightEdgeLevel * 0.25D);
        Iterator iterator = targets.iterator();

        while(iterator.hasNext()) {
            LivingEntity target = (LivingEntity)iterator.next();
            if (isValidKatanaTarget(player, target)) {
                // Calls m_6469_ directly rather than applyKatanaDamage, so these hits do not spend
                // the crit flag, shorten f_19802_, record the last target or wear the stack.
                // Damage is melee damage times 0.5 + 0.18 per level, which is 0.68 at level 1.
                target.m_6469_(createKatanaDamageSource(level, player, target, KatanaStance.WATER, true, true), (float)(EntityHelper.getMeleeDamage(player) * (double)(0.5F + (float)moonlightEdgeLevel * 0.18F)));
            }
        }

        spawnAuraBladeTrail(level, player, range, KatanaStance.WATER);
    }

    /**
     * Reward for a parried hit. It closes the window, arms a counter crit, grants 15 resource, and
     * then deals with the source: small live projectiles are sent back along the look direction
     * and large ones are removed. A living attacker is knocked back, staggered and, with Phantom
     * Step, the player may teleport behind it.
     */
    private static void handleParrySuccess(ServerLevel level, Player player, ItemStack stack, LegendsKatanaItem item, KatanaCombatState state, LivingAttackEvent event) {
        Entity attacker = event.getSource().m_7639_();
        Entity direct = event.getSource().m_7640_();
        player.m_5810_();
        state.setHoldingRightClick(false);
        state.setParryWindowEndTick(0L);
        // A 10-tick parry cooldown follows each success, so a second hit in the same window cannot
        // be parried right after.
        state.setParryCooldownEnd(level.m_46467_() + 10L);
        state.setNextHitGuaranteedCrit(true);
        // The gain is measured before and after so the message shows the real increase. A Focus
        // user at 95 sees +5, not +15.
        int focusBefore = getKatanaResource(player, state, stack);
        addKatanaResource(player, state, 15, stack);
        int focusAfter = getKatanaResource(player, state, stack);
        notifyFocusThreshold(player, stack, focusBefore, focusAfter);
        player.m_9236_().m_5594_((Player)null, player.m_20183_(), SoundEvents.f_11669_, player.m_5720_(), 0.45F, 1.8F);
        spawnParrySparks(level, player);
        if (direct instanceof Projectile) {
            Projectile projectile = (Projectile)direct;
            if (projectile.m_6084_()) {
                // Small projectiles are sent back along the player's look; larger ones are destroyed
                if (projectile.m_20205_() <= 1.0F && projectile.m_20206_() <= 1.0F) {
                    projectile.m_5602_(player);
                    // The return speed is the projectile's m_82553_ speed plus 0.35, but never
                    // below 1.35. For example, 1.6 becomes 1.95 and 0.5 becomes 1.35.
                    Vec3 redirected = player.m_20154_().m_82541_().m_82490_(Math.max(1.35D, projectile.m_20184_().m_82553_() + 0.35D));
                    projectile.m_20256_(redirected);
                    projectile.f_19812_ = true;
                    if (projectile instanceof AbstractArrow) {
                        AbstractArrow arrow = (AbstractArrow)projectile;
                        arrow.m_36762_(true);
                    }
                } else {
                    projectile.m_146870_();
                }
            }
        }

        // The attacker gets 0.75 knockback and a stagger that applyPostureOrStagger raises from 8
        // to 10 ticks.
        if (attacker instanceof LivingEntity) {
            LivingEntity livingAttacker = (LivingEntity)attacker;
            DamageHelper.knockback(livingAttacker, player, 0.75F);
            applyPostureOrStagger(livingAttacker, 8, 8);
            // Phantom Step shows afterimage effects in any stance, but only SHADOW teleports the
            // player behind the attacker.
            int phantomStepLevel = getEnchantmentLevel(stack, LegendsEnchantments.PHANTOM_STEP);
            if (phantomStepLevel > 0) {
                spawnAfterImageParticles(level, player.m_20182_());
                spawnPlayerAfterImage(player, 0.3F, 0.05F, 0.05F, 0.38F, 9);
                if (state.getCurrentStance() == KatanaStance.SHADOW) {
                    // The teleport distance is 1.05 plus 0.15 per Phantom Step level, so 1.35 at
                    // level 2.
                    Vec3 teleportPos = findSafeTeleportBehind(level, player, livingAttacker, 1.05D + (double)phantomStepLevel * 0.15D);
                    if (teleportPos != null) {
                        teleportPlayerFacing(player, teleportPos, livingAttacker.m_146892_());
                        spawnAfterImageParticles(level, teleportPos);
                        spawnPlayerAfterImage(player, 0.38F, 0.0F, 0.0F, 0.3F, 8);
                    }
                }
            }
        }

        (new LegendsKatanaDispatcher(player, stack)).parrySuccess();
        if (player instanceof ServerPlayer) {
            ServerPlayer serverPlayer = (ServerPlayer)player;
            if (usesCharacterStaminaFocus(player, stack)) {
                serverPlayer.m_5661_(Component.m_237113_("Perfect Parry! Counter Ready"), true);
            } else {
                serverPlayer.m_5661_(Component.m_237113_("Perfect Parry! " + getKatanaResourceLabel(player, stack) + " +" + (focusAfter - focusBefore) + " | Counter Ready"), true);
            }
        }

    }

    /**
     * Cone query used for most area attacks. A broad box prefilters entities, then each valid
     * entity is kept if its bounding-box center is more than 0.05 and at most distance from the
     * player's eye and within half the angle of the normalized look vector.
     */
    public static List<LivingEntity> getEntitiesInSlashCone(Player player, double distance, double angleDegrees, double width) {
        Vec3 origin = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        // The test compares cosines. 95 degrees gives cos(47.5°) ≈ 0.676, and a direction must
        // have a dot product with the look vector of at least that.
        double angleCos = Math.cos(Math.toRadians(angleDegrees * 0.5D));
        // The box is the player's box stretched along look times distance, then grown by width
        // sideways and 1.5 vertically. It only narrows the candidates for the exact tests below.
        AABB bounds = player.m_20191_().m_82369_(look.m_82490_(distance)).m_82377_(width, 1.5D, width);
        List<LivingEntity> matches = new ArrayList();
        Iterator iterator = player.m_9236_().m_45976_(LivingEntity.class, bounds).iterator();

        while(true) {
            LivingEntity target;
            do {
                do {
                    if (!iterator.hasNext()) {
                        return matches;
                    }

                    target = (LivingEntity)iterator.next();
                } while(!isValidKatanaTarget(player, target));

                Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(origin);
                double length = toTarget.m_82553_();
                // Entities whose center sits almost on the eye position are skipped, which also
                // avoids normalizing a near-zero vector.
                if (!(length <= 0.05D) && !(length > distance)) {
                    Vec3 direction = toTarget.m_82541_();
                    if (direction.m_82526_(look) >= angleCos) {
                        matches.add(target);
                    }
                }
            } while(false);
        }
    }

    /**
     * Finds valid entities whose bounding-box center lies within radius of the segment from start
     * to end, using a box around the segment grown by radius sideways and 1.25 vertically as a
     * prefilter.
     */
    public static List<LivingEntity> getEntitiesAlongDashPath(Player player, Vec3 start, Vec3 end, double radius) {
        AABB pathBounds = (new AABB(start, end)).m_82377_(radius, 1.25D, radius);
        List<LivingEntity> matches = new ArrayList();
        Iterator iterator = player.m_9236_().m_45976_(LivingEntity.class, pathBounds).iterator();

        while(true) {
            LivingEntity target;
            double distance;
            do {
                do {
                    if (!iterator.hasNext()) {
                        return matches;
                    }

                    target = (LivingEntity)iterator.next();
                } while(!isValidKatanaTarget(player, target));

                // Squared distances are compared, so radius 0.95 accepts centers up to 0.9025
                // squared units from the segment.
                distance = distanceToSegmentSquared(target.m_20191_().m_82399_(), start, end);
            } while(!(distance <= radius * radius));

            matches.add(target);
        }
    }

    /**
     * Valid entities around the player: the box grows by radius horizontally and by
     * verticalInflation vertically, then each entity must have m_20270_ to the player of at most
     * radius plus half its m_20205_.
     */
    public static List<LivingEntity> getNearbyTargets(Player player, double radius, double verticalInflation) {
        AABB bounds = player.m_20191_().m_82377_(radius, verticalInflation, radius);
        List<LivingEntity> matches = new ArrayList();
        Iterator iterator = player.m_9236_().m_45976_(LivingEntity.class, bounds).iterator();

        while(true) {
            LivingEntity target;
            do {
                do {
                    if (!iterator.hasNext()) {
                        return matches;
                    }

                    target = (LivingEntity)iterator.next();
                } while(!isValidKatanaTarget(player, target));
            } while(!(target.m_20270_(player) <= radius + target.m_20205_() * 0.5F));

            matches.add(target);
        }
    }

    /**
     * Returns the entity with the smallest m_20280_ to the player, or null for an empty list or
     * one with no valid entries.
     */
    private static LivingEntity findNearestTarget(List<LivingEntity> targets, Player player) {
        LivingEntity nearest = null;
        double bestDistance = Double.MAX_VALUE;
        Iterator iterator = targets.iterator();

        while(true) {
            LivingEntity target;
            double distance;
            do {
                do {
                    if (!iterator.hasNext()) {
                        return nearest;
                    }

                    target = (LivingEntity)iterator.next();
                } while(!isValidKatanaTarget(player, target));

                // The comparison is strict, so on equal distances the earlier entry in the list
                // wins.
                distance = target.m_20280_(player);
            } while(!(distance < bestDistance));

            bestDistance = distance;
            nearest = target;
        }
    }

    /**
     * Flattens the target's look and the vector from target to player onto the horizontal plane.
     * If either is near zero, it returns false.
     */
    public static boolean isBehindTarget(Player player, LivingEntity target) {
        Vec3 targetForward = target.m_20154_();
        Vec3 toPlayer = player.m_20182_().m_82546_(target.m_20182_());
        Vec3 flattenedForward = new Vec3(targetForward.f_82479_, 0.0D, targetForward.f_82481_);
        Vec3 flattenedToPlayer = new Vec3(toPlayer.f_82479_, 0.0D, toPlayer.f_82481_);
        if (!(flattenedForward.m_82556_() <= 1.0E-6D) && !(flattenedToPlayer.m_82556_() <= 1.0E-6D)) {
            // A dot product below -0.35 means the player is more than about 110 degrees from where
            // the target faces.
            return flattenedForward.m_82541_().m_82526_(flattenedToPlayer.m_82541_()) < -0.35D;
        } else {
            return false;
        }
    }

    /**
     * Shared hit routine. The multiplier gains Aura Blade (energy hits only), the pending crit and
     * the SHADOW flank bonus. It scales melee damage, adds +2 on heavy STONE hits, and calls
     * m_6469_ with a stance-based source. Only if that returns true does it spend the crit,
     * shorten f_19802_, record the target and wear the stack by one.
     */
    public static boolean applyKatanaDamage(ServerLevel level, Player player, LivingEntity target, ItemStack stack, float damageMultiplier, boolean heavyHit, boolean energyHit, boolean aoeHit, KatanaStance stance) {
        double baseDamage = EntityHelper.getMeleeDamage(player);
        // A non-positive melee damage is replaced by 6, so hits always have a base.
        if (baseDamage <= 0.0D) {
            baseDamage = 6.0D;
        }

        int auraBladeLevel = getEnchantmentLevel(stack, LegendsEnchantments.AURA_BLADE);
        // Aura Blade adds 0.08 per level, and only on energy hits.
        if (energyHit && auraBladeLevel > 0) {
            damageMultiplier += 0.08F * (float)auraBladeLevel;
        }

        KatanaCombatState state = KatanaCombatState.get(player);
        // The crit adds 0.35 but is only cleared when the hit lands, so a blocked or failed hit
        // keeps it for the next one.
        boolean guaranteedCrit = state.hasNextHitGuaranteedCrit();
        if (guaranteedCrit) {
            damageMultiplier += 0.35F;
        }

        if (stance == KatanaStance.SHADOW && isBehindTarget(player, target)) {
            damageMultiplier += 0.15F;
        }

        // Example: base 8, STONE finisher 1.57, Aura Blade 1 +0.08, crit +0.35 gives 2.0 and 16
        // damage. Being heavy STONE adds 2, for 18.
        float damage = (float)(baseDamage * (double)damageMultiplier);
        if (heavyHit && stance == KatanaStance.STONE) {
            damage += 2.0F;
        }

        DamageSource damageSource = createKatanaDamageSource(level, player, target, stance, energyHit, aoeHit);
        boolean hurt = target.m_6469_(damageSource, damage);
        if (!hurt) {
            return false;
        } else {
            if (guaranteedCrit) {
                state.setNextHitGuaranteedCrit(false);
                level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20227_(0.5D), target.m_20189_(), 12, 0.18D, 0.25D, 0.18D, 0.05D);
            }

            getEnchantmentLevel(stack, LegendsEnchantments.VOID_SEVER);
            // Shorten invulnerability so rapid follow-up slashes can land
            target.f_19802_ = Math.min(target.f_19802_, 6);
            // Records this entity as last hit. Callers that set the last target afterwards, such
            // as the combo and draw slash wrap-ups, overwrite it.
            state.setLastTargetHit(target.m_20148_());
            // Each landed hit costs 1 durability. The callback runs m_21166_ for the main hand.
            stack.m_41622_(1, player, (living) -> {
                living.m_21166_(EquipmentSlot.MAINHAND);
            });
            return true;
        }
    }

    /**
     * Non-energy hits are always slashing. Energy hits take the stance element: WATER water, WIND
     * air, FLAME fire, SHADOW shadow, and STONE slashing through the default branch. The 40 and
     * false arguments are the same in every case.
     */
    private static DamageSource createKatanaDamageSource(ServerLevel level, Player player, LivingEntity target, KatanaStance stance, boolean energyHit, boolean aoeHit) {
        if (!energyHit) {
            return LegendsDamageSource.slashing(level, target, player, 40, false, aoeHit);
        }

        DamageSource source;
        switch(stance) {
            case WATER:
                source = LegendsDamageSource.water(level, target, player, 40, false, aoeHit);
                break;
            case WIND:
                source = LegendsDamageSource.air(level, target, player, 40, false, aoeHit);
                break;
            case FLAME:
                source = LegendsDamageSource.fire(level, target, player, 40, false, aoeHit);
                break;
            case SHADOW:
                source = LegendsDamageSource.shadow(level, target, player, 40, false, aoeHit);
                break;
            default:
                source = LegendsDamageSource.slashing(level, target, player, 40, false, aoeHit);
        }
        return source;
    }

    /**
     * Applies STAGGERED for at least 10 ticks on the server. For example, 8 becomes 10 and 16
     * stays 16.
     */
    public static void applyPostureOrStagger(LivingEntity target, int postureDamage, int staggerTicks) {
        if (!target.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), Math.max(10, staggerTicks), 0);
        }

    }

    /**
     * Moves the player along the horizontal part of the look direction. Looking straight up or
     * down gives a near-zero vector and no move.
     */
    public static void safelyMovePlayerForward(Player player, double desiredDistance) {
        Vec3 direction = player.m_20154_().m_82542_(1.0D, 0.0D, 1.0D);
        if (!(direction.m_82556_() <= 1.0E-6D)) {
            safelyMovePlayerInDirection(player, direction.m_82541_(), desiredDistance);
        }
    }

    /**
     * Moves horizontally toward the target's box center but never closer than stopDistance. No
     * move happens when already within it or when the target is straight above or below.
     */
    private static void safelyMovePlayerTowardTarget(Player player, LivingEntity target, double desiredDistance, double stopDistance) {
        Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
        Vec3 horizontal = new Vec3(toTarget.f_82479_, 0.0D, toTarget.f_82481_);
        if (!(horizontal.m_82556_() <= 1.0E-6D)) {
            // A target 2 blocks away with a 1.35 stop allows 0.65, and the smaller of desired and
            // allowed is used.
            double allowedDistance = Math.max(0.0D, horizontal.m_82553_() - stopDistance);
            if (!(allowedDistance <= 0.0D)) {
                safelyMovePlayerInDirection(player, horizontal.m_82541_(), Math.min(desiredDistance, allowedDistance));
            }
        }
    }

    /**
     * Moves the player along the direction by the longest quarter-block multiple that passes both
     * checks, up to desiredDistance, then teleports there. Distances under 0.25 never move the
     * player.
     */
    private static void safelyMovePlayerInDirection(Player player, Vec3 direction, double desiredDistance) {
        Vec3 start = player.m_20182_();
        double safeDistance = 0.0D;

        // Advance in quarter-block steps until the box collides or a block is in the way
        for(double step = 0.25D; step <= desiredDistance; step += 0.25D) {
            // For a desired 2.9, the steps tried are 0.25 to 2.75; 3.0 exceeds 2.9 and ends the
            // loop.
            Vec3 offset = direction.m_82490_(step);
            AABB movedBox = player.m_20191_().m_82383_(offset);
            // If m_45756_ rejects the player's box shifted by this step, movement stops at the
            // previous step.
            if (!player.m_9236_().m_45756_(player, movedBox)) {
                break;
            }

            // A COLLIDER ray from mid-body height reaches a quarter block past the step, so the
            // player also stops short of a block directly ahead even if the box itself fits.
            BlockHitResult hitResult = player.m_9236_().m_45547_(new ClipContext(start.m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D), start.m_82520_(0.0D, player.m_20206_() * 0.5D, 0.0D).m_82549_(direction.m_82490_(step + 0.25D)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                break;
            }

            safeDistance = step;
        }

        // Teleports only when at least one step succeeded. The rotation is kept through the
        // two-argument teleportPlayer.
        if (!(safeDistance <= 0.0D)) {
            teleportPlayer(player, start.m_82549_(direction.m_82490_(safeDistance)));
        }
    }

    /**
     * Draws count particles in a shallow horizontal arc 1.1 blocks in front of the eyes, spread
     * across the right-hand axis.
     */
    public static void spawnSlashArc(ServerLevel level, Player player, int count, ParticleOptions particle) {
        Vec3 center = player.m_146892_().m_82549_(player.m_20154_().m_82490_(1.1D));
        // The right axis is the cross product of look and world up. Looking straight up or down
        // makes it near zero, so the fixed x axis is used instead.
        Vec3 right = player.m_20154_().m_82537_(new Vec3(0.0D, 1.0D, 0.0D));
        if (right.m_82556_() <= 1.0E-6D) {
            right = new Vec3(1.0D, 0.0D, 0.0D);
        }

        right = right.m_82541_();

        for(int i = 0; i < count; ++i) {
            // Progress runs from 0 to 1 over the particles. A single particle is placed at the
            // middle, 0.5.
            double progress = count <= 1 ? 0.5D : (double)i / (double)(count - 1);
            double arc = Mth.m_14139_(progress, -0.9D, 0.9D);
            // The height offset is 0.1 times cos(progress·π): +0.1 at the start, 0 in the middle
            // and -0.1 at the end, giving a slight tilt across the arc.
            Vec3 point = center.m_82549_(right.m_82490_(arc)).m_82520_(0.0D, 0.1D * Math.cos(progress * 3.141592653589793D), 0.0D);
            level.m_8767_(particle, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);
        }

    }

    /**
     * Two particle bursts 0.85 blocks in front of the player's eyes.
     */
    public static void spawnParrySparks(ServerLevel level, Player player) {
        Vec3 front = player.m_146892_().m_82549_(player.m_20154_().m_82490_(0.85D));
        level.m_8767_(ParticleTypes.f_175830_, front.f_82479_, front.f_82480_, front.f_82481_, 16, 0.2D, 0.18D, 0.2D, 0.04D);
        level.m_8767_(ParticleTypes.f_123797_, front.f_82479_, front.f_82480_, front.f_82481_, 10, 0.18D, 0.12D, 0.18D, 0.03D);
    }

    /**
     * Draws a line of particles one block above the path from start to end, with about four
     * particles per block and at least six steps, so even a zero-length path shows a cluster.
     */
    public static void spawnDrawSlashTrail(ServerLevel level, Vec3 start, Vec3 end, KatanaStance stance) {
        Vec3 delta = end.m_82546_(start);
        int steps = Math.max(6, Mth.m_14165_(delta.m_82553_() * 4.0D));
        // FLAME and SHADOW each have their own accent particle, and the other stances share one.
        ParticleOptions accent = stance == KatanaStance.FLAME ? ParticleTypes.f_123744_ : (stance == KatanaStance.SHADOW ? ParticleTypes.f_123745_ : ParticleTypes.f_123766_);

        for(int i = 0; i <= steps; ++i) {
            double t = (double)i / (double)steps;
            Vec3 point = start.m_165921_(end, t).m_82520_(0.0D, 1.0D, 0.0D);
            level.m_8767_(accent, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.03D, 0.03D, 0.03D, 0.0D);
        }

    }

    /**
     * Places two particles at each of 14 evenly spaced points along the look direction out to
     * range. A range of 7.5 spaces them about 0.54 apart.
     */
    public static void spawnAuraBladeTrail(ServerLevel level, Player player, double range, KatanaStance stance) {
        Vec3 origin = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        ParticleOptions accent = stance == KatanaStance.SHADOW ? ParticleTypes.f_123760_ : ParticleTypes.f_123810_;

        for(int i = 1; i <= 14; ++i) {
            Vec3 point = origin.m_82549_(look.m_82490_(range / 14.0D * (double)i));
            level.m_8767_(accent, point.f_82479_, point.f_82480_, point.f_82481_, 2, 0.05D, 0.05D, 0.05D, 0.0D);
        }

    }

    /**
     * Both bursts are centred one block above the given position, roughly body height for a
     * standing player.
     */
    public static void spawnAfterImageParticles(ServerLevel level, Vec3 position) {
        level.m_8767_(ParticleTypes.f_123810_, position.f_82479_, position.f_82480_ + 1.0D, position.f_82481_, 10, 0.25D, 0.45D, 0.25D, 0.02D);
        level.m_8767_(ParticleTypes.f_123760_, position.f_82479_, position.f_82480_ + 1.0D, position.f_82481_, 8, 0.2D, 0.35D, 0.2D, 0.04D);
    }

    /**
     * Sends the player's position, rotation, colour and lifetime in a packet to every client
     * tracking the player, including the player. Nothing is sent for a player that is not a
     * ServerPlayer.
     */
    private static void spawnPlayerAfterImage(Player player, float red, float green, float blue, float alpha, int durationTicks) {
        if (player instanceof ServerPlayer) {
            ServerPlayer serverPlayer = (ServerPlayer)player;
            ClientPacketSpawnAfterImage packet = new ClientPacketSpawnAfterImage(player.m_19879_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.f_20883_, red, green, blue, alpha, durationTicks);
            LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(packet, serverPlayer);
        }
    }

    /**
     * Records a delayed Phantom Sever: the primary target plus every valid entity in a narrow
     * 6.5-block, 28-degree cone from the player's current position, which is the post-teleport
     * spot when called from the shadow technique.
     */
    private static void schedulePhantomSever(ServerLevel level, Player player, ItemStack stack, LivingEntity primaryTarget, Vec3 slashStart, Vec3 slashEnd) {
        List<UUID> targetIds = new ArrayList();
        targetIds.add(primaryTarget.m_20148_());
        Iterator iterator = getEntitiesInSlashCone(player, 6.5D, 28.0D, 1.7D).iterator();

        while(iterator.hasNext()) {
            LivingEntity target = (LivingEntity)iterator.next();
            if (target != primaryTarget && isValidKatanaTarget(player, target)) {
                targetIds.add(target.m_20148_());
            }
        }

        // It fires 10 ticks later with a 1.45 multiplier.
        PENDING_PHANTOM_SEVERS.add(new KatanaCombatHelper.PendingPhantomSever(player.m_20148_(), level.m_46467_() + 10L, slashStart, slashEnd, targetIds, 1.45F));
    }

    /**
     * Fires this player's due severs: draws the trail, deals heavy SHADOW energy damage and 2
     * armor damage to each stored target that is still valid, and removes the entry. Entries owned
     * by other players are left untouched.
     */
    private static void processPendingPhantomSevers(ServerLevel level, Player player, long gameTime) {
        Iterator<KatanaCombatHelper.PendingPhantomSever> iterator = PENDING_PHANTOM_SEVERS.iterator();

        while(true) {
            while(true) {
                while(iterator.hasNext()) {
                    KatanaCombatHelper.PendingPhantomSever sever = iterator.next();
                    // An entry is handled only when its owner is ticked at or after triggerTick,
                    // so it waits while the owner is not being ticked.
                    if (sever.ownerId.equals(player.m_20148_()) && gameTime >= sever.triggerTick) {
                        ItemStack stack = player.m_21205_();
                        // If the owner no longer holds a katana when the sever comes due, it is
                        // dropped without damage.
                        if (!(stack.m_41720_() instanceof LegendsKatanaItem)) {
                            iterator.remove();
                        } else {
                            spawnDrawSlashTrail(level, sever.slashStart, sever.slashEnd, KatanaStance.SHADOW);
                            level.m_8767_(ParticleTypes.f_123745_, sever.slashEnd.f_82479_, sever.slashEnd.f_82480_ + 1.0D, sever.slashEnd.f_82481_, 18, 0.35D, 0.45D, 0.35D, 0.03D);
                            Iterator targetIterator = sever.targetIds.iterator();

                            while(targetIterator.hasNext()) {
                                UUID targetId = (UUID)targetIterator.next();
                                // Each UUID is looked up in the owner's current level through
                                // m_8791_. Entities that are gone or not living are skipped.
                                Entity entity = level.m_8791_(targetId);
                                if (entity instanceof LivingEntity) {
                                    LivingEntity target = (LivingEntity)entity;
                                    if (isValidKatanaTarget(player, target)) {
                                        applyKatanaDamage(level, player, target, stack, sever.damageMultiplier, true, true, true, KatanaStance.SHADOW);
                                        DamageHelper.damageArmor(target, 2, LegendsDamageSource.shadow(level, target, player, 40, false, true));
                                        target.f_19864_ = true;
                                    }
                                }
                            }

                            iterator.remove();
                        }
                    }
                }

                return;
            }
        }
    }

    /**
     * Adds one pending strike per delay. Each gets its own copy of the target list, so handling
     * one strike cannot change another's targets.
     */
    private static void scheduleFlowingCurrent(ServerLevel level, Player player, List<UUID> targetIds) {
        long gameTime = level.m_46467_();

        for(int i = 0; i < FLOWING_CURRENT_STRIKE_DELAYS.length; ++i) {
            PENDING_WATER_STRIKES.add(new KatanaCombatHelper.PendingWaterStrike(player.m_20148_(), gameTime + (long)FLOWING_CURRENT_STRIKE_DELAYS[i], new ArrayList(targetIds), i == FLOWING_CURRENT_STRIKE_DELAYS.length - 1));
        }

    }

    /**
     * Fires this player's due Flowing Current strikes against their stored targets, with the same
     * owner, timing and held-katana rules as the sever list.
     */
    private static void processPendingWaterStrikes(ServerLevel level, Player player, long gameTime) {
        Iterator<KatanaCombatHelper.PendingWaterStrike> iterator = PENDING_WATER_STRIKES.iterator();

        while(true) {
            while(iterator.hasNext()) {
                KatanaCombatHelper.PendingWaterStrike strike = iterator.next();
                if (strike.ownerId.equals(player.m_20148_()) && gameTime >= strike.triggerTick) {
                    ItemStack stack = player.m_21205_();
                    if (!(stack.m_41720_() instanceof LegendsKatanaItem)) {
                        iterator.remove();
                    } else {
                        Iterator targetIterator = strike.targetIds.iterator();

                        while(targetIterator.hasNext()) {
                            UUID targetId = (UUID)targetIterator.next();
                            Entity entity = level.m_8791_(targetId);
                            if (entity instanceof LivingEntity) {
                                LivingEntity target = (LivingEntity)entity;
                                // Each strike hits with a 0.44 WATER energy multiplier. The arc
                                // and particles appear only for hits that land.
                                if (isValidKatanaTarget(player, target) && applyKatanaDamage(level, player, target, stack, 0.44F, false, true, true, KatanaStance.WATER)) {
                                    spawnSlashArc(level, player, 6, ParticleTypes.f_123797_);
                                    level.m_8767_(ParticleTypes.f_123769_, target.m_20185_(), target.m_20227_(0.3D), target.m_20189_(), 4, 0.18D, 0.08D, 0.18D, 0.03D);
                                    // The final strike also nudges the target up by 0.08, staggers
                                    // it for 10 ticks and applies f_19597_ for 36 ticks at
                                    // amplifier 1.
                                    if (strike.finalStrike) {
                                        target.m_5997_(0.0D, 0.08D, 0.0D);
                                        target.f_19864_ = true;
                                        applyPostureOrStagger(target, 7, 8);
                                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 36, 1);
                                    }
                                }
                            }
                        }

                        iterator.remove();
                    }
                }
            }

            return;
        }
    }

    /**
     * Picks a point at the given distance from the target, perpendicular to the horizontal line
     * from player to target. It returns null if the target is straight above or below, or if
     * m_45756_ rejects the player's box moved there.
     */
    private static Vec3 findSafeArcPosition(ServerLevel level, Player player, LivingEntity target, double distance, boolean clockwise) {
        Vec3 toTarget = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
        if (toTarget.m_82556_() <= 1.0E-6D) {
            return null;
        } else {
            // For a target due +x of the player, the clockwise side is +z and the other side is
            // -z.
            Vec3 side = clockwise ? new Vec3(-toTarget.f_82481_, 0.0D, toTarget.f_82479_) : new Vec3(toTarget.f_82481_, 0.0D, -toTarget.f_82479_);
            if (side.m_82556_() <= 1.0E-6D) {
                return null;
            } else {
                Vec3 destination = target.m_20182_().m_82549_(side.m_82541_().m_82490_(distance));
                AABB moved = player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_()));
                // The returned y is the higher of the player's and the target's y, so the player
                // is not placed below the target.
                return level.m_45756_(player, moved) ? new Vec3(destination.f_82479_, Math.max(player.m_20186_(), target.m_20186_()), destination.f_82481_) : null;
            }
        }
    }

    /**
     * HUD names for each stance's technique, used in the cooldown and cost messages.
     */
    private static String getStanceTechniqueName(KatanaStance stance) {
        String name;
        switch(stance) {
            case WATER:
                name = "Flowing Current";
                break;
            case WIND:
                name = "Skybreaker Step";
                break;
            case STONE:
                name = "Mountain Splitter";
                break;
            case FLAME:
                name = "Crimson Bloom";
                break;
            case SHADOW:
                name = "Phantom Sever";
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        return name;
    }

    /**
     * WATER gets 20 ticks of recovery, because Flowing Current's strikes are still landing; the
     * others get 8.
     */
    private static int getStanceTechniqueRecoveryTicks(KatanaStance stance) {
        return stance == KatanaStance.WATER ? 20 : 8;
    }

    /**
     * Converts ticks to seconds at 20 per second with one decimal, so 30 ticks gives "1.5s".
     */
    private static String formatCooldownSeconds(long ticks) {
        return String.format("%.1fs", (double)ticks / 20.0D);
    }

    /**
     * True only for character players proficient with this katana. Those players spend and gain
     * stamina; everyone else uses the Focus stored in KatanaCombatState.
     */
    private static boolean usesCharacterStaminaFocus(Player player, ItemStack stack) {
        return isKatana(stack) && ArmorHelper.isPlayerACharacter(player) && EntityHelper.canUseWeapon(player, stack.m_41720_());
    }

    /**
     * Current resource: stamina from AttributeHelper, or the state's Focus.
     */
    private static int getKatanaResource(Player player, KatanaCombatState state, ItemStack stack) {
        return usesCharacterStaminaFocus(player, stack) ? AttributeHelper.getStamina(player) : state.getFocus();
    }

    /**
     * Maximum: the adjusted stamina maximum, or 100 for Focus.
     */
    private static int getKatanaResourceMax(Player player, ItemStack stack) {
        return usesCharacterStaminaFocus(player, stack) ? AttributeHelper.getAdjustedMaxStamina(player) : 100;
    }

    /**
     * Label shown in messages and the HUD.
     */
    private static String getKatanaResourceLabel(Player player, ItemStack stack) {
        return usesCharacterStaminaFocus(player, stack) ? "Stamina" : "Focus";
    }

    /**
     * Adds resource, ignoring non-positive amounts. Stamina is capped at its adjusted maximum and
     * synced, and Focus is capped at 100 by KatanaCombatState.addFocus.
     */
    private static void addKatanaResource(Player player, KatanaCombatState state, int amount, ItemStack stack) {
        if (amount <= 0) {
            return;
        }

        if (usesCharacterStaminaFocus(player, stack)) {
            int max = getKatanaResourceMax(player, stack);
            int current = AttributeHelper.getStamina(player);
            AttributeHelper.setStaminaAndSync(player, Math.min(max, current + amount));
        } else {
            state.addFocus(amount, 100);
        }
    }

    /**
     * Spends resource and reports whether it could. Non-positive amounts succeed without spending.
     * Stamina is checked against the current value before being consumed, and Focus relies on
     * consumeFocus's result.
     */
    private static boolean consumeKatanaResource(Player player, KatanaCombatState state, int amount, ItemStack stack) {
        if (amount <= 0) {
            return true;
        }

        if (usesCharacterStaminaFocus(player, stack)) {
            int current = AttributeHelper.getStamina(player);
            if (current < amount) {
                return false;
            }

            AttributeHelper.consumeStaminaAndSync(player, amount);
            return true;
        }

        return state.consumeFocus(amount);
    }

    /**
     * Builds the HUD packet for the held item. When techniques are unavailable, all numbers are
     * zero and all text is empty. Cooldown and parry values are remaining ticks, floored at 0 once
     * expired.
     */
    private static void syncKatanaClientState(ServerPlayer player, KatanaCombatState state) {
        ItemStack stack = player.m_21205_();
        boolean katanaTechActive = canUseKatanaTechniques(player, stack);
        boolean visible = katanaTechActive;
        int focus = visible ? getKatanaResource(player, state, stack) : 0;
        int maxFocus = visible ? getKatanaResourceMax(player, stack) : 0;
        boolean counterReady = visible && state.hasNextHitGuaranteedCrit();
        String stanceName = katanaTechActive ? state.getCurrentStance().getDisplayName() : "";
        String resourceLabel = visible ? getKatanaResourceLabel(player, stack) : "";
        int cooldownTicks = visible ? (int)Math.max(0L, state.getStanceTechniqueCooldownEnd() - player.m_9236_().m_46467_()) : 0;
        int parryWindowTicks = visible ? (int)Math.max(0L, state.getParryWindowEndTick() - player.m_9236_().m_46467_()) : 0;
        LegendsNetworkManager.sendToPlayer(new ClientPacketSyncKatanaState(visible, focus, maxFocus, counterReady, stanceName, resourceLabel, cooldownTicks, parryWindowTicks), player);
    }

    /**
     * Announces reaching the maximum only when it is crossed by this change (before below, after
     * at or above), and only for Focus users. Stamina users never get the message.
     */
    private static void notifyFocusThreshold(Player player, ItemStack stack, int before, int after) {
        if (player instanceof ServerPlayer) {
            ServerPlayer serverPlayer = (ServerPlayer)player;
            int max = getKatanaResourceMax(player, stack);
            if (!usesCharacterStaminaFocus(player, stack) && after >= max && before < max) {
                serverPlayer.m_5661_(Component.m_237113_(getKatanaResourceLabel(player, stack) + " Full"), true);
            }
        }
    }

    /**
     * Stage 3 changes no motion here. The finisher uses DamageHelper.knockback with 0.15 extra per
     * Dragon Fang level. Stages 1 and 2 push along the look direction by knockback × 0.28, with a
     * small 0.03 lift.
     */
    private static void applyComboHitMotion(Player player, LivingEntity target, int comboStage, float knockback, KatanaStance stance, int dragonFangLevel) {
        if (comboStage == 3) {
            return;
        }

        if (comboStage == 4) {
            DamageHelper.knockback(target, player, knockback + (float)dragonFangLevel * 0.15F);
        } else {
            Vec3 look = player.m_20154_();
            target.m_5997_(look.f_82479_ * (double)knockback * 0.28D, 0.03D, look.f_82481_ * (double)knockback * 0.28D);
        }

        target.f_19864_ = true;
    }

    /**
     * Blends 35% of the player's horizontal velocity with a pull toward the target. The pull is
     * the given strength, but at most the distance minus 0.85 and never below 0.18. At 3 blocks a
     * 0.42 request pulls 0.42; at 0.9 blocks it pulls 0.18.
     */
    private static void pullPlayerTowardTarget(Player player, LivingEntity target, double strength) {
        Vec3 fromPlayerToTarget = target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
        Vec3 horizontal = new Vec3(fromPlayerToTarget.f_82479_, 0.0D, fromPlayerToTarget.f_82481_);
        if (!(horizontal.m_82556_() <= 1.0E-6D)) {
            Vec3 pull = horizontal.m_82541_().m_82490_(Math.min(strength, Math.max(0.18D, horizontal.m_82553_() - 0.85D)));
            player.m_20334_(player.m_20184_().f_82479_ * 0.35D + pull.f_82479_, player.m_20184_().f_82480_, player.m_20184_().f_82481_ * 0.35D + pull.f_82481_);
            player.f_19864_ = true;
        }
    }

    /**
     * True only while m_20142_ is true, isMovingForward holds, the player is m_20096_ and the dash
     * cooldown has passed.
     */
    private static boolean canImmediateDash(Player player, KatanaCombatState state, long gameTime) {
        return player.m_20142_() && isMovingForward(player) && player.m_20096_() && gameTime >= state.getDashSlashCooldownEnd();
    }

    /**
     * With horizontal speed above 0.05 (squared 0.0025), the player must be moving within about 69
     * degrees of the look direction (dot above 0.35). When nearly still, the result falls back to
     * m_20142_.
     */
    private static boolean isMovingForward(Player player) {
        Vec3 horizontalVelocity = player.m_20184_().m_82542_(1.0D, 0.0D, 1.0D);
        if (horizontalVelocity.m_82556_() > 0.0025D) {
            Vec3 forward = player.m_20154_().m_82542_(1.0D, 0.0D, 1.0D);
            return horizontalVelocity.m_82541_().m_82526_(forward.m_82541_()) > 0.35D;
        } else {
            return player.m_20142_();
        }
    }

    /**
     * True when either the player or the target is not m_20096_, so a launched target switches
     * even a grounded player into the air combo.
     */
    private static boolean isAirComboState(Player player, LivingEntity target) {
        return !player.m_20096_() || !target.m_20096_();
    }

    /**
     * Rejects sources tagged f_268738_ and sources with neither an attacker nor a direct entity. A
     * living attacker must be in front, and a separate direct entity must also be in front. The
     * hit then counts if it is tagged f_268524_, comes from a living attacker, or has a projectile
     * as its direct entity.
     */
    private static boolean isDamageParryable(Player player, LivingAttackEvent event) {
        if (event.getSource().m_269533_(DamageTypeTags.f_268738_)) {
            return false;
        } else {
            Entity attacker = event.getSource().m_7639_();
            Entity direct = event.getSource().m_7640_();
            if (attacker == null && direct == null) {
                return false;
            } else if (attacker instanceof LivingEntity && !isAttackerInFront(player, (LivingEntity)attacker)) {
                return false;
            } else if (direct != null && direct != attacker && !isEntityInFront(player, direct.m_20182_())) {
                return false;
            } else {
                return event.getSource().m_269533_(DamageTypeTags.f_268524_) || attacker instanceof LivingEntity || direct instanceof Projectile;
            }
        }
    }

    /**
     * Uses the attacker's m_146892_ position for the front test.
     */
    private static boolean isAttackerInFront(Player player, LivingEntity attacker) {
        return isEntityInFront(player, attacker.m_146892_());
    }

    /**
     * Front means within about 96 degrees of the flattened look (dot above -0.1), so
     * slightly-behind hits still count. Degenerate vectors count as in front.
     */
    private static boolean isEntityInFront(Player player, Vec3 position) {
        Vec3 look = player.m_20154_().m_82542_(1.0D, 0.0D, 1.0D);
        Vec3 toEntity = position.m_82546_(player.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
        if (!(look.m_82556_() <= 1.0E-6D) && !(toEntity.m_82556_() <= 1.0E-6D)) {
            return look.m_82541_().m_82526_(toEntity.m_82541_()) > -0.1D;
        } else {
            return true;
        }
    }

    /**
     * Removes the sheathed slowdown and adds it back only while the katana is being held in use,
     * which is -12% total movement speed. The removal runs every tick, so the modifier ends as
     * soon as the hold ends.
     */
    private static void updateMovementModifier(Player player, KatanaCombatState state) {
        AttributeInstance movementSpeed = player.m_21051_(Attributes.f_22279_);
        if (movementSpeed != null) {
            movementSpeed.m_22120_(SHEATHED_SPEED_MODIFIER);
            if (state.isHoldingRightClick() && player.m_6117_() && isKatana(player.m_21211_())) {
                movementSpeed.m_22118_(new AttributeModifier(SHEATHED_SPEED_MODIFIER, "legends_katana_sheathed_slow", -0.12D, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }

        }
    }

    /**
     * Rebuilds the Flowing Steel bonuses each tick from the stack count and enchantment level.
     * Five stacks at level 2 give +15% movement and +40% attack speed. With no stacks, no
     * enchantment or no katana, both modifiers stay removed.
     */
    private static void updateFlowingSteelModifiers(Player player, KatanaCombatState state) {
        AttributeInstance movementSpeed = player.m_21051_(Attributes.f_22279_);
        AttributeInstance attackSpeed = player.m_21051_(Attributes.f_22283_);
        if (movementSpeed != null && attackSpeed != null) {
            movementSpeed.m_22120_(FLOWING_STEEL_SPEED_MODIFIER);
            attackSpeed.m_22120_(FLOWING_STEEL_ATTACK_SPEED_MODIFIER);
            int level = getEnchantmentLevel(player.m_21205_(), LegendsEnchantments.FLOWING_STEEL);
            if (level > 0 && state.getFlowingSteelStacks() > 0 && isKatana(player.m_21205_())) {
                double speedBonus = 0.015D * (double)state.getFlowingSteelStacks() * (double)level;
                double attackSpeedBonus = 0.04D * (double)state.getFlowingSteelStacks() * (double)level;
                movementSpeed.m_22118_(new AttributeModifier(FLOWING_STEEL_SPEED_MODIFIER, "legends_flowing_steel_speed", speedBonus, AttributeModifier.Operation.MULTIPLY_TOTAL));
                attackSpeed.m_22118_(new AttributeModifier(FLOWING_STEEL_ATTACK_SPEED_MODIFIER, "legends_flowing_steel_attack_speed", attackSpeedBonus, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
    }

    /**
     * Compares squared distance to squared reach. With Aura Blade 2, reach is 3.95, so the limit
     * is 15.6025.
     */
    private static boolean canReach(Player player, LivingEntity target, ItemStack stack) {
        double reach = getReach(player, stack);
        return player.m_20280_(target) <= reach * reach;
    }

    private static double getReach(Player player, ItemStack stack) {
        return 3.25D + (double)getEnchantmentLevel(stack, LegendsEnchantments.AURA_BLADE) * 0.35D;
    }

    /**
     * Ground combo window: 18 ticks, or 22 in WATER.
     */
    private static int getComboWindow(KatanaStance stance) {
        return 18 + (stance == KatanaStance.WATER ? 4 : 0);
    }

    /**
     * Recovery after a landed ground swing: 3 ticks in WATER, 5 in STONE and 4 otherwise.
     */
    private static int getComboRecoveryTicks(KatanaStance stance) {
        if (stance == KatanaStance.WATER) {
            return 3;
        } else {
            return stance == KatanaStance.STONE ? 5 : 4;
        }
    }

    /**
     * A null registry object counts as level 0. Otherwise the stack's level for the registered
     * enchantment is returned.
     */
    private static int getEnchantmentLevel(ItemStack stack, RegistryObject<Enchantment> enchantment) {
        return enchantment == null ? 0 : stack.getEnchantmentLevel(enchantment.get());
    }

    /**
     * A valid target is any m_6084_ living entity other than the player that is not m_7307_ with
     * the player. Armor stands are excluded only when m_31677_ is true for them.
     */
    private static boolean isValidKatanaTarget(Player player, LivingEntity target) {
        return target != player && target.m_6084_() && !player.m_7307_(target) && (!(target instanceof ArmorStand) || !((ArmorStand)target).m_31677_());
    }

    /**
     * Squared distance from the point to the segment. For start (0,0,0), end (4,0,0) and point
     * (2,0,1), t is 0.5, the projection is (2,0,0) and the result is 1. A near-zero segment falls
     * back to the distance to start.
     */
    private static double distanceToSegmentSquared(Vec3 point, Vec3 start, Vec3 end) {
        Vec3 segment = end.m_82546_(start);
        double lengthSquared = segment.m_82556_();
        if (lengthSquared <= 1.0E-6D) {
            return point.m_82557_(start);
        } else {
            double t = Mth.m_14008_(point.m_82546_(start).m_82526_(segment) / lengthSquared, 0.0D, 1.0D);
            Vec3 projection = start.m_82549_(segment.m_82490_(t));
            return point.m_82557_(projection);
        }
    }

    /**
     * Spot at distance behind the target's flattened facing, at the target's y. It returns null if
     * the target looks straight up or down, if the block 0.1 below fails m_280555_, or if the
     * player's moved box fails m_45756_.
     */
    private static Vec3 findSafeTeleportBehind(ServerLevel level, Player player, LivingEntity target, double distance) {
        Vec3 backwards = target.m_20154_().m_82542_(-1.0D, 0.0D, -1.0D);
        if (backwards.m_82556_() <= 1.0E-6D) {
            return null;
        } else {
            Vec3 destination = target.m_20182_().m_82549_(backwards.m_82541_().m_82490_(distance));
            BlockPos floorPos = BlockPos.m_274561_(destination.f_82479_, destination.f_82480_ - 0.1D, destination.f_82481_);
            if (!level.m_8055_(floorPos).m_280555_()) {
                return null;
            } else {
                AABB moved = player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_()));
                return level.m_45756_(player, moved) ? new Vec3(destination.f_82479_, target.m_20186_(), destination.f_82481_) : null;
            }
        }
    }

    /**
     * Teleports while keeping the current yaw and pitch.
     */
    private static void teleportPlayer(Player player, Vec3 position) {
        teleportPlayer(player, position, player.m_146908_(), player.m_146909_());
    }

    /**
     * Turns the player to face lookTarget from the new eye position, the destination raised by
     * m_20236_(m_20089_()). Angles are scaled by 57.29577951308232 (degrees per radian), with 90
     * subtracted from the yaw.
     */
    private static void teleportPlayerFacing(Player player, Vec3 position, Vec3 lookTarget) {
        Vec3 eyes = position.m_82520_(0.0D, (double)player.m_20236_(player.m_20089_()), 0.0D);
        Vec3 delta = lookTarget.m_82546_(eyes);
        double horizontal = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
        float yRot = (float)(Mth.m_14136_(delta.f_82481_, delta.f_82479_) * 57.29577951308232D) - 90.0F;
        float xRot = (float)(-(Mth.m_14136_(delta.f_82480_, horizontal) * 57.29577951308232D));
        teleportPlayer(player, position, yRot, xRot);
    }

    /**
     * ServerPlayers move through their f_8906_ connection's m_9774_ and other players through
     * m_7678_. Then the yaw goes into all four head and body rotation fields, so head and body
     * match the new facing immediately.
     */
    private static void teleportPlayer(Player player, Vec3 position, float yRot, float xRot) {
        if (player instanceof ServerPlayer) {
            ServerPlayer serverPlayer = (ServerPlayer)player;
            serverPlayer.f_8906_.m_9774_(position.f_82479_, position.f_82480_, position.f_82481_, yRot, xRot);
        } else {
            player.m_7678_(position.f_82479_, position.f_82480_, position.f_82481_, yRot, xRot);
        }

        player.m_146922_(yRot);
        player.m_146926_(xRot);
        player.f_20885_ = yRot;
        player.f_20886_ = yRot;
        player.f_20883_ = yRot;
        player.f_20884_ = yRot;
    }

    /**
     * One scheduled Phantom Sever: owner, due tick, trail endpoints, target UUIDs and multiplier.
     * The fields are final and are read only by processPendingPhantomSevers.
     */
    private static final class PendingPhantomSever {
        private final UUID ownerId;
        private final long triggerTick;
        private final Vec3 slashStart;
        private final Vec3 slashEnd;
        private final List<UUID> targetIds;
        private final float damageMultiplier;

        private PendingPhantomSever(UUID ownerId, long triggerTick, Vec3 slashStart, Vec3 slashEnd, List<UUID> targetIds, float damageMultiplier) {
            this.ownerId = ownerId;
            this.triggerTick = triggerTick;
            this.slashStart = slashStart;
            this.slashEnd = slashEnd;
            this.targetIds = targetIds;
            this.damageMultiplier = damageMultiplier;
        }
    }

    /**
     * One scheduled Flowing Current strike. finalStrike is set only for the entry created from the
     * last delay.
     */
    private static final class PendingWaterStrike {
        private final UUID ownerId;
        private final long triggerTick;
        private final List<UUID> targetIds;
        private final boolean finalStrike;

        private PendingWaterStrike(UUID ownerId, long triggerTick, List<UUID> targetIds, boolean finalStrike) {
            this.ownerId = ownerId;
            this.triggerTick = triggerTick;
            this.targetIds = targetIds;
            this.finalStrike = finalStrike;
        }
    }
}
