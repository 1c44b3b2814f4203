/*
 * Defines the Apokolips variant of the Superman suit. It overrides the suit's display label,
 * tooltip, worn model, first-person arm drawing and crafting cost. Both rendering paths check the
 * wearer's CLARK_KENT ability first. While that ability is active and is an
 * ArmorModelChangeAbility, it supplies the model or draws the arm. Otherwise the suit's own
 * SupermanApokolipsModel and armor texture are used. The recipe is built as a new list on every
 * call, and the only difference between transmuting and crafting is the catalyst.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanApokolipsModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SupermanApokolips extends Superman {

    public SupermanApokolips(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // The label is a constant that does not depend on any stack or player.
        return "Apokolips";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {

        // A new list is built on each call and the stack is never read, so every Apokolips stack
        // shows the same two lines: the category key first, then the shared psa key.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dcau"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<?> _default) {

        // The suit model is built with the scale for the requested slot on every call. It is the
        // fallback whenever the ability check below does not replace it.
        HumanoidModel<?> model = new SupermanApokolipsModel<>(entityLiving, this.getScale(slot));

        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.CLARK_KENT.get())){
            LegendsAbility ability = EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.CLARK_KENT.get());
            // If CLARK_KENT is active but the stored ability is not an ArmorModelChangeAbility,
            // the pattern match fails and the suit model is returned unchanged.
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility)
                model = modelChangeAbility.getNewModel(entityLiving, this.getScale(slot));
        }

        return model;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {

        // The chest model is fetched before the branch even though the CLARK_KENT path never uses
        // it. The cast requires the returned model to be a LegendsHumanoidModel.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);

        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            // While CLARK_KENT is active, the ability draws the arm entirely. If the ability is
            // not an ArmorModelChangeAbility, nothing is drawn for this arm.
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility)
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
        } else if (LegendsArmorItem.isShiny(stack)){
            // Shiny stacks use the shiny render type, tinted by getShinyColor scaled from 0–255
            // down to 0–1. For example, a channel of 255 gives 1.0 and 51 gives 0.2. Non-shiny
            // stacks fall through to the last branch, which draws the plain texture with tint 1,
            // 1, 1.
            suitModel.renderArm(modelSet, side,poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else
            suitModel.renderArm(modelSet, side,poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f,1f,1f);
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (isTransmuting){
            // Transmuting asks for the base ETHEREAN, while normal crafting asks for
            // KRYPTONIAN_ETHEREAN. Either one is simply left out when its registry entry is
            // absent.
            if (LegendsItems.ETHEREAN.isPresent())list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }
        else {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        // These three vanilla stacks (15, 19 and 4) are added unconditionally, so the list is
        // never empty. With every optional item registered it holds five entries.
        list.add(new ItemStack(Items.f_42534_, 15));
        list.add(new ItemStack(Items.f_42691_, 19));
        list.add(new ItemStack(Items.f_42418_, 4));
        // Red diamonds close the list at a count of 8, and only when the item is registered.
        if (LegendsItems.RED_DIAMOND.isPresent())list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        return list;
    }
}
