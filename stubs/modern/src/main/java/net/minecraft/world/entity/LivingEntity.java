// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An entity with health that can wear equipment and take effects. */
public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    /** getItemInHand */
    public ItemStack m_21120_(net.minecraft.world.InteractionHand hand) {
        return m_6844_(hand == net.minecraft.world.InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** startUsingItem: the held stack is used for its use duration */
    public void m_6672_(net.minecraft.world.InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && this.useItem.m_41619_()) {
            this.useItem = stack;
            this.useItemRemaining = stack.m_41720_().m_8105_(stack);
        }
    }

    /** getUseItem */
    public ItemStack m_21211_() {
        return this.useItem;
    }

    /** getUseItemRemainingTicks */
    public int m_21212_() {
        return this.useItemRemaining;
    }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getMainArm */
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    /** addEffect: replaces a weaker or shorter instance of the same effect */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance current = this.activeEffects.get(instance.m_19544_());
        if (current != null && (current.m_19564_() > instance.m_19564_()
                || current.m_19564_() == instance.m_19564_() && current.m_19557_() >= instance.m_19557_())) {
            return false;
        }
        this.activeEffects.put(instance.m_19544_(), instance);
        return true;
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        return this.activeEffects.remove(effect) != null;
    }
}
