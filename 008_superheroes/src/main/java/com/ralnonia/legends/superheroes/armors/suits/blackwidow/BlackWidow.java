/*
 * Defines a cloth, good-aligned suit: its model and first-person arm rendering on the client, the
 * stats and abilities it grants, three dossier pages, its crafting inputs and its gadget weapons.
 * onEquip binds the ability slots and onUpdate reapplies the passive stats; both do nothing unless
 * hasArmorOn reports the suit is worn. Mana 105 and stamina 110 appear as separate literals in
 * getMaxMana, getMaxStamina and dossier page 1, so changing one means changing all.
 */
package com.ralnonia.legends.superheroes.armors.suits.blackwidow;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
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
import com.ralnonia.legends.superheroes.client.models.suits.blackwidow.BlackWidowModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IBlackWidowGadget;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IWeapon;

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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Suit that also acts as a weapon holder and a gadget carrier through its two interfaces, with its
 * behaviour supplied by overriding superclass hooks.
 */
public class BlackWidow extends SuperHeroesSuit implements IWeapon, IBlackWidowGadget
{
    /**
     * The name is only forwarded to the superclass.
     */
    public BlackWidow(String name)
    {
        super(name);
    }

    @Override
    public String getDisplayName()
    {
        return "Black Widow";
    }

    /**
     * Builds a new list on each call, with two components from fixed tooltip keys: the comics
     * category first, then the book entry. The stack is not read.
     */
    public List<Component> getDescription(ItemStack stack)
    {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate()
    {
        return Affiliate.GOOD;
    }

    public ArmorMaterial getSuitMaterial()
    {
        return LegendsArmorMaterial.CLOTH;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default)
    {
        // A new model is built on every call, scaled by getScale for the requested slot, so head,
        // chest and leg pieces can differ in size.
        LegendsHumanoidModel<?> model = new BlackWidowModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest model comes from the client proxy and is cast to a player-typed model so
        // renderArm can take the player renderer's arguments.
        final LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>)LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);

