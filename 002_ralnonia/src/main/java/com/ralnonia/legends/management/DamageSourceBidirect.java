/*
 * An entity damage source whose death message names both the victim and the victim's func_94060_bK
 * entity when one exists.
 */
package com.ralnonia.legends.management;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StatCollector;

public class DamageSourceBidirect extends EntityDamageSource {


    public DamageSourceBidirect(String s, Entity entity) {
        super(s, entity);
    }

    /**
     * Uses death.attack.<field_76373_n>.player with the victim and attacker only when an attacker
     * exists and func_94522_b finds that key. Otherwise it falls back to
     * death.attack.<field_76373_n> with the victim alone.
     */
    public IChatComponent func_151519_b(EntityLivingBase entity)
    {
        EntityLivingBase attacker = entity.func_94060_bK();
        String deathKey = "death.attack." + this.field_76373_n;
        String playerKey = deathKey + ".player";
        return attacker != null && StatCollector.func_94522_b(playerKey) ? new ChatComponentTranslation(playerKey, new Object[] {entity.func_145748_c_(), attacker.func_145748_c_()}) : new ChatComponentTranslation(deathKey, new Object[] {entity.func_145748_c_()});
    }
}
