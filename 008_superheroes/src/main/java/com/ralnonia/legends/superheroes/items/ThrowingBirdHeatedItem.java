/*
 * Defines a held item that, when m_5551_ runs for a player, may spawn a ThrowingBirdHeatedThrown
 * projectile and play the batarang throw sound. m_7203_ first decides from ability and flight
 * checks whether to call m_6672_ on the player. m_5551_ then gates on the wearer's suit and calls
 * m_41524_ on this item with 20. It spawns the entity only when f_46443_ is false, then takes one
 * from the stack; the BatarangType given at construction decides whether anything is thrown.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdHeatedThrown;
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

public class ThrowingBirdHeatedItem extends Item {
    /**
     * Fixed at construction; only BatarangType.HEATED leads to a spawned projectile in m_5551_.
     */
    private BatarangType type;
    public ThrowingBirdHeatedItem(Properties pProperties, BatarangType type) {
        super(pProperties);
        this.type = type;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The m_6672_ path runs only when canUseAbility is false and the player is not both flying
        // and m_20142_. A player who can use abilities always gets the m_19100_ result with no
        // m_6672_ call.
        if (!PlayerHelper.canUseAbility(pPlayer, null) && (!PlayerHelper.isFlying(pPlayer) || !pPlayer.m_20142_())) {
            pPlayer.m_6672_(pUsedHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
        }
        return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        if (pLivingEntity instanceof Player pPlayer) {
            // Players who are not a character skip this test; a character whose suit lacks
            // IBatGadget returns here, before m_41524_ or any stack change.
            if (ArmorHelper.isPlayerACharacter(pPlayer) && !(ArmorHelper.getCharacter(pPlayer).getSuit() instanceof IBatGadget))
                return;
            pPlayer.m_36335_().m_41524_(this, 20);
            if (!pLivingEntity.m_9236_().f_46443_) {
                // For any other type nothing is spawned and no sound plays, yet the m_41774_ and
                // m_6674_ calls below still run.
                if (type == BatarangType.HEATED) {
                    ThrowingBirdHeatedThrown entity = new ThrowingBirdHeatedThrown(pLevel, pPlayer, 10);
                    entity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 3F, 0.0F);
                    pPlayer.m_9236_().m_7967_(entity);
                    LegendsSounds.playSoundAtEntity(pPlayer, SuperHeroesSounds.BATARANG_THROWN, 1F, 1F);
                }
            }
            pStack.m_41774_(1);
            pPlayer.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
