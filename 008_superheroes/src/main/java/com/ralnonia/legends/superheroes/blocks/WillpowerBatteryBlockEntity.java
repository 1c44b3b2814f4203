/*
 * Block entity for the willpower battery. canChannel allows use once the cooldown reaches zero and
 * the player's character implements IWillpower. onOathUse applies effects, a sound and an
 * animation, then starts a 1200-tick cooldown, which serverTick lowers by one per call. Charge and
 * cooldown are saved to and loaded from NBT under Charge and Cooldown, while only Charge is copied
 * into item stacks.
 */
package com.ralnonia.legends.superheroes.blocks;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;
import com.ralnonia.legends.utils.PlayerHelper;

import mod.azure.azurelib.animatable.GeoBlockEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class WillpowerBatteryBlockEntity extends BlockEntity implements GeoBlockEntity {
    private int charge;
    /**
     * Ticks left before channeling is allowed again; zero or below means ready.
     */
    private int cooldown;

    public WillpowerBatteryBlockEntity(BlockPos pPos, BlockState pState) {
        super(SuperHeroesBlockEntities.WILLPOWER_BATTERY_BE.get(), pPos, pState);
    }

    public boolean canChannel(Player player) {
        return this.cooldown <= 0 && PlayerHelper.getPlayerCharacter(player) instanceof IWillpower;
    }

    /**
     * Does not call canChannel itself, so callers must check it first; effects are added only when
     * the level flag is false, while the sound and animation run on either side. WILLPOWER_BATTERY
     * and f_19597_ both last 260 ticks at level 10.
     */
    public void onOathUse(Player player) {
        if (!player.f_19853_.f_46443_) {
            LegendsAbilities.addEffect(player, SuperHeroesAbilities.WILLPOWER_BATTERY.get(), 260, 10);
            LegendsAbilities.addEffect(player, MobEffects.f_19597_, 260, 10);
        }

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WILLPOWER_OATH, 5.0F, 1.0F);

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WILLPOWER_OATH);

        this.m_6596_();
        // At 20 ticks per second, 1200 ticks is 60 seconds.
        this.cooldown = 1200;

        // 3 = notify neighbours and send the change to clients
        f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.charge = pTag.m_128451_("Charge");
        this.cooldown = pTag.m_128451_("Cooldown");
    }


    @Override
    protected void m_183515_(CompoundTag pTag) {
        pTag.m_128405_("Charge", this.charge);
        pTag.m_128405_("Cooldown", this.cooldown);
    }

    /**
     * Only Charge goes into the stack's tag, so an item form carries no cooldown.
     */
    public void m_187476_(ItemStack pStack) {
        CompoundTag compoundtag = pStack.m_41784_();
        compoundtag.m_128405_("Charge", this.charge);
    }

    /**
     * Lowers the cooldown by one per call and stops at zero; if invoked once per game tick, a 1200
     * cooldown clears in 60 seconds.
     */
    public static void serverTick(Level level, BlockPos pPos, BlockState pState, WillpowerBatteryBlockEntity blockEntity) {
        if (blockEntity.cooldown > 0)
            blockEntity.cooldown--;
    }


    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * No animation controllers are added for this block.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }
}
