/*
 * Applies the combat mastery perk through two Forge event listeners that are registered when the
 * perk is constructed. After any ability activation, a suited player who holds this perk gets
 * their STAMINA abilities boosted. When such a player is the source of damage, the hurt entity may
 * be made to bleed and stagger. Both handlers check the same things in the same order: a suit is
 * present, mastery data is present, and the perk is held.
 */
package com.ralnonia.legends.mastery.perks;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class CombatMasteryPerk extends Perk {

    public CombatMasteryPerk() {
        super("legendsmod", "combat_mastery");
        // Each handler tests data.getPerks().contains(this), so it reacts only to players whose
        // perk list contains this instance.
        MinecraftForge.EVENT_BUS.addListener(this::onActivateAbility);
        MinecraftForge.EVENT_BUS.addListener(this::onHurt);
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Combat Mastery").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Your Stamina Abilities will deal +15% damage, and a 15% to make them bleed and stagger from the brunt force damage. Will also lower cooldowns for the Combatant passive and Physical abilities.");
    }

    public void onActivateAbility(ActivateLegendsAbilityEvent.Post event) {
        Player player = event.getPlayer();
        var suit = LegendsSuit.getSuit(player);
        if (suit == null){
            return;
        }

        MasteryData data = MasteryUtil.getPlayerMasteryData(player);

        if (data == null){
            return;
        }

        if (!data.getPerks().contains(this)){
            return;
        }

        // Only STAMINA abilities change: damage is multiplied by 1.15, and both cooldown and max
        // cooldown drop by 20. For example, damage 10 becomes 11.5 and a cooldown of 100 becomes
        // 80.
        if (event.getAbility().getCategoryType() == AbilityCategory.STAMINA){
            event.getAbility().setDamage(player, event.getAbility().getDamage(player) * 1.15F, true);
            event.getAbility().setCooldown(player, event.getAbility().getCooldown(player) - 20, true);
            event.getAbility().setMaxCooldown(player, event.getAbility().getMaxCooldown(player) - 20, true);

        }

    }

    public void onHurt(LivingHurtEvent event){
        // Runs only when the source's m_7639_ entity is a Player; the hurt entity, not that
        // player, receives the effects.
        if (event.getSource().m_7639_() instanceof Player player){
            var suit = LegendsSuit.getSuit(player);
            if (suit == null){
                return;
            }

            MasteryData data = MasteryUtil.getPlayerMasteryData(player);

            if (data == null){
                return;
            }

            if (!data.getPerks().contains(this)){
                return;
            }

            // The described 15% chance: the roll passes on results up to and including 15.
            if (player.m_217043_().m_216339_(1, 100) > 15){
                return;
            }

            // Both effects get a length of 40; the damage amount of the hit itself is not touched
            // here.
            EntityHelper.setBleeding(event.getEntity(), 40);
            LegendsAbilities.addEffect(event.getEntity(), LegendsAbilities.STAGGERED.get(), 40, 1);

        }

    }

}
