/*
 * Status that copies isComposed into the player's COMPOSURE property and then calls the base run
 * with level 1.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class StatusComposure extends StatusAbility {
    public StatusComposure(String name, String tag) {
        super(name, tag);
    }

    public StatusComposure(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    public String getDescription() {
        return "Overcome basic fear, nullifying the effects of other's terror radius.";
    }

    public void run(EntityPlayer player, boolean isComposed) {
        // The property is written only when abilities are not void and the stored value differs,
        // so repeated calls with the same flag do no set. When abilities are void, the old value
        // stays.
        if (!PlayerHelper.areAbilitiesVoid(player) && LegendsProperties.COMPOSURE.get(player) != isComposed) {
            LegendsProperties.COMPOSURE.set(player, isComposed);
        }
        super.run(player, 1);
    }
}
