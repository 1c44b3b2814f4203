/*
 * Ties an assignable or passive ability to the prestige level at which a team synergy unlocks,
 * plus an amplifier. The compact constructor rejects other ability types and clamps both numbers.
 * forSlot maps a slot number to a prestige level, and isUnlocked compares that level with the
 * MasteryData prestige.
 */
package com.ralnonia.legends.mastery;

import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public record TeamSynergy(LegendsAbility ability, int requiredPrestige, int amplifier) {
    public TeamSynergy {
        if (!(ability instanceof LegendsAssignableAbility) && !(ability instanceof LegendsPassiveAbility)) {
            throw new IllegalArgumentException("Team synergies must use a LegendsAssignableAbility or LegendsPassiveAbility");
        }
        // Prestige is clamped to 1 through 3, so 5 becomes 3 and 0 becomes 1; the amplifier is at
        // least 1.
        requiredPrestige = Math.max(1, Math.min(3, requiredPrestige));
        amplifier = Math.max(1, amplifier);
    }

    public TeamSynergy(LegendsAbility ability, int requiredPrestige) {
        this(ability, requiredPrestige, 1);
    }

    /**
     * Slot 1 or below needs prestige 1, slot 2 needs 2, and slot 3 or above needs 3; the amplifier
     * defaults to 1.
     */
    public static TeamSynergy forSlot(LegendsAbility ability, int slot) {
        int requiredPrestige;
        if (slot <= 1) {
            requiredPrestige = 1;
        } else if (slot == 2) {
            requiredPrestige = 2;
        } else {
            requiredPrestige = 3;
        }

        return new TeamSynergy(ability, requiredPrestige);
    }

    public ResourceLocation id() {
        // Looks the ability up as a mob effect in Forge's registry.
        return ForgeRegistries.MOB_EFFECTS.getKey(ability);
    }

    public boolean isUnlocked(MasteryData mastery) {
        // A null mastery counts as locked.
        return mastery != null && mastery.getPrestige() >= requiredPrestige;
    }
}
