/*
 * Builds a sword-like staff that adds 1 to an attribute in the main hand and, on every player
 * swing, picks a single living entity along the player's line of sight within the player's reach
 * plus one block. The search takes a box stretched along the look vector, keeps entities that are
 * living and pass their own m_6087_ check, then clips the segment from the eye to the reach end
 * against each entity's box, grown by half ATTACK_WIDTH. The closest hit, or one whose box already
 * holds the eye, is handed to the player's m_5706_ call.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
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

public class BoStaffItem extends Item {

    /**
     * Blocks added to the player's entity reach for the swing search.
     */
    private static final double EXTENDED_REACH = 1.0;
    /**
     * Full width of the search; the side padding of the box and the growth of each entity box are
     * each half of it.
     */
    private static final double ATTACK_WIDTH = 1.0;

    protected Multimap<Attribute, AttributeModifier> weaponAttributes;

    public BoStaffItem(Properties properties) {
        super(properties);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Built once in the constructor, so every main-hand query returns the same immutable map.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 1d, AttributeModifier.Operation.ADDITION));
        this.weaponAttributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack pStack) {
        // Any other slot falls back to the default modifiers of Item.
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.weaponAttributes : super.getAttributeModifiers(equipmentSlot, pStack);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        list.add(Component.m_237115_("tooltip.legends_superheroes.range1"));
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.BO_STAFF.get();
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Accepts exactly the default sword tool actions and nothing else.
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public boolean onEntitySwing(ItemStack pStack, LivingEntity entity) {
        if (entity instanceof Player player) {
            // The search runs on every player swing before the default swing handling decides the
            // return value.
            performExtendedReachAttack(player);
        }
        return super.onEntitySwing(pStack, entity);
    }

    private void performExtendedReachAttack(Player player) {
        double reach = player.getEntityReach() + EXTENDED_REACH;
        double width = ATTACK_WIDTH;

        Vec3 lookVec = player.m_20154_();
        Vec3 startVec = player.m_20299_(1f);
        Vec3 endVec = startVec.m_82549_(lookVec.m_82490_(reach));

        // The player's box is stretched by the whole reach along the look direction, then padded
        // sideways by half the width and by one block up and down.
        AABB aabb = player.m_20191_().m_82369_(lookVec.m_82490_(reach));
        aabb = aabb.m_82377_(width / 2, 1F, width / 2);
        List<Entity> entities = player.m_9236_().m_6249_(player, aabb, candidate ->
                candidate instanceof LivingEntity && candidate.m_6087_());

        Entity target = null;
        // Held as a squared distance, to match the squared distances measured per hit below.
        // Example: entity reach 3 plus 1 gives reach 4 and a starting bound of 16.
        double closestDistance = reach * reach;

        for (Entity entity : entities) {
            AABB entityAABB = entity.m_20191_().m_82400_(ATTACK_WIDTH / 2);
            Optional<Vec3> hitVec = entityAABB.m_82371_(startVec, endVec);

            // An entity whose grown box contains the eye is taken at distance 0. closestDistance
            // never drops below 0, so this check always passes and the last such entity in the
            // list is kept.
            if (entityAABB.m_82390_(startVec)) {
                if (closestDistance >= 0) {
                    target = entity;
                    closestDistance = 0;
                }
            } else if (hitVec.isPresent()) {
                double distanceToHitVec = startVec.m_82557_(hitVec.get());
                // A hit replaces the target when it is closer than the best so far, and also any
                // time the best distance is already 0.
                if (distanceToHitVec < closestDistance || closestDistance == 0) {
                    target = entity;
                    closestDistance = distanceToHitVec;
                }
            }
        }
        if (target != null) {
            // Only the single chosen entity is passed on, and nothing happens when no entity was
            // hit.
            player.m_5706_(target);
        }
    }
}
