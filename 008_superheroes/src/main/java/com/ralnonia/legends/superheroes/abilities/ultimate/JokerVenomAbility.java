/*
 * Defines an ultimate ability that throws a venom canister projectile. getDescription builds the
 * tooltip from the same duration, damage and cooldown fields that onActivate passes to
 * LegendsAbilities.setAbility, so changing a field changes both the shown value and the applied
 * value. Activation records the ability state and plays the sounds, the throw animation and the
 * arm swing on both sides. Only the server spawns the projectile.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.JokerVenomThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class JokerVenomAbility extends LegendsAssignableAbility {
    
    private int duration = 160;
    private int damage = 126;
    /**
     * The stored cooldown is the active duration plus 1200, i.e. 160 + 1200 = 1360. The tooltip
     * subtracts duration back out so it shows only the 1200 that follows the effect.
     */
    private int cooldown = duration + 1200;
    
    public JokerVenomAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type) {
        super(name, category, categoryType, type, 0);
    }

    public List<Component> getDescription() {
    	List<Component> list = new ArrayList<Component>();
    	// The first line is the ability's display name. The rest are label/value pairs, with the
    	// label in gray and the value in blue.
    	list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
    	list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
    	list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
    	list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE +  this.getDefaultCost()));
    	list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
    	list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
    	list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion((cooldown - duration))));
    	list.add(Component.m_237113_(" "));
    	list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a canister of your deadly Joker Venom, creating a thick poisonous cloud that induced an uncontrollable fit of laughter to anyone in it. Slows and poisons targets for 10 seconds. Inhalation of the gas as the Joker will heal and buff you."));
    	return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0f);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.GAS_CANISTER, 0.7f, 1.f);
        // Only the server spawns the entity, which is when the level's client-side flag is false.
        // The sounds, animation and swing below run on every side.
        if(!player.m_9236_().f_46443_) {
            JokerVenomThrown entity = new JokerVenomThrown(player.m_9236_(), player, getDamage(player));
            // Aims along the player's pitch and yaw at velocity 3, with zero roll offset and zero
            // inaccuracy.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
            player.m_9236_().m_7967_(entity);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.JOKER_VENOM);
        // The pitch is 0.4 / (r * 0.4 + 0.8), where r is a random float in [0, 1). It ranges from
        // 0.5 at r = 0 down to about 0.33 as r nears 1.
        player.m_5496_(SoundEvents.f_12473_, 0.5F, 0.4F / (player.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
        player.m_6674_(InteractionHand.MAIN_HAND);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JOKER_ULTIMATE, 1.f, 1.f);
    }
}
