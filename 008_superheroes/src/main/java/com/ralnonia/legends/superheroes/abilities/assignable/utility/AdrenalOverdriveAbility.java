/*
 * Implements a timed assignable ability that boosts the player and has a drawback. onActivate
 * registers it for 100 units of duration with a cooldown of 700. While it is active, onHurt raises
 * incoming damage by 20%, and update removes two effects each tick and pushes a sprinting player
 * along their look direction. Fixed sounds mark the cast and the end.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class AdrenalOverdriveAbility extends LegendsAssignableAbility {
    private int duration = 100;
    /**
     * Evaluated once: 100 + 600 = 700. The tooltip subtracts the duration again, so it shows 600.
     */
    private int cooldown = duration + 600;
    public AdrenalOverdriveAbility(String classPath, MobEffectCategory categoryIn, AbilityCategory categoryType, AbilityType type) {
        super(classPath, categoryIn, categoryType, type, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_( ChatFormatting.GRAY +this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion( (cooldown - duration))));
        list.add(Component.m_237113_( " "));
        list.add(Component.m_237113_( ChatFormatting.GRAY +"Overloads your metabolism increasing your movement speed, attack speed, and damage. Makes you Immune to Slowness and Grounding. However you will take 20% more damage while active."));

        return list;
    }

    /**
     * The same sound is returned for every entity. The entity parameter is not consulted.
     */
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.ADRENALINE;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return LegendsSounds.ADRENALINE_EXHAUSTION;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if(isActive(event.getEntity()))
            event.setAmount(event.getAmount()*1.2f);
    }

    public void onActivate(Player player, Map<Integer, Boolean> pressed)
    {
        // Registers the ability with the default cost, a cooldown of 700 that includes the
        // duration, and a final range of 0.
        LegendsAbilities.setAbility(player, this, duration,getDefaultCost(), 0, cooldown, 0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // The entity may be any living entity despite the variable name, since no Player check is
        // made.
        LivingEntity player = event.getEntity();
        if(isActive(player)) {
            // Immune to grounding and slowness while active
            if(!player.m_9236_().f_46443_) {
                // Removal repeats every active tick, so an effect applied mid-duration is stripped
                // on the next tick.
                player.m_21195_(LegendsAbilities.GROUNDED.get());
                player.m_21195_(MobEffects.f_19597_);
            }
            // The boost applies only when m_20142_ holds and none of the four EntityHelper
            // movement checks is true.
            if(player.m_20142_() && !EntityHelper.isFlying(player) && !EntityHelper.isMobilityImpaired(player)
                    && !EntityHelper.isMovementImpaired(player) && !EntityHelper.isMovementRestricted(player))
            {
                Vec3 dir = player.m_20154_();
                double force = 1.5d;
                // The push is 1.5 when m_20096_ is true and 0.65 otherwise. It is added every
                // tick, so dir.x of 1 adds 1.5 to the x velocity per tick while the vertical
                // velocity is kept.
                if(!player.m_20096_())
                    force = 0.65f;
                player.m_20334_(player.m_20184_().f_82479_+dir.f_82479_*force, player.m_20184_().f_82480_, player.m_20184_().f_82481_+dir.f_82481_*force);
            }
        }
    }
}
