/*
 * Implements a passive gliding ability for players, driven by key input, a per-tick update and a
 * client-side pose hook. onKeyInput arms a timed use-boost, toggles glide mode on the jump key and
 * starts left or right flips. update then runs the glide physics every tick: look pitch trades
 * speed against height, and dive speed is banked as a lift reserve for later climbs. While
 * gliding, m_6144_ ends the glide as a kick on a nearby living target, a dash through glass, or a
 * plain cancel. Boost flags, counters and the lift reserve live in the player's persistent data,
 * while glide mode, amount and flip and entry ticks live on the ILegendsPlayer capability.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

public class GlidingAbility extends LegendsPassiveAbility
{
    /**
     * Keys in the player's persistent-data compound, so boost and lift state is per player and
     * lives outside the capability; every accessor below reads or writes under one of these.
     */
    private static final String USE_BOOST_ACTIVE_TAG = "legends.glide_use_boost_active";
    private static final String USE_BOOST_HOLD_TAG = "legends.glide_use_boost_hold";
    private static final String USE_BOOST_DURATION_TAG = "legends.glide_use_boost_duration";
    private static final String USE_BOOST_COOLDOWN_TAG = "legends.glide_use_boost_cooldown";
    private static final String GLIDE_LIFT_RESERVE_TAG = "legends.glide_lift_reserve";
    /**
     * Divisor for the capability's starting-glide ticks: 10 ticks gives an entry ratio of 0.5, and
     * 20 or more gives full entry support in applyMomentumGlide.
     */
    private static final double GLIDE_ENTRY_ASSIST_TICKS = 20.0D;
    /**
     * Hold ticks saturate here, so the boost ramps to full strength over 18 ticks (ratio 9/18 =
     * 0.5 halfway).
     */
    private static final int MAX_USE_BOOST_HOLD_TICKS = 18;
    /**
     * The boost ends once its duration counter would reach 100; see tickUseBoostDuration for the
     * exact count.
     */
    private static final int MAX_USE_BOOST_DURATION_TICKS = 20 * 5;
    /**
     * 200 ticks, counted down one per update tick even while the player is not gliding.
     */
    private static final int USE_BOOST_COOLDOWN_TICKS = 10 * 20;
    /**
     * Horizontal speed needed before a cancel becomes a kick; glass breaking needs the slightly
     * higher 0.4 below.
     */
    private static final double GLIDE_IMPACT_MIN_SPEED = 0.35D;
    private static final double GLIDE_GLASS_BREAK_MIN_SPEED = 0.4D;

    public GlidingAbility(String name, MobEffectCategory category)
    {
        super(name, category);
    }

    @Override
    public List<Component> getDescription()
    {
        // Four lines: the m_19482_ text, the category, a blank spacer, then the usage hint, all in
        // gray except the blue category value.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Able to glide by jumping while airborne. Hold Right Click for a temp boost."));
        return list;
    }

    @Override
    public int getKey(LivingEntity entity)
    {
        // onKeyInput looks this value up in the keys map, so the jump branch also needs that entry
        // to be true alongside key 17.
        return 21;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys)
    {
        // Every keys.get result is unboxed to boolean, so the map must hold entries 14, 17, 19, 20
        // and the getKey value or this throws.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((playerCap) ->
        {
            ILegendsPlayer cap = (ILegendsPlayer) playerCap;

            // key 14: use (boost)
            boolean useBoostPressed = PlayerHelper.isGliding(player) && keys.get(14) && getUseBoostCooldownTicks(player) == 0;
            // The active flag is rewritten on each input, so the boost lasts only while use is
            // held, the player glides and the cooldown is zero; releasing also zeroes the hold
            // ramp and the duration.
            setUseBoostActive(player, useBoostPressed);
            if(!useBoostPressed)
            {
                setUseBoostHoldTicks(player, 0);
                setUseBoostDurationTicks(player, 0);
            }

            if(EntityHelper.hasAbility(player, GlidingAbility.this))
            {
                // key 17: jump
                if(keys.get(17) && AnimationHelper.canPerformAbility(player, GlidingAbility.this) && cap.getStartingGlidingTicks() <= 0.0F && PlayerHelper.canGlide(player) && keys.get(GlidingAbility.this.getKey(player)))
                {
                    cap.setJumpTriggerTime(7);

                    if(cap.getJumpTriggerTime() < 6)
                    {
                        if(cap.isInGlidingMode())
                        {
                            cap.setGlidingMode(true);
                        }
                        else
                        {
                            cap.setGlidingMode(!cap.isInGlidingMode());
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.GLIDE_START, 0.2F, 1.0F);
                        }
                    }
                }

                // Flips are gated by the capability's flip ticks, which performGlideFlip sets to
                // 18, so a new flip waits until those ticks run out.
                if(PlayerHelper.isGliding(player) && PlayerHelper.canGlide(player) && cap.getGlidingFlipTicks() <= 0.0F)
                {
                    // keys 19 / 20: left / right flip
                    int flipDirection = keys.get(19) == keys.get(20) ? 0 : keys.get(19) ? -1 : 1;
                    if(flipDirection != 0)
                    {
                        performGlideFlip(player, cap, flipDirection);
                    }
                }
            }
        });
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier)
    {
        // After the superclass handling, tells clients tracking this entity to drop the GLIDING
        // effect, then calls m_6210_ on the entity.
        super.m_6386_(entity, map, amplifier);

        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), LegendsAbilities.GLIDING.get()));
        entity.m_6210_();
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier)
    {
        super.m_6385_(entity, map, amplifier);
        // Sends tracking clients a fresh 20-tick GLIDING instance at the same amplifier with its
        // three flags false, built here rather than read back from the entity.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 20, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity)
    {
        super.startTracking(event, entity);

        // Resends the entity's current GLIDING instance from m_21221_ so a player who starts
        // tracking sees the ability.
        if(EntityHelper.hasAbility(event.getEntity(), this))
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(LegendsAbilities.GLIDING.get())));
    }

    public boolean isInGlideMode(LivingEntity entity)
    {
        // Entities without the capability report false.
        return entity.getCapability(LegendsPlayerProvider.CAPABILITY).map((p) -> p.isInGlidingMode()).orElse(false);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event)
    {
        super.update(event);

        // Runs only for players that have this ability, with m_5833_ false.
        if(event.getEntity() instanceof Player player && EntityHelper.hasAbility(player, this) && !player.m_5833_())
        {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((playerCap) ->
            {
                ILegendsPlayer cap = (ILegendsPlayer) playerCap;
                // Glide ticks and the boost cooldown advance before any glide checks, so the
                // cooldown keeps counting down whether or not the player is gliding.
                cap.updateGlidingTicks();
                tickUseBoostCooldown(player);

                // Still flagged as gliding while canGlide is false, with f_19862_ set and m_20096_
                // false, is the case that tries to nudge the player free.
                if(isInGlideMode(player) && !PlayerHelper.canGlide(player) && player.f_19862_ && !player.m_20096_())
                    resolveGlideCollision(player);

                if(isInGlideMode(player) && PlayerHelper.canGlide(player))
                {
                    // While gliding, m_6858_(false) is called whenever m_20142_ is true.
                    if(player.m_20142_())
                        player.m_6858_(false);

                    if(player.m_6144_())
                    {
                        // These returns leave only the lambda, so the canGlide cancel at the end
                        // of the tick is skipped on that tick.
                        if(player.m_9236_().f_46443_)
                            return;

                        // A successful kick or glass break cancels the glide itself; otherwise the
                        // glide is hard-cancelled with no impact.
                        if(tryGlideCancelImpact(player, cap))
                            return;

                        cancelGlide(player, cap, true);
                        return;
                    }

                    cap.updateGlideAmount();

                    MobEffectInstance instance = EntityHelper.getAbilityInstance(player, this);
                    // Level 0 of the ability gives amplifier 1, which is also used when no
                    // instance is found.
                    int amplifier = instance != null ? instance.m_19564_() + 1 : 1;

                    // The boost counts only while the forward input f_20902_ is positive; applying
                    // it before applyMomentumGlide means the momentum pass works from the boosted
                    // velocity and, while the flag stays set, a speed cap 0.45 higher.
                    if(tickUseBoostDuration(player, player.f_20902_ > 0.0F && !player.m_6144_()))
                        applyHeldUseBoost(player);
                    else
                        setUseBoostHoldTicks(player, 0);

                    applyMomentumGlide(player, amplifier, cap.getStartingGlidingTicks());
                }

                // Any tick where canGlide fails performs a soft cancel, which clears glide state
                // and the lift reserve but leaves the sprint-style call from a hard cancel out.
                if (!PlayerHelper.canGlide(player))
                    cancelGlide(player, cap, false);
            });
        }
    }

    private static boolean isUseBoostActive(Player player)
    {
        return player.getPersistentData().m_128471_(USE_BOOST_ACTIVE_TAG);
    }

    private static void setUseBoostActive(Player player, boolean active)
    {
        player.getPersistentData().m_128379_(USE_BOOST_ACTIVE_TAG, active);
    }

    private static int getUseBoostHoldTicks(Player player)
    {
        return player.getPersistentData().m_128451_(USE_BOOST_HOLD_TAG);
    }

    private static void setUseBoostHoldTicks(Player player, int ticks)
    {
        player.getPersistentData().m_128405_(USE_BOOST_HOLD_TAG, ticks);
    }

    private static int getUseBoostDurationTicks(Player player)
    {
        return player.getPersistentData().m_128451_(USE_BOOST_DURATION_TAG);
    }

    private static void setUseBoostDurationTicks(Player player, int ticks)
    {
        player.getPersistentData().m_128405_(USE_BOOST_DURATION_TAG, ticks);
    }

    private static int getUseBoostCooldownTicks(Player player)
    {
        return player.getPersistentData().m_128451_(USE_BOOST_COOLDOWN_TAG);
    }

    private static void setUseBoostCooldownTicks(Player player, int ticks)
    {
        player.getPersistentData().m_128405_(USE_BOOST_COOLDOWN_TAG, ticks);
    }

    private static double getGlideLiftReserve(Player player)
    {
        return player.getPersistentData().m_128459_(GLIDE_LIFT_RESERVE_TAG);
    }

    private static void setGlideLiftReserve(Player player, double amount)
    {
        // The reserve is stored floored at zero, so later reads never see a negative value.
        player.getPersistentData().m_128347_(GLIDE_LIFT_RESERVE_TAG, Math.max(0.0D, amount));
    }

    private static void tickUseBoostCooldown(Player player)
    {
        int cooldown = getUseBoostCooldownTicks(player);
        if(cooldown > 0)
            setUseBoostCooldownTicks(player, cooldown - 1);
    }

    /**
     * Returns true for each qualifying tick until the counter would reach the cap: stored 0
     * becomes 1 (true) up to stored 98 becoming 99 (true), then 99 becoming 100 ends the boost, so
     * it runs 99 ticks before the 200-tick cooldown. Any tick without the active flag, with
     * cooldown left, or without forward input resets the duration to zero, so the count restarts.
     */
    private static boolean tickUseBoostDuration(Player player, boolean movingForward)
    {
        if(isUseBoostActive(player) && getUseBoostCooldownTicks(player) <= 0 && movingForward)
        {
            int duration = getUseBoostDurationTicks(player) + 1;
            if(duration >= MAX_USE_BOOST_DURATION_TICKS)
            {
                setUseBoostActive(player, false);
                setUseBoostHoldTicks(player, 0);
                setUseBoostDurationTicks(player, 0);
                setUseBoostCooldownTicks(player, USE_BOOST_COOLDOWN_TICKS);
                return false;
            }

            setUseBoostDurationTicks(player, duration);
            return true;
        }

        setUseBoostDurationTicks(player, 0);
        return false;
    }

    private static void applyHeldUseBoost(Player player)
    {
        // The ramp caps at 18, so after 18 held ticks holdRatio stays at 1.0 and the boost stays
        // at full strength.
        int holdTicks = Math.min(MAX_USE_BOOST_HOLD_TICKS, getUseBoostHoldTicks(player) + 1);
        setUseBoostHoldTicks(player, holdTicks);

        double holdRatio = holdTicks / (double) MAX_USE_BOOST_HOLD_TICKS;
        // Each value comes from Mth.m_14139_ with holdRatio and a pair of bounds, so acceleration,
        // downward pull and horizontal cap all scale together with how long the boost has been
        // held.
        double acceleration = Mth.m_14139_(holdRatio, 0.03D, 0.08D);
        double downwardPull = Mth.m_14139_(holdRatio, 0.012D, 0.04D);
        double maxHorizontalSpeed = Mth.m_14139_(holdRatio, 2.15D, 3.0D);

        Vec3 look = player.m_20154_();
        // Thrust follows the look vector, but only 15% of its vertical part is kept and
        // downwardPull is subtracted, so a boosted player sinks slightly rather than climbing.
        Vec3 boosted = player.m_20184_().m_82520_(look.f_82479_ * acceleration, (look.f_82480_ * acceleration * 0.15D) - downwardPull, look.f_82481_ * acceleration);
        Vec3 horizontal = new Vec3(boosted.f_82479_, 0.0D, boosted.f_82481_);

        // Squared lengths are compared to avoid a square root; when too fast, only the horizontal
        // part is rescaled to maxHorizontalSpeed, and the vertical part is limited separately to
        // -1.2..0.6 below.
        if(horizontal.m_82556_() > maxHorizontalSpeed * maxHorizontalSpeed)
            horizontal = horizontal.m_82541_().m_82490_(maxHorizontalSpeed);

        player.m_20334_(horizontal.f_82479_, Mth.m_14008_(boosted.f_82480_, -1.2D, 0.6D), horizontal.f_82481_);
    }

    /**
     * Shared by the soft cancel in update, the hard cancel on m_6144_, and the kick and glass
     * dash; it leaves the boost cooldown untouched, so cancelling does not refund it.
     */
    private static void cancelGlide(Player player, ILegendsPlayer cap, boolean hardCancel)
    {
        setUseBoostActive(player, false);
        setUseBoostHoldTicks(player, 0);
        setUseBoostDurationTicks(player, 0);
        setGlideLiftReserve(player, 0.0D);

        cap.setGlidingMode(false);
        cap.setGlidingAmount(0F);
        cap.setGlidingFlipTicks(0F);
        player.m_36321_();

        if(hardCancel)
            player.m_6858_(false);
    }

    /**
     * Runs each glide tick after any boost and writes a new velocity built from the current
     * velocity and the look direction. Stages: seed a stalled glide, steer toward look, strafe,
     * thrust or brake, add dive speed, apply drag, cap speed, bank a lift reserve from diving,
     * apply gravity and dive pull, spend reserve as lift when climbing fast, then limit vertical
     * speed.
     */
    private static void applyMomentumGlide(Player player, int amplifier, float startingGlideTicks)
    {
        Vec3 velocity = player.m_20184_();
        Vec3 look = player.m_20154_();
        Vec3 lookHorizontal = new Vec3(look.f_82479_, 0.0D, look.f_82481_);

        // Looking straight up or down leaves no horizontal heading, so the tick changes nothing
        // and the reserve is not saved.
        if(lookHorizontal.m_82556_() < 0.0001D)
            return;

        lookHorizontal = lookHorizontal.m_82541_();

        Vec3 horizontal = new Vec3(velocity.f_82479_, 0.0D, velocity.f_82481_);
        double minCruiseSpeed = 0.10D;
        // With amplifier 1, base cruise is 0.362 and max cruise 1.42; the lift threshold later is
        // base + 0.10 = 0.462.
        double baseCruiseSpeed = 0.33D + amplifier * 0.032D;
        double maxCruiseSpeed = 1.30D + amplifier * 0.12D;
        double forwardInput = Math.max(0.0D, player.f_20902_);
        double brakeInput = Math.max(0.0D, -player.f_20902_);
        double rawDiveRatio = Mth.m_14008_(-look.f_82480_, 0.0D, 1.0D);
        // Only downward look counts as dive and only upward look as climb, so at most one of
        // diveRatio and climbRatio is non-zero.
        double diveRatio = applyDiveResponseCurve(rawDiveRatio);
        double climbRatio = Mth.m_14008_(look.f_82480_, 0.0D, 1.0D);
        double diveCurve = diveRatio * diveRatio;
        double diveSharpness = diveCurve * diveRatio;
        double entryRatio = Mth.m_14008_(startingGlideTicks / GLIDE_ENTRY_ASSIST_TICKS, 0.0D, 1.0D);
        // Entry support fades as the dive steepens and is zero once diveRatio reaches 0.625 (0.625
        // * 1.6 = 1), so diving straight after entry gets no assist.
        double entrySupport = entryRatio * (1.0D - Mth.m_14008_(diveRatio * 1.6D, 0.0D, 1.0D));
        double liftReserve = getGlideLiftReserve(player);

        // Below 0.05 horizontal speed (0.0025 squared), velocity is replaced by a push along the
        // look heading of 0.65 to 0.92 of base cruise, set by entry support, so a near-still glide
        // has a heading to steer.
        if(horizontal.m_82556_() < 0.0025D)
            horizontal = lookHorizontal.m_82490_(Mth.m_14139_(entrySupport, baseCruiseSpeed * 0.65D, baseCruiseSpeed * 0.92D));

        double horizontalSpeed = horizontal.m_82553_();
        // The blend factor runs from 0.16 at rest to 0.07 at max cruise, so slow gliders turn
        // toward their look faster than fast ones; the look part is scaled by the current speed,
        // so steering bends the path rather than adding much speed.
        double steeringBlend = Mth.m_14139_(Mth.m_14008_(horizontalSpeed / Math.max(maxCruiseSpeed, 0.01D), 0.0D, 1.0D), 0.16D, 0.07D);
        horizontal = horizontal.m_82490_(1.0D - steeringBlend).m_82549_(lookHorizontal.m_82490_(horizontalSpeed * steeringBlend));

        // (-z, 0, x) is the horizontal perpendicular of the heading, scaled by the sideways input
        // f_20900_ and growing with speed.
        Vec3 right = new Vec3(-lookHorizontal.f_82481_, 0.0D, lookHorizontal.f_82479_);
        if(player.f_20900_ != 0.0F)
            horizontal = horizontal.m_82549_(right.m_82490_(player.f_20900_ * (0.035D + horizontalSpeed * 0.03D)));

        if(forwardInput > 0.0D)
        {
            // Forward thrust keeps full strength when level and drops to 38% at a full dive, where
            // dive acceleration takes over.
            double forwardInfluence = Mth.m_14139_(diveRatio, 1.0D, 0.38D);
            horizontal = horizontal.m_82549_(lookHorizontal.m_82490_((0.018D + amplifier * 0.0025D + entrySupport * 0.018D) * forwardInfluence));
        }

        if(brakeInput > 0.0D)
            horizontal = horizontal.m_82490_(0.94D);

        // The last term adds speed only once the fall is faster than 0.22 per tick, so steep falls
        // keep feeding horizontal speed.
        double diveAcceleration = (diveRatio * 0.012D) + (diveCurve * 0.03D) + (diveSharpness * 0.06D) + (Math.max(0.0D, (-velocity.f_82480_) - 0.22D) * 0.015D);
        if(diveRatio > 0.0D)
            horizontal = horizontal.m_82549_(lookHorizontal.m_82490_(diveAcceleration));

        double drag = 0.9954D + climbRatio * 0.0012D - diveRatio * 0.0012D - diveSharpness * 0.0020D;
        // Drag is limited to 0.989..0.996 per tick: climbing loses less speed, sharp dives lose
        // more.
        horizontal = horizontal.m_82490_(Mth.m_14008_(drag, 0.989D, 0.996D));

        horizontalSpeed = horizontal.m_82553_();
        // Only speed above the 0.10 minimum is converted, and the same amount is added to divePull
        // below, so speeding up in a dive also pulls the player down.
        double diveSpeedTransfer = Math.max(0.0D, horizontalSpeed - minCruiseSpeed) * ((diveRatio * 0.04D) + (diveSharpness * 0.125D));
        if(diveSpeedTransfer > 0.0D && horizontalSpeed > minCruiseSpeed)
            horizontal = horizontal.m_82549_(lookHorizontal.m_82490_(diveSpeedTransfer));

        horizontalSpeed = horizontal.m_82553_();
        double dynamicMaxSpeed = maxCruiseSpeed + (diveRatio * 0.20D) + (diveSharpness * 0.70D);
        // The boost's extra 0.45 here comes on top of the cap inside applyHeldUseBoost, which also
        // applies.
        if(isUseBoostActive(player))
            dynamicMaxSpeed += 0.45D;

        if(horizontalSpeed > dynamicMaxSpeed)
            horizontal = horizontal.m_82541_().m_82490_(dynamicMaxSpeed);
        else if(horizontalSpeed < minCruiseSpeed)
            horizontal = horizontal.m_82541_().m_82490_(minCruiseSpeed);

        horizontalSpeed = horizontal.m_82553_();
        // Gain comes from dive sharpness, from falling faster than 0.12 per tick, and from speed
        // well above cruise while diving: with vertical velocity -0.3 the middle term alone gives
        // (0.3 - 0.12) * 0.42 = 0.0756. verticalOrZero makes upward velocity add nothing, and the
        // total reserve is capped at 2.35.
        double reserveGain = (diveSharpness * 0.010D) + (Math.max(0.0D, (-verticalOrZero(velocity.f_82480_)) - 0.12D) * 0.42D) + (Math.max(0.0D, horizontalSpeed - (baseCruiseSpeed + 0.12D)) * 0.004D * diveCurve);
        liftReserve = Math.min(2.35D, liftReserve + reserveGain);

        double vertical = velocity.f_82480_;
        double gravity = 0.022D + (climbRatio * 0.024D) - (diveSharpness * 0.002D);
        // Climbing raises gravity; during entry support it moves toward a much lighter 0.006 plus
        // climb term.
        gravity = Mth.m_14139_(entrySupport, gravity, 0.006D + climbRatio * 0.008D);
        vertical -= gravity;

        double divePull = (diveRatio * 0.11D) + (diveCurve * 0.34D) + (diveSharpness * 0.26D) + (diveSpeedTransfer * 0.95D);
        divePull *= 1.0D - entrySupport * 0.45D;
        vertical -= divePull;

        // Falling faster than 0.22 per tick pushes the player forward along the heading, turning
        // height into distance.
        double descentMomentum = Math.max(0.0D, (-vertical) - 0.22D);
        if(descentMomentum > 0.0D)
        {
            double fallCarryGain = descentMomentum * (0.026D + diveRatio * 0.016D + diveSharpness * 0.028D);
            horizontal = horizontal.m_82549_(lookHorizontal.m_82490_(fallCarryGain));
            horizontalSpeed = horizontal.m_82553_();
        }

        double liftThreshold = baseCruiseSpeed + 0.10D;
        double excessSpeed = Math.max(0.0D, horizontalSpeed - liftThreshold);
        double liftApplied = 0.0D;

        // Lift needs a climb above 0.08, some reserve and speed above the threshold. Example with
        // amplifier 1, speed 0.8, climb 0.3: excess 0.338, reserveUse = 0.026 + 0.0225 + 0.0118 =
        // 0.0603, lift = 0.0603 * (2.85 + 0.2096) = about 0.185, and horizontal speed is scaled by
        // 0.9952.
        if(climbRatio > 0.08D && liftReserve > 0.0D && excessSpeed > 0.0D)
        {
            double reserveUse = Math.min(liftReserve, 0.026D + climbRatio * 0.075D + Math.min(0.055D, excessSpeed * 0.035D));
            liftApplied = reserveUse * (2.85D + Math.min(1.60D, excessSpeed * 0.62D));
            vertical += liftApplied;
            liftReserve -= reserveUse;
            horizontal = horizontal.m_82490_(Math.max(0.86D, 1.0D - reserveUse * 0.08D));
        }

        // With no forward input and a shallow dive, an extra 0.006 sink stops an idle glide from
        // holding height.
        if(forwardInput == 0.0D && diveRatio < 0.15D)
            vertical -= 0.006D;

        // During entry with forward input and a shallow dive, vertical speed is held at or above a
        // floor between -0.04 and 0.045 by entry support.
        if(entrySupport > 0.0D && forwardInput > 0.0D && diveRatio < 0.18D)
            vertical = Math.max(vertical, Mth.m_14139_(entrySupport, -0.04D, 0.045D));

        // A level glide drains the reserve 0.4% per tick and a climb only 0.1%, while diving
        // leaves it as is.
        if(diveRatio < 0.10D && climbRatio < 0.08D)
            liftReserve *= 0.996D;
        else if(climbRatio > 0.08D)
            liftReserve *= 0.999D;

        // By default vertical speed may not exceed -0.03, so a glide always sinks unless entry
        // assist or strong lift lifts this cap.
        double maxVertical = (entrySupport > 0.0D && forwardInput > 0.0D && diveRatio < 0.18D) ? Mth.m_14139_(entrySupport, -0.03D, 0.16D) : -0.03D;

        // In the example above, 0.185 beats gravity 0.0292 + 0.015 and excess 0.338 beats 0.04, so
        // the cap becomes min(0.58, 0.185 * 2.35) = about 0.434.
        if(liftApplied > gravity + 0.015D && excessSpeed > 0.04D)
            maxVertical = Math.min(0.58D, liftApplied * 2.35D);

        // The low-speed cap is checked after reserve has been spent, so draining the reserve below
        // 0.06 on this tick already limits the climb.
        if(horizontalSpeed < liftThreshold || liftReserve < 0.06D)
        {
            double lowSpeedMaxVertical = (entrySupport > 0.0D && forwardInput > 0.0D && diveRatio < 0.18D) ? Mth.m_14139_(entrySupport, -0.03D, 0.06D) : -0.03D;
            maxVertical = Math.min(maxVertical, lowSpeedMaxVertical);
        }

        setGlideLiftReserve(player, liftReserve);
        player.m_20334_(horizontal.f_82479_, Mth.m_14008_(vertical, -1.55D, maxVertical), horizontal.f_82481_);
    }

    /**
     * Tries four offsets in order: straight up 0.48, sideways either way by 0.42 with 0.34 up,
     * then back 0.26 with 0.28 up. The first for which m_45756_ accepts the shifted bounding box
     * moves the player there, keeps 92% of horizontal speed, gives at least a small upward nudge
     * and sets f_19864_. If none passes, speed is cut to 68% instead.
     */
    private static void resolveGlideCollision(Player player)
    {
        Vec3 velocity = player.m_20184_();
        Vec3 horizontal = new Vec3(velocity.f_82479_, 0.0D, velocity.f_82481_);
        // With no horizontal motion there is no forward or side direction to build offsets from,
        // so nothing changes.
        if(horizontal.m_82556_() < 0.0001D)
            return;

        Vec3 forward = horizontal.m_82541_();
        Vec3 side = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_);
        Vec3[] escapeOffsets = new Vec3[]{
                new Vec3(0.0D, 0.48D, 0.0D),
                side.m_82490_(0.42D).m_82520_(0.0D, 0.34D, 0.0D),
                side.m_82490_(-0.42D).m_82520_(0.0D, 0.34D, 0.0D),
                forward.m_82490_(-0.26D).m_82520_(0.0D, 0.28D, 0.0D)
        };

        for(Vec3 offset : escapeOffsets)
        {
            if(player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(offset)))
            {
                player.m_6034_(player.m_20185_() + offset.f_82479_, player.m_20186_() + offset.f_82480_, player.m_20189_() + offset.f_82481_);
                player.m_20334_(horizontal.f_82479_ * 0.92D, Math.max(velocity.f_82480_, -0.08D) + 0.10D, horizontal.f_82481_ * 0.92D);
                player.f_19864_ = true;
                return;
            }
        }

        player.m_20334_(horizontal.f_82479_ * 0.68D, Math.max(velocity.f_82480_, -0.18D) + 0.04D, horizontal.f_82481_ * 0.68D);
    }

    private static double verticalOrZero(double value)
    {
        // Returns the value if negative and 0 otherwise, so upward motion never adds to the
        // reserve gain.
        return value < 0.0D ? value : 0.0D;
    }

    /**
     * Ignores raw ratios up to 0.04, then rescales and bends the rest: raw 0.52 gives normalized
     * 0.5 and a result of 0.5 * (0.55 + 0.225) = 0.3875, while raw 1.0 still maps to 1.0.
     */
    private static double applyDiveResponseCurve(double rawDiveRatio)
    {
        double deadZone = 0.04D;
        if(rawDiveRatio <= deadZone)
            return 0.0D;

        double normalized = (rawDiveRatio - deadZone) / (1.0D - deadZone);
        normalized = Mth.m_14008_(normalized, 0.0D, 1.0D);
        return normalized * (0.55D + normalized * 0.45D);
    }

    private static void performGlideFlip(Player player, ILegendsPlayer cap, int direction)
    {
        Vec3 velocity = player.m_20184_();
        Vec3 lateral = getGlideLateralVector(player, direction);
        Vec3 forward = getHorizontalLook(player);
        Vec3 horizontal = new Vec3(velocity.f_82479_, 0.0D, velocity.f_82481_);
        double horizontalSpeed = horizontal.m_82553_();

        // At least 0.95 of forward speed is carried, 8% more than current. With horizontal speed
        // 0.5: carried 0.95, lateral burst 0.95 + 0.35 = 1.3, cap max(2.25, 1.65) = 2.25; if the
        // two parts are at right angles the result is about 1.61, under the cap.
        double preservedSpeed = Math.max(0.95D, horizontalSpeed * 1.08D);
        double lateralBurst = Mth.m_14008_(0.95D + horizontalSpeed * 0.70D, 1.15D, 2.35D);
        // From a standstill the carried part follows the horizontal look instead of the zero
        // velocity.
        Vec3 carriedForward = horizontal.m_82556_() > 0.0001D ? horizontal.m_82541_().m_82490_(preservedSpeed) : forward.m_82490_(preservedSpeed);
        Vec3 flippedHorizontal = carriedForward.m_82549_(lateral.m_82490_(lateralBurst));

        double maxFlipSpeed = Math.max(2.25D, horizontalSpeed + 1.15D);
        if(flippedHorizontal.m_82556_() > maxFlipSpeed * maxFlipSpeed)
            flippedHorizontal = flippedHorizontal.m_82541_().m_82490_(maxFlipSpeed);

        cap.setGlidingFlipTicks(18F);
        AnimationHelper.playAnimation(player, direction < 0 ? LegendsAnimations.GLIDING_FLIP_LEFT : LegendsAnimations.GLIDING_FLIP_RIGHT);
        // The flip gives a small upward kick on top of a vertical speed floored at -0.08.
        PlayerUtil.setVelocity(player, flippedHorizontal.f_82479_, Math.max(velocity.f_82480_, -0.08D) + 0.12D, flippedHorizontal.f_82481_, true);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.GLIDE_DODGE, 0.1F, 1.0F);
    }

    private static Vec3 getGlideLateralVector(Player player, int direction)
    {
        Vec3 look = player.m_20154_();
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        // With no horizontal look part the heading is rebuilt from yaw from m_146908_, so a flip
        // looking straight up or down still has a side direction.
        if(horizontalLook.m_82556_() < 0.0001D)
        {
            float yaw = player.m_146908_() * 0.017453292F;
            horizontalLook = new Vec3(-Mth.m_14031_(yaw), 0.0D, Mth.m_14089_(yaw));
        }

        horizontalLook = horizontalLook.m_82541_();
        Vec3 right = new Vec3(-horizontalLook.f_82481_, 0.0D, horizontalLook.f_82479_);
        // Direction -1 reverses the perpendicular to go left; any other value goes right.
        return direction < 0 ? right.m_82490_(-1.0D) : right;
    }

    private static boolean tryGlideCancelImpact(Player player, ILegendsPlayer cap)
    {
        double horizontalSpeed = getHorizontalSpeed(player.m_20184_());

        LivingEntity target = findGlideKickTarget(player);
        // A kick needs both a target and speed of at least 0.35; otherwise the glass break is
        // tried, which may also fail and lead to a plain cancel in update.
        if(target != null && horizontalSpeed >= GLIDE_IMPACT_MIN_SPEED)
        {
            performGlideKick(player, cap, target);
            return true;
        }

        return tryBreakThroughGlass(player, cap, horizontalSpeed);
    }

    private static LivingEntity findGlideKickTarget(Player player)
    {
        Vec3 look = player.m_20154_().m_82541_();
        // The search box is the player's box stretched 3.05 along the look and widened 3.15
        // sideways and 3.75 vertically.
        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(3.05D)).m_82377_(3.15D, 3.75D, 3.15D);
        LivingEntity bestTarget = null;
        double bestDistance = Double.MAX_VALUE;

        for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, searchBox))
        {
            // Skips the player itself, any entity for which m_7307_ is true, and armor stands for
            // which m_31677_ is true.
            if(living == player || player.m_7307_(living))
                continue;

            if(living instanceof ArmorStand armorStand && armorStand.m_31677_())
                continue;

            Vec3 toTarget = living.m_20191_().m_82399_().m_82546_(player.m_146892_());
            if(toTarget.m_82556_() < 0.0001D)
                continue;

            Vec3 direction = toTarget.m_82541_();
            // A dot product of at least 0.10 keeps only targets roughly ahead of the look
            // direction, measured from m_146892_ to the target's box center.
            if(look.m_82526_(direction) < 0.10D)
                continue;

            // The nearest remaining entity by m_20280_ wins; ties keep the first found.
            double distance = player.m_20280_(living);
            if(distance < bestDistance)
            {
                bestDistance = distance;
                bestTarget = living;
            }
        }

        return bestTarget;
    }

    private static void performGlideKick(Player player, ILegendsPlayer cap, LivingEntity target)
    {
        Vec3 velocity = player.m_20184_();
        Vec3 forward = getHorizontalLook(player);
        double horizontalSpeed = getHorizontalSpeed(velocity);
        // Launch speed is at least 1.35 along the horizontal look, whatever the speed beforehand.
        double launchSpeed = Math.max(1.35D, horizontalSpeed * 1.05D);

        // Glide state is cleared before the new velocity is set, so the launch is not reshaped by
        // glide physics on this tick.
        cancelGlide(player, cap, true);
        AnimationHelper.playAnimation(player, LegendsAnimations.DROP_KICK);

        player.f_19789_ = 0.0F;
        player.f_19864_ = true;
        player.m_20334_(forward.f_82479_ * launchSpeed, Math.max(velocity.f_82480_, -0.28D), forward.f_82481_ * launchSpeed);

        if(!player.m_9236_().f_46443_)
        {
            // Damage is melee damage + 8 + a speed bonus capped at 10: at horizontal speed 1.0
            // that is melee + 15, and the bonus maxes out from speed 1.43 up.
            float damage = (float) (EntityHelper.getMeleeDamage(player) + 8.0D + Math.min(horizontalSpeed * 7.0D, 10.0D));
            boolean hit = target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false), damage);

            // If the bludgeoning hit is refused, f_19802_ on the target is reset to 0 and a second
            // hit is tried from the source built by m_269075_ with 75% damage, at least 4.
            if(!hit)
            {
                target.f_19802_ = 0;
                hit = target.m_6469_(player.m_269291_().m_269075_(player), Math.max(4.0F, damage * 0.75F));
            }

            if(hit)
            {
                // Knockback grows with speed, 1.9 + 0.85 per unit, capped at 3.4.
                DamageHelper.knockback(target, player, (float) Math.min(3.4D, 1.9D + horizontalSpeed * 0.85D));
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.HARD_KICK, 1.0F, 1.0F);
            }

            AABB impactBox = target.m_20191_().m_82377_(1.65D, 0.65D, 1.65D);
            // Splash hits entities in the target's box widened by 1.65 sideways and 0.65
            // vertically, with the same exclusions as targeting, for 45% of damage (at least 4)
            // and lighter knockback capped at 2.2.
            for(LivingEntity nearby : player.m_9236_().m_45976_(LivingEntity.class, impactBox))
            {
                if(nearby == player || nearby == target || player.m_7307_(nearby))
                    continue;

                if(nearby instanceof ArmorStand armorStand && armorStand.m_31677_())
                    continue;

                float splashDamage = (float) Math.max(4.0D, damage * 0.45D);
                if(nearby.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), nearby, player, 40, false, false), splashDamage))
                    DamageHelper.knockback(nearby, player, (float) Math.min(2.2D, 1.1D + horizontalSpeed * 0.45D));
            }
        }

        // This self sound plays whether or not the damage branch ran.
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HARD_KICK, 1.0F, 0.95F);
    }

    private static boolean tryBreakThroughGlass(Player player, ILegendsPlayer cap, double horizontalSpeed)
    {
        // Checks run in order: glass found, block still glass, the disableAbilityGrief rule off,
        // speed at least 0.4; any failure returns false without touching velocity.
        BlockPos pos = findBreakableGlassInFront(player);
        if(pos == null)
            return false;

        BlockState state = player.m_9236_().m_8055_(pos);
        if(!isBreakableGlideGlass(state))
            return false;

        if(LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief))
            return false;

        if(horizontalSpeed < GLIDE_GLASS_BREAK_MIN_SPEED)
            return false;

        Vec3 velocity = player.m_20184_();
        Vec3 forward = getHorizontalLook(player);
        // The launch uses at least 1.55 and its vertical floor is -0.34, a little more than the
        // kick allows.
        double launchSpeed = Math.max(1.55D, horizontalSpeed * 1.10D);

        cancelGlide(player, cap, true);
        AnimationHelper.playAnimation(player, LegendsAnimations.DROP_KICK);

        player.f_19789_ = 0.0F;
        player.f_19864_ = true;
        player.m_20334_(forward.f_82479_ * launchSpeed, Math.max(velocity.f_82480_, -0.34D), forward.f_82481_ * launchSpeed);

        // Breaking only runs when f_46443_ is false, but the break sound below plays in either
        // case.
        if(!player.m_9236_().f_46443_)
            breakGlideGlassCluster(player, pos);

        // The sound is the block's own m_56775_ sound from its sound type, with pitch between 0.9
        // and 1.1 from the player's random.
        player.m_9236_().m_5594_(null, pos, state.m_60827_().m_56775_(), SoundSource.PLAYERS, 1.0F, 0.9F + player.m_217043_().m_188501_() * 0.2F);
        return true;
    }

    private static BlockPos findBreakableGlassInFront(Player player)
    {
        Vec3 look = player.m_20154_();
        // The side vector is built from the full look and only normalized when non-zero, so
        // looking straight up or down puts both side starts on the eye point.
        Vec3 right = new Vec3(-look.f_82481_, 0.0D, look.f_82479_);
        if(right.m_82556_() > 0.0001D)
            right = right.m_82541_();

        // Five ray starts: eye point, 55% and 35% of height, and the eye point shifted 0.28 either
        // way.
        Vec3[] starts = new Vec3[]{
                player.m_146892_(),
                player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.55D, 0.0D),
                player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.35D, 0.0D),
                player.m_146892_().m_82549_(right.m_82490_(0.28D)),
                player.m_146892_().m_82549_(right.m_82490_(-0.28D))
        };

        // LinkedHashSet drops repeated positions and keeps insertion order, so a distance tie
        // favors the earliest candidate.
        Set<BlockPos> candidates = new LinkedHashSet<>();

        for(Vec3 start : starts)
        {
            Vec3 end = start.m_82549_(look.m_82490_(3.15D));
            BlockHitResult hitResult = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
            // A ray that directly hits glass returns at once, so earlier starts take priority;
            // otherwise nearby glass along each ray is gathered as candidates.
            if(hitResult.m_6662_() == HitResult.Type.BLOCK)
            {
                BlockPos pos = hitResult.m_82425_();
                if(isBreakableGlideGlass(player.m_9236_().m_8055_(pos)))
                    return pos;
            }

            collectNearbyGlassCandidates(player.m_9236_(), candidates, start, look, 3.15D);
        }

        BlockPos bestPos = null;
        double bestDistance = Double.MAX_VALUE;
        for(BlockPos candidate : candidates)
        {
            if(!isBreakableGlideGlass(player.m_9236_().m_8055_(candidate)))
                continue;

            double distance = candidate.m_203193_(player.m_146892_());
            if(distance < bestDistance)
            {
                bestDistance = distance;
                bestPos = candidate.m_7949_();
            }
        }

        if(bestPos != null)
            return bestPos;

        // When neither rays nor samples find glass, a wider box search is the last resort and may
        // still return null.
        return findNearbyBreakableGlassInVolume(player);
    }

    private static void breakGlideGlassCluster(Player player, BlockPos center)
    {
        // The 3x3x3 block around the hit is checked, and only glass positions in it are removed
        // and given the 2001 level event with the block's state id.
        for(BlockPos pos : BlockPos.m_121940_(center.m_7918_(-1, -1, -1), center.m_7918_(1, 1, 1)))
        {
            BlockState state = player.m_9236_().m_8055_(pos);
            if(!isBreakableGlideGlass(state))
                continue;

            player.m_9236_().m_7471_(pos, false);
            player.m_9236_().m_46796_(2001, pos, Block.m_49956_(state));
        }
    }

    private static void collectNearbyGlassCandidates(Level level, Set<BlockPos> candidates, Vec3 start, Vec3 look, double reach)
    {
        // Samples every 0.25 from 0.25 up to the reach: 3.15 gives 12 samples, each scanning a
        // 5x5x5 cube (125 positions), so 1500 lookups per ray start.
        for(double distance = 0.25D; distance <= reach; distance += 0.25D)
        {
            Vec3 sample = start.m_82549_(look.m_82490_(distance));
            BlockPos center = BlockPos.m_274446_(sample);

            for(BlockPos pos : BlockPos.m_121940_(center.m_7918_(-2, -2, -2), center.m_7918_(2, 2, 2)))
            {
                if(!isBreakableGlideGlass(level.m_8055_(pos)))
                    continue;

                AABB shapeBox = level.m_8055_(pos).m_60808_(level, pos).m_83215_().m_82338_(pos);
                // A block counts only if its shape bounds, widened by 0.32, contain the sample
                // point, so glass beside the path but not touching it is left out.
                if(shapeBox.m_82400_(0.32D).m_82390_(sample))
                    candidates.add(pos.m_7949_());
            }
        }
    }

    private static BlockPos findNearbyBreakableGlassInVolume(Player player)
    {
        Vec3 look = player.m_20154_();
        // This box reaches 3.80 along the look, further than the 3.15 ray search, and is widened
        // 2.20 sideways and 2.40 vertically.
        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(3.80D)).m_82377_(2.20D, 2.40D, 2.20D);

        BlockPos min = BlockPos.m_274561_(searchBox.f_82288_, searchBox.f_82289_, searchBox.f_82290_);
        BlockPos max = BlockPos.m_274561_(searchBox.f_82291_, searchBox.f_82292_, searchBox.f_82293_);

        BlockPos bestPos = null;
        double bestDistance = Double.MAX_VALUE;

        for(BlockPos pos : BlockPos.m_121940_(min, max))
        {
            BlockState state = player.m_9236_().m_8055_(pos);
            if(!isBreakableGlideGlass(state))
                continue;

            AABB shapeBox = state.m_60808_(player.m_9236_(), pos).m_83215_().m_82338_(pos);
            // Positions with an empty shape in any axis are skipped, which also avoids a zero-size
            // center.
            if(shapeBox.m_82362_() <= 0.0001D || shapeBox.m_82376_() <= 0.0001D || shapeBox.m_82385_() <= 0.0001D)
                continue;

            Vec3 center = shapeBox.m_82399_();
            Vec3 toGlass = center.m_82546_(player.m_146892_());
            // Glass is skipped only when the dot product is below -0.15, so blocks slightly behind
            // the eye to the side still count.
            if(toGlass.m_82556_() > 0.0001D && look.m_82526_(toGlass.m_82541_()) < -0.15D)
                continue;

            double distance = center.m_82557_(player.m_146892_());
            if(distance < bestDistance)
            {
                bestDistance = distance;
                bestPos = pos.m_7949_();
            }
        }

        return bestPos;
    }

    private static boolean isBreakableGlideGlass(BlockState state)
    {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        if(key == null)
            return false;

        String path = key.m_135815_();
        // Matching is by substring of the registry path, so any block whose path contains "glass"
        // or "pane" qualifies, modded ones included; unregistered blocks never do.
        return path.contains("glass") || path.contains("pane");
    }

    private static Vec3 getHorizontalLook(Player player)
    {
        Vec3 look = player.m_20154_();
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0.0D, look.f_82481_);

        // Same yaw fallback as getGlideLateralVector, so every caller gets a unit horizontal
        // heading even when looking straight up or down.
        if(horizontalLook.m_82556_() < 0.0001D)
        {
            float yaw = player.m_146908_() * 0.017453292F;
            horizontalLook = new Vec3(-Mth.m_14031_(yaw), 0.0D, Mth.m_14089_(yaw));
        }

        return horizontalLook.m_82541_();
    }

    private static double getHorizontalSpeed(Vec3 velocity)
    {
        return new Vec3(velocity.f_82479_, 0.0D, velocity.f_82481_).m_82553_();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event)
    {
        super.setupAnimation(event);
        Player player = event.getEntity();

        // Poses apply only to players that have the ability, are in glide mode and can glide.
        if(EntityHelper.hasAbility(player, this) && isInGlideMode(player) && PlayerHelper.canGlide(player))
        {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((playerCap) ->
            {
                ILegendsPlayer cap = (ILegendsPlayer)playerCap;
                PlayerModel<?> model = event.getPlayerModel();
                float glidingAmount = cap.getGlidingAmount(event.getPartialTicks());

                // A slow sine of f_19797_ divided by 100 gives a swing of at most 0.01, used as a
                // slight leg sway.
                float delta = Mth.m_14031_((float) player.f_19797_ / 10.0F) / 100.0F;
                float headPitch = event.getHeadPitch() * 0.017453292F;
                // The glide head pitch keeps 35% of the real pitch offset by π/6, bounded to
                // -1.1..0.35, and glidingAmount moves the head between the real and glide pitch.
                float glideHeadPitch = Mth.m_14036_(headPitch * 0.35F - ((float) Math.PI / 6F), -1.1F, 0.35F);

                if(player.m_6047_())
                    AnimationHelper.undoCrouchAnimation(model);

                // When attack time is non-zero this pass leaves the model parts unchanged, so
                // attack poses show while gliding.
                if(cap.getAttackTime() == 0.0F)
                {
                    model.f_102808_.f_104203_ = Mth.m_14179_(glidingAmount, headPitch, glideHeadPitch);
                    model.f_102812_.f_104203_ = 0.0F;
                    model.f_102811_.f_104203_ = 0.0F;

                    // While glidingAmount is below 1, the arm angles are computed from 1 -
                    // glidingAmount with 90 degrees in radians; at exactly 1 they instead follow
                    // the look's vertical part bounded to -1..-0.5 with 180 degrees.
                    if(1.0F - glidingAmount != 0.0F)
                    {
                        model.f_102812_.f_104205_ = -model.m_102835_(1.0F - glidingAmount, (float) Math.toRadians(90D), 0.0F);
                        model.f_102811_.f_104205_ = model.m_102835_(1.0F - glidingAmount, (float) Math.toRadians(90D), 0.0F);
                    }
                    else
                    {
                        float rotation = Mth.m_14036_((float) player.m_20154_().f_82480_, -1.0F, -0.5F);
                        model.f_102812_.f_104205_ = model.m_102835_(rotation, (float) Math.toRadians(180.0D), 0.0F);
                        model.f_102811_.f_104205_ = -model.m_102835_(rotation, (float) Math.toRadians(180.0D), 0.0F);
                    }

                    model.f_102814_.f_104203_ = 0.0F;
                    model.f_102813_.f_104203_ = 0.0F;

                    // The leg on the m_5737_ arm side takes the sway, with glidingAmount weighting
                    // it against that leg's current value.
                    ModelPart mainLeg = player.m_5737_() == HumanoidArm.LEFT ? model.f_102814_ : model.f_102813_;
                    mainLeg.f_104202_ = model.m_102835_(glidingAmount, mainLeg.f_104202_, delta - 0.1F);
                }
            });
        }
    }
}
