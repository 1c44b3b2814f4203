/*
 * Forge event listeners that keep per-player legacy state consistent and play ambient flight
 * sounds. The player tick clamps legacy skill points. The living update clears unlocked powers and
 * the vampire and sith eye values when the player's legacy no longer matches. It then picks at
 * most one sound branch, chosen by morph class or vrykir form.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphBat;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphSymbiote;
import com.ralnonia.legends.morph.MorphVampireBeast;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class LegacyEventHandler {


    @SubscribeEvent
    public void legacyProgression(TickEvent.PlayerTickEvent event) {
        event.player.field_70170_p.func_82736_K();
        if (event.player instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)event.player;
            // The upper bound is Integer.MAX_VALUE, so only a negative total changes: -5 becomes
            // 0.
            if (event.phase == TickEvent.Phase.END)
                LegendsProperties.SKILLPTS_LEGACY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
        }
    }

    @SubscribeEvent
    public void powers(LivingEvent.LivingUpdateEvent event){
        event.entity.field_70170_p.func_82736_K();
        if(event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)event.entity;
            // A player without a legacy keeps no unlocked powers; the null and empty checks avoid
            // a pointless clear.
            if(!LegacyHelper.hasLegacy(player) && LegendsPlayerProperties.getData(player).powersUnlocked != null && !LegendsPlayerProperties.getData(player).powersUnlocked.isEmpty())
                LegendsPlayerProperties.getData(player).powersUnlocked.clear();

            // Vampire eyes are reset to 0 unless the player has a legacy whose class is the
            // vampire entry.
            if((!LegacyHelper.hasLegacy(player) || (LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) != LegacyRegistry.vampire)) && LegendsProperties.VAMPIRE_EYES.get(player) > 0)
                LegendsProperties.VAMPIRE_EYES.set(player, 0);
            // Sith eyes stay only for the three sith classes; any other class, or no legacy,
            // resets them to 0.
            if((!LegacyHelper.hasLegacy(player) || (LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior &&
                    LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)) && LegendsProperties.SITH_EYES.get(player) > 0)
                LegendsProperties.SITH_EYES.set(player, 0);

            // The else-if chain means only the first matching form plays sounds: bat morph, then
            // vampire beast, then symbiote, then vrykir.
            if(MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) instanceof MorphBat){
                // Sounds play only on the server side, where field_72995_K is false, and only when
                // the tick counter is a multiple of 30.
                if(LegendsHelper.getTicks(player) % 30 == 0 && !player.field_70170_p.field_72995_K)
                    player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.5f, 1f);
                // At counter values divisible by both 30 and 100, such as 300, both bat sounds
                // play in the same update.
                if(LegendsHelper.getTicks(player) % 100 == 0 && !player.field_70170_p.field_72995_K)
                    player.field_70170_p.func_72956_a(player, "mob.bat.idle", 1f, 1f);
            }

            else if(MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) instanceof MorphVampireBeast){
                // No sound plays while the player climbs upside down.
                if(!PlayerHelper.isClimbingUpsidedown(player)){
                    if(PlayerHelper.isFlying(player)){
                        if(LegendsHelper.getTicks(player) % 30 == 0 && !player.field_70170_p.field_72995_K)
                            player.field_70170_p.func_72956_a(player, "mob.bat.loop", 1f, 0.5f);
                    } else if(LegendsMathHelper.underBlockChecker2(player))
                        if(LegendsHelper.getTicks(player) % 60 == 0 && !player.field_70170_p.field_72995_K)
                            player.field_70170_p.func_72956_a(player, "mob.bat.loop", 1f, 0.5f);
                }
            }

            else if(MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) instanceof MorphSymbiote){
                // Symbiote sounds need SYMBIOTE_FLIGHT above 0, and use volume 2.0 with the same
                // 30 and 50 count spacing rules.
                if(LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0){
                    if(PlayerHelper.isFlying(player)){
                        if(LegendsHelper.getTicks(player) % 30 == 0 && !player.field_70170_p.field_72995_K)
                            player.field_70170_p.func_72956_a(player, "mob.bat.loop", 2.0f, 0.5f);
                    } else if(LegendsMathHelper.underBlockChecker2(player))
                        if(LegendsHelper.getTicks(player) % 50 == 0 && !player.field_70170_p.field_72995_K)
                            player.field_70170_p.func_72956_a(player, "mob.bat.loop", 2.0f, 0.5f);
                }
            }

            else if(LegendsHelper.isVrykir(player) && (LegendsProperties.DRAKONIAN_FORM.get(player) > 0 || LegendsProperties.DRAKYULA_WINGS.get(player))){
                if(!PlayerHelper.isClimbingUpsidedown(player)){
                    if(PlayerHelper.isFlying(player)){
                        if(LegendsHelper.getTicks(player) % 30 == 0 && !player.field_70170_p.field_72995_K)
                            player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.5f, 0.5f);
                    } else if(LegendsMathHelper.underBlockChecker2(player))
                        if(LegendsHelper.getTicks(player) % 60 == 0 && !player.field_70170_p.field_72995_K)
                            player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.5f, 0.5f);
                }
            }
        }
    }
    @SubscribeEvent
    public void onAttack(AttackEntityEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)event.entity;
            player.field_70170_p.func_82736_K();
            if (event.target instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase)event.target;
                if (LegacyHelper.isActive(player)) {

                }
            }
        }
    }
}
