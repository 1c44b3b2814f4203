package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketCombatantAirKick;
import com.ralnonia.legends.network.client.ClientPacketCombatantFollowUp;
import com.ralnonia.legends.network.server.ServerPacketRightClick;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PassiveToggleHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Each overridden hook calls its super method first, so the base passive behaviour runs before the
 * Combatant logic and also runs when the Combatant checks return early.
 */
public class CombatantPassiveAbility extends LegendsPassiveAbility {

    /**
     * Base cooldowns in ticks, each scaled by getAdjustedCombatantCooldown before being stored in
     * the capability; at 20 ticks per second, 600 matches the 30 seconds quoted in the tooltip.
     */
    public static final int UPPERCUT_COOLDOWN = 40;
    public static final int DROPKICK_COOLDOWN = 80;
    public static final int FLYING_KICK_COOLDOWN = 200;
    public static final int SWEEP_KICK_COOLDOWN = 600;
    public static final int PLAYER_DISARM_COOLDOWN = 600;
    public static final int MOB_DISARM_COOLDOWN = 200;
    public static final int OBLIQUE_KICK_COOLDOWN = 200;
    public static final int PARRY_COOLDOWN = 40;
    public static final int STUN_ATTACK_COOLDOWN = 600;
    public static final int DISORIENT_COOLDOWN = 600;
    public static final int LEAPING_ESCAPE_COOLDOWN = 60;

    /**
     * Damage multipliers for onHurt. They are combined with Math.min, so the strongest applicable
     * one wins and they never multiply together: facing during an animation gives 0.45, not 0.65 ×
     * 0.75.
     */
    private static final float FACING_MELEE_DAMAGE_MULTIPLIER = 0.65f;
    private static final float ANIMATION_MELEE_DAMAGE_MULTIPLIER = 0.75f;
    private static final float FACING_ANIMATION_MELEE_DAMAGE_MULTIPLIER = 0.45f;
    private static final float CROWD_FOLLOW_UP_DAMAGE_MULTIPLIER = 0.70f;
    private static final float CROWD_HEAVY_FOLLOW_UP_DAMAGE_MULTIPLIER = 0.55f;
    private static final float CROWD_ANIMATION_DAMAGE_MULTIPLIER = 0.55f;
    /**
     * Minimum dot product between the flattened look and the flattened direction to the attacker;
     * 0.25 admits attackers within about 75.5 degrees either side of where the player looks.
     */
    private static final double DEFENSIVE_ARC_DOT = 0.25;
    /**
     * Squared ranges compared against squared distances: 25.0 is 5 blocks and 16.0 is 4 blocks.
     */
    private static final double ANIMATION_GUARD_RANGE_SQR = 25.0;
    private static final double CROWD_GUARD_RANGE_SQR = 16.0;
    private static final double TARGET_SWAP_RANGE = 6.0;
    /**
     * Derived from TARGET_SWAP_RANGE so that the search box and the distance check in
     * isValidTargetSwapTarget use the same radius (6 blocks, 36 squared).
     */
    private static final double TARGET_SWAP_RANGE_SQR = TARGET_SWAP_RANGE * TARGET_SWAP_RANGE;
    private static final double FOLLOW_UP_IMPACT_RANGE = 1.85;
    /**
     * 81 is 9 squared, matching the 9-block box that getFollowUpTarget searches, so a target can
     * be found and then still be within the cancel limit.
     */
    private static final double FOLLOW_UP_CANCEL_RANGE_SQR = 81.0;
    private static final double FOLLOW_UP_MIN_SPEED = 0.22;
    private static final double FOLLOW_UP_MAX_SPEED = 0.72;
    private static final double FOLLOW_UP_LIFT = 0.42;
    /**
     * Against players the follow-up impact applies Cripple only when a random float falls below
     * 0.15; against every other living target it always applies it.
     */
    private static final float FOLLOW_UP_PLAYER_CRIPPLE_CHANCE = 0.15f;
    private static final int FOLLOW_UP_DURATION_TICKS = 12;
    private static final int FOLLOW_UP_CRIPPLE_TICKS = 80;
    /**
     * Per-call rotation limits in degrees for smoothlyFaceTarget, so a follow-up turns toward its
     * target over several ticks rather than snapping.
     */
    private static final float FOLLOW_UP_MAX_YAW_STEP = 24.0f;
    private static final float FOLLOW_UP_MAX_PITCH_STEP = 12.0f;
    /**
     * The air kick lasts 15 ticks. Each tick it adds a look-direction push of 0.4 or 0.5 and hits
     * valid targets within 3 blocks of the player's box for a flat 15 damage.
     */
    private static final int AIR_KICK_DURATION_TICKS = 15;
    private static final double AIR_KICK_SPRINT_BOOST = 0.4;
    private static final double AIR_KICK_BOOST = 0.5;
    private static final double AIR_KICK_HIT_RANGE = 3.0;
    private static final float AIR_KICK_DAMAGE = 15.0f;
    /**
     * Action range is 6 blocks for non-players (36 squared) and 4.75 blocks for players (22.5625 =
     * 4.75 squared), the same radius findAimedCombatantTarget scans.
     */
    private static final double MOB_TARGET_ACTION_RANGE_SQR = 36.0;
    private static final double PLAYER_TARGET_ACTION_RANGE_SQR = 22.5625;
    /**
     * approachCombatantTarget closes the gap to 2.65 blocks, moving at most 1.15 blocks per call.
     */
    private static final double TARGET_ASSIST_DESIRED_RANGE = 2.65;
    private static final double TARGET_ASSIST_MAX_STEP = 1.15;
    /**
     * Timing windows in ticks, all measured as differences in game time stored in persistent data.
     */
    private static final int CROWD_GUARD_WINDOW_TICKS = 18;
    private static final int TARGET_SWAP_COOLDOWN_TICKS = 20;
    private static final int TARGET_MEMORY_TICKS = 40;
    private static final int BUFFER_WINDOW_TICKS = 10;

    /**
     * Action ids stored under BUFFERED_ACTION_TAG. Ids 1 to 5 need a living target (see
     * isTargetAction), while 6 and 7 are air actions run through performAirAction.
     */
    private static final int ACTION_NONE = 0;
    private static final int ACTION_UPPERCUT = 1;
    private static final int ACTION_DROP_KICK = 2;
    private static final int ACTION_OBLIQUE = 3;
    private static final int ACTION_DISARM = 4;
    private static final int ACTION_PARRY = 5;
    private static final int ACTION_FLYING_KICK = 6;
    private static final int ACTION_SWEEP = 7;

    /**
     * Persistent-data keys, each group written and removed together: the crowd-guard pair by
     * updateCrowdGuardHits, the follow-up pair by startFollowUp and clearFollowUp, the air-kick
     * pair by startAirKick and clearAirKick, the memory pair by rememberCombatantTarget, and the
     * buffered triple by bufferCombatantAction and clearBufferedCombatantAction.
     */
    private static final String CROWD_GUARD_TICK_TAG = "LegendsCombatantCrowdGuardTick";
    private static final String CROWD_GUARD_HITS_TAG = "LegendsCombatantCrowdGuardHits";
    private static final String TARGET_SWAP_TICK_TAG = "LegendsCombatantTargetSwapTick";
    private static final String FOLLOW_UP_TARGET_ID_TAG = "LegendsCombatantFollowUpTargetId";
    private static final String FOLLOW_UP_START_TICK_TAG = "LegendsCombatantFollowUpStartTick";
    private static final String AIR_KICK_START_TICK_TAG = "LegendsCombatantAirKickStartTick";
    private static final String AIR_KICK_ACTIVE_TAG = "LegendsCombatantAirKickActive";
    private static final String TARGET_MEMORY_ID_TAG = "LegendsCombatantTargetId";
    private static final String TARGET_MEMORY_TICK_TAG = "LegendsCombatantTargetTick";
    private static final String BUFFERED_ACTION_TAG = "LegendsCombatantBufferedAction";
    private static final String BUFFERED_TARGET_ID_TAG = "LegendsCombatantBufferedTargetId";
    private static final String BUFFERED_ACTION_TICK_TAG = "LegendsCombatantBufferedActionTick";

