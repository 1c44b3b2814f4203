/*
 * Implements a shield bash that turns into a downward slam when started off the ground. Per-player
 * state lives in UUID-keyed sets and a map inside this ability object. onActivate checks for the
 * Amazon Shield, clears leftover state, records whether the cast is a slam and which marked target
 * to chase, then registers damage, cooldown and range through LegendsAbilities. update drives
 * either the slam dive or the ground dash within tick windows, and both paths end in strikeNearby.
 * A connected ground bash calls resetTicks, which clears the state and restores flight from the
 * sets of the current side.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AmazonianBashAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * BASH_SPEED sets the horizontal velocity of the ground dash. MARK_RANGE is the distance used
     * both to pick the marked target at activation and to keep it valid each tick.
     */
    private static final double BASH_SPEED = 2.2;
    private static final double MARK_RANGE = 36.0;

    private int duration = 20;
    private float damage = 30;
    /**
     * Computed once from duration: 20 + 80 = 100. A slam adds 100 more in onActivate, giving 200.
     */
    private int cooldown = duration + 80;
    private float range = 3.0f;

    /**
     * slamming holds players whose cast began with m_20096_ false. impacted guards the one-time
     * slam. hit records that a strike connected, which turns the marked follow-up off.
     */
    private final Set<UUID> slamming = new HashSet<>();
    private final Set<UUID> impacted = new HashSet<>();
    private final Set<UUID> hit = new HashSet<>();
    /**
     * The four restore sets are handed to SuperHeroesPlayerHelper as two pairs, server and client,
     * chosen by flightModes and vanillaFlight.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();
    private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
    private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();
    /**
     * Maps a player's UUID to the marked target's int id from m_19879_. update resolves it through
     * m_6815_ every tick, and an id that no longer gives a LivingEntity yields null.
     */
    private final Map<UUID, Integer> markedTargets = new HashMap<>();

    public AmazonianBashAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public boolean getRestrictiveState(LivingEntity user) {
        return isActive(user);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // These lines show the base and airborne figures from the same fields onActivate uses: 30
        // and 35 damage, and cooldowns of 100 - 20 = 80 and 200 - 20 = 180 before conversion. The
        // 9.0 airborne range is a literal that matches the value passed in onActivate.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + ChatFormatting.GRAY + " (" + ChatFormatting.BLUE + (damage + 5) + " Airborne" + ChatFormatting.GRAY + ")"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration) + ChatFormatting.GRAY + " (" + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown + 100 - duration) + " Airborne" + ChatFormatting.GRAY + ")"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range + ChatFormatting.GRAY + " (" + ChatFormatting.BLUE + "9.0 Airborne" + ChatFormatting.GRAY + ")"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Bash forward with the Amazon Shield, blocking physical and projectile damage, breaking through walls, and potentially interrupting enemies. While airborne, dive into an Amazonian Slam that deals 5 additional damage and applies 15% Vulnerable."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> inputs) {
        // The shield may be in either m_21205_ or m_21206_. With neither, only a ServerPlayer gets
        // the red message, and the method returns before touching state or calling setAbility.
        if(player.m_21205_().m_41720_() != SuperHeroesItems.AMAZON_SHIELD.get() && player.m_21206_().m_41720_() != SuperHeroesItems.AMAZON_SHIELD.get()) {
            if(player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130940_(ChatFormatting.RED));
            }
            return;
        }

        // Entries left from an earlier cast are removed first, so a previous slam, impact or hit
        // cannot affect this one.
        UUID id = player.m_20148_();
        slamming.remove(id);
        impacted.remove(id);
        hit.remove(id);
        markedTargets.remove(id);
        // A cast that starts with m_20096_ false becomes a slam. Flight is suspended into this
        // side's restore sets so resetTicks can restore exactly that.
        if (!player.m_20096_()) {
            slamming.add(id);
            SuperHeroesPlayerHelper.suspendFlightForAbility(player, flightModes(player), vanillaFlight(player));
        }
        // The marked target is chosen once, within 36 blocks, and only its entity id is stored.
        LivingEntity markedTarget = SuperHeroesCombatHelper.getHestiasGiftTarget(player, MARK_RANGE);
        if (markedTarget != null) {
            markedTargets.put(id, markedTarget.m_19879_());
        }

        // These values read slamming after it was updated above. Airborne gives 35 damage,
        // cooldown 200 and range 9.0; grounded gives 30, 100 and 3.0. Cost is the default either
        // way.
        float actualDamage = damage + (slamming.contains(id) ? 5 : 0);
        int actualCooldown = cooldown + (slamming.contains(id) ? 100 : 0);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), actualDamage, actualCooldown, slamming.contains(id) ? 9.0f : range);
        // SHIELD_BASH plays whenever m_21206_ holds the shield, even if m_21205_ also does.
        // SHIELD_BASH_RIGHT plays only when the shield is solely in m_21205_.
        AnimationHelper.playAnimation(player,
                player.m_21206_().m_41720_() == SuperHeroesItems.AMAZON_SHIELD.get()
                        ? SuperHeroesAnimations.SHIELD_BASH
                        : SuperHeroesAnimations.SHIELD_BASH_RIGHT
        );
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sounds) {
        // After the parent reset, this clears every per-player entry and, for players, restores
        // flight from the current side's sets. strikeNearby also calls it when a ground bash
        // connects, which ends that cast early.
        super.resetTicks(entity, sounds);
        UUID id = entity.m_20148_();
        slamming.remove(id);
        impacted.remove(id);
        hit.remove(id);
        markedTargets.remove(id);
        if (entity instanceof Player player) {
            SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {
            UUID id = player.m_20148_();
            int tick = getCurrentTick(player);
            LivingEntity markedTarget = markedTargets.containsKey(id)
                    && player.m_9236_().m_6815_(markedTargets.get(id)) instanceof LivingEntity livingEntity
                    ? livingEntity
                    : null;
            // The follow-up needs a target that isValidTarget accepts within 36 blocks and no hit
            // recorded yet.
            boolean markedFollowUp = SuperHeroesCombatHelper.isValidTarget(player, markedTarget, MARK_RANGE) && !hit.contains(id);

            if (slamming.contains(id)) {
                // The dive window is ticks 5 through 9. On each of those ticks the player turns to
                // the marked target if there is one and gains three times the look vector
                // horizontally, then the downward push is applied.
                if (tick > 4 && tick < 10 && !EntityHelper.isMobilityImpaired(player)) {
                    if (markedFollowUp) {
                        SuperHeroesCombatHelper.faceTarget(player, markedTarget);
                    }
                    Vec3 lookVector = player.m_20154_();
                    double speed = 3;
                    PlayerUtil.setVelocity(
                            player,
                            player.m_20184_().f_82479_ + lookVector.f_82479_ * speed,
                            player.m_20184_().f_82480_,
                            player.m_20184_().f_82481_ + lookVector.f_82481_ * speed,
                            true);
                    // Drive the player down into the slam
                    player.m_20256_(player.m_20184_().m_82492_(0, 5, 0));
                }
                // Impact is checked only on the server, in ticks 5 through 13, once m_20096_ is
                // true. impacted.add returns false after the first success, so slam runs at most
                // once per cast. A player still airborne after tick 13 gets no slam.
                if (!player.m_9236_().f_46443_ && tick > 4 && tick < 14 && player.m_20096_() && impacted.add(id)) {
                    slam(player, markedTarget);
                }
            } else if (tick > 2 && tick < 10 && !hit.contains(id)) {
                // Until tick 8, while a marked follow-up is live, the tick ends here when
                // moveInFront with 5.5 returns false. No wall breaking, dash or strike happens on
                // that tick.
                if (tick < 8 && markedFollowUp && !SuperHeroesCombatHelper.moveInFront(player, markedTarget, 5.5)) {
                    return;
                }

                // Walls are only broken on the server, and only when the disableAbilityGrief game
                // rule is off.
                if (player.m_9236_() instanceof ServerLevel serverLevel && !LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                    smashWallsInFront(serverLevel, player);
                }
                // The dash replaces the horizontal velocity rather than adding to it, and it is
                // skipped during a marked follow-up. Example: look (0.6, y, 0.8) gives (1.32,
                // current vertical times 0.2, 1.76).
                if (!EntityHelper.isMovementImpaired(player) && !markedFollowUp) {
                    Vec3 lookVector = player.m_20154_();
                    player.m_20334_(
                            lookVector.f_82479_ * BASH_SPEED,
                            player.m_20184_().f_82480_ * 0.2,
                            lookVector.f_82481_ * BASH_SPEED
                    );
                }
                // The ground strike uses a fixed 3.0 radius rather than getRange.
                strikeNearby(player, 3.0, false, markedTarget);
            }
        }
    }

    private void slam(Player player, LivingEntity markedTarget) {
        // The player gets Vec3.f_82478_ through m_20256_ before the particles, sounds and strike.
        // Particles are only sent through a ServerLevel.
        player.m_20256_(Vec3.f_82478_);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123813_,
                    player.m_20185_(),
                    player.m_20186_() + 0.1,
                    player.m_20189_(),
                    5,
                    1.4,
                    0.2,
                    1.4,
                    0.0
            );
            serverLevel.m_8767_(
                    ParticleTypes.f_123796_,
                    player.m_20185_(),
                    player.m_20186_() + 0.1,
                    player.m_20189_(),
                    45,
                    3.0,
                    0.15,
                    3.0,
                    0.12
            );
        }
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SUPER_SOLDIER_SLAM, 5.0f, 1.0f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.0f, 1.0f);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUD, 1.0f, 1.0f);
        // The slam passes getRange(player) and slam = true. That changes the damage source flag,
        // adds Vulnerable, lifts targets by 0.65 instead of 0.25, and skips the early reset after
        // a hit.
        strikeNearby(player, getRange(player), true, markedTarget);
    }

    private void strikeNearby(Player player, double radius, boolean slam, LivingEntity markedTarget) {
        // All damage, effects and knockback happen only where f_46443_ is false.
        if (player.m_9236_().f_46443_) return;

        boolean connected = false;
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(radius))) {
            // A target must pass isValidTarget for this radius and also m_142582_.
            if (!SuperHeroesCombatHelper.isValidTarget(player, target, radius) || !player.m_142582_(target)) {
                continue;
            }

            // f_19802_ is set to 0 on every candidate just before its damage call.
            target.f_19802_ = 0;
            // Everything inside runs only when m_6469_ returns true.
            if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, slam), getDamage(player))) {
                connected = true;
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                // For a ground bash, when m_188499_ on the player's m_217043_ returns true, the
                // target's abilities are reset and f_19597_ is added again at 8 after the one at
                // 4.
                if (!slam && player.m_217043_().m_188499_()) {
                    LegendsAbilities.resetAbilities(target);
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 8);
                }
                if (slam) {
                    LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 60, 15);
                }

                // The knockback direction is the offset from player to target with its vertical
                // part zeroed by the (1, 0, 1) multiply, then passed through m_82541_. Example:
                // offset (3, 1, 4) becomes (3, 0, 4). A result of (0.6, 0, 0.8) then gives
                // horizontal motion (0.66, 0.88).
                Vec3 away = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0, 0.0, 1.0).m_82541_();
                target.m_20334_(away.f_82479_ * 1.1, slam ? 0.65 : 0.25, away.f_82481_ * 1.1);
                target.f_19864_ = true;
            }
        }

        // After any connection the player's id goes into hit. A ground bash then calls resetTicks,
        // which removes that entry again with the rest. A slam keeps it, so the marked follow-up
        // stays off for the rest of the cast.
        if (connected) {
            hit.add(player.m_20148_());
            if (!slam) {
                resetTicks(player, true);
            }
        }
    }

    private void smashWallsInFront(ServerLevel level, Player player) {
        // The carve box is a square column centred 0.85 ahead along the look direction and
        // spanning the player's bounding-box height. Example: width 0.6 gives half 0.55, and the
        // 0.15 inflate makes the box 1.4 wide, reaching 0.15 below the feet.
        Vec3 forward = player.m_20154_().m_82541_();
        Vec3 columnCenter = player.m_20182_().m_82549_(forward.m_82490_(0.85));
        double half = player.m_20205_() * 0.5 + 0.25;
        AABB carveBox = new AABB(
                columnCenter.f_82479_ - half,
                player.m_20191_().f_82289_,
                columnCenter.f_82481_ - half,
                columnCenter.f_82479_ + half,
                player.m_20191_().f_82292_,
                columnCenter.f_82481_ + half
        ).m_82400_(0.15);
        // The inflate lowers the box under the feet, so the row below would otherwise be visited.
        // Rows below minFeet, taken from the feet height plus 0.01 through Mth.m_14107_, are
        // skipped.
        int minFeet = Mth.m_14107_(player.m_20191_().f_82289_ + 0.01);

        for (BlockPos pos : BlockPos.m_121940_(
                BlockPos.m_274561_(carveBox.f_82288_, carveBox.f_82289_, carveBox.f_82290_),
                BlockPos.m_274561_(carveBox.f_82291_, carveBox.f_82292_, carveBox.f_82293_))) {
            if (pos.m_123342_() < minFeet) {
                continue;
            }

            BlockState state = level.m_8055_(pos);
            float hardness = state.m_60800_(level, pos);
            // The loop skips blocks where m_60795_ holds, where the fluid state fails m_76178_,
            // where the m_60812_ shape reports m_83281_, and where hardness is below 0 or above
            // 25. Every remaining block goes to m_46953_ with the player.
            if (state.m_60795_()
                    || !state.m_60819_().m_76178_()
                    || state.m_60812_(level, pos).m_83281_()
                    || hardness < 0
                    || hardness > 25) {
                continue;
            }

            level.m_46953_(pos, true, player);
        }
    }

    // Each side restores only the flight it suspended itself.
    private Set<UUID> flightModes(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
    }

    /**
     * Paired with flightModes, so suspend and restore calls on one side always receive that side's
     * two sets.
     */
    private Set<UUID> vanillaFlight(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
    }
}
