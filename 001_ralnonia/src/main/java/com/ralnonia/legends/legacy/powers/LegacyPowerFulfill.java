/*
 * Defines an assignable, 40-cost blood-force power offered to drakyula, vampire and vrykir. Its
 * key press starts PowersHandler.fulFill with 1 and sets a cooldown of 200 for its slot. A press
 * must pass four gates in order: slot cooldown at its maximum, no weaknesses, not in an animation,
 * and a blood amount of at least getDrainAmount. Its parent and its offsets depend on whether the
 * player's legacy class is vampire.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBloodForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerFulfill extends LegacyPower implements IBloodForcePower {


    /**
     * Static list shared by every instance; addToLegacy passes it three times, once per legacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerFulfill() {
    }

    @Override
    public String getName() {
        // findAbility is given this exact string, capital F included, when keyPressed looks up the
        // slot.
        return "fulFill";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Fulfill";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 40;
    }

    @Override
    public int getDrainAmount() {
        // With a drain of 0, the blood check in keyPressed passes for any blood amount of 0 or
        // more. fulFill is called with 1, not with this value.
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if(LegacyHelper.getCooldown(player,this.getAssignedKey(player))==LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // While the player is in an animation, the press stops here with the red message.
                // A press that fails the cooldown or weakness gate sends nothing.
                if(!PlayerHelper.isInAnimation(player)) {
                    // Failing the blood check sends HorrorHelper's weak message with no
                    // field_72995_K guard. The animation message below, by contrast, is sent only
                    // when field_72995_K is false.
                    if (PlayerHelper.getBloodAmount(player) >= this.getDrainAmount()) {
                        if (!player.field_70170_p.field_72995_K)
                            PowersHandler.fulFill(player, 1);
                        // Set in the same branch as the fulFill call, but outside its
                        // field_72995_K guard, so it runs whatever that value is.
                        LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
                    } else
                        HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                }
                else if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
            }
    }

    @Override
    public void onHold(EntityPlayer player) {

    }

        @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // vampire gets vampiresWrath as parent; drakyula, vrykir and any other class get
        // shadowForm.
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire)
            return LegacyRegistry.vampiresWrath;
        return LegacyRegistry.shadowForm;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your own blood to power your attacks, siphoning 5 health (and durability) to fill your blood meter 25%.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // Offsets follow the same split as getParent: vampire gets (8, -1) and every other class
        // gets (9, 5).
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire)
            return 8;
        return 9;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vampire)
            return -1;
        return 5;
    }

}
