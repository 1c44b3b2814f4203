/*
 * Defines the Mark 3 IronMan suit: its tooltip lines, an operational ceiling of 512, no icing
 * weakness, client-side first-person arm drawing through the AzArmorRenderer registered for the
 * stack's item, and the abilities granted on equip. Abilities are added only while
 * hasArmorOn(player) holds.
 */
package com.ralnonia.legends.superheroes.armors.suits.ironman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.interfaces.IMCUMark;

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

public class IronManMark3 extends IronMan implements IMCUMark {
    public IronManMark3(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Mark 3";
    }

    /**
     * Returns a fixed 512 for every Mark 3 stack, 128 below Mark 4's 640.
     */
    @Override
    public int getOperationalCeiling() {
        return 512;
    }

    /**
     * Overridden to false, so this suit never reports the icing weakness whatever IronMan returns.
     */
    @Override
    public boolean hasIcingWeakness() {
        return false;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A fresh mutable list on every call; the stack is not read, so all Mark 3 stacks show the
        // same two keys.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    /**
     * Returns early without a registered renderer or for a non-CHEST stack; otherwise prepares the
     * renderer for this player, stack and CHEST slot, passes the side to
     * IronManMark3ArmorRenderer.markFirstPerson, gives the armor model to the player model's
     * m_102872_, and draws it with the caller's packed light.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer playerRenderer, PoseStack pStack, MultiBufferSource pBuffer, int packedLight, AbstractClientPlayer playerIn, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		mod.azure.azurelib.render.armor.AzArmorRenderer azure = mod.azure.azurelib.render.armor.AzArmorRendererRegistry.getOrNull(stack.m_41720_());
		if (azure == null) return;
		if (net.minecraft.world.entity.LivingEntity.m_147233_(stack) != net.minecraft.world.entity.EquipmentSlot.CHEST) return;
		mod.azure.azurelib.render.armor.AzArmorModel<?> model = azure.rendererPipeline().armorModel();
		azure.prepForRender(playerIn, stack, net.minecraft.world.entity.EquipmentSlot.CHEST, (net.minecraft.client.model.HumanoidModel) playerRenderer.m_7200_());
		com.ralnonia.legends.superheroes.client.renders.items.armor.IronManMark3ArmorRenderer.markFirstPerson(side);
		((net.minecraft.client.model.PlayerModel) (Object) playerRenderer.m_7200_()).m_102872_(model);
		model.m_7695_(pStack, null, packedLight, net.minecraft.client.renderer.texture.OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
	    // Only runs when hasArmorOn(player) is true; the passed numbers are 1 to 9 and 11, with
	    // swappable pairs on 1, 3 and 4.
	    if (hasArmorOn(player)) {
		    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.REPULSOR_BEAM.get(), SuperHeroesAbilities.REPULSOR_BLAST.get(), 1);
		    LegendsAbilities.addAbility(player, SuperHeroesAbilities.SECONDARY_WEAPON_SYSTEMS.get(), 2);
		    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.POWER_THRUST.get(), SuperHeroesAbilities.POWER_DIVE.get(), 3);
		    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.UNIBEAM.get(), SuperHeroesAbilities.UNIBEAM_BLAST.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.PULSE_CANNON.get(), 6);
		    // Added with 8 before THRUSTERS with 7, so call order and numbers differ.
		    LegendsAbilities.addAbility(player, SuperHeroesAbilities.ARMOR_CAPABILITIES_IM.get(), 8);
		    LegendsAbilities.addAbility(player, SuperHeroesAbilities.THRUSTERS.get(), 7);
		    LegendsAbilities.addAbility(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get(), 9);
		    LegendsAbilities.addAbility(player, SuperHeroesAbilities.IRONMAN_MCU_SOCIAL.get(), 11);
	    }
    }


}
