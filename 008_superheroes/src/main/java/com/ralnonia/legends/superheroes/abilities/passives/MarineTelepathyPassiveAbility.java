/*
 * Lets a player who has this effect, and for whom m_20069_ holds, direct nearby sea creatures and
 * learn of distant targets. Every 10 game ticks it picks the player's m_21214_ or m_21188_ entity
 * and calls rallyTo on aquatic predators within 36 and piranhas within 28. Every 200 ticks it
 * reports, through m_5661_, one random other player with m_20069_ within 250, or failing that one
 * random such Enemy. Sync to tracking clients works as in the Kingpin ability, with newly built
 * update and remove packets.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.entities.living.AbstractAquaticPredatorEntity;
import com.ralnonia.legends.entities.living.PiranhaEntity;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class MarineTelepathyPassiveAbility extends LegendsPassiveAbility {

	public MarineTelepathyPassiveAbility(String name, MobEffectCategory type)
	{
		super(name, type);
	}
	
	@Override
	public List<Component> getDescription()
	{
		List<Component> desc = new ArrayList<Component>();
		desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		desc.add(Component.m_237113_(" "));
		// The last description line is an empty gray string, so the tooltip ends with a blank line
		// after the spacer.
		desc.add(Component.m_237113_(ChatFormatting.GRAY + ""));
		return desc;
	}
	
	@Override
	public void m_6386_(LivingEntity player, AttributeMap map, int amplifier) 
	{
		super.m_6386_(player, map, amplifier);
		PacketDistributor.TRACKING_ENTITY.with(()-> player).send(new ClientboundRemoveMobEffectPacket(player.m_19879_(), 
				SuperHeroesAbilities.MARINE_TELEPATHY.get()));
	}
	
	@Override
	public void m_6385_(LivingEntity player, AttributeMap map, int amplifier) 
	{
		super.m_6385_(player, map, amplifier);
		// The update goes to all trackers with a newly built instance of duration 1200, not the
		// entity's live one.
		PacketDistributor.TRACKING_ENTITY.with(()-> player).send(new ClientboundUpdateMobEffectPacket(player.m_19879_(), 
				new MobEffectInstance(this, 1200, amplifier, false, false, false)));
	}
	
	@Override
	public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) 
	{
		super.startTracking(event, entity);
		if(EntityHelper.hasAbility(entity, this))
		{
			// The instance is looked up in the m_21221_ map by this effect's registered type and
			// sent to every tracker of the entity.
			PacketDistributor.TRACKING_ENTITY.with(()-> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), 
					entity.m_21221_().get(SuperHeroesAbilities.MARINE_TELEPATHY.get()) ));
		}
	}

	@Override
	public boolean shouldRenderIcon() 
	{
		return false;
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) 
	{
		super.update(event);
		
		if(!(event.getEntity() instanceof Player player))
			return;
		
		// Both the effect and m_20069_ must hold before anything below runs, including the rally.
		if(!player.m_21023_(this) || !player.m_20069_())
			return;
		
		long gameTime = player.m_9236_().m_46467_();

		// The rally runs every 10 game ticks (half a second) and only under the level flag check.
		// The scan below uses the same check.
		if (!player.m_9236_().f_46443_ && gameTime % 10 == 0) 
		{
			rallyNearbyMarineAllies(player);
		}
		
		// Every tick divisible by 200 is also divisible by 10, so on those ticks the rally runs
		// first and the scan right after.
		if (!player.m_9236_().f_46443_ && gameTime % 200 == 0) 
		{		
		    // --- Find other players in water ---
		    List<LivingEntity> waterPlayers = player.m_9236_().m_6443_(
		        LivingEntity.class,
		        player.m_20191_().m_82400_(250),
		        e -> e != player && e.m_20069_() && e instanceof Player
		    );
		    
		    waterPlayers.sort((a, b) -> 
		        Double.compare(a.m_20280_(player), b.m_20280_(player))
		    );

		    // --- Find enemy mobs in water ---
		    List<LivingEntity> waterEnemies = player.m_9236_().m_6443_(
		        LivingEntity.class,
		        player.m_20191_().m_82400_(250),
		        e -> e != player && e.m_20069_() && e instanceof Enemy
		    );
		    
		    waterEnemies.sort((a, b) -> 
	        Double.compare(a.m_20280_(player), b.m_20280_(player))
		    );

		    // --- Pick a random one, players first; if none found, do nothing ---
		    LivingEntity target = null;
		    if (!waterPlayers.isEmpty()) 
		    {
		        // Players take priority: if any qualifying player is in range, enemies are never
		        // picked, even a much nearer one.
		        target = waterPlayers.get(player.m_217043_().m_188503_(waterPlayers.size()));
		    } 
		    else if (!waterEnemies.isEmpty()) 
		    {
		        target = waterEnemies.get(player.m_217043_().m_188503_(waterEnemies.size()));
		    }

		    if (target != null) {
		        // Coordinates are cast to int, which truncates toward zero: -12.7 shows as -12 and
		        // 12.7 as 12.
		        player.m_5661_(Component.m_237113_(
		            ChatFormatting.AQUA + "Fish have located nearby Hostiles: " +
		            target.m_7755_().getString() + ". Cords: " +
		            (int) target.m_20185_() + ", " +
		            (int) target.m_20186_() + ", " +
		            (int) target.m_20189_()
		        ), true);
		    }
		}


	}
	
	private void rallyNearbyMarineAllies(Player player) 
	{
	    LivingEntity target = getTelepathyTarget(player);

	    // Nothing is rallied unless there is a target for which m_6084_ and m_20069_ hold and
	    // which is not the player itself.
	    if (target == null || !target.m_6084_() || target == player || !target.m_20069_())
	        return;

	    // --- Aquatic predators ---
	    AABB bigBox = player.m_20191_().m_82400_(36.0);
	    // The grown box is a cube, and the squared-distance check trims it to a sphere of radius
	    // 36 (1296 squared). A predator at offset (30, 0, 30) is inside the box, but its squared
	    // distance of 1800 leaves it out.
	    List<AbstractAquaticPredatorEntity> predators =
	            player.m_9236_().m_6443_(
	                    AbstractAquaticPredatorEntity.class,
	                    bigBox,
	                    mob -> mob != null && mob.m_6084_() && mob.m_20069_()
	                            && mob.m_20280_(player) <= (36.0 * 36.0)
	            );

	    for (AbstractAquaticPredatorEntity predator : predators) {
	        predator.rallyTo(player, target);
	    }

	    // --- Piranhas ---
	    AABB smallBox = player.m_20191_().m_82400_(28.0);
	    // Piranhas get the same cut with radius 28 (784 squared), so one at offset (20, 0, 20),
	    // with squared distance 800, is skipped.
	    List<PiranhaEntity> piranhas =
	            player.m_9236_().m_6443_(
	                    PiranhaEntity.class,
	                    smallBox,
	                    mob -> mob != null && mob.m_6084_() && mob.m_20069_()
	                            && mob.m_20280_(player) <= (28.0 * 28.0)
	            );

	    for (PiranhaEntity piranha : piranhas) {
	        piranha.rallyTo(player, target);
	    }
	}

	    
	/**
	 * Prefers m_21214_ over m_21188_, taking each only if m_6084_ holds for it, and returns null
	 * when neither qualifies.
	 */
	private LivingEntity getTelepathyTarget(Player player) 
	{
	    LivingEntity attacked = player.m_21214_();
	    if (attacked != null && attacked.m_6084_())
	        return attacked;

	    LivingEntity aggressor = player.m_21188_();
	    if (aggressor != null && aggressor.m_6084_())
	        return aggressor;

	    return null;
	}
}
