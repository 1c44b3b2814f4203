/*
 * Defines a suit in the "legendsmod" namespace that shows the name "Steve" and one translated
 * tooltip line. It renders through SteveModel, both as worn armor and as the first-person arm.
 * While hasArmorOn reports true, onUpdate calls setup and then adds four passive abilities, and
 * onEquip adds five active abilities, one of which is a swappable pair. Each ability is added with
 * an integer argument. Its dossier has no entries on any page.
 */
package com.ralnonia.legends.armors.suits.steve;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.SteveModel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Steve extends LegendsSuit 
{

    public Steve(String name) {
        // The namespace is fixed here, so callers supply only the suit name.
        super("legendsmod", name);
    }
    @Override
    public String getDisplayName() 
    {
        return "Steve";
    }
    @Override
    public List<Component> getDescription(ItemStack stack) 
    {
        // A new list is built on every call, so callers may change it without affecting later
        // tooltips.
        List<Component> list = Lists.newArrayList();
        list.add(new TranslatableComponent("tooltip.legendsmod.tempsuit"));
        return list;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot armorSlot,
            HumanoidModel<?> model) 
    {
        // A new model is built on each call, sized by whatever getScale returns for the slot being
        // drawn.
        SteveModel<?> vibModel = new SteveModel<>(entity,getScale(armorSlot));
        return vibModel;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet models, PlayerRenderer renderer,
            PoseStack stack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerIn,
            HumanoidArm sideIn, ItemStack stackIn, LegendsArmorItem item) 
    {
        // The first-person arm always uses the chest slot's first-person scale, whichever arm side
        // is drawn.
        SteveModel<AbstractClientPlayer> suitModel = new SteveModel<>(playerIn,getFirstPersonScale(EquipmentSlot.CHEST));
        // The texture path comes from the armor item for this stack and player, wrapped in a
        // ResourceLocation. The renderer's own model is cast to HumanoidModel and passed on with
        // it.
        suitModel.renderArm(models, sideIn, stack, bufferIn.m_6299_(
                RenderType.m_110473_(new ResourceLocation(item.getArmorTexture(stackIn, playerIn, item.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_());
    }
    @Override
    public ArrayList<DossierEntry> getDossierContents(int page) {
        // Every page number gets a fresh empty list.
        ArrayList<DossierEntry> list = new ArrayList<DossierEntry>();
        
        return list;
    }
    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        // Nothing is added unless hasArmorOn reports true for this player.
        if(hasArmorOn(player))
        {
            // setup runs before the passives are added on each update, not only on the first.
            setup(player,slot);
            // Passive Abilities
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.ADJUSTABLE_SPEED.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.GLIDING.get(), 1);
        }
    }
    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // The same hasArmorOn check guards the active abilities, so equipping one piece without it
        // true grants nothing.
        if(hasArmorOn(player))
        {
            //Active Abilities
            LegendsAbilities.addAbility(player, LegendsAbilities.HEAT_VISION.get(), 1);
            LegendsAbilities.addAbility(player, LegendsAbilities.HEIGHTENED_PERCEPTION.get(), 2);
            // Freeze breath and gust breath are added in one call as a swappable pair, with the
            // argument 3.
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.FREEZE_BREATH.get(), LegendsAbilities.GUST_BREATH.get(), 3);
            LegendsAbilities.addAbility(player, LegendsAbilities.SOCIAL_WHEEL_EXAMPLE.get(), 4);
            LegendsAbilities.addAbility(player, LegendsAbilities.ENHANCED_SENSES.get(), 5);
        }
    }
    
}
