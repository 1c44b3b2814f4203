/*
 * Manages a wheel of assignable abilities owned by one ability, stored per entity in the ability
 * capability's data manager under keys built from this ability's ID. Slot contents and the
 * selected slot are kept as separate entries, and slots are read back by ID through
 * LegendsAbilities. When this ability's key is pressed, onKeyInput registers the wheel with
 * RadialMenu and grants any slot abilities the player lacks. It then either opens the radial wheel
 * or forwards the key to the selected slot's ability. The cost, tick and cooldown accessors are
 * fixed at zero.
 */
package com.ralnonia.legends.abilities.assignable;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.gui.radial.RadialMenuScreen;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.ability.IAbilityCapability;
import com.ralnonia.legends.data.menu.MenuItem;
import com.ralnonia.legends.data.menu.RadialMenu;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketSyncRadialWheel;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Map;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class LegendsWeaponWheelAbility extends LegendsAssignableAbility {
    public LegendsWeaponWheelAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int attributeCost) {
        super(name, effectCategory, category, type, attributeCost);
    }

    /**
     * The slot is zero-based but the key is one-based, so slot 0 reads
     * "<abilityID>_wheelAbility1ID". Without the capability the string "null" is looked up
     * instead, and callers test the result against null.
     */
    public LegendsAssignableAbility getWheelAbility(LivingEntity entity, int slot) {
        String ability = entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(iAbilityCapability -> {
            return iAbilityCapability.getDataManager().getAsString(this.getAbilityID() + "_wheelAbility" + (slot + 1) + "ID");
        }).orElse("null");
        return LegendsAbilities.getAssignableAbilityFromID(entity, ability);
    }
    /**
     * A null ability is stored as the string "null", the same value getWheelAbility falls back to.
     * This write passes false and does not sync the entity, so the four-argument overload follows
     * it with syncWheel.
     */
    public void setWheelAbility(LivingEntity entity, int slot, LegendsAssignableAbility ability) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(iCapability -> {
            iCapability.getDataManager().set(this.getAbilityID() + "_wheelAbility" + (slot + 1) + "ID", ability != null ? ability.getAbilityID() : "null", false);
        });
    }
    public void syncWheel(LivingEntity entity) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(iCapability -> {
            iCapability.syncToAll();
        });
    }

    /**
     * The slot is stored and synced before the menu entry is built, because the entry's label
     * comes from reading the slot back. The icon goes into RadialMenu's active array only when it
     * is given and the entity is a player.
     */
    public void setWheelAbility(LivingEntity entity, int slot, LegendsAssignableAbility ability, ItemStack icon) {
        this.setWheelAbility(entity, slot, ability);
        this.syncWheel(entity);
        if (icon != null && entity instanceof Player) {
            Player player = (Player) entity;
            RadialMenu.getActiveArray(player)[slot] = new MenuItem(this.getWheelAbility(player, slot).m_19482_().getString(), icon);
        }
    }

    public void initWheel(Player player) {
        RadialMenu.setAbility(player, this);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {

    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
        // Runs only when the player owns this ability and its own key is down. The wheel is
        // registered and slot abilities are granted before either branch, so a forwarded ability
        // is already held.
        if (EntityHelper.hasAbility(player, this) && keys.get(this.getKey(player))) {
            this.initWheel(player);
            this.addHiddenAbilities(player);

            // With key 10 also held, the wheel opens. Otherwise the selected slot's ability
            // receives the input with inWheel set to true, and a slot holding this ability itself
            // opens the wheel instead of recursing.
            if (keys.get(10)) {
                this.openRadialWheel(player);
            } else {
                if (this.getWheelAbility(player, this.getSelectedSlot(player)) != null) {
                    if (this.getWheelAbility(player, this.getSelectedSlot(player)) == this) {
                        this.openRadialWheel(player);
                    } else {
                        this.getWheelAbility(player, this.getSelectedSlot(player)).onKeyInput(player, keys, true);
                    }
                }
            }
        }
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys, boolean inWheel) {

    }

    /**
     * Returns -1 when the entity has no ability capability.
     */
    public int getSelectedSlot(LivingEntity entity) {
        return entity.getCapability(AbilityCapabilityProvider.CAPABILITY).map(iAbilityCapability -> {
            return iAbilityCapability.getDataManager().getAsInt(this.getAbilityID() + "_selectedSlot");
        }).orElse(-1);
    }
    public void setSelectedSlot(LivingEntity entity, int slot) {
        entity.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(iCapability -> {
            iCapability.getDataManager().set(this.getAbilityID() + "_selectedSlot", slot, true);
        });
    }

    /**
     * Scans slots 0 to 7 and adds each assigned ability the player lacks, passing -1 and false.
     * When the level flag checked here is set, the slot index is also sent to the server.
     */
    public void addHiddenAbilities(Player player) {
        for (int i = 0; i < 8; i++) {
            if (this.getWheelAbility(player, i) != null) {
                if (!EntityHelper.hasAbility(player, this.getWheelAbility(player, i))) {
                    LegendsAbilities.addAbility(player, this.getWheelAbility(player, i), -1, false);
                    if (player.f_19853_.f_46443_) {
                        LegendsNetworkManager.sendToServer(new ServerPacketSyncRadialWheel(i));
                    }
                }
            }
        }
    }

    /**
     * The selected slot's ability is reset with its current active state before the wheel opens.
     * The timer and screen are touched only when the level flag is set.
     */
    public void openRadialWheel(Player player) {
        if (this.getWheelAbility(player, this.getSelectedSlot(player)) != null) {
            LegendsAbilities.resetAbility(player, this.getWheelAbility(player, this.getSelectedSlot(player)), this.getWheelAbility(player, this.getSelectedSlot(player)).isActive(player));
        }
        if (player.f_19853_.f_46443_) {
            RadialMenu.resetTimer();
            RadialMenuScreen.activate();
        }
    }

    /**
     * Returns zero whatever cost reached the constructor. The tick and cooldown getters below also
     * return zero, and their setters store nothing.
     */
    @Override
    public int getAttributeCost(LivingEntity entity) {
        return 0;
    }

    @Override
    public void setAttributeCost(LivingEntity entity, int cost, boolean update) {

    }

    @Override
    public int getPrevTick(LivingEntity entity) {
        return 0;
    }

    @Override
    public void setPrevTick(LivingEntity entity, int ticks, boolean update) {

    }

    @Override
    public int getCurrentTick(LivingEntity entity) {
        return 0;
    }

    @Override
    public void setCurrentTick(LivingEntity entity, int ticks, boolean update) {

    }

    @Override
    public int getMaxTicks(LivingEntity entity) {
        return 0;
    }

    @Override
    public void setMaxTicks(LivingEntity entity, int ticks, boolean update) {

    }

    @Override
    public int getCooldown(LivingEntity entity) {
        return 0;
    }

    @Override
    public void setCooldown(LivingEntity entity, int cooldown, boolean update) {

    }

    @Override
    public int getMaxCooldown(LivingEntity entity) {
        return 0;
    }

    @Override
    public void setMaxCooldown(LivingEntity entity, int cooldown, boolean update) {

    }
}
