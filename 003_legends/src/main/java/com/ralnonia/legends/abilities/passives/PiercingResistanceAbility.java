/*
 * Reduces piercing damage taken by entities holding this ability. On each hurt event it skips
 * sources tagged BYPASSES_DAMAGE_REDUCTION, then scales piercing damage by a level-based
 * percentage. The tooltip lists three tiers.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class PiercingResistanceAbility extends LegendsPassiveAbility {
    public PiercingResistanceAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+ getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"How resistant you are to piercing damage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Type 1: Reduces damage from all piercing by 2%."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Type 2: Reduces damage from all piercing by 5%."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Type 3: Completely immune to lesser piercing damage while reducing the rest by 5%."));
        return list;
    }

    @Override
    public void onHurt(LivingHurtEvent event){
        super.onHurt(event);
        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            // Returning here leaves tagged damage untouched, even when it is piercing.
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) return;
            // One-based level: an m_19564_() value of 0 gives level 1.
            int defenseLevel = EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() +1;
            if (LegendsDamageSource.isPiercing(event.getSource())) {
                // Level 1 removes 2%, and any level of 2 or more removes 5%. For example, 20
                // piercing damage becomes 19.6 at level 1 and 19.0 at level 2 or 3.
                event.setAmount((float) (event.getAmount() - (event.getAmount() * ((defenseLevel >= 2)?0.05:0.02))));
            }
        }
    }
}
