/*
 * Defines a power for fireWielder that launches PowersHandler.fireball on a key press. It fires
 * only when its slot is ready, the legacy class reports no weaknesses and none of six other fire
 * moves is active. The slot comes from LegacyHelper.findAbility using the name "fireball". That
 * same slot number is used to read and to set the cooldown, so changing getName changes which slot
 * is checked and cooled down.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerFireball extends LegacyPower{

    /**
     * Static, so every instance of this class shares one list; addToLegacy passes it to
     * addPowerToLegacy and getLegacies returns this same object.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerFireball() {
    }

    @Override
    public String getName() {
        return "fireball";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Fireball";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 10;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A press counts only when getCooldown equals getCooldownMax for the slot. The three ifs
        // are nested without braces, and the trailing else belongs to the property check. So a
        // press made before the cooldown matches, or while the class reports weaknesses, does
        // nothing and sends no message.
        if(LegacyHelper.getCooldown(player,this.getAssignedKey(player))==LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
                if(LegendsProperties.FIRE_BARRAGE.get(player)<=0 && LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player)<=0 && LegendsProperties.DUAL_FLAMETHROWERS.get(player)<=0
                        && LegendsProperties.FIRE_BOMB.get(player)<=0 && LegendsProperties.FIRE_PILLAR.get(player)<=0 && LegendsProperties.FIRE_TORNADO.get(player)<=0) {
                    // Only the fireball call is guarded by field_72995_K being false; the cooldown
                    // of 100 below is set whatever that value is.
                    if (!player.field_70170_p.field_72995_K)
                        PowersHandler.fireball(player,1);
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 100);
                }else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
                }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.fireWielder);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Shoot a fireball from your hand, burning your target for 3 seconds. Deals 10 damage on impact plus an additional 5 burn damage.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 10;
    }
}
