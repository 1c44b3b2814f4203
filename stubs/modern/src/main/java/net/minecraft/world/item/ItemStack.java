// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

/** A stack of items. */
public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    public static final ItemStack EMPTY = f_41583_;

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** getItem (the name some callers use) */
    public Item getItem() { return m_41720_(); }

    /** getItem: air for an empty stack */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : this.item;
    }

    /** The game's form: the count and the item ("0 air" for the empty stack) */
    @Override
    public String toString() {
        return this.count + " " + (m_41619_() ? "air" : m_41720_());
    }

    /** isEmpty (the name some callers use) */
    public boolean isEmpty() { return m_41619_(); }

    /** isEmpty */
    public boolean m_41619_() {
        return this.item == null || this.item == Items.f_41852_ || this.count <= 0;
    }

    /** getCount */
    public int m_41613_() {
        return this.count;
    }

    /** setCount */
    public void m_41764_(int count) {
        this.count = count;
    }

    /** hasTag */
    public boolean m_41782_() {
        return this.tag != null;
    }

    /** getTag */
    public CompoundTag m_41783_() {
        return this.tag;
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (this.tag == null) {
            this.tag = new CompoundTag();
        }
        return this.tag;
    }

    /** getOrCreateTagElement: the compound under the key in the tag, made if missing */
    public CompoundTag m_41698_(String key) {
        if (this.tag != null && this.tag.m_128425_(key, 10)) {
            return this.tag.m_128469_(key);
        }
        CompoundTag element = new CompoundTag();
        m_41784_().m_128365_(key, element);
        return element;
    }

    /** setTag */
    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    /** copy */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.tag = this.tag == null ? null : this.tag.m_6426_();
        return copy;
    }

    /** is: whether this stack holds the given item */
    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    /** isSameItem */
    public static boolean m_41656_(ItemStack first, ItemStack second) {
        return first.m_41720_() == second.m_41720_();
    }

    /** grow */
    public void m_41769_(int amount) {
        m_41764_(m_41613_() + amount);
    }

    /** shrink */
    public void m_41774_(int amount) {
        m_41764_(m_41613_() - amount);
    }

    /** getMaxStackSize */
    public int m_41741_() {
        return this.item == null ? 64 : this.item.getMaxStackSize();
    }

    /** matches: both empty, or the same item, count and tag */
    public static boolean m_41728_(ItemStack first, ItemStack second) {
        if (first.m_41619_() && second.m_41619_()) {
            return true;
        }
        if (first.m_41619_() || second.m_41619_()) {
            return false;
        }
        return first.m_41613_() == second.m_41613_() && m_150942_(first, second);
    }

    /** getAttributeModifiers: what the item gives in that slot */
    public com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> m_41638_(net.minecraft.world.entity.EquipmentSlot slot) {
        return this.item == null ? com.google.common.collect.ImmutableMultimap.of() : this.item.getAttributeModifiers(slot, this);
    }

    /** isSameItemSameTags */
    public static boolean m_150942_(ItemStack first, ItemStack second) {
        return first.m_41720_() == second.m_41720_() && java.util.Objects.equals(first.tag, second.tag);
    }

    /** copyWithCount */
    public ItemStack m_255036_(int count) {
        ItemStack copy = m_41777_();
        copy.m_41764_(count);
        return copy;
    }

    /** split: takes up to amount off this stack into a new one */
    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, this.count);
        ItemStack split = m_255036_(taken);
        m_41774_(taken);
        return split;
    }

    /** The loader's tick of this stack worn as armour: its item's */
    public void onArmorTick(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player) {
        if (this.item != null) {
            this.item.onArmorTick(this, level, player);
        }
    }

    /** getDisplayName: the hover name in square brackets */
    public net.minecraft.network.chat.Component m_41611_() {
        return net.minecraft.network.chat.Component.m_237113_("[" + m_41786_().getString() + "]");
    }

    /** getHoverName: the custom name (display.Name) or the item's own */
    public net.minecraft.network.chat.Component m_41786_() {
        if (this.tag != null && this.tag.m_128469_("display").m_128425_("Name", net.minecraft.nbt.Tag.TAG_STRING)) {
            return net.minecraft.network.chat.Component.Serializer.fromJson(this.tag.m_128469_("display").m_128461_("Name"));
        }
        return this.item == null ? net.minecraft.network.chat.Component.m_237113_("Air") : this.item.m_41466_();
    }

    /** save: the item's registered id, count and tag */
    public CompoundTag m_41739_(CompoundTag out) {
        net.minecraft.resources.ResourceLocation id = this.item == null ? null : net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this.item);
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128405_("Count", this.count);
        if (this.tag != null) {
            out.m_128365_("tag", this.tag.m_6426_());
        }
        return out;
    }

    /** serializeNBT (the mod loader's): the saved stack */
    public CompoundTag serializeNBT() {
        return m_41739_(new CompoundTag());
    }

    /** of: reads a saved stack; an unknown item gives the empty stack */
    public static ItemStack m_41712_(CompoundTag saved) {
        net.minecraft.resources.ResourceLocation id = net.minecraft.resources.ResourceLocation.m_135820_(saved.m_128461_("id"));
        Item item = id == null ? null : net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, saved.m_128451_("Count"));
        if (saved.m_128425_("tag", net.minecraft.nbt.Tag.TAG_COMPOUND)) {
            stack.tag = saved.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    /** getEnchantmentLevel (the mod loader's) */
    public int getEnchantmentLevel(net.minecraft.world.item.enchantment.Enchantment enchantment) {
        return net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_(enchantment, this);
    }

    /** enchant: adds the enchantment at the level to the stack's Enchantments list */
    public void m_41663_(net.minecraft.world.item.enchantment.Enchantment enchantment, int level) {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        if (id == null) {
            id = net.minecraft.world.item.enchantment.Enchantments.idOf(enchantment);
        }
        CompoundTag tag = m_41784_();
        if (!(tag.m_128423_("Enchantments") instanceof net.minecraft.nbt.ListTag)) {
            tag.m_128365_("Enchantments", new net.minecraft.nbt.ListTag());
        }
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(id));
        entry.m_128376_("lvl", (short) level);
        tag.m_128437_("Enchantments", 10).add(entry);
    }

    /** hasFoil: an enchanted stack glints */
    public boolean m_41790_() {
        CompoundTag tag = m_41783_();
        return tag != null && tag.m_128441_("Enchantments") && tag.m_128437_("Enchantments", 10).size() > 0;
    }

    /** isEnchanted: the stack holds at least one enchantment */
    public boolean m_41793_() {
        CompoundTag tag = m_41783_();
        return tag != null && tag.m_128441_("Enchantments") && tag.m_128437_("Enchantments", 10).size() > 0;
    }

    /** getMaxDamage */
    public int m_41776_() {
        return this.item == null ? 0 : this.item.getMaxDamage();
    }

    /** isDamageableItem */
    public boolean m_41763_() {
        return m_41776_() > 0;
    }

    /** getDamageValue: kept in the tag as "Damage" */
    public int m_41773_() {
        return this.tag == null ? 0 : this.tag.m_128451_("Damage");
    }

    /** setDamageValue */
    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    /** getDestroySpeed: the item's for the block */
    public float getDestroySpeed(net.minecraft.world.level.block.state.BlockState state) {
        return m_41720_().getDestroySpeed(this, state);
    }

    /** isCorrectToolForDrops: the item's, for the block */
    public boolean isCorrectToolForDrops(net.minecraft.world.level.block.state.BlockState state) {
        return m_41720_().isCorrectToolForDrops(this, state);
    }

    /** mineBlock: the item acts on the block the player broke with it */
    public void mineBlock(net.minecraft.world.level.Level level, net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos,
            net.minecraft.world.entity.player.Player player) {
        m_41720_().m_6813_(this, level, state, pos, player);
    }

    /** hurtAndBreak: wears a damageable stack by amount; at its most damage it breaks (shrinks by one) */
    public <T extends net.minecraft.world.entity.LivingEntity> void m_41622_(int amount, T entity, java.util.function.Consumer<T> onBroken) {
        if (!m_41763_() || amount <= 0) {
            return;
        }
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public void shrink(int amount) {
        m_41774_(amount);
    }

    /** hurt: wears a damageable stack by amount; true when that is its most damage (the stack is then broken) */
    public boolean m_220157_(int amount, net.minecraft.util.RandomSource random, net.minecraft.server.level.ServerPlayer player) {
        if (!m_41763_() || amount <= 0) {
            return false;
        }
        int damage = m_41773_() + amount;
        m_41721_(damage);
        return damage >= m_41776_();
    }

    /** hasCustomHoverName: a name under display.Name */
    public boolean m_41788_() {
        CompoundTag display = this.tag == null ? null : this.tag.m_128469_("display");
        return display != null && display.m_128441_("Name");
    }

    /** What is left in the grid after crafting with this stack: no item here leaves anything */
    public ItemStack getCraftingRemainingItem() {
        return f_41583_;
    }

    /** finishUsingItem: the item's own finish step */
    public ItemStack m_41671_(net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity) {
        return m_41720_().m_5922_(this, level, entity);
    }

    /** getUseDuration */
    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    /** getFoodProperties, for the entity eating it: the item's own */
    public net.minecraft.world.food.FoodProperties getFoodProperties(net.minecraft.world.entity.LivingEntity entity) {
        return m_41720_().getFoodProperties();
    }

    /** isEdible */
    public boolean m_41614_() {
        return m_41720_().isEdible();
    }

    /** getUseAnimation */
    public UseAnim m_41780_() {
        return m_41720_().m_6164_(this);
    }

    public CompoundTag getTag() {
        return m_41783_();
    }

    public CompoundTag getOrCreateTag() {
        return m_41784_();
    }

    public boolean is(Item item) {
        return m_150930_(item);
    }

    /** is: whether the item is in the tag, as the data packs' tags say */
    public boolean is(net.minecraft.tags.TagKey<Item> tag) {
        return net.minecraft.tags.TagLoader.contains(tag, net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this.item));
    }

    /** removeTagKey: drops the key from the tag, and the tag once it is empty */
    public void m_41749_(String key) {
        if (this.tag != null && this.tag.m_128441_(key)) {
            this.tag.m_128473_(key);
            if (this.tag.m_128456_()) {
                this.tag = null;
            }
        }
    }
}
