/*
 * Implements an ability that acts as a radial selector over other assignable abilities, keeping
 * each slot's ability ID and the selected slot as per-player entries in the ability capability's
 * data manager. Key handling compares current and previous key maps. On the first press it sets up
 * the radial menu, grants any slotted abilities the player lacks, then either opens the wheel or
 * forwards activation to the selected ability; on release it ends a held ability. Descriptions are
 * assembled from the slotted abilities, and a short line per slot is chosen for the wheel's entry
 * text. Cost, tick and cooldown accessors are stubs.
 */
package com.ralnonia.legends.abilities.assignable;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.gui.radial.RadialMenuScreen;
import com.ralnonia.legends.data.ability.AbilityCapability;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.ability.IAbilityCapability;
import com.ralnonia.legends.data.menu.MenuItem;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketSyncRadialWheel;
import com.ralnonia.legends.utils.client.LegendsColor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class LegendsWeaponWheelAbility extends LegendsAssignableAbility {

	/**
	 * Data key holding the selected slot index, built once from the ability ID plus a fixed
	 * suffix.
	 */
	protected final String selectedSlotDataKey;
	/**
	 * Caches slot data key strings for indexes 0 to 15 so repeated lookups do not rebuild them;
	 * entries fill lazily.
	 */
	private final String[] wheelAbilityDataKeys;
	private Color wheelPrimaryColor;
	private Color wheelSecondaryColor;
	
	public LegendsWeaponWheelAbility(String name, MobEffectCategory typeIn, AbilityCategory type,AbilityType executionType,int defaultCost) {
		super(name, typeIn, type, executionType,defaultCost);
		this.selectedSlotDataKey = getAbilityID() + "_selectedSlot";
		this.wheelAbilityDataKeys = new String[16];
		this.wheelPrimaryColor = LegendsColor.WHEEL_GRAY;
		this.wheelSecondaryColor = LegendsColor.SOFT_WHITE;
	}

	/**
	 * Empty unless overridden; getDescription lists these names under the wheel header.
	 */
	public List<LegendsAssignableAbility> getWheelAbilities() { return List.of(); }
	
	public List<Component> getWheelDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " +ChatFormatting.BLUE + getDefaultCost()));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between the following abilities:"));
		return list;
	}

	@Override
	public List<Component> getDescription() {
		// Copies the header so appending the ability names never alters the list
		// getWheelDescription returned.
		List<Component> list = new ArrayList<>(getWheelDescription());
		for(LegendsAssignableAbility a : getWheelAbilities()) {
			list.add(a.m_19482_().m_6881_().m_130940_(ChatFormatting.DARK_PURPLE));
		}
		return list;
	}

	public LegendsAssignableAbility getWheelAbility(LivingEntity player,int index) {
		IAbilityCapability abilityCap = AbilityCapability.getCap(player);
		// With no capability the string "null" is looked up instead, the same value
		// setWheelAbility stores for an empty slot.
		return LegendsAbilities.getAssignableAbilityFromID(player,abilityCap != null ? abilityCap.getDataManager().getAsString(getWheelAbilityDataKey(index)) : "null");
	}

	/**
	 * Slot indexes are zero-based while the key text is one-based: for ID abc, index 2 gives
	 * abc_wheelAbility3ID. Indexes outside the cache, such as the -1 returned by getSelectedSlot
	 * when nothing is selected, get the key built fresh each time (abc_wheelAbility0ID) and are
	 * never cached.
	 */
	protected String getWheelAbilityDataKey(int index) {
		if (index >= 0 && index < wheelAbilityDataKeys.length) {
			String dataKey = wheelAbilityDataKeys[index];
			if (dataKey == null) {
				dataKey = getAbilityID() + "_wheelAbility" + (index+1) + "ID";
				wheelAbilityDataKeys[index] = dataKey;
			}
			return dataKey;
		}
		return getAbilityID() + "_wheelAbility" + (index+1) + "ID";
	}
	
	public void setWheelAbility(LivingEntity player,int index,LegendsAssignableAbility ability) {
		// Bounds come from the wheel's slot count after RadialMenu.clampSlotCount, so with the
		// default of 8 the valid indexes are 0 to 7.
		if (index < 0 || index >= RadialMenu.clampSlotCount(getWheelSlotCount(player))) {
			throw new IndexOutOfBoundsException("Wheel slot " + index + " is outside this wheel's configured size");
		}
		String id = ability != null ? ability.getAbilityID() : "null";
		String dataKey = getWheelAbilityDataKey(index);
		player.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(a -> {
			// Writes only when the stored ID differs, so reassigning the same ability leaves the
			// data untouched.
			if (!id.equals(a.getDataManager().getAsString(dataKey))) {
				// The write passes false for the last flag; syncWheel is the separate step that
				// calls sync on the capability.
				a.getDataManager().set(dataKey,id,false);
			}
		});
	}

	public void syncWheel(LivingEntity player) {
		player.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(IAbilityCapability::sync);
	}
	
	/**
	 * Stores the assignment first, so an out-of-range index throws before the menu array is
	 * touched. The active menu entry is updated only when a stack is given and the entity is a
	 * player, and it is cleared when the ability is null.
	 */
	public void setWheelAbility(LivingEntity player,int index,LegendsAssignableAbility ability,ItemStack stack) {
		setWheelAbility(player,index,ability);
		if(stack != null && player instanceof Player p)
			RadialMenu.getActiveArray(p)[index] = ability == null ? null : new MenuItem(ability.m_19482_().getString(),stack);
	}

	public void initWheel(Player player) {
		RadialMenu.setAbility(player,this);
	}

	public int getWheelSlotCount(LivingEntity player) { return 8; }

	public int getWheelPrimaryColor(LivingEntity player) { return wheelPrimaryColor.getRGB(); }

	public int getWheelSecondaryColor(LivingEntity player) { return wheelSecondaryColor.getRGB(); }

	protected final void setWheelColors(Color primary,Color secondary) {
		this.wheelPrimaryColor = Objects.requireNonNull(primary);
		this.wheelSecondaryColor = Objects.requireNonNull(secondary);
	}

	/**
	 * Gives empty text for an empty slot and fixed text when the slot holds the wheel itself.
	 * Otherwise it scans the ability's description from the last line back and returns the first
	 * non-blank line that isMetadataLine rejects. For SoundClipAbility that is the trailing
	 * sentence about the voice line, not the header rows above it. If no line qualifies, a
	 * sentence chosen by execution type is built instead.
	 */
	public Component getWheelEntryDescription(LivingEntity player,int index,LegendsAssignableAbility ability) {
		if (ability == null) {
			return Component.m_237119_();
		}
		if (ability == this) {
			return Component.m_237113_("Clear the current selection without activating another ability.");
		}
		List<Component> description = ability.getDescription();
		for (int i = description.size() - 1; i >= 0; i--) {
			String line = description.get(i).getString().trim();
			if (!line.isEmpty() && !isMetadataLine(line,ability)) {
				return Component.m_237113_(line);
			}
		}
		return switch (ability.getType()) {
			case HOLD -> Component.m_237113_("Hold the ability key to use " + ability.m_19482_().getString() + ".");
			case TOGGLEABLE -> Component.m_237113_("Toggle " + ability.m_19482_().getString() + " on or off.");
			case TIMED -> Component.m_237113_("Activate " + ability.m_19482_().getString() + " for its timed effect.");
			default -> Component.m_237113_("Select " + ability.m_19482_().getString() + ".");
		};
	}

	/**
	 * Matches the ability's own name ignoring case, or any line whose lower-cased text starts with
	 * one of the listed stat labels.
	 */
	private boolean isMetadataLine(String line,LegendsAssignableAbility ability) {
		if (line.equalsIgnoreCase(ability.m_19482_().getString())) return true;
		String lowerCase = line.toLowerCase();
		return lowerCase.startsWith("category:") || lowerCase.startsWith("type:") || lowerCase.startsWith("cost:") ||
			lowerCase.startsWith("damage:") || lowerCase.startsWith("duration:") || lowerCase.startsWith("cooldown:") ||
			lowerCase.startsWith("range:") || lowerCase.startsWith("maximum hold:");
	}
	
    public void onKeyInput(Player player,Map<Integer,Boolean> map) {
		// Passing the same map as both previous and current state means no press or release edge
		// can be seen from this entry point.
		onKeyInput(player,map,map);
	}

	@Override
    public void onKeyInput(Player player,Map<Integer,Boolean> prevMap,Map<Integer,Boolean> map) {
    	// Ignores input unless the player currently carries this ability.
    	if(!player.m_21023_(this)) return;

		int wheelKey = getKey(player);
		boolean rawPress = Boolean.TRUE.equals(map.get(wheelKey));
		boolean rawWasPress = Boolean.TRUE.equals(prevMap.get(wheelKey));
		LegendsAssignableAbility selectedAbility = getWheelAbility(player,getSelectedSlot(player));
		// Release edge: ends the selected ability's hold only when it is a HOLD ability that is
		// still being held, then stops so release never opens the wheel.
		if(!rawPress && rawWasPress) {
			if(selectedAbility != null && selectedAbility.getType() == AbilityType.HOLD && selectedAbility.isHolding(player))
				selectedAbility.releaseHold(player);
			return;
		}
		if(!rawPress) return;
    	// Press edge only: the menu set-up and the granting of slotted abilities happen once per
    	// press, not on every call while the key stays down.
    	if(!rawWasPress) {
    		initWheel(player);
			addHiddenAbilities(player);
    	}
		// Looked up again after the first-press set-up above, so the forwarding below uses the
		// current slot data.
		selectedAbility = getWheelAbility(player,getSelectedSlot(player));
		// Key 10 held together with the wheel key always opens the wheel
		if (Boolean.TRUE.equals(map.get(10))) {
    		openRadialWheel(player);
		} else if(!rawWasPress && selectedAbility != null) {
			if(selectedAbility == this) openRadialWheel(player);
			else selectedAbility.onKeyInput(player,prevMap,map,true);
    	}
	}

	public int getSelectedSlot(LivingEntity player) {
		// Returns -1 when no slot has been stored.
		return getDataInt(player, selectedSlotDataKey, -1);
	}

	public void setSelectedSlot(LivingEntity player,int slot) {
		// Unlike slot assignment, this write passes true for the last flag.
		setData(player, selectedSlotDataKey, slot, true);
	}

    /**
     * Left empty so the wheel does nothing when activated through the assignable-ability path.
     */
    @Override
    public void onKeyInput(Player player,Map<Integer,Boolean> map,boolean shouldActivate) {
    }
	
	/**
	 * Grants each slotted ability the player lacks with -1 as its duration and false as the last
	 * flag. On the client, each grant is also reported to the server by slot index so the server
	 * side can match it.
	 */
	public void addHiddenAbilities(Player player) {
		for(int i = 0;i < RadialMenu.clampSlotCount(getWheelSlotCount(player));i++) {
			LegendsAssignableAbility a = getWheelAbility(player,i);
			if(a != null && !player.m_21023_(a)) {
				LegendsAbilities.addAbility(player,a,-1,false);
				if(player.m_9236_().f_46443_) LegendsNetworkManager.sendToServer(new ServerPacketSyncRadialWheel(i,false));
			}
		}
	}
	
	/**
	 * Opening is client-only; the menu timer is reset before the screen is activated.
	 */
	public void openRadialWheel(Player player) {
		if(player.m_9236_().f_46443_) {
			RadialMenu.resetTimer();
			RadialMenuScreen.activate();
		}
	}

	//Don't need these for weapon wheel
    public int getAttributeCost(LivingEntity player) { return 0; }
    /**
     * Getters report zero and setters drop their value, so the wheel keeps no cost, tick or
     * cooldown state of its own.
     */
    public void setAttributeCost(LivingEntity player,int cost,boolean set) {}

    public int getPrevTick(LivingEntity player) { return 0; }
    public void setPrevTick(LivingEntity player,int prevTick,boolean set) {}

    public int getCurrentTick(LivingEntity player) { return 0; }
    public void setCurrentTick(LivingEntity player,int currentTick,boolean set) {}

    public int getMaxTicks(LivingEntity player) { return 0; }
    public void setMaxTicks(LivingEntity player,int maxTicks,boolean set) {}

    public int getCooldown(LivingEntity player) { return 0;}
    public void setCooldown(LivingEntity player,int cooldown,boolean set) {}

    public int getMaxCooldown(LivingEntity player) { return 0; }
    public void setMaxCooldown(LivingEntity player,int cooldownMax,boolean set) {}

	@Override
	public void onActivate(Player player,Map<Integer,Boolean> map) {}

}
