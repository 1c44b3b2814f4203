/*
 * A sword item for katanas that hands right-click use, each held-use tick, use release and
 * inventory ticks to KatanaCombatHelper, passing itself along. The katana name given at
 * construction also produces the texture name. Use plays no vanilla animation and has a long
 * maximum duration, so a held right click keeps ticking until it is released. The tooltip shows a
 * single hint line, or with Shift held a full list of controls and the five stances.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.items.katana.KatanaCombatHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class LegendsKatanaItem extends SwordItem {
    /**
     * Base name for each katana; getTextureName appends "_katana", so a name "storm" gives
     * "storm_katana".
     */
    private final String katanaName;

    public LegendsKatanaItem(Tier pTier, int pDamage, float pSpeed, String katanaName, Item.Properties prop) {
        // Applies m_41487_(1) to the caller's properties before SwordItem receives them.
        super(pTier, pDamage, pSpeed, prop.m_41487_(1));
        this.katanaName = katanaName;
    }

    public String getKatanaName() {
        return katanaName;
    }

    public String getTextureName() {
        return katanaName + "_katana";
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        // Returning NONE means holding use plays no vanilla use animation.
        return UseAnim.NONE;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // The long duration keeps a held right click active; onUseTick receives the remaining
        // count, so ticks held equals 72000 minus that value, e.g. 71980 after 20 ticks.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Use handling, including the returned result, is left entirely to useKatana, which also
        // receives the held stack.
        return KatanaCombatHelper.useKatana(pLevel, pPlayer, pUsedHand, pPlayer.m_21120_(pUsedHand), this);
    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
        // Non-player users are ignored, so a mob holding the item gets no katana tick behaviour.
        if (pLivingEntity instanceof Player player) {
            KatanaCombatHelper.onUseTick(pLevel, player, pStack, pRemainingUseDuration, this);
        }
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        if (pLivingEntity instanceof Player player) {
            // pTimeCharged is passed on unchanged; the helper decides what the charge means for
            // the draw slash.
            KatanaCombatHelper.releaseUsing(pLevel, player, pStack, pTimeCharged, this);
        }
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        // The base inventory tick runs before the katana logic.
        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
        // Runs on every inventory tick whether or not the katana is selected; pIsSelected lets the
        // helper tell the two apart.
        KatanaCombatHelper.inventoryTick(pStack, pLevel, pEntity, pIsSelected, this);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        boolean result = super.m_7579_(pStack, pTarget, pAttacker);
        return result;
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // A slot change always replays the re-equip animation. In the same slot it replays only
        // when the item differs, so changes to the same katana's tag or count do not restart it.
        if (slotChanged) {
            return true;
        }

        return oldStack.m_41720_() != newStack.m_41720_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip,
            TooltipFlag pFlag) {
        // The full list appears only while m_96638_ is true; otherwise one hint line tells the
        // player to hold Shift.
        if (Screen.m_96638_()) {
            pTooltip.add(Component
                    .m_237113_("Precision katana with stance swaps, parries, draw slashes, launchers, and air strings.")
                    .m_130940_(ChatFormatting.GRAY));

            // Empty components act as blank separator lines between the tooltip sections.
            pTooltip.add(Component.m_237119_());

            pTooltip.add(Component.m_237113_("Left Click").m_130940_(ChatFormatting.WHITE).m_7220_(
                    Component.m_237113_("  Ground combo / air combo").m_130940_(ChatFormatting.GRAY)));
            pTooltip.add(Component.m_237113_("Right Click Tap").m_130940_(ChatFormatting.WHITE).m_7220_(
                    Component.m_237113_("  Brief parry window. Sprinting/forward can dash slash.")
                            .m_130940_(ChatFormatting.GRAY)));
            pTooltip.add(Component.m_237113_("Hold Right Click").m_130940_(ChatFormatting.WHITE).m_7220_(
                    Component.m_237113_("  Enter sheathed stance and charge a draw slash.")
                            .m_130940_(ChatFormatting.GRAY)));
            pTooltip.add(Component.m_237113_("Release Right Click").m_130940_(ChatFormatting.WHITE).m_7220_(
                    Component.m_237113_("  Iaijutsu draw slash. Charge expands the slash burst from 3 to 6 blocks.")
                            .m_130940_(ChatFormatting.GRAY)));
            pTooltip.add(Component.m_237113_("Shift + Right Click").m_130940_(ChatFormatting.WHITE).m_7220_(
                    Component.m_237113_("  Use your current stance art.").m_130940_(ChatFormatting.GRAY)));
            pTooltip.add(Component.m_237113_("Switch Mode + Right Click").m_130940_(ChatFormatting.WHITE)
                    .m_7220_(Component.m_237113_("  Cycle Water, Wind, Stone, Flame, Shadow stances.")
                            .m_130940_(ChatFormatting.GRAY)));
            // The 20-point cost and 2.3s cooldown are plain text here, not read from any constant,
            // so they must be edited by hand to match the real values.
            pTooltip.add(Component.m_237113_("Stance Arts").m_130940_(ChatFormatting.WHITE)
                    .m_7220_(Component.m_237113_("  Spend 20 Focus/Stamina and share a 2.3s cooldown.")
                            .m_130940_(ChatFormatting.GRAY)));

            pTooltip.add(Component.m_237119_());
            // The stance lines follow the cycle order given above, each in its own colour.
            pTooltip.add(Component.m_237113_("Water - Flowing Current").m_130940_(ChatFormatting.AQUA)
                    .m_7220_(Component.m_237113_(
                            "  Slip around the target, dodge through pressure, and carve three fluid slowing cuts.")
                            .m_130940_(ChatFormatting.GRAY)));
            pTooltip.add(Component.m_237113_("Wind - Skybreaker Step").m_130940_(ChatFormatting.GREEN)
                    .m_7220_(Component
                            .m_237113_("  Launch upward, pursue through the target, and hammer them back down.")
                            .m_130940_(ChatFormatting.GRAY)));
            pTooltip.add(Component.m_237113_("Stone - Mountain Splitter").m_130940_(ChatFormatting.GOLD)
                    .m_7220_(Component
                            .m_237113_("  Root, charge, and crash a posture-breaking overhead line strike.")
                            .m_130940_(ChatFormatting.GRAY)));
            pTooltip.add(Component.m_237113_("Flame - Crimson Bloom").m_130940_(ChatFormatting.RED)
                    .m_7220_(Component
                            .m_237113_("  Burst into a fast ignition flurry that blooms into a fiery finisher.")
                            .m_130940_(ChatFormatting.GRAY)));
            pTooltip.add(Component.m_237113_("Shadow - Phantom Sever").m_130940_(ChatFormatting.DARK_PURPLE)
                    .m_7220_(Component.m_237113_(
                            "  Vanish, draw behind the target, and trigger a delayed aligned execution cut.")
                            .m_130940_(ChatFormatting.GRAY)));

            pTooltip.add(Component.m_237119_());
            pTooltip.add(Component.m_237113_(
                    "Characters with katana proficiency use their Stamina bar for katana techniques. Unsuited users use the small Focus bar.")
                    .m_130940_(ChatFormatting.DARK_GRAY));
        } else {
            pTooltip.add(Component.m_237113_("Hold Shift for katana controls and stance details.")
                    .m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
