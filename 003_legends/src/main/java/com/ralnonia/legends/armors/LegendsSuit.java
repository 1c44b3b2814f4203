/*
 * Abstract base for a character suit: four armor items plus a scroll item, per-tick logic, texture
 * lookup and static registries of suits and their alternates. A subclass's registerItems and
 * registerScroll build and register items whose registry names derive from the suit's own name.
 * registerSuit then files the suit and its alts into the static maps that getSuitFromID reads,
 * while getSuit finds a fully worn suit from an entity's armor slots. Each tick onUpdate calls
 * setup, which syncs lastHealth from the player capability, writes it into the worn stack's tag on
 * a timer and adds regeneration while the full set is worn.
 */
package com.ralnonia.legends.armors;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.LegendsCreativeModeTab;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.ArmorTextureChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.renders.LegendsRenderRegistry;
import com.ralnonia.legends.client.renders.azurelib.LegendsAzEntityRenderer;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.items.ScrollItem;
import com.ralnonia.legends.utils.KeyMap;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * <p>
 * A combination of many armor sets to different slots to represent a character
 * from Legends. Logic belongs to the suit rather than to the armor items.
 * </p>
 *
 */
public abstract class LegendsSuit extends LegendsCharacter {

    /**
     * Primary suits keyed by registry name; a second suit with the same name replaces the first,
     * and getSuitFromID searches this map before ALTS.
     */
    public static final Map<ResourceLocation, LegendsSuit> SUITS = Maps.newHashMap();
    /**
     * Alternates filed by registerAlt; getSuitFromID looks here only when SUITS lacks the id.
     */
    public static final Map<ResourceLocation, LegendsSuit> ALTS = Maps.newHashMap();
    /**
     * The subset of ALTS whose getType is MYTHICAL; getSuitFromID does not read it.
     */
    public static final Map<ResourceLocation, LegendsSuit> MYTHICAL_ALTS = Maps.newHashMap();

    /**
     * Starts null so setRegistryName can tell a first assignment from a repeated one.
     */
    private ResourceLocation registryName = null;

    // as name indicates this is to be the actual name of the suit
    private String name;

    // the items for each piece of the suit
    protected LegendsArmorItem helmet, chestplate, legs, boots;
    /**
     * Assigned by registerScroll; getScroll returns null until then.
     */
    protected ScrollItem scroll;

    /**
     * False from the string constructor; registerAlt sets it to true after filing the suit in
     * ALTS.
     */
    private boolean isAlt;
    /**
     * One value per suit object, not per player: setup overwrites it with the capability value of
     * whichever player it is called for, and serializeNBT writes it out.
     */
    private float lastHealth = 20;

    /**
     * Goes through setRegistryName, so its one-time rule applies; name stays null, so getName
     * returns null for suits built only this way.
     */
    public LegendsSuit(ResourceLocation name){
        setRegistryName(name);
    }

    /**
     * Builds the id from both parts, e.g. ("examplemod", "knight") gives examplemod:knight, and
     * keeps the plain "knight" for getName.
     */
    public LegendsSuit(String modid, String name){
        this(new ResourceLocation(modid, name));
        this.name = name;
        this.isAlt = false;
    }

    public String getName() {
        return this.name;
    }

    public String getAltName() {
        return "";
    }

    /**
     * Null means no alternates; registerAlts and isRelated both check for null before using the
     * list.
     */
    public List<LegendsSuit> alts() {
        return null;
    }

    // Registry stuff
    public void registerItems(IForgeRegistry<Item> e) {
        // Each line stores the new item in its field and registers it, so getHelmet,
        // getChestplate, getLegs and getBoots return null until this runs.
        e.register(helmet = createItem(this, EquipmentSlot.HEAD));
        e.register(chestplate = createItem(this, EquipmentSlot.CHEST));
        e.register(legs = createItem(this, EquipmentSlot.LEGS));
        e.register(boots = createItem( this, EquipmentSlot.FEET));
    }

    public void registerScroll(IForgeRegistry<Item> e) {
        e.register(scroll = createScrollItem(this));
    }

    protected LegendsArmorItem createItem(LegendsSuit suit, EquipmentSlot slot){
        // Uses the slot's m_20751_ string as the suffix of the item's registry path.
        return createItem(suit, slot, slot.m_20751_());
    }