        // Shiny stacks draw with the shiny render type tinted by getShinyColor, where each 0–255
        // channel is divided by 255 (a channel of 255 gives 1.0, 128 gives about 0.50). The
        // texture path comes from getArmorTexture with a null last argument.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        }
        else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
    }

    /**
     * Fixed cap whatever the player; dossier page 1 shows the same 105 as a separate literal.
     */
    public int getMaxMana(Player player) {
        return 105;
    }

    /**
     * Fixed cap of 110, also repeated as a literal on dossier page 1.
     */
    public int getMaxStamina(Player player) {
        return 110;
    }

    /**
     * Page 1 holds stat values, page 2 the ability slots, page 3 the extra ability and gadgets.
     * Any other subpage, including 0 or a negative number, returns an empty list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage)
    {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1)
        {
            // Health goes through getDossierHealth with the same 3 that onUpdate passes to the
            // HEALTH passive. Combatant shows no value, and stealth shows the display name of the
            // tactical profile.
            list.add( new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(3)) );
            list.add( new DossierEntry(LegendsAbilities.MANA.get(), 105) );
            list.add( new DossierEntry(LegendsAbilities.STAMINA.get(), 110) );
            list.add( new DossierEntry(LegendsAbilities.STRENGTH.get(), 2) );
            list.add( new DossierEntry(LegendsAbilities.SPEED.get(), 2) );
            list.add( new DossierEntry(LegendsAbilities.ACROBATICS.get(), 3) );
            list.add( new DossierEntry(LegendsAbilities.FORTITUDE.get(), 1) );
            list.add( new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2) );
            list.add( new DossierEntry(LegendsAbilities.REGENERATION.get(), 1) );
            list.add( new DossierEntry(LegendsAbilities.COMBATANT.get(), null) );
            list.add( new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.TACTICAL.getDisplayName()) );
        }

        else if (subpage == 2) {
            // A "-" label marks the alternate ability of the slot above it, matching the pairs
            // that onEquip registers with addSwappableAbility.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WIDOWS_BITE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WIDOWS_BITE_SHOCKWAVE.get()));

            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.COVERT_TAKEDOWN.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WIDOW_PUNCH.get()));

            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.SPLINTER_KICK.get()));

            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.BULLET_STORM.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WIDOWMAKER.get()));

            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.VEIL_OF_SHADOWS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.ESCAPE_ARTIST.get()));

            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.RED_LEDGER.get()));

            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.BLACK_WIDOW_EQUIP.get()));
        }

        else if (subpage == 3)
        {
            // Widow's Line is the swap partner of the Utility entry at the end of page 2, so it
            // has the "-" label.
            list.add( new DossierEntry("-", SuperHeroesAbilities.WIDOWS_LINE.get()) );

            // A header with an empty value, followed by three text-only rows that name the items
            // returned by getProficientWeapons.
            list.add( new DossierEntry("Add-On Gadgets", "") );
            list.add(new DossierEntry("-", "Flashbang"));
            list.add(new DossierEntry("-", "Smoke Bomb"));
            list.add(new DossierEntry("-", "Gas Pellet"));
        }
        return list;
    }

    /**
     * Must equal the highest subpage that getDossierContents fills; raising it without a matching
     * branch would show an empty page.
     */
    public int getDossierSize() {
        return 3;
    }

    /**
     * Neither parameter changes the result. Each mod item is added only if its registry entry is
     * present, so absent ones are silently left out and the list can be shorter. The vanilla item,
     * count 2, is always included.
     */
    @SuppressWarnings("deprecation")
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting)
    {
        ArrayList<ItemStack> list = new ArrayList<>();

        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_BLACK.get(), 16));
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.STAINED_LEATHER_BLACK.get(), 6));
        if (LegendsItems.GOLD_PLATE.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.GOLD_PLATE.get(), 4));
        if (LegendsItems.REINFORCED_KEVLAR.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.REINFORCED_KEVLAR.get(), 4));
        if (LegendsItems.ELECTRONICS.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.ELECTRONICS.get(), 4));
        list.add(new ItemStack(Items.f_42398_, 2));
        if (LegendsItems.STEALTH_MODULE.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.STEALTH_MODULE.get(), 1));

        return list;
    }

    /**
     * setup runs before the passives, and the whole body is skipped unless the full suit is worn.
     */
    public void onUpdate(Player player, EquipmentSlot slot)
    {
        if (hasArmorOn(player))
        {
            setup(player, slot);

            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
            // Speed rises from 3 to 6 while Veil of Shadows is active, so the bonus lasts only as
            // long as that ability.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.VEIL_OF_SHADOWS.get()))
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 6);
            else
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
            // Stealth is the only passive here that also takes a profile argument, the tactical
            // one, which dossier page 1 also displays.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.TACTICAL);
        }
    }

    /**
     * Slots 1–8 hold abilities. Five slots get a primary and an alternate, and slots 3, 6 and 7
     * get one ability each. The calls are not in slot order: slot 8 is bound before slot 7.
     */
    public void onEquip(Player player, EquipmentSlot slot)
    {
        if (hasArmorOn(player))
        {
            // Classic ability
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WIDOWS_BITE.get(), SuperHeroesAbilities.WIDOWS_BITE_SHOCKWAVE.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.COVERT_TAKEDOWN.get(), SuperHeroesAbilities.WIDOW_PUNCH.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPLINTER_KICK.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BULLET_STORM.get(), SuperHeroesAbilities.WIDOWMAKER.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.VEIL_OF_SHADOWS.get(), SuperHeroesAbilities.ESCAPE_ARTIST.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.RED_LEDGER.get(), 6);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BLACK_WIDOW_EQUIP.get(), SuperHeroesAbilities.WIDOWS_LINE.get(), 8);
            // Roll takes slot 7, which dossier page 2 lists under "Class".
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
        }
    }

    /**
     * The suit has no alternate suits, and a new empty list is returned on each call.
     */
    public List<LegendsSuit> alts()
    {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    /**
     * Returns false, so getProficientWeapons is the suit's weapon list.
     */
    public boolean canUseAllWeapons() {
        return false;
    }

    /**
     * Three gadget items, the same ones named under Add-On Gadgets on dossier page 3. The list is
     * rebuilt on every call.
     */
    public ArrayList<Item> getProficientWeapons()
    {
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.FLASH_BANG.get());
        list.add(SuperHeroesItems.SMOKE_BOMB.get());
        list.add(SuperHeroesItems.GAS_PELLET.get());
        return list;
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.ROSE;
    }

    /**
     * Uses the same rose colour as getShinyColor, mapped to its nearest chat formatting, so text
     * and shiny tint stay close in hue.
     */
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.ROSE);
    }
}
