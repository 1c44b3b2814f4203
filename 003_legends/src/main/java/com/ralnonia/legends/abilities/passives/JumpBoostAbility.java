/*
 * Adds strength to sprint jumps and shrinks fall distance, scaled by the ability's m_19564_()
 * value plus one. onJump runs on each jump and only acts when the entity holds this ability and
 * passes every movement check. It may also set the HAS_JUMPED toggle and pass ACROBATICS to
 * m_21195_. onFall divides the fall distance unless the entity has a flight ability.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class JumpBoostAbility extends LegendsPassiveAbility {

    public JumpBoostAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+ getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"How high you can jump when sprinting. Decreases the effects of fall damage."));
        return list;
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event){
        super.onJump(event);
        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            // Every check must pass, so an entity that is grounded, flying, gliding, restricted,
            // or for which m_21023_ reports MobEffects.f_19620_ gets no boost, no HAS_JUMPED
            // toggle and no ACROBATICS call.
            if (!EntityHelper.isMovementRestricted(event.getEntity())
                    && !EntityHelper.isGrounded(event.getEntity())
                    && !EntityHelper.isFlying(event.getEntity())
                    && !EntityHelper.isGliding(event.getEntity())
                    && !event.getEntity().m_21023_(MobEffects.f_19620_)) {
                // Sprint jumps gain extra vertical speed per ability level
                if (event.getEntity().m_20142_()) {
                    // Keeps the first and third components of m_20184_() and raises the middle one
                    // by (value + 1) * 0.1. For example, a value of 0 adds 0.1 and a value of 2
                    // adds 0.3.
                    event.getEntity().m_6001_(event.getEntity().m_20184_().f_82479_,
                            event.getEntity().m_20184_().f_82480_ + ((EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1) * 0.1f),
                            event.getEntity().m_20184_().f_82481_);
                }
                // This runs for every jump that passes the checks, sprinting or not.
                LegendsAbilities.setToggleable(event.getEntity(), (LegendsAbility) LegendsAbilities.HAS_JUMPED.get(), true, 1);

                if(EntityHelper.hasAbility(event.getEntity(), LegendsAbilities.ACROBATICS.get())){
                    event.getEntity().m_21195_(LegendsAbilities.ACROBATICS.get());
                }
            }
        }
    }

    @Override
    public void onFall(LivingFallEvent event){
        super.onFall(event);
        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            if(! LegendsAbilities.hasFlightAbility(event.getEntity())) {
                // The float distance is divided by value + 1 and then passed through Mth.m_14143_.
                // For example, a 10-block fall with value 1 becomes 10 / 2 = 5.0 before that call.
                // A value of 0 divides by 1, so only the Mth call changes the distance.
                event.setDistance(Mth.m_14143_(event.getDistance() / (EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1)));
            }
        }
    }

}
