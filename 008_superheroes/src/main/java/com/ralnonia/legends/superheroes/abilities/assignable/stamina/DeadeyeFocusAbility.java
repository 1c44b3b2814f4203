/*
 * Defines a timed stamina ability that registers itself on the entity through
 * LegendsAbilities.setAbility with duration 200, damage 0, cooldown 600 and range 25. When a
 * player activates it, it also applies the DEADLY_FOCUS effect for the same duration. Other
 * abilities check whether it is active: ElbowStrikeAbility below adds 5 damage and halves its
 * cooldown while it is. getDescription builds the tooltip lines for it.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DeadeyeFocusAbility extends LegendsAssignableAbility {
    private int duration = 200;
    /**
     * The cooldown counts from activation and includes the duration, so 200 + 400 = 600 goes to
     * setAbility, while the tooltip subtracts the duration again to show the 400 wait after the
     * effect ends.
     */
    private int cooldown = duration + 400;
    private int range = 25;

    public DeadeyeFocusAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, categoryType, abilityType, defaultCost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        // This entry point registers the ability the same way as onActivate but does not apply
        // DEADLY_FOCUS, and it reports success unconditionally by returning true.
        LegendsAbilities.setAbility(livingEntity, this, duration, getDefaultCost(), 0, cooldown, range);
        return true;

    }

    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows cooldown minus duration, 600 - 200 = 400, converted by
        // BookOfLegends.getTimeConverstion.
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "You steady your breathing. Projectiles cannot miss/auto track. All Non-Ultimate Ability Cooldowns reduce by 50% and projectiles deal +5 damage."));
        components.add(Component.m_237113_(" "));
        // The 25 blocks in these two lines is literal text, so changing the range field does not
        // update the tooltip.
        components.add(Component.m_237113_(ChatFormatting.AQUA + "Vital Intercept: " + ChatFormatting.GRAY + "Automatically reacts to healing or buff usage within 25 blocks, throwing a high-speed knife that cancels healing and applies Weakness & Anti-Heal."));
        components.add(Component.m_237113_(ChatFormatting.AQUA + "Calculated Chaos: " + ChatFormatting.GRAY + "If an enemy becomes Invisible within 25 blocks, a knife is instantly thrown, removing Invisibility and applying Grounding & Bleeding."));
        return components;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0, cooldown, range);
        // setAbility above runs on every call, but the effect is added only when the level's
        // f_46443_ flag is false, which is the same guard the other abilities use before
        // addEffect.
        if (!player.m_9236_().f_46443_)
            LegendsAbilities.addEffect(player, LegendsAbilities.DEADLY_FOCUS.get(), duration, 1);
    }


}
