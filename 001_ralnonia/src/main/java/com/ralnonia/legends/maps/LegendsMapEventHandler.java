/*
 * Forge event listeners that keep legends zones unchanged. While an entity counts as in a zone,
 * the listeners cancel block breaking, attacks on paintings and item frames, lightning striking
 * those frames and paintings, and some right clicks on blocks; they also remove primed TNT and
 * fireballs and most spawning mobs. Imortus is the one zone where players for whom
 * isApartOfDrakyulasCourt holds are let through. Separately, every living update sends a player
 * who has left a map's bounds back to its spawn point.
 */
package com.ralnonia.legends.maps;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.interfaces.ICanSpawnInLegendsZone;
import com.ralnonia.legends.management.interfaces.IInteractableBlock;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Blocks;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class LegendsMapEventHandler {

    @SubscribeEvent
    public void onBreakBlock(BlockEvent.BreakEvent event) {
        // Outside Imortus every break in a zone is cancelled; on Imortus only players outside the
        // court are blocked.
        if (LegendsZones.isInLegendsZone(event.getPlayer())) {
            if (!LegendsZones.isOnImortus(event.getPlayer())) {
                event.setCanceled(true);
            } else if (LegendsZones.isOnImortus(event.getPlayer()) && !PlayerHelper.isApartOfDrakyulasCourt(event.getPlayer())) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onAttack(AttackEntityEvent event) {
        // Only attacks made by a player on a painting or item frame are checked; other targets are
        // never cancelled here.
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            if (LegendsZones.isInLegendsZone(player) && (event.target instanceof EntityPainting || event.target instanceof EntityItemFrame)) {
                if (!LegendsZones.isOnImortus(player)) {
                    event.setCanceled(true);
                } else if (LegendsZones.isOnImortus(player) && !PlayerHelper.isApartOfDrakyulasCourt(player)) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public void lightningStrike(EntityStruckByLightningEvent event) {
        // There is no Imortus or court exception here: any painting or item frame in a zone
        // ignores lightning.
        if (LegendsZones.isInLegendsZone(event.entity)) {
            if (event.entity instanceof EntityPainting || event.entity instanceof EntityItemFrame) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent event) {

        EntityPlayer player = event.entityPlayer;
        World world = event.world;

        // Only right clicks on a block are checked; other actions, and clicks outside a zone,
        // pass.
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && LegendsZones.isInLegendsZone(player)){

            if (!LegendsZones.isOnImortus(player)) {
                // Because && binds tighter than ||, the event is cancelled whenever
                // func_70093_af() is true, whatever the block. Otherwise it is cancelled only when
                // func_71045_bC() is non-null and the block is neither of the two listed Blocks,
                // not a chair and not an IInteractableBlock.
                if (event.isCancelable() && (player.func_71045_bC() != null &&
                        world.func_147439_a(event.x, event.y, event.z) != Blocks.field_150466_ao &&
                        world.func_147439_a(event.x, event.y, event.z) != Blocks.field_150454_av &&
                        !LegendsHelper.isBlockChair(world, event.x, event.y, event.z) &&
                        !(world.func_147439_a(event.x, event.y, event.z) instanceof IInteractableBlock) ||
                        player.func_70093_af())) {
                    // Only this branch warns the player; the Imortus branch below cancels without
                    // a message.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't build in Legends Zone."));
                    event.setCanceled(true);
                }
            } else if (LegendsZones.isOnImortus(player) && !PlayerHelper.isApartOfDrakyulasCourt(player)) {
                if (event.isCancelable() && (player.func_71045_bC() != null &&
                        world.func_147439_a(event.x, event.y, event.z) != Blocks.field_150466_ao &&
                        world.func_147439_a(event.x, event.y, event.z) != Blocks.field_150454_av &&
                        !LegendsHelper.isBlockChair(world, event.x, event.y, event.z) &&
                        !(world.func_147439_a(event.x, event.y, event.z) instanceof IInteractableBlock) ||
                        player.func_70093_af())) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public void onEntityEvent(EntityEvent event) {
        // This runs for every EntityEvent subtype, so a TNT or fireball in a zone is removed with
        // func_70106_y() rather than having its event cancelled.
        if (event.entity instanceof EntityTNTPrimed || event.entity instanceof EntityFireball) {
            if (LegendsZones.isInLegendsZone(event.entity)) {
                event.entity.func_70106_y();
            }
        }
    }

    @SubscribeEvent
    public void onSpawningEvent(LivingSpawnEvent event) {
        // Players are never affected. A zone mob that passes func_70089_S() and lacks
        // ICanSpawnInLegendsZone is removed and its spawn result is set to DENY.
        if (!(event.entityLiving instanceof  EntityPlayer)) {
            if (LegendsZones.isInLegendsZone(event.entityLiving) && event.entityLiving.func_70089_S()) {
                if (!(event.entityLiving instanceof ICanSpawnInLegendsZone)) {
                    event.entityLiving.func_70106_y();
                    event.setResult(Event.Result.DENY);
                }
            }
        }
    }

    @SubscribeEvent
    public void onMapBorderEvent(LivingEvent.LivingUpdateEvent event) {

        event.entityLiving.field_70170_p.func_82736_K();

        if (event.entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entityLiving;

            if (player != null) {
                if (LegendsMapHelper.isPlayerOnMap(player)) {
                    // The dimension found for the player's dimension id is cast to ILegendsMap, so
                    // every id that isPlayerOnMap accepts must map to a dimension of that kind.
                    ILegendsMap map = (ILegendsMap) LegendsDimensionManager.getDimensionFromID(player.field_70170_p.field_73011_w.field_76574_g);
                    if (!LegendsMapHelper.isWithinBounds(player, map)) {
                        LegendsMapHelper.sendPlayerToSpawnPoint(player, map);

                        // The player is moved back on both sides; the message is sent only where
                        // field_72995_K is false.
                        if (!player.field_70170_p.field_72995_K) {
                            // This limits the message to ticks divisible by 5, so ticks 10 and 15
                            // send it and ticks 11 to 14 do not.
                            if (LegendsHelper.getTicks(player) % 5 == 0) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You've reached the map border."));
                        }
                    }
                }
            }
        }
    }
}
