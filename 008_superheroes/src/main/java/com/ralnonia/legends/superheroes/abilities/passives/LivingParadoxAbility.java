/*
 * Gives a chance to escape death. A static LivingDeathEvent handler, registered through the class
 * annotation, acts only for players whose character is ReverseFlash. Once the cooldown has passed,
 * it cancels the death half the time, calls m_21153_ with 200, plays a sound and applies
 * WITHERING_AWAY_EFFECT. Each revival's time is stored in the player's persistent data under
 * lastRevivalTime and read back for the next cooldown check.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.reverse_flash.ReverseFlash;
import com.ralnonia.legends.utils.LegendsTextFormat;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LivingParadoxAbility extends LegendsPassiveAbility
{
	/**
	 * One generator is shared by every player, since onPlayerDeath is static.
	 */
	private static final Random random = new Random();
    private static final long COOLDOWN_DURATION = 310_000; // 310000ms = 5 minutes 10 seconds

	public LivingParadoxAbility(String name, MobEffectCategory type)
	{
		super(name, type);
		
	}

	@Override
	public boolean shouldRenderIcon()
	{
		return false;
	}
	
	@Override
	public List<Component> getDescription()
	{
		List<Component> desc = new ArrayList<Component>();
		desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		desc.add(Component.m_237113_(" "));
		desc.add(Component.m_237113_(ChatFormatting.WHITE + "Extended Death:" + LegendsTextFormat.gray + " Use the Speed Force to extend your death, buying you more time. " +
		"When near death, you have a chance to regain 200 health but are set on a death timer, " + 
				"slowly withering over time."));
		return desc;
	}
	
	@SubscribeEvent
	public static void onPlayerDeath(LivingDeathEvent event) 
	{
	    if (!(event.getEntity() instanceof Player player))
	    	return;
	    
	    // The time is wall-clock milliseconds, not game ticks, so the cooldown keeps running even
	    // while the game itself does not.
	    long currentTime = System.currentTimeMillis();
	    	    
	    if(!(PlayerHelper.getPlayerCharacter(player) instanceof ReverseFlash))
	    	return;

        long lastTime = getLastRevivalTime(player);

        // Example: a revival at time T blocks the next one until T + 310000 ms, so a death at T +
        // 300000 ms goes straight through.
        if (currentTime - lastTime >= COOLDOWN_DURATION)
        {
			int chance = 50; // 50% chance

			// A failed roll leaves the stored time unchanged, so the very next death rolls again.
			if (random.nextInt(100) < chance) 
			{
				event.setCanceled(true); // Prevents player from dying
				
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.SUNDER, 0.5f, 1.0f);

				player.m_21153_(200.0f);
				
				// The sound and the m_21153_ call run whatever f_46443_ is, but the effect is
				// added only when it is false. The time stamp is written either way.
				if(!player.m_9236_().f_46443_)
					LegendsAbilities.addEffect(player, SuperHeroesAbilities.WITHERING_AWAY_EFFECT.get(), 5000, 1);
		
				setLastRevivalTime(player, currentTime);
			}
		}
	}
	
	private static long getLastRevivalTime(Player player) 
	{
        return player.getPersistentData().m_128454_("lastRevivalTime");
    }

    private static void setLastRevivalTime(Player player, long time)
    {
        player.getPersistentData().m_128356_("lastRevivalTime", time);
    }
}
