package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityElectricJudgement;
import com.ralnonia.legends.entities.projectiles.EntityLaserBlast;
import com.ralnonia.legends.entities.projectiles.EntityWhipcordLauncher;
import com.ralnonia.legends.entities.projectiles.EntityWhistlingBirds;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.items.RegisterItemsStarWars;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Star Wars powers, each a static method taking the acting player. The item methods toggle a
 * single item in or out of the inventory.
 */
public class PowersHandler 
{
    
    public static void electricJudgement(EntityPlayer player, int duration, int rank, int durability)
    {
        // Damage grows by one per rank: rank 3 gives 5.
        final int range = 10, damage = 2 + rank;
        PowersHandler.aimingBothArms(player, 1, 0);
        // The sound plays only when getTicks is a multiple of 5, so repeated calls give one
        // crackle per five ticks, not one per call.
        if (LegendsHelper.getTicks(player) % 5 == 0) player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lightning, 0.5F, 1.0F);
        if (!player.field_70170_p.field_72995_K)
        {
            EntityElectricJudgement lightning = new EntityElectricJudgement(player.field_70170_p, player);
            lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(lightning);
        }
        EntityLivingBase target = LegendsHelper.getTarget(player, range);
        if (target != null && target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, target))
        {
            EntityLivingBase entity = (EntityLivingBase) target;
            if (entity instanceof EntityPlayer)
            {
                EntityPlayer target0 = (EntityPlayer) entity;
                if (!GuildHelper.isInSameGuild(player, target0))
                {
                    // Players get the longer causeLightningDamage overload with durability;
                    // non-players use the shorter one. Members of the caster's guild are skipped
                    // entirely.
                    entity.func_70097_a(LegendsDamageSource.causeLightningDamage(entity, player, 5, true, durability, 2), DamageHelper.getProperDamage(entity, player, damage, true, true));
                    LegendsEffects.addSlowness(entity, 100, 2);
                }
            }
            else 
            {
                entity.func_70097_a(LegendsDamageSource.causeLightningDamage(entity, player, 5, true), DamageHelper.getProperDamage(entity, player, damage, true, true));
                LegendsEffects.addSlowness(entity, 100, 2);
            }
        }
    }
    
    public static void vadersMaelstrom(EntityPlayer player, int duration)
    {
        AbilityHelper.addEffectAndSync(player, Ability.vadersMaelstrom, (duration * 20), 0);
        // The effect is applied before the area scan, so it is added even when no entity is in
        // range.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
        for (int i = 0; i < list.size(); i++)
        {
            Entity target = (Entity) list.get(i);
            if (target instanceof EntityLivingBase 
                    && PlayerHelper.canBeTouched(player, (EntityLivingBase) target)
                    && LegendsHelper.canAOEHit(player, target)
                    && target instanceof EntityLivingBase)
            {
                EntityLivingBase target0 = (EntityLivingBase) target;
                if (LegendsHelper.canLiftTarget(target0))
                {
                    if (target0 instanceof EntityPlayer)
                    {
                        if (!((EntityPlayer) target0).field_71075_bZ.field_75098_d && !GuildHelper.isInSameGuild(player, (EntityPlayer) target0))
                        {
                            // Only targets lower than 5 above the caster's y are moved. The damage
                            // after this block is dealt at any height.
                            if (target0.field_70163_u < (player.field_70163_u + 5))
                            {
                                // Only players reach this branch, so the ternary always adds 1 and
                                // cancels the trailing -1, leaving y as the plain height
                                // difference. With the player at y 70 and the target at 66, y is 4
                                // and the upward motion set below is 2.0.
                                final double x = (player.field_70165_t - target0.field_70165_t),
                                			 y = ((player.field_70163_u - target0.field_70163_u) + (((target0 instanceof EntityPlayer) ? 1 : 0)) - 1),
                                        	 z = (player.field_70161_v - target0.field_70161_v);
                                final double distance = Math.sqrt(x * x + y * y + z * z);
                                // The pull toward the caster is applied only beyond 2 blocks, so a
                                // target already close is not flung past the player; the small
                                // upward push below still applies.
                                if (target0.func_70032_d(player) > 2.0F) 
                                {
                                    target0.field_70159_w = x * 0.6D;
                                    target0.field_70181_x = y * 0.5D;
                                    target0.field_70179_y = z * 0.6D;
                                }
                                target0.func_70024_g(0.0D, 0.1F, 0.0D);
                            }
                            target0.func_70097_a(LegendsDamageSource.causeForceDamage(target0, player, 5, false, 89), 5.0F);
                        }
                    }
                    else if (!(target0 instanceof EntityPlayer))
                    {
                        if (target0.field_70163_u < (player.field_70163_u + 5))
                        {
                            // Non-player targets lose their horizontal motion instead of being
                            // pulled, so they hover in place while the upward push lifts them.
                            target0.field_70159_w = 0.0D;
                            target0.field_70179_y = 0.0D;
                            target0.func_70024_g(0.0D, 0.1F, 0.0D);
                        }
                        target0.func_70097_a(LegendsDamageSource.causeForceDamage(target0, player, 5, false), 5.0F);
                    }
                }
            }
        }
    }
    
    public static void mandoBlaster(EntityPlayer player)
    {
        if (AbilityHelper.isAbilityActive(player, Ability.toggleGuns))
        {
            player.field_71071_by.func_146026_a(RegisterItemsStarWars.mandoBlaster);
            player.field_70170_p.func_72956_a(player, "mob.horse.leather", 0.5F, 1.0F);
            AbilityHelper.removeEffectAndSync(player, Ability.toggleGuns);
        }
        else if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsStarWars.mandoBlaster, 1)))
        {
            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.mandoBlaster, 1));
            player.field_70170_p.func_72956_a(player, "mob.horse.armor", 0.5F, 1.0F);
            AbilityHelper.addEffectAndSync(player, Ability.toggleGuns, 1000000, 0);
        }
    }
    
    public static void laserBlast(EntityPlayer player, String type, int damage, int durability, int grounding)
    {
        if (!player.field_70170_p.field_72995_K) 
        {
            // A null type throws NullPointerException here. "blue" maps to variant 1, "orange" to
            // 2, and any other string to 0.
            if (type.equals("blue"))
            {
                EntityLaserBlast entity = new EntityLaserBlast(player.field_70170_p, player, damage, durability, grounding, 1);
                player.field_70170_p.func_72838_d(entity);
            }
            else if (type.equals("orange"))
            {
                EntityLaserBlast entity = new EntityLaserBlast(player.field_70170_p, player, damage, durability, grounding, 2);
                player.field_70170_p.func_72838_d(entity);
            }
            else
            {
                EntityLaserBlast entity = new EntityLaserBlast(player.field_70170_p, player, damage, durability, grounding, 0);
                player.field_70170_p.func_72838_d(entity);
            }
            player.field_70170_p.func_72956_a(player, StarWarsSounds.blaster_fire, 1.0F, 1.0F);
        }
    }
    
    public static void vibroBlade(EntityPlayer player)
    {
        if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsStarWars.vibroBlade, 1)))
        {
            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.vibroBlade, 1));
            player.field_70170_p.func_72956_a(player, "sum:clawsextract", 1.0F, 1.0F);
        }
        else 
        {
            player.field_71071_by.func_146026_a(RegisterItemsStarWars.vibroBlade);
            player.field_70170_p.func_72956_a(player, "sum:clawsretract", 1.0F, 1.0F);
        }
    }
    
    public static void ambanSniperRifle(EntityPlayer player)
    {
        if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsStarWars.ambanSniperRifle, 1)))
        {
            // This toggles silently, unlike vibroBlade, which plays an extract or retract sound.
            player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.ambanSniperRifle, 1));
        }
        else player.field_71071_by.func_146026_a(RegisterItemsStarWars.ambanSniperRifle);
    }
    
    public static void whipcordLauncher(EntityPlayer player)
    {
        PowersHandler.aimingRightArm(player, 1, 0);
        // The entity is built on every call, but it is spawned and the sound played only when
        // field_72995_K is false. The arm pose is set either way.
        EntityWhipcordLauncher entity = new EntityWhipcordLauncher(player.field_70170_p, player);
        if (!player.field_70170_p.field_72995_K) 
        {
            player.field_70170_p.func_72956_a(player, StarWarsSounds.whipcord_launcher, 1.0F, 1.0F);
            player.field_70170_p.func_72838_d(entity);
        }
    }
    
    public static void flashChargeFakeout(EntityPlayer player)
    {
        player.field_70170_p.func_72956_a(player, StarWarsSounds.force_flash, 1.0F, 1.0F);
        // The box is widened by 20 on each axis, twice the reach of the other area powers in this
        // class.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
        for (int i = 0; i < list.size(); i++)
        {
            Entity target = (Entity) list.get(i);
            if (target instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) target) && LegendsHelper.canAOEHit(player, target))
            {
                if (target instanceof EntityPlayer)
                {
                    EntityPlayer target0 = (EntityPlayer) target;
                    if (!GuildHelper.isInSameGuild(player, target0))
                    {
                        target0.func_70097_a(LegendsDamageSource.causeLightDamage(target0, player, 10, false, 49), DamageHelper.getProperDamage(target0, player, 2.0F, true, true));
                        // Damage and the sound run whatever field_72995_K is, but flash and
                        // slowness are added only when the target's flag is false.
                        if (!target0.field_70170_p.field_72995_K) 
                        {
                            LegendsEffects.addFlash(target0, 200, 10);
                            LegendsEffects.addSlowness(target0, 200, 3);
                        }
                    }
                }
                else 
                {
                    ((EntityLivingBase) target).func_70097_a(LegendsDamageSource.causeLightDamage(target, player, 10, false, 49), DamageHelper.getProperDamage((EntityLivingBase) target, player, 2.0F, true, true));
                    if (!((EntityLivingBase) target).field_70170_p.field_72995_K) 
                    {
                        LegendsEffects.addFlash(((EntityLivingBase) target), 200, 10);
                        LegendsEffects.addSlowness(((EntityLivingBase) target), 200, 3);
                    }
                }
            }
        }
    }
    
    public static void infraredVision(EntityPlayer player, int duration)
    {
        // Seconds become the value passed on: a duration of 5 gives 100.
        AbilityHelper.addEffectAndSync(player, Ability.infraredVision, (duration * 20), 0);
    }
    
    public static void whistlingBirds(EntityPlayer player, int duration)
    {
        // This only applies the effect for duration * 20; the birds are spawned by whistingBirds.
        AbilityHelper.addEffectAndSync(player, Ability.whistlingBirds, (duration * 20), 0);
    }
    
    public static void whistingBirds(EntityPlayer player)
    {
        if (!player.field_70170_p.field_72995_K)
        {
            // Three birds are spread along x at offsets 0 and ±0.4, passing true. Two more are
            // spread along z at ±0.4, passing false. All start 1.5 above the player's y.
            EntityWhistlingBirds bird1 = new EntityWhistlingBirds(player.field_70170_p, player, 10, true);
            bird1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird1);
            
            EntityWhistlingBirds bird2 = new EntityWhistlingBirds(player.field_70170_p, player, 10, true);
            bird2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird2);
            
            EntityWhistlingBirds bird3 = new EntityWhistlingBirds(player.field_70170_p, player, 10, true);
            bird3.func_70080_a(player.field_70165_t - 0.4F, player.field_70163_u + 1.5F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird3);
            
            EntityWhistlingBirds bird4 = new EntityWhistlingBirds(player.field_70170_p, player, 10, false);
            bird4.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5F, player.field_70161_v + 0.4F, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird4);
            
            EntityWhistlingBirds bird5 = new EntityWhistlingBirds(player.field_70170_p, player, 10, false);
            bird5.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5F, player.field_70161_v - 0.4F, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(bird5);
            
            player.field_70170_p.func_72956_a(player, "sum:missile", 2.0F, 1.0F);
        }
        // Every living entity in the box that passes canAOEHit takes a flat 10, except players in
        // the caster's guild. This runs after the spawn block, whatever field_72995_K is.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
        for (int i = 0; i < list.size(); i++)
        {
            Entity target = (Entity) list.get(i);
            if (target instanceof EntityLivingBase)
            {
                if (target instanceof EntityPlayer)
                {
                    EntityPlayer target0 = (EntityPlayer) target;
                    if (!GuildHelper.isInSameGuild(player, target0))
                    {
                        if (LegendsHelper.canAOEHit(player, target0))
                        {
                            target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target0, player, 10, false, 12), 10);
                        }
                    }
                }
                else if (!(target instanceof EntityPlayer))
                {
                    if (LegendsHelper.canAOEHit(player, target))
                    {
                        target.func_70097_a(LegendsDamageSource.causeBluntForceDamage((EntityLivingBase) target, player, 10, false, 12), 10);
                    }
                }
            }
        }
    }
    
}
