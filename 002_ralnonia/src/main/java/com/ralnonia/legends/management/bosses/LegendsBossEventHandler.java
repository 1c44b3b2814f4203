/*
 * Forge event listeners that pass boss deaths to the boss's own loot method and record which boss
 * a player last hit. Both methods act only when the entity implements IBoss. An instance has to be
 * registered on the event bus for either method to fire.
 */
package com.ralnonia.legends.management.bosses;

import com.ralnonia.legends.management.interfaces.IBoss;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class LegendsBossEventHandler 
{
    @SubscribeEvent
    public void onBossLoot(LivingDropsEvent event)
    {
        if (event.entityLiving instanceof IBoss)
        {
            IBoss boss = (IBoss)event.entityLiving;
            // The dying entity is passed back to its own giveLoot, and the event's drop list is
            // not touched here.
            boss.giveLoot(event.entityLiving);
        }
    }
    
    @SubscribeEvent
    public void onBossAttack(AttackEntityEvent event)
    {
        // The null check keeps a missing player from ever reaching the helper.
        if (event.target instanceof IBoss && event.entityPlayer != null)
        {
            LegendsBossHelper.addAttackingPlayer(event.target, event.entityPlayer);
        }
    }
}
