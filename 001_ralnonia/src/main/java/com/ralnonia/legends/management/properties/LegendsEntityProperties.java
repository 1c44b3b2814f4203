/*
 * Keeps the status effects of a living entity and saves them under the "LegendsEntity" compound.
 * saveNBTData writes a "Saved" entry and, when effects exist, a "StatusEffects" list built from
 * each effect's writeToNBT. loadNBTData reads that list back through StatusEffect.readFromNBT.
 * init records the entity only when it is an EntityLivingBase; otherwise entityLiving stays null.
 */
package com.ralnonia.legends.management.properties;

import com.ralnonia.legends.abilities.StatusEffect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class LegendsEntityProperties implements IExtendedEntityProperties {

	public static final String IDENTIFIER = "LegendsEntity";

	public List<StatusEffect> activeEffects = new ArrayList<>();

	public EntityLivingBase entityLiving;

	/**
	 * Casts whatever is registered under IDENTIFIER, so a different class registered there throws
	 * ClassCastException.
	 */
	public static final LegendsEntityProperties getData(EntityLivingBase entity) {
		return (LegendsEntityProperties) entity.getExtendedProperties(
				IDENTIFIER);
	}

	public void onUpdate() {

	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {

		NBTTagCompound dataTag = new NBTTagCompound();
		NBTTagList list = new NBTTagList();
		NBTTagList list2 = new NBTTagList();

		dataTag.func_74757_a("Saved", true);

		if (!activeEffects.isEmpty()) {
			list = new NBTTagList();
			for (StatusEffect e : activeEffects) {
				list.func_74742_a(e.writeToNBT());
			}
			dataTag.func_74782_a("StatusEffects", list);
		}

		compound.func_74782_a(IDENTIFIER, dataTag);

	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		// Grabs the NBT tag
		NBTTagCompound dataTag = compound.func_74775_l(IDENTIFIER);

		NBTTagList list = (NBTTagList) dataTag.func_150295_c("AttackingPlayers",
				10);
		NBTTagList list2;

		if (dataTag.func_150297_b("StatusEffects", 9)) {
			// Reads the list of Status Effects from the character and add it to
			// the entity
			list2 = dataTag.func_150295_c("StatusEffects", 10);
			// Loaded effects replace the current ones; when the list key is absent the existing
			// effects are left untouched.
			activeEffects.clear();
			for (int i = 0; i < list2.func_74745_c(); ++i) {
				StatusEffect status = StatusEffect.readFromNBT(list2
						.func_150305_b(i));
				// Entries that readFromNBT cannot rebuild come back null and are dropped.
				if (status != null) {
					activeEffects.add(status);
				}
			}
		}

		if (dataTag.func_74767_n("Saved")) {

			for (int i = 0; i < list.func_74745_c(); ++i) {
				list.func_150305_b(i);
			}

		}

	}

	@Override
	public void init(Entity entity, World world) {

		if (entity instanceof EntityLivingBase) {
			this.entityLiving = (EntityLivingBase) entity;

		}

	}

	public void copy(LegendsEntityProperties props) {

		// Assigns the same list object, so both instances then share and change one list.
		activeEffects = props.activeEffects;

	}

}
