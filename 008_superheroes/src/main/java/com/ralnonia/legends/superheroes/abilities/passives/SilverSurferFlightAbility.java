/*
 * Extends FlightAbility with board riding. On each living tick, update runs the parent flight
 * logic, forces flight on while warpdash or cosmic whirlpool is active outside sword mode, and
 * overrides velocity for the active board move. It then runs a timed sideways carve that follows a
 * flip. Carve state lives in the player's persistent data under carveTicksKey and
 * carveDirectionKey, and renderPlayerPre reads the same keys to roll the rendered model.
 * renderPlayerPre and renderPlayerPost must run as a pair around each player render, since the
 * pose-stack call in one is balanced only by the call in the other.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WarpdashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SilverSurferFlightAbility extends FlightAbility {

    /**
     * Flip and momentum state is shared through these persistent-data keys: update reads the flip
     * ticks and direction and raises the flip cooldown, and maintainIntangibleSprintFlight stores
     * momentum.
     */
    private String flipTicksKey = "legends.aerobatic_flight.flip_ticks";
    private String flipDirectionKey = "legends.aerobatic_flight.flip_direction";
    private String flipCooldownKey = "legends.aerobatic_flight.flip_cooldown";
    private String momentumKey = "legends.aerobatic_flight.momentum";
    private String carveTicksKey = "legends.silver_surfer.carve_ticks";
    private String carveDirectionKey = "legends.silver_surfer.carve_direction";
    /**
     * Carve length in ticks, and also the divisor for carve progress in renderPlayerPre, so
     * changing it retimes both the push and the roll.
     */
    private int carveDuration = 22;
    /**
     * Peak roll in degrees, reached only in the middle part of a carve where the render blend is
     * clamped to 1.
     */
    private float sideCarveAngle = 80;
    /**
     * Sideways velocity added on every carve tick; a full 22-tick carve adds 22 × 0.085 = 1.87 in
     * total.
     */
    private double sideCarveAcceleration = 0.085;
    /**
     * Factor applied to the look vector when velocity is replaced during warpdash and cosmic
     * whirlpool, so warpdash is 10.5 against 6 for the whirlpool.
     */
    private double warpdashSpeed = 10.5f;
    private double whirlpoolSpeed = 6;

    public SilverSurferFlightAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        // The crouch pose is undone only while flying with m_6047_ true and m_20142_ false.
        if (EntityHelper.isFlying(event.getPlayer()) && event.getPlayer().m_6047_() && !event.getPlayer().m_20142_()) {
            AnimationHelper.undoCrouchAnimation(event.getPlayerModel());
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent flight update runs first, so the velocity writes below override whatever it
        // set this tick.
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            /*If warpdash or cosmic whirlpool active, force flight*/
            boolean boardMoveActive = !SurferSwordAbility.isSwordMode(player)
                    && (SuperHeroesAbilities.WARPDASH.get().isActive(player)
                    || SuperHeroesAbilities.COSMIC_WHIRLPOOL.get().isActive(player));
            if (boardMoveActive) {
                maintainBoardMoveFlight(player);
            }

            // The branches are checked in order and only one runs, so warpdash wins over whirlpool
            // and whirlpool wins over intangibility. A chaining warpdash falls through to the
            // later branches.
            if (isRidingBoard(player) && SuperHeroesAbilities.WARPDASH.get().isActive(player) && !WarpdashAbility.isChaining(player)) {
                // Velocity is replaced here, not added to, and it is rewritten every tick the move
                // stays active.
                final Vec3 velocity = player.m_20154_().m_82541_().m_82490_(warpdashSpeed);
                player.m_20256_(velocity);
                player.f_19864_ = true;
                player.f_19789_ = 0;
            } else if (isRidingBoard(player) && SuperHeroesAbilities.COSMIC_WHIRLPOOL.get().isActive(player)) {
                final Vec3 velocity = player.m_20154_().m_82541_().m_82490_(whirlpoolSpeed);
                player.m_20256_(velocity);
                player.f_19864_ = true;
                player.f_19789_ = 0;
            } else if (isRidingBoard(player) && SuperHeroesAbilities.COSMIC_INTANGIBILITY.get().isActive(player)) {
                maintainIntangibleSprintFlight(player);
            }

            // Both counters are read from persistent data; carveTicks is written back only at the
            // end of the method.
            final int flipTicks = player.getPersistentData().m_128451_(this.flipTicksKey);
            int carveTicks = player.getPersistentData().m_128451_(this.carveTicksKey);

            /*After a flip, start a side carve*/
            if (flipTicks > 0 && carveTicks <= 0) {
                carveTicks = this.carveDuration;
                final int direction = player.getPersistentData().m_128451_(this.flipDirectionKey);
                player.getPersistentData().m_128405_(this.carveDirectionKey, direction < 0 ? -1 : 1);
            }

            // With no carve running, the flip cooldown and velocity are left alone.
            if (carveTicks <= 0) {
                return;
            }

            /*Hold the flip cooldown while carving*/
            final int flipCooldown = player.getPersistentData().m_128451_(this.flipCooldownKey);
            // The cooldown never drops below the remaining carve ticks; for example, a cooldown of
            // 5 with 18 carve ticks left becomes 18.
            player.getPersistentData().m_128405_(this.flipCooldownKey, Math.max(flipCooldown, carveTicks));

            final int direction = player.getPersistentData().m_128451_(this.carveDirectionKey);
            final Vec3 look = player.m_20154_();
            // The push is built from look's components with its middle component zeroed, and its
            // sign follows the stored carve direction.
            final Vec3 lateral = new Vec3(-look.f_82481_, 0, look.f_82479_).m_82541_()
                    .m_82490_(this.sideCarveAcceleration * (direction < 0 ? -1 : 1));
            // The push is added to the current velocity, so it stacks on any board-move velocity
            // set earlier in this tick.
            player.m_20256_(player.m_20184_().m_82549_(lateral));
            player.f_19864_ = true;
            // The last push happens when carveTicks is 1, which stores 0 and ends the carve.
            player.getPersistentData().m_128405_(this.carveTicksKey, carveTicks - 1);
        }
    }

    /**
     * Turns on flight mode in the player capability if it is off, then calls m_6858_(true) when
     * m_20142_ is false.
     */
    private void maintainBoardMoveFlight(Player player) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            ILegendsPlayer legendsPlayer = (ILegendsPlayer) cap;
            if (!legendsPlayer.isInFlightMode()) {
                legendsPlayer.setFlightMode(true);
            }
        });

        if (!player.m_20142_()) {
            player.m_6858_(true);
        }
    }

    private void maintainIntangibleSprintFlight(Player player) {
        // Any failed condition returns early and leaves the stored momentum unchanged.
        if (!player.m_20142_() || player.f_20902_ <= 0.0F
                || EntityHelper.isGrounded(player)
                || EntityHelper.isMovementImpaired(player)) {
            return;
        }

        // Amplifier is this ability's instance m_19564_() plus 1, or 1 when the player has no
        // instance.
        final int amplifier = EntityHelper.getAbilityInstance(player, this) != null
                ? EntityHelper.getAbilityInstance(player, this).m_19564_() + 1
                : 1;
        // With amplifier 1 the cap is 0.50 and each tick adds 0.052, so momentum reads 0.052,
        // 0.104, and so on, reaching the cap on the tenth tick. Speed then becomes 2.025 + 0.5 =
        // 2.525.
        final double momentumCap = 0.42D + amplifier * 0.08D;
        final double momentum = Math.min(momentumCap, player.getPersistentData().m_128459_(this.momentumKey) + 0.05D + amplifier * 0.002D);
        player.getPersistentData().m_128347_(this.momentumKey, momentum);

        final Vec3 look = player.m_20154_();
        final double speed = 2.0D + amplifier * 0.025D + momentum;
        // The middle component is -0.3 while m_6144_ is true, otherwise the current velocity's
        // middle component, and look's middle component times speed is added on top.
        final double verticalInput = player.m_6144_() ? -0.3D : player.m_20184_().f_82480_;
        player.m_20334_(look.f_82479_ * speed, verticalInput + look.f_82480_ * speed, look.f_82481_ * speed);
        player.f_19864_ = true;
    }

    /**
     * All four conditions must hold. Every board-move branch in update depends on this check.
     */
    public static boolean isRidingBoard(Player player) {
        return player.m_21023_((MobEffect) SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get())
                && EntityHelper.isFlying(player)
                && !SurferSwordAbility.isSwordMode(player)
                && !SilverSurferBoardThrown.hasBoardOut(player);
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        // This call comes before the early return so it stays balanced by the unconditional
        // m_85849_ in renderPlayerPost.
        event.getPoseStack().m_85836_();
        final Player player = event.getEntity();
        if (!EntityHelper.isFlying(player)) {
            return;
        }

        final float yaw = Mth.m_14189_(event.getPartialTick(), player.f_20884_, player.f_20883_);
        float sideCarve = 0;

        final int carveTicks = player.getPersistentData().m_128451_(this.carveTicksKey);
        if (carveTicks > 0) {
            final int direction = player.getPersistentData().m_128451_(this.carveDirectionKey);
            // Progress runs from 0 to 1 across the carve; for example, carveTicks 11 at partial
            // tick 0 gives 1 - 11/22 = 0.5.
            final float carveProgress = Mth.m_14036_(
                    1F - (carveTicks - event.getPartialTick()) / (float) this.carveDuration, 0F,
                    1F);
            // The blend ramps up over the first 22% of the carve and down over the last 22%. At
            // progress 0.5 both ratios are about 2.27, which clamps to 1 for the full 80 degrees.
            final float blend = Mth.m_14036_(Math.min(carveProgress / 0.22F,
                    (1F - carveProgress) / 0.22F), 0F, 1F);
            sideCarve = (float) Mth.m_14197_(blend) * this.sideCarveAngle
                    * (direction < 0 ? -1 : 1);
        }

        // Wrapping the carve and m_5686_ rotations between -yaw and yaw makes them turn about axes
        // aligned with the interpolated body yaw instead of fixed world axes.
        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-yaw));
        event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(sideCarve));
        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(player.m_5686_(event.getPartialTick())));
        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(yaw));
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        event.getPoseStack().m_85849_();
    }
}
