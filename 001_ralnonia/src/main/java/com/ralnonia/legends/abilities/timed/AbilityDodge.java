/*
 * start sets the DODGE property to the raw value c, but only while DODGE is already 0 or below. A
 * dodge that is still running cannot be refreshed by recasting. Crawling players, and the side
 * where field_72995_K is true, are skipped.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityDodge extends TimedAbility {

    public AbilityDodge(String n, String d) {
        super(n, d);
    }
    public AbilityDodge(String n, String d, int c) {
        super(n, d, c);
    }

    @Override
    public String getDescription() {
        return "Dodge incoming attacks.";
    }

    @Override
    public void start(EntityPlayer p, int c) {
        super.start(p, c);

        if (!PlayerHelper.isCrawling(p) && LegendsProperties.DODGE.get(p) <= 0 && !p.field_70170_p.field_72995_K) {
            LegendsProperties.DODGE.set(p, c);
        }
    }
}
