/*
 * Follows the same throw flow as CrescentDartItem but spawns a CrescentDartMCUEntity. Use is
 * refused when PlayerHelper.canUseAbility passes, or when the player is flying while m_20142_
 * holds; otherwise m_6672_ is called. Release spawns one dart on the server and calls m_41774_(1)
 * on both sides. Characters can only throw while the suit implements IMoonKnightGadget. The item
 * adds a single translated bleeding line to its tooltip.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartMCUEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IMoonKnightGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CrescentDartMCUItem extends Item {
    public CrescentDartMCUItem(Properties properties) {
        super(properties);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Adds one translation key and no count or state from the stack.
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.bleeding"));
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
        // The dart is only used when canUseAbility with a null argument reports false and the
        // player is not flying while m_20142_ holds. Either condition returns m_19100_ without
        // calling m_6672_.
        if (PlayerHelper.canUseAbility(player, null) || (PlayerHelper.isFlying(player) && player.m_20142_())) {
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
        }
        else {
            player.m_6672_(usedHand);
            return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if (livingEntity instanceof Player player) {
            // A character whose suit lacks IMoonKnightGadget returns before any entry, spawn or
            // stack change. Non-characters skip this check entirely.
            if (ArmorHelper.isPlayerACharacter(player) && !(ArmorHelper.getCharacter(player).getSuit() instanceof IMoonKnightGadget)) {
                return;
            }
            // The 20-tick m_36335_ entry is set on both sides, before the side check.
            player.m_36335_().m_41524_(this, 20);
            if (!player.m_9236_().f_46443_) {
                // The constructor receives 15.0 and true. m_37251_ then gets the player's two
                // angles with 0.0F, 3.0F and 0.00F, as in CrescentDartItem.
                CrescentDartMCUEntity dart = new CrescentDartMCUEntity(level, player, 15.0D,true);
                dart.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.00F);
                player.m_9236_().m_7967_(dart);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0F, 1.0F);
            }
            // Both sides run m_41774_(1) and m_6674_ on MAIN_HAND, whichever hand started the use.
            // timeCharged is never read.
            stack.m_41774_(1);
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
