package com.ralnonia.legends.abilities.assignable;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Event object called for when a player activates a {@link LegendsAssignableAbility}.
 */
public abstract class ActivateLegendsAbilityEvent extends Event
{
	/**
	 * Both fields are set once by the package-private constructor, so only the nested Pre and Post
	 * classes create these events.
	 */
	private final Player player;
	private final LegendsAssignableAbility ability;
	
	/**
	 * Internal constructor for {@link ActivateLegendsAbilityEvent}'s children
	 * @param player The player that is activating the ability
	 * @param ability A reference to the {@link LegendsAssignableAbility} being activated.
	 */
    ActivateLegendsAbilityEvent(Player player, LegendsAssignableAbility ability)
    {
	    this.player = player;
	    this.ability = ability;
    }
	
	/**
	 * Returns the {@link LegendsAssignableAbility} that is being activated.
	 * @return {@link #ability}
	 */
	public LegendsAssignableAbility getAbility()
	{
		return ability;
	}
	
	/**
	 * Returns the {@link Player} that is activating the ability.
	 * @return {@link #player}
	 */
	public Player getPlayer()
	{
		return player;
	}
	
	/**
	 * Only Pre is cancelable; canceling Post is not possible. Handlers that need to stop an
	 * activation must listen to Pre.
	 */
	@Cancelable
	public static class Pre extends ActivateLegendsAbilityEvent
	{
		/**
		 * @param player The player that is activating the ability
		 * @param ability A reference to the {@link LegendsAssignableAbility} being activated.
		 */
        public Pre(Player player, LegendsAssignableAbility ability)
        {
	        super(player, ability);
        }
	}
	
	/**
	 * Not marked cancelable, unlike Pre.
	 */
	public static class Post extends ActivateLegendsAbilityEvent
	{
		/**
		 * @param player The player that is activating the ability
		 * @param ability A reference to the {@link LegendsAssignableAbility} being activated.
		 */
        public Post(Player player, LegendsAssignableAbility ability)
        {
	        super(player, ability);
        }
	}
}
