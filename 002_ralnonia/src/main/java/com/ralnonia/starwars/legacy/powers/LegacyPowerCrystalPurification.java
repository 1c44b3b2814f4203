/*
 * Implements a held Jedi power that cleanses a kyber crystal, and it mirrors the corrupt crystal
 * power step for step. onHold drains Force energy over time, checking the tick every ten ticks,
 * and keeps the slot's duration and the player's meditating value at 2. When
 * LegacyHelper.useAbility reports the slot in use, execute spawns blue-and-white style particles,
 * calls PowersHandler.cleanseCrystal and adds slowness. Otherwise it clears the stored
 * purification progress once the hand holds no kyber crystal. keyPressed is empty, and getParent
 * names crystalHarvesting, so the two crystal powers share one parent.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.CrystalHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class LegacyPowerCrystalPurification extends LegacyPower implements IForcePower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "crystalPurification";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Cleanse Crystal";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getRank()
    {
        return 1;
    }
    
    @Override
    public String getCost()
    {
        return "20";
    }
    
    @Override
    public int getDrainAmount()
    {
        return 1;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {

    }
    
    @Override
    public void onHold(EntityPlayer player)
    {
        // At least 1 energy is needed; at 0, the hold drains nothing and does not renew the
        // duration or the meditating value.
        final int drainAmount = this.getDrainAmount();
      //Drain Amount
        if(PlayerHelper.getForceEnergy(player) >= drainAmount)
        {
            // True only on ticks that are multiples of 10, for example 60 but not 61, and passed
            // to the over-time drain with the amount.
            final boolean forceUse = LegendsHelper.getTicks(player) % 10 == 0;
            PlayerHelper.drainForceAmountOverTime(player, drainAmount, forceUse);
            //Tag Player as using Force constantly
            LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
        
            // Kept at 2, the same as the duration, and renewed by each hold call.
            PlayerHelper.setMeditating(player, 2);
        }
    }

    @Override
    public void execute(EntityPlayer player)
    {        
        if(LegacyHelper.useAbility(player, this.getAssignedKey(player)))
        {
            // Twelve passes with two particles each, so 24 particles per execute. Only the client
            // spawns them; the cleanse and slowness below run regardless of side.
            for (int k = 0; k < 12; ++k)
            {
                final Side side = FMLCommonHandler.instance().getSide();
                if (side.isClient())
                {
                    // x and z are offset by up to half of field_70130_N on either side. y starts
                    // from the render translation, adds up to field_70131_O and subtracts 0.25.
                    // Sideways velocity ranges from -2.5 to 2.5 (a nextDouble of 0.1 gives -2.0),
                    // and upward velocity from -1 to 0.
                    LegendsParticles.spawnParticle(LegendsParticleType.FORCE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0f) + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5, -player.field_70170_p.field_73012_v.nextDouble(), (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5);
                    // A second particle with fresh random values, so the two colours do not
                    // overlap.
                    LegendsParticles.spawnParticle(LegendsParticleType.FORCE_WHITE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0f) + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5, -player.field_70170_p.field_73012_v.nextDouble(), (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5);
                }
            }
            // Fixed arguments: 2 for the cleanse, and 50 and 10 for slowness, applied on every
            // execute that passes the use check.
            PowersHandler.cleanseCrystal(player, 2);
            LegendsEffects.addSlowness(player, 50, 10);
        }  
        else
        {  
            ItemStack stack = player.func_70694_bm();
            
            // All three conditions must hold: the hand holds no kyber crystal, purification is
            // above 0, and the tick is a multiple of 10. Putting the crystal away at tick 71
            // clears progress at tick 80, while holding it keeps progress.
            if((stack == null || (stack != null && stack.func_77973_b() != RegisterItemsStarWars.kyberCrystal)) 
            && CrystalHelper.getPurification(player) > 0 && LegendsHelper.getTicks(player) % 10 == 0)
            {
                CrystalHelper.setPurification(player, 0);
            }
        }
    }
    
    @Override
    public void addToLegacy()
    {
        // Only the three Jedi legacies receive this power.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public LegacyPower getParent() 
    {
        // Shares crystalHarvesting as its parent with the corrupt crystal power.
        return LegacyRegistry.crystalHarvesting;
    }
    
    @Override
    public String getDescription()
    {
        //@formatter:off
        String desc = "Use the power of the light side to purify a kyber crystal, "
        + "cleansing it. Hold desired crystal in hand when cleansing. \n\n"
        + "              Color Conversions\n"
        + "Silver = Red \n"
        + "White = Red Acolyte \n"
        + "Gray = Blood Red, Dark Red";
      //@formatter:on
        return desc;
    }
}
