/*
 * Defines the Zack Snyder's Justice League variant of the Superman suit: name, tooltip,
 * client-side model, first-person arm rendering, recipe, and the abilities granted when it is
 * equipped. Model and arm rendering defer to an active CLARK_KENT ability when it is an
 * ArmorModelChangeAbility; otherwise they use the suit's own model and texture. onEquip acts only
 * once the full armor is worn. It then assigns a numbered set of abilities, unless the player
 * already has SOLAR_DRAINAGE, in which case that set is skipped. A social ability at index 11 is
 * added in both cases.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanZSJLModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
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

public class SupermanZSJL extends Superman {
    public SupermanZSJL(String name) {
        super(name);
    }
    @Override
    public String getAltName(){
        // Returned as written; it is a fixed literal, not a translation key.
        return "Synder Cut";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // Tooltip keys are resolved per language by the client; the category line comes first.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dceu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // The model is rebuilt on each call at the slot's scale and may be replaced just below.
        LegendsHumanoidModel<?> model = new SupermanZSJLModel<>(livingEntity, getScale(armorSlot));
        // Only an active CLARK_KENT ability that is an ArmorModelChangeAbility replaces the suit
        // model.
        if(EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.CLARK_KENT.get());
            if(ability instanceof ArmorModelChangeAbility){
                ArmorModelChangeAbility modelAbility = (ArmorModelChangeAbility) ability;
                model = modelAbility.getNewModel(livingEntity, getScale(armorSlot));
            }
        }
        return (HumanoidModel<?>) model;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy
                .getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // An active CLARK_KENT ability takes over rendering. If it is not an
        // ArmorModelChangeAbility, nothing is drawn here.
        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())){
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            if(ability instanceof ArmorModelChangeAbility){
                ArmorModelChangeAbility modelAbility = (ArmorModelChangeAbility) ability;
                modelAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        }else if(LegendsArmorItem.isShiny(stack)) {
            // The colour channels are scaled from 0–255 to 0–1. For example, a green of 102 gives
            // a tint of 0.4.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(
                    stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f,
                    getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else {
            // A white tint of 1.0 leaves the texture's own colours as they are.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(
                            stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
                    1.0F, 1.0F, 1.0F);
        }
    }


    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // A new list is built per call. Mod items whose registry entries are absent are skipped,
        // so the count varies.
        ArrayList<ItemStack> list = new ArrayList<>();
        //21 black fabric
        //1 etherean when transmuting, otherwise 1 kryptonian etherean
        //5 gray fabric
        //4 stained leather black
        //8 red diamonds
        if(LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 21));
        if(LegendsItems.STAINED_LEATHER_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
        if(LegendsItems.FABRIC_GRAY.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_GRAY.get(), 5));
        // This single vanilla item stack is added unconditionally, without any presence check.
        list.add(new ItemStack(Items.f_42416_, 1));
        if(LegendsItems.RED_DIAMOND.isPresent())
            list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        // Only one etherean variant is added: the plain one when transmuting, the kryptonian one
        // otherwise.
        if(isTransmuting){
            if(LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if(SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        // With every item present, this holds 6 stacks in either mode.
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot equipmentSlot) {
        // Nothing happens unless hasArmorOn reports the suit is worn, so equipping a single piece
        // alone does not assign abilities.
        if(hasArmorOn(player)){
            // A player who already has SOLAR_DRAINAGE keeps their current set; the block below is
            // skipped entirely.
            if(!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) {
                // With offset 0, the abilities below go to indices 1 through 9. Changing offset
                // shifts them all together.
                int offset = 0;
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_VISION_SOLAR.get(), SuperHeroesAbilities.HEAT_TWIRL.get(), offset + 1);
                // An empty upgrade becomes null, which does not match the Superman upgrade.
                // Players without that upgrade therefore get KRYP_MULTI_STRIKE as the alternate at
                // index 2.
                if(MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get()){
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(),
                            SuperHeroesAbilities.KRYPTONIAN_CHARGE.get(), offset + 2);
                } else {
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(),
                            SuperHeroesAbilities.KRYP_MULTI_STRIKE.get(), offset + 2);
                }
                LegendsAbilities.addSwappableAbility(player, LegendsAbilities.GUST_BREATH.get(), LegendsAbilities.FREEZE_BREATH.get(), offset + 3);
                LegendsAbilities.addSwappableAbility(player, LegendsAbilities.THUNDERCLAP.get(), SuperHeroesAbilities.METEOR_DROP.get(), offset + 4);
                // Unlike the other calls, this one passes two indices, 3 and 5 with offset 0.
                // Index 3 is also given to the breath pair above.
                LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), offset + 3, offset + 5);
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_ARRAY.get(), SuperHeroesAbilities.SUPER_FLARE.get(), offset + 6);
                // Indices 7 to 9 take single, non-swappable abilities.
                LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), offset + 7);
                LegendsAbilities.addAbility(player, SuperHeroesAbilities.KRYPTONIAN_SENSES.get(), offset + 8);
                LegendsAbilities.addAbility(player, SuperHeroesAbilities.CLARK_KENT.get(), offset + 9);
            }
            // The social ability uses a fixed index of 11, not offset. It sits outside the
            // SOLAR_DRAINAGE check, so it is added whenever the armor is on.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUPERMAN_DCEU_SOCIAL.get(), 11);
        }

    }

}
