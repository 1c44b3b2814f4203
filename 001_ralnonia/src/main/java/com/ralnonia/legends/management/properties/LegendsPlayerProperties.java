/*
 * Holds per-player property values and unlocked legacy powers, saved under the "LegendsPlayer"
 * compound. Property values pass through LegendsProperties.writeToNBT and readFromNBT. Powers are
 * stored by name in an "UnlockedPowers" string list and looked up again through LegacyManager on
 * load. getData falls back to a property's default when no value is stored.
 */
package com.ralnonia.legends.management.properties;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.util.Constants;

public class LegendsPlayerProperties implements IExtendedEntityProperties {

	public static final String IDENTIFIER = "LegendsPlayer";

	/**
	 * The raw key type lets one map hold values of mixed types; putData and getData restore the
	 * typing.
	 */
	public Map<LegendsProperties, Object> data = new HashMap<>();

	public EntityPlayer player;

	public List<LegacyPower> powersUnlocked = Lists.newArrayList();

	public static LegendsPlayerProperties getData(EntityPlayer player) {
		return (LegendsPlayerProperties) player.getExtendedProperties(
				IDENTIFIER);
	}

	public void onUpdate() {

	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {

		NBTTagCompound dataTag = new NBTTagCompound();
		NBTTagList list = new NBTTagList();

		dataTag.func_74757_a("Saved", true);

		LegendsProperties.writeToNBT(dataTag, data);

		for (LegacyPower power : powersUnlocked) {
			list.func_74742_a(new NBTTagString(power.getName()));
		}

		dataTag.func_74782_a("UnlockedPowers", list);

		compound.func_74782_a(IDENTIFIER, dataTag);

	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		// Grabs the NBT tag
		NBTTagCompound dataTag = compound.func_74775_l(IDENTIFIER);

		NBTTagList powersUnlocked = dataTag.func_150295_c("UnlockedPowers",
				Constants.NBT.TAG_STRING);

		// If data was saved, check for values, else use default
		if (dataTag.func_74767_n("Saved")) {

			// The map is replaced by what readFromNBT returns only when the "Saved" check passes;
			// otherwise the current values stay.
			this.data = LegendsProperties.readFromNBT(dataTag, data);

		}

		if (powersUnlocked != null) {
			for (int i = 0; i < powersUnlocked.func_74745_c(); i++) {
				String name = powersUnlocked.func_150307_f(i);
				LegacyPower power = LegacyManager.getPowerFromName(name);
				// Names that LegacyManager cannot resolve are skipped; found powers are appended
				// to the list already held.
				if (power != null) {
					this.powersUnlocked.add(power);
				}
			}
		}

	}

	@Override
	public void init(Entity entity, World world) {

		if (entity instanceof EntityPlayer) {
			this.player = (EntityPlayer) entity;

		}

	}

	public void copy(LegendsPlayerProperties props) {

		// Both fields then refer to the other instance's map and list, so later changes through
		// either object show in both.
		this.data = props.data;
		this.powersUnlocked = props.powersUnlocked;

	}

	public <T> void putData(LegendsProperties<T> type, T value) {
		this.data.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(LegendsProperties<T> type) {
		if (this.data.containsKey(type)) {
			return (T) this.data.get(type);
		}
		// Example: with no stored value and canEqual false, the default is stored and the
		// recursive call returns it from the map, so later reads get that same object. With
		// canEqual true, the getDefault result is returned without being stored.
		if (!type.defaultValue.canEqual()) {
			this.putData(type, type.getDefault());
			return getData(type);
		}

		return type.getDefault();
	}
}
