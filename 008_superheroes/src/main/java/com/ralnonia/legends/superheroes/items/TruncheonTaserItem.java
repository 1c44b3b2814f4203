/*
 * Main-hand shock weapon. On each hit it resets the target's f_19802_ to 0 and, at random, deals
 * one of two shocks, each with its own sound. The usual one is a light shock for 1 damage with a
 * shock value of 0. The rarer one has a shock value of 40 and deals damage from getDamage. While
 * the item is the player's main-hand stack, m_6883_ on the side where f_46443_ is false plays a
 * quiet loop sound and calls dispatcher.idle for that player and stack.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.items.TruncheonTaserDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TruncheonTaserItem extends Item {

    public final TruncheonTaserDispatcher dispatcher;
    /**
     * getDamage adds this to the holder's melee damage, so a melee damage of 5.0 gives 7.0.
     */
    private int taser_damage = 2;

    public TruncheonTaserItem(Properties pProperties) {
        super(pProperties);
        dispatcher = new TruncheonTaserDispatcher();
    }

    public float getDamage(LivingEntity player) {
        return (float) EntityHelper.getMeleeDamage(player) + taser_damage;
    }

    public static boolean hasItem(Player player){
        return player.m_21205_().m_41720_() ==  SuperHeroesItems.TRUNCHEON_TASER.get();
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.legends_superheroes.truncheon_taser"));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        double rand = Math.random();
        // Set to 0 before the damage call in both branches.
        target.f_19802_ = 0;
        // A roll of 0.5 gives the weak shock and a roll of 0.9 the strong one, so about 15 hits in
        // 100 are strong.
        if(rand < 0.85){
            target.m_6469_(LegendsDamageSource.shock(attacker.m_9236_(), target, attacker, 0, false, false), 1F);
            LegendsSounds.playSoundAtEntity(attacker, SuperHeroesSounds.TASER_ATTACK, 0.25f, 1f);
        }else{
            target.m_6469_(LegendsDamageSource.shock(attacker.m_9236_(), target, attacker, 40, false, false), getDamage(attacker));
            LegendsSounds.playSoundAtEntity(attacker, SuperHeroesSounds.TASER_STUN, 0.35f, 1f);
        }
        // Returns true on every hit, whichever branch ran.
        return true;
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int itemSlot, boolean isSelected) {
        if(!world.f_46443_ && entity instanceof Player player) {
            // Compares by reference, so it matches only when this exact stack is in the main hand.
            if (player.m_21205_() == stack) {
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.TASER_LOOP, 0.05f, 1f);
                    dispatcher.idle(player,stack);
            }
        }
        super.m_6883_(stack, world, entity, itemSlot, isSelected);
    }
}
