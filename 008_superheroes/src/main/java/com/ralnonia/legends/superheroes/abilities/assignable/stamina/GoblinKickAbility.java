/*
 * Runs a four-mode dash kick (ground, upper, dive and glider) for the assignable ability system.
 * onActivate picks the mode and a target, stores a KickState for the player and starts the ability
 * timer. update then reads the current tick each living tick and forces the player's motion
 * through that mode's phases. strikeArea or the glider hit checks deal the damage. Client and
 * server keep separate state maps keyed by player UUID, and a state is dropped once the ability
 * stops being active. On the client, a tick listener also keeps turning the camera toward the
 * glider target.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.GoblinStunBombEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;

public class GoblinKickAbility extends LegendsAssignableAbility {

    /**
     * Chosen once per activation in onActivate; update and strikeArea branch on it for movement,
     * damage and effects.
     */
    private enum KickMode {
        GROUND,
        UPPER,
        DIVE,
        GLIDER
    }

    /**
     * Tick counts; cooldown is 140 and includes the 40 active ticks, so the description shows 140
     * - 40 = 100 ticks.
     */
    private int duration = 40;
    private int cooldown = duration + 100;
    /**
     * Forward reach used for target search and for the ability range; mounted use adds 3. area is
     * how far the player's box is inflated in strikeArea.
     */
    private float range = 6.0F;
    private float area = 3.0F;
    /**
     * Ground-mode dash speeds: burst through tick 6, follow-through after that, and forced motion
     * stops after groundDashTicks.
     */
    private double groundDashBurstSpeed = 1.55D;
    private double groundDashFollowThroughSpeed = 1.2D;
    private int groundDashTicks = 9;
    /**
     * Kept apart so that both sides running in one process never share or overwrite each other's
     * progress flags; states() picks the map by side.
     */
    private Map<UUID, KickState> clientStates = new HashMap<>();
    private Map<UUID, KickState> serverStates = new HashMap<>();

    /**
     * The tick listener is only added on the CLIENT dist, so a dedicated server never loads the
     * client-only handler.
     */
    public GoblinKickAbility(String name, net.minecraft.world.effect.MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);

        if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::onClientTick);
        }
    }

    @net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
    private void onClientTick(net.minecraftforge.event.TickEvent.ClientTickEvent event) {
        // Acts once per tick, at the END phase only.
        if (event.phase != net.minecraftforge.event.TickEvent.Phase.END) return;
        net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.m_91087_();
        net.minecraft.world.entity.player.Player player = minecraft.f_91074_;
        // Skips when there is no local player or level, or when m_91104_ is true.
        if (player == null || minecraft.f_91073_ == null || minecraft.m_91104_()) return;

        KickState state = clientStates.get(player.m_20148_());
        // Only glider kicks steer the camera here; the other modes leave the view alone.
        if (state == null || state.mode != KickMode.GLIDER) return;

        LivingEntity target = state.target(player);
        if (target != null) {
            // Uses the same rates as updateGliderKick, so the camera keeps tracking the target
            // between server updates.
            smoothLookAt(player, target, 0.68F, 0.55F);
        }
    }

    /**
     * The tooltip text is hard-coded, so its damage, range and glider numbers must be edited by
     * hand whenever the constants in strikeArea, updateGliderKick or onActivate change.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "25 Ground / 20 Upper / 30 Dive / 10 x3 Glider"));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows only the time after the kick ends, 140 - 40 = 100 ticks.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "6 forward / 3 AOE (+3 on Glider)"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Dash-kick for 25 damage and Weakness. Crouch on the ground to launch foes, or use it airborne to dive kick."));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "On the Glider, kick twice from opposite sides before backflipping away as its blades skewer the target."));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Locks onto enemies marked by Goblin n' Awe's Stun Bomb for a combo follow-up."));

        return list;
    }

    public void onActivate(net.minecraft.world.entity.player.Player player, java.util.Map<Integer, Boolean> options) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        boolean mounted = cap != null && cap.getMounted();
        // Checked in order: mounted wins, then m_20096_ false gives DIVE, then m_6047_ true gives
        // UPPER, otherwise GROUND.
        KickMode mode = mounted ? KickMode.GLIDER : !player.m_20096_() ? KickMode.DIVE : player.m_6047_() ? KickMode.UPPER : KickMode.GROUND;

        // A target marked by the stun bomb within 32 blocks takes priority over anything in front,
        // which is what lets the kick follow up that combo.
        LivingEntity target = GoblinStunBombEntity.findMarkedTarget(player, 32.0D);
        if (target == null) {
            // The fallback search reaches 9 when mounted and 6 otherwise, with a different cone
            // value for each.
            target = SuperHeroesCombatHelper.findBestTargetInFront(player, mounted ? this.range + 3.0F : this.range, mounted ? 0.38D : 0.48D);
        }
        // Not normalised: with a target it is the full offset from player to target; otherwise it
        // is the player's m_20154_ vector. Later users flatten it through horizontal.
        Vec3 approachDirection = target == null ? player.m_20154_() : target.m_20182_().m_82546_(player.m_20182_());
        // Replaces any earlier state for this player, so re-activating resets hit flags and the
        // per-kick hit set. The entity id is -1 when there is no target.
        this.states(player).put(player.m_20148_(), new KickState(mode, target == null ? null : target.m_20148_(), target == null ? -1 : target.m_19879_(), approachDirection));

        if (mounted) {
            // The glider is put back to IDLE before the kick takes over the player's motion.
            cap.setGliderState(GliderAbilities.IDLE);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_AIR);
        } else if (mode == KickMode.UPPER) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.KICK_BACKFLIP);
        } else if (mode == KickMode.DIVE) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.METEOR_KICK);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CRESCENT_KICK);
        }

        // The ability range passed here is 6, or 9 when mounted, matching the target search.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0.0F, this.cooldown, this.range + (mounted ? 3.0F : 0.0F));
    }

    @Override
    public void update(net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent event) {
        // The base update runs first so isActive and getCurrentTick reflect this tick.
        super.update(event);
        if (!(event.getEntity() instanceof net.minecraft.world.entity.player.Player player)) return;
        Map<UUID, KickState> states = this.states(player);
        KickState state = states.get(player.m_20148_());

        // Once the ability ends, the stored state is removed and the animation reset exactly once;
        // later ticks find no state and return early.
        if (!this.isActive(player)) {
            if (state != null) {
                states.remove(player.m_20148_());
                AnimationHelper.resetFramework(player);
            }
            return;
        }

        // An active ability with no state (for example, one started elsewhere) does nothing here.
        if (state == null) return;
        int tick = this.getCurrentTick(player);
        LivingEntity target = state.target(player);

        if (state.mode == KickMode.GLIDER) {
            this.updateGliderKick(player, state, target, tick);
        } else if (state.mode == KickMode.GROUND) {
            this.updateGroundKick(player, state, target, tick);
        } else {
            // Handles DIVE and UPPER. DIVE keeps at least 1.65 horizontal speed, or the current
            // horizontal speed if that is faster. UPPER scales with range: a range of 6 gives 1.0.
            double speed = state.mode == KickMode.DIVE ? Math.max(1.65D, player.m_20184_().m_165924_()) : this.getRange(player) / 6.0D;
            // With a target, a dive closes in at 2.25 or more and an upper kick at up to 4.25;
            // without one, the speed is unchanged.
            double approachSpeed = target == null ? speed : (state.mode == KickMode.DIVE ? Math.max(2.25D, speed) : 4.25D);
            // The tick budget shrinks as the dash goes on: at tick 3 the approach has 7 - 3 = 4
            // ticks, so 6 blocks away asks for 1.5 per tick. From tick 6 on it stays at 1.
            Vec3 movement = target != null ? this.approachMovement(player, target, state.direction, approachSpeed, 1.3D, Math.max(1, 7 - tick), state.mode == KickMode.DIVE) : horizontal(state.direction).m_82490_(speed);
            // A dive always pushes down at 0.62. Upper and ground lift hard for the first three
            // ticks, then keep the current vertical speed with a small floor.
            double y = state.mode == KickMode.DIVE ? -0.62D : state.mode == KickMode.UPPER ? (tick <= 3 ? 0.62D : Math.max(0.08D, player.m_20184_().f_82480_)) : (tick <= 3 ? 0.36D : Math.max(0.05D, player.m_20184_().f_82480_));
            // Motion is only forced for the first six ticks, after which the player moves freely.
            if (tick <= 6) {
                this.forceMovement(player, new Vec3(movement.f_82479_, y, movement.f_82481_));
            }

            // Damage is applied on the server only, during ticks 6 to 14. strikeArea's hit set
            // stops repeat hits across those ticks.
            if (tick > 5 && tick < 15 && !player.m_9236_().f_46443_) {
                this.strikeArea(player, state);
            }
        }
    }

    private void updateGroundKick(net.minecraft.world.entity.player.Player player, KickState state, LivingEntity target, int tick) {
        Vec3 forward = horizontal(state.direction);
        Vec3 movement;
        // For the first four ticks a locked target is approached fast (up to 5.25), stopping 0.9
        // short along the approach line.
        if (target != null && tick <= 4) {
            movement = this.approachMovement(player, target, state.direction, 5.25D, 0.9D, Math.max(1, 5 - tick), false);
        } else {
            // Without a target, or after tick 4, the player dashes straight along the stored
            // direction.
            double speed = tick <= 6 ? this.groundDashBurstSpeed : this.groundDashFollowThroughSpeed;
            movement = forward.m_82490_(speed);
        }

        // Adds a small hop for three ticks, then keeps at least 0.1 upward speed while motion is
        // forced.
        double y = tick <= 3 ? 0.46D : Math.max(0.1D, player.m_20184_().f_82480_);
        if (tick <= this.groundDashTicks) {
            this.forceMovement(player, new Vec3(movement.f_82479_, y, movement.f_82481_));
        }

        if (tick > 5 && tick < 15 && !player.m_9236_().f_46443_) {
            this.strikeArea(player, state);
        }
    }

    private void updateGliderKick(net.minecraft.world.entity.player.Player player, KickState state, LivingEntity target, int tick) {
        // Flight mode is switched off every tick until the finisher starts, so the kick's forced
        // motion is not overridden by flight.
        if (!state.finisherStarted) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setFlightMode(false));
        }

        // With no target the glider kick becomes a straight forced dash for eight ticks, plus the
        // usual area strike.
        if (target == null) {
            if (tick <= 8) {
                this.forceMovement(player, horizontal(state.direction).m_82490_(this.getRange(player) / 8.0D));
            }
            if (tick > 5 && tick < 15 && !player.m_9236_().f_46443_) {
                this.strikeArea(player, state);
            }
            return;
        }

        this.smoothLookAt(player, target, 0.68F, 0.55F);
        // Phase one: fly at the target and land the first hit.
        if (!state.firstGliderHit) {
            if (tick < 12) {
                Vec3 approach = this.approachMovement(player, target, state.direction, 6.5D, 1.05D, Math.max(1, 6 - tick), true);
                this.smoothForceMovement(player, approach, 0.78D);
            }

            // The first hit needs ticks 3 to 11 and a distance of 3.35 or less. On the client the
            // flags are set without damage so its phases advance in step; on the server they are
            // only set if the damage lands.
            if (tick > 2 && tick < 12 && player.m_20270_(target) <= 3.35F) {
                // Fixes the axis for the rest of the combo: the orbit, the second kick and the
                // backflip are all measured from this player-to-target direction.
                state.firstHitDirection = horizontal(target.m_20182_().m_82546_(player.m_20182_()));
                if (player.m_9236_().f_46443_) {
                    state.firstGliderHit = true;
                    state.firstGliderHitTick = tick;
                } else if (this.hurt(player, target, 10.0F)) {
                    state.firstGliderHit = true;
                    state.firstGliderHitTick = tick;
                    this.launchGliderKickTarget(target, state.firstHitDirection.m_82490_(1.65D));
                }
            }
            return;
        }

        // Later phases time themselves from the tick the first hit landed, not from activation.
        int ticksAfterFirstHit = tick - state.firstGliderHitTick;
        if (!state.secondGliderHit) {
            if (ticksAfterFirstHit < 10) {
                // Swing around the target in a half circle to come in from the opposite side
                double progress = Mth.m_14008_((double) ticksAfterFirstHit / 10.0D, 0.0D, 1.0D);
                // At progress 0 the offset is -3.25 along the hit direction (the player's side);
                // at 0.5 it is 2.65 sideways; at 1 it is +3.25 (the far side).
                double angle = progress * Math.PI;
                // Perpendicular to the hit direction in the horizontal plane; orbitDirection picks
                // which side the swing passes.
                Vec3 orbitSide = new Vec3(-state.firstHitDirection.f_82481_, 0.0D, state.firstHitDirection.f_82479_).m_82490_(state.orbitDirection);
                Vec3 orbitOffset = state.firstHitDirection.m_82490_(-Math.cos(angle) * 3.25D).m_82549_(orbitSide.m_82490_(Math.sin(angle) * 2.65D));
                Vec3 orbitPoint = target.m_20182_().m_82549_(orbitOffset);
                // Keeps the orbit at 55% of the target's height rather than at its feet.
                orbitPoint = new Vec3(orbitPoint.f_82479_, target.m_20186_() + (double) target.m_20206_() * 0.55D, orbitPoint.f_82481_);
                Vec3 orbitMovement = this.towardCapped(player.m_20182_(), orbitPoint, 3.25D);
                this.smoothForceMovement(player, orbitMovement, 0.72D);
            } else {
                // After ten ticks of orbiting, the player is pulled straight at a point 35% up the
                // target.
                Vec3 strikePoint = target.m_20182_().m_82520_(0.0D, (double) target.m_20206_() * 0.35D, 0.0D);
                this.smoothForceMovement(player, this.towardCapped(player.m_20182_(), strikePoint, 5.25D), 0.86D);
            }

            // Replays the kick animation just before the second strike window opens.
            if (!state.secondAnimationPlayed && ticksAfterFirstHit >= 8) {
                state.secondAnimationPlayed = true;
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_AIR);
            }

            // The second hit is allowed from 10 to 19 ticks after the first, within 3.4 blocks.
            if (ticksAfterFirstHit >= 10 && ticksAfterFirstHit < 20 && player.m_20270_(target) <= 3.4F) {
                // Knocks the target back the opposite way from the first kick, toward where the
                // player started.
                Vec3 oppositeKick = state.firstHitDirection.m_82490_(-1.65D);
                if (player.m_9236_().f_46443_) {
                    state.secondGliderHit = true;
                    state.secondGliderHitTick = tick;
                } else {
                    // Resets the target's f_19802_ before hurting it, because the first hit landed
                    // only a few ticks earlier.
                    target.f_19802_ = 0;
                    if (this.hurt(player, target, 10.0F)) {
                        state.secondGliderHit = true;
                        state.secondGliderHitTick = tick;
                        this.launchGliderKickTarget(target, oppositeKick);
                    }
                }
            }
            return;
        }

        int ticksAfterSecondHit = tick - state.secondGliderHitTick;
        // Ten ticks after the second hit the finisher starts, once. Moving along firstHitDirection
        // from the far side carries the player away from the target.
        if (ticksAfterSecondHit >= 10 && !state.finisherStarted) {
            state.finisherStarted = true;
            AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);
            Vec3 backward = state.firstHitDirection.m_82490_(0.85D);
            this.forceMovement(player, new Vec3(backward.f_82479_, 0.62D, backward.f_82481_));
            if (!player.m_9236_().f_46443_) {
                // The finisher entity is created on the server only.
                this.startSkewerFinisher(player, target);
            }
        }
    }

    private void launchGliderKickTarget(LivingEntity target, Vec3 horizontalVelocity) {
        // Replaces the target's velocity with the given horizontal push and a fixed 0.88 upward
        // lift.
        target.m_20334_(horizontalVelocity.f_82479_, 0.88D, horizontalVelocity.f_82481_);
        target.f_19864_ = true;
        // Applies MobEffects.f_19591_ for 50 ticks.
        LegendsAbilities.addEffect(target, MobEffects.f_19591_, 50, 0);
    }

    private void startSkewerFinisher(net.minecraft.world.entity.player.Player player, LivingEntity target) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        // Without the capability there is no glider to dismount, so the finisher is skipped.
        if (cap == null) return;
        // The player is dismounted and synced before the assist entity spawns, so the glider does
        // not exist twice.
        cap.setMounted(false);
        cap.setGliderState(GliderAbilities.IDLE);
        cap.sync();

        GliderAssistEntity glider = new GliderAssistEntity(SuperHeroesEntities.GLIDER_ASSIST.get(), player.m_9236_(), player.m_20148_());
        glider.m_6034_(player.m_20185_(), player.m_20186_() + 0.4D, player.m_20189_());
        glider.m_146922_(player.m_146908_());
        // The spawned glider carries the 10-damage final strike that follows the two kicks.
        glider.configureKickFinisher(player, target, 10.0F);
        player.m_9236_().m_7967_(glider);
    }

    private void strikeArea(net.minecraft.world.entity.player.Player player, KickState state) {
        // Resolved once per call. When it is non-null, other entities are only hit if they are
        // within range, so a locked kick stays focused near its target.
        LivingEntity locked = state.target(player);
        AABB box = player.m_20191_().m_82400_(this.area);
        List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class, box, this::validTarget);
        for (LivingEntity target : targets) {
            // Skips the player itself, allies, anything out of line of sight and pets the player
            // owns.
            if (target == player || player.m_7307_(target) || !player.m_142582_(target)) continue;
            if (target instanceof net.minecraft.world.entity.TamableAnimal tamable && tamable.m_269323_() == player) continue;
            if (locked != null && target != locked && target.m_20270_(player) > this.getRange(player)) continue;
            // Each entity is damaged at most once per activation, although this runs on every tick
            // from 6 to 14.
            if (state.hitTargets.contains(target.m_20148_())) continue;

            float dealt = state.mode == KickMode.UPPER ? 20.0F : state.mode == KickMode.DIVE ? 30.0F : 25.0F;
            // Targets whose damage is rejected are not recorded, so they can still be hit on a
            // later tick of the window.
            if (!this.hurt(player, target, dealt)) continue;
            state.hitTargets.add(target.m_20148_());

            if (state.mode == KickMode.UPPER) {
                // An upper kick keeps the target's horizontal motion but sets its vertical speed
                // to 1.0.
                target.m_20334_(target.m_20184_().f_82479_, 1.0D, target.m_20184_().f_82481_);
                target.f_19864_ = true;
                LegendsAbilities.addEffect(target, MobEffects.f_19591_, 40, 0);
                LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 25);
            } else if (state.mode == KickMode.GROUND) {
                // Ground kicks apply MobEffects.f_19613_ for 60 ticks at amplifier 4; dive kicks
                // add no effect.
                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 60, 4);
            }
        }
    }

    private boolean hurt(net.minecraft.world.entity.player.Player player, LivingEntity target, float damage) {
        // Every kick, glider hits included, goes through this bludgeoning damage source, so any
        // tuning of that source applies to all of them.
        boolean hit = target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true), damage);
        if (hit && !player.m_9236_().f_46443_) {
            // A landed hit tags the target with the recent-kick tag for 60 ticks, on the server
            // only.
            SuperHeroesCombatHelper.markTarget(player, target, SuperHeroesCombatHelper.goblinRecentKickTag, 60);
        }

        return hit;
    }

    private boolean validTarget(LivingEntity target) {
        // Accepts entities whose m_6084_ is true, except armor stands where m_31677_ is true.
        return target.m_6084_() && !(target instanceof net.minecraft.world.entity.decoration.ArmorStand armorStand && armorStand.m_31677_());
    }

    private void forceMovement(net.minecraft.world.entity.player.Player player, Vec3 movement) {
        // Impaired players keep their own motion, so the kick cannot override whatever is limiting
        // them.
        if (EntityHelper.isMobilityImpaired(player)) return;

        player.m_20256_(movement);
        player.f_19812_ = true;
        player.f_19864_ = true;
        // Resets the fall distance each forced tick, so the dive and launches do not build up fall
        // damage.
        player.f_19789_ = 0.0F;
    }

    private void smoothForceMovement(net.minecraft.world.entity.player.Player player, Vec3 desiredMovement, double responsiveness) {
        Vec3 current = player.m_20184_();
        // Blends current and desired velocity; at 0.78 the result is 22% of the old motion plus
        // 78% of the new.
        Vec3 movement = current.m_82490_(1.0D - responsiveness).m_82549_(desiredMovement.m_82490_(responsiveness));
        if (EntityHelper.isMobilityImpaired(player)) return;

        // On the server the player is teleported along the path instead of being given velocity
        if (!player.m_9236_().f_46443_ && player instanceof net.minecraft.server.level.ServerPlayer serverPlayer) {
            Vec3 destination = player.m_20182_().m_82549_(movement);
            serverPlayer.f_8906_.m_9774_(destination.f_82479_, destination.f_82480_, destination.f_82481_, player.m_146908_(), player.m_146909_());
            // Velocity is zeroed after the teleport so the server does not apply the move twice.
            player.m_20256_(Vec3.f_82478_);
            player.f_19864_ = true;
            player.f_19789_ = 0.0F;
        } else {
            this.forceMovement(player, movement);
        }
    }

    private void smoothLookAt(net.minecraft.world.entity.player.Player player, LivingEntity target, float yawResponsiveness, float pitchResponsiveness) {
        Vec3 delta = target.m_146892_().m_82546_(player.m_146892_());
        // Returns when the eyes almost coincide, where the angles would be undefined.
        if (delta.m_82556_() < 0.001D) return;

        // Multiplies the angle by 180/π to get degrees, the same unit as the player's yaw.
        float desiredYaw = (float) (Mth.m_14136_(-delta.f_82479_, delta.f_82481_) * 57.2957763671875D);
        float desiredPitch = (float) (-(Mth.m_14136_(delta.f_82480_, delta.m_165924_()) * 57.2957763671875D));
        float yaw = Mth.m_14189_(yawResponsiveness, player.m_146908_(), desiredYaw);
        // Pitch is clamped to ±55 degrees, so even a target right above or below never turns the
        // view fully up or down.
        float pitch = Mth.m_14179_(pitchResponsiveness, player.m_146909_(), Mth.m_14036_(desiredPitch, -55.0F, 55.0F));
        player.m_146922_(yaw);
        // Head and body yaw are set to the same value, so the model faces the target along with
        // the view.
        player.m_5616_(yaw);
        player.f_20883_ = yaw;
        player.m_146926_(pitch);
    }

    private Map<UUID, KickState> states(net.minecraft.world.entity.player.Player player) {
        return player.m_9236_().f_46443_ ? this.clientStates : this.serverStates;
    }

    private Vec3 approachMovement(net.minecraft.world.entity.player.Player player, LivingEntity target, Vec3 approachDirection, double maxSpeed, double spacing, int remainingTicks, boolean aerial) {
        // Aims for a point short of the target by spacing along the flattened approach line, so
        // the player stops beside it rather than inside it.
        Vec3 destination = target.m_20182_().m_82546_(horizontal(approachDirection).m_82490_(spacing));
        // Aerial approaches aim at 45% of the target's height; ground approaches keep the player's
        // own height.
        destination = new Vec3(destination.f_82479_, aerial ? target.m_20186_() + (double) target.m_20206_() * 0.45D : player.m_20186_(), destination.f_82481_);
        double distance = player.m_20182_().m_82554_(destination);
        // Spreads the remaining distance over the remaining ticks, kept between 0.8 and maxSpeed.
        double speed = Math.min(maxSpeed, Math.max(0.8D, distance / Math.max(1, remainingTicks)));
        return this.towardCapped(player.m_20182_(), destination, speed);
    }

    private Vec3 towardCapped(Vec3 from, Vec3 to, double speed) {
        Vec3 delta = to.m_82546_(from);
        double distance = delta.m_82553_();
        // Never overshoots: with 0.5 left and a speed of 3.25 it returns the full 0.5 step, and
        // under 0.05 it returns zero.
        return distance < 0.05D ? Vec3.f_82478_ : delta.m_82490_(Math.min(speed, distance) / distance);
    }

    private Vec3 horizontal(Vec3 vec) {
        Vec3 flat = new Vec3(vec.f_82479_, 0.0D, vec.f_82481_);
        // Drops the vertical part and normalises; a vertical or zero vector falls back to +Z, so
        // (0, -1, 0) becomes (0, 0, 1).
        return flat.m_82556_() < 0.001D ? new Vec3(0.0D, 0.0D, 1.0D) : flat.m_82541_();
    }

    /**
     * Per-player, per-activation progress. The glider flags only go from false to true and are
     * read in order: first hit, second hit, finisher.
     */
    private static class KickState {
        private KickMode mode;
        private UUID targetId;
        private int targetEntityId;
        private Vec3 direction;
        /**
         * UUIDs already hit by strikeArea during this activation.
         */
        private Set<UUID> hitTargets = new HashSet<>();
        private boolean firstGliderHit;
        private boolean secondGliderHit;
        private boolean secondAnimationPlayed;
        private boolean finisherStarted;
        /**
         * -1 until the matching hit lands; the phase code only reads them after their flag is set.
         */
        private int firstGliderHitTick = -1;
        private int secondGliderHitTick = -1;
        private Vec3 firstHitDirection;
        private double orbitDirection;

        private KickState(KickMode mode, UUID targetId, int targetEntityId, Vec3 direction) {
            this.mode = mode;
            this.targetId = targetId;
            this.targetEntityId = targetEntityId;
            this.direction = direction;
            // Starts as the flattened approach line; the actual first glider hit overwrites it.
            this.firstHitDirection = horizontalDirection(direction);
            // Chosen from the target id's parity: id 7 gives -1 and id 8 gives +1. With no target
            // (-1) it gives -1.
            this.orbitDirection = (targetEntityId & 1) == 0 ? 1.0D : -1.0D;
        }

        private static Vec3 horizontalDirection(Vec3 direction) {
            Vec3 flat = new Vec3(direction.f_82479_, 0.0D, direction.f_82481_);
            return flat.m_82556_() < 0.001D ? new Vec3(0.0D, 0.0D, 1.0D) : flat.m_82541_();
        }

        private LivingEntity target(net.minecraft.world.entity.player.Player player) {
            // The cheap lookup by numeric id is tried first and works on both sides.
            Entity byId = player.m_9236_().m_6815_(this.targetEntityId);
            if (byId instanceof LivingEntity living && living.m_6084_()) return living;

            // Only a ServerLevel can fall back to the UUID. On success the cached id is refreshed
            // so later lookups take the fast path again.
            if (this.targetId != null && player.m_9236_() instanceof ServerLevel level) {
                Entity byUuid = level.m_8791_(this.targetId);
                if (byUuid instanceof LivingEntity living && living.m_6084_()) {
                    this.targetEntityId = living.m_19879_();
                    return living;
                }
            }

            // Null when the target is gone or no longer live, which moves every mode into its
            // no-target path.
            return null;
        }
    }
}
