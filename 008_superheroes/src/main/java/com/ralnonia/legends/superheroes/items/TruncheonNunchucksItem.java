/*
 * Main-hand melee weapon with sword tool actions and a 0.5 attribute modifier that applies only in
 * the main hand. Each player swing first runs performExtendedReachAttack, which collects living
 * entities in a box around the player, picks one and calls m_5706_ on it. Then, unless m_6144_, a
 * running animation or an ability in use blocks it, one of two swing animations plays. Where the
 * level's m_5776_ is false, the chosen swing, and any call to nunchuckAbilityActive, is also sent
 * to the dispatcher with the player and the held stack.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.items.TruncheonNunchucksDispatcher;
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

public class TruncheonNunchucksItem extends Item {
    
    private static final double EXTENDED_REACH = 0.0; // Additional reach for swings/attacks
    /**
     * Used unhalved, so both the search box and each target box grow by 2.0 on x and z.
     */
    private static final double ATTACK_WIDTH = 2.0;

    /**
     * There is one dispatcher per item instance, and each call passes in the player and stack, so
     * this class stores no per-player state.
     */
    public final TruncheonNunchucksDispatcher dispatcher;
    protected Multimap<Attribute, AttributeModifier> weaponAttributes;
    
    public TruncheonNunchucksItem(Properties pProperties) {
        super(pProperties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // getAttributeModifiers returns this 0.5 ADDITION modifier only for the main hand.
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", 0.5D, AttributeModifier.Operation.ADDITION));

        this.weaponAttributes = builder.build();
        dispatcher = new TruncheonNunchucksDispatcher();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.legends_superheroes.truncheon_nunchucks"));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        return equipmentSlot == EquipmentSlot.MAINHAND ? weaponAttributes : super.getAttributeModifiers(equipmentSlot, stack);
    }

    public static boolean hasItem(Player player){
        // Compares the main-hand stack's item with the registered instance by identity, so a copy
        // held in the off hand gives false.
        return player.m_21205_().m_41720_() ==  SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get();
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        // Forge reads this as the dropped item's lifespan in ticks, and it is 0 for every stack
        // and level.
        return 0;
    }
    
    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof Player player) {
            // Runs on every player swing, before the animation checks and whatever they decide.
            performExtendedReachAttack(player);
            
            if (!player.m_6144_() && !AnimationHelper.isInAnimation(player) && !PlayerHelper.hasAbilityInUse(player)) {
                double rand = Math.random();
                // A roll of 0.6 picks swing 1 and a roll of 0.8 picks swing 2, so about three
                // swings in four use the first.
                if (rand < 0.75) {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.NUNCHUCK_SWING_1);
                    // The animation plays on either side, but the dispatcher is told only when
                    // m_5776_ is false.
                    if (!(player.m_9236_().m_5776_())) {
                        dispatcher.setAttack1(player,stack);
                    }
                } else {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.NUNCHUCK_SWING_2);
                    if (!(player.m_9236_().m_5776_())) {
                        dispatcher.setAttack2(player,stack);
                    }
                }
            }
        }
        return super.onEntitySwing(stack, entity);
    }
    
    private void performExtendedReachAttack(Player player) {
        double range = EXTENDED_REACH;
        double width = ATTACK_WIDTH;
        
        Vec3 lookVec = player.m_20154_();
        Vec3 eyePos = player.m_20299_(1.0F);
        // With range 0.0 the scaled look vector is zero, so endVec equals eyePos.
        Vec3 endVec = eyePos.m_82549_(lookVec.m_82490_(range));
        
        // Calculate AABB for ray trace
        AABB boundingBox = player.m_20191_()
            .m_82369_(lookVec.m_82490_(range))
            .m_82377_(width, 1.0, width);
        
        // Get all potential targets
        List<Entity> targets = player.m_9236_().m_6249_(player, boundingBox, 
            entity -> entity instanceof LivingEntity && entity.m_6087_());
        
        Entity closestTarget = null;
        // closestDistance is compared against m_82557_ values and starts at range*range, which is
        // 0 here.
        double closestDistance = range * range;
        
        for (Entity target : targets) {
            AABB targetBox = target.m_20191_().m_82400_(width);
            Optional<Vec3> intersection = targetBox.m_82371_(eyePos, endVec);
            
            if (targetBox.m_82390_(eyePos)) {
                // closestDistance is never negative, so any target whose grown box contains eyePos
                // takes the pick and resets closestDistance to 0.
                if (closestDistance >= 0) {
                    closestTarget = target;
                    closestDistance = 0;
                }
                continue;
            }
            
            if (intersection.isPresent()) {
                double distance = eyePos.m_82557_(intersection.get());
                // While closestDistance is 0 this skip test is off, so any intersecting target
                // replaces the current pick. Once closestDistance holds a non-zero value, only
                // strictly nearer hits replace it.
                if (!(distance < closestDistance) && closestDistance != 0) continue;
                closestTarget = target;
                closestDistance = distance;
            }
        }
        
        // Perform attack on closest target if found
        if (closestTarget != null) {
            // At most one target is hit per swing: whichever is left in closestTarget.
            player.m_5706_(closestTarget);
        }
    }

    public void nunchuckAbilityActive(Player player){
        ItemStack stack = player.m_21205_();
        // Where m_5776_ is true nothing happens, so only the other side tells the dispatcher to
        // start the special move for the main-hand stack.
        if(!(player.m_9236_().m_5776_())){
            dispatcher.setSpecialMove(player,stack);
        }
    }

}
