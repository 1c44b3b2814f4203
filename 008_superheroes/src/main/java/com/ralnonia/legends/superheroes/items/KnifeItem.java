/*
 * Melee knife item: it replaces the main-hand attribute modifiers with a single -1.6 addition and
 * allows the default sword tool actions. It shows a bleeding tooltip line, and on each hit it
 * plays a stab sound and sometimes adds BLEEDING to the target. hasItem lets other code test
 * whether a player's m_21205_ stack is this knife.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.sounds.LegendsSounds;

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
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class KnifeItem extends Item {

    /**
     * Built once per item in the constructor and returned for the main-hand slot; other slots fall
     * back to the superclass modifiers.
     */
    protected Multimap<Attribute, AttributeModifier> weaponAttributes;

    public KnifeItem(Properties pProperties) {
        super(pProperties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Only Attributes.f_22283_ is modified, so the map holds exactly one entry under the
        // f_41375_ id.
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -1.6f, AttributeModifier.Operation.ADDITION));
        this.weaponAttributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot pEquipmentSlot, ItemStack stack) {
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? weaponAttributes : super.getAttributeModifiers(pEquipmentSlot, stack);
    }

    public static boolean hasItem(Player player)
    {
        // Compares item identity against the registered KNIFE, so a different item that subclasses
        // KnifeItem returns false.
        return player.m_21205_().m_41720_() == SuperHeroesItems.KNIFE.get();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.legends_superheroes.bleeding"));
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        // Returns 0 for every stack and level, giving a dropped knife a lifespan of zero.
        return 0;
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        LegendsSounds.playSoundAtEntity(pAttacker, LegendsSounds.KNIFE_STAB, 0.8f, 1f);
        // Only a roll of 1 from m_188503_(10) adds BLEEDING, with 100 and 1; the stab sound above
        // plays on every hit either way.
        if (pAttacker.m_9236_().f_46441_.m_188503_(10) == 1)
            LegendsAbilities.addEffect(pTarget, LegendsAbilities.BLEEDING.get(), 100, 1);
        // true is returned on every hit, whether or not the effect was added.
        return true;
    }

}
