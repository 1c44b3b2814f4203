/*
 * Turns an assignable ability into a radial selector. Each slot's ability ID and the selected slot
 * are stored in the capability's data manager, under keys prefixed with the wheel's own ability
 * ID. On a fresh key press the wheel is set up, the slotted abilities are added to the player, and
 * the wheel either opens the radial screen or forwards the press to the selected ability. A key
 * release ends a selected HOLD ability that is still held. Cost, ticks and cooldown always read as
 * zero, and writes to them are ignored.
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

import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class LegendsWeaponWheelAbility extends LegendsAssignableAbility {

    public LegendsWeaponWheelAbility(String id, MobEffectCategory category, AbilityCategory type, AbilityType abilityType, int attributeCost) {
        super(id, category, type, abilityType, attributeCost);
    }

    public LegendsAssignableAbility getWheelAbility(LivingEntity living, int slot) {
        // Slots are zero-based but keys are one-based, so slot 0 reads "<id>_wheelAbility1ID".
        // Without the capability the ID looked up is "null", the same string setWheelAbility
        // stores for an empty slot.
        return LegendsAbilities.getAssignableAbilityFromID(living, living.getCapability(AbilityCapabilityProvider.CAPABILITY).map(cap -> cap.getDataManager().getAsString(this.getAbilityID() + "_wheelAbility" + (slot + 1) + "ID")).orElse("null"));
    }

    public void setWheelAbility(LivingEntity living, int slot, LegendsAssignableAbility ability) {
        // The slot must lie in [0, clamped slot count) and is checked before any write, so an
        // out-of-range slot throws instead of creating a new key.
        if (slot < 0 || slot >= RadialMenu.clampSlotCount(getWheelSlotCount(living)))
            throw new IndexOutOfBoundsException("Wheel slot " + slot + " is outside this wheel's configured size");
        String abilityId = ability != null ? ability.getAbilityID() : "null";
        String key = this.getAbilityID() + "_wheelAbility" + (slot + 1) + "ID";
        living.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> {
            // Writes only when the stored ID differs, and passes false where setSelectedSlot
            // passes true. syncWheel calls the capability's sync explicitly.
            if (!abilityId.equals(cap.getDataManager().getAsString(key))) {
                cap.getDataManager().set(key, abilityId, false);
            }
        });
    }

    public void syncWheel(LivingEntity living) {
        living.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(IAbilityCapability::sync);
    }

    public void setWheelAbility(LivingEntity living, int slot, LegendsAssignableAbility ability, ItemStack stack) {
        setWheelAbility(living, slot, ability);
        // The bounds check in the call above runs first, so an invalid slot throws before the menu
        // array is touched. A null ability clears the entry.
        if (stack == null || !(living instanceof Player player)) return;
        RadialMenu.getActiveArray(player)[slot] = ability == null ? null : new MenuItem(ability.m_19482_().getString(), stack);
    }

    public void initWheel(Player player) {
        RadialMenu.setAbility(player, this);
    }

    public int getWheelSlotCount(LivingEntity living) {
        return 8;
    }

    public int getWheelPrimaryColor(LivingEntity living) {
        return 0xFF55D6FF;
    }

    public int getWheelSecondaryColor(LivingEntity living) {
        return 0xFFBDEFFF;
    }

    public Component getWheelEntryDescription(LivingEntity living, int slot, LegendsAssignableAbility ability) {
        if (ability == null) return Component.m_237119_();
        if (ability == this) return Component.m_237113_("Clear the current selection without activating another ability.");

        List<Component> description = ability.getDescription();
        // Scans from the last line back, skipping blank lines and metadata. For
        // IAmMinecraftAbility the " " line trims to empty, and the first line reached is its final
        // "Requires an allied Steve" sentence.
        for (int i = description.size() - 1; i >= 0; --i) {
            String text = description.get(i).getString().trim();
            if (!text.isEmpty() && !isMetadataLine(text, ability)) {
                return Component.m_237113_(text);
            }
        }
        // Reached only when every description line is blank or metadata, as with the empty default
        // list from LegendsAbility.
        MutableComponent component = switch (ability.getType()) {
            case HOLD -> Component.m_237113_("Hold the ability key to use " + ability.m_19482_().getString() + ".");
            case TOGGLEABLE -> Component.m_237113_("Toggle " + ability.m_19482_().getString() + " on or off.");
            case TIMED -> Component.m_237113_("Activate " + ability.m_19482_().getString() + " for its timed effect.");
            default -> Component.m_237113_("Select " + ability.m_19482_().getString() + ".");
        };
        return component;
    }

    private boolean isMetadataLine(String text, LegendsAssignableAbility ability) {
        // The ability's own name line, matched case-insensitively, counts as metadata, as does any
        // line starting with one of the listed labels.
        if (text.equalsIgnoreCase(ability.m_19482_().getString())) {
            return true;
        }
        String normalized = text.toLowerCase();
        return normalized.startsWith("category:") || normalized.startsWith("type:") ||
                normalized.startsWith("cost:") || normalized.startsWith("damage:") ||
                normalized.startsWith("duration:") || normalized.startsWith("cooldown:") ||
                normalized.startsWith("range:") || normalized.startsWith("maximum hold:");
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
        // Passing keys as both maps makes the previous and current state equal, so no press or
        // release edge is ever seen. Only the key 10 check in the three-argument form can act.
        onKeyInput(player, keys, keys);
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> prevKeys, Map<Integer, Boolean> keys) {
        if (!player.m_21023_(this)) return;
        int key = getKey(player);
        // Boolean.TRUE.equals treats a missing map entry the same as false.
        boolean keyPressed = Boolean.TRUE.equals(keys.get(key));
        boolean wasKeyPressed = Boolean.TRUE.equals(prevKeys.get(key));
        LegendsAssignableAbility selectedAbility = this.getWheelAbility(player, this.getSelectedSlot(player));

        // On a release edge, a selected HOLD ability that is still holding gets releaseHold, and
        // nothing else runs on this tick.
        if (!keyPressed && wasKeyPressed) {
            if (selectedAbility != null && selectedAbility.getType() == AbilityType.HOLD && selectedAbility.isHolding(player))
                selectedAbility.releaseHold(player);
            return;
        }

        if (keyPressed) {
            // Setup runs only on the press edge, once per press. The selection is read again
            // afterwards so it reflects any change the setup made.
            if (!wasKeyPressed) {
                initWheel(player);
                addHiddenAbilities(player);
            }
            selectedAbility = this.getWheelAbility(player, this.getSelectedSlot(player));
            // This check runs on every tick the key is held, not only the first. When key 10 is
            // down, the wheel opens and the selected ability is not triggered.
            if (Boolean.TRUE.equals(keys.get(10))) {
                openRadialWheel(player);
                return;
            }
            // Only a fresh press activates anything. If the wheel itself is selected, the wheel
            // reopens; any other ability receives the press with forceActivation true.
            if (!wasKeyPressed && selectedAbility != null) {
                if (selectedAbility == this) {
                    openRadialWheel(player);
                } else {
                    selectedAbility.onKeyInput(player, prevKeys, keys, true);
                }
            }
        }
    }

    /**
     * Returns -1 without the capability, which getWheelAbility turns into the key
     * "<id>_wheelAbility0ID".
     */
    public int getSelectedSlot(LivingEntity living) {
        return living.getCapability(AbilityCapabilityProvider.CAPABILITY)
                .map(c -> c.getDataManager().getAsInt(getAbilityID() + "_selectedSlot"))
                .orElse(-1);
    }

    public void setSelectedSlot(LivingEntity living, int slot) {
        living.getCapability(AbilityCapabilityProvider.CAPABILITY)
                .ifPresent(c -> c.getDataManager()
                        .set(getAbilityID() + "_selectedSlot", slot, true));
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys, boolean forceActivation) {}

    public void addHiddenAbilities(Player player) {
        // Each slotted ability the player lacks is added with -1 and false. Where f_46443_ is
        // true, a ServerPacketSyncRadialWheel for that slot index is also sent to the server.
        for (int i = 0; i < RadialMenu.clampSlotCount(this.getWheelSlotCount(player)); ++i) {
            LegendsAssignableAbility ability = getWheelAbility(player, i);
            if (ability != null && !player.m_21023_(ability)) {
                LegendsAbilities.addAbility(player, ability, -1, false);
                if (player.m_9236_().f_46443_) {
                    LegendsNetworkManager.sendToServer(new ServerPacketSyncRadialWheel(i, false));
                }
            }
        }
    }

    public void openRadialWheel(Player player) {
        // Returns at once when f_46443_ is false. The timer is reset before the screen is
        // activated.
        if (!player.m_9236_().f_46443_) return;
        RadialMenu.resetTimer();
        RadialMenuScreen.activate();
    }

    @Override
    public int getAttributeCost(LivingEntity living) {
        return 0;
    }

    @Override
    public void setAttributeCost(LivingEntity living, int cost, boolean queueSync) {}

    @Override
    public int getPrevTick(LivingEntity living) {
        return 0;
    }

    @Override
    public void setPrevTick(LivingEntity living, int prevTick, boolean queueSync) {}

    @Override
    public int getCurrentTick(LivingEntity living) {
        return 0;
    }

    @Override
    public void setCurrentTick(LivingEntity living, int currentTick, boolean queueSync) {}

    @Override
    public int getMaxTicks(LivingEntity living) {
        return 0;
    }

    @Override
    public void setMaxTicks(LivingEntity living, int maxTicks, boolean queueSync) {}

    @Override
    public int getCooldown(LivingEntity living) {
        return 0;
    }

    @Override
    public void setCooldown(LivingEntity living, int cooldown, boolean queueSync) {}

    @Override
    public int getMaxCooldown(LivingEntity living) {
        return 0;
    }

    @Override
    public void setMaxCooldown(LivingEntity living, int maxCooldown, boolean queueSync) {}

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {

    }
}
