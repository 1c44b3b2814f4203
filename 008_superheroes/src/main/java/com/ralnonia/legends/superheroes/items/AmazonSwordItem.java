/*
 * Defines a melee item that gives a fixed attribute bonus in the main hand, answers Forge's
 * tool-action queries the way a sword does, and on each hit plays a slash sound and may make the
 * target bleed. The modifier map is built once in the constructor and the same instance is
 * returned for every main-hand query.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class AmazonSwordItem extends Item {
    protected Multimap<Attribute, AttributeModifier> weaponAttributes;

    public AmazonSwordItem(Properties properties) {
        super(properties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Adds a flat 2.0 to Attributes.f_22281_ under the id f_41374_, which is inherited from
        // Item.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 2.0, AttributeModifier.Operation.ADDITION));
        this.weaponAttributes = builder.build();
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        // Only MAINHAND gets the bonus. Every other slot falls back to the parent's modifiers, so
        // holding the item in the offhand adds nothing from this map.
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.weaponAttributes : super.getAttributeModifiers(equipmentSlot, stack);
    }

    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.AMAZON_SWORD.get();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.50bleed"));
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 50% chance to make target bleed
        double randomValue = Math.random();
        LegendsSounds.playSoundAtEntity(attacker, LegendsSounds.SWORD_SLASH, 1, 1);
        // Math.random() lies in [0, 1), so <= 0.5 passes about half the time. A roll of 0.3 on a
        // target with blood sets bleeding with 40, while a roll of 0.7 or a bloodless target
        // leaves only the sound, which plays on every hit before the roll.
        if (randomValue <= 0.5 && EntityHelper.hasBlood(target)) {
            EntityHelper.setBleeding(target, 40);
        }
        // The parent's result is returned whether or not bleeding was applied.
        return super.m_7579_(stack, target, attacker);
    }
}
