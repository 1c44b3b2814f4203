package com.ralnonia.legends.quests;

import com.ralnonia.legends.management.LegendsGameRules;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;

public class QuestsEventHandler {

    @SubscribeEvent
    public void onQuests(LivingEvent.LivingUpdateEvent event) {
        EntityLivingBase entity = event.entityLiving;
        GameRules gameRules = event.entityLiving.field_70170_p.func_82736_K();
        // Runs on every living entity's update, so the quests game rule and the player check
        // filter out everything else first.
        if (gameRules.func_82766_b(LegendsGameRules.quests) && (entity instanceof EntityPlayer) && (entity != null)) {
            EntityPlayer player = (EntityPlayer) entity;
            if(!player.field_70170_p.field_72995_K) {

            }
        }
    }
}
