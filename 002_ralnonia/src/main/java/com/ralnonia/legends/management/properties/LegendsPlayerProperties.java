/*
 * Per-player Forge extended properties holding the value array laid out by LegendsProperties and
 * the list of unlocked legacy powers. saveNBTData nests both under IDENTIFIER: the array goes
 * through LegendsProperties.writeToNBT, and the powers are stored by their names. loadNBTData
 * reverses this and looks each name up again through LegacyManager.
 */
package com.ralnonia.legends.management.properties;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class LegendsPlayerProperties implements IExtendedEntityProperties
{
	public static final String IDENTIFIER = "LegendsPlayer";

	public EntityPlayer player;
	/**
	 * Starts with every slot at its default. Calling init() here also fills the static type and
	 * save tables that the NBT code relies on.
	 */
	public Object[] data = LegendsProperties.init();
	public List<LegacyPower> powersUnlocked = Lists.newArrayList();

	public static LegendsPlayerProperties getData(EntityPlayer player)
	{
		return (LegendsPlayerProperties) player.getExtendedProperties(IDENTIFIER);
	}

	@Override
	public void onUpdate() {}

	@Override
	public void saveNBTData(NBTTagCompound nbt) 
	{
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		NBTTagList powersList = new NBTTagList();
		NBTTagList inventoryList = new NBTTagList();
		NBTTagList playerInventoryList = new NBTTagList();
		NBTTagList tokenInventoryList = new NBTTagList();

		nbttagcompound.func_74757_a("Saved", true);

		LegendsProperties.writeToNBT(nbttagcompound, this.data);

		for (LegacyPower power : this.powersUnlocked)
		{
			powersList.func_74742_a(new NBTTagString(power.getName()));
		}
		nbttagcompound.func_74782_a("UnlockedPowers", powersList);

		nbt.func_74782_a(IDENTIFIER, nbttagcompound);
	}

	@Override
	public void loadNBTData(NBTTagCompound nbt) 
	{
		NBTTagCompound nbttagcompound = nbt.func_74775_l(IDENTIFIER);
		NBTTagList powersList = nbttagcompound.func_150295_c("UnlockedPowers", 8);

		// The data array is replaced only when the Saved flag was written; otherwise the defaults
		// remain.
		if (nbttagcompound.func_74767_n("Saved") && nbttagcompound != null)
		{
			this.data = LegendsProperties.readFromNBT(nbttagcompound);
		}

		// Names that LegacyManager does not resolve are dropped. Resolved powers are appended to
		// the current list without clearing it first.
		if (powersList != null)
		{
			for (int i = 0; i < powersList.func_74745_c(); ++i)
			{
				LegacyPower power = LegacyManager.getPowerFromName(powersList.func_150307_f(i));
				if (power != null)
				{
					this.powersUnlocked.add(power);
				}
			}
		}
	}

	@Override
	public void init(Entity entity, World world) 
	{
		if(entity instanceof EntityPlayer)
			this.player = (EntityPlayer) entity;
	}

	/**
	 * Takes over the same array and list objects rather than copies, so both instances share them
	 * afterwards and a change through one shows in the other.
	 */
	public void copy(LegendsPlayerProperties props)
	{
		this.data = props.data;
		this.powersUnlocked = props.powersUnlocked;
	}
}
