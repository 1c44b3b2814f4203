/*
 * Starts the healing timer when a healer right-clicks a target with an empty hand. start sets the
 * HEALING counter to duration times 20, and a 500-tick healingCooldown effect blocks further
 * starts until it ends. Player targets must share the caster's guild. Any other living target
 * qualifies unless it implements ICantAssist.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.interfaces.ICantAssist;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

public class AbilityAssist extends TimedAbility {

    public AbilityAssist(String s, String displayName) {
        super(s, displayName);
    }

    public AbilityAssist(String s, String displayName, int duration) {
        super(s, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Heal allies by right-clicking them without an item in hand. While healing, you gain a stackable regeneration buff. Activates on other guilded players or mobs.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        // The interact handler passes duration 10, which stores 200. The value is written only
        // when it differs from the stored one.
        if (LegendsProperties.HEALING.get(player) != duration * 20) {
            LegendsProperties.HEALING.set(player, duration * 20);
        }
    }

    @SubscribeEvent
    public void onRolesInteract(EntityInteractEvent event) {
        event.entityPlayer.field_70170_p.func_82736_K();
        if (LegendsRoleType.getRole(event.entityPlayer) == ClassAbility.healer) {
            // Cooldown is checked before anything else, so no click restarts the timer while
            // healingCooldown is active. ICantAssist targets are rejected here for both players
            // and non-players.
            if (event.target != null && !StatHelper.isAbilityActive(event.entityPlayer, Stat.healingCooldown) && !(event.target instanceof ICantAssist)) {
                if (event.entityPlayer.func_71045_bC() == null && event.target instanceof EntityLivingBase) {
                    if (event.target instanceof EntityPlayer) {
                        // Alliance alone is not enough here; only same-guild players are accepted,
                        // whereas the damaging abilities spare both guildmates and allies.
                        if (GuildHelper.isInSameGuild(event.entityPlayer, (EntityPlayer) event.target)) {
                            start(event.entityPlayer, 10);
                            // 25 * 20 = 500 is passed as the cooldown length with 0 as the last
                            // argument. It is added after start, so the click that triggers
                            // healing is the one that starts the cooldown.
                            StatHelper.addEffect(event.entityPlayer, Stat.healingCooldown, 25 * 20, 0);
                        }
                    } else if (event.target instanceof EntityLivingBase && !(event.target instanceof EntityPlayer)) {
                        EntityLivingBase pet = ((EntityLivingBase) event.target);
                        if (!(pet instanceof ICantAssist)) {
                            start(event.entityPlayer, 10);
                            StatHelper.addEffect(event.entityPlayer, Stat.healingCooldown, 25 * 20, 0);
                        }
                    }
                }
            }
        }
    }
}
