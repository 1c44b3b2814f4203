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
     * Returns the proper object of the given player.
     * If they have a character, returns the suit, if they don't, then returns the player instance.
     * @param player The player instance
     * @return Either the suit instance or the player instance, determined by if they have a character
     */
    public static Object getPlayerCharacter(Player player) {
        // The character is looked up twice. With no character the player itself comes back, so
        // callers must type-check the returned Object.
        return ArmorHelper.getCharacter(player) != null ? ArmorHelper.getCharacter(player).getSuit() : player;
    }

    /**
     * Checks if a player has an ability in use.
     *
     * @param player The player instance
     * @return True if the player has an ability in use
     */
    public static boolean hasAbilityInUse(Player player) {
        for (LegendsAssignableAbility assignable : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
            if (assignable.isActive(player))
                return true;
        }

        return false;
    }

    /**
     * Checks if a player has the given ability in use.
     *
     * @param player The player instance
     * @param ability The ability to look for
     * @return True if the given ability is in use
     */
    public static boolean isAbilityInUse(Player player, LegendsAbility ability) {
        // A null ability is never in use. Matching is by ability ID, so any assignable with the
        // same ID counts, whatever its instance.
        if (ability != null && !LegendsAbilities.getActiveAssignableAbilities(player).isEmpty()) {
            for (LegendsAssignableAbility assignable : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
                if (assignable.getAbilityID().equals(ability.getAbilityID()) && assignable.isActive(player)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks if a player has an animated ability in use.
     *
     * @param player The player instance
     * @return True if the player has an ability in use
     */
    public static boolean hasAnimatedAbilityInUse(Player player) {
        for (LegendsAssignableAbility assignable : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
            if (assignable.isActive(player) && assignable instanceof IAnimatedAbility) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks if another active ability that voids moves is in use
     *
     * @param player The player instance
     * @param firing The ability being fired
     * @return False if staggered, otherwise true if a different active IVoidMoves ability is found
     */
    public static boolean canUseAbility(Player player, LegendsAbility firing) {
        // A staggered player can never fire. Otherwise this is true only when some other active
        // IVoidMoves ability is found, and false when none is active.
        if(EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get())) {
            return false;
        }
        for (LegendsAssignableAbility assignable : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
            // firing is compared by reference, so the ability being fired is excluded only when it
            // is the same object.
            if (assignable.isActive(player) && assignable instanceof IVoidMoves && firing != assignable) {
                return true;
            }
        }

        return false;
    }

    /**
     * Refreshes the abilities based off of what pieces are being worn
     *
     * @param player The player instance
     */
    public static void refreshAbilityLoadout(Player player) {
        // Armor indices 0 to 3 map to feet, legs, chest and head, and are re-equipped in that
        // order, feet first.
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
        // Yields null without the capability, so callers must null-check. The neighbouring getters
        // fall back to 0 or false instead.
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getEyeSize).orElse(null);
    }

    public static int getEyeOverlay(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getEyeOverlay).orElse(0);
    }

    public static boolean areEyesGlowing(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::areEyesGlowing).orElse(false);
    }

    public static boolean areEyesVisible(Player player) {
        // Eyes need a nonzero overlay and an active IOcularAbility, besides the first check on the
        // player.
        return !player.m_20145_() && getEyeOverlay(player) != 0 && LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class);
    }

    public static Vec3 getPrevPosition(Player player) {
        // Without the capability the current position is returned, so any previous-to-current
        // movement delta comes out zero.
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getPrevPos).orElse(player.m_20182_());
    }

    public static boolean isMoving(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isMoving).orElse(false);
    }

    public static boolean isFlying(Player player) {
        // Both a flight ability and the capability's flight-mode flag are required. Either alone
        // is not flying.
        return LegendsAbilities.hasFlightAbility(player) && player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isInFlightMode).orElse(false);
    }

    public static int getFlightType(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getFlightAnimationType).orElse(0);
    }

    public static float getFlightEnterTime(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getStartingFlightTicks).orElse(0.0f);
    }

    public static boolean isGliding(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isInGlidingMode).orElse(false);
    }

    public static void swingBothHands(Player player) {
        player.m_6674_(InteractionHand.MAIN_HAND);
        // The main hand swings through the player. The off hand goes through the capability, which
        // does nothing when it is absent.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(ILegendsPlayer::swingOffHand);
    }

    public static void openItemGui(Player player, ItemStack stack, InteractionHand hand) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.openItemGui(stack, hand));
    }

    public static boolean hasLearned(Player player, LegendsSuit suit) {
        // Non-alt suits always count as learned. Alts are keyed by getName here but by registry
        // name in hasCrafted.
        return player.m_7500_() || !suit.isAlt() || player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(cap -> cap.unlockedAlts().contains(suit.getName()))
                .orElse(false);
    }

    /**
     * Crafted suits are keyed by the registry name string, so both the check and markCrafted must
     * use the same form.
     */
    public static boolean hasCrafted(Player player, LegendsSuit suit) {
        if (player == null || suit == null) return false;
        return player.m_7500_() || player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(cap -> cap.craftedSuits().contains(suit.getRegistryName().toString()))
                .orElse(false);
    }

    public static void learnSuit(Player player, LegendsSuit suit) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // The contains check keeps the list free of duplicates and avoids marking the
            // capability dirty when nothing changed.
            if (!cap.unlockedAlts().contains(suit.getName())) {
                cap.unlockedAlts().add(suit.getName());
                cap.markDirty();
            }
        });
    }

    public static void markCrafted(Player player, LegendsSuit suit) {
        if (player == null || suit == null) return;
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            String id = suit.getRegistryName().toString();
            if (!cap.craftedSuits().contains(id)) {
                cap.craftedSuits().add(id);
                cap.markDirty();
                // Unlike learnSuit, this pushes the change immediately as well as marking it
                // dirty.
                cap.sync(); // push to client
            }
        });
    }

    /**
     * Gets the total amount of a given item in the player inventory (including armor and offhand)
     *
     * @param player The player instance
     * @param item   What item to check for
     * @return The total amount found
     */
    public static int getAmountInInventory(Player player, Item item) {
        int counter = 0;

        // Every slot of the inventory container is scanned, which per the contract above includes
        // armor and offhand.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);

            if (!stack.m_41619_() && stack.m_41720_().equals(item))
                counter += stack.m_41613_();
        }

        return counter;
    }

    /**
     * Removes a given amount of an item from the player inventory if possible
     *
     * @param player The player instance
     * @param item   What item to remove
     * @param amount How much of the item to remove
     * @return True if the item amount was removed
     */
    public static boolean consumeItem(Player player, Item item, int amount) {
        // The total is checked first, so nothing is ever partially removed. Zero or negative
        // amounts fail.
        if (amount <= 0 || getAmountInInventory(player, item) < amount)
            return false;

        int remaining = amount;

        // Slots drain in index order and the loop stops once satisfied. For 70 needed across
        // stacks of 64 and 10, it takes 64 and then 6.
        for (int i = 0; i < player.m_150109_().m_6643_() && remaining > 0; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);

            if (!stack.m_41619_() && stack.m_41720_() == item) {
                int removeAmount = Math.min(remaining, stack.m_41613_());

                stack.m_41774_(removeAmount);
                remaining -= removeAmount;
            }
        }

        // The inventory is marked changed once, after all the shrinking.
        player.m_150109_().m_6596_();
        return remaining == 0; // Should always be true
    }

    /**
     * Adds an ItemStack to the player's inventory. If adding to inventory fails, then the item is dropped on the ground.
     *
     * @param player The player instance
     * @param stack  The ItemStack being deposited
     */
    public static void giveItem(Player player, ItemStack stack) {
        if (stack.m_41619_())
            return;

        // A copy is passed, so the caller's stack is never modified here.
        ItemStack copy = stack.m_41777_();
        player.m_150109_().m_36054_(copy);
        if (!copy.m_41619_())
            player.m_36176_(copy, false);

        player.m_150109_().m_6596_();
    }

    public static boolean isHoldingItem(Player player, Item item) {
        return (!player.m_21205_().m_41619_() && player.m_21205_().m_41720_().equals(item)) || (!player.m_21206_().m_41619_() && player.m_21206_().m_41720_().equals(item));
    }

    /**
     * Gets the amount of Etherean a player has in their inventory
     *
     * @param player The player instance
     * @return How much Etherean is found in this player's inventory
     */
    public static int getEthereanAmount(Player player) {
        return getAmountInInventory(player, LegendsItems.ETHEREAN.get());
    }

    /**
     * Checks if a player is able to glide
     *
     * @param player The player instance
     * @return True if the player is able to glide
     */
    public static boolean canGlide(Player player) {
        // Every condition must hold. The final level check uses the bounding box grown by 0.05.
        return !player.m_20096_()
                && !EntityHelper.isFlying(player)
                && !EntityHelper.isWallCrawling(player)
                && !EntityHelper.isWallScaling(player)
                && !player.m_150110_().f_35935_
                && !player.m_20069_()
                && player.m_20202_() == null
                && !EntityHelper.isGrounded(player)
                && !EntityHelper.isMobilityImpaired(player)
                && player.m_9236_().m_45756_(player, player.m_20191_().m_82406_(0.05d));
    }

    /**
     * Checks if the player is now in a diving position or not
     *
     * @param player The player instance
     * @return True if diving
     */
    public static boolean isAirDiving(Player player, boolean condition) {
        Vec3 lookVec = player.m_20154_();
        // 0.017453292 is π/180, converting pitch from degrees to radians. 1.5 rad is about 86°.
        float pitchRadians = player.m_146909_() * 0.017453292F;
        double horizontalLength = Math.sqrt(lookVec.f_82479_ * lookVec.f_82479_ + lookVec.f_82481_ * lookVec.f_82481_);

        // Diving needs condition plus either a pitch of at least 1.5 rad or no horizontal look
        // component, as when looking straight up or down.
        return condition && (!(pitchRadians < 1.5f) || !(horizontalLength > 0.0));
    }

    /**
     * Gets how many ticks the player has been attacking. Returns 0 of they aren't attacking.
     *
     * @param player The player instance
     * @return How many ticks the player has been attacking
     */
    public static float getAttackTime(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getAttackTime).orElse(0f);
    }

    /**
     * Checks if the player is cloaked or not
     *
     * @param player The player instance
     * @return True if cloaked
     */
    public static boolean isCloaked(Player player) {
        // Any attack time or running animation breaks the cloak, even with the ability active.
        return EntityHelper.hasAbility(player, LegendsAbilities.CLOAKED.get()) && EntityHelper.isAbilityActive(player, LegendsAbilities.CLOAKED.get()) && getAttackTime(player) == 0 && !AnimationHelper.isInAnimation(player);
    }

    /**
     * Checks if the player is near a wall of any kind
     */
    public static boolean isNearWall(BlockPos pos, Level level) {
        // All eight horizontal neighbours are checked. A wall needs both the feet-level and the
        // head-level block to be non-air and to pass the second state test.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x != 0 || z != 0) {
                    BlockPos adjacentPos = pos.m_7918_(x, 0, z);
                    BlockPos adjacentPos2 = pos.m_7918_(x, 1, z);
                    BlockState state = level.m_8055_(adjacentPos);
                    BlockState state2 = level.m_8055_(adjacentPos2);
                    if (!state.m_60795_() && state.m_280296_() &&
                            !state2.m_60795_() && state2.m_280296_()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Gets the nearest wall of any kind
     */
    public static BlockPos isNearestWall(BlockPos pos, Level level) {
        // This returns the first match in scan order (x, then z, from -1), not the closest. With
        // no wall it returns the fallback constant, which callers must compare against.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x != 0 || z != 0) {
                    BlockPos adjacentPos = pos.m_7918_(x, 0, z);
                    BlockPos adjacentPos2 = pos.m_7918_(x, 1, z);
                    BlockState state = level.m_8055_(adjacentPos);
                    BlockState state2 = level.m_8055_(adjacentPos2);
                    if (!state.m_60795_() && state.m_280296_() &&
                            !state2.m_60795_() && state2.m_280296_()) {
                        return adjacentPos;
                    }
                }
            }
        }
        return BlockPos.f_121853_;
    }

    /**
     * Checks if the player is near or under a ceiling of any kind
     */
    public static boolean isNearCeiling(Player player) {
        int x = Mth.m_14107_(player.m_20185_());
        // The ceiling block is two above the feet block and the floor block is two below. At y
        // 64.3 that means 66 and 62.
        int y = Mth.m_14107_(player.m_20186_()) + 2;
        int z = Mth.m_14107_(player.m_20189_());
        BlockPos blockPos = new BlockPos(x, y, z);
        BlockPos blockPos2 = new BlockPos(x, y-4, z);

        return player.m_9236_().m_8055_(blockPos).m_280296_() && !player.m_20069_() &&
                player.m_9236_().m_8055_(blockPos2).m_60795_();
    }

    /**
     * Checks if the player can climb walls and whether the player is wall-climbing
     *
     * @param player The player instance
     * @return True if the player is able to climb walls
     */
    public static boolean isWallClimbing(Player player) {
        // A non-null override from the pack hooks wins over every other check.
        Boolean override = PackGameplayHooks.wallClimbingOverride(player);
        if (override != null) return override;

        // This also needs the toggle and the ability. A stored facing of UP counts as not
        // climbing, and so does an absent capability.
        return PassiveToggleHelper.isWallCrawlingEnabled(player) && EntityHelper.hasAbility(player, LegendsAbilities.WALL_CRAWLING.get()) && player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getWallClimbingState).map(facing -> facing != Direction.UP).orElse(false);
    }

    /**
     * Checks if the player can climb walls and is near a ceiling
     *
     * @param player The player instance
     * @return True if the player is able to climb walls upside-down
     */
    public static boolean isCeilingClimbing(Player player) {
        return isWallClimbing(player) && isNearCeiling(player);
    }

    public static boolean isWallRunning(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isWallRunning).orElse(false);
    }

    /**
     * Computes the perceived volume of a sound based on the listener's position.
     *
     * - If the listener is beyond `maxDistance` from the source, returns 0.
     * - Otherwise, interpolates volume linearly with distance to simulate attenuation.
     *
     * @param source      The player making the sound
     * @param listener    The player hearing the sound
     * @param baseVolume  The unscaled original sound volume
     * @param maxDistance The distance beyond which the sound is inaudible
     * @return The attenuated volume at the listener's position [0.0, 1.0]
     */
    public static float calculateVolume(Player source, Player listener, float baseVolume, float maxDistance) {
        // Squared distance is faster to compute and avoids sqrt unless needed
        double distSq = source.m_20280_(listener);
        // Worked example: for maxDistance 16 and a listener 8 blocks away, fade is 0.5, giving
        // baseVolume × 0.5.
        double maxDistSq = maxDistance * maxDistance;

        // Fully silent if beyond the max distance
        if (distSq >= maxDistSq)
            return 0f;

        double dist = Math.sqrt(distSq);
        float fade = (float) (dist / maxDistance); // Linear fade factor (0 = loud, 1 = silent)
        float volume = baseVolume * (1f - fade);

        // Clamp to [0.0, 1.0]
        return Math.max(0f, Math.min(1f, volume));
    }

}
