/*
 * Grants a timed effect, MobEffects.f_19609_, when activated, and refuses activation for tech
 * suits under EMP. On each tick, update ends the ability early if the player has f_20911_ set or
 * another ability in use, removing the effect and calling resetTicks, which removes it too. The
 * duration and cooldown fields feed both setAbility and the text in getDescription.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CamouflageAbility extends LegendsAssignableAbility {

    /**
     * 100 ticks, or 5 seconds at 20 ticks per second.
     */
    private int duration = 20 * 5;
    /**
     * The total passed to setAbility is 300 ticks; getDescription shows cooldown minus duration,
     * so players see 200 ticks.
     */
    private int cooldown = duration + 200;

    public CamouflageAbility(String registryName, MobEffectCategory category, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(registryName, category, categoryType, abilityType, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();

        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracting the duration shows only the wait after the effect ends, since the cooldown
        // field includes it.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Shroud yourself. You will be invisible to all players and mobs. Attacking will break the effect."));

        return description;
    }

    public void onActivate(Player owner, Map<Integer, Boolean> keyMap) {
        // Tech suits cannot activate while under EMP
        if (owner.m_21023_(LegendsAbilities.EMP_EFFECT.get())
                && ArmorHelper.getCharacter(owner).getSuit() instanceof ITech) {
            // The chat notice goes only to a ServerPlayer, so a client-side call sends nothing.
            if (owner instanceof ServerPlayer sp)
                sp.m_213846_(Component.m_237113_("Systems offline — EMP interference detected.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            // Iron Man suits also play the voice line before the early return.
            if (ArmorHelper.getCharacter(owner).getSuit() instanceof IronMan)
                LegendsSounds.playSoundAtEntity(owner, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5f, 1.0f);
            // Returning before setAbility means no cost is charged and no cooldown starts.
            return;
        }
        LegendsAbilities.setAbility(owner, this, this.duration, this.getDefaultCost(), 0.0f, this.cooldown, 0.0f);
        // The effect lasts exactly as long as the ability, with amplifier 10.
        LegendsAbilities.addEffect(owner, MobEffects.f_19609_, this.duration, 10);
    }

    public void resetTicks(LivingEntity entity, boolean executePostHandler) {
        super.resetTicks(entity, executePostHandler);
        // The effect is removed on every reset, whether it came from expiry or from update ending
        // the ability early.
        entity.m_21195_(MobEffects.f_19609_);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if ((event.getEntity() instanceof Player) && (this.isActive(event.getEntity()))) {

            Player player = (Player) event.getEntity();
            // Checked every tick while active, so starting another ability or setting f_20911_
            // ends the shroud on that same tick.
            if (player.f_20911_ || SuperHeroesPlayerHelper.hasAbilityInUseBesidesCamouflage(player)) {
                player.m_21195_(MobEffects.f_19609_);
                // Passing true asks the parent reset to run its post handler.
                this.resetTicks(player, true);
            }
        }
    }

}
