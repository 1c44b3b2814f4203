/*
 * Static helpers that answer questions about a player and act on its inventory, holding no state
 * of their own. Many methods read per-player data through the LegendsPlayerProvider capability and
 * return a fixed fallback (null, 0, false or the player's current position) when it is absent. The
 * ability checks scan the map from LegendsAbilities.getActiveAssignableAbilities. The inventory
 * helpers count, remove and add items slot by slot. The block checks probe the ring of eight
 * horizontal neighbours around a position.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PlayerHelper {

    /**
     * Returns the suit of the ArmorHelper character when there is one, otherwise the player
     * itself, so callers receive an Object and must test its type before using it.
     */
    public static Object getPlayerCharacter(Player player) {
        return ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit() : player;
    }

    /**
     * Stops at the first assignable ability whose isActive reports true for this player; an empty
     * map gives false.
     */
    public static boolean hasAbilityInUse(Player player) {
        if (!LegendsAbilities.getActiveAssignableAbilities(player).isEmpty()) {
            for (LegendsAssignableAbility assignable : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
                if (assignable.isActive(player)) return true;
            }
        }
        return false;
    }

    /**
     * Matches on ability ID rather than object identity, so a different instance with the same ID
     * still counts; a null ability returns false before any lookup.
     */
    public static boolean isAbilityInUse(Player player, LegendsAbility ability) {
        if(ability == null) return false;
        if (!LegendsAbilities.getActiveAssignableAbilities(player).isEmpty()) {
            for (LegendsAssignableAbility assignable : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
                if (assignable.getAbilityID().equals(ability.getAbilityID()) && assignable.isActive(player)) return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasAbilityInUse, but an active ability counts only if it also implements
     * IAnimatedAbility.
     */
    public static boolean hasAnimatedAbilityInUse(Player player) {
        if (!LegendsAbilities.getActiveAssignableAbilities(player).isEmpty()) {
            for (LegendsAssignableAbility assignable : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
                if (assignable.isActive(player) && assignable instanceof IAnimatedAbility) return true;
            }
        }
        return false;
    }

    /**
     * Returns true when some active ability implementing IVoidMoves is present other than firing
     * itself; the exclusion compares references, so only the very same instance is skipped.
     */
    public static boolean canUseAbility(Player player, LegendsAbility firing) {
        if (!LegendsAbilities.getActiveAssignableAbilities(player).isEmpty()) {
            for (LegendsAssignableAbility candidate : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
                if (candidate.isActive(player) && candidate instanceof IVoidMoves && firing != candidate) return true;
            }
        }
        return false;
    }

    /**
     * Re-runs onEquip for each suit found in armour indices 0 to 3, passing the slot that matches
     * the index (0 feet, 1 legs, 2 chest, 3 head); indices with no Legends armour are skipped.
     */
    public static void refreshAbilityLoadout(Player player) {
        if (ArmorHelper.getLegendsArmor(player, 0) != null)
            ArmorHelper.getLegendsArmor(player, 0).getSuit().onEquip(player, EquipmentSlot.FEET);
        if (ArmorHelper.getLegendsArmor(player, 1) != null)
            ArmorHelper.getLegendsArmor(player, 1).getSuit().onEquip(player, EquipmentSlot.LEGS);
        if (ArmorHelper.getLegendsArmor(player, 2) != null)
            ArmorHelper.getLegendsArmor(player, 2).getSuit().onEquip(player, EquipmentSlot.CHEST);
        if (ArmorHelper.getLegendsArmor(player, 3) != null)
            ArmorHelper.getLegendsArmor(player, 3).getSuit().onEquip(player, EquipmentSlot.HEAD);

    }

    public static EyeSize getEyeSize(Player player) {
        // Unlike the other capability getters, the fallback here is null, so callers must
        // null-check the EyeSize.
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getEyeSize).orElse(null);
    }

    public static int getEyeOverlay(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getEyeOverlay).orElse(0);
    }

    public static boolean areEyesGlowing(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::areEyesGlowing).orElse(false);
    }

    public static boolean areEyesVisible(Player player) {
        // An overlay of 0 hides the eyes whatever ocular ability is active, and m_20145_() must
        // also be false.
        return !player.m_20145_() && getEyeOverlay(player) != 0 && LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class);
    }

    public static Vec3 getPrevPosition(Player player) {
        // Without the capability, the value of m_20182_() is returned.
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getPrevPos).orElse(player.m_20182_());
    }

    public static boolean isMoving(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isMoving).orElse(false);
    }

    public static boolean isFlying(Player player) {
        // Both the flight ability and the capability's flight-mode flag are needed, so a flag left
        // set after the ability is gone still gives false.
        return LegendsAbilities.hasFlightAbility(player) && player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isInFlightMode).orElse(false);
    }

    public static int getFlightType(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getFlightAnimationType).orElse(0);
    }

    public static float getFlightEnterTime(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getStartingFlightTicks).orElse(0f);
    }

    public static boolean isGliding(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isInGlidingMode).orElse(false);
    }

    public static void swingBothHands(Player player) {
        player.m_6674_(InteractionHand.MAIN_HAND);
        // The main hand goes through the player directly, while the off hand is delegated to the
        // capability and is skipped when it is absent.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(ILegendsPlayer::swingOffHand);
    }

    public static void openItemGui(Player player, ItemStack stack, InteractionHand hand) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.openItemGui(stack, hand));
    }

    public static boolean hasLearned(Player player, LegendsSuit suit) {
        // Any one of three conditions suffices: m_7500_() is true, the suit is not an alt, or the
        // suit's name is in the unlocked set. Without the capability, an alt suit counts as
        // unlearned unless the first check passes.
        return player.m_7500_() || !suit.isAlt() || player.getCapability(LegendsPlayerProvider.CAPABILITY).map(cap -> cap.unlockedAlts().contains(suit.getName())).orElse(false);
    }

    public static void learnSuit(Player player, LegendsSuit suit) {
        // Records the suit name whether or not the suit is an alt; does nothing when the
        // capability is absent.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.unlockedAlts().add(suit.getName()));
    }

    /**
     * Adds up the counts of every slot whose item equals item, skipping stacks for which
     * m_41619_() is true; returns 0 when nothing matches.
     */
    public static int getAmountInInventory(Player player, Item item) {
        int counter = 0;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41619_()) continue;
            if (stack.m_41720_().equals(item)) {
                counter += stack.m_41613_();
            }
        }
        return counter;
    }

    public static boolean consumeItem(Player player, Item item, int amount) {
        // Counting first means a short supply returns false before any stack is changed; an amount
        // of zero or less also returns false.
        if (amount <= 0 || getAmountInInventory(player, item) < amount) return false;
        int remaining = amount;

        // Takes from slots in index order until remaining hits zero. Example: amount 5 with stacks
        // of 3 and 4 takes 3, then 2, leaving 2 in the second slot.
        for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41619_()) continue;

            // The item is compared by reference here, whereas getAmountInInventory uses equals.
            if (stack.m_41720_() == item) {
                int removeAmount = Math.min(remaining, stack.m_41613_());
                stack.m_41774_(removeAmount);
                remaining -= removeAmount;
            }
        }
        player.m_150109_().m_6596_();
        return remaining == 0;
    }

    public static void giveItem(Player player, ItemStack stack) {
        // Each call below receives its own m_41777_() of stack, and m_36176_ runs only when
        // m_36054_ returns false.
        if (stack.m_41619_()) return;
        if (!player.m_150109_().m_36054_(stack.m_41777_())) {
            player.m_36176_(stack.m_41777_(), false);
        }
        player.m_150109_().m_6596_();
    }


    public static boolean isHoldingItem(Player player, Item item) {
        // The main hand is checked first; either hand holding item is enough.
        return (!player.m_21205_().m_41619_() && player.m_21205_().m_41720_().equals(item))
                || (!player.m_21206_().m_41619_() && player.m_21206_().m_41720_().equals(item));
    }

    public static int getEthereanAmount(Player player) {
        return getAmountInInventory(player, LegendsItems.ETHEREAN.get());
    }

    public static boolean canGlide(Player player) {
        // Every condition must hold at once; the final level check uses the player's box passed
        // through m_82406_(0.05).
        return !player.m_20096_() && !EntityHelper.isFlying(player) && !EntityHelper.isWallCrawling(player) && !EntityHelper.isWallScaling(player) && !player.m_150110_().f_35935_ && !player.m_20069_() && player.m_20202_() == null && !EntityHelper.isGrounded(player) && !EntityHelper.isMobilityImpaired(player) && player.m_9236_().m_45756_(player, player.m_20191_().m_82406_(0.05));
    }

    public static boolean isAirDiving(Player player, boolean condition) {
        Vec3 look = player.m_20154_();
        // 0.017453292 is pi/180 and turns the pitch from degrees into radians.
        float pitchRadians = player.m_146909_() * 0.017453292F;
        double horizontalLength = Math.sqrt(look.f_82479_ * look.f_82479_ + look.f_82481_ * look.f_82481_);

        // Diving when pitched steeply down or looking straight down
        return condition && (!(pitchRadians < 1.5F) || !(horizontalLength > 0));
    }

    public static float getAttackTime(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getAttackTime).orElse(0f);
    }

    public static boolean isCloaked(Player player) {
        // Cloaking is lost while attack time is nonzero or an animation is running, even when the
        // CLOAKED ability is held and active.
        return EntityHelper.hasAbility(player, LegendsAbilities.CLOAKED.get()) && EntityHelper.isAbilityActive(player, LegendsAbilities.CLOAKED.get()) && getAttackTime(player) == 0f && !AnimationHelper.isInAnimation(player);
    }

    /**
     * A neighbour counts only when both it and the block above it pass both state checks, meaning
     * a wall at least two blocks high.
     */
    public static boolean isNearWall(BlockPos pos, Level level) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x == 0 && z == 0) continue;

                BlockPos adjacentPos = pos.m_7918_(x, 0, z);
                BlockPos abovePos = pos.m_7918_(x, 1, z);

                BlockState state = level.m_8055_(adjacentPos);
                BlockState stateAbove = level.m_8055_(abovePos);
                if (!state.m_60795_() && state.m_280296_() && !stateAbove.m_60795_() && stateAbove.m_280296_()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same test as isNearWall but returns the first matching neighbour in scan order (x
     * from -1, then z from -1), not the closest one. BlockPos.f_121853_ means none was found.
     */
    public static BlockPos isNearestWall(BlockPos pos, Level level) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x == 0 && z == 0) continue;

                BlockPos adjacentPos = pos.m_7918_(x, 0, z);
                BlockPos abovePos = pos.m_7918_(x, 1, z);

                BlockState state = level.m_8055_(adjacentPos);
                BlockState stateAbove = level.m_8055_(abovePos);
                if (!state.m_60795_() && state.m_280296_() && !stateAbove.m_60795_() && stateAbove.m_280296_()) {
                    return adjacentPos;
                }
            }
        }
        return BlockPos.f_121853_;
    }

    public static boolean isNearCeiling(Player player) {
        int x = Mth.m_14107_(player.m_20185_());
        // Coordinates are floored; the probe sits two blocks above the floored y, and the floor
        // probe is four below that. Example: y 64.3 probes 66 above and 62 below.
        int y = Mth.m_14107_(player.m_20186_()) + 2;
        int z = Mth.m_14107_(player.m_20189_());
        BlockPos blockPos = new BlockPos(x, y, z);
        BlockPos floorPos = new BlockPos(x, y - 4, z);
        return player.m_9236_().m_8055_(blockPos).m_280296_() && !player.m_20069_() && player.m_9236_().m_8055_(floorPos).m_60795_();
    }

    public static boolean isWallClimbing(Player player) {
        // Three conditions are required: the toggle is on, the WALL_CRAWLING ability is held, and
        // the stored climbing direction is not UP.
        return PassiveToggleHelper.isWallCrawlingEnabled(player) && EntityHelper.hasAbility(player, LegendsAbilities.WALL_CRAWLING.get()) && player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getWallClimbingState).map(dir -> dir != Direction.UP).orElse(false);
    }

    public static boolean isCeilingClimbing(Player player) {
        return isWallClimbing(player) && isNearCeiling(player);
    }


    public static boolean isWallRunning(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isWallRunning).orElse(false);
    }

    public static float calculateVolume(Player source, Player listener, float baseVolume, float maxDistance) {
        // Compares squared distances, so no square root is taken for listeners out of range. A
        // maxDistance of 0 always returns 0.
        double distSq = source.m_20280_(listener);
        double maxDistSq = maxDistance * maxDistance;

        if (distSq >= maxDistSq) {
            return 0.0f;
        }

        double dist = Math.sqrt(distSq);

        // Falls off linearly and is clamped to [0, 1], so a baseVolume above 1 is capped. Example:
        // base 1, max 16, distance 4 gives 0.75.
        float volume = baseVolume * (1.0f - (float) (dist / maxDistance));

        return Math.max(0.0f, Math.min(1.0f, volume));
    }
}
