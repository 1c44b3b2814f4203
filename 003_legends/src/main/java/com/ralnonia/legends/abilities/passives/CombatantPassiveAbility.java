/*
 * Implements an unarmed-combat passive whose moves depend on the player's stance (sneaking,
 * sprinting, on the ground or in the air) and on what was clicked: an entity attack, an entity
 * interaction, a block, or empty air. Each move needs the passive toggle on, both held-item stacks
 * passing m_41619_, and usually no running animation or ability in use. A move then plays an
 * animation and sounds, applies effects, damage or motion, and sets its own tick cooldown in the
 * player's capability data. Air clicks are raised on the client, so onRightClickEmpty forwards
 * them as a packet, and handleServerRightClick resolves them against the server's player. The
 * front and behind checks for entity moves share one horizontal dot-product helper.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketRightClick;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PassiveToggleHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Cooldowns are counted in ticks at 20 per second, as the leaping escape's "3 * 20 // 3 seconds"
 * shows, so for example 80 ticks is the uppercut's 4 seconds.
 */
public class CombatantPassiveAbility extends LegendsPassiveAbility {

    /**
     * Registers the three right-click handlers on the Forge event bus through method references,
     * so each constructed instance adds its own set of listeners; attacks arrive instead through
     * the onPlayerAttack override.
     */
    public CombatantPassiveAbility(String id, MobEffectCategory category) {
        super(id, category);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEntity);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEmpty);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickBlock);
    }

    @Override
    public List<Component> getDescription() {
        // Builds the display lines from plain text with legacy color codes prefixed; the first
        // line shows the name from m_19482_(), then the category, a blank spacer, and one line per
        // move.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        // Cooldowns quoted in these lines are display text only; the values actually applied are
        // the tick counts set in the handlers below.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "You focus on Hand to Hand combat, giving you access to new types of attacks. Must have an empty hand to perform these attacks. You can either interact with Blocks, Targets, or the Air, changing the mechanics of what your doing."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Flying Kick: " + ChatFormatting.GRAY + "Sprint + Right Click in the air, dealing 15 damage and slowing enemies impacted. 10 Second Cooldown"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Sweep Kick: " + ChatFormatting.GRAY + "Shift + Right Click the air while on the ground, gives enemies prone for 2 seconds. 30 Second Cooldown"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Uppercut: " + ChatFormatting.GRAY + "Shift + Left Click on your target, launching them into the air slightly, while concussing them. 4 Second Cooldown"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Drop Kick: " + ChatFormatting.GRAY + "Sprint + Right Click on your target, knocking them back and dealing Melee Damage + 5. 6 Second Cooldown"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Oblique Kick: " + ChatFormatting.GRAY + "Shift + Right Click on your target if in front of them, crushing there knee cap and stunning them. 10 Second Cooldown"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Disarming Attack: " + ChatFormatting.GRAY + "Shift + Right Click on your target if behind them, If the opponent has a Weapon, you have a 50% to disarm them. 30 Second Cooldown"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Parry: " + ChatFormatting.GRAY + "Right Click the Target and if the opponent attacks, you block and counter the attack. 5 Second Cooldown"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Stun Attack: " + ChatFormatting.GRAY + "5% your punch towards a Target will stun them and chance to apply the flash effect for them. 30 Second Cooldown"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Disorient Blow: " + ChatFormatting.GRAY + "10% your punches towards a Target apply the Dazed Effect. 30 Second Cooldown"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Leaping Escape: " + ChatFormatting.GRAY + "Sprint + Crouch + Right Click on a block that's on the same level as you, leaping off the block. 3 Second Cooldown"));

        return list;
    }

    @Override
    public void onPlayerAttack(final AttackEntityEvent event) {
        // The base class handling runs first, on both sides, before the server-only and toggle
        // gates below.
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        // Client-side calls stop here, so effects, the random roll and cooldowns are decided once,
        // on the server.
        if (player.m_9236_().f_46443_) return;
        if(!PassiveToggleHelper.isCombatantEnabled(player))return;
        if (player.m_21023_(this)) {
            // Targets that are not living entities skip every move, as do attacks where either
            // hand fails the m_41619_ check.
            if (event.getTarget() instanceof LivingEntity target && (player.m_21205_().m_41619_() && player.m_21206_().m_41619_())) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(abilities -> {
                    if (!AnimationHelper.isInAnimation(player) && !PlayerHelper.hasAbilityInUse(player)) {
                        // Uppercut needs sneaking and a zero cooldown; it sets an upward velocity
                        // of 0.5 on the target, applies two 40-tick effects at amplifier 2, and
                        // sets an 80-tick cooldown.
                        if (player.m_6047_() && abilities.getUppercutCooldown() == 0) {
                            AnimationHelper.playAnimation(player, LegendsAnimations.UPPERCUT);
                            player.f_19864_ = true;
                            PlayerUtil.setVelocity(target, 0, 0.5, 0, true);
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
                            LegendsAbilities.addEffect(target, MobEffects.f_19591_, 40, 2);
                            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HIT, 1.0F, 1.0F);
                            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1.0F, 1.0F);
                            player.m_5661_(Component.m_237113_("Uppercuted " + target.m_7755_().getString()), true);
                            abilities.setUppercutCooldown(80);
                        }
                    }

                    // The random procs below need m_36403_(0.5F) to be at least 0.9; the uppercut
                    // above is not gated by this and has already run by now.
                    if(player.m_36403_(0.5F) < 0.9F)return;

                    // Stun and disorient keep separate cooldowns, read once here so that a single
                    // roll can decide between them.
                    boolean canStun = abilities.getStunAttackCooldown() == 0;
                    boolean canDisorient = abilities.getDisorientCooldown() == 0;
                    // One float roll in [0, 1) is shared by both procs, so at most one of them
                    // triggers on a given hit.
                    float roll = player.m_9236_().m_213780_().m_188501_();

                    // Stun takes the lowest 5% of the roll when it is ready; it applies FLASHED
                    // for 20 ticks and a 40-tick effect at amplifier 5, then waits 600 ticks (30
                    // seconds).
                    if (canStun && roll < 0.05F) {
                        LegendsAbilities.addEffect(target, LegendsAbilities.FLASHED.get(), 20, 80);
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1.0F, 1.0F);
                        player.m_5661_(Component.m_237113_("Stunned " + target.m_7755_().getString()), true);
                        abilities.setStunAttackCooldown(600);
                    } else if (canDisorient &&
                            ((!canStun && roll < 0.10F) || (canStun && roll < 0.15F))) {
                        // Disorient keeps a 10% chance either way: with stun ready it uses the
                        // band from 0.05 to 0.15 just above stun's slice, otherwise the band from
                        // 0 to 0.10. For example, a roll of 0.12 with both ready misses stun and
                        // applies DAZED for 20 ticks, followed by a 600-tick cooldown.
                        LegendsAbilities.addEffect(target, LegendsAbilities.DAZED.get(), 20, 80);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.KICK, 1.0F, 1.0F);
                        player.m_5661_(Component.m_237113_("Disoriented " + target.m_7755_().getString()), true);
                        abilities.setDisorientCooldown(600);
                    }

                });
            }
        }
    }

    @SubscribeEvent
    public void onRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
        // RightClickEmpty is raised on the client only, so the click is sent to the server as an
        // empty packet; every stance and cooldown check happens in handleServerRightClick.
        LegendsNetworkManager.sendToServer(new ServerPacketRightClick());
    }

    /**
     * Tries the flying kick and then the sweep kick for an air click. The first requires the
     * player off the ground and the second requires them on it, so at most one of them fires per
     * call.
     */
    public static void handleServerRightClick(Player player) {
        if (!PassiveToggleHelper.isCombatantEnabled(player)) return;

        if (player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(data -> {
                // Flying kick needs sprinting, sneaking, the !m_20096_ check (the inverse of the
                // sweep kick's) and a zero cooldown; it only plays an animation and a sound and
                // sets 200 ticks (10 seconds).
                if (!AnimationHelper.isInAnimation(player)
                        && !PlayerHelper.hasAbilityInUse(player)
                        && player.m_20142_()
                        && player.m_6047_()
                        && !player.m_20096_()
                        && data.getFlyingKickCooldown() == 0) {

                    AnimationHelper.playAnimation(player, LegendsAnimations.FLYING_KICK);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);

                    // The cooldown is written only when the level is not client-side.
                    if (!player.m_9236_().f_46443_) {
                        data.setFlyingKickCooldown(200);
                    }
                }
            });
        }

        // The hands and capability are read again rather than sharing the first block, so the
        // sweep kick is evaluated on its own terms.
        if (player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(data -> {
                // Sweep kick needs sneaking with m_20096_ true and a zero cooldown; it plays the
                // animation and a sound and sets 600 ticks (30 seconds).
                if (!AnimationHelper.isInAnimation(player)
                        && !PlayerHelper.hasAbilityInUse(player)
                        && player.m_6047_()
                        && player.m_20096_()
                        && data.getSweepKickCooldown() == 0) {

                    AnimationHelper.playAnimation(player, LegendsAnimations.SWEEP_KICK);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);

                    if (!player.m_9236_().f_46443_) {
                        data.setSweepKickCooldown(600);
                    }
                }
            });
        }
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();

        // Players without this ability are ignored before the toggle is even read.
        if(!player.m_21023_(this)) return;

        if (!PassiveToggleHelper.isCombatantEnabled(player)) return;

        if (player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {

            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(data -> {
                // A running animation or ability blocks the leap silently, before any cooldown
                // message is shown.
                if (AnimationHelper.isInAnimation(player)
                        || PlayerHelper.hasAbilityInUse(player)) {
                    return;
                }

                // While the cooldown is running, every empty-handed block click shows the
                // remaining time, even without sprint and sneak, and the click is not cancelled.
                if (data.getLeapingEscapeCooldown() > 0) {
                    player.m_5661_(
                            Component.m_237113_("Leaping Escape Cooldown: " +
                                    BookOfLegends.getTimeConverstion(data.getLeapingEscapeCooldown()))
                            , true);
                    return;
                }

                if (!player.m_20142_()) return;
                if (!player.m_6047_()) return;

                Direction face = event.getFace();
                // Only side faces count: a null face, or one on the vertical axis (top or bottom),
                // ends here.
                if (face == null) return;
                if (face.m_122434_().m_122478_()) return;

                // The block's Y must lie within one of the floored feet Y. For example, feet at
                // 64.3 floor to 64, so blocks at Y 63 to 65 qualify.
                int blockY = event.getPos().m_123342_();
                int playerFeetY = (int) Math.floor(player.m_20186_());
                if (Math.abs(blockY - playerFeetY) > 1) return;

                // Distance is taken from the block's horizontal center at the player's own Y, so
                // only horizontal distance counts; the squared distance is compared with 3
                // squared, which is 9.
                double maxDist = 3.0;
                if (player.m_20275_(event.getPos().m_123341_() + 0.5,
                        player.m_20186_(),
                        event.getPos().m_123343_() + 0.5) > maxDist * maxDist) {
                    return;
                }

                // Cancelling with SUCCESS stops the normal block interaction once the leap is
                // committed.
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);

                // flatAway is the negated face normal, and multiplying it by the negative
                // HORIZONTAL_POWER flips it back, so the push follows the face normal out of the
                // block. A north face (normal 0,0,-1) gives flatAway (0,0,1) and an impulse of (0,
                // 2.55, -2.5).
                Vec3 flatAway = new Vec3(-face.m_122429_(), 0, -face.m_122431_()).m_82541_();

                final double HORIZONTAL_POWER = -2.5D;
                final double VERTICAL_POWER   = 2.55D;

                Vec3 current = player.m_20184_();

                Vec3 leapImpulse = new Vec3(
                        flatAway.f_82479_ * HORIZONTAL_POWER,
                        VERTICAL_POWER,
                        flatAway.f_82481_ * HORIZONTAL_POWER
                );

                // Keeps 15% of the current horizontal motion on top of the impulse, and for the
                // vertical part takes the larger of a quarter of the current vertical motion or
                // 2.55; only a current upward speed above 10.2 would beat the impulse.
                Vec3 combined = new Vec3(
                        current.f_82479_ * 0.15D + leapImpulse.f_82479_,
                        Math.max(current.f_82480_ * 0.25D, leapImpulse.f_82480_),
                        current.f_82481_ * 0.15D + leapImpulse.f_82481_
                );

                player.m_20256_(combined);
                player.f_19864_ = true;
                player.f_19789_ = 0.0F;

                // The effect and the 60-tick cooldown are applied only off the client, while
                // motion, animation and sounds run on whichever side handled the event.
                if (!player.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(player, MobEffects.f_19591_, 10, 0);
                    data.setLeapingEscapeCooldown(3 * 20); // 3 seconds
                }

                AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12317_, 1.0F, 1.1F);
                player.m_5661_(
                        Component.m_237113_("Leaping Escape!"),
                        true
                );
            });
        }
    }

    @SubscribeEvent
    public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        Entity victim = event.getTarget();
        // EntityInteract is raised once per hand, so the off-hand pass returns here and each click
        // is handled once.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        if (!PassiveToggleHelper.isCombatantEnabled(player)) return;

        if (player.m_21023_(this)) {
            if (victim instanceof LivingEntity target && (player.m_21205_().m_41619_() && player.m_21206_().m_41619_())) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(data -> {
                    // Drop kick and parry are gated by animation and ability use; the positional
                    // moves after this block are not.
                    if(!AnimationHelper.isInAnimation(player) && !PlayerHelper.hasAbilityInUse(player)) {
                        // Drop kick needs only sprinting and a zero cooldown; its damage is melee
                        // damage plus 5, so for example 7 melee gives 12.
                        if (player.m_20142_() && data.getDropkickCooldown() == 0) {

                            AnimationHelper.playAnimation(player, LegendsAnimations.DROP_KICK);

                            // Deals damage then knockback back
                            if(target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false),
                                    (float) (EntityHelper.getMeleeDamage(player) + 5.0))) {
                                // Knockback and hit sounds follow only when m_6469_ reports that
                                // the damage landed; the message and the 120-tick (6 second)
                                // cooldown apply either way.
                                DamageHelper.knockback(target, player, 1.5F);
                                LegendsSounds.playSoundAtEntity(target, LegendsSounds.HIT, 1.0F, 1.0F);
                                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1.0F, 1.0F);
                            }

                            player.m_5661_(Component.m_237113_("Dropkicked " + target.m_7755_().getString()), true);

                            if (!player.m_9236_().f_46443_) data.setDropkickCooldown(2 * 60);
                        }

                        // Villagers never arm a parry.
                        if(!(target instanceof Villager)) {
                            // Parry arms only while the player is neither sneaking nor sprinting,
                            // so it never shares a click with the drop kick or the sneak moves; it
                            // grants PARRY_READY for 20 ticks and sets a 120-tick cooldown.
                            if ((data.getParryCooldown() == 0) && (!player.m_6047_() && !player.m_20142_())) {
                                if(!player.m_9236_().f_46443_) LegendsAbilities.addEffect(player, LegendsAbilities.PARRY_READY.get(), 20, 1);
                                if(!player.m_9236_().f_46443_) data.setParryCooldown(120);

                                player.m_5661_(Component.m_237113_("Parry"), true);
                            } else if (data.getParryCooldown() > 0) {
                                // During the cooldown, a click in any stance shows the remaining
                                // parry time, including sneaking or sprinting clicks aimed at
                                // other moves.
                                player.m_5661_(Component.m_237113_("Parry Cooldown: " + BookOfLegends.getTimeConverstion(data.getParryCooldown())), true);
                            }
                        }
                    }
                    // Position is tested on every click, even during an animation or ability use;
                    // a player off to the side (dot between -0.35 and 0.35) gets neither branch.
                    boolean playerInFront = isPlayerInFrontOf(target, player);
                    boolean playerBehind = isPlayerBehind(target, player);
                    if (playerInFront) {
                        // Oblique kick needs sneaking in front of the target and a zero cooldown;
                        // it deals plain melee damage, and the animation and the three 40-tick
                        // effects follow only if that damage lands.
                        if (player.m_6047_() && data.getObliqueKickCooldown() == 0) {
                            if(target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false),
                                    (float) EntityHelper.getMeleeDamage(player))) {
                                AnimationHelper.playAnimation(player, LegendsAnimations.OBLIQUE_KICK);
                                if(!player.m_9236_().f_46443_)  {
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 8);
                                    LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 1);
                                    LegendsAbilities.addEffect(target, MobEffects.f_19604_, 40, 1);
                                }
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.KICK, 1.0F, 1.0F);
                                LegendsSounds.playSoundAtEntity(target, LegendsSounds.HIT, 1.0F, 1.0F);
                            }
                            // The 200-tick (10 second) cooldown and the message apply even when
                            // the damage was refused.
                            if(!player.m_9236_().f_46443_) data.setObliqueKickCooldown(200);
                            player.m_5661_(Component.m_237113_("Oblique Kicked " + target.m_7755_().getString()), true);
                        } else if (player.m_6047_()) {
                            player.m_5661_(Component.m_237113_("Oblique Kick Cooldown: " + BookOfLegends.getTimeConverstion(data.getObliqueKickCooldown())), true);
                        }
                    }
                    if (playerBehind) {
                        // Player targets with something in their main hand go through the 50%
                        // roll; the game rule check returns before any cooldown is set, so a
                        // disabled disarm costs nothing.
                        if (victim instanceof Player && data.getDisarmCooldown() == 0 && player.m_6047_() && !target.m_21205_().m_41619_()) {
                            if(LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableDisarmingAttacks))return;
                            // The roll succeeds for values below 50 out of the 100 possible values
                            // from m_188503_(100).
                            int luck = player.m_217043_().m_188503_(100);
                            if (luck < 50) {
                                if(!player.m_9236_().f_46443_) {
                                    // A one-item copy of the target's main-hand stack goes to the
                                    // player, or is dropped if m_36356_ refuses it, and the
                                    // target's stack shrinks by one; a stack of several items
                                    // loses only one.
                                    ItemStack clone = target.m_21205_().m_41777_();
                                    clone.m_41764_(1);
                                    if (!player.m_36356_(clone)) player.m_36176_(clone, false);
                                    target.m_21205_().m_41774_(1);
                                }
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11672_, 1.0F, 1.0F);
                                player.m_6674_(InteractionHand.MAIN_HAND);
                                player.m_5661_(Component.m_237113_("Disarmed " + target.m_7755_().getString()), true);
                            } else {
                                player.m_5661_(Component.m_237113_("Disarmed Fail"), true);
                            }
                            // Whether the roll succeeded or failed, the player-target disarm waits
                            // 600 ticks (30 seconds).
                            if(!player.m_9236_().f_46443_) data.setDisarmCooldown(600);
                        } else if (data.getDisarmCooldown() == 0 && player.m_6047_()) {
                            // This branch covers non-player targets and players whose main hand
                            // failed the non-empty check; it takes the item with no roll and no
                            // game-rule check, and sets 200 ticks.
                            if(!player.m_9236_().f_46443_) {
                                ItemStack clone = target.m_21205_().m_41777_();
                                clone.m_41764_(1);
                                if (!player.m_36356_(clone)) player.m_36176_(clone, false);
                                target.m_21205_().m_41774_(1);
                            }
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11672_, 1.0F, 1.0F);
                            player.m_6674_(InteractionHand.MAIN_HAND);
                            AnimationHelper.playAnimation(player, LegendsAnimations.SONICPUNCH_RIGHT);
                            if(!player.m_9236_().f_46443_) data.setDisarmCooldown(200);
                            player.m_5661_(Component.m_237113_("Disarmed " + target.m_7755_().getString()), true);
                        } else if (data.getDisarmCooldown() > 0 && player.m_6047_() && !target.m_21205_().m_41619_()) {
                            // The cooldown message appears only for a sneaking click at a target
                            // that is holding something.
                            player.m_5661_(Component.m_237113_("Disarm Cooldown: " + BookOfLegends.getTimeConverstion(data.getDisarmCooldown())), true);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the cosine of the horizontal angle between where the target looks and where the
     * player stands, in [-1, 1], where 1 means straight ahead. A near-zero look or offset (squared
     * length under 1e-6), such as both standing on the same spot, returns 0, which counts as
     * neither front nor behind.
     */
    private static double horizontalDotToPlayer(LivingEntity target, Player player) {
        Vec3 look = target.m_20154_();
        // Y is dropped from both vectors, so height and pitch do not affect the result.
        look = new Vec3(look.f_82479_, 0, look.f_82481_);
        if (look.m_82556_() < 1.0E-6D) return 0.0D;

        Vec3 toPlayer = player.m_20182_().m_82546_(target.m_20182_());
        toPlayer = new Vec3(toPlayer.f_82479_, 0, toPlayer.f_82481_);
        if (toPlayer.m_82556_() < 1.0E-6D) return 0.0D;

        look = look.m_82541_();
        toPlayer = toPlayer.m_82541_();

        return look.m_82526_(toPlayer);
    }

    private static boolean isPlayerInFrontOf(LivingEntity target, Player player) {
        // The 0.35 threshold allows roughly 69 degrees to either side of the target's look
        // direction.
        return horizontalDotToPlayer(target, player) > 0.35D;
    }

    private static boolean isPlayerBehind(LivingEntity target, Player player) {
        // Mirrors the front test: the player must be within roughly 69 degrees of directly behind
        // the target.
        return horizontalDotToPlayer(target, player) < -0.35D;
    }
}
