/*
 * Defines the Mark 2 IronMan suit: its tooltip lines, how its chest piece is drawn on the player's
 * arm in first person, the items its recipe asks for, and the abilities it grants. First-person
 * drawing runs only on the client, through the AzArmorRenderer registered for the stack's item.
 * The recipe is rebuilt on each call from whichever listed items are registered, and isTransmuting
 * picks its last entry. Abilities are granted from onEquip only while hasArmorOn(player) holds.
 */
package com.ralnonia.legends.superheroes.armors.suits.ironman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IMCUMark;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class IronManMark2 extends IronMan implements IMCUMark {
    public IronManMark2(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Mark 2";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new mutable list is built on every call and the stack is not consulted, so every Mark
        // 2 stack shows the same two translation keys in this order.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }


    /**
     * Steps run in a fixed order: prepare the renderer for this player, stack and CHEST slot
     * against the player renderer's model, pass the arm side to
     * IronManMark2ArmorRenderer.markFirstPerson, hand the armor model to the player model's
     * m_102872_, then draw it.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer playerRenderer, PoseStack pStack, MultiBufferSource pBuffer, int packedLight, AbstractClientPlayer playerIn, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// Use Azure's rendering framework: skip unless an AzArmorRenderer is registered for this item.
		mod.azure.azurelib.render.armor.AzArmorRenderer azure = mod.azure.azurelib.render.armor.AzArmorRendererRegistry.getOrNull(stack.m_41720_());
		if (azure == null) return;
		// A stack whose slot from LivingEntity.m_147233_ is not CHEST draws nothing, so only the
		// chest piece renders on the arm.
		if (net.minecraft.world.entity.LivingEntity.m_147233_(stack) != net.minecraft.world.entity.EquipmentSlot.CHEST) return;
		mod.azure.azurelib.render.armor.AzArmorModel<?> model = azure.rendererPipeline().armorModel();
		azure.prepForRender(playerIn, stack, net.minecraft.world.entity.EquipmentSlot.CHEST, (net.minecraft.client.model.HumanoidModel) playerRenderer.m_7200_());
		com.ralnonia.legends.superheroes.client.renders.items.armor.IronManMark2ArmorRenderer.markFirstPerson(side);
		((net.minecraft.client.model.PlayerModel) (Object) playerRenderer.m_7200_()).m_102872_(model);
		model.m_7695_(pStack, null, packedLight, net.minecraft.client.renderer.texture.OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }


    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each ingredient is added only if its registry entry is present, so a missing item
        // shortens the list without reordering the rest. With every entry present there are seven
        // stacks, 22 + 10 + 8 + 2 + 1 + 2 + 1 = 46 items; with none present the list is empty.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.GOLD_TITANIUM_ALLOY_GRAY.isPresent())
            list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_GRAY.get(), 22));
        if (LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_GRAY.isPresent())
            list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_GRAY.get(), 10));
        if (SuperHeroesItems.STARK_TECH.isPresent())
            list.add(new ItemStack(SuperHeroesItems.STARK_TECH.get(), 8));
        if (LegendsItems.ROCKET.isPresent())
            list.add(new ItemStack(LegendsItems.ROCKET.get(), 2));
        if (SuperHeroesItems.JARVIS_AI_CHIP.isPresent())
            list.add(new ItemStack(SuperHeroesItems.JARVIS_AI_CHIP.get(), 1));
        if (SuperHeroesItems.PROTOTYPE_REPULSOR.isPresent())
            list.add(new ItemStack(SuperHeroesItems.PROTOTYPE_REPULSOR.get(), 2));
        // Exactly one of PALLADIUM_CORE (transmuting) or ARC_REACTOR (otherwise) is considered per
        // call.
        if (isTransmuting) {
            if (SuperHeroesItems.PALLADIUM_CORE.isPresent())
                list.add(new ItemStack(SuperHeroesItems.PALLADIUM_CORE.get(), 1));
        } else {
            if (SuperHeroesItems.ARC_REACTOR.isPresent())
                list.add(new ItemStack(SuperHeroesItems.ARC_REACTOR.get(), 1));
        }
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Nothing is granted unless hasArmorOn(player) is true, whatever slot was equipped; the
        // numbers passed are 1 through 9 and 11, with swappable pairs on 1, 3 and 4.
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.REPULSOR_BEAM.get(), SuperHeroesAbilities.REPULSOR_BLAST.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SECONDARY_WEAPON_SYSTEMS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.POWER_THRUST.get(), SuperHeroesAbilities.POWER_DIVE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.UNIBEAM.get(), SuperHeroesAbilities.UNIBEAM_BLAST.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.PULSE_CANNON.get(), 6);
            // ARMOR_CAPABILITIES_IM is added with 8 before THRUSTERS with 7, so call order does
            // not follow the numbers.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ARMOR_CAPABILITIES_IM.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THRUSTERS.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.IRONMAN_MCU_SOCIAL.get(), 11);
        }
    }


}
