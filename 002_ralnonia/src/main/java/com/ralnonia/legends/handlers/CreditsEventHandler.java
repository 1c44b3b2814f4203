/*
 * Pays credits to the killing player when an entity drops loot, if LegendsHelper allows token
 * drops for it or it implements ICreditDrop. The amount is a per-type base times
 * LegendsConfigOptions.tokenDropMob, passed to CreditManager.addCredits.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ICreditDrop;
import com.ralnonia.starwars.management.CreditManager;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class CreditsEventHandler {

    @SubscribeEvent
    public void onEntityDrop(LivingDropsEvent event) {

        Random rand = new Random();

        if (LegendsHelper.canDropToken(event.entityLiving) || event.entityLiving instanceof ICreditDrop) {
            // Kills that the damage source does not trace to an EntityPlayer pay nothing.
            if (event.source.func_76346_g() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) event.source.func_76346_g();

                // The three checks are separate ifs, so an entity that matches more than one is
                // paid for each; with tokenDropMob at 2, a Wither pays 500 * 2 = 1000.
                if (event.entityLiving instanceof EntityWither) {
                    CreditManager.addCredits(player, 500 * LegendsConfigOptions.tokenDropMob, false);
                }
                if (event.entityLiving instanceof EntityDragon) {
                    CreditManager.addCredits(player, 1000 * LegendsConfigOptions.tokenDropMob, false);
                }
                if (event.entityLiving instanceof ICreditDrop) {
                    CreditManager.addCredits(player, ((ICreditDrop) event.entityLiving).creditAmount() * LegendsConfigOptions.tokenDropMob, false);
                }
            }
        }
    }
}
