/*
 * Runs a blood-based stagger power for the drakyula legacy. keyPressed acts only when the assigned
 * slot's cooldown equals its maximum. It refuses with a chat warning while the player is in an
 * animation or any of four blood-move counters is above zero. Otherwise it spends blood, calls
 * PowersHandler.faint and sets a 300 cooldown, or sends the weak message when blood is short.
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
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerFaint extends LegacyPower implements IBloodForcePower {

    /**
     * Static, so every instance shares one list: addToLegacy hands it to
     * LegacyHelper.addPowerToLegacy and getLegacies returns the same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
	public String getName() {
		return "faint";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Faint";
	}

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
    }

    @Override
	public int getCost(EntityPlayer player) {
		return 50;
	}

    @Override
    public int getDrainAmount() {
        return 10;
    }

    @Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
        // The slot comes from LegacyHelper.findAbility by name, so the cooldown read and write
        // follow wherever the player placed this power. Any cooldown below the maximum makes the
        // press do nothing, with no message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (PlayerHelper.isInAnimation(player) ||
                    LegendsProperties.BLOOD_SWORDS.get(player) > 0 ||
                    LegendsProperties.BLOOD_CLAWS.get(player) > 0 ||
                    LegendsProperties.BLOOD_WHIP.get(player) > 0 ||
                    LegendsProperties.SACRED_HAND.get(player) > 0){
                // The warning is sent only when field_72995_K is false, but the return happens
                // either way, so no blood is spent and no cooldown starts.
                if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
                return;
            }
            // Drain and cost are separate figures: each use takes 10 blood, while getCost reports
            // 50. With 10 blood the test passes and the meter drops to 0; with 9 it fails and the
            // weak message goes out.
            if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()){
                PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                // Unlike the other powers in this package, the faint call and the cooldown are not
                // gated on field_72995_K.
                PowersHandler.faint(player, 1);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
            }
            else HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {return LegacyRegistry.bloodPropulsion;}

    @Override
    public String getDescription(EntityPlayer player) {
        return "Reverse the flow of blood in your target's brain, causing them to fall uncounsious. Staggers and blinds the opponent for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -1;
    }
}
