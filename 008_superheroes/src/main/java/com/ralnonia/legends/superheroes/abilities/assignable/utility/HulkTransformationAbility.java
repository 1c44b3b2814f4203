/*
 * Toggles a player between the hulked-out and normal states through a timed ability. Activation
 * starts a 40-tick run unless GAMMA_DEPLETION is held. During the run, the player tick listener
 * records the opposite of the current state as the target. Once the run is no longer active, the
 * listener commits that target and calls m_6210_ on the player. The listener is registered on the
 * Forge event bus in the constructor and acts only at the END phase on a level whose f_46443_ flag
 * is unset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class HulkTransformationAbility extends LegendsAssignableAbility implements IVoidMoves, IRestictiveAbility {

    public static final int DURATION = 40;
    /**
     * The target state is recorded this many ticks before the run ends, at tick 36 of 40.
     */
    private static final int END_VISUAL_BUFFER_TICKS = 4;
    private static final int COOLDOWN = 80;

    public HulkTransformationAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType) {
        super(name, type, categoryType, abilityType, 0);
        // Registered per instance, so each constructed ability adds its own listener, which runs
        // for every player tick.
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerTick);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + (this.m_19482_()).getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(COOLDOWN)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return list;
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        // Holding GAMMA_DEPLETION blocks activation entirely.
        if (!EntityHelper.hasAbility(entity, SuperHeroesAbilities.GAMMA_DEPLETION.get())) {
            LegendsAbilities.setAbility(entity, this, DURATION, getDefaultCost(), 0f, COOLDOWN, 0f);
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restrictive while the current tick is at most 26 of the 40-tick run, and not afterward.
        return isActive(livingEntity) && getCurrentTick(livingEntity) <= 26;
    }

    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) {
            return;
        }

        boolean currentState = SuperHeroesPlayerHelper.isHulkedOut(event.player);
        if (isActive(event.player)) {
            // Fires once per run, at tick 36; the target is the opposite of the hulked-out state
            // at that moment.
            if (getCurrentTick(event.player) == DURATION - END_VISUAL_BUFFER_TICKS) {
                SuperHeroesPlayerHelper.setHulkTransformingIntoHulk(event.player, !currentState);
            }
            return;
        }

        boolean targetState = SuperHeroesPlayerHelper.isHulkTransformingIntoHulk(event.player);
        // Nothing to commit when the two states already match, which covers every tick outside a
        // transformation.
        if (currentState == targetState) {
            return;
        }

        // Both flags are set to the target, so they match and later ticks return at the equality
        // check.
        SuperHeroesPlayerHelper.setHulkedOut(event.player, targetState);
        SuperHeroesPlayerHelper.setHulkTransformingIntoHulk(event.player, targetState);
        event.player.m_6210_();
    }
}
