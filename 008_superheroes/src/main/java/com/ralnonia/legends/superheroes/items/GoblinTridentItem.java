/*
 * A two-handed-style trident weapon with several behaviours. In the main hand it applies one fixed
 * attribute modifier. On each hit it plays a stab sound and sometimes adds bleeding. While it is
 * selected on the server, a per-stack NBT flag makes its dispatcher start only once per selection.
 * A right click throws a GoblinTridentThrown projectile and uses up one item. Each swing also runs
 * a ray-and-box search that lets the player hit a living entity slightly beyond normal reach.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.items.GoblinTridentDispatcher;
import com.ralnonia.legends.superheroes.entities.projectiles.GoblinTridentThrown;
import com.ralnonia.legends.superheroes.utils.interfaces.IGreenGoblinGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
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

public class GoblinTridentItem extends Item {
    /**
     * Built once in the constructor and returned as is for every main-hand query, so all stacks
     * share the same modifier set.
     */
    protected Multimap<Attribute, AttributeModifier> weaponAttributes;
    /**
     * Added on top of the player's own entity reach in performExtendedReachAttack.
     */
    private static final double EXTENDED_REACH = 1.0D;
    /**
     * Halved before use, so hit boxes grow by 0.5 on each side.
     */
    private static final double ATTACK_WIDTH = 1.0D;

    public GoblinTridentItem(Properties properties) {
        super(properties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Adds -2.1 to attribute f_22283_, using the Item-level UUID f_41375_.
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -2.1F, AttributeModifier.Operation.ADDITION));
        weaponAttributes = builder.build();
        // One dispatcher per item instance, so every stack of this item drives the same dispatcher
        // object.
        dispatcher = new GoblinTridentDispatcher();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        // Slots other than the main hand fall back to the default modifiers.
        return equipmentSlot == EquipmentSlot.MAINHAND ? weaponAttributes : super.getAttributeModifiers(equipmentSlot, stack);
    }

    /**
     * Checks only the item held in m_21205_ against the registered trident, ignoring NBT and
     * count.
     */
    public static boolean hasItem(Player player){
        return player.m_21205_().m_41720_() == SuperHeroesItems.GOBLIN_TRIDENT.get();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.goblin_trident"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.bleeding"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.range1"));
    }

    /**
     * Reports a lifespan of zero ticks for dropped entities of this stack.
     */
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    /**
     * Allows exactly the default sword tool actions and no others.
     */
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        LegendsSounds.playSoundAtEntity(attacker, LegendsSounds.KNIFE_STAB, 0.8f, 1f);
        // A random draw with bound 10 must equal 1, so bleeding (duration 100, amplifier 1) lands
        // on roughly one hit in ten.
        if(attacker.m_9236_().f_46441_.m_188503_(10)==1){
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.BLEEDING.get(), 100, 1);
        }
        return true;
    }

    public final GoblinTridentDispatcher dispatcher;

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);
        if(entity instanceof Player player && isSelected && level instanceof ServerLevel){
            // The flag is false on a stack that has never been tagged, so the dispatcher starts
            // the first time the item is selected.
            if(stack.m_41784_().m_128471_("animationPlayed") == false){
                dispatcher.start(player, stack);
                stack.m_41784_().m_128379_("animationPlayed", true);
            }
        }else if (!isSelected){
            stack.m_41784_().m_128379_("animationPlayed", false);
        }
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        // Either condition fails the use before anything is consumed or put on cooldown.
        if (PlayerHelper.canUseAbility(player, null) || (PlayerHelper.isFlying(player) && player.m_20142_())){
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
        }
        player.m_6672_(usedHand);
        // A player who is a character can throw the trident only while wearing an
        // IGreenGoblinGadget suit. Any other suit returns a success result without throwing,
        // cooldown or item loss.
        if(ArmorHelper.isPlayerACharacter(player) && !(ArmorHelper.getCharacter(player).getSuit() instanceof IGreenGoblinGadget))
            return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
        // The 100-tick cooldown is set on both sides before the server-only spawn.
        player.m_36335_().m_41524_(this, 100);
        if(!player.m_9236_().f_46443_){
            GoblinTridentThrown entity = new GoblinTridentThrown(level, player, 10.0, true);
            // The projectile takes the player's two rotation angles, with 3.0 as its speed
            // argument and zeros elsewhere.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3F, 0.0F);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
        }
        // The stack shrinks on both client and server, not only where the entity was spawned.
        stack.m_41774_(1);
        player.m_6674_(InteractionHand.MAIN_HAND);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // The extended hit runs in addition to the normal swing handling, not in place of it.
        if (entity instanceof Player player) performExtendedReachAttack(player);
        return super.onEntitySwing(stack, entity);
    }

    private void performExtendedReachAttack(Player player) {
        double reach = player.getEntityReach() + EXTENDED_REACH;
        double width = ATTACK_WIDTH;

        Vec3 lookVec = player.m_20154_();
        Vec3 startVec = player.m_20299_(1.0F);
        Vec3 endVec = startVec.m_82549_(lookVec.m_82490_(reach));

        // The search box is the player's box stretched along the look vector by the full reach,
        // then widened by 0.5 in x and z and by 1.0 vertically.
        AABB aabb = player.m_20191_()
                .m_82369_(lookVec.m_82490_(reach))
                .m_82377_(width / 2, 1.0D, width / 2);

        List<Entity> entities = player.m_9236_().m_6249_(player, aabb, candidate ->
                candidate instanceof LivingEntity && candidate.m_6087_());

        Entity target = null;
        // Distances are compared squared. For example, if getEntityReach returns 3, reach is 4 and
        // the starting bound is 16, so a hit at distance 2 (squared 4) qualifies.
        double closestDistance = reach * reach;

        for (Entity entity : entities) {
            AABB entityAABB = entity.m_20191_().m_82400_(width / 2);
            Optional<Vec3> hitVec = entityAABB.m_82371_(startVec, endVec);

            // An entity whose widened box already contains the eye position is taken at distance
            // zero.
            if (entityAABB.m_82390_(startVec)) {
                if (closestDistance >= 0.0D) {
                    closestDistance = 0.0D;
                    target = entity;
                }
            } else if (hitVec.isPresent()) {
                double distanceToHitVec = startVec.m_82557_(hitVec.get());
                // A later ray hit also replaces a target picked at distance zero.
                if (distanceToHitVec < closestDistance || closestDistance == 0.0D) {
                    closestDistance = distanceToHitVec;
                    target = entity;
                }
            }
        }

        // With no candidate, nothing beyond the normal swing happens.
        if (target != null) player.m_5706_(target);
    }
}
