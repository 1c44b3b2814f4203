package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

/**
 * Jump boost plus a small mid-air forward push.
 */
public class StatusDoubleJumpBoost extends StatusJumpBoost {

    public StatusDoubleJumpBoost(String name, String tag) {
        super(name, tag);
    }

    public StatusDoubleJumpBoost(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    public String getDescription() {
        return "Use the muscles in your legs to launch you in the air. Double tap when jumping to leap.";
    }

    public void run(EntityPlayer player, int level) {
        // The parent jump boost is applied first, then the push.
        super.run(player, level);

        // small push in the facing direction while moving forward in the air
        if (!player.field_70122_E && player.field_70701_bs > 0.1F && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player) && LegendsProperties.LEAP.get(player) <= 0 && !PlayerHelper.isSitting(player) && !PlayerHelper.isLying(player) && LegendsProperties.BODY_SLAM.get(player) <= 0) {

            // 0.017453292 is pi/180, so yawRad is field_70177_z in radians. Example: at 0 the sine is 0
            // and cosine 1, so only field_70179_y grows, by 0.01. At 90, field_70159_w drops by
            // 0.01 instead.
            final float yawRad = player.field_70177_z * 0.017453292F;
            player.field_70159_w -= (double) (MathHelper.func_76126_a(yawRad) * 0.01D);
            player.field_70179_y += (double) (MathHelper.func_76134_b(yawRad) * 0.01D);
        }
    }
}
