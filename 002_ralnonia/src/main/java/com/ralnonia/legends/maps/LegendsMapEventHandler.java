/*
 * Forge listeners that restrict what happens in Legends zones and keep players within map bounds.
 * In a zone, block breaking and most block right-clicks are cancelled, and primed TNT, fireballs
 * and non-player living spawns are removed. On every living update, a player on a map dimension
 * who is outside that map's bounds is returned to its spawn point.
 */
package com.ralnonia.legends.maps;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Blocks;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class LegendsMapEventHandler
{

    /**
     * Any break by a player that LegendsZones reports as in a zone is cancelled, whatever the
     * block.
     */
    @SubscribeEvent
    public void onBreakBlock(BlockEvent.BreakEvent event)
    {
        if (LegendsZones.isInLegendsZone(event.getPlayer()))
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent event)
    {

        EntityPlayer player = event.entityPlayer;
        World world = event.world;

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
        {
            if (LegendsZones.isInLegendsZone(player))
            {
                if (event.isCancelable())
                {

                    // Cancels whenever func_70093_af() is true. Otherwise it cancels only when
                    // func_71045_bC() is non-null and the clicked block is not one of the two
                    // excluded Blocks fields, not a chair per LegendsHelper and not an
                    // IInteractableBlock.
                    if (((player.func_71045_bC() != null) && world.func_147439_a(event.x, event.y, event.z) != Blocks.field_150466_ao && world.func_147439_a(event.x, event.y, event.z) != Blocks.field_150454_av && !LegendsHelper.isBlockChair(world, event.x, event.y, event.z) && !(world.func_147439_a(event.x, event.y, event.z) instanceof IInteractableBlock)) || player.func_70093_af())
                    {
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onEntityEvent(EntityEvent event)
    {
        // Subscribing to the base EntityEvent means any event fired for such an entity inside a
        // zone removes it through func_70106_y.
        if (event.entity instanceof EntityTNTPrimed || event.entity instanceof EntityFireball)
        {
            if (LegendsZones.isInLegendsZone(event.entity))
            {
                event.entity.func_70106_y();
            }
        }
    }

    @SubscribeEvent
    public void onSpawningEvent(LivingSpawnEvent event)
    {
        if (!(event.entityLiving instanceof EntityPlayer) && LegendsZones.isInLegendsZone(event.entityLiving))
        {
            event.entityLiving.func_70106_y();
        }
    }

    @SubscribeEvent
    public void onMapBorderEvent(LivingEvent.LivingUpdateEvent event)
    {

        event.entityLiving.field_70170_p.func_82736_K();

        if (event.entityLiving instanceof EntityPlayer)
        {

            EntityPlayer player = (EntityPlayer) event.entityLiving;

            if (player != null)
            {

                if (LegendsMapHelper.isPlayerOnMap(player))
                {

                    // The cast assumes every ID in LegendsDimensionManager.getAllMaps() belongs to
                    // a dimension implementing ILegendsMap; isPlayerOnMap only proves that the ID
                    // is listed.
                    ILegendsMap map = (ILegendsMap) LegendsDimensionManager.getDimensionFromID(player.field_70170_p.field_73011_w.field_76574_g);

                    if (!LegendsMapHelper.isWithinBounds(player, map))
                    {

                        LegendsMapHelper.sendPlayerToSpawnPoint(player, map);

                        if (!player.field_70170_p.field_72995_K)
                        {

                            // The teleport above runs on every out-of-bounds update, but the
                            // warning is sent only when LegendsHelper.getTicks is a multiple of 5,
                            // so ticks 10 and 15 send it and 11 to 14 do not.
                            if (LegendsHelper.getTicks(player) % 5 == 0)
                            {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You've reached the map border."));
                            }
                        }
                    }

                }
            }

        }

    }

}