    /**
     * Binds the three click handlers to this instance on the Forge bus, so they fire for every
     * player. Each one except onRightClickEmpty then checks m_21023_(this) or the Combatant toggle
     * itself.
     */
    public CombatantPassiveAbility(String rl, MobEffectCategory effectCategory) {
        super(rl, effectCategory);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEntity);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEmpty);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickBlock);
    }

    /**
     * Builds the tooltip from fixed strings that do not read the cooldown or chance constants, so
     * changing a constant leaves the seconds and percentages shown here unchanged.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> tooltip = new ArrayList<>();
        // The first line is the effect's own m_19482_ name in gray, followed by its category from
        // getCategoryType.
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        tooltip.add(Component.m_237113_(" "));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Empty-hand martial combat. Facing melee attackers reduces damage, Combatant animations guard you further, and pressure from nearby enemies shortens Combatant cooldowns."));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Combatant remembers your last target briefly, buffers inputs during Combatant animations, and can Cripple attackers to slow their pressure."));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Switch Mode + Right Click smoothly follows up on a target within 6 blocks, lifting and Crippling mobs on impact (15% Cripple chance against players). Crouch too to reverse direction."));
        tooltip.add(Component.m_237113_(" "));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Air / Block"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Flying Kick: "+ChatFormatting.GRAY+"Sprint + Crouch + Right Click in the air, dealing 15 damage and slowing enemies impacted. 10 Second Cooldown"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Sweep Kick: "+ChatFormatting.GRAY+"Shift + Right Click the air while on the ground, gives enemies prone for 2 seconds. 30 Second Cooldown"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Leaping Escape: "+ChatFormatting.GRAY+"Sprint + Crouch + Right Click a side block to leap away. 3 Second Cooldown"));
        tooltip.add(Component.m_237113_(" "));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Target"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Uppercut: "+ChatFormatting.GRAY+"Shift + Left Click on your target, launching them into the air slightly, while concussing them. 2 Second Cooldown"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Drop Kick: "+ChatFormatting.GRAY+"Sprint + Right Click on your target, knocking them back and dealing Melee Damage + 5. 4 Second Cooldown"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Oblique Kick: "+ChatFormatting.GRAY+"Shift + Right Click on your target if in front of them, crippling their leg and reducing their melee pressure. 10 Second Cooldown"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Disarming Attack: "+ChatFormatting.GRAY+"Shift + Right Click on your target if behind them, If the opponent has a Weapon, you have a 50% to disarm them. 30 Second Cooldown"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Parry: "+ChatFormatting.GRAY+"Right Click a target or empty air. If hit during the window, block and counter. 2 Second Cooldown"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Stun Attack: "+ChatFormatting.GRAY+"5% your punch towards a Target will stun them and chance to apply the flash effect for them. 30 Second Cooldown"));
        tooltip.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Disorient Blow: "+ChatFormatting.GRAY+"10% your punches towards a Target apply the Dazed Effect. 30 Second Cooldown"));

        return tooltip;
    }

    /**
     * Per-tick driver. It returns when the level's f_46443_ is set, and processes only players
     * holding this effect with the toggle on.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // All Combatant tag state is read and written only past this check, so it is kept on the
        // side where f_46443_ is false.
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_) {
            return;
        }

        if (player.m_21023_(this) && PassiveToggleHelper.isCombatantEnabled(player)) {
            if (player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
                // Motion runs before the buffer. An air kick or follow-up that ends this tick
                // clears its tag first, which can make isCombatantBusy false in time for the
                // buffered action to fire in the same tick.
                processAirKick(player);
                processFollowUp(player);
                processBufferedCombatantAction(player);
            } else {
                // Holding anything ends an active kick or dash; the clear methods send their stop
                // packets only when something was active, so running this every tick sends nothing
                // extra.
                clearAirKick(player);
                clearFollowUp(player, true);
            }
        }
    }

    /**
     * Reduces melee damage taken with empty hands. It works out three independent conditions
     * (facing the attacker, mid-animation near the attacker, crowd follow-up), applies the lowest
     * matching multiplier, and then may Cripple the attacker.
     */
    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);

        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        if (player.m_9236_().f_46443_ || !PassiveToggleHelper.isCombatantEnabled(player)) {
            return;
        }

        // Any held stack disables the guard entirely, matching the empty-hand rule used everywhere
        // else.
        if (!player.m_21205_().m_41619_() || !player.m_21206_().m_41619_()) {
            return;
        }

        // Only melee sources (see isMeleeDamage) whose m_7639_ entity is a living attacker other
        // than the player itself are considered.
        if (!isMeleeDamage(event.getSource()) || !(event.getSource().m_7639_() instanceof LivingEntity attacker) || attacker == player) {
            return;
        }

        // The threat count feeds both the crowd condition and the Cripple chance. A threat is a
        // non-allied entity within 5 blocks that is not a Mob, or a Mob whose m_5448_ is this
        // player.
        int nearbyMeleeThreats = countNearbyMeleeThreats(player);
        // Runs before the early return below, so every melee hit updates the crowd counter. A hit
        // that does not qualify as crowd pressure (fewer than 2 threats, or attacker beyond 4
        // blocks) resets it to zero.
        int recentCrowdHits = updateCrowdGuardHits(player, nearbyMeleeThreats >= 2 && player.m_20280_(attacker) <= CROWD_GUARD_RANGE_SQR);
        // updateCrowdGuardHits returns the count from before this hit, so the first qualifying
        // crowd hit in a window gets no crowd reduction; the second, within 18 ticks, does.
        boolean crowdFollowUp = nearbyMeleeThreats >= 2 && recentCrowdHits > 0 && player.m_20280_(attacker) <= CROWD_GUARD_RANGE_SQR;
        boolean facingAttacker = isFacing(player, attacker, DEFENSIVE_ARC_DOT);
        // The animation guard needs one of the seven Combatant animations playing and the attacker
        // within 5 blocks.
        boolean combatantAnimation = isCombatantAttackAnimation(player) && player.m_20280_(attacker) <= ANIMATION_GUARD_RANGE_SQR;

        // With no condition met the damage is left untouched and no Cripple roll happens.
        if (!facingAttacker && !combatantAnimation && !crowdFollowUp) {
            return;
        }

        // Example: 10 damage while facing the attacker mid-uppercut gives min(1.0, 0.65) and then
        // min(0.65, 0.45), so 4.5 damage is taken.
        float damageMultiplier = 1.0f;
        if (facingAttacker) {
            damageMultiplier = Math.min(damageMultiplier, FACING_MELEE_DAMAGE_MULTIPLIER);
        }
        if (combatantAnimation) {
            damageMultiplier = Math.min(damageMultiplier, facingAttacker ? FACING_ANIMATION_MELEE_DAMAGE_MULTIPLIER : ANIMATION_MELEE_DAMAGE_MULTIPLIER);
        }
        // When facing, the animation branch already gave 0.45, so this only changes the result
        // when not facing: 0.55 instead of 0.75 once 2 or more threats are near.
        if (combatantAnimation && nearbyMeleeThreats >= 2) {
            damageMultiplier = Math.min(damageMultiplier, facingAttacker ? FACING_ANIMATION_MELEE_DAMAGE_MULTIPLIER : CROWD_ANIMATION_DAMAGE_MULTIPLIER);
        }
        // Example: a third crowd hit within the window sees recentCrowdHits = 2, giving 0.55; a
        // second hit sees 1 and gets 0.70.
        if (crowdFollowUp) {
            damageMultiplier = Math.min(damageMultiplier, recentCrowdHits >= 2 ? CROWD_HEAVY_FOLLOW_UP_DAMAGE_MULTIPLIER : CROWD_FOLLOW_UP_DAMAGE_MULTIPLIER);
        }

        event.setAmount(event.getAmount() * damageMultiplier);
        // The Cripple roll happens on every reduced hit, after the amount has been scaled.
        tryCrippleMeleeAttacker(player, attacker, combatantAnimation, nearbyMeleeThreats, crowdFollowUp);
    }

    /**
     * Handles the player's own attacks on living targets with empty hands: it remembers the
     * target, tries or buffers an uppercut, then rolls the stun or disorient proc on nearly fully
     * charged hits.
     */
    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();

        if (player.m_9236_().f_46443_) {
            return;
        }

        if (!PassiveToggleHelper.isCombatantEnabled(player)) {
            return;
        }

        if (player.m_21023_(this) && event.getTarget() instanceof LivingEntity living
                && player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
            // Remembering happens before any action, so the target stays available to
            // handleServerRightClick and to buffered actions for the next 40 ticks.
            rememberCombatantTarget(player, living);

            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {

                // While busy, an m_6047_ attack is queued as an uppercut and the proc roll is
                // skipped for this hit.
                if (player.m_6047_() && isCombatantBusy(player)) {
                    bufferCombatantAction(player, ACTION_UPPERCUT, living);
                    return;
                }

                // A successful uppercut does not end the method, so the same attack can also stun
                // or disorient.
                if (!isCombatantBusy(player) && player.m_6047_() && cap.getUppercutCooldown() == 0) {
                    performUppercut(player, living, cap);
                }

                // Charge gate: m_36403_(0.5f) below 0.9 ends here, so only nearly full-strength
                // hits can proc. The uppercut above does not depend on it.
                if (player.m_36403_(0.5f) < 0.9F) {
                    return;
                }

                boolean stunReady = cap.getStunAttackCooldown() == 0;
                boolean disorientReady = cap.getDisorientCooldown() == 0;
                // A single roll decides both procs, so they are mutually exclusive on one hit.
                float procRoll = player.m_9236_().m_213780_().m_188501_(); // 0..1

                // Stun: rolls below 0.05 while its cooldown is zero apply FLASHED and
                // MobEffects.f_19597_, then start the stun cooldown.
                if (stunReady && procRoll < 0.05f) {
                    LegendsAbilities.addEffect(living, LegendsAbilities.FLASHED.get(), 20, 80);
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1f, 1f);
                    player.m_5661_(Component.m_237113_("Stunned "+living.m_7755_().getString()), true);
                    cap.setStunAttackCooldown(getAdjustedCombatantCooldown(player, STUN_ATTACK_COOLDOWN));

                } else if (disorientReady && (!stunReady && procRoll < 0.1f || stunReady && procRoll < 0.15f)) {
                    LegendsAbilities.addEffect(living, LegendsAbilities.DAZED.get(), 20, 80);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.KICK, 1f, 1f);
                    player.m_5661_(Component.m_237113_("Disoriented "+living.m_7755_().getString()), true);
                    cap.setDisorientCooldown(getAdjustedCombatantCooldown(player, DISORIENT_COOLDOWN));
                }

            });
        }
    }

    @SubscribeEvent
    public void onRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
        // Sends a ServerPacketRightClick with no payload on every empty-air right click, without
        // checking the effect or the toggle; the server side decides what happens.
        LegendsNetworkManager.sendToServer(new ServerPacketRightClick());
    }

    /**
     * Static uppercut entry that finds its own target by aim. It requires, among its other checks,
     * the effect and toggle, m_6047_ and m_20096_ both true, empty hands, m_36403_(0.0F) at least
     * 0.85, no restriction and no Combatant activity in progress.
     */
    public static void handleServerLeftClick(Player player){
        if (player.m_9236_().f_46443_ || !player.m_6084_() || player.m_5833_()
                || !player.m_21023_(LegendsAbilities.COMBATANT.get())
                || !PassiveToggleHelper.isCombatantEnabled(player)
                || !player.m_6047_()
                || !player.m_20096_()
                || !player.m_21205_().m_41619_()
                || !player.m_21206_().m_41619_()
                || player.m_6117_()
                || player.m_20159_()
                || player.m_36403_(0.0F) < 0.85F
                || EntityHelper.isRestricted(player, (LegendsAbility) LegendsAbilities.COMBATANT.get())
                || isCombatantBusy(player)) {
            return;
        }

        // findAimedCombatantTarget picks the entity nearest the centre of a 4.75-block cone and
        // skips villagers; with nothing in the cone the click does nothing.
        LivingEntity target = findAimedCombatantTarget(player);
        if (target == null) {
            return;
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // The bludgeoning hit for full melee damage lands only when performUppercut fired,
            // meaning its cooldown was zero. m_36334_ and the target memory are handled only in
            // that case too.
            if (performUppercut(player, target, cap)) {
                target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false),
                        (float) EntityHelper.getMeleeDamage(player));
                player.m_36334_();
                rememberCombatantTarget(player, target);
            }
        });
    }

    /**
     * Server-side right-click resolver, with priorities in this order: a target action on the
     * remembered target, then an air action, then a parry in place. When busy it buffers the first
     * applicable action instead.
     */
    public static void handleServerRightClick(Player player){
        if (!PassiveToggleHelper.isCombatantEnabled(player)) {
            return;
        }

        if (!player.m_21205_().m_41619_() || !player.m_21206_().m_41619_()) {
            return;
        }

        // Refreshing memory from aim first means the remembered target read below is the entity
        // under the crosshair when there is one, and otherwise the last valid target from within
        // 40 ticks.
        LivingEntity aimed = findAimedCombatantTarget(player);
        if (aimed != null) {
            rememberCombatantTarget(player, aimed);
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            LivingEntity rememberedTarget = getRememberedCombatantTarget(player).orElse(null);
            // The action is chosen from the current movement state (see
            // getTargetRightClickAction); a missing or expired remembered target gives
            // ACTION_NONE.
            int rememberedAction = rememberedTarget != null ? getTargetRightClickAction(player, rememberedTarget) : ACTION_NONE;
            int airAction = getAirRightClickAction(player);

            // Only one action is buffered, and a target action takes precedence over an air
            // action; bufferCombatantAction overwrites any earlier buffered input.
            if (isCombatantBusy(player)) {
                if (rememberedAction != ACTION_NONE) {
                    bufferCombatantAction(player, rememberedAction, rememberedTarget);
                } else if (airAction != ACTION_NONE) {
                    bufferCombatantAction(player, airAction, null);
                }
                return;
            }

            // performTargetAction returns false on cooldown, a failed front/behind check or an
            // invalid target, which lets control fall through to the air action and then the
            // parry.
            if (rememberedAction != ACTION_NONE && performTargetAction(player, rememberedTarget, cap, rememberedAction)) {
                return;
            }

            if (airAction != ACTION_NONE && performAirAction(player, cap, airAction)) {
                return;
            }

            // The fallback parry needs neither m_6047_ nor m_20142_. It passes a null target,
            // which performParry treats like any non-villager.
            if (!player.m_6047_() && !player.m_20142_()) {
                performParry(player, null, cap);
            }
        });
    }

    /**
     * Target swap: picks another nearby entity to one side of the look direction (the side depends
     * on reverse), remembers it and starts a follow-up dash toward it.
     */
    public static void handleTargetSwap(Player player, boolean reverse) {
        if (player.m_9236_().f_46443_ || !PassiveToggleHelper.isCombatantEnabled(player)
                || !player.m_21023_(LegendsAbilities.COMBATANT.get())
                || !player.m_21205_().m_41619_() || !player.m_21206_().m_41619_()) {
            return;
        }

        if (isCombatantBusy(player)) {
            return;
        }

        CompoundTag data = player.getPersistentData();
        long gameTime = player.m_9236_().m_46467_();
        // Swaps are spaced at least 20 ticks apart, measured from the last successful swap; a
        // search that finds nothing does not store a tick.
        if (gameTime - data.m_128454_(TARGET_SWAP_TICK_TAG) < TARGET_SWAP_COOLDOWN_TICKS) {
            return;
        }

        LivingEntity target = findTargetSwapTarget(player, reverse);
        if (target == null) {
            return;
        }

        // The target is remembered before the dash starts, so right-clicks during the dash buffer
        // actions against this same entity.
        rememberCombatantTarget(player, target);
        startFollowUp(player, target);
        data.m_128356_(TARGET_SWAP_TICK_TAG, gameTime);
        player.m_5661_(Component.m_237113_("Follow-up: " + target.m_7755_().getString()), true);
    }

    /**
     * Starts a follow-up by storing the target UUID and start tick, overwriting any follow-up
     * already stored. processFollowUp then steers toward that target each tick until impact,
     * timeout or an invalid target.
     */
    private static void startFollowUp(Player player, LivingEntity target) {
        CompoundTag data = player.getPersistentData();
        data.m_128362_(FOLLOW_UP_TARGET_ID_TAG, target.m_20148_());
        data.m_128356_(FOLLOW_UP_START_TICK_TAG, player.m_9236_().m_46467_());
        // Only one capped rotation step happens here; processFollowUp continues turning on later
        // ticks.
        smoothlyFaceTarget(player, target);
        AnimationHelper.playAnimation(player, LegendsAnimations.FLYING_KICK);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
        if (player instanceof ServerPlayer serverPlayer) {
            // The client packet carries the target's m_19879_ id and the 12-tick duration;
            // clearFollowUp later sends -1 and 0 to end it.
            LegendsNetworkManager.sendToPlayer(new ClientPacketCombatantFollowUp(target.m_19879_(), FOLLOW_UP_DURATION_TICKS), serverPlayer);
        }
    }

    /**
     * Marks the air kick active from the current game tick and sends its 15-tick duration to the
     * client; processAirKick does the movement and the hits.
     */
    private static void startAirKick(Player player) {
        CompoundTag data = player.getPersistentData();
        data.m_128379_(AIR_KICK_ACTIVE_TAG, true);
        data.m_128356_(AIR_KICK_START_TICK_TAG, player.m_9236_().m_46467_());
        if (player instanceof ServerPlayer serverPlayer) {
            LegendsNetworkManager.sendToPlayer(new ClientPacketCombatantAirKick(AIR_KICK_DURATION_TICKS), serverPlayer);
        }
    }

    /**
     * Per-tick air-kick step. A negative elapsed time (start tick ahead of game time) or 15
     * elapsed ticks ends the kick through clearAirKick.
     */
    private static void processAirKick(Player player) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128471_(AIR_KICK_ACTIVE_TAG)) {
            return;
        }

        long elapsed = player.m_9236_().m_46467_() - data.m_128454_(AIR_KICK_START_TICK_TAG);
        if (elapsed < 0 || elapsed >= AIR_KICK_DURATION_TICKS) {
            clearAirKick(player);
            return;
        }

        // The push is added to the existing horizontal velocity every tick, scaled by the look
        // vector's x and z with y kept. Example: looking along +x without m_20142_ or m_20096_, x
        // velocity grows by 0.5 per tick.
        if (!EntityHelper.isMovementImpaired(player)) {
            Vec3 look = player.m_20154_();
            double boost = player.m_20142_() || player.m_20096_() ? AIR_KICK_SPRINT_BOOST : AIR_KICK_BOOST;
            Vec3 movement = player.m_20184_();
            player.m_20334_(movement.f_82479_ + look.f_82479_ * boost, movement.f_82480_, movement.f_82481_ + look.f_82481_ * boost);
            player.f_19864_ = true;
        }

        // The scan repeats on every active tick, so a valid target in range is offered the hit
        // again on later ticks. The slow effect and sound follow only when m_6469_ reports true.
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(AIR_KICK_HIT_RANGE))) {
            if (!isValidCombatantActionTarget(player, living)) {
                continue;
            }
            Vec3 toTarget = living.m_20191_().m_82399_().m_82546_(player.m_20191_().m_82399_());
            // Targets more than about 69.5 degrees off the look direction (dot below 0.35) are
            // skipped; a target whose centre coincides with the player's skips the test and is
            // hit.
            if (toTarget.m_82556_() > 0.000001 && player.m_20154_().m_82526_(toTarget.m_82541_()) < 0.35) {
                continue;
            }
            if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, false), AIR_KICK_DAMAGE)) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                LegendsSounds.playSoundAtEntity(living, LegendsSounds.KICK, 1f, 1f);
            }
        }
    }

    /**
     * Removes both air-kick tags. The stop packet (duration 0) goes out only when the kick was
     * active, so calling this repeatedly is harmless.
     */
    private static void clearAirKick(Player player) {
        CompoundTag data = player.getPersistentData();
        boolean wasActive = data.m_128471_(AIR_KICK_ACTIVE_TAG);
        data.m_128473_(AIR_KICK_ACTIVE_TAG);
        data.m_128473_(AIR_KICK_START_TICK_TAG);
        if (wasActive && player instanceof ServerPlayer serverPlayer) {
            LegendsNetworkManager.sendToPlayer(new ClientPacketCombatantAirKick(0), serverPlayer);
        }
    }

    /**
     * Per-tick follow-up step: cancel on timeout or an invalid target, strike when close enough,
     * otherwise set horizontal velocity toward the target.
     */
    private static void processFollowUp(Player player) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128403_(FOLLOW_UP_TARGET_ID_TAG)) {
            return;
        }

        long elapsed = player.m_9236_().m_46467_() - data.m_128454_(FOLLOW_UP_START_TICK_TAG);
        LivingEntity target = getFollowUpTarget(player).orElse(null);
        // The follow-up lasts at most 12 ticks; a target that died, became allied, left the
        // 9-block limit or fell out of sight cancels it with the usual slow-down.
        if (elapsed < 0 || elapsed >= FOLLOW_UP_DURATION_TICKS || !isValidFollowUpTarget(player, target)) {
            clearFollowUp(player, true);
            return;
        }

        smoothlyFaceTarget(player, target);

        Vec3 horizontal = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        double horizontalDistance = horizontal.m_82553_();
        // Impact needs horizontal distance of at most 1.85 and vertical separation of at most 2.5,
        // so a target far above or below is chased but never struck.
        if (horizontalDistance <= FOLLOW_UP_IMPACT_RANGE && Math.abs(target.m_20186_() - player.m_20186_()) <= 2.5) {
            performFollowUpImpact(player, target);
            clearFollowUp(player, true);
            return;
        }

        // Guards the normalisation below against a zero-length horizontal vector.
        if (horizontalDistance < 0.000001) {
            return;
        }

        // Speed is 0.32 × (distance − 1.85), bounded by 0.22 and 0.72. Example: at 4 blocks the
        // raw value is 0.688 and is used as is; at 6 blocks the raw 1.328 is held to 0.72; at 2.2
        // blocks the raw 0.112 is raised to 0.22.
        double speed = Mth.m_14008_((horizontalDistance - FOLLOW_UP_IMPACT_RANGE) * 0.32, FOLLOW_UP_MIN_SPEED, FOLLOW_UP_MAX_SPEED);
        Vec3 approach = horizontal.m_82541_().m_82490_(speed);
        Vec3 current = player.m_20184_();
        // Horizontal velocity is replaced, not added to, so the dash speed stays under these
        // bounds; the current vertical velocity is kept.
        player.m_20334_(approach.f_82479_, current.f_82480_, approach.f_82481_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    /**
     * Looks the stored UUID up among living entities in a box inflated by 9 around the player; a
     * target outside that box reads as empty, which cancels the follow-up.
     */
    private static Optional<LivingEntity> getFollowUpTarget(Player player) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128403_(FOLLOW_UP_TARGET_ID_TAG)) {
            return Optional.empty();
        }

        UUID targetId = data.m_128342_(FOLLOW_UP_TARGET_ID_TAG);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(9.0))) {
            if (living.m_20148_().equals(targetId)) {
                return Optional.of(living);
            }
        }
        return Optional.empty();
    }

    /**
     * Same rules as isValidCombatantActionTarget except the range: a flat 81 squared (9 blocks)
     * for players and mobs alike, so a dash can continue past the action range.
     */
    private static boolean isValidFollowUpTarget(Player player, LivingEntity target) {
        if (target == null || target == player || !target.m_6084_() || target.m_5833_() || player.m_7307_(target)) {
            return false;
        }
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        return player.m_20280_(target) <= FOLLOW_UP_CANCEL_RANGE_SQR && player.m_142582_(target);
    }

    /**
     * The impact does nothing unless the bludgeoning hit for the player's melee damage is accepted
     * by m_6469_.
     */
    private static void performFollowUpImpact(Player player, LivingEntity target) {
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false), (float) EntityHelper.getMeleeDamage(player))) {
            return;
        }

        Vec3 targetMotion = target.m_20184_();
        // The target keeps a quarter of its horizontal motion and gets a vertical velocity of at
        // least 0.42, so an already rising target is not slowed.
        PlayerUtil.setVelocity(target, targetMotion.f_82479_ * 0.25, Math.max(targetMotion.f_82480_, FOLLOW_UP_LIFT), targetMotion.f_82481_ * 0.25, true);
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 20, 0);
        if (!(target instanceof Player) || player.m_217043_().m_188501_() < FOLLOW_UP_PLAYER_CRIPPLE_CHANCE) {
            LegendsAbilities.addEffect(target, LegendsAbilities.CRIPPLE.get(), FOLLOW_UP_CRIPPLE_TICKS, 1);
        }
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.KICK, 1f, 1f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1f, 1f);
        player.m_5661_(Component.m_237113_("Followed up on " + target.m_7755_().getString()), true);
    }

    /**
     * Ends a follow-up. slowPlayer cuts the player's horizontal velocity to a quarter so the dash
     * does not carry on, but only when a follow-up was actually stored; every caller here passes
     * true.
     */
    private static void clearFollowUp(Player player, boolean slowPlayer) {
        CompoundTag data = player.getPersistentData();
        boolean wasActive = data.m_128403_(FOLLOW_UP_TARGET_ID_TAG);
        data.m_128473_(FOLLOW_UP_TARGET_ID_TAG);
        data.m_128473_(FOLLOW_UP_START_TICK_TAG);
        if (slowPlayer && wasActive) {
            Vec3 movement = player.m_20184_();
            player.m_20334_(movement.f_82479_ * 0.25, movement.f_82480_, movement.f_82481_ * 0.25);
            player.f_19864_ = true;
        }
        if (wasActive && player instanceof ServerPlayer serverPlayer) {
            LegendsNetworkManager.sendToPlayer(new ClientPacketCombatantFollowUp(-1, 0), serverPlayer);
        }
    }

    /**
     * Turns the player toward the target's m_146892_ position, changing yaw by at most 24 degrees
     * and pitch by at most 12 degrees per call.
     */
    private static void smoothlyFaceTarget(Player player, LivingEntity target) {
        Vec3 delta = target.m_146892_().m_82546_(player.m_146892_());
        double horizontal = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
        // The m_14136_ result is scaled by 180/π into degrees, and yaw is then offset by −90 to
        // match the game's rotation convention.
        float desiredYaw = (float) (Mth.m_14136_(delta.f_82481_, delta.f_82479_) * (180.0F / Math.PI)) - 90.0F;
        float desiredPitch = (float) -(Mth.m_14136_(delta.f_82480_, horizontal) * (180.0F / Math.PI));
        // Example: from yaw 0 toward a desired yaw of 90, successive calls give 24, 48, 72 and
        // then 90.
        float yaw = Mth.m_14148_(player.m_146908_(), desiredYaw, FOLLOW_UP_MAX_YAW_STEP);
        float pitch = Mth.m_14148_(player.m_146909_(), desiredPitch, FOLLOW_UP_MAX_PITCH_STEP);
        player.m_146922_(yaw);
        player.m_146926_(pitch);
        // f_20885_ and f_20883_ follow the new yaw with the same step limit so they do not lag
        // behind it or jump ahead of it.
        player.f_20885_ = Mth.m_14148_(player.f_20885_, yaw, FOLLOW_UP_MAX_YAW_STEP);
        player.f_20883_ = Mth.m_14148_(player.f_20883_, yaw, FOLLOW_UP_MAX_YAW_STEP);
    }

    /**
     * Leaping escape: a right click on a nearby side face of a block while m_20142_ and m_6047_
     * are set launches the player and cancels the block interaction.
     */
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        if (!player.m_21023_(this)) return;
        if (!PassiveToggleHelper.isCombatantEnabled(player)) return;

        if (!player.m_21205_().m_41619_() || !player.m_21206_().m_41619_()) return;

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // Returns silently during any animation or ability use, before the cooldown message,
            // so an active move is not interrupted by a message.
            if (AnimationHelper.isInAnimation(player) || PlayerHelper.hasAbilityInUse(player)) return;

            // The cooldown message is shown for any empty-handed block right click during the
            // cooldown, even without the sprint and crouch inputs.
            if (cap.getLeapingEscapeCooldown() > 0) {
                player.m_5661_(Component.m_237113_("Leaping Escape Cooldown: " + BookOfLegends.getTimeConverstion(cap.getLeapingEscapeCooldown())), true);
                return;
            }

            if (!player.m_20142_()) return;
            if (!player.m_6047_()) return;

            Direction face = event.getFace();
            // A null face, or one whose m_122434_ axis passes m_122478_, is ignored, so only faces
            // on the other axes can trigger the leap.
            if (face == null || face.m_122434_().m_122478_()) return;

            int blockY = event.getPos().m_123342_();
            int playerFeetY = (int)Math.floor(player.m_20186_());
            // The clicked block must be within one level of the player's floored y.
            if (Math.abs(blockY - playerFeetY) > 1) return;

            double maxDist = 3.0;
            // The player's own y is used for the block centre, so only horizontal distance counts,
            // limited to 3 blocks.
            if (player.m_20275_(event.getPos().m_123341_() + 0.5, player.m_20186_(), event.getPos().m_123343_() + 0.5) > (maxDist * maxDist)) return;

            // Cancelling with SUCCESS stops the normal block interaction from also happening.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            // away is the negated face x/z, and horizontalPower is negative, so the launch points
            // along the face's own x/z. Example: a face x component of 1 gives away.x −1 and
            // launch.x 2.5.
            var away = new Vec3(-face.m_122429_(), 0, -face.m_122431_()).m_82541_();
            double horizontalPower = -2.5;
            double verticalPower = 2.55;

            var cur = player.m_20184_();
            var launch = new Vec3(away.f_82479_ * horizontalPower, verticalPower, away.f_82481_ * horizontalPower);

            // Example: current motion (0.4, −0.1, 0) with launch (2.5, 2.55, 0) becomes (0.06 +
            // 2.5, max(−0.025, 2.55), 0), which is (2.56, 2.55, 0).
            var newMotion = new Vec3(
                    cur.f_82479_ * 0.15 + launch.f_82479_,
                    Math.max(cur.f_82480_ * 0.25, launch.f_82480_),
                    cur.f_82481_ * 0.15 + launch.f_82481_
            );
            player.m_20256_(newMotion);
            player.f_19864_ = true;
            player.f_19789_ = 0.0f;

            // The effect and cooldown are applied only when f_46443_ is false; the motion,
            // animation, sounds and message run on both sides.
            if (!player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, MobEffects.f_19591_, 10, 0);
                cap.setLeapingEscapeCooldown(getAdjustedCombatantCooldown(player, LEAPING_ESCAPE_COOLDOWN));
            }

            AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12317_, 1f, 1.1f);

            player.m_5661_(Component.m_237113_("Leaping Escape!"), true);
        });
    }

    @SubscribeEvent
    public void onRightClickEntity(PlayerInteractEvent.EntityInteract event){
        Player player = event.getEntity();
        Entity enemy = event.getTarget();
        // EntityInteract fires once per hand, and this restricts it to the main-hand call so one
        // click triggers one action.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!PassiveToggleHelper.isCombatantEnabled(player)) return;

        if (player.m_21023_(this) && enemy instanceof LivingEntity target && player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
            rememberCombatantTarget(player, target);
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                int action = getTargetRightClickAction(player, target);
                if (action == ACTION_NONE) {
                    return;
                }

                if (isCombatantBusy(player)) {
                    bufferCombatantAction(player, action, target);
                    return;
                }

                performTargetAction(player, target, cap, action);
            });
        }
    }

    /**
     * Dot product of the target's flattened facing with the flattened direction to the player: 1
     * means the player is straight in front, −1 straight behind.
     */
    private static double horizontalDotToPlayer(LivingEntity target, Player player) {
        Vec3 forward = target.m_20154_();
        forward = new Vec3(forward.f_82479_, 0.0, forward.f_82481_);
        // A degenerate facing or position returns 0, which counts as neither in front nor behind,
        // so oblique and disarm both fail.
        if (forward.m_82556_() < 1.0e-6) return 0.0;

        Vec3 toPlayer = player.m_20182_().m_82546_(target.m_20182_());
        toPlayer = new Vec3(toPlayer.f_82479_, 0.0, toPlayer.f_82481_);
        if (toPlayer.m_82556_() < 1.0e-6) return 0.0;

        forward = forward.m_82541_();
        toPlayer = toPlayer.m_82541_();
        return forward.m_82526_(toPlayer);
    }

    public static boolean isPlayerInFrontOf(LivingEntity target, Player player) {
        // Threshold 0.35 means within about 69.5 degrees of the target's facing. Between −0.35 and
        // 0.35 (to the side) the player is neither in front nor behind.
        return horizontalDotToPlayer(target, player) > 0.35;
    }

    public static boolean isPlayerBehind(LivingEntity target, Player player) {
        return horizontalDotToPlayer(target, player) < -0.35;
    }

    /**
     * Busy means an air kick or follow-up is stored, an animation is playing, or an ability is in
     * use; a busy player buffers input and cannot target-swap.
     */
    private static boolean isCombatantBusy(Player player) {
        CompoundTag data = player.getPersistentData();
        return data.m_128471_(AIR_KICK_ACTIVE_TAG) || data.m_128403_(FOLLOW_UP_TARGET_ID_TAG)
                || AnimationHelper.isInAnimation(player) || PlayerHelper.hasAbilityInUse(player);
    }

    /**
     * Chooses the target right-click action. m_20142_ takes priority (drop kick); otherwise
     * m_6047_ picks oblique in front, disarm behind, or nothing to the side; plain clicks parry,
     * except on villagers.
     */
    private static int getTargetRightClickAction(Player player, LivingEntity target) {
        if (!isValidCombatantActionTarget(player, target)) {
            return ACTION_NONE;
        }
        if (player.m_20142_()) {
            return ACTION_DROP_KICK;
        }
        if (player.m_6047_()) {
            if (isPlayerInFrontOf(target, player)) {
                return ACTION_OBLIQUE;
            }
            if (isPlayerBehind(target, player)) {
                return ACTION_DISARM;
            }
            return ACTION_NONE;
        }
        return target instanceof Villager ? ACTION_NONE : ACTION_PARRY;
    }

    /**
     * A flying kick needs m_20142_ and m_6047_ with m_20096_ false; a sweep needs m_6047_ with
     * m_20096_ true. Ordinary right clicks give ACTION_NONE.
     */
    private static int getAirRightClickAction(Player player) {
        if (player.m_20142_() && player.m_6047_() && !player.m_20096_()) {
            return ACTION_FLYING_KICK;
        }
        if (player.m_6047_() && player.m_20096_()) {
            return ACTION_SWEEP;
        }
        return ACTION_NONE;
    }

    /**
     * Ids 1 to 5 need a target when replayed from the buffer; ids 6 and 7 go to performAirAction.
     */
    private static boolean isTargetAction(int action) {
        return action == ACTION_UPPERCUT || action == ACTION_DROP_KICK || action == ACTION_OBLIQUE
                || action == ACTION_DISARM || action == ACTION_PARRY;
    }

    /**
     * Revalidates the target, since buffered actions run up to 10 ticks later, and refreshes the
     * memory before dispatching. The returned flag lets handleServerRightClick fall through when
     * nothing happened.
     */
    private static boolean performTargetAction(Player player, LivingEntity target, ILegendsPlayer cap, int action) {
        if (!isValidCombatantActionTarget(player, target)) {
            return false;
        }
        rememberCombatantTarget(player, target);
        return switch (action) {
            case ACTION_UPPERCUT -> performUppercut(player, target, cap);
            case ACTION_DROP_KICK -> performDropKick(player, target, cap);
            case ACTION_OBLIQUE -> performObliqueKick(player, target, cap);
            case ACTION_DISARM -> performDisarm(player, target, cap);
            case ACTION_PARRY -> performParry(player, target, cap);
            default -> false;
        };
    }

    /**
     * Rechecks the movement state and cooldown, because a buffered air action may run after the
     * player has landed or stopped sprinting; false lets callers fall back to a parry.
     */
    private static boolean performAirAction(Player player, ILegendsPlayer cap, int action) {
        if (action == ACTION_FLYING_KICK) {
            if (!player.m_20142_() || !player.m_6047_() || player.m_20096_()) {
                return false;
            }
            if (cap.getFlyingKickCooldown() > 0) {
                return false;
            }
            startAirKick(player);
            AnimationHelper.playAnimation(player, LegendsAnimations.FLYING_KICK);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
            cap.setFlyingKickCooldown(getAdjustedCombatantCooldown(player, FLYING_KICK_COOLDOWN));
            return true;
        }
        if (action == ACTION_SWEEP) {
            if (!player.m_6047_() || !player.m_20096_()) {
                return false;
            }
            if (cap.getSweepKickCooldown() > 0) {
                return false;
            }
            // The sweep branch plays its animation and sound and starts the cooldown; this method
            // affects no other entity for it.
            AnimationHelper.playAnimation(player, LegendsAnimations.SWEEP_KICK);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
            cap.setSweepKickCooldown(getAdjustedCombatantCooldown(player, SWEEP_KICK_COOLDOWN));
            return true;
        }
        return false;
    }

    /**
     * Launches and slows the target and starts the cooldown. It deals no damage itself; only
     * handleServerLeftClick adds a hit after a successful uppercut.
     */
    private static boolean performUppercut(Player player, LivingEntity target, ILegendsPlayer cap) {
        if (cap.getUppercutCooldown() > 0) {
            return false;
        }
        approachCombatantTarget(player, target);
        AnimationHelper.playAnimation(player, LegendsAnimations.UPPERCUT);
        player.f_19864_ = true;
        // Sets the target's velocity to straight up at 0.5, discarding its horizontal motion.
        PlayerUtil.setVelocity(target, 0, 0.5, 0, true);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 40, 2);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.HIT, 1f, 1f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1f, 1f);
        player.m_5661_(Component.m_237113_("Uppercuted "+target.m_7755_().getString()), true);
        cap.setUppercutCooldown(getAdjustedCombatantCooldown(player, UPPERCUT_COOLDOWN));
        return true;
    }

    /**
     * Deals melee damage + 5 with knockback 1.5. The cooldown is consumed and true returned even
     * when m_6469_ rejects the hit, so a rejected hit still costs the drop kick.
     */
    private static boolean performDropKick(Player player, LivingEntity target, ILegendsPlayer cap) {
        if (cap.getDropkickCooldown() > 0) {
            return false;
        }
        approachCombatantTarget(player, target);
        AnimationHelper.playAnimation(player, LegendsAnimations.DROP_KICK);
        if (target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false), (float) (EntityHelper.getMeleeDamage(player) + 5))) {
            DamageHelper.knockback(target, player, 1.5f);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.KICK, 1f, 1f);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1f, 1f);
        }
        player.m_5661_(Component.m_237113_("Dropkicked "+target.m_7755_().getString()), true);
        cap.setDropkickCooldown(getAdjustedCombatantCooldown(player, DROPKICK_COOLDOWN));
        return true;
    }

    /**
     * Needs the player in front of the target. It deals melee damage and applies Cripple for 120
     * ticks when the hit lands; the cooldown starts whether or not it lands.
     */
    private static boolean performObliqueKick(Player player, LivingEntity target, ILegendsPlayer cap) {
        if (cap.getObliqueKickCooldown() > 0) {
            player.m_5661_(Component.m_237113_("Oblique Kick Cooldown: " + BookOfLegends.getTimeConverstion(cap.getObliqueKickCooldown())), true);
            return false;
        }
        // The front check is repeated here because a buffered oblique kick may run after either
        // entity has turned.
        if (!isPlayerInFrontOf(target, player)) {
            return false;
        }
        approachCombatantTarget(player, target);
        if (target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false), (float) EntityHelper.getMeleeDamage(player))) {
            AnimationHelper.playAnimation(player, LegendsAnimations.OBLIQUE_KICK);
            LegendsAbilities.addEffect(target, LegendsAbilities.CRIPPLE.get(), 120, 1);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.KICK, 1f, 1f);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HIT, 1f, 1f);
        }
        cap.setObliqueKickCooldown(getAdjustedCombatantCooldown(player, OBLIQUE_KICK_COOLDOWN));
        player.m_5661_(Component.m_237113_("Oblique Kicked "+target.m_7755_().getString()), true);
        return true;
    }

    /**
     * Needs the player behind a target holding something, and the disarming game rule off when the
     * target is a player. It then takes one item from the target's m_21205_ stack.
     */
    private static boolean performDisarm(Player player, LivingEntity target, ILegendsPlayer cap) {
        if (cap.getDisarmCooldown() > 0) {
            // The cooldown message is shown only when the target holds something, so
            // shift-clicking unarmed targets does not report it.
            if (!target.m_21205_().m_41619_()) {
                player.m_5661_(Component.m_237113_("Disarm Cooldown: " + BookOfLegends.getTimeConverstion(cap.getDisarmCooldown())), true);
            }
            return false;
        }
        if (!isPlayerBehind(target, player)) {
            return false;
        }
        if (target.m_21205_().m_41619_()) {
            return false;
        }
        if (target instanceof Player && LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableDisarmingAttacks)) {
            return false;
        }

        approachCombatantTarget(player, target);
        // The roll is 0–99 and values 0 through 49 pass, so 50 of the 100 possible rolls succeed
        // against players. Non-players are always disarmed.
        boolean success = !(target instanceof Player) || player.m_217043_().m_188503_(100) < 50;
        if (success) {
            // A copy limited to a count of 1 goes to the player; when m_36356_ returns false it is
            // passed to m_36176_ instead. The target's stack then loses one item.
            ItemStack stolen = target.m_21205_().m_41777_();
            stolen.m_41764_(1);
            if (!player.m_36356_(stolen)) player.m_36176_(stolen, false);
            target.m_21205_().m_41774_(1);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11672_, 1f, 1f);
            player.m_6674_(InteractionHand.MAIN_HAND);
            if (!(target instanceof Player)) {
                AnimationHelper.playAnimation(player, LegendsAnimations.SONICPUNCH_RIGHT);
            }
            player.m_5661_(Component.m_237113_("Disarmed "+target.m_7755_().getString()), true);
        } else {
            player.m_5661_(Component.m_237113_("Disarmed Fail"), true);
        }
        // A failed roll still consumes the cooldown: 600 base ticks against players and 200
        // against mobs.
        cap.setDisarmCooldown(getAdjustedCombatantCooldown(player, target instanceof Player ? PLAYER_DISARM_COOLDOWN : MOB_DISARM_COOLDOWN));
        return true;
    }

    /**
     * Applies PARRY_READY to the player for 20 ticks and starts the parry cooldown; villager
     * targets are refused before the cooldown is checked.
     */
    private static boolean performParry(Player player, LivingEntity target, ILegendsPlayer cap) {
        if (target instanceof Villager) {
            return false;
        }
        if (cap.getParryCooldown() > 0) {
            player.m_5661_(Component.m_237113_("Parry Cooldown: " + BookOfLegends.getTimeConverstion(cap.getParryCooldown())), true);
            return false;
        }
        LegendsAbilities.addEffect(player, LegendsAbilities.PARRY_READY.get(), 20, 1);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12346_, 0.75F, 1.25F);
        cap.setParryCooldown(getAdjustedCombatantCooldown(player, PARRY_COOLDOWN));
        player.m_5661_(Component.m_237113_("Parry"), true);
        return true;
    }

    /**
     * Scans a box inflated by 4.75 and keeps visible, non-villager valid targets whose centre lies
     * within 4.75 blocks of the eye and inside a cone of dot at least 0.72 (about 44 degrees).
     */
    private static LivingEntity findAimedCombatantTarget(Player player) {
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(4.75))) {
            if (!isValidCombatantActionTarget(player, target) || !player.m_142582_(target) || target instanceof AbstractVillager) {
                continue;
            }
            Vec3 delta = target.m_20191_().m_82399_().m_82546_(eye);
            double distance = delta.m_82553_();
            if (distance < 0.000001 || distance > 4.75) {
                continue;
            }
            double dot = look.m_82526_(delta.m_82490_(1.0 / distance));
            if (dot < 0.72) {
                continue;
            }
            // Angle dominates the score. Example: dot 0.95 at 3 blocks scores 0.9 + 0.63 = 1.53,
            // while dot 0.99 at 4.5 blocks scores 0.18 + 0.95 = 1.13 and wins.
            double score = (1.0 - dot) * 18.0 + distance / 4.75;
            if (score < bestScore) {
                bestScore = score;
                best = target;
            }
        }
        return best;
    }

    /**
     * Stores the target UUID and the current tick, but only for targets that pass the action-range
     * checks, so an out-of-range click leaves the previous memory in place.
     */
    private static void rememberCombatantTarget(Player player, LivingEntity target) {
        if (!isValidCombatantActionTarget(player, target)) {
            return;
        }
        CompoundTag data = player.getPersistentData();
        data.m_128362_(TARGET_MEMORY_ID_TAG, target.m_20148_());
        data.m_128356_(TARGET_MEMORY_TICK_TAG, player.m_9236_().m_46467_());
    }

    /**
     * The memory expires once more than 40 ticks have passed (a target remembered exactly 40 ticks
     * ago still counts) and resolves only to a still-valid entity within 6 blocks.
     */
    private static Optional<LivingEntity> getRememberedCombatantTarget(Player player) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128403_(TARGET_MEMORY_ID_TAG)) {
            return Optional.empty();
        }
        if (player.m_9236_().m_46467_() - data.m_128454_(TARGET_MEMORY_TICK_TAG) > TARGET_MEMORY_TICKS) {
            return Optional.empty();
        }
        UUID targetId = data.m_128342_(TARGET_MEMORY_ID_TAG);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(6.0))) {
            if (living.m_20148_().equals(targetId) && isValidCombatantActionTarget(player, living)) {
                return Optional.of(living);
            }
        }
        return Optional.empty();
    }

    /**
     * Keeps only the latest input: a new action replaces the old one and restarts the 10-tick
     * window. A null target removes any stored id so an older target cannot be reused.
     */
    private static void bufferCombatantAction(Player player, int action, LivingEntity target) {
        if (action == ACTION_NONE) {
            return;
        }
        CompoundTag data = player.getPersistentData();
        data.m_128405_(BUFFERED_ACTION_TAG, action);
        data.m_128356_(BUFFERED_ACTION_TICK_TAG, player.m_9236_().m_46467_());
        if (target != null) {
            data.m_128362_(BUFFERED_TARGET_ID_TAG, target.m_20148_());
        } else {
            data.m_128473_(BUFFERED_TARGET_ID_TAG);
        }
    }

    /**
     * Replays the buffered action once the player is no longer busy. Inputs older than 10 ticks
     * are discarded, and the buffer is cleared after one attempt whether or not the action
     * succeeds.
     */
    private static void processBufferedCombatantAction(Player player) {
        if (isCombatantBusy(player)) {
            return;
        }

        CompoundTag data = player.getPersistentData();
        int action = data.m_128451_(BUFFERED_ACTION_TAG);
        if (action == ACTION_NONE) {
            return;
        }

        if (player.m_9236_().m_46467_() - data.m_128454_(BUFFERED_ACTION_TICK_TAG) > BUFFER_WINDOW_TICKS) {
            clearBufferedCombatantAction(player);
            return;
        }

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (isTargetAction(action)) {
                // A buffered target that can no longer be found falls back to the remembered
                // target; with neither, the input is dropped.
                LivingEntity target = getBufferedTarget(player).orElseGet(() -> getRememberedCombatantTarget(player).orElse(null));
                if (target == null) {
                    clearBufferedCombatantAction(player);
                    return;
                }
                performTargetAction(player, target, cap, action);
            } else {
                performAirAction(player, cap, action);
            }
            clearBufferedCombatantAction(player);
        });
    }

    /**
     * Resolves the buffered UUID among living entities within 6 blocks that still pass the action
     * checks.
     */
    private static Optional<LivingEntity> getBufferedTarget(Player player) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128403_(BUFFERED_TARGET_ID_TAG)) {
            return Optional.empty();
        }
        UUID targetId = data.m_128342_(BUFFERED_TARGET_ID_TAG);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(6.0))) {
            if (living.m_20148_().equals(targetId) && isValidCombatantActionTarget(player, living)) {
                return Optional.of(living);
            }
        }
        return Optional.empty();
    }

    private static void clearBufferedCombatantAction(Player player) {
        CompoundTag data = player.getPersistentData();
        data.m_128473_(BUFFERED_ACTION_TAG);
        data.m_128473_(BUFFERED_ACTION_TICK_TAG);
        data.m_128473_(BUFFERED_TARGET_ID_TAG);
    }

    /**
     * Shared target check: living, not the player, not a spectator, not allied, not an armour
     * stand with m_31677_, in line of sight, and within 4.75 blocks for players or 6 blocks for
     * others.
     */
    private static boolean isValidCombatantActionTarget(Player player, LivingEntity target) {
        if (target == null || target == player || !target.m_6084_() || target.m_5833_() || player.m_7307_(target)) {
            return false;
        }
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        double rangeSqr = target instanceof Player ? PLAYER_TARGET_ACTION_RANGE_SQR : MOB_TARGET_ACTION_RANGE_SQR;
        return player.m_20280_(target) <= rangeSqr && player.m_142582_(target);
    }

    /**
     * Steps the player toward a non-player target and faces it. Players are never pulled toward,
     * and a target already within 2.65 blocks needs no step.
     */
    private static void approachCombatantTarget(Player player, LivingEntity target) {
        if (target instanceof Player) {
            return;
        }
        double distance = player.m_20270_(target);
        if (distance <= TARGET_ASSIST_DESIRED_RANGE) {
            return;
        }

        Vec3 movement = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0, 0.0, 1.0);
        if (movement.m_82556_() < 0.000001) {
            return;
        }

        // Example: at 5 blocks the step is min(1.15, 2.35) = 1.15; at 3 blocks it is min(1.15,
        // 0.35) = 0.35, ending at the desired 2.65.
        Vec3 step = movement.m_82541_().m_82490_(Math.min(TARGET_ASSIST_MAX_STEP, distance - TARGET_ASSIST_DESIRED_RANGE));
        Vec3 destination = player.m_20182_().m_82549_(step);
        // With no free position among the scaled offsets, the player stays put and is not turned
        // either.
        Vec3 safeDestination = getSafeTargetSwapPosition(player, destination);
        if (safeDestination != null) {
            faceTarget(player, safeDestination, target);
        }
    }

    /**
     * Collects swap candidates within 6 blocks, drops the one being looked at when others exist,
     * and prefers the nearest-angled candidate on the requested side.
     */
    private static LivingEntity findTargetSwapTarget(Player player, boolean reverse) {
        List<LivingEntity> candidates = new ArrayList<>();
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(TARGET_SWAP_RANGE))) {
            if (!isValidTargetSwapTarget(player, living)) {
                continue;
            }
            candidates.add(living);
        }

        if (candidates.isEmpty()) {
            return null;
        }

        LivingEntity currentTarget = getLookedAtSwapTarget(player);
        // Removing the looked-at entity makes repeated swaps move on to another entity; a lone
        // candidate is kept so the swap still works.
        if (candidates.size() > 1 && currentTarget != null) {
            candidates.remove(currentTarget);
        }

        LivingEntity directionalTarget = findDirectionalSwapTarget(player, candidates, reverse);
        if (directionalTarget != null) {
            return directionalTarget;
        }

        // Fallback when nothing lies on the requested side: the smallest absolute angle plus
        // squared distance / 200 wins from all remaining candidates.
        return candidates.stream()
                .min(Comparator.comparingDouble((LivingEntity candidate) -> Math.abs(getSignedHorizontalAngle(player, candidate)) + player.m_20280_(candidate) / 200.0))
                .orElse(null);
    }

    /**
     * Like the action check but with a flat 6-block limit and no null test; callers pass only
     * entities from a world query or a hit result.
     */
    private static boolean isValidTargetSwapTarget(Player player, LivingEntity target) {
        if (target == player || !target.m_6084_() || target.m_5833_() || player.m_7307_(target)) {
            return false;
        }
        if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }
        return player.m_20280_(target) <= TARGET_SWAP_RANGE_SQR && player.m_142582_(target);
    }

    private static LivingEntity getLookedAtSwapTarget(Player player) {
        HitResult hitResult = EntityHelper.getPosLookingAt(player, TARGET_SWAP_RANGE);
        if (hitResult instanceof EntityHitResult entityHitResult && entityHitResult.m_82443_() instanceof LivingEntity living
                && isValidTargetSwapTarget(player, living)) {
            return living;
        }
        return null;
    }

    /**
     * Skips candidates within 0.05 of straight ahead or on the other side. Example: angles 0.2 at
     * 30 squared (score 0.35) and 0.3 at 16 squared (score 0.38) give the first.
     */
    private static LivingEntity findDirectionalSwapTarget(Player player, List<LivingEntity> candidates, boolean reverse) {
        LivingEntity bestTarget = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity candidate : candidates) {
            double angle = getSignedHorizontalAngle(player, candidate);
            if (reverse ? angle >= -0.05 : angle <= 0.05) {
                continue;
            }
            double score = Math.abs(angle) + player.m_20280_(candidate) / 200.0;
            if (score < bestScore) {
                bestScore = score;
                bestTarget = candidate;
            }
        }
        return bestTarget;
    }

    /**
     * Returns a signed angle whose sign comes from the cross term, so the two sides of the look
     * direction get opposite signs; either vector being degenerate gives 0.
     */
    private static double getSignedHorizontalAngle(Player player, LivingEntity target) {
        Vec3 look = player.m_20154_();
        look = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (look.m_82556_() < 0.000001) {
            return 0.0;
        }

        Vec3 toTarget = target.m_20182_().m_82546_(player.m_20182_());
        toTarget = new Vec3(toTarget.f_82479_, 0.0, toTarget.f_82481_);
        if (toTarget.m_82556_() < 0.000001) {
            return 0.0;
        }

        look = look.m_82541_();
        toTarget = toTarget.m_82541_();
        double cross = look.f_82479_ * toTarget.f_82481_ - look.f_82481_ * toTarget.f_82479_;
        double dot = Mth.m_14008_(look.m_82526_(toTarget), -1.0, 1.0);
        return Mth.m_14136_(cross, dot);
    }

    /**
     * Tries the full offset and then 75%, 50% and 25% of it, returning the first position where
     * the shifted box passes m_45756_, or null when none does.
     */
    private static Vec3 getSafeTargetSwapPosition(Player player, Vec3 destination) {
        Vec3 start = player.m_20182_();
        Vec3 offset = destination.m_82546_(start);
        double[] factors = {1.0, 0.75, 0.5, 0.25};
        for (double factor : factors) {
            Vec3 candidate = start.m_82549_(offset.m_82490_(factor));
            AABB movedBounds = player.m_20191_().m_82383_(candidate.m_82546_(start));
            if (player.m_9236_().m_45756_(player, movedBounds)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Moves the player to position and sets every rotation field so it aims from the eye height at
     * that spot toward the target's m_146892_ position; ServerPlayer goes through its f_8906_
     * connection, others through m_7678_.
     */
    private static void faceTarget(Player player, Vec3 position, LivingEntity target) {
        Vec3 eyes = position.m_82520_(0, player.m_20236_(player.m_20089_()), 0);
        Vec3 delta = target.m_146892_().m_82546_(eyes);
        double horizontal = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82481_ * delta.f_82481_);
        float yRot = (float) (Mth.m_14136_(delta.f_82481_, delta.f_82479_) * (180.0F / Math.PI)) - 90.0F;
        float xRot = (float) -(Mth.m_14136_(delta.f_82480_, horizontal) * (180.0F / Math.PI));
        if (player instanceof ServerPlayer serverPlayer) {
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
     * Melee means one of three DamageTypes entries, or a physical source that is neither
     * projectile nor tagged AOE.
     */
    private static boolean isMeleeDamage(DamageSource source) {
        return source.m_276093_(DamageTypes.f_268464_)
                || source.m_276093_(DamageTypes.f_268566_)
                || source.m_276093_(DamageTypes.f_268511_)
                || (LegendsDamageSource.isPhysical(source)
                && !LegendsDamageSource.isProjectile(source)
                && !source.m_269533_(LegendsDamageTags.AOE));
    }

    /**
     * Flattened look-versus-attacker dot test. A zero horizontal look returns false, while an
     * attacker at the player's exact horizontal position counts as faced.
     */
    private static boolean isFacing(Player player, LivingEntity attacker, double minimumDot) {
        Vec3 look = player.m_20154_();
        look = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (look.m_82556_() < 0.000001) {
            return false;
        }

        Vec3 toAttacker = attacker.m_20182_().m_82546_(player.m_20182_());
        toAttacker = new Vec3(toAttacker.f_82479_, 0.0, toAttacker.f_82481_);
        if (toAttacker.m_82556_() < 0.000001) {
            return true;
        }

        return look.m_82541_().m_82526_(toAttacker.m_82541_()) >= minimumDot;
    }

    /**
     * Compares the active animation name against the seven Combatant animations, including
     * BACK_FLIP from the leaping escape.
     */
    private static boolean isCombatantAttackAnimation(Player player) {
        String animation = AnimationHelper.getActiveAnimation(player);
        return animation.equals(LegendsAnimations.UPPERCUT.getName())
                || animation.equals(LegendsAnimations.DROP_KICK.getName())
                || animation.equals(LegendsAnimations.OBLIQUE_KICK.getName())
                || animation.equals(LegendsAnimations.FLYING_KICK.getName())
                || animation.equals(LegendsAnimations.SWEEP_KICK.getName())
                || animation.equals(LegendsAnimations.SONICPUNCH_RIGHT.getName())
                || animation.equals(LegendsAnimations.BACK_FLIP.getName());
    }

    /**
     * Chance to Cripple a melee attacker: 0.06 base or 0.16 in an animation, +0.04 against
     * non-players, +0.06 with 2 or more threats, +0.06 on a crowd follow-up. At most 0.32, lasting
     * 80 ticks in an animation and 50 otherwise.
     */
    private static void tryCrippleMeleeAttacker(Player player, LivingEntity attacker, boolean combatantAnimation, int nearbyMeleeThreats, boolean crowdFollowUp) {
        float chance = combatantAnimation ? 0.16f : 0.06f;
        if (!(attacker instanceof Player)) {
            chance += 0.04f;
        }
        if (nearbyMeleeThreats >= 2) {
            chance += 0.06f;
        }
        if (crowdFollowUp) {
            chance += 0.06f;
        }
        if (player.m_217043_().m_188501_() <= chance) {
            LegendsAbilities.addEffect(attacker, LegendsAbilities.CRIPPLE.get(), combatantAnimation ? 80 : 50, 1);
        }
    }

    /**
     * Each threat beyond the first cuts 10%, capped at 40%, with a floor of 20 ticks. Example: 600
     * with 3 threats gives 600 × 0.8 = 480 before rounding by m_14167_.
     */
    public static int getAdjustedCombatantCooldown(Player player, int baseCooldownTicks) {
        int nearbyThreats = countNearbyMeleeThreats(player);
        int extraThreats = Math.max(0, nearbyThreats - 1);
        float reduction = Math.min(0.40f, extraThreats * 0.10f);
        return Math.max(20, Mth.m_14167_(baseCooldownTicks * (1.0f - reduction)));
    }

    /**
     * Counts non-allied living entities within 5 blocks. Mobs count only when m_5448_ is this
     * player; non-Mob entities such as other players count regardless.
     */
    private static int countNearbyMeleeThreats(Player player) {
        int count = 0;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(5.0))) {
            if (living == player || living.m_7307_(player)) {
                continue;
            }
            if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                continue;
            }
            if (living instanceof Mob mob && mob.m_5448_() != player) {
                continue;
            }
            // The box is a cube, so this squared test (25 = 5 squared) drops entities in its
            // corners beyond 5 blocks.
            if (living.m_20280_(player) <= 25.0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the hit count from before this hit and stores it plus one, capped at 4; a gap over
     * 18 ticks restarts the count. Passing false clears both tags and returns 0.
     */
    private static int updateCrowdGuardHits(Player player, boolean active) {
        CompoundTag data = player.getPersistentData();
        if (!active) {
            data.m_128473_(CROWD_GUARD_TICK_TAG);
            data.m_128473_(CROWD_GUARD_HITS_TAG);
            return 0;
        }

        long gameTime = player.m_9236_().m_46467_();
        long lastHitTick = data.m_128454_(CROWD_GUARD_TICK_TAG);
        int hits = data.m_128451_(CROWD_GUARD_HITS_TAG);
        if (gameTime - lastHitTick > CROWD_GUARD_WINDOW_TICKS) {
            hits = 0;
        }

        int previousHits = hits;
        data.m_128356_(CROWD_GUARD_TICK_TAG, gameTime);
        data.m_128405_(CROWD_GUARD_HITS_TAG, Math.min(hits + 1, 4));
        return previousHits;
    }
}
