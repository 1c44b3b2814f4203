/*
 * Block that, when a player breaks it, first runs the normal break handling and then may give that
 * player a status effect drawn at random from a fixed list. The effect lasts 1200 ticks at
 * amplifier 0, 1 or 2, and both the effect and the amplifier are drawn from the level's shared
 * random source.
 */
package com.ralnonia.legends.blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EthereanOreBlock extends Block {

    public EthereanOreBlock(BlockBehaviour.Properties pProperties, UniformInt pXpRange) {
        super(pProperties);
    }

    // Grants the player one random effect from the list below when the block is mined

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        // Calling the parent first keeps its usual break handling before any effect is added.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        if(pLevel.f_46441_.m_188503_(2) <= 1) {
            // The amplifier is drawn from 0 to 2, so a roll of 2 gives level III of the chosen
            // effect; 1200 ticks is one minute at the standard 20 ticks per second.
            pPlayer.m_7292_(new MobEffectInstance(getRandomMobEffect(pLevel), 1200, pLevel.f_46441_.m_188503_(3)));
        }
    }

    /**
     * Builds the candidate list on every call and returns one entry chosen uniformly by index. An
     * effect listed more than once is therefore proportionally more likely.
     */
    private MobEffect getRandomMobEffect(Level level) {
        // The list holds 28 entries, so the index drawn below runs from 0 to 27.
        List<MobEffect> effects = List.of(
                MobEffects.f_19614_,
                MobEffects.f_19606_,
                MobEffects.f_19607_,
                MobEffects.f_19606_,
                MobEffects.f_19610_,
                MobEffects.f_19617_,
                MobEffects.f_19604_,
                MobEffects.f_19600_,
                MobEffects.f_19599_,
                MobEffects.f_19598_,
                MobEffects.f_19619_,
                MobEffects.f_19602_,
                MobEffects.f_19601_,
                MobEffects.f_19612_,
                MobEffects.f_19609_,
                MobEffects.f_19603_,
                MobEffects.f_19620_,
                MobEffects.f_19621_,
                MobEffects.f_19597_,
                MobEffects.f_19596_,
                MobEffects.f_19611_,
                MobEffects.f_19605_,
                MobEffects.f_19618_,
                MobEffects.f_19591_,
                MobEffects.f_19590_,
                MobEffects.f_19608_,
                MobEffects.f_19613_,
                MobEffects.f_19615_
        );
        // An effect from the effects list is chosen
        return effects.get(level.f_46441_.m_188503_(effects.size()));
    }
}
