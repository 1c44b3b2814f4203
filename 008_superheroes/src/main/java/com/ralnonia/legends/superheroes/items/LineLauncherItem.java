/*
 * Use handler for a launcher built on GrapplingGunItem: when canUse passes, m_20159_ is false,
 * movement isn't impaired and m_41519_ is false, it fires a cable through
 * GrapplingHook.launchCable, passing true while sneaking and false otherwise. A successful launch
 * passes 10 to m_41524_; a failed one shows the no_anchors message.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LineLauncherItem extends GrapplingGunItem {

    public LineLauncherItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Any failed guard returns m_19100_ without touching GrapplingHook.
        if (canUse(player) && !player.m_20159_() && !EntityHelper.isMovementImpaired(player) && !player.m_36335_().m_41519_(this))
        {
            if (player.m_6144_())
            {
                // The else below pairs with the launchCable test, not with the f_46443_ check, so
                // the client neither launches nor sends the message.
                if (!level.f_46443_)
                    if (GrapplingHook.launchCable(player, true))
                        player.m_36335_().m_41524_(this, 10);
                    else
                        player.m_5661_(Component.m_237115_("message.legends_superheroes.line_launcher.no_anchors"), true);
                return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
            }
            else
            {
                // Without sneaking, an existing hook found for the player blocks a second launch;
                // sneaking skips this lookup entirely.
                if (GrapplingHook.find(player) != null)
                    return InteractionResultHolder.m_19100_(player.m_21120_(hand));
                else
                {
                    if (!level.f_46443_)
                        if (GrapplingHook.launchCable(player, false))
                            player.m_36335_().m_41524_(this, 10);
                        else
                            player.m_5661_(Component.m_237115_("message.legends_superheroes.line_launcher.no_anchors"), true);
                    return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
                }
            }
        }
        else
            return InteractionResultHolder.m_19100_(player.m_21120_(hand));
    }
}
