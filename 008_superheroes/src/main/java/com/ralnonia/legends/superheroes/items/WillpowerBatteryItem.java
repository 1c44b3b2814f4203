/*
 * Provides a placeable battery block item with two uses. A plain right-click on the server starts
 * a 15-second cooldown, restores 40 willpower and hits nearby non-allied entities with a 15-damage
 * knockback burst. Sneaking tries to start an oath, which sets a 60-second cooldown and adds a
 * 13-second recharge effect plus slowness, and can also pin the player beside a battery block. The
 * pin lives in player persistent data as a tick count plus lock and battery coordinates:
 * beginOathLock writes it and tells the client, tickOathLock must be called every tick to hold the
 * player and count down, clearOathLock erases it, and extendOathLock only lengthens it.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.blocks.WillpowerBatteryBlock;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWillpowerBatteryOathLock;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class WillpowerBatteryItem extends BlockItem {

    /**
     * 300, 260 and 1200 ticks. The burst and the oath share this item's cooldown, so each one
     * blocks the other.
     */
    private static final int batteryCooldownDurationTicks = 15*20;
    private static final int oathDurationTicks = 13 * 20;
    private static final int oathCooldownTicks = 60 * 20;
    private static final String oathLockTicksTag = "willpower_battery_oath_lock_ticks";
    private static final String oathLockXTag = "willpower_battery_oath_lock_x";
    private static final String oathLockYTag = "willpower_battery_oath_lock_y";
    private static final String oathLockZTag = "willpower_battery_oath_lock_z";
    private static final String oathBatteryXTag = "willpower_battery_oath_battery_x";
    private static final String oathBatteryYTag = "willpower_battery_oath_battery_y";
    private static final String oathBatteryZTag = "willpower_battery_oath_battery_z";

    public WillpowerBatteryItem(Block block, Properties props) {
        super(block, props);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // The client claims success and does nothing else; the server decides what actually
        // happens.
        if (player.level().isClientSide()) {
            return InteractionResultHolder.success(stack);
        }

        // Non-server players give null, and then no oath is attempted.
        ServerPlayer serverPlayer = player instanceof ServerPlayer servPlayer
                ? servPlayer
                : null;

        if (player.getCooldowns().isOnCooldown(this)) {
            explainUnavailable(player);
            return InteractionResultHolder.fail(stack);
        }

        if (player.isShiftKeyDown()) {
            // No battery position is passed, so an oath started from the air never pins the player
            // in place.
            if (serverPlayer != null && tryStartOath(serverPlayer, null)) {
                return InteractionResultHolder.consume(stack);
            }
            explainUnavailable(player);
            return InteractionResultHolder.fail(stack);
        }

        // The cooldown is set before the burst runs.
        player.getCooldowns().addCooldown(this, batteryCooldownDurationTicks);
        doBurst(level, player);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        Level level = pContext.getLevel();
        Player player = pContext.getPlayer();
        if (player == null) return InteractionResult.PASS;

        // Sneaking starts the oath instead of placing the block.
        if (player.isShiftKeyDown()) {
            if (!level.isClientSide() && player instanceof ServerPlayer) {
                ServerPlayer serverPlayer = (ServerPlayer) player;
                tryStartOath(serverPlayer, null);
            }
            // A sneaking click on a block never places it, and the clicked position isn't passed
            // on, so no lock starts here either.
            return InteractionResult.sidedSuccess(player.level().isClientSide());
        }

        // A plain click on a block places the battery through the normal BlockItem path.
        return super.useOn(pContext);
    }

    private void doBurst(Level level, Player player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WILLPOWER_BATTERY_BURST);
        // Ten particles are sent from the server at 70% of the player's height with speed 0.5.
        if (player.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), player.getX(), player.getY() + player.getBbHeight() * 0.7F, player.getZ(), 10, 0.0D, 0.0D, 0.0D, 0.5D);
        }
        // Restore a good chunk of charge and blast out the surroundings with power.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .ifPresent(iSuperHeroesPlayer -> iSuperHeroesPlayer.addWillpower(40));
        // Grows the bounds by 6 blocks on every axis, up and down included.
        AABB area = player.getBoundingBox().inflate(6.0D);
        for (LivingEntity living : player.level().getEntitiesOfClass(LivingEntity.class, area)) {
            if (living == player || player.isAlliedTo(living)) {
                continue;
            }
            if (living instanceof ArmorStand armorStand && armorStand.isMarker()) {
                continue;
            }
            // The sound and knockback happen only when hurt succeeds, and the sound plays at the
            // player once for each target hit.
            if (living.hurt(SuperHeroesDamageSource.willpower(living.level(), living ,player, 60, false,true), 15.0F)) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BLAST, 1F, 1F);
                DamageHelper.knockback(living, player, 1.0F);
            }
        }
    }

    /**
     * Gives true only for a willpower character with the item off cooldown, no recharge effect
     * already running, no other ability in use and no animation playing.
     */
    public static boolean canStartOath(Player player) {
        if (!(PlayerHelper.getPlayerCharacter(player) instanceof IWillpower)) {
            return false;
        }
        if (player.getCooldowns().isOnCooldown(SuperHeroesItems.WILLPOWER_BATTERY_ITEM.get())) {
            return false;
        }
        if (player.hasEffect(SuperHeroesAbilities.WILLPOWER_BATTERY.get())) {
            return false;
        }
        if (SuperHeroesPlayerHelper.hasAbilityInUseBesidesGreenLanternUtil(player)) {
            return false;
        }
        return !AnimationHelper.isInAnimation(player);
    }

    public static boolean tryStartOath(ServerPlayer player, @Nullable BlockPos batteryPos) {
        if (!canStartOath(player)) {
            explainUnavailable(player);
            return false;
        }

        // The cooldown is set first, then clearOathLock erases any older lock before the effects
        // and an optional new lock are applied.
        player.getCooldowns().addCooldown(SuperHeroesItems.WILLPOWER_BATTERY_ITEM.get(), oathCooldownTicks);
        clearOathLock(player);
        // The recharge effect and slowness both last 260 ticks at amplifier 10.
        LegendsAbilities.addEffect(player, SuperHeroesAbilities.WILLPOWER_BATTERY.get(), oathDurationTicks, 10);
        LegendsAbilities.addEffect(player, MobEffects.MOVEMENT_SLOWDOWN, oathDurationTicks, 10);
        if (batteryPos != null) {
            beginOathLock(player, batteryPos, oathDurationTicks);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WILLPOWER_OATH);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WILLPOWER_OATH, 5F,1F);
        return true;
    }

    /**
     * Checks the same conditions as canStartOath in the same order; the last message covers both
     * the other-ability case and the animation case.
     */
    public static void explainUnavailable(Player player) {
        if (!(PlayerHelper.getPlayerCharacter(player) instanceof IWillpower)) {
            player.displayClientMessage(Component.literal("The Power Battery does not recognize this ring."), true);
            return;
        }
        if (player.getCooldowns().isOnCooldown(SuperHeroesItems.WILLPOWER_BATTERY_ITEM.get())) {
            player.displayClientMessage(Component.literal("Power Battery is cycling."), true);
            return;
        }
        if (player.hasEffect(SuperHeroesAbilities.WILLPOWER_BATTERY.get())) {
            player.displayClientMessage(Component.literal("Willpower recharge already in progress."), true);
            return;
        }
        player.displayClientMessage(Component.literal("Finish the current action before beginning the oath."), true);
    }

    /**
     * Does nothing unless a battery block is at batteryPos. Otherwise it moves the player to the
     * contact position, faces them toward the battery, stores the tick count and both coordinate
     * sets, and sends them to the client.
     */
    public static void beginOathLock(ServerPlayer player, BlockPos batteryPos, int duration) {
        if (!(player.level().getBlockState(batteryPos).getBlock() instanceof WillpowerBatteryBlock)) {
            return;
        }

        Vec3 lockPosition = getOathContactPosition(player, batteryPos);
        player.teleportTo(lockPosition.f_82479_, lockPosition.f_82480_, lockPosition.f_82481_);
        player.lookAt(EntityAnchorArgument.Anchor.EYES, getOathContactPoint(batteryPos));
        CompoundTag data = player.getPersistentData();
        data.putInt(oathLockTicksTag, duration);
        data.putDouble(oathLockXTag, lockPosition.f_82479_);
        data.putDouble(oathLockYTag, lockPosition.f_82480_);
        data.putDouble(oathLockZTag, lockPosition.f_82481_);
        data.putInt(oathBatteryXTag, batteryPos.getX());
        data.putInt(oathBatteryYTag, batteryPos.getY());
        data.putInt(oathBatteryZTag, batteryPos.getZ());
        SuperHeroesNetworkManager.sendToPlayer(new ClientPacketWillpowerBatteryOathLock(batteryPos, lockPosition, duration), player);
    }

    /**
     * Server only. Each call takes one tick off, so a lock of 260 ends after 260 calls. If any
     * stored coordinate is missing, the battery block is gone, or the lock is more than 4 blocks
     * from the battery centre (16 is 4 squared), the lock is cleared.
     */
    public static void tickOathLock(Player player) {
        if (player.level().isClientSide()) {
            return;
        }

        CompoundTag data = player.getPersistentData();
        int ticks = data.getInt(oathLockTicksTag);
        if (ticks <= 0) {
            return;
        }

        if (!data.contains(oathLockXTag)
                || !data.contains(oathLockYTag)
                || !data.contains(oathLockZTag)
                || !data.contains(oathBatteryXTag)
                || !data.contains(oathBatteryYTag)
                || !data.contains(oathBatteryZTag)) {
            clearOathLock(player);
            return;
        }

        Vec3 lockPos = new Vec3(data.getDouble(oathLockXTag), data.getDouble(oathLockYTag), data.getDouble(oathLockZTag));
        BlockPos batteryPos = new BlockPos(data.getInt(oathBatteryXTag), data.getInt(oathBatteryYTag), data.getInt(oathBatteryZTag));
        if (!(player.level().getBlockState(batteryPos).getBlock() instanceof WillpowerBatteryBlock)
                || lockPos.distanceToSqr(Vec3.atCenterOf(batteryPos)) > 16.0D) {
            clearOathLock(player);
            return;
        }

        // Movement is zeroed on every tick.
        player.setDeltaMovement(Vec3.ZERO);
        player.f_19789_ = 0.0F;
        // The player is only teleported back once they drift more than 0.01 blocks (1.0E-4 is 0.01
        // squared).
        if (player.position().distanceToSqr(lockPos) > 1.0E-4D) {
            player.teleportTo(lockPos.f_82479_, lockPos.f_82480_, lockPos.f_82481_);
        }
        player.lookAt(EntityAnchorArgument.Anchor.EYES, getOathContactPoint(batteryPos));
        // When the count reaches 0 the coordinates stay stored, but the early return for ticks at
        // or below 0 ignores them.
        data.putInt(oathLockTicksTag, ticks - 1);
    }

    /**
     * Removes all seven entries; server players are also sent a zeroed packet to end the lock on
     * the client.
     */
    public static void clearOathLock(Player player) {
        CompoundTag data = player.getPersistentData();
        data.remove(oathLockTicksTag);
        data.remove(oathLockXTag);
        data.remove(oathLockYTag);
        data.remove(oathLockZTag);
        data.remove(oathBatteryXTag);
        data.remove(oathBatteryYTag);
        data.remove(oathBatteryZTag);
        if (player instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketWillpowerBatteryOathLock(BlockPos.ZERO, Vec3.ZERO, 0), serverPlayer);
        }
    }

    /**
     * Works only on an active lock and never shortens it: 50 left with a minimum of 100 becomes
     * 100, while 150 left stays 150.
     */
    public static boolean extendOathLock(Player player, int minimumTicks) {
        CompoundTag data = player.getPersistentData();
        if (data.getInt(oathLockTicksTag) <= 0
                || !data.contains(oathLockXTag)
                || !data.contains(oathBatteryXTag)) {
            return false;
        }

        data.putInt(oathLockTicksTag, Math.max(data.getInt(oathLockTicksTag), minimumTicks));
        return true;
    }

    /**
     * The direction comes from the block's FACING if it has one, otherwise the opposite of the
     * player's yaw. The target is 1.15 blocks from the block's bottom centre along that direction,
     * e.g. a battery at 10,64,10 facing north gives 10.5,64,9.35. If the player's box would
     * collide there, they stay where they are.
     */
    private static Vec3 getOathContactPosition(ServerPlayer player, BlockPos batteryPos) {
        BlockState state = player.level().getBlockState(batteryPos);
        Direction facing = state.hasProperty(WillpowerBatteryBlock.FACING)
                ? state.getValue(WillpowerBatteryBlock.FACING)
                : Direction.fromYRot(player.getYRot()).getOpposite();
        Vec3 target = Vec3.atBottomCenterOf(batteryPos)
                .add(facing.getStepX() * 1.15D, 0.0D, facing.getStepZ() * 1.15D);
        Vec3 movement = target.subtract(player.position());
        return player.level().noCollision(player, player.getBoundingBox().move(movement))
                ? target
                : player.position();
    }

    /**
     * The point the player looks at: the block centre raised by 0.18.
     */
    private static Vec3 getOathContactPoint(BlockPos batteryPos) {
        return Vec3.atCenterOf(batteryPos).add(0.0D, 0.18D, 0.0D);
    }

}
