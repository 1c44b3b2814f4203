/*
 * Main-hand melee weapon with sword tool actions and an attribute modifier that adds 1.0 in the
 * main hand. Each player swing first runs performExtendedReachAttack, which searches one block
 * past the player's entity reach and picks a target. A target wins if its grown box contains the
 * eye position, or otherwise if its intersection along the look line is nearest. The method then
 * calls m_5706_ on that target. Unless m_6144_, a running animation or an ability in use blocks
 * it, one of three swing animations then plays at random, with no dispatcher involved.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.PlayerHelper;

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

public class TruncheonStaffItem extends Item {

    /**
     * Added to player.getEntityReach(), so a reach of 3.0 gives a range of 4.0.
     */
    private static final double EXTENDED_REACH = 1.0; // Additional reach for staff
    /**
     * Halved before use, so both the search box and each target box grow by 0.5 horizontally.
     */
    private static final double ATTACK_WIDTH = 1.0;
    protected Multimap<Attribute, AttributeModifier> weaponAttributes;

    public TruncheonStaffItem(Item.Properties pProperties) {
        super(pProperties);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // getAttributeModifiers serves this 1.0 ADDITION modifier only for the main hand.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 1.0F, AttributeModifier.Operation.ADDITION));

        this.weaponAttributes = builder.build();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.legends_superheroes.truncheon_staff"));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        return equipmentSlot == EquipmentSlot.MAINHAND ? weaponAttributes : super.getAttributeModifiers(equipmentSlot, stack);
    }

    public static boolean hasItem(Player player){
        // Identity check on the main-hand item, so holding the staff only in the off hand gives
        // false.
        return player.m_21205_().m_41720_() ==  SuperHeroesItems.TRUNCHEON_STAFF.get();
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }
    
    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof Player player) {
            performExtendedReachAttack(player);
            
            if (!player.m_6144_() && !AnimationHelper.isInAnimation(player) && !PlayerHelper.hasAbilityInUse(player)) {
                double rand = Math.random();
                // A roll of 0.5 plays swing 2 and a roll of 0.7 plays swing 3, which gets the
                // slightly larger share, about 0.34.
                if (rand < 0.33) {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.STAFF_SWING_1);
                } else if (rand < 0.66) {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.STAFF_SWING_2);
                } else {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.STAFF_SWING_3);
                }
            }
        }
        return super.onEntitySwing(stack, entity);
    }
    
    // Extended reach attack implementation
    private void performExtendedReachAttack(Player player) {
        double range = player.getEntityReach() + EXTENDED_REACH;
        double width = ATTACK_WIDTH;
        
        Vec3 lookVec = player.m_20154_();
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 endVec = eyePos.m_82549_(lookVec.m_82490_(range));
        
        // Calculate AABB for ray trace
        AABB boundingBox = player.m_20191_()
            .m_82369_(lookVec.m_82490_(range))
            .m_82377_(width / 2.0, 1.0, width / 2.0);
        
        // Get all potential targets
        List<Entity> targets = player.m_9236_().m_6249_(player, boundingBox, 
            entity -> entity instanceof LivingEntity && entity.m_6087_());
        
        Entity closestTarget = null;
        // For a range of 4.0 this starts at 16.0, so only intersections whose m_82557_ value from
        // eyePos is below 16.0 can be picked.
        double closestDistance = range * range;
        
        for (Entity target : targets) {
            AABB targetBox = target.m_20191_().m_82400_(width / 2.0);
            Optional<Vec3> intersection = targetBox.m_82371_(eyePos, endVec);
            
            if (targetBox.m_82390_(eyePos)) {
                // closestDistance is never negative, so a box containing eyePos always wins and
                // pins closestDistance at 0. After that, only another such box can replace it.
                if (closestDistance >= 0) {
                    closestTarget = target;
                    closestDistance = 0;
                }
                continue;
            }
            
            if (intersection.isPresent()) {
                double distance = eyePos.m_82557_(intersection.get());
                // Only strictly nearer hits replace the pick, so on a tie the earlier target in
                // list order keeps it.
                if (!(distance < closestDistance)) continue;
                closestTarget = target;
                closestDistance = distance;
            }
        }
        
        // Perform attack on closest target if found
        if (closestTarget != null) {
            // At most one target is hit per swing.
            player.m_5706_(closestTarget);
        }
    }

}