    protected LegendsArmorItem createItem(LegendsSuit suit, EquipmentSlot slot, String name){

        // The item takes the suit's material and item group and keeps a reference to the suit; its
        // registry name keeps the suit's namespace with path suitpath + "_" + name, e.g.
        // examplemod:knight with "visor" gives examplemod:knight_visor.
        LegendsArmorItem item = (LegendsArmorItem)
                new LegendsArmorItem(suit.getSuitMaterial(), slot, new Item.Properties().m_41487_(1)
                        .m_41491_(suit.getItemGroup()), suit)
                        .setRegistryName(suit.getRegistryName().m_135827_(), suit.getRegistryName().m_135815_() + "_" + name);

        return item;

    }

    protected ScrollItem createScrollItem(LegendsSuit suit){
        // The path is "scroll_" + the suit's path, e.g. examplemod:knight gives
        // examplemod:scroll_knight; the tab is TAB_SCROLLS whatever getItemGroup returns.
        ScrollItem item = (ScrollItem)
                new ScrollItem(new Item.Properties().m_41491_(LegendsCreativeModeTab.TAB_SCROLLS).m_41487_(1), suit)
                        .setRegistryName(suit.getRegistryName().m_135827_(), "scroll_" + suit.getRegistryName().m_135815_());

        return item;
    }

    public boolean canEquip(Player player){
        return true;
    }

    /**
     * createItem reads this for every piece, so overriding it changes the material of all four
     * items.
     */
    public ArmorMaterial getSuitMaterial(){
        return LegendsArmorMaterial.CLOTH;
    }

    public boolean isAlt(){
        return this.isAlt;
    }

    public CreativeModeTab getItemGroup() {
        return LegendsCreativeModeTab.TAB_CHARACTER;
    }

    public SuitType getType() {
        return SuitType.DEFAULT;
    }

    public List<Component> getDescription(ItemStack stack) {
        return null;
    }

    public final ResourceLocation getRegistryName(){
        return this.registryName;
    }

    public int getMaxMana(Player player){
        return 100;
    }

    public int getMaxStamina(Player player){
        return 100;
    }

    /**
     * What happens to the player every tick while a piece of this suit is in the
     * given slot.
     */
    public void onUpdate(Player player, EquipmentSlot slot) {
        // setup is guarded only by this check, so each call for a filled slot repeats all of
        // setup, including both capability lookups.
        if (!player.m_6844_(slot).m_41619_()) {
            // This should be called not only when the player starts wearing it
            // But while it's being worn, in order to allow mods to easily adjust
            // certain aspects of the set (for example change its maxStamina)
            this.setup(player, slot);
        }
    }

