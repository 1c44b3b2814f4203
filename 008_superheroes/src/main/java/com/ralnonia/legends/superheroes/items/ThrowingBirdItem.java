/*
 * Defines a held item that, once m_5551_ is reached for a player, spawns one of two thrown
 * projectile types chosen by the BatarangType given at construction, and plays the batarang throw
 * sound. m_7203_ gates on ability and flight checks before calling m_6672_. m_5551_ then checks
 * the suit for IBatGadget and calls m_41524_ on this item with 20. It creates the entity only when
 * f_46443_ is false, and finally calls m_41774_(1) on the stack and m_6674_ with the main hand.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdExplosiveThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdThrown;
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

public class ThrowingBirdItem extends Item {
    /**
     * Chosen once in the constructor; EXPLOSIVE picks ThrowingBirdExplosiveThrown, and every other
     * value, HEATED included, falls to ThrowingBirdThrown.
     */
    private BatarangType type;
    public ThrowingBirdItem(Properties pProperties, BatarangType type) {
        super(pProperties);
        this.type = type;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // Same constant for every stack; pStack is not read.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Example: canUseAbility false, isFlying true and m_20142_ true give true && (false ||
        // false), so m_6672_ is skipped and m_19100_ is returned.
        if (!PlayerHelper.canUseAbility(pPlayer, null) && (!PlayerHelper.isFlying(pPlayer) || !pPlayer.m_20142_())) {
            pPlayer.m_6672_(pUsedHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
        }
        return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        // Non-player entities fall through with no effect, so the stack is left unchanged for
        // them.
        if (pLivingEntity instanceof Player pPlayer) {
            if (ArmorHelper.isPlayerACharacter(pPlayer) && !(ArmorHelper.getCharacter(pPlayer).getSuit() instanceof IBatGadget))
                return;
            pPlayer.m_36335_().m_41524_(this, 20);
            if (!pLivingEntity.m_9236_().f_46443_) {
                // Both branches aim with the same m_37251_ arguments and play the same sound; they
                // differ only in entity class and the boolean passed last to its constructor.
                if (type == BatarangType.EXPLOSIVE) {
                    ThrowingBirdExplosiveThrown entity = new ThrowingBirdExplosiveThrown(pLevel, pPlayer, 10, false);
                    entity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 3F, 0.0F);
                    pPlayer.m_9236_().m_7967_(entity);
                    LegendsSounds.playSoundAtEntity(pPlayer, SuperHeroesSounds.BATARANG_THROWN, 1F, 1F);
                } else {
                    ThrowingBirdThrown entity = new ThrowingBirdThrown(pLevel, pPlayer, 10, true);
                    entity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 3F, 0.0F);
                    pPlayer.m_9236_().m_7967_(entity);
                    LegendsSounds.playSoundAtEntity(pPlayer, SuperHeroesSounds.BATARANG_THROWN, 1F, 1F);
                }
            }
            // Runs whether or not an entity was spawned, since it sits outside the f_46443_ check.
            pStack.m_41774_(1);
            pPlayer.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
