/*
 * Runs acrobatic melee and movement moves for each player on the server side. Key input, attacks,
 * right clicks, hurt events and jumps feed a per-player ArachnobaticsState, kept in the states map
 * by UUID. Input handlers pick an Intent or an Action, beginAction sets the action up, and update
 * advances it one tick at a time through processAction until its duration runs out or a processor
 * finishes it early. Input that arrives during an action is buffered and replayed by
 * processBufferedInput once the action has ended. Cooldowns and short-lived flags are stored as
 * player tags through SpiderCombatHelper, while the dodge, invulnerability and counter timers live
 * in the ISuperHeroesPlayer capability.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebZipAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatAnimations;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatOpenings;
import com.ralnonia.legends.superheroes.utils.movement.SpiderMantlePath;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.joml.Vector3d;

public class ArachnobaticsPassiveAbility extends LegendsPassiveAbility {
    /**
     * Cooldowns in ticks. cooldownFor maps each Action to one of these, and setCooldown stores it
     * as a player tag named by cooldownPrefix plus cooldownGroup, so actions in the same group
     * share one timer.
     */
    private final int perfectDodgeCooldown = 50;
    private final int repositionCooldown = 36;
    private final int spiderSweepCooldown = 100;
    private final int risingStrikeCooldown = 70;
    private final int backflipDoubleKickCooldown = 90;
    private final int reboundKickCooldown = 70;
    private final int handspringLaunchCooldown = 120;
    private final int webPivotKickCooldown = 110;
    private final int flyingKickCooldown = 70;
    private final int wallReboundCooldown = 36;
    private final int targetSwitchCooldown = 20;
    private final int leapOffCooldown = 20;
    private final int swingKickCooldown = 30;

    /**
     * Multipliers applied by dealMeleeHit to EntityHelper.getMeleeDamage(player), with a floor of
     * 0.5 on the result; for example, 0.9 times a melee damage of 4 deals 3.6.
     */
    private final float spiderSweepDamage = 0.9F;
    private final float risingStrikeDamage = 1.0F;
    private final float backflipFirstHitDamage = 0.58F;
    private final float backflipSecondHitDamage = 0.72F;
    private final float reboundKickDamage = 1.1F;
    private final float handspringLaunchDamage = 1.15F;
    private final float spiderCannonDamage = 1.55F;
    private final float webPivotKickDamage = 1.25F;
    private final float targetSwitchDamage = 0.85F;
    private final float flyingKickDamage = 1.1F;
    private final float diveKickDamage = 1.2F;
    private final float leapOffDamage = 0.95F;
    private final float counterDamage = 1.15F;
    private final float swingKickDamage = 1.1F;

    /**
     * Memory lengths in ticks. combatTargetMemory and recentHitMemory restart on each remember
     * call and count down in tickMemory. perfectDodgeWindow is both the length of the dodge window
     * and the invulnerability granted after a successful dodge. inputBufferWindow is both how near
     * an action's end input may be buffered and how long that buffer lives.
     */
    private final int combatTargetMemory = 40;
    private final int recentHitMemory = 24;
    private final int combatContextDuration = 60;
    private final int perfectDodgeWindow = 10;
    private final int counterWindow = 32;
    private final int inputBufferWindow = 10;

    /**
     * Ranges in blocks. isValidArachnobaticsTarget compares m_20280_ to the range squared, so a
     * range of 6.0 is tested against 36.
     */
    private final double targetActionRange = 6.0D;
    private final double targetSwitchRange = 7.5D;
    private final double airKickTargetRange = 7.0D;
    private final double recentHitRange = 4.0D;

    /**
     * meleeHitRange is the reach dealMeleeHit re-checks for the ground combos. handspringTravel
     * limits how far processHandspringLaunch keeps steering from the origin.
     * combatTargetClearRange is how far away a remembered target may be before tickMemory forgets
     * it.
     */
    private final double meleeHitRange = 3.8D;
    private final double handspringTravel = 5.5D;
    private final double combatTargetClearRange = 12.0D;

    /**
     * Launch components for the wall rebound and the leap-off; a wall normal of (1, 0, 0) gives a
     * rebound of (0.82, 0.52, 0).
     */
    private final double reboundHorizontal = 0.82D;
    private final double reboundVertical = 0.52D;
    private final double leapHorizontal = 0.76D;
    private final double leapVertical = 0.52D;
    private final double pivotRadius = 2.4D;
    private final double targetSwitchArrivalRange = 2.25D;

    /**
     * cooldownPrefix is joined with a cooldownGroup name, so
     * "ARACHNOBATICS_COOLDOWN_HANDSPRING_LAUNCH" covers both HANDSPRING_LAUNCH and SPIDER_CANNON.
     * The other two tags mirror combatContextTicks and recent-hit memory for code that only reads
     * tags.
     */
    private final String cooldownPrefix = "ARACHNOBATICS_COOLDOWN_";
    private final String combatContextTag = "ARACHNOBATICS_COMBAT_CONTEXT";
    private final String leapReadyTag = "ARACHNOBATICS_LEAP_READY";
    /**
     * Effect id that beginAction sends through sendEntityEffect when SPIDER_CANNON starts.
     */
    private final ResourceLocation spiderCannonFx =
        ResourceLocation.fromNamespaceAndPath("legends_superheroes", "spider_cannon");
    /**
     * State per player UUID. getState creates an entry lazily, and clearState is the only code
     * that removes one.
     */
    private final Map<UUID, ArachnobaticsState> states = new HashMap<>();

    /**
     * Each constructed instance subscribes its eight handlers to the Forge event bus. The static
     * helpers reach the instance through SuperHeroesAbilities.ARACHNOBATICS rather than through a
     * stored reference.
     */
    public ArachnobaticsPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEntity);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickBlock);
        MinecraftForge.EVENT_BUS.addListener(this::onPhysicalAttackAttempt);
        MinecraftForge.EVENT_BUS.addListener(this::onConfirmedOutgoingHit);
        MinecraftForge.EVENT_BUS.addListener(this::onLivingTickStateCleanup);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerLoggedOut);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerChangedDimension);
        MinecraftForge.EVENT_BUS.addListener(this::onRoofJump);
    }

    /**
     * Builds the tooltip lines in order: the m_19482_ text, the category, a short blurb, then a
     * COMBAT heading followed by one line per control.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(net.minecraft.ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component
            .m_237113_(net.minecraft.ChatFormatting.GRAY + "Category: " + net.minecraft.ChatFormatting.BLUE + getCategoryType()
                .toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(net.minecraft.ChatFormatting.GRAY + "Enhanced agility and Spider-Sense turn "
            + "empty-hand combat into fast attacks, target swaps, wall rebounds, and evasive movement."));
        addDescriptionSection(list, "COMBAT");
        addControl(list, "Combos", "Shift/Sprint/Switch + Left Click Target");
        addControl(list, "Dodge or Vault", "Shift + Right Click; add Sprint to vault over");
        addControl(list, "Web Pivot Kick", "Switch Mode + Shift + Right Click Target");
        addControl(list, "Flying or Dive Kick", "Sprint + Switch Mode + Right Click while airborne");
        addControl(list, "Aerial Pursuit", "Hit an airborne target to briefly home toward them");
        addControl(list, "Roof Dive", "Sprint-jump from a high roof edge; look down to dive");
        addControl(list, "Leap Off or Wall Rebound", "Switch Mode + Jump after a hit or near a wall");
        addControl(list, "Target Switch", "Switch Mode + Right Click");
        addControl(list, "Spider-Sense", "Right Click toward an enemy to ready Spider-Sense; Left or Right Click after an evade to counter");
        return list;
    }

    /**
     * Puts a blank spacer line before the dark purple heading, so each section stands apart from
     * the one above it.
     */
    private void addDescriptionSection(List<Component> list, String title) {
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(net.minecraft.ChatFormatting.DARK_PURPLE + title));
    }

    /**
     * Prints one control row: the move name in dark purple, then its input in gray.
     */
    private void addControl(List<Component> list, String name, String control) {
        list.add(Component.m_237113_(net.minecraft.ChatFormatting.DARK_PURPLE + name + ": "
            + net.minecraft.ChatFormatting.GRAY + control));
    }

    /**
     * Returns the fixed key id 21. onKeyInput watches the same id for roof-jump presses and the
     * jump chord.
     */
    public int getKey(LivingEntity entity) {
        return 21;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> prevMap, Map<Integer, Boolean> keyMap) {
        super.onKeyInput(player, prevMap, keyMap);
        // Client-side calls and players who fail isAvailable stop here, so this path never creates
        // state for them.
        if (player.m_9236_().f_46443_ || !isAvailable(player)) return;

        ArachnobaticsState state = getState(player);
        state.switchHeld = Boolean.TRUE.equals(keyMap.get(10));
        state.sprintHeld = Boolean.TRUE.equals(keyMap.get(15));
        state.forwardHeld = Boolean.TRUE.equals(keyMap.get(17));
        state.backHeld = Boolean.TRUE.equals(keyMap.get(18));
        state.leftHeld = Boolean.TRUE.equals(keyMap.get(19));
        state.rightHeld = Boolean.TRUE.equals(keyMap.get(20));
        // A fresh press of key 21 without switch held opens an 8-tick window that update checks
        // against roofJumpInputUntil. A press at time 1000 lets an airborne roof jump fire up to
        // time 1008.
        if (pressed(prevMap, keyMap, 21) && !state.switchHeld)
            state.roofJumpInputUntil = player.m_9236_().m_46467_() + 8L;
        // The chord fires on the tick when either key is newly pressed while the other is held.
        // Pressing switch then jump, or jump then switch, both count, and holding both keys fires
        // it once.
        boolean jumpChord = (state.switchHeld && pressed(prevMap, keyMap, 21))
                || (Boolean.TRUE.equals(keyMap.get(21)) && pressed(prevMap, keyMap, 10));
        if (jumpChord && !SuperHeroesPlayerHelper.isWebSwinging(player)) handleReboundInput(player, state);
    }

    /**
     * A rising edge: the key was absent or false in the previous map and is true in the current
     * one.
     */
    private boolean pressed(Map<Integer, Boolean> previous, Map<Integer, Boolean> current, int key) {
        return !Boolean.TRUE.equals(previous.get(key)) && Boolean.TRUE.equals(current.get(key));
    }

    /**
     * Sprint intent holds when m_20142_ is true or the sprint key is held, so the held key counts
     * even when the player's own flag is off.
     */
    private boolean hasSprintIntent(Player player, ArachnobaticsState state) {
        return player.m_20142_() || state.sprintHeld;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_) return;
        // Becoming unavailable wipes the state on the same tick, so no action or memory carries
        // over while the ability cannot be used.
        if (!isAvailable(player)) {
            clearState(player);
            return;
        }

        ArachnobaticsState state = getState(player);
        // Timers count down before anything else, so an entry that expires this tick is already
        // gone when the action and buffer logic read it.
        tickMemory(player, state);
        // aerialKickUsed allows one flying or dive kick per airborne stretch; m_20096_ re-arms it.
        if (player.m_20096_()) state.aerialKickUsed = false;
        long time = player.m_9236_().m_46467_();
        // measured is the position change since the previous tick, and it is zero on the first
        // tick after state creation.
        Vec3 measured = state.roofPrevious == null ? Vec3.f_82478_ : player.m_20182_().m_82546_(state.roofPrevious);
        state.roofPrevious = player.m_20182_();
        // roofMotion updates only when a step passes both bounds. It keeps the last qualifying
        // step instead of dropping to zero when the player stops, and tryRoofJump relies on that
        // stored direction.
        if (measured.m_82556_() < 9.0D && measured.m_165924_() > 0.12D) state.roofMotion = measured;
        // Each qualifying sprint tick adds one to roofRunTicks, up to 20, and records the time and
        // feet position. If more than 8 ticks pass without one, the count resets. Four qualifying
        // ticks are the minimum tryRoofJump accepts.
        if (player.m_20096_() && hasSprintIntent(player, state) && measured.m_165924_() > 0.12D && measured.m_82556_() < 9.0D) {
            state.roofRunTicks = Math.min(20, state.roofRunTicks + 1);
            state.roofRunAt = time;
            state.roofFeet = player.m_20182_();
        } else if (time - state.roofRunAt > 8L) state.roofRunTicks = 0;
        // Airborne fallback for when the jump event did not launch: a key press still inside its
        // window retries the leap. roofJumpAfter stops a second launch.
        if (!player.m_20096_() && time <= state.roofJumpInputUntil && state.roofRunTicks >= 4) tryRoofJump(player, state);
        // processAction runs before processBufferedInput, so an input buffered during an action
        // starts on the same tick that action finishes.
        tickRoofDive(player, state);
        processAction(player, state);
        processBufferedInput(player, state);
    }

    /**
     * Jump events give the first chance at a roof leap; the key-window path in update covers jumps
     * already in the air.
     */
    private void onRoofJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof Player player && !player.m_9236_().f_46443_ && isAvailable(player))
            tryRoofJump(player, getState(player));
    }

    /**
     * Launches a running leap off a roof edge. The ground behind the last running position must be
     * solid at foot height, a gap ahead must be open for 8 blocks below, and the whole jump path
     * must be free of collisions. Every check runs before any state changes.
     */
    private void tryRoofJump(Player player, ArachnobaticsState state) {
        long time = player.m_9236_().m_46467_();
        // Any gate ends the attempt. These include the 50-tick lockout in roofJumpAfter, an active
        // action, a held switch key (switch plus jump is the leap-off/rebound chord), no sprint
        // intent, and any wall-crawl, web-zip or web-swing state.
        if (state.roofRunTicks < 4 || time < state.roofJumpAfter || state.action != Action.NONE || state.switchHeld
                || !hasSprintIntent(player, state) || player.m_6144_() || player.m_20072_() || player.m_150110_().f_35935_
                || player.m_21255_() || SpiderWallCrawlingPassive.attached(player)
                || SuperHeroesPlayerHelper.getWebZipState(player) != ISuperHeroesPlayer.WebZipState.NONE
                || WebLine.findSwingLine(player) != null || SuperHeroesPlayerHelper.isWebSwinging(player)) return;
        Vec3 actual = player.m_20184_();
        // The horizontal part comes from the stored roofMotion, and the vertical part is the
        // player's current velocity.
        Vec3 directional = new Vec3(state.roofMotion.f_82479_, actual.f_82480_, state.roofMotion.f_82481_);
        Vec3 lateralMomentum = new Vec3(directional.f_82479_, 0.0D, directional.f_82481_);
        // A lateral length under 0.15, or no recorded roofFeet, means there was no real run-up.
        if (lateralMomentum.m_82553_() < 0.15D || state.roofFeet == null) return;
        Vec3 forward = lateralMomentum.m_82541_();
        Vec3 facing = Vec3.m_82498_(0.0F, player.m_146908_());
        // The run direction's dot product with the yaw-derived vector must reach 0.45, so sideways
        // or backward running does not launch.
        if (forward.m_82526_(facing) < 0.45D) return;
        // right is forward turned a quarter turn in the horizontal plane, (-z, 0, x). The probes
        // spread along it.
        Vec3 right = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_);
        int supported = 0;
        // Tests a 3 by 3 grid behind roofFeet: sideways offsets of -0.4, 0 and 0.4, and depths of
        // 0.5, 1.5 and 2.5 back along forward. A probe counts when it hits an UP face within 0.6
        // of foot height, and at least 6 of the 9 must count.
        for (double side : new double[]{-0.4D, 0.0D, 0.4D}) {
            for (double depth : new double[]{0.5D, 1.5D, 2.5D}) {
                Vec3 probe = state.roofFeet.m_82549_(right.m_82490_(side)).m_82546_(forward.m_82490_(depth));
                BlockHitResult hit = roofProbe(player, probe, 0.8D);
                if (hit.m_6662_() == HitResult.Type.BLOCK && hit.m_82434_() == Direction.UP
                        && Math.abs(hit.m_82450_().f_82480_ - state.roofFeet.f_82480_) <= 0.6D) supported++;
            }
        }
        if (supported < 6) return;
        boolean landingClear = false;
        // Tries the gaps ahead in order. A gap qualifies when all three sideways probes with an
        // 8.0 range return MISS, and the first gap that qualifies is enough.
        for (double gap : new double[]{1.0D, 1.75D, 2.5D, 3.25D}) {
            boolean clear = true;
            for (double side : new double[]{-0.4D, 0.0D, 0.4D}) {
                Vec3 landing = state.roofFeet.m_82549_(right.m_82490_(side)).m_82549_(forward.m_82490_(gap));
                if (roofProbe(player, landing, 8.0D).m_6662_() != HitResult.Type.MISS) {
                    clear = false;
                    break;
                }
            }
            if (clear) {
                landingClear = true;
                break;
            }
        }
        if (!landingClear) return;
        // Jump velocity is roofMotion's horizontal part scaled by 1.1, plus 0.12 along forward.
        // The vertical part is the larger of the current vertical speed and 0.62 plus 0.1 times
        // any upward look. For example, roofMotion (0.3, _, 0) with forward (1, 0, 0), a vertical
        // speed of -0.08 and a level look gives (0.45, 0.62, 0).
        Vec3 jump = new Vec3(directional.f_82479_, 0.0D, directional.f_82481_).m_82490_(1.1D)
                .m_82549_(forward.m_82490_(0.12D))
                .m_82520_(0.0D, Math.max(directional.f_82480_, 0.62D + Math.max(0.0D, player.m_20154_().f_82480_) * 0.1D), 0.0D);
        // Sweeps the bounding box along the jump in quarter steps, shrunk by 0.01. Any step that
        // collides abandons the leap before anything is committed.
        for (int index = 1; index <= 4; index++) {
            Vec3 offset = jump.m_82490_(index / 4.0D);
            if (!player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(offset).m_82406_(0.01D))) return;
        }
        // Commits the leap: it locks out further leaps for 50 ticks, uses up the input window,
        // schedules the dive check for after the ROOF_DIVE animation, and resets the run counter.
        state.roofJumpAfter = time + 50L;
        state.roofJumpInputUntil = 0L;
        state.roofDiveAt = time + SuperHeroesAnimations.ROOF_DIVE.getMaxFrame();
        state.roofRunTicks = 0;
        WebZipAbility.setTraversalVelocity(player, jump);
        player.m_6853_(false);
        // Starts a 70-tick traversal launch on the web-swing capability alongside the velocity set
        // through WebZipAbility.
        player.getCapability(WebSwingProvider.CAPABILITY).ifPresent(capability -> capability.beginTraversalLaunch(70));
        // forceAnimation runs before playAnimation, so ROOF_DIVE replaces whatever animation is
        // currently playing.
        AnimationHelper.forceAnimation(player, SuperHeroesAnimations.ROOF_DIVE);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ROOF_DIVE);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.9F, 0.78F);
    }

    /**
     * Casts a vertical ray from 0.15 above the foot point to range below it. It collides with
     * block colliders and with any fluid, so fluid counts as support and also blocks a landing
     * gap.
     */
    private static BlockHitResult roofProbe(Player player, Vec3 foot, double range) {
        return player.m_9236_().m_45547_(new ClipContext(foot.m_82520_(0.0D, 0.15D, 0.0D),
                foot.m_82520_(0.0D, -range, 0.0D), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.ANY, player));
    }

    /**
     * Turns a pending roof leap into SPIDER_DIVE. A roofDiveAt of 0 means nothing is pending, and
     * each cancel path sets it back to 0.
     */
    private void tickRoofDive(Player player, ArachnobaticsState state) {
        if (state.roofDiveAt == 0L) return;
        long time = player.m_9236_().m_46467_();
        // Landing, m_6144_, m_20072_, gliding, web attachment, a new action, or passing 10 ticks
        // after the scheduled time all drop the pending dive.
        if (player.m_20096_() || player.m_6144_() || player.m_20072_() || player.m_150110_().f_35935_
                || player.m_21255_() || state.action != Action.NONE
                || SpiderWallCrawlingPassive.attached(player) || WebLine.findSwingLine(player) != null
                || SuperHeroesPlayerHelper.isWebSwinging(player) || time > state.roofDiveAt + 10L) {
            state.roofDiveAt = 0L;
            return;
        }
        // If SPIDER_DIVE is already active, the request is dropped so the animation does not
        // restart.
        if (AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.SPIDER_DIVE.getName())) {
            state.roofDiveAt = 0L;
            return;
        }
        // The look test runs on every tick from the leap onward, not just at the scheduled time. A
        // look y above -0.18 on any of those ticks cancels the dive.
        if (player.m_20154_().f_82480_ > -0.18D) {
            state.roofDiveAt = 0L;
            return;
        }
        // Waits, keeping roofDiveAt, until the scheduled tick has passed, vertical speed is
        // negative, and no other animation is playing.
        if (time < state.roofDiveAt || player.m_20184_().f_82480_ >= 0.0D
                || AnimationHelper.isInAnimation(player)) return;
        state.roofDiveAt = 0L;
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_DIVE);
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_ || !isAvailable(player)
                || !(event.getTarget() instanceof LivingEntity target)) return;
        // Invalid targets fall through to the normal attack untouched.
        if (!isValidArachnobaticsTarget(player, target, targetActionRange)) return;

        ArachnobaticsState state = getState(player);
        // During an action the vanilla attack is cancelled in every case. The click either starts
        // or buffers a counter, or is passed to bufferInput, which drops it unless the action is
        // near its end.
        if (state.action != Action.NONE) {
            if (tryStartCounter(player, state)) {
                event.setCanceled(true);
                return;
            }
            event.setCanceled(true);
            bufferInput(state, chooseLeftClickIntent(player, state, target), target);
            return;
        }

        // An armed counter takes priority over the combos when idle.
        if (tryStartCounter(player, state)) {
            event.setCanceled(true);
            return;
        }

        // Airborne left clicks on an entity fall through to the vanilla attack.
        if (!player.m_20096_()) return;
        // Combos are chosen by modifier in the order switch, then m_6144_, then m_20142_. When the
        // chosen action cannot start, the vanilla attack goes ahead.
        if (state.switchHeld) {
            if (tryStartTargetAction(player, state, Action.BACKFLIP_DOUBLE_KICK, target))
                event.setCanceled(true);
            return;
        }

        if (player.m_6144_()) {
            if (tryStartTargetAction(player, state, Action.SPIDER_SWEEP, target)) event.setCanceled(true);
            return;
        }

        if (player.m_20142_() && tryStartTargetAction(player, state, Action.RISING_STRIKE, target))
            event.setCanceled(true);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_
                || !isAvailable(player)) return;

        ArachnobaticsState state = getState(player);
        if (event.getSource().m_7639_() instanceof LivingEntity attacker
                && isValidArachnobaticsTarget(player, attacker, combatTargetClearRange)) {
            rememberCombatTarget(state, attacker);
            refreshCombatContext(player, state);
        }
    }

    /**
     * Static entry for damage handling elsewhere. It returns false on the client, for a null
     * player, or when the registered ability is not this class; otherwise it returns
     * handlePerfectDodgeAttack's answer.
     */
    public static boolean tryHandlePerfectDodgeAttack(Player player, DamageSource source) {
        if (player == null || player.m_9236_().f_46443_) return false;
        if (!(SuperHeroesAbilities.ARACHNOBATICS.get() instanceof ArachnobaticsPassiveAbility ability)) return false;
        return ability.handlePerfectDodgeAttack(player, source);
    }

    /**
     * While invulnerability ticks remain, any physical source returns true. Otherwise a melee hit
     * from a valid attacker inside an open dodge window closes the window, grants
     * perfectDodgeWindow ticks of invulnerability, arms a counter on that attacker for
     * counterWindow ticks, and starts the evade. tryPerfectDodge only opens the window; this
     * method is where the dodge actually triggers.
     */
    private boolean handlePerfectDodgeAttack(Player player, DamageSource source) {
        if (!isAvailable(player)) return false;
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap == null) return false;
        if (cap.getArachnobaticsInvulnerabilityTicks() > 0) return LegendsDamageSource.isPhysical(source);
        if (cap.getArachnobaticsDodgeWindowTicks() <= 0 || !isMeleeDamage(source)
                || !(source.m_7639_() instanceof LivingEntity attacker)
                || !isValidArachnobaticsTarget(player, attacker, combatTargetClearRange)) return false;

        cap.setArachnobaticsDodgeWindowTicks(0);
        cap.setArachnobaticsInvulnerabilityTicks(perfectDodgeWindow);
        cap.setArachnobaticsCounter(attacker.m_20148_(), counterWindow);
        ArachnobaticsState state = getState(player);
        rememberCombatTarget(state, attacker);
        refreshCombatContext(player, state);
        startPerfectDodgeMovement(player, state, attacker);
        return true;
    }

    /**
     * Cancels physical attacks outright while the current action is one that grantsPhysicalEvasion
     * lists. It reads states directly, so it never creates state.
     */
    private void onPhysicalAttackAttempt(LivingAttackEvent event) {
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_
                || !isAvailable(player) || !LegendsDamageSource.isPhysical(event.getSource())) return;
        ArachnobaticsState state = states.get(player.m_20148_());
        if (state != null && grantsPhysicalEvasion(state.action)) event.setCanceled(true);
    }

    /**
     * Any hurt the player causes to a valid target counts, including the combo hits. It records
     * the combat target and the recent hit, which enables the leap-off for recentHitMemory ticks.
     */
    private void onConfirmedOutgoingHit(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player) || player.m_9236_().f_46443_
                || !isAvailable(player)) return;
        LivingEntity target = event.getEntity();
        if (!isValidArachnobaticsTarget(player, target, combatTargetClearRange)) return;
        ArachnobaticsState state = getState(player);
        rememberCombatTarget(state, target);
        rememberRecentHit(player, state, target);
        refreshCombatContext(player, state);
        // When both sides fail m_20096_ and the player is not wall-attached, the hit pulls the
        // player toward the target.
        if (!player.m_20096_() && !target.m_20096_() && !SpiderWallCrawlingPassive.attached(player))
            processAerialPursuit(player, target);
    }

    private void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        clearState(event.getEntity());
    }

    private void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        clearState(event.getEntity());
    }

    /**
     * Runs on every living tick apart from update and acts only on players that already have
     * state. It clears that state when any of the three checks fails.
     */
    private void onLivingTickStateCleanup(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_
                || !states.containsKey(player.m_20148_())) return;
        if (!player.m_6084_() || player.m_5833_() || !player.m_21023_(this)) clearState(player);
    }

    /**
     * Main-hand right click on a living entity. When handleTargetRightClick accepts it, the
     * interaction is cancelled with SUCCESS so nothing else handles the click.
     */
    private void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_ || event.getHand() != InteractionHand.MAIN_HAND || !isAvailable(player)
                || !(event.getTarget() instanceof LivingEntity target)) return;
        if (!isRightClickCombatTarget(player, target, targetActionRange)) return;

        ArachnobaticsState state = getState(player);
        if (handleTargetRightClick(player, state, target)) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    /**
     * Entry for right clicks that hit no entity; the caller's switch flag overwrites
     * state.switchHeld. Airborne with sprint intent and switch gives a flying kick at an
     * auto-picked target. Switch without m_6144_ gives a target switch. Otherwise it uses the
     * entity in view, and with no such entity it falls back to a target switch (switch held) or a
     * perfect dodge (no modifiers).
     */
    public void handleEmptyRightClick(Player player, boolean switchModeHeld) {
        if (player == null || player.m_9236_().f_46443_ || !isAvailable(player)
                || WebLine.findSwingLine(player) != null) return;
        ArachnobaticsState state = getState(player);
        state.switchHeld = switchModeHeld;
        if (!player.m_20096_() && hasSprintIntent(player, state) && switchModeHeld) {
            tryFlyingKick(player, state, findAirKickTarget(player, state));
            return;
        }
        if (switchModeHeld && !player.m_6144_()) {
            tryAcrobaticTargetSwitch(player, state);
            return;
        }
        LivingEntity target = findLookTarget(player, targetActionRange);
        // Airborne with m_6144_ or m_20142_ is treated like having no target, which keeps those
        // clicks from reaching the ground moves in handleTargetRightClick.
        if (target == null || (!player.m_20096_() && (player.m_6144_() || player.m_20142_()))) {
            if (switchModeHeld) {
                tryAcrobaticTargetSwitch(player, state);
            } else if (!player.m_6144_() && !player.m_20142_()) {
                tryPerfectDodge(player, state);
            }
            return;
        }
        handleTargetRightClick(player, state, target);
    }

    /**
     * Left-click path used without an entity hit. It returns false only when no intent applies,
     * when web swinging, or from a failed counter. Otherwise it returns true and consumes the
     * click even when nothing starts, for example while m_36403_(0.0F) is under 0.85, another
     * ability is in use, no target is in view, or an animation is playing.
     */
    public static boolean tryPerformCombatMove(Player player) {
        if (!(SuperHeroesAbilities.ARACHNOBATICS.get() instanceof ArachnobaticsPassiveAbility ability))
            return false;
        if (player.m_9236_().f_46443_ || !ability.isAvailable(player)) return false;

        ArachnobaticsState state = ability.getState(player);
        Intent intent = ability.chooseLeftClickIntent(player, state, null);
        if (intent == Intent.NONE) return false;
        if (SuperHeroesPlayerHelper.isWebSwinging(player)) return false;
        if (intent == Intent.COUNTER) return ability.tryStartCounter(player, state);
        if (player.m_36403_(0.0F) < 0.85F) return true;
        if (PlayerHelper.hasAbilityInUse(player)) return true;

        LivingEntity target = ability.findLookTarget(player, ability.targetActionRange);
        if (target == null) return true;

        if (state.action != Action.NONE) {
            ability.bufferInput(state, intent, target);
            return true;
        }
        if (AnimationHelper.isInAnimation(player)) return true;

        // Only the three ground combos map to actions here; COUNTER already returned above.
        Action action = switch (intent) {
            case SPIDER_SWEEP -> Action.SPIDER_SWEEP;
            case RISING_STRIKE -> Action.RISING_STRIKE;
            case BACKFLIP_DOUBLE_KICK -> Action.BACKFLIP_DOUBLE_KICK;
            default -> Action.NONE;
        };
        if (action != Action.NONE) ability.tryStartTargetAction(player, state, action, target);
        return true;
    }

    public static boolean tryPerformSwingKick(Player player) {
        // Tries a stored counter before the kick when not swinging, then uses a short look search
        // (3.25 range) for the kick target.
        if (player == null || player.m_9236_().f_46443_) return false;
        if (!SuperHeroesPlayerHelper.isWebSwinging(player) && tryStartStoredCounter(player)) return true;
        LivingEntity target = SuperHeroesPlayerHelper.findLookTarget(player, 3.25, 1.15, 0.10D, false);
        return tryPerformSwingKick(player, target);
    }

    /**
     * Same order as above with a given target: a counter when not swinging, otherwise
     * startSwingKick.
     */
    public static boolean tryPerformSwingKick(Player player, LivingEntity target) {
        if (!(SuperHeroesAbilities.ARACHNOBATICS.get() instanceof ArachnobaticsPassiveAbility ability))
            return false;
        if (!SuperHeroesPlayerHelper.isWebSwinging(player) && ability.startStoredCounter(player))
            return true;
        return ability.startSwingKick(player, target);
    }

    private static boolean tryStartStoredCounter(Player player) {
        if (!(SuperHeroesAbilities.ARACHNOBATICS.get() instanceof ArachnobaticsPassiveAbility ability))
            return false;
        return ability.startStoredCounter(player);
    }

    /**
     * Server-side, availability-checked wrapper so the static paths can start a counter.
     */
    private boolean startStoredCounter(Player player) {
        return player != null && !player.m_9236_().f_46443_ && isAvailable(player)
                && tryStartCounter(player, getState(player));
    }

    /**
     * Needs an active web swing, the web shooter ability and a swing line. An invalid target is
     * dropped rather than refusing the kick, and processSwingKick then searches for one during its
     * hit window.
     */
    private boolean startSwingKick(Player player, LivingEntity target) {
        if (!isAvailable(player) || !SuperHeroesPlayerHelper.isWebSwinging(player)
                || !EntityHelper.hasAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get())
                || WebLine.findSwingLine(player) == null) return false;
        ArachnobaticsState state = getState(player);
        if (state.action != Action.NONE || isOnCooldown(player, Action.SWING_KICK)) return false;

        if (target != null && !isValidArachnobaticsTarget(player, target, Action.SWING_KICK.initialRange))
            target = null;
        beginAction(player, state, Action.SWING_KICK, target);
        // Tells WebLine the kick lasts as many ticks as the SWING_KICK animation, which is also
        // Action.SWING_KICK's duration.
        WebLine.beginSwingKick(player, SuperHeroesAnimations.SWING_KICK.getMaxFrame());
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.80F, 0.90F);
        return true;
    }

    /**
     * During an action it buffers the intent chooseRightClickIntent picks and reports the click as
     * handled only if one applies. Airborne, only the flying kick or a plain counter or dodge is
     * possible. On the ground, switch plus m_6144_ gives the pivot kick, switch alone a target
     * switch that picks its own target, m_6144_ a reposition (a vault with sprint intent),
     * m_20142_ a rebound kick, and no modifier a counter or dodge.
     */
    private boolean handleTargetRightClick(Player player, ArachnobaticsState state, LivingEntity target) {
        if (state.action != Action.NONE) {
            Intent intent = chooseRightClickIntent(player, state);
            if (intent != Intent.NONE) bufferInput(state, intent, target);
            return intent != Intent.NONE;
        }

        if (!player.m_20096_()) {
            if (hasSprintIntent(player, state) && state.switchHeld)
                return tryFlyingKick(player, state, target);
            if (player.m_6144_() || player.m_20142_() || state.switchHeld) return false;
            rememberCombatTarget(state, target);
            refreshCombatContext(player, state);
            return tryStartCounter(player, state) || tryPerfectDodge(player, state);
        }
        if (state.switchHeld && player.m_6144_())
            return tryStartTargetAction(player, state, Action.WEB_PIVOT_KICK, target);
        // The clicked target is ignored here; tryAcrobaticTargetSwitch scores nearby entities
        // itself.
        if (state.switchHeld) return tryAcrobaticTargetSwitch(player, state);
        if (player.m_6144_())
            return tryReposition(player, state, target,
                    hasSprintIntent(player, state) ? Action.VAULT_OVER
                            : Action.DODGE_UNDER);
        if (player.m_20142_()) return tryStartTargetAction(player, state, Action.REBOUND_KICK, target);

        // An unmodified click marks the clicked entity as the combat target first, so
        // tryPerfectDodge's combat-context requirement is met by the click itself.
        rememberCombatTarget(state, target);
        refreshCombatContext(player, state);
        return tryStartCounter(player, state) || tryPerfectDodge(player, state);
    }

    /**
     * Mirrors the ground branches of handleTargetRightClick for buffering. An unmodified click
     * returns NONE, so counters and dodges are never buffered from a right click.
     */
    private Intent chooseRightClickIntent(Player player, ArachnobaticsState state) {
        if (!player.m_20096_() && hasSprintIntent(player, state) && state.switchHeld) return Intent.FLYING_KICK;
        if (state.switchHeld && player.m_6144_()) return Intent.WEB_PIVOT_KICK;
        if (state.switchHeld) return Intent.TARGET_SWITCH;
        if (player.m_6144_()) return hasSprintIntent(player, state) ? Intent.VAULT_OVER
                : Intent.DODGE_UNDER;
        if (player.m_20142_()) return Intent.REBOUND_KICK;
        return Intent.NONE;
    }

    /**
     * An armed counter wins anywhere, even airborne. Otherwise only ground combos are chosen, and
     * the target argument is not read.
     */
    private Intent chooseLeftClickIntent(Player player, ArachnobaticsState state, LivingEntity target) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null && cap.getArachnobaticsCounterTicks() > 0 && cap.getArachnobaticsCounterTarget() != null)
            return Intent.COUNTER;
        if (!player.m_20096_()) return Intent.NONE;
        if (state.switchHeld) return Intent.BACKFLIP_DOUBLE_KICK;
        if (player.m_6144_()) return Intent.SPIDER_SWEEP;
        if (player.m_20142_()) return Intent.RISING_STRIKE;
        return Intent.NONE;
    }

    /**
     * Prefers a leap-off from an entity hit within the last recentHitMemory ticks and still within
     * recentHitRange; otherwise it tries a wall rebound.
     */
    private void handleReboundInput(Player player, ArachnobaticsState state) {
        LivingEntity recentTarget = getRememberedTarget(player, state.recentHitTarget, recentHitRange);
        if (state.recentHitTicks > 0 && recentTarget != null && tryLeapOff(player, state, recentTarget))
            return;
        tryWallRebound(player, state);
    }

    /**
     * The counter target must still be valid within COUNTER's 8-block initialRange while counter
     * ticks remain. When busy, the counter is buffered and true is returned even though
     * bufferInput may drop it.
     */
    private boolean tryStartCounter(Player player, ArachnobaticsState state) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap == null) return false;
        LivingEntity target = getRememberedTarget(player, cap.getArachnobaticsCounterTarget(),
                Action.COUNTER.initialRange);
        if (cap.getArachnobaticsCounterTicks() <= 0 || target == null) return false;
        if (state.action != Action.NONE) {
            bufferInput(state, Intent.COUNTER, target);
            return true;
        }
        return tryStartTargetAction(player, state, Action.COUNTER, target);
    }

    /**
     * Shared gate for targeted actions: the player must be idle, the cooldown group must be clear,
     * there must be no swing line (swing kicks excepted), and the target must be valid within the
     * action's initialRange.
     */
    private boolean tryStartTargetAction(Player player, ArachnobaticsState state, Action action, LivingEntity target) {
        if (state.action != Action.NONE || isOnCooldown(player, action)
                || action != Action.SWING_KICK && WebLine.findSwingLine(player) != null
                || !isValidArachnobaticsTarget(player, target, action.initialRange)) return false;

        // A counter must match the capability's stored target UUID, and it clears the stored
        // counter before starting, so each armed counter starts at most once.
        if (action == Action.COUNTER) {
            ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
            if (cap == null || cap.getArachnobaticsCounterTicks() <= 0
                    || !target.m_20148_().equals(cap.getArachnobaticsCounterTarget())) return false;
            cap.clearArachnobaticsCounter();
        }
        if ((action == Action.FLYING_KICK || action == Action.DIVE_KICK) && state.aerialKickUsed) return false;
        beginAction(player, state, action, target);
        return true;
    }

    /**
     * Resets the per-action fields and starts the action, its cooldown and its animation. Callers
     * set destination or launchVelocity afterwards, because this method clears them.
     */
    private void beginAction(Player player, ArachnobaticsState state, Action action, LivingEntity target) {
        state.action = action;
        state.actionTick = 0;
        state.hitStage = 0;
        state.target = target == null ? null : target.m_20148_();
        state.origin = player.m_20182_();
        state.destination = null;
        state.pivotStart = null;
        state.launchVelocity = null;
        // Holding only right gives +1 and only left gives -1; both or neither picks a random side.
        // The sign decides orbit, recoil and sidestep direction.
        state.pivotDirection = state.rightHeld == state.leftHeld ? player.m_217043_().m_188499_() ? 1.0D
                : -1.0D : state.rightHeld ? 1.0D : -1.0D;
        // Swing kicks keep the web swing running; every other action ends swinging, gliding and
        // wall crawl.
        if (action != Action.SWING_KICK) suppressConflictingMovement(player);
        if (target != null) {
            rememberCombatTarget(state, target);
            if (action != Action.SWING_KICK) facePlayerToward(player, target);
        }
        refreshCombatContext(player, state);
        // Cooldowns are set under the group's representative action. cooldownFor gives the same
        // ticks for either member.
        Action cooldownAction = action == Action.SPIDER_CANNON ? Action.HANDSPRING_LAUNCH
                : action == Action.DIVE_KICK ? Action.FLYING_KICK : action;
        setCooldown(player, cooldownAction);
        // PERFECT_DODGE picks a side-specific animation in startPerfectDodgeMovement instead of
        // this one.
        if (action != Action.PERFECT_DODGE) AnimationHelper.playAnimation(player, animationFor(action));

        if (action == Action.WEB_PIVOT_KICK && target != null) {
            state.lineId = SpiderCombatHelper.spawnTemporaryWebComboLine(player, target);
            Vec3 fromTarget = horizontal(player.m_20182_().m_82546_(target.m_20182_()));
            // pivotStart is the flat unit direction from the target to the player, which
            // processWebPivotKick rotates. If the two share a position, it falls back to the
            // reverse of the look direction.
            state.pivotStart = safeNormalize(fromTarget, horizontal(player.m_20154_()).m_82490_(-1.0D));
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.75F, 1.12F);
        }
        if (action == Action.TARGET_SWITCH && target != null)
            state.lineId = SpiderCombatHelper.spawnTemporaryWebComboLine(player, target);
        if (action == Action.SPIDER_CANNON)
            SuperHeroesPlayerHelper.sendEntityEffect(player, spiderCannonFx, 2);
        // Set at start, not on hit, so a missed aerial kick still uses up the airborne allowance.
        if (action == Action.FLYING_KICK || action == Action.DIVE_KICK) state.aerialKickUsed = true;
    }

    /**
     * Each non-NONE action has its own case, so the ROLL default applies only to NONE. LEAP_OFF's
     * BACK_FLIP is replaced right away by tryLeapOff's direction-based flip.
     */
    private LegendsLibraryAnimation animationFor(Action action) {
        return switch (action) {
            case SPIDER_SWEEP -> SuperHeroesAnimations.SPIDER_KICK_SWEEP;
            case RISING_STRIKE -> SuperHeroesAnimations.SPIDER_UPPERCUT;
            case BACKFLIP_DOUBLE_KICK -> SuperHeroesAnimations.SPIDER_KICK_TWO;
            case REBOUND_KICK -> SuperHeroesAnimations.KICK_BACKFLIP;
            case HANDSPRING_LAUNCH -> SuperHeroesAnimations.SPIDER_KICK_ONE;
            case SPIDER_CANNON -> SuperHeroesAnimations.SPIDER_KICK_CANNON;
            case WEB_PIVOT_KICK -> SuperHeroesAnimations.SWING_KICK;
            case SWING_KICK -> SuperHeroesAnimations.SWING_KICK;
            case FLYING_KICK -> SuperHeroesAnimations.SPIDER_KICK_AIR_TWO;
            case DIVE_KICK -> SuperHeroesAnimations.SPIDER_KICK_AIR;
            case COUNTER -> SpiderCombatAnimations.senseCounter();
            case DODGE_UNDER -> LegendsAnimations.ROLL;
            case VAULT_OVER, TARGET_SWITCH -> LegendsAnimations.FRONT_FLIP;
            case LEAP_OFF, WALL_REBOUND -> LegendsAnimations.BACK_FLIP;
            case PERFECT_DODGE -> SuperHeroesAnimations.SENSE_EVADE_1;
            default -> LegendsAnimations.ROLL;
        };
    }

    /**
     * Advances the current action by one tick and dispatches to its processor, then ends the
     * action once actionTick reaches its duration.
     */
    private void processAction(Player player, ArachnobaticsState state) {
        if (state.action == Action.NONE) return;
        // Attaching to a swing line or a wall aborts any non-swing action and drops buffered
        // input, so nothing replays afterwards.
        if (state.action != Action.SWING_KICK && (WebLine.findSwingLine(player) != null
                || SpiderWallCrawlingPassive.attached(player))) {
            finishAction(player, state);
            state.bufferTicks = 0;
            state.bufferedIntent = Intent.NONE;
            return;
        }
        if (state.action != Action.SWING_KICK) suppressConflictingMovement(player);
        // The increment comes before dispatch, so a processor first sees tick 1, and the hit ticks
        // below count from there.
        state.actionTick++;
        // The target is re-resolved within cancelRange, so a target that moves far away ends a
        // target-bound action. SPIDER_SWEEP starts within 4 but breaks beyond 7.
        LivingEntity target = getRememberedTarget(player, state.target, state.action.cancelRange);
        if (state.action.requiresTarget && target == null) {
            finishAction(player, state);
            return;
        }

        switch (state.action) {
            case SPIDER_SWEEP -> processSpiderSweep(player, state, target);
            case RISING_STRIKE -> processRisingStrike(player, state, target);
            case BACKFLIP_DOUBLE_KICK -> processBackflipDoubleKick(player, state, target);
            case REBOUND_KICK -> processReboundKick(player, state, target);
            case HANDSPRING_LAUNCH, SPIDER_CANNON -> processHandspringLaunch(player, state, target);
            case WEB_PIVOT_KICK -> processWebPivotKick(player, state, target);
            case SWING_KICK -> processSwingKick(player, state, target);
            case FLYING_KICK, DIVE_KICK -> processFlyingKick(player, state, target);
            case COUNTER -> processCounter(player, state, target);
            case DODGE_UNDER, VAULT_OVER -> processReposition(player, state, target);
            case TARGET_SWITCH -> processTargetSwitch(player, state, target);
            case LEAP_OFF -> processLeapOff(player, state, target);
            case WALL_REBOUND -> {
                preserveLaunchMomentum(player, state);
                processWallRebound(player, state);
            }
            case PERFECT_DODGE -> preserveLaunchMomentum(player, state);
            default -> {
            }
        }

        // Processors that already called finishAction leave action at NONE, which skips this.
        // Otherwise SPIDER_SWEEP, with duration 14, ends on tick 14.
        if (state.action != Action.NONE && state.actionTick >= state.action.duration) finishAction(player, state);
    }

    /**
     * Single hit on tick 7, guarded by hitStage. The player is held close while the target is
     * knocked down with prone, grounded and slowing effects and a small lift.
     */
    private void processSpiderSweep(Player player, ArachnobaticsState state, LivingEntity target) {
        keepGroundAttackCompact(player, target);
        facePlayerToward(player, target);
        if (state.actionTick == 7 && state.hitStage == 0) {
            state.hitStage = 1;
            if (dealMeleeHit(player, target, spiderSweepDamage, meleeHitRange)) {
                LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 40, 10);
                LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 10);
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                Vec3 sweepVelocity = safeNormalize(horizontal(target.m_20182_().m_82546_(player.m_20182_())),
                        horizontal(player.m_20154_())).m_82490_(0.18D).m_82520_(0.0D, 0.16D, 0.0D);
                setControlledTargetVelocity(target, sweepVelocity);
                // Player targets also get m_6135_ when on the ground, horizontal damping to 30%,
                // at least 0.22 of upward speed, and the PRONE animation.
                if (target instanceof Player targetPlayer) {
                    if (targetPlayer.m_20096_())
                        targetPlayer.m_6135_();
                    targetPlayer.m_20334_(targetPlayer.m_20184_().f_82479_ * 0.30D,
                            Math.max(targetPlayer.m_20184_().f_82480_, 0.22D),
                            targetPlayer.m_20184_().f_82481_ * 0.30D);
                    AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                }
            }
        }
    }

    /**
     * Right-clicking the top of a block near one's feet while on the ground triggers a handspring
     * launch.
     */
    private void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_ || event.getHand() != InteractionHand.MAIN_HAND || !isAvailable(player)
                || event.getFace() != Direction.UP || !player.m_20096_()) return;
        // Sums the m_144952_ of the x and z offsets from the block centre and compares the sum to
        // 1.7, which limits the launch to blocks close to the player.
        double horizontalDistance = Mth.m_144952_(player.m_20185_() - (event.getPos().m_123341_() + 0.5D))
                + Mth.m_144952_(player.m_20189_() - (event.getPos().m_123343_() + 0.5D));
        double topY = event.getPos().m_123342_() + 1.0D;
        // The block top (its m_123342_ plus 1) must lie from 1.25 below to 0.35 above m_20186_.
        if (horizontalDistance > 1.7D || topY > player.m_20186_() + 0.35D
                || topY < player.m_20186_() - 1.25D) return;

        ArachnobaticsState state = getState(player);
        if (tryHandspringLaunchFromGround(player, state)) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    /**
     * The player is held compact only before the hit, so the upward follow-up is not cancelled on
     * later ticks.
     */
    private void processRisingStrike(Player player, ArachnobaticsState state, LivingEntity target) {
        if (state.hitStage == 0) keepGroundAttackCompact(player, target);
        facePlayerToward(player, target);
        if (state.actionTick == 6 && state.hitStage == 0) {
            state.hitStage = 1;
            // Clearing f_19802_ before the tick-6 hit lets it land even if the target was just
            // hurt.
            target.f_19802_ = 0;
            if (dealMeleeHit(player, target, risingStrikeDamage, meleeHitRange)) {
                Vec3 toward = safeNormalize(horizontal(target.m_20182_().m_82546_(player.m_20182_())),
                        horizontal(player.m_20154_()));
                // Heavy targets get 0.72 of lift instead of 1.0.
                double targetLift = SpiderCombatHelper.isHeavy(target) ? 0.72D : 1.0D;
                setControlledTargetVelocity(target, toward.m_82490_(0.20D).m_82520_(0.0D, targetLift, 0.0D));
                LegendsAbilities.addEffect(target, MobEffects.f_19591_, 8, 2);
                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 12, 1);
                // The player follows the target upward with 0.82 of vertical speed, 0.14 along the
                // hit direction and 18% of current motion.
                setPlayerVelocity(player,
                        player.m_20184_().m_82490_(0.18D).m_82549_(toward.m_82490_(0.14D)).m_82520_(0.0D, 0.82D, 0.0D));
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SPIDER_UPPERCUT, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Two hits, on ticks 5 and 13. hitStage advances whether or not the first hit lands, so the
     * second still happens, and only the second clears f_19802_ and knocks back.
     */
    private void processBackflipDoubleKick(Player player, ArachnobaticsState state, LivingEntity target) {
        keepGroundAttackCompact(player, target);
        facePlayerToward(player, target);
        if (state.actionTick == 5 && state.hitStage == 0) {
            state.hitStage = 1;
            dealMeleeHit(player, target, backflipFirstHitDamage, meleeHitRange);
        } else if (state.actionTick == 13 && state.hitStage == 1) {
            state.hitStage = 2;
            target.f_19802_ = 0;
            if (dealMeleeHit(player, target, backflipSecondHitDamage, meleeHitRange)) {
                Vec3 away = safeNormalize(horizontal(target.m_20182_().m_82546_(player.m_20182_())),
                        horizontal(player.m_20154_()));
                setControlledTargetVelocity(target, away.m_82490_(0.24D).m_82520_(0.0D, 0.08D, 0.0D));
            }
        }
    }

    /**
     * Closes in through tick 10 and may hit from tick 4 within 2.45. On a hit the player recoils
     * away and to the pivot side; for an away vector of (1, 0, 0) with pivotDirection +1, the side
     * vector is (0, 0, 0.16) and the recoil is (0.38, 0.32, 0.16).
     */
    private void processReboundKick(Player player, ArachnobaticsState state, LivingEntity target) {
        facePlayerToward(player, target);
        if (state.hitStage == 0 && state.actionTick <= 10) {
            approachTarget(player, target, 1.75D, 0.68D, 0.72D);
            if (state.actionTick >= 4 && player.m_20270_(target) <= 2.45D) {
                state.hitStage = 1;
                if (dealMeleeHit(player, target, reboundKickDamage, 2.65D)) {
                    Vec3 away = safeNormalize(horizontal(player.m_20182_().m_82546_(target.m_20182_())),
                            horizontal(player.m_20154_()).m_82490_(-1.0D));
                    Vec3 side = new Vec3(-away.f_82481_, 0.0D, away.f_82479_).m_82490_(state.pivotDirection * 0.16D);
                    setPlayerVelocity(player, away.m_82490_(0.38D).m_82549_(side).m_82520_(0.0D, 0.32D, 0.0D));
                    controlledKnockback(player, target, 0.42D, 0.12D);
                }
            }
        }
    }

    /**
     * The target may be null, in which case the launch keeps only its momentum. With a target, the
     * player steers toward it until handspringTravel from the origin, then brakes to 18% of
     * current motion.
     */
    private void processHandspringLaunch(Player player, ArachnobaticsState state, LivingEntity target) {
        if (target == null) {
            preserveLaunchMomentum(player, state);
            return;
        }
        facePlayerToward(player, target);
        if (state.origin != null && state.hitStage == 0) {
            if (player.m_20182_().m_82554_(state.origin) < handspringTravel) {
                approachTarget(player, target, 1.55D,
                        state.action == Action.SPIDER_CANNON ? 0.94D : 0.88D, 0.80D);
            } else {
                setPlayerVelocity(player, player.m_20184_().m_82490_(0.18D));
            }
        }

        // Hit window is ticks 8 through 11, within 2.45.
        if (state.hitStage == 0 && state.actionTick >= 8 && state.actionTick <= 11 && player.m_20270_(target) <= 2.45D) {
            state.hitStage = 1;
            float multiplier = state.action == Action.SPIDER_CANNON ? spiderCannonDamage : handspringLaunchDamage;
            if (dealMeleeHit(player, target, multiplier, 2.70D)) {
                boolean cannon = state.action == Action.SPIDER_CANNON;
                Vec3 impactDirection = safeNormalize(horizontal(target.m_20182_().m_82546_(player.m_20182_())),
                        horizontal(player.m_20154_()));
                // The cannon knocks back harder horizontally (0.78 against 0.48) but lower (0.24
                // against 0.52), recoils twice as far, and adds heavier effects, a burst, screen
                // shake and sounds.
                controlledKnockback(player, target, cannon ? 0.78D : 0.48D, cannon ? 0.24D : 0.52D);
                setPlayerVelocity(player, impactDirection.m_82490_(cannon ? -0.20D : -0.10D)
                        .m_82520_(0.0D, cannon ? 0.16D : 0.08D, 0.0D));

                if (cannon) {
                    LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 60, 4);
                    LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 60, 8);
                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 30, 4);
                    LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 30, 5);
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                    if (target instanceof Player targetPlayer)
                        AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                    if (player.m_9236_() instanceof ServerLevel level)
                        SpiderCombatHelper.spawnWebImpactBurst(level, target);
                    ScreenShakeUtil.triggerShake(target, 8, 5.0F, 6.0F);
                    LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1.25F, 0.82F);
                    LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 0.90F, 0.90F);
                } else {
                    LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 24, 2);
                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 12, 1);
                }
            }
        }
    }

    /**
     * Orbits the target by up to 285 degrees over the first 13 ticks, at a radius of at least
     * 2.85, and kicks from tick 10. pivotStart is null when the action began without a target, and
     * then nothing moves.
     */
    private void processWebPivotKick(Player player, ArachnobaticsState state, LivingEntity target) {
        if (state.pivotStart == null) return;
        // At tick 6, progress is 6/13 ≈ 0.46, so the arm has turned about 132 degrees in the pivot
        // direction and the height bump, sin(π·0.46)·0.85, is about 0.84.
        double progress = Mth.m_14008_(state.actionTick / 13.0D, 0.0D, 1.0D);
        double radius = Math.max(2.85D,
                target.m_20205_() * 0.5D + player.m_20205_() * 0.5D + 1.05D);
        Vec3 radial = rotateY(state.pivotStart, state.pivotDirection * 285.0D * progress)
                .m_82490_(radius);
        Vec3 desiredFeet = target.m_20182_().m_82549_(radial).m_82520_(0.0D, Math.sin(Math.PI * progress) * 0.85D, 0.0D);
        Vec3 delta = desiredFeet.m_82546_(player.m_20182_());
        // Steps toward the orbit point at no more than 0.86 per tick; a delta of length 2 is
        // scaled by 0.43 to length 0.86, while a shorter delta is used as is.
        setSafePlayerVelocity(player, delta.m_82490_(Math.min(1.0D, 0.86D / Math.max(0.01D, delta.m_82553_()))));
        facePlayerTowardInstant(player, target);

        if (state.actionTick >= 10 && state.hitStage == 0) {
            state.hitStage = 1;
            target.f_19802_ = 0;
            if (dealMeleeHit(player, target, webPivotKickDamage, 3.1D)) {
                controlledKnockback(player, target, 0.56D, 0.18D);
                Vec3 recoil = safeNormalize(horizontal(player.m_20182_().m_82546_(target.m_20182_())),
                        horizontal(player.m_20154_()).m_82490_(-1.0D));
                setPlayerVelocity(player, recoil.m_82490_(0.24D).m_82520_(0.0D, 0.20D, 0.0D));
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 2);
                if (player.m_9236_() instanceof ServerLevel level)
                    SpiderCombatHelper.spawnWebImpactBurst(level, target);
                ScreenShakeUtil.triggerShake(target, 6, 4.0F, 5.0F);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1.15F, 0.86F);
                LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.IMPACT_WEB, 0.85F, 1.0F);
                // A landed kick ends the action at once; a miss lets the orbit run on until the
                // 14-tick duration.
                finishAction(player, state);
            }
        }
    }

    /**
     * Picks a target in flight if none was given. Through tick 8 it steers with 30% of current
     * motion and 70% of the desired kick velocity, and it may strike from tick 3 within 3.10.
     */
    private void processFlyingKick(Player player, ArachnobaticsState state, LivingEntity target) {
        if (target == null && (target = findAirKickTarget(player, state)) != null) {
            state.target = target.m_20148_();
            rememberCombatTarget(state, target);
        }
        if (target != null) facePlayerToward(player, target);
        if (state.hitStage == 0 && state.actionTick <= 8) {
            Vec3 desired = flyingKickVelocity(player, target, state.action, state.launchVelocity);
            Vec3 movement = player.m_20184_().m_82490_(0.30D).m_82549_(desired.m_82490_(0.70D));
            setSafePlayerVelocity(player, movement);
            state.launchVelocity = movement;

            if (target != null && state.actionTick >= 3 && player.m_20270_(target) <= 3.10D) {
                state.hitStage = 1;
                target.f_19802_ = 0;
                float multiplier = state.action == Action.DIVE_KICK ? diveKickDamage : flyingKickDamage;
                if (dealMeleeHit(player, target, multiplier, 2.80D)) {
                    controlledKnockback(player, target, state.action == Action.DIVE_KICK ? 0.58D : 0.45D,
                            state.action == Action.DIVE_KICK ? 0.05D : 0.12D);
                    double retention = state.action == Action.DIVE_KICK ? 0.74D : 0.86D;
                    // Exit momentum keeps 86% of launch speed for a flying kick or 74% for a dive,
                    // with a small upward hop. Launch (1.2, -0.5, 0) as a flying kick gives x
                    // 1.032, and y = max(0.16, -0.129 + 0.12) = 0.16.
                    Vec3 exitMomentum = state.launchVelocity == null ? player.m_20184_().m_82490_(retention)
                            : state.launchVelocity.m_82490_(retention);
                    setPlayerVelocity(player,
                            new Vec3(exitMomentum.f_82479_, Math.max(0.16D, exitMomentum.f_82480_ * 0.30D + 0.12D),
                                    exitMomentum.f_82481_));
                    // Setting f_19789_ to 0.0F here, as setPlayerVelocity does, leaves nothing
                    // stored in it from the dive.
                    player.f_19789_ = 0.0F;
                }
            }
        }
    }

    /**
     * Fast closing move that may hit from tick 2 within 2.55 and ends the action as soon as the
     * hit lands.
     */
    private void processCounter(Player player, ArachnobaticsState state, LivingEntity target) {
        facePlayerToward(player, target);
        if (state.hitStage == 0 && state.actionTick <= 8) {
            approachTarget(player, target, 1.35D, 1.04D, 0.90D);
            if (state.actionTick >= 2 && player.m_20270_(target) <= 2.55D) {
                state.hitStage = 1;
                if (dealMeleeHit(player, target, counterDamage, 2.75D)) {
                    controlledKnockback(player, target, 0.42D, 0.16D);
                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 2);
                    ScreenShakeUtil.triggerShake(target, 4, 3.0F, 3.0F);
                    LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1.0F, 0.95F);
                    setPlayerVelocity(player, player.m_20184_().m_82490_(0.20D).m_82520_(0.0D, 0.12D, 0.0D));
                    finishAction(player, state);
                }
            }
        }
    }

    /**
     * Dodge-under and vault-over both move the player to state.destination past the target; the
     * vault arcs over it and can kick on the way.
     */
    private void processReposition(Player player, ArachnobaticsState state, LivingEntity target) {
        // On tick 1, a target within 5 (m_20280_ against 25, the measure
        // isValidArachnobaticsTarget squares the range for) is disoriented and a counter is armed
        // for duration plus counterWindow, 12 + 32 = 44 ticks.
        if (state.actionTick == 1 && player.m_20280_(target) <= 25.0D) {
            SpiderCombatOpenings.disorient(target, state.action.duration + 16);
            ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
            if (cap != null) cap.setArachnobaticsCounter(target.m_20148_(), state.action.duration + counterWindow);
            rememberCombatTarget(state, target);
            refreshCombatContext(player, state);
        }
        if (state.destination == null) {
            finishAction(player, state);
            return;
        }
        if (state.action == Action.DODGE_UNDER) {
            Vec3 delta = state.destination.m_82546_(player.m_20182_());
            double distance = horizontal(delta).m_82553_();
            if (distance <= 0.45D) {
                setPlayerVelocity(player, player.m_20184_().m_82490_(0.22D));
                facePlayerToward(player, target);
                finishAction(player, state);
                return;
            }
            Vec3 forward = safeNormalize(horizontal(delta), horizontal(player.m_20154_()));
            // Speed is 0.42 per block of remaining distance, clamped to 0.48–0.86; 1.5 blocks away
            // moves at 0.63.
            double speed = Math.min(0.86D, Math.max(0.48D, distance * 0.42D));
            setSafePlayerVelocity(player, forward.m_82490_(speed).m_82520_(0.0D, player.m_20096_() ? 0.04D : -0.04D, 0.0D));
            facePlayerToward(player, target);
            return;
        }

        if (state.origin == null) {
            finishAction(player, state);
            return;
        }
        // Progress is tick/(duration - 1), so with duration 12 it reaches 1.0 on tick 11, one tick
        // before the duration ends the action.
        double progress = Mth.m_14008_((double) state.actionTick / Math.max(1, state.action.duration - 1), 0.0D, 1.0D);
        // The vault kick fires once at progress 0.45 or more, which is tick 5 (5/11 ≈ 0.45), if
        // the target is within 2.85.
        if (state.action == Action.VAULT_OVER && state.hitStage == 0 && progress >= 0.45D
                && player.m_20270_(target) <= 2.85D) {
            state.hitStage = 1;
            target.f_19802_ = 0;
            if (dealMeleeHit(player, target, 0.72F, 3.0D)) {
                controlledKnockback(player, target, 0.28D, 0.18D);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 16, 1);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 0.9F, 1.1F);
            }
        }
        Vec3 baseline = state.origin.m_165921_(state.destination, progress);
        double baselineMidY = (state.origin.f_82480_ + state.destination.f_82480_) * 0.5D;
        // The arc peaks at least 0.9 above the straight path, or 0.3 above the top of the target's
        // box measured from the path's mid height.
        double vaultHeight = Math.max(0.9D, target.m_20191_().f_82292_ + 0.30D - baselineMidY);
        Vec3 arcPosition = baseline.m_82520_(0.0D, Math.sin(Math.PI * progress) * vaultHeight, 0.0D);
        Vec3 desired = arcPosition.m_82546_(player.m_20182_());
        if (progress >= 1.0D && desired.m_82553_() <= 0.60D) {
            setPlayerVelocity(player, player.m_20184_().m_82490_(0.24D));
            facePlayerToward(player, target);
            finishAction(player, state);
            return;
        }
        setSafePlayerVelocity(player, desired);
        facePlayerToward(player, target);
    }

    /**
     * The destination is recomputed every tick as targetSwitchArrivalRange from the moving target,
     * on the player's side. A hit from tick 4 within 2.75 ends the action with a hop; otherwise it
     * ends on arrival within 0.45.
     */
    private void processTargetSwitch(Player player, ArachnobaticsState state, LivingEntity target) {
        Vec3 fromTarget = safeNormalize(horizontal(
                player.m_20182_().m_82546_(target.m_20182_())), horizontal(player.m_20154_()).m_82490_(-1.0D));
        Vec3 destination = target.m_20182_().m_82549_(fromTarget.m_82490_(targetSwitchArrivalRange));
        Vec3 toDestination = destination.m_82546_(player.m_20182_());
        double distance = toDestination.m_82553_();

        if (state.hitStage == 0 && state.actionTick >= 4 && player.m_20270_(target) <= 2.75D) {
            state.hitStage = 1;
            if (dealMeleeHit(player, target, targetSwitchDamage, 2.90D)) {
                controlledKnockback(player, target, 0.26D, 0.12D);
                Vec3 lift = player.m_20184_().m_82490_(0.24D);
                setPlayerVelocity(player, new Vec3(lift.f_82479_, Math.max(0.34D, lift.f_82480_ + 0.28D), lift.f_82481_));
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 12, 1);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 0.95F, 1.1F);
                finishAction(player, state);
                return;
            }
        }

        if (distance <= 0.45D) {
            setPlayerVelocity(player, player.m_20184_().m_82490_(0.20D));
            facePlayerToward(player, target);
            finishAction(player, state);
            return;
        }

        // Speed is 0.38 per block, clamped to 0.38–0.94; 2 blocks away gives 0.76.
        Vec3 desired = safeNormalize(toDestination, player.m_20154_())
                .m_82490_(Math.min(0.94D, Math.max(0.38D, distance * 0.38D)));
        // On the ground at least 0.18 of upward speed is forced, so the dash leaves the ground.
        if (player.m_20096_() && desired.f_82480_ < 0.18D)
            desired = new Vec3(desired.f_82479_, 0.18D, desired.f_82481_);
        setSafePlayerVelocity(player, player.m_20184_().m_82490_(0.15D).m_82549_(desired.m_82490_(0.85D)));
        facePlayerToward(player, target);
    }

    /**
     * After a wall rebound, blends 10% toward a remembered target in sight and caps speed at 0.94.
     * Within 2.45 it brakes to 38% of current motion.
     */
    private void processWallRebound(Player player, ArachnobaticsState state) {
        LivingEntity target = getRememberedTarget(player, state.combatTarget, 8.0D);
        if (target == null || !player.m_142582_(target)) return;
        double distance = player.m_20270_(target);
        if (distance <= 2.45D) {
            setPlayerVelocity(player, player.m_20184_().m_82490_(0.38D));
            return;
        }

        Vec3 toward = safeNormalize(target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_()),
                player.m_20154_());
        Vec3 blended = player.m_20184_().m_82490_(0.90D).m_82549_(toward.m_82490_(0.10D));
        if (blended.m_82553_() > 0.94D)
            blended = blended.m_82541_().m_82490_(0.94D);
        setSafePlayerVelocity(player, blended);
    }

    /**
     * Tries to hit on ticks 5 through 17. hitStage is set only after a landed hit, so misses retry
     * on later ticks, falling back to a look search at 3.0.
     */
    private void processSwingKick(Player player, ArachnobaticsState state, LivingEntity target) {
        shatterSwingKickGlass(player, state);
        if (state.hitStage != 0 || state.actionTick < 5 || state.actionTick > 17) return;
        if (target == null || !isValidArachnobaticsTarget(player, target, 3.0D))
            target = SuperHeroesPlayerHelper.findLookTarget(player, 3.0D, 1.4D, -0.15D, false);
        if (target == null) return;
        if (!dealMeleeHit(player, target, swingKickDamage, 3.0D)) return;
        state.hitStage = 1;
        double speed = player.m_20184_().m_82553_();
        // Knockback grows with swing speed at 0.44 + 0.22·speed, capped at 1.30; a speed of 2
        // gives 0.88.
        controlledKnockback(player, target, Math.min(1.30D, 0.44D + speed * 0.22D), 0.18D);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 24, 2);
    }

    /**
     * Skipped for a non-ServerPlayer or when the disableAbilityGrief rule is on. origin is reused
     * here as last tick's position, so travel is the per-tick movement.
     */
    private void shatterSwingKickGlass(Player player, ArachnobaticsState state) {
        if (!(player instanceof ServerPlayer serverPlayer)
                || LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief))
            return;
        Vec3 travel = state.origin == null ? player.m_20184_()
                : player.m_20182_().m_82546_(state.origin);
        state.origin = player.m_20182_();
        // Only plausible travel is kept as launchVelocity, so a jump from a bad position reading
        // does not steer the glass check.
        if (travel.m_82556_() > 0.01D && travel.m_82556_() < 36.0D) state.launchVelocity = travel;
        if (state.actionTick < 4 || state.actionTick > 20) return;

        Vec3 incoming = WebLine.steerSwingKickThroughWindow(player,
                state.launchVelocity == null ? player.m_20184_() : state.launchVelocity);
        // The velocity steered through the window is applied only when GlidingAbility reports
        // breaking glass.
        if (GlidingAbility.breakKickGlass(player, incoming)) {
            setPlayerVelocity(player, incoming);
            state.launchVelocity = incoming;
        }
    }

    /**
     * Starts SPIDER_CANNON instead of HANDSPRING_LAUNCH when the SPIDER_PHYSIQUE perk is present.
     * It begins even with no target, using the look target and then the remembered combat target.
     */
    private boolean tryHandspringLaunchFromGround(Player player, ArachnobaticsState state) {
        Action action = MasteryUtil.getPlayerCharacterPerks(player)
                .contains(RegisterSuperheroesPerks.SPIDER_PHYSIQUE.get())
                ? Action.SPIDER_CANNON : Action.HANDSPRING_LAUNCH;
        if (state.action != Action.NONE || isOnCooldown(player, action)) return false;

        LivingEntity target = findLookTarget(player, action.initialRange);
        if (target == null) target = getRememberedTarget(player, state.combatTarget, action.initialRange);
        beginAction(player, state, action, target);
        Vec3 forward = safeNormalize(horizontal(player.m_20154_()), new Vec3(0.0D, 0.0D, 1.0D));
        // Launches along the flat look direction: 0.78 forward and 0.52 up, or 0.92 and 0.62 for
        // the cannon. The launch is passed through collision recovery with 0.22 first.
        Vec3 launch = forward.m_82490_(action == Action.SPIDER_CANNON ? 0.92D : 0.78D)
                .m_82520_(0.0D, action == Action.SPIDER_CANNON ? 0.62D : 0.52D, 0.0D);
        launch = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, launch, 0.22D);
        setPlayerVelocity(player, launch);
        state.launchVelocity = launch;
        return true;
    }

    private boolean tryFlyingKick(Player player, ArachnobaticsState state, LivingEntity target) {
        if (state.action != Action.NONE || state.aerialKickUsed || isOnCooldown(player, Action.FLYING_KICK))
            return false;
        if (target != null && !isValidArachnobaticsTarget(player, target, airKickTargetRange))
            return false;

        // A dive needs a target whose box centre is more than 1.25 below the player's plus looking
        // down or descending. Without a target, it needs looking down and a vertical speed under
        // 0.10.
        double heightAboveTarget = target == null ? 0.0D
                : player.m_20191_().m_82399_().f_82480_ - target.m_20191_().m_82399_().f_82480_;
        boolean lookingDown = player.m_20154_().f_82480_ < -0.18D;
        boolean descending = player.m_20184_().f_82480_ < -0.05D;
        boolean diving = target != null
                ? heightAboveTarget > 1.25D && (lookingDown || descending)
                : lookingDown && player.m_20184_().f_82480_ < 0.10D;
        Action action = diving ? Action.DIVE_KICK : Action.FLYING_KICK;

        // Momentum is read before beginAction, whose suppressConflictingMovement calls come after,
        // so the kick starts from the motion the player had.
        Vec3 carriedMomentum = player.m_20184_();
        beginAction(player, state, action, target);
        // Break off any web flight so the kick controls the player's movement.
        SpiderCombatHelper.disruptFlightForWebControl(player);
        Vec3 launch = flyingKickVelocity(player, target, action, carriedMomentum);
        setSafePlayerVelocity(player, launch);
        state.launchVelocity = launch;
        return true;
    }

    /**
     * Speed is the larger of the base (1.9 for a dive, 1.72 otherwise) and the carried speed,
     * capped at 6; carried 2.5 gives 2.5 and carried 8 gives 6.
     */
    private Vec3 flyingKickVelocity(Player player, LivingEntity target, Action action, Vec3 carriedMomentum) {
        Vec3 toTarget = target == null
            ? player.m_20154_()
            : target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
        Vec3 attackDirection = safeNormalize(toTarget, player.m_20154_());
        double baseSpeed = action == Action.DIVE_KICK ? 1.9D : 1.72D;
        double carriedSpeed = carriedMomentum == null ? 0.0D : carriedMomentum.m_82553_();
        double speed = Mth.m_14008_(Math.max(baseSpeed, carriedSpeed), baseSpeed, 6.0D);

        Vec3 direction = attackDirection;
        // Direction blends 52% toward the target and 48% along momentum when momentum is large
        // enough.
        if (carriedMomentum != null && carriedMomentum.m_82556_() > 0.04D) {
            Vec3 momentumDirection = carriedMomentum.m_82541_();
            direction = safeNormalize(attackDirection.m_82490_(0.52D).m_82549_(momentumDirection.m_82490_(0.48D)),
                    attackDirection);
        }
        Vec3 desired = direction.m_82490_(speed);
        // Dives are forced down at no less than 0.78. Flying kicks may sink at most 0.12.
        if (action == Action.DIVE_KICK) {
            desired = new Vec3(desired.f_82479_, Math.min(-0.78D, desired.f_82480_), desired.f_82481_);
        } else if (desired.f_82480_ < -0.12D) {
            desired = new Vec3(desired.f_82479_, -0.12D, desired.f_82481_);
        }
        return desired;
    }

    /**
     * Both variants share DODGE_UNDER's cooldown group. The destination lies beyond the target;
     * two widths of 0.6 give a clearance of 0.3 + 0.3 + 0.85 = 1.45 past its position.
     */
    private boolean tryReposition(Player player, ArachnobaticsState state, LivingEntity target, Action action) {
        if ((action != Action.DODGE_UNDER && action != Action.VAULT_OVER) || state.action != Action.NONE
                || isOnCooldown(player, Action.DODGE_UNDER)) return false;
        Vec3 approach = safeNormalize(horizontal(target.m_20182_().m_82546_(player.m_20182_())),
                horizontal(player.m_20154_()));
        double clearance = target.m_20205_() * 0.5D + player.m_20205_() * 0.5D + 0.85D;
        Vec3 desired = target.m_20182_().m_82549_(approach.m_82490_(clearance));
        Vec3 safe = findSafeArachnobaticsPosition(player, desired, target.m_20182_());
        if (safe == null) return false;

        beginAction(player, state, action, target);
        state.destination = safe;
        return true;
    }

    /**
     * Uses up the recent-hit memory and the leap-ready tag before starting, so one hit allows one
     * leap-off.
     */
    private boolean tryLeapOff(Player player, ArachnobaticsState state, LivingEntity target) {
        if (state.action != Action.NONE || isOnCooldown(player, Action.LEAP_OFF)) return false;
        state.recentHitTarget = null;
        state.recentHitTicks = 0;
        SpiderCombatHelper.clearPlayerTag(player, leapReadyTag);
        releaseWallCrawl(player);
        beginAction(player, state, Action.LEAP_OFF, target);
        // The flip animation follows the held movement keys.
        if (state.forwardHeld && !state.backHeld)
            AnimationHelper.playAnimation(player, LegendsAnimations.FRONT_FLIP);
        else if (state.leftHeld != state.rightHeld)
            AnimationHelper.playAnimation(player, state.leftHeld ? LegendsAnimations.FLIP_LEFT
                    : LegendsAnimations.FLIP_RIGHT);
        else
            AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);
        // processLeapOff fills launchVelocity when the kick-off happens.
        state.launchVelocity = null;
        return true;
    }

    /**
     * Closes in through tick 4 and kicks off within 2.55 from tick 2. The launch away happens
     * whether or not the hit lands, and later ticks only keep momentum.
     */
    private void processLeapOff(Player player, ArachnobaticsState state, LivingEntity target) {
        if (target == null) return;
        facePlayerToward(player, target);
        if (state.actionTick <= 4) {
            approachTarget(player, target, 1.55D, 1.20D, 0.92D);
            if (state.actionTick >= 2 && player.m_20270_(target) <= 2.55D
                    && state.hitStage == 0) {
                state.hitStage = 1;
                target.f_19802_ = 0;
                boolean hit = dealMeleeHit(player, target, leapOffDamage, 2.85D);
                Vec3 away = safeNormalize(horizontal(player.m_20182_().m_82546_(target.m_20182_())),
                        horizontal(player.m_20154_()).m_82490_(-1.0D));
                Vec3 kick = away.m_82490_(leapHorizontal).m_82520_(0.0D, leapVertical, 0.0D);
                Vec3 safeKick = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, kick, 0.25D);
                setPlayerVelocity(player, safeKick);
                state.launchVelocity = safeKick;
                if (hit) {
                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 18, 1);
                    LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1.0F, 0.90F);
                }
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.85F, 0.95F);
            }
        } else {
            preserveLaunchMomentum(player, state);
        }
    }

    /**
     * Pushes off the nearest wall within 1.15. If a remembered target is in sight and the player
     * faces roughly toward it (dot above 0.05), the push bends 25% toward that target.
     */
    private boolean tryWallRebound(Player player, ArachnobaticsState state) {
        if (state.action != Action.NONE || isOnCooldown(player, Action.WALL_REBOUND)) return false;
        Vec3 wallNormal = findNearbyWallNormal(player);
        if (wallNormal == null) return false;
        Vec3 rebound = wallNormal.m_82490_(reboundHorizontal).m_82520_(0.0D, reboundVertical, 0.0D);
        LivingEntity combatTarget = getRememberedTarget(player, state.combatTarget, 8.0D);
        if (combatTarget != null && player.m_142582_(combatTarget)) {
            Vec3 towardTarget = safeNormalize(horizontal(
                combatTarget.m_20182_().m_82546_(player.m_20182_())), wallNormal);
            if (safeNormalize(horizontal(player.m_20154_()), towardTarget).m_82526_(towardTarget) > 0.05D) {
                Vec3 horizontalBlend = safeNormalize(wallNormal.m_82490_(0.75D).m_82549_(towardTarget.m_82490_(0.25D)), wallNormal);
                rebound = horizontalBlend.m_82490_(reboundHorizontal).m_82520_(0.0D, reboundVertical, 0.0D);
            }
        }
        Vec3 safeVelocity = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, rebound, 0.25D);
        // A push that collision recovery shrinks under 0.16 leaves the move unstarted, so no
        // cooldown is spent.
        if (safeVelocity.m_82556_() < 0.16D) return false;
        releaseWallCrawl(player);
        beginAction(player, state, Action.WALL_REBOUND, null);
        setPlayerVelocity(player, safeVelocity);
        state.launchVelocity = safeVelocity;
        return true;
    }

    /**
     * The target comes from findTargetSwitchTarget, not the click. The arrival point is 2.25 from
     * it on the player's side and must pass findSafeArachnobaticsPosition.
     */
    private boolean tryAcrobaticTargetSwitch(Player player, ArachnobaticsState state) {
        if (state.action != Action.NONE || isOnCooldown(player, Action.TARGET_SWITCH)) return false;
        LivingEntity target = findTargetSwitchTarget(player, state);
        if (target == null) return false;

        Vec3 fromTarget = safeNormalize(horizontal(player.m_20182_().m_82546_(target.m_20182_())),
                horizontal(player.m_20154_()).m_82490_(-1.0D));
        Vec3 desired = target.m_20182_().m_82549_(fromTarget.m_82490_(targetSwitchArrivalRange));
        Vec3 safeDestination = findSafeArachnobaticsPosition(player, desired, target.m_20182_());
        if (safeDestination == null) return false;
        beginAction(player, state, Action.TARGET_SWITCH, target);
        state.destination = safeDestination;
        return true;
    }

    /**
     * Opens a dodge window of perfectDodgeWindow ticks and starts the cooldown without moving the
     * player. handlePerfectDodgeAttack performs the evade if a melee hit lands inside the window,
     * and a new window cannot open while one or invulnerability is active.
     */
    private boolean tryPerfectDodge(Player player, ArachnobaticsState state) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap == null || state.action != Action.NONE || state.combatContextTicks <= 0
                || isOnCooldown(player, Action.PERFECT_DODGE)
                || cap.getArachnobaticsDodgeWindowTicks() > 0
                || cap.getArachnobaticsInvulnerabilityTicks() > 0) return false;

        cap.setArachnobaticsDodgeWindowTicks(perfectDodgeWindow);
        setCooldown(player, Action.PERFECT_DODGE);
        return true;
    }

    /**
     * Interrupts any running action. The sidestep is 0.48 to the pivot side, 0.12 away and 0.18
     * up; if collision recovery leaves it too short, the other side is tried and pivotDirection
     * flips, so the animation matches the side used.
     */
    private void startPerfectDodgeMovement(Player player, ArachnobaticsState state, LivingEntity attacker) {
        if (state.action != Action.NONE) finishAction(player, state);
        beginAction(player, state, Action.PERFECT_DODGE, null);
        Vec3 away = safeNormalize(horizontal(player.m_20182_().m_82546_(attacker.m_20182_())),
                horizontal(player.m_20154_()).m_82490_(-1.0D));
        Vec3 right = new Vec3(-away.f_82481_, 0.0D, away.f_82479_);
        Vec3 first = right.m_82490_(state.pivotDirection * 0.48D).m_82549_(away.m_82490_(0.12D)).m_82520_(0.0D, 0.18D, 0.0D);
        Vec3 second = right.m_82490_(-state.pivotDirection * 0.48D).m_82549_(away.m_82490_(0.12D))
                .m_82520_(0.0D, 0.18D, 0.0D);
        Vec3 movement = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, first, 0.22D);
        if (movement.m_82556_() < 0.1D) {
            movement = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, second, 0.22D);
            state.pivotDirection *= -1.0D;
        }
        AnimationHelper.playAnimation(player, SpiderCombatAnimations.senseEvade(state.pivotDirection > 0.0D));
        SpiderCombatOpenings.disorient(attacker, perfectDodgeWindow + 8);
        // If both sides are blocked, no velocity is set, but the animation, disorientation and
        // invulnerability still apply.
        if (movement.m_82556_() >= 0.1D) {
            setPlayerVelocity(player, movement);
            state.launchVelocity = movement;
        }
        player.m_5496_(SuperHeroesSounds.SPIDER_SENSE, 0.65F, 1.05F);
    }

    /**
     * Homes toward a target that is in sight and 2.35–6 blocks away. The pull is min(0.42, (d -
     * 2.2)·0.14), so 4 blocks gives 0.252.
     */
    private void processAerialPursuit(Player player, LivingEntity target) {
        if (!player.m_142582_(target)) return;
        Vec3 delta = target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
        double distance = delta.m_82553_();
        if (distance <= 2.35D || distance > 6.0D) return;

        Vec3 current = player.m_20184_();
        Vec3 assist = delta.m_82541_().m_82490_(Math.min(0.42D, (distance - 2.20D) * 0.14D));
        // Falls faster than 0.30 are cut to 62%. The result is 78% current and 22% pull, with
        // horizontal speed capped at 0.62.
        double y = current.f_82480_ < -0.30D ? current.f_82480_ * 0.62D : current.f_82480_;
        Vec3 blended = new Vec3(current.f_82479_, y, current.f_82481_).m_82490_(0.78D).m_82549_(assist.m_82490_(0.22D));
        double horizontalSpeed = Math.sqrt(blended.f_82479_ * blended.f_82479_ + blended.f_82481_ * blended.f_82481_);
        if (horizontalSpeed > 0.62D)
            blended = new Vec3(blended.f_82479_ * (0.62D / horizontalSpeed), blended.f_82480_,
                    blended.f_82481_ * (0.62D / horizontalSpeed));
        setSafePlayerVelocity(player, blended);
    }

    /**
     * Score is distance + 4·(1 - look dot) + 2.25 for the current target. A current target 3 ahead
     * scores 5.25, while another 4 away with dot 0.8 scores 4.8 and wins.
     */
    private LivingEntity findTargetSwitchTarget(Player player, ArachnobaticsState state) {
        Vec3 look = safeNormalize(player.m_20154_(), new Vec3(0.0D, 0.0D, 1.0D));
        UUID current = state.combatTarget;
        return player.m_9236_().m_45976_(LivingEntity.class,
                        player.m_20191_().m_82400_(targetSwitchRange)).stream()
                .filter(target -> isRightClickCombatTarget(player, target, targetSwitchRange))
                .min(Comparator.comparingDouble(target -> {
                    Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(player.m_146892_());
                    double distance = toTarget.m_82553_();
                    double anglePenalty = 1.0D - look.m_82526_(toTarget.m_82541_());
                    double currentTargetPenalty = target.m_20148_().equals(current) ? 2.25D : 0.0D;
                    return distance + anglePenalty * 4.0D + currentTargetPenalty;
                }))
                .orElse(null);
    }

    /**
     * Only targets with a look dot above 0.25 qualify. Score is distance + 3.5·(1 - dot), minus
     * 1.25 for the remembered combat target.
     */
    private LivingEntity findAirKickTarget(Player player, ArachnobaticsState state) {
        Vec3 look = safeNormalize(player.m_20154_(), new Vec3(0.0D, 0.0D, 1.0D));
        return player.m_9236_().m_45976_(LivingEntity.class,
                        player.m_20191_().m_82400_(airKickTargetRange)).stream()
                .filter(target -> isRightClickCombatTarget(player, target, airKickTargetRange))
                .filter(target -> {
                    Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(player.m_146892_());
                    return toTarget.m_82556_() > 1.0E-6D && look.m_82526_(toTarget.m_82541_()) > 0.25D;
                })
                .min(Comparator.comparingDouble(target -> {
                    Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(player.m_146892_());
                    double anglePenalty = 1.0D - look.m_82526_(toTarget.m_82541_());
                    double rememberedBonus = target.m_20148_().equals(state.combatTarget) ? -1.25D : 0.0D;
                    return toTarget.m_82553_() + anglePenalty * 3.5D + rememberedBonus;
                }))
                .orElse(null);
    }

    /**
     * The screen target must also pass the right-click filter, which excludes animals outside an
     * ongoing fight.
     */
    private LivingEntity findLookTarget(Player player, double range) {
        LivingEntity target = SuperHeroesPlayerHelper.findScreenTarget(player, range, 0.72D, false);
        return target == null || !isRightClickCombatTarget(player, target, range) ? null : target;
    }

    /**
     * Casts four horizontal rays 1.15 from 0.52 of the player's height. The nearest block hit's
     * face normal, flattened, is the rebound direction, and null means no wall.
     */
    private Vec3 findNearbyWallNormal(Player player) {
        Vec3 center = player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.52D, 0.0D);
        Vec3[] directions = {
                new Vec3(1.0D, 0.0D, 0.0D), new Vec3(-1.0D, 0.0D, 0.0D),
                new Vec3(0.0D, 0.0D, 1.0D), new Vec3(0.0D, 0.0D, -1.0D)
        };
        BlockHitResult closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (Vec3 direction : directions) {
            BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(
                    center, center.m_82549_(direction.m_82490_(1.15D)),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if (hit.m_6662_() == HitResult.Type.BLOCK && center.m_82557_(hit.m_82450_()) < closestDistance) {
                closest = hit;
                closestDistance = center.m_82557_(hit.m_82450_());
            }
        }
        if (closest == null) return null;

        Vec3 normal = Vec3.m_82528_(closest.m_82434_().m_122436_());
        return safeNormalize(horizontal(normal), null);
    }

    /**
     * Tries the full offset, then 82% and 64% of it. A candidate needs a clear ray from the eyes
     * to its eye point, a free box, a clear SpiderMantlePath with boxes shrunk by 0.005, and a box
     * that avoids movementFocus by 0.05. The first candidate that passes is returned; a zero
     * offset or none passing returns null.
     */
    private Vec3 findSafeArachnobaticsPosition(Player player, Vec3 desiredFeet, Vec3 movementFocus) {
        Vec3 offset = desiredFeet.m_82546_(player.m_20182_());
        if (offset.m_82556_() <= 1.0E-6D) return null;
        Vec3 start = player.m_146892_();
        Vec3[] scales = {offset, offset.m_82490_(0.82D), offset.m_82490_(0.64D)};
        for (Vec3 candidateOffset : scales) {
            Vec3 candidate = player.m_20182_().m_82549_(candidateOffset);
            Vec3 end = candidate.m_82520_(0.0D, player.m_20192_(), 0.0D);
            BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(
                    start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            if (hit.m_6662_() != HitResult.Type.MISS) continue;
            AABB moved = player.m_20191_().m_82383_(candidate.m_82546_(player.m_20182_()));
            if (player.m_9236_().m_45756_(player, moved)
                    && SpiderMantlePath.clear(
                            new Vector3d(player.m_20185_(), player.m_20186_(), player.m_20189_()),
                            new Vector3d(candidate.f_82479_, candidate.f_82480_, candidate.f_82481_),
                            point -> player.m_9236_().m_45756_(player, player.m_20191_()
                                    .m_82386_(point.x - player.m_20185_(), point.y - player.m_20186_(),
                                            point.z - player.m_20189_()).m_82406_(0.005D)))
                    && (movementFocus == null
                    || !moved.m_82400_(0.05D).m_82390_(movementFocus)))
                return candidate;
        }
        return null;
    }

    /**
     * Rechecks validity at the given range when the hit lands, so a target that moved out of reach
     * takes no damage. Returns whether m_6469_ applied it.
     */
    private boolean dealMeleeHit(Player player, LivingEntity target, float multiplier, double range) {
        if (!isValidArachnobaticsTarget(player, target, range)) return false;
        float damage = Math.max(0.5F, (float) EntityHelper.getMeleeDamage(player) * multiplier);
        boolean hurt = target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player,
                40, false, false), damage);
        if (hurt) LegendsSounds.playSoundAtEntity(target, LegendsSounds.KICK, 1.0F, 1.0F);
        return hurt;
    }

    private void controlledKnockback(Player player, LivingEntity target, double horizontalStrength, double upward) {
        Vec3 away = safeNormalize(horizontal(target.m_20182_().m_82546_(player.m_20182_())),
                horizontal(player.m_20154_()));
        // Heavy targets take 55% of both the horizontal and the upward push.
        double heavyScale = SpiderCombatHelper.isHeavy(target) ? 0.55D : 1.0D;
        setControlledTargetVelocity(target, away.m_82490_(horizontalStrength * heavyScale)
                .m_82520_(0.0D, upward * heavyScale, 0.0D));
    }

    /**
     * Within desiredRange it brakes to 32% of motion. Otherwise speed is 0.36 per block beyond,
     * clamped to 0.18–maximumSpeed, blended by blend; 4 blocks with desired 1.55 and maximum 0.88
     * gives 0.88.
     */
    private void approachTarget(Player player, LivingEntity target, double desiredRange,
                                double maximumSpeed, double blend) {
        Vec3 delta = target.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
        double distance = delta.m_82553_();
        if (distance <= desiredRange) {
            setPlayerVelocity(player, player.m_20184_().m_82490_(0.32D));
            return;
        }

        double speed = Math.min(maximumSpeed, Math.max(0.18D, (distance - desiredRange) * 0.36D));
        Vec3 desired = delta.m_82541_().m_82490_(speed);
        setSafePlayerVelocity(player, player.m_20184_().m_82490_(1.0D - blend)
                .m_82549_(desired.m_82490_(blend)));
    }

    /**
     * Collision recovery uses 0.18; a near-zero result becomes a full stop rather than a tiny
     * drift.
     */
    private void setSafePlayerVelocity(Player player, Vec3 desired) {
        Vec3 clipped = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, desired, 0.18D);
        if (clipped.m_82556_() > 1.0E-5D)
            setPlayerVelocity(player, clipped);
        else
            setPlayerVelocity(player, Vec3.f_82478_);
    }

    /**
     * For the first 4 ticks it compares current motion with the launch decayed by 0.88 per tick.
     * If less than 58% of the expected speed remains along it, or vertical speed fell more than
     * 0.22 below it, motion is pulled 82% back toward expected. Launch (0.8, 0.5, 0) at tick 2
     * expects (0.62, 0.39, 0).
     */
    private void preserveLaunchMomentum(Player player, ArachnobaticsState state) {
        if (state.launchVelocity == null || state.actionTick > 4 || player.f_19862_
                || player.f_19863_) return;
        Vec3 expected = state.launchVelocity.m_82490_(Math.pow(0.88D, state.actionTick));
        Vec3 current = player.m_20184_();
        Vec3 expectedDirection = safeNormalize(expected, player.m_20154_());
        double retainedSpeed = current.m_82526_(expectedDirection);
        boolean retainedVertical = expected.f_82480_ <= 0.05D || current.f_82480_ >= expected.f_82480_ - 0.22D;
        if (retainedSpeed >= expected.m_82553_() * 0.58D && retainedVertical) return;
        setSafePlayerVelocity(player, current.m_82490_(0.18D).m_82549_(expected.m_82490_(0.82D)));
    }

    /**
     * Detaches from the wall for 12 ticks and resets the climbing fields, so the wall-crawl
     * passive does not grab the wall again mid-move.
     */
    private void releaseWallCrawl(Player player) {
        if (SpiderWallCrawlingPassive.attached(player))
            SpiderWallCrawlingPassive.detach(player, 12);
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legendsPlayer -> {
            legendsPlayer.setWallClimbingState(Direction.UP);
            legendsPlayer.setWallRunning(false);
            legendsPlayer.setClimbingDistance(0.0F);
            legendsPlayer.setWallCrawlHoldDuration(0);
        });
    }

    private void suppressConflictingMovement(Player player) {
        if (SuperHeroesPlayerHelper.isWebSwinging(player))
            SuperHeroesPlayerHelper.setWebSwinging(player, false);
        SuperHeroesPlayerHelper.resetWebGliding(player);
        releaseWallCrawl(player);
    }

    /**
     * Ground combos, counters and swing kicks are left out, so attacks still reach the player
     * during those.
     */
    private boolean grantsPhysicalEvasion(Action action) {
        return switch (action) {
            case REBOUND_KICK, HANDSPRING_LAUNCH, SPIDER_CANNON, WEB_PIVOT_KICK, FLYING_KICK,
                    DIVE_KICK, DODGE_UNDER, VAULT_OVER, TARGET_SWITCH, LEAP_OFF, WALL_REBOUND,
                    PERFECT_DODGE -> true;
            default -> false;
        };
    }

    /**
     * 67.24 is 8.2 squared, matching the 8.2 the vector is rescaled to, so no single set exceeds
     * 8.2. Every player move resets f_19789_.
     */
    private void setPlayerVelocity(Player player, Vec3 velocity) {
        if (velocity.m_82556_() > 67.24D)
            velocity = velocity.m_82541_().m_82490_(8.2D);
        WebZipAbility.setTraversalVelocity(player, velocity);
        player.f_19789_ = 0.0F;
    }

    /**
     * Velocity goes through PlayerUtil with its last flag set. f_19864_ is set and f_19789_ reset
     * on the target.
     */
    private void setControlledTargetVelocity(LivingEntity target, Vec3 velocity) {
        PlayerUtil.setVelocity(target, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
    }

    /**
     * Keeps 15% of horizontal motion and removes any upward speed.
     */
    private void keepPlayerGroundedAndCompact(Player player) {
        Vec3 movement = player.m_20184_();
        setPlayerVelocity(player, new Vec3(movement.f_82479_ * 0.15D, Math.min(0.0D, movement.f_82480_), movement.f_82481_ * 0.15D));
    }

    /**
     * Within 2.65 the player stops. Beyond it the player creeps at 0.24 per block past 2.55,
     * clamped to 0.10–0.26; 3.5 away gives 0.228.
     */
    private void keepGroundAttackCompact(Player player, LivingEntity target) {
        Vec3 toward = horizontal(target.m_20182_().m_82546_(player.m_20182_()));
        double distance = toward.m_82553_();
        if (distance <= 2.65D) {
            keepPlayerGroundedAndCompact(player);
            return;
        }

        double speed = Math.min(0.26D, Math.max(0.10D, (distance - 2.55D) * 0.24D));
        Vec3 desired = safeNormalize(toward, horizontal(player.m_20154_())).m_82490_(speed);
        Vec3 movement = player.m_20184_();
        Vec3 blended = new Vec3(
                movement.f_82479_ * 0.25D + desired.f_82479_ * 0.75D,
                Math.min(0.0D, movement.f_82480_),
                movement.f_82481_ * 0.25D + desired.f_82481_ * 0.75D
        );
        setSafePlayerVelocity(player, blended);
    }

    /**
     * Turns toward the target's box centre by at most 18 degrees of yaw, 24 of head yaw and 12 of
     * pitch per tick, with pitch held within ±70. 57.2957763671875 is degrees per radian.
     */
    private void facePlayerToward(Player player, LivingEntity target) {
        Vec3 delta = target.m_20191_().m_82399_().m_82546_(player.m_146892_());
        double horizontalDistance = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
        float yaw = (float) (Mth.m_14136_(delta.f_82481_, delta.f_82479_) * 57.2957763671875D) - 90.0F;
        float pitch = (float) -(Mth.m_14136_(delta.f_82480_, horizontalDistance) * 57.2957763671875D);
        float facing = Mth.m_14148_(player.m_146908_(), yaw, 18.0F);
        player.m_146922_(facing);
        player.m_5616_(Mth.m_14148_(player.m_6080_(), yaw, 24.0F));
        player.m_146926_(Mth.m_14148_(player.m_146909_(), Mth.m_14036_(pitch, -70.0F, 70.0F), 12.0F));
    }

    /**
     * Snaps fully toward the target and writes the same yaw and pitch into the stored previous and
     * body rotation fields, so every rotation field agrees on this tick.
     */
    private void facePlayerTowardInstant(Player player, LivingEntity target) {
        Vec3 delta = target.m_20191_().m_82399_().m_82546_(player.m_146892_());
        double horizontalDistance = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
        float yaw = (float) (Mth.m_14136_(delta.f_82481_, delta.f_82479_) * 57.2957763671875D) - 90.0F;
        float pitch = (float) -(Mth.m_14136_(delta.f_82480_, horizontalDistance) * 57.2957763671875D);
        float clampedPitch = Mth.m_14036_(pitch, -70.0F, 70.0F);
        player.m_146922_(yaw);
        player.m_5616_(yaw);
        player.f_19859_ = yaw;
        player.f_20886_ = yaw;
        player.f_20883_ = yaw;
        player.f_20884_ = yaw;
        player.m_146926_(clampedPitch);
        player.f_19860_ = clampedPitch;
    }

    /**
     * Excludes self, failing m_6084_ or m_5833_, allies, villagers, m_31677_ armor stands, the
     * player's own tamed animals, and players in creative or spectator mode or blocked by m_7099_.
     * The rest pass if within range and in line of sight under the targeting conditions.
     */
    private boolean isValidArachnobaticsTarget(Player player, LivingEntity target, double range) {
        if (target == player || !target.m_6084_() || target.m_5833_() || player.m_7307_(target)
                || target instanceof AbstractVillager) return false;
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) return false;
        if (target instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() == player) return false;
        if (target instanceof Player otherPlayer && (otherPlayer.m_7500_() || otherPlayer.m_5833_()))
            return false;
        if (target instanceof Player otherPlayer && !player.m_7099_(otherPlayer)) return false;
        if (player.m_20280_(target) > range * range) return false;
        return player.m_142582_(target)
                && player.m_21040_(target, TargetingConditions.f_26872_.m_148354_().m_26883_(range));
    }

    private boolean isRightClickCombatTarget(Player player, LivingEntity target, double range) {
        if (!isValidArachnobaticsTarget(player, target, range)) return false;
        // Animals only count once they are the remembered target of an ongoing fight.
        if (!(target instanceof Animal)) return true;
        ArachnobaticsState state = getState(player);
        return target.m_20148_().equals(state.combatTarget) && state.combatContextTicks > 0;
    }

    /**
     * Needs a causing entity, excludes projectiles and AOE-tagged sources, and accepts the three
     * listed vanilla damage types or any physical source.
     */
    private boolean isMeleeDamage(DamageSource source) {
        if (source.m_7639_() == null || LegendsDamageSource.isProjectile(source) || source.m_269533_(LegendsDamageTags.AOE))
            return false;
        return source.m_276093_(DamageTypes.f_268464_) || source.m_276093_(DamageTypes.f_268566_)
                || source.m_276093_(DamageTypes.f_268511_) || LegendsDamageSource.isPhysical(source);
    }

    /**
     * Needs a living, non-spectating player with this effect, both hand items passing m_41619_,
     * not m_20159_ or m_6117_, not restricted, not web-zipping and not perched on a ceiling web.
     */
    private boolean isAvailable(Player player) {
        return player != null && player.m_6084_() && !player.m_5833_() && player.m_21023_(this)
                && player.m_21205_().m_41619_() && player.m_21206_().m_41619_()
                && !player.m_20159_() && !player.m_6117_()
                && !EntityHelper.isRestricted(player, this)
                && SuperHeroesPlayerHelper.getWebZipState(player) == ISuperHeroesPlayer.WebZipState.NONE
                && WebCeilingPerch.find(player) == null;
    }

    /**
     * Each call restarts the 40-tick memory, so repeated contact keeps the target remembered.
     */
    private void rememberCombatTarget(ArachnobaticsState state, LivingEntity target) {
        state.combatTarget = target.m_20148_();
        state.combatTargetTicks = combatTargetMemory;
    }

    /**
     * Also sets leapReadyTag for recentHitMemory ticks, which hasLeapOffTarget reports.
     */
    private void rememberRecentHit(Player player, ArachnobaticsState state, LivingEntity target) {
        state.recentHitTarget = target.m_20148_();
        state.recentHitTicks = recentHitMemory;
        SpiderCombatHelper.markPlayer(player, leapReadyTag, recentHitMemory);
    }

    /**
     * Mirrors the countdown in a player tag so hasCombatContext can answer from the tag alone.
     */
    private void refreshCombatContext(Player player, ArachnobaticsState state) {
        state.combatContextTicks = combatContextDuration;
        SpiderCombatHelper.markPlayer(player, combatContextTag, combatContextDuration);
    }

    public boolean hasCombatContext(Player player) {
        return SpiderCombatHelper.hasPlayerTag(player, combatContextTag);
    }

    public boolean hasLeapOffTarget(Player player) {
        return SpiderCombatHelper.hasPlayerTag(player, leapReadyTag);
    }

    /**
     * Looks the UUID up in the server level and re-validates it at the range given, so a
     * remembered target stops resolving once it leaves range, dies or becomes invalid.
     */
    private LivingEntity getRememberedTarget(Player player, UUID targetId, double range) {
        if (targetId == null || !(player.m_9236_() instanceof ServerLevel level)) return null;
        Entity entity = level.m_8791_(targetId);
        if (!(entity instanceof LivingEntity living) || !isValidArachnobaticsTarget(player, living, range))
            return null;
        return living;
    }

    /**
     * Counts every timer down by one and drops any memory whose timer ran out or whose target no
     * longer resolves within its range, clearing the matching tags.
     */
    private void tickMemory(Player player, ArachnobaticsState state) {
        if (state.combatTargetTicks > 0) state.combatTargetTicks--;
        if (state.recentHitTicks > 0) state.recentHitTicks--;
        if (state.combatContextTicks > 0) state.combatContextTicks--;
        if (state.bufferTicks > 0) state.bufferTicks--;
        if (state.combatTargetTicks <= 0
                || getRememberedTarget(player, state.combatTarget, combatTargetClearRange) == null) {
            state.combatTarget = null;
            state.combatTargetTicks = 0;
        }
        if (state.recentHitTicks <= 0
                || getRememberedTarget(player, state.recentHitTarget, recentHitRange) == null) {
            state.recentHitTarget = null;
            state.recentHitTicks = 0;
            SpiderCombatHelper.clearPlayerTag(player, leapReadyTag);
        }
        if (state.combatContextTicks <= 0)
            SpiderCombatHelper.clearPlayerTag(player, combatContextTag);
        if (state.bufferTicks <= 0) {
            state.bufferedIntent = Intent.NONE;
            state.bufferedTarget = null;
        }
    }

    /**
     * Accepts input only in the last inputBufferWindow ticks of an action; SPIDER_SWEEP, with
     * duration 14, accepts from tick 4 on. A later input overwrites an earlier one.
     */
    private void bufferInput(ArachnobaticsState state, Intent intent, LivingEntity target) {
        if (intent == Intent.NONE || state.action == Action.NONE
            || state.action.duration - state.actionTick > inputBufferWindow) return;
        state.bufferedIntent = intent;
        state.bufferedTarget = target == null ? null : target.m_20148_();
        state.bufferTicks = inputBufferWindow;
    }

    /**
     * Takes the buffer whatever the outcome, so a move that fails to start is not retried. The
     * target is re-resolved within targetActionRange, and a target switch needs none.
     */
    private void processBufferedInput(Player player, ArachnobaticsState state) {
        if (state.action != Action.NONE || state.bufferedIntent == Intent.NONE || state.bufferTicks <= 0) return;
        Intent intent = state.bufferedIntent;
        UUID targetId = state.bufferedTarget;
        state.bufferedIntent = Intent.NONE;
        state.bufferedTarget = null;
        state.bufferTicks = 0;
        LivingEntity target = getRememberedTarget(player, targetId, targetActionRange);
        if (intent != Intent.TARGET_SWITCH && target == null) return;

        switch (intent) {
            case SPIDER_SWEEP -> tryStartTargetAction(player, state, Action.SPIDER_SWEEP, target);
            case RISING_STRIKE -> tryStartTargetAction(player, state, Action.RISING_STRIKE, target);
            case BACKFLIP_DOUBLE_KICK -> tryStartTargetAction(player, state, Action.BACKFLIP_DOUBLE_KICK, target);
            case COUNTER -> tryStartTargetAction(player, state, Action.COUNTER, target);
            case REBOUND_KICK -> tryStartTargetAction(player, state, Action.REBOUND_KICK, target);
            case WEB_PIVOT_KICK -> tryStartTargetAction(player, state, Action.WEB_PIVOT_KICK, target);
            case FLYING_KICK -> tryFlyingKick(player, state, target);
            case DODGE_UNDER -> tryReposition(player, state, target, Action.DODGE_UNDER);
            case VAULT_OVER -> tryReposition(player, state, target, Action.VAULT_OVER);
            case TARGET_SWITCH -> tryAcrobaticTargetSwitch(player, state);
            default -> {
            }
        }
    }

    /**
     * Checks the tag for the action's group, so a SPIDER_CANNON on cooldown blocks
     * HANDSPRING_LAUNCH and a vault blocks a dodge.
     */
    private boolean isOnCooldown(Player player, Action action) {
        return SpiderCombatHelper.hasPlayerTag(player, cooldownPrefix + cooldownGroup(action));
    }

    /**
     * Zero-tick cooldowns, such as COUNTER, write no tag at all.
     */
    private void setCooldown(Player player, Action action) {
        int ticks = cooldownFor(action);
        if (ticks > 0) SpiderCombatHelper.markPlayer(player, cooldownPrefix + cooldownGroup(action), ticks);
    }

    private String cooldownGroup(Action action) {
        return switch (action) {
            case SPIDER_CANNON -> Action.HANDSPRING_LAUNCH.name();
            case DIVE_KICK -> Action.FLYING_KICK.name();
            case VAULT_OVER -> Action.DODGE_UNDER.name();
            default -> action.name();
        };
    }

    private int cooldownFor(Action action) {
        return switch (action) {
            case SPIDER_SWEEP -> spiderSweepCooldown;
            case RISING_STRIKE -> risingStrikeCooldown;
            case BACKFLIP_DOUBLE_KICK -> backflipDoubleKickCooldown;
            case REBOUND_KICK -> reboundKickCooldown;
            case HANDSPRING_LAUNCH, SPIDER_CANNON -> handspringLaunchCooldown;
            case WEB_PIVOT_KICK -> webPivotKickCooldown;
            case SWING_KICK -> swingKickCooldown;
            case FLYING_KICK, DIVE_KICK -> flyingKickCooldown;
            case COUNTER -> 0;
            case DODGE_UNDER, VAULT_OVER -> repositionCooldown;
            case TARGET_SWITCH -> targetSwitchCooldown;
            case LEAP_OFF -> leapOffCooldown;
            case WALL_REBOUND -> wallReboundCooldown;
            case PERFECT_DODGE -> perfectDodgeCooldown;
            default -> 0;
        };
    }

    /**
     * HUD helpers: remaining ticks come from the group's tag, and the maximum from cooldownFor.
     * REPOSITION reads DODGE_UNDER's group.
     */
    public int getCooldownTicks(Player player, HudMove move) {
        Action action = actionFor(move);
        return SpiderCombatHelper.getPlayerTagTicks(player, cooldownPrefix + cooldownGroup(action));
    }

    public int getMaxCooldownTicks(HudMove move) {
        return cooldownFor(actionFor(move));
    }

    private Action actionFor(HudMove move) {
        return switch (move) {
            case PERFECT_DODGE -> Action.PERFECT_DODGE;
            case REPOSITION -> Action.DODGE_UNDER;
            case SPIDER_SWEEP -> Action.SPIDER_SWEEP;
            case RISING_STRIKE -> Action.RISING_STRIKE;
            case BACKFLIP_DOUBLE_KICK -> Action.BACKFLIP_DOUBLE_KICK;
            case REBOUND_KICK -> Action.REBOUND_KICK;
            case HANDSPRING_LAUNCH -> Action.HANDSPRING_LAUNCH;
            case WEB_PIVOT_KICK -> Action.WEB_PIVOT_KICK;
            case FLYING_KICK -> Action.FLYING_KICK;
            case WALL_REBOUND -> Action.WALL_REBOUND;
            case TARGET_SWITCH -> Action.TARGET_SWITCH;
            case LEAP_OFF -> Action.LEAP_OFF;
            case SWING_KICK -> Action.SWING_KICK;
        };
    }

    /**
     * Removes the swing-kick state and temporary web line and resets the action fields, but keeps
     * the buffered input so processBufferedInput can fire it on the same tick.
     */
    private void finishAction(Player player, ArachnobaticsState state) {
        if (state.action == Action.SWING_KICK) WebLine.finishSwingKick(player);
        if (state.lineId > 0) SpiderCombatHelper.removeTemporaryWebComboLine(player, state.lineId);
        state.lineId = -1;
        state.action = Action.NONE;
        state.actionTick = 0;
        state.hitStage = 0;
        state.target = null;
        state.origin = null;
        state.destination = null;
        state.pivotStart = null;
        state.launchVelocity = null;
    }

    /**
     * Drops the whole entry, ends an active swing kick or web line on the server, and clears the
     * tags and capability timers so nothing lingers after logout or loss of the ability.
     */
    private void clearState(Player player) {
        ArachnobaticsState state = states.remove(player.m_20148_());
        if (state != null && state.action == Action.SWING_KICK && !player.m_9236_().f_46443_)
            WebLine.finishSwingKick(player);
        if (state != null && state.lineId > 0 && !player.m_9236_().f_46443_)
            SpiderCombatHelper.removeTemporaryWebComboLine(player, state.lineId);
        SpiderCombatHelper.clearPlayerTag(player, combatContextTag);
        SpiderCombatHelper.clearPlayerTag(player, leapReadyTag);
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        if (cap != null) {
            cap.setArachnobaticsDodgeWindowTicks(0);
            cap.setArachnobaticsInvulnerabilityTicks(0);
            cap.clearArachnobaticsCounter();
        }
    }

    private ArachnobaticsState getState(Player player) {
        return states.computeIfAbsent(player.m_20148_(), ignored -> new ArachnobaticsState());
    }

    private Vec3 horizontal(Vec3 vector) {
        return new Vec3(vector.f_82479_, 0.0D, vector.f_82481_);
    }

    /**
     * Returns the unit vector, else the unit fallback. If both are unusable the fallback is
     * returned as is, which may be null.
     */
    private Vec3 safeNormalize(Vec3 vector, Vec3 fallback) {
        if (vector != null && vector.m_82556_() > 1.0E-6D) return vector.m_82541_();
        if (fallback != null && fallback.m_82556_() > 1.0E-6D) return fallback.m_82541_();
        return fallback;
    }

    /**
     * Rotates in the x-z plane and leaves y unchanged; (1, 0, 0) by 90 degrees gives (0, 0, 1).
     */
    private Vec3 rotateY(Vec3 vector, double degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        return new Vec3(vector.f_82479_ * cos - vector.f_82481_ * sin, vector.f_82480_, vector.f_82479_ * sin + vector.f_82481_ * cos);
    }

    /**
     * What an input asked for, separate from Action, so input can be buffered and turned into an
     * action later.
     */
    private enum Intent {
        NONE, COUNTER, SPIDER_SWEEP, RISING_STRIKE, BACKFLIP_DOUBLE_KICK,
        REBOUND_KICK, WEB_PIVOT_KICK, FLYING_KICK, DODGE_UNDER, VAULT_OVER, TARGET_SWITCH
    }

    /**
     * Moves the HUD shows cooldowns for; actionFor maps each to the Action whose cooldown group it
     * reads.
     */
    public enum HudMove {
        PERFECT_DODGE, REPOSITION, SPIDER_SWEEP, RISING_STRIKE, BACKFLIP_DOUBLE_KICK,
        REBOUND_KICK, HANDSPRING_LAUNCH, WEB_PIVOT_KICK, FLYING_KICK, WALL_REBOUND,
        TARGET_SWITCH, LEAP_OFF, SWING_KICK
    }

    /**
     * Each action has a duration in ticks, an initialRange for starting, a cancelRange for keeping
     * its target, and whether losing the target ends it.
     */
    private enum Action {
        NONE(0, 0.0D, false),
        SPIDER_SWEEP(14, 4.0D, true),
        RISING_STRIKE(16, 4.0D, true),
        BACKFLIP_DOUBLE_KICK(18, 4.0D, true),
        REBOUND_KICK(14, 5.0D, true),
        HANDSPRING_LAUNCH(18, 6.0D, false),
        SPIDER_CANNON(18, 6.0D, false),
        WEB_PIVOT_KICK(14, 6.0D, true),
        FLYING_KICK(12, 7.0D, false),
        DIVE_KICK(12, 7.0D, false),
        COUNTER(10, 8.0D, true),
        DODGE_UNDER(12, 6.0D, true),
        VAULT_OVER(12, 6.0D, true),
        LEAP_OFF(8, 4.0D, true),
        WALL_REBOUND(8, 0.0D, false),
        TARGET_SWITCH(16, 8.0D, true),
        PERFECT_DODGE(8, 0.0D, false),
        /**
         * Takes its duration from the SWING_KICK animation length, the same length passed to
         * WebLine.beginSwingKick.
         */
        SWING_KICK(SuperHeroesAnimations.SWING_KICK.getMaxFrame(), 3.25D, false);

        private final int duration;
        private final double initialRange;
        private final double cancelRange;
        private final boolean requiresTarget;

        Action(int duration, double initialRange, boolean requiresTarget) {
            this.duration = duration;
            this.initialRange = initialRange;
            // cancelRange is the larger of initialRange + 3 and 6: 4.0 gives 7 and 0.0 gives 6.
            this.cancelRange = Math.max(initialRange + 3.0D, 6.0D);
            this.requiresTarget = requiresTarget;
        }
    }

    private static final class ArachnobaticsState {
        private Action action = Action.NONE;
        /**
         * Ticks since beginAction; processAction raises it before each processor runs.
         */
        private int actionTick;
        /**
         * Counts hits already attempted, so each hit tick fires once even if the timing condition
         * holds for several ticks.
         */
        private int hitStage;
        private UUID target;
        /**
         * Start position for most actions; the swing kick reuses it as the previous tick's
         * position.
         */
        private Vec3 origin;
        private Vec3 destination;
        private Vec3 pivotStart;
        private Vec3 launchVelocity;
        /**
         * +1 or -1, chosen in beginAction and flipped by a blocked perfect-dodge sidestep.
         */
        private double pivotDirection = 1.0D;
        /**
         * Id of the temporary web combo line, and -1 when there is none.
         */
        private int lineId = -1;
        private UUID combatTarget;
        private int combatTargetTicks;
        private UUID recentHitTarget;
        private int recentHitTicks;
        private int combatContextTicks;
        private boolean aerialKickUsed;
        /**
         * Roof-leap tracking: the run-up count, the last qualifying run tick and feet position,
         * the key window, the last qualifying step, the 50-tick lockout and the scheduled dive
         * time (0 means none).
         */
        private int roofRunTicks;
        private long roofRunAt;
        private long roofJumpInputUntil;
        private Vec3 roofPrevious;
        private Vec3 roofFeet;
        private Vec3 roofMotion = Vec3.f_82478_;
        private long roofJumpAfter;
        private long roofDiveAt;

        /**
         * Held-key mirrors from onKeyInput; handleEmptyRightClick may overwrite switchHeld.
         */
        private boolean switchHeld;
        private boolean sprintHeld;
        private boolean forwardHeld;
        private boolean backHeld;
        private boolean leftHeld;
        private boolean rightHeld;

        /**
         * Pending input: the intent, its target UUID and how many ticks it stays valid.
         */
        private Intent bufferedIntent = Intent.NONE;
        private UUID bufferedTarget;
        private int bufferTicks;
    }
}
