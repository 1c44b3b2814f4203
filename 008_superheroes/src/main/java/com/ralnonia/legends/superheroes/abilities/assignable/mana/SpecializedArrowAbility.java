/*
 * Gives a player one randomly chosen trick-arrow state. onActivate registers a 20-tick activation
 * with no damage or range. On the tick where getCurrentTick reaches 5, update draws one of the
 * nine SPECIALIZED_STATES and shows its label through m_5661_. It then stores the state with
 * SuperHeroesPlayerHelper.setHawkeyeArrowState. getPrettyStateName supplies the labels, which
 * match the arrow list written into the tooltip.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SpecializedArrowAbility extends LegendsAssignableAbility {

    /**
     * A 20-tick duration leaves room for the tick-5 pick inside the active window. cooldown
     * includes it, so 120 total appears in the tooltip as 100.
     */
    private int duration = 20;
    private int cooldown = duration + 100;

    /**
     * The cost is passed straight through, unlike abilities that fix it at 0.
     */
    public SpecializedArrowAbility(String name, MobEffectCategory effectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int cost) {
        super(name, effectCategory, abilityCategory, abilityType, cost);
    }

    /**
     * The list of arrow names here is literal text. It must be edited by hand whenever
     * SPECIALIZED_STATES or getPrettyStateName change.
     */
    public List<Component> getDescription() {
        List<Component> descriptions = new ArrayList<>();
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " +ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        descriptions.add(Component.m_237113_(" "));
        descriptions.add(Component.m_237113_(ChatFormatting.LIGHT_PURPLE + "Temporarily replaces your next arrow with a randomized specialized arrow."));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Possible arrows include:"));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Pym, Adamantium, Vibranium, Flashbang, Incendiary, Ice, Smoke, Rocket, and 30 Megatons."));
        descriptions.add(Component.m_237113_(ChatFormatting.DARK_GRAY + "After firing, your arrow type returns to Normal."));
        return descriptions;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.HAWKEYE_BOW_RELOAD;
    }

    public void onActivate(Player caster, Map<Integer, Boolean> data) {
        // Damage and range are registered as 0.0 because the ability strikes nothing itself. Its
        // only effect is the state change in update.
        LegendsAbilities.setAbility(caster, this, this.duration, this.getDefaultCost(), 0.0f, this.cooldown, 0.0f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Pick a random specialized arrow once, a few ticks after activation
            if (this.isActive(player) && getCurrentTick(player) == 5 && !player.m_9236_().f_46443_) {
                // The random bound is the array length, 9. Each state therefore has a 1-in-9
                // chance, and new array entries join the draw without other edits.
                var state = SPECIALIZED_STATES[player.m_217043_().m_188503_(SPECIALIZED_STATES.length)];
                // Passes true to m_5661_ and shows the friendly label rather than the enum name.
                player.m_5661_(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Specialized Arrow: " + ChatFormatting.GOLD + getPrettyStateName(state)), true);
                // The stored state replaces whatever arrow state the player had before.
                SuperHeroesPlayerHelper.setHawkeyeArrowState(player, state);
            }
        }
    }

    private String getPrettyStateName(ISuperHeroesPlayer.HawkeyeTrickArrowState state) {
        // Each of the nine selectable constants has a label. Any other constant falls through to
        // its raw enum name.
        return switch (state) {
            case PYM -> "Pym";
            case ADAMANTIUM -> "Adamantium";
            case VIBRANIUM -> "Vibranium";
            case FLASHBANG -> "Flashbang";
            case INCENDIARY -> "Incendiary";
            case ICE -> "Ice";
            case SMOKE -> "Smoke";
            case ROCKET -> "Rocket";
            case NUCLEAR_BOMB -> "30 Megatons";
            default -> state.name();
        };
    }

    /**
     * Array order does not affect the odds, because every index is drawn uniformly. Only
     * membership decides which states can be picked.
     */
    private static final ISuperHeroesPlayer.HawkeyeTrickArrowState[] SPECIALIZED_STATES = {
            ISuperHeroesPlayer.HawkeyeTrickArrowState.PYM,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.ADAMANTIUM,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.VIBRANIUM,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.FLASHBANG,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.INCENDIARY,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.ICE,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.SMOKE,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.ROCKET,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.NUCLEAR_BOMB
    };
}
