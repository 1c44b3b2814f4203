/*
 * Throwable batarang that spawns a BeyondBatarangThrown when use ends, with the same start and
 * release flow as BatarangItem. m_7203_ gates the start. m_5551_, for a non-character or an
 * IBatGadget wearer, sets a 20 cooldown, launches the projectile on the server with third argument
 * 15 and flag true, plays the throw sound and removes one item.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondBatarangThrown;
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

public class BeyondBatarangItem extends Item {

    public BeyondBatarangItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // Starts use only when canUseAbility fails and the player is not both flying and m_20142_;
        // otherwise it returns m_19100_ without starting.
        if (!PlayerHelper.canUseAbility(player, null) && (!PlayerHelper.isFlying(player) || !player.m_20142_())) {
            player.m_6672_(usedHand);
            return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
        }
        return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if (livingEntity instanceof Player player) {
            // getCharacter is reached only after isPlayerACharacter is true, so non-characters
            // skip the suit test entirely.
            if (!ArmorHelper.isPlayerACharacter(player) || (ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget)) {
                player.m_36335_().m_41524_(this, 20);
                // Only the spawn and sound are server-side; the cooldown, shrink and m_6674_ also
                // run on the client.
                if (!level.f_46443_) {
                    BeyondBatarangThrown entity = new BeyondBatarangThrown(level, player, 15, true);
                    entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
                    player.m_9236_().m_7967_(entity);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
                }
                // One item per release; m_6674_ gets MAIN_HAND even when the off hand started the
                // use.
                stack.m_41774_(1);
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
        }
    }
}
