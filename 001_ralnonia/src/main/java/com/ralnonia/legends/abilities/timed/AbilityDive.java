/*
 * start sets the DIVE property to the raw value c, without the *20 scaling the Evanesce and
 * ElectricBird counters use. It does so only on the side where field_72995_K is false, when
 * PlayerHelper.cantMove is false, when the perception effect is absent and when the player is not
 * crawling. A recast with the same c writes nothing.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityDive extends TimedAbility {

    public AbilityDive(String n, String d) {
        super(n, d);
    }
    public AbilityDive(String n, String d, int c) {
        super(n, d, c);
    }

    @Override
    public String getDescription() {
        return "Dive through attacks.";
    }

    @Override
    public void start(EntityPlayer p, int c) {
        super.start(p, c);

        if (!p.field_70170_p.field_72995_K && !PlayerHelper.cantMove(p) && !p.func_82165_m(LegendsEffects.perception.field_76415_H)) {
            if (!PlayerHelper.isCrawling(p)) {
                if (LegendsProperties.DIVE.get(p) != c) {
                    LegendsProperties.DIVE.set(p, c);
                }
            }
        }
    }
}
