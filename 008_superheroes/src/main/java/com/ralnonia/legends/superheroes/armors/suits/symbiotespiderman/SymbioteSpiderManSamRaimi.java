/*
 * Defines the Sam Raimi variant of the symbiote Spider-Man suit, which is a mythical suit type. On
 * the client it supplies a per-slot armor model, draws the first-person arm either with a shiny
 * tint or untinted, and picks a transformation frame texture from the wearer's transform index. It
 * also builds four dossier pages that list the same passive values and numbered abilities that the
 * suit grants. Two hooks apply those grants: onEquip places the active abilities in numbered
 * positions, and onUpdate re-applies the passives and an immunity while hasArmorOn holds.
 */
package com.ralnonia.legends.superheroes.armors.suits.symbiotespiderman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman.SymbioteSpiderManSamRaimiModel;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.ISymbiote;
import com.ralnonia.legends.utils.ArmorHelper;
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
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Takes its stats, abilities and textures from the methods below; maxAnimationFrame, the scale,
 * the shiny colour and the default texture are inherited.
 */
public class SymbioteSpiderManSamRaimi extends SymbioteSpiderMan implements ISymbiote {

    public SymbioteSpiderManSamRaimi(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Sam Raimi";
    }

    public SuitType getType() {
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // The tooltip is two lines built from keys, a category line and a shared dossier line, and
        // it does not use the stack.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.raimiverse"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A new model is built on every call, sized by the scale for the requested slot, so no
        // model instance is shared between slots or entities.
        LegendsHumanoidModel<?> armorModel = new SymbioteSpiderManSamRaimiModel<>(entity, this.getScale(slot));
        return armorModel;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer playerRenderer, PoseStack matrixStack, MultiBufferSource buffer, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest model is looked up through the client proxy using the renderer's own model,
        // and the cast requires that lookup to return a LegendsHumanoidModel.
        LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>)LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, playerRenderer.m_7200_(), true);
        // Shiny stacks use the shiny render type, tinted with the shiny colour scaled from 0–255
        // to 0–1, so a red of 255 gives 1.0 and 128 gives about 0.502.
        if (LegendsArmorItem.isShiny(stack)) {
            model.renderArm(modelSet, side, matrixStack,
                    buffer.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn, playerRenderer.m_7200_(),
                    (float)getShinyColor().getRed() / 255.0f, (float)getShinyColor().getGreen() / 255.0f, (float)getShinyColor().getBlue() / 255.0f);
        } else {
            // Non-shiny stacks use a plain tint of 1.0 on every channel, which leaves the armor
            // texture unchanged.
            model.renderArm(modelSet, side, matrixStack,
                    buffer.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn, playerRenderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public String getSuitTexture(Entity entity, EquipmentSlot slot) {
        // An entity counts as invisible only if it is invisible and lacks the
        // LegendsDisplayMannequin flag, so display mannequins keep showing the suit even while
        // invisible.
        boolean flagInvisible = false;
        if (entity instanceof LivingEntity living) {
            flagInvisible = (living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin"));
        }

        int input = SuperHeroesPlayerHelper.getTransformIndexSymbioteSpidey(entity);

        // A positive index counts frames forward from 0, so 3 gives frame 2. A negative index
        // counts back from 6, so -2 gives frame 4. Zero maps to frame 0.
        int index = 0;
        if (input > 0) {
            index = input - 1;
        } else if (input < 0) {
            index = 6 + input;
        }

        // The clamp keeps the frame within 0..maxAnimationFrame. For example, -7 becomes -1 and
        // then 0, and an index above the last frame stops at that frame.
        index = Mth.m_14045_(index, 0, maxAnimationFrame);

        // The blank texture is returned only to character players who are invisible; that is the
        // only place the invisibility flag is used.
        String blank = "legendsmod:textures/suits/blank.png";
        if (entity instanceof Player player) {
            // Only players for whom isPlayerACharacter is true get the transformation frames.
            // Other players and all non-player entities fall back to the default suit texture.
            if (ArmorHelper.isPlayerACharacter(player)) {
                return (flagInvisible ? blank : "legends_superheroes:textures/suits/symbiote_spiderman_sam_raimi/transform/transform_" + index + ".png");
            } else {
                return getDefaultSuitTexture(entity, slot);
            }
        } else {
            return getDefaultSuitTexture(entity, slot);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        // Only subpages 1 to 4 fill the list, matching getDossierSize. Any other value returns an
        // empty list.
        ArrayList<DossierEntry> list = new ArrayList<>();

        if (subpage == 1) {
            // The page 1 values mirror the onUpdate passives, except that speed shows the base 6
            // and not the 8 granted during Symbiotes Rage. Mana and stamina appear only here,
            // because onUpdate applies no passive for them.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(6)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 135));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 10));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 2));
            list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(), 1));
        }

        else if (subpage == 2) {
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SYMBIOTE_RETALIATION.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SYMBIOTE_ADAPTATION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.PREDATOR.getDisplayName()));
            // The "Ability N" labels match the numbers used in onEquip. A "-" label marks the
            // alternate of the swappable entry just before it, as with tendril spikes and the
            // symbiote bomb in position 3.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_WHEEL.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.TENDRIL_SPIKES.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SYMBIOTE_BOMB.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SYMBIOTE_STRIKE.get()));
        }

        else if (subpage == 3) {
            // The yank entry continues the position 4 pair from the previous page, where the
            // symbiote strike is the primary.
            list.add(new DossierEntry("-", SuperHeroesAbilities.SYMBIOTE_YANK.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.SYMBIOTE_BLAST.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SYMBIOTE_TEMPEST.get()));
            // Ultimate, Class, Utility, Armor and Social correspond to positions 6, 7, 8, 9 and 11
            // in onEquip. The armor transform shares position 9 with the helmet toggle on the next
            // line.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.BULLY_MAGUIRE.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.SYMBIOTIC_DASH.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SYMBIOTE_SPIDER_CAPABILITIES.get()));
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.SYMBIOTE_SPIDEY_TRANSFORM.get()));
            list.add(new DossierEntry("-", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_SOCIAL.get()));
        }

        else if (subpage == 4) {
            // Headers use an empty value and the items under them use "-". These entries are fixed
            // text rather than ability references.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("Weaknesses", ""));
            list.add(new DossierEntry("-", "Fire"));
            list.add(new DossierEntry("-", "Sound"));
        }

        return list;
    }

    @Override
    public int getDossierSize() {
        // The returned size must equal the highest subpage that getDossierContents handles, or
        // pages would show empty or be unreachable.
        return 4;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        // Nothing is applied unless hasArmorOn is true, and setup runs before the passives on
        // every call that passes this check.
        if (hasArmorOn(player)) {
            this.setup(player, slot);

            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 6);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 5);

            // Exactly one speed passive is added per call: 8 while Symbiotes Rage is active,
            // otherwise 6.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTES_RAGE.get())) {
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 8);
            } else {
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 6);
            }

            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 10);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ARACHNOBATICS.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACID_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SYMBIOTE_RETALIATION.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SYMBIOTE_ADAPTATION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            // Stealth uses the predator profile at level 1, and the dossier shows this profile's
            // display name.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.PREDATOR);
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Each call gives an ability a number. Swappable calls pair a primary with an alternate
        // under one number, as with strike and yank in position 4. The calls run out of numeric
        // order and skip 10.
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_WHEEL.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TENDRIL_SPIKES.get(), SuperHeroesAbilities.SYMBIOTE_BOMB.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SYMBIOTE_STRIKE.get(), SuperHeroesAbilities.SYMBIOTE_YANK.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SYMBIOTE_BLAST.get(), SuperHeroesAbilities.SYMBIOTE_TEMPEST.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BULLY_MAGUIRE.get(), 6);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SYMBIOTE_SPIDEY_TRANSFORM.get(), LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SYMBIOTIC_DASH.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SYMBIOTE_SPIDER_CAPABILITIES.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_SOCIAL.get(), 11);
        }
    }
}
