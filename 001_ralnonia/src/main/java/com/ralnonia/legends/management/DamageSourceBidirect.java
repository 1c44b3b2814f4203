/*
 * An indirect entity damage source whose death message names the killed entity, and also the
 * attacker when that attacker is known and a matching message exists.
 */
package com.ralnonia.legends.management;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StatCollector;

public class DamageSourceBidirect extends EntityDamageSourceIndirect
{
    public DamageSourceBidirect(String name, Entity tile, Entity player)
    {
        super(name, tile, player);
    }

    /**
     * Builds the death message, naming the entity's last attacker when a translation for it exists.
     */
    public IChatComponent func_151519_b(EntityLivingBase entity)
    {
        EntityLivingBase attacker = entity.func_94060_bK();
        // Both keys come from the damage type name, so a name "x" gives "death.attack.x" and
        // "death.attack.x.player".
        String s = "death.attack." + this.field_76373_n;
        String s1 = s + ".player";

        // Otherwise the message falls back to the base key, filled with only the victim's display
        // name.
        return attacker != null && StatCollector.func_94522_b(s1) ? new ChatComponentTranslation(s1, new Object[] {entity.func_145748_c_(), attacker.func_145748_c_()}) : new ChatComponentTranslation(s, new Object[] {entity.func_145748_c_()});
    }
}
