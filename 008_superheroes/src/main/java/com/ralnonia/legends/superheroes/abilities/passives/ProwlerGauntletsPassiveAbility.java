/*
 * Turns this passive into an on-hit bleed. When a holder of this effect hits a living target, a
 * roll decides whether a slash sound plays. On the side where f_46443_ is false, the same roll
 * also starts bleeding on targets that have blood. getDescription builds the tooltip, and
 * shouldRenderIcon hides the icon.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class ProwlerGauntletsPassiveAbility extends LegendsPassiveAbility {
    public ProwlerGauntletsPassiveAbility(String name, MobEffectCategory cat) {
        super(name,cat);
    }

    /**
     * Builds four lines in order: the effect's name in gray, its category with the value in blue,
     * a blank spacer, and then the fixed flavour text.
     */
    public List<Component> getDescription() {
    	List<Component> list = new ArrayList<Component>();
    	list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
    	list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
    	list.add(net.minecraft.network.chat.Component.m_237113_( " "));
    	list.add(net.minecraft.network.chat.Component.m_237113_( ChatFormatting.GRAY + "Has a 50% to cause bleeding whenever you hit something due to your steel claws. Allows you to Wall Climb as well."));
    	return list;
    }
    
	public boolean shouldRenderIcon() {
        return false;
    }
    
    @Override
	public void onPlayerAttack(AttackEntityEvent event) {
		super.onPlayerAttack(event);
		Player player = event.getEntity();
		// Only attackers for which m_21023_(this) holds go further. Targets that are not a
		// LivingEntity are dropped by the pattern match below.
		if(player.m_21023_(this)) {
			if(event.getTarget() instanceof LivingEntity entity) {
				// Passes when the roll from m_188503_(10) is below 5, which is the figure the
				// tooltip calls 50%.
				if(player.m_9236_().f_46441_.m_188503_(10)<5) {
					// The sound plays before the f_46443_ test, so both sides of that branch run
					// it. Bleeding, with 40 passed as the amount, is set only where f_46443_ is
					// false and EntityHelper reports the target has blood.
					LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SLASH, 1, 1);
					if(!entity.m_9236_().f_46443_) {
						if(EntityHelper.hasBlood(entity)) {
							EntityHelper.setBleeding(entity, 40);
						}
					}
				}
			}
		}
	}
    
}
