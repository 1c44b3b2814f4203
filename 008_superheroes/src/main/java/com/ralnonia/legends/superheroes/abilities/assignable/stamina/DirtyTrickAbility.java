/*
 * Implements a timed grab ability. The user is held still while a target is chosen, dashes to a
 * spot in front of it, grabs it with a spawned GrabEntity and chokes it briefly. It then finishes
 * with either a twin-eye laser or, if activated while crouching, a single sonic blast. The server
 * drives every phase from update() by comparing the ability's current tick with fixed phase
 * boundaries, keeping each user's target, mode and suspended-flight records in UUID-keyed
 * collections that clearState empties. The client mirrors the phase animations, turns both
 * entities toward each other and draws the beams and eye overlay, working out the mode from the
 * stored damage.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

/**
 * With the defaults, ticks 0–9 only scan. Tick 10 scans once more and starts the rush, which runs
 * through tick 14. The grab happens at tick 15, the choke lasts through tick 19, and the finisher
 * starts at tick 20.
 */
public class DirtyTrickAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility, IOcularAbility {
    private int scanTicks = 10;
    private int chokeTicks = 5;
    private int laserTicks = 10;
    private int laserAnimationTicks = 15;
    private int sonicAnimationTicks = 10;
    private int sonicImpactDelay = 2;
    private int rushTicks = 5;
    /**
     * Derived in field initializers from the fields above, so it stays correct only if those
     * fields are declared first: 10 + 5 = 15.
     */
    private int grabTick = scanTicks + rushTicks;
    /**
     * Total laser run: 15 + 5 + 15 = 35 ticks, which is longer than the 10 damaging laser ticks
     * and leaves animation time after the release.
     */
    private int laserDuration = grabTick + chokeTicks + laserAnimationTicks;
    /**
     * Total sonic run: 15 + 5 + 10 = 30 ticks.
     */
    private int thunderclapDuration = grabTick + chokeTicks + sonicAnimationTicks;
    private int effectTicks = 60;
    private int cooldown = 120;
    private float damage = 20.0F;
    private double range = 9.0;
    /**
     * Minimum cosine between the look vector and the direction to a candidate for it to count as
     * on screen; 0.25 allows roughly 75 degrees off the crosshair.
     */
    private double screenDotThreshold = 0.25;
    private double rushSpeed = 4.75;
    /**
     * beginGrab accepts the grab if the user is within this distance of the ideal spot in front of
     * the target, or within grabContactRange of the target itself.
     */
    private double grabPositionTolerance = 2.5;
    private double grabContactRange = 3.25;
    /**
     * Near-red dust of scale 0.75, used for the server-side laser particles.
     */
    private DustParticleOptions laserDust = new DustParticleOptions(new Vector3f(1.0F, 0.02F, 0.0F), 0.75F);
    /**
     * Maps each user's UUID to the UUID of the entity chosen during the scan, so several users can
     * run the ability at once without sharing a target.
     */
    private final Map<UUID, UUID> targets = new HashMap<>();
    /**
     * Filled only on the server. The client instead reads the mode from the stored damage set in
     * onActivate.
     */
    private final Set<UUID> thunderclapModes = new HashSet<>();
    /**
     * Users whose ability-driven flight mode was switched off for the rush. restoreFlightMode
     * turns it back on once for each entry.
     */
    private final Set<UUID> restoreFlightModes = new HashSet<>();
    /**
     * Same as above, but for the player-abilities flying flag.
     */
    private final Set<UUID> restoreVanillaFlight = new HashSet<>();

