/*
 * Implements a club for Moon Knight suits that can be held in one or both hands. A use or a swing
 * damages living entities just in front of the player, and a use with m_6144_() true throws the
 * truncheon as a TruncheonThrown instead. m_7203_ routes a use either to the throw or to
 * handleAttack for each hand that holds a truncheon. onEntitySwing routes swings to handleAttack
 * and plays a random dual-wield animation. handleAttack swings the hand itself, so the static
 * isSwinging flag marks that swing and keeps onEntitySwing from attacking a second time.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.TruncheonThrown;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class TruncheonItem extends Item {
    /**
     * Holds one ADDITION modifier of 1.5 on Attributes.f_22283_ under id f_41375_. It is returned
     * only for MAINHAND, and any other slot falls back to super.
     */
    protected Multimap<Attribute, AttributeModifier> weaponAttributes;
    /**
     * Per-thread flag that handleAttack raises around its own swing. While it is true,
     * onEntitySwing goes straight to super, so that swing cannot start another attack.
     */
    private static final ThreadLocal<Boolean> isSwinging = ThreadLocal.withInitial(() -> false);

    public TruncheonItem(Item.Properties pProperties) {
        super(pProperties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", 1.5D, AttributeModifier.Operation.ADDITION));
        this.weaponAttributes = builder.build();
    }

    /**
     * Appends two translation keys in a fixed order.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.truncheon"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.truncheon2"));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.weaponAttributes : super.getAttributeModifiers(equipmentSlot, stack);
    }

    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON.get();
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    /**
     * A null character or a non-MoonKnight suit skips every branch. The result always goes through
     * m_19096_ with the used hand's stack.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        LegendsArmorItem character = ArmorHelper.getCharacter(player);

        // Players without the MoonKnight suit get nothing, but the use is still consumed.
        if (character != null && character.getSuit() instanceof MoonKnight) {
            // m_6144_() true means a throw. m_41524_ gets 20 on both sides, and the projectile
            // spawns only where m_5776_() is false. The main hand is checked before the off hand,
            // so with two truncheons the main-hand one is thrown.
            if (player.m_6144_()) {
                player.m_36335_().m_41524_(this, 20);
                if (!player.m_9236_().m_5776_()) {
                    if (player.m_21205_().m_41720_() instanceof TruncheonItem) {
                        // 10.0 and true configure the projectile, and both hands pass identical
                        // arguments.
                        TruncheonThrown entity = new TruncheonThrown(level, player, 10.0, true);
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                        level.m_7967_(entity);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                    } else if (player.m_21206_().m_41720_() instanceof TruncheonItem) {
                        TruncheonThrown entity = new TruncheonThrown(level, player, 10.0, true);
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                        level.m_7967_(entity);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                    }
                }

                // The shrink applies to the stack of the hand that was used, while m_6674_ gets
                // whichever hand held a truncheon, main hand first.
                if (player.m_21205_().m_41720_() instanceof TruncheonItem) {
                    itemStack.m_41774_(1);
                    player.m_6674_(InteractionHand.MAIN_HAND);
                } else if (player.m_21206_().m_41720_() instanceof TruncheonItem) {
                    itemStack.m_41774_(1);
                    player.m_6674_(InteractionHand.OFF_HAND);
                }
            } else {
                // Using the main hand with truncheons in both hands passes the first two checks,
                // so the off hand attacks first and then the main hand. Using the off hand can
                // only pass the third check, which needs a truncheon in each hand.
                if (hand == InteractionHand.MAIN_HAND && player.m_21206_().m_41720_() instanceof TruncheonItem) {
                    handleAttack(player, InteractionHand.OFF_HAND);
                }
                if (hand == InteractionHand.MAIN_HAND && itemStack.m_41720_() instanceof TruncheonItem) {
                    handleAttack(player, InteractionHand.MAIN_HAND);
                }
                if (hand == InteractionHand.OFF_HAND && itemStack.m_41720_() instanceof TruncheonItem && player.m_21205_().m_41720_() instanceof TruncheonItem) {
                    handleAttack(player, InteractionHand.OFF_HAND);
                }
            }
        }

        return InteractionResultHolder.m_19096_(itemStack);
    }


    /**
     * Rechecks the suit and the hand's item, so a call for a hand without a truncheon does
     * nothing. The box is the player's bounds grown by 1 on each axis, 2 wider overall, then moved
     * by the look vector. Every other living entity inside takes damage equal to the player's
     * f_22281_ value.
     */
    private void handleAttack(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        LegendsArmorItem character = ArmorHelper.getCharacter(player);

        if (character != null && character.getSuit() instanceof MoonKnight && stack.m_41720_() instanceof TruncheonItem) {
            Vec3 lookVec = player.m_20154_();
            AABB attackRange = player.m_20191_().m_82377_(1.0, 1.0, 1.0).m_82383_(lookVec.m_82490_(1.0));

            List<Entity> entities = player.m_9236_().m_45933_(player, attackRange);
            for (Entity entity : entities) {
                if (entity instanceof LivingEntity && entity != player) {
                    double playerStrength = player.m_21133_(Attributes.f_22281_);
                    entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), (float) playerStrength);
                }
            }

            // Prevent onEntitySwing recursion
            isSwinging.set(true);
            player.m_21011_(hand, true);
            isSwinging.set(false);
        }
    }

    /**
     * Attacks only when no animation is playing and no ability is in use. Since f_20912_ equals
     * only one hand, at most one of the two branches runs per swing, and every path returns the
     * super result.
     */
    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // Prevent recursion
        if (isSwinging.get()) {
            return super.onEntitySwing(stack, entity);
        }

        // Check if the entity is a player
        if (!(entity instanceof Player player)) {
            return super.onEntitySwing(stack, entity);
        }
        if(!AnimationHelper.isInAnimation(player) && !PlayerHelper.hasAbilityInUse(player)){
            double randomValue = Math.random();
            // randomValue was drawn once above: below 0.5 picks DUAL_WIELD_BASE, otherwise
            // DUAL_WIELD_BASE2, an even split.
            if(player.m_21205_().m_41720_() instanceof TruncheonItem && player.f_20912_ == InteractionHand.MAIN_HAND && !AnimationHelper.isInAnimation(player)){
                handleAttack(player, InteractionHand.MAIN_HAND);
                if(randomValue < 0.5){
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_BASE);
                } else {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_BASE2);
                }
            }
            // Off-hand swings attack only with a truncheon in each hand and m_6144_() false. This
            // matches m_7203_, where m_6144_() true means a throw.
            if(player.m_21205_().m_41720_() instanceof TruncheonItem && player.m_21206_().m_41720_() instanceof TruncheonItem &&
                    player.f_20912_ == InteractionHand.OFF_HAND && (!player.m_6144_()) && !AnimationHelper.isInAnimation(player)){
                handleAttack(player, InteractionHand.OFF_HAND);
                if(Math.random() < 0.5){
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_2);
                } else {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.DUAL_WIELD_1);
                }
            }
        }

        return super.onEntitySwing(stack, entity);
    }

}
