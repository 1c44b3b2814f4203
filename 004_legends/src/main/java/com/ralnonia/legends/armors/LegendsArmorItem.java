/*
 * Armor item that defers almost every decision to a LegendsSuit, looked up in the suit registry by
 * suitId. The suit's canEquip gates equipping in three places: right-click equip, the canEquip
 * check for players, and onArmorTick, which ejects the piece when the check fails. The chest piece
 * also drives the suit's onUpdate. Client code hands the armor model, the first-person arm and the
 * textures to the suit, and a "Shiny" tag flag adds a tooltip line and turns m_5812_ on.
 */
package com.ralnonia.legends.armors;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.effects.BattleDamageTextures;
import com.ralnonia.legends.client.renders.PortraitTextures;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.RegistryManager;

public class LegendsArmorItem extends ArmorItem {

    /**
     * This is the key into the LegendsSuit.LEGENDS_SUITS registry, and every getSuit call performs
     * a fresh lookup with it.
     */
    protected final ResourceLocation suitId;

    public LegendsArmorItem(ResourceLocation id, ArmorMaterial materialIn, Type typeIn, Properties builderIn) {
        super(materialIn, typeIn, builderIn);
        this.suitId = id;
    }

    @Nonnull
    public LegendsSuit getSuit() {
        return RegistryManager.ACTIVE.<LegendsSuit>getRegistry(LegendsSuit.LEGENDS_SUITS).getValue(suitId);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag advanced) {
        // The tier line is always added; everything after it depends on the suit returning a
        // description for this stack.
        tooltip.add(Component.m_237110_("tooltip.legendsmod.suit_tier", getSuit().getTier()).m_130940_(ChatFormatting.GRAY));

        if (getSuit().getDescription(stack) != null) {
            // When Screen.m_96638_() is true, the full description is shown, plus a bold Shiny
            // line for shiny stacks. Otherwise only the translated hint line is added.
            if (Screen.m_96638_()) {
                tooltip.addAll(getSuit().getDescription(stack));
                if (isShiny(stack))
                    tooltip.add(Component.m_237113_("Shiny").m_130944_(getSuit().getShinyTextColor(), ChatFormatting.BOLD));
            } else
                tooltip.add(Component.m_237115_("tooltip.legendsmod.legendsarmoritem"));
        }
    }

    /**
     * If the player may not wear the suit, the worn stack is handed to the inventory through
     * m_36054_, or dropped when the inventory is full, and then the slot is emptied.
     */
    public void onArmorTick(ItemStack stack, Level world, Player player) {
        if (!getSuit().canEquip(player)) {
            if (!player.m_150109_().m_36054_(player.m_6844_(this.m_40402_()))) player.m_36176_(player.m_6844_(this.m_40402_()), false);
            player.m_8061_(this.m_40402_(), ItemStack.f_41583_);
        } else {
            // Only the chest piece calls onUpdate, so a suit worn as several LegendsArmorItem
            // pieces runs it once per round of onArmorTick calls rather than once per piece.
            if (this.m_40402_() == EquipmentSlot.CHEST)
                getSuit().onUpdate(player, this.m_40402_());
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
                // getSuit() here is the suit of the item the extension was registered for. The
                // itemStack only decides whether the custom model is used, and the final false is
                // passed straight through to LegendsClientProxy.
                if (!itemStack.m_41619_() && itemStack.m_41720_() instanceof LegendsArmorItem) {
                    return LegendsClientProxy.getArmorModel(entityLiving, getSuit(), itemStack, armorSlot, _default, false);
                } else
                    return _default;
            }
        });
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm hand, ItemStack stack) {
        // Only the chest piece renders a first-person arm; the other slots return without drawing.
        if (this.m_40402_() != EquipmentSlot.CHEST)
            return;
        getSuit().renderFirstPersonArm(modelSet, renderer, matrixStackIn, bufferIn, packedLightIn, player, hand, stack, this);
    }

    public boolean renderWithoutArm() {
        return false;
    }

    @Nonnull
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The checks run in priority order: the guild portrait flag, then a display mannequin in
        // skin mode, then a slot on which the suit shows no battle damage, and finally the
        // battle-damage texture.
        String base = getSuit().getSuitTexture(entity, slot);
        if (entity.getPersistentData().m_128471_("LegendsGuildPortrait")) {
            return PortraitTextures.select(entity, ResourceLocation.parse(base)).toString();
        }
        if (entity.getPersistentData().m_128471_("LegendsDisplayMannequin")
                && entity.getPersistentData().m_128471_("LegendsDisplaySkinMode")) {
            // A base path such as "x_skinless.png" becomes "x.png".
            return base.replace("_skinless", "");
        }
        // Entities that are not LivingEntity skip this check and always receive the battle-damage
        // texture.
        if (entity instanceof LivingEntity living && !getSuit().showsBattleDamageOnSlot(living, slot)) {
            return base;
        }
        return BattleDamageTextures.get(entity, getSuit(), ResourceLocation.parse(base), true).toString();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack stackIn = playerIn.m_21120_(handIn);
        ItemStack stackArmor = playerIn.m_6844_(this.m_40402_());

        // Equipping needs the suit's permission and a slot stack that reports m_41619_. The
        // m_41777_ result goes into the slot, the held stack gets m_41764_(0), and the result is
        // built with worldIn.m_5776_(). Otherwise m_19100_ hands back the unchanged stack.
        if (getSuit().canEquip(playerIn) && stackArmor.m_41619_()) {
            playerIn.m_8061_(this.m_40402_(), stackIn.m_41777_());
            stackIn.m_41764_(0);
            return InteractionResultHolder.m_19092_(stackIn, worldIn.m_5776_());
        } else {
            return InteractionResultHolder.m_19100_(stackIn);
        }
    }

    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        // Players must pass both the inherited check and the suit's canEquip; any other entity
        // needs only the inherited check.
        if (entity instanceof Player)
            return super.canEquip(stack, armorType, entity) && getSuit().canEquip((Player) entity);
        else
            return super.canEquip(stack, armorType, entity);
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        // A shiny stack always reports true here; any other stack falls back to the inherited
        // result.
        return isShiny(pStack) || super.m_5812_(pStack);
    }

    public static boolean isShiny(ItemStack itemStack) {
        // m_41783_ may return null, which this checks, so a stack without tag data counts as not
        // shiny.
        CompoundTag compound = itemStack.m_41783_();
        return compound != null && compound.m_128471_("Shiny");
    }

    public static void setShiny(ItemStack stack, boolean shiny) {
        // Uses m_41784_ rather than m_41783_, and writes the flag for false as well as for true.
        CompoundTag compound = stack.m_41784_();
        compound.m_128379_("Shiny", shiny);
    }
}