    public DirtyTrickAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Builds the tooltip lines: a header, then stats taken from the fields, with tick counts
     * formatted by BookOfLegends.getTimeConverstion, followed by a blank spacer line and the prose
     * text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.laserDuration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Sweep a 9 block radius for half a second, prioritizing whoever you are looking at, then rush in front of them and grab them. Activate normally to burn out their eyes with Laser Damage, Blindness, Slowness, and Bleeding 2. Activate while crouching to rupture their ears with Sonic Damage, Tinnitus, Bleeding, and 20% Vulnerability."));
        return list;
    }

    /**
     * Returns the names of all five phase animations joined by spaces, covering every animation
     * this ability may play.
     */
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.DIRTY_TRICK.getName() + " " +
                SuperHeroesAnimations.DIRTY_TRICK_RUSH.getName() + " " +
                SuperHeroesAnimations.DIRTY_TRICK_CHOKE.getName() + " " +
                SuperHeroesAnimations.DIRTY_TRICK_LASER.getName() + " " +
                SuperHeroesAnimations.DIRTY_TRICK_SONIC.getName();
    }

    /**
     * Restricts the user while scanning (ticks 0–9) and from the grab onward (tick 15+), but not
     * during ticks 10–14, so the rush movement is not blocked.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        if (!isActive(livingEntity)) {
            return false;
        }

        int tick = getCurrentTick(livingEntity);
        return tick < this.scanTicks || tick >= this.grabTick;
    }

    @Override
    public double getRange(LivingEntity livingEntity) {
        return this.range;
    }

    /**
     * Refuses to start if the user is already impaired or restricted. The message is sent only to
     * server players, and no state is set in that case.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMovementRestricted(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Either the crouch input or a crouching pose selects the sonic mode.
        boolean thunderclap = player.m_6144_() || player.m_6047_();
        // Wipes any state left from an earlier use, restoring flight and releasing grabs, before
        // the new mode is recorded.
        clearState(player);
        if (thunderclap) {
            this.thunderclapModes.add(player.m_20148_());
        }

        // Thunderclap mode stores zero damage so the client can tell the modes apart
        int duration = thunderclap ? this.thunderclapDuration : this.laserDuration;
        float storedDamage = thunderclap ? 0.0F : this.damage;
        playAbilityAnimation(player, SuperHeroesAnimations.DIRTY_TRICK);
        // The cooldown passed is duration plus cooldown, so it counts from activation: 35 + 120 =
        // 155 ticks for the laser and 30 + 120 = 150 for the sonic mode. The range is stored as a
        // float.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), storedDamage, duration + this.cooldown, (float)this.range);
    }

    /**
     * Per-tick driver. Animations and flight suspension run on both sides, the client then only
     * handles presentation, and the server walks through scan, rush, grab, choke and finisher in
     * tick order.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player player) || !isActive(player)) {
            return;
        }

        int tick = getCurrentTick(player);
        updatePhaseAnimation(player, tick);
        // Runs on every rush tick (10–14) on both sides, so flight is switched off even if
        // something turns it on again mid-dash.
        if (tick >= this.scanTicks && tick < this.grabTick) {
            suspendFlightMode(player);
        }
        if (player.m_9236_().f_46443_) {
            updateClientPresentation(player, tick);
            return;
        }

        // During the scan the user is frozen and the candidate is replaced each tick. A tick that
        // finds nothing keeps the previous choice rather than clearing it.
        if (tick <= this.scanTicks) {
            immobilize(player);
            LivingEntity candidate = findBestTarget(player);
            if (candidate != null) {
                this.targets.put(player.m_20148_(), candidate.m_20148_());
            }
            // At exactly tick 10 control falls through, so that tick also validates the target and
            // performs the first rush step.
            if (tick < this.scanTicks) {
                return;
            }
        }

        // Checked again on every tick after the scan, so the ability fails and resets as soon as
        // the target dies, becomes invalid or breaks line of sight, including mid-choke.
        LivingEntity target = getTarget(player);
        if (target == null || !isValidTarget(player, target) || !hasClearLineOfSight(player, target)) {
            fail(player, "Dirty Trick could not find a visible target within " + (int)range + " blocks.");
            return;
        }

        if (tick < this.grabTick) {
            advanceTowardsTarget(player, target, tick);
            return;
        }

        // The grab is attempted only on the exact grab tick. Later ticks assume the GrabEntity
        // already holds the target.
        if (tick == this.grabTick && !beginGrab(player, target)) {
            fail(player, "Dirty Trick could not reach or grab that target.");
            return;
        }

        faceEachOther(player, target);
        immobilize(player);
        immobilize(target);
        int finisherTick = this.grabTick + this.chokeTicks;
        // Choke ticks 15–19 only cap a value on the target at 5 (Math.min never raises it) and
        // then wait for the finisher.
        if (tick < finisherTick) {
            target.m_20301_(Math.min(target.m_20146_(), 5));
            return;
        }

        if (isThunderclapMode(player)) {
            tickThunderclap(player, target, tick, finisherTick);
        } else {
            tickHeatVision(player, target, tick, finisherTick);
        }
    }

    /**
     * Switches animations only on the boundary ticks 10, 15 and 20. Between them, the animation
     * started at the last boundary keeps playing.
     */
    private void updatePhaseAnimation(Player player, int tick) {
        if (tick == this.scanTicks) {
            playAbilityAnimation(player, SuperHeroesAnimations.DIRTY_TRICK_RUSH);
        } else if (tick == this.grabTick) {
            playAbilityAnimation(player, SuperHeroesAnimations.DIRTY_TRICK_CHOKE);
        } else if (tick == this.grabTick + this.chokeTicks) {
            playAbilityAnimation(player, isThunderclapMode(player)
                    ? SuperHeroesAnimations.DIRTY_TRICK_SONIC
                    : SuperHeroesAnimations.DIRTY_TRICK_LASER);
        }
    }

    /**
     * The client sets keyframes directly on the local player model, while the server calls
     * AnimationHelper.playAnimation.
     */
    private void playAbilityAnimation(Player player, LegendsAnimation animation) {
        if (player.m_9236_().f_46443_) {
            AnimationHelper.setKeyframesAndType(player, animation.getName(), animation.getMinFrame(), animation.getMaxFrame(), animation.getInterval(), animation.getType());
        } else {
            AnimationHelper.playAnimation(player, animation);
        }
    }

    /**
     * The client has no targets map, so it finds the victim through the synced GrabEntity. It sets
     * the eye overlay on tick 20 for the laser mode only.
     */
    private void updateClientPresentation(Player player, int tick) {
        LivingEntity target = getRenderedTarget(player);
        if (target != null) {
            faceEachOther(player, target);
        }

        int finisherTick = this.grabTick + this.chokeTicks;
        if (!isThunderclapMode(player) && tick == finisherTick) {
            setHeatVisionEyes(player);
        }
    }

    /**
     * A valid, visible entity under the crosshair wins at once. Otherwise every entity in the
     * range box is scored, and the best on-screen one is returned, or failing that the nearest
     * off-screen one. The result is null if nothing qualifies.
     */
    private LivingEntity findBestTarget(Player player) {
        HitResult directHit = EntityHelper.getPosLookingAt(player, this.range);
        if (directHit instanceof EntityHitResult entityHit && entityHit.m_82443_() instanceof LivingEntity direct && isValidTarget(player, direct) && hasClearLineOfSight(player, direct)) {
            return direct;
        }

        // Prefer targets near the crosshair, otherwise fall back to the closest one
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F).m_82541_();
        AABB scan = player.m_20191_().m_82400_(this.range);
        LivingEntity bestOnScreen = null;
        LivingEntity bestNearby = null;
        double bestScreenScore = Double.MAX_VALUE;
        double bestNearbyDistance = Double.MAX_VALUE;
        for (LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, scan)) {
            // The inflated box is a cube, so its corners reach beyond the range. The squared check
            // (9 × 9 = 81) trims the search to a sphere.
            if (!isValidTarget(player, candidate) || !hasClearLineOfSight(player, candidate) || player.m_20280_(candidate) > this.range * this.range) {
                continue;
            }

            Vec3 toTarget = candidate.m_20191_().m_82399_().m_82546_(eye);
            double distance = toTarget.m_82553_();
            // Skips a candidate whose center coincides with the eye, since normalizing a zero
            // vector would divide by zero.
            if (distance <= 0.0001) {
                continue;
            }

            double dot = look.m_82526_(toTarget.m_82490_(1.0 / distance));
            if (dot >= this.screenDotThreshold) {
                // Angle dominates and distance only breaks near-ties. For example, dot 0.95 at 2
                // blocks scores 0.5 + 0.02 = 0.52, which beats dot 0.9 at 8 blocks (1.0 + 0.08 =
                // 1.08).
                double score = (1.0 - dot) * 10.0 + distance * 0.01;
                if (score < bestScreenScore) {
                    bestScreenScore = score;
                    bestOnScreen = candidate;
                }
            } else if (distance < bestNearbyDistance) {
                bestNearbyDistance = distance;
                bestNearby = candidate;
            }
        }

        return bestOnScreen != null ? bestOnScreen : bestNearby;
    }

    /**
     * Requires both the entity line-of-sight check and a collider ray from eye to eye. The ray may
     * hit a block only if the hit lies within 0.2 blocks of the target's eyes (squared distance
     * 0.04).
     */
    private boolean hasClearLineOfSight(Player player, LivingEntity target) {
        if (!player.m_142582_(target)) {
            return false;
        }

        Vec3 targetEyes = target.m_20299_(1.0F);
        BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(
                player.m_20299_(1.0F),
                targetEyes,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player));
        return blockHit.m_6662_() == HitResult.Type.MISS || blockHit.m_82450_().m_82557_(targetEyes) <= 0.04;
    }

    /**
     * Each rush tick aims at the spot in front of the target, recomputed as the target moves and
     * turns, and covers an equal share of the remaining gap.
     */
    private void advanceTowardsTarget(Player player, LivingEntity target, int tick) {
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        // Aim for a spot right in front of the target
        Vec3 targetForward = flatDirection(target.m_20154_());
        // For two entities 0.6 wide: 0.3 + 0.3 + 0.85 = 1.45 blocks, measured along the target's
        // flattened facing.
        double spacing = player.m_20205_() * 0.5 + target.m_20205_() * 0.5 + 0.85;
        Vec3 desired = target.m_20182_().m_82549_(targetForward.m_82490_(spacing));
        Vec3 movement = desired.m_82546_(player.m_20182_());
        // At tick 10 the remaining count is 15 − 10 = 5, and at tick 14 it is 1, so the last step
        // closes the whole remaining gap. The floor of 1 prevents division by zero.
        int remainingTicks = Math.max(1, this.grabTick - tick);
        Vec3 velocity = movement.m_82490_(1.0 / remainingTicks);
        // A gap of 8 blocks with 5 ticks left gives 1.6 per tick, which is under the cap. Only
        // longer gaps, such as from a fleeing target, are clamped to 4.75 per tick.
        if (velocity.m_82553_() > this.rushSpeed) {
            velocity = velocity.m_82541_().m_82490_(this.rushSpeed);
        }

        Vec3 start = player.m_20182_();
        faceEachOther(player, target);
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        // Moves the player at once with collision, then also stores the motion and marks it
        // changed, so the server position and the client's motion agree. The fall distance is
        // cleared so the dash does no fall damage.
        player.m_6478_(MoverType.SELF, velocity);
        player.m_20256_(velocity);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        spawnRushTrail(level, start.m_82520_(0.0, player.m_20206_() * 0.5, 0.0), player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.5, 0.0));
        // The whoosh sound plays only on the first rush tick.
        if (tick == this.scanTicks) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.1F, 1.25F);
        }
    }

    /**
     * Fails if the grab cannot start, if the user is more than 2.5 blocks from the ideal spot and
     * also more than 3.25 blocks from the target, or if the level refuses the new entity.
     */
    private boolean beginGrab(Player player, LivingEntity target) {
        if (!(player.m_9236_() instanceof ServerLevel level) || !GrabEntity.canStartGrab(player, target)) {
            return false;
        }

        Vec3 targetForward = flatDirection(target.m_20154_());
        double spacing = player.m_20205_() * 0.5 + target.m_20205_() * 0.5 + 0.85;
        Vec3 desired = target.m_20182_().m_82549_(targetForward.m_82490_(spacing));
        if (player.m_20182_().m_82554_(desired) > this.grabPositionTolerance && player.m_20270_(target) > this.grabContactRange) {
            return false;
        }

        immobilize(player);
        faceEachOther(player, target);
        // Lifetime 10 + 5 + 4 = 19 ticks, longer than the choke plus laser window, but both
        // finishers release the grab themselves earlier.
        GrabEntity grab = new GrabEntity(level, player, this.laserTicks + this.chokeTicks + 4, 1.0, 0.0F);
        grab.setVictim(target);
        grab.setRenderMode(GrabEntity.RenderMode.DIRTY_TRICK);
        // The hold, release and behaviour settings below configure how the GrabEntity positions
        // and releases the victim. Their meaning lies in GrabEntity.
        grab.setHoldOffset(1.05, 0.82, 0.85, 2.5, 0.12);
        grab.setMovementSync(0.0, 0.0, true);
        grab.setDirectionMode(true, true);
        grab.setSpacingMode(true, true);
        grab.setVictimFacesOwner(true);
        grab.setRideVictim(false);
        grab.setReleaseConfig(1.1, 0.2, 0.15, 0.0, 0.0);
        grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        // A GrabEntity that is not added is never returned, so a refused spawn counts as a failed
        // grab.
        if (!level.m_7967_(grab)) {
            return false;
        }

        LegendsSounds.playSoundAtEntity(target, LegendsSounds.SWING, 1.0F, 0.65F);
        return true;
    }

    /**
     * With the defaults, startTick is 20. Effects, bleeding and the start sound apply once on tick
     * 20, the beam damages on ticks 20–29, the grab is released on 29, and the ability resets on
     * tick 34.
     */
    private void tickHeatVision(Player player, LivingEntity target, int tick, int startTick) {
        if (tick == startTick) {
            setHeatVisionEyes(player);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAT_VISION_2_START, 1.0F, 1.0F);
            LegendsAbilities.addEffect(target, MobEffects.f_19610_, this.effectTicks, 1);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, this.effectTicks, 4);
            if (EntityHelper.hasBlood(target)) {
                EntityHelper.setBleeding(target, this.effectTicks, true);
                spawnBlood(target);
            }
        }

        // Damage is spread evenly over the laser ticks
        if (tick >= startTick && tick < startTick + this.laserTicks) {
            // Zeroed before each hit so the per-tick damage is not swallowed by the
            // invulnerability window left by the previous tick.
            target.f_19802_ = 0;
            // 20 damage split over 10 ticks gives 2 per tick.
            target.m_6469_(LegendsDamageSource.laser(target.m_9236_(), target, player, 40, true, false), this.damage / this.laserTicks);
            spawnHeatVision(player, target);
        }

        if (tick == startTick + this.laserTicks - 1) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAT_VISION_2_END, 1.0F, 1.0F);
            GrabEntity.releaseOwnedBy(player);
        }

        // Uses >= so that a tick which skips past the end value still resets.
        if (tick >= this.laserDuration - 1) {
            resetTicks(player, true);
        }
    }

    /**
     * The whole damage lands in one hit on tick 20 + 2 = 22, together with the effects and the
     * release. The ability resets on tick 29.
     */
    private void tickThunderclap(Player player, LivingEntity target, int tick, int startTick) {
        if (tick == startTick + this.sonicImpactDelay) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUNDERCLAP, 1.0F, 1.35F);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.SHOCKWAVE, 0.85F, 1.6F);
            target.f_19802_ = 0;
            target.m_6469_(LegendsDamageSource.sonic(target.m_9236_(), target, player, 40, false, true), this.damage);
            LegendsAbilities.addEffect(target, SuperHeroesAbilities.TINNITUS.get(), this.effectTicks, 1);
            LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), this.effectTicks, 20);
            if (EntityHelper.hasBlood(target)) {
                EntityHelper.setBleeding(target, this.effectTicks);
                spawnBlood(target);
            }
            spawnMiniThunderclap(target);
            GrabEntity.releaseOwnedBy(player);
        }

        if (tick >= this.thunderclapDuration - 1) {
            resetTicks(player, true);
        }
    }

    /**
     * The character's own eye overlay is used when it provides one, otherwise a default red
     * overlay. Either way the overlay is set through the player capability.
     */
    private void setHeatVisionEyes(Player player) {
        if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier modifier) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(modifier.getEyeOverlay(), true));
        } else {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.RED_SINGLE, true));
        }
    }

    /**
     * Draws two dust lines from just below the user's eyes to the target's eyes, 0.11 blocks
     * apart, with a small burst at the end.
     */
    private void spawnHeatVision(Player player, LivingEntity target) {
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        Vec3 centerStart = player.m_146892_().m_82520_(0.0, -0.08, 0.0);
        Vec3 end = target.m_146892_().m_82520_(0.0, -0.05, 0.0);
        Vec3 direction = end.m_82546_(centerStart);
        if (direction.m_82556_() < 0.0001) {
            return;
        }

        // The sideways axis is the beam direction crossed with world up. When the beam is vertical
        // the cross product vanishes, so a fixed X axis is used instead.
        Vec3 right = direction.m_82541_().m_82537_(new Vec3(0.0, 1.0, 0.0));
        if (right.m_82556_() < 0.0001) {
            right = new Vec3(1.0, 0.0, 0.0);
        }

        // One beam per eye, offset sideways from the center
        right = right.m_82541_().m_82490_(0.055);
        for (int eye = -1; eye <= 1; eye += 2) {
            Vec3 start = centerStart.m_82549_(right.m_82490_(eye));
            Vec3 beam = end.m_82546_(start);
            // About five particles per block, clamped to 4–40 steps. A 1.2-block beam gives
            // ceil(6.0) = 6 steps, or 7 points counting both ends.
            int steps = Math.max(4, Math.min(40, (int)Math.ceil(beam.m_82553_() * 5.0)));
            for (int i = 0; i <= steps; i++) {
                Vec3 point = start.m_82549_(beam.m_82490_(i / (double)steps));
                level.m_8767_(this.laserDust, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
        level.m_8767_(ParticleTypes.f_123744_, end.f_82479_, end.f_82480_, end.f_82481_, 3, 0.08, 0.08, 0.08, 0.01);
    }

    /**
     * Spawns the sonic boom and extra particles at the target's eye height, on the server only.
     */
    private void spawnMiniThunderclap(LivingEntity target) {
        if (target.m_9236_() instanceof ServerLevel level) {
            double y = target.m_20188_() - 0.12;
            level.m_8767_(LegendsParticles.SONIC_BOOM.get(), target.m_20185_(), y, target.m_20189_(), 4, 0.28, 0.12, 0.28, 0.35);
            level.m_8767_(ParticleTypes.f_123759_, target.m_20185_(), y, target.m_20189_(), 12, 0.35, 0.18, 0.35, 0.08);
        }
    }

    /**
     * Spawns the blood burst slightly below the target's eye height, on the server only.
     */
    private void spawnBlood(LivingEntity target) {
        if (!(target.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        level.m_8767_(LegendsParticles.BLOOD.get(), target.m_20185_(), target.m_20188_() - 0.12, target.m_20189_(), 14, 0.32, 0.18, 0.32, 0.12);
    }

    /**
     * Resolves the stored UUID through the server level. It returns null on the client, when
     * nothing was chosen, or when the entity is gone or not living.
     */
    private LivingEntity getTarget(Player player) {
        if (player.m_9236_() instanceof ServerLevel level) {
            UUID targetId = this.targets.get(player.m_20148_());
            if (targetId == null) {
                return null;
            }
            Entity entity = level.m_8791_(targetId);
            return entity instanceof LivingEntity living ? living : null;
        }
        return null;
    }

    /**
     * Returns the victim of the first GrabEntity owned by this player within range. This lets both
     * sides find the target without the server-only map.
     */
    private LivingEntity getRenderedTarget(Player player) {
        for (GrabEntity grab : player.m_9236_().m_6443_(GrabEntity.class, player.m_20191_().m_82400_(this.range),
                candidate -> candidate.getOwner() == player)) {
            LivingEntity victim = grab.getVictim();
            if (victim != null) {
                return victim;
            }
        }
        return null;
    }

    /**
     * Rejects dead entities, the user itself, allies, marker armor stands, and players in creative
     * or spectator mode.
     */
    private boolean isValidTarget(Player player, LivingEntity target) {
        if (!target.m_6084_() || target == player || player.m_7307_(target)) {
            return false;
        }
        if (target instanceof ArmorStand stand && stand.m_31677_()) {
            return false;
        }
        return !(target instanceof Player targetPlayer) || !targetPlayer.m_7500_() && !targetPlayer.m_5833_();
    }

    private boolean isThunderclapMode(LivingEntity entity) {
        if (entity.m_9236_().f_46443_) {
            return getDamage(entity) <= 0.0F;
        }
        return this.thunderclapModes.contains(entity.m_20148_());
    }

    /**
     * Turns both entities' eyes toward each other, then copies each yaw onto the head and body
     * rotation so the model matches the look direction.
     */
    private void faceEachOther(Player player, LivingEntity target) {
        player.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
        target.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_146892_());
        player.m_5616_(player.m_146908_());
        player.m_5618_(player.m_146908_());
        target.m_5616_(target.m_146908_());
        target.m_5618_(target.m_146908_());
    }

    /**
     * Drops the vertical part of a direction. A look straight up or down leaves nearly nothing, so
     * +Z is returned to keep the spacing math defined.
     */
    private Vec3 flatDirection(Vec3 direction) {
        Vec3 flat = new Vec3(direction.f_82479_, 0.0, direction.f_82481_);
        return flat.m_82556_() > 0.0001 ? flat.m_82541_() : new Vec3(0.0, 0.0, 1.0);
    }

    /**
     * Clears motion, marks it changed and resets fall distance. Called every locked tick rather
     * than once, because other movement can reapply velocity.
     */
    private void immobilize(LivingEntity entity) {
        entity.m_20256_(Vec3.f_82478_);
        entity.f_19864_ = true;
        entity.f_19789_ = 0.0F;
    }

    /**
     * Records each flight kind only when it is on, so restoreFlightMode turns back on just what
     * was switched off. Server players are sent the updated abilities.
     */
    private void suspendFlightMode(Player player) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (cap.isInFlightMode()) {
                this.restoreFlightModes.add(player.m_20148_());
                cap.setFlightMode(false);
            }
        });

        if (player.m_150110_().f_35935_) {
            this.restoreVanillaFlight.add(player.m_20148_());
            player.m_150110_().f_35935_ = false;
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6885_();
            }
        }
    }

    /**
     * Set.remove returns true only for a recorded user, so each suspension is restored at most
     * once even when clearState runs repeatedly.
     */
    private void restoreFlightMode(Player player) {
        if (this.restoreFlightModes.remove(player.m_20148_())) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                if (!cap.isInFlightMode()) {
                    cap.setFlightMode(true);
                }
            });
        }
        if (this.restoreVanillaFlight.remove(player.m_20148_())) {
            player.m_150110_().f_35935_ = true;
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6885_();
            }
        }
    }

    /**
     * Puts about two particles per block along the segment moved this tick, clamped to 3–30 steps.
     * A 1.6-block step gives ceil(3.2) = 4 steps, or 5 points.
     */
    private void spawnRushTrail(ServerLevel level, Vec3 start, Vec3 end) {
        Vec3 delta = end.m_82546_(start);
        int steps = Math.max(3, Math.min(30, (int)Math.ceil(delta.m_82553_() * 2.0)));
        for (int i = 0; i <= steps; i++) {
            Vec3 point = start.m_82549_(delta.m_82490_(i / (double)steps));
            level.m_8767_(ParticleTypes.f_123796_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.08, 0.08, 0.08, 0.025);
        }
    }

    /**
     * Every failure path ends the ability through resetTicks, so state and grabs are cleared the
     * same way as on success.
     */
    private void fail(Player player, String message) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_240418_(Component.m_237113_(message).m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
        }
        resetTicks(player, true);
    }

    /**
     * Runs at activation and on every reset. Grab release happens only on the server, while flight
     * restoration happens on whichever side calls it.
     */
    private void clearState(LivingEntity entity) {
        this.targets.remove(entity.m_20148_());
        this.thunderclapModes.remove(entity.m_20148_());
        if (entity instanceof Player player) {
            restoreFlightMode(player);
        }
        if (!entity.m_9236_().f_46443_) {
            GrabEntity.releaseOwnedBy(entity);
        }
    }

    /**
     * Calls the base reset first, then clears this ability's per-user state.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        clearState(entity);
    }

    /**
     * Draws the eye overlay texture over the suit head while the laser beam is visible, then two
     * beam boxes attached to the head part, one per eye.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity entity = event.getLivingEntity();
        if (!isBeamVisible(entity)) {
            return;
        }

        Color color = getEffectColor(entity);
        double distance = getBeamDistance(entity);
        float alpha = getAlpha(entity, event.getPartialTicks());

        // The overlay is drawn only for character players whose eyes are visible, whose skin
        // setting is not PLAYER and whose model is humanoid. The texture path combines the suit
        // namespace, the suit name and the current eye overlay.
        if (entity instanceof Player player && (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) &&
                event.getRenderer().m_7200_() instanceof HumanoidModel<?> baseModel && ArmorHelper.isPlayerACharacter(player)) {
            ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(),
                    "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
            HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, baseModel);
            event.getPoseStack().m_85836_();
            RenderHelper.renderHeadOverlay(suitModel.f_102808_, baseModel.f_102808_, -0.008F, event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_,
                    1.0F, 1.0F, 1.0F, alpha);
            event.getPoseStack().m_85849_();
        }

        if (!(event.getRenderer().m_7200_() instanceof HumanoidModel<?> model)) {
            return;
        }

        for (int beam = 0; beam < 2; beam++) {
            // Each box runs from the head out along negative Z for the beam distance, inflated by
            // 1/32. The head pose, the scale and a ±0.15 shift then place it in front of each eye.
            AABB box = new AABB(beam == 0 ? -0.1F : 0.1F, -0.25D, 0.0D, 0.0D, -0.25D, -distance).m_82400_(0.03125D);
            event.getPoseStack().m_85836_();
            model.f_102808_.m_104299_(event.getPoseStack());
            event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
            event.getPoseStack().m_85837_(beam == 0 ? -0.15 : 0.15, -0.07, 0.0);
            renderBeam(event.getPoseStack(), event.getMultiBufferSource(), box, color, alpha, event.getPackedLight());
            event.getPoseStack().m_85849_();
        }
    }

    /**
     * First-person view: both beams use the same box, shifted to different sideways offsets in
     * front of the camera.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (!isBeamVisible(player)) {
            return;
        }

        double distance = getBeamDistance(player);
        float alpha = getAlpha(player, event.getPartialTick());
        Color color = getEffectColor(player);
        AABB box = new AABB(0.1F, -0.25D, 0.0D, 0.0D, -0.25D, -distance).m_82400_(0.03125D);
        for (int beam = 0; beam < 2; beam++) {
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_252880_(beam == 0 ? 0.2F : -0.3F, 0.25F, 0.0F);
            renderBeam(event.getPoseStack(), event.getMultiBufferSource(), box, color, alpha, event.getPackedLight());
            event.getPoseStack().m_85849_();
        }
    }

    /**
     * The tinted glow is the same box inflated by 0.035 more, drawn at half the alpha.
     */
    @OnlyIn(Dist.CLIENT)
    private void renderBeam(PoseStack poseStack, MultiBufferSource buffer, AABB box, Color color, float alpha, int packedLight) {
        // White core with a tinted outer glow
        LegendsClientUtil.renderFilledBox(poseStack, buffer.m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, packedLight);
        LegendsClientUtil.renderFilledBox(poseStack, buffer.m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.035D), color.getRed()/255.0F, color.getGreen()/255.0F, color.getBlue()/255.0F, alpha * 0.5F, packedLight);
    }

    /**
     * Visible only in laser mode during the 10 damaging ticks, 20–29 with the defaults.
     */
    private boolean isBeamVisible(LivingEntity entity) {
        int tick = getCurrentTick(entity);
        int laserStartTick = this.grabTick + this.chokeTicks;
        return isActive(entity) && !isThunderclapMode(entity) && tick >= laserStartTick && tick < laserStartTick + this.laserTicks;
    }

    /**
     * Eye-to-eye distance to the grabbed victim, never below 0.25. It falls back to 2 blocks when
     * no victim is found or the entity is not a player.
     */
    private double getBeamDistance(LivingEntity entity) {
        if (entity instanceof Player player) {
            LivingEntity target = getRenderedTarget(player);
            if (target != null) {
                return Math.max(0.25, entity.m_20299_(1.0F).m_82554_(target.m_20299_(1.0F)));
            }
        }
        return 2.0;
    }

    /**
     * Interpolates the tick with partialTicks and offsets it to the finisher start, then fades
     * over two ticks at each end. Phase 0 gives min(0.5, 1) = 0.5, phase 1 gives 1, phase 8 gives
     * 1, and phase 9 gives 0.5.
     */
    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        float tick = this.getPrevTick(entity) + ((float)this.getCurrentTick(entity) - this.getPrevTick(entity)) * partialTicks;
        float phaseTick = tick - (this.grabTick + this.chokeTicks);
        float fadeIn = Mth.m_14036_((phaseTick + 1.0F) / 2.0F, 0.0F, 1.0F);
        float fadeOut = Mth.m_14036_((this.laserTicks - phaseTick) / 2.0F, 0.0F, 1.0F);
        return Math.min(fadeIn, fadeOut);
    }

    /**
     * The character's effect color is used when it provides one, otherwise plain red. It tints the
     * outer glow of the beams.
     */
    private Color getEffectColor(LivingEntity entity) {
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IEyeModifier modifier) {
            return modifier.getEffectColor();
        }
        return Color.RED;
    }
}
