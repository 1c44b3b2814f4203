/*
 * Models a wearable character suit as an entry in a custom Forge registry that is created on the
 * mod bus, where each added suit with a non-blank alt name is flagged as an alt. A suit finds its
 * armor pieces and its scroll lazily, by deriving item ids from its own registry name. Static
 * helpers work out which suit an entity wears by requiring every defined piece to be on. While a
 * piece is worn, per-slot updates drive setup, which at intervals gated on a player counter polls
 * mastery, writes state to the stack and applies the selected team synergy. Client hooks choose
 * models and texture paths, and the mastery part builds level rewards, scroll pools, goodie bags
 * and objectives that subclasses tune by overriding the defaults.
 */
package com.ralnonia.legends.armors;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.ArmorTextureChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.abilities.stats.HealthAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzEntityRenderer;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzSuitData;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.items.ScrollItem;
import com.ralnonia.legends.mastery.CharacterExpression;
import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.MasteryReward;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.TeamSynergy;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.KeyMap;
import com.ralnonia.legends.utils.MasteryUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryInternal;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryManager;

import org.jetbrains.annotations.Nullable;

/**
 * Abstract: subclasses must supply getArmorModel and renderFirstPersonArm, and every other hook
 * has a default that a suit overrides as needed.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public abstract class LegendsSuit extends LegendsCharacter {

    /**
     * Key of the registry that holds every suit; onNewRegistry creates it, and getSuitFromID,
     * getMasteryProgressionSuit and getMasteryCharacterScrollPool read it through
     * RegistryManager.ACTIVE.
     */
    public static final ResourceKey<Registry<LegendsSuit>> LEGENDS_SUITS = ResourceKey.m_135788_(new ResourceLocation("legendsmod", "legends_suits"));
    /**
     * Set once through setRegistryName, which the constructors call; texture paths and the armor
     * and scroll item ids are all derived from it.
     */
    private ResourceLocation registryName = null;
    private String name;
    /**
     * Lazy caches filled by the getters below; a lookup that yields null leaves the field null, so
     * the registry is asked again on the next call.
     */
    protected LegendsArmorItem helmet, chestplate, legs, boots;
    protected ScrollItem scroll;
    /**
     * Becomes true only through registerAlt, which runs when the suit is added to the registry
     * with a non-blank alt name.
     */
    private boolean isAlt;
    /**
     * Cache for getMasteryProgressionSuit; registerAlt clears it.
     */
    private LegendsSuit masteryProgressionSuit;
    /**
     * Held on the suit instance, not per player; setup updates it from the capability, and
     * serializeNBT writes it onto the worn stack.
     */
    private float lastHealth = 20f;


    /**
     * Runs on the mod event bus through the class annotation; the builder caps ids at
     * Integer.MAX_VALUE and wires in onAdd, so alt flags are set as entries register.
     */
    @SubscribeEvent
    public static void onNewRegistry(final NewRegistryEvent event) {
        RegistryBuilder<LegendsSuit> builder = RegistryBuilder.of(LEGENDS_SUITS.m_135782_());
        builder.setMaxID(Integer.MAX_VALUE);
        builder.onAdd(LegendsSuit::onAdd);
        event.create(builder);
    }

    /**
     * Registry add callback; every argument except the suit is ignored.
     */
    private static void onAdd(IForgeRegistryInternal<LegendsSuit> suits, RegistryManager stage, int id, ResourceKey<LegendsSuit> key, LegendsSuit suit, @Nullable LegendsSuit old) {
        registerAlts(suit);
    }

    public boolean alt() {
        return this.isAlt;
    }
    /**
     * A null or blank alt name leaves the suit a non-alt, and the base getAltName returns blank
     * text, so only subclasses that override it with text become alts.
     */
    private static void registerAlts(LegendsSuit suit) {
        if (suit.getAltName() != null && !suit.getAltName().isBlank()) {
            registerAlt(suit);
        }
    }

    /**
     * Registers the name only, so getName returns null for suits built this way; the two-argument
     * constructor below also sets name.
     */
    public LegendsSuit(ResourceLocation name) {
        setRegistryName(name);
    }

    public LegendsSuit(String modid, String suit_name) {
        this(ResourceLocation.fromNamespaceAndPath(modid, suit_name));
        name = suit_name;
        isAlt = false;
    }

    public String getName() {
        return name;
    }

    public String getAltName() {
        return "";
    }

    /**
     * Null by default; the callers in this class treat null as having no alternates.
     */
    public List<LegendsSuit> alts() {
        return null;
    }

    public boolean canEquip(Player player) {return true;}

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    /**
     * The material check wins over blood: a METAL suit yields METALLIC even on entities with
     * blood, while with the CLOTH default the result is BLEEDING or DIRT, decided by
     * EntityHelper.hasBlood.
     */
    public BattleDamageType getBattleDamageType(LivingEntity livingEntity) {
        if (getSuitMaterial() == LegendsArmorMaterial.METAL) return BattleDamageType.METALLIC;
        return EntityHelper.hasBlood(livingEntity) ? BattleDamageType.BLEEDING : BattleDamageType.DIRT;
    }

    public boolean showsBattleDamageOnSlot(LivingEntity livingEntity, EquipmentSlot slot) {
        return true;
    }

    /** Colour of the blood bleeding battle damage shows, as 0xRRGGBB; suits override it. */
    public int getBattleDamageBloodColor(LivingEntity livingEntity) {
        return 0x731116;
    }

    /** Power tier, 1 to 6 (the Nexus core tier needed to craft the suit follows from it). */
    public int getTier() {
        return 1;
    }

    public boolean isAlt() {
        return isAlt;
    }

    public SuitType getType(){
        return SuitType.DEFAULT;
    }

    public List<Component> getDescription(ItemStack itemStack) {
        return null;
    }

    public final ResourceLocation getRegistryName() {
        return this.registryName;
    }

    public int getMaxMana(Player player) {
        return 100;
    }

    public int getMaxStamina(Player player) {
        return 100;
    }

    /**
     * Passes the value through HealthAbility.getDossierHealth, for subclasses that build dossier
     * text.
     */
    protected static int getDossierHealth(int health) {
        return HealthAbility.getDossierHealth(health);
    }
    /**
     * Calls setup only when the m_41619_ check on the stack in that slot is false.
     */
    public void onUpdate(Player player, EquipmentSlot slot) {
        if (!player.m_6844_(slot).m_41619_())
            setup(player, slot);
    }

    /**
     * Called once per slot from onUpdate; both capability blocks do nothing when the player lacks
     * the capability.
     */
    public void setup(Player player, EquipmentSlot slot) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((legendsPlayer) -> {
            if (lastHealth != legendsPlayer.getTransitionedHealth()) {
                lastHealth = legendsPlayer.getTransitionedHealth();
            }
        });

        // The heavy work is gated to calls where f_19797_ is a multiple of 20 or the character
        // tick count is 1, so for example f_19797_ 40 runs it and 41 does not.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legendsPlayer -> {
            if (player.f_19797_ % 20 == 0 || legendsPlayer.getCharacterTicks() == 1) {
                if (MasteryUtil.hasMasteryCharacter(player, this)) {
                    MasteryUtil.pollMastery(player, this);
                }
                // Order inside the gate: the mastery poll, lastHealth written to the stack, the
                // onEquip hook, then the team synergy for HEAD only, so it is applied once rather
                // than once for each worn slot, then m_6210_ on the player.
                var stack = player.m_6844_(slot);
                this.serializeNBT(stack);
                onEquip(player, slot);
                if (slot == EquipmentSlot.HEAD) {
                    applySelectedTeamSynergy(player);
                }
                player.m_6210_();
            }
        });
        // Outside the gate: each call adds the regeneration passive with amplifier 1, but only
        // while hasArmorOn sees the whole set.
        if (this.hasArmorOn(player)){
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
        }

    }

    public void onEquip(Player player,  EquipmentSlot slot) {}

    @OnlyIn(Dist.CLIENT)
    public ResourceLocation getCustomModel(LivingEntity player) {
        return null;
    }

    @OnlyIn(Dist.CLIENT)
    public ResourceLocation getCustomModelTexture(LivingEntity player) {
        return null;
    }

    @OnlyIn(Dist.CLIENT)
    public ResourceLocation getCustomModelAnimation(LivingEntity player) {
        return null;
    }

    /**
     * Default animation list: a single movement entry with an empty second field, played once.
     */
    public List<LegendsAzSuitData> getCustomModelCurrentAnimation(LivingEntity player) {
        return Collections.singletonList(
                new LegendsAzSuitData("movement", "", AzPlayBehaviors.PLAY_ONCE)
        );
    }

    @OnlyIn(Dist.CLIENT)
    public LegendsAzEntityRenderer getCustomModelRenderer(LivingEntity player) {
        return LegendsRenderRegistry.customModelRenderer;
    }

    public boolean shouldRenderCustomModel(LivingEntity player) {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event, EquipmentSlot slot) {

    }

    @OnlyIn(Dist.CLIENT)
    public void renderLayer(EntityRendererProvider.Context context, LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> entityRenderer, LivingEntity entity, ItemStack itemStack, EquipmentSlot slot, PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @OnlyIn(Dist.CLIENT)
    public float getScale(EquipmentSlot slot) {
        return 0.02f;
    }
    @OnlyIn(Dist.CLIENT)
    public float getFirstPersonScale(EquipmentSlot slot) {
        return 0.01f;
    }

    @OnlyIn(Dist.CLIENT)
    public abstract HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<?> original);

    @OnlyIn(Dist.CLIENT)
    public boolean cacheArmorModel() {
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    public String getSuitTexture(Entity entity, EquipmentSlot slot)
    {
        return getDefaultSuitTexture(entity, slot);
    }

    @OnlyIn(Dist.CLIENT)
    public String getDefaultSuitTexture(Entity entity, EquipmentSlot slot) {
        boolean flag_invisible = false;
        if (entity instanceof LivingEntity) {
            // Hidden when the m_20145_ check holds, unless the entity's persistent data carries
            // the LegendsDisplayMannequin flag.
            flag_invisible = ((LivingEntity)entity).m_20145_()
                    && !entity.getPersistentData().m_128471_("LegendsDisplayMannequin");
            // The first active matching ability in the map's iteration order decides the texture,
            // even for a hidden entity; inactive ones are skipped.
            for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities((LivingEntity) entity).values()) {
                if (ability instanceof ArmorModelChangeAbility && ((ArmorModelChangeAbility)ability).isActive((LivingEntity) entity)) {
                    return ((ArmorModelChangeAbility)ability).getModelTexture(entity, slot);
                }
                if (ability instanceof ArmorTextureChangeAbility && ((ArmorTextureChangeAbility)ability).isActive((LivingEntity) entity)) {
                    return ((ArmorTextureChangeAbility)ability).getModelTexture(entity, slot, this);
                }
            }
        }
        // LEGS uses layer_1 and every other slot uses layer_0.
        String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        boolean displayUsesPaintedSkin = entity.getPersistentData().m_128471_("LegendsDisplaySkinMode");
        // _skinless is added when the LegendsDisplaySkinMode flag is absent and either the client
        // SKIN_TYPE setting equals the PLAYER name or the entity is not a Player; for example, a
        // non-player without the flag always gets _skinless.
        String skin = !displayUsesPaintedSkin
                && (LegendsClientConfig.SKIN_TYPE.get().equals((SuitSkinType.PLAYER).name())
                || !(entity instanceof Player))
                ? "_skinless"
                : "";
        String blank = "legendsmod:textures/suits/blank.png";
        // Example: a registry name whose m_135827_ part is a and whose m_135815_ part is b, with
        // the chest slot and the PLAYER setting, gives a:textures/suits/b/layer_0_skinless.png.
        return flag_invisible ? blank : getRegistryName().m_135827_() + ":textures/suits/" + getRegistryName().m_135815_() + "/" + tex + skin + ".png";
    }

    @OnlyIn(Dist.CLIENT)
    public abstract void renderFirstPersonArm(EntityModelSet entityModelSet, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side, ItemStack itemStack, LegendsArmorItem armorItem);

    /**
     * Ignores the mastery data and delegates to the one-argument overload.
     */
    public ArrayList<DossierEntry> getDossierContents(int num, @Nullable MasteryData data) {
        return getDossierContents(num);
    }

    /**
     * Single assignment: a second call throws IllegalStateException naming both values, and the
     * constructors make the first call.
     */
    public final LegendsSuit setRegistryName(ResourceLocation name) {
        if (getRegistryName() != null)
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
        registryName = name;
        return this;
    }

    /**
     * Looks up the item whose id is the registry name with _head applied through m_266382_; the
     * cast throws ClassCastException if that id holds another item type.
     */
    public LegendsArmorItem getHelmet() {
        if (helmet == null) helmet = (LegendsArmorItem) ForgeRegistries.ITEMS.getValue(getRegistryName().m_266382_("_head"));
        return helmet;
    }

    public LegendsArmorItem getChestplate() {
        if (chestplate == null) chestplate = (LegendsArmorItem) ForgeRegistries.ITEMS.getValue(getRegistryName().m_266382_("_chest"));
        return chestplate;
    }

    public LegendsArmorItem getLegs() {
        if (legs == null) legs = (LegendsArmorItem) ForgeRegistries.ITEMS.getValue(getRegistryName().m_266382_("_legs"));
        return legs;
    }

    public LegendsArmorItem getBoots() {
        if (boots == null) boots = (LegendsArmorItem) ForgeRegistries.ITEMS.getValue(getRegistryName().m_266382_("_feet"));
        return boots;
    }

    /**
     * Any slot other than HEAD, CHEST or LEGS maps to the boots, non-armor slots included.
     */
    protected LegendsArmorItem getItemBySlot(EquipmentSlot slot) {
        if (slot == EquipmentSlot.HEAD) return getHelmet();
        else if (slot == EquipmentSlot.CHEST) return getChestplate();
        else if (slot == EquipmentSlot.LEGS) return getLegs();
        else return getBoots();
    }

    /**
     * Non-alt suits never have a scroll; an alt looks up the id formed by m_246208_ with scroll_
     * and caches a found item.
     */
    public ScrollItem getScroll() {
        if (!isAlt()) return null;
        if (scroll == null) scroll = (ScrollItem) ForgeRegistries.ITEMS.getValue(getRegistryName().m_246208_("scroll_"));
        return scroll;
    }

    /**
     * Checks only armor-type slots and skips any slot the suit has no item for; a mismatched item
     * or a true m_41619_ check in a checked slot returns false, and a suit with no items at all
     * counts as worn.
     */
    public boolean hasArmorOn(LivingEntity entity) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                if (getItemBySlot(slot) != null) {
                    if (entity.m_6844_(slot).m_41619_() || entity.m_6844_(slot).m_41720_() != getItemBySlot(slot)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Clearing the cached progression suit makes getMasteryProgressionSuit search the registry
     * again.
     */
    public static void registerAlt(LegendsSuit suit) {
        suit.isAlt = true;
        suit.masteryProgressionSuit = null;
    }

    /**
     * Checks key membership first, so an unknown name returns null instead of whatever getValue
     * would give for it.
     */
    public static LegendsSuit getSuitFromID(ResourceLocation registry_name) {
        ForgeRegistry<LegendsSuit> suits = RegistryManager.ACTIVE.getRegistry(LEGENDS_SUITS);
        if (suits.getKeys().contains(registry_name))
            return suits.getValue(registry_name);
        return null;
    }

    /**
     * Returns the piece only when the slot holds a LegendsArmorItem whose m_40402_ value equals
     * the slot asked for; otherwise null.
     */
    public static LegendsArmorItem getLegendsArmorItem(LivingEntity livingEntity, EquipmentSlot armorType) {
        ItemStack currentStack = livingEntity.m_6844_(armorType);
        if (currentStack.m_41720_() instanceof LegendsArmorItem suitItem) {
            if (suitItem.m_40402_().equals(armorType))
                return suitItem;
        }
        return null;
    }
    /**
     * Scans armor-type slots in EquipmentSlot order and returns the suit of the first piece whose
     * suit is fully worn, so mixed pieces where no set is complete give null.
     */
    public static LegendsSuit getSuit(LivingEntity livingEntity) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                Item item = livingEntity.m_6844_(slot).m_41720_();
                if (item instanceof LegendsArmorItem suitItem) {
                    if (suitItem.getSuit().hasArmorOn(livingEntity))
                        return suitItem.getSuit();
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getSuit, but answers from LegendsArmorItem.isShiny on the stack in that first
     * complete-set slot only.
     */
    public static boolean isShiny(LivingEntity livingEntity) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                ItemStack stack = livingEntity.m_6844_(slot);
                Item item = stack.m_41720_();
                if (item instanceof LegendsArmorItem suitItem) {
                    if (suitItem.getSuit().hasArmorOn(livingEntity))
                        return LegendsArmorItem.isShiny(stack);
                }
            }
        }
        return false;
    }

    public void onKeyInput(LivingEntity livingEntity, EquipmentSlot slot, KeyMap keyInput) {}

    /**
     * Stores lastHealth under the lastHealth key in the stack's tag; deserializeNBT reads that key
     * back into the shared field.
     */
    public void serializeNBT(ItemStack stack) {
        stack.m_41784_().m_128350_("lastHealth", lastHealth);

    }
    public void deserializeNBT(CompoundTag nbt, ItemStack stack) {
        lastHealth = nbt.m_128457_("lastHealth");
    }

    /**
     * Class-based: true when the other suit's class equals or extends this one's, so two suits of
     * the same class are parents of each other.
     */
    public boolean isParentOf(LegendsSuit otherSuit) {
        if (otherSuit == null) return false;

        Class thisClazz = this.getClass();
        Class otherClazz = otherSuit.getClass();
        return thisClazz.isAssignableFrom(otherClazz);
    }

    /**
     * Mirror of isParentOf; for the same class both return true.
     */
    public boolean isChildOf(LegendsSuit otherSuit) {
        if (otherSuit == null) return false;

        Class thisClazz = this.getClass();
        Class otherClazz = otherSuit.getClass();
        return otherClazz.isAssignableFrom(thisClazz);
    }

    /**
     * Never true for the suit itself; otherwise related by class hierarchy in either direction or
     * by appearing in this suit's alts list. For example, if B extends A, then a.isRelated(b) and
     * b.isRelated(a) are both true.
     */
    public boolean isRelated(LegendsSuit otherSuit) {
        List<LegendsSuit> alternated = this.alts();
        return (this != otherSuit && (isParentOf(otherSuit) || isChildOf(otherSuit) || (alternated != null && alternated.contains(otherSuit))));
    }

    public Affiliate getAffiliate() {
        return Affiliate.NEUTRAL;
    }

    public boolean isNexusCraftable() {
        return true;
    }

    public boolean grantsCraftingRewards() {
        return false;
    }

    public List<ItemStack> getCraftingRewards(Player player) {
        return List.of();
    }

    @Nullable
    public LegendsSuit getCraftingPrerequisite() {
        return null;
    }

    public boolean canBeMastered() {
        return true;
    }

    /**
     * Non-alts progress their own mastery. An alt first looks for a non-alt whose alts list
     * contains it, then for a non-alt whose class equals or is a superclass of its own, and caches
     * the first hit. It falls back to itself, uncached, when nothing matches or the registry is
     * missing.
     */
    public LegendsSuit getMasteryProgressionSuit() {
        if (!isAlt()) {
            return this;
        }
        if (masteryProgressionSuit != null) {
            return masteryProgressionSuit;
        }
        ForgeRegistry<LegendsSuit> suits = RegistryManager.ACTIVE.getRegistry(LEGENDS_SUITS);
        if (suits != null) {
            for (LegendsSuit suit : suits.getValues()) {
                if (suit == null || suit.isAlt()) {
                    continue;
                }
                List<LegendsSuit> alternates = suit.alts();
                if (alternates != null && alternates.contains(this)) {
                    masteryProgressionSuit = suit;
                    return masteryProgressionSuit;
                }
            }
            // Runs only when no non-alt lists this alt; the registry's iteration order decides
            // which ancestor wins when several match.
            for (LegendsSuit suit : suits.getValues()) {
                if (suit == null || suit.isAlt()) {
                    continue;
                }
                if (suit.getClass().isAssignableFrom(this.getClass())) {
                    masteryProgressionSuit = suit;
                    return masteryProgressionSuit;
                }
            }
        }
        return this;
    }

    public boolean usesSeparateMasteryBuild() {
        return false;
    }

    public boolean usesSeparateMasteryCustomization() {
        return false;
    }

    public List<Perk> getAvailablePerks(Player player, MasteryData data) {
        return List.of();
    }

    public List<Upgrade> getAvailableUpgrades(Player player, MasteryData data) {
        return List.of();
    }

    public List<CharacterExpression> getAvailableExpressions(Player player, MasteryData data) {
        return List.of();
    }

    /**
     * Normalizes the subclass list: null becomes empty, null entries are dropped, and equal
     * duplicates collapse to the first, with order kept.
     */
    public final List<CharacterExpression> getConfiguredExpressions(Player player, MasteryData data) {
        List<CharacterExpression> expressions = this.getAvailableExpressions(player, data);
        if (expressions == null) {
            return List.of();
        }
        return expressions.stream()
                .filter(Objects::nonNull)
                .distinct()
                .toList();
    }

    public List<TeamSynergy> getTeamSynergies(Player player, MasteryData data) {
        return List.of();
    }

    /**
     * Dedupes by id, with the first synergy for an id winning, skips null synergies and null ids,
     * and stops at five unique ids; for example, ids a, b, a, c give [a, b, c]. The returned list
     * is unmodifiable.
     */
    public final List<TeamSynergy> getConfiguredTeamSynergies(Player player, MasteryData data) {
        LinkedHashMap<ResourceLocation, TeamSynergy> unique = new LinkedHashMap<>();
        List<TeamSynergy> synergies = this.getTeamSynergies(player, data);
        if (synergies != null) {
            for (TeamSynergy synergy : synergies) {
                if (synergy == null || synergy.id() == null) {
                    continue;
                }
                unique.putIfAbsent(synergy.id(), synergy);
                if (unique.size() == 5) {
                    break;
                }
            }
        }
        return List.copyOf(unique.values());
    }

    /**
     * Called from setup for the HEAD slot. Does nothing without mastery data, without a selection,
     * when the selected id is not among the configured synergies, or when that synergy is locked.
     */
    public final void applySelectedTeamSynergy(Player player) {
        MasteryData data = MasteryUtil.getPlayerMasteryData(player);
        if (data == null || data.getSelectedTeamSynergyId().isEmpty()) {
            return;
        }

        ResourceLocation selectedId = data.getSelectedTeamSynergyId().get();
        for (TeamSynergy synergy : this.getConfiguredTeamSynergies(player, data)) {
            if (!selectedId.equals(synergy.id())) {
                continue;
            }
            if (!synergy.isUnlocked(data)) {
                return;
            }

            var synergyAbility = synergy.ability();
            // Assignable abilities are added with 24, and passives with the synergy's amplifier;
            // any other ability type is ignored.
            if (synergyAbility instanceof LegendsAssignableAbility assignable) {
                LegendsAbilities.addAbility(player, assignable, 24);
            } else if (synergyAbility instanceof LegendsPassiveAbility passive) {
                LegendsAbilities.addPassive(player, passive, synergy.amplifier());
            }
            return;
        }
    }

    public ItemStack getMasteryEntryItem(Player player, MasteryData data) {
        return ItemStack.f_41583_;
    }

    public int getMasteryEntryXpValue(Player player, MasteryData data) {
        return 0;
    }

    /**
     * Rewards for reaching one level, with levels outside 1 to 20 giving an empty list; final
     * prestige means prestige 3 or more, and null data counts as neither final prestige nor respec
     * mode.
     */
    public List<MasteryReward> getLevelRewards(Player player, MasteryData data, int level) {
        List<MasteryReward> rewards = new ArrayList<>();
        boolean finalPrestige = data != null && data.getPrestige() >= 3;
        boolean respecRewardsOnly = data != null && data.isMaxPrestigeRespecMode();
        // Respec mode keeps only the stat, hero-token and final-prestige rewards, so levels 5, 10,
        // 15 and 20 are the only ones that pay; for example, level 3 returns an empty list.
        if (respecRewardsOnly) {
            switch (level) {
                case 5, 15 -> rewards.add(MasteryReward.statChoice());
                case 10 -> {
                    rewards.add(MasteryReward.heroToken());
                    if (finalPrestige) {
                        rewards.add(MasteryReward.finalPrestigeBonus());
                    }
                }
                case 20 -> {
                    rewards.add(MasteryReward.heroToken());
                    rewards.add(MasteryReward.statChoice());
                    if (finalPrestige) {
                        rewards.add(MasteryReward.masterTraitClaim());
                        rewards.add(MasteryReward.statChoice());
                    }
                }
            }
            return rewards;
        }

        // Example: level 20 at prestige 3 yields a hero token, a mythical scroll, a stat choice, a
        // master trait claim and a second stat choice, five rewards in all; at prestige 0 it
        // yields only the first three.
        switch (level) {
            case 1, 9, 11, 19 -> rewards.add(MasteryReward.characterScroll());
            case 2, 6, 12, 18 -> rewards.add(MasteryReward.goodieBag());
            case 3, 7 -> rewards.add(MasteryReward.xpBoost(5.0f, 36000));
            case 4, 8, 16 -> {
                rewards.add(MasteryReward.experienceLevels(10));
                rewards.add(MasteryReward.objectiveReroll());
            }
            case 5, 15 -> rewards.add(MasteryReward.statChoice());
            case 10 -> {
                rewards.add(MasteryReward.heroToken());
                if (finalPrestige) {
                    rewards.add(MasteryReward.finalPrestigeBonus());
                }
            }
            case 13 -> {
                rewards.add(MasteryReward.objectiveRewardMultiplier(10.0f));
                rewards.add(MasteryReward.objectiveReroll());
                rewards.add(MasteryReward.shinyChance(2.0f));
            }
            case 14 -> rewards.add(MasteryReward.xpBoost(10.0f, 36000));
            case 17 -> {
                rewards.add(MasteryReward.heroItem());
                // The legends token needs prestige 1 or more and checks data for null itself,
                // since this branch can run with null data.
                if (data != null && data.getPrestige() >= 1) {
                    rewards.add(MasteryReward.legendsToken());
                }
            }
            case 20 -> {
                rewards.add(MasteryReward.heroToken());
                rewards.add(MasteryReward.mythicalScroll());
                rewards.add(MasteryReward.statChoice());
                if (finalPrestige) {
                    rewards.add(MasteryReward.masterTraitClaim());
                    rewards.add(MasteryReward.statChoice());
                }
            }
        }
        return rewards;
    }

    /**
     * Collects alt suits whose scrolls this suit's mastery can award, then splits them by type. A
     * non-mythical request gets DEFAULT alts that have a scroll, and a mythical request gets
     * MYTHICAL alts that have a scroll, falling back to the DEFAULT list when there are none. A
     * missing registry gives an empty list.
     */
    public List<LegendsSuit> getMasteryCharacterScrollPool(Player player, MasteryData data, boolean mythical) {
        LinkedHashSet<LegendsSuit> scrollPool = new LinkedHashSet<>();
        ForgeRegistry<LegendsSuit> registry = RegistryManager.ACTIVE.getRegistry(LEGENDS_SUITS);
        if (registry == null) {
            return List.of();
        }

        List<LegendsSuit> directAlts = this.alts();
        if (directAlts != null) {
            for (LegendsSuit altSuit : directAlts) {
                if (altSuit != null && altSuit.isAlt()) {
                    scrollPool.add(altSuit);
                }
            }
        }
        if (this.isAlt()) {
            scrollPool.add(this);
        }

        // Keep pulling in alts of any suit that shares an alt with the pool until nothing new is added
        boolean changed;
        // changed is set only when add inserts a suit not yet in the pool, so the loop ends after
        // a full pass adds nothing; the pool only grows and is bounded by the registry.
        do {
            changed = false;
            for (LegendsSuit candidate : registry.getValues()) {
                if (candidate == null) {
                    continue;
                }
                List<LegendsSuit> candidateAlts = candidate.alts();
                if (candidateAlts == null || candidateAlts.isEmpty()) {
                    continue;
                }

                // A candidate counts if it is this suit, lists this suit, or shares any alt with
                // the pool. For example, A lists [B, C] and D lists [C, E]: the pool starts as {B,
                // C}, D shares C so E joins, and the next pass adds nothing, ending with {B, C,
                // E}.
                boolean related = candidate == this || candidateAlts.contains(this);
                if (!related) {
                    for (LegendsSuit altSuit : candidateAlts) {
                        if (scrollPool.contains(altSuit)) {
                            related = true;
                            break;
                        }
                    }
                }
                if (!related) {
                    continue;
                }

                for (LegendsSuit altSuit : candidateAlts) {
                    if (altSuit != null && altSuit.isAlt() && scrollPool.add(altSuit)) {
                        changed = true;
                    }
                }
            }
        } while (changed);

        // Built before removeIf trims the pool, so it still sees the DEFAULT alts.
        List<LegendsSuit> defaultScrollPool = scrollPool.stream()
                .filter(Objects::nonNull)
                .filter(LegendsSuit::isAlt)
                .filter(suit -> suit.getType() == SuitType.DEFAULT)
                .filter(suit -> suit.getScroll() != null)
                .toList();

        scrollPool.removeIf(suit -> suit == null
                || !suit.isAlt()
                || suit.getType() != SuitType.MYTHICAL
                || suit.getScroll() == null);

        // Both checks return the DEFAULT list; only a mythical request with at least one mythical
        // alt reaches the last line.
        if (scrollPool.isEmpty() && mythical) {
            return defaultScrollPool;
        }
        if (!mythical) {
            return defaultScrollPool;
        }
        return List.copyOf(scrollPool);
    }

    /**
     * A single candidate is named, for example "1 Mythical X Scroll", using the alt name for an
     * alt; two or more give the random-scroll wording.
     */
    public Component getMasteryCharacterScrollRewardDescription(Player player, MasteryData data, boolean mythical) {
        List<LegendsSuit> scrollPool = this.getMasteryCharacterScrollPool(player, data, mythical);
        if (scrollPool.isEmpty()) {
            return Component.m_237113_("No character scrolls configured.");
        }
        if (scrollPool.size() == 1) {
            LegendsSuit rewardSuit = scrollPool.get(0);
            String rewardName = rewardSuit.isAlt() ? rewardSuit.getAltName() : rewardSuit.getDisplayName();
            return Component.m_237113_((mythical ? "1 Mythical " : "1 ") + rewardName + " Scroll");
        }
        return Component.m_237113_(mythical ? "1 Mythical Random Scroll (From Character)" : "1 Random Scroll (From Character)");
    }

    public ItemStack getMasteryCharacterScrollReward(Player player, MasteryData data, boolean mythical) {
        List<LegendsSuit> scrollPool = this.getMasteryCharacterScrollPool(player, data, mythical);
        if (scrollPool.isEmpty()) {
            return ItemStack.f_41583_;
        }
        // Picks the entry at the index that m_188503_ returns for the pool size on the player's
        // m_217043_ result; a picked suit without a scroll yields the m_41583_ stack.
        LegendsSuit rewardSuit = scrollPool.get(player.m_217043_().m_188503_(scrollPool.size()));
        ScrollItem characterScroll = rewardSuit.getScroll();
        if (characterScroll == null) {
            return ItemStack.f_41583_;
        }
        return new ItemStack(characterScroll);
    }

    /**
     * Fixed list of nine stacks with their counts; a new list is built on each call.
     */
    public static List<ItemStack> getDefaultMasteryGoodieBagPool() {
        return List.of(
                new ItemStack(Items.f_42416_, 9),
                new ItemStack(Items.f_42417_, 7),
                new ItemStack(LegendsItems.TITANIUM_INGOT.get(), 5),
                new ItemStack(Items.f_42415_, 3),
                new ItemStack(Items.f_42593_, 4),
                new ItemStack(Items.f_42419_, 1),
                new ItemStack(Items.f_41870_, 12),
                new ItemStack(Items.f_42401_, 14),
                new ItemStack(Items.f_42454_, 8)
        );
    }

    public List<ItemStack> getMasteryGoodieBagPool(Player player, MasteryData data) {
        return getDefaultMasteryGoodieBagPool();
    }

    /**
     * This static variant ignores any subclass override of getMasteryGoodieBagPool and draws from
     * the default list.
     */
    public static ItemStack getRandomMasteryGoodieBagReward(RandomSource random) {
        List<ItemStack> rewards = getDefaultMasteryGoodieBagPool();
        if (rewards.isEmpty()) {
            return ItemStack.f_41583_;
        }
        return rewards.get(random.m_188503_(rewards.size())).m_41777_();
    }

    /**
     * Draws from the pool that getMasteryGoodieBagPool returns, which subclasses may override,
     * using m_217043_ on the player; an empty pool gives the m_41583_ stack.
     */
    public ItemStack getRandomMasteryGoodieBagReward(Player player, MasteryData data) {
        List<ItemStack> rewards = this.getMasteryGoodieBagPool(player, data);
        if (rewards.isEmpty()) {
            return ItemStack.f_41583_;
        }
        return rewards.get(player.m_217043_().m_188503_(rewards.size())).m_41777_();
    }

    public ItemStack getMasteryHeroRewardItem(Player player, MasteryData data, int level) {
        return ItemStack.f_41583_;
    }

    public Component getCharacterEnhancementDescription(Player player, MasteryData data) {
        return Component.m_237113_("+1 Character Stat");
    }

    public Component getFinalPrestigeLevel10BonusDescription(Player player, MasteryData data) {
        return Component.m_237113_("Stat Increase: ").m_7220_(this.getCharacterEnhancementDescription(player, data));
    }

    /**
     * Needs non-null data: unlocks the enhancement first, then sends the player a gold-formatted
     * message built from getCharacterEnhancementDescription through m_213846_.
     */
    public void grantFinalPrestigeLevel10Bonus(Player player, MasteryData data) {
        data.unlockCharacterEnhancement();
        player.m_213846_(Component.m_237113_("Mastery Reward: Stat Increase unlocked (")
                .m_7220_(this.getCharacterEnhancementDescription(player, data))
                .m_7220_(Component.m_237113_(")."))
                .m_130940_(ChatFormatting.GOLD));
    }

    public boolean hasCharacterEnhancementUnlocked(Player player, @Nullable MasteryData data) {
        return data != null && data.hasCharacterEnhancementUnlocked();
    }

    /**
     * Joins the reward descriptions one per line, each with a "- " prefix; for example, level 4
     * outside respec mode gives two lines, for the experience levels and the objective reroll.
     */
    public Component getLevelRewardDescription(Player player, MasteryData data, int level) {
        List<MasteryReward> rewards = this.getLevelRewards(player, data, level);
        if (rewards.isEmpty()) {
            return Component.m_237113_("No level rewards configured.");
        }
        StringBuilder description = new StringBuilder();
        for (int i = 0; i < rewards.size(); i++) {
            if (i > 0) {
                description.append('\n');
            }
            description.append("- ").append(rewards.get(i).getDescription(player, this, data, level).getString());
        }
        return Component.m_237113_(description.toString());
    }

    /**
     * Needs non-null data. The cap at 20 makes any level of 20 or more report max level; for
     * example, level 7 describes the rewards for level 8, while level 20 gives min(20, 21) = 20,
     * which is not above 20.
     */
    public Component getNextLevelUnlockDescription(Player player, MasteryData data) {
        int nextLevel = Math.min(20, data.getLevel() + 1);
        if (nextLevel <= data.getLevel()) {
            return Component.m_237113_("Max level reached.");
        }
        return this.getLevelRewardDescription(player, data, nextLevel);
    }

    public int getHardObjectiveUnlockLevel(Player player, MasteryData data) {
        return 10;
    }

    public List<IObjective> getStandardObjectives(Player player, MasteryData data) {
        return List.of();
    }

    public List<IObjective> getHardObjectives(Player player, MasteryData data) {
        return List.of();
    }

    /**
     * Returns a new mutable list; hard objectives join only when data exists and its level reaches
     * getHardObjectiveUnlockLevel, so with the default of 10, level 9 gets standard objectives
     * only and level 10 gets both.
     */
    public List<IObjective> getObjectives(Player player, MasteryData data) {
        List<IObjective> objectives = new ArrayList<>(this.getStandardObjectives(player, data));
        if (data != null && data.getLevel() >= this.getHardObjectiveUnlockLevel(player, data)) {
            objectives.addAll(this.getHardObjectives(player, data));
        }
        return objectives;
    }

    /** Colour of the trail drawn behind the wearer in fast flight; hyper tells whether hyper flight is on. */
    public Color getHyperTrailColor(Player player, boolean hyper) {
        return new Color(90, 190, 255);
    }

    public Color getShinyColor() {
        return Color.YELLOW;
    }

    public ChatFormatting getShinyTextColor() {
        return ChatFormatting.YELLOW;
    }

    public Function<LivingEntity, Object> getCustomMarker() {
        return null;
    }
}
