/*
 * Fires a symbiote snare projectile. Activation records the ability's duration, cost, damage and
 * cooldown with a zero range. When f_46443_ is false, it also spawns a SymbioteSnareEntity
 * carrying the player's damage and plays two sounds. Each activation then picks one of four
 * web-shot animations from the crouch state and tick parity.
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
import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteSnareEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class SymbioteSnareAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 5;
    /**
     * Cooldown is 20 + 400 = 420 ticks, and the description shows this whole value, duration
     * included.
     */
    private int cooldown = duration + 20 * 20;

    public SymbioteSnareAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Damage is shown with a plus sign; the projectile receives getDamage(player) rather than
        // this base field.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot down a big chunk of your Symbiote that slows down and blinds enemies."));
        return description;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Range is 0 here because hits come from the spawned projectile rather than a scan; the
        // stats are stored before the spawn check, so this runs whatever f_46443_ is.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0.0F);
        if (!player.m_9236_().f_46443_) {
            SymbioteSnareEntity entity = new SymbioteSnareEntity(player.m_9236_(), player, this.getDamage(player));
            // Launched from the player's two rotation values with 6.0 and two zero arguments.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 6.0f, 0.0F);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_GOO, 2.0F, 1.0f);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IMPACT_WEB, .5f, 1.0f);
        }
        // The animation choice sits outside the spawn check, so it runs wherever onActivate is
        // called; m_6047_ selects the crouch variants and f_19797_ parity selects the side, so
        // tick 14 gives the right shot and tick 15 the left.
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
