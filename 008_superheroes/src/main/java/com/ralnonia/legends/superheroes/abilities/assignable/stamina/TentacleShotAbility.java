/*
 * Fires one tentacle projectile per activation and plays an alternating web-shot animation.
 * onActivate first records the use with LegendsAbilities.setAbility, passing a range of 0. Only
 * when the level's f_46443_ is false does it spawn a TentacleShotEntity carrying getDamage(player)
 * and play two sounds. The animation choice sits outside that check.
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
import com.ralnonia.legends.superheroes.entities.projectiles.TentacleShotEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class TentacleShotAbility extends LegendsAssignableAbility {

    private int duration = 10;
    private int damage = 5;
    /**
     * Equal to duration, so the stored cooldown is 10 ticks and ends together with the active
     * time; the description therefore lists a cooldown but no duration line.
     */
    private int cooldown = duration;

    public TentacleShotAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectCategory, category, type, defaultCost);
    }



    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // The damage is shown with a leading plus sign, while the projectile itself is built with
        // getDamage(player).
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Rapid fire tentacle shots. Apply 1 Tentacle Stack(5 Max). Each stack increases there slowness amplifier by 2." +
                " At max tentacle stacks, the target gets slowed, staggered, and blinded. After 5 Stacks wear off, the target gets a 8 second cooldown before getting webbed again."));
        return components;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPresses) {
        // This call comes before the side check, so cost and cooldown are recorded even on a side
        // where no projectile is created.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(),damage, cooldown, 0);
        if (!player.m_9236_().f_46443_) {
            TentacleShotEntity shot = new TentacleShotEntity(player.m_9236_(), player, getDamage(player));
            // The launch uses the player's m_146909_ and m_146908_ values with 5F, where the
            // birdarang ability in this package passes 3F.
            shot.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5F, 0.0F);
            player.m_9236_().m_7967_(shot);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_GOO, 1, 1);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.5f, 1);
        }
        // This part is not limited to one side. m_6047_ selects the crouch set, and the parity of
        // f_19797_ selects the side: for example, 7 is odd and plays a LEFT variant, while 8 plays
        // a RIGHT one.
        if (player.m_6047_()) {
            if (player.f_19797_ % 2 == 0) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
            }
        } else {
            if (player.f_19797_ % 2 == 0) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
            }
        }

    }
}
