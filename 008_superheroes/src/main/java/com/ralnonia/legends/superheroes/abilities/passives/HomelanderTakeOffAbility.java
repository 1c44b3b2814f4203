/*
 * Gives a shift-right-click takeoff that charges in place, launches the player upward and then
 * switches on flight mode. All progress lives in the player's persistent data: a charge counter
 * first, then a launch start time while the player leaves the ground. update moves each player
 * from the charge phase into the launch phase, and onHurt cancels damage only while the charge
 * counter is above zero. Any failed canLaunch check goes through cancelLaunch, which clears both
 * phases. The cooldown is stored as an absolute game time, so it survives between ticks without
 * any countdown.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class HomelanderTakeOffAbility extends LegendsPassiveAbility {
    /**
     * Persistent-data keys. The presence of the launch start key alone marks the post-launch
     * phase, which update checks before the charge counter.
     */
    private static final String CHARGE_TICKS_TAG = "HomelanderTakeOffChargeTicks";
    private static final String COOLDOWN_UNTIL_TAG = "HomelanderTakeOffCooldownUntil";
    private static final String LAUNCH_STARTED_AT_TAG = "HomelanderTakeOffLaunchStartedAt";
    /**
     * Minimum ticks the player must be airborne after launch before flight mode is enabled.
     */
    private static final int FLIGHT_ENTRY_DELAY_TICKS = 3;
    private static final int LAUNCH_TIMEOUT_TICKS = 20;

    private int chargeTicks = 20;
    /**
     * Stamped when charging starts, so a launch that is later cancelled still uses up the full
     * cooldown.
     */
    private int cooldownTicks = 200;
    private double horizontalLaunchSpeed = 0.22D;
    private double verticalLaunchSpeed = 5.1D;
    private float flightEntryTicks = 40.0F;

    public HomelanderTakeOffAbility(String name, MobEffectCategory category) {
        super(name, category);
        // Each constructed instance registers its own click listener on the Forge bus.
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickBlock);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "" +
                "Shift + Right Click the ground to pose for one second. During takeoff, you dodge incoming attacks before bursting upward and entering flight. The launch fails if you are slowed, grounded, or staggered. " +
                "Cooldown: 10 seconds."));
        return list;
    }

    private void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        // Accepts only a server-side main-hand click on the top face of a block by a sneaking,
        // grounded player who has this ability.
        if (event.getLevel().f_46443_ || event.getHand() != InteractionHand.MAIN_HAND
                || event.getFace() != Direction.UP || !player.m_6144_() || !player.m_20096_()
                || !EntityHelper.hasAbility(player, this)) {
            return;
        }

        long gameTime = player.m_9236_().m_46467_();
        long cooldownUntil = player.getPersistentData().m_128454_(COOLDOWN_UNTIL_TAG);
        if (cooldownUntil > gameTime) {
            if (player instanceof ServerPlayer serverPlayer) {
                // Ticks are converted at 20 per second; cooldownUntil 1050 at game time 1000
                // reports 2.5 seconds.
                double seconds = (cooldownUntil - gameTime) / 20.0D;
                serverPlayer.m_240418_(Component.m_237113_(String.format("Take Off is on cooldown for %.1f more seconds.", seconds))
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        if (isInFlightMode(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("You cannot Take Off while already in flight.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        if (!canLaunch(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("You cannot Take Off while slowed, grounded, or staggered.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Starting the counter here is what makes update begin the charge phase and onHurt start
        // cancelling damage.
        player.getPersistentData().m_128405_(CHARGE_TICKS_TAG, chargeTicks);
        player.getPersistentData().m_128356_(COOLDOWN_UNTIL_TAG, gameTime + cooldownTicks);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HOMELANDER_LAUNCH);
        event.setCancellationResult(InteractionResult.SUCCESS);
        // Cancelling with SUCCESS stops the normal block interaction for this click.
        event.setCanceled(true);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_
                || !EntityHelper.hasAbility(player, this)) {
            return;
        }

        // The launch phase is handled alone and the method returns, so charging and launching
        // never both run in the same tick.
        if (player.getPersistentData().m_128441_(LAUNCH_STARTED_AT_TAG)) {
            updateLaunchTransition(player);
            return;
        }

        int ticks = player.getPersistentData().m_128451_(CHARGE_TICKS_TAG);
        if (ticks <= 0) {
            return;
        }

        if (!canLaunch(player)) {
            cancelLaunch(player);
            return;
        }

        // The player is pinned in place and fall distance is reset on every charge tick.
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        // With chargeTicks 20 the counter reaches zero on the twentieth charge tick, which
        // triggers the launch below.
        ticks--;
        if (ticks > 0) {
            player.getPersistentData().m_128405_(CHARGE_TICKS_TAG, ticks);
            return;
        }

        // Removing the counter ends the damage cancelling, and the stored start time moves the
        // player into updateLaunchTransition from the next tick.
        player.getPersistentData().m_128473_(CHARGE_TICKS_TAG);
        player.getPersistentData().m_128356_(LAUNCH_STARTED_AT_TAG, player.m_9236_().m_46467_());
        applyLaunchVelocity(player, true);
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11892_, player.m_5720_(), 1.0F, 1.0F);
        player.m_9236_().m_5594_(null, player.m_20183_(), LegendsSounds.SHOCKWAVE, player.m_5720_(), 1.0F, 1.0F);
        player.m_9236_().m_5594_(null, player.m_20183_(), LegendsSounds.WOOSH, player.m_5720_(), 1.0F, 1.0F);
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11893_, player.m_5720_(), 1.0F, 1.15F);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Damage is cancelled only during the charge phase; once the launch begins the player can
        // be hurt again.
        if (!(event.getEntity() instanceof Player player) || !EntityHelper.hasAbility(player, this)
                || player.getPersistentData().m_128451_(CHARGE_TICKS_TAG) <= 0) {
            return;
        }

        event.setAmount(0.0F);
        event.setCanceled(true);
    }

    private boolean canLaunch(Player player) {
        return !EntityHelper.isMovementImpaired(player)
                && !EntityHelper.isMovementRestricted(player)
                && !player.m_21023_(MobEffects.f_19597_)
                && !player.m_21023_(LegendsAbilities.GROUNDED.get())
                && !player.m_21023_(LegendsAbilities.STAGGERED.get());
    }

    private boolean isInFlightMode(Player player) {
        // A player without the capability counts as not in flight.
        return player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(cap -> cap.isInFlightMode())
                .orElse(false);
    }

    private void updateLaunchTransition(Player player) {
        long gameTime = player.m_9236_().m_46467_();
        long launchStartedAt = player.getPersistentData().m_128454_(LAUNCH_STARTED_AT_TAG);
        long elapsedTicks = gameTime - launchStartedAt;
        // The launch is abandoned if the start time lies in the future, more than 20 ticks have
        // passed, or the player has become impaired.
        if (elapsedTicks < 0 || elapsedTicks > LAUNCH_TIMEOUT_TICKS || !canLaunch(player)) {
            cancelLaunch(player);
            return;
        }

        if (isInFlightMode(player)) {
            player.getPersistentData().m_128473_(LAUNCH_STARTED_AT_TAG);
            return;
        }

        // If the player is still on the ground, the upward speed is applied again but the current
        // horizontal motion is kept.
        if (player.m_20096_()) {
            applyLaunchVelocity(player, false);
            return;
        }

        if (elapsedTicks < FLIGHT_ENTRY_DELAY_TICKS) {
            return;
        }

        // The tag is cleared before flight is enabled, so this transition runs at most once per
        // launch.
        player.getPersistentData().m_128473_(LAUNCH_STARTED_AT_TAG);
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setStartingFlightTicks(flightEntryTicks);
            cap.setFlightMode(true);
            cap.syncToAll();
        });
    }

    private void applyLaunchVelocity(Player player, boolean includeHorizontal) {
        Vec3 current = player.m_20184_();
        Vec3 horizontal = player.m_20154_();
        // With includeHorizontal, the look vector sets the drift, so looking straight along x
        // gives x = 0.22. Otherwise the current x and z motion are kept, and the vertical speed is
        // always the fixed 5.1.
        double x = includeHorizontal ? horizontal.f_82479_ * horizontalLaunchSpeed : current.f_82479_;
        double z = includeHorizontal ? horizontal.f_82481_ * horizontalLaunchSpeed : current.f_82481_;
        PlayerUtil.setVelocity(player, x, verticalLaunchSpeed, z, true);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }

    /**
     * Clears both phases and stops the animation but leaves the cooldown stamped.
     */
    private void cancelLaunch(Player player) {
        player.getPersistentData().m_128473_(CHARGE_TICKS_TAG);
        player.getPersistentData().m_128473_(LAUNCH_STARTED_AT_TAG);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        AnimationHelper.resetFramework(player);
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }
}