    /**
     * Handles setting up repeat effects to the player that are unique to this
     * suit.
     */
    public void setup(Player player, EquipmentSlot slot) {
        // Setup the last health so that any damage coming has a chance to transition.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
            // Copies the capability's transitioned health into lastHealth; the inequality test
            // only skips a redundant write.
            final ILegendsPlayer cap = (ILegendsPlayer) iLegendsPlayer;
            if (this.lastHealth != cap.getTransitionedHealth())
                this.lastHealth = cap.getTransitionedHealth();
        });

        player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .ifPresent(iLegendsPlayer -> {
                    final ILegendsPlayer cap = (ILegendsPlayer) iLegendsPlayer;
                    // The tick count passes the modulo test only on exact multiples, e.g. 2400
                    // passes and 2401 does not; a character tick count of exactly 1 adds one
                    // further pass.
                    if (player.f_19797_ % 1200 == 0 /* check once a minute */
                            || cap.getCharacterTicks() == 1 // check on equip
                    ) {
                        // Writes lastHealth into the worn stack's tag before onEquip
                        // refreshes the suit.
                        this.serializeNBT(player.m_6844_(slot).m_41784_(), player.m_6844_(slot));
                        // onEquip is empty here, so this refresh only has an effect in subclasses
                        // that override it; m_6210_ is called on the player right after.
                        this.onEquip(player, slot); // refresh
                        player.m_6210_();
                    }
                });

        // hasArmorOn must hold for every armor slot; while it does, the passive is added with
        // value 1 on every setup call, not once.
        if (this.hasArmorOn(player))
            LegendsAbilities.addPassive(player, (LegendsPassiveAbility) LegendsAbilities.REGENERATION.get(), 1);
    }

    public void onEquip(Player player, EquipmentSlot slot) {}

    public ResourceLocation getCustomModel(LivingEntity living) {
        return null;
    }

    public ResourceLocation getCustomModelTexture(LivingEntity living) {
        return null;
    }

    public ResourceLocation getCustomModelAnimation(LivingEntity living) {
        return null;
    }

    public String getCustomModelCurrentAnimation(LivingEntity living) {
        return "";
    }

    public LegendsAzEntityRenderer getCustomModelRenderer(LivingEntity living){
        // Reads the shared LegendsRenderRegistry.customModelRenderer field on each call, so it
        // returns whatever that field holds at the time.
        return LegendsRenderRegistry.customModelRenderer;
    }

    public boolean shouldRenderCustomModel(LivingEntity player){
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event, EquipmentSlot slot) {}

    @OnlyIn(Dist.CLIENT)
    public void renderLayer(EntityRendererProvider.Context context, LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> entityRenderer,
                            LivingEntity entity, ItemStack stack, EquipmentSlot slot, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn,
                            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch){ }

    @OnlyIn(Dist.CLIENT)
    public float getScale(EquipmentSlot slot) {
        return 0.0F;
    }

    @OnlyIn(Dist.CLIENT)
    public float getFirstPersonScale(EquipmentSlot slot) {
        return 0.01F;
    }

    @OnlyIn(Dist.CLIENT)
    public abstract HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack stack,
                                                   EquipmentSlot slot, HumanoidModel<?> model);

    @OnlyIn(Dist.CLIENT)
    public String getSuitTexture(Entity entity, EquipmentSlot slot) {
        // Delegates to getDefaultSuitTexture, so an override can still fall back to the default
        // lookup.
        return this.getDefaultSuitTexture(entity, slot);
    }

    @OnlyIn(Dist.CLIENT)
    public String getDefaultSuitTexture(Entity entity, EquipmentSlot slot) {

        boolean flagInvisible = false;
        if (entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity) entity;
            // flagInvisible comes from m_20145_; when it is true the blank texture is returned,
            // unless an active ability has already returned first.
            flagInvisible = living.m_20145_();

            // active abilities may replace the suit texture
            final var abilities = LegendsAbilities.getActiveAssignableAbilities(living).values();
            // The first active ability in the map's iteration order wins; within one entry the
            // model-change check runs before the texture-change check.
            for (LegendsAssignableAbility a : abilities) {
                if (a instanceof ArmorModelChangeAbility) {
                    final ArmorModelChangeAbility h = (ArmorModelChangeAbility) a;
                    if (h.isActive(living))
                        return h.getModelTexture(entity, slot);
                }
                if (a instanceof ArmorTextureChangeAbility) {
                    final ArmorTextureChangeAbility h = (ArmorTextureChangeAbility) a;
                    if (h.isActive(living))
                        return h.getModelTexture(entity, slot, this);
                }
            }
        }

        // LEGS uses layer_1; every other slot uses layer_0.
        String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only when the configured skin type is not PLAYER's name and the
        // entity is a Player; any non-player entity always gets "_skinless".
        String skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? ""
                : "_skinless";
        String blank = "legendsmod:textures/suits/blank.png";

        // Example: suit examplemod:knight in the CHEST slot on a player whose skin type is not
        // PLAYER gives "examplemod:textures/suits/knight/layer_0.png"; the LEGS slot on a
        // non-player entity gives ".../knight/layer_1_skinless.png".
        return flagInvisible ? blank
                : getRegistryName().m_135827_() + ":" + "textures/suits/" + this.getRegistryName().m_135815_() + "/" + tex
                + skinMode + ".png";

    }

    @OnlyIn(Dist.CLIENT)
    public abstract void renderFirstPersonArm(EntityModelSet modelSet,PlayerRenderer renderer, PoseStack poseStack,
                                              MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side,
                                              ItemStack stack, LegendsArmorItem item);

    /**
     * Sets the registry name of this suit. Can only be set once.
     *
     * @param name The registry name of the suit
     */
    public final void setRegistryName(ResourceLocation name) {
        // Throws on any second call, including a subclass call made after a constructor has
        // already set the name.
        if (this.getRegistryName() != null)
            throw new IllegalStateException(
                    "Attempted to set registry name with existing registry name! New: " + name.toString() + " Old: "
                            + this.getRegistryName());
        // The name is passed as a string to GameData.checkPrefix, and the ResourceLocation it
        // returns is what gets stored.
        registryName = GameData.checkPrefix(name.toString(), true);
    }

    // Getters

    public LegendsArmorItem getHelmet() {
        return helmet;
    }

    public LegendsArmorItem getChestplate() {
        return chestplate;
    }

    public LegendsArmorItem getLegs() {
        return legs;
    }

    public LegendsArmorItem getBoots() {
        return boots;
    }

    protected LegendsArmorItem getItemBySlot(EquipmentSlot slot){
        // HEAD, CHEST and LEGS map to their own pieces and every other slot maps to boots;
        // hasArmorOn only passes armor-type slots.
        return slot == EquipmentSlot.HEAD ? getHelmet() : slot == EquipmentSlot.CHEST ? getChestplate() : slot == EquipmentSlot.LEGS ? getLegs()
                : getBoots();
    }

    public ScrollItem getScroll() {
        return this.scroll;
    }

    public boolean hasArmorOn(LivingEntity entity) {
        // A slot whose piece is null is skipped, so before registerItems runs this returns true
        // for any entity; otherwise it returns false at the first armor slot whose stack fails the
        // m_41619_ test or whose m_41720_ is not this suit's piece by reference.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                if (this.getItemBySlot(slot) != null && (entity.m_6844_(slot).m_41619_() || entity.m_6844_(slot).m_41720_() != this.getItemBySlot(slot)))
                    return false;
            }
        }
        return true;
    }

    public static void registerSuit(LegendsSuit suit) {
        // A repeated id replaces the earlier suit; the suit's alts are filed right after.
        SUITS.put(suit.getRegistryName(), suit);
        registerAlts(suit);
    }

    public static void registerAlt(LegendsSuit suit) {
        ALTS.put(suit.getRegistryName(), suit);
        if (suit.getType() == SuitType.MYTHICAL) {
            MYTHICAL_ALTS.put(suit.getRegistryName(), suit);
        }
        // Only suits that pass through here get isAlt set to true.
        suit.isAlt = true;
    }

    public static void registerAlts(LegendsSuit suit) {
        // Returns early for a null or empty list; otherwise each alt goes through registerAlt in
        // list order, and alts of alts are not followed because registerAlt does not recurse.
        if (suit.alts() == null || suit.alts().isEmpty())
            return;
        for (int i = 0; i < suit.alts().size(); i++) {
            registerAlt(suit.alts().get(i));
        }
    }

    public static LegendsSuit getSuitFromID(ResourceLocation id) {
        // SUITS takes precedence; an id in neither map yields null from ALTS.get.
        if (SUITS.containsKey(id))
            return SUITS.get(id);
        else
            return ALTS.get(id);
    }

    public static LegendsArmorItem getLegendsArmorItem(LivingEntity entity, EquipmentSlot slot) {
        ItemStack stack = entity.m_6844_(slot);
        // Returns the item only when it is a LegendsArmorItem whose own m_40402_ slot equals the
        // queried slot; otherwise null.
        if (stack.m_41720_() instanceof LegendsArmorItem) {
            LegendsArmorItem suitItem = (LegendsArmorItem) stack.m_41720_();
            if (suitItem.m_40402_().equals(slot)) {
                return suitItem;
            }
        }
        return null;
    }

    public static LegendsSuit getSuit(LivingEntity entity) {
        // Checks armor slots in EquipmentSlot declaration order and returns the suit of the first
        // LegendsArmorItem whose full set hasArmorOn confirms; returns null if none qualifies.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                Item item = entity.m_6844_(slot).m_41720_();
                if (item instanceof LegendsArmorItem) {
                    LegendsArmorItem suitItem = (LegendsArmorItem) item;
                    if (suitItem.getSuit().hasArmorOn(entity)) {
                        return suitItem.getSuit();
                    }
                }
            }
        }
        return null;
    }

    public void onKeyInput(LivingEntity livingEntity, EquipmentSlot equipmentSlot, KeyMap keyMap) { }

    @Override
    public void serializeNBT(CompoundTag nbt, ItemStack stack) {
        // Writes lastHealth as a float under "lastHealth" and hands the tag to the stack's
        // m_41751_; setup passes in the stack's own tag from m_41784_.
        nbt.m_128350_("lastHealth", this.lastHealth);
        stack.m_41751_(nbt);
    }

    @Override
    public void deserializeNBT(CompoundTag nbt, ItemStack stack) {
        // Reads the same "lastHealth" key that serializeNBT writes, so the two key strings must
        // stay identical.
        this.lastHealth = nbt.m_128457_("lastHealth");
    }

    public boolean isParentOf(LegendsSuit suit) {
        // Class-based: true when this suit's class equals or is a superclass of the other suit's
        // class, so two suits of the same class are each other's parent.
        return this.getClass().isAssignableFrom(suit.getClass());
    }

    public boolean isChildOf(LegendsSuit suit) {
        return suit.getClass().isAssignableFrom(this.getClass());
    }

    public boolean isRelated(LegendsSuit suit) {
        // Never true for the suit itself; suits of the same class count as related through
        // isParentOf, and membership in alts() also counts for alternates that share no class
        // line.
        return this != suit && (this.isParentOf(suit) || this.isChildOf(suit) || (this.alts() != null && this.alts().contains(suit)));
    }

    public Affiliate getAffiliate() {
        return Affiliate.NEUTRAL;
    }

}
