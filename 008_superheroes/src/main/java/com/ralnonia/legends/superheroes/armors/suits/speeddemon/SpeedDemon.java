/*
 * Defines a supervillain suit that, while the full set is worn, reapplies fixed passive ability
 * levels on each update and places its active abilities into numbered slots on equip. It also
 * supplies the armor model and first-person arm rendering on the client, its crafting and
 * transmuting ingredients, and two dossier pages. The dossier numbers are written out separately
 * from the values that onUpdate, getMaxMana and getMaxStamina apply, so a stat change has to be
 * made in both places. Both onUpdate and onEquip do nothing unless hasArmorOn reports the suit as
 * worn.
 */
package com.ralnonia.legends.superheroes.armors.suits.speeddemon;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.speeddemon.SpeedDemonModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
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
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpeedDemon extends SuperHeroesSuit {
    /**
     * Passes the name unchanged to SuperHeroesSuit, which keeps the suit's identity.
     */
    public SpeedDemon(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Speed Demon";
    }

    /**
     * Builds a new list on each call with two translation keys, a category line and then a notice
     * line, in that order.
     */
    public List<Component> getDescription(ItemStack stack){
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.EVIL;
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLivingBase, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        LegendsHumanoidModel<?> model = new SpeedDemonModel<>(entityLivingBase, this.getScale(armorSlot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Asks the client proxy for this suit's chest model and casts it, so the proxy must return
        // a LegendsHumanoidModel here or the cast fails. Both branches below take the texture from
        // the item's own slot, not from the chest slot.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        if (LegendsArmorItem.isShiny(stack)) {
            // The shiny variant is tinted with getShinyColor, with each 0–255 channel divided by
            // 255 into the 0–1 range the renderer expects. For example, a channel of 128 becomes
            // about 0.502.
            suitModel.renderArm(modelSet, side, matrixStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255.0F, getShinyColor().getGreen() / 255.0F, getShinyColor().getBlue() / 255.0F);
        } else {
            // A tint of 1,1,1 leaves the normal texture colours unchanged.
            suitModel.renderArm(modelSet, side, matrixStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
        }
    }

    public int getMaxMana(Player player) {
        // The dossier's mana entry shows this same 110.
        return 110;
    }

    public int getMaxStamina(Player player) {
        // Gives 135, which is 110 plus 25 and matches the stamina figure on dossier page 1.
        return 110+25;
    }

    /**
     * Page 1 lists the passive stats and page 2 lists the abilities. Any other page number returns
     * an empty list, and getDossierSize limits browsing to these two pages.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<DossierEntry>();
        if (subpage == 1) {
            // Level 4 matches the health passive that onUpdate applies.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 110));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 135));
            // This shows the base strength of 2. onUpdate raises it to 3 while Adrenal Overdrive
            // is active.
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(),2));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(),9));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(),4));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(),2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(),3));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(),2));
            list.add(new DossierEntry(SuperHeroesAbilities.SPEEDSTER_WALL_RUNNING.get(),2));
            list.add(new DossierEntry(SuperHeroesAbilities.SPEEDSTER_AURA_PASSIVE.get(),1));
            // The label numbers match the slots given in onEquip, so Whiplash Barrage sits in slot
            // 1.
            list.add(new DossierEntry("Ability 1",SuperHeroesAbilities.WHIPLASH_BARRAGE.get()));
        } else if (subpage == 2) {
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.VORTEX_SPIN.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.VORTEX_TRAP.get()));
            // A "-" label marks the alternate half of a swappable pair, listed just below the
            // ability it shares a slot with in onEquip. Here that is slot 3 with Vortex Trap.
            list.add(new DossierEntry("-", SuperHeroesAbilities.WHIRLWIND.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.PHASE_CRASH.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.INCENDIARY_AFTERIMAGE.get()));
            list.add(new DossierEntry("Ability 5", LegendsAbilities.HEIGHTENED_PERCEPTION.get()));
            // Ultimate, Class, Utility and Armor stand for slots 6, 7, 8 and 9 in onEquip.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.SONIC_DETONATION.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.VIBE_STEP.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.VIBRATE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.ADRENAL_OVERDRIVE.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
        }
        return list;
    }

    public int getDossierSize() {
        // Must stay equal to the highest subpage that getDossierContents fills.
        return 2;
    }

    /**
     * Each mod item is added only if its registry entry is present, so the list length and order
     * change with what is loaded. The vanilla stack and the potion-filled item are always added.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if(LegendsItems.FABRIC_BLUE.isPresent())list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(),16));
        if(LegendsItems.FABRIC_RED.isPresent())list.add(new ItemStack(LegendsItems.FABRIC_RED.get(),10));
        if(LegendsItems.FABRIC_LIGHT_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_LIGHT_BLUE.get(),4));
        list.add(new ItemStack(Items.f_42417_,12));
        // A single item with a potion type applied through PotionUtils, so the required ingredient
        // carries that potion.
        list.add(PotionUtils.m_43549_(new ItemStack(Items.f_42736_,1), Potions.f_43612_));
        if(SuperHeroesItems.LIGHTNING_STONE_INGOT.isPresent()) list.add(new ItemStack(SuperHeroesItems.LIGHTNING_STONE_INGOT.get(),6));
        // Transmuting takes a plain etherean, crafting takes the squadron one
        if (isTransmuting){
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.SQUADRON_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.SQUADRON_ETHEREAN.get(),1));
        }
        return list;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            // setup runs before the passives are applied on each update, so it comes first in
            // every tick where the suit is worn.
            this.setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);
            // Adrenal Overdrive raises strength by one level while active
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ADRENAL_OVERDRIVE.get())){
                // Both branches apply strength, only at different levels, so the suit never drops
                // strength entirely while worn. Once Overdrive ends, the next update brings it
                // back to 2.
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
            } else {
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
            }
            // These levels repeat the numbers on dossier page 1 and have to be changed together
            // with them.
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 9);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPEEDSTER_WALL_RUNNING.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPEEDSTER_AURA_PASSIVE.get(), 1);
        }
    }

    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)){
            // The last argument is the ability slot. Slots 1 to 9 are each used once, with the
            // swappable pairs sharing one slot.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WHIPLASH_BARRAGE.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.VORTEX_SPIN.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.VORTEX_TRAP.get(), SuperHeroesAbilities.WHIRLWIND.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.PHASE_CRASH.get(), SuperHeroesAbilities.INCENDIARY_AFTERIMAGE.get(), 4);
            LegendsAbilities.addAbility(player, LegendsAbilities.HEIGHTENED_PERCEPTION.get(),5);
            // Vibrate and Adrenal Overdrive share slot 8. The Overdrive half is the one onUpdate
            // checks when setting strength.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.VIBRATE.get(), SuperHeroesAbilities.ADRENAL_OVERDRIVE.get(),8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SONIC_DETONATION.get(),6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.VIBE_STEP.get(),7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(),9);
        }
    }

    public List<LegendsSuit> alts() {
        // This suit has no alternate versions, so a new empty list is returned on each call.
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.TEAL;
    }

    public ChatFormatting getShinyTextColor() {
        // Picks the chat colour closest to the same TEAL that getShinyColor returns, so tooltip
        // text follows the shiny tint.
        return LegendsColor.getClosestChatFormatting(LegendsColor.TEAL);
    }
}
