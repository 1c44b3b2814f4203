/*
 * Lets a player hold use on this item and, on release, throw an explosive batarang projectile. Use
 * starts only when canUseAbility returns false and the player is not flying while sprinting.
 * Release puts the item on a 60-tick cooldown, spawns and launches the projectile on the server,
 * and takes one item from the stack.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondExplosiveBatarangThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BeyondExplosiveBatarangItem extends Item {
    public BeyondExplosiveBatarangItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Maximum hold time in ticks; it is so long that in practice the player's release, not a
        // timeout, ends the hold.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // No se puede cargar si la habilidad está permitida o si está volando mientras corre.
        boolean allowedAbilityUse = PlayerHelper.canUseAbility(player, null);

        // Either condition refuses the use, so no hold starts and the release handler never runs
        // for this click.
        if (allowedAbilityUse || (PlayerHelper.isFlying(player) && player.m_20142_())) {
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
        }

        // Iniciar "charge"
        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if (livingEntity instanceof Player player) {

            if (!ArmorHelper.isPlayerACharacter(player)
                    || ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget) {
                // The cooldown and the stack shrink below run on both client and server, while the
                // projectile is created only on the server.
                player.m_36335_().m_41524_(this, 60);
                if (!level.f_46443_) {
                    var playerBatarang = new BeyondExplosiveBatarangThrown(level, player, 10.0, true);
                    // Launches along the player's current pitch and yaw at speed 3.0 with zero
                    // spread.
                    playerBatarang.m_37251_(
                            player, player.m_146909_(),
                            player.m_146908_(), 0.0F, 3.0F, 0.0F);
                    player.m_9236_().m_7967_(playerBatarang);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1, 1);
                }
                stack.m_41774_(1);
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
        }
    }
}
