/*
 * Release handler for this hammer: it first rules out a pending call, an animation, an unworthy
 * player, a charge under 4 and flying with m_20142_. It then turns the charge into damage and
 * speed and, on the server only, spawns an MjolnirMCUThrown aimed at a locked target if any. It
 * hands the stack to m_36057_ and records the hammer as dropped.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.superheroes.utils.character.MjolnirFlight;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.interfaces.INotDisarmable;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MjolnirMCUItem extends MjolnirItem implements INotDisarmable {

    public MjolnirMCUItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {

        // A release while calling only clears the use state and throws nothing, before any player
        // check.
        if (MjolnirCharge.calling(stack))
        {
            MjolnirCharge.clearUse(stack);
            return;
        }

        if(livingEntity instanceof Player)
        {
            Player player = (Player) livingEntity;

            if (AnimationHelper.isInAnimation(player) || !SuperHeroesPlayerHelper.isWorthy(player))
                return;

            // i is m_8105_ minus timeCharged; below 4 the release does nothing.
            int i = this.m_8105_(stack) - timeCharged;
            if (i < 4)
                return;
            if (PlayerHelper.isFlying(player) && player.m_20142_())
                return;

            // i / 2 is integer division, so i = 9 gives 4 and i = 80 gives 40, and the result then
            // goes through m_14045_ with 2 and 30.
            double damage = Mth.m_14045_((i / 2), 2, 30);
            boolean pinningThrow = isMaxChargeThrow(i);

            if (!player.m_9236_().f_46443_)
            {
                MjolnirMCUThrown hammerEntity = new MjolnirMCUThrown(level, player, damage, pinningThrow);
                hammerEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, MjolnirFlight.speed(i, MjolnirCharge.energy(stack)), 0.0F);
                // The aim target is passed only once lockProgress reaches 1; a partial lock passes
                // null instead.
                hammerEntity.prepareThrow(stack, MjolnirCharge.lockProgress(stack) >= 1 ? MjolnirCharge.aimTarget(player, stack) : null, i);
                player.m_9236_().m_7967_(hammerEntity);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MJOLNIR_THROWN, 1, 1);

                player.m_150109_().m_36057_(stack);
                SuperHeroesPlayerHelper.droppedMjolnir(player, true);
                // The flag is cleared only when the capability is present; a player without it
                // still throws.
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent((cap) ->
                        ((ISuperHeroesPlayer)cap).setMjolnirSpawned(false));
            }

            // Runs on both sides, but only after every early return above has been passed.
            player.m_6674_(InteractionHand.MAIN_HAND);

        }
    }
}
