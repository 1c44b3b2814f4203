/*
 * Keeps one marker id per target in the entity's persistent data under markedByTag. While the
 * target carries MARK_OF_KHONSHU, damage from that marker is raised. Both handlers are static
 * subscribers on the mod's event bus. The tick handler removes the stored id on any tick the
 * entity lacks the effect, so a mark does not outlast it.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Mark of Khonshu Passive Ability
 * If 'marked' by a specific entity they will take 20% more damage from that entity
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class MarkOfKhonshuAbility extends LegendsPassiveAbility {

    /**
     * Key for the stored marker id; setMarkedBy, isMarkedBy and clearMarkedBy all use only this
     * one key.
     */
    private static final String markedByTag = "legends_superheroes.mark_of_khonshu.marked_by";

    public MarkOfKhonshuAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();
        // With no attacker (m_7639_ returns null) the bonus is skipped entirely.
        Entity attacker = event.getSource().m_7639_();

        if (attacker != null) {
            if (target.m_21023_(SuperHeroesAbilities.MARK_OF_KHONSHU.get()) && isMarkedBy(target, attacker)) {
                // Multiplies the current amount, so 10 damage from the marker becomes 12; hits
                // from any other attacker keep their amount.
                event.setAmount(event.getAmount() * 1.2f);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        final LivingEntity entity = event.getEntity();

        if (!entity.m_21023_(SuperHeroesAbilities.MARK_OF_KHONSHU.get())) {
            // Runs on each tick of every living entity without the effect, whether or not a mark
            // was stored.
            MarkOfKhonshuAbility.clearMarkedBy(entity);
        }
    }

    public static void setMarkedBy(LivingEntity target, Entity marker) {
        target.getPersistentData().m_128362_(MarkOfKhonshuAbility.markedByTag, marker.m_20148_());
    }

    public static boolean isMarkedBy(LivingEntity target, Entity marker) {
        // The key must be present before its value is read, so an unmarked target, or one marked
        // by a different entity, gives false.
        return  target.getPersistentData().m_128403_(MarkOfKhonshuAbility.markedByTag) && target.getPersistentData().m_128342_(MarkOfKhonshuAbility.markedByTag).equals(marker.m_20148_());
    }

    public static void clearMarkedBy(LivingEntity target) {
        target.getPersistentData().m_128473_(MarkOfKhonshuAbility.markedByTag);
    }

}
