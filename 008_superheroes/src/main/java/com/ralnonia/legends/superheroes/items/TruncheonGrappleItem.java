/*
 * Narrows the inherited grappling behaviour so that only players who are not a character, or whose
 * suit implements IMoonKnightGadget, may use it. Its dropped entity gets a lifespan of zero.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.utils.interfaces.IMoonKnightGadget;
import com.ralnonia.legends.utils.ArmorHelper;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TruncheonGrappleItem extends GrapplingGunItem{
   public TruncheonGrappleItem(Item.Properties pProperties) {
      super(pProperties);
   }

   @Override
   protected boolean canUse(Player player) {
      // Short-circuiting means getCharacter is reached only when isPlayerACharacter is true.
      return
            !ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IMoonKnightGadget;
   }

   @Override
   public int getEntityLifespan(ItemStack itemStack, Level level) {
      return 0;
   }
}
