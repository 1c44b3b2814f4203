/*
 * Drives lightning effects around living entities, mostly players. On each living update, a
 * player's worn suits and active abilities pick a lightning-aura setting, and some abilities also
 * spawn an EntityLightningArms. On each START player tick where player.field_70170_p.field_72995_K
 * is true, the player's LightningDataInfo entries are advanced and, while the aura lasts, one
 * EntityLightning is spawned into a capped per-entity history. The two static maps are the shared
 * state: the getters and add methods create lists on demand and hand out the stored lists
 * themselves, so every caller edits the same lists. On the client, render events draw the aura
 * after the player and decide, before each EntityLightning render, whether it is drawn.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.entities.EntityLightningArms;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LightningEventHandler {

	/**
	 * Newest EntityLightning instances per entity, at most ten while addLightningAuraToList is the
	 * only writer; keys with field_70128_L set are dropped at the start of each qualifying player
	 * tick.
	 */
	public static HashMap<EntityLivingBase, LinkedList<EntityLightning>> auraDataMap = new HashMap<EntityLivingBase, LinkedList<EntityLightning>>();
	/**
	 * Pending LightningDataInfo entries per entity; each gets onUpdate once per qualifying player
	 * tick while its owner has a lightning aura.
	 */
	public static HashMap<EntityLivingBase, LinkedList<LightningDataInfo>> lightningDataMap = new HashMap<EntityLivingBase, LinkedList<LightningDataInfo>>();
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event){
		// Only players are handled; other living entities pass through untouched.
		if(event.entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)event.entity;
			
			// Checked first, so particle accelerator time under 400 or an active MEGA_VENOM_BLAST
			// wins over every case in the else-if: such a player gets
			// setLightningAura(player,2,2), not (2,0), in that update.
			if((PlayerHelper.isInParticleAccelerator(player) && LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player)<400) || LegendsProperties.MEGA_VENOM_BLAST.get(player)>0) {
				PlayerHelper.setLightningAura(player,2,2);
			}
			else if((SuitCheckerHelper.isWearingThorInfinityWarLightning(player) || SuitCheckerHelper.isWearingThorCosmicKing(player)) && LegendsProperties.THOR_LIGHTNING.get(player) ||
					(SuitCheckerHelper.isWearingThorEndgame(player) && (LegendsProperties.SHOCK.get(player)>0 || LegendsProperties.OVERCHARGE.get(player)>0 || ((LegendsProperties.SONIC_PUNCH.get(player)>0 && SuitCheckerHelper.isWearingThor(player)) || LegendsProperties.WARRIORS_MADNESS.get(player)>0))) || 
					((LegendsProperties.STORM_STRIKER.get(player)>0 || LegendsProperties.LIGHTNING_CLASH.get(player)>0) && SuitCheckerHelper.isWearingThorEndgame(player)) || LegendsProperties.SUMMON_ASGARDWEAPONS.get(player)>0 ||
					(SuitCheckerHelper.isWearingBlackAdamNew52(player) && LegendsProperties.THOR_LIGHTNING.get(player)) || (PlayerHelper.getSpeedLevel(player)>=25 && !LegendsHelper.isMoving(player)) ||
					(SuitCheckerHelper.isWearingFlashDCEU(player) && LegendsProperties.SLOW_MOTION.get(player)>0) || LegendsProperties.OVERCLOCK.get(player)>0 ||
					(LegendsProperties.LIGHTNING_GAUNTLET.get(player)>60 && !LegendsHelper.isMoving(player)) ||
					(StatHelper.isAbilityActive(player, Stat.speedForceBuff) && !LegendsHelper.isMoving(player)) || LegendsProperties.ELECTRIC_BIRD.get(player) ||
					LegendsProperties.CHARGE.get(player)>0 || LegendsProperties.THUNDER_WAVE.get(player)>0 || LegendsProperties.OVERCHARGE.get(player)>0 || (LegendsProperties.SONIC_PUNCH.get(player)>0 && SuitCheckerHelper.isWearingThor(player)) ||
					LegendsProperties.ELECTRO_FIST.get(player)>0 || LegendsProperties.LIGHTNING_VORTEX.get(player)>0 || LegendsProperties.WARRIORS_MADNESS.get(player)>0 || LegendsProperties.FORCE_TEMPEST.get(player)>0 || LegendsProperties.LIGHTNING_SHIELD.get(player)>0 ||
					LegendsProperties.WEAPON_OF_A_KING.get(player)>0 || LegendsProperties.GOD_BLAST_COSMIC.get(player)>0){
				// Reached only when the check above failed; any single matching suit or ability
				// state selects the (2,0) setting.
				PlayerHelper.setLightningAura(player,2,0);
			}
			
			// The windup case needs a value strictly between 0 and 7 and a speedster charge of at
			// least 100, so windup 7 with full charge spawns nothing; the field_72995_K test
			// limits the spawn to the side where it is false.
			if((LegendsProperties.LIGHTNING_GAUNTLET.get(player)>50 || LegendsProperties.ELECTRO_FIST.get(player)>0 || LegendsProperties.VENOM_PUNCH.get(player)>0 || 
					(LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player)>0 && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player)<7 && PlayerHelper.getSpeedsterChargeAmount(player)>=100))
					&& !player.field_70170_p.field_72995_K){
				// A new EntityLightningArms is created and added on every update in which the
				// condition holds, not once per ability use.
				EntityLightningArms lightning = new EntityLightningArms(player.field_70170_p, player);
				// Only the second value is changed, field_70163_u raised by 1.52F; the other four
				// are the player's own fields copied unchanged.
				lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(lightning);
			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerUpdate(TickEvent.PlayerTickEvent event){
        EntityPlayer player = event.player;
        // Work below runs only where field_72995_K is true and only in the START phase, so once
        // per player per tick.
        if(player.field_70170_p.field_72995_K) {
            if(event.phase == TickEvent.Phase.START) {
                // Pruning runs on every such tick, even for players without an aura, so keys of
                // entities with field_70128_L set don't linger in either map.
                removeDeadEntries(auraDataMap);
                removeDeadEntries(lightningDataMap);
                if(PlayerHelper.hasLightningAura(player)){
                    // The first time, only an empty list is created; since it holds nothing,
                    // skipping updates on that tick loses nothing.
                    if(!lightningDataMap.containsKey(player))
                        lightningDataMap.put(player, new LinkedList<LightningDataInfo>());
                    else{
                        // onUpdate may remove entries from the stored list, so the loop runs over a copy.
                        for(LightningDataInfo data : new LinkedList<LightningDataInfo>(lightningDataMap.get(player))){
                            data.onUpdate(player, player.field_70170_p);
                        }
                    }
                    if(!auraDataMap.containsKey(player))
                        auraDataMap.put(player, new LinkedList<EntityLightning>());
                    // One EntityLightning is spawned every tick the aura lasts; the capped list
                    // below keeps references to only the newest ten.
                    EntityLightning entity = new EntityLightning(player.field_70170_p, player);
                    player.field_70170_p.func_72838_d(entity);
                    addLightningAuraToList(player, entity);
                }
            }
        }
    }
	
	/**
	 * Removes every key whose field_70128_L is set through the iterator, since calling map.remove
	 * inside this loop would throw ConcurrentModificationException.
	 */
	private static void removeDeadEntries(HashMap<EntityLivingBase, ?> map){
        Iterator<EntityLivingBase> it = map.keySet().iterator();
        while(it.hasNext())
            if(it.next().field_70128_L)
                it.remove();
    }

	// True only when both vectors are non-null and equal in every coordinate.
	public static boolean areVec3Equal(Vec3 vec1, Vec3 vec2){
        if(vec1 == null || vec2 == null)
            return false;
        else return vec1.field_72450_a == vec2.field_72450_a && vec1.field_72448_b == vec2.field_72448_b && vec1.field_72449_c == vec2.field_72449_c;
    }
	
    /**
     * Expects auraDataMap to already hold a list for host, which onPlayerUpdate ensures before
     * calling; at size 10 or more the head, the oldest entry, is dropped before appending, so 10
     * entries stay 10.
     */
    public void addLightningAuraToList(EntityLivingBase host, EntityLightning entity){
        LinkedList<EntityLightning> list = auraDataMap.get(host);
        if(list.size()>=10) {
            list.remove(0);
            list.add(entity);
        }
        else
            list.add(entity);
        auraDataMap.put(host, list);
    }

    /**
     * Creates and stores an empty list when the key is absent or mapped to null, then returns the
     * stored list itself, so changes by callers land in auraDataMap.
     */
    public static LinkedList<EntityLightning> getLightningFromEntity(EntityLivingBase entity){
        if(auraDataMap.get(entity) == null)
            auraDataMap.put(entity, new LinkedList<EntityLightning>());
        return auraDataMap.get(entity);
    }
    /**
     * Goes through getLightningDataFromEntity so the list exists; the put stores that same list
     * again, and the new entry is updated on the owner's later aura ticks.
     */
    public static void addLightningDataToList(EntityLivingBase entity, LightningDataInfo data){
        LinkedList<LightningDataInfo> list = getLightningDataFromEntity(entity);
        list.add(data);
        lightningDataMap.put(entity, list);
    }

    /**
     * Same lazy creation as getLightningFromEntity, applied to lightningDataMap.
     */
    public static LinkedList<LightningDataInfo> getLightningDataFromEntity(EntityLivingBase entity){
        if(lightningDataMap.get(entity) == null)
            lightningDataMap.put(entity, new LinkedList<LightningDataInfo>());
        return lightningDataMap.get(entity);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onPlayerRenderPost(RenderPlayerEvent.Post event){
        EntityPlayer player =  event.entityPlayer;
        // Lightning.getType picks the aura type; its renderer draws the lightning first and the
        // flickering second, over the player that has just been rendered.
        if(player != null && PlayerHelper.hasLightningAura(player)){
            Lightning aura = Lightning.getType(player);
            aura.getLightningRenderer().renderLightning(player, aura);
            aura.getLightningRenderer().renderFlickering(player, aura);
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onPlayerRenderPre(RenderPlayerEvent.Pre event){
        // Only an EntityLightning reaching this event is handled: if its type's renderer declines,
        // cancelling the event skips that render, otherwise preRenderLightning runs before it.
        if(event.entity instanceof EntityLightning){
            EntityLightning entity = (EntityLightning)event.entity;
            AbstractRenderLightning renderer = entity.type.getLightningRenderer();
            if(renderer.shouldRenderLightning(entity, entity.type))
                renderer.preRenderLightning(entity, entity.type);
            else event.setCanceled(true);
        }
    }
}
