package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Use your claws to scale walls. By shifting, you can also latch on to vertical surfaces.
 */
public class LegacyPowerWallClimbingClaws extends LegacyPower implements IWallClimber {

    /**
     * The internal name of the power.
     */
    @Override
    public String getName() {
        return "wallClimbingClaws";
    }

    /**
     * The nice name of the power.
     * @param player The player using the power.
     * @return The nice name of the power
     */
    @Override
    public String getDisplayName(EntityPlayer player) {
        // Shares its display name with the passive wall climbing power. Only getName tells them
        // apart.
        return "Wall Climbing";
    }

    /**
     * Returns the type of the power.
     * @param player The player using the power.
     * @return The type of the power
     */
    @Override
    public PowerType getType(EntityPlayer player) {
        // Unlike the passive version, this one is assignable, needs rank 2 and always costs "20".
        return PowerType.assignable;
    }

    /**
     * The required rank to access the power.
     * @param player The player using the power.
     * @return The required rank to access the power
     */
    @Override
    public int getRank(EntityPlayer player) {
        return 2;
    }

    /**
     * How much the power costs.
     * @param player The player using the power.
     * @return The cost of the power
     */
    @Override
    public int getCost(EntityPlayer player) {
        return 20;
    }

    /**
     * 0 for no assigned key.
     *
     * @return The key assigned for this power.
     */
    @Override
    public int getAssignedKey(EntityPlayer player) {
        // findAbility looks the key up by getName(), so renaming "wallClimbingClaws" unbinds any
        // assigned key.
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * The legacies using this power.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    /**
     * The actions done upon the button being ONLY pressed. Only code separate from 'onHold()' should be put here.
     *
     * @param player
     */
    @Override
    public void keyPressed(EntityPlayer player) {

    }

    /**
     * The action taken while the button is being pressed. Should be separate from 'keyPressed()'
     *
     * @param player
     */
    @Override
    public void onHold(EntityPlayer player) {

    }

    /**
     * The tick code for the power.
     *
     * @param player
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    /**
     * Called when the power is added to the legacy with this power. Used to add which legacy uses this power.
     */
    @Override
    public void addToLegacy() {
        // Only the wolverine legacy gets this power.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
    }

    /**
     * Parent power.
     */
    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.upgradedClaws;
    }

    /**
     * The description of the power.
     *
     * @param player
     * @return The description of the power.
     */
    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your claws to scale walls. By shifting, you can also latch on to vertical surfaces.";
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public boolean isPassive(EntityPlayer player) {
        // Not passive. Whether the player climbs depends on the state checked in isClimbing.
        return false;
    }

    @Override
    public boolean isClimbing(EntityPlayer player) {
        // Both conditions must hold: the power is in the player's loadout and the claws toggle is
        // on. With the claws toggled off, the player cannot climb even with the power loaded.
        return LegacyHelper.isApartOfLoadout(player, LegacyRegistry.wallClimbingClaws) && LegendsProperties.TOGGLE_CLAWS.get(player);
    }

    @Override
    public int getClimbingAmplifier(EntityPlayer player) {
        // Amplifier 1, one lower than the passive power's 2.
        return 1;
    }
}
