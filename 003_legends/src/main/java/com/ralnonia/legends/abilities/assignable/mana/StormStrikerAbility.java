/*
 * Adds a melee-triggered lightning ability. Activation registers it through
 * LegendsAbilities.setAbility, but only when mana is high enough. After that, each player attack
 * while it is active can call down a bolt at the target, deal extra damage, spend mana and
 * possibly reset the target's abilities. getDamage and getDescription read the same bolt_damage
 * and cooldown fields, so the tooltip and the registered values stay in step.
 */
package com.ralnonia.legends.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class StormStrikerAbility extends LegendsAssignableAbility {

    /**
     * Extra damage per strike; it is added to melee damage in getDamage and also dealt directly by
     * each bolt in onPlayerAttack.
     */
    private int bolt_damage = 5;
    /**
     * Cooldown in ticks, shown in the description through BookOfLegends.getTimeConverstion.
     */
    private int cooldown = 20;

    public StormStrikerAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip from live getters and fields, so changing bolt_damage or cooldown
        // updates the displayed numbers.
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + bolt_damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Strike your target with bolt of lightning. Has a 10% chance to stun the target out of an attack. Sky must not be obscured."));

        return list;
    }

    @Override
    public float getDamage(LivingEntity entity) {
        // Melee damage plus the flat bolt bonus; for example, melee 4 plus bolt_damage 5 gives 9.
        return (float) EntityHelper.getMeleeDamage(entity) + bolt_damage;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 3;
    }

    @Override
    public boolean isDrainingAttribute(LivingEntity entity) {
        return false;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> previousConfig) {
        // Mana must exceed the attribute cost by more than 20: a cost of 30 needs mana above 50.
        // Otherwise activation does nothing.
        if (AttributeHelper.getMana(player) > getAttributeCost(player) + 20) {
            // Short.MAX_VALUE goes in the argument slot where ThunderclapAbility passes its
            // duration, so the ability stays active until something else ends it rather than
            // expiring after a short timer.
            LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, getDefaultCost(), getDamage(player), cooldown, (float) getRange(player));
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        // The base class handling runs first, before any bolt or stun logic.
        super.onPlayerAttack(event);

        // Requires the ability to be active and the m_5776_ check on the attacker's level to be
        // false; otherwise the attack gets no bolt and no stun roll.
        if (isActive(event.getEntity()) && !event.getEntity().m_9236_().m_5776_()) {

            // The bolt is placed at the target's block position, not the attacker's.
            BlockPos blockpos = event.getTarget().m_20183_().m_7918_(0, 0, 0);
            // Only this check gates the bolt, the direct damage and the mana cost; if it fails,
            // none of the three happen.
            if (event.getTarget().m_9236_().m_45527_(blockpos)) {
                LightningBolt lightningbolt = (LightningBolt) EntityType.f_20465_.m_20615_(event.getTarget().m_9236_());
                lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                lightningbolt.m_20874_(true);
                event.getTarget().m_9236_().m_7967_(lightningbolt);
                // Deals bolt_damage directly through a damage source from the level, separate from
                // whatever the bolt entity itself does.
                event.getTarget().m_6469_(event.getEntity().m_9236_().m_269111_().m_269548_(), (float) bolt_damage);
                // Mana is charged per bolt, so attacks that fail the check above cost nothing.
                AttributeHelper.consumeManaAndSync(event.getEntity(), getDefaultCost());
            }

            // The stun roll sits outside the bolt check, so a living target can be stunned even
            // when no bolt falls; per the description this is the 10% chance.
            if (event.getTarget() instanceof LivingEntity livingEntity && livingEntity.m_9236_().f_46441_.m_188503_(10) == 0) {
                // stun: reset the target's abilities
                LegendsAbilities.resetAbilities(livingEntity);
            }
        }
    }
}
