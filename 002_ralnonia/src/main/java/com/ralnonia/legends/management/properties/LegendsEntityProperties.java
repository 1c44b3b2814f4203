/*
 * Attaches a list of status effects to a living entity through Forge extended properties, and
 * saves and loads that list with the entity's NBT. register stores a new instance under IDENTIFIER
 * and getData reads it back under the same key, so register must have run on an entity before
 * getData finds anything. Each effect is stored as a compound holding its id, duration and
 * amplifier. If a caster UUID is set, it is stored too, split into two longs.
 */
package com.ralnonia.legends.management.properties;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class LegendsEntityProperties implements IExtendedEntityProperties 
{
	public static final String IDENTIFIER = "LegendsEntity";
	
	/**
	 * Effects currently on the entity; loadNBTData replaces the whole content.
	 */
	public List<StatusEffect> activeEffects = Lists.newArrayList();
	public EntityLivingBase entityLiving;
	
	public LegendsEntityProperties(EntityLivingBase entity)
	{
		this.entityLiving = entity;
	}
	
	public static final void register(EntityLivingBase entity) 
	{
		entity.registerExtendedProperties(LegendsEntityProperties.IDENTIFIER, new LegendsEntityProperties(entity));
	}

	public static final LegendsEntityProperties getData(EntityLivingBase entity) 
	{
		return (LegendsEntityProperties) entity.getExtendedProperties(LegendsEntityProperties.IDENTIFIER);
	}
	
	@Override
	public void onUpdate() 
	{
		
	}
	
	@Override
	public void saveNBTData(NBTTagCompound compound) 
	{
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		NBTTagList effectsList = new NBTTagList();
		NBTTagList attackersList = new NBTTagList();

		nbttagcompound.func_74757_a("Saved", true);

		for (StatusEffect effect : this.activeEffects)
		{
			NBTTagCompound effectCompound = new NBTTagCompound();
			effectCompound.func_74768_a("Id", effect.id);
			effectCompound.func_74768_a("Duration", effect.duration);
			effectCompound.func_74768_a("Amplifier", effect.amplifier);

			// The caster is optional. When it is null, neither UUID half is written, and a later
			// load restores a null caster.
			if (effect.casterUUID != null)
			{
				effectCompound.func_74772_a("CasterUUIDMost", effect.casterUUID.getMostSignificantBits());
				effectCompound.func_74772_a("CasterUUIDLeast", effect.casterUUID.getLeastSignificantBits());
			}

			effectsList.func_74742_a(effectCompound);
		}

		nbttagcompound.func_74782_a("StatusEffects", effectsList);

		compound.func_74782_a(IDENTIFIER, nbttagcompound);
	}

	@Override
	public void loadNBTData(NBTTagCompound nbt) 
	{
		NBTTagCompound nbttagcompound = nbt.func_74775_l(IDENTIFIER);
		// Effects were saved as compound tags, so the list is read asking for that element type.
		NBTTagList effectsList = nbttagcompound.func_150295_c("StatusEffects", 10);
		NBTTagList attackingPlayersList = nbttagcompound.func_150295_c("AttackingPlayers", 10);

		// Cleared first so that loading twice does not duplicate effects.
		this.activeEffects.clear();

		for (int i = 0; i < effectsList.func_74745_c(); ++i)
		{
			NBTTagCompound effectCompound = effectsList.func_150305_b(i);
			UUID uuid = null;

			// Both halves must be present as longs to rebuild the UUID; if either is missing, the
			// caster stays null.
			if (effectCompound.func_150297_b("CasterUUIDMost", 4) && effectCompound.func_150297_b("CasterUUIDLeast", 4))
			{
				uuid = new UUID(effectCompound.func_74763_f("CasterUUIDMost"), effectCompound.func_74763_f("CasterUUIDLeast"));
			}

			this.activeEffects.add(new StatusEffect(effectCompound.func_74762_e("Id"), effectCompound.func_74762_e("Duration"), effectCompound.func_74762_e("Amplifier"), uuid));
		}
		

		if (nbttagcompound.func_74767_n("Saved"))
		{
			for (int i = 0; i < effectsList.func_74745_c(); ++i)
			{
				NBTTagCompound effectCompound = effectsList.func_150305_b(i);
			}
			
			for (int i = 0; i < attackingPlayersList.func_74745_c(); ++i)
			{
				NBTTagCompound effectCompound = attackingPlayersList.func_150305_b(i);
			}

			
		}
		
	}

	@Override
	public void init(Entity entity, World world) 
	{
		// Keeps the entity passed to the constructor unless a living entity is handed in here.
		if(entity instanceof EntityLivingBase)
			this.entityLiving = (EntityLivingBase) entity;
	}
}
