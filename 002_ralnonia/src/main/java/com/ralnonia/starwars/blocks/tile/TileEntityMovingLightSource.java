/*
 * Removes its own light block once no player within 3.0 of the block centre holds an active
 * lightsaber.
 */
package com.ralnonia.starwars.blocks.tile;

import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class TileEntityMovingLightSource extends TileEntity {

    @Override
    public void func_145845_h() {
        // Only the player returned by this lookup counts. A null result, an empty hand, a
        // non-lightsaber item or an inactive saber all lead to removal.
        EntityPlayer closestPlayer = field_145850_b.func_72977_a(field_145851_c + 0.5, field_145848_d + 0.5, field_145849_e + 0.5, 3.0);
        // Remove the light block once no nearby player holds an active lightsaber
        if (!(closestPlayer != null && (closestPlayer.func_71045_bC() != null && closestPlayer.func_71045_bC().func_77973_b() instanceof ItemLightsaberBase && ItemLightsaber.isActive(closestPlayer.func_71045_bC())))) {
            // Acts only while the block here is still blockMovingLightSource, so a different block
            // now at this spot is left alone.
            if (field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e) == RegisterBlocksStarWars.blockMovingLightSource) {
                this.field_145850_b.func_147468_f(field_145851_c, field_145848_d, field_145849_e);
            }
        }
    }

}
