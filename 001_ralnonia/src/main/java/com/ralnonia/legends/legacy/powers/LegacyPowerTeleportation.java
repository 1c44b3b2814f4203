package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Seemingly disappear and reappear somewhere else.
 */
public class LegacyPowerTeleportation extends LegacyPower {

    /**
     * The internal name of the power.
     */
    @Override
    public String getName() {
        return "teleportationHorror";
    }

    /**
     * The nice name of the power.
     * @param player The player using the power.
     * @return The nice name of the power
     */
    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Teleportation";
    }

    /**
     * Returns the type of the power.
     * @param player The player using the power.
     * @return The type of the power
     */
    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    /**
     * The required rank to access the power.
     * @param player The player using the power.
     * @return The required rank to access the power
     */
    @Override
    public int getRank(EntityPlayer player) {
        // Drakyula players reach this power at rank 1; every other legacy needs rank 4.
        if (PlayerHelper.isDrakyula(player)) {
            return 1;
        }
        else {
            return 4;
        }
    }

    /**
     * How much the power costs.
     * @param player The player using the power.
     * @return The cost of the power
     */
    @Override
    public int getCost(EntityPlayer player) {
        // The cost is 0 for Drakyula players and 50 for everyone else. Keep
        // it in step with the rank split above.
        if (PlayerHelper.isDrakyula(player)) {
            return 0;
        }
        else {
            return 50;
        }
    }

    /**
     * 0 for no assigned key.
     *
     * @return The key assigned for this power.
     */
    @Override
    public int getAssignedKey(EntityPlayer player) {
        // findAbility looks the key up by getName(), so changing the internal name unbinds any key
        // already assigned to this power.
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * The actions done upon the button being ONLY pressed. Only code separate from 'onHold()' should be put here.
     *
     * @param player
     */
    @Override
    public void keyPressed(EntityPlayer player) {
        // Fires only when the cooldown for this key equals its maximum and the legacy class does
        // not report its weaknesses as active. Otherwise the press does nothing and spends no
        // cooldown.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Only vrykir players get a duration of 2 on the key. execute draws smoke only while
            // useAbility reports that same key in use.
            if (LegendsHelper.isVrykir(player)) {
                LegacyHelper.setDuration(player, getAssignedKey(player), 2);
            }
            PowersHandler.localTeleport(player);
            // The cooldown is set to 100 only after the teleport call, so it is spent whenever
            // both checks above pass.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
        }
    }

    /**
     * The tick code for the power.
     *
     * @param player
     */
    @Override
    public void execute(EntityPlayer player) {
        // Smoke is drawn only while the key is in use and the weaknesses are not active.
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Thirty particles per tick. Only the client side draws them; on the server the
                // loop does nothing.
                for (int k = 0; k < 30; k++) {
                    Side side = FMLCommonHandler.instance().getSide();
                    if (side.isClient()) {
                        // Each puff starts within half the player's width of centre on x and z,
                        // e.g. up to 0.3 either way for a width of 0.6. Vertically it starts
                        // between 0.25 below the position and 0.25 below position plus height. It
                        // drifts sideways by up to 0.5 and downward by up to 1.
                        LegendsParticles.spawnParticle(LegendsParticleType.BLACK_SMOKE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70170_p.field_73012_v.nextDouble() - 0.5D, -player.field_70170_p.field_73012_v.nextDouble(), player.field_70170_p.field_73012_v.nextDouble() - 0.5D);
                    }
                }
            }
        }
    }

    /**
     * The description of the power.
     *
     * @param player
     * @return The description of the power.
     */
    @Override
    public String getDescription(EntityPlayer player) {
        return "Seemingly disappear and reappear somewhere else.";
    }

    /**
     * The legacies using this power.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    /**
     * legacies is static, so every instance shares one list. This fills it with vampire, vrykir
     * lord and Drakyula.
     */
    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirLord);

        //Drakyula
        LegacyHelper.addPowerToLegacy(this,legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        // Returns the shared static list itself.
        return legacies;
    }
}
