/*
 * The perk's behaviour in code is a resource-cost discount. The constructor subscribes
 * onAbilityCost to the Forge event bus. For each ResourceCost event, the handler cuts the cost by
 * a quarter when four conditions hold: the player's m_9236_().f_46443_ flag is clear, the player
 * owns the perk, the stealth state is at least CONCEALED, and the ability's category is a combat
 * category.
 */
package com.ralnonia.legends.mastery.perks;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthState;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.utils.MasteryUtil;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;

public class StealthMasteryPerk extends Perk {
    public StealthMasteryPerk() {
        super("legendsmod", "stealth_mastery");
        // Registration happens in the constructor, so the handler only runs once an instance has
        // been created.
        MinecraftForge.EVENT_BUS.addListener(this::onAbilityCost);
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Stealth Mastery").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Build Concealment 35% faster. While Concealed or Hidden, combat Abilities cost 25% less, deal 20% more damage, recover 15% faster, and consume half as much Concealment. During sustained stealth, Concealment costs instead build Exposure. Stealth Takedowns gain 4 blocks of range, 25% damage, 25% shorter recovery, and restore Concealed after a clean hit. Damage taking you below 30% health triggers a 4 second Vanish once per minute, unless already exposed.");
    }

    public void onAbilityCost(ActivateLegendsAbilityEvent.ResourceCost event) {
        Player player = event.getPlayer();
        // Any failed condition returns before the cost is touched, leaving it as the event already
        // holds it.
        if (player.m_9236_().f_46443_ || !hasPerk(player)
                || !StealthAbility.getState(player).isAtLeast(StealthState.CONCEALED)
                || !isCombatCategory(event.getAbility().getCategoryType())) {
            return;
        }
        // The result is rounded to the nearest integer: a cost of 10 becomes 7.5 and rounds to 8,
        // 3 becomes 2.25 and rounds to 2, and 1 becomes 0.75 and stays 1.
        event.setCost(Math.round(event.getCost() * 0.75f));
    }

    public static boolean hasPerk(Player player) {
        return MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterLegendsPerks.STEALTH_MASTERY.get());
    }

    private static boolean isCombatCategory(AbilityCategory category) {
        // These six categories count as combat; any other category keeps its full cost.
        return category == AbilityCategory.STAMINA || category == AbilityCategory.MANA
                || category == AbilityCategory.ULTIMATE || category == AbilityCategory.CLASS
                || category == AbilityCategory.UTILITY || category == AbilityCategory.ARMOR;
    }
}
