/*
 * Provides a stamina ability that throws a toy frog projectile carrying the ability's damage.
 * onActivate records the ability state, spawns and launches the projectile on one side only, then
 * plays either a glider-throw animation or a plain hand swing, depending on the player's mounted
 * flag from the SuperHeroes player capability.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.ToyFrogThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class ToyFrogThrownAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * Evaluated after duration, so the cooldown is 40 ticks.
     */
    private int cooldown = duration+20;

    public ToyFrogThrownAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int attributeCost) {
        super(name, type, categoryType, abilityType, attributeCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();

        desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(Component.m_237113_((ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE) + this.getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE +"+" +this.damage));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Trow a Toy Frog that electrocutes and explodes your target."));

        return desc;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressMap) {
        // The range is 0 because the projectile makes the hit itself.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0);
        if(!player.m_9236_().f_46443_){
            ToyFrogThrown thrown = new ToyFrogThrown(player.m_9236_(), player, this.getDamage(player));
            // Launched along the player's rotation at speed 3.0, slower than the tiara's 4.0, with
            // no inaccuracy.
            thrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(thrown);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
        }

	    // A lambda can't assign to a local variable, so the mounted flag is carried out of the
	    // capability callback in an AtomicBoolean.
	    AtomicBoolean isMounted = new AtomicBoolean(false);
	    // If the capability is absent, the callback never runs and the flag stays false.
	    player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(playerCap -> {
		    if(playerCap.getMounted()){
			    isMounted.set(true);
		    }
	    });
		// Mounted players play the glider throw animation in place of the hand swing, so exactly
		// one of the two runs.
		if(isMounted.get())
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.GOBLIN_GLIDER_THROW);
		else player.m_6674_(InteractionHand.MAIN_HAND);
    }
}
