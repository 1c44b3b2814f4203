/*
 * Throws a box projectile. onActivate stores the ability state with LegendsAbilities and calls
 * m_6674_ for the main hand. Only when f_46443_ is false does it call throwBox, which builds a
 * JokerInTheBoxEntity, hands it the celebration damage, positions it, launches it, adds it to the
 * level and plays a throw sound. getDescription prints hard-coded load time and radius values
 * rather than reading them from fields.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.projectiles.JokerInTheBoxEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class JokerInTheBoxAbility extends LegendsAssignableAbility {
	private int duration = 20;
	/**
	 * 460 ticks are stored, including the 20-tick duration; the description shows 440.
	 */
	private int cooldown = duration + 440;
	/**
	 * Passed to setAbility and printed in the description, while throwBox reads damage back
	 * through getDamage(player) rather than this field.
	 */
	private float damage = 40;
	private float throwRange = 6;
    private float throwSpeed = 0.8f;
	
	public JokerInTheBoxAbility(String registryName, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defaultCost) {
		super(registryName, effectType, categoryType, type, defaultCost);
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		// Load Time (80 ticks) and Effect Radius (15) are literals not tied to any field in this
		// class.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Load Time: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(80)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Effect Radius: " + ChatFormatting.BLUE + 15));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a Joker in the Box that attaches to the ground and compels enemies watching it to keep staring. After 4 seconds it opens in a 5-second firework and confetti display, dealing 40 damage over time within 15 blocks and stunning and staggering enemies within 3 blocks or looking toward it from up to 50 blocks away for 5 seconds. While inside the display, Joker gains Speed V and Jump Boost VIII and recovers up to 10 health."));		
		return list;
	}
	
	public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, throwRange);
        player.m_6674_(InteractionHand.MAIN_HAND);
        // Only the spawn is gated on f_46443_ being false; setAbility and m_6674_ run either way.
        if (!player.m_9236_().f_46443_)
            throwBox(player);
	}
	
	private void throwBox(Player player) 
	{
        // This one vector sets both the spawn offset and the launch direction.
        Vec3 look = player.m_20154_().m_82541_();

        // Spawn slightly in front of and below the eyes
        Vec3 spawn = player.m_146892_()
                .m_82549_(look.m_82490_(0.65))
                .m_82520_(0, -0.35, 0);

        JokerInTheBoxEntity proj = new JokerInTheBoxEntity(player.m_9236_(), player);
        proj.setCelebrationDamage(getDamage(player));
        proj.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
        // Adds 0.22 to the direction's y and launches at speed 0.8 with zero spread; for example,
        // a level look of (0, 0, 1) launches along (0, 0.22, 1).
        proj.m_6686_(look.f_82479_, look.f_82480_ + 0.22, look.f_82481_, throwSpeed, 0f);
        // Facing is set 180 degrees from the thrower's m_146908_ value.
        proj.setFacingYaw(player.m_146908_() + 180f);

        player.m_9236_().m_7967_(proj);
        player.m_5496_(SoundEvents.f_12473_, 0.65f, 0.85f);
    }
}
