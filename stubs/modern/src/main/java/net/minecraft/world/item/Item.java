// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/** A kind of item; its settings come from Properties. */
public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.foodProperties = properties.food;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /** getUseDuration */
    public int m_8105_(ItemStack stack) {
        return getUseDuration(stack);
    }

    public int getUseDuration(ItemStack stack) {
        return 0;
    }

    /** getUseAnimation */
    public UseAnim m_6164_(ItemStack stack) {
        return getUseAnimation(stack);
    }

    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.NONE;
    }

    /** use */
    public net.minecraft.world.InteractionResultHolder<ItemStack> m_7203_(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return use(level, player, hand);
    }

    public net.minecraft.world.InteractionResultHolder<ItemStack> use(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** useOn: a plain item does nothing to the block it is used on */
    public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) {
        return useOn(context);
    }

    public net.minecraft.world.InteractionResult useOn(net.minecraft.world.item.context.UseOnContext context) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** onUseTick */
    public void m_5929_(net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity, ItemStack stack, int remainingUseDuration) {
    }

    /** releaseUsing */
    public void m_5551_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity, int timeCharged) {
    }

    /** inventoryTick */
    public void m_6883_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.Entity entity, int slot, boolean selected) {
        inventoryTick(stack, level, entity, slot, selected);
    }

    public void inventoryTick(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.Entity entity, int slot, boolean selected) {
    }

    /** The loader's tick of a stack in a player's inventory: the item's inventory tick. */
    public void onInventoryTick(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, int slotIndex, int selectedIndex) {
        m_6883_(stack, level, player, slotIndex, selectedIndex == slotIndex);
    }

    /** The loader's tick of a worn armour piece: a plain item does nothing */
    public void onArmorTick(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player) {
    }

    /** hurtEnemy: a plain item does nothing on a hit */
    public boolean m_7579_(ItemStack stack, net.minecraft.world.entity.LivingEntity target, net.minecraft.world.entity.LivingEntity attacker) {
        return false;
    }

    /** shouldCauseReequipAnimation (the mod loader's): when the held stack changes at all */
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return !oldStack.equals(newStack);
    }

    /** isFoil: an enchanted stack glints */
    public boolean m_5812_(ItemStack stack) {
        return stack.m_41790_();
    }

    /** interactLivingEntity: a plain item does nothing to the entity */
    public net.minecraft.world.InteractionResult m_6880_(ItemStack stack, net.minecraft.world.entity.player.Player player,
            net.minecraft.world.entity.LivingEntity target, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** getPlayerPOVHitResult: what the player looks at within five blocks */
    protected static net.minecraft.world.phys.BlockHitResult m_41435_(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player,
            net.minecraft.world.level.ClipContext.Fluid fluid) {
        net.minecraft.world.phys.Vec3 eyes = player.m_146892_();
        net.minecraft.world.phys.Vec3 end = eyes.m_82549_(player.m_20252_(1.0F).m_82490_(5.0D));
        return level.m_45547_(new net.minecraft.world.level.ClipContext(eyes, end, net.minecraft.world.level.ClipContext.Block.OUTLINE, fluid, player));
    }

    /** finishUsingItem */
    public ItemStack m_5922_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) {
        return isEdible() ? entity.eat(level, stack) : stack;
    }

    /** builtInRegistryHolder: the item with its registered key */
    public net.minecraft.core.Holder.Reference<Item> m_204114_() {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this);
        return new net.minecraft.core.Holder.Reference<>(id == null ? null
                : net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.ITEM, id), this);
    }

    /** The game's form: the path of the item's registered id */
    @Override
    public String toString() {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this);
        return id == null ? super.toString() : id.getPath();
    }

    /** getDescription: the translation key "item.namespace.path" of the item's registered id */
    public net.minecraft.network.chat.Component m_41466_() {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this);
        return net.minecraft.network.chat.Component.m_237115_(id == null ? "item.unregistered"
                : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.'));
    }

    private final net.minecraft.world.food.FoodProperties foodProperties;

    /** getFoodProperties: null for an item that is no food */
    public net.minecraft.world.food.FoodProperties getFoodProperties() {
        return this.foodProperties;
    }

    /** isEdible: the item was given food properties */
    public boolean isEdible() {
        return this.foodProperties != null;
    }

    /** getRegistryName (the mod loader's older name): the item's registered id */
    public net.minecraft.resources.ResourceLocation getRegistryName() {
        return net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this);
    }

    /** getDefaultInstance: one of this item */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /** appendHoverText: a plain item adds no lines */
    public void m_7373_(ItemStack stack, net.minecraft.world.level.Level level, java.util.List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;

        /** stacksTo */
        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }

        /** durability */
        public Properties m_41503_(int damage) {
            this.maxDamage = damage;
            this.maxStackSize = 1;
            return this;
        }

        boolean fireResistant;
        Rarity rarity = Rarity.COMMON;
        net.minecraft.world.food.FoodProperties food;

        /** fireResistant */
        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }

        /** rarity */
        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        Item craftingRemainingItem;

        /** craftRemainder: what crafting with this item leaves behind */
        public Properties m_41495_(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }

        /** food */
        public Properties m_41489_(net.minecraft.world.food.FoodProperties food) {
            this.food = food;
            return this;
        }
    }

    /** BY_BLOCK: each block's item */
    public static final java.util.Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new java.util.HashMap<>();

    /** byBlock: the block's item, or air */
    public static Item m_41439_(net.minecraft.world.level.block.Block block) {
        return BY_BLOCK.getOrDefault(block, Items.f_41852_);
    }

    /** getName: the name of a stack of this item */
    public net.minecraft.network.chat.Component m_7626_(ItemStack stack) {
        return m_41466_();
    }

    /** isEnchantable: a single damageable item */
    public boolean m_8120_(ItemStack stack) {
        return getMaxStackSize() == 1 && getMaxDamage() > 0;
    }

    /** The loader's damage switch: an item with durability takes damage. */
    public boolean isDamageable(ItemStack stack) {
        return getMaxDamage() > 0;
    }

    /** The loader's equip check: armour goes in its own slot, anything else in the main hand. */
    public boolean canEquip(ItemStack stack, net.minecraft.world.entity.EquipmentSlot slot, net.minecraft.world.entity.Entity entity) {
        return this instanceof ArmorItem armor ? armor.m_40402_() == slot : slot == net.minecraft.world.entity.EquipmentSlot.MAINHAND;
    }

    /** The loader's hook for client-only item behaviour; a plain item gives none. */
    public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
    }

    /** getDefaultAttributeModifiers: a plain item gives none */
    public com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> m_7167_(net.minecraft.world.entity.EquipmentSlot slot) {
        return com.google.common.collect.ImmutableMultimap.of();
    }

    /** The loader's per-stack attribute modifiers: the item's defaults. */
    public com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> getAttributeModifiers(net.minecraft.world.entity.EquipmentSlot slot, ItemStack stack) {
        return m_7167_(slot);
    }

    /** The loader's dropped-item lifespan in ticks (five minutes). */
    public int getEntityLifespan(ItemStack stack, net.minecraft.world.level.Level level) {
        return 6000;
    }

    /** The loader's swing hook: true cancels the swing. */
    public boolean onEntitySwing(ItemStack stack, net.minecraft.world.entity.LivingEntity entity) {
        return false;
    }

    /** isValidRepairItem: a plain item is repaired by nothing */
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        return false;
    }

    /** The loader's tool action check: a plain item performs none. */
    public boolean canPerformAction(ItemStack stack, net.minecraftforge.common.ToolAction toolAction) {
        return false;
    }

    /** BASE_ATTACK_DAMAGE_UUID: the id of an item's own attack damage modifier */
    protected static final java.util.UUID f_41374_ = java.util.UUID.nameUUIDFromBytes("item.base_attack_damage".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    /** BASE_ATTACK_SPEED_UUID: the id of an item's own attack speed modifier */
    protected static final java.util.UUID f_41375_ = java.util.UUID.nameUUIDFromBytes("item.base_attack_speed".getBytes(java.nio.charset.StandardCharsets.UTF_8));

    /** canBeDepleted: an item with durability wears out */
    public boolean m_41465_() {
        return getMaxDamage() > 0;
    }

    /** mineBlock: a plain item takes nothing from breaking a block */
    public boolean m_6813_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.level.block.state.BlockState state,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.LivingEntity entity) {
        return false;
    }

    /** getDestroySpeed: a plain item breaks every block at the bare hand's speed */
    public float getDestroySpeed(ItemStack stack, net.minecraft.world.level.block.state.BlockState state) {
        return 1.0F;
    }

    /** isCorrectToolForDrops (the mod loader's, with the stack): a plain item is no tool for a block that asks for one */
    public boolean isCorrectToolForDrops(ItemStack stack, net.minecraft.world.level.block.state.BlockState state) {
        return false;
    }

    /** canAttackBlock: any item may start breaking a block */
    public boolean m_6777_(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.Level level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player) {
        return true;
    }

    /** The loader's left click on an entity: true cancels the attack. */
    public boolean onLeftClickEntity(ItemStack stack, net.minecraft.world.entity.player.Player player, net.minecraft.world.entity.Entity entity) {
        return false;
    }

    /** The loader's drop check: false keeps the player from dropping the stack. */
    public boolean onDroppedByPlayer(ItemStack stack, net.minecraft.world.entity.player.Player player) {
        return true;
    }
}
