/*
 * Implements a held Sith power that corrupts a kyber crystal. While the key is held, onHold drains
 * Force energy over time and keeps both the slot's duration and the player's meditating value at
 * 2. Execute then does one of two things. When the slot is in use, it runs the corruption with a
 * red particle burst and slowness. Otherwise it resets the stored corruption progress once the
 * player stops holding a kyber crystal. keyPressed is empty, so holding the key is the only way to
 * use this power. getParent links it to crystalHarvesting.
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

public class LegacyPowerCrystalCorruption extends LegacyPower implements IForcePower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "crystalCorruption";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Corrupt Crystal";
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
        // The hold needs at least 1 energy; at 0, none of the drain, duration or meditating calls
        // run.
        final int drainAmount = this.getDrainAmount();
      //Drain Amount
        if(PlayerHelper.getForceEnergy(player) >= drainAmount)
        {
            // True on one tick in ten, for example tick 40 but not ticks 41 to 49, and passed to
            // drainForceAmountOverTime along with the amount.
            final boolean forceUse = LegendsHelper.getTicks(player) % 10 == 0;
            PlayerHelper.drainForceAmountOverTime(player, drainAmount, forceUse);
            //Tag Player as using Force constantly
            LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
        
            // Meditating is set to the same 2 as the duration, and each hold call renews both.
            PlayerHelper.setMeditating(player, 2);
        }
        
    }

    @Override
    public void execute(EntityPlayer player)
    {        
        if(LegacyHelper.useAbility(player, this.getAssignedKey(player)))
        {
            // Twelve particles per execute. Spawning is skipped on the server side, but the
            // corruption and slowness below run on either side.
            for (int k = 0; k < 12; ++k)
            {
                final Side side = FMLCommonHandler.instance().getSide();
                if (side.isClient())
                {
                    // x and z are offset by (nextDouble() - 0.5) times field_70130_N, so they stay
                    // within half of it on either side. y adds the render translation plus up to
                    // field_70131_O, minus 0.25. Velocity x and z range from -2.5 to 2.5, and y
                    // from -1 to 0; for example, a nextDouble of 0.9 gives 2.0 sideways.
                    LegendsParticles.spawnParticle(LegendsParticleType.FORCE_RED, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0f) + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N, (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5, -player.field_70170_p.field_73012_v.nextDouble(), (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 5);
                }
            }
            // Both calls run each time the use check passes, with fixed arguments: 2 for the
            // corruption step, and 50 and 10 for slowness, not the player's rank.
            PowersHandler.corruptCrystal(player, 2);
            LegendsEffects.addSlowness(player, 50, 10);
        } 
        else
        {  
            ItemStack stack = player.func_70694_bm();
            
            // Progress resets to 0 only when all three hold: the hand is empty or holds something
            // other than a kyber crystal, corruption is above 0, and the tick is a multiple of 10.
            // Switching items at tick 43 clears it at tick 50.
            if((stack == null || (stack != null && stack.func_77973_b() != RegisterItemsStarWars.kyberCrystal)) 
            && CrystalHelper.getCorruption(player) > 0 && LegendsHelper.getTicks(player) % 10 == 0)
            {
                CrystalHelper.setCorruption(player, 0);
            }
        }
    }
    
    @Override
    public void addToLegacy()
    {
        // Only the three Sith legacies receive this power.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public LegacyPower getParent() 
    {
        // Its parent is crystalHarvesting, the same parent the cleanse crystal power returns.
        return LegacyRegistry.crystalHarvesting;
    }
    
    @Override
    public String getDescription()
    {
        //@formatter:off
        String desc = "Use the power of the dark side to make a kyber crystal bleed, corrupting it. "
        + "Hold desired crystal in hand when corrupting. \n\n"
        + "              Color Conversions\n"
        + "Blood Red = Derelic Purple, Bronze, Indigo \n"
        + "Dark Red = Dark Blue, Green, Reserved Orange, Purple, Gray \n"
        + "Acolyte Red = Light Blue, Arctic Blue, Yellow, Bloom Yellow, Canary Yellow, Silver, White, Cyan, Pink \n"
        + "Red = Everything else";
      //@formatter:on
        return desc;
    }
}
